/*
 * Solves the spherical-capacitor relations C = 4πε₀K/(1/a − 1/b), Q = CV and U = ½QV for whichever
 * of the seven quantities are unknown, then builds worked-solution text for the display. calculate
 * derives values in repeated passes and records a numeric code for each formula it applies.
 * setDescSol takes that output array, turns the values into strings with units, and maps each code
 * to a description and calculation step. setDescSol reads the codes placed after the seven values,
 * so it expects the array that calculate returns.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Every quantity uses the same index in the symbol, name, unit and value arrays: 0 C, 1 K, 2 Q, 3
 * V, 4 U, 5 a, 6 b.
 */
public class Q36SphCap {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "";
    public int ioCount = 7;
    public String[] inlineSymbols = {"\\(C\\)", "\\(K\\)", "\\(Q\\)", "\\(V\\)", "\\(U\\)", "\\(a\\)", "\\(b\\)"};
    public String[] simpleSymbols = {"C", "K", "Q", "V", "U", "a", "b"};
    public String[] equations = {"$$C= \\frac{4\\pi\\epsilon_o K}{(\\frac{1}{a}-\\frac{1}{b})}$$", "$$Q=CV$$", "$$U=\\frac{1}{2}QV$$"};
    public String[] ioNames = {"Capacitance (C)", "Dielectric Constant (K)", "Charge (Q)", "Potential Diff. (V)", "Stored Energy (U)", "Inner Radius (a)", "Outer Radius (b)"};
    public int[] ioUnits = {R.array.units_array_capacitance, R.array.units_array_noUnits, R.array.units_array_charge, R.array.units_array_voltage, R.array.units_array_energy, R.array.units_array_length, R.array.units_array_length};
    String solFinal = "";
    String descFinal = "";
    float c;
    float k;
    float q;
    float v;
    float u;
    float a;
    float b;
    /**
     * Codes of the formulas applied by calculate, in order; codes 1 to 10 match Eq1 to Eq10 in
     * setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Working copy of the known flags; each solver sets its output's flag so later formulas can
     * use that value as an input.
     */
    boolean[] cbIn;
    /**
     * Marks values solved in this call, so calculate stops retrying them and the second formula
     * for C, Q or V is skipped once the first has succeeded.
     */
    boolean[] found;
    String strC;
    String strK;
    String strQ;
    String strV;
    String strU;
    String strA;
    String strB;

    String[] eqWithValues;
    String[] quantities;

    /**
     * cb[i] tells whether baseValues[i] is given, so the values at unknown indices are not read as
     * inputs. Cloning cb and baseValues leaves the caller's arrays unchanged when values are
     * solved.
     */
    public float[] calculate(float[] baseValues, boolean[] cb, boolean[] outputFlags) {
        found = new boolean[ioCount];
        cbIn = cb.clone();
        float[] baseCopy = baseValues.clone();

        c = baseCopy[0];
        k = baseCopy[1];
        q = baseCopy[2];
        v = baseCopy[3];
        u = baseCopy[4];
        a = baseCopy[5];
        b = baseCopy[6];

        ArrayList<Integer> missingVal = new ArrayList<>();
        for (int len = 0; len < ioCount; len++) {
            if (!cbIn[len]) {
                missingVal.add(len);
            }
        }
        // The first seven slots hold solved values at their own index; slots for given values stay
        // 0. The slots after them take the formula codes.
        float[] out = new float[ioCount + missingVal.size()];
        // repeated passes let a value found later feed an earlier unknown
        for (int g = 0; g < missingVal.size(); g++) {
            // One pass can miss a value that needs another unknown. Example: Q, U, K and b are
            // given, and C, V and a are unknown. Pass 1 finds V from U and Q (code 9), but C and a
            // still lack inputs. Pass 2 finds C = Q/V (code 5) and then a (code 3).
            for (int h = 0; h < missingVal.size(); h++) {
                int index = missingVal.get(h);
                if (index == 0 && !found[index]) {
                    findC();
                    out[index] = c;
                }
                if (index == 1 && !found[index]) {
                    findK();
                    out[index] = k;
                }
                if (index == 2 && !found[index]) {
                    findQ();
                    out[index] = q;
                }
                if (index == 3 && !found[index]) {
                    findV();
                    out[index] = v;
                }
                if (index == 4 && !found[index]) {
                    findU();
                    out[index] = u;
                }
                if (index == 5 && !found[index]) {
                    findA();
                    out[index] = a;
                }
                if (index == 6 && !found[index]) {
                    findB();
                    out[index] = b;
                }
            }
        }
        // Codes are stored as floats after the values so one array carries both the results and
        // the order of the steps.
        for (int fun = 0; fun < fundOp.size(); fun++) {
            out[ioCount + fun] = fundOp.get(fun);
        }
        return out;
    }

    /**
     * If both input sets are present, the first formula sets C and records its code, and the found
     * check skips Q/V.
     */
    private void findC() {
        c0F0_156();
        c0F1_23();
    }

    private void findK() {
        k1F0_056();
    }

    /**
     * q2F1_03 runs first and sets found[2], so q2F2_34 only runs when C or V is not available.
     */
    private void findQ() {
        q2F1_03();
        q2F2_34();
    }

    /**
     * As in findQ, the V = Q/C formula takes priority and the energy-based one is only a fallback.
     */
    private void findV() {
        v3F1_02();
        v3F2_24();
    }

    private void findU() {
        u4F2_23();
    }

    private void findA() {
        a5F0_016();
    }

    private void findB() {
        b6F0_015();
    }

    private void c0F0_156() {
        if (cbIn[1] && cbIn[5] && cbIn[6]) {
            // 9e9 stands for 1/(4πε₀), so C = K/(9e9·(1/a − 1/b)). Example: K = 1, a = 0.1, b =
            // 0.2 gives 1/a − 1/b = 5, so C = 1/(4.5e10) ≈ 2.22e-11.
            c = (float) (k / 9e9 / (1 / a - 1 / b));
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void k1F0_056() {
        if (cbIn[0] && cbIn[5] && cbIn[6]) {
            // Same relation solved for K: K = C·9e9·(1/a − 1/b).
            k = (float) (c * 9e9 * (1 / a - 1 / b));
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void a5F0_016() {
        if (cbIn[0] && cbIn[1] && cbIn[6]) {
            // From 1/a − 1/b = K/(9e9·C), so 1/a = K/(9e9·C) + 1/b. With K = 1, b = 0.2 and C ≈
            // 2.22e-11, this gives 1/a ≈ 5 + 5 = 10, so a ≈ 0.1.
            a = (float) (1 / (k / (c * 9e9) + 1 / b));
            cbIn[5] = true;
            fundOp.add(3);
            found[5] = true;
        }
    }

    private void b6F0_015() {
        if (cbIn[0] && cbIn[1] && cbIn[5]) {
            // From the same rearrangement, 1/b = 1/a − K/(9e9·C).
            b = (float) (1 / (1 / a - k / (c * 9e9)));
            cbIn[6] = true;
            fundOp.add(4);
            found[6] = true;
        }
    }

    private void c0F1_23() {
        if (cbIn[2] && cbIn[3] && !found[0]) {
            c = q / v;
            cbIn[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    private void q2F1_03() {
        if (cbIn[0] && cbIn[3]) {
            q = c * v;
            cbIn[2] = true;
            fundOp.add(6);
            found[2] = true;
        }
    }

    private void v3F1_02() {
        if (cbIn[0] && cbIn[2]) {
            v = q / c;
            cbIn[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    private void q2F2_34() {
        if (cbIn[3] && cbIn[4] && !found[2]) {
            // From U = ½QV, Q = 2U/V.
            q = u * 2 / v;
            cbIn[2] = true;
            fundOp.add(8);
            found[2] = true;
        }
    }

    private void v3F2_24() {
        if (cbIn[2] && cbIn[4] && !found[3]) {
            // From U = ½QV, V = 2U/Q.
            v = u * 2 / q;
            cbIn[3] = true;
            fundOp.add(9);
            found[3] = true;
        }
    }

    private void u4F2_23() {
        if (cbIn[2] && cbIn[3]) {
            u = q * v / 2;
            cbIn[4] = true;
            fundOp.add(10);
            found[4] = true;
        }
    }

    /**
     * sequence is the array from calculate: seven values, then formula codes. The explanation and
     * calculation text from each step is appended to descFinal and solFinal, and each is returned
     * after its heading.
     */
    public String[] setDescSol(float[] sequence) {
        // valueGen is expected to return at least seven strings in index order, because units are
        // appended to the first seven and read back by index.
        quantities = valueAdapter.valueGen(sequence);
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        strC = quantities[0];
        strK = quantities[1];
        strQ = quantities[2];
        strV = quantities[3];
        strU = quantities[4];
        strA = quantities[5];
        strB = quantities[6];
        // Entries follow the code order 1 to 10, so code n uses entry n − 1. In each entry the
        // solved quantity's symbol stays bare, and the other quantities are given as values with
        // units.
        eqWithValues = new String[]{"$$C= \\frac{" + strK + "}{9\\times10^9(\\frac{1}{" + strA + "}-\\frac{1}{" + strB + "})}$$", "$$" + strC + "= \\frac{K}{9\\times10^9(\\frac{1}{" + strA + "}-\\frac{1}{" + strB + "})}$$", "$$" + strC + "= \\frac{" + strK + "}{9\\times10^9(\\frac{1}{a}-\\frac{1}{" + strB + "})}$$", "$$" + strC + "= \\frac{" + strK + "}{9\\times10^9(\\frac{1}{" + strA + "}-\\frac{1}{b})}$$", "$$" + strQ + "=(C)(" + strV + ")$$", "$$Q=(" + strC + ")(" + strV + ")$$", "$$" + strQ + "=(" + strC + ")(V)$$", "$$" + strU + "=\\frac{1}{2}(Q)(" + strV + ")$$", "$$" + strU + "=\\frac{1}{2}(" + strQ + ")(V)$$", "$$U=\\frac{1}{2}(" + strQ + ")(" + strV + ")$$"};
        // Number of codes; this is zero when calculate had nothing to solve, and then only the
        // headings are returned.
        int len = sequence.length - ioCount;
        int[] fun = new int[len];
        for (int equation = ioCount; equation < sequence.length; equation++)
            fun[equation - ioCount] = (int) sequence[equation];
        for (int i = 0; i < len; i++) {
            // Step labels appear only when more than one code is present. A code outside 1 to 10
            // gets no label and no text.
            if (len > 1 && fun[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            if (fun[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (fun[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (fun[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (fun[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (fun[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (fun[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (fun[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (fun[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (fun[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (fun[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Each EqN passes the output index, the input indices, the index into equations (whichEq) and
     * the index into eqWithValues (eqIndex) to descGen. Its first result goes to the explanation
     * and its second to the calculation.
     */
    public String[] Eq1() {
        int outputVar = 0;
        int[] knownVAr = {1, 5, 6};
        int whichEq = 0;
        int eqIndex = 0;
        return sGen.descGen(inlineSymbols, knownVAr, outputVar, equations, whichEq, eqIndex, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        int outputVar = 1;
        int[] knownVAr = {0, 5, 6};
        int whichEq = 0;
        int eqIndex = 1;
        return sGen.descGen(inlineSymbols, knownVAr, outputVar, equations, whichEq, eqIndex, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        int outputVar = 5;
        int[] knownVAr = {0, 1, 6};
        int whichEq = 0;
        int eqIndex = 2;
        return sGen.descGen(inlineSymbols, knownVAr, outputVar, equations, whichEq, eqIndex, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        int outputVar = 6;
        int[] knownVAr = {0, 1, 5};
        int whichEq = 0;
        int eqIndex = 3;
        return sGen.descGen(inlineSymbols, knownVAr, outputVar, equations, whichEq, eqIndex, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * whichEq 1 selects Q = CV, here solved for C from Q and V.
     */
    private String[] Eq5() {
        int outputVar = 0;
        int[] knownVAr = {2, 3};
        int whichEq = 1;
        int eqIndex = 4;
        return sGen.descGen(inlineSymbols, knownVAr, outputVar, equations, whichEq, eqIndex, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        int outputVar = 2;
        int[] knownVAr = {0, 3};
        int whichEq = 1;
        int eqIndex = 5;
        return sGen.descGen(inlineSymbols, knownVAr, outputVar, equations, whichEq, eqIndex, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        int outputVar = 3;
        int[] knownVAr = {0, 2};
        int whichEq = 1;
        int eqIndex = 6;
        return sGen.descGen(inlineSymbols, knownVAr, outputVar, equations, whichEq, eqIndex, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * whichEq 2 selects U = ½QV, solved for Q from V and U.
     */
    private String[] Eq8() {
        int outputVar = 2;
        int[] knownVAr = {3, 4};
        int whichEq = 2;
        int eqIndex = 7;
        return sGen.descGen(inlineSymbols, knownVAr, outputVar, equations, whichEq, eqIndex, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        int outputVar = 3;
        int[] knownVAr = {2, 4};
        int whichEq = 2;
        int eqIndex = 8;
        return sGen.descGen(inlineSymbols, knownVAr, outputVar, equations, whichEq, eqIndex, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * This is the only step that outputs U, matching code 10 from u4F2_23.
     */
    private String[] Eq10() {
        int outputVar = 4;
        int[] knownVAr = {2, 3};
        int whichEq = 2;
        int eqIndex = 9;
        return sGen.descGen(inlineSymbols, knownVAr, outputVar, equations, whichEq, eqIndex, quantities, simpleSymbols, eqWithValues);
    }
}
