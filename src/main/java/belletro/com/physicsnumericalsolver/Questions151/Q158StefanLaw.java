/*
 * Solves the Stefan-Boltzmann relation P = eσAT^4 for whichever one of power, emissivity, area or
 * temperature the caller leaves unchecked, and produces LaTeX explanation and calculation text for
 * the step. calculate copies the inputs and flags, runs the matching compute method and returns
 * the value slots followed by step codes. setDescSol takes that array back, attaches units and
 * renders each code through Eq1 to Eq4 and StringGenerator. Indices 0 to 3 mean P, e, A, T in
 * every parallel array and in the returned values.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Calculate radiated power, emissivity, surface area or temperature using the Stefan-Boltzmann law.
 */
public class Q158StefanLaw {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    boolean found[]; //to check if value is found
    /**
     * With A = 1 the computed P equals power per unit area, which is what the second note relies
     * on.
     */
    public String mainDesc = "-Emissivity = 1 for a black body.\n-To find Power/Area, use A = 1.";

    /**
     * Known-flags per index, cloned from the caller and set true as a quantity is solved.
     */
    boolean[] cbIn;
    //input values
    float p, e, a, t;
    //store all the calculated intermediate steps.
    ArrayList<Integer> fundOp = new ArrayList<>();

    //all the inputs and outputs
    public int ioCount = 4; //will be dependent on number of variables
    public String inlineSymbols[] = {"\\(P\\)","\\(e\\)","\\(A\\)","\\(T\\)"};
    public String simpleSymbols[] = {"P","e","A","T"};
    public String [] equations = {"$$P=e\\sigma AT^4$$"};
    public String ioNames []= {"Power (P)","Emissivity (e)","Surface Area (A)","Temperature (T)"};
    /**
     * Emissivity uses a no-units list, so its formatted value gets that list's unit string
     * appended like the others.
     */
    public int []ioUnits = {R.array.units_array_power,  R.array.units_array_noUnits, R.array.units_array_area, R.array.units_array_tempKelvin};

    String []quantities;
    String strP, strE,strA,strT;
    String[] eqWithValues;


    /**
     * Returns four value slots (given quantities stay 0) followed by one step code per unchecked
     * quantity.
     */
    public float[] calculate(float[] inputArr, boolean[] cbInArr, boolean[] outputFlags){
        found = new boolean[ioCount];
        cbIn = cbInArr.clone();
        float[] ft_vals = inputArr.clone();
        p = ft_vals[0];
        e = ft_vals[1];
        a = ft_vals[2];
        t = ft_vals[3];

        ArrayList<Integer> reqPar = new ArrayList<>();
        for(int i = 0 ; i < ioCount ; i++ ){
            if(!cbIn[i]) reqPar.add(i);
        }
        float[] ft_arr_return = new float[ioCount + reqPar.size()];

        // Repeated once per unknown so later solves can use earlier results; with two or more
        // unknowns no compute condition is met and the affected slots stay 0.
        for(int i1 = 0; i1 < reqPar.size(); i1++){
            for (int i=0; i < reqPar.size(); i++){
                int curVal = reqPar.get(i);
                if (curVal == 0 && !found[curVal]){
                    findP();
                    ft_arr_return[curVal] = p;
                }
                if(curVal == 1 && !found[curVal]){
                    findE();
                    ft_arr_return[curVal] = e;
                }
                if(curVal == 2 && !found[curVal]){
                    findA();
                    ft_arr_return[curVal] = a;
                }
                if(curVal == 3 && !found[curVal]){
                    findT();
                    ft_arr_return[curVal] = t;
                }
            }
        }
        for(int i = 0 ; i < fundOp.size() ; i++){
            ft_arr_return[ioCount + i]=(float)fundOp.get(i);
        }
        return ft_arr_return;
    }

    private void findP(){
        computeP();
    }
    private void findE(){
        computeE();
    }
    private void findA(){
        computeA();
    }
    private void findT(){
        computeT();
    }


    //findP
    private void computeP(){
        // Needs e, A and T all known; found keeps the step code from being added twice.
        if(cbIn[1] && cbIn[ 2] && cbIn[3])
            if(!found[0]) {
                // 5.67e-8 is the Stefan-Boltzmann constant σ. Example: e = 1, A = 1, T = 300 gives
                // 5.67e-8 × 8.1e9 ≈ 459.3.
                p = (float) (e * 5.67e-8* a * t * t* t * t);
                //make corresponding cbIn true and add operationType in list
                cbIn[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
    }
    //finde
    private void computeE(){
        if(cbIn[0] && cbIn[ 2] && cbIn[3])
            if(!found[1]) {
                // Divides power by the rest of the right side; for the example, 459.3 / (1 ×
                // 5.67e-8 × 8.1e9) gives e ≈ 1.
                e = (float) (p / (a *5.67e-8 * t*t*t*t)) ;
                //make corresponding cbIn true and add operationType in list
                cbIn[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
    }
    //findA
    private void computeA(){
        if(cbIn[0] && cbIn[ 1] && cbIn[3])
            if(!found[2]) {
                // Same rearrangement as emissivity with e and A swapped.
                a = (float) (p / (e *5.67e-8 * t*t*t*t)) ;
                //make corresponding cbIn true and add operationType in list
                cbIn[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
    }
    //findT
    private void computeT(){
        if(cbIn[0] && cbIn[ 1] && cbIn[2])
            if(!found[3]) {
                // Two square roots give the fourth root: 459.3 / 5.67e-8 ≈ 8.1e9, whose square
                // root is 90000, and its square root is 300.
                t = (float) Math.sqrt( Math.sqrt( p/(e*a*5.67e-8)));
                //make corresponding cbIn true and add operationType in list
                cbIn[3] = true;
                // Code 4 selects Eq4 in setDescSol, as codes 1 to 3 select Eq1 to Eq3.
                fundOp.add(4);
                found[3] = true;
            }
    }


    String descFinal="", solFinal="";

    /**
     * Expects the array from calculate; the first four entries are values, the rest step codes.
     */
    public String[] setDescSol(float[] results){
        quantities = valueAdapter.valueGen(results);
        //units should be added to the quantities.
        for(int i = 0; i < ioUnits.length; i++){
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strP = quantities[0]; strE = quantities[1]; strA = quantities[2]; strT = quantities[3];

        // Entry 0 substitutes every input for finding P; entries 1, 2 and 3 leave e, A or T as a
        // symbol, the one being solved.
        eqWithValues = new String[]{
                "$$P=("+strE+")(5.67\\times 10^{-8})("+strA+")("+strT+")^4$$",
                "$$"+strP+"=(e)(5.67\\times 10^{-8})("+strA+")("+strT+")^4$$",
                "$$"+strP+"=("+strE+")(5.67\\times 10^{-8})(A)("+strT+")^4$$",
                "$$"+strP+"=("+strE+")(5.67\\times 10^{-8})("+strA+")T^4$$"};

        // Number of code slots, equal to the count of unchecked quantities in calculate.
        int countFund = results.length - ioCount;
        int [] ft_funOp = new int[countFund];

        for(int i = ioCount; i < results.length; i++){
            ft_funOp[i- ioCount] = (int)results[i];
        }
        for (int i = 0; i < countFund; i++){
            // Labels steps only when more than one code slot exists; zero codes are skipped here
            // and by the chain below.
            if(countFund > 1 && ft_funOp[i]>0)
                descFinal +="\\(Step\\, "+ (i+1)+":\\)";
            if(ft_funOp[i] == 1){ descFinal += Eq1()[0]; solFinal += Eq1()[1];}
            else if(ft_funOp[i] == 2){descFinal += Eq2()[0]; solFinal += Eq2()[1];}
            else if(ft_funOp[i]==3){descFinal += Eq3()[0]; solFinal += Eq3()[1];}
            else if (ft_funOp[i] == 4){ descFinal += Eq4()[0]; solFinal += Eq4()[1];}
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * fundOpItem lists the given quantities' indices, idRes the solved index, and the seventh
     * argument picks the eqWithValues entry; Eq2 to Eq4 repeat this for e, A and T.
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
