/*
 * Solves a pipe resonance problem with only odd harmonics present, using the relations v = λf, nh
 * = 2no + 1, λ = 4L/nh and v = 20.05√(273+T). calculate fills in whichever of seven quantities are
 * not given. It keeps applying rearranged formulas, and each one writes a shared float field,
 * marks its quantity in givenFlags and found, and appends a numeric code to fundOp. Later formulas
 * can therefore build on earlier results. setDescSol takes the array returned by calculate and
 * converts the values into unit-labelled strings. It then replays the recorded codes through the
 * Eq methods to build explanation and calculation text.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q290StandingCPipe {

    //Sound Speed (v), Wavelength, Frequency, Harmonic No., Overtone No., Pipe Length (L), Temperature (T)
    //0: v, 1: w, 2: f, 3: nh, 4: no, 5: l, 6: t
    float v, wn, fn, nh, no, l, t;
    /**
     * Unit-labelled display strings for the seven quantities, filled by setDescSol from the solved
     * array.
     */
    String strV, strWn, strFn, strNh, strNo, strL, strT;
    /**
     * quantities holds the display strings in index order 0–6; eqWithValues holds the ten
     * substituted equations, indexed 0–9 to match the sixth argument passed to descGen in
     * Eq1–Eq10.
     */
    String[] quantities, eqWithValues;
    /**
     * givenFlags tracks which quantities are known so far, including derived ones; found tracks
     * which were computed in this call, so each quantity is solved at most once.
     */
    boolean[] givenFlags, found;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    ///////////////////////////////////////////////////////////////////////////////

    //Solution Solver
    public float[] calculate(float[] input, boolean[] givenInput, boolean[] outputFlags) {

        // Reset on every call, so quantities found for a previous problem do not block formulas
        // now.
        found = new boolean[ioCount];
        //initialize.
        v = input[0];
        wn = input[1];
        fn = input[2];
        nh = input[3];
        no = input[4];
        l = input[5];
        t = input[6];
        // Copied so that marking derived quantities as known does not alter the caller's array.
        givenFlags = givenInput.clone();

        ArrayList<Integer> unknowns = new ArrayList<>();

        //find unknowns
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }
        // Slots 0–6 hold quantities, but only unknown slots are written here; then one slot per
        // formula code used, and since each unknown is solved at most once, unknowns.size() extra
        // slots are enough.
        float[] solved = new float[ioCount + unknowns.size()];
        ////////////////////////////////////////////////

        //find solutions; repeated passes let values found later feed earlier unknowns
        for (int i = 0; i < unknowns.size(); i++) {
            for (int j = 0; j < unknowns.size(); j++) {
                int k = unknowns.get(j);
                if (k == 0 && !found[k]) {
                    find0();
                    solved[k] = v;
                }
                if (k == 1 && !found[k]) {
                    find1();
                    solved[k] = wn;
                }
                if (k == 2 && !found[k]) {
                    find2();
                    solved[k] = fn;
                }
                if (k == 3 && !found[k]) {
                    find3();
                    solved[k] = nh;
                }
                if (k == 4 && !found[k]) {
                    find4();
                    solved[k] = no;
                }
                if (k == 5 && !found[k]) {
                    find5();
                    solved[k] = l;
                }
                if (k == 6 && !found[k]) {
                    find6();
                    solved[k] = t;
                }
            }
        }
        // The formula codes are stored as floats after the quantities, in the order they fired (9,
        // 4, 6, 3 in the example above).
        for (int i = 0; i < fundOp.size(); i++) {
            solved[ioCount + i] = fundOp.get(i);
        }
        return solved;
    }

    /**
     * The product λf is tried before the temperature formula, so when both routes are open only
     * code 1 is recorded for v.
     */
    private void find0() {
        v0();
        v3();
    }

    private void find1() {
        wn0();
        wn2();
    }

    private void find2() {
        fn0();
    }

    /**
     * If no is known, nh comes from the overtone relation, and 4L/λ is used only when it is not.
     */
    private void find3() {
        nh1();
        nh2();
    }

    private void find4() {
        no1();
    }

    private void find5() {
        l2();
    }

    private void find6() {
        t3();
    }
    ///////////////////////

    //v = wn * fn;
    private void v0() {
        if (givenFlags[1] && givenFlags[2] && (!found[0])) {
            v = wn * fn;
            givenFlags[0] = true;
            // Codes 1–10 follow the order v0, wn0, fn0, nh1, no1, wn2, nh2, l2, v3, t3, and code n
            // is rendered later by EqN.
            fundOp.add(1);
            found[0] = true;
        }
    }

    //wn = v / fn;
    private void wn0() {
        if (givenFlags[0] && givenFlags[2] && (!found[1])) {
            // Float division by a zero frequency gives infinity or NaN rather than throwing.
            wn = v / fn;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    //fn = v / wn;
    private void fn0() {
        if (givenFlags[0] && givenFlags[1] && (!found[2])) {
            fn = v / wn;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    //nh = 2 * no + 1;
    private void nh1() {
        if (givenFlags[4] && (!found[3])) {
            // Keeps the harmonic odd: overtone 1 gives harmonic 3.
            nh = no * 2 + 1;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    //no = (nh - 1) / 2;
    private void no1() {
        if (givenFlags[3] && (!found[4])) {
            // Harmonic 5 gives overtone 2; an even nh such as 4 gives the non-integer 1.5.
            no = (nh - 1) / 2;
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    //wn = 4* l/nh
    private void wn2() {
        if (givenFlags[3] && givenFlags[5] && (!found[1])) {
            // L=0.85 and nh=3 give λ = 3.4/3 ≈ 1.133.
            wn = 4 * l / nh;
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    //nh = 4* l/wn
    private void nh2() {
        if (givenFlags[1] && givenFlags[5] && (!found[3])) {
            // L=0.85 and λ=1.1333 give back nh ≈ 3.0.
            nh = 4 * l / wn;
            givenFlags[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    //l = wn * nh / 4
    private void l2() {
        if (givenFlags[1] && givenFlags[3] && (!found[5])) {
            // λ=1.1333 and nh=3 give back L ≈ 0.85.
            l = wn * nh / 4;
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    //v = 20.05 * sqrt(273 + t);
    private void v3() {
        if (givenFlags[6] && (!found[0])) {
            // T=15 gives 20.05·√288 = 20.05·16.97 ≈ 340.26.
            v = (float) (20.05 * Math.sqrt(t + 273));
            givenFlags[0] = true;
            fundOp.add(9);
            found[0] = true;
        }
    }

    //t = v * v / 402 - 273;
    private void t3() {
        if (givenFlags[0] && (!found[6])) {
            // Inverse of v3, using 402 as an approximation of 20.05² = 402.0025; v=340.26 gives
            // 115777/402 − 273 ≈ 15.
            t = v * v / 402.0F - 273;
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////

    //Set and Generate String for Solution Description and return it.
    public String[] setDescSol(float[] solved) {


        // Units are appended only over the seven quantity slots, leaving any strings for later
        // entries unchanged.
        quantities = valueAdapter.valueGen(solved);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        strV = quantities[0];
        strWn = quantities[1];
        strFn = quantities[2];
        strNh = quantities[3];
        strNo = quantities[4];
        strL = quantities[5];
        strT = quantities[6];


        // Each string substitutes the known values and leaves the solved symbol bare; here v stays
        // symbolic while λ and f are filled in.
        String eq1v = "$$v=(" + strWn + ")(" + strFn + ")$$";
        String eq1lambda = "$$" + strV + "=\\lambda_n(" + strFn + ")$$";
        String eq1f = "$$" + strV + "=(" + strWn + ")f_n$$";

        String eq3 = "$$n_h=2(" + strNo + ")+1$$";
        String eq3nh = "$$" + strNh + "=2n_o+1$$";

        String eq4L = "$$\\lambda_n=\\frac{4(" + strL + ")}{" + strNh + "}$$";
        String eq4N = "$$" + strWn + "=\\frac{4(" + strL + ")}{n_h}$$";
        String eq4H = "$$" + strWn + "=\\frac{4L}{" + strNh + "}$$";

        String eq10 = "$$v=20.05\\sqrt{273+" + strT + "}$$";
        String eq10v = "$$" + strV + "=20.05\\sqrt{273+T}$$";

        // equations with the known values substituted
        eqWithValues = new String[]{eq1v, eq1lambda, eq1f, eq3, eq3nh, eq4L, eq4N, eq4H, eq10, eq10v};
        //Explanation--------------------------------------------------------------------------

        int step = solved.length - ioCount;
        // steps holds one integer code per formula used.
        int[] steps = new int[step];
        for (int i = ioCount; i < solved.length; i++) {

            // Codes come back as floats in the tail of solved and are cast back to int.
            steps[i - ioCount] = (int) solved[i];
        }

        for (int i = 0; i < step; i++) {
            // Step labels appear only when more than one formula was used.
            if (step > 1 && steps[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Code n selects EqN, which returns a description and a calculation string, appended
            // to the shared accumulators.
            if (steps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (steps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (steps[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (steps[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (steps[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (steps[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (steps[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (steps[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (steps[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (steps[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }

        }
        //////////////

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};

    }

    /////////////////EQUATION METHODS///////////////////////////////////////////////////////////////////////////////
    public String[] Eq1() {
        // Arguments tied to v0: the int array holds the indices v0 reads (λ, f), and the next
        // number is the index it writes (v). These are followed by the equations index and the
        // eqWithValues index.
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        // Follows nh1, which reads the overtone number (4) and writes the harmonic number (3),
        // using equations[1] and eqWithValues[3].
        return sGen.descGen(inlineSymbols, new int[]{4}, 3, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{3}, 4, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        // Follows wn2, which reads nh and L (3, 5) and writes λ (1), using equations[2] and
        // eqWithValues[5].
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 1, equations, 2, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 3, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 5, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        // Follows v3, which reads T (6) and writes v (0), using equations[3] and eqWithValues[8].
        return sGen.descGen(inlineSymbols, new int[]{6}, 0, equations, 3, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        // Follows t3, which reads v (0) and writes T (6), using equations[3] and eqWithValues[9].
        return sGen.descGen(inlineSymbols, new int[]{0}, 6, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }


    ///////////////////////////RESOURCES/////////////////////////////////////////////////////////////////////////////

    public String mainDesc = "-The difference in frequency of any two consecutive overtones equals TWICE the fundamental (1st harmonic) frequency.\n-Only odd harmonics are present in this case.";
    /**
     * Built up with += during the step loop, so setDescSol appends to whatever these already hold.
     */
    String descFinal = "", solFinal = "";
    /**
     * Formula codes in the order they fired; calculate copies them into the tail of its result.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    //Sound Speed (v), Wavelength, Frequency, Harmonic No., Overtone No., Pipe Length (L), Temperature (T)
    public int ioCount = 7;
    /**
     * Symbols share index order 0–6 with the fields: inline ones use \( \) for running text,
     * simple ones are used inside formulas.
     */
    public String[] inlineSymbols = {"\\(v\\)", "\\(\\lambda_n\\)", "\\(f_n\\)", "\\(n_h\\)", "\\(n_o\\)", "\\(L\\)", "\\(T\\)"};
    public String[] simpleSymbols = {"v", "\\lambda_n", "f_n", "n_h", "n_o", "L", "T"};
    /**
     * Four base relations, referenced by index 0–3 in the Eq methods: speed, harmonic–overtone,
     * pipe length, and temperature.
     */
    public String[] equations = {"$$v=\\lambda_nf_n$$", "$$n_h=2n_o+1$$", "$$\\lambda_n=\\frac{4L}{n_h}$$", "$$v=20.05\\sqrt{273+T}$$"};

    public String[] ioNames = {"Sound Speed (v)", "Wavelength", "Frequency", "Harmonic No.", "Overtone No.", "Pipe Length (L)", "Temperature (T)"};
    /**
     * Unit resource for each quantity, in the same order as ioNames; harmonic and overtone numbers
     * have no unit.
     */
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_length, R.array.units_array_frequency, R.array.units_array_noUnits,
            R.array.units_array_noUnits, R.array.units_array_length, R.array.units_array_temperature};
}
