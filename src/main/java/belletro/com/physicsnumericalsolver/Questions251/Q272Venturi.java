/*
 * Solves the Venturi relation v1 = sqrt(2gh / ((A1/A2)^2 - 1)) for whichever of inlet velocity,
 * height, inlet area or throat area is left unknown, then builds explanation and calculation text
 * from the result. calculate reads the four values and their known flags, runs the matching
 * solver, and returns the values followed by one code for each solved step. setDescSol takes that
 * array, formats each value with its unit, and turns each code into a worked step through
 * StringGenerator. Each solver needs the other three quantities known, so at most one unknown is
 * solved per call. The two methods share instance fields, so calculate must run before setDescSol.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q272Venturi {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * found marks the indices solved in the current call. cbIn is the working copy of the known
     * flags; solvers set their own flag true, so a solved value counts as known from then on.
     */
    boolean[] found, cbIn;
    public String mainDesc = "-Area-2 is lesser than Area-1.";

    //common
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Sets the length of found and of the value part of calculate's result. The symbol, name and
     * unit arrays here all follow the same index order: v1, h, A1, A2.
     */
    public int ioCount = 4;	//number of input and output
    public String[] inlineSymbols = {"\\(v_1\\)", "\\(h\\)", "\\(A_1\\)", "\\(A_2\\)"};
    public String[] simpleSymbols = {"v_1", "h", "A_1", "A_2"};
    String[] quantities, eqWithValues;
    public String[] equations = {
            "$$v_1=\\sqrt\\frac{2gh}{\\frac{A_1^2}{A_2^2}-1}$$"
    };
    public String[] ioNames = {"Velocity-1", "Height", "Area-1", "Area-2"};
    /**
     * Units per index, in ioNames order; setDescSol appends the matching unit string to each
     * formatted value.
     */
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_length, R.array.units_array_area,
            R.array.units_array_area};
    String solFinal = "";
    String descFinal = "";

    //question specific
    float h, v1, g ;
    float area1, area2;
    String strV1, strH, strA1, strA2;

    /**
     * Both input arrays are cloned, so the caller's cb and values stay unchanged. The result holds
     * the four values first, then one step code per solved unknown (1 = v1, 2 = h, 3 = A1, 4 =
     * A2). A slot with no solved step stays 0.
     */
    public float[] calculate(float[] values, boolean[] cb, boolean[] outputFlags) {
        found = new boolean[ioCount];
        cbIn = cb.clone();
        float[] inputValues = values.clone();

        //ignoring unit part
        v1 = inputValues[0];
        h = inputValues[1];
        area1 = inputValues[2];
        area2 = inputValues[3];
        g = 9.8f;

        //for rules execution
        ArrayList<Integer> unknownIndex = new ArrayList<Integer>();
        // An index whose flag is false is an unknown. If all four are known, out has four slots
        // and no solver runs.
        for(int i = 0; i < ioCount; i++){
            if(!cbIn[i])
                unknownIndex.add(i);
        }

        //initialize out array
        float[] out = new float[ioCount+unknownIndex.size()];

        //Executing rules
        for(int k = 0; k < unknownIndex.size(); k++){
            // The outer loop repeats the pass once per unknown. Each solver here needs all three
            // other values, so with two or more unknowns no guard passes and no code is added.
            for(int i = 0; i < unknownIndex.size(); i++){
                int n = unknownIndex.get(i);
                if(n == 0 && !found[n]){
                    findV1();
                    // The slot is written even when the solver's guard fails, so it then holds the
                    // value that came in for that index.
                    out[n] = v1;
                }
                if(n == 1 && !found[n]){
                    findH();
                    out[n] = h;
                }
                if(n == 2 && !found[n]){
                    findA1();
                    out[n] = area1;
                }
                if(n == 3 && !found[n]){
                    findA2();
                    out[n] = area2;
                }

            }
        }
        //including func options used in list to output
        for(int i = 0; i < fundOp.size(); i++){
            // Codes follow the four values in solve order. For example, solving only h gives an
            // out of length 5 with 2 in its last slot.
            out[ioCount + i] = fundOp.get(i);
        }
        return out;
    }

    //Not basic rules AKA Formula
    private void findV1(){
        solveV1();
    }

    private void findH(){
        solveHeight();
    }
    private void findA1(){
        solveArea1();
    }
    private void findA2(){
        solveArea2();
    }



    private void solveV1(){
        if(cbIn[1] && cbIn[2]  && cbIn[3] && !found[0]){
            // Example with h = 0.5, A1 = 2, A2 = 1: the ratio 2 squared minus 1 gives 3, and
            // 2·9.8·0.5 = 9.8, so v1 = sqrt(3.267) ≈ 1.807. A1 = A2 makes the denominator 0. A2 >
            // A1 makes the root argument negative, which gives NaN for positive h.
            v1 = (float) Math.sqrt((2*g*h)/(  (area1/area2)*(area1/area2) - 1) );
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveHeight(){
        if(cbIn[0] && cbIn[2]  && cbIn[3] && !found[1]){
            // Rearranged for h. Example with v1 = 2, A1 = 2, A2 = 1: h = 4·3 / 19.6 ≈ 0.612.
            h = ((v1*v1)*((area1/area2)*(area1/area2) - 1) )/( 2*g) ;
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveArea1(){
        if(cbIn[0] && cbIn[1]  && cbIn[3] && !found[2]){
            // A1 = A2·sqrt(2gh/v1² + 1). With A2 = 1, h = 0.5, v1 ≈ 1.807: 9.8/3.267 ≈ 3, plus 1
            // gives 4, so A1 = 2, which recovers the velocity example. v1 = 0 divides by zero.
            area1 = (float) Math.sqrt( (area2*area2)*( (2*g*h)/(v1*v1) + 1  ) );
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveArea2(){
        if(cbIn[0] && cbIn[1]  && cbIn[2] && !found[3]){
            // A2 = A1 / sqrt(2gh/v1² + 1). With A1 = 2 and the same h and v1: 4/4 = 1, so A2 = 1.
            area2 = (float) Math.sqrt( (area1*area1)/( (2*g*h)/(v1*v1) + 1  ) );
            cbIn[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    /**
     * results is laid out as calculate returns it: values first, then step codes. descFinal and
     * solFinal are fields that only grow, so a second call on the same instance appends to the
     * first text.
     */
    public String[] setDescSol(float[] results){
        quantities = valueAdapter.valueGen(results);

        //common
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first ioUnits.length entries get a unit string.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        //assigning string quantities
        strV1 = quantities[0]; strH = quantities[1]; strA1 = quantities[2]; strA2 = quantities[3];

        // Row k substitutes every value except index k, which stays symbolic as the quantity being
        // solved; g stays symbolic in every row. Eq1 to Eq4 pick rows 0 to 3.
        eqWithValues = new String[] {
                "$$v_1=\\sqrt\\frac{2g("+strH+")}{\\frac{("+strA1+")^2}{("+strA2+")^2}-1}$$",
                "$$"+strV1+"=\\sqrt\\frac{2g(h)}{\\frac{("+strA1+")^2}{("+strA2+")^2}-1}$$",
                "$$"+strV1+"=\\sqrt\\frac{2g("+strH+")}{\\frac{(A_1)^2}{("+strA2+")^2}-1}$$",
                "$$"+strV1+"=\\sqrt\\frac{2g("+strH+")}{\\frac{("+strA1+")^2}{(A_2)^2}-1}$$"
        };

        // The step codes sit after the values as floats and are cast back. For example, results of
        // length 5 with 3 at index 4 gives subs = {3}, which runs Eq3.
        int subsCount = results.length - ioCount;
        int[] subs = new int[subsCount];

        for (int i = ioCount; i < results.length; i++) {
            subs[i-ioCount] = (int) results[i];
        }

        //writing description
        for (int i = 0; i < subsCount; i++) {
            // A step label appears only when there are two or more codes. A code of 0 gets neither
            // a label nor text.
            if(subsCount > 1 && subs[i] > 0)
                descFinal += "\\(Step\\, "+(i+1)+":\\)";

            if(subs[i] == 1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if(subs[i] == 2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if(subs[i] == 3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if(subs[i] == 4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
        }

        //preparing for return
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    //生成描述，四个formula
    public String[] Eq1() {
        // knowns lists the indices of the quantities this step takes as given. The fifth argument
        // picks the formula in equations and the sixth picks the row in eqWithValues.
        int[] knowns = {1,2,3};
        int equationIndex = 0;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 0, equationIndex, quantities, simpleSymbols,
                        eqWithValues);
    }

    /**
     * Step for h, with v1, A1 and A2 given. The fifth argument stays 0, so the single formula is
     * shown, and row 1 leaves h symbolic.
     */
    public String[] Eq2() {
        int[] knowns = {0,2,3};
        int equationIndex = 1;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 0, equationIndex, quantities, simpleSymbols,
                        eqWithValues);
    }

    /**
     * Step for A1, with v1, h and A2 given; row 2 leaves A1 symbolic.
     */
    private String[] Eq3() {
        int[] knowns = {0,1,3};
        int equationIndex = 2;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 0, equationIndex, quantities, simpleSymbols,
                        eqWithValues);
    }

    /**
     * Step for A2, with v1, h and A1 given; row 3 leaves A2 symbolic.
     */
    private String[] Eq4() {
        int[] knowns = {0,1,2};
        int equationIndex = 3;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 0, equationIndex, quantities, simpleSymbols,
                        eqWithValues);
    }
}
