/*
 * Solves a conservation-of-angular-momentum problem over eight quantities (I1, ω1, L, I2, ω2, KE1,
 * KE2, ΔKE) and renders the worked solution as LaTeX text. calculate fills in the quantities that
 * are not given by repeatedly trying fixed rules. Each rule fires once its two inputs are known
 * and records a step code from 1 to 15 in fundOp. setDescSol reads the array calculate returns
 * (eight values followed by step codes), turns the values into unit-labelled strings and replays
 * the codes in order. Eq1 to Eq15 hand the matching symbol, equation and substituted-value entries
 * to StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q239ConsOfL {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Working values of the eight quantities in index order 0 to 7; calculate loads them from the
     * input and the rule methods overwrite the unknown ones.
     */
    float i1, w1, l, i2, w2, k1, k2, dk;
    /**
     * found[i] is set when a rule has derived quantity i, so no later rule recomputes it.
     * givenFlags[i] is true once i is known, whether supplied or derived, and rules test it as
     * their prerequisites.
     */
    boolean[] found;
    boolean[] givenFlags;
    /**
     * Matches the sign convention in dk4, where ΔKE is KE2 minus KE1.
     */
    public String mainDesc = "-If KE change is positive, KE has increased. \n-If KE change is negative, KE is lost.";

    /**
     * Step codes 1 to 15 in the order the rules fired; code n matches method EqN and eqWithValues
     * entry n−1.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 8;
    /**
     * Both symbol tables follow the quantity index order; inlineSymbols wraps each symbol in
     * inline LaTeX delimiters, while simpleSymbols holds it bare.
     */
    public String[] inlineSymbols = new String[]{"\\(I_1\\)", "\\(\\omega_1\\)", "\\(L\\)", "\\(I_2\\)", "\\(\\omega_2\\)", "\\(KE_1\\)", "\\(KE_2\\)", "\\(\\Delta KE\\)"};
    public String[] simpleSymbols = new String[]{"I_1", "\\omega_1", "L", "I_2", "\\omega_2", "KE_1", "KE_2", "\\Delta KE"};
    /**
     * Five base formulas: codes 1–3 use entry 0, codes 4–6 entry 1, codes 7–9 entry 2, codes 10–12
     * entry 3 and codes 13–15 entry 4.
     */
    public String[] equations = new String[]{"$$L=I_1\\omega_1$$", "$$L=I_2\\omega_2$$", "$$KE_1=\\frac{1}{2}I_1\\omega_1^2$$", "$$KE_2=\\frac{1}{2}I_2\\omega_2^2$$", "$$\\Delta KE=KE_2-KE_1$$"};
    public String[] ioNames = new String[]{"Inertia 1", "Ang. vel. 1", "Ang. Momentum", "Inertia 2", "Ang. vel. 2", "Initial KE", "Final KE", "KE change"};
    /**
     * Resource IDs of the unit lists for each quantity, which setDescSol uses to append a unit
     * string to each value.
     */
    public int[] ioUnits = new int[]{R.array.units_array_inertia, R.array.units_array_angFreq, R.array.units_array_angMomentum,
            R.array.units_array_inertia, R.array.units_array_angFreq, R.array.units_array_energy,
            R.array.units_array_energy, R.array.units_array_energy};

    /**
     * Returns ioCount plus one slot per unknown. Slots 0–7 hold derived values at unknown
     * positions and stay 0 at given positions; step codes follow them. An unknown that no rule
     * reaches keeps the value passed in, and its trailing code slot stays 0. The inputs are
     * cloned, so derived values and flags never write back into the caller's arrays.
     */
    public float[] calculate(float[] inputValues, boolean[] isGiven, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = isGiven.clone();
        float[] valsCopy = inputValues.clone();
        i1 = valsCopy[0];
        w1 = valsCopy[1];
        l = valsCopy[2];
        i2 = valsCopy[3];
        w2 = valsCopy[4];
        k1 = valsCopy[5];
        k2 = valsCopy[6];
        dk = valsCopy[7];

        // Indices of the quantities to solve for; its size sets both the number of passes and the
        // number of code slots.
        ArrayList<Integer> solveForCount = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                solveForCount.add(i);
            }
        }

        float[] dataToReturn = new float[ioCount + solveForCount.size()];
        // Repeat the scan once per unknown, because a rule can only fire after its inputs are
        // known, and each pass settles at least one more value while progress is possible.
        // Example: given ω1, ω2, KE2 and ΔKE, pass 1 yields I2 (code 10) and KE1
        // (code 13), and only pass 2 can then reach I1 (code 7) and L (code 3).
        for (int j = 0; j < solveForCount.size(); j++) {
            // Every unknown is re-checked on each pass; the found guard stops a solved quantity,
            // and its result slot, from being changed again.
            for (int k = 0; k < solveForCount.size(); k++) {
                int solveForIndex = solveForCount.get(k);
                if (solveForIndex == 0 && !found[solveForIndex]) {
                    find0();
                    dataToReturn[solveForIndex] = i1;
                }
                if (solveForIndex == 1 && !found[solveForIndex]) {
                    find1();
                    dataToReturn[solveForIndex] = w1;
                }
                if (solveForIndex == 2 && !found[solveForIndex]) {
                    find2();
                    dataToReturn[solveForIndex] = l;
                }
                if (solveForIndex == 3 && !found[solveForIndex]) {
                    find3();
                    dataToReturn[solveForIndex] = i2;
                }
                if (solveForIndex == 4 && !found[solveForIndex]) {
                    find4();
                    dataToReturn[solveForIndex] = w2;
                }
                if (solveForIndex == 5 && !found[solveForIndex]) {
                    find5();
                    dataToReturn[solveForIndex] = k1;
                }
                if (solveForIndex == 6 && !found[solveForIndex]) {
                    find6();
                    dataToReturn[solveForIndex] = k2;
                }
                if (solveForIndex == 7 && !found[solveForIndex]) {
                    find7();
                    dataToReturn[solveForIndex] = dk;
                }
            }
        }

        // Copies the step codes after the eight values; the loop index l shadows the field l,
        // which is left unchanged.
        for (int l = 0; l < fundOp.size(); l++) {
            dataToReturn[ioCount + l] = fundOp.get(l);
        }
        return dataToReturn;

    }

    /**
     * Each findN tries its rules in order, so the first rule whose inputs are known decides the
     * value; the later rule then sees found set and does nothing.
     */
    private void find0() {
        i10();
        i12();
    }

    private void find1() {
        w10();
        w12();
    }

    /**
     * l0 runs before l1, so when I1, ω1, I2 and ω2 are all known, L comes from state 1 (code 3).
     */
    private void find2() {
        l0();
        l1();
    }

    private void find3() {

        i21();
        i23();
    }

    private void find4() {
        w21();
        w23();
    }

    private void find5() {
        k12();
        k14();
    }

    private void find6() {
        k23();
        k24();
    }

    /**
     * ΔKE has a single rule, which needs both KE1 and KE2.
     */
    private void find7() {
        dk4();
    }

    /**
     * All rule methods follow this pattern: require the two prerequisite flags, skip if the target
     * is already found, then compute it, mark it known for later rules and log its step code.
     * Example: L = 6 and ω1 = 3 give I1 = 2. With ω1 = 0, float division yields Infinity, or NaN
     * if L is also 0.
     */
    private void i10() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            i1 = l / w1;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void w10() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            w1 = l / i1;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void l0() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            l = w1 * i1;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void l1() {
        if (givenFlags[3] && givenFlags[4] && !found[2]) {
            l = w2 * i2;
            givenFlags[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }

    private void i21() {
        if (givenFlags[2] && givenFlags[4] && !found[3]) {
            i2 = l / w2;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void w21() {
        if (givenFlags[2] && givenFlags[3] && !found[4]) {
            w2 = l / i2;
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    /**
     * Inverts KE1 = ½I1ω1²: KE1 = 9 and ω1 = 3 give 2·9/9 = 2.
     */
    private void i12() {
        if (givenFlags[1] && givenFlags[5] && !found[0]) {
            i1 = 2 * k1 / (w1 * w1);
            givenFlags[0] = true;
            fundOp.add(7);
            found[0] = true;
        }
    }

    /**
     * Takes the positive root: KE1 = 9 and I1 = 2 give ω1 = 3. A negative ratio gives NaN from
     * Math.sqrt.
     */
    private void w12() {
        if (givenFlags[0] && givenFlags[5] && !found[1]) {
            w1 = (float) Math.sqrt(2 * k1 / i1);
            givenFlags[1] = true;
            fundOp.add(8);
            found[1] = true;
        }
    }

    /**
     * I1 = 2 and ω1 = 3 give KE1 = 2·3·3/2 = 9.
     */
    private void k12() {
        if (givenFlags[0] && givenFlags[1] && !found[5]) {
            k1 = i1 * w1 * w1 / 2;
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }

    private void i23() {
        if (givenFlags[4] && givenFlags[6] && !found[3]) {
            i2 = 2 * k2 / (w2 * w2);
            givenFlags[3] = true;
            fundOp.add(10);
            found[3] = true;
        }
    }

    private void w23() {
        if (givenFlags[3] && givenFlags[6] && !found[4]) {
            w2 = (float) Math.sqrt(2 * k2 / i2);
            givenFlags[4] = true;
            fundOp.add(11);
            found[4] = true;
        }
    }

    private void k23() {
        if (givenFlags[3] && givenFlags[4] && !found[6]) {
            k2 = i2 * w2 * w2 / 2;
            givenFlags[6] = true;
            fundOp.add(12);
            found[6] = true;
        }
    }

    /**
     * Rearranges ΔKE = KE2 − KE1: KE2 = 4 and ΔKE = −5 give KE1 = 9.
     */
    private void k14() {
        if (givenFlags[6] && givenFlags[7] && !found[5]) {
            k1 = k2 - dk;
            givenFlags[5] = true;
            fundOp.add(13);
            found[5] = true;
        }
    }

    private void k24() {
        if (givenFlags[5] && givenFlags[7] && !found[6]) {
            k2 = k1 + dk;
            givenFlags[6] = true;
            fundOp.add(14);
            found[6] = true;
        }
    }

    /**
     * KE2 = 4 and KE1 = 9 give ΔKE = −5, which is a loss under mainDesc's convention.
     */
    private void dk4() {
        if (givenFlags[5] && givenFlags[6] && !found[7]) {
            dk = k2 - k1;
            givenFlags[7] = true;
            fundOp.add(15);
            found[7] = true;
        }
    }

    /**
     * Display strings for each quantity (value plus unit), built by setDescSol and read by the Eq
     * methods through descGen.
     */
    String[] quantities;

    String strI1, strW1, strL, strI2, strW2, strK1, strK2, strDk;
    String[] eqWithValues;
    /**
     * Explanation and calculation text accumulate into these fields step by step.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * Converts the values with valueGen and appends a unit string to indices 0–7. It then walks
     * the trailing step codes in order, appending each step's explanation and calculation text. It
     * returns the explanation and the calculation, each under a bold heading.
     */
    public String[] setDescSol(float[] equationNumbers) {
        quantities = valueAdapter.valueGen(equationNumbers);
        for (int q = 0; q < ioUnits.length; q++) {
            quantities[q] += uCon.getUnitString(ioUnits[q]);
        }
        strI1 = quantities[0];
        strW1 = quantities[1];
        strL = quantities[2];
        strI2 = quantities[3];
        strW2 = quantities[4];
        strK1 = quantities[5];
        strK2 = quantities[6];
        strDk = quantities[7];

        // Entry n−1 is the formula for step code n with the known values substituted and the
        // unknown left as its symbol; for example, code 1 shows L's value = I_1(ω1's value).
        eqWithValues = new String[]{"$$" + strL + "=I_1(" + strW1 + ")$$", "$$" + strL + "=(" + strI1 + ")\\omega_1$$", "$$L=(" + strI1 + ")(" + strW1 + ")$$",
                "$$L=(" + strI2 + ")(" + strW2 + ")$$", "$$" + strL + "=I_2(" + strW2 + ")$$", "$$" + strL + "=(" + strI2 + ")\\omega_2$$", "$$" + strK1 + "=\\frac{1}{2}I_1(" + strW1 + ")^2$$",
                "$$" + strK1 + "=\\frac{1}{2}(" + strI1 + ")\\omega_1^2$$", "$$KE_1=\\frac{1}{2}(" + strI1 + ")(" + strW1 + ")^2$$",
                "$$" + strK2 + "=\\frac{1}{2}I_2(" + strW2 + ")^2$$", "$$" + strK2 + "=\\frac{1}{2}(" + strI2 + ")\\omega_2^2$$", "$$KE_2=\\frac{1}{2}(" + strI2 + ")(" + strW2 + ")^2$$",
                "$$" + strDk + "=" + strK2 + "-KE_1$$", "$$" + strDk + "=KE_2-" + strK1 + "$$", "$$\\Delta KE=" + strK2 + "-" + strK1 + "$$"};

        // The slots after the eight values are step codes stored as floats; they are cast back to
        // int here.
        int eqCount = equationNumbers.length - ioCount;
        int[] equationNumbersAsIntArray = new int[eqCount];
        for (int i = ioCount; i < equationNumbers.length; i++) {
            equationNumbersAsIntArray[i - ioCount] = (int) equationNumbers[i];
        }
        for (int j = 0; j < eqCount; j++) {
            // Steps are numbered by slot position only when there is more than one slot. A 0 code,
            // left for an unreached unknown, gets no label and matches no branch, so it adds
            // nothing.
            if (eqCount > 1 && equationNumbersAsIntArray[j] > 0) {
                descFinal += "\\(Step\\, " + (j + 1) + ":\\)";
            }
            if (equationNumbersAsIntArray[j] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (equationNumbersAsIntArray[j] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (equationNumbersAsIntArray[j] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (equationNumbersAsIntArray[j] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (equationNumbersAsIntArray[j] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (equationNumbersAsIntArray[j] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (equationNumbersAsIntArray[j] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (equationNumbersAsIntArray[j] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (equationNumbersAsIntArray[j] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (equationNumbersAsIntArray[j] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (equationNumbersAsIntArray[j] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (equationNumbersAsIntArray[j] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (equationNumbersAsIntArray[j] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (equationNumbersAsIntArray[j] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            } else if (equationNumbersAsIntArray[j] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Each EqN passes descGen the prerequisite indices and target index of the rule with code N,
     * plus the base equation index and substituted entry N−1. Here ω1 and L give I1 through
     * equations[0].
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 2, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 0, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 1, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 5, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Mirrors i23: ω2 and KE2 give I2 through equations[3] and substituted entry 9.
     */
    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{4, 6}, 3, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{3, 6}, 4, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 6, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{6, 7}, 5, equations, 4, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{5, 7}, 6, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Mirrors dk4: KE1 and KE2 give ΔKE through equations[4] and substituted entry 14.
     */
    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{5, 6}, 7, equations, 4, 14, quantities, simpleSymbols, eqWithValues);
    }

}
