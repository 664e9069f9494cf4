/*
 * Makes a moving platform fall once the player lands on it. update() tests contact and position
 * against the player each frame, and on the first frame that passes it schedules a 0.05 s timer
 * whose callback calls release() and turns the Box2D body dynamic.
 */
package com.britevan.quest.run.scene2;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.MovingPlatform;
import com.britevan.quest.run.obstacle.Player;

final class DropTrigger extends MovingPlatform {
	final GameScene scene;
	// Set once the drop is under way, so it is scheduled only once.
	private boolean dropping;

	DropTrigger(final GameScene scene, float x, float y, org.andengine.opengl.c.c.c aniTex,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physics,
			BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 listener, Player p,
			int index) {
		super(x, y, aniTex, vbom, physics, bodyType, fixtureDef, listener, 2, p, 0, index);
		this.scene = scene;
	}

	@Override
	public final void update() {
		// With equal D() values the height test reduces to player A() > this A() - 5; the velocity
		// test requires b to be zero or negative.
		if (this.scene.player.a(this) && this.scene.player.A() - this.scene.player.D() / 2 + this.D() / 2 + 5 > this.A() && this.scene.player.body.getLinearVelocity().b <= 0 && !this.scene.player.gameOver && !this.dropping) {
			this.dropping = true;
			// Let the body fall shortly after the player lands on it
			this.a(new org.andengine.b.b.b.b(0.05f, new org.andengine.b.b.b.a_2() {
				@Override public final void a(org.andengine.b.b.b.b tp) {
					DropTrigger.this.release();
					DropTrigger.this.body.setType(BodyDef.BodyType.DynamicBody);
				}
            }));
		}
	}
}
