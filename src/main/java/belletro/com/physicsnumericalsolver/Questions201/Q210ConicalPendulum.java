/*
 * Solves a conical pendulum for angular frequency, length, period or angle using T = 2π/ω and ω =
 * sqrt(g/(L cosθ)), and builds explanation and calculation text. calculate copies the inputs into
 * fields and repeatedly offers each unknown to its findN helper. A helper computes only when the
 * quantities it needs are flagged known; it then marks its own flag and appends a step code to
 * fundOp. Because ω links both relations, two unknowns can be solved in sequence. setDescSol reads
 * back calculate's value-plus-step-code array and emits one Eq block per step.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q210ConicalPendulum {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";
    /**
     * Step codes: 1 ω from T, 2 T from ω, 3 ω from L and θ, 4 L from ω and θ, 5 θ from ω and L.
     * setDescSol maps them to Eq1..Eq5.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    public String[] inlineSymbols = {"\\(\\omega\\)", "\\(L\\)", "\\(T\\)", "\\(\\theta\\)"};
    public String[] simpleSymbols = {"\\omega", "L", "T", "\\theta"};
    public String[] equations = {"$$T=\\frac{2\\pi}{\\omega}$$",
            "$$\\omega=\\sqrt{\\frac{g}{L\\cos\\theta}}$$"
    };
    public String[] ioNames = {"Ang. freq.", "Length (L)", "Time Period (T)", "Angle"};
    public int[] ioUnits = {R.array.units_array_angFreq, R.array.units_array_length, R.array.units_array_time, R.array.units_array_angle};

    boolean[] cbIn;
    boolean[] found;

    float w;    //omega
    float l;
    float t;    //period
    float ang;    //angle
    float g;

    String solFinal = "";
    String descFinal = "";

    public float[] calculate(float[] ioVals, boolean[] givenFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];

        cbIn = givenFlags.clone();
        float[] Q = ioVals.clone();
        w = Q[0];
        l = Q[1];
        t = Q[2];
        // The angle is held in radians for cos and acos and converted back to degrees when written
        // out.
        ang = (float) Math.toRadians(Q[3]);
        g = 9.8f;

        ArrayList<Integer> possibilityList = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            // Matches cbIn here, since cbIn was just cloned from givenFlags.
            if (!givenFlags[i]) possibilityList.add(i);
        }

        // Four value slots followed by one step-code slot per unknown; slots of given quantities
        // remain 0.
        float[] vals = new float[ioCount + possibilityList.size()];
        // Repeated passes let a value computed at one index serve another in the next pass.
        // Example: with L = 1 and θ = 60°, ω = sqrt(9.8 / 0.5) ≈ 4.43 at index 0, then T = 6.28 /
        // 4.43 ≈ 1.42 at index 2, leaving step codes 3 and 2.
        for (int pno = 0; pno < possibilityList.size(); pno++) {
            for (int i = 0; i < possibilityList.size(); i++) {
                int io = possibilityList.get(i);
                if (io == 0 && !found[io]) {
                    find0();
                    vals[io] = w;
                }
                if (io == 1 && !found[io]) {
                    find1();
                    vals[io] = l;
                }
                if (io == 2 && !found[io]) {
                    find2();
                    vals[io] = t;
                }
                if (io == 3 && !found[io]) {
                    find3();
                    vals[io] = (float) Math.toDegrees(ang);
                }
            }
        }
        for (int i = 0; i < fundOp.size(); i++) {
            vals[ioCount + i] = fundOp.get(i);
        }
        return vals;
    }

    private void find0() {
        // Both routes are tried. Whichever fires first sets found[0], so the second is skipped and
        // only one step code is recorded for ω.
        omegaFromPeriod();
        omegaFromLengthAngle();
    }

    private void find1() {
        lengthFromOmega();
    }

    private void find2() {
        periodFromOmega();
    }

    private void find3() {
        angleFromOmega();
    }

    private void omegaFromPeriod() {
        if (cbIn[2] && !found[0]) {
            // ω = 6.28 / T; a zero period gives Infinity from the floating-point division.
            w = (float) (6.28 / t);
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void periodFromOmega() {
        if (cbIn[0] && !found[2]) {
            t = (float) (6.28 / w);
            cbIn[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    private void omegaFromLengthAngle() {
        if (cbIn[1] && cbIn[3] && !found[0]) {
            // Needs L and θ; an angle near 90° makes cos θ, and so the denominator, close to zero.
            w = (float) Math.sqrt(g / (l * Math.cos(ang)));
            cbIn[0] = true;
            fundOp.add(3);
            found[0] = true;
        }
    }

    private void lengthFromOmega() {
        if (cbIn[0] && cbIn[3] && !found[1]) {
            // The frequency formula solved for length: L = g / (ω² cos θ).
            l = (float) (g / (w * w * Math.cos(ang)));
            cbIn[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }

    private void angleFromOmega() {
        if (cbIn[0] && cbIn[1] && !found[3]) {
            // cos θ = g/(Lω²), and Math.acos returns NaN if this ratio exceeds 1. Example: L = 1
            // and ω ≈ 4.43 give 0.5, so θ = 60°.
            ang = (float) Math.acos(g / (l * w * w));
            cbIn[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    String[] quantities;        //Formatted values with units
    String[] eqWithValues;         //Equations with values substituted;
    String strW, strL, strT, strAng;

    public String[] setDescSol(float[] ioSpValues) {        //ioSpValues contain the values followed by the steps to solution
        quantities = valueAdapter.valueGen(ioSpValues);
        for (int i = 0; i < ioUnits.length; i++) {
            // Unit labels go on the four values only.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strW = quantities[0];
        strL = quantities[1];
        strT = quantities[2];
        strAng = quantities[3];

        // Rows 0 and 1 fill the period relation, leaving ω or T symbolic. Rows 2 to 4 fill the
        // frequency relation, leaving ω, L or θ symbolic. Eq1..Eq5 use them in that order.
        eqWithValues = new String[] {
                "$$"+strT+"=\\frac{2\\pi}{\\omega}$$",
                "$$T=\\frac{2\\pi}{"+strW+"}$$",
                "$$\\omega=\\sqrt{\\frac{9.8}{("+strL+")\\cos("+strAng+")}}$$",
                "$$"+strW+"=\\sqrt{\\frac{9.8}{(L)\\cos("+strAng+")}}$$",
                "$$"+strW+"=\\sqrt{\\frac{9.8}{("+strL+")\\cos\\theta}}$$"
        };

        //Steps to the final solution
        int[] steps = new int[ioSpValues.length - ioCount];

        for (int i = ioCount; i < ioSpValues.length; i++) {
            steps[i - ioCount] = (int) ioSpValues[i];
        }

        for (int i = 0; i < steps.length; i++) {
            // Labels appear only for nonzero codes and only when there are at least two step
            // slots.
            if (steps.length > 1)
                if (steps[i] > 0) {
                    descFinal += "\\(Step\\, " + (i+1) + ":\\)";
                }

            if (steps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }else if (steps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if (steps[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if (steps[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if (steps[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
        }

        String[] descSol = new String[] {"$$\\mathbf{Explanation}$$"+ descFinal, "$$\\mathbf{Calculation}$$"+ solFinal};
        return descSol;
    }


    /**
     * Arguments are the known indices, target index, base equation index and substituted row. Eq1
     * uses equation 0 to get ω from T.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols,new int[]{2},0,equations, 0,0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0}, 2, equations, 0,1,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        // Eq3 through Eq5 use equation 1, the frequency relation.
        return sGen.descGen(inlineSymbols, new int[]{1,3}, 0, equations, 1,2,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0,3}, 1, equations, 1,3,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 3, equations, 1,4,quantities, simpleSymbols, eqWithValues);
    }
}
