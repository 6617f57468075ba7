/*
 * Solves ΔQ = m[c_s(T_m−T_s)+L_f+c_l(T_l−T_m)] for whichever one of its eight quantities is not
 * given, and builds LaTeX explanation and calculation text for the answer. calculate copies the
 * inputs into fields and calls the solver for each unknown index; a solver runs only when the
 * other seven quantities are known, then marks its index found and appends a step number to
 * fundOp. The returned array holds the eight values followed by those step numbers. setDescSol
 * takes such an array, formats the values with units, and uses the step numbers to choose which
 * rearranged equation to render. fundOp, descFinal and solFinal are only ever appended to in this
 * class.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q150SolLiqTrans {
StringGenerator sGen = new StringGenerator();
UnitConversion uCon =new UnitConversion();
ValueAdapter valueAdapter = new ValueAdapter();

public String mainDesc = "-Only magnitude (positive value) of Heat is considered.";

//Solution ArrayList Initialization
ArrayList<Integer> fundOp = new ArrayList<>();

//Input Output Count & Symbol : keep Constants and Sub-functions Input at the last
public int ioCount = 8;

/**
 * Index order here is shared by simpleSymbols, ioNames, ioUnits, the input array and the solvers:
 * 0 ΔQ, 1 m, 2 c_s, 3 T_m, 4 T_s, 5 L_f, 6 c_l, 7 T_l.
 */
public String[] inlineSymbols = new String[]{"\\(\\Delta Q\\)","\\(m\\)","\\(c_s\\)","\\(T_m\\)",
        "\\(T_s\\)","\\(L_f\\)","\\(c_l\\)","\\(T_l\\)"};

public String[] simpleSymbols = new String[]{"\\Delta Q","m","c_s","T_m",
        "T_s","L_f","c_l","T_l"};

public String[] equations = new String[]{
        "$$\\Delta Q= m[c_s(T_m-T_s)+L_f+c_l(T_l-T_m)]$$"};

public String[] ioNames = new String[]{"Heat Exchanged","Mass (m)",
        "Spec. heat-Solid","Melting Point","Solid Temperature","Latent Heat of fusion","Spec. heat-Liquid","Liquid Temperature"};

/**
 * setDescSol appends the unit string of entry i to the formatted value at index i.
 */
public int[] ioUnits = new int[]{R.array.units_array_energy,R.array.units_array_mass,
        R.array.units_array_specHeat,R.array.units_array_temperature,R.array.units_array_temperature,
        R.array.units_array_latentHeat,R.array.units_array_specHeat,R.array.units_array_temperature};

//Declaration of Arrays and Variables
boolean[] cbIn,found;
/**
 * Each field holds the caller's value and is overwritten when that quantity is solved.
 */
float dq,  /*Total Energy Released/Absorbed */ m,  /*Mass*/ cs,  /*Specific Heat: Solid*/
        tm,   /*Melting temperature of material */ ts,   /* Starting Temperature (Solid)*/
        lf,   /*Latent Heat of Fusion */ cl,   /*Specific Heat: Liquid */
        tl;   /*Liquid Temperature */
String strDq, strM, strCs, strTm, strTs, strLf, strCl, strTl;
String[] quantities,eqWithValues;
String solFinal = "", descFinal = "";

//Navigation to required Input Variable
public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags) {
    // found is rebuilt per call, and cbIn is a copy, so marking a quantity solved leaves the
    // caller's givenFlags unchanged.
    found = new boolean[ioCount];
    cbIn = givenFlags.clone();
    float[] quan = inputValues.clone();
    dq = quan[0];
    m = quan[1];
    cs = quan[2];
    tm = quan[3];
    ts = quan[4];
    lf = quan[5];
    cl = quan[6];
    tl = quan[7];

    // Collects the indices that were not given; these are the unknowns to solve.
    ArrayList<Integer> indices = new ArrayList<>();
    for(int i=0; i<ioCount; i++){
        if(!cbIn[i]){
            indices.add(i);
        }
    }

    // Holds eight value slots plus one step slot per unknown; given values' slots are never
    // written and stay 0.
    float[] result = new float[ioCount+indices.size()];
    // Each solver needs all seven other quantities, so a single unknown is solved on the first
    // pass, while two or more unknowns leave every solver idle and their slots at 0.
    for(int j=0; j<indices.size(); j++){
        for(int i=0; i<indices.size(); i++){
            int val = indices.get(i);
            if(val==0 && !found[val]){find1();result[val]=dq;}
            if(val==1 && !found[val]){find2();result[val]=m;}
            if(val==2 && !found[val]){find3();result[val]=cs;}
            if(val==3 && !found[val]){find4();result[val]=tm;}
            if(val==4 && !found[val]){find5();result[val]=ts;}
            if(val==5 && !found[val]){find6();result[val]=lf;}
            if(val==6 && !found[val]){find7();result[val]=cl;}
            if(val==7 && !found[val]){find8();result[val]=tl;}
        }
    }

    // Example: all given except m gives indices [1], result length 9, m0 adds 2 to fundOp, so
    // result[8] = 2.
    for(int i=0; i<fundOp.size(); i++){result[ioCount+i] = fundOp.get(i);}

    return result;
}

//option generator functions
private void find1(){dq0();}
private void find2(){m0();}
private void find3(){cs0();}
private void find4(){tm0();}
private void find5(){ts0();}
private void find6(){lf0();}
private void find7(){cl0();}
private void find8(){tl0();}

//equation formulations
private void dq0(){
    // Example: m=1, c_s=2, T_m=0, T_s=−10, L_f=334, c_l=4, T_l=20 gives 1·(2·10+334+4·20) = 434.
    if(cbIn[1]&&cbIn[2]&&cbIn[3]&&cbIn[4]
            &&cbIn[5]&&cbIn[6]&&cbIn[7] && !found[0]){
        //Calculation
        dq=m*(cs*(tm-ts)+lf+cl*(tl-tm));
        //Storing crucial variables
        cbIn[0]=true;
        // Step numbers are the index plus one, so setDescSol maps 1 to Eq1 through 8 to Eq8.
        fundOp.add(1);
        found[0]=true;
    }
}
private void m0(){
    // Divides ΔQ by the heat per unit mass; with the numbers above, 434/434 = 1. A zero bracket
    // yields an infinite or NaN float rather than an exception.
    if(cbIn[0]&&cbIn[2]&&cbIn[3]&&
            cbIn[4]&&cbIn[5]&&cbIn[6]&&
            cbIn[7] && !found[1]){
        //Calculation
        m=dq/(cs*(tm-ts)+lf+cl*(tl-tm));
        //Storing crucial variables
        cbIn[1]=true;
        fundOp.add(2);
        found[1]=true;
    }
}
private void cs0(){
    // Needs T_m ≠ T_s, since the solid's temperature rise is the divisor.
    if(cbIn[0]&&cbIn[1]&&cbIn[3]&&
            cbIn[4]&&cbIn[5]&&cbIn[6]&&
            cbIn[7] && !found[2]){
        //Calculation
        cs=(dq/m-lf-cl*(tl-tm))/(tm-ts);
        //Storing crucial variables
        cbIn[2]=true;
        fundOp.add(3);
        found[2]=true;
    }
}
private void tm0(){
    // T_m appears in both heating terms; expanding gives T_m(c_s−c_l) = ΔQ/m − L_f − c_l·T_l +
    // c_s·T_s. With the numbers above, 434−334−80−20 = 0, and 0/(2−4) = 0, so equal specific heats
    // leave no finite result.
    if(cbIn[0]&&cbIn[1]&&cbIn[2]&&
            cbIn[4]&&cbIn[5]&&cbIn[6]&&
            cbIn[7] && !found[3]){
        //Calculation
        tm=(dq/m-lf-cl*tl+cs*ts)/(cs-cl);
        //Storing crucial variables
        cbIn[3]=true;
        fundOp.add(4);
        found[3]=true;
    }
}
private void ts0(){
    // Example: 0 − (434−334−80)/2 = −10, recovering T_s.
    if(cbIn[0]&&cbIn[1]&&cbIn[2]&&
            cbIn[3]&&cbIn[5]&&cbIn[6]&&
            cbIn[7] && !found[4]){
        //Calculation
        ts=tm-(dq/m-lf-cl*(tl-tm))/cs;
        //Storing crucial variables
        cbIn[4]=true;
        fundOp.add(5);
        found[4]=true;
    }
}
private void lf0(){
    // Only divides by m; the remaining terms are subtracted directly.
    if(cbIn[0]&&cbIn[1]&&cbIn[2]&&
            cbIn[3]&&cbIn[4]&&cbIn[6]&&
            cbIn[7] && !found[5]){
        //Calculation
        lf=dq/m-cl*(tl-tm)-cs*(tm-ts);
        //Storing crucial variables
        cbIn[5]=true;
        fundOp.add(6);
        found[5]=true;
    }
}
private void cl0(){
    // Needs T_l ≠ T_m, since the liquid's temperature rise is the divisor.
    if(cbIn[0]&&cbIn[1]&&cbIn[2]&&
            cbIn[3]&&cbIn[4]&&cbIn[5]&&
            cbIn[7] && !found[6]){
        //Calculation
        cl=(dq/m-lf-cs*(tm-ts))/(tl-tm);
        //Storing crucial variables
        cbIn[6]=true;
        fundOp.add(7);
        found[6]=true;
    }
}
private void tl0(){
    // Example: 0 + (434−334−20)/4 = 20, recovering T_l.
    if(cbIn[0]&&cbIn[1]&&cbIn[2]&&
            cbIn[3]&&cbIn[4]&&cbIn[5]&&
            cbIn[6] && !found[7]){
        //Calculation
        tl=tm+(dq/m-lf-cs*(tm-ts))/cl;
        //Storing crucial variables
        cbIn[7]=true;
        fundOp.add(8);
        found[7]=true;
    }
}

//Description Setup
public String[] setDescSol(float[] values) {
    // Units are appended only to the first ioUnits.length entries; the trailing step-number
    // entries stay bare.
    quantities = valueAdapter.valueGen(values);

    //For ioCount
    for(int i=0;i<ioUnits.length;i++){
        quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
    }
    //Notations
        //Input Variable Name String
    strDq = quantities[0];
    strM = quantities[1];
    strCs = quantities[2];
    strTm = quantities[3];
    strTs = quantities[4];
    strLf = quantities[5];
    strCl = quantities[6];
    strTl = quantities[7];
        // Entry i substitutes every value except quantity i, which stays as its symbol; entry 3
        // leaves T_m in both places it occurs.
        eqWithValues = new String[]{
                "$$\\Delta Q= (" + strM + ")[(" + strCs + ")(" + strTm + "-" + strTs + ")+" + strLf + "+(" + strCl + ")(" + strTl + "-" + strTm + ")]$$",
                "$$" + strDq + "= m[(" + strCs + ")(" + strTm + "-" + strTs + ")+" + strLf + "+(" + strCl + ")(" + strTl + "-" + strTm + ")]$$",
                "$$" + strDq + "= (" + strM + ")[c_s(" + strTm + "-" + strTs + ")+" + strLf + "+(" + strCl + ")(" + strTl + "-" + strTm + ")]$$",
                "$$" + strDq + "= (" + strM + ")[(" + strCs + ")(T_m-" + strTs + ")+" + strLf + "+(" + strCl + ")(" + strTl + "-T_m)]$$",
                "$$" + strDq + "= (" + strM + ")[(" + strCs + ")(" + strTm + "-T_s)+" + strLf + "+(" + strCl + ")(" + strTl + "-" + strTm + ")]$$",
                "$$" + strDq + "= (" + strM + ")[(" + strCs + ")(" + strTm + "-" + strTs + ")+L_f+(" + strCl + ")(" + strTl + "-" + strTm + ")]$$",
                "$$" + strDq + "= (" + strM + ")[(" + strCs + ")(" + strTm + "-" + strTs + ")+" + strLf + "+c_l(" + strTl + "-" + strTm + ")]$$",
                "$$" + strDq + "= (" + strM + ")[(" + strCs + ")(" + strTm + "-" + strTs + ")+" + strLf + "+(" + strCl + ")(T_l-" + strTm + ")]$$"
        };


//Filling Description Text
    int addValue =values.length-ioCount,k=0;
    // addValue is the number of trailing step slots, one per unknown from calculate.
    int[] fundOpNo = new int[addValue];
    for(int j=ioCount; j<values.length;j++){
        fundOpNo[j-ioCount] = (int)values[j];
    }

    for(int i=0; i<addValue;i++){
        // k++ runs only when addValue > 1, and then on every pass, so k equals i+1 and labels are
        // numbered 1, 2, …; a zero step number gets no label and matches no branch below.
        if(addValue>1&&fundOpNo[k++]>0){
            descFinal += "\\(Step\\, "+(k)+":\\)";
        }
        if(fundOpNo[i]==1){
            descFinal += Eq1()[0];
            // Each EqN call rebuilds the text; element 0 feeds the explanation and element 1 the
            // calculation.
            solFinal += Eq1()[1];
        }else if(fundOpNo[i]==2){
            descFinal += Eq2()[0];
            solFinal += Eq2()[1];
        }else if(fundOpNo[i]==3){
            descFinal += Eq3()[0];
            solFinal += Eq3()[1];
        }else if(fundOpNo[i]==4){
            descFinal += Eq4()[0];
            solFinal += Eq4()[1];
        }else if(fundOpNo[i]==5){
            descFinal += Eq5()[0];
            solFinal += Eq5()[1];
        }else if(fundOpNo[i]==6){
            descFinal += Eq6()[0];
            solFinal += Eq6()[1];
        }else if(fundOpNo[i]==7){
            descFinal += Eq7()[0];
            solFinal += Eq7()[1];
        }else if(fundOpNo[i]==8){
            descFinal += Eq8()[0];
            solFinal += Eq8()[1];
        }
    }
    // descFinal and solFinal are appended to, so text from earlier calls on the same instance
    // stays in front.
    return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
}

public String[] Eq1(){
    // Passes the seven known indices, then the unknown's index twice, around equation 0; each EqN
    // differs from the others only in these arguments.
    return sGen.descGen(inlineSymbols, new int[]{1,2,3,4,5,6,7}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
}
public String[] Eq2(){
    return sGen.descGen(inlineSymbols, new int[]{0,2,3,4,5,6,7}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
}
private String[] Eq3(){
    return sGen.descGen(inlineSymbols, new int[]{0,1,3,4,5,6,7}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
}
private String[] Eq4(){
    return sGen.descGen(inlineSymbols, new int[]{0,1,2,4,5,6,7}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
}
private String[] Eq5(){
    return sGen.descGen(inlineSymbols, new int[]{0,1,2,3,5,6,7}, 4, equations, 0, 4,quantities,simpleSymbols,eqWithValues);
}
private String[] Eq6(){
    return sGen.descGen(inlineSymbols, new int[]{0,1,2,3,4,6,7}, 5, equations, 0, 5, quantities, simpleSymbols, eqWithValues);
}
private String[] Eq7(){
    return sGen.descGen(inlineSymbols, new int[]{0,1,2,3,4,5,7}, 6, equations, 0, 6, quantities, simpleSymbols, eqWithValues);
}
private String[] Eq8(){
    // Unknown T_l, with indices 0 through 6 known.
    return sGen.descGen(inlineSymbols, new int[]{0,1,2,3,4,5,6}, 7, equations, 0, 7, quantities, simpleSymbols, eqWithValues);
}
}
