/*
 * Solves a ladder leaning on a frictionless wall from three relations: N1 = W, N2 = f and tan θ =
 * W d / (N2 L). The caller passes seven values (W, N1, N2, f, θ, L, d) with flags marking which
 * are known. calculate runs the derive methods over several passes until each unknown is solved,
 * and records one step code per derivation. setDescSol takes the array returned by calculate and
 * turns its values and codes into explanation and calculation text through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q196Ladder {
    public String mainDesc = "-There is no friction between the ladder and the wall. \n" +
            "-If the ladder is mass-less and there is a an object on it, use the object's mass as Weight and its distance as COM distance.";
    /**
     * Every per-quantity array below uses the same slot order: 0 W, 1 N1, 2 N2, 3 f, 4 θ, 5 L, 6
     * d.
     */
    public int ioCount = 7;
    public String[] inlineSymbols = {"\\(W\\)", "\\(N_1\\)", "\\(N_2\\)", "\\(f\\)", "\\(\\theta\\)", "\\(L\\)", "\\(d\\)"};
    public String[] simpleSymbols = {"W", "N_1", "N_2", "f", "\\theta", "L", "d"};
    /**
     * The describe methods pass an index into this array: 0 for the W/N1 steps, 1 for the N2/f
     * steps and 2 for the four tan-equation steps.
     */
    public String[] equations = {"$$N_1=W$$",
            "$$N_2=f$$",
            "$$\\tan\\theta=\\frac{Wd}{N_2 L}$$",};
    public String[] ioNames = {"Weight (W)", "Normal Reaction-1 (N1)", "Normal Reaction-2 (N2)", "Friction (f)", "Ang. of ladder", "Length of ladder (L)", "COM distance (d)"};
    public int[] ioUnits = {R.array.units_array_force, R.array.units_array_force, R.array.units_array_force,
            R.array.units_array_force, R.array.units_array_angle,
            R.array.units_array_length, R.array.units_array_length};
    /**
     * Holds step codes 1 to 9, added in the order derivations succeed; calculate copies them after
     * the seven values.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * theta stays in radians from input conversion until it is written to the result.
     */
    float weight, normalReaction1, normalReaction2,
            friction, theta, ladderLength, comDistance;
    /**
     * found marks slots solved in this call, while givenFlags marks any known value, given or
     * solved, so one derivation can enable another.
     */
    boolean[] found;
    boolean[] givenFlags;
    String solFinal = "";
    String descFinal = "";
    String[] quantities;
    String strW, strN1, strN2, strF, strT, strL, strD;
    String[] eqWithValues;

    /**
     * Returns the seven slots followed by the step codes; only slots listed as unknown are
     * written, so the slots of given values stay zero.
     */
    public float[] calculate(float[] inputValues, boolean[] inputFlags, boolean[] outputFlags)  {
        found = new boolean[ioCount];
        // The flags are cloned because the derive methods set givenFlags[i] once a value is
        // solved, and the caller's inputFlags must not change.
        givenFlags = inputFlags.clone();
        inputValues = inputValues.clone();
        weight = inputValues[0];
        normalReaction1 = inputValues[1];
        normalReaction2 = inputValues[2];
        friction = inputValues[3];
        // Math.tan and Math.atan work in radians, so the degree input is converted here and
        // converted back for output.
        theta = (float) Math.toRadians(inputValues[4]);
        ladderLength = inputValues[5];
        comDistance = inputValues[6];
        ArrayList<Integer> findList = new ArrayList<Integer> ();
        for(int i=0;i< ioCount; i++) {
            if(!givenFlags[i]){
                findList.add(i);
            }
        }

        // Each unknown can be solved at most once, so there are never more codes than unknowns.
        float[] valArr = new float[ioCount + findList.size()];
        // The outer loop repeats the scan once per unknown, because a value found late in one pass
        // may unlock an earlier slot. Example: given f, θ, L, d and unknown W, N1, N2: pass 1
        // finds N2 = f (code 3), pass 2 finds W from the tan equation (code 5) and then N1 = W
        // (code 2).
        for (int i = 0; i < findList.size(); i++)
            for (int j = 0; j < findList.size(); j++) {
                int index = findList.get(j);
                // The simple relation is tried before the tan equation, and the found guard keeps
                // only the first that succeeds. valArr is written even when nothing succeeds, so
                // an unsolved unknown shows its input value.
                if (index == 0 && !found[index]) {
                    deriveWFromN1();
                    deriveWFromTanEquation();
                    valArr[index] = weight;
                }
                if (index == 1 && !found[index]) {
                    deriveN1FromW();
                    valArr[index] = normalReaction1;
                }
                if (index == 2 && !found[index]) {
                    deriveN2FromF();
                    deriveN2FromTanEquation();
                    valArr[index] = normalReaction2;
                }
                if (index == 3 && !found[index]) {
                    deriveFFromN2();
                    valArr[index] = friction;
                }
                if (index == 4 && !found[index]) {
                    deriveThetaFromTanEquation();
                    valArr[index] = (float) Math.toDegrees(theta);
                }
                if (index == 5 && !found[index]) {
                    deriveLadderLength();
                    valArr[index] = ladderLength;
                }
                if (index == 6 && !found[index]) {
                    deriveComDistance();
                    valArr[index] = comDistance;
                }
            }
        // If fewer derivations succeed than there are unknowns, the trailing code slots stay 0,
        // and setDescSol skips them.
        for (int i = 0; i < fundOp.size(); i++) {
            valArr[ioCount + i] = fundOp.get(i);
        }
        return valArr;
    }

    private void deriveWFromN1() {
        deriveWFromN1Step();
    }

    /**
     * Each derive method follows the same pattern: it needs its inputs known and its target not
     * yet found, then stores the value, marks it known, logs its code and sets found.
     */
    private void deriveWFromN1Step() {
        if (givenFlags[1] && !found[0]) {
            weight = normalReaction1;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void deriveN1FromW() {
        if (givenFlags[0] && !found[1]) {
            normalReaction1 = weight;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void deriveN2FromF() {
        if (givenFlags[3] && !found[2]) {
            normalReaction2 = friction;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void deriveFFromN2() {
        if (givenFlags[2] && !found[3]) {
            friction = normalReaction2;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    /**
     * W = N2 L tanθ / d. In float arithmetic a zero d gives infinity or NaN rather than an
     * exception.
     */
    private void deriveWFromTanEquation() {
        if (givenFlags[2] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[0]) {
            weight = (float) ((normalReaction2 * ladderLength) * Math.tan(theta) / comDistance);
            givenFlags[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    private void deriveN2FromTanEquation() {

        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[2]) {
            // This rearranges the tan equation as N2 = W d / (L tanθ).
            normalReaction2 = (float) ((weight * comDistance) / (ladderLength * Math.tan(theta)));
            givenFlags[2] = true;
            fundOp.add(6);
            found[2] = true;
        }
    }

    private void deriveThetaFromTanEquation() {

        if (givenFlags[0] && givenFlags[2] && givenFlags[5] && givenFlags[6] && !found[4]) {
            // Example: W = 100, d = 2, L = 5, N2 = 20 gives atan(200 / 100) = atan(2), about 1.107
            // rad, which is 63.4° on output.
            theta = (float) Math.atan(weight * comDistance / (ladderLength * normalReaction2));
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    private void deriveLadderLength() {

        if (givenFlags[0] && givenFlags[2] && givenFlags[4] && givenFlags[6] && !found[5]) {
            // This rearranges the tan equation as L = W d / (N2 tanθ).
            ladderLength = (float) ((weight * comDistance) / (normalReaction2 * Math.tan(theta)));
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void deriveComDistance() {

        if (givenFlags[0] && givenFlags[2] && givenFlags[4] && givenFlags[5] && !found[6]) {
            // This rearranges the tan equation as d = N2 L tanθ / W.
            comDistance = (float) ((normalReaction2 * ladderLength) * Math.tan(theta) / weight);
            givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    /**
     * results is the array returned by calculate: seven values, then step codes. The angle slot
     * must already be in degrees.
     */
    public String[] setDescSol(float[] results) {

        // Only the first seven strings get a unit appended, since ioUnits has seven entries; the
        // step-code strings are left bare.
        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strW = quantities[0];
        strN1 = quantities[1];
        strN2 = quantities[2];
        strF = quantities[3];
        strT = quantities[4];
        strL = quantities[5];
        strD = quantities[6];
        // Entry k is the worked equation for step code k + 1, and each describe method passes its
        // index as the last int argument. Each entry leaves the solved symbol unsubstituted.
        eqWithValues = new String[]{"$$" + strN1 + "=" + "W" + "$$", "$$N_1=" + strW + "$$",
                "$$N_2=" + strF + "$$", "$$" + strN2 + "=f$$",
                "$$\\tan(" + strT + ")=\\frac{(W)(" + strD + ")}{(" + strN2 + ")(" + strL + ")}$$",
                "$$\\tan(" + strT + ")=\\frac{(" + strW + ")(" + strD + ")}{(N_2)(" + strL + ")}$$",
                "$$\\tan(\\theta)=\\frac{(" + strW + ")(" + strD + ")}{(" + strN2 + ")(" + strL + ")}$$",
                "$$\\tan(" + strT + ")=\\frac{(" + strW + ")(" + strD + ")}{(" + strN2 + ")(L)}$$",
                "$$\\tan(" + strT + ")=\\frac{(" + strW + ")(d)}{(" + strN2 + ")(" + strL + ")}$$",
        };

        // Everything after the seventh slot is a step code, stored as a float and cast back to
        // int.
        int stepsLength = results.length - ioCount;
        int[] steps = new int[stepsLength];
        for (int i = ioCount; i < results.length; i++) {
            steps[i - ioCount] = (int) results[i];
        }
        for (int i = 0; i < stepsLength; i++) {
            // The step label appears only when there is more than one code slot and the code is
            // non-zero, so a single-step answer is unnumbered.
            if (stepsLength > 1 && steps[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each code 1 to 9 calls the matching describe method, taking element 0 for the
            // explanation and element 1 for the calculation. Zero codes match no branch.
            if (steps[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (steps[i] == 3) {
                descFinal = descFinal + describeSolveN2FromFriction()[0];
                solFinal = solFinal + describeSolveN2FromFriction()[1];
            } else if (steps[i] == 4) {
                descFinal = descFinal + describeSolveFriction()[0];
                solFinal = solFinal + describeSolveFriction()[1];
            } else if (steps[i] == 5) {
                descFinal = descFinal + describeSolveWFromTan()[0];
                solFinal = solFinal + describeSolveWFromTan()[1];
            } else if (steps[i] == 6) {
                descFinal = descFinal + describeSolveN2FromTan()[0];
                solFinal = solFinal + describeSolveN2FromTan()[1];
            } else if (steps[i] == 7) {
                descFinal = descFinal + describeSolveTheta()[0];
                solFinal = solFinal + describeSolveTheta()[1];
            } else if (steps[i] == 8) {
                descFinal = descFinal + describeSolveLadderLength()[0];
                solFinal = solFinal + describeSolveLadderLength()[1];
            } else if (steps[i] == 9) {
                descFinal = descFinal + describeSolveComDistance()[0];
                solFinal = solFinal + describeSolveComDistance()[1];
            }
        }

        // The headings are prefixed to the accumulated texts.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1() {
        // The int arguments follow deriveWFromN1: known slot {1}, target slot 0, equation 0,
        // worked equation 0.
        return sGen.descGen(inlineSymbols, new int[]{1}, 0, equations, 0, 0, quantities
                , simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        // This mirrors deriveN1FromW: known slot {0}, target 1, equation 0, worked equation 1.
        return sGen.descGen(inlineSymbols, new int[]{0}, 1, equations, 0, 1, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] describeSolveN2FromFriction() {
        // This mirrors deriveN2FromF: known slot {3}, target 2, equation 1, worked equation 2.
        return sGen.descGen(inlineSymbols, new int[]{3}, 2, equations, 1, 2, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] describeSolveFriction() {
        // This mirrors deriveFFromN2: known slot {2}, target 3, equation 1, worked equation 3.
        return sGen.descGen(inlineSymbols, new int[]{2}, 3, equations, 1, 3, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] describeSolveWFromTan() {
        // The known slots match the guard in deriveWFromTanEquation; the target is W, from the tan
        // equation (index 2).
        return sGen.descGen(inlineSymbols, new int[]{2, 4, 5, 6}, 0, equations, 2, 4, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] describeSolveN2FromTan() {
        // The known slots match deriveN2FromTanEquation's guard; the target is N2 and the worked
        // equation is 5.
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 5, 6}, 2, equations, 2, 5, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] describeSolveTheta() {

        // The known slots match deriveThetaFromTanEquation's guard; the target is θ and the worked
        // equation is 6.
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 5, 6}, 4, equations, 2, 6, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] describeSolveLadderLength() {

        // The known slots match deriveLadderLength's guard; the target is L and the worked
        // equation is 7.
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 4, 6}, 5, equations, 2, 7, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] describeSolveComDistance() {

        // The known slots match deriveComDistance's guard; the target is d and the worked equation
        // is 8, the last entry of eqWithValues.
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 4, 5}, 6, equations, 2, 8, quantities
                , simpleSymbols, eqWithValues);
    }
}
