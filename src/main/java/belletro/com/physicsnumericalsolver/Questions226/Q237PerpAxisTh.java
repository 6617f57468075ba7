package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Applies the perpendicular axis theorem for a plane body in the XY plane, I_z = I_x + I_y. The
 * index order 0 I_z, 1 I_x, 2 I_y is shared by every array below and by the value slots passed in.
 */
public class Q237PerpAxisTh {

    //flags of the quantities that are given or already calculated
    boolean[] givenFlags;
    //equations with the values filled in, one per fundamental operation
    String[] eqWithValues;

    //FOUND flag is used to keep track of a quantity being found or not.
    boolean[] found;

    //VALUES
    float inertiaZ, inertiaX, inertiaY;

    //STRING VERSION OF VALUES
    String strInertiaZ, strInertiaX, strInertiaY;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();


    public String mainDesc = "-The object is a planar surface in the XY plane.";

    //DATA STRUCTURE FOR FUNDAMENTAL OPERATIONS
    ArrayList<Integer> fundOp = new ArrayList<>();


    //INPUT OUTPUT DATA----------------------------------------------------------------------START

    public int ioCount = 3;
    public String[] inlineSymbols = {"\\(I_z\\)", "\\(I_x\\)", "\\(I_y\\)"};
    public String[] simpleSymbols = {"I_z", "I_x", "I_y"};
    public String[] equations = {
            "$$I_z=I_x+I_y$$"};
    public String[] ioNames = {"Inertia-Z Axis", "Inertia-X Axis", "Inertia-Y Axis"};
    public int[] ioUnits = {R.array.units_array_inertia, R.array.units_array_inertia, R.array.units_array_inertia};

    //INPUT OUTPUT DATA----------------------------------------------------------------------END


    //ACCUMULATED EXPLANATION AND CALCULATION TEXT
    String solFinal = "", descFinal = "";

    //units and quantities in string form with values
    String[] quantities;


    //fill the values array with only known values from input. undefined quantities can have any values.
    //MAIN LOGIC FOR CALCULATION
    //STEP 1
    public float[] calculate(float[] values, boolean[] receivedFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // Cloned so that flags set for computed quantities do not leak into the caller's array.
        givenFlags = receivedFlags.clone();
        float[] valuesTemp = values.clone();

        inertiaZ = valuesTemp[0];
        inertiaX = valuesTemp[1];
        inertiaY = valuesTemp[2];

        ArrayList<Integer> priorityArray = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                priorityArray.add(i);
            }
        }
        float[] temp = new float[ioCount + priorityArray.size()];

        // Each formula needs both other quantities, so only a single unknown can be solved. With
        // two unknowns no code is recorded and the output has no steps.
        for (int i = 0; i < priorityArray.size(); i++) {
            //repeated so that quantities depending on ones found later are resolved too
            for (int j = 0; j < priorityArray.size(); j++) {

                // An unknown's slot is written even when it cannot be computed, and then holds the
                // value passed in. Slots of given quantities stay 0.
                if (priorityArray.get(j) == 0 && !found[priorityArray.get(j)]) {
                    find0();
                    temp[priorityArray.get(j)] = inertiaZ;
                }
                if (priorityArray.get(j) == 1 && !found[priorityArray.get(j)]) {
                    find1();
                    temp[priorityArray.get(j)] = inertiaX;
                }
                if (priorityArray.get(j) == 2 && !found[priorityArray.get(j)]) {
                    find2();
                    temp[priorityArray.get(j)] = inertiaY;

                }
            }
        }

        for (int i = 0; i < fundOp.size(); i++) {
            temp[ioCount + i] = fundOp.get(i);
        }

        return temp;
    }


    //Find function calls for each quantity
    private void find0() {
        computeInertiaZ();
    }

    private void find1() {
        computeInertiaX();
    }

    private void find2() {
        computeInertiaY();
    }

    // check if all values for a particular quantity is available
    private void computeInertiaZ() {
        if (givenFlags[1] && givenFlags[2]) {

            if (!found[0]) {
                // Example: I_x = 2, I_y = 3 gives I_z = 5.
                inertiaZ = inertiaX + inertiaY;

                givenFlags[0] = true;

                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void computeInertiaX() {
        if (givenFlags[0] && givenFlags[2]) {

            if (!found[1]) {
                // Example: I_z = 5, I_y = 3 gives I_x = 2. An I_y larger than I_z gives a negative
                // result.
                inertiaX = inertiaZ-inertiaY;
                givenFlags[1] = true;

                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void computeInertiaY() {
        if (givenFlags[0] && givenFlags[1]) {

            if (!found[2]) {
                inertiaY = inertiaZ-inertiaX;
                givenFlags[2] = true;

                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    //STEP 2
    //builds the explanation and calculation text from the values and the fundamental operation codes
    public String[] setDescSol(float[] results) {

        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strInertiaZ = quantities[0];
        strInertiaX = quantities[1];
        strInertiaY = quantities[2];


        // Entry n - 1 is the filled equation for operation code n, leaving the solved quantity as
        // its symbol. The step methods below pass this index, so the entries must stay in this
        // order.
        eqWithValues = new String[]{
                "$$I_z=" + strInertiaX + "+" + strInertiaY + "$$",
                "$$" + strInertiaZ + "=I_x+" + strInertiaY + "$$",
                "$$" + strInertiaZ + "=" + strInertiaX + "+I_y$$"
        };

        int totalResults = results.length - ioCount;

        //the fundamental operation codes are stored after the io values
        int[] fundamentalOperations = new int[totalResults];
        for (int i = ioCount; i < results.length; i++) {
            fundamentalOperations[i - ioCount] = (int) results[i];
        }
        //compile the descFinal and solFinal strings depending on the fundamental operations
        for (int i = 0; i < fundamentalOperations.length; i++) {

            // With one unknown there is a single trailing slot, so no step label appears.
            if (fundamentalOperations.length > 1 && fundamentalOperations[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (fundamentalOperations[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (fundamentalOperations[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (fundamentalOperations[i] == 3) {
                descFinal += describeInertiaYStep()[0];
                solFinal += describeInertiaYStep()[1];
            }
        }


        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    //descGen call for each of the fundamental operations
    //Step 1
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1,2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    //Step 2
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    //Step 3
    private String[] describeInertiaYStep() {
        // The trailing comma in the array literal is legal Java and adds no element.
        return sGen.descGen(inlineSymbols, new int[]{0,1,}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }


}
