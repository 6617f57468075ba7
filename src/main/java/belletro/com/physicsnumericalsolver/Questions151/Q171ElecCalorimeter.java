/*
 * Solves the electrical calorimeter balance VIt=(m_l c_l + m_c c_c)(T_f - T_c) for one missing
 * quantity out of nine, and builds LaTeX explanation and calculation text for it. calculate copies
 * the inputs into fields, tries the matching solver for every unknown, and returns the solved
 * values followed by operation codes collected in fundOp. setDescSol takes that returned array,
 * turns the values into unit-tagged strings, and builds one partly substituted equation per
 * quantity. For each operation code it then appends the matching StringGenerator output. calculate
 * must run before setDescSol, and setDescSol before Eq1, Eq2 or the explain methods, because each
 * reads fields the previous step sets.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q171ElecCalorimeter {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Each solver needs all eight other quantities to be given, so with two or more unknowns
     * nothing gets solved.
     */
    public String mainDesc = "-Only one unknown can be found.";
    /**
     * There is a single equation, and every descGen call below passes index 0 into this array.
     */
    public String[] equations ={
            "$$VIt=[m_lc_l+m_cc_c](T_f-T_c)$$",
    };

    /**
     * The index order 0..8 is ml, cl, mc, cc, tf, tc, V, I, t. It is shared by every per-quantity
     * array, by givenFlags and found, and by the input and output layouts, so ioCount must match
     * their lengths.
     */
    public int ioCount = 9;
    public String[] inlineSymbols = {"\\(m_l\\)", "\\(c_l\\)", "\\(m_c\\)", "\\(c_c\\)", "\\(T_f\\)", "\\(T_c\\)",
            "\\(V\\)", "\\(I\\)", "\\(t\\)"};
    public String[] simpleSymbols = {"m_l","c_l","m_c","c_c","T_f","T_c","V","I","t"};
    public String[] ioNames = {"Liquid mass","Liquid sp. heat","C.meter mass","C.meter sp. heat","Final temp.",
            "C.meter temp.","Voltage (V)","Current (I)","Time (t)"};
    /**
     * These are Android resource ids of unit arrays, one per quantity, and setDescSol appends the
     * unit string for each one to its value.
     */
    public int[] ioUnits = {R.array.units_array_mass,R.array.units_array_specHeat,
            R.array.units_array_mass,R.array.units_array_specHeat,R.array.units_array_temperature,R.array.units_array_temperature,
            R.array.units_array_voltage,R.array.units_array_current,R.array.units_array_time};

    /**
     * Working values for the current call; a solver overwrites the one it finds, so calculate
     * reads the result back from here.
     */
    float ml;
    float cl;
    float mc;
    float cc;
    float tf;
    float tc;
    float v;
    float I;
    float t;

    /**
     * Per-index "known" flags; a solver sets its own index to true once it has solved it.
     */
    boolean[] givenFlags;
    /**
     * Operation codes in solving order, where code = unknown index + 1, so 0 can mean "no
     * operation" in the output tail.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Marks the unknowns already solved during this call so a solver never runs twice; calculate
     * recreates it on each call.
     */
    boolean[] found;

    /**
     * Nine equation strings; entry i substitutes every value except quantity i, which stays a
     * symbol.
     */
    String[] eqWithValues;
    String[] quantities;
    String strMl;
    String strCl;
    String strMc;
    String strCc;
    String strTf;
    String strTc;
    String strV;
    String strI;
    String strT;
    /**
     * LaTeX text for the calculation and explanation parts, built up by setDescSol.
     */
    String solFinal = "";
    String descFinal = "";

    /**
     * userInput and inputFlags are read in the index order above for ioCount entries, and
     * outputFlags is not read. The result holds ioCount value slots followed by one slot per
     * unknown for operation codes; for example, one unknown gives 10 floats with its code in slot
     * 9.
     */
    public float[] calculate(float[] userInput, boolean[] inputFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];

        // Cloned so that setting flags while solving leaves the caller's arrays unchanged.
        givenFlags = inputFlags.clone();
        float[] iCopy = userInput.clone();


        ml = iCopy[0];
        cl = iCopy[1];
        mc = iCopy[2];
        cc = iCopy[3];
        tf = iCopy[4];
        tc = iCopy[5];
        v = iCopy[6];
        I = iCopy[7];
        t = iCopy[8];

        // Indices whose flag is false; their count sets the size of the trailing code section of
        // the output.
        ArrayList<Integer> unknownIds = new ArrayList<>();
        // * Adding unknowns to the arraylist
        for(int i = 0; i< ioCount; i++) {
            if (!givenFlags[i]) {
                unknownIds.add(i);
            }
        }

        // * This array will return unknowns and the steps.
        float[] output = new float[ioCount+unknownIds.size()];

        // * Call the unknowns one by one and try to solve.
        for (int id1=0; id1<unknownIds.size(); id1++) {
            // The outer loop repeats the sweep once per unknown. Since each solver needs all other
            // flags set, only a lone unknown is ever solvable, and it is found in the first sweep.
            for (int id2=0; id2<unknownIds.size(); id2++) {
                int id = unknownIds.get(id2); // * UnknownIds contains id of unknowns.

                // The slot is written after the attempt even if the solver declined, in which case
                // it holds the input value copied into the field.
                if (id == 0 && !found[id]) {
                    this.findMl();
                    output[id] = ml;
                }
                if (id == 1 && !found[id]) {
                    this.findCl();
                    output[id] = cl;
                }
                if (id == 2 && !found[id]) {
                    this.findMc();
                    output[id] = mc;
                }
                if (id == 3 && !found[id]) {
                    this.findCc();
                    output[id] = cc;
                }
                if (id == 4 && !found[id]) {
                    this.findTf();
                    output[id] = tf;
                }
                if (id == 5 && !found[id]) {
                    this.findTc();
                    output[id] = tc;
                }
                if (id == 6 && !found[id]) {
                    this.findV();
                    output[id] = v;
                }
                if (id == 7 && !found[id]) {
                    this.findI();
                    output[id] = I;
                }
                if (id == 8 && !found[id]) {
                    this.findT();
                    output[id] = t;
                }

            }
        }

        // Codes go after the ioCount value slots. When nothing was solved, the tail slots stay 0.0
        // and setDescSol skips them.
        for(int i=0; i<fundOp.size();i++){
            output[ioCount +i]=fundOp.get(i);
        }
        return output;
    }

    /**
     * Each find method only forwards to its solve counterpart.
     */
    private void findMl(){
        this.solveMl();
    }

    private void findCl(){
        this.solveCl();
    }

    private void findMc(){
        this.solveMc();
    }

    private void findCc(){
        this.solveCc();
    }

    private void findTf(){
        this.solveTf();
    }

    private void findTc(){
        this.solveTc();
    }

    private void findV(){
        this.solveV();
    }

    private void findI(){
        this.solveI();
    }

    private void findT(){
        this.solveT();
    }

    /**
     * Rearranged for ml: ml = (VIt/(T_f - T_c) - m_c c_c)/c_l, run only when all eight other flags
     * are set.
     */
    private void solveMl(){
        boolean flag = givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6]
                && givenFlags[7] && givenFlags[8];

        if (flag && !found[0]){
            // Example: V=10, I=2, t=60 gives VIt=1200; with T_f - T_c = 0.5 that becomes 2400.
            // Subtracting m_c c_c = 0.1*400 = 40 leaves 2360, and dividing by c_l = 4200 gives ml
            // of about 0.562. Equal temperatures make the float division yield Infinity or NaN
            // instead of throwing.
            ml = (v * I * t / (tf-tc) - mc*cc)/cl;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * Same rearrangement as solveMl, but the result is divided by ml to give cl.
     */
    private void solveCl(){
        boolean flag = givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6]
                && givenFlags[7] && givenFlags[8];

        if (flag && !found[1]){
            cl = (v * I * t / (tf-tc) - mc*cc)/ml;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    /**
     * Subtracts the liquid term m_l c_l instead of the calorimeter term and divides by c_c.
     */
    private void solveMc(){
        boolean flag = givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6]
                && givenFlags[7] && givenFlags[8];

        if (flag && !found[2]){
            mc = (v * I * t / (tf-tc) - ml*cl)/cc;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    /**
     * Same as solveMc, but divides by m_c to give cc.
     */
    private void solveCc(){
        boolean flag = givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4] && givenFlags[5] && givenFlags[6]
                && givenFlags[7] && givenFlags[8];

        if (flag && !found[3]){
            cc = (v * I * t / (tf-tc) - ml*cl)/mc;
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void solveTf(){
        boolean flag = givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[5] && givenFlags[6]
                && givenFlags[7] && givenFlags[8];
        if (flag && !found[4]){
            // Example: VIt=1200 and m_l c_l + m_c c_c = 0.5*4200 + 0.1*400 = 2140, so the rise is
            // 1200/2140, about 0.561; with T_c=20 this gives tf of about 20.56.
            tf = v * I * t / (ml*cl + mc * cc) + tc;
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    private void solveTc(){
        boolean flag = givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[6]
                && givenFlags[7] && givenFlags[8];
        if (flag && !found[5]){
            // Subtracts from T_f the same temperature rise solveTf adds; a zero heat-capacity sum
            // gives an infinite or NaN result.
            tc = tf - (v * I * t / (ml*cl + mc * cc));
            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    private void solveV(){
        boolean flag = givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5]
                && givenFlags[7] && givenFlags[8];

        if (flag && !found[6]){
            v = (ml * cl + mc * cc) * (tf - tc) / (I * t);
            givenFlags[6] = true;
            fundOp.add(7);
            found[6] = true;
        }
    }

    private void solveI(){
        boolean flag = givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5]
                && givenFlags[6] && givenFlags[8];
        if (flag && !found[7]){
            I = (ml * cl + mc * cc) * (tf - tc) / (v * t);
            givenFlags[7] = true;
            fundOp.add(8);
            found[7] = true;
        }
    }

    private void solveT(){
        boolean flag = givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5]
                && givenFlags[6] && givenFlags[7];
        if (flag && !found[8]){
            t = (ml * cl + mc * cc) * (tf - tc) / (v * I);
            givenFlags[8] = true;
            fundOp.add(9);
            found[8] = true;
        }
    }


    /**
     * results is expected in the layout that calculate returns. This sets quantities and
     * eqWithValues, which the Eq and explain methods read, so it must run before any of them.
     */
    public String[] setDescSol(float[] results) {
        // Only indices below ioUnits.length get a unit suffix; any later entries are left as
        // valueGen returned them.
        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i< ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strMl = quantities[0];
        strCl = quantities[1];
        strMc = quantities[2];
        strCc = quantities[3];
        strTf = quantities[4];
        strTc = quantities[5];
        strV = quantities[6];
        strI = quantities[7];
        strT = quantities[8];


        // Entry i leaves quantity i as a symbol and substitutes the rest; each trailing comment
        // labels the entry just before it. The "$$$$" closes one display block and opens the next,
        // splitting the two sides.
        eqWithValues = new String[]{
                "$$(" + strV + ")(" + strI + ")(" + strT + ")$$$$=[(m_l)(" + strCl + ")+(" + strMc + ")(" + strCc + ")](" + strTf + "-" + strTc + ")$$",
            // * 1. Not given Ml, find Ml.
                "$$(" + strV + ")(" + strI + ")(" + strT + ")$$$$=[(" + strMl + ")(c_l)+(" + strMc + ")(" + strCc + ")](" + strTf + "-" + strTc + ")$$",
            // * 2. Not given Cl, find Cl.
                "$$(" + strV + ")(" + strI + ")(" + strT + ")$$$$=[(" + strMl + ")(" + strCl + ")+(m_c)(" + strCc + ")](" + strTf + "-" + strTc + ")$$",
            // * 3. Not given Mc, find Mc.
                "$$(" + strV + ")(" + strI + ")(" + strT + ")$$$$=[(" + strMl + ")(" + strCl + ")+(" + strMc + ")(c_c)](" + strTf + "-" + strTc + ")$$",
            // * 4. Not given Cc, find Cc.
                "$$(" + strV + ")(" + strI + ")(" + strT + ")$$$$=[(" + strMl + ")(" + strCl + ")+(" + strMc + ")(" + strCc + ")](T_f-" + strTc + ")$$",
            // * 5. Not given Tf, find Tf.
                "$$(" + strV + ")(" + strI + ")(" + strT + ")$$$$=[(" + strMl + ")(" + strCl + ")+(" + strMc + ")(" + strCc + ")](" + strTf + "-T_c)$$",
            // * 6. Not given Tc, find Tc.
                "$$(V)(" + strI + ")(" + strT + ")$$$$=[(" + strMl + ")(" + strCl + ")+(" + strMc + ")(" + strCc + ")](" + strTf + "-" + strTc + ")$$",
            // * 7. Not given V, find V.
                "$$(" + strV + ")(I)(" + strT + ")$$$$=[(" + strMl + ")(" + strCl + ")+(" + strMc + ")(" + strCc + ")](" + strTf + "-" + strTc + ")$$",
            // * 8. Not given I, find I.
                "$$(" + strV + ")(" + strI + ")(t)$$$$=[(" + strMl + ")(" + strCl + ")+(" + strMc + ")(" + strCc + ")](" + strTf + "-" + strTc + ")$$"
            // * 9. Not given t, find t.
        };


        // Everything after the ioCount value slots is an operation code stored as a float and cast
        // back to int.
        int[] ops = new int[results.length - ioCount];
        for (int i = ioCount; i<results.length; i++) {
            ops[i-ioCount] = (int) results[i];
        }
        for (int i=0; i<ops.length; i++) {
            // A step label is added only when there is more than one code slot; zero codes from
            // unsolved slots get no label and match no branch below.
            if (ops.length>1 && ops[i]>0) {
                descFinal = descFinal + "\\(Step\\, " + (i+1) + ":\\)";
            }

            // Each branch calls its builder twice, once for the description and once for the
            // calculation, so descGen runs twice per step.
            if (ops[i]==1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            }
            else if (ops[i]==2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            }
            else if (ops[i]==3) {
                descFinal = descFinal + explainMc()[0];
                solFinal = solFinal + explainMc()[1];
            }
            else if (ops[i]==4) {
                descFinal = descFinal + explainCc()[0];
                solFinal = solFinal + explainCc()[1];
            }
            else if (ops[i]==5) {
                descFinal = descFinal + explainTf()[0];
                solFinal = solFinal + explainTf()[1];
            }
            else if (ops[i]==6) {
                descFinal = descFinal + explainTc()[0];
                solFinal = solFinal + explainTc()[1];
            }
            else if (ops[i]==7) {
                descFinal = descFinal + explainV()[0];
                solFinal = solFinal + explainV()[1];
            }
            else if (ops[i]==8) {
                descFinal = descFinal + explainI()[0];
                solFinal = solFinal + explainI()[1];
            }
            else if (ops[i]==9) {
                descFinal = descFinal + explainT()[0];
                solFinal = solFinal + explainT()[1];
            }
        }
        // Each part gets a bold heading in front of its accumulated text.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    public String[] Eq1() {
        // given lists every index except the unknown, here 0; the third and sixth arguments both
        // carry the unknown's index, and the equation index is always 0.
        int[] given = {1,2,3,4,5,6,7,8};
        return sGen.descGen(inlineSymbols,given,0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2() {
        int[] given = {0,2,3,4,5,6,7,8};
        return sGen.descGen(inlineSymbols,given,1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Same pattern as Eq1, for index 2; the remaining explain methods differ only in which index
     * they leave out.
     */
    private String[] explainMc() {
        int[] given = {0,1,3,4,5,6,7,8};
        return sGen.descGen(inlineSymbols,given,2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    private String[] explainCc() {
        int[] given = {0,1,2,4,5,6,7,8};
        return sGen.descGen(inlineSymbols,given,3,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }

    private String[] explainTf() {
        int[] given = {0,1,2,3,5,6,7,8};
        return sGen.descGen(inlineSymbols,given,4,equations,0,4,quantities,simpleSymbols,eqWithValues);
    }

    private String[] explainTc() {
        int[] given = {0,1,2,3,4,6,7,8};
        return sGen.descGen(inlineSymbols,given,5,equations,0,5,quantities,simpleSymbols,eqWithValues);
    }

    private String[] explainV() {
        int[] given = {0,1,2,3,4,5,7,8};
        return sGen.descGen(inlineSymbols,given,6,equations,0,6,quantities,simpleSymbols,eqWithValues);
    }

    private String[] explainI() {
        int[] given = {0,1,2,3,4,5,6,8};
        return sGen.descGen(inlineSymbols,given,7,equations,0,7,quantities,simpleSymbols,eqWithValues);
    }

    private String[] explainT() {
        int[] given = {0,1,2,3,4,5,6,7};
        return sGen.descGen(inlineSymbols,given,8,equations,0,8,quantities,simpleSymbols,eqWithValues);
    }
}
