/*
 * Solves the floating relation V_S/V = ρ_o/ρ_f for whichever one of total volume, submerged
 * volume, fluid density or object density is left unflagged. It then builds LaTeX explanation and
 * calculation text. calculate tries each unknown slot through its find/solve pair and returns the
 * values followed by the codes of the solves that ran. setDescSol turns each code back into one of
 * Eq1 to Eq4, using equation strings filled with the formatted values.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;
import java.util.List;

public class Q269LawOfFloat {
    /**
     * Working values indexed 0 to 3 in the same order as ioNames, ioUnits and both symbol arrays.
     */
    float totalVolume, submergedVolume, fluidDensity, objectDensity;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public int ioCount = 4;
    public String mainDesc = "-Submerged volume is less that the total volume of the object.\n" +
            "-Object density must be less than Fluid density.";
     /**
      * Codes 1 to 4, one per successful solve, in the order they ran.
      */
     ArrayList<Integer> fundOp = new ArrayList<>();

    public String[] inlineSymbols = new String[]{"\\(V\\)", "\\(V_S\\)", "\\(\\rho_f\\)", "\\(\\rho_o\\)"};
    public String[] simpleSymbols  = new String[]{"V", "V_S", "\\rho_f", "\\rho_o"};
    public String[] equations = new String[]{
            "$$\\frac{V_S}{V}=\\frac{\\rho_o}{\\rho_f}$$",
    };
    public String[] ioNames = new String[]{"Total volume", "Submerged vol.", "Fluid density",
            "Object density"};
    /**
     * Slots 0 and 1 share the volume unit list, and slots 2 and 3 share the mass-density list.
     */
    public int[] ioUnits = new int[]{
            R.array.units_array_volume,
            R.array.units_array_volume,
            R.array.units_array_massDensity,
            R.array.units_array_massDensity
    };
    /**
     * found prevents re-solving a slot within one call; givenFlags is the caller's flags plus any
     * slot solved so far.
     */
    boolean[] found;
    boolean[] givenFlags;

    String[] quantities, eqWithValues;
    String strTotalVolume, strSubmergedVolume, strFluidDensity, strObjectDensity;
    String solFinal = "";
    String descFinal = "";

    /**
     * Only unknown slots are written into the result; given slots keep the default 0. Example:
     * V_S=0.6, ρ_f=1000, ρ_o=600 with V unflagged gives {1.0, 0, 0, 0, 1}.
     */
    public float[] calculate(float[] given, boolean[] flag, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = flag.clone();

        float[] given1 = given.clone();

        totalVolume = given1[0];
        submergedVolume = given1[1];
        fluidDensity = given1[2];
        objectDensity = given1[3];

        List<Integer> unknowns = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }
        float[] finalArray = new float[ioCount+unknowns.size()];

        // Each solve needs the other three slots known, so only a lone unknown is solved; two or
        // more unknowns leave their inputs unchanged in the result.
        for (int j = 0; j < unknowns.size(); j++) {
            for (int k = 0; k < unknowns.size(); k++) {
                if (unknowns.get(k) == 0 && !found[unknowns.get(k)]) {
                    findV();
                    finalArray[unknowns.get(k)] = totalVolume;
                }
                if (unknowns.get(k) == 1 && !found[unknowns.get(k)]) {
                    findVs();
                    finalArray[unknowns.get(k)] = submergedVolume;
                }
                if (unknowns.get(k) == 2 && !found[unknowns.get(k)]) {
                    findRf();
                    finalArray[unknowns.get(k)] = fluidDensity;
                }
                if (unknowns.get(k) == 3 && !found[unknowns.get(k)]) {
                    findRo();
                    finalArray[unknowns.get(k)] = objectDensity;
                }
            }
        }

        // Code slots run from ioCount onward; any slot without a code stays 0.
        for (int l=0; l<fundOp.size(); l++){
            finalArray[ioCount+l] = fundOp.get(l);
        }
        return finalArray;
    }

    //Find V -- 0
    private void findV(){
        solveTotalVolume();
    }

    //Find Vs -- 1
    private void findVs(){
        solveSubmergedVolume();
    }

    //Find Rf -- 2
    private void findRf(){
       solveFluidDensity();
    }

    //Find Ro -- 3
    private void findRo(){
        solveObjectDensity();
    }

    private void solveTotalVolume(){
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]){
            if (!found[0]) {
                // V = V_S·ρ_f/ρ_o: 0.6·1000/600 = 1.0. A zero object density gives a float
                // Infinity or NaN.
                totalVolume = (submergedVolume*fluidDensity)/objectDensity;

                // Slot 0 now counts as known.
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void solveSubmergedVolume(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]){
            if (!found[1]) {
                // V_S = V·ρ_o/ρ_f: 1.0·600/1000 = 0.6.
                submergedVolume = (totalVolume*objectDensity)/fluidDensity;

                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void solveFluidDensity(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]){
            if (!found[2]) {
                // ρ_f = V·ρ_o/V_S: 1.0·600/0.6 = 1000.
                fluidDensity = (totalVolume*objectDensity)/submergedVolume;

                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    private void solveObjectDensity(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]){
            if (!found[3]) {
                // ρ_o = V_S·ρ_f/V: 0.6·1000/1.0 = 600.
                objectDensity = (submergedVolume*fluidDensity)/totalVolume;

                givenFlags[3] = true;
                fundOp.add(4);
                found[3] = true;
            }
        }
    }

    /**
     * Expects ioCount values followed by step codes. Each value string gets its unit text
     * appended, and the rendered steps are appended to descFinal and solFinal, which persist on
     * the instance.
     */
    public String[] setDescSol(float[] steps){
        int[] steps2;
        quantities = valueAdapter.valueGen(steps);

        for(int j=0; j<ioUnits.length; j++) {
            quantities[j] += uCon.getUnitString(ioUnits[j]);
        }
        strTotalVolume = quantities[0];
        strSubmergedVolume = quantities[1];
        strFluidDensity = quantities[2];
        strObjectDensity = quantities[3];

        // Entry i keeps quantity i as its symbol and substitutes the other three, so entry 0 shows
        // V in the denominator and entry 3 shows ρ_o in the numerator.
        eqWithValues = new String[]{
                "$$\\frac{"+
                        strSubmergedVolume+"}{V}=\\frac{"+
                        strObjectDensity+"}{"+
                        strFluidDensity+"}$$",
                "$$\\frac{"+
                        "V_S}{"+
                        strTotalVolume+"}=\\frac{"+
                        strObjectDensity+"}{"+
                        strFluidDensity+"}$$",
                "$$\\frac{"+
                        strSubmergedVolume+"}{"+
                        strTotalVolume+"}=\\frac{"+
                        strObjectDensity+"}{\\rho_f}$$",
                "$$\\frac{"+
                        strSubmergedVolume+"}{"+
                        strTotalVolume+"}=\\frac{\\rho_o}{"+
                        strFluidDensity+"}$$",
        };

        // Step codes travel as floats after the value slots and are cast back to int here.
        steps2 = new int[steps.length-ioCount];
        for(int i=ioCount; i<steps.length; i++){
            steps2[i-ioCount] = (int) steps[i];
        }

        // A step label is added only when there is more than one code slot and the code is
        // positive; a code of 0 or above 4 adds no equation text.
        for(int j=0; j< steps2.length; j++){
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
     * Known slots {1,2,3}, unknown slot 0, equation 0 and substituted entry 0; Eq2 to Eq4 move the
     * unknown to slots 1 to 3.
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
