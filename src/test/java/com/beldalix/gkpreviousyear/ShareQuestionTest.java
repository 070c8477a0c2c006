/*
 * Opens the chemistry quiz at level 0 and checks both share buttons. The general share must start
 * a chooser whose text begins with the first question heading and option A and ends with the
 * weblink. The WhatsApp share must start nothing and show a toast when no app can take its intent.
 */
package com.beldalix.gkpreviousyear;

import static com.beldalix.gkpreviousyear.LaunchTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A quiz question shared through the chooser, and through WhatsApp when it is missing. */
@RunWith(RobolectricTestRunner.class)
public class ShareQuestionTest {

    @Test
    public void sharesTheQuestionOrWarnsThatWhatsAppIsMissing() {
        prev_chemistry_main.selectedLevel = 0;
        prev_chemistry_quiz quiz = Robolectric.buildActivity(prev_chemistry_quiz.class).setup().get();

        quiz.findViewById(R.id.share).performClick();
        Intent chooser = next(quiz);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("प्रश्न 1\n[A] "));
        assertTrue(shared, shared.endsWith("\n\n" + quiz.getString(R.string.weblink)));

        // With activity checking on, starting an intent that no installed app resolves fails,
        // which is how the missing WhatsApp case is produced.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        quiz.findViewById(R.id.whatsapp).performClick();
        assertNull(next(quiz));
        assertEquals("Whatsapp app not installed in your phone ", ShadowToast.getTextOfLatestToast());
    }
}
