/*
 * An outlined ring that expands from radius 2 to the given radius over numfoSplit steps. Its
 * colour brightens toward 255, clamped per channel, and the unit removes itself after the last
 * step. Like the filled oval, it only moves in update and never explodes.
 */
package obnodex;

import jalbeRa.Jalbera;

import zalvino.GameUnit;
import zalvino.Hp;

import java.util.ArrayList;

import ixvirio.Argb;
import ixvirio.IxviRio;

import point.Rect_int;

class Anime_oval3 extends Anime{

    protected int count=0;
    protected int nowSplit = 0;
    protected int wait = 1;
    protected int numfoSplit = 0;

    private int startRedius1;
    private double stepRedius1;

    private double stepColor;

    private int alpha = 255;
    private int red;
    private int green;
    private int blue;


    public Anime_oval3(Jalbera jalbera, int redius, int color, int numfoSplit) {
        super(jalbera);

        this.numfoSplit = numfoSplit;
        name = "Anime_oval3";

        // Floating-point division, so the colour step keeps its fraction; 22 splits give about
        // 11.6 per step.
        stepColor = alpha / (double) numfoSplit;

        startRedius1 = 2;
        // Dividing by numfoSplit minus 1 makes the last drawn step, numfoSplit minus 1, land
        // exactly on the given radius. For 22 splits and radius 80, the ring goes from about 5.7
        // up to 80.
        stepRedius1 = (double)(redius - startRedius1) / (numfoSplit - 1);

        red   = Argb.red(color);
        green = Argb.green(color);
        blue  = Argb.blue(color);

        hp = new Hp(0);
    }

    //Spliterを無視

    public void update( Rect_int area )
    {
        jalbera.updatePosition();
    }

    public void draw( IxviRio screen ) {

        // The counter is advanced before the test here. With wait at 1, the first frame still
        // draws step 1.
        count++;

        if(count % wait == 0){

            nowSplit++;
        }

        if(nowSplit < numfoSplit){

            double nowRedius = startRedius1 + (stepRedius1 * nowSplit);

            int nowRed   = (int) (red   + (stepColor * nowSplit));
            int nowGreen = (int) (green + (stepColor * nowSplit));
            int nowBlue  = (int) (blue  + (stepColor * nowSplit));

            nowRed   = nowRed   > 255? 255: nowRed;
            nowGreen = nowGreen > 255? 255: nowGreen;
            nowBlue  = nowBlue  > 255? 255: nowBlue;

            int color1 = Argb.argb(alpha,nowRed,nowGreen,nowBlue);

            screen.strokeOval((int) jalbera.getPoint().getX(),
                    (int) jalbera.getPoint().getY() ,
                    nowRedius,
                    color1);

        }else{

            remove = true;
        }

    }

    public boolean addExplosion(ArrayList<GameUnit> list) { //自身のexplosionはnot

        return  false;
    }


}
