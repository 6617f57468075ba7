/*
 * Solves a projectile launched down an incline for whichever of initial speed, launch angle,
 * incline angle, time of flight and range are not given, then builds LaTeX explanation and
 * calculation text for the steps taken. calculate converts both angles from degrees to radians and
 * repeatedly runs the find method of each unknown. Each solver that fires stores its result, marks
 * that quantity as given and found, and appends a step code to fundOp. The returned array holds
 * the solved values followed by those codes, and setDescSol reads the codes back to choose the
 * describe method for each step.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q189ProjDownIncline {

    /**
     * found marks quantities solved in the current calculate call; givenFlags is a working copy
     * that solvers set true, so a later solver can use an earlier one's output.
     */
    boolean[] found,givenFlags;
    /**
     * Both angles are held in radians between conversions, and gravity is set to 9.8 in calculate.
     */
    float initialSpeed, launchAngle, inclineAngle, timeOfFlight, range, gravity;
    String[] eqWithValues, quantities;
    String strU, strA, strB, strT, strR;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Launch angle is measured from the horizontal and not from the incline.";
    // step codes of the formulas used, decoded again in setDescSol
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Every per-quantity array and the inputs share one index order: 0 speed, 1 launch angle, 2
     * incline angle, 3 time of flight, 4 range.
     */
    public int ioCount = 5;
    public String[] inlineSymbols = {"\\(u\\)", "\\(\\alpha\\)", "\\(\\beta\\)", "\\(T\\)", "\\(R\\)"};
    public String[] simpleSymbols = {"u", "\\alpha", "\\beta", "T", "R"};
    /**
     * Index 0 is the time-of-flight formula and index 1 the range formula; the describe methods
     * pick one of them by this index.
     */
    public String[] equations = {
            "$$T=\\frac{2u\\sin (\\alpha +\\beta)}{g \\cos (\\beta)}$$",

            "$$R=\\frac{u^2[\\sin (2\\alpha +\\beta)+\\sin (\\beta)]}{g\\cos^2(\\beta)}$$"

    };
    public String[] ioNames = {"Init. speed", "Launch angle", "Incline angle",
            "Time of flight", "Range"};
    public int ioUnits[] = new int[]{
            R.array.units_array_speed, R.array.units_array_angle, R.array.units_array_angle,
            R.array.units_array_time, R.array.units_array_length
    };
    String solFinal = "",descFinal = "";

    /**
     * Returns the unknowns in degrees or SI values at their own indices, with given indices left
     * at 0, then one step code per solved unknown from index ioCount on.
     */
    public float[] calculate(float[] inputs, boolean[] givenFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Cloning keeps the solvers' flag updates out of the caller's array.
        this.givenFlags = givenFlags.clone();
        inputs = inputs.clone();
        this.initialSpeed = inputs[0];
        this.launchAngle = (float) Math.toRadians((double) inputs[1]);
        this.inclineAngle = (float) Math.toRadians((double) inputs[2]);
        this.timeOfFlight = inputs[3];
        this.range = inputs[4];
        this.gravity = 9.8f;
        ArrayList<Integer> unknowns = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }
        // One extra slot per unknown is reserved for the step codes that follow the five
        // quantities.
        float[] outVals = new float[ioCount + unknowns.size()];
        // The scan over the unknowns is repeated unknowns.size() times, so a value solved late in
        // one pass can unlock an earlier unknown on the next pass; found stops any quantity being
        // solved twice.
        for (int i = 0; i < unknowns.size(); i++) {
            for (int j = 0; j < unknowns.size(); j++) {
                int var = unknowns.get(j);
                if (var == 0) {
                    if (!found[var]) {
                        find0();
                        outVals[var] = initialSpeed;
                    }
                }
                if (var == 1) {
                    if (!found[var]) {
                        find1();
                        outVals[var] = (float) Math.toDegrees(launchAngle);
                    }
                }
                if (var == 2) {
                    if (!found[var]) {
                        find2();
                        outVals[var] = (float) Math.toDegrees(inclineAngle);
                    }
                }
                if (var == 3) {
                    if (!found[var]) {
                        find3();
                        outVals[var] = timeOfFlight;
                    }
                }
                if (var == 4) {
                    if (!found[var]) {
                        find4();
                        outVals[var] = range;
                    }
                }
            }
        }
        // An unknown that no formula can reach leaves its slot at 0 and adds no code, so the
        // trailing slots stay 0.
        for (int i = 0; i < fundOp.size(); i++) {
            outVals[ioCount + i] = fundOp.get(i);
        }
        return outVals;
    }

    /**
     * For example, with angle, incline and range given, the time formula is skipped because time
     * is not flagged, and the range formula supplies the speed as step 5; once either formula
     * succeeds, found[0] blocks the other.
     */
    private void find0() {
        speedFromTimeAndIncline();
        speedFromRangeAndAngles();
    }

    private void find1() {
        angleFromTimeAndSpeed();
        angleFromRangeAndSpeed();
    }

    private void find2() {
        inclineFromTimeAndAngle();
    }

    private void find3() {
        timeFromSpeedAndAngles();

    }

    private void find4() {
        rangeFromSpeedAndAngles();
    }


    private void speedFromTimeAndIncline() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
            // Rearranges T = 2u sin(α+β)/(g cos β) for u.
            initialSpeed = (float) ((timeOfFlight * gravity * Math.cos(inclineAngle))/(2*Math.sin(launchAngle+inclineAngle)));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void angleFromTimeAndSpeed() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
            // Solves sin(α+β) = T g cos β / (2u) and subtracts β; Math.asin returns NaN when that
            // ratio exceeds 1.
            launchAngle = (float) (Math.asin((timeOfFlight * gravity * Math.cos(inclineAngle)) /
                    (double) (2 * initialSpeed)) - inclineAngle);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void inclineFromTimeAndAngle() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
            // Expanding sin(α+β)/cos β as sin α + cos α tan β gives tan β = (T g/(2u) − sin α)/cos
            // α.
            inclineAngle = (float) (Math.atan((((timeOfFlight * gravity)/(2 * initialSpeed)) - Math.sin(launchAngle))/Math.cos(launchAngle)));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void timeFromSpeedAndAngles() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
            // Example: u = 10, α = 30°, β = 0 gives T = 2·10·0.5/9.8 ≈ 1.020 s.
            timeOfFlight = (float) ((2 * initialSpeed * Math.sin(launchAngle+inclineAngle))/(gravity*Math.cos(inclineAngle)));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void speedFromRangeAndAngles() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[0]) {
            // Rearranges the range formula for u², then takes the square root.
            initialSpeed = (float) Math.sqrt((range * gravity * Math.cos(inclineAngle) * Math.cos(inclineAngle))
                    / (Math.sin((2*launchAngle)+inclineAngle)+Math.sin(inclineAngle)));
            givenFlags[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    private void angleFromRangeAndSpeed() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[4] && !found[1]) {
            // Takes 3.1416 minus the asin value as 2α+β, the larger of the two roots of sin(2α+β).
            // Example: u = 10, β = 0, R ≈ 8.837 gives an asin of 60°, so the result is 60°, not
            // the other root of 30°.
            launchAngle = (float) ((((3.1416 - Math.asin(((range*gravity*Math.cos(inclineAngle)
                    *Math.cos(inclineAngle))/(initialSpeed*initialSpeed)) - Math.sin(inclineAngle)))- inclineAngle)/2));
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    private void rangeFromSpeedAndAngles() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[4]) {
            // Example: u = 10, α = 30°, β = 0 gives R = 100·(sin 60° + 0)/9.8 ≈ 8.837 m.
            range = (float)((initialSpeed*initialSpeed*(Math.sin((2*launchAngle)+inclineAngle)+Math.sin(inclineAngle))/
                    (gravity*Math.cos(inclineAngle)*Math.cos(inclineAngle))));
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    /**
     * Expects the array from calculate with the given values filled in: five quantities, then the
     * step codes.
     */
    public String[] setDescSol(float[] inputValues) {
        quantities = valueAdapter.valueGen(inputValues);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strU = quantities[0];
        strA = quantities[1];
        strB = quantities[2];
        strT = quantities[3];
        strR = quantities[4];

        // Row k is the substituted form for step code k+1; each row keeps the quantity being
        // solved as a symbol and shows the others with units.
        eqWithValues = new String[]{
                "$$" + strT + "=\\frac{2" + "(u)" + "\\sin (" + strA + " +" + strB + ")}{" + "(9.8)" + " \\cos (" + strB + ")}$$",

                "$$" + strT + "=\\frac{2(" + strU + ")" + "\\sin (\\alpha +" + strB + ")}{" + "(9.8)" + " \\cos (" + strB + ")}$$",

                "$$" + strT + "=\\frac{2(" + strU + ")" + "\\sin (" + strA + "+\\beta)}{" + "(9.8)" + " \\cos (\\beta)}$$",

                "$$T=\\frac{2(" + strU + ")" + "\\sin (" + strA + "+" + strB + ")}{" + "(9.8)" + " \\cos (" + strB + ")}$$",

                "$$" + strR + "=\\frac{(u)^2" + "[\\sin (2(" + strA + ")+" + strB + ")+\\sin (" + strB + ")]}{" + "(9.8)" + "\\cos^2(" + strB + ")}$$",

                "$$" + strR + "=\\frac{(" + strU + ")^2" + "[\\sin (2\\alpha+" + strB + ")+\\sin (" + strB + ")]}{" + "(9.8)" + "\\cos^2(" + strB + ")}$$",

                "$$" + "R=\\frac{(" + strU + ")^2" + "[\\sin (2(" + strA + ")+" + strB + ")+\\sin (" + strB + ")]}{" + "(9.8)" + "\\cos^2(" + strB + ")}$$"
        };

        // Everything after the first ioCount entries is read back as integer step codes.
        int[] steps = new int[inputValues.length - ioCount];
        for (int i = ioCount; i < inputValues.length; i++) {
            steps[i - ioCount] = (int) (inputValues[i]);
        }

        for (int i = 0; i < steps.length; i++) {
            // Step headers appear only when there is more than one code slot, and zero codes get
            // neither a header nor text.
            if(steps.length>1) {
                if (steps[i] > 0) {
                    descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }
            if (steps[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (steps[i] == 3) {
                descFinal = descFinal + describeStep3()[0];
                solFinal = solFinal + describeStep3()[1];
            } else if (steps[i] == 4) {
                descFinal = descFinal + describeStep4()[0];
                solFinal = solFinal + describeStep4()[1];
            } else if (steps[i] == 5) {
                descFinal = descFinal + describeStep5()[0];
                solFinal = solFinal + describeStep5()[1];
            } else if (steps[i] == 6) {
                descFinal = descFinal + describeStep6()[0];
                solFinal = solFinal + describeStep6()[1];
            } else if (steps[i] == 7) {
                descFinal = descFinal + describeStep7()[0];
                solFinal = solFinal + describeStep7()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Step 1: known indices 1, 2 and 3 match the flags that speedFromTimeAndIncline checks;
     * unknown 0, time formula, substituted row 0.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3},
                0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step 2: launch angle from speed, incline and time, using the time formula and row 1.
     */
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3},
                1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step 3: incline angle from speed, launch angle and time, using row 2.
     */
    private String[] describeStep3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3},
                2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step 4: time of flight from speed and both angles, using row 3.
     */
    private String[] describeStep4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2},
                3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step 5: speed from both angles and range, using the range formula and row 4.
     */
    private String[] describeStep5() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 4},
                0, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step 6: launch angle from speed, incline and range, using row 5.
     */
    private String[] describeStep6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 4},
                1, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step 7: range from speed and both angles, using row 6.
     */
    private String[] describeStep7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2},
                4, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
}
