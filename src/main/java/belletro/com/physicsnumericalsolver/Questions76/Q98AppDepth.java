/*
 * Solves d_app = d_real/μ and Δd = d_real − d_app for whichever of four quantities are absent,
 * then builds LaTeX explanation and calculation text for the steps taken. calculate clones the
 * inputs and makes repeated passes over the absent indices, calling one find method per unsolved
 * quantity. Guarded solvers write the field, mark it given and found, and append a step code 1–6
 * to fundOp. setDescSol reads those codes from the end of the result array and maps code n to Eqn,
 * which passes known and target indices to StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q98AppDepth {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-This solution is valid for small angles.";

    /**
     * Working copies in index order 0 da, 1 dr, 2 m, 3 d, the order shared by the flags, units,
     * ioNames and every knownIndices array.
     */
    float da,dr,m,d; //input and output quantities.
    /**
     * Step codes in firing order; 1–3 come from the refractive-index relation and 4–6 from the
     * shift relation.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    boolean [] found;
    boolean [] givenFlags;

    //---------------------------------------------------------------------------------------------
    //Number of i/p and o/p quantities.
    public int ioCount=4;
    //Symbols and equations used in the description.

    public String[] inlineSymbols = {"\\(d_{app}\\)", "\\(d_{real}\\)", "\\(\\mu\\)", "\\(\\Delta d\\)"};

    public String[] simpleSymbols = {"d_{app}" ,"d_{real}","\\mu" , "\\Delta d"};
    /**
     * equations[0] serves codes 1–3 and equations[1] codes 4–6, chosen by descGen's fifth
     * argument.
     */
    public String[] equations = {"$$d_{app}=\\frac{d_{real}}{\\mu}$$"
            ,"$$\\Delta d=d_{real}-d_{app}$$"};
    //Each element should correspond to the variable in the corresponding position in the input array.
    public String[] ioNames ={"Apparent Depth" ,"Real Depth","Refractive Index" , "Shift"};
    /**Units for each i/p and o/p quantity.*/
    public int[] ioUnits = {R.array.units_array_length, R.array.units_array_length, R.array.units_array_noUnits,
                            R.array.units_array_length};
    //String for quantities with actual values/values from input array.
    String strDa,strDr,strM,strD,solFinal = "",descFinal = "";
    /**
     * Built per setDescSol call; entry code−1 fills in the known values and keeps the target
     * symbolic, e.g. entry 3 (code 4) shows Δd and d_real as numbers and d_app as a symbol.
     */
    String [] eqWithValues;

    String [] quantities;


    //---------------------------------------------------------------------------------------------
    //First calculates the missing variables as per the provided givenFlags and then
    //returns the value array with correct order.
    public float[] calculate(float [] givenVal, boolean[] givenFlags, boolean[] outputFlags){
        int j;
        float[] result;
        found = new boolean[ioCount];
        this.givenFlags = givenFlags.clone();
        float[] inputVal =  givenVal.clone();
        da = inputVal[0];
        dr = inputVal[1];
        m = inputVal[2];
        d = inputVal[3];


        ArrayList<Integer> indicesOfAbsentIp = new ArrayList<Integer>();
        for (int i=0;i<ioCount;i++){
            if(this.givenFlags[i] == false){
                indicesOfAbsentIp.add(i);
            }
        }
        // With two absent quantities the array holds four values and two code slots; slots of
        // given quantities are not written here and stay 0.
        result = new float[ioCount +indicesOfAbsentIp.size()];//last indices store the operations performed.

        // Ascending order lets a value solved earlier in a pass feed later ones. Example: given
        // dr=6, d=2, the pass finds da = 6 − 2 = 4 (code 4), then μ = 6/4 = 1.5 (code 3) in the
        // same pass, giving {4, 0, 1.5, 0, 4, 3}.
        for (int i=0;i<indicesOfAbsentIp.size(); i++){	//repeated passes so values found later can feed the others.
            for (j=0; j<indicesOfAbsentIp.size(); j++){//j is index of the ArrayList.

                if(indicesOfAbsentIp.get(j)==0 && found[indicesOfAbsentIp.get(j)] == false){
                    findDa();
                    result[indicesOfAbsentIp.get(j)] = da;
                }
                if(indicesOfAbsentIp.get(j)==1 && found[indicesOfAbsentIp.get(j)] == false){
                    findDr();
                    result[indicesOfAbsentIp.get(j)] = dr;
                }
                if(indicesOfAbsentIp.get(j)==2 && found[indicesOfAbsentIp.get(j)] == false){
                    findM();
                    result[indicesOfAbsentIp.get(j)] = m;
                }
                if(indicesOfAbsentIp.get(j)==3 && found[indicesOfAbsentIp.get(j)] == false){
                    findD();
                    result[indicesOfAbsentIp.get(j)] = d;
                }
            }
        }
        //append the operations performed.
        for (j=0; j<fundOp.size(); j++){
            // Unsolvable quantities leave trailing code slots at 0, which setDescSol skips.
            result[ioCount + j] = fundOp.get(j);
        }

        return result;
    }

    /**
     * da and dr each have two routes, the index relation tried first; μ and Δd each have one, both
     * needing da and dr, possibly solved earlier in the same call.
     */
    private void findDa(){
        da0F0_12();  da0F1_13();
    }
    private void findDr(){
        dr1F0_02();       dr1F1_03();
    }
    private void findM(){
        m2F0_01();
    }
    private void findD(){
        d3F1_01();
    }

    private void da0F0_12(){
        // Each guard needs both inputs flagged and the target not yet found; a zero μ or d_app
        // divisor gives Infinity or NaN as a float result rather than an exception.
        if(givenFlags[1] == true && givenFlags[2] == true && found[0] == false){
           da = dr / m;              givenFlags[0] = true;
            fundOp.add(1); found[0] = true;
        }
    }
    private void  dr1F0_02(){
        if(givenFlags[0] == true && givenFlags[2] == true && found[1] == false){
            dr = m * da;          givenFlags[1] = true;
            fundOp.add(2); found[1] = true;
        }
    }
    private void  m2F0_01(){
        if(givenFlags[0] == true && givenFlags[1] == true && found[2] == false){
           m = dr/da;              givenFlags[2] = true;
            fundOp.add(3); found[2] = true;
        }
    }
    /**
     * Codes 4–6 rearrange Δd = d_real − d_app and involve no division.
     */
    private void da0F1_13(){
        if(givenFlags[1] == true && givenFlags[3] == true  && found[0] == false){
            da = dr - d;              givenFlags[0] = true;
            fundOp.add(4); found[0] = true;
        }
    }
    private void  dr1F1_03(){
        if(givenFlags[0] == true && givenFlags[3] == true && found[1] == false){
            dr = da + d;              givenFlags[1] = true;
            fundOp.add(5); found[1] = true;
        }
    }
    private void  d3F1_01(){
        if(givenFlags[0] == true && givenFlags[1] == true && found[3] == false){
            d = dr - da;              givenFlags[3] = true;
            fundOp.add(6); found[3] = true;
        }
    }

    //----------------------------------Description/Eqn Generator functions.------------------------------------
    public String[] setDescSol(float [] results){
        // Only the four quantity entries get unit strings; the code entries stay bare.
        quantities = valueAdapter.valueGen(results);
        for (int i = 0;i<ioUnits.length;i++){
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strDa = quantities[0];
        strDr = quantities[1];
        strM = quantities[2];
        strD = quantities[3];

        eqWithValues = new String[]{"$$d_{app}=\\frac{"+strDr+"}{"+strM+"}$$"
                ,"$$"+strDa+"=\\frac{d_{real}}{"+strM+"}$$"
                ,"$$"+strDa+"=\\frac{"+strDr+"}{\\mu}$$" 
                ,"$$"+strD+"="+strDr+"-d_{app}$$" 
                ,"$$"+strD+"=d_{real}-"+strDa+"$$" 
                ,"$$\\Delta d="+strDr+"-"+strDa+"$$"};

        int i;
        //Extract number of steps.
        int numOfSteps=results.length-ioCount;
        // Trailing zero codes match no Eq branch and get no step label.
        int [] stepNum=new int[numOfSteps];


        for (i=ioCount;i<results.length;i++){
            stepNum[i-ioCount]=(int)results[i];
        }

        for(i=0;i<numOfSteps;i++){
            // When only one code slot exists no step label is written.
            if(numOfSteps>1 && stepNum[i]>0){
                descFinal += "\\(Step\\, "+(i+1)+":\\)";
            }
            if(stepNum[i]==1){
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }
            else if(stepNum[i]==2){
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }
            else if(stepNum[i]==3){
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }
            else if(stepNum[i]==4){
                descFinal+=Eq4()[0];
                solFinal+=Eq4()[1];
            }
            else if(stepNum[i]==5){
                descFinal+=Eq5()[0];
                solFinal+=Eq5()[1];
            }
            else if(stepNum[i]==6){
                descFinal+=Eq6()[0];
                solFinal+=Eq6()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Each equation has a corresponding function that generates the desc/solution for that equation.

    public String[] Eq1(){
        // knownIndices holds the inputs of solver code 1 (dr, m), and target 0 is da, the index it
        // writes. The fifth argument picks equations[0], and eqNum picks eqWithValues[0].
        int [] knownIndices = new int[] {1,2};
        int target = 0;
        int eqNum = 0;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,0,eqNum,
                quantities,simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        int [] knownIndices = new int[] {0,2};
        int target = 1;
        int eqNum = 1;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,0,eqNum,
                quantities,simpleSymbols, eqWithValues);
    }
    /**
     * Code 3 finds μ from both depths via equations[0].
     */
    private String[] Eq3(){
        int [] knownIndices = new int[] {0,1};
        int target = 2;
        int eqNum = 2;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,0,eqNum,
                quantities, simpleSymbols,eqWithValues);
    }

    /**
     * Code 4 finds d_app from d_real and Δd, so it uses the shift relation, equations[1].
     */
    public String[] Eq4(){
        int [] knownIndices = new int[] {1,3};
        int target = 0;
        int eqNum = 3;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,1,eqNum,
                quantities,simpleSymbols, eqWithValues);
    }

    public String[] Eq5(){
        int [] knownIndices = new int[] {0,3};
        int target = 1;
        int eqNum = 4;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,1,eqNum,
                quantities,simpleSymbols, eqWithValues);
    }
    /**
     * Code 6 shares Eq3's known indices but targets Δd with equations[1].
     */
    public String[] Eq6(){
        int [] knownIndices = new int[] {0,1};
        int target = 3;
        int eqNum = 5;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,1,eqNum,
                quantities, simpleSymbols,eqWithValues);
    }

}
