/*
 * Solves a two-liquid mixture problem over nine quantities, indexed 0 to 8 as ρ1, m1, V1, ρ2, m2,
 * V2, ρ12, mt, Vt, using the five relations in equations. calculate fills in unknowns by
 * repeatedly trying single-step derivations whose inputs are already known, and records a numeric
 * step code in fundOp for each success. setDescSol takes the array calculate returned, formats the
 * values with their units, and turns each step code into explanation and calculation text through
 * the Eq method of the same number. The Eq methods read quantities and eqWithValues, which only
 * setDescSol assigns, so they must run after setDescSol has set them.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q263DensMixture {
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc ="-If the two liquids do not mix completely, Density of mix. " +
            "represents average density.";
    /**
     * Holds step codes 1 to 15, one per successful derivation, in the order they were found; it is
     * created once per instance, and calculate only appends to it and never clears it.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * givenFlags marks a quantity as known, whether it was supplied or derived; found marks
     * quantities derived in the current calculate call, so each is derived at most once.
     */
    boolean[] givenFlags, found;
    public int ioCount = 9;

    /**
     * The symbol, name and unit arrays are parallel: position k in each of them describes quantity
     * k.
     */
    public String[] inlineSymbols = {"\\(\\rho_1\\)","\\(m_1\\)","\\(V_1\\)"
            ,"\\(\\rho_2\\)","\\(m_2\\)","\\(V_2\\)","\\(\\rho_{12}\\)","\\(m_t\\)","\\(V_t\\)"
            };
    public String[] simpleSymbols = {"\\rho_1","m_1","V_1","\\rho_2","m_2","V_2","\\rho_{12}","m_t","V_t"
    };
    public String[] equations = {
            "$$\\rho_1=\\frac{m_1}{V_1}$$",
            "$$\\rho_2=\\frac{m_2}{V_2}$$",
            "$$\\rho_{12}=\\frac{m_t}{V_t}$$",
            "$$m_t=m_1+m_2$$",
            "$$V_t=V_1+V_2$$"
    };
    public String[] ioNames = {"Density 1","Mass 1","Volume 1"
            ,"Density 2","Mass 2","Volume 2","Density of mix."
            ," Total Mass","Total Volume"
            };
    /**
     * Holds the resource ids of the unit lists; setDescSol appends the unit string of each one to
     * the matching formatted value.
     */
    public int[] ioUnits = {R.array.units_array_massDensity,R.array.units_array_mass,R.array.units_array_volume,
            R.array.units_array_massDensity,R.array.units_array_mass,R.array.units_array_volume,R.array.units_array_massDensity,R.array.units_array_mass,R.array.units_array_volume
            };
    String solFinal="",descFinal="";
    /**
     * Working values of the nine quantities; calculate loads them from the input, and the
     * derivation methods overwrite the unknown ones.
     */
    float r1,m1,v1,r2,m2,v2,r12,mt,vt;

    StringGenerator sGen = new StringGenerator();
    String[] quantities,eqWithValues;
    String strR1,strM1,strV1,strR2,strM2,strV2,strR12,strMt,strVt;

    /**
     * Returns the nine values followed by one step-code slot per free quantity. A free quantity
     * that cannot be derived keeps the value it had in inputValues. Its step slot stays 0, and setDescSol
     * ignores it.
     */
    public float []calculate(float[] inputValues, boolean[] inputFlags, boolean[] outputFlags){
        found = new boolean[ioCount];
        // Cloning the flags and values keeps the derivations from changing the caller's arrays.
        givenFlags = inputFlags.clone();
        float[] inputD = inputValues.clone();
        r1=inputD[0];m1=inputD[1];v1=inputD[2];r2=inputD[3];m2=inputD[4];v2=inputD[5];
        r12=inputD[6];mt=inputD[7];vt=inputD[8];

        // These are the indices the caller did not supply; their count sets both the number of
        // passes and the number of step-code slots.
        ArrayList<Integer> freeIO = new ArrayList<>();

        for(int v=0;v<ioCount;v++){
            if (!givenFlags[v]){
                freeIO.add(v);
            }
        }
        float[] result = new float[ioCount+freeIO.size()];
        // Each pass that makes progress derives at least one new quantity, so n unknowns need at
        // most n passes. Example: given ρ1, V1, ρ2 and V2, pass 1 gives m1 (code 2), m2 (5), mt
        // (12) and Vt (15). ρ12 needs mt and Vt, so it only comes in pass 2 (code 7). fundOp ends
        // as 2, 5, 12, 15, 7, and result has length 14.
        for(int o=0;o<freeIO.size();o++){     //Outer loop 1st value
            for(int i=0;i<freeIO.size();i++) {    //Inner loop going on repeat
                int fV = freeIO.get(i);
                // result[fV] is written after every attempt; if no derivation applies, it receives
                // the current working value, which is the caller's input for that index. Slots of
                // supplied quantities are never written here and stay 0.
                if (fV == 0 && !found[fV]) {
                    find0();
                    result[fV]=r1;
                }
                if (fV == 1 && !found[fV]) {
                    find1();
                    result[fV]=m1;
                }
                if (fV == 2 && !found[fV]) {
                    find2();
                    result[fV]=v1;
                }
                if (fV == 3 && !found[fV]) {
                    find3();
                    result[fV]=r2;
                }
                if (fV == 4 && !found[fV]) {
                    find4();
                    result[fV]=m2;
                }
                if (fV == 5 && !found[fV]) {
                    find5();
                    result[fV]=v2;
                }
                if (fV == 6 && !found[fV]) {
                    find6();
                    result[fV]=r12;
                }
                if (fV == 7 && !found[fV]) {
                    find7();
                    result[fV]=mt;
                }
                if (fV == 8 && !found[fV]) {
                    find8();
                    result[fV]=vt;
                }
            }
        }
        // Step codes follow the nine values in the order they were found; if fewer were found than
        // there are unknowns, the remaining slots stay 0.
        for(int f=0;f<fundOp.size();f++){
            result[ioCount+f]=fundOp.get(f);
        }
        return result;
    }
    private void find0(){  //R1
        r10();
    }
    /**
     * Each find method tries the derivations for its quantity in a fixed order, and the found
     * guard inside each derivation lets only the first applicable one run.
     */
    private void find1(){  //M1
        m10(); m13();
    }
    private void find2(){  //V1
        v10(); v14();
    }
    private void find3(){  //R2
        r21();
    }
    private void find4(){  //M2
        m21(); m23();
    }
    private void find5(){  //V2
        v21(); v24();
    }
    private void find6(){  //R12
        r122();
    }
    private void find7(){  //Mt
        mt2(); mt3();
    }
    private void find8(){  //Vt
        vt2(); vt4();
    }

    /**
     * Every derivation has the same shape: if all its inputs are known and the target is not yet
     * found, it computes the target, marks it known so later derivations can use it, and appends
     * its step code. Codes 1 to 9 come from the three density relations, and codes 10 to 15 from
     * the mass and volume sums.
     */
    private void r10(){  //Density
        if (givenFlags[1] && givenFlags[2] && !found[0]){
            // A zero v1 gives a float Infinity or NaN rather than an exception; the other
            // divisions behave the same way.
            r1 = m1/v1;
            givenFlags[0]= true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void m10(){ //M
        if (givenFlags[0] && givenFlags[2] && !found[1]){
            m1 = v1 * r1;
            givenFlags[1]= true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void v10(){ //V
        if (givenFlags[0] && givenFlags[1] && !found[2]){
            v1 = m1 / r1;
            givenFlags[2]= true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void r21(){  //Density
        if (givenFlags[4] && givenFlags[5] && !found[3]){
            r2 = m2/v2;
            givenFlags[3]= true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    private void m21(){ //M
        if (givenFlags[3] && givenFlags[5] && !found[4]){
            m2 = v2 * r2;
            givenFlags[4]= true;
            fundOp.add(5);
            found[4]=true;
        }
    }

    private void v21(){ //V
        if (givenFlags[3] && givenFlags[4] && !found[5]){
            v2 = m2 / r2;
            givenFlags[5]= true;
            fundOp.add(6);
            found[5]=true;
        }
    }

    private void r122(){  //Density total
        if (givenFlags[7] && givenFlags[8] && !found[6]){
            r12 = mt/vt;
            givenFlags[6]= true;
            fundOp.add(7);
            found[6]=true;
        }
    }

    private void mt2(){ //M total
        if (givenFlags[6] && givenFlags[8] && !found[7]){
            mt = r12 * vt;
            givenFlags[7]= true;
            fundOp.add(8);
            found[7]=true;
        }
    }

    private void vt2(){ //V total
        if (givenFlags[6] && givenFlags[7] && !found[8]){
            vt = mt / r12;
            givenFlags[8]= true;
            fundOp.add(9);
            found[8]=true;
        }
    }

    private void m13(){
        if (givenFlags[4] && givenFlags[7] && !found[1]){
            // Subtracts from the total: with mt 5 and m2 2, m1 becomes 3.
            m1 = mt - m2;
            givenFlags[1]= true;
            fundOp.add(10);
            found[1]=true;
        }
    }

    private void m23(){
        if (givenFlags[1] && givenFlags[7] && !found[4]){
            m2 = mt - m1;
            givenFlags[4]= true;
            fundOp.add(11);
            found[4]=true;
        }
    }

    private void mt3(){
        if (givenFlags[1] && givenFlags[4] && !found[7]){
            mt = m1 + m2;
            givenFlags[7]= true;
            fundOp.add(12);
            found[7]=true;
        }
    }

    private void v14(){
        if (givenFlags[5] && givenFlags[8] && !found[2]){
            v1 = vt - v2;
            givenFlags[2]= true;
            fundOp.add(13);
            found[2]=true;
        }
    }

    private void v24(){
        if (givenFlags[2] && givenFlags[8] && !found[5]){
            v2 = vt - v1;
            givenFlags[5]= true;
            fundOp.add(14);
            found[5]=true;
        }
    }

    private void vt4(){
        if (givenFlags[2] && givenFlags[5] && !found[8]){
            vt = v1 + v2;
            givenFlags[8]= true;
            fundOp.add(15);
            found[8]=true;
        }
    }

    //descSol:

    public String[] setDescSol(float[] infoArr){
        // Formats infoArr through ValueAdapter, then appends unit text to each of the nine
        // quantity entries.
        quantities=valueAdapter.valueGen(infoArr);

        for(int i=0;i<ioUnits.length;i++){
            quantities[i]+=uCon.getUnitString(ioUnits[i]);
        }
        strR1=quantities[0];strM1=quantities[1];strV1=quantities[2];strR2=quantities[3];strM2=quantities[4];strV2=quantities[5];
        strR12=quantities[6];strMt=quantities[7];strVt=quantities[8];

        // Row k−1 serves step code k. It shows the relation with every known value filled in and
        // only the solved quantity left as a symbol; for example, row 9 (code 10) shows the mt
        // value on the left and m1 plus the m2 value on the right.
        eqWithValues=new String[]{
                "$$\\rho_1=\\frac{"+strM1+"}{"+strV1+"}$$",
                "$$"+strR1+"=\\frac{m_1}{"+strV1+"}$$",
                "$$"+strR1+"=\\frac{"+strM1+"}{V_1}$$",
                "$$\\rho_2=\\frac{"+strM2+"}{"+strV2+"}$$",
                "$$"+strR2+"=\\frac{m_2}{"+strV2+"}$$",
                "$$"+strR2+"=\\frac{"+strM2+"}{V_2}$$",
                "$$\\rho_{12}=\\frac{"+strMt+"}{"+strVt+"}$$",
                "$$"+strR12+"=\\frac{m_t}{"+strVt+"}$$",
                "$$"+strR12+"=\\frac{"+strMt+"}{V_t}$$",
                "$$"+strMt+"=m_1+"+strM2+"$$",
                "$$"+strMt+"="+strM1+"+m_2$$",
                "$$m_t="+strM1+"+"+strM2+"$$",
                "$$"+strVt+"=V_1+"+strV2+"$$",
                "$$"+strVt+"="+strV1+"+V_2$$",
                "$$V_t="+strV1+"+"+strV2+"$$"
        };

        // The tail of infoArr after the nine values holds the step codes written by calculate,
        // cast back from float to int.
        int j = infoArr.length-ioCount,it=0;

        int[]extrSteps=new int[j];

        for(int i=ioCount;i<infoArr.length;i++){
            extrSteps[it]=(int)infoArr[i];
            it++;
        }

        for(int m=0;m<extrSteps.length;m++){

            // A step label, numbered by slot position, appears only when there is more than one
            // slot; zero codes, for slots where nothing was derived, add no text at all.
            if (extrSteps.length>1&&extrSteps[m] >0) {
                descFinal += "\\(Step\\, "+(m + 1)+":\\)";
            }

            // Element 0 of each Eq result goes to the explanation and element 1 to the
            // calculation.
            if(extrSteps[m]==1){
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }
            else if (extrSteps[m]==2){
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }
            else if(extrSteps[m]==3){
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }
            else if(extrSteps[m]==4){
                descFinal+=Eq4()[0];
                solFinal+=Eq4()[1];
            }
            else if(extrSteps[m]==5){
                descFinal+=Eq5()[0];
                solFinal+=Eq5()[1];
            }
            else if(extrSteps[m]==6){
                descFinal+=Eq6()[0];
                solFinal+=Eq6()[1];
            }
            else if(extrSteps[m]==7){
                descFinal+=Eq7()[0];
                solFinal+=Eq7()[1];
            }
            else if (extrSteps[m]==8){
                descFinal+=Eq8()[0];
                solFinal+=Eq8()[1];
            }
            else if(extrSteps[m]==9){
                descFinal+=Eq9()[0];
                solFinal+=Eq9()[1];
            }
            else if(extrSteps[m]==10){
                descFinal+=Eq10()[0];
                solFinal+=Eq10()[1];
            }
            else if(extrSteps[m]==11){
                descFinal+=Eq11()[0];
                solFinal+=Eq11()[1];
            }
            else if(extrSteps[m]==12){
                descFinal+=Eq12()[0];
                solFinal+=Eq12()[1];
            }
            else if(extrSteps[m]==13){
                descFinal+=Eq13()[0];
                solFinal+=Eq13()[1];
            }
            else if(extrSteps[m]==14){
                descFinal+=Eq14()[0];
                solFinal+=Eq14()[1];
            }
            else if(extrSteps[m]==15){
                descFinal+=Eq15()[0];
                solFinal+=Eq15()[1];
            }
        }

        // descFinal and solFinal are instance fields that each call appends to, so the returned
        // text includes text from earlier calls on this instance.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Each Eq method passes descGen the input indices, the solved index, the index into equations
     * and the row of eqWithValues for its step; Eq1 uses m1 and V1 to solve ρ1 with equation 0 and
     * row 0, matching r10.
     */
    public String[] Eq1(){ //Density
        return sGen.descGen(inlineSymbols,new int[]{1,2},0, equations,0,0,
                quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2(){ //M
        return sGen.descGen(inlineSymbols,new int[]{0,2},1, equations,0,1,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3(){ //V
        return sGen.descGen(inlineSymbols,new int[]{0,1},2, equations,0,2,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4(){ //Density 2
        return sGen.descGen(inlineSymbols,new int[]{4,5},3, equations,1,3,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq5(){ //M
        return sGen.descGen(inlineSymbols,new int[]{3,5},4, equations,1,4,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq6(){ //V
        return sGen.descGen(inlineSymbols,new int[]{3,4},5, equations,1,5,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq7(){ //Density
        return sGen.descGen(inlineSymbols,new int[]{7,8},6, equations,2,6,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8(){ //M
        return sGen.descGen(inlineSymbols,new int[]{6,8},7, equations,2,7,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq9(){ //V
        return sGen.descGen(inlineSymbols,new int[]{6,7},8, equations,2,8,
                quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Eq10 to Eq15 use the sum relations, equations 3 and 4, with rows 9 to 14, matching m13, m23,
     * mt3, v14, v24 and vt4 in that order.
     */
    private String[] Eq10(){ //M1
        return sGen.descGen(inlineSymbols,new int[]{4,7},1, equations,3,9,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq11(){ //M2
        return sGen.descGen(inlineSymbols,new int[]{1,7},4, equations,3,10,
                quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq12(){ //Mt
        return sGen.descGen(inlineSymbols,new int[]{1,4},7, equations,3,11,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq13(){ //V1
        return sGen.descGen(inlineSymbols,new int[]{5,8},2, equations,4,12,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq14(){ //V2
        return sGen.descGen(inlineSymbols,new int[]{2,8},5, equations,4,13,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq15(){ //Vt
        return sGen.descGen(inlineSymbols,new int[]{2,5},8, equations,4,14,
                quantities,simpleSymbols,eqWithValues);
    }

}
