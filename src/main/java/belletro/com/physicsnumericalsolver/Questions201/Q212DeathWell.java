/*
 * Solves the wall-of-death problem: from any known subset of seven quantities (speed, mass, normal
 * reaction, friction coefficient, friction force, radius, angular speed) it derives the rest with
 * N=mv²/r, f=μN, f=mg and v=rω. calculate fills the numeric fields and records, in fundOp, a code
 * from 1 to 12 for each formula it applies, in the order applied. setDescSol consumes the array
 * calculate returns. It turns the values into strings with units, and maps each recorded code to
 * one EqN helper that hands index sets to StringGenerator.descGen for the explanation and
 * calculation text.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q212DeathWell {
    /**
     * Working values, indexed 0 to 6 in this order everywhere (inputs, flags, symbols, units);
     * solved values overwrite the inputs here.
     */
    float speed, mass, normalReaction, frictionCoeff, frictionForce, radius, angularSpeed;
    float gravity;
    /**
     * Marks a quantity as usable by the formulas: true for inputs and set to true as soon as a
     * formula derives it, so later formulas can chain on it.
     */
    boolean[] givenFlags;
    /**
     * Marks which unknowns a formula has already solved in the current call; the first formula
     * that succeeds wins and the others for the same index are skipped.
     */
    boolean[] found;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-The person/object gets pushed against the wall due to centrifugal force. \n" +
            "-Friction causes the person/object to stay at the same place w.r.t. the wall.";
    /**
     * Codes of applied formulas in the order they ran; code k selects eqWithValues[k-1] and EqK in
     * setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    public int ioCount = 7;
    /**
     * Same index order as the working values, so PosEqToFill indices in the EqN helpers refer to
     * these symbols.
     */
    public String[] inlineSymbols = {"\\(v\\)", "\\(m\\)", "\\(N\\)", "\\(\\mu\\)", "\\(f\\)", "\\(r\\)", "\\(\\omega\\)"};
    public String[] simpleSymbols = {"v", "m", "N", "\\mu", "f", "r", "\\omega"};
    /**
     * Index 0 is N=mv²/r (codes 1 to 4), 1 is f=μN (codes 5 to 7), 2 is f=mg (codes 8 and 9), 3 is
     * v=rω (codes 10 to 12).
     */
    public String[] equations = {"$$N=\\frac{mv^2}{r}$$", "$$f=\\mu N$$", "$$f=mg$$", "$$v=r\\omega$$"};
    public String[] ioNames = {"Speed (v)", "Mass (m)", "Normal Reaction (N)", "Fric. coeff.", "Fric. force (f)", "Radius (r)", "Ang. speed"};
    /**
     * Resource ids of unit arrays, one per quantity, turned into unit strings in setDescSol.
     */
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_mass, R.array.units_array_force, R.array.units_array_noUnits, R.array.units_array_force, R.array.units_array_length, R.array.units_array_angFreq};
    String quantities[], strV, strM, strN, strR, strU, strF, strW, eqWithValues[];

    public Q212DeathWell() {
    }

    /**
     * Returns an array of length 7 plus the number of unknowns: solved values at their own
     * indices, then the formula codes. Slots of given quantities are not written and stay 0, and
     * unknowns that cannot be solved keep their input value and leave trailing code slots at 0.
     */
    public float[] calculate(float inputVal[], boolean givenLoc[], boolean outputFlags[]) {
        found = new boolean[ioCount];

        // Convenient Boolean values
        givenFlags = givenLoc.clone();

        float[] givenValues = inputVal.clone();

        speed = givenValues[0];
        mass = givenValues[1];
        normalReaction = givenValues[2];
        frictionCoeff = givenValues[3];
        frictionForce = givenValues[4];
        radius = givenValues[5];
        angularSpeed = givenValues[6];
        // Fixed g used by f=mg in m2 and f2.
        gravity = 9.8f;

        // Find empty locations
        ArrayList<Integer> unknownLoc = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknownLoc.add(i);
            }
        }
        // One code slot per unknown, since each unknown can be solved by at most one formula.
        float result[] = new float[ioCount + unknownLoc.size()];
        // Repeats the scan once per unknown because a formula may need a value solved later in the
        // same scan. Example: given r=2, ω=3, m=10, unknown v, N, μ, f: pass one gives v=6 (code
        // 10), N=10·36/2=180 (3), f=98 (9), but μ needs f, so pass two gives μ=98/180≈0.544 (6).
        for (int k = 0; k < unknownLoc.size(); k++) {
            for (int i = 0; i < unknownLoc.size(); i++) {
                int j = unknownLoc.get(i);
                if (j == 0 && !found[j]) {
                    find0();
                    result[j] = speed;
                }
                if (j == 1 && !found[j]) {
                    find1();
                    result[j] = mass;
                }
                if (j == 2 && !found[j]) {
                    find2();
                    result[j] = normalReaction;
                }
                if (j == 3 && !found[j]) {
                    find3();
                    result[j] = frictionCoeff;
                }
                if (j == 4 && !found[j]) {
                    find4();
                    result[j] = frictionForce;
                }
                if (j == 5 && !found[j]) {
                    find5();
                    result[j] = radius;
                }
                if (j == 6 && !found[j]) {
                    find6();
                    result[j] = angularSpeed;
                }
            }
        }
        // Codes are stored as floats after the seven value slots; setDescSol casts them back to
        // int.
        for (int i = 0; i < fundOp.size(); i++) {
            result[ioCount + i] = fundOp.get(i);
        }
        return result;
    }

    /**
     * Each findN tries its formulas in a fixed order, and only the first one whose inputs are
     * known sets the value.
     */
    private void find0() {
        v0();
        v3();
    } //speed(v)

    private void find1() {
        m0();
        m2();
    }  //mass(m)

    private void find2() {
        n0();
        n1();
    }  //normal reaction(N)

    /**
     * Only f=μN is tried for μ, so μ stays unsolved unless both N and f are known.
     */
    private void find3() {
        u1();
    } //friction coeff.(u)

    private void find4() {
        f1();
        f2();
    } //friction force(f)

    private void find5() {
        r0();
        r3();
    } //radius(r)

    private void find6() {
        w3();
    } //angular speed(w)

    //speed(v)
    private void v0() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[5]) {
            if (!found[0]) {
                // From N=mv²/r, v=√(rN/m). Float division by a zero mass gives Infinity or NaN
                // rather than throwing, and a negative quotient gives NaN from the square root.
                speed = (float) Math.sqrt((radius * normalReaction) / mass);
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    //mass(m)
    private void m0() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[5]) {
            if (!found[1]) {
                mass = (radius * normalReaction) / (speed * speed);
                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    //normal reaction(N)
    private void n0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[5]) {
            if (!found[2]) {
                normalReaction = (mass * speed * speed) / radius;
                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    //radius(r)
    private void r0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {
            if (!found[5]) {
                radius = (mass * speed * speed) / normalReaction;
                givenFlags[5] = true;
                fundOp.add(4);
                found[5] = true;
            }
        }
    }

    //normal reaction(N)
    private void n1() {
        if (givenFlags[3] && givenFlags[4]) {
            if (!found[2]) {
                // From f=μN; a zero μ yields Infinity or NaN through float division.
                normalReaction = frictionForce / frictionCoeff;
                givenFlags[2] = true;
                fundOp.add(5);
                found[2] = true;
            }
        }
    }

    //mu -> frictional coeff(mu)
    private void u1() {
        if (givenFlags[2] && givenFlags[4]) {
            if (!found[3]) {
                frictionCoeff = frictionForce / normalReaction;
                givenFlags[3] = true;
                fundOp.add(6);
                found[3] = true;
            }
        }
    }

    //friction force
    private void f1() {
        if (givenFlags[2] && givenFlags[3]) {
            if (!found[4]) {
                frictionForce = frictionCoeff * normalReaction;
                givenFlags[4] = true;
                fundOp.add(7);
                found[4] = true;
            }
        }
    }

    //mass
    private void m2() {
        if (givenFlags[4]) {
            if (!found[1]) {
                // Uses f=mg: friction must hold up the weight, so m=f/g; e.g. f=98 gives m=10.
                mass = frictionForce / gravity;
                givenFlags[1] = true;
                fundOp.add(8);
                found[1] = true;
            }
        }
    }

    //friction force
    private void f2() {
        if (givenFlags[1]) {
            if (!found[4]) {
                frictionForce = mass * gravity;
                givenFlags[4] = true;
                fundOp.add(9);
                found[4] = true;
            }
        }
    }

    //linear speed
    private void v3() {
        if (givenFlags[5] && givenFlags[6]) {
            if (!found[0]) {
                speed = radius * angularSpeed;
                givenFlags[0] = true;
                fundOp.add(10);
                found[0] = true;
            }
        }
    }

    //radius
    private void r3() {
        if (givenFlags[0] && givenFlags[6]) {
            if (!found[5]) {
                // Inverts v=rω, and ω=0 yields Infinity or NaN.
                radius = speed / angularSpeed;
                givenFlags[5] = true;
                fundOp.add(11);
                found[5] = true;
            }
        }
    }

    //angular speed
    private void w3() {
        if (givenFlags[0] && givenFlags[5]) {
            if (found[6] == false) {
                angularSpeed = speed / radius;
                givenFlags[6] = true;
                fundOp.add(12);
                found[6] = true;
            }
        }
    }

    String descFinal = "";
    String solFinal = "";

    public String[] setDescSol(float[] solArr) {
        // Value strings come back in the same index order as solArr, so the first seven match the
        // quantities.
        quantities = valueAdapter.valueGen(solArr);

        //adding units to 'quantities'
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first seven entries get units; the loop bound is ioUnits.length, which is
            // 7.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strV = quantities[0];
        strM = quantities[1];
        strN = quantities[2];
        strU = quantities[3];
        strF = quantities[4];
        strR = quantities[5];
        strW = quantities[6];

        // Entry k-1 is the substituted form for code k: each version fills every symbol except the
        // one being solved, which stays a bare letter.
        eqWithValues = new String[]{"$$" + strN + "=\\frac{(" + strM + ")(v)^2}{" + strR + "}$$",
                "$$" + strN + "=\\frac{(m)(" + strV + ")^2}{" + strR + "}$$",
                "$$N=\\frac{(" + strM + ")(" + strV + ")^2}{" + strR + "}$$",
                "$$" + strN + "=\\frac{(" + strM + ")(" + strV + ")^2}{r}$$",

                "$$" + strF + "=(" + strU + ")(N)$$",
                "$$" + strF + "=(\\mu)(" + strN + ")$$",
                "$$f=(" + strU + ")(" + strN + ")$$",

                "$$" + strF + "=m(9.8)$$",
                "$$f=(" + strM + ")(9.8)$$",

                "$$v=(" + strR + ")(" + strW + ")$$",
                "$$" + strV + "=r(" + strW + ")$$",
                "$$" + strV + "=(" + strR + ")\\omega$$"
        };

        // Number of code slots, equal to the number of unknowns passed to calculate.
        int l1 = solArr.length - ioCount;
        int fundOps[] = new int[l1];
        for (int i = ioCount; i < solArr.length; i++) {
            fundOps[i - ioCount] = (int) solArr[i];
        }
        for (int i = 0; i < l1; i++) {
            // Step labels appear only with more than one slot, and zero slots (left over from
            // unknowns that could not be solved) get no label and match no branch.
            if (l1 > 1 && fundOps[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each EqN is called twice, once for the explanation part [0] and once for the
            // calculation part [1].
            if (fundOps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (fundOps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (fundOps[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (fundOps[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (fundOps[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (fundOps[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (fundOps[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (fundOps[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (fundOps[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (fundOps[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (fundOps[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (fundOps[i] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }
        }
        // descFinal and solFinal are fields that this method appends to, so their text accumulates
        // on the same instance.
        String[] descSol = new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};

        return descSol;
    }
    //N = mv^2/r
    public String[] Eq1() {
        // Arguments: indices of the inputs used, the index of the solved quantity, the index into
        // equations, and the index into eqWithValues, which is the code minus one.
        int[] PosEqToFill = new int[]{1, 2, 5};
        return sGen.descGen(inlineSymbols, PosEqToFill, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    //mass
    public String[] Eq2() {
        int[] PosEqToFill = new int[]{0, 2, 5};
        return sGen.descGen(inlineSymbols, PosEqToFill, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    //normal reaction
    private String[] Eq3() {
        int[] PosEqToFill = new int[]{0, 1, 5};
        return sGen.descGen(inlineSymbols, PosEqToFill, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    //radius
    private String[] Eq4() {
        int[] PosEqToFill = new int[]{0, 1, 2};
        return sGen.descGen(inlineSymbols, PosEqToFill, 5, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }
//normal reaction
    private String[] Eq5() {
        // Solves N from f=μN using μ (3) and f (4), matching code 5.
        int[] PosEqToFill = new int[]{3, 4};
        return sGen.descGen(inlineSymbols, PosEqToFill, 2, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
    //mu
    private String[] Eq6() {
        int[] PosEqToFill = new int[]{2, 4};
        return sGen.descGen(inlineSymbols, PosEqToFill, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    //f
    private String[] Eq7() {
        int[] PosEqToFill = new int[]{2, 3};
        return sGen.descGen(inlineSymbols, PosEqToFill, 4, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
    //mass
    private String[] Eq8() {
        // Only f (4) feeds m=f/g, matching code 8.
        int[] PosEqToFill = new int[]{4};
        return sGen.descGen(inlineSymbols, PosEqToFill, 1, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }
    //f
    private String[] Eq9() {
        int[] PosEqToFill = new int[]{1};
        return sGen.descGen(inlineSymbols, PosEqToFill, 4, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }
    //speed
    private String[] Eq10() {
        int[] PosEqToFill = new int[]{5, 6};
        return sGen.descGen(inlineSymbols, PosEqToFill, 0, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }
    //radius
    private String[] Eq11() {
        int[] PosEqToFill = new int[]{0, 6};
        return sGen.descGen(inlineSymbols, PosEqToFill, 5, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }
//ang. speed
    private String[] Eq12() {
        // ω from v=rω using v (0) and r (5), matching code 12.
        int[] PosEqToFill = new int[]{0, 5};
        return sGen.descGen(inlineSymbols, PosEqToFill, 6, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }
}
