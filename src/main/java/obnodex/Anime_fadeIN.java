/*
 * A filled circle that grows from radius 1 by 6 on each draw while its alpha drops. Once it passes
 * the Jalbera radius, it holds a full circle until the alpha reaches 0, then removes itself.
 * Reaching the full-circle stage raises starDust. The next addExplosion then emits 24 dots, only
 * once, into AnimeList.list_effect. update only moves the unit, with no area check.
 */
package obnodex;

import jalbeRa.Jalbera;

import zalvino.AnimeList;
import zalvino.Anime_dot;
import zalvino.GameUnit;

import java.util.ArrayList;

import ixvirio.Argb;
import ixvirio.IxviRio;

import point.Compass;
import point.Point_dou;
import point.Rect_int;

public class Anime_fadeIN extends Anime{
    protected double nowRedius;
    protected int nowAlpa=255;

    private int color;
    private boolean starDust = false; //デブリを生成させるフラグ
    /**
     * True means the dots have not yet been emitted; it is cleared after the single emission.
     */
    private boolean starDustDone = true;

    private final int REDIUT_STEP = 6;
    private final int COLOR_STEP;

    public Anime_fadeIN(Jalbera jalbera, int color ) {
        super(jalbera);
        name = "Anime_fadeIN";
        this.color = color;

        nowRedius = 1;
        int numOfSplit = (int)(jalbera.getRedius() / REDIUT_STEP );
        // The fade step is 0x88 divided by the number of 6-pixel steps in the radius. A radius of
        // 30 gives 5 steps and a fade of 27 per draw. A radius below 6 makes the divisor 0, and
        // the division throws ArithmeticException.
        COLOR_STEP = 0x88 / numOfSplit;
    }

    public void update( Rect_int area )
    {
        jalbera.updatePosition();
    }

    public void draw( IxviRio screen ) {

        if(nowRedius < jalbera.getRedius() ) { //開始

            // The second radius argument stays 0 until the current radius reaches 3.
            double redius2 = nowRedius < 3? 0 :nowRedius - 2;

            screen.fillOval((int) jalbera.getPoint().getX(),
                    (int) jalbera.getPoint().getY() ,
                    nowRedius,
                    redius2,
                    Argb.setAlpha(color,nowAlpa));

        }else if(nowAlpa > 0){ //終了

            screen.fillOval((int) jalbera.getPoint().getX(),
                    (int) jalbera.getPoint().getY() ,
                    jalbera.getRedius() + 2,
                    Argb.setAlpha(color, nowAlpa));

            starDust = true;
        }else{

            remove = true;
        }

        // These advance on every draw, whichever branch ran. With radius 30, the circle grows
        // through 1, 7, 13, 19 and 25, shows full at alphas 120 down to 12, and is removed when
        // the alpha reaches -15.
        nowAlpa -= COLOR_STEP;
        nowRedius += REDIUT_STEP;
    }

    public boolean addTama( ArrayList<GameUnit> list){
        return  false;
    }

    public boolean addExplosion(ArrayList<GameUnit> list) {

        if(starDust && starDustDone) {  //デブリは一度だけ生成

                int numOfStar = 24;
                // π/12 per dot, so the 24 dots cover the whole circle. Each starts on the rim and
                // moves outward at a random speed of 1 to 6.
                double angle = Math.PI / (numOfStar / 2);

                for (int i = 0; i < numOfStar; i++) {
                    Point_dou point1 = new Point_dou(jalbera.getPoint());
                    Point_dou relative = Compass.getPoint(angle * i, jalbera.getRedius());


                    point1.add(relative);

                    int random1 = (int) (Math.random() * 6) + 1; //1-6の移動スピード
                    Point_dou speed = Compass.getPoint(angle * i, random1);

                    Jalbera aniP = new Jalbera(point1);
                    aniP.setSpeed(speed);

                    Anime_dot aniOd = new Anime_dot(aniP, color, random1 + 3);
                    // The dots go to the shared effect list, not to the list argument.
                    AnimeList.list_effect.add(aniOd);
                }

                starDustDone = false;
                return  true;
        }
        return false;
    }

}
