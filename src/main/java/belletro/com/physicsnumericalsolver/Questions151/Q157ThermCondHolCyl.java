/*
 * Solves the radial heat-conduction relation R_th = ln(r2/r1)/(2πk) for whichever one of its four
 * quantities the caller leaves unchecked, then builds LaTeX explanation and calculation text for
 * the step taken. calculate copies the inputs and flags, runs the matching compute method and
 * returns the solved values followed by step codes. setDescSol later takes that same array,
 * formats each value with its unit and turns each step code into text through Eq1 to Eq4 and the
 * shared StringGenerator. Index 0 to 3 means R_th, r1, r2, k in every array here, and setDescSol
 * relies on the layout that calculate writes.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Calculate Thermal Resistance, inner/outer radius, thermal conductivity of a cylinder.
 */
public class Q157ThermCondHolCyl {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    boolean found[]; //to check if value is found
    public String mainDesc = "-Heat flows in the radial direction (outwards or inwards).";

    /**
     * Known-flags per index, copied from the caller so that marking a solved quantity true leaves
     * the caller's array untouched.
     */
    boolean[] cbIn;
    //input values
    float rt,r1, r2, K;
    //store all the calculated intermediate steps.
    ArrayList<Integer> fundOp = new ArrayList<>();

    //all the inputs and outputs
    public int ioCount = 4; //will be dependent on number of variables
    /**
     * These parallel arrays are indexed 0 = R_th, 1 = r1, 2 = r2, 3 = k, the same order as
     * inputArr, cbInArr and the returned array.
     */
    public String inlineSymbols[] = {"\\(R_{th}\\)","\\(r_1\\)","\\(r_2\\)","\\(k\\)"};
    public String simpleSymbols[] = {"R_{th}","r_1","r_2","k"};
    public String [] equations = {"$$R_{th}= \\frac{1}{2\\pi k}ln(r_2/r_1)$$"};
    public String ioNames []= {"Thermal Resistance","Inner Radius (r1)","Outer Radius (r2)","Thermal Conductivity (k)"};
    public int []ioUnits = {R.array.units_array_thermalResis, R.array.units_array_length,R.array.units_array_length, R.array.units_array_thermalCond};

    String []quantities;
    String strRt, strR1, strR2, strK;
    String[] eqWithValues;

    /**
     * Returns four value slots followed by one step code per unchecked quantity; slots of given
     * quantities are never written and stay 0.
     */
    public float[] calculate(float[] inputArr, boolean[] cbInArr, boolean[] outputFlags){
        found = new boolean[ioCount];
        cbIn = cbInArr.clone();
        float[] ft_vals = inputArr.clone();
        rt = ft_vals[0];
        r1 = ft_vals[1];
        r2 = ft_vals[2];
        K = ft_vals[3];

        ArrayList<Integer> reqPar = new ArrayList<>();
        for(int i = 0 ; i < ioCount ; i++ ){
            if(!cbIn[i]) reqPar.add(i);
        }
        // Sized for four values plus one code per unknown, so a single unknown gives 5 entries.
        float[] ft_arr_return = new float[ioCount + reqPar.size()];

        // The outer pass repeats the inner scan once per unknown so that a quantity whose inputs
        // were filled by an earlier solve can be tried again; with one equation only one unknown
        // can be solved, and if two or more are unchecked no compute condition holds, so those
        // slots and the code slots stay 0.
        for(int i1 = 0; i1 < reqPar.size(); i1++){
            for (int i=0; i < reqPar.size(); i++){
                int curVal = reqPar.get(i);
                if ( curVal == 0 && !found[curVal]){
                    findRt();
                    ft_arr_return[curVal] = rt;
                }
                if( curVal == 1 && !found[curVal]){
                    findR1();
                    ft_arr_return[curVal] = r1;
                }
                if( curVal == 2 && !found[curVal]){
                    findR2();
                    ft_arr_return[curVal] = r2;
                }
                if( curVal == 3 && !found[curVal]){
                    findK();
                    ft_arr_return[curVal] = K;
                }
            }
        }
        // Codes are stored as floats after the value slots; setDescSol casts them back to int.
        for(int i = 0 ; i < fundOp.size() ; i++){
            ft_arr_return[ioCount + i]=(float)fundOp.get(i);
        }
        return ft_arr_return;
    }

    private void findRt(){
        computeRt();
    }
    private void findR1(){
        computeR1();
    }
    private void findR2(){
        computeR2();
    }
    private void findK(){
        computeK();
    }

    //findRt
    private void computeRt(){
        // Runs only when r1, r2 and k are all known; found stops a second step code from being
        // added.
        if(cbIn[1] && cbIn[ 2] && cbIn[3])
            if(!found[0]) {
                // 6.28 is used for the 2π of the equation. Example: r1 = 0.01, r2 = 0.02, k = 0.5
                // gives ln 2 / 3.14 ≈ 0.2207.
                rt = (float) (Math.log(r2/r1)/(K*6.28));
                //make corresponding cbIn true and add operationType in list
                cbIn[0] = true;
                // Code 1 later selects Eq1 in setDescSol; codes 2 to 4 below map the same way to
                // Eq2 to Eq4.
                fundOp.add(1);
                found[0] = true;
            }
    }
    //findr1
    private void computeR1(){
        if(cbIn[0] && cbIn[ 2] && cbIn[3])
            if(!found[1]) {
                // Inverts the relation: ln(r2/r1) = 2πk·R_th, so r1 = r2 / e^(2πk·R_th); with the
                // example above, 0.02 / e^(3.14 × 0.2207) ≈ 0.01.
                r1 = (float) (r2/Math.exp(K*6.28*rt));
                //make corresponding cbIn true and add operationType in list
                cbIn[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
    }
    //findr2
    private void computeR2(){
        if(cbIn[0] && cbIn[ 1] && cbIn[3])
            if(!found[2]) {
                r2 = (float) (r1*Math.exp(K*6.28*rt));
                //make corresponding cbIn true and add operationType in list
                cbIn[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
    }
    //findK
    private void computeK(){
        if(cbIn[0] && cbIn[1] && cbIn[2] )
            if(!found[3]) {
                // Same logarithm as R_th, but divided by 2π·R_th instead of 2πk.
                K = (float) (Math.log(r2/r1)/(rt*6.28));
                //make corresponding cbIn true and add operationType in list
                cbIn[3] = true;
                fundOp.add(4);
                found[3] = true;
            }
    }

    String descFinal="", solFinal="";

    /**
     * Expects the array returned by calculate; everything past index 3 is read as step codes.
     */
    public String[] setDescSol(float[] results){
        quantities = valueAdapter.valueGen(results);
        //units should be added to the quantities.
        for(int i = 0; i < ioUnits.length; i++){
            // Appends the unit string of each quantity's unit list so the substituted equations
            // show units.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strRt = quantities[0]; strR1 = quantities[1]; strR2 = quantities[2]; strK = quantities[3];

        // Entry 0 substitutes every input for finding R_th; entries 1, 2 and 3 keep r1, r2 or k as
        // a symbol, the one being solved.
        eqWithValues = new String[]{"$$R_{th}= \\frac{1}{2\\pi ("+strK+")}" +
                "ln("+strR2+"/"+strR1+")$$",
                "$$"+strRt+"= \\frac{1}{2\\pi ("+strK+")}ln("+strR2+"/r_1)$$",
                "$$"+strRt+"= \\frac{1}{2\\pi ("+strK+")}ln(r_2/"+strR1+")$$",
                "$$"+strRt+"= \\frac{1}{2\\pi k}ln("+strR2+"/"+strR1+")$$"};
        int countFund = results.length - ioCount;
        int [] ft_funOp = new int[countFund];

        for(int i = ioCount; i < results.length; i++){
            ft_funOp[i- ioCount] = (int)results[i];
        }
        for (int i = 0; i < countFund; i++){
            // A step label is added only when more than one code slot exists, and zero codes from
            // unsolved slots are skipped both here and in the chain below.
            if(countFund> 1 && ft_funOp[i]>0)
                descFinal +="\\(Step\\, "+ (i+1)+":\\)";
            if(ft_funOp[i] == 1){ descFinal += Eq1()[0]; solFinal += Eq1()[1];}
            else if(ft_funOp[i] == 2){descFinal += Eq2()[0]; solFinal += Eq2()[1];}
            else if(ft_funOp[i]==3){descFinal += Eq3()[0]; solFinal += Eq3()[1];}
            else if (ft_funOp[i] == 4){ descFinal += Eq4()[0]; solFinal += Eq4()[1];}
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * fundOpItem lists the indices of the given quantities, idRes the solved one, and the seventh
     * argument picks the matching eqWithValues entry; Eq2 to Eq4 follow the same pattern for r1,
     * r2 and k.
     */
    public String[] Eq1(){
        int [] fundOpItem = {1,2,3};
        int idRes = 0; int idEq = 0;
        return sGen.descGen(inlineSymbols,fundOpItem,idRes,equations,0,idEq,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2(){
        int [] fundOpItem = {0,2,3};
        int idRes = 1; int idEq = 0;
        return sGen.descGen(inlineSymbols,fundOpItem,idRes,equations,0,idEq+1,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3(){
        int [] fundOpItem = {0,1,3};
        int idRes = 2; int idEq = 0;
        return sGen.descGen(inlineSymbols,fundOpItem,idRes,equations,0,idEq+2,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4(){
        int [] fundOpItem = {0,1,2};
        int idRes = 3; int idEq = 0;
        return sGen.descGen(inlineSymbols,fundOpItem,idRes,equations,0,idEq+3,quantities,simpleSymbols,eqWithValues);
    }
}
