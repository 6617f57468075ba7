/*
 * Solves a radioactive-decay problem in which eight quantities (N, No, λ, t, R, Ro, τ, T½) are
 * linked by five formulas, then builds LaTeX text for a step-by-step explanation and calculation.
 * calculate sweeps the unknown quantities repeatedly. Each solve method fires only when all its
 * inputs are known and its target is not yet found. It then marks the target known so that later
 * sweeps can use it, and appends a step code from 1 to 14 to fundOp. setDescSol takes the values
 * and step codes back, formats the values with units, builds substituted equations, and maps each
 * step code to one of Eq1()…Eq14(). Those methods read the quantities and eqWithValues fields, so
 * setDescSol fills both before calling them.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q130RadDecay {
    /**
     * Problem: 130 Page:126
     * No. of Nuclei(N), Initial no of Nuclei(No), Decay constant(L), time(T),
     * Rate(R), Initial Rate(Ro), Time constant(Ta), Half Life(Th)
     * <p>
     * Eq1: N=No e^-(LT)
     * Eq2: R=LN
     * Eq3: Ro=LNo
     * Eq4: Ta=1/L
     * Eq5:Th=0.693/L
     */

    boolean[] known, found;
    /**
     * Working copies of the eight quantities. The solve methods read and overwrite these fields,
     * and calculate copies each field into its output slot after the matching find call.
     */
    float nuclei,initialNuclei, decayConstant, time, rate, initialRate, timeConstant, halfLife;
    String[] quantities;
    String strN, strNo, strL, strT, strR, strRo, strTa, strTh;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "";
    /**
     * Step codes 1–14, in the order the solve methods fired. These are not the Eq1–Eq5 of the
     * header; each code selects the Eq method with the same number in setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Sizes the known and found arrays, and marks where the step codes begin in calculate's result
     * array.
     */
    public int ioCount = 8;
    public String[] inlineSymbols = {"\\(N\\)", "\\(N_o\\)", "\\(\\lambda\\)", "\\(t\\)", "\\(R\\)", "\\(R_o\\)", "\\(\\tau\\)",
            "\\(T_{1/2}\\)"};
    /**
     * Same order as inlineSymbols, without the \( \) inline-math delimiters.
     */
    public String[] simpleSymbols = {"N", "N_o", "\\lambda", "t", "R", "R_o", "\\tau", "T_{1/2}"};
    /**
     * Indices 0–4 are the header's Eq1–Eq5. Each Eq method passes one of these indices to descGen.
     */
    public String[] equations = {"$$N=N_oe^{-\\lambda t}$$",
            "$$R=\\lambda N$$",
            "$$R_o=\\lambda N_o$$",
            "$$\\tau=\\frac{1}{\\lambda}$$",
            "$$T_{1/2}=\\frac{0.693}{\\lambda}$$"};
    /**
     * Filled in setDescSol with 14 entries. Entry k belongs to step code k+1 and leaves the solved
     * symbol unsubstituted.
     */
    String[] eqWithValues;

    /**
     * Unit resource for each quantity, in index order. setDescSol appends the matching unit string
     * to each formatted value.
     */
    public int[] ioUnits = {R.array.units_array_noUnits, R.array.units_array_noUnits, R.array.units_array_frequency,
            R.array.units_array_time, R.array.units_array_frequency, R.array.units_array_frequency, R.array.units_array_time,
            R.array.units_array_time};
    public String[] ioNames = {"No. of Nuclei (N)", "Initial No.", "Decay Constant", "Time (t)", "Rate (R)", "Initial Rate",
            "Time Constant","Half Life"};

    /**
     * userSelection[i] is true when quantity i is given. The result has 8 + (number of unknowns)
     * slots. The first eight hold solved values at the unknown indices and 0 at the given ones;
     * the step codes follow. Each unknown adds at most one code, because every solve method sets
     * found for its target.
     */
    public float[] calculate(float[] inputValues, boolean[] userSelection, boolean[] outputFlags) {

        // Reset on every call, so the found checks apply only within this solve.
        found = new boolean[ioCount];
        // Cloned because the solve methods set known[i] = true, which must not alter the caller's
        // selection.
        known = userSelection.clone();
        float[] inputOutputArray = inputValues.clone();

        nuclei = inputOutputArray[0];
        initialNuclei = inputOutputArray[1];
        decayConstant = inputOutputArray[2];
        time = inputOutputArray[3];
        rate = inputOutputArray[4];
        initialRate = inputOutputArray[5];
        timeConstant = inputOutputArray[6];
        halfLife = inputOutputArray[7];

        ArrayList<Integer> unknowns = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!known[i])
                unknowns.add(i);
        }

        // Slots beyond ioCount receive step codes. Any unknown that stays unsolved leaves a
        // trailing 0 there.
        float[] inputsOutputs = new float[ioCount + unknowns.size()];
        // The sweep is repeated once per unknown because one unknown may need another solved
        // first. Example: given N, t and T½, the first sweep solves λ (13), R (7) and τ (12), but
        // No and Ro wait for λ. The second sweep solves No (2) and Ro (10).
        for (int i = 0; i < unknowns.size(); i++) {
            for (int j = 0; j < unknowns.size(); j++) {
                int index = unknowns.get(j);
                // If the find call solves nothing, the slot receives the field's current value. A
                // later sweep overwrites it once the value is solved.
                if (index == 0 && !found[index]) {
                    findN();
                    inputsOutputs[index] = nuclei;
                }
                if (index == 1 && !found[index]) {
                    findNo();
                    inputsOutputs[index] = initialNuclei;
                }
                if (index == 2 && !found[index]) {
                    findL();
                    inputsOutputs[index] = decayConstant;
                }
                if (index == 3 && !found[index]) {
                    findT();
                    inputsOutputs[index] = time;
                }
                if (index == 4 && !found[index]) {
                    findR();
                    inputsOutputs[index] = rate;
                }
                if (index == 5 && !found[index]) {
                    findRo();
                    inputsOutputs[index] = initialRate;
                }
                if (index == 6 && !found[index]) {
                    findTa();
                    inputsOutputs[index] = timeConstant;

                }

                if (index == 7 && !found[index]) {
                    findTh();
                    inputsOutputs[index] = halfLife;
                }
            }
        }
        // The numbers of the equations used follow the values, in the order they were applied
        for (int i = 0; i < fundOp.size(); i++) {
            inputsOutputs[ioCount + i] = fundOp.get(i);
        }

        return inputsOutputs;
    }


    /**
     * The exponential form is tried first. Because the rate form checks found[0], only one of the
     * two can set N.
     */
    private void findN() {
        solveN();
        solveNFromRate();
    }

    private void findNo() {
        solveNo();
        solveNoFromRo();
    }

    /**
     * Tries the five routes to λ in this order. The first route whose inputs are known sets λ, and
     * every later route is skipped through found[2].
     */
    private void findL() {
        solveDecayConstant();
        solveDecayConstantFromRate();
        solveDecayConstantFromRo();
        solveDecayConstantFromTau();
        solveDecayConstantFromHalfLife();
    }

    /**
     * Time has only the exponential route. R, Ro, τ and T½ below likewise have a single route
     * each, all of which need λ.
     */
    private void findT() {
        solveTime();
    }

    private void findR() {
        solveRate();
    }

    private void findRo() {
        solveRo();
    }

    private void findTa() {
        solveTimeConstant();
    }

    private void findTh() {
        solveHalfLife();
    }


    private void solveN() {
        if (known[1] && known[2] && known[3] && !found[0]) {
            // Example: No = 1000, λ = 0.1, t = 10 gives e^-1 ≈ 0.3679, so N ≈ 367.9.
            nuclei = (float) (initialNuclei * (Math.exp(-decayConstant * time)));
            known[0] = true;
            fundOp.add(1);
            found[0] = true;
        }

    }

    private void solveNo() {
        if (known[0] && known[2] && known[3] && !found[1]) {
            // Rearranges Eq1 by dividing N by e^{-λt}. Example: 367.9 / 0.3679 ≈ 1000.
            initialNuclei = (float) (nuclei / (Math.exp(-decayConstant * time)));
            known[1] = true;
            fundOp.add(2);
            found[1] = true;
        }

    }

    private void solveDecayConstant() {
        if (known[0] && known[1] && known[3] && !found[2]) {
            // Example: ln(1000 / 367.9) ≈ 1, and 1 / 10 gives λ ≈ 0.1. With t = 0 the double
            // division yields infinity or NaN rather than throwing.
            decayConstant = (float) (Math.log(initialNuclei / nuclei) / time);
            known[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveTime() {
        if (known[0] && known[1] && known[2] && !found[3]) {
            // Same logarithm as for λ, divided by λ instead of t. Example: 1 / 0.1 gives t ≈ 10.
            time = (float) (Math.log(initialNuclei / nuclei) / decayConstant);
            known[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void solveNFromRate() {
        if (known[2] && known[4]) {
            if (!found[0]) {
                // Eq2 rearranged. Example: R = 36.79 and λ = 0.1 give N ≈ 367.9.
                nuclei = rate / decayConstant;
                known[0] = true;
                fundOp.add(5);
                found[0] = true;
            }
        }
    }

    private void solveDecayConstantFromRate() {
        if (known[0] && known[4]) {
            if (!found[2]) {
                // Eq2 rearranged for λ. Example: 36.79 / 367.9 ≈ 0.1.
                decayConstant = rate / nuclei;
                known[2] = true;
                fundOp.add(6);
                found[2] = true;
            }
        }
    }

    private void solveRate() {
        if (known[0] && known[2]) {
            if (!found[4]) {
                // Example: N = 367.9 and λ = 0.1 give R ≈ 36.79.
                rate = nuclei * decayConstant;
                known[4] = true;
                fundOp.add(7);
                found[4] = true;

            }
        }
    }

    private void solveNoFromRo() {
        if (known[2] && known[5]) {
            if (!found[1]) {
                // Eq3 rearranged for No. Example: Ro = 100 and λ = 0.1 give No = 1000.
                initialNuclei = initialRate / decayConstant;
                known[1] = true;
                fundOp.add(8);
                found[1] = true;
            }
        }
    }

    private void solveDecayConstantFromRo() {
        if (known[1] && known[5]) {
            if (!found[2]) {
                // Eq3 rearranged for λ. Example: 100 / 1000 = 0.1.
                decayConstant = initialRate / initialNuclei;
                known[2] = true;
                fundOp.add(9);
                found[2] = true;
            }
        }
    }

    private void solveRo() {
        if (known[1] && known[2]) {
            if (!found[5]) {
                // Example: No = 1000 and λ = 0.1 give Ro = 100.
                initialRate = initialNuclei * decayConstant;
                known[5] = true;
                fundOp.add(10);
                found[5] = true;

            }
        }
    }

    private void solveDecayConstantFromTau() {
        if (known[6]) {
            if (!found[2]) {
                // Example: τ = 10 gives λ = 0.1. With τ = 0 the float division gives infinity
                // rather than an exception.
                decayConstant = 1 / timeConstant;
                known[2] = true;
                fundOp.add(11);
                found[2] = true;
            }
        }
    }

    private void solveTimeConstant() {
        if (known[2]) {
            if (!found[6]) {
                timeConstant = 1 / decayConstant;
                known[6] = true;
                fundOp.add(12);
                found[6] = true;

            }
        }
    }

    private void solveDecayConstantFromHalfLife() {
        if (known[7]) {
            if (!found[2]) {
                // 0.693 is the usual approximation of ln 2. Example: T½ = 6.93 gives λ = 0.1.
                decayConstant = (float) (0.693 / halfLife);
                known[2] = true;
                fundOp.add(13);
                found[2] = true;
            }
        }
    }

    private void solveHalfLife() {
        if (known[2]) {
            if (!found[7]) {
                // Example: λ = 0.1 gives T½ = 6.93.
                halfLife = (float) (0.693 / decayConstant);
                known[7] = true;
                fundOp.add(14);
                found[7] = true;

            }
        }
    }


    /**
     * Built up across the step loop in setDescSol, one fragment per applied step.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * Expects the layout that calculate returns: eight values, then step codes. Returns the
     * explanation text and the calculation text, each with a bold heading.
     */
    public String[] setDescSol(float[] resultsFullUnit) {
        // Quantities are formatted in index order, so each index lines up with ioUnits and with
        // the str fields below.
        quantities = valueAdapter.valueGen(resultsFullUnit);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strN = quantities[0];
        strNo = quantities[1];
        strL = quantities[2];
        strT = quantities[3];
        strR = quantities[4];
        strRo = quantities[5];
        strTa = quantities[6];
        strTh = quantities[7];
        // Entry order follows the step codes. For example, entry 0 keeps N symbolic because code 1
        // solves N, and entries 4–6 are R = λN solved for R, N and λ respectively.
        eqWithValues = new String[]{
                "$$N=(" + strNo + ")e^{-(" + strL + ")(" + strT + ")}$$",
                "$$" + strN + "=N_oe^{-(" + strL + ")(" + strT + ")}$$",
                "$$" + strN + "=(" + strNo + ")e^{-(\\lambda)(" + strT + ")}$$",
                "$$" + strN + "=(" + strNo + ")e^{-(" + strL + ")(t)}$$",

                "$$" + strR + "=(" + strL + ")(N)$$",
                "$$" + strR + "=(\\lambda)(" + strN + ")$$",
                "$$R=(" + strL + ")(" + strN + ")$$",

                "$$" + strRo + "=(" + strL + ")(N_o)$$",
                "$$" + strRo + "=(\\lambda)(" + strNo + ")$$",
                "$$R_o=(" + strL + ")(" + strNo + ")$$",

                "$$" + strTa + "=\\frac{1}{\\lambda}$$",
                "$$\\tau=\\frac{1}{" + strL + "}$$",

                "$$" + strTh + "=\\frac{0.693}{\\lambda}$$",
                "$$T_{1/2}=\\frac{0.693}{" + strL + "}$$"

        };
        // The step codes were stored as floats in the result array, so they are cast back to int
        // here.
        int[] equationsRepeat = new int[resultsFullUnit.length - ioCount];
        for (int equationNumber = ioCount; equationNumber < resultsFullUnit.length; equationNumber++) {
            equationsRepeat[equationNumber - ioCount] = (int) resultsFullUnit[equationNumber];
        }

        for (int j = 0; j < equationsRepeat.length; j++) {
            // Step labels appear only when more than one step slot exists. A 0 code from an
            // unsolved unknown gets no label and no text.
            if (equationsRepeat.length > 1 && equationsRepeat[j] > 0) {
                int step = j + 1;
                descFinal += "\\(Step\\, " + step + ":\\)";
            }

            // Each Eq method is called twice per step. Element 0 is appended to the explanation
            // and element 1 to the calculation.
            if (equationsRepeat[j] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (equationsRepeat[j] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (equationsRepeat[j] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (equationsRepeat[j] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (equationsRepeat[j] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (equationsRepeat[j] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (equationsRepeat[j] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (equationsRepeat[j] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (equationsRepeat[j] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (equationsRepeat[j] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (equationsRepeat[j] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (equationsRepeat[j] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (equationsRepeat[j] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (equationsRepeat[j] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Passes {1, 2, 3}, the indices of No, λ and t used by this step, along with target index 0
     * (N), formula 0 and eqWithValues entry 0. The later Eq methods follow the same pattern.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step code 5: N from λ and R, using formula 1 (R = λN) and substituted entry 4.
     */
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 0, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4}, 2, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 4, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{2, 5}, 1, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 2, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 5, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step code 11 uses only τ (index 6) to give λ (index 2), through formula 3 and entry 10.
     */
    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{6}, 2, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{2}, 6, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{7}, 2, equations, 4, 12, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step code 14 uses only λ to give T½ (index 7), through formula 4 and the last substituted
     * entry.
     */
    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{2}, 7, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
    }
}
