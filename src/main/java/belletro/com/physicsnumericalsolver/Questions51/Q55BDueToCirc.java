/*
 * Solves the field of a current-carrying circular arc, B = μ0Iθ/(4πR) = 1e-7·I·θ/R, for whichever
 * of B, I, R or θ is missing, and builds the worked solution text. calculate copies the inputs and
 * runs the solver for each missing index once the other three are known. It records one operation
 * code per solved value in fundOp and returns the values followed by those codes. setDescSol takes
 * that returned array, formats each value with its unit, and maps each code to an Eq method that
 * yields the explanation and calculation strings.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q55BDueToCirc {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc="-Direction of Magnetic Field is given by Right hand thumb rule." +
            " If fingers curl in the direction of current, thumb points along magnetic field.";

    /**
     * Operation codes in solving order: 1 = B, 2 = I, 3 = R, 4 = θ. Each code is appended by a
     * solver and copied after the first ioCount slots of the answer.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();


    public int ioCount = 4;
    //inlineSymbols-the form that is written in question and used in writing the questions, and sometimes in description
    public  String[] inlineSymbols ={"\\(B\\)", "\\(I\\)", "\\(R\\)", "\\(\\theta\\)"};
    //simpleSymbols-Descriptive value strings to replaces "inlineSymbols", just when needed to replace the complex "inlineSymbols" with simple symbols
    public  String[] simpleSymbols ={"B", "I", "R", "\\theta"};
    public  String[] equations ={"$$B= \\frac{\\mu_o I}{4\\pi R}\\theta$$"};
    public String[] ioNames={"Magnetic Field (B)",
                            "Current (I)",
                            "Radius (R)",
                            "Angle"};
    public int[] ioUnits={R.array.units_array_magField,
                            R.array.units_array_current,
                            R.array.units_array_length,
                            R.array.units_array_angleRad};

    String solFinal = "";
    String descFinal = "";

    float b, I, r, t;
    String strB, strI, strR, strT;
    String[] quantities, eqWithValues;

    /**
     * Working copy of the given flags; a solver sets its own flag so later checks treat that value
     * as known.
     */
    boolean[] cbIn;
    /**
     * Marks indices already solved in this call, so the repeated scan never solves an index twice.
     */
    boolean[] found;
    public float[] calculate(float[] inputValues, boolean[] eachValGiven, boolean[] outputFlags){

        found = new boolean[ioCount];

        cbIn = eachValGiven.clone();
        float[] temp = inputValues.clone();

        b = temp[0];
        I = temp[1];
        r = temp[2];
        t = temp[3];

        ArrayList<Integer> nonGivenInd = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if(!cbIn[i])
                nonGivenInd.add(i);
        }
        // One slot per quantity plus one per missing quantity for its operation code. Example: θ
        // missing gives 4 + 1 = 5 slots.
        float[] answer = new float[ioCount+nonGivenInd.size()];

        // The inner scan is repeated once per missing index. A solver that lacks one of its three
        // inputs leaves its index unsolved and appends no code.
        for (int i = 0; i < nonGivenInd.size(); i++) {
            for (int j = 0; j < nonGivenInd.size(); j++) {
                if(nonGivenInd.get(j) == 0 && !found[nonGivenInd.get(j)]) {
                    findB();
                    answer[nonGivenInd.get(j)] = b;
                }
                if(nonGivenInd.get(j) == 1 && !found[nonGivenInd.get(j)]) {
                    findI();
                    answer[nonGivenInd.get(j)] = I;
                }

                if(nonGivenInd.get(j) == 2 && !found[nonGivenInd.get(j)]) {
                    findR();
                    answer[nonGivenInd.get(j)] = r;
                }
                if(nonGivenInd.get(j) == 3 && !found[nonGivenInd.get(j)]) {
                    findT();
                    answer[nonGivenInd.get(j)] = t;
                }

            }
        }
        // If fewer codes were recorded than missing indices, the trailing slots stay 0, and
        // setDescSol skips code 0.
        for (int i = 0; i < fundOp.size(); i++) {
            answer[i+ioCount] = fundOp.get(i);
        }
        return answer;
    }

    private void findB() {
        solveB();
    }

    private void findI(){
        solveI();
    }

    private void findR(){
        solveR();
    }

    private void findT(){
        solveT();
    }


    private void solveB() {
        if(cbIn[1] && cbIn[2] && cbIn[3]) {
            // Example: I = 2 A, R = 0.1 m, θ = 3.1416 rad gives b = 2·1e-7·3.1416/0.1 ≈ 6.2832e-6
            // T.
            b = I*1e-7f*t/r;
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveI() {
        if(cbIn[0] && cbIn[2] && cbIn[3]){
            // Inverse of solveB. With the example values, 6.2832e-6·0.1/(1e-7·3.1416) gives 2 A.
            I = (float)(b*r/(1e-7*t));
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveR() {
        if(cbIn[0] && cbIn[1] && cbIn[3]) {
            // With the example values, 1e-7·2·3.1416/6.2832e-6 gives 0.1 m. A zero b divides by
            // zero.
            r = (float)(1e-7*I*t/b);
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveT() {
        if(cbIn[0] && cbIn[1] && cbIn[2]) {
            // With the example values, 6.2832e-6·0.1/(1e-7·2) gives 3.1416 rad.
            t = (float)(b*r/(1e-7*I));
            cbIn[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }


    public String[] setDescSol(float[] fundamentalOp){
        //assigning quantities the values only without units
        quantities = valueAdapter.valueGen(fundamentalOp);

        //adding units to quantities
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first ioUnits.length entries are quantities; the codes that follow get no
            // unit.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        //unpacking quantities string for ease of call
        strB = quantities[0];
        strI = quantities[1];
        strR = quantities[2];
        strT = quantities[3];

        //replacing the earlier strings to create probabilities of replacing an equations with the symbols
        // by symbol values or products of intermediate known values
        eqWithValues = new String[]{"$$B= \\frac{10^{-7}("+strI+")}{"+strR+"}("+strT+")$$",
                "$$"+strB+"= \\frac{10^{-7}(I)}{"+strR+"}("+strT+")$$",
                "$$"+strB+"= \\frac{10^{-7}("+strI+")}{R}("+strT+")$$",
                "$$"+strB+"= \\frac{10^{-7}("+strI+")}{"+strR+"}\\theta$$"};

        //unpacking hints(op orders) from the array "fundamentalOp"
        int[] op = new int[fundamentalOp.length-ioCount];
        // Codes are stored as floats in the answer array, so they are cast back to int here.
        for (int i = ioCount; i < fundamentalOp.length; i++) {
            op[i-ioCount] = (int)(fundamentalOp[i]);
        }

        //for each operation if there is more than 1 step printing step number and find the equation that
        // solves the given quantity value by printing problem description and calculation into two strings
        for (int i = 0; i < op.length; i++) {
            // Step labels appear only when more than one code exists, and never for a code of 0.
            if(op.length>1 && op[i] > 0){
                descFinal += "\\(Step\\, "+(i+1)+":\\)";
            }
            // Each code selects the Eq method for the same quantity; a code outside 1 to 4 adds no
            // text.
            if(op[i] == 1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(op[i] == 2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(op[i] == 3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }

            else if(op[i] == 4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};

    }

    /**
     * Passes the known indices, the unknown index and the eqWithValues entry that leaves that
     * unknown as a symbol. These match the inputs solveB requires.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0,
                equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1,
                equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2,
                equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3,
                equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }
}
