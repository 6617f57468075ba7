/*
 * Solves a calorimeter heat balance, m_u c_u (T_u - T_f) = (m_l c_l + m_c c_c)(T_f - T_c), for
 * whichever one of nine quantities is missing, then builds LaTeX explanation and calculation text
 * for the solution. calculate copies the inputs into shared fields, runs one solver per unknown,
 * and records in fundOp a code for each parameter it actually solved. setDescSol takes the values
 * of all nine parameters followed by those codes, formats them with units, and dispatches each
 * code to an Eq method. The Eq methods read the string fields that setDescSol fills, so setDescSol
 * must run before them.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q169Calorimeter {

    /**
     * G = given F = found
     * mass liquid = ml
     * sp. heat liquid = cl
     * mass calorimeter = mc
     * sp. heat calorimeter = cc
     * Final temperature = Tf
     * Temperature calorimeter = Tc
     * unknown mass = mu
     * unknown specific heat = cu
     * unknown temperature = tu
     */
    StringGenerator sGen = new StringGenerator();
    /**
     * Supplies the unit suffix appended to each formatted value in setDescSol, looked up by the
     * resource ids in ioUnits.
     */
    UnitConversion uCon = new UnitConversion();
    /**
     * Turns the float array given to setDescSol into the string array whose first nine entries
     * become the str fields.
     */
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Question description and parameters
     */
    public String mainDesc = "-Only one unknown can be found.";
    /**
     * Holds one code per solved parameter in solve order, equal to its index plus one. Nothing
     * clears it, so codes from an earlier calculate call on the same instance stay in the list.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    /**
     * Every parallel array below uses one index order: 0 ml, 1 cl, 2 mc, 3 cc, 4 Tf, 5 Tc, 6 mu, 7
     * cu, 8 Tu.
     */
    public int ioCount = 9;
    /**
     * Inline symbols are wrapped in escaped \( \) delimiters; the simple ones are bare. Both are
     * handed to descGen.
     */
    public String inlineSymbols[]={"\\(m_l\\)","\\(c_l\\)","\\(m_c\\)","\\(c_c\\)","\\(T_f\\)","\\(T_c\\)","\\(m_u\\)","\\(c_u\\)","\\(T_u\\)"};
    public String simpleSymbols[]={"m_l","c_l","m_c","c_c","T_f","T_c","m_u","c_u","T_u"};
    /**
     * Every descGen call selects this single equation with equation index 0.
     */
    public String equations[]={"$$m_uc_u(T_u-T_f)=[m_lc_l+m_cc_c](T_f-T_c)$$"};
    public String ioNames[]={"Liquid mass","Liquid sp. heat","C.meter mass","C.meter sp. heat","Final temp.","C.meter temp.","Unknown mass","Unknown sp.heat","Unknown temp."};
    /**
     * Resource ids of the unit arrays in parameter order. Its length of nine limits how many
     * formatted values get a unit.
     */
    public int ioUnits[]={R.array.units_array_mass,R.array.units_array_specHeat,R.array.units_array_mass,R.array.units_array_specHeat,R.array.units_array_temperature,R.array.units_array_temperature,R.array.units_array_mass,R.array.units_array_specHeat,R.array.units_array_temperature};

    /**
     * Working copy of the caller's flags. A solver sets its own entry true once it has computed
     * that parameter.
     */
    boolean[] givenFlags;
    /**
     * Working values that every solver reads. Each solver overwrites only the parameter it solves.
     */
    float ml,cl,mc,cc,tf,tc,mu,cu,tu;
    /**
     * Marks parameters already solved, so each solver fires at most once per calculate call.
     */
    boolean[] found;

    /**
     * setDescSol appends to these with +=, and nothing resets them, so a second call on the same
     * instance adds to the earlier text.
     */
    String solFinal="", descFinal="";




    public float[] calculate(float[] userValues, boolean[] userFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Both arrays are cloned so that flagging solved parameters leaves the caller's arrays
        // unchanged.
        givenFlags = userFlags.clone();
        float[] allValues=userValues.clone();
        ml = allValues[0];
        cl = allValues[1];
        mc = allValues[2];
        cc = allValues[3];
        tf = allValues[4];
        tc = allValues[5];
        mu = allValues[6];
        cu = allValues[7];
        tu = allValues[8];

        ArrayList<Integer> notFoundParameters = new ArrayList<Integer>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) notFoundParameters.add(i);
        }

        // Sized for nine value slots plus one code slot per unknown. Only the slots of unknowns
        // are written, so the slots of given parameters stay 0.
        float[] allCalcValues = new float[ioCount + notFoundParameters.size()];

        // Repeats the pass once per unknown. Each solver needs all eight other flags true, so with
        // one unknown the first pass solves it. With two or more unknowns no solver fires, each
        // unknown slot receives its unchanged input value, and no code is recorded.
        for (int i = 0; i < notFoundParameters.size(); i++) {
            for (int j = 0; j < notFoundParameters.size(); j++) {
                int a = notFoundParameters.get(j);
                if(a==0 & !found[a]) { findMl(); allCalcValues[a] = ml; }
                if(a==1 & !found[a]) { findCl(); allCalcValues[a] = cl; }
                if(a==2 & !found[a]) { findMc(); allCalcValues[a] = mc; }
                if(a==3 & !found[a]) { findCc(); allCalcValues[a] = cc; }
                if(a==4 & !found[a]) { findTf(); allCalcValues[a] = tf; }
                if(a==5 & !found[a]) { findTc(); allCalcValues[a] = tc; }
                if(a==6 & !found[a]) { findMu(); allCalcValues[a] = mu; }
                if(a==7 & !found[a]) { findCu(); allCalcValues[a] = cu; }
                if(a==8 & !found[a]) { findTu(); allCalcValues[a] = tu; }

            }
        }

        // If fewer codes exist than unknowns, the trailing slots stay 0, and setDescSol ignores a
        // code of 0.
        for (int i = 0; i < fundOp.size(); i++) {
            allCalcValues[ioCount + i] = fundOp.get(i);
        }
        return allCalcValues;
    }

    /**
     * Each find method forwards to its solver, which decides on its own whether it can run.
     */
    private void findMl() {solveMl();}
    private void findCl() {solveCl();}
    private void findMc() {solveMc();}
    private void findCc() {solveCc();}
    private void findTf() {solveTf();}
    private void findTc() {solveTc();}
    private void findMu() {solveMu();}
    private void findCu() {solveCu();}
    private void findTu() {solveTu();}



    private void solveMl() {
        // Runs only when the other eight parameters are given and ml has not already been found.
        // If tf equals tc, the float division yields infinity or NaN rather than an exception.
        if (!givenFlags[1] || !givenFlags[2] || !givenFlags[3] || !givenFlags[4] || !givenFlags[5] || !givenFlags[6] || !givenFlags[7] || !givenFlags[8] || found[0]) return;
        ml = ((mu*cu*(tu-tf)/(tf-tc))-(mc*cc))/cl;
        givenFlags[0] = true;
        // The code is the index plus one, so that 0 can mean no operation.
        fundOp.add(1);
        found[0]=true;
    }

    private void solveCl() {
        if (!givenFlags[0] || !givenFlags[2] || !givenFlags[3] || !givenFlags[4] || !givenFlags[5] || !givenFlags[6] || !givenFlags[7] || !givenFlags[8] || found[1]) return;
        cl = ((mu*cu*(tu-tf)/(tf-tc))-(mc*cc))/ml;
        givenFlags[1] = true;
        fundOp.add(2);
        found[1]=true;
    }

    private void solveMc() {
        if (!givenFlags[0] || !givenFlags[1] || !givenFlags[3] || !givenFlags[4] || !givenFlags[5] || !givenFlags[6] || !givenFlags[7] || !givenFlags[8] || found[2]) return;
        mc = ((mu*cu*(tu-tf)/(tf-tc))-(ml*cl))/cc;
        givenFlags[2] = true;
        fundOp.add(3);
        found[2]=true;
    }

    private void solveCc() {
        if (!givenFlags[0] || !givenFlags[1] || !givenFlags[2] || !givenFlags[4] || !givenFlags[5] || !givenFlags[6] || !givenFlags[7] || !givenFlags[8] || found[3]) return;
        cc = ((mu*cu*(tu-tf)/(tf-tc))-(ml*cl))/mc;
        givenFlags[3] = true;
        fundOp.add(4);
        found[3]=true;
    }

    private void solveTf() {
        if (!givenFlags[0] || !givenFlags[1] || !givenFlags[2] || !givenFlags[3] || !givenFlags[5] || !givenFlags[6] || !givenFlags[7] || !givenFlags[8] || found[4]) return;
        // Example: with ml cl + mc cc = 8, mu cu = 2, tu = 100 and tc = 20, tf = (200 + 160) / 10
        // = 36. This balances 2*(100-36) = 128 against 8*(36-20) = 128.
        tf = (mu*cu*tu+(ml*cl+mc*cc)*tc)/(mu*cu+ml*cl+mc*cc);
        givenFlags[4] = true;
        fundOp.add(5);
        found[4]=true;
    }

    private void solveTc() {
        if (!givenFlags[0] || !givenFlags[1] || !givenFlags[2] || !givenFlags[3] || !givenFlags[4] || !givenFlags[6] || !givenFlags[7] || !givenFlags[8] || found[5]) return;
        // Example with the same numbers: (36*10 - 200) / 8 = 20.
        tc = (tf*(mu*cu+ml*cl+mc*cc)-(mu*cu*tu))/(ml*cl+mc*cc);
        givenFlags[5] = true;
        fundOp.add(6);
        found[5]=true;
    }

    private void solveMu() {
        if (!givenFlags[0] || !givenFlags[1] || !givenFlags[2] || !givenFlags[3] || !givenFlags[4] || !givenFlags[5] || !givenFlags[7] || !givenFlags[8] || found[6]) return;
        // If tu equals tf, the divisor is zero and the float result is infinite or NaN.
        mu = (ml*cl+mc*cc)*(tf-tc)/(cu*(tu-tf));
        givenFlags[6] = true;
        fundOp.add(7);
        found[6]=true;
    }

    private void solveCu() {
        if (!givenFlags[0] || !givenFlags[1] || !givenFlags[2] || !givenFlags[3] || !givenFlags[4] || !givenFlags[5] || !givenFlags[6] || !givenFlags[8] || found[7]) return;
        cu = (ml*cl+mc*cc)*(tf-tc)/(mu*(tu-tf));
        givenFlags[7] = true;
        fundOp.add(8);
        found[7]=true;
    }

    private void solveTu() {
        if (!givenFlags[0] || !givenFlags[1] || !givenFlags[2] || !givenFlags[3] || !givenFlags[4] || !givenFlags[5] || !givenFlags[6] || !givenFlags[7] || found[8]) return;
        // Example with the same numbers: 36 + 8*16/2 = 100.
        tu = (tf+(ml*cl+mc*cc)*(tf-tc)/(mu*cu));
        givenFlags[8] = true;
        fundOp.add(9);
        found[8]=true;
    }


    /**
     * After all the calculation is done, call this function
     *
     * @param allValues: Values of ++all++ parameters in the question, followed by the operations
     * @return description and solution in a string array
     */

    public String[] setDescSol(float allValues[]) {

        /** Format the values as strings */
        strSymbolValues = valueAdapter.valueGen(allValues);
        // Append units to every value
        for (int i = 0; i < ioUnits.length; i++) {
            // Appends a unit to the first nine formatted values only; the code entries after them
            // get no unit.
            strSymbolValues[i] += uCon.getUnitString(ioUnits[i]);
        }
        strMl = strSymbolValues[0];
        strCl = strSymbolValues[1];
        strMc = strSymbolValues[2];
        strCc = strSymbolValues[3];
        strTf = strSymbolValues[4];
        strTc = strSymbolValues[5];
        strMu = strSymbolValues[6];
        strCu = strSymbolValues[7];
        strTu = strSymbolValues[8];

        // Entry k is the equation with every value substituted except parameter k, which stays a
        // symbol.
        equationWithValues = new String[9];

        equationWithValues[0] = "$$("+strMu+")("+strCu+")("+strTu+"-"+strTf+")$$"
                +"$$=[(m_l)("+strCl+")+("+strMc+")("+strCc+
                ")]("+strTf+"-"+strTc+")$$";
        equationWithValues[1] = "$$("+strMu+")("+strCu+")("+strTu+"-"+strTf+")$$"
                +"$$=[("+strMl+")(c_l)+("+strMc+")("+strCc+
                ")]("+strTf+"-"+strTc+")$$";
        equationWithValues[2] = "$$("+strMu+")("+strCu+")("+strTu+"-"+strTf+")$$"
                +"$$=[("+strMl+")("+strCl+")+(m_c)("+strCc+
                ")]("+strTf+"-"+strTc+")$$";
        equationWithValues[3] = "$$("+strMu+")("+strCu+")("+strTu+"-"+strTf+")$$"
                +"$$=[("+strMl+")("+strCl+")+("+strMc+")(c_c)"+
                "]("+strTf+"-"+strTc+")$$";
        // T_f appears on both sides, so entry 4 keeps it symbolic in both places.
        equationWithValues[4] = "$$("+strMu+")("+strCu+")("+strTu+"-T_f)$$"
                +"$$=[("+strMl+")("+strCl+")+("+strMc+")("+strCc+
                ")](T_f-"+strTc+")$$";
        equationWithValues[5] = "$$("+strMu+")("+strCu+")("+strTu+"-"+strTf+")$$"
                +"$$=[("+strMl+")("+strCl+")+("+strMc+")("+strCc+
                ")]("+strTf+"-T_c)$$";
        equationWithValues[6] = "$$(m_u)("+strCu+")("+strTu+"-"+strTf+")$$"
                +"$$=[("+strMl+")("+strCl+")+("+strMc+")("+strCc+
                ")]("+strTf+"-"+strTc+")$$";
        equationWithValues[7] = "$$("+strMu+")(c_u)("+strTu+"-"+strTf+")$$"
                +"$$=[("+strMl+")("+strCl+")+("+strMc+")("+strCc+
                ")]("+strTf+"-"+strTc+")$$";
        equationWithValues[8] = "$$("+strMu+")("+strCu+")(T_u-"+strTf+")$$"
                +"$$=[("+strMl+")("+strCl+")+("+strMc+")("+strCc+
                ")]("+strTf+"-"+strTc+")$$";

        /** get the sequence of operations required to solve the problem */
        int op_size = allValues.length - ioCount;

        int[] operations = new int[op_size];

        // The codes are stored as floats after the nine values, so they are cast back to int here.
        for (int i = ioCount; i < allValues.length; i++) operations[i - ioCount] = (int) allValues[i];
        // A step label is written only when there is more than one code slot and the code is
        // positive. A code of 0, or one outside 1 to 9, adds no text.
        for (int i = 0; i < op_size; i++) {
            /* write step number */
            if (op_size > 1 && operations[i] > 0) descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            if (operations[i] == 1) {
                // Each Eq method is called twice: once for the description half and once for the
                // solution half.
                descFinal += Eq1()[0]; //Description
                solFinal += Eq1()[1]; //Solution
            } else if (operations[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (operations[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }else if (operations[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }else if (operations[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }else if (operations[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }else if (operations[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }else if (operations[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];

            }else if (operations[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }

        }

        // The headings are prepended only to the returned copies, so the fields keep their raw
        // accumulated text.
        String descFinal2 = "$$\\mathbf{Explanation}$$" + descFinal;

        String solFinal2 = "$$\\mathbf{Calculation}$$" + solFinal;

        return new String[]{descFinal2, solFinal2};
    }



    /**
     * Describe the solution when that particular value is found
     */
    public String[] Eq1() {
        // Passes the eight indices of the other parameters, target index 0, equation 0 and
        // substituted-equation entry 0. Each Eq k follows the same pattern with index k-1.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 4, 5, 6, 7, 8}, 0, equations, 0, 0, strSymbolValues, simpleSymbols, equationWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3, 4, 5, 6, 7, 8}, 1, equations, 0, 1, strSymbolValues, simpleSymbols, equationWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3, 4, 5, 6, 7, 8}, 2, equations, 0, 2, strSymbolValues, simpleSymbols, equationWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 4, 5, 6, 7, 8}, 3, equations, 0, 3, strSymbolValues, simpleSymbols, equationWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 5, 6, 7, 8}, 4, equations, 0, 4, strSymbolValues, simpleSymbols, equationWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 4, 6, 7, 8}, 5, equations, 0, 5, strSymbolValues, simpleSymbols, equationWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 4, 5, 7, 8}, 6, equations, 0, 6, strSymbolValues, simpleSymbols, equationWithValues);
    }
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 4, 5, 6, 8}, 7, equations, 0, 7, strSymbolValues, simpleSymbols, equationWithValues);
    }
    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 4, 5, 6, 7}, 8, equations, 0, 8, strSymbolValues, simpleSymbols, equationWithValues);
    }


    /**
     * Filled by setDescSol. Called before that, the Eq methods pass null arrays to descGen.
     */
    String strSymbolValues[], strMl,strCl,strMc,strCc,strTf,strTc, strMu,strCu,strTu;
    String equationWithValues[];

}
