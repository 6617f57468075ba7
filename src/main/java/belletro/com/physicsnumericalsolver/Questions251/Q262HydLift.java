/*
 * Solves a two-piston hydraulic lift over seven quantities: both forces, both areas, both
 * pressures and the mechanical advantage. It then writes LaTeX explanation and calculation text
 * for the steps it took. calculate fills each unknown by applying rearranged forms of P=F/A,
 * P1=P2, MA=F2/F1 and MA=A2/A1, and records an operation code for each formula that succeeds. It
 * returns the seven values followed by those codes. setDescSol reads that same array, turns the
 * values into strings with units, and sends each code to an EqN method that gets a description and
 * a solution fragment from StringGenerator. Instance fields carry values, flags and text between
 * calls, so setDescSol relies on the layout of calculate's result.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q262HydLift {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    // I/O Count
    public int ioCount = 7;
    /**
     * Marks which unknowns calculate has already computed. Every operation checks it, so each
     * quantity is set at most once and the first formula whose inputs are known wins.
     */
    boolean[] found;

    // Known Arrays
    boolean[] givenFlags;

    //Input Variables
    float force1, area1, pressure1, force2, area2, pressure2, mechAdvantage;

    //String Variables
    String strF1, strA1, strP1, strF2, strA2, strP2, strMa;
    /**
     * Holds value strings in ioNames order with unit text appended; eqWithValues and every EqN
     * call read it.
     */
    String[] quantities;

    //Codes of the operations performed, in order
    ArrayList<Integer> fundOp = new ArrayList<>();

    //Main Description
    public String mainDesc = "-To find Mech. Advantage, Force 1 is considered the effort and Force 2 is considered the load.";

    //Symbols
    public String inlineSymbols[] = {"\\(F_1\\)", "\\(A_1\\)", "\\(P_1\\)", "\\(F_2\\)", "\\(A_2\\)", "\\(P_2\\)", "\\(MA\\)"};
    public String simpleSymbols[] = {"F_1", "A_1", "P_1", "F_2", "A_2", "P_2", "MA"};

    //Equations
    public String equations[] = {"$$P_1=\\frac{F_1}{A_1}$$", "$$P_2=\\frac{F_2}{A_2}$$", "$$P_1=P_2$$",
            "$$MA=\\frac{F_2}{F_1}$$", "$$MA=\\frac{A_2}{A_1}$$"};

    // INPUT OUTPUT VARIABLES
    public String ioNames[] = {"Force 1", "Area 1", "Pressure 1", "Force 2", "Area 2",
            "Pressure 2", "Mech. Advantage",};
    /**
     * Unit resource for each quantity in ioNames order; setDescSol appends the matching unit
     * string to each value, and mechanical advantage uses the no-units array.
     */
    public int[] ioUnits = {R.array.units_array_force, R.array.units_array_area, R.array.units_array_pressure,
            R.array.units_array_force, R.array.units_array_area, R.array.units_array_pressure, R.array.units_array_noUnits};

    //Final String Variables
    String solFinal = "";
    String descFinal = "";

    //Solve Method
    public float[] calculate(float[] input, boolean[] checkBoxes, boolean[] outputFlags) {

        //Temporarily storing input to array
        found = new boolean[ioCount];
        // The clone is a copy, so marking computed quantities as known here leaves the caller's
        // checkbox array untouched. The updated flags let a computed value feed later formulas.
        givenFlags = checkBoxes.clone();
        float tempInput[] = input.clone();

        //Assigning the input values to the variables
        force1 = tempInput[0];
        area1 = tempInput[1];
        pressure1 = tempInput[2];
        force2 = tempInput[3];
        area2 = tempInput[4];
        pressure2 = tempInput[5];
        mechAdvantage = tempInput[6];

        //Receives FALSE input indices and adds to ArrayList
        ArrayList<Integer> falseIndex = new ArrayList<>();
        // Every unchecked index is an unknown to solve; falseIndex.size() also fixes how many code
        // slots follow the values in the result.
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                falseIndex.add(i);
        }

        //Find intermediate Quantities
        float[] arrayToReturn = new float[ioCount + falseIndex.size()];
        // The sweep over the unknowns repeats once per unknown, because one unknown may need
        // another that is only found later in the same or a later sweep. Example: F1=100, A1=2,
        // A2=10 given. In sweep one, P1=F1/A1=50 (code 3), P2=P1=50 (code 8) and MA=A2/A1=5 (code
        // 14). F2 cannot be found in that sweep, so sweep two gives F2=P2*A2=500 (code 4).
        for (int j = 0; j < falseIndex.size(); j++) {
            for (int i = 0; i < falseIndex.size(); i++) {

                //Temporary index integer
                int cellindex = falseIndex.get(i);

                //If index is 0
                if (cellindex == 0 && !found[cellindex]) {
                    // Each findX tries two formulas in turn. If neither has its inputs yet, the
                    // slot stays 0 and found stays false, so a later sweep retries it.
                    findF1();
                    arrayToReturn[cellindex] = force1;
                }

                //If index is 1
                if (cellindex == 1 && !found[cellindex]) {
                    findA1();
                    arrayToReturn[cellindex] = area1;
                }

                //If index is 2
                if (cellindex == 2 && !found[cellindex]) {
                    findP1();
                    arrayToReturn[cellindex] = pressure1;
                }

                //If index is 3
                if (cellindex == 3 && !found[cellindex]) {
                    findF2();
                    arrayToReturn[cellindex] = force2;
                }

                //If index is 4
                if (cellindex == 4 && !found[cellindex]) {
                    findA2();
                    arrayToReturn[cellindex] = area2;
                }

                //If index is 5
                if (cellindex == 5 && !found[cellindex]) {
                    findP2();
                    arrayToReturn[cellindex] = pressure2;
                }

                //If index is 6
                if (cellindex == 6 && !found[cellindex]) {
                    findMa();
                    arrayToReturn[cellindex] = mechAdvantage;
                }
            }
        }

        //Adds Final Operations to solution array
        for (int i = 0; i < fundOp.size(); i++)
            arrayToReturn[ioCount + i] = fundOp.get(i);

        // Layout: slots 0..6 hold values in ioNames order, then one slot per unknown holds an
        // operation code as a float. Unknowns that were never solved leave a trailing 0 and a 0
        // value.
        return arrayToReturn;
    }

    //Top-level Operational Methods
    private void findF1() {
        // f10 runs first; if it succeeds it sets found[0], so f13 is skipped and its code is never
        // recorded.
        f10();
        f13();
    }

    private void findA1() {
        a10();
        a14();
    }

    private void findP1() {
        p10();
        p12();
    }

    private void findF2() {
        f21();
        f23();
    }

    private void findA2() {
        a21();
        a24();
    }

    private void findP2() {
        p21();
        p22();
    }

    private void findMa() {
        ma3();
        ma4();
    }

    //Operational Methods
    private void f10() {
        //F1=P1*A1
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            force1 = pressure1 * area1;
            givenFlags[0] = true;
            // Codes 1 to 14 are the ones setDescSol dispatches to Eq1 to Eq14; renumbering one
            // here means changing that dispatch too.
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void a10() {
        //A1=F1/P1
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // Float division by a zero pressure gives infinity or NaN rather than an exception;
            // the other divisions behave the same way.
            area1 = force1 / pressure1;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void p10() {
        //P1=F1/A1
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            pressure1 = force1 / area1;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void f21() {
        //F2=P2*A2
        if (givenFlags[4] && givenFlags[5] && !found[3]) {
            force2 = pressure2 * area2;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void a21() {
        //A2=F2/P2
        if (givenFlags[3] && givenFlags[5] && !found[4]) {
            area2 = force2 / pressure2;
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    private void p21() {
        //P2=F2/A2
        if (givenFlags[3] && givenFlags[4] && !found[5]) {
            pressure2 = force2 / area2;
            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    private void p12() {

        //P1=P2
        if (givenFlags[5] && !found[2]) {
            // Carries the pressure across from piston 2 to piston 1 with one known only, so it is
            // tried after p10 needs force and area.
            pressure1 = pressure2;
            givenFlags[2] = true;
            fundOp.add(7);
            found[2] = true;
        }
    }

    private void p22() {

        //P2=P1
        if (givenFlags[2] && !found[5]) {
            pressure2 = pressure1;
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void f13() {
        //F1=F2/MA
        if (givenFlags[3] && givenFlags[6] && !found[0]) {
            // Effort is the load divided by mechanical advantage, matching the rule in mainDesc
            // that force 2 is the load.
            force1 = force2 / mechAdvantage;
            givenFlags[0] = true;
            fundOp.add(9);
            found[0] = true;
        }
    }

    private void f23() {
        //F2=F1*MA
        if (givenFlags[0] && givenFlags[6] && !found[3]) {
            force2 = force1 * mechAdvantage;
            givenFlags[3] = true;
            fundOp.add(10);
            found[3] = true;
        }
    }

    private void ma3() {
        //MA=F2/F1
        if (givenFlags[0] && givenFlags[3] && !found[6]) {
            // Load over effort, e.g. F2=500 and F1=100 give MA=5.
            mechAdvantage = force2 / force1;
            givenFlags[6] = true;
            fundOp.add(11);
            found[6] = true;
        }
    }

    private void a14() {
        //A1=A2/MA
        if (givenFlags[4] && givenFlags[6] && !found[1]) {
            area1 = area2 / mechAdvantage;
            givenFlags[1] = true;
            fundOp.add(12);
            found[1] = true;
        }
    }

    private void a24() {
        //A2=A1*MA
        if (givenFlags[1] && givenFlags[6] && !found[4]) {
            area2 = area1 * mechAdvantage;
            givenFlags[4] = true;
            fundOp.add(13);
            found[4] = true;
        }
    }

    private void ma4() {
        //MA=A2/A1
        if (givenFlags[1] && givenFlags[4] && !found[6]) {
            // Area ratio, e.g. A2=10 and A1=2 give MA=5, the same as the force ratio when both
            // pistons share one pressure.
            mechAdvantage = area2 / area1;
            givenFlags[6] = true;
            fundOp.add(14);
            found[6] = true;
        }
    }

    //Equations with substituted values
    String eqWithValues[];

    //Method to setup solution and description strings
    public String[] setDescSol(float input[]){

        //Values generator
        quantities = valueAdapter.valueGen(input);

        //Adding units to quantities
        for(int i = 0; i<ioUnits.length; i++){
            // Runs only over the seven quantities; the code slots after them get no unit.
            quantities[i] = quantities[i]+uCon.getUnitString(ioUnits[i]);
        }

        //Setting up Quantities with units
        strF1 =  quantities[0];
        strA1 = quantities[1];
        strP1 = quantities[2];
        strF2 = quantities[3];
        strA2 = quantities[4];
        strP2 = quantities[5];
        strMa = quantities[6];

        //Equations with substituted values
        eqWithValues = new String[]{"$$"+strP1+"=\\frac{F_1}{"+strA1+"}$$", "$$"+strP1+"=\\frac{"+strF1+"}{A_1}$$",
                "$$P_1=\\frac{"+strF1+"}{"+strA1+"}$$","$$"+strP2+"=\\frac{F_2}{"+strA2+"}$$", "$$"+strP2+"=\\frac{"+strF2+"}{A_2}$$",
                "$$P_2=\\frac{"+strF2+"}{"+strA2+"}$$", "$$P_1="+strP2+"$$", "$$"+strP1+"=P_2$$","$$"+strMa+"=\\frac{"+strF2+"}{F_1}$$",
                "$$"+strMa+"=\\frac{F_2}{"+strF1+"}$$", "$$MA=\\frac{"+strF2+"}{"+strF1+"}$$","$$"+strMa+"=\\frac{"+strA2+"}{A_1}$$",
                "$$"+strMa+"=\\frac{A_2}{"+strA1+"}$$", "$$MA=\\frac{"+strA2+"}{"+strA1+"}$$"};

        //Sets the operations and their count
        int countStep = input.length - ioCount;
        // The number of code slots equals the number of unknowns that calculate reserved.
        int[] opIndices = new int[countStep];

        //Retrieving operational indices
        int temp = 0;
        for(int i = ioCount; i< input.length; i++){
            // Codes were stored as floats in calculate's result and are cast back to int here.
            opIndices[temp] = (int)input[i];
            temp++;
        }

        //Generating the solution and descriptions
        for(int i = 0; i<countStep; i++){

            //Add step index
            if(countStep > 1) {
                // Step labels appear only when there is more than one slot, and never for a 0
                // code. Numbering follows slot position, so codes [3,8,14,4] are labelled steps 1
                // to 4.
                if (opIndices[i] > 0)
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }

            //Equations
            if(opIndices[i] == 1){
                // Each EqN is called once for the description part [0] and again for the solution
                // part [1], so the fragment array is built twice per step.
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(opIndices[i] == 2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(opIndices[i] == 3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(opIndices[i] == 4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if(opIndices[i] == 5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if(opIndices[i] == 6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if(opIndices[i] == 7){
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if(opIndices[i] == 8){
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if(opIndices[i] == 9){
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }
            else if(opIndices[i] == 10){
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
            else if(opIndices[i] == 11){
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }
            else if(opIndices[i] == 12){
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }
            else if(opIndices[i] == 13){
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            }
            else if(opIndices[i] == 14){
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            }
        }

        //Return final descs and solutions
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Equations description generation
    public String[] Eq1(){

        //Equation index = 0; unknown index = 0; known indices = 1,2
        return sGen.descGen(inlineSymbols, new int[]{1,2}, 0, equations, 0,
                0, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * As in Eq1, the sixth argument is the code minus one and picks the eqWithValues entry where
     * every quantity but the unknown is substituted. Here that entry is P1 and P1's value over
     * A_1, with A_1 left symbolic.
     */
    public String[] Eq2(){

        //Equation index = 0; unknown index = 1; known indices = 0,2
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1, equations, 0,
                1, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 3: the eqWithValues entry leaves P_1 symbolic and substitutes F1 and A1.
     */
    private String[] Eq3(){
        //Equation index = 0; unknown index = 2; known indices = 0,1
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 2, equations, 0,
                2, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 4, piston-2 form of P=F/A solved for force: the entry leaves F_2 symbolic and
     * substitutes P2 and A2.
     */
    private String[] Eq4(){
        //Equation index = 1; unknown index = 3; known indices = 4,5
        return sGen.descGen(inlineSymbols, new int[]{4,5}, 3, equations, 1,
                3, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 5: the entry leaves A_2 symbolic and substitutes P2 and F2.
     */
    private String[] Eq5(){
        //Equation index = 1; unknown index = 4; known indices = 3,5
        return sGen.descGen(inlineSymbols, new int[]{3,5}, 4, equations, 1,
                4, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 6: the entry leaves P_2 symbolic and substitutes F2 and A2.
     */
    private String[] Eq6(){
        //Equation index = 1; unknown index = 5; known indices = 3,4
        return sGen.descGen(inlineSymbols, new int[]{3,4}, 5, equations, 1,
                5, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 7 uses the equal-pressure equation with a single known, P2, and the entry that leaves
     * P_1 symbolic.
     */
    private String[] Eq7(){
        //Equation index = 2; unknown index = 2; known indices = 5
        return sGen.descGen(inlineSymbols, new int[]{5}, 2, equations, 2,
                6, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 8 is the reverse of code 7: P1 is known and the entry leaves P_2 symbolic.
     */
    private String[] Eq8(){
        //Equation index = 2; unknown index = 5; known indices = 2
        return sGen.descGen(inlineSymbols, new int[]{2}, 5, equations, 2,
                7, quantities, simpleSymbols, eqWithValues);

    }

    //Eq 9-14
    private String[] Eq9(){
        //Equation index = 3; unknown index = 0; known indices = 3,6
        return sGen.descGen(inlineSymbols, new int[]{3,6}, 0, equations, 3,
                8, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 10: the entry substitutes MA and F1 and leaves F_2 symbolic.
     */
    private String[] Eq10(){
        //Equation index = 3; unknown index = 3; known indices = 0,6
        return sGen.descGen(inlineSymbols, new int[]{0,6}, 3, equations, 3,
                9, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 11: both forces are substituted and MA is the unknown.
     */
    private String[] Eq11(){
        //Equation index = 3; unknown index = 6; known indices = 0,3
        return sGen.descGen(inlineSymbols, new int[]{0,3}, 6, equations, 3,
                10, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 12: the area form of MA with A2 and MA known; the entry leaves A_1 symbolic.
     */
    private String[] Eq12(){
        //Equation index = 4; unknown index = 1; known indices = 4,6
        return sGen.descGen(inlineSymbols, new int[]{4,6}, 1, equations, 4,
                11, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 13: A1 and MA are known and the entry leaves A_2 symbolic.
     */
    private String[] Eq13(){
        //Equation index = 4; unknown index = 4; known indices = 1,6
        return sGen.descGen(inlineSymbols, new int[]{1,6}, 4, equations, 4,
                12, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Code 14, the last code: both areas are substituted and MA is the unknown, using the final
     * eqWithValues entry.
     */
    private String[] Eq14(){
        //Equation index = 4; unknown index = 6; known indices = 1,4
        return sGen.descGen(inlineSymbols, new int[]{1,4}, 6, equations, 4,
                13, quantities, simpleSymbols, eqWithValues);
    }
}
