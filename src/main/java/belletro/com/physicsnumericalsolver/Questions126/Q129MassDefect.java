/*
 * Solves for unknowns among five nuclear quantities (nucleus mass, neutron count, proton count,
 * mass defect, binding energy), then renders LaTeX explanation and calculation text. calculate()
 * repeatedly applies Δm = n_n·m_n + n_p·m_p − m_N and BE = Δm·c² to fill the unknowns. Each
 * formula applied is logged in fundOp as a step code, and the codes are appended after the five
 * values in the returned array. setDescSol() must be given that array: it reads the codes back
 * from the tail and concatenates the matching Eq1–Eq6 text into descFinal and solFinal.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q129MassDefect {

    
    //value variables
    float mn, nn, np, dm, be, nm, pm;
    /**
     * Copy of the caller's known flags; an entry flips to true once its quantity is computed,
     * which lets later relations use that quantity as an input.
     */
    boolean[] givenFlags;
    /**
     * Marks the quantities computed in the current calculate() run, so each calc method records
     * its step at most once.
     */
    boolean[] found;
    
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    ///////////////////////////////////////////////////////////////////////////////////////////////////

    public String mainDesc = "-Mass Defect is always positive.";

    //main variables
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * Index order shared by every parallel array here: 0 m_N, 1 n_n, 2 n_p, 3 Δm, 4 BE.
     */
    public int ioCount = 5;

    public String[] inlineSymbols = {
            "\\(m_N\\)",
            "\\(n_n\\)",
            "\\(n_p\\)",
            "\\(\\Delta m\\)",
            "\\(BE\\)"
    };

    public String[] simpleSymbols = {"m_N", "n_n", "n_p", "\\Delta m", "BE"};

    public String[] equations = {"$$\\Delta m= n_n(m_n)+n_p(m_p)-m_N$$",
            "$$BE=\\Delta mc^2$$"};

    public String[] ioNames = {
            "Nucleus Mass",
            "No. of neutrons",
            "No. of protons",
            "Mass defect",
            "Binding Energy (BE)"
    };

    /**
     * Unit resource per index, appended to each formatted value in setDescSol.
     */
    public int[] ioUnits = {
            R.array.units_array_mass,
            R.array.units_array_noUnits,
            R.array.units_array_noUnits,
            R.array.units_array_mass,
            R.array.units_array_energy
    };

    String solFinal = "";
    String descFinal = "";


    //calculate()
    public float[] calculate(float[] inputValuesArray, boolean[] inputKnownArray, boolean[] outputFlags) {
        found = new boolean[ioCount];

        // The arrays are cloned so that flipping flags while solving leaves the caller's arrays
        // unchanged.
        givenFlags = inputKnownArray.clone();
        float[] inputValues = inputValuesArray.clone();
        //initialising values
        mn = inputValues[0];
        nn = inputValues[1];
        np = inputValues[2];
        dm =inputValues[3];
        be = inputValues[4];

        //neutron and proton masses in kg
        nm = 1.67488E-27f;
        pm = 1.672572E-27f;

        ArrayList<Integer> unknowns = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }

        // Five value slots plus one step-code slot per unknown. For example, with m_N, n_n and n_p
        // known, unknowns is [3,4] and the length is 7.
        float[] returnTotalValues = new float[ioCount + unknowns.size()];

        // Repeating the pass as many times as there are unknowns lets a chain resolve across
        // passes. With BE known and unknowns [0,3], pass one fails on m_N but gets Δm from BE
        // (code 5), and pass two then gets m_N (code 1). An unknown that can't be solved stays 0.
        for (int i = 0; i < unknowns.size(); i++) {
            for (int j = 0; j < unknowns.size(); j++) {
                if (unknowns.get(j) == 0 && !found[unknowns.get(j)]) {
                    findMn();
                    returnTotalValues[unknowns.get(j)] = mn;
                }
                if (unknowns.get(j) == 1 && !found[unknowns.get(j)]) {
                    findNn();
                    returnTotalValues[unknowns.get(j)] = nn;
                }
                if (unknowns.get(j) == 2 && !found[unknowns.get(j)]) {
                    findNp();
                    returnTotalValues[unknowns.get(j)] = np;
                }
                if (unknowns.get(j) == 3 && !found[unknowns.get(j)]) {
                    findDm();
                    returnTotalValues[unknowns.get(j)] = dm;
                }
                if (unknowns.get(j) == 4 && !found[unknowns.get(j)]) {
                    findBe();
                    returnTotalValues[unknowns.get(j)] = be;
                }
            }
        }

        // Step codes are stored as floats after the values and cast back to int in setDescSol.
        for (int i = 0; i < fundOp.size(); i++) {
            returnTotalValues[ioCount + i] = fundOp.get(i);
        }

        return returnTotalValues;
    }

    //find()
    private void findMn() {
        calcMn();
    }

    private void findNn() {
        calcNn();
    }

    private void findNp() {
        calcNp();
    }

    /**
     * The masses route is tried first; if it succeeds, found[3] blocks the BE route, so only one
     * Δm step is recorded.
     */
    private void findDm() {
        calcDmFromMasses();
        calcDmFromBe();
    }

    private void findBe() {
        calcBe();
    }

    private void calcMn() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
            // Rearrangement of Δm = n_n·m_n + n_p·m_p − m_N. Step code 1; codes 2–6 follow for
            // n_n, n_p, Δm from masses, Δm from BE and BE.
            mn = (nn * nm) + (np * pm) - dm;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void calcNn() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
            // The result is not rounded, so a non-integer neutron count can come back.
            nn = (dm + mn - (np * pm)) / nm;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void calcNp() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
            np = (dm + mn - (nn * nm)) / pm;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void calcDmFromMasses() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
            dm = (nn * nm) + (np * pm) - mn;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }
    private void calcDmFromBe() {
        if (givenFlags[4] && !found[3]) {
            // 9e16 is c² with c = 3×10^8 m/s, matching the (3×10^8)² shown in the equation text.
            dm = (float)(be/(9e16));
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void calcBe() {
        if (givenFlags[3] && !found[4]) {
            // The multiplication is done in double before narrowing the product to float.
            be = (float)((double)dm * (9e16));
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

///////////
///////////
//// END OF CALCULATION ////
///////////
///////////


    //descSol
    String[] quantities;
    String[] eqWithValues;
    String strMn, strNn, strNp, strDm, strBe;

    public String[] setDescSol(float[] inputTotalValues) {

        //adapting the values with their unit names
        quantities = valueAdapter.valueGen(inputTotalValues);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        //simply declaring the string names with values for easy reference
        strMn = quantities[0];
        strNn = quantities[1];
        strNp = quantities[2];
        strDm = quantities[3];
        strBe = quantities[4];

        // Entries 0–3 show the first relation solved for m_N, n_n, n_p and Δm respectively, entry
        // 4 shows Δm from BE, and entry 5 shows BE. The last index argument in Eq1–Eq6 selects one
        // of these.
        eqWithValues = new String[] {
                "$$" + strDm + "= " + strNn + "(1.67488\\times 10^{-27})+" + strNp + "(1.672572\\times 10^{-27})-m_N$$",
                "$$" + strDm + "= n_n(1.67488\\times 10^{-27})+" + strNp + "(1.672572\\times 10^{-27})-" + strMn + "$$",
                "$$" + strDm + "= " + strNn + "(1.67488\\times 10^{-27})+n_p(1.672572\\times 10^{-27})-" + strMn + "$$",
                "$$\\Delta m= " + strNn + "(1.67488\\times 10^{-27})+" + strNp + "(1.672572\\times 10^{-27})-" + strMn + "$$",
                "$$" + strBe + "=\\Delta m(3\\times 10^8)^2$$",
                "$$BE=(" + strDm + ")(3\\times 10^8)^2$$"
        };


        //Explanation of calculation
        int descCount = inputTotalValues.length - ioCount;

        int[] fundOp = new int[descCount];
        for (int i = ioCount; i < inputTotalValues.length; i++) {
            fundOp[i - ioCount] = (int) inputTotalValues[i];
        }

        for (int i = 0; i < descCount; i++) {

            // Step labels are added only when there is more than one step, and only for positive
            // codes.
            if (descCount > 1) {
                if (fundOp[i] > 0)
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }

            // Each code maps to one EqN, whose element 0 is appended to the explanation and
            // element 1 to the calculation.
            if (fundOp[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (fundOp[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (fundOp[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (fundOp[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (fundOp[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (fundOp[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
        }

        String[] returnStrings = new String[2];
        returnStrings[0] = "$$\\mathbf{Explanation}$$" + descFinal;
        returnStrings[1] = "$$\\mathbf{Calculation}$$" + solFinal;

        return returnStrings;
    }


    /**
     * The int array lists the quantities this step uses; the following arguments pick the solved
     * index, the entry of equations and the entry of eqWithValues.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[] {1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[] {0, 2, 3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[] {0, 1, 3}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[] {0, 1, 2}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[] {4}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[] {3}, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
}

//Q129MassDefect
