/*
 * Solves the Bohr-model relations for a one-electron atom among eight quantities (n, Z, r, v, L,
 * E, KE, PE) and renders the working as LaTeX text. calculate fills in unknowns by repeatedly
 * trying one-step formulas. Each formula fires only when its inputs are known, and each one that
 * fires records an operation code. setDescSol reads those codes back from an array laid out as
 * calculate returns it, and maps each code to one of the Eq methods. The values, known flags,
 * found flags and operation list are fields shared by the formula methods.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q125RVLEHLike {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Total Energy is always negative.";

    /**
     * Operation codes 1 to 15, one per formula that fired, in firing order; calculate copies them
     * after the eight value slots and setDescSol maps code k to Eq k.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Every per-quantity array here is indexed 0 to 7 in the order n, Z, r, v, L, E, KE, PE.
     */
    public int ioCount = 8;
    public String[] inlineSymbols = {"\\(n\\)", "\\(Z\\)", "\\(r\\)", "\\(v\\)", "\\(L\\)", "\\(E\\)", "\\(KE\\)", "\\(PE\\)"};
    public String[] simpleSymbols = {"n", "Z", "r", "v", "L", "E", "KE", "PE"};
    /**
     * General formulas referenced by index from the Eq methods; one index can serve several op
     * codes, e.g. index 4 (PE=2E) serves both E from PE and PE from E.
     */
    public String[] equations = {"$$r=\\frac{n^2r_1}{Z}$$", "$$v=\\frac{Zv_1}{n}$$", "$$L=\\frac{nh}{2\\pi}$$", "$$E=\\frac{Z^2E_1}{n^2}$$", "$$PE=2E$$", "$$KE=-E$$",};
    public String[] ioNames = {"Orbit number (n)", "Atomic number (Z)", "Radius (r)", "Speed (v)", "Ang. momentum (L)", "Total Energy (E)", "Kinetic Energy (KE)", "Potential Energy (PE)"};
    /**
     * Unit resource arrays per quantity; setDescSol appends the matching unit string to each
     * displayed value.
     */
    public int[] ioUnits = {R.array.units_array_noUnits,
            R.array.units_array_noUnits,
            R.array.units_array_length,
            R.array.units_array_speed,
            R.array.units_array_angMomentum,
            R.array.units_array_energy,
            R.array.units_array_energy,
            R.array.units_array_energy};

    String solFinal = "";
    String descFinal = "";
    String[] quantities;
    String strN, strZ, strR, strV, strL, strE, strKe, strPe;
    /**
     * Known flags for the current calculation: they start as the given flags and turn true as each
     * quantity is derived, so later formulas can use it.
     */
    boolean[] cbIn;
    float n, z, r, v, l, e, pe, ke;
    float r1, v1, e1;
    /**
     * Marks quantities derived in this call so each is computed at most once, by the first formula
     * whose inputs are known.
     */
    boolean[] found;
    /**
     * Substituted-value forms of the formulas, where entry k-1 belongs to op code k.
     */
    String[] eqWithValues;

    public float[] calculate(float[] value, boolean[] givenFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];

        // Cloned so that marking derived quantities as known does not change the caller's givenFlags
        // array.
        cbIn = givenFlags.clone();
        float[] ioArray = value.clone();
        n = ioArray[0];
        z = ioArray[1];
        r = ioArray[2];
        v = ioArray[3];
        l = ioArray[4];
        e = ioArray[5];
        ke = ioArray[6];
        pe = ioArray[7];
        // Radius, speed and total energy of the first Bohr orbit of hydrogen
        r1 = (float) 5.29e-11;
        v1 = (float) 2.19e6;
        e1 = -(float) 2.18e-18;

        // Only quantities that were not given are attempted.
        ArrayList<Integer> uvIndex = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) {
                uvIndex.add(i);
            }
        }

        // The first eight slots hold derived values at their quantity index; given or unresolved
        // slots stay 0. The slots after those hold op codes, one per unknown.
        float[] ArrayOutputs = new float[ioCount + uvIndex.size()];

        // The sweep repeats once per unknown so a value derived late in one pass can feed an
        // earlier unknown on the next. Example: with Z and PE given, n is tried first and fails
        // because E is unknown. E = PE/2 then fires (code 12) later in that pass, and n comes from
        // Z and E (code 9) on the second pass.
        for (int j = 0; j < uvIndex.size(); j++) {
            for (int i = 0; i < uvIndex.size(); i++) {
                int index = uvIndex.get(i);
                if (index == 0 && !found[index]) {
                    findN();
                    ArrayOutputs[index] = n;
                }
                if (index == 1 && !found[index]) {
                    findZ();
                    ArrayOutputs[index] = z;
                }
                if (index == 2 && !found[index]) {
                    findR();
                    ArrayOutputs[index] = r;
                }
                if (index == 3 && !found[index]) {
                    findV();
                    ArrayOutputs[index] = v;
                }
                if (index == 4 && !found[index]) {
                    findL();
                    ArrayOutputs[index] = l;
                }
                if (index == 5 && !found[index]) {
                    findE();
                    ArrayOutputs[index] = e;
                }
                if (index == 6 && !found[index]) {
                    findKE();
                    ArrayOutputs[index] = ke;
                }
                if (index == 7 && !found[index]) {
                    findPE();
                    ArrayOutputs[index] = pe;
                }
            }
        }

        // The op codes go after the value slots so setDescSol can replay the steps.
        for (int i = 0; i < fundOp.size(); i++) {
            ArrayOutputs[i + ioCount] = fundOp.get(i);
        }
        return ArrayOutputs;
    }

    /**
     * Formulas are tried in this fixed order. The first one whose inputs are known sets found[0],
     * and that blocks the rest.
     */
    private void findN() {
        nFromRadiusAndZ();
        nFromZAndV();
        nFromL();
        nFromZAndE();
    }

    private void findZ() {
        zFromNAndR();
        zFromNAndV();
        zFromNAndE();
    }

    private void findR() {
        rFromNAndZ();
    }

    private void findV() {
        vFromZAndN();
    }

    private void findL() {
        lFromN();
    }

    private void findE() {
        eFromZAndN();
        eFromPE();
        eFromKE();
    }

    private void findKE() {
        keFromE();
    }

    private void findPE() {
        peFromE();
    }

    /**
     * Each formula method checks that its inputs are known and its target not yet found. It then
     * sets the target, marks it known and found, and logs its op code. Here n = sqrt(rZ/r1), e.g.
     * r = 2.116e-10 and Z = 1 give 2.116e-10/5.29e-11 = 4, so n = 2.
     */
    private void nFromRadiusAndZ() {
        if (cbIn[1] && cbIn[2] && !found[0]) {
            n = (float) Math.sqrt(r * z / r1);
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void zFromNAndR() {
        if (cbIn[0] && cbIn[2] && !found[1]) {
            z = (n * n * r1) / r;
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }


    private void rFromNAndZ() {
        if (cbIn[0] && cbIn[1] && !found[2]) {
            r = (n * n * r1) / z;
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }


    private void nFromZAndV() {
        if (cbIn[1] && cbIn[3] && !found[0]) {
            // n = Z v1 / v, e.g. Z = 1 and v = 1.095e6 give n = 2.
            n = (z * v1) / v;
            cbIn[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }


    private void zFromNAndV() {
        if (cbIn[0] && cbIn[3] && !found[1]) {
            z = (n * v) / v1;
            cbIn[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }

    private void vFromZAndN() {
        if (cbIn[0] && cbIn[1] && !found[3]) {
            v = (z * v1) / n;
            cbIn[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }

    /**
     * 6.28 approximates 2π and 6.626e-34 is Planck's constant, so n = 2πL/h; lFromN applies the
     * inverse.
     */
    private void nFromL() {
        if (cbIn[4] && !found[0]) {
            n = (float) ((6.28 * l) / 6.626e-34);
            cbIn[0] = true;
            fundOp.add(7);
            found[0] = true;
        }
    }

    private void lFromN() {
        if (cbIn[0] && !found[4]) {
            l = (float) ((6.626e-34 * n) / 6.28);
            cbIn[4] = true;
            fundOp.add(8);
            found[4] = true;
        }
    }

    private void nFromZAndE() {
        if (cbIn[1] && cbIn[5] && !found[0]) {
            // With E negative, as for a bound orbit, e1/e is positive. E.g. Z = 1 and E =
            // -5.45e-19 give e1/e = 4, so n = 2.
            n = z * (float) Math.sqrt(e1 / e);
            cbIn[0] = true;
            fundOp.add(9);
            found[0] = true;
        }
    }


    private void zFromNAndE() {
        if (cbIn[0] && cbIn[5] && !found[1]) {
            z = n * (float) Math.sqrt(e / e1);
            cbIn[1] = true;
            fundOp.add(10);
            found[1] = true;
        }
    }

    private void eFromZAndN() {
        if (cbIn[0] && cbIn[1] && !found[5]) {
            // E = Z²E1/n², e.g. Z = 2 and n = 1 give -8.72e-18.
            e = (z * z * e1) / (n * n);
            cbIn[5] = true;
            fundOp.add(11);
            found[5] = true;
        }
    }

    private void eFromPE() {
        if (cbIn[7] && !found[5]) {
            // Inverts PE = 2E.
            e = pe / 2;
            cbIn[5] = true;
            fundOp.add(12);
            found[5] = true;
        }
    }

    private void peFromE() {
        if (cbIn[5] && !found[7]) {
            pe = 2*e;
            cbIn[7] = true;
            fundOp.add(13);
            found[7] = true;
        }
    }

    private void eFromKE() {
        if (cbIn[6] && !found[5]) {
            // Inverts KE = -E, which peFromE and keFromE apply forward.
            e = -ke;
            cbIn[5] = true;
            fundOp.add(14);
            found[5] = true;
        }
    }

    private void keFromE() {
        if (cbIn[5] && !found[6]) {
            ke = -e;
            cbIn[6] = true;
            fundOp.add(15);
            found[6] = true;
        }
    }


    //////////Calculation string///////////

    public String[] setDescSol(float[] steps) {
        // Steps are converted to strings via valueGen, and the first eight get their quantity's
        // unit text appended.
        quantities = valueAdapter.valueGen(steps);
        for (int ul = 0; ul < ioUnits.length; ul++) {
            quantities[ul] += uCon.getUnitString(ioUnits[ul]);
        }

        strN = quantities[0];
        strZ = quantities[1];
        strR = quantities[2];
        strV = quantities[3];
        strL = quantities[4];
        strE = quantities[5];
        strKe = quantities[6];
        strPe = quantities[7];

        // Fifteen filled-in formulas, where entry k-1 belongs to op code k. Each substitutes the
        // inputs' values with units and leaves the target as its symbol, e.g. entry 2 (r from n
        // and Z) keeps r and fills n and Z.
        eqWithValues = new String[]{"$$" + strR + "=\\frac{(n)^2(5.29\\times 10^{-11})}{" + strZ + "}$$",
                "$$" + strR + "=\\frac{(" + strN + ")^2(5.29\\times 10^{-11})}{Z}$$",
                "$$r=\\frac{(" + strN + ")^2(5.29\\times 10^{-11})}{" + strZ + "}$$",

                "$$" + strV + "=\\frac{(" + strZ + ")(2.19\\times 10^6)}{n}$$",
                "$$" + strV + "=\\frac{(Z)(2.19\\times 10^6)}{" + strN + "}$$",
                "$$v=\\frac{(" + strZ + ")(2.19\\times 10^6)}{" + strN + "}$$",

                "$$" + strL + "=\\frac{n(6.626\\times 10^{-34})}{2\\pi}$$",
                "$$L=\\frac{(" + strN + ")(6.626\\times 10^{-34})}{2\\pi}$$",

                "$$" + strE + "=\\frac{(" + strZ + ")^2(-2.18\\times 10^{-18})}{(n)^2}$$",
                "$$" + strE + "=\\frac{(Z)^2(-2.18\\times 10^{-18})}{(" + strN + ")^2}$$",
                "$$E=\\frac{(" + strZ + ")^2(-2.18\\times 10^{-18})}{(" + strN + ")^2}$$",

                "$$" + strPe + "=2E$$",
                "$$PE=2(" + strE + ")$$",

                "$$" + strKe + "=-E$$",
                "$$KE=-(" + strE + ")$$"
        };

        // Op codes are the entries after the first eight value slots.
        int[] opIndexTemp = new int[steps.length - ioCount];
        for (int i = ioCount; i < steps.length; i++) {
            opIndexTemp[i - ioCount] = (int) steps[i];
        }

        for (int ind = 0; ind < opIndexTemp.length; ind++) {
            // Step labels appear only when there is more than one op code, and a code of 0 gets
            // none.
            if (opIndexTemp.length > 1 && opIndexTemp[ind] > 0) {
                descFinal += "\\(Step\\, " + (ind + 1) + ":\\)";
            }
            // Code k appends the description part and calculation part of Eq k; codes outside 1 to
            // 15 add nothing.
            if (opIndexTemp[ind] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (opIndexTemp[ind] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (opIndexTemp[ind] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];

            } else if (opIndexTemp[ind] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];

            } else if (opIndexTemp[ind] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];

            } else if (opIndexTemp[ind] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];

            } else if (opIndexTemp[ind] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];

            } else if (opIndexTemp[ind] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];

            } else if (opIndexTemp[ind] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];

            } else if (opIndexTemp[ind] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];

            } else if (opIndexTemp[ind] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];

            } else if (opIndexTemp[ind] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];

            }else if (opIndexTemp[ind] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];

            }else if (opIndexTemp[ind] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];

            }else if (opIndexTemp[ind] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];

            }

        }

        // The accumulated explanation and calculation each get a bold heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Op 1 (n from Z and r) passes input indices 1 and 2, target index 0, general formula 0 and
     * filled-in formula 0. The other Eq methods follow the same pattern.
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

    /**
     * Op 4 gives n from Z and v, using general formula 1 and filled-in formula 3.
     */
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Op 7 gives n from L alone, using general formula 2 and filled-in formula 6.
     */
    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{4}, 0, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{0}, 4, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Op 9 gives n from Z and E, using general formula 3 and filled-in formula 8.
     */
    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 0, equations, 3, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 1, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 5, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Op 12 gives E from PE, using general formula 4 and filled-in formula 11.
     */
    private String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{7}, 5, equations, 4, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{5}, 7, equations, 4, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{6}, 5, equations, 5, 13, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Op 15 gives KE from E, using general formula 5 and the last filled-in formula, 14.
     */
    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{5}, 6, equations, 5, 14, quantities, simpleSymbols, eqWithValues);
    }
}
