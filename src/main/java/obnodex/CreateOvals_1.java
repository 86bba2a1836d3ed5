/*
 * Builds the large explosion effect and puts everything on AnimeList.list_effect; the list
 * argument is not written to. It adds a filled oval capped at radius 100, an outline ring at twice
 * the radius, and 3 × 36 dots radiating on every side at base speeds of 2, 4 and 8, each plus a
 * random 0 to 5.
 */
package obnodex;

import jalbeRa.Jalbera;

import zalvino.AnimeList;
import zalvino.Anime_dot;
import zalvino.GameUnit;

import java.util.ArrayList;

import point.Compass;

import status.CreateAnime;

class  CreateOvals_1 extends CreateAnime {
    int color;
    int redius;

    public CreateOvals_1(Jalbera parentJalbeRa, int redius, int color) {
        super(parentJalbeRa,null);
        this.color = color;
        this.redius = redius;
    }

    public void addAnime( ArrayList<GameUnit> animeList) {

        // This is the number of directions, not an angle. Direction j is 2π·j/36, so the dots are
        // 10° apart.
        double angle = 36;

        int[] speeds = {2,4,8};

        int redius2 = redius > 100? 100: redius;

        Jalbera aniP = new Jalbera(parentJalbeRa.getX(),parentJalbeRa.getY());

        Anime ani = new Anime_oval2(aniP,redius2,color,22);
        AnimeList.list_effect.add(ani);


        // The ring uses the uncapped radius. Radius 150 gives an oval of 100 but a ring of 300.
        redius2 = redius * 2;
        aniP = new Jalbera(parentJalbeRa.getX(),parentJalbeRa.getY());

        ani = new Anime_oval3(aniP,redius2,color,22);
        AnimeList.list_effect.add(ani);


        for( int i = 0; i < speeds.length;i++) {

            for (int j = 0; j < angle; j++) { //2PI

                int random1 = (int) (Math.random() * 6); //0-5の移動スピード
                // The dot's last argument grows with its random speed: 0 gives 20 and 5 gives 70.
                int numfoSplit = random1 * 10 + 20;

                aniP = new Jalbera(parentJalbeRa.getX(),parentJalbeRa.getY());
                aniP.setSpeed( Compass.getPoint(Math.PI / angle * j * 2,random1 + speeds[i]));

                Anime aniOd = new Anime_dot(aniP, color, numfoSplit);

                AnimeList.list_effect.add(aniOd);
            }

        }

    }

}
