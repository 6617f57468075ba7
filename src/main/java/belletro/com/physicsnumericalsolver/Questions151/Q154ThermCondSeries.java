/*
 * Solves the unknowns of two heat conductors joined in series from the equivalent-conductivity and
 * junction-temperature relations, then builds LaTeX explanation and calculation text. calculate
 * copies the values into fields, repeatedly runs the finder for each unknown until the quantities
 * it needs are flagged known, and records a step code from 1 to 12 for each solve. setDescSol
 * takes the array calculate returns, reads the eight values and the trailing step codes, and sends
 * each code to its Eq method, which hands that step's tokens, target and equation to descGen. The
 * value fields, flags and formatted strings are state shared by the two phases.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Instances keep state between calls: fundOp, solFinal and descFinal are created once with the
 * object and are only ever appended to, so whatever an earlier call added stays in them.
 */
public class Q154ThermCondSeries {

    /**
     * Gives the unit label that setDescSol appends to each of the eight formatted quantities.
     */
    UnitConversion uCon = new UnitConversion();
    /**
     * Converts the numeric array into the display strings stored in quantities.
     */
    ValueAdapter valueAdapter  = new ValueAdapter();

    /** User entered variables */
    float k1, k2, keq, l1, l2, t1, t2, t12;

    /** Flags to identify given variables **/
    boolean[] cbIn,found;

    /** quantities array - used in answers assembly **/
    String[] quantities;

    /**
     * Builds the explanation and calculation text for one step in every Eq method.
     */
    StringGenerator sGen = new StringGenerator();

    /** Quantities formatted with their units */
    String strK1, strK2, strKeq, strL1, strL2, strT1, strT2, strT12;


    /**
     * Neither relation below has an area term, which is why this assumption is stated with the
     * problem.
     */
    public String mainDesc = "-It is assumed that both conductors have the same area.";

    /**Equations with values added **/
    String[] eqWithValues;

    /**
     * Step codes in the order solved: codes 1 to 5 are the keq relation solved for k1, k2, keq,
     * L1, L2, and codes 6 to 12 are the junction relation solved for k1, k2, L1, L2, T1, T2, T12.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * Every per-quantity array in this class has this length and uses the same order: k1, k2, keq,
     * L1, L2, T1, T2, T12.
     */
    public int ioCount = 8;

    /**
     * Symbols wrapped in \( \) for inline math inside explanation prose.
     */
    public String[] inlineSymbols = {"\\(k_1\\)", "\\(k_2\\)", "\\(k_{eq}\\)", "\\(L_1\\)", "\\(L_2\\)", "\\(T_1\\)", "\\(T_2\\)", "\\(T_{12}\\)"};
    /**
     * The same symbols without delimiters, for use inside display math.
     */
    public String[] simpleSymbols = {"k_1", "k_2", "k_{eq}", "L_1", "L_2", "T_1", "T_2", "T_{12}"};

    /**
     * Index 0 is the equivalent-conductivity relation used by steps 1 to 5, and index 1 is the
     * junction-temperature relation used by steps 6 to 12; each Eq method picks one through
     * eqIndex.
     */
    public String[] equations = {
            "$$k_{eq}=\\frac{L_1+L_2}{\\frac{L_1}{k_1}+\\frac{L_2}{k_2}}$$",
            "$$T_{12}=\\frac{\\frac{T_1L_2}{k_2}+\\frac{T_2L_1}{k_1}}{\\frac{L_1}{k_1}+\\frac{L_2}{k_2}}$$"
    };

    public String[] ioNames = {"Conductivity 1" , "Conductivity 2" , "Eq. Conductivity"
            , "Length 1" , "Length 2", "Temperature 1" , "Temperature 2" , "Junction Temp."};

    /**
     * Android string-array resource ids for each quantity's unit choices; setDescSol passes them
     * to getUnitString.
     */
    public int[] ioUnits = {R.array.units_array_thermalCond , R.array.units_array_thermalCond
            , R.array.units_array_thermalCond , R.array.units_array_length , R.array.units_array_length
            , R.array.units_array_temperature, R.array.units_array_temperature, R.array.units_array_temperature};

    /** Main calculation method */
    public float[] calculate(float[] inputs, boolean[] flags, boolean[] outputFlags) {

        // found is rebuilt on every call, while cbIn is a copy of the caller's flags, so raising a
        // flag when an unknown is solved leaves the caller's array unchanged.
        found = new boolean[ioCount];
        //clone the flags array
        cbIn = flags.clone();

        //io values in final to be returned array
        float[] retVal;
        // Each field receives its input value here; for an unknown, that value is later
        // overwritten only if one of its finders succeeds.
        float[] localInputs = inputs.clone();

        //Initialize input values
        k1  = localInputs[0];
        k2  = localInputs[1];
        keq = localInputs[2];
        l1  = localInputs[3];
        l2  = localInputs[4];
        t1  = localInputs[5];
        t2 = localInputs[6];
        t12 = localInputs[7];

        //Initialize the io array
        ArrayList<Integer> lookupArray = new ArrayList<>();
        // Collects the indices whose flag is false. For example, if only keq and T12 are
        // unchecked, lookupArray becomes [2, 7].
        for(int i=0; i<ioCount;i++){
            if(!cbIn[i]){
                lookupArray.add(i);
            }
        }

        //retVal initialization
        retVal = new float[ioCount + lookupArray.size()];

        //Calculation begins
        for(int k=0; k<lookupArray.size();k++) {
            // The outer loop repeats this pass once per unknown, because a solve in one pass can
            // raise a flag that another unknown's finder needs. For example, with k1, k2, L1, L2,
            // T1 and T2 given, the first pass solves keq (code 3) and then T12 (code 12), and the
            // later passes skip both because found is set.
            for (int i = 0; i < lookupArray.size(); i++) {
                int l = lookupArray.get(i);

                // The found check stops a quantity being solved again. Until then, the field is
                // copied into retVal on every pass whether or not the finder succeeded, so the
                // slot ends with either the solved value or, if no relation applied, the input
                // value.
                if (l == 0 && !found[l]) {
                    findK1();
                    retVal[l] = k1;
                }

                if (l == 1 && !found[l]) {
                    findK2();
                    retVal[l] = k2;
                }
                if (l == 2 && !found[l]) {
                    findKeq();
                    retVal[l] = keq;
                }
                if (l == 3 && !found[l]) {
                    findL1();
                    retVal[l] = l1;
                }
                if (l == 4 && !found[l]) {
                    findL2();
                    retVal[l] = l2;
                }

                if (l == 5 && !found[l]) {
                    findT1();
                    retVal[l] = t1;
                }
                if (l == 6 && !found[l]) {
                    findT2();
                    retVal[l] = t2;
                }
                if (l == 7 && !found[l]) {
                    findT12();
                    retVal[l] = t12;
                }
            }
        }

        // Step codes go after the eight value slots, and there is one code slot per unknown; in
        // the example above, retVal[8] is 3 and retVal[9] is 12. Value slots of given quantities
        // are never written and stay 0.0. If fundOp holds fewer codes than there are slots, the
        // spare slots stay 0, and setDescSol skips them.
        for(int i=0;i<fundOp.size();i++){
            retVal[ioCount + i] = fundOp.get(i);
        }


        return retVal;
    }


    /** Finder methods */
    private void findK1(){
        // Tries the keq relation first; if that succeeds, found[0] is set and the junction attempt
        // does nothing, so when both are possible the step is recorded as code 1 rather than 6.
        k10F0_1234();
        k10F1_134567();
    }

    private void findK2(){
        k21F0_0234();
        k21F1_034567();
    }

    /**
     * keq appears only in the first relation, so it has just one form.
     */
    private void findKeq(){
        keq2F0_0134();
    }

    private void findL1(){
        l13F0_0124();
        l13F1_014567();
    }

    private void findL2(){
        l24F0_0123();
        l24F1_013567();
    }

    private void findT1(){
        // T1, T2 and T12 appear only in the junction relation, so each has a single form.
        t15F1_013467();
    }

    private void findT2(){
        t26F1_013457();
    }

    private void findT12(){
        t127F1_013456();
    }

    /** Execution Methods */

    /** Equivalent conductivity relation */
    private void k10F0_1234(){
        // Runs only when k2, keq, L1 and L2 are all flagged and k1 is not yet found. Every
        // execution method follows this pattern: compute, raise the cbIn flag so other finders can
        // use the value, record the step code, and mark it found.
        if(cbIn[1] && cbIn[2] && cbIn[3] && cbIn[4] && !found[0]){
            // Example: k2=3, keq=1.5, L1=L2=1 gives 1/(2/1.5 - 1/3) = 1. Float division by zero
            // gives Infinity or NaN rather than an exception, for example when (L1+L2)/keq equals
            // L2/k2.
            k1 = l1/((l1+l2)/keq - l2/k2);
            //Raise flag
            cbIn[0] = true;
            //add fundamental operation
            fundOp.add(1);
            //mark found
            found[0] = true;
        }
    }

    private void k21F0_0234(){
        if(cbIn[0] && cbIn[2] && cbIn[3] && cbIn[4] && !found[1] ){
            // The k1 form with the two conductors swapped; with k1=1, keq=1.5, L1=L2=1 this gives
            // 1/(4/3 - 1) = 3.
            k2 = l2/((l1+l2)/keq - l1/k1);
            //Raise flag
            cbIn[1] = true;
            //add fundamental operation
            fundOp.add(2);
            //mark found
            found[1] = true;
        }
    }

    private void keq2F0_0134(){
        if(cbIn[0] && cbIn[1] && cbIn[3] && cbIn[4] && !found[2] ){
            // Total length divided by the summed L/k terms. Example: k1=1, k2=3, L1=L2=1 gives
            // 2/(1 + 1/3) = 1.5.
            keq = (l1+l2)/(l1/k1 + l2/k2);
            //Raise flag
            cbIn[2] = true;
            //add fundamental operation
            fundOp.add(3);
            //mark found
            found[2] = true;
        }
    }

    private void l13F0_0124(){
        if(cbIn[0] && cbIn[1] && cbIn[2] && cbIn[4] && !found[3] ){
            // Rearranged from keq(L1/k1 + L2/k2) = L1 + L2. With k1=1, k2=3, keq=1.5, L2=1 this
            // gives (1/3 - 2/3)/(2/3 - 1) = 1. If keq equals k1, the divisor is 0 and the result
            // is Infinity or NaN.
            l1 = l2*(1/k2 - 1/keq)/(1/keq - 1/k1);
            //Raise flag
            cbIn[3] = true;
            //add fundamental operation
            fundOp.add(4);
            //mark found
            found[3] = true;
        }
    }

    private void l24F0_0123(){
        if(cbIn[0] && cbIn[1] && cbIn[2] && cbIn[3] && !found[4] ){
            // The same rearrangement solved for L2; with the numbers above and L1=1 it gives (2/3
            // - 1)/(1/3 - 2/3) = 1.
            l2 = l1*(1/keq - 1/k1)/(1/k2 - 1/keq);
            //Raise flag
            cbIn[4] = true;
            //add fundamental operation
            fundOp.add(5);
            //mark found
            found[4] = true;
        }
    }

    /** Junction temperature relation */
    private void k10F1_134567(){
        if(cbIn[1] && cbIn[3] && cbIn[4] && cbIn[5] && cbIn[6] && cbIn[7] && !found[0] ){
            // Rearranged from k1(T1-T12)/L1 = k2(T12-T2)/L2. Example: k2=3, L1=L2=1, T1=100, T2=0,
            // T12=25 gives 25*3/75 = 1. If T12 equals T1, the divisor is 0.
            k1 = (t12-t2)*k2*l1/(l2*(t1-t12));
            //Raise flag
            cbIn[0] = true;
            //add fundamental operation
            fundOp.add(6);
            //mark found
            found[0] = true;
        }
    }

    private void k21F1_034567(){
        if(cbIn[0] && cbIn[3] && cbIn[4] && cbIn[5] && cbIn[6] && cbIn[7] && !found[1] ){
            // The same equality solved for k2; with k1=1 and the numbers above it gives 75/25 = 3.
            k2 = k1*l2*(t1-t12)/((t12-t2)*l1);
            //Raise flag
            cbIn[1] = true;
            //add fundamental operation
            fundOp.add(7);
            //mark found
            found[1] = true;
        }
    }

    private void l13F1_014567(){
        if(cbIn[0] &&  cbIn[1] && cbIn[4] && cbIn[5]  && cbIn[6] && cbIn[7] && !found[3] ){
            // Solved for L1: 1*1*75/(25*3) = 1 with the example values.
            l1 = k1*l2*(t1-t12)/((t12-t2)*k2);
            //Raise flag
            cbIn[3] = true;
            //add fundamental operation
            fundOp.add(8);
            //mark found
            found[3] = true;
        }
    }

    private void l24F1_013567(){
        if(cbIn[0] &&  cbIn[1] && cbIn[3]  && cbIn[5]  && cbIn[6] && cbIn[7]&& !found[4] ){
            // Solved for L2: 25*3*1/(1*75) = 1 with the example values.
            l2 = (t12-t2)*k2*l1/(k1*(t1-t12));
            //Raise flag
            cbIn[4] = true;
            //add fundamental operation
            fundOp.add(9);
            //mark found
            found[4] = true;
        }
    }

    private void t15F1_013467(){
        if(cbIn[0] &&  cbIn[1] && cbIn[3] && cbIn[4]  && cbIn[6] && cbIn[7]&& !found[5] ){
            // The junction equation solved for T1: 3/1*(25*(1 + 1/3) - 0) = 100 with the example
            // values.
            t1 = k2/l2*(t12*(l1/k1 + l2/k2) - l1*t2/k1);
            //Raise flag
            cbIn[5] = true;
            //add fundamental operation
            fundOp.add(10);
            //mark found
            found[5] = true;
        }
    }


    private void t26F1_013457(){
        if(cbIn[0] &&  cbIn[1] && cbIn[3] && cbIn[4]  && cbIn[5] && cbIn[7]&& !found[6] ){
            // Solved for T2: 1/1*(25*4/3 - 100/3) = 0 with the example values.
            t2 = k1/l1*(t12*(l1/k1 + l2/k2) - l2*t1/k2);
            //Raise flag
            cbIn[6] = true;
            //add fundamental operation
            fundOp.add(11);
            //mark found
            found[6] = true;
        }
    }

    private void t127F1_013456(){
        if(cbIn[0] &&  cbIn[1] && cbIn[3] && cbIn[4]  && cbIn[5] &&
                cbIn[6] && !found[7] ){
            // T12 is the mean of T1 and T2 weighted by L2/k2 and L1/k1; with the example values
            // (100/3 + 0)/(4/3) = 25.
            t12 = (l2*t1/k2+l1*t2/k1)/(l1/k1 + l2/k2);
            //Raise flag
            cbIn[7] = true;
            //add fundamental operation
            fundOp.add(12);
            //mark found
            found[7] = true;
        }
    }



    /**
     * Explanation and calculation text that setDescSol accumulates; these start empty only when
     * the object is created.
     */
    String solFinal = "";
    String descFinal = "";

    /** Description Book **/
    public String[] setDescSol(float[] inputs){
        // Built from the full input array, but the loop below appends units only to the first
        // eight entries.
        quantities = valueAdapter.valueGen(inputs);

        //append units to quantitities
        for(int i=0; i<ioUnits.length;i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strK1 = quantities[0];
        strK2 = quantities[1];
        strKeq = quantities[2];
        strL1 = quantities[3];
        strL2 = quantities[4];
        strT1 = quantities[5];
        strT2 = quantities[6];
        // The array built next has twelve entries, one for each step code in order. Entry n-1
        // substitutes every known value and keeps the symbol of step n's target; for example,
        // entry 0 keeps k_1 for step 1 and entry 7 keeps L_1 for step 8.
        strT12 = quantities[7];

        //equations with values substituted
        eqWithValues = new String[]{
                "$$" + strKeq + "=\\frac{" + strL1 + "+" + strL2 + "}{\\frac{" + strL1 + "}{k_1}+\\frac{" + strL2 + "}{" + strK2 + "}}$$",
                "$$" + strKeq + "=\\frac{" + strL1 + "+" + strL2 + "}{\\frac{" + strL1 + "}{" + strK1 + "}+\\frac{" + strL2 + "}{k_2}}$$",
                "$$k_{eq}=\\frac{" + strL1 + "+" + strL2 + "}{\\frac{" + strL1 + "}{" + strK1 + "}+\\frac{" + strL2 + "}{" + strK2 + "}}$$",
                "$$" + strKeq + "=\\frac{L_1+" + strL2 + "}{\\frac{L_1}{" + strK1 + "}+\\frac{" + strL2 + "}{" + strK2 + "}}$$",
                "$$" + strKeq + "=\\frac{" + strL1 + "+L_2}{\\frac{" + strL1 + "}{" + strK1 + "}+\\frac{L_2}{" + strK2 + "}}$$",

                "$$" + strT12 + "=\\frac{\\frac{(" + strT1 + ")(" + strL2 + ")}{" + strK2 + "}+\\frac{(" + strT2 + ")(" + strL1 + ")}{k_1}}{\\frac{" + strL1 + "}{k_1}+\\frac{" + strL2 + "}{" + strK2 + "}}$$",
                "$$" + strT12 + "=\\frac{\\frac{(" + strT1 + ")(" + strL2 + ")}{k_2}+\\frac{(" + strT2 + ")(" + strL1 + ")}{" + strK1 + "}}{\\frac{" + strL1 + "}{" + strK1 + "}+\\frac{" + strL2 + "}{k_2}}$$",
                "$$" + strT12 + "=\\frac{\\frac{(" + strT1 + ")(" + strL2 + ")}{" + strK2 + "}+\\frac{(" + strT2 + ")(L_1)}{" + strK1 + "}}{\\frac{L_1}{" + strK1 + "}+\\frac{" + strL2 + "}{" + strK2 + "}}$$",
                "$$" + strT12 + "=\\frac{\\frac{(" + strT1 + ")(L_2)}{" + strK2 + "}+\\frac{(" + strT2 + ")(" + strL1 + ")}{" + strK1 + "}}{\\frac{" + strL1 + "}{" + strK1 + "}+\\frac{L_2}{" + strK2 + "}}$$",
                "$$" + strT12 + "=\\frac{\\frac{(T_1)(" + strL2 + ")}{" + strK2 + "}+\\frac{(" + strT2 + ")(" + strL1 + ")}{" + strK1 + "}}{\\frac{" + strL1 + "}{" + strK1 + "}+\\frac{" + strL2 + "}{" + strK2 + "}}$$",
                "$$" + strT12 + "=\\frac{\\frac{(" + strT1 + ")(" + strL2 + ")}{" + strK2 + "}+\\frac{(T_2)(" + strL1 + ")}{" + strK1 + "}}{\\frac{" + strL1 + "}{" + strK1 + "}+\\frac{" + strL2 + "}{" + strK2 + "}}$$",
                "$$T_{12}=\\frac{\\frac{(" + strT1 + ")(" + strL2 + ")}{" + strK2 + "}+\\frac{(" + strT2 + ")(" + strL1 + ")}{" + strK1 + "}}{\\frac{" + strL1 + "}{" + strK1 + "}+\\frac{" + strL2 + "}{" + strK2 + "}}$$"

        };

        // Entries past ioCount are the step codes that calculate appended, cast back to int; an
        // input of length 10 ending in 3 and 12 gives steps {3, 12}.
        int len = inputs.length - ioCount;
        int[] steps = new int[len];

        for(int i=ioCount; i<inputs.length;i++){
            steps[i-ioCount] = (int)inputs[i];
        }

        for(int i=0; i<len;i++){

            // A "Step n" label appears only when there is more than one code slot; a 0 code gets
            // no label, and because it matches no branch below it adds no text.
            if(len>1 && steps[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }

            // Each code selects the Eq method for that step; element 0 of the result goes to the
            // explanation and element 1 to the calculation, so each Eq method runs twice per step.
            if(steps[i] == 1){

                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if (steps[i] == 2){

                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if (steps[i] == 3){

                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if (steps[i] == 4){

                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if (steps[i] == 5){

                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if (steps[i] == 6){

                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if (steps[i] == 7){

                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if (steps[i] == 8){

                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if (steps[i] == 9){

                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }
            else if (steps[i] == 10){

                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
            else if (steps[i] == 11){

                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }
            else if (steps[i] == 12){

                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }

        }

        // Each text is prefixed with a bold heading in display math.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /** Description for equation 1 */
    public String[] Eq1(){

        //token list
        int[] tokens = {1,2,3,4};

        //target index
        int targetIndex = 0;

        //equation index

        int eqIndex = 0;

        //ruleset
        int ruleset = 0;

        // tokens lists the quantities this step uses as known (k2, keq, L1, L2), targetIndex is
        // k1, and ruleset is the step code minus one, which is also the position of this step's
        // entry in eqWithValues.
        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }

    /** Description for equation 2 */
    public String[] Eq2(){

        //token list
        int[] tokens = {0, 2, 3, 4};

        //target index
        int targetIndex = 1;

        //equation index

        int eqIndex = 0;

        //ruleset
        int ruleset = 1;

        // Same pattern, with k2 as the target and k1 among the known quantities.
        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }

    /** Description for equation 3 */
    private String[] Eq3(){

        //token list
        int[] tokens = {0, 1, 3, 4};

        //target index
        int targetIndex = 2;

        //equation index

        int eqIndex = 0;

        //ruleset
        int ruleset = 2;

        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }

    /** Description for equation 4 */
    private String[] Eq4(){

        //token list
        int[] tokens = {0, 1, 2, 4};

        //target index
        int targetIndex = 3;

        //equation index

        int eqIndex = 0;

        //ruleset
        int ruleset = 3;

        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }

    /** Description for equation 5 */
    private String[] Eq5(){

        //token list
        int[] tokens = {0, 1, 2, 3};

        //target index
        int targetIndex = 4;

        //equation index

        int eqIndex = 0;

        //ruleset
        int ruleset = 4;

        // The last keq-relation step, with L2 as the target and the other four quantities of that
        // relation known.
        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }

    /** Description for equation 6 */
    private String[] Eq6(){

        //token list
        int[] tokens = {1, 3, 4, 5, 6, 7};

        //target index
        int targetIndex = 0;

        //equation index

        int eqIndex = 1;

        //ruleset
        int ruleset = 5;

        // From here eqIndex 1 selects the junction relation; the six tokens match the flags that
        // k10F1_134567 checks.
        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }

    /** Description for equation 7 */
    private String[] Eq7(){

        //token list
        int[] tokens = {0, 3, 4, 5, 6, 7};

        //target index
        int targetIndex = 1;

        //equation index

        int eqIndex = 1;

        //ruleset
        int ruleset = 6;

        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }

    /** Description for equation 8 */
    private String[] Eq8(){

        //token list
        int[] tokens = {0, 1, 4, 5, 6, 7};

        //target index
        int targetIndex = 3;

        //equation index

        int eqIndex = 1;

        //ruleset
        int ruleset = 7;

        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }

    /** Description for equation 9 */
    private String[] Eq9(){

        //token list
        int[] tokens = {0, 1, 3, 5, 6, 7};

        //target index
        int targetIndex = 4;

        //equation index

        int eqIndex = 1;

        //ruleset
        int ruleset = 8;

        // L2 is the target; the tokens match the flags that l24F1_013567 checks.
        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }

    /** Description for equation 10 */
    private String[] Eq10(){

        //token list
        int[] tokens = {0, 1, 3, 4, 6, 7};

        //target index
        int targetIndex = 5;

        //equation index

        int eqIndex = 1;

        //ruleset
        int ruleset = 9;

        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }

    /** Description for equation 11 */
    private String[] Eq11(){

        //token list
        int[] tokens = {0, 1, 3, 4, 5, 7};

        //target index
        int targetIndex = 6;

        //equation index

        int eqIndex = 1;

        //ruleset
        int ruleset = 10;

        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }



    /** Description for equation 12 */
    public String[] Eq12(){

        //token list
        int[] tokens = {0, 1, 3, 4, 5, 6};

        //target index
        int targetIndex = 7;

        //equation index

        int eqIndex = 1;

        //ruleset
        int ruleset = 11;

        // The final step: T12 from the other six quantities, using ruleset 11, the last
        // eqWithValues entry, which keeps T_{12} as a symbol.
        return sGen.descGen(inlineSymbols, tokens, targetIndex, equations, eqIndex, ruleset, quantities, simpleSymbols, eqWithValues);

    }


}
