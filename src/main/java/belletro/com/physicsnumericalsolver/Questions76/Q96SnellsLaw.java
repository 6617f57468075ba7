/*
 * Solves Snell's law, sin θ_i / sin θ_r = μ2/μ1, for one quantity left out by the caller and
 * builds a worked explanation. calculate converts both angles from degrees to radians, then calls
 * the find methods for the missing indices. Each formula method needs all three other quantities
 * known; when it runs, it stores its result, marks it known and records a step code. Solved angles
 * go back to degrees in the returned array, which holds the four slots followed by step codes.
 * setDescSol formats such an array with units and maps each code to Eq1–Eq4 for the explanation
 * and calculation text.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q96SnellsLaw {

    /**
     * Indexed 0 θ_i, 1 θ_r, 2 μ1, 3 μ2. Once an index is solved it is not recomputed.
     */
    boolean[] targetFound; //holder for answers already found.
    /**
     * Both angle fields hold radians; calculate converts the degree inputs and converts back only
     * when writing outVals.
     */
    float ti; //ti or Angle of Incidence, rad
    float tr; //tr or Angle of Refraction, rad
    float m1; //mu1 Refractive Index 1
    float m2; //mu2 Refractive Index 2

    public Q96SnellsLaw (){
    }


    StringGenerator sGen = new StringGenerator();



    UnitConversion uCon = new UnitConversion();

    ValueAdapter valueAdapter = new ValueAdapter();


    String [] quantities;


    public String mainDesc = "";

    /**
     * Step codes in solving order: 1 θ_i, 2 θ_r, 3 μ1, 4 μ2. setDescSol maps code n to Eqn.
     */
    ArrayList<Integer> fundOp = new ArrayList<>(); //fundamental operations to be performed.


    //Nomenclature
    public int ioCount = 4; //number of Input/Output items
    public String [] inlineSymbols = new String [] {
            "\\(\\theta_i\\)",
            "\\(\\theta_r\\)",
            "\\(\\mu_1\\)",
            "\\(\\mu_2\\)"

    };
    String strTi, strTr, strM1, strM2;


    public String [] simpleSymbols = new String [] {
            "\\theta_i",
            "\\theta_r",
            "\\mu_1",
            "\\mu_2"

    };



    //Equations (Theory) /JQuantity Symbols
    public String [] equations = new String[] {
            "$$\\frac{\\sin\\theta_i}{\\sin\\theta_r}=\\frac{\\mu_2}{\\mu_1}$$",

    };


    //Elements of Input/Output/
    public String[] ioNames = new String[] {
            "Angle of Incidence",
            "Angle of Refraction",
            "Ref. Index-1",
            "Ref. Index-2",
    };
    /**
     * Resource ids of unit lists per index: angles use the angle list, and the indices use the
     * no-units list.
     */
    public int[] ioUnits = new int[] {
            R.array.units_array_angle,
            R.array.units_array_angle,
            R.array.units_array_noUnits,
            R.array.units_array_noUnits,
    };


    //Inner Class Variables
    String[] eqWithValues;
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
        ti = (float) Math.toRadians(inValsLocal[0]);
        tr = (float) Math.toRadians(inValsLocal[1]);
        m1 = inValsLocal[2];
        m2 = inValsLocal[3];



        //Create array with missing variables
        ArrayList<Integer> missingArray = new ArrayList<>();
        // With one equation over four quantities, every formula needs the other three. So only a
        // single missing index can be solved; with two or more missing, no step succeeds and the
        // step slots stay 0.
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
            // Because each formula needs the three other inputs, any solution is found on the
            // first pass. Later passes find targetFound set or prerequisites still missing.
            for (int k = 0; k < missingArray.size(); k++) {

                int flagCount = missingArray.get(k);

                if (flagCount==0 && targetFound[flagCount]==false) {
                    findTi();
                    // An unsolved angle index returns the degree value that was passed in, after a
                    // round trip through radians.
                    outVals[flagCount]=(float) Math.toDegrees(ti);
                }

                if (flagCount==1 && targetFound[flagCount]==false) {
                    findTr();
                    outVals[flagCount]=(float) Math.toDegrees(tr);
                }

                if (flagCount==2 && targetFound[flagCount]==false) {
                    findM1();
                    outVals[flagCount]=m1;
                }

                if (flagCount==3 && targetFound[flagCount]==false) {
                    findM2();
                    outVals[flagCount]=m2;
                }



            }
        }

        //Attach Step list to output values (if steps exist)
        for (int z = 0; z < fundOp.size(); z++) {
            // Appends step codes after the four value slots; unused slots stay 0 and are skipped
            // by setDescSol.
            outVals[ioCount+z]=fundOp.get(z);
        }
        return outVals;
    }



    private void findTi() {

        ti0F0_123();


    }

    private void findTr() {

        tr1F0_023();

    }

    private void findM1() {

        m12F0_013();

    }

    private void findM2() {

        m23F0_012();


    }




    /**
     * Uses sin θ_i = μ2 sin θ_r / μ1. If that ratio exceeds 1 in magnitude, or μ1 is 0, Math.asin
     * returns NaN.
     */
    private void ti0F0_123() {

        if (wasGiven[1] && wasGiven[2] && wasGiven[3]) {
            if ( targetFound[0] ) {
            } else {
                ti=(float) Math.asin( m2 * Math.sin(tr) /m1);
                wasGiven[0]=true;
                fundOp.add(1);
                targetFound[0]=true;
            }
        }

    }
    /**
     * Example: θ_i=30°, μ1=1, μ2=1.5 gives sin θ_r = 0.5/1.5 ≈ 0.333, so θ_r ≈ 19.47° after
     * conversion. When μ1 sin θ_i exceeds μ2, asin returns NaN.
     */
    private void tr1F0_023() {

        if (wasGiven[0] && wasGiven[2] && wasGiven[3]) {
            if ( targetFound[1] ) {
            } else {
                tr=(float) Math.asin( m1*Math.sin(ti)/m2);
                wasGiven[1]=true;
                fundOp.add(2);
                targetFound[1]=true;
            }
        }

    }
    /**
     * Solves μ1 = μ2 sin θ_r / sin θ_i. A θ_i of 0 divides by zero and gives an infinite or NaN
     * float.
     */
    private void m12F0_013() {

        if (wasGiven[0] && wasGiven[1] && wasGiven[3]) {
            if ( targetFound[2] ) {
            } else {
                m1= (float) (m2 * Math.sin(tr)/Math.sin(ti));
                wasGiven[2]=true;
                fundOp.add(3);
                targetFound[2]=true;
            }
        }

    }
    /**
     * Solves μ2 = μ1 sin θ_i / sin θ_r. A θ_r of 0 gives an infinite or NaN float.
     */
    private void m23F0_012() {

        if (wasGiven[0] && wasGiven[1] && wasGiven[2]) {
            if ( targetFound[3] ) {
            } else {
                m2= (float) (m1 * Math.sin(ti)/Math.sin(tr));
                wasGiven[3]=true;
                fundOp.add(4);
                targetFound[3]=true;
            }
        }

    }




    //Method to return the description and solution String [] given the output values
    public String [] setDescSol (float [] inpVals) {

        //set description


        quantities = valueAdapter.valueGen(inpVals);

        //Append existing values with units string
        for (int i=0; i < ioUnits.length; i++) {
            // Angles get their unit string and the indices the no-units string. The step-code
            // entries past index 3 are left unchanged.
            quantities[i] = quantities[i] +  uCon.getUnitString(ioUnits[i]);
        }

        strTi=quantities[0];
        strTr=quantities[1];
        strM1=quantities[2];
        strM2=quantities[3];



        //---------------------------------EQUATIONS WITH VALUES---------------------------------

        eqWithValues = new String[] {
                "$$\\frac{\\sin\\theta_i}{\\sin("+strTr+")}=\\frac{"+strM2+"}{"+strM1+"}$$",
                "$$\\frac{\\sin("+strTi+")}{\\sin\\theta_r}=\\frac{"+strM2+"}{"+strM1+"}$$",
                "$$\\frac{\\sin("+strTi+")}{\\sin("+strTr+")}=\\frac{"+strM2+"}{\\mu_1}$$",
                "$$\\frac{\\sin("+strTi+")}{\\sin("+strTr+")}=\\frac{\\mu_2}{"+strM1+"}$$",

        };



        //Build Desc and Sol based on function calls
        //Store function calls in int array
        int inpValLen = inpVals.length;
        // Entries beyond the four values are step codes, e.g. {2} when only θ_r was missing.
        int arrSize = inpValLen-ioCount;
        int [] steps = new int[arrSize];
        for (int i = ioCount; i < inpVals.length; i++) {
            steps[i-ioCount]=(int) inpVals[i];
        }

        //compute proper len and call functions
        for (int i2 = 0; i2 < arrSize; i2++) {

            // With a single missing index there is only one step slot, so no "Step" label is
            // added.
            if (arrSize> 1 && steps[i2]> 0) {
                int stepNumber=i2+1;
                descFinal +=  "\\(Step\\, "+stepNumber+":\\)";
            }

            // Code n selects Eqn. Index 0 of its result extends the explanation, index 1 the
            // calculation.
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

        }


        //Add ultimate value and return solution
        String ultimateDesc = "$$\\mathbf{Explanation}$$"+descFinal;
        String ultimateSol = "$$\\mathbf{Calculation}$$"+solFinal;

        String [] sol = {ultimateDesc, ultimateSol};

        return sol;
    }


    //equation string
    public String [] Eq1() {
        // Known {θ_r, μ1, μ2}, target θ_i, filled equation 0, in which θ_r, μ2 and μ1 are
        // substituted and θ_i is left symbolic.
        String [] eq1Arr = sGen.descGen(
                inlineSymbols,
                new int[]{1,2,3},
                0,
                equations,
                0,
                0,
                quantities,
                simpleSymbols,
                eqWithValues);
        return eq1Arr;
    }
    public String [] Eq2() {
        String [] eq2Arr = sGen.descGen(
                inlineSymbols,
                new int[]{0,2,3},
                1,
                equations,
                0,
                1,
                quantities,
                simpleSymbols,
                eqWithValues);
        return eq2Arr;
    }
    private String [] Eq3() {
        String [] eq3Arr = sGen.descGen(
                inlineSymbols,
                new int[]{0,1,3},
                2,
                equations,
                0,
                2,
                quantities,
                simpleSymbols,
                eqWithValues);
        return eq3Arr;
    }
    public String [] Eq4() {
        // Known {θ_i, θ_r, μ1}, target μ2, filled equation 3, in which μ2 stays symbolic.
        String [] eq4Arr = sGen.descGen(
                inlineSymbols,
                new int[]{0,1,2},
                3,
                equations,
                0,
                3,
                quantities,
                simpleSymbols,
                eqWithValues);
        return eq4Arr;
    }



}
