package com.britevan.quest.run.enemy;

import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

/**
 * Moves at a fixed horizontal velocity, stops for a four-second pause when hitPoints reaches 1, then
 * resumes from the saved velocity.
 */
public abstract class SwingingObstacle extends BaseEnemy{

	private float startSpeed = -3;
	/**
	 * Holds the last horizontal velocity so activate() can resume it; starts at -3, moving left.
	 */
	private float velocityX = startSpeed;
	
	short maskBits = 459;
	short categoryBits = 256;
	
	public SwingingObstacle(float pX, float pY, org.andengine.opengl.c.c.c t, org.andengine.opengl.d.e manager, org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(pX, pY, t, manager, 2, world, type, fixture, camera);
		
		// speed takes the opposite sign of velocityX, so -3 gives a speed of 3.
		moveSpeed = -velocityX;
		kickable = true;
	}
	
	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture){
		// Halves the pixel size and converts at 32 pixels per physics unit, with a 0.96 shrink; a
		// 64-pixel width gives 64*0.48/32 = 0.96.
		float halfWidth = B()*0.48f/32f;
		float halfHeight = D()*0.48f/32f;
		
		float y1 = halfHeight*3f/5f;
		float y2 = -halfHeight*3.8f/5f;
		float x1 = -halfWidth*4.5f/5f;
		float x2 = halfWidth*4f/5f;
	
		// Five points form a hull with a flat bottom and a peak at (0, y1); the shoulders sit at
		// 3/5 of y1.
		body = org.andengine.d.a.a.d.a(world, this, new a_2[]{new a_2(x2, y2), new a_2(x2, y1*3f/5f), new a_2(0f, y1), new a_2(x1, y1*3f/5f), new a_2(x1, y2)}, BodyDef.BodyType.StaticBody, fixture);
		
		world.a(new org.andengine.d.a.a.b(this,body));
		
		
		CircleShape shape = new CircleShape();
		shape.setRadius(0.5f);
		shape.setPosition(new a_2(0f, -0.34f));
		// Reuses the same FixtureDef with a circle below centre, so both fixtures share density
		// and friction.
		fixture.shape = shape;
		fixture.isSensor = false;
		body.createFixture(fixture);
		
		// The shape can be disposed once createFixture has returned, because the fixture keeps its
		// own copy.
		shape.dispose();
	}
	
	@Override
	public final void activate() {
		body.setActive(true);
		body.setLinearVelocity(new a_2(velocityX, 0f));
		a(new long[]{200, 200, 200, 200}, null);
	}
	
	@Override
	public final void die() {
		super.die();
		if (hitPoints > 1) {
			h();
		}
		if (hitPoints == 1 && hitOffset == 0)
			if (aM != ac() -1) {
				stunned = true;
				
				// Saves the current x velocity before zeroing it, so the timer's activate() resumes
				// at that speed.
				velocityX = body.getLinearVelocity().a;
				body.setLinearVelocity(0f, body.getLinearVelocity().b);
				
				aF = false;
				// Setting aM to its final value makes the next pass take the else branch, so the
				// pause is scheduled only once.
				aM = ac() - 1;
				a(new org.andengine.b.b.b.b(4f, new org.andengine.b.b.b.a_2() {
					
					@Override
					public final void a(org.andengine.b.b.b.b pTimerHandler) {
						// The timer does nothing if dead is set by then.
						if (!dead) {
							hitPoints++;
							activate();
							stunned = false;
						}
					}
				}));
			} else {
				// The first pass calls kick(); a later pass with sliding set stops the body and
				// clears the flag, so the two alternate.
				if (!sliding)
					kick();
				else {
					//stop
					velocityX = 0;
					moveSpeed = velocityX;
					body.setActive(false);
					body.setLinearVelocity(new a_2(velocityX,0f));
					sliding = false;
					body.setActive(true);
				}
			}
		else if (hitOffset != 0) {
			h();
			 a(hitOffset);
		}
	}
	
	@Override
	public final void kick() {
		super.kick();
		Q();

		stunned = false;
		
		body.setActive(true);
		
		// New velocity is direction times kickSpeed, and speed is the negated kickSpeed magnitude.
		velocityX = direction * kickSpeed;
		moveSpeed = -kickSpeed;
		
		body.setLinearVelocity(new a_2(velocityX, 0f));
		
		// Reads one Filter from the first fixture and applies it to every fixture, so both shapes
		// collide alike.
		Filter filter = body.getFixtureList().get(0).getFilterData();
		filter.maskBits = maskBits;
		filter.categoryBits = categoryBits;
		for (int i = 0; i < body.getFixtureList().size(); i++)
			body.getFixtureList().get(i).setFilterData(filter);
		
		
		sliding = true;
	};
}
