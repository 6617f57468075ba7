/*
 * Solves a problem about a charged particle crossing a uniform electric field, where eight
 * quantities (E, L, q, vo, y, vy, m, t) are related by L = vo·t, vy = qEt/m and y = qEt²/(2m).
 * calculate sweeps the quantities not flagged as given and calls a find method for each one, which
 * tries derive methods whose guards check givenFlags. A derivation that succeeds stores the value,
 * marks the quantity given and found, and appends a step code (1–13) to fundOp. The returned array
 * carries the values followed by those codes, and setDescSol reads the codes back to build the
 * explanation and calculation text through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/** Provides the following:
 - Definition of properties of the solving function.
 - Solving function for each input and output value.
 - All possible combinations of solution path found.
 - All possible combinations of the explanation.
 */
public class Q30DefEField {

    //Initialize helper classes.
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //Declarations.
    boolean[] givenFlags;
    /**
     * Working values, indexed 0–7 in the order E, L, q, vo, y, vy, m, t used by every array here.
     */
    float e;
    float l;
    float q;
    float vo;
    float y;
    float vy;
    float m;
    float t;
    /**
     * Formatted value-plus-unit strings filled by setDescSol and spliced into eqWithValues.
     */
    String strE;
    String strL;
    String strQ;
    String strVo;
    String strY;
    String strVy;
    String strM;
    String strT;
    String[] quantities;
    /**
     * Entry k is the equation for step code k+1, with the known values filled in and the unknown
     * left as its symbol.
     */
    String[] eqWithValues;
    /**
     * Per-index flag set by a derivation; find and derive guards test it so a quantity is derived
     * at most once per call and adds at most one step code.
     */
    boolean[] found;

    //To store the generated strings.
    String solFinal = "";
    /**
     * Explanation and calculation text built up by setDescSol; being fields initialised once, they
     * keep whatever earlier calls appended.
     */
    String descFinal = "";

    public String mainDesc = "-Only the magnitude (positive value) of each quantity is considered.";

    //ArrayList to store found derivations.
    ArrayList<Integer> fundOp = new ArrayList<>();

    //Base method to get descriptions and solutions.
    public float[] calculate (float[] inputValues, boolean[] inputFlags, boolean[] outputFlags){

        //Setting up array and flag objects.
        found = new boolean[ioCount];
        // Cloned because derivations set entries of givenFlags to true, and the caller's flag
        // array must not change.
        givenFlags = inputFlags.clone();
        float[] xArrayCopy = inputValues.clone();
        // Input slots follow the fixed index order; an unknown's slot holds whatever the caller
        // placed there until it is derived.
        e = xArrayCopy[0];
        l = xArrayCopy[1];
        q = xArrayCopy[2];
        vo = xArrayCopy[3];
        y = xArrayCopy[4];
        vy = xArrayCopy[5];
        m = xArrayCopy[6];
        t= xArrayCopy[7];

        //Collecting the indexes of quantities that are not given; the result array is sized from them.
        ArrayList<Integer> notGiven = new ArrayList<Integer>();
        for (int i = 0; i< ioCount; i++){
            if (!givenFlags[i]){
                notGiven.add(i);
            }
        }
        // Eight value slots plus one slot for each unknown, because each unknown can add at most
        // one step code.
        float[] solveArray = new float[ioCount + notGiven.size()];

        //Method to calculate the values of properties that are not given.
        for (int k = 0; k < notGiven.size(); k++){
            for (int i = 0; i < notGiven.size(); i++) {
                int unknownIndex = notGiven.get(i);

                // The found check stops a quantity that is already derived from being recomputed
                // and from adding a second code.
                if (unknownIndex == 0 && !found[unknownIndex]) {
                    findE();
                    // Copied even when findE fails, so the slot then holds the caller's input
                    // value. Slots of given quantities are never written and stay 0.
                    solveArray[unknownIndex] = e;
                }
                if (unknownIndex == 1 && !found[unknownIndex]) {
                    findL();
                    solveArray[unknownIndex] = l;
                }
                if (unknownIndex == 2 && !found[unknownIndex]) {
                    findQ();
                    solveArray[unknownIndex] = q;
                }
                if (unknownIndex == 3 && !found[unknownIndex]) {
                    findVo();
                    solveArray[unknownIndex] = vo;
                }
                if (unknownIndex == 4 && !found[unknownIndex]) {
                    findY();
                    solveArray[unknownIndex] = y;
                }
                if (unknownIndex == 5 && !found[unknownIndex]) {
                    findVy();
                    solveArray[unknownIndex] = vy;
                }
                if (unknownIndex == 6 && !found[unknownIndex]) {
                    findM();
                    solveArray[unknownIndex] = m;
                }
                if (unknownIndex == 7 && !found[unknownIndex]) {
                    findT();
                    solveArray[unknownIndex] = t;
                }

            }
        }

        //Adding the derivation sequence numbers to be used as flags for the explanation in the end.
        for (int i = 0; i < fundOp.size(); i++) {
            // Codes go after the eight values. Code slots left unused stay 0, and setDescSol skips
            // a 0.
            solveArray[ioCount + i] = fundOp.get(i);
        }

        //Returns the array containing all the calculated values and the sequence of flags which determines the description and solution.
        return solveArray;
    }


    // The solving module.
    //---------------------------------------------------------------
    //Definition of mechanics asset required to solve the problem: arrays with value strings, units, equations etc.
    public int ioCount = 8;

    //Symbols, names, equations, units of input/output quantities of interest.
    //Symbols with inline style.
    public String[] inlineSymbols = {"\\(E\\)", "\\(L\\)", "\\(q\\)", "\\(v_o\\)", "\\(y\\)",
            "\\(v_y\\)", "\\(m\\)", "\\(t\\)"};
    //Symbols with simple style.
    public String[] simpleSymbols = {"E", "L", "q", "v_o", "y", "v_y", "m", "t"};
    //Equations.
    public String[] equations = {"$$L= v_ot$$",//0
            "$$v_y=\\frac{qE}{m}t$$",//1
            "$$y=\\frac{qE}{2m}t^2$$"//2
    };

    //Names of quantities.
    public String[] ioNames = {"Electric Field (E)",
            "Length (L)",
            "Charge (q)",
            "Init. Horiz. Vel.",
            "Vert. Disp. (y)",
            "Final Vert. Vel.",
            "Mass (m)",
            "Time (t)"};

    //Set units in an array.
    public int[] ioUnits = {R.array.units_array_elecField,
            R.array.units_array_length,
            R.array.units_array_charge,
            R.array.units_array_speed,
            R.array.units_array_length,
            R.array.units_array_speed,
            R.array.units_array_mass,
            R.array.units_array_time};

    //Methods to find values in different scenarios.
    //---------------------------------------------------------------
    //E
    private void findE(){
        // Tried in this order. The displacement route runs only when the velocity route did not
        // already set found[0].
        deriveFieldFromFinalVelocity();
        deriveFieldFromDisplacement();
    }

    //L
    private void findL(){
        // Needs vo and t, so it cannot succeed until both are given or derived.
        deriveLengthFromVelocityTime();
    }

    //q
    private void findQ(){
        deriveChargeFromFinalVelocity();
        deriveChargeFromDisplacement();
    }

    //vo
    private void findVo(){
        // Needs L and t.
        deriveVelocityFromLengthTime();
    }

    //Vy
    private void findVy(){
        // Only the velocity equation is tried for vy.
        deriveFinalVelocityFromCharge();
    }

    //Y
    private void findY(){
        deriveDisplacement();
    }

    //m
    private void findM(){
        // The velocity equation is tried first; the displacement equation runs only if found[6] is
        // still false.
        deriveMassFromFinalVelocity();
        deriveMassFromDisplacement();

    }

    //t
    private void findT(){
        // Three routes in order of priority: the kinematic L/vo first, then vy, then y. Each later
        // route is guarded by !found[7].
        deriveTimeFromLengthVelocity();
        deriveTimeFromFinalVelocity();
        deriveTimeFromDisplacement();
    }

    //---------------------------------------------------------------
    //Derivations of different input to output in different cases.
    // One method for each input-output relation.
    //---------------------------------------------------------------
    private void deriveFieldFromFinalVelocity() {
         // E = m·vy/(q·t), from vy = qEt/m. Example: m=2, vy=6, q=3, t=1 gives E = 12/3 = 4. A
         // zero divisor gives Infinity or NaN in float arithmetic, not an exception.
         if (givenFlags[2] && givenFlags[5] && givenFlags[6] && givenFlags[7]){
             e = (m*vy)/(q*t);
             givenFlags[0] = true;

             fundOp.add(4);
             found[0] = true;
         }
    }
    private void deriveChargeFromFinalVelocity() {
        if (givenFlags[0] && givenFlags[5] && givenFlags[6] && givenFlags[7]){
            // q = m·vy/(E·t), the same rearrangement solved for q.
            q = (m * vy) / (e * t);
            givenFlags[2] = true;

            fundOp.add(5);
            found[2] = true;
        }
    }
    private void deriveFinalVelocityFromCharge(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[6] && givenFlags[7]){
            // vy = qEt/m. Example: q=2, E=3, t=1, m=3 gives vy = 6/3 = 2.
            vy = (q*e*t)/m;
            givenFlags[5] = true;

            fundOp.add(6);
            found[5] = true;
        }
    }
    private void deriveMassFromFinalVelocity(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[5] && givenFlags[7]){
            // m = qEt/vy. Example: q=2, E=3, t=1, vy=2 gives m = 3.
            m = (q*e*t)/vy;
            givenFlags[6] = true;

            fundOp.add(7);
            found[6] = true;
        }
    }
    private void deriveTimeFromFinalVelocity(){
        // The !found[7] guard keeps a time already taken from L/vo from being overwritten.
        if (givenFlags[0] && givenFlags[2] && givenFlags[5] && givenFlags[6] && !found[7]){
            // t = m·vy/(q·E). Example: m=2, vy=6, q=3, E=4 gives t = 12/12 = 1.
            t = (m*vy)/(q*e);
            givenFlags[7] = true;

            fundOp.add(8);
            found[7] = true;
        }
    }

    //---------------------------------------------------------------
    private void deriveDisplacement(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[6] && givenFlags[7]){
            // y = qEt²/(2m). Example: q=2, E=3, t=2, m=3 gives y = 24/6 = 4.
            y = (q*e*t*t)/(m*2f);
            givenFlags[4] = true;

            fundOp.add(11);
            found[4] = true;
        }
    }
    private void deriveMassFromDisplacement(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[4] && givenFlags[7] && !found[6]){
            // m = qEt²/(2y), the displacement equation solved for mass.
            m = (q*e*t*t)/(y*2);
            givenFlags[6] = true;

            fundOp.add(12);
            found[6] = true;
        }
    }
    private void deriveTimeFromDisplacement(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[4] && givenFlags[6] && !found[7]){
            // t = √(2my/(qE)), taking the positive root. Example: m=1, y=8, q=2, E=2 gives √(16/4)
            // = 2. A negative radicand yields NaN.
            t = (float) Math.sqrt((m*2f*y)/(q*e));
            givenFlags[7] = true;

            fundOp.add(13);
            found[7] = true;
        }
    }

    //---------------------------------------------------------------
    private void deriveFieldFromDisplacement(){
        if (givenFlags[2] && givenFlags[4] && givenFlags[6] && givenFlags[7] && !found[0]){
            // E = 2my/(q·t²). Example: m=3, y=4, q=2, t=2 gives 24/8 = 3.
            e = (m*2f*y)/(q*t*t);
            givenFlags[0] = true;

            fundOp.add(9);
            found[0] = true;
        }
    }
    private void deriveChargeFromDisplacement(){
        if (givenFlags[0] && givenFlags[4] && givenFlags[6] && givenFlags[7] && !found[2]){
            // q = 2my/(E·t²), the same rearrangement solved for charge.
            q = (m*2f*y)/(e*t*t);
            givenFlags[2] = true;

            fundOp.add(10);
            found[2] = true;
        }
    }

    //---------------------------------------------------------------
    private void deriveLengthFromVelocityTime(){
        if (givenFlags[3] && givenFlags[7]){
            // L = vo·t. Example: vo=5, t=2 gives L = 10.
            l = vo * t;
            givenFlags[1] = true;

            fundOp.add(1);
            found[1] = true;
        }
    }

    //---------------------------------------------------------------
    private void deriveVelocityFromLengthTime(){
        if (givenFlags[1] && givenFlags[7]){
            // vo = L/t. Example: L=10, t=2 gives vo = 5.
            vo = l / t;
            givenFlags[3] = true;

            fundOp.add(2);
            found[3] = true;
        }
    }

    //---------------------------------------------------------------
    private void deriveTimeFromLengthVelocity(){
        if (givenFlags[1] && givenFlags[3]){
            // t = L/vo. This route has no found guard because findT calls it first.
            t = l / vo;
            givenFlags[7] = true;

            fundOp.add(3);
            found[7] = true;
        }
    }

    //---------------------------------------------------------------
    //Methods to generate description and solution from serial number array.
    //---------------------------------------------------------------
    //Strings of quantities.
    public String[] setDescSol(float[] inputArray) {

        //Generate string array of electric field, length, charge, velocities, displacement, mass, time.
        quantities = valueAdapter.valueGen(inputArray);

        // append units.
        for (int i = 0; i < ioUnits.length; i++) {
            // Appends the unit string for each quantity's unit resource. This assumes valueGen
            // returned at least eight strings.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        // These must be set before eqWithValues is built below, because every entry splices them
        // in.
        strE = quantities[0];
        strL = quantities[1];
        strQ = quantities[2];
        strVo = quantities[3];
        strY = quantities[4];
        strVy= quantities[5];
        strM = quantities[6];
        strT = quantities[7];

        //Equations with values.
        eqWithValues = new String[]
                {
                        "$$L= ("+strVo+")("+strT+")$$",
                        "$$"+strL+"= (v_o)("+strT+")$$",
                        "$$"+strL+"= ("+strVo+")(t)$$",
                        "$$"+strVy+"=\\frac{("+strQ+")(E)}{"+strM+"}("+strT+")$$",
                        "$$"+strVy+"=\\frac{(q)("+strE+")}{"+strM+"}("+strT+")$$",
                        "$$v_y=\\frac{("+strQ+")("+strE+")}{"+strM+"}("+strT+")$$",
                        "$$"+strVy+"=\\frac{("+strQ+")("+strE+")}{m}("+strT+")$$",
                        "$$"+strVy+"=\\frac{("+strQ+")("+strE+")}{"+strM+"}t$$",
                        "$$"+strY+"=\\frac{("+strQ+")(E)}{2("+strM+")}("+strT+")^2$$",
                        "$$"+strY+"=\\frac{(q)("+strE+")}{2("+strM+")}("+strT+")^2$$",
                        "$$y=\\frac{("+strQ+")("+strE+")}{2("+strM+")}("+strT+")^2$$",
                        "$$"+strY+"=\\frac{("+strQ+")("+strE+")}{2(m)}("+strT+")^2$$",
                        "$$"+strY+"=\\frac{("+strQ+")("+strE+")}{2("+strM+")}t^2$$"
                };

        //Separate the derived values from actual input.
        int[] derFlags = new int[inputArray.length-ioCount];
        // Everything after the first eight entries is a step code; the float-to-int cast is exact
        // for these small codes. An input shorter than eight entries would make the array size
        // negative.
        for (int i = ioCount; i < inputArray.length; i++){
            derFlags[i-ioCount] = (int) inputArray[i];
        }

        //Code for the explanation generator.
        for(int i = 0; i < derFlags.length; i++){
            // A "Step n" header appears only when more than one code slot exists and the code is
            // non-zero, so a single derivation gets no step label.
            if (derFlags.length > 1 && derFlags[i] > 0){
                descFinal += "\\(Step\\, "+ (i + 1)+":\\)";
            }
            // Each code maps to the Eq method with the same number; index 0 of its result goes to
            // the explanation and index 1 to the calculation. Each method is called twice, so its
            // text is generated twice.
            if (derFlags[i] == 1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if (derFlags[i] == 2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if (derFlags[i] == 3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if (derFlags[i] == 4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if (derFlags[i] == 5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if (derFlags[i] == 6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if (derFlags[i] == 7){
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if (derFlags[i] == 8){
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if (derFlags[i] == 9){
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }
            else if (derFlags[i] == 10){
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
            else if (derFlags[i] == 11){
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }
            else if (derFlags[i] == 12){
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }
            else if (derFlags[i] == 13){
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            }
        }
        // The headings are prefixed here so that the accumulated text follows them.
        return new String[] {"$$\\mathbf{Explanation}$$" + descFinal,"$$\\mathbf{Calculation}$$"+ solFinal};
    }

    //---------------------------------------------------------------
    //Serial based methods generating the explanations.
    //---------------------------------------------------------------
    //Method 01
    public String[] Eq1() {
        // Inputs are vo and t, the output is L, and equation 0 is L = vo·t. The argument after
        // equationIndex is the step code minus one, matching the eqWithValues entry whose unknown
        // is the output.
        int[] indexes = new int[] { 3, 7 };
        int outIndex = 1;
        int equationIndex = 0;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                0,quantities, simpleSymbols, eqWithValues);
    }

    //Method 02
    public String[] Eq2() {
        // Inputs are L and t; the output is vo.
        int[] indexes = new int[] { 1, 7 };
        int outIndex = 3;
        int equationIndex = 0;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                1,quantities, simpleSymbols, eqWithValues);
    }

    //Method 03
    private String[] Eq3(){
        // Inputs are L and vo; the output is t.
        int[] indexes = new int[] { 1, 3};
        int outIndex = 7;
        int equationIndex = 0;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                2,quantities, simpleSymbols, eqWithValues);
    }

    //Method 04
    private String[]Eq4(){
        // Inputs are q, vy, m and t, the output is E, and equation 1 is the vy equation.
        int[] indexes = new int[] { 2, 5, 6, 7};
        int outIndex = 0;
        int equationIndex = 1;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                3,quantities, simpleSymbols, eqWithValues);
    }

    //Method 05
    private String[]Eq5(){
        // Inputs are E, vy, m and t; the output is q.
        int[] indexes = new int[] { 0, 5, 6, 7};
        int outIndex = 2;
        int equationIndex = 1;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                4,quantities, simpleSymbols, eqWithValues);
    }

    //Method 06
    private String[]Eq6(){
        // Inputs are E, q, m and t; the output is vy.
        int[] indexes = new int[] { 0, 2, 6, 7};
        int outIndex = 5;
        int equationIndex = 1;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                5,quantities, simpleSymbols, eqWithValues);
    }

    //Method 07
    private String[]Eq7(){
        // Inputs are E, q, vy and t; the output is m.
        int[] indexes = new int[] { 0, 2, 5, 7};
        int outIndex = 6;
        int equationIndex = 1;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                6,quantities, simpleSymbols, eqWithValues);
    }

    //Method 08
    private String[]Eq8(){
        // Inputs are E, q, vy and m; the output is t.
        int[] indexes = new int[] { 0,2,5,6};
        int outIndex = 7;
        int equationIndex = 1;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                7,quantities, simpleSymbols, eqWithValues);
    }

    //Method 09
    private String[]Eq9(){
        // Inputs are q, y, m and t, the output is E, and equation 2 is the y equation.
        int[] indexes = new int[] { 2, 4, 6, 7};
        int outIndex = 0;
        int equationIndex = 2;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                8,quantities, simpleSymbols, eqWithValues);
    }

    //Method 10
    private String[]Eq10(){
        // Inputs are E, y, m and t; the output is q.
        int[] indexes = new int[] { 0, 4, 6, 7};
        int outIndex = 2;
        int equationIndex = 2;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                9,quantities, simpleSymbols, eqWithValues);
    }

    //Method 11
    private String[]Eq11(){
        // Inputs are E, q, m and t; the output is y.
        int[] indexes = new int[] { 0, 2, 6, 7};
        int outIndex = 4;
        int equationIndex = 2;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                10,quantities, simpleSymbols, eqWithValues);
    }

    //Method 12
    private String[]Eq12(){
        // Inputs are E, q, y and t; the output is m.
        int[] indexes = new int[] { 0, 2,4,7};
        int outIndex = 6;
        int equationIndex = 2;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                11,quantities, simpleSymbols, eqWithValues);
    }

    //Method 13
    private String[]Eq13(){
        // Inputs are E, q, y and m; the output is t. The value-filled equation shows t² for this
        // rearrangement.
        int[] indexes = new int[] { 0,2,4,6};
        int outIndex = 7;
        int equationIndex = 2;
        return  sGen.descGen(inlineSymbols, indexes, outIndex, equations, equationIndex,
                12,quantities, simpleSymbols, eqWithValues);
    }
}
