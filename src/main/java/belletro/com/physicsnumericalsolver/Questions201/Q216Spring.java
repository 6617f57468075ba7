package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves F = kx and PE = kx²/2 for whichever of k, x, F and PE are not given, then builds the
 * explanation from the steps taken. Every array is indexed in the order k, x, F, PE.
 */
public class Q216Spring {
    // set of objects used for generating the description and solution.
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    // main description of question.
    public String mainDesc = "-Enter positive value of x and F for both compression and expansion.";// general information required for understanding the question

    // list of the equations used, in the order they were applied
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    // number of variables
    public int ioCount = 4;

    // inline symbols of the variables
    public String[] inlineSymbols = {"\\(k\\)", "\\(x\\)", "\\(F\\)", "\\(PE\\)"};
    /**
     * Entries must line up with inlineSymbols, ioNames and ioUnits, because all of them are read
     * by the same index.
     */
    public String[] simpleSymbols =  {"k", "x", "F", "PE"}; // these are the symbols used with the Equations //Must be of same length

    // equations with symbol only
    public String[] equations = {"$$F=kx$$", "$$PE=\\frac{1}{2}kx^2$$"};

    // names of the variables shown on the input page
    public String[] ioNames = {"Spring constant (k)", "Displacement (x)", "Force (F)", "Pot. Energy (PE)"};

    // unit arrays of the variables
    public int[] ioUnits = {R.array.units_array_force_perUnitL, R.array.units_array_length, R.array.units_array_force, R.array.units_array_energy};

    // shared data
    String solFinal = ""; // final steps generated
    String descFinal = ""; // final description generated
    boolean[] found;// array for if it is found or not
    boolean[] givenFlags; // array for if it is given in question or not
    /**
     * These hold the entered values first; a derived value overwrites its own field.
     */
    float K, x, f, pe; // variable here
    String[] quantities; // stores values only
    String strK, strX, strF, strPe;
    String[] eqWithValues; // stores equations with value

    // main method to solve the question
    public float[] calculate(float[] ioValues, boolean[] givenFlg, boolean[] outputFlags) {
        // initialize the array
        found = new boolean[ioCount];
        // Cloned so that marking derived values as given leaves the caller's array unchanged.
        givenFlags = givenFlg.clone();

        // values entered for the question
        float[] ioAnswers = ioValues.clone();

        // store the values from io array
        K = ioAnswers[0];
        x = ioAnswers[1];
        f = ioAnswers[2];
        pe = ioAnswers[3];

        // Find number of non given values
        ArrayList<Integer> nonGv = new ArrayList<Integer>();
        // Unknowns are collected in index order, which is the order each pass tries them.
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                nonGv.add(i);
            }
        }

        // final output values: all variables followed by the equations used
        float[] finalOutput = new float[ioCount + nonGv.size()];

        // loop for checking order of the equation required
        for (int i = 0; i < nonGv.size(); i++) {
            // loop for checking if it can be find directly or not
            for (int j = 0; j < nonGv.size(); j++) {
                // The outer loop repeats the scan once per unknown, so a variable whose inputs are
                // derived later in a pass gets another try. The found flag stops a variable being
                // derived twice. A variable that cannot be reached, such as k and x when only F
                // and PE are given, keeps its entered value and adds no step code.
                int lastFound = nonGv.get(j); // index of a non-given value

                // k found
                if (lastFound == 0 && !found[lastFound]) {
                    findK(); // this will find K value is possible or will try for it
                    finalOutput[lastFound] = K; // gets value no matter if it is given of calculated
                }

                // x found
                if (lastFound == 1 && !found[lastFound]) {
                    findX(); // this will find x value is possible or will try for it
                    finalOutput[lastFound] = x; // gets value no matter if it is given of calculated
                }

                // f found
                if (lastFound == 2 && !found[lastFound]) {
                    findF(); // this will find f value is possible or will try for it
                    finalOutput[lastFound] = f; // gets value no matter if it is given of calculated
                }

                // pe found
                if (lastFound == 3 && !found[lastFound]) {
                    findPe();// this will find pe value is possible or will try for it
                    finalOutput[lastFound] = pe; // gets value no matter if it is given of calculated
                }
            }
        }

        // add fundOp to final output
        for (int i = 0; i < fundOp.size(); i++) {
            // Step codes follow the variables. With x and F given, the output is {k, x, F, PE, 1,
            // 6}.
            finalOutput[ioCount + i] = fundOp.get(i);
        }

        return finalOutput;
    }

    // try each way of finding K
    private void findK() {
        // F = kx is tried first, so when x, F and PE are all given, k comes from code 1 and
        // kFromPeX does nothing.
        kFromFx();
        kFromPeX();
    }

    // try each way of finding x
    private void findX() {
        // As with k, x from F = kx (code 2) wins over code 5 when both are possible.
        xFromFk();
        xFromPeK();
    }

    // try finding F
    private void findF() {
        fFromKx();
    }

    // try finding PE
    private void findPe() {
        peFromKx();
    }

    // find K from F and X
    private void kFromFx() {
        // Each derivation appends one step code, and setDescSol replays code n through Eqn. Codes
        // and Eq methods must stay paired.
        if (givenFlags[1] && givenFlags[2]) {
            if (!found[0]) {
                // This is float division, so x of 0 gives Infinity (NaN when F is also 0) rather
                // than an exception.
                K = (f / x);
                // Marking k as given lets later derivations in this call use it.
                givenFlags[0] = true;

                //add it to the list of equations used
                fundOp.add(1); // 1st value in fundamental function

                found[0] = true; // K is found
            }
        }
    }

    // find x from K and F
    private void xFromFk() {
        if (givenFlags[0] && givenFlags[2]) {
            if (!found[1]) {
                x = (f / K);
                givenFlags[1] = true;

                //add it to the list of equations used
                fundOp.add(2); // 2nd value in fundamental function

                found[1] = true; // x is found
            }
        }
    }

    // find F from K and x
    private void fFromKx() {
        if (givenFlags[0] && givenFlags[1]) {
            if (!found[2]) {
                f = (K * x);
                givenFlags[2] = true;

                //add it to the list of equations used
                fundOp.add(3); // 3rd value in fundamental function

                found[2] = true; // f is found
            }
        }
    }

    // find K from PE and x
    private void kFromPeX() {
        if (givenFlags[1] && givenFlags[3]) {
            if (!found[0]) {
                // Example: PE = 2 and x = 0.5 give k = 4 / 0.25 = 16.
                K = (pe * 2) / (x * x);
                givenFlags[0] = true;

                //add it to the list of equations used
                fundOp.add(4); // 4th value in fundamental function

                found[0] = true; // k is found
            }
        }
    }

    // find x from K and Pe
    private void xFromPeK() {
        if (givenFlags[0] && givenFlags[3]) {
            if (!found[1]) {
                // Only the positive root is returned, and a negative PE/k ratio gives NaN.
                // Example: PE = 2 and k = 16 give x = √0.25 = 0.5.
                x = (float) Math.sqrt((pe * 2) / K);
                givenFlags[1] = true;

                //add it to the list of equations used
                fundOp.add(5); // 5th value in fundamental function

                found[1] = true; // x is found
            }
        }
    }

    // find PE from K and x
    private void peFromKx() {
        if (givenFlags[0] && givenFlags[1]) {
            if (!found[3]) {
                // Example: k = 16 and x = 0.5 give PE = 16 × 0.25 / 2 = 2.
                pe = K * x * x / 2.0f;
                givenFlags[3] = true;

                //add it to the list of equations used
                fundOp.add(6); // 6th value in fundamental function

                found[3] = true; // Pe is found
            }
        }
    }

    // set description
    public String[] setDescSol(float[] steps) {
        // values formatted for display
        quantities = valueAdapter.valueGen(steps);

        // quantities with units
        for (int i=0; i < ioUnits.length; i++) {
            // Only the four variables get units; the entries after them are step codes.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        // These strings already include units and feed eqWithValues. Code n uses entry n-1, where
        // the variable being found stays a bare symbol and the known ones show their values.
        strK = quantities[0];
        strX = quantities[1];
        strF = quantities[2];
        strPe = quantities[3];

        // equations with values substituted
        eqWithValues = new String[]{
                "$$"+strF+"=(k)("+strX+")$$",
                "$$"+strF+"=("+strK+")(x)$$",
                "$$F=("+strK+")("+strX+")$$",
                "$$"+strPe+"=\\frac{1}{2}(k)("+strX+")^2$$",
                "$$"+strPe+"=\\frac{1}{2}("+strK+")(x)^2$$",
                "$$PE=\\frac{1}{2}("+strK+")("+strX+")^2$$"
        };

        // equations used, stored after the variables
        int stepsOnlyCount = steps.length - ioCount;
        int[] stepType = new int[stepsOnlyCount];

        // The cast is exact because the codes are small whole numbers stored as float.
        for (int i = ioCount; i < steps.length; i++) {
            //type of equations used
            stepType[i-ioCount] = (int) steps[i];
        }

        // Unused slots hold 0 and match no equation, so they add nothing.
        for (int i=0; i < stepsOnlyCount; i++) {

            // add "Step 1", "Step 2" etc when more than 1 equations to use
            if (stepsOnlyCount > 1 && stepType[i] > 0) {
                // stepsOnlyCount counts every slot, so a label appears even when only one of two
                // slots holds a code.
                descFinal += "\\(Step\\, " + (i+1) +":\\)";  // 1 to n representation
            }

            // For equations from here
            if (stepType[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if (stepType[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if (stepType[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if (stepType[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if (stepType[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if (stepType[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
        }

        return new String[]{
                "$$\\mathbf{Explanation}$$" + descFinal, // explanation
                "$$\\mathbf{Calculation}$$" + solFinal
        };
    }

    // Eq stands for Equation: each one describes one way of finding a variable.
    // The int array holds the indices in "inlineSymbols" of the known variables used.

    public String[] Eq1() {
        // Finds k (index 0) from x and F using equations[0] and eqWithValues[0]. The last index is
        // always the step code minus one.
        return sGen.descGen(inlineSymbols,
                new int[] {1, 2},
                0,
                equations,
                0,
                0,
                quantities,
                simpleSymbols,
                eqWithValues
        );
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols,
                new int[] {0, 2},
                1,
                equations,
                0,
                1,
                quantities,
                simpleSymbols,
                eqWithValues
        );
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols,
                new int[] {0, 1},
                2,
                equations,
                0,
                2,
                quantities,
                simpleSymbols,
                eqWithValues
        );
    }

    private String[] Eq4() {
        // Finds k a second way, from x and PE, using equations[1] and eqWithValues[3].
        return sGen.descGen(inlineSymbols,
                new int[] {1, 3},
                0,
                equations,
                1,
                3,
                quantities,
                simpleSymbols,
                eqWithValues
        );
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols,
                new int[] {0, 3},
                1,
                equations,
                1,
                4,
                quantities,
                simpleSymbols,
                eqWithValues
        );
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols,
                new int[] {0, 1},
                3,
                equations,
                1,
                5,
                quantities,
                simpleSymbols,
                eqWithValues
        );
    }

}
