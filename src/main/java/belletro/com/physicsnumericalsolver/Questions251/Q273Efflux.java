/*
 * Solves an efflux problem built from three relations: speed v = sqrt(2gh), fall time t = sqrt(2(H
 * - h)/g) and range R = vt, each rearranged into eight solvers. calculate reads the five values
 * and their known flags, then repeatedly tries each unknown's solvers. A solver fires once its
 * inputs are known and marks its own result known, so one result can feed the next. The returned
 * array holds the values followed by a step code for each solver that fired, in firing order.
 * setDescSol turns those codes into explanation and calculation text using fields set by
 * calculate, so it must run afterwards.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q273Efflux {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * found marks the indices solved in this call. cbIn is the working copy of the known flags,
     * which each solver sets true for what it computes.
     */
    boolean[] found, cbIn;
    public String mainDesc = "-H is always larger than h";

    //common
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Index order throughout is v, h, H, t, R.
     */
    public int ioCount = 5;	//number of input and output
    public String[] inlineSymbols = {"\\(v\\)", "\\(h\\)", "\\(H\\)", "\\(t\\)", "\\(R\\)"};
    public String[] simpleSymbols = {"v", "h", "H", "t", "R"};
    String[] quantities, eqWithValues;
    public String[] equations = {
            "$$v= \\sqrt{2gh}$$",
            "$$t= \\sqrt\\frac{2(H-h)}{g}$$",
            "$$R= vt$$"
    };
    public String[] ioNames = {"Speed (v)", "Fluid height (h)","Total height (H)" , "Time (t)", "Range (R)"};
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_time, R.array.units_array_length};
    String solFinal = "";
    String descFinal = "";

    //question specific
    float h, v, H, r, t, g ;
    String strV, strh, strH, strR, strT;

    public float[] calculate(float[] values, boolean[] cb, boolean[] outputFlags) {
        found = new boolean[ioCount];
        cbIn = cb.clone();
        float[] inputValues = values.clone();

        //ignoring unit part
        v = inputValues[0];
        h = inputValues[1];
        H = inputValues[2];
        t = inputValues[3];
        r = inputValues[4];
        g = 9.8f;

        //for rules execution
        ArrayList<Integer> unknownIndex = new ArrayList<Integer>();
        for(int i = 0; i < ioCount; i++){
            if(!cbIn[i])
                unknownIndex.add(i);
        }

        //initialize out array
        float[] out = new float[ioCount+unknownIndex.size()];

        //Executing rules
        for(int k = 0; k < unknownIndex.size(); k++){
            // Repeating the pass lets a later index feed an earlier one. Example: v = 10, h = 5
            // and R = 20 are known, while H and t are not. In pass 1, findH skips because t is
            // unknown, and findT gives t = 20/10 = 2 with code 7. In pass 2, H = 5 + 4·9.8/2 =
            // 24.6 with code 4, so the codes are [7, 4].
            for(int i = 0; i < unknownIndex.size(); i++){
                int n = unknownIndex.get(i);

                if(n == 0 && !found[n]){
                    findV();
                    // Written even if no solver fired, in which case the slot keeps the incoming
                    // value.
                    out[n] = v;
                }
                if(n == 1 && !found[n]){
                    findh();
                    out[n] = h;
                }
                if(n == 2 && !found[n]){
                    findH();
                    out[n] = H;
                }
                if(n == 3 && !found[n]){
                    findT();
                    out[n] = t;
                }
                if(n == 4 && !found[n]){
                    findR();
                    out[n] = r;
                }

            }
        }
        //including func options used in list to output
        for(int i = 0; i < fundOp.size(); i++){
            out[ioCount + i] = fundOp.get(i);
        }
        return out;
    }

    //Not basic rules AKA Formula
    private void findV(){
        // Tries v from h first, then from R and t. found[0] blocks the second solver once the
        // first fires, so at most one speed code is recorded.
        computeSpeed();
        computeSpeedFromRange();
    }
    private void findh(){
        // From v first, then from H and t; found[1] lets only one of them fire.
        computeHeightFromSpeed();
        computeHeightFromTotal();
    }
    private void findH(){
        computeTotalHeight();
    }

    private void findT(){
        // From h and H first, then from R and v; found[3] keeps only the first solver that fires.
        computeTimeOfFall();
        computeTimeFromRange();
    }

    private void findR(){
        computeRange();
    }

    private void computeSpeed(){
        if(cbIn[1] && !found[0]){
            // Example: h = 5 gives v = sqrt(98) ≈ 9.90.
            v = (float) Math.sqrt(2*g*h);
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeHeightFromSpeed(){
        if(cbIn[0] && !found[1]){
            // Example: v = 9.9 gives h = 98.01/19.6 ≈ 5.0.
            h = (v*v)/(2*g);
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void computeHeightFromTotal(){
        if(cbIn[2] && cbIn[3] && !found[1]){
            // The fall-time relation solved for h. Example: H = 25, t ≈ 2.02 gives h ≈ 25 -
            // 4.08·9.8/2 ≈ 5.
            h = H - (t*t*g)/2;
            cbIn[1] = true;
            fundOp.add(3);
            found[1] = true;
        }
    }

    private void computeTotalHeight(){
        if(cbIn[1] && cbIn[3] && !found[2]){
            // Example: h = 5, t = 2 gives H = 5 + 19.6 = 24.6.
            H = h + (t*t*g)/2;
            cbIn[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }

    private void computeTimeOfFall(){
        if(cbIn[1] && cbIn[2] && !found[3]){
            // Example: H = 25, h = 5 gives t = sqrt(40/9.8) ≈ 2.02. H < h makes the root argument
            // negative, which gives NaN.
            t = (float) Math.sqrt((2*(H-h))/g);
            cbIn[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }


    private void computeSpeedFromRange(){
        if(cbIn[3] && cbIn[4] && !found[0]){
            // Example: R = 20, t = 2 gives v = 10. t = 0 divides by zero.
            v = r/t;
            cbIn[0] = true;
            fundOp.add(6);
            found[0] = true;
        }
    }

    private void computeTimeFromRange(){
        if(cbIn[0] && cbIn[4] && !found[3]){
            // Example: R = 20, v = 10 gives t = 2.
            t = r/v;
            cbIn[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    private void computeRange(){
        if(cbIn[0] && cbIn[3] && !found[4]){
            // Example: v ≈ 9.90, t ≈ 2.02 gives R ≈ 20.0.
            r = v*t;
            cbIn[4] = true;
            fundOp.add(8);
            found[4] = true;
        }
    }


    public String[] setDescSol(float[] results){
        quantities = valueAdapter.valueGen(results);

        //common
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the five value entries get a unit string.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        //assigning string quantities
        strV = quantities[0]; strh = quantities[1]; strH = quantities[2]; strT = quantities[3]; strR = quantities[4];

        // Rows 0 and 1 use the speed formula with v or h left symbolic. Rows 2 to 4 use the
        // fall-time formula with h, H or t left symbolic. Rows 5 to 7 use the range formula with
        // v, t or R left symbolic.
        eqWithValues = new String[] {
                "$$v= \\sqrt{2(9.8)("+strh+")}$$",
                "$$"+strV+"= \\sqrt{2(9.8)h}$$",

                "$$"+strT+"= \\sqrt\\frac{2("+strH+"-h)}{9.8}$$",
                "$$"+strT+"= \\sqrt\\frac{2(H-"+strh+")}{9.8}$$",
                "$$t= \\sqrt\\frac{2("+strH+"-"+strh+")}{9.8}$$",

                "$$"+strR+"= (v)("+strT+")$$",
                "$$"+strR+"= ("+strV+")(t)$$",
                "$$R= ("+strV+")("+strT+")$$"
        };

        // Example: codes [7, 4] give subs = {7, 4}, which writes Step 1 through Eq7 and Step 2
        // through Eq4.
        int subsCount = results.length - ioCount;
        int[] subs = new int[subsCount];

        for (int i = ioCount; i < results.length; i++) {
            subs[i-ioCount] = (int) results[i];
        }

        //writing description
        for (int i = 0; i < subsCount; i++) {
            if(subsCount > 1 && subs[i] > 0)
                descFinal += "\\(Step\\, "+(i+1)+":\\)";

            // Code n runs Eqn. Codes 1 to 8 are the ones added by the solvers in calculate.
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
            } else if(subs[i] == 5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if(subs[i] == 6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if(subs[i] == 7){
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if(subs[i] == 8){
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
        }

        //preparing for return
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }





    //生成描述
    public String[] Eq1() {
        // knowns lists the indices this step takes as given. The fifth argument picks the formula
        // in equations and the sixth picks the eqWithValues row.
        int[] knowns = {1};
        int equationIndex = 0;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 0, equationIndex, quantities, simpleSymbols,
                        eqWithValues);
    }

    /**
     * Step for code 2, h from v: speed formula, row 1.
     */
    public String[] Eq2() {
        int[] knowns = {0};
        int equationIndex = 1;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 0, equationIndex, quantities, simpleSymbols,
                        eqWithValues);
    }

    /**
     * Step for code 3, h from H and t: fall-time formula, row 2.
     */
    private String[] Eq3() {
        int[] knowns = {2,3};
        int equationIndex = 1;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 1, 2, quantities, simpleSymbols,
                        eqWithValues);
    }

    /**
     * Step for code 4, H from h and t: fall-time formula, row 3.
     */
    private String[] Eq4() {
        int[] knowns = {1,3};
        int equationIndex = 2;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 1, 3, quantities, simpleSymbols,
                        eqWithValues);
    }

    /**
     * Step for code 5, t from h and H: fall-time formula, row 4.
     */
    private String[] Eq5() {
        int[] knowns = {1, 2};
        int equationIndex = 3;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 1, 4, quantities, simpleSymbols,
                        eqWithValues);
    }

    /**
     * Step for code 6, v from R and t: range formula, row 5.
     */
    private String[] Eq6() {
        int[] knowns = {3,4};
        int equationIndex = 0;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 2, 5, quantities, simpleSymbols,
                        eqWithValues);
    }

    /**
     * Step for code 7, t from v and R: range formula, row 6.
     */
    private String[] Eq7() {
        int[] knowns = {0, 4};
        int equationIndex = 3;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 2, 6, quantities, simpleSymbols,
                        eqWithValues);
    }

    /**
     * Step for code 8, R from v and t: range formula, row 7.
     */
    private String[] Eq8() {
        int[] knowns = {0, 3};
        int equationIndex = 4;
        return sGen
                .descGen(inlineSymbols, knowns, equationIndex, equations, 2, 7, quantities, simpleSymbols,
                        eqWithValues);
    }

}
