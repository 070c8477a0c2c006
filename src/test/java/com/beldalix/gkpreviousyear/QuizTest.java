/*
 * Plays level 2 of every subject's quiz from its first to its tenth question. It sets the level
 * through the list class's static field before starting the quiz, and reads the answer keys and
 * optional exam labels from the quiz instance by reflection. Seven questions are answered with the
 * key and three with the next option, so each run must end with 7 correct, 3 wrong and a total of
 * 10. Along the way it checks the marking, the solution text, and the guards against a second
 * answer and against moving on without one. Finally, back from a fresh quiz must reset the static
 * counters.
 */
package com.beldalix.gkpreviousyear;

import static com.beldalix.gkpreviousyear.LaunchTest.assertOpens;
import static com.beldalix.gkpreviousyear.LaunchTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Every quiz: a level from its first question to its result, scored against the keys. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Reads which drawable resource a view's background was created from, so marking and the
     * result image can be compared with resource ids; ResultTest reuses it.
     */
    static int resourceOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void eachQuizPlaysALevelToItsResult() {
        for (Subjects s : Subjects.ALL) {
            // Level 2 covers key indexes 20 to 29, since each level holds ten questions.
            int level = 2;
            Subjects.set(s.list, s.levelField, level);
            Activity quiz = (Activity) Robolectric.buildActivity(s.quiz).setup().get();
            String[] keys = (String[]) Subjects.get(s.quiz, quiz, s.keysField);
            String[] exams = s.examsField == null ? null : (String[]) Subjects.get(s.quiz, quiz, s.examsField);
            TextView question = quiz.findViewById(R.id.question);
            TextView exam = quiz.findViewById(R.id.exam);
            TextView solution = quiz.findViewById(R.id.Solution);
            View nextButton = quiz.findViewById(R.id.next);
            TextView[] options = {quiz.findViewById(R.id.option_a), quiz.findViewById(R.id.option_b),
                    quiz.findViewById(R.id.option_c), quiz.findViewById(R.id.option_d)};

            for (int i = 0; i < 10; i++) {
                int index = level * 10 + i;
                String at = s.name + " question " + index;
                // The heading counts from one, so key index 20 is shown as question 21.
                assertEquals(at, "प्रश्न " + (index + 1), question.getText().toString());
                // A subject with no exam array in the table must hide the exam line.
                if (exams == null) {
                    assertEquals(at, View.GONE, exam.getVisibility());
                } else {
                    assertEquals(at, View.VISIBLE, exam.getVisibility());
                    assertEquals(at, exams[index], exam.getText().toString());
                }
                // Only on the first question, pressing next before answering must raise the toast
                // and leave the question unchanged.
                if (i == 0) {
                    nextButton.performClick();
                    assertEquals(at, "Choose Your Answer", ShadowToast.getTextOfLatestToast());
                    assertEquals(at, "प्रश्न " + (index + 1), question.getText().toString());
                }

                // Keys are letters a to d, so key "c" gives option index 2. For the last three
                // questions the pick moves to the next option, wrapping from d to a, so key "d"
                // gives a wrong pick of a.
                int key = keys[index].charAt(0) - 'a';
                int pick = i < 7 ? key : (key + 1) % 4;
                options[pick].performClick();
                assertEquals(at, R.drawable.correct, resourceOf(options[key]));
                if (pick != key) {
                    assertEquals(at, R.drawable.wrong, resourceOf(options[pick]));
                }
                // Option pick + 2 is never the key nor the pick, whether the pick is key or key +
                // 1, so it can only be disabled because an answer was given.
                assertFalse(at, options[(pick + 2) % 4].isEnabled());
                assertEquals(at, View.VISIBLE, solution.getVisibility());
                assertTrue(at, solution.getText().toString().contains("(" + keys[index] + ")"));

                // After question i the correct and wrong counts sum to i + 1, and a tap on another
                // option must leave that sum unchanged.
                int scored = Subjects.count(s.quiz, s.correctField) + Subjects.count(s.quiz, s.wrongField);
                assertEquals(at, i + 1, scored);
                options[(pick + 1) % 4].performClick();
                assertEquals(at + " scored twice", scored,
                        Subjects.count(s.quiz, s.correctField) + Subjects.count(s.quiz, s.wrongField));

                // Until next is pressed, LaunchTest's next must report nothing for this quiz.
                assertNull(at, next(quiz));
                nextButton.performClick();
            }
            // The tenth next press must open the result and finish the quiz, with the counters at
            // 7, 3 and 10.
            assertOpens(quiz, s.result);
            assertTrue(s.name + " quiz left open under its result", quiz.isFinishing());
            assertEquals(s.name, 7, Subjects.count(s.quiz, s.correctField));
            assertEquals(s.name, 3, Subjects.count(s.quiz, s.wrongField));
            assertEquals(s.name, 10, Subjects.count(s.quiz, s.totalField));

            // A second quiz instance checks back: it returns to the list and finishes, and the
            // reset check covers the index too.
            Activity again = Robolectric.buildActivity(s.quiz).setup().get();
            again.onBackPressed();
            assertOpens(again, s.list);
            assertTrue(s.name + " quiz left open after back", again.isFinishing());
            s.assertReset(true);
        }
    }
}
