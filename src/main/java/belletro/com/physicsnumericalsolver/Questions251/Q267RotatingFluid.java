/*
 * Solves the rotating-fluid relation ΔP = ρω²x²/2 for the one quantity the caller leaves
 * unflagged, then builds LaTeX explanation and calculation text for that solution. calculate loads
 * the inputs into the float fields and tries each unknown slot through its find/solve pair. It
 * returns the values followed by a code for each solve that ran. setDescSol takes an array with
 * that layout, formats each value with its unit, and maps each code to one of Eq1 to Eq4.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;
import java.util.List;

public class Q267RotatingFluid {
    /**
     * Working values of the four quantities, indexed 0 to 3 in the same order as ioNames, ioUnits
     * and both symbol arrays.
     */
    float deltaP, density, omega, distance;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public int ioCount = 4;
    public String mainDesc = "-The orientation of rotation has no impact on the answer." +
            "\n-Pressure increases as distance from the axis increases.";
     /**
      * Holds step codes 1 to 4, one per successful solve, in the order the solves ran; calculate
      * copies them into its result after the value slots.
      */
     ArrayList<Integer> fundOp = new ArrayList<>();

    public String[] inlineSymbols = new String[]{"\\(\\Delta P\\)", "\\(\\rho\\)", "\\(\\omega\\)", "\\(x\\)"};
    public String[] simpleSymbols  = new String[]{"\\Delta P", "\\rho", "\\omega", "x"};
    public String[] equations = new String[]{
            "$$\\Delta P=\\frac{\\rho \\omega^2 x^2}{2}$$",
    };
    public String[] ioNames = new String[]{"Press. change", "Density", "Ang. velocity", "Distance (x)"};
    public int[] ioUnits = new int[]{
            R.array.units_array_pressure,
            R.array.units_array_massDensity,
            R.array.units_array_angFreq,
            R.array.units_array_length
    };
    /**
     * found stops a slot from being solved twice within one calculate call; givenFlags starts as a
     * copy of the caller's flags and gains each solved slot.
     */
    boolean[] found;
    boolean[] givenFlags;

    String[] quantities, eqWithValues;
    String strDeltaP, strDensity, strOmega, strDistance;
    String solFinal = "";
    String descFinal = "";

    /**
     * Only unknown slots are written into the result; given slots keep the array default 0.
     * Example: flags {false,true,true,true} with ρ=1000, ω=2, x=3 give {18000, 0, 0, 0, 1}.
     */
    public float[] calculate(float[] given, boolean[] flag, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = flag.clone();

        float[] given1 = given.clone();

        deltaP = given1[0];
        density = given1[1];
        omega = given1[2];
        distance = given1[3];

        List<Integer> unknowns = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }
        // One value slot per quantity plus one slot per unknown for the step codes.
        float[] finalArray = new float[ioCount+unknowns.size()];

        // Each solve needs the other three slots known, so only a lone unknown gets solved; with
        // two or more unknowns none is solved and their input values pass through unchanged.
        for (int j = 0; j < unknowns.size(); j++) {
            for (int k = 0; k < unknowns.size(); k++) {
                if (unknowns.get(k) == 0 && !found[unknowns.get(k)]) {
                    findDp();
                    finalArray[unknowns.get(k)] = deltaP;
                }
                if (unknowns.get(k) == 1 && !found[unknowns.get(k)]) {
                    findR();
                    finalArray[unknowns.get(k)] = density;
                }
                if (unknowns.get(k) == 2 && !found[unknowns.get(k)]) {
                    findW();
                    finalArray[unknowns.get(k)] = omega;
                }
                if (unknowns.get(k) == 3 && !found[unknowns.get(k)]) {
                    findX();
                    finalArray[unknowns.get(k)] = distance;
                }
            }
        }
        for (int l=0; l<fundOp.size(); l++){
            finalArray[ioCount+l] = fundOp.get(l);
        }
        return finalArray;
    }

    //Find Delta P -- 0
    private void findDp(){
        solveDeltaP();
    }

    //Find Density -- 1
    private void findR(){
        solveDensity();
    }

    //Find omega -- 2
    private void findW(){
       solveOmega();
    }

    //Find distance -- 3
    private void findX(){
        solveDistance();
    }

    /**
     * Example: ρ=1000, ω=2, x=3 gives ΔP = 1000·4·9/2 = 18000.
     */
    private void solveDeltaP(){
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            if (!found[0]) {
                deltaP = (density*omega*omega*distance*distance)/2;

                // This marks slot 0 as known for later passes.
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void solveDensity(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {
            if (!found[1]) {
                // Inverts the ΔP formula: 2·18000/(4·9) = 1000. A zero ω or x gives a float
                // Infinity or NaN, not an exception.
                density = (2*deltaP)/(omega*omega*distance*distance);

                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void solveOmega(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {
            if (!found[2]) {
                // Takes the positive root only: √(2·18000/(1000·9)) = √4 = 2; a negative ratio
                // yields NaN.
                omega = (float) Math.sqrt((2*deltaP)/(density*distance*distance));

                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    private void solveDistance(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {
            if (!found[3]) {
                // √(2·18000/(1000·4)) = √9 = 3, again the positive root only.
                distance = (float) Math.sqrt((2*deltaP)/(density*omega*omega));

                givenFlags[3] = true;
                fundOp.add(4);
                found[3] = true;
            }
        }
    }

    /**
     * Expects ioCount values followed by step codes. Each value string gets its unit text
     * appended. The output is appended to descFinal and solFinal, which are kept on the instance.
     */
    public String[] setDescSol(float[] steps){
        int[] steps2;
        quantities = valueAdapter.valueGen(steps);

        for(int j=0; j<ioUnits.length; j++) {
            quantities[j] += uCon.getUnitString(ioUnits[j]);
        }
        strDeltaP = quantities[0];
        strDensity = quantities[1];
        strOmega = quantities[2];
        strDistance = quantities[3];

        // Entry i substitutes every value except quantity i, which stays as its symbol, so the
        // index matches the slot being solved.
        eqWithValues = new String[]{"$$\\Delta P=\\frac{("+
                strDensity+") ("+
                strOmega+")^2 ("+
                strDistance+")^2}{2}$$",
                "$$"+strDeltaP+"=\\frac{(\\rho) ("+
                        strOmega+")^2 ("+
                        strDistance+")^2}{2}$$",
                "$$"+strDeltaP+"=\\frac{("+
                        strDensity+") (\\omega)^2 ("+
                        strDistance+")^2}{2}$$",
                "$$"+strDeltaP+"=\\frac{("+
                        strDensity+") ("+
                        strOmega+")^2 (x)^2}{2}$$",
        };

        steps2 = new int[steps.length-ioCount];
        for(int i=ioCount; i<steps.length; i++){
            steps2[i-ioCount] = (int) steps[i];
        }

        for(int j=0; j< steps2.length; j++){
            // A step label is added only when there is more than one code slot and the code is
            // nonzero; a code of 0 adds no text.
            if(steps2.length>1 && steps2[j]>0) {
                descFinal += "\\(Step\\, " + (j+1) + ":\\)";
            }
            if(steps2[j]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(steps2[j]==2){
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }
            else if(steps2[j]==3){
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }
            else if(steps2[j]==4){
                descFinal+=Eq4()[0];
                solFinal+=Eq4()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Known slots {1,2,3}, unknown slot 0, equation 0 and substituted entry 0; Eq2 to Eq4 follow
     * the same pattern for slots 1 to 3.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{1,2,3}, 0, equations, 0,
                0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0,2,3}, 1, equations, 0,
                1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0,1,3}, 2, equations, 0,
                2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[]{0,1,2}, 3, equations, 0,
                3, quantities, simpleSymbols, eqWithValues);
    }
}
