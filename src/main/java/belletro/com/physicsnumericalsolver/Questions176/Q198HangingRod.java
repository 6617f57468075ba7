/*
 * Solves for the unknowns among normal reaction, mass, angle, tension and upward force of a rod
 * using four fixed equations, and then builds LaTeX explanation and calculation text for the steps
 * it took. calculate loads the five fields from the input, tries the formulas for each missing
 * value over several passes, and logs each formula that fires as an op code in fundOp. Its result
 * holds the five values followed by those op codes. setDescSol takes that array back, turns the
 * values into strings with units, and maps each op code to the Eq method with the same number.
 * Every array in the class uses one index order: 0 normal, 1 mass, 2 angle, 3 tension, 4 upward
 * force.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q198HangingRod {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * found marks the values already solved in the current call. givenFlags starts as a copy of
     * the input flags, and each compute method sets its own entry so that later formulas can use
     * the new value.
     */
    boolean[] found, givenFlags;
    public String mainDesc = "-The centre of mass of the rod is considered to be at its centre.";

    /**
     * Holds op codes 1 to 11 in the order the compute methods fire. Code n selects EqN in
     * setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * This is the number of quantities and also the offset where op codes begin in the result
     * array.
     */
    public int ioCount = 5;//Subject to change
    public String[] inlineSymbols = {"\\(N\\)", "\\(m\\)", "\\(\\theta\\)", "\\(T\\)", "\\(F_{up}\\)"};
    public String[] simpleSymbols = {"N", "m", "\\theta", "T", "F_{up}"};
    public String[] equations = {"$$\\tan(\\theta)=\\frac{mg}{2N}$$", "$$2T\\sin(\\theta)=mg$$", "$$T\\cos(\\theta)=N$$", "$$F_{up}=\\frac{mg}{2}$$"};
    public String[] ioNames = {"Normal Reaction (N)", "Mass (m)", "Angle", "Tension (T)", "Upward Force"};
    /**
     * Holds resource ids of unit arrays, one per quantity in index order. setDescSol appends their
     * unit strings to the shown values.
     */
    public int[] ioUnits = {R.array.units_array_force, R.array.units_array_mass, R.array.units_array_angle, R.array.units_array_force, R.array.units_array_force};

    float normal, mass, angle, tension, upForce, gravity;


    public float[] calculate(float[] values, boolean[] flags, boolean[] outputFlags) {

        //Initializations
        found = new boolean[ioCount];
        // Cloning keeps the caller's flags unchanged, because solving sets entries of givenFlags
        // to true.
        givenFlags = flags.clone();
        values = values.clone();
        normal = values[0];
        mass = values[1];
        angle = (float) Math.toRadians(values[2]);
        tension = values[3];
        upForce = values[4];
        // g is fixed at 9.8, the same constant written into the eqWithValues strings.
        gravity = 9.8f;

        //Index Generation for missing values
        ArrayList<Integer> missingVal = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                missingVal.add(i);
            }
        }
        // The array has one slot per quantity plus one per missing value for op codes; with two
        // unknowns its length is 5 + 2 = 7.
        int outputsCount = ioCount + missingVal.size();
        float[] finalVal = new float[outputsCount];

        //Core
        for (int pass = 0; pass < missingVal.size(); pass++) {
            for (int index = 0; index < missingVal.size(); index++) {
                int j = missingVal.get(index);

                //Find out the functions to be executed
                //N
                if (j == 0 && !found[j]) {
                    // If no formula has its inputs yet, found stays false and the slot stays 0
                    // unless a later pass fills it.
                    find0();
                    finalVal[j] = normal;
                }

                //Mass
                if (j == 1 && !found[j]) {
                    find1();
                    finalVal[j] = mass;
                }

                //Angle
                if (j == 2 && !found[j]) {
                    find2();
                    finalVal[j] = (float) Math.toDegrees(angle);
                }

                //Tension
                if (j == 3 && !found[j]) {
                    find3();
                    finalVal[j] = tension;
                }

                //Upward Force
                if (j == 4 && !found[j]) {
                    find4();
                    finalVal[j] = upForce;
                }
//Add your value here when increasing the value of ioCount
            }
        }

        //Add the functions to be executed to finalVal
        for (int i = 0; i < fundOp.size(); i++) {
            // The op codes are stored as floats after the quantity slots, in firing order.
            finalVal[i + ioCount] = fundOp.get(i);
        }

        return finalVal;
    }

    //All the finding methods
    private void find0() {
        // Each find method tries its formulas in order. The first one whose inputs are known sets
        // found, and the rest then skip, so this order decides which formula and op code are used
        // when several apply.
        computeNormalFromMassAngle();
        computeNormalFromTension();
    }

    private void find1() {
        computeMassFromNormal();
        computeMassFromTension();
        computeMassFromForce();
    }

    private void find2() {
        computeAngleFromNormal();
        computeAngleFromTension();
        computeAngleFromNormalTension();
    }

    private void find3() {
        computeTensionFromMass();
        computeTensionFromNormal();
    }

    private void find4() {
        computeForceFromMass();
    }
//Add here after increasing the value of ioCount

    //All the computing methods
    private void computeNormalFromMassAngle() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            // From tan(theta) = mg/(2N). For example, m = 2 and 45 degrees give 2*9.8/(2*1) = 9.8.
            normal = (float) ((mass * gravity) / (2 * Math.tan(angle)));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeMassFromNormal() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            mass = (float) ((2 * normal * Math.tan(angle)) / gravity);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void computeAngleFromNormal() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            // atan returns an angle between -90 and 90 degrees.
            angle = (float) Math.atan((mass * gravity) / (2 * normal));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void computeMassFromTension() {
        if (givenFlags[2] && givenFlags[3] && !found[1]) {
            mass = (float) ((2 * tension * Math.sin(angle)) / gravity);
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }

    private void computeAngleFromTension() {
        if (givenFlags[1] && givenFlags[3] && !found[2]) {
            // Math.asin returns NaN when mg/(2T) is above 1, so the given tension must be at least
            // half the weight.
            angle = (float) Math.asin((mass * gravity) / (2 * tension));
            givenFlags[2] = true;
            fundOp.add(5);
            found[2] = true;
        }
    }

    private void computeTensionFromMass() {
        if (givenFlags[1] && givenFlags[2] && !found[3]) {
            // From 2T sin(theta) = mg. For example, m = 2 and 45 degrees give 19.6/1.414 ≈ 13.86.
            tension = (float) ((mass * gravity) / (2 * Math.sin(angle)));
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }

    private void computeNormalFromTension() {
        if (givenFlags[2] && givenFlags[3] && !found[0]) {
            normal = (float) (tension * Math.cos(angle));
            givenFlags[0] = true;
            fundOp.add(7);
            found[0] = true;
        }
    }

    private void computeAngleFromNormalTension() {
        if (givenFlags[0] && givenFlags[3] && !found[2]) {
            // Math.acos returns NaN unless |N/T| is at most 1.
            angle = (float) Math.acos(normal / tension);
            givenFlags[2] = true;
            fundOp.add(8);
            found[2] = true;
        }
    }

    private void computeTensionFromNormal() {
        if (givenFlags[0] && givenFlags[2] && !found[3]) {
            tension = (float) (normal / Math.cos(angle));
            givenFlags[3] = true;
            fundOp.add(9);
            found[3] = true;
        }
    }

    private void computeMassFromForce() {
        if (givenFlags[4] && !found[1]) {
            // Only the upward force is needed. For example, F = 9.8 gives m = 19.6/9.8 = 2.
            mass = (2 * upForce) / gravity;
            givenFlags[1] = true;
            fundOp.add(10);
            found[1] = true;
        }
    }

    private void computeForceFromMass() {
        if (givenFlags[1] && !found[4]) {
            // Each side carries half of the rod's weight, so m = 2 gives 9.8.
            upForce = mass * gravity / 2;
            givenFlags[4] = true;
            fundOp.add(11);
            found[4] = true;
        }
    }
//Add here after increasing ioCount


    //String manipulation
    //The variables to be used to generate descriptions
    String solFinal = "";
    String descFinal = "";

    //Adapting values from valueAdapter
    String strN, strM, strAng, strT, strF;
    String[] eqWithValues;

    //Main Description Generator
    public String[] setDescSol(float[] results) {//desf-Desired Functions
        //Adapt values
        quantities = valueAdapter.valueGen(results);
        // Only the first five adapted strings, one per quantity, get a unit suffix.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strN = quantities[0];
        strM = quantities[1];
        strAng = quantities[2];
        strT = quantities[3];
        strF = quantities[4];

        // Rows are indexed 0 to 10. Op code n reaches row n-1 through EqN, and each row
        // substitutes the known values and leaves the unknown as its symbol.
        eqWithValues = new String[]{
                "$$\\tan(" + strAng + ")=\\frac{(" + strM + ")(9.8)}{2N}$$",//0 normal
                "$$\\tan(" + strAng + ")=\\frac{(m)(9.8)}{2(" + strN + ")}$$",//1
                "$$\\tan(\\theta)=\\frac{(" + strM + ")(9.8)}{2(" + strN + ")}$$",//2

                "$$2(" + strT + ")\\sin(" + strAng + ")=(m)(9.8)$$",//3 mass
                "$$2(" + strT + ")\\sin(\\theta)=(" + strM + ")(9.8)$$",//4
                "$$(2T)\\sin(" + strAng + ")=(" + strM + ")(9.8)$$",//5

                "$$(" + strT + ")\\cos(" + strAng + ")=N$$",//6 normal
                "$$(" + strT + ")\\cos(\\theta)=" + strN + "$$",//7
                "$$T\\cos(" + strAng + ")=" + strN + "$$",//8

                "$$" + strF + "=\\frac{m(9.8)}{2}$$",//9 mass
                "$$F_{up}=\\frac{(" + strM + ")(9.8)}{2}$$",//10 force
        };//Add here if ioCount increases
        // results is expected in the layout returned by calculate, so everything past ioCount is
        // an op code.
        int countFun = results.length - ioCount;

        // Copies the op codes that calculate placed after the quantity slots back into ints.
        int[] opCodeArray = new int[countFun];
        for (int col = ioCount; col < results.length; col++) {
            opCodeArray[col - ioCount] = (int) results[col];
        }

        //The actual Gen
        for (int index2 = 0; index2 < countFun; index2++) {
            // A step label is added only when there is more than one op code, and it is numbered
            // by position in the code list.
            if (countFun > 1 && opCodeArray[index2] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (index2 + 1) + ":\\)";
            }
            if (opCodeArray[index2] == 1) {
                // Each Eq method is called twice: element 0 goes to the explanation and element 1
                // to the calculation.
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
                continue;
            }
            if (opCodeArray[index2] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
                continue;
            }
            if (opCodeArray[index2] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
                continue;
            }
            if (opCodeArray[index2] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
                continue;
            }
            if (opCodeArray[index2] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
                continue;
            }
            if (opCodeArray[index2] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
                continue;
            }
            if (opCodeArray[index2] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
                continue;
            }
            if (opCodeArray[index2] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
                continue;
            }
            if (opCodeArray[index2] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
                continue;
            }
            if (opCodeArray[index2] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
                continue;
            }
            if (opCodeArray[index2] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            }
//Add here if ioCount increases
        }
        // Returns the explanation and the calculation, each starting with a bold LaTeX heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1() {//0 n
        // These arguments mirror computeNormalFromMassAngle: inputs mass and angle {1, 2}, output
        // normal 0, equation 0 and eqWithValues row 0.
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {//1 m
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * setDescSol fills this before any Eq method runs, and every Eq method reads it.
     */
    String[] quantities;

    private String[] Eq3() {//2 Ang
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {//3 m
        // This matches computeMassFromTension: inputs angle and tension, output mass, equation 1
        // and row 3.
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 1, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {//4 ang
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 2, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {//5 T
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {//6 n
        // This matches computeNormalFromTension: inputs angle and tension, output normal, equation
        // 2 and row 6.
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 0, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {//7 ang
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 2, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {//8 T
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 3, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {//9 m
        // Uses only the upward force, index 4. It shares equation 3 with Eq11, which solves the
        // same relation the other way.
        return sGen.descGen(inlineSymbols, new int[]{4}, 1, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {//10 F
        return sGen.descGen(inlineSymbols, new int[]{1}, 4, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }
//Add here if ioCount changes
}
