/*
 * Solves for a pair of point charges. Given any subset of seven quantities (Q1, Q2, r, F, E, PE,
 * V), calculate sweeps the unknowns several times, and each findN method tries its solve methods
 * in a fixed order. A solve method runs only when both of its inputs are flagged known and its
 * target is not yet found. Each success marks its target known, so later steps and later sweeps
 * can chain on it, and it appends a formula code to fundOp. calculate returns the values followed
 * by those codes. setDescSol reads codes from index ioCount on and turns each one into explanation
 * and calculation text through the matching EqN method and StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q18ChargesAtRest {
    /**
     * Working copies of the seven quantities in input order. calculate loads them from its input,
     * and the solve methods overwrite the unknown ones.
     */
    float charge1;
    float charge2;
    float distance;
    float force;
    float fieldE;
    float potentialEnergy;
    float potential;

    /**
     * Coulomb constant k, assigned 9×10^9 in calculate before any solve method runs.
     */
    float coulomb;

    /**
     * found[i] is set once quantity i has been solved. Every solve method checks it, so within one
     * calculate call each unknown is solved and coded at most once.
     */
    boolean[] found;
    /**
     * Copy of the caller's flags that the solve methods flip to true, so a solved quantity counts
     * as an input for later steps while the caller's array stays unchanged.
     */
    boolean[] givenFlags;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-E and F are considered negative if they point towards charge 1.";
    /**
     * Formula codes 1 to 18, one per successful solve, in the order the solves ran; calculate
     * copies them after the value slots.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 7;
    /**
     * All parallel arrays here share one index order: 0 Q1, 1 Q2, 2 r, 3 F, 4 E, 5 PE, 6 V. The
     * solve methods and the EqN index lists rely on this order.
     */
    public String[] inlineSymbols = new String[]{"\\(Q_1\\)", "\\(Q_2\\)", "\\(r\\)", "\\(F\\)", "\\(E\\)", "\\(PE\\)", "\\(V\\)"};
    public String[] simpleSymbols = new String[]{"Q_1", "Q_2", "r", "F", "E", "PE", "V"};
    /**
     * Six base formulas, three codes per formula: codes 1–3 use entry 0, codes 4–6 use entry 1,
     * and so on up to codes 16–18 with entry 5.
     */
    public String[] equations = new String[]{
            "$$E= \\frac{kQ_1}{r^2}$$",
            "$$E= \\frac{F}{Q_2}$$",
            "$$V= \\frac{kQ_1}{r}$$",
            "$$V= \\frac{PE}{Q_2}$$",
            "$$E= \\frac{V}{r}$$",
            "$$F= \\frac{PE}{r}$$"};

    public String[] ioNames = new String[]{"Charge 1", "Charge 2", "Distance (r)",
            "Elec. Force (F)", "Elec. Field (E)", "Elec. PE", "Elec. Potential (V)"};

    /**
     * Unit resource ids per quantity; setDescSol appends the matching unit string to each
     * formatted value.
     */
    public int[] ioUnits = new int[]{R.array.units_array_charge, R.array.units_array_charge, R.array.units_array_length,
            R.array.units_array_force, R.array.units_array_elecField, R.array.units_array_energy, R.array.units_array_voltage};


    /**
     * inArray and flagArray need at least ioCount entries; outputFlags is not read. In the
     * result, slots of unknowns hold their values, slots of given quantities stay 0, and the slots
     * from ioCount on hold the formula codes in step order.
     */
    public float[] calculate(float[] inArray, boolean[] flagArray, boolean[] outputFlags) {

        // Fresh found flags on each call, so quantities solved in an earlier call are not treated
        // as found.
        found = new boolean[ioCount];
        givenFlags = flagArray.clone();

        float[] in = inArray.clone();

        charge1 = in[0];
        charge2 = in[1];
        distance = in[2];
        force = in[3];
        fieldE = in[4];
        potentialEnergy = in[5];
        potential = in[6];

        // Math.pow gives 10^9 as a double, which is cast to float and multiplied by 9, so k takes
        // part in float arithmetic everywhere.
        coulomb = 9 * (float) Math.pow(10, 9);

        ArrayList<Integer> unknownNums = new ArrayList<>();

        // Unknowns are the indices whose flag is false, collected in ascending order; this order
        // fixes the order in which the find methods are tried within each sweep.
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknownNums.add(i);
            }
        }
        //if no method can find the selected unknown then the find method leaves it unchanged

        float[] out = new float[ioCount + unknownNums.size()];

        // One sweep per unknown. A sweep that solves something can unlock others, and a sweep that
        // solves nothing changes no state, so this many sweeps reach every quantity that can be
        // chained from the givens. Example: given r=2, E=5, Q2=3, one sweep solves Q1=E·r²/k (code
        // 1), then F=E·Q2=15 (code 5), then PE=F·r=30 (code 18) using the F just found, then
        // V=kQ1/r≈10 (code 9).
        for (int i = 0; i < unknownNums.size(); i++) {
            for (int j = 0; j < unknownNums.size(); j++) {

                int selected = unknownNums.get(j);

                // The output slot is written with the working value whether or not the find call
                // solved it, so an unknown with no usable pair is returned as the value it had in
                // the input.
                if (selected == 0 && !found[selected]) {
                    find0();
                    out[selected] = charge1;
                }
                if (selected == 1 && !found[selected]) {
                    find1();
                    out[selected] = charge2;
                }
                if (selected == 2 && !found[selected]) {
                    find2();
                    out[selected] = distance;
                }
                if (selected == 3 && !found[selected]) {
                    find3();
                    out[selected] = force;
                }
                if (selected == 4 && !found[selected]) {
                    find4();
                    out[selected] = fieldE;
                }
                if (selected == 5 && !found[selected]) {
                    find5();
                    out[selected] = potentialEnergy;
                }
                if (selected == 6 && !found[selected]) {
                    find6();
                    out[selected] = potential;
                }

            }
        }

        // Codes follow the value slots, and out has one code slot per unknown. Example: given only
        // Q1=2e-9 and r=3, E=9e9·2e-9/9=2 goes to slot 4 and V=18/3=6 to slot 6. Code 3 goes to
        // slot 7 and code 9 to slot 8, and slots 9 to 11 stay 0.
        for (int i = 0; i < fundOp.size(); i++) {
            out[ioCount + i] = fundOp.get(i);
        }

        return out;
    }

    //finds charge 1 by using fundamental methods
    private void find0() {
        // Tries E with r before V with r. Whichever runs first sets found[0], so the other is
        // skipped.
        solveCharge1FromFieldDistance();
        solveCharge1FromPotentialDistance();
    }

    //finds charge 2 by using fundamental methods
    private void find1() {
        // When both pairs are known, F with E is preferred over PE with V.
        solveCharge2FromForceField();
        solveCharge2FromEnergyPotential();
    }

    //finds distance by using fundamental methods
    private void find2() {
        // Tried in order Q1 with E, Q1 with V, V with E, then PE with F; only the first pair with
        // both inputs known sets r.
        solveDistanceFromCharge1Field();
        solveDistanceFromCharge1Potential();
        solveDistanceFromPotentialField();
        solveDistanceFromEnergyForce();
    }

    //finds force by using fundamental methods
    private void find3() {
        // Q2 with E is preferred over PE with r.
        solveForceFromCharge2Field();
        solveForceFromEnergyDistance();
    }

    //finds electric field by using fundamental methods
    private void find4() {
        // Tried in order Q1 with r, Q2 with F, then V with r.
        solveFieldFromCharge1();
        solveFieldFromForce();
        solveFieldFromPotential();
    }

    //finds potential energy by using fundamental methods
    private void find5() {
        // Q2 with V is preferred over F with r.
        solvePotentialEnergyFromCharge2Potential();
        solvePotentialEnergyFromForceDistance();
    }

    //finds potential by using fundamental methods
    private void find6() {
        // Q1 with r comes first, then PE with Q2, then E with r.
        solvePotentialFromChargeDistance();
        solvePotentialFromEnergyCharge2();
        solvePotentialFromFieldDistance();
    }

    //When all the following quantities are known then charge 1 can be calculated: electric field, distance

    //following are Fundamental methods
    private void solveCharge1FromFieldDistance() {
        // E = kQ1/r² solved for Q1. Inputs may be original givens or values solved earlier in the
        // same call. Example: E=2, r=3 gives 2·9/9e9 = 2e-9.
        if (givenFlags[2] && givenFlags[4] && !found[0]) {
            charge1 = fieldE * distance * distance / coulomb;
            // Setting the flag lets later solves and later sweeps use Q1 as an input; the code
            // added here is what setDescSol later renders with Eq1.
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }


    /**
     * r = √(kQ1/E). In float math E = 0 gives Infinity and a negative ratio gives NaN, with no
     * exception. Example: Q1=2e-9, E=2 gives √9 = 3.
     */
    private void solveDistanceFromCharge1Field() {
        if (givenFlags[0] && givenFlags[4] && !found[2]) {
            distance = (float) Math.sqrt((coulomb * charge1) / fieldE);
            givenFlags[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }


    /**
     * E = kQ1/r². With r = 0 the float division yields Infinity or NaN rather than throwing.
     */
    private void solveFieldFromCharge1() {
        if (givenFlags[0] && givenFlags[2] && !found[4]) {
            fieldE = coulomb * charge1 / (distance * distance);
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }


    /**
     * Q2 = F/E, from E = F/Q2.
     */
    private void solveCharge2FromForceField() {
        if (givenFlags[3] && givenFlags[4] && !found[1]) {
            charge2 = force / fieldE;
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }

    private void solveForceFromCharge2Field() {
        if (givenFlags[1] && givenFlags[4] && !found[3]) {
            force = fieldE * charge2;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    /**
     * E = F/Q2, the same relation as codes 4 and 5 solved for E.
     */
    private void solveFieldFromForce() {
        if (givenFlags[1] && givenFlags[3] && !found[4]) {
            fieldE = force / charge2;
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    /**
     * V = kQ1/r solved for Q1. Example: V=6, r=3 gives 18/9e9 = 2e-9.
     */
    private void solveCharge1FromPotentialDistance() {
        if (givenFlags[2] && givenFlags[6] && !found[0]) {
            charge1 = potential * distance / coulomb;
            givenFlags[0] = true;
            fundOp.add(7);
            found[0] = true;
        }
    }

    /**
     * r = kQ1/V, a plain division, unlike the square root used when E is known.
     */
    private void solveDistanceFromCharge1Potential() {
        if (givenFlags[0] && givenFlags[6] && !found[2]) {
            distance = (coulomb * charge1) / potential;
            givenFlags[2] = true;
            fundOp.add(8);
            found[2] = true;
        }
    }

    private void solvePotentialFromChargeDistance() {
        if (givenFlags[0] && givenFlags[2] && !found[6]) {
            potential = coulomb * charge1 / distance;
            givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    /**
     * Q2 = PE/V, from V = PE/Q2.
     */
    private void solveCharge2FromEnergyPotential() {
        if (givenFlags[5] && givenFlags[6] && !found[1]) {
            charge2 = potentialEnergy / potential;
            givenFlags[1] = true;
            fundOp.add(10);
            found[1] = true;
        }
    }

    private void solvePotentialEnergyFromCharge2Potential() {
        if (givenFlags[1] && givenFlags[6] && !found[5]) {
            potentialEnergy = potential * charge2;
            givenFlags[5] = true;
            fundOp.add(11);
            found[5] = true;
        }
    }

    private void solvePotentialFromEnergyCharge2() {
        if (givenFlags[1] && givenFlags[5] && !found[6]) {
            potential = potentialEnergy / charge2;
            givenFlags[6] = true;
            fundOp.add(12);
            found[6] = true;
        }
    }

    /**
     * r = V/E, from E = V/r.
     */
    private void solveDistanceFromPotentialField() {
        if (givenFlags[4] && givenFlags[6] && !found[2]) {
            distance = potential / fieldE;
            givenFlags[2] = true;
            fundOp.add(13);
            found[2] = true;
        }
    }

    private void solveFieldFromPotential() {
        if (givenFlags[2] && givenFlags[6] && !found[4]) {
            fieldE = potential / distance;
            givenFlags[4] = true;
            fundOp.add(14);
            found[4] = true;
        }
    }

    private void solvePotentialFromFieldDistance() {
        if (givenFlags[2] && givenFlags[4] && !found[6]) {
            potential = fieldE * distance;
            givenFlags[6] = true;
            fundOp.add(15);
            found[6] = true;
        }
    }

    /**
     * r = PE/F, from F = PE/r, the last entry of equations.
     */
    private void solveDistanceFromEnergyForce() {
        if (givenFlags[3] && givenFlags[5] && !found[2]) {
            distance = potentialEnergy / force;
            givenFlags[2] = true;
            fundOp.add(16);
            found[2] = true;
        }
    }

    private void solveForceFromEnergyDistance() {
        if (givenFlags[2] && givenFlags[5] && !found[3]) {
            force = potentialEnergy / distance;
            givenFlags[3] = true;
            fundOp.add(17);
            found[3] = true;
        }
    }

    private void solvePotentialEnergyFromForceDistance() {
        if (givenFlags[2] && givenFlags[3] && !found[5]) {
            potentialEnergy = force * distance;
            givenFlags[5] = true;
            fundOp.add(18);
            found[5] = true;
        }
    }


    //the following 2 string variables store all the explanation and calculations
    String solFinal = "";
    String descFinal = "";

    //equations with the known values substituted
    String[] replacedText;

    //generates description and calculation for the quantities
    public String[] setDescSol(float[] inArray) {

        //valueStrings holds the value strings of the quantities with their units

        String[] valueStrings;

        String strQ1, strQ2, strR, strF, strE, strV, strP;

        // Only entries 0 to 6 of the returned strings are used below, and a unit string is
        // appended to each of them.
        valueStrings = valueAdapter.valueGen(inArray);

        for (int i = 0; i < ioUnits.length; i++) {
            valueStrings[i] = valueStrings[i] + uCon.getUnitString(ioUnits[i]);
        }

        strQ1 = valueStrings[0];
        strQ2 = valueStrings[1];
        strR = valueStrings[2];
        strF = valueStrings[3];
        strE = valueStrings[4];
        strP = valueStrings[5];
        strV = valueStrings[6];

        // Eighteen templates; entry N−1 belongs to code N. Each fills in the formatted values of
        // that solve's two inputs and leaves the solved quantity as its symbol. For example, entry
        // 0 fills in E and r and leaves Q_1.
        replacedText = new String[]{
                "$$" + strE + "= \\frac{(9\\times 10^9)Q_1}{(" + strR + ")^2}$$",
                "$$" + strE + "= \\frac{(9\\times 10^9)(" + strQ1 + ")}{r^2}$$",
                "$$E= \\frac{(9\\times 10^9)(" + strQ1 + ")}{(" + strR + ")^2}$$",
                "$$" + strE + "= \\frac{" + strF + "}{Q_2}$$",
                "$$" + strE + "= \\frac{F}{" + strQ2 + "}$$",
                "$$E= \\frac{" + strF + "}{" + strQ2 + "}$$",

                "$$" + strV + "= \\frac{(9\\times 10^9)Q_1}{" + strR + "}$$",
                "$$" + strV + "= \\frac{(9\\times 10^9)(" + strQ1 + ")}{r}$$",
                "$$V= \\frac{(9\\times 10^9)(" + strQ1 + ")}{" + strR + "}$$",

                "$$" + strV + "= \\frac{" + strP + "}{Q_2}$$",
                "$$" + strV + "= \\frac{PE}{" + strQ2 + "}$$",
                "$$V= \\frac{" + strP + "}{" + strQ2 + "}$$",

                "$$" + strE + "= \\frac{" + strV + "}{r}$$",
                "$$E= \\frac{" + strV + "}{" + strR + "}$$",
                "$$" + strE + "= \\frac{V}{" + strR + "}$$",

                "$$" + strF + "= \\frac{" + strP + "}{r}$$",
                "$$F= \\frac{" + strP + "}{" + strR + "}$$",
                "$$" + strF + "= \\frac{PE}{" + strR + "}$$",
        };

        // The EqN methods read quantities and replacedText from fields, so both must be set before
        // the step loop calls them.
        quantities = valueStrings;

        // Every entry after the first ioCount is taken as a step code, truncated to int; calculate
        // places its codes there.
        int stepCodes[] = new int[inArray.length - ioCount];
        for (int i = ioCount; i < inArray.length; i++) {
            stepCodes[i - ioCount] = (int) inArray[i];
        }

        for (int i = 0; i < stepCodes.length; i++) {

            //Number of steps is more than one so display step number
            if (stepCodes.length > 1 && stepCodes[i] > 0) {
                // Labels appear only when there is more than one code slot, and they are numbered
                // by position. Zero codes get no label, and zero or out-of-range codes match no
                // branch below, so they add nothing.
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }

            // Each EqN is called twice, with part [0] appended to the explanation and part [1] to
            // the calculation.
            if (stepCodes[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (stepCodes[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (stepCodes[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (stepCodes[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (stepCodes[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (stepCodes[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (stepCodes[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (stepCodes[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (stepCodes[i] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (stepCodes[i] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (stepCodes[i] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (stepCodes[i] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            } else if (stepCodes[i] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            } else if (stepCodes[i] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            } else if (stepCodes[i] == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            } else if (stepCodes[i] == 16) {
                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1];
            } else if (stepCodes[i] == 17) {
                descFinal = descFinal + Eq17()[0];
                solFinal = solFinal + Eq17()[1];
            } else if (stepCodes[i] == 18) {
                descFinal = descFinal + Eq18()[0];
                solFinal = solFinal + Eq18()[1];
            }
        }


        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    String[] quantities;

    /**
     * The arguments mirror solveCharge1FromFieldDistance: inputs r and E (indices 2 and 4), solved
     * Q1 (index 0), equations[0], and the value 0 that matches replacedText's entry for code 1.
     * Every EqN follows this pattern, with N−1 as the last index.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 0, equations, 0, 0, quantities, simpleSymbols, replacedText);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4}, 2, equations, 0, 1, quantities, simpleSymbols, replacedText);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 4, equations, 0, 2, quantities, simpleSymbols, replacedText);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 1, equations, 1, 3, quantities, simpleSymbols, replacedText);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 3, equations, 1, 4, quantities, simpleSymbols, replacedText);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 4, equations, 1, 5, quantities, simpleSymbols, replacedText);
    }

    private String[] Eq7() {

        // Inputs r and V give Q1 through formula 2, V = kQ1/r.
        return sGen.descGen(inlineSymbols, new int[]{2, 6}, 0, equations, 2, 6, quantities, simpleSymbols, replacedText);

    }

    private String[] Eq8() {

        return sGen.descGen(inlineSymbols, new int[]{0, 6}, 2, equations, 2, 7, quantities, simpleSymbols, replacedText);
    }

    private String[] Eq9() {

        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 6, equations, 2, 8, quantities, simpleSymbols, replacedText);
    }

    private String[] Eq10() {

        // PE and V give Q2 through formula 3.
        return sGen.descGen(inlineSymbols, new int[]{5, 6}, 1, equations, 3, 9, quantities, simpleSymbols, replacedText);

    }

    private String[] Eq11() {

        return sGen.descGen(inlineSymbols, new int[]{1, 6}, 5, equations, 3, 10, quantities, simpleSymbols, replacedText);

    }

    public String[] Eq12() {

        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 6, equations, 3, 11, quantities, simpleSymbols, replacedText);

    }

    private String[] Eq13() {

        // E and V give r through formula 4, E = V/r.
        return sGen.descGen(inlineSymbols, new int[]{4, 6}, 2, equations, 4, 12, quantities, simpleSymbols, replacedText);

    }

    private String[] Eq14() {

        return sGen.descGen(inlineSymbols, new int[]{2, 6}, 4, equations, 4, 13, quantities, simpleSymbols, replacedText);

    }

    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 6, equations, 4, 14, quantities, simpleSymbols, replacedText);

    }

    private String[] Eq16() {

        // F and PE give r through formula 5, F = PE/r.
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 2, equations, 5, 15, quantities, simpleSymbols, replacedText);

    }

    private String[] Eq17() {
        return sGen.descGen(inlineSymbols, new int[]{2, 5}, 3, equations, 5, 16, quantities, simpleSymbols, replacedText);

    }

    private String[] Eq18() {
        // r and F give PE, using template entry 17, the last one.
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 5, equations, 5, 17, quantities, simpleSymbols, replacedText);

    }
}
