/*
 * Solves v = sqrt(Y/ρ) for whichever one of sound speed, density and Young's modulus is unknown,
 * then builds LaTeX explanation and calculation text for the step taken. calculate reads values
 * and given-flags indexed 0 = v, 1 = ρ, 2 = Y, runs the solvers, and records each solved equation
 * as a numeric step code in fundOp. The array it returns carries the results followed by those
 * codes. setDescSol takes an array in that layout, formats the numbers with units, and maps each
 * step code to a describe method that feeds StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q287SpeedSoundSolid {

    /**
     * Number of quantities; also the index in the result array where the step codes begin.
     */
    public int ioCount = 3;

    float youngsModulus;
    float density;
    float soundSpeed;
    boolean[] givenFlags;
    /**
     * The symbol arrays, ioNames and ioUnits all share one index order: 0 = v, 1 = ρ, 2 = Y.
     */
    public String[] inlineSymbols = {"\\(v\\)", "\\(\\rho\\)", "\\(Y\\)"};
    public String[] simpleSymbols = {"v", "\\rho", "Y"};
    public String[] equations = {"$$v=\\sqrt{\\frac{Y}{\\rho}}$$"};
    public String[] ioNames = {"Sound Speed (v)", "Density", "Young's Modulus (Y)"};
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_massDensity, R.array.units_array_pressure};
    public String mainDesc = "";

    // Following fields are to be used for construction of steps
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    boolean[] found; // Keeps track of quantities that are already calculated.
    // List of the fundamental operations performed, in order.
    ArrayList<Integer> fundOp = new ArrayList<>();

    String soundSpeedStr;
    String densityStr;
    String youngsModulusStr;


    /**
     * values and flags need at least ioCount entries in index order, and a true flag marks a given
     * value. The result has ioCount slots followed by one slot per unknown. An unknown's slot
     * receives its field, which is the computed value if its equation fired and otherwise the
     * input value unchanged. Slots of given quantities stay 0, and unused step slots stay 0.
     */
    public float [] calculate(float[] values, boolean[] flags, boolean outputFlags[]) {
        found = new boolean[ioCount];
        givenFlags = flags.clone(); // This needs to be copied otherwise original flag gets updated.
        float[] inputValues = values.clone();
        soundSpeed = inputValues[0];
        density = inputValues[1];
        youngsModulus = inputValues[2];

        ArrayList<Integer> unknowns = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }

        // Within one call each unknown adds at most one step code, because found blocks repeats,
        // so the step codes fit in the tail.
        float[] returnVals = new float[ioCount + unknowns.size()];

        // Repeats the scan once per unknown so that a value solved late in one pass can unlock an
        // earlier unknown in the next. With one equation only a single unknown can be solved:
        // flags {false, true, true} give one pass that calls solveSoundSpeed, while two unknowns
        // solve nothing.
        for (int i = 0; i < unknowns.size(); i++) {
            for (int j = 0; j < unknowns.size(); j++) {
                int element = unknowns.get(j);
                if(element==0 && !this.found[element]) {
                    findSoundSpeed();
                    returnVals[element] = soundSpeed;

                }
                if(element==1 && !this.found[element]) {
                    findDensity();
                    returnVals[element] = density;
                }

                if(element==2 && !(this.found[element])) {
                    findYoungsModulus();
                    returnVals[element] = youngsModulus;
                }
            }
        }


        for (int i = 0; i < fundOp.size(); i++) {
            returnVals[ioCount + i] = fundOp.get(i);
        }

        return returnVals;
    }

    private void findSoundSpeed() {
        solveSoundSpeed();
    }

    private void findDensity() {
        solveDensity();
    }

    private void findYoungsModulus() {
        solveYoungsModulus();
    }

    /**
     * Each solver fires only when the other two quantities are given or already solved and its own
     * result is not yet found. On success it flags the result as given, appends its step code (1 =
     * v, 2 = ρ, 3 = Y) and sets found. For example, Y = 2.0e11 and ρ = 8000 give sqrt(2.5e7) =
     * 5000.
     */
    private void solveSoundSpeed() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            soundSpeed = (float) Math.sqrt(youngsModulus / density);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveDensity() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // ρ = Y / v². In float arithmetic a zero speed yields Infinity or NaN rather than an
            // exception.
            density = youngsModulus / (soundSpeed * soundSpeed);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveYoungsModulus() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            youngsModulus = density * soundSpeed * soundSpeed;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }


    String[] quantities;
    String [] eqWithValues;
    String solFinal = "";
    String descFinal = "";

    /**
     * results must use calculate's layout. eqWithValues holds one substituted form per step code,
     * with entry k−1 going with code k. Each form keeps the symbol of the quantity that step
     * solves and shows the other quantities as formatted values.
     */
    public String[] setDescSol(float[] results) {

        //Conversion of numbers to string in appropriate units
        quantities = valueAdapter.valueGen(results);

        //Adding unit
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        soundSpeedStr = quantities[0];
        densityStr = quantities[1];
        youngsModulusStr = quantities[2];

        eqWithValues = new String[]{"$$v=\\sqrt{\\frac{" + youngsModulusStr + "}{" + densityStr + "}}$$",
                "$$" +soundSpeedStr+"=\\sqrt{\\frac{" + youngsModulusStr + "}{\\rho}}$$",
                "$$" +soundSpeedStr+"=\\sqrt{\\frac{Y}{" + densityStr + "}}$$",
        };


        // Every entry past the first ioCount is a step code. Zero codes from unused slots match no
        // branch and get no label.
        int numStep = results.length - ioCount;
        int[] steps = new int[numStep];
        for (int i = ioCount; i < results.length; i++) {
            steps[i - ioCount] = (int) results[i];
        }

        for (int i = 0; i < numStep; i++) {
            // Step labels appear only when there is more than one step slot. descFinal and
            // solFinal are fields, so a second call on the same instance appends to the earlier
            // text.
            if (numStep > 1 && steps[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (steps[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[i] == 2) {
                descFinal = descFinal + describeStep2()[0];
                solFinal = solFinal + describeStep2()[1];
            } else if (steps[i] == 3) {
                descFinal = descFinal + describeStep3()[0];
                solFinal = solFinal + describeStep3()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Each describe method passes StringGenerator the input indices, the solved index, the
     * equation index and the eqWithValues index (code − 1). Element 0 of the reply is used as
     * explanation text and element 1 as calculation text.
     */
    public String[] Eq1() {
        int [] required = {1, 2};
        int result = 0;
        int equation = 0;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 0, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeStep2() {
        int [] required = {0, 2};
        int result = 1;
        int equation = 0;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeStep3() {
        int [] required = {0, 1};
        int result = 2;
        int equation = 0;
        return sGen.descGen(inlineSymbols, required, result, equations, equation, 2, quantities, simpleSymbols, eqWithValues);
    }

}
