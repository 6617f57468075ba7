/*
 * Solves for whichever of seven mirror quantities are unknown, using the mirror formula, the two
 * magnification relations and R = 2f, and then builds step-by-step explanation and calculation
 * text. calculate copies the inputs into fields and runs the find methods repeatedly over the
 * unknown indices. Each solve method runs only when its inputs are flagged known; it then marks
 * its result known and records an operation code in fundOp. The returned array holds seven value
 * slots followed by those codes. setDescSol reads the codes back in the same order and uses each
 * one to pick the Eq method that renders that step through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Keeps its working state in instance fields (values, flags, op codes, accumulated text), so the
 * find and solve methods pass data to each other through fields rather than through parameters.
 */
public class Q92MirrorFormula {

    //Strings of each quantity with value and unit
    String strU, strV, strF, strM, strHo, strHi, strR;

    //Numbers values quantities
    float u, v, f, m, ho, hi, r;

    //Array which stores whether any quantity is found yet or not
    boolean[] found;

    //Array which stores known or given values flags
    boolean[] cbIn;

    //Initializing other classes which used for value substitution in strings
    StringGenerator sGen = new StringGenerator();
    /**
     * Supplies the unit suffix that setDescSol appends to each quantity string, looked up by the
     * resource id in ioUnits.
     */
    UnitConversion  uCon = new UnitConversion();
    /**
     * Turns calculate's result array into the quantities strings, index for index.
     */
    ValueAdapter valueAdapter = new ValueAdapter();

    //Quantity strings and equations with substituted values
    String[] quantities;
    /**
     * Indexed by op code minus one; each Eq method passes its slot as equationIndex.
     */
    String[] eqWithValues;

    //Question specific parameters
    public String mainDesc = "-u is always negative for a real object.\n" +
            "-Use the sign convention to determine the + and - sign of each quantity.\n"+
            "-f is negative for Concave mirror.\n"+
            "-f is positive for a Convex mirror.";

    /**
     * Op codes 1 to 11 in the order the solve methods fired; each code names both the equation
     * used and the quantity it solved.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    /**
     * Quantity count; every per-quantity array here (symbols, names, units, flags) uses indices 0
     * to 6 in the order u, v, f, m, h_o, h_i, R.
     */
    public int ioCount=7;

    /**
     * Inline LaTeX form of each symbol, in the same index order, handed to descGen.
     */
    public String[] inlineSymbols = {"\\(u\\)", "\\(v\\)", "\\(f\\)", "\\(m\\)", "\\(h_o\\)", "\\(h_i\\)", "\\(R\\)"};

    //Question specific initialization
    public String[] simpleSymbols = {"u", "v", "f", "m", "h_o", "h_i", "R"};

    /**
     * Base equations picked by equationSymbolsIndex: 0 is the mirror formula, 1 is m from v and u,
     * 2 is m from the heights, 3 is R = 2f.
     */
    public String[] equations = {"$$\\frac{1}{f}=\\frac{1}{v}+\\frac{1}{u}$$",
                                 "$$m=-\\frac{v}{u}$$",
                                 "$$m=\\frac{h_i}{h_o}$$",
                                 "$$R=2f$$"};
    public String[] ioNames = new String[] {"Object Distance (u)", "Image Distance (v)", "Focal Length (f)",
                                            "Magnification (m)", "Object height", "Image height",
                                            "Radius of Curv. (R)"};
    /**
     * Unit list resource per quantity; m uses the no-units list because magnification is a ratio.
     */
    public int[] ioUnits = new int[] {R.array.units_array_length, R.array.units_array_length,
                                      R.array.units_array_length, R.array.units_array_noUnits,
                                      R.array.units_array_length, R.array.units_array_length,
                                      R.array.units_array_length};

    String solFinal = "";
    /**
     * Both strings grow by appending as setDescSol walks the op codes.
     */
    String descFinal = "";

    /**
     * inputValues and givenFlags follow the ioCount order; the result has ioCount value slots plus
     * one slot per unknown for op codes.
     */
    public float[] calculate (float[] inputValues, boolean[] givenFlags, boolean[] outputFlags){
        // Tracks which unknowns this call has solved, separately from cbIn, which also covers
        // given values.
        found = new boolean[ioCount];
        //Initialize the values of calculation with received values
        //This values and given flags will change for calculation purpose
        cbIn = givenFlags.clone();
        // The copies let the solve methods mark quantities as known and overwrite values without
        // touching the caller's arrays.
        float[] valuesCalc = inputValues.clone();
        u = valuesCalc[0];
        v = valuesCalc[1];
        f = valuesCalc[2];
        m = valuesCalc[3];
        ho = valuesCalc[4];
        hi = valuesCalc[5];
        r = valuesCalc[6];

        //Creating a new list to store the indices of unknown quantities
        ArrayList<Integer> unknownList = new ArrayList<Integer>();
        // Only the unflagged indices are attempted; their count also sizes the op-code tail of the
        // result.
        for(int a=0; a<ioCount; a++) {
            if (!cbIn[a]) {
                unknownList.add(a);
            }
        }

        //Initializing a new array to store the solved values followed by the fundamental operations
        float[] values = new float[ioCount + unknownList.size()];

        /*Loop over unknown quantities and find their values.
        * The passes are repeated so that quantities found in one pass can be used to find others in the next.*/
        for(int StartToUn=0; StartToUn<unknownList.size(); StartToUn++) {
            //Try to find every unknown quantity that is not found yet
            for (int k = 0; k<unknownList.size(); k++) {
                // Example: given u=-30, R=-20, ho=2, pass one finds f=-10 (code 10), but v, m and
                // hi still lack inputs. Pass two finds v=-15 (code 2), then m=-0.5 (code 6), then
                // hi=-1 (code 9). One pass per unknown is enough for a chain like this.
                int index = unknownList.get(k);
                // The field is copied into values even when no solve fired; a later pass
                // overwrites it once the quantity is found.
                if (index == 0 && !found[index]) {
                    findU();
                    values[index] = u;
                }
                if (index == 1 && !found[index]) {
                    findV();
                    values[index] = v;
                }
                if (index == 2 && !found[index]) {
                    findF();
                    values[index] = f;
                }
                if (index == 3 && !found[index]) {
                    findM();
                    values[index] = m;
                }
                if (index == 4 && !found[index]) {
                    findHo();
                    values[index] = ho;
                }
                if (index == 5 && !found[index]) {
                    findHi();
                    values[index] = hi;
                }
                if (index == 6 && !found[index]) {
                    findR();
                    values[index] = r;
                }
            }
        }
        //Add fundamental Op to values array
        for(int op=0; op<fundOp.size(); op++){
            // Codes are small integers, so they survive storage as floats exactly; in the example
            // above, slots 7 to 10 get 10, 2, 6 and 9.
            values[ioCount+op] = fundOp.get(op);
        }
        // Only the slots of unknown quantities are written; slots of given quantities stay 0.
        return values;
    }
    /*Each findX function tries to find an individual quantity and
       stores the value back in its field*/

    //Question specific initialization

    private void findU() {
        // The mirror formula is tried first; if it fires, found[0] makes the magnification route
        // skip, so each quantity gets a single op code.
        solveUFromFV();
        solveUFromMV();
    }
    private void findV() {
        solveVFromFU();
        solveVFromMU();
    }
    private void findF() {
        // f from u and v is preferred over f from R; the second is skipped once found[2] is set.
        solveFFromUV();
        solveFFromR();
    }
    private void findM() {
        // m from distances is tried before m from heights, with the same found guard.
        solveMFromUV();
        solveMFromHiHo();
    }
    private void findHo() {
        // Object height, image height and radius each have a single route.
        solveHoFromHiM();
    }
    private void findHi() {
        solveHiFromMHo();
    }
    private void findR() {
        solveRFromF();
    }

    //Question specific initialization

    private void solveUFromFV(){
        if(cbIn[1] && cbIn[2] && !found[0]) {
            // Rearranged from 1/f = 1/v + 1/u; f=-10 and v=-15 give 1/(-0.1+0.0667) = -30. Zero
            // operands in float division yield infinity or NaN rather than an exception.
            u = (float) 1/((float) 1/f - (float) 1/v);
            // Setting the flag lets later passes use u as an input.
            cbIn[0] = true;
            // Code 1 maps to Eq1 and eqWithValues[0].
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void solveVFromFU(){
        if(cbIn[0] && cbIn[2] && !found[1]) {
            // With f=-10 and u=-30: 1/(-0.1+0.0333) = -15.
            v = (float) 1/((float) 1/f - (float) 1/u);
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void solveFFromUV(){
        if(cbIn[0] && cbIn[1] && !found[2]) {
            // With u=-30 and v=-15: 1/(-0.0333-0.0667) = -10.
            f = (float) 1/((float) 1/u + (float) 1/v);
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveUFromMV(){
        if(cbIn[1] && cbIn[3] && !found[0]) {
            // From m = -v/u; v=-15 and m=-0.5 give u=-30.
            u = -v/m;
            cbIn[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }
    private void solveVFromMU(){
        if(cbIn[0] && cbIn[3] && !found[1]) {
            // u=-30 and m=-0.5 give v=-15.
            v = -u*m;
            cbIn[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }
    private void solveMFromUV(){
        if(cbIn[0] && cbIn[1] && !found[3]) {
            // v=-15 and u=-30 give m=-0.5, an inverted, half-size image.
            m = -v/u;
            cbIn[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }

    private void solveMFromHiHo(){
        if(cbIn[4] && cbIn[5] && !found[3]) {
            // hi=-1 and ho=2 give m=-0.5.
            m = hi/ho;
            cbIn[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }
    private void solveHoFromHiM(){
        if(cbIn[3] && cbIn[5] && !found[4]) {
            // From m = hi/ho; hi=-1 and m=-0.5 give ho=2.
            ho = hi/m;
            cbIn[4] = true;
            fundOp.add(8);
            found[4] = true;
        }
    }
    private void solveHiFromMHo(){
        if(cbIn[3] && cbIn[4] && !found[5]) {
            // m=-0.5 and ho=2 give hi=-1.
            hi = m*ho;
            cbIn[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }
    private void solveFFromR(){
        if(cbIn[6] && !found[2]) {
            // Needs only R; R=-20 gives f=-10.
            f = r/2;
            cbIn[2] = true;
            fundOp.add(10);
            found[2] = true;
        }
    }
    private void solveRFromF(){
        if(cbIn[2] && !found[6]) {
            // f=-10 gives R=-20.
            r = f*2;
            cbIn[6] = true;
            fundOp.add(11);
            found[6] = true;
        }
    }

    /**
     * Expects calculate's output: seven values followed by op codes. Returns the explanation and
     * the calculation text.
     */
    public String[] setDescSol(float[] results) {
        //Convert the received values to strings
        quantities = valueAdapter.valueGen(results);
        //Attach units
        for(int t = 0; t<ioUnits.length; t++){
            // Units go only onto the first ioUnits.length entries, so the op-code entries get no
            // suffix.
            quantities[t] = quantities[t] + uCon.getUnitString(ioUnits[t]);
        }
        /*Replace value.
        * It takes all the knowns and unknowns with value and units*/
        strU = quantities[0]; strV = quantities[1];
        strF = quantities[2]; strM = quantities[3];
        strHo = quantities[4]; strHi = quantities[5];
        // In each substituted equation below, only the symbol being solved stays unsubstituted,
        // and entry k-1 belongs to op code k.
        strR = quantities[6];
        //Replacing values for all equations i.e. in this case 4
        eqWithValues = new String[]{"$$\\frac{1}{"+strF+"}=\\frac{1}{"+strV+"}+\\frac{1}{u}$$",
                                    "$$\\frac{1}{"+strF+"}=\\frac{1}{v}+\\frac{1}{"+strU+"}$$",
                                    "$$\\frac{1}{f}=\\frac{1}{"+strV+"}+\\frac{1}{"+strU+"}$$",

                                    "$$"+strM+"=-\\frac{"+strV+"}{u}$$",
                                    "$$"+strM+"=-\\frac{v}{"+strU+"}$$",
                                    "$$m=-\\frac{"+strV+"}{"+strU+"}$$",

                                    "$$m=\\frac{"+strHi+"}{"+strHo+"}$$",
                                    "$$"+strM+"=\\frac{"+strHi+"}{h_o}$$",
                                    "$$"+strM+"=\\frac{h_i}{"+strHo+"}$$",

                                    "$$"+strR+"=2f$$",
                                    "$$R=2("+strF+")$$"};

        //Declaring a new array to store Fundamental Operations
        int[] operations = new int[results.length-ioCount];
        for(int s=ioCount; s<results.length; s++){
            int index = s-ioCount;
            // The cast recovers the integer op codes that calculate stored as floats.
            operations[index] = (int) results[s];
        }
//      Creating solution and description strings
        /*For all the fundamental operations add description
        and solution both and concatenate in final sol and desc variables*/
        for(int i=0; i<operations.length; i++) {
            // Step labels appear only when there is more than one slot, and they count slot
            // positions; a code of 0 gets no label.
            if(operations.length>1 && operations[i]>0){
                descFinal = descFinal + "\\(Step\\, "+ (i+1) + ":\\)";
            }
            // A code of 0 matches no branch and adds no text.
            if (operations[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (operations[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (operations[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (operations[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (operations[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (operations[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (operations[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (operations[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (operations[i] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (operations[i] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (operations[i] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            }
        }
        // Headings are prepended to the accumulated explanation and calculation.
        String [] descSol = {"$$\\mathbf{Explanation}$$"+ descFinal, "$$\\mathbf{Calculation}$$"+ solFinal};
        return descSol;
    }

//*****Question Specific String manipulation********

    public String[] Eq1() {
        // Eq1 solves u (index 0) from v and f: qLocations lists the known indices, unknownLocation
        // is the solved index, and equationSymbolsIndex and equationIndex select the base and
        // substituted equations. descGen returns the description at [0] and the calculation at
        // [1].
        int[] qLocations = {1, 2};
        int unknownLocation = 0;
        int equationSymbolsIndex = 0;
        int equationIndex = 0;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }

    public String[] Eq2() {
        // Solves v from u and f with the mirror formula.
        int[] qLocations = {0, 2};
        int unknownLocation = 1;
        int equationSymbolsIndex = 0;
        int equationIndex = 1;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }

    private String[] Eq3() {
        // Solves f from u and v with the mirror formula.
        int[] qLocations = {0, 1};
        int unknownLocation = 2;
        int equationSymbolsIndex = 0;
        int equationIndex = 2;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }

    private String[] Eq4() {
        // Solves u from v and m with m = -v/u.
        int[] qLocations = {1, 3};
        int unknownLocation = 0;
        int equationSymbolsIndex = 1;
        int equationIndex = 3;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }

    private String[] Eq5() {
        // Solves v from u and m.
        int[] qLocations = {0, 3};
        int unknownLocation = 1;
        int equationSymbolsIndex = 1;
        int equationIndex = 4;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }

    private String[] Eq6() {
        // Solves m from u and v.
        int[] qLocations = {0, 1};
        int unknownLocation = 3;
        int equationSymbolsIndex = 1;
        int equationIndex = 5;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }

    private String[] Eq7() {
        // Solves m from the two heights.
        int[] qLocations = {4, 5};
        int unknownLocation = 3;
        int equationSymbolsIndex = 2;
        int equationIndex = 6;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }

    private String[] Eq8() {
        // Solves h_o from m and h_i.
        int[] qLocations = {3, 5};
        int unknownLocation = 4;
        int equationSymbolsIndex = 2;
        int equationIndex = 7;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }

    private String[] Eq9() {
        // Solves h_i from m and h_o.
        int[] qLocations = {3, 4};
        int unknownLocation = 5;
        int equationSymbolsIndex = 2;
        int equationIndex = 8;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }

    private String[] Eq10() {
        // One known input only: f from R.
        int[] qLocations = {6};
        int unknownLocation = 2;
        int equationSymbolsIndex = 3;
        int equationIndex = 9;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }
    private String[] Eq11() {
        // R from f, the reverse of Eq10.
        int[] qLocations = {2};
        int unknownLocation = 6;
        int equationSymbolsIndex = 3;
        int equationIndex = 10;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }
}
