/*
 * Uses Gay-Lussac's law, P1/T1 = P2/T2, to compute a single missing value among T1, P1, T2 and P2
 * and to produce step-by-step LaTeX text. calculate clones the inputs, tries each unknown's
 * computeX method, and returns the results with step codes appended from fundOp. setDescSol takes
 * that array back and turns the codes into explanation and calculation strings built by sGen. Both
 * methods work through shared fields such as givenFlags, found, fundOp, quantities, eqWithValues,
 * descFinal and solFinal.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q142GayLussacLaw {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc ="-Volume should be constant for this law to hold true.";
    /**
     * Records the computed quantity as its index plus one: 1 T1, 2 P1, 3 T2, 4 P2. These codes end
     * up in the tail of the result array.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    /**
     * Index order for these arrays and for values, flags and quantities is 0 T1, 1 P1, 2 T2, 3 P2.
     */
    public String[] inlineSymbols = {"\\(T_1\\)","\\(P_1\\)","\\(T_2\\)","\\(P_2\\)"};
    public String[] simpleSymbols = {"T_1","P_1","T_2","P_2"};
    public String[] equations = {"$$\\frac{P_1}{T_1}=\\frac{P_2}{T_2}$$"};
    public String[] ioNames = {"Temperature 1","Pressure 1","Temperature 2","Pressure 2"};
    public int[] ioUnits = {R.array.units_array_tempKelvin,R.array.units_array_pressure,R.array.units_array_tempKelvin,R.array.units_array_pressure};
    String solFinal = "",descFinal ="";
    float t1, pressure1, t2, pressure2;
    String strT1, strP1, strT2, strP2;
    String[] eqWithValues;
    String[] quantities;
    boolean[] found, givenFlags;


    public float[] calculate(float[] values, boolean[] flags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Cloned because the computeX methods set flags to true as they solve, and the caller's
        // arrays must not change.
        givenFlags = flags.clone();
        values = values.clone();
        t1 = values[0];
        pressure1 = values[1];
        t2 = values[2];
        pressure2 = values[3];
        ArrayList<Integer> unknowns = new ArrayList();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }
        // Value slots first, then one code slot per unknown. Given values are not copied in and
        // stay 0. Example: with P1=100, T1=300, P2=200 given, t2 = 200*300/100 = 600 and solved =
        // {0, 0, 600, 0, 3}.
        float[] solved = new float[ioCount + unknowns.size()];
        // Repeats the scan once per unknown, and found keeps a solved value from being redone.
        // Each formula needs all three other values given, so two unknowns leave every condition
        // false and their slots and code slots at 0.
        for (int i = 0; i < unknowns.size(); i++) {
            for (int j = 0; j < unknowns.size(); j++) {
                if (unknowns.get(j) == 0 && !found[unknowns.get(j)]) {
                    findT1();
                    solved[unknowns.get(j)] = t1;
                }
                if (unknowns.get(j) == 1 && !found[unknowns.get(j)]) {
                    findP1();
                    solved[unknowns.get(j)] = pressure1;
                }
                if (unknowns.get(j) == 2 && !found[unknowns.get(j)]) {
                    findT2();
                    solved[unknowns.get(j)] = t2;
                }
                if (unknowns.get(j) == 3 && !found[unknowns.get(j)]) {
                    findP2();
                    solved[unknowns.get(j)] = pressure2;
                }
            }
        }

        // Copies the recorded codes into the tail slots as floats.
        for (int i = 0; i < fundOp.size(); i++) {
            solved[ioCount + i] = (float) fundOp.get(i);
        }
        return solved;
    }

    private void findT1() {
        computeT1();
    }

    private void findP1() {
        computeP1();
    }

    private void findT2() {
        computeT2();
    }

    private void findP2() {
        computeP2();
    }

    /**
     * Rearranges P1/T1 = P2/T2 to T1 = P1*T2/P2 and runs only when P1, T2 and P2 are given and T1
     * is not found yet. Afterwards T1 counts as given, and code 1 is recorded.
     */
    private void computeT1() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
            t1 = (pressure1 * t2)/pressure2;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    /**
     * P1 = P2*T1/T2. The given and found updates let later checks see P1 as known.
     */
    private void computeP1() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
            pressure1 = (pressure2 * t1)/t2;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void computeT2() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
            t2 = (pressure2 * t1)/pressure1;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void computeP2() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
            pressure2 = (pressure1 * t2)/t1;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    /**
     * Expects the array from calculate: four value slots, then step codes. The text is appended to
     * the descFinal and solFinal fields before the headers are prefixed.
     */
    public String[] setDescSol(float[] solved) {
        // Only the first four strings get unit text from ioUnits, in Kelvin for temperatures and
        // pressure units for pressures.
        quantities = valueAdapter.valueGen(solved);
        for(int i=0;i < ioUnits.length; i++){
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strT1 = quantities[0];
        strP1 = quantities[1];
        strT2 = quantities[2];
        strP2 = quantities[3];
        // Row k substitutes every value except quantity k, which stays symbolic. For example, row
        // 2 keeps T_2 in the right denominator.
        eqWithValues = new String[]{"$$\\frac{" + strP1 + "}{T_1}=\\frac{" + strP2 + "}{" + strT2 + "}$$", "$$\\frac{P_1}{" + strT1 + "}=\\frac{" + strP2 + "}{" + strT2 + "}$$", "$$\\frac{" + strP1 + "}{" + strT1 + "}=\\frac{" + strP2 + "}{T_2}$$", "$$\\frac{" + strP1 + "}{" + strT1 + "}=\\frac{P_2}{" + strT2 + "}$$"};
        // Copies the codes out of the tail, so {0, 0, 600, 0, 3} gives actions {3}.
        int[] actions = new int[solved.length - ioCount];
        for (int i = ioCount; i < solved.length; i++) {
            actions[i - ioCount] = (int) solved[i];
        }
        for (int i = 0; i < actions.length; i++) {
            // The numbered label is written only for positive codes when more than one code
            // exists. A 0 code adds no label and matches none of the branches.
            if ((actions.length > 1) && actions[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (actions[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (actions[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (actions[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (actions[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            }
        }

        String oDesc = "$$\\mathbf{Explanation}$$" + descFinal;
        String oSol = "$$\\mathbf{Calculation}$$" + solFinal;
        return new String[]{oDesc, oSol};

    }

    /**
     * The four EqN methods pass the unknown's index in two argument positions and the other three
     * indices in symbols. The rest of the descGen call is the same for each.
     */
    public String[] Eq1() {
        int[] symbols = {1, 2, 3};
        return sGen.descGen(inlineSymbols, symbols, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        int[] symbols = {0, 2, 3};
        return sGen.descGen(inlineSymbols, symbols, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq3() {
        int[] symbols = {0, 1, 3};
        return sGen.descGen(inlineSymbols, symbols, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq4() {
        int[] symbols = {0, 1, 2};
        return sGen.descGen(inlineSymbols, symbols, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }
}
