/*
 * Builds a screen-sized layer holding two slider knobs, two text labels and a back control, all
 * attached to one background rectangle. Each knob's x position comes from a fraction stored in the
 * "sound" preferences as (centerX - 200) + fraction * 400. On release the fraction is recomputed
 * from the knob position and committed. The back control posts a Runnable to the engine that calls
 * parentScene.a with the stored returnScene. Both knobs share the minX and maxX bounds, so those
 * must be set from centerX before either knob is touched.
 */
package com.britevan.quest.run.scene;

import android.content.SharedPreferences;

import com.britevan.quest.run.c.GameResources;

import org.andengine.c.f.b_2;

public final class OptionsScene extends org.andengine.c.c.e {
	private static final int SLIDER_WIDTH = 400;
	private static final int PLACE_VERTICAL = 115;
	private org.andengine.c.c.b.a_2 returnScene;
	private float centerX;
	private org.andengine.c.b.b background;
	private org.andengine.c.e.c sfxSlider;
	private org.andengine.c.e.c musicSlider;
	private b_2 mfxLabel;
	private b_2 sfxLabel;
	private String highScore = "0";
	private float baseY = 400f;
	/**
	 * These initializers run before the constructor body assigns centerX, so they see 0 and give
	 * -200 and 200; the constructor reassigns both once centerX is known.
	 */
	int minX = (int)(centerX - 200);
	int maxX =(int)(centerX + 200);
	SharedPreferences prefs;

	public OptionsScene(org.andengine.opengl.d.e vertexBufferObjectManager, final org.andengine.c.c.e parentScene, org.andengine.c.c.b.a_2 returnScene) {
		aK = false;
		this.returnScene = returnScene;
		prefs = GameResources.getInstance().activity.getSharedPreferences("sound", 0);

		aL = true;
		float w = GameResources.getInstance().screenWidth;
		float h = GameResources.getInstance().screenHeight;
		// centerX anchors the slider range: with a width of 1280 it is 640, so the knobs move
		// between 440 and 840.
		centerX = w/2f;

		background = new org.andengine.c.b.b(0f, 0f, w, h, vertexBufferObjectManager);
		background.a(org.andengine.g.a.c.a_2.b_3);
		background.h(0.5f);
		c(background);
		org.andengine.c.e.e secondButton = new org.andengine.c.e.e(centerX, baseY + 280, GameResources.getInstance().buttonTexture, vertexBufferObjectManager);
		org.andengine.c.e.e thirdButton = new org.andengine.c.e.e(centerX, baseY + PLACE_VERTICAL, GameResources.getInstance().buttonTexture, vertexBufferObjectManager);
		background.c(secondButton);
		background.c(thirdButton);

		final GameResources resources = GameResources.getInstance();
		final org.andengine.opengl.d.e vertexBuffer = resources.vertexBuffer;
		final org.andengine.opengl.c.c.c backTexture = resources.backTexture;
		final org.andengine.c.e.c backButton = new org.andengine.c.e.c(centerX, baseY-130, backTexture, vertexBuffer) {
			@Override
			public final boolean a(final org.andengine.e.b.a_2 touchEvent, final float localX,	final float localY) {
				super.a(touchEvent, localX, localY);
				if (touchEvent.f())
					resources.engine.a(new Runnable() {
						@Override public void run() {parentScene.a(OptionsScene.this.returnScene); }
					});
				else if (touchEvent.e() && GameResources.getInstance().clickSound !=null)
					GameResources.getInstance().clickSound.e();
				return true;
			}
		};
		this.minX = (int)(centerX - 200);
		this.maxX = (int)(centerX + 200);
		// A stored fraction of 0.5 with centerX 640 places the knob at 440 + 200 = 640; a missing
		// key defaults to 1.0, the right end of the range.
		float effectsLocation = prefs.getFloat("sound_effects", 1.0f) * 400 + (centerX - 200f);
		this.sfxSlider = new org.andengine.c.e.c(effectsLocation, 280 + baseY, GameResources.getInstance().sliderButtonRegion, GameResources.getInstance().vertexBuffer) {
			// pressed belongs to this knob alone, so a g() event only drags the knob that first
			// received e(); any event that is neither e() nor g() clears it again.
			boolean pressed = false;
			@Override
			public final boolean a(final org.andengine.e.b.a_2 touchEvent, final float localX, final float localY) {
				if (touchEvent.e()) {
					pressed = true;
				}
				else if (touchEvent.g()) {
					// drag the knob within the slider bounds and apply the volume live
					if (pressed && z() >= OptionsScene.this.minX && z() <= OptionsScene.this.maxX) {
						// The touch coordinate, shifted by 300, is clamped to minX..maxX before
						// being passed to b, so the knob cannot leave the 400-wide track.
						if (touchEvent.a() - 300.0f < OptionsScene.this.minX) b((float) OptionsScene.this.minX);
						else if (touchEvent.a() - 300.0f > OptionsScene.this.maxX) b((float) OptionsScene.this.maxX);
						else b(touchEvent.a() - 300.0f);
						GameResources.getInstance().engine.c().a((z()-OptionsScene.this.minX)/SLIDER_WIDTH);
					}
				}
				else {
					pressed = false;
					// Ending the drag stores the same fraction that was applied live; commit()
					// writes synchronously, so the next build of this scene reads the new value
					// back when it places the knob.
					OptionsScene.this.prefs.edit().putFloat("sound_effects", (z() - OptionsScene.this.minX)/400).commit();
				}
				return super.a(touchEvent, localX, localY);
			}
		};
		float playerLocation = ((centerX - 200f) + prefs.getFloat("sound_music", 1.0f) * 400);
		// The music knob follows the same pattern as the effects knob, but it uses the
		// "sound_music" key and engine.d(), and it sits on a row 115 above baseY instead of 280.
		this.musicSlider = new org.andengine.c.e.c(playerLocation, PLACE_VERTICAL + baseY, GameResources.getInstance().sliderButtonRegion, GameResources.getInstance().vertexBuffer) {
			boolean pressed = false;
			@Override
			public final boolean a(final org.andengine.e.b.a_2 touchEvent, final float localX,	final float localY) {
				if (touchEvent.e()) {
					pressed = true;
				}
				else if (touchEvent.g()) {
					if (pressed && z() >= OptionsScene.this.minX && z() <= OptionsScene.this.maxX) {
						if (touchEvent.a() - 300.0f < OptionsScene.this.minX) b((float) OptionsScene.this.minX);
						else if (touchEvent.a() - 300.0f > OptionsScene.this.maxX) b((float) OptionsScene.this.maxX);
						else b(touchEvent.a() - 300.0f);
						GameResources.getInstance().engine.d().a((z()-OptionsScene.this.minX)/OptionsScene.SLIDER_WIDTH);
					}
				}
				else {
					pressed = false;
					OptionsScene.this.prefs.edit().putFloat("sound_music", (z() - OptionsScene.this.minX)/400).commit();
				}
				return super.a(touchEvent, localX, localY);
			}
		};
		background.c(sfxSlider);
		background.c(musicSlider);
		a((org.andengine.c.c.d) sfxSlider);
		a((org.andengine.c.c.d) musicSlider);
		background.c(backButton);
		a((org.andengine.c.c.d) backButton);
		final org.andengine.b.a.b camera = resources.camera;
		this.returnScene = returnScene;
		// Both knobs are placed again from the current preference values after the touch handlers
		// exist.
		musicSlider.b((centerX - 200f) + prefs.getFloat("sound_music", 0.3f)*400);
		sfxSlider.b((centerX - 200f) + prefs.getFloat("sound_effects", 1.0f)*400);
		parentScene.aL=true;
		camera.a((org.andengine.b.a.a.a_2) null);
		camera.p = null;
		// Each label sits 160 left of centre and 57 above its knob row: 172 against 115 for music,
		// and 336 against 280 for effects.
		mfxLabel = new b_2(centerX - 160f, baseY + 172f, GameResources.getInstance().bigFont, "MFX", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), GameResources.getInstance().vertexBuffer);
		mfxLabel.g(0.55f);
		background.c(mfxLabel);
		sfxLabel = new b_2(centerX - 160f, baseY + 336f, GameResources.getInstance().bigFont, "SFX", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), GameResources.getInstance().vertexBuffer);
		sfxLabel.g(0.55f);
		background.c(sfxLabel);
		b(camera.m(), camera.n()+20);
	}
}
