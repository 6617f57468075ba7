/*
 * Solves F = I·L·B·sin(θ) for the quantity that was not given and builds LaTeX explanation and
 * calculation text for each step. calculate takes the values in the order F, I, L, B and angle in
 * degrees. It returns those five values followed by step codes 1–5 that record which formula ran.
 * setDescSol takes that returned array, turns the values into strings with units, and asks
 * StringGenerator.descGen, through Eq1–Eq5, for each step's text. The quantity fields, flags,
 * fundOp, descFinal and solFinal are instance state that these methods append to or overwrite.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

import static java.lang.Math.asin;
import static java.lang.Math.sin;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

public class 	Q51MagForceCond {
    /**
     * After calculate starts, angle holds radians, while the returned array and the input use
     * degrees.
     */
    float force,current,length,magField,angle;
    String valArray[];

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    String strB, strI, strL, strT, strF;

    /**
     * One entry per quantity index, set once that quantity has been solved so it is not
     * recomputed.
     */
    boolean found[];
    /**
     * Copy of the caller's flags. A compute method sets its own entry true once it produces a
     * value.
     */
    boolean givenFlags[];

    String eqValArray[];
    public String mainDesc = "-Direction of force is along cross product of IL and B given by the right hand screw rule.";

    /**
     * Step codes in solving order: 1 = force, 2 = current, 3 = length, 4 = field, 5 = angle.
     */
    ArrayList<Integer> fundOp  = new ArrayList<Integer>();


    // Initialize values about this particular Physics question
    public int ioCount=5;
    /**
     * Every per-quantity array uses the same index order: 0 F, 1 I, 2 L, 3 B, 4 θ.
     */
    public  String[] inlineSymbols = {"\\(F\\)", "\\(I\\)", "\\(L\\)", "\\(B\\)", "\\(\\theta\\)"};
    public  String[] simpleSymbols = {"F", "I", "L", "B", "\\theta"};
    public  String[] equations = {"$$F= ILB\\sin\\theta$$"};

    public  String[] ioNames = {"Force (F)", "Current (I)", "Length (L)", "Mag. Field (B)", "Angle"};
    /**
     * Android array resource ids, one per quantity index, used to append unit text in setDescSol.
     */
    public int[] ioUnits ={ R.array.units_array_force, R.array.units_array_current, R.array.units_array_length,
    R.array.units_array_magField,R.array.units_array_angle};

    String descFinal = "", solFinal="";
    /**
     * Each compute method fires only when the other four quantities are flagged as given, so with
     * one unknown one step runs. With two unknowns no step runs: their slots stay 0 and no codes
     * follow the values.
     */
    public float[] calculate(float[] valArray, boolean[] ioFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];

        givenFlags = ioFlags.clone();
        float[] val = valArray.clone(); // Values of the given quantities
        force = val[0];
        current = val[1];
        length = val[2];
        magField = val[3];
        // Converts degrees to radians for sin, e.g. 30 becomes about 0.5236.
        angle = (float) toRadians(val[4]);
        // Initialise all the given values from the given quantities

        // Find out which quantities are not provided
        ArrayList<Integer> unknown = new ArrayList<Integer>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknown.add(i);
            }
        }

        // Initialize the solution array
        float[] sol = new float[ioCount + unknown.size()];

        // Now when we find a value we put it in its slot.
        // We calculate the quantities that are not provided one by one using the functions below:
        // Call on equation functions to calculate unknown quantities
        for (int i = 0; i < unknown.size(); i++) {
            // The outer loop repeats the pass once per unknown. The found check keeps a quantity
            // from being solved twice across passes.
            for (int j = 0; j < unknown.size(); j++) {

                int selector = unknown.get(j);
                // The solved value goes into the quantity's own slot. An unknown that cannot be
                // solved keeps the default 0.
                if (selector == 0 && found[selector] == false) {
                    findF();
                    sol[selector] = force;
                }

                if (selector == 1 && found[selector] == false) {
                    findI();
                    sol[selector] = current;
                }

                if (selector == 2 && found[selector] == false) {
                    findL();
                    sol[selector] = length;
                }

                if (selector == 3 && found[selector] == false) {
                    findB();
                    sol[selector] = magField;
                }

                if (selector == 4 && found[selector] == false) {
                    findT();
                    // asin gives radians in [-π/2, π/2], so the slot gets degrees in [-90, 90].
                    sol[selector] = (float) toDegrees(angle);
                }
            }
        }


        // Add the steps array to the solutions array
        for (int i = 0; i < fundOp.size(); i++) {
            // Codes are stored as floats after the five values, e.g. unknown force gives {F, I, L,
            // B, θ, 1}.
            sol[ioCount + i] = fundOp.get(i);
        }

        return sol;
    }
    // Functions to find unknown quantities
    private void findF() {
        computeForce();

    }
    private void findI(){

        computeCurrent();

    }
    private void findL(){

        computeLength();
    }
    private void findB(){

        computeMagField();

    }
    private void findT(){

        computeAngle();
    }

    /**
     * Example: I = 2, L = 0.5, B = 0.3, θ = 30° gives F = 2·0.5·0.3·0.5 = 0.15.
     */
    private void computeForce() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            force = (float) ((current * length * magField) * sin(angle));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
            }
    }

    private void computeCurrent() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            // The division is done in double, so θ = 0 or a zero L or B gives Infinity or NaN,
            // which the cast keeps.
            current = (float) (force / ((length * magField) * sin(angle)));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;

        }
    }

    private void computeLength() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4]) {
            length = (float) (force / ((magField * current) * sin(angle)));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;

        }
    }

    private void computeMagField() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4]) {
            magField = (float) (force / ((length * current) * sin(angle)));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;

        }
    }
    private void computeAngle() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            // Example: F = 0.15, I = 2, L = 0.5, B = 0.3 gives asin(0.5), which is 30°. A ratio
            // above 1 in size gives NaN.
            angle = (float) asin(force / (current * length * magField));
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;

        }
    }


    /**
     * val must have the layout calculate returns: five quantity values, then the step codes.
     */
    public String[] setDescSol(float [] val) {
        // Get number of steps then initialize array with steps
        int descArraySize = val.length - ioCount;
        int[] funOperations = new int[descArraySize];

        // Initialise steps from the entries after the quantities in the solution array
        for (int i = ioCount; i < val.length; i++) {
            // Codes come back through a float, so the int cast restores 1–5. An unfilled slot
            // reads as 0.
            funOperations[i - ioCount] = (int) val[i];
        }

        // Generate value strings for the quantities
        valArray = valueAdapter.valueGen(val);

        // Generate unit string and add unit to values given
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first five entries get unit text, because ioUnits has one id per quantity.
            valArray[i] = valArray[i] + uCon.getUnitString(ioUnits[i]);
        }


        //Set up strings for quantity values that have units
        strF = valArray[0];
        strI = valArray[1];
        strL= valArray[2];
        strB = valArray[3];
        strT = valArray[4];

        // Equations to be displayed with symbols replaced by values but not solved
        eqValArray = new String[]{
                "$$F= (" + strI + ")(" + strL + ")(" + strB + ")\\sin(" + strT + ")$$",
                "$$" + strF + "= (I)(" + strL + ")(" + strB + ")\\sin(" + strT + ")$$",
                "$$" + strF + "= (" + strI + ")(L)(" + strB + ")\\sin(" + strT + ")$$",
                "$$" + strF + "= (" + strI + ")(" + strL + ")(B)\\sin(" + strT + ")$$",
                "$$" + strF + "= (" + strI + ")(" + strL + ")(" + strB + ")\\sin(\\theta)$$",
        };


        // Append the explanation and calculation text of each step
        for (int i = 0; i < funOperations.length; i++) {
            // The step header is written only when there is more than one code slot and this code
            // is positive. A single-step answer gets no header, and a 0 slot adds no text.
            if (funOperations.length > 1 & funOperations[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }

            // Each code selects the matching Eq method. Element 0 of its result feeds the
            // explanation and element 1 the calculation.
            if (funOperations[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (funOperations[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (funOperations[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (funOperations[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (funOperations[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            }
        }


        return new String[]{
                "$$\\mathbf{Explanation}$$" + descFinal, // 0
                "$$\\mathbf{Calculation}$$" + solFinal   // 1
        };
    }

    /**
     * Solves for index 0 (force). quantityOrderInEqN lists the other indices, and tab selects
     * eqValArray entry 0. Eq2–Eq5 differ only in these three values.
     */
    public String[] Eq1() {
        int[] quantityOrderInEqN = {1, 2, 3, 4};
        int eqnSymbolOrderInEqN = 0;
        int tab = 0;
        String[] equationsN = equations;
        int equationIndex = 0;
        String[] ioSymbolValueGivenToDisplay = valArray;
        String[] ioSymbolsInEqN = simpleSymbols;
        String[] ioValArrayInEqNForm = eqValArray;
        String[] eq = sGen.descGen(inlineSymbols, quantityOrderInEqN, eqnSymbolOrderInEqN,
                equationsN, equationIndex, tab,
                ioSymbolValueGivenToDisplay, ioSymbolsInEqN, ioValArrayInEqNForm);

        return eq;
    }

    public String[] Eq2() {
        // Current is index 1, so the remaining four indices are listed and eqValArray entry 1 is
        // used.
        int[] quantityOrderInEqN = {0, 2, 3, 4};
        int eqnSymbolOrderInEqN = 1;
        int tab = 1;
        String[] equationsN = equations;
        int equationIndex = 0;
        String[] ioSymbolValueGivenToDisplay = valArray;
        String[] ioSymbolsInEqN = simpleSymbols;
        String[] ioValArrayInEqNForm = eqValArray;
        String[] eq = sGen.descGen(inlineSymbols, quantityOrderInEqN, eqnSymbolOrderInEqN,
                equationsN, equationIndex, tab,
                ioSymbolValueGivenToDisplay, ioSymbolsInEqN, ioValArrayInEqNForm);

        return eq;
    }

    private String[] Eq3() {
        // Length is index 2, so the remaining four indices are listed and eqValArray entry 2 is
        // used.
        int[] quantityOrderInEqN = {0, 1, 3, 4};
        int eqnSymbolOrderInEqN = 2;
        int tab = 2;
        String[] equationsN = equations;
        int equationIndex = 0;
        String[] ioSymbolValueGivenToDisplay = valArray;
        String[] ioSymbolsInEqN = simpleSymbols;
        String[] ioValArrayInEqNForm = eqValArray;
        String[] eq = sGen.descGen(inlineSymbols, quantityOrderInEqN, eqnSymbolOrderInEqN,
                equationsN, equationIndex, tab,
                ioSymbolValueGivenToDisplay, ioSymbolsInEqN, ioValArrayInEqNForm);

        return eq;
    }

    private String[] Eq4() {
        // Field is index 3, so the remaining four indices are listed and eqValArray entry 3 is
        // used.
        int[] quantityOrderInEqN = {0, 1, 2, 4};
        int eqnSymbolOrderInEqN = 3;
        int tab = 3;
        String[] equationsN = equations;
        int equationIndex = 0;
        String[] ioSymbolValueGivenToDisplay = valArray;
        String[] ioSymbolsInEqN = simpleSymbols;
        String[] ioValArrayInEqNForm = eqValArray;
        String[] eq = sGen.descGen(inlineSymbols, quantityOrderInEqN, eqnSymbolOrderInEqN,
                equationsN, equationIndex, tab,
                ioSymbolValueGivenToDisplay, ioSymbolsInEqN, ioValArrayInEqNForm);

        return eq;
    }
    private String[] Eq5() {
        // The angle is index 4, so the remaining four indices are listed and eqValArray entry 4 is
        // used.
        int[] quantityOrderInEqN = {0, 1, 2, 3};
        int eqnSymbolOrderInEqN = 4;
        int tab = 4;
        String[] equationsN = equations;
        int equationIndex = 0;
        String[] ioSymbolValueGivenToDisplay = valArray;
        String[] ioSymbolsInEqN = simpleSymbols;
        String[] ioValArrayInEqNForm = eqValArray;
        String[] eq = sGen.descGen(inlineSymbols, quantityOrderInEqN, eqnSymbolOrderInEqN,
                equationsN, equationIndex, tab,
                ioSymbolValueGivenToDisplay, ioSymbolsInEqN, ioValArrayInEqNForm);

        return eq;
    }

}
