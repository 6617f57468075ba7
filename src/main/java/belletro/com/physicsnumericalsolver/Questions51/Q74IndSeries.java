/*
 * Solves three inductors in series: the equivalent inductance is the sum of the three, each
 * inductor's voltage is its inductance times the current change rate, and the net voltage uses the
 * equivalent inductance. calculate reads nine quantities in a fixed index order and keeps trying
 * the solver for each unknown. Each solver that fires stores its value, marks it known and found,
 * and appends a numeric operation code. The returned array holds the values followed by those
 * codes. setDescSol reads that layout back, formats the quantities with units, and for each code
 * appends an explanation and a worked calculation built by the matching Eq method, so the codes,
 * the eqWithValues rows and the Eq numbering must stay aligned.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q74IndSeries {

    /**
     * Helpers used only by setDescSol and the Eq methods: sGen.descGen returns the two text parts
     * for one step, uCon supplies unit strings, and valueAdapter turns the numbers into strings.
     */
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Current through each inductor is the same.\n-Total voltage equals the sum of " +
            "voltage about each inductor.";

    /**
     * Value-plus-unit strings for the nine quantities, filled by setDescSol and spliced into
     * eqWithValues.
     */
    String strLe, strL1, strL2, strL3, strV1, strV2, strV3, strV, strCurrent;

    /**
     * Working copies of the nine quantities; calculate loads them from the input and the solvers
     * overwrite the unknown ones in place.
     */
    float le,l1,l2,l3,v1,v2,v3,v,current;

    /**
     * found[i] becomes true once the current calculate call has solved index i; calculate skips
     * found indices, and several solvers check it so a second route cannot overwrite the first.
     */
    boolean[] found;
    /**
     * The solvers set entries here to true as they derive values, so later solvers in the same or
     * a later pass can use them; cloning keeps the caller's array unchanged.
     */
    boolean[] givenFlags;
    /**
     * Operation codes 1 to 16, one per successful solver, in the order the solvers fired;
     * calculate copies them after the values, and setDescSol maps each code to an Eq method.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    /**
     * Length of every per-quantity array: index 0 is Le, 1 to 3 are L1 to L3, 4 to 6 are V1 to V3,
     * 7 is V and 8 is the current change rate.
     */
    public int ioCount = 9;
    public String[] inlineSymbols = {"\\(L_{eq}\\)","\\(L_1\\)","\\(L_2\\)","\\(L_3\\)","\\(V_1\\)","\\(V_2\\)",
            "\\(V_3\\)","\\(V\\)","\\(\\frac{\\Delta I}{\\Delta t}\\)"};

    String[] quantities;
    public String[] simpleSymbols = {"L_{eq}","L_1","L_2","L_3","V_1","V_2","V_3","V","\\frac{\\Delta I}{\\Delta t}"};

    /**
     * Five relations; the Eq methods refer to them by index: 0 for the sum, 1 for the net voltage,
     * and 2 to 4 for the voltages across L1 to L3.
     */
    public String[] equations =    {"$$L_{eq}= L_1+L_2+L_3$$",
                                "$$V=L_{eq}\\frac{\\Delta I}{\\Delta t}$$",
                                "$$V_1=L_1\\frac{\\Delta I}{\\Delta t}$$",
                                "$$V_2=L_2\\frac{\\Delta I}{\\Delta t}$$",
                                "$$V_3=L_3\\frac{\\Delta I}{\\Delta t}$$"};

    /**
     * Sixteen rows built by setDescSol; row k is written for operation code k+1 and shows the
     * formula with the known values filled in and the solved quantity left as a symbol.
     */
    String[] eqWithValues;

    public String[] ioNames = {"Equi. Inductance","Inductance-1","Inductance-2","Inductance-3","Voltage-1",
            "Voltage-2","Voltage-3","Net Voltage","Current change rate"};

    /**
     * Android resource ids of unit arrays, one per quantity; setDescSol turns each into a unit
     * suffix through uCon.
     */
    public int[] ioUnits =  {R.array.units_array_inductance,
                                R.array.units_array_inductance,
                                R.array.units_array_inductance,
                                R.array.units_array_inductance,
                                R.array.units_array_voltage,
                                R.array.units_array_voltage,
                                R.array.units_array_voltage,
                                R.array.units_array_voltage,
                                R.array.units_array_rate_change_current};

    /**
     * Text built up by setDescSol, one step at a time.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * inputValues must hold at least ioCount values in the shared index order, and known must have one
     * flag per value. Quantities marked unknown are solved repeatedly from whatever is known.
     */
    public float[] calculate(float[] inputValues,boolean[] known,boolean[] outputFlags) {
        // Created fresh on each call, so marks from an earlier call cannot block solving.
        found = new boolean[ioCount];
        givenFlags = known.clone();

        // Cloned so the caller's array is left untouched; only the first ioCount entries are read.
        float[] inputs = inputValues.clone();

        le = inputs[0];
        l1 = inputs[1];
        l2 = inputs[2];
        l3 = inputs[3];
        v1 = inputs[4];
        v2 = inputs[5];
        v3 = inputs[6];
        v = inputs[7];
        current = inputs[8];

        // The unknown indices in ascending order, which fixes the order in which solvers are tried
        // within a pass.
        ArrayList<Integer> pNum = new ArrayList<Integer>();

        for(int a=0;a<ioCount;a++) {
            if (!givenFlags[a])
                pNum.add(a);
        }
        // The first ioCount slots receive values only at unknown indices, so the slots of given
        // quantities stay zero. The extra slots, one per unknown, hold operation codes; any that
        // no solver fills stay zero.
        float result[] = new float[ioCount + pNum.size()];
        // One pass per unknown is enough. A pass that solves nothing changes no flags, so later
        // passes cannot succeed either, and every other pass solves at least one more index.
        for (int a=0;a<pNum.size();a++) {
            for (int i=0;i<pNum.size();i++) {

                // Example: with L1 2, V1 4 and V 20 known, and Le and the rate unknown, pNum is
                // [0,8]. Pass 1 fails on Le, then sets the rate to 4/2 = 2 with code 10. Pass 2
                // sets Le to 20/2 = 10 with code 5, giving [10,0,0,0,0,0,0,0,2,10,5].
                int x = pNum.get(i);

                // result[x] is written even when the finder does not fire; in that case the field
                // still holds the value passed in.
                if (x == 0 && found[x] == false) {
                    findLe();
                    result[x] = le;
                }

                if (x == 1 && found[x] == false) {
                    findL1();
                    result[x] = l1;
                }
                if (x == 2 && found[x] == false) {
                    findL2();
                    result[x] = l2;
                }
                if (x == 3 && found[x] == false) {
                    findL3();
                    result[x] = l3;
                }
                if (x == 4 && found[x] == false) {
                    findV1();
                    result[x] = v1;
                }
                if (x == 5 && found[x] == false) {
                    findV2();
                    result[x] = v2;
                }
                if (x == 6 && found[x] == false) {
                    findV3();
                    result[x] = v3;
                }
                if (x == 7 && found[x] == false){
                    findV();
                    result[x] = v;
                }
                if (x == 8 && found[x] == false){
                    findI();
                    result[x] = current;
                }

            }
        }
        // The codes follow the values, starting at index ioCount.
        for(int a=0;a<fundOp.size();a++){
            result[ioCount +a] = fundOp.get(a);
        }
    return result;
    }

    /**
     * Only the first solver whose inputs are known runs. If both could fire, code 1 sets le and
     * the found check skips code 5.
     */
    private void findLe() {
        solveLeFromInductors();
        solveLeFromVoltageAndCurrent();
    }
    /**
     * solveL1FromEquivalent has no found check but sets found[1], so when both routes apply, the
     * V1 route is skipped; findL2 and findL3 follow the same pattern.
     */
    private void findL1() {
        solveL1FromEquivalent();
        solveL1FromV1AndCurrent();
    }
    private void findL2() {
        solveL2FromEquivalent();
        solveL2FromV2AndCurrent();
    }
    private void findL3() {
        solveL3FromEquivalent();
        solveL3FromV3AndCurrent();
    }
    private void findV1() {
        solveV1FromL1AndCurrent();
    }
    private void findV2(){
        solveV2FromL2AndCurrent();
    }
    private void findV3(){
        solveV3FromL3AndCurrent();
    }
    private void findV(){
        solveVFromLeAndCurrent();
    }
    /**
     * The last three solvers also check found, so only one fires in a call. The first that
     * applies sets current and appends its code.
     */
    private void findI(){
        solveCurrentFromVoltageAndLe();
        solveCurrentFromV1AndL1();
        solveCurrentFromV2AndL2();
        solveCurrentFromV3AndL3();
    }
    private void solveLeFromInductors(){
        //known L1 L2 and L3 then find Le
        if(givenFlags[1] && givenFlags[2] && givenFlags[3]){
            // Series inductances add, e.g. 2 + 3 + 5 = 10.
            le = l1 + l2 + l3;
            // Marking Le as given lets later solvers use it within this same pass; found stops
            // calculate from solving it again.
            givenFlags[0] = true;
            //fundamental operation code = 1
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void solveL1FromEquivalent(){
        //known Le,L2,L3 then find L1
        if(givenFlags[0] && givenFlags[2] && givenFlags[3]){
            // The sum rearranged, e.g. Le 10 with L2 3 and L3 5 gives L1 = 10 - 3 - 5 = 2.
            l1 = le - l2 - l3;
            givenFlags[1] = true;
            //fundamental operation code = 2
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void solveL2FromEquivalent(){
        //known Le,L1,L3 then find L2
        if(givenFlags[0] && givenFlags[1] && givenFlags[3]){
            l2 = le - l1 - l3;
            givenFlags[2] = true;
            //fundamental operation code = 3
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void solveL3FromEquivalent(){
        //known Le,L1,L2 then find L3
        if(givenFlags[0] && givenFlags[1] && givenFlags[2]){
            l3 = le - l2 - l1;
            givenFlags[3] = true;
            //fundamental operation code = 4
            fundOp.add(4);
            found[3] = true;
        }
    }
    private void solveLeFromVoltageAndCurrent(){
        //known v and current then find Le
        if(givenFlags[7] && givenFlags[8] && !found[0]){
            // From V = Le times rate, e.g. 20 / 2 = 10; a zero rate yields Infinity or NaN in
            // float arithmetic rather than an exception.
            le = v / current;
            givenFlags[0] = true;
            //fundamental operation code = 5
            fundOp.add(5);
            found[0] = true;
        }
    }
    private void solveVFromLeAndCurrent(){
        //known Le and current find V
        if(givenFlags[0] && givenFlags[8]){
            // This solver has no found guard; only findV calls it, and calculate calls findV only
            // while found[7] is false.
            v = le * current;
            givenFlags[7] = true;
            //fundamental operation code = 6
            fundOp.add(6);
            found[7] = true;
        }
    }
    private void solveCurrentFromVoltageAndLe(){
        //known v and Le find current
        if(givenFlags[0] && givenFlags[7]){
            // The same relation solved for the rate, e.g. 20 / 10 = 2; findI tries it first, so
            // the net-voltage route wins over the per-inductor routes when both apply.
            current = v / le;
            givenFlags[8] = true;
            //fundamental operation code = 7
            fundOp.add(7);
            found[8] = true;
        }
    }
    private void solveL1FromV1AndCurrent(){
        //known V1 and current find L1
        if(givenFlags[4] && givenFlags[8] && !found[1]){
            // The per-inductor form of V = L times rate, e.g. V1 4 at rate 2 gives L1 2.
            l1 = v1 / current;
            givenFlags[1] = true;
            //fundamental operation code = 8
            fundOp.add(8);
            found[1] = true;
        }
    }
    private void solveV1FromL1AndCurrent(){
        //known L1 and current find V1
        if(givenFlags[1] && givenFlags[8]){
            // e.g. L1 2 at rate 2 gives V1 4.
            v1 = l1 * current;
            givenFlags[4] = true;
            //fundamental operation code = 9
            fundOp.add(9);
            found[4] = true;
        }
    }
    private void solveCurrentFromV1AndL1(){
        //known v1 and L1 find current
        if(givenFlags[1] && givenFlags[4] && !found[8]){
            // e.g. V1 4 over L1 2 gives rate 2; the found check keeps this from replacing a rate
            // set earlier in findI.
            current = v1 / l1;
            givenFlags[8] = true;
            //fundamental operation code = 10
            fundOp.add(10);
            found[8] = true;
        }
    }
    private void solveL2FromV2AndCurrent(){
        //known V2 and current find L2
        if(givenFlags[5] && givenFlags[8] && !found[2]){
            // Same pattern as the L1 route, using V2 and the rate.
            l2 = v2 / current;
            givenFlags[2] = true;
            //fundamental operation code = 11
            fundOp.add(11);
            found[2] = true;
        }
    }
    private void solveV2FromL2AndCurrent(){
        //known L2 and current find V2
        if(givenFlags[2] && givenFlags[8]){
            v2 = l2 * current;
            givenFlags[5] = true;
            //fundamental operation code = 12
            fundOp.add(12);
            found[5] = true;
        }
    }
    private void solveCurrentFromV2AndL2(){
        //known V2 and L2 find current
        if(givenFlags[2] && givenFlags[5] && !found[8]){
            current = v2 / l2;
            givenFlags[8] = true;
            //fundamental operation code = 13
            fundOp.add(13);
            found[8] = true;
        }
    }
    private void solveL3FromV3AndCurrent(){
        //known V3 and current find L3
        if(givenFlags[6] && givenFlags[8] && !found[3]){
            // Same pattern as the L1 route, using V3 and the rate.
            l3 = v3 / current;
            givenFlags[3] = true;
            //fundamental operation code = 14
            fundOp.add(14);
            found[3] = true;
        }
    }
    private void solveV3FromL3AndCurrent(){
        //known L3 and current find V3
        if(givenFlags[3] && givenFlags[8]){
            v3 = l3 * current;
            givenFlags[6] = true;
            //fundamental operation code = 15
            fundOp.add(15);
            found[6] = true;
        }
    }
    private void solveCurrentFromV3AndL3(){
        //known V3 and L3 find current
        if(givenFlags[3] && givenFlags[6] && !found[8]){
            current = v3 / l3;
            givenFlags[8] = true;
            //fundamental operation code = 16
            fundOp.add(16);
            found[8] = true;
        }
    }

    /**
     * finalValues is read as ioCount quantities followed by operation codes, the layout calculate
     * returns; every quantity shown in a step's equations is read from the first ioCount entries.
     */
    public String[] setDescSol(float[] finalValues){
        quantities = valueAdapter.valueGen(finalValues);
        // Only the first ioUnits.length entries, the quantities, get a unit suffix; the codes are
        // read from finalValues further down.
        for(int x=0;x<ioUnits.length;x++){
            quantities[x] = quantities[x] + uCon.getUnitString(ioUnits[x]);
        }

        strLe = quantities[0];
        strL1 = quantities[1];
        strL2 = quantities[2];
        strL3 = quantities[3];
        strV1 = quantities[4];
        strV2 = quantities[5];
        strV3 = quantities[6];
        strV = quantities[7];
        strCurrent = quantities[8];

        // Row order must match the codes: row k serves code k+1 through the last index argument
        // passed by the Eq methods.
        eqWithValues = new String[]{"$$L_{eq}= " + strL1 + "+" + strL2 + "+" + strL3 + "$$",
                "$$" + strLe + "= L_1+" + strL2 + "+" + strL3 + "$$",
                "$$" + strLe + "= " + strL1 + "+L_2+" + strL3 + "$$",
                "$$" + strLe + "= " + strL1 + "+" + strL2 + "+L_3$$",
                //net voltage
                "$$" + strV + "=(L_{eq})(" + strCurrent + ")$$",
                "$$V=(" + strLe + ")(" + strCurrent + ")$$",
                "$$" + strV + "=(" + strLe + ")\\frac{\\Delta I}{\\Delta t}$$",
                //voltage across inductor 1
                "$$" + strV1 + "=(L_1)(" + strCurrent + ")$$",
                "$$V_1=(" + strL1 + ")(" + strCurrent + ")$$",
                "$$" + strV1 + "=(" + strL1 + ")\\frac{\\Delta I}{\\Delta t}$$",
                //voltage across inductor 2
                "$$" + strV2 + "=(L_2)(" + strCurrent + ")$$",
                "$$V_2=(" + strL2 + ")(" + strCurrent + ")$$",
                "$$" + strV2 + "=(" + strL2 + ")\\frac{\\Delta I}{\\Delta t}$$",
                //voltage across inductor 3
                "$$" + strV3 + "=(L_3)(" + strCurrent + ")$$",
                "$$V_3=(" + strL3 + ")(" + strCurrent + ")$$",
                "$$" + strV3 + "=(" + strL3 + ")\\frac{\\Delta I}{\\Delta t}$$",
        };

        // The number of codes is whatever follows the quantities; casting back to int is exact for
        // small whole numbers stored as float.
        int[] funcOper = new int[finalValues.length - ioCount];

        for(int x = ioCount; x<finalValues.length; x++){
            funcOper[x - ioCount] = (int) finalValues[x];
        }

        // Steps appear in solving order, since the codes were appended as each solver fired.
        for(int x = 0; x < funcOper.length ; x++) {
            // A step label appears only when there are at least two slots and the code is
            // positive; e.g. codes [10,5] give Step 1 and Step 2, while a single code gets no
            // label. A zero code matches no branch below and adds nothing.
            if (funcOper.length > 1 && funcOper[x] > 0)
                descFinal += "\\(Step\\, " + (x + 1) + ":\\)";

            if (funcOper[x] == 1){
                // Each Eq call rebuilds its text through descGen, so every step runs it twice,
                // once for each half.
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if (funcOper[x] == 2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if (funcOper[x] == 3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if (funcOper[x] == 4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if (funcOper[x] == 5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if (funcOper[x] == 6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if (funcOper[x] == 7){
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if (funcOper[x] == 8){
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if (funcOper[x] == 9){
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }
            else if (funcOper[x] == 10){
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
            else if (funcOper[x] == 11){
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }
            else if (funcOper[x] == 12){
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }
            else if (funcOper[x] == 13){
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            }
            else if (funcOper[x] == 14){
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            }
            else if (funcOper[x] == 15){
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            }
            else if (funcOper[x] == 16){
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            }
        }
        // Index 0 gathers the explanations and index 1 the calculations, each under a bold
        // heading.
        String[] description = {"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
        return description;
    }

    /**
     * Each Eq method passes descGen the indices it reads, the index it solves, a row of equations,
     * and a row of eqWithValues equal to the code minus one; Eq1 uses equations row 0 and
     * eqWithValues row 0.
     */
    public String[] Eq1(){
        //Le from L1,L2,L3
        return sGen.descGen(inlineSymbols,new int[]{1,2,3}, 0, equations,0,0
                ,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2(){
        //L1 from Le,L2,L3
        return sGen.descGen(inlineSymbols,new int[]{0,2,3}, 1, equations,0,1
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3() {
        //L2 from Le,L1,L3
        return sGen.descGen(inlineSymbols,new int[]{0,1,3}, 2, equations,0,2
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq4() {
        //L3 from Le,L1,L2
        return sGen.descGen(inlineSymbols,new int[]{0,1,2}, 3, equations,0,3
                ,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Uses equations row 1 and eqWithValues row 4, where V and the rate carry values and Le stays
     * a symbol.
     */
    private String[] Eq5() {
        //Le from V and current
        return sGen.descGen(inlineSymbols,new int[]{7,8}, 0, equations,1,4
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq6() {
        //V from Le and current
        return sGen.descGen(inlineSymbols,new int[]{0,8}, 7, equations,1,5
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq7() {
        //current from V and Le
        return sGen.descGen(inlineSymbols,new int[]{0,7}, 8, equations,1,6
                ,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Eq8 to Eq16 use the per-inductor relations, rows 2 to 4 of equations, with three codes per
     * inductor.
     */
    private String[] Eq8() {
        //L1 from V1 and current
        return sGen.descGen(inlineSymbols,new int[]{4,8}, 1, equations,2,7
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq9() {
        //Voltage across L1 from L1 and current
        return sGen.descGen(inlineSymbols,new int[]{1,8}, 4, equations,2,8
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq10() {
        //current from V1 and L1
        return sGen.descGen(inlineSymbols,new int[]{1,4}, 8, equations,2,9
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq11() {
        //L2 from V2 and current
        return sGen.descGen(inlineSymbols,new int[]{5,8}, 2, equations,3,10
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq12() {
        //Voltage across L2 from L2 and current
        return sGen.descGen(inlineSymbols,new int[]{2,8}, 5, equations,3,11
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq13() {
        //current from V2 and L2
        return sGen.descGen(inlineSymbols,new int[]{2,5}, 8, equations,3,12
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq14() {
        //L3 from V3 and current
        return sGen.descGen(inlineSymbols,new int[]{6,8}, 3, equations,4,13
                ,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq15() {
        //Voltage across L3 from L3 and current
        return sGen.descGen(inlineSymbols,new int[]{3,8}, 6, equations,4,14
                ,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Reaches the last row, 15, so eqWithValues must keep all sixteen rows in this order.
     */
    private String[] Eq16() {
        //current from V3 and L3
        return sGen.descGen(inlineSymbols,new int[]{3,6}, 8, equations,4,15
                ,quantities,simpleSymbols,eqWithValues);
    }
}
