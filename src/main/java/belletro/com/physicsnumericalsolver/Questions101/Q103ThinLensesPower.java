/*
 * Solves a three-thin-lens problem over eight quantities indexed 0–7 (f1, f2, f3, P1, P2, P3,
 * Pcomb, fcomb), and every array in the class follows that order. calculate takes the values and a
 * flag per quantity marking which are given. It keeps applying the reciprocal relation for each
 * lens and for the combination, plus Pcomb = P1+P2+P3, and records every relation it applies as an
 * opcode. setDescSol takes the array calculate returns, formats each value with its unit, and
 * replays those opcodes through StringGenerator to build LaTeX explanation and calculation text.
 * The Eq methods read the quantities and eqWithValues fields, so setDescSol must fill those fields
 * before calling them.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q103ThinLensesPower {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    float f1;
    float f2;
    float f3;
    float p1;
    float p2;
    float p3;
    float pc;
    float fc;
    /**
     * found is set per call and marks quantities already solved, so a rule never fires twice for
     * the same target; cbIn starts as a copy of the caller's flags and is switched on as each
     * quantity becomes known, which lets later rules use it as an input.
     */
    boolean[] found;
    boolean[] cbIn;
    String strF1;
    String strF2;
    String strF3;
    String strP1;
    String strP2;
    String strP3;
    String strPc;
    String strFc;
    String[] eqWithValues;
    String[] quantities;

    public String mainDesc = "";

    /**
     * Opcodes of the relations applied, in order: 1–3 subtract two lens powers from Pcomb, 4 sums
     * them, 5 and 6 convert between Pcomb and fcomb, and 7–12 convert between f and P for lenses
     * 1, 2, 3.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 8;
    public String[] inlineSymbols = {"\\(f_1\\)", "\\(f_2\\)", "\\(f_3\\)", "\\(P_1\\)", "\\(P_2\\)", "\\(P_3\\)", "\\(P_{comb}\\)", "\\(f_{comb}\\)",};
    public String[] simpleSymbols = {"f_1", "f_2", "f_3", "P_1", "P_2", "P_3", "P_{comb}", "f_{comb}"};

    public String[] equations = {
            "$$P_{comb}=P_1+P_2+P_3$$",
            "$$P_{comb}=\\frac{1}{f_{comb}}$$",
            "$$P_1=\\frac{1}{f_1}$$",
            "$$P_2=\\frac{1}{f_2}$$",
            "$$P_3=\\frac{1}{f_3}$$"};

    public String[] ioNames = {"Focal Length 1", "Focal Length 2", "Focal Length 3", "Power 1", "Power 2", "Power 3", "Comb. Power", "Comb. Focal Length"};
    /**
     * Focal lengths use the length unit list and all powers use the per-length unit list.
     */
    public int[] ioUnits = {R.array.units_array_length, R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_perUnitL, R.array.units_array_perUnitL, R.array.units_array_perUnitL,
            R.array.units_array_perUnitL, R.array.units_array_length,};


    String solFinal = "";
    String descFinal = "";


    /**
     * Returns a float array whose first ioCount slots hold the solved values and whose remaining
     * slots hold opcodes, one slot for each quantity not flagged as given. A slot whose quantity
     * was given stays 0.
     */
    public float[] calculate(float[] vars, boolean[] flags, boolean[] outputFlags) {

        found = new boolean[ioCount];

        //Work on a copy of the given flags
        cbIn = flags.clone();

        //Copy particular user data into user variables. This increases the readability
        float[] userData = vars.clone();
        f1 = userData[0];
        f2 = userData[1];
        f3 = userData[2];
        p1 = userData[3];
        p2 = userData[4];
        p3 = userData[5];
        pc = userData[6];
        fc = userData[7];

        ArrayList<Integer> variables = new ArrayList<>();

        // Collects the indices of quantities not flagged as given; their count sets both the
        // number of passes and the number of opcode slots.
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) {
                variables.add(i);
            }
        }

        //Initialise output array based on total variables and missing data, this is crucial for result
        float[] result = new float[ioCount + variables.size()];


        // One pass per unknown is needed because a rule may depend on a quantity solved later in
        // the order. Example: given f1, f2 and fcomb, the first pass finds P1 (op 8), P2 (op 10)
        // and Pcomb (op 5), the second finds P3 = Pcomb−P1−P2 (op 3), and only the third finds f3
        // (op 11).
        for (int x = 0; x < variables.size(); x++) {
            for (int y = 0; y < variables.size(); y++) {
                int i = variables.get(y);

                //int[0->ioCount] is reserved for variable values
                if (i == 0 && !found[i]) {
                    findF1();
                    // This runs even when findF1 solved nothing, so an unresolved unknown carries
                    // back the input value from vars until a later pass overwrites it.
                    result[i] = f1;
                }
                if (i == 1 && !found[i]) {
                    findF2();
                    result[i] = f2;
                }
                if (i == 2 && !found[i]) {
                    findF3();
                    result[i] = f3;
                }
                if (i == 3 && !found[i]) {
                    findP1();
                    result[i] = p1;
                }
                if (i == 4 && !found[i]) {
                    findP2();
                    result[i] = p2;
                }
                if (i == 5 && !found[i]) {
                    findP3();
                    result[i] = p3;
                }
                if (i == 6 && !found[i]) {
                    findPC();
                    result[i] = pc;
                }
                if (i == 7 && !found[i]) {
                    findFC();
                    result[i] = fc;
                }

            }//Loop for each variable end

        }//All loops end

        // Each unknown is solved at most once, so the opcodes recorded in this call fit in the
        // slots after ioCount. Unused slots stay 0, which setDescSol skips.
        for (int i = 0; i < fundOp.size(); i++) {
            //int [ioCount->output.length] is reserved for fundamental operations
            result[i + ioCount] = fundOp.get(i);
        }
        return result;
    }

    private void findFC() {
        //To find fc
        fc7F1_6();
    }


    private void findF1() {
        //To find focal length
        f10F2_3();
    }

    private void findF2() {
        //To find focal length
        f21F3_4();
    }

    private void findF3() {
        //To find focal length
        f32F4_5();
    }

    /**
     * The sum rule is tried first, so if both the three powers and fcomb are known, Pcomb comes
     * from the sum.
     */
    private void findPC() {
        //To find pc
        pc6F0_345();
        pc6F1_7();
    }

    /**
     * The subtraction rule is tried before the reciprocal of f1; whichever fires first sets
     * found[3] and blocks the other.
     */
    private void findP1() {
        //To find power
        p13F0_456();

        p13F2_0();

    }


    private void findP2() {
        //To find power
        p24F0_356();
        p24F3_1();
    }

    private void findP3() {
        //To find power
        p35F0_346();
        p35F4_2();
    }


    private void p13F0_456() {

        // Check if P_2, P_3, P_comb are given
        if (cbIn[4] && cbIn[5] && cbIn[6] && !found[3]) {
            // Example: Pcomb = 7, P2 = 4 and P3 = 1 give P1 = 2.
            p1 = pc - p2 - p3;
            cbIn[3] = true;
            fundOp.add(1);
            found[3] = true;
        }
    }

    private void p24F0_356() {

        // Check if P_1, P_3, P_comb are given
        if (cbIn[3] && cbIn[5] && cbIn[6] && !found[4]) {
            p2 = pc - p1 - p3;
            cbIn[4] = true;
            fundOp.add(2);
            found[4] = true;
        }
    }
    private void p35F0_346() {

        // Check if P_1, P_2, P_comb are given
        if (cbIn[3] && cbIn[4] && cbIn[6] && !found[5]) {
            p3 = pc- p1 - p2;
            cbIn[5] = true;
            fundOp.add(3);
            found[5] = true;
        }
    }


    private void pc6F0_345() {

        // Check if P_1, P_2, P_3 are given
        if (cbIn[3] && cbIn[4] && cbIn[5] && !found[6]) {
            pc = p1+p2+p3;
            cbIn[6] = true;
            fundOp.add(4);
            found[6] = true;
        }
    }

    private void pc6F1_7() {

        // Check if f_comb is given
        if (cbIn[7] && !found[6]) {
            // This is float division, so an fcomb of 0 yields Infinity instead of throwing; the
            // same holds for every reciprocal rule below.
            pc = 1 / fc;
            cbIn[6] = true;
            fundOp.add(5);
            found[6] = true;
        }
    }

    private void fc7F1_6() {

        // Check if P_comb is given
        if (cbIn[6] && !found[7]) {
            fc = 1 / pc;
            cbIn[7] = true;
            fundOp.add(6);
            found[7] = true;
        }
    }


    private void f10F2_3() {

        // Check if P_1 is given
        if (cbIn[3] && !found[0]) {
            // Example: P1 = 2 gives f1 = 0.5 in the matching length unit.
            f1 = 1 / p1;
            cbIn[0] = true;
            fundOp.add(7);
            found[0] = true;
        }
    }

    private void p13F2_0() {

        // Check if f_1 is given
        if (cbIn[0] && !found[3]) {
            p1 = 1 / f1;
            cbIn[3] = true;
            fundOp.add(8);
            found[3] = true;
        }
    }


    private void f21F3_4() {

        // Check if P_2 is given
        if (cbIn[4] && !found[1]) {
            f2 = 1 /p2;
            cbIn[1] = true;
            fundOp.add(9);
            found[1] = true;
        }
    }

    private void p24F3_1() {

        // Check if f_2 is given
        if (cbIn[1] && !found[4]) {
            p2 = 1 /f2;
            cbIn[4] = true;
            fundOp.add(10);
            found[4] = true;
        }
    }

    private void f32F4_5() {

        // Check if P_3 is given
        if (cbIn[5] && !found[2]) {
            f3 = 1 /p3;
            cbIn[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }

    private void p35F4_2() {

        // Check if f_3 is given
        if (cbIn[2] && !found[5]) {
            p3 = 1 /f3;
            cbIn[5] = true;
            fundOp.add(12);
            found[5] = true;
        }
    }


    /**
     * data must be laid out as calculate's result: eight values followed by opcode slots. Returns
     * the explanation and the calculation strings, each with its own bold heading.
     */
    public String[] setDescSol(float[] data) {


        //Generate array for values
        quantities = valueAdapter.valueGen(data);

        //Append units
        for (int i = 0; i < ioUnits.length; i++) {
            // Units are appended only to the first ioUnits.length entries, which are the value
            // slots, not the opcode slots.
            quantities[i] = (quantities[i]) + uCon.getUnitString(ioUnits[i]);
        }
        strF1 = quantities[0];
        strF2 = quantities[1];
        strF3 = quantities[2];
        strP1 = quantities[3];
        strP2 = quantities[4];
        strP3 = quantities[5];
        strPc = quantities[6];
        strFc = quantities[7];

        // The entry at position k−1 is the substituted form for opcode k; opcodes 1–3 leave the
        // solved power symbolic, and the other entries show only the given side filled in.
        eqWithValues = new String[]{

                "$$" + strPc + "=P_1+" + strP2 + "+" + strP3 + "$$",
                "$$" + strPc + "=" + strP1 + "+P_2" + "+" + strP3 + "$$",
                "$$" + strPc + "=" + strP1 + "+" + strP2 + "+P_3$$",

                "$$P_{comb}=" + strP1 + "+" + strP2 + "+" + strP3 + "$$",
                "$$P_{comb}=" + "\\frac{1}{" + strFc + "}$$",
                "$$" + strPc + "=\\frac{1}{f_{comb}}$$",
                "$$" + strP1 + "=\\frac{1}{f_1}$$",
                "$$P_1=\\frac{1}{" + strF1 + "}$$",
                "$$" + strP2 + "=\\frac{1}{f_2}$$",
                "$$P_2=\\frac{1}{" + strF2 + "}$$",
                "$$" + strP3 + "=\\frac{1}{f_3}$$",
                "$$P_3=\\frac{1}{" + strF3 + "}$$",
        };

        //All fundamental steps to be executed
        int[] stepsAll = new int[(data.length - ioCount)];
        for (int i = (ioCount); i < data.length; i++) {
            // Opcodes were stored as floats in calculate, so they are cast back to int here.
            stepsAll[i - ioCount] = (int) data[i];
        }


        for (int i = 0; i < stepsAll.length; i++) {
            //Create description string

            if (stepsAll.length > 1) {
                if (stepsAll[i] > 0) {
                    descFinal += ("\\(Step\\, " + (i + 1) + ":\\)");
                }
            }

            // An opcode of 0, from an unused slot, matches no branch and adds nothing.
            int opcode = stepsAll[i];
            if (opcode == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (opcode == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (opcode == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (opcode == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (opcode == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (opcode == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (opcode == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (opcode == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (opcode == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (opcode == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (opcode == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (opcode == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }
        }

        // The text is built on descFinal and solFinal, which are fields, so it includes whatever
        // they already hold.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    public String[] Eq1() {

        // Arguments passed, in order: the indices of the inputs used (P2, P3, Pcomb), the index
        // solved (P1), the index into equations (the sum equation), and the index into
        // eqWithValues for this opcode.
        return sGen.descGen(inlineSymbols, new int[]{4, 5, 6}, 3, equations, 0, 0, quantities, simpleSymbols, eqWithValues);

    }

    public String[] Eq2() {

        return sGen.descGen(inlineSymbols, new int[]{3, 5, 6}, 4, equations, 0, 1, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq3() {

        return sGen.descGen(inlineSymbols, new int[]{3, 4, 6}, 5, equations, 0, 2, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq4() {

        return sGen.descGen(inlineSymbols, new int[]{3, 4, 5}, 6, equations, 0, 3, quantities, simpleSymbols, eqWithValues);

    }


    private String[] Eq5() {

        // Uses fcomb (7) to solve Pcomb (6) with the combination reciprocal equation and
        // substituted form 4.
        return sGen.descGen(inlineSymbols, new int[]{7}, 6, equations, 1, 4, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq6() {

        // The reverse of Eq5: uses Pcomb to solve fcomb with the same equation and substituted
        // form 5.
        return sGen.descGen(inlineSymbols, new int[]{6}, 7, equations, 1, 5, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq7() {

        // Lens equations 2–4 pair with substituted forms 6–11; odd opcodes solve f from P, and
        // even ones solve P from f.
        return sGen.descGen(inlineSymbols, new int[]{3}, 0, equations, 2, 6, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq8() {

        return sGen.descGen(inlineSymbols, new int[]{0}, 3, equations, 2,7, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq9() {

        return sGen.descGen(inlineSymbols, new int[]{4}, 1, equations, 3, 8, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq10() {

        return sGen.descGen(inlineSymbols, new int[]{1}, 4, equations, 3, 9, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq11() {

        return sGen.descGen(inlineSymbols, new int[]{5}, 2, equations, 4, 10, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq12() {

        // The last opcode: uses f3 (2) to solve P3 (5) with equation 4 and substituted form 11.
        return sGen.descGen(inlineSymbols, new int[]{2}, 5, equations, 4, 11, quantities, simpleSymbols, eqWithValues);

    }
}
