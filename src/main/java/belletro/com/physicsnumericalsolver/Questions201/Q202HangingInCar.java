/*
 * Solves for acceleration, mass, tension and angle (indices 0 to 3) linked by tanθ=a/g and
 * Tcosθ=mg with g fixed at 9.8, then builds LaTeX explanation and calculation text. The angle is
 * entered and returned in degrees but held in radians in between. calculate fills in the unchecked
 * quantities and appends each step's op code in solving order. setDescSol then reads those codes
 * from the same array and emits one EqN per code, using the field state that calculate left
 * behind.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q202HangingInCar {
    /**
     * angle is in radians from the moment calculate loads it. It is converted back to degrees only
     * when stored in calcResults.
     */
    float acceleration, mass, tension, angle, gravity;
    boolean[] givenFlags;
    /**
     * Marks the indices solved in this call, so each unknown is solved at most once.
     */
    boolean[] found;
    String strA, strM, strTe, strT;
    String[] quantities, eqWithValues;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Enter the magnitude (positive value) of acceleration.";
    /**
     * Op codes in solving order: 1 acceleration from angle, 2 angle from acceleration, 3 mass from
     * tension and angle, 4 tension from mass and angle, 5 angle from mass and tension.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    public String[] inlineSymbols = new String[]{"\\(a\\)", "\\(m\\)", "\\(T\\)", "\\(\\theta\\)"};
    public String[] simpleSymbols = new String[]{"a", "m", "T", "\\theta"};
    public String[] equations = new String[]{"$$\\tan\\theta=\\frac{a}{g}$$",
            "$$T\\cos\\theta=mg$$"};
    public String[] ioNames = new String[]{"Acceleration (a)", "Mass (m)", "Tension (T)", "Angle"};
    public int[] ioUnits = new int[]{R.array.units_array_acceleration, R.array.units_array_mass,
            R.array.units_array_force, R.array.units_array_angle};
    String solFinal = "", descFinal = "";

    /**
     * Returns 4 slots plus one per unchecked input. Only the unknown slots are written, and the
     * tail holds the op codes.
     */
    public float[] calculate(float[] valuesIn, boolean[] cbIn, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = cbIn.clone();
        float[] vals = valuesIn.clone();
        acceleration = vals[0];
        mass = vals[1];
        tension = vals[2];
        // Converted even when the angle is unchecked. If no equation reaches the angle, this input
        // comes back unchanged in degrees.
        angle = (float) Math.toRadians(vals[3]);
        gravity = 9.8f;


        ArrayList<Integer> unknownInputs = new ArrayList<>();

        for (int i = 0; i < ioCount; i++)
            if (!givenFlags[i])
                unknownInputs.add(i);


        float[] calcResults = new float[ioCount + unknownInputs.size()];


        // Repeat passes so values found in one pass can feed the remaining unknowns
        for (int j = 0; j < unknownInputs.size(); j++)
        {
            // Example: given a 9.8 and m 2, pass one cannot get tension because the angle is
            // unknown, but it gets θ = atan(1) = 45° (code 2). Pass two gets T = 19.6/cos45° ≈
            // 27.72 (code 4), so the tail is [2, 4].
            for (int i = 0; i < unknownInputs.size(); i++)
            {
                int e = unknownInputs.get(i);

                if (e == 0 && !found[e])
                {
                    find0();
                    calcResults[e] = acceleration;
                }
                if (e == 1 && !found[e])
                {
                    find1();
                    calcResults[e] = mass;
                }
                if (e == 2 && !found[e])
                {
                    find2();
                    calcResults[e] = tension;
                }
                if (e == 3 && !found[e])
                {
                    find3();
                    // Converted back so the caller gets degrees, just as it entered them.
                    calcResults[e] = (float) Math.toDegrees(angle);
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
        a0f0();
    }

    private void find1()
    {
        //Try to find using equation 1
        m1f1();
    }

    private void find2()
    {
        //Try to find using equation 1
        te2f1();
    }
    /**
     * Prefers tanθ=a/g (code 2). The cosine route (code 5) runs only while found[3] is still
     * false.
     */
    private void find3()
    {
        //Try to find using equation 0
        t3f0();
        //Try to find using equation 1
        t3f1();
    }

    private void a0f0()
    {
        //Try to find using equation 0
        if (givenFlags[3] && !found[0])
        {
            // Example: θ 45° gives 9.8·tan45° = 9.8.
            acceleration = (float) (gravity * Math.tan(angle));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void t3f0()
    {
        //Try to find using equation 0
        if (givenFlags[0] && !found[3])
        {
            // atan returns an angle between -90° and 90°, so a positive magnitude gives 0° up to
            // 90°.
            angle = (float) Math.atan(acceleration / gravity);
            givenFlags[3] = true;
            fundOp.add(2);
            found[3] = true;
        }
    }
    private void m1f1()
    {
        if (givenFlags[2] && givenFlags[3] && !found[1])
        {
            // Example: T 27.72 at 45° gives 27.72·0.7071/9.8 ≈ 2.
            mass = (float) (tension * Math.cos(angle) / gravity);
            givenFlags[1] = true;
            fundOp.add(3);
            found[1] = true;
        }
    }
    private void te2f1()
    {
        if (givenFlags[1] && givenFlags[3] && !found[2])
        {
            // Example: m 2 at 45° gives 19.6/0.7071 ≈ 27.72. Near 90° cos approaches zero and the
            // tension grows very large.
            tension = (float) (mass * gravity / Math.cos(angle));
            givenFlags[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }
    private void t3f1()
    {
        if (givenFlags[1] && givenFlags[2] && !found[3])
        {
            // Example: m 2 and T 27.72 give acos(0.7071) = 45°. If mg exceeds T, the argument is
            // above 1 and Math.acos returns NaN.
            angle = (float) Math.acos(mass * gravity / tension);
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }


    /**
     * Expects calculate's array, so the angle slot is already in degrees. eqWithValues entry n-1
     * serves op code n.
     */
    public String[] setDescSol(float[] calcResults) {
        quantities = valueAdapter.valueGen(calcResults);
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        strA = quantities[0];
        strM = quantities[1];
        strTe = quantities[2];
        strT = quantities[3];

        eqWithValues = new String[]{"$$\\tan(" + strT + ")=\\frac{a}{9.8}$$",
                "$$\\tan\\theta=\\frac{" + strA + "}{9.8}$$",
                "$$(" + strTe + ")\\cos(" + strT + ")=(m)(9.8)$$",
                "$$(T)\\cos(" + strT + ")=(" + strM + ")(9.8)$$",
                "$$(" + strTe + ")\\cos(\\theta)=(" + strM + ")(9.8)$$"};



        // Casting the float tail back gives codes 1 to 5, or 0 for unused slots, which are
        // skipped.
        int[] eqCombo = new int[calcResults.length - ioCount];
        for (int i = ioCount; i < calcResults.length; i++)
            eqCombo[i - ioCount] = (int) calcResults[i];


        for (int k = 0; k < eqCombo.length; k++) {
            // Steps are labelled only when there is more than one tail slot.
            if (eqCombo.length > 1 && eqCombo[k] > 0)
                descFinal += "\\(Step\\, " + (k + 1) + ":\\)";
            // Each EqN result gives explanation at index 0 and calculation at index 1.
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
        return sGen.descGen(inlineSymbols, new int[]{3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0}, 3, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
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
