/*
 * Solves an AC inductor circuit for whichever of voltage, current, inductive reactance, power,
 * angular frequency, frequency and inductance were not supplied. It chains V = I·X_L, P = VI, X_L
 * = ωL and ω = 2πf, then renders LaTeX explanation and calculation text. It follows the resistor
 * solver's two-phase protocol: calculate fills the value slots and appends step codes 1 to 11,
 * then setDescSol turns each code into text through Eq1 to Eq11 and StringGenerator. Every
 * per-quantity array is indexed 0 V, 1 I, 2 X_L, 3 P, 4 ω, 5 f, 6 L.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q81ACInductor {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-For an inductor, Current lags Voltage by 90 degree.";
    float voltage, current, reactance, power, omega, frequency, inductance;
    /**
     * found marks unknowns solved in this call; givenFlags is a working copy flipped to true as
     * values are derived, which lets one formula feed the next.
     */
    boolean[] found;
    boolean[] givenFlags;
    String[] eqWithValues;
    String strV, strI, strXl,strP, strW, strF, strL;
    String[] quantities;
    /**
     * Codes 1 to 11 in the order their formulas succeed; code c selects eqWithValues[c-1] and
     * Eq<c>.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 7;
    public String[] inlineSymbols = {"\\(V\\)","\\(I\\)","\\(X_L\\)","\\(P\\)","\\(\\omega\\)","\\(f\\)","\\(L\\)"};
    public String[] simpleSymbols = {"V", "I", "X_L", "P", "\\omega", "f", "L"};
    /**
     * The circuit quantities (V, I, X_L, P) connect to the frequency quantities (ω, f, L) only
     * through X_L, so crossing between them always passes through a reactance step.
     */
    public String[] equations = {"$$V= IX_L$$","$$P= VI$$","$$X_L= \\omega L$$","$$\\omega =2\\pi(f)$$"};

    public String[] ioNames = {"Voltage (V)", "Current (I)", "Ind. Reactance", "Power (P)","Angular Frequency",
            "Frequency (f)", "Inductance (L)"};
    /**
     * Reactance uses the resistance unit list.
     */
    public int[] ioUnits = {R.array.units_array_voltage, R.array.units_array_current, R.array.units_array_resistance,
            R.array.units_array_power, R.array.units_array_angFreq, R.array.units_array_frequency, R.array.units_array_inductance};


    /**
     * Returns seven value slots plus one step-code slot per unknown; slots of given quantities
     * stay 0. Example: f = 50, L = 0.1 and I = 2 are given. Pass 1 finds only ω = 314.16 (code
     * 10). Pass 2 finds X_L = 31.416 (code 7). Pass 3 finds V = 62.832 (code 1) and P = 125.664
     * (code 6). The codes are therefore [10, 7, 1, 6], which shows why several passes are needed.
     */
    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // Cloned so that derived values marked as given don't change the caller's flags.
        this.givenFlags = givenFlags.clone();
        float[] y1 = inputValues.clone();

        voltage = y1[0];
        current = y1[1];
        reactance = y1[2];
        power = y1[3];
        omega = y1[4];
        frequency = y1[5];
        inductance = y1[6];
        ArrayList<Integer> unknown = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!this.givenFlags[i]) {
                unknown.add(i);
            }
        }
        // Sized for the value slots plus the most step codes one call can produce, since each
        // unknown is solved at most once.
        float[] calculatedValues = new float[ioCount + unknown.size()];

        // Each pass either solves at least one more unknown or changes nothing, so one pass per
        // unknown reaches every solvable value.
        for (int j = 0; j < unknown.size(); j++) {

            for (int i = 0; i < unknown.size(); i++) {
                int k;
                k = (int) unknown.get(i);

                // Written whether or not a route succeeded; an unsolved unknown keeps its input
                // value here.
                if (k == 0 && !found[k]) {
                    findV();
                    calculatedValues[k] = voltage;
                }
                if (k == 1 && !found[k]) {
                    findI();
                    calculatedValues[k] = current;
                }
                if (k == 2 && !found[k]) {
                    findXl();
                    calculatedValues[k] = reactance;
                }
                if (k == 3 && !found[k]) {
                    findP();
                    calculatedValues[k] = power;
                }
                if (k == 4 && !found[k]) {
                    findW();
                    calculatedValues[k] = omega;
                }
                if (k == 5 && !found[k]) {
                    findF();
                    calculatedValues[k] = frequency;
                }
                if (k == 6 && !found[k]) {
                    findL();
                    calculatedValues[k] = inductance;
                }
            }
        }
        // Appends step codes after the value slots; unused trailing slots stay 0 and produce no
        // text.
        for (int i = 0; i < fundOp.size(); i++) {

            calculatedValues[ioCount + i] = fundOp.get(i);
        }
        return calculatedValues;
    }

    /**
     * V = I·X_L is tried first; the P/I route runs only if that left V unsolved.
     */
    private void findV() {
        computeVoltageFromIXl();
        computeVoltageFromPI();
    }

    private void findI() {
        computeCurrentFromVXl();
        computeCurrentFromPV();
    }

    /**
     * V/I is tried before ωL; the found[2] guard in the second route keeps the first result.
     */
    private void findXl() {
        computeReactanceFromVI();
        computeReactanceFromOmegaL();
    }

    private void findP() {
        computePowerFromVI();
    }

    /**
     * X_L/L first, then 2πf only if ω is still unsolved.
     */
    private void findW() {
        computeOmegaFromXlL();
        computeOmegaFromFrequency();
    }

    /**
     * f and L each have a single route: f only from ω, L only from X_L and ω.
     */
    private void findF() {
        computeFrequencyFromOmega();
    }

    private void findL() {
        computeInductanceFromXlOmega();
    }

    private void computeVoltageFromIXl() {
        if (givenFlags[1] && givenFlags[2]) {
            voltage = current * reactance;
            this.givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeCurrentFromVXl() {
        if (givenFlags[0] && givenFlags[2]) {
            current = voltage / reactance;
            this.givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void computeReactanceFromVI() {
        if (givenFlags[0] && givenFlags[1]) {
            reactance = voltage / current;
            this.givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void computeVoltageFromPI() {
        if (givenFlags[1] && givenFlags[3] && !found[0]) {
            voltage = power / current;
            this.givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void computeCurrentFromPV() {
        if (givenFlags[0] && givenFlags[3] && !found[1]) {
            current = power / voltage;
            this.givenFlags[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }

    private void computePowerFromVI() {
        if (givenFlags[0] && givenFlags[1]) {
            power = voltage * current;
            this.givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }
    /**
     * Skipped when V/I already produced X_L in the same findXl call.
     */
    private void computeReactanceFromOmegaL() {
        if (givenFlags[4] && givenFlags[6] && !found[2]) {
            reactance = omega * inductance;
            this.givenFlags[2] = true;
            fundOp.add(7);
            found[2] = true;
        }
    }
    /**
     * Has no found guard of its own; findW reaches it only while ω is unsolved.
     */
    private void computeOmegaFromXlL() {
        if (givenFlags[2] && givenFlags[6]) {
            omega = reactance / inductance;
            this.givenFlags[4] = true;
            fundOp.add(8);
            found[4] = true;
        }
    }
    private void computeInductanceFromXlOmega() {
        if (givenFlags[2] && givenFlags[4]) {
            inductance = reactance / omega;
            this.givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }
    /**
     * The found[4] guard lets an X_L/L result take precedence.
     */
    private void computeOmegaFromFrequency() {
        if (givenFlags[5] && !found[4]) {
            // 6.2832 approximates 2*pi
            omega = (float) (frequency * 6.2832);
            this.givenFlags[4] = true;
            fundOp.add(10);
            found[4] = true;
        }
    }
    /**
     * Divides by the same constant that computeOmegaFromFrequency multiplies by, so the two are
     * inverse up to float rounding: ω = 314.16 gives f = 50.
     */
    private void computeFrequencyFromOmega() {
        if (givenFlags[4]) {
            frequency =(float) (omega / 6.2832);
            this.givenFlags[5] = true;
            fundOp.add(11);
            found[5] = true;
        }
    }

    /**
     * Accumulate the text of every step within setDescSol.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * Reads results in the layout calculate returns. Everything past the seven value slots is a step
     * code.
     */
    public String[] setDescSol(float[] results) {

        // Units are appended only to the seven value slots; step codes are read separately into
        // stepsArr.
        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strV = quantities[0];
        strI = quantities[1];
        strXl = quantities[2];
        strP = quantities[3];
        strW = quantities[4];
        strF = quantities[5];
        strL = quantities[6];

        // Eleven templates, one per step code at index code minus 1, each filling the known values
        // into the formula for its target. Index 9 fills f into ω = 2π(f). Index 10 fills ω and
        // leaves f symbolic, so that f can be solved for.
        eqWithValues = new String[]{"$$V= (" + strI + ")(" + strXl + ")$$", "$$" + strV + "= (I)(" + strXl + ")$$", "$$" + strV + "= (" + strI + ")(X_L)$$",
                "$$" + strP + "= (V)(" + strI + ")$$", "$$" + strP + "= (" + strV + ")(I)$$",
                "$$P= (" + strV + ")(" + strI + ")$$", "$$X_L= (" + strW + ")(" + strL + ")$$",
        "$$" + strXl + "= (\\omega )(" + strL + ")$$", "$$" + strXl + "= (" + strW + ")(L)$$",
        "$$\\omega=2\\pi(" + strF + ")$$", "$$" + strW + "=2\\pi(f)$$"};

        // Number of step-code slots, one per unknown.
        final int stepsArrStartPosi = results.length - ioCount;
        int[] stepsArr = new int[stepsArrStartPosi];

        for (int i = ioCount; i < results.length; i++) {

            stepsArr[i - ioCount] = (int) results[i];
        }
        for (int j = 0; j < stepsArrStartPosi; j++) {
            // Step numbers follow slot position, and headings are added only when more than one
            // slot exists and the code is real.
            if (stepsArrStartPosi > 1) {
                if (stepsArr[j] > 0) {
                    descFinal += "\\(Step\\, " + (j + 1) + ":\\)";
                }
            }

            if (stepsArr[j] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (stepsArr[j] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (stepsArr[j] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (stepsArr[j] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (stepsArr[j] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (stepsArr[j] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }else if (stepsArr[j] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }else if (stepsArr[j] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }else if (stepsArr[j] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (stepsArr[j] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (stepsArr[j] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }
        }
        String[] descSol = {"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
        return descSol;
    }

    /**
     * Code 1 pairs equations[0] (V = I·X_L) with eqWithValues[0] and passes descGen indices 1 and
     * 2 (I, X_L) with 0 (V). Eq2 to Eq9 follow the same pattern.
     */
    public String[] Eq1() {

        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * X_L = ωL: passes indices 4 and 6 (ω, L) with 2 (X_L), equations[2] and template 6.
     */
    public String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{4, 6}, 2, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{2, 6}, 4, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 6, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }
    /**
     * Only one input index, 5 (f), because ω = 2πf involves a single variable besides ω; Eq11
     * reverses it with ω as the input and f as the target.
     */
    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{5}, 4, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{4}, 5, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }
}
