/*
 * Solves for weight, mass, acceleration and apparent weight (indices 0 to 3) using W=mg and
 * W_app=m(g+a) with g fixed at 9.8, then builds LaTeX explanation and calculation text. calculate
 * fills in the unchecked quantities and appends one op code per solved quantity, in the order they
 * were solved. setDescSol then takes that same array, reads the codes back from its tail and emits
 * one EqN step per code. State passes between the two calls through the quantity fields,
 * givenFlags, found and fundOp.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q201Elevator {
    /**
     * Working values for indices 0 to 3. calculate loads each one from its input, and the solvers
     * overwrite the unknown ones as they solve them.
     */
    float weight, mass, acceleration, apparentWeight, gravity;
    /**
     * Copy of the caller's checkbox flags. Each solver sets its own slot to true on success, so
     * later solvers can use the new value as an input.
     */
    boolean[] givenFlags;
    /**
     * Marks the indices solved in this calculate call, so each unknown is computed at most once.
     */
    boolean[] found;
    String strW, strM, strA, strWa;
    String[] quantities, eqWithValues;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Upward acceleration is positive and downward acceleration is negative. \n" +
            "-If the elevator moves at constant speed or is at rest, its acceleration is zero.";
    /**
     * Op codes in solving order: 1 weight from mass, 2 mass from weight, 3 mass from apparent
     * weight and acceleration, 4 acceleration from mass and apparent weight, 5 apparent weight
     * from mass and acceleration.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    public String[] inlineSymbols = new String[]{"\\(W\\)", "\\(m\\)", "\\(a\\)", "\\(W_{app}\\)"};
    public String[] simpleSymbols = new String[]{"W", "m", "a", "W_{app}"};
    public String[] equations = new String[]{"$$W=mg$$",
            "$$W_{app}=m(g+a)$$"};
    public String[] ioNames = new String[]{"Actual Weight", "Mass (m)", "Acceleration (a)", "App. Weight"};
    public int[] ioUnits = new int[]{R.array.units_array_force, R.array.units_array_mass,
            R.array.units_array_acceleration, R.array.units_array_force};
    String solFinal = "", descFinal = "";

    /**
     * Returns 4 slots plus one per unchecked input. Only the unknown slots are written, so given
     * slots stay 0. The tail holds op codes, with zeros left for any unknown that no equation
     * reached.
     */
    public float[] calculate(float[] valuesIn, boolean[] cbIn, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = cbIn.clone();
        // Cloning keeps the flag and value updates below from altering the caller's arrays.
        float[] vals = valuesIn.clone();
        weight = vals[0];
        mass = vals[1];
        acceleration = vals[2];
        apparentWeight = vals[3];
        // The same 9.8 is written literally into eqWithValues, so the two must change together.
        gravity = 9.8f;


        ArrayList<Integer> unknownInputs = new ArrayList<>();

        for (int i = 0; i < ioCount; i++)
            if (!givenFlags[i])
                unknownInputs.add(i);


        float[] calcResults = new float[ioCount + unknownInputs.size()];


        // Repeat passes so values found in one pass can feed the remaining unknowns
        for (int j = 0; j < unknownInputs.size(); j++)
        {
            // Example: given W_app 118 and a 2, pass one skips weight because mass is still
            // unknown, then gets mass 118/11.8 = 10 (code 3). Pass two gets weight 98 (code 1), so
            // the tail is [3, 1].
            for (int i = 0; i < unknownInputs.size(); i++)
            {
                int e = unknownInputs.get(i);

                if (e == 0 && !found[e])
                {
                    find0();
                    // The field is stored even when find0 fails, so an unreached unknown keeps its
                    // input value.
                    calcResults[e] = weight;
                }
                if (e == 1 && !found[e])
                {
                    find1();
                    calcResults[e] = mass;
                }
                if (e == 2 && !found[e])
                {
                    find2();
                    calcResults[e] = acceleration;
                }
                if (e == 3 && !found[e])
                {
                    find3();
                    calcResults[e] = apparentWeight;
                }
            }
        }

        for (int i = 0; i < fundOp.size(); i++)
            calcResults[ioCount + i] = fundOp.get(i);


        return calcResults;
    }

    private void find0()
    {
        //Try to find using equation 0
        w0f0();
    }

    /**
     * Tries W=mg first. When weight is known, mass comes from it (code 2), and found then blocks
     * the apparent-weight route.
     */
    private void find1()
    {
        //Try to find using equation 0
        m1f0();
        //Try to find using equation 1
        m1f1();
    }

    private void find2()
    {
        //Try to find using equation 1
        a2f1();
    }
    private void find3()
    {
        //Try to find using equation 1
        wa3f1();
    }

    private void w0f0()
    {
        //Try to find using equation 0
        if (givenFlags[1] && !found[0])
        {
            // Example: mass 10 gives 98.
            weight = mass * gravity;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void m1f0()
    {
        //Try to find using equation 0
        if (givenFlags[0] && !found[1])
        {
            mass = weight / gravity;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void m1f1()
    {
        if (givenFlags[2] && givenFlags[3] && !found[1])
        {
            // Example: W_app 118 and a 2 give 10. An acceleration of -9.8 makes the float divisor
            // zero, which yields Infinity or NaN.
            mass = apparentWeight / (gravity + acceleration);
            givenFlags[1] = true;
            fundOp.add(3);
            found[1] = true;
        }
    }
    private void a2f1()
    {
        if (givenFlags[1] && givenFlags[3] && !found[2])
        {
            // A negative result means downward acceleration. Example: W_app 78 and m 10 give 7.8 -
            // 9.8 = -2.
            acceleration = apparentWeight / mass - gravity;
            givenFlags[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }
    private void wa3f1()
    {
        if (givenFlags[1] && givenFlags[2] && !found[3])
        {
            apparentWeight = mass * (gravity + acceleration);
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }


    /**
     * Expects calculate's array. The formatted quantities, with units appended to the first four,
     * are substituted into eqWithValues, where entry n-1 serves op code n. Text accumulates into
     * descFinal and solFinal.
     */
    public String[] setDescSol(float[] calcResults) {
        quantities = valueAdapter.valueGen(calcResults);
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        strW = quantities[0];
        strM = quantities[1];
        strA = quantities[2];
        strWa = quantities[3];
        eqWithValues = new String[]{"$$W=(" + strM + ")(9.8)$$",
                "$$" + strW + "=m(9.8)$$",
                "$$" + strWa + "=m[(9.8)+" + strA + "]$$",
                "$$" + strWa + "=(" + strM + ")[(9.8)+a]$$",
                "$$W_{app}=(" + strM + ")[(9.8)+" + strA + "]$$"};

        // Casting the float tail back gives codes 1 to 5, or 0 for an unused slot, which adds no
        // text.
        int[] eqCombo = new int[calcResults.length - ioCount];
        for (int i = ioCount; i < calcResults.length; i++)
            eqCombo[i - ioCount] = (int) calcResults[i];


        for (int k = 0; k < eqCombo.length; k++) {
            // Steps are labelled only when the tail has more than one slot, and they are numbered
            // by slot position.
            if (eqCombo.length > 1 && eqCombo[k] > 0)
                descFinal += "\\(Step\\, " + (k + 1) + ":\\)";
            // Each EqN returns explanation at index 0 and calculation at index 1, and it is built
            // again for each.
            if (eqCombo[k] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (eqCombo[k] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (eqCombo[k] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (eqCombo[k] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (eqCombo[k] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
        }

        String[] txt = new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};

        return txt;
    }

    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 1, equations, 1, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 2, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

}
