/*
 * Works out the final state of an ice-and-water mixture once the initial ice mass, water mass, ice
 * temperature and water temperature are all given. calculate turns those four values into heat
 * amounts and picks one of four cases: all the water freezes, all the ice melts, some water
 * freezes, or some ice melts. It then runs computeTf, computeMif and computeMwf in that order, and
 * each one appends an op code to the shared fundOp list. The returned array holds the three
 * results at indices 4–6, followed by those codes. setDescSol works only from that array: each
 * code selects one row of equations and the matching row of eqWithValues, which are passed to
 * StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q152MixIceWater {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Due to the complexity of the problem, first 4 quantities have to be known. The remaining three quantities will be calculated. ";
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    /**
     * Working copies of the seven quantities, in ioNames order; tf, mif and mwf are overwritten by
     * the compute methods.
     */
    float mi, mw, ti, tw, tf, mif, mwf;

    /**
     * qi0 is the heat needed to warm the ice to 0°C, qim the heat to melt all of it, qw0 the heat
     * the water gives off cooling to 0°C, and qwf the heat it gives off freezing completely.
     */
    float qi0, qim, qw0, qwf;

    /**
     * Case number 1–4 set in calculate and read by every compute method; if the four givens are
     * missing it keeps its earlier value (0 at first), and with 0 no compute branch runs.
     */
    int mode;
    String strMi, strMw, strTi, strTw, strTf, strMif, strMwf;

    //_________FUNDAMENTAL CLASS VARIABLES
    public int ioCount = 7;
    /**
     * Copy of the user's check boxes; the compute methods set entries 4–6 to true as they fill
     * them.
     */
    boolean[] givenFlags;
    //SYMBOLS & EQUATIONS
    public String[] inlineSymbols = {"\\(m_i\\)", "\\(m_w\\)", "\\(T_i\\)", "\\(T_w\\)", "\\(T_f\\)", "\\(m_{if}\\)", "\\(m_{wf}\\)"};
    public String[] simpleSymbols = {"m_i", "m_w", "T_i", "T_w", "T_f", "m_{if}", "m_{wf}"};

    /**
     * Row n−1 belongs to op code n, three rows per case: rows 0–2 for case 1, 3–5 for case 2, 6–8
     * for case 3, 9–11 for case 4, each in the order m_if, m_wf, T_f.
     */
    public String[] equations = {
            "$$m_{if}=m_i+m_w$$",//1
            "$$m_{wf}=0 kg$$",//2
            "As all water freezes,$$T_f=\\frac{m_wc_wT_w+m_ic_iT_i+m_wL_f}{(m_i+m_w)c_i}$$",//3
            "$$m_{if}=0 kg$$",//4
            "$$m_{wf}=m_i+m_w$$",//5
            "As all ice melts,$$T_f=\\frac{m_wc_wT_w+m_ic_iT_i-m_iL_f}{(m_i+m_w)c_w}$$",//6

            "$$m_{if}=m_i+\\frac{-m_ic_iT_i-m_wc_wT_w}{L_f}$$",//7
            "$$m_{wf}=(m_w+m_i)-m_{if}$$",//8
            "As ice freezes some water,$$T_f=0^oC$$",//9

            "$$m_{if}=m_i-\\frac{m_wc_wT_w+m_ic_iT_i}{L_f}$$",//10
            "$$m_{wf}=(m_w+m_i)-m_{if}$$",//11
            "As water melts some ice,$$T_f=0^oC$$"};//12


    public String[] ioNames = {"Initial Ice Mass", "Initial Water Mass", "Initial Ice Temp.",
            "Initial Water Temp.", "Final Temp.", "Final Ice Mass", "Final Water Mass"};    //IO names
    /**
     * Android array resource ids parallel to ioNames; setDescSol appends the unit string for each
     * one to the matching formatted value.
     */
    public int[] ioUnits = {R.array.units_array_mass,                  //IO units
            R.array.units_array_mass, R.array.units_array_temperature, R.array.units_array_temperature,
            R.array.units_array_temperature, R.array.units_array_mass, R.array.units_array_mass};

    /**
     * Marks which outputs have been solved; in cases 3 and 4 computeMwf needs found[5], so it
     * relies on computeMif having run first.
     */
    boolean[] found;

    public float[] calculate(float[] calcData, boolean[] userCheck, boolean[] outputFlags) {

        //GIVENS INSPECTION

        //Solvable only when the first four quantities are given
        givenFlags = userCheck.clone();
        // When any of the four inputs is unchecked this block is skipped, so mode, the heat
        // amounts and found keep whatever the previous call left.
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]) {

            found = new boolean[ioCount];
            float[] sortedData = calcData.clone();

            mi = sortedData[0];
            mw = sortedData[1];
            ti = sortedData[2];
            tw = sortedData[3];
            tf = sortedData[4];
            mif = sortedData[5];
            mwf = sortedData[6];

            //heat amounts in cal, with c_ice = 0.5 cal/g, c_water = 1 cal/g and L_f = 80 cal/g
            qi0 = -ti * mi / 2f;
            qim = mi * 80f;
            qw0 = tw * mw;
            qwf = mw * 80f;

            // Example of case 1: mi=100 at −50 and mw=10 at 10 give qi0=2500, qw0=100, qwf=800;
            // since 2500 > 900, the ice can absorb even the freezing heat of all the water. Cases
            // 3 and 4 only compare qi0 with qw0, and a tie goes to case 3.
            if (qi0 > qw0 + qwf) mode = 1;
            else if (qw0 > qi0 + qim) mode = 2;
            else if (qi0 >= qw0) mode = 3;
            else if (qw0 > qi0) mode = 4;

        }

        //FINDING UNKNOWNS
        ArrayList<Integer> unKnowns = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                unKnowns.add(i);
        }

        // Slots after ioCount hold the op codes, one for each of the three derived quantities.
        float[] endData = new float[ioCount + 3];

        //________________________________________________________________
        findTf();
        // The order T_f, m_if, m_wf fixes the order of codes in fundOp (case 1 gives 3, 1, 2), and
        // m_wf must follow m_if because cases 3 and 4 derive it from mif.
        endData[4] = tf;
        findMif();
        endData[5] = mif;
        findMwf();
        endData[6] = mwf;//_________FUND OP ADDITION

        // Copies the codes after the seven value slots; calculate leaves slots 0–3 of endData at
        // 0.
        for (int i = 0; i < fundOp.size(); i++) {
            endData[ioCount + i] = fundOp.get(i);
        }

        return endData;
    }

    /**
     * The three find methods only forward to their compute counterparts.
     */
    private void findTf() {
        computeTf();
    }

    private void findMif() {
        computeMif();
    }

    private void findMwf() {
        computeMwf();
    }


    /**
     * Chooses T_f by case; each branch records codes 3, 6, 9 or 12, which map to the T_f rows of
     * equations.
     */
    private void computeTf() {
        int opToPerform;
        if (mode == 1) {
            opToPerform = 3;

            // Everything ends as ice, so the net heat is spread over the total mass at the ice
            // specific heat (the /2); with the case 1 numbers above: (900 − 2500)/(110/2) =
            // −1600/55 ≈ −29.1.
            this.tf = ((qw0 + qwf) - qi0) / ((mi + mw) / 2f);

            givenFlags[4] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[4] = true;
        } else if (mode == 2) {
            opToPerform = 6;
            // Example: mi=10 at −10 and mw=100 at 50 give qi0=50, qim=800, qw0=5000, so 5000 > 850
            // selects case 2, and tf = (5000 − 850)/110 ≈ 37.7.
            this.tf = (qw0 - (qi0 + qim)) / (mi + mw);

            givenFlags[4] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[4] = true;
        } else if (mode == 3) {
            opToPerform = 9;
            // In both partial cases ice and water coexist, so the mixture sits at 0°C.
            this.tf = 0f;

            givenFlags[4] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[4] = true;
        } else if (mode == 4) {
            opToPerform = 12;
            this.tf = 0f;

            givenFlags[4] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[4] = true;
        }
    }

    private void computeMif() {
        int opToPerform;
        if (mode == 1) {
            opToPerform = 1;
            this.mif = mi + mw;
            givenFlags[5] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[5] = true;
        } else if (mode == 2) {
            opToPerform = 4;
            this.mif = 0f;
            givenFlags[5] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[5] = true;
        } else if (mode == 3) {
            opToPerform = 7;
            // In case 3 the shortfall qi0 − qw0 is supplied by freezing water, so the ice grows by
            // that heat over 80; e.g. mi=100 at −20 and mw=100 at 5 give 100 + (1000 − 500)/80 =
            // 106.25.
            this.mif = mi + (qi0 - qw0) / 80f;
            givenFlags[5] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[5] = true;
        } else if (mode == 4) {
            opToPerform = 10;
            // Same formula as case 3, but here qi0 − qw0 is negative, so the ice shrinks; e.g.
            // mi=100 at −10 and mw=100 at 30 give 100 + (500 − 3000)/80 = 68.75.
            this.mif = mi + (qi0 - qw0) / 80f;
            givenFlags[5] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[5] = true;
        }
    }

    private void computeMwf() {
        int opToPerform;
        if (mode == 1) {
            opToPerform = 2;
            this.mwf = 0f;
            givenFlags[6] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[6] = true;
        } else if (mode == 2) {
            opToPerform = 5;
            this.mwf = mi + mw;
            givenFlags[6] = true;
            //SOLVED OPERATIONS
            fundOp.add(opToPerform); //indicating operation

            found[6] = true;
        } else if (mode == 3 && found[5]) {
            opToPerform = 8;
            // Total mass is conserved, so the water left is whatever is not ice: 200 − 106.25 =
            // 93.75 in the case 3 example.
            this.mwf = mi + mw - mif;
            givenFlags[6] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[6] = true;
        } else if (mode == 4 && found[5]) {
            opToPerform = 11;
            this.mwf = mi + mw - mif;
            givenFlags[6] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[6] = true;
        }
    }


    //===============================EQUATION PREPARATION FOR DESCRIPTIVE OUTPUT

    //========FINAL=========================================
    String[] quantities;
    String[] eqWithValues;
    String solFinal = "";
    String descFinal = "";

    /**
     * Builds the Explanation and Calculation texts; descFinal and solFinal are fields and each
     * call appends to them with +=.
     */
    public String[] setDescSol(float[] results) {
        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first seven entries get a unit suffix; entries after them are the op codes.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strMi = quantities[0];
        strMw = quantities[1];
        strTi = quantities[2];
        strTw = quantities[3];
        strTf = quantities[4];
        strMif = quantities[5];
        strMwf = quantities[6];

        // Rows line up with equations, with each symbol replaced by the formatted value and its
        // unit.
        eqWithValues = new String[]{
                "$$m_{if}=" + strMi + "+" + strMw + "$$",
                "$$m_{wf}=0\\,kg $$",
                "$$T_f=\\frac{[(" + strMw + ")(1 cal/g)(" + strTw + ")+(" + strMi + ")(0.5 cal/g)(" + strTi + ")+(" + strMw + ")(80 cal/g)]}{[(" + strMi + "+" + strMw + ")(0.5 cal/g)]}$$",

                "$$m_{if}=0\\,kg$$",
                "$$m_{wf}=" + strMi + "+" + strMw + "$$",
                "$$T_f=\\frac{[(" + strMw + ")(1 cal/g)(" + strTw + ")+(" + strMi + ")(0.5 cal/g)(" + strTi + ")-(" + strMi + ")(80 cal/g)]}{[(" + strMi + "+" + strMw + ")(1 cal/g)]}$$",


                "$$m_{if}=" + strMi + "+\\frac{[-(" + strMi + ")(0.5 cal/g)(" + strTi + ")-(" + strMw + ")(1 cal/g)(" + strTw + ")]}{80 cal/g}$$",
                "$$m_{wf}=(" + strMw + "+" + strMi + ")-" + strMif + "$$",
                "$$T_f=0^oC$$",

                "$$ m_{if}=" + strMi + "-\\frac{[(" + strMw + ")(1 cal/g)(" + strTw + ")+(" + strMi + ")(0.5 cal/g)(" + strTi + ")]}{80 cal/g}$$",
                "$$m_{wf}=(" + strMw + "+" + strMi + ")-" + strMif + "$$",
                "$$T_f=0^oC$$",
        };

        // Counts the op-code entries after the seven values; an array from calculate has three.
        int len = results.length - ioCount;
        int[] solutionBlock = new int[len];

        for (int i = ioCount; i < results.length; i++) {
            solutionBlock[i - ioCount] = (int) results[i];
        }

        for (int i = 0; i < len; i++) {      //for multi-batch outputs
            // The step label is added only when there are several codes and the current one is
            // positive, so a 0 code adds neither a label nor text.
            if (len > 1 && solutionBlock[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            // Each branch calls its Eq method twice, once for the explanation part and once for
            // the calculation part.
            if (solutionBlock[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (solutionBlock[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (solutionBlock[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (solutionBlock[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (solutionBlock[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (solutionBlock[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (solutionBlock[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (solutionBlock[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (solutionBlock[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (solutionBlock[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (solutionBlock[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (solutionBlock[i] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Passes the index set {0, 1} (m_i, m_w), index 5 (m_if) and row 0 of both equations and
     * eqWithValues; each EqN follows the same pattern with row N−1.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1}, 5, equations, 0, 0,
                quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1}, 6, equations, 1, 1,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * The T_f rows pass all four initial quantities and index 4.
     */
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 2, 3}, 4, equations, 2, 2,
                quantities, simpleSymbols, eqWithValues);
    }


    private String[] Eq4() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1}, 5, equations, 3, 3,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1}, 6, equations, 4, 4,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 2, 3}, 4, equations, 5, 5,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 2, 3}, 5, equations, 6, 6,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * The m_wf rows in cases 3 and 4 also pass index 5, since m_wf is derived from m_if.
     */
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 5}, 6, equations, 7, 7,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1}, 4, equations, 8, 8,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 2, 3}, 5, equations, 9, 9,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 5}, 6, equations, 10, 10,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1}, 4, equations, 11, 11,
                quantities, simpleSymbols, eqWithValues);
    }
}
