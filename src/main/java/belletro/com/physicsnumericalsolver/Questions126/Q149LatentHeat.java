/*
 * Solves ΔQ = mL for whichever one of mass, latent heat or heat is flagged as not given, and turns
 * the result into LaTeX explanation and calculation text. calculate copies the inputs into m, l
 * and q, runs the solver for each unknown index, and records each equation applied in fundOp. It
 * returns the found values at their own index, followed by those equation numbers. setDescSol
 * parses that array back, formats values with units, and appends one StringGenerator fragment per
 * step. The Eq methods read quantities and eqWithValues, which setDescSol sets.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q149LatentHeat {

    public String mainDesc = "-Only magnitude (positive value) of Heat is considered.";
    /**
     * found[i] marks index i (0 m, 1 L, 2 ΔQ) as solved in this call, so a solver neither reruns
     * nor records its equation twice.
     */
    boolean[] found;
    float m, l, q;
    /**
     * Equation numbers 1 to 3 in the order applied; calculate places them after the first ioCount
     * entries of its result.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    StringGenerator sGen = new StringGenerator();
    ValueAdapter valueAdapter = new ValueAdapter();
    UnitConversion uCon = new UnitConversion();
    public int ioCount = 3;
    public String[] inlineSymbols = {"\\(m\\)", "\\(L\\)", "\\(\\Delta Q\\)"};
    public String[] simpleSymbols = {"m", "L", "\\Delta Q"};
    public String[] equations = {"$$\\Delta Q= mL$$"};
    public String[] ioNames = {"Mass (m)", "Latent Heat (L)", "Heat"};
    public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_latentHeat,
            R.array.units_array_energy};
    String[] quantities, eqWithValues;
    String strM, strL, strQ;
    /**
     * Copy of the caller's flags; a solver sets its own index to true once solved.
     */
    boolean[] givenFlags;
    String solFinal = "", descFinal = "";


    /**
     * Example: flags {true, false, true} with m = 2 and ΔQ = 10 leave one unknown, so outputs has
     * 4 slots; solveLatentHeat sets l = 10 / 2 = 5 and records 2, giving {0, 5, 0, 2}.
     */
    public float[] calculate(float[] inputs, boolean[] flags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = flags.clone();
        float[] inputValues = inputs.clone();

        m = inputValues[0];
        l = inputValues[1];
        q = inputValues[2];

        //Determine the amount of not given value
        ArrayList<Integer> requiredValIndex = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                requiredValIndex.add(i);
        }
        // Room for the unknown values plus the equation number of each step
        float outputs[] = new float[requiredValIndex.size() + ioCount];

        //For each given flag or found value a relationship is solved
        for (int j = 0; j < requiredValIndex.size(); j++) {
            // Each solver needs both other values, so two unknowns skip every solver, leaving
            // outputs zero and fundOp empty.
            for (int i = 0; i < requiredValIndex.size(); i++) {
                int k = requiredValIndex.get(i);
                //Mass is found here
                if (k == 0 && !found[k]) {
                    findM();
                    outputs[k] = m;
                }
                if (k == 1 && !found[k]) {
                    findL();
                    outputs[k] = l;
                }
                if (k == 2 && !found[k]) {
                    findQ();
                    outputs[k] = q;
                }
            }
        }

        // At most one equation number is recorded, and there is one slot per unknown.
        for (int i = 0; i < fundOp.size(); i++) {
            outputs[ioCount + i] = (float) fundOp.get(i);
        }

        return outputs;
    }

    private void findM() {
        solveMass();
    }

    private void findL() {
        solveLatentHeat();
    }

    private void findQ() {
        solveHeat();
    }


    /**
     * Needs L and ΔQ; a zero L makes the float division give Infinity or NaN instead of throwing.
     */
    private void solveMass() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            //Eq1()
            m = q / l;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * Needs m and ΔQ; a zero m gives Infinity or NaN.
     */
    private void solveLatentHeat() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            //Eq2()
            l = q / m;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    /**
     * A product, so no divisor can be zero here.
     */
    private void solveHeat() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            //Eq3()
            q = m * l;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    /**
     * Expects ioCount values followed by equation numbers; only the first ioCount quantities get
     * unit strings appended.
     */
    public String[] setDescSol(float[] fullInputOutput) {
        quantities = valueAdapter.valueGen(fullInputOutput);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        strM = quantities[0];
        strL = quantities[1];
        strQ = quantities[2];

        // Row r fills in every value except index r, whose symbol stays, so row 1 shows the heat
        // and mass with L left as a symbol.
        eqWithValues = new String[]{"$$" + strQ + "= (" + "m" + ")(" + strL + ")$$",
                "$$" + strQ + "= (" + strM + ")(" + "L" + ")$$",
                "$$\\Delta Q= (" + strM + ")(" + strL + ")$$"};

        int noOfFinalOuputs = (fullInputOutput.length - ioCount);
        int[] stepsInfo = new int[noOfFinalOuputs];
        for (int i = ioCount; i < fullInputOutput.length; i++) {
            stepsInfo[i - ioCount] = (int) fullInputOutput[i];
        }

        // A step label appears only with more than one slot, and a zero slot adds nothing.
        for (int i = 0; i < noOfFinalOuputs; i++) {
            //Step description like "Step 1:" will not appear if there is only one step.
            if (noOfFinalOuputs > 1 && stepsInfo[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }


            /**
             * Must match with number of equations to run
             */
            if (stepsInfo[i] == 1) {
                // Element 0 goes to the explanation and element 1 to the calculation.
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (stepsInfo[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (stepsInfo[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Must correlate inlineSymbols, simpleSymbols and quantities (values with unit appended)
     */
    public String[] Eq1() {
        // Passes the indices of L and ΔQ, then mass's index 0, equation 0 and row 0 of
        // eqWithValues.
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations,
                0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations,
                0, 1, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Passes the indices of m and L, then heat's index 2, equation 0 and row 2 of eqWithValues.
     */
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations,
                0, 2, quantities, simpleSymbols, eqWithValues);
    }


}
