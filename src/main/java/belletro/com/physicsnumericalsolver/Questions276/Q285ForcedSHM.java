/*
 * Solves the forced, damped oscillation relation A = F_o/√(m²(ω²−ω_d²)²+ω_d²b²) for whichever one
 * of m, ω, A, F_o or b is missing, then builds LaTeX explanation and calculation text for that
 * step. calculate finds the unknown indexes, runs the matching solve method and returns the
 * quantity values followed by one step code per solved quantity. setDescSol must be given that
 * returned array, since it reads the codes back to pick Eq1 to Eq5. The solve methods share
 * givenFlags, found and fundOp, and setDescSol fills quantities and eqWithValues before any Eq
 * method reads them.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every parallel array here uses the same index order: 0 m, 1 ω, 2 ω_d, 3 A, 4 F_o, 5 b.
 */
public class Q285ForcedSHM {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //report generator variables
    boolean[] givenFlags;
    String[] eqWithValues;  //equation symbols to values
    String[] quantities;    //string for answers

    public String mainDesc ="-If Driving Freq. is close to Natural Freq., put m = 0 (if it is not known).\n"+
            "-If Driving Freq. is far from Natural Freq. and damping is small, put b = 0 (if it is not known).";

    /**
     * Step codes 1 to 5, one per solved quantity in solve order; code n is rendered by Eq n in
     * setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 6;


    //starting order important in array = input parameters then output parameters
    public String[] inlineSymbols = {"\\(m\\)","\\(\\omega\\)","\\(\\omega_d\\)","\\(A\\)","\\(F_o\\)","\\(b\\)"};
    public String[] simpleSymbols = {"m","\\omega","\\omega_d","A", "F_o", "b"};

    public String[] equations ={

            "$$A=\\frac{F_o}{\\sqrt{m^2[w^2-w_d^2]^2+w_d^2b^2}}$$"

    };

    public String ioNames[] = {"Mass (m)","Natural Freq.", "Driving Freq.", "Amplitude (A)", "Driving Force", "Damping Constant (b)"};

    /**
     * Android resource array ids, one per quantity, passed to getUnitString so each formatted
     * value in setDescSol gets its unit suffix.
     */
    public int[] ioUnits = {R.array.units_array_mass,R.array.units_array_angFreq,R.array.units_array_angFreq,R.array.units_array_length,R.array.units_array_force,
                            R.array.units_array_massByTime};

    /**
     * The squares are computed only in calculate, not after a solve. Each solve needs all five
     * other quantities given, so at most one solve runs per call and no square is read after its
     * value changes.
     */
    float m,m2,w,w2,wd,wd2,A,A2,Fo,Fo2,b,b2;
    String strM,strW,strWd,strA,strFo,strB;

    //array to store whether values are found for each quantity or not
    boolean[] found;


    public float[] calculate(float[] values, boolean[] inputFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];

        // The clone lets the solve methods mark a solved quantity as given without changing the
        // caller's array.
        givenFlags = inputFlags.clone();

        float[] valueIn = values.clone();
        m = valueIn[0]; m2 = m*m;
        w = valueIn[1]; w2 = w*w;
        wd = valueIn[2]; wd2 = wd*wd;
        A = valueIn[3]; A2 = A*A;
        Fo = valueIn[4]; Fo2 = Fo*Fo;
        b = valueIn[5]; b2 = b*b;

        //make list of variables not known in question
        List<Integer> unKnownQuantities = new ArrayList<>();
        for(int i=0;i<ioCount;i++)
            if (!givenFlags[i])
                unKnownQuantities.add(i);


        //create output array = values of input and unknown quantities + values of execution methods appended
        float[] valueOut = new float[ioCount+unKnownQuantities.size()];



        // valueOut holds six quantity slots plus one step-code slot per unknown. Slots of given
        // quantities are never written and stay 0, as does a code slot when its unknown can't be
        // solved. For example, with only A unknown, A is solved, fundOp is [3] and valueOut has
        // length 7.
        for(int i=0;i<unKnownQuantities.size();i++) {
            for(int j=0;j<unKnownQuantities.size();j++) {
                int k = unKnownQuantities.get(j);

                //0 position represent mass
                if(k == 0) {
                    if (!found[k])
                        findM();
                    // If solveM's conditions failed, this writes back the value that was passed in
                    // for m.
                    valueOut[k] = m;
                }

                    //1
                    if (k == 1) {
                        if (!found[k])
                            findW();
                        valueOut[k] = w;
                    }

                    //3
                    if (k == 3) {
                        if (!found[k])
                            findA();
                        valueOut[k] = A;
                    }

                    //4
                    if (k == 4) {
                        if (!found[k])
                            findFo();
                        valueOut[k] = Fo;
                    }

                    //5
                    if (k == 5) {
                        if (!found[k])
                            findB();
                        valueOut[k] = b;
                    }

            }
        }


        // Step codes are stored as floats after the six quantity slots, in the order the solves
        // ran.
        for(int i=0;i<fundOp.size();i++){
            valueOut[ioCount+i] = fundOp.get(i);
        }


        return valueOut;
    }


//************************** FIND METHODS *****************************************************

   private void findM(){
       solveM();
   }


   private void findW(){
       solveW();
   }

    private void findA(){
        solveA();
    }

    private void findFo(){
        solveFo();
    }

    private void findB(){
        solveB();
    }

    //SOLVE METHODS  ********************************************************************************

    private void solveM(){
        if(givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[0]) {
            // Uses Fo²/A² = m²(ω²−ωd²)² + ωd²b². With Fo=10, A=2, ωd=1, b=4, ω=2: sqrt(25−16)=3,
            // divided by |4−1| gives m=1. If ω equals ωd the float division gives Infinity or NaN,
            // not an exception. If Fo²/A² < ωd²b² the result is NaN.
            m= (float)Math.sqrt((Fo2/(A2)-wd2*b2))/Math.abs(w2-wd2);
            // Marking m as given and found keeps it from being solved again; code 1 later selects
            // Eq1.
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void solveW(){
        if(givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[1]) {
            // Rearranged as ω = √(√((F_o²/A² − ω_d²b²)/m²) + ω_d²). With m=1, ω_d=1, A=2, F_o=10,
            // b=4: (25−16)/1 = 9, √9 = 3, 3+1 = 4, √4 = 2.
            w= (float)Math.sqrt((Math.sqrt((Fo2/(A2)-wd2*b2)/(m2)))+wd2);
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void solveA(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4] && givenFlags[5] && !found[3]) {
            // With m=1, ω=2, ω_d=1, F_o=10, b=4: m²(ω²−ω_d²)² = 9, plus ω_d²b² = 16 gives 25, √25
            // = 5, so A = 10/5 = 2. A zero denominator gives Infinity, not an exception.
            A= (float)(Fo/( Math.sqrt( (m2)*(w2-wd2)*(w2-wd2)+wd2*b2 ) ));
            givenFlags[3]=true;
            fundOp.add(3);
            found[3]=true;
        }
    }

    private void solveFo() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[5] && !found[4]) {
            // Uses the same denominator as solveA: with A=2 and the numbers above, F_o = 2·5 = 10.
            Fo=(float) (A*( Math.sqrt( (m2)*(w2-wd2)*(w2-wd2)+wd2*b2 ) ));
            givenFlags[4]=true;
            fundOp.add(4);
            found[4]=true;
        }
    }

    private void solveB() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[5]) {
            // b = √((F_o²/A² − m²(ω²−ω_d²)²)/ω_d²). With F_o=10, A=2, m=1, ω=2, ω_d=1: (25−9)/1 =
            // 16, so b = 4. A negative inside the root gives NaN, and ω_d = 0 divides by zero.
            b= (float)Math.sqrt((Fo2/(A2)-(m2)*(w2-wd2)*(w2-wd2))/(wd2));
            givenFlags[5]=true;
            fundOp.add(5);
            found[5]=true;
        }
   }



    //MAKE STRING MODULES

    String solFinal = "";
    String descFinal = "";

    /**
     * Expects calculate's output: six values, then step codes. It formats the values with units
     * and builds one substituted equation per solvable quantity. It then appends explanation and
     * calculation text for each code to the descFinal and solFinal fields with +=.
     */
    public String[] setDescSol(float[] values) {
        //  ***********************************  just for unit conversion in equation
        quantities = valueAdapter.valueGen(values);
        for(int i=0;i<ioUnits.length;i++)
            quantities[i] = quantities[i]+ uCon.getUnitString(ioUnits[i]);

        strM = quantities[0];
        strW = quantities[1];
        strWd = quantities[2];
        strA = quantities[3];
        strFo = quantities[4];
        strB = quantities[5];


        //for values
        eqWithValues = new String[5];
        // Entry n keeps only the quantity that Eq(n+1) solves for as a symbol: 0 leaves m, 1
        // leaves ω, 2 leaves A, 3 leaves F_o and 4 leaves b. ω_d is always substituted.
        eqWithValues[0] = "$$"+strA+"=\\frac{"+strFo+"}{\\sqrt{m^2[("+strW+")^2-("+strWd+")^2]^2+("+strWd+")^2("+strB+")^2}}$$";
        eqWithValues[1] = "$$"+strA+"=\\frac{"+strFo+"}{\\sqrt{("+strM+")^2[w^2-("+strWd+")^2]^2+("+strWd+")^2("+strB+")^2}}$$";
        eqWithValues[2] = "$$A=\\frac{"+strFo+"}{\\sqrt{("+strM+")^2[("+strW+")^2-("+strWd+")^2]^2+("+strWd+")^2("+strB+")^2}}$$";
        eqWithValues[3] = "$$"+strA+"=\\frac{F_o}{\\sqrt{("+strM+")^2[("+strW+")^2-("+strWd+")^2]^2+("+strWd+")^2("+strB+")^2}}$$";
        eqWithValues[4] = "$$"+strA+"=\\frac{"+strFo+"}{\\sqrt{("+strM+")^2[("+strW+")^2-("+strWd+")^2]^2+("+strWd+")^2b^2}}$$";


        // *******************************      finish unit conversion

        //obtain number of equations
        int eqCount = values.length - ioCount;
        //obtain execution sequence
        int[] x = new int[eqCount];
        // Codes are recovered from the float tail by truncating casts. eqCount equals the number
        // of unknowns, so unused code slots read as 0. Those slots get neither a "Step n" title
        // nor an Eq branch.
        for(int i=ioCount;i<values.length;i++)
            x[i-ioCount] = (int)values[i];


        //create description for each equation
        for(int i = 0; i < eqCount; i++){

            //Title:
            if (eqCount > 1 && x[i] > 0)
                descFinal += "\\("+"Step\\, "+(i+1)+":"+"\\)";

                // Each branch calls its Eq method twice, using element 0 for the explanation and
                // element 1 for the calculation.
                if(x[i]==1){
                    descFinal += Eq1()[0];
                    solFinal += Eq1()[1];
                }

                else if(x[i]==2){
                    descFinal += Eq2()[0];
                    solFinal += Eq2()[1];
                }

                else if(x[i]==3){
                    descFinal += Eq3()[0];
                    solFinal += Eq3()[1];
                }

                else if(x[i]==4){
                    descFinal += Eq4()[0];
                    solFinal += Eq4()[1];
                }
                else if(x[i]==5){
                    descFinal += Eq5()[0];
                    solFinal += Eq5()[1];
                }
        }

        //array[0] for explanation, array[1] for calculation
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * eqVar lists the indexes of the five quantities used to find m (index 0). The method passes
     * equation 0 and substituted string 0. Eq2 to Eq5 follow the same pattern, with the target
     * index moving to 1, 3, 4 and 5 and the string index to 1 through 4.
     */
    public String[] Eq1() {
        int[] eqVar = new int[]{1,2,3,4,5};
        return sGen.descGen(inlineSymbols, eqVar, 0, equations, 0, 0,quantities, simpleSymbols,eqWithValues);
    }

    public String[] Eq2() {
        int[] eqVar = new int[]{0,2,3,4,5};
        return sGen.descGen(inlineSymbols, eqVar, 1, equations, 0, 1, quantities,simpleSymbols, eqWithValues);
    }


    private String[] Eq3() {
        int[] eqVar = new int[]{0,1,2,4,5};
        return sGen.descGen(inlineSymbols, eqVar, 3, equations, 0, 2,quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq4() {
        int[] eqVar = new int[]{0,1,2,3,5};
        return sGen.descGen(inlineSymbols, eqVar, 4, equations, 0, 3,quantities, simpleSymbols,eqWithValues);
    }


    private String[] Eq5() {
        int[] eqVar = new int[]{0,1,2,3,4};
        return sGen.descGen(inlineSymbols, eqVar, 5, equations, 0, 4,quantities, simpleSymbols,eqWithValues);
    }
}
