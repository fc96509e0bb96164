/*
 * Draws a horizontal bar that reveals its texture from the left, in proportion to how far it has
 * moved from its start x. setxy sets that offset, and setTextureSrc turns it into a ratio clamped
 * at 1 and into the texture width and drawn width to use. draw always places the bar at the start
 * position, not at the actor's current position.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Progress extends Actor{
    Texture texture;
    int srcw, srch, srcx, srcy;
    public float x, y, sizex, sizey, rotation, scalex, scaley, startx, starty;
    public float drawx, drawy;
    float ratio;
    public Progress(Group g, Texture t, float x, float y, float w, float h)
    {
        texture = t;
        this.x = x;
        this.y = y;
        sizex = w;
        sizey = h;
        startx = x;
        starty = y;
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        g.addActor( this );
        setScale( 1 );
        setRotation( 0 );
        setSize( w, h );

        setOrigin( getWidth()/2, getHeight()/2 );

        srcw = 0;
        srch = t.getHeight();

        drawx = 0;
        // Height is always drawn in full; only the width follows the ratio.
        drawy = h;

        setTextureSrc();
        setPosition( x, y );
        setSize( w, h );
    }
    public void setxy( float x2 )
    {
        x = startx;
        x = x + x2;
        setPosition( x, y );
        setTextureSrc();
    }
    /**
     * Example: with sizex 400 and an offset of 100, ratio is 0.25, so a 200 px wide texture draws
     * its left 50 px across 100 units. Offsets of 400 or more clamp to the full texture.
     */
    private void setTextureSrc()
    {
        float d = x - startx;
        ratio = d/sizex;
        if( ratio >= 1 ) {
            srcw = texture.getWidth();
            ratio = 1;
        }
        else
        srcw = (int)( ratio * texture.getWidth() );
        drawx = sizex * ratio;
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        rotation = getRotation();
        scalex = getScaleX();
        scaley = getScaleY();
        setTextureSrc();
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(texture, startx, starty, sizex/2, sizey/2, drawx, drawy, scalex, scaley, rotation, srcx, srcy, srcw, srch, false, false );
    }
}
