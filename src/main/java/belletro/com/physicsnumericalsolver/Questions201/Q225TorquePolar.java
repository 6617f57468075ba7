/*
 * Solves τ = rF sin(θ) for the one of radius, angle, force and torque marked unknown, then builds
 * LaTeX explanation and calculation text for the step. calculate converts the angle input from
 * degrees to radians, calls the solver for each unknown index, and converts a solved angle back to
 * degrees for output. Each solver records a step id, its index plus one, in fundOp, and these ids
 * follow the four values in the returned array. setDescSol reads that array, adds units, and maps
 * each id to an EqN call on the shared StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q225TorquePolar {
    String quantities[], eqWithValues[];
    /**
     * angle is held in radians between calculate and the solvers.
     */
    float torque, radius, angle, force;
    String strR, strT, strF, strTo;
    boolean knownInputs[], found[];
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-r and F represent the magnitudes of radius and force vectors. \n-The angle is the smaller angle between the vectors.";
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    /**
     * Index order shared by every array and the input and output: 0 r, 1 θ, 2 F, 3 τ.
     */
    public String[] inlineSymbols = {"\\(r\\)", "\\(\\theta\\)", "\\(F\\)", "\\(\\tau\\)"};
    public String[] simpleSymbols = {"r", "\\theta", "F", "\\tau"};
    public String[] equations = {
            "$$\\tau=rF\\sin(\\theta)$$"
    };
    public String[] ioNames = {
            "Radius (r)",
            "Angle",
            "Force (F)",
            "Torque",

    };

    public int[] ioUnits = {
            R.array.units_array_length,
            R.array.units_array_angle,

            R.array.units_array_force,
            R.array.units_array_torque,

    };
    String solFinal = "", descFinal = "";

    /**
     * inputValues and known need at least four entries; slots for known quantities in the result
     * stay 0, and the step ids follow at index 4.
     */
    public float[] calculate(float[] inputValues, boolean[] known, boolean[] outputFlags) {
        found = new boolean[ioCount];
        knownInputs = known.clone();
        float[] inputs = inputValues.clone();
        radius = inputs[0];
        // The angle arrives in degrees, and every sine and arcsine below works in radians.
        angle = (float) Math.toRadians(inputs[1]);
        force = inputs[2];
        torque = inputs[3];

        ArrayList<Integer> solveFor = new ArrayList<Integer>();

        for (int i = 0; i < ioCount; i++) {
            if (knownInputs[i] == false) {
                solveFor.add(i);
            }
        }
        //Outputs: first ioCount values are the solved quantities, then the ids of the steps used to get them
        float[] op = new float[ioCount + solveFor.size()];
        // Each solver needs the other three quantities known, so a value is solved only when
        // exactly one is unknown; otherwise the slots stay 0 and no ids are added.
        for (int j = 0; j < solveFor.size(); j++) {
            for (int i = 0; i < solveFor.size(); i++) {
                int k = solveFor.get(i);

                if (solveFor.get(i) == 0 && found[k] == false) {
                    findA();
                    op[k] = radius;
                }
                if (solveFor.get(i) == 1 && found[k] == false) {
                    findT();
                    // Converted back to degrees so the output uses the same unit as the input.
                    op[k] = (float) Math.toDegrees(angle);
                }
                if (solveFor.get(i) == 2 && found[k] == false) {
                    findB();
                    op[k] = force;
                }
                if (solveFor.get(i) == 3 && found[k] == false) {
                    findCp();
                    op[k] = torque;
                }
            }
        }
        // Appends the step ids after the four values.
        for (int i = 0; i < fundOp.size(); i++) {
            op[ioCount + i] = fundOp.get(i);
        }

        return op;

    }

    private void findA() {
        solveRadius();
    }

    private void findT() {
        solveAngle();
    }

    private void findB() {
        solveForce();
    }

    private void findCp() {
        solveTorque();
    }


    private void solveRadius() {
        if (knownInputs[1] && knownInputs[2] && knownInputs[3]) {
            if (found[0] == false) {
                double a, b, c;
                a = torque;
                b = Math.sin(angle);
                c = force * b;
                // r = τ/(F sin θ). Example: τ=10, F=5, θ=30° gives 10/(5*0.5) = 4. At θ=0 the
                // divisor is 0.
                radius = (float) (a / c);
                knownInputs[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void solveAngle() {
        if (knownInputs[0] && knownInputs[2] && knownInputs[3]) {
            if (found[1] == false) {
                // asin returns values in [-π/2, π/2], so the angle found is at most 90°. Example:
                // r=4, F=5, τ=10 gives asin(0.5) = 30°. A ratio above 1 in magnitude gives NaN.
                angle = (float) Math.asin(torque / (radius * force));
                knownInputs[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void solveForce() {

        if (knownInputs[0] && knownInputs[1] && knownInputs[3]) {
            if (found[2] == false) {
                double a, b;
                a = torque;
                b = (radius * Math.sin(angle));

                // F = τ/(r sin θ), computed in double and narrowed to float.
                force = (float) (a / b);
                knownInputs[2] = true;
                fundOp.add(3);
                found[2] = true;

            }
        }

    }

    private void solveTorque() {
        if (knownInputs[0] && knownInputs[1] && knownInputs[2]) {
            if (found[3] == false) {
                double b, c;
                b = radius * force;
                c = Math.sin(angle);

                // Example: r=4, F=5, θ=30° gives 20*0.5 = 10.
                torque = (float) (b * c);
                knownInputs[3] = true;
                fundOp.add(4);
                found[3] = true;
            }
        }
    }


    public String[] setDescSol(float[] inputVal) {
        // inputVal is the array returned by calculate, with the angle in degrees.
        quantities = valueAdapter.valueGen(inputVal);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strR = quantities[0];
        strT = quantities[1];
        strF = quantities[2];
        strTo = quantities[3];

        // Row k leaves quantity k as its symbol and substitutes the others; row 3 keeps τ on the
        // left.
        eqWithValues = new String[]{
                "$$" + strTo + "=(r)(" + strF + ")\\sin(" + strT + ")$$",
                "$$" + strTo + "=(" + strR + ")(" + strF + ")\\sin(\\theta)$$",
                "$$" + strTo + "=(" + strR + ")(F)\\sin(" + strT + ")$$",
                "$$\\tau=(" + strR + ")(" + strF + ")\\sin(" + strT + ")$$",

        };
        int numSteps = inputVal.length - ioCount;
        int[] solSet = new int[numSteps];
        for (int i = ioCount; i < inputVal.length; i++) {
            solSet[i - ioCount] = (int) inputVal[i];
        }
        for (int i = 0; i < numSteps; i++) {
            // The step label is added only when there is more than one step, and only ids 1 to 4
            // add text.
            if (numSteps > 1 && solSet[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (solSet[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (solSet[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (solSet[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (solSet[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1() {
        // Passes the three given indices, the unknown index, equation 0 and the eqWithValues row
        // for that unknown; Eq2 to Eq4 follow the same pattern.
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
