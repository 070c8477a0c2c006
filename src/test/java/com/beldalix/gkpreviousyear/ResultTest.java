/*
 * Checks every subject's result screen after Subjects.finishedRun has set the quiz's static
 * counters as a ten-question run would leave them, with the index at 29. It covers the count
 * labels and the score image, the shared score text, and the three ways out, each of which must
 * reset the counters.
 */
package com.beldalix.gkpreviousyear;

import static com.beldalix.gkpreviousyear.LaunchTest.assertOpens;
import static com.beldalix.gkpreviousyear.LaunchTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every result screen: the counts, the image by score, sharing, and the way back. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /**
     * Sets the counters first and then builds the screen, so whatever the screen reads at creation
     * already holds the score.
     */
    private static Activity show(Subjects s, int correct) {
        s.finishedRun(correct);
        return (Activity) Robolectric.buildActivity(s.result).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCountsAndTheImageForTheScore() {
        // Pairs of score and expected image: 8 to 10 give wel, 6 and 7 give avg, 5 and below give
        // oops, testing both ends of each band.
        int[][] cases = {{8, R.mipmap.wel}, {10, R.mipmap.wel}, {6, R.mipmap.avg}, {7, R.mipmap.avg},
                {5, R.mipmap.oops}, {0, R.mipmap.oops}};
        for (Subjects s : Subjects.ALL) {
            for (int[] c : cases) {
                Activity screen = show(s, c[0]);
                String at = s.name + " with " + c[0];
                assertEquals(at, String.valueOf(c[0]), text(screen, R.id.correct_answer));
                // Wrong is ten minus correct because finishedRun sets it that way, so 8 correct
                // shows 2 wrong.
                assertEquals(at, String.valueOf(10 - c[0]), text(screen, R.id.wrong_answer));
                assertEquals(at, "10", text(screen, R.id.total_question));
                assertEquals(at, c[1], QuizTest.resourceOf(screen.findViewById(R.id.result)));
            }
        }
    }

    @Test
    public void sharesTheScoreWithTheWeblink() {
        for (Subjects s : Subjects.ALL) {
            Activity screen = show(s, 6);
            screen.findViewById(R.id.share).performClick();
            Intent chooser = next(screen);
            assertEquals(s.name, Intent.ACTION_CHOOSER, chooser.getAction());
            Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            String shared = sent.getStringExtra(Intent.EXTRA_TEXT);
            // A score of 6 must appear as "6/10", and the text must end with the weblink string.
            assertTrue(s.name, shared.contains("6/10"));
            assertTrue(s.name, shared.endsWith(screen.getString(R.string.weblink)));
        }
    }

    @Test
    public void tryAgainHomeAndBackResetTheQuiz() {
        for (Subjects s : Subjects.ALL) {
            Activity screen = show(s, 8);
            // Try again resets the counters but keeps the index at 29, as finishedRun left it.
            // Home and back also reset the index to 0 and finish the screen.
            screen.findViewById(R.id.try_again).performClick();
            assertOpens(screen, s.quiz);
            s.assertReset(false);
            assertEquals(s.name, 29, Subjects.count(s.quiz, s.indexField));

            screen = show(s, 8);
            screen.findViewById(R.id.home).performClick();
            assertOpens(screen, s.list);
            assertTrue(s.name, screen.isFinishing());
            s.assertReset(true);

            screen = show(s, 8);
            screen.onBackPressed();
            assertOpens(screen, s.list);
            assertTrue(s.name, screen.isFinishing());
            s.assertReset(true);
        }
    }
}
