/*
 * Solves for the unknowns among a source's power, the intensity at distance r, that distance, the
 * power received on an area and the area itself, using I = P_in/(4πr²) and P_out = IA, then builds
 * LaTeX explanation and calculation text. Each derivation needs two known quantities; when it
 * fills a third, it marks that quantity as given and records an operation code in fundOp.
 * calculate repeats its pass over the unknowns once per unknown so that chained derivations can
 * complete. It returns the five values followed by the codes. setDescSol reads an array in that
 * layout and renders each code through the matching Eq1 to Eq6 call to StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Every array and loop below uses the index order 0 source power, 1 intensity, 2 distance, 3
 * received power, 4 area.
 */
public class Q89EMWIntPower {

    float sourcePower, intensity, distance, receivedPower, area;
    /**
     * Copy of the caller's flags, switched to true as each unknown is derived so later derivations
     * in the same call can use it.
     */
    boolean[] givenFlags;
    /**
     * Guards every derivation, so each unknown is computed at most once and the first applicable
     * route is kept.
     */
    boolean[] found;

    // Objects
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    // Description/assumption
    public String mainDesc = "-It is assumed that the receiver area is normal to the direction of wave propagation.";

    // Fundamental operations
    ArrayList<Integer> fundOp = new ArrayList<>();

    // Inputs and outputs
    public int ioCount = 5;

    // Symbols, equations, names and units
    public String[] inlineSymbols ={"\\(P_{in}\\)","\\(I\\)","\\(r\\)",
            "\\(P_{out}\\)","\\(A\\)"};
    public String[] simpleSymbols ={"P_{in}","I","r","P_{out}","A"};
    /**
     * General forms indexed 0 and 1 for the Eq methods; codes 1 to 3 use the first and codes 4 to
     * 6 use the second.
     */
    public String[] equations={"$$I= \\frac{P_{in}}{4\\pi r^2}$$","$$P_{out}=IA$$"};
    public String[] ioNames ={"Source Power","Intensity (I)","Distance (r)",
            "Received Power","Area (A)"};
    public int[] ioUnits ={R.array.units_array_power,R.array.units_array_intensity,
            R.array.units_array_length,R.array.units_array_power,
            R.array.units_array_area};

    // Variables relevant to getting the description and solution
    String[] quantities;
    String strPi, strI, strR, strPo, strA;
    /**
     * Two inputs are substituted per line and the unknown symbol is left; entry k-1 belongs to
     * operation code k.
     */
    String[] eqWithValues;
    String solFinal = "";
    String descFinal = "";

    // Constructor
    public Q89EMWIntPower() {

    }

    // Calculate method
    public float[] calculate(float[] inputVal, boolean[] bGiven, boolean[] outputFlags) {
        // Initializing found and given values
        found = new boolean[ioCount];
        givenFlags = bGiven.clone();

        // Getting the entered values in the variables
        float[] io = inputVal.clone();
        sourcePower = io[0];
        intensity = io[1];
        distance = io[2];
        receivedPower = io[3];
        area = io[4];

        // Creating list for the variables for which value has to be calculated
        ArrayList<Integer> lowList = new ArrayList<>();
        // Only unknown indices are written to outIo, so slots of given quantities stay at zero.
        for (int i=0; i< ioCount; i++) {
            if (!givenFlags[i]) lowList.add(i);
        }

        // Array for the io values followed by the operation codes
        float[] outIo = new float[ioCount+lowList.size()];

        // Calculating the output variable values
        for (int i=0; i<lowList.size(); i++) {
            // Calculating the unknown values
            for (int j = 0; j < lowList.size(); j++) {
                int iterator = lowList.get(j);
                // Unknowns that no chain reaches stay unfound and keep a zero slot.
                if (iterator==0 && !found[iterator]) {
                    findSourcePower();
                    outIo[iterator] = sourcePower;
                }
                if (iterator==1 && !found[iterator]) {
                    findIntensity();
                    outIo[iterator] = intensity;
                }
                if (iterator==2 && !found[iterator]) {
                    findDistance();
                    outIo[iterator] = distance;
                }
                if (iterator==3 && !found[iterator]) {
                    findReceivedPower();
                    outIo[iterator] = receivedPower;
                }
                if (iterator==4 && !found[iterator]) {
                    findArea();
                    outIo[iterator] = area;
                }
            }
        }

        // Appending the operation codes after the io values
        for (int k=0; k<fundOp.size(); k++) outIo[ioCount+k] = fundOp.get(k);

        // Returning the values to be printed as output
        return outIo;
    }


    // Find missing variables method
    private void findSourcePower() {
        sourcePowerFromIntensityDistance();
    }

    /**
     * The source-and-distance route is tried first; when both routes have inputs, the found guard
     * keeps its result and code 4 is never recorded.
     */
    private void findIntensity() {
        intensityFromSourcePowerDistance();
        intensityFromReceivedPower();
    }

    private void findDistance() {
        distanceFromSourcePowerIntensity();
    }

    private void findReceivedPower() {
        receivedPowerFromIntensityArea();
    }

    private void findArea() {
        areaFromReceivedPowerIntensity();
    }

    // Relevant base quantities derived method
    // Source power, intensity and distance related methods (12.5664 approximates 4*pi)
    private void sourcePowerFromIntensityDistance() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            // Example: I = 2 and r = 3 give 2 * 12.5664 * 9 = 226.195.
            sourcePower = (float)(intensity*12.5664*distance*distance);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void intensityFromSourcePowerDistance() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // Example: P_in = 100 and r = 2 give 100 / 50.2656 ≈ 1.989; float division by a zero
            // distance yields Infinity or NaN, with no exception.
            intensity = (float)(sourcePower/(distance*12.5664*distance));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void distanceFromSourcePowerIntensity() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            // The result is NaN when the quotient is negative.
            distance = (float)Math.sqrt(sourcePower/(intensity*12.5664));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    // Intensity and received power related methods
    private void intensityFromReceivedPower() {
        if (givenFlags[3] && givenFlags[4] && !found[1]) {
            // Plain float division, so a zero area gives Infinity or NaN.
            intensity = (receivedPower/area);
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }

    private void receivedPowerFromIntensityArea() {
        if (givenFlags[1] && givenFlags[4] && !found[3]) {
            receivedPower = (intensity*area);
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    // Area related methods
    private void areaFromReceivedPowerIntensity() {
        if (givenFlags[1] && givenFlags[3] && !found[4]) {
            area = (receivedPower/intensity);
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    // Setting description and solution method
    public String[] setDescSol(float[] inputFloat) {
        // The loop appends a unit string to each of the first five formatted values; the
        // operation-code entries get none.
        quantities = valueAdapter.valueGen(inputFloat);
        for (int i=0; i<ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        strPi = quantities[0];
        strI = quantities[1];
        strR = quantities[2];
        strPo = quantities[3];
        strA = quantities[4];
        eqWithValues = new String[]{
                "$$" + strI + "= \\frac{P_{in}}{4\\pi (" + strR + ")^2}$$",
                "$$I= \\frac{" + strPi + "}{4\\pi (" + strR + ")^2}$$",
                "$$" + strI + "= \\frac{" + strPi + "}{4\\pi (r)^2}$$",
                "$$" + strPo + "=(I)(" + strA + ")$$",
                "$$P_{out}=(" + strI + ")(" + strA + ")$$",
                "$$" + strPo + "=(" + strI + ")(A)$$"};

        // Describing the process for all the operations in the solution
        int stepCount = inputFloat.length - ioCount;
        // Codes arrive as floats and are cast back to int; unused trailing slots hold 0.
        int[] ops = new int[stepCount];
        for (int i=ioCount; i<inputFloat.length; i++)
            ops[i-ioCount] = (int) inputFloat[i];
        for (int i=0; i<stepCount; i++) {
            // Labels are skipped for zero padding and whenever only one slot follows the values;
            // calculate writes codes from the front, so numbering stays consecutive.
            if (stepCount>1 && ops[i]>0) {
                descFinal += "\\(Step\\, " + (i+1) + ":\\)";
            }
            // Each code calls its Eq method twice, taking [0] for the explanation and [1] for the
            // calculation; unknown codes add nothing.
            if (ops[i]==1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (ops[i]==2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (ops[i]==3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (ops[i]==4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (ops[i]==5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (ops[i]==6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    // Equation methods with description and calculation steps
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1,2}, 0,
                equations,0,0,
                quantities,simpleSymbols,
                eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1,
                equations,0,1,
                quantities,simpleSymbols,
                eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 2,
                equations,0,2,
                quantities,simpleSymbols,
                eqWithValues);
    }

    public String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{3,4}, 1,
                equations,1,3,
                quantities,simpleSymbols,
                eqWithValues);
    }

    public String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{1,4}, 3,
                equations,1,4,
                quantities,simpleSymbols,
                eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{1,3}, 4,
                equations,1,5,
                quantities,simpleSymbols,
                eqWithValues);
    }
}
