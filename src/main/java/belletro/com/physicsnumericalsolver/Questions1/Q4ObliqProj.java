/*
 * Solves oblique projectile problems. Given any two of launch speed, launch angle, maximum height,
 * horizontal range and time of flight, calculate derives the other three, and setDescSol builds
 * LaTeX explanation and calculation text for the same case. Both methods and all the arrays use
 * one index order: 0 u, 1 θ, 2 H, 3 R, 4 T. calculate loads its inputs into shared fields, picks a
 * mode from the first matching pair of given flags, and runs private helpers that each read and
 * overwrite those fields. The mode it returns is the modeNo that setDescSol uses to choose which
 * steps to join.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

/**
 * This class is a question class which contains calculations of oblique
 * projectile motion.
 */

public class Q4ObliqProj {

    //acceleration due to gravity in m/s^2
    private static final double g = 9.8;

    /**
     * Working values shared by calculate and every helper. angle is held in radians between calls
     * to the helpers, and each helper overwrites exactly one of these fields from the others.
     */
    float velocity, angle, time, height, range;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Shown as guidance text: inputs split into x and y parts must first be combined into one
     * speed and angle.
     */
    public String mainDesc = "-If u is given in its x and y components, find u and theta using Vector-components " +
            "calculator.";
    /**
     * Number of quantities in the shared index order. calculate returns one extra slot after them
     * for the mode.
     */
    public int ioCount = 5;//input + output count

    /**
     * LaTeX symbols wrapped in \( \) for inline use in text, indexed in the shared 0 to 4 order.
     */
    public String[] inlineSymbols = {
            "\\(u\\)", //0
            "\\(\\theta\\)", //1
            "\\(H\\)", //2
            "\\(R\\)", //3
            "\\(T\\)" //4
    };


    /**
     * Bare symbols in the same order as inlineSymbols, with no inline delimiters.
     */
    public String[] simpleSymbols = {
            "u",
            "\\theta",
            "H",
            "R",
            "T"
    };

    //all equations required in this section
    public String[] equations = {
            //horizontal range
            "$$R= \\frac{(u^2)(\\sin2\\theta)}{g}$$",

            //time of flight
            "$$T= \\frac{2u\\sin\\theta}{g}$$",

            //maximum height
            "$$H= \\frac{u^2(\\sin^2\\theta)}{2g}$$",

            //angle from range and time
            "$$\\theta= \\tan^{-1}\\left(\\frac{gt^2}{2R}\\right)$$",

            //angle from height and range
            "$$\\theta= \\tan^{-1}\\left(\\frac{4H}{R}\\right)$$"
    };


    /**
     * Display labels in the same index order as the other arrays and as inputArray.
     */
    public String[] ioNames = {
            "Initial velocity (u)",// 0
            "Initial Angle",// 1
            "Max. Height (H)",//2
            "Horiz. Range (R)",//3
            "Time of Flight (T)"//4
    };

    //entering array id's not units text as their may be different units in one array
    public int[] ioUnits = {
            R.array.units_array_speed,
            R.array.units_array_angle,
            R.array.units_array_length,
            R.array.units_array_length,
            R.array.units_array_time
    };

    /**
     * Last mode chosen or passed in, together with the text built by the most recent setDescSol
     * call.
     */
    int mode;
    String solFinal = "";
    String descFinal = "";


    //calculate function returns all values (angle in degree) followed by the mode number.
    public float[] calculate(float[] inputArray, boolean[] givenFlags) {


        // Speed, height, range and time are taken as given. The angle arrives in degrees and is
        // turned into radians here, because the helpers pass it straight to Math.sin.
        velocity = inputArray[0];
        angle = (float) Math.toRadians(inputArray[1]);
        height = inputArray[2];
        range = inputArray[3];
        time = inputArray[4];

        // Six slots: the five quantities in index order, followed by the mode.
        float[] sol1 = new float[ioCount + 1];

        // Pairs are tested in a fixed order and only the first match runs. In each branch the
        // unknown of u or θ is found first, because the other helpers read both. Example, mode 1
        // with u = 20 m/s and θ = 30°: R = 400·sin60°/9.8 ≈ 35.35 m, T = 2·20·0.5/9.8 ≈ 2.04 s, H
        // = 400·0.25/19.6 ≈ 5.10 m.
        if (givenFlags[0] && givenFlags[1]) {

            rangeFromVelocityAngle();
            timeFromVelocityAngle();
            heightFromVelocityAngle();
            mode = 1;
        } else if (givenFlags[0] && givenFlags[2]) {

            angleFromVelocityHeight();
            timeFromVelocityAngle();
            rangeFromVelocityAngle();
            mode = 2;
        } else if (givenFlags[0] && givenFlags[3]) {

            angleFromVelocityRange();
            timeFromVelocityAngle();
            heightFromVelocityAngle();
            mode = 3;
        } else if (givenFlags[0] && givenFlags[4]) {

            angleFromVelocityTime();
            rangeFromVelocityAngle();
            heightFromVelocityAngle();
            mode = 4;
        } else if (givenFlags[1] && givenFlags[2]) {

            velocityFromAngleHeight();
            rangeFromVelocityAngle();
            timeFromVelocityAngle();
            mode = 5;
        } else if (givenFlags[1] && givenFlags[3]) {

            velocityFromAngleRange();
            timeFromVelocityAngle();
            heightFromVelocityAngle();
            mode = 6;
        } else if (givenFlags[1] && givenFlags[4]) {

            velocityFromAngleTime();
            rangeFromVelocityAngle();
            heightFromVelocityAngle();
            mode = 7;
        } else if (givenFlags[2] && givenFlags[3]) {

            // With H and R given, the angle comes from tanθ = 4H/R and then the speed from the
            // range formula. Neither uses g·T, so T is left for last.
            angleFromHeightRange();
            velocityFromAngleRange();
            timeFromVelocityAngle();
            mode = 8;
        } else if (givenFlags[3] && givenFlags[4]) {

            // With R and T given, tanθ = gT²/(2R) holds for the standard formulas. The speed is
            // then taken from R, and the height from that speed.
            angleFromRangeTime();
            velocityFromAngleRange();
            heightFromVelocityAngle();
            mode = 9;
        }


        // If no flag pair matched, these are the raw inputs, and mode keeps whatever value it held
        // before.
        sol1[0] = velocity;
        //output of angle is in degree
        sol1[1] = (float) Math.toDegrees(angle);
        sol1[2] = height;
        sol1[3] = range;
        sol1[4] = time;
        sol1[5] = mode;//last digit refers mode

        return sol1;
    }

    /**
     * Math.atan returns an angle within ±90°. A float range of 0 makes the quotient infinite, and
     * atan then gives 90°.
     */
    private void angleFromRangeTime() {
//		$$\theta= \tan^{-1}\left(\frac{gt^2}{2R}\right)$$
        angle = (float) Math.atan(g * time * time / (2 * (double) range));
    }

    /**
     * The quotient is computed in float arithmetic. For a launch at 45°, 4H/R is 1, and atan gives
     * 45°.
     */
    private void angleFromHeightRange() {
        //		$$\theta= \tan^{-1}\left(\frac{4H}{R}\right)$$
        angle = (float) Math.atan(4 * height / range);
    }

    /**
     * Rearranged from T = 2u·sinθ/g. An angle of 0 puts a zero sine in the divisor.
     */
    private void velocityFromAngleTime() {
//		$$u=\frac{(9.8)(t)}{2\sin(\theta)}$$
        velocity = (float) (g * time / (2 * Math.sin(angle)));
    }

    /**
     * Rearranged from R = u²·sin2θ/g. For angles above 90°, sin2θ is negative and the root yields
     * NaN.
     */
    private void velocityFromAngleRange() {
//		$$u=\sqrt\frac{(r)(9.8)}{\sin2(\theta)}$$
        velocity = (float) Math.sqrt(g * (double) range / Math.sin(2 * angle));
    }


    /**
     * sqrt(2gH)/sinθ equals the square root of 2gH/sin²θ when sinθ is positive, which matches the
     * shown equation.
     */
    private void velocityFromAngleHeight() {
        //$$u=\sqrt\frac{2(9.8)(H)}{\sin^2(\theta)}$$

        velocity = (float) (Math.sqrt(2 * g * (double) height) / Math.sin(angle));

    }

    /**
     * Math.asin gives NaN once gT/(2u) exceeds 1, meaning the given time cannot be reached at that
     * speed.
     */
    private void angleFromVelocityTime() {
        //	$$\theta=\sin^{-1}\left(\frac{(9.8)(T)}{2(" + u + ")}\right)$$
        angle = (float) Math.asin(g * time / (2 * (double) velocity));
    }

    /**
     * asin returns at most 90°, so the halved result never exceeds 45°; the steeper angle with the
     * same range is not produced. Example: u = 20 and R = 35.35 give 9.8·35.35/400 ≈ 0.866, asin
     * is 60°, and θ is 30°.
     */
    private void angleFromVelocityRange() {
        //$$2\theta=\sin^{-1}\left(\frac{(9.8)(R)}{(" + u + ")^2}\right)$$
        angle = (float) (Math.asin(g * (double) range / (double) (velocity * velocity)) / 2);
    }

    /**
     * sinθ = sqrt(2gH)/u, taken from H = u²sin²θ/(2g). For u = 20 and H = 5.10, this gives
     * sqrt(99.96)/20 ≈ 0.5, so θ ≈ 30°.
     */
    private void angleFromVelocityHeight() {
        //	$$\theta=\sin^{-1}\left(\sqrt\frac{2(9.8)(H)}{(" + u + ")^2}\right)$$
        angle = (float) Math.asin(Math.sqrt(2 * g * (double) height / (double) (velocity * velocity)));
    }

    /**
     * velocity*velocity is multiplied in float before being widened to double.
     */
    private void heightFromVelocityAngle() {
        //	$$H=\frac{(" + u + ")^2(\sin^2( + theta + "))}{2(9.8)}$$

        height = (float) ((double) (velocity * velocity) * Math.sin(angle) * Math.sin(angle) / (2 * g));

    }

    /**
     * Total flight time for landing at launch height, twice the time taken to reach the top.
     */
    private void timeFromVelocityAngle() {
        //$$T=\frac{2(" + u + ")\sin(" + theta + ")}{9.8}$$

        time = (float) (2 * (double) velocity * Math.sin(angle) / g);

    }

    /**
     * sin(2·angle) is largest at 45°, so for a fixed speed the range peaks there.
     */
    private void rangeFromVelocityAngle() {
        // $$R=\frac{(" + u + ")^2\sin2(" + theta + ")}{9.8}$

        range = (float) ((double) (velocity * velocity) * Math.sin(2 * angle) / g);
    }


    /*
    Generating description and solution according to user input
     */
    //all inputs and calculations are in metric unit.
    public String[] setDescSol(int modeNo, float[] inputArray) {

        //get all values as string in metric units
        String[] valueStringArray = valueAdapter.valueGen(inputArray);

        // Appends each quantity's unit text, looked up from its unit-array id. valueStringArray
        // must therefore hold at least the five entries.
        for (int i = 0; i < ioUnits.length; i++) {
            valueStringArray[i] += uCon.getUnitString(ioUnits[i]);
        }
        // Substituted values with their units attached, spliced into the equations below.
        String u, theta, H, R, T;
        u = valueStringArray[0];
        theta = valueStringArray[1];
        H = valueStringArray[2];
        R = valueStringArray[3];
        T = valueStringArray[4];
        //all values and answers are in metric unit
        String[] substitutedEquation = {
                //horizontal range
                "$$R=\\frac{(" + u + ")^2\\sin2(" + theta + ")}{9.8}$$",

                //time of flight
                "$$T=\\frac{2(" + u + ")\\sin(" + theta + ")}{9.8}$$",

                //height from velocity and angle
                "$$H=\\frac{(" + u + ")^2(\\sin^2(" + theta + "))}{2(9.8)}$$",

                //angle from range and time
                "$$\\theta=\\tan^{-1}\\left(\\frac{(9.8)(" + T + ")^2}{2(" + R + ")}\\right)$$",

                //angle from height and range
                "$$\\theta=\\tan^{-1}\\left(\\frac{4(" + H + ")}{" + R + "}\\right)$$",
                //Velocity from Angle and Range
                "$$u=\\sqrt\\frac{(" + R + ")(9.8)}{\\sin2(" + theta + ")}$$",

                //Velocity from Angle and Time
                "$$u=\\frac{(9.8)(" + T + ")}{2\\sin(" + theta + ")}$$",

                //Velocity from Angle and Height
                "$$u=\\sqrt\\frac{2(9.8)(" + H + ")}{\\sin^2(" + theta + ")}$$",

                //Angle from velocity and Range
                "$$2\\theta=\\sin^{-1}\\left(\\frac{(9.8)(" + R + ")}{(" + u + ")^2}\\right)$$",

                //Angle from velocity and Time
                "$$\\theta=\\sin^{-1}\\left(\\frac{(9.8)(" + T + ")}{2(" + u + ")}\\right)$$",

                //Angle from velocity and Height
                "$$\\theta=\\sin^{-1}\\left(\\sqrt\\frac{2(9.8)(" + H + ")}{(" + u + ")^2}\\right)$$",


        };


        // Each call is given the symbol indices a step starts from, the index it yields, an index
        // into equations and an index into substitutedEquation. For example, {0, 1} to 3 with
        // equations 0 and substituted 0 is range from u and θ. Each result is read as [0]
        // explanation and [1] calculation.
        String[] solStep1 = sGen.descGen(inlineSymbols, new int[]{0, 1}, 3, equations, 0, 0, valueStringArray,
                simpleSymbols, substitutedEquation);

        String[] solStep2 = sGen.descGen(inlineSymbols, new int[]{0, 1}, 4, equations, 1, 1, valueStringArray,
                simpleSymbols, substitutedEquation);

        String[] solStep3 = sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 2, 2, valueStringArray,
                simpleSymbols, substitutedEquation);

        // The c steps recover u from θ plus R, T or H, using substituted equations 5 to 7.
        String[] cSolStep1 = sGen.descGen(inlineSymbols, new int[]{1, 3}, 0, equations, 0, 5, valueStringArray,
                simpleSymbols, substitutedEquation);

        String[] cSolStep2 = sGen.descGen(inlineSymbols, new int[]{1, 4}, 0, equations, 1, 6, valueStringArray,
                simpleSymbols, substitutedEquation);

        String[] cSolStep3 = sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 2, 7, valueStringArray,
                simpleSymbols, substitutedEquation);

        // The d steps recover θ from u plus R, T or H, using substituted equations 8 to 10.
        String[] dSolStep1 = sGen.descGen(inlineSymbols, new int[]{0, 3}, 1, equations, 0, 8, valueStringArray,
                simpleSymbols, substitutedEquation);

        String[] dSolStep2 = sGen.descGen(inlineSymbols, new int[]{0, 4}, 1, equations, 1, 9, valueStringArray,
                simpleSymbols, substitutedEquation);

        String[] dSolStep3 = sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 2, 10, valueStringArray,
                simpleSymbols, substitutedEquation);

        // The a step finds θ from R and T, and the b step finds θ from H and R, matching modes 9
        // and 8 of calculate.
        String[] aSolStep1 = sGen.descGen(inlineSymbols, new int[]{3, 4}, 1, equations, 3, 3, valueStringArray,
                simpleSymbols, substitutedEquation);

        String[] bSolStep1 = sGen.descGen(inlineSymbols, new int[]{2, 3}, 1, equations, 4, 4, valueStringArray,
                simpleSymbols, substitutedEquation);

        mode = modeNo;

        // Each case joins three steps in the same order that calculate ran its helpers for that
        // mode. An unmatched modeNo leaves descFinal and solFinal as they were after the previous
        // call.
        switch (modeNo) {
            case 1: {
                //description
                descFinal = "\\(Step\\, 1:\\)" + solStep1[0] + "\\(Step\\, 2:\\)" + solStep2[0]
                        + "\\(Step\\, 3:\\)" + solStep3[0];

                //calculation
                solFinal = solStep1[1] + solStep2[1] + solStep3[1];
                break;
            }
            // Mode 2: the angle comes from u and H, then time, then range.
            case 2: {

                //description
                descFinal = "\\(Step\\, 1:\\)" + dSolStep3[0] + "\\(Step\\, 2:\\)" + solStep2[0] + "\\(Step\\, 3:\\)" + solStep1[0];

                //calculation
                solFinal = dSolStep3[1] + solStep2[1] + solStep1[1];
                break;
            }
            // Mode 3: the angle comes from u and R, then time, then height.
            case 3: {
                descFinal = "\\(Step\\, 1:\\)" + dSolStep1[0] + "\\(Step\\, 2:\\)" + solStep2[0] + "\\(Step\\, 3:\\)" + solStep3[0];

                //calculation
                solFinal = dSolStep1[1] + solStep2[1] + solStep3[1];
                break;
            }
            // Mode 4: the angle comes from u and T, then range, then height.
            case 4: {
                descFinal = "\\(Step\\, 1:\\)" + dSolStep2[0] + "\\(Step\\, 2:\\)" + solStep1[0] + "\\(Step\\, 3:\\)" + solStep3[0];

                //calculation
                solFinal = dSolStep2[1] + solStep1[1] + solStep3[1];
                break;
            }
            // Mode 5: the speed comes from θ and H, then range, then time.
            case 5: {

                descFinal = "\\(Step\\, 1:\\)" + cSolStep3[0] + "\\(Step\\, 2:\\)" + solStep1[0] + "\\(Step\\, 3:\\)" + solStep2[0];

                //calculation
                solFinal = cSolStep3[1] + solStep1[1] + solStep2[1];
                break;
            }
            // Mode 6: the speed comes from θ and R, then time, then height.
            case 6: {
                descFinal = "\\(Step\\, 1:\\)" + cSolStep1[0] + "\\(Step\\, 2:\\)" + solStep2[0] + "\\(Step\\, 3:\\)" + solStep3[0];

                //calculation
                solFinal = cSolStep1[1] + solStep2[1] + solStep3[1];
                break;
            }
            // Mode 7: the speed comes from θ and T, then range, then height.
            case 7: {
                descFinal = "\\(Step\\, 1:\\)" + cSolStep2[0] + "\\(Step\\, 2:\\)" + solStep1[0] + "\\(Step\\, 3:\\)" + solStep3[0];

                //calculation
                solFinal = cSolStep2[1] + solStep1[1] + solStep3[1];
                break;
            }
            // Mode 8: θ from H and R, then u from the range, then time.
            case 8: {
                descFinal = "\\(Step\\, 1:\\)" + bSolStep1[0] + "\\(Step\\, 2:\\)" + cSolStep1[0] + "\\(Step\\, 3:\\)" + solStep2[0];

                //calculation
                solFinal = bSolStep1[1] + cSolStep1[1] + solStep2[1];
                break;
            }
            // Mode 9: θ from R and T, then u from the range, then height.
            case 9: {
                descFinal = "\\(Step\\, 1:\\)" + aSolStep1[0] + "\\(Step\\, 2:\\)" + cSolStep1[0] + "\\(Step\\, 3:\\)" + solStep3[0];

                //calculation
                solFinal = aSolStep1[1] + cSolStep1[1] + solStep3[1];
                break;
            }
        }

        // Element 0 is the titled explanation and element 1 the titled calculation.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


}
