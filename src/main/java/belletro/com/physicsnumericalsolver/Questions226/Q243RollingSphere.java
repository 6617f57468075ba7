/*
 * Solves a solid sphere rolling without slipping down an incline. From whichever of nine
 * quantities are given, calculate keeps applying sixteen one-line formulas, each filling one
 * unknown once all its inputs are known, and records the id of each formula it used. setDescSol
 * takes that result array, turns the values into unit-labelled strings, and for each recorded id
 * appends a worded step and a substituted equation built by StringGenerator. The two calls share
 * fields: setDescSol sets quantities and eqWithValues before any Eq method reads them, and
 * calculate keeps found, givenFlags and fundOp up to date as each formula succeeds.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q243RollingSphere {

    /**
     * Marks each quantity computed in the current call. Every calc method checks it, so a quantity
     * is filled at most once, and the dispatcher in calculate skips indices already marked.
     */
    boolean[] found;
    /**
     * Number of quantities. ioNames, ioUnits, inlineSymbols and simpleSymbols all have this many
     * entries, and setDescSol treats every results entry from this index on as a step id.
     */
    public int ioCount = 9;
    StringGenerator sGen = new StringGenerator();
    ValueAdapter valueAdapter = new ValueAdapter();
    UnitConversion uCon = new UnitConversion();
    public String mainDesc = "-It is assumed that initial speed is zero and the object is in the " +
            "state of pure rolling. \n" +
            "-Final speed is the speed at the bottom of the incline.";
    public String[] ioNames = {"Mass (m)", "Angle", "Friction (f)",
            "Acceleration (a)", "Min. Fric. coeff.", "Height (h)",
            "Length (L)", "Final speed (v)", "Time (t)"};
    /**
     * Unit resources in ioNames order. setDescSol appends the unit string at position i to
     * quantity i.
     */
    public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_angle,
            R.array.units_array_force, R.array.units_array_acceleration,
            R.array.units_array_noUnits,
            R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_speed, R.array.units_array_time,};
    /**
     * General equations, chosen by index in the Eq methods: 0 serves steps 1-3, 1 serves 4-5, 2
     * serves 6-7, 3 serves 8-10, 4 serves 11-13 and 5 serves 14-16.
     */
    public String[] equations = {"$$f=\\frac{mg\\sin\\theta}{1+\\frac{mR^2}{I}}$$",
            "$$a=\\frac{g\\sin\\theta}{1+\\frac{I}{mR^2}}$$",
            "$$\\mu_{min}=\\frac{\\tan\\theta}{1+\\frac{mR^2}{I}}$$",
            "$$h=L\\sin\\theta$$", "$$v^2=2aL$$", "$$v=at$$"};
    public String[] inlineSymbols = {"\\(m\\)", "\\(\\theta\\)", "\\(f\\)",
            "\\(a\\)", "\\(\\mu_{min}\\)", "\\(h\\)", "\\(L\\)", "\\(v\\)", "\\(t\\)"};
    public String[] simpleSymbols = {"m", "\\theta", "f", "a",
            "\\mu_{min}", "h", "L", "v", "t"};
    String solFinal = "";
    String descFinal = "";
    /**
     * Starts as a copy of the caller's flags and is set true as each quantity becomes known, so
     * later formulas in the same pass or a later pass can use it.
     */
    boolean[] givenFlags;
    /**
     * Step ids, appended in the order that formulas succeed. They become the tail of the array
     * that calculate returns.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    String strM;
    String strT;
    String strF;
    String strA;
    String strUm;
    String strH;
    String strL;
    String strV;
    String strTime;
    float mass;
    float angle;
    float sinAngle;
    float friction;
    float acceleration;
    float minFricCoeff;
    float height;
    float speed;
    float length;
    float time;
    /**
     * I/(mR^2) for a solid sphere, 2/5. Its inverse, 5/2, gives the 1 + 5/2 = 3.5 divisor in the
     * friction and minimum-coefficient formulas.
     */
    float inertiaRatio;
    float inverseInertiaRatio;
    float gravity;
    String[] eqWithValues;
    String[] quantities;

    /**
     * inputValues is in ioNames order, with the angle in degrees. The result holds the nine
     * quantities, then the ids of the steps in the order they were applied.
     */
    public float[] calculate(float[] inputValues, boolean[] flags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Cloned so that marking unknowns as known does not change the caller's flags.
        givenFlags = flags.clone();
        float[] ioValues = inputValues.clone();

        float[] solution;

        mass = ioValues[0];
        // Kept in radians for the Math trig calls. It is converted back to degrees only when
        // written into the solution.
        angle = (float) Math.toRadians(ioValues[1]);
        friction = ioValues[2];
        acceleration = ioValues[3];
        minFricCoeff = ioValues[4];
        height = ioValues[5];
        length = ioValues[6];
        speed = ioValues[7];
        time = ioValues[8];

        inertiaRatio = 2.0f / 5;
        inverseInertiaRatio = 5.0f / 2;

        // Set here only when the angle is given. Each angle formula sets sinAngle itself, and
        // every formula that reads it first checks that the angle is known.
        if (givenFlags[1]) {
            sinAngle = (float) Math.sin(angle);
        }

        // The same 9.8 is written literally into the eqWithValues strings, so a change here must
        // be made there too.
        gravity = 9.8f;

        //Calculations begin
        ArrayList<Integer> unsolvedIndices = new ArrayList<Integer>();
        // Collect indices of quantities that were not given

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unsolvedIndices.add(i);
            }
        }

        int index;
        // Holds the nine values plus one slot per unknown. Each successful formula fills exactly
        // one unknown, so the step ids fit. Slots for given quantities stay 0 here.
        solution = new float[ioCount + unsolvedIndices.size()];

        // Repeat the pass so values found later can feed earlier ones

        for (int i = 0; i < unsolvedIndices.size(); i++) {

            // Unknowns are tried in ascending index order. Example with L = 10 and v = 7 given:
            // the first pass finds a = 49/20 = 2.45 (step 11) and t = 7/2.45 ≈ 2.86 (step 16). The
            // second pass finds the angle from a (step 4), then the minimum coefficient (7) and
            // the height (9).
            for (int j = 0; j < unsolvedIndices.size(); j++) {
                // inner loop to run over remaining variables, skipping already found variables


                index = unsolvedIndices.get(j); // next variable to be found

                // Mass is found only from friction, and friction only from mass, so unless one of
                // them is given both stay unsolved.
                if (index == 0 && !found[index]) {
                    find0();
                    // Written even when find0 did not succeed, in which case the slot holds the
                    // input value.
                    solution[index] = mass;
                }
                if (index == 1 && !found[index]) {
                    find1();
                    solution[index] = (float) Math.toDegrees(angle);
                }
                if (index == 2 && !found[index]) {
                    find2();
                    solution[index] = friction;
                }
                if (index == 3 && !found[index]) {
                    find3();
                    solution[index] = acceleration;
                }
                if (index == 4 && !found[index]) {
                    find4();
                    solution[index] = minFricCoeff;
                }
                if (index == 5 && !found[index]) {
                    find5();
                    solution[index] = height;
                }
                if (index == 6 && !found[index]) {
                    find6();
                    solution[index] = length;
                }
                if (index == 7 && !found[index]) {
                    find7();
                    solution[index] = speed;
                }
                if (index == 8 && !found[index]) {
                    find8();
                    solution[index] = time;
                }

            } //j loop ends

        } // i loop ends

        //Adding functions to the solution
        for (int i = 0; i < fundOp.size(); i++) {
            // Step ids are small integers, so storing them as floats keeps them exact.
            solution[ioCount + i] = fundOp.get(i);
        }
        return solution;
    }

    private void find0() {
        //mass

        calcMassFromAngleFriction();
    }


    /**
     * The four formulas run in this order, and each checks found[1], so the first one whose inputs
     * are known sets the angle and the rest do nothing.
     */
    private void find1() {
        //Angle
        calcAngleFromMassFriction();
        calcAngleFromAcceleration();
        calcAngleFromMinFricCoeff();
        calcAngleFromHeightLength();
    }

    private void find2() {
        //friction
        calcFrictionFromMassAngle();
    }

    /**
     * Same first-match order as find1: from the angle, then from L and v, then from v and t.
     */
    private void find3() {
        //accn
        calcAccelerationFromAngle();
        calcAccelerationFromLengthSpeed();
        calcAccelerationFromSpeedTime();
    }

    private void find4() {
        //minFricCoeff
        calcMinFricCoeffFromAngle();
    }

    private void find5() {
        //height
        calcHeightFromAngleLength();
    }

    private void find6() {
        //length
        calcLengthFromHeightAngle();
        calcLengthFromSpeedAcceleration();
    }

    private void find7() {
        //speed
        calcSpeedFromAccelerationLength();
        calcSpeedFromAccelerationTime();
    }

    private void find8() {
        //Time
        calcTimeFromSpeedAcceleration();
    }

    private void calcMassFromAngleFriction() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            // m = 3.5f / (g sinθ). With f = 1 and θ = 30°, m = 3.5 / 4.9 ≈ 0.714. A zero angle
            // makes the float division give Infinity or NaN, not an exception.
            mass = (friction * (inverseInertiaRatio + 1)) / (gravity * sinAngle);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void calcAngleFromMassFriction() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // sinθ = 3.5f / (mg). With m = 1 and f = 2 this is 7 / 9.8 ≈ 0.714, so θ ≈ 45.6°.
            // Math.asin returns NaN if the ratio exceeds 1.
            angle = (float) Math.asin((friction * (inverseInertiaRatio + 1)) / (mass * gravity));
            sinAngle = (float) Math.sin(angle);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void calcFrictionFromMassAngle() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            // With m = 2 and θ = 30°, f = 2 · 9.8 · 0.5 / 3.5 = 2.8.
            friction = (mass * gravity * sinAngle) / (inverseInertiaRatio + 1);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void calcAngleFromAcceleration() {
        if (givenFlags[3] && !found[1]) {
            // From a = g sinθ / 1.4, so sinθ = 1.4a / g. With a = 3.5 this gives 0.5, that is 30°.
            angle = (float) Math.asin((acceleration * (inertiaRatio + 1) / gravity));
            sinAngle = (float) Math.sin(angle);
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }

    private void calcAccelerationFromAngle() {
        if (givenFlags[1] && !found[3]) {
            // With θ = 30°, a = 4.9 / 1.4 = 3.5.
            acceleration = (gravity * sinAngle) / (1 + inertiaRatio);
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void calcAngleFromMinFricCoeff() {
        if (givenFlags[4] && !found[1]) {
            // tanθ = 3.5μ. atan accepts any value, so unlike the asin formulas this one cannot
            // give NaN for a finite input.
            angle = (float) Math.atan(minFricCoeff * (inverseInertiaRatio + 1));
            sinAngle = (float) Math.sin(angle);
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    private void calcMinFricCoeffFromAngle() {
        if (givenFlags[1] && !found[4]) {
            // Uses the radian angle directly. With θ = 30°, μ = 0.577 / 3.5 ≈ 0.165.
            minFricCoeff = (float) (Math.tan(angle) / (inverseInertiaRatio + 1));
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    private void calcAngleFromHeightLength() {
        if (givenFlags[5] && givenFlags[6] && !found[1]) {
            // h / L above 1 makes Math.asin return NaN.
            angle = (float) Math.asin(height / length);
            sinAngle = (float) Math.sin(angle);
            givenFlags[1] = true;
            fundOp.add(8);
            found[1] = true;
        }
    }

    private void calcHeightFromAngleLength() {
        if (givenFlags[1] && givenFlags[6] && !found[5]) {
            height = length * sinAngle;
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }

    private void calcLengthFromHeightAngle() {
        if (givenFlags[1] && givenFlags[5] && !found[6]) {
            // A zero angle makes sinAngle 0, so the division gives Infinity or NaN.
            length = height / sinAngle;
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    private void calcAccelerationFromLengthSpeed() {
        if (givenFlags[6] && givenFlags[7] && !found[3]) {
            // From v² = 2aL. With v = 7 and L = 10, a = 49 / 20 = 2.45.
            acceleration = (speed * speed) / (2 * length);
            givenFlags[3] = true;
            fundOp.add(11);
            found[3] = true;
        }
    }

    private void calcLengthFromSpeedAcceleration() {
        if (givenFlags[3] && givenFlags[7] && !found[6]) {
            length = (speed * speed) / (2 * acceleration);
            givenFlags[6] = true;
            fundOp.add(12);
            found[6] = true;
        }
    }

    private void calcSpeedFromAccelerationLength() {
        if (givenFlags[3] && givenFlags[6] && !found[7]) {
            // If a·L is negative, Math.sqrt returns NaN.
            speed = (float) Math.sqrt(2 * acceleration * length);
            givenFlags[7] = true;
            fundOp.add(13);
            found[7] = true;
        }
    }

    private void calcAccelerationFromSpeedTime() {
        if (givenFlags[7] && givenFlags[8] && !found[3]) {
            // From v = at, starting at rest. A zero time gives Infinity or NaN.
            acceleration = speed / time;
            givenFlags[3] = true;
            fundOp.add(14);
            found[3] = true;
        }
    }

    private void calcSpeedFromAccelerationTime() {
        if (givenFlags[3] && givenFlags[8] && !found[7]) {
            speed = acceleration * time;
            givenFlags[7] = true;
            fundOp.add(15);
            found[7] = true;
        }
    }

    private void calcTimeFromSpeedAcceleration() {
        if (givenFlags[3] && givenFlags[7] && !found[8]) {
            // With v = 7 and a = 2.45, t ≈ 2.86.
            time = speed / acceleration;
            givenFlags[8] = true;
            fundOp.add(16);
            found[8] = true;
        }
    }

    //Main description method of whole class
    public String[] setDescSol(float[] results) {
        int[] funInt;


        //ValueAdapter
        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i < ioUnits.length; i++) {
            // Units go only on the first nine entries; the entries after them are step ids.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strM = quantities[0];
        strT = quantities[1];
        strF = quantities[2];
        strA = quantities[3];
        strUm = quantities[4];
        strH = quantities[5];
        strL = quantities[6];
        strV = quantities[7];
        strTime = quantities[8];

        // Indexed by step id minus one: Eq1 reads entry 0 and Eq16 reads entry 15. Each entry puts
        // in the values of that step's inputs and leaves the quantity being found as its symbol.
        eqWithValues = new String[]{
                "$$" + strF + "=\\frac{m(9.8)\\sin(" + strT + ")}{1+\\frac{5}{2}}$$",
                "$$" + strF + "=\\frac{(" + strM + ")(9.8)\\sin\\theta}{1+\\frac{5}{2}}$$",
                "$$f=\\frac{(" + strM + ")(9.8)\\sin(" + strT + ")}{1+\\frac{5}{2}}$$",

                "$$" + strA + "=\\frac{(9.8)\\sin\\theta}{1+\\frac{2}{5}}$$",
                "$$a=\\frac{(9.8)\\sin(" + strT + ")}{1+\\frac{2}{5}}$$",

                "$$" + strUm + "=\\frac{\\tan\\theta}{1+\\frac{5}{2}}$$",
                "$$\\mu_{min}=\\frac{\\tan(" + strT + ")}{1+\\frac{5}{2}}$$",

                "$$" + strH + "=(" + strL + ")\\sin\\theta$$",
                "$$h=(" + strL + ")\\sin(" + strT + ")$$",
                "$$" + strH + "=L\\sin(" + strT + ")$$",

                "$$(" + strV + ")^2=2a(" + strL + ")$$",
                "$$(" + strV + ")^2=2(" + strA + ")L$$",
                "$$v^2=2(" + strA + ")(" + strL + ")$$",

                "$$" + strV + "=a(" + strTime + ")$$",
                "$$v=(" + strA + ")(" + strTime + ")$$",
                "$$" + strV + "=(" + strA + ")t$$",
        };


        // results must hold at least ioCount entries, or this array size is negative and throws.
        funInt = new int[results.length - ioCount];
        //extract the step ids stored after the quantities

        for (int i = ioCount; i < results.length; i++) {
            // Turns the float step ids stored by calculate back into ints.
            funInt[i - ioCount] = (int) results[i];
        }

        for (int i = 0; i < funInt.length; i++) {

            // For step descriptions
            if (funInt.length > 1) {
                // Labels appear only when there is more than one step. They are numbered by
                // position, so ids 5 then 7 become Step 1 and Step 2.
                if (funInt[i] > 0) {
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }

            // i: step-wise iterator

            if (funInt[i] == 1) {
                // Each Eq method returns a pair: the worded explanation, then the calculation
                // line. Ids outside 1-16 add nothing.
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (funInt[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];

            } else if (funInt[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];

            } else if (funInt[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];

            } else if (funInt[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];

            } else if (funInt[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];

            } else if (funInt[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];

            } else if (funInt[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];

            } else if (funInt[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];

            } else if (funInt[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];

            } else if (funInt[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];

            } else if (funInt[i] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];

            } else if (funInt[i] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];

            } else if (funInt[i] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];

            } else if (funInt[i] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];

            } else if (funInt[i] == 16) {
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            }
        }
        // Puts a bold heading before each accumulated text.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1() {
        // Arguments: indices of the inputs (angle, friction), index of the result (mass), general
        // equation 0 and substituted entry 0, matching step 1 in calcMassFromAngleFriction.
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0,
                equations, 0, 0,
                quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1,
                equations, 0, 1,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2,
                equations, 0, 2,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        // Uses general equation 1, the acceleration formula, here solved for the angle from
        // acceleration, as in step 4.
        return sGen.descGen(inlineSymbols, new int[]{3}, 1,
                equations, 1, 3,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{1}, 3,
                equations, 1, 4,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{4}, 1,
                equations, 2, 5,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{1}, 4,
                equations, 2, 6,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        // Inputs height and length give the angle through h = L sinθ, matching step 8.
        return sGen.descGen(inlineSymbols, new int[]{5, 6}, 1,
                equations, 3, 7,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{1, 6}, 5,
                equations, 3, 8,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 6,
                equations, 3, 9,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        // Inputs L and v give the acceleration through v² = 2aL, matching step 11.
        return sGen.descGen(inlineSymbols, new int[]{6, 7}, 3,
                equations, 4, 10,
                quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{3, 7}, 6,
                equations, 4, 11,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{3, 6}, 7,
                equations, 4, 12,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{7, 8}, 3,
                equations, 5, 13,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{3, 8}, 7,
                equations, 5, 14,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {
        // Inputs a and v give the time through v = at, matching step 16, the last entry in
        // eqWithValues.
        return sGen.descGen(inlineSymbols, new int[]{3, 7}, 8,
                equations, 5, 15,
                quantities, simpleSymbols, eqWithValues);
    }
}
