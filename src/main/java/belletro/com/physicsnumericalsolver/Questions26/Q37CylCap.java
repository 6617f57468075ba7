/*
 * Solves a cylindrical capacitor problem among eight quantities: capacitance, dielectric constant,
 * charge, potential difference, stored energy, inner and outer radius, and length. It then builds
 * a step-by-step LaTeX explanation of the solution. calculate copies the known values and flags
 * and keeps applying any formula whose inputs are all known, each success marking its result as
 * known for the formulas after it. It returns the solved values followed by one numeric code per
 * formula applied. setDescSol takes an array in that same layout, formats the values with units,
 * and turns each step code into explanation and calculation text through the Eq1 to Eq11 helpers.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q37CylCap {

    /**
     * Which of the eight quantities are known; each formula sets its result's entry true so later
     * formulas can use that result as an input.
     */
    boolean[] givenFlags;
    /**
     * Working values in the same index order as ioNames (0 C through 7 L); formulas read and
     * overwrite them directly.
     */
    float capacitance, dielectric, charge, voltage, energy, innerRadius, outerRadius, length;
    /**
     * Marks quantities derived in the current calculate call, so a second formula for the same
     * quantity cannot overwrite the first result.
     */
    boolean[] found;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * C is proportional to L in the geometric formula, so with L = 1 m the computed C equals the
     * capacitance per metre.
     */
    public String mainDesc = "-Put Length = 1 m, if capacitance per unit length is to be calculated.";

    /*
     * fundOp records which formula was applied at each step
     *
     * F0/F1/F2: Options
     *
     * c0: C (Capacitance)
     *
     * k1: K (Dielectric Constant)
     *
     * q2: Q (Charge)
     *
     * v3: V (Potential Difference)
     *
     * u4: U (Energy Storage)
     *
     * a5: a (Inner Radius)
     *
     * b6: b (Outer Radius)
     *
     * l7: L (Length)
     *
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    // User Inputs and Outputs arrays
    public int ioCount = 8;
    /**
     * These arrays share the 0 to 7 quantity order; equations holds the geometric relation at 0, Q
     * = CV at 1 and the energy relation at 2.
     */
    public String[] inlineSymbols = {"\\(C\\)", "\\(K\\)", "\\(Q\\)", "\\(V\\)", "\\(U\\)", "\\(a\\)", "\\(b\\)", "\\(L\\)"};
    public String[] simpleSymbols = {"C", "K", "Q", "V", "U", "a", "b", "L"};
    public String[] equations = {"$$C= \\frac{2\\pi\\epsilon_o KL}{\\ln\\frac{b}{a}}$$", "$$Q=CV$$", "$$U=\\frac{1}{2}QV$$"};
    public String[] ioNames = {"Capacitance (C)", "Dielectric Constant (K)", "Charge (Q)", "Potential Diff. (V)", "Stored Energy (U)", "Inner Radius (a)", "Outer Radius (b)", "Length (L)"};
    /**
     * K takes the no-units list, and a, b and L share the length list.
     */
    public int[] ioUnits = {R.array.units_array_capacitance, R.array.units_array_noUnits, R.array.units_array_charge,
            R.array.units_array_voltage, R.array.units_array_energy, R.array.units_array_length, R.array.units_array_length, R.array.units_array_length};

    String[] quantities;
    String strC, strK, strQ, strV, strU, strA, strB, strL;
    /**
     * Eleven filled-in equations; entry i serves step code i+1 and keeps only that step's unknown
     * as a bare symbol.
     */
    String[] eqWithValues;

    String solFinal = "", descFinal = "";

    public float[] calculate(float[] values, boolean[] flags, boolean[] outputFlags) {
        found = new boolean[ioCount];

        // Cloning lets the solver mark derived quantities as given without changing the caller's
        // arrays.
        givenFlags = flags.clone();
        float[] quantityValues = values.clone();

        capacitance = quantityValues[0];
        dielectric = quantityValues[1];
        charge = quantityValues[2];
        voltage = quantityValues[3];
        energy = quantityValues[4];
        innerRadius = quantityValues[5];
        outerRadius = quantityValues[6];
        length = quantityValues[7];

        //--- Calculating outputs ---//

        // Iterating through all unknown quantity squares

        // 0. Find out which squares are unchecked
        ArrayList<Integer> uncSquares = new ArrayList<>();
        // The list is fixed before solving starts; quantities derived later stay in it, and found
        // stops them being recomputed.
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) uncSquares.add(i);
        }

        // 1. Calculating outputs

        float[] ioValues = new float[ioCount + uncSquares.size()];

        // Looping uncheckedSquares multiple times
        for (int m=0; m<uncSquares.size(); m++) {
            // Passes repeat once per unknown because a formula may need a value found later in a
            // pass. With Q, U, K, a and b given, pass one finds only V = 2U/Q, since C needs V or
            // L and L needs C. Pass two then finds C = Q/V and L. An unknown that no formula
            // reaches gets its unchanged input value.
            for (int n = 0; n < uncSquares.size(); n++) {
                int sq = uncSquares.get(n);

                // ioValues[sq] is written after each attempt, successful or not; slots of given
                // quantities are never written and stay 0.
                if (sq == 0 && !found[sq]) {
                    // Find C
                    findC();
                    ioValues[sq] = capacitance;
                }
                if (sq == 1 && !found[sq]) {
                    findK();
                    ioValues[sq] = dielectric;
                }
                if (sq == 2 && !found[sq]) {
                    // Find Q
                    findQ();
                    ioValues[sq] = charge;
                }
                if (sq == 3 && !found[sq]) {
                    // Find V
                    findV();
                    ioValues[sq] = voltage;
                }
                if (sq == 4 && !found[sq]) {
                    findU();
                    ioValues[sq] = energy;
                }
                if (sq == 5 && !found[sq]) {
                    findA();
                    ioValues[sq] = innerRadius;
                }
                if (sq == 6 && !found[sq]) {
                    findB();
                    ioValues[sq] = outerRadius;
                }
                if (sq == 7 && !found[sq]) {
                    findL();
                    ioValues[sq] = length;
                }

            }

        }

        // Adding fundOps to the array
        for (int x=0; x<fundOp.size(); x++) {
            // Step codes follow the eight value slots in the order the formulas ran; each unknown
            // adds at most one code per call, and unused trailing slots stay 0.
            ioValues[ioCount+x] = fundOp.get(x);
        }

        return ioValues;

    }

    // Calculating Capacitance (C)

    private void findC() {
        // The geometric formula runs first, and c0F1_23 checks found[0], so at most one C formula
        // applies per call.
        c0F0_156();
        c0F1_23();
    }

    private void findK() {
        k1F0_056();
    }

    private void findQ() {
        // q2F2_34 checks found[2], so it runs only if Q = CV did not apply.
        q2F1_03();
        q2F2_34();
    }

    private void findV() {
        // v3F2_24 checks found[3], so it runs only if V = Q/C did not apply.
        v3F1_02();
        v3F2_24();
    }

    private void findU() {
        u4F2_23();
    }

    private void findA() {
        a5F0_016();
    }

    private void findB() {
        b6F0_015();
    }

    private void findL() {
        l7F0_0156();
    }

    // ---------- Calculations ---------- //

    // 1.8E10 is 2 * 9E9, i.e. 1 / (2 * pi * epsilon_o)

    // C from K,a,b,L
    private void c0F0_156() {
        if (givenFlags[1] && givenFlags[5] && givenFlags[6] && givenFlags[7]) {

            // Example: K = 1, L = 1 m and b/a = e give ln = 1, so C = 1/1.8E10 ≈ 5.56E-11 F. If b
            // equals a, the log is 0 and C becomes infinite; no exception is thrown.
            capacitance = (float) ((dielectric*length/1.8E10)/Math.log(outerRadius/innerRadius));

            // Setting the flag lets formulas later in this call take C as an input.
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    // K from C,a,b,L
    private void k1F0_056() {
        if (givenFlags[0] && givenFlags[5] && givenFlags[6] && givenFlags[7]) {

            // Inverts the same relation: K = 1.8E10·C·ln(b/a)/L.
            dielectric = (float) ((capacitance*1.8E10/length)*Math.log(outerRadius/innerRadius));

            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    // a from b,C,K,L
    private void a5F0_016() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[6] && givenFlags[7]) {

            // From ln(b/a) = KL/(1.8E10·C). Example: K = 1, L = 1 and C = 1/1.8E10 give an
            // exponent of −1, so a = b/e.
            innerRadius = (float) (outerRadius*Math.exp(-(dielectric*length/capacitance)/1.8E10));

            givenFlags[5] = true;
            fundOp.add(3);
            found[5] = true;
        }
    }

    // b from a,C,K,L
    private void b6F0_015() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[5] && givenFlags[7]) {

            // The same exponent with a positive sign, so b = a·e^(KL/(1.8E10·C)).
            outerRadius = (float) (innerRadius*Math.exp(dielectric*length/capacitance/1.8E10));

            givenFlags[6] = true;
            fundOp.add(4);
            found[6] = true;
        }
    }

    // L from C,K,a,b
    private void l7F0_0156() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[5] && givenFlags[6]) {

            // L = 1.8E10·C·ln(b/a)/K; if K is 0, float division gives infinity or NaN rather than
            // an exception.
            length = (float) ((capacitance*1.8E10/dielectric)*Math.log(outerRadius/innerRadius));

            givenFlags[7] = true;
            fundOp.add(5);
            found[7] = true;
        }
    }

    // C from Q,V
    private void c0F1_23() {
        if (givenFlags[2] && givenFlags[3] && !found[0]) {

            // Example: Q = 2E-6 C and V = 100 V give C = 2E-8 F. V = 0 yields infinity or NaN
            // rather than throwing.
            capacitance = charge/voltage;

            givenFlags[0] = true;
            fundOp.add(6);
            found[0] = true;
        }
    }

    // Q from C,V
    private void q2F1_03() {
        if (givenFlags[0] && givenFlags[3]) {

            // Example: C = 2E-8 F and V = 100 V give Q = 2E-6 C.
            charge = capacitance*voltage;

            givenFlags[2] = true;
            fundOp.add(7);
            found[2] = true;
        }
    }

    // V from C,Q
    private void v3F1_02() {
        if (givenFlags[0] && givenFlags[2]) {

            voltage = charge/capacitance;

            givenFlags[3] = true;
            fundOp.add(8);
            found[3] = true;
        }
    }


    // Q from V,U
    private void q2F2_34() {
        if (givenFlags[3] && givenFlags[4] && !found[2]) {

            // From U = QV/2. Example: U = 1E-4 J and V = 100 V give Q = 2E-6 C.
            charge = (2*energy)/voltage;

            givenFlags[2] = true;
            fundOp.add(9);
            found[2] = true;
        }
    }


    // V from Q,U
    private void v3F2_24() {
        if (givenFlags[2] && givenFlags[4] && !found[3]) {

            // From U = QV/2. Example: U = 1E-4 J and Q = 2E-6 C give V = 100 V.
            voltage = (2*energy)/charge;

            givenFlags[3] = true;
            fundOp.add(10);
            found[3] = true;
        }
    }

    // U from V,Q
    private void u4F2_23() {
        if (givenFlags[2] && givenFlags[3]) {

            // Example: Q = 2E-6 C and V = 100 V give U = 1E-4 J.
            energy = (charge*voltage)/2;

            givenFlags[4] = true;
            fundOp.add(11);
            found[4] = true;
        }
    }

    // ---------- Descriptive Solution ---------- //

    // Let's get quantities first
    public String[] setDescSol(float[] inputValues) {

        quantities = valueAdapter.valueGen(inputValues);

        // Adding unit to quantities
        for (int i = 0; i<ioUnits.length; i++) {
            // Only the first eight entries, the quantity values, get a unit suffix; step-code
            // entries are left as they are.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strC = quantities[0];
        strK = quantities[1];
        strQ = quantities[2];
        strV = quantities[3];
        strU = quantities[4];
        strA = quantities[5];
        strB = quantities[6];
        strL = quantities[7];

        // Entries 0–4 fill the geometric formula, leaving C, K, a, b or L as the symbol. Entries
        // 5–7 fill Q = CV, and 8–10 fill the energy relation. The constant appears as 18×10^9, the
        // same 1.8E10.
        eqWithValues = new String[]{"$$C= \\frac{"+strK+"("+strL+")}{(18\\times10^9)\\ln\\frac{"+strB+"}{"+strA+"}}$$", "$$"+strC+"= \\frac{K("+strL+")}{(18\\times10^9)\\ln\\frac{"+strB+"}{"+strA+"}}$$",
                "$$" + strC+ "= \\frac{"+strK+"("+strL+")}{(18\\times10^9)\\ln\\frac{"+strB+"}{a}}$$", "$$"+strC+"= \\frac{"+strK+"("+strL+")}{(18\\times10^9)\\ln\\frac{b}{"+strA+"}}$$",
                "$$"+strC+"= \\frac{"+strK+"(L)}{(18\\times10^9)\\ln\\frac{"+strB+"}{"+strA+"}}$$", "$$"+strQ+"=(C)("+strV+")$$", "$$Q=("+strC+")("+strV+")$$", "$$"+strQ+"=("+strC+")(V)$$",
                "$$"+strU+"=\\frac{1}{2}(Q)("+strV+")$$", "$$"+strU+"=\\frac{1}{2}("+strQ+")(V)$$", "$$U=\\frac{1}{2}("+strQ+")("+strV+")$$"};


        // Step codes follow the first ioCount values
        int[] eqData = new int[inputValues.length - ioCount];

        // adding step codes to filtered array
        for (int i =ioCount; i< inputValues.length; i++) {
            // Step codes travel as floats in the value array and are cast back to int here.
            eqData[i-ioCount] = (int)inputValues[i];
        }

        for (int i=0; i<eqData.length; i++) {
            // Adding step number
            if (eqData.length>1) {
                // A step label is added only when there is more than one slot and the code is
                // nonzero; zero slots add no label and no text.
                if (eqData[i] > 0) {
                    descFinal += "\\(Step\\, " + (i+1) + ":\\)";
                }
            }
            // Each step calls its Eq helper twice, taking element 0 for the explanation and
            // element 1 for the calculation.
            if (eqData[i] == 1) {
                // C from K,a,b,L
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else
            if (eqData[i] == 2) {
                // K from C,a,b,L
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (eqData[i] == 3) {
                // a from b,C,K,L
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (eqData[i] == 4) {
                // b from a,C,K,L
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (eqData[i] == 5) {
                // L from C,K,a,b
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (eqData[i] == 6) {
                // C from Q,V
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (eqData[i] == 7) {
                // Q from C,V
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (eqData[i] == 8) {
                // V from C,Q
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (eqData[i] == 9) {
                // Q from V,U
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (eqData[i] == 10) {
                // V from Q,U
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (eqData[i] == 11) {
                // U from V,Q
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }
        }

        // The explanation and the calculation are returned as two separately headed strings.
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }


    /**
     * Each EqN passes descGen the indices of its known inputs, the index of the quantity it
     * yields, the index into equations, and the index N−1 into eqWithValues. Here K, a, b and L
     * yield C.
     */
    public String[] Eq1() { // C from K,a,b,L
        return sGen.descGen(inlineSymbols, new int[]{1,5,6,7}, 0,
                equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() { // K from C,a,b,L
        return sGen.descGen(inlineSymbols, new int[]{0,5,6,7}, 1,
                equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() { // a from b, C, K, L
        return sGen.descGen(inlineSymbols, new int[]{0,1,6,7}, 5,
                equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() { // b from a, C, K, L
        return sGen.descGen(inlineSymbols, new int[]{0,1,5,7}, 6,
                equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() { // L from C,K,a,b
        return sGen.descGen(inlineSymbols, new int[]{0,1,5,6}, 7,
                equations, 0, 4, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Codes 6 to 8 use equations[1], Q = CV.
     */
    private String[] Eq6() { // C from Q,V
        return sGen.descGen(inlineSymbols, new int[]{2,3}, 0,
                equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() { // Q from C,V
        return sGen.descGen(inlineSymbols, new int[]{0,3}, 2,
                equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() { // V from C,Q
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 3,
                equations, 1, 7, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Codes 9 to 11 use equations[2], the energy relation.
     */
    private String[] Eq9() { // Q from V,U
        return sGen.descGen(inlineSymbols, new int[]{3,4}, 2,
                equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() { // V from Q,U
        return sGen.descGen(inlineSymbols, new int[]{2,4}, 3,
                equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Known Q and V (indices 2 and 3) yield U (index 4).
     */
    private String[] Eq11() { // U from V,Q
        return sGen.descGen(inlineSymbols, new int[]{2,3}, 4,
                equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }


}
