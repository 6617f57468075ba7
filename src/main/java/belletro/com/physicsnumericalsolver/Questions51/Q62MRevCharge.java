/*
 * Solves mu = q·v·r/2 for whichever of moment, charge, speed or radius is unknown, and writes
 * LaTeX explanation and calculation text for it. calculate copies the four inputs into fields and
 * calls the finder for each unknown. When the other three values are known, the finder's solver
 * stores the result and records a step code 1–4 in fundOp. calculate returns the values followed
 * by those codes. setDescSol takes that array back, formats the values with units, builds a
 * substituted formula per unknown, and gets each step's text from StringGenerator.descGen through
 * Eq1–Eq4.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q62MRevCharge {


    /**
     * found marks unknowns solved in this calculate call; givenFlags is a copy of the input flags
     * that solvers extend.
     */
    boolean[] found, givenFlags;
    String strM, strQ, strV, strR;
    float m, q, v, r;
    String[] eqWithValues, quantities;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";
    /**
     * Step codes: 1 for mu, 2 for q, 3 for v, 4 for r, in solve order.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 4;        //mu,q,v,r

    public String[] inlineSymbols = {"\\(\\mu\\)", "\\(q\\)", "\\(v\\)", "\\(r\\)"};
    public String[] simpleSymbols = {"\\mu", "q", "v", "r"};

    /**
     * The single formula row, shared by every step.
     */
    public String[] equations = {"$$\\mu= " + "\\frac{qvr}{2}$$"};

    public String[] ioNames = {"Dipole Moment", "Charge (q)", "Speed (v)", "Radius (r)"};

    /**
     * One unit resource per value, in index order; setDescSol appends each unit string to the
     * matching value.
     */
    public int[] ioUnits = {R.array.units_array_dipole_moment, R.array.units_array_charge,
            R.array.units_array_speed, R.array.units_array_length};

    String solFinal = "";
    String descFinal = "";

    /**
     * Indices 0–3 are mu, q, v, r, and outputFlags is not read. With one unknown, the result is
     * four values plus one code. With two or more unknowns, no solver can fire because each needs
     * the other three, so their value and code slots stay 0.
     */
    public float[] calculate(float[] knownVals, boolean[] inputFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = inputFlags.clone();
        float[] KnownVals = knownVals.clone();
        m = KnownVals[0];
        q = KnownVals[1];
        v = KnownVals[2];
        r = KnownVals[3];
        ArrayList<Integer> unKn = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                unKn.add(i);
        }
        float[] returnVal = new float[ioCount + unKn.size()];
        // Passes repeat once per unknown; the found test keeps a solved value from being
        // recomputed on later passes.
        for (int i = 0; i < unKn.size(); i++) {
            for (int j = 0; j < unKn.size(); j++) {
                if (unKn.get(j) == 0 && !found[unKn.get(j)]) {
                    findM();
                    returnVal[unKn.get(j)] = m;
                }
                if (unKn.get(j) == 1 && !found[unKn.get(j)]) {
                    findQ();
                    returnVal[unKn.get(j)] = q;
                }
                if (unKn.get(j) == 2 && !found[unKn.get(j)]) {
                    findV();
                    returnVal[unKn.get(j)] = v;
                }
                if (unKn.get(j) == 3 && !found[unKn.get(j)]) {
                    findR();
                    returnVal[unKn.get(j)] = r;
                }
            }

        }
        // Step codes follow the four values.
        for (int i = 0; i < fundOp.size(); i++) {
            returnVal[ioCount + i] = fundOp.get(i);
        }
        return returnVal;
    }

    private void findM() {
        solveMoment();
    }

    private void findQ() {
        solveCharge();

    }

    private void findV() {
        solveSpeed();

    }

    private void findR() {
        solveRadius();

    }


    /**
     * The solvers do not check found themselves; calculate tests found before each finder.
     */
    private void solveMoment() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            // Example: q=2, v=3, r=4 gives mu = 12.
            m = q * v * r / 2;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }

    }

    private void solveCharge() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {
            // Example: mu=12, v=3, r=4 gives q = 24/12 = 2. A zero product r·v gives Infinity, or
            // NaN when mu is also 0.
            q = 2 * m / (r * v);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }

    }

    private void solveSpeed() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {
            // Same rearrangement as solveCharge, with q in the denominator.
            v = 2 * m / (r * q);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }

    }

    private void solveRadius() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {
            // Same rearrangement, with v·q as the divisor.
            r = 2 * m / (v * q);
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }


    /**
     * quantityIn must have calculate's layout: four values, then step codes. Returns the
     * explanation text and the calculation text, each under a bold heading.
     */
    public String[] setDescSol(float[] quantityIn) {
        // Units are appended only to the first four entries, not to the trailing codes.
        quantities = valueAdapter.valueGen(quantityIn);
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        strM = quantities[0];
        strQ = quantities[1];
        strV = quantities[2];
        strR = quantities[3];
        // Row 0 keeps mu as its symbol, for code 1. Rows 1–3 show the moment value with q, v or r
        // left as a symbol, for codes 2–4.
        eqWithValues = new String[]{
                "$$\\mu= " + "\\frac{(" + strQ + ")(" + strV + ")(" + strR + ")}{2}$$",
                "$$" + strM + "= " + "\\frac{(q)(" + strV + ")(" + strR + ")}{2}$$",
                "$$" + strM + "= " + "\\frac{(" + strQ + ")(v)(" + strR + ")}{2}$$",
                "$$" + strM + "= " + "\\frac{(" + strQ + ")(" + strV + ")(r)}{2}$$",
        };
        // Everything after the four values is a step code, truncated back to an int.
        int numberOfSteps = quantityIn.length - ioCount;
        int[] order = new int[numberOfSteps];
        for (int i = ioCount; i < quantityIn.length; i++) {
            order[i - ioCount] = (int) quantityIn[i];
        }

        for (int j = 0; j < numberOfSteps; j++) {
            // Labels are numbered by slot and appear only when there is more than one slot; a zero
            // code adds no text.
            if (numberOfSteps > 1 && order[j] > 0) {
                descFinal += ("\\(Step\\, " + (j + 1) + ":\\)");
            }

            if (order[j] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (order[j] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (order[j] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (order[j] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
        }


        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};

    }

    /**
     * Passes the inputs q, v, r (indices 1–3), solved index 0, equation row 0 and display row 0 to
     * descGen.
     */
    public String[] Eq1() {
        String[] returnString;
        int[] explainvals = {1, 2, 3};
        int[] resetIndox = {0, 1, 2, 3};
        returnString = sGen.descGen(inlineSymbols, explainvals, 0, equations, 0, resetIndox[0]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }

    /**
     * Same pattern for q: inputs mu, v, r and display row 1.
     */
    public String[] Eq2() {
        String[] returnString;
        int[] explainvals = {0, 2, 3};
        int[] resetIndox = {0, 1, 2, 3};
        returnString = sGen.descGen(inlineSymbols, explainvals, 1, equations, 0, resetIndox[1]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }

    /**
     * Same pattern for v: inputs mu, q, r and display row 2.
     */
    private String[] Eq3() {
        String[] returnString;
        int[] explainvals = {0, 1, 3};
        int[] resetIndox = {0, 1, 2, 3};
        returnString = sGen.descGen(inlineSymbols, explainvals, 2, equations, 0, resetIndox[2]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }

    /**
     * Same pattern for r: inputs mu, q, v and display row 3.
     */
    private String[] Eq4() {
        String[] returnString;
        int[] explainvals = {0, 1, 2};
        int[] resetIndox = {0, 1, 2, 3};
        returnString = sGen.descGen(inlineSymbols, explainvals, 3, equations, 0, resetIndox[3]
                , quantities, simpleSymbols, eqWithValues);
        return returnString;
    }


}
