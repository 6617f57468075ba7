/*
 * Solves L = r·p·sin(θ) for whichever of radius, angle, momentum and angular momentum is not
 * given, then builds explanation and calculation text. calculate reads the givens in the order
 * radius, angle in degrees, momentum, angular momentum, fills in the missing ones, and appends
 * step codes 1 to 4 that name each quantity it solved. setDescSol takes that output array: it
 * formats each value with its unit, builds the substituted equations, and turns each step code
 * into text through StringGenerator.descGen. fundOp, solFinal and descFinal are only ever appended
 * to, so anything left from earlier calls on the same instance carries over.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Possible Conditions:
 * any three known
 * <p>
 * Order:
 * Radius Angle Momentum AngMomentum
 */

public class Q227AngMomPolar {

    /**
     * Copy of the caller's flags; a solver sets its entry to true once it computes that value.
     */
    boolean[] givenFlags;
    String[] quantities;
    float radius, momentum, angle, angMomentum;
    /**
     * Marks quantities already solved, so that each one is computed at most once per call.
     */
    boolean[] found;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //Description

    public String mainDesc = "-r and p represent the magnitudes of radius and momentum vectors. \n-The angle is the smaller angle between the vectors.";


    /**
     * Sets the size of found, the loop bounds, and the offset where step codes begin in the result
     * array.
     */
    public int ioCount = 4;
    public String[] inlineSymbols = {"\\(r\\)", "\\(\\theta\\)", "\\(p\\)", "\\(L\\)"};
    public String[] simpleSymbols = {"r", "\\theta", "p", "L"};
    public String[] equations = {"$$L=rp\\sin(\\theta)$$"};
    public String[] ioNames = {"Radius (r)", "Angle", "Momentum (p)", "Ang. Momentum (L)"};
    /**
     * Entry i gives the unit list for quantity i; setDescSol uses it to add a unit string to each
     * value.
     */
    public int[] ioUnits = {R.array.units_array_length, R.array.units_array_angle, R.array.units_array_momentum, R.array.units_array_angMomentum};

    String[] eqWithValues;
    String strA, strT, strB, strCp;
    /**
     * Holds step codes in the order quantities are solved: 1 for radius, 2 for angle, 3 for
     * momentum, 4 for angular momentum.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    String solFinal = "", descFinal = "";

    public float[] calculate(float[] givens, boolean[] flags, boolean[] outputFlags) {
        this.found = new boolean[ioCount];
        this.givenFlags = flags.clone();
        float[] quantities = givens.clone();
        radius = quantities[0];
        // Kept in radians for Math.sin and Math.asin, and turned back into degrees when written to
        // out.
        angle = (float) Math.toRadians(quantities[1]);
        momentum = quantities[2];
        angMomentum = quantities[3];
        ArrayList<Integer> missing = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                missing.add(i);
        }
        // Holds four values, then one slot per missing quantity; with only the angle missing the
        // length is 5 and out[4] becomes 2.
        float[] out = new float[ioCount + missing.size()];
        //Repeat in case not all values are found in one pass.
        for (int j = 0; j < missing.size(); j++) {

            //Solve for all possible parameters
            for (int i = 0; i < missing.size(); i++) {
                int missingIndex;
                missingIndex = missing.get(i);
                // Each find call does nothing unless the other three flags are set; out then takes
                // the field's current value, which is the input copied at the start.
                if (missingIndex == 0 && !found[missingIndex]) {
                    findA();
                    out[missingIndex] = radius;
                } else if (missingIndex == 1 && !found[missingIndex]) {
                    findT();
                    out[missingIndex] = (float) (Math.toDegrees(angle));
                } else if (missingIndex == 2 && !found[missingIndex]) {
                    findB();
                    out[missingIndex] = momentum;
                } else if (missingIndex == 3 && !found[missingIndex]) {
                    findCp();
                    out[missingIndex] = angMomentum;
                }

            }
        }
        // Appends the step codes after the four values, which is the layout setDescSol reads.
        for (int i = 0; i < fundOp.size(); i++)
            out[ioCount + i] = fundOp.get(i);

        return out;
    }

    private void findA() {
        solveRadius();
    }

    private void findT() {
        solveAngle();
    }

    private void findB() {
        solveMomentum();
    }

    private void findCp() {
        solveAngMomentum();
    }

    private void solveRadius() {

        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            if (!found[0]) {
                // r = L / (p·sin θ); L=6, p=2 and θ=30° give 6 / (2·0.5) = 6, while θ=0 makes the
                // float division return Infinity or NaN.
                radius = (float) ((angMomentum) / (momentum * Math.sin(angle)));
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void solveAngle() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {
            if (!found[1]) {
                // asin returns a value between -90° and 90°; L=3, r=2 and p=3 give asin(0.5) =
                // 30°, and a ratio above 1 gives NaN.
                angle = (float) (Math.asin((angMomentum / (radius * momentum))));
                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void solveMomentum() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {
            if (!found[2]) {
                momentum = (float) ((angMomentum) / (radius * Math.sin(angle)));
                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    private void solveAngMomentum() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {
            if (!found[3]) {
                // r=2, p=3 and θ=30° give L = 6·0.5 = 3.
                angMomentum = (float) ((radius * momentum) * Math.sin(angle));
                givenFlags[3] = true;
                fundOp.add(4);
                found[3] = true;
            }
        }
    }

    /*
    Description support
     */

    public String[] setDescSol(float[] results) {
        // The step codes past index 3 are also turned into strings here, but only the first four
        // get units.
        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strA = quantities[0];
        strT = quantities[1];
        strB = quantities[2];
        strCp = quantities[3];

        // Entry k substitutes every quantity except k, whose symbol stays in place; the entry's
        // position matches the step code minus one.
        eqWithValues = new String[]{"$$" + strCp + "=(r)(" + strB + ")\\sin(" + strT + ")$$",
                "$$" + strCp + "=(" + strA + ")(" + strB + ")\\sin(\\theta)$$",
                "$$" + strCp + "=(" + strA + ")(p)\\sin(" + strT + ")$$",
                "$$L=(" + strA + ")(" + strB + ")\\sin(" + strT + ")$$"};

        // The number of step codes equals the array length minus the four values.
        int[] steps = new int[results.length - ioCount];
        int multiple = steps.length;
        for (int i = ioCount; i < results.length; i++) steps[i - ioCount] = (int) results[i];

        for (int i = 0; i < multiple; i++) {
            // Step labels are added only when more than one step was recorded.
            if (multiple > 1 && steps[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";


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
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};

    }

    public String[] Eq1() {
        // Eq1 to Eq4 differ only in the array listing the other three quantities and in the two
        // arguments that equal the index of the solved quantity.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }


}
