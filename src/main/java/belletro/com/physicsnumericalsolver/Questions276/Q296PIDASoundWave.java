/*
 * Solves a sound-wave problem with nine linked quantities: pressure amplitude, frequency, density,
 * speed, displacement amplitude, density amplitude, intensity, wave number and bulk modulus.
 * calculate reads the given values and flags, then sweeps repeatedly over the unknowns. Each
 * unknown's finder tries rearrangements of five equations whose inputs are already known, stores
 * the result, marks it known and records a step code. setDescSol takes that output array, formats
 * the values with units, and maps each step code to an Eq method. That method passes quantity,
 * equation and substitution indices to StringGenerator.descGen to build LaTeX explanation and
 * calculation text.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q296PIDASoundWave {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();

    public String mainDesc = "";
    /**
     * Number of quantities. Indices 0 to 8 follow the order of ioNames, both symbol arrays,
     * ioUnits and the values array passed to calculate.
     */
    public int ioCount = 9;
    /**
     * Marks each quantity solved during the current calculate call. The finders check it, so a
     * quantity is computed at most once, by the first formula whose inputs are known.
     */
    boolean[] found;
    // codes of the solved steps, in the order they were applied
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * LaTeX symbol for each quantity index: inline form wrapped in \( \) here, the bare form on
     * the next line, both handed to descGen.
     */
    public String[] inlineSymbols = {"\\(\\Delta p\\)", "\\(f\\)", "\\(\\rho\\)", "\\(v\\)", "\\(\\Delta S\\)", "\\(\\Delta \\rho\\)", "\\(I\\)", "\\(k\\)", "\\(B\\)"};
    public String[] simpleSymbols = {"\\Delta p", "f", "\\rho", "v", "\\Delta S", "\\Delta \\rho", "I", "k", "B"};
    String strDp, strF, strV, strDr, strI, strB, strK, strDs, strR;
    /**
     * Five relations shared by the step codes: codes 1–4 use entry 0, 5–7 use entry 1, 8–11 use
     * entry 2, 12–14 use entry 3 and 15–17 use entry 4, as the Eq methods pass them.
     */
    public String[] equations = {"$$\\Delta p=Bk\\Delta S$$", "$$\\Delta p=v^2(\\Delta \\rho)$$", "$$I=\\frac{(\\Delta p)^2}{2\\rho v}$$", "$$v=\\frac{2\\pi f}{k}$$", "$$B=\\rho v^2$$"};
    public String[] ioNames = {"Pres. Amplitude", "Frequency (f)", "Density", "Wave Speed (v)", "Disp. Amplitude", "Density Amplitude", "Intensity (I)", "Wave Number (k)", "Bulk Modulus (B)"};
    /**
     * Android array resource for each quantity. setDescSol appends its unit string to each
     * formatted value. Density and density amplitude share the mass-density list; pressure
     * amplitude and bulk modulus share the pressure list.
     */
    public int[] ioUnits = {R.array.units_array_pressure, R.array.units_array_frequency, R.array.units_array_massDensity, R.array.units_array_speed, R.array.units_array_length, R.array.units_array_massDensity, R.array.units_array_intensity, R.array.units_array_perUnitL, R.array.units_array_pressure};

    /**
     * Working values by quantity index, loaded from the inputs by calculate and then overwritten
     * by solved results.
     */
    float presAmplitude, frequency, density, waveSpeed, dispAmplitude, densityAmplitude, intensity, waveNumber, bulkModulus;
    String[] quantities;
    String[] eqWithValues;

    /**
     * Marks which quantities are known. It starts as the caller's input flags, and each finder
     * sets its target's entry so that later formulas can use solved values.
     */
    boolean[] givenFlags;
    /**
     * Text that setDescSol builds up by appending one step at a time.
     */
    String solFinal = "", descFinal = "";
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Returns ioCount value slots followed by one slot per unknown. Only the slots of solved
     * unknowns are written; all other value slots stay 0. The trailing slots hold step codes in
     * solving order and stay 0 when fewer codes were recorded.
     */
    public float[] calculate(float[] inputs, boolean[] inputFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // The copies leave the caller's flag and value arrays unchanged while the finders set
        // flags.
        givenFlags = inputFlags.clone();
        float[] values = inputs.clone();
        presAmplitude = values[0];
        frequency = values[1];
        density = values[2];
        waveSpeed = values[3];
        dispAmplitude = values[4];
        densityAmplitude = values[5];
        intensity = values[6];
        waveNumber = values[7];
        bulkModulus = values[8];

        // Indices whose input flag is false are the quantities to solve for.
        ArrayList<Integer> unknowns = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }

        float[] outputsFinal = new float[ioCount + unknowns.size()];

        // Runs one sweep per unknown. Any sweep that makes progress solves at least one unknown,
        // so this is enough when every unknown is reachable. Example with f, rho, ΔS and B given:
        // sweep one gets v from B and rho (code 16), then k from f and v (code 14), because v is
        // already known when index 7 is tried. Sweep two gets Δp (1), Δρ (7) and I (11).
        for (int k = 0; k < unknowns.size(); k++) {
            for (int i = 0; i < unknowns.size(); i++) {

                int unknownIndex = unknowns.get(i);
                if (unknownIndex == 0 && !found[unknownIndex]) {
                    find0();
                    outputsFinal[unknownIndex] = presAmplitude;
                }

                if (unknownIndex == 1 && !found[unknownIndex]) {
                    find1();
                    outputsFinal[unknownIndex] = frequency;
                }

                if (unknownIndex == 2 && !found[unknownIndex]) {
                    find2();
                    outputsFinal[unknownIndex] = density;
                }

                if (unknownIndex == 3 && !found[unknownIndex]) {
                    find3();
                    outputsFinal[unknownIndex] = waveSpeed;
                }

                if (unknownIndex == 4 && !found[unknownIndex]) {
                    find4();
                    outputsFinal[unknownIndex] = dispAmplitude;
                }

                if (unknownIndex == 5 && !found[unknownIndex]) {
                    find5();
                    outputsFinal[unknownIndex] = densityAmplitude;
                }

                if (unknownIndex == 6 && !found[unknownIndex]) {
                    find6();
                    outputsFinal[unknownIndex] = intensity;
                }

                if (unknownIndex == 7 && !found[unknownIndex]) {
                    find7();
                    outputsFinal[unknownIndex] = waveNumber;
                }

                if (unknownIndex == 8 && !found[unknownIndex]) {
                    find8();
                    outputsFinal[unknownIndex] = bulkModulus;
                }

            }
        }

        // Step codes follow the value slots, in the order the formulas ran.
        for (int i = 0; i < fundOp.size(); i++) {
            outputsFinal[ioCount + i] = fundOp.get(i);
        }

        return outputsFinal;
    }

    /**
     * Tries its formulas in order. The first one whose inputs are known wins, and the found check
     * turns the remaining calls into no-ops.
     */
    private void find0() {
        presFromBulkDisp();
        presFromSpeedDensityAmp();
        presFromIntensity();
    }

    private void find1() {
        frequencyFromSpeedK();

    }

    private void find2() {
        densityFromPresSpeedIntensity();
        densityFromBulkSpeed();
    }

    /**
     * Speed has four routes, tried in this order: from Δp and Δρ; from Δp, ρ and I; from f and k;
     * from B and ρ.
     */
    private void find3() {
        speedFromPresDensityAmp();
        speedFromPresDensityIntensity();
        speedFromFreqK();
        speedFromBulkDensity();
    }

    private void find4() {
        dispFromPresBulkK();
    }

    private void find5() {
        densityAmpFromPresSpeed();
    }

    private void find6() {
        intensityFromPresSpeed();
    }

    private void find7() {
        waveNumberFromPres();
        waveNumberFromFreqSpeed();
    }

    private void find8() {
        bulkFromPres();
        bulkFromDensitySpeed();
    }

    /**
     * Every formula method follows one pattern. It runs only if all its inputs are flagged known
     * and its target is not yet found. It then stores the result in the field, marks the target
     * known and found, and appends its step code. Float division by zero gives infinity or NaN
     * rather than an exception.
     */
    private void presFromBulkDisp() {

        if (givenFlags[4] && givenFlags[7] && givenFlags[8] && !found[0]) {
            presAmplitude = bulkModulus * waveNumber * dispAmplitude;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }

    }

    private void dispFromPresBulkK() {

        if (givenFlags[0] && givenFlags[7] && givenFlags[8] && !found[4]) {
            dispAmplitude = presAmplitude / (waveNumber * bulkModulus);
            givenFlags[4] = true;
            fundOp.add(2);
            found[4] = true;
        }

    }

    private void waveNumberFromPres() {

        if (givenFlags[0] && givenFlags[4] && givenFlags[8] && !found[7]) {
            waveNumber = presAmplitude / (bulkModulus * dispAmplitude);
            givenFlags[7] = true;
            fundOp.add(3);
            found[7] = true;
        }

    }

    private void bulkFromPres() {

        if (givenFlags[0] && givenFlags[4] && givenFlags[7] && !found[8]) {
            bulkModulus = presAmplitude / (waveNumber * dispAmplitude);
            givenFlags[8] = true;
            fundOp.add(4);
            found[8] = true;
        }

    }

    private void presFromSpeedDensityAmp() {

        if (givenFlags[3] && givenFlags[5] && !found[0]) {
            presAmplitude = waveSpeed * waveSpeed * densityAmplitude;
            givenFlags[0] = true;
            fundOp.add(5);
            found[0] = true;
        }

    }

    private void speedFromPresDensityAmp() {

        if (givenFlags[0] && givenFlags[5] && !found[3]) {
            // Math.sqrt of a negative ratio yields NaN, which is stored as the speed.
            waveSpeed = (float) Math.sqrt(presAmplitude / densityAmplitude);
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }

    }

    private void densityAmpFromPresSpeed() {

        if (givenFlags[0] && givenFlags[3] && !found[5]) {
            densityAmplitude = presAmplitude / (waveSpeed * waveSpeed);
            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;
        }

    }

    private void presFromIntensity() {

        if (givenFlags[2] && givenFlags[3] && givenFlags[6] && !found[0]) {
            // Rearranges I = Δp²/(2ρv) to Δp = sqrt(2ρvI).
            presAmplitude = (float) Math.sqrt(density * 2.0f * waveSpeed * intensity);
            givenFlags[0] = true;
            fundOp.add(8);
            found[0] = true;
        }

    }

    private void densityFromPresSpeedIntensity() {

        if (givenFlags[0] && givenFlags[3] && givenFlags[6] && !found[2]) {
            density = presAmplitude * presAmplitude / (intensity * 2.0f * waveSpeed);
            givenFlags[2] = true;
            fundOp.add(9);
            found[2] = true;
        }

    }

    private void speedFromPresDensityIntensity() {

        if (givenFlags[0] && givenFlags[2] && givenFlags[6] && !found[3]) {
            // The same intensity relation solved for v: v = Δp²/(2ρI).
            waveSpeed = presAmplitude * presAmplitude / (density * 2.0f * intensity);
            givenFlags[3] = true;
            fundOp.add(10);
            found[3] = true;
        }

    }

    private void intensityFromPresSpeed() {

        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[6]) {
            intensity = presAmplitude * presAmplitude / (density * 2.0f * waveSpeed);
            givenFlags[6] = true;
            fundOp.add(11);
            found[6] = true;
        }

    }

    // 6.2832 approximates 2*pi
    private void frequencyFromSpeedK() {

        if (givenFlags[3] && givenFlags[7] && !found[1]) {
            // The product is formed in float arithmetic and only then widened to double.
            // speedFromFreqK and waveNumberFromFreqSpeed instead widen before multiplying.
            double speedTimesK = waveSpeed * waveNumber;
            frequency = (float) (speedTimesK / 6.2832);
            givenFlags[1] = true;
            fundOp.add(12);
            found[1] = true;
        }

    }

    private void speedFromFreqK() {

        if (givenFlags[1] && givenFlags[7] && !found[3]) {
            // v = 2πf/k, with f and k widened to double before the arithmetic.
            waveSpeed = (float) ((double) frequency * 6.2832 / (double) waveNumber);
            givenFlags[3] = true;
            fundOp.add(13);
            found[3] = true;
        }

    }

    private void waveNumberFromFreqSpeed() {

        if (givenFlags[1] && givenFlags[3] && !found[7]) {
            waveNumber = (float) ((double) frequency * 6.2832 / (double) waveSpeed);
            givenFlags[7] = true;
            fundOp.add(14);
            found[7] = true;
        }

    }

    /**
     * From B = ρv², ρ = B/v².
     */
    private void densityFromBulkSpeed() {

        if (givenFlags[3] && givenFlags[8] && !found[2]) {
            density = bulkModulus / (waveSpeed * waveSpeed);
            givenFlags[2] = true;
            fundOp.add(15);
            found[2] = true;
        }

    }

    private void speedFromBulkDensity() {

        if (givenFlags[2] && givenFlags[8] && !found[3]) {
            // A negative B/ρ ratio makes Math.sqrt return NaN.
            waveSpeed = (float) Math.sqrt(bulkModulus / density);
            givenFlags[3] = true;
            fundOp.add(16);
            found[3] = true;
        }

    }

    private void bulkFromDensitySpeed() {

        if (givenFlags[2] && givenFlags[3] && !found[8]) {
            bulkModulus = density * waveSpeed * waveSpeed;
            givenFlags[8] = true;
            fundOp.add(17);
            found[8] = true;
        }

    }

    /**
     * Expects an array laid out as calculate returns it: nine values, then step codes. Appends
     * each step's text to descFinal and solFinal and returns both behind bold headings.
     */
    public String[] setDescSol(float[] outputs) {

        // After this loop, quantities holds each formatted value followed by its unit string, by
        // quantity index.
        quantities = valueAdapter.valueGen(outputs);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strDp = quantities[0];
        strF = quantities[1];
        strR = quantities[2];
        strV = quantities[3];
        strDs = quantities[4];
        strDr = quantities[5];
        strI = quantities[6];
        strK = quantities[7];
        strB = quantities[8];

        // One entry per step code, at index code minus one. Each entry substitutes the known
        // values and keeps the symbol of the quantity that step solves. For example, entry 0 (code
        // 1) shows Δp=(B)(k)(ΔS).
        eqWithValues = new String[]{"$$\\Delta p=(" + strB + ")(" + strK + ")(" + strDs + ")$$",
                "$$" + strDp + "= (" + strB + ")(" + strK + ")\\Delta S$$",
                "$$" + strDp + "= (" + strB + ")k(" + strDs + ")$$", "$$" + strDp + "=B(" + strK + ")(" + strDs + ")$$",
                "$$\\Delta p=(" + strV + ")^2(" + strDr + ")$$", "$$" + strDp + "=v^2(" + strDr + ")$$",
                "$$" + strDp + "=(" + strV + ")^2(\\Delta \\rho)$$",
                "$$" + strI + "=\\frac{(\\Delta p)^2}{2(" + strR + ")(" + strV + ")}$$",
                "$$" + strI + "=\\frac{(" + strDp + ")^2}{2\\rho (" + strV + ")}$$",
                "$$" + strI + "=\\frac{(" + strDp + ")^2}{2(" + strR + ")v}$$",
                "$$I=\\frac{(" + strDp + ")^2}{2(" + strR + ")(" + strV + ")}$$",
                "$$" + strV + "=\\frac{2\\pi f}{" + strK + "}$$", "$$v=\\frac{2\\pi (" + strF + ")}{" + strK + "}$$",
                "$$" + strV + "=\\frac{2\\pi (" + strF + ")}{k}$$", "$$" + strB + "=\\rho (" + strV + ")^2$$",
                "$$" + strB + "=(" + strR + ")v^2$$", "$$B=(" + strR + ")(" + strV + ")^2$$"};

        // the values after the io quantities are the step codes recorded in fundOp
        int stepCount = outputs.length - ioCount;
        int[] steps = new int[stepCount];
        // The trailing floats hold whole step codes, which are cast back to int.
        for (int i = ioCount; i < outputs.length; i++) {
            steps[i - ioCount] = (int) outputs[i];
        }

        for (int i = 0; i < stepCount; i++) {
            // Steps are labelled only when there is more than one trailing slot. Slots holding 0
            // match no code and add no text, so labels stay consecutive.
            if (stepCount > 1 && steps[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each branch calls its Eq method twice, taking element 0 for the explanation and
            // element 1 for the calculation.
            if (steps[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (steps[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (steps[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (steps[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (steps[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (steps[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (steps[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (steps[i] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (steps[i] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (steps[i] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (steps[i] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            } else if (steps[i] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            } else if (steps[i] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            } else if (steps[i] == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            } else if (steps[i] == 16) {
                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1];
            } else if (steps[i] == 17) {
                descFinal = descFinal + Eq17()[0];
                solFinal = solFinal + Eq17()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Arguments to descGen, in order: the known input indices (matching the guard of
     * presFromBulkDisp), the target index, the equation index, and the eqWithValues index, which
     * is the step code minus one. The other Eq methods use the same layout.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{4, 7, 8}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 7, 8}, 4, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 8}, 7, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 7}, 8, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 5: Δp from v and Δρ, equation 1.
     */
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 0, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 5, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 8: Δp from ρ, v and I, equation 2.
     */
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 6}, 0, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 6}, 2, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 6}, 3, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 6, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 12: f from v and k, equation 3.
     */
    public String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{3, 7}, 1, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{1, 7}, 3, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 7, equations, 3, 13, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 15: ρ from v and B, equation 4.
     */
    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{3, 8}, 2, equations, 4, 14, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {
        return sGen.descGen(inlineSymbols, new int[]{2, 8}, 3, equations, 4, 15, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 17: B from ρ and v, equation 4, eqWithValues entry 16.
     */
    private String[] Eq17() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 8, equations, 4, 16, quantities, simpleSymbols, eqWithValues);
    }
}
