/*
 * A filled oval effect. Its two radii grow linearly from a half and a third of the given radius
 * toward the full radius. Each colour channel brightens toward 255, capped, over numfoSplit steps.
 * The unit then removes itself. It ignores the sprite, the play area and explosions.
 */
package obnodex;

import jalbeRa.Jalbera;

import zalvino.GameUnit;

import java.util.ArrayList;

import ixvirio.Argb;
import ixvirio.IxviRio;

import point.Rect_int;

class Anime_oval2 extends Anime{

    protected int count=0;
    protected int nowSplit = 0;
    protected int wait = 1;
    protected int numfoSplit = 0;

    private int startRedius1;
    private double stepRedius1;

    private int startRedius2;
    private double stepRedius2;

    private double stepColor;

    private int alpha = 255;
    private int red;
    private int green;
    private int blue;


    public Anime_oval2(Jalbera jalbera, int redius, int color, int numfoSplit) {
        super(jalbera);

        this.numfoSplit = numfoSplit;
        name = "Anime_oval2";

        // Integer division happens before the value is stored, so 4 splits give 63, not 63.75.
        stepColor = 255 / numfoSplit;

        startRedius1 = redius / 2;
        stepRedius1 = (double)(redius - startRedius1) / numfoSplit;

        startRedius2 = redius / 3;
        stepRedius2 = (double)(redius - startRedius2) / numfoSplit;

        red   = Argb.red(color);
        green = Argb.green(color);
        blue  = Argb.blue(color);
    }

    //Spliterを無視

    public void update( Rect_int area )
    {
        jalbera.updatePosition();
    }

    public void draw( IxviRio screen ) {

        // With wait at 1, this increments on every draw. Because it increments before drawing,
        // step 0 is never shown and only numfoSplit minus 1 frames are drawn.
        if(count % wait == 0){
            nowSplit++;
        }

        if(nowSplit < numfoSplit){

            // Radius 24 with 4 splits starts at 12 and 8 with steps 3 and 4. The radii are drawn
            // at (15, 12), (18, 16) and (21, 20), and step 4 removes the unit.
            double redius1 = startRedius1 + (stepRedius1 * nowSplit);
            double redius2 = startRedius2 + (stepRedius2 * nowSplit);

            int nowRed =   (int) (red   + (stepColor * nowSplit));
            int nowGreen = (int) (green + (stepColor * nowSplit));
            int nowBlue =  (int) (blue  + (stepColor * nowSplit));

            nowRed   = nowRed   > 255? 255: nowRed;
            nowGreen = nowGreen > 255? 255: nowGreen;
            nowBlue  = nowBlue  > 255? 255: nowBlue;

            int color1 = Argb.argb(alpha,nowRed,nowGreen,nowBlue);

            screen.fillOval((int) jalbera.getPoint().getX(),
                    (int) jalbera.getPoint().getY() ,
                    redius1,
                    redius2,
                    color1);

        }else{

            remove = true;
        }

        count++;
    }

    /**
     * Spawns nothing and leaves the Hp unchanged.
     */
    public boolean addExplosion(ArrayList<GameUnit> list) { //自身のexplosionはnot

        return  false;
    }


}
