/*
 * Solves the river-crossing boat relations for whichever of nine quantities are unknown, then
 * renders LaTeX explanation and calculation text for the steps it took. calculate converts the two
 * angle inputs to radians and sweeps the unknowns repeatedly, and each find method tries its solve
 * methods in a fixed order. A solver fires only when its inputs are flagged known; on success it
 * flags its output known, marks it found and appends an operation code to fundOp. Those codes ride
 * at the tail of the returned array, and setDescSol reads them back to pick the matching EqN
 * method, which hands a substituted equation row to StringGenerator. setDescSol builds the
 * quantities array before any EqN call, because each EqN call needs it.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q186RiverBoat {
    /**
     * Working copy of the caller's known flags. Solvers set entries to true as they compute
     * values, which is what lets later solvers build on earlier results.
     */
    boolean[] givenFlags;
    /**
     * Marks quantities solved during the current calculate call, so each is computed once and
     * records only one operation code.
     */
    boolean[] found;
    String[] quantities;
    String strVr, strVb, strTb, strT, strTbr, strW, strX, strVbry, strVbrx;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-All angles are positive and measured w.r.t. river direction. \n" +
            "-For shortest time, take Init. boat angle = 90 degree and Vel. of river is equal to Rel. vel.-X comp. \n" +
            "-For shortest distance, take Rel. vel. angle = 90 degree and displacement = 0.";

    /**
     * Working values in the 0..8 index order shared by every parallel array here; tb and tbr hold
     * radians while solving.
     */
    float vr, vb, tb, t, tbr, w, x, vbry, vbrx;
    /**
     * Operation codes 1 to 16 in the order the solvers fired; code n corresponds to method Eqn and
     * to row n-1 of eqWithValues.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 9;
    /**
     * inlineSymbols, simpleSymbols, ioNames and ioUnits are parallel arrays indexed in the same
     * quantity order as the working values.
     */
    public String[] inlineSymbols = {"\\(v_r\\)", "\\(v_b\\)", "\\(\\theta_b\\)", "\\(t\\)", "\\(\\theta_{br}\\)", "\\(w\\)", "\\(x\\)", "\\(v_{bry}\\)", "\\(v_{brx}\\)"};
    public String[] simpleSymbols = {"v_r", "v_b", "\\theta_b", "t", "\\theta_{br}", "w", "x", "v_{bry}", "v_{brx}"};

    /**
     * Base relations; the fifth argument of each EqN call is an index into this array.
     */
    public String[] equations = {"$$v_{brx}=v_r+v_b \\cos\\theta_b$$",
            "$$v_{bry}=v_b \\sin\\theta_b$$",
            "$$x=v_{brx}t$$",
            "$$t=\\frac{w}{v_{bry}}$$",
            "$$\\tan\\theta_{br}=\\frac{v_{bry}}{v_{brx}}$$"};

    public String[] ioNames = {"Vel. of river", "Vel. of boat", "Init. boat angle", "Time", "Rel. vel. angle", "Width of river", "Displacement", "Rel. vel.-Y comp.", "Rel. vel.-X comp."};
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_speed, R.array.units_array_angle, R.array.units_array_time, R.array.units_array_angle,
            R.array.units_array_length, R.array.units_array_length, R.array.units_array_speed, R.array.units_array_speed};

    String solFinal = "";
    String descFinal = "";
    /**
     * Built in setDescSol: sixteen rows, one per operation code, each leaving only the solved
     * quantity symbolic.
     */
    String[] eqWithValues;


    /**
     * Returns an array of ioCount plus the number of unknowns. Solved values sit at their own
     * indices, with angles back in degrees, and the tail holds operation codes. Given slots and
     * any unknown that no solver reaches stay 0.
     */
    public float[] calculate(float[] inputValues, boolean[] gFlag, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = gFlag.clone();
        float[] givenVal = inputValues.clone();

        vr = givenVal[0];
        vb = givenVal[1];
        // Angles arrive in degrees but Math trig works in radians, so both angle inputs are
        // converted here and converted back when written to result.
        tb = (float) Math.toRadians(givenVal[2]);
        t = givenVal[3];
        tbr = (float) Math.toRadians(givenVal[4]);
        w = givenVal[5];
        x = givenVal[6];
        vbry = givenVal[7];
        vbrx = givenVal[8];

        // Indices of unknown quantities in ascending order, which fixes the order in which find
        // methods run within a pass.
        ArrayList<Integer> idx = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                idx.add(i);
        }
        int count2 = idx.size();
        float[] result = new float[ioCount + count2];

        // A pass may unlock only the next value, so as many passes as unknowns reach every value
        // that can be reached; a pass that solves nothing leaves later passes unchanged. Example:
        // given vr 2, vb 4, θ_b 90° and w 100, pass one gives v_bry 4 (code 7) and v_brx about 2
        // (code 4); pass two gives t = 100/4 = 25 (code 11), θ_br about 63.4° (code 14) and x
        // about 50 (code 9).
        for (int j = 0; j < count2; j++) {
            for (int i = 0; i < count2; i++) {
                final int var = idx.get(i);
                if (var == 0 && !found[var]) {
                    findVr();
                    result[var] = vr;
                }
                if (var == 1 && !found[var]) {
                    findVb();
                    result[var] = vb;
                }
                if (var == 2 && !found[var]) {
                    findTb();
                    result[var] = (float) Math.toDegrees(tb);
                }

                if (var == 3 && !found[var]) {
                    findT();
                    result[var] = t;
                }
                if (var == 4 && !found[var]) {
                    findTbr();
                    result[var] = (float) Math.toDegrees(tbr);
                }
                if (var == 5 && !found[var]) {
                    findD();
                    result[var] = w;
                }
                if (var == 6 && !found[var]) {
                    findX();
                    result[var] = x;
                }
                if (var == 7 && !found[var]) {
                    findVby();
                    result[var] = vbry;
                }
                if (var == 8 && !found[var]) {
                    findVbx();
                    result[var] = vbrx;
                }
            }
        }

        // Copies the recorded codes into the tail as floats; setDescSol casts them back to ints.
        for (int i = 0; i < fundOp.size(); i++)
            result[ioCount + i] = fundOp.get(i);

        return result;
    }

    private void findVr() {
        solveVrFromVbrx();
    }

    /**
     * Order sets priority. The first solver whose inputs are known wins, and found makes the rest
     * skip. The v_bry route goes first when θ_b is nearer 90° than 0°, where cos θ_b is about 0.
     */
    private void findVb() {
        if (Math.abs(Math.sin(tb)) > Math.abs(Math.cos(tb)))
            solveVbFromVbry();
        // If the v_bry route fired above, found[1] turns both calls below into no-ops. Otherwise
        // the v_brx route is tried, and v_bry remains a fallback for when v_r or v_brx is not yet
        // known.
        solveVbFromVbrx();
        solveVbFromVbry();
    }

    private void findTb() {
        solveTbFromVbrx();
        solveTbFromVbry();
    }

    private void findT() {
        solveTFromX();
        solveTFromW();
    }

    private void findTbr() {
        solveTbrFromVbry();
    }

    private void findD() {
        solveWFromT();
    }

    private void findX() {
        solveXFromT();
    }

    /**
     * Tries v_b with θ_b first, then width over time, then v_brx times tan θ_br; the first whose
     * inputs are flagged known sets found[7].
     */
    private void findVby() {
        solveVbryFromVbTb();
        solveVbryFromWT();
        solveVbryFromVbrxTbr();
    }

    /**
     * v_brx comes from v_r plus the boat's x component, else from x over t, else from v_bry over
     * tan θ_br.
     */
    private void findVbx() {
        solveVbrxFromVr();
        solveVbrxFromX();
        solveVbrxFromTbr();
    }

    /**
     * Every solve method follows one pattern: it needs its input flags set and its target not yet
     * found, then it writes the value, flags it known for later solvers, records its code and sets
     * found.
     */
    private void solveVrFromVbrx() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[8] && !found[0]) {
            vr = vbrx - (float)(vb * Math.cos(tb));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveVbFromVbrx() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[8] && !found[1]) {
            // A cos θ_b near 0 makes this quotient blow up, which is why findVb may try the v_bry
            // route first; floating division by zero yields Infinity or NaN instead of throwing.
            vb = (float)((vbrx - vr) / Math.cos(tb));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveTbFromVbrx() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[8] && !found[2]) {
            // Math.acos returns 0 to π, which covers a boat pointing upstream, and NaN when the
            // ratio lies outside -1..1. Example: v_brx 2, v_r 2 and v_b 4 give acos(0), which is
            // 90°.
            tb = (float) Math.acos((vbrx - vr) / vb);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveVbrxFromVr() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[8]) {
            vbrx = vr + (float) (vb * Math.cos(tb));
            givenFlags[8] = true;
            fundOp.add(4);
            found[8] = true;
        }
    }

    private void solveVbFromVbry() {
        if (givenFlags[2] && givenFlags[7] && !found[1]) {
            vb = (float) (vbry / Math.sin(tb));
            givenFlags[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }

    private void solveTbFromVbry() {
        if (givenFlags[1] && givenFlags[7] && !found[2]) {
            // Math.asin returns only -90° to 90°, so this route cannot give an angle past 90°;
            // findTb tries it after the v_brx route.
            tb = (float) Math.asin(vbry / vb);
            givenFlags[2] = true;
            fundOp.add(6);
            found[2] = true;
        }
    }

    private void solveVbryFromVbTb() {
        if (givenFlags[1] && givenFlags[2] && !found[7]) {
            vbry = (float) (vb * Math.sin(tb));
            givenFlags[7] = true;
            fundOp.add(7);
            found[7] = true;
        }
    }

    private void solveTFromX() {
        if (givenFlags[6] && givenFlags[8] && !found[3]) {
            // A zero v_brx gives Infinity or NaN here rather than an error.
            t = x / vbrx;
            givenFlags[3] = true;
            fundOp.add(8);
            found[3] = true;
        }
    }

    private void solveXFromT() {
        if (givenFlags[3] && givenFlags[8] && !found[6]) {
            x = vbrx * t;
            givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    private void solveVbrxFromX() {
        if (givenFlags[3] && givenFlags[6] && !found[8]) {
            vbrx = x / t;
            givenFlags[8] = true;
            fundOp.add(10);
            found[8] = true;
        }
    }

    private void solveTFromW() {
        if (givenFlags[5] && givenFlags[7] && !found[3]) {
            // The crossing time uses only the cross-stream component, since only v_bry carries the
            // boat across the width.
            t = w / vbry;
            givenFlags[3] = true;
            fundOp.add(11);
            found[3] = true;
        }
    }

    private void solveWFromT() {
        if (givenFlags[3] && givenFlags[7] && !found[5]) {
            w = vbry * t;
            givenFlags[5] = true;
            fundOp.add(12);
            found[5] = true;
        }
    }


    private void solveVbryFromWT() {
        if (givenFlags[3] && givenFlags[5] && !found[7]) {
            vbry = w / t;
            givenFlags[7] = true;
            fundOp.add(13);
            found[7] = true;
        }
    }

    private void solveTbrFromVbry() {
        if (givenFlags[7] && givenFlags[8] && !found[4]) {
            // Math.atan returns only -90° to 90°, so a negative v_brx with a positive v_bry first
            // comes out negative.
            tbr = (float) Math.atan(vbry / vbrx);

            // Adding about π moves a negative result into the second quadrant so the angle stays
            // positive, as mainDesc states. Example: v_bry 4 and v_brx -2 give atan(-2) ≈ -1.107
            // rad, which becomes about 2.034 rad ≈ 116.6°.
            if(tbr<0) //tan is -ve in 4th qadrant
                tbr= (float) (tbr+ 3.1416);
            givenFlags[4] = true;
            fundOp.add(14);
            found[4] = true;
        }
    }


    private void solveVbryFromVbrxTbr() {
        if (givenFlags[4] && givenFlags[8] && !found[7]) {
            // tbr is in radians here; as it nears 90°, Math.tan grows very large, and so does
            // v_bry.
            vbry =(float) (vbrx * Math.tan(tbr));
            givenFlags[7] = true;
            fundOp.add(15);
            found[7] = true;
        }
    }

    private void solveVbrxFromTbr() {
        if (givenFlags[4] && givenFlags[7] && !found[8]) {
            vbrx = (float) (vbry / Math.tan(tbr));
            givenFlags[8] = true;
            fundOp.add(16);
            found[8] = true;
        }
    }


    /**
     * Turns the array from calculate into LaTeX explanation and calculation text. quantities must
     * be filled before any EqN runs, since each EqN passes it and eqWithValues to StringGenerator.
     */
    public String[] setDescSol(float[] calcval) {
        quantities = valueAdapter.valueGen(calcval);
        // Unit labels are appended only to the first nine entries, one per quantity.
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        strVr = quantities[0];
        strVb = quantities[1];
        strTb = quantities[2];
        strT = quantities[3];
        strTbr = quantities[4];
        strW = quantities[5];
        strX = quantities[6];
        strVbry = quantities[7];
        strVbrx = quantities[8];

        // Rows are grouped by base equation: four for the v_brx relation, then three for each of
        // the others. In each row the quantity being solved stays symbolic and the rest are
        // substituted.
        eqWithValues = new String[]{
                "$$" + strVbrx + "=v_r+(" + strVb + ") \\cos(" + strTb + ")$$",
                "$$" + strVbrx + "=" + strVr + "+v_b \\cos(" + strTb + ")$$",
                "$$" + strVbrx + "=" + strVr + "+(" + strVb + ") \\cos\\theta_b$$",
                "$$v_{brx}=" + strVr + "+(" + strVb + ") \\cos(" + strTb + ")$$",

                "$$" + strVbry + "=v_b \\sin(" + strTb + ")$$",
                "$$" + strVbry + "=(" + strVb + ") \\sin\\theta_b$$",
                "$$v_{bry}=(" + strVb + ") \\sin(" + strTb + ")$$",

                "$$" + strX + "=(" + strVbrx + ")t$$",
                "$$x=(" + strVbrx + ")(" + strT + ")$$",
                "$$" + strX + "=v_{brx}(" + strT + ")$$",

                "$$t=\\frac{" + strW + "}{" + strVbry + "}$$",
                "$$" + strT + "=\\frac{w}{" + strVbry + "}$$",
                "$$" + strT + "=\\frac{" + strW + "}{v_{bry}}$$",

                "$$\\tan\\theta_{br}=\\frac{" + strVbry + "}{" + strVbrx + "}$$",
                "$$\\tan(" + strTbr + ")=\\frac{v_{bry}}{" + strVbrx + "}$$",
                "$$\\tan(" + strTbr + ")=\\frac{" + strVbry + "}{v_{brx}}$$",
        };

        // The tail after the nine value slots holds the operation codes; a 0 there matches no
        // branch below and adds nothing.
        int count = calcval.length - ioCount;
        int[] op = new int[count];
        int k = 0;

        for (int i = ioCount; i < calcval.length; i++) {
            op[k] = (int) calcval[i];
            k++;
        }

        for (int j = 0; j < count; j++) {
            // Step labels appear only when there is more than one tail slot and the code is
            // nonzero, so a single-unknown problem prints no step number.
            if (count > 1 && op[j] > 0)//multiple op
                descFinal += ("\\(Step\\, " + ((j + 1)) + ":\\)");

            // Each code n dispatches to Eqn; element 0 of its result goes to the explanation and
            // element 1 to the calculation.
            if (op[j] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (op[j] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (op[j] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (op[j] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (op[j] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (op[j] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (op[j] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (op[j] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];

            } else if (op[j] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (op[j] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (op[j] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (op[j] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (op[j] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (op[j] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            } else if (op[j] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            } else if (op[j] == 16) {
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            }
        }

        String[] descSolStr = new String[2];
        descSolStr[0] = "$$\\mathbf{Explanation}$$" + descFinal;
        descSolStr[1] = "$$\\mathbf{Calculation}$$" + solFinal;

        return descSolStr;
    }

    /**
     * Code 1. The values after opQuant match the quantity this code solves (v_r, index 0), the
     * base relation (equations[0]) and the eqWithValues row that keeps v_r symbolic (row 0).
     */
    public String[] Eq1() { // ——> Eq1    vbrx = vr + vb * cos(tb)
        int[] opQuant = {1, 2, 8};
        return sGen.descGen(inlineSymbols, opQuant, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() { // ——> Eq2   vbrx = vr + vb * cos(tb)
        int[] opQuant = {0, 2, 8};
        return sGen.descGen(inlineSymbols, opQuant, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() { // ——> Eq3 vbrx = vr + vb * cos(tb)
        int[] opQuant = {0, 1, 8};
        return sGen.descGen(inlineSymbols, opQuant, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() { // ——> Eq4 vbrx = vr + vb * cos(tb)
        int[] opQuant = {0, 1, 2};
        return sGen.descGen(inlineSymbols, opQuant, 8, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Solves v_b from the sine relation, with θ_b and v_bry as inputs, using row 4.
     */
    private String[] Eq5() { // ——> Eq5 vbry = vb * sin(tb)

        int[] opQuant = {2, 7};
        return sGen.descGen(inlineSymbols, opQuant, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() { // ——> Eq6 vbry = vb * sin(tb)
        int[] opQuant = {1, 7};
        return sGen.descGen(inlineSymbols, opQuant, 2, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() { // ——> Eq7 vbry = vb * sin(tb)
        int[] opQuant = {1, 2};
        return sGen.descGen(inlineSymbols, opQuant, 7, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Solves t, index 3, from x over v_brx using row 7.
     */
    private String[] Eq8() {     // ——> Eq8 x = vbrx * t
        int[] opQuant = {6, 8};
        return sGen.descGen(inlineSymbols, opQuant, 3, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {     // ——> Eq9 x = vbrx * t
        int[] opQuant = {3, 8};
        return sGen.descGen(inlineSymbols, opQuant, 6, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {     // ——> Eq10 x = vbrx * t
        int[] opQuant = {3, 6};
        return sGen.descGen(inlineSymbols, opQuant, 8, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Solves t again, this time from width and v_bry using row 10: the same target as Eq8 but a
     * different base relation.
     */
    private String[] Eq11() {     // ——> Eq11 t=w / vbry
        int[] opQuant = {5, 7};
        return sGen.descGen(inlineSymbols, opQuant, 3, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {     // ——> Eq12 t=w / vbry
        int[] opQuant = {3, 7};
        return sGen.descGen(inlineSymbols, opQuant, 5, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {     // ——> Eq13 t=w / vbry
        int[] opQuant = {3, 5};
        return sGen.descGen(inlineSymbols, opQuant, 7, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Solves θ_br, index 4, from both velocity components using row 13.
     */
    private String[] Eq14() {  // ——> Eq14  tan(tbr)=vbry/vbrx
        int[] opQuant = {7, 8};
        return sGen.descGen(inlineSymbols, opQuant, 4, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15() {  // ——> Eq15 tan(tbr)=vbry/vbrx
        int[] opQuant = {4, 8};
        return sGen.descGen(inlineSymbols, opQuant, 7, equations, 4, 14, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Solves v_brx from θ_br and v_bry using the last row, 15.
     */
    private String[] Eq16() {  // ——> Eq16 tan(tbr)=vbry/vbrx
        int[] opQuant = {4, 7};
        return sGen.descGen(inlineSymbols, opQuant, 8, equations, 4, 15, quantities, simpleSymbols, eqWithValues);
    }

}
