package com.britevan.quest.run.enemy;

import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

import java.util.Random;

/**
 * Hangs on a web line running up from it, moves up and down while idle, and becomes a dynamic
 * falling body when hitPoints reaches 1.
 */
public abstract class FallingObstacle extends BaseEnemy {
	
	private boolean triggered = false;

	short maskBits = 459;
	short categoryBits = 256;
	
	public org.andengine.c.b.a_2 web;
	
	public FallingObstacle(float pX, float pY, org.andengine.opengl.c.c.c t, org.andengine.opengl.d.e manager, org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera, boolean whiteWeb) {
		super(pX, pY, t, manager, 2, world, type, fixture, camera);
		
		// The web runs from 85% of the height up to 700 pixels past the top edge.
		web = new org.andengine.c.b.a_2(B()/2f, D()*0.85f, B()/2f, D()+700f,2f,manager);
		if (whiteWeb)
			web.a(0.7647059f,0.7647059f,0.7647059f);
		else {
			web.a(org.andengine.g.a.c.a_2.b_3);
		}
		c(web);
	}
	
	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		float halfWidth = B()*0.7f/32f;
		float halfHeight = D()*0.48f/32f;
		
		float y1 = 4f*halfHeight/5f;
		float y2 = -halfHeight*3.5f/5f;
		float x1 = -halfWidth*3.5f/5f;
		float x2 = halfWidth*3.5f/5f;
	
		body = org.andengine.d.a.a.d.a(world, this, new a_2[]{new a_2(x2, y2*4.5f/5f), new a_2(x2, y1), new a_2(x1, y1), new a_2(x1, y2*4.5f/5f)}, BodyDef.BodyType.StaticBody, fixture);
		
		world.a(new org.andengine.d.a.a.b(this,body,true,true));
		
	}
	@Override
	public final void activate() {		
		a(new long[]{150, 150, 0}, null);
		Random r = new Random();
		// 704 is the vertical limit; room is the free space between A() and it.
		int room = (int) (704f - A());
		// nextInt needs room-40 above zero; at 664 or more there is no room and the minimum below
		// applies.
		room = room > 40 ? r.nextInt(room-40) : 0;
		int minimumRoom = 240;
		// Travel is raised to at least 240 pixels, then capped so half the height plus room stays
		// within 704.
		room = room >= minimumRoom ? room : minimumRoom;
		if (A()+D()/2+room > 704)
			room = (int) (704f - A() - D()/2);
		
		// Duration falls between 1.5 and 2.5 seconds for each leg of the up-and-back motion.
		float duration = r.nextFloat() + 1.5f;
		a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.l(duration, A(), A()+room), new org.andengine.c.a.l(duration, A()+room, A()))));
	}
	@Override
	protected final void a(float secondsElapsed) {
		super.a(secondsElapsed);
		// Keeps the static body on the sprite, converting pixels to physics units by dividing by
		// 32.
		if (!dead)
			body.setTransform(z()/32f, A()/32f, 0f);
	}
	@Override
	public final void die() {
		super.die();
		
		h();
		if (hitPoints == 1) {
			Filter filter = body.getFixtureList().get(0).getFilterData();
			filter.maskBits = maskBits;
			filter.categoryBits = categoryBits;
			for (int i = 0; i < body.getFixtureList().size(); i++)
				body.getFixtureList().get(i).setFilterData(filter);
			
			web.b(false);
			web.a(0f, 0f, 0f, 0f);
			web.Q();
			
			R();
			// Places the body at the current sprite position before it turns dynamic, so it falls
			// from where it is shown.
			body.setTransform(z()/32f, A()/32f, 0f);
			body.setType(BodyDef.BodyType.DynamicBody);
			hitOffset = 0;
		} else if (hitPoints <= 0) {
			if (hitOffset != 0) 
				a(hitOffset);
			else {
				destroy(true);
			}
		}
	}
	@Override
	public final void a(int hitOffset) {
		super.a(hitOffset);
		// Makes the web fully transparent when knocked off.
		web.h(0f);
	}
}
