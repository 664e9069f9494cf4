// Stand-in for libgdx Box2D ContactImpulse (a contact-callback parameter the game never reads).
package com.badlogic.gdx.physics.box2d;

public class ContactImpulse {
}
