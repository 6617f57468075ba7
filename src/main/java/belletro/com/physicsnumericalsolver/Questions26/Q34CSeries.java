/*
 * Solves a circuit of three capacitors in series from whichever of its nine quantities are given,
 * then explains the solution step by step. calculate keeps applying any relation whose inputs are
 * all known, writes each result into the output array and records which relation it used as a
 * numeric code. It returns the solved values followed by those codes. setDescSol takes that array
 * back, formats the values with units and turns each code into a described step and a substituted
 * equation through the matching EqN method. Because of this, setDescSol depends on the array that
 * calculate produced.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q34CSeries {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Charge on each capacitor is the same.\n-Total voltage equals the sum of voltage about each capacitor.";

    /**
     * givenFlags starts as a copy of the caller's flags and is set true whenever a quantity is
     * solved, so later relations can use that quantity as input. found marks the quantities solved
     * in the current call and stops a second route from overwriting a first result.
     */
    boolean[] givenFlags, found;

    /**
     * Codes 1 to 16, in the order the relations ran. Code n is rendered by EqN in setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    public int ioCount = 9;

    /**
     * ioNames, ioUnits, inlineSymbols and simpleSymbols are parallel arrays with the same index
     * order as calculate's input: Ceq, C1, C2, C3, V1, V2, V3, Q, V.
     */
    public String[] ioNames = new String[]{"Equi. Capacitance", "Capacitance-1", "Capacitance-2", "Capacitance-3", "Voltage-1", "Voltage-2", "Voltage-3", "Charge (Q)", "Net Voltage (V)"};

    public int[] ioUnits = new int[]{R.array.units_array_capacitance, R.array.units_array_capacitance, R.array.units_array_capacitance,R.array.units_array_capacitance,
            R.array.units_array_voltage, R.array.units_array_voltage, R.array.units_array_voltage, R.array.units_array_charge, R.array.units_array_voltage};

    public String[] inlineSymbols = new String[]{"\\(C_{eq}\\)", "\\(C_1\\)", "\\(C_2\\)", "\\(C_3\\)", "\\(V_1\\)", "\\(V_2\\)", "\\(V_3\\)", "\\(Q\\)", "\\(V\\)"};
    /**
     * Index 0 is the series formula, 1 is Q = Ceq V, and 2 to 4 are the per-capacitor voltage
     * formulas. The EqN methods pass these indices to descGen.
     */
    public String[] equations = new String[]{"$$C_{eq}= [\\frac{1}{C_1}+\\frac{1}{C_2}+\\frac{1}{C_3}]^{-1}$$", "$$Q=C_{eq}V$$",
            "$$V_1=\\frac{Q}{C_1}$$", "$$V_2=\\frac{Q}{C_2}$$", "$$V_3=\\frac{Q}{C_3}$$"};

    public String[] simpleSymbols = new String[]{"C_{eq}", "C_1", "C_2", "C_3", "V_1", "V_2", "V_3", "Q", "V"};

    String[] quantities, eqWithValues;
    String strCe, strC1, strC2, strC3, strV1, strV2, strV3, strQ, strV;

    String solFinal = "", descFinal = "";
    /**
     * Working copies loaded from the input array; each relation overwrites the one it solves.
     */
    float  ce, c1, c2, c3, v1, v2, v3, q, v;

    public float[] calculate(float[] inputArray, boolean[] inputFlag, boolean[] outputFlags) {

        // Recreated on every call, so nothing solved in an earlier call counts as found.
        found = new boolean[ioCount];

        // Cloned so that marking solved quantities does not alter the caller's flag array.
        givenFlags = inputFlag.clone();

        float[] arr = inputArray.clone();

        ce = arr[0];
        c1 = arr[1];
        c2 = arr[2];
        c3 = arr[3];
        v1 = arr[4];
        v2 = arr[5];
        v3 = arr[6];
        q = arr[7];
        v = arr[8];

        ArrayList<Integer> findParam = new ArrayList<Integer>();

        // Unknowns are collected in index order, which is also the order each pass tries them in.
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                findParam.add(i);
            }
        }

        // The first nine slots hold values, and one slot per unknown is reserved for a code. Each
        // unknown is solved at most once, and each solve adds exactly one code. Slots of given
        // inputs are never written and stay 0.
        float[] outArray = new float[ioCount + findParam.size()];

        // One pass can fall short because a quantity may need another that is solved later in the
        // same pass. Example with C1=2, C2=3, C3=6 and V=12 given: pass one gives Ceq=1 (code 1),
        // fails V1 because Q is tried after it, then gives Q=12 (code 6). Pass two gives V1=6,
        // V2=4 and V3=2 (codes 9, 12, 15). Every pass that makes progress solves at least one
        // unknown, so as many passes as there are unknowns is enough.
        for (int m = 0; m < findParam.size(); m++) {
            for (int h = 0; h < findParam.size(); h++) {
                int param = findParam.get(h);

                if (param == 0 && !found[param]) {

                    findCe();
                    // If no route had its inputs, ce is still the input value, which is stored
                    // here; the slot is tried again on the next pass.
                    outArray[param] = ce;

                }

                if (param == 1 && !found[param]) {

                    findC1();
                    outArray[param] = c1;

                }

                if (param == 2 && !found[param]) {

                    findC2();
                    outArray[param] = c2;

                }

                if (param == 3 && !found[param]) {

                    findC3();
                    outArray[param] = c3;

                }

                if (param == 4 && !found[param]) {

                    findV1();
                    outArray[param] = v1;

                }

                if (param == 5 && !found[param]) {

                    findV2();
                    outArray[param] = v2;

                }

                if (param == 6 && !found[param]) {

                    findV3();
                    outArray[param] = v3;

                }

                if (param == 7 && !found[param]) {

                    findQ();
                    outArray[param] = q;

                }

                if (param == 8 && !found[param]) {

                    findV();
                    outArray[param] = v;

                }

            }
        }

        // Codes follow the nine values in the order the relations ran, and this becomes the step
        // order in setDescSol. Small integers stored as float convert back exactly.
        for (int s = 0; s < fundOp.size(); s++) {
            outArray[ioCount + s] = fundOp.get(s);
        }

        return outArray;
    }


    //Main CE Method
    private void findCe() {
        // Both routes are tried in this order. When both have their inputs, the series result is
        // kept and the found check skips the Q/V route.
        ceFromSeriesCapacitors();
        ceFromChargeAndVoltage();
    }

    private void findC1() {
        // The inverse series formula runs first. The Q/V1 route checks found[1], so it applies
        // only when the first route could not.
        c1FromCeAndOthers();
        c1FromChargeAndV1();
    }

    private void findC2() {
        c2FromCeAndOthers();
        c2FromChargeAndV2();
    }

    private void findC3() {
        c3FromCeAndOthers();
        c3FromChargeAndV3();
    }

    /**
     * V1 has a single route, which needs both Q and C1, so it often waits for a later pass.
     */
    private void findV1() {
        v1FromChargeAndC1();
    }

    private void findV2() {
        v2FromChargeAndC2();
    }

    private void findV3() {
        v3FromChargeAndC3();
    }

    private void findQ() {
        // Same pattern for Q: the first route whose inputs are known sets q and adds its own
        // code.
        chargeFromCeAndVoltage();
        chargeFromC1AndV1();
        chargeFromC2AndV2();
        chargeFromC3AndV3();
    }

    private void findV(){
        voltageFromChargeAndCe();
    }

    /**
     * Needs all three capacitances. For example, 2, 3 and 6 give 1/(0.5 + 0.333 + 0.167) = 1. A
     * zero capacitance gives 1/0 = Infinity in float arithmetic, so Ceq comes out as 0 and no
     * exception is thrown.
     */
    private void ceFromSeriesCapacitors() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {

            //Main Equation
            ce = 1f / ((1f / c1) + (1f / c2) + (1f / c3));

            //Set given Flags
            givenFlags[0] = true;
            // Code 1 selects Eq1 when the explanation is built.
            fundOp.add(1);

            //Mark parameter as found.
            found[0] = true;

        }
    }

    private void c1FromCeAndOthers(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {

            // Rearranged series formula 1/C1 = 1/Ceq - 1/C2 - 1/C3. With Ceq=1, C2=3 and C3=6 this
            // is 1/(1 - 1/3 - 1/6) = 2. A zero or negative bracket gives Infinity or a negative
            // value, which is returned as is.
            c1 = 1f / ((1f / ce) - (1f / c2) - (1f / c3));

            // Setting the flag lets v1FromChargeAndC1 and chargeFromC1AndV1 use C1 in later steps.
            givenFlags[1] = true;
            fundOp.add(2);

            found[1] = true;
        }
    }

    private void c2FromCeAndOthers(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {

            c2 = 1f / ((1f / ce) - (1f / c1) - (1f / c3));

            givenFlags[2] = true;
            fundOp.add(3);

            found[2] = true;
        }
    }

    private void c3FromCeAndOthers(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {

            c3 = 1f / ((1f / ce) - (1f / c2) - (1f / c1));

            givenFlags[3] = true;
            fundOp.add(4);

            found[3] = true;
        }
    }


    private void ceFromChargeAndVoltage(){

        // The found check keeps the series result when both routes had their inputs.
        if (givenFlags[7] && givenFlags[8] && !found[0]) {

            //Main Equation
            ce = q/v;

            //Set given Flags
            givenFlags[0] = true;
            fundOp.add(5);

            //Mark parameter as found.
            found[0] = true;

        }

    }

    private void chargeFromCeAndVoltage(){
        // Tried first in findQ, so when Ceq and V are known this route wins. The per-capacitor
        // routes each check found[7].
        if(givenFlags[0] && givenFlags[8]){
            q = ce * v;

            givenFlags[7] = true;
            fundOp.add(6);

            found[7] = true;

        }
    }

    private void voltageFromChargeAndCe(){
        if(givenFlags[0] && givenFlags[7]){
            // Example: Q=12 and Ceq=1 give V=12. A Ceq of 0 gives Infinity or NaN in float
            // division.
            v = q/ce;

            givenFlags[8] = true;
            fundOp.add(7);

            found[8] = true;

        }
    }

    private void c1FromChargeAndV1(){
        // Guarded by found[1], so it never replaces a result from the series formula.
        if(givenFlags[4] && givenFlags[7] && !found[1]){
            c1 = q/v1;

            givenFlags[1] = true;
            fundOp.add(8);

            found[1] = true;

        }
    }

    private void v1FromChargeAndC1(){
        if(givenFlags[1] && givenFlags[7]){
            // Series capacitors all carry the same charge, which is why the total Q divides C1 to
            // give its own voltage.
            v1 = q/c1;

            givenFlags[4] = true;
            fundOp.add(9);

            found[4] = true;

        }
    }

    private void chargeFromC1AndV1(){
        if(givenFlags[1] && givenFlags[4] && !found[7]){
            // Since the charge is equal in series, any one capacitor's C times V gives the total
            // Q.
            q = c1 * v1;

            givenFlags[7] = true;
            fundOp.add(10);

            found[7] = true;

        }
    }

    private void c2FromChargeAndV2(){
        if(givenFlags[5] && givenFlags[7] && !found[2]){
            c2 = q/v2;

            givenFlags[2] = true;
            fundOp.add(11);

            found[2] = true;

        }
    }

    private void v2FromChargeAndC2(){
        if(givenFlags[2] && givenFlags[7]){
            v2 = q/c2;

            givenFlags[5] = true;
            fundOp.add(12);

            found[5] = true;

        }
    }

    private void chargeFromC2AndV2(){
        if(givenFlags[2] && givenFlags[5] && !found[7]){
            q = c2 * v2;

            givenFlags[7] = true;
            fundOp.add(13);

            found[7] = true;

        }
    }

    private void c3FromChargeAndV3(){
        if(givenFlags[6] && givenFlags[7] && !found[3]){
            c3 = q/v3;

            givenFlags[3] = true;
            fundOp.add(14);

            found[3] = true;

        }
    }

    private void v3FromChargeAndC3(){
        if(givenFlags[3] && givenFlags[7]){
            v3 = q/c3;

            givenFlags[6] = true;
            fundOp.add(15);

            found[6] = true;

        }
    }

    private void chargeFromC3AndV3(){
        if(givenFlags[3] && givenFlags[6] && !found[7]){
            q = c3 * v3;

            givenFlags[7] = true;
            fundOp.add(16);

            found[7] = true;

        }
    }


    public String[] setDescSol(float[] results) {

        // The unit string is appended by index through ioUnits, so only the first nine entries get
        // units.
        quantities = valueAdapter.valueGen(results);

        for (int l = 0; l < ioUnits.length; l++) {
            quantities[l] = quantities[l] + uCon.getUnitString(ioUnits[l]);
        }

        strCe = quantities[0];
        strC1 = quantities[1];
        strC2 = quantities[2];
        strC3 = quantities[3];
        strV1 = quantities[4];
        strV2 = quantities[5];
        strV3 = quantities[6];
        strQ = quantities[7];
        strV = quantities[8];

        // Entry k is the substituted form for code k+1. Each known symbol is replaced by its
        // formatted value and the solved one stays symbolic. For example, entry 4 (code 5) keeps
        // C_{eq} and fills in Q and V.
        eqWithValues = new String[]{"$$C_{eq}= [\\frac{1}{" + strC1 + "}+\\frac{1}{" + strC2 + "}+\\frac{1}{" + strC3 + "}]^{-1}$$",
                "$$" + strCe + "= [\\frac{1}{C_1}+\\frac{1}{" + strC2 + "}+\\frac{1}{" + strC3 + "}]^{-1}$$",
                "$$" + strCe + "= [\\frac{1}{" + strC1 + "}+\\frac{1}{C_2}+\\frac{1}{" + strC3 + "}]^{-1}$$",
                "$$" + strCe + "= [\\frac{1}{" + strC1 + "}+\\frac{1}{" + strC2 + "}+\\frac{1}{C_3}]^{-1}$$",
                "$$" + strQ + "=(C_{eq})(" + strV + ")$$",
                "$$Q=(" + strCe + ")(" + strV + ")$$",
                "$$" + strQ + "=(" + strCe + ")(V)$$",
                "$$" + strV1 + "=\\frac{" + strQ + "}{C_1}$$",
                "$$V_1=\\frac{" + strQ + "}{" + strC1 + "}$$",
                "$$" + strV1 + "=\\frac{Q}{" + strC1 + "}$$",
                "$$" + strV2 + "=\\frac{" + strQ + "}{C_2}$$",
                "$$V_2=\\frac{" + strQ + "}{" + strC2 + "}$$",
                "$$" + strV2 + "=\\frac{Q}{" + strC2 + "}$$",
                "$$" + strV3 + "=\\frac{" + strQ + "}{C_3}$$",
                "$$V_3=\\frac{" + strQ + "}{" + strC3 + "}$$",
                "$$" + strV3 + "=\\frac{Q}{" + strC3 + "}$$",};

        // Codes start right after the nine values and are cast back from float to int.
        int eqCount = results.length - ioCount;
        int[] eqNum = new int[eqCount];

        for (int j = ioCount; j < results.length; j++) {
            eqNum[j - ioCount] = (int) results[j];
        }

        for (int k = 0; k < eqCount; k++) {

            // Step labels appear only when there is more than one code. A code of 0, left in the
            // slot of an unknown that was never reached, gets neither a label nor any text.
            if (eqCount > 1 && eqNum[k] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (k + 1) + ":\\)";
            }

            // Each EqN is called twice, once for the description half and once for the calculation
            // half.
            if (eqNum[k] == 1) {

                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];

            } else if (eqNum[k] == 2) {

                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];

            } else if (eqNum[k] == 3) {

                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];

            } else if (eqNum[k] == 4) {

                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];

            } else if (eqNum[k] == 5) {

                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];

            } else if (eqNum[k] == 6) {

                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];

            } else if (eqNum[k] == 7) {

                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];

            } else if (eqNum[k] == 8) {

                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];

            } else if(eqNum[k] == 9){

                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];

            } else if(eqNum[k] == 10){

                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];

            } else if(eqNum[k] == 11){

                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];

            } else if(eqNum[k] == 12){

                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];

            } else if(eqNum[k] == 13){

                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];

            } else if(eqNum[k] == 14){

                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];

            } else if(eqNum[k] == 15){

                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];

            } else if(eqNum[k] == 16){

                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1];

            }

        }

        // Puts the two accumulated strings under bold headings in display math.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1() {

        // Arguments: the indices of the known quantities, the index solved, the equations entry
        // used, and the eqWithValues entry for this code (code minus one).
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

    private String[] Eq5() {

        // Ceq comes from Q and V through equation 1, Q = Ceq V.
        return sGen.descGen(inlineSymbols, new int[]{7, 8}, 0, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {

        return sGen.descGen(inlineSymbols, new int[]{0, 8}, 7, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {

        return sGen.descGen(inlineSymbols, new int[]{0, 7}, 8, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {

        // C1 from V1 and Q, using the per-capacitor equation 2.
        return sGen.descGen(inlineSymbols, new int[]{4, 7}, 1, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {

        return sGen.descGen(inlineSymbols, new int[]{1, 7}, 4, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {

        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 7, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {

        return sGen.descGen(inlineSymbols, new int[]{5, 7}, 2, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {

        return sGen.descGen(inlineSymbols, new int[]{2, 7}, 5, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {

        return sGen.descGen(inlineSymbols, new int[]{2, 5}, 7, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {

        return sGen.descGen(inlineSymbols, new int[]{6, 7}, 3, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15() {

        return sGen.descGen(inlineSymbols, new int[]{3, 7}, 6, equations, 4, 14, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {

        // Q from C3 and V3, using equation 4 and the last substituted form.
        return sGen.descGen(inlineSymbols, new int[]{3, 6}, 7, equations, 4, 15, quantities, simpleSymbols, eqWithValues);
    }

}
