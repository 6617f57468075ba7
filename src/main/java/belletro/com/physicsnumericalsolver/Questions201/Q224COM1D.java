/*
 * Solves the one-dimensional center-of-mass relation x_cm = (m1x1+m2x2+m3x3)/(m1+m2+m3) for an
 * unknown among its seven quantities, then builds LaTeX explanation and calculation text for the
 * steps taken. calculate copies the inputs into fields, precomputes the three mass-position
 * products and the total mass, and calls the solver for each unknown index. Each solver records a
 * step id, its index plus one, in fundOp, and calculate appends these ids after the seven values.
 * setDescSol takes that output array, adds units to the values, and turns each step id into text
 * through the matching EqN method and the shared StringGenerator. fundOp, descFinal and solFinal
 * are fields that keep their contents from one call to the next on the same instance.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q224COM1D {
    /**
     * quantities holds the formatted value strings with units, and eqWithValues holds one
     * substituted equation per quantity, indexed by that quantity's position.
     */
    String quantities[], eqWithValues[];
    float centerOfMass, mass1, mass2, mass3, position1, position2, position3;
    /**
     * These are derived from the raw inputs before any solving, so they include whatever value
     * sits in the unknown slot; each solver uses only terms that leave that value out or cancel
     * it.
     */
    float massTimesX1, massTimesX2, massTimesX3, totalMass;
    String strXcm, strM1, strX1, strM2, strX2, strM3, strX3;
    /**
     * knownInputs is a copy of the caller's flags and is set true as each quantity is solved;
     * found keeps a quantity from being solved twice during the repeated passes.
     */
    boolean knownInputs[], found[];
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-If only two masses are present, enter 0 for mass and location of the third.";
    /**
     * Step ids 1 to 7, each one the solved index plus one; setDescSol maps id n to EqN.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 7;
    /**
     * Index order shared by the symbols, names, units, inputs and outputs: 0 x_cm, 1 m1, 2 x1, 3
     * m2, 4 x2, 5 m3, 6 x3.
     */
    public String[] inlineSymbols = {"\\(x_{cm}\\)", "\\(m_1\\)", "\\(x_1\\)", "\\(m_2\\)", "\\(x_2\\)", "\\(m_3\\)", "\\(x_3\\)"};
    public String[] simpleSymbols = {"x_{cm}", "m_1", "x_1", "m_2", "x_2", "m_3", "x_3"};
    public String[] equations = {
            "$$x_{cm}=\\frac{m_1x_1+m_2x_2+m_3x_3}{m_1+m_2+m_3}$$"
    };
    public String[] ioNames = {
            "COM",
            "Mass 1",
            "x 1",
            "Mass 2",
            "x 2",
            "Mass 3",
            "x 3",
    };
    /**
     * Parallel to ioNames; setDescSol appends the unit string for each of these seven entries.
     */
    public int[] ioUnits = {
            R.array.units_array_length,

            R.array.units_array_mass,
            R.array.units_array_length,
            R.array.units_array_mass,
            R.array.units_array_length,
            R.array.units_array_mass,
            R.array.units_array_length,

    };
    String solFinal = "", descFinal = "";

    /**
     * inputValues and known need at least seven entries in the index order above. Only the unknown
     * slots of the result are filled; slots for known quantities stay 0, and the step ids follow
     * at ioCount.
     */
    public float[] calculate(float[] inputValues, boolean[] known, boolean[] outputFlags) {
        found = new boolean[ioCount];
        knownInputs = known.clone();
        float[] inputs = inputValues.clone();
        centerOfMass = inputs[0];
        mass1 = inputs[1];
        position1 = inputs[2];
        mass2 = inputs[3];
        position2 = inputs[4];
        mass3 = inputs[5];
        position3 = inputs[6];

        // Computed once from the inputs; the solvers read them, and no solver updates them after
        // solving.
        massTimesX1 = mass1 * position1;
        massTimesX2 = mass2 * position2;
        massTimesX3 = mass3 * position3;
        totalMass = mass1 + mass2 + mass3;

        ArrayList<Integer> solveFor = new ArrayList<Integer>();

        for (int i = 0; i < ioCount; i++) {
            if (knownInputs[i] == false) {
                solveFor.add(i);
            }
        }
        //Outputs: first ioCount values are the solved quantities, then the ids of the steps used to get them
        float[] op = new float[ioCount + solveFor.size()];
        // The outer loop repeats the pass once per unknown, so a solver can run on a later pass.
        // Every solver here needs the other six quantities known, so a value is solved only when
        // exactly one is unknown. With two or more unknowns no solver runs, their slots stay 0,
        // and no step ids are added.
        for (int j = 0; j < solveFor.size(); j++) {
            for (int i = 0; i < solveFor.size(); i++) {
                int k = solveFor.get(i);

                // The found check skips a quantity already solved on an earlier pass.
                if (solveFor.get(i) == 0 && found[k] == false) {
                    find0();
                    op[k] = centerOfMass;
                }
                if (solveFor.get(i) == 1 && found[k] == false) {
                    find1();
                    op[k] = mass1;
                }
                if (solveFor.get(i) == 2 && found[k] == false) {
                    find2();
                    op[k] = position1;
                }
                if (solveFor.get(i) == 3 && found[k] == false) {
                    find3();
                    op[k] = mass2;
                }
                if (solveFor.get(i) == 4 && found[k] == false) {
                    find4();
                    op[k] = position2;
                }
                if (solveFor.get(i) == 5 && found[k] == false) {
                    find5();
                    op[k] = mass3;
                }

                if (solveFor.get(i) == 6 && found[k] == false) {
                    find6();
                    op[k] = position3;
                }
            }
        }
        // Copies the step ids in the order the solvers ran.
        for (int i = 0; i < fundOp.size(); i++) {
            op[ioCount + i] = fundOp.get(i);
        }

        return op;

    }

    /**
     * Each findN only delegates to the solver for index N.
     */
    private void find0() {
        solveCenterOfMass();
    }

    private void find1() {
        solveMass1();
    }

    private void find2() {
        solvePosition1();
    }

    private void find3() {
        solveMass2();
    }

    private void find4() {
        solvePosition2();
    }

    private void find5() {
        solveMass3();
    }

    private void find6() {
        solvePosition3();
    }

    private void solveCenterOfMass() {
        // Runs only when every mass and position is known.
        if (knownInputs[1] && knownInputs[2] && knownInputs[3] && knownInputs[4] && knownInputs[5] && knownInputs[6]) {
            if (found[0] == false) {
                float a, b;
                // Example: m1=2, x1=1, m2=3, x2=4, m3=0, x3=0 gives a=14 and b=5, so x_cm=2.8. If
                // all masses are 0, the result is 0/0, which is NaN.
                b = mass1 + mass2 + mass3;
                a = massTimesX1 + massTimesX2 + massTimesX3;
                centerOfMass = a / b;
                knownInputs[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void solveMass1() {
        if (knownInputs[0] && knownInputs[2] && knownInputs[3] && knownInputs[4] && knownInputs[5] && knownInputs[6]) {
            if (found[1] == false) {
                // From x_cm*(m1+m2+m3) = m1x1+m2x2+m3x3 it follows that m1 = (m2x2+m3x3 -
                // (m2+m3)x_cm)/(x_cm - x1). totalMass - mass1 removes the unknown slot's value.
                // Example: x_cm=2.8, x1=1, m2=3, x2=4, m3=0 gives (12-8.4)/1.8 = 2. If x_cm equals
                // x1, the float division yields infinity or NaN.
                mass1 = ((massTimesX2 + massTimesX3) - (totalMass - mass1) * centerOfMass) / (centerOfMass - position1);
                knownInputs[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void solvePosition1() {
        if (knownInputs[0] && knownInputs[1] && knownInputs[3] && knownInputs[4] && knownInputs[5] && knownInputs[6]) {
            if (found[2] == false) {

                // A = x_cm*M - m2x2 - m3x3, which equals m1x1. Example: 2.8*5 - 12 = 2, and 2/2
                // gives x1 = 1. If m1 is 0, the division is by zero.
                float A = (centerOfMass * totalMass) - massTimesX2 - massTimesX3;
                position1 = A / mass1;
                knownInputs[2] = true;
                fundOp.add(3);
                found[2] = true;

            }
        }

    }

    private void solveMass2() {
        if (knownInputs[0] && knownInputs[1] && knownInputs[2] && knownInputs[4] && knownInputs[5] && knownInputs[6]) {
            if (found[3] == false) {
                // Same rearrangement as for m1, with totalMass - mass2 removing the unknown slot
                // and x_cm - x2 as the divisor.
                mass2 = ((massTimesX1 + massTimesX3) - (totalMass - mass2) * centerOfMass) / (centerOfMass - position2);
                knownInputs[3] = true;
                fundOp.add(4);
                found[3] = true;
            }
        }
    }

    private void solvePosition2() {
        if (knownInputs[0] && knownInputs[1] && knownInputs[2] && knownInputs[3] && knownInputs[5] && knownInputs[6]) {
            if (found[4] == false) {
                float a = centerOfMass * totalMass;
                // Isolates m2x2 from x_cm times the total mass, then divides by m2.
                position2 = (a - massTimesX1 - massTimesX3) / mass2;
                knownInputs[4] = true;
                fundOp.add(5);
                found[4] = true;
            }
        }
    }

    private void solveMass3() {
        if (knownInputs[0] && knownInputs[1] && knownInputs[2] && knownInputs[3] && knownInputs[4] && knownInputs[6]) {
            if (found[5] == false) {
                // Same rearrangement for m3, with x_cm - x3 as the divisor.
                mass3 = ((massTimesX2 + massTimesX1) - (totalMass - mass3) * centerOfMass) / (centerOfMass - position3);
                knownInputs[5] = true;
                fundOp.add(6);
                found[5] = true;

            }
        }
    }

    private void solvePosition3() {
        if (knownInputs[0] && knownInputs[1] && knownInputs[2] && knownInputs[3] && knownInputs[4] && knownInputs[5]) {
            if (found[6] == false) {
                // Isolates m3x3 and divides by m3; this is undefined when the third mass is
                // entered as 0 for a two-mass case.
                position3 = ((centerOfMass * totalMass) - massTimesX2 - massTimesX1) / mass3;
                knownInputs[6] = true;
                fundOp.add(7);
                found[6] = true;

            }
        }

    }

    public String[] setDescSol(float[] inputVal) {
        // inputVal is the array returned by calculate: seven values, then the step ids.
        quantities = valueAdapter.valueGen(inputVal);

        // add units to quantities
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strXcm = quantities[0];
        strM1 = quantities[1];
        strX1 = quantities[2];
        strM2 = quantities[3];
        strX2 = quantities[4];
        strM3 = quantities[5];
        strX3 = quantities[6];

        // Row k is the equation with quantity k left as its symbol and the other six substituted;
        // row 0 keeps x_cm on the left side.
        eqWithValues = new String[]{
                "$$x_{cm}=\\frac{(" + strM1 + ")(" + strX1 + ")+(" + strM2 + ")(" + strX2 + ")+(" + strM3 + ")(" + strX3 + ")}{" + strM1 + "+" + strM2 + "+" + strM3 + "}$$",
                "$$" + strXcm + "=\\frac{m_1(" + strX1 + ")+(" + strM2 + ")(" + strX2 + ")+(" + strM3 + ")(" + strX3 + ")}{m_1+" + strM2 + "+" + strM3 + "}$$",
                "$$" + strXcm + "=\\frac{(" + strM1 + ")x_1+(" + strM2 + ")(" + strX2 + ")+(" + strM3 + ")(" + strX3 + ")}{" + strM1 + "+" + strM2 + "+" + strM3 + "}$$",
                "$$" + strXcm + "=\\frac{(" + strM1 + ")(" + strX1 + ")+m_2(" + strX2 + ")+(" + strM3 + ")(" + strX3 + ")}{" + strM1 + "+m_2+" + strM3 + "}$$",
                "$$" + strXcm + "=\\frac{(" + strM1 + ")(" + strX1 + ")+(" + strM2 + ")x_2+(" + strM3 + ")(" + strX3 + ")}{" + strM1 + "+" + strM2 + "+" + strM3 + "}$$",
                "$$" + strXcm + "=\\frac{(" + strM1 + ")(" + strX1 + ")+(" + strM2 + ")(" + strX2 + ")+m_3(" + strX3 + ")}{" + strM1 + "+" + strM2 + "+m_3}$$",
                "$$" + strXcm + "=\\frac{(" + strM1 + ")(" + strX1 + ")+(" + strM2 + ")(" + strX2 + ")+(" + strM3 + ")x_3}{" + strM1 + "+" + strM2 + "+" + strM3 + "}$$"
        };
        // Everything past the first seven entries is a step id, stored as a float and cast back to
        // int.
        int numSteps = inputVal.length - ioCount;
        int[] solSet = new int[numSteps];
        for (int i = ioCount; i < inputVal.length; i++) {
            solSet[i - ioCount] = (int) inputVal[i];
        }
        for (int i = 0; i < numSteps; i++) {
            // The step label is added only when there is more than one step; ids of 0 or below get
            // no label, and ids above 7 produce no text.
            if (numSteps > 1 && solSet[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (solSet[i] == 1) {
                // Each EqN is called twice, once for the explanation element and once for the
                // calculation element.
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
            } else if (solSet[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (solSet[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (solSet[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1() {
        // Passes the six given indices, the unknown index, equation 0 and the eqWithValues row for
        // that unknown; Eq2 to Eq7 follow the same pattern, with the row equal to the unknown's
        // index.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 4, 5, 6}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3, 4, 5, 6}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3, 4, 5, 6}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 4, 5, 6}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 5, 6}, 4, equations, 0, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 4, 6}, 5, equations, 0, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 4, 5}, 6, equations, 0, 6, quantities, simpleSymbols, eqWithValues);
    }

}
