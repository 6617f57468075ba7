/*
 * Solves the parallel-plate capacitor relations among nine quantities (capacitance, plate gap,
 * plate area, dielectric constant, potential, energy, field, energy density, charge) from whatever
 * subset is given, then builds LaTeX explanation and calculation text. calculate copies the inputs
 * into fields and repeatedly tries every unknown's formulas until chained results appear. Each
 * formula that fires marks its target as given and appends a step code from 1 to 16 to fundOp.
 * Those codes are returned after the nine value slots. setDescSol reads them back from that array
 * and turns each into text through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q7Capacitor {
    /**
     * Working copies of the nine quantities, in the same index order as ioNames; calculate fills
     * them from the input array and overwrites unknown ones as formulas succeed.
     */
    float capacitance;
    float distance;
    float area;
    float dielectric;
    float voltage;
    float energy;
    float electricField;
    float energyDensity;
    float charge;

    /**
     * quantities holds the formatted value-plus-unit strings, and eqWithValues holds the
     * substituted equation templates; both are set by setDescSol and read by every STR method.
     */
    String[] quantities;
    String[] eqWithValues;

    /**
     * found marks which unknowns have been solved in the current calculate call; givenFlags starts
     * as the caller's input flags and gains each derived quantity so later formulas can use it as
     * an input.
     */
    boolean[] found;
    boolean[] givenFlags;

    String strC, strD, strA, strK, strV, strU,strE,strUd,strQ;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Put K = 1 if no dielectric is present.";
    /**
     * Ordered codes of the formulas applied; codes 1 to 16 map one-to-one to the formula methods,
     * and their order becomes the order of the displayed steps.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Number of quantities, and also the offset where step codes begin in the array returned by
     * calculate.
     */
    public int ioCount = 9;

    /**
     * The symbol, name and unit arrays below all share the same quantity index order, 0 to 8.
     */
    public String [] inlineSymbols = {"\\(C\\)","\\(d\\)",
            "\\(A\\)","\\(K\\)","\\(V\\)","\\(U\\)",
            "\\(E\\)","\\(u_d\\)","\\(Q\\)"};

    public String [] simpleSymbols = {"C","d",
            "A","K","V","U",
            "E","u_d","Q"};

    /**
     * Five relations indexed 0 to 4; the STR methods pass one of these indices to pick the
     * governing equation.
     */
    public String [] equations = {"$$C= \\frac{K\\epsilon_oA}{d}$$","$$Q=CV$$","$$E=\\frac{V}{d}$$"
            ,"$$U=\\frac{QV}{2}$$","$$u_d=\\frac{K\\epsilon_oE^2}{2}$$"};

    public String [] ioNames = {"Capacitance (C)", "Dist. btw plates (d)"
        ,"Area of plate (A)","Dielectric cont. (K)","Potential (V)",
            "Energy (U)","Electric Field (E)","Energy Density","Charge (Q)"};

    public int[] ioUnits = {R.array.units_array_capacitance,R.array.units_array_length,
            R.array.units_array_area,R.array.units_array_noUnits,R.array.units_array_voltage,
            R.array.units_array_energy, R.array.units_array_elecField,R.array.units_array_energy_density,
            R.array.units_array_charge};
    String solFinal = "", descFinal ="";


    /**
     * Returns a float array of length ioCount plus the number of unknowns: slots 0 to 8 hold
     * quantity values, and the remaining slots hold step codes cast to float.
     */
    public float[] calculate (float[] inputValues,
                              boolean[]  inputFlags, boolean[] outputFlags){

        // Reallocated on each call, so the solved marks from a previous call never block formulas.
        found = new boolean [ioCount];

        // Cloning keeps the caller's flag array unchanged while derived quantities are marked true
        // here.
        givenFlags = inputFlags.clone();
        inputValues = inputValues.clone();

        capacitance = inputValues[0];
        distance = inputValues[1];
        area = inputValues[2];
        dielectric = inputValues[3];
        voltage = inputValues[4];
        energy = inputValues[5];
        electricField = inputValues[6];
        energyDensity = inputValues[7];
        charge = inputValues[8];

        // Indices of quantities not supplied, in ascending order, which fixes the order in which
        // formulas are attempted within a pass.
        ArrayList<Integer> unknown = new ArrayList<>();
        for (int i=0;i<ioCount;i++)
            if (!givenFlags [i])
                unknown.add(i);

        // One step slot per unknown is enough because each target is guarded by found and so gets
        // at most one formula.
        float [] values = new float[ioCount+unknown.size()];
        // One pass per unknown lets chained results settle. Given A, d, K and V, the unknowns are
        // 0, 5, 6, 7 and 8. Pass one yields C (code 1), E (10), u_d from E (15) and Q from C (7).
        // U only succeeds in pass two (12), once Q exists.
        for (int j =0;j<unknown.size();j++)
            for (int i = 0; i<unknown.size();i++){
                int z = unknown.get(i);
                if (z==0) {
                    // Once solved, the quantity is skipped. If its formulas still lack inputs,
                    // values[z] receives the field's current content, which is the value passed in
                    // for that slot.
                    if (!found[z]){
                        findC();
                        values [z] = capacitance;
                    }
                }
                if (z==1) {
                    if (!found[z]) {
                        findD();
                        values [z] = distance;
                    }
                }
                if (z==2) {
                    if (!found[z]) {
                        findA();
                        values [z] = area;
                    }
                }
                if (z==3) {
                    if (!found[z]) {
                        findK();
                        values [z] = dielectric;
                    }
                }
                if (z==4) {
                    if (!found[z]) {
                        findV();
                        values [z] = voltage;
                    }
                }
                if (z==5) {
                    if (!found[z]) {
                        findU();
                        values [z] = energy;
                    }
                }
                if (z==6) {
                    if (!found[z]) {
                        findE();
                        values [z] = electricField;
                    }
                }
                if (z==7) {
                    if (!found[z]) {
                        findUd();
                        values [z] = energyDensity;
                    }
                }
                if (z==8) {
                    if (!found[z]) {
                        findQ();
                        values [z] = charge;
                    }
                }
            }
        // Step codes are stored after the value slots. If fewer unknowns were solvable than slots
        // reserved, the trailing slots stay 0.
        for (int i = 0;i<fundOp.size();i++){
            values[ioCount +i] = fundOp.get(i);
        }
        return values;
    }

    /**
     * Each find method tries its formulas in order. The first one whose inputs are available sets
     * found, so the guards of the later ones fail.
     */
    private void findC(){
        c0F0_123();
        c0F1_48();
    }


    private void findD(){
        d1F0_023();
        d1F2_46();
    }

    private void findA(){
        a2F0_013();
    }

    private void findK(){
        k3F0_012();
        k3F4_67();
    }

    /**
     * Voltage has three routes: from C and Q, from d and E, or from U and Q.
     */
    private void findV() {
        v4F1_08();
        v4F2_16();
        v4F3_58();
    }

    private void findU() {
        u5F3_48();
    }

    private void findE(){
        e6F2_14();
        e6F4_37();
    }

    private void findUd(){
        ud7F4_36();
    }

    private void findQ(){
        q8F1_04();
        q8F3_45();
    }

    /**
     * C = K·ε0·A/d with ε0 = 8.85e-12, computed in double and narrowed to float. For example, K=1,
     * A=0.01, d=0.001 gives 8.85e-11. A zero d gives Infinity, not an exception.
     */
    private void c0F0_123(){
        if (givenFlags[1]&&givenFlags[2]&&
                givenFlags[3]&&!found[0]){
            capacitance = (float)(8.85e-12*dielectric*area/distance);
            // Marking the result as given lets later formulas in the same or a later pass use it
            // as an input.
            givenFlags[0]=true;
            fundOp.add(1);
            found[0] = true;
        }

    }

    /**
     * Rearranges the capacitance relation as d = K·ε0·A/C; records step code 2.
     */
    private void d1F0_023(){
        if (givenFlags[0]&&givenFlags[2]&&
                givenFlags[3]&&!found[1]){
            distance = (float)(8.85e-12*dielectric*area/capacitance);
            givenFlags[1]=true;
            fundOp.add(2);
            found[1] = true;
        }

    }


    /**
     * A = C·d/(ε0·K); records step code 3.
     */
    private void a2F0_013(){
        if (givenFlags[0]&&givenFlags[1]&&
                givenFlags[3]&&!found[2]){
            area = (float) (capacitance*distance/(8.85e-12*dielectric));
            givenFlags[2]=true;
            fundOp.add(3);
            found[2] = true;
        }

    }


    /**
     * K = C·d/(ε0·A); records step code 4.
     */
    private void k3F0_012(){
        if (givenFlags[0]&&givenFlags[1]&&
                givenFlags[2]&&!found[3]){
            dielectric = (float)(capacitance*distance/(8.85e-12*area));
            givenFlags[3]=true;
            fundOp.add(4);
            found[3] = true;
        }

    }


    /**
     * C = Q/V in float arithmetic, so V = 0 yields Infinity or NaN rather than throwing; records
     * code 5.
     */
    private void c0F1_48(){
        if (givenFlags[4]&&givenFlags[8]&&!found[0]){
            capacitance = charge/voltage;
            givenFlags[0]=true;
            fundOp.add(5);
            found[0] = true;
        }

    }

    /**
     * V = Q/C; records code 6.
     */
    private void v4F1_08(){
        if (givenFlags[0]&&givenFlags[8]&&!found[4]){
            voltage = charge/capacitance;
            givenFlags[4]=true;
            fundOp.add(6);
            found[4] = true;
        }

    }
    /**
     * Q = C·V; records code 7.
     */
    private void q8F1_04(){
        if (givenFlags[0]&&givenFlags[4]&&!found[8]){
            charge = capacitance*voltage;
            givenFlags[8]=true;
            fundOp.add(7);
            found[8] = true;
        }

    }

    /**
     * d = V/E; records code 8.
     */
    private void d1F2_46(){

        if (givenFlags[4]&&givenFlags[6]&&!found[1]){
            distance = voltage/electricField;
            givenFlags[1]=true;
            fundOp.add(8);
            found[1] = true;
        }

    }

    /**
     * V = E·d; records code 9.
     */
    private void v4F2_16(){

        if (givenFlags[1]&&givenFlags[6]&&!found[4]){
            voltage = electricField*distance;
            givenFlags[4]=true;
            fundOp.add(9);
            found[4] = true;
        }

    }

    /**
     * E = V/d; records code 10.
     */
    private void e6F2_14(){

        if (givenFlags[1]&&givenFlags[4]&&!found[6]){
            electricField = voltage/distance;
            givenFlags[6]=true;
            fundOp.add(10);
            found[6] = true;
        }

    }

    /**
     * V = 2U/Q, from U = QV/2; records code 11.
     */
    private void v4F3_58(){

        if (givenFlags[5]&&givenFlags[8]&&!found[4]){
            voltage = 2*energy/charge;
            givenFlags[4]=true;
            fundOp.add(11);
            found[4] = true;
        }

    }

    /**
     * U = Q·V/2; records code 12.
     */
    private void u5F3_48() {

        if (givenFlags[4]&&givenFlags[8]&&!found[5]){
            energy = charge*voltage/2;
            givenFlags[5]=true;
            fundOp.add(12);
            found[5] = true;
        }

    }

    /**
     * Q = 2U/V; records code 13.
     */
    private void q8F3_45() {

        if (givenFlags[4]&&givenFlags[5]&&!found[8]){
            charge = 2*energy/voltage;
            givenFlags[8]=true;
            fundOp.add(13);
            found[8] = true;
        }

    }

    /**
     * E = sqrt(2·u_d/(K·ε0)). A negative ratio makes Math.sqrt return NaN. Records code 14.
     */
    private void e6F4_37() {

        if (givenFlags[3]&&givenFlags[7]&&!found[6]){
            electricField = (float)Math.sqrt(2*energyDensity/(8.85e-12*dielectric));
            givenFlags[6]=true;
            fundOp.add(14);
            found[6] = true;
        }

    }

    /**
     * u_d = K·ε0·E²/2; records code 15.
     */
    private void ud7F4_36(){

        if (givenFlags[3]&&givenFlags[6]&&!found[7]){
            energyDensity = (float)(8.85e-12*dielectric*electricField*electricField/2);
            givenFlags[7]=true;
            fundOp.add(15);
            found[7] = true;
        }

    }


    /**
     * K = 2·u_d/(ε0·E²); records code 16.
     */
    private void k3F4_67(){

        if (givenFlags[6]&&givenFlags[7]&&!found[3]){
            dielectric = (float)(2* energyDensity/(8.85e-12*electricField*electricField));
            givenFlags[3]=true;
            fundOp.add(16);
            found[3] = true;
        }

    }



    /**
     * Takes an array shaped like calculate's result and returns the explanation and calculation
     * strings. Units are appended only to the first ioCount formatted entries.
     */
    public String [] setDescSol(float[] values){

        quantities = valueAdapter.valueGen(values);
        for (int i=0;i<ioUnits.length;i++)
            quantities[i] = quantities[i]+uCon.getUnitString(ioUnits[i]);

        strC = quantities[0];
        strD = quantities[1];
        strA = quantities[2];
        strK = quantities[3];
        strV = quantities[4];
        strU = quantities[5];
        strE = quantities[6];
        strUd = quantities[7];
        strQ = quantities[8];

        // Sixteen templates, where template index = step code − 1. Each substitutes the known
        // values and leaves the solved quantity as its bare symbol. For example, index 4 (code 5,
        // C from Q and V) shows Q's value = C·(V's value).
        String [] simpleEqWithValues = {
                "$$C= \\frac{("+strK+")\\epsilon_o("+strA+")}{"+strD+"}$$",
                "$$"+strC+"= \\frac{("+strK+")\\epsilon_o("+strA+")}{d}$$",
                "$$"+strC+"= \\frac{("+strK+")\\epsilon_o(A)}{"+strD+"}$$",
                "$$"+strC+"= \\frac{(K)\\epsilon_o("+strA+")}{"+strD+"}$$",

                "$$"+strQ+"=C("+strV+")$$",
                "$$"+strQ+"=("+strC+")V$$",
                "$$Q=("+strC+")("+strV+")$$",

                "$$"+strE+"=\\frac{"+strV+"}{d}$$",
                "$$"+strE+"=\\frac{V}{"+strD+"}$$",
                "$$E=\\frac{"+strV+"}{"+strD+"}$$",

                "$$"+strU+"=\\frac{("+strQ+")(V)}{2}$$",
                "$$U=\\frac{("+strQ+")("+strV+")}{2}$$",
                "$$"+strU+"=\\frac{(Q)("+strV+")}{2}$$",

                "$$"+strUd+"=\\frac{("+strK+")\\epsilon_o(E)^2}{2}$$",
                "$$u_d=\\frac{("+strK+")\\epsilon_o("+strE+")^2}{2}$$",
                "$$"+strUd+"=\\frac{(K)\\epsilon_o("+strE+")^2}{2}$$"
        };

        // Kept in a field because the STR methods read eqWithValues rather than taking it as a
        // parameter.
        eqWithValues = simpleEqWithValues.clone();

        //calculation

        int [] steps = new int [values.length-ioCount];
        // Step codes are recovered by casting the float slots back to int; unused slots cast to 0.
        for (int i =ioCount;i<values.length;i++){
            steps[i-ioCount] = (int)values[i];
        }
        for (int i =0;i<steps.length;i++){
            // Step headers appear only when there is more than one step slot, and zero codes get
            // neither header nor text.
            if (steps.length>1&&steps[i]>0)
                descFinal = descFinal
                        + "\\(Step\\, "+(i+1)+":\\)";
            // Each branch calls its STR method twice: element 0 is appended to the explanation and
            // element 1 to the calculation.
            if (steps[i]==1){
                descFinal=descFinal +STRc0F0_123()[0];
                solFinal = solFinal +STRc0F0_123()[1];
            }

            else if (steps[i]==2){
                descFinal=descFinal +STRd1F0_023()[0];
                solFinal = solFinal +STRd1F0_023()[1];
            }
            else if (steps[i]==3){
                descFinal=descFinal +STRa2F0_013()[0];
                solFinal = solFinal +STRa2F0_013()[1];
            }
            else if (steps[i]==4){
                descFinal=descFinal +STRk3F0_012()[0];
                solFinal = solFinal +STRk3F0_012()[1];
            }
            else if (steps[i]==5){
                descFinal=descFinal +STRc0F1_48()[0];
                solFinal = solFinal +STRc0F1_48()[1];
            }

            else if (steps[i]==6){
                descFinal=descFinal +STRv4F1_08()[0];
                solFinal = solFinal +STRv4F1_08()[1];
            }
            else if (steps[i]==7){
                descFinal=descFinal +STRq8F1_04()[0];
                solFinal = solFinal +STRq8F1_04()[1];
            }

            else if (steps[i]==8){
                descFinal=descFinal +STRd1F2_46()[0];
                solFinal = solFinal +STRd1F2_46()[1];
            }
            else if (steps[i]==9){
                descFinal=descFinal +STRv4F2_16()[0];
                solFinal = solFinal +STRv4F2_16()[1];
            }
            else if (steps[i]==10){
                descFinal=descFinal +STRe6F2_14()[0];
                solFinal = solFinal +STRe6F2_14()[1];
            }
            else if (steps[i]==11){
                descFinal=descFinal +STRv4F3_58()[0];
                solFinal = solFinal +STRv4F3_58()[1];
            }
            else if (steps[i]==12){
                descFinal=descFinal +STRu5F3_48()[0];
                solFinal = solFinal +STRu5F3_48()[1];
            }
            else if (steps[i]==13){
                descFinal=descFinal +STRq8F3_45()[0];
                solFinal = solFinal +STRq8F3_45()[1];
            }
            else if (steps[i]==14){
                descFinal=descFinal +STRe6F4_37()[0];
                solFinal = solFinal +STRe6F4_37()[1];
            }
            else if (steps[i]==15){
                descFinal=descFinal +STRud7F4_36()[0];
                solFinal = solFinal +STRud7F4_36()[1];
            }
            else if (steps[i]==16){
                descFinal=descFinal +STRk3F4_67()[0];
                solFinal = solFinal +STRk3F4_67()[1];
            }
        }

        // descFinal and solFinal are fields that are appended to, so the returned text includes
        // anything they already held.
        return new String [] {"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Each STR method passes StringGenerator the indices of the formula's input quantities, the
     * target index, the equation index into equations, and the template index into eqWithValues.
     * Here the inputs are d, A and K, the target is C, and both indices are 0.
     */
    public String[] STRc0F0_123(){
        int [] relIndex = {1,2,3};
        return sGen.descGen(inlineSymbols,relIndex,0, equations,
                0,0,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs C, A, K; target d; equation 0; template 1.
     */
    public String[] STRd1F0_023(){
        int [] relIndex = {0,2,3};
        return sGen.descGen(inlineSymbols,relIndex,1, equations,
                0,1,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs C, d, K; target A; equation 0; template 2.
     */
    private String[] STRa2F0_013(){
        int [] relIndex = {0,1,3};
        return sGen.descGen(inlineSymbols,relIndex,2, equations,
                0,2,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs C, d, A; target K; equation 0; template 3.
     */
    private String[] STRk3F0_012(){
        int [] relIndex = {0,1,2};
        return sGen.descGen(inlineSymbols,relIndex,3, equations,
                0,3,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs V, Q; target C; equation 1; template 4.
     */
    private String[] STRc0F1_48(){
        int [] relIndex = {4,8};
        return sGen.descGen(inlineSymbols,relIndex,0, equations,
                1,4,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs C, Q; target V; equation 1; template 5.
     */
    private String[] STRv4F1_08(){
        int [] relIndex = {0,8};
        return sGen.descGen(inlineSymbols,relIndex,4, equations,
                1,5,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs C, V; target Q; equation 1; template 6.
     */
    private String[] STRq8F1_04(){
        int [] relIndex = {0,4};
        return sGen.descGen(inlineSymbols,relIndex,8, equations,
                1,6,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs V, E; target d; equation 2; template 7.
     */
    private String[] STRd1F2_46(){
        int [] relIndex = {4,6};
        return sGen.descGen(inlineSymbols,relIndex,1, equations,
                2,7,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs d, E; target V; equation 2; template 8.
     */
    private String[] STRv4F2_16(){
        int [] relIndex = {1,6};
        return sGen.descGen(inlineSymbols,relIndex,4, equations,
                2,8,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs d, V; target E; equation 2; template 9.
     */
    private String[] STRe6F2_14(){
        int [] relIndex = {1,4};
        return sGen.descGen(inlineSymbols,relIndex,6, equations,
                2,9,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs U, Q; target V; equation 3; template 10.
     */
    private String[] STRv4F3_58(){
        int [] relIndex = {5,8};
        return sGen.descGen(inlineSymbols,relIndex,4, equations,
                3,10,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs V, Q; target U; equation 3; template 11.
     */
    private String[] STRu5F3_48(){
        int [] relIndex = {4,8};
        return sGen.descGen(inlineSymbols,relIndex,5, equations,
                3,11,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs V, U; target Q; equation 3; template 12.
     */
    private String[] STRq8F3_45(){
        int [] relIndex = {4,5};
        return sGen.descGen(inlineSymbols,relIndex,8, equations,
                3,12,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs K, u_d; target E; equation 4; template 13.
     */
    private String[] STRe6F4_37(){
        int [] relIndex = {3,7};
        return sGen.descGen(inlineSymbols,relIndex,6, equations,
                4,13,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs K, E; target u_d; equation 4; template 14.
     */
    private String[] STRud7F4_36(){
        int [] relIndex = {3,6};
        return sGen.descGen(inlineSymbols,relIndex,7, equations,
                4,14,quantities,simpleSymbols,
                eqWithValues);
    }

    /**
     * Inputs E, u_d; target K; equation 4; template 15, the last template entry.
     */
    private String[] STRk3F4_67(){
        int [] relIndex = {6,7};
        return sGen.descGen(inlineSymbols,relIndex,3, equations,
                4,15,quantities,simpleSymbols,eqWithValues);
    }
}
