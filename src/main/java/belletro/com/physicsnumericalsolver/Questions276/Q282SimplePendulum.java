/*
 * Solves a simple pendulum for its length L, angular frequency ω and period T, using ω = √(g/L)
 * with g fixed at 9.8 and ω = 6.28/T. calculate takes the three values and flags marking which
 * were given, fills in the unknowns over repeated passes, and appends a code for each formula it
 * applied. setDescSol takes an array shaped like that result and turns each code into LaTeX
 * explanation and calculation text through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q282SimplePendulum {
    public Q282SimplePendulum(){
    }

    /**
     * Working copies of the quantities: the compute methods read and overwrite them, and calculate
     * copies the solved ones into its result.
     */
    float period,angularFrequency,length,gravity;
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter =new ValueAdapter();
    String strL, strW, strT;
    String[] quantities,eqWithValues;
    /**
     * givenFlags starts as a copy of Given and turns true as each unknown is solved, so later
     * formulas can use it; found stops any quantity from being computed twice.
     */
    boolean[] givenFlags,found;
    public String mainDesc="-T and Ang. Freq. is not dependent on the mass of pendulum bob.";

    /**
     * Step codes in the order the formulas ran: 1 is L from ω, 2 is ω from L, 3 is ω from T, 4 is
     * T from ω.
     */
    ArrayList<Integer> fundOp=new ArrayList<Integer>();

    /**
     * The result holds L, ω and T in slots 0 to 2, but only the slots of unknowns are written and
     * the given ones stay 0; the step codes follow. outputFlags is not read.
     */
    public float[] calculate(float[] Values,boolean[] Given, boolean[] outputFlags) {

        found=new boolean[ioCount];
        // Cloned because givenFlags is marked true as unknowns get solved, which leaves the
        // caller's Given unchanged.
        givenFlags=Given.clone();
        Values=Values.clone();

        length=Values[0];
        angularFrequency=Values[1];
        period=Values[2];
        gravity=9.8f;

        ArrayList<Integer> toFind=new ArrayList<>();
        for (int i=0;i<ioCount;i++){
            if(Given[i]==false){
                toFind.add(i);
            }
        }

        // One extra slot per unknown is enough, since found lets each unknown be computed by at
        // most one formula.
        float[] outputValues=new float[ioCount+toFind.size()];

        // Passes repeat once per unknown, so a quantity that needs another unknown is solved in a
        // later pass. With only T = 2 given, pass one skips L and gets ω = 6.28/2 = 3.14 (code 3);
        // pass two gets L = 9.8/3.14² ≈ 0.994 (code 1), so fundOp ends as [3, 1].
        for(int j=0;j<toFind.size();j++) {
            for (int i = 0; i < toFind.size();i++) {

                int index=toFind.get(i);

                if(index==0 && found[index]==false){
                    findLength();
                    // Written even when computeLength did nothing; a later pass overwrites it once
                    // ω is known.
                    outputValues[index]=length;
                }

                if (index==1 && found[index]==false){
                    findAngFreq();
                    outputValues[index]=angularFrequency;
                }

                if (index==2 && found[index]==false){
                    findPeriod();
                    outputValues[index]=period;
                }


            }


        }
        for (int i=0;i<fundOp.size();i++){
            outputValues[ioCount+i]=fundOp.get(i);
        }

        return outputValues;
    }


    private void findLength(){
        computeLength();
    }

    private void findAngFreq(){
        // Both routes are tried, but the first to run sets found[1] and the second then does
        // nothing, so L is used when both L and T are known.
        computeAngFreqFromLength();
        computeAngFreqFromPeriod();
    }

    private void findPeriod(){
        computePeriod();
    }

    private void computeLength(){
        if(givenFlags[1] && found[0]==false) {
            // Rearranged from ω = √(g/L); ω = 0 gives an infinite float.
            length=gravity/(angularFrequency*angularFrequency);
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void computeAngFreqFromLength(){
        if(givenFlags[0] && found[1]==false) {
            angularFrequency=(float)(Math.sqrt(gravity/length));
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }
    private void computeAngFreqFromPeriod(){
        if(givenFlags[2] && found[1]==false){
            // Uses 6.28 for 2π, the same number written into eqWithValues, so the shown
            // substitution matches the result.
            angularFrequency=(float)(6.28/period);
            givenFlags[1]=true;
            fundOp.add(3);
            found[1]=true;
        }
    }
    private void computePeriod(){
        if(givenFlags[1] && found[2]==false){
            period=(float)(6.28/angularFrequency);
            givenFlags[2]=true;
            fundOp.add(4);
            found[2]=true;
        }
    }


    /**
     * Values must be laid out like calculate's result: ioCount quantities followed by step codes.
     * Each code picks a describe method, whose explanation and calculation strings are appended to
     * descFinal and solFinal.
     */
    public String[] setDescSol(float[] Values) {
        quantities=valueAdapter.valueGen(Values);

        for(int i=0;i<ioUnits.length;i++){
            // Only the first ioUnits.length entries get unit text; the step codes that follow are
            // left bare.
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }
        strL =quantities[0]; strW =quantities[1]; strT =quantities[2];

        // Entry k belongs to step code k+1 and substitutes the value that step starts from. For
        // example, entry 0 puts ω into √(9.8/L) to find L.
        eqWithValues=new String[]{               //Defining the outcome of substitution of each equation.
                "$$"+strW+"=\\sqrt{\\frac{9.8}{L}}$$","$$\\omega=\\sqrt{\\frac{9.8}{"+strL+"}}$$","$$\\omega=\\frac{6.28}{"+strT+"}$$","$$"+strW+"=\\frac{6.28}{T}$$"
        };

        int stepCount=Values.length-ioCount;
        int[] steps=new int[stepCount];

        for (int i=ioCount;i<Values.length;i++){
            steps[i-ioCount]=(int)Values[i];
        }

        for (int i=0;i<stepCount;i++ ){
            // The step label is added only when more than one step was recorded.
            if( stepCount>1 && steps[i]>0) {descFinal=descFinal+"\\(Step\\,"+" "+(i+1)+":\\)";}
            if(steps[i]==1){descFinal=descFinal+Eq1()[0];solFinal=solFinal+Eq1()[1];}
            else if( steps[i]==2){descFinal=descFinal+describeStep2()[0];solFinal=solFinal+describeStep2()[1];}
            else if( steps[i]==3){descFinal=descFinal+describeStep3()[0];solFinal=solFinal+describeStep3()[1];}
            else if( steps[i]==4){descFinal=descFinal+describeStep4()[0];solFinal=solFinal+describeStep4()[1];}

        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};

    }

    String solFinal="", descFinal="";

    /**
     * Handles step code 1 with arguments that match computeLength: known index 1 (ω), sought index
     * 0 (L), equation 0 and substitution entry 0.
     */
    public String[] Eq1() {

         return sGen.descGen(
                inlineSymbols,
                new int[]{1},
                0,
                equations,  0, 0,  quantities, simpleSymbols,eqWithValues);

    }
    private String[] describeStep2(){
        return sGen.descGen(
                inlineSymbols,
                new int[]{0},
                1,
                equations,  0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeStep3(){
        return sGen.descGen(
                inlineSymbols,
                new int[]{2},
                1,
                equations,  1, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeStep4(){
        return sGen.descGen(
                inlineSymbols,
                new int[]{1},
                2,
                equations,  1, 3, quantities, simpleSymbols, eqWithValues);
    }

    public int ioCount=3;

    public String[] inlineSymbols=new String[]{
            "\\(L\\)","\\(\\omega\\)","\\(T\\)"
    };

    public String[] simpleSymbols=new String[]{
            "L","\\omega","T"
    };

    public String[] equations=new String[]{
            "$$\\omega=\\sqrt{\\frac{g}{L}}$$","$$\\omega=\\frac{2\\pi }{T}$$"
    };


    public String[] ioNames=new String[]{"Length (L)","Ang. Freq.","Time Period (T)"};
    /**
     * Unit resource ids in the same index order as the quantities, read by setDescSol.
     */
    public int[] ioUnits=new int[]{R.array.units_array_length,R.array.units_array_angFreq,R.array.units_array_time};

}
