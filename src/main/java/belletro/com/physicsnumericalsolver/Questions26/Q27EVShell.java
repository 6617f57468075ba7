/*
 * Solves for the charge, inside potential, radius, field and potential at distance r of a charged
 * spherical shell, using 9E9 as k in kQ/R, kQ/r² and kQ/r, then renders the working as LaTeX text.
 * calculate loads six values into fields and loops over the unknowns, calling one finder per
 * unknown. Each finder tries every formula whose inputs are now known and appends a step code 1 to
 * 9 to fundOp. Newly found values set givenFlags, so later passes can build on them. setDescSol
 * reads the step codes from the tail of its argument and joins StringGenerator fragments for each,
 * so it relies on calculate having run first on the same instance.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q27EVShell {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Working values in the shared index order: 0 Q, 1 V_in, 2 R, 3 r, 4 E_out, 5 V_out.
     */
    float charge, potentialInside,radius,distance,fieldOutside,potentialOutside;

    public String mainDesc = "-Field inside the shell is zero.\n" +
            "-Potential inside the shell is the same as that on the surface.\n" +
            "-If r is less than R, value of Field outside and Potential outside is irrelevant.";

    boolean[] givenFlags;
    boolean[] found;
    /**
     * Step codes 1 to 9 in the order the derivations ran; setDescSol maps each code back to a
     * description method.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    public int ioCount = 6;

    public String[] inlineSymbols = {"\\(Q\\)","\\(V_{in}\\)","\\(R\\)","\\(r\\)","\\(E_{out}\\)","\\(V_{out}\\)"},
            simpleSymbols = {"Q","V_{in}","R","r","E_{out}","V_{out}"},
            equations = {"$$V_{in}= \\frac{kQ}{R}$$","$$E_{out}=\\frac{kQ}{r^2}$$",
                    "$$V_{out}=\\frac{kQ}{r}$$"},
            ioNames = {"Charge (Q)","Potential inside","Radius (R)",
                    "Distance (r)","Field outside","Potential outside"};
    String[] eqWithValues,quantities;

    /**
     * Unit resources in the same index order; R and r both take length units.
     */
    public int[] ioUnits = {R.array.units_array_charge,R.array.units_array_voltage,R.array.units_array_length,R.array.units_array_length,R.array.units_array_elecField,R.array.units_array_voltage};

    String strCharge,strPotentialInside,strRadius,
            strDistance,strField,strPotentialOutside;

    String solFinal = "",descFinal = "";

    public float[] calculate(float[] inValues, boolean[] given, boolean[] outputFlags){
        found = new boolean[ioCount];
        // Cloned because the finders mark derived values as given, which must not reach the
        // caller's array.
        givenFlags = given.clone();
        float[] inValue = inValues.clone();

        charge = inValue[0];
        potentialInside = inValue[1];
        radius = inValue[2];
        distance = inValue[3];
        fieldOutside = inValue[4];
        potentialOutside = inValue[5];

        ArrayList<Integer> unknownIndex = new ArrayList<Integer>();
        for(int i = 0;i < ioCount;i++)
            if(!givenFlags[i])
                unknownIndex.add(i);

        // The first six slots hold results: given positions stay 0, and an unsolved unknown keeps
        // its passed-in value. The step codes follow, at most one per unknown.
        float[] unknownValues = new float[ioCount + unknownIndex.size()];

        // Given V_in, R and r, the first pass finds Q from V_in and R (code 1), then E_out (6) and
        // V_out (9) from that Q, and later passes add nothing. Given only E_out, V_out and R, no
        // finder ever has its inputs, so no codes are recorded.
        for(int loop = 0;loop < unknownIndex.size();loop++) {
            for (int i : unknownIndex) {
                if (i == 0 && !found[i]) {
                    findCharge();
                    unknownValues[i] = charge;
                }
                if (i == 1 && !found[i]) {
                    findPotentialInside();
                    unknownValues[i] = potentialInside;
                }
                if (i == 2 && !found[i]) {
                    findRadius();
                    unknownValues[i] = radius;
                }
                if (i == 3 && !found[i]) {
                    findDistance();
                    unknownValues[i] = distance;
                }
                if (i == 4 && !found[i]) {
                    findFieldOutside();
                    unknownValues[i] = fieldOutside;
                }
                if (i == 5 && !found[i]) {
                    findPotentialOutside();
                    unknownValues[i] = potentialOutside;
                }
            }
        }

        for (int i=0; i<fundOp.size(); i++)
            unknownValues[ioCount+i] = fundOp.get(i);

        return unknownValues;
    }

    /**
     * Sources are tried in this order: V_in with R, then E_out with r, then V_out with r. The
     * first one whose inputs are known sets found[0], and the later ones skip.
     */
    private void findCharge(){
        chargeFromPotentialRadius();
        chargeFromFieldDistance();
        chargeFromPotentialOutsideDistance();
    }

    private void findPotentialInside(){
        potentialInsideFromChargeRadius();
    }

    private void findRadius(){
        radiusFromChargePotential();
    }

    /**
     * Tries E_out first, then V_out; whichever runs first sets found[3] and blocks the other.
     */
    private void findDistance(){
        distanceFromChargeField();
        distanceFromChargePotentialOutside();
    }

    private void findFieldOutside(){
        fieldOutsideFromChargeDistance();
    }

    private void findPotentialOutside(){
        potentialOutsideFromChargeDistance();
    }

    private void chargeFromPotentialRadius(){
        if(givenFlags[1] && givenFlags[2] && !found[0]){
            // The product is formed in float and widened, then divided by 9E9 in double; V_in =
            // 9000 and R = 0.1 give Q = 1E-7.
            charge = (float) ((double)(potentialInside * radius)/9E9);
            givenFlags[0] = true;
            fundOp.add(1); found[0] = true;
        }
    }

    private void potentialInsideFromChargeRadius(){
        if(givenFlags[0] && givenFlags[2] && !found[1]){
            // Multiplying by the double literal 9E9 makes the rest of the expression double until
            // the cast back to float; Q = 1E-7 and R = 0.1 give 9000.
            potentialInside = (float) ((charge*9E9)/radius);
            givenFlags[1] = true;
            fundOp.add(2); found[1] = true;
        }
    }

    private void radiusFromChargePotential(){
        if(givenFlags[0] && givenFlags[1] && !found[2]){
            // R = kQ/V_in; Q = 1E-7 and V_in = 9000 give 0.1.
            radius = (float) ((charge*9E9)/potentialInside);
            givenFlags[2] = true;
            fundOp.add(3); found[2] = true;
        }
    }

    private void chargeFromFieldDistance(){
        if(givenFlags[3] && givenFlags[4] && !found[0]){
            // Q = E·r²/k; E = 10000 and r = 0.3 give 1E-7.
            charge = (float) ((double)(fieldOutside*distance*distance)/9E9);
            givenFlags[0] = true;
            fundOp.add(4); found[0] = true;
        }
    }

    private void distanceFromChargeField(){
        if(givenFlags[0] && givenFlags[4] && !found[3]){
            // r = √(kQ/E); Q = 1E-7 and E = 10000 give √0.09 = 0.3.
            distance = (float) Math.sqrt((charge*9E9)/fieldOutside);
            givenFlags[3] = true;
            fundOp.add(5); found[3] = true;
        }
    }

    private void fieldOutsideFromChargeDistance(){
        if(givenFlags[0] && givenFlags[3] && !found[4]){
            // E = kQ/r²; Q = 1E-7 and r = 0.3 give 900/0.09 = 10000.
            fieldOutside = (float) ((charge*9E9)/(double)(distance*distance));
            givenFlags[4] = true;
            fundOp.add(6); found[4] = true;
        }
    }

    private void chargeFromPotentialOutsideDistance(){
        if(givenFlags[3] && givenFlags[5] && !found[0]){
            // Q = V_out·r/k; V_out = 3000 and r = 0.3 give 1E-7.
            charge = (float) ((double)(distance*potentialOutside)/9E9);
            givenFlags[0] = true;
            fundOp.add(7); found[0] = true;
        }
    }

    private void distanceFromChargePotentialOutside(){
        if(givenFlags[0] && givenFlags[5] && !found[3]){
            // r = kQ/V_out; Q = 1E-7 and V_out = 3000 give 0.3.
            distance = (float) ((charge*9E9)/potentialOutside);
            givenFlags[3] = true;
            fundOp.add(8); found[3] = true;
        }
    }

    private void potentialOutsideFromChargeDistance(){
        if(givenFlags[0] && givenFlags[3] && !found[5]){
            potentialOutside = (float)((charge*9E9)/(distance));
            givenFlags[5] = true;
            fundOp.add(9); found[5] = true;
        }
    }

    public String[] setDescSol(float[] fundOpVal){
        quantities = valueAdapter.valueGen(fundOpVal);
        for(int i = 0;i<ioUnits.length;i++)
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

        strCharge = quantities[0]; strPotentialInside = quantities[1]; strRadius = quantities[2];
        strDistance = quantities[3]; strField = quantities[4]; strPotentialOutside = quantities[5];

        // Nine entries in step-code order, three per equation. For each of kQ/R, kQ/r² and kQ/r
        // there is one form for each quantity that can be solved for, with the known values filled
        // in and the sought one left as its symbol.
        eqWithValues = new String[] {"$$"+ strPotentialInside +"= \\frac{9\\times10^9(Q)}{"+ strRadius +"}$$",
                "$$V_{in}= \\frac{9\\times10^9("+ strCharge +")}{"+ strRadius +"}$$",
                "$$"+ strPotentialInside +"= \\frac{9\\times10^9("+ strCharge+")}{R}$$",

                "$$"+ strField +"=\\frac{9\\times10^9(Q)}{("+ strDistance +")^2}$$",
                "$$"+ strField +"=\\frac{9\\times10^9("+ strCharge+")}{r^2}$$",
                "$$E_{out}=\\frac{9\\times10^9("+ strCharge+")}{("+ strDistance +")^2}$$",

                "$$"+ strPotentialOutside +"=\\frac{9\\times10^9(Q)}{"+ strDistance +"}$$",
                "$$"+ strPotentialOutside +"=\\frac{9\\times10^9("+ strCharge +")}{r}$$",
                "$$V_{out}=\\frac{9\\times10^9("+ strCharge +")}{"+ strDistance +"}$$"};

        // Codes follow the first ioCount values; unused tail slots hold 0, which matches no branch
        // and gets no label.
        int stepCount = fundOpVal.length - ioCount;

        int[] steps = new int[stepCount];
        for (int i=ioCount;i<fundOpVal.length;i++)
            steps[i-ioCount] = (int)fundOpVal[i];

        for(int i = 0;i<stepCount;i++){
            // Numbered step labels are added only when more than one code slot exists.
            if(stepCount>1&&steps[i]>0) descFinal = descFinal + "\\(Step\\, "+(i+1)+":\\)";

            if(steps[i]==1){
                descFinal = descFinal + descChargeFromPotentialRadius()[0];
                solFinal = solFinal + descChargeFromPotentialRadius()[1];
            }
            else if(steps[i]==2){
                descFinal = descFinal + descPotentialInsideFromChargeRadius()[0];
                solFinal = solFinal + descPotentialInsideFromChargeRadius()[1];
            }
            else if(steps[i]==3){
                descFinal = descFinal + descRadiusFromChargePotential()[0];
                solFinal = solFinal + descRadiusFromChargePotential()[1];
            }
            else if(steps[i]==4){
                descFinal = descFinal + descChargeFromFieldDistance()[0];
                solFinal = solFinal + descChargeFromFieldDistance()[1];
            }
            else if(steps[i]==5){
                descFinal = descFinal + descDistanceFromChargeField()[0];
                solFinal = solFinal + descDistanceFromChargeField()[1];
            }
            else if(steps[i]==6){
                descFinal = descFinal + descFieldOutsideFromChargeDistance()[0];
                solFinal = solFinal + descFieldOutsideFromChargeDistance()[1];
            }
            else if(steps[i]==7){
                descFinal = descFinal + descChargeFromPotentialOutsideDistance()[0];
                solFinal = solFinal + descChargeFromPotentialOutsideDistance()[1];
            }
            else if(steps[i]==8){
                descFinal = descFinal + descDistanceFromChargePotentialOutside()[0];
                solFinal = solFinal + descDistanceFromChargePotentialOutside()[1];
            }
            else if(steps[i]==9){
                descFinal = descFinal + descPotentialOutsideFromChargeDistance()[0];
                solFinal = solFinal + descPotentialOutsideFromChargeDistance()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Code 1: passes indices into the parallel arrays, with inputs V_in (1) and R (2), result Q
     * (0), equation 0 (kQ/R) and eqWithValues entry 0.
     */
    public String[] descChargeFromPotentialRadius(){
        //chargeFromPotentialRadius()
        int[] inUsed = {1,2}; int outFound = 0; int eqUsed = 0;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] descPotentialInsideFromChargeRadius() {
        //potentialInsideFromChargeRadius()
        int[] inUsed = {0,2};
        int outFound = 1;
        int eqUsed = 0;

        return sGen.descGen(inlineSymbols, inUsed, outFound, equations, eqUsed, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] descRadiusFromChargePotential(){
        //radiusFromChargePotential()
        int[] inUsed = {0,1}; int outFound = 2; int eqUsed = 0;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,2,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Codes 4 to 6 all use equation 1, kQ/r², and differ only in which of Q, r and E_out is the
     * result.
     */
    private String[] descChargeFromFieldDistance(){
        //chargeFromFieldDistance()
        int[] inUsed = {3,4}; int outFound = 0; int eqUsed = 1;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,3,quantities,simpleSymbols,eqWithValues);
    }

    private String[] descDistanceFromChargeField(){
        //distanceFromChargeField()
        int[] inUsed = {0,4}; int outFound = 3; int eqUsed = 1;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,4,quantities,simpleSymbols,eqWithValues);
    }

    private String[] descFieldOutsideFromChargeDistance(){
        //fieldOutsideFromChargeDistance()
        int[] inUsed = {0,3}; int outFound = 4; int eqUsed = 1;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,5,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Codes 7 to 9 all use equation 2, kQ/r, with Q, r or V_out as the result.
     */
    private String[] descChargeFromPotentialOutsideDistance(){
        //chargeFromPotentialOutsideDistance()
        int[] inUsed = {3,5}; int outFound = 0; int eqUsed = 2;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,6,quantities,simpleSymbols,eqWithValues);
    }

    private String[] descDistanceFromChargePotentialOutside(){
        //distanceFromChargePotentialOutside()
        int[] inUsed = {0,5}; int outFound = 3; int eqUsed = 2;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,7,quantities,simpleSymbols,eqWithValues);
    }

    private String[] descPotentialOutsideFromChargeDistance(){
        //potentialOutsideFromChargeDistance()
        int[] inUsed = {0,3}; int outFound = 5; int eqUsed = 2;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,8,quantities,simpleSymbols,eqWithValues);
    }
}
