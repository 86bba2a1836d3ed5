/*
 * The reverse of the fade-in. The first draw shows a full circle at radius plus 2. Each later draw
 * shows an oval that shrinks by 6 while the alpha drops, until the radius is 4 or less or the
 * alpha runs out. At that point starDust is set, and addExplosion then marks removal and adds 24
 * outward dots to the list it is given.
 */
package obnodex;

import jalbeRa.Jalbera;

import zalvino.Anime_dot;
import zalvino.GameUnit;

import java.util.ArrayList;

import ixvirio.Argb;
import ixvirio.IxviRio;

import point.Compass;
import point.Point_dou;
import point.Rect_int;

public class Anime_fadeOUT extends Anime{
    protected double nowRedius;
    protected int nowAlpa=255;

    private int color;
    private boolean starDust = false; //デブリを生成させるフラグ

    private final int REDIUT_STEP = 6;
    private final int COLOR_STEP;

    public Anime_fadeOUT(Jalbera jalbera, int color ) {

        super(jalbera);

        name = "Anime_fadeOUT";
        this.color = color;
        // Starting at the exact radius makes the first draw's equality test match. After the first
        // decrement, it never matches again.
        nowRedius = jalbera.getRedius();
        int numOfSplit = (int)(jalbera.getRedius() / REDIUT_STEP );
        // The same rule applies as in the fade-in: a radius under 6 makes this division throw.
        COLOR_STEP = 0x88 / numOfSplit;

    }

    public void update( Rect_int area )
    {
        jalbera.updatePosition();
    }

    public void draw( IxviRio screen ) {

        if(nowRedius ==  jalbera.getRedius() ) { //開始

            screen.fillOval((int) jalbera.getPoint().getX(),
                    (int) jalbera.getPoint().getY() ,
                    jalbera.getRedius() + 2,
                    Argb.setAlpha(color, nowAlpa));

        }else if(nowRedius > 4 && nowAlpa > 0 ) { //終了

            double redius2 = nowRedius < 3? 0 : nowRedius - 2;

            screen.fillOval((int) jalbera.getPoint().getX(),
                    (int) jalbera.getPoint().getY() ,
                    nowRedius,
                    redius2,
                    Argb.setAlpha(color, nowAlpa));

        }else{

            starDust = true;
        }

        nowAlpa -= COLOR_STEP;
        nowRedius -= REDIUT_STEP;
    }

    public boolean addTama( ArrayList<GameUnit> list){
        return  false;
    }

    public boolean addExplosion(ArrayList<GameUnit> list) {

        if(starDust) {

            // Removal is set here, not in draw, so the dots are produced before the unit is
            // dropped.
            remove = true; //explosion の場合、自己removeをかける

            int numOfStar = 24;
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
                // Unlike the fade-in, the dots go into the caller's list.
                list.add(aniOd);
            }
            return  true;
        }
        return false;
    }
}
