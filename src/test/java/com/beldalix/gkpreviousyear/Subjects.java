/*
 * Lists each subject's list, quiz, result and parent screens with its level count and the names of
 * the static fields its classes use, so one loop per test can cover all of them by reflection.
 * plain fills in the field names most subjects share, and the explicit entries name the rest. get,
 * count and set read and write those fields, turning a missing or inaccessible field into an
 * AssertionError naming class and field. finishedRun and assertReset build on them to set up a
 * finished run and to check the reset state.
 */
package com.beldalix.gkpreviousyear;

import android.app.Activity;

import java.lang.reflect.Field;

/** Test table: each subject's screens and the names its classes give their level, keys and counters. */
final class Subjects {

    final String name;
    /**
     * list is the level list, quiz the question screen, result the score screen, and parent the
     * screen that back from the list leads to.
     */
    final Class<? extends Activity> list, quiz, result, parent;
    final int levels;
    /**
     * levelField is a static field of the list class; the rest belong to the quiz class, keysField
     * and examsField read from an instance. examsField is null when the quiz has no exam labels,
     * which QuizTest takes to mean a hidden exam line.
     */
    final String levelField, keysField, examsField, indexField, correctField, wrongField, totalField;

    private Subjects(String name, Class<? extends Activity> list, Class<? extends Activity> quiz,
            Class<? extends Activity> result, Class<? extends Activity> parent, int levels, String levelField,
            String keysField, String examsField, String indexField, String correctField, String wrongField,
            String totalField) {
        this.name = name;
        this.list = list;
        this.quiz = quiz;
        this.result = result;
        this.parent = parent;
        this.levels = levels;
        this.levelField = levelField;
        this.keysField = keysField;
        this.examsField = examsField;
        this.indexField = indexField;
        this.correctField = correctField;
        this.wrongField = wrongField;
        this.totalField = totalField;
    }

    /**
     * For subjects whose classes use selectedLevel, answerKeys, questionIndex and the shared
     * counter names, with no exam labels.
     */
    private static Subjects plain(String name, Class<? extends Activity> list, Class<? extends Activity> quiz,
            Class<? extends Activity> result, Class<? extends Activity> parent, int levels) {
        return new Subjects(name, list, quiz, result, parent, levels, "selectedLevel", "answerKeys", null,
                "questionIndex", "correctCount", "wrongCount", "questionNumber");
    }

    /**
     * Every test loop visits the subjects in this order, and each level count must equal its
     * list's row count.
     */
    static final Subjects[] ALL = {
            plain("biology", prev_bio_main.class, prev_bio_quiz.class, prev_bio_result.class, pre_science_main.class,
                    77),
            new Subjects("chemistry", prev_chemistry_main.class, prev_chemistry_quiz.class, prev_chemistry_result.class,
                    pre_science_main.class, 57, "selectedLevel", "answerKeys", "examSources", "currentIndex",
                    "correctCount", "wrongCount", "questionNumber"),
            plain("computer", prev_computer_main.class, prev_computer_quiz.class, prev_computer_result.class,
                    home.class, 50),
            new Subjects("physics", prev_physics_main.class, prev_physics_quiz.class, prev_physics_result.class,
                    pre_science_main.class, 62, "selectedTest", "correctAnswers", "examLabels", "currentIndex",
                    "correctCount", "wrongCount", "questionNumber"),
            new Subjects("geography", prev_geo_main.class, prev_geo_quiz.class, prev_geo_result.class, home.class, 50,
                    "selectedSet", "answers", "exams", "questionIndex", "correctCount", "wrongCount", "questionNumber"),
            new Subjects("culture", prev_culture_main.class, prev_culture_quiz.class, prev_culture_result.class,
                    home.class, 45, "selectedSet", "answerKeys", "examSources", "questionIndex", "correctCount",
                    "wrongCount", "questionNumber"),
            new Subjects("sports", prev_sports_main.class, prev_sports_quiz.class, prev_sports_result.class, home.class,
                    16, "selectedLevel", "answerKeys", "examSources", "currentIndex", "correctCount", "wrongCount",
                    "questionNumber"),
            plain("hindi", prev_hindi_main.class, prev_hindi_quiz.class, prev_hindi_result.class, home.class, 5),
            plain("constitution", prev_cons_main.class, prev_cons_quiz.class, prev_cons_result.class, home.class, 5),
            plain("economy", prev_eco_main.class, prev_eco_quiz.class, prev_eco_result.class, home.class, 5),
            plain("miscellaneous", prev_vividh_main.class, prev_vividh_quiz.class, prev_vividh_result.class,
                    home.class, 5),
            plain("history 1", prev_his_one_main.class, prev_his_one_quiz.class, prev_his_one_result.class,
                    pre_history_main.class, 5),
            plain("history 2", prev_his_two_main.class, prev_his_two_quiz.class, prev_his_two_result.class,
                    pre_history_main.class, 5),
            plain("history 3", prev_his_three_main.class, prev_his_three_quiz.class, prev_his_three_result.class,
                    pre_history_main.class, 5),
    };

    /**
     * Looks up a field declared on exactly that class, not an inherited one; the target is null
     * for a static field. A missing field fails with a message such as prev_bio_quiz.answerKeys.
     */
    static Object get(Class<?> type, Object target, String field) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(type.getSimpleName() + "." + field, e);
        }
    }

    /**
     * Reads a static int field: reflection returns it boxed, and the cast unboxes it.
     */
    static int count(Class<?> type, String field) {
        return (Integer) get(type, null, field);
    }

    /**
     * Writes a static int field, with the same lookup and the same error for a missing field as
     * get.
     */
    static void set(Class<?> type, String field, int value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.setInt(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(type.getSimpleName() + "." + field, e);
        }
    }

    /** The quiz's counters as a run ends with the given score. */
    void finishedRun(int correct) {
        set(quiz, correctField, correct);
        set(quiz, wrongField, 10 - correct);
        set(quiz, totalField, 10);
        set(quiz, "answered", 1);
        set(quiz, indexField, 29);
    }

    /** The counters as the quiz's own back leaves them. */
    void assertReset(boolean indexToo) {
        // The reset state is zero correct, zero wrong, zero answered and a total of 1.
        org.junit.Assert.assertEquals(name, 0, count(quiz, correctField));
        org.junit.Assert.assertEquals(name, 0, count(quiz, wrongField));
        org.junit.Assert.assertEquals(name, 1, count(quiz, totalField));
        org.junit.Assert.assertEquals(name, 0, count(quiz, "answered"));
        // indexToo is false after try again, where the index keeps the 29 that finishedRun set.
        if (indexToo) {
            org.junit.Assert.assertEquals(name, 0, count(quiz, indexField));
        }
    }
}
