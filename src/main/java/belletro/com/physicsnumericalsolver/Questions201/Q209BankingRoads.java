/*
 * Solves the banked-road relation v_max = sqrt(r g (tanθ + μ)/(1 − μ tanθ)) for a missing speed,
 * radius, friction coefficient or angle, then builds explanation and calculation text. calculate
 * copies the inputs into fields. Each findN helper computes its quantity only once the other three
 * are flagged known, and appends a step code to fundOp. setDescSol expects calculate's output
 * array, four values followed by step codes; it formats the values with units and turns each code
 * into the matching Eq call, appending that text to descFinal and solFinal.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q209BankingRoads {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-If friction is absent, put Fric. coeff. = 0. \n-If the road is not banked, put Angle = 0. ";
    /**
     * Step codes in solve order: 1 speed, 2 radius, 3 friction, 4 angle. calculate copies them
     * after the four values, and setDescSol maps each code to Eq1..Eq4.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    /**
     * Both symbol arrays share the index order of ioNames and ioUnits: 0 speed, 1 radius, 2
     * friction, 3 angle.
     */
    public String[] inlineSymbols = {"\\(v_{max}\\)", "\\(r\\)", "\\(\\mu\\)","\\(\\theta\\)"};
    public String[] simpleSymbols = {"v_{max}", "r", "\\mu","\\theta"};
    public String[] equations = {"$$v_{max}=\\sqrt{rg\\frac{\\tan\\theta+\\mu}{1-\\mu\\tan\\theta}}$$"};
    public String[] ioNames = {"Max. Speed (v)", "Radius (r)", "Fric. coeff.", "Angle"};
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_length, R.array.units_array_noUnits, R.array.units_array_angle};

    /**
     * Working copy of the given flags; a solver sets its own entry once it computes that value.
     */
    boolean[] cbIn;
    /**
     * Marks indices already solved in the current call so no formula runs twice.
     */
    boolean[] found;

    float vm;
    float r;
    float u;    //coeff of friction
    float t;    //theta
    float g;
    /**
     * tanT is tan of the angle in radians. tanTu is (μ + tanθ)/(1 − μ tanθ), the fraction under
     * the root, and is set only when both angle and friction are given.
     */
    float tanT, tanTu;

    String solFinal = "";
    String descFinal = "";

    //Unknown values are calculated from the given ones
    public float[] calculate(float[] ioVals, boolean[] givenFlags, boolean[] outputFlags) {
        // Cloning lets the solvers overwrite flags and values without touching the caller's
        // arrays.
        found = new boolean[ioCount];
        cbIn = givenFlags.clone();
        float[] Q = ioVals.clone();
        vm = Q[0];
        r = Q[1];
        u = Q[2];
        // The angle arrives in degrees and is held in radians for Math.tan and Math.atan; it is
        // converted back when written out.
        t = (float) Math.toRadians(Q[3]);
        g = 9.8f;

        if (cbIn[3]) tanT = (float) Math.tan(t);
        // Example: μ = 0.2 and θ = 45° give tanT = 1 and tanTu = 1.2 / 0.8 = 1.5.
        if (cbIn[3] && cbIn[2]) tanTu = (u + tanT) / (1 - u * tanT);

        // Indices of the quantities not given; only these are solved and written into the result.
        ArrayList<Integer> possibilityList = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) possibilityList.add(i);
        }

        // Result layout is four value slots, then one slot per unknown for step codes. Slots of
        // given quantities stay 0.
        float[] vals = new float[ioCount + possibilityList.size()];
        // The pass is repeated once per unknown so a value found in one pass can feed the next.
        // Here every formula needs the other three, so with two or more unknowns nothing is solved
        // and the unknown slots get the values passed in.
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
                    vals[io] = u;
                }
                if (io == 3 && !found[io]) {
                    find3();
                    vals[io] = (float) Math.toDegrees(t);
                }
            }
        }
        // fundOp may hold fewer codes than there are step slots; the rest remain 0, which
        // setDescSol skips.
        for (int i = 0; i < fundOp.size(); i++) {
            vals[ioCount + i] = fundOp.get(i);
        }
        return vals;
    }

    private void find0() {
        speedFromBanking();
    }

    private void find1() {
        radiusFromSpeed();
    }

    private void find2() {
        frictionFromSpeed();
    }

    private void find3() {
        angleFromFriction();
    }

    //From banking
    private void speedFromBanking() {
        // Example: r = 50 with tanTu = 1.5 gives vm = sqrt(50 × 9.8 × 1.5) ≈ 27.1.
        if (cbIn[1] && cbIn[2] && cbIn[3] && !found[0]) {
            vm = (float) Math.sqrt(r * g * tanTu);
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    //From speed
    private void radiusFromSpeed() {
        if (cbIn[0] && cbIn[2] && cbIn[3] && !found[1]) {
            // The speed formula solved for radius: r = v² / (g · tanTu).
            r = (vm * vm) / (g * tanTu);
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void frictionFromSpeed() {
        if (cbIn[0] && cbIn[1] && cbIn[3] && !found[2]) {
            // With k = v²/(rg), μ = (k − tanθ)/(k·tanθ + 1). Example: k = 1.5 and tanθ = 1 give
            // 0.5 / 2.5 = 0.2.
            u = ((vm * vm) / (r * g) - tanT) / ((vm * vm * tanT) / (r * g) + 1);
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void angleFromFriction() {
        if (cbIn[0] && cbIn[1] && cbIn[2] && !found[3]) {
            // Same rearrangement with μ and tanθ swapped; atan returns the angle in radians.
            t = (float) Math.atan(((vm * vm) / (r * g) - u) / ((vm * vm * u) / (r * g) + 1));
            cbIn[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    String[] quantities;        //Formatted values with units
    String[] eqWithValues;         //Equations with values substituted;
    String strVm, strR, strU, strT;

    public String[] setDescSol(float[] ioSpValues) {        //ioSpValues contain the values followed by the steps to solution
        quantities = valueAdapter.valueGen(ioSpValues);
        for (int i = 0; i < ioUnits.length; i++) {
            // Appends each quantity's unit label; only the first four entries get one.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strVm = quantities[0];
        strR = quantities[1];
        strU = quantities[2];
        strT = quantities[3];

        // Row k substitutes every value except quantity k, which stays as its symbol. Eq1..Eq4
        // pick rows 0..3 to match the quantity they solve.
        eqWithValues = new String[] {
                "$$v_{max}=\\sqrt{(" + strR+")(9.8)\\frac{\\tan("+strT+")+"+strU+"}{1-("+strU+")\\tan("+strT+")}}$$",
                "$$"+strVm+"=\\sqrt{(r)(9.8)\\frac{\\tan("+strT+")+"+strU+"}{1-("+strU+")\\tan("+strT+")}}$$",
                "$$"+strVm+"=\\sqrt{(" + strR+")(9.8)\\frac{\\tan("+strT+")+\\mu}{1-(\\mu)\\tan("+strT+")}}$$",
                "$$"+strVm+"=\\sqrt{(" + strR+")(9.8)\\frac{\\tan(\\theta)+"+strU+"}{1-("+strU+")\\tan(\\theta)}}$$"
        };

        //Steps to the final solution
        int[] steps = new int[ioSpValues.length - ioCount];

        for (int i = ioCount; i < ioSpValues.length; i++) {
            steps[i - ioCount] = (int) ioSpValues[i];
        }

        for (int i = 0; i < steps.length; i++) {
            // Labels are added only when there is more than one step slot, and only for nonzero
            // codes, so zero padding produces no text.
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
        }

        String[] descSol = new String[] {"$$\\mathbf{Explanation}$$"+ descFinal, "$$\\mathbf{Calculation}$$"+ solFinal};
        return descSol;
    }

    /**
     * Passes known indices {1, 2, 3}, target index 0, base equation 0 and substituted row 0 to
     * descGen. Eq2..Eq4 follow the same pattern for radius, friction and angle.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},0,equations, 0,0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0,2,3}, 1, equations, 0,1,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,3}, 2, equations, 0,2,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2}, 3, equations, 0,3, quantities, simpleSymbols, eqWithValues);
    }

}
