/*
 * Solves mean free path problems that relate the path length, number density and molecular
 * diameter through l = 1/(sqrt(2) n pi d^2), then writes a worked LaTeX solution. calculate takes
 * three values with given-flags, derives the missing one when the other two are known, and returns
 * the values followed by step codes. setDescSol turns these into unit-labelled strings and emits
 * an explanation and a calculation per step through Eq1 to Eq3. Those methods read the quantities
 * and eqWithValues that setDescSol sets, so setDescSol must run first.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q147MeanFreePath {

    //flags: whether a value is known (given or already calculated)
    //size ioCount
    boolean[] givenFlags;

    /**
     * Marks indices derived in this calculate call, so a value is computed once and logged once.
     */
    boolean found[];

    /**
     * Working values for indices 0 (l), 1 (n) and 2 (d); calculate loads them and derivations
     * overwrite the unknown.
     */
    float meanFreePath, numberDensity, diameter;

    StringGenerator sGen = new StringGenerator();


    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //main description
    public String mainDesc = "";
    //int array of fundamental operations performed
    ArrayList<Integer> fundOp = new ArrayList<>();

    //input output count
    public int ioCount = 3;
    //inline symbols for all
    public String[] inlineSymbols = {"\\(l\\)", "\\(n\\)", "\\(d\\)"};

    String[] quantities, eqWithValues;

    public String[] simpleSymbols = {"l", "n", "d"};


    //equations: insert values
    public String[] equations
            = {
            "$$l=\\frac{1}{\\sqrt{2}n\\pi d^2}$$",
    };
    String strL, strN, strD;
    //names order
    public String[] ioNames = {"Mean free path (l)", "Molecules/volume (n)", "Molecule Diameter (d)"};


    /**
     * l and d share the length unit array, in ioNames order.
     */
    public int[] ioUnits = {
            R.array.units_array_length,
            R.array.units_array_number_density,
            R.array.units_array_length
    };

    /**
     * Returns 3 plus the number of unknowns: value slots first, then step codes 1 to 3 in the
     * order applied, left 0 where nothing was derived.
     */
    public float[] calculate(float[] values, boolean[] flagInput, boolean[] outputFlags) {

        found = new boolean[ioCount];

        givenFlags = flagInput.clone();
        float[] valuesCopy = values.clone();

        meanFreePath = valuesCopy[0];
        numberDensity = valuesCopy[1];
        diameter = valuesCopy[2];


        //required array for outputs
        ArrayList<Integer> idArray = new ArrayList<>();
        // The count of unknowns sizes the step-code area of the result.
        for (int x = 0; x < ioCount; x++) {
            if (!givenFlags[x]) {
                idArray.add(x);
            }
        }


        //variable to return
        float[] res = new float[ioCount + idArray.size()];


        // Each route needs both other values, so with one unknown the first pass solves it. With
        // two or three unknowns nothing is derived, and the unknown slots just receive their input
        // values.
        for (int x = 0; x < idArray.size(); x++) {
            for (int y = 0; y < idArray.size(); y++) {
                int value = idArray.get(y);
                /////main calculation
                if (value == 0 && !found[value]) {
                    findL();
                    res[value] = meanFreePath;
                }
                if (value == 1 && !found[value]) {
                    findN();
                    res[value] = numberDensity;
                }
                if (value == 2 && !found[value]) {
                    findD();
                    res[value] = diameter;
                }

            }
        }

        // Step codes follow the three value slots.
        for (int x = 0; x < fundOp.size(); x++) {
            res[ioCount + x] = fundOp.get(x);
        }

        return res;
    }

    private void findL() {
        meanFreePathFromNd();
    }

    private void findN() {
        numberDensityFromL();
    }

    private void findD() {
        diameterFromNL();
    }


    ///////////////calculation of mean free path////////
    private void meanFreePathFromNd() {
        // 4.44 takes the place of sqrt(2)*pi from the displayed equation. Example: n=2.7e25 and
        // d=3e-10 give 1/(4.44*2.43e6), about 9.27e-8. The arithmetic is done in double, then cast
        // to float.
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            meanFreePath = (float) (1. / (4.44 * numberDensity * diameter * diameter));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void numberDensityFromL() {

        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // n = 1/(4.44 l d^2), the same relation solved for n.
            numberDensity = (float) (1. / (4.44 * meanFreePath * diameter * diameter));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void diameterFromNL() {

        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            // d = sqrt(1/(4.44 n l)); a zero n or l makes the double division infinite.
            diameter = (float) (Math.sqrt(1. / (4.44 * numberDensity * meanFreePath)));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }


    String solFinal = "", descFinal = "";

    public String[] setDescSol(float[] res) {
        quantities = valueAdapter.valueGen(res);
        for (int x = 0; x < ioUnits.length; x++) {
            quantities[x] = quantities[x] + uCon.getUnitString(ioUnits[x]);
        }

        //l,n,d
        strL = quantities[0];
        strN = quantities[1];
        strD = quantities[2];


        // Substituted forms for solving for l, n and d, used by Eq1 to Eq3 in that order.
        eqWithValues = new String[]{
                "$$l=\\frac{1}{\\sqrt{2}(" + strN + ")\\pi (" + strD + ")^2}$$",
                "$$" + strL + "=\\frac{1}{\\sqrt{2}(n)\\pi (" + strD + ")^2}$$",
                "$$" + strL + "=\\frac{1}{\\sqrt{2}(" + strN + ")\\pi (d)^2}$$",
        };

        // Includes any zero padding slots.
        int fundOpCount = res.length - ioCount;


        int[] fundOpArray = new int[fundOpCount];
        for (int i = ioCount; i < res.length; i++) {
            fundOpArray[i - ioCount] = (int) res[i];
        }

        for (int i = 0; i < fundOpCount; i++) {
            if (fundOpCount > 1 && fundOpArray[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

            // Code 1, 2 or 3 selects the Eq method of the same number; zero padding adds no text.
            if (fundOpArray[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (fundOpArray[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (fundOpArray[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }

    //mean free path from number density, diameter
    public String[] Eq1() {
        // Inputs n and d (1, 2), output l (0), equations[0] and eqWithValues[0]; Eq2 and Eq3 shift
        // these indices to solve for n and d.
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0,
                quantities, simpleSymbols, eqWithValues);
    }

    //number density from mean free path, diameter
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1,
                quantities, simpleSymbols, eqWithValues);
    }

    //diameter from mean free path, number density
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2,
                quantities, simpleSymbols, eqWithValues);
    }


}
