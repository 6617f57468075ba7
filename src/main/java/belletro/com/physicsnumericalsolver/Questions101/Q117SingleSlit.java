/*
 * Solves the single-slit minimum relations sinθ=nλ/a and sinθ=y/D for whichever of six quantities
 * are unknown, then renders explanation and calculation text. The angle comes in as degrees, is
 * held in radians while solving, and is returned in degrees. calculate keeps retrying small
 * compute methods, and each success appends an operation code to fundOp. setDescSol later reads
 * those codes from after the six values in the returned array and turns them into numbered steps
 * through Eq1 to Eq7.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q117SingleSlit {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-To find a maxima location, find the minimas surrounding it and take the mean value.";
    boolean[] found, givenFlags;
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Working values for io indices 0 to 5. d holds the slit width, written a in the equations,
     * and ang holds the angle in radians.
     */
    float y, n, wl, D, d, ang;

    public int ioCount = 6;
    public String inlineSymbols[] = {"\\(y\\)", "\\(n\\)", "\\(\\lambda\\)", "\\(D\\)", "\\(a\\)", "\\(\\theta\\)"};
    public String simpleSymbols[] = {"y", "n", "\\lambda", "D", "a", "\\theta"};

    public String equations[] = {"$$\\sin\\theta= \\frac{n\\lambda}{a}$$", "$$\\sin\\theta=\\frac{y}{D}$$"};
    public String[] ioNames = {"Minima Location (y)", "Minima Order (n)", "Wavelength", "Screen Dist. (D)", "Slit Width (a)", "Angle"};
    public int[] ioUnits = {R.array.units_array_length, R.array.units_array_noUnits,
            R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_length, R.array.units_array_angle};

    /**
     * Returns ioCount value slots followed by one code slot per unknown. Only solved slots are
     * filled, and given slots stay 0.
     */
    public float[] calculate(float ioVals[], boolean[] givenFlag, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = givenFlag.clone();
        float ioValues[] = ioVals.clone();

        y = ioValues[0];
        n = ioValues[1];
        wl = ioValues[2];
        D = ioValues[3];
        d = ioValues[4];
        // Converted to radians because Math.sin and Math.asin work in radians; the solved angle is
        // converted back to degrees when it is stored in outVals.
        ang = (float) Math.toRadians(ioValues[5]);

        ArrayList<Integer> needs = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                needs.add(i);
            }
        }

        int k;
        float[] outVals = new float[ioCount + needs.size()];

        // Repeated passes matter here. Given n=1, λ=500, a=1000 and D=2, the unknowns are y and θ.
        // In pass one, y fails because θ is not yet flagged, and then θ=asin(0.5)=30° is found
        // (code 4). In pass two, y=2·0.5=1.0 is found (code 5).
        for (int i = 0; i < needs.size(); i++) {
            for (int j = 0; j < needs.size(); j++) {
                k = needs.get(j);
                if (k == 0 && !found[k]) {
                    findY();
                    outVals[k] = y;
                }
                if (k == 1 && !found[k]) {
                    findN();
                    outVals[k] = n;
                }
                if (k == 2 && !found[k]) {
                    findWL();
                    outVals[k] = wl;
                }
                if (k == 3 && !found[k]) {
                    findD();
                    outVals[k] = D;
                }
                if (k == 4 && !found[k]) {
                    findd();
                    outVals[k] = d;
                }
                if (k == 5 && !found[k]) {
                    findAng();
                    outVals[k] = (float) Math.toDegrees(ang);
                }
            }
        }
        for (int i = 0; i < fundOp.size(); i++) {
            outVals[ioCount + i] = fundOp.get(i);
        }
        return outVals;
    }

    private void findY() {
        computeYFromScreenDistAndAngle();
    }

    private void findN() {
        computeOrderFromWavelengthSlitAngle();
    }

    private void findWL() {
        computeWavelengthFromOrderSlitAngle();
    }

    private void findD() {
        computeScreenDistFromYAndAngle();
    }

    private void findd() {
        computeSlitFromOrderWavelengthAngle();
    }

    /**
     * The order-wavelength-slit route is tried first. The y/D route runs only if that first route
     * did not set found[5].
     */
    private void findAng() {
        computeAngleFromOrderWavelengthSlit();
        computeAngleFromYAndD();
    }

    /**
     * Computes n=a·sinθ/λ with no rounding, so inputs that are not at an exact minimum give a
     * fractional order.
     */
    private void computeOrderFromWavelengthSlitAngle() {
        if (givenFlags[2] && givenFlags[4] && givenFlags[5] && !found[1]) {
            n = (float) (Math.sin(ang) * d / wl);
            givenFlags[1] = true;
            fundOp.add(1);
            found[1] = true;
        }
    }

    /**
     * Example: a=1000, θ=30° and n=1 give λ=1000·0.5/1=500, recorded as code 2.
     */
    private void computeWavelengthFromOrderSlitAngle() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && !found[2]) {
            wl = (float) (Math.sin(ang) * d / n);
            givenFlags[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    /**
     * With θ=0, sin is 0 and the division gives Infinity or NaN rather than throwing.
     */
    private void computeSlitFromOrderWavelengthAngle() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[5] && !found[4]) {
            d = (float) ((n * wl)  / Math.sin(ang));
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    /**
     * Math.asin returns NaN when nλ/a exceeds 1 in magnitude. For example, n=3, λ=500 and a=1000
     * give 1.5 and therefore NaN.
     */
    private void computeAngleFromOrderWavelengthSlit() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[5]) {
            ang = (float) Math.asin((n * wl) / d);
            givenFlags[5] = true;
            fundOp.add(4);
            found[5] = true;
        }
    }

    /**
     * Computes y as D·sinθ, which matches sinθ=y/D: D=2 and θ=30° give y=1.0, recorded as code 5.
     */
    private void computeYFromScreenDistAndAngle() {
        if (givenFlags[3] && givenFlags[5] && !found[0]) {
            y = (float) (D * Math.sin(ang));
            givenFlags[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    /**
     * With θ=0, the division gives Infinity or NaN.
     */
    private void computeScreenDistFromYAndAngle() {
        if (givenFlags[0] && givenFlags[5] && !found[3]) {
            D = (float) (y / Math.sin(ang));
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }

    /**
     * A ratio y/D above 1 makes Math.asin return NaN.
     */
    private void computeAngleFromYAndD() {
        if (givenFlags[0] && givenFlags[3] && !found[5]) {
            ang = (float) Math.asin(y / D);
            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }


    String solFinal = "";
    String descFinal = "";
    String quantities[];


    String strY, strL, strD, strd, strT, strN;

    String eqWithValues[];

    /**
     * Reads the array that calculate returned. Each quantity gets the unit string from the
     * matching ioUnits entry, so the angle gets the angle unit.
     */
    public String[] setDescSol(float operations[]) {
        quantities = valueAdapter.valueGen(operations);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strY = quantities[0];
        strN = quantities[1];
        strL = quantities[2];
        strD = quantities[3];
        strd = quantities[4];
        strT = quantities[5];

        // Entries 0 to 3 belong to sinθ=nλ/a and entries 4 to 6 to sinθ=y/D. Each follows code
        // order and keeps the solved quantity symbolic.
        eqWithValues = new String[]{
                "$$\\sin(" + strT + ")= \\frac{(n)(" + strL + ")}{" + strd + "}$$",
                "$$\\sin(" + strT + ")= \\frac{(" + strN + ")(\\lambda)}{" + strd + "}$$",
                "$$\\sin(" + strT + ")= \\frac{(" + strN + ")(" + strL + ")}{a}$$",
                "$$\\sin\\theta= \\frac{(" + strN + ")(" + strL + ")}{" + strd + "}$$",

                "$$\\sin(" + strT + ")=\\frac{y}{" + strD + "}$$",
                "$$\\sin(" + strT + ")=\\frac{" + strY + "}{D}$$",
                "$$\\sin\\theta=\\frac{" + strY + "}{" + strD + "}$$"
        };

        int s = operations.length - ioCount;
        int[] ops = new int[s];
        for (int i = ioCount; i < operations.length; i++) {
            ops[i - ioCount] = (int) operations[i];
        }

        // Each code calls the same EqN method twice, once for the explanation part and once for
        // the calculation part. Codes of zero or outside 1 to 7 add nothing, and a step label is
        // added only for a positive code when more than one slot exists.
        for (int i = 0; i < s; i++) {
            if (s > 1 && ops[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (ops[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (ops[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (ops[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (ops[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (ops[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (ops[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (ops[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * op1 lists the inputs λ, a and θ, and index 1 marks n as solved. The trailing numbers are the
     * positions of the first equation and of substituted form 0.
     */
    public String[] Eq1() { //computeOrderFromWavelengthSlitAngle
        int op1[] = {2, 4, 5};
        int index = 1;
        return sGen.descGen(inlineSymbols, op1, index, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() { //computeWavelengthFromOrderSlitAngle
        int op1[] = {1, 4, 5};
        int index = 2;
        return sGen.descGen(inlineSymbols, op1, index, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() { //computeSlitFromOrderWavelengthAngle
        int op1[] = {1, 2, 5};
        int index = 4;
        return sGen.descGen(inlineSymbols, op1, index, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq4() { //computeAngleFromOrderWavelengthSlit
        int op1[] = {1, 2, 4};
        int index = 5;
        return sGen.descGen(inlineSymbols, op1, index, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Switches to the second equation, at position 1, with substituted form 4, where y stays
     * symbolic.
     */
    public String[] Eq5() { //computeYFromScreenDistAndAngle
        int op1[] = {3, 5};
        int index = 0;
        return sGen.descGen(inlineSymbols, op1, index, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() { //computeScreenDistFromYAndAngle
        // Inputs y and θ are packed into a new array, with the same effect as the op1 arrays in
        // the other EqN methods.
        int op1 = 0, op2 = 5;
        int index = 3;
        return sGen.descGen(inlineSymbols, new int[]{op1, op2}, index, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() { //computeAngleFromYAndD
        int op1 = 0, op2 = 3;
        int index = 5;
        return sGen.descGen(inlineSymbols, new int[]{op1, op2}, index, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
}
