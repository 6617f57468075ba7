/*
 * Solves the depth relation g_d = g(1 − d/R_e) for whichever of g at depth and depth is not given,
 * then builds step-by-step explanation and calculation text. calculate returns the answers
 * followed by a step code for each quantity it solves, taken from fundOp. setDescSol expects an
 * array in that layout and maps each code to the text for that step. Flags, fundOp and the text
 * accumulators are fields, so both calls go in that order on one instance.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q247AccGDepth {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();

    /**
     * givenFlags starts as a copy of the caller's flags and is set true as each unknown is solved,
     * so later passes can use it; found marks the quantities solved in this run.
     */
    boolean[] givenFlags;
    boolean[] found;

    public String mainDesc="-d is always positive and magnitude of g at depth is less than 9.8. \n"
                            +"-Radius of earth is taken as 6370 km." ;

    /**
     * Step codes in the order quantities are solved: 1 means g_d from d, 2 means d from g_d. They
     * are copied in after the first ioCount answer slots.
     */
    ArrayList<Integer> fundOp=new ArrayList<>();

    public int ioCount=2;
    public String[] inlineSymbols={"\\(g_d\\)","\\(d\\)"};
    public String[] simpleSymbols={"g_d","d"};
    public String[] equations={"$$g_d=g[1-\\frac{d}{R_e}]$$"};
    public String[] ioNames={"g at depth", "Depth"};
    public int[] ioUnits={R.array.units_array_acceleration,R.array.units_array_length};

    float gd, d, g, r;
    String strGd, strD;
    String[] eqWithValues;
    String[] quantities;
    String solFinal="", descFinal="";

    public float[] calculate(float inputQsValue[],boolean inputBool[],boolean[] outputFlags){
        found=new boolean[ioCount]; //initialized as FALSE
        givenFlags=inputBool.clone();
        inputQsValue=inputQsValue.clone();

        gd =inputQsValue[0];
        d =inputQsValue[1];
        // r is 6370 km in metres, so d is taken in metres; g is fixed at 9.8 and not read from
        // input.
        g=9.8f;
        r=6.37e6f;

        ArrayList<Integer> unknowns=new ArrayList<>();
        for(int k=0; k<ioCount; k++){
            if(!givenFlags[k]) unknowns.add(k);
        }

        // Slots 0 and 1 hold the answers, and one extra slot per unknown holds a step code; a code
        // slot stays 0 if its unknown is never solved.
        float qAnswers[]=new float[ioCount+unknowns.size()];

        // The pass repeats once per unknown, but each formula needs the other quantity given, so
        // with both unknown nothing is solved and both answer slots get the input values back.
        for(int s=0; s<unknowns.size(); s++) {
            for(int u=0; u<unknowns.size(); u++) {
                int unknow = unknowns.get(u);
                if(unknow==0 && !found[unknow]) {
                    find0();
                    qAnswers[unknow]= gd;
                }
                if(unknow==1 && !found[unknow]) {
                    find1();
                    qAnswers[unknow] = d;
                }
            }
        }

        for(int k=0; k<fundOp.size(); k++){
            qAnswers[ioCount+k]=fundOp.get(k);
        }

        return qAnswers;
    }

    private void find0() {
        computeGdFromDepth();
    }
    private void find1() {
        computeDepth();
    }

    // -----Compute Functions------
    private void computeGdFromDepth() {
        if(givenFlags[1] && !found[0]){
            // Example: d = 1000 m gives d/R_e ≈ 1.57e-4, so g_d ≈ 9.8 × (1 − 0.000157) ≈ 9.7985.
            gd=g*(1-(d/r));
            givenFlags[0]=true;
            fundOp.add(1); found[0]=true;
        }
    }
    private void computeDepth() {
        // The gd <= 9.8 check skips inputs that would give a negative depth; d then keeps its
        // input value and no step code is added. Example: g_d = 9.7 gives d = 6.37e6 × (0.1/9.8) ≈
        // 65000 m.
        if(givenFlags[0] && !found[1] && gd<=9.8){
            d =r*(1-(gd/g));
            givenFlags[1]=true;
            fundOp.add(2); found[1]=true;
        }
    }


    // ---------DESCRIPTION AND SOLUTION GENERATOR---------------------------
    public String[] setDescSol(float results[]){
        // Only the first ioUnits.length entries get a unit suffix; the step-code entries after
        // them stay as formatted numbers.
        quantities=valueAdapter.valueGen(results);
        for(int k=0; k<this.ioUnits.length; k++){
            quantities[k]=quantities[k]+uCon.getUnitString(this.ioUnits[k]);
        }
        strGd=quantities[0]; strD=quantities[1];
        eqWithValues=new String[]{   //eqWithValues[0]: find gd, [1]: find d
                "$$g_d=9.8[1-\\frac{"+strD+"}{6.37\\times10^6}]$$","$$"+strGd+"=9.8[1-\\frac{d}{6.37\\times10^6}]$$"
        };
        // Every entry after the first ioCount is a step code; a 0 left in an unsolved slot matches
        // no branch and adds nothing.
        int totalSteps=results.length-ioCount;
        int stepsProvided[]=new int[totalSteps];
        for(int k=ioCount; k<results.length; k++){
            stepsProvided[k-ioCount]=(int) results[k];
        }

        for(int k=0; k<totalSteps; k++){

            // Step labels appear only when there are two or more code slots, and they are numbered
            // by slot position.
            if(totalSteps>1 && stepsProvided[k]>0){
                descFinal=descFinal+"\\(Step\\,"+" "+(k+1)+":\\)";
            }

            if(stepsProvided[k]==1) {
                // Eq1 is called once for each half of its result, and the text is appended to the
                // descFinal and solFinal fields.
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            }
            else if(stepsProvided[k]==2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            }
        }
        String[] ret={"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};

        return ret;
    }

    public String[] Eq1() {
        // Index 1 is d and 0 is g_d, which matches step code 1; equation 0 and eqWithValues[0] go
        // with it.
        return sGen.descGen(inlineSymbols, new int[]{1}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        // Index 0 is g_d and 1 is d, which matches step code 2; eqWithValues[1] shows g_d already
        // substituted.
        return sGen.descGen(inlineSymbols,new int[]{0},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

}
