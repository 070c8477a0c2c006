package com.beldalix.gkpreviousyear;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import f.d_2;

import s1.e_2;
import s1.f_2;
import s1.h_2;
import s1.k_2;
import s1.m_2;

/**
 * Quiz screen for one ten-question set. The parallel text arrays are all read at the same
 * currentIndex, so each must have at least lastIndex + 1 entries. The progress fields are static
 * and outlive this activity. onCreate sets only currentIndex and lastIndex; the counts, answered
 * and questionNumber are reset only in onBackPressed.
 */
public class prev_physics_quiz extends d_2 {
    // 1 once the current question has been answered, 0 otherwise
    public static int answered;
    /**
     * Inclusive index of the final question in the current set. It is always currentIndex + 9 as
     * set in onCreate.
     */
    public static int lastIndex;
    /**
     * Counts only the first pick per question, guarded by answered.
     */
    public static int correctCount;
    public static int wrongCount;
    public static int currentIndex;
    /**
     * Shown to the user as "questionNumber/10". It is one-based and advances in step with
     * currentIndex.
     */
    public static int questionNumber = 1;
    TextView questionText, examText, optionA, optionB, optionC, optionD, solutionText, counterText;
    ImageView nextButton, shareButton, whatsappButton;
    Animation slideLeftAnim, slideRightAnim, bounceAnim, solutionAnim;
    private FrameLayout adContainer;
    private h_2 adView;

    /**
     * Converts the screen width from pixels to dp for the banner size. For example, 1080 px at
     * density 3.0 gives 360 dp. The cast truncates any fraction.
     */
    private f_2 getAdSize() {
        return f_2.a(this,
                (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density));
    }
    /**
     * Passed as the callback to m_2.a in onCreate. The banner request is sent only from here, not
     * directly in onCreate.
     */
    private void onAdInitialized(x1.b_2 status) {
        requestAd();
    }
    private void showNextQuestion(View view) {
        // On the last question of the set, tapping next opens the result screen straight away. The
        // answered flag is not checked in that case.
        if (currentIndex < lastIndex) {
            // An unanswered question blocks moving forward. Only the toast is shown, and no index
            // or counter changes.
            if (answered == 0) {
                Toast.makeText(getApplicationContext(), "Choose Your Answer", Toast.LENGTH_SHORT).show();
            } else {
                currentIndex++;
                questionNumber++;
                // Looks the counter view up again, although onCreate already assigned the same
                // field.
                counterText = findViewById(R.id.counter);
                counterText.setText(questionNumber + "/10");
                solutionText.setVisibility(View.INVISIBLE);
                solutionText.setText("");

                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
                // Button A shows quizTexts, B shows options, C shows questionTexts and D shows
                // options2. The correct-answer letters assume this mapping, so it must stay the
                // same as in onCreate.
                questionText.setText(questions[currentIndex]);
                optionA.setText(quizTexts[currentIndex]);
                optionB.setText(options[currentIndex]);
                optionC.setText(questionTexts[currentIndex]);
                optionD.setText(options2[currentIndex]);

                optionA.setBackgroundResource(R.drawable.options);
                optionB.setBackgroundResource(R.drawable.options);
                optionC.setBackgroundResource(R.drawable.options);
                optionD.setBackgroundResource(R.drawable.options);

                // Cleared only after the new question is loaded. Until this point, the previous
                // answer still counts as given.
                answered = 0;

                // A and C share one Animation instance, and B and D share another, so each pair
                // slides in together.
                optionA.startAnimation(slideLeftAnim);
                optionB.startAnimation(slideRightAnim);
                optionC.startAnimation(slideLeftAnim);
                optionD.startAnimation(slideRightAnim);
                questionText.startAnimation(bounceAnim);
            }
        } else {
            startActivity(new Intent(getApplicationContext(), prev_physics_result.class));
        }
    }

    private void handleOptionA(View view) {
        // "_" marks a question with no explanation, so the solution area is removed from the
        // layout entirely. showNextQuestion only makes it INVISIBLE, which keeps its space.
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(solutionAnim);
        }

        // correctAnswers holds the letters "a" to "d". These refer to the on-screen order A-D, not
        // to the array names feeding each button. Any other value matches no case: nothing is
        // scored and answered stays 0.
        switch (correctAnswers[currentIndex]) {
            case "a":
                // Only the first pick on a question changes the score. All four options are then
                // disabled, so further taps on this question are not delivered.
                if (answered == 0) {
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                // Only the picked option and the correct option get recoloured. The other two keep
                // the neutral background until the next question resets all four.
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    private void handleOptionB(View view) {
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(solutionAnim);
        }

        switch (correctAnswers[currentIndex]) {
            case "a":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    private void handleOptionC(View view) {
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(solutionAnim);
        }

        switch (correctAnswers[currentIndex]) {
            case "a":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.correct);
                optionC.setBackgroundResource(R.drawable.wrong);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.correct);
                optionC.setBackgroundResource(R.drawable.wrong);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    private void handleOptionD(View view) {
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(solutionAnim);
        }

        switch (correctAnswers[currentIndex]) {
            case "a":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.correct);
                optionD.setBackgroundResource(R.drawable.wrong);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.correct);
                optionD.setBackgroundResource(R.drawable.wrong);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.correct);
                optionD.setBackgroundResource(R.drawable.wrong);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * The shared text is the question, the four labelled options, a blank line and then the
     * weblink string. The subject is the app name.
     */
    private void shareQuiz(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        String shareMessage = getString(R.string.weblink);
        String share = questionText.getText() + "\n" + "[A] " + optionA.getText() + "\n" + "[B] " + optionB.getText() + "\n" + "[C] " + optionC.getText() + "\n" + "[D] " + optionD.getText();
        shareMessage = share + "\n\n" + shareMessage;
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share It :--"));
    }

    private void shareToWhatsapp(View view) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        // Restricting the intent to the WhatsApp package means no chooser appears. If that app is
        // missing, startActivity throws ActivityNotFoundException, which is caught below and shown
        // as a toast.
        whatsappIntent.setPackage("com.whatsapp");
        String share = questionText.getText() + "\n" + "[A] " + optionA.getText() + "\n" + "[B] " + optionB.getText() + "\n" + "[C] " + optionC.getText() + "\n" + "[D] " + optionD.getText() + "\n\n" + getString(R.string.weblink);
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, share);
        try {
            startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), "Whatsapp app not installed in your phone ", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestAd() {
        e_2 adRequest = new e_2.a_2().c();
        adView.b(adRequest);
    }
    /**
     * Resets all static quiz progress before returning to the test list, so the next set starts at
     * question 1 with zero counts. The default back handling is not called.
     */
    @Override
    public void onBackPressed() {
        currentIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        answered = 0;
        questionNumber = 1;
        startActivity(new Intent(getApplicationContext(), prev_physics_main.class));
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // Applied after setContentView, so the window goes fullscreen once the layout is already
        // set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The banner container starts hidden. The listener below shows it only after the callback
        // that logs a successful load, and hides it again after the one that logs a failure.
        adContainer = findViewById(R.id.adView);
        adContainer.setVisibility(View.GONE);
        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(getAdSize());
        adContainer.addView(adView);

        adView.setAdListener(new s1.b_2() {
            @Override
            public void n(k_2 adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
            @Override
            public void p() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        // The listener is attached before this call, so the first load result is always observed.
        m_2.a(prev_physics_quiz.this, this::onAdInitialized);
        counterText = findViewById(R.id.counter);
        questionText = findViewById(R.id.question);
        examText = findViewById(R.id.exam);
        examText.setVisibility(View.VISIBLE);
        optionA = findViewById(R.id.option_a);
        optionB = findViewById(R.id.option_b);
        optionC = findViewById(R.id.option_c);
        optionD = findViewById(R.id.option_d);
        solutionText = findViewById(R.id.Solution);
        nextButton = findViewById(R.id.next);
        shareButton = findViewById(R.id.share);
        whatsappButton = findViewById(R.id.whatsapp);

        slideLeftAnim = AnimationUtils.loadAnimation(this, R.anim.translate_left_two_right);
        slideRightAnim = AnimationUtils.loadAnimation(this, R.anim.translate_right_to_left);
        bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        solutionAnim = AnimationUtils.loadAnimation(this, R.anim.downtoup);

        // The entry animation here matches the one run for each later question in
        // showNextQuestion.
        optionA.startAnimation(slideLeftAnim);
        optionB.startAnimation(slideRightAnim);
        optionC.startAnimation(slideLeftAnim);
        optionD.startAnimation(slideRightAnim);
        questionText.startAnimation(bounceAnim);
        nextButton.setOnClickListener(this::showNextQuestion);
        optionA.setOnClickListener(this::handleOptionA);
        optionB.setOnClickListener(this::handleOptionB);
        optionC.setOnClickListener(this::handleOptionC);
        optionD.setOnClickListener(this::handleOptionD);
        shareButton.setOnClickListener(this::shareQuiz);
        whatsappButton.setOnClickListener(this::shareToWhatsapp);

        // each test set holds ten questions
        currentIndex = prev_physics_main.selectedTest;
        // Each test set holds ten questions, so the selected test number becomes the index of its
        // first question. For example, test 3 starts at index 30. Test 0 stays at index 0.
        if (currentIndex != 0) currentIndex *= 10;
        // The exam label is set once per set, from the first question's entry, and is not updated
        // when moving to later questions.
        examText.setText(examLabels[currentIndex]);
        questionText.setText(questions[currentIndex]);
        optionA.setText(quizTexts[currentIndex]);
        optionB.setText(options[currentIndex]);
        optionC.setText(questionTexts[currentIndex]);
        optionD.setText(options2[currentIndex]);
        // The last index is inclusive, giving ten questions. For example, a set starting at 30
        // ends at 39. This matches the "/10" counter, which starts at questionNumber 1.
        lastIndex = currentIndex + 9;
    }
}
