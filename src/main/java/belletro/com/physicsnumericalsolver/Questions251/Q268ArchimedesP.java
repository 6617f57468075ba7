/*
 * Solves the buoyancy relation F_B = V_s·ρ_f·g for whichever one of force, submerged volume or
 * fluid density is left unflagged, then renders LaTeX steps for it. calculate runs the unknown
 * slot through its find/solve pair and returns the values followed by the codes of the solves that
 * ran. setDescSol reads those codes back and picks Eq1 to Eq3 to build the explanation and
 * calculation strings.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;
import java.util.List;

public class Q268ArchimedesP {
    /**
     * gravity is not an input slot, so ioCount is 3. calculate sets it to 9.8 on every call, and
     * all three formulas use it.
     */
    float force, volume, density, gravity;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public int ioCount = 3;
    public String mainDesc = "-For a completely submerged object, submerged volume equals the total volume of the" +
            " object.\n" +
            "-For a floating object, submerged volume is less that the total volume of the object. " +
            "Buoyant force equals weight of a floating object.";
     /**
      * Collects codes 1 to 3, one per successful solve, in solve order.
      */
     ArrayList<Integer> fundOp = new ArrayList<>();

    public String[] inlineSymbols = new String[]{"\\(F_B\\)", "\\(V_s\\)", "\\(\\rho_f\\)"};
    public String[] simpleSymbols  = new String[]{"F_B", "V_s", "\\rho_f"};
    public String[] equations = new String[]{
            "$$F_B=V_s\\rho_f g$$",
    };
    public String[] ioNames = new String[]{"Buoyant force", "Submerged vol.", "Fluid Density"};
    public int[] ioUnits = new int[]{
            R.array.units_array_force,
            R.array.units_array_volume,
            R.array.units_array_massDensity
    };
    boolean[] found;
    boolean[] givenFlags;

    String[] quantities, eqWithValues;
    String strForce, strVolume, strDensity;
    String solFinal = "";
    String descFinal = "";

    /**
     * Only unknown slots are written; given slots stay 0. Example: V_s=0.002, ρ_f=1000 with force
     * unflagged gives {19.6, 0, 0, 1}.
     */
    public float[] calculate(float[] given, boolean[] flag, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = flag.clone();

        float[] given1 = given.clone();

        force = given1[0];
        volume = given1[1];
        density = given1[2];
        gravity = 9.8f;

        List<Integer> unknowns = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknowns.add(i);
            }
        }
        float[] finalArray = new float[ioCount+unknowns.size()];

        // Each solve needs both other slots known, so only a single unknown is solved; with more,
        // the inputs pass through unchanged.
        for (int j = 0; j < unknowns.size(); j++) {
            for (int k = 0; k < unknowns.size(); k++) {
                if (unknowns.get(k) == 0 && !found[unknowns.get(k)]) {
                    findF();
                    finalArray[unknowns.get(k)] = force;
                }
                if (unknowns.get(k) == 1 && !found[unknowns.get(k)]) {
                    findV();
                    finalArray[unknowns.get(k)] = volume;
                }
                if (unknowns.get(k) == 2 && !found[unknowns.get(k)]) {
                    findR();
                    finalArray[unknowns.get(k)] = density;
                }
            }
        }

        for (int l=0; l<fundOp.size(); l++){
            finalArray[ioCount+l] = fundOp.get(l);
        }
        return finalArray;
    }

    //Find force -- 0
    private void findF(){
        solveForce();
    }

    //Find volume -- 1
    private void findV(){
        solveVolume();
    }

    //Find density -- 2
    private void findR(){
       solveDensity();
    }


    private void solveForce(){
        if (givenFlags[1] && givenFlags[2]){
            if (!found[0]) {
                // Example: 0.002·1000·9.8 = 19.6.
                force = volume*density*gravity;

                // This marks slot 0 as known for any later pass.
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void solveVolume(){
        if (givenFlags[0] && givenFlags[2]){
            if (!found[1]) {
                // Example: 19.6/(1000·9.8) = 0.002. A zero density gives a float Infinity or NaN.
                volume = force/(density*gravity);

                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void solveDensity(){
        if (givenFlags[0] && givenFlags[1]){
            if (!found[2]) {
                // Example: 19.6/(0.002·9.8) = 1000.
                density = force/(volume*gravity);

                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    /**
     * Expects ioCount values followed by step codes. It appends each unit string to its value and
     * appends the rendered steps to the instance's descFinal and solFinal.
     */
    public String[] setDescSol(float[] steps){
        int[] steps2;
        quantities = valueAdapter.valueGen(steps);

        for(int j=0; j<ioUnits.length; j++) {
            quantities[j] += uCon.getUnitString(ioUnits[j]);
        }
        strForce = quantities[0];
        strVolume = quantities[1];
        strDensity = quantities[2];

        // Entry i leaves quantity i as its symbol and substitutes the others; g always appears as
        // the literal 9.8.
        eqWithValues = new String[]{
                "$$F_B=("+
                        strVolume+")("+
                        strDensity+")(9.8)$$",
                "$$"+strForce+"=("+
                        "V_s)("+
                        strDensity+")(9.8)$$",
                "$$"+strForce+"=("+
                        strVolume+")(\\rho_f)(9.8)$$",
        };

        steps2 = new int[steps.length-ioCount];
        for(int i=ioCount; i<steps.length; i++){
            steps2[i-ioCount] = (int) steps[i];
        }

        // Codes 1 to 3 select Eq1 to Eq3. A label is added only when more than one code slot
        // exists and the code is positive.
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
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Known slots {1,2}, unknown slot 0, equation 0, substituted entry 0; Eq2 and Eq3 shift the
     * unknown to slots 1 and 2.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{1,2}, 0, equations, 0,
                0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1, equations, 0,
                1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 2, equations, 0,
                2, quantities, simpleSymbols, eqWithValues);
    }


}
