/*
 * Relates sound speed, density, pressure, adiabatic constant γ, temperature, molar mass and speed
 * in air through three equations, solves whatever unknowns the given values allow, and produces
 * LaTeX explanation and calculation text. calculate copies the inputs indexed 0 = v, 1 = ρ, 2 = P,
 * 3 = γ, 4 = T, 5 = M, 6 = v_air, then repeatedly sweeps the unknowns, letting each find method
 * try the solvers that yield that quantity. Each solver that fires marks its result as given, so
 * solutions chain, and logs a step code from 1 to 10 in fundOp. setDescSol reads those codes back
 * from calculate's result array and maps each one to a describe method that feeds StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q288SpeedSoundGas {

    /**
     * Seven quantities; also the index in the result array where the step codes start.
     */
    public int ioCount = 7;

    float soundSpeed;
    float density;
    float pressure;
    float gamma;

    float temperature;
    float molarMass;
    /**
     * Set to 8.314 by calculate and used as R in equation 1. It has no index, so it can be neither
     * given nor solved.
     */
    float gasConstant;
    float airSpeed;

    boolean[] givenFlags;
    /**
     * Symbol, name and unit arrays share the index order 0 = v through 6 = v_air.
     */
    public String[] inlineSymbols = {"\\(v\\)", "\\(\\rho\\)", "\\(P\\)", "\\(\\gamma\\)", "\\(T\\)", "\\(M\\)", "\\(v_{air}\\)"};
    public String[] simpleSymbols = {"v", "\\rho", "P", "\\gamma", "T", "M", "v_{air}"};
    /**
     * Equation 0 links v, ρ, P and γ; equation 1 links v, γ, T and M; equation 2 gives v_air from
     * T alone. The describe methods refer to these equations by index.
     */
    public String[] equations = {"$$v=\\sqrt{\\frac{\\gamma P}{\\rho}}$$",
            "$$v=\\sqrt{\\frac{\\gamma R(273+T)}{M}}$$",
            "$$v_{air}=20.05\\sqrt{273+T}$$"
    };

    public String[] ioNames = {"Sound Speed", "Density", "Pressure", "Gamma", "Temperature", "Molar Mass", "Speed in Air"};
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_massDensity,
            R.array.units_array_pressure, R.array.units_array_noUnits, R.array.units_array_temperature, R.array.units_array_mass,
            R.array.units_array_speed};

    public String mainDesc = "-To find Speed in Air, only temperature is required.\n" +
            "-Gamma refers to Adiabatic constant. It is 1.667 for monoatomic and 1.4 for diatomic gas.";

    // Following fields are to be used for construction of steps
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    boolean[] found; // Keeps track of quantities that are already calculated.
    // List of the fundamental operations performed, in order.
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * values and flags need at least seven entries in index order. The layout matches the solid
     * case: ioCount slots come first, and each unknown's slot holds its field, which is computed
     * if a solver fired and is the input otherwise. Given slots stay 0. One step-code slot follows
     * per unknown, and unused slots stay 0.
     */
    public float[] calculate(float[] values, boolean[] flags, boolean outputFlags[]) {
        found = new boolean[ioCount];
        givenFlags = flags.clone(); // This needs to be copied otherwise original flag gets updated.
        float[] inputValues = values.clone();
        soundSpeed = inputValues[0];
        density = inputValues[1];
        pressure = inputValues[2];
        gamma = inputValues[3];
        temperature = inputValues[4];
        molarMass = inputValues[5];
        airSpeed = inputValues[6];
        gasConstant = (float) 8.314;

        ArrayList<Integer> unknowns = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }

        float[] returnVals = new float[ioCount + unknowns.size()];

        // Sweeping once per unknown lets chains resolve in any order. With γ, M and v_air given,
        // the first pass cannot reach v because T is not yet known, but element 4 solves T from
        // v_air as step 9. The second pass then solves v from T as step 5, overwriting the slot
        // first filled with the input v. ρ and P stay unsolved because each needs the other.
        for (int i = 0; i < unknowns.size(); i++) {
            for (int j = 0; j < unknowns.size(); j++) {
                int element = unknowns.get(j);
                if (element == 0 && !this.found[element]) {
                    findSoundSpeed();
                    returnVals[element] = soundSpeed;
                }
                if (element == 1 && !this.found[element]) {
                    findDensity();
                    returnVals[element] = density;
                }

                if (element == 2 && !(this.found[element])) {
                    findPressure();
                    returnVals[element] = pressure;
                }

                if (element == 3 && !(this.found[element])) {
                    findGamma();
                    returnVals[element] = gamma;
                }

                if (element == 4 && !this.found[element]) {
                    findTemperature();
                    returnVals[element] = temperature;
                }
                if (element == 5 && !(this.found[element])) {
                    findMolarMass();
                    returnVals[element] = molarMass;
                }
                if (element == 6 && !(this.found[element])) {
                    findAirSpeed();
                    returnVals[element] = airSpeed;
                }
            }
        }

        for (int i = 0; i < fundOp.size(); i++) {
            returnVals[ioCount + i] = fundOp.get(i);
        }

        return returnVals;
    }

    /**
     * When both solvers for one quantity could fire, the first listed wins, because it sets found
     * and the second then skips. So v and γ prefer equation 0 over equation 1, and T prefers
     * equation 1 over the air-speed equation.
     */
    private void findSoundSpeed() {
        solveSpeedFromPressure();
        solveSpeedFromTemperature();
    }

    private void findDensity() {
        solveDensity();
    }

    private void findPressure() {
        solvePressure();
    }

    private void findGamma() {
        solveGammaFromPressure();
        solveGammaFromTemperature();
    }

    private void findTemperature() {
        solveTemperatureFromGamma();
        solveTemperatureFromAirSpeed();
    }

    private void findMolarMass() {
        solveMolarMass();
    }

    private void findAirSpeed() {
        solveAirSpeed();
    }

    /**
     * Every solver uses the same guard: all its inputs are given or already solved and its result
     * is not yet found. On success it flags the result as given, appends its step code and sets
     * found, which keeps each quantity solved at most once per call.
     */
    private void solveSpeedFromPressure() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
            // Example: γ = 1.4, P = 101325 and ρ = 1.225 give sqrt(141855 / 1.225) = sqrt(115800)
            // ≈ 340.3.
            soundSpeed = (float) Math.sqrt(gamma * pressure / density);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveDensity() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
            // These are float divisions, so a zero divisor yields Infinity or NaN rather than an
            // exception; the same holds for the divisions below.
            density = gamma * pressure / (soundSpeed * soundSpeed);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solvePressure() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
            pressure = density * soundSpeed * soundSpeed / gamma;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveGammaFromPressure() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
            gamma = density * soundSpeed * soundSpeed / pressure;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void solveSpeedFromTemperature() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[0]) {
            // Adds 273 to temperature, as in equation 1's (273+T), and uses gasConstant as R.
            // Example: γ = 1.4, T = 0 and M = 0.029 give 1.4·8.314·273/0.029 ≈ 109573, so v ≈ 331.
            soundSpeed = (float) Math.sqrt(gamma * gasConstant * (temperature + 273) / molarMass);
            givenFlags[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    private void solveGammaFromTemperature() {
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && !found[3]) {
            // Rearranges equation 1 for γ = M v² / (R (T + 273)).
            gamma = molarMass * soundSpeed * soundSpeed / (gasConstant * (temperature + 273));
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }

    private void solveTemperatureFromGamma() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[5] && !found[4]) {
            // Inverts equation 1 for T; the 273 added there is subtracted back here.
            temperature = molarMass * soundSpeed * soundSpeed / (gasConstant * gamma) - 273;
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    private void solveMolarMass() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && !found[5]) {
            molarMass = gamma * gasConstant * (temperature + 273) / (soundSpeed * soundSpeed);
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void solveTemperatureFromAirSpeed() {
        if (givenFlags[6] && !found[4]) {
            // Inverts v_air = 20.05·sqrt(273+T). Since 20.05² ≈ 402, T = v_air²/402 − 273. For
            // example, v_air = 340 gives 115600/402 − 273 ≈ 14.6.
            temperature = airSpeed * airSpeed / 402.0F - 273.0F;
            givenFlags[4] = true;
            fundOp.add(9);
            found[4] = true;
        }
    }

    private void solveAirSpeed() {
        if (givenFlags[4] && !found[6]) {
            // Needs only T. For example, T = 20 gives 20.05·sqrt(293) ≈ 343.2.
            airSpeed = (float) (20.05 * Math.sqrt(temperature + 273));
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }


    String[] quantities;
    String [] eqWithValues;
    String solFinal = "";
    String descFinal = "";

    String soundSpeedStr;
    String densityStr;
    String pressureStr;
    String gammaStr;


    String temperatureStr;
    String molarMassStr;
    String airSpeedStr;

    /**
     * Expects calculate's layout. eqWithValues holds one substituted form per step code, with
     * entry k−1 going with code k. Each form keeps the symbol of the quantity that step solves,
     * shows the others as formatted values and writes 8.314 out for R. Entries 0–3 come from
     * equation 0, entries 4–7 from equation 1 and entries 8–9 from equation 2.
     */
    public String[] setDescSol(float[] results) {

        //Conversion of numbers to string in appropriate units
        quantities = valueAdapter.valueGen(results);

        //Adding unit
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        soundSpeedStr = quantities[0];
        densityStr = quantities[1];
        pressureStr = quantities[2];
        gammaStr = quantities[3];
        temperatureStr = quantities[4];
        molarMassStr = quantities[5];
        airSpeedStr = quantities[6];

        eqWithValues = new String[]{"$$v=\\sqrt{\\frac{(" + gammaStr + ")(" + pressureStr + ")}{" + densityStr + "}}$$",
                "$$" +soundSpeedStr+"=\\sqrt{\\frac{(" + gammaStr + ")(" + pressureStr + ")}{\\rho}}$$",
                "$$" +soundSpeedStr+"=\\sqrt{\\frac{(" + gammaStr + ")P}{" + densityStr+ "}}$$",
                "$$" +soundSpeedStr+"=\\sqrt{\\frac{\\gamma (" + pressureStr + ")}{" + densityStr + "}}$$",
                "$$v=\\sqrt{\\frac{(" + gammaStr + ")(8.314)(273+" + temperatureStr + ")}{" + molarMassStr + "}}$$",
                "$$" +soundSpeedStr+"=\\sqrt{\\frac{\\gamma (8.314)(273+" + temperatureStr + ")}{" + molarMassStr + "}}$$",
                "$$" +soundSpeedStr+"=\\sqrt{\\frac{(" + gammaStr + ")(8.314)(273+T)}{" + molarMassStr + "}}$$",
                "$$" +soundSpeedStr+"=\\sqrt{\\frac{(" + gammaStr + ")(8.314)(273+" + temperatureStr + ")}{M}}$$",
                "$$" +airSpeedStr+"=20.05\\sqrt{273+T}$$",
                "$$v_{air}=20.05\\sqrt{273+" + temperatureStr + "}$$"
        };

        // The tail entries are step codes. Zeros left by unsolved unknowns fall through every
        // branch and get no label.
        int numStep = results.length - ioCount;
        int[] steps = new int[numStep];
        for (int i = ioCount; i < results.length; i++) {
            steps[i - ioCount] = (int) results[i];
        }

        for (int i = 0; i < numStep; i++) {
            // Labels number step slots by position and are shown only when there is more than one
            // slot. descFinal and solFinal are fields, so text accumulates across calls on the
            // same instance.
            if (numStep > 1 && steps[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (steps[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[i] == 2) {
                descFinal = descFinal + describeStep2()[0];
                solFinal = solFinal + describeStep2()[1];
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
            } else if (steps[i] == 8) {
                descFinal = descFinal + describeStep8()[0];
                solFinal = solFinal + describeStep8()[1];
            } else if (steps[i] == 9) {
                descFinal = descFinal + describeStep9()[0];
                solFinal = solFinal + describeStep9()[1];
            } else if (steps[i] == 10) {
                descFinal = descFinal + describeStep10()[0];
                solFinal = solFinal + describeStep10()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Each describe method hands StringGenerator the input indices, the solved index, the equation
     * index and the eqWithValues index (code − 1). Element 0 of the reply goes to the explanation
     * and element 1 to the calculation.
     */
    public String[] Eq1() {
        int [] required = {1, 2, 3};
        int result = 0;
        int equation = 0;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 0, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeStep2() {
        int [] required = {0, 2, 3};
        int result = 1;
        int equation = 0;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeStep3() {
        int [] required = {0, 1, 3};
        int result = 2;
        int equation = 0;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 2, quantities, simpleSymbols, eqWithValues);
    }


    private String[] describeStep4() {
        int [] required = {0, 1, 2};
        int result = 3;
        int equation = 0;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 3, quantities, simpleSymbols, eqWithValues);
    }


    private String[] describeStep5() {
        int [] required = {3, 4, 5};
        int result = 0;
        int equation = 1;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeStep6() {
        int [] required = {0, 4, 5};
        int result = 3;
        int equation = 1;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeStep7() {
        int [] required = {0, 3, 5};
        int result = 4;
        int equation = 1;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 6, quantities, simpleSymbols, eqWithValues);
    }


    private String[] describeStep8() {
        int [] required = {0, 3, 4};
        int result = 5;
        int equation = 1;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 7, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step 9 needs only v_air and solves T through equation 2; step 10 works the other way, from T
     * to v_air.
     */
    private String[] describeStep9() {
        int [] required = {6};
        int result = 4;
        int equation = 2;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 8, quantities, simpleSymbols, eqWithValues);
    }


    private String[] describeStep10() {
        int [] required = {4};
        int result = 6;
        int equation = 2;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 9, quantities, simpleSymbols, eqWithValues);
    }
}
