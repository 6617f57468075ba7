package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/*The class that deals with the functional aspects of the Q33(Electric Potential and field due to a charged disc at a point) of category Q26(Electromagnetism)
* */

public class Q33EVDisc {

    ///Creating obj of other classes used.
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * givenFlags starts as the caller's flags and gains true for each solved quantity, so later
     * formulas can use it. found marks unknowns that already have an output.
     */
    boolean[] givenFlags, found;
    float q, x, r , e,v,s;

    //Elements for the Problem (main desc is displayed at the top after the user presses the info button)
    public String mainDesc = "-Only points along the axis are considered.\n-If Electric Field is negative, it points to the left.";
    //Variable for the equation # and operations user
    ArrayList<Integer> fundOp=new ArrayList<>();
    //User Inputs and outputs
    public int ioCount = 6;
    /**
     * The index order Q, x, R, E, V, sigma is shared by values, flags, ioNames, ioUnits and
     * quantities, so these must change together.
     */
    public String[] inlineSymbols = {"\\(Q\\)", "\\(x\\)", "\\(R\\)",  "\\(E\\)", "\\(V\\)" , "\\(\\sigma\\)" },
                    simpleSymbols = {"Q", "x", "R",  "E", "V" ,  "\\sigma"};
    /**
     * Indices 0 to 2 here are the equation numbers passed in the STR methods.
     */
    public String[] equations = {"$$\\sigma= \\frac{Q}{\\pi R^2}$$"
            ,"$$V=k\\sigma2\\pi[(x^2+R^2)^{0.5}-x]$$"
            ,"$$E=\\frac{V}{[x^2+R^2]^{0.5}}$$"
    };
    public String[ ] ioNames = {
            "Charge (Q)"
            , "Distance (x)"
            , "Radius (R)"
            , " Electric Field (E)"
            , "Potential (V)" ,
            "Surface Charge Density",
    };
    //Since these are the indexes of the correspondingly named arrays of resources in arrays.xml
    public int[] ioUnits = new int []{
            R.array.units_array_charge,
            R.array.units_array_length,
            R.array.units_array_length,
            R.array.units_array_elecField,
            R.array.units_array_voltage,
            R.array.units_array_surfaceQDensity
    };

    //Are A Strings that are currently being generated. Value Type stored in "finals".
    String solFinal="", descFinal="";
    //These hold the values of the quantities entered by the user along with the units converted to standard units.
    String strV, strQ, strE, strS, strR, strX;
    //String equations that are substituted with correct values of the quantities.
    String[] eqWithValues;
    //An String array of quantities that hold the value of the variables in the equations along with the correct unit names.
    String[] quantities;

    //This function performs the calculations and returns the result along with findmode feature
    public float[] calculate(float[] values, boolean[] inputFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // Cloned so that solving sets flags on a copy and the caller's inputFlags stay as given.
        givenFlags = inputFlags.clone();
        //The output of this function
        float[] outputs;
        float[] inputValues = values.clone();

        ////All the IOs used here
        q = inputValues[0];
        x = inputValues[1];
        r = inputValues[2];
        e = inputValues[3];
        v = inputValues[4];
        s = inputValues[5];

        //Array of Integers to figure out which items to find, which is helpful later
        ArrayList<Integer> findIndex;
        findIndex = new ArrayList<Integer>();
        for(int i = 0; i < ioCount;i++) {
            if (!givenFlags[i]) {
                findIndex.add(i);
            }
        }

        ///Does the Calculations based of the number of items to be founds
        outputs = new float[ioCount + findIndex.size()];
        // One pass per unknown, because a formula may need a value solved later in the same pass.
        // For example, with Q, R and x given, pass 1 finds sigma from Q and R, pass 2 finds V, and
        // pass 3 finds E from V.
        for(int j = 0; j < findIndex.size(); j++) {
            for (int i = 0; i < findIndex.size(); i++) {
                // If the find method's inputs are not yet given, the value from values is still
                // written to outputs. found stays false, so it is retried and overwritten in a
                // later pass.
                if (findIndex.get(i) == 0 && !found[findIndex.get(i)]){
                    //Method calls go here according to the hierarchy
                        findQ();
                        outputs[findIndex.get(i)] = q;
                }
                if (findIndex.get(i) == 1 && !found[findIndex.get(i)]){
                    //Method calls go here according to the hierarchy
                        findX();
                        outputs[findIndex.get(i)] = x;
                }
                if (findIndex.get(i) == 2 && !found[findIndex.get(i)]){
                    //Method calls go here according to the hierarchy
                        findR();
                        outputs[findIndex.get(i)] = r;
                }
                if (findIndex.get(i) == 3 && !found[findIndex.get(i)]){
                    //Method calls go here according to the hierarchy
                        findE();
                        outputs[findIndex.get(i)] = e;
                }
                if (findIndex.get(i) == 4 && !found[findIndex.get(i)]){
                    //Method calls go here according to the hierarchy
                        findV();
                        outputs[findIndex.get(i)] = v;
                }
                if (findIndex.get(i) == 5 && !found[findIndex.get(i)]){
                    //Method calls go here according to the hierarchy
                        findS();
                        outputs[findIndex.get(i)] = s;
                }
            }
        }

        //Adding the "operations" list (fundOp), which will later be used for Descriptive and calculation solution.
        for (int i = 0; i < fundOp.size(); i++) {
            // Step codes follow the unknowns in outputs in the order they were solved. Slots
            // without a code stay 0.
            outputs[ioCount + i] = fundOp.get(i);
        }
        return outputs;
    }

    //Methods here in hierarchy
    private void findQ() {
        q0F0_25();
    }
    private void findX() {
        x1F2_234();
    }
    /**
     * The first solver here whose own inputs are given sets R and appends its step code. The found
     * check skips the rest.
     */
    private void findR() {
            r2F0_05();
            r2F1_145();
            r2F2_134();
    }
    private void findE() {
        e3F2_124();
    }
    private void findV() {
        v4F1_125();
        v4F2_123();
    }
    private void findS() {
        s5F0_02();
        s5F1_124();
    }

    /**
     * Runs only when its inputs are flagged given. It then marks its target given and found and
     * records a step code, 1 to 10, that setDescSol turns into text.
     */
    private void q0F0_25() {
        //checks if all the required quantities are given (goes for calculating the rest).
        if (givenFlags[2] && givenFlags[5]) {
            // 3.14 is used for pi; for example, sigma 1 and R 2 give Q = 12.56.
            q = (float) (s * 3.14 * r * r);
            givenFlags[0] = true;
            //adds the equation# for generation
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void r2F0_05() {
        if (givenFlags[0] && givenFlags[5]) {
            r = (float) Math.sqrt(q / (3.14 * s));
            givenFlags[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }
    private void s5F0_02() {
        if (givenFlags[0] && givenFlags[2]) {
            s = (float) (q / (3.14 * r * r));
            givenFlags[5] = true;
            fundOp.add(3);
            found[5] = true;
        }
    }
    private void r2F1_145() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && !found[2]) {
            // num and denom are the same value, V/(2 pi k sigma) + x, so their product is its
            // square. Rearranging V = k sigma 2 pi (sqrt(x^2+R^2) - x) gives R = sqrt(square -
            // x^2). For example, a quotient of 2 with x = 3 gives sqrt(25 - 9) = 4.
            double num = v / (s * 9E09 * 2 * 3.14) + x;
            double denom = v / (s * 9E09 * 2 * 3.14) + x;
            r = (float) (Math.sqrt((num * denom) - x * x));
            givenFlags[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }
    private void v4F1_125() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[5]) {
            // 9E09 is k from the equation text. At x = 0 this reduces to k sigma 2 pi R.
            v = (float) (s * 9E09 * 2 * 3.14 * (Math.sqrt(x*x + r*r) - x));
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;

        }
    }
    private void s5F1_124() {
        if(givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[5]) {
            //5.652E10 = 9E09 * 2 * 3.14
            s = (float) (v / ((Math.sqrt(x * x + r * r) - x) * 5.652E10));
            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    private void x1F2_234() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            // From E = V/sqrt(x^2+R^2): for example, V/E of 5 with R = 3 gives x = 4. If V/E is
            // smaller than R, Math.sqrt returns NaN, and an E of 0 makes V/E infinite.
            x = (float) Math.sqrt((v / e) * (v / e) - r * r);
            givenFlags[1] = true;
            fundOp.add(7);
            found[1] = true;
        }
    }
    private void r2F2_134() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[2]) {
            // The same rearrangement solved for R: V/E of 5 with x = 4 gives R = 3.
            r = (float) Math.sqrt(( v / e) * (v / e) - x*x);
            givenFlags[2] = true;
            fundOp.add(8);
            found[2] = true;
        }
    }
    private void e3F2_124() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4]) {
            // This is the formula inverted by x1F2_234, r2F2_134 and v4F2_123.
            e = (float) (v / (Math.sqrt(x*x + r*r)));
            givenFlags[3] = true;
            fundOp.add(9);
            found[3] = true;
        }
    }
    private void v4F2_123() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[4]) {
            v = (float) (e * (Math.sqrt(x*x + r*r)));
            givenFlags[4] = true;
            fundOp.add(10);
            found[4] = true;
        }
    }

    //Get to generate Strings
    public String[] setDescSol(float[] allVal) {

        //////Creating the Array of Strings to store the quantities
        quantities = valueAdapter.valueGen(allVal);

        //Units are attached to quantities using the getUnitString method from uCon
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first ioUnits.length strings get units, since entries past ioCount are step
            // codes.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        //The Strings with the quantities and units
        strQ = quantities[0];
        strX = quantities[1];
        strR = quantities[2];
        strE = quantities[3];
        strV = quantities[4];
        strS = quantities[5];
        //Does this beforehand
        eqWithValues = new String[]{
                //surfaceChargeDensity
                "$$" + strS + "= \\frac{Q}{\\pi(" + strR + ")^2}$$",
                "$$" + strS +"= \\frac{" + strQ + "}{\\pi(R)^2}$$",
                "$$\\sigma= \\frac{" + strQ + "}{\\pi(" + strR + ")^2}$$",
                "$$" + strV + "=9\\times10^9(" + strS + ")(2\\pi)[((" + strX + ")^2+(R)^2)^{0.5}-" + strX + "]$$",
                "$$V=9\\times10^9(" + strS + ")(2\\pi)[((" + strX + ")^2+(" + strR + ")^2)^{0.5}-" + strX + "]$$",
                "$$" + strV + "=9\\times10^9(\\sigma)(2\\pi)[((" + strX + ")^2+(" + strR + ")^2)^{0.5}-" + strX + "]$$",
                "$$" + strE + "=\\frac{" + strV + "}{[(x)^2+(" + strR + ")^2]^{0.5}}$$",
                "$$" + strE + "=\\frac{" + strV + "}{[(" + strX + ")^2+(R)^2]^{0.5}}$$",
                "$$E=\\frac{" + strV + "}{[(" + strX + ")^2+(" + strR + ")^2]^{0.5}}$$",
                "$$" + strE + "=\\frac{V}{[(" + strX + ")^2+(" + strR + ")^2]^{0.5}}$$"
        };

        //Storing all the numbers in allVal that have the Step numbers (equation #)
        int stepCount = allVal.length - ioCount;
        int[] steps = new int[stepCount];
        // Values from index ioCount on are the step codes written by calculate.
        for (int i = ioCount; i < allVal.length; i++) {
            steps[i - ioCount] = (int) allVal[i];
        }
        //Adding the appropriate descriptive and procedure Strings based off the "operation" array
        for (int i = 0; i < steps.length; i++) {
            // A step label is added only when there is more than one slot and the code is nonzero,
            // so 0 slots add no text.
            if (steps.length > 1 && steps[i] > 0) {
                descFinal += "\\(Step\\, " + (i+1) + ":\\)";
            }
            // Code n is handled by the STR method of the solver that recorded it, which passes
            // eqWithValues index n-1.
            if (steps[i] == 1) {
                descFinal += STRq0F0_25()[0];
                solFinal += STRq0F0_25()[1];
            } else if (steps[i] == 2) {
                descFinal += STRr2F0_05()[0];
                solFinal += STRr2F0_05()[1];
            } else if (steps[i] == 3) {
                descFinal += STRs5F0_02()[0];
                solFinal += STRs5F0_02()[1];
            } else if (steps[i] == 4) {
                descFinal += STRr2F1_145()[0];
                solFinal += STRr2F1_145()[1];
            } else if (steps[i] == 5) {
                descFinal += STRv4F1_125()[0];
                solFinal += STRv4F1_125()[1];
            } else if (steps[i] == 6) {
                descFinal += STRs5F1_124()[0];
                solFinal += STRs5F1_124()[1];
            } else if (steps[i] == 7) {
                descFinal += STRx1F2_234()[0];
                solFinal += STRx1F2_234()[1];
            } else if (steps[i] == 8) {
                descFinal += STRr2F2_134()[0];
                solFinal += STRr2F2_134()[1];
            } else if (steps[i] == 9) {
                descFinal += STRe3F2_124()[0];
                solFinal += STRe3F2_124()[1];
            } else if (steps[i] == 10) {
                descFinal += STRv4F2_123()[0];
                solFinal += STRv4F2_123()[1];
            }

        }
        //returns the string array with Descriptive and Procedure Strings.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    ////Generate all the STR
    public String[] STRq0F0_25() {
            // {2, 5} and 0 are the given and solved indices used by q0F0_25; the next two numbers
            // match equations[0] and eqWithValues[0].
            return sGen.descGen(inlineSymbols, new int[]{2, 5}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
        }
        public String[] STRr2F0_05() {
            return sGen.descGen(inlineSymbols, new int[]{0, 5}, 2, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
        }

    private String [] STRs5F0_02() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 5, equations,0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRr2F1_145() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 5}, 2, equations,1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRv4F1_125() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 5}, 4, equations,1, 4, quantities, simpleSymbols, eqWithValues);
    }

    public String[] STRs5F1_124() {
        return sGen.descGen(inlineSymbols,new int[]{1,2,4},5,equations,1,5,quantities,simpleSymbols, eqWithValues);
    }

    public String[] STRx1F2_234() {
        return sGen.descGen(inlineSymbols,new int[]{2,3,4},1,equations,2,6,quantities,simpleSymbols, eqWithValues);
    }

    private String[] STRr2F2_134() {
        return sGen.descGen(inlineSymbols,new int[]{1,3,4},2,equations,2,7,quantities,simpleSymbols, eqWithValues);
    }

    private String[] STRe3F2_124() {
        return sGen.descGen(inlineSymbols,new int[]{1,2,4},3,equations,2,8,quantities,simpleSymbols, eqWithValues);
    }

    private String [] STRv4F2_123() {
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},4,equations,2,9,quantities,simpleSymbols, eqWithValues);
    }
}
