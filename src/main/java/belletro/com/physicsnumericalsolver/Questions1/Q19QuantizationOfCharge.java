/*
 * Converts between a charge, the number of electrons it amounts to, and the matching change in
 * mass, using 1.6×10^-19 C and 9.1×10^-31 kg per electron. calculate picks one path from the first
 * true flag and derives the other two quantities through the electron count. It records the path
 * as a mode in the last output slot. setDescSol uses that mode to join two StringGenerator steps
 * in the same order.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

public class Q19QuantizationOfCharge {
    float charge;
    float electronCount;
    float massChange;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc ="-Only magnitude (positive value) of all the quantities is considered.";

    /**
     * Index order in every parallel array: 0 Q, 1 n, 2 m_c.
     */
    public int ioCount = 3;
    public String[] inlineSymbols = new String[]{"\\(Q\\)", "\\(n\\)", "\\(m_c\\)"};
    public String[] simpleSymbols = new String[]{"Q", "n", "m_c"};
    public String[] equations = new String[]{"$$Q= ne$$", "$$m_c= nm_e$$"};

    public String[] ioNames = new String[]{"Charge (Q)", "No. of electrons (n)", "Change in mass"};
    public int[] ioUnits = new int[]{R.array.units_array_charge, R.array.units_array_noUnits, R.array.units_array_mass};

    public float[] calculate(float[] inArray, boolean[] flags) {

        charge = inArray[0];
        electronCount = inArray[1];
        massChange = inArray[2];


        float[] out = new float[ioCount + 1];

        // Flags are checked in the order 0, 1, 2, and only the first true one counts; that
        // quantity is kept and the other two are overwritten. If no flag is true, the inputs pass
        // straight through and mode keeps its previous value, which is 0 on a new object.
        if (flags[0]) {
            // Example: Q = 3.2e-18 gives n = 20 and m_c = 20·9.1e-31 = 1.82e-29.
            solveElectronCountFromCharge();
            solveMassFromElectronCount();
            mode = 1;
        } else if (flags[1]) {
            solveChargeFromElectronCount();
            solveMassFromElectronCount();
            mode = 2;
        } else if (flags[2]) {
            // n is found from the mass first so that the charge can then follow from n.
            solveElectronCountFromMass();
            solveChargeFromElectronCount();
            mode = 3;
        }
        out[0] = charge;
        out[1] = electronCount;
        out[2] = massChange;
        out[3] = mode;

        return out;
    }

    private void solveElectronCountFromMass() {
        // Divided in double, then cast to float; n is not rounded to a whole number.
        electronCount = (float) (massChange / 9.1e-31);
    }

    private void solveChargeFromElectronCount() {
        charge = (float) (electronCount * 1.6e-19);
    }

    private void solveMassFromElectronCount() {
        massChange = (float) (electronCount * 9.1e-31);
    }

    private void solveElectronCountFromCharge() {
        electronCount = (float) (charge / 1.6e-19);
    }

    String solFinal = "";
    String descFinal = "";


    public String[] setDescSol(int mode, float[] inArray) {

        String[] replacedText;
        String[] valueStrings;

        String strQ, strN, strMc;

        valueStrings = valueAdapter.valueGen(inArray);

        for (int i = 0; i < ioUnits.length; i++) {
            valueStrings[i] = valueStrings[i] + uCon.getUnitString(ioUnits[i]);
        }

        strQ = valueStrings[0];
        strN = valueStrings[1];
        strMc = valueStrings[2];

        replacedText = new String[]{
                "$$q= (" + strN + ")(1.6\\times10^{-19}C)$$",
                "$$" + strQ + "= n(1.6\\times10^{-19}C)$$",
                "$$" + strMc + "= n(9.1\\times10^{-31}kg)$$",
                "$$m= (" + strN + ")(9.1\\times10^{-31}kg)$$"
        };

        // All four steps are built on every call. Each passes its input index, its solved index,
        // its formula and its template: calc1 goes n→Q, calc2 Q→n, calc3 m_c→n, and calc4 n→m_c.
        String[] calc1 = sGen.descGen(inlineSymbols, new int[]{1}, 0, equations, 0, 0, valueStrings, simpleSymbols, replacedText);
        String[] calc2 = sGen.descGen(inlineSymbols, new int[]{0}, 1, equations, 0, 1, valueStrings, simpleSymbols, replacedText);

        String[] calc3 = sGen.descGen(inlineSymbols, new int[]{2}, 1, equations, 1, 2, valueStrings, simpleSymbols, replacedText);
        String[] calc4 = sGen.descGen(inlineSymbols, new int[]{1}, 2, equations, 1, 3, valueStrings, simpleSymbols, replacedText);

        this.mode = mode;

        // Each mode joins the two steps in the order calculate ran them; any other mode leaves
        // descFinal and solFinal as they were.
        if (mode == 1) {

            descFinal = "\\(Step\\, " + 1 + ":\\)" + calc2[0] + "\\(Step\\, " + (2) + ":\\)" + calc4[0];

            solFinal = calc2[1] + calc4[1];

        } else if (mode == 2) {

            descFinal = "\\(Step\\, " + 1 + ":\\)" + calc1[0] + "\\(Step\\, " + (2) + ":\\)" + calc4[0];

            solFinal = calc1[1] + calc4[1];

        } else if (mode == 3) {

            descFinal = "\\(Step\\, " + 1 + ":\\)" + calc3[0] + "\\(Step\\, " + (2) + ":\\)" + calc1[0];
            solFinal = calc3[1] + calc1[1];

        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    int mode;

}
