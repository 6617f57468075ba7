package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solver for the common-emitter transistor relations β = i_c/i_b, A_v = β·R_out/R_in and A_p =
 * β·A_v. Index order 0..6 is β, i_c, i_b, R_out, R_in, A_v, A_p, and every array here and the
 * inp/out arrays follow it.
 */
public class Q134CETrans {
    /**
     * Working copy of the caller's flags. A derived quantity is flagged as given so that later
     * formulas can use it as an input.
     */
    boolean[] givenFlags;
    boolean[] found;
    /*whether a particular quantity is found or not*/

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /*Short description of the question*/
    public String mainDesc = "";

    /*Operations performed during the calculation, in order, each stored as its step number*/
    ArrayList<Integer> fundOp = new ArrayList<>();

    /*The Number Of Inputs And Outputs To The Calculation*/
    public int ioCount = 7;
    /*Float values to input and output*/
    float beta, collectorCurrent, baseCurrent, outputResistance, inputResistance;
    float voltageGain, powerGain;
    /*symbols used for quantities*/
    public String[] inlineSymbols = {"\\(\\beta\\)", "\\(i_c\\)", "\\(i_b\\)", "\\(R_{out}\\)", "\\(R_{in}\\)", "\\(A_v\\)", "\\(A_p\\)"};
    public String[] simpleSymbols = {"\\beta", "i_c", "i_b", "R_{out}", "R_{in}", "A_v", "A_p"};
    /*Equations used in the calculation, total and unique*/
    public String[] equations = {"$$\\beta= \\frac{i_c}{i_b}$$", "$$A_v=\\beta \\frac{R_{out}}{R_{in}}$$", "$$A_p=\\beta A_v$$"};
    /*Name of the Quantities used*/
    public String[] ioNames = {"Beta", "Collector current", "Base current", "Output Resis.", "Input Resis.", "Voltage Gain", "Power Gain"};
    public int[] ioUnits = {
            R.array.units_array_noUnits, R.array.units_array_current, R.array.units_array_current,
            R.array.units_array_resistance, R.array.units_array_resistance,
            R.array.units_array_noUnits, R.array.units_array_noUnits};
    String strBeta, strCollectorCurrent, strBaseCurrent, strOutputResistance, strInputResistance;

    String strVoltageGain, strPowerGain;
    String solFinal = "";
    String descFinal = "";
    String[] eqWithValues;
    /*Values of all the quantities*/
    String[] quantities;


    /**
     * inp holds one value per quantity in index order; givenFlagsIn marks which ones were
     * supplied. The first ioCount entries of the result are the values and the rest are the step
     * numbers, in the order they ran.
     */
    public float[] calculate(float[] inp, boolean[] givenFlagsIn, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Cloned so that marking derived quantities as given does not change the caller's array.
        givenFlags = givenFlagsIn.clone();
        float[] inpCopy = inp.clone();

        beta = inpCopy[0];
        collectorCurrent = inpCopy[1];
        baseCurrent = inpCopy[2];
        outputResistance = inpCopy[3];
        inputResistance = inpCopy[4];
        voltageGain = inpCopy[5];
        powerGain = inpCopy[6];

        ArrayList<Integer> unknown = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknown.add(i);
            }
        }

        float[] out;
        // Each unknown adds at most one step, because a quantity is found only once. So the step
        // numbers fit after the ioCount values.
        out = new float[ioCount + unknown.size()];
        /*After Finding All The Unknown Quantities, Their Numerical Values Are Filled In Out */
        for (int i = 0; i < unknown.size(); i++) {
            // Repeating the pass once per unknown lets a quantity use one found later in an
            // earlier pass. Given β, R_in and A_p: pass 1 skips R_out (A_v unknown) and finds A_v
            // = A_p/β; pass 2 then finds R_out.
            for (int j = 0; j < unknown.size(); j++) {
                int cUnknown = unknown.get(j);
                if (cUnknown == 0 && !found[cUnknown]) {
                    findA();
                    // Assigned even when findA could not solve β, so an unresolved unknown keeps
                    // its input value.
                    out[cUnknown] = beta;
                }
                if (cUnknown == 1 && !found[cUnknown]) {
                    findIC();
                    out[cUnknown] = collectorCurrent;
                }
                if (cUnknown == 2 && !found[cUnknown]) {
                    findIE();
                    out[cUnknown] = baseCurrent;
                }
                if (cUnknown == 3 && !found[cUnknown]) {
                    findRO();
                    out[cUnknown] = outputResistance;
                }
                if (cUnknown == 4 && !found[cUnknown]) {
                    findRI();
                    out[cUnknown] = inputResistance;
                }
                if (cUnknown == 5 && !found[cUnknown]) {
                    findAV();
                    out[cUnknown] = voltageGain;
                }
                if (cUnknown == 6 && !found[cUnknown]) {
                    findAP();
                    out[cUnknown] = powerGain;
                }

            }
        }
        // Step numbers are stored as floats after the values; setDescSol casts them back to int.
        for (int i=0;i<fundOp.size();i++) {
            out[ioCount+i] = fundOp.get(i);
        }
        return out;
    }

    /**
     * The first formula whose inputs are known wins, since the later ones check found[0]:
     * currents, then resistances, then power gain.
     */
    private void findA() {
        betaFromCurrents();
        betaFromResistances();
        betaFromPowerGain();
    }

    private void findIC() {
        collectorCurrentFromBeta();
    }

    private void findIE() {
        baseCurrentFromBeta();
    }

    private void findRO() {
        outputResistanceFromGain();
    }

    private void findRI() {
        inputResistanceFromGain();
    }

    private void findAV() {
        voltageGainFromResistances();
        voltageGainFromPowerGain();
    }

    private void findAP() {
        powerGainFromVoltageGain();
    }

    private void betaFromCurrents() {
        // Float division: i_b = 0 gives Infinity or NaN rather than throwing.
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            beta = collectorCurrent / baseCurrent;
            givenFlags[0] = true;
            // Step number k selects Eq k in setDescSol and eqWithValues[k-1]; all three must stay
            // in step.
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void collectorCurrentFromBeta() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            collectorCurrent = beta * baseCurrent;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void baseCurrentFromBeta() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            baseCurrent = collectorCurrent / beta;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void betaFromResistances() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[0]) {
            // Rearranged from A_v = β·R_out/R_in. Example: A_v = 200, R_in = 1000, R_out = 4000
            // gives β = 200·1000/4000 = 50.
            beta = (voltageGain * inputResistance) / outputResistance;
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void outputResistanceFromGain() {
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && !found[3]) {
            outputResistance = (voltageGain * inputResistance) / beta;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void inputResistanceFromGain() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[5] && !found[4]) {
            inputResistance = (beta * outputResistance) / voltageGain;
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    private void voltageGainFromResistances() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && !found[5]) {
            voltageGain = (beta * outputResistance) / inputResistance;
            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    private void betaFromPowerGain() {
        if (givenFlags[5] && givenFlags[6] && !found[0]) {
            // Rearranged from A_p = β·A_v. Example: A_p = 10000, A_v = 200 gives β = 50.
            beta = powerGain / voltageGain;
            givenFlags[0] = true;
            fundOp.add(8);
            found[0] = true;
        }
    }

    private void voltageGainFromPowerGain() {
        if (givenFlags[0] && givenFlags[6] && !found[5]) {
            voltageGain = powerGain / beta;
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }

    private void powerGainFromVoltageGain() {
        if (givenFlags[0] && givenFlags[5] && !found[6]) {
            powerGain = voltageGain * beta;
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    /**
     * results has the layout returned by calculate: ioCount values, then step numbers. Builds
     * the explanation and calculation text from the steps in order.
     */
    public String[] setDescSol(float[] results) {

        /*quantities is filled with strings converted to current system of units*/
        /*valueGen generates the array of values as strings sensitive to units*/
        quantities = valueAdapter.valueGen(results);
        /*Adding units to all quantities*/
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first ioCount entries get a unit suffix; the step entries are not used as
            // text.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strBeta = quantities[0];
        strCollectorCurrent = quantities[1];
        strBaseCurrent = quantities[2];
        strOutputResistance = quantities[3];
        strInputResistance = quantities[4];
        strVoltageGain = quantities[5];
        strPowerGain = quantities[6];
        // Entry k-1 belongs to step k. It keeps the sought quantity as a symbol and substitutes
        // the values of the others into the same formula.
        eqWithValues = new String[]{"$$\\beta= \\frac{" + strCollectorCurrent + "}{" + strBaseCurrent + "}$$",
                "$$" + strBeta + "= \\frac{i_c}{" + strBaseCurrent + "}$$",
                "$$" + strBeta + "= \\frac{" + strCollectorCurrent + "}{i_b}$$",
                "$$" + strVoltageGain + "=(\\beta) \\frac{" + strOutputResistance + "}{" + strInputResistance + "}$$",
                "$$" + strVoltageGain + "=(" + strBeta + ") \\frac{R_{out}}{" + strInputResistance + "}$$",
                "$$" + strVoltageGain + "=(" + strBeta + ") \\frac{" + strOutputResistance + "}{R_{in}}$$",
                "$$A_v=(" + strBeta + ") \\frac{" + strOutputResistance + "}{" + strInputResistance + "}$$",
                "$$" + strPowerGain + "=(\\beta)(" + strVoltageGain + ")$$",
                "$$" + strPowerGain + "=(" + strBeta + ")(A_v)$$",
                "$$A_p=(" + strBeta + ")(" + strVoltageGain + ")$$"};

        int steps[] = new int[results.length - ioCount];
        for (int i = ioCount; i < results.length; i++) {
            // Step numbers are small integers, so the float-to-int cast returns them exactly.
            steps[i - ioCount] = (int) results[i];
        }
        for (int i = 0; i < steps.length; i++) {
            // Step labels appear only when more than one step was recorded; a zero entry gets no
            // label and no text.
            if (steps.length > 1 && steps[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (steps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (steps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (steps[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (steps[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (steps[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (steps[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (steps[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (steps[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (steps[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (steps[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }

        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /*Function To Find Beta With Current System Of Units*/
    public String[] Eq1() {
        // Step 1: equation 0 solved for β from i_c and i_b, rendered with eqWithValues[0].
        int[] use = new int[]{1, 2};//the quantities to use
        int find = 0;/*the quantity to find*/
        int equationNum = 0;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                0,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }

    /*Function To Find Ic With Current System Of Units*/
    public String[] Eq2() {
        int[] use = new int[]{0, 2};//the quantities to use
        int find = 1;/*the quantity to find*/
        int equationNum = 0;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                1,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }


    /*Function To Find Ib With Current System Of Units*/
    private String[] Eq3() {
        int[] use = new int[]{0, 1};//the quantities to use
        int find = 2;/*the quantity to find*/
        int equationNum = 0;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                2,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }

    /*Function To Find Beta With Current System Of Units*/
    private String[] Eq4() {
        // Step 4: equation 1 rearranged for β from R_out, R_in and A_v.
        int[] use = new int[]{3, 4, 5};//the quantities to use
        int find = 0;/*the quantity to find*/
        int equationNum = 1;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                3,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }

    /*Function To Find Ro With Current System Of Units*/
    private String[] Eq5() {
        int[] use = new int[]{0, 4, 5};//the quantities to use
        int find = 3;/*the quantity to find*/
        int equationNum = 1;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                4,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }

    /*Function To Find Ri With Current System Of Units*/
    private String[] Eq6() {
        int[] use = new int[]{0, 3, 5};//the quantities to use
        int find = 4;/*the quantity to find*/
        int equationNum = 1;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                5,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }
/*Function To Find Av With Current System Of Units*/
    private String[] Eq7() {
        int[] use = new int[]{0, 3, 4};//the quantities to use
        int find = 5;/*the quantity to find*/
        int equationNum = 1;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                6,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }

    /*Function To Find Beta With Current System Of Units*/
    private String[] Eq8() {
        int[] use = new int[]{5, 6};//the quantities to use
        int find = 0;/*the quantity to find*/
        int equationNum = 2;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                7,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }

    /*Function To Find Av With Current System Of Units*/
    private String[] Eq9() {
        int[] use = new int[]{0, 6};//the quantities to use
        int find = 5;/*the quantity to find*/
        int equationNum = 2;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                8,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }

    /*Function To Find Ap With Current System Of Units*/
    private String[] Eq10() {
        int[] use = new int[]{0, 5};//the quantities to use
        int find = 6;/*the quantity to find*/
        int equationNum = 2;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                9,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }

}
