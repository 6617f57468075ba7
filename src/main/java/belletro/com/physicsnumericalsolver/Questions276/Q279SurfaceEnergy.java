/*
 * Solves SE = T·ΔA for whichever one of surface energy, area change and surface tension is
 * missing, and builds LaTeX explanation and calculation text. calculate copies the inputs into
 * shared fields, runs the compute method for each unknown index and returns the values followed by
 * step codes from fundOp. setDescSol reads an array with that layout and maps each code to an Eq
 * method that hands the equation and a value-substituted form to StringGenerator.descGen.
 * Per-quantity arrays are indexed SE, ΔA, T.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q279SurfaceEnergy {
    //Variable classes
    ValueAdapter valueAdapter = new ValueAdapter();
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();

    //Variable declaration
    public String mainDesc = "-For a surface, consider both of its sides to calculate area change.";
    /**
     * Step codes in solving order; code n means quantity index n-1 was computed.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    float surfaceEnergy, area, surfaceTension;
    String strSe,strA,strT, quantities[], eqWithValues[];
    /**
     * givenFlags is a copy of the caller's flags that gains true for each solved quantity; found
     * stops a quantity being computed twice.
     */
    boolean givenFlags[],found[];

    public int ioCount = 3;
    public String inlineSymbols[] =
            {"\\(SE\\)","\\(\\Delta A\\)","\\(T\\)"};
    public String simpleSymbols[] = {"SE","\\Delta A","T"};
    public String equations[] = {
            "$$ SE=T\\Delta A$$"};
    public String[] ioNames =
            {"Surface energy","Area change", "Surface tension"};
    public int[] ioUnits =
            {R.array.units_array_energy,R.array.units_array_area,
                    R.array.units_array_force_perUnitL};

    //Calculate and running the solution
    public float[] calculate(float input[], boolean inputFlags[], boolean outputFlags[]) {
        // A fresh found array per call; the cloned flags and inputs keep the caller's arrays
        // unchanged.
        found = new boolean[ioCount];
        givenFlags = inputFlags.clone();
        float[] buff_input = input.clone();
        int a = 0;

        //Values to assign to the variables form the ioNames
        surfaceEnergy = buff_input[a++];
        area = buff_input[a++];
        surfaceTension = buff_input[a++];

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
            // foundArray holds three value slots indexed like the inputs, then one code slot per
            // unknown. Each formula needs both other quantities given, so only a single unknown is
            // solved; with more unknowns their slots receive the unchanged input values and the
            // code slots stay 0, while given slots always stay 0.
            for (int i = 0; i < unGivenIPs.size(); i++) {
                int k = unGivenIPs.get(i);
                if(k ==0 && !found[k]) {
                    findSurfaceEnergy();
                    foundArray[k] = surfaceEnergy; //Add to found
                }
                if(k ==1 && !found[k]) {
                    findArea();
                    foundArray[k] = area; //Add to found
                }
                if(k ==2 && !found[k]) {
                    findSurfaceTension();
                    foundArray[k] = surfaceTension; //Add to found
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
    private void findSurfaceEnergy() {
        computeSurfaceEnergy();
    }
    private void findArea() {
        computeArea();
    }
    private void findSurfaceTension() {
        computeSurfaceTension();
    }

    //Compute surface energy
    private void computeSurfaceEnergy() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            // Example: T = 0.05 and ΔA = 0.02 give SE = 0.001.
            surfaceEnergy = surfaceTension * area;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    //Compute area
    private void computeArea() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // Example: SE = 0.002 and T = 0.05 give ΔA = 0.04; a zero tension yields Infinity or
            // NaN under float division rather than an exception.
            area = surfaceEnergy/surfaceTension ;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    //Compute surface tension
    private void computeSurfaceTension() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            surfaceTension = surfaceEnergy/area;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    //Set description
    String solFinal = "", descFinal ="";
    /**
     * divStep must follow calculate's layout; the first three strings from valueGen get their unit
     * text appended, and the result is explanation then calculation.
     */
    public String [] setDescSol(float [] divStep){
        //Setting the  solution level variables for calculation
        quantities = valueAdapter.valueGen(divStep);
        for(int i=0;i<ioUnits.length;i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strSe=quantities[0];
        strA=quantities[1];
        strT=quantities[2];

        // Entry n substitutes values for every quantity except index n, which stays symbolic; code
        // n+1 selects entry n.
        eqWithValues = new String[]{
                "$$ SE=("+strT+")("+strA+")$$",
                "$$ "+strSe+"=("+strT+")\\Delta A$$",
                "$$ "+strSe+"=T("+strA+")$$"
        };

        // steps is the number of trailing code slots; a 0 code adds nothing, and step labels
        // appear only when there is more than one slot.
        int steps = divStep.length-ioCount;
        int[] divStepOnly = new int[steps];
        for(int i=ioCount,j=0;i<divStep.length;i++) {
            divStepOnly[j++] = (int) divStep[i];
        }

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
        }
        // descFinal and solFinal are fields set once, so text from an earlier call on the same
        // object stays in front.
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Setting the value of unknowns based on Eq.1
    public String [] Eq1() {
        // Passes the other two indices, solved index 0, equation 0 and substitution entry 0; Eq2
        // and Eq3 shift the solved index and entry to 1 and 2.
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
}
