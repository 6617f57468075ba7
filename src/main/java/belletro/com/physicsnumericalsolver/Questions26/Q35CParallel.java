/*
 * Solves a three-capacitor parallel circuit for whichever of its nine quantities are not given. It
 * then builds LaTeX explanation and calculation text for the solution. calculate copies the inputs
 * into fields, repeatedly tries single-formula solvers for each unknown so that values depending
 * on earlier results can still be found, and records a numeric step code for each solver that
 * fires. setDescSol takes that returned array, formats the values, decodes the trailing codes in
 * order and asks StringGenerator for one explanation fragment and one calculation fragment per
 * code. The quantities and eqWithValues fields must be set by setDescSol before any EqN method
 * runs.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q35CParallel {

    /**
     * Working values in index order 0 to 8; calculate overwrites them from the input, and solvers
     * overwrite unknowns with their results.
     */
    float ce, c1, c2, c3, q1, q2, q3, q, v; //original values
    /**
     * Marks indices solved during the current calculate call, so each unknown is solved and
     * recorded once.
     */
    boolean[] found;
    /**
     * Marks indices whose value is usable, whether given or solved; a solver fires only when all
     * of its operands are marked here.
     */
    boolean[] cbIn;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    String[] quantities;

    public String mainDesc = "-Voltage across each capacitor is the same.\n" +
            "-Net Charge equals the sum of charge on each capacitor.";

    /**
     * Number of quantities; it sizes found and the leading part of the array that calculate
     * returns.
     */
    public int ioCount = 9;

    /**
     * The symbol, name and unit arrays all follow the same index order as the value fields, so
     * index i means the same quantity everywhere.
     */
    public String[] inlineSymbols = {"\\(C_{eq}\\)", "\\(C_1\\)", "\\(C_2\\)", "\\(C_3\\)", "\\(Q_1\\)", "\\(Q_2\\)", "\\(Q_3\\)", "\\(Q\\)", "\\(V\\)"};
    public String[] simpleSymbols = {"C_{eq}", "C_1", "C_2", "C_3", "Q_1", "Q_2", "Q_3", "Q", "V"};
    /**
     * Indexed by eqIndex in the EqN methods: 0 is the sum rule, 1 links Q to C_eq, and 2 to 4 link
     * each capacitor's charge to the shared voltage.
     */
    public String[] equations = {"$$C_{eq}= C_1+C_2+C_3$$",
            "$$Q=C_{eq}V$$",
            "$$Q_1=C_1V$$",
            "$$Q_2=C_2V$$",
            "$$Q_3=C_3V$$"};

    public String[] ioNames = {"Equi. Capacitance", "Capacitance-1", "Capacitance-2", "Capacitance-3", "Charge-1", "Charge-2", "Charge-3", "Net Charge (Q)", "Voltage (V)"};

    public int[] ioUnits = {R.array.units_array_capacitance, R.array.units_array_capacitance, R.array.units_array_capacitance, R.array.units_array_capacitance,
            R.array.units_array_charge, R.array.units_array_charge, R.array.units_array_charge, R.array.units_array_charge, R.array.units_array_voltage};

    String strCe, strC1, strC2, strC3, strQ1, strQ2, strQ3, strQ, strV;
    /**
     * Sixteen rows built in setDescSol; row n-1 belongs to step code n.
     */
    String[] eqWithValues;

    //results
    String solFinal = "";
    String descFinal = "";

    /**
     * Step codes 1 to 16 in the order their solvers fired; setDescSol maps code n to EqN.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * Returns the nine slots followed by the step codes, and only slots of solved unknowns are
     * written, so given and unsolved slots keep Java's default 0. Example: given C1=1, C2=2, C3=3
     * and Q=12, the first pass finds C_eq=6 (code 1) and then V=12/6=2 (code 7), and the second
     * pass finds Q1=2, Q2=4 and Q3=6 (codes 9, 12, 15), giving a tail of 1, 7, 9, 12, 15.
     */
    public float[] calculate(float[] mainInput, boolean[] flags, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // Cloning keeps the caller's flag and input arrays unchanged while the solvers flip cbIn
        // entries.
        cbIn = flags.clone();
        float[] input = mainInput.clone();

        ce = input[0];
        c1 = input[1];
        c2 = input[2];
        c3 = input[3];
        q1 = input[4];
        q2 = input[5];
        q3 = input[6];
        q = input[7];
        v = input[8];


        // Unknown indices in ascending order; the inner loop visits them in this order, which
        // fixes the order of step codes within a pass.
        ArrayList<Integer> findIDs = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) {
                findIDs.add(i);
            }
        }

        // The tail holds one step code per unknown, because each unknown is solved at most once.
        float[] orgSol = new float[ioCount + findIDs.size()];


        // As many passes as there are unknowns are enough, because a pass that solves nothing
        // changes no state, so every later pass would also solve nothing, and each productive pass
        // solves at least one unknown.
        for (int i = 0; i < findIDs.size(); i++) {
            for (int j = 0; j < findIDs.size(); j++) { //repeated passes so values depending on newly found ones get solved

                int unknownIndex = findIDs.get(j);
                // The found guard keeps a solved unknown from being recomputed and from adding a
                // second step code.
                if (unknownIndex == 0 && !found[unknownIndex]) {
                    findCe();
                    orgSol[unknownIndex] = ce;
                }
                if (unknownIndex == 1 && !found[unknownIndex]) {
                    findC1();
                    orgSol[unknownIndex] = c1;
                }
                if (unknownIndex == 2 && !found[unknownIndex]) {
                    findC2();
                    orgSol[unknownIndex] = c2;
                }
                if (unknownIndex == 3 && !found[unknownIndex]) {
                    findC3();
                    orgSol[unknownIndex] = c3;
                }
                if (unknownIndex == 4 && !found[unknownIndex]) {
                    findQ1();
                    orgSol[unknownIndex] = q1;
                }
                if (unknownIndex == 5 && !found[unknownIndex]) {
                    findQ2();
                    orgSol[unknownIndex] = q2;
                }
                if (unknownIndex == 6 && !found[unknownIndex]) {
                    findQ3();
                    orgSol[unknownIndex] = q3;
                }
                if (unknownIndex == 7 && !found[unknownIndex]) {
                    findQ();
                    orgSol[unknownIndex] = q;
                }
                if (unknownIndex == 8 && !found[unknownIndex]) {
                    findV();
                    orgSol[unknownIndex] = v;
                }
            }
        }
        // Codes fill the tail from the front, so if some unknown cannot be derived, the trailing
        // slots stay 0.
        for (int i = 0; i < fundOp.size(); i++) {
            orgSol[ioCount + i] = fundOp.get(i);
        }
        return orgSol;

    }

    /**
     * Tries the sum rule first; the Q/V route checks found[0], so at most one of the two fires per
     * call.
     */
    private void findCe() {
        ce0F0_123();
        ce0F1_78();
    }

    private void findC1() {
        c11F0_023();
        c11F2_48();
    }

    private void findC2() {
        c22F0_013();
        c22F3_58();
    }

    private void findC3() {
        c33F0_012();
        c33F4_68();
    }

    private void findQ1() {
        q14F2_18();
    }

    private void findQ2() {
        q25F3_28();
    }

    private void findQ3() {
        q36F4_38();
    }

    private void findQ() {
        q7F1_08();
    }

    /**
     * Tries V = Q/C_eq first and then the three per-capacitor routes; the later ones check
     * found[8], so the first that fires wins and only one code is added.
     */
    private void findV() {
        v8F1_07();
        v8F2_14();
        v8F3_25();
        v8F4_36();
    }

    //function list
    private void ce0F0_123() {
        //ce= c1+c2+c3
        if (cbIn[1] && cbIn[2] && cbIn[3]) {
            // Each solver marks its target in cbIn so that later solvers in the same or the next
            // pass can use it, and then records its step code.
            ce = c1 + c2 + c3;
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }

    }

    private void c11F0_023() {
        //ce= c1+c2+c3
        if (cbIn[0] && cbIn[2] && cbIn[3]) {
            // There is no found check here because findC1 runs only while C1 is unsolved and calls
            // this solver first.
            c1 = ce - c2 - c3;
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }

    }

    private void c22F0_013() {
        //ce= c1+c2+c3
        if (cbIn[0] && cbIn[1] && cbIn[3]) {
            c2 = ce - c1 - c3;
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }

    }

    private void c33F0_012() {
        //ce= c1+c2+c3
        if (cbIn[0] && cbIn[1] && cbIn[2]) {
            c3 = ce - c2 - c1;
            cbIn[3] = true;
            fundOp.add(4);
            found[3] = true;
        }

    }

    private void ce0F1_78() {
        if (cbIn[7] && cbIn[8] && !found[0]) {
            // Float division: with V equal to 0 this yields infinity or NaN rather than throwing,
            // and the same holds for the other quotient solvers.
            ce = q / v;
            cbIn[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    private void q7F1_08() {
        if (cbIn[0] && cbIn[8]) {
            q = ce * v;
            cbIn[7] = true;
            fundOp.add(6);
            found[7] = true;
        }
    }

    private void v8F1_07() {
        if (cbIn[0] && cbIn[7]) {
            v = q / ce;
            cbIn[8] = true;
            fundOp.add(7);
            found[8] = true;
        }
    }

    private void c11F2_48() {
        if (cbIn[4] && cbIn[8] && !found[1]) {
            c1 = q1 / v;
            cbIn[1] = true;
            fundOp.add(8);
            found[1] = true;
        }
    }

    private void q14F2_18() {
        if (cbIn[1] && cbIn[8]) {
            q1 = c1 * v;
            cbIn[4] = true;
            fundOp.add(9);
            found[4] = true;
        }
    }

    private void v8F2_14() {
        if (cbIn[1] && cbIn[4] && !found[8]) {
            v = q1 / c1;
            cbIn[8] = true;
            fundOp.add(10);
            found[8] = true;
        }
    }

    private void c22F3_58() {
        if (cbIn[5] && cbIn[8] && !found[2]) {
            c2 = q2 / v;
            cbIn[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }

    private void q25F3_28() {
        if (cbIn[2] && cbIn[8]) {
            q2 = c2 * v;
            cbIn[5] = true;
            fundOp.add(12);
            found[5] = true;
        }
    }

    private void v8F3_25() {
        if (cbIn[2] && cbIn[5] && !found[8]) {
            v = q2 / c2;
            cbIn[8] = true;
            fundOp.add(13);
            found[8] = true;
        }
    }

    private void c33F4_68() {
        if (cbIn[6] && cbIn[8] && !found[3]) {
            c3 = q3 / v;
            cbIn[3] = true;
            fundOp.add(14);
            found[3] = true;
        }
    }

    private void q36F4_38() {
        if (cbIn[3] && cbIn[8]) {
            q3 = c3 * v;
            cbIn[6] = true;
            fundOp.add(15);
            found[6] = true;
        }
    }

    private void v8F4_36() {
        if (cbIn[3] && cbIn[6] && !found[8]) {
            v = q3 / c3;
            cbIn[8] = true;
            fundOp.add(16);
            found[8] = true;
        }
    }

    /**
     * Expects the layout that calculate returns: nine value slots, then step codes. The text is
     * appended onto the descFinal and solFinal fields.
     */
    public String[] setDescSol(float[] origSol) {

        // Units are appended only to the first nine strings, the value slots, because ioUnits has
        // nine entries.
        quantities = valueAdapter.valueGen(origSol);

        //append units to the quantities
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        strCe = quantities[0];
        strC1 = quantities[1];
        strC2 = quantities[2];
        strC3 = quantities[3];
        strQ1 = quantities[4];
        strQ2 = quantities[5];
        strQ3 = quantities[6];
        strQ = quantities[7];
        strV = quantities[8];

        // Each row substitutes the known values and leaves the target as a bare symbol: rows 0 to
        // 3 are the sum rule solved for C_eq, C1, C2 and C3, and each later group of three covers
        // one product formula with its left side, first factor, then V as the target.
        eqWithValues = new String[]{"$$C_{eq}= " + strC1 + "+" + strC2 + "+" + strC3 + "$$",
                "$$" + strCe + "= C_1+" + strC2 + "+" + strC3 + "$$",
                "$$" + strCe + "= " + strC1 + "+C_2+" + strC3 + "$$",
                "$$" + strCe + "= " + strC1 + "+" + strC2 + "+C_3$$",

                "$$" + strQ + "=(C_{eq})(" + strV + ")$$",
                "$$Q=(" + strCe + ")(" + strV + ")$$",
                "$$" + strQ + "=(" + strCe + ")(V)$$",

                "$$" + strQ1 + "=(C_1)(" + strV + ")$$",
                "$$Q_1=(" + strC1 + ")(" + strV + ")$$",
                "$$" + strQ1 + "=(" + strC1 + ")(V)$$",

                "$$" + strQ2 + "=(C_2)(" + strV + ")$$",
                "$$Q_2=(" + strC2 + ")(" + strV + ")$$",
                "$$" + strQ2 + "=(" + strC2 + ")(V)$$",

                "$$" + strQ3 + "=(C_3)(" + strV + ")$$",
                "$$Q_3=(" + strC3 + ")(" + strV + ")$$",
                "$$" + strQ3 + "=(" + strC3 + ")(V)$$"
        };

        //steps descriptions
        int stepsNo = origSol.length - ioCount;
        // stepsNo counts every tail slot, including zero slots for unknowns that were not solved,
        // and totalIO works out to ioCount.
        int totalIO = origSol.length - stepsNo;

        int[] steps = new int[stepsNo];

        for (int i = totalIO; i < origSol.length; i++)
            steps[i - totalIO] = (int) origSol[i];


        // Zero codes match no branch and are skipped. Because zeros sit only at the end, step
        // labels stay consecutive; with two unknowns of which one was solved, stepsNo is 2, so the
        // single step still gets a Step 1 label.
        for (int i = 0; i < stepsNo; i++) {

            //for more than one steps, add step count
            if (stepsNo > 1 && steps[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

            //add steps
            if (steps[i] == 1) {
                // Element 0 of each EqN result goes to the explanation text and element 1 to the
                // calculation text.
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (steps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (steps[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (steps[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (steps[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (steps[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (steps[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (steps[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (steps[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (steps[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (steps[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (steps[i] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (steps[i] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (steps[i] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            } else if (steps[i] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            } else if (steps[i] == 16) {
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            }
        }


        // With no step codes, only the two bold headings are returned.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    //possible equations
    public String[] Eq1() {
        //ce from c1,c2,c3
        int[] knownIDs = {1, 2, 3};
        // knownIDs and target index the symbol and value arrays, eqIndex picks the general
        // formula, and lhsID picks the substituted row; the other EqN methods differ only in these
        // four values.
        int target = 0;
        int eqIndex = 0;
        int lhsID = 0;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        //c1 from ce, c2, c3
        int[] knownIDs = {0, 2, 3};
        int target = 1;
        int eqIndex = 0;
        int lhsID = 1;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        //c2 from ce, c1, c3
        int[] knownIDs = {0, 1, 3};
        int target = 2;
        int eqIndex = 0;
        int lhsID = 2;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        //c3 from ce, c1, c2
        int[] knownIDs = {0, 1, 2};
        int target = 3;
        int eqIndex = 0;
        int lhsID = 3;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        //ce from q,v
        int[] knownIDs = {7, 8};
        int target = 0;
        int eqIndex = 1;
        // lhsID is always one less than the method's number, so code n shows row n-1 of
        // eqWithValues, here the product formula with Q and V filled in and C_eq left open.
        int lhsID = 4;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        //q from ce,v
        int[] knownIDs = {0, 8};
        int target = 7;
        int eqIndex = 1;
        int lhsID = 5;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        //v from ce,q
        int[] knownIDs = {0, 7};
        int target = 8;
        int eqIndex = 1;
        int lhsID = 6;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        //c1 from v,q1
        int[] knownIDs = {4, 8};
        int target = 1;
        int eqIndex = 2;
        int lhsID = 7;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        //q1 from c1,v
        int[] knownIDs = {1, 8};
        int target = 4;
        int eqIndex = 2;
        int lhsID = 8;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        //v from q1,c1
        int[] knownIDs = {1, 4};
        int target = 8;
        int eqIndex = 2;
        int lhsID = 9;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        //c2 from v,q2
        int[] knownIDs = {5, 8};
        int target = 2;
        int eqIndex = 3;
        int lhsID = 10;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {
        //q2 from c2,v
        int[] knownIDs = {2, 8};
        int target = 5;
        int eqIndex = 3;
        int lhsID = 11;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        //v from q2,c2
        int[] knownIDs = {2, 5};
        int target = 8;
        int eqIndex = 3;
        int lhsID = 12;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        //c3 from v,q3
        int[] knownIDs = {6, 8};
        int target = 3;
        int eqIndex = 4;
        int lhsID = 13;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15() {
        //q3 from c3,v
        int[] knownIDs = {3, 8};
        int target = 6;
        int eqIndex = 4;
        int lhsID = 14;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {
        //v from q3,c3
        int[] knownIDs = {3, 6};
        // Eq7, Eq10, Eq13 and Eq16 all target V, and a solution uses at most one of them because
        // calculate records only one V step.
        int target = 8;
        int eqIndex = 4;
        int lhsID = 15;

        return sGen.descGen(inlineSymbols, knownIDs, target, equations, eqIndex, lhsID, quantities, simpleSymbols, eqWithValues);
    }
}
