/*
 * Solves the hollow-sphere thermal resistance relation R_th = (1/r1 − 1/r2)/(4πk) for whichever
 * one of its four quantities is unchecked, then builds LaTeX explanation and calculation text.
 * calculate flags the known quantities and lets each compute method fire once the other three are
 * known. It returns the values followed by 1-based codes of what was solved. setDescSol reads
 * those codes back and renders each through the matching Eq method and StringGenerator. Indices
 * 0–3 mean R_th, r1, r2, k throughout.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q156ThermCondHolSph {
    /**
     * Working values; the compute method for the unknown overwrites its field in place.
     */
    float rt, r1,r2, K;
    String strRt, strR1,strR2, strK;
    boolean[] cbIn;
    String[] eqWithValues;
    boolean[] found;
    String[] quantities;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Heat flows in the radial direction (outwards or inwards).";

    /**
     * Solved-quantity codes as index + 1 (1 = R_th, 4 = k), copied into the result by calculate
     * and used by setDescSol to pick Eq1–Eq4.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 4;

    public String[] inlineSymbols ={"\\(R_{th}\\)", "\\(r_1\\)", "\\(r_2\\)", "\\(k\\)"};
    public String[] simpleSymbols = { "R_{th}", "r_1", "r_2", "k"};
    public String[] equations = {"$$R_{th}= \\frac{1}{4\\pi k}(\\frac{1}{r_1}-\\frac{1}{r_2})$$"};

    public String[] ioNames = {"Thermal Resistance", "Inner Radius (r1)", "Outer Radius (r2)", "Thermal Conductivity (k)"};
    public int[] ioUnits = {
            R.array.units_array_thermalResis, R.array.units_array_length,
            R.array.units_array_length,R.array.units_array_thermalCond
    };


    /**
     * Result slots 0–3 hold computed values at unknown indices and 0 elsewhere, followed by the
     * codes; outputFlags is not read, and inputFlag is cloned so the caller's array is not
     * changed.
     */
    public float[] calculate(float[] input, boolean[] inputFlag, boolean[] outputFlags) {
        found = new boolean[ioCount];
        cbIn = inputFlag.clone();
        float[] givenVal = input.clone();
        rt = givenVal[0];
        r1 = givenVal[1];
        r2 = givenVal[2];
        K = givenVal[3];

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
                // Every guard needs the other three quantities known, so only a lone unknown gets
                // solved; with more unknowns their slots stay 0.
                if (x == 0) {
                    if (!found[x]) {
                        findRt();
                        ioCalc[x] = rt;
                    }
                }
                if (x == 1) {
                    if (!found[x]) {
                        findR1();
                        ioCalc[x] = r1;
                    }
                }

                if (x == 2) {
                    if (!found[x]) {
                        findR2();
                        ioCalc[x] = r2;
                    }
                }

                if (x == 3) {
                    if (!found[x]) {
                        findK();
                        ioCalc[x] = K;
                    }
                }
            }

        }

        // For a lone unknown r1 = 0.5 the result is {0, 0.5, 0, 0, 2}.
        for (int i = 0; i < fundOp.size(); i++) {
            ioCalc[ioCount + i] = fundOp.get(i);
        }
        return ioCalc;
    }

    /**
     * The find methods only delegate; the compute guards decide whether anything is solved.
     */
    private void findRt() {
        computeRt();
    }

    private void findR1() {
        computeR1();
    }

    private void findR2() {
        computeR2();
    }
    private void findK() {
        computeK();
    }

    private void computeRt() {

        if (cbIn[1] && cbIn[2] &&  cbIn[3] && !found[0]) {
            // 12.56 multiplies k where the displayed equation has 4π; r1 = 0.5, r2 = 1, k = 1
            // gives (2 − 1)/12.56 ≈ 0.0796.
            rt = (float) ((1f/(r1) - 1f/(r2))/(K*12.56));
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeR1() {

        if (cbIn[0] && cbIn[2] &&  cbIn[3] && !found[1]) {
            // From 1/r1 = 12.56·k·R_th + 1/r2: k = 1, R_th ≈ 0.0796, r2 = 1 gives 1/(1 + 1) = 0.5.
            r1 = (float) (1.0/(K*12.56*rt + 1f/(r2)));
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void computeR2() {

        if (cbIn[0] && cbIn[1] &&  cbIn[3] && !found[2]) {
            // From 1/r2 = 1/r1 − 12.56·k·R_th: the same numbers give 1/(2 − 1) = 1. The result is
            // infinite when the two terms are equal and negative when the product term is larger.
            r2 = (float) (1.0/(1f/(r1) - K*12.56*rt));
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void computeK() {

        if (cbIn[0] && cbIn[1] &&  cbIn[2] && !found[3]) {
            // computeRt with R_th and k swapped; R_th ≈ 0.0796 with r1 = 0.5, r2 = 1 gives k ≈ 1.
            K = (float) ((1f/(r1) - 1f/(r2))/(rt*12.56));
            cbIn[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    /**
     * Never cleared, so repeated setDescSol calls on one instance append to earlier text.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * descGivenVal holds the four values, then the solved-step codes, in calculate's layout.
     */
    public String[] setDescSol(float[] descGivenVal) {
        quantities = valueAdapter.valueGen(descGivenVal);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strRt = quantities[0];
        strR1 = quantities[1];
        strR2 = quantities[2];
        strK = quantities[3];

        // Entry i leaves only quantity i as a symbol and substitutes the rest with units.
        eqWithValues = new String[]{
                "$$R_{th}= \\frac{1}{4\\pi (" + strK + ")}(\\frac{1}{" + strR1 + "}-\\frac{1}{" + strR2 + "})$$",//Eq 1
                "$$" + strRt + "= \\frac{1}{4\\pi (" + strK + ")}(\\frac{1}{r_1}-\\frac{1}{" + strR2 + "})$$",//Eq 2
                "$$" + strRt + "= \\frac{1}{4\\pi (" + strK + ")}(\\frac{1}{" + strR1 + "}-\\frac{1}{r_2})$$",//Eq 3
                "$$" + strRt + "= \\frac{1}{4\\pi (k)}(\\frac{1}{" + strR1 + "}-\\frac{1}{" + strR2 + "})$$",//Eq 4

        };

        // Entries after ioCount are codes, truncated back to ints.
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
            // Code c selects Eq c, solved for index c − 1; codes outside 1–4 add nothing.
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

            }
        }
        String[] descSol = new String[2];
        descSol[0] = "$$"+"\\mathbf{Explanation}"+"$$"+ descFinal;
        descSol[1] = "$$"+"\\mathbf{Calculation}"+"$$"+ solFinal;

        return descSol;
    }

    /**
     * Each Eq method passes the known indices, the target index and the matching eqWithValues
     * entry to descGen; element 0 of the result feeds the explanation and element 1 the
     * calculation.
     */
    public String[] Eq1(){
        int[] calcVar = {1,2,3};
        return sGen.descGen(inlineSymbols,calcVar,0,equations,0,0,quantities,simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        int[] calcVar = {0,2,3};
        return sGen.descGen(inlineSymbols,calcVar,1,equations,0,1,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq3(){
        int[] calcVar = {0,1,3};
        return sGen.descGen(inlineSymbols,calcVar,2,equations,0,2,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq4(){
        int[] calcVar = {0,1,2};
        return sGen.descGen(inlineSymbols,calcVar,3,equations,0,3,quantities,simpleSymbols, eqWithValues);
    }
}
