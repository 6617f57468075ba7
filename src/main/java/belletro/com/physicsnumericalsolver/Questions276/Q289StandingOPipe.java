/*
 * Solves a set of standing-wave relations for a pipe (v=λf, n_h=n_o+1, λ=2L/n_h and
 * v=20.05√(273+T)) by filling in whichever of seven quantities are unknown, then builds a
 * step-by-step explanation and calculation as LaTeX strings. calculate must run first: it copies
 * the inputs into shared fields and keeps applying every relation whose inputs are known. It
 * records the number of each relation used in fundOp and at the tail of its result array.
 * setDescSol then formats that array with units and replays the recorded step numbers in order,
 * asking StringGenerator for each step's description and worked line.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q289StandingOPipe {
    /*
    1. Sound Speed v
    2. Wavelength λ
    3. Frequency f
    4. Harmonic No. nh
    5. Overtone No. no
    6. Pipe Length L
    7. Temperature T
    */

    boolean[] found, givenFlags;
    /**
     * Working copies of the seven quantities, in the index order listed above; the solvers read
     * and overwrite them, so after calculate they hold the given and derived values together.
     */
    float speed, wavelength, frequency, harmonicNo, overtoneNo, pipeLength, temperature;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-The difference in frequency of any two consecutive overtones equals the fundamental (1st harmonic) frequency.";

    ArrayList<Integer> fundOp = new ArrayList<Integer>(); //Stores exact operator numbers required.
    //ioCount = Temperature's index+1:(Sound Speed, Wavelength, Frequency, Harmonic Number, Overtone Number, Pipe Length, Temperature)= 7
    public int ioCount = 7;

    /**
     * Both symbol arrays follow the same seven indices as the values; inlineSymbols wraps each
     * symbol in \( \) for inline text, while simpleSymbols holds the bare form.
     */
    public String[] inlineSymbols = {"\\(v\\)", "\\(\\lambda_n\\)", "\\(f_n\\)", "\\(n_h\\)", "\\(n_o\\)", "\\(L\\)", "\\(T\\)"};
    public String[] simpleSymbols = {"v", "\\lambda_n", "f_n", "n_h", "n_o", "L", "T"};
    /**
     * Each entry's index is the equation number g that the describe methods pass to descGen; the
     * ten operation numbers reuse these four equations in both directions.
     */
    public String[] equations = {"$$v=\\lambda_nf_n$$",//0
            "$$n_h=n_o+1$$",//1
            "$$\\lambda_n=\\frac{2L}{n_h}$$",//2
            "$$v=20.05\\sqrt{273+T}$$"//3
    };

    public String[] ioNames = {"Sound Speed (v)", "Wavelength", "Frequency",
            "Harmonic No.", "Overtone No.", "Pipe Length (L)", "Temperature (T)"
    };

    /**
     * Resource ids of unit lists, one per quantity in the same index order; setDescSol passes each
     * to getUnitString and appends the result to the formatted value.
     */
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_length, R.array.units_array_frequency,
            R.array.units_array_noUnits, R.array.units_array_noUnits, R.array.units_array_length, R.array.units_array_temperature
    };

    String strV, strWn, strFn, strNh, strNo, strL, strT;
    String[] quantities, eqWithValues;
    String solFinal = "", descFinal = "";


    //************* Function for calculating all dependent quantities *************//

    public float[] calculate(float[] values, boolean[] inputFlags, boolean[] outputFlags) {
        // found is rebuilt on each call, and givenFlags is a copy because the solvers mark derived
        // quantities as known, which leaves the caller's inputFlags unchanged.
        found = new boolean[ioCount];
        givenFlags = inputFlags.clone();

        float[] inputValues = values.clone();

        speed = inputValues[0];
        wavelength = inputValues[1];
        frequency = inputValues[2];
        harmonicNo = inputValues[3];
        overtoneNo = inputValues[4];
        pipeLength = inputValues[5];
        temperature = inputValues[6];

        ArrayList<Integer> tempUnknowns = new ArrayList<Integer>();

        // Only indices whose flag is false are solved; the find methods are called for these
        // alone, so given values are never recomputed.
        for (int i = 0; i < ioCount; i++) {//Fill unknowns
            if (!givenFlags[i]) {
                tempUnknowns.add(i);
            }
        }
        // Each unknown is solved at most once because of the found guards and adds one operation
        // number, so one tail slot per unknown holds them; an unknown that cannot be solved leaves
        // 0 in its value slot and in an unused tail slot.
        float[] results = new float[ioCount + tempUnknowns.size()];//Values followed by the applied operation numbers.

        // Repeating the sweep once per unknown lets chains resolve: with T, L and n_o given, pass
        // one finds v from T and n_h from n_o, then pass two finds λ from L and n_h, and f from v
        // and λ.
        for (int i = 0; i < tempUnknowns.size(); i++) {//for each stored unknown
            for (int j = 0; j < tempUnknowns.size(); j++) {//for all stored unknowns
                int unknown = tempUnknowns.get(j);

                if (unknown == 0) {
                    if (!found[unknown]) {
                        find0();
                        // The current speed is written only while found[0] was false before the
                        // call; if find0 could not solve it yet, the input value lands here and is
                        // overwritten on a later pass once it succeeds.
                        results[unknown] = speed;
                    }
                }
                if (unknown == 1) {
                    if (!found[unknown]) {
                        find1();
                        results[unknown] = wavelength;
                    }
                }

                if (unknown == 2) {
                    if (!found[unknown]) {
                        find2();
                        results[unknown] = frequency;
                    }
                }

                if (unknown == 3) {
                    if (!found[unknown]) {
                        find3();
                        results[unknown] = harmonicNo;
                    }
                }

                if (unknown == 4) {
                    if (!found[unknown]) {
                        find4();
                        results[unknown] = overtoneNo;
                    }
                }

                if (unknown == 5) {
                    if (!found[unknown]) {
                        find5();
                        results[unknown] = pipeLength;
                    }
                }

                if (unknown == 6) {
                    if (!found[unknown]) {
                        find6();
                        results[unknown] = temperature;
                    }
                }
            }
        }

        for (int i = 0; i < fundOp.size(); i++) {//Operation numbers follow the io values
            results[this.ioCount + i] = fundOp.get(i);
        }
        return results;
    }

    //************* Function for individual dependent quantities *************//

    private void find0() {
        // Tries λf before temperature; when the first succeeds, the second is skipped by its
        // !found[0] guard, so only one operation number is recorded for v.
        speedFromWavelengthAndFrequency();
        speedFromTemperature();
    }

    private void find1() {
        wavelengthFromSpeedAndFrequency();
        // As in find0, the relation tried first wins, and the second call does nothing once
        // found[1] is set.
        wavelengthFromLengthAndHarmonic();
    }

    private void find2() {
        frequencyFromSpeedAndWavelength();
    }

    private void find3() {
        // Overtone number is preferred over L and λ when both routes are available.
        harmonicFromOvertone();
        harmonicFromLengthAndWavelength();
    }

    private void find4() {
        overtoneFromHarmonic();
    }

    private void find5() {
        lengthFromWavelengthAndHarmonic();
    }

    private void find6() {
        temperatureFromSpeed();
    }

    /**
     * Every solver has this shape: it runs only when its inputs are flagged known and its target
     * is not yet found, then stores the value, flags the target so later solvers can use it, and
     * records its operation number, 1 to 10, which setDescSol maps to the matching describe
     * method.
     */
    private void speedFromWavelengthAndFrequency() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            speed = wavelength * frequency;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void wavelengthFromSpeedAndFrequency() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // Float division, so a zero frequency yields Infinity or NaN rather than an exception.
            wavelength = speed / frequency;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void frequencyFromSpeedAndWavelength() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            frequency = speed / wavelength;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void harmonicFromOvertone() {
        if (givenFlags[4] && !found[3]) {
            // Example: overtone 2 gives harmonic 3.
            harmonicNo = overtoneNo + 1;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void overtoneFromHarmonic() {
        if (givenFlags[3] && !found[4]) {
            overtoneNo = harmonicNo - 1;
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    private void wavelengthFromLengthAndHarmonic() {
        if (givenFlags[3] && givenFlags[5] && !found[1]) {
            // Example: L = 0.85 and n_h = 1 give λ = 1.7.
            wavelength = (2 * pipeLength) / (harmonicNo);
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    private void harmonicFromLengthAndWavelength() {
        if (givenFlags[1] && givenFlags[5] && !found[3]) {
            // The result is not rounded: L = 1 and λ = 0.8 give n_h = 2.5.
            harmonicNo = (2 * pipeLength) / (wavelength);
            givenFlags[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    private void lengthFromWavelengthAndHarmonic() {
        if (givenFlags[1] && givenFlags[3] && !found[5]) {
            pipeLength = (wavelength * harmonicNo) / 2;
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void speedFromTemperature() {
        if (givenFlags[6] && !found[0]) {
            // Example: T = 27 gives 20.05·√300 ≈ 347.3.
            speed = (float) (20.05 * Math.sqrt(temperature + 273));
            givenFlags[0] = true;
            fundOp.add(9);
            found[0] = true;
        }
    }

    private void temperatureFromSpeed() {
        if (givenFlags[0] && !found[6]) {
            // Inverts equation 3 with 402 in place of 20.05² = 402.0025: v = 347.3 gives about
            // 300.0 − 273 ≈ 27, matching the forward example.
            temperature = (speed * speed / 402) - 273;
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    //************* Functions for description and solution *************//

    //Formats all values and stores in local strings.
    public String[] setDescSol(float[] results) {
        // The first ioCount entries get a unit suffix; the trailing operation numbers are also
        // formatted but are read back from results below, not from quantities.
        quantities = valueAdapter.valueGen(results);//Converts floats to strings.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strV = quantities[0];
        strWn = quantities[1];
        strFn = quantities[2];
        strNh = quantities[3];
        strNo = quantities[4];
        strL = quantities[5];
        strT = quantities[6];

        // One substituted line per operation number: entry k−1 belongs to step k and is the index
        // each describe method passes to descGen after the target index. Known values replace
        // their symbols while the solved symbol stays bare.
        eqWithValues = new String[]{"$$v=(" + strWn + ")(" + strFn + ")$$",
                "$$" + strV + "=\\lambda_n(" + strFn + ")$$",
                "$$" + strV + "=(" + strWn + ")f_n$$",
                "$$n_h=" + strNo + "+1$$",
                "$$" + strNh + "=n_o+1$$",
                "$$\\lambda_n=\\frac{2(" + strL + ")}{" + strNh + "}$$",
                "$$" + strWn + "=\\frac{2(" + strL + ")}{n_h}$$",
                "$$" + strWn + "=\\frac{2L}{" + strNh + "}$$",
                "$$v=20.05\\sqrt{273+" + strT + "}$$",
                "$$" + strV + "=20.05\\sqrt{273+T}$$"
        };

        int nSteps = results.length - ioCount;
        int[] steps = new int[nSteps];//Maps each step.

        // Casting back to int is exact here because the step numbers are small whole numbers
        // stored as floats.
        for (int i = ioCount; i < results.length; i++) {
            steps[i - ioCount] = (int) results[i];
        }

        for (int g = 0; g < nSteps; g++) {
            // Step labels appear only when there are several steps, and never for a 0 slot left by
            // an unsolved unknown; a 0 also matches no branch below, so it adds nothing.
            if (nSteps > 1) {
                if (steps[g] > 0) {
                    descFinal += "\\(Step\\, " + (g + 1) + ":\\)";
                }
            }
            if (steps[g] == 1) {
                // Each branch calls its step method twice, taking index 0 for the explanation and
                // index 1 for the calculation.
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (steps[g] == 2) {
                descFinal += describeStep2()[0];
                solFinal += describeStep2()[1];
            } else if (steps[g] == 3) {
                descFinal += describeStep3()[0];
                solFinal += describeStep3()[1];
            } else if (steps[g] == 4) {
                descFinal += describeStep4()[0];
                solFinal += describeStep4()[1];
            } else if (steps[g] == 5) {
                descFinal += describeStep5()[0];
                solFinal += describeStep5()[1];
            } else if (steps[g] == 6) {
                descFinal += describeStep6()[0];
                solFinal += describeStep6()[1];
            } else if (steps[g] == 7) {
                descFinal += describeStep7()[0];
                solFinal += describeStep7()[1];
            } else if (steps[g] == 8) {
                descFinal += describeStep8()[0];
                solFinal += describeStep8()[1];
            } else if (steps[g] == 9) {
                descFinal += describeStep9()[0];
                solFinal += describeStep9()[1];
            } else if (steps[g] == 10) {
                descFinal += describeStep10()[0];
                solFinal += describeStep10()[1];
            }
        }
        // Index 0 carries the explanation and index 1 the calculation, each under its bold
        // heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    // 1, 2 <-> 0
    public String[] Eq1() {
        // Step 1 solves v from λ and f with equation 0 and uses eqWithValues[0], where λ and f
        // appear as values.
        int[] knowns = {1, 2};
        int g = 0;//Equation index.
        // The third argument is the index of the quantity solved for, knowns holds the indices it
        // is solved from, and g selects the entry of equations.
        return sGen.descGen(inlineSymbols, knowns, 0, equations, g, 0, quantities, simpleSymbols, eqWithValues);
    }

    // 0, 2 <-> 1
    private String[] describeStep2() {
        int[] knowns = {0, 2};
        int g = 0;//Equation index.
        return sGen.descGen(inlineSymbols, knowns, 1, equations, g, 1, quantities, simpleSymbols, eqWithValues);
    }

    // 0, 1 <-> 2
    private String[] describeStep3() {
        int[] knowns = {0, 1};
        int g = 0;//Equation index.
        return sGen.descGen(inlineSymbols, knowns, 2, equations, g, 2, quantities, simpleSymbols, eqWithValues);
    }

    // 3 <-> 4
    private String[] describeStep4() {
        int[] knowns = {4};
        int g = 1;//Equation index.
        return sGen.descGen(inlineSymbols, knowns, 3, equations, g, 3, quantities, simpleSymbols, eqWithValues);
    }

    // 4 <-> 3
    private String[] describeStep5() {
        int[] knowns = {3};
        int g = 1;//Equation index.
        return sGen.descGen(inlineSymbols, knowns, 4, equations, g, 4, quantities, simpleSymbols, eqWithValues);
    }

    // 1, 3, 5 <-> 1
    private String[] describeStep6() {
        // Step 6 solves λ from n_h and L with equation 2 and eqWithValues[5], which substitutes L
        // and n_h.
        int[] knowns = {3, 5};
        int g = 2;//Equation index.
        return sGen.descGen(inlineSymbols, knowns, 1, equations, g, 5, quantities, simpleSymbols, eqWithValues);
    }

    //  1, 3, 5 <-> 3
    private String[] describeStep7() {
        // Step 7 reuses equation 2 for n_h, with eqWithValues[6] showing the values of λ and L.
        int[] knowns = {1, 5};
        int g = 2;//Equation index.
        return sGen.descGen(inlineSymbols, knowns, 3, equations, g, 6, quantities, simpleSymbols, eqWithValues);
    }

    //  1, 3, 5 <-> 5
    private String[] describeStep8() {
        // Step 8 reuses equation 2 for L, with eqWithValues[7] showing the values of λ and n_h.
        int[] knowns = {1, 3};
        int g = 2;//Equation index.
        return sGen.descGen(inlineSymbols, knowns, 5, equations, g, 7, quantities, simpleSymbols, eqWithValues);
    }

    // 6 <-> 0
    private String[] describeStep9() {
        // Step 9 solves v from T with equation 3 and eqWithValues[8], which substitutes T.
        int[] knowns = {6};
        int g = 3;//Equation index.
        return sGen.descGen(inlineSymbols, knowns, 0, equations, g, 8, quantities, simpleSymbols, eqWithValues);
    }

    // 0 <-> 6
    private String[] describeStep10() {
        // The inverse direction also cites equation 3, so the description shows v=20.05√(273+T),
        // and eqWithValues[9] puts v's value on the left.
        int[] knowns = {0};
        int g = 3;//Equation index.
        return sGen.descGen(inlineSymbols, knowns, 6, equations, g, 9, quantities, simpleSymbols, eqWithValues);
    }
}
