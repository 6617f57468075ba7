/*
 * Solves the two vernier caliper relations, LC = MSD − VSD and Reading = MSR + LC·VSR − ze, for
 * whichever of the seven quantities are not given, then renders the working as LaTeX text.
 * calculate() copies the inputs into fields and sweeps the unknowns repeatedly. Each find method
 * calls rule methods that fire only when every operand is flagged usable in cbIn; a rule that
 * fires stores its result, marks it usable and found, and appends a step code to fundOp. The codes
 * travel after the seven values in the returned array, and setDescSol() reads them back, rendering
 * code N through EqN().
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q172VerniCalipr {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Zero error is positive if the reading is positive when the jaws are fully closed. \n" +
            "-Vernier Scale Reading represents the nth division that coincides with the main scale" ;

    /**
     * Working copies of the quantities in index order md 0, vd 1, lc 2, mr 3, vr 4, rd 5, ze 6;
     * every array below uses the same order.
     */
    float mr, md, vd, lc, rd, vr, ze;
    /**
     * Step codes 1 to 8 in the order the rules fired; code N is rendered by EqN().
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 7;
    /**
     * inlineSymbols, simpleSymbols, ioNames and ioUnits are parallel to the index order, so a
     * change to one must be mirrored in the others.
     */
    public String[] inlineSymbols = {"\\(MSD\\)","\\(VSD\\)","\\(LC\\)","\\(MSR\\)","\\(VSR\\)", "\\(Reading\\)", "\\(ze\\)"};
    public String[] simpleSymbols = {"MSD","VSD","LC","MSR","VSR", "Reading", "ze"};
    String strMd, strVd, strLc, strMr, strVr,strRd,strZe;
    /**
     * Entry 0 serves codes 1 to 3 and entry 1 serves codes 4 to 8, matching the equation index
     * each EqN() passes.
     */
    public String[] equations = {"$$LC=MSD-VSD$$", "$$Reading=MSR+LC(VSR)-ze$$"};
    public String[] ioNames = {"Main Scale Div.", "Vernier Scale Div.", "Least Count", "Main Scale Read.",
            "Ver. Scale Read.", "Final Reading", "Zero Error"};
    /**
     * VSR is a division count, so it takes the no-units list while the rest are lengths.
     */
    public int[] ioUnits = { R.array.units_array_length,R.array.units_array_length,R.array.units_array_length,R.array.units_array_length,
            R.array.units_array_noUnits,   R.array.units_array_length,R.array.units_array_length };

    String solFinal = "", descFinal = "";
    String[] eqWithValues;
    /**
     * found[i] becomes true once quantity i is solved in this call, so no rule for it runs twice.
     */
    boolean[] found;
    /**
     * cbIn[i] true means quantity i can serve as an operand, either given or already solved.
     */
    boolean[] cbIn;
    String[] quantities;

    // [md], vd, lc, mr, vr,rd,ze
    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags) {
        // givenFlags[i] true means quantity i is given. Returns the seven values followed by one slot
        // per unknown for step codes. An unknown that could not be solved keeps the value passed
        // in, and unused code slots stay 0.
        found = new boolean[ioCount];
        // Cloned so that marking solved quantities usable never writes into the caller's flags.
        cbIn = givenFlags.clone();
        float[] fsValuestemp = inputValues.clone();
        md = fsValuestemp[0];
        vd = fsValuestemp[1];
        lc = fsValuestemp[2];
        mr = fsValuestemp[3];
        vr = fsValuestemp[4];
        rd = fsValuestemp[5];
        ze = fsValuestemp[6];
        ArrayList<Integer> unknowns = new ArrayList<>();
        // Unknowns are collected in ascending index order, which fixes the order rules are tried
        // within a pass.
        for (int i = 0 ; i < ioCount ; i++ ) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        } // for i end
        // Only unknown value slots are written below; the tail holds at most one code per unknown
        // because each found guard lets a quantity be solved once.
        float[] result = new float[ioCount + unknowns.size()];
        // repeated passes so that values found in one pass can feed the next
        for (int search = 0 ; search < unknowns.size(); search++) {
            for (int val = 0; val < unknowns.size(); val++) {
                int unknownIndex = unknowns.get(val);
                // The found check skips quantities settled in an earlier pass, so they are neither
                // recomputed nor given a second code.
                if(unknownIndex == 0 && !found[unknownIndex]) {
                    findMd();
                    result[unknownIndex] = md;
                }
                if(unknownIndex == 1 && !found[unknownIndex]) {
                    findVd();
                    result[unknownIndex] = vd;
                }
                if(unknownIndex == 2 && !found[unknownIndex]) {
                    findLc();
                    result[unknownIndex] = lc;
                }
                if(unknownIndex == 3 && !found[unknownIndex]) {
                    findMr();
                    result[unknownIndex] = mr;
                }
                if(unknownIndex == 4 && !found[unknownIndex]) {
                    findVr();
                    result[unknownIndex] = vr;
                }
                if(unknownIndex == 5 && !found[unknownIndex]) {
                    findRd();
                    result[unknownIndex] = rd;
                }
                if(unknownIndex == 6 && !found[unknownIndex]) {
                    findZe();
                    result[unknownIndex] = ze;
                }
            } // for value loop

        } // for search loop
        // Codes land in firing order, which can differ from index order, as in the two-pass
        // example.
        for(int index = 0; index < fundOp.size(); index++) {
            result[ioCount + index] = fundOp.get(index);
        }
        return result;
    } // function calculate

    private void findMd() {
        md0F0_12();
    }

    private void findVd() {
        vd1F0_02();
    }

    private void findLc() {
        // The MSD − VSD route is tried first; if it fires, found[2] blocks the reading-equation
        // route, so code 3 wins when both are possible.
        lc2F0_01();
        lc2F1_3456();
    }

    private void findMr() {
        mr3F1_2456();
    }

    private void findVr() {
        vr4F1_2356();
    }
    private void findRd() {
        rd5F1_2346();
    }
    private void findZe() {
        ze6F1_2345();
    }

    private void md0F0_12() {
        // [md, vd, lc, mr, vr, rd, ze]
        // [1, 2]
        if(cbIn[1]) {
            if(cbIn[2]) {
                if(!found[0]) {
                    // Example: VSD 0.9 and LC 0.1 give MSD 1.0.
                    md = lc + vd;
                    cbIn[0] = true;
                    fundOp.add(1);
                    found[0] = true;
                }
            }
        }
    }

    private void vd1F0_02() {
        // [md, vd, lc, mr, vr, rd, ze]
        // [0, 2]
        if(cbIn[0]) {
            if(cbIn[2]) {
                if(!found[1]) {
                    vd = md - lc;
                    cbIn[1] = true;
                    fundOp.add(2);
                    found[1] = true;
                }
            }
        }
    }

    private void lc2F0_01() {
        // [md, vd, lc, mr, vr, rd, ze]
        // [0, 1]
        if(cbIn[0]) {
            if(cbIn[1]) {
                if(!found[2]) {
                    // Example: MSD 1 mm and VSD 0.9 mm give LC 0.1 mm.
                    lc = md - vd;
                    cbIn[2] = true;
                    fundOp.add(3);
                    found[2] = true;
                }
            }
        }
    }

    private void lc2F1_3456() {
        // [md, vd, lc, mr, vr, rd, ze]
        // [3, 4, 5, 6]
        if(cbIn[3]) {
            if (cbIn[4]) {
                if (cbIn[5]) {
                    if (cbIn[6]) {
                        if (!found[2]) {
                            // The reading equation rearranged for LC; a VSR of 0 gives an infinite
                            // or NaN float, not an exception.
                            lc = (rd - mr + ze) / vr;
                            cbIn[2] = true;
                            fundOp.add(4);
                            found[2] = true;
                        }
                    }
                }
            }
        }
    }

    private void mr3F1_2456() {
        // [md, vd, lc, mr, vr, rd, ze]
        // [2, 4, 5, 6]
        if(cbIn[2]) {
            if(cbIn[4]) {
                if(cbIn[5]) {
                    if(cbIn[6]) {
                        if(!found[3]){
                            // Example: Reading 12.2, ze 0.2, LC 0.1 and VSR 4 give MSR = 12.2 +
                            // 0.2 − 0.4 = 12.0.
                            mr = rd + ze - lc * vr;
                            cbIn[3] = true;
                            fundOp.add(5);
                            found[3] = true;
                        }
                    }
                }
            }
        }
    }
    private void vr4F1_2356() {
        // [md, vd, lc, mr, vr, rd, ze]
        // [2, 3, 5, 6]
        if(cbIn[2]) {
            if(cbIn[3]) {
                if(cbIn[5]) {
                    if(cbIn[6]) {
                        if(!found[4]){
                            // An LC of 0 yields infinity or NaN here. Example: (12.2 − 12 +
                            // 0.2)/0.1 gives VSR 4.
                            vr = (rd - mr + ze) / lc;
                            cbIn[4] = true;
                            fundOp.add(6);
                            found[4] = true;
                        }
                    }
                }
            }
        }
    }
    private void rd5F1_2346() {
        // [md, vd, lc, mr, vr, rd, ze]
        // [2, 3, 4, 6]
        if(cbIn[2])
            if(cbIn[3])
                if(cbIn[4])
                    if(cbIn[6])
                        if(!found[5]){
                            // Example: MSR 12, LC 0.1, VSR 4 and ze 0.2 give Reading 12 + 0.4 −
                            // 0.2 = 12.2.
                            rd = mr + lc * vr - ze;
                            cbIn[5] = true;
                            fundOp.add(7);
                            found[5] = true;
                        }
    }
    private void ze6F1_2345() {
        // [md, vd, lc, mr, vr, rd, ze]
        // [2, 3, 4, 5]
        if(cbIn[2])
            if(cbIn[3])
                if(cbIn[4])
                    if(cbIn[5])
                        if(!found[6]){
                            // Example: MSR 12, LC 0.1, VSR 4 and Reading 12.2 give ze 0.2.
                            ze = mr + lc * vr - rd;
                            cbIn[6] = true;
                            fundOp.add(8);
                            found[6] = true;
                        }
    }
    public String[] setDescSol(float[] fsSteps) {
        // fsSteps is the array calculate() returned; the first seven formatted entries then get
        // their unit strings appended.
        quantities = valueAdapter.valueGen(fsSteps);
        for(int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strMd = quantities[0];
        strVd = quantities[1];
        strLc = quantities[2];
        strMr = quantities[3];
        strVr = quantities[4];
        strRd = quantities[5];
        strZe = quantities[6];
        // Row k substitutes every value except the one being solved, which stays symbolic: rows 0
        // to 2 leave MSD, VSD or LC in the LC equation, and rows 3 to 7 leave LC, MSR, VSR,
        // Reading or ze in the reading equation. EqN() uses row N − 1.
        eqWithValues = new String[] {
                "$$" +strLc+"=MSD-"+strVd+"$$",  //0
                "$$" +strLc+"="+strMd+"-VSD$$",  //1
                "$$LC="+strMd+"-"+strVd+"$$",  //2
                "$$" +strRd+"="+strMr+"+(LC)("+strVr+")-"+strZe+"$$",  //3
                "$$" +strRd+"=MSR+("+strLc+")("+strVr+")-"+strZe+"$$",  //4
                "$$" +strRd+"="+strMr+"+("+strLc+")(VSR)-"+strZe+"$$",  //5
                "$$Reading="+strMr+"+("+strLc+")("+strVr+")-"+strZe+"$$",  //6
                "$$" +strRd+"="+strMr+"+("+strLc+")("+strVr+")-ze$$",  //7
        };

        // The casts recover the integer step codes that calculate() stored as floats after the
        // seven values.
        int[] steps = new int[fsSteps.length - ioCount];
        for (int i = ioCount; i < fsSteps.length; i++) {
            steps[i-ioCount]=(int)fsSteps[i];
        }
        for (int step = 0; step < steps.length; step++) {
            // Step labels appear only when there are several code slots, and slots still 0 get
            // neither a label nor text.
            if(steps.length > 1 && steps[step] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (step + 1) + ":\\)";
            }
            if(steps[step] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[step] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (steps[step] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (steps[step] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (steps[step] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (steps[step] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (steps[step] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (steps[step] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } //end if-else

        } //end for

        // Index 0 holds the explanation and index 1 the calculation, each under a bold LaTeX
        // heading.
        String[] solArray = new String[2];
        solArray[0] = "$$\\mathbf{Explanation}$$" + descFinal;
        solArray[1] = "$$\\mathbf{Calculation}$$" + solFinal;
        return solArray;
    }//end setDescSol(float[] fsSteps)

    /**
     * Each EqN() passes the operand indices, the solved index, the base equation and its
     * eqWithValues row, so setDescSol() must set quantities and eqWithValues first.
     */
    public String[] Eq1() {
        // md, vd, lc, mr, vr,rd,ze
        return sGen.descGen(inlineSymbols, new int[]{1,2,}, 0, equations, 0,
                0, quantities, simpleSymbols, eqWithValues); // MD
    }//end Eq1()
    public String[] Eq2() {
        // md, vd, lc, mr, vr,rd,ze
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1, equations, 0, 1,
                quantities, simpleSymbols, eqWithValues); // VD
    }//end Eq2()
    private String[] Eq3() {
        // md, vd, lc, mr, vr,rd,ze
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 2, equations, 0, 2,
                quantities, simpleSymbols, eqWithValues); // LC
    }//end Eq3()
    /**
     * Code 4 solves LC from the reading equation, so it takes operands 3 to 6 and row 3.
     */
    private String[] Eq4() {
        // md, vd, lc, mr, vr,rd,ze
        return sGen.descGen(inlineSymbols, new int[]{3,4,5,6}, 2, equations, 1,3,
                quantities, simpleSymbols, eqWithValues); // LC
    }//end Eq4()
    private String[] Eq5() {
        // md, vd, lc, mr, vr,rd,ze
        return sGen.descGen(inlineSymbols, new int[]{2,4,5,6}, 3, equations, 1,4,
                quantities, simpleSymbols, eqWithValues); // MR
    }//end Eq5()
    private String[] Eq6() {
        // md, vd, lc, mr, vr,rd,ze
        return sGen.descGen(inlineSymbols, new int[]{2,3,5,6}, 4, equations, 1,5,
                quantities, simpleSymbols, eqWithValues); // VR
    }//end Eq6()
    private String[] Eq7() {
        // md, vd, lc, mr, vr,rd,ze
        return sGen.descGen(inlineSymbols, new int[]{2,3,4,6}, 5, equations, 1,6,
                quantities, simpleSymbols, eqWithValues); // RD
    }//end Eq7()
    private String[] Eq8() {
        // md, vd, lc, mr, vr,rd,ze
        return sGen.descGen(inlineSymbols, new int[]{2,3,4,5}, 6, equations, 1,7,
                quantities, simpleSymbols, eqWithValues); // ZE
    }//end Eq8()

}// class Q172VerniCalipr end
