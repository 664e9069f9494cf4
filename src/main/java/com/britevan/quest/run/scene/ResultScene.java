package com.britevan.quest.run.scene;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.R;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene2.GameScene;

import org.andengine.c.f.b_2;

/**
 * Result screen, shown over the level as a child scene at the finish and after the boss. It saves
 * the level's entry in the "levels" preferences, counts the score up while the stars light and
 * then offers the level select, a replay and the next level.
 */
public final class ResultScene extends org.andengine.c.c.e {
    // Set once the count-up has had its time; replay, next and back act only then.
    boolean touchEnabled = false;
    GoogleApiClient googleApiClient;
    // The second and third star: tile 1 is unlit until the count passes 60% and 80% of the total.
    org.andengine.c.e.f secondStar;
    org.andengine.c.e.f thirdStar;
    // The level's best score before this run.
    String highScoreText = "0";
    Context context;
    private final org.andengine.opengl.d.e vbom;
    private SharedPreferences prefs;

    public ResultScene(final org.andengine.opengl.d.e vbom) {
        this.vbom = vbom;
    }

    /**
     * total is the most the level can give (GameScene.maxScore): one star for the finish, a second
     * at 60% of it and a third at 80%. The last three values are not used.
     */
    public void showResults(final GameScene scene, final org.andengine.b.a.a_2 camera, final int level, final int score,
            final int total, final int coins, final int widthCache, final int blocksBroken, final int hiddenBlocksHit) {
        final GameResources game = GameResources.getInstance();
        final GameActivity activity = game.activity;
        context = activity;
        googleApiClient = game.googleApiClient;
        // The level entries read and written by saveEntry; mode 0 is private to the app.
        prefs = activity.getSharedPreferences("levels", 0);

        int stars = 1;
        // Float math keeps thresholds exact: with total 7 the second star needs 4.2, so a score of
        // 4 gets one star, where integer math would give it two.
        if (score >= total * 6.0f / 10.0f) {
            stars++;
        }
        if (score >= total * 8.0f / 10.0f) {
            stars++;
        }
        // Saved before any display, so leaving early still keeps the result.
        saveEntry(level, score, stars);
        // The coin total carries into the next level.
        activity.getSharedPreferences("play_games", 0).edit().putInt("coinsCollectedGP", coins).commit();
        // Without a connected client the score is not sent, and nothing here retries it.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_score), score);
        }

        camera.a((org.andengine.b.a.a.a_2) null);
        aK = false;
        aL = true;
        final org.andengine.c.a_2 layer = new org.andengine.c.a_2();
        layer.b(camera.m(), camera.n() - 230.0f);
        layer.h(0.0f);

        final org.andengine.c.b.b background = new org.andengine.c.b.b(0.0f, 230.0f, game.screenWidth, game.screenHeight, vbom);
        background.a(org.andengine.g.a.c.a_2.b_3);
        background.h(0.5f);
        layer.c(background);

        final org.andengine.c.e.f firstStar = new org.andengine.c.e.f(-110.0f, 400.0f, game.resultStarRegion, vbom);
        secondStar = new org.andengine.c.e.f(0.0f, 400.0f, game.resultStarRegion, vbom);
        thirdStar = new org.andengine.c.e.f(110.0f, 400.0f, game.resultStarRegion, vbom);
        secondStar.aM = 1;
        thirdStar.aM = 1;
        layer.c(firstStar);
        layer.c(secondStar);
        layer.c(thirdStar);

        // The first texts reserve the glyphs of the longest strings they will show.
        final b_2 scoreText = new b_2(0.0f, 250.0f, game.bigFont, activity.getString(R.string.score) + "\t\t\t\n0123456789",
                new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), vbom);
        // After reserving the glyphs it shows a count of 0.
        scoreText.a(activity.getString(R.string.score) + "\t\t\t\n0");
        final b_2 resultText = new b_2(0.0f, 140.0f, game.bigFont, activity.getString(R.string.highscore) + " 0123456789",
                new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), vbom);
        // Empty until the count-up writes the high score line.
        resultText.a("");
        layer.c(scoreText);
        layer.c(resultText);

        final ResultScene$2 back = new ResultScene$2(this, -200.0f, game.menuRegion, vbom, game, scene, level);
        final ResultScene$1 replay = new ResultScene$1(this, 0.0f, game.restartRegion, vbom, game, scene, level);
        final ResultScene$4 achievements = new ResultScene$4(this, -100.0f, game.achievementsButtonRegion, vbom);
        final ResultScene$5 leaderboards = new ResultScene$5(this, 100.0f, game.leaderboardsButtonRegion, vbom);
        achievements.g(0.6f);
        leaderboards.g(0.6f);
        layer.c(back);
        layer.c(replay);
        layer.c(achievements);
        layer.c(leaderboards);
        a((org.andengine.c.c.d) back);
        a((org.andengine.c.c.d) replay);
        a((org.andengine.c.c.d) achievements);
        a((org.andengine.c.c.d) leaderboards);
        // The last level has no next one.
        if (level < Integer.parseInt(activity.getString(R.string.show_levels_count))) {
            final ResultScene$3 next = new ResultScene$3(this, 200.0f, game.resumeRegion, vbom, game, scene, level);
            layer.c(next);
            a((org.andengine.c.c.d) next);
        }
        c(layer);
        layer.a(new org.andengine.c.a.a_2(1.0f, 0.0f, 1.0f));

        // 40 steps of 0.05 s; the count-up clears this timer itself when it ends.
        scoreText.a(new org.andengine.b.b.b.b(0.05f, true, new ResultScene$7(this, score, total, resultText, scoreText)));
        // 2.5 s leaves half a second after the 2 s count-up before the buttons act.
        a(new org.andengine.b.b.b.b(2.5f, new ResultScene$6(this)));
        scene.a(this, false, true, true);
    }

    /**
     * "points<world>" holds one "score,stars" entry per level of the world, in order; the count of
     * entries unlocks the levels after them, and 20 entries the next world. A better run replaces
     * the entry.
     */
    private void saveEntry(final int level, final int score, final int stars) {
        // Levels count from 1: level 23 is world 1, index 2.
        final int world = (level - 1) / 20;
        final int index = (level - 1) % 20;
        final String saved = prefs.getString("points" + world, "");
        final java.util.ArrayList<String> entries = new java.util.ArrayList<>();
        // Skipped on an empty string, since splitting it would give one empty entry.
        if (!saved.equals("")) {
            entries.addAll(java.util.Arrays.asList(saved.split(";")));
        }
        // Gaps are padded with "0,0": saving index 2 onto "500,2" gives "500,2;0,0;" and then the
        // new entry.
        while (entries.size() < index) {
            entries.add("0,0");
        }
        // Only an existing entry sets highScoreText; a new one leaves the field as it was.
        if (index < entries.size()) {
            final String[] entry = entries.get(index).split(",");
            highScoreText = entry[0];
            // Only a strictly higher score replaces the entry, stars included; a tie keeps the old
            // one.
            if (score > Integer.parseInt(entry[0])) {
                entries.set(index, score + "," + stars);
            }
        }
        else {
            entries.add(score + "," + stars);
        }
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("points" + world, android.text.TextUtils.join(";", entries));
        // Written each time the world's list holds exactly 20 entries, not only on the first save.
        if (entries.size() == 20) {
            editor.putBoolean("world_unlocked" + (world + 1), true);
        }
        editor.commit();
    }

    // Runs once the count-up has had its time: the buttons start acting, and the rate prompt is
    // shown until the game is rated or the prompt put off in this run.
    void finishShowing() {
        touchEnabled = true;
        if (!prefs.getBoolean("gameRated", false) && !GameResources.getInstance().ratePromptDismissed) {
            // ResultScene$8 is posted to the activity's UI thread.
            GameResources.getInstance().activity.runOnUiThread(new ResultScene$8(this, prefs));
        }
    }
}
