package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves P=2I/c and F=PA for whichever of F, I, A, P are missing. Index 0..3 in every array
 * follows that order.
 */
public class Q90EMWReflect {

    // input output variables and their short names
    float F, I, A, p;
    // input output variables in String value format
    String strF, strI, strA, strP;

    boolean found[]; // check if the quantity is found
    boolean[] cbIn; // check if the quantity is given initially or already computed

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();// convert values to string

    public String mainDesc = "";

    ArrayList<Integer> fundOp = new ArrayList<Integer>(); // basic operations or equations used

    public int ioCount = 4; // no of input output variables in equations
    public String[] inlineSymbols = {"\\(F\\)", "\\(I\\)", "\\(A\\)", "\\(P\\)"};// input output variable symbols in
    // inline math form
    public String[] simpleSymbols = {"F", "I", "A", "P"}; // inline symbols without \ and ()

    public String[] equations = {"$$P=\\frac{2I}{c}$$", "$$F=PA$$"};

    public String[] ioNames = {"Force (F)", "Intensity (I)", "Area (A)", "Pressure (P)"};// input output variable names

    public int[] ioUnits = {R.array.units_array_force, R.array.units_array_intensity, R.array.units_array_area,
            R.array.units_array_pressure};// units of all input output variables

    // ///////////////////////////////
    // central method to call methods
    // ///////////////////////////////
    public float[] calculate(float[] inputValues, boolean[] mask, boolean[] outputFlags) {
        found = new boolean[ioCount];// check if the quantity is found

        // deep copy of mask
        cbIn = mask.clone();
        // deep copy 1D array
        float[] ioValues = inputValues.clone();

        // assign temp values to field level input values
        F = ioValues[0];
        I = ioValues[1];
        A = ioValues[2];
        p = ioValues[3];

        // find the missing values based on given values
        ArrayList<Integer> eqId = new ArrayList<Integer>();// indices of the missing quantities
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) {
                eqId.add(i);
            }
        }

        // The first ioCount slots hold values and the rest hold operation ids. Each missing
        // quantity is solved at most once, so fundOp never outgrows eqId and the ids always fit.
        // Id slots that are not used stay 0, and slots of given quantities stay 0 rather than
        // holding the input.
        float[] missingVal = new float[ioCount + eqId.size()];

        // The scan repeats once per missing quantity, so a value that needs another missing one is
        // found on a later pass. With F and A given, the first pass cannot get I (P unknown) and
        // then finds P from F/A; the second pass finds I.
        for (int i = 0; i < eqId.size(); i++) {
            for (int j = 0; j < eqId.size(); j++) {
                int eq = eqId.get(j);// get missing quantity index j

                // This writes even when findF made no progress. A later pass overwrites it, and if
                // F is never solved the slot keeps the value passed in inputValues.
                if (eq == 0 && !found[eq]) {
                    findF();
                    missingVal[eq] = F;
                }
                if (eq == 1 && !found[eq]) {
                    findI();
                    missingVal[eq] = I;
                }
                if (eq == 2 && !found[eq]) {
                    findA();
                    missingVal[eq] = A;
                }
                if (eq == 3 && !found[eq]) {
                    findP();
                    missingVal[eq] = p;
                }
            }
        }

        // store the operation ids after the values
        for (int i = 0; i < fundOp.size(); i++) {
            missingVal[ioCount + i] = fundOp.get(i);
        }

        return missingVal;
    }

    // ///////////////////////////////
    // central method to find methods
    // ///////////////////////////////
    private void findF() {
        // F from P,A
        computeForceFromPressureArea();
    }

    private void findI() {
        // I from P
        computeIntensityFromPressure();
    }

    private void findA() {
        // A from P,F
        computeAreaFromForcePressure();
    }

    /**
     * The intensity route runs first. Once it sets found[3] the F/A route is skipped, so only one
     * of ids 2 and 5 is ever recorded.
     */
    private void findP() {
        // P from I
        computePressureFromIntensity();
        // P from F,A
        computePressureFromForceArea();
    }

    // ///////////////////////////////
    // specific methods to find quantities
    // ///////////////////////////////
    private void computeIntensityFromPressure() {
        if (cbIn[3] && !found[1]) {
            // 1.5e8 is c/2 with c=3e8, so I=Pc/2. For example, P=2e-6 gives I=300. The product is
            // taken in double, then narrowed to float.
            I = (float) (p * 1.5 * Math.pow(10, 8));// I=Pc/2
            cbIn[1] = true;
            fundOp.add(1);// basic operation
            found[1] = true;
        }
    }

    private void computePressureFromIntensity() {
        if (cbIn[1] && !found[3]) {
            // With I=300 this gives P=300/1.5e8=2e-6.
            p = (float) (I / (1.5 * Math.pow(10, 8)));// P=2I/c
            cbIn[3] = true;
            fundOp.add(2);// basic operation
            found[3] = true;
        }
    }

    private void computeForceFromPressureArea() {
        // F from p and A
        if (cbIn[2] && cbIn[3] && !found[0]) {
            F = p * A;// F=PA
            cbIn[0] = true;
            fundOp.add(3);// basic operation
            found[0] = true;
        }
    }

    private void computeAreaFromForcePressure() {
        // A from f and p
        if (cbIn[0] && cbIn[3] && !found[2]) {
            // This is float division, so p of 0 gives Infinity, or NaN when F is also 0, and no
            // exception is raised.
            A = F / p;// A=F/P
            cbIn[2] = true;
            fundOp.add(4);// basic operation
            found[2] = true;
        }
    }

    private void computePressureFromForceArea() {
        // p from f and A
        if (cbIn[0] && cbIn[2] && !found[3]) {
            p = F / A;// P=F/A
            cbIn[3] = true;
            fundOp.add(5);// basic operation
            found[3] = true;
        }
    }

    // ///////////////////////////////
    // Sol and description
    // ///////////////////////////////
    // dynamically generated solution
    String solFinal = "";
    String descFinal = "";
    String[] quantities; // this array outputs full value with unit

    String[] eqWithValues;

    /**
     * results is the array returned by calculate: four values, then operation ids.
     */
    public String[] setDescSol(float[] results) {
        // Valuesgeneration
        quantities = valueAdapter.valueGen(results);

        // add units to quantities and this should be located before eqWithValues
        for (int q = 0; q < ioUnits.length; q++) {
            // eqWithValues copies strF to strP when it is built, so units must be appended before
            // that.
            quantities[q] += uCon.getUnitString(ioUnits[q]);
        }

        // equations with values for each operation
        strF = quantities[0];
        strI = quantities[1];
        strA = quantities[2];
        strP = quantities[3];
        // Row k is the substituted equation for operation id k+1, which is the last index passed
        // by the matching EqN.
        eqWithValues = new String[]{
                "$$" + strP + "=\\frac{2I}{3\\times 10^8}$$",
                "$$P=\\frac{2(" + strI + ")}{3\\times 10^8}$$",
                "$$F=(" + strP + ")(" + strA + ")$$",
                "$$" + strF + "=(" + strP + ")(A)$$",
                "$$" + strF + "=(P)(" + strA + ")$$",};


        // set dynamic step count and action IDs
        int actCount = results.length - ioCount;
        int[] actID = new int[actCount];
        // assign actionID
        for (int i = ioCount; i < results.length; i++) {
            actID[i - ioCount] = (int) results[i];
        }

        // Dynamic solution generation
        for (int step = 0; step < actCount; step++) {
            // Steps are numbered only when there is more than one id slot. An id of 0 marks an
            // unused slot and gets neither a label nor any text.
            if (actCount > 1 && actID[step] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (step + 1) + ":\\)";
            }
            if (actID[step] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (actID[step] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (actID[step] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (actID[step] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (actID[step] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            }

        }

        String[] descSol = new String[2];
        descSol[0] = "$$\\mathbf{Explanation}$$" + descFinal;
        descSol[1] = "$$\\mathbf{Calculation}$$" + solFinal;

        return descSol;

    }

    // ///////////////////////////////
    // operation descriptions
    // ///////////////////////////////

    public String[] Eq1() {
        // 0:description, 1:Solution
        return sGen.descGen(inlineSymbols, new int[]{3}, 1, equations, 0,
                0, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * EqN pairs with operation id N. Here the indices mirror computePressureFromIntensity: P (3)
     * from I (1).
     */
    public String[] Eq2() {

        return sGen.descGen(inlineSymbols, new int[]{1}, 3, equations, 0,
                1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {

        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 0, equations,
                1, 2, quantities, simpleSymbols, eqWithValues);

    }

    public String[] Eq4() {

        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 2, equations,
                1, 3, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq5() {

        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 3, equations,
                1, 4, quantities, simpleSymbols, eqWithValues);
    }

    // ///////////////////////////////
}// end of the class
