package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves p = mv and KE = mv²/2, plus KE = p²/2m for mass, for whichever of m, v, p and KE are not
 * given. It then builds the explanation from the steps taken. Every array is indexed in the order
 * m, v, p, KE.
 */
public class Q217KeMomentm {
    // set of objects used for generating the description and solution.
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    // main description of question.
    public String mainDesc = "";// general information required for understanding the question

    // list of the equations used, in the order they were applied
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    // number of variables
    public int ioCount = 4;

    // inline symbols of the variables
    public String[] inlineSymbols = {"\\(m\\)", "\\(v\\)", "\\(p\\)", "\\(KE\\)"};
    /**
     * Entries must line up with inlineSymbols, ioNames and ioUnits, because all of them are read
     * by the same index.
     */
    public String[] simpleSymbols =  {"m", "v", "p", "KE"}; // these are the symbols used with the Equations //Must be of same length

    // equations with symbol only
    public String[] equations = {"$$p=mv$$", "$$KE=\\frac{1}{2}mv^2$$", "$$KE=\\frac{p^2}{2m}$$"};

    // names of the variables shown on the input page
    public String[] ioNames = {"Mass (m)", "Speed (v)", "Momentum (p)", "Kinetic Energy (KE)"};

    // unit arrays of the variables
    public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_speed, R.array.units_array_momentum, R.array.units_array_energy};

    // shared data
    String solFinal = ""; // final steps generated
    String descFinal = ""; // final description generated
    boolean[] found;// array for if it is found or not
    boolean[] givenFlags; // array for if it is given in question or not
    /**
     * These hold the entered values first; a derived value overwrites its own field.
     */
    float m, v, p, ke; // variable here
    String[] quantities; // stores values only
    String strM, strV, strP, strKe;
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
        m = ioAnswers[0];
        v = ioAnswers[1];
        p = ioAnswers[2];
        ke = ioAnswers[3];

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
                // derived twice. With fewer than two values given, nothing can be derived and only
                // the entered values come back.
                int lastFound = nonGv.get(j); // index of a non-given value

                // m found
                if (lastFound == 0 && !found[lastFound]) {
                    findM(); // this will find m value is possible or will try for it
                    finalOutput[lastFound] = m; // gets value no matter if it is given of calculated
                }

                // v found
                if (lastFound == 1 && !found[lastFound]) {
                    findV(); // this will find v value is possible or will try for it
                    finalOutput[lastFound] = v; // gets value no matter if it is given of calculated
                }

                // p found
                if (lastFound == 2 && !found[lastFound]) {
                    findP(); // this will find p value is possible or will try for it
                    finalOutput[lastFound] = p; // gets value no matter if it is given of calculated
                }

                // ke found
                if (lastFound == 3 && !found[lastFound]) {
                    findKe();// this will find ke value is possible or will try for it
                    finalOutput[lastFound] = ke; // gets value no matter if it is given of calculated
                }
            }
        }

        // add fundOp to final output
        for (int i = 0; i < fundOp.size(); i++) {
            // Step codes follow the variables. With p = 6 and KE = 9 given, the output is {2, 3,
            // 6, 9, 7, 2}: m comes from code 7, then v = p/m from code 2.
            finalOutput[ioCount + i] = fundOp.get(i);
        }

        return finalOutput;
    }

    // try each way of finding m
    private void findM() {
        // These are tried in this order. With v, p and KE all given, p/v (code 1) wins, and the
        // later attempts do nothing because found[0] is set.
        mFromPv();
        mFromKeV();
        mFromPKe();
    }

    // try each way of finding v
    private void findV() {
        // p/m (code 2) wins over code 5 when both are possible.
        vFromPm();
        vFromKeM();
    }

    // try finding p
    private void findP() {
        pFromMv();
    }

    // try finding KE
    private void findKe() {
        keFromMv();
    }

    // find m from p and v
    private void mFromPv() {
        // Each derivation appends one step code, and setDescSol replays code n through Eqn. Codes
        // and Eq methods must stay paired.
        if (givenFlags[1] && givenFlags[2]) {
            if (!found[0]) {
                // This is float division, so v of 0 gives Infinity (NaN when p is also 0) rather
                // than an exception.
                m = (p / v);
                // Marking m as given lets later derivations in this call use it.
                givenFlags[0] = true;

                //add it to the list of equations used
                fundOp.add(1); // 1st value in fundamental function

                found[0] = true; // m is found
            }
        }
    }

    // find v from p and m
    private void vFromPm() {
        if (givenFlags[0] && givenFlags[2]) {
            if (!found[1]) {
                v = (p / m);
                givenFlags[1] = true;

                //add it to the list of equations used
                fundOp.add(2); // 2nd value in fundamental function

                found[1] = true; // v is found
            }
        }
    }

    // find p from m and v
    private void pFromMv() {
        if (givenFlags[0] && givenFlags[1]) {
            if (!found[2]) {
                p = (m * v);
                givenFlags[2] = true;

                //add it to the list of equations used
                fundOp.add(3); // 3rd value in fundamental function

                found[2] = true; // p is found
            }
        }
    }

    // find m from KE and v
    private void mFromKeV() {
        if (givenFlags[1] && givenFlags[3]) {
            if (!found[0]) {
                // Example: KE = 9 and v = 3 give m = 18 / 9 = 2.
                m = (ke*2) / (v*v);
                givenFlags[0] = true;

                //add it to the list of equations used
                fundOp.add(4); // 4th value in fundamental function

                found[0] = true; // m is found
            }
        }
    }

    // find v from m and KE
    private void vFromKeM() {
        if (givenFlags[0] && givenFlags[3]) {
            if (!found[1]) {
                // Only the positive root is returned, and a negative KE/m ratio gives NaN.
                // Example: KE = 9 and m = 2 give v = √9 = 3.
                v = (float) Math.sqrt((ke * 2) / m);
                givenFlags[1] = true;

                //add it to the list of equations used
                fundOp.add(5); // 5th value in fundamental function

                found[1] = true; // v is found
            }
        }
    }

    // find KE from m and v
    private void keFromMv() {
        if (givenFlags[0] && givenFlags[1]) {
            if (!found[3]) {
                // Example: m = 2 and v = 3 give KE = 2 × 9 / 2 = 9.
                ke = m * v * v / 2.0f;
                givenFlags[3] = true;

                //add it to the list of equations used
                fundOp.add(6); // 6th value in fundamental function

                found[3] = true; // KE is found
            }
        }
    }

    // find m from p and KE
    private void mFromPKe() {
        if (givenFlags[2] && givenFlags[3]) {
            if (!found[0]) {
                 // Example: p = 6 and KE = 9 give m = 36 / 18 = 2. KE of 0 gives Infinity, or NaN
                 // when p is also 0.
                 m  = (p * p) / (ke * 2.0f);
                givenFlags[0] = true;

                //add it to the list of equations used
                fundOp.add(7); // 7th value in fundamental function

                found[0] = true; // M is found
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
        strM = quantities[0];
        strV = quantities[1];
        strP = quantities[2];
        strKe = quantities[3];

        // equations with values substituted
        eqWithValues = new String[]{
                "$$"+strP+"=(m)("+strV+")$$",
                "$$"+strP+"=("+strM+")(v)$$",
                "$$p=("+strM+")("+strV+")$$",
                "$$"+strKe+"=\\frac{1}{2}(m)("+strV+")^2$$",
                "$$"+strKe+"=\\frac{1}{2}("+strM+")(v)^2$$",
                "$$KE=\\frac{1}{2}("+strM+")("+strV+")^2$$",
                "$$"+strKe+"=\\frac{("+strP+")^2}{2m}$$",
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
            else if (stepType[i] == 7) {
                // Code 7 is the only path that uses p and KE together.
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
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
        // Finds m (index 0) from v and p using equations[0] and eqWithValues[0]. The last index is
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
        // Equation 3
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
        // Equation 4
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
        // Equation 5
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
        // Equation 6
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


    /**
     * Finds m from p and KE using equations[2] and eqWithValues[6], the only entry in the p²/2m
     * form.
     */
    private String[] Eq7() {
        // Equation 7
        return sGen.descGen(inlineSymbols,
                new int[] {2, 3},
                0,
                equations,
                2,
                6,
                quantities,
                simpleSymbols,
                eqWithValues
        );
    }
}
