/*
 * Moves one platform body in a zigzag: its x alternates between originX and originX+height while
 * it climbs through four bands of height above originY and then comes back down through them. Once
 * gameScene.started holds and z()-target.m() lies between -600 and 704, the update switches the
 * body to bodyType and gives it velocity (6, 6). From then on, each stage check flips the
 * velocity, snaps x to one side through moveToSide, and moves stage from 0 up to 7 and back to 0.
 * carryPlayer runs after every update.
 */
package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.d.a.a.b;

import com.britevan.quest.run.c.GameResources;

/**
 * Platform that moves up and down in a zigzag once the camera comes near it.
 */
public abstract class SlidingPlatform extends org.andengine.c.e.a_2 {

	private int startIndex = -1;
	float length = 200;
	float height = 130;
	int stage = 0;
	private int direction = 1;
	private org.andengine.b.a.a_2 target;
	private BodyDef.BodyType bodyType;
	private boolean moving;
	public boolean active;
	public boolean onLeg;
	private float originX, originY;
	public Body body;
	private Player rider;
	private float offset;

	public SlidingPlatform(float x, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType,
			FixtureDef fd, org.andengine.b.a.a_2 target, Player rider, int startIndex) {
		// Every platform starts at 50 on its second coordinate, and that value also becomes
		// originY, the base of the bands.
		super(x, 50, region, vbom);
		/*---------------------------------------------------*
		 * Important : settings
		 *---------------------------------------------------*/
		this.target = target;
		this.bodyType = bodyType;
		this.startIndex = startIndex;
		moving = false;
		active = false;
		onLeg = true;
		aF = false;
		aM = 0;
		// Same rule as RotatingPlatform: for example startIndex 47 gives 2 and 40 gives 4, while 0
		// or less leaves aM at 0.
		if (startIndex>0) {
			if (GameResources.getInstance().gameScene.specialMode) 
				aM = 3;
			else if (startIndex%10 == 0)
				aM = 4;
			else
				aM = startIndex/20;
		}
		originX = x;
		originY = 50;

		body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, fd);
		v();
		physicsWorld.a(new b(this, body));
		body.setUserData("ground");
		this.rider = rider;
		offset = 0;
		b(z()-height/2);

		// originX is read again after b changes z(), so moveToSide works from the shifted value,
		// and the body is moved to match.
		originX = z();
		body.setTransform(z()/32.0f, A()/32.0f, 0);
	}
	
	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		/*---------------------------------------------------*
		 * Activate the objects speed, placement complete
		 *---------------------------------------------------*/
		if (GameResources.getInstance().gameScene.started &&  !moving && 
				z()-target.m() < 704 && z()-target.m() > -600) {
			// moving is never reset, so this activation runs once.
			moving = true;
			body.setType(bodyType);
			if (GameResources.getInstance().gameScene.specialMode) 
				aM = 3;
			active = true;
			body.setLinearVelocity(6, 6);
			
		}
		
		/*---------------------------------------------------*
		 * Section 1
		 *---------------------------------------------------*/
		if (active) {
			// With originY 50 and height 130, the climbing turns fire when A() enters (180, 310),
			// (310, 440), (440, 570) and (570, 700). Because each test needs both the band and the
			// matching stage, every turn fires once per pass.
			if (A() > originY+height && A() < originY+height*2 && stage == 0) {
				body.setLinearVelocity(-body.getLinearVelocity().a, body.getLinearVelocity().b);
				stage = 1;
				String x = ""+z();
				moveToSide(false);
			}
			else if (A() > originY+height*2 && A() < originY+height*3 && stage == 1) {
				body.setLinearVelocity(-body.getLinearVelocity().a, body.getLinearVelocity().b);
				stage = 2;
				String x = ""+z();
				moveToSide(true);
			}
			else if (A() > originY+height*3 && A() < originY+height*4 && stage == 2) {
				body.setLinearVelocity(-body.getLinearVelocity().a, body.getLinearVelocity().b);
				stage = 3;
				moveToSide(false);
			}
			/*---------------------------------------------------*
			 * Section 2 : back down to the start
			 *---------------------------------------------------*/
			else if (A() > originY+height*4 && A() < originY+height*5 && stage == 3) {
				// Top turn: both components flip, so the body starts back down, and onLeg stays
				// false until the bottom turn.
				body.setLinearVelocity(-body.getLinearVelocity().a, -body.getLinearVelocity().b);
				onLeg = false;
				stage = 4;
				moveToSide(true);
				
			}
			else if (A() < originY+height*3 && A() > originY+height*2 && stage == 4) {
				body.setLinearVelocity(-body.getLinearVelocity().a, body.getLinearVelocity().b);
				stage = 5;
				moveToSide(false);
			}
			else if (A() < originY+height*2 && A() > originY+(height*1) && stage == 5) {
				body.setLinearVelocity(-body.getLinearVelocity().a, body.getLinearVelocity().b);
				stage = 6;
				moveToSide(true);
			}
			else if (A() < originY+height*1 && A() > originY+(height*0) && stage == 6) {
				body.setLinearVelocity(-body.getLinearVelocity().a, body.getLinearVelocity().b);
				stage = 7;
				moveToSide(false);
			}
			else if (A() < originY && A() > originY+(-1*height) && stage == 7) {
				// Bottom turn, with A() between -80 and 50: both components flip back, so the
				// climb restarts at stage 0 with onLeg true.
				body.setLinearVelocity(-body.getLinearVelocity().a, -body.getLinearVelocity().b);
				onLeg = true;
				stage = 0;
				moveToSide(true);
			}
		}
		carryPlayer();
	}

	/**
	 * Moves the body to the left (true) or right (false) side of its path.
	 * @param side
	 */
	private void moveToSide(boolean side) {
		// true puts x at originX and false at originX+height, 130 further along, while y stays at
		// A()/32, so the zigzag is height wide.
		if (side)
			body.setTransform(originX/32.0f, A()/32.0f, 0);
		else
			body.setTransform((originX + height)/32.0f, A()/32.0f, 0);
	}

	/**
	 * Supplied by subclasses and invoked at the end of every update, after the stage handling.
	 */
	public abstract void carryPlayer();
}
