/*
 * Runs a ten-question multiple-choice quiz from parallel arrays of exam labels, questions, four
 * option columns, correct letters and explanations, all read at one shared static index. onCreate
 * turns the test number picked on the list screen into a start index, shows that question and
 * wires the buttons. Each option handler shows the explanation, scores only the first pick and
 * recolours the picked and correct buttons. The next handler moves on only after an answer, and
 * after the last question it opens the result screen. Back resets the static progress and returns
 * to the list, while a banner is created hidden and requested only from the consent callback.
 */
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

import app.BaseActivity;

import ads.AdLoadError;
import ads.AdRequest;
import ads.AdSizeHelper;
import ads.BannerAdListener;
import ads.BannerAdView;
import ads.ConsentGatherer;
import consent.ConsentUpdateListener;

/**
 * Quiz screen for one ten-question set. The parallel text arrays are all read at the same
 * currentIndex, so each must have at least lastIndex + 1 entries. The progress fields are static
 * and outlive this activity. onCreate sets only currentIndex and lastIndex; the counts, answered
 * and questionNumber are reset only in onBackPressed.
 */
public class prev_physics_quiz extends BaseActivity {

    // Exam and year in which each question was asked
    String[] examLabels = {
            "UPPCS 1990,RRB TC 2005",
            "RRBTC2005",
            "RRB METRORAIL 2002",
            "UPPCS 1994",
            "UPPCS 2013",
            "SSC,  2011",
            "utt.PCS 2003",
            "CDS 2015",
            "SSC,  2012",
            "UPPCS 1994",
            "RRB ASM GG 2006",
            "UPPCS 2008",
            "UPTET 2011",
            "MPPCS 2000",
            "UPPCS2013",
            "RRB ASM/GG 2004",
            "IAS 1994",
            "UPPCS 2011",
            "IAS 2002",
            "CDS - 2018",
            "RRB ASM/GG 2004",
            "SSC,  2013",
            "RRB ASM 2005",
            "RRB Gr.D 2003",
            "UPPCS 1992",
            "UPPCS 2013",
            "SSC,  2007",
            "SSC,  2011",
            "SSC, , 2015",
            "SSC, , 2002",
            "UPPCS, 2016",
            "UPPCS 2012",
            "UPPCS 2013",
            "BPSC  2002",
            "UPPCS 1995",
            "BPSC  2004",
            "UPPCS 2007",
            "utt.PCS 2003",
            "SSC,  2015",
            "IAS, 1999",
            "UPPCS 1995",
            "SSC,  cpo si 2008",
            "UPPCS 2009",
            "SSC, , 2014",
            "SSC,  2008",
            "IAS 2000",
            "NDA/NA 2011",
            "BPSC  2005",
            "CgPCS,2012",
            "Utt.PCS 2008",
            "IBPS CLERK 2011",
            "UPPCS,1999",
            "NDA/NA 2011",
            "BPSC  2005",
            "RRB Gr.D 2003",
            "UPPCS 1992",
            "UPPCS 1994",
            "SSC,  2007",
            "SSC,  2002",
            "UPSSSC, , 2015",
            "RRB 2004",
            "SSC, , 2014",
            "SSC,  2012",
            "RRB LOCO PILOT 2003",
            "RRB CC 2006",
            "SSC,  2013",
            "UPPCS 1990,RRB TC 2005",
            "RRB ESM 2003",
            "Utt.PCS 2008",
            "RRB TA 2009",
            "UPPCS, 1990",
            "UPPCS 1995",
            "UPPCS 1995",
            "SSC,  2008",
            "IAS 1995",
            "SSC,  2012",
            "SSC,  2013",
            "NDA/NA 2011",
            "RRB ASM/GG 2005",
            "RAS/RTS 2012",
            "UPPCS 2007",
            "SSC,  2013",
            "IAS 2007",
            "SSC,  2012",
            "SSC,  2000",
            "METRO RAIL 2002",
            "UPPCS, 1994",
            "SSC,  2013",
            "SSC, , 2014",
            "RRB, 2004",
            "SSC, , 2012",
            "RRB 2004",
            "UPPCS, 2013",
            "IAS, 1999",
            "RRB LOCO PILOT 2003",
            "RRB CC 2003",
            "UPPCS 1996",
            "RRB TC 2004",
            "SSC, 2013",
            "UPPCS 2006",
            "RRB TA 2009",
            "CDS 2004",
            "METRO 2003",
            "RRB CC 2003",
            "SSC, 2007",
            "NDA/NA 2012",
            "SSC,  2012",
            "UPPCS 2013",
            "IAS 1993",
            "RRB ASM/GG 2005",
            "IAS 2007",
            "UPPCS 2007",
            "SSC,  2013",
            "IAS 2009",
            "RRB TA 2009",
            "SSC,  2012",
            "RRB ASM/GG 2004",
            "UPPCS 1996",
            "RRB CC 2003",
            "RRB ESM 2009",
            "SSC, , 2011",
            "UPPCS, 1998",
            "RRB 2004",
            "RRB 2003",
            "UPPCS, 1990",
            "IAS 1997",
            "RRB GG 2002",
            "IAS 2003",
            "SSC,  2013",
            "RRB ESM 2003",
            "UPPCS 2006",
            "SSC, , 2014",
            "SSC,  2011",
            "RRB GROUP D 2003",
            "METRO RAIL 2002",
            "SSC,  2007",
            "RRB GG 2003",
            "RRB TA 2009",
            "IAS 2000",
            "SSC,  2013",
            "SSC,  2011",
            "IAS 2007",
            "SSC,  2014",
            "UPPCS 2002",
            "IAS 2006",
            "SSC,  CPO SI 2009",
            "SSC,  2012",
            "UPPCS 2003",
            "UPPCS 1997",
            "UPPCS 1990",
            "SSC, , 2015",
            "RRB 2005",
            "UPPCS 2000",
            "MPPSC, 1990",
            "UPPCS, 1992",
            "UPPCS, 2005",
            "BPSC  2002",
            "RRB TC/CC 2002",
            "UPPCS 2005",
            "RRB ASM/GG 2005",
            "RRB CC 2005",
            "UPPCS 2006",
            "RRB TA 2009",
            "SSC,  2011",
            "SSC,  2013",
            "UPPCS 1993",
            "RRB ASM 2009",
            "UPPCS 2007",
            "RRB TA 2009",
            "SSC,  2013",
            "SSC,  2013",
            "Utt.PCS 2005",
            "UPSC 2013",
            "SSC,  SI 2007",
            "NDA 2013",
            "BPSC  2005",
            "SSC,  2013",
            "NDA/NA 2012",
            "RRB ASM/GG 2004",
            "UPPCS 2000",
            "UPPCS 2002",
            "UPPCS, 2016",
            "RRB 2005",
            "UPPCS 1997",
            "MPPSC., 2015",
            "UPPCS, 2007",
            "RRB ASM/ GG 2003",
            "BPSC  2002",
            "IAS1994",
            "BPSC  1998",
            "BPSC  2005",
            "METRO RAIL 2002",
            "UPPCS 2007",
            "RRB TA 2009",
            "RBI CLERK 2012",
            "UPPCS 2013",
            "UPPCS 1996",
            "SSC,  2013",
            "UPPCS 2001",
            "RAS/RTS 2012",
            "SSC,  2013",
            "UPPCS 2013",
            "RRB CC2005",
            "IAS, 2008",
            "SSC,  2011",
            "RRB CC 2006",
            "CgPCS 2003",
            "UPPCS/ 2015",
            "NDA/NA 2011",
            "CgPSC 2004-05",
            "UPPCS 2001",
            "CDS 2004",
            "UPPCS 2015,2016",
            "SSC,  2004",
            "UPPCS, 1997",
            "MPPSC, 2004",
            "UPPCS, 2002",
            "UPPCS 2012",
            "RRB ASM/GG 2004",
            "UPPCS 1997",
            "UPPCS 1996",
            "UPPCS 1994",
            "RRB ASM 2002",
            "UPPCS 2009",
            "SSC, 2011 B.ed 2009",
            "SSC,  2011",
            "RRB TC 2003",
            "SSC, , 2015",
            "SSC,  2011",
            "SSC,  2005",
            "SSC,  2012",
            "RRB ASM/GG 2004",
            "SSC,  2013",
            "RRB TC/CC 2001",
            "IAS 2009",
            "SSC,  2013",
            "RRBCC 2006",
            "RAS/RTS 2012",
            "TET 2009",
            "NDA/NA 2011",
            "RRB TC/CC 2003",
            "RRB TC 2003",
            "SSC,  2013",
            "UPPCS 1996",
            "RRB, 2009",
            "SSC, , 2003, UPPCS, 1996",
            "RRB, 2005",
            "UPPCS 1996, 2011",
            "UPPCS 2012",
            "SSC, 2013",
            "NDA/NA 2011",
            "UPPCS 1996",
            "RRB ASM/GG 2005",
            "SSC, 2013",
            "MPPCS 1991",
            "SSC, 2011 B.ed 2009",
            "SSC,  2004",
            "UPPCS 2005",
            "RAS/RTS 2008",
            "SSC,  2013",
            "RAS/RTS 2008",
            "SSC,  2012",
            "SSC,  2014",
            "BPSC  1999",
            "RRB ASM/GG 2004",
            "BIHAR SSC,  2011",
            "SSC,  2012",
            "RRB TC 2006",
            "CgPCS 2005",
            "RAS 2012",
            "NDA/NA 2011",
            "BPSC  1994",
            "SSC,  2005",
            "JPSC 2003",
            "SSC,  2011",
            "RRB ASM/GG 2004",
            "UPPCS, 1996",
            "SSC, , 2005",
            "RRB 2003",
            "RRB ASM/GG 2003",
            "BPSC ,2002",
            "SSC,  2011",
            "SSC,  2011",
            "RRB ASM/GG 2005",
            "SSC, 2011",
            "SSC, 2008",
            "TET 2009",
            "UPPCS 1997",
            "SSC,  2004",
            "MPPSC 2008",
            "SSC,  CPO SI 2012",
            "RRB TA 2002",
            "SSC,  2013",
            "SSC,  2013",
            "Utt.PCS 2005",
            "UPPCS1995",
            "RAS/RTS 2008",
            "UPSC 2013",
            "SSC,  2011",
            "MPPCS 2000",
            "SSC,  2011",
            "CDS 2016",
            "BPSC  1994",
            "SSC, , 2014",
            "BPSC  2005",
            "RRB 2003",
            "UPPCS 2005",
            "UPPCS 1990",
            "SSC, , 2005",
            "RRB, 2002",
            "SSC, 2002",
            "BPSC  2002",
            "UPPCS 1997",
            "RRB TC/CC 2003",
            "SSC,  CGLE 2011",
            "SSC,  2011",
            "UPPCS 2006",
            "UPPCS 2013",
            "RRB LOCO PILOT 2003",
            "SSC,  2011",
            "BPCS 2005",
            "SSC,  CPO SI 2012",
            "RRB CLERK 2005",
            "UPSSC,  2015",
            "UPPCS 2013",
            "RRB ASM/GG 2005",
            "MPPCS 2004",
            "MPPSC 2008",
            "SSC,  2007",
            "NDA/NA 2011",
            "Utt.PCS 2005",
            "SSC,  2011",
            "UPPCS 1996",
            "BPSC  1995",
            "IAS 1999",
            "Utt.PCS 2005",
            "RRB 2003, 2004",
            "SSC,  2014",
            "MPPSC 2015",
            "BPSC  1994",
            "RRB, 2005",
            "RRB ASM/GG 2003",
            "SSC, 2013",
            "UPPCS 1992",
            "RRB TC/CC 2003",
            "RRB TRAINCLERK 2009",
            "UPPCS,2009, IAS, 2008",
            "SSC,  2007",
            "RRB ESM 2009",
            "RRB LOCO PILOT 2003",
            "RRB TA2002",
            "SSC,  2011",
            "NDA/NA 2011",
            "UPPCS 2004",
            "RRB ASM/GG 2004",
            "SSC,  2013",
            "UPPCS 2011",
            "UPPCS 1997",
            "SSC,  2011",
            "SSC,  2007",
            "RRB ASM/GG 2004",
            "Utt.PCS 2005",
            "SSC,  2015",
            "SSC, , 2011",
            "BPSC  1998",
            "SSC,  2002",
            "UPPCS 2000",
            "RRB LOCO PILOT 2003",
            "IAS, 2006",
            "RRB 2002",
            "MPPSC 2000",
            "Utt. PCS, 2008",
            "RRB ASM/GG2004",
            "UPPCS 2013",
            "UPPCS 1994",
            "RRB TC/CC 2001",
            "UPPSC 1994",
            "MPPSC 2008",
            "SSC,  2008",
            "RRB ESM 2009",
            "UPPCS 2016",
            "UPPCS 2007",
            "RAS/RTS 2008",
            "NDA/NA 2011",
            "RRB CC 2005",
            "SSC,  2013",
            "UPPCS 2013",
            "UPPCS 2012",
            "RRB TC 2005",
            "SSC,  2013",
            "SSC,  2011",
            "BPSC  1999",
            "Utt.PCS 2005",
            "RRB ASM/CG 2003",
            "RRB LOCO PILOT 2003",
            "IAS1995",
            "SSC,  2013",
            "Utt.PCS 2008",
            "BPSC  2002",
            "MPPSC 2000",
            "RRB, 2002",
            "Utt. PCS, 2008",
            "RRB 2005",
            "RRB ASM/GG2004",
            "RRB TC/CC 2002",
            "NDA/NA 2011",
            "SSC,  2005",
            "NDA/NA 2011",
            "IAS 2001",
            "SSC,  2008",
            "IAS 1995",
            "IAS 1995",
            "IAS 1999",
            "SSC,  2012",
            "NDA/NA 2011",
            "RRB TA 2002",
            "BPSC  1998",
            "NDA/NA 2011",
            "IAS 1995",
            "NDA 2013",
            "NDA/NA 2015",
            "NDA/NA 2011",
            "SSC,  2011",
            "Utt.PCS 2005",
            "RRB CC 2003",
            "SSC,  2011",
            "IAS 1998",
            "UPPCS 2000",
            "Utt.PCS 2008",
            "BPSC  2002",
            "BPSC  2008",
            "RRB, 2002, MPPSC, 2015",
            "SSC, , 2015",
            "BPSC  1994",
            "RRB TC 2003",
            "SSC, , 2014",
            "BPSC 1999",
            "SSC,  2013",
            "SCC 2012",
            "RRB TRAIN CLERK 2009",
            "SSC,  2008",
            "BSSC, , 2011",
            "RRB ASM 2004",
            "SSC,  2011",
            "Utt.PCS 2005",
            "SSC,  2011",
            "RRB ASM/GG \u0930\u0942\u0938",
            "RRB ASM/GG 2004",
            "UPPCS 2013",
            "SSC,  2012",
            "BPSC  1999",
            "BPSC  2005",
            "RRB NTPC 2016",
            "UPPCS 2005",
            "Utt.PCS 2005",
            "IAS 1997",
            "SSC,  2011",
            "IAS 1996",
            "BIHAR SSC,  2011",
            "UPPCS 2012",
            "SSC, , 2014",
            "UPPCS, 2014",
            "RRB 2003",
            "SSC, , 2015",
            "BPSC  1998",
            "RRB TC 2003",
            "RRB TC/CC 2002",
            "UPPCS 1992",
            "SSC,  2011",
            "SSC,  2011",
            "RTS 2008",
            "SSC, 2008",
            "SSC,  2015",
            "RRB ASM 2004",
            "SSC,  cpo si 2008",
            "SSC,  2013",
            "SSC,  2011",
            "IAS 2009",
            "SSC,  2004",
            "SSC,  2012",
            "SSC,  2012",
            "RRB ASM/GG 2004",
            "RAS/RTS 2008",
            "RRB NTPC 2016",
            "UPCS 2011",
            "UPPCS 2006",
            "UPPCS 1990",
            "BPSC  2002",
            "IAS 1999",
            "RRB LOCO PILOT 2003",
            "UPPCS 2006",
            "UPPCS 1995",
            "SSC,  2015",
            "RRB 2003",
            "UPPCS, 2015",
            "BPSC  2002",
            "RRB TC 2004",
            "SSC, 2011",
            "RRB ASM/GG 2005",
            "RRB ASM/gg 2004",
            "RRB ASM/GG 2005",
            "RTS 2008",
            "RRB JR.Audit Asst.2009",
            "SSC,  2015",
            "SSC, 2011",
            "BPSC  1995",
            "UPPCS 2007",
            "RRB ASM 2009",
            "IAS2006",
            "SSC, 2013",
            "NDA/NA 2011",
            "UPPCS 1995",
            "RRB 2003",
            "RAS/RTS 2008",
            "RRB NTPC 2016",
            "NDA/NA 2011",
            "UPPCS2006",
            "IAS 1997",
            "RRB, 2004",
            "SSC,  2002",
            "SSC,  2013",
            "UPPCS 2007",
            "SSC,  2011",
            "SSC, , 2015",
            "RRB, 2003",
            "UPPCS, 2015",
            "RRB 2014",
            "MPPSC 2004",
            "NDA/NA 2011",
            "UTT.PCS 2005",
            "RRB TC 2004",
            "SSC,  cpo si 2008",
            "IAS2009",
            "RRB JR.Audit Asst.2009",
            "SSC,  2013",
            "SSC,  2001",
            "SSC,  2013",
            "SSC,  2013",
            "SSC,  ASM/GG 2004",
            "NDA/NA 2011",
            "BPSC  2005",
            "UPPCS 1995",
            "BPSC  1996",
            "RRB 2005",
            "SSC,  2011",
            "RRB NTPC 2016",
            "RAS/RTS 2012",
            "UPPCS 2009",
            "RRB ASM 2005",
            "RRB ASM/GG 2004",
            "RRB ASM/GG 2004",
            "SSC,  2013",
            "UPPCS 2009",
            "SSC,  2002",
            "SSC, , 2015",
            "RRB, 2003",
            "SSC, , 2012",
            "RRB 2004",
            "CgPSC 2004-05",
            "SSC,  2011",
            "RRB ASM/GG 2004",
            "SSC,  2011",
            "SSC,  2008",
            "MPPSC 2008",
            "RRB JR.Audit Asst.2009",
            "UPPCS 1990,RRB TC 2005",
            "SSC,  2012",
            "SSC,  2013",
            "SSC,  2011",
            "CgPSC 2004-05",
            "CgPCS 2005",
            "RRB ASM/GG 2004",
            "BPSC  1995",
            "UPPCS 2013",
            "SSC,  2012",
            "IAS 1994",
            "SSC,  2013",
            "NDA 2011",
            "UPPCS 2009",
            "RRB ASM 2005",
            "RRB ASM/GG 2004",
            "RRB TC/CC 2003",
            "SSC,  2013",
            "UPPCS 2009",
            "SSC,  2002",
            "SSC, , 2015",
            "UPPCS 1996, 2002",
            "SSC, , 2013",
            "SSC,  2014",
            "RRBTC2005",
            "RRB METRORAIL 2002",
            "IAS 2003",
            "MPPSC2012",
            "NDA/NA 2011",
            "MPPSC 2008",
            "RRB JR.Audit Asst.2009",
            "UPPCS 2012",
            "UPPCS 1994",
            "RRB ASM GG 2006",
            "UPPCS 2007",
            "IAS 2003",
            "RAS/RTS 2008",
            "UPPCS 1991",
            "SSC,  2013",
            "IAS 2003",
            "RRB ASM/GG 2004",
            "IAS 1994",
            "BPSC  1994",
            "BPSC  1996",
            "SSC,  SI 2007",
            "RRB ASM 2005",
            "RRB ASM/GG 2004",
            "RRB TC/CC 2003",
            "BPSC  2001",
            "NDA/NA 2012",
            "SSC,  2003",
            "BSSC,  2016",
            "UPPCS 1997",
            "SSC, , 2013",
            "RRB NTPC 2016"};

    // Letter of the correct option for each question
    String[] correctAnswers = {
            "a",
            "a",
            "a",
            "a",
            "c",
            "b",
            "b",
            "d",
            "c",
            "c",
            "c",
            "c",
            "c",
            "c",
            "c",
            "c",
            "c",
            "a",
            "a",
            "c",
            "c",
            "b",
            "d",
            "c",
            "d",
            "a",
            "c",
            "a",
            "a",
            "c",
            "b",
            "a",
            "a",
            "b",
            "a",
            "b",
            "a",
            "b",
            "b",
            "c",
            "a",
            "a",
            "b",
            "a",
            "d",
            "a",
            "a",
            "a",
            "c",
            "b",
            "d",
            "a",
            "a",
            "c",
            "a",
            "d",
            "d",
            "d",
            "d",
            "c",
            "b",
            "b",
            "c",
            "a",
            "b",
            "c",
            "b",
            "a",
            "c",
            "d",
            "a",
            "c",
            "c",
            "c",
            "d",
            "b",
            "b",
            "c",
            "b",
            "a",
            "b",
            "d",
            "b",
            "a",
            "b",
            "a",
            "a",
            "a",
            "a",
            "a",
            "d",
            "c",
            "b",
            "c",
            "d",
            "c",
            "c",
            "b",
            "b",
            "b",
            "d",
            "d",
            "b",
            "a",
            "b",
            "a",
            "b",
            "d",
            "a",
            "c",
            "d",
            "a",
            "b",
            "a",
            "c",
            "d",
            "a",
            "b",
            "c",
            "c",
            "b",
            "c",
            "a",
            "a",
            "a",
            "a",
            "d",
            "c",
            "a",
            "a",
            "b",
            "a",
            "c",
            "d",
            "a",
            "b",
            "d",
            "c",
            "a",
            "c",
            "c",
            "b",
            "b",
            "c",
            "c",
            "b",
            "d",
            "b",
            "d",
            "a",
            "a",
            "c",
            "d",
            "d",
            "d",
            "d",
            "a",
            "a",
            "c",
            "c",
            "a",
            "b",
            "a",
            "b",
            "a",
            "a",
            "b",
            "d",
            "b",
            "a",
            "b",
            "d",
            "a",
            "a",
            "d",
            "a",
            "d",
            "d",
            "b",
            "a",
            "c",
            "a",
            "a",
            "d",
            "c",
            "a",
            "c",
            "d",
            "c",
            "b",
            "b",
            "a",
            "d",
            "c",
            "a",
            "b",
            "c",
            "a",
            "c",
            "b",
            "a",
            "b",
            "b",
            "d",
            "c",
            "a",
            "a",
            "b",
            "a",
            "d",
            "c",
            "d",
            "a",
            "d",
            "c",
            "c",
            "b",
            "a",
            "a",
            "c",
            "b",
            "c",
            "d",
            "a",
            "c",
            "c",
            "b",
            "b",
            "d",
            "c",
            "b",
            "a",
            "c",
            "a",
            "a",
            "a",
            "a",
            "c",
            "b",
            "c",
            "b",
            "a",
            "a",
            "b",
            "a",
            "b",
            "c",
            "c",
            "d",
            "b",
            "c",
            "c",
            "b",
            "a",
            "a",
            "a",
            "b",
            "a",
            "a",
            "a",
            "b",
            "b",
            "d",
            "a",
            "a",
            "d",
            "b",
            "b",
            "b",
            "d",
            "c",
            "b",
            "b",
            "b",
            "d",
            "a",
            "c",
            "c",
            "b",
            "b",
            "a",
            "a",
            "b",
            "b",
            "b",
            "c",
            "b",
            "a",
            "d",
            "b",
            "b",
            "c",
            "c",
            "b",
            "c",
            "d",
            "d",
            "c",
            "b",
            "b",
            "c",
            "c",
            "a",
            "c",
            "a",
            "d",
            "b",
            "b",
            "a",
            "d",
            "a",
            "c",
            "d",
            "b",
            "d",
            "c",
            "b",
            "b",
            "d",
            "b",
            "b",
            "c",
            "c",
            "d",
            "d",
            "d",
            "a",
            "c",
            "d",
            "c",
            "c",
            "d",
            "d",
            "d",
            "c",
            "a",
            "c",
            "a",
            "a",
            "d",
            "b",
            "b",
            "c",
            "b",
            "d",
            "d",
            "c",
            "b",
            "b",
            "c",
            "d",
            "a",
            "a",
            "d",
            "a",
            "b",
            "b",
            "c",
            "b",
            "b",
            "c",
            "a",
            "d",
            "b",
            "b",
            "c",
            "c",
            "d",
            "a",
            "a",
            "b",
            "b",
            "d",
            "c",
            "c",
            "b",
            "c",
            "c",
            "b",
            "d",
            "b",
            "a",
            "d",
            "b",
            "b",
            "c",
            "c",
            "b",
            "b",
            "d",
            "c",
            "c",
            "c",
            "b",
            "a",
            "b",
            "a",
            "c",
            "b",
            "a",
            "c",
            "c",
            "d",
            "a",
            "a",
            "a",
            "a",
            "a",
            "c",
            "a",
            "d",
            "d",
            "a",
            "c",
            "c",
            "a",
            "c",
            "b",
            "d",
            "c",
            "a",
            "b",
            "d",
            "b",
            "c",
            "c",
            "c",
            "c",
            "a",
            "d",
            "a",
            "d",
            "a",
            "c",
            "d",
            "a",
            "d",
            "a",
            "b",
            "c",
            "c",
            "a",
            "a",
            "b",
            "c",
            "d",
            "b",
            "c",
            "a",
            "c",
            "c",
            "b",
            "b",
            "d",
            "d",
            "c",
            "c",
            "b",
            "b",
            "d",
            "d",
            "d",
            "b",
            "b",
            "c",
            "a",
            "b",
            "d",
            "c",
            "a",
            "c",
            "c",
            "d",
            "a",
            "d",
            "a",
            "a",
            "c",
            "c",
            "d",
            "a",
            "b",
            "d",
            "c",
            "d",
            "c",
            "d",
            "b",
            "c",
            "a",
            "a",
            "c",
            "c",
            "d",
            "c",
            "c",
            "b",
            "b",
            "c",
            "b",
            "c",
            "d",
            "a",
            "a",
            "c",
            "a",
            "a",
            "c",
            "d",
            "c",
            "b",
            "a",
            "c",
            "b",
            "c",
            "a",
            "a",
            "b",
            "d",
            "a",
            "d",
            "c",
            "b",
            "b",
            "c",
            "d",
            "a",
            "c",
            "b",
            "b",
            "b",
            "a",
            "d",
            "d",
            "b",
            "a",
            "d",
            "d",
            "a",
            "d",
            "a",
            "c",
            "c",
            "a",
            "a",
            "a",
            "a",
            "c",
            "b",
            "d",
            "c",
            "d",
            "a",
            "a",
            "b",
            "d",
            "a",
            "c",
            "b",
            "a",
            "a",
            "a",
            "c",
            "a",
            "b",
            "a",
            "d",
            "d",
            "c",
            "d",
            "d",
            "b",
            "b",
            "c",
            "a",
            "a",
            "d",
            "c",
            "a",
            "c",
            "b",
            "b",
            "a",
            "a",
            "c",
            "a",
            "c",
            "d",
            "c",
            "c",
            "c",
            "b",
            "d",
            "c",
            "d",
            "a",
            "a",
            "d",
            "a",
            "c",
            "c",
            "a",
            "a",
            "d",
            "d",
            "a",
            "c",
            "a",
            "b",
            "b",
            "a",
            "a",
            "b",
            "b",
            "d",
            "c",
            "a",
            "b",
            "c",
            "b"
    };

    // Placeholder question bank: question wording, option columns A to D and explanations
    String[] questions = QuestionBank.questions(620);
    /**
     * Each option column is read at the same index as questions, so optionsA[i] through
     * optionsD[i] must belong to questions[i]. onCreate and showNextQuestion put optionsA on
     * button A through optionsD on button D, and the handlers score by button, so moving text
     * between these columns changes which button counts as correct.
     */
    String[] optionsA = QuestionBank.options(620, "a");
    String[] optionsB = QuestionBank.options(620, "b");
    String[] optionsC = QuestionBank.options(620, "c");
    String[] optionsD = QuestionBank.options(620, "d");
    /**
     * This works only because Java runs instance field initializers in textual order.
     * correctAnswers is declared above, so it is already assigned when this line runs; declaring
     * this field first would pass a null reference. An entry equal to "_" makes the option
     * handlers remove the solution area instead of showing text.
     */
    String[] explanations = QuestionBank.explanations(correctAnswers);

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
    /**
     * Counts first picks that missed the correct letter. Each question adds to at most one of
     * correctCount and wrongCount, and only once, so their sum never exceeds the number of
     * questions answered in the set.
     */
    public static int wrongCount;
    /**
     * Zero-based position shared by every parallel array. It is static, so it survives this
     * activity finishing and keeps its last value until the next onCreate overwrites it from the
     * selected test number.
     */
    public static int currentIndex;
    /**
     * Shown to the user as "questionNumber/10". It is one-based and advances in step with
     * currentIndex.
     */
    public static int questionNumber = 1;
    /**
     * All eight text views are bound in onCreate before any click listener is registered, and the
     * handlers reach them through these fields. counterText is the only one looked up again later.
     */
    TextView questionText, examText, optionA, optionB, optionC, optionD, solutionText, counterText;
    /**
     * Image buttons for moving on and for the two share actions; each gets a method-reference
     * click listener in onCreate.
     */
    ImageView nextButton, shareButton, whatsappButton;
    /**
     * Loaded once in onCreate and reused for every question rather than reloaded per tap.
     * solutionAnim runs only when an explanation is actually shown.
     */
    Animation slideLeftAnim, slideRightAnim, bounceAnim, solutionAnim;
    /**
     * The layout container that holds the banner. The ad listener toggles this container's
     * visibility, not the banner view's own.
     */
    private FrameLayout adContainer;
    /**
     * Created in code in onCreate rather than found in the layout, then added as the child of
     * adContainer. It is assigned before requestConsent is called, which lets the callback's
     * requestAd use it.
     */
    private BannerAdView adView;

    /**
     * Converts the screen width from pixels to dp for the banner size. For example, 1080 px at
     * density 3.0 gives 360 dp. The cast truncates any fraction.
     */
    private AdSizeHelper getAdSize() {
        // widthPixels and density come from the same display metrics, so the result is the full
        // display width in dp, not the measured width of adContainer.
        return AdSizeHelper.forWidth(this,
                (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density));
    }
    /**
     * Passed as the callback to ConsentGatherer.requestConsent in onCreate. The banner request is
     * sent only from here, not directly in onCreate.
     */
    private void onAdInitialized(ConsentUpdateListener status) {
        requestAd();
    }
    /**
     * Click handler for the next button. It either advances within the set, reloading the same
     * views with the next question, or leaves for the result screen. For example, with lastIndex
     * 39 and question 38 answered, a tap moves to 39 and shows 10/10. The next tap at 39 skips the
     * answered check and opens the result.
     */
    private void showNextQuestion(View view) {
        // On the last question of the set, tapping next opens the result screen straight away. The
        // answered flag is not checked in that case.
        if (currentIndex < lastIndex) {
            // An unanswered question blocks moving forward. Only the toast is shown, and no index
            // or counter changes.
            if (answered == 0) {
                // Nothing else happens on this path, so tapping next again just repeats the toast
                // until an option is picked.
                Toast.makeText(getApplicationContext(), "Choose Your Answer", Toast.LENGTH_SHORT).show();
            } else {
                // Both counters move together, which keeps questionNumber equal to currentIndex
                // minus the set's first index plus one. For a set starting at 30, index 33 shows
                // 4/10.
                currentIndex++;
                questionNumber++;
                // Looks the counter view up again, although onCreate already assigned the same
                // field.
                counterText = findViewById(R.id.counter);
                // The counter text is written only here. onCreate does not set it, so the first
                // question shows whatever text the layout gives the counter view.
                counterText.setText(questionNumber + "/10");
                // Hidden and emptied so the previous explanation cannot appear with the new
                // question. It comes back only when an option handler sets new text.
                solutionText.setVisibility(View.INVISIBLE);
                solutionText.setText("");

                // The option handlers disable all four buttons after the first pick. They must be
                // re-enabled here, or the new question could not be answered and next would stay
                // blocked behind the toast.
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
                // Button A shows optionsA, B shows optionsB, C shows optionsC and D shows
                // optionsD. The correct-answer letters assume this mapping, so it must stay the
                // same as in onCreate.
                examText.setText(examLabels[currentIndex]);
                questionText.setText(questions[currentIndex]);
                optionA.setText(optionsA[currentIndex]);
                optionB.setText(optionsB[currentIndex]);
                optionC.setText(optionsC[currentIndex]);
                optionD.setText(optionsD[currentIndex]);

                // Clears the correct and wrong colours left by the previous question. All four
                // buttons are reset because a handler recolours one or two of them, and which ones
                // depends on the pick and the letter.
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
            // The intent carries no extras. correctCount and wrongCount are not touched here, so
            // they still hold this set's totals after the switch. finish removes the quiz from the
            // back stack, so back on the result screen does not return to this question.
            startActivity(new Intent(getApplicationContext(), prev_physics_result.class));
            finish();
        }
    }

    /**
     * Click handler for the first option button. Each of the four handlers follows the same steps:
     * show or hide the explanation, switch on the correct letter, score only if this is the first
     * pick, toast the verdict and recolour. For example, if the correct letter is "c", tapping A
     * adds one to wrongCount and paints A wrong and C correct.
     */
    private void handleOptionA(View view) {
        // "_" marks a question with no explanation, so the solution area is removed from the
        // layout entirely. showNextQuestion only makes it INVISIBLE, which keeps its space.
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            // The explanation is shown before the switch, whether the pick was right or wrong. A
            // null entry in explanations would already have thrown NullPointerException at the
            // equals call above.
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            // Because the buttons are disabled after the first pick, this runs once per question.
            // If the letter matches no case, the buttons stay enabled and each further tap replays
            // it.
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
                    // Set before the buttons are disabled. showNextQuestion reads this flag to
                    // decide whether moving forward is allowed.
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                // The toast and recolour sit outside the answered check. Only the disabling above
                // keeps them from repeating on later taps.
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                // Only the picked option and the correct option get recoloured. The other two keep
                // the neutral background until the next question resets all four.
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    // A wrong pick also sets answered, so next is unlocked whether or not the
                    // answer was right.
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

    /**
     * Mirror of handleOptionA with B as the picked button: only the "b" case adds to correctCount.
     * Each other letter marks B wrong and the button for that letter correct. For example, with
     * letter "d", tapping B adds one to wrongCount and paints B wrong and D correct.
     */
    private void handleOptionB(View view) {
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            // Same prefix and format as the other handlers. The newline after the prefix starts
            // the explanation on its own line.
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(solutionAnim);
        }

        // A switch on a String compares with equals, so case matters. An entry such as "A" matches
        // no case and leaves the question unscored with the buttons still enabled.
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
                // When B is correct, only B changes colour; no other button is marked.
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

    /**
     * Mirror of handleOptionA for the third button, where only "c" counts as correct. For example,
     * if the letter is "a", tapping C adds one to wrongCount and paints A correct and C wrong. The
     * order of the two calls makes no visible difference because they set different views.
     */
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

    /**
     * Mirror for the fourth button, where only "d" adds to correctCount. Like the others, a pick
     * here disables every button, so A to C also stop taking taps for this question.
     */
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
                    // Each wrong branch adds exactly one here. For a ten-question set,
                    // correctCount plus wrongCount reaches ten only if every question got a scored
                    // pick.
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
        // ACTION_SEND with the text/plain type targets any app that accepts plain text. The
        // chooser built below lets the user pick one each time.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Concatenating with an empty string only forces a String. getString already returns one,
        // so the subject is just the app name.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        String shareMessage = getString(R.string.weblink);
        // The text is read from the views rather than the arrays, so the share matches exactly
        // what is on screen, with options in button order A to D. It does not include the correct
        // answer or the explanation.
        String share = questionText.getText() + "\n" + "[A] " + optionA.getText() + "\n" + "[B] " + optionB.getText() + "\n" + "[C] " + optionC.getText() + "\n" + "[D] " + optionD.getText();
        // The link goes last, after a blank line. For question Q with options w, x, y and z, the
        // message is Q, then [A] w through [D] z on four lines, an empty line and the weblink
        // string.
        shareMessage = share + "\n\n" + shareMessage;
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // Unlike shareToWhatsapp, this startActivity call is not wrapped in a try block.
        startActivity(Intent.createChooser(shareIntent, "Share It :--"));
    }

    /**
     * Sends the same question text as shareQuiz, but straight to one package with no subject and
     * no chooser.
     */
    private void shareToWhatsapp(View view) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        // Restricting the intent to the WhatsApp package means no chooser appears. If that app is
        // missing, startActivity throws ActivityNotFoundException, which is caught below and shown
        // as a toast.
        whatsappIntent.setPackage("com.whatsapp");
        // Builds the same message as shareQuiz in one expression. A change to the format in one
        // method must be copied to the other to keep both shares alike.
        String share = questionText.getText() + "\n" + "[A] " + optionA.getText() + "\n" + "[B] " + optionB.getText() + "\n" + "[C] " + optionC.getText() + "\n" + "[D] " + optionD.getText() + "\n\n" + getString(R.string.weblink);
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, share);
        try {
            startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), "Whatsapp app not installed in your phone ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a request built with no options set. The result arrives through the listener attached
     * in onCreate, which shows or hides adContainer. The only caller is onAdInitialized.
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        adView.loadAd(adRequest);
    }
    /**
     * Resets all static quiz progress before returning to the test list, so the next set starts at
     * question 1 with zero counts. The default back handling is not called.
     */
    @Override
    public void onBackPressed() {
        // lastIndex is not reset here. onCreate always recomputes it from the new start index, so
        // a stale value never reaches showNextQuestion.
        currentIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        answered = 0;
        questionNumber = 1;
        // Starts the list screen and finishes this instance, so the list is not stacked on top of
        // an old quiz.
        startActivity(new Intent(getApplicationContext(), prev_physics_main.class));
        finish();
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and the first use of that field would throw NullPointerException.
        setContentView(R.layout.activity_quiz);
        // Applied after setContentView, so the window goes fullscreen once the layout is already
        // set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The banner container starts hidden. The listener below shows it only after the callback
        // that logs a successful load, and hides it again after the one that logs a failure.
        adContainer = findViewById(R.id.adView);
        adContainer.setVisibility(View.GONE);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The ad unit and size are set before the view is attached, and before requestAd can run
        // from the consent callback.
        adView.setAdSize(getAdSize());
        adContainer.addView(adView);

        adView.setAdListener(new BannerAdListener() {
            @Override
            public void onAdFailedToLoad(AdLoadError adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        // The listener is attached before this call, so the first load result is always observed.
        ConsentGatherer.requestConsent(prev_physics_quiz.this, this::onAdInitialized);
        // requestAd touches only adView, which is already set. Binding the remaining views after
        // the consent request therefore does not matter, even if the callback runs at once.
        counterText = findViewById(R.id.counter);
        questionText = findViewById(R.id.question);
        examText = findViewById(R.id.exam);
        // Made visible in code, so the exam label shows whatever its visibility in the layout.
        examText.setVisibility(View.VISIBLE);
        optionA = findViewById(R.id.option_a);
        optionB = findViewById(R.id.option_b);
        optionC = findViewById(R.id.option_c);
        optionD = findViewById(R.id.option_d);
        solutionText = findViewById(R.id.Solution);
        nextButton = findViewById(R.id.next);
        shareButton = findViewById(R.id.share);
        whatsappButton = findViewById(R.id.whatsapp);

        // slideLeftAnim drives buttons A and C and slideRightAnim drives B and D, both here and in
        // showNextQuestion.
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
        // Each button is bound to its private handler by a method reference. None of the handlers
        // read the View argument; they work only from fields.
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
        // With selectedTest 3, this first read uses index 30. A test number whose start index lies
        // past the end of the arrays throws ArrayIndexOutOfBoundsException here, before lastIndex
        // is set.
        examText.setText(examLabels[currentIndex]);
        questionText.setText(questions[currentIndex]);
        optionA.setText(optionsA[currentIndex]);
        optionB.setText(optionsB[currentIndex]);
        optionC.setText(optionsC[currentIndex]);
        optionD.setText(optionsD[currentIndex]);
        // The last index is inclusive, giving ten questions. For example, a set starting at 30
        // ends at 39. This matches the "/10" counter, which starts at questionNumber 1.
        lastIndex = currentIndex + 9;
    }
}
