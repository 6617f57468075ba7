package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**Angular Momentum from rectangular components of position and linear momentum.*/
public class Q228AngMomRect
{
    //objects
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    // main description
    public String mainDesc = "-If a vector has no component along any axis, enter its component as zero for that axis.";

    //Codes of the operations used, stored for solution steps
    ArrayList<Integer> fundOp = new ArrayList<>();
    //structural outputs
    public int ioCount = 9;

    public String[] inlineSymbols =
            new String[]{"\\(L_x\\)", "\\(L_y\\)", "\\(L_z\\)", "\\(r_x\\)", "\\(r_y\\)", "\\(r_z\\)", "\\(p_x\\)", "\\(p_y\\)", "\\(p_z\\)"};
    /**
     * Plain-text symbols, index-aligned with inlineSymbols.
     */
    public String[] simpleSymbols = new String[]{"L_x", "L_y", "L_z", "r_x", "r_y", "r_z", "p_x", "p_y", "p_z"};
    /**
     * Rows 0 to 2 are the components of L = r × p. The Eq methods pass the row index of the
     * equation that the step rearranges.
     */
    public String[] equations = new String[]{"$$L_x=r_yp_z-r_zp_y$$", "$$L_y=r_zp_x-r_xp_z$$", "$$L_z=r_xp_y-r_yp_x$$"};
    public String[] ioNames =
            new String[]{"Ang. Mom.-X comp.", "Ang. Mom.-Y comp.", "Ang. Mom.-Z comp.", "Radius-X comp.", "Radius-Y comp.", "Radius-Z comp.",
                    "Lin. Mom.-X comp.", "Lin. Mom.-Y comp.", "Lin. Mom.-Z comp"};
    /**
     * One unit array per index, in the same order as the symbols. setDescSol appends these units
     * to the first nine quantities only.
     */
    public int[] ioUnits = new int[]{R.array.units_array_angMomentum, R.array.units_array_angMomentum, R.array.units_array_angMomentum, R.array.units_array_length, R.array.units_array_length, R.array.units_array_length, R.array.units_array_momentum, R.array.units_array_momentum, R.array.units_array_momentum};
    float px;   //ang mom x
    float py;   //ang mom y
    float pz;   //ang mom z
    float ax;   // r x
    float ay;   // r y
    float az;   // r z
    float bx;   // p x
    float by;   // p y
    float bz;   // p z
    //classwide elements
    boolean[] found;
    boolean[] cbIn;
    String[] quantities;
    String strPx;
    String strPy;
    String strPz;
    String strAx;
    String strAy;
    String strAz;
    String strBx;
    String strBy;
    String strBz;
    String[] eqWithValues;

    /**inputValues is the array containing input values, givenFlags contains whether inputs are given, outputFlags is not used.*/
    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags)
    {
        //Set found to false forall
        found = new boolean[ioCount];
        //Save input values
        cbIn = givenFlags.clone();
        // cbIn is changed as values are solved, so it is a copy and the caller's givenFlags is left as
        // passed.
        float[] inputVals = inputValues.clone();
        // Index order is L_x, L_y, L_z, r_x, r_y, r_z, p_x, p_y, p_z, the same order as
        // inlineSymbols, simpleSymbols, ioNames and ioUnits.
        px = inputVals[0];
        py = inputVals[1];
        pz = inputVals[2];
        ax = inputVals[3];
        ay = inputVals[4];
        az = inputVals[5];
        bx = inputVals[6];
        by = inputVals[7];
        bz = inputVals[8];
        //Make array to hold asked values
        ArrayList<Integer> asked = new ArrayList<>();
        // An index whose flag is false is an unknown. With all nine given, asked is empty and
        // neither loop runs.
        for (int i = 0; i < ioCount; i++)
        {
            if (!cbIn[i])
                asked.add(i);
        }
        //Save answers to an array of size of outputs
        float[] result = new float[ioCount + asked.size()];
        // repeat so that values found later can be used for the remaining unknowns
        for (int j = 0; j < asked.size(); j++)
        {
            //Iterate through fields
            for (int k = 0; k < asked.size(); k++)
            {
                // The outer loop repeats the sweep asked.size() times. A value solved in one sweep
                // is marked known in cbIn, so an unknown that depends on another unknown is
                // reached in a later sweep. Example: L_x=-3, r_x=1, r_z=3, p=(4,5,6) given,
                // asked=[2,4]. Sweep 1 skips L_z and solves r_y=(-3+3*5)/6=2. Sweep 2 gives
                // L_z=1*5-2*4=-3.
                int askedInt = asked.get(k);
                // A slot is solved only once. found stops a later sweep from recomputing it and
                // from adding a second operation code, so each solved slot contributes exactly one
                // code.
                if (askedInt == 0 && !found[askedInt]) {
                    findPx();
                    result[askedInt] = px;
                }
                if (askedInt == 1 && !found[askedInt]) {
                    findPy();
                    result[askedInt] = py;
                }
                if (askedInt == 2 && !found[askedInt]) {
                    findPz();
                    result[askedInt] = pz;
                }
                if (askedInt == 3 && !found[askedInt]) {
                    findAx();
                    result[askedInt] = ax;
                }
                if (askedInt == 4 && !found[askedInt]) {
                    findAy();
                    result[askedInt] = ay;
                }
                if (askedInt == 5 && !found[askedInt]) {
                    findAz();
                    result[askedInt] = az;
                }
                if (askedInt == 6 && !found[askedInt]) {
                    findBx();
                    result[askedInt] = bx;
                }
                if (askedInt == 7 && !found[askedInt]) {
                    findBy();
                    result[askedInt] = by;
                }
                if (askedInt == 8 && !found[askedInt]) {
                    findBz();
                    result[askedInt] = bz;
                }
            }   //checking loop
        } //asked loop
        //append the codes of the operations used
        for (int l = 0; l < fundOp.size(); l++)
            result[ioCount + l] = fundOp.get(l);
        // Slots of given values are never written and stay 0. Trailing slots hold codes 1 to 15
        // naming the solve step used, and are 0 where an unknown could not be solved; setDescSol
        // ignores those zeros.
        return result;
    }//solve method

    /**
     * Each L component appears in only one equation, so there is a single route to it.
     */
    private void findPx() {
        solvePxFromLx();
    }

    private void findPy() {
        solvePyFromLy();
    }

    private void findPz() {
        solvePzFromLz();
    }

    /**
     * The L_y equation is tried before the L_z one. If the first succeeds, found blocks the
     * second, so only the first step's code is recorded.
     */
    private void findAx() {
        solveAxFromLy();
        solveAxFromLz();
    }

    private void findAy() {
        solveAyFromLx();
        solveAyFromLz();
    }

    private void findAz() {
        solveAzFromLx();
        solveAzFromLy();
    }

    private void findBx() {
        solveBxFromLy();
        solveBxFromLz();
    }

    private void findBy() {
        solveByFromLx();
        solveByFromLz();
    }

    private void findBz() {
        solveBzFromLx();
        solveBzFromLy();
    }

    /**
     * Code 1. Every solve method follows this pattern: it runs only when its four inputs are known
     * and the target is unsolved, then marks the target known so later steps can use it. With
     * r=(1,2,3) and p=(4,5,6), L_x=2*6-3*5=-3.
     */
    private void solvePxFromLx() {
        if (cbIn[4] && cbIn[5] && cbIn[7] && cbIn[8] && !found[0]) {
            px = ay * bz - az * by;
            //update
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveAyFromLx() {
        if (cbIn[0] && cbIn[5] && cbIn[7] && cbIn[8] && !found[4]) {
            // Rearranged L_x equation. With L_x=-3, r_z=3, p_y=5, p_z=6: (-3+15)/6=2. A zero
            // divisor gives Infinity or NaN in float arithmetic, not an exception.
            ay = (px + az * by) / bz;
            //update
            cbIn[4] = true;
            fundOp.add(2);
            found[4] = true;
        }
    }

    private void solveAzFromLx() {
        if (cbIn[0] && cbIn[4] && cbIn[7] && cbIn[8] && !found[5]) {
            az = (ay * bz - px) / by;
            //update
            cbIn[5] = true;
            fundOp.add(3);
            found[5] = true;
        }
    }

    private void solveByFromLx() {
        if (cbIn[0] && cbIn[4] && cbIn[5] && cbIn[8] && !found[7]) {
            by = (ay * bz - px) / az;
            //update
            cbIn[7] = true;
            fundOp.add(4);
            found[7] = true;
        }
    }

    private void solveBzFromLx() {
        if (cbIn[0] && cbIn[4] && cbIn[5] && cbIn[7] && !found[8]) {
            bz = (px + az * by) / ay;
            //update
            cbIn[8] = true;
            fundOp.add(5);
            found[8] = true;
        }
    }

    private void solvePyFromLy() {
        if (cbIn[3] && cbIn[5] && cbIn[6] && cbIn[8] && !found[1]) {
            // With r=(1,2,3) and p=(4,5,6): 3*4-1*6=6.
            py = az * bx - ax * bz;
            //update
            cbIn[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    private void solveAxFromLy() {
        if (cbIn[1] && cbIn[5] && cbIn[6] && cbIn[8] && !found[3]) {
            ax = (az * bx - py) / bz;
            //update
            cbIn[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    private void solveAzFromLy() {
        if (cbIn[1] && cbIn[3] && cbIn[6] && cbIn[8] && !found[5]) {
            az = (ax * bz + py) / bx;
            //update
            cbIn[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void solveBxFromLy() {
        if (cbIn[1] && cbIn[3] && cbIn[5] && cbIn[8] && !found[6]) {
            bx = (ax * bz + py) / az;
            //update
            cbIn[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    private void solveBzFromLy() {
        if (cbIn[1] && cbIn[3] && cbIn[5] && cbIn[6] && !found[8]) {
            bz = (az * bx - py) / ax;
            //update
            cbIn[8] = true;
            fundOp.add(10);
            found[8] = true;
        }
    }

    private void solvePzFromLz() {
        if (cbIn[3] && cbIn[4] && cbIn[6] && cbIn[7] && !found[2]) {
            // With r=(1,2,3) and p=(4,5,6): 1*5-2*4=-3.
            pz = ax * by - ay * bx;
            //update
            cbIn[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }

    private void solveAxFromLz() {
        if (cbIn[2] && cbIn[4] && cbIn[6] && cbIn[7] && !found[3]) {
            ax = (ay * bx + pz) / by;
            //update
            cbIn[3] = true;
            fundOp.add(12);
            found[3] = true;
        }
    }

    private void solveAyFromLz() {
        if (cbIn[2] && cbIn[3] && cbIn[6] && cbIn[7] && !found[4]) {
            ay = (ax * by - pz) / bx;
            //update
            cbIn[4] = true;
            fundOp.add(13);
            found[4] = true;
        }
    }

    private void solveBxFromLz() {
        if (cbIn[2] && cbIn[3] && cbIn[4] && cbIn[7] && !found[6]) {
            bx = (ax * by - pz) / ay;
            //update
            cbIn[6] = true;
            fundOp.add(14);
            found[6] = true;
        }
    }

    private void solveByFromLz() {
        if (cbIn[2] && cbIn[3] && cbIn[4] && cbIn[6] && !found[7]) {
            by = (ay * bx + pz) / ax;
            //update
            cbIn[7] = true;
            fundOp.add(15);
            found[7] = true;
        }
    }
   /*Description methods associated with all the equations that may be used**/
    String solFinal = "";
    String descFinal = "";
    /**Gives the strings for detailed Explanation and Calculation. The input array holds the io values followed by the
     * codes of the operations used. The values are turned into strings with units, the equations with values are built,
     * and for each operation code the matching description and calculation lines are appended in order.
     * */
    public String[] setDescSol(float[] solutionsPlusFundOps) {
        //set values as string values
        quantities = valueAdapter.valueGen(solutionsPlusFundOps);
        //set  units
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] = (quantities[i] + uCon.getUnitString(ioUnits[i]));
        // Match with variable names and set explanation
        strPx = quantities[0];
        // quantities already carry their units, so each string is a value followed by its unit.
        strPy = quantities[1];
        strPz = quantities[2];
        strAx = quantities[3];
        strAy = quantities[4];
        strAz = quantities[5];
        strBx = quantities[6];
        strBy = quantities[7];
        strBz = quantities[8];

        /*Values are put in for all equations;the fundOp arrayList specifies which value set to use*/
        eqWithValues = new String[]{
                //base equations with values
                "$$L_x=(" + strAy + "\\times " + strBz + ")-(" + strAz + "\\times " + strBy + ")$$",     //0
                "$$" + strPx + "=(r_y\\times " + strBz + ")-(" + strAz + "\\times " + strBy + ")$$", //1
                "$$" + strPx + "=(" + strAy + "\\times " + strBz + ")-(r_z\\times " + strBy + ")$$", //2
                "$$" + strPx + "=(" + strAy + "\\times " + strBz + ")-(" + strAz + "\\times p_y)$$", //3
                "$$" + strPx + "=(" + strAy + "\\times p_z)-(" + strAz + "\\times " + strBy + ")$$", //4

                "$$L_y=(" + strAz + "\\times " + strBx + ")-(" + strAx + "\\times " + strBz + ")$$",     //5
                "$$" + strPy + "=(" + strAz + "\\times " + strBx + ")-(r_x\\times " + strBz + ")$$", //6
                "$$" + strPy + "=(r_z\\times " + strBx + ")-(" + strAx + "\\times " + strBz + ")$$", //7
                "$$" + strPy + "=(" + strAz + "\\times p_x)-(" + strAx + "\\times " + strBz + ")$$", //8
                "$$" + strPy + "=(" + strAz + "\\times " + strBx + ")-(" + strAx + "\\times p_z)$$", //9

                "$$L_z=(" + strAx + "\\times " + strBy + ")-(" + strAy + "\\times " + strBx + ")$$",     //10
                "$$" + strPz + "=(r_x\\times " + strBy + ")-(" + strAy + "\\times " + strBx + ")$$", //11
                "$$" + strPz + "=(" + strAx + "\\times " + strBy + ")-(r_y\\times " + strBx + ")$$", //12
                "$$" + strPz + "=(" + strAx + "\\times " + strBy + ")-(" + strAy + "\\times p_x)$$", //13
                "$$" + strPz + "=(" + strAx + "\\times p_y)-(" + strAy + "\\times " + strBx + ")$$" //14

        };//eqVal
        //make steps array
        int len = (solutionsPlusFundOps.length - ioCount);
        int[] steps = new int[len];
        // The trailing entries are operation codes stored as floats. Code n selects Eqn below.
        // Code 0 matches no branch and gets no step number. Zeros only follow the real codes, so
        // step numbers stay consecutive.
        for (int i = ioCount; i < solutionsPlusFundOps.length; i++)
            steps[i - ioCount] = (int) solutionsPlusFundOps[i];

        //iterate through equations and build the description
        for (int s = 0; s < len; s++) {
            //add step number to desc
            if (len > 1)
                if (steps[s] > 0)
                    descFinal = descFinal + "\\(Step\\, " + (s + 1) + ":\\)";
            //traverse each step in order to get desc and sol
            if (steps[s] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[s] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (steps[s] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (steps[s] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (steps[s] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (steps[s] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (steps[s] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (steps[s] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (steps[s] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (steps[s] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (steps[s] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (steps[s] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            } else if (steps[s] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            } else if (steps[s] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            } else if (steps[s] == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            }

        }//for
        // descFinal and solFinal are fields that each call appends to.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }//setDescSol

    /*Equations for solving the unknown quantities*/
    /**L_x from the L_x equation*/
    public String[] Eq1(){
        // Layout shared by all Eq methods: the four input indices checked by the matching solve
        // method, the solved index, the equations row, then the eqWithValues row, which is always
        // the code minus 1.
        return sGen.descGen(inlineSymbols, new int[]{4, 5, 7, 8}, 0, equations, 0, 0, quantities, simpleSymbols,
                eqWithValues);
    }

    /**r_y from the L_x equation*/
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0, 5, 7, 8}, 4, equations, 0, 1, quantities, simpleSymbols,
                eqWithValues);
    }

    /**r_z from the L_x equation*/
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 7, 8}, 5, equations, 0, 2, quantities, simpleSymbols,
                eqWithValues);
    }

    /**p_y from the L_x equation*/
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 5, 8}, 7, equations, 0, 3, quantities, simpleSymbols,
                eqWithValues);
    }

    /**p_z from the L_x equation*/
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 5, 7}, 8, equations, 0, 4, quantities, simpleSymbols,
                eqWithValues);
    }

    /**L_y from the L_y equation*/
    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{3, 5, 6, 8}, 1, equations, 1, 5, quantities, simpleSymbols,
                eqWithValues);
    }

    /**r_x from the L_y equation*/
    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5, 6, 8}, 3, equations, 1, 6, quantities, simpleSymbols,
                eqWithValues);
    }

    /**r_z from the L_y equation*/
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3, 6, 8}, 5, equations, 1, 7, quantities, simpleSymbols,
                eqWithValues);
    }

    /**p_x from the L_y equation*/
    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3, 5, 8}, 6, equations, 1, 8, quantities, simpleSymbols,
                eqWithValues);
    }

    /**p_z from the L_y equation*/
    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3, 5, 6}, 8, equations, 1, 9, quantities, simpleSymbols,
                eqWithValues);
    }

    /**L_z from the L_z equation*/
    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{3, 4, 6, 7}, 2, equations, 2, 10, quantities, simpleSymbols,
                eqWithValues);
    }

    /**r_x from the L_z equation*/
    public String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4, 6, 7}, 3, equations, 2, 11, quantities, simpleSymbols,
                eqWithValues);
    }

    /**r_y from the L_z equation*/
    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 6, 7}, 4, equations, 2, 12, quantities, simpleSymbols,
                eqWithValues);
    }

    /**p_x from the L_z equation*/
    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 4, 7}, 6, equations, 2, 13, quantities, simpleSymbols,
                eqWithValues);
    }

    /**p_y from the L_z equation*/
    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 4, 6}, 7, equations, 2, 14, quantities, simpleSymbols,
                eqWithValues);
    }
}
