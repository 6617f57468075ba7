/*
 * Solves a series circuit of three resistors for whichever of nine quantities are missing, then
 * renders the steps it took as LaTeX explanation and calculation text. All per-quantity arrays
 * share one index order: 0 equivalent resistance, 1–3 resistances, 4–6 resistor voltages, 7 net
 * voltage, 8 current. calculate keeps trying formulas for each missing index, and every formula
 * that runs marks its result as known and records a step code from 1 to 16. Those codes are
 * appended after the nine values in the returned array. setDescSol reads them back from that
 * layout to choose the matching EqN text builder.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q43RSeries {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();


    public String mainDesc = "-Current through each resistor is the same.\n" +
            "-Total voltage equals the sum of voltage about each resistor.";

    /**
     * Number of quantities; also the offset in calculate's output where step codes begin.
     */
    public int ioCount = 9;
    public String[] inlineSymbols = new String[]{"\\(R_{eq}\\)", "\\(R_1\\)", "\\(R_2\\)",
            "\\(R_3\\)", "\\(V_1\\)",
            "\\(V_2\\)",
            "\\(V_3\\)", "\\(V\\)", "\\(I\\)"};
    public String[] simpleSymbols = new String[]{"R_{eq}", "R_1", "R_2",
            "R_3", "V_1",
            "V_2",
            "V_3", "V", "I"};
    /**
     * Five base formulas. Codes 1–4 use row 0, codes 5–7 use row 1, and each resistor's Ohm's-law
     * codes use rows 2–4.
     */
    public String[] equations = new String[]{"$$R_{eq}= R_1+R_2+R_3$$", "$$V=R_{eq}I$$",
            "$$V_1=R_1I$$", "$$V_2=R_2I$$",
            "$$V_3=R_3I$$"};
    public String[] ioNames = new String[]{"Equi. Resistance", "Resistance-1",
            "Resistance-2", "Resistance-3", "Voltage-1", "Voltage-2", "Voltage-3",
            "Net Voltage (V)",
            "Current (I)"};
    /**
     * Unit list resource per quantity, in the shared index order; setDescSol appends each one's
     * unit string to the formatted value.
     */
    public int[] ioUnits = new int[]{R.array.units_array_resistance,
            R.array.units_array_resistance, R.array.units_array_resistance,
            R.array.units_array_resistance,
            R.array.units_array_voltage, R.array.units_array_voltage,
            R.array.units_array_voltage,
            R.array.units_array_voltage,
            R.array.units_array_current};

    /**
     * Starts as a copy of the caller's input flags and is set as each value is solved, so formulas
     * tried later can use that value as an input.
     */
    boolean[] givenFlags;
    /**
     * Marks indices solved in the current calculate call; the inner loop and the later solvers in
     * each find method check it so no index is solved twice.
     */
    boolean[] found;

    /**
     * Working values shared by calculate and every solver; a solver overwrites the field for the
     * index it solves.
     */
    float re, r1, r2, r3, v1, v2, v3, v, I;
    /**
     * Step codes in the order formulas ran; code n is rendered by EqN in setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    String[] quantities, eqWithValues;
    String strRe, strR1, strR2, strR3,
            strV1, strV2, strV3, strV, strI;
    String solFinal = "";
    String descFinal = "";


    /**
     * Returns the nine quantities followed by one slot per missing input, and those slots hold the
     * step codes.
     */
    public float[] calculate(float[] vals, boolean[] inputFlags, boolean[] outputFlags) {


        found = new boolean[ioCount];
        // Cloning keeps the caller's arrays unchanged while flags are set during solving.
        givenFlags = inputFlags.clone();
        float[] g = vals.clone();

        re = g[0];
        r1 = g[1];
        r2 = g[2];
        r3 = g[3];
        v1 = g[4];
        v2 = g[5];
        v3 = g[6];
        v = g[7];
        I = g[8];

        // Missing indices are collected in ascending order, so within one pass the equivalent
        // resistance is tried before the current.
        ArrayList<Integer> ibMiss = new ArrayList<>();
        for (int f = 0; f < ioCount; f++)
            if (!inputFlags[f])
                ibMiss.add(f);

        // If fewer formulas run than there are missing inputs, the trailing slots stay 0.
        float[] out = new float[ioCount + ibMiss.size()];


        // Each outer pass retries every unsolved index, because one result can enable another.
        // Example: given R1=2, R2=3, R3=5 and V=20, the first pass finds Re=10 (code 1) and then
        // I=20/10=2 (code 7). The second pass finds V1=4, V2=6 and V3=10 (codes 9, 12, 15). With n
        // unknowns there are n passes.
        for (int ib = 0; ib < ibMiss.size(); ib++) {
            for (int ibl = 0; ibl < ibMiss.size(); ibl++) {
                int unknownIndex = ibMiss.get(ibl);

                // The field is copied to out even if no formula ran; it then still holds the value
                // passed in vals.
                if (unknownIndex == 0 && !found[unknownIndex]) {
                    findRe();
                    out[unknownIndex] = re;
                }
                if (unknownIndex == 1 && !found[unknownIndex]) {
                    findR1();
                    out[unknownIndex] = r1;
                }
                if (unknownIndex == 2 && !found[unknownIndex]) {
                    findR2();
                    out[unknownIndex] = r2;
                }
                if (unknownIndex == 3 && !found[unknownIndex]) {
                    findR3();
                    out[unknownIndex] = r3;
                }
                if (unknownIndex == 4 && !found[unknownIndex]) {
                    findV1();
                    out[unknownIndex] = v1;
                }
                if (unknownIndex == 5 && !found[unknownIndex]) {
                    findV2();
                    out[unknownIndex] = v2;
                }
                if (unknownIndex == 6 && !found[unknownIndex]) {
                    findV3();
                    out[unknownIndex] = v3;
                }
                if (unknownIndex == 7 && !found[unknownIndex]) {
                    findV();
                    out[unknownIndex] = v;
                }
                if (unknownIndex == 8 && !found[unknownIndex]) {
                    findI();
                    out[unknownIndex] = I;
                }
            }
        }

        // Step codes follow the nine quantity slots in the order the formulas ran.
        int extra = 0;
        for (final int num : fundOp) {
            out[ioCount + extra] = num;
            extra++;
        }
        return out;
    }


    /**
     * Tries each formula in turn. If more than one has all its inputs, the first one runs and
     * records a step, and the found check skips the rest.
     */
    private void findRe() {
        solveReFromResistors();
        solveReFromVoltageCurrent();
    }

    /**
     * Series subtraction is tried first; Ohm's law runs only if that did not solve index 1.
     */
    private void findR1() {
        solveR1FromReSeries();
        solveR1FromV1Current();
    }

    private void findR2() {
        solveR2FromReSeries();
        solveR2FromV2Current();
    }

    private void findR3() {
        solveR3FromReSeries();
        solveR3FromV3Current();
    }

    /**
     * Only one formula gives V1, so V1 needs both R1 and the current to be known.
     */
    private void findV1() {
        solveV1FromR1Current();
    }

    private void findV2() {
        solveV2FromR2Current();

    }

    private void findV3() {
        solveV3FromR3Current();
    }

    private void findV() {

        solveVFromReCurrent();
    }

    /**
     * The first solver needs no found check because findI runs only while index 8 is unsolved.
     * Each later solver checks found so that only one of them runs.
     */
    private void findI() {
        solveCurrentFromVoltage();
        solveCurrentFromV1();
        solveCurrentFromV2();
        solveCurrentFromV3();
    }


    /**
     * Code 1. No found check is needed here because findRe is reached only while index 0 is
     * unsolved.
     */
    private void solveReFromResistors() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            re = r1 + r2 + r3;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * Code 2. The result comes out negative if Re is smaller than R2+R3.
     */
    private void solveR1FromReSeries() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {
            r1 = re - r2 - r3;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveR2FromReSeries() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {
            r2 = re - r1 - r3;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveR3FromReSeries() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {
            r3 = re - r2 - r1;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    /**
     * Code 5. This is float division, so a current of 0 gives infinity or NaN rather than an
     * exception.
     */
    private void solveReFromVoltageCurrent() {
        if (givenFlags[7] && givenFlags[8] && !found[0]) {
            re = v / I;
            givenFlags[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    /**
     * Code 6: net voltage from Ohm's law on the whole circuit.
     */
    private void solveVFromReCurrent() {
        if (givenFlags[0] && givenFlags[8]) {
            v = re * I;
            givenFlags[7] = true;
            fundOp.add(6);
            found[7] = true;
        }
    }

    /**
     * Code 7. A zero Re gives infinity or NaN.
     */
    private void solveCurrentFromVoltage() {
        if (givenFlags[0] && givenFlags[7]) {
            I = v / re;
            givenFlags[8] = true;
            fundOp.add(7);
            found[8] = true;
        }
    }

    /**
     * Code 8: Ohm's law applied across R1 alone. This works because the same current flows through
     * each resistor.
     */
    private void solveR1FromV1Current() {
        if (givenFlags[4] && givenFlags[8] && !found[1]) {
            r1 = v1 / I;
            givenFlags[1] = true;
            fundOp.add(8);
            found[1] = true;
        }
    }

    private void solveV1FromR1Current() {
        if (givenFlags[1] && givenFlags[8]) {
            v1 = r1 * I;
            givenFlags[4] = true;
            fundOp.add(9);
            found[4] = true;
        }
    }

    /**
     * Code 10: current from R1's own voltage and resistance.
     */
    private void solveCurrentFromV1() {
        if (givenFlags[1] && givenFlags[4] && !found[8]) {
            I = v1 / r1;
            givenFlags[8] = true;
            fundOp.add(10);
            found[8] = true;
        }
    }

    /**
     * Codes 11–13 repeat the pattern of codes 8–10 for the second resistor.
     */
    private void solveR2FromV2Current() {
        if (givenFlags[5] && givenFlags[8] && !found[2]) {
            r2 = v2 / I;
            givenFlags[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }

    private void solveV2FromR2Current() {
        if (givenFlags[2] && givenFlags[8]) {
            v2 = r2 * I;
            givenFlags[5] = true;
            fundOp.add(12);
            found[5] = true;
        }
    }

    private void solveCurrentFromV2() {
        if (givenFlags[2] && givenFlags[5] && !found[8]) {
            I = v2 / r2;
            givenFlags[8] = true;
            fundOp.add(13);
            found[8] = true;
        }
    }

    /**
     * Codes 14–16 repeat the same pattern for the third resistor.
     */
    private void solveR3FromV3Current() {
        if (givenFlags[6] && givenFlags[8] && !found[3]) {
            r3 = v3 / I;
            givenFlags[3] = true;
            fundOp.add(14);
            found[3] = true;
        }
    }

    private void solveV3FromR3Current() {
        if (givenFlags[3] && givenFlags[8]) {
            v3 = r3 * I;
            givenFlags[6] = true;
            fundOp.add(15);
            found[6] = true;
        }
    }

    private void solveCurrentFromV3() {
        if (givenFlags[3] && givenFlags[6] && !found[8]) {
            I = v3 / r3;
            givenFlags[8] = true;
            fundOp.add(16);
            found[8] = true;
        }
    }

    /**
     * Expects values in calculate's output layout: nine quantities, then step codes. Returns the
     * explanation and calculation strings built from those codes.
     */
    public String[] setDescSol(float[] values) {
        quantities = valueAdapter.valueGen(values);

        // Units are appended only to the first nine entries; the step-code entries are not used as
        // text.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]); //add
            // unit into
            // Strings.
        }

        strRe = quantities[0];
        strR1 = quantities[1];
        strR2 = quantities[2];
        strR3 = quantities[3];
        strV1 = quantities[4];
        strV2 = quantities[5];
        strV3 = quantities[6];
        strV = quantities[7];
        strI = quantities[8];

        // Sixteen rows, with row n−1 used for code n. Each row fills in the known values and
        // leaves the solved quantity as its symbol; for example, row 1 keeps R_1 while showing Re,
        // R2 and R3.
        eqWithValues = new String[]{"$$R_{eq}= " + strR1 + "+" + strR2 + "+" + strR3 +
                "$$", "$$" + strRe + "= R_1+" + strR2 + "+" + strR3 + "$$", "$$" + strRe
                + "= " + strR1 + "+R_2+" + strR3 + "$$", "$$" + strRe + "= " + strR1 + "+" +
                strR2 + "+R_3$$", "$$" + strV + "=(R_{eq})(" + strI + ")$$",
                "$$V=(" + strRe + ")(" + strI + ")$$", "$$" + strV + "=(" + strRe + ")(I)" +
                "$$", "$$" + strV1 + "=(R_1)(" + strI + ")$$", "$$V_1=(" + strR1 + ")(" + strI
                + ")$$", "$$" + strV1 + "=(" + strR1 + ")(I)$$", "$$" + strV2 + "=(R_2)(" + strI
                + ")$$", "$$V_2=(" + strR2 + ")(" + strI + ")$$", "$$" + strV2 + "=(" + strR2 +
                ")(I)$$", "$$" + strV3 + "=(R_3)(" + strI + ")$$", "$$V_3=(" + strR3 + ")(" +
                strI + ")$$", "$$" + strV3 + "=(" + strR3 + ")(I)$$"};

        // The number of entries after the nine quantities, which equals the number of slots
        // calculate reserved.
        int fundOpCount = values.length - ioCount;

        final int[] fundOpNum = new int[(fundOpCount)];
        for (int i = ioCount; i < values.length; i++)
            fundOpNum[i - ioCount] = (int) values[i];

        for (int fun = 0; fun < fundOpCount; fun++) {
            // Step labels appear only when there is more than one slot, and only for nonzero
            // codes. Zero slots match no branch below, so they add nothing.
            if (fundOpCount > 1 && fundOpNum[fun] > 0)
                descFinal += ("\\(Step\\, " + (fun + 1) + ":\\)");

            // Each EqN builder is called twice, once for each half of the pair it returns.
            if (fundOpNum[fun] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (fundOpNum[fun] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (fundOpNum[fun] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (fundOpNum[fun] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (fundOpNum[fun] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (fundOpNum[fun] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (fundOpNum[fun] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (fundOpNum[fun] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (fundOpNum[fun] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (fundOpNum[fun] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (fundOpNum[fun] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (fundOpNum[fun] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (fundOpNum[fun] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (fundOpNum[fun] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            } else if (fundOpNum[fun] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            } else if (fundOpNum[fun] == 16) {
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            }
        }

        // Index 0 holds the explanation and index 1 holds the calculation, each under a bold
        // heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * The index list {1,2,3} and the target 0 match the flags solveReFromResistors checks and the
     * index it sets. Code 1 uses row 0 of equations and row 0 of eqWithValues.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0,
                quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 5 pairs equations row 1 with eqWithValues row 4, matching solveReFromVoltageCurrent's
     * inputs 7 and 8 and its target 0.
     */
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{7, 8}, 0, equations, 1, 4,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 8}, 7, equations, 1, 5,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 7}, 8, equations, 1, 6,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Codes 8–16 follow the same layout: the inputs and target of the matching solver, the
     * equation row for that resistor, and eqWithValues row code−1.
     */
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{4, 8}, 1, equations, 2, 7,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{1, 8}, 4, equations, 2, 8,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 8, equations, 2, 9,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{5, 8}, 2, equations, 3, 10,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{2, 8}, 5, equations, 3, 11,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{2, 5}, 8, equations, 3, 12,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{6, 8}, 3, equations, 4, 13,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{3, 8}, 6, equations, 4, 14,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Last builder: code 16 uses equations row 4 and eqWithValues row 15, with inputs 3 and 6
     * giving the current.
     */
    private String[] Eq16() {
        return sGen.descGen(inlineSymbols, new int[]{3, 6}, 8, equations, 4, 15,
                quantities, simpleSymbols, eqWithValues);
    }
}
