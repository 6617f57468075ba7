/*
 * Solves the capillary-rise relation h = 2T·cosθ/(r·ρ·g) for one missing quantity among radius,
 * height, surface tension, density and contact angle, and builds LaTeX explanation and calculation
 * text for the result. calculate copies the inputs into shared fields, runs the compute method for
 * each unknown index and returns the values followed by the step codes recorded in fundOp.
 * setDescSol reads an array with that layout, appends units and maps each step code to an Eq
 * method. Each Eq method hands the symbolic equation and a value-substituted form to
 * StringGenerator.descGen. Every per-quantity array here is indexed r, h, T, ρ, θ.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q278CapillaryRise {
    //Variable classes
    ValueAdapter valueAdapter = new ValueAdapter();
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();

    //Variable declaration
    public String mainDesc = "-For positive height, angle is acute.\n" +
            "-For negative height, angle is obtuse.";
    /**
     * Step codes in solving order; code n means quantity index n-1 was computed, and calculate
     * appends them after the value slots.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Working values shared by the compute methods; angle is held in radians while solving, and
     * gravity is fixed at 9.8, the same figure written into eqWithValues.
     */
    float radius, height, surfaceTension, density, angle, gravity;
    String strR,strH,strT,strD,strTh, quantities[], eqWithValues[];
    /**
     * givenFlags starts as a copy of the caller's flags and gains true for each solved quantity;
     * found stops a quantity being computed twice.
     */
    boolean givenFlags[],found[];

    public int ioCount = 5;
    public String inlineSymbols[] =
            {"\\(r\\)","\\(h\\)","\\(T\\)","\\(\\rho\\)","\\(\\theta\\)"};
    public String simpleSymbols[] = {"r","h","T","\\rho","\\theta"};
    public String equations[] = {
            "$$h= \\frac{2T\\cos\\theta}{r\\rho g}$$"};
    public String[] ioNames =
            {"Radius (r)","Height (h)","Surface tension (T)","Density","Angle"};;
    public int[] ioUnits =
            {R.array.units_array_length,R.array.units_array_length,
                    R.array.units_array_force_perUnitL,R.array.units_array_massDensity,
                    R.array.units_array_angle};

    //Calculate and running the solution
    public float[] calculate(float input[], boolean inputFlags[], boolean outputFlags[]) {
        // found is rebuilt on each call, and the flags and inputs are cloned, so setting solved
        // flags leaves the caller's arrays unchanged.
        found = new boolean[ioCount];
        givenFlags = inputFlags.clone();
        float[] buff_input = input.clone();
        int a = 0;

        //Values to assign to the variables form the ioNames
        radius = buff_input[a++];
        height = buff_input[a++];
        surfaceTension = buff_input[a++];
        density = buff_input[a++];
        // The angle arrives in degrees; it is converted to radians for Math.cos and back to
        // degrees when stored in the result.
        angle = (float) Math.toRadians(buff_input[a++]);
        gravity = 9.8f;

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
            // foundArray has ioCount value slots plus one code slot per unknown, and only unknown
            // value slots are written, so given slots stay 0. Each formula needs all four other
            // quantities given, so only a lone unknown gets solved; with two or more, no code is
            // added and the code slots stay 0. Example: only h unknown gives length 6 and [0, h,
            // 0, 0, 0, 2].
            for (int i = 0; i < unGivenIPs.size(); i++) {
                int k = unGivenIPs.get(i);
                if(k ==0 && !found[k]) {
                    findRadius();
                    // Assigned even when computeRadius declined, in which case it is the input
                    // value as passed.
                    foundArray[k] = radius; //Add to found
                }
                if(k ==1 && !found[k]) {
                    findHeight();
                    foundArray[k] = height; //Add to found
                }
                if(k ==2 && !found[k]) {
                    findSurfaceTension();
                    foundArray[k] = surfaceTension; //Add to found
                }
                if(k ==3 && !found[k]) {
                    findDensity();
                    foundArray[k] = density; //Add to found
                }
                if(k ==4 && !found[k]) {
                    findAngle();
                    foundArray[k] = (float) Math.toDegrees(angle); //Add to found
                }
            }
        }
        //Storing the step information in the Array
        for (int i = 0; i < fundOp.size(); i++) {
            // Codes are stored as floats after the value slots; setDescSol casts them back to int.
            foundArray[ioCount + i] = fundOp.get(i);
        }

        return foundArray;
    }

    //Find Input parameters
    private void findRadius() {
        // Each find method only delegates to its compute method, which checks its own
        // preconditions.
        computeRadius();
    }
    private void findHeight() {
        computeHeight();
    }
    private void findSurfaceTension() {
        computeSurfaceTension();
    }
    private void findDensity() {
        computeDensity();
    }
    private void findAngle() {
        computeAngle();
    }

    //Compute radius
    private void computeRadius() {
        // Requires h, T, ρ and θ all given; r = 2T·cosθ/(h·ρ·g).
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[0]) {
            radius = (float) ((2*surfaceTension*Math.cos(angle))/(height*density*gravity));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    //Compute height
    private void computeHeight() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[1]) {
            // Example: T = 0.072, θ = 0, r = 0.0005, ρ = 1000 gives h = 0.144/(0.0005·1000·9.8) =
            // 0.144/4.9 ≈ 0.0294.
            height = (float) ((2*surfaceTension*Math.cos(angle))/(radius*density*gravity));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    //Compute surface tension
    private void computeSurfaceTension() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[2]) {
            surfaceTension = (float) ((height * radius * density * gravity)/(2 * Math.cos(angle)));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    //Compute density
    private void computeDensity() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[3]) {
            density = (float) ((2 * surfaceTension * Math.cos(angle))/(height * radius * gravity));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    //Compute angle
    private void computeAngle() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[4]) {
            // cosθ = h·r·ρ·g/(2T); a negative height gives a negative cosine and an angle above
            // 90°, and a ratio outside [-1, 1] makes Math.acos return NaN.
            angle =(float) Math.acos(height * radius * density * gravity/(2 * surfaceTension));
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    //Set description
    String solFinal = "", descFinal ="";
    /**
     * divStep must follow calculate's layout, ioCount values then step codes; the strings valueGen
     * returns for the first five entries get their unit text appended. The result is explanation
     * then calculation.
     */
    public String [] setDescSol(float [] divStep){
        //Setting the  solution level variables for calculation
        quantities = valueAdapter.valueGen(divStep);
        for(int i=0;i<ioUnits.length;i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strR=quantities[0];
        strH=quantities[1];
        strT=quantities[2];
        strD=quantities[3];
        strTh=quantities[4];

        // Entry n substitutes the formatted values of every quantity except index n, which stays
        // as its symbol; the Eq method for code n+1 selects entry n.
        eqWithValues = new String[] {
                "$$"+strH+"= \\frac{2("+strT+")\\cos("+strTh+")}{("+simpleSymbols[0]
                        +")("+strD+")(9.8)}$$",
                "$$"+simpleSymbols[1]+"= \\frac{2("+strT+")\\cos("+strTh
                        +")}{("+strR+")("+strD+")(9.8)}$$",
                "$$"+strH+"= \\frac{2("+simpleSymbols[2]+")\\cos(" +strTh+")}{("
                        +strR+")("+strD+")(9.8)}$$",
                "$$"+strH+"= \\frac{2("+strT+")\\cos("+strTh+")}{("+strR
                        +")("+simpleSymbols[3]+")(9.8)}$$",
                "$$"+strH+"= \\frac{2("+strT+")\\cos"+simpleSymbols[4]+"}{("
                        +strR+")("+strD+")(9.8)}$$"};

        int steps = divStep.length-ioCount;
        int[] divStepOnly = new int[steps];
        for(int i=ioCount,j=0;i<divStep.length;i++) {
            divStepOnly[j++] = (int) divStep[i];
        }

        for (int i=0;i<steps;i++) {
            // A label is added only when there is more than one code slot and this code is
            // positive; a 0 code, left where nothing was solved, adds no text at all.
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
        // descFinal and solFinal are instance fields initialised once, so text from an earlier
        // call on the same object stays in front of this call's text.
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Setting the value of unknowns based on Eq.1
    public String [] Eq1() {
        // Passes the indices of the other four quantities, solved index 0, equation 0 and
        // substitution entry 0; element 0 of the returned array goes to the explanation, element 1
        // to the calculation.
        return(sGen.descGen(inlineSymbols,
                new int [] {1,2,3,4}, 0,
                equations, 0, 0,
                quantities, simpleSymbols,
                eqWithValues));
    }

    //Setting the value of unknowns based on Eq.2
    public String [] Eq2() {
        // Same pattern as Eq1 for height: the other four indices, solved index 1 and substitution
        // entry 1.
        return(sGen.descGen(inlineSymbols,
                new int[] {0, 2, 3, 4}, 1,
                equations, 0, 1,
                quantities, simpleSymbols,
                eqWithValues));
    }

    //Setting the value of unknowns based on Eq.3
    private String [] Eq3() {
        return(sGen.descGen(inlineSymbols,
                new int[] {0, 1, 3, 4}, 2,
                equations, 0, 2,
                quantities, simpleSymbols,
                eqWithValues));
    }

    //Setting the value of unknowns based on Eq.4
    public String [] Eq4() {
        return(sGen.descGen(inlineSymbols,
                new int[] {0, 1, 2, 4}, 3,
                equations, 0, 3,
                quantities, simpleSymbols,
                eqWithValues));
    }

    //Setting the value of unknowns based on Eq.5
    private String [] Eq5() {
        return(sGen.descGen(inlineSymbols,
                new int[] {0, 1, 2, 3}, 4,
                equations, 0, 4,
                quantities, simpleSymbols,
                eqWithValues));
    }
}
