/*
 * Solves a series RLC AC circuit for whichever of nine quantities (V, I, Z, P, f, R, L, C, phase
 * angle) the caller leaves unknown, then builds a LaTeX explanation of the working. calculate
 * copies the inputs into fields, computes the reactances and makes repeated passes over the
 * unknowns. Each route checks the given flags; when it fires it writes its result, marks the
 * quantity given and found, and appends a step code to fundOp. The returned array holds the nine
 * values, then the step codes in firing order, then a second frequency root. setDescSol takes that
 * array, formats the values and maps each step code to an Eq method that feeds
 * StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q83ACSeriesRLC {
    /**
     * Working values for the nine quantities, indexed 0 V, 1 I, 2 Z, 3 P, 4 f, 5 R, 6 L, 7 C, 8
     * phi, plus the inductive reactance, capacitive reactance and net reactance size; phi is held
     * in radians.
     */
    float v, i, z, p, f, r, l, c, phi,xl,xc,x;

    /**
     * Starts as a copy of the caller's flags and is set true as each unknown is solved, so later
     * routes in the same or next pass can use it.
     */
    boolean[] given;
    /**
     * Marks which unknowns a route has already solved in this call, so the later routes for the
     * same quantity are skipped.
     */
    boolean[] foundValues;

    String strV, strI, strZ, strP, strF, strR, strL, strC, strPhi;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * The other positive frequency root from frequencyFromReactances, returned in the last slot of
     * the result.
     */
    float secondFrequency;
    public String mainDesc = "-The value of Phase angle is between 0 and 90 degree.\n-Real Power is the power dissipated across the resistor.";
    public int ioCount = 9;
    /**
     * Both symbol arrays follow the same index order as the quantity fields and ioNames.
     */
    public String[] inlineSymbols = {"\\(V\\)", "\\(I\\)", "\\(Z\\)", "\\(P\\)", "\\(f\\)", "\\(R\\)", "\\(L\\)", "\\(C\\)","\\(\\phi\\)"};
    public String[] simpleSymbols = {"V", "I", "Z", "P", "f", "R", "L", "C", "\\phi"};
    String[] quantities;
    String[] eqWithValues;

    /**
     * Four general formulas. Each Eq method picks one by index: 0 for Eq1–Eq5, 1 for Eq6–Eq8, 2
     * for Eq9–Eq11, 3 for Eq12–Eq14.
     */
    public String[] equations = {
            "$$Z=\\sqrt {R^2 + (2\\pi fL-\\frac {1}{2\\pi fC})^2}$$",
             "$$P=I^2R$$",
             "$$V=IZ$$",
            "$$R=Z\\cos(\\phi)$$"
    };

    public String[] ioNames = {"Voltage (V)", "Current (I)", "Impedance (Z)", "Real Power (P)","frequency (f)", "Resistance (R)", "Inductance (L)", "Capacitance (C)", "Phase angle"};

    /**
     * Impedance and resistance both use the resistance unit list.
     */
    public int[] ioUnits = {R.array.units_array_voltage, R.array.units_array_current, R.array.units_array_resistance, R.array.units_array_power, R.array.units_array_frequency, R.array.units_array_resistance, R.array.units_array_inductance, R.array.units_array_capacitance, R.array.units_array_angle};


    /**
     * Step codes 1–14 in the order the routes fire; each code names the route and the Eq method
     * that explains it.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    String solFinal = "";
    String descFinal = "";


    /**
     * The result has ioCount + unknowns + 1 slots: the nine quantities, then one step-code slot
     * per unknown, then the second frequency root. Quantities marked given are not written back,
     * so their slots stay 0.
     */
    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags) {
        foundValues = new boolean[ioCount];
        given = givenFlags.clone();
        float[] solutions = inputValues.clone();

        v = solutions[0];
        i = solutions[1];
        z = solutions[2];
        p = solutions[3];
        f = solutions[4];
        r = solutions[5];
        l = solutions[6];
        c = solutions[7];
        // Input angle is in degrees; it is turned back into degrees when stored in the result.
        phi = (float) Math.toRadians(solutions[8]);

        // XL = 2πfL and XC = 1/(2πfC), with 6.28 standing in for 2π.
        xl=(float)((double) f * 6.28 * l);
        xc=(float)(1.0/((double) f * 6.28 * c));

        ArrayList<Integer> indicesToSolve = new ArrayList<>();
        for (int counter = 0; counter < ioCount; counter++) {
            if (!given[counter]) indicesToSolve.add(counter);
        }
        // For example, three unknowns give 9 + 3 + 1 = 13 slots.
        int solLength = ioCount + indicesToSolve.size() + 1;
        float[] allSolutions = new float[solLength];
        // The pass is repeated once per unknown because a value may need another unknown first.
        // With I, R, f, L, C given, pass one finds Z (code 1), P (7) and phi (14), but V waits for
        // Z; pass two finds V (9), giving codes 1, 7, 14, 9.
        for (int counter = 0; counter < indicesToSolve.size(); counter++) {
            for (int j = 0; j < indicesToSolve.size(); j++) {
                int ioIndex = indicesToSolve.get(j);
                if (ioIndex == 0 && !foundValues[ioIndex]) {
                    findV();
                    // If no route fires, the slot gets the field's input value and the step code
                    // is never added.
                    allSolutions[ioIndex] = v;
                }
                if (ioIndex == 1 && !foundValues[ioIndex]) {
                    findI();
                    allSolutions[ioIndex] = i;
                }
                if (ioIndex == 2 && !foundValues[ioIndex]) {
                    findZ();
                    allSolutions[ioIndex] = z;
                }
                if (ioIndex == 3 && !foundValues[ioIndex]) {
                    findP();
                    allSolutions[ioIndex] = p;
                }
                if (ioIndex == 4 && !foundValues[ioIndex]) {
                    findF();
                    allSolutions[ioIndex] = f;
                    // Only this branch fills the last slot; it stays 0 when f was given.
                    allSolutions[solLength-1] = secondFrequency;
                }
                if (ioIndex == 5 && !foundValues[ioIndex]) {
                    findR();
                    allSolutions[ioIndex] = r;
                }
                if (ioIndex == 6 && !foundValues[ioIndex]) {
                    findL();
                    allSolutions[ioIndex] = l;
                }
                if (ioIndex == 7 && !foundValues[ioIndex]) {
                    findC();
                    allSolutions[ioIndex] = c;
                }
                if (ioIndex == 8 && !foundValues[ioIndex]) {
                    findPhi();
                    allSolutions[ioIndex] = (float) Math.toDegrees(phi);
                }
            }
        }
        // At most one code is added per unknown, so the codes fit in the slots between the
        // quantities and the final slot.
        for (int counter = 0; counter < fundOp.size(); counter++) {
            allSolutions[ioCount + counter] = fundOp.get(counter);
        }
        return allSolutions;
    }

    private void findV() {

        voltageFromCurrentImpedance();

    }

    /**
     * P with R is tried first; V with Z runs only if that did not set I.
     */
    private void findI() {

        currentFromPowerResistance();
        currentFromVoltageImpedance();

    }

    private void findZ() {

        // The first route whose inputs are present sets z and adds its own step code. The
        // foundValues check skips the rest.
        impedanceFromResistanceReactances();
        impedanceFromVoltageCurrent();
        impedanceFromResistancePhase();

    }

    private void findP() {

        powerFromCurrentResistance();

    }

    private void findF() {

        frequencyFromReactances();

    }

    private void findR() {

        // The reactance route has no found check of its own, so it wins when its four inputs are
        // present; the power and phase routes then skip.
        resistanceFromImpedanceReactances();
        resistanceFromPowerCurrent();
        resistanceFromImpedancePhase();

    }

    private void findL() {

        inductanceFromReactances();

    }

    private void findC() {

        capacitanceFromReactances();

    }

    private void findPhi() {

        phaseAngleFromResistanceImpedance();

    }

    private void impedanceFromResistanceReactances() {
        // xl and xc come from the start of calculate, built from the given f, L and C.
        if(given[4]&&given[5]&&given[6]&&given[7]){
            z=(float)Math.sqrt((r*r)+((xl-xc)*(xl-xc)));
            given[2]=true;
            fundOp.add(1);
            foundValues[2] = true;
        }
    }
    private void frequencyFromReactances() {
        if(given[2]&&given[5]&&given[6]&&given[7]){
            // x is the size of the net reactance, worked out from Z and R once both are known.
            x=(float)Math.sqrt((z*z)-(r*r));
            // Solves 2πfL − 1/(2πfC) = x for f: with ω = 2πf this is LCω² − Cxω − 1 = 0, so f =
            // (Cx + √(C²x² + 4LC)) / (4πLC), with 12.56 standing in for 4π. For L = 1, C = 1, x =
            // 3: (3 + 3.606)/12.56 ≈ 0.526.
            f=(float)(((double)(c*x)+(Math.sqrt((double)((c*c*x*x)+l*4.0F*c))))/((double)l*12.56*(double)c));
            given[4]=true;
            fundOp.add(2);
            foundValues[4] = true;
            // The same quadratic with the reactance sign flipped (XC above XL). For L = 1, C = 1,
            // x = 3 this gives (−3 + 3.606)/12.56 ≈ 0.048. Both roots are positive because the
            // root term exceeds Cx.
            secondFrequency=(float)(((double)(-c*x)+(Math.sqrt((double)((c*c*x*x)+l*4.0F*c))))/((double)l*12.56*(double)c));

        }
    }

    private void resistanceFromImpedanceReactances() {
        if(given[2]&&given[4]&&given[6]&&given[7]){
            // The square root is NaN when the net reactance exceeds Z.
            r=(float)Math.sqrt((z*z)-((xl-xc)*(xl-xc)));
            given[5]=true;
            fundOp.add(3);
            foundValues[5] = true;
        }
    }
    private void inductanceFromReactances() {
        if(given[2]&&given[4]&&given[5]&&given[7]){
            // Takes the branch where XL exceeds XC by √(Z² − R²); xc was built from the given f
            // and C.
            xl=(float)((double)xc+(Math.sqrt((double)((z*z)-(r*r)))));
            l=(float)((double)xl/((double)f*6.28));
            given[6]=true;
            fundOp.add(4);
            foundValues[6] = true;
        }
    }

    private void capacitanceFromReactances() {
        if(given[2]&&given[4]&&given[5]&&given[6]){
            // Also takes XL above XC, so XC = XL − √(Z² − R²); a net reactance larger than XL
            // makes xc and then c negative.
            xc=(float)((double)xl-(Math.sqrt((double)((z*z)-(r*r)))));
            c=(float)(1.0/((double)f*6.28*(double)xc));
            given[7]=true;
            fundOp.add(5);
            foundValues[7] = true;
        }
    }

    private void currentFromPowerResistance() {
        if(given[3]&&given[5]){
            // I = √(P/R); negative P/R gives NaN, and R of 0 gives an infinite current.
            i=(float)Math.sqrt(p/r);
            given[1]=true;
            fundOp.add(6);
            foundValues[1] = true;
        }
    }

    private void powerFromCurrentResistance() {
        if(given[1]&&given[5]){
            p = i*i*r;
            given[3] = true;
            fundOp.add(7);
            foundValues[3] = true;
        }
    }

    private void resistanceFromPowerCurrent() {
        // The found check stops this route from overwriting R when the reactance route already set
        // it in the same findR call.
        if(given[1]&&given[3] && !foundValues[5]){
            r = p/(i*i);
            given[5] = true;
            fundOp.add(8);
            foundValues[5] = true;
        }
    }

    private void voltageFromCurrentImpedance() {
        if(given[1]&&given[2]){
            v = i*z;
            given[0] = true;
            fundOp.add(9);
            foundValues[0] = true;
        }
    }

    private void currentFromVoltageImpedance() {
        if(given[0]&&given[2] && !foundValues[1]){
            i = v/z;
            given[1] = true;
            fundOp.add(10);
            foundValues[1] = true;
        }
    }

    private void impedanceFromVoltageCurrent() {
        if(given[0]&&given[1] && !foundValues[2]){
            z = v/i;
            given[2] = true;
            fundOp.add(11);
            foundValues[2] = true;
        }
    }
    private void impedanceFromResistancePhase() {
        if(given[5]&&given[8] && !foundValues[2]){
            // Z = R / cos φ grows without bound as the angle nears 90 degrees.
            z = (float)((double)r / Math.cos(phi));
            given[2] = true;
            fundOp.add(12);
            foundValues[2] = true;
        }
    }
    private void resistanceFromImpedancePhase() {
        if(given[2]&&given[8] && !foundValues[5]){
            r = (float)((double)z * Math.cos(phi));
            given[5] = true;
            fundOp.add(13);
            foundValues[5] = true;
        }
    }
    private void phaseAngleFromResistanceImpedance() {
        if(given[2]&&given[5]){
            // acos returns 0 to π radians, and only 0 to 90 degrees when R/Z lies in 0..1; a ratio
            // above 1 gives NaN.
            phi = (float)Math.acos(r/z);
            given[8] = true;
            fundOp.add(14);
            foundValues[8] = true;
        }
    }
    /**
     * Expects the array returned by calculate: nine quantities, one step-code slot per unknown,
     * then the second frequency root.
     */
    public String[] setDescSol(float[] values) {
        quantities = valueAdapter.valueGen(values);
        for (int counter = 0; counter < ioUnits.length; counter++) {
            // Adds each quantity's unit text, chosen through the matching ioUnits entry.
            quantities[counter] = quantities[counter] + uCon.getUnitString(ioUnits[counter]);
        }

        // A nonzero last slot means f was solved, so the second root is added to the frequency
        // text in Hz.
        if(values[values.length-1]!=0){
            float[] temp={values[values.length-1],0};
            String frequencies[]=valueAdapter.valueGen(temp);
            quantities[4]=quantities[4]+"\\,or\\,"+frequencies[0] + "\\,Hz";
        }

        strV = quantities[0];
        strI = quantities[1];
        strZ = quantities[2];
        strP = quantities[3];
        strF = quantities[4];
        strR = quantities[5];
        strL = quantities[6];
        strC = quantities[7];
        strPhi = quantities[8];
        // Entry k − 1 is the filled-in form for step code k. In entries 1–4 and in the P, V and R
        // groups, the plain symbol shows which quantity is being solved.
        eqWithValues = new String[]{
                "$$Z=\\sqrt {(" + strR + ")^2 + [2\\pi (" + strF + ")(" + strL + ")-\\frac {1}{2\\pi (" + strF + ")(" + strC + ")}]^2}$$",
                "$$" + strZ + "=\\sqrt {(" + strR + ")^2 + [2\\pi (f)(" + strL + ")-\\frac {1}{2\\pi (f)(" + strC + ")}]^2}$$",
                "$$" + strZ + "=\\sqrt {(R)^2 + (2\\pi (" + strF + ")(" + strL + ")-\\frac {1}{2\\pi (" + strF + ")(" + strC + ")}]^2}$$",
                "$$" +strZ+"=\\sqrt {(" + strR + ")^2 + (2\\pi ("+ strF + ")(L)-\\frac {1}{2\\pi ("+ strF + ")(" + strC + ")}]^2}$$",
                "$$" + strZ+"=\\sqrt {(" + strR + ")^2 + (2\\pi (" + strF +")(" + strL + ")-\\frac {1}{2\\pi (" + strF + ")(C)}]^2}$$",
                 "$$" + strP + "=(I)^2(" +strR+")$$",
                 "$$P=(" + strI + ")^2(" +strR+")$$",
                 "$$" + strP + "=(" + strI + ")^2(R)$$",
                 "$$V=(" + strI + ")(" + strZ+")$$",
                 "$$" + strV + "=(I)(" + strZ+")$$",
                 "$$" + strV + "=(" + strI + ")(Z)$$",
                "$$" + strR + "=(Z)\\cos(" + strPhi + ")$$",
                "$$R=(" + strZ + ")\\cos(" + strPhi + ")$$",
                "$$" + strR + "=(" + strZ + ")\\cos(\\phi)$$",
        };

        //now describe the solution step-by-step. the array steps carries the calculation sequence info.
        int[] steps = new int[values.length - ioCount - 1];
        // Step codes follow the nine quantities, up to the last slot, which holds the second
        // frequency root. Codes 1–14 pick Eq1–Eq14, and a zero slot adds no text.
        for (int counter = ioCount; counter < values.length - 1; counter++) {
            // Each code was stored as a float by calculate and is cast back to int here.
            steps[counter - ioCount] = (int) values[counter];
        }

        for (int stepsCounter = 0; stepsCounter < steps.length; stepsCounter++) {
            // Step labels appear only when there is more than one step slot; zero codes get no
            // label.
            if (steps.length > 1 && steps[stepsCounter] > 0) {
                descFinal += "\\(Step\\, " + (stepsCounter + 1) + ":\\)";
            }
            if (steps[stepsCounter] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (steps[stepsCounter] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (steps[stepsCounter] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (steps[stepsCounter] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (steps[stepsCounter] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (steps[stepsCounter] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (steps[stepsCounter] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (steps[stepsCounter] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (steps[stepsCounter] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (steps[stepsCounter] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (steps[stepsCounter] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (steps[stepsCounter] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (steps[stepsCounter] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (steps[stepsCounter] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            }
        }
        // Both strings start with a bold heading followed by the accumulated text.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1() {
        // Eq1 to Eq5 share the impedance formula. The index array lists the four quantities the
        // matching route needs, and the single index is the one it solves, here Z from f, R, L and
        // C.
        return sGen.descGen(inlineSymbols, new int[]{4, 5, 6, 7}, 2, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{2, 5, 6, 7}, 4, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4, 6, 7}, 5, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4, 5, 7}, 6, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4, 5, 6}, 7, equations, 0, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        // Eq6 to Eq8 use P = I²R, solving I, P and R in turn from the other two.
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 1, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 3, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 5, equations, 1, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq12() {
        // Eq12 to Eq14 use R = Z cos φ, solving Z, R and the phase angle in turn.
        return sGen.descGen(inlineSymbols, new int[]{5,8}, 2, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{2, 8}, 5, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{2, 5}, 8, equations, 3, 13, quantities, simpleSymbols, eqWithValues);
    }




}
