package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solver for a string with only odd harmonics. All arrays share the index order {v, λ, f, n_h,
 * n_o, L, T, μ, m}. calculate derives the unknowns and records the steps it took, and setDescSol
 * turns those steps into explanation and calculation text.
 */
public class Q292StandingFOString {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //Array to store operation sequence
    ArrayList<Integer> fundOp = new ArrayList<>();

    //boolean array to store which quantities are known, (0 indicates Unknown)
    boolean[] known;

    //TODO varTags: soundSpeed, wavelength, frequency, harmonicNumber, overtoneNumber,
    //stringLength, tension, linearDensity, stringMass
    float soundSpeed, wavelength, frequency, harmonicNumber, overtoneNumber,
            stringLength, tension, linearDensity, stringMass;

    //boolean to check if variables are outputs and if already found
    boolean[] found;

    public int ioCount = 9;

    //TODO ioNames: {"Sound Speed (v)", "Wavelength", "Frequency", "Harmonic No.", "Overtone No.",
    // "String Length (L)", "Tension (T)", "Linear Density", "String Mass (m)"}
    public String[] ioNames = {"Sound Speed (v)", "Wavelength", "Frequency", "Harmonic No.",
            "Overtone No.", "String Length (L)", "Tension (T)", "Linear Density", "String Mass (m)"};

    //TODO ioUnits: {v, Wn, Fn, nh, no, L, T, U, m}
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_length, R.array.units_array_frequency,
            R.array.units_array_noUnits, R.array.units_array_noUnits, R.array.units_array_length,
            R.array.units_array_force, R.array.units_array_mass_perUnitL, R.array.units_array_mass};

    //TODO Main description of the script
    public String mainDesc = "-The difference in frequency of any two consecutive overtones equals " +
            "TWICE the fundamental (1st harmonic) frequency.\n" +
            "-Only odd harmonics are present in this case.";

    //Inline symbols
    //TODO inlineSymbols: {\(v\), \(\lambda_n\), \(f_n\), \(n_h\), \(n_o\), \(L\),\(T\),\(\mu\),\(m\)}
    public String[] inlineSymbols = {"\\(v\\)", "\\(\\lambda_n\\)", "\\(f_n\\)", "\\(n_h\\)",
            "\\(n_o\\)", "\\(L\\)", "\\(T\\)", "\\(\\mu\\)", "\\(m\\)"};

    //TODO simpleSymbols: {v, \lambda_n, f_n, n_h, n_o, L, T, \mu, m}
    public String[] simpleSymbols = {"v", "\\lambda_n", "f_n", "n_h", "n_o", "L", "T", "\\mu", "m"};

    //String of quantity values with units
    String[] quantities;

    //string  variables for explanations
    String strV, strWn, strFn, strNh, strNo, strL, strT, strU, strM;

    //Relevant formula
    //TODO equations: {v=λf, n_h=2n_o+1, λ=4L/n_h, v=sqrt(T/U), U=m/L}
    public String[] equations = {"$$v=\\lambda_nf_n$$", "$$n_h=2n_o+1$$", "$$\\lambda_n=\\frac{4L}{n_h}$$",
            "$$v=\\sqrt{\\frac{T}{\\mu}}$$", "$$\\mu=\\frac{m}{L}$$"};

    //array for equations with values
    String[] eqWithValues;

    //String declaration for description and sol
    String solFinal = "";
    /**
     * setDescSol appends to descFinal and solFinal with +=. Both start empty.
     */
    String descFinal = "";

    //Function to populate only outputs
    public float[] calculate(float[] dataArrayEntered, boolean[] givenFlags, boolean[] outputFlags) {
        // found is recreated on every call, so a quantity derived in one call does not block
        // deriving it in the next.
        found = new boolean[ioCount];
        // known starts as a copy of givenFlags, so each false entry becomes an output. Its
        // flag flips to true once that output is derived, which lets later derivations use it.
        known = givenFlags.clone();

        //Populate all input data
        float[] dataArrayFull = dataArrayEntered.clone();
        //{v, Wn, Fn, nh, no, L, T, U, m}
        soundSpeed = dataArrayFull[0];
        wavelength = dataArrayFull[1];
        frequency = dataArrayFull[2];
        harmonicNumber = dataArrayFull[3];
        overtoneNumber = dataArrayFull[4];
        stringLength = dataArrayFull[5];
        tension = dataArrayFull[6];
        linearDensity = dataArrayFull[7];
        stringMass = dataArrayFull[8];

        //Identifying outputs
        ArrayList<Integer> outputList = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!known[i]) {
                outputList.add(i);
            }
        }

        // The first ioCount slots hold values by quantity index, and the tail holds one step code
        // per output in the order they were derived. Only output slots are written here; every
        // other slot keeps Java's default 0.
        float[] dataArrayFinal = new float[ioCount + outputList.size()];

        //Finding outputs
        for (int i = 0; i < outputList.size(); i++) {
            // The inner pass runs once per output because one derivation can unlock another. For
            // example, with n_h, μ and m known and λ, L unknown, λ fails on the first pass (L is
            // not known yet), L then comes from m/μ, and λ = 4L/n_h succeeds on the second pass.
            // Any pass that makes progress finds at least one output, so N passes suffice.
            for (int j = 0; j < outputList.size(); j++) {
                int currentOutputIndex = outputList.get(j);

                if (currentOutputIndex == 0 && !found[currentOutputIndex]) {
                    findSoundSpeed();
                    dataArrayFinal[currentOutputIndex] = soundSpeed;
                }

                if (currentOutputIndex == 1 && !found[currentOutputIndex]) {
                    findWavelength();
                    dataArrayFinal[currentOutputIndex] = wavelength;
                }

                if (currentOutputIndex == 2 && !found[currentOutputIndex]) {
                    findFrequency();
                    dataArrayFinal[currentOutputIndex] = frequency;
                }

                if (currentOutputIndex == 3 && !found[currentOutputIndex]) {
                    findHarmonicNo();
                    dataArrayFinal[currentOutputIndex] = harmonicNumber;
                }

                if (currentOutputIndex == 4 && !found[currentOutputIndex]) {
                    findOvertoneNo();
                    dataArrayFinal[currentOutputIndex] = overtoneNumber;
                }

                if (currentOutputIndex == 5 && !found[currentOutputIndex]) {
                    findStringLength();
                    dataArrayFinal[currentOutputIndex] = stringLength;
                }

                if (currentOutputIndex == 6 && !found[currentOutputIndex]) {
                    findTension();
                    dataArrayFinal[currentOutputIndex] = tension;
                }

                if (currentOutputIndex == 7 && !found[currentOutputIndex]) {
                    findLinearDensity();
                    dataArrayFinal[currentOutputIndex] = linearDensity;
                }

                if (currentOutputIndex == 8 && !found[currentOutputIndex]) {
                    findStringMass();
                    dataArrayFinal[currentOutputIndex] = stringMass;
                }
            }
        }

        //populate sequence in the end of dataArrayFinal
        for (int i = 0; i < fundOp.size(); i++) {
            // Step codes are stored as floats. Values this small convert back to int exactly in
            // setDescSol.
            dataArrayFinal[ioCount + i] = fundOp.get(i);
        }

        return dataArrayFinal;
    }

    /**
     * Each derive method checks found itself, so once the first one succeeds the second does
     * nothing. The call order picks the preferred route, here λf before sqrt(T/μ).
     */
    private void findSoundSpeed() {
        deriveSoundSpeedFromWavelengthFrequency();
        deriveSoundSpeedFromTensionDensity();
    }

    private void findWavelength() {
        deriveWavelengthFromSoundSpeedFrequency();
        deriveWavelengthFromLengthHarmonicNumber();
    }

    private void findFrequency() {
        deriveFrequencyFromSoundSpeedWavelength();
    }

    private void findHarmonicNo() {
        deriveHarmonicNumberFromOvertoneNumber();
        deriveHarmonicNumberFromLengthWavelength();
    }

    private void findOvertoneNo() {
        deriveOvertoneNumberFromHarmonicNumber();
    }

    private void findStringLength() {
        deriveStringLengthFromWavelengthHarmonicNumber();
        deriveStringLengthFromMassDensity();
    }

    private void findTension() {
        deriveTensionFromDensitySoundSpeed();
    }

    private void findLinearDensity() {
        deriveLinearDensityFromTensionSoundSpeed();
        deriveLinearDensityFromLengthMass();
    }

    private void findStringMass() {
        deriveStringMassFromDensityLength();
    }

    private void deriveSoundSpeedFromWavelengthFrequency() {
        //v = λf
        if (known[1] && known[2] && !found[0]) {
            soundSpeed = wavelength * frequency;

            known[0] = true;
            // Each derive method appends its own code (1 to 14) to fundOp. setDescSol maps the
            // same code back to the matching explainer, and that explainer uses row code-1 of
            // eqWithValues. Codes, explainers and rows must stay aligned.
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void deriveWavelengthFromSoundSpeedFrequency() {
        //λ = v/f
        if (known[0] && known[2] && !found[1]) {
            // Float division by zero gives Infinity or NaN instead of throwing. For example, f = 0
            // makes λ Infinity.
            wavelength = soundSpeed / frequency;

            known[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void deriveFrequencyFromSoundSpeedWavelength() {
        //f = v/λ
        if (known[0] && known[1] && !found[2]) {
            frequency = soundSpeed / wavelength;

            known[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void deriveHarmonicNumberFromOvertoneNumber() {
        //n = 2*n_0+1
        if (known[4] && !found[3]) {
            // n_h = 2n_o + 1 yields only odd harmonics: n_o = 0 gives the fundamental n_h = 1, and
            // n_o = 2 gives n_h = 5.
            harmonicNumber = (2 * overtoneNumber) + 1;

            known[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void deriveOvertoneNumberFromHarmonicNumber() {
        //n_0 = (n-1)/2
        if (known[3] && !found[4]) {
            // No rounding is done, so an even n_h such as 4 gives n_o = 1.5.
            overtoneNumber = (harmonicNumber - 1) / 2;

            known[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    private void deriveWavelengthFromLengthHarmonicNumber() {
        //λ =4L/n
        if (known[3] && known[5] && !found[1]) {
            // Example: L = 1.0 and n_h = 5 give λ = 0.8.
            wavelength = (4 * stringLength) / harmonicNumber;

            known[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    private void deriveHarmonicNumberFromLengthWavelength() {
        //n = 4L/λ
        if (known[1] && known[5] && !found[3]) {
            // The result is not forced to an odd integer. For example, L = 1.0 and λ = 0.5 give
            // n_h = 8.
            harmonicNumber = (4 * stringLength) / wavelength;

            known[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    private void deriveStringLengthFromWavelengthHarmonicNumber() {
        //L = λn/4
        if (known[1] && known[3] && !found[5]) {
            // Example: λ = 0.8 and n_h = 5 give L = 1.0.
            stringLength = (wavelength * harmonicNumber) / 4;

            known[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void deriveSoundSpeedFromTensionDensity() {
        //v = sqrt(T/U)
        if (known[6] && known[7] && !found[0]) {
            // A negative T/μ makes Math.sqrt return NaN, and μ = 0 gives Infinity.
            soundSpeed = (float) Math.sqrt(tension / linearDensity);

            known[0] = true;
            fundOp.add(9);
            found[0] = true;
        }
    }

    private void deriveTensionFromDensitySoundSpeed() {
        //T = U*v^2
        if (known[0] && known[7] && !found[6]) {
            // Example: μ = 0.01 and v = 100 give T = 100.
            tension = linearDensity * soundSpeed * soundSpeed;

            known[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    private void deriveLinearDensityFromTensionSoundSpeed() {
        //U = T/v^2
        if (known[0] && known[6] && !found[7]) {
            // Example: T = 100 and v = 100 give μ = 0.01. If v = 0, the result is Infinity or NaN.
            linearDensity = tension / (soundSpeed * soundSpeed);

            known[7] = true;
            fundOp.add(11);
            found[7] = true;
        }
    }

    private void deriveStringLengthFromMassDensity() {
        //L = m/U
        if (known[7] && known[8] && !found[5]) {
            // Example: m = 0.02 and μ = 0.01 give L = 2.
            stringLength = stringMass / linearDensity;

            known[5] = true;
            fundOp.add(12);
            found[5] = true;
        }
    }

    private void deriveLinearDensityFromLengthMass() {
        //U = m/L
        if (known[5] && known[8] && !found[7]) {
            linearDensity = stringMass / stringLength;

            known[7] = true;
            fundOp.add(13);
            found[7] = true;
        }
    }

    private void deriveStringMassFromDensityLength() {
        //m = U*L
        if (known[5] && known[7] && !found[8]) {
            stringMass = linearDensity * stringLength;

            known[8] = true;
            fundOp.add(14);
            found[8] = true;
        }
    }

    //Getting sequence to generate string array which is to be shown to the Users
    public String[] setDescSol(float[] finalValues) {

        //Populate data array with unit string
        quantities = valueAdapter.valueGen(finalValues);
        // Units are appended only to the first ioUnits.length entries, which are the nine
        // quantities.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        //TODO tag: V, Wn, Fn, Nh, No, L, T, U, M
        //storing quantities in string form
        strV = quantities[0];
        strWn = quantities[1];
        strFn = quantities[2];
        strNh = quantities[3];
        strNo = quantities[4];
        strL = quantities[5];
        strT = quantities[6];
        strU = quantities[7];
        strM = quantities[8];

        //Populate equationsWithValues at runtime, depending on quantities
        //TODO {v=λf, n_h=2n_o+1, λ=4L/n_h, v=sqrt(T/U), U=m/L}
        eqWithValues = new String[]{
                "$$v=("+strWn+")("+strFn+")$$",
                "$$"+strV+"=\\lambda_n("+strFn+")$$",
                "$$"+strV+"=("+strWn+")f_n$$",

                "$$n_h=2("+strNo+")+1$$",
                "$$"+strNh+"=2n_o+1$$",

                "$$\\lambda_n=\\frac{4("+strL+")}{"+strNh+"}$$",
                "$$"+strWn+"=\\frac{4("+strL+")}{n_h}$$",
                "$$"+strWn+"=\\frac{4L}{"+strNh+"}$$",

                "$$v=\\sqrt{\\frac{"+strT+"}{"+strU+"}}$$",
                "$$"+strV+"=\\sqrt{\\frac{T}{"+strU+"}}$$",
                "$$"+strV+"=\\sqrt{\\frac{"+strT+"}{\\mu}}$$",

                "$$"+strU+"=\\frac{"+strM+"}{L}$$",
                "$$\\mu=\\frac{"+strM+"}{"+strL+"}$$",
                "$$"+strU+"=\\frac{m}{"+strL+"}$$",
        };

        //stepOps is just a subarray of finalValues, containing only operation sequence
        int[] stepOps = new int[finalValues.length - ioCount];
        // The tail starting at ioCount holds the step codes written by calculate.
        for (int i = ioCount; i < finalValues.length; i++) {
            stepOps[i - ioCount] = (int) finalValues[i];
        }

        //call appropriate methods depending on step order
        for (int i = 0; i < stepOps.length; i++) {
            // A step label is added only when there is more than one tail entry and the code is
            // positive. A 0 code gets neither a label nor any text, because no branch below
            // matches it.
            if (stepOps.length > 1 && stepOps[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";//adding step count
            }

            // Each explainer is called twice: element [0] feeds the explanation and element [1]
            // feeds the calculation.
            if (stepOps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (stepOps[i] == 2) {
                descFinal += explainStep2()[0];
                solFinal += explainStep2()[1];
            } else if (stepOps[i] == 3) {
                descFinal += explainStep3()[0];
                solFinal += explainStep3()[1];
            } else if (stepOps[i] == 4) {
                descFinal += explainStep4()[0];
                solFinal += explainStep4()[1];
            } else if (stepOps[i] == 5) {
                descFinal += explainStep5()[0];
                solFinal += explainStep5()[1];
            } else if (stepOps[i] == 6) {
                descFinal += explainStep6()[0];
                solFinal += explainStep6()[1];
            } else if (stepOps[i] == 7) {
                descFinal += explainStep7()[0];
                solFinal += explainStep7()[1];
            } else if (stepOps[i] == 8) {
                descFinal += explainStep8()[0];
                solFinal += explainStep8()[1];
            } else if (stepOps[i] == 9) {
                descFinal += explainStep9()[0];
                solFinal += explainStep9()[1];
            } else if (stepOps[i] == 10) {
                descFinal += explainStep10()[0];
                solFinal += explainStep10()[1];
            } else if (stepOps[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (stepOps[i] == 12) {
                descFinal += explainStep12()[0];
                solFinal += explainStep12()[1];
            } else if (stepOps[i] == 13) {
                descFinal += explainStep13()[0];
                solFinal += explainStep13()[1];
            } else if (stepOps[i] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            }

        }

        //Combine into a single string array (with a heading :P)
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }

    //TODO main formula tags: V=λf, nh=2n0+1, λ=4L/nh, v=sqrt(T/U), U=m/L

    //explanation steps: all possible operation sequence
    public String[] Eq1() {//v=λf
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * The descGen arguments are: input indices, output index, row of equations, and row of
     * eqWithValues. Here row 1 is v and f substituted into λ = v/f.
     */
    private String[] explainStep2() {//λ= v/f
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep3() {//f=v/λ
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Uses equation 1 (n_h = 2n_o + 1) with n_o as its only input.
     */
    private String[] explainStep4() {//nh=2n0+1
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{4}, 3, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep5() {//n0=(nh-1)/2
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{3}, 4, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Steps 6 to 8 share equation 2 (λ = 4L/n_h). Each step solves for a different quantity and
     * uses rows 5 to 7.
     */
    private String[] explainStep6() {//λ =4L/nh
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 1, equations, 2, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep7() {//nh = 4L/λ
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 3, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep8() {//L = λnh/4
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 5, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Steps 9 to 11 share equation 3 (v = sqrt(T/μ)) and use rows 8 to 10.
     */
    private String[] explainStep9() {//v=sqrt(T/U)
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{6, 7}, 0, equations, 3, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep10() {//T=Uv^2
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{0, 7}, 6, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq11() {//U=T/v^2
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{0, 6}, 7, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Steps 12 to 14 share equation 4 (μ = m/L) and use rows 11 to 13.
     */
    private String[] explainStep12() {//L=m/U
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{7, 8}, 5, equations, 4, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep13() {//U=m/L
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{5, 8}, 7, equations, 4, 12, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq14() {//m=UL
        //Doesn't need input unit conversion
        return sGen.descGen(inlineSymbols, new int[]{5, 7}, 8, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
    }

}
