/*
 * Solves the continuity relation A1·v1 = Vr = A2·v2 for whichever of the five quantities are
 * missing, then writes the working as explanation and calculation text. calculate reads values by
 * index (0 A1, 1 v1, 2 A2, 3 v2, 4 Vr) and sweeps the missing indices through solvers. Each solver
 * runs only once its inputs are flagged as known, and it logs a step code in fundOp. The returned
 * array holds the values followed by those codes. setDescSol expects an array in that layout: it
 * adds units to the values and turns each code into Eq1–Eq6 text.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q270Continuity {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * found marks indices solved during this call. givenFlags starts as a copy of the caller's
     * flags and each solved value is set true in it, so it can act as an input to later solvers.
     */
    boolean[] found;
    boolean[] givenFlags;

    float area1;
    float area2;
    float volumeRate;
    float speed1;
    float speed2;

    /**
     * Step codes in solving order: 1 A1, 2 v1, 3 Vr from section one, 4 A2, 5 v2, 6 Vr from
     * section two. Code k selects Eq k and eqWithValues entry k-1.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 5;

    public String[] inlineSymbols = new String[]{"\\(A_1\\)", "\\(v_1\\)", "\\(A_2\\)", "\\(v_2\\)", "\\(V_r\\)"};

    public String[] simpleSymbols = new String[]{"A_1", "v_1", "A_2", "v_2", "V_r"};

    /**
     * Index 0 is the section-one equation used by Eq1–Eq3, and index 1 is the section-two equation
     * used by Eq4–Eq6.
     */
    public String[] equations = new String[]{"$$A_1 v_1= V_r$$", "$$A_2 v_2= V_r$$"};

    public String[] ioNames = new String[]{"Area-1", "Speed-1", "Area-2", " Speed-2", "Volume rate"};

    public int[] ioUnits = new int[]{R.array.units_array_area, R.array.units_array_speed,
            R.array.units_array_area, R.array.units_array_speed, R.array.units_array_volumeRate};

    public String mainDesc = "-Larger is the area, smaller is the speed.\n-Volume rate is constant.";

    public float[] calculate(float[] givenAll, boolean[] inputIOFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];

        // Cloning leaves the caller's arrays untouched while givenFlags is updated during solving.
        givenFlags = inputIOFlags.clone();
        float[] givenIOAll = givenAll.clone();

        //LHS IOs
        area1 = givenIOAll[0];
        speed1 = givenIOAll[1];
        area2 = givenIOAll[2];
        speed2 = givenIOAll[3];
        volumeRate = givenIOAll[4];

        ArrayList<Integer> findOrder = new ArrayList<>();

        for (int j = 0; j < ioCount; j++) {

            if (!givenFlags[j]) {
                findOrder.add(j);
            }
        }
        // The first ioCount slots hold values, and slots for given quantities stay 0. One tail
        // slot is added per unknown, because each unknown adds at most one code.
        float[] findInOrder = new float[ioCount + findOrder.size()];
        // The sweep repeats once per unknown, so a value solved late in one sweep can feed an
        // earlier solver on the next. Example: given A1=2, v1=3, A2=1, findOrder is [3,4]. Sweep 1
        // skips v2 because Vr is unknown, then gets Vr=6 (code 3). Sweep 2 gets v2=6/1=6 (code 5).
        // The result is {0,0,0,6,6,3,5}.
        for (int j = 0; j < findOrder.size(); j++) {


            for (int k = 0; k < findOrder.size(); k++) {

                int order = findOrder.get(k);
                if (order == 0 && !found[order]) {
                    findArea1();
                    // This slot is written even if the solver did not fire, so an unsolvable
                    // unknown keeps the value the caller passed.
                    findInOrder[order] = area1;
                }
                if (order == 1 && !found[order]) {
                    findSpeed1();
                    findInOrder[order] = speed1;
                }
                if (order == 2 && !found[order]) {
                    findArea2();
                    findInOrder[order] = area2;
                }
                if (order == 3 && !found[order]) {
                    findSpeed2();
                    findInOrder[order] = speed2;
                }
                if (order == 4 && !found[order]) {
                    findVolumeRate();
                    findInOrder[order] = volumeRate;
                }
            }


        }
        // The codes go into the tail of findInOrder as floats.
        for (int i = 0; i < fundOp.size(); i++) {
            findInOrder[ioCount + i] = fundOp.get(i);
        }


        return findInOrder;
    }


    private void findArea1() {


        solveArea1();

    }

    private void findSpeed1() {


        solveSpeed1();

    }

    private void findArea2() {


        solveArea2();

    }

    private void findSpeed2() {


        solveSpeed2();

    }

    /**
     * Vr is tried from section one first. The second attempt is blocked by found[4] once the first
     * succeeds, so only one of codes 3 and 6 is logged.
     */
    private void findVolumeRate() {


        solveVolumeRateFromFirst();

        solveVolumeRateFromSecond();

    }

    private void solveArea1() {


        if (givenFlags[1] && givenFlags[4] && !found[0]) {


            // A float division: a v1 of 0 gives Infinity or NaN, not an exception.
            area1 = volumeRate / speed1;
            givenFlags[0] = true;

            fundOp.add(1);

            found[0] = true;
        }

    }

    private void solveSpeed1() {


        if (givenFlags[0] && givenFlags[4] && !found[1]) {


            speed1 = volumeRate / area1;
            givenFlags[1] = true;

            fundOp.add(2);

            found[1] = true;
        }

    }

    private void solveVolumeRateFromFirst() {


        if (givenFlags[0] && givenFlags[1] && !found[4]) {


            volumeRate = area1 * speed1;
            givenFlags[4] = true;

            fundOp.add(3);

            found[4] = true;
        }

    }

    private void solveArea2() {


        if (givenFlags[3] && givenFlags[4] && !found[2]) {


            area2 = volumeRate / speed2;
            givenFlags[2] = true;

            fundOp.add(4);

            found[2] = true;
        }

    }

    private void solveSpeed2() {


        if (givenFlags[2] && givenFlags[4] && !found[3]) {


            speed2 = volumeRate / area2;
            givenFlags[3] = true;

            fundOp.add(5);

            found[3] = true;
        }

    }

    private void solveVolumeRateFromSecond() {


        if (givenFlags[2] && givenFlags[3] && !found[4]) {


            volumeRate = area2 * speed2;
            givenFlags[4] = true;

            fundOp.add(6);

            found[4] = true;
        }

    }

    // Demonstration, DESCRIPTION and SOLUTION
    //========================================================

    //===============VALUES WITH UNIT ===========
    String[] quantities;

    String strArea1;
    String strSpeed1;
    String strArea2;
    String strSpeed2;
    String strVolumeRate;


    //???????????? EQUATIONS WITH VALUES????????????????
    String[] eqWithValues;

    //~~~~~~~~Final Description and Solution Composer~~~~~~~~~~~~~~
    String solFinal = "";
    String descFinal = "";

    public String[] setDescSol(float[] finalFundValues) {


        // Only the first ioUnits.length entries get a unit label appended. The entries for step
        // codes are never read as text afterwards.
        quantities = valueAdapter.valueGen(finalFundValues);
        for (int j = 0; j < ioUnits.length; j++) {

            quantities[j] = quantities[j] + uCon.getUnitString(ioUnits[j]);

        }


        strArea1 = quantities[0];
        strSpeed1 = quantities[1];
        strArea2 = quantities[2];
        strSpeed2 = quantities[3];
        strVolumeRate = quantities[4];

        // in order, respective to symbol array
        eqWithValues = new String[]{"$$(A_1) (" + strSpeed1 + ")= " + strVolumeRate + "$$",
                "$$(" + strArea1 + ") (v_1)= " + strVolumeRate + "$$", "$$(" + strArea1 + ") (" + strSpeed1 + ")= V_r$$",
                "$$(A_2)(" + strSpeed2 + ")= " + strVolumeRate + "$$", "$$(" + strArea2 + ")(v_2)= " + strVolumeRate + "$$",
                "$$(" + strArea2 + ")(" + strSpeed2 + ")= V_r$$"};


        //Steps
        int stepCount = finalFundValues.length - ioCount;
        int steps[] = new int[stepCount];


        for (int j = ioCount; j < finalFundValues.length; j++) {

            // Step codes come back as floats and are cast to int. Unused tail slots read as 0.
            steps[j - ioCount] = (int) finalFundValues[j];

        }

        for (int j = 0; j < stepCount; j++) {

            // A 0 slot gets neither a label nor text. With steps {3,5} the output is Step 1 with
            // the Vr working, then Step 2 with the v2 working.
            if (stepCount > 1 && steps[j] > 0) {

                descFinal = descFinal + "\\(Step\\, " + (j + 1) + ":\\)";
            }

            if (steps[j] == 1) {

                // Eq1 is called twice: element 0 feeds the explanation and element 1 the
                // calculation.
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[j] == 2) {

                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (steps[j] == 3) {

                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (steps[j] == 4) {

                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (steps[j] == 5) {

                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (steps[j] == 6) {

                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            }
        }

        String[] result = new String[2];
        result[0] = "$$\\mathbf{Explanation}$$" + descFinal;
        result[1] = "$$\\mathbf{Calculation}$$" + solFinal;
        return result;
    }


    public String[] Eq1() {


        // The index list {1,4} matches the flags solveArea1 checks, followed by the solved index
        // 0, equation 0 and eqWithValues entry 0. That entry fills in v1 and Vr and leaves A1
        // symbolic. Eq2–Eq6 follow the same pattern for their own solver.
        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 0, equations, 0, 0, quantities,
                simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {


        return sGen.descGen(inlineSymbols, new int[]{0, 4}, 1, equations, 0, 1, quantities,
                simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {


        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 4, equations, 0, 2, quantities,
                simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {


        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 2, equations, 1, 3, quantities,
                simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {


        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 3, equations, 1, 4, quantities,
                simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {


        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 4, equations, 1, 5, quantities,
                simpleSymbols, eqWithValues);
    }
}
