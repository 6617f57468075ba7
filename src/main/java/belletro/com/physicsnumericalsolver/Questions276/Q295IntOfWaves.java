/*
 * Solves a two-wave interference problem over six quantities: the two intensities, the net
 * intensity, the phase difference, and the maximum and minimum intensities. calculate clones the
 * inputs, marks which quantities are unknown, and runs repeated passes of solver methods. Each
 * solver fires only when its inputs are known, then marks its output as known and records an
 * equation id in fundOp. setDescSol later takes the value-plus-id vector and replays those ids
 * through Eq1–Eq10 to build LaTeX explanation and calculation text.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q295IntOfWaves {
    /**
     * givenFlags starts as a copy of the caller's known-flags and gains entries as quantities are
     * solved; found marks quantities solved during the current calculate call.
     */
    boolean[] givenFlags, found;
    /**
     * phase holds radians internally and is converted back to degrees only when written to the
     * result.
     */
    float intensity1, intensity2, inet, phase, imax, imin;
    /**
     * These are cached square roots and the cosine; every solver that changes an intensity also
     * rewrites its root, so later solvers in the same call see consistent values.
     */
    float sqI1, sqI2, cosT;

    String[] quantities;
    String[] eqWithValues;
    String strI1, strI2, strInet, strT, strImax, strImin;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-For Min. Intensity, Phase Diff. is considered 0 degree.\n" +
            "-For Max. Intensity, Phase Diff. is considered 180 degree.";

    /**
     * Holds equation ids 1–10 in the order they were applied, matching Eq1–Eq10 in setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 6;
    public String[] inlineSymbols = {"\\(I_1\\)", "\\(I_2\\)", "\\(I_{net}\\)",
            "\\(\\theta\\)", "\\(I_{max}\\)", "\\(I_{min}\\)"};
    public String[] simpleSymbols = {"I_1", "I_2", "I_{net}",
            "\\theta", "I_{max}", "I_{min}"};
    /**
     * Index 0 is the net-intensity relation, 1 is the maximum and 2 is the minimum; EqN passes one
     * of these indices.
     */
    public String[] equations = {
            "$$I_{net}=I_1+I_2+2\\sqrt{I_1I_2}\\cos\\theta$$",
            "$$I_{max}=[\\sqrt{I_1}+\\sqrt{I_2}]^2$$",
            "$$I_{min}=[\\sqrt{I_1}-\\sqrt{I_2}]^2$$",
    };
    public String[] ioNames = {
            "Intensity 1", "Intensity 2", "Net Intensity", "Phase Diff.", "Max. Intensity", "Min. Intensity"
    };
    /**
     * These are unit resource ids in the same order as ioNames, and setDescSol appends each one's
     * unit string to the matching quantity.
     */
    public int[] ioUnits = {
            R.array.units_array_intensity, R.array.units_array_intensity, R.array.units_array_intensity, R.array.units_array_angle,
            R.array.units_array_intensity, R.array.units_array_intensity
    };

    String solFinal = "", descFinal = "";

    /**
     * The result holds six value slots; only unknown indices are written there, and given indices
     * keep 0. Equation ids follow as floats from index ioCount onward.
     */
    public float[] calculate(float[] givenValues, boolean[] givenFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];

        // The solvers set entries of givenFlags, so working on a clone keeps the caller's array
        // unchanged.
        this.givenFlags = givenFlags.clone();
        float[] values = givenValues.clone();

        intensity1 = values[0];
        sqI1 = (float) Math.sqrt(intensity1);
        intensity2 = values[1];
        sqI2 = (float) Math.sqrt(intensity2);
        inet = values[2];
        // The phase input is in degrees, as the conversion here and the toDegrees call on output
        // show.
        phase = (float) Math.toRadians(values[3]);
        cosT = (float) Math.cos(phase);
        imax = values[4];
        imin = values[5];

        ArrayList<Integer> variableIndex = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!this.givenFlags[i]) {
                variableIndex.add(i);
            }
        }

        // Each unknown adds at most one equation id because found blocks a second solve, so
        // ioCount plus the unknown count leaves room for the ids from this call.
        float[] result = new float[ioCount + variableIndex.size()];

        // The solve step is repeated once per unknown, so a quantity whose inputs become known
        // partway through a call gets another chance on a later pass.
        for (int chk = 0; chk < variableIndex.size(); chk++) {
            for (int i = 0; i < variableIndex.size(); i++) {
                int foundIndex = variableIndex.get(i);
                if (foundIndex == 0) {
                    if (!found[foundIndex]) {
                        find0();
                        // This is written on every pass until a route fires; if none ever applies,
                        // the slot receives the field's current value, which is the input for that
                        // index.
                        result[foundIndex] = intensity1;
                    }
                }
                if (foundIndex == 1) {
                    if (!found[foundIndex]) {
                        find1();
                        result[foundIndex] = intensity2;
                    }
                }
                if (foundIndex == 2) {
                    if (!found[foundIndex]) {
                        findR();
                        result[foundIndex] = inet;
                    }
                }
                if (foundIndex == 3) {
                    if (!found[foundIndex]) {
                        findT();
                        result[foundIndex] = (float) Math.toDegrees(phase);
                    }
                }
                if (foundIndex == 4) {
                    if (!found[foundIndex]) {
                        find4();
                        result[foundIndex] = imax;
                    }
                }
                if (foundIndex == 5) {
                    if (!found[foundIndex]) {
                        find5();
                        result[foundIndex] = imin;
                    }
                }
            }
        }

        // ids of the applied equations are appended after the io values
        for (int i = 0; i < fundOp.size(); i++) {
            result[ioCount + i] = fundOp.get(i);
        }

        return result;
    }

    /**
     * These routes are tried in order, and the first one that fires sets found[0], so the later
     * checks are skipped.
     */
    private void find0() {
        solveIntensity1FromNetAndPhase();
        solveIntensity1FromMax();
        solveIntensity1FromMin();
    }

    private void find1() {
        solveIntensity2FromNetAndPhase();
        solveIntensity2FromMax();
        solveIntensity2FromMin();
    }

    private void findR() {
        computeNetIntensity();
    }

    private void findT() {
        computePhaseDiff();
    }

    private void find4() {
        imax1();
    }

    private void find5() {
        imin1();
    }

    private void solveIntensity1FromNetAndPhase() {
        // With x = sqrt(I1), the net-intensity relation becomes x² + 2·sqrt(I2)·cosθ·x + (I2 −
        // Inet) = 0. Example: I2=9, θ=60° (cos 0.5), Inet=19 gives −1.5 + sqrt(2.25+10) = −1.5 +
        // 3.5 = 2, so I1 = 4.
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
            // positive root of the quadratic in sqrt(I1)
            sqI1 = (float) ((-sqI2 * cosT) + Math.sqrt(intensity2 * cosT * cosT + inet - intensity2));
            intensity1 = sqI1 * sqI1;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveIntensity2FromNetAndPhase() {
        // This mirrors the I1 case with the roles swapped: I1=4, θ=60°, Inet=19 gives −1 +
        // sqrt(1+15) = 3, so I2 = 9.
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
            // positive root of the quadratic in sqrt(I2)
            sqI2 = (float) ((-sqI1 * cosT) + Math.sqrt(intensity1 * cosT * cosT + inet - intensity1));
            intensity2 = sqI2 * sqI2;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void computeNetIntensity() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
            // Example: I1=4, I2=9, cosθ=0.5 gives 4 + 9 + 2·2·3·0.5 = 19.
            inet = intensity1 + intensity2 + 2f * sqI1 * sqI2 * cosT;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void computePhaseDiff() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
            // Math.acos returns a value in 0..π, so the reported phase lies in 0..180 degrees, and
            // it is NaN when the ratio falls outside −1..1. Example: (19−4−9)/(2·2·3) = 0.5 gives
            // 60°.
            phase = (float) Math.acos((inet - intensity1 - intensity2) / (2f * sqI1 * sqI2));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void solveIntensity1FromMax() {
        if (givenFlags[1] && givenFlags[4] && !found[0]) {
            // From Imax = (√I1 + √I2)², we get √I1 = √Imax − √I2. Example: Imax=25, I2=9 gives 5−3
            // = 2, so I1 = 4.
            sqI1 = (float) (Math.sqrt(imax) - sqI2);
            intensity1 = sqI1 * sqI1;
            givenFlags[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    private void solveIntensity2FromMax() {
        if (givenFlags[0] && givenFlags[4] && !found[1]) {
            // Example: Imax=25, I1=4 gives 5−2 = 3, so I2 = 9.
            sqI2 = (float) (Math.sqrt(imax) - sqI1);
            intensity2 = sqI2 * sqI2;
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    private void imax1() {
        if (givenFlags[0] && givenFlags[1] && !found[4]) {
            // Example: √4 = 2 and √9 = 3 give (2+3)² = 25.
            imax = (sqI1 + sqI2) * (sqI1 + sqI2);
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    private void solveIntensity1FromMin() {
        if (givenFlags[1] && givenFlags[5] && !found[0]) {
            // This takes √I1 as the larger root, √Imin + √I2. Example: Imin=1, I2=9 gives 1+3 = 4,
            // so I1 = 16.
            sqI1 = (float) (Math.sqrt(imin) + sqI2);
            intensity1 = sqI1 * sqI1;
            givenFlags[0] = true;
            fundOp.add(8);
            found[0] = true;
        }
    }

    private void solveIntensity2FromMin() {
        if (givenFlags[0] && givenFlags[5] && !found[1]) {
            // This also assumes √I1 ≥ √I2. Example: I1=16, Imin=1 gives 4−1 = 3, so I2 = 9.
            sqI2 = (float) (sqI1 - Math.sqrt(imin));
            intensity2 = sqI2 * sqI2;
            givenFlags[1] = true;
            fundOp.add(9);
            found[1] = true;
        }
    }

    private void imin1() {
        if (givenFlags[0] && givenFlags[1] && !found[5]) {
            // Example: roots 2 and 3 give (2−3)² = 1; squaring removes the sign, so swapping I1
            // and I2 gives the same result.
            imin = (sqI1 - sqI2) * (sqI1 - sqI2);
            givenFlags[5] = true;
            fundOp.add(10);
            found[5] = true;
        }
    }

    /**
     * Expects the vector produced by calculate: six values followed by equation ids. The output
     * strings accumulate into descFinal and solFinal.
     */
    public String[] setDescSol(float[] operationsVect) {

        quantities = valueAdapter.valueGen(operationsVect);

        // ioUnits has six entries, so only the value strings get units and the id entries are left
        // alone.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strI1 = quantities[0];
        strI2 = quantities[1];
        strInet = quantities[2];
        strT = quantities[3];
        strImax = quantities[4];
        strImin = quantities[5];

        // Row k−1 serves equation id k. Each row keeps the solved quantity as a bare symbol and
        // substitutes the formatted values for the rest; rows 0–3 come from the net-intensity
        // relation, 4–6 from the maximum and 7–9 from the minimum.
        eqWithValues = new String[]{
                //0
                "$$" + strInet + "=I_1+" + strI2 + "+2\\sqrt{I_1" + "(" + strI2 + ")" + "}\\cos(" + strT + ")$$",
                //1
                "$$" + strInet + "=" + strI1 + "+I_2+2\\sqrt{" + "(" + strI1 + ")" + "I_2}\\cos(" + strT + ")$$",
                //2
                "$$I_{net}=" + strI1 + "+" + strI2 + "+2\\sqrt{" + "(" + strI1 + ")" + "(" + strI2 + ")" + "}\\cos(" + strT + ")$$",
                //3
                "$$" + strInet + "=" + strI1 + "+" + strI2 + "+2\\sqrt{" + "(" + strI1 + ")" + "(" + strI2 + ")" + "}\\cos\\theta$$",
                //4
                "$$" + strImax + "=[\\sqrt{I_1}+\\sqrt{" + strI2 + "}]^2$$",
                //5
                "$$" + strImax + "=[\\sqrt{" + strI1 + "}+\\sqrt{I_2}]^2$$",
                //6
                "$$I_{max}=[\\sqrt{" + strI1 + "}+\\sqrt{" + strI2 + "}]^2$$",
                //7
                "$$" + strImin + "=[\\sqrt{I_1}-\\sqrt{" + strI2 + "}]^2$$",
                //8
                "$$" + strImin + "=[\\sqrt{" + strI1 + "}-\\sqrt{I_2}]^2$$",
                //9
                "$$I_{min}=[\\sqrt{" + strI1 + "}-\\sqrt{" + strI2 + "}]^2$$",
        };

        // This counts the trailing id entries, one per applied equation.
        int length = operationsVect.length - ioCount;
        int[] eqFlags = new int[length];

        for (int i = ioCount; i < operationsVect.length; i++) {
            eqFlags[i - ioCount] = (int) operationsVect[i];
        }

        for (int chk = 0; chk < length; chk++) {

            // Step labels appear only when more than one id is present, and ids of 0 get no label.
            if (length > 1) {
                if (eqFlags[chk] > 0) {
                    descFinal += "\\(Step\\, " + (chk + 1) + ":\\)";
                }
            }

            // Any id outside 1–10 adds no text.
            switch (eqFlags[chk]) {
                case 1:
                    descFinal += Eq1()[0];
                    solFinal += Eq1()[1];
                    break;
                case 2:
                    descFinal += Eq2()[0];
                    solFinal += Eq2()[1];
                    break;
                case 3:
                    descFinal += Eq3()[0];
                    solFinal += Eq3()[1];
                    break;
                case 4:
                    descFinal += Eq4()[0];
                    solFinal += Eq4()[1];
                    break;
                case 5:
                    descFinal += Eq5()[0];
                    solFinal += Eq5()[1];
                    break;
                case 6:
                    descFinal += Eq6()[0];
                    solFinal += Eq6()[1];
                    break;
                case 7:
                    descFinal += Eq7()[0];
                    solFinal += Eq7()[1];
                    break;
                case 8:
                    descFinal += Eq8()[0];
                    solFinal += Eq8()[1];
                    break;
                case 9:
                    descFinal += Eq9()[0];
                    solFinal += Eq9()[1];
                    break;
                case 10:
                    descFinal += Eq10()[0];
                    solFinal += Eq10()[1];
                    break;
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * The arguments are the indices of the known inputs, the index being solved, the symbolic
     * equation index, and the eqWithValues row; for example, Eq1 solves I1 (0) from I2, I_net and
     * θ using equation 0 and row 0.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        // Solves I1 from I2 and Imax (index 4), using equation 1 and row 4.
        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 0, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4}, 1, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 4, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        // Solves I1 from I2 and Imin (index 5), using equation 2 and row 7.
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 0, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 1, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 5, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }
}
