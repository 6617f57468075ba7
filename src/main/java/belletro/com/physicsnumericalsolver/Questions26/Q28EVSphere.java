/*
 * Solves a uniformly charged sphere for eight quantities: charge, field and potential inside and
 * outside, sphere radius, distance and charge density. calculate takes any subset of these as
 * given and fills in the rest by trying rearrangements of five formulas. Each rearrangement that
 * fires stores its result, marks it known in givenFlags and found, and appends an integer step
 * code to fundOp. calculate returns the eight values followed by those codes. setDescSol expects
 * an array in that layout and turns each code into an explanation line and a substituted-equation
 * line in LaTeX.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q28EVSphere {
    //Quantities
    float q, ei, vi, Ra, r, eo, vo, rh;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * givenFlags marks which quantities may serve as formula inputs, and each formula sets its
     * output's flag so later formulas can chain on it. found marks what has been solved during the
     * current calculate call, which stops alternate formulas from recomputing it.
     */
    boolean[] givenFlags, found;
    public String mainDesc = "-If r is less than R, value of Field outside and Potential outside is irrelevant.";

    //Operations
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    /**
     * Index order shared by every per-quantity array and by the input and result arrays: Q, E_in,
     * V_in, R, r, E_out, V_out, ρ.
     */
    public int ioCount = 8;

    public String[] inlineSymbols = {
            "\\(Q\\)", "\\(E_{in}\\)", "\\(V_{in}\\)", "\\(R\\)", "\\(r\\)",
            "\\(E_{out}\\)", "\\(V_{out}\\)", "\\(\\rho\\)"};

    public String[] simpleSymbols = {"Q", "E_{in}", "V_{in}", "R", "r", "E_{out}", "V_{out}", "\\rho"};

    /**
     * Indexed 0 to 4 by the fifth argument of the descGen calls: Q from density, E_out, V_out,
     * E_in, V_in.
     */
    public String[] equations = {
            "$$Q= \\frac{4}{3}\\pi R^3\\rho$$",
            "$$E_{out}=\\frac{kQ}{r^2}$$",
            "$$V_{out}=\\frac{kQ}{r}$$",
            "$$E_{in}=\\frac{kQr}{R^3}$$",
            "$$V_{in}=\\frac{kQ[1.5R^2-0.5r^2]}{R^3}$$"};

    public String[] ioNames = {"Charge", "Field inside", "Potential inside", "Radius (R)", "Distance (r)",
            "Field outside", "Potential outside", "Charge Density"};

    /**
     * Android resource ids of unit lists, in index order. setDescSol appends the unit label for
     * each one to the matching formatted value.
     */
    public int[] ioUnits = {R.array.units_array_charge, R.array.units_array_elecField, R.array.units_array_voltage,
            R.array.units_array_length, R.array.units_array_length, R.array.units_array_elecField,
            R.array.units_array_voltage, R.array.units_array_volume_charge_density,};

    String[] quantities, eqWithValues;
    String strQ, strEi, strVi, strR, strr, strEo, strVo, strRh;

    /**
     * Built up with += by setDescSol, so text from each call adds to what is already here.
     */
    String solFinal = "", descFinal = "";

    /**
     * inputValues and cb must hold at least ioCount entries in index order, where cb[i] true means
     * quantity i is given. The result holds ioCount values, then the step codes in the order their
     * formulas fired.
     */
    public float[] calculate(float[] inputValues, boolean[] cb, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Cloned so that flags switched to true while solving never reach the caller's array.
        givenFlags = cb.clone();
        float[] v = inputValues.clone();
        q = v[0];
        ei = v[1];
        vi = v[2];
        Ra = v[3];
        r = v[4];
        eo = v[5];
        vo = v[6];
        rh = v[7];

        // Indices of the quantities still to be solved, in ascending order.
        ArrayList<Integer> temp = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                temp.add(i);
        }

        // Reserves one slot per unknown after the eight values to hold step codes.
        float[] value = new float[ioCount + temp.size()];

        // The pass over the unknowns repeats once per unknown, so a quantity whose inputs are
        // themselves unknown gets retried after they are solved. For example, given R, ρ and
        // E_out: pass one finds Q, fails E_in and V_in because r is still unknown, then finds r
        // and V_out. Pass two then finds E_in and V_in.
        for (int i = 0; i < temp.size(); i++) {
            for (int j = 0; j < temp.size(); j++) {
                int x = temp.get(j);
                if (x == 0) {
                    if (!found[x]) {
                        findQ();
                        // Written even when findQ fired nothing, so the slot then holds the input
                        // value. Because found[0] stays false, a later pass rewrites it if a
                        // formula succeeds.
                        value[x] = q;
                    }
                }
                if (x == 1) {
                    if (!found[x]) {
                        findEi();
                        value[x] = ei;
                    }
                }
                if (x == 2) {
                    if (!found[x]) {
                        findVi();
                        value[x] = vi;
                    }
                }
                if (x == 3) {
                    if (!found[x]) {
                        findR();
                        value[x] = Ra;
                    }
                }
                if (x == 4) {
                    if (!found[x]) {
                        findr();
                        value[x] = r;
                    }
                }
                if (x == 5) {
                    if (!found[x]) {
                        findEo();
                        value[x] = eo;
                    }
                }
                if (x == 6) {
                    if (!found[x]) {
                        findVo();
                        value[x] = vo;
                    }
                }
                if (x == 7) {
                    if (!found[x]) {
                        findRh();
                        value[x] = rh;
                    }
                }
            }
        }

        // Step codes are stored as floats in the slots after the values, and setDescSol truncates
        // them back to int.
        for (int i = 0; i < fundOp.size(); i++) {
            value[ioCount + i] = fundOp.get(i);
        }

        return value;
    }

    //Calculate functions

    private void findQ() {
        // The first formula whose inputs are known sets q and appends its own step code. The
        // found check skips the rest.
        qFromRhoR();
        qFromEoR();
        qFromVoR();
        qFromEiRr();
        qFromViRr();
    }

    /**
     * Has a single formula. If Q, R or r is not yet known, nothing changes and a later pass tries
     * again.
     */
    private void findEi() {
        eiFromQRr();
    }

    private void findVi() {
        viFromQRr();
    }

    /**
     * RFromQRho has no found guard, so it must stay first. RFromQEir only runs if the first
     * formula did not fire.
     */
    private void findR() {
        RFromQRho();
        RFromQEir();
    }

    /**
     * The first call has no found guard, and each later call skips if r is already set, so this
     * order decides which formula wins.
     */
    private void findr() {
        rFromQEo();
        rFromQVo();
        rFromEiQR();
        rFromViQR();
    }

    private void findEo() {
        eoFromQr();
    }

    private void findVo() {
        voFromQr();
    }

    private void findRh() {
        rhoFromQR();
    }

    /**
     * 12.56 approximates 4π, giving Q = (4/3)πR³ρ. For example, R = 2 and ρ = 3 give
     * 2·12.56·2·2·3/3 = 100.48.
     */
    private void qFromRhoR() {
        if (givenFlags[3] && givenFlags[7]) {
            q = (float) (Ra * 12.56 * Ra * Ra * rh / 3.);
            // Marking Q given lets every later formula, in this pass or the next, use it as an
            // input.
            givenFlags[0] = true;

            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * Inverts the density formula: R = ∛(3Q/(4πρ)). With Q = 100.48 and ρ = 3 this gives
     * ∛(301.44/37.68) = ∛8 = 2.
     */
    private void RFromQRho() {
        if (givenFlags[0] && givenFlags[7]) {
            Ra = (float) Math.cbrt(3 * q / (12.56 * rh));
            givenFlags[3] = true;

            fundOp.add(2);
            found[3] = true;
        }
    }

    /**
     * ρ = 3Q/(4πR³). If R is 0, the double division gives Infinity.
     */
    private void rhoFromQR() {
        if (givenFlags[0] && givenFlags[3]) {
            rh = (float) (3 * q / (12.56 * Ra * Ra * Ra));
            givenFlags[7] = true;

            fundOp.add(3);
            found[7] = true;
        }
    }

    /**
     * 9×10⁹ is the Coulomb constant k, as written in the substituted equations, and Q =
     * E_out·r²/k. For example, E_out = 100 and r = 0.3 give 9/9×10⁹ = 1×10⁻⁹.
     */
    private void qFromEoR() {
        if (givenFlags[4] && givenFlags[5] && !found[0]) {
            q = (float) (eo * r * r / (9 * Math.pow(10, 9)));
            givenFlags[0] = true;

            fundOp.add(4);
            found[0] = true;
        }
    }

    /**
     * r = √(kQ/E_out). With Q = 1×10⁻⁹ and E_out = 100 this gives √0.09 = 0.3.
     */
    private void rFromQEo() {
        if (givenFlags[0] && givenFlags[5]) {
            r = (float) Math.sqrt(q * (9 * Math.pow(10, 9)) / eo);
            givenFlags[4] = true;

            fundOp.add(5);
            found[4] = true;
        }
    }

    /**
     * E_out = kQ/r². With Q = 1×10⁻⁹ and r = 0.3 this gives 9/0.09 = 100, and r = 0 yields
     * Infinity.
     */
    private void eoFromQr() {
        if (givenFlags[0] && givenFlags[4]) {
            eo = (float) (q * (9 * Math.pow(10, 9)) / (r * r));
            givenFlags[5] = true;

            fundOp.add(6);
            found[5] = true;
        }
    }

    /**
     * Q = V_out·r/k, from V_out = kQ/r.
     */
    private void qFromVoR() {
        if (givenFlags[4] && givenFlags[6] && !found[0]) {
            q = (float) (vo * r / (9 * Math.pow(10, 9)));
            givenFlags[0] = true;

            fundOp.add(7);
            found[0] = true;
        }
    }

    /**
     * r = kQ/V_out. With Q = 1×10⁻⁹ and V_out = 30 this gives 9/30 = 0.3.
     */
    private void rFromQVo() {
        if (givenFlags[0] && givenFlags[6] && !found[4]) {
            r = (float) (q * (9 * Math.pow(10, 9)) / vo);
            givenFlags[4] = true;

            fundOp.add(8);
            found[4] = true;
        }
    }

    /**
     * V_out = kQ/r. With Q = 1×10⁻⁹ and r = 0.3 this gives 30.
     */
    private void voFromQr() {
        if (givenFlags[0] && givenFlags[4]) {
            vo = (float) (q * (9 * Math.pow(10, 9)) / r);
            givenFlags[6] = true;

            fundOp.add(9);
            found[6] = true;
        }
    }

    /**
     * Q = E_in·R³/(k·r), from E_in = kQr/R³. If r is 0, this divides by zero.
     */
    private void qFromEiRr() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[0]) {
            q = (float) (ei * Ra * Ra * Ra / (r * (9 * Math.pow(10, 9))));
            givenFlags[0] = true;

            fundOp.add(10);
            found[0] = true;
        }
    }

    /**
     * E_in = kQr/R³. With Q = 1×10⁻⁹, R = 0.5 and r = 0.25 this gives 9·0.25/0.125 = 18.
     */
    private void eiFromQRr() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4]) {
            ei = (float) (q * (9 * Math.pow(10, 9)) * r / (Ra * Ra * Ra));
            givenFlags[1] = true;

            fundOp.add(11);
            found[1] = true;
        }
    }

    /**
     * R = ∛(kQr/E_in). With the values above this gives ∛(2.25/18) = ∛0.125 = 0.5.
     */
    private void RFromQEir() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && !found[3]) {
            Ra = (float) Math.cbrt(q * (9 * Math.pow(10, 9)) * r / ei);
            givenFlags[3] = true;

            fundOp.add(12);
            found[3] = true;
        }
    }

    /**
     * r = E_in·R³/(kQ). With the values above this gives 18·0.125/9 = 0.25.
     */
    private void rFromEiQR() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[4]) {
            r = (float) (ei * Ra * Ra * Ra / (q * (9 * Math.pow(10, 9))));
            givenFlags[4] = true;

            fundOp.add(13);
            found[4] = true;
        }
    }

    /**
     * Q = V_in·R³/(k(1.5R² − 0.5r²)). The bracket is zero when r² = 3R², which makes the divisor
     * zero.
     */
    private void qFromViRr() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[0]) {
            q = (float) (vi * Ra * Ra * Ra / (9 * Math.pow(10, 9) * (1.5 * Ra * Ra - 0.5 * r * r)));
            givenFlags[0] = true;

            fundOp.add(14);
            found[0] = true;
        }
    }

    /**
     * V_in = kQ(1.5R² − 0.5r²)/R³. With Q = 1×10⁻⁹, R = 0.5 and r = 0.25 the bracket is 0.375 −
     * 0.03125 = 0.34375, giving 9·0.34375/0.125 = 24.75.
     */
    private void viFromQRr() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4]) {
            vi = (float) (q * (9 * Math.pow(10, 9)) * (1.5 * Ra * Ra - 0.5 * r * r) / (Ra * Ra * Ra));
            givenFlags[2] = true;

            fundOp.add(15);
            found[2] = true;
        }
    }

    /**
     * From the V_in formula, r² = 3R² − 2·V_in·R³/(kQ). With the values above this gives 0.75 −
     * 0.6875 = 0.0625, so r = 0.25. A negative radicand makes Math.sqrt return NaN.
     */
    private void rFromViQR() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[4]) {
            r = (float) Math.sqrt(3 * Ra * Ra - 2 * vi * Ra * Ra * Ra / (q * (9 * Math.pow(10, 9))));
            givenFlags[4] = true;

            fundOp.add(16);
            found[4] = true;
        }
    }

    /**
     * results must use calculate's layout: eight values, then step codes. Returns the explanation
     * text and the calculation text, each prefixed with a bold heading.
     */
    public String[] setDescSol(float[] results) {
        quantities = valueAdapter.valueGen(results);

        // Appends the unit label from each quantity's unit list to the first ioCount formatted
        // values, in results order.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strQ = quantities[0];
        strEi = quantities[1];
        strVi = quantities[2];
        strR = quantities[3];
        strr = quantities[4];
        strEo = quantities[5];
        strVo = quantities[6];
        strRh = quantities[7];


        // Entry n−1 belongs to step code n. In each entry the quantity being solved for stays a
        // bare symbol, and the other quantities carry their formatted values with units.
        eqWithValues = new String[]{

                "$$Q= \\frac{4}{3}\\pi"
                        + "(" + strR + ")^3" + "(" + strRh + ")"
                        + "$$",
                "$$" + strQ + "= \\frac{4}{3}\\pi"
                        + " (R)^3" + "(" + strRh + ")"
                        + "$$",
                "$$" + strQ + "= \\frac{4}{3}\\pi"
                        + " (" + strR + ")^3" + "(\\rho)"
                        + "$$",

                "$$" + strEo + "=\\frac{9\\times10^9(Q)}{(" + strr + ")^2}" + "$$",
                "$$" + strEo + "=\\frac{9\\times10^9(" + strQ + ")}{r^2}" + "$$",
                "$$E_{out}"
                        + "=\\frac{9\\times10^9(" + strQ + ")}{(" + strr + ")^2}" + "$$",

                "$$" + strVo + "=\\frac{9\\times10^9(Q)}{" + strr + "}" + "$$",
                "$$" + strVo + "=\\frac{9\\times10^9(" + strQ + ")}{r}" + "$$",
                "$$V_{out}"
                        + "=\\frac{9\\times10^9(" + strQ + ")}{" + strr + "}" + "$$",

                "$$" + strEi + "=\\frac{9\\times10^9(Q)(" + strr + ")}{(" + strR + ")^3}" + "$$",
                "$$E_{in}"
                        + "=\\frac{9\\times10^9(" + strQ + ")(" + strr + ")}{(" + strR + ")^3}" + "$$",
                "$$" + strEi + "=\\frac{9\\times10^9(" + strQ + ")(" + strr + ")}{(R)^3}" + "$$",
                "$$" + strEi + "=\\frac{9\\times10^9(" + strQ + ")(r)}{(" + strR + ")^3}" + "$$",

                "$$" + strVi
                        + "=\\frac{9\\times10^9(Q)[1.5(" + strR + ")^2-0.5(" + strr + ")^2]}{(" + strR + ")^3}"
                        + "$$",
                "$$V_{in}"
                        + "=\\frac{9\\times10^9(" + strQ + ")[1.5(" + strR + ")^2-0.5(" + strr + ")^2]}{(" + strR + ")^3}"
                        + "$$",
                "$$" + strVi
                        + "=\\frac{9\\times10^9(" + strQ + ")[1.5(" + strR + ")^2-0.5(r)^2]}{(" + strR + ")^3}"
                        + "$$"};

        // Every entry after the first ioCount in results is a step code from calculate. It is stored as
        // a float and truncated back to int here.
        int stepCount = results.length - ioCount;
        int[] subStepVal = new int[stepCount];
        for (int i = ioCount; i < results.length; i++) {
            subStepVal[i - ioCount] = (int) results[i];
        }
        for (int i = 0; i < stepCount; i++) {
            // Step labels appear only when more than one step was taken, so a single-step solution
            // is shown without numbering.
            if (stepCount > 1 && subStepVal[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }

            // Each helper returns a pair where [0] is the explanation and [1] is the calculation.
            // Each branch calls its helper once for each half.
            if (subStepVal[i] == 1) {
                descFinal += STRq0F0_37()[0];
                solFinal += STRq0F0_37()[1];
            } else if (subStepVal[i] == 2) {
                descFinal += STRR3F0_07()[0];
                solFinal += STRR3F0_07()[1];
            } else if (subStepVal[i] == 3) {
                descFinal += descRhoFromQR()[0];
                solFinal += descRhoFromQR()[1];
            } else if (subStepVal[i] == 4) {
                descFinal += descQFromEoR()[0];
                solFinal += descQFromEoR()[1];
            } else if (subStepVal[i] == 5) {
                descFinal += descRFromQEo()[0];
                solFinal += descRFromQEo()[1];
            } else if (subStepVal[i] == 6) {
                descFinal += descEoFromQr()[0];
                solFinal += descEoFromQr()[1];
            } else if (subStepVal[i] == 7) {
                descFinal += descQFromVoR()[0];
                solFinal += descQFromVoR()[1];
            } else if (subStepVal[i] == 8) {
                descFinal += descRFromQVo()[0];
                solFinal += descRFromQVo()[1];
            } else if (subStepVal[i] == 9) {
                descFinal += descVoFromQr()[0];
                solFinal += descVoFromQr()[1];
            } else if (subStepVal[i] == 10) {
                descFinal += descQFromEiRr()[0];
                solFinal += descQFromEiRr()[1];
            } else if (subStepVal[i] == 11) {
                descFinal += descEiFromQRr()[0];
                solFinal += descEiFromQRr()[1];
            } else if (subStepVal[i] == 12) {
                descFinal += descRFromQEir()[0];
                solFinal += descRFromQEir()[1];
            } else if (subStepVal[i] == 13) {
                descFinal += descRFromEiQR()[0];
                solFinal += descRFromEiQR()[1];
            } else if (subStepVal[i] == 14) {
                descFinal += descQFromViRr()[0];
                solFinal += descQFromViRr()[1];
            } else if (subStepVal[i] == 15) {
                descFinal += descViFromQRr()[0];
                solFinal += descViFromQRr()[1];
            } else if (subStepVal[i] == 16) {
                descFinal += descRFromViQR()[0];
                solFinal += descRFromViQR()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Every helper passes descGen the indices of the inputs used, the index of the quantity
     * solved, its formula's index in equations, and its row in eqWithValues. Here R and ρ give Q
     * through equations[0] and row 0.
     */
    public String[] STRq0F0_37() {
        int[] sub = new int[]{3, 7};
        return sGen.descGen(inlineSymbols, sub, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }


    /**
     * Q and ρ give R, again through the density formula.
     */
    public String[] STRR3F0_07() {
        int[] sub = new int[]{0, 7};
        return sGen.descGen(inlineSymbols, sub, 3, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Q and R give ρ, using row 2.
     */
    private String[] descRhoFromQR() {
        int[] sub = new int[]{0, 3};
        return sGen.descGen(inlineSymbols, sub, 7, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * E_out formula group: codes 4 to 6 use equations[1] with rows 3 to 5.
     */
    private String[] descQFromEoR() {
        int[] sub = new int[]{4, 5};
        return sGen.descGen(inlineSymbols, sub, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] descRFromQEo() {
        int[] sub = new int[]{0, 5};
        return sGen.descGen(inlineSymbols, sub, 4, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] descEoFromQr() {
        int[] sub = new int[]{0, 4};
        return sGen.descGen(inlineSymbols, sub, 5, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * V_out formula group: codes 7 to 9 use equations[2] with rows 6 to 8.
     */
    private String[] descQFromVoR() {
        int[] sub = new int[]{4, 6};
        return sGen.descGen(inlineSymbols, sub, 0, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] descRFromQVo() {
        int[] sub = new int[]{0, 6};
        return sGen.descGen(inlineSymbols, sub, 4, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] descVoFromQr() {
        int[] sub = new int[]{0, 4};
        return sGen.descGen(inlineSymbols, sub, 6, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * E_in formula group: codes 10 to 13 use equations[3] with rows 9 to 12.
     */
    private String[] descQFromEiRr() {
        int[] sub = new int[]{1, 3, 4};
        return sGen.descGen(inlineSymbols, sub, 0, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] descEiFromQRr() {
        int[] sub = new int[]{0, 3, 4};
        return sGen.descGen(inlineSymbols, sub, 1, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    private String[] descRFromQEir() {
        int[] sub = new int[]{0, 1, 4};
        return sGen.descGen(inlineSymbols, sub, 3, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] descRFromEiQR() {
        int[] sub = new int[]{0, 1, 3};
        return sGen.descGen(inlineSymbols, sub, 4, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * V_in formula group: codes 14 to 16 use equations[4] with rows 13 to 15.
     */
    private String[] descQFromViRr() {
        int[] sub = new int[]{2, 3, 4};
        return sGen.descGen(inlineSymbols, sub, 0, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
    }

    private String[] descViFromQRr() {
        int[] sub = new int[]{0, 3, 4};
        return sGen.descGen(inlineSymbols, sub, 2, equations, 4, 14, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Q, V_in and R give r, matching rFromViQR's rearrangement.
     */
    private String[] descRFromViQR() {
        int[] sub = new int[]{0, 2, 3};
        return sGen.descGen(inlineSymbols, sub, 4, equations, 4, 15, quantities, simpleSymbols, eqWithValues);
    }
}
