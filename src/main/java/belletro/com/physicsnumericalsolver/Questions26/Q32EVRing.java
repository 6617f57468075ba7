/*
 * Solves the on-axis electric field and potential of a charged ring. Given any known subset of
 * charge Q, axial distance x, radius R, field E and potential V, calculate fills in the unknowns
 * by repeatedly applying whichever rearranged formula has all three of its inputs known, and it
 * logs a numeric code for each formula used. setDescSol turns those codes back into step-by-step
 * explanation and calculation text, with formatted values and units put into the two equations.
 * The STR methods read quantities and eqWithValues, which only setDescSol fills, so they must run
 * after it has set them.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q32EVRing {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter= new ValueAdapter();

    public String mainDesc = "-Only points along the axis are considered.\n-If Electric Field is negative, it points to the left.";
    /**
     * Formula codes in the order they were applied: 1 Q from E, 2 R from E, 3 E, 4 Q from V, 5 x
     * from V, 6 R from V, 7 V. calculate copies these after the five values, and setDescSol maps
     * the same codes back to text.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    public int ioCount = 5;
    public String[] inlineSymbols = {"\\(Q\\)", "\\(x\\)", "\\(R\\)", "\\(E\\)", "\\(V\\)"};
    public String[] simpleSymbols = {"Q", "x", "R", "E", "V"};
    public String[] equations = {
            "$$E= \\frac{kQx}{[x^2+R^2]^{1.5}}$$",
            "$$V=\\frac{kQ}{[x^2+R^2]^{0.5}}$$"
    };

    public String[] ioNames = {"Charge (Q)", "Distance (x)", "Radius (R)", " Electric Field (E)", "Potential (V)"};
    /**
     * One unit resource per quantity, in the same Q, x, R, E, V order as the input and result
     * arrays.
     */
    public int[] ioUnits = {R.array.units_array_charge, R.array.units_array_length, R.array.units_array_length, R.array.units_array_elecField, R.array.units_array_voltage};

    /**
     * Working values that the solver methods read and overwrite.
     */
    float q, x, r, e, v;
    /**
     * found marks the unknowns solved in this call. cbIn starts as the caller's known flags and
     * gains a true for each value solved, so later formulas can use that value.
     */
    boolean[] found;
    boolean[] cbIn;

    public float[] calculate(float[] inp, boolean[] inpFlag, boolean[] outputFlags ) {
        found = new boolean[ioCount];

        // Cloned so that marking solved values leaves the caller's flag array unchanged.
        cbIn = inpFlag.clone();
        float[] inputCopy = inp.clone();

        q = inputCopy[0];
        x = inputCopy[1];
        r = inputCopy[2];
        e = inputCopy[3];
        v = inputCopy[4];

        ArrayList<Integer> required = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if(!cbIn[i]){
                required.add(i);
            }
        }

        // Room for the five values plus one code slot per unknown. For example, known Q, x and R
        // leave E and V unknown, which gives a length of 7.
        float[] results = new float[ioCount+required.size()];
        // Each pass tries every unsolved unknown. Repeating the passes lets a value solved in one
        // pass feed another unknown in a later pass. Trace with x, R and V known: findQ uses the V
        // formula (code 4) and sets cbIn[0], so findE can then use Q (code 3), and fundOp becomes
        // [4, 3].
        for (int gen = 0; gen < required.size(); gen++) {
            for (int i = 0; i < required.size(); i++) {
                int index=required.get(i);
                // results[index] takes the field's current value whether or not a solver
                // succeeded, so an unsolvable unknown comes back with its unchanged input value.
                if(index ==0 && !found[index]) {findQ(); results[index]=q;}
                if(index ==1 && !found[index]) {findX(); results[index]=x;}
                if(index ==2 && !found[index]) {findR(); results[index]=r;}
                if(index ==3 && !found[index]) {findE(); results[index]=e;}
                if(index ==4 && !found[index]) {findV(); results[index]=v;}
            }
        }


        // Appends the formula codes after the five value slots.
        for (int j = 0; j <fundOp.size() ; j++) {
            results[ioCount+j]=fundOp.get(j);
        }

        return results;
    }

    /**
     * The field formula is tried first. The potential formula checks found[0], so it only runs if
     * Q is still unsolved.
     */
    private void findQ() {
        q0F0_123();
        q0F1_124();
    }

    private void findX() {
        x1F1_024();
    }

    /**
     * Same order as findQ: r2F1_014 skips when r2F0_013 has already set found[2].
     */
    private void findR() {
        r2F0_013();
        r2F1_014();
    }

    private void findE() {
        e3F0_012();
    }

    private void findV() {
        v4F1_012();
    }

    private void q0F0_123() {
        //q = (r^2+x^2)^(3/2) * E / (9E9 * x)
        if (cbIn[1] && cbIn[2] && cbIn[3]) {
            // The square root of the cube gives the 1.5 power. An x of 0 makes this divide by
            // zero.
            q = (float) ((e * Math.sqrt((r * r + x * x) * (r * r + x * x) * (r * r + x * x))) / (9.0E9 * x));
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void r2F0_013() {
        //r = sqrt( ((9E9 * q * x) / E)^(2/3) - x^2 )
        if (cbIn[0] && cbIn[1] && cbIn[3]) {
            // The cube root of the square gives the 2/3 power. If x² exceeds that term, Math.sqrt
            // returns NaN.
            r = (float) Math.sqrt(Math.cbrt((q * 9.0E9 * x / e) * (q * 9.0E9 * x / e)) - x * x);
            cbIn[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    private void e3F0_012() {
        //E = (9E9 * q * x) / (r^2+x^2)^(3/2)
        if (cbIn[0] && cbIn[1] && cbIn[2]) {
            // 9.0E9 is the k of the displayed equation. With x = 0 and a nonzero R, E comes out as
            // 0.
            e = (float) ((q * 9.0E9 * x) / Math.sqrt((r * r + x * x) * (r * r + x * x) * (r * r + x * x)));
            cbIn[3] = true;
            fundOp.add(3);
            found[3] = true;
        }
    }
    private void q0F1_124() {
        //q = (V * sqrt(r^2+x^2)) / 9E9
        if (cbIn[1] && cbIn[2] && cbIn[4] && !found[0]) {
            q = (float) ((v * Math.sqrt(r * r + x * x)) / 9.0E9);
            cbIn[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }
    private void x1F1_024() {
        //x = sqrt( ((9E9 * q) / V) ^ 2 - r^2 )
        if (cbIn[0] && cbIn[2] && cbIn[4]) {
            // If R exceeds kQ/V the difference is negative, and Math.sqrt returns NaN.
            x = (float) Math.sqrt(((9.0E9 * q / v) * (9.0E9 * q / v)) - r * r);
            cbIn[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }
    private void r2F1_014() {
        //r = sqrt( ((9E9 * q) / V) ^ 2 - x^2 )
        if (cbIn[0] && cbIn[1] && cbIn[4] && !found[2]) {
            r = (float) Math.sqrt(((9.0E9 * q / v) * (9.0E9 * q / v)) - x * x);
            cbIn[2] = true;
            fundOp.add(6);
            found[2] = true;
        }
    }
    private void v4F1_012() {
        //V = (9E9 * q) / sqrt( x^2 + r^2)
        if (cbIn[0] && cbIn[1] && cbIn[2]) {
            v = (float) ((9.0E9 * q) / Math.sqrt((x * x + r * r)));
            cbIn[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    String strQ, strX, strR, strE, strV;

    String solFinal = ""; String descFinal = "";
    public String[] setDescSol(float[] results) {
        // Formats every entry of results, code slots included, but appends units only to the first
        // five.
        quantities=valueAdapter.valueGen(results);
        for(int i=0;i<ioUnits.length;i++){
            quantities[i]+=uCon.getUnitString(ioUnits[i]);
        }
        strQ = quantities[0];
        strX = quantities[1];
        strR = quantities[2];
        strE = quantities[3];
        strV = quantities[4];
        // Seven substituted forms, one for each formula code minus one. Each keeps the solved
        // quantity as a bare symbol; for example, row 0 leaves Q unsubstituted for code 1, and row
        // 4 leaves x for code 5.
        eqWithValues = new String[]{
                "$$" + strE + "= \\frac{9\\times10^9(Q)(" + strX + ")}{[(" + strX + ")^2+(" + strR + ")^2]^{1.5}}$$",
                "$$" + strE + "= \\frac{9\\times10^9(" + strQ + ")(" + strX + ")}{[(" + strX + ")^2+(R)^2]^{1.5}}$$",
                "$$E= \\frac{9\\times10^9(" + strQ + ")(" + strX + ")}{[(" + strX + ")^2+(" + strR + ")^2]^{1.5}}$$",
                "$$" + strV + "=\\frac{9\\times10^9(Q)}{[(" + strX + ")^2+(" + strR + ")^2]^{0.5}}$$",
                "$$" + strV + "=\\frac{9\\times10^9(" + strQ + ")}{[(x)^2+(" + strR + ")^2]^{0.5}}$$",
                "$$" + strV + "=\\frac{9\\times10^9(" + strQ + ")}{[(" + strX + ")^2+(R)^2]^{0.5}}$$",
                "$$V=\\frac{9\\times10^9(" + strQ + ")}{[(" + strX + ")^2+(" + strR + ")^2]^{0.5}}$$"
        };

        // Code slots still at 0 match no branch below and get no step label.
        int chosenCount = results.length - ioCount;
        int[] findMethods = new int[chosenCount];
        for (int i = ioCount; i < results.length; i++) findMethods[i - ioCount] = (int) results[i];
        for (int i = 0; i < chosenCount; i++) {
            // Step labels appear only when there is more than one code slot.
            if (chosenCount > 1 && findMethods[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (findMethods[i] == 1) {
                descFinal+=STRq0F0_123()[0];
                solFinal+=STRq0F0_123()[1];
            }
            else if (findMethods[i] == 2) {
                descFinal+=STRr2F0_013()[0];
                solFinal+=STRr2F0_013()[1];
            }
            else if (findMethods[i] == 3) {
                descFinal+=STRe3F0_012()[0];
                solFinal+=STRe3F0_012()[1];
            }
            else if (findMethods[i] == 4) {
                descFinal+=STRq0F1_124()[0];
                solFinal+=STRq0F1_124()[1];
            }
            else if (findMethods[i] == 5) {
                descFinal+=STRx1F1_024()[0];
                solFinal+=STRx1F1_024()[1];
            }
            else if (findMethods[i] == 6) {
                descFinal+=STRr2F1_014()[0];
                solFinal+=STRr2F1_014()[1];
            }
            else if (findMethods[i] == 7) {
                descFinal+=STRv4F1_012()[0];
                solFinal+=STRv4F1_012()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    String[] quantities; String[] eqWithValues;

    /**
     * Passes the three known indices, the solved index, the equation index (0 field, 1 potential)
     * and the substituted row. setDescSol appends entry [0] of the result to descFinal and entry
     * [1] to solFinal.
     */
    public String[] STRq0F0_123() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public String[] STRr2F0_013() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] STRe3F0_012() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    /**
     * Uses the potential equation with known x, R and V, solving index 0, with substituted row 3.
     */
    private String[] STRq0F1_124() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 4}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }
    private String[] STRx1F1_024() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 4}, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
    private String[] STRr2F1_014() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 4}, 2, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    /**
     * Uses the potential equation with known Q, x and R, solving index 4, with substituted row 6.
     */
    private String[] STRv4F1_012() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 4, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
}
