/*
 * Solves damped simple harmonic motion problems over eight quantities linked by three relations:
 * amplitude decay A'=Ae^{-bt/2m}, the damped angular frequency, and total energy from k and A'.
 * calculate takes the values and flags marking which are given, then sweeps the unknowns
 * repeatedly, letting each solver run once its inputs are known. Each solver that fires records an
 * equation ID in fundOp, and those IDs are appended after the eight values in the returned array.
 * setDescSol reads that array back and turns the IDs into step-by-step explanation and calculation
 * LaTeX through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q284DampledSHM {

    /**
     * Marks quantities solved in the current calculate call, so each unknown is written by at most
     * one equation even when its find method tries two.
     */
    boolean[] found;
    float mass;
    float angularFreq;
    float springConstant;
    float ampAtTime;
    float initialAmp;
    float time;
    float damping;
    float totalEnergy;

    /**
     * Working copy of the input flags; every solver sets its own index to true, which is how a
     * solved value becomes an input for solvers that run later.
     */
    boolean[] givenFlags;

    StringGenerator sGen = new StringGenerator();

    UnitConversion uCon = new UnitConversion();

    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Damping might be large enough to stop any oscillation. There will be no answer for Ang. Freq.";

    /**
     * Equation IDs 1 to 11 in the order the solvers fired; ID n is rendered by EqN in setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * Index order shared by every parallel array here: 0 mass, 1 angular frequency, 2 spring
     * constant, 3 amplitude at t, 4 initial amplitude, 5 damping, 6 time, 7 total energy.
     */
    public int ioCount = 8;

    public String[] inlineSymbols = new String[]{"\\(m\\)", "\\(\\omega'\\)", "\\(k\\)", "\\(A'\\)", "\\(A\\)",
            "\\(b\\)", "\\(t\\)", "\\(TE\\)"};

    public String[] simpleSymbols = new String[]{"m", "\\omega'", "k", "A'", "A",
            "b", "t", "TE"};

    /**
     * General forms only; the second-to-last descGen argument in each EqN picks one of these
     * three.
     */
    public String[] equations = new String[]{"$$A'=Ae^{\\frac{-bt}{2m}}$$",
            "$$\\omega'= \\sqrt{\\frac{k}{m}-\\frac{b^2}{4m^2}}$$",
            "$$TE= \\frac{1}{2}kA'^2$$"};

    public String[] ioNames = new String[]{"Mass (m)", "Ang. Freq.", "Spring constant (k)", "Amp. at t",
            "Init. Amp. (A)", "Damping Constant (b)", "Time (t)", "Total Energy (TE)"};

    /**
     * Android array resource IDs, one per quantity in ioCount order; setDescSol appends the
     * matching unit string to each formatted value.
     */
    public int[] ioUnits = new int[]{R.array.units_array_mass, R.array.units_array_angFreq,
            R.array.units_array_force_perUnitL, R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_massByTime, R.array.units_array_time, R.array.units_array_energy};

    String strAn, strB, strE, strA, strM, strW, strK, strT;
    String solFinal = "";
    String descFinal = "";
    /**
     * Eleven substituted equations, where entry n-1 belongs to equation ID n and leaves the
     * solved-for symbol unsubstituted.
     */
    String[] eqWithValues;
    String[] quantities;

    public float[] calculate(float[] givenVals, boolean[] cbInput, boolean[] outputFlags) {
        found = new boolean[ioCount];

        givenFlags = cbInput.clone();
        float[] io = givenVals.clone();
        mass = io[0];
        angularFreq = io[1];
        springConstant = io[2];
        ampAtTime = io[3];
        initialAmp = io[4];
        damping = io[5];
        time = io[6];
        totalEnergy = io[7];

        //Populate the array with the position of the outputs.
        //Leave the inputs
        ArrayList<Integer> posArr = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                posArr.add(i);
            }
        }

        // The first eight slots hold the values; one extra slot per unknown holds an equation ID.
        // With two unknowns the array has ten slots, and any unused ID slot stays 0.
        float[] output = new float[ioCount + posArr.size()];


        // The sweep repeats once per unknown so a value solved late in one pass can feed an
        // earlier index in the next. Given k, A, b, t and TE, pass one fails for mass and ω' but
        // gets A' from energy (ID 10), and pass two then gets mass (ID 1) and ω' (ID 6).
        for (int i = 0; i < posArr.size(); i++) {
            for (int j = 0; j < posArr.size(); j++) {
                int Index = posArr.get(j);
                if (Index == 0 && !found[Index]) {
                    find0();
                    // Written even when no solver fired, in which case the slot just repeats the
                    // value passed in for this index.
                    output[Index] = mass;
                }

                if (Index == 1 && !found[Index]) {
                    find1();
                    output[Index] = angularFreq;
                }

                if (Index == 2 && !found[Index]) {
                    find2();
                    output[Index] = springConstant;
                }

                if (Index == 3 && !found[Index]) {
                    find3();
                    output[Index] = ampAtTime;
                }

                if (Index == 4 && !found[Index]) {
                    find4();
                    output[Index] = initialAmp;
                }

                if (Index == 5 && !found[Index]) {
                    find5();
                    output[Index] = damping;
                }

                if (Index == 6 && !found[Index]) {
                    find6();
                    output[Index] = time;
                }

                if (Index == 7 && !found[Index]) {
                    find7();
                    output[Index] = totalEnergy;
                }
            }
        }

        //Append the IDs of the equations used, after the main values.

        for (int m = 0; m < fundOp.size(); m++) {
            output[ioCount + m] = fundOp.get(m);
        }

        return output;
    }

    private void find0() {
        computeMass();
    }

    private void find1() {
        computeAngularFrequency();
    }

    /**
     * The two solvers are tried in this order and both check found[2], so the frequency-based rule
     * wins whenever both sets of inputs are known.
     */
    private void find2() {
        computeSpringConstant();
        computeSpringConstantFromEnergy();
    }

    private void find3() {
        computeAmplitudeAtTime();
        computeAmplitudeFromEnergy();
    }

    private void find4() {
        computeInitialAmplitude();
    }

    private void find5() {
        computeDamping();
        computeDampingFromSpringConstant();
    }

    private void find6() {
        computeTime();
    }

    private void find7() {
        computeTotalEnergy();
    }

    private void computeMass() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[0]) {
            // From ln(A/A') = bt/2m. With b=0.2, t=10, A=2 and A'=1: 2/(2·0.693) ≈ 1.443. When A
            // equals A', the logarithm is 0 and the float result becomes infinite or NaN.
            mass = (float) ((double) (damping * time) / (2 * Math.log(initialAmp / ampAtTime)));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeAmplitudeAtTime() {
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[3]) {
            // With A=2, b=0.2, t=10 and m=1 the exponent is -1, so A' ≈ 2·0.368 ≈ 0.736.
            ampAtTime = (float) ((double) (initialAmp) * Math.exp((double) (-damping * time / (2 * mass))));
            givenFlags[3] = true;
            fundOp.add(2);
            found[3] = true;
        }
    }

    private void computeInitialAmplitude() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[5] && givenFlags[6] && !found[4]) {
            // Dividing by the decay factor inverts computeAmplitudeAtTime: with the numbers above,
            // 0.736/0.368 gives A back as 2.
            initialAmp = (float) ((double) (ampAtTime) / Math.exp((double) (-damping * time / (2 * mass))));
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    private void computeDamping() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[5]) {
            // Solves the decay relation for b: b = 2m·ln(A/A')/t, so a zero time gives an infinite
            // or NaN result.
            damping = (float) ((double) (2 * mass) * Math.log(initialAmp / ampAtTime) / time);
            givenFlags[5] = true;
            fundOp.add(4);
            found[5] = true;
        }
    }

    private void computeTime() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[6]) {
            // Same rearrangement as computeDamping with b and t swapped, so it needs a nonzero
            // damping.
            time = (float) ((double) (2 * mass) * Math.log(initialAmp / ampAtTime) / damping);
            givenFlags[6] = true;
            fundOp.add(5);
            found[6] = true;
        }
    }

    private void computeAngularFrequency() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[5] && !found[1]) {
            // A negative radicand, when damping outweighs the spring, gives NaN; mainDesc warns
            // about this case. With k=4, m=1 and b=2: sqrt(4 − 1) ≈ 1.732.
            angularFreq = (float) Math.sqrt((double) (springConstant / mass - damping * damping / (4 * mass * mass)));
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    private void computeSpringConstant() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[5] && !found[2]) {
            // Squares the frequency relation and solves for k: k = ω'²m + b²/4m. With ω'=1.732,
            // m=1 and b=2 this gives 3 + 1 = 4.
            springConstant = angularFreq * angularFreq * mass + damping * damping / (4 * mass);
            givenFlags[2] = true;
            fundOp.add(7);
            found[2] = true;
        }
    }

    private void computeDampingFromSpringConstant() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[5]) {
            // Solves the frequency relation for b: b = 2·sqrt(km − m²ω'²). With k=4, m=1 and
            // ω'=1.732 this is 2·sqrt(1) = 2. The result is NaN if ω' is too large for k and m.
            damping = (float) (2.0 * Math.sqrt((double) (springConstant * mass - mass * mass * angularFreq * angularFreq)));
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void computeSpringConstantFromEnergy() {
        if (givenFlags[3] && givenFlags[7] && !found[2]) {
            // The energy relation here uses the amplitude at t, not the initial one: k = 2TE/A'².
            springConstant = 2 * totalEnergy / (ampAtTime * ampAtTime);
            givenFlags[2] = true;
            fundOp.add(9);
            found[2] = true;
        }
    }

    private void computeAmplitudeFromEnergy() {
        if (givenFlags[2] && givenFlags[7] && !found[3]) {
            // Inverse of the energy relation: A' = sqrt(2TE/k). For example, TE=2 and k=4 give A'
            // = 1.
            ampAtTime = (float) Math.sqrt((double) (2 * totalEnergy / springConstant));
            givenFlags[3] = true;
            fundOp.add(10);
            found[3] = true;
        }
    }

    private void computeTotalEnergy() {
        if (givenFlags[2] && givenFlags[3] && !found[7]) {
            // TE = ½kA'². For example, k=4 and A'=1 give TE = 2.
            totalEnergy = springConstant * ampAtTime * ampAtTime / 2;
            givenFlags[7] = true;
            fundOp.add(11);
            found[7] = true;
        }
    }

    /**
     * Expects the array returned by calculate: eight values, then the equation IDs. Only the first
     * eight entries get unit strings, because the loop runs over ioUnits.
     */
    public String[] setDescSol(float[] values) {
        quantities = valueAdapter.valueGen(values);

        //Add the unit string to each quantity
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strM = quantities[0];
        strW = quantities[1];
        strK = quantities[2];
        strAn = quantities[3];
        strA = quantities[4];
        strB = quantities[5];
        strT = quantities[6];
        strE = quantities[7];

        eqWithValues = new String[]{
                "$$" + strAn + "=(" + strA + ")e^{\\frac{-(" + strB + ")(" + strT + ")}{2m}}$$",
                "$$A'=(" + strA + ")e^{\\frac{-(" + strB + ")(" + strT + ")}{2(" + strM + ")}}$$",
                "$$" + strAn + "=Ae^{\\frac{-(" + strB + ")(" + strT + ")}{2(" + strM + ")}}$$",
                "$$" + strAn + "=(" + strA + ")e^{\\frac{-b(" + strT + ")}{2(" + strM + ")}}$$",
                "$$" + strAn + "=(" + strA + ")e^{\\frac{-(" + strB + ")t}{2(" + strM + ")}}$$",
                "$$\\omega'= \\sqrt{\\frac{" + strK + "}{" + strM + "}-\\frac{(" + strB + ")^2}{4(" + strM + ")^2}}$$",
                "$$" + strW + "= \\sqrt{\\frac{k}{" + strM + "}-\\frac{(" + strB + ")^2}{4(" + strM + ")^2}}$$",
                "$$" + strW + "= \\sqrt{\\frac{" + strK + "}{" + strM + "}-\\frac{b^2}{4(" + strM + ")^2}}$$",
                "$$" + strE + "= \\frac{1}{2}k(" + strAn + ")^2$$",
                "$$" + strE + "= \\frac{1}{2}(" + strK + ")A'^2$$",
                "$$TE= \\frac{1}{2}(" + strK + ")(" + strAn + ")^2$$"
        };

        // Casts the trailing ID slots back to ints; a 0 left in an unused slot matches no branch
        // below and adds nothing.
        int[] eqOutOfOut = new int[values.length - ioCount];

        for (int i = ioCount; i < values.length; i++) {
            eqOutOfOut[i - ioCount] = (int) values[i];
        }

        //Generate each individual step and push into a string
        for (int i = 0; i < eqOutOfOut.length; i++) {
            // Step headings appear only when there is more than one ID slot. Because they are
            // numbered by slot position, a 0 slot leaves a gap in the numbering.
            if (eqOutOfOut.length > 1 && eqOutOfOut[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }

            if (eqOutOfOut[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (eqOutOfOut[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (eqOutOfOut[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (eqOutOfOut[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (eqOutOfOut[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (eqOutOfOut[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (eqOutOfOut[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (eqOutOfOut[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (eqOutOfOut[i] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (eqOutOfOut[i] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (eqOutOfOut[i] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            }
        }

        //Add headings for desc and sol
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Each EqN passes descGen the same inputs its solver checks, the index of the quantity it
     * solved, the general equation to use and the matching eqWithValues entry. Here those are the
     * decay inputs, mass, equation 0 and entry 0.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{3, 4, 5, 6}, 0,
                equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 5, 6}, 3,
                equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 5, 6}, 4,
                equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 4, 6}, 5,
                equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 4, 5}, 6,
                equations, 0, 4, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Frequency equation, solving for ω' from mass, k and damping.
     */
    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 5}, 1,
                equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 5}, 2,
                equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 5,
                equations, 1, 7, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Energy equation, solving for k from A' and TE.
     */
    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{3, 7}, 2,
                equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{2, 7}, 3,
                equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Energy equation, solving for TE from k and A'.
     */
    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 7,
                equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }
}
