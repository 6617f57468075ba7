/*
 * Solves a charged mass hanging at rest from a string in a uniform horizontal electric field,
 * given any mix of charge, field, mass, tension, angle, horizontal displacement and string length,
 * then writes out a worked solution. calculate loads the values into fields and runs per-quantity
 * finders over several passes. Each finder tries alternative formulas in turn; the first one whose
 * inputs are known sets the quantity, marks it known and records a numbered step code. setDescSol
 * takes that result array back, formats each value with its unit, fills equation templates, and
 * turns the step codes, in order, into explanation and calculation text through StringGenerator.
 * Gravity is fixed at 9.8 throughout.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q31HangingCharge {

    /**
     * These helpers are used only on the text side: valueAdapter formats numbers, uCon supplies
     * unit suffixes and sGen builds each step's text.
     */
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Only the magnitude (positive value) of each quantity is considered.";

    /**
     * Every per-quantity array and index in this class uses the same order: 0 q, 1 E, 2 m, 3 T, 4
     * angle, 5 x, 6 L.
     */
    public int ioCount = 7;
    /**
     * These symbols are wrapped in \( \) inline-math delimiters, and each describe method passes
     * them to descGen.
     */
    public String[] inlineSymbols = {
            "\\(q\\)",
            "\\(E\\)",
            "\\(m\\)",
            "\\(T\\)",
            "\\(\\theta\\)",
            "\\(x\\)",
            "\\(L\\)",
    };
    /**
     * These are the same symbols without delimiters, in the same order as inlineSymbols.
     */
    public String[] simpleSymbols = {
            "q",
            "E",
            "m",
            "T",
            "\\theta",
            "x",
            "L",
    };
    /**
     * The describe methods pick one of these five relations by index 0 to 4. Index 3 is the sum of
     * the squares of the first two relations, and index 4 is the first relation divided by the
     * second.
     */
    public String[] equations = {
            "$$T\\sin\\theta= qE$$",
            "$$T\\cos\\theta=mg$$",
            "$$x=L\\sin\\theta$$",
            "$$T^2=(qE)^2+(mg)^2$$",
            "$$\\tan\\theta=\\frac{qE}{mg}$$",
    };
    public String[] ioNames = {
            "Charge (q)",
            "Electric Field (E)",
            "Mass (m)",
            "Tension (T)",
            "Angle",
            "Horiz. Disp. (x)",
            "Length (L)",
    };
    /**
     * These are Android resource ids of unit lists, one per quantity. x and L share the length
     * list. setDescSol turns each id into a unit suffix.
     */
    public int[] ioUnits = {
            R.array.units_array_charge,
            R.array.units_array_elecField,
            R.array.units_array_mass,
            R.array.units_array_force,
            R.array.units_array_angle,
            R.array.units_array_length,
            R.array.units_array_length,
    };

    /**
     * These are working copies of the seven quantities. A solver overwrites its target field once,
     * and later solvers in the same call read that value.
     */
    float charge, field, mass, tension;
    float theta; // in radians
    float displacement, length;

    /**
     * found marks quantities solved during the current calculate call and stops a second solve.
     * givenFlags marks what is known, whether given or solved, and every solver's preconditions
     * read it.
     */
    boolean[] found;
    boolean[] givenFlags;

    String strQ, strE, strM, strTe, strT, strX, strL;

    /**
     * setDescSol fills quantities and eqWithValues. The describe methods read both, so they only
     * produce text after setDescSol has built them.
     */
    String[] quantities, eqWithValues;
    // Codes of the solving steps taken, in order; appended after the outputs
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * Both input arrays hold ioCount entries in index order. The angle comes in and goes out in
     * degrees. outputFlags is not read.
     */
    public float[] calculate(float[] inputValues, boolean[] inputFlags, boolean[] outputFlags) {

        // found is recreated on each call, so no quantity counts as solved from an earlier run.
        found = new boolean[ioCount];

        // The flags are cloned because solvers set entries to true as they succeed; the clone
        // keeps the caller's array unchanged.
        givenFlags = inputFlags.clone();

        float[] inputs = inputValues.clone();

        charge = inputs[0];
        field = inputs[1];
        mass = inputs[2];
        tension = inputs[3];
        // The angle is stored in radians because Math.sin, cos, tan and their inverses work in
        // radians.
        theta = (float) Math.toRadians(inputs[4]);
        displacement = inputs[5];
        length = inputs[6];

        ArrayList<Integer> unknowns = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }

        // Result layout: slots 0 to 6 hold results by quantity index, followed by one step code
        // per solved unknown. A solver only runs while its target is unfound, so no more than
        // unknowns.size() codes are added. Example: if E, m and the angle are given and q and T
        // are unknown, the result is [q,0,0,T,0,0,0,15,3]. Slots of given quantities stay 0.
        float[] outputArray = new float[ioCount + unknowns.size()];

        // The outer loop repeats the whole sweep once per unknown, because a quantity solved late
        // in one sweep can enable an earlier one in the next. Each useful sweep solves at least
        // one quantity, so unknowns.size() sweeps are enough. Example: with m, E, x and L given,
        // sweep one finds only the angle (code 8). Sweep two then finds q (code 15) and T (code
        // 3). The codes therefore follow dependency order.
        for (int i = 0; i < unknowns.size(); i++) {
            for (int j = 0; j < unknowns.size(); j++) {
                int element = unknowns.get(j);
                // The slot is written on every attempt, even when the finder fails. An unknown
                // that stays unsolved therefore keeps its original input value.
                if (element == 0 && !found[element]) {
                    findQ();
                    outputArray[element] = charge;
                }
                if (element == 1 && !found[element]) {
                    findE();
                    outputArray[element] = field;
                }
                if (element == 2 && !found[element]) {
                    findM();
                    outputArray[element] = mass;
                }
                if (element == 3 && !found[element]) {
                    findTe();
                    outputArray[element] = tension;
                }
                if (element == 4 && !found[element]) {
                    findT();
                    // The angle slot is converted back to degrees so it matches the unit of the
                    // input.
                    outputArray[element] = (float) Math.toDegrees(theta);
                }
                if (element == 5 && !found[element]) {
                    findX();
                    outputArray[element] = displacement;
                }
                if (element == 6 && !found[element]) {
                    findL();
                    outputArray[element] = length;
                }
            }
        }

        // Step codes are small integers, so storing them as floats and casting back later loses
        // nothing.
        for (int i = 0; i < fundOp.size(); i++) {
            outputArray[ioCount + i] = (int) fundOp.get(i);
        }

        return outputArray;
    }


    /**
     * The three routes run in a fixed order. Each route checks !found[0], so only the first
     * applicable route sets q and adds a step code. The other finders follow the same rule.
     */
    private void findQ() {
        solveChargeByTensionAngle();
        solveChargeByTensionMass();
        solveChargeByMassAngle();
    }

    private void findE() {
        solveFieldByTensionAngle();
        solveFieldByTensionMass();
        solveFieldByMassAngle();
    }

    private void findM() {
        solveMassFromTensionAngle();
        solveMassFromTensionCharge();
        solveMassFromChargeAngle();
    }

    private void findTe() {
        solveTensionFromChargeField();
        solveTensionFromMassAngle();
        solveTensionFromChargeFieldMass();
    }

    /**
     * There are four routes to the angle, which makes it the most reachable quantity. The x and L
     * route is the only one that does not need charge, field, mass or tension.
     */
    private void findT() {
        solveAngleFromChargeFieldTension();
        solveAngleFromMassTension();
        solveAngleFromDisplacementLength();
        solveAngleFromChargeFieldMass();
    }

    /**
     * x has a single route that needs θ and L. If θ is solved in a later sweep, x follows in the
     * sweep after that.
     */
    private void findX() {
        solveDisplacementFromLengthAngle();
    }

    private void findL() {
        solveLengthFromDisplacementAngle();
    }

    /**
     * This uses q = T sinθ / E. Example: T = 10, θ = 30°, E = 5 gives 10 × 0.5 / 5 = 1. Every
     * solver ends the same way: it marks the target as given and found and appends its own step
     * code, 1 to 18.
     */
    private void solveChargeByTensionAngle() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[0]) {
            charge = (float) (tension * Math.sin(theta) / field);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveFieldByTensionAngle() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && !found[1]) {
            field = (float) (tension * Math.sin(theta) / charge);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    /**
     * This uses T = qE / sinθ. With θ = 0, sinθ is 0, so the float division yields Infinity or
     * NaN.
     */
    private void solveTensionFromChargeField() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && !found[3]) {
            tension = (float) (charge * field / Math.sin(theta));
            givenFlags[3] = true;
            fundOp.add(3);
            found[3] = true;
        }
    }

    /**
     * This uses θ = asin(qE / T). If qE exceeds T, the ratio is above 1 and Math.asin returns NaN.
     */
    private void solveAngleFromChargeFieldTension() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[4]) {
            theta = (float) Math.asin(charge * field / tension);
            givenFlags[4] = true;
            fundOp.add(4);
            found[4] = true;
        }
    }

    /**
     * This uses m = T cosθ / 9.8. Example: T = 19.6, θ = 60° gives 19.6 × 0.5 / 9.8 = 1.
     */
    private void solveMassFromTensionAngle() {
        if (givenFlags[3] && givenFlags[4] && !found[2]) {
            mass = (float) (tension * Math.cos(theta) / 9.8);
            givenFlags[2] = true;
            fundOp.add(5);
            found[2] = true;
        }
    }

    private void solveTensionFromMassAngle() {
        if (givenFlags[2] && givenFlags[4] && !found[3]) {
            tension = (float) (mass * 9.8 / Math.cos(theta));
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }

    /**
     * This uses θ = acos(mg / T). If mg exceeds T, Math.acos returns NaN.
     */
    private void solveAngleFromMassTension() {
        if (givenFlags[2] && givenFlags[3] && !found[4]) {
            theta = (float) Math.acos(mass * 9.8 / tension);
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    /**
     * This uses θ = asin(x / L). Example: x = 0.5, L = 1 gives π/6, which calculate reports as
     * 30°.
     */
    private void solveAngleFromDisplacementLength() {
        if (givenFlags[5] && givenFlags[6] && !found[4]) {
            theta = (float) Math.asin(displacement / length);
            givenFlags[4] = true;
            fundOp.add(8);
            found[4] = true;
        }
    }

    private void solveDisplacementFromLengthAngle() {
        if (givenFlags[4] && givenFlags[6] && !found[5]) {
            displacement = (float) (length * Math.sin(theta));
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }

    /**
     * This uses L = x / sinθ, which divides by zero when θ is 0.
     */
    private void solveLengthFromDisplacementAngle() {
        if (givenFlags[4] && givenFlags[5] && !found[6]) {
            length = (float) (displacement / Math.sin(theta));
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    /**
     * This uses T = √((qE)² + (mg)²). Example: qE = 3, mg = 4 gives √25 = 5.
     */
    private void solveTensionFromChargeFieldMass() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
            tension = (float) Math.sqrt(charge * charge * field * field + mass * mass * 9.8 * 9.8);
            givenFlags[3] = true;
            fundOp.add(11);
            found[3] = true;
        }
    }

    /**
     * This uses q = √((T² − (mg)²) / E²). Example: T = 5, mg = 4, E = 3 gives √(9/9) = 1. If T is
     * less than mg, the radicand is negative and the result is NaN.
     */
    private void solveChargeByTensionMass() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
            charge = (float) Math.sqrt((tension * tension - mass * mass * 9.8 * 9.8) / (field * field));
            givenFlags[0] = true;
            fundOp.add(12);
            found[0] = true;
        }
    }

    private void solveFieldByTensionMass() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
            field = (float) Math.sqrt((tension * tension - mass * mass * 9.8 * 9.8) / (charge * charge));
            givenFlags[1] = true;
            fundOp.add(13);
            found[1] = true;
        }
    }

    /**
     * This uses m = √(T² − (qE)²) / 9.8, which gives NaN when qE exceeds T.
     */
    private void solveMassFromTensionCharge() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
            mass = (float) Math.sqrt((tension * tension - charge * charge * field * field) / (9.8 * 9.8));
            givenFlags[2] = true;
            fundOp.add(14);
            found[2] = true;
        }
    }

    /**
     * This uses q = mg tanθ / E. Example: mg = 4, tanθ = 0.75, E = 3 gives 1.
     */
    private void solveChargeByMassAngle() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[0]) {
            charge = (float) (mass * 9.8 * Math.tan(theta) / field);
            givenFlags[0] = true;
            fundOp.add(15);
            found[0] = true;
        }
    }

    private void solveFieldByMassAngle() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[4] && !found[1]) {
            field = (float) (mass * 9.8 * Math.tan(theta) / charge);
            givenFlags[1] = true;
            fundOp.add(16);
            found[1] = true;
        }
    }

    private void solveMassFromChargeAngle() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && !found[2]) {
            mass = (float) (charge * field / (Math.tan(theta) * 9.8));
            givenFlags[2] = true;
            fundOp.add(17);
            found[2] = true;
        }
    }

    /**
     * This uses θ = atan(qE / mg). Math.atan returns a value between −90° and 90°.
     */
    private void solveAngleFromChargeFieldMass() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[4]) {
            theta = (float) Math.atan(charge * field / (mass * 9.8));
            givenFlags[4] = true;
            fundOp.add(18);
            found[4] = true;
        }
    }

    /**
     * Both strings start empty and collect text through the step loop in setDescSol.
     */
    String solFinal = "", descFinal = "";

    /**
     * The argument must be laid out like calculate's result: seven quantity slots followed by step
     * codes.
     */
    public String[] setDescSol(float[] inputs) {

        quantities = valueAdapter.valueGen(inputs);

        // Units are appended only to the first seven entries, so no step code gets a suffix.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        strQ = quantities[0];
        strE = quantities[1];
        strM = quantities[2];
        strTe = quantities[3];
        strT = quantities[4];
        strX = quantities[5];
        strL = quantities[6];

        // Row k serves step code k + 1. In each row, the quantity being solved stays a bare symbol
        // and the known ones are substituted. For example, row 7 (code 8, angle from x and L)
        // reads x-value = (L-value) sinθ.
        eqWithValues = new String[]{
                "$$(" + strTe + ")\\sin(" + strT + ")= q(" + strE + ")$$",
                "$$(" + strTe + ")\\sin(" + strT + ")= (" + strQ + ")E$$",
                "$$T\\sin(" + strT + ")= (" + strQ + ")(" + strE + ")$$",
                "$$(" + strTe + ")\\sin\\theta= (" + strQ + ")(" + strE + ")$$",
                "$$(" + strTe + ")\\cos(" + strT + ")=(m)(9.8)$$",
                "$$T\\cos(" + strT + ")=(" + strM + ")(9.8)$$",
                "$$(" + strTe + ")\\cos\\theta=(" + strM + ")(9.8)$$",
                "$$" + strX + "=(" + strL + ")\\sin\\theta$$",
                "$$x=(" + strL + ")\\sin(" + strT + ")$$",
                "$$" + strX + "=L\\sin(" + strT + ")$$",
                "$$T^2=[(" + strQ + ")(" + strE + ")]^2+[(" + strM + ")(9.8)]^2$$",
                "$$(" + strTe + ")^2=[(q)(" + strE + ")]^2+[(" + strM + ")(9.8)]^2$$",
                "$$(" + strTe + ")^2=[(" + strQ + ")(E)]^2+[(" + strM + ")(9.8)]^2$$",
                "$$(" + strTe + ")^2=[(" + strQ + ")(" + strE + ")]^2+[(m)(9.8)]^2$$",
                "$$\\tan(" + strT + ")=\\frac{(q)(" + strE + ")}{(" + strM + ")(9.8)}$$",
                "$$\\tan(" + strT + ")=\\frac{(" + strQ + ")(E)}{(" + strM + ")(9.8)}$$",
                "$$\\tan(" + strT + ")=\\frac{(" + strQ + ")(" + strE + ")}{(m)(9.8)}$$",
                "$$\\tan\\theta=\\frac{(" + strQ + ")(" + strE + ")}{(" + strM + ")(9.8)}$$",
        };

        // Step codes start at index ioCount. A 10-entry result gives fundSize 3 and copies entries
        // 7 to 9.
        int fundSize = inputs.length - ioCount;
        int[] fundOps = new int[fundSize];
        for (int i = ioCount; i < inputs.length; i++) {
            fundOps[i - ioCount] = (int) inputs[i];
        }

        for (int i = 0; i < fundSize; i++) {

            // Step headers appear only when there is more than one code. A code of 0, left in an
            // unfilled slot, gets no header, and since no branch matches it, it adds no text.
            if (fundSize > 1 && fundOps[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each branch calls its describe method twice. Element 0 is appended to the
            // explanation and element 1 to the calculation.
            if (fundOps[i] == 1) {
                descFinal += STRq0F0_134()[0];
                solFinal += STRq0F0_134()[1];
            } else if (fundOps[i] == 2) {
                descFinal += STRe1F0_034()[0];
                solFinal += STRe1F0_034()[1];
            } else if (fundOps[i] == 3) {
                descFinal += describeTensionFromChargeField()[0];
                solFinal += describeTensionFromChargeField()[1];
            } else if (fundOps[i] == 4) {
                descFinal += describeAngleFromChargeFieldTension()[0];
                solFinal += describeAngleFromChargeFieldTension()[1];

            } else if (fundOps[i] == 5) {
                descFinal += describeMassFromTensionAngle()[0];
                solFinal += describeMassFromTensionAngle()[1];
            } else if (fundOps[i] == 6) {
                descFinal += describeTensionFromMassAngle()[0];
                solFinal += describeTensionFromMassAngle()[1];
            } else if (fundOps[i] == 7) {
                descFinal += describeAngleFromMassTension()[0];
                solFinal += describeAngleFromMassTension()[1];
            } else if (fundOps[i] == 8) {
                descFinal += describeAngleFromDisplacementLength()[0];
                solFinal += describeAngleFromDisplacementLength()[1];

            } else if (fundOps[i] == 9) {
                descFinal += describeDisplacementFromLengthAngle()[0];
                solFinal += describeDisplacementFromLengthAngle()[1];
            } else if (fundOps[i] == 10) {
                descFinal += describeLengthFromDisplacementAngle()[0];
                solFinal += describeLengthFromDisplacementAngle()[1];

            } else if (fundOps[i] == 11) {
                descFinal += STRt3F3_012()[0];
                solFinal += STRt3F3_012()[1];

            } else if (fundOps[i] == 12) {
                descFinal += STRq0F3_123()[0];
                solFinal += STRq0F3_123()[1];
            } else if (fundOps[i] == 13) {
                descFinal += describeFieldByTensionMass()[0];
                solFinal += describeFieldByTensionMass()[1];
            } else if (fundOps[i] == 14) {
                descFinal += describeMassFromTensionCharge()[0];
                solFinal += describeMassFromTensionCharge()[1];

            } else if (fundOps[i] == 15) {
                descFinal += STRq0F4_124()[0];
                solFinal += STRq0F4_124()[1];
            } else if (fundOps[i] == 16) {
                descFinal += STRe1F4_024()[0];
                solFinal += STRe1F4_024()[1];
            } else if (fundOps[i] == 17) {
                descFinal += describeMassFromChargeAngle()[0];
                solFinal += describeMassFromChargeAngle()[1];

            } else if (fundOps[i] == 18) {
                descFinal += describeAngleFromChargeFieldMass()[0];
                solFinal += describeAngleFromChargeFieldMass()[1];
            }
        }

        // Each text gets a bold heading before its accumulated steps.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};

    }

    /**
     * Code 1: this passes the indices of E, T and θ as knowns, target q (0), base equation 0 and
     * eqWithValues row 0 to descGen. All the describe methods below use this same argument
     * pattern.
     */
    public String[] STRq0F0_134() {
        return sGen.descGen(
                inlineSymbols, new int[]{1, 3, 4}, 0,
                equations, 0, 0,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    public String[] STRe1F0_034() {
        return sGen.descGen(
                inlineSymbols, new int[]{0, 3, 4}, 1,
                equations, 0, 1,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    private String[] describeTensionFromChargeField() {
        return sGen.descGen(
                inlineSymbols, new int[]{0, 1, 4}, 3,
                equations, 0, 2,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    private String[] describeAngleFromChargeFieldTension() {
        return sGen.descGen(
                inlineSymbols, new int[]{0, 1, 3}, 4,
                equations, 0, 3,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    /**
     * Code 5 uses equation 1 with only two knowns, T and θ, because mg involves just the mass.
     */
    private String[] describeMassFromTensionAngle() {
        return sGen.descGen(
                inlineSymbols, new int[]{3, 4}, 2,
                equations, 1, 4,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    private String[] describeTensionFromMassAngle() {
        return sGen.descGen(
                inlineSymbols, new int[]{2, 4}, 3,
                equations, 1, 5,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    private String[] describeAngleFromMassTension() {
        return sGen.descGen(
                inlineSymbols, new int[]{2, 3}, 4,
                equations, 1, 6,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    /**
     * Codes 8 to 10 use equation 2, x = L sinθ, with rows 7 to 9.
     */
    private String[] describeAngleFromDisplacementLength() {
        return sGen.descGen(
                inlineSymbols, new int[]{5, 6}, 4,
                equations, 2, 7,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    private String[] describeDisplacementFromLengthAngle() {
        return sGen.descGen(
                inlineSymbols, new int[]{4, 6}, 5,
                equations, 2, 8,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    private String[] describeLengthFromDisplacementAngle() {
        return sGen.descGen(
                inlineSymbols, new int[]{4, 5}, 6,
                equations, 2, 9,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    /**
     * Codes 11 to 14 use equation 3, the sum of squares, with rows 10 to 13.
     */
    public String[] STRt3F3_012() {
        return sGen.descGen(
                inlineSymbols, new int[]{0, 1, 2}, 3,
                equations, 3, 10,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    public String[] STRq0F3_123() {
        return sGen.descGen(
                inlineSymbols, new int[]{1, 2, 3}, 0,
                equations, 3, 11,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    private String[] describeFieldByTensionMass() {
        return sGen.descGen(
                inlineSymbols, new int[]{0, 2, 3}, 1,
                equations, 3, 12,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    private String[] describeMassFromTensionCharge() {
        return sGen.descGen(
                inlineSymbols, new int[]{0, 1, 3}, 2,
                equations, 3, 13,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    /**
     * Codes 15 to 18 use equation 4, the tangent relation, with rows 14 to 17.
     */
    public String[] STRq0F4_124() {
        return sGen.descGen(
                inlineSymbols, new int[]{1, 2, 4}, 0,
                equations, 4, 14,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    public String[] STRe1F4_024() {
        return sGen.descGen(
                inlineSymbols, new int[]{0, 2, 4}, 1,
                equations, 4, 15,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    private String[] describeMassFromChargeAngle() {
        return sGen.descGen(
                inlineSymbols, new int[]{0, 1, 4}, 2,
                equations, 4, 16,
                quantities, simpleSymbols,
                eqWithValues
        );
    }

    private String[] describeAngleFromChargeFieldMass() {
        return sGen.descGen(
                inlineSymbols, new int[]{0, 1, 2}, 4,
                equations, 4, 17,
                quantities, simpleSymbols,
                eqWithValues
        );
    }
}
