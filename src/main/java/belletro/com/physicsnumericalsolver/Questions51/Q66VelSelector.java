package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q66VelSelector {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-E and B have to be normal to each other.";


    public int ioCount = 3; // number of inputs and outputs. Check that it is consistent with the other arrays

    // v=speed E=Electric Field B=Magnetic Field
    public String[] inlineSymbols = {"\\(v\\)", "\\(E\\)", "\\(B\\)"};
    public String[] simpleSymbols = {"v", "E", "B"};

    public String[] equations = {
            "$$v= \\frac{E}{B}$$"
    };
    public int[] ioUnits=  {
            R.array.units_array_speed,
            R.array.units_array_elecField,
            R.array.units_array_magField};

    public String[] ioNames = {"Speed (v)", "Electric Field (E)", "Mag. Field (B)"};

    float speed; float elecField; float magField;

    // These are the quantities used in description. Initialised in setDescSol
    String strV;
    String strE;
    String strB;

    // formatted values with units, used in the description
    String[] quantities;

    boolean[] givenFlags; // flags for the values that are known
    boolean[] found; // to be false for values not already found within this computation

    ArrayList<Integer> fundOp = new ArrayList<Integer>();  //fundamental operations

    String[] eqWithValues;

    String solFinal = ""; String descFinal = "";

    public float[] calculate(float[] inputs, boolean[] inputOutputFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];  // fresh flags for this computation
        givenFlags = inputOutputFlags.clone();inputs = inputs.clone();
        speed = inputs[0]; elecField=inputs[1]; magField=inputs[2];
        int i, j, k, l;

        // see if this still needs to be done and if know enough to do it.
        ArrayList<Integer> canFind = new ArrayList<Integer>();
        for (i = 0; i < ioCount; i++) { if (!givenFlags[i]) { canFind.add(i);}}

        // One slot per unknown follows the three values to hold the operation code. With only one
        // value given, nothing can be derived and these slots stay 0.
        float[] resultValues = new float[ioCount + canFind.size()];

        // Every formula needs the other two values, so a lone unknown is found on the first pass.
        // With two or more unknowns, no pass finds anything.
        for (k = 0; k < canFind.size(); k++) {
            // try and find all the ones that have not been found yet
            for (j = 0; j < canFind.size(); j++) {
                // this is the inner loop which tries and finds all of the unknowns
                l = canFind.get(j);
                if (l == 0 && !found[l]) {
                    findV();
                    resultValues[l] = speed;  // also store the outputs in the resultValues array
                }
                if (l == 1 && !found[l]) {
                    findE();
                    resultValues[l] = elecField;
                }
                if (l == 2 && !found[l]) {
                    findB();
                    resultValues[l] = magField;
                }
            }
        } // end of outer loop

        // Add the fundamental operations to the resultValues array
        for (i = 0; i < fundOp.size(); i++) {resultValues[ioCount + i] = fundOp.get(i);}
        return resultValues;
    }

    private void findV() {
        vFromEAndB();
    }

    private void findE() {
        eFromVAndB();
    }

    private void findB() {
        bFromEAndV();
    }

    private void vFromEAndB() {
        if (givenFlags[1] && givenFlags[2] ) {
            // Example: E = 3000 V/m and B = 0.02 T give v = 150000 m/s. B = 0 gives Infinity or
            // NaN from float division, not an exception.
            speed = elecField / magField;
            givenFlags[0] = true;  // set flag
            fundOp.add(1); // v= E/B
            found[0] = true; // The new value has been found in this run
        }
    }

    private void eFromVAndB() {
        if (givenFlags[0] && givenFlags[2] ) {
            elecField = speed * magField;
            givenFlags[1] = true;  // set flag
            fundOp.add(2); // E= v*B
            found[1] = true; // The new value has been found in this run
        }
    }

    private void bFromEAndV() {
        if (givenFlags[0] && givenFlags[1] ) {
            // v = 0 gives Infinity or NaN from float division rather than an exception.
            magField = elecField / speed;
            givenFlags[2] = true;  // set flag
            fundOp.add(3); // B= E/v
            found[2] = true; // The new value has been found in this run
        }
    }





    public String[] setDescSol(final float[] resultValues) {

        // Fill up the quantities dynamically
        quantities = valueAdapter.valueGen(resultValues);

        for (int ui = 0; ui < ioUnits.length; ui++) {quantities[ui] = quantities[ui] + uCon.getUnitString(ioUnits[ui]);}

        strV= quantities[0]; strE = quantities[1]; strB = quantities[2];

        // Entry k is selected by the descEq of Eq(k+1), and each entry leaves the solved-for
        // symbol bare, so order matters.
        String[] eqWithValues1 = {
                "$$v= \\frac{"+strE+"}{"+strB+"}$$",
                "$$"+strV+"= \\frac{E}{"+strB+"}$$",
                "$$"+strV+"= \\frac{"+strE+"}{B}$$",
        };
        eqWithValues = eqWithValues1;

        //Description string
        int j;
        int sol[] = new int[resultValues.length - ioCount];

        for (j = ioCount; j < resultValues.length; j++) {sol[j - ioCount] = (int) resultValues[j];}

        for (j = 0; j < sol.length; j++) {

            // A code is recorded only when exactly one value is unknown, and then sol has a single
            // slot, so no step label is printed.
            if (sol.length > 1 && sol[j] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (j + 1) + ":\\)";
            }
            if (sol[j] == 1) {descFinal = descFinal + Eq1()[0];solFinal = solFinal + Eq1()[1];}
            else if (sol[j] == 2) {descFinal = descFinal + Eq2()[0];solFinal = solFinal + Eq2()[1];}
            else if (sol[j] == 3) {descFinal = descFinal + Eq3()[0];solFinal = solFinal + Eq3()[1];}

        }

        String methodDesc = "$$\\mathbf{Explanation}$$" + descFinal;
        String methodSol = "$$\\mathbf{Calculation}$$" + solFinal;
        String[] finalStrings = {methodDesc, methodSol};

        return finalStrings;
    }

    // Start of the equations in the description.

    public String[] Eq1() {return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);}

    public String[] Eq2() {return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);}

    private String[] Eq3() {return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);}

}
