/*
 * Reacts when the player hits this grid block and pays out whatever the block's cell lists as its
 * second item: coins, a star, a diamond, a mushroom or form power-up, or a balloon. Each update()
 * runs the hit test, then spawns the reward, then sets the block's state in a second pass over the
 * same item list. It shares state with GameScene: scene.grounded gates every hit, and the score,
 * coin count, broken-block count, physics world and block grid are changed through the scene. A
 * block with no item breaks under a player whose form is above zero; otherwise it only bounces.
 */
package com.britevan.quest.run.scene2;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.Block;
import com.britevan.quest.run.obstacle.pickup.CoinBurst;
import com.britevan.quest.run.obstacle.pickup.DiamondPickup;
import com.britevan.quest.run.obstacle.pickup.FormPickup;
import com.britevan.quest.run.obstacle.pickup.MushroomPickup;
import com.britevan.quest.run.obstacle.pickup.StarPickup;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class RewardBlock extends Block {
	final GameScene scene;
	final org.andengine.d.b.d cell;

	private boolean collected = false;
	/**
	 * While true, each hit on a coin block pays one coin; once false, the next hit pays a final
	 * coin and marks the block collected.
	 */
	boolean coinReady = true;
	/**
	 * Keeps that final coin from being paid more than once.
	 */
	private boolean coinSpawned = false;
	private float baseY;

	RewardBlock(final GameScene scene, final float x, final float y,
			final org.andengine.opengl.c.c.c aniTex, final org.andengine.opengl.d.e vbom,
			final org.andengine.d.a.a.e physics,
			final FixtureDef fixtureDef, final org.andengine.d.b.d blockData, final int row,
			final int col) {
		super(x, y, aniTex, vbom, physics, fixtureDef);
		this.scene = scene;
		this.cell = blockData;
		this.row = row;
		this.column = col;
		// update() reacts only while A() equals this starting value, so hits are ignored whenever
		// A() has moved away from where the block was built.
		this.baseY = this.A();
	}

	@Override
	public final void update() {
		// Both form branches test the same collected and baseY conditions, so the outer gate is:
		// not a(textureManager), scene grounded, not collected, and A() at its starting value.
		if (!this.a(scene.textureManager) && scene.grounded
				&& ((scene.player.form > 0 && !collected && this.A() == this.baseY)
					|| (scene.player.form == 0 && !collected && this.A() == this.baseY))) {
			// The hit needs contact, a velocity b of zero or more, a player A() smaller than the
			// block's, and a horizontal z() offset of less than half of B().
			if (scene.player.a(this)
					&& scene.player.body.getLinearVelocity().b >= 0
					&& scene.player.A() < this.A()
					&& Math.abs(scene.player.z() - this.z()) < this.B() / 2
					&& !scene.player.gameOver) {

				// Index 1 of the cell's item list names the reward, so a size of 1 or less means
				// the block is empty.
				final org.andengine.d.b.i<org.andengine.d.b.g> items = cell.e;
				// Cleared here so that no further hit registers until grounded is set true again.
				scene.grounded = false;

				// Super form: collect after first item
				if (scene.player.form > 0 && items.size() == 1) {
					collected = true;
				}

				if (items.size() > 1) {
					if (items.get(1).a.equals("coin")) {
						if (coinReady) {
							if (this.scene.game.hitSound != null) {
								this.scene.game.hitSound.e();
							}
							this.scene.coinsCollected++;
							this.scene.updateCoinText();
							// The coin sound is delayed 0.1 s so it plays after the hit sound.
							this.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a_2() {
								@Override public final void a(org.andengine.b.b.b.b tp) {
									if (RewardBlock.this.scene.game.coinSound != null) {
										RewardBlock.this.scene.game.coinSound.e();
									}
								}
                            }));
							// The burst sits 20 units plus half of coinRegion.c() beyond the
							// block's A() + D()/2.
							this.scene.c(new CoinBurst(
									this.z(),
									this.A() + this.D() / 2 + 20 + RewardBlock.this.scene.game.coinRegion.c() / 2,
									this.scene.game.coinRegion, this.scene.vbom));
							this.scene.addScore(50);
						} else {
							// Equals style * 3 + 1, the same frame as the non-coin branch below;
							// for example, style 1 gives 4.
							this.aM = (this.style + 1) * 3 - 2;
							collected = true;
							if (!this.coinSpawned) {
								this.scene.coinsCollected++;
								this.scene.updateCoinText();
								if (this.scene.game.hitSound != null) {
									this.scene.game.hitSound.e();
								}
								this.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a_2() {
									@Override public final void a(org.andengine.b.b.b.b tp) {
										if (RewardBlock.this.scene.game.coinSound != null) {
											RewardBlock.this.scene.game.coinSound.e();
										}
									}
	                            }));
								this.scene.c(new CoinBurst(
										this.z(),
										this.A() + this.D() / 2 + 20 + RewardBlock.this.scene.game.coinRegion.c() / 2,
										this.scene.game.coinRegion, this.scene.vbom));
								this.scene.addScore(50);
								this.coinSpawned = true;
							}
						}
					} else {
						if (this.scene.game.hitSound != null) {
							this.scene.game.hitSound.e();
						}
						if (items.get(1).a.equals("star")) {
							if (this.scene.game.gemSound != null) {
								this.scene.game.gemSound.e();
							}
							// Fixture definition is created but not used
							org.andengine.d.a.a.d.a(0.0f, 1.0f, 0.0f, false, (short) 4, (short) 129);
							// Each pickup's picked flag means checkPickup awards at most once,
							// even though contact can last several frames; the star grants 250
							// points and invincibility.
							final StarPickup star = new StarPickup(
									this.z() - (-1),
									this.A() + 11,
									this.scene.game.starRegion,
									this.scene.vbom) {
								boolean picked = false;
								@Override public final void checkPickup() {
									if (!picked && RewardBlock.this.scene.player.a(this) && !RewardBlock.this.scene.player.gameOver) {
										hide();
										picked = true;
										RewardBlock.this.scene.addScore(250);
										RewardBlock.this.scene.player.startInvincibility();
									}
								}
                            };
                            RewardBlock.this.scene.backgroundLayer.c(star);
						} else if (items.get(1).a.equals("diamond")) {
							if (this.scene.game.gemSound != null) {
								this.scene.game.gemSound.e();
							}
							// Fixture definition is created but not used
							org.andengine.d.a.a.d.a(0.0f, 0.6f, 0.0f, false, (short) 4, (short) 129);
							// Unlike the star and mushroom, the diamond is attached to the scene
							// itself rather than to backgroundLayer, and it pays 350 points.
							final DiamondPickup diamond = new DiamondPickup(
									this.z() - (-1),
									this.A() + this.D() / 2 + 20,
									this.scene.game.diamondRegion,
									this.scene.vbom) {
								boolean picked = false;
								@Override public final void checkPickup() {
									if (!picked && RewardBlock.this.scene.player.a(this) && !RewardBlock.this.scene.player.gameOver) {
										hide();
										picked = true;
										if (RewardBlock.this.scene.game.gemSound != null) {
											RewardBlock.this.scene.game.gemSound.e();
										}
										RewardBlock.this.scene.addScore(350);
									}
								}
                            };
                            this.scene.c(diamond);
						} else if (items.get(1).a.equals("mush")) {
							if (this.scene.game.mushroomSound != null) {
								this.scene.game.mushroomSound.e();
							}
						    // A player in form 0 gets a physics-backed mushroom; any other form
						    // gets a FormPickup instead.
						    if (scene.player.form == 0) {
    							final MushroomPickup mushroom = new MushroomPickup(
    									this.z(), this.A() + 10,
    									this.scene.game.mushroomRegion, this.scene.vbom,
										this.scene.physicsWorld, org.andengine.d.a.a.d.a(
												0.0f, 0.0f, 0, false,
												(short) 4, (short) 129)) {
    								boolean picked = false;
    								@Override public final void checkPickup() {
    									if (!picked && RewardBlock.this.scene.player.a(this)
    											&& !RewardBlock.this.scene.player.gameOver) {
    										hide();
    										picked = true;
    										RewardBlock.this.scene.player.setForm(1);
    										GameScene.pulseEffectB();
    										RewardBlock.this.scene.addScore(100);
    									}
    								}
                                };
                                RewardBlock.this.scene.backgroundLayer.c(mushroom);
						    } else {
						        final FormPickup mushroom = new FormPickup(
						                this.z(), this.A() + 11,
						                this.scene.game.powerUpRegion,
						                this.scene.vbom) {
						            boolean picked = false;
						            @Override public final void checkPickup() {
						                // This pickup also needs the player's A() to be at least
						                // its own, and the player's z() to lie within half of B()
						                // plus 10 of the pickup's z().
						                if (!picked && RewardBlock.this.scene.player.a(this) && !RewardBlock.this.scene.player.gameOver
						                        && RewardBlock.this.scene.player.A() >= this.A()
						                        && (RewardBlock.this.scene.player.z() + 10 > this.z() - this.B() / 2 && RewardBlock.this.scene.player.z() - 10 < this.z() + this.B() / 2)) {
						                    hide();
						                    picked = true;
						                    // Form 0 becomes 1 and any positive form becomes 2;
						                    // updateAnimation() follows so the sprite matches the
						                    // new form.
						                    if (RewardBlock.this.scene.player.form == 0) {
						                        RewardBlock.this.scene.player.setForm(1);
						                    } else if (RewardBlock.this.scene.player.form > 0) {
						                        RewardBlock.this.scene.player.setForm(2);
						                    }
						                    RewardBlock.this.scene.player.updateAnimation();
						                    GameScene.pulseEffectB();
						                    RewardBlock.this.scene.addScore(100);
						                }
						            }
						        };
						        RewardBlock.this.scene.backgroundLayer.c(mushroom);
						    }
						} else if (items.get(1).a.equals("baloon")) {
              // The balloon is created with an A() argument of 800 and its modifier targets the
              // block's A() plus 160 (4 * 40).
              final org.andengine.c.e.e baloon = new org.andengine.c.e.e(
                this.z(),
                800,
                this.scene.game.balloonRegion,
                this.scene.vbom
              );
              baloon.J();
              if (this.scene.game.balloonSound != null) {
									this.scene.game.balloonSound.e();
							}
              float baloonstartx = baloon.A();
              float baloonstarty = this.A() + (4 * 40);
              baloon.a(new l(2, baloonstartx, baloonstarty, new org.andengine.c.a.h.a_2() {
                @Override
                public final void a(Object pData) {}
                @Override
                public final void a(org.andengine.g.g.g pEntity, Object pData) {
                  // The ride handler is attached only when the entity callback runs; it then
                  // checks each update for contact and for a player A() above the balloon's A()
                  // minus half its D().
                  baloon.a(new org.andengine.b.b.c() {
										boolean picked = false;
										@Override
										public final void a_() {}
										@Override
										public final void a_(final float pSecondsElapsed) {
									      if (!picked && baloon.a(RewardBlock.this.scene.player))
									      {
								  				if(RewardBlock.this.scene.player.A() > (baloon.A() - baloon.D() / 2)) {
								  					if (!RewardBlock.this.scene.player.gameOver)
								  					{
								  						picked = true;
								  						// The picked flag makes rideBalloon start once; the
								  						// balloon then gets a new modifier toward an A() of
								  						// 900.
								  						baloon.a(new l(2, baloon.A(), 900));
								  						RewardBlock.this.scene.player.rideBalloon(baloon, RewardBlock.this.scene.cloudsEnterX, RewardBlock.this.scene.levelEndX, RewardBlock.this.scene.bonusEndX);
								  					}
								  				}
									      }
										}
									});
                }
              }));
              // The two entries mirror each other's last two arguments (0.95/1.05, then 1.05/0.95)
              // and are wrapped in p and then i.
              org.andengine.c.a.h[] goingUp = { new o(1f, 0.95f, 1.05f), new o(1f, 1.05f, 0.95f) };
              p loop = new p(goingUp);
              baloon.a(new org.andengine.c.a.i(loop) );
              this.scene.c(baloon);
						}
					}
				}

				// Handle block activation
				if (items.size() > 1) {
					if (items.get(1).a.equals("coin")) {
						// Multi-hit coin block
						this.a(false);
						// Every coin hit schedules its own 3 s timer, and the earliest to fire
						// ends the multi-coin phase.
						this.a(new org.andengine.b.b.b.b(3, new org.andengine.b.b.b.a_2() {
							@Override public final void a(org.andengine.b.b.b.b tp) {
								RewardBlock.this.coinReady = false;
							}
                        }));
					} else {
						collected = true;
						this.a(false);
						// This marks any block holding a non-coin item as spent after a single
						// hit.
						this.aM = this.style * 3 + 1;
					}
				} else if (scene.player.form > 0) {
					// Super form: break the block
					this.scene.blocksBroken++;
					this.scene.addScore(10);
					// The breaking path adds 10 points, removes the block's collision through
					// updateBlockCollision and spawns debris in the block's style.
					this.a(true);
					if (this.scene.game.blockDestroyedSound != null) {
						this.scene.game.blockDestroyedSound.e();
					}
					this.scene.spawnBlockDebris(this.z(), this.A(), this.style);
					this.scene.updateBlockCollision(this, false);
					// Block ceiling above replaced block
					if (this.row > 1 && this.scene.blockGrid[this.row - 2][this.column] == null) {
						// A 64 by 32 static body is placed 16 units beyond A() + B()/2 and tagged
						// "enemy_obstacle".
						Body ceiling = org.andengine.d.a.a.d
								.a(this.scene.physicsWorld,
										this.z() + 0,
										this.A() + this.B() / 2 + 16,
										64, 32, BodyDef.BodyType.StaticBody,
										GameScene.obstacleFixture);
						ceiling.setUserData("enemy_obstacle");
					}
				} else {
					// Small form: just bounce
					if (this.scene.game.hitSound != null) {
						this.scene.game.hitSound.e();
					}
					// In small form an empty block is not collected, so it can be hit again after
					// the scene is grounded.
					this.a(false);
				}
			}
		}
	}
}
