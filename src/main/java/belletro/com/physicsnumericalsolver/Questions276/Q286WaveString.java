/*
 * Solves a string's wave relations v = √(T/μ) and μ = m/L for missing quantities among wave speed,
 * linear density, tension, wire mass and wire length, then builds LaTeX explanation and
 * calculation text for the steps used. calculate repeats its scan over the unknowns so that a
 * value found in one pass, such as μ from m and L, can feed another, such as v. Each solve records
 * a step code in fundOp, and calculate appends these codes to the array it returns. setDescSol
 * must be given that array, since it reads the codes back to choose among six Eq methods in solve
 * order.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every parallel array here uses the same index order: 0 v, 1 μ, 2 T, 3 m, 4 L.
 */
public class Q286WaveString {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //report generator variables
    boolean[] givenFlags;
    String[] eqWithValues;  //equation symbols to values
    String[] quantities;    //string for answers

    public String mainDesc ="-Linear Density represents mass per unit length of the string.\n"+
                            "-If a mass is tied to the string, tension is equal to its weight = mg.";

    /**
     * Step codes: 1 v, 2 μ from v and T, 3 T, 4 μ from m and L, 5 m, 6 L. Code n is rendered by Eq
     * n.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 5;


    //starting order important in array = input parameters then output parameters
    public String[] inlineSymbols = {"\\(v\\)","\\(\\mu\\)","\\(T\\)","\\(m\\)","\\(L\\)"};
    public String[] simpleSymbols = {"v","\\mu","T", "m", "L"};

    public String[] equations ={

            "$$v=\\sqrt{\\frac{T}{\\mu}}$$",
            "$$\\mu=\\frac{m}{L}$$"
    };

    public String ioNames[] = {"Wave Speed (v)","Linear Density", "Tension (T)", "Wire Mass (m)", "Wire Length (L)"};

    public int[] ioUnits = {R.array.units_array_speed,R.array.units_array_mass_perUnitL,R.array.units_array_force,R.array.units_array_mass,R.array.units_array_length};

    /**
     * These fields start as the input values and are overwritten in place by the solves, so a
     * later pass reads the solved numbers directly.
     */
    float speed,linearDensity,tension,wireMass,wireLength;
    String strSpeed,strLinearDensity,strTension,strWireMass,strWireLength;

    //array to store whether values are found for each quantity or not
    boolean[] found;


    public float[] calculate(float[] values, boolean[] inputFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];

        // The clone lets a solve mark its result as given for later passes without changing the
        // caller's array.
        givenFlags = inputFlags.clone();



        float[] valueIn = values.clone();
        speed= valueIn[0];
        linearDensity = valueIn[1];
        tension = valueIn[2];
        wireMass= valueIn[3];
        wireLength= valueIn[4];


        //make list of variables not known in question
        List<Integer> unKnownQuantities = new ArrayList<>();
        for(int i=0;i<ioCount;i++)
            if (!givenFlags[i])
                unKnownQuantities.add(i);


        //create output array = values of input and unknown quantities + values of execution methods appended
        float[] valueOut = new float[ioCount+unKnownQuantities.size()];



        // Example: given T=100, m=0.02, L=2, the unknowns are {0,1}. In pass 1, speed is skipped
        // because μ isn't given yet, and μ = 0.02/2 = 0.01 with code 4. In pass 2, speed =
        // √(100/0.01) = 100 with code 1. The result is [100, 0.01, 0, 0, 0, 4, 1].
        for(int i=0;i<unKnownQuantities.size();i++) {
            for(int j=0;j<unKnownQuantities.size();j++) {
                int k = unKnownQuantities.get(j);

                //0 position represent speed
                if(k == 0) {
                    if (!found[k])
                        findSpeed();
                    // This runs on every pass, so a value solved on a later pass replaces the one
                    // written earlier.
                    valueOut[k] = speed;
                }

                    //1
                    if (k == 1) {
                        if (!found[k])
                            findLinearDensity();
                        valueOut[k] = linearDensity;
                    }

                    //2
                    if (k == 2) {
                        if (!found[k])
                            findTension();
                        valueOut[k] = tension;
                    }

                    //3
                    if (k == 3) {
                        if (!found[k])
                            findWireMass();
                        valueOut[k] = wireMass;
                    }

                    //4
                    if (k == 4) {
                        if (!found[k])
                            findWireLength();
                        valueOut[k] = wireLength;
                    }

            }
        }


        for(int i=0;i<fundOp.size();i++){
            valueOut[ioCount+i] = fundOp.get(i);
        }


        return valueOut;
    }


//************************** FIND METHODS *****************************************************

    //find speed

   private void findSpeed(){
       solveSpeed();
   }


   /**
    * The speed relation is tried first. If it succeeds, found[1] makes the mass relation skip, so
    * code 2 is recorded rather than 4 when both are possible.
    */
   private void findLinearDensity(){
       solveLinearDensityFromSpeed();
       solveLinearDensityFromMass();
   }

    private void findTension(){
        solveTension();
    }

    private void findWireMass(){
        solveWireMass();
    }

    private void findWireLength(){
        solveWireLength();
    }

    //SOLVE METHODS  ********************************************************************************

    private void solveSpeed(){
        if(givenFlags[1] && givenFlags[2] && !found[0]) {
            // With T=100 and μ=0.01: √10000 = 100. μ = 0 gives Infinity rather than an exception.
            speed= (float)Math.sqrt(tension/linearDensity);
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void solveLinearDensityFromSpeed(){
        if(givenFlags[0] && givenFlags[2] && !found[1]) {
            // With T=100 and v=100: 100/10000 = 0.01.
            linearDensity= tension/(speed*speed);
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void solveTension(){
        if(givenFlags[0] && givenFlags[1] && !found[2]) {
            // With μ=0.01 and v=100: 0.01·10000 = 100.
            tension = linearDensity*speed*speed;
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void solveLinearDensityFromMass() {
        if (givenFlags[3] && givenFlags[4] && !found[1]) {
            // With m=0.02 and L=2: 0.01.
            linearDensity = wireMass/wireLength;
            givenFlags[1]=true;
            fundOp.add(4);
            found[1]=true;
        }
    }

    private void solveWireMass() {
        if (givenFlags[1] && givenFlags[4] && !found[3]) {
            // With μ=0.01 and L=2: 0.02.
            wireMass = linearDensity*wireLength;
            givenFlags[3]=true;
            fundOp.add(5);
            found[3]=true;
        }
    }

    private void solveWireLength() {
        if (givenFlags[1] && givenFlags[3] && !found[4]) {
            // With m=0.02 and μ=0.01: 2. μ = 0 gives Infinity or NaN.
            wireLength = wireMass/linearDensity;
            givenFlags[4]=true;
            fundOp.add(6);
            found[4]=true;
        }
   }



    //MAKE STRING MODULES

    String solFinal = "";
    String descFinal = "";

    /**
     * Expects calculate's output: five values, then step codes. It formats the values with units
     * and builds one substituted equation per step code. It then appends explanation and
     * calculation text for each code to the descFinal and solFinal fields with +=.
     */
    public String[] setDescSol(float[] values) {
        //  ***********************************  just for unit conversion in equation
        quantities = valueAdapter.valueGen(values);
        for(int i=0;i<ioUnits.length;i++)
            quantities[i] = quantities[i]+ uCon.getUnitString(ioUnits[i]);

        strSpeed = quantities[0];
        strLinearDensity = quantities[1];
        strTension = quantities[2];
        strWireMass = quantities[3];
        strWireLength = quantities[4];


        //for values
        eqWithValues = new String[6];
        // Entry n keeps as a symbol only the quantity that code n+1 solves for: v, μ, T, then μ, m
        // and L for the second relation.
        eqWithValues[0] = "$$v=\\sqrt{\\frac{"+strTension+"}{"+strLinearDensity+"}}$$";
        eqWithValues[1] = "$$"+strSpeed+"=\\sqrt{\\frac{"+strTension+"}{\\mu}}$$";
        eqWithValues[2] = "$$"+strSpeed+"=\\sqrt{\\frac{T}{"+strLinearDensity+"}}$$";
        eqWithValues[3] = "$$\\mu=\\frac{"+strWireMass+"}{"+strWireLength+"}$$";
        eqWithValues[4] = "$$"+strLinearDensity+"=\\frac{m}{"+strWireLength+"}$$";
        eqWithValues[5] = "$$"+strLinearDensity+"=\\frac{"+strWireMass+"}{L}$$";


        // *******************************      finish unit conversion

        //obtain number of equations
        int eqCount = values.length - ioCount;
        //obtain execution sequence
        int[] x = new int[eqCount];
        // eqCount equals the number of unknowns, so slots left 0 by an unknown that wasn't solved
        // get neither a "Step n" title nor an Eq branch.
        for(int i=ioCount;i<values.length;i++)
            x[i-ioCount] = (int)values[i];


        //create description for each equation
        for(int i = 0; i < eqCount; i++){

            //Title:
            if (eqCount > 1 && x[i] > 0)
                descFinal += "\\("+"Step\\, "+(i+1)+":"+"\\)";

                // Each branch calls its Eq method twice, using element 0 for the explanation and
                // element 1 for the calculation.
                if(x[i]==1){
                    descFinal += Eq1()[0];
                    solFinal += Eq1()[1];
                }

                else if(x[i]==2){
                    descFinal += Eq2()[0];
                    solFinal += Eq2()[1];
                }

                else if(x[i]==3){
                    descFinal += Eq3()[0];
                    solFinal += Eq3()[1];
                }

                else if(x[i]==4){
                    descFinal += Eq4()[0];
                    solFinal += Eq4()[1];
                }
                else if(x[i]==5){
                    descFinal += Eq5()[0];
                    solFinal += Eq5()[1];
                }

                else if(x[i]==6){
                    descFinal += Eq6()[0];
                    solFinal += Eq6()[1];
                }
        }

        //array[0] for explanation, array[1] for calculation
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * The method passes target 0, equation 0 and substituted string 0, with eqVar naming μ and T
     * as the inputs. Eq2 and Eq3 also use equation 0, while Eq4 to Eq6 use equation 1 with strings
     * 3 to 5.
     */
    public String[] Eq1() {
        int[] eqVar = new int[]{1,2};
        return sGen.descGen(inlineSymbols, eqVar, 0, equations, 0, 0,quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq2() {
        int[] eqVar = new int[]{0,2};
        return sGen.descGen(inlineSymbols, eqVar, 1, equations, 0, 1, quantities,simpleSymbols, eqWithValues);
    }


    private String[] Eq3() {
        int[] eqVar = new int[]{0,1};
        return sGen.descGen(inlineSymbols, eqVar, 2, equations, 0, 2,quantities, simpleSymbols,eqWithValues);
    }

   public String[] Eq4() {
        int[] eqVar = new int[]{3,4};
        return sGen.descGen(inlineSymbols, eqVar, 1, equations, 1, 3,quantities, simpleSymbols,eqWithValues);
    }


   private String[] Eq5() {
        int[] eqVar = new int[]{1,4};
        return sGen.descGen(inlineSymbols, eqVar, 3, equations, 1, 4,quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq6() {
        int[] eqVar = new int[]{1,3};
        return sGen.descGen(inlineSymbols, eqVar, 4, equations, 1, 5,quantities, simpleSymbols,eqWithValues);
    }
}
