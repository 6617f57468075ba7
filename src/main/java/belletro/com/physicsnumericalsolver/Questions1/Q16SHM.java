/*
 * Solves simple harmonic motion problems over eight quantities and builds a step-by-step LaTeX
 * explanation of how each unknown was found. calculate takes readings and given-flags in one fixed
 * index order and tries formula routes for each unknown until the chain settles. It returns the
 * values followed by a numeric code for each route that fired. setDescSol reads that same array
 * back, formats the quantities with units, and turns each code into explanation and calculation
 * text through StringGenerator.descGen. The route methods pass results to each other only through
 * the quantity fields, givenFlags, found and fundOp.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q16SHM {
    /**
     * Working values of the eight quantities. phase is held in radians while solving.
     */
    float displacement, velocity, acceleration, amplitude, omega, time, phase, frequency;
    /**
     * found marks the quantities solved in the current call. givenFlags starts as the caller's
     * choices and is set true as each value is derived, so a later route can use that value as an
     * input.
     */
    boolean[] found, givenFlags;
    public String mainDesc = "-If the particle is at mean position at t = 0, phase angle = 0 degrees." +
            "\n-If the particle is at extreme position at t = 0, phase angle = 90 degrees." +
            "\n-At mean position, a = 0 and v is maximum." +
            "\n-At extreme position, v = 0 and a is maximum.";
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    String[] quantities, eqWithValues;
    /**
     * Step codes 1 to 14, in the order the routes succeed. calculate appends them after the eight
     * values, and setDescSol maps each one back to its describe method.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    /**
     * The number of quantities, and also the offset where step codes begin in the arrays passed
     * between calculate and setDescSol.
     */
    public int ioCount = 8;
    String strX, strV, strAC, strA, strW, strT, strP, strF;
    /**
     * The symbol arrays, ioNames, ioUnits, readings and flags all share one index order: 0 x, 1 v,
     * 2 a, 3 A, 4 omega, 5 t, 6 phi, 7 f.
     */
    public String[] inlineSymbols = {"\\(x\\)", "\\(v\\)", "\\(a\\)", "\\(A\\)", "\\(\\omega\\)", "\\(t\\)", "\\(\\phi\\)", "\\(f\\)"};
    public String [] simpleSymbols = {"x", "v", "a", "A", "\\omega", "t", "\\phi", "f"};
    /**
     * Equation index 0 is displacement, 1 velocity, 2 acceleration and 3 omega from frequency.
     * Each describe method passes one of these to descGen.
     */
    public String[] equations = {"$$x= A\\sin[(\\omega)t+\\phi]$$",
            "$$v=A\\omega\\cos[(\\omega)t+\\phi]$$",
            "$$a=-(\\omega)^2x$$",
            "$$\\omega=2\\pi(f)$$"
    };
    public String [] ioNames = { "Displacement", "Velocity", "Acceleration", "Amplitude", "Angular frequency", "Time", "Phase Angle", "Frequency",};
    /**
     * Resource ids of the unit lists, one per quantity. Amplitude shares the length list with
     * displacement.
     */
    public int [] ioUnits = {R.array.units_array_length,
            R.array.units_array_speed,
            R.array.units_array_acceleration,
            R.array.units_array_length,
            R.array.units_array_angFreq,
            R.array.units_array_time,
            R.array.units_array_angle,
            R.array.units_array_frequency};

    /**
     * Returns ioCount plus the number of unknowns slots. Only the slots of unknowns among the
     * first eight are written, with phase in degrees, and the rest hold step codes in order.
     * outputFlags is not read.
     */
    public float[] calculate(float[] inputReading, boolean[] flagsFromRadioButtons, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Cloned because the route methods set entries of givenFlags to true, which would
        // otherwise change the caller's array.
        givenFlags = flagsFromRadioButtons.clone();
        float[] reading = inputReading.clone();
        this.displacement = reading[0];
        this.velocity = reading[1];
        this.acceleration = reading[2];
        this.amplitude = reading[3];
        this.omega = reading[4];
        this.time = reading[5];
        // Phase is read in degrees, but Math.sin and Math.cos need radians. The result is
        // converted back when stored.
        this.phase = (float) Math.toRadians(reading[6]);
        this.frequency = reading[7];
        ArrayList<Integer> remaining = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]){
                remaining.add(i);//get the indices of ip values needed to be calculated
            }
        }
        // Sized on the basis that each solved unknown adds exactly one step code.
        float[] results = new float[ioCount+remaining.size()];
        //get the fundamental operations needed
        for (int i = 0; i < remaining.size(); i++) {//the number of steps equals the number of unknowns
            //try every still-unknown ip once per pass
            for (int j = 0; j < remaining.size(); j++) {
                // Example: given A = 2, omega = 3, t = 0 and phi = 90, remaining is [0, 1, 2, 7].
                // Pass one gives x = 2 sin(pi/2) = 2 (code 1) and v = 2*3*cos(pi/2), about 0 (code
                // 6). It then gives a = -9*2 = -18 (code 11), because x was just marked given, and
                // f = 3/6.2832, about 0.477 (code 14).
                int unknown = remaining.get(j);//store the index of an ip
                // Repeated passes are needed when an unknown depends on one listed after it. With
                // only a and f given, pass one finds no route for x and then sets omega = 6.2832 f
                // (code 13). Pass two then gets x = -a/omega^2 (code 10).
                if (unknown == 0 && !found[unknown]) {
                    findDisplacement();
                    results[unknown] = displacement;
                }
                if (unknown == 1 && !found[unknown]) {

                    findVelocity();
                    results[unknown] = velocity;
                }
                if (unknown == 2 && !found[unknown]) {
                    findAcceleration();
                    results[unknown] = acceleration;
                }
                if (unknown == 3 && !found[unknown]) {
                    findAmplitude();
                    results[unknown] = amplitude;
                }
                if (unknown == 4 && !found[unknown]) {
                    findAngularFrequency();
                    results[unknown] = omega;
                }
                if (unknown == 5 && !found[unknown]) {
                    findTime();
                    results[unknown] = time;
                }
                if (unknown == 6 && !found[unknown]) {
                    findPhase();
                    // Converted back to degrees so the output uses the same unit as the input
                    // reading.
                    results[unknown] = (float) Math.toDegrees(phase);
                }
                if (unknown == 7 && !found[unknown]) {
                    findFrequency();
                    results[unknown] = frequency;
                }
            }
        }
        // Step codes go right after the eight value slots, where setDescSol expects them.
        for (int i = 0; i < fundOp.size(); i++) {
            results[ioCount+i] = fundOp.get(i);
        }
        return results;
    }

    /**
     * Both routes are tried. If both conditions hold, the first one sets the value and records its
     * step code, and found[0] blocks the second.
     */
    private void findDisplacement() {
        displacementFromAmplitude();
        displacementFromAcceleration();
    }

    /**
     * There is only one route. velocityFromAmplitude does not check found[1] itself and relies on
     * calculate calling it only while velocity is unsolved.
     */
    private void findVelocity() {
        velocityFromAmplitude();
    }

    private void findAcceleration() {
        accelerationFromDisplacement();
    }

    /**
     * Amplitude comes from displacement first. Failing that, it comes from velocity, and found[3]
     * stops a second assignment.
     */
    private void findAmplitude() {
        amplitudeFromDisplacement();
        amplitudeFromVelocity();
    }

    /**
     * As in findDisplacement, the first route whose inputs are known sets omega, and found[4]
     * blocks the rest.
     */
    private void findAngularFrequency() {
        omegaFromDisplacement();
        omegaFromAcceleration();
        omegaFromFrequency();
    }

    /**
     * The displacement route is tried before the velocity route, with found[5] guarding the
     * second.
     */
    private void findTime() {
        timeFromDisplacement();
        timeFromVelocity();
    }

    /**
     * Same order as findTime. Either route leaves phase in radians.
     */
    private void findPhase() {
        phaseFromDisplacement();
        phaseFromVelocity();
    }

    /**
     * Needs omega to be given or already derived earlier in the call.
     */
    private void findFrequency() {
        frequencyFromOmega();
    }
    /**
     * x = A sin(omega t + phi). It needs A, omega, t and phi, and records code 1.
     */
    private void displacementFromAmplitude() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[0]) {
            displacement = (float) (amplitude * Math.sin(omega * time + phase));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * A = x / sin(omega t + phi). For example, x = 1 with omega t + phi = pi/6 gives A = 2. A zero
     * sine yields an infinite or NaN float.
     */
    private void amplitudeFromDisplacement() {
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[3]) {
            amplitude = (float) (displacement / Math.sin(omega * time + phase));
            givenFlags[3] = true;
            fundOp.add(2);
            found[3] = true;
        }
    }

    /**
     * Math.asin returns only the principal value in [-pi/2, pi/2], so one branch of solutions is
     * used. If x/A is outside [-1, 1] the result is NaN, and t = 0 gives an infinite or NaN omega.
     * Example: x = 1, A = 2, phi = 0, t = 1 gives asin(0.5) = 0.5236, so omega = 0.5236.
     */
    private void omegaFromDisplacement() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[5] && givenFlags[6] && !found[4]) {
            omega = (float) ((Math.asin(displacement / amplitude) - phase) / time);
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    /**
     * Same inversion as omegaFromDisplacement but solved for t. A zero omega gives an infinite or
     * NaN time.
     */
    private void timeFromDisplacement() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[5]) {
            time = (float) ((Math.asin(displacement / amplitude) - phase) / omega);
            givenFlags[5] = true;
            fundOp.add(4);
            found[5] = true;
        }
    }

    /**
     * phi = asin(x/A) - omega t, in radians. x/A must lie in [-1, 1] or the result is NaN.
     */
    private void phaseFromDisplacement() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[6]) {
            phase = (float) (Math.asin(displacement / amplitude) - omega * time);
            givenFlags[6] = true;
            fundOp.add(5);
            found[6] = true;
        }
    }

    /**
     * v = A omega cos(omega t + phi), recorded as code 6.
     */
    private void velocityFromAmplitude() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6]) {
            velocity = (float) (amplitude * omega * Math.cos(omega * time + phase));
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    /**
     * A = v / (omega cos(omega t + phi)). A zero omega or a zero cosine gives an infinite or NaN
     * amplitude.
     */
    private void amplitudeFromVelocity() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[3]) {
            amplitude = (float) (velocity / (omega * Math.cos(omega * time + phase)));
            givenFlags[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    /**
     * Math.acos returns the principal value in [0, pi], and v/(A omega) must lie in [-1, 1] or the
     * result is NaN.
     */
    private void timeFromVelocity() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[5]) {
            time = (float) ((Math.acos(velocity / (amplitude * omega)) - phase) / omega);
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    /**
     * phi = acos(v/(omega A)) - omega t, using the same principal-value range as timeFromVelocity.
     */
    private void phaseFromVelocity() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[6]) {
            phase = (float) (Math.acos(velocity / (omega * amplitude)) - omega * time);
            givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    /**
     * x = -a/omega^2, using only a and omega. For example, a = -18 and omega = 3 give x = 2.
     */
    private void displacementFromAcceleration() {
        if (givenFlags[2] && givenFlags[4] && !found[0]) {
            displacement = -acceleration / (omega * omega);
            givenFlags[0] = true;
            fundOp.add(10);
            found[0] = true;
        }
    }

    /**
     * a = -omega^2 x. For example, omega = 3 and x = 2 give a = -18.
     */
    private void accelerationFromDisplacement() {
        if (givenFlags[0] && givenFlags[4]) {
            acceleration = -omega * omega * displacement;
            givenFlags[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }

    /**
     * omega = sqrt(-a/x), which is NaN when a and x have the same sign and are nonzero. For
     * example, a = -18 and x = 2 give omega = 3.
     */
    private void omegaFromAcceleration() {
        if (givenFlags[0] && givenFlags[2] && !found[4]) {
            omega = (float) Math.sqrt(-acceleration / displacement);
            givenFlags[4] = true;
            fundOp.add(12);
            found[4] = true;
        }
    }

    /**
     * 6.2832 is 2 pi to four decimals, as in equations[3]. For example, f = 1 gives omega =
     * 6.2832.
     */
    private void omegaFromFrequency() {
        if (givenFlags[7] && !found[4]) {
            omega = (float) (frequency * 6.2832);
            givenFlags[4] = true;
            fundOp.add(13);
            found[4] = true;
        }
    }
    /**
     * Inverse of omegaFromFrequency. For example, omega = 6.2832 gives f = 1.
     */
    private void frequencyFromOmega() {
        if (givenFlags[4]) {
            frequency = (float) (omega / 6.2832);
            givenFlags[7] = true;
            fundOp.add(14);
            found[7] = true;
        }
    }

    /**
     * Explanation and calculation text, accumulated step by step by setDescSol.
     */
    String solFinal = "", descFinal = "";

    /**
     * Takes calculate's output, with values in slots 0 to 7 and step codes after them. Returns a
     * two-element array holding the explanation text and the calculation text.
     */
    public String[] setDescSol(float[] inputsAndOps) {
        // Only the first ioUnits.length entries get a unit string appended.
        quantities = valueAdapter.valueGen(inputsAndOps);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strX = quantities[0];
        strV = quantities[1];
        strAC = quantities[2];
        strA = quantities[3];
        strW = quantities[4];
        strT = quantities[5];
        strP = quantities[6];
        strF = quantities[7];
        // Entry k-1 serves step code k. Each entry fills in every input value and leaves the
        // solved symbol unfilled: entry 0 leaves x, entry 1 leaves A, and entry 9 leaves x in the
        // acceleration equation.
        eqWithValues = new String[]{
                "$$x= (" + strA + ")\\sin[(" + strW + ")(" + strT + ")+" + strP + "]$$",
                "$$" + strX + "= A\\sin[(" + strW + ")(" + strT + ")+" + strP + "]$$",
                "$$" + strX + "= (" + strA + ")\\sin[(\\omega)(" + strT + ")+" + strP + "]$$",
                "$$" + strX + "= (" + strA + ")\\sin[(" + strW + ")(t)+" + strP + "]$$",
                "$$" + strX + "= (" + strA + ")\\sin[(" + strW + ")(" + strT + ")+\\phi]$$",
                "$$v=(" + strA + ")(" + strW + ")\\cos[(" + strW + ")(" + strT + ")+" + strP + "]$$",
                "$$" + strV + "=A(" + strW + ")\\cos[(" + strW + ")(" + strT + ")+" + strP + "]$$",
                "$$" + strV + "=(" + strA + ")(" + strW + ")\\cos[(" + strW + ")(t)+" + strP + "]$$",
                "$$" + strV + "=(" + strA + ")(" + strW + ")\\cos[(" + strW + ")(" + strT + ")+\\phi]$$",
                "$$" + strAC + "=-(" + strW + ")^2x$$",
                "$$a=-(" + strW + ")^2(" + strX + ")$$",
                "$$" + strAC + "=-(\\omega)^2(" + strX + ")$$",
                "$$\\omega=2\\pi(" + strF + ")$$",
                "$$" + strW + "=2\\pi(f)$$"};

        // Recovers the integer step codes from the float slots after the eight values.
        int[] steps = new int[inputsAndOps.length - ioCount];
        for (int i = ioCount; i < inputsAndOps.length; i++) {
            steps[i - ioCount] = (int) inputsAndOps[i];
        }
        for (int i = 0; i < steps.length; i++) {
            // Step labels appear only when there is more than one step. A zero code matches no
            // branch below and adds neither a label nor text.
            if (steps.length > 1 && steps[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each branch calls its describe method twice, taking the explanation part from one
            // call and the calculation part from the other.
            if (steps[i] == 1) {
                descFinal = descFinal + STRx0F0_3456()[0];
                solFinal = solFinal + STRx0F0_3456()[1];
            } else if (steps[i] == 2) {
                descFinal = descFinal + STRA3F0_0456()[0];
                solFinal = solFinal + STRA3F0_0456()[1];
            } else if (steps[i] == 3) {
                descFinal = descFinal + describeOmegaFromDisplacement()[0];
                solFinal = solFinal + describeOmegaFromDisplacement()[1];
            } else if (steps[i] == 4) {
                descFinal = descFinal + describeTimeFromDisplacement()[0];
                solFinal = solFinal + describeTimeFromDisplacement()[1];
            } else if (steps[i] == 5) {
                descFinal = descFinal + describePhaseFromDisplacement()[0];
                solFinal = solFinal + describePhaseFromDisplacement()[1];
            } else if (steps[i] == 6) {
                descFinal = descFinal + describeVelocityFromAmplitude()[0];
                solFinal = solFinal + describeVelocityFromAmplitude()[1];
            } else if (steps[i] == 7) {
                descFinal = descFinal + describeAmplitudeFromVelocity()[0];
                solFinal = solFinal + describeAmplitudeFromVelocity()[1];
            } else if (steps[i] == 8) {
                descFinal = descFinal + describeTimeFromVelocity()[0];
                solFinal = solFinal + describeTimeFromVelocity()[1];
            } else if (steps[i] == 9) {
                descFinal = descFinal + describePhaseFromVelocity()[0];
                solFinal = solFinal + describePhaseFromVelocity()[1];
            } else if (steps[i] == 10) {
                descFinal = descFinal + describeDisplacementFromAcceleration()[0];
                solFinal = solFinal + describeDisplacementFromAcceleration()[1];
            } else if (steps[i] == 11) {
                descFinal = descFinal + describeAccelerationFromDisplacement()[0];
                solFinal = solFinal + describeAccelerationFromDisplacement()[1];
            } else if (steps[i] == 12) {
                descFinal = descFinal + describeOmegaFromAcceleration()[0];
                solFinal = solFinal + describeOmegaFromAcceleration()[1];
            } else if (steps[i] == 13) {
                descFinal = descFinal + describeOmegaFromFrequency()[0];
                solFinal = solFinal + describeOmegaFromFrequency()[1];
            } else if (steps[i] == 14) {
                descFinal = descFinal + describeFrequencyFromOmega()[0];
                solFinal = solFinal + describeFrequencyFromOmega()[1];
            }
        }
        return new String[] {"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }
    public String[] STRx0F0_3456() {
        // The arguments are the input indices (the same flags displacementFromAmplitude checks),
        // target index 0, equations[0] and eqWithValues[0].
        return sGen.descGen(inlineSymbols, new int[]{3, 4, 5, 6}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public String[] STRA3F0_0456() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 5, 6}, 3, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeOmegaFromDisplacement() {
        // Uses eqWithValues[2], where omega is the symbol left unfilled.
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 5, 6}, 4, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeTimeFromDisplacement() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 4, 6}, 5, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describePhaseFromDisplacement() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 4, 5}, 6, equations, 0, 4, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeVelocityFromAmplitude() {
        return sGen.descGen(inlineSymbols, new int[]{3, 4, 5, 6}, 1, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeAmplitudeFromVelocity() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 5, 6}, 3, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeTimeFromVelocity() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3, 4, 6}, 5, equations, 1, 7, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describePhaseFromVelocity() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3, 4, 5}, 6, equations, 1, 8, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeDisplacementFromAcceleration() {
        // Two-input routes pass only a and omega, matching the flags displacementFromAcceleration
        // checks.
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 0, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeAccelerationFromDisplacement() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4}, 2, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeOmegaFromAcceleration() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 4, equations, 2, 11, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeOmegaFromFrequency() {
        // Single-input routes use equations[3]. Entries 12 and 13 of eqWithValues leave omega and
        // f unfilled respectively.
        return sGen.descGen(inlineSymbols, new int[]{7}, 4, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }
    private String[] describeFrequencyFromOmega() {
        return sGen.descGen(inlineSymbols, new int[]{4}, 7, equations, 3, 13, quantities, simpleSymbols, eqWithValues);
    }
}
