// Stand-in for libgdx Box2D BodyDef: only its BodyType enum is used.
package com.badlogic.gdx.physics.box2d;

public class BodyDef {
	public enum BodyType {
		StaticBody, KinematicBody, DynamicBody
	}
}
