package com.beldalix.gkpreviousyear;

import f.d_2;

/**
 * Holds two lookup tables matched by position: entry i of examSources and entry i of answerKeys
 * both describe the same question i. Because nothing links them but their order, adding, removing
 * or reordering an entry in one array shifts every later question's source or answer, so any edit
 * must be made at the same index in both. Looking up an index past the end of either array throws
 * ArrayIndexOutOfBoundsException, so the question index must stay below the length of each array.
 * Every answer key is a single lowercase letter from a to d; an uppercase letter or a longer
 * string would not equal any of these values. The exam source strings have no fixed format:
 * separators, spacing and year ranges vary, and one entry can list several exams split by commas
 * or semicolons. They are best kept as whole strings and not parsed. Both fields are
 * package-private and not final, so code in this package can replace or alter the arrays, and any
 * such change affects every later lookup through this object.
 */
public class prev_culture_quiz extends d_2 {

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
}
