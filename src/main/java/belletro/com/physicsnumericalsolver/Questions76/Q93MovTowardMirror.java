package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q93MovTowardMirror {

    //Strings of each quantity with value and unit
    String strVi, strVo, strV, strU, strM;
    //Numbers values quantities
    float vi, vo, v, u, m;
    //Array which stores whether any quantity is found yet or not
    boolean[] found;

    //Array which stores known or given values flags
    boolean[] cbIn;

    //Initializing other classes which used for value substitution in strings
    StringGenerator sGen = new StringGenerator();
    UnitConversion  uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //Quantity strings and equations with substituted values
    String[] quantities;
    String[] eqWithValues;

    //Question specific parameters
    public String mainDesc = "-u is always negative for a real object.\n" +
            "-Use the sign convention to determine the + and - sign of each quantity.";

    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    public int ioCount=5;

    public String[] inlineSymbols = {"\\(Vel_i\\)", "\\(Vel_o\\)", "\\(v\\)", "\\(u\\)", "\\(m\\)"};

    //Question specific initialization
    public String[] simpleSymbols = {"Vel_i", "Vel_o", "v", "u", "m"};

    public String[] equations = {"$$m=-\\frac{v}{u}$$", "$$Vel_i=-m^2 Vel_o$$"};
    public String[] ioNames = {"Velocity of Image", "Velocity of Object", "Image Distance (v)", "Object Distance (u)", "Magnification (m)"};
    public int[] ioUnits = new int[]{R.array.units_array_speed, R.array.units_array_speed, R.array.units_array_length,
            R.array.units_array_length, R.array.units_array_noUnits};

    String solFinal = "";
    String descFinal = "";

    /**
     * Returns ioCount values (vi, vo, v, u, m), followed by one slot per unknown for formula codes
     * 1 to 6 in the order they were used. A slot whose unknown was never reached stays 0.
     */
    public float[] calculate (float[] inputValues, boolean[] givenFlags, boolean[] outputFlags){
        found = new boolean[ioCount];
        //Initialize the values of calculation with received values
        //This values and given flags will change for calculation purpose
        cbIn = givenFlags.clone();
        float[] valuesCalc = inputValues.clone();
        vi = valuesCalc[0];
        vo = valuesCalc[1];
        v = valuesCalc[2];
        u = valuesCalc[3];
        m = valuesCalc[4];
        //Creating a new list to store the indices of unknown quantities
        ArrayList<Integer> unknownList = new ArrayList<Integer>();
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
                // Example of why repeated passes are needed: given vi, vo and u, the first pass
                // cannot find v at index 2 because m is unknown. m is then found from vi and vo at
                // index 4, and v follows in the second pass.
                int index = unknownList.get(k);
                if (index == 0 && !found[index]) {
                    findVi();
                    values[index] = vi;
                }
                if (index == 1 && !found[index]) {
                    findVo();
                    values[index] = vo;
                }
                if (index == 2 && !found[index]) {
                    findV();
                    values[index] = v;
                }
                if (index == 3 && !found[index]) {
                    findU();
                    values[index] = u;
                }
                if (index == 4 && !found[index]) {
                    findM();
                    values[index] = m;
                }
            }
        }
        //Add fundamental Op to values array
        for(int op=0; op<fundOp.size(); op++){
            values[ioCount+op] = fundOp.get(op);
        }
        return values;
    }

    /*Each findX function tries to find an individual quantity and
    stores the value back in its field*/

    //Question specific initialization

    private void findVi() { solveViFromVoM(); }
    private void findVo() { solveVoFromViM(); }
    private void findV() { solveVFromMU(); }
    private void findU() {solveUFromVM();}
    private void findM() {
        // The v and u route runs first. If it succeeds, the velocity route is skipped and only
        // code 3 is recorded.
        solveMFromVU();
        solveMFromViVo();
    }

    //Question specific initialization

    private void solveVFromMU(){
        if(cbIn[3] && cbIn[4] && !found[2]) {
            // Example: u = -30, m = -2 gives v = -60.
            v = -m*u;
            cbIn[2] = true;
            // Codes 1 to 6 must keep matching Eq1 to Eq6 and the eqWithValues order in setDescSol.
            fundOp.add(1);
            found[2] = true;
        }
    }
    private void solveUFromVM(){
        if(cbIn[2] && cbIn[4] && !found[3]) {
            u = -v/m;
            cbIn[3] = true;
            fundOp.add(2);
            found[3] = true;
        }
    }
    private void solveMFromVU(){
        if(cbIn[2] && cbIn[3] && !found[4]) {
            m = -v/u;
            cbIn[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    private void solveViFromVoM(){
        if(cbIn[1] && cbIn[4] && !found[0]) {
            // Example: vo = 2, m = -3 gives vi = -(9)(2) = -18. Because m is squared, its sign
            // does not affect vi.
            vi = -m*m*vo;
            cbIn[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }
    private void solveVoFromViM(){
        if(cbIn[0] && cbIn[4] && !found[1]) {
            // If m is 0, this divides by zero and gives Infinity or NaN in float arithmetic.
            vo = -vi/(m*m);
            cbIn[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }
    private void solveMFromViVo(){
        if(cbIn[0] && cbIn[1] && !found[4]) {
            // Math.sqrt never returns a negative, so m from this route is always at least 0.
            // Example: vi = -18, vo = 2 gives m = 3. If -vi/vo is negative, the result is NaN.
            m = (float) Math.sqrt(-vi/vo);
            cbIn[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    public String[] setDescSol(float[] results) {
        //Convert the received values to strings
        quantities = valueAdapter.valueGen(results);
        //Attach units
        for(int t = 0; t<ioUnits.length; t++){
            quantities[t] = quantities[t] + uCon.getUnitString(ioUnits[t]);
        }
        /*Replace value.
        * It takes all the knowns and unknowns with value and units*/
        strVi = quantities[0]; strVo = quantities[1]; strV = quantities[2];
         // The eqWithValues entries below follow codes 1 to 6, each leaving only the solved
         // quantity symbolic. For example, entry 0 fills in m and u for solving v.
         strU = quantities[3]; strM = quantities[4];

        //Replacing values for all equations i.e. in this case 2
        eqWithValues = new String[]{"$$"+strM+"=-\\frac{v}{"+strU+"}$$",
                                    "$$"+strM+"=-\\frac{"+strV+"}{u}$$",
                                    "$$m=-\\frac{"+strV+"}{"+strU+"}$$",

                                    "$$Vel_i=-("+strM+")^2 ("+strVo+")$$",
                                    "$$"+strVi+"=-("+strM+")^2 (Vel_o)$$",
                                    "$$"+strVi+"=-(m)^2 ("+strVo+")$$"};

        //Declaring a new array to store Fundamental Operations
        int[] operations = new int[results.length-ioCount];
        for(int s=ioCount; s<results.length; s++){
            int index = s-ioCount;
            // The cast recovers the codes exactly, since they were stored as small whole floats.
            operations[index] = (int) results[s];
        }
//      Creating solution and description strings
        /*For all the fundamental operations add description
        and solution both and concatenate in final sol and desc variables*/
        for(int i=0; i<operations.length; i++) {
            // A step label is added only when there are at least two code slots, and never for a 0
            // slot.
            if(operations.length>1 && operations[i]>0){
                descFinal = descFinal + "\\(Step\\, "+ (i+1) + ":\\)";
            }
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
            }
        }
        String [] descSol = {"$$\\mathbf{Explanation}$$"+ descFinal, "$$\\mathbf{Calculation}$$"+ solFinal};
        return descSol;
    }

    //*****Question Specific String manipulation********
    public String[] Eq1() {
            // These indices must agree with solveVFromMU: u and m are known, v is solved, and the
            // first general formula and first substituted entry are used.
            int[] qLocations = {3, 4};
            int unknownLocation = 2;
            int equationSymbolsIndex = 0;
            int equationIndex = 0;
            String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                    equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                    eqWithValues);
            return descSol;
    }

    public String[] Eq2() {
        int[] qLocations = {2, 4};
        int unknownLocation = 3;
        int equationSymbolsIndex = 0;
        int equationIndex = 1;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }

    private String[] Eq3() {
        int[] qLocations = {2, 3};
        int unknownLocation = 4;
        int equationSymbolsIndex = 0;
        int equationIndex = 2;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }
     public String[] Eq4() {
        int[] qLocations = {1, 4};
        int unknownLocation = 0;
        int equationSymbolsIndex = 1;
        int equationIndex = 3;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }
     public String[] Eq5() {
        int[] qLocations = {0, 4};
        int unknownLocation = 1;
        int equationSymbolsIndex = 1;
        int equationIndex = 4;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }
     public String[] Eq6() {
        int[] qLocations = {0, 1};
        int unknownLocation = 4;
        int equationSymbolsIndex = 1;
        int equationIndex = 5;
        String[] descSol = sGen.descGen(inlineSymbols, qLocations, unknownLocation, equations,
                equationSymbolsIndex, equationIndex, quantities, simpleSymbols,
                eqWithValues);
        return descSol;
    }
}
