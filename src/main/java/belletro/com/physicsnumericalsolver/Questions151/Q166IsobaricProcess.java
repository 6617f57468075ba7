/*
 * Solves an ideal gas at constant pressure for whichever of nine quantities are unknown, then
 * builds a LaTeX-style worked explanation. The nine quantities are, in order, T1, V1, T2, V2, P,
 * W, ΔQ, n and Cv, and every per-quantity array uses that order. calculate repeatedly applies
 * derive rules, each a rearranged equation, until no more unknowns can be found, and records each
 * applied rule's numeric id. setDescSol must then be given calculate's result: it reads those ids
 * back and calls the matching Eq method to append one explanation step and one calculation step
 * per rule.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q166IsobaricProcess {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Pressure is constant for an isobaric process.\n" +
                            "-Cv refers to Molar Specific Heat at constant volume. It is 1.5 R for monoatomic and 2.5 R for diatomic gas.\n"+
                            "-Heat absorbed is negative if the gas gives heat out.\n"+
                            "-Work done during expansion is positive.\n"+
                            "-Internal energy change = (Heat absorbed)-(Work)";

    /**
     * Working values for the nine quantities, overwritten as rules derive them; r is the gas
     * constant in J/(mol·K) and is reset on every calculate call.
     */
    float t1,v1,t2,v2,p,w,q,n,cv,r;
    /**
     * givenFlags marks which values are known so far, whether supplied or derived, and is what
     * each rule checks before it runs; found marks only values derived during the current call.
     */
    boolean[] givenFlags,found;
    /**
     * Ids (1 to 23) of the derive rules in the order they were applied; setDescSol reads them back
     * to pick Eq1 to Eq23.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    public int ioCount = 9;

    public String[] inlineSymbols =
            {"\\(T_1\\)","\\(V_1\\)","\\(T_2\\)","\\(V_2\\)","\\(P\\)","\\(W\\)","\\(\\Delta Q\\)","\\(n\\)","\\(C_v\\)"};
    public String[] simpleSymbols = {"T_1","V_1","T_2","V_2","P","W","\\Delta Q","n","C_v"};
    /**
     * Six base equations; the fifth argument of each Eq method indexes this array, e.g. Eq13 to
     * Eq16 use index 3, W=P(V2-V1).
     */
    public String[] equations = {"$$PV_1=nRT_1$$","$$PV_2=nRT_2$$","$$\\frac{V_1}{V_2}=\\frac{T_1}{T_2}$$",
                                "$$W=P(V_2-V_1)$$","$$W=nR(T_2-T_1)$$","$$\\Delta Q=(\\frac{C_v}{R})W$$"};
    public String[] ioNames = {"Temp. 1","Volume 1","Temp. 2","Volume 2","Pressure (P)","Work (W)",
                                "Heat absorbed","Moles (n)","Cv"};
    /**
     * Unit-list resource ids, one per quantity; setDescSol appends each one's unit string to the
     * matching formatted value.
     */
    public int[] ioUnits = {R.array.units_array_tempKelvin,R.array.units_array_volume,R.array.units_array_tempKelvin,
                    R.array.units_array_volume,R.array.units_array_pressure,R.array.units_array_energy,
                    R.array.units_array_energy,R.array.units_array_moles,R.array.units_array_gasConstant};

    String[] quantities;
    String solFinal="";
    String descFinal="";

    public float[] calculate(float[] input,boolean[] given,boolean[] outputFlags){

        found = new boolean[ioCount];

        // Cloning keeps the caller's arrays unchanged, since givenFlags is set to true as values
        // are derived.
        givenFlags = given.clone();
        float[] inputCopy = input.clone();

        t1 = inputCopy[0];
        v1 = inputCopy[1];
        t2 = inputCopy[2];
        v2 = inputCopy[3];
        p = inputCopy[4];
        w = inputCopy[5];
        q = inputCopy[6];
        n = inputCopy[7];
        cv = inputCopy[8];
        // The derive rules assume this value, and the substituted equations print it as the
        // literal 8.314.
        r = 8.314f;

        ArrayList<Integer> noneGiven = new ArrayList<Integer>();
        for(int i=0;i<ioCount;i++){
            if(!givenFlags[i]){
                noneGiven.add(i);
            }
        }

        // Layout is the nine values followed by one slot per unknown for rule ids. An unknown that
        // no rule resolves keeps the value it was passed in, and unused id slots stay 0, which
        // setDescSol skips.
        float[] result = new float[ioCount+noneGiven.size()];

        // One pass per unknown: a value derived late in a pass may enable a rule for an earlier
        // index only on the next pass. Example: given n=1, T1=300, T2=400, P=100000, the first
        // pass gives V1=0.024942 (rule 2), V2=0.033256 (rule 6), then W=831.4 (rule 16). Q and Cv
        // each need the other, so they stay unresolved and the last two id slots stay 0.
        for(int run=0;run<noneGiven.size();run++){
            for(int ite=0;ite<noneGiven.size();ite++){
                int index = noneGiven.get(ite);
                // The found check stops a resolved value being overwritten on later passes. While
                // unresolved, the slot is rewritten each pass with the current field, which is the
                // original input.
                if(index==0 && found[index]==false){findT1();result[index]=t1;}
                if(index==1 && found[index]==false){findV1();result[index]=v1;}
                if(index==2 && found[index]==false){findT2();result[index]=t2;}
                if(index==3 && found[index]==false){findV2();result[index]=v2;}
                if(index==4 && found[index]==false){findP();result[index]=p;}
                if(index==5 && found[index]==false){findW();result[index]=w;}
                if(index==6 && found[index]==false){findQ();result[index]=q;}
                if(index==7 && found[index]==false){findN();result[index]=n;}
                if(index==8 && found[index]==false){findCV();result[index]=cv;}
            }
        }

        // The ids of the applied formulas follow the io values, in the order they were used
        for(int i=0;i<fundOp.size();i++){
            result[ioCount+i]=fundOp.get(i);
        }

        return result;
    }

    /**
     * Each find method tries its rules in a fixed order. The first one whose inputs are all known
     * sets found, which blocks the rest, so this order decides which formula id and explanation
     * are recorded.
     */
    private void findT1(){
        deriveT1FromPressureVolume();
        deriveT1FromVolumeRatio();
        deriveT1FromWorkTemperature();
    }
    private void findV1(){
        deriveV1FromTemperature();
        deriveV1FromTemperatureRatio();
        deriveV1FromWork();
    }
    private void findT2(){
        deriveT2FromPressureVolume();
        deriveT2FromVolumeRatio();
        deriveT2FromWorkTemperature();
    }
    private void findV2(){
        deriveV2FromTemperature();
        deriveV2FromTemperatureRatio();
        deriveV2FromWork();
    }
    private void findP(){
        derivePFromTemperatureVolume1();
        derivePFromTemperatureVolume2();
        derivePFromWork();
    }
    private void findW(){
        deriveWFromPressureVolumes();
        deriveWFromTemperatures();
        deriveWFromHeat();
    }
    /**
     * ΔQ and Cv each have only one rule, from the W, ΔQ and Cv relation.
     */
    private void findQ(){
        deriveHeatFromWork();
    }
    private void findN(){
        deriveNFromPressureVolume1();
        deriveNFromPressureVolume2();
        deriveNFromWorkTemperatures();
    }
    private void findCV(){
        deriveCvFromHeatWork();
    }

    /**
     * Every derive rule follows this pattern: it requires its inputs' givenFlags and an unset
     * found flag for its target, computes, marks the target known so later rules can use it, and
     * records its id. This one is PV1=nRT1 solved for T1. Float division by zero gives Infinity or
     * NaN rather than throwing, e.g. n=0 here.
     */
    private void deriveT1FromPressureVolume(){
        if(givenFlags[1]&&givenFlags[4]&&givenFlags[7]&&found[0]==false){
            t1 = p*v1/(n*r);
            givenFlags[0]= true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void deriveV1FromTemperature(){
        if(givenFlags[0]&&givenFlags[4]&&givenFlags[7]&&found[1]==false){
            v1 = n*r*t1/p;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }
    }
    private void derivePFromTemperatureVolume1(){
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[7]&&found[4]==false){
            p = n*r*t1/v1;
            givenFlags[4] = true;
            fundOp.add(3);
            found[4]=true;
        }
    }
    private void deriveNFromPressureVolume1(){
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[4]&&found[7]==false){
            // Rearranged PV1=nRT1; T1=0 yields Infinity or NaN.
            n = p*v1/(r*t1);
            givenFlags[7] = true;
            fundOp.add(4);
            found[7]=true;
        }
    }
    private void deriveT2FromPressureVolume() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[7] && found[2] == false) {
            // PV2=nRT2 solved for T2, with the same rule shape as the V1/T1 group, ids 5 to 8.
            t2 = p * v2 / (n * r);
            givenFlags[2] = true;
            fundOp.add(5);
            found[2] = true;
        }
    }
    private void deriveV2FromTemperature() {
        if (givenFlags[2] && givenFlags[4] && givenFlags[7] && found[3] == false) {
            v2 = n * r * t2 / p;
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }
    private void derivePFromTemperatureVolume2() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[7] && found[4] == false) {
            p = n * r * t2 / v2;
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }
    private void deriveNFromPressureVolume2() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[4] && found[7] == false) {
            n = p * v2 / (r * t2);
            givenFlags[7] = true;
            fundOp.add(8);
            found[7] = true;
        }
    }
    private void deriveT1FromVolumeRatio() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && found[0] == false) {
            // From V1/V2=T1/T2, so T1=T2·V1/V2, e.g. T2=400, V1=2, V2=4 gives T1=200.
            t1 = t2 * v1 / v2;
            givenFlags[0] = true;
            fundOp.add(9);
            found[0] = true;
        }
    }
    private void deriveV1FromTemperatureRatio() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && found[1] == false) {
            v1 = t1 * v2 / t2;
            givenFlags[1] = true;
            fundOp.add(10);
            found[1] = true;
        }
    }
    private void deriveT2FromVolumeRatio() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && found[2] == false) {
            // Same ratio solved for T2; V1=0 produces Infinity or NaN.
            t2 = t1 * v2 / v1;
            givenFlags[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }
    private void deriveV2FromTemperatureRatio() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && found[3] == false) {
            v2 = t2 * v1 / t1;
            givenFlags[3] = true;
            fundOp.add(12);
            found[3] = true;
        }
    }
    private void deriveV1FromWork(){
        if(givenFlags[3]&&givenFlags[4]&&givenFlags[5]&&found[1]==false){
            // From W=P(V2-V1): V1=V2-W/P, e.g. V2=0.04, W=1000, P=100000 gives V1=0.03.
            v1 = v2-w/p;
            givenFlags[1] = true;
            fundOp.add(13);
            found[1]=true;
        }
    }
    private void deriveV2FromWork(){
        if(givenFlags[1]&&givenFlags[4]&&givenFlags[5]&&found[3]==false){
            v2 = w/p+v1;
            givenFlags[3] = true;
            fundOp.add(14);
            found[3]=true;
        }
    }
    private void derivePFromWork(){
        if(givenFlags[1]&&givenFlags[3]&&givenFlags[5]&&found[4]==false){
            // Equal volumes make the denominator zero, giving Infinity or NaN.
            p = w/(v2-v1);
            givenFlags[4] = true;
            fundOp.add(15);
            found[4]=true;
        }
    }
    private void deriveWFromPressureVolumes(){
        if(givenFlags[1]&&givenFlags[3]&&givenFlags[4]&&found[5]==false){
            // Negative when V2 is below V1, i.e. compression gives negative work.
            w = p*(v2-v1);
            givenFlags[5] = true;
            fundOp.add(16);
            found[5]=true;
        }
    }

    private void deriveT1FromWorkTemperature(){
        if(givenFlags[2]&&givenFlags[5]&&givenFlags[7]&&found[0]==false){
            // From W=nR(T2-T1): T1=T2-W/(nR).
            t1 = t2-w/(n*r);
            givenFlags[0] = true;
            fundOp.add(17);
            found[0]=true;
        }
    }
    private void deriveT2FromWorkTemperature(){
        if(givenFlags[0]&&givenFlags[5]&&givenFlags[7]&&found[2]==false){
            t2 = t1+w/(n*r);
            givenFlags[2] = true;
            fundOp.add(18);
            found[2]=true;
        }
    }
    private void deriveWFromTemperatures(){
        if(givenFlags[0]&&givenFlags[2]&&givenFlags[7]&&found[5]==false){
            w = n*r*(t2-t1);
            givenFlags[5] = true;
            fundOp.add(19);
            found[5]=true;
        }
    }
    private void deriveNFromWorkTemperatures(){
        if(givenFlags[0]&&givenFlags[2]&&givenFlags[5]&&found[7]==false){
            // Equal temperatures make the denominator zero, giving Infinity or NaN.
            n = w/(r*(t2-t1));
            givenFlags[7] = true;
            fundOp.add(20);
            found[7]=true;
        }
    }

    private void deriveWFromHeat() {
        if (givenFlags[6] && givenFlags[8] && found[5] == false) {
            // The code computes W as q divided by cv, with no factor of r.
            w = q / cv;
            givenFlags[5] = true;
            fundOp.add(21);
            found[5] = true;
        }
    }
    private void deriveHeatFromWork() {
        if (givenFlags[5] && givenFlags[8] && found[6] == false) {
            // ΔQ is computed as the product cv·w.
            q = cv * w;
            givenFlags[6] = true;
            fundOp.add(22);
            found[6] = true;
        }
    }
    private void deriveCvFromHeatWork() {
        if (givenFlags[5] && givenFlags[6] && found[8] == false) {
            // Cv is computed as q/w; zero work gives Infinity or NaN.
            cv = q / w;
            givenFlags[8] = true;
            fundOp.add(23);
            found[8] = true;
        }
    }

    String strT1,strV1,strT2,strV2,strP,strW,strQ,strN,strCv;
    String[] eqWithValues;

    /**
     * Expects the array returned by calculate: nine values, then rule ids as floats. It appends to
     * descFinal and solFinal, which start empty when the object is built.
     */
    public String[] setDescSol(float[] calValues){
        quantities = valueAdapter.valueGen(calValues);

        // Only the first nine entries get units; the rule-id tail of quantities is left as
        // formatted.
        for(int i=0;i<ioUnits.length;i++){
            quantities[i]= quantities[i]+uCon.getUnitString(ioUnits[i]);
        }

        strT1=quantities[0]; strV1=quantities[1]; strT2=quantities[2]; strV2=quantities[3]; strP=quantities[4];
        strW=quantities[5]; strQ=quantities[6]; strN=quantities[7]; strCv = quantities[8];

        // Entry k-1 is shown for rule id k. In each entry the solved-for symbol stays symbolic and
        // the known values are substituted, e.g. entry 0 keeps T_1 for rule 1. Groups of four
        // follow the base equations, and the last group has three.
        eqWithValues = new String[]{
                "$$("+strP+")("+strV1+")=("+strN+")(8.314)(T_1)$$",
                "$$("+strP+")(V_1)=("+strN+")(8.314)("+strT1+")$$",
                "$$(P)("+strV1+")=("+strN+")(8.314)("+strT1+")$$",
                "$$("+strP+")("+strV1+")=(n)(8.314)("+strT1+")$$",

                "$$("+strP+")("+strV2+")=("+strN+")(8.314)(T_2)$$",
                "$$("+strP+")(V_2)=("+strN+")(8.314)("+strT2+")$$",
                "$$(P)("+strV2+")=("+strN+")(8.314)("+strT2+")$$",
                "$$("+strP+")("+strV2+")=(n)(8.314)("+strT2+")$$",

                "$$\\frac{"+strV1+"}{"+strV2+"}=\\frac{T_1}{"+strT2+"}$$",
                "$$\\frac{V_1}{"+strV2+"}=\\frac{"+strT1+"}{"+strT2+"}$$",
                "$$\\frac{"+strV1+"}{"+strV2+"}=\\frac{"+strT1+"}{T_2}$$",
                "$$\\frac{"+strV1+"}{V_2}=\\frac{"+strT1+"}{"+strT2+"}$$",

                "$$"+strW+"="+strP+"("+strV2+"-V_1)$$",
                "$$"+strW+"="+strP+"(V_2-"+strV1+")$$",
                "$$"+strW+"=P("+strV2+"-"+strV1+")$$",
                "$$W="+strP+"("+strV2+"-"+strV1+")$$",

                "$$"+strW+"=("+strN+")(8.314)("+strT2+"-T_1)$$",
                "$$"+strW+"=("+strN+")(8.314)(T_2-"+strT1+")$$",
                "$$W=("+strN+")(8.314)("+strT2+"-"+strT1+")$$",
                "$$"+strW+"=(n)(8.314)("+strT2+"-"+strT1+")$$",

                "$$"+strQ+"=(\\frac{"+strCv+"}{R})(W)$$",
                "$$\\Delta Q=(\\frac{"+strCv+"}{R})("+strW+")$$",
                "$$"+strQ+"=(\\frac{C_v}{R})("+strW+")$$"
        };



        // Number of id slots, which equals the number of unknowns passed to calculate, including
        // slots that stayed 0.
        int steps = calValues.length-ioCount;
        int[] funcIndex = new int[steps];

        for(int i=ioCount;i<calValues.length;i++){
            funcIndex[i-ioCount] = (int)calValues[i];
        }

        for(int i=0;i<steps;i++){

            // The step label is added only when there are several slots and the slot holds a real
            // rule id; 0 matches no branch, so it adds nothing.
            if(steps>1&&funcIndex[i]>0){
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            }

            // Each branch calls the same Eq method twice, taking the explanation text from index 0
            // and the calculation text from index 1.
            if(funcIndex[i]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(funcIndex[i]==2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(funcIndex[i]==3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(funcIndex[i]==4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if(funcIndex[i]==5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if(funcIndex[i]==6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if(funcIndex[i]==7){
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if(funcIndex[i]==8){
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if(funcIndex[i]==9){
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }
            else if(funcIndex[i]==10){
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
            else if(funcIndex[i]==11){
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }
            else if(funcIndex[i]==12){
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }
            else if(funcIndex[i]==13){
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            }
            else if(funcIndex[i]==14){
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            }
            else if(funcIndex[i]==15){
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            }
            else if(funcIndex[i]==16){
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            }
            else if(funcIndex[i]==17){
                descFinal += Eq17()[0];
                solFinal += Eq17()[1];
            }
            else if(funcIndex[i]==18){
                descFinal += Eq18()[0];
                solFinal += Eq18()[1];
            }
            else if(funcIndex[i]==19){
                descFinal += Eq19()[0];
                solFinal += Eq19()[1];
            }
            else if(funcIndex[i]==20){
                descFinal += Eq20()[0];
                solFinal += Eq20()[1];
            }
            else if(funcIndex[i]==21){
                descFinal += Eq21()[0];
                solFinal += Eq21()[1];
            }
            else if(funcIndex[i]==22){
                descFinal += Eq22()[0];
                solFinal += Eq22()[1];
            }
            else if(funcIndex[i]==23){
                descFinal += Eq23()[0];
                solFinal += Eq23()[1];
            }

        }

        // Index 0 is the explanation and index 1 the calculation, each under a bold heading.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Each Eq method passes, for its rule, the indices of the inputs that rule needs, the index it
     * solves for, the base-equation index and the substituted-equation index. Here those are V1,
     * P, n → T1, base equation 0 and entry 0, matching deriveT1FromPressureVolume.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols,new int[]{1,4,7},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,4,7},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,7},4,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,4},7,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq5(){
        return sGen.descGen(inlineSymbols,new int[]{3,4,7},2,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols,new int[]{2,4,7},3,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols,new int[]{2,3,7},4,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8(){
        return sGen.descGen(inlineSymbols,new int[]{2,3,4},7,equations,1,7,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq9(){
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},0,equations,2,8,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq10(){
        return sGen.descGen(inlineSymbols,new int[]{0,2,3},1,equations,2,9,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq11(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,3},2,equations,2,10,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq12(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},3,equations,2,11,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq13(){
        return sGen.descGen(inlineSymbols,new int[]{3,4,5},1,equations,3,12,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq14(){
        return sGen.descGen(inlineSymbols,new int[]{1,4,5},3,equations,3,13,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq15(){
        return sGen.descGen(inlineSymbols,new int[]{1,3,5},4,equations,3,14,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq16(){
        return sGen.descGen(inlineSymbols,new int[]{1,3,4},5,equations,3,15,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq17(){
        return sGen.descGen(inlineSymbols,new int[]{2,5,7},0,equations,4,16,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq18(){
        return sGen.descGen(inlineSymbols,new int[]{0,5,7},2,equations,4,17,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq19(){
        return sGen.descGen(inlineSymbols,new int[]{0,2,7},5,equations,4,18,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq20(){
        return sGen.descGen(inlineSymbols,new int[]{0,2,5},7,equations,4,19,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Uses only two inputs, ΔQ and Cv, matching deriveWFromHeat, and base equation 5.
     */
    private String[] Eq21(){
        return sGen.descGen(inlineSymbols,new int[]{6,8},5,equations,5,20,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq22(){
        return sGen.descGen(inlineSymbols,new int[]{5,8},6,equations,5,21,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq23(){
        return sGen.descGen(inlineSymbols,new int[]{5,6},8,equations,5,22,quantities,simpleSymbols,eqWithValues);
    }

}
