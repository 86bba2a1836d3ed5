/*
 * Builds the small explosion effect. It adds an oval on the caller's list, then adds dots to
 * AnimeList.list_effect. If the anchor is not moving, 12 dots spread around the full circle.
 * Otherwise, 7 dots fan out along the anchor's heading.
 */
package obnodex;

import jalbeRa.Jalbera;

import zalvino.AnimeList;
import zalvino.Anime_dot;
import zalvino.Anime_oval1;
import zalvino.GameUnit;

import java.util.ArrayList;

import point.Compass;
import point.Point_dou;

import status.CreateAnime;

class CreateOvals_2 extends CreateAnime {
    int color;
    int redius;

    public CreateOvals_2(Jalbera parentJalbeRa, int redius, int color) {
        super(parentJalbeRa,null);
        this.color = color;
        this.redius = redius;
    }

    public void addAnime(ArrayList<GameUnit> animeList ) {

        // The oval shares the given Jalbera instead of copying it.
        Anime_oval1 ani = new Anime_oval1(parentJalbeRa, (int)parentJalbeRa.getRedius(), color, 4);
        ani.setName("anime1_Oval");
        animeList.add(ani);

        if(parentJalbeRa.getSpeed().isZero()){

            // 12 directions 30° apart. Each dot starts one speed vector out from the centre, with
            // a speed of 1 to 6 and a last argument of 4 to 9.
            double angle = Math.PI / 6;
            for(int i = 0;i < 12; i++){

                int random1 = (int)(Math.random() * 6) + 1; //1-6の移動スピード
                Point_dou speed = Compass.getPoint(angle * i, random1 );

                Point_dou point1 = new Point_dou(parentJalbeRa.getPoint());
                point1.add(speed);

                Jalbera aniP = new Jalbera(point1);
                aniP.setSpeed(speed);

                Anime_dot aniOd = new Anime_dot(aniP, color, random1 + 3);
                AnimeList.list_effect.add(aniOd);
            }
            return;
        }

            // 0.05 rad per step, so j from -3 to 3 spreads 7 dots across ±0.15 rad of the heading.
            double angle = 3.0 / 60;

            for(int j = -3; j <  4 ;j++) {

                int random1 = (int) (Math.random() * 8 ); //0-7の移動スピード

                Jalbera aniP = new Jalbera(parentJalbeRa.getPoint());
                // Speeds are random1 times 3 plus 2, giving values from 2 to 23 in steps of 3.
                aniP.setSpeed( Compass.getPoint(parentJalbeRa.getSpeed().getAngle() + angle * j, random1 * 3 + 2));

                Anime aniOd = new Anime_dot(aniP, color, random1 + 6 );

                AnimeList.list_effect.add(aniOd); //直接追加
            }


    }
}
