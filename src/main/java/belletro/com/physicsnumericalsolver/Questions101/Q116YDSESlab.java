/*
 * Solves the thin-slab double-slit relations Δx=(μ−1)t and Δy=ΔxD/d for whichever of six
 * quantities are unknown, then builds explanation and calculation text for the solution. calculate
 * fills the unknowns by repeatedly trying small compute methods. Each compute method that succeeds
 * appends an operation code to fundOp, and those codes are stored after the six value slots of the
 * returned array. setDescSol takes that array back, formats the values with units, and turns each
 * code into one step through the matching EqN method.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q116YDSESlab {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";
    /**
     * found marks unknowns already solved in the current calculate call. givenFlags is a copy of
     * the caller's flags, and each compute method also sets it for the value it produced, so later
     * steps can use that value as an input.
     */
    boolean[] found, givenFlags;
    /**
     * Holds operation codes 1 to 7, one per successful compute method, in the order they ran;
     * setDescSol maps each code to Eq1 to Eq7.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    float dx, dy, m, t, d, D;

    public int ioCount = 6;
    /**
     * These per-quantity arrays share one index order. ioUnits has exactly ioCount entries, which
     * setDescSol relies on when it appends units.
     */
    public String inlineSymbols[] = {"\\(\\Delta x\\)", "\\(\\Delta y\\)", "\\(\\mu\\)", "\\(t\\)", "\\(D\\)", "\\(d\\)"};
    public String simpleSymbols[] = {"\\Delta x", "\\Delta y", "\\mu", "t", "D", "d"};

    public String equations[] = {"$$\\Delta x=(\\mu-1)t$$", "$$\\Delta y=\\frac{\\Delta x D}{d}$$"};
    public String[] ioNames = {"Path Diff.", "Fringe Shift", "Ref. Index", "Slab Thickness (t)", "Screen Dist. (D)", "Slit Width (d)"};
    public int[] ioUnits = {R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_noUnits, R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_length};

    /**
     * Returns ioCount value slots followed by one code slot per unknown. Only solved slots are
     * filled, and slots for given values stay 0. Inputs are cloned, so the caller's arrays are
     * left unchanged; outputFlags is not read.
     */
    public float[] calculate(float ioVals[], boolean[] givenFlag, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = givenFlag.clone();
        float ioValues[] = ioVals.clone();

        dx = ioValues[0];
        dy = ioValues[1];
        m = ioValues[2];
        t = ioValues[3];
        D = ioValues[4];
        d = ioValues[5];

        // Collects unknown indices in ascending order. Its size also fixes how many code slots the
        // result has.
        ArrayList<Integer> needs = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                needs.add(i);
            }
        }

        int k;
        float[] outVals = new float[ioCount + needs.size()];

        // The outer loop repeats the scan once per unknown, so a quantity whose inputs appear only
        // later in a scan gets another try on the next pass. The found checks stop a quantity from
        // being solved twice.
        for (int i = 0; i < needs.size(); i++) {
            for (int j = 0; j < needs.size(); j++) {
                k = needs.get(j);
                if (k == 0 && !found[k]) {
                    findDx();
                    outVals[k] = dx;
                }
                if (k == 1 && !found[k]) {
                    findDy();
                    outVals[k] = dy;
                }
                if (k == 2 && !found[k]) {
                    findM();
                    outVals[k] = m;
                }
                if (k == 3 && !found[k]) {
                    findT();
                    outVals[k] = t;
                }
                if (k == 4 && !found[k]) {
                    findD();
                    outVals[k] = D;
                }
                if (k == 5 && !found[k]) {
                    findd();
                    outVals[k] = d;
                }
            }
        }
        // Codes are stored as floats after the value slots. If some unknown could not be reached,
        // fundOp has fewer entries than there are slots, and the trailing zeros are skipped by
        // setDescSol.
        for (int i = 0; i < fundOp.size(); i++) {
            outVals[ioCount + i] = fundOp.get(i);
        }
        return outVals;
    }

    /**
     * The (μ−1)t route is tried first. If it succeeds it sets found[0], so the fringe-based route
     * is skipped by its own check.
     */
    private void findDx() {
        computeDxFromMAndT();
        computeDxFromDyDAndd();
    }

    private void findDy() {
        computeDyFromDxDAndd();
    }

    private void findM() {
        computeMFromDxAndT();
    }

    private void findT() {
        computeTFromDxAndM();
    }

    private void findD() {
        computeScreenDistFromDxDyAndd();
    }

    private void findd() {
        computeSlitWidthFromDxDyAndD();
    }

    /**
     * Example: μ=1.5 and t=2 give Δx=(1.5−1)·2=1.0, recorded as code 1.
     */
    private void computeDxFromMAndT() {
        if (givenFlags[2] && givenFlags[3] && !found[0]) {
            dx = (m - 1) * t;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * Inverts Δx=(μ−1)t: Δx=1.0 and t=2 give μ=1.5. With t=0, float division yields Infinity or
     * NaN rather than throwing.
     */
    private void computeMFromDxAndT() {
        if (givenFlags[0] && givenFlags[3] && !found[2]) {
            m = dx / t + 1;
            givenFlags[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    /**
     * With μ=1 the divisor is 0, giving Infinity or NaN instead of an exception.
     */
    private void computeTFromDxAndM() {
        if (givenFlags[0] && givenFlags[2] && !found[3]) {
            t = dx / (m - 1);
            givenFlags[3] = true;
            fundOp.add(3);
            found[3] = true;
        }
    }

    /**
     * Rearranges Δy=ΔxD/d: Δy=200, d=0.5 and D=100 give Δx=1.0, recorded as code 4.
     */
    private void computeDxFromDyDAndd() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && !found[0]) {
            dx = (dy * d) / D;
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    /**
     * Example: Δx=1, D=100 and d=0.5 give Δy=200, recorded as code 5.
     */
    private void computeDyFromDxDAndd() {
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && !found[1]) {
            dy = (dx * D) / d;
            givenFlags[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }

    private void computeScreenDistFromDxDyAndd() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[5] && !found[4]) {
            D = (dy * d) / dx;
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    private void computeSlitWidthFromDxDyAndD() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && !found[5]) {
            d = (dx * D) / dy;
            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    String solFinal = "";
    String descFinal = "";
    String quantities[];


    String strDx, strDy, strM, strT, strD, strd;

    String eqWithValues[];

    /**
     * Expects the array that calculate returned, with values first and operation codes after.
     * quantities comes from valueAdapter, and each of the six entries gets a unit suffix before
     * being placed into the substituted equations.
     */
    public String[] setDescSol(float operations[]) {
        quantities = valueAdapter.valueGen(operations);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strDx = quantities[0];
        strDy = quantities[1];
        strM = quantities[2];
        strT = quantities[3];
        strD = quantities[4];
        strd = quantities[5];

        // Seven substituted forms follow code order 1 to 7. Each keeps only the quantity being
        // solved as a symbol and fills the rest with formatted values.
        eqWithValues = new String[]{
                "$$\\Delta x=(" + strM + "-1)(" + strT + ")$$",
                "$$" + strDx + "=(\\mu-1)(" + strT + ")$$",
                "$$" + strDx + "=(" + strM + "-1)(t)$$",

                "$$" + strDy + "=\\frac{(\\Delta x) (" + strD + ")}{" + strd + "}$$",
                "$$\\Delta y=\\frac{(" + strDx + ") (" + strD + ")}{" + strd + "}$$",
                "$$" + strDy + "=\\frac{(" + strDx + ") (D)}{" + strd + "}$$",
                "$$" + strDy + "=\\frac{(" + strDx + ") (" + strD + ")}{d}$$",

        };

        // s equals the number of unknowns, because calculate reserved one code slot per unknown.
        int s = operations.length - ioCount;
        int[] ops = new int[s];
        for (int i = ioCount; i < operations.length; i++) {
            ops[i - ioCount] = (int) operations[i];
        }

        // A step label appears only when there is more than one slot and the code is nonzero. The
        // label uses the slot position, so codes [1, 5] read Step 1 then Step 2. The texts are
        // appended to the descFinal and solFinal fields.
        for (int i = 0; i < s; i++) {
            if (s > 1 && ops[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (ops[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (ops[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (ops[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (ops[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (ops[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (ops[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (ops[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * op1 lists the input indices (μ, t) and index names the solved quantity (Δx). The two
     * trailing numbers match the position of the first equation in equations and of this step's
     * entry in eqWithValues.
     */
    public String[] Eq1() { //computeDxFromMAndT()
        int op1[] = {2, 3};
        int index = 0;
        return sGen.descGen(inlineSymbols, op1, index, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() { //computeMFromDxAndT()
        int op1[] = {0, 3};
        int index = 2;
        return sGen.descGen(inlineSymbols, op1, index, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() { //computeTFromDxAndM()
        int op1[] = {0, 2};
        int index = 3;
        return sGen.descGen(inlineSymbols, op1, index, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Uses the fringe equation at position 1 in equations together with substituted form 3, in
     * which Δx stays symbolic.
     */
    public String[] Eq4() { //computeDxFromDyDAndd()
        int op1[] = {1, 4, 5};
        int index = 0;
        return sGen.descGen(inlineSymbols, op1, index, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq5() { //computeDyFromDxDAndd()
        int op1[] = {0, 4, 5};
        int index = 1;
        return sGen.descGen(inlineSymbols, op1, index, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() { //computeScreenDistFromDxDyAndd()
        int op1[] = {0, 1, 5};
        int index = 4;
        return sGen.descGen(inlineSymbols, op1, index, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() { //computeSlitWidthFromDxDyAndD()
        int op1[] = {0, 1, 4};
        int index = 5;
        return sGen.descGen(inlineSymbols, op1, index, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
}
