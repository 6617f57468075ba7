/*
 * Solves a gravitational energy problem with eight quantities (fixed mass M, distances r_1 and
 * r_2, changes ΔPE and ΔKE, moving mass m, speeds u and v) from whichever of them are given, then
 * builds a step-by-step LaTeX explanation. calculate copies the inputs into fields and repeatedly
 * runs per-quantity solvers. Each solver fires only when every quantity its formula needs is
 * available; it stores the value, marks it available for later solvers and records a numeric code
 * for the formula used. setDescSol is meant to receive the array calculate returns: it formats the
 * values and turns each recorded code into a description and a substituted equation through the
 * matching Eq method.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Indices 0 to 7 of every per-quantity array here follow one fixed order: M, r_1, r_2, ΔPE, ΔKE,
 * m, u, v.
 */
public class Q253GravPEKE {
    float G;
    /**
     * Working copy of the input flags; a solver sets its index to true once it computes a value,
     * which lets the guards of other solvers use that value.
     */
    boolean[] cbIn;
    float dke;
    float dpe;
    String[] eqWithValues;
    /**
     * Marks quantities computed during the current calculate call; every solver checks it, so a
     * quantity is computed at most once and the first route that succeeds wins.
     */
    boolean[] found;
    float m;
    /**
     * Fixed mass M, index 0; the moving mass at index 5 is held in m.
     */
    float mp;
    String[] quantities;
    float r1;
    float r2;
    String strDke;
    String strDpe;
    String strM;
    String strMp;
    String strR1;
    String strR2;
    String strU;
    String strV;
    float u;
    float v;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Agrees with the sign in dpe0: when r_2 is larger than r_1, 1/r_1 − 1/r_2 is positive, so ΔPE
     * comes out positive.
     */
    public String mainDesc = "-If masses move away, PE change is positive and vice versa.";
    // Codes of the equations used to find each unknown, in the order they were applied
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Number of quantities; also the offset in the result array where the equation codes begin.
     */
    public int ioCount = 8;
    /**
     * Parallel to simpleSymbols, ioNames and ioUnits, with one entry per quantity in index order.
     */
    public String[] inlineSymbols = {"\\(M\\)", "\\(r_1\\)", "\\(r_2\\)", "\\(\\Delta PE\\)", "\\(\\Delta KE\\)",
            "\\(m\\)", "\\(u\\)", "\\(v\\)"};
    public String[] simpleSymbols = {"M", "r_1", "r_2", "\\Delta PE", "\\Delta KE", "m", "u", "v"};
    /**
     * Four general equations, chosen by row 0 to 3 in the Eq methods; the last is the first three
     * combined with m cancelled.
     */
    public String[] equations = {"$$\\Delta PE=-GMm[\\frac{1}{r_2}-\\frac{1}{r_1}]$$",
            "$$\\Delta KE=\\frac{1}{2}m[v^2-u^2]$$", "$$\\Delta PE=-\\Delta KE$$",
            "$$2GM[\\frac{1}{r_2}-\\frac{1}{r_1}]=[v^2-u^2]$$"};
    public String[] ioNames = {"Fixed Mass", "Distance 1", "Distance 2", "PE change", "KE change", "Moving Mass",
            "Init. velocity", "Final velocity"};
    /**
     * Android resource array IDs of the unit choices for each quantity; setDescSol appends a unit
     * string looked up from each.
     */
    public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_energy, R.array.units_array_energy, R.array.units_array_mass, R.array.units_array_speed,
            R.array.units_array_speed};
    /**
     * Accumulated by setDescSol, one explanation and one calculation fragment per step.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * Solves for every quantity not marked as input. The returned array holds the
     * ioCount values followed by the codes of the equations that were used.
     */
    public float[] calculate(float[] values, boolean[] inputFlags, boolean[] outputFlags) {
        // Recreated on each call, so no quantity starts out as found.
        found = new boolean[ioCount];
        // Cloned so solvers can flip flags without altering the caller's array.
        cbIn = inputFlags.clone();
        float[] inputValues = values.clone();
        mp = inputValues[0];
        r1 = inputValues[1];
        r2 = inputValues[2];
        dpe = inputValues[3];
        dke = inputValues[4];
        m = inputValues[5];
        u = inputValues[6];
        v = inputValues[7];
        // Gravitational constant in SI units; the substituted equations in setDescSol print the
        // same value.
        G = 6.67e-11F;
        // Collects the index of every quantity not flagged as input; only these get a solver run
        // and a result slot filled.
        ArrayList<Integer> unknowns = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) {
                unknowns.add(i);
            }
        }
        // One slot per quantity plus one trailing slot per unknown for equation codes; code slots
        // that nothing fills stay 0, which setDescSol skips.
        float[] results = new float[ioCount + unknowns.size()];
        // Repeat so that values found in one pass can be used in the next
        for (int pass = 0; pass < unknowns.size(); pass++) {
            for (int k = 0; k < unknowns.size(); k++) {
                int index = unknowns.get(k);
                // If neither route applies yet, mp still holds its copied input value and that is
                // written to the slot; a later pass overwrites it once solved.
                if (index == 0 && !found[index]) {
                    find0();
                    results[index] = mp;
                }
                if (index == 1 && !found[index]) {
                    find1();
                    results[index] = r1;
                }
                if (index == 2 && !found[index]) {
                    find2();
                    results[index] = r2;
                }
                if (index == 3 && !found[index]) {
                    find3();
                    results[index] = dpe;
                }
                if (index == 4 && !found[index]) {
                    find4();
                    results[index] = dke;
                }
                if (index == 5 && !found[index]) {
                    find5();
                    results[index] = m;
                }
                if (index == 6 && !found[index]) {
                    find6();
                    results[index] = u;
                }
                if (index == 7 && !found[index]) {
                    find7();
                    results[index] = v;
                }
            }
        }
        // Appends the codes after the values in the order they were applied; setDescSol reads them
        // back as steps.
        for (int i = 0; i < fundOp.size(); i++) {
            results[ioCount + i] = fundOp.get(i);
        }
        return results;
    }

    /**
     * Tries the ΔPE route first, then the speed route; whichever succeeds first sets found[0], so
     * the other's guard skips it.
     */
    private void find0() {
        mp0();
        mp3();
    }

    private void find1() {
        r10();
        r13();
    }

    private void find2() {
        r20();
        r23();
    }

    private void find3() {
        dpe0();
        dpe2();
    }

    /**
     * dke1 needs m, u and v, while dke2 needs only ΔPE, so either can supply ΔKE.
     */
    private void find4() {
        dke1();
        dke2();
    }

    private void find5() {
        m0();
        m1();
    }

    private void find6() {
        u1();
        u3();
    }

    private void find7() {
        v1();
        v3();
    }

    private void mp0() {
        // M = ΔPE / (G m (1/r_1 − 1/r_2)), the first equation solved for M; equal distances make
        // the denominator zero, giving an infinite or NaN float.
        if (cbIn[1] && cbIn[2] && cbIn[3] && cbIn[5] && !found[0]) {
            mp = dpe / (G * m * (1.0F / r1 - 1.0F / r2));
            // Setting the input flag lets later solvers in this pass or the next use M.
            cbIn[0] = true;
            // Code 1 selects Eq1 in setDescSol; each solver's code likewise selects the Eq method
            // of the same number.
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void r10() {
        if (cbIn[0] && cbIn[2] && cbIn[3] && cbIn[5] && !found[1]) {
            // From ΔPE = G M m (1/r_1 − 1/r_2), rearranged as 1/r_1 = ΔPE/(G M m) + 1/r_2.
            r1 = 1.0F / (dpe / (G * mp * m) + 1.0F / r2);
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void r20() {
        if (cbIn[0] && cbIn[1] && cbIn[3] && cbIn[5] && !found[2]) {
            // 1/r_2 = 1/r_1 − ΔPE/(G M m); if that difference is zero or negative, r_2 comes out
            // infinite or negative.
            r2 = 1.0F / (1.0F / r1 - dpe / (G * mp * m));
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void dpe0() {
        if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[5] && !found[3]) {
            // With r_1 = 1 m and r_2 = 2 m the bracket is 1 − 0.5 = 0.5, so ΔPE = 0.5·G·M·m,
            // positive because the masses moved apart.
            dpe = G * mp * m * (1.0F / r1 - 1.0F / r2);
            cbIn[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void m0() {
        if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[3] && !found[5]) {
            // Same first equation solved for m; like mp0, equal distances make the denominator
            // zero.
            m = dpe / (G * mp * (1.0F / r1 - 1.0F / r2));
            cbIn[5] = true;
            fundOp.add(5);
            found[5] = true;
        }
    }

    private void dke1() {
        if (cbIn[5] && cbIn[6] && cbIn[7] && !found[4]) {
            // ½ m (v² − u²); negative when the body slows down.
            dke = m / 2.0F * (v * v - u * u);
            cbIn[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    private void m1() {
        if (cbIn[4] && cbIn[6] && cbIn[7] && !found[5]) {
            // If v and u have equal magnitude the divisor is zero and m becomes infinite or NaN.
            m = dke * 2.0F / (v * v - u * u);
            cbIn[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    private void u1() {
        if (cbIn[4] && cbIn[5] && cbIn[7] && !found[6]) {
            // u = √(v² − 2ΔKE/m); a negative argument makes Math.sqrt return NaN, and the root is
            // never negative, so only the speed is recovered.
            u = (float) Math.sqrt(v * v - dke * 2.0F / m);
            cbIn[6] = true;
            fundOp.add(8);
            found[6] = true;
        }
    }

    private void v1() {
        if (cbIn[4] && cbIn[5] && cbIn[6] && !found[7]) {
            // v = √(2ΔKE/m + u²), with the same NaN case as u1 when the argument is negative.
            v = (float) Math.sqrt(dke * 2.0F / m + u * u);
            cbIn[7] = true;
            fundOp.add(9);
            found[7] = true;
        }
    }

    private void dpe2() {
        // Energy conservation needs only ΔKE, so this route works even when the masses and
        // distances are unknown.
        if (cbIn[4] && !found[3]) {
            dpe = -dke;
            cbIn[3] = true;
            fundOp.add(10);
            found[3] = true;
        }
    }

    private void dke2() {
        // The mirror of dpe2, giving ΔKE from ΔPE alone.
        if (cbIn[3] && !found[4]) {
            dke = -dpe;
            cbIn[4] = true;
            fundOp.add(11);
            found[4] = true;
        }
    }

    private void mp3() {
        if (cbIn[1] && cbIn[2] && cbIn[6] && cbIn[7] && !found[0]) {
            // From the fourth equation, M = (u² − v²) / (2G(1/r_1 − 1/r_2)); m does not appear, so
            // the moving mass need not be known.
            mp = (-(v * v) + u * u) / (G * (1.0F / r1 - 1.0F / r2) * 2.0F);
            cbIn[0] = true;
            fundOp.add(12);
            found[0] = true;
        }
    }

    private void r13() {
        if (cbIn[0] && cbIn[2] && cbIn[6] && cbIn[7] && !found[1]) {
            // 1/r_1 = 1/r_2 + (u² − v²)/(2GM), the fourth equation rearranged.
            r1 = 1.0F / (1.0F / r2 + (-(v * v) + u * u) / (G * 2.0F * mp));
            cbIn[1] = true;
            fundOp.add(13);
            found[1] = true;
        }
    }

    private void r23() {
        if (cbIn[0] && cbIn[1] && cbIn[6] && cbIn[7] && !found[2]) {
            // 1/r_2 = 1/r_1 − (u² − v²)/(2GM), the fourth equation rearranged.
            r2 = 1.0F / (1.0F / r1 - (-(v * v) + u * u) / (G * 2.0F * mp));
            cbIn[2] = true;
            fundOp.add(14);
            found[2] = true;
        }
    }

    private void u3() {
        if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[7] && !found[6]) {
            // u² = v² − 2GM(1/r_2 − 1/r_1); moving outward (r_2 > r_1) makes the subtracted term
            // negative, so u comes out larger than v.
            u = (float) Math.sqrt(v * v - G * 2.0F * mp * (-(1.0F / r1) + 1.0F / r2));
            cbIn[6] = true;
            fundOp.add(15);
            found[6] = true;
        }
    }

    private void v3() {
        if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[6] && !found[7]) {
            // v² = u² + 2GM(1/r_2 − 1/r_1), so moving outward gives a final speed below the
            // initial one.
            v = (float) Math.sqrt(u * u + G * 2.0F * mp * (-(1.0F / r1) + 1.0F / r2));
            cbIn[7] = true;
            fundOp.add(16);
            found[7] = true;
        }
    }

    /**
     * Formats every entry of the result array with valueGen, then builds the text step by step
     * from the trailing equation codes.
     */
    public String[] setDescSol(float[] results) {
        quantities = valueAdapter.valueGen(results);
        // Only the first eight entries, the quantities, receive unit strings.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strMp = quantities[0];
        strR1 = quantities[1];
        strR2 = quantities[2];
        strDpe = quantities[3];
        strDke = quantities[4];
        strM = quantities[5];
        strU = quantities[6];
        strV = quantities[7];
        // Sixteen rows, one per equation code minus one; each substitutes the known values and
        // leaves the solved quantity as its symbol, e.g. row 0 (code 1) keeps M and row 9 (code
        // 10) keeps ΔPE.
        eqWithValues = new String[]{"$$" + strDpe + "=-(6.67\\times 10^{-11})M(" + strM + ")[\\frac{1}{" + strR2
                + "}-\\frac{1}{" + strR1 + "}]$$",
                "$$" + strDpe + "=-(6.67\\times 10^{-11})(" + strMp + ")(" + strM + ")[\\frac{1}{" + strR2
                + "}-\\frac{1}{r_1}]$$",
                "$$" + strDpe + "=-(6.67\\times 10^{-11})(" + strMp + ")(" + strM + ")[\\frac{1}{r_2}-\\frac{1}{"
                + strR1 + "}]$$",
                "$$\\Delta PE=-(6.67\\times 10^{-11})(" + strMp + ")(" + strM + ")[\\frac{1}{" + strR2 + "}-\\frac{1}{"
                + strR1 + "}]$$",
                "$$" + strDpe + "=-(6.67\\times 10^{-11})(" + strMp + ")m[\\frac{1}{" + strR2 + "}-\\frac{1}{" + strR1
                + "}]$$", "$$\\Delta KE=\\frac{1}{2}(" + strM + ")[(" + strV + ")^2-(" + strU + ")^2]$$",
                "$$" + strDke + "=\\frac{1}{2}m[(" + strV + ")^2-(" + strU + ")^2]$$",
                "$$" + strDke + "=\\frac{1}{2}(" + strM + ")[(" + strV + ")^2-u^2]$$",
                "$$" + strDke + "=\\frac{1}{2}(" + strM + ")[v^2-(" + strU + ")^2]$$", "$$\\Delta PE=-" + strDke + "$$",
                "$$" + strDpe + "=-\\Delta KE$$",
                "$$2(6.67\\times 10^{-11})M[\\frac{1}{" + strR2 + "}-\\frac{1}{" + strR1 + "}]=[(" + strV + ")^2-("
                + strU + ")^2]$$",
                "$$2(6.67\\times 10^{-11})(" + strMp + ")[\\frac{1}{" + strR2 + "}-\\frac{1}{r_1}]=[(" + strV + ")^2-("
                + strU + ")^2]$$",
                "$$2(6.67\\times 10^{-11})(" + strMp + ")[\\frac{1}{r_2}-\\frac{1}{" + strR1 + "}]=[(" + strV + ")^2-("
                + strU + ")^2]$$",
                "$$2(6.67\\times 10^{-11})(" + strMp + ")[\\frac{1}{" + strR2 + "}-\\frac{1}{" + strR1 + "}]=[(" + strV
                + ")^2-u^2]$$",
                "$$2(6.67\\times 10^{-11})(" + strMp + ")[\\frac{1}{" + strR2 + "}-\\frac{1}{" + strR1 + "}]=[v^2-("
                + strU + ")^2]$$"};
        // Codes were stored as floats in the trailing slots; casting back recovers them exactly
        // because they are small integers.
        int stepCount = results.length - ioCount;
        int[] steps = new int[stepCount];
        for (int i = ioCount; i < results.length; i++) {
            steps[i - ioCount] = (int) results[i];
        }
        for (int step = 0; step < stepCount; step++) {
            // Step labels appear only when there is more than one code slot and the code is real;
            // a 0 slot from an unsolved unknown prints nothing and matches no branch.
            if (stepCount > 1 && steps[step] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (step + 1) + ":\\)";
            }
            if (steps[step] == 1) {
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
            } else if (steps[step] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (steps[step] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (steps[step] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (steps[step] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            } else if (steps[step] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            } else if (steps[step] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            } else if (steps[step] == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            } else if (steps[step] == 16) {
                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1];
            }
        }
        // Element 0 is the explanation text and element 1 the calculation text, each under its own
        // bold heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Passes descGen the indices mp0's guard requires, then the solved index 0, equation row 0 and
     * substituted row 0; every Eq method follows this pattern with its own solver's indices and
     * rows.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 5}, 0, equations, 0, 0, quantities, simpleSymbols,
                eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3, 5}, 1, equations, 0, 1, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3, 5}, 2, equations, 0, 2, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 5}, 3, equations, 0, 3, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3}, 5, equations, 0, 4, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq6() {
        // Pairs with dke1: equation row 1, the kinetic energy formula, with m, u and v known.
        return sGen.descGen(inlineSymbols, new int[]{5, 6, 7}, 4, equations, 1, 5, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{4, 6, 7}, 5, equations, 1, 6, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{4, 5, 7}, 6, equations, 1, 7, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{4, 5, 6}, 7, equations, 1, 8, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq10() {
        // Row 2 is ΔPE = −ΔKE, with ΔKE as the only known quantity.
        return sGen.descGen(inlineSymbols, new int[]{4}, 3, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{3}, 4, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq12() {
        // Pairs with mp3: equation row 3, so m is not among the known indices.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 6, 7}, 0, equations, 3, 11, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 6, 7}, 1, equations, 3, 12, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 6, 7}, 2, equations, 3, 13, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq15() {
        // Pairs with u3: row 3 with M, r_1, r_2 and v known, solving for index 6.
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 7}, 6, equations, 3, 14, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq16() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 6}, 7, equations, 3, 15, quantities, simpleSymbols,
                eqWithValues);
    }
}
