/*
 * Solves the magnitude form of the cross product, a×b = ab sin θ, for one of a, θ, b or the
 * product that is not marked as given, then renders LaTeX explanation and calculation text.
 * calculate converts the angle from degrees to radians on entry and back to degrees for output.
 * Each find method runs its rearranged equation only when the other three quantities are flagged
 * known, appending step codes 1–4 to fundOp. The result array holds the unknowns' values followed
 * by those codes, and setDescSol turns each code into Eq1–Eq4 text.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q179VectCrossProdPol {
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();
    public String mainDesc="-A and B represent the magnitudes of the vectors. \n-The angle is the smaller angle between the vectors.";
    //Variables
    float cp,a,t,b;
    //For String
    String strCp,strA,strT,strB;
    boolean[] found;
    boolean[] cbIn;
    String[] quantities,eqWithValues;
    ArrayList<Integer> fundOp=new ArrayList<Integer>();
    //variables for io
    public int ioCount=4;
    /**
     * Index order shared by all per-quantity arrays, input, flags and eqWithValues rows: 0 a, 1 θ,
     * 2 b, 3 the cross product.
     */
    public String[] inlineSymbols={"\\(a\\)","\\(\\theta\\)","\\(b\\)","\\(a\\times b\\)"};
    public String[] simpleSymbols={"a","\\theta","b","a\\times b"};
    public String[] equations={"$$a\\times b=ab\\sin(\\theta)$$"};
    public String[] ioNames={"A","Angle","B","Cross Product"};
    /**
     * Only index 1, the angle, uses the angle unit array.
     */
    public int[] ioUnits={R.array.units_array_noUnits,R.array.units_array_angle,R.array.units_array_noUnits,R.array.units_array_noUnits};
    //Constructor
    public Q179VectCrossProdPol(){}

    //Input arrays
    public float[] calculate(float[] input,boolean[] inputBool,boolean[] outputFlags){
        //For tracking whether variable is found or not when calculating call the method
        found=new boolean[ioCount];
        //Array for storing status of I/O as given
        cbIn=inputBool.clone();

        //Input index
        float[] valueInput=input.clone();
        a=valueInput[0];
        // The angle is held in radians so Math.sin and Math.asin can use it directly; 30 degrees
        // becomes about 0.5236.
        t=(float)Math.toRadians(valueInput[1]);
        b=valueInput[2];
        cp=valueInput[3];

        //Temporary list
        ArrayList<Integer> lst = new ArrayList<Integer>();
        //Indices of non given variables
        for (int i=0;i<ioCount;i++){
            if(!cbIn[i])
                lst.add(i);
        }
        //I/O values followed by the order of the applied equations
        float[] result=new float[lst.size()+ioCount];

        //Calculation
        for (int j=0;j<lst.size();j++) {
            for (int i = 0; i < lst.size(); i++) {
                int index = lst.get(i);

                // As in the other solvers, a slot is written even when its equation stayed
                // blocked, so an unsolved unknown returns its input value.
                if (index==0 & !found[index]) {
                    findA();
                    result[index]=a;
                }
                if (index==1 & !found[index]) {
                    findT();
                    // Converted back to degrees so the output uses the same unit as the input.
                    result[index]=(float)Math.toDegrees(t);
                }
                if (index==2 & !found[index]) {
                    findB();
                    result[index]=b;
                }
                if (index==3 & !found[index]) {
                    findCp();
                    result[index]=cp;
                }
            }
        }

        for(int i=0;i<fundOp.size();i++){
            result[ioCount+i]=fundOp.get(i);
        }
        return result;
    }

    //Separate method for calculating the IO
    //Inline Equation
    private void findA(){
        a0F0_123();
    }

    private void findT(){
        t1F0_023();
    }

    private void findB(){
        b2F0_013();
    }

    private void findCp(){
        cp3F0_012();
    }

    /**
     * a = cp/(b sin θ). Example: cp=3, b=3, θ=30° gives 3/(3·0.5) = 2. A zero b or sin θ makes the
     * float division infinite or NaN.
     */
    private void a0F0_123(){
        if(cbIn[1]&&cbIn[2]&&cbIn[3]&&!found[0]){
            a=(float)(cp/(b*Math.sin(t)));
            cbIn[0]=true;
            found[0]=true;
            fundOp.add(1);
        }
    }

    /**
     * Math.asin returns only -90° to 90°, so a true angle of 150° comes back as 30°. A ratio
     * cp/(ab) outside ±1 gives NaN. Example: cp=3, a=2, b=3 gives asin(0.5) = 30°.
     */
    private void t1F0_023(){
        if(cbIn[0]&&cbIn[2]&&cbIn[3]&&!found[1]){
            t=(float)Math.asin(cp/(a*b));
            cbIn[1]=true;
            found[1]=true;
            fundOp.add(2);
        }
    }

    private void b2F0_013(){
        if(cbIn[0]&&cbIn[1]&&cbIn[3]&&!found[2]){
            b=(float)(cp/(a*Math.sin(t)));
            cbIn[2]=true;
            found[2]=true;
            fundOp.add(3);
        }
    }

    /**
     * Example: a=2, b=3, θ=30° gives 6·0.5 = 3, up to float rounding of sin.
     */
    private void cp3F0_012(){
        if(cbIn[0]&&cbIn[1]&&cbIn[2]&&!found[3]){
            cp=(float)((a*b)*Math.sin(t));
            cbIn[3]=true;
            found[3]=true;
            fundOp.add(4);
        }
    }

    //Description and solutions
    String solFinal="";
    /**
     * Appended to by setDescSol and never cleared.
     */
    String descFinal="";

    /**
     * Row k of eqWithValues keeps quantity k symbolic: row 0 a, row 1 θ, row 2 b, row 3 a×b. strT
     * carries the angle unit string appended in the loop below.
     */
    public String[] setDescSol(float[] input){
        //Array for storing values of input output values
        quantities=valueAdapter.valueGen(input);

        //Add unit to quantities
        for (int i=0;i<ioUnits.length;i++){
            quantities[i]+=uCon.getUnitString(ioUnits[i]);
        }

        //Assign strings
        strA=quantities[0];strT=quantities[1];strB=quantities[2];strCp=quantities[3];

        //Set the equation with values array
        eqWithValues=new String[]{
                "$$"+strCp+"=(a)("+strB+")\\sin("+strT+")$$",
                "$$"+strCp+"=("+strA+")("+strB+")\\sin(\\theta)$$",
                "$$"+strCp+"=("+strA+")(b)\\sin("+strT+")$$",
                "$$a\\times b=("+strA+")("+strB+")\\sin("+strT+")$$",};

        //Get steps
        int steps[]=new int[input.length-ioCount];
        // Step codes start right after the four value entries.
        for (int i=ioCount;i<input.length;i++){
            steps[i-ioCount]=(int) input[i];
        }

        //Description and Solution
        for (int i=0;i<steps.length;i++)
        {
            //Add Step if more than one and quantity enabled
            if(steps.length>1&&steps[i]>0)
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            // A code of 0 matches no branch, so unused code slots add no text.
            if (steps[i] == 1) {
                descFinal+= Eq1()[0];
                solFinal+= Eq1()[1];
            } else if (steps[i] == 2) {
                descFinal+= Eq2()[0];
                solFinal+= Eq2()[1];
            } else if (steps[i] == 3) {
                descFinal+= Eq3()[0];
                solFinal+= Eq3()[1];
            } else if (steps[i] == 4) {
                descFinal+= Eq4()[0];
                solFinal+= Eq4()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+ descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Eqs
    public String[] Eq1(){return sGen.descGen(inlineSymbols, new int[]{1,2,3}, 0, equations, 0, 0, quantities,simpleSymbols,eqWithValues);}
    public String[] Eq2(){return sGen.descGen(inlineSymbols, new int[]{0,2,3}, 1, equations, 0, 1, quantities,simpleSymbols,eqWithValues);}
    private String[] Eq3(){return sGen.descGen(inlineSymbols,new int[]{0,1,3},2,equations,0,2, quantities,simpleSymbols,eqWithValues);}
    private String[] Eq4(){return sGen.descGen(inlineSymbols,new int[]{0,1,2},3,equations,0,3, quantities,simpleSymbols,eqWithValues);}
}
