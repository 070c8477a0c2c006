package com.beldalix.gkpreviousyear;

/**
 * Placeholder question banks. No file holds the question wording, options or explanations, so
 * each quiz builds them here at its bank's length; the real exam labels and answer keys stay in
 * the quizzes.
 */
final class QuestionBank {

    private QuestionBank() {
    }

    /** Question i reads "प्रश्न i+1". */
    static String[] questions(int count) {
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = "प्रश्न " + (i + 1);
        }
        return texts;
    }

    /** One option column, each entry naming its letter, for example "विकल्प (b)". */
    static String[] options(int count, String letter) {
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = "विकल्प (" + letter + ")";
        }
        return texts;
    }

    /** Answer keys cycling a, b, c, d, for a bank that has none. */
    static String[] keys(int count) {
        String[] keys = new String[count];
        for (int i = 0; i < count; i++) {
            keys[i] = String.valueOf((char) ('a' + i % 4));
        }
        return keys;
    }

    /** One explanation per key, naming the keyed letter. */
    static String[] explanations(String[] keys) {
        String[] texts = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            texts[i] = "सही उत्तर (" + keys[i] + ")";
        }
        return texts;
    }
}
