package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves one missing variable of ρ = ρ_o(1 + αΔT) and builds the step text for it.
 */
public class Q42TempDepResis {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //Main Description
    public String mainDesc = "";



    //Variables
    float newResistivity;
    float originalResistivity;
    float tempCoefficient;
    float deltaT;


    //To track which IO variable is found
    boolean[] found;
    //Fundamental Equations used
    ArrayList<Integer> fundOp = new ArrayList<>();
    //Used to track which IO variable has input values
    boolean[] givenFlags;


    /**
     * Input order 0. New Resistivity 1. Original Resistivity 2. Coeff. of resistivity 3. Temp. Change
     *
     * @param valArr - Values from input as Float array
     * @return Output array is 1.I/O values, 2.numbers of the equations used, in order
     */
    public float[] calculate(float[] valArr, boolean[] flags, boolean[] outputFlags) {

        // flags is cloned so solvers can mark results as known without touching the caller's
        // array.
        found = new boolean[ioCount];
        givenFlags = flags.clone();
        float[] currentValArr = valArr.clone();
        newResistivity = currentValArr[0];
        originalResistivity = currentValArr[1];
        tempCoefficient = currentValArr[2];
        deltaT = currentValArr[3];


        ArrayList<Integer> answers = new ArrayList<>();

        // Collect every variable that was not given
        for (int j = 0; j < ioCount; j++) {
            if (!givenFlags[j]) {
                answers.add(j);
            }
        }

        // Only one equation links the four variables, so only one unknown can be solved. With two
        // or more missing, no solver's inputs are all present: found stays false, value slots stay
        // 0 and every step code stays 0.
        float[] solArr = new float[ioCount + answers.size()];

        // One pass per unknown, so a solver can use values marked known earlier.
        for (int i = 0; i < answers.size(); i++) {
            for (int j = 0; j < answers.size(); j++) {
                int currentAns = answers.get(j);
                if (currentAns == 0 && !found[currentAns]) {
                    findR();
                    solArr[currentAns] = newResistivity;
                }
                if (currentAns == 1 && !found[currentAns]) {
                    findRo();
                    solArr[currentAns] = originalResistivity;
                }
                if (currentAns == 2 && !found[currentAns]) {
                    findA();
                    solArr[currentAns] = tempCoefficient;
                }
                if (currentAns == 3 && !found[currentAns]) {
                    findDT();
                    solArr[currentAns] = deltaT;
                }
            }

        }

        for (int j = 0; j < fundOp.size(); j++) {
            solArr[ioCount + j] = fundOp.get(j);
        }

        return solArr;
    }

    private void findR() {
        solveNewResistivity();
    }

    private void findRo() {
        solveOriginalResistivity();
    }

    private void findA() {
        solveTempCoefficient();
    }

    private void findDT() {
        solveTempChange();
    }


    private void solveNewResistivity() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            // Worked example: ρ_o = 1.7e-8, α = 0.0039, ΔT = 50 gives 1 + 0.195 = 1.195 and ρ =
            // 2.0315e-8.
            this.newResistivity = this.originalResistivity * (1 + this.tempCoefficient * this.deltaT);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveOriginalResistivity() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {
            // The divisor is zero when αΔT = -1, which gives Infinity or NaN.
            this.originalResistivity = this.newResistivity / (1 + this.tempCoefficient * this.deltaT);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveTempCoefficient() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {
            // From the example above, (2.0315e-8 − 1.7e-8) / (1.7e-8 × 50) = 0.0039. ΔT = 0 gives
            // Infinity, or NaN when ρ equals ρ_o. Subtracting close floats keeps only a few
            // significant digits.
            this.tempCoefficient = ((this.newResistivity - this.originalResistivity) / (this.originalResistivity * this.deltaT));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveTempChange() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {
            // α = 0 divides by zero, as in solveTempCoefficient.
            this.deltaT = ((this.newResistivity - this.originalResistivity) / (this.originalResistivity * this.tempCoefficient));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }
    public int ioCount = 4;
    public String[] ioNames = {"New Resistivity",
            "Original Resistivity", "Coeff. of resistivity",
            "Temp. Change"};

    //Description Generation

    public String[] inlineSymbols = {"\\(\\rho\\)","\\(\\rho_o\\)","\\(\\alpha\\)","\\(\\Delta T\\)"};
    public String[] simpleSymbols = {"\\rho","\\rho_o","\\alpha","\\Delta T"};

    public String[] equations = {"$$\\rho= \\rho_o(1+\\alpha\\Delta T)$$"};

    //Unit arrays for IO variables in order
    public int[] ioUnits = {R.array.units_array_resistivity,R.array.units_array_resistivity,R.array.units_array_inv_temperature,
            R.array.units_array_tempDiff};

    //Formatted values with units
    String[] quantities;


    //Formatted value of each variable
    String strR;
    String strRo;
    String strA;
    String strDeltaT;


    //Hold values with substitution
    String[] eqWithValues;

    //Explanation and Description to be displayed
    String solFinal = "";
    String descFinal = "";


    //Description Generation



    public String[] setDescSol(float[] solVal) {

        //Generate string for sol values
        quantities = valueAdapter.valueGen(solVal);
        //Add units to the strings
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        //Initialize symbols after adding the units
        strR = quantities[0];
        strRo = quantities[1];
        strA = quantities[2];
        strDeltaT = quantities[3];

        //Initialize values with substitution
        eqWithValues = new String[]{"$$\\rho= "+strRo+"[1+("+strA+")("+strDeltaT+")]$$",
                "$$"+strR+"= \\rho_o[1+("+strA+")("+strDeltaT+")]$$",
                "$$"+strR+"= "+strRo+"[1+(\\alpha)("+strDeltaT+")]$$",
                "$$"+strR+"= "+strRo+"[1+("+strA+")(\\Delta T)]$$",
                };

        //Array to hold the final steps done by the program in right order
        int[] steps = new int[solVal.length - ioCount];

        //Filling up the order of operations matrix
        for (int i = ioCount; i < solVal.length; i++) {
            steps[i - ioCount] = (int) solVal[i];
        }


        //For each step
        for (int i = 0; i < steps.length; i++) {
            //If more than one step display the step number
            if (steps.length > 1) {
                // Zero step codes come from unknowns that were not solved and add no text.
                if (steps[i] > 0) {
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }


            if (steps[i] == 1) {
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
            }
        }


        return new String[]{
                "$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal
        };

    }

    /////////////////////////////Explanation and Calculation
    //Each EqN builds the explanation and calculation for equation step N

    public String[] Eq1() {
        // All four steps use equations[0]. The last int picks eqWithValues entry k for step k+1,
        // which leaves that step's unknown as a symbol.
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


    private String[] Eq4() {

        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations,
                0, 3, quantities, simpleSymbols, eqWithValues);
    }

}
