/*
 * Solves for three forces and the three angles between them, using the ratios of each force to the
 * sine of an angle and the rule that the three angles add up to 360 degrees. calculate takes six
 * values with flags for which are known, then fills in the unknowns through formula helpers that
 * each run only once their inputs are known. Each formula that runs adds a step code to a list,
 * and calculate returns the solved values followed by those codes. setDescSol reads the same array
 * back, adds units, and turns each step code into explanation and calculation text. Both methods
 * share their state through instance fields.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;
import java.util.List;

public class Q197LamiTheorem {
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();
    public String mainDesc="-Any 2 angles and a force have to be known to find other quantities.";
    /**
     * Working values, filled from the inputs and overwritten as unknowns are solved; the angles
     * are held in radians.
     */
    float force1,force2,force3;
    float alpha,beta,gamma;
    float twoPi;
    /**
     * Step codes 1 to 9 in the order their formulas ran. Each code matches the Eq method with the
     * same number.
     */
    ArrayList<Integer> fundOp=new ArrayList<Integer>();
    public int ioCount=6;
    public String[] inlineSymbols={"\\(F_1\\)","\\(F_2\\)","\\(F_3\\)","\\(\\alpha\\)","\\(\\beta\\)","\\(\\gamma\\)"};
    public String[] simpleSymbols={"F_1","F_2","F_3","\\alpha","\\beta","\\gamma"};

    public String[] equations={
            "$$\\frac{F_1}{F_2}=\\frac{\\sin\\alpha}{\\sin\\beta}$$",
            "$$\\frac{F_2}{F_3}=\\frac{\\sin\\beta}{\\sin\\gamma}$$",
            "$$\\frac{F_1}{F_3}=\\frac{\\sin\\alpha}{\\sin\\gamma}$$",
            "$$\\alpha+\\beta+\\gamma=360^o$$"
    };
    String strF1,strF2,strF3,strA,strB,strG;
    public String[] ioNames={"Force-1","Force-2","Force-3","Alpha","Beta","Gamma"};
    public int[] ioUnits={
            R.array.units_array_force,
            R.array.units_array_force,
            R.array.units_array_force,
            R.array.units_array_angle,
            R.array.units_array_angle,
            R.array.units_array_angle
    };

    String[] quantities,eqWithValues;
    String solFinal="",descFinal="";
    /**
     * b starts as a copy of the caller's known-flags and is set true as each value is solved, so
     * later formulas can use it; found marks the values solved by this object and stops a second
     * formula from solving the same one.
     */
    boolean[] b,found;

    /**
     * Indexes 0 to 5 of inputValues, cbIn and the returned array follow the order F1, F2, F3,
     * alpha, beta, gamma, with angles in degrees.
     */
    public float[] calculate(float[] inputValues, boolean[] cbIn, boolean[] outputFlags){
        found=new boolean[ioCount];
        b=cbIn.clone(); //here 'b' will be used by functions below.
        inputValues=inputValues.clone(); //so that original values don't change we use this.
        force1=inputValues[0];
        force2=inputValues[1];
        force3=inputValues[2];
        alpha=(float)(Math.toRadians(inputValues[3])); //conv to radians
        beta=(float)(Math.toRadians(inputValues[4])); //conv to radians
        gamma=(float)(Math.toRadians(inputValues[5])); //conv to radians

        // This is 2π rounded to float, so an angle found from it converts back with 360 degrees
        // as the total, within float rounding.
        twoPi=  (float)(2*Math.PI); //360 degrees in radians

        //--------------fill remaining flags--------------------
        List<Integer> remainingList = new ArrayList<>();
        // Collects the indexes the caller did not mark as known. Only these are attempted.
        for (int i=0; i<ioCount; i++){
             if (!b[i]) remainingList.add(i);
        }
        int remainingCount = remainingList.size();
        // There is one slot per quantity plus one per unknown for step codes. Slots of known
        // quantities, and of unknowns that no formula reaches, stay 0 here.
        float[] values = new float[ioCount+remainingCount];

        // Each pass can only use values known before it, so the sweep repeats once per unknown.
        // Example: with F1, beta and gamma known, the first pass gets only alpha (code 7). The
        // second pass then gets F2 from F1, alpha and beta (code 2), and F3 from F2, beta and
        // gamma (code 4).
        for (int i=0; i<remainingCount; i++) {
            for (int i1=0; i1<remainingCount; i1++){
                int uF = remainingList.get(i1); //get all remaining unknowns
                if (uF == 0 && !found[uF]) {
                    findF1();
                    values[uF] = force1;
                }

                if (uF == 1 && !found[uF]) {
                    findF2();
                    values[uF] = force2;
                }

                if (uF == 2 && !found[uF]) {
                    findF3();
                    values[uF] = force3;
                }

                if (uF == 3 && !found[uF]) {
                    findA();
                    values[uF] = (float)(Math.toDegrees(alpha)); //conv back to degrees
                }

                if (uF== 4 && !found[uF]) {
                    findB();
                    values[uF] = (float)(Math.toDegrees(beta)); //conv back to degrees
                }

                if (uF == 5 && !found[uF]) {
                    findG();
                    values[uF] = (float)(Math.toDegrees(gamma)); //conv back to degrees
                }
            }
        }
        // Step codes go after the six value slots, so setDescSol can find them at ioCount onward.
        for (int i=0;i<fundOp.size();i++){values[ioCount+i]=fundOp.get(i);}
        return values;
    }


    /**
     * The F2 route is tried first. If it succeeds, found[0] stops the F3 route, so at most one
     * code is recorded for F1; the same holds for findF2 and findF3.
     */
    private void findF1(){
        computeF1FromF2AlphaBeta();
        computeF1FromF3AlphaGamma();
    }

    private void findF2(){
        computeF2FromF1AlphaBeta();
        computeF2FromF3BetaGamma();
    }

    private void findF3(){
        computeF3FromF2BetaGamma();
        computeF3FromF1AlphaGamma();
    }

    private void findA(){
        computeAlpha();
    }

    private void findB(){
        computeBeta();
    }

    private void findG(){
        computeGamma();
    }


   //u1---F1=F2(sinAlpha/sinBeta)
    private void computeF1FromF2AlphaBeta(){
        if (b[1] && b[3] && b[4] && !found[0]) {
            // Worked in double before the cast to float. Example: F2=10, alpha=150 degrees,
            // beta=90 degrees gives 10*0.5/1 = 5. A beta of 0 degrees makes the sine exactly 0,
            // and the division gives infinity or NaN.
            force1 = (float)((double)force2*Math.sin(alpha)/Math.sin(beta));
            b[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void computeF1FromF3AlphaGamma(){ //alt
        if (b[2] && b[3] && b[5] && !found[0]) {
            force1 = (float)((double)force3*Math.sin(alpha)/Math.sin(gamma));
            b[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    //u2---F2=F1(sinBeta/sinAlpha)
    private void computeF2FromF1AlphaBeta(){
        if (b[0] && b[3] && b[4] && !found[1]) {
            force2 = (float)((double)force1*Math.sin(beta)/Math.sin(alpha));
            b[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void computeF2FromF3BetaGamma(){ //alt
        if (b[2] && b[4] && b[5] && !found[1]) {
            force2 = (float)((double)force3*Math.sin(beta)/Math.sin(gamma));
            b[1] = true;
            fundOp.add(3);
            found[1] = true;
        }
    }

    //u3---F3=F2(sinGamma/sinBeta)
    private void computeF3FromF2BetaGamma(){
        if (b[1] && b[4] && b[5] && !found[2]) {
            force3 = (float)((double)force2*Math.sin(gamma)/Math.sin(beta));
            b[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }
    private void computeF3FromF1AlphaGamma(){ //alt
        if (b[0] && b[3] && b[5] && !found[2]) {
            force3 = (float)((double)force1*Math.sin(gamma)/Math.sin(alpha));
            b[2] = true;
            fundOp.add(6);
            found[2] = true;
        }
    }

    //u4---sumAngles=360 (or 2pi radians)
    private void computeAlpha(){
        if (b[4] && b[5] && !found[3]) {
            alpha = twoPi - beta - gamma;
            b[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }
    private void computeBeta(){
        if (b[3] && b[5] && !found[4]) {
            beta = twoPi - alpha - gamma;
            b[4] = true;
            fundOp.add(8);
            found[4] = true;
        }
    }
    private void computeGamma(){
        if (b[3] && b[4] && !found[5]) {
            gamma = twoPi - beta - alpha;
            b[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }

    /**
     * Expects the array from calculate: six quantities, then step codes. descFinal and solFinal
     * are appended to, not reset, in this method.
     */
    public String[] setDescSol(float[] dataWithFundOp){
        //-----------------change units-----------------
        quantities=valueAdapter.valueGen(dataWithFundOp);
        // Only the first six entries get units, so the step-code entries are left as they are.
        for(int i=0;i<ioUnits.length;i++){
            quantities[i]=quantities[i]+ uCon.getUnitString(ioUnits[i]);
        }
        strF1=quantities[0]; //should not change value of F1 above.
        strF2=quantities[1];
        strF3=quantities[2];
        strA=quantities[3];
        strB=quantities[4];
        strG=quantities[5];
        // Entries come in pairs for each ratio equation, one with F1 or F2 left as a symbol and
        // one with the other force left as a symbol. The last three each leave one angle as a
        // symbol. An Eq method's index into this array picks the form for its unknown.
        eqWithValues=new String[]{
                "$$\\frac{F_1}{"+strF2+"}=\\frac{\\sin("+strA+")}{\\sin("+strB+")}$$",  //eq-1
                "$$\\frac{"+strF1+"}{F_2}=\\frac{\\sin("+strA+")}{\\sin("+strB+")}$$",

                "$$\\frac{F_2}{"+strF3+"}=\\frac{\\sin("+strB+")}{\\sin("+strG+")}$$",  //eq-2
                "$$\\frac{"+strF2+"}{F_3}=\\frac{\\sin("+strB+")}{\\sin("+strG+")}$$",

                "$$\\frac{F_1}{"+strF3+"}=\\frac{\\sin("+strA+")}{\\sin("+strG+")}$$",  //eq-3
                "$$\\frac{"+strF1+"}{F_3}=\\frac{\\sin("+strA+")}{\\sin("+strG+")}$$",

                "$$\\alpha+"+strB+"+"+strG+"=360^o$$",//u4
                "$$"+strA+"+\\beta+"+strG+"=360^o$$",//u4
                "$$"+strA+"+"+strB+"+\\gamma=360^o$$"//u4
        };

        //---------------------set desc and sol-------------------------
        int stepCount=dataWithFundOp.length-this.ioCount;
        int[] stepCodes=new int[stepCount];

        // Casting back to int turns the float codes stored by calculate into step numbers.
        for(int i=this.ioCount;i<dataWithFundOp.length;i++){
            stepCodes[i-this.ioCount]=((int)dataWithFundOp[i]);
        }

        for (int i=0;i<stepCount;i++){
            // Step labels are added only when there is more than one step. A code of 0 gets no
            // label and no text.
            if (stepCount>1 && stepCodes[i]>0){descFinal=descFinal+"\\(Step\\, "+(i+1)+":\\)";}
            if (stepCodes[i]==1){
                descFinal=descFinal+Eq1()[0]; //index 0 is description
                solFinal=solFinal+Eq1()[1]; //index 1 is solution.
            }else if (stepCodes[i]==2){
                descFinal=descFinal+Eq2()[0];
                solFinal=solFinal+Eq2()[1];
            }else if (stepCodes[i]==3){
                descFinal=descFinal+Eq3()[0];
                solFinal=solFinal+Eq3()[1];
            }else if (stepCodes[i]==4){
                descFinal=descFinal+Eq4()[0];
                solFinal=solFinal+Eq4()[1];
            }else if (stepCodes[i]==5){
                descFinal=descFinal+Eq5()[0];
                solFinal=solFinal+Eq5()[1];
            }else if (stepCodes[i]==6){
                descFinal=descFinal+Eq6()[0];
                solFinal=solFinal+Eq6()[1];
            }else if (stepCodes[i]==7){
                descFinal=descFinal+Eq7()[0];
                solFinal=solFinal+Eq7()[1];
            }else if (stepCodes[i]==8){
                descFinal=descFinal+Eq8()[0];
                solFinal=solFinal+Eq8()[1];
            }else if (stepCodes[i]==9){
                descFinal=descFinal+Eq9()[0];
                solFinal=solFinal+Eq9()[1];
            }
        }
        //-------------------------add headers--------------------------
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Arguments, in order: the known quantities' indexes, which match the inputs that
     * computeF1FromF2AlphaBeta checks; the solved quantity's index (0, F1); the equation index;
     * and the eqWithValues index. Each Eq method follows this pattern for its own code.
     */
    public String[] Eq1(){
        return  sGen.descGen(inlineSymbols, new int[]{1,3,4}, 0, equations, 0,0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        return  sGen.descGen(inlineSymbols, new int[]{0,3,4}, 1, equations, 0,1, quantities, simpleSymbols, eqWithValues);
    }
    /**
     * Code 3 solves F2 from F3, beta and gamma, using equation 1 with the F2 form at eqWithValues
     * index 2.
     */
    private String[] Eq3(){
        return  sGen.descGen(inlineSymbols, new int[]{2,4,5}, 1, equations, 1,2, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq4(){
        return  sGen.descGen(inlineSymbols, new int[]{1,4,5}, 2, equations, 1,3, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 5 solves F1 from the F3 route, so it uses the third ratio equation and its F1 form at
     * eqWithValues index 4.
     */
    private String[] Eq5(){
        return  sGen.descGen(inlineSymbols, new int[]{2,3,5}, 0, equations, 2,4, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq6(){
        return  sGen.descGen(inlineSymbols, new int[]{0,3,5}, 2, equations, 2,5, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Codes 7 to 9 all use the angle-sum equation, and each passes only the two known angles.
     */
    private String[] Eq7(){
        return  sGen.descGen(inlineSymbols, new int[]{4,5}, 3, equations, 3,6, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq8(){
        return  sGen.descGen(inlineSymbols, new int[]{3,5}, 4, equations, 3,7, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq9(){
        return  sGen.descGen(inlineSymbols, new int[]{3,4}, 5, equations, 3,8, quantities, simpleSymbols, eqWithValues);
    }
}
