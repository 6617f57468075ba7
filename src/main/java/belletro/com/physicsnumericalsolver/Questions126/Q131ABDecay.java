/*
 * Solves a radioactive decay problem that links the initial and final mass and atomic numbers to
 * the counts of alpha, beta-minus and beta-plus decays, using A_f = A_i − 4Nα and Z_f = Z_i − 2Nα
 * + Nβ− − Nβ+. calculate repeatedly tries each rearrangement of these equations whose inputs are
 * marked given. It records a step code for every rearrangement that fires and returns those codes
 * after the seven values. setDescSol reads the codes back to build the explanation and calculation
 * text, one step per code, through the Eq methods. fundOp, descFinal and solFinal are only
 * appended to here, and calculate must run before setDescSol gets its results.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q131ABDecay {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "";
    /**
     * Seven quantities in fixed slot order: Ai, Zi, Nα, Nβ−, Nβ+, Af, Zf; every per-quantity array
     * below is indexed the same way.
     */
    public int ioCount = 7;
    public String[] inlineSymbols = {"\\(A_i\\)","\\(Z_i\\)","\\(N_{\\alpha}\\)", "\\(N_{\\beta -}\\)",
            "\\(N_{\\beta +}\\)", "\\(A_f\\)","\\(Z_f\\)"};
    public String[] simpleSymbols = {"A_i","Z_i","N_{\\alpha}", "N_{\\beta -}","N_{\\beta +}", "A_f", "Z_f"};
    /**
     * Index 0 is the mass-number relation and index 1 the atomic-number relation; the Eq methods
     * pick one by this index.
     */
    public String[] equations = {"$$A_f= A_i-4N_{\\alpha}$$","$$Z_f=Z_i-2N_{\\alpha}+N_{\\beta -}-N_{\\beta +}$$"};
    public String[] ioNames = {"Init. Mass No.", "Init. At. No.", "Alpha Decay", "Beta minus decay", "Beta plus decay", "Final Mass No.","Final At. No."};
    public int[] ioUnits = {R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits};
    /**
     * Marks the slots computed during the current calculate call, so a second formula for the same
     * quantity cannot overwrite the first result.
     */
    boolean[] found;
    float ai;
    float zi;
    float na;
    float af;
    float zf;
    float nbm;
    float nbp;
    /**
     * Working copy of the input flags; each solver sets its slot true so later formulas can use
     * the derived value.
     */
    boolean[] givenFlags;
    String[] quantities;
    String[] eqWithValues;
    String strAi;
    String strZi;
    String strNa;
    String strNbm;
    String strNbp;
    String strAf;
    String strZf;
    String solFinal = "";
    String descFinal = "";
    /**
     * Step codes 1 to 8 in the order the solvers fired; code n is rendered by Eqn.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public float[] calculate(float[] inputValues, boolean[] inputFlags, boolean[] outputFlags){
        found = new boolean[ioCount];
        // Cloned so that marking derived values as given leaves the caller's flag array unchanged.
        givenFlags = inputFlags.clone();
        float[] values = inputValues.clone();
        ai= values[0];
        zi= values[1];
        na= values[2];
        nbm= values[3];
        nbp= values[4];
        af= values[5];
        zf= values[6];
        ArrayList<Integer> indicesNotGiven = new ArrayList<>();
        for(int u = 0;u<ioCount;u++){
            if(!givenFlags[u]){
                indicesNotGiven.add(u);
            }
        }
        // Seven value slots plus one code slot per unknown; an unknown that no formula can reach
        // keeps 0 in both its value slot and its spare code slot.
        float[] calculatedArray = new float[ioCount+indicesNotGiven.size()];
        // Repeats the sweep once per unknown so that a value derived late in one sweep can feed
        // another in the next. Example: given Zi=92, Nβ−=6, Nβ+=0, Af=206 and Zf=82, the first
        // sweep cannot find Ai but finds Nα=(92−82+6−0)/2=8 (code 5). The second sweep then gets
        // Ai=206+4·8=238 (code 1).
        for (int o = 0; o< indicesNotGiven.size(); o++) {
            for (int k = 0; k< indicesNotGiven.size(); k++) {
                int calculatableIndex = indicesNotGiven.get(k);
                if (calculatableIndex == 0 && !found[calculatableIndex]) {
                    findAi();
                    calculatedArray[calculatableIndex] = ai;
                }
                if (calculatableIndex == 1 && !found[calculatableIndex]) {
                    findZi();
                    calculatedArray[calculatableIndex] = zi;
                }
                if (calculatableIndex == 2 && !found[calculatableIndex]) {
                    findNa();
                    calculatedArray[calculatableIndex] = na;
                }
                if (calculatableIndex == 3 && !found[calculatableIndex]) {
                    findNbm();
                    calculatedArray[calculatableIndex] = nbm;
                }
                if (calculatableIndex == 4 && !found[calculatableIndex]) {
                    findNbp();
                    calculatedArray[calculatableIndex] = nbp;
                }
                if (calculatableIndex == 5 && !found[calculatableIndex]) {
                    findAf();
                    calculatedArray[calculatableIndex] = af;
                }
                if (calculatableIndex == 6 && !found[calculatableIndex]) {
                    findZf();
                    calculatedArray[calculatableIndex] = zf;
                }

            }
        }

        // Codes follow the values in solving order, e.g. [..., 5, 1] for the example above.
        for(int z = 0; z<fundOp.size(); z++){
            calculatedArray[ioCount+z] = (float) fundOp.get(z);
        }
        return calculatedArray;
    }
///////////////// EquationInverses ////////////////////
    private void findAi(){
        ai0F0_25();
    }
    private void findZi(){
        zi1F1_2346();
    }
    /**
     * Tries the mass relation first; if it succeeds, the found guard turns the charge-relation
     * attempt into a no-op.
     */
    private void findNa(){
        na2F0_05();
        na2F1_1346();
    }
    private void findNbm(){
        nbm3F1_1246();
    }
    private void findNbp(){
        nbp4F1_1236();
    }
    private void findAf(){
        af5F0_02();
    }
    private void findZf(){
        zf6F1_1234();
    }

    /**
     * Rearranged mass relation A_i = A_f + 4Nα; needs Nα and Af.
     */
    private void ai0F0_25(){
        if(givenFlags[2]&&givenFlags[5]){
            if(!found[0]) {
                ai = af + na * 4;
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }
    private void na2F0_05(){
        if(givenFlags[0]&&givenFlags[5]){
            if(!found[2]) {
                // Float division, so the result is fractional when Ai − Af is not a multiple of 4;
                // 238 − 206 = 32 gives 8.
                na = (ai - af)/4;
                givenFlags[2] = true;
                fundOp.add(2);
                found[2] = true;

            }
        }
    }
    private void af5F0_02(){
        if(givenFlags[0]&&givenFlags[2]){
            if(!found[5]) {
                af = ai - na * 4;
                givenFlags[5] = true;
                fundOp.add(3);
                found[5] = true;

            }
        }
    }

    /**
     * Rearranged charge relation Z_i = Z_f + 2Nα − Nβ− + Nβ+; needs Nα, Nβ−, Nβ+ and Zf.
     */
    private void zi1F1_2346(){
        if(givenFlags[2]&&givenFlags[3]&&givenFlags[4]&&givenFlags[6]){
            if(!found[1]) {
                zi=zf+2*na-nbm+nbp;
                givenFlags[1]=true;
                fundOp.add(4);
                found[1] = true;

            }
        }
    }
    private void na2F1_1346(){
        if(givenFlags[1]&&givenFlags[3]&&givenFlags[4]&&givenFlags[6]){
            if(!found[2]) {
                na=(zi-zf+nbm-nbp)/2;
                givenFlags[2]=true;
                fundOp.add(5);
                found[2] = true;

            }
        }
    }
    private void nbm3F1_1246(){
        if(givenFlags[1]&&givenFlags[2]&&givenFlags[4]&&givenFlags[6]){
            if(!found[3]) {
                // Equals Z_f − Z_i + 2Nα + Nβ+; with Zf=82, Zi=92, Nα=8, Nβ+=0 this gives 6.
                nbm=zf+2*na-zi+nbp;
                givenFlags[3]=true;
                fundOp.add(6);
                found[3] = true;

            }
        }
    }
    private void nbp4F1_1236(){
        if(givenFlags[1]&&givenFlags[2]&&givenFlags[3]&&givenFlags[6]){
            if(!found[4]) {
                // Equals Z_i − Z_f − 2Nα + Nβ−; with the values above it gives 0.
                nbp=nbm-(zf+2*na-zi);
                givenFlags[4]=true;
                fundOp.add(7);
                found[4] = true;

            }
        }
    }
    private void zf6F1_1234(){
        if(givenFlags[1]&&givenFlags[2]&&givenFlags[3]&&givenFlags[4]){
            if(!found[6]) {
                // Equals Z_i − 2Nα + Nβ− − Nβ+, e.g. 92 − 16 + 6 − 0 = 82.
                zf=nbm-(2*na-zi+nbp);
                givenFlags[6]=true;
                fundOp.add(8);
                found[6] = true;

            }
        }
    }

/////////////// Solution Generator /////////////////////////////

    public String[] setDescSol(float[] results){
        // Only the first seven formatted entries get unit text, because the loop runs over the
        // seven ioUnits entries; the code slots after them are ignored here.
        quantities = valueAdapter.valueGen(results);
        for(int h = 0; h<ioUnits.length; h++){
            quantities[h] = quantities[h]+uCon.getUnitString(ioUnits[h]);
        }
        strAi = quantities[0];
        strZi = quantities[1];
        strNa =  quantities[2];
        strNbm = quantities[3];
        strNbp = quantities[4];
        strAf = quantities[5];
        strZf = quantities[6];
        // Entry n−1 belongs to step n and shows one relation with every known value substituted
        // and only that step's unknown left as a symbol. Entry 0 leaves A_i symbolic, entry 3
        // leaves Z_i symbolic and entry 7 leaves Z_f symbolic.
        eqWithValues = new String[]{"$$" + strAf + "=A_i-4(" + strNa + ")$$",
                "$$" + strAf + "=" + strAi + "-4(N_{\\alpha})$$",
                "$$A_f=" + strAi + "-4(" + strNa + ")$$",
                "$$" + strZf + "=Z_i-2(" + strNa + ")+" + strNbm + "-" + strNbp + "$$",
                "$$" + strZf + "=" + strZi + "-2(N_{\\alpha})+" + strNbm + "-" + strNbp + "$$",
                "$$" + strZf + "=" + strZi + "-2(" + strNa + ")+N_{\\beta -}-" + strNbp + "$$",
                "$$" + strZf + "=" + strZi + "-2(" + strNa + ")+" + strNbm + "-N_{\\beta +}$$",
                "$$Z_f=" + strZi + "-2(" + strNa + ")+" + strNbm + "-" + strNbp + "$$"};
        // Step codes are the entries after the seven value slots of the array built by calculate.
        int[] equationPositions = new int[results.length-ioCount];

        for(int k = ioCount; k<results.length; k++){
            equationPositions[k-ioCount] = (int) results[k];
        }
        for(int u = 0; u<equationPositions.length; u++){
            // Labels appear only when there is more than one step, and a zero code (unsolved
            // quantity) gets neither a label nor any text.
            if(equationPositions.length>1) {
                if(equationPositions[u]>0) {
                    descFinal = descFinal + "\\(Step\\, " + (u + 1) + ":\\)";
                }
            }
            if(equationPositions[u]==1){
                descFinal = descFinal+Eq1()[0];
                solFinal = solFinal+Eq1()[1];
            }else if(equationPositions[u]==2){
                descFinal = descFinal+ Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            }else if(equationPositions[u]==3){
                descFinal = descFinal+ Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            }else if(equationPositions[u]==4){
                descFinal = descFinal+ Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            }else if(equationPositions[u]==5){
                descFinal = descFinal+ Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            }else if(equationPositions[u]==6){
                descFinal = descFinal+ Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            }else if(equationPositions[u]==7){
                descFinal = descFinal+ Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            }else if(equationPositions[u]==8){
                descFinal = descFinal+ Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            }
        }
        // The first element is the explanation and the second the worked calculation, each under a
        // bold heading.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

//////////////////// Equation Generators //////////
    public String[] Eq1(){
        // Step 1 uses Nα and Af (slots 2 and 5) to get Ai (slot 0) from equation 0, shown with
        // substituted entry 0.
        return sGen.descGen(inlineSymbols,new int[]{2,5},0, equations,0,0, quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,5},2, equations,0,1, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,2},5, equations,0,2, quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq4(){
        // Step 4 uses slots 2, 3, 4 and 6 to get Zi (slot 1) from equation 1, shown with
        // substituted entry 3.
        return sGen.descGen(inlineSymbols,new int[]{2,3,4,6},1, equations,1,3, quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq5(){
        return sGen.descGen(inlineSymbols,new int[]{1,3,4,6},2, equations,1,4, quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols,new int[]{1,2,4,6},3, equations,1,5, quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols,new int[]{1,2,3,6},4, equations,1,6, quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8(){
        // Step 8 uses slots 1 to 4 to get Zf (slot 6) from equation 1, shown with substituted
        // entry 7.
        return sGen.descGen(inlineSymbols,new int[]{1,2,3,4},6, equations,1,7, quantities,simpleSymbols,eqWithValues);
    }


}
