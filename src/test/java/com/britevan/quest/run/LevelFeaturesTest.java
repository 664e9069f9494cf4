package com.britevan.quest.run;

import static com.britevan.quest.run.EnemyTest.find;
import static com.britevan.quest.run.EnemyTest.play;
import static com.britevan.quest.run.EnemyTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.obstacle.MovingPlatform;
import com.britevan.quest.run.obstacle.Player;
import com.britevan.quest.run.obstacle.RotatingPlatform;
import com.britevan.quest.run.obstacle.Trap;
import com.britevan.quest.run.obstacle.TriggerBlock;
import com.britevan.quest.run.scene2.GameScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a level is built of beside enemies: platforms, trampolines, crumbling blocks, pipes and bonus areas, the checkpoint. */
@RunWith(RobolectricTestRunner.class)
public class LevelFeaturesTest {
	// the player set down on top of the entity
	static void onto(Player p, org.andengine.c.a_2 e) {
		// Dropped from 100 above, then given 0.3 s to land.
		put(p, e.z(), e.A() + 100);
		Driver.idle(0.3f);
	}

	@Test
	public void aSidewaysPlatformCarriesThePlayer() {
		Driver game = new Driver();
		GameScene level = play(game, 6);
		MovingPlatform platform = find(level, MovingPlatform.class);
		onto(level.player, platform);
		float gap = level.player.z() - platform.z();
		Driver.idle(1);
		// Within one unit after a second, so the player moved along with the platform.
		assertEquals(gap, level.player.z() - platform.z(), 1);
		assertTrue(level.player.A() > platform.A());
	}

	@Test
	public void aTurningPlatformNeverPullsItsRiderDownWhileItRises() {
		Driver game = new Driver();
		GameScene level = play(game, 13);
		RotatingPlatform platform = find(level, RotatingPlatform.class);
		Player player = level.player;
		put(player, platform.z(), platform.A() + 40);
		float rise = 0;
		// 480 frames of 1/60 s come to 8 s, more than a whole turn.
		for (int i = 0; i < 480; i++) { // a whole turn, about 7 s
			Driver.idle(1 / 60f);
			// on the way up, the turn to the shallower climb keeps the rider going up
			if (i > 10 && rise > 0 && platform.body.getLinearVelocity().b > 0 && player.isStandingOn(platform))
				assertTrue(player.body.getLinearVelocity().b >= 0);
			rise = platform.body.getLinearVelocity().b;
		}
		assertTrue(player.isStandingOn(platform));
	}

	@Test
	public void aGravityPlatformFallsUnderThePlayer() {
		Driver game = new Driver();
		GameScene level = play(game, 11);
		MovingPlatform platform = find(level, MovingPlatform.class);
		float y = platform.A();
		onto(level.player, platform);
		Driver.idle(1);
		// Having fallen more than 100 in a second, the platform is taken to give way under the
		// player.
		assertTrue(platform.A() < y - 100);
	}

	@Test
	public void aTrampolineThrowsThePlayerHigh() {
		Driver game = new Driver();
		GameScene level = play(game, 3);
		TriggerBlock trampoline = find(level, TriggerBlock.class);
		put(level.player, trampoline.z(), 250);
		float top = 0;
		// The height is sampled every frame for a second, since only the peak is checked.
		for (int i = 0; i < 60; i++) {
			Driver.idle(1 / 60f);
			top = Math.max(top, level.player.A());
		}
		assertTrue(top > 500);
	}

	@Test
	public void aCrumblingBlockBreaksUnderThePlayer() {
		Driver game = new Driver();
		GameScene level = play(game, 16);
		Trap block = find(level, Trap.class);
		onto(level.player, block);
		// The block is still visible just after landing, so the break is delayed.
		assertTrue(block.u());
		Driver.idle(1.5f);
		assertFalse(block.u());
		assertFalse(block.body.isActive());
		assertTrue(level.player.A() < block.A()); // fallen through to the ground
	}

	@Test
	public void downOnAPipeLeadsIntoTheBonusAreaAndOutAtTheSpawnPipe() {
		Driver game = new Driver();
		GameScene level = play(game, 5);
		org.andengine.b.a.a_2 camera = GameResources.getInstance().camera;
		// With no enter marker there, down does nothing.
		game.tap(180, 150); // down beside any pipe: nothing
		assertFalse(level.player.teleporting);
		put(level.player, 800, 200); // on the pipe with the enter marker
		Driver.idle(0.5f);
		game.tap(180, 150);
		Driver.idle(3);
		assertEquals(2400, level.player.z(), 1); // dropped in at the fall marker
		assertTrue(level.worldLayer.u());
		assertEquals(2304, camera.b(), 0); // the camera kept inside the area
		assertTrue(level.music == GameResources.getInstance().undergroundBonusMusic);
		put(level.player, 3008, 200); // on the pipe with the exit marker
		Driver.idle(0.5f);
		game.tap(180, 150);
		Driver.idle(3.5f);
		assertEquals(1248, level.player.z(), 1); // up out of the spawn pipe
		assertTrue(level.player.A() > 128);
		assertFalse(level.worldLayer.u());
		assertEquals(2240, camera.c(), 0);
		assertTrue(level.music == GameResources.getInstance().world1Music);
		assertFalse(level.player.teleporting);
	}

	@Test
	public void theBalloonTakesThePlayerToTheCloudsAndTheirExitBack() {
		Driver game = new Driver();
		GameScene level = play(game, 15);
		put(level.player, 576, 110); // under the balloon block
		Driver.idle(0.3f);
		game.tap(1104, 224, 0.3f); // jump
		Driver.idle(2.5f); // the balloon has risen above the block
		put(level.player, 560, 300);
		Driver.idle(0.3f);
		game.tap(1104, 224, 0.4f);
		Driver.idle(4);
		assertTrue(level.worldLayer.u());
		assertEquals(2400, level.player.z(), 1); // dropped at the clouds' enter marker
		game.tap(330, 150, 3); // right, onto the exit strip
		Driver.idle(1);
		assertEquals(1216, level.player.z(), 1); // back at the clouds' finish marker
		assertFalse(level.worldLayer.u());
	}

	@Test
	public void afterAGameOverPastTheCheckpointTheReplayStartsThere() {
		Driver game = new Driver();
		GameScene level = play(game, 2);
		// From x 1000, holding right for a second carries the player past the checkpoint.
		put(level.player, 1000, 110);
		game.tap(330, 150, 1); // right, past the checkpoint
		assertTrue(GameResources.getInstance().checkpointReached);
		// Set below the ground, so the player falls and the game is over.
		put(level.player, 1800, -200); // fallen
		Driver.idle(3);
		assertEquals("GameScene > MenuScene", game.scenes());
		game.tap(480, 102); // replay
		Driver.idle(4);
		Player player = GameResources.getInstance().gameScene.player;
		// The replay starts at the checkpoint, x 1120, with health 2.
		assertEquals(1120, player.z(), 1);
		assertEquals(2, player.health);
	}
}
