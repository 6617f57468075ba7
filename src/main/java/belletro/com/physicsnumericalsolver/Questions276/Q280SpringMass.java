/*
 * Solves a spring-mass oscillator for missing mass, angular frequency, spring constant or period
 * using ω = √(k/m) and ω = 2π/T, and builds LaTeX explanation and calculation text. calculate
 * copies the inputs into shared fields and scans the unknown indices repeatedly, so a value solved
 * in one pass can feed another formula in the next; step codes recorded in fundOp follow the
 * values in its result. setDescSol maps each code to an Eq method that hands the matching equation
 * and a value-substituted form to StringGenerator.descGen. Per-quantity arrays are indexed m, ω,
 * k, T.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q280SpringMass {
    //Variable classes
    ValueAdapter valueAdapter = new ValueAdapter();
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();

    //Variable declaration
    public String mainDesc = "-The middle diagram represents the mean position of the " +
            "oscillating mass.";
    /**
     * Step codes in solving order: 1 mass, 2 ω from k and m, 3 spring constant, 4 ω from the
     * period, 5 period.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    float mass, omega, springConstant, period;
    String strM,strW,strK, strT, quantities[], eqWithValues[];
    /**
     * givenFlags gains true as quantities are solved, which is how a later formula sees them as
     * known; found stops a quantity being computed twice.
     */
    boolean givenFlags[],found[];

    public int ioCount = 4;
    public String inlineSymbols[] =
            {"\\(m\\)","\\(\\omega\\)","\\(k\\)","\\(T\\)"};
    public String simpleSymbols[] = {"m","\\omega","k","T"};
    public String equations[] = {
            "$$\\omega=\\sqrt{\\frac{k}{m}}$$",
            "$$\\omega=\\frac{2\\pi }{T}$$"};
    public String[] ioNames =
            {"Mass (m)","Ang. Freq.","Spring constant (k)", "Time Period (T)"};
    public int[] ioUnits =
            {R.array.units_array_mass,R.array.units_array_angFreq,
                    R.array.units_array_force_perUnitL, R.array.units_array_time};

    //Calculate and running the solution
    public float[] calculate(float input[], boolean inputFlags[], boolean outputFlags[]) {
        // A fresh found array per call; the cloned flags and inputs keep the caller's arrays
        // unchanged.
        found = new boolean[ioCount];
        givenFlags = inputFlags.clone();
        float[] buff_input = input.clone();
        int a = 0;

        //Values to assign to the variables form the ioNames
        mass = buff_input[a++];
        omega = buff_input[a++];
        springConstant = buff_input[a++];
        period = buff_input[a];

        //Finding the variables that are not given
        ArrayList<Integer> unGivenIPs = new ArrayList<Integer>();
        for(int i=0;i<ioCount;i++) {
            if(!givenFlags[i]) {
                unGivenIPs.add(i);
            }
        }

        //Creating a storage array for found
        float[] foundArray = new float[ioCount + unGivenIPs.size()];

        //Find the equations that are not given
        for (int j=0;j<unGivenIPs.size();j++) {
            // Example with k = 8 and T = 2 given, unknowns [0, 1]: pass 1 skips mass, since ω is
            // not yet known, and gets ω = 6.2832/2 = 3.1416 (code 4); pass 2 gets m = 8/3.1416² ≈
            // 0.811 (code 1). The result is [0.811, 3.1416, 0, 0, 4, 1], with the given slots
            // staying 0.
            for (int i = 0; i < unGivenIPs.size(); i++) {
                int k = unGivenIPs.get(i);
                if(k ==0 && !found[k]) {
                    findMass();
                    // Assigned even when computeMass declined; the slot then holds the input value
                    // until a later pass solves it.
                    foundArray[k] = mass; //Add to found
                }
                if(k ==1 && !found[k]) {
                    findOmega();
                    foundArray[k] = omega; //Add to found
                }
                if(k ==2 && !found[k]) {
                    findSpringConstant();
                    foundArray[k] = springConstant; //Add to found
                }
                if(k ==3 && !found[k]) {
                    findPeriod();
                    foundArray[k] = period; //Add to found
                }
            }
        }
        //Storing the step information in the Array
        for (int i = 0; i < fundOp.size(); i++) {
            foundArray[ioCount + i] = fundOp.get(i);
        }

        return foundArray;
    }

    //Find Input parameters
    private void findMass() {
        computeMass();
    }
    private void findOmega() {
        // The spring route runs first; if it succeeds, found[1] is set and the period route is
        // skipped, so code 2 wins over code 4 when m, k and T are all given.
        computeOmegaFromSpring();
        computeOmegaFromPeriod();
    }
    private void findSpringConstant() {
        computeSpringConstant();
    }
    private void findPeriod() {
        computePeriod();
    }

    //Compute mass
    private void computeMass() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            // Requires ω and k; m = k/ω², so k = 8 and ω = 4 give 0.5.
            mass = springConstant/(omega*omega);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    //Compute omega from spring constant
    private void computeOmegaFromSpring() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            omega =(float) Math.sqrt(springConstant/mass);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    //Compute spring constant
    private void computeSpringConstant() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            springConstant = mass * omega * omega;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    //Compute omega from time period
    private void computeOmegaFromPeriod() {
        // Only the period is needed; 6.2832 approximates 2π, matching the 2π shown in the equation
        // text.
        if (givenFlags[3] && !found[1]) {
            omega =(float)(6.2832/period);
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }
    //Compute time period
    private void computePeriod() {
        if (givenFlags[1] && !found[3]) {
            // Example: ω = 3.1416 gives T = 6.2832/3.1416 = 2.
            period =(float)(6.2832/omega);
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    //Set description
    String solFinal = "", descFinal ="";
    /**
     * divStep must follow calculate's layout, ioCount values then step codes; the first four
     * strings from valueGen get their unit text appended, and the result is explanation then
     * calculation.
     */
    public String [] setDescSol(float [] divStep){
        //Setting the  solution level variables for calculation
        quantities = valueAdapter.valueGen(divStep);
        for(int i=0;i<ioUnits.length;i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strM=quantities[0];
        strW=quantities[1];
        strK=quantities[2];
        strT=quantities[3];

        // Entries 0 to 2 come from ω = √(k/m), with m, ω and k left symbolic in turn; entries 3
        // and 4 come from ω = 2π/T, solving for ω and for T. Code n selects entry n-1.
        eqWithValues = new String[] {
                "$$" + strW + "=\\sqrt{\\frac{" + strK + "}{m}}$$",
                "$$\\omega=\\sqrt{\\frac{" + strK + "}{"
                        + strM + "}}$$",
                "$$" + strW + "=\\sqrt{\\frac{k}{"+strM+"}}$$" ,
                "$$\\omega=\\frac{2\\pi}{" + strT + "}$$",
                "$$" + strW + "=\\frac{2\\pi}{T}$$"
        };

        int steps = divStep.length-ioCount;
        int[] divStepOnly = new int[steps];
        for(int i=ioCount,j=0;i<divStep.length;i++) {
            divStepOnly[j++] = (int) divStep[i];
        }

        // Step labels appear only with more than one code slot and a positive code; 0 codes add
        // nothing.
        for (int i=0;i<steps;i++) {
            if(steps > 1 && divStepOnly[i] > 0) {
                descFinal += "\\(Step\\, "+ (i+1) +":\\)";
            }
            if(divStepOnly[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(divStepOnly[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(divStepOnly[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(divStepOnly[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if(divStepOnly[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
        }
        // descFinal and solFinal are fields set once, so text from an earlier call on the same
        // object stays in front.
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Setting the value of unknowns based on Eq.1
    public String [] Eq1() {
        // Eq1 to Eq3 use equation 0, passing the other two spring-equation indices as known.
        return(sGen.descGen(inlineSymbols,
                new int [] {1,2}, 0,
                equations, 0, 0,
                quantities, simpleSymbols,
                eqWithValues));
    }

    //Setting the value of unknowns based on Eq.2
    public String [] Eq2() {
        return(sGen.descGen(inlineSymbols,
                new int[] {0, 2}, 1,
                equations, 0, 1,
                quantities, simpleSymbols,
                eqWithValues));
    }

    //Setting the value of unknowns based on Eq.3
    private String [] Eq3() {
        return(sGen.descGen(inlineSymbols,
                new int[] {0, 1}, 2,
                equations, 0, 2,
                quantities, simpleSymbols,
                eqWithValues));
    }

    //Setting the value of unknowns based on Eq.4
    private String [] Eq4() {
        // Uses equation 1 (ω = 2π/T) with index 3 as the known input, solved index 1 and
        // substitution entry 3; Eq5 swaps the known and solved indices and uses entry 4.
        return(sGen.descGen(inlineSymbols,
                new int[] {3}, 1,
                equations, 1, 3,
                quantities, simpleSymbols,
                eqWithValues));
    }

    //Setting the value of unknowns based on Eq.5
    private String [] Eq5() {
        return(sGen.descGen(inlineSymbols,
                new int[] {1}, 3,
                equations, 1, 4,
                quantities, simpleSymbols,
                eqWithValues));
    }
}
