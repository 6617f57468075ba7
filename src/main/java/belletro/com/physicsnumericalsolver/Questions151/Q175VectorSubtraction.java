/*
 * Solves the magnitude and angle relations of vector subtraction, R² = A² + B² − 2AB cos θ and tan
 * α = A sin θ / (B − A cos θ), for whichever of A, B, R, θ and α are not given, then builds LaTeX
 * explanation and calculation text for the steps used. calculate makes as many passes over the
 * unknowns as there are unknowns, so a value solved in one pass can meet another solver's
 * preconditions later. It records step codes and an ambiguity mode in the array it returns.
 * setDescSol reads that same layout back: values in slots 0–4, step codes after them, mode last.
 * Internally θ is held as 180° minus the entered angle, so the solvers show plus signs where the
 * equations show minus.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q175VectorSubtraction {
    //Initiate classes
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    //Backend Parameters
    public String mainDesc = "-A and B represent magnitudes of vectors being subtracted and R represents the magnitude of resultant vector. \n-All magnitudes are always positive. " +
            "\n-Theta is measured w.r.t. vector B and alpha is measured w.r.t. vector (-B).";
    /**
     * Working values shared by the solvers: magnitudes are plain numbers, the two angles are
     * radians, and the perpendicular and cos-component pairs hold the parts of the quadratic root,
     * which setDescSol recomputes.
     */
    float magnitudeA, magnitudeB, magnitudeR, thetaRad, alphaRad, perpendicularA, cosComponentA, perpendicularB, cosComponentB;
    /**
     * Step codes in the order solvers succeed: 1 and 2 are A and B from R, 3 is R, 4 is θ, 5 and 6
     * are A and B from α, 7 is α; each code selects the eqWithValues entry one below it.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    public int ioCount = 5;
    /**
     * Stays 0 unless a perpendicular solver sees two positive roots: 1 when both roots of A are
     * positive, 2 when both roots of B are.
     */
    int mode;
    /**
     * Solvers flip these flags to true as they fill values, which is how one solver's output
     * satisfies another's precondition.
     */
    boolean[] inputKnown;
    /**
     * These arrays, ioNames and ioUnits all follow the slot order A, B, R, θ, α used by the value
     * arrays.
     */
    public String[] inlineSymbols = new String[]{"\\(A\\)", "\\(B\\)", "\\(R\\)", "\\(\\theta\\)", "\\(\\alpha\\)"};
    public String[] simpleSymbols = new String[]{"A", "B", "R", "\\theta","\\alpha"};
    public String[] equations = new String[]{"$$R^2=A^2+B^2-2AB\\cos\\theta$$",
            "$$\\tan\\alpha=\\frac{A\\sin\\theta}{B-A\\cos\\theta}$$"};
    public String ioNames[] = new String[]{"A", "B", "R", "Theta", "Alpha"};
    public int[] ioUnits = new int[]{R.array.units_array_noUnits, R.array.units_array_noUnits, R.array.units_array_noUnits,
            R.array.units_array_angle, R.array.units_array_angle};
    /**
     * Reset on each calculate call; lets each quantity be solved at most once, even though findA
     * and findB try two routes and the passes repeat.
     */
    private boolean[] found;
    String solFinal = "";
    String descFinal = "";
    /**
     * Seven substituted equations indexed by step code minus one, each leaving only the solved-for
     * quantity symbolic.
     */
    String [] eqWithValues;
    String strA,strB,strR,strT,strAl;
    /**
     * Formatted value string per slot, later extended with units and any second root.
     */
    String[] quantities;

    public Q175VectorSubtraction() {
    }

    /**
     * Only the slots of unknowns are written, so given values come back as 0 in the first five
     * slots.
     */
    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // Cloning keeps the caller's flag array unchanged when solvers mark values as known.
        inputKnown = givenFlags.clone();
        float[] res = inputValues.clone();
        magnitudeA = res[0];
        magnitudeB = res[1];
        magnitudeR = res[2];
        // theta is kept internally as its supplement, in radians
        thetaRad = (float) Math.toRadians(180-res[3]);
        alphaRad = (float) Math.toRadians(res[4]);
        ArrayList<Integer> unknownArray = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!inputKnown[i]) {
                unknownArray.add(i);
            }
        }
        // Five value slots, one step-code slot per unknown, and a final mode slot; two unknowns
        // give 5 + 2 + 1 = 8.
        float[] resCurTemp = new float[ioCount + unknownArray.size() + 1];

        for (int i = 0; i < unknownArray.size(); i++) {
            for (int j = 0; j < unknownArray.size(); j++) {
                int var = unknownArray.get(j);
                if (var == 0 && !found[var]) {
                    findA();
                    resCurTemp[var] = magnitudeA;
                }
                if (var == 1 && !found[var]) {
                    findB();
                    resCurTemp[var] = magnitudeB;
                }
                if (var == 2 && !found[var]) {
                    findR();
                    resCurTemp[var] = magnitudeR;
                }
                if (var == 3 && !found[var]) {
                    findT();
                    // Undoes the supplement: an internal 120° is reported as 60°.
                    resCurTemp[var] = (float) (180 - Math.toDegrees(thetaRad));
                }
                if (var == 4 && !found[var]) {
                    findAl();
                    resCurTemp[var] = (float) (Math.toDegrees(alphaRad));
                }
            }
        }
        // Each success adds one code and each unknown is solved at most once, so the codes fit;
        // slots stay 0 if some unknowns could not be solved.
        for (int i = 0; i < fundOp.size(); i++) {
            resCurTemp[ioCount + i] = fundOp.get(i);
        }
        resCurTemp[resCurTemp.length - 1] = mode;
        return resCurTemp;
    }

    //Find
    private void findA() {
        // The route through R runs first; the α route acts only if found[0] is still false
        // afterwards.
        solveAFromPerp();
        solveAFromAlpha();
    }
    private void findB() {
        solveBFromPerp();
        solveBFromAlpha();
    }
    private void findR() {
        solveR();
    }
    private void findT() {
        solveTheta();
    }
    private void findAl() {
        solveAlpha();
    }

    //Solve
    private void solveAFromPerp() {
        // With θ' = 180° − θ the law of cosines becomes A² + 2AB cos θ' + B² − R² = 0, whose roots
        // are −B cos θ' ± √(R² − (B sin θ')²); the + root is kept.
        if (inputKnown[1] && inputKnown[2] && inputKnown[3] && !found[0]) {
            float perpendicularLen = (float) (((double) magnitudeB) * Math.sin(thetaRad));
            cosComponentB = (float) (((double) magnitudeB) * Math.cos(thetaRad));
            // If R is shorter than B sin θ' the radicand is negative and Math.sqrt returns NaN,
            // which then flows into A.
            perpendicularA = (float) Math.sqrt(magnitudeR * magnitudeR - perpendicularLen * perpendicularLen);
            // Both roots are positive when B cos θ' is negative and larger in size than the root;
            // B = 10, θ = 60° (θ' = 120°), R = 9 gives −5 and √6 ≈ 2.449, so A = 7.449 or 2.551
            // and mode becomes 1.
            if (cosComponentB < 0 && (-1 * cosComponentB) > perpendicularA) {
                mode = 1;
            }
            magnitudeA = -cosComponentB + perpendicularA;
            inputKnown[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void solveBFromPerp() {
        // Same as solveAFromPerp with A and B swapped, using mode 2 for two positive roots.
        if (inputKnown[0] && inputKnown[2] && inputKnown[3] && !found[1]) {
            float perpendicularLen = (float) (((double) magnitudeA) * Math.sin(thetaRad));
            cosComponentA = (float) (((double) magnitudeA) * Math.cos(thetaRad));
            perpendicularB = (float) Math.sqrt(magnitudeR * magnitudeR - perpendicularLen * perpendicularLen);
            if (cosComponentA < 0 && (-1 * cosComponentA) > perpendicularB) {
                mode = 2;
            }
            magnitudeB = -cosComponentA + perpendicularB;
            inputKnown[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void solveR() {
        if (inputKnown[0] && inputKnown[1] && inputKnown[3] && !found[2]) {
            // Plus sign because cos θ' = −cos θ; A = 3, B = 4, θ = 90° gives R = 5.
            magnitudeR = (float) Math.sqrt((double) (magnitudeA * magnitudeA + magnitudeB * magnitudeB) + (double) (magnitudeA * 2 * magnitudeB) * Math.cos(thetaRad));
            inputKnown[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void solveTheta() {
        if (inputKnown[0] && inputKnown[1] && inputKnown[2] && !found[3]) {
            // Gives θ' directly, since cos θ' = (R² − A² − B²)/(2AB); A = 3, B = 4, R = 5 gives
            // 90°. Sides that cannot form a triangle, or A or B of zero, make acos return NaN.
            thetaRad = (float) Math.acos((magnitudeR * magnitudeR - magnitudeA * magnitudeA - magnitudeB * magnitudeB) / (magnitudeA * 2 * magnitudeB));
            inputKnown[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }
    private void solveAFromAlpha() {
        if (inputKnown[1] && inputKnown[3] && inputKnown[4] && !found[0]) {
            // Rearranges tan α (B + A cos θ') = A sin θ' into A = B tan α / (sin θ' − tan α cos
            // θ').
            magnitudeA =(float)( (((double)magnitudeB * Math.tan((double)alphaRad)/(Math.sin((double)thetaRad)-Math.tan((double)alphaRad)*Math.cos((double)thetaRad)))));
            inputKnown[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }
    private void solveBFromAlpha() {
        if (inputKnown[0] && inputKnown[3] && inputKnown[4] && !found[1]) {
            // The same relation solved for B: B = A (sin θ' / tan α − cos θ').
            magnitudeB =(float)( (((double)magnitudeA *(Math.sin((double)thetaRad)/Math.tan((double)alphaRad)-Math.cos((double)thetaRad)))));
            inputKnown[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }
    private void solveAlpha() {
        if (inputKnown[0] && inputKnown[1] && inputKnown[3] && !found[4]) {
            // Written with θ', so the denominator is B + A cos θ'; atan only returns angles
            // between −90° and 90°.
            alphaRad = (float)Math.atan( ( (double)magnitudeA * Math.sin((double)thetaRad)/ ((double)magnitudeB + (double)magnitudeA * Math.cos((double)thetaRad))));
            // A negative angle is raised by about π into the 0–180° range; A = 10, B = 3, θ = 60°
            // gives atan(8.66 / −2) ≈ −77°, stored as ≈ 103°.
            if (alphaRad<0){
                alphaRad =(float)(alphaRad + 3.1416);
            }
            inputKnown[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    //Descriptive Solution
    public String[] setDescSol(float[] res) {
        // Expects the layout calculate returns, with all five value slots filled, since the
        // strings and second roots are built from them.
        magnitudeA = res[0];
        magnitudeB = res[1];
        magnitudeR = res[2];
        thetaRad = (float) Math.toRadians(180-res[3]);
        alphaRad = res[4];
        quantities = valueAdapter.valueGen(res);
        mode = (int)res[res.length - 1];

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        // Step codes sit between the values and mode; a length of 8 gives two codes.
        int[] stepsTaken = new int[res.length - ioCount - 1];
        for (int i = ioCount; i < res.length - 1; i++) {
            stepsTaken[i - ioCount] = (int) res[i];
        }
        float unsolvedA  = 0;
        float unsolvedB = 0;
        float unsolvedAlpha = 0;
        // Mode 1 rebuilds the discarded root −B cos θ' − √(R² − (B sin θ')²) and the α it would
        // give; in the earlier example A = 2.551 gives α ≈ 14.2°.
        if (mode == 1) {
            float perpendicularLen = (float) (((double) magnitudeB) * Math.sin(thetaRad));
            cosComponentB = (float) (((double) magnitudeB) * Math.cos(thetaRad));
            perpendicularA = (float) Math.sqrt(magnitudeR * magnitudeR - perpendicularLen * perpendicularLen);
            unsolvedA = (-cosComponentB-perpendicularA);
            unsolvedAlpha = (float) Math.toDegrees(Math.atan( (double)unsolvedA * Math.sin((double)thetaRad)/ ((double)magnitudeB + (double)unsolvedA * Math.cos((double)thetaRad))));
            if (unsolvedAlpha<0){unsolvedAlpha = unsolvedAlpha + 180;}
        } else if (mode == 2) {
            float perpendicularLen = (float) (((double) magnitudeA) * Math.sin(thetaRad));
            cosComponentA = (float) (((double) magnitudeA) * Math.cos(thetaRad));
            perpendicularB = (float) Math.sqrt(magnitudeR * magnitudeR - perpendicularLen * perpendicularLen);
            unsolvedB = (-cosComponentA-perpendicularB);
            unsolvedAlpha = (float) Math.toDegrees(Math.atan( (double)magnitudeA * Math.sin((double)thetaRad)/ ((double)unsolvedB + (double)magnitudeA * Math.cos((double)thetaRad))));
            if (unsolvedAlpha<0){unsolvedAlpha = unsolvedAlpha + 180;}
       }
        // Slot order here is A, B, α, then a padding 0.
        float[] unsolvedRes = new float[]{unsolvedA, unsolvedB, unsolvedAlpha,0};
        String unsovledResStr[] = valueAdapter.valueGen(unsolvedRes);
        // The second root is appended only to values solved by the ambiguous step or by step 7, so
        // given values never get an "or".
        for (int i = 0; i < stepsTaken.length; i++) {
            if (mode == 1) {
                if (stepsTaken[i] == 1) {
                    quantities[0] = quantities[0]+"\\,or\\," +unsovledResStr[0];
                }
                if (stepsTaken[i] == 7) {
                    quantities[4] = quantities[4]+"\\,or\\," +unsovledResStr[2]+"\\,^o";
                }
            }
            if (mode == 2) {
                if (stepsTaken[i] == 2) {
                    quantities[1] = quantities[1]+"\\,or\\,"+ unsovledResStr[1];
                }
                if (stepsTaken[i] == 7) {
                    quantities[4] = quantities[4]+"\\,or\\," +unsovledResStr[2]+"\\,^o";
                }
            }
        }

        strA = quantities[0];
        strB = quantities[1];
        strR = quantities[2];
        strT = quantities[3];
        strAl = quantities[4];

        // Entry k is for step code k + 1: 0–3 fill the law of cosines for A, B, R and θ, and 4–6
        // fill the tangent form for A, B and α.
        eqWithValues = new String[]{
                "$$("+strR+")^2="+"A^2+("+strB+")^2-2A("+strB+")\\cos("+strT+")$$",
                "$$("+strR+")^2=("+strA+")^2+B^2-2("+strA+")B\\cos("+strT+")$$",
                "$$R^2=("+strA+")^2+("+strB+")^2-2("+strA+")("+strB+")\\cos("+strT+")$$",
                "$$("+strR+")^2=("+strA+")^2+("+strB+")^2-2("+strA+")("+strB+")\\cos\\theta$$",
                "$$\\tan("+strAl+")=\\frac{(A)\\sin("+strT+")}{"+strB+"-(A)\\cos("+strT+")}$$",
                "$$\\tan("+strAl+")=\\frac{("+strA+")\\sin("+strT+")}{B-("+strA+")\\cos("+strT+")}$$",
                "$$\\tan\\alpha=\\frac{("+strA+")\\sin("+strT+")}{("+strB+")-("+strA+")\\cos("+strT+")}$$"
        };

        // Step labels appear only when there is more than one code slot, and a 0 slot adds neither
        // a label nor text.
        for (int j = 0; j < stepsTaken.length; j++) {
            if (stepsTaken.length > 1) {
                if (stepsTaken[j] > 0) {
                    descFinal += "\\(Step\\, " + (j + 1) + ":\\)";
                }
            }
            // Each EqN is called twice, once for the explanation half and once for the calculation
            // half of its pair.
            if (stepsTaken[j] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (stepsTaken[j] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (stepsTaken[j] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (stepsTaken[j] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (stepsTaken[j] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (stepsTaken[j] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (stepsTaken[j] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }

        }
        String descName = "$$\\mathbf{Explanation}$$";
        String solName = "$$\\mathbf{Calculation}$$";
        return new String[]{descName + descFinal, solName + solFinal};
    }

    /**
     * Passes the slots read, the slot solved, the general equation index (0 law of cosines, 1
     * tangent) and the matching eqWithValues entry; here B, R and θ give A.
     */
    private String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities
                , simpleSymbols, eqWithValues);
    }

    public String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities
                , simpleSymbols, eqWithValues);
    }

    public String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3, 4}, 0, equations, 1, 4, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 4}, 1, equations, 1, 5, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 4, equations, 1, 6, quantities
                , simpleSymbols, eqWithValues);
    }
}
