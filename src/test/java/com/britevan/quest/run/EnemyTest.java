package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.obstacle.Player;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;
import com.britevan.quest.run.scene2.GameScene;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Enemies: stomped from above, hurting on contact (once a touch), shot, and the boss. */
@RunWith(RobolectricTestRunner.class)
public class EnemyTest {
	// level n from the level select, past its countdown, with the store items bought as the store saves them
	static GameScene play(Driver game, int n, String... items) {
		// Written before the level opens, so the level starts with them.
		for (String item : items)
			StoreTest.billing().edit().putBoolean(item, true).commit();
		return PlayLevelTest.open(game, n, 3);
	}

	// the first visible entity of the type in the scene tree, or null, e.g. the level's first enemy
	static <T> T find(org.andengine.c.a_2 e, Class<T> type) {
		for (int i = 0; i < e.M(); i++) {
			org.andengine.c.a_2 c = (org.andengine.c.a_2) e.c(i);
			// Depth first; a match is returned before its own children are searched.
			T found = !c.u() ? null : type.isInstance(c) ? type.cast(c) : find(c, type);
			if (found != null)
				return found;
		}
		return null;
	}

	static void put(Player p, float x, float y) {
		// Both coordinates are divided by 32 for the body, e.g. y 350 becomes 10.9375, and the
		// speed is zeroed so the drop starts at rest.
		p.body.setTransform(new com.badlogic.gdx.a.a_2(x / 32f, y / 32f), 0);
		p.body.setLinearVelocity(0, 0);
	}

	@Test
	public void aStompKillsTheWormAndThePlayerBouncesOff() {
		Driver game = new Driver();
		GameScene level = play(game, 1);
		Player player = level.player;
		BaseEnemy worm = find(level, BaseEnemy.class);
		put(player, worm.z(), 350);
		Driver.idle(0.4f);
		assertTrue(worm.dead);
		assertEquals(100, level.score);
		assertTrue(player.body.getLinearVelocity().b > 0);
		assertFalse(player.gameOver);
	}

	@Test
	public void aShotKnocksTheWormOff() {
		Driver game = new Driver();
		GameScene level = play(game, 1, "flower");
		BaseEnemy worm = find(level, BaseEnemy.class);
		put(level.player, worm.z() - 300, 110);
		Driver.idle(0.2f);
		game.tap(976, 96); // the fire pedal
		Driver.idle(0.3f);
		assertTrue(worm.dead);
		assertTrue(worm.hitOffset < 0); // knocked off away from the player
		// The flower bought in the store starts the player at form 2, and shooting leaves that
		// form as it is.
		assertEquals(2, level.player.form);
	}

	@Test
	public void aTouchHurtsOnceUntilTheContactEnds() {
		Driver game = new Driver();
		GameScene level = play(game, 19, "mushroom");
		Player player = level.player;
		BaseEnemy saw = find(level, BaseEnemy.class);
		put(player, saw.z(), 110);
		Driver.idle(2); // still in the saw after the second of safety a hit gives, but hurt only once
		// The mushroom's form 1 drops to 0 on the single hit.
		assertEquals(0, player.form);
		assertFalse(player.gameOver);
		// Leaving the saw and touching it again counts as a new touch, and at form 0 that ends the
		// game.
		put(player, saw.z() - 300, 110);
		Driver.idle(0.3f);
		put(player, saw.z(), 110);
		Driver.idle(0.3f);
		assertTrue(player.gameOver);
	}

	@Test
	public void spikesHurtEvenFromAbove() {
		Driver game = new Driver();
		GameScene level = play(game, 4);
		BaseEnemy hedgehog = find(level, BaseEnemy.class);
		put(level.player, hedgehog.z(), 350);
		Driver.idle(0.5f);
		assertTrue(level.player.gameOver);
		assertFalse(hedgehog.dying);
	}

	@Test
	public void aStarKillsOnContact() {
		Driver game = new Driver();
		GameScene level = play(game, 4, "star");
		BaseEnemy hedgehog = find(level, BaseEnemy.class);
		put(level.player, hedgehog.z(), 110);
		Driver.idle(0.3f);
		assertTrue(hedgehog.dead);
		// A kill by the star scores 100, the same as the stomp in the first test.
		assertEquals(100, level.score);
		assertFalse(level.player.gameOver);
	}

	@Test
	public void aStompedTurtleBecomesAShellThatTheNextStompKicks() {
		Driver game = new Driver();
		GameScene level = play(game, 3);
		BaseEnemy turtle = find(level, BaseEnemy.class);
		put(level.player, turtle.z(), 350);
		Driver.idle(0.6f);
		assertTrue(turtle.stunned);
		assertEquals(1, turtle.hitPoints);
		assertEquals(0, turtle.body.getLinearVelocity().a, 0);
		put(level.player, turtle.z() - 20, 350);
		Driver.idle(0.6f);
		assertTrue(turtle.sliding);
		assertTrue(turtle.body.getLinearVelocity().a > 0); // kicked away from the player, on its left
		assertFalse(level.player.gameOver);
	}

	@Test
	public void theSnowmanThrowsWithItsSound() {
		Driver game = new Driver();
		GameScene level = play(game, 20);
		put(level.player, 1200, 110); // the camera follows: the snowman wakes and throws after a second
		Driver.idle(2.5f);
		assertTrue(GameResources.getInstance().shootSound.isPlaying());
	}

	@Test
	public void aBossKilledAsItsThrowIsDueStillFinishesItsLevel() {
		// worlds 1 to 3 and 9 levels of the fourth cleared: level 70 opens, its boss throwing every 4 s
		String world = String.join(";", Collections.nCopies(20, "100,3"));
		StartTest.prefs("levels").edit().putString("points0", world).putString("points1", world).putString("points2", world)
				.putString("points3", String.join(";", Collections.nCopies(9, "100,1"))).putBoolean("world_unlocked1", true)
				.putBoolean("world_unlocked2", true).putBoolean("world_unlocked3", true).commit();
		StoreTest.billing().edit().putBoolean("flower", true).commit();
		Driver game = LevelSelectTest.launch();
		GameResources.getInstance().undergroundBonusMusic = null; // the boss track not loaded
		// k 9 sits at grid (300, 88), which plus the camera centre (600, 352) gives (900, 440).
		game.tap(900, 440); // level 70
		Driver.idle(4);
		GameScene level = GameResources.getInstance().gameScene;
		BaseEnemy boss = find(level, BaseEnemy.class);
		// Stops at one hit point or after 14 shots, whichever comes first.
		for (int shot = 0; shot < 14 && boss.hitPoints > 1; shot++) {
			game.tap(976, 96);
			Driver.idle(1.2f); // each shot lands before the next
		}
		game.tap(976, 96); // the last one lands shortly before a throw is due
		Driver.idle(5);
		assertTrue(boss.dead);
		assertEquals("GameScene > ResultScene", game.scenes());
	}

	@Test
	public void theBossTakesSevenShotsThenTheResultsShowAndTheNextWorldOpens() {
		Driver game = new Driver();
		GameScene level = play(game, 10, "flower");
		BaseEnemy boss = find(level, BaseEnemy.class);
		GameResources.getInstance().chargeEffect = null; // its charge sound not loaded: the boss still goes down
		// The taps are 0.2 s apart, taking the hold and the wait after each one.
		for (int shot = 0; shot < 7; shot++)
			game.tap(976, 96);
		Driver.idle(1);
		assertTrue(boss.dead);
		Driver.idle(4);
		assertEquals("GameScene > ResultScene", game.scenes());
		// Stored in the levels prefs, where level select's lock rule looks first.
		assertTrue(StartTest.prefs("levels").getBoolean("world_unlocked1", false));
	}
}
