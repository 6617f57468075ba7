/*
 * Solves the proportion μ1/μ2 = v2/v1 = λ2/λ1 for whichever of six quantities (two speeds, two
 * refractive indices, two wavelengths) are not given, then builds LaTeX explanation and
 * calculation text for the steps taken. calculate copies the inputs into fields and makes repeated
 * passes over the absent indices, calling one find method per unsolved quantity. Each find method
 * tries two guarded solvers; a solver that fires writes its field, marks it given and found, and
 * appends a step code 1–12 to fundOp. The codes ride at the end of the returned array, and
 * setDescSol reads them back and maps code n to Eqn, which hands known and target indices to
 * StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q97RefIndex {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "";

    /**
     * Working copies of the six quantities in index order 0–5, the order that givenFlags, found,
     * ioUnits, ioNames and every knownIndices array share; calculate loads them and the solvers
     * overwrite the absent ones.
     */
    float v1, v2, m1, m2, l1, l2; //input and output quantities.
    /**
     * Step codes 1–12 in the order the solvers fired, one per solved quantity; calculate copies
     * them after the six values, and setDescSol turns code n back into Eqn's text.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * found[i] becomes true once quantity i is solved in the current call; every solver checks it,
     * so each quantity is solved at most once and only one code is recorded for it.
     */
    boolean [] found;
    /**
     * Per-call copy of the caller's flags; solvers set entries to true as they solve, so later
     * solvers can use those results as inputs without altering the caller's array.
     */
    boolean [] givenFlags;

    //---------------------------------------------------------------------------------------------
    //Number of i/p and o/p quantities.
    public int ioCount=6;
    //Symbols and equations used in the description.

    public String[] inlineSymbols = {"\\(v_1\\)", "\\(v_2\\)", "\\(\\mu_1\\)", "\\(\\mu_2\\)",
            "\\(\\lambda_1\\)", "\\(\\lambda_2\\)"};

    public String[] simpleSymbols = {"v_1" ,"v_2","\\mu_1" , "\\mu_2" , "\\lambda_1" ,
            "\\lambda_2"};
    /**
     * Symbolic forms chosen by descGen's fifth argument: 0 relates speeds and indices, 1 indices
     * and wavelengths, 2 speeds and wavelengths.
     */
    public String[] equations = {"$$\\frac{\\mu_1}{\\mu_2}=\\frac{v_2}{v_1}$$",
                                 "$$\\frac{\\mu_1}{\\mu_2}=\\frac{\\lambda_2}{\\lambda_1}$$",
                                 "$$\\frac{v_2}{v_1}=\\frac{\\lambda_2}{\\lambda_1}$$"};
    //Each element should correspond to the variable in the corresponding position in the input array.
    public String[] ioNames ={"Speed 1" ,"Speed 2","Ref. Index-1" , "Ref. Index-2" , "Wavelength 1" , "Wavelength 2"};
    /**
     * setDescSol appends the unit string at position i to formatted value i; both refractive
     * indices use the no-units array.
     */
    public int [] ioUnits = {R.array.units_array_speed, R.array.units_array_speed, R.array.units_array_noUnits,
                             R.array.units_array_noUnits, R.array.units_array_length,R.array.units_array_length};
    //String for quantities with actual values/values from input array.
    String strV1,strV2,strM1,strM2,strL1,strL2,solFinal = "",descFinal = "";
    /**
     * Built in setDescSol with one entry per step code at index code−1; each shows the known
     * values as numbers and leaves the target as its symbol, e.g. entry 0 (code 1) fills μ1, μ2
     * and v2 and keeps v1 symbolic.
     */
    String [] eqWithValues;
    /**
     * Formatted values from ValueAdapter, the first six with units appended; the Eq methods pass
     * this and eqWithValues to descGen, so setDescSol must run before any Eq method.
     */
    String [] quantities;


    //---------------------------------------------------------------------------------------------
    //First calculates the missing variables as per the provided givenFlags and then
    //returns the value array with correct order.
    public float[] calculate(float [] givenVal, boolean[] givenFlags, boolean[] outputFlags){
        int j;
        float[] result;
        found = new boolean[ioCount];
        // The clones leave the caller's arrays unchanged while solvers flip flags and overwrite
        // values.
        this.givenFlags = givenFlags.clone();
        float[] inputVal =  givenVal.clone();
        v1 = inputVal[0];
        v2 = inputVal[1];
        m1 = inputVal[2];
        m2 = inputVal[3];
        l1 = inputVal[4];
        l2 = inputVal[5];

        // Absent indices are collected in ascending order, so within one pass a quantity solved
        // earlier in the list is already usable by those after it.
        ArrayList<Integer> indicesOfAbsentIp = new ArrayList<Integer>();
        for (int i=0;i<ioCount;i++){
            if(this.givenFlags[i] == false){
                indicesOfAbsentIp.add(i);
            }
        }
        // One slot per quantity plus one per absent quantity for codes; with v1 and λ2 absent the
        // array has 8 entries. Slots of given quantities are not written by this method and stay
        // 0.
        result = new float[ioCount +indicesOfAbsentIp.size()];//last indices store the operations performed.

        // A pass that solves nothing leaves all state unchanged, and any other pass solves at
        // least one quantity, so as many passes as absent quantities cover any chain of
        // dependencies.
        for (int i=0;i<indicesOfAbsentIp.size(); i++){	//repeated passes so values found later can feed the others.
            for (j=0; j<indicesOfAbsentIp.size(); j++){//j is index of the ArrayList.

                // If find solves nothing the slot receives the unchanged input value, overwritten
                // on a later pass once found. Example: given v2=2, μ1=1, μ2=2, λ1=4, the first
                // pass sets v1 = 2·2/1 = 4 (code 1) and λ2 = 4·1/2 = 2 (code 8), giving
                // {4,0,0,0,0,2,1,8}.
                if(indicesOfAbsentIp.get(j)==0 && found[indicesOfAbsentIp.get(j)] == false){
                    findV1();
                    result[indicesOfAbsentIp.get(j)] = v1;
                }
                if(indicesOfAbsentIp.get(j)==1 && found[indicesOfAbsentIp.get(j)] == false){
                    findV2();
                    result[indicesOfAbsentIp.get(j)] = v2;
                }
                if(indicesOfAbsentIp.get(j)==2 && found[indicesOfAbsentIp.get(j)] == false){
                    findM1();
                    result[indicesOfAbsentIp.get(j)] = m1;
                }
                if(indicesOfAbsentIp.get(j)==3 && found[indicesOfAbsentIp.get(j)] == false){
                    findM2();
                    result[indicesOfAbsentIp.get(j)] = m2;
                }
                if(indicesOfAbsentIp.get(j)==4 && found[indicesOfAbsentIp.get(j)] == false){
                    findL1();
                    result[indicesOfAbsentIp.get(j)] = l1;
                }
                if(indicesOfAbsentIp.get(j)==5 && found[indicesOfAbsentIp.get(j)] == false){
                    findL2();
                    result[indicesOfAbsentIp.get(j)] = l2;
                }

            }
        }
        //append the operations performed.
        for (j=0; j<fundOp.size(); j++){
            // If a quantity cannot be solved, fundOp holds fewer codes than reserved slots and the
            // trailing slots stay 0, which setDescSol renders as nothing.
            result[ioCount + j] = fundOp.get(j);
        }

        return result;
    }

    /**
     * Each find method calls two solvers in a fixed order; when both have their inputs, the first
     * wins because it sets found and the second's guard then fails.
     */
    private void findV1(){
        v10F0_123();  v10F2_145();
    }
    private void findV2(){
        v21F0_023();       v21F2_045();
    }
    private void findM1(){
        m12F0_013();    m12F1_345();
    }
    private void findM2(){
        m23F0_012();   m23F1_245();
    }
    private void findL1(){
        l14F1_235();  l14F2_015();
    }
    private void findL2(){
        l25F1_234();  l25F2_014();
    }

    /**
     * Each solver needs three flagged inputs and an unset found entry, rearranges the proportion
     * for its target, then marks it given and found and records its code. A zero divisor gives
     * Infinity or NaN as a float result, not an exception.
     */
    private void v10F0_123(){
        if(givenFlags[1] == true && givenFlags[2] == true && givenFlags[3] == true && found[0] == false){
            v1 = v2 * m2 / m1;              givenFlags[0] = true;
            fundOp.add(1); found[0] = true;
        }
    }
    private void  v21F0_023(){
        if(givenFlags[0] == true && givenFlags[2] == true && givenFlags[3] == true && found[1] == false){
            v2 = v1 * m1/ m2;          givenFlags[1] = true;
            fundOp.add(2); found[1] = true;
        }
    }
    private void  m12F0_013(){
        if(givenFlags[0] == true && givenFlags[1] == true && givenFlags[3] == true && found[2] == false){
            m1 = v2 * m2 / v1;              givenFlags[2] = true;
            fundOp.add(3); found[2] = true;
        }
    }
    private void m23F0_012(){
        if(givenFlags[0] == true && givenFlags[1] == true && givenFlags[2] == true && found[3] == false){
            m2 = v1 * m1 / v2;              givenFlags[3] = true;
            fundOp.add(4); found[3] = true;
        }
    }
    private void  m12F1_345(){
        if(givenFlags[3] == true && givenFlags[4] == true && givenFlags[5] == true && found[2] == false){
            m1 = l2 * m2  / l1;              givenFlags[2] = true;
            fundOp.add(5); found[2] = true;
        }
    }
    private void  m23F1_245(){
        if(givenFlags[2] == true && givenFlags[4] == true && givenFlags[5] == true && found[3] == false){
            m2 = l1 * m1 / l2;              givenFlags[3] = true;
            fundOp.add(6); found[3] = true;
        }
    }
    private void  l14F1_235(){
        if(givenFlags[2] == true && givenFlags[3] == true && givenFlags[5] == true && found[4] == false){
            l1 =  l2 * m2 / m1;	            givenFlags[4] = true;
            fundOp.add(7); found[4] = true;
        }
    }
    private void  l25F1_234(){
        if(givenFlags[2] == true && givenFlags[3] == true && givenFlags[4]  == true && found[5] == false){
            l2 = l1 * m1 / m2;                givenFlags[5] = true;
            fundOp.add(8); found[5] = true;
        }
    }
    /**
     * Codes 9–12 relate speeds to wavelengths alone, v2/v1 = λ2/λ1, so no refractive index is
     * needed.
     */
    private void v10F2_145(){
        if(givenFlags[1] == true && givenFlags[4] == true && givenFlags[5] == true && found[0] == false){
            v1 =   v2 * l1  / l2 ;                   givenFlags[0] = true;
            fundOp.add(9); found[0] = true;
        }
    }
    private void  v21F2_045(){
        if(givenFlags[0] == true && givenFlags[4] == true && givenFlags[5] == true && found[1] == false){
            v2 =  v1 * l2 / l1;             givenFlags[1] = true;
            fundOp.add(10); found[1] = true;
        }
    }
    private void l14F2_015(){
        if(givenFlags[0] == true && givenFlags[1] == true && givenFlags[5] == true && found[4] == false){
            l1 = v1 * l2  / v2;               givenFlags[4] = true;
            fundOp.add(11); found[4] = true;
        }
    }
    private void l25F2_014(){
        if(givenFlags[0] == true && givenFlags[1] == true && givenFlags[4] ==true && found[5] == false){
            l2 = v2 * l1/ v1;              givenFlags[5] = true;
            fundOp.add(12); found[5] = true;
        }
    }
    //----------------------------------Description/Eqn Generator functions.------------------------------------
    public String[] setDescSol(float [] results){
        quantities = valueAdapter.valueGen(results);
        int i;
        for (i = 0;i<ioUnits.length;i++){
            // Only the six quantity entries get unit strings; the step-code entries after them
            // stay bare.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strV1 = quantities[0];
        strV2 = quantities[1];
        strM1 = quantities[2];
        strM2 = quantities[3];
        strL1 = quantities[4];
        strL2 = quantities[5];

        eqWithValues = new String[]{
                "$$\\frac{" + strM1 + "}{" + strM2 + "}=\\frac{" + strV2 + "}{v_1}$$",
                "$$\\frac{" + strM1 + "}{" + strM2 + "}=\\frac{v_2}{" + strV1 + "}$$",
                "$$\\frac{\\mu_1}{" + strM2 + "}=\\frac{" + strV2 + "}{" + strV1 + "}$$",
                "$$\\frac{" + strM1 + "}{\\mu_2}=\\frac{" + strV2 + "}{" + strV1 + "}$$",

                "$$\\frac{\\mu_1}{" + strM2 + "}=\\frac{" + strL2 + "}{" + strL1 + "}$$",
                "$$\\frac{" + strM1 + "}{\\mu_2}=\\frac{" + strL2 + "}{" + strL1 + "}$$",
                "$$\\frac{" + strM1 + "}{" + strM2 + "}=\\frac{" + strL2 + "}{\\lambda_1}$$",
                "$$\\frac{" + strM1 + "}{" + strM2 + "}=\\frac{\\lambda_2}{" + strL1 + "}$$",

                "$$\\frac{" + strV2 + "}{v_1}=\\frac{" + strL2 + "}{" + strL1 + "}$$",
                "$$\\frac{v_2}{" + strV1 + "}=\\frac{" + strL2 + "}{" + strL1 + "}$$",
                "$$\\frac{" + strV2 + "}{" + strV1 + "}=\\frac{" + strL2 + "}{\\lambda_1}$$",
                "$$\\frac{" + strV2 + "}{" + strV1 + "}=\\frac{\\lambda_2}{" + strL1 + "}$$"
        };

        //Extract number of steps.
        int numOfSteps=results.length-ioCount;
        // One entry per absent quantity, including trailing zero slots for quantities never
        // solved.
        int [] stepNum=new int[numOfSteps];


        for (i=ioCount;i<results.length;i++){
            // Codes were stored as floats; the cast recovers the small integers exactly.
            stepNum[i-ioCount]=(int)results[i];
        }

        for(i=0;i<numOfSteps;i++){
            // Labels appear only when there is more than one slot and the code is non-zero; the
            // number is the slot position, so codes {1,8} read Step 1 then Step 2.
            if(numOfSteps>1 && stepNum[i]>0){
                descFinal += "\\(Step\\, "+(i+1)+":\\)";
            }
            // Code n selects Eqn and code 0 matches no branch. Each Eq method runs once for the
            // explanation part [0] and again for the calculation part [1].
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
            }else if(stepNum[i]==7){
                descFinal+=Eq7()[0];
                solFinal+=Eq7()[1];
            }else if(stepNum[i]==8){
                descFinal+=Eq8()[0];
                solFinal+=Eq8()[1];
            }else if(stepNum[i]==9){
                descFinal+=Eq9()[0];
                solFinal+=Eq9()[1];
            }else if(stepNum[i]==10){
                descFinal+=Eq10()[0];
                solFinal+=Eq10()[1];
            }else if(stepNum[i]==11){
                descFinal+=Eq11()[0];
                solFinal+=Eq11()[1];
            }else if(stepNum[i]==12){
                descFinal+=Eq12()[0];
                solFinal+=Eq12()[1];
            }

        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
                            "$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Each equation has a corresponding function that generates the desc/solution for that equation.

    public String[] Eq1(){
        // knownIndices holds the same three indices as the guard of solver code 1, and target is the
        // index that solver writes (0, v1). The fifth argument picks equations[0], and eqNum picks
        // eqWithValues[0]. Eq2 to Eq12 follow this pattern with their own code.
        int [] knownIndices = new int[] {1,2,3};
        int target = 0;
        int eqNum = 0;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,0,eqNum,
                quantities,simpleSymbols,eqWithValues);

    }

    public String[] Eq2(){
        int [] knownIndices = new int[] {0,2,3};
        int target = 1;
        int eqNum = 1;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,0,eqNum,
                quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq3(){
        int [] knownIndices = new int[] {0,1,3};
        int target = 2;
        int eqNum = 2;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,0,eqNum,
                quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq4(){
        int [] knownIndices = new int[] {0,1,2};
        int target = 3;
        int eqNum = 3;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,0,eqNum,
                quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Codes 5–8 use equations[1], the index–wavelength form; their targets are μ1, μ2, λ1 and λ2
     * in turn.
     */
    public String[] Eq5(){
        int [] knownIndices = new int[] {3,4,5};
        int target = 2;
        int eqNum = 4;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,1,eqNum,
                quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq6(){
        int [] knownIndices = new int[] {2,4,5};
        int target = 3;
        int eqNum = 5;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,1,eqNum,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq7(){
        int [] knownIndices = new int[] {2,3,5};
        int target = 4;
        int eqNum = 6;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,1,eqNum,
                quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq8(){
        int [] knownIndices = new int[] {2,3,4};
        int target = 5;
        int eqNum = 7;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,1,eqNum,
                quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Codes 9–12 use equations[2]; knownIndices match the guards of v10F2_145, v21F2_045,
     * l14F2_015 and l25F2_014.
     */
    public String[] Eq9(){
        int [] knownIndices = new int[] {1,4,5};
        int target = 0;
        int eqNum = 8;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,2,eqNum,
                quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq10(){
        int [] knownIndices = new int[] {0,4,5};
        int target = 1;
        int eqNum = 9;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,2,eqNum,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq11(){
        int [] knownIndices = new int[] {0,1,5};
        int target = 4;
        int eqNum = 10;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,2,eqNum,
                quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq12(){
        int [] knownIndices = new int[] {0,1,4};
        int target = 5;
        int eqNum = 11;
        return  sGen.descGen(inlineSymbols,knownIndices,target,equations,2,eqNum,
                quantities,simpleSymbols,eqWithValues);
    }
}
