package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solver for the field on the axis of a circular loop, B = μ0 I R²/(2(x²+R²)^1.5). Indices 0..3
 * are B, I, R, x in every array here.
 */
public class Q54BOnAxisOfLoop {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc="-Direction of Magnetic Field is given by Right hand thumb rule." +
            " If fingers curl in the direction of current, thumb points along magnetic field.";

    /**
     * Op codes in solve order: 1 = B, 2 = I, 3 = x. calculate appends them after the four values,
     * and setDescSol maps each one to Eq1..Eq3.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();


    public int ioCount = 4;
    //inlineSymbols-the form that is written in question and used in writing the questions, and sometimes in description
    public  String[] inlineSymbols ={"\\(B\\)", "\\(I\\)", "\\(R\\)", "\\(x\\)"};
    //simpleSymbols-Descriptive value strings to replaces "inlineSymbols", just when needed to replace the complex "inlineSymbols" with simple symbols
    public  String[] simpleSymbols ={"B", "I", "R", "x"};
    public  String[] equations ={"$$B= \\frac{\\mu_oIR^2}{2(x^2+R^2)^{1.5}}$$"};
    public String[] ioNames={"Magnetic Field (B)",
                            "Current (I)",
                            "Radius (R)",
                            "Distance (x)"};
    public int[] ioUnits={R.array.units_array_magField,
                            R.array.units_array_current,
                            R.array.units_array_length,
                            R.array.units_array_length};

    String solFinal = "";
    String descFinal = "";

    float b, I, r, x;
    String strB, strI, strR, strX;
    String[] quantities, eqWithValues;

    boolean[] cbIn;
    boolean[] found;
    /**
     * Returns the four values followed by the op codes as floats. eachValGiven is cloned, so
     * marking quantities as solved leaves the caller's array unchanged.
     */
    public float[] calculate(float[] inputValues, boolean[] eachValGiven, boolean[] outputFlags){

        found = new boolean[ioCount];

        cbIn = eachValGiven.clone();
        float[] temp = inputValues.clone();

        b = temp[0];
        I = temp[1];
        r = temp[2];
        x = temp[3];


        ArrayList<Integer> nonGivenInd = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if(!cbIn[i])
                nonGivenInd.add(i);
        }
        // One extra slot per missing quantity. found stops a solver from running twice, so fundOp
        // adds at most one code per missing index.
        float[] answer = new float[ioCount+nonGivenInd.size()];

        // Scans once per missing quantity, so a value solved in one pass can meet another solver's
        // preconditions in a later pass. A solver whose inputs are not all known leaves its value
        // unchanged.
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

                if(nonGivenInd.get(j) == 3 && !found[nonGivenInd.get(j)]) {
                    findX();
                    answer[nonGivenInd.get(j)] = x;
                }

            }
        }
        for (int i = 0; i < fundOp.size(); i++) {
            answer[i+ioCount] = fundOp.get(i);
        }
        return answer;
    }

    private void findB() {
        solveB();
    }

    private void findI() {
        solveI();
    }

    private void findX() {
        solveX();
    }

    private void solveB() {
        if(cbIn[1] && cbIn[2] && cbIn[3]){
            // 6.2832e-7 is μ0/2 = 2π×10^-7, and the square root of the cube is (x²+R²)^1.5.
            // Example: I = 1 A, R = 0.1 m, x = 0 gives 6.2832e-9/1e-3 = 6.2832e-6 T.
            b =(float)(I*6.2832e-7*r*r/Math.sqrt((x*x+r*r)*(x*x+r*r)*(x*x+r*r)));
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveI() {
        if(cbIn[0] && cbIn[2] && cbIn[3]) {
            // R must be non-zero, or the division yields a non-finite float.
            I = (float)(b*Math.sqrt((x*x+r*r)*(x*x+r*r)*(x*x+r*r))/(r*6.2832e-7*r));
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveX() {
        if(cbIn[0] && cbIn[1] && cbIn[2]){
            // The radicand is negative when B exceeds the centre field μ0I/(2R), and Math.sqrt
            // then returns NaN. Example: I = 1 A, R = 0.1 m, B = 6.2832e-6 T gives cbrt(1e-6) −
            // 0.01 = 0, so x = 0.
            // (x^2+R^2) = (mu_o*I*R^2/(2B))^(2/3)
            x = (float)Math.sqrt(Math.cbrt(I*6.2832e-7*r*r/b*(I*6.2832e-7*r*r/b))-r*r);

            cbIn[3] = true;
            fundOp.add(3);
            found[3] = true;
        }
    }

    public String[] setDescSol(float[] fundamentalOp){
        //assigning quantities the values only without units
        quantities = valueAdapter.valueGen(fundamentalOp);

        //adding units to quantities
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        //unpacking quantities string for ease of call
        strB = quantities[0];
        strI = quantities[1];
        strR = quantities[2];
        strX = quantities[3];

        //replacing the earlier strings to create probabilities of replacing an equations with the symbols
        // by symbol values or products of intermediate known values
        eqWithValues = new String[]{"$$B= \\frac{2\\pi \\times10^{-7}("+strI+")("+strR+")^2}{[("+strX+")^2+("+strR+")^2]^{1.5}}$$",
                "$$"+strB+"= \\frac{2\\pi \\times10^{-7}(I)("+strR+")^2}{[("+strX+")^2+("+strR+")^2]^{1.5}}$$",
                "$$"+strB+"= \\frac{2\\pi \\times10^{-7}("+strI+")("+strR+")^2}{[(x)^2+("+strR+")^2]^{1.5}}$$"};

        //unpacking hints(op orders) from the array "fundamentalOp"
        int[] op = new int[fundamentalOp.length-ioCount];
        // Entries after the first ioCount are op codes stored as floats. The int cast recovers
        // them exactly.
        for (int i = ioCount; i < fundamentalOp.length; i++) {
            op[i-ioCount] = (int)(fundamentalOp[i]);
        }

        //for each operation if there is more than 1 step printing step number and find the equation that
        // solves the given quantity value by printing problem description and calculation into two strings
        for (int i = 0; i < op.length; i++) {
            // Step labels appear only when more than one code is present, numbered in the order
            // the solvers ran.
            if(op.length>1 && op[i] > 0){
                descFinal += "\\(Step\\, "+(i+1)+":\\)";
            }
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
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};

    }

    public String[] Eq1(){
        // {1, 2, 3} are the indices solveB requires and 0 is B's index. The last argument matches
        // row 0 of eqWithValues, where B is left symbolic.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0,
                equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1,
                equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        // x is index 3, but its row in eqWithValues is 2, because that array has no row for R.
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3,
                equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
}
