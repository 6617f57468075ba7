/*
 * Solves for the unknowns among seven electromagnetic-wave quantities (photon energy, frequency,
 * momentum, energy density, RMS electric field, RMS magnetic field and intensity) from whichever
 * of them are given, and builds LaTeX explanation and calculation text for the steps used.
 * calculate runs single-input derivations, each of which fills one unknown from one known value.
 * Each derivation marks its result as given so that later derivations can chain from it, and it
 * records an operation code in fundOp. calculate returns the seven values followed by those codes.
 * setDescSol takes an array in that layout and renders each code as a step through the matching
 * Eq1 to Eq10 call to StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Every array and loop below uses the same index order: 0 energy, 1 frequency, 2 momentum, 3
 * energy density, 4 electric field, 5 magnetic field, 6 intensity.
 */
public class Q88EMWIntMomentum {

    float photonEnergy, frequency, momentum, energyDensity, elecField, magField, intensity;
    /**
     * Starts as a copy of the caller's flags and is switched to true as each unknown is derived,
     * so derivations later in the same call can use that value as an input.
     */
    boolean[] givenFlags;
    /**
     * Marks unknowns already derived in this call; every derivation checks it, so each quantity is
     * computed at most once and the first derivation that applies is the one kept.
     */
    boolean[] found;

    // Objects
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    // Description/assumption
    public String mainDesc = "";

    // Fundamental operations
    ArrayList<Integer> fundOp = new ArrayList<>();

    // Inputs and outputs
    public int ioCount = 7;

    // Symbols, equations, names and units
    public String[] inlineSymbols ={"\\(U\\)","\\(f\\)","\\(p\\)",
            "\\(u_d\\)","\\(E\\)","\\(B\\)","\\(I\\)"};
    public String[] simpleSymbols ={"U","f","p","u_d","E","B","I"};
    /**
     * General forms indexed 0 to 4 for the Eq methods; the numeric code uses 3E8, 6.626E-34 and
     * 8.85E-12 where these show c, h and epsilon_o.
     */
    public String[] equations={"$$p= \\frac{U}{c}$$","$$U= hf$$","$$c= \\frac{E}{B}$$",
            "$$u_d= \\epsilon_o E^2$$","$$I= u_d c$$"};
    public String[] ioNames ={"Photon Energy (U)","Frequency (f)","Momentum (p)",
            "Energy Density","RMS Elec. Field (E)","RMS Mag. Field (B)","Intensity (I)"};
    public int[] ioUnits ={R.array.units_array_energy,R.array.units_array_frequency,
            R.array.units_array_momentum,R.array.units_array_energy_density,
            R.array.units_array_elecField,R.array.units_array_magField,R.array.units_array_intensity};

    // Variables relevant to getting the description and solution
    String[] quantities;
    String strU, strF, strP, strUd, strE, strB, strI;
    /**
     * Rebuilt on each setDescSol call with two substituted lines per equation, known values filled
     * in and the unknown symbol left; entry k-1 belongs to operation code k.
     */
    String[] eqWithValues;
    String solFinal = "";
    String descFinal = "";

    // Constructor
    public Q88EMWIntMomentum() {

    }

    // Calculate method
    public float[] calculate(float[] inputVal, boolean[] bGiven, boolean[] outputFlags) {
        // Initializing found and given values
        found = new boolean[ioCount];
        givenFlags = bGiven.clone();

        // Getting the entered values in the variables
        float[] io = inputVal.clone();
        photonEnergy = io[0];
        frequency = io[1];
        momentum = io[2];
        energyDensity = io[3];
        elecField = io[4];
        magField = io[5];
        intensity = io[6];

        // Creating list for the variables for which value has to be calculated
        ArrayList<Integer> lowList = new ArrayList<>();
        // Indices flagged false are the unknowns; only their outIo slots are written below, so
        // slots of given quantities stay at zero.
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
                // An unknown that no chain reaches stays unfound, is retried on every pass and
                // keeps a zero slot.
                if (iterator==0 && !found[iterator]) {
                    findEnergy();
                    outIo[iterator] = photonEnergy;
                }
                if (iterator==1 && !found[iterator]) {
                    findFrequency();
                    outIo[iterator] = frequency;
                }
                if (iterator==2 && !found[iterator]) {
                    findMomentum();
                    outIo[iterator] = momentum;
                }
                if (iterator==3 && !found[iterator]) {
                    findEnergyDensity();
                    outIo[iterator] = energyDensity;
                }
                if (iterator==4 && !found[iterator]) {
                    findElecField();
                    outIo[iterator] = elecField;
                }
                if (iterator==5 && !found[iterator]) {
                    findMagField();
                    outIo[iterator] = magField;
                }
                if (iterator==6 && !found[iterator]) {
                    findIntensity();
                    outIo[iterator] = intensity;
                }
            }
        }

        // Appending the operation codes after the io values
        for (int k=0; k<fundOp.size(); k++) outIo[ioCount+k] = fundOp.get(k);

        // Returning the values to be printed as output
        return outIo;
    }


    // Find missing variables method
    private void findEnergy() {
        // Momentum is tried first; when both momentum and frequency are given, the found guard
        // skips the frequency route and only code 1 is recorded.
        energyFromMomentum();
        energyFromFrequency();
    }

    private void findFrequency() {
        frequencyFromEnergy();
    }

    private void findMomentum() {
        momentumFromEnergy();
    }

    /**
     * The electric-field route runs before the intensity route, so it wins when both inputs are
     * known.
     */
    private void findEnergyDensity() {
        energyDensityFromElecField();
        energyDensityFromIntensity();
    }

    /**
     * The magnetic-field route runs before the energy-density route, so it wins when both inputs
     * are known.
     */
    private void findElecField() {
        elecFieldFromMagField();
        elecFieldFromEnergyDensity();
    }

    private void findMagField() {
        magFieldFromElecField();
    }

    private void findIntensity() {
        intensityFromEnergyDensity();
    }

    // Relevant base quantities derived method
    private void energyFromMomentum() {
        if (givenFlags[2] && !found[0]) {
            photonEnergy = (float)(momentum*3E8);
            // Setting the flag lets frequencyFromEnergy use the new energy in the same call.
            givenFlags[0] = true;
            // setDescSol turns code 1 into Eq1; each derivation below appends its own code from 2
            // to 10 in the same way.
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void momentumFromEnergy() {
        if (givenFlags[0] && !found[2]) {
            momentum = (float)(photonEnergy/3E8);
            givenFlags[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    private void energyFromFrequency() {
        if (givenFlags[1] && !found[0]) {
            // Example: f = 5E14 gives U = 3.313E-19.
            photonEnergy = (float)(frequency*6.626E-34);
            givenFlags[0] = true;
            fundOp.add(3);
            found[0] = true;
        }
    }

    private void frequencyFromEnergy() {
        if (givenFlags[0] && !found[1]) {
            frequency = (float)(photonEnergy/6.626E-34);
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }

    private void elecFieldFromMagField() {
        if (givenFlags[5] && !found[4]) {
            elecField = (float)(magField*3E8);
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    private void magFieldFromElecField() {
        if (givenFlags[4] && !found[5]) {
            magField = (float)(elecField/3E8);
            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    private void energyDensityFromElecField() {
        if (givenFlags[4] && !found[3]) {
            // Example: E = 3 gives u_d = 8.85E-12 * 9 = 7.965E-11.
            energyDensity = (float)(8.85E-12*elecField*elecField);
            givenFlags[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    private void elecFieldFromEnergyDensity() {
        if (givenFlags[3] && !found[4]) {
            // A negative energy density makes Math.sqrt return NaN.
            elecField = (float)Math.sqrt(energyDensity/8.85E-12);
            givenFlags[4] = true;
            fundOp.add(8);
            found[4] = true;
        }
    }

    private void energyDensityFromIntensity() {
        if (givenFlags[6] && !found[3]) {
            // Uses I = u_d c solved for u_d.
            energyDensity = (float)(intensity/3E8);
            givenFlags[3] = true;
            fundOp.add(9);
            found[3] = true;
        }
    }

    private void intensityFromEnergyDensity() {
        if (givenFlags[3] && !found[6]) {
            intensity = (float)(energyDensity*3E8);
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    // Setting description and solution method
    public String[] setDescSol(float[] inputFloat) {
        // The loop appends one unit string from ioUnits to each of the first seven formatted
        // values; the operation-code entries get none.
        quantities = valueAdapter.valueGen(inputFloat);
        for (int i=0; i<ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        strU = quantities[0];
        strF = quantities[1];
        strP = quantities[2];
        strUd = quantities[3];
        strE = quantities[4];
        strB = quantities[5];
        strI = quantities[6];
        // Example: for code 1, entry 0 shows the known momentum in place of p and leaves U as the
        // unknown.
        eqWithValues = new String[]{
                "$$" + strP + "= \\frac{U}{3\\times 10^8}$$",
                "$$p= \\frac{" + strU + "}{3\\times 10^8}$$",
                "$$U= (6.626\\times 10^{-34})(" + strF + ")$$",
                "$$" + strU + "= (6.626\\times 10^{-34})(f)$$",
                "$$3\\times 10^8= \\frac{E}{" + strB + "}$$",
                "$$3\\times 10^8= \\frac{" + strE + "}{B}$$",
                "$$u_d= 8.85\\times 10^{-12} (" + strE + ")^2$$",
                "$$" + strUd + "= 8.85\\times 10^{-12} (E)^2$$",
                "$$" + strI + "= u_d (3\\times 10^8)$$",
                "$$I= (" + strUd + ") (3\\times 10^8)$$"};

        // Describing the process for all the operations in the solution
        int stepCount = inputFloat.length - ioCount;
        // The codes travel as floats in the output array and are cast back to int here; unused
        // trailing slots hold 0.
        int[] ops = new int[stepCount];
        for (int i=ioCount; i<inputFloat.length; i++)
            ops[i-ioCount] = (int) inputFloat[i];
        for (int i=0; i<stepCount; i++) {
            // A label is added only when more than one slot follows the values and only for
            // nonzero codes, so zero padding adds no empty steps; calculate writes its codes from
            // the front, so the numbers stay consecutive.
            if (stepCount>1 && ops[i]>0) {
                descFinal += "\\(Step\\, " + (i+1) + ":\\)";
            }
            // Each code calls its Eq method twice, taking [0] for the explanation and [1] for the
            // calculation; codes outside 1 to 10 add nothing.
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
            } else if (ops[i]==7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (ops[i]==8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (ops[i]==9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (ops[i]==10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    // Equation methods with description and calculation steps
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{2}, 0,
                equations,0,0,
                quantities,simpleSymbols,
                eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0}, 2,
                equations,0,1,
                quantities,simpleSymbols,
                eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{1}, 0,
                equations,1,2,
                quantities,simpleSymbols,
                eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0}, 1,
                equations,1,3,
                quantities,simpleSymbols,
                eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{5}, 4,
                equations,2,4,
                quantities,simpleSymbols,
                eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{4}, 5,
                equations,2,5,
                quantities,simpleSymbols,
                eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{4}, 3,
                equations,3,6,
                quantities,simpleSymbols,
                eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{3}, 4,
                equations,3,7,
                quantities,simpleSymbols,
                eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{6}, 3,
                equations,4,8,
                quantities,simpleSymbols,
                eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{3}, 6,
                equations,4,9,
                quantities,simpleSymbols,
                eqWithValues);
    }
}
