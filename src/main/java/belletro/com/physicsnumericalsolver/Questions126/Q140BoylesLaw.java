/*
 * Applies Boyle's law, P1V1 = P2V2, to find one missing pressure or volume out of four, and
 * renders the step as LaTeX explanation and calculation text. calculate copies the inputs and lets
 * each solver method fire only when the other three quantities are flagged known. It records step
 * code n when index n−1 is solved. setDescSol reads the values and codes back from the same output
 * array, adds units, and picks the matching Eq method. Indices 0 to 3 mean P1, V1, P2 and V2
 * throughout.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q140BoylesLaw {

    float pressure1,   volume1,  pressure2, volume2;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * givenFlags copies the caller's flags and gains each solved index; found stops an index from
     * being solved twice.
     */
    boolean[] givenFlags, found;
    public String mainDesc = "-Temperature should be constant for this law to hold true.";
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    public String[] inlineSymbols = {"\\(P_1\\)", "\\(V_1\\)", "\\(P_2\\)", "\\(V_2\\)" };
    public String[] simpleSymbols = {"P_1", "V_1", "P_2", "V_2"};
    public String[] equations = {"$$P_1V_1=P_2V_2$$"};
    public String[] ioNames = {"Pressure 1",
            "Volume 1",
            "Pressure 2",
            "Volume 2"};
    /**
     * The unit arrays follow index order, so both pressures share one unit list and both volumes
     * share another.
     */
    public int[] ioUnits = {R.array.units_array_pressure,
            R.array.units_array_volume,
            R.array.units_array_pressure,
            R.array.units_array_volume};
    String solFinal = "", descFinal = "";
    String[] eqWithValues, quantities;
    String strP1, strV1,  strP2,strV2;

    /**
     * Example: P1 = 100, V1 = 2 and P2 = 40, with V2 unknown, give V2 = 200 / 40 = 5 and output
     * [0, 0, 0, 5, 4]. Slots of given quantities stay 0.
     */
    public float[] calculate(float[] vars, boolean[] varFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = varFlags.clone();

        float retrievedVars[] = vars.clone();
        pressure1=retrievedVars[0];
        volume1=retrievedVars[1];
        pressure2=retrievedVars[2];
        volume2=retrievedVars[3];

        // Every equation needs the other three quantities. With two or more unknowns none fires:
        // the unknown slots get back their vars values and the step slots stay 0.
        ArrayList<Integer> myUnknown = new ArrayList<>();
        for (int i = 0; i < ioCount; i++)
            if (!givenFlags[i]) myUnknown.add(i);

        // results first, then the codes of the equations used, in order
        float[] output = new float[ioCount + myUnknown.size()];

        // repeated passes so unknowns depending on other unknowns get resolved
        for (int i = 0; i < myUnknown.size(); i++)
            for (int j = 0; j < myUnknown.size(); j++) {
                if (myUnknown.get(j) == 0 && !found[myUnknown.get(j)]) {
                    findP1();
                    // This slot is written even if findP1 did nothing, and it then holds the input
                    // value.
                    output[myUnknown.get(j)] = pressure1;
                }
                if (myUnknown.get(j) == 1 && !found[myUnknown.get(j)]) {
                    findV1();
                    output[myUnknown.get(j)] = volume1;
                }
                if (myUnknown.get(j) == 2 && !found[myUnknown.get(j)]) {
                    findP2();
                    output[myUnknown.get(j)] = pressure2;
                }
                if (myUnknown.get(j) == 3 && !found[myUnknown.get(j)]) {
                    findV2();
                    output[myUnknown.get(j)] = volume2;
                }
            }
        // At most one code is added per solved index, so the codes fit after ioCount.
        for (int i = 0; i < fundOp.size(); i++)
            output[ioCount + i] = fundOp.get(i);
        return output;
    }

    private void findP1() {
        pressure1FromBoyle();
    }
    private void findV1() {
        volume1FromBoyle();
    }
    private void findP2() {
        pressure2FromBoyle();
    }
    private void findV2() {
        volume2FromBoyle();
    }
    /**
     * Fires only with V1, P2 and V2 known and P1 not yet found. A zero V1 gives infinity or NaN
     * through float division rather than an exception.
     */
    private void pressure1FromBoyle() {
        if (givenFlags[1]&&givenFlags[2]&&givenFlags[3]&&!found[0]) {
            pressure1=(pressure2*volume2)/volume1;
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void volume1FromBoyle() {
        if (givenFlags[0]&&givenFlags[2]&&givenFlags[3]&&!found[1]) {
            volume1=(pressure2*volume2)/pressure1;
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }
    /**
     * Like the other three solvers, this sets givenFlags and found together and appends the code
     * equal to the solved index plus one.
     */
    private void pressure2FromBoyle() {
        if (givenFlags[0]&&givenFlags[1]&&givenFlags[3]&&!found[2]) {
            pressure2=(pressure1*volume1)/volume2;
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }
    }
    private void volume2FromBoyle() {
        if (givenFlags[0]&&givenFlags[1]&&givenFlags[2]&&!found[3]) {
            volume2=(pressure1*volume1)/pressure2;
            givenFlags[3]=true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    /**
     * Takes calculate's output, appends units to the four values, and returns the explanation and
     * calculation strings under bold headings. Step codes of 0 add no text.
     */
    public String[] setDescSol(float[] results) {
        quantities = valueAdapter.valueGen(results);
        for (int i=0;i<ioUnits.length;i++)
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
// The label only groups these assignments; nothing breaks out of it.
GeneralSymbol:{
        strP1= quantities[0];
        strV1=quantities[1];
        strP2= quantities[2];
        strV2= quantities[3];
    }
        // Row k substitutes every value except the one solved by step code k+1, which stays as its
        // symbol.
        eqWithValues = new String[]{"$$(P_1)("+strV1+")=("+strP2+")("+strV2+")$$",
                "$$("+strP1+")(V_1)=("+strP2+")("+strV2+")$$",
                "$$("+strP1+")("+strV1+")=(P_2)("+strV2+")$$",
                "$$("+strP1+")("+strV1+")=("+strP2+")(V_2)$$"};

        int stepCount = results.length - ioCount;
        int[] stepNumber = new int[stepCount];

        for (int j = ioCount; j < results.length; j++) {
            stepNumber[j - ioCount] = (int) results[j];
        }
        for (int i = 0; i < stepCount; i++) {
            // A label is added only when there are several step slots and the code is nonzero.
            if (stepCount>1&&stepNumber[i]>0)
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            if (stepNumber[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (stepNumber[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (stepNumber[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (stepNumber[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Passes V1, P2 and V2 as inputs, P1 as the target, the single equation 0 and row 0. Eq2 to
     * Eq4 shift the target and the row together.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities
                , simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0,2,3}, 1, equations, 0, 1, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1,3}, 2, equations, 0, 2, quantities
                , simpleSymbols, eqWithValues);
    }
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2}, 3, equations, 0,3, quantities
                , simpleSymbols, eqWithValues);
    }
}
