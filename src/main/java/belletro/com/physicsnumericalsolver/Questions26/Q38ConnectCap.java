/*
 * Solves the problem of joining two charged capacitors. From any subset of nine quantities (C1,
 * C2, V1, V2, Q1, Q2, Qf, Vf, ΔU), calculate keeps applying whichever relation has all its inputs
 * known until no unknown can be filled. Each formula it uses is logged as an op code from 1 to 18.
 * The per-quantity fields, givenFlags, found and fundOp are the state that calculate and the
 * derive methods share. setDescSol takes the array calculate returns, attaches units to the values
 * and turns the op-code tail into LaTeX explanation and calculation text, rendering op code n
 * through EqN.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q38ConnectCap {

    /**
     * Copy of the caller's input flags, indexed like ioNames. Each derive method sets its target's
     * flag to true, so any later formula can treat that value as known.
     */
    boolean[] givenFlags;

    /**
     * Helpers used only by setDescSol and the EqN methods: text generation, unit strings and value
     * formatting.
     */
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Qf is computed as the plain sum Q1 + Q2, so a reversed-plate connection only gives the right
     * result when the two charges carry opposite signs.
     */
    public String mainDesc = "-If negative plate of one capacitor is connected to the positive plate of the other, enter opposite signs for the two charges.";

    /**
     * Op codes in the order the formulas were applied. calculate copies them after the nine
     * values, and setDescSol maps code n back to EqN.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    /**
     * Marks quantities derived during the current calculate call. Unlike givenFlags it stays false
     * for given inputs, and it stops an unknown from being derived and logged twice.
     */
    boolean[] found;
    /**
     * Working values, indexed 0–8 in the same order as ioNames and every other per-quantity array
     * here.
     */
    float c1, c2, v1, v2, q1, q2, qf, vf, u;
    public int ioCount = 9;

    public String[] inlineSymbols = {"\\(C_1\\)", "\\(C_2\\)", "\\(V_1\\)", "\\(V_2\\)", "\\(Q_1\\)", "\\(Q_2\\)", "\\(Q_f\\)", "\\(V_f\\)", "\\(\\Delta U\\)"};
    public String[] simpleSymbols = {"C_1", "C_2", "V_1", "V_2", "Q_1", "Q_2", "Q_f", "V_f", "\\Delta U"};
    /**
     * The five relations. The EqN methods pass index 0–4 into this array, and op codes 14–18 all
     * reuse the ΔU relation at index 4.
     */
    public String[] equations = {"$$Q_1=C_1V_1$$",
            "$$Q_2=C_2V_2$$",
            "$$Q_f=Q_1+Q_2$$",
            "$$V_f=\\frac{Q_f}{C_1+C_2}$$",
            "$$\\Delta U=\\frac{C_1C_2(V_1-V_2)^2}{2(C_1+C_2)}$$"};

    public String[] ioNames = {"Capacitance 1", "Capacitance 2", "Voltage 1", "Voltage 2", "Charge 1", "Charge 2", "Charge Final", "Voltage Final", "Energy lost"};
    /**
     * One unit resource array per quantity index. setDescSol appends the unit string to each
     * formatted value.
     */
    public int[] ioUnits = {R.array.units_array_capacitance, R.array.units_array_capacitance, R.array.units_array_voltage, R.array.units_array_voltage, R.array.units_array_charge, R.array.units_array_charge, R.array.units_array_charge, R.array.units_array_voltage, R.array.units_array_energy};

    String[] quantities;
    /**
     * Formatted value-plus-unit strings, filled by setDescSol and spliced into eqWithValues.
     */
    String strC1, strC2, strV1, strV2, strQ1, strQ2, strQf, strVf, strU;
    String solFinal = "";
    String descFinal = "";
    String[] eqWithValues;


    /**
     * Returns ioCount + (number of unknowns) floats. Slots 0–8 hold each derived unknown at its
     * index; slots for given inputs, and for unknowns that could not be derived, keep Java's
     * default 0. The tail is filled from fundOp, and any entries not reached stay 0.
     */
    public float[] calculate(float[] inputValues, boolean[] inputFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];

        // Cloned because the derive methods flip flags to true as they go, and that must not reach
        // the caller's arrays.
        givenFlags = inputFlags.clone();
        float[] iVals = inputValues.clone();

        //Input Output Initialization
        c1 = iVals[0];
        c2 = iVals[1];
        v1 = iVals[2];
        v2 = iVals[3];
        q1 = iVals[4];
        q2 = iVals[5];
        qf = iVals[6];
        vf = iVals[7];
        u = iVals[8];

        //create array for step by step solution
        ArrayList<Integer> steps = new ArrayList<Integer>();

        //For Input Output equations
        for (int i = 0; i < ioCount; i++)
            if (!givenFlags[i]) steps.add(i);

        // At most one op code is logged per unknown, so one extra slot per unknown is enough for
        // the op-code tail.
        float[] all = new float[ioCount + steps.size()];
        // Repeats the sweep once per unknown, so a value found late in one pass can feed an
        // earlier index in the next. Example: given C1, C2, Vf and Q2, pass 1 logs V2 (op 5) and
        // Qf (op 12). Pass 2 uses Qf to get Q1 (op 7). Pass 3 then gets V1 (op 2) and ΔU (op 18).
        for (int j = 0; j < steps.size(); j++) {
            for (int k = 0; k < steps.size(); k++) {
                int i = steps.get(k);
                // found[i] skips an unknown solved in an earlier pass, so it is neither recomputed
                // nor logged again.
                if (i == 0 && !found[i]) {
                    findC1();
                    all[i] = c1;
                }
                if (i == 1 && !found[i]) {
                    findC2();
                    all[i] = c2;
                }
                if (i == 2 && !found[i]) {
                    findV1();
                    all[i] = v1;
                }
                if (i == 3 && !found[i]) {
                    findV2();
                    all[i] = v2;
                }
                if (i == 4 && !found[i]) {
                    findQ1();
                    all[i] = q1;
                }
                if (i == 5 && !found[i]) {
                    findQ2();
                    all[i] = q2;
                }
                if (i == 6 && !found[i]) {
                    findQf();
                    all[i] = qf;
                }
                if (i == 7 && !found[i]) {
                    findVf();
                    all[i] = vf;
                }
                if (i == 8 && !found[i]) {
                    findU();
                    all[i] = u;
                }
            }
        }

        // Copies op codes in the order the formulas were applied. setDescSol relies on that order
        // to number the steps.
        for (int i = 0; i < fundOp.size(); i++)
            all[ioCount + i] = fundOp.get(i);

        return all;
    }

    private void findU() {
        deriveEnergyLost();
    }

    private void findVf() {
        deriveFinalVoltageFromCharge();
    }

    /**
     * The sum rule is tried first. The Vf(C1 + C2) rule checks found[6], so at most one of the two
     * runs and logs an op code.
     */
    private void findQf() {
        deriveFinalChargeFromSum();
        deriveFinalChargeFromVoltageCapacitance();
    }

    private void findQ1() {
        deriveQ1FromCapacitanceVoltage();
        deriveQ1FromFinalCharge();
    }

    private void findQ2() {
        deriveQ2FromCapacitanceVoltage();
        deriveQ2FromFinalCharge();
    }

    private void findV2() {
        deriveV2FromChargeCapacitance();
        deriveV2FromEnergy();
    }

    private void findV1() {
        deriveV1FromChargeCapacitance();
        deriveV1FromEnergy();
    }

    private void findC2() {
        deriveC2FromChargeVoltage();
        deriveC2FromFinalState();
        deriveC2FromEnergy();
    }

    /**
     * The alternatives run in this order and each later one checks found[0], so the first formula
     * whose inputs are known wins.
     */
    private void findC1() {
        deriveC1FromChargeVoltage();
        deriveC1FromFinalState();
        deriveC1FromEnergy();
    }

    /**
     * No found guard is needed because findC1 calls this only while found[0] is false. If V1 is 0,
     * float division yields Infinity or NaN instead of throwing.
     */
    private void deriveC1FromChargeVoltage() {
        //Capacitance from charge and Voltage
        if ((givenFlags[2] && givenFlags[4])) {
            c1 = q1 / v1;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void deriveV1FromChargeCapacitance() {
        //Voltage1 from Charge1 and Capacitance1
        if ((givenFlags[0] && givenFlags[4])) {
            v1 = q1 / c1;
            givenFlags[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    /**
     * Op code 3. This is the first thing findQ1 tries, ahead of the Qf − Q2 route.
     */
    private void deriveQ1FromCapacitanceVoltage() {
        //Charge1 from Capacitance1 and Voltage 1
        if (givenFlags[0] && givenFlags[2]) {
            q1 = c1 * v1;
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    /**
     * Mirrors deriveC1FromChargeVoltage for the second capacitor, using indices 3 and 5 to fill
     * index 1.
     */
    private void deriveC2FromChargeVoltage() {
        //Capacitance from charge and Voltage
        if ((givenFlags[3] && givenFlags[5])) {
            c2 = q2 / v2;
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }

    private void deriveV2FromChargeCapacitance() {
        //Voltage from Charge and Capacitance
        if ((givenFlags[1] && givenFlags[5])) {
            v2 = q2 / c2;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void deriveQ2FromCapacitanceVoltage() {
        //Charge from Capacitance and Voltage
        if (givenFlags[1] && givenFlags[3]) {
            q2 = c2 * v2;
            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    /**
     * Charge conservation rearranged: Q1 = Qf − Q2. It runs only when Q1 was not already obtained
     * from C1·V1.
     */
    private void deriveQ1FromFinalCharge() {
        //Charge1 from Charge2 and Final Charge
        if (givenFlags[5] && givenFlags[6] && !found[4]) {
            q1 = qf - q2;
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    private void deriveQ2FromFinalCharge() {
        //Charge2 from Charge1 and Final Charge
        if (givenFlags[4] && givenFlags[6] && !found[5]) {
            q2 = qf - q1;
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    /**
     * Sole sum rule for Qf. With opposite-sign charges, for example Q1 = 20 and Q2 = −6, this
     * gives Qf = 14.
     */
    private void deriveFinalChargeFromSum() {
        //Final Charge from charges
        if (givenFlags[4] && givenFlags[5]) {
            qf = q1 + q2;
            givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    /**
     * Rearranges Vf = Qf/(C1 + C2). For example, Qf = 20, Vf = 4 and C2 = 3 give C1 = 20/4 − 3 =
     * 2.
     */
    private void deriveC1FromFinalState() {
        //Capacitance1 from Capacitance2, Final Charge and Final Volatge
        if (givenFlags[1] && givenFlags[6] && givenFlags[7] && !found[0]) {
            c1 = qf / vf - c2;
            givenFlags[0] = true;
            fundOp.add(10);
            found[0] = true;
        }
    }

    private void deriveC2FromFinalState() {
        //Capacitance2 from Capacitance1, Final Charge and Final Volatge
        if (givenFlags[0] && givenFlags[6] && givenFlags[7] && !found[1]) {
            c2 = qf / vf - c1;
            givenFlags[1] = true;
            fundOp.add(11);
            found[1] = true;
        }
    }

    /**
     * Same relation solved for Qf. For example, Vf = 4 with C1 = 2 and C2 = 3 gives Qf = 20.
     */
    private void deriveFinalChargeFromVoltageCapacitance() {
        //Final Charge from Capacitances and Final Vaoltage
        if (givenFlags[0] && givenFlags[1] && givenFlags[7] && !found[6]) {
            qf = vf * (c1 + c2);
            givenFlags[6] = true;
            fundOp.add(12);
            found[6] = true;
        }
    }

    /**
     * The only route to Vf, so it needs both capacitances and Qf, whether given or derived.
     */
    private void deriveFinalVoltageFromCharge() {
        //Final Voltage from capacitances and Final Charge
        if (givenFlags[0] && givenFlags[1] && givenFlags[6]) {
            vf = qf / (c1 + c2);
            givenFlags[7] = true;
            fundOp.add(13);
            found[7] = true;
        }
    }

    /**
     * Solves ΔU = C1C2(V1−V2)²/(2(C1+C2)) through 1/C1 + 1/C2 = (V1−V2)²/(2ΔU). Example: C2 = 3,
     * V1 = 10, V2 = 0, ΔU = 60 gives 100/120 − 1/3 = 0.5, so C1 = 2.
     */
    private void deriveC1FromEnergy() {
        //Capacitance1 from Capacitance2, Both voltages and Energy
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[8] && !found[0]) {
            c1 = 1 / ((v1 - v2) * (v1 - v2) / (2 * u) - 1 / c2);
            givenFlags[0] = true;
            fundOp.add(14);
            found[0] = true;
        }
    }

    private void deriveC2FromEnergy() {
        //Capacitance2 from Capacitance1, Both voltages and Energy
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[8] && !found[1]) {
            c2 = 1 / ((v1 - v2) * (v1 - v2) / (2 * u) - 1 / c1);
            givenFlags[1] = true;
            fundOp.add(15);
            found[1] = true;
        }
    }

    /**
     * Takes the positive square root, so the result always has V1 ≥ V2. Example: C1 = 2, C2 = 3,
     * ΔU = 60 gives sqrt(2·60·5/6) = 10, so V1 = V2 + 10.
     */
    private void deriveV1FromEnergy() {
        //Voltage1 from both capacitances, Voltage2 and Energy
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[8] && !found[2]) {
            v1 = v2 + (float) Math.sqrt(2 * u * (c1 + c2) / (c1 * c2));
            givenFlags[2] = true;
            fundOp.add(16);
            found[2] = true;
        }
    }

    /**
     * Uses the same root as deriveV1FromEnergy, so here V2 comes out at or below V1.
     */
    private void deriveV2FromEnergy() {
        //Voltage2 from both capacitances, Voltage1 and Energy
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[8] && !found[3]) {
            v2 = v1 - (float) Math.sqrt(2 * u * (c1 + c2) / (c1 * c2));
            givenFlags[3] = true;
            fundOp.add(17);
            found[3] = true;
        }
    }

    /**
     * Example: C1 = 2, C2 = 3, V1 = 10 and V2 = 0 give 2·3·100/(2·5) = 60.
     */
    private void deriveEnergyLost() {
        //Energy lost from both capacitances and Voltages
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            u = c1 * c2 * ((v1 - v2) * (v1 - v2)) / (2 * (c1 + c2));
            givenFlags[8] = true;
            fundOp.add(18);
            found[8] = true;
        }
    }

    /**
     * opArr is the array calculate returns: nine values followed by op codes. Returns the
     * explanation text and the calculation text as two strings.
     */
    public String[] setDescSol(float[] opArr) {

        quantities = valueAdapter.valueGen(opArr);

        //Assign Units to strings
        for (int j = 0; j < ioUnits.length; j++) {
            // Runs only over the nine quantity indices, since ioUnits has one entry per quantity.
            quantities[j] = quantities[j] + uCon.getUnitString(ioUnits[j]);
        }

        strC1 = quantities[0];
        strC2 = quantities[1];
        strV1 = quantities[2];
        strV2 = quantities[3];
        strQ1 = quantities[4];
        strQ2 = quantities[5];
        strQf = quantities[6];
        strVf = quantities[7];
        strU = quantities[8];

        //String function Conventions
        String m = "$$";

        // Row n−1 belongs to op code n. Each row substitutes every known value and leaves only the
        // solved-for symbol, for example C_1 in row 0.
        eqWithValues = new String[]{m + strQ1 + "=(C_1)(" + strV1 + ")" + m
                , m + strQ1 + "=(" + strC1 + ")(V_1)" + m
                , m + "Q_1=(" + strC1 + ")(" + strV1 + ")" + m
                , m + strQ2 + "=(C_2)(" + strV2 + ")" + m
                , m + strQ2 + "=(" + strC2 + ")(V_2)" + m
                , m + "Q_2=(" + strC2 + ")(" + strV2 + ")" + m
                , m + strQf + "=Q_1+" + strQ2 + m
                , m + strQf + "=" + strQ1 + "+Q_2" + m
                , m + "Q_f=" + strQ1 + "+" + strQ2 + m
                , m + strVf + "=\\frac{" + strQf + "}{C_1+" + strC2 + "}" + m
                , m + strVf + "=\\frac{" + strQf + "}{" + strC1 + "+C_2}" + m
                , m + strVf + "=\\frac{Q_f}{" + strC1 + "+" + strC2 + "}" + m
                , m + "V_f=\\frac{" + strQf + "}{" + strC1 + "+" + strC2 + "}" + m
                , m + strU + "=\\frac{(C_1)(" + strC2 + ")[(" + strV1 + ")-(" + strV2 + ")]^2}{2(C_1+" + strC2 + ")}" + m
                , m + strU + "=\\frac{(" + strC1 + ")(C_2)[(" + strV1 + ")-(" + strV2 + ")]^2}{2(" + strC1 + "+C_2)}" + m
                , m + strU + "=\\frac{(" + strC1 + ")(" + strC2 + ")[(V_1)-(" + strV2 + ")]^2}{2(" + strC1 + "+" + strC2 + ")}" + m
                , m + strU + "=\\frac{(" + strC1 + ")(" + strC2 + ")[(" + strV1 + ")-(V_2)]^2}{2(" + strC1 + "+" + strC2 + ")}" + m
                , m + "\\Delta U=\\frac{(" + strC1 + ")(" + strC2 + ")[(" + strV1 + ")-(" + strV2 + ")]^2}{2(" + strC1 + "+" + strC2 + ")}" + m};

        //Define array for equation order
        int[] desc = new int[opArr.length - ioCount];
        //Copy order into desc
        for (int i = ioCount; i < opArr.length; i++)
            desc[i - ioCount] = (int) opArr[i];

        //description generator
        for (int i = 0; i < desc.length; i++) {
            if (desc.length > 1 && desc[i] > 0)      //don't add if extra steps are zero, Also if only one step, don't use step description.
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            // Codes outside 1–18, including the 0 padding from calculate, fall through every
            // branch and add nothing.
            if (desc[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (desc[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (desc[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (desc[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (desc[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (desc[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (desc[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (desc[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (desc[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (desc[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (desc[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (desc[i] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (desc[i] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (desc[i] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            } else if (desc[i] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            } else if (desc[i] == 16) {
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            } else if (desc[i] == 17) {
                descFinal += Eq17()[0];
                solFinal += Eq17()[1];
            } else if (desc[i] == 18) {
                descFinal += Eq18()[0];
                solFinal += Eq18()[1];
            }
        }
        // Both strings start with a bold LaTeX heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    //Define new functions for each step
    public String[] Eq1() {
        // Passes the indices read (V_1 and Q_1), the index solved for (C_1, 0), equations[0], and
        // row 0 of eqWithValues. The other EqN methods follow the same pattern.
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4}, 2, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 4, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 1, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 5, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{5, 6}, 4, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{4, 6}, 5, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{4, 5}, 6, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Reads C_2, Q_f and V_f to solve for C_1, using the Vf relation at equations[3] and row 9.
     */
    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{1, 6, 7}, 0, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{0, 6, 7}, 1, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 7}, 6, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 6}, 7, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * The four energy steps share equations[4]. Only the index solved for and the eqWithValues row
     * change, from row 13 to row 16.
     */
    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 8}, 0, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3, 8}, 1, equations, 4, 14, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3, 8}, 2, equations, 4, 15, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq17() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 8}, 3, equations, 4, 16, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq18() {
        // The energy-lost step reads all four of C_1, C_2, V_1 and V_2 and uses the last
        // eqWithValues row, 17.
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3}, 8, equations, 4, 17, quantities, simpleSymbols, eqWithValues);
    }

}
