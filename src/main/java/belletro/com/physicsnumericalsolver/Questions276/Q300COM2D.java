/*
 * Solves the planar two-particle center-of-mass relations for whichever of the eight quantities
 * (two masses, their x and y positions, and the COM components) are unknown, then builds LaTeX
 * explanation and calculation text for the steps used. calculate copies the input into fields and
 * sweeps the unknowns repeatedly. Each time a solver method succeeds, it marks its target as known
 * and appends a step code to fundOp. The returned array holds eight value slots followed by those
 * codes. setDescSol reads that layout back, formats the values with units, builds substituted
 * equations, and maps each code to an EqN method that passes the matching indices to
 * StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q300COM2D {
    /*
     * COM (2D) For a chosen origin, the components of the center of mass (COM) of a set of particles are defined as
     * xcm = (m1 x1 + m2 x2)/(m1 + m2) ycm = (m1 y1 + m2 y2)/(m1 + m2)
     * 
     * Input- 8
     * 
     * 0-m1: Mass of particle 1
     * 
     * 1-x1: x-component of particle 1
     * 
     * 2-y1: y-component of particle 1
     * 
     * 3-m2: Mass of particle 2
     * 
     * 4-x2: x-component of particle 2
     * 
     * 5-y2: y-component of particle 2
     * 
     * 6-xcm: x-component of the center of mass
     * 
     * 7-ycm: y-component of the center of mass
     * 
     * Output- 8
     * 
     * xcm: x-component of the center of mass
     * 
     * ycm: y-component of the center of mass
     * 
     * m1: Mass of particle 1
     * 
     * m2: Mass of particle 2
     * 
     * x1: x-component of particle 1
     * 
     * x2: x-component of particle 2
     * 
     * y1: y-component of particle 1
     * 
     * y2: y-component of particle 2
     * 
     */

    float m1, x1, y1, m2, x2, y2, xcm, ycm;
    /**
     * Starts as a copy of the caller's known flags. Each successful solver sets its target's flag,
     * so later solvers can use the computed value as an input.
     */
    boolean[] givenFlags;
    /**
     * Set together with givenFlags by a successful solver. The !found guards stop a quantity from
     * being solved twice, so each unknown adds at most one step code to fundOp.
     */
    boolean[] found;
    // Generate correctly formatted strings
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    public String mainDesc = "";
    /**
     * Step codes in the order the solvers succeeded. Codes 1 to 5 come from the x-relation solvers
     * (m1, x1, m2, x2, xcm) and 6 to 10 from the y-relation solvers (m1, y1, m2, y2, ycm).
     * setDescSol maps code n to EqN.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    String[] quantities, eqWithValues;
    ValueAdapter valueAdapter = new ValueAdapter();
    public int ioCount = 8;
    /**
     * Each per-quantity array (symbols, names, units) follows the index order 0 to 7 that
     * calculate uses to unpack its input. The inline symbols carry inline-math delimiters, while
     * simpleSymbols are bare.
     */
    public String[] inlineSymbols = {"\\(m_1\\)", "\\(x_1\\)", "\\(y_1\\)", "\\(m_2\\)", "\\(x_2\\)", "\\(y_2\\)",
            "\\(x_{cm}\\)", "\\(y_{cm}\\)",};
    public String[] simpleSymbols = {"m_1", "x_1", "y_1", "m_2", "x_2", "y_2", "x_{cm}", "y_{cm}",};
    /**
     * Index 0 is the x relation and index 1 the y relation. The EqN methods choose between them
     * through eqNoOF.
     */
    public String[] equations = {"$$x_{cm}=\\frac{m_1x_1+m_2x_2}{m_1+m_2}$$",
            "$$y_{cm}=\\frac{m_1y_1+m_2y_2}{m_1+m_2}$$"};
    public String[] ioNames = {"Mass 1", "X comp. 1", "Y comp. 1", "Mass 2", "X comp. 2", "Y comp. 2",
            "COM-X comp.", "COM-Y comp."};
    /**
     * Android array resource ids, one per quantity, passed to getUnitString when setDescSol
     * appends units.
     */
    public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_mass, R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_length, R.array.units_array_length,};
    String solFinal = "";
    String descFinal = "";
    String strM1, strX1, strY1, strM2, strX2, strY2, strXc, strYc;

    /**
     * in and inKnown must hold at least eight entries in the index order above.
     */
    public float[] calculate(float[] in, boolean[] inKnown, boolean[] outputFlags) {
        // Tracks which quantities have already been calculated
        found = new boolean[ioCount];
        // Clone inputs to avoid modifying the caller's arrays
        givenFlags = inKnown.clone();
        float[] given = in.clone();
        // Unpack the inputs
        m1 = given[0];
        x1 = given[1];
        y1 = given[2];
        m2 = given[3];
        x2 = given[4];
        y2 = given[5];
        xcm = given[6];
        ycm = given[7];
        // For keeping count which part is not given
        ArrayList<Integer> index = new ArrayList<Integer>();
        // index lists the unknown positions in ascending order, which fixes the order in which
        // solvers are tried within each sweep.
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                index.add(i);
            }
        }

        // "ans" holds all values followed by the step codes
        float[] ans = new float[ioCount + index.size()];
        // Iterate over every index
        for (int i = 0; i < index.size(); i++) {
            // Iterate over every index for every index
            for (int j = 0; j < index.size(); j++) {
                // The outer loop repeats the sweep once per unknown, so a value that depends on
                // one solved later in the same sweep is picked up on a later pass. Example: with
                // x1 and m2 unknown and the y data given, the first sweep fails on x1 because x10
                // needs m2, then solves m2 through m21 (code 8). The second sweep then solves x1
                // through x10 (code 2).
                int temp = index.get(j);
                // Now invoke required method
                if (temp == 0 && !found[temp]) {
                    find0();
                    // ans[temp] is written after every attempt. If no route applied, it receives
                    // the field value unpacked from in.
                    ans[temp] = m1;
                }
                if (temp == 1 && !found[temp]) {
                    find1();
                    ans[temp] = x1;
                }
                if (temp == 2 && !found[temp]) {
                    find2();
                    ans[temp] = y1;
                }
                if (temp == 3 && !found[temp]) {
                    find3();
                    ans[temp] = m2;
                }
                if (temp == 4 && !found[temp]) {
                    find4();
                    ans[temp] = x2;
                }
                if (temp == 5 && !found[temp]) {
                    find5();
                    ans[temp] = y2;
                }
                if (temp == 6 && !found[temp]) {
                    find6();
                    ans[temp] = xcm;
                }
                if (temp == 7 && !found[temp]) {
                    find7();
                    ans[temp] = ycm;
                }
            }
        }
        // Codes go after the eight value slots. Each unknown contributes at most one code, so the
        // codes fit in the index.size() slots reserved; slots for unknowns that stay unsolved
        // remain 0.
        for (int i = 0; i < fundOp.size(); i++) {
            ans[ioCount + i] = fundOp.get(i);
        }
        return ans;
    }

    // Now separate methods for all the input
    private void find0() {
        // Tries the x relation first. If m10 succeeds, found[0] turns m11 into a no-op, so m1
        // records only one step code.
        m10();
        m11();
    }

    private void find1() {
        // x1 appears only in the x relation, so it has a single route; y1, x2, y2 and the COM
        // components likewise have one each.
        x10();
    }

    private void find2() {
        y11();
    }

    private void find3() {
        // Same two-route order as for m1: m20 uses the x data, then m21 uses the y data.
        m20();
        m21();
    }

    private void find4() {
        x20();
    }

    private void find5() {
        y21();
    }

    private void find6() {
        xcm0();
    }

    private void find7() {
        ycm1();
    }

    // Actual methods to calculate values
    // Find M1(0) using X1(1),M2(3),X2(4),Xcm(6)
    private void m10() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[0]) {
            // Solves m1(x1 - xcm) = m2(xcm - x2). Example: m2 = 2, x2 = 4, xcm = 2, x1 = 1 gives
            // 2(-2)/(-1) = 4. When x1 equals xcm, the float division yields infinity or NaN rather
            // than throwing.
            m1 = (m2 * (xcm - x2)) / (x1 - xcm);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    // Find X1(1) using M1(0),M2(3),X2(4),Xcm(6)
    private void x10() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[1]) {
            // Example: m1 = 4, m2 = 2, xcm = 2, x2 = 4 gives (12 - 8)/4 = 1. An m1 of 0 gives
            // infinity or NaN.
            x1 = ((m1 + m2) * xcm - m2 * x2) / m1;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    // Find M2(3) using M1(0),X1(1),X2(4),Xcm(6)
    private void m20() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && givenFlags[6] && !found[3]) {
            // Evaluated left to right as (m1/(xcm - x2))(x1 - xcm). Example: m1 = 4, x1 = 1, x2 =
            // 4, xcm = 2 gives (4/(-2))(-1) = 2. An xcm equal to x2 divides by zero.
            m2 = m1 / (xcm - x2) * (x1 - xcm);
            givenFlags[3] = true;
            fundOp.add(3);
            found[3] = true;
        }
    }

    // Find X2(4) using M1(0),X1(1),M2(3),Xcm(6)
    private void x20() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[6] && !found[4]) {
            // Mirrors x10 with the particles swapped, so it divides by m2 instead of m1.
            x2 = ((m1 + m2) * xcm - m1 * x1) / m2;
            givenFlags[4] = true;
            fundOp.add(4);
            found[4] = true;
        }
    }

    // Find Xcm(6) using M1(0),X1(1),M2(3),X2(4)
    private void xcm0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[6]) {
            // Example: m1 = 4, x1 = 1, m2 = 2, x2 = 4 gives (4 + 8)/6 = 2. Masses summing to zero
            // give infinity or NaN.
            xcm = ((m1 * x1) + (m2 * x2)) / (m1 + m2);
            givenFlags[6] = true;
            fundOp.add(5);
            found[6] = true;
        }
    }

    // Find M1(0) using Y1(2),M2(3),Y2(5),Ycm(7)
    private void m11() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[5] && givenFlags[7] && !found[0]) {
            // Same rearrangement as m10, applied to the y relation. A y1 equal to ycm divides by
            // zero.
            m1 = (m2 * (ycm - y2)) / (y1 - ycm);
            givenFlags[0] = true;
            fundOp.add(6);
            found[0] = true;
        }
    }

    // Find Y1(2) using M1(0),M2(3),Y2(5),Ycm(7)
    private void y11() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[5] && givenFlags[7] && !found[2]) {
            // y counterpart of x10, dividing by m1.
            y1 = ((m1 + m2) * ycm - m2 * y2) / m1;
            givenFlags[2] = true;
            fundOp.add(7);
            found[2] = true;
        }
    }

    // Find M2(3) using M1(0),Y1(2),Y2(5),Ycm(7)
    private void m21() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[5] && givenFlags[7] && !found[3]) {
            // y counterpart of m20, with the same left-to-right evaluation. A ycm equal to y2
            // divides by zero.
            m2 = m1 / (ycm - y2) * (y1 - ycm);
            givenFlags[3] = true;
            fundOp.add(8);
            found[3] = true;
        }
    }

    // Find Y2(5) using M1(0),Y1(2),M2(3),Ycm(7)
    private void y21() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[7] && !found[5]) {
            y2 = ((m1 + m2) * ycm - m1 * y1) / m2;
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }

    // Find Ycm(7) using M1(0),Y1(2),M2(3),Y2(5)
    private void ycm1() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[5] && !found[7]) {
            // y counterpart of xcm0, sharing its zero-total-mass edge case.
            ycm = ((m1 * y1) + (m2 * y2)) / (m1 + m2);
            givenFlags[7] = true;
            fundOp.add(10);
            found[7] = true;
        }
    }

    /**
     * results must have the layout returned by calculate: eight values, then the step codes.
     */
    public String[] setDescSol(float[] results) {
        // results holds the values followed by the step codes.

        quantities = valueAdapter.valueGen(results);
        // Append unit strings to each quantity
        for (int i = 0; i < ioUnits.length; i++) {
            // The loop runs over ioUnits, so only the eight value entries get a unit suffix.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        // Formatted values with units
        strM1 = quantities[0];
        strX1 = quantities[1];
        strY1 = quantities[2];
        strM2 = quantities[3];
        strX2 = quantities[4];
        strY2 = quantities[5];
        strXc = quantities[6];
        strYc = quantities[7];

        // s1 to s4 each keep one quantity symbolic (m_1, x_1, m_2, x_2 in turn) and put the
        // numeric xcm on the left. s5 keeps x_{cm} symbolic because it is the unknown. s6 to s10
        // repeat the pattern for the y relation.
        String s1 = "$$" + strXc + "=\\frac{m_1(" + strX1 + ")+(" + strM2 + ")(" + strX2 + ")}{m_1+" + strM2 + "}$$";
        String s2 = "$$" + strXc + "=\\frac{(" + strM1 + ")x_1+(" + strM2 + ")(" + strX2 + ")}{" + strM1 + "+" + strM2
                + "}$$";
        String s3 = "$$" + strXc + "=\\frac{(" + strM1 + ")(" + strX1 + ")+m_2(" + strX2 + ")}{" + strM1 + "+m_2}$$";
        String s4 = "$$" + strXc + "=\\frac{(" + strM1 + ")(" + strX1 + ")+(" + strM2 + ")x_2}{" + strM1 + "+"
                + strM2 + "}$$";
        String s5 = "$$" + "x_{cm}" + "=\\frac{(" + strM1 + ")(" + strX1 + ")+(" + strM2 + ")(" + strX2 + ")}{"
                + strM1 + "+" + strM2 + "}$$";
        String s6 = "$$" + strYc + "=\\frac{m_1(" + strY1 + ")+(" + strM2 + ")(" + strY2 + ")}{m_1+" + strM2 + "}$$";
        String s7 = "$$" + strYc + "=\\frac{(" + strM1 + ")y_1+(" + strM2 + ")(" + strY2 + ")}{" + strM1 + "+" + strM2
                + "}$$";
        String s8 = "$$" + strYc + "=\\frac{(" + strM1 + ")(" + strY1 + ")+m_2(" + strY2 + ")}{" + strM1 + "+m_2}$$";
        String s9 = "$$" + strYc + "=\\frac{(" + strM1 + ")(" + strY1 + ")+(" + strM2 + ")y_2}{" + strM1 + "+"
                + strM2 + "}$$";
        String s10 = "$$" + "y_{cm}=\\frac{(" + strM1 + ")(" + strY1 + ")+(" + strM2 + ")(" + strY2 + ")}{" + strM1
                + "+" + strM2 + "}$$";

        // Position in this array is what each EqN passes as its last index, so Eq1 pairs with s1
        // and Eq10 with s10.
        eqWithValues = new String[] {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10};

        // Now generate explanation and solution

        // building step array from the results array
        // Length for the steps array
        int temp = results.length - ioCount;
        // Number of trailing step-code slots after the eight values.
        int[] step = new int[temp];

        for (int i = ioCount; i < results.length; i++) {
            // Codes are small whole numbers stored as floats, so the cast recovers them exactly.
            step[i - ioCount] = (int) results[i];
        }
        for (int i = 0; i < step.length; i++) {
            // Number the steps only when there is more than one
            if (step.length > 1 && step[i] > 0) {
                // Zero codes left in unused trailing slots get no label and match no branch below,
                // so they add nothing. Because they trail, the step numbers stay consecutive.
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each code appends part [0] of its EqN result to the explanation and part [1] to the
            // calculation. EqN is called twice per step, once for each part.
            if (step[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (step[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];

            } else if (step[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (step[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (step[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (step[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (step[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (step[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (step[i] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (step[i] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            }
        }
        // Headings go in front of the text gathered from all steps. The result is returned as
        // {explanation, calculation}.
        String descHeading = "$$\\mathbf{Explanation}$$";
        String SolHeading = "$$\\mathbf{Calculation}$$";
        String desc1 = descHeading + descFinal;
        String sol1 = SolHeading + solFinal;
        return new String[] {desc1, sol1};
    }

    /**
     * Pairs with m10 (code 1). knowns are the four indices m10 requires and required is the index
     * it solves. eqNoOF 0 picks equations[0], the x relation, and the same 0 passed as the last
     * index picks s1, which leaves m_1 symbolic.
     */
    public String[] Eq1() {
        int[] knowns = {1, 3, 4, 6};
        int required = 0;
        int eqNoOF = 0;
        return sGen.descGen(inlineSymbols, knowns, required, equations, eqNoOF, eqNoOF, quantities, simpleSymbols,
                eqWithValues);

    }

    /**
     * Pairs with x10 (code 2). eqNo 1 picks s2, which leaves x_1 symbolic.
     */
    public String[] Eq2() {
        int[] knowns = {0, 3, 4, 6};
        int required = 1;
        int eqNoOF = 0;
        int eqNo = 1;
        return sGen.descGen(inlineSymbols, knowns, required, equations, eqNoOF, eqNo, quantities, simpleSymbols,
                eqWithValues);
    }

    /**
     * Pairs with m20 (code 3). s3 leaves m_2 symbolic.
     */
    private String[] Eq3() {
        int[] knowns = {0, 1, 4, 6};
        int required = 3;
        int eqNoOF = 0;
        int eqNo = 2;
        return sGen.descGen(inlineSymbols, knowns, required, equations, eqNoOF, eqNo, quantities, simpleSymbols,
                eqWithValues);

    }

    /**
     * Pairs with x20 (code 4). s4 leaves x_2 symbolic.
     */
    private String[] Eq4() {
        int[] knowns = {0, 1, 3, 6};
        int required = 4;
        int eqNoOF = 0;
        int eqNo = 3;
        return sGen.descGen(inlineSymbols, knowns, required, equations, eqNoOF, eqNo, quantities, simpleSymbols,
                eqWithValues);

    }

    /**
     * Pairs with xcm0 (code 5). s5 puts x_{cm} on the left as the unknown.
     */
    private String[] Eq5() {
        int[] knowns = {0, 1, 3, 4};
        int required = 6;
        int eqNoOF = 0;
        int eqNo = 4;
        return sGen.descGen(inlineSymbols, knowns, required, equations, eqNoOF, eqNo, quantities, simpleSymbols,
                eqWithValues);

    }

    /**
     * Pairs with m11 (code 6). eqNoOF 1 switches to the y relation, and eqNo 5 picks s6.
     */
    private String[] Eq6() {
        int[] knowns = {2, 3, 5, 7};
        int required = 0;
        int eqNoOF = 1;
        int eqNo = 5;
        return sGen.descGen(inlineSymbols, knowns, required, equations, eqNoOF, eqNo, quantities, simpleSymbols,
                eqWithValues);

    }

    /**
     * Pairs with y11 (code 7) and s7.
     */
    private String[] Eq7() {
        int[] knowns = {0, 3, 5, 7};
        int required = 2;
        int eqNoOF = 1;
        int eqNo = 6;
        return sGen.descGen(inlineSymbols, knowns, required, equations, eqNoOF, eqNo, quantities, simpleSymbols,
                eqWithValues);

    }

    /**
     * Pairs with m21 (code 8) and s8.
     */
    private String[] Eq8() {
        int[] knowns = {0, 2, 5, 7};
        int required = 3;
        int eqNoOF = 1;
        int eqNo = 7;
        return sGen.descGen(inlineSymbols, knowns, required, equations, eqNoOF, eqNo, quantities, simpleSymbols,
                eqWithValues);

    }

    /**
     * Pairs with y21 (code 9) and s9.
     */
    private String[] Eq9() {
        int[] knowns = {0, 2, 3, 7};
        int required = 5;
        int eqNoOF = 1;
        int eqNo = 8;
        return sGen.descGen(inlineSymbols, knowns, required, equations, eqNoOF, eqNo, quantities, simpleSymbols,
                eqWithValues);

    }

    /**
     * Pairs with ycm1 (code 10). s10 puts y_{cm} on the left as the unknown.
     */
    private String[] Eq10() {
        int[] knowns = {0, 2, 3, 5};
        int required = 7;
        int eqNoOF = 1;
        int eqNo = 9;
        return sGen.descGen(inlineSymbols, knowns, required, equations, eqNoOF, eqNo, quantities, simpleSymbols,
                eqWithValues);

    }

}
