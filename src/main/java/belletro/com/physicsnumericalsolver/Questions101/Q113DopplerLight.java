/*
 * Solves Δf = v·f/c, with c taken as 3e8, for whichever of the three quantities is unknown, and
 * renders the step as LaTeX. calculate copies the inputs, runs the solve method for each unknown,
 * and returns the values followed by the codes of the formulas used. setDescSol reads those codes
 * and appends the matching EqN text. quantities and eqWithValues are filled only by setDescSol, so
 * the EqN methods must run after it.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q113DopplerLight {
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();

    public String mainDesc="-Velocity refers to the relative velocity between the source and the receiver.\n" +
            "" +
            "-If the source and observer move away from each other, v is negative and vice versa.";

    /**
     * Slot 0 is freqShift, 1 is freq and 2 is velocity. All per-quantity arrays and calculate's
     * result use this order.
     */
    float freqShift,freq,velocity;
    String strFreqShift,strFreq,strVelocity;
    boolean[] givenFlags,found;
    String[] quantities,eqWithValues;
    ArrayList<Integer> fundOp=new ArrayList<>();
    public int ioCount=3;

    public String[] inlineSymbols={"\\(\\Delta f\\)","\\(f\\)","\\(v\\)"};
    public String[] simpleSymbols={"\\Delta f","f","v"};
    public String[] equations={"$$\\Delta f=\\frac{v}{c}f$$"};

    public String[] ioNames={"Frequency Shift","Frequency (f)","Velocity (v)"};
    public int[] ioUnits={R.array.units_array_frequency,R.array.units_array_frequency,R.array.units_array_speed};

    /**
     * With only velocity unknown the result has 4 slots: the velocity at index 2 and code 3 at
     * index 3. Given slots stay 0.
     */
    public float[] calculate(float[] valuesIn,boolean[] inputFlags,boolean[] outputFlags){//outputFlags is dummy array
        found=new boolean[ioCount];
        givenFlags=inputFlags.clone();//So that original values are not tampered with
        float[] values=valuesIn.clone();

        freqShift=values[0];
        freq=values[1];
        velocity=values[2];

        //Fill array "unkno" with indices of unknowns
        ArrayList<Integer> unkno= new ArrayList<>();
        for(int i=0;i<ioCount;i++){
            if(!givenFlags[i]){unkno.add(i);}
        }

        //Fill array "clc" with values that will be calculated
        float[] clc=new float[ioCount+unkno.size()];


        // Each formula needs both other values, so with two or more unknowns nothing fires. In
        // that case only the input values are copied and no code is recorded.
        for(int mainLoopCount=0;mainLoopCount<unkno.size();mainLoopCount++) {
            for (int i = 0; i < unkno.size(); i++) {//Go through all unknowns
                int unknownIndex = unkno.get(i);

                //Give the index to the unknowns which are to be directly calculated
                if (unknownIndex == 0 && !found[unknownIndex]) {
                    findFreqShift();
                    clc[unknownIndex] = freqShift;
                }
                if (unknownIndex == 1 && !found[unknownIndex]) {
                    findFreq();
                    clc[unknownIndex] = freq;
                }
                if (unknownIndex == 2 && !found[unknownIndex]) {
                    findVelocity();
                    clc[unknownIndex] = velocity;
                }
            }

        }
        int a;
        for(a=0;a<fundOp.size();a++){clc[ioCount+a]=fundOp.get(a);}//load fundamental operations

        return clc;
    }

    //Find functions from calculate
    private void findFreqShift() {solveFreqShift();}
    private void findFreq() {solveFreq();}
    private void findVelocity() {solveVelocity();}

    //Fundamental Functions
    private void solveFreqShift(){
        if(givenFlags[1] && givenFlags[2] && !found[0]){
            // velocity*freq is multiplied as floats, then divided by the double 3e8 and cast back.
            // v=3000 and f=5e14 give 5e9.
            freqShift=(float)(velocity*freq/3e8);
            found[0]=true;
            givenFlags[0]=true;
            fundOp.add(1);
        }
    }

    private void solveFreq(){
        if(givenFlags[0] && givenFlags[2] && !found[1]){
            // A zero velocity gives an infinite or NaN float rather than an exception.
            freq=(float)(freqShift*3e8/velocity);
            found[1]=true;
            givenFlags[1]=true;
            fundOp.add(2);
        }
    }

    private void solveVelocity(){
        if(givenFlags[0] && givenFlags[1] && !found[2]){
            // This inverts the shift formula: 5e9·3e8/5e14 = 3000.
            velocity=(float)(freqShift*3e8/freq);
            found[2]=true;
            givenFlags[2]=true;
            fundOp.add(3);
        }
    }

    String solFinal="",descFinal="";
    public String[] setDescSol(float[] results){

        //Gather required given values
        quantities=valueAdapter.valueGen(results);
        //Add proper unit strings to those quantities
        int a=ioCount;
        for(int i=0;i<ioUnits.length;i++){quantities[i]+=uCon.getUnitString(ioUnits[i]);}
        //For the built equations
        strFreqShift=quantities[0]; strFreq=quantities[1]; strVelocity=quantities[2];

        // Template n-1 goes with code n. The light speed is written as 3×10^8 to match the
        // constant in the formulas.
        eqWithValues=new String[3];
        eqWithValues[0]="$$\\Delta f=\\frac{"+strVelocity+"}{3\\times10^8}("+strFreq+")$$";
        eqWithValues[1]="$$"+strFreqShift+"=\\frac{"+strVelocity+"}{3\\times10^8}(f)$$";
        eqWithValues[2]="$$"+strFreqShift+"=\\frac{v}{3\\times10^8}("+strFreq+")$$";

        int len=results.length-ioCount;
        int[] eq=new int[len];
        for(;a<results.length;a++){
            eq[a-ioCount]=(int)results[a];
        }

        //Glue all relevant equations
        for(int i=0;i<len;i++){
            // With one unknown there is only one code slot, so no step label is written.
            if(len>1 && eq[i]>0){descFinal+="\\(Step\\, "+(i+1)+":\\)";}
            if(eq[i]==1){descFinal+=Eq1()[0];solFinal+=Eq1()[1];}
            else if(eq[i]==2){descFinal+=Eq2()[0];solFinal+=Eq2()[1];}
            else if(eq[i]==3){descFinal+=Eq3()[0];solFinal+=Eq3()[1];}
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Description and solution generators for eq[0],eq[1] and so on

    //Frequency Shift
    public String[] Eq1(){
        // Passes the input indices f and v, the solved index 0, equation 0 and template 0.
        return sGen.descGen(inlineSymbols,new int[]{1,2},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    //Frequency
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    //Velocity
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }



}
