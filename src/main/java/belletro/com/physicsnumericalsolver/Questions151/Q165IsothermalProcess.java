/*
 * Solves an isothermal ideal-gas problem over nine indexed quantities (P1, V1, P2, V2, T, k, heat
 * or work, n and the PV product) and renders the working as LaTeX. calculate copies the inputs
 * into working fields, then repeatedly tries every rule that can produce a still-unknown quantity
 * from two known ones, recording a numeric step code for each rule that fires. It returns the nine
 * values followed by those codes. setDescSol takes that same array, formats the values with units,
 * and turns each code into an explanation line and a calculation line through the matching EqN
 * method. The EqN methods read quantities and eqWithValues, which setDescSol fills before calling
 * them.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q165IsothermalProcess {

    /**
     * Helpers used by setDescSol and the EqN methods: sGen.descGen returns the explanation and
     * calculation pair for one step, uCon.getUnitString gives the suffix appended to each value,
     * and valueAdapter.valueGen gives the string array that becomes quantities.
     */
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Temperature is constant for an isothermal process.\n-Internal energy change is zero." +
            "\n-Expansion ratio is greater than 1 for expansion process and less than 1 for contraction process." +
            "\n-Heat added to the gas is positive.\n-Work done during expansion is positive.";

    /**
     * Step codes 1 to 18, in the order the rules fired; calculate copies them into its result
     * after the nine values, and setDescSol maps code c to method Eqc.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Number of quantities; every per-quantity array here uses the same index order: 0 P1, 1 V1, 2
     * P2, 3 V2, 4 T, 5 k, 6 heat or work, 7 n, 8 PV.
     */
    public int ioCount = 9;
    /**
     * Working copy of the caller's flags: true once a quantity is given or has been computed, so a
     * later rule can use it as an input.
     */
    boolean[] givenFlags;
    /**
     * True only for quantities computed in this call; each rule checks it, so a quantity is solved
     * once and gets one step code.
     */
    boolean[] found;
    String[] quantities;
    /**
     * Eighteen LaTeX lines, three per entry in equations, each with values substituted for all but
     * one symbol; entry c-1 belongs to step code c.
     */
    String[] eqWithValues;

    /**
     * Inline-math symbols for the nine quantities, passed to descGen alongside simpleSymbols,
     * which holds the same symbols without the inline delimiters.
     */
    public String[] inlineSymbols = {"\\(P_1\\)", "\\(V_1\\)", "\\(P_2\\)", "\\(V_2\\)", "\\(T\\)", "\\(k\\)",
            "\\(\\Delta Q \\,or\\, W\\)", "\\(n\\)", "\\(PV_{iso}\\)"};
    public String[] simpleSymbols = {"P_1", "V_1", "P_2", "V_2", "T", "k", "\\Delta Q \\,or\\, W", "n", "PV_{iso}"};
    /**
     * Six relations: entries 0 and 1 tie each state to the PV product, 2 is the ideal-gas form, 3
     * and 4 define k by volumes and by pressures, and 5 gives heat or work from PV and k.
     */
    public String[] equations = {"$$P_1V_1=PV_{iso}$$", "$$P_2V_2=PV_{iso}$$", "$$nRT=PV_{iso}$$",
            "$$k=\\frac{V_2}{V_1}$$", "$$k=\\frac{P_1}{P_2}$$", "$$W=\\Delta Q=PV_{iso}ln(k)$$"};


    public String[] ioNames = {"Pressure 1", "Volume 1", "Pressure 2", "Volume 2", "Temperature (T)", "Expansion \nratio (k)",
            "Heat absorbed\n/Work", "Moles (n)", "PV"};
    /**
     * Android array resource ids of the unit list for each quantity; setDescSol appends the unit
     * string of each one to the formatted value.
     */
    public int[] ioUnits = {(R.array.units_array_pressure), (R.array.units_array_volume),
            (R.array.units_array_pressure), (R.array.units_array_volume),
            (R.array.units_array_tempKelvin), (R.array.units_array_noUnits), (R.array.units_array_energy),
            (R.array.units_array_moles), (R.array.units_array_energy)};
    /**
     * Working values, loaded from the input array and overwritten by the rule that solves each
     * one.
     */
    float pressure1;
    float v1;
    float pressure2;
    float v2;
    float t;
    float K;
    float q;
    float n;
    float pv;

    /**
     * Value-with-unit strings filled by setDescSol and spliced into eqWithValues.
     */
    String strP1;
    String strV1;
    String strP2;
    String strV2;
    String strT;
    String strK;
    String strQ;
    String strN;
    String strPv;


    /**
     * Returns an array of length nine plus the number of unknowns: indexes 0-8 hold the values and
     * the rest hold step codes, with unused slots left at zero. Example: given P1=100, V1=2 and
     * k=3, the unknowns are P2, V2, T, Q, n and PV. Pass one yields P2=100/3 (code 14), V2=3*2=6
     * (11) and PV=200 (3); pass two yields Q=200*ln3≈219.7 (17). T and n never get two known
     * inputs, so the tail is 14, 11, 3, 17, 0, 0.
     */
    public float[] calculate(float[] inputValues, boolean[] flags, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // Cloned so rules can mark computed quantities as known without changing the caller's
        // array.
        givenFlags = flags.clone();


        // Inputs at unknown indexes are still copied; if no rule reaches them, that same value is
        // what lands in the result.
        float[] originalValues = inputValues.clone();
        pressure1 = originalValues[0];
        v1 = originalValues[1];
        pressure2 = originalValues[2];
        v2 = originalValues[3];
        t = originalValues[4];
        K = originalValues[5];
        q = originalValues[6];
        n = originalValues[7];
        pv = originalValues[8];


        ArrayList<Integer> flagIndexList = new ArrayList<>();

        //find flag indexes which are unknown
        for (int i = 0; i < ioCount; i++) {
            if (!flags[i]) {
                flagIndexList.add(i);
            }
        }


        // One result slot per quantity plus one per unknown, because only the find method for an
        // unknown calls its rules and each of those rules stops once found is set, so each unknown
        // records at most one step code.
        int solRowCount = ioCount + flagIndexList.size();
        float[] out = new float[solRowCount];


        // Repeating the sweep once per unknown lets a value found late in one pass feed an earlier
        // unknown in the next; a chain in which each unknown needs the previous one can need that
        // many passes.
        for (int j = 0; j < flagIndexList.size(); j++) {
            for (int i = 0; i < flagIndexList.size(); i++) {
                int m = flagIndexList.get(i);

                // Once found[m] is set, later passes skip this index, so its value and step code
                // stay fixed.
                if (m == 0 && !found[m]) {
                    findP1();
                    // Written even when no rule fired, in which case it is the input value.
                    out[m] = pressure1;
                }
                if (m == 1 && !found[m]) {
                    findV1();
                    out[m] = v1;
                }
                if (m == 2 && !found[m]) {
                    findP2();
                    out[m] = pressure2;
                }
                if (m == 3 && !found[m]) {
                    findV2();
                    out[m] = v2;
                }
                if (m == 4 && !found[m]) {
                    findT();
                    out[m] = t;
                }
                if (m == 5 && !found[m]) {
                    findK();
                    out[m] = K;
                }
                if (m == 6 && !found[m]) {
                    findQ();
                    out[m] = q;
                }
                if (m == 7 && !found[m]) {
                    findN();
                    out[m] = n;
                }
                if (m == 8 && !found[m]) {
                    findPV();
                    out[m] = pv;
                }
            }

        }
        // Step codes follow the nine values in firing order; setDescSol reads them back from index
        // ioCount onward.
        for (int i = 0; i < fundOp.size(); i++) {
            out[ioCount + i] = fundOp.get(i);
        }
        return out;
    }

    /**
     * Rules are tried in a fixed order and the first one whose inputs are known wins, because it
     * sets found[0]; the PV route beats the pressure-ratio route when both apply.
     */
    private void findP1() {
        calcP1FromPvAndV1();
        calcP1FromP2AndK();
    }

    private void findV1() {
        calcV1FromPvAndP1();
        calcV1FromV2AndK();
    }

    private void findP2() {
        calcP2FromPvAndV2();
        calcP2FromP1AndK();
    }

    private void findV2() {
        calcV2FromPvAndP2();
        calcV2FromKAndV1();
    }

    private void findT() {
        calcTFromPvAndN();
    }

    /**
     * k has three routes, volumes, then pressures, then heat over PV; only the first applicable
     * one fires.
     */
    private void findK() {
        calcKFromV2AndV1();
        calcKFromP1AndP2();
        calcKFromQAndPv();
    }

    private void findQ() {
        calcQFromPvAndK();

    }

    private void findN() {
        calcNFromPvAndT();
    }

    /**
     * PV feeds most other rules, so it has four routes: state 1 is preferred over state 2, then n
     * and T, then heat and k.
     */
    private void findPV() {
        calcPvFromP1AndV1();
        calcPvFromP2AndV2();
        calcPvFromNAndT();
        calcPvFromQAndK();
    }

    /**
     * Each calc method has the same shape: if both inputs are known and the output is not yet
     * found, compute it, mark it known and found, and record its step code. This one uses P1V1 =
     * PV, so P1 = PV/V1; a V1 of zero gives an infinite or NaN float rather than an exception.
     */
    private void calcP1FromPvAndV1() {
        if (givenFlags[1] && givenFlags[8] && !found[0]) {
            pressure1 = pv / v1;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void calcV1FromPvAndP1() {
        if (givenFlags[0] && givenFlags[8] && !found[1]) {
            v1 = pv / pressure1;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void calcPvFromP1AndV1() {
        if (givenFlags[0] && givenFlags[1] && !found[8]) {
            pv = pressure1 * v1;
            givenFlags[8] = true;
            fundOp.add(3);
            found[8] = true;
        }
    }

    private void calcP2FromPvAndV2() {
        if (givenFlags[3] && givenFlags[8] && !found[2]) {
            pressure2 = pv / v2;
            givenFlags[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }

    private void calcV2FromPvAndP2() {
        if (givenFlags[2] && givenFlags[8] && !found[3]) {
            v2 = pv / pressure2;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void calcPvFromP2AndV2() {
        if (givenFlags[2] && givenFlags[3] && !found[8]) {
            pv = pressure2 * v2;
            givenFlags[8] = true;
            fundOp.add(6);
            found[8] = true;
        }
    }

    private void calcTFromPvAndN() {
        if (givenFlags[7] && givenFlags[8] && !found[4]) {
            // 8.314 is the gas constant R in J/(mol·K), from PV = nRT; n=1 and PV=831.4 give
            // T=100.
            t = (float) (pv / (n * 8.314));
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    private void calcNFromPvAndT() {
        if (givenFlags[4] && givenFlags[8] && !found[7]) {
            n = (float) (pv / (t * 8.314));
            givenFlags[7] = true;
            fundOp.add(8);
            found[7] = true;
        }
    }

    private void calcPvFromNAndT() {
        if (givenFlags[4] && givenFlags[7] && !found[8]) {
            pv = (float) (n * t * 8.314);
            givenFlags[8] = true;
            fundOp.add(9);
            found[8] = true;
        }
    }

    private void calcV1FromV2AndK() {
        if (givenFlags[3] && givenFlags[5] && !found[1]) {
            // From k = V2/V1; V2=6 with k=3 gives V1=2.
            v1 = v2 / K;
            givenFlags[1] = true;
            fundOp.add(10);
            found[1] = true;
        }
    }

    private void calcV2FromKAndV1() {
        if (givenFlags[1] && givenFlags[5] && !found[3]) {
            v2 = K * v1;
            givenFlags[3] = true;
            fundOp.add(11);
            found[3] = true;
        }
    }

    private void calcKFromV2AndV1() {
        if (givenFlags[1] && givenFlags[3] && !found[5]) {
            K = v2 / v1;
            givenFlags[5] = true;
            fundOp.add(12);
            found[5] = true;
        }
    }

    private void calcP1FromP2AndK() {
        if (givenFlags[2] && givenFlags[5] && !found[0]) {
            // From k = P1/P2, so P1 = P2·k: P2=50 with k=2 gives P1=100.
            pressure1 = pressure2 * K;
            givenFlags[0] = true;
            fundOp.add(13);
            found[0] = true;
        }
    }

    private void calcP2FromP1AndK() {
        if (givenFlags[0] && givenFlags[5] && !found[2]) {
            pressure2 = pressure1 / K;
            givenFlags[2] = true;
            fundOp.add(14);
            found[2] = true;
        }
    }

    private void calcKFromP1AndP2() {
        if (givenFlags[0] && givenFlags[2] && !found[5]) {
            K = pressure1 / pressure2;
            givenFlags[5] = true;
            fundOp.add(15);
            found[5] = true;
        }
    }

    private void calcKFromQAndPv() {
        if (givenFlags[6] && givenFlags[8] && !found[5]) {
            // Inverts Q = PV·ln(k): Q=200·ln3 with PV=200 gives exp(ln3)=3, and Q of zero gives
            // k=1.
            K = (float) Math.exp(q / pv);
            givenFlags[5] = true;
            fundOp.add(16);
            found[5] = true;
        }
    }

    private void calcQFromPvAndK() {
        if (givenFlags[5] && givenFlags[8] && !found[6]) {
            // k below 1 gives a negative result, k of 1 gives zero, and k of zero or less gives
            // negative infinity or NaN from Math.log.
            q = (float) (pv * Math.log(K));
            givenFlags[6] = true;
            fundOp.add(17);
            found[6] = true;
        }
    }

    private void calcPvFromQAndK() {
        if (givenFlags[5] && givenFlags[6] && !found[8]) {
            // A k of 1 makes ln(k) zero, so the division gives an infinite or NaN float.
            pv = (float) (q / Math.log(K));
            givenFlags[8] = true;
            fundOp.add(18);
            found[8] = true;
        }
    }


    /**
     * Expects the array returned by calculate; the slots after the first nine are read as step
     * codes.
     */
    public String[] setDescSol(float[] calculatedValues) {
        quantities = valueAdapter.valueGen(calculatedValues);


        // Unit text is appended only to the first nine strings, which are the quantities; the
        // step-code slots get no suffix.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }


        strP1 = quantities[0];
        strV1 = quantities[1];
        strP2 = quantities[2];
        strV2 = quantities[3];
        strT = quantities[4];
        strK = quantities[5];
        strQ = quantities[6];
        strN = quantities[7];
        strPv = quantities[8];


        // Each group of three follows one entry in equations and leaves a different symbol
        // unsubstituted: the first two lines solve for one factor and the third for the product or
        // ratio. Group order matches step codes 1-18, so code 4 uses entry 3, with P_2 left as the
        // unknown.
        this.eqWithValues = new String[]{"$$(P_1)(" + strV1 + ")=" + strPv + "$$",
                "$$(" + strP1 + ")(V_1)=" + strPv + "$$",
                "$$(" + strP1 + ")(" + strV1 + ")=PV_{iso}$$",

                "$$(P_2)(" + strV2 + ")=" + strPv + "$$",
                "$$(" + strP2 + ")(V_2)=" + strPv + "$$",
                "$$(" + strP2 + ")(" + strV2 + ")=PV_{iso}$$",

                "$$(" + strN + ")(8.314)(T)=" + strPv + "$$",
                "$$(n)(8.314)(" + strT + ")=" + strPv + "$$",
                "$$(" + strN + ")(8.314)(" + strT + ")=PV_{iso}$$",

                "$$" + strK + "=\\frac{" + strV2 + "}{V_1}$$",
                "$$" + strK + "=\\frac{V_2}{" + strV1 + "}$$",
                "$$k=\\frac{" + strV2 + "}{" + strV1 + "}$$",

                "$$" + strK + "=\\frac{P_1}{" + strP2 + "}$$",
                "$$" + strK + "=\\frac{" + strP1 + "}{P_2}$$",
                "$$k=\\frac{" + strP1 + "}{" + strP2 + "}$$",

                "$$" + strQ + "=(" + strPv + ")ln(k)$$",
                "$$W=\\Delta Q=(" + strPv + ")ln(" + strK + ")$$",
                "$$" + strQ + "=(PV_{iso})ln(" + strK + ")$$"};


        // Equals the number of unknowns passed to calculate, zero-filled slots included.
        int stepsNum = calculatedValues.length - ioCount;
        int[] fundFlags = new int[stepsNum];
        for (int i = ioCount; i < calculatedValues.length; i++) {
            fundFlags[i - ioCount] = (int) calculatedValues[i];
        }


        for (int i = 0; i < stepsNum; i++) {
            // Step labels appear only when more than one unknown was asked for, and zero codes get
            // neither a label nor text, so the zero-filled slots leave nothing in the output.
            if (stepsNum > 1) {
                if (fundFlags[i] > 0) {
                    descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }
            // Code c calls Eqc; each EqN is called twice, once for the explanation half and once
            // for the calculation half, so descGen runs twice per step.
            if (fundFlags[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (fundFlags[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (fundFlags[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (fundFlags[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (fundFlags[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (fundFlags[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (fundFlags[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (fundFlags[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (fundFlags[i] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (fundFlags[i] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (fundFlags[i] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (fundFlags[i] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            } else if (fundFlags[i] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            } else if (fundFlags[i] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            } else if (fundFlags[i] == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            } else if (fundFlags[i] == 16) {
                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1];
            } else if (fundFlags[i] == 17) {
                descFinal = descFinal + Eq17()[0];
                solFinal = solFinal + Eq17()[1];
            } else if (fundFlags[i] == 18) {
                descFinal = descFinal + Eq18()[0];
                solFinal = solFinal + Eq18()[1];
            }

        }

        // Index 0 is the explanation and index 1 the calculation, each prefixed with a bold LaTeX
        // heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Start empty; setDescSol appends each step's text to them.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * Each EqN passes descGen its two input indexes, the solved index, the entry in equations it
     * rearranges and its own position in eqWithValues (N-1), along with the symbol and value
     * tables. Eq1 solves P1 from V1 and PV using equations[0].
     */
    public String[] Eq1() {
        int[] inputIndexes = {1, 8};
        int outputIndex = 0;
        int eqUsedIndex = 0;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 0, quantities,
                simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        int[] inputIndexes = {0, 8};
        int outputIndex = 1;
        int eqUsedIndex = 0;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 1, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq3() {
        int[] inputIndexes = {0, 1};
        int outputIndex = 8;
        int eqUsedIndex = 0;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 2, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq4() {
        int[] inputIndexes = {3, 8};
        int outputIndex = 2;
        int eqUsedIndex = 1;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 3, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq5() {
        int[] inputIndexes = {2, 8};
        int outputIndex = 3;
        int eqUsedIndex = 1;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 4, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq6() {
        int[] inputIndexes = {2, 3};
        int outputIndex = 8;
        int eqUsedIndex = 1;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 5, quantities,
                simpleSymbols, eqWithValues);
    }

    /**
     * Solves T from n and PV with the ideal-gas relation, equations[2]; eqWithValues[6] leaves T
     * symbolic.
     */
    private String[] Eq7() {
        int[] inputIndexes = {7, 8};
        int outputIndex = 4;
        int eqUsedIndex = 2;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 6, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq8() {
        int[] inputIndexes = {4, 8};
        int outputIndex = 7;
        int eqUsedIndex = 2;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 7, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq9() {
        int[] inputIndexes = {4, 7};
        int outputIndex = 8;
        int eqUsedIndex = 2;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 8, quantities,
                simpleSymbols, eqWithValues);
    }


    /**
     * Solves V1 from V2 and k through equations[3]; eqWithValues[9] shows the k and V2 values with
     * V_1 left symbolic.
     */
    private String[] Eq10() {
        int[] inputIndexes = {3, 5};
        int outputIndex = 1;
        int eqUsedIndex = 3;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 9, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq11() {
        int[] inputIndexes = {1, 5};
        int outputIndex = 3;
        int eqUsedIndex = 3;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 10, quantities,
                simpleSymbols, eqWithValues);
    }


    public String[] Eq12() {
        int[] inputIndexes = {1, 3};
        int outputIndex = 5;
        int eqUsedIndex = 3;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 11, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq13() {
        int[] inputIndexes = {2, 5};
        int outputIndex = 0;
        int eqUsedIndex = 4;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 12, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq14() {
        int[] inputIndexes = {0, 5};
        int outputIndex = 2;
        int eqUsedIndex = 4;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 13, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq15() {
        int[] inputIndexes = {0, 2};
        int outputIndex = 5;
        int eqUsedIndex = 4;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 14, quantities,
                simpleSymbols, eqWithValues);
    }


    /**
     * Solves k from heat and PV through equations[5]; eqWithValues[15] shows the heat and PV
     * values with ln(k) left symbolic.
     */
    private String[] Eq16() {
        int[] inputIndexes = {6, 8};
        int outputIndex = 5;
        int eqUsedIndex = 5;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 15, quantities,
                simpleSymbols, eqWithValues);
    }


    private String[] Eq17() {
        int[] inputIndexes = {5, 8};
        int outputIndex = 6;
        int eqUsedIndex = 5;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 16, quantities,
                simpleSymbols, eqWithValues);
    }


    /**
     * Solves PV from k and heat; eqWithValues[17] leaves PV_{iso} symbolic while showing the heat
     * and k values.
     */
    private String[] Eq18() {
        int[] inputIndexes = {5, 6};
        int outputIndex = 8;
        int eqUsedIndex = 5;
        return sGen.descGen(inlineSymbols, inputIndexes, outputIndex, equations, eqUsedIndex, 17, quantities,
                simpleSymbols, eqWithValues);
    }


}
