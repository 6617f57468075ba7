/*
 * Solves the leaning-cyclist relation tanθ = v²/(rg) for a missing speed, radius or angle, then
 * renders the working. calculate copies the inputs into fields and offers each unknown to its
 * findN helper. A helper computes only when both other quantities are flagged known, and it
 * appends a step code to fundOp. setDescSol takes calculate's output, three values followed by
 * step codes, formats the values with units, and appends the text from Eq1..Eq3 for each code.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q211BendingCyclist {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-The angle is measured with the vertical. \n-It is assumed that sufficient friction is present.";
    /**
     * Step codes in solve order: 1 speed, 2 radius, 3 angle.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 3;
    public String[] inlineSymbols = {"\\(v\\)", "\\(r\\)", "\\(\\theta\\)"};
    public String[] simpleSymbols = {"v", "r", "\\theta"};
    public String[] equations = {"$$tan\\theta=\\frac{v^2}{rg}$$"};
    public String[] ioNames = {"Speed (v)", "Radius (r)", "Angle"};
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_length, R.array.units_array_angle};

    boolean[] cbIn;
    /**
     * found stops a formula repeating within one call, while cbIn is updated as values are solved.
     */
    boolean[] found;

    float vm;
    float r;
    float t;    //theta
    float g;
    /**
     * tan of the given angle, set only when the angle is an input; the speed and radius formulas
     * rely on it.
     */
    float tanT;

    String solFinal = "";
    String descFinal = "";

    //Unknown values are calculated from the given ones
    public float[] calculate(float[] ioVals, boolean[] givenFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];

        cbIn = givenFlags.clone();
        float[] Q = ioVals.clone();
        vm = Q[0];
        r = Q[1];
        // The angle is held in radians and written back out in degrees.
        t = (float) Math.toRadians(Q[2]);
        g = 9.8f;

        if (cbIn[2]) tanT = (float) Math.tan(t);

        ArrayList<Integer> possibilityList = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) possibilityList.add(i);
        }

        // Three value slots plus one step-code slot per unknown; slots of given quantities stay 0.
        float[] vals = new float[ioCount + possibilityList.size()];
        // Each formula needs both other quantities, so only one unknown can be solved. With two
        // unknowns no helper fires and their slots receive the values passed in.
        for (int pno = 0; pno < possibilityList.size(); pno++) {
            for (int i = 0; i < possibilityList.size(); i++) {
                int io = possibilityList.get(i);
                if (io == 0 && !found[io]) {
                    find0();
                    vals[io] = vm;
                }
                if (io == 1 && !found[io]) {
                    find1();
                    vals[io] = r;
                }
                if (io == 2 && !found[io]) {
                    find2();
                    vals[io] = (float) Math.toDegrees(t);
                }
            }
        }
        for (int i = 0; i < fundOp.size(); i++) {
            vals[ioCount + i] = fundOp.get(i);
        }
        return vals;
    }

    private void find0() {
        speedFromRadiusAngle();
    }

    private void find1() {
        radiusFromSpeed();
    }

    private void find2() {
        angleFromSpeed();
    }

    private void speedFromRadiusAngle() {
        if (cbIn[1] && cbIn[2] && !found[0]) {
            // Example: r = 10 and θ = 45° give tanT = 1 and v = sqrt(10 × 9.8 × 1) ≈ 9.90.
            vm = (float) Math.sqrt(r * g * tanT);
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    //From speed
    private void radiusFromSpeed() {
        if (cbIn[0] && cbIn[2] && !found[1]) {
            // r = v² / (g tanθ). At θ = 0, tanT is 0 and the float division gives Infinity, or NaN
            // when v is also 0.
            r = (vm * vm) / (g * tanT);
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void angleFromSpeed() {
        if (cbIn[0] && cbIn[1] && !found[2]) {
            // atan of v²/(rg) gives the angle in radians. Example: v ≈ 9.90 and r = 10 give a
            // ratio of 1, so θ = 45°.
            t = (float) Math.atan((vm * vm) / (r * g));
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    String[] quantities;        //Formatted values with units
    String[] eqWithValues;         //Equations with values substituted;
    String strVm, strR, strT;

    public String[] setDescSol(float[] ioSpValues) {        //ioSpValues contain the values followed by the steps to solution
        quantities = valueAdapter.valueGen(ioSpValues);
        for (int i = 0; i < ioUnits.length; i++) {
            // A unit label is appended to each of the three values.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strVm = quantities[0];
        strR = quantities[1];
        strT = quantities[2];

        // Row k keeps quantity k symbolic and substitutes the rest; Eq1..Eq3 take rows 0..2 in
        // that order.
        eqWithValues = new String[] {
                "$$tan(" + strT+")=\\frac{v^2}{("+strR+")(9.8)}$$",
                "$$tan("+strT+")=\\frac{("+strVm+")^2}{(r)(9.8)}$$",
                "$$tan(\\theta)=\\frac{("+strVm+")^2}{(" + strR+")(9.8)}$$"
        };

        //Steps to the final solution
        int[] steps = new int[ioSpValues.length - ioCount];

        for (int i = ioCount; i < ioSpValues.length; i++) {
            steps[i - ioCount] = (int) ioSpValues[i];
        }

        for (int i = 0; i < steps.length; i++) {
            // There are no step labels when only one step slot exists, and none for zero codes.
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
        }

        // Headings are prefixed to the accumulated explanation and calculation strings.
        String[] descSol = new String[] {"$$\\mathbf{Explanation}$$"+ descFinal, "$$\\mathbf{Calculation}$$"+ solFinal};
        return descSol;
    }

    public String[] Eq1() {
        // Known indices {1, 2}, target 0, equation 0 and row 0; Eq2 and Eq3 shift these for radius
        // and angle.
        return sGen.descGen(inlineSymbols,new int[]{1,2},0,equations, 0,0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1, equations, 0,1,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 2, equations, 0,2,quantities, simpleSymbols, eqWithValues);
    }

}
