/*
 * Solves the relations n = m/M and PV = nRT for whichever of the six quantities (n, m, M, P, V, T)
 * are not given, then builds LaTeX explanation and calculation text for the steps it took.
 * calculate copies the inputs into fields and calls the find methods for each unknown. Each calc
 * method that fires records a step code in fundOp, and the returned array holds six value slots
 * followed by those codes. setDescSol takes such an array, formats the values with units, and maps
 * each step code to a describe method that fills a template through StringGenerator. Every array
 * here uses the same index order: 0–5 for n, m, M, P, V, T.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q143IdealGasEq {
    StringGenerator stringGenerator = new StringGenerator();
    UnitConversion unitConverter = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";

    /**
     * Step codes 1–7, one per calculation performed, in the order they ran; calculate copies them
     * after the six value slots, and setDescSol reads them back from there.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 6;
    public String[] inlineSymbols = {"\\(n\\)", "\\(m\\)", "\\(M\\)", "\\(P\\)", "\\(V\\)", "\\(T\\)"};
    public String[] simpleSymbols = {"n", "m", "M", "P", "V", "T"};
    public String[] equations = {"$$n=\\frac{m}{M}$$", "$$PV=nRT$$"};
    public String[] ioNames = {"No. of moles (n)", "Mass (m)", "Molar Mass (M)", "Pressure (P)", "Volume (V)", "Temperature (T)"};
    /**
     * Unit resource arrays in the same index order; setDescSol appends each one's unit string to
     * the matching formatted value.
     */
    public int[] ioUnits = {R.array.units_array_noUnits, R.array.units_array_mass, R.array.units_array_mass, R.array.units_array_pressure, R.array.units_array_volume, R.array.units_array_tempKelvin};


    //Input/Output Quantities
    float moles, mass, molarMass, pressure, volume, temperature;
    /**
     * givenFlags marks quantities known so far, including ones computed during this call, and
     * gates every calc method; found marks quantities already solved so none is computed twice.
     */
    boolean[] givenFlags, found;

    public float[] calculate(float[] inputValues, boolean[] givenFlags_calc, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // Cloned so that marking computed quantities as given leaves the caller's flags array
        // unchanged.
        givenFlags = givenFlags_calc.clone();

        float[] allVal = inputValues.clone();
        moles = allVal[0];
        mass = allVal[1];
        molarMass = allVal[2];
        pressure = allVal[3];
        volume = allVal[4];
        temperature = allVal[5];

        //unknownIdentification
        ArrayList<Integer> unknowns = new ArrayList<>();
        // Every index not flagged as given is an unknown, collected in ascending index order.
        for (int j = 0; j < ioCount; j++)
            if (!givenFlags[j]) unknowns.add(j);

        // Six value slots plus room for step codes; only unknown slots are written, so the slots
        // of given quantities stay 0.0.
        float[] allReturn = new float[ioCount + unknowns.size()];

        // Repeated once per unknown, so a quantity that depends on another unknown is reached on a
        // later pass even if it comes first in the list. Example: given m=32, M=16, P=8314, V=1,
        // the unknowns are n and T. On the first pass n=32/16=2 (code 1), and then
        // T=8314·1/(2·8.314)=500 (code 7) because n is now flagged given. The second pass finds
        // nothing left to do.
        for (int y = 0; y < unknowns.size(); y++) {
            for (int x = 0; x < unknowns.size(); x++) {
                if (unknowns.get(x) == 0 && !found[unknowns.get(x)]) {
                    findN();
                    allReturn[unknowns.get(x)] = moles;
                }
                if (unknowns.get(x) == 1 && !found[unknowns.get(x)]) {
                    findM();
                    allReturn[unknowns.get(x)] = mass;
                }
                if (unknowns.get(x) == 2 && !found[unknowns.get(x)]) {
                    findMm();
                    allReturn[unknowns.get(x)] = molarMass;
                }
                if (unknowns.get(x) == 3 && !found[unknowns.get(x)]) {
                    findP();
                    allReturn[unknowns.get(x)] = pressure;
                }
                if (unknowns.get(x) == 4 && !found[unknowns.get(x)]) {
                    findV();
                    allReturn[unknowns.get(x)] = volume;
                }
                if (unknowns.get(x) == 5 && !found[unknowns.get(x)]) {
                    findT();
                    allReturn[unknowns.get(x)] = temperature;
                }
            }
        }
        // Step codes are stored after the values as floats; setDescSol casts them back to int.
        for (int p = 0; p < fundOp.size(); p++) {
            allReturn[ioCount + p] = fundOp.get(p);
        }
        return allReturn;
    }

    private void findN() {
        // Tries n = m/M first; the PV=nRT route runs only if that step did not already set
        // found[0].
        calcMolesFromMassAndMolarMass();
        calcMolesFromPVT();
    }

    private void findM() {
        calcMassFromMoles();
    }

    private void findMm() {
        calcMolarMass();
    }

    private void findP() {
        calcPressure();
    }

    private void findV() {
        calcVolume();
    }

    private void findT() {
        calcTemperature();
    }

    /* n = m/M */
    private void calcMolesFromMassAndMolarMass() {
        // Every calc method follows this pattern: it runs only when its inputs are known and its
        // output is not yet found. It then stores the result, marks the output as given and found,
        // and records its step code. A zero divisor yields Infinity or NaN in float arithmetic
        // rather than an exception.
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            moles = mass / molarMass;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /* m = nM */
    private void calcMassFromMoles() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            mass = moles * molarMass;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    /* M = m/n */
    private void calcMolarMass() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            molarMass = mass / moles;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    /* PV=nRT */
    private void calcMolesFromPVT() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[0]) {
            // 8.314 is the gas constant R in PV=nRT; the product is computed in double and
            // narrowed back to float.
            moles = (float) ((pressure * volume) / (8.314 * temperature));
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    /* PV=nRT */
    private void calcPressure() {
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && !found[3]) {
            pressure = (float) (moles * 8.314 * temperature / volume);
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    /* PV=nRT */
    private void calcVolume() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[5] && !found[4]) {
            volume = (float) (moles * 8.314 * temperature / pressure);
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    /* PV=nRT */
    private void calcTemperature() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && !found[5]) {
            temperature = (float) ((pressure * volume) / (moles * 8.314));
            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    /**
     * Formatted value strings with units, passed to descGen by every describe method.
     */
    String[] quantities;

    String strMoles, strMass, strMolarMass, strPressure, strVolume, strTemperature;
    String[] eqWithValues;
    String solFinal = "", descFinal = "";

    public String[] setDescSol(float[] allValues_sol) {

        quantities = valueAdapter.valueGen(allValues_sol);
        // Units are appended only for the six quantities that have an entry in ioUnits.
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] = quantities[i] + unitConverter.getUnitString(ioUnits[i]);

        strMoles = quantities[0];
        strMass = quantities[1];
        strMolarMass = quantities[2];
        strPressure = quantities[3];
        strVolume = quantities[4];
        strTemperature = quantities[5];

        // Templates for step codes 1–7 sit at indices 0–6. Each shows its equation with the known
        // values substituted and the solved symbol left bare.
        eqWithValues = new String[]{"$$n=\\frac{" + strMass + "}{" + strMolarMass + "}$$",
                "$$" + strMoles + "=\\frac{m}{" + strMolarMass + "}$$",
                "$$" + strMoles + "=\\frac{" + strMass + "}{M}$$",

                "$$(" + strPressure + ")(" + strVolume + ")=(n)(8.314)(" + strTemperature + ")$$",
                "$$(P)(" + strVolume + ")=(" + strMoles + ")(8.314)(" + strTemperature + ")$$",
                "$$(" + strPressure + ")(V)=(" + strMoles + ")(8.314)(" + strTemperature + ")$$",
                "$$(" + strPressure + ")(" + strVolume + ")=(" + strMoles + ")(8.314)(T)$$"};

        // Entries past the six values are the step codes that calculate wrote.
        int[] stepFuncs = new int[allValues_sol.length - ioCount];
        for (int i = ioCount; i < allValues_sol.length; i++)
            stepFuncs[i - ioCount] = (int) allValues_sol[i];
        int steps = stepFuncs.length;
        for (int i = 0; i < steps; i++) {
            // Step labels appear only when there is more than one step code; a code outside 1–7
            // matches no branch and adds no text.
            if (steps > 1 && stepFuncs[i] > 0)
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            if (stepFuncs[i] == 1) {
                // Each describe method is called twice: its [0] entry goes to the explanation and
                // its [1] entry to the calculation.
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (stepFuncs[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (stepFuncs[i] == 3) {
                descFinal = descFinal + describeMolarMass()[0];
                solFinal = solFinal + describeMolarMass()[1];
            } else if (stepFuncs[i] == 4) {
                descFinal = descFinal + describeMolesFromPVT()[0];
                solFinal = solFinal + describeMolesFromPVT()[1];
            } else if (stepFuncs[i] == 5) {
                descFinal = descFinal + describePressure()[0];
                solFinal = solFinal + describePressure()[1];
            } else if (stepFuncs[i] == 6) {
                descFinal = descFinal + describeVolume()[0];
                solFinal = solFinal + describeVolume()[1];
            } else if (stepFuncs[i] == 7) {
                descFinal = descFinal + describeTemperature()[0];
                solFinal = solFinal + describeTemperature()[1];

            }
        }

        String[] descSol = new String[2];
        descSol[0] = "$$\\mathbf{Explanation}$$" + descFinal;
        descSol[1] = "$$\\mathbf{Calculation}$$" + solFinal;

        return descSol;
    }

    public String[] Eq1() {

        // descGen receives the indices of the input symbols, the output index, the equation index
        // (0 for n=m/M, 1 for PV=nRT) and the eqWithValues index for this step code (code minus
        // one).
        int[] func2 = {1, 2};
        return stringGenerator.descGen(inlineSymbols, func2, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {

        int[] func3 = {0, 2};
        return stringGenerator.descGen(inlineSymbols, func3, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeMolarMass() {

        int[] func4 = {0, 1};
        return stringGenerator.descGen(inlineSymbols, func4, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeMolesFromPVT() {
        // Step code 4: n from P, V and T, using equation 1 and template 3.
        int[] func6 = {3, 4, 5};
        return stringGenerator.descGen(inlineSymbols, func6, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describePressure() {

        int[] func7 = {0, 4, 5};
        return stringGenerator.descGen(inlineSymbols, func7, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeVolume() {

        int[] func8 = {0, 3, 5};
        return stringGenerator.descGen(inlineSymbols, func8, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeTemperature() {

        int[] func9 = {0, 3, 4};
        // Step code 7: T from n, P and V, using template 6, the last entry of eqWithValues.
        return stringGenerator.descGen(inlineSymbols, func9, 5, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
}
