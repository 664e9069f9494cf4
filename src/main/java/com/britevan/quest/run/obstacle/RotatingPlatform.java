/*
 * Moves a four-segment platform whose pieces travel an eight-waypoint loop around the fixed point
 * (startX, startY). The constructor builds a static Box2D body for this sprite and for three extra
 * segment sprites, and one a_2 link per segment built from the segment's z()/A() and that point.
 * Each update first runs a one-time activation that switches the segment bodies to bodyType and
 * gives each a starting velocity and phase. It then calls carryPlayer and, while active, refreshes
 * the links and steers each segment whenever it passes the end waypoint of its current leg.
 * Positions go into setTransform divided by 32.
 */
package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.d.a.a.b;

import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene2.GameScene;

/**
 * A 4-segment platform which spins around a centre point
 */
public abstract class RotatingPlatform extends org.andengine.c.e.a_2 {

	/**
	 * This base piece and the 3 other segments
	 */
	private org.andengine.c.e.f[] segments = new org.andengine.c.e.f[4];
	private Body[] bodies = new Body[4];
	
	/**
	 * segmentBodies[i] and segments[i] are paired by index: index 0 is this sprite and its body,
	 * and 1 to 3 are the segments built in the constructor's loop.
	 */
	Body[] segmentBodies = new Body[4];
	org.andengine.c.b.a_2[] sprites = new org.andengine.c.b.a_2[4];
	
	public boolean[] reached = new boolean[4];
	/**
	 * Distance of the segments from the centre
	 */
	float size = 200;
	private float speed = 7;
	int index = 0;
	/**
	 * movement phase (0 to 7) of each segment on its path around the centre
	 */
	int phases[] = new int[4];
	private int difficulty = 2;
	private org.andengine.b.a.a_2 target;
	private BodyDef.BodyType bodyType;
	private boolean activated;
	public boolean active;
	public boolean enabled;
	private float startX, startY;
	public Body body;
	private Player rider;
	private float offsetY;
	
	/* ==================================================================
	 * 
	 * CONSTRUCTOR
	 * 
	 * ================================================================*/
	
	public RotatingPlatform(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType,
			FixtureDef fd, org.andengine.b.a.a_2 target, Player rider, GameScene scene, int startIndex) {
		super(x, y, region, vbom);
		
		/*---------------------------------------------------*
		 * Important : settings
		 *---------------------------------------------------*/
		this.target = target;
		this.bodyType = bodyType;
		activated = false;
		active = false;
		enabled = true;
		aF = false;
		// Worked rule: specialMode gives 3; otherwise startIndex 40 gives 4 and 47 gives 47/20 = 2
		// by integer division; 0 or less leaves aM untouched.
		if (startIndex>0) {
			if (GameResources.getInstance().gameScene.specialMode) 
				aM = 3;
			else if (startIndex%10 == 0)
				aM = 4;
			else
				aM = startIndex/20;
		}

		b(z()-size);
		g(0.8f);
		
		/*---------------------------------------------------*
		 * The base piece
		 *---------------------------------------------------*/
		startX = x;
		startY = y;
		// Created as StaticBody whatever bodyType is. The base body gets bodyType later in the
		// constructor, but segments 1 to 3 stay static until activation, so Box2D ignores any
		// velocity they might have until then.
		body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fd);
		physicsWorld.a(new b(this, body, true, false));
		// These offsets put segments 1, 2 and 3 at (x, y+size), (x+size, y) and (x, y-size), the
		// waypoints where legs 2, 4 and 6 begin.
		float[] sx = {0, size, 0};
		float[] sy = {size, 0, -size};
		segmentBodies[0] = body;
		segments[0] = this;
		

		
		/*---------------------------------------------------*
		 * The other 3 pieces
		 *---------------------------------------------------*/
		for(int i = 0 ; i < 3 ; i++){
			// Copied to a final local so the anonymous subclass below can read it.
			final Player player = rider;
			org.andengine.c.e.f p = new org.andengine.c.e.f(x+sx[i],y+sy[i],region, vbom){
				boolean touched = false;
				// prevX holds z() from this segment's previous update and is refreshed every
				// update, even when nobody is carried, so the shift applied is only the change
				// over one update.
				float prevX = z();
				@Override
				protected final void a(
						final float pSecondsElapsed) {					
					super.a(pSecondsElapsed);
					// carry the player along with the segment's horizontal movement
					if (player.isStandingOn(this) && !player.moving && player.A()-(player.D()/2) + (this.D()/2) + 5 > A() && !player.gameOver) {
						player.b(player.z()+(z()-prevX));
						player.body.setTransform(new com.badlogic.gdx.a.a_2(player.z()/32.0f, player.A()/32.0f), 0);
					}
					prevX = z();
				}
			};
			p.v();
			p.g(0.8f);
			segments[i+1] = p;
			Body b = org.andengine.d.a.a.d.a(physicsWorld, p, BodyDef.BodyType.StaticBody, fd);
			physicsWorld.a(new b(p, b, true, false));
			b.setUserData("ground");
			segmentBodies[i+1] = b;
			if (startIndex>0) {
				if (GameResources.getInstance().gameScene.specialMode) 
					p.aM = 3;
				else if (startIndex%10 == 0)
					p.aM = 4;
				else
					p.aM = startIndex/20;
			}
		}
		org.andengine.c.e.e centerPoint = new org.andengine.c.e.e(x, y, GameResources.getInstance().platformTexture, vbom);
		centerPoint.a(new org.andengine.c.a.i(new org.andengine.c.a.n(0.05f, 3)));
		
		v();
		body.setUserData("ground");
		this.rider = rider;
		offsetY = 0;
		body.setType(bodyType);
		/*---------------------------------------------------*
		 * Set up the lines to the centre
		 *---------------------------------------------------*/

		for(int i = 0 ; i < 4 ; i++){
			// Each link is built from the segment's current z()/A() and the fixed point, the same
			// four values passed again at every active update.
			org.andengine.c.b.a_2 p = new org.andengine.c.b.a_2(segments[i].z(),segments[i].A(),startX, startY, 5 ,vbom);
			p.a(org.andengine.g.a.c.a_2.b_3);
			scene.c(p);
			// Segment 0 is this sprite itself, so only segments 1 to 3 are attached to the scene
			// here.
			if (i!=0)
				scene.c(segments[i]);
			sprites[i] = p;	
		}
		/*
		 * Attach the centre point to the scene.
		 */
		scene.c(centerPoint);
	}
	
	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		/*---------------------------------------------------*
		 * Activate the objects speed, placement complete
		 *---------------------------------------------------*/
		if (!activated && GameResources.getInstance().gameScene.started &&  
				z()-target.m() < 704 && z()-target.m() > -600) {
			// Runs once, because activated is never reset. It also needs gameScene.started, and
			// z()-target.m() strictly between -600 and 704.
			activated = true;
			// With speed 7 the components are about ±2.33 and ±4.67. Entry i is the velocity of
			// leg 2i, so each segment starts moving along the leg that begins at its starting
			// waypoint.
			float[] vX = {speed*(1f/3), speed*(2f/3), speed*(-1f/3), speed*(-2f/3)};
			float[] vY = {speed*(2f/3), speed*(-1f/3), speed*(-2f/3), speed*(1f/3)};
			for(int i = 0 ; i < 4 ; i++){
				if (GameResources.getInstance().gameScene.specialMode) 
					segments[i].aM = 3;
				// Until this setType the segment bodies are static, so the velocities set next
				// would not move them.
				segmentBodies[i].setType(bodyType);
				segmentBodies[i].setLinearVelocity(vX[i], vY[i]);
				phases[i] = i*2;
			}
			active = true;
		}

		// Called on every update, before and after activation.
		carryPlayer();
		
		/*---------------------------------------------------*
		 * Check for reset and change in direction
		 *---------------------------------------------------*/
		if (active) {
			for(int i = 0 ; i < 4 ; i++){
				sprites[i].a(segments[i].z(), segments[i].A(), startX, startY);
					
					// phases[i] is the leg a segment is travelling. Each branch fires only for its
					// own phase, once z() and A() pass that leg's end waypoint. It then snaps the
					// body exactly onto the waypoint so overshoot does not build up, sets the next
					// leg's velocity and advances the phase; leg 1 ends at (startX, startY+200).
					if (segments[i].A() > startY+size && segments[i].z() > startX && phases[i] == 1) {
						segmentBodies[i].setTransform(startX/32.0f, (startY+size)/32.0f, 0);
						segmentBodies[i].setLinearVelocity(speed*(2f/3), speed*(-1f/3));
						// A grounded rider standing on the segment keeps its .a velocity component
						// and takes the new leg's other component, so it follows the turn. The
						// turns into phases 6, 7 and 0 do not do this.
						if (rider.isStandingOn(segments[i]) && rider.grounded && !rider.gameOver) {
							rider.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(rider.body.getLinearVelocity().a, speed*(-1f/3)));
						}
						phases[i] = 2;
					}	
					else if (segments[i].A() < startY && segments[i].z() > startX+size && phases[i] == 3) {
							segmentBodies[i].setTransform((startX+size)/32.0f, startY/32.0f, 0);
							segmentBodies[i].setLinearVelocity(speed*(-1f/3), speed*(-2f/3));
							if (rider.isStandingOn(segments[i]) && rider.grounded && !rider.gameOver) {
								rider.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(rider.body.getLinearVelocity().a, speed*(-2f/3)));
							}
							phases[i] = 4;
						} 
					else if (segments[i].A() < startY-(size) && segments[i].z() < startX && phases[i] == 5) {
						segmentBodies[i].setTransform(startX/32.0f, (startY-(size))/32.0f, 0);
						segmentBodies[i].setLinearVelocity(speed*(-2f/3), speed*(1f/3));
						phases[i] = 6;
					}
					else if (segments[i].A() > startY && segments[i].z() < startX-(size) && phases[i] == 7) {
						segmentBodies[i].setTransform(((startX-(size))/32.0f), startY/32.0f, 0);
						segmentBodies[i].setLinearVelocity(speed*(1f/3), speed*(2f/3));
						phases[i] = 0;
					} 
					else if (segments[i].A() > startY+(size)*(2f/3) && segments[i].z() > startX-(size)*(2f/3) && phases[i] == 0) {
						segmentBodies[i].setTransform((startX-(size)*(2f/3))/32.0f, (startY+(size)*(2f/3))/32.0f, 0);
						segmentBodies[i].setLinearVelocity(speed*(2f/3), speed*(1f/3));
						if (rider.isStandingOn(segments[i]) && rider.grounded && !rider.gameOver) {
							rider.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(rider.body.getLinearVelocity().a, speed*(1f/3)));
						}
						phases[i] = 1;
					} 
					
					else if (segments[i].A() < startY+(size)*(2f/3) && segments[i].z() > startX+(size)*(2f/3) && phases[i] == 2) {
						segmentBodies[i].setTransform((startX+(size)*(2f/3))/32.0f, (startY+(size)*(2f/3))/32.0f, 0);
						segmentBodies[i].setLinearVelocity(speed*(1f/3), speed*(-2f/3));
						if (rider.isStandingOn(segments[i]) && rider.grounded && !rider.gameOver) {
							rider.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(rider.body.getLinearVelocity().a, speed*(-2f/3)));
						}
						phases[i] = 3;
					} 
					else if (segments[i].A() < startY-(size)*(2f/3) && segments[i].z() < startX+(size)*(2f/3) && phases[i] == 4) {
						segmentBodies[i].setTransform((startX+(size)*(2f/3))/32.0f, (startY-(size)*(2f/3))/32.0f, 0);
						segmentBodies[i].setLinearVelocity(speed*(-2f/3), speed*(-1f/3));
						if (rider.isStandingOn(segments[i]) && rider.grounded && !rider.gameOver) {
							rider.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(rider.body.getLinearVelocity().a, speed*(-1f/3)));
						}
						phases[i] = 5;
					} 
					else if (segments[i].A() > startY-(size)*(2f/3) && segments[i].z() < startX-(size)*(2f/3) && phases[i] == 6) {
						segmentBodies[i].setTransform((startX-(size)*(2f/3))/32.0f, (startY-(size)*(2f/3))/32.0f, 0);
						segmentBodies[i].setLinearVelocity(speed*(-1f/3), speed*(2f/3));
						phases[i] = 7;
					}
			}
		}
	}

	/**
	 * Supplied by subclasses and invoked on every update of this sprite, right after the
	 * activation check.
	 */
	public abstract void carryPlayer();
}
