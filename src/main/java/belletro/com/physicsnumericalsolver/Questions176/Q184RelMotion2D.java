/*
 * Solves two-dimensional relative velocity problems over seven quantities: the x and y components
 * of velocities 1 and 2, the relative components and the relative magnitude, all indexed 0 to 6 in
 * that order across every array here. calculate treats unselected inputs as unknowns and calls
 * small solvers, each of which fires once its two inputs are known and records its equation number
 * in fundOp. setDescSol then takes the array calculate returned and turns those numbers into
 * explanation and calculation text through the Eq methods. calculate must run first, since
 * setDescSol and the Eq methods read fields it leaves behind.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q184RelMotion2D {


    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();


    /**
     * Header text that describes the symbols; the relative velocity is taken as velocity 2 minus
     * velocity 1, which matches the subtraction order in the solvers.
     */
    public String mainDesc = "-Vr represents magnitude of relative velocity. \n" +
            "-It is the velocity of object 2 w.r.t. object 1.";

    /**
     * Entries are 1 to 9 and select both the solver that ran and the row of eqWithValues that
     * shows it; this list is never cleared inside this class.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();   //Fundamental operations performed for calculation (eq. number)
    /**
     * found[i] is set once quantity i has been computed, so no solver runs twice and no equation
     * number is recorded twice.
     */
    boolean[] found;
    /**
     * Starts as a copy of the user's selections and gains entries as solvers succeed, so a
     * computed value counts as known for later solvers.
     */
    boolean[] cbIn;
    float v1x, v1y, v2x, v2y, vrx, vry, vr;
    String strV1x, strV1y, strV2x, strV2y, strVrx, strVry, strVr;

    public int ioCount = 7;   //Number of Input and Output sections
    public String[] inlineSymbols = {
            "\\(V_{1x}\\)",
            "\\(V_{1y}\\)",
            "\\(V_{2x}\\)",
            "\\(V_{2y}\\)",
            "\\(V_{rx}\\)",
            "\\(V_{ry}\\)",
            "\\(V_r\\)"};

    public String[] simpleSymbols = {
            "V_{1x}",
            "V_{1y}",
            "V_{2x}",
            "V_{2y}",
            "V_{rx}",
            "V_{ry}",
            "V_r"};

    //Equations without units
    public String[] equations = {
            "$$V_{rx}=V_{2x}-V_{1x}$$",
            "$$V_{ry}=V_{2y}-V_{1y}$$",
            "$$V_r=\\sqrt{V_{rx}^2+V_{ry}^2}$$"};

    public String[] ioNames = {
            "V1-X comp.",
            "V1-Y comp.",
            "V2-X comp.",
            "V2-Y comp.",
            "Vr-X comp.",
            "Vr-Y comp.",
            "Vr"};


    /**
     * Every quantity is a speed, so each entry points to the same unit list; setDescSol appends
     * the unit string for each of the seven indices.
     */
    public int[] ioUnits = {
            R.array.units_array_speed,
            R.array.units_array_speed,
            R.array.units_array_speed,
            R.array.units_array_speed,
            R.array.units_array_speed,
            R.array.units_array_speed,
            R.array.units_array_speed
    };


    /**
     * Filled by setDescSol and read by the Eq methods, so those methods are only meaningful after
     * setDescSol has built them.
     */
    String[] quantities, eqWithValues;
    String solFinal = "", descFinal = "";

    /**
     * Returns the seven working values followed by one slot per unknown for equation numbers.
     * Slots for known inputs are never written and stay 0.
     */
    public float[] calculate(float[] inputValues, boolean[] inputSelected, boolean[] outputFlags) {
        found = new boolean[ioCount];
        cbIn = inputSelected.clone();
        float[] io = inputValues.clone();

        v1x = io[0];
        v1y = io[1];
        v2x = io[2];
        v2y = io[3];
        vrx = io[4];
        vry = io[5];
        vr = io[6];

        ArrayList<Integer> missingIndices = new ArrayList<>();

        //Find missing indices (indices of the unknown quantities)
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) {
                missingIndices.add(i);
            }
        }
        //Create output array
        int outputLength = ioCount + missingIndices.size();
        float[] output = new float[outputLength];

        //Use values of known quantities to calculate values of unknowns
        for (int k = 0; k < missingIndices.size(); k++) {   //Repeat so values found later can feed earlier unknowns
            for (int i = 0; i < missingIndices.size(); i++) {   //For each missing parameter
                int nextIndex = missingIndices.get(i);
                if (nextIndex == 0 && !found[nextIndex]) {
                    find0();
                    output[nextIndex] = v1x;
                }
                if (nextIndex == 1 && !found[nextIndex]) {
                    find1();
                    output[nextIndex] = v1y;
                }
                if (nextIndex == 2 && !found[nextIndex]) {
                    find2();
                    output[nextIndex] = v2x;
                }
                if (nextIndex == 3 && !found[nextIndex]) {
                    find3();
                    output[nextIndex] = v2y;
                }
                if (nextIndex == 4 && !found[nextIndex]) {
                    find4();
                    output[nextIndex] = vrx;
                }
                if (nextIndex == 5 && !found[nextIndex]) {
                    find5();
                    output[nextIndex] = vry;
                }
                if (nextIndex == 6 && !found[nextIndex]) {
                    find6();
                    output[nextIndex] = vr;
                }
            }
        }

        // Example: v1x=3, v1y=4, v2x=5, v2y=1 with unknowns 4, 5 and 6 give vrx=2 (Eq. 3), vry=-3
        // (Eq. 6) and vr=sqrt(13)≈3.606 (Eq. 9). The output is therefore
        // {0,0,0,0,2,-3,3.606,3,6,9}.
        for (int i = 0; i < fundOp.size(); i++) {
            output[ioCount + i] = fundOp.get(i);  //Add fundamental operations
        }

        return output;
    }


    private void find0() {
        v1xf0();
    }

    private void find1() {
        v1yf1();
    }

    private void find2() {
        v2xf0();
    }

    private void find3() {
        v2yf1();
    }

    /**
     * Tries the component route first and the magnitude route second; if the first succeeds,
     * found[4] is set and the second is skipped.
     */
    private void find4() {
        vrxf0();
        vrxf2();
    }

    private void find5() {
        vryf1();
        vryf2();
    }

    private void find6() {
        vrf2();
    }

    //Each solver computes its quantity when the quantities it needs are known
    private void v1xf0() {
        if (cbIn[2] && cbIn[4] && !found[0]) {
            v1x = v2x - vrx;
            cbIn[0] = true;
            fundOp.add(1);  //Eq. (1)
            found[0] = true;
        }
    }

    private void v2xf0() {
        if (cbIn[0] && cbIn[4] && !found[2]) {
            v2x = v1x + vrx;
            cbIn[2] = true;
            fundOp.add(2);  //Eq. (2)
            found[2] = true;
        }
    }

    private void vrxf0() {
        if (cbIn[0] && cbIn[2] && !found[4]) {
            vrx = v2x - v1x;
            cbIn[4] = true;
            fundOp.add(3);  //Eq. (3)
            found[4] = true;
        }
    }

    private void v1yf1() {
        if (cbIn[3] && cbIn[5] && !found[1]) {
            v1y = v2y - vry;
            cbIn[1] = true;
            fundOp.add(4);  //Eq. (4)
            found[1] = true;
        }
    }

    private void v2yf1() {
        if (cbIn[1] && cbIn[5] && !found[3]) {
            v2y = v1y + vry;
            cbIn[3] = true;
            fundOp.add(5);  //Eq. (5)
            found[3] = true;
        }
    }

    private void vryf1() {
        if (cbIn[1] && cbIn[3] && !found[5]) {
            vry = v2y - v1y;
            cbIn[5] = true;
            fundOp.add(6);  //Eq. (6)
            found[5] = true;
        }
    }

    /**
     * Math.sqrt returns the non-negative root, so a negative vrx is never recovered here, and vr
     * smaller than |vry| gives NaN.
     */
    private void vrxf2() {
        if (cbIn[5] && cbIn[6] && !found[4]) {
            vrx = (float) Math.sqrt(vr * vr - vry * vry);
            cbIn[4] = true;
            fundOp.add(7);  //Eq. (7)
            found[4] = true;
        }
    }

    private void vryf2() {
        if (cbIn[4] && cbIn[6] && !found[5]) {
            vry = (float) Math.sqrt(vr * vr - vrx * vrx);
            cbIn[5] = true;
            fundOp.add(8);  //Eq. (8)
            found[5] = true;
        }
    }

    private void vrf2() {
        if (cbIn[4] && cbIn[5] && !found[6]) {
            vr = (float) Math.sqrt(vry * vry + vrx * vrx);
            cbIn[6] = true;
            fundOp.add(9);  //Eq. (9)
            found[6] = true;
        }
    }


    //Prints the steps from array of fundamental calculations
    public String[] setDescSol(float[] output) {

        // Slots 0 to 6 of quantities are the value strings. Any slots beyond them come from the
        // appended equation numbers and get no unit.
        quantities = valueAdapter.valueGen(output);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strV1x = quantities[0];
        strV1y = quantities[1];
        strV2x = quantities[2];
        strV2y = quantities[3];
        strVrx = quantities[4];
        strVry = quantities[5];
        strVr = quantities[6];

        // Row n-1 belongs to equation n. It fills in the known values and leaves the solved symbol
        // written out, such as V_{1x} in row 0.
        eqWithValues = new String[]{
                "$$" + strVrx + "=(" + strV2x + ")-V_{1x}$$",
                "$$" + strVrx + "=V_{2x}-(" + strV1x + ")$$",
                "$$V_{rx}=(" + strV2x + ")-(" + strV1x + ")$$",
                "$$" + strVry + "=(" + strV2y + ")-V_{1y}$$",
                "$$" + strVry + "=V_{2y}-(" + strV1y + ")$$",
                "$$V_{ry}=(" + strV2y + ")-(" + strV1y + ")$$",
                "$$" + strVr + "=\\sqrt{(V_{rx})^2+(" + strVry + ")^2}$$",
                "$$" + strVr + "=\\sqrt{(" + strVrx + ")^2+(V_{ry})^2}$$",
                "$$V_r=\\sqrt{(" + strVrx + ")^2+(" + strVry + ")^2}$$"};


        // Counts the equation slots, including trailing zeros for unknowns that were not resolved.
        int operationCount = (output.length - ioCount);
        int[] operationSteps = new int[operationCount];


        for (int i = ioCount; i < output.length; i++) {
            operationSteps[i - ioCount] = (int) output[i];
        }

        //For each Operation or equation number in operationSteps
        for (int i = 0; i < operationCount; i++) {
            // Labels are only added when there are several slots and the slot holds a real
            // equation number. Zeros match no branch below and add nothing.
            if (operationCount > 1 && operationSteps[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

            if (operationSteps[i] == 1) {
                // Each EqN call is made once for its explanation part [0] and once for its
                // calculation part [1].
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (operationSteps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (operationSteps[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (operationSteps[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (operationSteps[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (operationSteps[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (operationSteps[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (operationSteps[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (operationSteps[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }
        }

        // Both strings accumulate into fields with +=, so the text returned here includes whatever
        // earlier calls to this method appended.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1 () {
        // Passes the two input indices, the index solved for, the general equation index in
        // equations and the eqWithValues row. Here v1x (index 0) comes from v2x and vrx using
        // equation 0 and row 0.
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }


    public String[] Eq2 () {
        return sGen.descGen(inlineSymbols, new int[]{0, 4}, 2, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3 () {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 4, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4 () {
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 1, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5 () {
        return sGen.descGen(inlineSymbols, new int[]{1, 5}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6 () {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 5, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7 () {
        // Solves vrx (index 4) from vry and vr using the magnitude equation, index 2, and row 6.
        return sGen.descGen(inlineSymbols, new int[]{5, 6}, 4, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8 () {
        return sGen.descGen(inlineSymbols, new int[]{4, 6}, 5, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9 () {
        // Solves vr (index 6) from both relative components using equation 2 and row 8.
        return sGen.descGen(inlineSymbols, new int[]{4, 5}, 6, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }


}
