/*
 * Solves a resistor circuit for whichever of voltage, current, resistance and power were not
 * supplied, using V = IR and P = VI, and then turns the solution into LaTeX explanation and
 * calculation text. calculate must run first. It fills the value slots and appends numeric step
 * codes 1 to 6. setDescSol then reads those codes back, maps each one to an Eq method, and has
 * StringGenerator build the text. Every per-quantity array below is indexed 0 V, 1 I, 2 R, 3 P.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q80ACResistor {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-For a resistor, Voltage and Current are in phase.";
    float voltage, current, resistance, power;
    /**
     * found marks unknowns already solved in the current call. givenFlags is a working copy that
     * the compute methods set to true, so a later formula can use a value derived earlier.
     */
    boolean [] found;
    boolean [] givenFlags;
    String[] eqWithValues;
    String strVr, strIr, strR, strP;
    String[] quantities;
    /**
     * Step codes in the order their formulas succeed; a code c later selects eqWithValues[c-1] and
     * method Eq<c>.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    public String[] inlineSymbols = {"\\(V\\)","\\(I\\)","\\(R\\)","\\(P\\)"};
    public String[] simpleSymbols = { "V", "I", "R", "P"};
    public String[] equations = {"$$V= IR$$","$$P=VI$$"};

    public String[] ioNames = {"Voltage (V)","Current (I)","Resistance (R)","Power (P)"};
    public int[] ioUnits = {R.array.units_array_voltage, R.array.units_array_current, R.array.units_array_resistance, R.array.units_array_power};

    /**
     * Returns ioCount value slots followed by one slot per unknown for step codes. Only unknown
     * slots are written: given slots stay 0, and an unknown that no formula reaches keeps its
     * input value. Example: V = 10 and P = 20 are given. I = P/V = 2 (code 5), then R = V/I = 5
     * (code 3), so the result is [0, 2, 5, 0, 5, 3].
     */
    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags) {

        found = new  boolean[ioCount];
        // Cloned so that marking derived values as given leaves the caller's array untouched.
        this.givenFlags = givenFlags.clone();
        float[] y1 = inputValues.clone();

        voltage = y1[0];
        current = y1[1];
        resistance = y1[2];
        power = y1[3];

        ArrayList<Integer> unknown = new ArrayList<>();

        for(int i = 0; i < ioCount; i++){
            if(!this.givenFlags[i]){
                unknown.add(i);
            }
        }
        float[] calculatedValues = new float[ioCount + unknown.size()];

        // Repeats the scan once per unknown, so a value derived late in one pass can unlock an
        // earlier-indexed unknown in the next. A pass that solves nothing changes nothing, so this
        // many passes is enough.
        for(int j=0;j<unknown.size();j++){

            for(int i = 0; i < unknown.size(); i++){
                int k;
                k = (int)unknown.get(i);

                // The field is copied even when findVr found no route, which is how an unsolvable
                // unknown keeps its input value.
                if(k ==0 && !found[k]) {
                    findVr();
                    calculatedValues[k] = voltage;
                }
                if(k ==1 && !found[k]) {
                    findIr();
                    calculatedValues[k] = current;
                }
                if(k ==2 && !found[k]) {
                    findR();
                    calculatedValues[k] = resistance;
                }
                if(k ==3 && !found[k]) {
                    findP();
                    calculatedValues[k] = power;
                }
            }
        }
        // Step codes go after the value slots; if fewer codes than unknowns were recorded, the
        // trailing slots stay 0, and setDescSol ignores them.
        for(int i=0;i<fundOp.size();i++){

            calculatedValues[ioCount+i] = fundOp.get(i);
        }
        return calculatedValues;
    }

    /**
     * Tries V = IR first; the P/I route is guarded by found[0], so at most one code is added per
     * solve.
     */
    private void findVr(){
        computeVoltageFromIR();
        computeVoltageFromPI();
    }
    private void findIr(){
        computeCurrentFromVR();
        computeCurrentFromPV();
    }
    private void findR(){
        computeResistanceFromVI();
    }
    private void findP(){
        computePowerFromVI();
    }

    private void computeVoltageFromIR() {
        if (givenFlags[1] && givenFlags[2]) {
            voltage = current * resistance;
            this.givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeCurrentFromVR() {
        if (givenFlags[0] && givenFlags[2]) {
            current = voltage/resistance;
            this.givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void computeResistanceFromVI() {
        if (givenFlags[0] && givenFlags[1]) {
            resistance = voltage/current;
            this.givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    /**
     * The found[0] guard keeps this from overriding V = IR when I, R and P are all known.
     */
    private void computeVoltageFromPI() {
        if (givenFlags[1] && givenFlags[3] && !found[0]) {
            voltage = power/current;
            this.givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void computeCurrentFromPV() {
        if (givenFlags[0] && givenFlags[3] && !found[1]) {
            current = power/voltage;
            this.givenFlags[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }

    private void computePowerFromVI() {
        if (givenFlags[0] && givenFlags[1]) {
            power = voltage * current;
            this.givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }

    /**
     * Text of every step is appended here across the loop in setDescSol.
     */
    String solFinal = "";
    String descFinal="";

    /**
     * results must be laid out as calculate returns it. Entries from ioCount on are read as step codes.
     */
    public String[] setDescSol(float [] results){

        // Formats all results, but units are appended only to the four value slots; the step-code
        // entries are read separately into stepsArr.
        quantities = valueAdapter.valueGen(results);

        for(int i=0;i<ioUnits.length;i++){
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strVr = quantities[0];
        strIr = quantities[1];
        strR = quantities[2];
        strP = quantities[3];

        eqWithValues = new String[]{"$$V= ("+strIr+")("+strR+")$$","$$"+strVr+"= I("+strR+")$$","$$"+strVr+"= ("+strIr+")R$$","$$"+strP+"=V("+strIr+")$$","$$"+strP+"=("+strVr+")I$$",
                "$$P=("+strVr+")("+strIr+")$$"};

        // Count of step-code slots, equal to the number of unknowns.
        final int stepsArrStartPosi = results.length - ioCount;
        int[] stepsArr = new int[stepsArrStartPosi];

        for(int i=ioCount;i<results.length;i++){

            stepsArr[i-ioCount] = (int) results[i];
        }
        for(int j=0;j<stepsArrStartPosi;j++){
            // Headings appear only when there is more than one slot, and only for real codes, so a
            // single-step answer gets no "Step 1" label.
            if(stepsArrStartPosi>1) {
                if (stepsArr[j] > 0) {
                    descFinal += "\\(Step\\, "+(j+1)+":\\)";
                }
            }

            if(stepsArr[j]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(stepsArr[j]==2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(stepsArr[j]==3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(stepsArr[j]==4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if(stepsArr[j]==5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if(stepsArr[j]==6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
        }
        String []descSol = {"$$\\mathbf{Explanation}$$" +descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
        return descSol;
    }

    /**
     * Code 1 pairs equations[0] (V = IR) with eqWithValues[0] and passes descGen indices 1 and 2
     * (I, R) with 0 (V). Eq2 to Eq6 follow the same pattern for codes 2 to 6.
     */
    public String[] Eq1(){

        return sGen.descGen(inlineSymbols,new int[]{1,2},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq4(){
        return sGen.descGen(inlineSymbols,new int[]{1,3},0,equations,1,3,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq5(){
        return sGen.descGen(inlineSymbols,new int[]{0,3},1,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * P comes from V and I, hence indices 0 and 1 with 3, equations[1] and template 5.
     */
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols,new int[]{0,1},3,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }

}
