/*
 * Solves two combined SHMs of equal angular frequency for amplitudes A1 and A2, the resultant
 * amplitude A_sum, the phase difference θ and the resultant's phase α. It uses A_sum² = A1² + A2²
 * + 2A1A2cosθ and tanα = A1 sinθ/(A2 + A1 cosθ). calculate converts the angles to radians and
 * fills in unknowns over repeated passes; each formula runs only once the quantities it needs are
 * flagged known, and it appends a step code. setDescSol takes an array shaped like that result and
 * turns each code into LaTeX explanation and calculation text through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q283CombnSHMs {

    public Q283CombnSHMs(){
    }

    /**
     * Working copies shared by the compute methods; phase and alpha are kept in radians.
     */
    float amplitude1,amplitude2,alpha,netAmplitude,phase;

    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter =new ValueAdapter();
    String strA, strB ,strR, strT, strAl;
    /**
     * givenFlags starts as a copy of Given and turns true as each unknown is solved; found stops
     * any quantity from being computed twice.
     */
    String[] quantities,eqWithValues; boolean[] givenFlags,found;

    public String mainDesc="-It is assumed that both the SHMs have the same angular frequency.";

    /**
     * Step codes in the order the formulas ran: 1 is A_sum, 2 is θ, 3 is A1, 4 is A2, 5 is α.
     */
    ArrayList<Integer> fundOp=new ArrayList<Integer>();

    /**
     * The result holds the five quantities in input order, with angles back in degrees, followed
     * by one step code per formula applied. Only the slots of unknowns are written, and
     * outputFlags is not read.
     */
    public float[] calculate(float[] Values,boolean[] Given, boolean[] outputFlags) {

        //Assigning Variables

        found=new boolean[ioCount];
        givenFlags=Given.clone();
        Values=Values.clone();

        amplitude1=Values[0];
        amplitude2=Values[1];
        netAmplitude=Values[2];
        // Angles arrive in degrees and are converted because the Math trigonometric calls work in
        // radians.
        phase=(float)Math.toRadians(Values[3]);
        alpha =(float)Math.toRadians(Values[4]);


        ArrayList<Integer> toFind=new ArrayList<>();
        for (int i=0;i<ioCount;i++){
            if(Given[i]==false){
                toFind.add(i);
            }
        }

        // One extra slot per unknown is enough, since found lets each unknown be solved by at most
        // one formula.
        float[] outputValues=new float[ioCount+toFind.size()];

        // The outer loop repeats the whole pass once per unknown, so a formula whose inputs become
        // known later in a pass still gets a chance to run.
        for(int j=0;j<toFind.size();j++) {
            for (int i = 0; i < toFind.size();i++) {

                int index=toFind.get(i);

                if(index==0 && found[index]==false){
                    findAmplitude1();
                    outputValues[index]=amplitude1;
                }

                if (index==1 && found[index]==false){
                    findAmplitude2();
                    outputValues[index]=amplitude2;
                }

                if (index==2 && found[index]==false){
                    findNetAmplitude();
                    outputValues[index]=netAmplitude;
                }

                if (index==3 && found[index]==false){
                    findPhase();
                    // Converted back to degrees so the output uses the same unit as the input.
                    outputValues[index]=(float)Math.toDegrees(phase);
                }

                if (index==4 && found[index]==false){
                    findAlpha();
                    outputValues[index]=(float)Math.toDegrees(alpha);
                }
            }
        }
        for (int i=0;i<fundOp.size();i++){
            outputValues[ioCount+i]=fundOp.get(i);
        }

        return outputValues;
    }


    private void findAmplitude1(){
        computeAmplitude1();
    }
    private void findAmplitude2(){
        computeAmplitude2();
    }
    private void findNetAmplitude(){
        computeNetAmplitude();

    }
    private void findPhase(){
        computePhase();
    }
    private void findAlpha(){
        computeAlpha();
    }

    private void computeNetAmplitude(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[3] && found[2]==false) {
            // For A1 = 3, A2 = 4 and θ = 60°, this gives √(9 + 16 + 24·0.5) = √37 ≈ 6.08.
            netAmplitude=(float)Math.sqrt(
                    (amplitude1)*(amplitude1)
                            +(amplitude2)*(amplitude2)
                            +(amplitude1)*(2)*(amplitude2)*Math.cos(phase)
            );
            givenFlags[2]=true;
            fundOp.add(1);
            found[2]=true;
        }
    }
    private void computePhase(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && found[3]==false){
            // The cosine rule is solved for θ. With A1 = 3, A2 = 4 and A_sum = 5, the ratio is (25
            // − 9 − 16)/24 = 0, so θ = 90°. When the ratio falls outside [−1, 1], Math.acos
            // returns NaN.
            phase=(float)Math.acos(
                    ((netAmplitude)*(netAmplitude)-(amplitude1)*(amplitude1)-(amplitude2)*(amplitude2))
                            / ((amplitude1)*(2)*(amplitude2))
            );
            givenFlags[3]=true;
            fundOp.add(2);
            found[3]=true;
        }
    }
    private void computeAmplitude1(){
        if(givenFlags[1] && givenFlags[3] && givenFlags[4] && found[0]==false){
            // Comes from tanα(A2 + A1cosθ) = A1 sinθ, gathering the A1 terms: A1 = A2 tanα/(sinθ −
            // tanα cosθ). With A2 = 4, θ = 90° and tanα = 0.75, A1 = 3.
            amplitude1=(float)(
                    amplitude2*Math.tan(alpha) / (Math.sin(phase)-Math.tan(alpha)*Math.cos(phase))
            );

            givenFlags[0]=true;
            fundOp.add(3);
            found[0]=true;
        }
    }
    private void computeAmplitude2(){
        if(givenFlags[0] && givenFlags[3] && givenFlags[4] && found[1]==false){
            // The same tan α relation solved for A2: A2 = A1 sinθ/tanα − A1 cosθ. With A1 = 3, θ =
            // 90° and tanα = 0.75, A2 = 4.
            amplitude2=(float)(
                    amplitude1 * (Math.sin(phase)/ Math.tan(alpha) - Math.cos(phase))
            );
            givenFlags[1]=true;
            fundOp.add(4);
            found[1]=true;
        }
    }
    private void computeAlpha(){
        // Needs only A1, A2 and θ, not A_sum, so α can be solved in the same pass as A_sum.
        if(givenFlags[0] && givenFlags[1] && givenFlags[3] && found[4]==false){
            // Math.atan2 returns values between −180° and 180°, so α keeps the quadrant of the
            // resultant phasor. A1 = 3, A2 = 4 and θ = 90° give atan(3/4) ≈ 36.87°.
            alpha=(float) Math.atan2(
                    amplitude1*Math.sin(phase), (amplitude2+amplitude1*Math.cos(phase))
            );
            givenFlags[4]=true;
            fundOp.add(5);
            found[4]=true;
        }
    }


    /**
     * Values must be laid out like calculate's result: five quantities followed by step codes.
     * Each code selects a method whose explanation and calculation strings are appended to
     * descFinal and solFinal.
     */
    public String[] setDescSol(float[] Values) {
        quantities=valueAdapter.valueGen(Values);

        for(int i=0;i<ioUnits.length;i++){
            // ioUnits has five entries, so unit text goes onto the quantities only and not onto
            // the trailing step codes.
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }
        strA =quantities[0]; strB =quantities[1]; strR =quantities[2]; strT =quantities[3]; strAl =quantities[4];

        // Entry k belongs to step code k+1: entries 0 and 1 substitute into the cosine rule, and
        // entries 2 to 4 substitute into the tan α relation for A1, A2 and α.
        eqWithValues=new String[]{               //Defining the outcome of substitution of each equation.
                "$$A_{sum}^2=("+strA+")^2+("+strB+")^2+2("+strA+")("+strB+")\\cos("+strT+")$$",
                "$$"+strR+"^2=("+strA+")^2+("+strB+")^2+2("+strA+")("+strB+")\\cos\\theta$$",
                "$$\\tan("+strAl+")=\\frac{A_1\\sin("+strT+")}{"+strB+"+A_1\\cos("+strT+")}$$",
                "$$\\tan("+strAl+")=\\frac{("+strA+")\\sin("+strT+")}{A_2+("+strA+")\\cos("+strT+")}$$",
                "$$\\tan\\alpha=\\frac{("+strA+")\\sin("+strT+")}{"+strB+"+("+strA+")\\cos("+strT+")}$$"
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
            else if( steps[i]==2){descFinal=descFinal+Eq2()[0];solFinal=solFinal+Eq2()[1];}
            else if( steps[i]==3){descFinal=descFinal+describeStep3()[0];solFinal=solFinal+describeStep3()[1];}
            else if( steps[i]==4){descFinal=descFinal+describeStep4()[0];solFinal=solFinal+describeStep4()[1];}
            else if( steps[i]==5){descFinal=descFinal+describeStep5()[0];solFinal=solFinal+describeStep5()[1];}

        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    String solFinal="", descFinal="";

    /**
     * Handles step code 1 with arguments that match computeNetAmplitude: known indices 0, 1 and 3,
     * sought index 2, equation 0 and substitution entry 0.
     */
    public String[] Eq1() {

        return sGen.descGen(
                inlineSymbols,
                new int[]{0,1,3},
                2,
                equations,  0, 0,  quantities, simpleSymbols,eqWithValues);

    }

    /**
     * Handles step code 2 with arguments that match computePhase: known indices 0, 1 and 2, sought
     * index 3, equation 0 and substitution entry 1.
     */
    public String[] Eq2() {

        return sGen.descGen(
                inlineSymbols,
                new int[]{0,1,2},
                3,
                equations,  0, 1,  quantities, simpleSymbols,eqWithValues);

    }

    /**
     * Handles step code 3 with arguments that match computeAmplitude1: known indices 1, 3 and 4,
     * sought index 0, equation 1 and substitution entry 2.
     */
    private String[] describeStep3(){
        return sGen.descGen(
                inlineSymbols,
                new int[]{1,3,4},
                0,
                equations,  1, 2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Handles step code 4 with arguments that match computeAmplitude2: known indices 0, 3 and 4,
     * sought index 1, equation 1 and substitution entry 3.
     */
    private String[] describeStep4(){
        return sGen.descGen(
                inlineSymbols,
                new int[]{0,3,4},
                1,
                equations,  1, 3, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Handles step code 5 with arguments that match computeAlpha: known indices 0, 1 and 3, sought
     * index 4, equation 1 and substitution entry 4.
     */
    private String[] describeStep5(){
        return sGen.descGen(
                inlineSymbols,
                new int[]{0,1,3},
                4,
                equations,  1, 4, quantities, simpleSymbols, eqWithValues);
    }

    public int ioCount=5;

    public String[] inlineSymbols=new String[]{
            "\\(A_1\\)","\\(A_2\\)","\\(A_{sum}\\)","\\(\\theta\\)","\\(\\alpha\\)"
    };

    public String[] simpleSymbols=new String[]{
            "A_1","A_2","A_{sum}","\\theta","\\alpha"
    };

    public String[] equations=new String[]{
            "$$A_{sum}^2=A_1^2+A_2^2+2A_1A_2\\cos\\theta$$","$$\\tan\\alpha=\\frac{A_1\\sin\\theta}{A_2+A_1\\cos\\theta}$$"
    };


    public String[] ioNames=new String[]{"Amplitude 1","Amplitude 2","Net Amplitude","Phase Diff.","Alpha"};
    /**
     * Unit resource ids in quantity order: three length units for the amplitudes and two angle
     * units for θ and α.
     */
    public int[] ioUnits=new int[]{R.array.units_array_length,R.array.units_array_length,R.array.units_array_length,R.array.units_array_angle,R.array.units_array_angle};

}
