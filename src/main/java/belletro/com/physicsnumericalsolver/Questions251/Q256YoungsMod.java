/*
 * Solves the stress and strain relations of a stretched or compressed rod. It takes nine
 * quantities and flags saying which ones the caller gave, then uses the relations ε=ΔL/L, σ=F/A,
 * Y=σ/ε, u_d=½σε and A=3.14r² to derive each missing quantity once its inputs are known. calculate
 * records one step code for each relation it applies and appends these codes after the nine
 * values. setDescSol needs an array in that layout, such as the one calculate returns. It turns
 * each code into explanation and calculation text through StringGenerator.descGen, using values
 * formatted by ValueAdapter with units from UnitConversion. During solving, cbIn, found and fundOp
 * hold the shared state.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q256YoungsMod {
    float l; //length L
    float r; //radius r
    float a;     //area A
    float dl;  //length change DL
    float strain;   //epsilon
    float stress;   //sigma
    float f;    //force F
    float y; //Young's modulus Y
    float ud;    //energy density
    /**
     * Marks which quantity indexes have been derived in the current calculate call; it is
     * recreated at the start of each call.
     */
    boolean[] found;
    /**
     * Copy of the caller's known-value flags; each compute method sets its target's flag true so
     * later relations can use that value as an input.
     */
    boolean[] cbIn;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Formatted value-plus-unit text for each quantity, filled by setDescSol.
     */
    String strL, strDl, strF, strA, strStrain, strStress, strY, strUd, strR;
    String[] quantities;
    /**
     * Each relation with known numbers substituted in place of symbols; Eq1 to Eq14 pass an index
     * into this array.
     */
    String[] eqWithValues;
    String solFinal = "";
    String descFinal = "";

    public String mainDesc = "For compression: " +
            "Length change, Force, Stress and Strain will be negative.";

    /**
     * Number of quantities; every per-quantity array uses the order L, ΔL, F, A, ε, σ, Y, u_d, r.
     */
    public int ioCount = 9;
    public String[] inlineSymbols = {"\\(L\\)", "\\(\\Delta L\\)", "\\(F\\)", "\\(A\\)", "\\(\\epsilon\\)",
            "\\(\\sigma\\)", "\\(Y\\)", "\\(u_d\\)", "\\(r\\)"};

    public String[] simpleSymbols = {"L", "\\Delta L", "F", "A", "\\epsilon", "\\sigma", "Y", "u_d", "r"};

    /**
     * Indexes 0 to 4 are the equation numbers that appear as the digit in each compute method's
     * name.
     */
    public String[] equations = {
            "$$\\epsilon=\\frac{\\Delta L}{L}$$", //e[0]
            "$$\\sigma=\\frac{F}{A}$$", //e[1]
            "$$Y=\\frac{\\sigma}{\\epsilon}$$", //e[2]
            "$$u_d=\\frac{1}{2}\\sigma \\epsilon$$", //e[3]
            "$$A=\\pi r^2$$" //e[4]
    };

    public String[] ioNames = {
            "Orig. Length (L)",
            "Length Change",
            "Force (F)",
            "Area (A)",
            "Strain",
            "Stress",
            "Young's Modulus (Y)",
            "Energy Density",
            "Radius (r)"
    };

    /**
     * Resource ids of the unit lists, one per quantity index, looked up by setDescSol to append
     * unit text.
     */
    public int[] ioUnits = {
            R.array.units_array_length,
            R.array.units_array_length,
            R.array.units_array_force,
            R.array.units_array_area,
            R.array.units_array_noUnits,
            R.array.units_array_pressure,
            R.array.units_array_pressure,
            R.array.units_array_energy_density,
            R.array.units_array_length
    };
    /**
     * Step codes 1 to 14, in the order the relations were applied; setDescSol maps code n to EqN.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();


    /**
     * in and cb are indexed like ioNames; outputFlags is not read. Returns the nine values
     * followed by one slot per unknown quantity, and those slots hold the step codes.
     */
    public float[] calculate(float[] in, boolean[] cb, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Cloned so that marking derived values as known does not change the caller's array.
        cbIn = cb.clone();
        float[] in2 = in.clone();
        l = in2[0];
        dl= in2[1];
        f= in2[2];
        a= in2[3];
        strain= in2[4];
        stress= in2[5];
        y= in2[6];
        ud= in2[7];
        r= in2[8];

        //generate list for unfinished output
        ArrayList<Integer> unFinished = new ArrayList<>();
        // Indexes the caller left unknown; only these are attempted.
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) {
                unFinished.add(i);
            }
        }

        // Each unknown is derived at most once and adds one code, so one tail slot per unknown is
        // enough for the codes of this call.
        float[] out = new float[ioCount + unFinished.size()];

        // A single pass can miss a value whose inputs are derived later in the same pass, so the
        // pass is repeated. Example: given L, ΔL, A and Y, the first pass finds no σ when it
        // checks F. It then derives ε (code 3), σ (8), u_d (12) and r (14), and the second pass
        // derives F (4). Each productive pass solves at least one unknown, so as many passes as
        // there are unknowns is enough.
        for (int j = 0; j < unFinished.size(); j++) {

            for (int k = 0; k < unFinished.size(); k++) {


                int currentUnfinished = unFinished.get(k);
                //Find Length 0
                if (currentUnfinished == 0 && !found[currentUnfinished]) {
                    find0();
                    out[currentUnfinished] = l;
                }

                //Find Length Change 1
                if (currentUnfinished == 1 && !found[currentUnfinished]) {
                    find1();
                    out[currentUnfinished] = dl;
                }
                //Find Force 2
                if (currentUnfinished == 2 && !found[currentUnfinished]) {
                    find2();
                    out[currentUnfinished] = f;
                }
                //Find Area 3
                if (currentUnfinished == 3 && !found[currentUnfinished]) {
                    find3();
                    out[currentUnfinished] = a;
                }

                //Find Strain 4
                if (currentUnfinished == 4 && !found[currentUnfinished]) {
                    find4();
                    out[currentUnfinished] = strain;
                }
                //Find stress 5
                if (currentUnfinished == 5 && !found[currentUnfinished]) {
                    find5();
                    out[currentUnfinished] = stress;
                }
                //Find Young's Modulus 6
                if (currentUnfinished == 6 && !found[currentUnfinished]) {
                    find6();
                    out[currentUnfinished] = y;
                }
                //Find Energy Density 7
                if (currentUnfinished == 7 && !found[currentUnfinished]) {
                    find7();
                    out[currentUnfinished] = ud;
                }
                //Find Radius 8
                if (currentUnfinished == 8 && !found[currentUnfinished]) {
                    find8();
                    out[currentUnfinished] = r;
                }
            }//Inner k

        }

        //append the step codes after the values
        for (int i = 0; i < fundOp.size(); i++) {
            // Codes are stored as floats after the values; setDescSol casts them back to int.
            out[ioCount + i] = (int) fundOp.get(i);
        }

        // An unknown whose inputs never become known keeps 0 in its value slot and leaves a 0 code
        // slot at the end.
        return out;
    }

    //find methods------------------------------------
    private void find0() {
        l0();
    }

    private void find1() {
        dl0();
    }

    private void find2() {
        f1();
    }


    /**
     * F/σ is tried first; a4 then does nothing if a1 already set found[3].
     */
    private void find3() {
        a1();
        a4();
    }

    /**
     * The first relation whose inputs are known sets found[4], so the later alternatives skip.
     */
    private void find4() {
        strain0();
        strain2();
        strain3();
    }

    private void find5() {
        stress1();
        stress2();
        stress3();
    }

    private void find6() {
        y2();
    }

    private void find7() {

        ud3();
    }

    private void find8() {

        r4();
    }


    //-------------compute methods-------------------
    //the digit in each name is the index of the equation used
    private void l0() {
        // L = ΔL/ε (code 1). A zero strain gives Infinity or NaN in float arithmetic rather than
        // an exception.
        if (cbIn[1] && cbIn[4] && !found[0]) {
            l = dl / strain;
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void dl0() {
        // ΔL = Lε (code 2); for example, L=2 and ε=0.001 give ΔL=0.002.
        if (cbIn[0] && cbIn[4] && !found[1]) {
            dl = l * strain;
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void strain0() {
        // ε = ΔL/L (code 3); for example, ΔL=0.002 and L=2 give 0.001.
        if (cbIn[0] && cbIn[1] && !found[4]) {
            strain = dl / l;
            cbIn[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    private void f1() {
        // F = σA (code 4).
        if (cbIn[3] && cbIn[5] && !found[2]) {
            f = a * stress;
            cbIn[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }

    private void a1() {
        // A = F/σ (code 5).
        if (cbIn[2] && cbIn[5] && !found[3]) {
            a = f / stress;
            cbIn[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void stress1() {
        // σ = F/A (code 6); for example, F=100 and A=0.0001 give 1,000,000.
        if (cbIn[2] && cbIn[3] && !found[5]) {
            stress = f / a;
            cbIn[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    private void strain2() {
        // ε = σ/Y (code 7).
        if (cbIn[5] && cbIn[6] && !found[4]) {
            strain = stress / y;
            cbIn[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    private void stress2() {
        // σ = Yε (code 8).
        if (cbIn[4] && cbIn[6] && !found[5]) {
            stress = y * strain;
            cbIn[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void y2() {
        // Y = σ/ε (code 9); for example, σ=2e8 and ε=0.001 give 2e11.
        if (cbIn[4] && cbIn[5] && !found[6]) {
            y = stress / strain;
            cbIn[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    private void strain3() {
        // u_d = ½σε rearranged to ε = 2u_d/σ (code 10).
        if (cbIn[5] && cbIn[7] && !found[4]) {
            strain = (ud * 2) / stress;
            cbIn[4] = true;
            fundOp.add(10);
            found[4] = true;
        }
    }

    private void stress3() {
        // σ = 2u_d/ε (code 11).
        if (cbIn[4] && cbIn[7] && !found[5]) {
            stress = (ud * 2) / strain;
            cbIn[5] = true;
            fundOp.add(11);
            found[5] = true;
        }
    }

    private void ud3() {
        // u_d = σε/2 (code 12); for example, σ=2e8 and ε=0.001 give 1e5.
        if (cbIn[4] && cbIn[5] && !found[7]) {
            ud = (strain * stress) / 2;
            cbIn[7] = true;
            fundOp.add(12);
            found[7] = true;
        }
    }

    private void a4() {
        // Needs only r (code 13). It uses 3.14 to match the 3.14 written into eqWithValues; r=0.01
        // gives A=0.000314.
        if (cbIn[8] && !found[3]) {
            a = (float) (r * 3.14 * r);
            cbIn[3] = true;
            fundOp.add(13);
            found[3] = true;
        }
    }

    private void r4() {
        // Inverse of a4 with the same 3.14 (code 14); A=0.000314 gives r=0.01.
        if (cbIn[3] && !found[8]) {
            r = (float) Math.sqrt(a / 3.14);
            cbIn[8] = true;
            fundOp.add(14);
            found[8] = true;
        }
    }

    //--------------------------------------------------------------------
    //Set up solution generator---------------------------------------------
    public String[] setDescSol(float[] results) {

        // The first nine strings get unit text appended; any later entries, which come from the
        // step codes, are left unchanged.
        quantities = valueAdapter.valueGen(results);
        //Attach the units
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        //copy into the string fields so they are easier to refer to
        strL = quantities[0];
        strDl = quantities[1];
        strF = quantities[2];
        strA = quantities[3];
        strStrain = quantities[4];
        strStress = quantities[5];
        strY = quantities[6];
        strUd = quantities[7];
        strR = quantities[8];

        // Three variants for each of equations 0 to 3 and two for equation 4. In each variant the
        // numbers replace the two known quantities, while the quantity being derived stays a
        // symbol. Positions 0 to 13 line up with the step codes 1 to 14.
        eqWithValues = new String[]{
                "$$" + strStrain +"=\\frac{" + strDl + "}{L}$$", //e[0][0]
                "$$" + strStrain +"=\\frac{\\Delta L}{" + strL + "}$$", //e[0][1]
                "$$\\epsilon=\\frac{" + strDl + "}{" + strL + "}$$", //e[0][2]
                "$$" + strStress + "=\\frac{F}{" + strA + "}$$",//e[1][0]
                "$$" + strStress + "=\\frac{" + strF + "}{A}$$",//e[1][1]
                "$$\\sigma=\\frac{" + strF + "}{" + strA + "}$$",//e[1][2]
                "$$" + strY + "=\\frac{" + strStress + "}{\\epsilon}$$",//e[2][0]
                "$$" + strY + "=\\frac{\\sigma}{" + strStrain + "}$$",//e[2][1]
                "$$Y=\\frac{" + strStress + "}{" + strStrain + "}$$",//e[2][2]
                "$$" + strUd + "=\\frac{1}{2}(" + strStress + ")\\epsilon$$",//e[3][0]
                "$$" + strUd + "=\\frac{1}{2}\\sigma(" + strStrain + ")$$",//e[3][1]
                "$$u_d=\\frac{1}{2}(" + strStress + ")(" + strStrain + ")$$",//e[3][2]
                "$$A=(3.14)(" + strR + ")^2$$",//e[4][0]
                "$$" + strA + "=(3.14)r^2$$"//e[4][1]
        };


        //Determine how many steps
        int[] fundOps = new int[results.length - ioCount];
        // Rebuilds the step codes from the tail that calculate appended.
        for (int s = ioCount; s < results.length; s++) {
            fundOps[s - ioCount] = (int) results[s];
        }


        //Write the solution description------------------------------------------
        for (int b = 0; b < fundOps.length; b++) {
            //put in step number if more than one step
            if (fundOps.length > 1 && (fundOps[b] > 0)) {
                descFinal = descFinal + "\\(Step\\, " + (b + 1) + ":\\)";
            }//end if>1 step
            //Step Procedures--------------

            if (fundOps[b] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (fundOps[b] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (fundOps[b] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (fundOps[b] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (fundOps[b] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (fundOps[b] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (fundOps[b] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (fundOps[b] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (fundOps[b] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (fundOps[b] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (fundOps[b] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (fundOps[b] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            } else if (fundOps[b] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            } else if (fundOps[b] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            }

        }
        // Element 0 is the explanation text and element 1 is the calculation text.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};

    }

    //step descriptions------------------------------------
    public String[] Eq1() {
        // For code 1 the integer arguments are inputs {ΔL, ε}, result L, equation 0 and
        // eqWithValues index 0. The other EqN methods follow the same pattern for their own code.
        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 0,
                equations, 0, 0, quantities,
                simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4}, 1,
                equations, 0, 1, quantities,
                simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        // Inputs L and ΔL, result ε, equation 0, eqWithValues index 2.
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 4,
                equations, 0, 2, quantities,
                simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 2,
                equations, 1, 3, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{2, 5}, 3,
                equations, 1, 4, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 5,
                equations, 1, 5, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq7() {
        // Inputs σ and Y, result ε, using equation 2 with eqWithValues index 6.
        return sGen.descGen(inlineSymbols, new int[]{5, 6}, 4,
                equations, 2, 6, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{4, 6}, 5,
                equations, 2, 7, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{4, 5}, 6,
                equations, 2, 8, quantities,
                simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        // Inputs σ and u_d, result ε, using equation 3 with eqWithValues index 9.
        return sGen.descGen(inlineSymbols, new int[]{5, 7}, 4,
                equations, 3, 9, quantities,
                simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{4, 7}, 5,
                equations, 3, 10, quantities,
                simpleSymbols, eqWithValues);
    }


    public String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{4, 5}, 7,
                equations, 3, 11, quantities,
                simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        // Only one input, r, because A=3.14r² depends on the radius alone.
        return sGen.descGen(inlineSymbols, new int[]{8}, 3,
                equations, 4, 12, quantities,
                simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        // Input A, result r, with the second equation-4 variant at index 13.
        return sGen.descGen(inlineSymbols, new int[]{3}, 8,
                equations, 4, 13, quantities,
                simpleSymbols, eqWithValues);
    }
}
