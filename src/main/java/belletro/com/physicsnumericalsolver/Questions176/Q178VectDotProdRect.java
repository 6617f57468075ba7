/*
 * Solves the rectangular dot-product relation a.b = a_x b_x + a_y b_y + a_z b_z for one of its
 * seven quantities that is not marked as given, then builds LaTeX explanation and calculation text
 * for the steps taken. calculate copies the values and given-flags into fields and retries each
 * unknown through a find method, which runs the matching rearranged equation only once all six
 * other quantities are flagged known. Each applied equation appends its step code to fundOp. The
 * returned array holds the unknowns' values followed by those codes, and setDescSol reads an array
 * of that layout, turning each code into Eq1–Eq7 text.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q178VectDotProdRect {
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();
    public String mainDesc="-If a vector has no component along any axis, enter its component as zero for that axis.";
    //Variables
    float dp,ax,ay,az,bx,by,bz;
    //For String
    String strDp,strAx,strAy,strAz,strBx,strBy,strBz;
    /**
     * Marks indices solved during the current calculate call, so each equation method fires at
     * most once per index.
     */
    boolean[] found;
    /**
     * Working copy of the given-flags; an equation method sets its own index true after solving,
     * which lets later equations treat that value as known.
     */
    boolean[] cbIn;
    String[] quantities,eqWithValues;
    /**
     * Step codes 1–7 in the order equations were applied; calculate copies them after the seven
     * value slots of its result.
     */
    ArrayList<Integer> fundOp=new ArrayList<Integer>();
    //variables for io
    public int ioCount=7;
    /**
     * All the per-quantity arrays share one index order: 0 dot product, 1–3 the a components, 4–6
     * the b components; input, flags, quantities and eqWithValues rows follow it too.
     */
    public String[] inlineSymbols={"\\(a.b\\)","\\(a_x\\)","\\(a_y\\)","\\(a_z\\)","\\(b_x\\)","\\(b_y\\)","\\(b_z\\)"};
    public String[] simpleSymbols={"a.b","a_x","a_y","a_z","b_x","b_y","b_z"};
    public String[] equations={"$$a.b=a_xb_x+a_yb_y+a_zb_z$$"};
    public String[] ioNames={"Dot Product","A-x comp.","A-y comp.","A-z comp.","B-x comp.","B-y comp.","B-z comp."};
    public int[] ioUnits={R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits};
    //Constructor
    public Q178VectDotProdRect(){}

    //Input arrays
    public float[] calculate(float[] input,boolean[] inputBool,boolean[] outputFlags){
        //For tracking whether variable is found or not when calculating call the method
        found=new boolean[ioCount];
        //Array for storing status of I/O as given
        cbIn=inputBool.clone();

        //Input index
        float[] valueInput=input.clone();
        dp=valueInput[0];
        ax=valueInput[1];
        ay=valueInput[2];
        az=valueInput[3];
        bx=valueInput[4];
        by=valueInput[5];
        bz=valueInput[6];

        //Temporary list
        ArrayList<Integer> lst = new ArrayList<Integer>();
        //Indices of non given variables
        for (int i=0;i<ioCount;i++){
            // Only indices not flagged as given become candidates for solving; the result gets one
            // extra slot per candidate to hold a step code.
            if(!cbIn[i])
                lst.add(i);
        }
        //I/O values followed by the order of the applied equations
        float[] result=new float[lst.size()+ioCount];

        //Calculation
        for (int j=0;j<lst.size();j++) {
            // The outer loop repeats the pass once per unknown so a value solved in one pass could
            // unlock another, but every equation here needs all six other quantities, so one
            // unknown is solved in the first pass and two or more unknowns leave every equation
            // blocked.
            for (int i = 0; i < lst.size(); i++) {
                int index = lst.get(i);

                // result[index] is written whether or not find0 solved anything, so an unsolved
                // unknown comes back with its input value; slots of given quantities are never
                // written and stay 0. Example: ax=1, ay=2, az=3, bx=4, by=5, bz=6 with only index
                // 0 unknown gives dp=4+10+18=32 and result {32,0,0,0,0,0,0,1}.
                if (index==0 & !found[index]) {
                    find0();
                    result[index]=dp;
                }
                if (index==1 & !found[index]) {
                    find1();
                    result[index]=ax;
                }
                if (index==2 & !found[index]) {
                    find2();
                    result[index]=ay;
                }
                if (index==3 & !found[index]) {
                    find3();
                    result[index]=az;
                }
                if (index==4 & !found[index]) {
                    find4();
                    result[index]=bx;
                }
                if (index==5 & !found[index]) {
                    find5();
                    result[index]=by;
                }
                if (index==6 & !found[index]) {
                    find6();
                    result[index]=bz;
                }
            }
        }

        // If fewer equations were applied than there are unknowns, the trailing code slots keep
        // their default 0.
        for(int i=0;i<fundOp.size();i++){
            result[ioCount+i]=fundOp.get(i);
        }
        return result;
    }

    //Separate method for calculating the IO
    //Inline Equation
    private void find0(){
        dp0();
    }

    private void find1(){
        ax1();
    }

    private void find2(){
        ay2();
    }

    private void find3(){
        az3();
    }

    private void find4(){
        bx4();
    }

    private void find5(){
        by5();
    }

    private void find6(){
        bz6();
    }

    /**
     * Needs all six components flagged known; marks index 0 as both known and solved and records
     * step code 1.
     */
    private void dp0(){
        if(cbIn[1]&&cbIn[2]&&cbIn[3]&&cbIn[4]&&cbIn[5]&&cbIn[6]&&!found[0]){
            dp=ax*bx+ay*by+az*bz;
            cbIn[0]=true;
            found[0]=true;
            fundOp.add(1);
        }
    }

    /**
     * Rearranges the equation for a_x. Example: dp=32, ay=2, az=3, bx=4, by=5, bz=6 gives
     * (32-18-10)/4 = 1. With bx equal to 0 the float division yields an infinite or NaN value.
     */
    private void ax1(){
        if(cbIn[0]&&cbIn[2]&&cbIn[3]&&cbIn[4]&&cbIn[5]&&cbIn[6]&&!found[1]){
            ax=(dp-az*bz-ay*by)/bx;
            cbIn[1]=true;
            found[1]=true;
            fundOp.add(2);
        }
    }

    /**
     * Same pattern for a_y, dividing by b_y and recording step code 3.
     */
    private void ay2(){
        if(cbIn[0]&&cbIn[1]&&cbIn[3]&&cbIn[4]&&cbIn[5]&&cbIn[6]&&!found[2]){
            ay=(dp-az*bz-ax*bx)/by;
            cbIn[2]=true;
            found[2]=true;
            fundOp.add(3);
        }
    }

    private void az3(){
        if(cbIn[0]&&cbIn[1]&&cbIn[2]&&cbIn[4]&&cbIn[5]&&cbIn[6]&&!found[3]){
            az=(dp-ax*bx-ay*by)/bz;
            cbIn[3]=true;
            found[3]=true;
            fundOp.add(4);
        }
    }

    /**
     * The b components divide by the matching a component, so a zero a_x here gives an infinite or
     * NaN b_x.
     */
    private void bx4(){
        if(cbIn[0]&&cbIn[1]&&cbIn[2]&&cbIn[3]&&cbIn[5]&&cbIn[6]&&!found[4]){
            bx=(dp-az*bz-ay*by)/ax;
            cbIn[4]=true;
            found[4]=true;
            fundOp.add(5);
        }
    }

    private void by5(){
        if(cbIn[0]&&cbIn[1]&&cbIn[2]&&cbIn[3]&&cbIn[4]&&cbIn[6]&&!found[5]){
            by=(dp-az*bz-ax*bx)/ay;
            cbIn[5]=true;
            found[5]=true;
            fundOp.add(6);
        }
    }

    private void bz6(){
        if(cbIn[0]&&cbIn[1]&&cbIn[2]&&cbIn[3]&&cbIn[4]&&cbIn[5]&&!found[6]){
            bz=(dp-ax*bx-ay*by)/az;
            cbIn[6]=true;
            found[6]=true;
            fundOp.add(7);
        }
    }

    //Description and solutions
    String solFinal="";
    /**
     * Both strings are fields that setDescSol appends to and never clears.
     */
    String descFinal="";

    /**
     * Row k of eqWithValues substitutes every value except quantity k, which stays symbolic, so
     * row k shows the equation set up to solve for k.
     */
    public String[] setDescSol(float[] input){
        //Array for storing values of input output values
        quantities=valueAdapter.valueGen(input);

        //Add unit to quantities
        for (int i=0;i<ioUnits.length;i++){
            // Appends a unit string to each of the seven quantities; all of them use the no-units
            // array.
            quantities[i]+=uCon.getUnitString(ioUnits[i]);
        }

        //Assign strings
        strDp=quantities[0];strAx=quantities[1];strAy=quantities[2];strAz=quantities[3];strBx=quantities[4];strBy=quantities[5];strBz=quantities[6];

        //Set the equation with values array
        eqWithValues=new String[]{
                "$$a.b=("+strAx+")("+strBx+")" +"+"+"("+strAy+")("+strBy+")" +"+"+"("+strAz+")("+strBz+")"+"$$",
                "$$"+strDp+"=(a_x)("+strBx+")" +"+"+"("+strAy+")("+strBy+")" +"+"+"("+strAz+")("+strBz+")"+"$$",
                "$$"+strDp+"=("+strAx+")("+strBx+")" +"+"+"(a_y)("+strBy+")" +"+"+"("+strAz+")("+strBz+")"+"$$",
                "$$"+strDp+"=("+strAx+")("+strBx+")" +"+"+"("+strAy+")("+strBy+")" +"+"+"(a_z)("+strBz+")"+"$$",
                "$$"+strDp+"=("+strAx+")(b_x)" +"+"+"("+strAy+")("+strBy+")" +"+"+"("+strAz+")("+strBz+")"+"$$",
                "$$"+strDp+"=("+strAx+")("+strBx+")" +"+"+"("+strAy+")(b_y)" +"+"+"("+strAz+")("+strBz+")"+"$$",
                "$$"+strDp+"=("+strAx+")("+strBx+")" +"+"+"("+strAy+")("+strBy+")" +"+"+"("+strAz+")(b_z)"+"$$",};

        //Get steps
        int steps[]=new int[input.length-ioCount];
        // Everything after the first seven entries is read as a step code, cast from float to int.
        for (int i=ioCount;i<input.length;i++){
            steps[i-ioCount]=(int) input[i];
        }

        //Description and Solution
        for (int i=0;i<steps.length;i++)
        {
            //Add Step if more than one and quantity enabled
            if(steps.length>1&&steps[i]>0)
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            // A code of 0 matches no branch and gets no step label, so unused code slots add no
            // text. Each EqN is called twice: element 0 feeds the explanation, element 1 the
            // calculation.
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
            else if (steps[i] == 5) {
                descFinal+= Eq5()[0];
                solFinal+= Eq5()[1];
            }
            else if (steps[i] == 6) {
                descFinal+= Eq6()[0];
                solFinal+= Eq6()[1];
            }
            else if (steps[i] == 7) {
                descFinal+= Eq7()[0];
                solFinal+= Eq7()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+ descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Eqs
    public String[] Eq1(){return sGen.descGen(inlineSymbols, new int[]{1,2,3,4,5,6}, 0, equations, 0, 0,quantities,simpleSymbols,eqWithValues);}
    public String[] Eq2(){return sGen.descGen(inlineSymbols, new int[]{0,2,3,4,5,6}, 1, equations, 0, 1, quantities,simpleSymbols,eqWithValues);}
    private String[] Eq3(){return sGen.descGen(inlineSymbols,new int[]{0,1,3,4,5,6},2,equations,0,2, quantities,simpleSymbols,eqWithValues);}
    private String[] Eq4(){return sGen.descGen(inlineSymbols,new int[]{0,1,2,4,5,6},3,equations,0,3, quantities,simpleSymbols,eqWithValues);}
    private String[] Eq5(){return sGen.descGen(inlineSymbols,new int[]{0,1,2,3,5,6},4,equations,0,4, quantities,simpleSymbols,eqWithValues);}
    private String[] Eq6(){return sGen.descGen(inlineSymbols,new int[]{0,1,2,3,4,6},5,equations,0,5, quantities,simpleSymbols,eqWithValues);}
    private String[] Eq7(){return sGen.descGen(inlineSymbols,new int[]{0,1,2,3,4,5},6,equations,0,6, quantities,simpleSymbols,eqWithValues);}
}
