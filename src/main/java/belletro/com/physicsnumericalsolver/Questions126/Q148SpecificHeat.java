/*
 * Solves the single relation ΔQ = mcΔT for whichever one of mass, specific heat, temperature
 * change or heat is flagged as not given, then builds LaTeX explanation and calculation text for
 * the steps taken. calculate copies the inputs into the fields m, c, t and q, runs the solver for
 * each unknown, and records the number of each equation applied in fundOp. The array it returns
 * holds found values at their own index, followed by those equation numbers. setDescSol reads that
 * layout back, formats the values with units, and asks StringGenerator for one explanation and one
 * calculation fragment per recorded step. The Eq methods read quantities and eqWithValues, which
 * setDescSol must set first.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q148SpecificHeat {

    public String mainDesc = "-Heat is positive for increase in temperature.";
    /**
     * found[i] marks index i (0 m, 1 c, 2 ΔT, 3 ΔQ) as solved in this calculate call, so no solver
     * writes it or records its equation twice.
     */
    boolean[] found;
    float m, c, t, q;
    /**
     * Equation numbers 1 to 4 in the order the solvers applied them; calculate copies them into
     * the slots after the first ioCount entries of its result.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    StringGenerator sGen = new StringGenerator();
    ValueAdapter valueAdapter = new ValueAdapter();
    UnitConversion uCon = new UnitConversion();
    public int ioCount = 4;
    public String[] inlineSymbols = {"\\(m\\)", "\\(c\\)", "\\(\\Delta T\\)", "\\(\\Delta Q\\)"};
    public String[] simpleSymbols = {"m", "c", "\\Delta T", "\\Delta Q"};
    public String[] equations = {"$$\\Delta Q= mc\\Delta T$$"};
    public String[] ioNames = {"Mass (m)", "Specific Heat (c)", "Change in Temp.", "Heat"};
    public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_specHeat,
            R.array.units_array_tempDiff, R.array.units_array_energy};
    String[] quantities, eqWithValues;
    String strM, strC, strT, strQ;
    /**
     * Copy of the caller's flags; a solver sets its own index to true once it has solved that
     * value.
     */
    boolean[] givenFlags;
    /**
     * setDescSol appends each step's text to these two strings.
     */
    String solFinal = "", descFinal = "";


    /**
     * Example: flags {false, true, true, true} with c = 2, ΔT = 3 and ΔQ = 12 leave one unknown,
     * so outputs has 5 slots; solveMass sets m = 12 / (2 · 3) = 2 and records equation 1, giving
     * {2, 0, 0, 0, 1}. Entries for given values stay 0.
     */
    public float[] calculate(float[] inputs, boolean[] flags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = flags.clone();
        float[] inputValues = inputs.clone();

        m = inputValues[0];
        c = inputValues[1];
        t = inputValues[2];
        q = inputValues[3];

        //Determine the amount of not given value
        ArrayList<Integer> requiredValIndex = new ArrayList<>();
        // Unknown indices are collected in ascending order.
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                requiredValIndex.add(i);
        }
        // Room for the unknown values plus the equation number of each step
        float outputs[] = new float[requiredValIndex.size() + ioCount];

        //For each given flag or found value a relationship is solved
        for (int j = 0; j < requiredValIndex.size(); j++) {
            // Each solver needs all three other values, so two or more unknowns skip every solver,
            // leaving outputs all zero and fundOp empty.
            for (int i = 0; i < requiredValIndex.size(); i++) {
                int k = requiredValIndex.get(i);
                //Mass is found here
                if (k == 0 && !found[k]) {
                    findM();
                    outputs[k] = m;
                }
                if (k == 1 && !found[k]) {
                    findC();
                    outputs[k] = c;
                }
                if (k == 2 && !found[k]) {
                    findT();
                    outputs[k] = t;
                }
                if (k == 3 && !found[k]) {
                    findQ();
                    outputs[k] = q;
                }
            }
        }

        // There are as many slots as unknowns, and at most one equation number is recorded.
        for (int i = 0; i < fundOp.size(); i++) {
            outputs[ioCount + i] = (float) fundOp.get(i);
        }

        return outputs;
    }

    private void findM() {
        solveMass();
    }

    private void findC() {
        solveSpecificHeat();
    }

    private void findT() {
        solveTempChange();
    }

    private void findQ() {
        solveHeat();
    }


    /**
     * Runs only when c, ΔT and ΔQ are all known; a zero c or ΔT makes the float division give
     * Infinity or NaN rather than throw.
     */
    private void solveMass() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
            //Eq1()
            m = q / (c * t);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveSpecificHeat() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
            //Eq2()
            c = q / (m * t);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveTempChange() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
            //Eq3()
            t = q / (m * c);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    /**
     * A product, so unlike the other solvers it has no division.
     */
    private void solveHeat() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
            //Eq4()
            q = m * c * t;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    /**
     * Expects the layout calculate returns: ioCount values, then one equation number per slot.
     * Only the first ioCount entries get unit strings from the ioUnits resources.
     */
    public String[] setDescSol(float[] fullInputOutput) {
        quantities = valueAdapter.valueGen(fullInputOutput);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        strM = quantities[0];
        strC = quantities[1];
        strT = quantities[2];
        strQ = quantities[3];

        // Row r substitutes every value except index r, whose symbol stays: row 0 keeps m, and row
        // 3 keeps ΔQ on the left.
        eqWithValues = new String[]{"$$" + strQ + "= (" + "m" + ")(" + strC + ")(" + strT + ")$$",
                "$$" + strQ + "= (" + strM + ")(" + "c" + ")(" + strT + ")$$",
                "$$" + strQ + "= (" + strM + ")(" + strC + ")(" + "\\Delta T" + ")$$",
                "$$\\Delta Q= (" + strM + ")(" + strC + ")(" + strT + ")$$",};

        // Number of step slots; under calculate's layout this equals the number of unknowns.
        int noOfFinalOuputs = (fullInputOutput.length - ioCount);
        int[] stepsInfo = new int[noOfFinalOuputs];
        for (int i = ioCount; i < fullInputOutput.length; i++) {
            stepsInfo[i - ioCount] = (int) fullInputOutput[i];
        }

        // A slot of 0 means nothing was solved there, so it adds neither a label nor text.
        for (int i = 0; i < noOfFinalOuputs; i++) {
            //Step description like "Step 1:" will not appear if there is only one step.
            if (noOfFinalOuputs > 1 && stepsInfo[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }


            /**
             * Must match with number of equations to run
             */
            if (stepsInfo[i] == 1) {
                // Element 0 of each Eq result goes to the explanation and element 1 to the
                // calculation.
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (stepsInfo[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (stepsInfo[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (stepsInfo[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Must correlate inlineSymbols, simpleSymbols and quantities (values with unit appended)
     */
    public String[] Eq1() {
        // Passes the indices of c, ΔT and ΔQ, then mass's index 0, equation 0 and row 0 of
        // eqWithValues.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations,
                0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations,
                0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations,
                0, 2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Passes the indices of m, c and ΔT, then heat's index 3, equation 0 and row 3 of
     * eqWithValues.
     */
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations,
                0, 3, quantities, simpleSymbols, eqWithValues);
    }

}
