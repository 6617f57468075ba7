package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q235MOISphere {

    //flags of the quantities that are given or already calculated
    boolean[] givenFlags;
    //equations with the values filled in, one per fundamental operation
    String[] eqWithValues;

    //FOUND flag is used to keep track of a quantity being found or not.
    boolean[] found;

    //VALUES
    float mass, inertia, radius, gyrationRadius;

    //STRING VERSION OF VALUES
    String strMass, strInertia, strRadius, strGyration;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();


    public String mainDesc = "-Moment of Inertia is about axis passing through the centre of mass.";

    //DATA STRUCTURE FOR FUNDAMENTAL OPERATIONS
    ArrayList<Integer> fundOp = new ArrayList<>();


    //INPUT OUTPUT DATA----------------------------------------------------------------------START

    public int ioCount = 4;
    public String[] inlineSymbols = {"\\(m\\)", "\\(r\\)", "\\(I\\)", "\\(k\\)"};
    public String[] simpleSymbols = {"m", "r", "I", "k"};
    public String[] equations = {"$$I=\\frac{2mr^2}{5}$$",
            "$$k=\\frac{r}{\\sqrt{5/2}}$$"};
    public String[] ioNames = {"Mass (m)", "Radius (r)", "Mom. of Inertia (I)", "Rad. of Gyration (k)"};
    public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_length, R.array.units_array_inertia, R.array.units_array_length};

    //INPUT OUTPUT DATA----------------------------------------------------------------------END



    //ACCUMULATED EXPLANATION AND CALCULATION TEXT
    String solFinal = "", descFinal = "";

    //units and quantities in string form with values
    String[] quantities;


    //fill the values array with only known values from input. undefined quantities can have any values.
    //MAIN LOGIC FOR CALCULATION
    public float[] calculate(float[] values, boolean[] receivedFlags, boolean[] outputFlags) {
        found = new boolean[ioCount]; //initially none of the quantity is found
        // Cloned so that marking computed quantities as given does not change the caller's array.
        givenFlags = receivedFlags.clone();


        float[] valuesTemp = values.clone();
        mass = valuesTemp[0];
        radius = valuesTemp[1];
        inertia = valuesTemp[2];
        gyrationRadius = valuesTemp[3];

        ArrayList<Integer> priorityArray = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                priorityArray.add(i);
            }
        }
        //found values at their own index, followed by the fundamental operation codes
        float[] temp = new float[ioCount + priorityArray.size()];

        for (int i = 0; i < priorityArray.size(); i++) {
            //repeated so that quantities depending on ones found later are resolved too
            for (int j = 0; j < priorityArray.size(); j++) {

                // An unknown's slot is written even when it cannot be computed, and then holds the
                // value passed in. Slots of given quantities stay 0.
                if (priorityArray.get(j) == 0 && !found[priorityArray.get(j)]) {
                    find0();
                    temp[priorityArray.get(j)] = mass;
                }
                if (priorityArray.get(j) == 1 && !found[priorityArray.get(j)]) {
                    find1();
                    temp[priorityArray.get(j)] = radius;
                }
                if (priorityArray.get(j) == 2 && !found[priorityArray.get(j)]) {
                    find2();
                    temp[priorityArray.get(j)] = inertia;

                }
                if (priorityArray.get(j) == 3 && !found[priorityArray.get(j)]) {
                    find3();
                    temp[priorityArray.get(j)] = gyrationRadius;
                }
            }
        }

        // fundOp gets at most one code per unknown, so it fits in the trailing slots. Unused
        // trailing slots stay 0, and setDescSol skips them.
        for (int i = 0; i < fundOp.size(); i++) {
            temp[ioCount + i] = fundOp.get(i);
        }

        return temp;
    }


    //Find function calls for each quantity
    private void find0() {

        computeMass();

    }

    private void find1() {
        computeRadius();
        computeRadiusFromGyration();
    }

    private void find2() {
        computeInertia();
    }

    private void find3() {
        computeGyrationRadius();
    }

    private void computeMass() {
        if (givenFlags[1] && givenFlags[2]) {

            if (!found[0]) {
                // This is float division, so r = 0 gives Infinity or NaN instead of throwing.
                // Example: I = 8, r = 2 gives m = 8 * 5 / 2 / 4 = 5.
                mass = inertia * 5 / 2 / (radius * radius);
                givenFlags[0] = true;

                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void computeRadius() {
        if (givenFlags[0] && givenFlags[2]) {

            if (!found[1]) {
                // If I/m is negative, the square root is NaN.
                radius = (float) Math.sqrt(inertia * 5 / 2 / mass);
                givenFlags[1] = true;

                fundOp.add(2);
                found[1] = true;
            }
        }
    }


    private void computeInertia() {
        if (givenFlags[0] && givenFlags[1]) {

            if (!found[2]) {
                // Example: m = 5, r = 2 gives I = 5 * 4 * 2 / 5 = 8.
                inertia = mass * radius * radius * 2 / 5;
                givenFlags[2] = true;

                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    //1.58114 is sqrt(5/2)
    private void computeRadiusFromGyration() {
        if (givenFlags[3]) {

            if (!found[1]) {
                // Example: k = 2 gives r ≈ 3.16228.
                radius = (float) (gyrationRadius * 1.58114);
                givenFlags[1] = true;

                fundOp.add(4);
                found[1] = true;
            }
        }
    }

    private void computeGyrationRadius() {
        if (givenFlags[1]) {

            if (!found[3]) {
                gyrationRadius = (float) (radius / 1.58114);
                givenFlags[3] = true;

                fundOp.add(5);
                found[3] = true;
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

        strMass = quantities[0];
        strRadius = quantities[1];
        strInertia = quantities[2];
        strGyration = quantities[3];

        // Entry n - 1 is the filled equation for operation code n, and each entry leaves the
        // solved quantity as its symbol. The step methods below pass this index, so the entries
        // must stay in this order.
        eqWithValues = new String[]{
                "$$" + strInertia + "=\\frac{2m(" + strRadius + ")^2}{5}$$",
                "$$" + strInertia + "=\\frac{2(" + strMass + ")r^2}{5}$$",
                "$$I=\\frac{2(" + strMass + ")(" + strRadius + ")^2}{5}$$",
                "$$" + strGyration + "=\\frac{r}{\\sqrt{5/2}}$$",
                "$$k=\\frac{" + strRadius + "}{\\sqrt{5/2}}$$"
        };

        int totalResults = results.length - ioCount;

        //the fundamental operation codes are stored after the io values
        int[] fundamentalOperations = new int[totalResults];
        for (int i = ioCount; i < results.length; i++) {
            fundamentalOperations[i - ioCount] = (int) results[i];
        }
        //compile the descFinal and solFinal strings depending on the fundamental operations
        for (int i = 0; i < fundamentalOperations.length; i++) {

            // The label depends on the number of trailing slots, not on how many operations ran.
            // Its number is the slot position plus one.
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
                descFinal += describeInertiaStep()[0];
                solFinal += describeInertiaStep()[1];
            } else if (fundamentalOperations[i] == 4) {
                descFinal += describeRadiusFromGyrationStep()[0];
                solFinal += describeRadiusFromGyrationStep()[1];
            } else if (fundamentalOperations[i] == 5) {
                descFinal += describeGyrationStep()[0];
                solFinal += describeGyrationStep()[1];
            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    //descGen call for each of the fundamental operations
    //Step 1
    public String[] Eq1() {
        // Codes 1 to 3 use equations[0], while codes 4 and 5 use equations[1].
        return sGen.descGen(inlineSymbols, new int[]{1,2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    //Step 2
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    //Step 3
    private String[] describeInertiaStep() {
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    //Step 4
    private String[] describeRadiusFromGyrationStep() {
        return sGen.descGen(inlineSymbols, new int[]{3}, 1, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }
    //Step 5
    private String[] describeGyrationStep() {
        return sGen.descGen(inlineSymbols, new int[]{1}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
}
