/*
 * Solves a horizontal launch from a height with g=9.8 for initial speed u, height h, range R and
 * flight time T, using R=uT and T=√(2h/g). calculate copies the given flags and marks each solved
 * unknown in found and in the copy. It repeats passes over the unknowns so that values depending
 * on other unknowns get reached, and logs a numeric code in fundOp for each formula applied. It
 * returns the four values followed by those codes; setDescSol takes an array laid out the same way
 * and turns each code into a MathJax step via descGen.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q3HorizProj {
    //Number of input/output variables
    public int ioCount=4; 
    
    //Helper objects
    ValueAdapter valueAdapter = new ValueAdapter();
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    
    //MathJax inline symbols for input/output variables
    public String[] inlineSymbols={"\\(u\\)","\\(h\\)","\\(R\\)","\\(T\\)"};
    public String[] simpleSymbols={"u","h","R","T"};
    //Formulas used for solving problems
    public String[] equations={"$$R=uT$$","$$T=\\sqrt\\frac{2h}{g}$$"};

    //Names of input/output variables
    public String[] ioNames={"Initial velocity (u)","Initial Height (h)","Horiz. Range (R)","Time of Flight (T)"};
    
    //Units of the input/output variables (see ioNames)
    public int[] ioUnits={R.array.units_array_speed,R.array.units_array_length,R.array.units_array_length,R.array.units_array_time};

    //Codes of the formulas applied, in order of use
    ArrayList<Integer> fundOp = new ArrayList<>();

    float u;
    float h;
    float r;
    float t;

    //Values with units, as strings
    String strU;
    String strH;
    String strR;
    String strT;

    /**
     * found marks unknowns solved during the current calculate call; givenFlags starts as the
     * caller's flags and is set true as each value is solved, so later formulas can use it.
     */
    boolean[] found;
    boolean[] givenFlags;
    String[] quantities;
    String[] eqWithValues;

    //Description line
    public String mainDesc="";
    //Final solution
    String solFinal="";
    //Final description
    String descFinal="";
    
    public float[] calculate(float[] given, boolean[] flag, boolean[] outputFlags){
        
        found = new boolean[ioCount];

        // Cloned so that flagging solved values leaves the caller's array unchanged.
        givenFlags =flag.clone();

        float[] givenValues = given.clone();

        u = givenValues[0];
        h = givenValues[1];
        r = givenValues[2];
        t = givenValues[3];
        //Indices of the unknown values
        ArrayList<Integer> indN=new ArrayList<>();
        for(int i=0;i< ioCount;i++){
            if(!givenFlags[i]){
              indN.add(i);
            }
        }
        //Solved values followed by the applied formula codes
        float[] solution=new float[ioCount+indN.size()];

        //Repeat so that values depending on other unknowns get solved too
        for(int i=0;i<indN.size();i++){
            // Each outer pass tries every unknown once; e.g. with u and h given, pass 1 cannot
            // find R because T is unknown but finds T=√(h/4.9) (code 5), and pass 2 then finds
            // R=uT (code 2), so fundOp ends as [5, 2].
            for(int j=0;j<indN.size();j++){
                // found is checked so a value solved in an earlier pass is not recomputed.
                if(indN.get(j)==0&&!found[indN.get(j)]){ find0();solution[indN.get(j)]=u;}
                if(indN.get(j)==1&&!found[indN.get(j)]){ find1();solution[indN.get(j)]=h;}
                if(indN.get(j)==2&&!found[indN.get(j)]){ find2();solution[indN.get(j)]=r;}
                if(indN.get(j)==3&&!found[indN.get(j)]){ find3();solution[indN.get(j)]=t;}
            }
        }

        // Codes follow the four values in the order applied; an unknown that no formula could
        // reach leaves its slot at 0.
        for(int i=0;i<this.fundOp.size();i++){
            solution[ioCount+i]=fundOp.get(i);
        }

        return solution;
    }

    private void find0() {
        u0F0();
    }

    private void find1() {
        h1F1();
    }

    private void find2() {
        r2F0();
    }

    /**
     * Tries T=R/u first; t3F1 then does nothing if that succeeded, because both check found[3].
     */
    private void find3() {
        t3F0();
        t3F1();
    }

    private void u0F0(){
        // Each formula runs only when its inputs are flagged as known and its target is not yet
        // found, then flags the target and logs its code.
        if(givenFlags[2]&& givenFlags[3]&&!found[0]){
            u=r/t;
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void r2F0(){
        if(givenFlags[0]&& givenFlags[3]&&!found[2]){
            r=u*t;
            givenFlags[2]=true;
            fundOp.add(2);
            found[2]=true;
        }
    }

    private void t3F0(){
        if(givenFlags[0]&&givenFlags[2]&&!found[3]){
            t=r/u;
            givenFlags[3]=true;
            fundOp.add(3);
            found[3]=true;
        }
    }

    //h from T
    private void h1F1(){
        if(givenFlags[3]&&(!found[1])){
            // 4.9 is half of the 9.8 in the displayed formula, so h=gT²/2; e.g. T=2 gives 19.6.
            h=(float)(t*t*4.9);
            givenFlags[1]=true;
            fundOp.add(4);
            found[1]=true;
        }
    }

    //T from h
    private void t3F1(){
        if(givenFlags[1]&&!found[3]){
            // Inverse of h1F1; e.g. h=19.6 gives T=2.
            t=(float)Math.sqrt(h/4.9);
            givenFlags[3]=true;
            fundOp.add(5);
            found[3]=true;
        }
    }

    /**
     * results holds the ioCount values and then the formula codes as floats. descFinal and
     * solFinal are only appended to, so each object builds the text once.
     */
    public String[] setDescSol(float[] results) {
        // Unit strings are appended only to the first ioCount entries.
        quantities= valueAdapter.valueGen(results);
        int counter=0;
        for(int i:ioUnits){
            quantities[counter]=quantities[counter]+uCon.getUnitString(i);
            counter++;
        }
        strU=quantities[0];
        strH=quantities[1];
        strR=quantities[2];
        strT=quantities[3];

        // Entry n−1 is the substituted form for formula code n, showing the known values with the
        // unknown left as a symbol.
        eqWithValues=new String[]{
            "$$"+strR+"=u("+strT+")$$",
            "$$R=("+strU+")("+strT+")$$",
            "$$"+strR+"=("+strU+")T$$",
            "$$"+strT+"=\\sqrt\\frac{2h}{9.8}$$",
            "$$T=\\sqrt\\frac{2("+strH+")}{9.8}$$",};

        //Formula codes stored after the values
        int stepE=results.length-ioCount;

        // Holds the formula codes cast back to int.
        int[] p=new int[stepE];

        int counterE=0;
        for (int i=ioCount;i< results.length;i++){
            p[counterE]= (int) results[i];
            counterE+=1;
        }

        for(int i=0;i<stepE;i++){
            // Step labels are written only when there is more than one code slot, and not for a 0
            // slot, which also matches no branch below and so adds no text.
            if (stepE>1 && p[i]>0){
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            }
            if (p[i]==1){
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }else if(p[i]==2){
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }else if(p[i]==3){
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }else if(p[i]==4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }else if(p[i]==5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Description and calculation for each formula code
    public String[] Eq1(){
        // Arguments are the known indices, the unknown index, the equation index and the
        // eqWithValues index; code 1 solves u (0) from R and T with R=uT.
        return sGen.descGen(inlineSymbols,new int[]{2,3}, 0, equations, 0, 0, quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,3}, 2, equations, 0, 1, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,2}, 3, equations, 0, 2, quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq4(){
        // Code 4 solves h from T using the second equation and entry 3.
        return sGen.descGen(inlineSymbols,new int[]{3}, 1, equations, 1, 3, quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq5(){
        return sGen.descGen(inlineSymbols,new int[]{1}, 3, equations, 1, 4, quantities,simpleSymbols,eqWithValues);
    }
}
