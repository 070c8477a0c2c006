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

import s1.b_2;
import s1.e_2;
import s1.f_2;
import s1.h_2;
import s1.k_2;
import s1.m_2;

/**
 * Plays one 10-question set from parallel arrays (questions, quizEntries, quizEntries2, quizItems,
 * questions2, answerKeys, solutions, examSources). All of them are read at the same index, so each
 * must hold at least endIndex + 1 entries.
 */
public class prev_sports_quiz extends d_2{
    private h_2 adController;
    /**
     * These counters are static, so their values carry over into the next instance of this
     * activity. onBackPressed is the only place that resets them, and onCreate sets only
     * currentIndex and endIndex.
     */
    public static int currentIndex = 0;
    public static int currentQuestion = 1;
    /**
     * Incremented only when the first pick on a question is the keyed option.
     */
    public static int correctCount = 0;
    /**
     * Incremented only when the first pick on a question is wrong, so it holds the number of wrong
     * answers, not the number of questions.
     */
    public static int totalQuestions = 0;
    /**
     * Stays 0 until an option is picked for the current question, then becomes 1. onNextClick sets
     * it back to 0.
     */
    public static int answered = 0;
    public static int endIndex = 0;
    TextView optionA,optionB,optionC,optionD,questionView,solutionView,counterView,examView;
    ImageView nextButton,optionTwoImage,optionThreeImage;
    Animation leftToRightAnim, rightToLeftAnim, fadeInAnimation, bounceAnim;
    private FrameLayout adContainer;
    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        // Hides the status bar while the quiz is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // banner ad, shown only once it has loaded
        adContainer = findViewById(R.id.adView);
        // Kept hidden so no empty strip shows if the load fails.
        adContainer.setVisibility(View.GONE);
        adController = new h_2(this);
        adController.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adController.setAdSize(buildAdSize());

        adContainer.addView(adController);
        adController.setAdListener(new b_2() {
            @Override
            public void p() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void n(k_2 loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });
        // the banner request is sent once this callback fires
        m_2.a(this, consentError -> onConsentUpdated(consentError));

        counterView = findViewById(R.id.counter);
        questionView = findViewById(R.id.question);
        examView = findViewById(R.id.exam);
        examView.setVisibility(View.VISIBLE);
        optionA = findViewById(R.id.option_a);
        optionB = findViewById(R.id.option_b);
        optionC = findViewById(R.id.option_c);
        optionD = findViewById(R.id.option_d);
        solutionView = findViewById(R.id.Solution);

        nextButton = findViewById(R.id.next);
        optionTwoImage = findViewById(R.id.share);
        optionThreeImage = findViewById(R.id.whatsapp);

        leftToRightAnim = AnimationUtils.loadAnimation(this, R.anim.translate_left_two_right);
        rightToLeftAnim = AnimationUtils.loadAnimation(this, R.anim.translate_right_to_left);
        bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.downtoup);

        optionA.startAnimation(leftToRightAnim);
        optionB.startAnimation(rightToLeftAnim);
        optionC.startAnimation(leftToRightAnim);
        optionD.startAnimation(rightToLeftAnim);
        questionView.startAnimation(bounceAnim);


        nextButton.setOnClickListener(view -> onNextClick(view));
        optionA.setOnClickListener(view -> onOptionAClick(view));
        optionB.setOnClickListener(view -> onOptionBClick(view));
        optionC.setOnClickListener(view -> onOptionCClick(view));
        optionD.setOnClickListener(view -> onOptionDClick(view));
        optionTwoImage.setOnClickListener(view -> shareQuestion(view));
        optionThreeImage.setOnClickListener(view -> shareOnWhatsapp(view));

        // each set holds 10 questions
        int start = prev_sports_main.v;
        // With v = 3, start becomes 30 and the set covers indices 30 to 39. With v = 0 the set
        // starts at index 0.
        if (start != 0){
            start = start * 10;
        }
        currentIndex = start;
        examView.setText(examSources[currentIndex]);
        questionView.setText(questions[currentIndex]);
        optionA.setText(quizEntries[currentIndex]);
        optionB.setText(quizEntries2[currentIndex]);
        optionC.setText(quizItems[currentIndex]);
        optionD.setText(questions2[currentIndex]);
        // Last index of the set, inclusive. A start of 30 gives 39.
        endIndex = currentIndex+9;
    }

   /**
    * The consent result is not inspected, so the banner is requested whatever it reports.
    */
   private void onConsentUpdated(x1.b_2 consentError) {
        loadAdRequest();

    }

    // adaptive banner size for the full screen width in dp
    private f_2 buildAdSize() {
        // Dividing pixels by density gives dp, and the cast truncates. For example, 1080 px at
        // density 2.625 gives 411 dp.
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels /getResources().getDisplayMetrics().density);
        return f_2.a(this, adWidth);
    }

    private void onNextClick(View view){

        // On the last question, Next opens the result screen even if no option was picked, because
        // the answered check sits inside this branch.
        if (currentIndex < endIndex) {
            // Next does nothing but warn until the current question has been answered.
            if (answered == 0){
                Toast.makeText(getApplicationContext(), "Choose Your Answer", Toast.LENGTH_SHORT).show();
            } else{
                currentIndex = currentIndex + 1;
                currentQuestion++;
                counterView = findViewById(R.id.counter);
                // currentQuestion starts at 1, so after the ninth Next the counter reads "10/10".
                counterView.setText(currentQuestion + "/10");
                solutionView.setVisibility(View.INVISIBLE);
                solutionView.setText("");
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
                questionView.setText(questions[currentIndex]);
                optionA.setText(quizEntries[currentIndex]);
                optionB.setText(quizEntries2[currentIndex]);
                optionC.setText(quizItems[currentIndex]);
                optionD.setText(questions2[currentIndex]);
                optionA.setBackgroundResource(R.drawable.options);
                optionB.setBackgroundResource(R.drawable.options);
                optionC.setBackgroundResource(R.drawable.options);
                optionD.setBackgroundResource(R.drawable.options);
                // Cleared so that the first pick on the new question is scored.
                answered = 0;

                optionA.startAnimation(leftToRightAnim);
                optionB.startAnimation(rightToLeftAnim);
                optionC.startAnimation(leftToRightAnim);
                optionD.startAnimation(rightToLeftAnim);
                questionView.startAnimation(bounceAnim);

            }
        }

        else{
            // Reached on the Next after index endIndex. The counters are left as they are for the
            // result screen.
            Intent intent = new Intent(getApplicationContext(), prev_sports_result.class);
            startActivity(intent);
        }

    }
    private void onOptionAClick(View view) {

        // A solution of "_" means the question has no explanation, so the box stays hidden.
        // Otherwise the explanation is shown on every pick, before scoring.
        if (solutions[currentIndex].equals("_")) {
            solutionView.setVisibility(View.GONE);
        } else {
            solutionView.setText("व्याख्या :-\n" + solutions[currentIndex]);
            solutionView.setVisibility(View.VISIBLE);
            solutionView.startAnimation(fadeInAnimation);
        }

        // answerKeys holds "a" to "d". Any other value matches no case, so nothing is scored,
        // answered stays 0 and the options stay enabled.
        switch (answerKeys[currentIndex]) {
            case "a":
                // Only the first pick counts toward the score. Disabling all four options keeps a
                // second click from changing correctCount or totalQuestions.
                if (answered == 0) {
                    correctCount++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    totalQuestions++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                // The picked option turns red and the keyed option turns green.
                optionA.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    totalQuestions++;
                    answered = 1;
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
                    totalQuestions++;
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
    /**
     * Same rules as onOptionAClick, with B as the picked option.
     */
    private void onOptionBClick(View view) {

        if (solutions[currentIndex].equals("_")) {
            solutionView.setVisibility(View.GONE);
        } else {
            solutionView.setText("व्याख्या :-\n" + solutions[currentIndex]);
            solutionView.setVisibility(View.VISIBLE);
            solutionView.startAnimation(fadeInAnimation);
        }

        switch (answerKeys[currentIndex]) {
            case "a":
                if (answered == 0) {
                    totalQuestions++;
                    answered = 1;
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
                    correctCount++;
                    answered = 1;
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
                    totalQuestions++;
                    answered = 1;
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
                    totalQuestions++;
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
    /**
     * Same rules as onOptionAClick, with C as the picked option.
     */
    private void onOptionCClick(View view) {

        if (solutions[currentIndex].equals("_")) {
            solutionView.setVisibility(View.GONE);
        } else {
            solutionView.setText("व्याख्या :-\n" + solutions[currentIndex]);
            solutionView.setVisibility(View.VISIBLE);
            solutionView.startAnimation(fadeInAnimation);
        }

        switch (answerKeys[currentIndex]) {
            case "a":
                if (answered == 0) {
                    totalQuestions++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    totalQuestions++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    correctCount++;
                    answered = 1;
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
                    totalQuestions++;
                    answered = 1;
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
    /**
     * Same rules as onOptionAClick, with D as the picked option.
     */
    private void onOptionDClick(View view) {

        if (solutions[currentIndex].equals("_")) {
            solutionView.setVisibility(View.GONE);
        } else {
            solutionView.setText("व्याख्या :-\n" + solutions[currentIndex]);
            solutionView.setVisibility(View.VISIBLE);
            solutionView.startAnimation(fadeInAnimation);
        }

        switch (answerKeys[currentIndex]) {
            case "a":
                if (answered == 0) {
                    totalQuestions++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    totalQuestions++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    totalQuestions++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    correctCount++;
                    answered = 1;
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


    private void shareQuestion(View view) {

        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, ""+getString(R.string.app_name));
        String linkTo = getString(R.string.weblink);
        // The shared text is the question, the four options labelled [A] to [D], then the weblink
        // string after a blank line.
        sendIntent.putExtra(Intent.EXTRA_TEXT, questionView.getText() + "\n[A] " + optionA.getText() + "\n[B] " + optionB.getText() + "\n[C] " + optionC.getText() + "\n[D] " + optionD.getText() + "\n\n" + linkTo);
        // The chooser lets the user pick any app that accepts plain text.
        Intent intent = Intent.createChooser(sendIntent,"Share It :--");
        startActivity(intent);

    }
    private void shareOnWhatsapp(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Limits the intent to the WhatsApp package. If that app is not installed, startActivity
        // throws ActivityNotFoundException, which is caught below.
        sendIntent.setPackage("com.whatsapp");
        String linkToWhatsapp = getString(R.string.weblink);
        sendIntent.putExtra(Intent.EXTRA_TEXT, questionView.getText() + "\n[A] " + optionA.getText() + "\n[B] " + optionB.getText() + "\n[C] " + optionC.getText() + "\n[D] " + optionD.getText() + "\n\n" + linkToWhatsapp);
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), "Whatsapp app not installed in your phone ", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadAdRequest() {
        e_2 adRequest = new e_2.a_2().c();
        adController.b(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Resets the static counters so the next set starts from zero. endIndex is not reset here
        // because onCreate always recomputes it. This starts prev_sports_main instead of calling
        // super, so this activity is not finished here.
        currentIndex = 0;
        correctCount = 0;
        totalQuestions = 0;
        answered = 0;
        currentQuestion = 1;
        Intent intent = new Intent(getApplicationContext(), prev_sports_main.class);
        startActivity(intent);

    }


}
