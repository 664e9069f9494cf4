/*
 * Runs a Box2D enemy that slides at a constant horizontal velocity and reacts to hits in die().
 * velocityX carries the speed between calls: activate() applies it, die() saves the current x
 * velocity into it before a four-second pause so the timer's activate() resumes at that speed, and
 * kick() replaces it with direction times kickSpeed and gives every fixture the maskBits and
 * categoryBits filter. The sliding flag makes repeated hits alternate between kicking and
 * stopping.
 */
package com.britevan.quest.run.enemy;

import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

public abstract class SlidingObstacle extends BaseEnemy{

	private float startSpeed = -4;
	/**
	 * Starts at -4, so the first activate() moves the body left, and the constructor sets
	 * moveSpeed to the positive 4.
	 */
	private float velocityX = startSpeed;
	
	short maskBits, categoryBits;
	
	public SlidingObstacle(float pX, float pY, org.andengine.opengl.c.c.c t, org.andengine.opengl.d.e manager, org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(pX, pY, t, manager, 2, world, type, fixture, camera);
		g(1.1f);
		
		maskBits = 459;
		categoryBits = 256;
		
		moveSpeed = -velocityX;
		kickable = true;
	}
	
	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture){
		// Dividing by 32 turns pixel sizes into physics units; a 64-pixel sprite gives halfWidth
		// and halfHeight 0.96, a roof peak at y 0.65 and a bottom edge at y -0.96.
		float halfWidth = B()*0.48f/32f;
		float halfHeight = D()*0.48f/32f;
		
		float y1 = 3.4f*halfHeight/5f;
		float y2 = -halfHeight;
		float x1 = -halfWidth*4.5f/5f;
		float x2 = halfWidth*4f/5f;
	
		body = org.andengine.d.a.a.d.a(world, this, new a_2[]{new a_2(x2, y2), new a_2(x2, y1*3/5), new a_2(0f, y1), new a_2(x1, y1*3/5), new a_2(x1, y2)}, BodyDef.BodyType.StaticBody, fixture);
		
		world.a(new org.andengine.d.a.a.b(this,body));
		
		
		// The circle reuses the same FixtureDef, so it keeps that definition's other settings,
		// with isSensor forced to false.
		CircleShape shape = new CircleShape();
		shape.setRadius(0.5f);
		shape.setPosition(new a_2(0f, -0.1f));
		fixture.shape = shape;
		fixture.isSensor = false;
		body.createFixture(fixture);
		
		shape.dispose();
	}
	
	@Override
	public final void activate() {
		body.setActive(true);
		body.setLinearVelocity(new a_2(velocityX, 0f));
		a(new long[]{200, 200, 200}, null);
	}
	
	@Override
	public final void die() {
		super.die();
		if (hitPoints > 1) {
			h();
		}
		// The else further down pairs with this outer test, so it runs when hitPoints is not 1 or
		// hitOffset is non-zero.
		if (hitPoints == 1 && hitOffset == 0)
			if (aM != ac() -1) {
				stunned = true;
				
				// Saves the x velocity so activate() resumes at it after the four-second timer.
				velocityX = body.getLinearVelocity().a;
				body.setLinearVelocity(0f, body.getLinearVelocity().b);
				
				aF = false;
				aM = ac() - 1;
				a(new org.andengine.b.b.b.b(4f, new org.andengine.b.b.b.a_2() {
					
					@Override
					public final void a(org.andengine.b.b.b.b pTimerHandler) {
						if (!dead) {
							// Raises hitPoints by one, from the 1 that started the pause back to
							// 2.
							hitPoints++;
							activate();
							stunned = false;
						}
					}
				}));
			} else {
				// Alternates between calling kick() and stopping the body, with sliding as the
				// toggle.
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
		
		// With direction -1 and kickSpeed 10, velocityX becomes -10 and moveSpeed also becomes
		// -10.
		velocityX = direction * kickSpeed;
		moveSpeed = -kickSpeed;
		
		body.setLinearVelocity(new a_2(velocityX, 0f));
		
		Filter f = body.getFixtureList().get(0).getFilterData();
		f.maskBits = maskBits;
		f.categoryBits = categoryBits;
		for (int i = 0; i < body.getFixtureList().size(); i++)
			body.getFixtureList().get(i).setFilterData(f);
		
		sliding = true;
	};
}
