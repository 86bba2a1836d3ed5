/*
 * Base game unit that ties a Jalbera (position, speed, collision shape) to an optional SpliterD
 * sprite and an Hp. Each frame, update moves the unit and recomputes the removal flag from the
 * play area and any parent. hit and hitBlock apply damage only when both Hp values are valid.
 * addExplosion asks Hp whether to blow up, marks the unit for removal and spawns either the small
 * or the large oval effect depending on size. draw selects the sprite image for the current angle.
 * The shared remove flag, read through isRemove, is written by update, addExplosion and draw.
 */
package obnodex;

import jalbeRa.Jalbera;

import zalvino.GameUnit;
import zalvino.Hp;

import java.util.ArrayList;

import ixvirio.DotImage;
import ixvirio.IxviRio;

import point.Compass;
import point.Rect_int;

import spliter.SpliterD;

public class Anime implements GameUnit {
    public String name;
    protected Jalbera jalbera;

    /**
     * When this is null, size, radius and name are never set, and draw returns without drawing
     * anything.
     */
    protected SpliterD spliter = null;

    protected Hp hp;

    protected int explosionColor = 0xFFFF8800;

    protected boolean hit = false;
    protected boolean remove = false;

    protected int entryTime = 20;
    final private static int DEFAULT_HP = 2;
    protected GameUnit parent=null;//親ユニット

    /**
     * With a sprite, the collision radius is half the sprite height minus 4; for example, a height
     * of 32 gives a radius of 12.
     */
    public Anime(Jalbera jalbera ,SpliterD spliter , int hpoint ) {
        this.jalbera = jalbera;
        this.spliter = spliter;

        if(spliter != null){
            jalbera.setRedius( spliter.getSpHeight() / 2 - 4 );
            jalbera.setSize( spliter.getSpWidth(),spliter.getSpHeight() );
            name = spliter.getName();
        }
         hp = new Hp(hpoint);
    }

    public Anime(Jalbera jalbera , SpliterD spliter ) {
        this(jalbera,spliter,DEFAULT_HP);
    }

    public Anime(Jalbera jalbera) {
        // Builds a unit with no sprite and an Hp of 0.
        this(jalbera,null,0);
    }
    //interfaceメソッド ----------------------    GameUnit
    public String getName(){ return name; }
    public void setName(String name) { this.name = name;}
    public Jalbera getJalbera() {return jalbera;}
    public Hp getHp(){ return hp;}

    public boolean isRemove(){ return remove; }

    public int getScore(){
        return hp.getScore();
    }

    public void setScore(int score){
        hp.setScore(score);
    }

    public void setExprosionTimer(int timer){
        hp.setTimer( timer );
    }

    public void setEntryTime(int entryTime){
        this.entryTime = entryTime;
    }

    public void setParent(GameUnit parent){this.parent=parent;}

    public void update( Rect_int area )
    {
        jalbera.updatePosition();

        boolean outOfArea = jalbera.isOutSide(area);

        // When there is a parent, the flag is recomputed from scratch every frame. It becomes true
        // only if the parent is removed and this unit is outside the area, so a removal set
        // elsewhere lasts only until the next update.
        if(parent != null){
            if(parent.isRemove() && outOfArea){ //parent がremoveの場合に  self removeをかける
                remove = true;
            }else{
                remove = false;
            }
        }else{
            // When there is no parent, removal is sticky: once set, it stays set.
            remove = remove || outOfArea;
        }
    }

    public void hit(GameUnit unit) {

        // Only this unit's Hp changes, using the other unit's Hp. The other side takes damage only
        // through its own call.
        if( hp.isInvalid() ) return;
        if( unit.getHp().isInvalid() ) return;

        if(jalbera.hit(unit.getJalbera())){
            hp.damage( unit.getHp());
        }
    }

    public void hitBlock(GameUnit unit) {

        if( hp.isInvalid() ) return;
        if( unit.getHp().isInvalid() ) return;


        if(jalbera.hitBlock(unit.getJalbera())){
            hp.damage( unit.getHp());
        }
    }

    public void touchBlock(GameUnit block)
    {
        if( hp.isInvalid() ) return;
        if( block.getHp().isInvalid() ) return;

        // Applies no damage; it only passes block contact to the Jalbera.
        jalbera.touchBlock(block.getJalbera());
    }

    public boolean addExplosion(ArrayList<GameUnit> list) {

        boolean explosion = false;

        if( parent != null ) {

            boolean parentExplosion = parent.getHp().isExplosion();
            // A child unit's explosion decision also takes the parent's explosion state into
            // account.
            explosion = hp.isExplosion( parentExplosion );

        }else{

            explosion = hp.isExplosion();

        }
        remove = remove || explosion;

        if( explosion ){

            // The effect anchor starts at the current point, keeps the same radius and moves at
            // speed 2 along the current heading.
            Jalbera aniP = new Jalbera( jalbera.getPoint() );

            double speedAngle = jalbera.getSpeed().getAngle(); //角度

            aniP.setSpeed( Compass.getPoint( speedAngle, 2 ));

            aniP.setRedius( jalbera.getRedius() );
            // The cast truncates before doubling. A radius of 12.7 gives 24, which selects
            // CreateOvals_2, while a radius of 20 gives 40, which selects CreateOvals_1.
            int redius = (int)jalbera.getRedius() * 2;

            if(redius < 33) {

                CreateOvals_2 ovals_2 = new CreateOvals_2(aniP,redius,explosionColor);
                ovals_2.addAnime(list);

            }else{

                CreateOvals_1 ovals_1 = new CreateOvals_1(aniP,redius,explosionColor);
                ovals_1.addAnime(list);
            }
        }

        return explosion;
    }

    public void draw( IxviRio screen )
    {
        if(spliter == null )return;
        DotImage sp = spliter.getDotImage(jalbera.getImageAngle());

        if( sp!= null){
            sp.drawAto( screen, (int)jalbera.getX(), (int)jalbera.getY() );
        }else{
            //画象の角度分割制限に掛っている場合は、draw不能なのでremove;
            remove= true;
        }
    }

    /**
     * Produces no projectiles here.
     */
    public boolean addTama( ArrayList<GameUnit> list) {

        return  false;
    }

    public String getStatus(){
        return String.format("name:%s  HP:%d  hit:%b   remove:%b",
                name,
                hp.getValue(),
                hit,
                remove);
    }

}
