/*
 * Solves a two-car chase in which car 1 closes a gap S on car 2, given any subset of nine motion
 * quantities. calculate copies the inputs into the value fields and repeatedly tries four
 * equations until the unknowns are filled, recording each equation id it applies in fundOp.
 * setDescSol takes an array laid out like calculate's result, with nine values followed by
 * equation ids. It builds LaTeX step text by sending each id to the matching EqN method, which
 * hands the prepared strings to StringGenerator. setDescSol fills quantities and eqWithValues, so
 * it must run before any EqN method.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q185CarChase {

    /**
     * These three helpers are used only when building text: valueAdapter and uCon in setDescSol,
     * sGen in the EqN methods.
     */
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Car 1 is chasing car 2. \n-If car 1 is not able to reach car 2, no answer can be found.";

    /**
     * Equation ids from 1 to 18, added in the order the solver applied them. calculate copies them
     * after the nine value slots of its result.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Working values that the solver methods read and overwrite. A computed unknown is written
     * back here so that later equations can use it.
     */
    float u1, u2, v1, v2, a1, a2, s, t, s1;
    /**
     * Every per-quantity array uses the same slot order: 0 u1, 1 a1, 2 u2, 3 a2, 4 S, 5 t, 6 v1, 7
     * v2, 8 S1.
     */
    public int ioCount = 9;
    public String[] inlineSymbols = {"\\(u_1\\)", "\\(a_1\\)", "\\(u_2\\)", "\\(a_2\\)", "\\(S\\)", "\\(t\\)", "\\(v_1\\)", "\\(v_2\\)", "\\(S_1\\)"};
    public String[] simpleSymbols = {"u_1", "a_1", "u_2", "a_2", "S", "t", "v_1", "v_2", "S_1"};
    /**
     * Row 0 is the gap equation, row 1 is car 1's velocity, row 2 is car 2's velocity and row 3 is
     * car 1's displacement. The EqN methods pick a row by passing its index.
     */
    public String[] equations = {
            "$$S=(u_1-u_2)t+\\frac{1}{2}(a_1-a_2)t^2$$",
            "$$v_1=u_1+a_1t$$",
            "$$v_2=u_2+a_2t$$",
            "$$S_1=u_1t+\\frac{1}{2}a_1t^2$$"
    };
    public String[] ioNames = {"Init. vel. 1", "Acceleration 1", "Init. vel. 2", "Acceleration 2", "Initial Gap", "Time", "Final vel. 1", "Final vel. 2", "Displacement 1"};
    /**
     * Unit resource ids, one per slot. setDescSol turns each into a unit string appended to the
     * formatted value.
     */
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_acceleration, R.array.units_array_speed, R.array.units_array_acceleration, R.array.units_array_length, R.array.units_array_time, R.array.units_array_speed, R.array.units_array_speed, R.array.units_array_length};
    /**
     * Both strings are built up with += in setDescSol.
     */
    String solFinal = "", descFinal = "";

    String strU1, strV1, strA1, strS1, strU2, strV2, strA2, strS, strT;
    String[] quantities;
    String[] eqWithValues;
    /**
     * givenFlags starts as a copy of the caller's availability flags and is set true as each
     * unknown is solved, which unlocks equations that need it. found marks slots computed during
     * this run.
     */
    boolean[] found;
    boolean[] givenFlags;

    /**
     * Returns an array of length ioCount plus the number of unknowns. Unknown slots hold the
     * solved values and given slots stay 0. The equation ids follow, taken from fundOp.
     */
    public float[] calculate(float[] input, boolean[] inputAvailabilities, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // The cloned arrays keep the caller's flags and values unchanged while givenFlags is
        // mutated.
        givenFlags = inputAvailabilities.clone();
        float[] inputValues = input.clone();

        u1 = inputValues[0];
        a1 = inputValues[1];
        u2 = inputValues[2];
        a2 = inputValues[3];
        s = inputValues[4];
        t = inputValues[5];
        v1 = inputValues[6];
        v2 = inputValues[7];
        s1 = inputValues[8];


        // Unknown slots are collected in ascending index order, which is the order each pass tries
        // them.
        ArrayList<Integer> leftVarArr = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                leftVarArr.add(i);
            }
        }
        float[] results = new float[ioCount + leftVarArr.size()];
        // The passes repeat once per unknown because one pass can fill a slot only after an
        // earlier slot in it is solved. For example, with u1, a1, u2, a2 and v2 given, pass 1
        // skips S (t is still unknown), then finds t, v1 and S1. Pass 2 then finds S.
        for (int i = 0; i < leftVarArr.size(); i++) {
            for (int j = 0; j < leftVarArr.size(); j++) {

                int varToFind = leftVarArr.get(j);
                // Each branch writes the field back even when no equation fired. That slot then
                // carries the input value, and found stays false so the next pass retries it.
                if (varToFind == 0 && !found[varToFind]) {
                    find0();
                    results[varToFind] = u1;
                }
                if (varToFind == 1 && !found[varToFind]) {
                    find1();
                    results[varToFind] = a1;
                }
                if (varToFind == 2 && !found[varToFind]) {
                    find2();
                    results[varToFind] = u2;
                }
                if (varToFind == 3 && !found[varToFind]) {
                    find3();
                    results[varToFind] = a2;
                }
                if (varToFind == 4 && !found[varToFind]) {
                    find4();
                    results[varToFind] = s;
                }
                if (varToFind == 5 && !found[varToFind]) {
                    find5();
                    results[varToFind] = t;
                }
                if (varToFind == 6 && !found[varToFind]) {
                    find6();
                    results[varToFind] = v1;

                }
                if (varToFind == 7 && !found[varToFind]) {
                    find7();
                    results[varToFind] = v2;
                }
                if (varToFind == 8 && !found[varToFind]) {
                    find8();
                    results[varToFind] = s1;
                }

            }
        }
        // Each solved equation id is stored as a float after the nine value slots.
        for (int i = 0; i < fundOp.size(); i++) {
            results[ioCount + i] = fundOp.get(i);
        }
        return results;
    }

    /**
     * Tries the gap, velocity and displacement forms in that order. Every form checks !found[0],
     * so the first one whose inputs are known decides u1.
     */
    private void find0() {
        u10f0();
        u10f1();
        u10f3();
    }

    private void find1() {

        a11f0();
        a11f1();
        a11f3();
    }

    private void find2() {
        u22f0();
        u22f2();
    }

    private void find3() {
        a23f0();
        a23f2();
    }

    private void find4() {
        s4f0();
    }

    private void find5() {
        t5f0();
        t5f1();
        t5f2();
        t5f3();
    }

    private void find6() {
        v16f1();
    }

    private void find7() {
        v27f2();
    }

    private void find8() {
        s18f3();
    }


    /**
     * Gap equation rearranged for u1. Example: u2 = 3, a1 - a2 = 2, S = 24 and t = 4 give u1 = 3 +
     * (24 - 16) / 4 = 5.
     */
    private void u10f0() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[0]) {
            u1 = u2 + (s - t * t * (a1 - a2) / 2) / t;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * Example: u1 - u2 = 2, t = 4, S = 24 and a2 = 1 give a1 = 1 + 2(24 - 8) / 16 = 3. A t of 0
     * divides by zero, which in float arithmetic yields infinity or NaN rather than an exception.
     */
    private void a11f0() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[1]) {
            a1 = a2 + 2 * (s - (u1 - u2) * t) /(t*t);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    /**
     * Mirror of u10f0. With u1 = 5 and the same other numbers, u2 = 5 - 2 = 3.
     */
    private void u22f0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[2]) {
            u2 = u1 - (s - t * t * (a1 - a2) / 2) / t;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    /**
     * Mirror of a11f0. With a1 = 3, a2 = 3 - 2 = 1.
     */
    private void a23f0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4] && givenFlags[5] && !found[3]) {

            a2 = a1 - 2 * (s - (u1 - u2) * t) /(t*t);
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    /**
     * Direct evaluation of the gap equation: u1 - u2 = 2, t = 4 and a1 - a2 = 2 give S = 8 + 16 =
     * 24.
     */
    private void s4f0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[5] && !found[4]) {
            s = (u1 - u2) *t+t*t*(a1 - a2) / 2;
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }


    private void t5f0() { //quadratic
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[5]) {
            // car 1 can't reach car 2 when both relative acceleration and relative velocity are negative
            if (!(((a1 - a2) < 0) && ((u1 - u2) < 0))) {
                // This is the positive root of S = (u1-u2)t + ½(a1-a2)t². For example, u1-u2 = 2,
                // a1-a2 = 2 and S = 24 give t = (-2 + √(4 + 96)) / 2 = 4. A negative discriminant
                // makes Math.sqrt return NaN. Equal accelerations leave S = (u1-u2)t.
                t = (a1 - a2) == 0 ? s / (u1 - u2) : (float) ((-1 * (u1-u2) + Math.sqrt((u1-u2) * (u1-u2) + 2*s*(a1 - a2)))/(a1 - a2));

                // Reached only when the reachability guard passes. Otherwise t stays as it was
                // passed in and no id 6 is recorded.
                givenFlags[5] = true;
                fundOp.add(6);
                found[5] = true;
            }
        }
    }

    /**
     * Example: v1 = 13, a1 = 2 and t = 4 give u1 = 13 - 8 = 5.
     */
    private void u10f1() {
        if (givenFlags[1] && givenFlags[5] && givenFlags[6] && !found[0]) {
            u1 = v1 - a1 * t;
            givenFlags[0] = true;
            fundOp.add(7);
            found[0] = true;
        }
    }

    private void a11f1() {
        if (givenFlags[0] && givenFlags[5] && givenFlags[6] && !found[1]) {
            a1 = (v1 - u1) / t;
            givenFlags[1] = true;
            fundOp.add(8);
            found[1] = true;
        }
    }

    /**
     * Car 1's velocity equation solved for t. Example: v1 = 13, u1 = 5 and a1 = 2 give t = 4. An
     * a1 of 0 makes the float division return infinity or NaN.
     */
    private void t5f1() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[6] && !found[5]) {
            t = (v1 - u1) / a1;
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }

    /**
     * Only car 1's velocity equation can produce v1, so find6 has just this one form.
     */
    private void v16f1() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[5] && !found[6]) {
            v1 = u1 + a1 * t;
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    /**
     * Car 2's counterpart of u10f1. Example: v2 = 7, a2 = 1 and t = 4 give u2 = 3.
     */
    private void u22f2() {
        if (givenFlags[3] && givenFlags[5] && givenFlags[7] && !found[2]) {
            u2 = v2 - a2 * t;
            givenFlags[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }

    private void a23f2() {
        if (givenFlags[2] && givenFlags[5] && givenFlags[7] && !found[3]) {
            a2 = (v2 - u2) / t;
            givenFlags[3] = true;
            fundOp.add(12);
            found[3] = true;
        }
    }

    /**
     * Car 2's counterpart of t5f1. Example: v2 = 7, u2 = 3 and a2 = 1 give t = 4.
     */
    private void t5f2() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[7] && !found[5]) {
            t = (v2 - u2) / a2;
            givenFlags[5] = true;
            fundOp.add(13);
            found[5] = true;
        }
    }

    private void v27f2() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[5] && !found[7]) {
            v2 = u2 + a2 * t;
            givenFlags[7] = true;
            fundOp.add(14);
            found[7] = true;
        }
    }

    /**
     * Example: S1 = 24, a1 = 2 and t = 4 give u1 = (24 - 16) / 4 = 2.
     */
    private void u10f3() {
        if (givenFlags[1] && givenFlags[5] && givenFlags[8] && !found[0]) {
            u1 = (s1 - a1 * t * t / 2) / t;
            givenFlags[0] = true;
            fundOp.add(15);
            found[0] = true;
        }
    }

    /**
     * Example: S1 = 24, u1 = 2 and t = 4 give a1 = 2(24 - 8) / 16 = 2.
     */
    private void a11f3() {
        if (givenFlags[0] && givenFlags[5] && givenFlags[8] && !found[1]) {
            a1 = 2 * (s1 - u1 * t) / (t * t);
            givenFlags[1] = true;
            fundOp.add(16);
            found[1] = true;
        }
    }

    /**
     * Positive root of S1 = u1 t + ½ a1 t². Example: u1 = 2, a1 = 2 and S1 = 24 give t = (-2 +
     * √100) / 2 = 4. An a1 of 0 divides by zero here.
     */
    private void t5f3() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[8] && !found[5]) {
            t = (float) ((-1 * u1 + Math.sqrt(u1 * u1 + 2 * a1 * s1)) / a1);
            givenFlags[5] = true;
            fundOp.add(17);
            found[5] = true;
        }
    }

    /**
     * Example: u1 = 2, a1 = 2 and t = 4 give S1 = 8 + 16 = 24.
     */
    private void s18f3() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[5] && !found[8]) {
            s1 = u1 * t + a1 * t * t / 2;
            givenFlags[8] = true;
            fundOp.add(18);
            found[8] = true;
        }
    }

    /**
     * Expects nine values followed by equation ids, as calculate returns them. Returns the
     * explanation text and the calculation text, each under a bold heading.
     */
    public String[] setDescSol(float[] input) {
        // quantities keeps one string per value slot. Only the first nine get unit strings,
        // because the loop bound is ioUnits.length.
        quantities = valueAdapter.valueGen(input);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strU1 = quantities[0];
        strA1 = quantities[1];
        strU2 = quantities[2];
        strA2 = quantities[3];
        strS = quantities[4];
        strT = quantities[5];
        strV1 = quantities[6];
        strV2 = quantities[7];
        strS1 = quantities[8];

        // Entry k belongs to equation id k + 1. It substitutes every value except the one that id
        // solves for, which stays as a symbol. For example, entry 0 keeps u_1 and entry 5 keeps t.
        eqWithValues = new String[]{
                "$$" + strS + "=(u_1-" + strU2 + ")" + "(" + strT + ")+" + "\\frac{1}{2}" + "(" + strA1 + "-" + strA2 + ")" + "(" + strT + ")^2$$",
                "$$" + strS + "=(" + strU1 + "-" + strU2 + ")" + "(" + strT + ")+" + "\\frac{1}{2}" + "(a_1-" + strA2 + ")" + "(" + strT + ")^2$$",
                "$$" + strS + "=(" + strU1 + "-u_2)" + "(" + strT + ")+" + "\\frac{1}{2}" + "(" + strA1 + "-" + strA2 + ")" + "(" + strT + ")^2$$",
                "$$" + strS + "=(" + strU1 + "-" + strU2 + ")" + "(" + strT + ")+" + "\\frac{1}{2}" + "(" + strA1 + "-a_2)" + "(" + strT + ")^2$$",
                "$$S=(" + strU1 + "-" + strU2 + ")" + "(" + strT + ")+" + "\\frac{1}{2}" + "(" + strA1 + "-" + strA2 + ")" + "(" + strT + ")^2$$",
                "$$" + strS + "=(" + strU1 + "-" + strU2 + ")" + "(t)+" + "\\frac{1}{2}" + "(" + strA1 + "-" + strA2 + ")" + "(t)^2$$",

                "$$" + strV1 + "=u_1+" + "(" + strA1 + ")" + "(" + strT + ")$$",
                "$$" + strV1 + "=" + strU1 + "+" + "(a_1)" + "(" + strT + ")$$",
                "$$" + strV1 + "=" + strU1 + "+" + "(" + strA1 + ")" + "(t)$$",
                "$$v_1=" + strU1 + "+" + "(" + strA1 + ")" + "(" + strT + ")$$",

                "$$" + strV2 + "=u_2+" + "(" + strA2 + ")" + "(" + strT + ")$$",
                "$$" + strV2 + "=" + strU2 + "+" + "(a_2)" + "(" + strT + ")$$",
                "$$" + strV2 + "=" + strU2 + "+" + "(" + strA2 + ")" + "(t)$$",
                "$$v_2=" + strU2 + "+" + "(" + strA2 + ")" + "(" + strT + ")$$",

                "$$" + strS1 + "=(u_1)" + "(" + strT + ")+" + "\\frac{1}{2}" + "(" + strA1 + ")" + "(" + strT + ")^2$$",
                "$$" + strS1 + "=(" + strU1 + ")" + "(" + strT + ")+" + "\\frac{1}{2}" + "(a_1)" + "(" + strT + ")^2$$",
                "$$" + strS1 + "=(" + strU1 + ")" + "(t)+" + "\\frac{1}{2}" + "(" + strA1 + ")" + "(t)^2$$",
                "$$S_1=(" + strU1 + ")" + "(" + strT + ")+" + "\\frac{1}{2}" + "(" + strA1 + ")" + "(" + strT + ")^2$$"
        };

        // The entries after the nine value slots are cast back to int equation ids, in the order
        // they were solved.
        int eqSize = input.length - ioCount;
        int[] eqAr = new int[eqSize];
        for (int i = ioCount; i < input.length; i++) {
            eqAr[i - ioCount] = (int) input[i];
        }
        for (int i = 0; i < eqSize; i++) {
            // Step labels appear only when there are at least two ids, and are numbered by
            // position in the list.
            if (eqSize > 1 && eqAr[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each id from 1 to 18 selects the EqN with the same number. Element 0 of its result
            // is appended to the explanation and element 1 to the calculation. Any other id adds
            // nothing.
            if (eqAr[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (eqAr[i] == 2) {

                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (eqAr[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (eqAr[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (eqAr[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (eqAr[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (eqAr[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (eqAr[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (eqAr[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (eqAr[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (eqAr[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (eqAr[i] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (eqAr[i] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (eqAr[i] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            } else if (eqAr[i] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            } else if (eqAr[i] == 16) {
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            } else if (eqAr[i] == 17) {
                descFinal += Eq17()[0];
                solFinal += Eq17()[1];
            } else if (eqAr[i] == 18) {
                descFinal += Eq18()[0];
                solFinal += Eq18()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Every EqN passes the same shared arrays and differs only in four arguments. inputSlots lists
     * the known slots the equation uses, then come the slot being solved, the row of equations and
     * the row of eqWithValues. Here that is slots 1 to 5, solving slot 0 with gap row 0 and entry
     * 0.
     */
    public String[] Eq1() {
        int[] inputSlots = {1, 2, 3, 4, 5};
        return sGen.descGen(inlineSymbols, inputSlots, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);

    }

    public String[] Eq2() {
        int[] inputSlots = {0, 2, 3, 4, 5};
        return sGen.descGen(inlineSymbols, inputSlots, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        int[] inputSlots = {0, 1, 3, 4, 5};
        return sGen.descGen(inlineSymbols, inputSlots, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        int[] inputSlots = {0, 1, 2, 4, 5};
        return sGen.descGen(inlineSymbols, inputSlots, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        int[] inputSlots = {0, 1, 2, 3, 5};
        return sGen.descGen(inlineSymbols, inputSlots, 4, equations, 0, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        int[] inputSlots = {0, 1, 2, 3, 4};
        return sGen.descGen(inlineSymbols, inputSlots, 5, equations, 0, 5, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Ids 7 to 10 use row 1, car 1's velocity equation, and solve u1, a1, t and v1 in turn.
     */
    private String[] Eq7() {
        int[] inputSlots = {1, 5, 6};
        return sGen.descGen(inlineSymbols, inputSlots, 0, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        int[] inputSlots = {0, 5, 6};
        return sGen.descGen(inlineSymbols, inputSlots, 1, equations, 1, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        int[] inputSlots = {0, 1, 6};
        return sGen.descGen(inlineSymbols, inputSlots, 5, equations, 1, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        int[] inputSlots = {0, 1, 5};
        return sGen.descGen(inlineSymbols, inputSlots, 6, equations, 1, 9, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Ids 11 to 14 use row 2, car 2's velocity equation, and solve u2, a2, t and v2 in turn.
     */
    private String[] Eq11() {
        int[] inputSlots = {3, 5, 7};
        return sGen.descGen(inlineSymbols, inputSlots, 2, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq12() {
        int[] inputSlots = {2, 5, 7};
        return sGen.descGen(inlineSymbols, inputSlots, 3, equations, 2, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        int[] inputSlots = {2, 3, 7};
        return sGen.descGen(inlineSymbols, inputSlots, 5, equations, 2, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        int[] inputSlots = {2, 3, 5};
        return sGen.descGen(inlineSymbols, inputSlots, 7, equations, 2, 13, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Ids 15 to 18 use row 3, car 1's displacement equation, and solve u1, a1, t and S1 in turn.
     */
    private String[] Eq15() {
        int[] inputSlots = {1, 5, 8};
        return sGen.descGen(inlineSymbols, inputSlots, 0, equations, 3, 14, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {
        int[] inputSlots = {0, 5, 8};
        return sGen.descGen(inlineSymbols, inputSlots, 1, equations, 3, 15, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq17() {
        int[] inputSlots = {0, 1, 8};
        return sGen.descGen(inlineSymbols, inputSlots, 5, equations, 3, 16, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Solves slot 8 (S1) from u1, a1 and t, which matches s18f3 and its id 18.
     */
    private String[] Eq18() {
        int[] inputSlots = {0, 1, 5};
        return sGen.descGen(inlineSymbols, inputSlots, 8, equations, 3, 17, quantities, simpleSymbols, eqWithValues);
    }
}
