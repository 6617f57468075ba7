/*
 * Solves for the surface charge density, distance, potential difference and field of an infinite
 * charged sheet from whichever of them are supplied, then renders the working as LaTeX text.
 * calculate copies the inputs into fields and repeatedly runs the finder for each unknown until
 * its inputs become known, recording one step code per derivation in fundOp. setDescSol later
 * reads those codes back from the tail of the array it is passed and, for each one, joins an
 * explanation fragment and a calculation fragment from StringGenerator. The working values,
 * givenFlags, found and quantities are shared state, so calculate runs before setDescSol on the
 * same instance.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q26EVInfinite {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Working values in the index order used by inValues, the symbol arrays and ioUnits: 0 σ, 1 d,
     * 2 V, 3 E.
     */
    float surfaceDensity,distance,potential,field;

    public String mainDesc = "-If any two of E, V and d are given, the third is found using the magnitude of the two given quantities.";

    /**
     * Copy of the caller's flags that the derivations also set, so a value found in one pass
     * counts as an input in the next.
     */
    boolean[] givenFlags;
    /**
     * Marks each unknown once it is derived; every derivation checks it, so within one call no
     * unknown is computed or recorded twice.
     */
    boolean[] found;
    /**
     * Step codes 1 to 5, one per derivation, in the order they ran; setDescSol maps each code back
     * to its description method.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    public int ioCount = 4;

    public String[] inlineSymbols = {"\\(\\sigma\\)","\\(d\\)","\\(V\\)","\\(E\\)"},
            simpleSymbols = {"\\sigma","d","V","E"},
            equations = {"$$E= \\frac{\\sigma}{2\\epsilon_o}$$","$$V=Ed$$"},
            ioNames = {"Surface Density","Distance (d)","Potential diff. (V)"," Electric Field (E)"};
    String[] eqWithValues,quantities;

    /**
     * Android array resources listing the unit choices for each quantity, in the same index order
     * as ioNames.
     */
    public int[] ioUnits = {R.array.units_array_surfaceQDensity,R.array.units_array_length,R.array.units_array_voltage,R.array.units_array_elecField};

    String strSurface,strDistance,strPotential,strField;

    String solFinal = "",descFinal = "";

    public float[] calculate(float[] inValues, boolean[] given, boolean[] outputFlags){
        found = new boolean[ioCount];
        // Cloned so that marking derived values as given does not change the caller's array.
        givenFlags = given.clone();
        float[] inValue = inValues.clone();

        surfaceDensity = inValue[0];
        distance = inValue[1];
        potential = inValue[2];
        field = inValue[3];

        ArrayList<Integer> unknownIndex = new ArrayList<Integer>();
        for(int i = 0;i < ioCount;i++)
            if(!givenFlags[i])
                unknownIndex.add(i);

        // Slots 0 to 3 hold results: given positions stay 0, and an unknown that cannot be derived
        // keeps whatever was passed in for it. The tail holds step codes, and it has room because
        // each unknown adds at most one code.
        float[] unknownValues = new float[ioCount + unknownIndex.size()];

        // One pass per unknown lets chained derivations finish. With σ and d given, the first pass
        // cannot find V because E is still unknown, but it finds E (code 2); the second pass then
        // finds V (code 4), giving [0, 0, V, E, 2, 4].
        for(int loop = 0;loop < unknownIndex.size();loop++) {
            for (int i : unknownIndex) {
                if (i == 0 && !found[i]) {
                    findSurfaceDensity();
                    unknownValues[i] = surfaceDensity;
                }
                if (i == 1 && !found[i]) {
                    findDistance();
                    unknownValues[i] = distance;
                }
                if (i == 2 && !found[i]) {
                    findPotential();
                    unknownValues[i] = potential;
                }
                if (i == 3 && !found[i]) {
                    findField();
                    unknownValues[i] = field;
                }
            }
        }

        for (int i=0; i<fundOp.size(); i++)
            unknownValues[ioCount+i] = fundOp.get(i);

        return unknownValues;
    }

    private void findSurfaceDensity(){
        surfaceFromField();
    }

    private void findDistance(){
        distanceFromPotentialField();
    }

    private void findPotential(){
        potentialFromFieldDistance();
    }

    private void findField(){
        // Tries σ first, then V with d; the second call is skipped once the first sets found[3].
        fieldFromSurface();
        fieldFromPotentialDistance();
    }

    private void surfaceFromField(){
        if(givenFlags[3] && !found[0]){
            // σ = 2ε₀E with ε₀ taken as 8.85E-12; E = 100 gives 1.77E-9.
            surfaceDensity = (float) (2 * field * 8.85E-12);
            givenFlags[0] = true;
            fundOp.add(1); found[0] = true;
        }
    }

    private void fieldFromSurface(){
        if(givenFlags[0] && !found[3]){
            field = (float)(surfaceDensity/(8.85E-12*2));
            givenFlags[3] = true;
            fundOp.add(2); found[3] = true;
        }
    }

    private void distanceFromPotentialField(){
        if(givenFlags[2] && givenFlags[3] && !found[1]){
            // Dividing by E twice under the root gives |V|/|E|; V = 10 and E = 100 give d = 0.1.
            distance = (float) Math.sqrt(((potential*potential)/field)/field);
            givenFlags[1] = true;
            fundOp.add(3); found[1] = true;
        }
    }

    private void potentialFromFieldDistance(){
        if(givenFlags[1] && givenFlags[3] && !found[2]){
            // The root of a square yields the magnitude |E·d|, matching the absolute-value form
            // written in eqWithValues.
            potential = (float)Math.sqrt(field*field*distance*distance);
            givenFlags[2] = true;
            fundOp.add(4); found[2] = true;
        }
    }

    private void fieldFromPotentialDistance(){
        if(givenFlags[1] && givenFlags[2] && !found[3]){
            // Likewise gives |V|/|d|; V = 10 and d = 0.1 give E = 100.
            field = (float)Math.sqrt(((potential*potential)/distance)/distance);
            givenFlags[3] = true;
            fundOp.add(5); found[3] = true;
        }
    }

    public String[] setDescSol(float[] fundOpVal){
        quantities = valueAdapter.valueGen(fundOpVal);
        for(int i = 0;i<ioUnits.length;i++)
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

        strSurface = quantities[0]; strDistance = quantities[1]; strPotential = quantities[2]; strField = quantities[3];

        // Entries are in step-code order (code minus one). Each entry fills in the known values
        // for one derivation, and each desc method passes that same index as descGen's sixth
        // argument.
        eqWithValues = new String[] {"$$"+ strField +"= \\frac{\\sigma}{2(8.85\\times10^{-12})}$$",
                "$$E= \\frac{"+ strSurface +"}{2(8.85\\times10^{-12})}$$",
                "$$|"+ strPotential +"|=|("+ strField +")(d)|$$","$$|V|=|("+ strField +")("+strDistance+")|$$",
                "$$|"+strPotential+"|=|(E)("+strDistance+")|$$"};

        // The codes sit after the first ioCount values. A 0 there, from an unused tail slot,
        // matches no branch below and gets no step label.
        int stepCount = fundOpVal.length - ioCount;

        int[] steps = new int[stepCount];
        for (int i=ioCount;i<fundOpVal.length;i++)
            steps[i-ioCount] = (int)fundOpVal[i];

        for(int i = 0;i<stepCount;i++){
            // Numbered step labels appear only when more than one slot follows the values.
            if(stepCount>1 && steps[i]>0)
                descFinal = descFinal + "\\(Step\\, "+(i+1)+":\\)";
            if(steps[i]==1){
                descFinal = descFinal + descSurfaceFromField()[0];
                solFinal = solFinal + descSurfaceFromField()[1];
            }
            else if(steps[i]==2){
                descFinal = descFinal + descFieldFromSurface()[0];
                solFinal = solFinal + descFieldFromSurface()[1];
            }
            else if(steps[i]==3){
                descFinal = descFinal + descDistanceFromPotentialField()[0];
                solFinal = solFinal + descDistanceFromPotentialField()[1];
            }
            else if(steps[i]==4){
                descFinal = descFinal + descPotentialFromFieldDistance()[0];
                solFinal = solFinal + descPotentialFromFieldDistance()[1];
            }
            else if(steps[i]==5){
                descFinal = descFinal + descFieldFromPotentialDistance()[0];
                solFinal = solFinal + descFieldFromPotentialDistance()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    public String[] descSurfaceFromField(){
        //surfaceFromField()
        int[] inUsed = {3}; int outFound = 0; int eqUsed = 0;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] descFieldFromSurface(){
        //fieldFromSurface()
        int[] inUsed = {0}; int outFound = 3; int eqUsed = 0;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] descDistanceFromPotentialField(){
        //distanceFromPotentialField()
        int[] inUsed = {2,3}; int outFound = 1; int eqUsed = 1;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,2,quantities,simpleSymbols,eqWithValues);
    }

    private String[] descPotentialFromFieldDistance(){
        //potentialFromFieldDistance()
        int[] inUsed = {1,3}; int outFound = 2; int eqUsed = 1;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,3,quantities,simpleSymbols,eqWithValues);
    }

    private String[] descFieldFromPotentialDistance(){
        //fieldFromPotentialDistance()
        int[] inUsed = {1,2}; int outFound = 3; int eqUsed = 1;

        return sGen.descGen(inlineSymbols,inUsed,outFound,equations,eqUsed,4,quantities,simpleSymbols,eqWithValues);
    }

}
