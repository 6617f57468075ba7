/*
 * Solves a two-mirror problem that links nine quantities: object distance, first image distance,
 * first focal length, first magnification, gap d, second image distance, second focal length,
 * second magnification and net magnification. It then builds a step-by-step LaTeX explanation of
 * the solution. calculate repeatedly tries each unknown through its find method, which tries
 * several formulas in turn. A formula runs only when all its inputs are flagged available; it then
 * stores the value, marks it available and appends a step code. setDescSol takes an array laid out
 * like calculate's result, formats the quantities with units, and turns each step code into
 * description and calculation text through the Eq methods, which read the quantities and
 * eqWithValues fields that setDescSol fills first.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class DisQ95TwoMirrors {
    /**
     * Builds the two strings for each step; Eq methods return its descGen result, whose entry 0
     * goes to the description and entry 1 to the calculation.
     */
    StringGenerator sGen = new StringGenerator();
    /**
     * Supplies the unit text appended to each quantity string in setDescSol, keyed by the ioUnits
     * resource ids.
     */
    UnitConversion uCon = new UnitConversion();
    /**
     * Turns the numeric array passed to setDescSol into the per-quantity strings stored in
     * quantities.
     */
    ValueAdapter valueAdapter = new ValueAdapter();

    //To display various common explanations
    //e.g a disclaimer etc.
    public String mainDesc = "" +
            "-u is always negative for a real object.\n" +
            "-Use the sign convention to determine the + and - sign of each quantity.\n" +
            "-f is negative for Concave mirror.\n" +
            "-f is positive for a Convex mirror.";

    //two arrays and corresponding variable values
    //for running in a loop
    boolean[] found;
    /**
     * Marks which quantities currently have a value, given or already solved; formulas read it to
     * decide whether they can run, while found only marks values solved in this call so each
     * unknown is computed once.
     */
    boolean[] givenFlags;

    //Internal variables
    float u1, v1, f1, m1, m2, f2, v2, m12, d;


    //external method to be called by the GUI to initiate the calculation.
    //returns the user input variables back by updating them
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * Expects paraIn and userIn to hold at least ioCount entries, indexed 0 u1 to 8 m12 as in the
     * table below. It returns ioCount value slots followed by the step codes of the formulas used,
     * in the order they ran.
     */
    public float[] calculate(float[] paraIn, boolean[] userIn, boolean[] outputFlags) {
        // Sized from ioCount, which a field initializer sets to 9 before any method can run.
        found = new boolean[ioCount];
        // Copied because solved quantities are flagged true here, so the caller's input array
        // keeps its original flags.
        givenFlags = userIn.clone();
        float start[] = paraIn.clone();
        u1 = start[0];
        v1 = start[1];
        f1 = start[2];
        m1 = start[3];
        d = start[4];
        v2 = start[5];
        f2 = start[6];
        m2 = start[7];
        m12 = start[8];

        ArrayList<Integer> refs = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            //identify unknowns and add them to an array
            if (!givenFlags[i]) {
                // Only unknown indices are visited below, so a given value is never recomputed or
                // overwritten.
                refs.add(i);
            }
        }
        // One slot per quantity plus one per unknown, which leaves room for one step code for each
        // unknown that gets solved.
        float[] ans = new float[ioCount + refs.size()];
        // Repeating the sweep once per unknown lets chained results settle. For example, with u1
        // and f1 given, v1 is found in one sweep and m1 can then use it; if the order of tries
        // leaves m1 before v1, m1 waits for the next sweep.
        for (int j = 0; j < refs.size(); j++) {
            //do everything for as many number of times as the unknowns
            for (int k = 0; k < refs.size(); k++) {
                //convert the array generated earlier into a int value
                int ref = refs.get(k);
                //each unknown is calculated if it can be found from the known values
                if (ref == 0 && !found[ref]) {
                    findU1();
                    // Written even when no formula applied, in which case the slot keeps the u1
                    // value passed in; known quantities' slots are never written and stay 0.
                    ans[ref] = u1;
                }
                if (ref == 1 && !found[ref]) {
                    findV1();
                    ans[ref] = v1;
                }
                if (ref == 2 && !found[ref]) {
                    findF1();
                    ans[ref] = f1;
                }
                if (ref == 3 && !found[ref]) {
                    findM1();
                    ans[ref] = m1;
                }
                if (ref == 4 && !found[ref]) {
                    findD();
                    ans[ref] = d;
                }
                if (ref == 5 && !found[ref]) {
                    findV2();
                    ans[ref] = v2;
                }
                if (ref == 6 && !found[ref]) {
                    findF2();
                    ans[ref] = f2;
                }
                if (ref == 7 && !found[ref]) {
                    findM2();
                    ans[ref] = m2;
                }
                if (ref == 8 && !found[ref]) {
                    findM12();
                    ans[ref] = m12;
                }
            }
        }

        //adding the equations used to final answer
        for (int l = 0; l < fundOp.size(); l++) {
            // Step codes are stored as floats after the value slots; any code slot left unused
            // stays 0.
            ans[ioCount + l] = fundOp.get(l);
        }
        return ans;
    }

    //Set of methods to use the formulas to find unknowns recursively

    private void findU1() {
        // Order matters: the first formula whose inputs are available sets found[0], so the second
        // is skipped. With v1, f1 and m1 all known, u1 comes from the mirror equation (code 1),
        // not from the magnification.
        u10F0_12();
        u10F1_13();
    }

    private void findV1() {
        v11F0_02();
        v11F1_03();
        // Besides the first mirror's equations, v1 can be recovered from the second mirror's data,
        // using either f2 (code 7) or m2 (code 11).
        v11F2_456();
        v11F3_457();
    }


    private void findF1() {
        f12F0_01();
    }

    private void findM1() {
        m13F1_01();
        m13F4_78();
    }

    private void findD() {
        d4F2_156();
        d4F3_157();
    }

    private void findV2() {
        v25F2_146();
        v25F3_147();
    }

    private void findF2() {
        f26F2_145();
    }

    private void findM2() {
        m27F3_145();
        m27F4_38();
    }

    private void findM12() {
        m128F4_37();
    }

/*

involved values

0: u
1: v
2: f
3: m1
4: d
5: v2
6: f2
7: m2
8: m12

 */

    private void u10F0_12() {
        // Needs v1 and f1. Example: f1 = -10 and v1 = -15 give 1/f1 - 1/v1 = -0.1 + 0.0667 =
        // -0.0333, so u1 = -30; a zero f1 or v1 gives an infinite or NaN float instead of an
        // exception.
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            u1 = 1 / ((1 / f1) - (1 / v1));
            givenFlags[0] = true;
            //0: u/10
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void v11F0_02() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // Same mirror equation solved for v1. Example: f1 = -10 and u1 = -30 give -0.1 +
            // 0.0333 = -0.0667, so v1 = -15.
            v1 = 1 / ((1 / f1) - (1 / u1));
            givenFlags[1] = true;
            //1: v/11
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void f12F0_01() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            // Example: u1 = -30 and v1 = -15 give 1/u1 + 1/v1 = -0.1, so f1 = -10.
            f1 = 1 / ((1 / u1) + (1 / v1));
            givenFlags[2] = true;
            //2: f/12
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void u10F1_13() {
        if (givenFlags[1] && givenFlags[3] && !found[0]) {
            // Rearranged from m1 = -v1/u1. Example: v1 = -15 and m1 = -0.5 give u1 = -30.
            u1 = -v1 / m1;
            givenFlags[0] = true;
            //0: u/10
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void v11F1_03() {
        if (givenFlags[0] && givenFlags[3] && !found[1]) {
            // Example: u1 = -30 and m1 = -0.5 give v1 = -(-30)(-0.5) = -15.
            v1 = -u1 * m1;
            givenFlags[1] = true;
            //1: v/11
            fundOp.add(5);
            found[1] = true;
        }
    }

    private void m13F1_01() {
        if (givenFlags[0] && givenFlags[1] && !found[3]) {
            m1 = -v1 / u1;
            givenFlags[3] = true;
            //3: m1/13
            fundOp.add(6);
            found[3] = true;
        }
    }

    private void v11F2_456() {
        if (givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[1]) {
            // The second mirror's object distance is v1 - d, so the mirror equation for mirror 2
            // gives v1 - d, and adding d recovers v1. Example: f2 = 5, v2 = 10 and d = -25 give
            // 1/(0.2 - 0.1) = 10, so v1 = -15.
            v1 = d + 1 / ((1 / f2) - (1 / v2));
            givenFlags[1] = true;
            //1: v/11
            fundOp.add(7);
            found[1] = true;
        }
    }

    private void d4F2_156() {
        if (givenFlags[1] && givenFlags[5] && givenFlags[6] && !found[4]) {
            // Same relation solved for d. Example: v1 = -15, f2 = 5 and v2 = 10 give d = -15 - 10
            // = -25.
            d = v1 - 1 / ((1 / f2) - (1 / v2));
            givenFlags[4] = true;
            //4: d
            fundOp.add(8);
            found[4] = true;
        }
    }

    private void v25F2_146() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[6] && !found[5]) {
            // Example: v1 = -15 and d = -25 make the object distance v1 - d = 10; with f2 = 5,
            // 1/f2 - 1/10 = 0.1, so v2 = 10.
            v2 = 1 / ((1 / f2) - (1 / (v1 - d)));
            givenFlags[5] = true;
            //5: v2
            fundOp.add(9);
            found[5] = true;
        }
    }

    private void f26F2_145() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && !found[6]) {
            // Example: v2 = 10 and v1 - d = 10 give 1/v2 + 1/(v1 - d) = 0.2, so f2 = 5.
            f2 = 1 / ((1 / v2) + (1 / (v1 - d)));
            givenFlags[6] = true;
            //6: f2
            fundOp.add(10);
            found[6] = true;
        }
    }

    private void v11F3_457() {
        if (givenFlags[4] && givenFlags[5] && givenFlags[7] && !found[1]) {
            // From m2 = -v2/(v1 - d), v1 - d equals -v2/m2. Example: d = -25, v2 = 10 and m2 = -1
            // give v1 = -25 + 10 = -15.
            v1 = d - v2 / m2;
            givenFlags[1] = true;
            //1: v/11
            fundOp.add(11);
            found[1] = true;
        }
    }

    private void d4F3_157() {
        if (givenFlags[1] && givenFlags[5] && givenFlags[7] && !found[4]) {
            // Example: v1 = -15, v2 = 10 and m2 = -1 give d = -15 + (10 / -1) = -25.
            d = v1 + v2 / m2;
            givenFlags[4] = true;
            //4: d
            fundOp.add(12);
            found[4] = true;
        }
    }

    private void v25F3_147() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[7] && !found[5]) {
            // Example: m2 = -1, d = -25 and v1 = -15 give v2 = -1 × (-25 + 15) = 10.
            v2 = m2 * (d - v1);
            givenFlags[5] = true;
            //5: v2
            fundOp.add(13);
            found[5] = true;
        }
    }

    private void m27F3_145() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && !found[7]) {
            // Example: v2 = 10 and v1 - d = 10 give m2 = -1; equal v1 and d give a zero divisor
            // and an infinite or NaN float.
            m2 = -v2 / (v1 - d);
            givenFlags[7] = true;
            //7: m2
            fundOp.add(14);
            found[7] = true;
        }
    }

    private void m13F4_78() {
        if (givenFlags[7] && givenFlags[8] && !found[3]) {
            // Net magnification is the product m1·m2, so either factor is the quotient of m12 by
            // the other. Example: m12 = 0.5 and m2 = -1 give m1 = -0.5.
            m1 = m12 / m2;
            givenFlags[3] = true;
            //3: m1
            fundOp.add(15);
            found[3] = true;
        }
    }

    private void m27F4_38() {
        if (givenFlags[3] && givenFlags[8] && !found[7]) {
            // Example: m12 = 0.5 and m1 = -0.5 give m2 = -1.
            m2 = m12 / m1;
            givenFlags[7] = true;
            //7: m2
            fundOp.add(16);
            found[7] = true;
        }
    }

    private void m128F4_37() {
        if (givenFlags[3] && givenFlags[7] && !found[8]) {
            // Example: m1 = -0.5 and m2 = -1 give m12 = 0.5.
            m12 = m1 * m2;
            givenFlags[8] = true;
            //8: m12
            fundOp.add(17);
            found[8] = true;
        }
    }


    /*
    Set of methods which are used to generate the final descriptive explanation string
     */

    String[] quantities;
    /**
     * Each str field holds one entry of quantities with its unit already appended, so the
     * equations below can embed numbers directly.
     */
    String strU1;
    String strV1;
    String strF1;
    String strM1;
    String strM2;
    String strD;
    String strV2;
    String strF2;

    String strM12;
    /**
     * Entry k is used by step code k + 1. In each entry the quantity solved by that step stays a
     * symbol and its inputs are replaced by their formatted values.
     */
    String[] eqWithValues;
    /**
     * Both accumulators are appended to in setDescSol, and each step adds one piece to each.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * Treats the first ioCount entries as quantity values and every later entry as a step code,
     * the layout calculate returns. It fills quantities and eqWithValues before any Eq method
     * runs, because the Eq methods read both.
     */
    public String[] setDescSol(float[] undoneOperations) {
        //setting the values
        quantities = valueAdapter.valueGen(undoneOperations);

        //adding units
        for (int i = 0; i < ioUnits.length; i++) {
            // Assumes valueGen returns at least ioUnits.length entries; only those first nine get
            // a unit.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        //replacing symbols for better readability
        strU1 = quantities[0];
        strV1 = quantities[1];
        strF1 = quantities[2];
        strM1 = quantities[3];
        strD = quantities[4];
        strV2 = quantities[5];
        strF2 = quantities[6];
        strM2 = quantities[7];
        strM12 = quantities[8];

        //generating an array of strings with adapted values for ease of use (every possible combination included)
        eqWithValues = new String[]{
                "$$\\frac{1}{" + strF1 + "}=\\frac{1}{" + strV1 + "}+\\frac{1}{u_1}$$",     //here the given
                //quantities are inserted into the formulas.
                "$$\\frac{1}{" + strF1 + "}=\\frac{1}{v_1}+\\frac{1}{" + strU1 + "}$$",
                "$$\\frac{1}{f_1}=\\frac{1}{" + strV1 + "}+\\frac{1}{" + strU1 + "}$$",
                "$$" + strM1 + "=-\\frac{" + strV1 + "}{u_1}$$",
                "$$" + strM1 + "=-\\frac{v_1}{" + strU1 + "}$$",
                "$$m_1=-\\frac{" + strV1 + "}{" + strU1 + "}$$",

                "$$\\frac{1}{" + strF2 + "}=\\frac{1}{" + strV2 + "}+\\frac{1}{(v_1)-(" + strD + ")}$$",
                "$$\\frac{1}{" + strF2 + "}=\\frac{1}{" + strV2 + "}+\\frac{1}{(" + strV1 + ")-(d)}$$",
                "$$\\frac{1}{" + strF2 + "}=\\frac{1}{v_2}+\\frac{1}{(" + strV1 + ")-(" + strD + ")}$$",
                "$$\\frac{1}{f_2}=\\frac{1}{" + strV2 + "}+\\frac{1}{(" + strV1 + ")-(" + strD + ")}$$",

                "$$" + strM2 + "=-\\frac{" + strV2 + "}{(v_1)-(" + strD + ")}$$",
                "$$" + strM2 + "=-\\frac{" + strV2 + "}{(" + strV1 + ")-(d)}$$",
                "$$" + strM2 + "=-\\frac{v_2}{(" + strV1 + ")-(" + strD + ")}$$",
                "$$m_2=-\\frac{" + strV2 + "}{(" + strV1 + ")-(" + strD + ")}$$",

                "$$" + strM12 + "=(m_1)(" + strM2 + ")$$",
                "$$" + strM12 + "=(" + strM1 + ")(m_2)$$",
                "$$m_{12}=(" + strM1 + ")(" + strM2 + ")$$",
        };

        //the following is to generate the actual explanation.
        int noOfSteps = undoneOperations.length - ioCount;
        // One slot per entry after the value slots, so a result with no steps yields an empty loop
        // and only the two headings.
        int steps[] = new int[noOfSteps];

        for (int k = ioCount; k < undoneOperations.length; k++) {
            //removing the first few terms in order to get the steps
            steps[k - ioCount] = (int) undoneOperations[k];
        }

        for (int l = 0; l < noOfSteps; l++) {
            // A step label appears only when there is more than one step slot and the code is
            // real. A 0 code gets no label and matches no branch, so it adds nothing.
            if ((noOfSteps > 1) && (steps[l] > 0)) {
                descFinal += "\\(Step\\, " + (l + 1) + ":\\)";
            }
            //adding step number if there is more than one step.
            if (steps[l] == 1) {
                // The Eq method runs once for each of the two strings, each time building the text
                // anew from the same fields.
                descFinal += Eq1()[0];      //describing the step
                solFinal += Eq1()[1];       //solving the step
            } else if (steps[l] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (steps[l] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (steps[l] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (steps[l] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (steps[l] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (steps[l] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (steps[l] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (steps[l] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (steps[l] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (steps[l] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (steps[l] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (steps[l] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (steps[l] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            } else if (steps[l] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            } else if (steps[l] == 16) {
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            } else if (steps[l] == 17) {
                descFinal += Eq17()[0];
                solFinal += Eq17()[1];
            }
        }
        // Entry 0 is the explanation and entry 1 the calculation, each prefixed with a bold LaTeX
        // heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /*
    A list of methods to return the description and solution for each operation
     */

    public String[] Eq1() {
        // Argument pattern shared by every Eq method: the indices of the step's inputs, the index
        // of the solved quantity, the row of equations that applies, and the row of eqWithValues.
        // Here u1 is solved from v1 and f1 using the mirror equation.
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols,
                eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq4() {
        // Magnification row 1 is used for u1 from v1 and m1, with eqWithValues row 3 keeping u_1
        // as the symbol.
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 0, equations, 1, 3, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 1, equations, 1, 4, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 3, equations, 1, 5, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq7() {
        // Second mirror equation row 2 is used for v1 from d, v2 and f2; eqWithValues row 6 leaves
        // v_1 symbolic.
        return sGen.descGen(inlineSymbols, new int[]{4, 5, 6}, 1, equations, 2, 6, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5, 6}, 4, equations, 2, 7, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 6}, 5, equations, 2, 8, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 5}, 6, equations, 2, 9, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq11() {
        // Second magnification row 3 is used for v1 from d, v2 and m2.
        return sGen.descGen(inlineSymbols, new int[]{4, 5, 7}, 1, equations, 3, 10, quantities, simpleSymbols,
                eqWithValues);
    }

    public String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5, 7}, 4, equations, 3, 11, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 7}, 5, equations, 3, 12, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 5}, 7, equations, 3, 13, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq15() {
        // Net magnification row 4 covers codes 15 to 17, with eqWithValues rows 14 to 16.
        return sGen.descGen(inlineSymbols, new int[]{7, 8}, 3, equations, 4, 14, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq16() {
        return sGen.descGen(inlineSymbols, new int[]{3, 8}, 7, equations, 4, 15, quantities, simpleSymbols,
                eqWithValues);
    }

    private String[] Eq17() {
        // m12 is solved from m1 and m2; eqWithValues row 16 substitutes both factors.
        return sGen.descGen(inlineSymbols, new int[]{3, 7}, 8, equations, 4, 16, quantities, simpleSymbols,
                eqWithValues);
    }

    /*
    A list of inline symbols for the main calculator
     */
    public String[] inlineSymbols = new String[]{
            "\\(u_1\\)",
            "\\(v_1\\)",
            "\\(f_1\\)",
            "\\(m_1\\)",
            "\\(d\\)",
            "\\(v_2\\)",
            "\\(f_2\\)",
            "\\(m_2\\)",
            "\\(m_12\\)"
    };

    //a list of simple symbols
    public String[] simpleSymbols = new String[]{
            "u_1",
            "v_1",
            "f_1",
            "m_1",
            "d",
            "v_2",
            "f_2",
            "m_2",
            "m_12"
    };

    //a list of inline equations
    public String[] equations = new String[]{
            "$$\\frac{1}{f_1}=\\frac{1}{v_1}+\\frac{1}{u_1}$$",
            "$$m_1=-\\frac{v_1}{u_1}$$",
            "$$\\frac{1}{f_2}=\\frac{1}{v_2}+\\frac{1}{v_1-d}$$",
            "$$m_2=-\\frac{v_2}{v_1-d}$$",
            "$$m_{12}=m_1m_2$$",
    };

    //variables for the GUI

    //The total number of IOs
    public int ioCount = 9;

    //IO elements names which would be shown on the GUI
    public String[] ioNames = new String[]{
            "Object Distance",
            "Image Dist. 1",
            "Focal Length 1",
            "Magnification 1",
            "Gap (d)",
            "Image Dist. 2",
            "Focal Length 2",
            "Magnification 2",
            "Net Mag."
    };

    //the unit array list for each element
    public int[] ioUnits = new int[]{
            R.array.units_array_length,
            R.array.units_array_length,
            R.array.units_array_length,
            R.array.units_array_noUnits,
            R.array.units_array_length,
            R.array.units_array_length,
            R.array.units_array_length,
            R.array.units_array_noUnits,
            R.array.units_array_noUnits,
    };
}
