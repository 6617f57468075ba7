/*
 * Solves the inductor relations V = L·dI/dt, U = ½LI² and P = VI for whichever of six quantities
 * were not given, then builds LaTeX explanation and calculation text for the steps taken.
 * calculate() keeps retrying each unknown's formulas against the quantities currently marked
 * known, stores each solved value in the instance fields and appends a step code to fundOp. Those
 * codes are returned after the six values. setDescSol() is then passed that array: it formats the
 * values with units, builds equations with values substituted, and maps each code to an EqN method
 * that asks StringGenerator for the text.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q73IndBasics {

    /**
     * Working values indexed 0..5 as V, L, dI/dt, U, I, P; the compute methods read and overwrite
     * these during calculate().
     */
    float v, l, di, u, I, p;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    String strV, strL, strDi, strU, strI, strP;
    String[] quantities, eqWithValues;
    /**
     * found marks unknowns solved in the current calculate() call; givenFlags marks every quantity
     * usable as a formula input, whether given or already computed.
     */
    boolean[] found, givenFlags;
    public String mainDesc = "-Only the magnitude (positive value) of each quantity is considered.";


    /**
     * Step codes 1..9 in the order they were solved; each code names one compute method and the
     * EqN method of the same number.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 6; // input/output count

    // inline symbols for equations
    public String[] inlineSymbols = {"\\(V\\)", "\\(L\\)", "\\(\\frac{dI}{dt}\\)", "\\(U\\)", "\\(I\\)", "\\(P\\)"};
    public String[] simpleSymbols = {"V", "L", "\\frac{dI}{dt}", "U", "I", "P"};

    // equations
    public String[] equations = {
            "$$V= L\\frac{dI}{dt}$$",
            "$$U= \\frac{1}{2}LI^2$$",
            "$$P=VI$$",
    };

    // name or quantities list associated with input and output ordering
    public String[] ioNames = {
            "Voltage (V)",
            "Inductance (L)",
            "Current Change rate",
            "Stored Energy (U)",
            "Current (I)",
            "Power (P)"
    };

    // unit array corresponding to input/output quantities
    public int[] ioUnits = {
            R.array.units_array_voltage,
            R.array.units_array_inductance,
            R.array.units_array_rate_change_current,
            R.array.units_array_energy,
            R.array.units_array_current,
            R.array.units_array_power,

    };

    /**
     * Both strings are appended to by setDescSol() and never reset here.
     */
    String solFinal = "";
    String descFinal = "";


    /**
     * Returns the six quantities followed by one step code per solved unknown; values and
     * inputFlags use the index order of ioNames.
     */
    public float[] calculate(final float values[], boolean inputFlags[], boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Cloned because the compute methods set givenFlags entries to true, which leaves the
        // caller's array unchanged.
        givenFlags = inputFlags.clone();
        float[] v1 = values.clone();
        this.v = v1[0];
        this.l = v1[1];
        this.di = v1[2];
        this.u = v1[3];
        this.I = v1[4];
        this.p = v1[5];

        // Indices of the unknowns, in ascending order, which is also the order they are tried in
        // each pass.
        ArrayList<Integer> foundComputeArray = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!inputFlags[i])
                foundComputeArray.add(i);
        }
        // Each unknown is solved at most once, since every finder runs only while its found flag
        // is false. The codes therefore never outnumber the extra slots.
        float[] results = new float[ioCount + foundComputeArray.size()];
        for (int i = 0; i < foundComputeArray.size(); i++)
            for (int j = 0; j < foundComputeArray.size(); j++) {
                int z = foundComputeArray.get(j);
                // If no formula applies yet, the slot receives the unchanged input value and is
                // overwritten on a later pass once the quantity is found.
                if (z == 0 && !found[z]) {
                    findV();
                    results[z] = this.v;
                }
                if (z == 1 && !found[z]) {
                    findL();
                    results[z] = this.l;
                }
                if (z == 2 && !found[z]) {
                    findDi();
                    results[z] = this.di;
                }
                if (z == 3 && !found[z]) {
                    findU();
                    results[z] = this.u;
                }
                if (z == 4 && !found[z]) {
                    findI();
                    results[z] = this.I;
                }
                if (z == 5 && !found[z]) {
                    findP();
                    results[z] = this.p;
                }
            }
        // Codes are stored as floats after the six values; small integers convert exactly and are
        // cast back in setDescSol().
        for (int i = 0; i < fundOp.size(); i++) {
            results[ioCount + i] = fundOp.get(i);
        }
        return results;
    }


    /**
     * Tries L·dI/dt first; the P/I route checks !found[0], so it runs only if the first one did
     * not apply.
     */
    private void findV() {
        computeVFromLDi();
        computeVFromPI();

    }

    /**
     * Same pattern as findV(): V/(dI/dt) first, then 2U/I² only if L is still unsolved.
     */
    private void findL() {
        computeLFromVDi();
        computeLFromUI();
    }

    private void findDi() {
        computeDiFromVL();
    }

    private void findU() {
        computeUFromLI();
    }

    private void findI() {
        computeIFromUL();
        computeIFromPV();
    }

    private void findP() {
        computePFromVI();
    }

    /**
     * Each compute method runs only when both inputs are marked given. It writes its result and
     * sets the output's givenFlags entry so later formulas can use it. It also records its code
     * and sets found. Float division by zero gives Infinity or NaN instead of throwing.
     */
    private void computeVFromLDi() {
        if (givenFlags[1] && givenFlags[2]) {

            this.v = l * di;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeLFromVDi() {
        if (givenFlags[0] && givenFlags[2]) {

            this.l = v / di;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;

        }
    }

    private void computeDiFromVL() {
        if (givenFlags[0] && givenFlags[1]) {

            this.di = v / l;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    /**
     * From U = ½LI², L = 2U/I²; e.g. U = 8, I = 2 gives L = 16/4 = 4.
     */
    private void computeLFromUI() {
        if (givenFlags[3] && givenFlags[4] && !found[1]) {

            this.l = (2 * u) / (I * I);
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;

        }
    }

    private void computeUFromLI() {
        if (givenFlags[1] && givenFlags[4]) {

            this.u = l * I * I / 2;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void computeIFromUL() {
        if (givenFlags[1] && givenFlags[3]) {

            // Inverts U = ½LI²; a negative 2U/L makes Math.sqrt return NaN.
            this.I = (float) Math.sqrt((2 * u) / l);
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;

        }
    }

    /**
     * From P = VI, V = P/I; e.g. P = 12, I = 3 gives V = 4.
     */
    private void computeVFromPI() {
        if (givenFlags[4] && givenFlags[5] && !found[0]) {
            this.v = p / I;
            givenFlags[0] = true;
            fundOp.add(7);
            found[0] = true;

        }
    }

    private void computeIFromPV() {
        if (givenFlags[0] && givenFlags[5] && !found[4]) {

            this.I = p / v;
            givenFlags[4] = true;
            fundOp.add(8);
            found[4] = true;

        }
    }

    private void computePFromVI() {
        if (givenFlags[0] && givenFlags[4]) {
            this.p = v * I;
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;


        }
    }


    /**
     * Expects the array returned by calculate(), with the six quantities first and step codes
     * after.
     */
    public String[] setDescSol(float results[]) {
        quantities = valueAdapter.valueGen(results);
        // Only the first six formatted values get a unit string, taken from each quantity's
        // resource array.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        // formatted value with unit for each input/output quantity
        strV = quantities[0];
        strL = quantities[1];
        strDi = quantities[2];
        strU = quantities[3];
        strI = quantities[4];
        strP = quantities[5];


        // equations with values substituted
        eqWithValues = new String[]{
                "$$V= (" + strL + ")(" + strDi + ")$$",
                "$$" + strV + "= (L)(" + strDi + ")$$",
                "$$" + strV + "= (" + strL + ")(\\frac{dI}{dt})$$",

                "$$" + strU + "= \\frac{1}{2}(L)(" + strI + ")^2$$",
                "$$U= \\frac{1}{2}(" + strL + ")(" + strI + ")^2$$",
                "$$" + strU + "= \\frac{1}{2}(" + strL + ")(I)^2$$",

                "$$" + strP + "=(V)(" + strI + ")$$",
                "$$" + strP + "=(" + strV + ")(I)$$",
                "$$P=(" + strV + ")(" + strI + ")$$",
        };


        // step codes recorded by calculate() follow the input/output values
        int count = results.length - ioCount, temp[] = new int[count];
        // Count is the number of codes; e.g. codes 4, 1, 9 give count 3 and three numbered steps.
        for (int i = ioCount; i < results.length; i++) {
            temp[i - ioCount] = (int) results[i];
        }
        for (int i = 0; i < count; i++) {
            // Step labels appear only when more than one step was taken; every code is 1..9, so
            // the second test always holds.
            if (count > 1 && temp[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

            // Code n calls Eqn, whose eqWithValues index is n − 1. Each group of three substituted
            // forms matches one equation and leaves a different unknown symbolic.
            if (temp[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (temp[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (temp[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (temp[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (temp[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (temp[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (temp[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (temp[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (temp[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }


        }
        // Headings are prefixed to the accumulated explanation and calculation text.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * The descGen arguments are the given indices, the unknown's index, the equation index and the
     * eqWithValues index. Here they select V from L and dI/dt.
     */
    public String[] Eq1() {
        int[] given = {1, 2};
        return sGen.descGen(inlineSymbols, given, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        int[] given = {0, 2};
        return sGen.descGen(inlineSymbols, given, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        int[] given = {0, 1};
        return sGen.descGen(inlineSymbols, given, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq4() {
        int[] given = {3, 4,};
        return sGen.descGen(inlineSymbols, given, 1, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq5() {
        int[] given = {1, 4,};
        return sGen.descGen(inlineSymbols, given, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        int[] given = {1, 3};
        return sGen.descGen(inlineSymbols, given, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq7() {
        int[] given = {4, 5};
        return sGen.descGen(inlineSymbols, given, 0, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq8() {
        int[] given = {0, 5};
        return sGen.descGen(inlineSymbols, given, 4, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * P from V and I, the last form, where both inputs are substituted and P stays symbolic.
     */
    private String[] Eq9() {
        int[] given = {0, 4};
        return sGen.descGen(inlineSymbols, given, 5, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }
}
