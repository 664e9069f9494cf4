package com.britevan.quest.run.scene;

import com.britevan.quest.run.R;
import com.britevan.quest.run.c.GameResources;

import org.andengine.c.f.b_2;

/**
 * Timer callback that counts the shown score up from zero to the target, then shows either the
 * high-score text or the new-high-score text.
 */
final class ResultScene$7 implements org.andengine.b.b.b.a_2
{
    int step;
    int displayedScore;
    final int target;
    final int total;
    final b_2 resultText;
    final ResultScene outer;
    final b_2 scoreText;
    
    ResultScene$7(final ResultScene outer, final int target, final int total, final b_2 resultText, final b_2 scoreText) {
        this.outer = outer;
        this.target = target;
        this.total = total;
        this.resultText = resultText;
        // The step is target/40 with integer division, so 80 moves 2 per tick; a target below 40
        // moves 1 per tick, so the count still reaches the end.
        this.step = Math.max(1, this.target / 40);
        this.displayedScore = 0;
        this.scoreText = scoreText;
    }
    
    @Override
    public final void a(final org.andengine.b.b.b.b timerHandler) {
        // count the displayed score up towards the target each tick
        this.displayedScore += this.step;
        // At 60% of total the second star lights up, and at 80% the third.
        if (this.displayedScore >= this.total * 6.0f / 10.0f) {
            outer.secondStar.aM = 0;
            if (this.displayedScore >= this.total * 8.0f / 10.0f) {
                this.outer.thirdStar.aM = 0;
            }
        }
        // Ending on strictly greater means the count must overshoot the target before it is
        // clamped. With target 80 and step 2, the end comes on tick 41.
        if (this.displayedScore > this.target) {
            this.displayedScore = this.target;
            // highScoreText must parse as an integer, or parseInt throws.
            if (this.target > Integer.parseInt(this.outer.highScoreText)) {
                this.outer.a(new org.andengine.b.b.b.b(0.5f, new ResultScene$7$1(this)));
                this.resultText.a(GameResources.getInstance().activity.getString(R.string.newhigh));
            }
            else {
                this.resultText.a(GameResources.getInstance().activity.getString(R.string.highscore) + " " + Integer.parseInt(this.outer.highScoreText));
            }
            // Q is called on the finishing tick.
            this.scoreText.Q();
        }
        this.scoreText.a(GameResources.getInstance().activity.getString(R.string.score) + "\t\t\t\n" + this.displayedScore);
    }
}
