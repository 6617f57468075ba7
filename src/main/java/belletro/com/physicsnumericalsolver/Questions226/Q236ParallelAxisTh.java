package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Applies the parallel axis theorem, I_new = I_cm + m d². The index order 0 I_cm, 1 d, 2 m, 3
 * I_new is shared by every array below and by the value slots passed in.
 */
public class Q236ParallelAxisTh {

    //flags of the quantities that are given or already calculated
    boolean[] givenFlags;
    //equations with the values filled in, one per fundamental operation
    String[] eqWithValues;

    //FOUND flag is used to keep track of a quantity being found or not.
    boolean[] found;

    //VALUES
    float inertiaCom, distance, mass, inertiaNew;

    //STRING VERSION OF VALUES
    String strInertiaCom, strDistance, strMass, strInertiaNew;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();


    public String mainDesc = "-If Inertia-COM comes out negative, there is an error in the other three values being entered.";

    //DATA STRUCTURE FOR FUNDAMENTAL OPERATIONS
    ArrayList<Integer> fundOp = new ArrayList<>();


    //INPUT OUTPUT DATA----------------------------------------------------------------------START

    public int ioCount = 4;
    public String[] inlineSymbols = {"\\(I_{cm}\\)", "\\(d\\)", "\\(m\\)", "\\(I_{new}\\)"};
    public String[] simpleSymbols = {"I_{cm}", "d", "m", "I_{new}"};
    public String[] equations = {
            "$$I_{new}=I_{cm}+md^2$$"};
    public String[] ioNames = {"Inertia-COM", "Distance (d)", "Mass (m)", "Inertia-New"};
    public int[] ioUnits = {R.array.units_array_inertia, R.array.units_array_length, R.array.units_array_mass, R.array.units_array_inertia};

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

        inertiaCom = valuesTemp[0];
        distance = valuesTemp[1];
        mass = valuesTemp[2];
        inertiaNew = valuesTemp[3];

        ArrayList<Integer> priorityArray = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                priorityArray.add(i);
            }
        }
        float[] temp = new float[ioCount + priorityArray.size()];

        // Every formula needs the other three quantities, so a single unknown is solved in the
        // first pass. With two or more unknowns nothing is computed, fundOp stays empty and the
        // trailing slots remain 0.
        for (int i = 0; i < priorityArray.size(); i++) {
            //repeated so that quantities depending on ones found later are resolved too
            for (int j = 0; j < priorityArray.size(); j++) {

                // An unknown's slot is written even when it cannot be computed, and then holds the
                // value passed in. Slots of given quantities stay 0.
                if (priorityArray.get(j) == 0 && !found[priorityArray.get(j)]) {
                    find0();
                    temp[priorityArray.get(j)] = inertiaCom;
                }
                if (priorityArray.get(j) == 1 && !found[priorityArray.get(j)]) {
                    find1();
                    temp[priorityArray.get(j)] = distance;
                }
                if (priorityArray.get(j) == 2 && !found[priorityArray.get(j)]) {
                    find2();
                    temp[priorityArray.get(j)] = mass;

                }
                if (priorityArray.get(j) == 3 && !found[priorityArray.get(j)]) {
                    find3();
                    temp[priorityArray.get(j)] = inertiaNew;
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
        computeInertiaCom();
    }

    private void find1() {
        computeDistance();

    }

    private void find2() {
        computeMass();

    }

    private void find3() {
        computeInertiaNew();
    }


    // check if all values for a particular quantity is available
    private void computeInertiaCom() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {

            if (!found[0]) {
                // The result can be negative when the inputs disagree, which is what mainDesc
                // warns about. Example: I_new = 10, m = 2, d = 3 gives 10 - 18 = -8.
                inertiaCom = inertiaNew-mass*distance*distance;

                givenFlags[0] = true;

                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void computeDistance() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {

            if (!found[1]) {
                // Gives NaN when I_new is less than I_cm. Gives Infinity or NaN when m is 0, since
                // float division does not throw.
                distance = (float) Math.sqrt((inertiaNew-inertiaCom)/mass);
                givenFlags[1] = true;

                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void computeMass() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {

            if (!found[2]) {
                // d = 0 divides by zero and yields Infinity or NaN.
                mass= (inertiaNew-inertiaCom)/(distance*distance);
                givenFlags[2] = true;

                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    private void computeInertiaNew() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {

            if (!found[3]) {
                // Example: I_cm = 2, m = 3, d = 2 gives 2 + 3 * 4 = 14.
                inertiaNew=inertiaCom+mass*distance*distance;
                givenFlags[3] = true;

                fundOp.add(4);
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
        strInertiaCom = quantities[0];
        strDistance = quantities[1];
        strMass = quantities[2];
        strInertiaNew = quantities[3];


        // Entry n - 1 is the filled equation for operation code n, with the solved quantity left
        // as its symbol. The step methods below pass this index, so the entries must stay in this
        // order.
        eqWithValues = new String[]{
                "$$" + strInertiaNew + "=I_{cm}+(" + strMass + ")(" + strDistance + ")^2$$",
                "$$" + strInertiaNew + "=" + strInertiaCom + "+(" + strMass + ")d^2$$",
                "$$" + strInertiaNew + "=" + strInertiaCom + "+m(" + strDistance + ")^2$$",
                "$$I_{new}=" + strInertiaCom + "+(" + strMass + ")(" + strDistance + ")^2$$"
        };

        int totalResults = results.length - ioCount;

        //the fundamental operation codes are stored after the io values
        int[] fundamentalOperations = new int[totalResults];
        for (int i = ioCount; i < results.length; i++) {
            fundamentalOperations[i - ioCount] = (int) results[i];
        }
        //compile the descFinal and solFinal strings depending on the fundamental operations
        for (int i = 0; i < fundamentalOperations.length; i++) {

            // With a single unknown there is only one trailing slot, so no step label is added.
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
                descFinal += describeMassStep()[0];
                solFinal += describeMassStep()[1];
            } else if (fundamentalOperations[i] == 4) {
                descFinal += describeInertiaNewStep()[0];
                solFinal += describeInertiaNewStep()[1];
            }
        }


        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    //descGen call for each of the fundamental operations
    //Step 1
    public String[] Eq1() {
        // All four steps use the single equation at index 0.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    //Step 2
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    //Step 3
    private String[] describeMassStep() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    //Step 4
    private String[] describeInertiaNewStep() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }


}
