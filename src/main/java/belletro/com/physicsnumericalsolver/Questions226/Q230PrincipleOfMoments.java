/*
 * Solves a lever balance problem over seven quantities: two forces, two distances, their two
 * moments and the mechanical advantage. calculate copies the caller's values and given-mask. It
 * then runs small derivation rules again and again. Each rule fires only when its inputs are
 * flagged as known, fills in one unknown and records a rule id in fundOp. The ids are returned
 * after the seven values, and setDescSol reads them back to build LaTeX explanation and
 * calculation text, step by step, through StringGenerator. givenFlags, found, quantities and
 * eqWithValues carry state between these calls, so setDescSol expects its input laid out the way
 * calculate returns it.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Each quantity has a fixed index used by every array: 0 F1, 1 d1, 2 m1, 3 F2, 4 d2, 5 m2, 6 MA.
 * Inputs, masks, symbols, names, units and results all follow this order.
 */
public class Q230PrincipleOfMoments {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //Define input, output variables and flags
    public String mainDesc = "-To find Mech. Advantage, Force 1 is considered the effort and " +
            "Force 2 is considered the load.";
    /**
     * Number of quantities, and also the offset at which rule ids start in calculate's result and
     * in setDescSol's input.
     */
    public int ioCount = 7;  //no.of inputs and outputs
    /**
     * Copy of the caller's mask, set to true as each unknown is derived so that later rules can
     * use it as an input.
     */
    boolean givenFlags[];   //given or not?
    /**
     * Marks which indices have been solved in the current calculate call; every rule checks it, so
     * a quantity is derived at most once.
     */
    boolean found[];
    /**
     * Working values, loaded from the inputs by calculate and overwritten in place as rules derive
     * them.
     */
    float force1, d1, m1, force2, d2, m2, mechAdvantage;
    /**
     * Rule ids 1 to 14 in the order they fired; each id matches the "Eq n" note in its rule and
     * selects EqN in setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();  //To save the operations done to solve
    //the problem. This information can be used to generate descriptive solution.



// Input/Output names
    public String inlineSymbols[] = {"\\(F_1\\)", "\\(d_1\\)", "\\(m_1\\)", "\\(F_2\\)",
            "\\(d_2\\)", "\\(m_2\\)","\\(MA\\)"};

    public String simpleSymbols[] = {"F_1", "d_1", "m_1", "F_2", "d_2", "m_2", "MA"};
    /**
     * Five general relations, which the Eq methods refer to by position: 0 and 1 for the two
     * moments, 2 for equal moments, and 3 and 4 for the two forms of mechanical advantage.
     */
    public String equations[] = {"$$m_1=F_1d_1$$", "$$m_2=F_2d_2$$", "$$m_1=m_2$$",
            "$$MA=\\frac{F_2}{F_1}$$", "$$MA=\\frac{d_1}{d_2}$$"};


    public String ioNames[] = {"Force 1", "Distance 1", "Moment 1", "Force 2", "Distance 2", "Moment 2",
            "Mech. Advantage"};

    /**
     * Resource ids of unit lists, one per index; setDescSol appends each one's unit string to the
     * matching quantity.
     */
    public int ioUnits[] = {R.array.units_array_force, R.array.units_array_length, R.array.units_array_torque,
            R.array.units_array_force, R.array.units_array_length, R.array.units_array_torque,
            R.array.units_array_noUnits};

    //Global string variables to build the descriptive solution.
    String solFinal = "", descFinal = "";
    /**
     * Copies of the formatted quantities, used only to build eqWithValues.
     */
    String strF1, strD1, strM1, strF2, strD2, strM2, strMa;

    /**
     * quantities holds the formatted values with units, and eqWithValues the substituted
     * equations. Both are filled by setDescSol and read by the Eq methods, so those methods must
     * not run before it.
     */
    String[] quantities, eqWithValues;

    //Method to find the required inputs and outputs
    public float[] calculate(float inputs[], boolean mask[], boolean outputFlags[]) {
        found = new boolean[ioCount];

        // Cloned so that marking derived values as given does not change the caller's mask or
        // values.
        givenFlags = mask.clone();
        float vars[] = inputs.clone();
        //Assign the input variables.
        //The input and output variables should be arranged in the order of their given quantities.
        force1 = vars[0];
        d1 = vars[1];
        m1 = vars[2];
        force2 = vars[3];
        d2 = vars[4];
        m2 = vars[5];
        mechAdvantage = vars[6];


        //Find the quantity which is not given.
        ArrayList<Integer> missing = new ArrayList<>();
        // Collects the indices that are not given. Only these are ever solved, and each adds at
        // most one rule id, which is why the result array has room for exactly one id per missing
        // index.
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                missing.add(i);
            }
        }

        // Slots 0 to 6 hold the quantities; slots of given quantities stay 0 here. The remaining
        // slots receive the rule ids.
        float[] allOutputs = new float[ioCount + missing.size()];

        // The outer loop repeats the full pass once per missing quantity, so a value found late in
        // one pass can feed an earlier index in the next pass. Example: given F1 = 10, d1 = 2 and
        // d2 = 4, the missing indices are 2, 3, 5 and 6. Pass one gives m1 = 20 (rule 3), m2 = 20
        // (rule 8) and MA = 2/4 = 0.5 (rule 14). F2 needs m2 first, so pass two gives F2 = 20/4 =
        // 5 (rule 4). The rule ids become 3, 8, 14, 4.
        for (int i = 0; i < missing.size(); i++) {
            for (int j = 0; j < missing.size(); j++) {
                //***Missing quantity index list is in missing[] array list

                //Get the index of the missing input quantity.
                int index = missing.get(j);

                // The value is stored even when no rule could fire, so a quantity that cannot be
                // derived returns whatever the caller passed in that slot.
                if (index == 0 && !found[index]) {
                    find0();
                    allOutputs[index] = force1;
                }
                if (index == 1 && !found[index]) {
                    find1();
                    allOutputs[index] = d1;
                }
                if (index == 2 && !found[index]) {
                    find2();
                    allOutputs[index] = m1;
                }
                if (index == 3 && !found[index]) {
                    find3();
                    allOutputs[index] = force2;
                }
                if (index == 4 && !found[index]) {
                    find4();
                    allOutputs[index] = d2;
                }
                if (index == 5 && !found[index]) {
                    find5();
                    allOutputs[index] = m2;
                }
                if (index == 6 && !found[index]) {
                    find6();
                    allOutputs[index] = mechAdvantage;
                }

            }
        }

        //Attach the operations done to find the answer
        for (int i = 0; i < fundOp.size(); i++) {
            // Rule ids are stored as floats after the seven values; setDescSol casts them back to
            // int.
            allOutputs[ioCount + i] = fundOp.get(i);
        }

        return allOutputs;
    }


    /**
     * Tries the moment relation first and the mechanical-advantage relation second. Whichever
     * fires first sets found[0], so the other is then skipped; the other find methods pair their
     * rules the same way.
     */
    private void find0() {

        f10();
        f13();

    }

    private void find1() {

        d10();
        d14();

    }

    private void find2() {

        m10();
        m12();

    }

    private void find3() {

        f21();
        f23();

    }

    private void find4() {

        d21();
        d24();

    }

    private void find5() {

        m21();
        m22();

    }
    private void find6() {

        ma3();
        ma4();

    }

    /**
     * From m1 = F1 d1 it follows that F1 = m1 / d1. With a zero distance, float division yields
     * infinity or NaN rather than throwing.
     */
    private void f10() {

        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            force1 = m1 / d1;
            givenFlags[0] = true;    //Eq 1
            //Add equation number to the global array list
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void d10() {

        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            d1 = m1 / force1;
            givenFlags[1] = true;    //Eq 2
            //Add equation number to the global array list
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void m10() {

        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            m1 = d1 * force1;
            givenFlags[2] = true;    //Eq 3
            //Add equation number to the global array list
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void f21() {

        if (givenFlags[4] && givenFlags[5] && !found[3]) {
            force2 = m2 / d2;
            givenFlags[3] = true;    //Eq 4
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void d21() {

        if (givenFlags[3] && givenFlags[5] && !found[4]) {
            d2 = m2 / force2;
            givenFlags[4] = true;    //Eq 5
            fundOp.add(5);
            found[4] = true;
        }
    }
    private void m21() {

        if (givenFlags[3] && givenFlags[4] && !found[5]) {
            m2 = d2 * force2;
            givenFlags[5] = true;    //Eq 6
            fundOp.add(6);
            found[5] = true;
        }
    }
    private void m12() {

        // Principle of moments: when the lever balances, the two moments are equal, so a known m2
        // gives m1 directly. m22 applies the same rule the other way.
        if (givenFlags[5] && !found[2]) {
            m1 = m2;
            givenFlags[2] = true;    //Eq 7
            fundOp.add(7);
            found[2] = true;
        }
    }
    private void m22() {

        if (givenFlags[2] && !found[5]) {
            m2 = m1;
            givenFlags[5] = true;    //Eq 8
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void f13() {

        // MA is F2 / F1, so F1 = F2 / MA; for example, F2 = 30 and MA = 3 give F1 = 10.
        if (givenFlags[3] && givenFlags[6] && !found[0]) {
            force1 = force2 / mechAdvantage;
            givenFlags[0] = true;    //Eq 9
            fundOp.add(9);
            found[0] = true;
        }
    }

    private void f23() {

        if (givenFlags[0] && givenFlags[6] && !found[3]) {
            force2 = force1 * mechAdvantage;
            givenFlags[3] = true;    //Eq 10
            fundOp.add(10);
            found[3] = true;
        }
    }

    private void ma3() {

        if (givenFlags[0] && givenFlags[3] && !found[6]) {
            mechAdvantage = force2 / force1;
            givenFlags[6] = true;    //Eq 11
            fundOp.add(11);
            found[6] = true;
        }
    }

    private void d14() {

        // MA also equals d1 / d2, so d1 = d2 * MA; d24 and ma4 use the same ratio.
        if (givenFlags[4] && givenFlags[6] && !found[1]) {
            d1 = d2 * mechAdvantage;
            givenFlags[1] = true;    //Eq 12
            fundOp.add(12);
            found[1] = true;
        }
    }

    private void d24() {

        if (givenFlags[1] && givenFlags[6] && !found[4]) {
            d2 = d1 / mechAdvantage;
            givenFlags[4] = true;    //Eq 13
            fundOp.add(13);
            found[4] = true;
        }
    }
    private void ma4() {

        if (givenFlags[1] && givenFlags[4] && !found[6]) {
            mechAdvantage = d1 / d2;
            givenFlags[6] = true;    //Eq 14
            fundOp.add(14);
            found[6] = true;
        }
    }

    //Description solution

    public String[] setDescSol(float[] vars) {
        //vars : input from the main activity
        //This method generates the steps of solution in latex format.

        //Prepare the input and output quantities with units
        //Get latex unit string from string array and set quantities with units
        quantities = valueAdapter.valueGen(vars);

        // Only the first ioCount entries get units; the entries for rule ids stay as valueGen
        // produced them.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        //Store the elements f the array to string variables
        strF1 = quantities[0];
        strD1 = quantities[1];
        strM1 = quantities[2];
        strF2 = quantities[3];
        strD2 = quantities[4];
        strM2 = quantities[5];
        strMa = quantities[6];

        // One substituted equation per rule id, at position id minus 1. Each shows the values its
        // rule reads filled in, with the unknown left as a symbol.
        eqWithValues= new String[]{
                "$$"+strM1+"=F_1("+strD1+")$$",
                "$$"+strM1+"=("+strF1+")D_1$$",
                "$$m_1=("+strF1+")("+strD1+")$$",
                "$$"+strM2+"=F_2("+strD2+")$$",
                "$$"+strM2+"=("+strF2+")D_2$$",
                "$$m_2=("+strF2+")("+strD2+")$$",
                "$$m_1="+strM2+"$$",
                "$$"+strM1+"=m_2$$",
                "$$"+strMa+"=\\frac{"+strF2+"}{F_1}$$",
                "$$"+strMa+"=\\frac{F_2}{"+strF1+"}$$",
                "$$MA=\\frac{"+strF2+"}{"+strF1+"}$$",
                "$$"+strMa+"=\\frac{d_1}{"+strD2+"}$$",
                "$$"+strMa+"=\\frac{"+strD1+"}{d_2}$$",
                "$$MA=\\frac{"+strD1+"}{"+strD2+"}$$"};

        //Find the steps in the array
        int stepCount = vars.length - ioCount;

        // Example: a vars array of length 11 carries four rule ids at positions 7 to 10, so step
        // has four entries.
        int step[] = new int[stepCount];

        for (int i = ioCount; i < vars.length; i++) {
            step[i - ioCount] = (int) vars[i];
        }


        //Now prepare the descriptive solution
        for (int i = 0; i < stepCount; i++) {

            //Add titles of steps as per the order of the problem
            if (stepCount > 1 && step[i] > 0) {
                // Step headings are added only when there is more than one step, and a
                // non-positive id gets none.
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }

            // Each id calls its Eq method twice: element 0 of the result goes to the explanation
            // and element 1 to the calculation. Ids outside 1 to 14 add nothing.
            if (step[i] == 1) {
                //Get the string text from corresponding method and append it to the final
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if (step[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (step[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (step[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (step[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (step[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (step[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (step[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (step[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (step[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (step[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (step[i] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (step[i] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (step[i] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            }

        }

        //Return the final full length String
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Passes the indices rule 1 reads (d1 and m1), the index it solves (F1), general equation 0
     * and substituted entry 0. Every other EqN follows this pattern with its own rule's indices.
     */
    public String[] Eq1() {

        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2() {

        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3() {

        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq4() {

        return sGen.descGen(inlineSymbols, new int[]{4, 5}, 3, equations, 1, 3,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq5() {

        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 4, equations, 1, 4,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq6() {

        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 5, equations, 1, 5,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq7() {

        // Rule 7 reads only m2, so a single index is passed; it shares general equation 2 with
        // rule 8.
        return sGen.descGen(inlineSymbols, new int[]{5}, 2, equations, 2, 6,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8() {

        return sGen.descGen(inlineSymbols, new int[]{2}, 5, equations, 2, 7,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq9() {

        return sGen.descGen(inlineSymbols, new int[]{3, 6}, 0, equations, 3, 8,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq10() {

        return sGen.descGen(inlineSymbols, new int[]{0, 6}, 3, equations, 3, 9,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq11() {

        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 6, equations, 3, 10,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq12() {

        return sGen.descGen(inlineSymbols, new int[]{4, 6}, 1, equations, 4, 11,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq13() {

        return sGen.descGen(inlineSymbols, new int[]{1, 6}, 4, equations, 4, 12,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq14() {

        // The last rule, 14, gives MA from d1 and d2, using general equation 4 and substituted
        // entry 13.
        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 6, equations, 4, 13,quantities,simpleSymbols,eqWithValues);
    }

}
