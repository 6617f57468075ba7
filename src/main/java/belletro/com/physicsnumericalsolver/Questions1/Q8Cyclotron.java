package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves the cyclotron relations ω = qB/m, v = rω, ω = 2π/T and ω = 2πf. Every array here uses one
 * index order: 0 v, 1 q, 2 B, 3 r, 4 m, 5 ω, 6 T, 7 f.
 */
public class Q8Cyclotron {

    float v, q, b, r, m, w, t, f;

    /**
     * cbIn marks a quantity as known, whether given or already solved; found marks an unknown
     * solved during this calculation.
     */
    boolean[] cbIn, found;

    String[] eqWithValues, quantities;

    // formatted values with their units
    String strV, strQ, strB, strM, strR, strW, strT, strF;

    ValueAdapter valueAdapter = new ValueAdapter(); // to convert observed values to modified values

    StringGenerator sGen = new StringGenerator();

    UnitConversion uCon = new UnitConversion();

    public String mainDesc = ""; // general description of the question

    /**
     * Holds step codes 1 to 11 in the order the solvers succeeded; setDescSol turns code n into
     * the text from EqN.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount =8;

    // to generate instructions based on unknowns
    public String[] inlineSymbols = new String[]{"\\(v\\)","\\(q\\)","\\(B\\)","\\(r\\)","\\(m\\)", "\\(\\omega\\)",
            "\\(T\\)", "\\(f\\)"},
            simpleSymbols = new String[]{"v", "q", "B", "r", "m", "\\omega", "T","f"},
    equations = new String[]{
            "$$\\omega= \\frac{qB}{m}$$", // 0
            "$$v=r\\omega$$",   // 1
            "$$\\omega=\\frac{2\\pi}{T}$$",     // 2
            "$$\\omega=2\\pi(f)$$"
    };

    public String[] ioNames = new String[]{
            "Speed (v)",
            "Charge (q)",
            "Magnetic Field (B)",
            "Radius (r)",
            "Mass (m)",
            "Angular freq.",
            "Time period (T)",
            "Frequency (f)"
    };

    public int[] ioUnits = new int[]{
            R.array.units_array_speed,
            R.array.units_array_charge,
            R.array.units_array_magField,
            R.array.units_array_length,
            R.array.units_array_mass,
            R.array.units_array_angFreq,
            R.array.units_array_time,
            R.array.units_array_frequency
    };

    String solFinal = "", descFinal = "";


    // ** MAIN OPERATING FUNCTIONS ** //


    public float[] calculate(float[] initialValues, boolean[] givenFlags, boolean[] outputFlags){
        // initialise status flags to false
        found = new boolean[ioCount];

        // Works on a copy so that marking solved quantities as known does not change the caller's
        // givenFlags.
        cbIn = givenFlags.clone();

        float[] in = initialValues.clone();

        v = in[0];
        q = in[1];
        b = in[2];
        r = in[3];
        m = in[4];
        w = in[5];
        t = in[6];
        f = in[7];

        ArrayList<Integer> unknowns = new ArrayList<>();

        for(int i=0;i<ioCount;i++){
            if(!cbIn[i]) {
                unknowns.add(i);
            }
        }

        // Holds 8 values followed by one step-code slot per unknown. Only unknown slots are
        // written, so given slots stay 0. An unknown that cannot be reached stays 0, and so does
        // its unused step slot.
        float[] out = new float[ioCount + unknowns.size()]; // computed values followed by the order of operations used

        /* Repeat the pass over the unknowns so that unknowns depending on
            other unknowns get solved once those are found */

        for(int j=0; j<unknowns.size(); j++) {

            // Each pass tries every unknown, and one pass per unknown is enough because a pass
            // that makes progress solves at least one. Example: given q, B, m and r, the unknowns
            // are [v, ω, T, f]. The first pass skips v because ω is not yet known, then solves ω
            // (code 4), T (9) and f (11). The second pass solves v (5), so fundOp ends as [4, 9,
            // 11, 5].
            for (int i = 0; i < unknowns.size(); i++) {

                // k is the quantity index. The !found checks stop a solved unknown from being
                // recomputed and its step recorded twice.
                int k = unknowns.get(i); // element number = parameter type defined as integers

                if (k == 0 && !found[k]) {
                    find0();
                    out[k] = v;
                }
                if (k == 1 && !found[k]) {
                    find1();
                    out[k] = q;
                }
                if (k == 2 && !found[k]) {
                    find2();
                    out[k] = b;
                }
                if (k == 3 && !found[k]) {
                    find3();
                    out[k] = r;
                }
                if (k == 4 && !found[k]) {
                    find4();
                    out[k] = m;
                }
                if (k == 5 && !found[k]) {
                    find5();
                    out[k] = w;
                }
                if (k == 6 && !found[k]) {
                    find6();
                    out[k] = t;
                }
                if (k == 7 && !found[k]) {
                    find7();
                    out[k] = f;
                }



            }
        }

       // storing fundOp in final output array
        for(int i=0;i<fundOp.size();i++){

            // Step codes are stored as floats after the eight values; setDescSol casts them back
            // to int.
            out[ioCount+i] = fundOp.get(i);

        }

        return out; // last elements of out indicates fundamental operation order

    }

    private void find0() { solveSpeed(); }

    private void find1() { solveCharge(); }

    private void find2() { solveMagField(); }

    private void find3() { solveRadius(); }

    private void find4() { solveMass(); }

    /**
     * ω has four routes, tried in this order. Each one checks !found[5], so only the first route
     * whose inputs are known runs.
     */
    private void find5() {
        solveAngFreqFromChargeField();
        solveAngFreqFromSpeedRadius();
        solveAngFreqFromPeriod();
        solveAngFreqFromFrequency();
    }

    private void find6() { solvePeriod(); }

    private void find7() { solveFrequency(); }

    //** SINGLE STEP FUNCTIONS **//

    private void solveCharge() {

        // Needs B, m and ω known. This is float division, so b = 0 yields Infinity or NaN rather
        // than an exception.
        if (cbIn[2] && cbIn[4] && cbIn[5] && !found[1]) {

            q = (w*m)/b;

            cbIn[1] = true;     // as the parameter is now known
            fundOp.add(1); // so that description of this eq can be printed
            found[1] = true;      // signal the main method that the unknown parameter is found
        }
    }
    private void solveMagField() {
        if (cbIn[1] && cbIn[4] && cbIn[5] && !found[2]) {

            b = (w*m)/q;

            cbIn[2] = true;     // as the parameter is now known
            fundOp.add(2); // so that description of this eq can be printed
            found[2] = true;      // signal the main method that the unknown parameter is found
        }
    }

    private void solveMass() {
        if (cbIn[1] && cbIn[2] && cbIn[5] && !found[4]) {

            m = (q*b)/w;

            cbIn[4] = true;     // as the parameter is now known
            // Code 3 is the mass step and is printed through Eq3.
            fundOp.add(3); // so that description of this eq can be printed
            found[4] = true;      // signal the main method that the unknown parameter is found

        }
    }

    private void solveAngFreqFromChargeField() {
        if (cbIn[1] && cbIn[2] && cbIn[4] && !found[5]) {

            w = (q*b)/m;

            cbIn[5] = true;     // as the parameter is now known
            fundOp.add(4); // so that description of this eq can be printed
            found[5] = true;      // signal the main method that the unknown parameter is found
        }
    }

    private void solveSpeed() {
        if (cbIn[3] && cbIn[5] && !found[0]) {

            v = r*w;

            cbIn[0] = true;     // as the parameter is now known
            fundOp.add(5); // so that description of this eq can be printed
            found[0] = true;      // signal the main method that the unknown parameter is found
        }
    }

    private void solveRadius() {
        if (cbIn[0] && cbIn[5] && !found[3]) {

            r = v/w;

            cbIn[3] = true;     // as the parameter is now known
            fundOp.add(6); // so that description of this eq can be printed
            found[3] = true;      // signal the main method that the unknown parameter is found

        }
    }

    private void solveAngFreqFromSpeedRadius() {
        if (cbIn[0] && cbIn[3] && !found[5]) {

            w = v/r;

            cbIn[5] = true;     // as the parameter is now known
            fundOp.add(7); // so that description of this eq can be printed
            found[5] = true;      // signal the main method that the unknown parameter is found

        }
    }

    private void solveAngFreqFromPeriod() {
        if (cbIn[6] && !found[5]) {

            // 2 × 3.1416 = 6.2832, so T = 1 s gives ω ≈ 6.2832 rad/s. The arithmetic is done in
            // double and then cast to float.
            w = (float)(2*3.1416/t);

            cbIn[5] = true;     // as the parameter is now known
            fundOp.add(8); // so that description of this eq can be printed
            found[5] = true;      // signal the main method that the unknown parameter is found

        }
    }

    private void solvePeriod() {
        if (cbIn[5] && !found[6]) {

            t = (float)(2*3.1416/w);

            cbIn[6] = true;     // as the parameter is now known
            fundOp.add(9); // so that description of this eq can be printed
            found[6] = true;      // signal the main method that the unknown parameter is found
        }
    }

    private void solveAngFreqFromFrequency() {
        if (cbIn[7] && !found[5]) {

            w = (float)(f*2*3.1416);

            cbIn[5] = true;     // as the parameter is now known
            fundOp.add(10); // so that description of this eq can be printed
            found[5] = true;      // signal the main method that the unknown parameter is found

        }
    }

    private void solveFrequency() {
        if (cbIn[5] && !found[7]) {

            // Inverse of the ω-from-f route: ω = 6.2832 gives f ≈ 1 Hz.
            f = (float)(w/(2*3.1416));

            cbIn[7] = true;     // as the parameter is now known
            fundOp.add(11); // so that description of this eq can be printed
            found[7] = true;      // signal the main method that the unknown parameter is found
        }
    }

    // **DESCRIPTION FUNCTIONS**
    public String[] setDescSol(float[] vals) {

        // quantities holds one formatted string per entry of vals; only the first eight get a unit
        // suffix.
        quantities = valueAdapter.valueGen(vals);  // importing modified values

        for(int i=0;i<ioUnits.length;i++){

            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

        }

        strV = quantities[0];
        strQ = quantities[1];
        strB = quantities[2];
        strR = quantities[3];
        strM = quantities[4];
        strW = quantities[5];
        strT = quantities[6];
        strF = quantities[7];

        // Each entry substitutes values into one equation and leaves one quantity as its symbol.
        // Entries [0] to [3] are ω = qB/m with q, B, m and ω left symbolic, in that order.
        eqWithValues = new String[]{                              // to show the values of quantities used
                "$$"+strW+"= \\frac{(q)("+strB+")}{"+strM+"}$$",  // [0]

                "$$"+strW+"= \\frac{("+strQ+")(B)}{"+strM+"}$$",  // [1]

                "$$"+strW+"= \\frac{("+strQ+")("+strB+")}{m}$$",    // [2]

                "$$\\omega= \\frac{("+strQ+")("+strB+")}{"+strM+"}$$",  // [3]

                "$$v=("+strR+")("+strW+")$$",    // [4]

                "$$"+strV+"=r("+strW+")$$",      //  [5]

                "$$"+strV+"=("+strR+")\\omega$$",    //  [6]

                "$$\\omega=\\frac{2\\pi}{"+strT+"}$$",   //[7]

                "$$"+strW+"=\\frac{2\\pi}{T}$$",    // [8]

                "$$\\omega=2\\pi("+strF+")$$",    // [9]

                "$$"+strW+"=2\\pi(f)$$"    // [10]

        };

        // vals must be calculate's output: eight values followed by the step codes.
        int n = vals.length - ioCount;  // number of steps that are  used for finding the unknowns

        int[] steps = new int[n];  // steps or functions used to calculate

        int i,j;

        for(i=ioCount, j=0 ; i<vals.length; i++, j++){
            steps[j] = (int)vals[i];

        }

        for(i=0;i<n;i++){

            // The "Step" header appears only when there are two or more step slots and this slot
            // holds a code. Zero slots from unsolved unknowns match no branch and add nothing.
            if(n>1 && steps[i]>0) {
                descFinal = descFinal + ("\\(Step\\, " + (i + 1) + ":\\)");
            }

            if (steps[i]==1){

                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];

            }
            else if (steps[i]==2){

                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];

            }
            else if (steps[i]==3){

                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];

            }
            else if (steps[i]==4){

                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];

            }
            else if (steps[i]==5){

                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];

            }
            else if (steps[i]==6){

                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];

            }
            else if (steps[i]==7){

                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];

            }
            else if (steps[i]==8){

                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];

            }
            else if (steps[i]==9){

                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];

            }
            else if (steps[i]==10){

                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];

            }
            else if (steps[i]==11){

                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];

            }

        }

        // Explanation text comes first and calculation text second.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    public String[] Eq1() {
        // The arguments are the given indices, the unknown index, then the equations entry and the
        // eqWithValues entry. Here q is found from B, m and ω using equation 0, with
        // eqWithValues[0] showing the values.
        return sGen.descGen(inlineSymbols, new int[]{2,4,5},
                1, equations, 0,0,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{1,4,5},
                2, equations, 0,1,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{1,2,5},
                4, equations, 0,2,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{1,2,4},
                5, equations, 0,3,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{3,5},
                0, equations, 1,4,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0,5},
                3, equations, 1,5,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0,3},
                5, equations, 1,6,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

    private String[] Eq8() {
        // ω is found from T using equation 2, with T substituted in eqWithValues[7].
        return sGen.descGen(inlineSymbols, new int[]{6},
                5, equations, 2,7,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{5},
                6, equations, 2,8,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{7},
                5, equations, 3,9,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{5},
                7, equations, 3,10,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations
    }

}
