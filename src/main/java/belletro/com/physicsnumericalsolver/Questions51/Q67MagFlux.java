/*
 * Solves the magnetic flux relation Φ = B·A·cosθ for whichever one of its four quantities is not
 * given, and then builds LaTeX explanation and calculation text for the result. calculate reads
 * the inputs into fields, runs one solver per unknown, and returns the solved values followed by
 * the ids of the formulas it applied. setDescSol takes that same array, formats the values with
 * units, and turns each formula id into a step of text through StringGenerator. The two calls
 * share state in instance fields: fundOp, descFinal and solFinal are added to and never cleared
 * here.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q67MagFlux {

    /**
     * Copy of which quantities are known. A solver sets its own entry to true once it fills a
     * value, so a later pass can use that value as an input.
     */
    boolean[] givenFlags;
    /**
     * Marks each unknown that has been solved, so calculate does not run its solver again in a
     * later pass.
     */
    boolean[] found;
    /**
     * While solving, angle is held in radians: calculate converts the input from degrees and
     * converts it back to degrees when writing the result.
     */
    float flux, magneticField, area, angle;
    String strF, strB, strA, strT;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Direction of Area vector is normal to the surface.";
    /**
     * Formula ids in the order they were applied (1 flux, 2 field, 3 area, 4 angle). calculate
     * copies them after the values, and setDescSol reads them back.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Index order shared by every array here and by the input and result arrays: 0 flux, 1 field,
     * 2 area, 3 angle.
     */
    public int ioCount = 4;
    public String[] inlineSymbols = {"\\(\\Phi_B\\)", "\\(B\\)", "\\(A\\)", "\\(\\theta\\)"};
    public String[] simpleSymbols = {"\\Phi_B", "B", "A", "\\theta"};
    public String[] equations = {"$$\\Phi_B= BA\\cos\\theta$$"};
    public String[] ioNames = {"Magnetic Flux", "Magnetic Field (B)", "Area (A)", "Angle"};
    public int[] ioUnits = {R.array.units_array_magFlux, R.array.units_array_magField, R.array.units_array_area, R.array.units_array_angle};
    String[] quantities, eqWithValues;
    String solFinal = "", descFinal = "";
    public float[] calculate(float[] inputValues, boolean[] inputGiven, boolean[] outputFlags) {
        found = new boolean[ioCount];
        boolean[] outputFlagsCopy = outputFlags.clone();
        givenFlags = inputGiven.clone();
        float[] ipArray = inputValues.clone();
        flux = ipArray[0];
        magneticField = ipArray[1];
        area = ipArray[2];
        angle = (float) Math.toRadians(ipArray[3]);
        ArrayList<Integer> unknownFlags = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) unknownFlags.add(i);
        }
        // Solved values first, followed by the ids of the formulas applied in order
        float[] result = new float[ioCount + unknownFlags.size()];
        // The scan over the unknowns repeats once per unknown. Each solver here needs the other
        // three quantities, so one unknown is solved in the first pass. With two unknowns nothing
        // is solvable, the value slots get the input values, and both step slots stay 0.
        for (int i = 0; i < unknownFlags.size(); i++) {
            for (int j = 0; j < unknownFlags.size(); j++) {
                int cIndex = unknownFlags.get(j);
                if ((cIndex == 0) && (!found[cIndex])) {
                    findF();
                    result[cIndex] = flux;
                }
                if ((cIndex == 1) && (!found[cIndex])) {
                    findB();
                    result[cIndex] = magneticField;
                }
                if ((cIndex == 2) && (!found[cIndex])) {
                    findA();
                    result[cIndex] = area;
                }
                if ((cIndex == 3) && (!found[cIndex])) {
                    findT();
                    result[cIndex] = (float) Math.toDegrees(angle);
                }
            }
        }
        for (int i = 0; i < fundOp.size(); i++) {
            result[ioCount + i] = fundOp.get(i);
        }
        return result;
    }
    private void findF() {
        solveFlux();
    }
    private void findB() {
        solveMagneticField();
    }
    private void findA() {
        solveArea();
    }
    private void findT() {
        solveAngle();
    }

    /**
     * Needs field, area and angle. Example: B=2, A=0.5, θ=60° gives 2·0.5·cos(π/3)=0.5.
     */
    private void solveFlux() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            double result = this.magneticField * this.area;
            double angleD = Math.cos(this.angle);
            result *= angleD;
            this.flux = (float) result;
            this.givenFlags[0] = true;
            this.fundOp.add(1);
            this.found[0] = true;
        }
    }
    private void solveMagneticField() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {
            double result = this.flux;
            double areaA = this.area;
            double angleD = Math.cos(this.angle);
            areaA *= angleD;
            result /= areaA;
            this.magneticField = (float) result;
            this.givenFlags[1] = true;
            this.fundOp.add(2);
            this.found[1] = true;
        }
    }
    /**
     * Divides flux by B·cosθ. Example: Φ=0.5, B=2, θ=60° gives 0.5/(2·0.5)=0.5. A zero divisor
     * gives Infinity or NaN in double arithmetic rather than an exception.
     */
    private void solveArea() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {
            double result = this.flux;
            double magneticFieldB = this.magneticField;
            double angleD = Math.cos(this.angle);
            magneticFieldB *= angleD;
            result /= magneticFieldB;
            this.area = (float) result;
            this.givenFlags[2] = true;
            this.fundOp.add(3);
            this.found[2] = true;
        }
    }
    /**
     * acos of Φ/(B·A) returns radians. A ratio outside [-1, 1] gives NaN. Example: Φ=0.5, B=2,
     * A=0.5 gives a ratio of 0.5 and an angle of π/3, which becomes 60° in the result.
     */
    private void solveAngle() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {
            float result = this.flux;
            result /= (this.magneticField * this.area);
            this.angle = (float) Math.acos(result);
            this.givenFlags[3] = true;
            this.fundOp.add(4);
            this.found[3] = true;
        }
    }
    /**
     * Expects the array returned by calculate: ioCount values first, then formula ids. Units are
     * appended only to the first ioCount formatted entries.
     */
    public String[] setDescSol(float[] results) {
        quantities = valueAdapter.valueGen(results);
        for (int j = 0; j < ioUnits.length; j++) {
            quantities[j] = quantities[j] + uCon.getUnitString(ioUnits[j]);
        }
        strF = quantities[0];
        strB = quantities[1];
        strA = quantities[2];
        strT = quantities[3];
        // Entry k keeps quantity k as its bare symbol and fills in the other three values. Formula
        // id k+1 selects entry k through the helpers below.
        eqWithValues = new String[]{"$$\\Phi_B= (" + strB + ")(" + strA + ")\\cos(" + strT + ")$$",
                "$$" + strF + "= (B)(" + strA + ")\\cos(" + strT + ")$$",
                "$$" + strF + "= (" + strB + ")(A)\\cos(" + strT + ")$$",
                "$$" + strF + "= (" + strB + ")(" + strA + ")\\cos(\\theta)$$"};
        int stepsCount, stepArray[];
        stepsCount = results.length - ioCount;
        stepArray = new int[stepsCount];
        for (int i = ioCount; i < results.length; i++) {
            stepArray[i - ioCount] = (int) results[i];
        }
        for (int i = 0; i < stepsCount; i++) {
            // A "Step n" label is added only when there is more than one id slot. An id of 0 marks
            // a slot left unfilled by an unsolved unknown, and it gets neither a label nor any
            // text.
            if (stepsCount > 1) {
                if (stepArray[i] > 0) {
                    descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }
            if (stepArray[i] == 1) {
                descFinal = descFinal + STRf0F0_123()[0];
                solFinal = solFinal + STRf0F0_123()[1];
            } else if (stepArray[i] == 2) {
                descFinal = descFinal + STRb1F0_023()[0];
                solFinal = solFinal + STRb1F0_023()[1];
            } else if (stepArray[i] == 3) {
                descFinal = descFinal + describeAreaStep()[0];
                solFinal = solFinal + describeAreaStep()[1];
            } else if (stepArray[i] == 4) {
                descFinal = descFinal + describeAngleStep()[0];
                solFinal = solFinal + describeAngleStep()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }
    /**
     * Passes the indexes of the three inputs, the solved index, equation 0 and eqWithValues entry
     * 0. The other helpers differ only in these indexes.
     */
    public String[] STRf0F0_123() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public String[] STRb1F0_023() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeAreaStep() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeAngleStep() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }
}
