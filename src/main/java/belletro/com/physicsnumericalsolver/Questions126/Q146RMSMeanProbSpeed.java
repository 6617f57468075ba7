/*
 * Solves kinetic-theory gas problems that link rms, average and most probable speed, temperature,
 * molar mass, pressure and density, then builds a worked LaTeX solution. calculate takes seven
 * values with flags marking which are given, and retries each unknown's derivations until chains
 * of them resolve. It returns the derived values followed by a code for each derivation step
 * applied. setDescSol reads that array, turns the values into unit-labelled strings, and appends
 * an explanation and a calculation per step code from the matching Eq method. The Eq methods read
 * the quantities and eqWithValues that setDescSol sets, so setDescSol must run before any Eq call.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q146RMSMeanProbSpeed {

    //flags: whether a value is known (given or already calculated)
    //size ioCount
    boolean[] givenFlags;

    /**
     * Marks which of the seven indices have been derived in the current calculate call, so each
     * unknown is computed at most once and yields at most one step code.
     */
    boolean found[];

    /**
     * Working values loaded by calculate; derivations overwrite unknowns in place, so later
     * derivations read earlier results.
     */
    float molarMass, temperature, pressure, density, rmsSpeed, avgSpeed, mpSpeed;

    StringGenerator sGen = new StringGenerator();


    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //main description
    public String mainDesc = "";
    //int array of fundamental operations performed
    ArrayList<Integer> fundOp = new ArrayList<>();

    //input output count
    public int ioCount = 7;
    //inline symbols for all
    public String[] inlineSymbols = {"\\(v_{rms}\\)", "\\(v_{av}\\)", "\\(v_{mp}\\)",
            "\\(T\\)", "\\(M\\)", "\\(P\\)", "\\(\\rho\\)"};

    /**
     * quantities holds each value as text with its unit appended, in index order; eqWithValues
     * holds the equations with those strings substituted in; both are set by setDescSol.
     */
    String[] quantities, eqWithValues;

    public String[] simpleSymbols = {"v_{rms}", "v_{av}", "v_{mp}",
            "T", "M", "P", "\\rho"};


    //equations: insert values
    public String[] equations
            = {
            "$$v_{rms}= \\sqrt{\\frac{3RT}{M}}$$",
            "$$v_{rms}= \\sqrt{\\frac{3P}{\\rho}}$$",
            "$$v_{av}=\\sqrt{\\frac{8}{3\\pi}}v_{rms}$$",
            "$$v_{mp}=\\sqrt{\\frac{2}{3}}v_{rms}$$"
    };
    /**
     * Copies of the quantity strings used to build eqWithValues; strR is the density.
     */
    String strVr, strVa, strVm, strT, strM, strP, strR;
    //names order
    public String[] ioNames = {"RMS Speed", "AVG Speed", "MP Speed",
            "Temperature (T)", "Molar Mass (M)", "Pressure (P)", "Density"};


    /**
     * Unit array resource per index, in the same order as ioNames; setDescSol appends each unit
     * string to the matching quantity.
     */
    public int[] ioUnits = {
            R.array.units_array_speed,
            R.array.units_array_speed,
            R.array.units_array_speed,

            R.array.units_array_tempKelvin,
            R.array.units_array_mass,
            R.array.units_array_pressure,
            R.array.units_array_massDensity
    };

    /**
     * Indices 0 to 6 are v_rms, v_av, v_mp, T, M, P and rho. The result has length 7 plus the
     * number of unknowns: the first 7 slots hold values at unknown indices, the rest hold step
     * codes 1 to 10 in the order applied, left 0 where nothing was derived. values and flagInput
     * are cloned, so the caller's arrays are not changed.
     */
    public float[] calculate(float[] values, boolean[] flagInput, boolean[] outputFlags) {

        found = new boolean[ioCount];

        givenFlags = flagInput.clone();
        float[] valuesCopy = values.clone();

        rmsSpeed = valuesCopy[0];
        avgSpeed = valuesCopy[1];
        mpSpeed = valuesCopy[2];
        temperature = valuesCopy[3];
        molarMass = valuesCopy[4];
        pressure = valuesCopy[5];
        density = valuesCopy[6];


        //required array for outputs
        ArrayList<Integer> idArray = new ArrayList<>();
        // Unknowns are the indices not flagged as given. Each derivation fills a distinct unknown,
        // guarded by found, so there are never more step codes than unknowns.
        for (int x = 0; x < ioCount; x++) {
            if (!givenFlags[x]) {
                idArray.add(x);
            }
        }


        //variable to return
        float[] res = new float[ioCount + idArray.size()];


        // Repeating the scan once per unknown lets chained derivations finish whatever the index
        // order, since a pass that resolves nothing changes no state. Example: with v_av and M
        // given, the unknowns are {0,2,3,5,6}. The first pass gets v_rms from v_av (code 7), then
        // v_mp (10), then T (2). P and rho each need the other, so they stay unresolved, and res
        // has length 12 with codes 7,10,2,0,0.
        for (int x = 0; x < idArray.size(); x++) {
            for (int y = 0; y < idArray.size(); y++) {
                int value = idArray.get(y);
                /////main calculation
                if (value == 0 && !found[value]) {
                    findVr();
                    res[value] = rmsSpeed;
                }
                if (value == 1 && !found[value]) {
                    findVa();
                    res[value] = avgSpeed;
                }
                if (value == 2 && !found[value]) {
                    findVm();
                    res[value] = mpSpeed;
                }
                if (value == 3 && !found[value]) {
                    findT();
                    res[value] = temperature;
                }
                if (value == 4 && !found[value]) {
                    findM();
                    res[value] = molarMass;
                }
                if (value == 5 && !found[value]) {
                    findP();
                    res[value] = pressure;
                }
                if (value == 6 && !found[value]) {
                    findR();
                    res[value] = density;
                }


            }
        }

        // Step codes go after the seven value slots; unused trailing slots stay 0.
        for (int x = 0; x < fundOp.size(); x++) {
            res[ioCount + x] = fundOp.get(x);
        }

        return res;
    }

    /**
     * The first route whose inputs are known wins, because each sets found[0] and blocks the rest:
     * T and M come first, then P and rho, then v_av, then v_mp.
     */
    private void findVr() {
        vrFromTempMass();
        vrFromPressureDensity();
        vrFromAvgSpeed();
        vrFromMpSpeed();
    }

    /**
     * This and every other single-route finder below need v_rms, so they succeed only once v_rms
     * is given or derived.
     */
    private void findVa() {
        avgSpeedFromVr();
    }

    private void findVm() {
        mpSpeedFromVr();

    }

    private void findT() {
        tempFromVrMass();
    }

    private void findM() {
        massFromTempVr();
    }

    private void findP() {
        pressureFromVrDensity();
    }

    private void findR() {
        densityFromPressureVr();
    }

    ///////////////calculation of rms speed////////
    private void vrFromTempMass() {
        // 4.9942 is the square root of 24.942, which is 3 times the 8.314 shown in eqWithValues,
        // so this is sqrt(3RT/M). Example: T=300 and M=0.032 give sqrt(9375)*4.9942, about 483.6.
        // A success sets givenFlags, so later derivations can use the result.
        if (givenFlags[3] && givenFlags[4] && !found[0]) {
            rmsSpeed = (float) (Math.sqrt(temperature / molarMass) * 4.9942);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void tempFromVrMass() {

        if (givenFlags[0] && givenFlags[4] && !found[3]) {
            // Rearranged form T = v^2 M / 24.942. Example: v=483.6 and M=0.032 give about 300.
            temperature = (float) (rmsSpeed * rmsSpeed * molarMass / 24.942);
            givenFlags[3] = true;
            fundOp.add(2);
            found[3] = true;
        }
    }

    private void massFromTempVr() {

        if (givenFlags[0] && givenFlags[3] && !found[4]) {
            // M = 24.942 T / v^2; T is widened to double before the multiply.
            molarMass = (float) ((double) temperature * 24.942 / (rmsSpeed * rmsSpeed));
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    private void vrFromPressureDensity() {

        if (givenFlags[5] && givenFlags[6] && !found[0]) {
            // 1.732 is sqrt(3) to three decimals, giving sqrt(3P/rho). Example: P=101325 and
            // rho=1.2 give about 290.58*1.732, about 503.3.
            rmsSpeed = (float) (Math.sqrt(pressure / density) * 1.732);
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }


    private void pressureFromVrDensity() {

        if (givenFlags[0] && givenFlags[6] && !found[5]) {
            // P = rho v^2 / 3, the same relation solved for P.
            pressure = rmsSpeed * rmsSpeed * density / 3f;
            givenFlags[5] = true;
            fundOp.add(5);
            found[5] = true;
        }
    }

    private void densityFromPressureVr() {

        if (givenFlags[0] && givenFlags[5] && !found[6]) {
            // rho = 3P / v^2; a zero v_rms gives a float Infinity or NaN rather than an exception.
            density = pressure * 3f / (rmsSpeed * rmsSpeed);
            givenFlags[6] = true;
            fundOp.add(6);
            found[6] = true;
        }
    }

    private void vrFromAvgSpeed() {

        if (givenFlags[1] && !found[0]) {
            // Divides by the same .92155 factor that avgSpeedFromVr multiplies by, so the two
            // directions stay consistent.
            rmsSpeed = (float) ((double) avgSpeed / .92155);
            givenFlags[0] = true;
            fundOp.add(7);
            found[0] = true;
        }
    }

    private void avgSpeedFromVr() {

        if (givenFlags[0] && !found[1]) {
            // Uses .92155 for the sqrt(8/(3pi)) factor of equations[2]. Example: v_rms=500 gives
            // about 460.8.
            avgSpeed = (float) ((double) rmsSpeed * .92155);
            givenFlags[1] = true;
            fundOp.add(8);
            found[1] = true;
        }
    }

    private void vrFromMpSpeed() {

        if (givenFlags[2] && !found[0]) {
            // 1.224745 is sqrt(3/2), so multiplying by it undoes the sqrt(2/3) of equations[3].
            // Example: v_mp=400 gives about 489.9.
            rmsSpeed = (float) ((double) mpSpeed * 1.224745);
            givenFlags[0] = true;
            fundOp.add(9);
            found[0] = true;
        }
    }

    private void mpSpeedFromVr() {

        if (givenFlags[0] && !found[2]) {
            // Dividing by sqrt(3/2) equals multiplying by sqrt(2/3).
            mpSpeed = (float) ((double) rmsSpeed / 1.224745);
            givenFlags[2] = true;
            fundOp.add(10);
            found[2] = true;
        }
    }


    String solFinal = "", descFinal = "";

    /**
     * Expects the array that calculate returned: value slots first, then step codes.
     */
    public String[] setDescSol(float[] res) {
        quantities = valueAdapter.valueGen(res);
        // Only the first seven entries get units; the step-code entries are left as produced by
        // valueGen.
        for (int x = 0; x < ioUnits.length; x++) {
            quantities[x] = quantities[x] + uCon.getUnitString(ioUnits[x]);
        }

        //vr,va,mp,T,M,P,R
        strVr = quantities[0];
        strVa = quantities[1];
        strVm = quantities[2];
        strT = quantities[3];
        strM = quantities[4];
        strP = quantities[5];
        strR = quantities[6];

        // Groups by route: entries 0 to 2 are the 3RT/M form solved for v_rms, T and M; 3 to 5 are
        // the 3P/rho form for v_rms, P and rho; 6 to 7 and 8 to 9 are the average and most
        // probable speed pairs.
        eqWithValues = new String[]{
                "$$v_{rms}= \\sqrt{\\frac{3(8.314)(" + strT + ")}{" + strM + "}}$$",
                "$$" + strVr + "= \\sqrt{\\frac{3(8.314)(T)}{" + strM + "}}$$",
                "$$" + strVr + "= \\sqrt{\\frac{3(8.314)(" + strT + ")}{M}}$$",

                "$$v_{rms}= \\sqrt{\\frac{3(" + strP + ")}{" + strR + "}}$$",
                "$$" + strVr + "= \\sqrt{\\frac{3(P)}{" + strR + "}}$$",
                "$$" + strVr + "= \\sqrt{\\frac{3(" + strP + ")}{\\rho}}$$",

                "$$" + strVa + "=\\sqrt{\\frac{8}{3\\pi}}v_{rms}$$",
                "$$v_{av}=\\sqrt{\\frac{8}{3\\pi}}(" + strVr + ")$$",
                "$$" + strVm + "=\\sqrt{\\frac{2}{3}}v_{rms}$$",
                "$$v_{mp}=\\sqrt{\\frac{2}{3}}(" + strVr + ")$$",
        };

        // Counts every step slot, including trailing 0 padding.
        int fundOpCount = res.length - ioCount;


        int[] fundOpArray = new int[fundOpCount];
        for (int i = ioCount; i < res.length; i++) {
            fundOpArray[i - ioCount] = (int) res[i];
        }

        for (int i = 0; i < fundOpCount; i++) {
            // With codes 7,10,2,0,0, steps 1 to 3 are labelled and the zero slots add nothing; a
            // single slot never gets a label.
            if (fundOpCount > 1 && fundOpArray[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

            // Each code maps to the Eq method of the same number; codes outside 1 to 10, such as
            // padding zeros, add no text.
            if (fundOpArray[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (fundOpArray[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (fundOpArray[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (fundOpArray[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (fundOpArray[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (fundOpArray[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (fundOpArray[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (fundOpArray[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (fundOpArray[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (fundOpArray[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }

    //rms speed from temp,mass
    public String[] Eq1() {
        // The arguments line the step up with the tables: inputs T and M (3, 4), output v_rms (0),
        // equations[0] and eqWithValues[0]. The later Eq methods follow the same pattern.
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 0, equations, 0, 0,
                quantities, simpleSymbols, eqWithValues);
    }

    //temp from vr,mass
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4}, 3, equations, 0, 1,
                quantities, simpleSymbols, eqWithValues);
    }

    //mass from temp,vr
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 4, equations, 0, 2,
                quantities, simpleSymbols, eqWithValues);
    }

    //rms speed from pressure,density
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{5, 6}, 0, equations, 1, 3,
                quantities, simpleSymbols, eqWithValues);
    }

    //pressure from Vr,density
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 6}, 5, equations, 1, 4,
                quantities, simpleSymbols, eqWithValues);
    }

    //density from Vr,pressure
    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 6, equations, 1, 5,
                quantities, simpleSymbols, eqWithValues);
    }

    //rms speed from average speed
    private String[] Eq7() {
        // Single-input routes pass one index: here v_av (1) leads to v_rms (0), using equations[2]
        // and eqWithValues[6].
        return sGen.descGen(inlineSymbols, new int[]{1}, 0, equations, 2, 6,
                quantities, simpleSymbols, eqWithValues);
    }

    //average speed from rms
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{0}, 1, equations, 2, 7,
                quantities, simpleSymbols, eqWithValues);
    }

    //rms speed from most probable speed
    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{2}, 0, equations, 3, 8,
                quantities, simpleSymbols, eqWithValues);
    }

    //mp speed from rms
    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{0}, 2, equations, 3, 9,
                quantities, simpleSymbols, eqWithValues);
    }

}
