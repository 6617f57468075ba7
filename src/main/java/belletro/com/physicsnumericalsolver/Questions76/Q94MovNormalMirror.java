/*
 * Solves the moving-mirror relations m = -v/u and Vel_i = m·Vel_o for whichever of the five
 * quantities were not supplied, then builds a worked explanation. calculate copies the inputs into
 * fields and calls the find methods for the missing indices over several passes. Each formula
 * method runs only when its two inputs are known; it then stores its result, marks that index
 * known and records a step code in fundOp. The returned array holds values at the missing indices
 * followed by the step codes. setDescSol formats such an array with units and turns each code into
 * explanation and calculation text through the matching Eq method.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q94MovNormalMirror {

    /**
     * Indexed like the I/O arrays (0 Vel_i, 1 Vel_o, 2 v, 3 u, 4 m). A formula method sets an
     * entry once it solves that index, so no later call recomputes it or adds a second step.
     */
    boolean[] targetFound; //holder for answers already found.
    float vi; //Velocity of Image
    float vo; //Velocity of Object
    float v; //Image Distance
    float u; //Object Distance

    float m; //Magnification

    public Q94MovNormalMirror (){
    }


    StringGenerator sGen = new StringGenerator();

    UnitConversion uCon = new UnitConversion();

    ValueAdapter valueAdapter = new ValueAdapter();


    String [] quantities;


    public String mainDesc = "-u is always negative for a real object.\n" +
            "-Use the sign convention to determine the + and - sign of each quantity.";

    /**
     * Holds step codes in the order formulas succeeded: 1 v, 2 u, 3 m from v and u, 4 Vel_i, 5
     * Vel_o, 6 m from the velocities. setDescSol maps code n to Eqn.
     */
    ArrayList<Integer> fundOp = new ArrayList<>(); //fundamental operations to be performed.


    //Nomenclature
    public int ioCount = 5; //number of Input/Output items
    public String [] inlineSymbols = new String [] {
            "\\(Vel_i\\)",
            "\\(Vel_o\\)",
            "\\(v\\)",
            "\\(u\\)",
            "\\(m\\)"
    };
    /**
     * Formatted value-plus-unit strings, set in setDescSol and spliced into eqWithValues.
     */
    String strVi, strVo, strV, strU, strM;

    public String [] simpleSymbols = new String [] {
            "Vel_i",
            "Vel_o",
            "v",
            "u",
            "m"
    };



    //Equations (Theory) /JQuantity Symbols
    public String [] equations = new String[] {
            "$$m=-\\frac{v}{u}$$",
            "$$Vel_i=m Vel_o$$",

    };


    //Elements of Input/Output/
    public String[] ioNames = new String[] {
            "Velocity of Image",
            "Velocity of Object",
            "Image Distance (v)",
            "Object Distance (u)",
            "Magnification (m)"
    };
    /**
     * Android resource ids of unit lists, one per I/O index. setDescSol appends the unit string
     * that uCon returns for each to the matching formatted value.
     */
    public int[] ioUnits = new int[] {
            R.array.units_array_speed,
            R.array.units_array_speed,
            R.array.units_array_length,
            R.array.units_array_length,
            R.array.units_array_noUnits,
    };



    //Inner Class Variables
    String[] eqWithValues;
    /**
     * Working copy of inputGiven. A formula method sets an entry to true once it computes that
     * value, which is what lets a later formula use the result.
     */
    boolean[] wasGiven;
    String solFinal = "";
    String descFinal = "";



    //Fundamental Operations
    public float [] calculate(float [] inpVals, boolean [] inputGiven, boolean[] outputFlags) {
        // Reset on each call so every missing index starts unsolved.
        targetFound = new boolean[ioCount];

        //Copies from broadcasted Array
        wasGiven = inputGiven.clone();
        float [] inValsLocal =  inpVals.clone();

        //Conversions of input values (as needed)
        vi = inValsLocal[0];
        vo = inValsLocal[1];
        v = inValsLocal[2];
        u = inValsLocal[3];
        // No conversion is applied here, so values are used in whatever units they arrive in.
        m = inValsLocal[4];

        //Create array with missing variables
        ArrayList<Integer> missingArray = new ArrayList<>();
        // Collects the indices the caller did not supply. Its size also reserves the step slots in
        // outVals, because each missing index yields at most one step.
        for (int i = 0; i < ioCount; i++) {
            if (wasGiven[i]) {
            } else {
                //does not have target
                missingArray.add(i);
            }
        }




        //initialize array to hold the solution (size = array size + number of steps
        float [] outVals = new float [ioCount+missingArray.size()];


        //Call find operations
        for (int j = 0; j < missingArray.size(); j++) {
            // Repeated passes let a value solved late in one pass feed an earlier index on the
            // next pass. Example: with v=-30, u=-15 and Vel_o=2 given, pass one skips Vel_i (m
            // unknown) but finds m=-(-30)/(-15)=-2 (step 3). Pass two gives Vel_i=-2·2=-4 (step
            // 4), returning {-4,0,0,0,-2,3,4}. Given indices are never written and stay 0.
            for (int k = 0; k < missingArray.size(); k++) {
                int flagCount = missingArray.get(k);

                // outVals is written even when the find method could not solve yet. An index that
                // never becomes solvable therefore returns the value that was passed in inpVals at
                // that position.
                if (flagCount==0 && targetFound[flagCount]==false) {
                    findVi();
                    outVals[flagCount]=vi;
                }

                if (flagCount==1 && targetFound[flagCount]==false) {
                    findVo();
                    outVals[flagCount]=vo;
                }

                if (flagCount==2 && targetFound[flagCount]==false) {
                    findV();
                    outVals[flagCount]=v;
                }

                if (flagCount==3 && targetFound[flagCount]==false) {
                    findU();
                    outVals[flagCount]=u;
                }

                if (flagCount==4 && targetFound[flagCount]==false) {
                    findM();
                    outVals[flagCount]=m;
                }




            }
        }

        //Attach Step list to output values (if steps exist)
        for (int z = 0; z < fundOp.size(); z++) {
            // Step codes follow the values. If fewer steps succeed than indices were missing, the
            // trailing slots stay 0, which setDescSol skips.
            outVals[ioCount+z]=fundOp.get(z);
        }






        return outVals;
    }




    private void findVi() {

        vi0F1_14();


    }

    private void findVo() {

        vo1F1_04();

    }

    private void findV() {

        v2F0_34();

    }

    private void findU() {

        u3F0_24();

    }

    private void findM() {

        // m has two routes. If v, u, Vel_i and Vel_o are all known, the v/u route runs first, and
        // the targetFound[4] guard stops m4F1_01 from adding a second step.
        m4F0_23();

        m4F1_01();

    }




    /**
     * Applies v = -m·u only when u and m are known, e.g. m=-2 and u=-15 give v=-30.
     */
    private void v2F0_34() {

        if (wasGiven[3] && wasGiven[4]) {
            if ( targetFound[2] ) {
            } else {
                v=-m*u;
                wasGiven[2]=true;
                fundOp.add(1);
                targetFound[2]=true;
            }
        }

    }
    /**
     * Solves u = -v/m. An m of 0 gives an infinite or NaN float rather than an exception.
     */
    private void u3F0_24() {

        if (wasGiven[2] && wasGiven[4]) {
            if ( targetFound[3] ) {
            } else {
                u=-v/m;
                wasGiven[3]=true;
                fundOp.add(2);
                targetFound[3]=true;
            }
        }

    }
    /**
     * Solves m = -v/u. A u of 0 gives an infinite or NaN float.
     */
    private void m4F0_23() {

        if (wasGiven[2] && wasGiven[3]) {
            if ( targetFound[4] ) {
            } else {
                m=-v/u;
                wasGiven[4]=true;
                fundOp.add(3);
                targetFound[4]=true;
            }
        }

    }
    private void vi0F1_14() {

        if (wasGiven[1] && wasGiven[4]) {
            if ( targetFound[0] ) {
            } else {
                vi=m*vo;
                wasGiven[0]=true;
                fundOp.add(4);
                targetFound[0]=true;
            }
        }

    }
    /**
     * Solves Vel_o = Vel_i/m. An m of 0 gives an infinite or NaN float.
     */
    private void vo1F1_04() {

        if (wasGiven[0] && wasGiven[4]) {
            if ( targetFound[1] ) {
            } else {
                vo=vi/m;
                wasGiven[1]=true;
                fundOp.add(5);
                targetFound[1]=true;
            }
        }

    }
    /**
     * Solves m = Vel_i/Vel_o, reached only when the v/u route did not already set m.
     */
    private void m4F1_01() {

        if (wasGiven[0] && wasGiven[1]) {
            if ( targetFound[4] ) {
            } else {
                m=vi/vo;
                wasGiven[4]=true;
                fundOp.add(6);
                targetFound[4]=true;
            }
        }

    }




//Method to return the description and solution String [] given the output values
    public String [] setDescSol (float [] inpVals) {

        //set description

        quantities = valueAdapter.valueGen(inpVals);

        //Append existing values with units string
        for (int i=0; i < ioUnits.length; i++) {
            // Only the five value entries get units; any step-code entries stay as bare formatted
            // numbers.
            quantities[i] = quantities[i] +  uCon.getUnitString(ioUnits[i]);
        }

        strVi=quantities[0];
        strVo=quantities[1];
        strV=quantities[2];
        strU=quantities[3];
        strM=quantities[4];




        //---------------------------------EQUATIONS WITH VALUES---------------------------------

        eqWithValues = new String[] {
                "$$"+strM+"=-\\frac{v}{"+strU+"}$$",
                "$$"+strM+"=-\\frac{"+strV+"}{u}$$",
                "$$m=-\\frac{"+strV+"}{"+strU+"}$$",
                "$$Vel_i=("+strM+") ("+strVo+")$$",
                "$$"+strVi+"=("+strM+") (Vel_o)$$",
                "$$"+strVi+"=(m) ("+strVo+")$$",

        };


        //Build Desc and Sol based on function calls
        //Store function calls in int array
        int inpValLen = inpVals.length;
        // Everything past the first ioCount entries is step codes; for the example above, steps is
        // {3,4}.
        int arrSize = inpValLen-ioCount;
        int [] steps = new int[arrSize];
        for (int i = ioCount; i < inpVals.length; i++) {
            steps[i-ioCount]=(int) inpVals[i];
        }

        //compute proper len and call functions
        for (int i2 = 0; i2 < arrSize; i2++) {

            // Labels appear only when there is more than one step slot. Zero slots from unsolved
            // indices get neither a label nor text, and numbering follows slot position, so it
            // matches the solving order.
            if (arrSize> 1 && steps[i2]> 0) {

                int stepNumber=i2+1;
                descFinal +=  "\\(Step\\, "+stepNumber+":\\)";
            }

            // Each code picks the Eq method for the formula that produced it. Index 0 of its
            // result goes to the explanation, index 1 to the calculation.
            if (steps[i2]==1) {
                descFinal +=  Eq1()[0];
                solFinal += Eq1()[1];

            } else  if (steps[i2]==2) {
                descFinal +=  Eq2()[0];
                solFinal += Eq2()[1];

            }
            else  if (steps[i2]==3) {
                descFinal +=  Eq3()[0];
                solFinal += Eq3()[1];

            }
            else  if (steps[i2]==4) {
                descFinal +=  Eq4()[0];
                solFinal += Eq4()[1];

            }
            else  if (steps[i2]==5) {
                descFinal +=  Eq5()[0];
                solFinal += Eq5()[1];

            }
            else  if (steps[i2]==6) {
                descFinal +=  Eq6()[0];
                solFinal += Eq6()[1];

            }

        }




        //Add ultimate value and return solution
        String ultimateDesc = "$$\\mathbf{Explanation}$$"+descFinal;
        String ultimateSol = "$$\\mathbf{Calculation}$$"+solFinal;


        String [] sol = {ultimateDesc, ultimateSol};

        return sol;
    }






    //equation string
    public String [] Eq1() {
        // Passes the known indices {u, m}, the target v, theory equation 0 and filled equation 0,
        // in which m and u are substituted and v is left symbolic.
        String [] eq1Str = sGen.descGen(
                inlineSymbols,
                new int[]{3, 4},
                2,
                equations,
                0,
                0,
                quantities,
                simpleSymbols,
                eqWithValues);
        return eq1Str;
    }
    public String [] Eq2() {
        String [] eq2Str = sGen.descGen(
                inlineSymbols,
                new int[]{2, 4},
                3,
                equations,
                0,
                1,
                quantities,
                simpleSymbols,
                eqWithValues);
        return eq2Str;
    }
    private String [] Eq3() {
        String [] eq3Str = sGen.descGen(
                inlineSymbols,
                new int[]{2, 3},
                4,
                equations,
                0,
                2,
                quantities,
                simpleSymbols,
                eqWithValues);
        return eq3Str;
    }
    public String [] Eq4() {
        // Known {Vel_o, m}, target Vel_i, theory equation 1, filled equation 3 with m and Vel_o
        // substituted.
        String [] eq4Str = sGen.descGen(
                inlineSymbols,
                new int[]{1, 4},
                0,
                equations,
                1,
                3,
                quantities,
                simpleSymbols,
                eqWithValues);
        return eq4Str;
    }
    public String [] Eq5() {
        String [] eq5Str = sGen.descGen(
                inlineSymbols,
                new int[]{0, 4},
                1,
                equations,
                1,
                4,
                quantities,
                simpleSymbols,
                eqWithValues);
        return eq5Str;
    }
    public String [] Eq6() {
        // Known {Vel_i, Vel_o}, target m, theory equation 1, filled equation 5 with Vel_i and
        // Vel_o substituted.
        String [] eq6Str = sGen.descGen(
                inlineSymbols,
                new int[]{0, 1},
                4,
                equations,
                1,
                5,
                quantities,
                simpleSymbols,
                eqWithValues);
        return eq6Str;
    }


}
