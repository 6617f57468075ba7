/*
 * Uses Charles's law, V1/T1 = V2/T2, to find one missing value among T1, V1, T2 and V2, then
 * builds the LaTeX explanation and calculation text for it. calculate reads the four inputs and
 * their given flags, tries the matching computeX method for each unknown, and returns the results
 * followed by step codes taken from fundOp. setDescSol turns that same array into display strings,
 * so it depends on the layout calculate produces. Both methods write shared instance fields, among
 * them givenFlags, found, fundOp, quantities, eqWithValues, descFinal and solFinal.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q141CharlesLaw {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc ="-Pressure should be constant for this law to hold true.";
    /**
     * Step codes in the order the values were computed: 1 for T1, 2 for V1, 3 for T2 and 4 for V2,
     * which is the index plus one. setDescSol maps each code back to Eq1 to Eq4.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    /**
     * These arrays share one index order, 0 T1, 1 V1, 2 T2, 3 V2, and so do values, flags, solved
     * and quantities.
     */
    public String[] inlineSymbols = {"\\(T_1\\)","\\(V_1\\)","\\(T_2\\)","\\(V_2\\)"};
    public String[] simpleSymbols = {"T_1","V_1","T_2","V_2"};
    public String[] equations = {"$$\\frac{V_1}{T_1}=\\frac{V_2}{T_2}$$"};
    public String[] ioNames = {"Temperature 1","Volume 1","Temperature 2","Volume 2"};
    public int[] ioUnits = {R.array.units_array_tempKelvin,R.array.units_array_volume,R.array.units_array_tempKelvin,R.array.units_array_volume};
    String solFinal = "",descFinal ="";
    float t1, v1, t2, v2;
    String strT1, strV1, strT2, strV2;
    String[] eqWithValues;
    String[] quantities;
    boolean[] found, givenFlags;


    public float[] calculate(float[] values, boolean[] flags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Both arrays are cloned, so marking a computed value as given does not touch the caller's
        // arrays.
        givenFlags = flags.clone();
        values = values.clone();
        t1 = values[0];
        v1 = values[1];
        t2 = values[2];
        v2 = values[3];
        ArrayList<Integer> unknowns = new ArrayList();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }
        // The first ioCount slots hold values by index, followed by one slot per unknown for step
        // codes. Only the slots of unknowns are written, so given slots stay 0. Example: with
        // T1=300, V1=2, T2=600 given, v2 = 2*600/300 = 4 and solved = {0, 0, 0, 4, 4}.
        float[] solved = new float[ioCount + unknowns.size()];
        // The pass repeats once per unknown, and the found check stops a value from being
        // recomputed. Each computeX needs the other three values given, so only a single unknown
        // can be solved. With two or more unknowns no condition holds, and those slots and the
        // code slots stay 0.
        for (int i = 0; i < unknowns.size(); i++) {
            for (int j = 0; j < unknowns.size(); j++) {
                if (unknowns.get(j) == 0 && !found[unknowns.get(j)]) {
                    findT1();
                    solved[unknowns.get(j)] = t1;
                }
                if (unknowns.get(j) == 1 && !found[unknowns.get(j)]) {
                    findV1();
                    solved[unknowns.get(j)] = v1;
                }
                if (unknowns.get(j) == 2 && !found[unknowns.get(j)]) {
                    findT2();
                    solved[unknowns.get(j)] = t2;
                }
                if (unknowns.get(j) == 3 && !found[unknowns.get(j)]) {
                    findV2();
                    solved[unknowns.get(j)] = v2;
                }
            }
        }

        // Stores each recorded step code as a float after the four value slots.
        for (int i = 0; i < fundOp.size(); i++) {
            solved[ioCount + i] = (float) fundOp.get(i);
        }
        return solved;
    }

    private void findT1() {
        computeT1();
    }

    private void findV1() {
        computeV1();
    }

    private void findT2() {
        computeT2();
    }

    private void findV2() {
        computeV2();
    }

    /**
     * Solves V1/T1 = V2/T2 for T1 as V1*T2/V2, but only when the other three are given. It then
     * marks T1 as given and found and records code 1. A zero V2 gives infinity or NaN through
     * float division and does not throw.
     */
    private void computeT1() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
            t1 = (v1 * t2)/v2;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void computeV1() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
            v1 = (v2 * t1)/t2;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void computeT2() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
            t2 = (v2 * t1)/v1;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void computeV2() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
            v2 = (v1 * t2)/t1;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    /**
     * Builds the text from calculate's output array. descFinal and solFinal are fields that this
     * method appends to.
     */
    public String[] setDescSol(float[] solved) {
        // valueGen turns the floats into strings. Unit text is appended to the first four only, so
        // the code entries keep their plain form.
        quantities = valueAdapter.valueGen(solved);
        for(int i=0;i < ioUnits.length; i++){
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strT1 = quantities[0];
        strV1 = quantities[1];
        strT2 = quantities[2];
        strV2 = quantities[3];
        // Row k fills in the three values other than quantity k and keeps quantity k as a symbol.
        // For example, row 3 shows V2 still unknown.
        eqWithValues = new String[]{"$$\\frac{" + strV1 + "}{T_1}=\\frac{" + strV2 + "}{" + strT2 + "}$$", "$$\\frac{V_1}{" + strT1 + "}=\\frac{" + strV2 + "}{" + strT2 + "}$$", "$$\\frac{" + strV1 + "}{" + strT1 + "}=\\frac{" + strV2 + "}{T_2}$$", "$$\\frac{" + strV1 + "}{" + strT1 + "}=\\frac{V_2}{" + strT2 + "}$$"};
        // Reads the step codes from the tail of solved, so {0,0,0,4,4} gives actions {4}.
        int[] actions = new int[solved.length - ioCount];
        for (int i = ioCount; i < solved.length; i++) {
            actions[i - ioCount] = (int) solved[i];
        }
        for (int i = 0; i < actions.length; i++) {
            // A Step label is added only when there are several codes, so a single unknown gets no
            // label. A code of 0 adds no label and no text.
            if ((actions.length > 1) && actions[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each EqN is called twice: element 0 goes to the explanation and element 1 to the
            // calculation.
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
     * Eq1 to Eq4 differ only in the unknown's index k, passed twice, and in symbols, which lists
     * the other three indices. Every other argument is the same for all four.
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
