/*
 * Solves the Biot–Savart relation, written for a small current element (B = 10^-7·I·dl·sinθ/r²)
 * and for a moving point charge (B = 10^-7·dq·v·sinθ/r²), for whichever of the seven quantities
 * are marked unknown. It then builds LaTeX explanation and calculation text for the result.
 * calculate loads the inputs into fields and repeatedly runs each solver whose inputs are known.
 * Each solved step is recorded as a numeric code in fundOp, and calculate returns the values
 * followed by those codes. setDescSol takes such an array, turns the seven values into strings
 * with units, and maps each trailing code to one Eq method that produces that step's text.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q53BiotSavart {
    /**
     * Marks quantities already solved in this calculate call, so that each unknown is solved by at
     * most one form.
     */
    boolean[] found;
    /**
     * Working copy of the caller's flags; each solver sets its own entry to true, so a value it
     * produces becomes an input for later solvers.
     */
    boolean givenFlags[];
    float b;
    float I;
    float dl;
    float dq;
    float v;
    float t;
    float r;
    /**
     * Step codes, in the order the steps were solved: 1–5 use the current-element form for B, I,
     * dl, θ and r, and 6–10 use the charge-velocity form for B, dq, v, θ and r. The list is
     * created once per instance and is only ever appended to.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    /**
     * Index order B, I, dl, dq, v, θ, r is shared by values, the flags, the symbol arrays, ioNames
     * and ioUnits.
     */
    public int ioCount = 7;
    ValueAdapter valueAdapter = new ValueAdapter();


    public float[] calculate(float values[],  boolean givenFlagsIn[], boolean outputFlags[]){
        found = new boolean[ioCount]; //important!!! The index is starting from 0
        // Cloning leaves the caller's flag array unchanged while solvers mark solved entries in
        // the copy.
        givenFlags = givenFlagsIn.clone();
        values = values.clone();
        b = values[0];
        I = values[1];
        dl = values[2];
        dq = values[3];
        v = values[4];
        // The angle arrives in degrees and is held in radians for Math.sin and Math.asin; it is
        // converted back to degrees when written to answer.
        t = (float) Math.toRadians(values[5]);
        r = values[6];

        ArrayList<Integer> unknownIndices = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if(!givenFlags[i]) {
                unknownIndices.add(i);
                }
        }

        // Example: with two unknowns the array has 9 slots; slots 0–6 hold solved values, given
        // quantities stay 0, and slots 7–8 take the step codes.
        float[] answer = new float[ioCount + unknownIndices.size()];

        for(int m = 0; m<unknownIndices.size(); m++) {

            for (int n = 0; n < unknownIndices.size(); n++) {
                int index = unknownIndices.get(n);
                // The found check stops an unknown from being solved again in later passes; an
                // unknown no form can reach keeps 0 in answer.
                if (index == 0 && found[index] != true) {
                    findB();
                    answer[index] = b;
                    }

                if (index == 1 && found[index] != true) {
                    findI();
                    answer[index] = I;
                    }

                if (index == 2 && found[index] != true) {
                    findDl();
                    answer[index] = dl;
                    }

                if (index == 3 && found[index] != true) {
                    findDq();
                    answer[index] = dq;
                    }

                if (index == 4&& found[index] != true) {
                    findV();
                    answer[index] = v;
                    }
                if (index == 5&& found[index] != true) {
                    findT();
                    answer[index] = (float) Math.toDegrees(t);
                    }
                if (index == 6 && found[index] != true) {
                    findR();
                    answer[index] = r;
                }
                }
            }

        // Codes are stored as floats after the seven values; setDescSol casts them back to int.
        for(int i = 0;i<fundOp.size();i++) {
            answer[ioCount + i] = fundOp.get(i);
            }

        return answer;

        }

    /**
     * Both forms are tried. If both input sets are given, the current-element result is kept and
     * the found check skips the charge-velocity form. findT and findR behave the same way.
     */
    private void findB() {

        calcBFromCurrentElement();
        calcBFromChargeVelocity();

        }

    private void findI() {
        solveCurrent();
        }

    private void findDl() {
        solveLength();
    }

    private void findDq() {
        solveCharge();
    }

    private void findV() {
        solveVelocity();
    }

    private void findT() {
        solveAngleFromCurrentElement();
        solveAngleFromChargeVelocity();
    }
    private void findR() {
        solveDistanceFromCurrentElement();
        solveDistanceFromChargeVelocity();
    }

    private void calcBFromCurrentElement() {
        //B = 10^-7 I dl sin(theta) / r^2
        if (givenFlags[1] && givenFlags[2] && givenFlags[5] && givenFlags[6]) {

            // Example: I = 2 A, dl = 0.01 m, θ = 90°, r = 0.1 m gives 10^-7·2·0.01·1/0.01 =
            // 2×10^-7 T. The factor 10^-7 is μ0/4π.
            b = (float) (dl * 1e-07 * I * Math.sin(t) / (r * r));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
            }
        }

    private void solveCurrent() {
        //B = 10^-7 I dl sin(theta) / r^2
        if (givenFlags[0] && givenFlags[2] && givenFlags[5] && givenFlags[6]) {

            // Rearranged B equation; with sinθ = 0 or dl = 0, the float division gives Infinity or
            // NaN instead of throwing.
            I = (float) (b * r * r / (dl * 1e-07 * Math.sin(t)));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
            }
        }

    private void solveLength() {
        //B = 10^-7 I dl sin(theta) / r^2
        if (givenFlags[0] && givenFlags[1] && givenFlags[5] && givenFlags[6]) {

            dl = (float) (b * r * r / (I * 1e-07 * Math.sin(t)));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
            }
        }

    private void solveAngleFromCurrentElement() {
        //B = 10^-7 I dl sin(theta) / r^2
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[6]) {

            // Math.asin returns NaN when its argument lies outside [-1, 1], and otherwise returns
            // a value in [-π/2, π/2], so the solved angle never exceeds 90°.
            t = (float) Math.asin(b * r * r / (I * 1e-07 * dl));
            givenFlags[5] = true;
            fundOp.add(4);
            found[5] = true;
            }
        }

    private void solveDistanceFromCurrentElement() {
        //B = 10^-7 I dl sin(theta) / r^2
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[5]) {

            // r² = 10^-7·I·dl·sinθ/B; a negative quotient makes Math.sqrt return NaN.
            r = (float) Math.sqrt((dl * 1e-07 * I * Math.sin(t) )/ b);
            givenFlags[6] = true;
            fundOp.add(5);
            found[6] = true;
            }
        }

    private void calcBFromChargeVelocity() {
        //B = 10^-7 dq v sin(theta) / r^2
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[0]) {

            b = (float) (v * 1e-07 * dq * Math.sin(t) / (r * r));
            givenFlags[0] = true;
            fundOp.add(6);
            found[0] = true;
            }
        }

    private void solveCharge() {
        //B = 10^-7 dq v sin(theta) / r^2
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && givenFlags[6]) {

            // Same rearrangement as solveCurrent, with v in place of dl.
            dq = (float) (b * r * r / (v * 1e-07 * Math.sin(t)));
            givenFlags[3] = true;
            fundOp.add(7);
            found[3] = true;
            }
        }

    private void solveVelocity() {
        //B = 10^-7 dq v sin(theta) / r^2
        if (givenFlags[0] && givenFlags[3] && givenFlags[5] && givenFlags[6]) {

            v = (float) (b * r * r / (dq * 1e-07 * Math.sin(t)));
            givenFlags[4] = true;
            fundOp.add(8);
            found[4] = true;
            }
        }

    private void solveAngleFromChargeVelocity() {
        //B = 10^-7 dq v sin(theta) / r^2
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[5]) {

            // Same NaN and range behaviour as solveAngleFromCurrentElement.
            t = (float) Math.asin(b * r * r / (dq * 1e-07 * v));
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }

    private void solveDistanceFromChargeVelocity() {
        //B = 10^-7 dq v sin(theta) / r^2
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[6]) {

            r = (float) Math.sqrt((v * 1e-07 * dq * Math.sin(t) )/ b);
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
            }
        }


    public String mainDesc = "-This law is applicable for a very small charge or a very small current element.";

    public String[] inlineSymbols = {"\\(B\\)","\\(I\\)","\\(dl\\)","\\(dq\\)","\\(v\\)","\\(\\theta\\)","\\(r\\)"};
    public String[] simpleSymbols = {"B","I","dl","dq","v","\\theta","r"};

    /**
     * Index 0 is the current-element form and index 1 the charge-velocity form; the Eq methods
     * choose between them through eqNum.
     */
    public String[] equations = { "$$B= \\frac{\\mu_o Idl\\sin\\theta}{4\\pi r^2}$$",
                                                    "$$B= \\frac{\\mu_o vdq\\sin\\theta}{4\\pi r^2}$$"};

    public String[] ioNames = {"Mag. Field (B)","Current (I)","Length (dl)","Charge (dq)","Velocity (v)","Angle","Distance (r)"};

    public int[] ioUnits = {R.array.units_array_magField,R.array.units_array_current,R.array.units_array_length,R.array.units_array_charge,R.array.units_array_speed,
            R.array.units_array_angle,R.array.units_array_length};

    String[] quantities,eqWithValues;
    String strB,strI,strDl,strDq,strV,strT,strR;

    String solFinal = "" , descFinal = "";


    public String[] setDescSol(float[] values){
        // Expects the array returned by calculate: seven values followed by step codes. Entries
        // 0–6 of the result each get the unit string for that quantity appended.
        quantities = valueAdapter.valueGen(values);
        for (int j = 0; j < ioUnits.length; j++) {
            quantities[j] += uCon.getUnitString(ioUnits[j]) ;
            }

        strB = quantities[0];
        strI = quantities[1];
        strDl = quantities[2];
        strDq = quantities[3];
        strV = quantities[4];
        strT = quantities[5];
        strR = quantities[6];

        // Row i is the substituted equation for step code i+1. Every known quantity is replaced by
        // its value string, and the unknown stays as its symbol; for example, row 1 leaves (I) for
        // the current solve.
        eqWithValues = new String[]{"$$B= \\frac{10^{-7} (" + strI + ")(" + strDl + ")\\sin(" + strT + ")}{(" + strR + ")^2}$$",
                                    "$$" + strB + "= \\frac{10^{-7} (I)(" + strDl + ")\\sin(" + strT + ")}{(" + strR + ")^2}$$",
                                    "$$" + strB + "= \\frac{10^{-7} (" + strI + ")(dl)\\sin(" + strT + ")}{(" + strR + ")^2}$$",
                                    "$$" + strB + "= \\frac{10^{-7} (" + strI + ")(" + strDl + ")\\sin(\\theta)}{(" + strR + ")^2}$$",
                                    "$$" + strB + "= \\frac{10^{-7} (" + strI + ")(" + strDl + ")\\sin(" + strT + ")}{r^2}$$",

                                    "$$B= \\frac{10^{-7} (" + strDq + ")(" + strV + ")\\sin(" + strT + ")}{(" + strR + ")^2}$$",
                                    "$$" + strB + "= \\frac{10^{-7} (dq)(" + strV + ")\\sin(" + strT + ")}{(" + strR + ")^2}$$",
                                    "$$" + strB + "= \\frac{10^{-7} (" + strDq + ")(v)\\sin(" + strT + ")}{(" + strR + ")^2}$$",
                                    "$$" + strB + "= \\frac{10^{-7} (" + strDq + ")(" + strV + ")\\sin(\\theta)}{(" + strR + ")^2}$$",
                                    "$$" + strB + "= \\frac{10^{-7} (" + strDq + ")(" + strV + ")\\sin(" + strT + ")}{r^2}$$"};


                                    // k is the number of trailing step codes, which is zero when
                                    // values holds only the seven quantities.
                                    int k = values.length -  ioCount;
                                    int[] numSer = new int[k];
                                    for (int i =  ioCount; i<values.length;i++) {
                                                                    numSer[i- ioCount] = (int) values[i];
                                                                    }

                                        for (int i = 0; i < k; i++) {

                                                                // Step labels appear only when there are at least
                                                                // two codes.
                                                                if((k>1)&&(numSer[i]>0))
                                                                                    {descFinal +="\\(Step\\, "+(i+1)+":\\)";}


                                                                // Each branch calls its Eq method twice, once for
                                                                // the explanation part and once for the calculation
                                                                // part. Codes outside 1–10 add nothing, and results
                                                                // accumulate in descFinal and solFinal.
                                                                if (numSer[i] == 1) { descFinal += Eq1()[0]; solFinal += Eq1()[1];}
                                                                else if (numSer[i] == 2) { descFinal += Eq2()[0]; solFinal += Eq2()[1];}
                                                                else if (numSer[i] == 3) { descFinal += Eq3()[0]; solFinal += Eq3()[1];}
                                                                else if (numSer[i] == 4) { descFinal += Eq4()[0]; solFinal += Eq4()[1];}
                                                                else if (numSer[i] == 5) { descFinal += Eq5()[0]; solFinal += Eq5()[1];}
                                                                else if (numSer[i] == 6) { descFinal += Eq6()[0]; solFinal += Eq6()[1];}
                                                                else if (numSer[i] == 7) { descFinal += Eq7()[0]; solFinal += Eq7()[1];}
                                                                else if (numSer[i] == 8) { descFinal += Eq8()[0]; solFinal += Eq8()[1];}
                                                                else if (numSer[i] == 9) { descFinal += Eq9()[0]; solFinal += Eq9()[1];}
                                                                else if (numSer[i] == 10) { descFinal += Eq10()[0]; solFinal += Eq10()[1];}

                                                                }

                                                    return new String[] {"$$\\mathbf{Explanation}$$" + descFinal,"$$\\mathbf{Calculation}$$" + solFinal};
                                                            }


    /**
     * Every Eq method reads quantities and eqWithValues, so setDescSol must have filled them
     * first. knowns are the input indices, unknown is the solved index, eqNum selects the entry in
     * equations, and symbolsIindex equals the step code minus one, matching its row in
     * eqWithValues.
     */
    public String[] Eq1(){
        int[] knowns = {1,2,5,6};
        int unknown = 0;
        int eqNum = 0,symbolsIindex = 0;
        String[] descSol = sGen.descGen(inlineSymbols,knowns,unknown,equations,eqNum,symbolsIindex,quantities,simpleSymbols,eqWithValues);
        return descSol;
        }

    public String[] Eq2(){
        int[] knowns = {0,2,5,6};
        int unknown = 1;
        int eqNum = 0,symbolsIindex = 1;
        String[] descSol = sGen.descGen(inlineSymbols,knowns,unknown,equations,eqNum,symbolsIindex,quantities,simpleSymbols,eqWithValues);
        return descSol;
        }

    private String[] Eq3(){
        int[] knowns = {0,1,5,6};
        int unknown = 2;
        int eqNum = 0,symbolsIindex = 2;
        String[] descSol = sGen.descGen(inlineSymbols,knowns,unknown,equations,eqNum,symbolsIindex,quantities,simpleSymbols,eqWithValues);
        return descSol;
        }

    private String[] Eq4(){
        int[] knowns = {0,1,2,6};
        int unknown = 5;
        int eqNum = 0,symbolsIindex = 3;
        String[] descSol = sGen.descGen(inlineSymbols,knowns,unknown,equations,eqNum,symbolsIindex,quantities,simpleSymbols,eqWithValues);
        return descSol;
        }

    private String[] Eq5(){
        int[] knowns = {0,1,2,5};
        int unknown = 6;
        int eqNum = 0,symbolsIindex = 4;
        String[] descSol = sGen.descGen(inlineSymbols,knowns,unknown,equations,eqNum,symbolsIindex,quantities,simpleSymbols,eqWithValues);
        return descSol;
        }

    /**
     * Same pattern as Eq1 but with the charge-velocity inputs dq, v, θ and r and equation 1.
     */
    public String[] Eq6(){
        int[] knowns = {3,4,5,6};
        int unknown = 0;
        int eqNum = 1,symbolsIindex = 5;
        String[] descSol = sGen.descGen(inlineSymbols,knowns,unknown,equations,eqNum,symbolsIindex,quantities,simpleSymbols,eqWithValues);
        return descSol;
        }

    public String[] Eq7(){
        int[] knowns = {0,4,5,6};
        int unknown = 3;
        int eqNum = 1,symbolsIindex = 6;
        String[] descSol = sGen.descGen(inlineSymbols,knowns,unknown,equations,eqNum,symbolsIindex,quantities,simpleSymbols,eqWithValues);
        return descSol;
        }

    private String[] Eq8(){
        int[] knowns = {0,3,5,6};
        int unknown = 4;
        int eqNum = 1,symbolsIindex = 7;
        String[] descSol = sGen.descGen(inlineSymbols,knowns,unknown,equations,eqNum,symbolsIindex,quantities,simpleSymbols,eqWithValues);
        return descSol;
        }

    private String[] Eq9(){
        int[] knowns = {0,3,4,6};
        int unknown = 5;
        int eqNum = 1,symbolsIindex = 8;
        String[] descSol = sGen.descGen(inlineSymbols,knowns,unknown,equations,eqNum,symbolsIindex,quantities,simpleSymbols,eqWithValues);
        return descSol;
        }

    /**
     * Last code, 10: distance from the charge-velocity form, using B, dq, v and θ.
     */
    private String[] Eq10(){
        int[] knowns = {0,3,4,5};
        int unknown = 6;
        int eqNum = 1,symbolsIindex = 9;
        String[] descSol = sGen.descGen(inlineSymbols,knowns,unknown,equations,eqNum,symbolsIindex,quantities,simpleSymbols,eqWithValues);
        return descSol;
        }
}
