/*
 * Solves the two thermal stress relations, sigma = F/A and sigma = Y·alpha·ΔT, for whichever of
 * six quantities are missing, then builds LaTeX explanation and calculation text for the steps it
 * took. calculate loads the float fields from the input and runs small solver methods. Each solver
 * fires only when its inputs are flagged known, and each records a numeric code for the equation
 * it used. setDescSol takes that same output array back, turns the values into strings with units,
 * and maps each code to one Eq method that renders the step. In the per-quantity arrays, indices 0
 * to 5 mean stress, force, area, Young's modulus, temperature change and alpha.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q139ThermStress {

    /**
     * These are the working values for indices 0 to 5. calculate loads them from vars, and the
     * solver methods overwrite the unknown ones.
     */
    float stress,  area,  force,  young, temp, alpha;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * givenFlags starts as a copy of the caller's flags and is set true as each unknown is solved,
     * so later equations can use that result. found marks the indices computed here, so no index
     * is solved twice.
     */
    boolean[] givenFlags, found;
    public String mainDesc = "-Temp. Change is positive for positive stress.\n-Temp. Change is negative for "+
            "negative stress.";
    /**
     * Holds step codes 1 to 7 in the order the equations fired. Each code later picks the Eq
     * method and the eqWithValues row numbered code minus 1.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 6;
    public String[] inlineSymbols = {"\\(\\sigma\\)", "\\(F\\)", "\\(A\\)", "\\(Y\\)", "\\(\\Delta T\\)", "\\(\\alpha\\)" };
    public String[] simpleSymbols = {"\\sigma", "F", "A", "Y", "\\Delta T", "\\alpha"};
    /**
     * Equation 0 serves step codes 1 to 3, and equation 1 serves codes 4 to 7.
     */
    public String[] equations = {"$$\\sigma= \\frac{F}{A}$$","$$\\sigma=Y\\alpha \\Delta T$$"};
    public String[] ioNames = {"Stress",
            "Force (F)",
            "Area (A)",
            "Young's Modulus (Y)",
            "Temp. Change",
            "Alpha"};
    /**
     * Unit resource arrays in index order; setDescSol appends each unit's text to the matching
     * value.
     */
    public int[] ioUnits = {R.array.units_array_pressure,
            R.array.units_array_force,
            R.array.units_array_area,
            R.array.units_array_pressure,
            R.array.units_array_tempDiff,
            R.array.units_array_perUnitTemp};
    String solFinal = "", descFinal = "";

    String[] eqWithValues, quantities;
    String strStress,strForce,  strArea,strYoung, strTemp, strAlpha;

    public float[] calculate(float[] vars, boolean[] varFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        // The flags are cloned so that marking solved indices leaves the caller's array unchanged.
        givenFlags = varFlags.clone();

        float retrievedVars[] = vars.clone();
        stress=retrievedVars[0];
        force=retrievedVars[1];
        area=retrievedVars[2];
        young=retrievedVars[3];
        temp=retrievedVars[4];
        alpha=retrievedVars[5];

        // Unknown indices are collected in ascending order, so stress, when unknown, is always
        // tried first in a pass.
        ArrayList<Integer> myUnknown = new ArrayList<>();
        for (int i = 0; i < ioCount; i++)
            if (!givenFlags[i]) myUnknown.add(i);

        // results first, then the codes of the equations used, in order
        float[] output = new float[ioCount + myUnknown.size()];

        // repeated passes so unknowns depending on other unknowns get resolved
        for (int i = 0; i < myUnknown.size(); i++)
            for (int j = 0; j < myUnknown.size(); j++) {
                // An index is retried on every pass until found is set. Example: Y, ΔT, alpha and
                // F are given, while sigma and A are unknown. On the first pass sigma = Y·alpha·ΔT
                // records code 4, then A = F/sigma records code 3, giving [sigma, 0, A, 0, 0, 0,
                // 4, 3].
                if (myUnknown.get(j) == 0 && !found[myUnknown.get(j)]) {
                    findS();
                    // This slot is written even when no equation fired; it then receives the value
                    // vars held at that index.
                    output[myUnknown.get(j)] = stress;
                }
                if (myUnknown.get(j) == 1 && !found[myUnknown.get(j)]) {
                    findF();
                    output[myUnknown.get(j)] = force;
                }
                if (myUnknown.get(j) == 2 && !found[myUnknown.get(j)]) {
                    findA();
                    output[myUnknown.get(j)] = area;
                }
                if (myUnknown.get(j) == 3 && !found[myUnknown.get(j)]) {
                    findY();
                    output[myUnknown.get(j)] = young;
                }
                if (myUnknown.get(j) == 4 && !found[myUnknown.get(j)]) {
                    findT();
                    output[myUnknown.get(j)] = temp;
                }
                if (myUnknown.get(j) == 5 && !found[myUnknown.get(j)]) {
                    findAl();
                    output[myUnknown.get(j)] = alpha;
                }
            }
        // Within a call each solved index adds one code, because found blocks a second equation
        // for it. Slots after ioCount that receive no code stay 0, and setDescSol emits nothing
        // for them.
        for (int i = 0; i < fundOp.size(); i++)
            output[ioCount + i] = fundOp.get(i);
        return output;
    }

    /**
     * F/A is tried first. If it succeeds, found[0] blocks the Y·alpha·ΔT form, so only code 1 is
     * recorded.
     */
    private void findS() {
        stressFromForceArea();
        stressFromYoungTempAlpha();
    }
    private void findF() {
        forceFromStressArea();
    }
    private void findA() {
        areaFromStressForce();
    }
    private void findY() {
        youngFromStressTempAlpha();
    }
    private void findT() {
        tempFromStressYoungAlpha();
    }
    private void findAl() {
        alphaFromStressYoungTemp();
    }
    /**
     * Every solver method follows this pattern: it fires only when all its inputs are flagged and
     * its target is not yet found. Flagging the result as given lets later indices in the same
     * pass use it.
     */
    private void stressFromForceArea() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            // This is float division, so an area of zero yields infinity or NaN rather than an
            // exception.
            stress= force / area;
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void forceFromStressArea() {
        if (givenFlags[0]&&givenFlags[2]&&!found[1]) {
            force = stress * area;
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }
    private void areaFromStressForce() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            area = force /stress;
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void stressFromYoungTempAlpha() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[0]) {
            // Example: Y = 2e11, alpha = 1.2e-5 and ΔT = 50 give sigma = 2.4e6 × 50 = 1.2e8.
            stress= alpha*temp*young;
            givenFlags[0]=true;
            fundOp.add(4);
            found[0]=true;
        }
    }
    private void youngFromStressTempAlpha() {
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && !found[3]) {
            // This rearranges the same relation as the sigma formula above; the methods for ΔT and
            // alpha divide sigma by the product of the other two inputs in the same way.
            young= stress/(alpha*temp);
            givenFlags[3]=true;
            fundOp.add(5);
            found[3]=true;
        }
    }
    private void tempFromStressYoungAlpha() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[5] && !found[4]) {
            temp= stress/(young*alpha);
            givenFlags[4]=true;
            fundOp.add(6);
            found[4]=true;
        }
    }
    private void alphaFromStressYoungTemp() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && !found[5]) {
            alpha = stress/(young*temp);
            givenFlags[5]=true;
            fundOp.add(7);
            found[5]=true;
        }
    }

    /**
     * Expects the array returned by calculate, with values at indices 0 to 5 and step codes after
     * them. Appends step text to descFinal and solFinal and returns both under bold headings.
     */
    public String[] setDescSol(float[] results) {
        quantities = valueAdapter.valueGen(results);
        // Only the six value entries get units. The step codes are read from results, not from
        // quantities.
        for (int i=0;i<ioUnits.length;i++)
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
// The label only groups these assignments; nothing breaks out of it.
General:{
        strStress= quantities[0];
        strForce=quantities[1];
        strArea= quantities[2];
        strYoung= quantities[3];
        strTemp= quantities[4];
        strAlpha= quantities[5];
    }
        // Row k holds the equation for step code k+1, with every known value substituted and the
        // solved symbol left bare. For example, row 4 keeps Y symbolic for code 5.
        eqWithValues = new String[]{"$$\\sigma= \\frac{"+strForce+"}{"+
                strArea+"}$$","$$"+strStress+"= \\frac{F}{"+
                strArea+"}$$","$$"+strStress+"= \\frac{"+strForce+
                "}{A}$$","$$\\sigma=("+strYoung+")("+strAlpha+") ("+strTemp+")$$","$$"+strStress+"=(Y)("+strAlpha+
                ") ("+strTemp+")$$","$$"+strStress+"=("+strYoung+")("+strAlpha+") (\\Delta T)$$","$$"+
                strStress+"=("+strYoung+")(\\alpha) ("+strTemp+")$$"};

        // This is the number of step slots, which equals the number of unknowns.
        int stepCount = results.length - ioCount;
        int[] stepNumber = new int[stepCount];

        for (int j = ioCount; j < results.length; j++) {
            stepNumber[j - ioCount] = (int) results[j];
        }
        for (int i = 0; i < stepCount; i++) {
            // Step labels appear only when there is more than one step slot. A zero code produces
            // neither a label nor any text.
            if (stepCount>1&&stepNumber[i]>0)
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            // Each Eq method is called twice per step, once for the explanation half and once for
            // the calculation half.
            if (stepNumber[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (stepNumber[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (stepNumber[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (stepNumber[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (stepNumber[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (stepNumber[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (stepNumber[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Passes F and A as inputs, sigma as the target, equation 0 and row 0, matching
     * stressFromForceArea.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities
                , simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1, equations, 0, 1, quantities
                , simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities
                , simpleSymbols, eqWithValues);
    }
    /**
     * Matches stressFromYoungTempAlpha, with inputs Y, ΔT and alpha, target sigma, equation 1 and
     * row 3. Eq5 to Eq7 use rows 4 to 6 for the other unknowns of that relation.
     */
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{3,4,5}, 0, equations, 1,3, quantities
                , simpleSymbols, eqWithValues);
    }
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0,4,5}, 3, equations, 1,4, quantities
                , simpleSymbols, eqWithValues);
    }
    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0,3,5}, 4, equations, 1,5, quantities
                , simpleSymbols, eqWithValues);
    }
    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0,3,4}, 5, equations, 1,6, quantities
                , simpleSymbols, eqWithValues);
    }
}
