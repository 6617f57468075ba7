/*
 * Solves the rotational relations among moment of inertia, angular speed, angular momentum and
 * kinetic energy, then turns the steps used into LaTeX explanation and calculation text. calculate
 * marks which of the four quantities were given and repeatedly tries seven solver methods. Each
 * solver fires once both of its inputs are known and records its step code in fundOp. Its result
 * packs the four values followed by those codes. setDescSol reads an array with that layout and
 * maps each code to a descGen call whose indices match that solver. The index order I, ω, L, KE is
 * shared by every array and flag in the class.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q238RotKEandL {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";

    //Fundamental Equations
    /*
    $$L=I\omega$$
    $$KE=\frac{1}{2}I\omega ^2$$
    $$KE=\frac{L^2}{2I}$$
    * */


    //Fundamental Operation array
    ArrayList<Integer> fundOp = new ArrayList<>();
/*
1 - $$L=I\omega$$                                   I=L/w
2 - $$L=I\omega$$                                   w=L/I
3 - $$L=I\omega$$                                   L=I*w
4 - $$KE=\frac{1}{2}I\omega ^2$$                    I=2KE/w^2
5 - $$KE=\frac{1}{2}I\omega ^2$$                    w=sqrt(2KE/I)
6 - $$KE=\frac{1}{2}I\omega ^2$$                    KE=I*w^2/2
7 - $$KE=\frac{L^2}{2I}$$                           I=L^2/(2KE)
*/

    boolean[] found;

    /**
     * The first ioCount slots of the arrays passed to calculate and setDescSol hold quantity
     * values; any slots after them hold step codes.
     */
    public int ioCount = 4; //IO count
    /**
     * Every symbol, name and unit array uses index order 0=I, 1=ω, 2=L, 3=KE, the same indices the
     * solvers test in givenFlags.
     */
    public String[] inlineSymbols = {"\\(I\\)", "\\(\\omega\\)", "\\(L\\)", "\\(KE\\)"};
    public String[] simpleSymbols = {"I", "\\omega", "L", "KE"};
    /**
     * descGen receives an index into this array: steps 1 to 3 use 0, steps 4 to 6 use 1, and step
     * 7 uses 2.
     */
    public String[] equations = {"$$L=I\\omega$$", "$$KE=\\frac{1}{2}I\\omega ^2$$", "$$KE=\\frac{L^2}{2I}$$"};
    public String[] ioNames = {"Inertia (I)", "Ang. Speed", "Ang. Momentum (L)", "Kinetic Energy (KE)"};
    public int[] ioUnits = {R.array.units_array_inertia, R.array.units_array_angFreq,
            R.array.units_array_angMomentum, R.array.units_array_energy};

    //Inputs
    String strI;
    float inertia;        //I
    String strW;
    float angularSpeed;   //w
    String strKe;
    float kineticEnergy;
    String strL;
    float angularMomentum;        //L

    //Input Checker
    boolean[] givenFlags;

    /**
     * arrIO and inputChk need at least ioCount entries. Flags are flipped to true on the clone as
     * quantities are solved, so a solved value can feed later solvers.
     */
    public float[] calculate(float[] arrIO, boolean[] inputChk, boolean[] outputFlags) {


        //Create a flag array to check if outputs have been solved
        found = new boolean[ioCount];

        //Create a local version of InputChk and Inputs
        givenFlags = inputChk.clone();
        // The clone of a primitive array is a copy, so the caller's values are not changed.
        float[] inputValues = arrIO.clone();

        //Assign Inputs to variables
        inertia = inputValues[0];                   //I
        angularSpeed = inputValues[1];              //w
        angularMomentum = inputValues[2];           //L
        kineticEnergy = inputValues[3];             //KE

        //Get solution array and higher level fundEq array values
        ArrayList<Integer> toBeDone = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                toBeDone.add(i);
            }
        }
        // Holds one value slot per quantity plus one slot per unknown for step codes. Slots of
        // given quantities stay 0.0f, because only the indices in toBeDone are written.
        int size = ioCount + toBeDone.size();
        float[] solution = new float[size];

        // The sweep over the unknowns repeats once per unknown, so a value solved late in one
        // sweep can feed a solver earlier in the next; found stops any quantity from being solved
        // twice. Example: with I=2 and ω=3 given, toBeDone is [2,3]. The first sweep gives L=6
        // (code 3) and KE=2·9/2=9 (code 6), so the result is [0,0,6,9,3,6].
        for (int i = 0; i < toBeDone.size(); i++) {
            for (int j = 0; j < toBeDone.size(); j++) {
                int k = toBeDone.get(j);
                if (k == 0 && !found[k]) {
                    findInertia();
                    solution[k] = inertia;
                }
                if (k == 1 && !found[k]) {
                    findAngularSpeed();
                    solution[k] = angularSpeed;

                }
                if (k == 2 && !found[k]) {
                    findAngularMomentum();
                    solution[k] = angularMomentum;
                }
                if (k == 3 && !found[k]) {
                    findKineticEnergy();
                    solution[k] = kineticEnergy;
                }
            }
        }
        // Copies the codes in the order the solvers fired. An unknown that no solver could reach
        // leaves its value slot and a code slot at 0.
        for (int i = 0; i < fundOp.size(); i++) {
            solution[ioCount + i] = fundOp.get(i);
        }
        return solution;
    }

    //Find methods for the i/o quantities
    private void findInertia() {
        // Order matters here: the first solver whose inputs are flagged sets found[0], and the
        // remaining two then do nothing.
        solveInertiaFromLAndW();
        solveInertiaFromKineticEnergy();
        solveInertiaFromLAndKineticEnergy();
    }

    private void findAngularSpeed() {
        solveAngularSpeedFromLAndInertia();
        solveAngularSpeedFromKineticEnergy();
    }

    private void findAngularMomentum() {
        solveAngularMomentum();
    }

    private void findKineticEnergy() {
        solveKineticEnergy();
    }

    //Solve methods
    private void solveInertiaFromLAndW() {
        // Every solver follows this pattern: both inputs must be flagged and the target not yet
        // found. On success it marks the target as given so that other solvers can use it. Float
        // division by a zero ω gives Infinity or NaN rather than an exception.
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            inertia = angularMomentum / angularSpeed;      //Step 1
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveAngularSpeedFromLAndInertia() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // A zero inertia yields Infinity or NaN here.
            angularSpeed = angularMomentum / inertia;      //Step 2
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveAngularMomentum() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            angularMomentum = inertia * angularSpeed;      //Step 3
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveInertiaFromKineticEnergy() {
        if (givenFlags[1] && givenFlags[3] && !found[0]) {
            // ω is squared, so its sign has no effect on the result.
            inertia = kineticEnergy * 2.0f / (angularSpeed * angularSpeed);     //Step 4
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void solveAngularSpeedFromKineticEnergy() {
        if (givenFlags[0] && givenFlags[3] && !found[1]) {
            // A negative ratio, from a negative KE or I, makes Math.sqrt return NaN.
            angularSpeed = (float) Math.sqrt((kineticEnergy * 2.0f / inertia));    //Step 5
            givenFlags[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }

    private void solveKineticEnergy() {
        if (givenFlags[0] && givenFlags[1] && !found[3]) {
            kineticEnergy = inertia * angularSpeed * angularSpeed / 2.0f;   //Step 6
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }

    private void solveInertiaFromLAndKineticEnergy() {
        if (givenFlags[2] && givenFlags[3] && !found[0]) {
            // Example: L=6 and KE=9 give I=36/18=2.
            inertia = (angularMomentum * angularMomentum) / (kineticEnergy * 2.0f);   //Step 7
            givenFlags[0] = true;
            fundOp.add(7);
            found[0] = true;
        }
    }

    ///////////////////////////////////////
    //Solution Mechanism and associated methods
    ///////////////////////////////////////
    String[] quantities;
    String[] eqWithValues;

    String solFinal = "";
    String descFinal = "";

    /**
     * inputArr must hold ioCount values followed by step codes, as calculate returns them. The
     * text is appended to descFinal and solFinal.
     */
    public String[] setDescSol(float[] inputArr) {

        //Generate string values
        quantities = valueAdapter.valueGen(inputArr);

        //Append units
        for (int i = 0; i < ioUnits.length; i++) {
            // Units are added only to the four quantity strings; the entries made from code slots
            // keep no unit.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strI = quantities[0];
        strW = quantities[1];
        strL = quantities[2];
        strKe = quantities[3];

        // Entry n−1 belongs to step code n. Each entry substitutes the values of that step's known
        // quantities and leaves the solved symbol bare. For example, entry 0 puts the L and ω
        // strings into L=(I)(ω).
        eqWithValues = new String[]{
                "$$" + strL + "=(I)(" + strW + ")$$",
                "$$" + strL + "=(" + strI + ")(\\omega)$$",
                "$$L=(" + strI + ")(" + strW + ")$$",
                "$$" + strKe + "=\\frac{1}{2}(I)(" + strW + ")^2$$",
                "$$" + strKe + "=\\frac{1}{2}(" + strI + ")\\omega^2$$",
                "$$KE=\\frac{1}{2}(" + strI + ")(" + strW + ")^2$$",
                "$$" + strKe + "=\\frac{(" + strL + ")^2}{2I}$$",
        };

        //Setup to generate description based on fundArray
        int stepLength = inputArr.length - ioCount;
        int[] step = new int[stepLength];
        // Turns the float codes back into ints, so 3.0f becomes 3.
        for (int i = ioCount; i < inputArr.length; i++) {
            step[i - ioCount] = (int) inputArr[i];
        }

        //Generate step descriptions and calculations
        for (int i = 0; i < stepLength; i++) {
            // Step labels appear only when there is more than one code slot. A zero code gets no
            // label, but the label still uses the slot's position, so numbering can skip.
            if (stepLength > 1) {
                if (step[i] > 0)
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Code 0 matches no branch, so an unused slot adds no text.
            if (step[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (step[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (step[i] == 3) {
                descFinal += explainStep3()[0];
                solFinal += explainStep3()[1];
            } else if (step[i] == 4) {
                descFinal += explainStep4()[0];
                solFinal += explainStep4()[1];
            } else if (step[i] == 5) {
                descFinal += explainStep5()[0];
                solFinal += explainStep5()[1];
            } else if (step[i] == 6) {
                descFinal += explainStep6()[0];
                solFinal += explainStep6()[1];
            } else if (step[i] == 7) {
                descFinal += explainStep7()[0];
                solFinal += explainStep7()[1];
            }
        }
        // Element 0 is the explanation and element 1 the calculation, each starting with its bold
        // heading.
        String[] descSolArr = {"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
        return descSolArr;
    }


    //Explain steps
    public String[] Eq1() {
        // The index pair {1,2}, the target 0, equation 0 and filled-in equation 0 match the flags
        // solveInertiaFromLAndW tests and the slot it fills.
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        // The arguments match solveAngularSpeedFromLAndInertia: known indices 0 and 2, target 1,
        // equation 0 and filled-in entry 1.
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep4() {
        // The arguments match solveInertiaFromKineticEnergy, using the kinetic-energy equation at
        // index 1 and filled-in entry 3.
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] explainStep7() {
        // The arguments match solveInertiaFromLAndKineticEnergy: known L and KE, target I,
        // equation 2 and filled-in entry 6.
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 0, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }
}
