/*
 * Solves a molar heat capacity problem over nine quantities (γ, f, Cv, Cp, C, x, ΔQ, n, ΔT), all
 * indexed 0 to 8 in that order across every array here. calculate fills in the unknowns by
 * repeatedly trying the relations whose inputs are known, and records each relation it applies as
 * an operation code from 1 to 13 in fundOp. Those codes are appended after the nine values in the
 * returned array. setDescSol takes that array back, formats the values with units, and turns each
 * code into an explanation line and a calculation line through the matching EqN method. calculate
 * must therefore run first, and the working fields, fundOp, descFinal and solFinal are instance
 * state shared by both methods.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q144MolHeatCapac {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Gamma refers to Adiabatic constant. It is 1.667 for monoatomic and 1.4 for diatomic gas.\n-If a process follows an equation shown above, enter the value of x below.\n-Cv refers to molar specific heat at constant volume.\n-Cp refers to molar specific heat at constant pressure.";
    /**
     * Operation codes in the order the relations were applied; code k is rendered by Eqk in
     * setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Working values for indices 0 to 8, plus r, the gas constant set in calculate.
     */
    float g,f,cv,cp,c,x,q,n,t,r;
    public int ioCount=9;
    public String[] inlineSymbols = new String[]{
            "\\(\\gamma\\)","\\(f\\)","\\(C_v\\)","\\(C_p\\)","\\(C\\)","\\(x\\)","\\(\\Delta Q\\)","\\(n\\)","\\(\\Delta T\\)"
    };
    public String[] simpleSymbols = new String[]{
            "\\gamma","f","C_v","C_p","C","x","\\Delta Q","n","\\Delta T"
    };
    public String[] equations = new String[]{
            "$$\\gamma= 1+\\frac{2}{f}$$",   //0
            "$$C_v=\\frac{R}{\\gamma-1}$$",  //1
            "$$C_p=C_v+R$$",                 //2
            "$$C=\\frac{R}{\\gamma -1}+\\frac{R}{1-x}$$",  //3
            "$$\\Delta Q=nC\\Delta T$$",            //4
    };
    public String[] ioNames = new String[]{
            "Gamma","Deg. of freedom (f)","Cv","Cp","Mol. Sp. Heat","x",
            "Heat","Moles (n)","Temp. Change",

    };
    /**
     * Unit resource arrays per quantity; setDescSol appends the unit string for each one to the
     * formatted value.
     */
    public int[] ioUnits = new int[]{
            R.array.units_array_noUnits,
            R.array.units_array_noUnits,
            R.array.units_array_molarHeatCapac,
            R.array.units_array_molarHeatCapac,
            R.array.units_array_molarHeatCapac,
            R.array.units_array_noUnits,
            R.array.units_array_energy,
            R.array.units_array_moles,
            R.array.units_array_tempDiff,

    };
    /**
     * Marks each quantity solved during the current calculate call, so every relation for it runs
     * at most once.
     */
    boolean[] found;

    /**
     * Copy of the caller's flags, switched to true as values are derived, so later relations can
     * use derived values as inputs.
     */
    boolean[] givenFlags;
    /**
     * Expects both input arrays to hold at least ioCount (9) entries. The result holds the nine
     * values, with given and unsolved slots left at 0, followed by the operation codes.
     */
    public float[] calculate(float[] calcParams, boolean[] paramsBool, boolean[] outputFlags){
        found = new boolean[ioCount] ;
        givenFlags= paramsBool.clone();
        // The clone keeps the caller's arrays unchanged, since givenFlags is written while
        // solving.
        float[] p = calcParams.clone();
        g=p[0];
        f=p[1];
        cv=p[2];
        cp=p[3];
        c=p[4];
        x=p[5];
        q=p[6];
        n=p[7];
        t=p[8];

        // universal gas constant in J/(mol K)
        r=8.314F;
        // Indices of the quantities the caller did not supply, in ascending order.
        ArrayList<Integer> toOperate = new ArrayList<>();
        for(int i=0;i<ioCount;i++){
            if(!givenFlags[i])
                toOperate.add(i);
        }
        // Solve every unknown, repeating so that values found later can feed the earlier ones
        float[] o = new float[ioCount+toOperate.size()];
        int opSize= toOperate.size();
        // Each pass solves at least one more unknown whenever progress is possible, so opSize
        // passes suffice. Example: with only Cp = 29.1 given, pass 1 skips γ (no f, Cv or C) but
        // finds Cv = 29.1 − 8.314 = 20.786, and pass 2 then gets γ = 8.314/20.786 + 1 ≈ 1.4.
        for(int i=0;i<opSize;i++) {
            for (int fl=0;fl<opSize;fl++){
                int unknownIndex = toOperate.get(fl);
                if (unknownIndex == 0 && !found[unknownIndex]) {findG(); o[unknownIndex] = g; }
                if (unknownIndex == 1 && !found[unknownIndex]) {findF(); o[unknownIndex] = f; }
                if (unknownIndex == 2 && !found[unknownIndex]) {findCv(); o[unknownIndex] = cv; }
                if (unknownIndex == 3 && !found[unknownIndex]) {findCp(); o[unknownIndex] = cp; }
                if (unknownIndex == 4 && !found[unknownIndex]) {findC(); o[unknownIndex] = c; }
                if (unknownIndex == 5 && !found[unknownIndex]) {findX(); o[unknownIndex] = x; }
                if (unknownIndex == 6 && !found[unknownIndex]) {findQ(); o[unknownIndex] = q; }
                if (unknownIndex == 7 && !found[unknownIndex]) {findN(); o[unknownIndex] = n; }
                if (unknownIndex == 8 && !found[unknownIndex]) {findT(); o[unknownIndex] = t; }

            }
        }
        // Codes are stored as floats after the nine values; setDescSol casts them back to int.
        for(int i=0;i<fundOp.size();i++){
            o[ioCount+i]=fundOp.get(i);
        }
        return o;
    }

    /**
     * The relations are tried in this order, and the first whose inputs are known wins, because
     * each one sets found[0].
     */
    private void findG(){
        findGammaFromFreedom();
        findGammaFromCv();
        findGammaFromMolarHeat();
    }
    private void findF(){
        findFreedomFromGamma();
    }
    private void findCv(){
        findCvFromGamma();
        findCvFromCp();
    }
    private void findCp(){
        findCpFromCv();
    }
    private void findC(){
        findMolarHeatFromGamma();
        findMolarHeatFromHeat();
    }
    private void findX(){
        findXFromGammaAndMolarHeat();
    }
    private void findQ(){
        findHeatFromMolarHeat();
    }
    private void findN(){ findMolesFromHeat(); }
    private void findT(){ findTempChangeFromHeat(); }















    /**
     * γ = 1 + 2/f, code 1. For example, f = 5 gives 1.4; f = 0 yields float infinity rather than
     * an exception.
     */
    private void findGammaFromFreedom(){
        if(givenFlags[1]&&!found[0]) {
            g= (2 / f) + 1;
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    /**
     * Inverse of the above, code 2: γ = 1.4 gives f = 2/0.4 = 5.
     */
    private void findFreedomFromGamma(){
        if(givenFlags[0]&&!found[1]) {
            f= 2/(g-1);
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }
    /**
     * From Cv = R/(γ−1), code 3: Cv = 20.786 gives γ = 0.4 + 1 = 1.4.
     */
    private void findGammaFromCv(){
        if(givenFlags[2]&&!found[0]) {
            g=(r/cv) + 1;
            givenFlags[0]=true;
            fundOp.add(3);
            found[0]=true;
        }
    }
    /**
     * Code 4: γ = 1.4 gives Cv = 8.314/0.4 ≈ 20.79.
     */
    private void findCvFromGamma(){
        if(givenFlags[0]&&!found[2]) {
            cv=r/(g-1);
            givenFlags[2]=true;
            fundOp.add(4);
            found[2]=true;
        }
    }
    /**
     * Mayer's relation rearranged, code 5.
     */
    private void findCvFromCp(){
        if(givenFlags[3]&&!found[2]) {
            cv=cp-r;
            givenFlags[2]=true;
            fundOp.add(5);
            found[2]=true;
        }
    }
    private void findCpFromCv(){
        if(givenFlags[2]&&!found[3]) {
            cp=cv+r;
            givenFlags[3]=true;
            fundOp.add(6);
            found[3]=true;
        }
    }
    /**
     * Inverts C = R/(γ−1) + R/(1−x) for γ, code 7. Example: x = 0 and C = 29.1 give 29.1 − 8.314 =
     * 20.786, so γ ≈ 1.4. With x = 1, the term R/(1−x) divides by zero.
     */
    private void findGammaFromMolarHeat(){
        if(givenFlags[4]&&givenFlags[5]&&!found[0]) {

            g= (r/(c-(r/(1-x)))) + 1;
            givenFlags[0]=true;
            fundOp.add(7);
            found[0]=true;
        }
    }
    /**
     * Needs both γ and x known, code 8: γ = 1.4 and x = 0 give 20.785 + 8.314 ≈ 29.1.
     */
    private void findMolarHeatFromGamma(){
        if(givenFlags[0]&&givenFlags[5]&&!found[4]) {
            c= (r/(g-1))+( r/(1-x));
            givenFlags[4]=true;
            fundOp.add(8);
            found[4]=true;
        }
    }
    /**
     * Solves the same relation for x, code 9: 1 − x = R/(C − R/(γ−1)), so x = 1 + R/(R/(γ−1) − C).
     */
    private void findXFromGammaAndMolarHeat(){
        if(givenFlags[0]&&givenFlags[4]&&!found[5]) {
            x= 1+ (r/((r/(g-1)) -c ));
            givenFlags[5]=true;
            fundOp.add(9);
            found[5]=true;
        }
    }
    /**
     * From ΔQ = nCΔT, code 10: Q = 300, n = 2 and ΔT = 5 give C = 30.
     */
    private void findMolarHeatFromHeat(){
        if(givenFlags[6]&&givenFlags[7]&&givenFlags[8]&&!found[4]) {
            c= q/(n*t);
            givenFlags[4]=true;
            fundOp.add(10);
            found[4]=true;
        }
    }
    /**
     * Code 11, the product of the three known quantities.
     */
    private void findHeatFromMolarHeat(){
        if(givenFlags[4]&&givenFlags[7]&&givenFlags[8]&&!found[6]) {
            q= c*t*n;
            givenFlags[6]=true;
            fundOp.add(11);
            found[6]=true;
        }
    }
    /**
     * Code 12; a zero C or ΔT makes the float division infinite or NaN.
     */
    private void findMolesFromHeat(){
        if(givenFlags[4]&&givenFlags[6]&&givenFlags[8]&&!found[7]) {
            n= q/(c*t);
            givenFlags[7]=true;
            fundOp.add(12);
            found[7]=true;
        }
    }
    /**
     * Code 13, the same relation solved for ΔT.
     */
    private void findTempChangeFromHeat(){
        if(givenFlags[4]&&givenFlags[6]&&givenFlags[7]&&!found[8]) {
            t= q/(c*n);
            givenFlags[8]=true;
            fundOp.add(13);
            found[8]=true;
        }
    }























    /**
     * Accumulate across all steps of setDescSol, with explanation text in descFinal and
     * calculation text in solFinal.
     */
    String solFinal="", descFinal="";
    /**
     * Expects the array returned by calculate: nine values, then the operation codes.
     */
    public String[] setDescSol(float[] results) {
        quantities = valueAdapter.valueGen(results);
        for(int i=0;i<ioUnits.length;i++) {quantities[i] += uCon.getUnitString(ioUnits[i]);}
        // Formatted value-with-unit strings, spliced into the substituted equations below.
        strG=quantities[0]; strF=quantities[1]; strCv=quantities[2]; strCp=quantities[3]; strC=quantities[4]; strX=quantities[5]; strQ=quantities[6]; strN=quantities[7];  strT=quantities[8];
        // Entry k−1 is the substituted equation shown for operation code k: one side of the
        // general equation is replaced by numbers.
        eqWithValues = new String[]{
                "$$\\gamma= 1+\\frac{2}{"+strF+"}$$",//0
                "$$"+strG+"= 1+\\frac{2}{f}$$",     //1
                "$$"+strCv+"=\\frac{R}{\\gamma-1}$$",//2
                "$$C_v=\\frac{R}{"+strG+"-1}$$",    //3
                "$$"+strCp+"=C_v+R$$",              //4
                "$$C_p="+strCv+"+R$$",               //5
                "$$"+strC+"=\\frac{R}{\\gamma -1}+\\frac{R}{1-("+strX+")}$$",//6
                "$$C=\\frac{R}{"+strG+" -1}+\\frac{R}{1-("+strX+")}$$",  //7
                "$$"+strC+"=\\frac{R}{"+strG+" -1}+\\frac{R}{1-x}$$",          //8
                "$$"+strQ+"=("+strN+")(C)("+strT+")$$",
                "$$\\Delta Q=("+strN+")("+strC+")("+strT+")$$",
                "$$"+strQ+"=(n)("+strC+")("+strT+")$$",
                "$$"+strQ+"=("+strN+")("+strC+")(\\Delta T)$$",
        };
        // Everything after the first ioCount entries is an operation code.
        int opLength = results.length - ioCount;
        int[] opOrder = new int[opLength];
        for(int i = ioCount; i< results.length;i++){
            opOrder[i-ioCount]=(int)results[i];
        }
        for(int st=0;st<opLength;st++) {
            // Step labels are added only when more than one operation was recorded.
            if (opLength > 1 && opOrder[st] > 0) {
                descFinal += "\\(Step\\, " +  (st + 1) + ":\\)";
            }
            // Each code k calls Eqk twice, taking element 0 for the explanation and element 1 for
            // the calculation.
            if (opOrder[st] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (opOrder[st] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (opOrder[st] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (opOrder[st] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }else if (opOrder[st] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }else if (opOrder[st] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }else if (opOrder[st] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }else if (opOrder[st] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }else if (opOrder[st] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }else if (opOrder[st] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }else if (opOrder[st] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }else if (opOrder[st] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }else if (opOrder[st] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            }


        }
        String[] o = new String[2];
        o[0] = "$$\\mathbf{Explanation}$$" + descFinal;
        o[1] = "$$\\mathbf{Calculation}$$" + solFinal;

        return o;
    }

    String[] quantities, eqWithValues;
    String strG, strF, strCv, strCp, strC, strX, strQ, strN,  strT;

    /**
     * Each EqN call passes the input indices, the target index, the general equation index and the
     * substituted equation index. Here that is input f (1), target γ (0), equation 0 and
     * substituted entry 0, matching findGammaFromFreedom.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols,new int[]{1},0,equations,
                0,0,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Inputs γ, target f, code 2.
     */
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0},1,equations,
                0,1,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Input Cv, target γ, equation 1, code 3.
     */
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols,new int[]{2},0,equations,
                1,2,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4(){
        return sGen.descGen(inlineSymbols,new int[]{0},2,equations,
                1,3,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq5(){
        return sGen.descGen(inlineSymbols,new int[]{3},2,equations,
                2,4,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols,new int[]{2},3,equations,
                2,5,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Inputs C and x, target γ, equation 3, code 7.
     */
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols,new int[]{4,5},0,equations,
                3,6,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols,new int[]{0,5},4,equations,
                3,7,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq9() {
        return sGen.descGen(inlineSymbols,new int[]{0,4},5,equations,
                3,8,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Inputs ΔQ, n and ΔT, target C, equation 4, code 10.
     */
    private String[] Eq10() {
        return sGen.descGen(inlineSymbols,new int[]{6,7,8},4,equations,
                4,9,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq11(){
        return sGen.descGen(inlineSymbols,new int[]{4,7,8},6,equations,
                4,10,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq12() {
        return sGen.descGen(inlineSymbols,new int[]{4,6,8},7,equations,
                4,11,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Inputs C, ΔQ and n, target ΔT, code 13.
     */
    private String[] Eq13(){
        return sGen.descGen(inlineSymbols,new int[]{4,6,7},8,equations,
                4,12,quantities,simpleSymbols,eqWithValues);
    }
}
