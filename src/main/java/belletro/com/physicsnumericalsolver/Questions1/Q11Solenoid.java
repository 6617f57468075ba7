/*
 * Solves the solenoid relations B = μ0nI and n = N/L for whichever of five quantities are not
 * marked as given, then renders LaTeX explanation and calculation text. calculate copies the
 * inputs into fields and sweeps the unknowns repeatedly. Each solver fires once its inputs are
 * known and records a step code in fundOp, and the codes follow the five values in the returned
 * array. setDescSol reads such an array, attaches unit strings and turns each code into text
 * through the Eq methods and StringGenerator.descGen. The turns-per-length n links the two
 * equations, so a chain such as N, L → n → B needs two passes.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q11Solenoid {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-For a toroid, Total Length is equal to its circumference.";
    //fundOp: fundamental operation: 1-solveB, 2-solveCurrent, 3-solveTurnsPerLengthFromB, 4-solveTurnsPerLength,
    //                                              5-solveTotalTurns, 6-solveLength
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Number of quantities, in the index order B, I, n, N, L used by every array and by the
     * calculate input and result.
     */
    public int ioCount = 5;
    public String[] inlineSymbols = {"\\(B\\)", "\\(I\\)", "\\(n\\)", "\\(N\\)", "\\(L\\)"};
    public String[] simpleSymbols = {"B", "I", "n", "N", "L"};
    public String[] equations = {"$$B= \\mu_o nI$$", "$$n= \\frac{N}{L}$$"};
    public String[] ioNames = {"Mag. Field (B)", "Current (I)", "Turns/length (n)", "Total Turns (N)", "Total Length (L)"};


    //0: magfield
    //1: current
    //2: per unit length
    //3: noUnit
    //4: length
    public int[] ioUnits = {R.array.units_array_magField, R.array.units_array_current, R.array.units_array_perUnitL,
            R.array.units_array_noUnits, R.array .units_array_length};

    /**
     * Working values for one calculate call, read by the solvers.
     */
    float b, I, n, N, l;
    /**
     * Per-call copy of the caller's flags, set to true as quantities are derived so that dependent
     * solvers can proceed.
     */
    boolean[] givenFlags;
    /**
     * Marks quantities already solved in this call, so that n is not recomputed by its second
     * formula.
     */
    boolean[] found;
    String solFinal = "";
    String descFinal = "";
    String[] quantities;
    String   strB, strI, strn, strN, strL;
    String[] eqWithValues;



    /**
     * val and givenFlags hold five entries; outputFlags is not read. An unknown that cannot be
     * solved keeps its value from val in the result.
     */
    public float[] calculate(float[] val, boolean[] givenFlags, boolean[] outputFlags){
        found = new boolean[ioCount];
        this.givenFlags = givenFlags.clone();
        float[] val1 = val.clone();
        b = val1[0];
        I = val1[1];
        n = val1[2];
        N = val1[3];
        l = val1[4];


        ArrayList<Integer> outputList = new ArrayList<>();
        for (int i = 0; i < ioCount; i++)  if (!givenFlags[i])   outputList.add(i);

        // Five values plus at most one step code per unknown.
        float[] res = new float[ioCount + outputList.size()];
        // Repeated sweeps let chained unknowns resolve. Example: given I, N and L with B and n
        // unknown, pass 1 cannot find B but finds n by step 4; pass 2 finds B by step 1, so the
        // codes read 4, 1.
        for(int k = 0; k < outputList.size(); k++){
            for(int i = 0; i < outputList.size(); i++){
                int currentOutput = outputList.get(i);

                if(currentOutput == 0){                             //find b
                    if(!found[currentOutput]) {
                        findB();
                        res[currentOutput] = b;
                    }
                }
                if(currentOutput == 1){                             //find I
                    if(!found[currentOutput]) {
                        findCurrent();
                        res[currentOutput] = I;
                    }
                }
                if (currentOutput == 2){
                    if(!found[currentOutput]) {
                        findTurnsPerLength();
                        res[currentOutput] = n;
                    }
                }
                if (currentOutput == 3){
                    if(!found[currentOutput]) {
                        findTotalTurns();
                        res[currentOutput] = N;
                    }
                }
                if (currentOutput == 4){
                    if(!found[currentOutput]) {
                        findLength();
                        res[currentOutput] = l;
                    }
                }

            }
        }

        for (int k = 0; k < fundOp.size(); k++) {
            res[ioCount + k] = fundOp.get(k);
        }
        return res;
    }


    private void findB(){
        solveB();
    }


    private void findCurrent(){
        solveCurrent();
    }

    private void findTurnsPerLength(){
        solveTurnsPerLengthFromB();
        solveTurnsPerLength();
    }

    private void findTotalTurns(){
        solveTotalTurns();
    }

    private void findLength(){
        solveLength();
    }







    /**
     * 1.25664e-6 is μ0 = 4π×10^-7, the same constant shown in eqWithValues. Example: n = 1000 and
     * I = 2 give b = 2.51328e-3.
     */
    private void solveB(){
        if(givenFlags[1] && givenFlags[2]){
            if(!found[0]) {
                this.b = (float) (n * 1.25664e-6 * I);
                this.givenFlags[0] = true;
                fundOp.add(1) ;
                found[0] = true;
            }
        }
    }

    private void solveCurrent(){
        if(givenFlags[0] && givenFlags[2]){
            if(!found[1]) {
                // Scaling b by 1e6 and dividing by 1.25664 equals dividing by μ0. Example: b =
                // 2.51328e-3 and n = 1000 give I = 2513.28 / 1256.64 = 2.
                this.I = (float) (b * 1e6f / (n * 1.25664));
                this.givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void solveTurnsPerLengthFromB() {
        if(givenFlags[0] && givenFlags[1]){
            if(!found[2]) {
                this.n = (float) (b * 1e6f / (I * 1.25664));
                this.givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }


    private void solveTurnsPerLength(){
        if(givenFlags[3] && givenFlags[4]){
            if(!found[2]) {
                // Example: N = 500 and L = 0.5 give n = 1000.
                n = N/l;
                this.givenFlags[2] = true;
                fundOp.add(4);
                found[2] = true;
            }

        }
    }

    private void solveTotalTurns(){
        if(givenFlags[2] && givenFlags[4]){
            if(!found[3]) {
                // Needs n and L; n = 1000 and L = 0.5 give N = 500.
                this.N = n * l;
                this.givenFlags[3] = true;
                fundOp.add(5);
                found[3] = true;
            }
        }
    }

    private void solveLength(){
        if(givenFlags[2] && givenFlags[3]){
            if(!found[4]) {
                // Needs N and n; N = 500 and n = 1000 give l = 0.5.
                this.l = N / n ;
                this.givenFlags[4] = true;
                fundOp.add(6);
                found[4] = true;
            }
        }
    }





    /**
     * Expects the array from calculate: five values followed by step codes.
     */
    public String[] setDescSol(float[] val){
        quantities = valueAdapter.valueGen(val);

        for(int i = 0; i < ioUnits.length; i++){
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        strB = quantities[0];
        strI = quantities[1];
        strn = quantities[2];
        strN = quantities[3];
        strL = quantities[4];

        // Six filled-in forms, one per step code in order: entry k-1 shows step k with known
        // values substituted and only the solved quantity symbolic. Steps 3 and 4 both solve n,
        // but from different equations.
        eqWithValues = new String[]{"$$B= (4\\pi\\times10^{-7})(" + strn + ")(" + strI + ")$$",
                "$$" + strB + "= (4\\pi\\times10^{-7})(" + strn + ")I$$",
                "$$" + strB + "= (4\\pi\\times10^{-7})(n)(" + strI + ")$$",

                "$$n= \\frac{" + strN + "}{" + strL + "}$$",
                "$$(" + strn + ")= \\frac{N}{("+ strL + ")}$$",
                "$$(" + strn + ")= \\frac{("+strN+")}{L}$$"
        };

        int stepCount = val.length - ioCount;
        int[] stepsUsed = new int[ stepCount];
        int count = 0;
        for(int i = ioCount; i < val.length; i++){
            stepsUsed[count++] = (int) val[i];
        }


        // Labels are added only when there are several codes; codes outside 1–6 add no text.
        for(int i = 0; i < stepCount; i++){
            if(stepCount > 1 && stepsUsed[i] > 0) descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

            if (stepsUsed[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if (stepsUsed[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if (stepsUsed[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if (stepsUsed[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if (stepsUsed[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if (stepsUsed[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    /**
     * Uses the second equation: n from N and L.
     */
    private String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 2, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
}
