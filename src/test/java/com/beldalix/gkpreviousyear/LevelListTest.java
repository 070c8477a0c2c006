/*
 * Drives every subject's level list, using the Subjects table for its classes and field names. It
 * checks that a tap stores the tapped position in the list class's static level field and starts
 * the quiz. The first test relies on the interstitial having loaded during setup. So the first tap
 * goes through the ad's show and dismissal, and the second tap, with the ad cleared, opens the
 * quiz at once. The second test swaps in an ad whose show fails and checks that the quiz still
 * opens and the ad field is cleared.
 */
package com.beldalix.gkpreviousyear;

import static com.beldalix.gkpreviousyear.LaunchTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import ads.FullScreenAdError;
import ads.FullScreenContentCallback;
import ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every level list: a tap records the level and opens the quiz, after the interstitial or straight. */
@RunWith(RobolectricTestRunner.class)
public class LevelListTest {

    /**
     * Clicks a row as a user would: the row view comes from the adapter for that position, and the
     * same number is passed as both position and id.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void aTapRecordsTheLevelAndOpensTheQuizAndBackGoesToTheParent() {
        for (Subjects s : Subjects.ALL) {
            Activity screen = (Activity) Robolectric.buildActivity(s.list).setup().get();
            ListView list = screen.findViewById(R.id.list);
            // The adapter must hold exactly the table's level count, and the last row must end
            // with that count, so a list of 77 levels ends with a row like "Level -77" or "Level -
            // 77", the pattern's optional space accepting either.
            assertEquals(s.name, s.levels, list.getAdapter().getCount());
            TextView last = (TextView) list.getAdapter().getView(s.levels - 1, null, list);
            assertTrue(s.name, last.getText().toString().matches(".*Level - ?" + s.levels));

            // The interstitial loaded once consent came back: the first tap shows it, and its
            // dismissal opens the quiz.
            assertNotNull(s.name, Subjects.get(s.list, screen, "interstitialAd"));
            // Position 3 must be stored as the level, read back through the static field the table
            // names for this subject.
            tap(list, 3);
            assertEquals(s.name, 3, Subjects.count(s.list, s.levelField));
            assertOpens(screen, s.quiz);
            // Once shown, the ad is dropped, so a later tap cannot show the same ad again.
            assertNull(s.name, Subjects.get(s.list, screen, "interstitialAd"));

            // With the ad used up, the next tap opens the quiz straight away.
            tap(list, 1);
            assertEquals(s.name, 1, Subjects.count(s.list, s.levelField));
            assertOpens(screen, s.quiz);

            // Back from the list must lead to the subject's parent, which the table sets to a
            // science, history or home screen.
            screen.onBackPressed();
            assertOpens(screen, s.parent);
        }
    }

    @Test
    public void anAdThatFailsToShowStillOpensTheQuizAndIsDropped() throws ReflectiveOperationException {
        for (Subjects s : Subjects.ALL) {
            Activity screen = (Activity) Robolectric.buildActivity(s.list).setup().get();
            ListView list = screen.findViewById(R.id.list);
            // The callback is taken from the loaded ad's field named callback, so the replacement
            // ad reports through the same handler the list registered.
            Object loaded = Subjects.get(s.list, screen, "interstitialAd");
            FullScreenContentCallback callback =
                    (FullScreenContentCallback) Subjects.get(loaded.getClass(), loaded, "callback");
            Field ad = s.list.getDeclaredField("interstitialAd");
            ad.setAccessible(true);
            // The replacement ignores setup calls and, when shown, only reports a failure to show,
            // never a dismissal.
            ad.set(screen, new InterstitialAd() {
                @Override
                public void setImmersiveMode(boolean immersiveModeEnabled) {
                }

                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
                }

                @Override
                public void show(Activity activity) {
                    callback.onAdFailedToShowFullScreenContent(new FullScreenAdError());
                }
            });

            // The failure report alone must open the quiz and clear the field, and the following
            // tap then opens the quiz with no ad.
            tap(list, 3);
            assertOpens(screen, s.quiz);
            assertNull(s.name, Subjects.get(s.list, screen, "interstitialAd"));
            tap(list, 1);
            assertOpens(screen, s.quiz);
        }
    }
}
