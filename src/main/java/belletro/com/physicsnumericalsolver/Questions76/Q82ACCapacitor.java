/*
 * Solves an AC capacitor problem over seven quantities (V, I, Xc, P, ω, f, C). calculate fills in
 * each missing quantity from an equation whose operands are already known, and returns the values
 * followed by the ids of the equations used, in the order they were applied. setDescSol reads that
 * array, turns the values into unit-labelled strings, and for each equation id appends an
 * explanation part and a calculation part built by StringGenerator.descGen. The find methods share
 * state through the quantity fields, givenFlags, found and fundOp, so a derived value becomes an
 * operand for later equations. Positions 0 to 6 mean the same quantity in the inputs, flags,
 * output, symbols, names and units.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

// Q82: Symbols used: V: voltage; I: current; Xc: cap. reactance; P: power; W: angular frequency; f: frequency; C: capacitance;
// Each missing value is found from the equations whose operands are already known; the id of every equation used is recorded in fundOp.
public class Q82ACCapacitor {

    /**
     * Current values by id (0 V, 1 I, 2 Xc, 3 P, 4 ω, 5 f, 6 C); each equation method reads its
     * operands here and overwrites its result.
     */
    float voltage, xc, power, current, angularFrequency, frequency, capacitance;   // Global Variables needed by find functions to access

    /**
     * found[id] turns true once id is derived in this call; guarded equations test it so that a
     * second equation for the same id neither runs nor is recorded.
     */
    boolean[] found;
    /**
     * Working copy of the caller's flags; an equation sets its result's flag so that the value
     * counts as known for later operand checks.
     */
    boolean[] givenFlags;
    String[] quantities;
    String[] eqWithValues;
    String strV, strI, strXc, strP, strW, strF, strC;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Equation ids 1 to 11 in the order applied; id N is rendered by EqN and eqWithValues[N-1] in
     * setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    /**
     * Both arrays are read by id in the order V, I, Xc, P, ω, f, C and need at least ioCount
     * entries; the result holds ioCount value slots followed by one slot per missing id.
     */
    public float[] calculate(float[] inputValues, boolean[] givenFlagsIn, boolean[] outputFlags) {
        // voltage, current, xc, power, angularFrequency, frequency, capacitance
        found = new boolean[ioCount];

        // Cloned so that marking derived values as known does not change the caller's arrays.
        givenFlags = givenFlagsIn.clone();
        float[] inpValTemp = inputValues.clone();
        voltage = inpValTemp[0];
        current = inpValTemp[1];
        xc = inpValTemp[2];
        power = inpValTemp[3];
        angularFrequency = inpValTemp[4];
        frequency = inpValTemp[5];
        capacitance = inpValTemp[6];

        ArrayList<Integer> values = new ArrayList<>(); //Get number of empty values
        // Fill up the ArrayList with ids (count) of missing values
        for (int i = 0; i < ioCount; i++)
            if (givenFlags[i] == false)
                values.add(i);
        // One trailing slot per missing id is enough, because each id is recorded by at most one
        // equation. Slots of given ids are not written and stay 0, and an id that cannot be solved
        // leaves both its slot and one trailing slot at 0.
        float[] output = new float[ioCount + values.size()];


        // rep: repeats the pass so that values found later can be used to find the remaining ones
        for (int rep = 0; rep < values.size(); rep++) {
            for (int i = 0; i < values.size(); i++) {
                int id = values.get(i);
                if (id == 0)
                    if (found[id] == false) {
                        findV();
                        output[id] = voltage;
                    }
                if (id == 1)
                    if (found[id] == false) {
                        findI();
                        output[id] = current;
                    }
                if(id==2)
                    if (found[id] == false) {
                        findXl();
                        output[id] = xc;
                    }
                if(id==3)
                    if (found[id] == false) {
                        findP();
                        output[id] = power;
                    }
                if(id==4)
                    if (found[id] == false) {
                        findW();
                        output[id] = angularFrequency;
                    }
                if(id==5){
                    if (found[id] == false) {
                        findF();
                        output[id] = frequency;
                    }
                }
                if(id==6) {
                    if (found[id] == false) {
                        findL();
                        output[id] = capacitance;
                    }
                }
            }
        }

        // append the ids of the equations used after the io values
        for (int i = 0; i < fundOp.size(); i++) {
            // Equation ids are stored as floats; setDescSol casts them back to int.
            output[ioCount + i] = fundOp.get(i);
        }
        return output;
    }

    /**
     * Each find method tries every equation whose result is this id; the found check skips a later
     * equation once an earlier one has succeeded.
     */
    private void findV() {
        // The second equation runs only if the first did not already set found[0].
        v0F0_12();
        v0F1_13();
    }
    private void findI() {
        i1F0_02();
        i1F1_03();
    }
    private void findXl() {
        xl2F0_01();
        xl2F2_46();
    }
    private void findP() {
        p3F1_01();
    }
    private void findW() {
        // Xc and C are tried before f, so when both routes are open the first is the one recorded.
        w4F2_26();
        w4F3_5();
    }
    private void findF() {
        f5F3_4();
    }
    private void findL() {
        l6F2_24();
    }

    private void v0F0_12() {  //I*Xc
        if (givenFlags[1]==true && givenFlags[2]==true) {
            voltage = current*xc;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void i1F0_02() {  //V/Xc
        if (givenFlags[0]==true && givenFlags[2]==true) {
            // Float division does not throw: a zero xc gives Infinity or NaN.
            current = voltage/xc;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }
    }
    private void xl2F0_01() {  //V/I
        if (givenFlags[0]==true && givenFlags[1]==true) {
            xc = voltage/current;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]=true;
        }
    }
    private void v0F1_13() {  //P/I
        // The !found[0] guard keeps a second V equation from running after v0F0_12 has succeeded.
        if (givenFlags[1]==true && givenFlags[3]==true && !found[0]) {
            voltage = power/current;
            givenFlags[0] = true;
            fundOp.add(4);
            found[0]=true;
        }
    }
    private void i1F1_03() {  //P/V
        if (givenFlags[0]==true && givenFlags[3]==true && !found[1]) {
            current = power/voltage;
            givenFlags[1] = true;
            fundOp.add(5);
            found[1]=true;
        }
    }
    private void p3F1_01() {  //V*I
        if (givenFlags[0]==true && givenFlags[1]==true) {
            power = voltage*current;
            givenFlags[3] = true;
            fundOp.add(6);
            found[3]=true;
        }
    }
    private void xl2F2_46() {
        if (givenFlags[4]==true && givenFlags[6]==true && !found[2]) {
            xc = 1/(angularFrequency*capacitance);
            givenFlags[2] = true;
            fundOp.add(7);
            found[2]=true;
        }
    }
    private void w4F2_26() {
        if (givenFlags[2]==true && givenFlags[6]==true) {
            angularFrequency = 1/(xc*capacitance);
            givenFlags[4] = true;
            fundOp.add(8);
            found[4]=true;
        }
    }
    private void l6F2_24() {
        if (givenFlags[2]==true && givenFlags[4]==true) {
            capacitance = 1/(xc*angularFrequency);
            givenFlags[6] = true;
            fundOp.add(9);
            found[6]=true;
        }
    }
    private void w4F3_5() {
        if (givenFlags[5]==true && !found[4]) {
            // 6.2832 is 2π to four decimals, the factor in equations[3].
            angularFrequency = (float) (6.2832*frequency);
            givenFlags[4] = true;
            fundOp.add(10);
            found[4]=true;
        }
    }
    private void f5F3_4() {
        if (givenFlags[4]==true) {
            frequency = (float) (angularFrequency/6.2832);
            givenFlags[5] = true;
            fundOp.add(11);
            found[5]=true;
        }
    }

    String solFinal = "", descFinal = "";
    public int ioCount = 7;
    /**
     * Inline LaTeX symbols indexed by quantity id, for use in the generated text.
     */
    public String[] inlineSymbols = {"\\(V\\)", "\\(I\\)", "\\(X_C\\)", "\\(P\\)", "\\(\\omega\\)", "\\(f\\)", "\\(C\\)"};
    public String[] simpleSymbols = {"V", "I", "X_C", "P", "\\omega", "f", "C"};

    /**
     * Expects steps in the layout that calculate returns. It must build quantities and
     * eqWithValues before any EqN method is called, because those methods read both fields.
     */
    public String[] setDescSol(float[] steps) {
        quantities = valueAdapter.valueGen(steps);

        // Only the first ioUnits.length (7) entries get unit strings; the entries after them are
        // equation ids.
        for(int i=0;i<ioUnits.length;i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        strV = quantities[0];
        strI = quantities[1];
        strXc = quantities[2];
        strP = quantities[3];
        strW = quantities[4];
        strF = quantities[5];
        strC = quantities[6];

        eqWithValues = new String[]{
                "$$V= (" + strI + ")(" + strXc + ")$$",
                "$$"+strV+"= (I)(" + strXc + ")$$",
                "$$"+strV+"= (" + strI + ")(X_c)$$",
                "$$"+strP+"= (V)(" + strI + ")$$",
                "$$"+strP+"= (" + strV + ")(I)$$",
                "$$P= (" + strV + ")(" + strI + ")$$",
                "$$X_c= \\frac{1}{(" + strW + ")(" + strC + ")}$$",
                "$$"+strXc+"= \\frac{1}{(\\omega )(" + strC + ")}$$",
                "$$"+strXc+"= \\frac{1}{(" + strW + ")(C)}$$",
                "$$\\omega=2\\pi(" + strF + ")$$",
                "$$"+strW+"=2\\pi(f)$$"
        };

        // n is the number of equation-id slots after the seven values.
        int n = steps.length-ioCount;
        int opEqs[] = new int[n];
        if(n==1)
            opEqs[0] = (int) steps[ioCount];
        else
            for(int i=ioCount;i<steps.length;i++){
                opEqs[i-ioCount] = (int) steps[i];
            }

        for(int i=0; i<n; i++){
            // Step labels are added only when there is more than one slot; a slot of 0 matches no
            // branch and adds no text.
            if(n>1 && opEqs[i]>0)
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            if(opEqs[i]==1){
                // Each EqN is called twice, once for its explanation part and once for its
                // calculation part.
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }
            else if (opEqs[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (opEqs[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (opEqs[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (opEqs[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (opEqs[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (opEqs[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (opEqs[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (opEqs[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (opEqs[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (opEqs[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }
        }
        // Element 0 is the explanation and element 1 is the calculation, each headed by a bold
        // LaTeX title.
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1,2}, 0,
                equations, 0, 0,
                quantities, simpleSymbols, eqWithValues
                );
    }
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1,
                equations, 0, 1,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 2,
                equations, 0, 2,
                quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{1,3}, 0,
                equations, 1, 3,
                quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0,3}, 1,
                equations, 1, 4,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 3,
                equations, 1, 5,
                quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{4,6}, 2,
                equations, 2, 6,
                quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{2,6}, 4,
                equations, 2, 7,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{2,4}, 6,
                equations, 2, 8,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq10() {
        // The only single-operand case besides Eq11: ω from f through equations[3].
        return sGen.descGen(inlineSymbols, new int[]{5}, 4,
                equations, 3, 9,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{4}, 5,
                equations, 3, 10,
                quantities,simpleSymbols, eqWithValues);
    }

    public String mainDesc = "-For a capacitor, Current leads Voltage by 90 degree.";

    /**
     * Four base equations, indexed by the fifth argument in EqN; each serves several
     * rearrangements (for example, index 2 is used for Xc, ω and C).
     */
    public String[] equations = {"$$V= IX_C$$",
            "$$P= VI$$",
            "$$X_C= \\frac{1}{\\omega C}$$",
            "$$\\omega =2\\pi(f)$$"
    };
    public String[] ioNames = {"Voltage (V)", "Current (I)", "Cap. Reactance", "Power (P)",
            "Angular Frequency", "Frequency (f)", "Capacitance (C)"
    };
    /**
     * Android resource array ids giving the unit choices for each quantity id; Xc uses the
     * resistance units.
     */
    public int[] ioUnits ={R.array.units_array_voltage, R.array.units_array_current,
            R.array.units_array_resistance, R.array.units_array_power,
            R.array.units_array_angFreq, R.array.units_array_frequency,
            R.array.units_array_capacitance
    };
}
