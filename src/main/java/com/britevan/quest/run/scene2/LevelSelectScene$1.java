/*
 * Backdrop for the level select screen, built with 2475, 352, 5000 and 720. LevelSelectScene and
 * the arrow buttons shift it by 1250 per world. Its b override calls pGL.c() after the
 * superclass's b on each call.
 */
package com.britevan.quest.run.scene2;

/*Background that scrolls along with the selected world*/
final class LevelSelectScene$1 extends org.andengine.c.e.e {
    final LevelSelectScene scene;

    LevelSelectScene$1(LevelSelectScene scene, org.andengine.opengl.c.c.c pTextureRegion,
            org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(2475,  352, 5000,720,
                pTextureRegion,pVertexBufferObjectManager);

        this.scene = scene;
    }

    @Override
    protected final void b(org.andengine.opengl.util.c pGL,
                             org.andengine.b.a.b pCamera) {
        super.b(pGL, pCamera);
                        pGL.c();
    }
}
