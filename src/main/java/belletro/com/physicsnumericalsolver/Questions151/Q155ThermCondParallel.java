/*
 * Solves the side-by-side conductor relation keq = (k1·A1 + k2·A2)/(A1 + A2) for whichever one of
 * its five quantities is unchecked, then builds LaTeX explanation and calculation text for that
 * step. calculate copies the inputs into fields and lets each compute method fire once all four
 * other quantities are flagged known. It returns the values followed by 1-based codes of what was
 * solved. setDescSol reads those codes back from the tail of its argument and renders each through
 * the matching Eq method and StringGenerator. Indices 0–4 mean k1, k2, keq, A1, A2 in every array.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q155ThermCondParallel {
    float k1,k2,keq,a1,a2;
    String strK1,strK2,strKeq,strA1,strA2;
    boolean[] cbIn;
    String[] eqWithValues;
    /**
     * Marks indices solved during the current calculate call, so each compute method applies its
     * formula at most once.
     */
    boolean[] found;
    String[] quantities;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-It is assumed that both conductors have the same length.";

    /**
     * Codes of solved quantities in solving order, each index + 1 (1 = k1, 5 = A2); calculate
     * copies them after the values, and setDescSol maps them to Eq1–Eq5.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 5;

    public String[] inlineSymbols ={"\\(k_1\\)", "\\(k_2\\)", "\\(k_{eq}\\)","\\(A_1\\)","\\(A_2\\)"};
    public String[] simpleSymbols = { "k_1", "k_2", "k_{eq}","A_1","A_2"};
    public String[] equations={"$$k_{eq}=\\frac{k_1A_1+k_2A_2}{A_1+A_2}$$"};

    public String[] ioNames = {"Conductivity 1", "Conductivity 2", "Eq. Conductivity", "Area 1","Area 2"};
    public int[] ioUnits = {
            R.array.units_array_thermalCond, R.array.units_array_thermalCond,
            R.array.units_array_thermalCond, R.array.units_array_area, R.array.units_array_area
    };


    /**
     * Expects input and inputFlag of length ioCount; outputFlags is not read. Slots 0–4 of the
     * result hold computed values at unknown indices and 0 elsewhere, followed by the codes.
     */
    public float[] calculate(float[] input, boolean[] inputFlag, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Cloned so flagging solved quantities as known leaves the caller's array untouched.
        cbIn = inputFlag.clone();
        float[] givenVal = input.clone();
        k1 = givenVal[0];
        k2 = givenVal[1];
        keq = givenVal[2];
        a1 = givenVal[3];
        a2 = givenVal[4];

        // Unknowns are the unchecked indices; with all five checked the list is empty and the
        // result is five zeros.
        ArrayList<Integer> nullVar = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) {
                nullVar.add(i);
            }
        }

        float[] ioCalc = new float[ioCount + nullVar.size()];

        // Repeated passes so that every unknown whose inputs become available gets solved
        for (int i = 0; i < nullVar.size(); i++) {
            for (int j = 0; j < nullVar.size(); j++) {
                int x = nullVar.get(j);
                // Each compute guard needs every other quantity known, so only a lone unknown is
                // ever solved; with two or more unknowns no guard passes and their slots stay 0.
                if (x == 0) {
                    if (!found[x]) {
                        findK1();
                        ioCalc[x] = k1;
                    }
                }
                if (x == 1) {
                    if (!found[x]) {
                        findK2();
                        ioCalc[x] = k2;
                    }
                }

                if (x == 2) {
                    if (!found[x]) {
                        findKeq();
                        ioCalc[x] = keq;
                    }
                }

                if (x == 3) {
                    if (!found[x]) {
                        findA1();
                        ioCalc[x] = a1;
                    }
                }

                if (x == 4) {
                    if (!found[x]) {
                        findA2();
                        ioCalc[x] = a2;
                    }
                }
            }

        }

        // For a lone unknown A1 the result is {0, 0, 0, a1, 0, 4}.
        for (int i = 0; i < fundOp.size(); i++) {
            ioCalc[ioCount + i] = fundOp.get(i);
        }
        return ioCalc;
    }

    /**
     * The find methods only delegate; the compute guards decide whether anything is solved.
     */
    private void findK1() {
        computeK1();
    }

    private void findK2() {
        computeK2();
    }

    private void findKeq() {
        computeKeq();
    }
    private void findA1() {
        computeArea1();
    }
    private void findA2(){
        computeArea2();
    }

    private void computeK1() {

        if (cbIn[1] && cbIn[2] &&  cbIn[3] && cbIn[4] && !found[0]) {
            // Rearranged from keq(A1 + A2) = k1A1 + k2A2: keq = 110, A1 = 2, A2 = 3, k2 = 50 gives
            // (550 − 150)/2 = 200. A1 = 0 yields an infinite or NaN float, not an exception.
            k1 = (keq*(a1+a2)-k2*a2)/a1;
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeK2() {

        if (cbIn[0] && cbIn[2] &&  cbIn[3] && cbIn[4] && !found[1]) {
            k2 = (keq*(a1+a2)-k1*a1)/a2;
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void computeKeq() {

        if (cbIn[0] && cbIn[1] && cbIn[3] && cbIn[4] && !found[2]) {
            // With k1 = 200, A1 = 2, k2 = 50, A2 = 3 this gives (400 + 150)/5 = 110.
            keq = ((k1*a1)+(k2*a2))/(a1+a2);
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void computeArea1() {

        if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[4] && !found[3]) {
            // With k1 = 200, k2 = 50, keq = 110, A2 = 3 this gives 3·(−60)/(−90) = 2; keq equal to
            // k1 zeroes the denominator.
            a1 = a2*(k2-keq)/(keq-k1);
            cbIn[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void computeArea2() {

        if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[3] && !found[4]) {
            // Mirror of computeArea1; the same numbers give 2·90/60 = 3.
            a2 = a1*(k1-keq)/(keq-k2);
            cbIn[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    /**
     * Never cleared, so repeated setDescSol calls on one instance append to earlier text.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * descGivenVal is laid out like calculate's result: five values, then the solved-step codes.
     */
    public String[] setDescSol(float[] descGivenVal) {
        quantities = valueAdapter.valueGen(descGivenVal);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strK1 = quantities[0];
        strK2 = quantities[1];
        strKeq = quantities[2];
        strA1 = quantities[3];
        strA2 = quantities[4];

        // Entry i substitutes every quantity except index i, which stays a symbol, so the equation
        // shows only the unknown left.
        eqWithValues = new String[]{
                "$$" + strKeq + "=\\frac{(k_1)(" + strA1 + ")+(" + strK2 + ")(" + strA2 + ")}{"+ strA1 + "+" + strA2 + "}$$",//Eq 1
                "$$" + strKeq + "=\\frac{(" + strK1 + ")(" + strA1 + ")+(k_2)(" + strA2 + ")}{"+ strA1 + "+" + strA2 + "}$$",//Eq 2
                "$$k_{eq}=\\frac{(" + strK1 + ")(" + strA1 + ")+(" + strK2 + ")(" + strA2 + ")}{"+ strA1 + "+" + strA2 + "}$$",//Eq 3
                "$$" + strKeq + "=\\frac{(" + strK1 + ")(A_1)+(" + strK2 + ")(" + strA2 + ")}{A_1+" + strA2 + "}$$",//Eq 4
                "$$" + strKeq + "=\\frac{(" + strK1 + ")(" + strA1 + ")+(" + strK2 + ")(A_2)}{"+ strA1 + "+A_2}$$",//Eq 5
        };

        // Entries past ioCount are codes; the int cast turns each float code back into 1–5.
        int noOfSteps = descGivenVal.length - ioCount;
        int[] operations = new int[noOfSteps];

        for (int i = ioCount; i < descGivenVal.length; i++) {
            operations[i - ioCount] = (int) descGivenVal[i];
        }
        for (int i = 0; i < noOfSteps; i++) {
            // Step labels appear only when there are several codes, and never for a code of 0 or
            // below.
            if(noOfSteps>1){
                if(operations[i]>0){
                    descFinal = descFinal + "\\(Step\\,"+" " + (i + 1) + ":"+"\\)";
                }
            }
            // Code c selects Eq c, the equation solved for index c − 1; codes outside 1–5 add
            // nothing.
            if (operations[i] == 1) {

                descFinal = descFinal +Eq1()[0] ;
                solFinal = solFinal + Eq1()[1];

            } else if (operations[i] == 2) {

                descFinal = descFinal +Eq2()[0] ;
                solFinal = solFinal + Eq2()[1];

            } else if (operations[i] == 3) {

                descFinal = descFinal +Eq3()[0] ;
                solFinal = solFinal + Eq3()[1];

            }else if (operations[i] == 4) {

                descFinal = descFinal +Eq4()[0] ;
                solFinal = solFinal + Eq4()[1];

            }else if (operations[i] == 5) {

                descFinal = descFinal +Eq5()[0] ;
                solFinal = solFinal + Eq5()[1];

            }
        }
        String[] descSol = new String[2];
        descSol[0] = "$$"+"\\mathbf{Explanation}"+"$$"+ descFinal;
        descSol[1] = "$$"+"\\mathbf{Calculation}"+"$$"+ solFinal;

        return descSol;
    }

    /**
     * Each Eq method passes the known indices, the target index, the single equation and the
     * matching eqWithValues entry to descGen; element 0 of the result feeds the explanation and
     * element 1 the calculation.
     */
    public String[] Eq1(){
        int[] calcVar = {1,2,3,4};
        return sGen.descGen(inlineSymbols,calcVar,0,equations,0,0,quantities,simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        int[] calcVar = {0,2,3,4};
        return sGen.descGen(inlineSymbols,calcVar,1,equations,0,1,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq3(){
        int[] calcVar = {0,1,3,4};
        return sGen.descGen(inlineSymbols,calcVar,2,equations,0,2,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq4(){
        int[] calcVar = {0,1,2,4};
        return sGen.descGen(inlineSymbols,calcVar,3,equations,0,3,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq5(){
        int[] calcVar = {0,1,2,3};
        return sGen.descGen(inlineSymbols,calcVar,4,equations,0,4,quantities,simpleSymbols, eqWithValues);
    }
}
