/*
 * Solves a magnetic-dipole problem linking dipole length 2a, moment m, axial field, equatorial
 * field and distance r, then builds step-by-step LaTeX text for the solution. calculate copies the
 * inputs into fields and repeatedly calls a finder for each unknown. Each finder tries solvers
 * guarded by givenFlags and found; a solver that fires stores its result, marks that quantity as
 * known so later solvers can use it, and appends a step code 1–8 to fundOp. setDescSol takes back
 * the array calculate returns (values, then codes) and maps each code to a describe method that
 * calls StringGenerator.descGen. Every field formula uses 1e-7 for mu_0/(4 pi) and a = 2a/2.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q61BDueToMagDipole {

    /**
     * found marks quantities solved in the current calculate call, so each unknown is computed at
     * most once; givenFlags starts as a copy of the input flags and gains entries as unknowns are
     * solved.
     */
    boolean[] found, givenFlags;
    String str2A, strM, strBA, strBE, strR;
    /**
     * Working values in index order 0–4; calculate overwrites them on entry and solvers overwrite
     * unknowns in place.
     */
    float twoA, m, ba, be, r;
    String[] eqWithValues, quantities;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-The centre of the dipole lies at the origin.";
    /**
     * Step codes in the order solvers fired: 1–3 are finite axial solves for 2a, m and B_axial, 4
     * is the short-dipole r, and 5–8 are equatorial solves for 2a, m, B_eq and r.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 5;        //2a,m,B(axial),B(eq),dis

    /**
     * Both symbol arrays use the same index order as the values (2a, m, B_axial, B_eq, r).
     */
    public String[] inlineSymbols = {"\\(2a\\)", "\\(m\\)", "\\(B_{axial}\\)", "\\(B_{eq}\\)", "\\(r\\)"};

    public String[] simpleSymbols = {"2a", "m", "B_{axial}", "B_{eq}", "r"};

    /**
     * Rows 0 and 1 are the finite-dipole axial and equatorial formulas; row 2 is the short-dipole
     * axial form, used only when r comes from B_axial.
     */
    public String[] equations = {
            "$$B_{axial}= \\frac{\\mu_o(2mr)}{4\\pi (r^2-a^2)^2}$$",
            "$$B_{eq}= \\frac{\\mu_o (m)}{4\\pi (r^2+a^2)^{1.5}}$$",
            "$$B_{axial}= \\frac{\\mu_o(2m)}{4\\pi r^3}$$"};

    public String[] ioNames = {"Dipole Length (2a)", "Mag. Dipole Moment (m)", "B(Axial)", "B(Equitorial)", "Distance (r)"};
    /**
     * One unit resource per quantity, in value order; setDescSol appends each unit string to the
     * matching formatted value.
     */
    public int[] ioUnits = {R.array.units_array_length, R.array.units_array_mag_dipMoment, R.array.units_array_magField, R.array.units_array_magField,
            R.array.units_array_length};

    /**
     * Explanation and calculation text built by setDescSol; only ever appended to within this
     * class.
     */
    String solFinal = "";
    String descFinal = "";
    // cleared once r has been found with the short-dipole formula
    boolean mode = true;

    /**
     * Inputs are indexed 0–4 as 2a, m, B_axial, B_eq, r, and outputFlags is not read. The result
     * holds the five values followed by one slot per unknown for step codes. Slots for given
     * values, and code slots left over when an unknown cannot be solved, stay 0.
     */
    public float[] calculate(float[] knownVals, boolean[] inputFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = inputFlags.clone();
        float[] KnownVals = knownVals.clone();
        twoA = KnownVals[0];
        m = KnownVals[1];
        ba = KnownVals[2];
        be = KnownVals[3];
        r = KnownVals[4];
        ArrayList<Integer> unKn = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                unKn.add(i);
        }
        // One code slot per unknown is enough, because found stops a quantity being solved twice
        // in this call.
        float[] returnVal = new float[ioCount + unKn.size()];
        // The sweep repeats once per unknown so that a solve needing a value found later in a
        // sweep can run on the next pass. Example: unknowns 2a and r, with m, B_axial and B_eq
        // given. Pass 1 cannot find 2a because r is missing, but findR sets r from the
        // short-dipole formula. Pass 2 then gets 2a from the equatorial formula, since mode now
        // blocks the axial one.
        for (int i = 0; i < unKn.size(); i++) {
            for (int j = 0; j < unKn.size(); j++) {
                if (unKn.get(j) == 0 && !found[unKn.get(j)]) {
                    findtwoA();
                    returnVal[unKn.get(j)] = twoA;
                }
                if (unKn.get(j) == 1 && !found[unKn.get(j)]) {
                    findM();
                    returnVal[unKn.get(j)] = m;
                }
                if (unKn.get(j) == 2 && !found[unKn.get(j)]) {
                    findBa();
                    returnVal[unKn.get(j)] = ba;
                }
                if (unKn.get(j) == 3 && !found[unKn.get(j)]) {
                    findBe();
                    returnVal[unKn.get(j)] = be;
                }
                if (unKn.get(j) == 4 && !found[unKn.get(j)]) {
                    findR();
                    returnVal[unKn.get(j)] = r;
                }
            }

        }
        // Step codes follow the five values, in the order the solvers ran.
        for (int i = 0; i < fundOp.size(); i++) {
            returnVal[ioCount + i] = fundOp.get(i);
        }
        return returnVal;
    }

    /**
     * The short-dipole formula is tried first; because both solvers check found[4], the equatorial
     * one fires only if it did not.
     */
    private void findR() {
        solveDistanceFromAxialField();
        solveDistanceFromEquatorialField();
    }

    private void findBe() {
        solveEquatorialField();

    }

    private void findBa() {
        solveAxialFieldFromMoment();
    }

    /**
     * The axial formula is tried first; the found[1] guard lets the equatorial one fire only when
     * the axial inputs are missing.
     */
    private void findM() {
        solveMomentFromAxial();
        solveMomentFromEquatorial();

    }

    private void findtwoA() {
        solveDipoleLengthAxial();
        solveDipoleLengthEquatorial();
    }

    // 0.0000001 is mu_0 / (4 pi)
    private void solveDipoleLengthAxial() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && mode && !found[0]) {
            // Inverts B_axial = 1e-7·2mr/(r²−a²)², giving a² = r² − sqrt(2e-7·m·r/B_axial).
            // Example: m=1, r=0.1, B_axial≈3.556e-4 gives a sqrt term of 0.0075, so a²=0.0025 and
            // 2a=0.1. If the sqrt term exceeds r², the outer Math.sqrt returns NaN.
            twoA = (float) (2 * Math.sqrt(r * r - Math.sqrt(2 * 0.0000001 * m * r / ba)));
            // Marking 2a as given lets later solvers in the same calculate call use it as an
            // input.
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }

    }

    private void solveMomentFromAxial() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[4] && !found[1]) {
            // m = B_axial·(r²−a²)²/(2r·1e-7), with a² written as twoA²/4; the double literal turns
            // the arithmetic into double before the final cast.
            m = (float) (ba * (r * r - twoA * twoA / 4) * (r * r - twoA * twoA / 4) / (2 * r * 0.0000001));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }

    }

    private void solveAxialFieldFromMoment() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && !found[2]) {
            // Example: m=1, r=0.1, 2a=0.1 gives (r²−a²)² = 5.625e-5, so B_axial = 2e-8/5.625e-5 ≈
            // 3.556e-4.
            ba = (float) ((m * 2 * 0.0000001) * r / ((r * r - twoA * twoA / 4) * (r * r - twoA * twoA / 4)));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }

    }

    private void solveDistanceFromAxialField() {
        // Needs only m and B_axial, so any given 2a is ignored and the dipole is treated as short.
        if (givenFlags[1] && givenFlags[2] && !found[4]) {
            // r = cbrt(2e-7·m/B_axial); for example, m=1 and B_axial=2e-4 give cbrt(1e-3) = 0.1.
            r = (float) Math.cbrt(m * 2 * 0.0000001 / ba);
            // Without this, solveDipoleLengthAxial could combine this approximate r with the
            // finite-dipole formula on a later pass.
            mode = false;
            givenFlags[4] = true;
            fundOp.add(4);
            found[4] = true;
        }
    }

    private void solveDipoleLengthEquatorial() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[0]) {
            // Inverts B_eq = 1e-7·m/(r²+a²)^1.5, so r²+a² = x^(2/3) with x = 1e-7·m/B_eq.
            // Left-to-right evaluation makes the cbrt argument x·x. The result is NaN if r²
            // exceeds that value.
            twoA = (float) (2 * Math.sqrt(Math.cbrt(m * 0.0000001 / be * (m * 0.0000001 / be)) - r * r));
            givenFlags[0] = true;
            fundOp.add(5);
            found[0] = true;
        }

    }

    private void solveMomentFromEquatorial() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && !found[1]) {
            // m = B_eq·(r²+a²)^1.5/1e-7, with the 1.5 power taken as the square root of the cube.
            m = (float) (be * Math.sqrt((r * r + twoA * twoA / 4) * (r * r + twoA * twoA / 4) * (r * r + twoA * twoA / 4)) / 0.0000001);
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }

    }

    private void solveEquatorialField() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && !found[3]) {
            // Example: m=1, r=0.1, 2a=0.1 gives r²+a² = 0.0125, whose 1.5 power is ≈1.3975e-3, so
            // B_eq ≈ 7.16e-5.
            be = (float) (m * 0.0000001 / Math.sqrt((r * r + twoA * twoA / 4) * (r * r + twoA * twoA / 4) * (r * r + twoA * twoA / 4)));
            givenFlags[3] = true;
            fundOp.add(7);
            found[3] = true;
        }

    }

    private void solveDistanceFromEquatorialField() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[4]) {
            // Uses the same r²+a² = (1e-7·m/B_eq)^(2/3) as solveDipoleLengthEquatorial, minus a²;
            // the result is NaN when a² is larger.
            r = (float) Math.sqrt(Math.cbrt(m * 0.0000001 / be * (m * 0.0000001 / be)) - (twoA * twoA / 4));
            givenFlags[4] = true;
            fundOp.add(8);
            found[4] = true;
        }

    }


    /**
     * quantityIn must have calculate's layout: five values, then step codes. Returns the
     * explanation text and the calculation text, each under a bold heading.
     */
    public String[] setDescSol(float[] quantityIn) {
        // Units are appended only to the first five entries, so the trailing step codes get none.
        quantities = valueAdapter.valueGen(quantityIn);
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        str2A = quantities[0];
        strM = quantities[1];
        strBA = quantities[2];
        strBE = quantities[3];
        strR = quantities[4];

        // Eight display rows, each keeping the sought quantity as a symbol and substituting the
        // rest. Rows 0–2 are the finite axial forms (for 2a, m, B_axial) and row 3 is the
        // short-dipole form for r. Rows 4–7 are the equatorial forms for 2a, m, B_eq and r.
        eqWithValues = new String[]{

                "$$" + strBA + "= " + "\\frac{10^{-7}[2(" + strM + ")(" + strR + ")]}{[(" + strR + ")^2-(a)^2]^2}$$",
                "$$" + strBA + "= " + "\\frac{10^{-7}[2(m)(" + strR + ")]}{[(" + strR + ")^2-((" + str2A + ")/2)^2]^2}$$",
                "$$" + "B_{axial}= " + "\\frac{10^{-7}[2(" + strM + ")(" + strR + ")]}{[(" + strR + ")^2-((" + str2A + ")/2)^2]^2}$$",

                "$$" + strBA + "= " + "\\frac{10^{-7}[2(" + strM + ")]}{r^3}" + "$$",

                "$$" + strBE + "= " + "\\frac{10^{-7}(" + strM + ")}{[(" + strR + ")^2+(a)^2]^{1.5}}$$",
                "$$" + strBE + "= " + "\\frac{10^{-7}(m)}{[(" + strR + ")^2+((" + str2A + ")/2)^2]^{1.5}}$$",
                "$$" + "B_{eq}= " + "\\frac{10^{-7}(" + strM + ")}{[(" + strR + ")^2+((" + str2A + ")/2)^2]^{1.5}}$$",
                "$$" + strBE + "= " + "\\frac{10^{-7}(" + strM + ")}{[(r)^2+((" + str2A + ")/2)^2]^{1.5}}$$"
        };

        // Everything after the five values is a step code; each float is truncated back to an int.
        int numberOfSteps = quantityIn.length - ioCount;
        int[] order = new int[numberOfSteps];
        for (int i = ioCount; i < quantityIn.length; i++) {
            order[i - ioCount] = (int) quantityIn[i];
        }

        for (int j = 0; j < numberOfSteps; j++) {
            // Labels are numbered by slot position and appear only when there is more than one
            // slot. A zero code, from an unsolved unknown, gets neither a label nor text.
            if (numberOfSteps > 1 && order[j] > 0) {
                descFinal += ("\\(Step\\, " + (j + 1) + ":\\)");
            }

            if (order[j] == 1) {
                descFinal += describeLengthFromAxial()[0];
                solFinal += describeLengthFromAxial()[1];
            } else if (order[j] == 2) {
                descFinal += describeMomentAxial()[0];
                solFinal += describeMomentAxial()[1];
            } else if (order[j] == 3) {
                descFinal += describeAxialField()[0];
                solFinal += describeAxialField()[1];
            } else if (order[j] == 4) {
                descFinal += describeDistanceAxial()[0];
                solFinal += describeDistanceAxial()[1];
            } else if (order[j] == 5) {
                descFinal += describeLengthFromEquatorial()[0];
                solFinal += describeLengthFromEquatorial()[1];
            } else if (order[j] == 6) {
                descFinal += describeMomentEquatorial()[0];
                solFinal += describeMomentEquatorial()[1];
            } else if (order[j] == 7) {
                descFinal += describeEquatorialField()[0];
                solFinal += describeEquatorialField()[1];
            } else if (order[j] == 8) {
                descFinal += describeDistanceEquatorial()[0];
                solFinal += describeDistanceEquatorial()[1];
            }
        }


        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};

    }

    /**
     * Passes the inputs solveDipoleLengthAxial uses (m, B_axial, r), solved index 0, equation row
     * 0 and display row 0 to descGen.
     */
    private String[] describeLengthFromAxial() {
        String[] returnString;
        int[] explainvals = {1, 2, 4}, resetIndox = {0, 1, 2};
        returnString = sGen.descGen(inlineSymbols, explainvals, 0, equations, 0, resetIndox[0]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }

    private String[] describeMomentAxial() {
        String[] returnString;
        int[] explainvals = {0, 2, 4}, resetIndox = {0, 1, 2};
        returnString = sGen.descGen(inlineSymbols, explainvals, 1, equations, 0, resetIndox[1]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }

    private String[] describeAxialField() {
        String[] returnString;
        int[] explainvals = {0, 1, 4}, resetIndox = {0, 1, 2};
        returnString = sGen.descGen(inlineSymbols, explainvals, 2, equations, 0, resetIndox[2]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }

    /**
     * Uses equation row 2 and display row 3 through resetIndox[1]; only m and B_axial are listed,
     * matching the short-dipole solve.
     */
    private String[] describeDistanceAxial() {
        String[] returnString;
        int[] explainvals = {1, 2}, resetIndox = {2, 3};
        returnString = sGen.descGen(inlineSymbols, explainvals, 4, equations, 2, resetIndox[1]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }

    /**
     * The equatorial describers share equation row 1 and pick display rows 4–7 through resetIndox.
     */
    private String[] describeLengthFromEquatorial() {
        String[] returnString;
        int[] explainvals = {1, 3, 4}, resetIndox = {4, 5, 6};
        returnString = sGen.descGen(inlineSymbols, explainvals, 0, equations, 1, resetIndox[0]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }

    private String[] describeMomentEquatorial() {
        String[] returnString;
        int[] explainvals = {0, 3, 4}, resetIndox = {4, 5, 6};
        returnString = sGen.descGen(inlineSymbols, explainvals, 1, equations, 1, resetIndox[1]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }

    private String[] describeEquatorialField() {
        String[] returnString;
        int[] explainvals = {0, 1, 4}, resetIndox = {4, 5, 6};
        returnString = sGen.descGen(inlineSymbols, explainvals, 3, equations, 1, resetIndox[2]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }

    /**
     * Selects display row 7 through resetIndox[3]; the inputs 2a, m and B_eq match
     * solveDistanceFromEquatorialField.
     */
    private String[] describeDistanceEquatorial() {
        String[] returnString;
        int[] explainvals = {0, 1, 3}, resetIndox = {4, 5, 6, 7};
        returnString = sGen.descGen(inlineSymbols, explainvals, 4, equations, 1, resetIndox[3]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }
}
