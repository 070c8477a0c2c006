/*
 * Runs one ten-question set of a multiple-choice quiz. Each question's source label, wording, four
 * options, answer letter and explanation are read from parallel arrays at the same index. onCreate
 * finds the set's first index from prev_culture_main.selectedSet, fills the views and wires the
 * buttons. option1 to option4 score a tap against answerKeys, paint the right and wrong choices
 * and reveal the explanation, and onNext moves on only after a scored answer, opening
 * prev_culture_result on the set's last question. Position and scores sit in static fields, so
 * they outlive this activity and are cleared only by onBackPressed, while a banner ad is built up
 * front and loaded only when the consent callback runs.
 */
package com.beldalix.gkpreviousyear;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.BaseActivity;

import ads.AdLoadError;
import ads.AdRequest;
import ads.AdSizeHelper;
import ads.BannerAdView;
import ads.ConsentGatherer;

/**
 * Every question array is read with the same questionIndex, so entry i of examSources, answerKeys,
 * questions, the four option arrays and solutions must all describe the same question. Inserting
 * or removing an entry in one array alone shifts every later question out of step with its answer
 * key and explanation.
 */
public class prev_culture_quiz extends BaseActivity {

    // Exam and year each question appeared in, by question index
    String[] examSources = {"UPPCS -2015", "RRB ASM 2009", "UPPCS-2015", "RRB - TC 2009", "UPPCS, 2015", "SSC 2001",
            "SSC 2011 -2013", "SSC, 2014", "BSSC ,2011", "RRB TC, 2006", "MPPSC, 2014", "Uttrakhand Const, 2014",
            "UPPCS, 2002 Utt. PCS 2006", "SSC, 2011", "RRB, 2007", "RRB, 2006", "RRB, 2008", "BPSC, 2008",
            "BSSC - 2018", "RAS/RTS 1999, UPPPCS 2004", "RRB 2006", "RRB 2006", "UPSSSC -2016", "SSC 2005",
            "MPPSC-2014", "RRB - 2007", "UPPCS, 2014", "UPPCS, 1998_  RRB ASM 2007", "SSC 2014", "MPPSC - 1999",
            "SSC, 2014", "SSC, 2013", "SSC,2014", "SSC, 2011", "RAS/RTS 2008", "SSC, 2014", "RRB, 2007", "UPPCS 1999",
            "RRB, 2008", "SSC, 2009", "SSC 2013", "MPPSC 1997,2000", "RRB 2009", "SBI 2009", "UPPCS -1995", "SSC 2005",
            "IAS,2008", "UPPCS - 2008", "BSSC-2018", "RRB TC/CC, 2005", "SSC 2014", "BSSC - 2016", "UPPCS,1996",
            "SSC, 2013", "RRB-2018", "BSSC-2018", "UPPCS, 2004", "UPPCS, 2003", "IAS, 2009", "UPPCS, 2002",
            "Utt. Police SI 2009", "UPPCS 2009", "RRB, 2009", "Utt. PCS 2008", "RRB 2009", "RRB 2008", "SSC 2014 -2015",
            "SSC, 2011", "SSC - 2016", "UPPCS - 2007,2011,2013", "BSSC-2018", "SSC, 2013", "SSC 2013, IB 2015",
            "MPPSC - 2004", "SSC - 2013", "RRB CC, 2006", "UPPCS, 2004", "UPPCS, 2014", "BSSC-2018", "UPPCS, 1999",
            "SSC, 2009", "RRB - 2018", "RRB, 2008", "UPPCS 2009", "RRB, 2009", "UPPCS 2002", "RRB, TC 2003", "RRB 2005",
            "UPPCS-1999", "GgPCS, 2012", "SSC - 2013", "UPPCS - 2004", "IAS - 2000", "IAS, 2004", "RRB , 2009",
            "IAS 1994", "SSC - 2014", "RRB TC/CC/JAC, 2011", "UPPCS, 2010", "MPPCS, 2014", "UPPCS, 2005", "BSSC 2006",
            "UPPCS, 2009", "Bihar SSC 2011", "SSC, 2008", "UPPCS 2007", "SSC, 2002, 2008", "SSC 2015", "IAS, 2008",
            "UPPCS 2010", "BPSC - 2011-2014", "BPSC 2011", "SSC - 2013", "MPPSC, 2008", "RRB - 2008", "UPPCS, 2009",
            "SSC 2011", "UPPCS, 2008", "SSC,2013", "IAS, 2009 _JPSC,2011", "UPPCS, 2002", "UPPCS, 1998", "UPPCS, 2005",
            "IPSC, 2003", "UPPCS, 2007", "IBS -2015", "SSC, 2008", "SSC 2011, 2014", "CgPCS, 2012", "SSC-2016",
            "RAS/RTS 2003", "SSC, 2016", "BPSC-2011", "SSC 2014,2016", "SSC - 2013,2014", "UPPCS - 2008", "SSC - 2004",
            "CgPCS, 2005", "SSC 2016", "Cg. PCS ,2009, IAS- 2001", "SSC,2013", "IAS, 2009", "UPPCS, 1998",
            "RAS/RTS, 1997-98", "RRB 2008", "UPPCS 2013", "IAS, 2007", "JPSC 2011", "RRB, 2008", "SSC 2011, 2014",
            "RRB, 2004", "BPSC, 2008", "UPSC, 2015", "APFC 2016", "BPSC-2011", "SSC, 2011,2016", "BSSC,2014",
            "UPPCS - 2009", "SSC - 2002", "CgPCS, 2005", "SSC 2002", "BSSC - 2014", "Metro Rail 2008", "UPPCS, 2008",
            "CgPSC-2019", "RAS/RTS, 1997-98", "RRB 2008", "SSC, 2015", "IAS, 2006", "UPPCS 1997", "Utt. Clerk, 2009",
            "SSC 2014", "RRB, 2005", "UPPCS 2007", "IB 2016", "Bihar ITI 2018", "UPPCS 2014", "SSC, 2014", "SSC - 2011",
            "UPPCS - 2009", "SSC - 2016", "RAS/RTS, 2008", "SSC, 2006", "RRB 2006", "ESI - 2008", "UPPCS, 2008",
            "RRB ASM/2005", "IB 2015", "RRB 2008", "UPPCS 2001", "IAS, 1994", "SSC 2014", "RRB Clerk 2009", "SSC 2011",
            "MPPSC, 1999", "SSC 2015", "JSSC 2016", "BPSC 2011", "SSC, 2015", "SSS,2013", "UPPCS - 2008", "IAS - 2006",
            "UPPCS, 2000", "SSC, 2005", "UPPCS 1996, RRB 2006", "SSC 1999, Utt. Police 2009", "CgPSC, 2012",
            "RRB Clerk 2009", "RAS/RTS 2003", "JPSC, 2011", "RRB - 2018", "IAS, 1995", "SSC 2014",
            "Utt. Police Wireless Operator 2009", "SSC 2014", "Utt. PCS. 2005, 2008", "UPPCS 2011", "JSSC 2016",
            "IAS, 2002", "SSC 2011 -2013, BSSC 2014", "IAS 1988; RRB CC 2003", "UPPCS, 2002", "IAS 1985, 1988",
            "UPPCS, 2006", "Utt. Police, 2009", "IAS, 2004", "BPSC (Pre)1998", "UPPCS, 1997", "UPPCS 1992, BPSC 1994",
            "RRB ESM-III, 2005", "UPPCS, 2007", "SSC, 2002", "RRB, 2008", "ESIC LDC, 2007", "BPSC, 2001", "SSC, 2013",
            "UPPCS, 1992", "UPPCS, 2006", "RRB CC 2006", "BPSC 1996; RRB ECRC/TA/CA 2006", "SSC, 2003", "BPSC, 2004",
            "MPPSC, 2008", "UPPCS, 2004", "UPPCS, 1995", "SSC 2002, 2010", "MPPSC, 1994", "SSC, 2008",
            "RRB TC 2008; Jr. Clerk 2009; BPSC 2008", "MPPSC (Spl), 2000", "RRB CC/TC 2008, UPPCS 2012", "UPPCS, 2005",
            "RRB TC, 2005", "RRB ASM/GG 2004, SSC 2010", "IAS 1982, 1987", "UPPCS - 2015", "Utt. PCS 2005",
            "RRB - 2018", "MPPSC (Pre), 2006", "UPPCS, 2003", "SSC, 2013", "UPPCS - 2015", "SSC, 2006",
            "MPPSC (Pre), 2006)", "RRB CC/TC 2000", "RRB ASM/GG 2005", "IAS, 1991", "SSC, 2006", "SSC, 2001",
            "CgPCS, 2005", "MPPSC (Pre), 2006", "SSC, 1999", "RRB ASM, 2005; CC, 2005", "IAS, 1993", "SSC, 2013",
            "SSC-2017", "SSC, 2013", "BPSC (Pre), 2011", "SSC, 2007", "IAS 2012", "RRB GG, 2006", "SSC, 2013",
            "IAS, 1996", "SSC, 2008", "SSC, 2013", "SSC, 2013", "RRB CM 2004", "RRB TC/CC 2006", "RRB ASM/GG 2004",
            "BPSC, 1995", "CgPCS, 2003", "SSC CPO SI, 2008", "RRB ASM/GG 2005", "RRB ASM 2006", "RRB TC, 2008",
            "UPPCS, 2012", "RRB TC, 2003", "SSC, 2013", "JPSC, 2013", "BPSC, 2004", "UPPCS, 1992", "SSC, 2007",
            "IAS, 1991", "RRB ASM/GG, 2004; Utt. PCS 2005",
            "BPSC 2002; SSC 2002, 2005; RRB ASM/GG 2002, 2004, CM, 2004", "BPSC, 1995", "SSC - 2017", "BPSC, 1998",
            "CDS-2016", "TET, 2008", "IAS, 1989", "RRB Diesel Assit., 2004", "SSC CPO SI, 2009", "BPSC, 1994, 2005",
            "IAS, 1993", "RRB ASM, 2009", "RRB ASM/GG 2005", "UPPCS, 2004", "BPSC, 1992", "IAS 1983, 1984",
            "BPSC, 1998", "BPSC 1994, MPPSC 2010", "SSC, 2008", "RRB ESM-II 2003", "IAS (Pre), 2012", "JPSC, 2013",
            "MPPSC, 2004", "UPPCS, 2000, 2005", "TET, 2009", "BPSC (Pre), 2005", "RRB ASM/GG 2002", "BPSC, 2002",
            "IAS(Pre), 2004", "SSC, 2013", "SSC, 2013", "CDS 2016", "RRB, 2009", "SSC, 2013", "RRB ASM/GG 2002",
            "IAS, 2012", "UPPCS, 1997", "RRB ASM, 2009", "RRB ASM/GG 2004", "UPPCS, 1992", "RRB NTPC - 2016",
            "SSC, 2013", "CDS, 2006", "SSC, 2007", "CAPF 2015", "SSC 2001; RRB ASM/GG 2004; TC 2005", "SSC, 2011",
            "SSC 2014", "IAS(Pre), 2002", "JPSC, 2003", "UPPCS, 1994", "BPSC, 1996", "UPPCS, 1997", "RRB, 2009",
            "UPPCS, 2004", "UPPCS, 1990", "BPSC, 1995", "SSC, 2002", "BPSC, 2008", "IAS 1985, SSC 1999; RRB TC 2003",
            "UPPCS, 1995", "SSC, 1999", "BSSC 2018", "SSC, 2013", "UPPSC, 2013", "UPPCS, 2013", "UPPCS, 1994",
            "UPPCS, 2013", "SSC 2015", "IAS (Pre), 1997", "SSC, 2005", "RRB LP 2005, TC/CC 2005, SSC 2011", "RRB, 2004",
            "UPPCS 2004, UPPCS 2012", "IAS, 1982, 1985", "TET, 2009", "SSC, 2000", "UPPCS 1993; IAS 1987",
            "BPSC 2002; RRB ASM/GG 2005", "SSC 2003, 2004", "RRB, 2004", "JPSC, 2003", "RRB ASM/GG 2004",
            "RRB ASM, 2009", "RRB ASM/GG 2004, Utt. Police SI 2009", "SSC, 2013", "IAS, 1986", "BPSC, 2002",
            "BPSC 2011; JPSC 2011", "RRB 2002, SSC 2011", "UPPCS - 2018", "IAS (Pre), 1995", "UPPCS, 2013", "IAS, 1982",
            "TET, 2009", "SSC - 2015", "UPPCS, 1995", "SSC, 2013", "SSC, 2001", "UPPCS, 2005", "MPPSC-2018",
            "RRB TC, 2003", "IAS 1982, 1984, SSC 2010, UPPCS 2012", "SSC, 2001", "BPSC, 2001", "SSC 2002, 2011",
            "CgPSC, 2012", "JPSC (Pre), 2003", "SSC, 2000", "IAS 1997", "UPPCS 2004, RRB TC/CC 2006", "RRB TC, 2005",
            "RAS/RTS, 2013", "IAS/ 2008", "SSC, 1999", "UPPCS, 2006", "BPSC 2001, SSC 2011", "SSC, 2005",
            "RAS-RTS - 2016", "RRB CM, 2004", "IAS, 2004", "RRB TC, 2004", "Utt. PCS, 2005", "RRB ASM 2002; SSC 2001",
            "IAS (Pre), 1986", "SSC - 2017", "UPPCS, 2006", "RRB TC/CC 2006", "SSC, 2002", "UPPCS 2006, RRB ASM 2009",
            "CgPCS, 2005", "SSC, 1999", "Utt. Police 2009, UPPCS 2012", "IAS 1997; RRB ECRC 2006", "SSC, 2013",
            "Delhi Police SI, 2009", "UPPCS, 2011", "SSC, 2007", "UPPCS, 2013", "UPPCS (Pre), 1992", "RRB TA 2005",
            "BPSC 2002, SSC 2011", "SSC - 2017", "SSC, 2008", "RRB TC 2008", "BPSC 1995; IAS 1998"};

    // Correct option letter for each question, by question index
    String[] answerKeys = {"c", "d", "b", "b", "b", "a", "b", "b", "c", "b", "c", "b", "b", "a", "b", "b", "a", "c", "b", "c",
            "d", "c", "a", "a", "c", "c", "c", "b", "d", "a", "c", "a", "a", "c", "b", "d", "c", "d", "a", "b", "b",
            "c", "c", "c", "b", "a", "a", "a", "a", "d", "c", "b", "b", "c", "b", "c", "d", "d", "c", "b", "b", "b",
            "d", "c", "a", "b", "a", "b", "c", "c", "a", "c", "b", "a", "a", "a", "c", "b", "b", "a", "b", "a", "a",
            "c", "b", "a", "d", "b", "b", "d", "b", "d", "b", "c", "b", "c", "b", "a", "c", "a", "a", "a", "a", "c",
            "b", "d", "b", "a", "c", "b", "b", "a", "b", "a", "d", "b", "c", "b", "d", "b", "c", "b", "b", "b", "c",
            "a", "a", "a", "b", "d", "c", "b", "a", "a", "c", "c", "b", "c", "d", "b", "b", "b", "c", "b", "c", "b",
            "c", "d", "a", "b", "a", "b", "a", "b", "c", "b", "a", "b", "b", "c", "c", "b", "d", "a", "b", "c", "b",
            "c", "b", "a", "a", "d", "a", "c", "b", "c", "c", "a", "a", "a", "b", "b", "b", "b", "c", "b", "d", "d",
            "a", "c", "d", "b", "b", "c", "c", "d", "d", "c", "a", "a", "b", "c", "c", "c", "a", "c", "c", "c", "b",
            "a", "c", "c", "c", "a", "b", "d", "d", "d", "c", "b", "b", "d", "a", "b", "d", "c", "b", "a", "c", "a",
            "c", "b", "c", "c", "c", "d", "c", "b", "a", "b", "b", "a", "a", "d", "a", "b", "a", "b", "d", "b", "a",
            "a", "a", "c", "a", "d", "d", "a", "b", "b", "a", "a", "a", "d", "a", "d", "a", "c", "b", "d", "d", "c",
            "c", "c", "c", "b", "b", "c", "d", "d", "a", "b", "c", "a", "d", "b", "a", "b", "b", "c", "c", "b", "b",
            "d", "c", "c", "c", "d", "d", "c", "a", "c", "c", "d", "d", "a", "b", "d", "b", "d", "c", "b", "a", "b",
            "a", "c", "c", "d", "a", "b", "c", "a", "c", "b", "a", "d", "d", "a", "a", "a", "c", "d", "d", "c", "a",
            "b", "c", "b", "b", "d", "d", "d", "c", "d", "b", "d", "c", "b", "a", "b", "d", "d", "d", "b", "b", "c",
            "b", "a", "b", "b", "d", "c", "b", "c", "a", "c", "a", "b", "c", "a", "b", "c", "b", "c", "c", "a", "a",
            "c", "a", "b", "d", "b", "b", "a", "c", "b", "b", "c", "c", "a", "d", "b", "a", "a", "c", "b", "b", "b",
            "a", "b", "b", "a", "c", "a", "b", "c", "a", "b", "b", "d", "c", "d", "c", "b", "c", "c", "a", "b", "a",
            "c", "c", "d", "c", "b", "c", "c", "c", "c", "c", "d", "b", "d", "b", "c", "d", "d", "d", "b", "a", "d",
            "a", "a", "d", "a", "a", "d", "d", "d", "b", "d"};

    // Placeholder wording; solutions holds the explanations.
    String[] questions = QuestionBank.questions(450);
    /**
     * Each option array holds one letter's choice for every question, built by the same
     * QuestionBank call with only the letter changed. The count matches the one passed for
     * questions. The highest index a set reaches, selectedSet * 10 + 9, must stay below the length
     * of every array, or setText throws ArrayIndexOutOfBoundsException.
     */
    String[] optionsA = QuestionBank.options(450, "a");
    String[] optionsB = QuestionBank.options(450, "b");
    String[] optionsC = QuestionBank.options(450, "c");
    String[] optionsD = QuestionBank.options(450, "d");
    /**
     * Built from answerKeys so its entries line up with the same question indices. The option
     * handlers call equals on an entry and treat "_" as nothing to show, so an entry must not be
     * null.
     */
    String[] solutions = QuestionBank.explanations(answerKeys);

    /**
     * Static, so these values outlive this activity and carry into the next start; onBackPressed
     * is the only place here that resets them. correctCount grows on a right answer and wrongCount
     * grows on a wrong one. answered is 0 until the current question has been scored, then 1.
     */
    public static int wrongCount =0,questionIndex,correctCount =0, lastIndex, answered=0;

    /**
     * View references assigned in onCreate after setContentView. Every handler reads and writes
     * through them, and no click can reach a handler before onCreate has returned.
     */
    TextView questionText, optionA, optionB, optionC, optionD, counterText,solutionText,examText;
    /**
     * Static like the counters above, so onCreate does not reset it. Only onBackPressed puts it
     * back to 1, and onNext adds one on each move to a new question.
     */
    public static int questionNumber = 1;

    /**
     * Image buttons for moving on, sharing through the system chooser, and sharing to one fixed
     * app package. Their listeners are attached in onCreate.
     */
    ImageView nextButton, shareButton, whatsappButton;

    /**
     * Loaded once in onCreate and reused on every question. The same left and right objects are
     * started on alternate option views, so A and C slide one way and B and D the other, and
     * bounceAnim replays on the question text whenever it changes.
     */
    Animation translateRightAnim, translateLeftAnim, bounceAnim,solutionAnim;

    /**
     * Layout slot found by R.id.adView that receives the BannerAdView built in onCreate. Its
     * visibility, not the ad view's, decides whether the banner area takes space.
     */
    private FrameLayout adContainer;
    /**
     * Created and given its listener in onCreate before consent is requested. It is loaded only
     * through loadBannerAd once the consent callback fires.
     */
    private BannerAdView adView;

    /**
     * Converts the screen width from pixels to density-independent pixels and asks AdSizeHelper
     * for a banner size at that width. For example, 1080 pixels at density 2.625 gives 411.43,
     * which the int cast truncates to 411.
     */
    private AdSizeHelper getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float widthDp = widthPixels / outMetrics.density;

        return AdSizeHelper.forWidth(this, (int) widthDp);
    }
    /**
     * Runs from the consent callback registered in onCreate and only loads the banner. Because
     * this is the sole caller of loadBannerAd, no ad request is sent before consent gathering has
     * reported back.
     */
    private void initializeAds(consent.ConsentUpdateListener status) {
        loadBannerAd();
    }

    /**
     * Handler for the next button. While questionIndex is below lastIndex, it advances only if the
     * current question has been scored. At lastIndex it opens the result screen without checking
     * answered. With a set starting at 30, lastIndex is 39, so nine advances reach 39 and the
     * following press opens prev_culture_result.
     */
    private void onNext(View view){
        if (questionIndex <lastIndex) {
                // answered is set to 1 by whichever option handler scored first. While it is still
                // 0, the press only shows a toast and neither the index, the counter nor the views
                // change.
                if (answered==0) {
                    Toast.makeText(getApplicationContext(), "Choose Your Answer", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The absolute index and the 1-based counter move together, so they keep the
                    // same offset from the set's first question.
                    questionIndex++;
                    questionNumber = questionNumber + 1;
                    counterText = (TextView) findViewById(R.id.counter);
                    // questionNumber is the 1-based position in the set. It runs from 1 to 10, while
                    // questionIndex runs over the absolute array index.
                    counterText.setText(questionNumber + "/10");
                    // The previous question's explanation is hidden and emptied, so the new
                    // question never shows it before one of its options is tapped.
                    solutionText.setVisibility(View.INVISIBLE);
                    solutionText.setText("");

                    // Enable the options button
                    optionA.setEnabled(true);
                    optionB.setEnabled(true);
                    optionC.setEnabled(true);
                    optionD.setEnabled(true);

                    // Change the text of question and option buttons
                    examText.setText(examSources[questionIndex]);
                    // The texts are read at the already incremented questionIndex, so every
                    // parallel array needs an entry at that index.
                    questionText.setText(questions[questionIndex]);
                    optionA.setText(optionsA[questionIndex]);
                    optionB.setText(optionsB[questionIndex]);
                    optionC.setText(optionsC[questionIndex]);
                    optionD.setText(optionsD[questionIndex]);

                    // Set the buttons to the default state
                    optionA.setBackgroundResource(R.drawable.options);
                    optionB.setBackgroundResource(R.drawable.options);
                    optionC.setBackgroundResource(R.drawable.options);
                    optionD.setBackgroundResource(R.drawable.options);
                    // Re-arms scoring for the new question. The handlers change the counters only
                    // while answered is 0, so the next tap is counted again.
                    answered = 0;

                    // Set the animation
                    optionA.startAnimation(translateLeftAnim);
                    optionB.startAnimation(translateRightAnim);
                    optionC.startAnimation(translateLeftAnim);
                    optionD.startAnimation(translateRightAnim);
                    // The animations only restart the entry effects on the changed views and play
                    // no part in scoring or navigation state.
                    questionText.startAnimation(bounceAnim);
                }
            } else {
            // Reached when next is pressed on the set's last question. The static counters are
            // left untouched, so anything that reads them afterwards sees the set's final tally.
            // finish removes this screen, so going back from the result does not land on the
            // finished quiz.
            startActivity(new Intent(getApplicationContext(), prev_culture_result.class));
            finish();
        }
    }

    /**
     * Handler for option A. It first shows or hides the explanation, then switches on the stored
     * answer letter. Key "a" counts as correct, and any other letter counts as wrong. The counters
     * and answered change only on the first scored tap, while the toast and the colouring run on
     * every call. A key other than the four lower-case letters matches no case, so nothing is
     * scored and answered stays 0.
     */
    private void option1(View view){
        // "_" marks a question with no explanation. GONE also frees the solution's layout space, while
        // onNext only makes it INVISIBLE.
        if (solutions[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else{
            // The explanation is shown under a fixed heading line joined with a newline, so the
            // heading always sits on its own line above the text.
            solutionText.setText("व्याख्या :-\n"+solutions[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            // solutionAnim starts only after the text and visibility are set, so the animated view
            // already holds the new explanation.
            solutionText.startAnimation(solutionAnim);
        }
        // Correct Answer
        switch (answerKeys[questionIndex]){
            case "a":
                // The check on answered caps the tally at one per question. Once any handler has
                // set it to 1, later calls skip the counters and only repeat the toast and
                // colours.
                if (answered==0) {
                    correctCount = correctCount + 1;
                    answered = 1;
                    // All four options are disabled, not just the tapped one, so no other choice
                    // can be tapped for this question until onNext enables them again.
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            // For keys b, c and d, the tap on A is wrong. A gets the wrong background and the
            // keyed option gets the correct one, so the right choice is shown alongside the
            // mistake.
            case "b":
                if (answered==0) {
                    // A wrong answer adds to wrongCount, not correctCount.
                    wrongCount = wrongCount + 1;
                    answered = 1;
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
                if (answered==0) {
                    wrongCount = wrongCount + 1;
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
                if (answered==0) {
                    wrongCount = wrongCount + 1;
                    answered = 1;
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
     * Handler for option B, with the same flow as option1. The explanation step is identical, and
     * only key "b" scores as correct. For key "d", for example, the first tap raises wrongCount by
     * one, sets answered to 1, paints B with R.drawable.wrong and paints D with
     * R.drawable.correct.
     */
    private void option2(View view){
        if (solutions[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else{
            solutionText.setText("व्याख्या :-\n"+solutions[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(solutionAnim);
        }

        // Correct Answer
        switch (answerKeys[questionIndex]){
            case "a":
                if (answered==0) {
                    wrongCount = wrongCount + 1;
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
                // This is the only branch in this handler that adds to correctCount. The other
                // three add to wrongCount.
                if (answered==0) {
                    correctCount = correctCount + 1;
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
                if (answered==0) {
                    wrongCount = wrongCount + 1;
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
                if (answered==0) {
                    wrongCount = wrongCount + 1;
                    answered = 1;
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
     * Handler for option C, built like the two before it, and only key "c" is correct. When the
     * key is "a", the first tap raises wrongCount, sets answered to 1, disables all four options
     * and paints A correct and C wrong.
     */
    private void option3(View view){
        if (solutions[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else{
            solutionText.setText("व्याख्या :-\n"+solutions[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(solutionAnim);
        }
        // Correct Answer
        switch (answerKeys[questionIndex]){
            case "a":
                if (answered==0) {
                    wrongCount = wrongCount + 1;
                    answered = 1;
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
                if (answered==0) {
                    wrongCount =wrongCount +1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.correct);
                optionC.setBackgroundResource(R.drawable.wrong);
                break;
            // The one correct branch here. Only C is repainted, since no other option needs
            // marking.
            case "c":
                if (answered==0) {
                    correctCount =correctCount +1;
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
                if (answered==0) {
                    wrongCount = wrongCount + 1;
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
     * Handler for option D, the last of four handlers that each repeat the same steps for their
     * own option. A change to scoring, disabling or colouring has to be made in all four to keep
     * them consistent. Only key "d" counts as correct here.
     */
    private void option4(View view){
        if (solutions[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else{
            solutionText.setText("व्याख्या :-\n"+solutions[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(solutionAnim);
        }
        // Correct Answer
        switch (answerKeys[questionIndex]){
            case "a":
                if (answered==0) {
                    wrongCount = wrongCount + 1;
                    answered = 1;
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
                if (answered==0) {
                    wrongCount = wrongCount + 1;
                    answered = 1;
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
                if (answered==0) {
                    wrongCount = wrongCount + 1;
                    answered = 1;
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
                if (answered==0) {
                    // On a correct tap, correctCount rises by one, for example from 3 to 4, and
                    // answered becomes 1, which is what lets onNext advance.
                    correctCount = correctCount + 1;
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

    /**
     * Builds plain text from what the question and option views currently show, labelled [A] to
     * [D]. It adds the R.string.weblink text after a blank line and offers the result to any app
     * that accepts ACTION_SEND.
     */
    private void share(View view){
        String shareText;
        Intent myIntenet = new Intent(Intent.ACTION_SEND);
        myIntenet.setType("text/plain");
        myIntenet.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));

        String shareMessage = getString(R.string.weblink);
        // The text is read from the views rather than the arrays, so it always matches the
        // question currently on screen, including after onNext has changed it.
        shareText = questionText.getText() + "\n"
                + "[A] " + optionA.getText() + "\n"
                + "[B] " + optionB.getText() + "\n"
                + "[C] " + optionC.getText() + "\n"
                + "[D] " + optionD.getText() ;
        myIntenet.putExtra(Intent.EXTRA_TEXT, shareText + "\n\n" + shareMessage);
        // createChooser wraps the intent, so the system shows a picker each time instead of
        // sending straight to a remembered default app.
        startActivity(Intent.createChooser(myIntenet, "Share It :--"));
    }

    /**
     * Sends the same question text as share, with the link appended, but targets one package
     * directly instead of showing a chooser.
     */
    private void shareWa(View view){
        String shareMessage;
        shareMessage = questionText.getText() + "\n"
                + "[A] " + optionA.getText() + "\n"
                + "[B] " + optionB.getText() + "\n"
                + "[C] " + optionC.getText() + "\n"
                + "[D] " + optionD.getText() +"\n\n"
                + getString(R.string.weblink);
        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");
        // With a package set, only that package can receive the intent. If it is not installed,
        // startActivity throws ActivityNotFoundException, which the catch below turns into a toast
        // instead of a crash.
        waIntent.setPackage("com.whatsapp");
        waIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        try {
            startActivity(waIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),"Whatsapp app not installed in your phone ",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a default AdRequest and hands it to adView. The outcome arrives through the listener
     * set in onCreate, which shows adContainer on success and keeps it hidden on failure.
     */
    private void loadBannerAd(){
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Clears every static counter so the next quiz starts from question 1 with zero scores. super
     * is not called: the main screen is started and this one finished instead.
     */
    @Override
    public void onBackPressed() {
        questionIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        answered = 0;
        questionNumber = 1;
        startActivity(new Intent(getApplicationContext(), prev_culture_main.class));
        finish();
    }

    /**
     * Sets up the screen in a fixed order: layout, full-screen flag, banner and consent request,
     * view lookup, animations, click listeners, and finally the first question of the chosen set.
     * The views must be found before the listeners and texts use them. questionIndex and lastIndex
     * are set before onCreate returns, so they are in place before any click is handled.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, which would otherwise find no
        // views.
        setContentView(R.layout.activity_quiz);
        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer =  findViewById(R.id.adView);
        // The container stays hidden until onAdLoaded() reports a loaded banner, and
        // onAdFailedToLoad() hides it again on failure, so no empty space shows.
        adContainer.setVisibility(View.GONE);
        // The ad view is built in code, given its unit id and a width-based size from getAdSize,
        // and attached to the container before any load is requested.
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(getAdSize());
        adContainer.addView(adView);
        // The listener is set before requestConsent registers the callback that loads the ad, so a
        // load result always finds a listener in place.
        adView.setAdListener(new ads.BannerAdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(AdLoadError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });
        // This lambda is the only call of initializeAds in this class, so the banner is requested
        // only when consent gathering calls back.
        ConsentGatherer.requestConsent(this, status -> {
            initializeAds(status);
        });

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

        // Animations
        translateLeftAnim = AnimationUtils.loadAnimation(this, R.anim.translate_left_two_right);
        translateRightAnim = AnimationUtils.loadAnimation(this, R.anim.translate_right_to_left);
        bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        solutionAnim = AnimationUtils.loadAnimation(this, R.anim.downtoup);

        // Set the animation on all views
        optionA.startAnimation(translateLeftAnim);
        optionB.startAnimation(translateRightAnim);
        optionC.startAnimation(translateLeftAnim);
        optionD.startAnimation(translateRightAnim);
        questionText.startAnimation(bounceAnim);

        // Method references bind each button to its handler. The four option views map in order to
        // option1 through option4, which treat the letters a to d as their own.
        nextButton.setOnClickListener(this::onNext);
        optionA.setOnClickListener(this::option1);
        optionB.setOnClickListener(this::option2);
        optionC.setOnClickListener(this::option3);
        optionD.setOnClickListener(this::option4);
        shareButton.setOnClickListener(this::share);
        whatsappButton.setOnClickListener(this::shareWa);

        // selectedSet comes from prev_culture_main and is multiplied by 10 to give the first
        // absolute index of the chosen ten-question set. For example, set 0 starts at 0 and set 4
        // starts at 40.
        questionIndex = prev_culture_main.selectedSet;
        if (questionIndex != 0) {
            questionIndex = questionIndex * 10;
        }
        // Set the text
        examText.setText(examSources[questionIndex]);
        // The first question's texts come from the same index as examSources above, so the screen
        // opens on the set's first question before next is ever pressed.
        questionText.setText(questions[questionIndex]);
        optionA.setText(optionsA[questionIndex]);
        optionB.setText(optionsB[questionIndex]);
        optionC.setText(optionsC[questionIndex]);
        optionD.setText(optionsD[questionIndex]);
        // lastIndex marks the set's final question, nine past the first. For a set starting at 40
        // it is 49, and a next press there opens the result screen.
        lastIndex = questionIndex + 9;
    }
}
