/*
 * Solves a two-point-charge problem on a line, with Charge 1 at the origin, Charge 2 at d and a
 * field point at x. It computes the field E or the potential V at the point, or works back to
 * either charge from E or V. calculate fills the unknown slots by repeated passes and records
 * which formula produced each value as a step code in fundOp. setDescSol then takes the returned
 * array and turns those codes into explanation and calculation text through Eq1–Eq12 and
 * StringGenerator. The solver methods share state through the fields, so calculate must run before
 * setDescSol.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q29EV2Charges {
    /**
     * k is Coulomb's constant in N·m²/C². x2 is the signed offset d−x from Charge 2, while xp and
     * x2p are |x| and |d−x|, the plain distances the potential formulas divide by.
     */
    float q1, q2, d, x, x2, xp, x2p, e, v, k = 9E09F;
    /**
     * found marks quantities computed during the current calculate call. givenFlags starts as the
     * user's ticks and is set true as solvers fill values, so later solvers can use them as
     * inputs.
     */
    boolean[] found;
    boolean[] givenFlags;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-It is mandatory to enter values of d and x. Hence, these cannot be calculated.\n" +
            "-Consider Charge 1 to be at origin and the right direction as the positive direction.\n" +
            "-If Charge 2 is to the left of Charge 1, x is negative.\n" +
            "-If Electric Field is negative, it points to the left.";
    /**
     * Holds step codes 1–12 in the order values were solved, each matching the EqN method of the
     * same number. Nothing in this class clears it.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 6;
    /**
     * Index order shared by every per-quantity array and by userInputs: 0 Q1, 1 Q2, 2 d, 3 x, 4 E,
     * 5 V.
     */
    public String[] inlineSymbols = {"\\(Q_1\\)", "\\(Q_2\\)", "\\(d\\)", "\\(x\\)", "\\(E\\)", "\\(V\\)"};
    public String[] simpleSymbols = {"Q_1", "Q_2", "d", "x", "E", "V"};
    /**
     * By eqIndex, 0 is the field left of Charge 1, 1 is between the charges, 2 is right of Charge
     * 2 and 3 is the potential.
     */
    public String[] equations = {"$$E= -\\frac{kQ_1}{x^2}-\\frac{kQ_2}{(d-x)^2}$$",
            "$$E= \\frac{kQ_1}{x^2}-\\frac{kQ_2}{(d-x)^2}$$",
            "$$E= \\frac{kQ_1}{x^2}+\\frac{kQ_2}{(d-x)^2}$$",
            "$$V=\\frac{kQ_1}{|x|}+\\frac{kQ_2}{|d-x|}$$"};
    public String[] ioNames = {"Charge 1", "Charge 2", "d", "x", "Electric Field (E)", "Potential (V)"};
    public int[] ioUnits = {R.array.units_array_charge, R.array.units_array_charge, R.array.units_array_length, R.array.units_array_length, R.array.units_array_elecField, R.array.units_array_voltage};
    String[] quantities;
    String solFinal = "", descFinal = "", strQ1, strQ2, strD, strX, strE, strV;
    String[] eqWithValues;
    public float[] calculate(float[] userInputs, boolean[] userTick, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // givenFlags is cloned because solvers flip its entries; writing into userTick would alter
        // the caller's array.
        givenFlags = userTick.clone();
        float[] userInputsF = userInputs.clone();
        q1 = userInputsF[0];
        q2 = userInputsF[1];
        d = userInputsF[2];
        x = userInputsF[3];
        // sqrt(x*x) gives |x|. For example, x=-2 with d=3 gives xp=2, x2=5 and x2p=5.
        xp = (float) Math.sqrt(x * x);
        x2 = d - x;
        x2p = (float) Math.sqrt(x2 * x2);
        e = userInputsF[4];
        v = userInputsF[5];

        // Every unticked index is listed, including d or x. No solver exists for those two, so
        // their slots stay 0.
        ArrayList<Integer> calculableID = new ArrayList<>();

        for(int i = 0; i< ioCount; i++)
        {
            if(!givenFlags[i])
            {
                calculableID.add(i);
            }
        }

        // The first six slots hold values and the tail holds step codes, one slot per unknown.
        // found keeps each unknown to at most one code per call.
        float[] solutions = new float[ioCount + calculableID.size()];

        // The scan over unknowns is repeated once per unknown, so a value solved in any pass is
        // available to slots visited earlier in the scan; found stops a value being recomputed.
        for(int i = 0; i<calculableID.size(); i++)
        {
            for(int j = 0; j<calculableID.size(); j++)
            {
                int index = calculableID.get(j);
                // Only indices 0, 1, 4 and 5 have solvers, which is why mainDesc makes d and x
                // mandatory.
                if(index == 0 && !found[index])
                {
                    findQ1();
                    solutions[index] = q1;
                }
                if(index == 1 && !found[index])
                {
                    findQ2();
                    solutions[index] = q2;
                }
                if(index == 4 && !found[index])
                {
                    findE();
                    solutions[index] = e;
                }
                if(index == 5 && !found[index])
                {
                    findV();
                    solutions[index] = v;
                }
            }
        }

        for(int i = 0; i<fundOp.size(); i++)
        {
            // Step codes are stored as floats; setDescSol casts them back to int.
            solutions[ioCount + i] = fundOp.get(i);
        }

        return solutions;
    }

    /**
     * The region is chosen by x: below 0 is left of Charge 1, from 0 up to d is between the
     * charges, and above d is right of Charge 2. At x == d no field route runs. The field route is
     * tried first, and the potential route then skips itself when found[0] is already set, so E is
     * used when both E and V are given.
     */
    private void findQ1() {
        if(x < 0)
        {
           q10F0_1234();
        }
        else if(x < d)
        {
            q10F1_1234();
        }
        else if(x > d)
        {
            q10F2_1234();
        }
        q10F3_1235();
    }

    /**
     * Same region choice as findQ1, with the potential route as fallback for Q2.
     */
    private void findQ2() {
        if(x < 0)
        {
            q21F0_0234();
        }
        else if(x < d)
        {
            q21F1_0234();
        }
        else if(x > d)
        {
            q21F2_0234();
        }
        q21F3_0235();
    }

    private void findV()
    {
        v5F3_0123();
    }

    /**
     * If x equals d no branch runs and e keeps the entered value. At x == 0 the between-charges
     * formula divides by zero, giving an infinite float.
     */
    private void findE()
    {
        if(x < 0)
        {
            e4F0_0123();
        }
        else if(x < d)
        {
            e4F1_0123();
        }
        else if(x > d)
        {
            e4F2_0123();
        }
    }

    //Field when the point is to the left of Charge 1
    private void e4F0_0123() {
        // Example: q1=q2=1e-9, d=1, x=-1 gives x2=2 and e = -9e9·(1e-9/1 + 1e-9/4) = -11.25. The
        // negative sign means leftward, per mainDesc.
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            e = - k * ((q1 / (x * x)) + (q2 / (x2 * x2)));
            givenFlags[4] = true;
            fundOp.add(1);
            found[4] = true;
        }
    }
    //Finding Q1 when the point is to the left of Charge 1
    private void q10F0_1234() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            // Rearranged from E = -k(q1/x² + q2/x2²), which gives q1/x² = -E/k - q2/x2².
            q1 = (x*x) * (-(e/k) - (q2/ (x2 * x2)));
            givenFlags[0] = true;
            fundOp.add(2);
            found[0] = true;
        }
    }

    //Finding Q2 when the point is to the left of Charge 1
    private void q21F0_0234() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            // Same rearrangement as for Q1, solved for q2/x2².
            q2 = (x2*x2) * (-(e/k) - (q1/ (x * x)));
            givenFlags[1] = true;
            fundOp.add(3);
            found[1] = true;
        }
    }

    //Field when the point is between the charges
    private void e4F1_0123() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            // Example: q1=1e-9, q2=2e-9, d=3, x=1 gives x2=2 and e = 9e9·(1e-9 - 0.5e-9) = 4.5.
            e = k * ((q1 / (x * x)) - (q2 / (x2 * x2)));
            givenFlags[4] = true;
            fundOp.add(4);
            found[4] = true;
        }
    }

    //Finding Q1 when the point is between the charges
    private void q10F1_1234() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            // From E = k(q1/x² − q2/x2²), q1/x² = E/k + q2/x2².
            q1 = (x*x) * ((e/k) + (q2/ (x2 * x2)));
            givenFlags[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    //Finding Q2 when the point is between the charges
    private void q21F1_0234() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            // From the same equation, q2/x2² = q1/x² − E/k.
            q2 = (x2*x2) * ((-(e/k) + (q1/ (x * x))));
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    //Field when the point is to the right of Charge 2
    private void e4F2_0123() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            // x2 is negative here, but it is only squared, so both terms add with positive sign.
            e = k * ((q1 / (x * x)) + (q2 / (x2 * x2)));
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    //Finding Q1 when the point is to the right of Charge 2
    private void q10F2_1234() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            // From E = k(q1/x² + q2/x2²), q1/x² = E/k − q2/x2².
            q1 = (x*x) * ((e/k) - (q2/ (x2 * x2)));
            givenFlags[0] = true;
            fundOp.add(8);
            found[0] = true;
        }
    }

    //Finding Q2 when the point is to the right of Charge 2
    private void q21F2_0234() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            q2 = (x2*x2) * ((e/k) - (q1/ (x * x)));
            givenFlags[1] = true;
            fundOp.add(9);
            found[1] = true;
        }
    }

    //Finding V
    private void v5F3_0123() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            // Absolute distances make one formula serve all regions. With the example q1=1e-9,
            // q2=2e-9, d=3, x=1: v = 9e9·(1e-9/1 + 2e-9/2) = 18.
            v = k * ((q1 / xp) + (q2 / x2p));
            givenFlags[5] = true;
            fundOp.add(10);
            found[5] = true;
        }
    }

    //Finding Q1 when the net potential is given
    private void q10F3_1235() {
        // The !found[0] check skips this route when the field route already produced Q1 in this
        // call.
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[5] && !found[0]) {
            q1 = xp * ((v / k) - (q2 / x2p));
            givenFlags[0] = true;
            fundOp.add(11);
            found[0] = true;
        }
    }

    //Finding Q2 when the net potential is given
    private void q21F3_0235() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[5] && !found[1]) {
            // From V = k(q1/|x| + q2/|d−x|), q2 = |d−x|·(V/k − q1/|x|).
            q2 = x2p * ((v / k) - (q1 / xp));
            givenFlags[1] = true;
            fundOp.add(12);
            found[1] = true;
        }
    }

    public String[] setDescSol(float[] userInputs)
    {
        // userInputs is expected to be the array calculate returned: six values followed by step
        // codes.
        quantities = valueAdapter.valueGen(userInputs);
        for(int i = 0; i<ioUnits.length; i++)
        {
            // Each display string gets its unit label from the resource array id in ioUnits.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strQ1 = quantities[0];
        strQ2 = quantities[1];
        strD = quantities[2];
        strX = quantities[3];
        strE = quantities[4];
        strV = quantities[5];

        // A step code n selects entry n−1. Within each region's triple, the unknown is E, then Q1,
        // then Q2, and that unknown is left as a symbol while the known values are substituted.
        eqWithValues = new String[]{
                //Eq 0, 1, 2 for the field when the point is to the left of Charge 1
                "$$E= -\\frac{9\\times10^9(" + strQ1 + ")}{(" + strX + ")^2}-\\frac{9\\times10^9(" + strQ2 + ")}{(" + strD + "-" + strX + ")^2}$$",
                "$$" + strE + "= -\\frac{9\\times10^9(Q_1)}{(" + strX + ")^2}-\\frac{9\\times10^9(" + strQ2 + ")}{(" + strD + "-" + strX + ")^2}$$",
                "$$" + strE + "= -\\frac{9\\times10^9(" + strQ1 + ")}{(" + strX + ")^2}-\\frac{9\\times10^9(Q_2)}{(" + strD + "-" + strX + ")^2}$$",

                //Eq 3, 4, 5 for the field when the point is between the charges
                "$$E= \\frac{9\\times10^9(" + strQ1 + ")}{(" + strX + ")^2}-\\frac{9\\times10^9(" + strQ2 + ")}{(" + strD + "-" + strX + ")^2}$$",
                "$$" + strE + "= \\frac{9\\times10^9(Q_1)}{(" + strX + ")^2}-\\frac{9\\times10^9(" + strQ2 + ")}{(" + strD + "-" + strX + ")^2}$$",
                "$$" + strE + "= \\frac{9\\times10^9(" + strQ1 + ")}{(" + strX + ")^2}-\\frac{9\\times10^9(Q_2)}{(" + strD + "-" + strX + ")^2}$$",

                //Eq 6, 7, 8 for the field when the point is to the right of Charge 2
                "$$E= \\frac{9\\times10^9(" + strQ1 + ")}{(" + strX + ")^2}+\\frac{9\\times10^9(" + strQ2 + ")}{(" + strD + "-" + strX + ")^2}$$",
                "$$" + strE + "= \\frac{9\\times10^9(Q_1)}{(" + strX + ")^2}+\\frac{9\\times10^9(" + strQ2 + ")}{(" + strD + "-" + strX + ")^2}$$",
                "$$" + strE + "= \\frac{9\\times10^9(" + strQ1 + ")}{(" + strX + ")^2}+\\frac{9\\times10^9(Q_2)}{(" + strD + "-" + strX + ")^2}$$",

                //Eq 9, 10, 11 for the net potential
                "$$V=\\frac{9\\times10^9(" + strQ1 + ")}{|" + strX + "|}+\\frac{9\\times10^9(" + strQ2 + ")}{|" + strD + "-" + strX + "|}$$",
                "$$" + strV +"=\\frac{9\\times10^9(Q_1)}{|" + strX + "|}+\\frac{9\\times10^9(" + strQ2 + ")}{|" + strD + "-" + strX + "|}$$",
                "$$" + strV +"=\\frac{9\\times10^9(" + strQ1 + ")}{|" + strX + "|}+\\frac{9\\times10^9(Q_2)}{|" + strD + "-" + strX + "|}$$"

        };

        // The step codes are read from every slot after the first six.
        int[] steps = new int[userInputs.length - ioCount];
        for(int i = ioCount; i<userInputs.length; i++)
        {
            steps[i - ioCount] = (int) userInputs[i];
        }
        for(int i = 0; i<steps.length; i++)
        {
            // Step labels appear only when there is more than one step, and never for a zero code.
            if(steps.length > 1) {
                if (steps[i] > 0) {
                    descFinal += "\\(Step\\, " + (1 + i) + ":\\)";
                }
            }
            // Code n dispatches to EqN, whose two strings extend the explanation and the
            // calculation.
            if(steps[i] == 1)
            {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(steps[i] == 2)
            {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(steps[i] == 3)
            {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(steps[i] == 4)
            {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if(steps[i] == 5)
            {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if(steps[i] == 6)
            {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if(steps[i] == 7)
            {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if(steps[i] == 8)
            {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if(steps[i] == 9)
            {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }
            else if(steps[i] == 10)
            {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
            else if(steps[i] == 11)
            {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }
            else if(steps[i] == 12)
            {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }
        }
        // descFinal and solFinal are fields that are appended to and not reset here, so repeated
        // calls on one instance accumulate text.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * iCodes lists the known inputs and oCode the solved quantity. eqIndex picks the symbolic
     * equation and fundOpsIndex the value-substituted one, all passed to descGen.
     */
    public String[] Eq1() {
        int[] iCodes = {0, 1, 2, 3};    //Q1, Q2, d, x
        int oCode = 4;    //E
        int eqIndex = 0;
        int fundOpsIndex = 0;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Solves Q1 from the left-region field equation, using substituted entry 1.
     */
    public String[] Eq2() {
        int[] iCodes = {1, 2, 3, 4};    //Q2, d, x, E
        int oCode = 0;    //Q1
        int eqIndex = 0;
        int fundOpsIndex = 1;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        int[] iCodes = {0, 2, 3, 4};    //Q1, d, x, E
        int oCode = 1;    //Q2
        int eqIndex = 0;
        int fundOpsIndex = 2;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Gives E between the charges, using symbolic equation 1.
     */
    private String[] Eq4() {
        int[] iCodes = {0, 1, 2, 3};    //Q1, Q2, d, x
        int oCode = 4;    //E
        int eqIndex = 1;
        int fundOpsIndex = 3;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        int[] iCodes = {1, 2, 3, 4};    //Q2, d, x, E
        int oCode = 0;    //Q1
        int eqIndex = 1;
        int fundOpsIndex = 4;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq6() {
        int[] iCodes = {0, 2, 3, 4};    //Q1, d, x, E
        int oCode = 1;    //Q2
        int eqIndex = 1;
        int fundOpsIndex = 5;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq7() {
        int[] iCodes = {0, 1, 2, 3};    //Q1, Q2, d, x
        int oCode = 4;    //E
        int eqIndex = 2;
        int fundOpsIndex = 6;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        int[] iCodes = {1, 2, 3, 4};    //Q2, d, x, E
        int oCode = 0;    //Q1
        int eqIndex = 2;
        int fundOpsIndex = 7;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        int[] iCodes = {0, 2, 3, 4};    //Q1, d, x, E
        int oCode = 1;    //Q2
        int eqIndex = 2;
        int fundOpsIndex = 8;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Gives V from both charges, using the absolute-distance equation 3.
     */
    private String[] Eq10() {
        int[] iCodes = {0, 1, 2, 3};    //Q1, Q2, d, x
        int oCode = 5;    //V
        int eqIndex = 3;
        int fundOpsIndex = 9;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Solves Q1 from the potential, so V replaces E among the inputs.
     */
    private String[] Eq11() {
        int[] iCodes = {1, 2, 3, 5};    //Q2, d, x, V
        int oCode = 0;    //Q1
        int eqIndex = 3;
        int fundOpsIndex = 10;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Solves Q2 from the potential, using the last substituted entry, 11.
     */
    private String[] Eq12() {
        int[] iCodes = {0, 2, 3, 5};    //Q1, d, x, V
        int oCode = 1;    //Q2
        int eqIndex = 3;
        int fundOpsIndex = 11;
        return sGen.descGen(inlineSymbols, iCodes, oCode, equations, eqIndex, fundOpsIndex, quantities, simpleSymbols, eqWithValues);
    }
}
