/*
 * Draws a list of tiled sprite layers that repeat across the view, each shifted by its own scroll
 * factor. The update step advances scrollX by speed times the elapsed seconds. When the instance
 * is built with a camera, the update step also turns changes in camera.m() (or camera.n()) into
 * scrollY at parallaxRatio. The draw step passes one of the two scroll values to each entry, and
 * the entry tiles its sprite from just before the edge until the extent is covered. Entries must
 * be added through addEntry so that count matches the list.
 */
package com.britevan.quest.run.scene;

import android.annotation.SuppressLint;

import java.util.ArrayList;

@SuppressLint({ "WrongCall" })
public final class ParallaxBackground extends org.andengine.c.a_2
{
    // Static, so it is shared by every instance and read when each entry computes its tileSize;
    // the camera constructor sets it to true.
    private static boolean useWidth = true;
    private final ArrayList<ParallaxEntry> entries;
    // Fraction of each camera size change added to scrollY; at the default 0.2, a change of 100
    // adds 20.
    protected float parallaxRatio;
    private float delta;
    private float extent;
    protected float scrollX;
    protected float scrollY;
    // Mirrors entries.size() and bounds the draw loop; adding to entries directly would leave it
    // short.
    private int count;
    protected float speed;
    private boolean trackSize;
    private org.andengine.b.a.b camera;
    private float lastSize;
    
    public ParallaxBackground() {
        this.entries = new ArrayList<ParallaxEntry>();
        this.parallaxRatio = 0.2f;
        this.extent = 0.0f;
        this.trackSize = false;
    }
    
    public ParallaxBackground(final org.andengine.b.a.b camera, final int extent) {
        this.entries = new ArrayList<ParallaxEntry>();
        this.parallaxRatio = 0.2f;
        this.extent = 0.0f;
        this.trackSize = false;
        this.camera = camera;
        this.trackSize = true;
        this.extent = extent;
        ParallaxBackground.useWidth = true;
        // Seeds lastSize with the current camera value, so the first update sees no change and
        // scrollY starts at 0.
        this.lastSize = camera.m();
    }
    
    @Override
    @SuppressLint({ "WrongCall" })
    public final void a_(final org.andengine.opengl.util.c glState, final org.andengine.b.a.b drawCamera) {
        super.b(glState, drawCamera);
        final float scrollX = this.scrollX;
        final float scrollY = this.scrollY;
        final ArrayList<ParallaxEntry> entries = this.entries;
        for (int i = 0; i < this.count; ++i) {
            // Entries flagged horizontal are drawn with scrollY, the camera-driven value, and the
            // others with scrollX, the speed-driven value; the ParallaxEntry constructor sets the
            // flag to true.
            if (entries.get(i).horizontal) {
                entries.get(i).drawSegment(glState, drawCamera, scrollY, this.extent, ParallaxBackground.useWidth);
            }
            else {
                entries.get(i).drawSegment(glState, drawCamera, scrollX, this.extent, ParallaxBackground.useWidth);
            }
        }
    }
    
    @Override
    protected final void a(final float secondsElapsed) {
        // follow camera movement so the layers scroll with it; one built without a camera keeps
        // its size
        final float lastSize = !this.trackSize ? this.lastSize : ParallaxBackground.useWidth ? this.camera.m() : this.camera.n();
        // If camera.m() drops from 800 to 700, delta is 100 and scrollY grows by 20; growing back
        // to 800 takes the 20 away again.
        if (this.trackSize && this.lastSize != lastSize) {
            this.delta = this.lastSize - lastSize;
            this.lastSize = lastSize;
            this.scrollY += this.delta * this.parallaxRatio;
            this.delta = 0.0f;
        }
        // scrollX grows linearly, so speed 30 over 0.5 s adds 15; it is never wrapped here,
        // because each entry reduces it modulo its tileSize when drawing.
        this.scrollX += this.speed * secondsElapsed;
        super.a(secondsElapsed);
    }
    
    public final void addEntry(final ParallaxEntry parallaxEntry) {
        this.entries.add(parallaxEntry);
        ++this.count;
    }
    
    public static final class ParallaxEntry
    {
        final float scrollFactor;
        final org.andengine.c.d.a_2 sprite;
        final boolean horizontal;
        final float tileSize;
        
        public ParallaxEntry(final float scrollFactor, final org.andengine.c.d.a_2 sprite) {
            this.scrollFactor = scrollFactor;
            this.sprite = sprite;
            this.horizontal = true;
            // tileSize is fixed when the entry is built, so changing useWidth later does not
            // affect existing entries.
            this.tileSize = (ParallaxBackground.useWidth ? (sprite.C() * 1.0f) : (sprite.E() * 1.0f));
        }
        
        public final void drawSegment(final org.andengine.opengl.util.c glState, final org.andengine.b.a.b drawCamera, final float scroll, float extent, final boolean horizontal) {
            glState.v.b();
            // An extent of 0, as the default constructor leaves it, falls back to a value taken
            // from drawCamera.
            if (extent == 0.0f) {
                if (horizontal) {
                    extent = drawCamera.i();
                }
                else {
                    extent = drawCamera.j();
                }
            }
            // start one tile before the visible edge, then repeat the sprite across the extent
            float offset = this.scrollFactor * scroll % this.tileSize;
            while (offset > 0.0f) {
                offset -= this.tileSize;
            }
            if (horizontal) {
                glState.a(offset, 0.0f);
            }
            else {
                glState.a(0.0f, offset);
            }
            while (true) {
                this.sprite.a(glState, drawCamera);
                if (horizontal) {
                    // Each tile advances by tileSize - 1, so neighbours overlap by one unit, while
                    // offset counts full tiles; the loop draws at least once and stops when offset
                    // reaches extent.
                    glState.a(this.tileSize - 1.0f, 0.0f);
                }
                else {
                    glState.a(0.0f, this.tileSize - 1.0f);
                }
                offset += this.tileSize;
                if (offset >= extent) {
                    break;
                }
            }
            glState.v.c();
        }
    }
}
