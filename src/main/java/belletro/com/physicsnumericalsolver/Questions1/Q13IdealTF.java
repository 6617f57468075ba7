/*
 * Solves an ideal transformer over eight quantities (turns ratio, primary and secondary turns,
 * voltages, currents and a shared power) and renders the working as LaTeX explanation and
 * calculation text. calculate copies the inputs into float fields and keeps retrying each unknown
 * through its find method, whose compute routes fire once both source flags are set; each firing
 * marks the value found and appends a step code to fundOp. setDescSol takes the array calculate
 * returns, formats the eight values with units, and maps each step code to a generator that pairs
 * one base equation with its substituted form. fundOp, descFinal and solFinal are created once per
 * instance and are only ever appended to.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q13IdealTF {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();


    // number of input+output parameters
    public int ioCount = 8;

    // input output parameters
    public String inlineSymbols[] = {"\\(n\\)", "\\(N_P\\)", "\\(V_P\\)", "\\(I_P\\)", "\\(N_S\\)", "\\(V_S\\)", "\\(I_S\\)", "\\(P\\)"};

    /**
     * Formatted value strings with unit suffixes, filled by setDescSol and passed to every
     * generator; index order matches simpleSymbols.
     */
    String[] quantities;
    /**
     * Marks values derived in the current calculate call, so a second route cannot overwrite an
     * output and each find method succeeds at most once.
     */
    boolean[] found;


    public String mainDesc = "-Input power is equal to Output power.";

    public String[] simpleSymbols = {"n", "N_P", "V_P", "I_P", "N_S", "V_S", "I_S", "P"};

    public String[] equations = {"$$n= \\frac {N_S}{N_P}$$", "$$n= \\frac {V_S}{V_P}$$", "$$n= \\frac {I_P}{I_S}$$", "$$P=(V_P)(I_P)$$", "$$P=(V_S)(I_S)$$"};

    /**
     * Step codes in derivation order; code c uses base equation (c-1)/3 and eqWithValues[c-1], so
     * code 1 maps to equation 0 and code 15 to equation 4.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    String solFinal = "", descFinal = "";

    /**
     * Working values in index order n, n1, v1, i1, n2, v2, i2, p; the "1" names are primary-side
     * quantities and the "2" names secondary-side.
     */
    float n, n1, n2, v1, v2, i1, i2, p;
    String strN, strN1, strN2, strV1, strV2, strI1, strI2, strP;


    public String[] ioNames = { "Turns Ratio (n)", "Primary Turns",  "Primary Voltage", "Primary Current",  "Secondary Turns",  "Secondary Voltage", "Secondary Current", "Power"};

    /**
     * Android array resource ids, one per index; setDescSol passes each to uCon.getUnitString for
     * the unit suffix of that value.
     */
    public int[] ioUnits = { R.array.units_array_noUnits, R.array.units_array_noUnits,  R.array.units_array_voltage, R.array.units_array_current, R.array.units_array_noUnits, R.array.units_array_voltage, R.array.units_array_current, R.array.units_array_power};

    String[] eqWithValues;

    /**
     * Known-value markers: they start as a copy of givenFlags and are set by compute methods as
     * values are derived, so derived values can feed later routes.
     */
    boolean[] flags;

    /**
     * Solves the eight transformer quantities, indexed 0 n, 1 N_P, 2 V_P, 3 I_P, 4 N_S, 5 V_S, 6
     * I_S, 7 P. A true entry in givenFlags marks a known value; every false index is an output.
     * The result holds the eight values first, then one step code (1 to 15) per derivation, in the
     * order they were made.
     */
    public float[] calculate(float[] floatArray, boolean[] givenFlags, boolean[] outputFlags){
        found = new boolean[ioCount];

        boolean[] inScopeFlags = outputFlags.clone();

        // Cloned so that setting flags for derived values leaves the caller's givenFlags array
        // unchanged.
        flags = givenFlags.clone();

        float[] inputvals =  floatArray.clone();

        n  = inputvals[0];
        n1  = inputvals[1];
        v1  = inputvals[2];
        i1  = inputvals[3];
        n2  = inputvals[4];
        v2  = inputvals[5];
        i2  = inputvals[6];
        p  = inputvals[7];

        // collect indices of outputs
        ArrayList<Integer> indexList = new ArrayList<>();

        // Every index not marked as given is treated as an output to solve.
        for(int i=0; i<ioCount; i++){
            if(!givenFlags[i]) {
                indexList.add(i);
            }
        }


        // Eight value slots plus one slot per output, since each output adds at most one step code
        // in a call. Only output slots get written; given indices stay 0, and so does an output
        // with no usable route.
        float[] sol= new float[ioCount+indexList.size()];
        // Repeated once per output because a value may need one found later in a pass. Example:
        // given P=240, V_P=120, I_S=4; pass one finds I_P=240/120=2 (code 11) and V_S=240/4=60
        // (code 13) after n was skipped, and pass two finds n=60/120=0.5 (code 4). A pass that
        // finds nothing new leaves every later pass unchanged.
        for(int i=0; i<indexList.size(); i++) {
            // for all outputs

            for (int j = 0; j < indexList.size(); j++)
            {
                // Each output index dispatches to its own find method, which is skipped once that
                // index is found.
                int k = indexList.get(j);

                if(k==0){
                    if(!found[k] ) {
                        findN();
                        sol[k] = n;
                    }
                }
                if(k==1) {
                  if(!found[k])  {
                      findN1();
                      sol[k] = n1;
                  }
                }
                if(k==2) {
                    if(!found[k]){
                        findV1();
                        sol[k] = v1;
                    }
                }
                if(k==3) {
                   if( !found[k])  {
                       findI1();
                       sol[k] = i1;
                   }
                }
                if(k==4) {
                    if( !found[k]) {
                        findN2();
                        sol[k] = n2;
                    }
                }
                if(k==5) {
                   if( !found[k]) {
                       findV2();
                       sol[k] = v2;
                   }
                }
                if(k==6) {
                    if (!found[k]) {
                        findI2();
                        sol[k] = i2;
                    }
                }
                if(k==7){
                    if( !found[k]) {
                       findP();
                        sol[k] = p;
                    }
                }

            }
        }

        // Step codes are stored as floats after the eight value slots, in the order the routes
        // fired.
        for( int i=0; i<fundOp.size(); i++){
            sol[ioCount+i] = fundOp.get(i);
        }

        return sol;
    }

    /**
     * When several routes are open, the first one wins and found[0] blocks the rest, so turns beat
     * voltages and voltages beat currents. Only that route appends its step code.
     */
    private void findN() {

        computeTurnsRatioFromTurns();
        computeTurnsRatioFromVoltages();
        computeTurnsRatioFromCurrents();

    }

    private void findN1() {

        computePrimaryTurnsFromRatio();

    }

    private void findV1() {

        // The ratio route is tried before the power route; whichever fires first sets found[2] and
        // blocks the other.
        computePrimaryVoltageFromRatio();
        computePrimaryVoltageFromPower();

    }

    private void findI1() {

        computePrimaryCurrentFromRatio();
        computePrimaryCurrentFromPower();
    }

    private void findN2() {

        computeSecondaryTurnsFromRatio();

    }

    private void findV2() {

        computeSecondaryVoltageFromRatio();
        computeSecondaryVoltageFromPower();

    }

    private void findI2() {

        computeSecondaryCurrentFromRatio();
        computeSecondaryCurrentFromPower();
    }

    private void findP() {

        computePowerFromPrimaryQuantities();
        computePowerFromSecondaryQuantities();

    }




    private void computeTurnsRatioFromTurns() {
        // Example: N_P=100, N_S=50 gives n=0.5. A zero N_P gives Infinity or NaN, because float
        // division does not throw.
        if(flags[1] && flags[4] && !found[0]) {
            n = n2 / n1;
            flags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }

    }

    private void computePrimaryTurnsFromRatio() {
        // Unlike most routes this has no found guard; it runs only through findN1, which calculate
        // calls only while found[1] is false.
        if(flags[0] && flags[4]) {
            n1 = n2 / n;
            flags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }

    }

    private void computeSecondaryTurnsFromRatio() {
        if(flags[0] && flags[1]) {
            // Inverse of computePrimaryTurnsFromRatio: with n=0.5 and N_P=100, N_S becomes 50.
            n2 = n1 * n;
            flags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }

    }

    private void computeTurnsRatioFromVoltages() {
        if(flags[2] && flags[5] && !found[0]) {
            // Uses the same ratio direction as the turns: V_S=120 and V_P=240 give n=0.5.
            n = v2 / v1;
            flags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }

    }

    private void computePrimaryVoltageFromRatio() {
        if(flags[0] && flags[5] && !found[2]) {
            v1 = v2 / n;
            flags[2] = true;
            fundOp.add(5);
            found[2] = true;
        }

    }

    private void computeSecondaryVoltageFromRatio() {
            if(flags[0] && flags[2] && !found[5]) {
                // Example: V_P=240 with n=0.5 gives V_S=120.
                v2 = v1 * n;
                flags[5] = true;
                fundOp.add(6);
                found[5] = true;
            }

    }

    private void computeTurnsRatioFromCurrents() {
        if(flags[3] && flags[6] && !found[0]) {
            // The current ratio is inverted relative to turns and voltage: I_P=1 and I_S=2 give
            // n=0.5.
            n = i1 / i2;
            flags[0] = true;
            fundOp.add(7);
            found[0] = true;
        }

    }

    private void computePrimaryCurrentFromRatio() {
        if(flags[0] && flags[6] && !found[3]) {
            // Example: I_S=2 with n=0.5 gives I_P=1.
            i1 = i2 * n;
            flags[3] = true;
            fundOp.add(8);
            found[3] = true;
        }

    }

    private void computeSecondaryCurrentFromRatio() {
            if(flags[0] && flags[3] && !found[6]) {
                i2 = i1 / n;
                flags[6] = true;
                fundOp.add(9);
                found[6] = true;
            }

    }

    private void computePrimaryVoltageFromPower() {
        if(flags[3] && flags[7] && !found[2]) {
            // Relies on input power equalling output power: P=240 and I_P=2 give V_P=120.
            v1 = p / i1;
            flags[2] = true;
            fundOp.add(10);
            found[2] = true;
        }

    }

    private void computePrimaryCurrentFromPower() {
        if(flags[2] && flags[7] && !found[3]) {
            i1 = p / v1;
            flags[3] = true;
            fundOp.add(11);
            found[3] = true;
        }

    }

    private void computePowerFromPrimaryQuantities() {
        if(flags[2] && flags[3] && !found[7]) {
            // Tried before computePowerFromSecondaryQuantities, so P comes from the primary side
            // whenever V_P and I_P are both known.
            p = v1 * i1;
            flags[7] = true;
            fundOp.add(12);
            found[7] = true;
        }

    }

    private void computeSecondaryVoltageFromPower() {
        if(flags[6] && flags[7] && !found[5]) {
            // Example: P=240 and I_S=4 give V_S=60.
            v2 = p / i2;
            flags[5] = true;
            fundOp.add(13);
            found[5] = true;
        }

    }

    private void computeSecondaryCurrentFromPower() {
        if(flags[5] && flags[7] && !found[6]) {
            i2 = p / v2;
            flags[6] = true;
            fundOp.add(14);
            found[6] = true;
        }

    }

    private void computePowerFromSecondaryQuantities() {
        if(flags[5] && flags[6] && !found[7]) {
            // Reached only if the primary-side route did not fire in the same findP call or an
            // earlier one.
            p = v2 * i2;
            flags[7] = true;
            fundOp.add(15);
            found[7] = true;
        }

    }

    /**
     * Builds the two output strings from an array shaped like calculate's result: eight values
     * followed by step codes. An array shorter than eight entries makes the step array size
     * negative.
     */
    public String[] setDescSol(float[] inputValues){

        // ioUnits.length equals ioCount, so each of the eight formatted values gets exactly one
        // unit suffix.
        quantities = valueAdapter.valueGen(inputValues);

        // append units
        for(int i=0; i<ioUnits.length; i++){
           quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strN = quantities[0];
        strN1 = quantities[1];
        strV1 = quantities[2];
        strI1 = quantities[3];
        strN2 = quantities[4];
        strV2 = quantities[5];
        strI2 = quantities[6];
        strP = quantities[7];

        // Fifteen substituted equations, one per step code in code order. In each solve-for form
        // the target stays as its symbol while the other two quantities show their values.
        eqWithValues = new String[]{"$$n= \\frac {" + strN2 +"}{"+ strN1+"}$$",
                "$$" + strN +"= \\frac {"+ strN2 +"}{N_P}$$",
                "$$" + strN +"= \\frac {N_S}{"+ strN1+"}$$",
                "$$n= \\frac {" + strV2 +"}{"+ strV1+"}$$",
                "$$" + strN +"= \\frac {"+ strV2 +"}{V_P}$$",
                "$$" + strN +"= \\frac {V_S}{"+ strV1+"}$$",
                "$$n= \\frac {" + strI1 +"}{"+ strI2+"}$$",
                "$$" + strN +"= \\frac {I_P}{"+ strI2+"}$$",
                "$$" + strN +"= \\frac {"+ strI1 +"}{I_S}$$",
                "$$" + strP +"=(V_P)("+ strI1 +")$$",
                "$$" + strP +"=("+ strV1 +")(I_P)$$",
                "$$P=("+ strV1 +")("+ strI1 +")$$",
                "$$" + strP +"=(V_S)("+ strI2 +")$$",
                "$$" + strP +"=("+ strV2 +")(I_S)$$",
                "$$P=("+ strV2 +")("+ strI2 +")$$"
        };

        // Recovers the integer step codes from the float slots after the eight values.
        int[] arr = new int[inputValues.length-ioCount];
        for(int i=ioCount; i<inputValues.length; i++){
            arr[i-ioCount] = (int)inputValues[i];
        }

        // loop over all steps
        for(int m=0; m<arr.length; m++){

            // A single-step solution gets no "Step 1" heading; a code of 0 gets no heading and
            // matches no branch below.
            if(arr.length>1 && arr[m]>0) {
                descFinal += "\\(Step\\, " + (m + 1) + ":\\)";
            }

            // Each branch calls its generator twice; element 0 extends the explanation and element
            // 1 extends the calculation.
            if(arr[m]==1){
                descFinal += STRn0F0_14()[0];
                solFinal += STRn0F0_14()[1];
            }
            else if(arr[m]==2){
                descFinal += STRn11F0_04()[0];
                solFinal += STRn11F0_04()[1];
            }
            else if(arr[m]==3){
                descFinal += explainSecondaryTurnsFromRatio()[0];
                solFinal += explainSecondaryTurnsFromRatio()[1];
            }
            else if(arr[m]==4){
                descFinal += explainTurnsRatioFromVoltages()[0];
                solFinal += explainTurnsRatioFromVoltages()[1];
            }
            else if(arr[m]==5){
                descFinal += STRv12F1_05()[0];
                solFinal += STRv12F1_05()[1];
            }
            else if(arr[m]==6){
                descFinal += STRv25F1_02()[0];
                solFinal += STRv25F1_02()[1];
            }
            else if(arr[m]==7){
                descFinal += explainTurnsRatioFromCurrents()[0];
                solFinal += explainTurnsRatioFromCurrents()[1];
            }
            else if(arr[m]==8){
                descFinal += explainPrimaryCurrentFromRatio()[0];
                solFinal += explainPrimaryCurrentFromRatio()[1];
            }
            else if(arr[m]==9){
                descFinal += STRi26F2_03()[0];
                solFinal += STRi26F2_03()[1];
            }
            else if(arr[m]==10){
                descFinal += STRv12F3_37()[0];
                solFinal += STRv12F3_37()[1];
            }
            else if(arr[m]==11){
                descFinal += explainPrimaryCurrentFromPower()[0];
                solFinal += explainPrimaryCurrentFromPower()[1];
            }
            else if(arr[m]==12){
                descFinal += explainPowerFromPrimaryQuantities()[0];
                solFinal += explainPowerFromPrimaryQuantities()[1];
            }
            else if(arr[m]==13){
                descFinal += STRv25F4_67()[0];
                solFinal += STRv25F4_67()[1];
            }
            else if(arr[m]==14){
                descFinal += STRi26F4_57()[0];
                solFinal += STRi26F4_57()[1];
            }
            else if(arr[m]==15){
                descFinal += explainPowerFromSecondaryQuantities()[0];
                solFinal += explainPowerFromSecondaryQuantities()[1];
            }
        }

        // Each returned string starts with a bold LaTeX heading followed by all accumulated step
        // text.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    public  String[] STRn0F0_14(){

        // Arguments: symbol list, the two source indices, the target index, the base equation
        // index, then the values and the substituted-equation index used for this step (here 0,
        // matching code 1).
        return sGen.descGen(inlineSymbols, new int[]{1,4}, 0,
                equations, 0,0,
                quantities,simpleSymbols,eqWithValues);
    }

    public  String[] STRn11F0_04(){

        // Code 2: N_P from n and N_S with the same base equation, substituted form 1.
        return sGen.descGen(inlineSymbols, new int[]{0,4}, 1,
                equations, 0,1,
                quantities,simpleSymbols,eqWithValues);
    }

    private  String[] explainSecondaryTurnsFromRatio(){

        // Code 3: N_S from n and N_P, substituted form 2.
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 4,
                equations, 0,2,
                quantities,simpleSymbols,eqWithValues);
    }

    private  String[] explainTurnsRatioFromVoltages(){

        // Code 4: n from V_P and V_S using the voltage equation, index 1.
        return sGen.descGen(inlineSymbols, new int[]{2,5}, 0,
                equations, 1,3,
                quantities,simpleSymbols,eqWithValues);
    }

    public  String[] STRv12F1_05(){

        // Code 5: V_P from n and V_S.
        return sGen.descGen(inlineSymbols, new int[]{0,5}, 2,
                equations, 1,4,
                quantities,simpleSymbols,eqWithValues);
    }

    public  String[] STRv25F1_02(){

        // Code 6: V_S from n and V_P.
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 5,
                equations, 1,5,
                quantities,simpleSymbols,eqWithValues);
    }

    private  String[] explainTurnsRatioFromCurrents(){

        // Code 7: n from I_P and I_S with the current equation, index 2, whose ratio is inverted.
        return sGen.descGen(inlineSymbols, new int[]{3,6}, 0,
                equations, 2,6,
                quantities,simpleSymbols,eqWithValues);
    }

    private  String[] explainPrimaryCurrentFromRatio(){

        // Code 8: I_P from n and I_S.
        return sGen.descGen(inlineSymbols, new int[]{0,6}, 3,
                equations, 2,7,
                quantities,simpleSymbols,eqWithValues);
    }

    public  String[] STRi26F2_03(){

        // Code 9: I_S from n and I_P.
        return sGen.descGen(inlineSymbols, new int[]{0,3}, 6,
                equations, 2,8,
                quantities,simpleSymbols,eqWithValues);
    }

        public  String[] STRv12F3_37(){

            // Code 10: V_P from I_P and P through the primary power equation, index 3.
            return sGen.descGen(inlineSymbols, new int[]{3,7}, 2,
                    equations, 3,9,
                    quantities,simpleSymbols,eqWithValues);
        }

    private  String[] explainPrimaryCurrentFromPower(){

        // Code 11: I_P from V_P and P.
        return sGen.descGen(inlineSymbols, new int[]{2,7}, 3,
                equations, 3,10,
                quantities,simpleSymbols,eqWithValues);
    }

    private  String[] explainPowerFromPrimaryQuantities(){

        // Code 12: P from V_P and I_P.
        return sGen.descGen(inlineSymbols, new int[]{2,3}, 7,
                equations, 3,11,
                quantities,simpleSymbols,eqWithValues);
    }

        public  String[] STRv25F4_67(){

            // Code 13: V_S from I_S and P through the secondary power equation, index 4.
            return sGen.descGen(inlineSymbols, new int[]{6,7}, 5,
                    equations, 4,12,
                    quantities,simpleSymbols,eqWithValues);
        }

        public  String[] STRi26F4_57(){

            // Code 14: I_S from V_S and P.
            return sGen.descGen(inlineSymbols, new int[]{5,7}, 6,
                    equations, 4,13,
                    quantities,simpleSymbols,eqWithValues);
        }

    private  String[] explainPowerFromSecondaryQuantities(){

        // Code 15: P from V_S and I_S, the last substituted form at index 14.
        return sGen.descGen(inlineSymbols, new int[]{5,6}, 7,
                equations, 4,14,
                quantities,simpleSymbols,eqWithValues);
    }


}
