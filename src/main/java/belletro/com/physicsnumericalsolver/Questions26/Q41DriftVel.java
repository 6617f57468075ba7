/*
 * Solves a drift-velocity problem that links current, electron density, area, drift velocity,
 * electric field, mass, relaxation time and mobility through three equations: I = neAv_d, v_d =
 * eEτ/m and μ = v_d/E. calculate reads eight values plus flags saying which were given, then keeps
 * trying each unknown's solver. A solver fires only when every input it needs is flagged, and on
 * success it flags its own output so later solvers can build on it. Each firing appends a step
 * number (1 to 11) to fundOp, and those numbers are returned after the eight value slots.
 * setDescSol takes that array back, formats the values with units, and maps each step number to
 * its EqN method to build LaTeX explanation and calculation text.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q41DriftVel {

    /**
     * These helpers are used by setDescSol and the EqN methods to format values, look up unit
     * strings and build the step text.
     */
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //Main Description
    public String mainDesc = "-Electron density is the number of electrons per unit volume.";


    //Constants
    float electronCharge = 1.6e-19f;

    //Variables
    float current;
    /**
     * Each variable field holds the working value for one I/O index, from 0 for current through 7
     * for mobility. Solvers read and overwrite these fields, so a value solved in one pass feeds
     * formulas tried in later passes.
     */
    float electronDensity;
    float area;
    float electricField;
    float mass;
    float relaxationTime;
    float mobility;
    float driftVelocity;


    //To track which IO variable is found
    boolean[] found;
    //Fundamental Equations used
    ArrayList<Integer> fundOp = new ArrayList<>();
    //Used to track which IO variable has input values
    boolean[] givenFlags;


    /**
     * Input order 0. Current 1. Electron Density 2. Area 3. Drift Velocity 4. Electric Field 5. Mass 6. Relaxation Time 7. Mobility
     *
     * @param valArr - Values from input as Float array
     * @return Output array is 1.I/O values, 2.numbers of the equations used, in order
     */
    public float[] calculate(float[] valArr, boolean[] flags, boolean[] outputFlags) {

        // found is rebuilt on each call and marks unknowns already solved, so the loop below never
        // solves the same one twice. givenFlags instead marks every value usable as an input,
        // whether given or solved.
        found = new boolean[ioCount];
        // Cloned so that marking solved values as given does not write into the caller's flags
        // array.
        givenFlags = flags.clone();
        // Values are copied into the fields in the index order listed in the Javadoc, so valArr
        // must hold at least eight entries or the indexing throws.
        float[] currentValArr = valArr.clone();
        current = currentValArr[0];
        electronDensity = currentValArr[1];
        area = currentValArr[2];
        driftVelocity = currentValArr[3];
        electricField = currentValArr[4];
        mass = currentValArr[5];
        relaxationTime = currentValArr[6];
        mobility = currentValArr[7];

        // answers holds the indices of the unknowns in ascending order, which fixes the order in
        // which solvers are tried within a pass.
        ArrayList<Integer> answers = new ArrayList<>();

        // Collect every variable that was not given
        for (int j = 0; j < ioCount; j++) {
            if (!givenFlags[j]) {
                answers.add(j);
            }
        }

        // There is one slot per I/O value, then one slot per unknown for step numbers. Each
        // unknown adds at most one step, because findV and findEF stop after the first formula
        // that succeeds, so fundOp never outgrows this space. Slots for unknowns that stay
        // unsolved, and unused step slots, remain 0.
        float[] solArr = new float[ioCount + answers.size()];

        for (int i = 0; i < answers.size(); i++) {
            for (int j = 0; j < answers.size(); j++) {
                int currentAns = answers.get(j);
                // The !found check keeps a solved unknown from being recomputed and from adding a
                // second step number on later passes.
                if (currentAns == 0 && !found[currentAns]) {
                    findI();
                    solArr[currentAns] = current;
                }
                if (currentAns == 1 && !found[currentAns]) {
                    findN();
                    solArr[currentAns] = electronDensity;
                }
                if (currentAns == 2 && !found[currentAns]) {
                    findA();
                    solArr[currentAns] = area;
                }
                if (currentAns == 3 && !found[currentAns]) {
                    findV();
                    solArr[currentAns] = driftVelocity;
                }
                if (currentAns == 4 && !found[currentAns]) {
                    findEF();
                    solArr[currentAns] = electricField;
                }
                if (currentAns == 5 && !found[currentAns]) {
                    findM();
                    solArr[currentAns] = mass;
                }
                if (currentAns == 6 && !found[currentAns]) {
                    findT();
                    solArr[currentAns] = relaxationTime;
                }
                if (currentAns == 7 && !found[currentAns]) {
                    findU();
                    solArr[currentAns] = mobility;
                }
            }

        }

        // Step numbers are written in the order the solvers fired, and setDescSol replays them in
        // that order as Step 1, Step 2 and so on.
        for (int j = 0; j < fundOp.size(); j++) {
            solArr[ioCount + j] = fundOp.get(j);
        }

        return solArr;
    }

    private void findI() {
        solveCurrent();
    }

    private void findN() {
        solveElectronDensity();
    }

    private void findA() {
        solveArea();
    }

    /**
     * The three drift-velocity formulas are tried in this order. The later two check found[3], so
     * only the first one whose inputs are all flagged supplies v_d and its step number.
     */
    private void findV() {
        //Try each formula in turn
        solveDriftVelocityFromCurrent();
        solveDriftVelocityFromField();
        solveDriftVelocityFromMobility();
    }

    private void findEF() {
        solveElectricField();
        // Runs only when solveElectricField did not fire, since it checks found[4].
        solveElectricFieldFromMobility();
    }

    private void findM() {
        solveMass();
    }

    private void findT() {
        solveRelaxationTime();
    }

    private void findU() {
        solveMobility();
    }

    private void solveCurrent() {
        // Setting a flag here makes the solved value an input for formulas tried later.
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            // Example: n = 1e28, A = 1e-6 and v_d = 1e-4 give I = 1e28 × 1.6e-19 × 1e-6 × 1e-4 =
            // 0.16.
            this.current = this.electronDensity * electronCharge * this.area * this.driftVelocity;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;

        }
    }

    private void solveElectronDensity() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {
            // This is float division, so a zero area or drift velocity yields Infinity or NaN
            // rather than an exception. The same holds for the other rearranged formulas below.
            this.electronDensity = this.current / (electronCharge * this.area * this.driftVelocity);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;

        }
    }

    private void solveArea() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {
            this.area = this.current / (electronCharge * this.electronDensity * this.driftVelocity);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;

        }
    }

    private void solveDriftVelocityFromCurrent() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {
            this.driftVelocity = this.current / (electronCharge * this.area * this.electronDensity);
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;

        }
    }

    private void solveDriftVelocityFromField() {
        if (givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[3]) {
            // Steps 5 to 8 each solve v_d = eEτ/m for one of its four variables, just as steps 1
            // to 4 do for I = neAv_d.
            this.driftVelocity = electronCharge * this.electricField * this.relaxationTime / this.mass;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;

        }
    }

    private void solveElectricField() {
        if (givenFlags[3] && givenFlags[5] && givenFlags[6]) {
            this.electricField = this.mass * this.driftVelocity / (electronCharge * this.relaxationTime);
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;

        }
    }

    private void solveMass() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[6]) {
            this.mass = electronCharge * this.electricField * this.relaxationTime / this.driftVelocity;
            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;

        }
    }

    private void solveRelaxationTime() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[5]) {
            this.relaxationTime = this.mass * this.driftVelocity / (electronCharge * this.electricField);
            givenFlags[6] = true;
            fundOp.add(8);
            found[6] = true;

        }
    }

    private void solveDriftVelocityFromMobility() {
        if (givenFlags[4] && givenFlags[7] && !found[3]) {
            // Steps 9 to 11 use μ = v_d/E. Example: μ = 0.5 and E = 4 give v_d = 2.
            this.driftVelocity = this.mobility * this.electricField;
            givenFlags[3] = true;
            fundOp.add(9);
            found[3] = true;

        }
    }


    private void solveElectricFieldFromMobility() {

        if (givenFlags[3] && givenFlags[7] && !found[4]) {
            this.electricField = this.driftVelocity / this.mobility;
            givenFlags[4] = true;
            fundOp.add(10);
            found[4] = true;

        }
    }

    private void solveMobility() {

        if (givenFlags[3] && givenFlags[4]) {
            // Example: v_d = 2 and E = 4 give μ = 0.5.
            this.mobility = this.driftVelocity / this.electricField;
            givenFlags[7] = true;
            fundOp.add(11);
            found[7] = true;

        }

    }

    //Value and Description Generation

    public String[] inlineSymbols = {"\\(I\\)", "\\(n\\)", "\\(A\\)", "\\(v_d\\)",
            "\\(E\\)", "\\(m\\)",
            "\\(\\tau\\)", "\\(\\mu\\)"};
    /**
     * simpleSymbols and inlineSymbols follow the same eight-index order as the inputs, and the EqN
     * methods pass both to descGen along with quantities.
     */
    public String[] simpleSymbols = {"I", "n", "A", "v_d",
            "E", "m", "\\tau", "\\mu"};

    /**
     * Index 0 is used by steps 1 to 4, index 1 by steps 5 to 8, and index 2 by steps 9 to 11, as
     * chosen in the EqN methods.
     */
    public String[] equations = {"$$I= neAv_d$$",
            "$$v_d=\\frac{eE\\tau}{m}$$",
            "$$\\mu=\\frac{v_d}{E}$$"};

    /**
     * Sets the number of value slots at the front of the arrays that calculate returns and
     * setDescSol reads. The fixed indexing in both methods relies on it being 8, matching ioNames,
     * ioUnits and the symbol arrays.
     */
    public int ioCount = 8;
    public String[] ioNames = {"Current (I)", "Electron density (n)", "Area (A)", "Drift Velocity",
            "Electric Field (E)", "Mass (m)",
            "Relaxation Time",
            "Mobility"};

    //Unit arrays for IO variables in order
    public int[] ioUnits = {R.array.units_array_current,R.array.units_array_number_density,R.array.units_array_area,
            R.array.units_array_speed,R.array.units_array_elecField,
            R.array.units_array_mass,R.array.units_array_time,R.array.units_array_elecMobility};


    //Formatted values with units
    String[] quantities;


    //Formatted value of each variable
    String strI;
    String strN;
    String strA;
    String strV;
    String strEF;
    String strM;
    String strT;
    String strU;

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
            // The loop stops at ioUnits.length, so only the eight I/O entries get a unit suffix,
            // and any later entries of quantities are left as produced.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        //Initialize symbols after adding the units
        strI = quantities[0];
        // The strX fields are spliced into eqWithValues below, so they must be set before that
        // array is built.
        strN = quantities[1];
        strA = quantities[2];
        strV = quantities[3];
        strEF = quantities[4];
        strM = quantities[5];
        strT = quantities[6];
        strU = quantities[7];
        //Initialize values with substitution
        eqWithValues = new String[]{
                "$$I= (" + strN + ")" +
                        "(1.6\\times10^{-19})" +
                        "(" + strA + ")" +
                        "(" + strV + ")$$",
                "$$" + strI + "= (n)" +
                        "(1.6\\times10^{-19})" +
                        "(" + strA + ")" +
                        "(" + strV + ")$$",
                "$$" + strI + "= (" + strN + ")" +
                        "(1.6\\times10^{-19})" +
                        "(A)" +
                        "(" + strV + ")$$",
                "$$" + strI + "= (" + strN + ")" +
                        "(1.6\\times10^{-19})" +
                        "(" + strA + ")" +
                        "(v_d)$$",
                "$$v_d=\\frac{(1.6\\times10^{-19})(" + strEF + ")(" + strT + ")}{" + strM + "}$$",
                "$$" + strV + "=\\frac{(1.6\\times10^{-19})(E)(" + strT + ")}{" + strM + "}$$",
                "$$" + strV + "=\\frac{(1.6\\times10^{-19})(" + strEF + ")(" + strT + ")}{m}$$",
                "$$" + strV + "=\\frac{(1.6\\times10^{-19})(" + strEF + ")(\\tau)}{" + strM + "}$$",
                "$$" + strU + "=\\frac{v_d}{" + strEF + "}$$",
                "$$" + strU + "=\\frac{" + strV + "}{E}$$",
                "$$\\mu=\\frac{" + strV + "}{" + strEF + "}$$",
        };

        //Array to hold the final steps done by the program in right order
        int[] steps = new int[solVal.length - ioCount];

        //Filling up the order of operations matrix
        for (int i = ioCount; i < solVal.length; i++) {
            // Step numbers were stored as floats in the tail of solVal and are cast back here.
            // Zero entries mark unused slots.
            steps[i - ioCount] = (int) solVal[i];
        }


        //For each step
        for (int i = 0; i < steps.length; i++) {
            //If more than one step display the step number
            if (steps.length > 1) {
                // Zero step slots get no label, and no EqN matches them. Since fundOp fills from
                // the front, the labels still count up without gaps.
                if (steps[i] > 0) {
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }


            // Step number N selects EqN. Each EqN is called twice, once for the explanation part
            // [0] and once for the calculation part [1].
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
            }

        }


        // The explanation and calculation sections each get a bold heading in LaTeX display math.
        return new String[]{
                "$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal
        };

    }

    /////////////////////////////Explanation and Calculation
    //Each EqN builds the explanation and calculation for equation step N

    public String[] Eq1() {
        // Passes the indices of n, A and v_d, then 0 for I, equation 0 and substitution entry 0.
        // The other EqN methods follow the same pattern with their own indices.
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

    private String[] Eq5() {

        // Steps 5 to 8 pass equation index 1 and substitution entries 4 to 7.
        return sGen.descGen(inlineSymbols, new int[]{4, 5, 6}, 3, equations,
                1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {

        return sGen.descGen(inlineSymbols, new int[]{3, 5, 6}, 4, equations,
                1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {

        return sGen.descGen(inlineSymbols, new int[]{3, 4, 6}, 5, equations,
                1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {

        return sGen.descGen(inlineSymbols, new int[]{3, 4, 5}, 6, equations,
                1, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {

        // Steps 9 to 11 pass only two input indices, since μ = v_d/E has three variables.
        return sGen.descGen(inlineSymbols, new int[]{4, 7}, 3, equations,
                2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {

        return sGen.descGen(inlineSymbols, new int[]{3, 7}, 4, equations,
                2, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {

        // Substitution entry 10 keeps μ symbolic and fills in the formatted v_d and E.
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 7, equations,
                2, 10, quantities, simpleSymbols, eqWithValues);
    }
    /////////////////////////////End Explanation and Calculation
}
