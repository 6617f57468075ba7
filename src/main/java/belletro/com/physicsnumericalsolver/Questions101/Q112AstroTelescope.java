/*
 * Solves a telescope problem with seven quantities by trying rearranged formulas until every
 * unknown that the given values can reach is filled, then turns the formulas it used into LaTeX
 * explanation and calculation text. calculate copies the caller's flags, runs the solve methods,
 * and returns the values followed by the codes of the formulas in the order they fired. setDescSol
 * reads those codes back and appends the text of the matching EqN method for each. The EqN methods
 * read quantities and eqWithValues, which only setDescSol fills, so they must run after it.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q112AstroTelescope{
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();

    public String mainDesc="";

    /**
     * Field order differs from slot order: slot 0 is magInf, 1 nearPoint, 2 objFocal, 3 magNear, 4
     * eyeFocal, 5 tubeInf, 6 tubeNear.
     */
    float magInf,objFocal,magNear,eyeFocal,tubeInf,tubeNear,nearPoint;
    String strMagInf,strObjFocal,strMagNear,strEyeFocal,strTubeInf,strTubeNear,strNearPoint;
    /**
     * givenFlags turns true for each solved value, which lets later formulas use it; found keeps
     * each index from being solved twice.
     */
    boolean[] givenFlags,found;
    String[] quantities,eqWithValues;
    /**
     * Codes 1 to 14 of the formulas that fired, in firing order; code n maps to EqN and template
     * n-1. It is created with the object and only appended to.
     */
    ArrayList<Integer> fundOp=new ArrayList<>();
    public int ioCount=7;

    /**
     * Both symbol arrays follow the slot order, so index 1 is D and index 2 is f_o.
     */
    public String[] inlineSymbols={"\\(m_{inf}\\)","\\(D\\)","\\(f_o\\)","\\(m_D\\)","\\(f_e\\)","\\(L_{inf}\\)","\\(L_D\\)"};
    public String[] simpleSymbols={"m_{inf}","D","f_o","m_D","f_e","L_{inf}","L_D"};
    /**
     * Index 0 is magnification at infinity, 1 is magnification at D, 2 is tube length at infinity
     * and 3 is tube length at D.
     */
    public String[] equations={"$$m_{inf}=\\frac{f_o}{f_e}$$",
            "$$m_D=(\\frac{f_o}{f_e})(1+\\frac{f_e}{D})$$",
            "$$L_{inf}=f_o+f_e$$",
            "$$L_D=f_o+\\frac{Df_e}{D+f_e}$$"};

    public String[] ioNames={"Mag. (Image at inf.)","Near Point (D)","Obj. F. length",
    "Mag (Image at D)","EyeP. F. length","Tube length-Inf.","Tube length-D"};
    public int[] ioUnits={R.array.units_array_noUnits,R.array.units_array_length,R.array.units_array_length,
            R.array.units_array_noUnits,R.array.units_array_length,R.array.units_array_length,
            R.array.units_array_length};

    /**
     * Result length is ioCount plus the number of unknowns. Slots of given values stay 0, unknown
     * slots get the field's final value (the input value if no formula applied), and codes follow.
     * outputFlags is not read.
     */
    public float[] calculate(float[] valuesIn,boolean[] inputFlags,boolean[] outputFlags){//outputFlags is dummy array
        found=new boolean[ioCount];
        givenFlags=inputFlags.clone();//So that original values are not tampered with
        float[] values=valuesIn.clone();

        magInf=values[0];
        nearPoint=values[1];
        objFocal=values[2];
        magNear=values[3];
        eyeFocal=values[4];
        tubeInf=values[5];
        tubeNear=values[6];

        //Fill array "unkno" with indices of unknowns
        ArrayList<Integer> unkno= new ArrayList<>();
        for(int i=0;i<ioCount;i++){
            if(!givenFlags[i]){unkno.add(i);}
        }

        //Fill array "clc" with values that will be calculated
        float[] clc=new float[ioCount+unkno.size()];


        // One sweep per unknown, so values found late in one sweep can feed earlier indices in the
        // next; a sweep that solves nothing ends all progress. Given f_o, D and L_inf, sweep one
        // finds f_e (code 9) then L_D (14), and sweep two finds m_inf (1) then m_D (6).
        for(int mainLoopCount=0;mainLoopCount<unkno.size();mainLoopCount++) {
                for (int i = 0; i < unkno.size(); i++) {//Go through all unknowns
                    int unknownIndex = unkno.get(i);

                    //Give the index to the unknowns which are to be directly calculated
                    if (unknownIndex == 0 && !found[unknownIndex]) {
                        findMagInf();
                        clc[unknownIndex] = magInf;
                    }
                    if (unknownIndex == 1 && !found[unknownIndex]) {
                        findNearPoint();
                        clc[unknownIndex] = nearPoint;
                    }
                    if (unknownIndex == 2 && !found[unknownIndex]) {
                        findObjFocal();
                        clc[unknownIndex] = objFocal;
                    }
                    if (unknownIndex == 3 && !found[unknownIndex]) {
                        findMagNear();
                        clc[unknownIndex] = magNear;
                    }
                    if (unknownIndex == 4 && !found[unknownIndex]) {
                        findEyeFocal();
                        clc[unknownIndex] = eyeFocal;
                    }
                    if (unknownIndex == 5 && !found[unknownIndex]) {
                        findTubeInf();
                        clc[unknownIndex] = tubeInf;
                    }
                    if (unknownIndex == 6 && !found[unknownIndex]) {
                        findTubeNear();
                        clc[unknownIndex] = tubeNear;
                    }
                }

        }
        int a;
        // Each call adds at most one code per unknown, because every formula for an index checks
        // found for it. Code slots left over stay 0, at the end.
        for(a=0;a<fundOp.size();a++){clc[ioCount+a]=fundOp.get(a);}//load fundamental operations

        return clc;
    }

    //Find functions from calculate
    private void findMagInf() {solveMagInfA();}
    private void findNearPoint() {solveNearPointA();solveNearPointB();}
    /**
     * The formulas run in turn; the first whose inputs are all known sets found, and the rest then
     * do nothing.
     */
    private void findObjFocal() {solveObjFocalA();solveObjFocalB();solveObjFocalC();solveObjFocalD();}
    private void findMagNear() {solveMagNearA();}
    private void findEyeFocal() {solveEyeFocalA();solveEyeFocalB();solveEyeFocalC();solveEyeFocalD();}
    private void findTubeInf() {solveTubeInfA();}
    private void findTubeNear() {solveTubeNearA();}

    //Fundamental Functions

    private void solveMagInfA(){
        // Every solve method fires only when all its inputs are known and its own index is not
        // found, and it marks the result as known for later formulas. Here 100/5 gives m_inf = 20.
        if(givenFlags[2] && givenFlags[4] && !found[0]){
            magInf=objFocal/eyeFocal;
            found[0]=true;
            givenFlags[0]=true;
            fundOp.add(1);
        }
    }

    private void solveObjFocalA(){
        if(givenFlags[0] && givenFlags[4] && !found[2]){
            objFocal=magInf*eyeFocal;
            found[2]=true;
            givenFlags[2]=true;
            fundOp.add(2);
        }
    }

    private void solveEyeFocalA(){
        if(givenFlags[0] && givenFlags[2] && !found[4]){
            // This is a float division, so an m_inf of 0 gives an infinite f_e rather than an
            // exception.
            eyeFocal=objFocal/magInf;
            found[4]=true;
            givenFlags[4]=true;
            fundOp.add(3);
        }
    }

    private void solveNearPointA(){
        if(givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[1]){
            // Rearranged from m_D = (f_o/f_e)(1 + f_e/D) into 1/D = m_D/f_o - 1/f_e. With f_o=100,
            // f_e=5 and m_D=24: 0.24 - 0.2 = 0.04, so D = 25.
            nearPoint=1/(magNear/objFocal-1/eyeFocal);
            found[1]=true;
            givenFlags[1]=true;
            fundOp.add(4);
        }
    }

    private void solveObjFocalB(){
        if(givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[2]){
            // The same relation solved for f_o: with the numbers above, 24/(0.2 + 0.04) = 100.
            objFocal=magNear/(1/eyeFocal+1/nearPoint);
            found[2]=true;
            givenFlags[2]=true;
            fundOp.add(5);
        }
    }

    private void solveMagNearA(){
        if(givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[3]){
            // This is the expanded form of (f_o/f_e)(1+f_e/D): 100·(0.2+0.04) = 24.
            magNear=objFocal*(1/eyeFocal+1/nearPoint);
            found[3]=true;
            givenFlags[3]=true;
            fundOp.add(6);
        }
    }

    private void solveEyeFocalB(){
        if(givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[4]){
            // Uses 1/f_e = m_D/f_o - 1/D. With D=25, m_D=24 and f_o=100: 0.24 - 0.04 = 0.2, so f_e
            // = 5.
            eyeFocal=1/(magNear/objFocal-1/nearPoint);
            found[4]=true;
            givenFlags[4]=true;
            fundOp.add(7);
        }
    }

    private void solveObjFocalC(){
        if(givenFlags[4] && givenFlags[5] && !found[2]){
            objFocal=tubeInf-eyeFocal;
            found[2]=true;
            givenFlags[2]=true;
            fundOp.add(8);
        }
    }

    private void solveEyeFocalC(){
        if(givenFlags[2] && givenFlags[5] && !found[4]){
            eyeFocal=tubeInf-objFocal;
            found[4]=true;
            givenFlags[4]=true;
            fundOp.add(9);
        }
    }

    private void solveTubeInfA(){
        if(givenFlags[2] && givenFlags[4] && !found[5]){
            tubeInf=eyeFocal+objFocal;
            found[5]=true;
            givenFlags[5]=true;
            fundOp.add(10);
        }
    }

    private void solveNearPointB(){
        if(givenFlags[2] && givenFlags[4] && givenFlags[6] && !found[1]){
            // Rearranges L_D = f_o + D·f_e/(D+f_e) to 1/D = 1/(L_D−f_o) − 1/f_e. With f_o=100,
            // f_e=5 and L_D≈104.1667, this is 0.24 − 0.2 = 0.04, so D = 25.
            nearPoint=1/(1/(tubeNear-objFocal)-1/eyeFocal);
            found[1]=true;
            givenFlags[1]=true;
            fundOp.add(11);
        }
    }

    private void solveObjFocalD(){
        if(givenFlags[1] && givenFlags[4] && givenFlags[6] && !found[2]){
            // The eyepiece term D·f_e/(D+f_e) is 125/30 ≈ 4.1667 for D=25 and f_e=5.
            objFocal=tubeNear-(nearPoint*eyeFocal)/(nearPoint+eyeFocal);
            found[2]=true;
            givenFlags[2]=true;
            fundOp.add(12);
        }
    }

    private void solveEyeFocalD(){
        if(givenFlags[1] && givenFlags[2] && givenFlags[6] && !found[4]){
            // This is the rearrangement in solveNearPointB with D and f_e swapped: 0.24 − 0.04 =
            // 0.2, so f_e = 5.
            eyeFocal=1/(1/(tubeNear-objFocal)-1/nearPoint);
            found[4]=true;
            givenFlags[4]=true;
            fundOp.add(13);
        }
    }

    private void solveTubeNearA(){
        if(givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[6]){
            tubeNear=objFocal+(nearPoint*eyeFocal)/(nearPoint+eyeFocal);
            found[6]=true;
            givenFlags[6]=true;
            fundOp.add(14);
        }
    }

    String solFinal="",descFinal="";
    /**
     * Expects calculate's array. It appends to descFinal and solFinal, which are never cleared,
     * and returns the explanation and the calculation.
     */
    public String[] setDescSol(float[] results){

        //Gather required given values
        quantities=valueAdapter.valueGen(results);
        //Add proper unit strings to those quantities
        int a=ioCount;
        // a was set to ioCount, so the code loop below starts at the first code slot.
        for(int i=0;i<ioUnits.length;i++){quantities[i]+=uCon.getUnitString(ioUnits[i]);}
        //For the built equations
        strMagInf=quantities[0]; strNearPoint=quantities[1]; strObjFocal=quantities[2];strMagNear=quantities[3];strEyeFocal=quantities[4];
        strTubeInf=quantities[5]; strTubeNear=quantities[6];

        // Template n-1 goes with code n. It fills each known quantity with its value and leaves
        // the solved one as a symbol; template 0 shows m_inf = f_o/f_e with both focal lengths
        // filled.
        eqWithValues=new String[14];
        eqWithValues[0]="$$m_{inf}=\\frac{"+strObjFocal+"}{"+strEyeFocal+"}$$";
        eqWithValues[1]="$$"+strMagInf+"=\\frac{f_o}{" +strEyeFocal+"}$$";
        eqWithValues[2]="$$"+strMagInf+"=\\frac{"+strObjFocal+"}{f_e}$$";
        eqWithValues[3]="$$"+strMagNear+"=(\\frac{"+strObjFocal+"}{"+strEyeFocal+"})(1+\\frac{"+strEyeFocal+"}{D})$$";
        eqWithValues[4]="$$"+strMagNear+"=(\\frac{f_o}{"+strEyeFocal+"})(1+\\frac{"+strEyeFocal+"}{"+strNearPoint+"})$$";
        eqWithValues[5]="$$m_D=(\\frac{"+strObjFocal+"}{"+strEyeFocal+"})(1+\\frac{"+strEyeFocal+"}{"+strNearPoint+"})$$";
        eqWithValues[6]="$$"+strMagNear+"=(\\frac{"+strObjFocal+"}{f_e})(1+\\frac{f_e}{"+strNearPoint+"})$$";
        eqWithValues[7]="$$"+strTubeInf+"=f_o+"+strEyeFocal+"$$";
        eqWithValues[8]="$$"+strTubeInf+"="+strObjFocal+"+f_e$$";
        eqWithValues[9]="$$L_{inf}="+strObjFocal+"+"+strEyeFocal+"$$";
        eqWithValues[10]="$$"+strTubeNear+"="+strObjFocal+"+"+"\\frac{(D)("+strEyeFocal+")}{D+"+strEyeFocal+"}$$";
        eqWithValues[11]="$$"+strTubeNear+"=f_o"+"+"+"\\frac{("+strNearPoint+")("+strEyeFocal+")}{"+strNearPoint+"+"+strEyeFocal+"}$$";
        eqWithValues[12]="$$"+strTubeNear+"="+strObjFocal+"+"+"\\frac{("+strNearPoint+")(f_e)}{"+strNearPoint+"+f_e}$$";
        eqWithValues[13]="$$L_D="+strObjFocal+"+"+"\\frac{("+strNearPoint+")("+strEyeFocal+")}{"+strNearPoint+"+"+strEyeFocal+"}$$";

        // The cast turns each stored float back into its integer code.
        int len=results.length-ioCount;
        int[] eq=new int[len];
        for(;a<results.length;a++){
            eq[a-ioCount]=(int)results[a];
        }

        //Glue all relevant equations
        for(int i=0;i<len;i++){
            // Zero codes sit only at the end, so the step numbers stay consecutive. Each EqN runs
            // twice: once for the explanation and once for the calculation.
            if(len>1 && eq[i]>0){descFinal+="\\(Step\\, "+(i+1)+":\\)";}
            if(eq[i]==1){descFinal+=Eq1()[0];solFinal+=Eq1()[1];}
            else if(eq[i]==2){descFinal+=Eq2()[0];solFinal+=Eq2()[1];}
            else if(eq[i]==3){descFinal+=Eq3()[0];solFinal+=Eq3()[1];}
            else if(eq[i]==4){descFinal+=Eq4()[0];solFinal+=Eq4()[1];}
            else if(eq[i]==5){descFinal+=Eq5()[0];solFinal+=Eq5()[1];}
            else if(eq[i]==6){descFinal+=Eq6()[0];solFinal+=Eq6()[1];}
            else if(eq[i]==7){descFinal+=Eq7()[0];solFinal+=Eq7()[1];}
            else if(eq[i]==8){descFinal+=Eq8()[0];solFinal+=Eq8()[1];}
            else if(eq[i]==9){descFinal+=Eq9()[0];solFinal+=Eq9()[1];}
            else if(eq[i]==10){descFinal+=Eq10()[0];solFinal+=Eq10()[1];}
            else if(eq[i]==11){descFinal+=Eq11()[0];solFinal+=Eq11()[1];}
            else if(eq[i]==12){descFinal+=Eq12()[0];solFinal+=Eq12()[1];}
            else if(eq[i]==13){descFinal+=Eq13()[0];solFinal+=Eq13()[1];}
            else if(eq[i]==14){descFinal+=Eq14()[0];solFinal+=Eq14()[1];}
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Description and solution generators for eq[0],eq[1] and so on

    //m_inf solve
    public String[] Eq1(){
        // Passes the input indices f_o and f_e, the solved index 0, equation 0 and template 0;
        // every EqN follows this layout.
        return sGen.descGen(inlineSymbols,new int[]{2,4},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    //f_o solve from m_inf
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,4},2,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    //f_e solve from m_inf
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,2},4,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    //D solve from m_D
    public String[] Eq4(){
        return sGen.descGen(inlineSymbols,new int[]{2,3,4},1,equations,1,3,quantities,simpleSymbols,eqWithValues);
    }

    //f_o solve
    public String[] Eq5(){
        return sGen.descGen(inlineSymbols,new int[]{1,3,4},2,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }

    //m_D solve
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols,new int[]{1,2,4},3,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }

    //f_e solve
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},4,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }

    //f_o solve
    private String[] Eq8(){
        return sGen.descGen(inlineSymbols,new int[]{4,5},2,equations,2,7,quantities,simpleSymbols,eqWithValues);
    }

    //f_e solve from L_inf
    private String[] Eq9(){
        return sGen.descGen(inlineSymbols,new int[]{2,5},4,equations,2,8,quantities,simpleSymbols,eqWithValues);
    }

    //L_inf
    private String[] Eq10(){
        return sGen.descGen(inlineSymbols,new int[]{2,4},5,equations,2,9,quantities,simpleSymbols,eqWithValues);
    }

    //Solve D from L_D
    private String[] Eq11(){
        return sGen.descGen(inlineSymbols,new int[]{2,4,6},1,equations,3,10,quantities,simpleSymbols,eqWithValues);
    }

    //Solve f_o from L_D
    public String[] Eq12(){
        return sGen.descGen(inlineSymbols,new int[]{1,4,6},2,equations,3,11,quantities,simpleSymbols,eqWithValues);
    }

    //Solve f_e from L_D
    private String[] Eq13(){
        return sGen.descGen(inlineSymbols,new int[]{1,2,6},4,equations,3,12,quantities,simpleSymbols,eqWithValues);
    }

    //L_D
    private String[] Eq14(){
        return sGen.descGen(inlineSymbols,new int[]{1,2,4},6,equations,3,13,quantities,simpleSymbols,eqWithValues);
    }

}
