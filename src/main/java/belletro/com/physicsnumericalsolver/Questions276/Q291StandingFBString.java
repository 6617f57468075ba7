/*
 * Solves for the unknowns among nine quantities of a vibrating string: wave speed, wavelength,
 * frequency, harmonic number, overtone number, length, tension, linear density and mass. It then
 * writes a worked solution in LaTeX. calculate copies the values and flags, then repeatedly
 * applies the five base relations, through fourteen single-step derivations, until no unknown can
 * be filled. It returns the values followed by the numbers of the derivations it used. setDescSol
 * must receive that array: it formats the values and turns each derivation number into an
 * explanation step and a calculation step. Index i means the same quantity in vars, the flags,
 * ioNames, ioUnits and both symbol arrays.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q291StandingFBString {
    /**
     * Starts as a copy of the caller's input flags and is set true whenever a value is derived, so
     * that value can feed later derivations.
     */
    boolean[] givenFlags;
    /**
     * Marks the unknowns already solved; every derive method checks it, so each unknown gets at
     * most one derivation and one equation number.
     */
    boolean[] found;
    float speed, wavelength, frequency, harmonicNo, overtoneNo, stringLength, tension, linearDensity, stringMass;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();

    public String mainDesc = "-The difference in frequency of any two consecutive overtones equals the fundamental"
            + " (1st harmonic) frequency.";
    /**
     * Derivation numbers from 1 to 14, in the order they were applied; number k selects
     * eqWithValues[k-1] and method Eqk in setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 9;
    public String[] inlineSymbols = new String[]{"\\(v\\)", "\\(\\lambda_n\\)", "\\(f_n\\)", "\\(n_h\\)",
            "\\(n_o\\)", "\\(L\\)", "\\(T\\)", "\\(\\mu\\)", "\\(m\\)"};
    public String[] simpleSymbols = new String[]{"v", "\\lambda_n", "f_n", "n_h", "n_o", "L", "T", "\\mu", "m"};
    public String[] equations = new String[]{"$$v=\\lambda_nf_n$$",
            "$$n_h=n_o+1$$",
            "$$\\lambda_n=\\frac{2L}{n_h}$$",
            "$$v=\\sqrt{\\frac{T}{\\mu}}$$",
            "$$\\mu=\\frac{m}{L}$$"};
    public String[] ioNames = new String[]{"Sound Speed (v)", "Wavelength", "Frequency", "Harmonic No.", "Overtone No."
            , "String Length (L)", "Tension (T)", "Linear Density", "String Mass (m)"};
    /**
     * Unit-list resource ids indexed like vars; the harmonic and overtone numbers both use the
     * no-unit list.
     */
    public int[] ioUnits = {R.array.units_array_speed,
            R.array.units_array_length,
            R.array.units_array_frequency,
            R.array.units_array_noUnits,
            R.array.units_array_noUnits,
            R.array.units_array_length,
            R.array.units_array_force,
            R.array.units_array_mass_perUnitL,
            R.array.units_array_mass};
    String strV, strWn, strFn, strNh, strNo, strL, strT, strU, strM;
    String[] quantities, eqWithValues;
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * vars must hold ioCount values in the index order above. The result has ioCount + (number of
     * unknowns) slots: the first nine hold values and the rest hold derivation numbers. Trailing
     * slots that were not needed stay 0. Example: given λ=0.5, f=200 and n_h=3, with six unknowns
     * and 15 slots, one call gives v=100, n_o=2 and L=0.75. It appends derivations 1, 5 and 8, and
     * tension, linear density and mass stay underivable.
     */
    public float[] calculate(float[] vars, boolean[] inputFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = inputFlags.clone();
        float[] vars2 = vars.clone();  // Cloning the received array.

        speed = vars2[0];
        wavelength = vars2[1];
        frequency = vars2[2];
        harmonicNo = vars2[3];
        overtoneNo = vars2[4];
        stringLength = vars2[5];
        tension = vars2[6];
        linearDensity = vars2[7];
        stringMass = vars2[8];

        // Collects the indices whose flag is false; only these are attempted.
        ArrayList<Integer> unknownLoc = new ArrayList<>();
        for (int i = 0; i < ioCount; i++)
            if (!givenFlags[i]) unknownLoc.add(i);
        // Given positions are never written, so their value slots stay 0.0 in the result.
        float[] out = new float[ioCount + unknownLoc.size()];

        // Repeated passes let values derived in one pass feed the next.
        for (int i = 0; i < unknownLoc.size(); i++)
            for (int j = 0; j < unknownLoc.size(); j++) {
                // If no relation applies yet, out[m] is still written, but with the unchanged
                // input value; a later pass may overwrite it once a dependency appears.
                int m = unknownLoc.get(j);

                if (m == 0 && !found[m]) {
                    find0();
                    out[m] = speed;
                }
                if (m == 1 && !found[m]) {
                    find1();
                    out[m] = wavelength;
                }
                if (m == 2 && !found[m]) {
                    find2();
                    out[m] = frequency;
                }
                if (m == 3 && !found[m]) {
                    find3();
                    out[m] = harmonicNo;
                }
                if (m == 4 && !found[m]) {
                    find4();
                    out[m] = overtoneNo;
                }
                if (m == 5 && !found[m]) {
                    find5();
                    out[m] = stringLength;
                }
                if (m == 6) if (!found[m]) {
                    find6();
                    out[m] = tension;
                }
                if (m == 7) if (!found[m]) {
                    find7();
                    out[m] = linearDensity;
                }
                if (m == 8) if (!found[m]) {
                    find8();
                    out[m] = stringMass;
                }

            }
        // The equation numbers used are appended after the values.
        for (int i = 0; i < fundOp.size(); i++)
            out[i + ioCount] = fundOp.get(i);
        // A chain needs at most one more pass than the number of unknowns, so the outer loop
        // bounds the work at unknowns² attempts.
        return out;
    }

    /**
     * Both routes target speed; whichever applies first wins, because the second then sees
     * found[0] set.
     */
    private void find0() {
        deriveSpeedFromWavelength();
        deriveSpeedFromTension();
    }

    private void find1() {
        deriveWavelengthFromSpeed();
        deriveWavelengthFromLength();
    }

    private void find2() {
        deriveFrequency();
    }

    private void find3() {
        deriveHarmonicNo();
        deriveHarmonicNoFromWavelength();
    }

    private void find4() {
        deriveOvertoneNo();
    }

    private void find5() {
        deriveStringLength();
        deriveStringLengthFromMass();
    }

    private void find6() {
        deriveTension();
    }

    private void find7() {
        deriveLinearDensity();
        deriveLinearDensityFromLength();
    }

    private void find8() {
        deriveStringMass();
    }

    /**
     * Each derive method follows this pattern: it runs only when its inputs are flagged and its
     * target is not yet found. It then stores the value, marks the target given and found, and
     * records its derivation number.
     */
    private void deriveSpeedFromWavelength() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            speed = wavelength * frequency;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void deriveWavelengthFromSpeed() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // A zero frequency gives infinity or NaN under float division rather than an
            // exception.
            wavelength = speed / frequency;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void deriveFrequency() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            frequency = speed / wavelength;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void deriveHarmonicNo() {
        if (givenFlags[4] && !found[3]) {
            // Example: overtone 2 gives harmonic 3, since the fundamental is both the first
            // harmonic and the zeroth overtone.
            harmonicNo = overtoneNo + 1;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void deriveOvertoneNo() {
        if (givenFlags[3] && !found[4]) {
            overtoneNo = harmonicNo - 1;
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    private void deriveWavelengthFromLength() {
        if (givenFlags[3] && givenFlags[5] && !found[1]) {
            // Example: L=0.75 and n_h=3 give λ = 2·0.75/3 = 0.5.
            wavelength = 2 * stringLength / harmonicNo;
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    private void deriveHarmonicNoFromWavelength() {
        if (givenFlags[1] && givenFlags[5] && !found[3]) {
            // The result is not rounded, so L=0.8 and λ=0.5 give n_h=3.2.
            harmonicNo = 2 * stringLength / wavelength;
            givenFlags[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    private void deriveStringLength() {
        if (givenFlags[1] && givenFlags[3] && !found[5]) {
            // Example: λ=0.5 and n_h=3 give L = 0.5·3/2 = 0.75.
            stringLength = wavelength * harmonicNo / 2;
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void deriveSpeedFromTension() {
        if (givenFlags[6] && givenFlags[7] && !found[0]) {
            // The float quotient is widened to double for Math.sqrt and then narrowed back; T=100
            // and μ=0.01 give v=100.
            speed = (float) Math.sqrt(tension / linearDensity);
            givenFlags[0] = true;
            fundOp.add(9);
            found[0] = true;
        }
    }

    private void deriveTension() {
        if (givenFlags[0] && givenFlags[7] && !found[6]) {
            // Example: μ=0.01 and v=100 give T = 0.01·100·100 = 100.
            tension = linearDensity * speed * speed;
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    private void deriveLinearDensity() {
        if (givenFlags[0] && givenFlags[6] && !found[7]) {
            // Example: T=100 and v=100 give μ = 100/10000 = 0.01.
            linearDensity = tension / (speed * speed);
            givenFlags[7] = true;
            fundOp.add(11);
            found[7] = true;
        }
    }

    private void deriveStringLengthFromMass() {
        if (givenFlags[7] && givenFlags[8] && !found[5]) {
            // Example: m=0.0075 and μ=0.01 give L=0.75.
            stringLength = stringMass / linearDensity;
            givenFlags[5] = true;
            fundOp.add(12);
            found[5] = true;
        }
    }

    private void deriveLinearDensityFromLength() {
        if (givenFlags[5] && givenFlags[8] && !found[7]) {
            // Example: m=0.0075 and L=0.75 give μ=0.01.
            linearDensity = stringMass / stringLength;
            givenFlags[7] = true;
            fundOp.add(13);
            found[7] = true;
        }
    }

    private void deriveStringMass() {
        if (givenFlags[5] && givenFlags[7] && !found[8]) {
            // Example: μ=0.01 and L=0.75 give m=0.0075.
            stringMass = linearDensity * stringLength;
            givenFlags[8] = true;
            fundOp.add(14);
            found[8] = true;
        }
    }

    /**
     * Built up step by step by setDescSol; the two strings are its returned explanation and
     * calculation bodies.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * out is the array returned by calculate, read by position: values at 0–8 and derivation
     * numbers after them.
     */
    public String[] setDescSol(float[] out) {
        quantities = valueAdapter.valueGen(out);


        // Only the nine value entries receive unit strings, because ioUnits has ioCount entries.
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

        strV = quantities[0];
        strWn = quantities[1];
        strFn = quantities[2];
        strNh = quantities[3];
        strNo = quantities[4];
        strL = quantities[5];
        strT = quantities[6];
        strU = quantities[7];
        strM = quantities[8];

        // Fourteen substituted forms, where entry k-1 belongs to derivation k. Each inserts the
        // formatted known values into its base formula and leaves the solved symbol bare. For
        // example, entry 0 is v=(λ)(f) with λ and f filled in.
        eqWithValues = new String[]{"$$v=(" + strWn + ")(" + strFn + ")$$",
                "$$" + strV + "=\\lambda_n(" + strFn + ")$$",
                "$$" + strV + "=(" + strWn + ")f_n$$",
                "$$n_h=" + strNo + "+1$$",
                "$$" + strNh + "=n_o+1$$",
                "$$\\lambda_n=\\frac{2(" + strL + ")}{" + strNh + "}$$",
                "$$" + strWn + "=\\frac{2(" + strL + ")}{n_h}$$",
                "$$" + strWn + "=\\frac{2L}{" + strNh + "}$$",
                "$$v=\\sqrt{\\frac{" + strT + "}{" + strU + "}}$$",
                "$$" + strV + "=\\sqrt{\\frac{T}{" + strU + "}}$$",
                "$$" + strV + "=\\sqrt{\\frac{" + strT + "}{\\mu}}$$",
                "$$" + strU + "=\\frac{" + strM + "}{L}$$",
                "$$\\mu=\\frac{" + strM + "}{" + strL + "}$$",
                "$$" + strU + "=\\frac{m}{" + strL + "}$$"
        };

        // Copies the trailing derivation numbers back to ints; zeros from unused slots match no
        // branch below and add nothing.
        int[] eqNos = new int[out.length - ioCount];

        for (int i = ioCount; i < out.length; i++)
            eqNos[i - ioCount] = (int) out[i];

        // Generating the solution equations

        for (int i = 0; i < eqNos.length; i++) {
            // A lone derivation gets no step label; with several slots, the label uses the slot
            // position, and zero slots are skipped.
            if (eqNos.length > 1 && eqNos[i] > 0)
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";

            // Each EqN result is used twice: element 0 feeds the explanation and element 1 the
            // calculation.
            if (eqNos[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (eqNos[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (eqNos[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (eqNos[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (eqNos[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (eqNos[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (eqNos[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (eqNos[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (eqNos[i] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (eqNos[i] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (eqNos[i] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (eqNos[i] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            } else if (eqNos[i] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            } else if (eqNos[i] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            }
        }
        // The two bold headings are prefixed here, so the step text built above holds only the
        // steps.
        return new String[]{
                "$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal
        };
    }

    /**
     * Passes the indices of λ and f, which deriveSpeedFromWavelength reads, then speed's index,
     * base formula 0 (v=λf) and substituted form 0.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0,
                equations, 0, 0,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs v and f, target λ, base formula 0 and substituted form 1, matching
     * deriveWavelengthFromSpeed.
     */
    private String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1,
                equations, 0, 1,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs v and λ, target f, base formula 0 and substituted form 2, matching deriveFrequency.
     */
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2,
                equations, 0, 2,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Input n_o, target n_h, base formula 1 and substituted form 3, matching deriveHarmonicNo.
     */
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{4}, 3,
                equations, 1, 3,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Input n_h, target n_o, base formula 1 and substituted form 4, matching deriveOvertoneNo.
     */
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{3}, 4,
                equations, 1, 4,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs n_h and L, target λ, base formula 2 and substituted form 5, matching
     * deriveWavelengthFromLength.
     */
    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 1,
                equations, 2, 5,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs λ and L, target n_h, base formula 2 and substituted form 6, matching
     * deriveHarmonicNoFromWavelength.
     */
    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 3,
                equations, 2, 6,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs λ and n_h, target L, base formula 2 and substituted form 7, matching
     * deriveStringLength.
     */
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 5,
                equations, 2, 7,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs T and μ, target v, base formula 3 and substituted form 8, matching
     * deriveSpeedFromTension.
     */
    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{6, 7}, 0,
                equations, 3, 8,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs v and μ, target T, base formula 3 and substituted form 9, matching deriveTension.
     */
    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{0, 7}, 6,
                equations, 3, 9,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs v and T, target μ, base formula 3 and substituted form 10, matching
     * deriveLinearDensity.
     */
    public String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{0, 6}, 7,
                equations, 3, 10,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs μ and m, target L, base formula 4 and substituted form 11, matching
     * deriveStringLengthFromMass.
     */
    private String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{7, 8}, 5,
                equations, 4, 11,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs L and m, target μ, base formula 4 and substituted form 12, matching
     * deriveLinearDensityFromLength.
     */
    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{5, 8}, 7,
                equations, 4, 12,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Inputs L and μ, target m, base formula 4 and substituted form 13, matching deriveStringMass.
     */
    public String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{5, 7}, 8,
                equations, 4, 13,
                quantities, simpleSymbols, eqWithValues);
    }
}
