/*
 * Solves for the unknown quantities of a decaying inductor–resistor circuit and renders the
 * working as LaTeX text. The quantities are linked by tau = L/R, by exponential decay of current
 * and voltage with time, and by Ohm's law at the present and initial instants. calculate
 * repeatedly tries seventeen formulas, each of which fires only once its inputs are known, and
 * returns the eight values followed by the code of each formula that fired. setDescSol takes that
 * array, attaches unit strings, and turns each code into an explanation fragment and a calculation
 * fragment through StringGenerator. The compute methods share the cbIn and found flags with
 * calculate, and the Eq methods read quantities and eqWithValues, which setDescSol fills before
 * calling them.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q77LCDecay {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";
    /**
     * The eight quantities, in index order 0 to 7 to match ioNames; calculate loads them from the
     * input and the compute methods overwrite the unknown ones.
     */
    float io, I, l, r, tc, t, v, vo;
    /**
     * Records which quantities are known so far. It starts as a copy of the given flags, and each
     * formula that fires sets its target's flag, which can unlock formulas tried later in the same
     * pass.
     */
    boolean[] cbIn;
    /**
     * Records which unknowns a formula has already solved; the guards on these stop a second
     * formula for the same quantity from overwriting the first result or adding a second step
     * code.
     */
    boolean[] found;
    /**
     * Holds step codes 1 to 17 in firing order; it is created once per instance and calculate only
     * appends to it, so codes persist across calls on the same object.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();


    //Interface stuff


    public int ioCount = 8; //Total number of variables
    /**
     * Indexed like the quantity fields; the same index order holds for simpleSymbols, ioNames and
     * ioUnits.
     */
    public String[] inlineSymbols = {"\\(i_o\\)", "\\(i\\)", "\\(L\\)", "\\(R\\)",
            "\\(\\tau\\)", "\\(t\\)", "\\(V\\)", "\\(V_o\\)"};
    public String[] simpleSymbols = {"i_o", "i", "L", "R", "\\tau", "t", "V", "V_o"};
    /**
     * Rows used by the Eq methods: row 0 for codes 1 to 3, row 1 for codes 4 to 7, row 2 for codes
     * 8 to 11, row 3 for codes 12 to 14 and row 4 for codes 15 to 17.
     */
    public String[] equations = {"$$\\tau= \\frac{L}{R}$$", "$$i=i_o e^{-t/\\tau}$$", "$$V=V_o e^{-t/\\tau}$$", "$$V=iR$$", "$$V_o=i_oR$$"};


    public String[] ioNames = {"Initial Current", "Current (i)", "Inductance (L)", "Resistance (R)", "Time Constant", "Time (t)", "Voltage (V)", "Initial Voltage"};
    /**
     * Android array resource ids for each quantity's unit list; setDescSol appends the unit string
     * for each id to the matching value string.
     */
    public int[] ioUnits = {R.array.units_array_current, R.array.units_array_current, R.array.units_array_inductance, R.array.units_array_resistance, R.array.units_array_time, R.array.units_array_time,
            R.array.units_array_voltage, R.array.units_array_voltage};


    /**
     * inputValues holds the eight values, givenFlags flags which were given, and outputFlags is not read. The result holds the
     * eight values, then one step code (1 to 17) per formula applied, in the order applied.
     */
    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags) {

        // Reset on each call so that every unknown is eligible again; cbIn is a clone, so the
        // formulas never change the caller's flag array.
        found = new boolean[ioCount];
        //Find respective functions
        cbIn = givenFlags.clone();
        float[] val = inputValues.clone();
        io = val[0];
        I = val[1];
        l = val[2];
        r = val[3];
        tc = val[4];
        t = val[5];
        // The parameter inputValues shadows the voltage field here, so the field must be written through
        // this.
        this.v = val[6];
        vo = val[7];

        // Its size sets both the number of passes and the number of slots reserved for step codes,
        // since at most one formula fires per unknown.
        ArrayList<Integer> iEmpty = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) iEmpty.add(i);
        }


        // For example, giving io, L, R and t leaves four unknowns, so the result has 12 slots.
        float[] result = new float[ioCount + iEmpty.size()];

        // The outer loop only counts passes. A formula may need a value that is solved later in
        // the same pass, so one pass per unknown is allowed. Example with L=2, R=4, io=3, t=0.5:
        // pass one gives tau=0.5 (code 3) and Vo=12 (code 17), pass two gives i=3e^-1≈1.10 (code
        // 5) and V=12e^-1≈4.41 (code 10), and later passes fire nothing.
        for (int i = 0; i < iEmpty.size(); i++) {
            for (int j = 0; j < iEmpty.size(); j++) {
                int op = iEmpty.get(j);
                if (op == 0 && !found[op]) {
                    findIo();
                    // The slot is written even when no formula has fired yet, holding the field's
                    // current value, and a later pass that solves the quantity overwrites it. This
                    // loop writes only the slots of unknowns, so the slots of given quantities
                    // keep the default 0.
                    result[op] = io;
                }
                if (op == 1 && !found[op]) {
                    findI();
                    result[op] = I;
                }
                if (op == 2 && !found[op]) {
                    findL();
                    result[op] = l;
                }
                if (op == 3 && !found[op]) {
                    findR();
                    result[op] = r;
                }
                if (op == 4 && !found[op]) {
                    findTc();
                    result[op] = tc;
                }
                if (op == 5 && !found[op]) {
                    findT();
                    result[op] = t;
                }
                if (op == 6 && !found[op]) {
                    findV();
                    result[op] = this.v;
                }

                if (op == 7 && !found[op]) {
                    findVo();
                    result[op] = vo;
                }
            }
        }
        // Codes follow the eight values in firing order; if some unknown cannot be solved, fewer
        // codes are written and the trailing slots stay 0, which setDescSol skips.
        for (int i = 0; i < fundOp.size(); i++) {
            result[ioCount + i] = fundOp.get(i);
        }

        return result;
    }

    /**
     * Each find method tries the formulas for one quantity in the listed order; the first whose
     * inputs are known wins, because every later formula also checks that quantity's found flag.
     */
    private void findIo() {
        computeInitialCurrent();
        computeInitialCurrentFromVoltage();
    }

    private void findI() {
        computeCurrent();
        computeCurrentFromVoltage();
    }

    private void findL() {
        computeInductance();
    }

    private void findR() {
        computeResistance();
        computeResistanceFromVoltage();
        computeResistanceFromInitialVoltage();
    }

    private void findTc() {
        computeTimeConstant();
        computeTimeConstantFromCurrents();
        computeTimeConstantFromVoltages();
    }

    private void findT() {
        computeTimeFromCurrents();
        computeTimeFromVoltages();
    }

    private void findV() {
        computeVoltage();
        computeVoltageFromCurrent();
    }

    private void findVo() {
        computeInitialVoltage();
        computeInitialVoltageFromCurrent();
    }

    //1
    private void computeInductance() {
        // Reached only from findL, which calculate calls only while found[2] is false.
        if (cbIn[3] && cbIn[4]) {

            l = r * tc;
            cbIn[2] = true;
            fundOp.add(1);

            found[2] = true;
        }
    }

    //2
    private void computeResistance() {
        if (cbIn[2] && cbIn[4] && !found[3]) {

            r = l / tc;
            cbIn[3] = true;
            fundOp.add(2);

            found[3] = true;
        }
    }

    //3
    private void computeTimeConstant() {
        if (cbIn[2] && cbIn[3] && !found[4]) {

            tc = l / r;
            cbIn[4] = true;
            fundOp.add(3);

            found[4] = true;
        }
    }

    //4
    private void computeInitialCurrent() {
        if (cbIn[1] && cbIn[4] && cbIn[5] && !found[0]) {
            // Inverts i = io e^(-t/tau), computing in double through Math.exp and then narrowing
            // to float; e.g. i=1.10, t=0.5 and tau=0.5 give io≈3.
            io = (float) (I * Math.exp(t / tc));
            cbIn[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    //5
    private void computeCurrent() {
        if (cbIn[0] && cbIn[4] && cbIn[5] && !found[1]) {
            I = (float) (io * Math.exp(-t / tc));
            cbIn[1] = true;
            fundOp.add(5);

            found[1] = true;
        }
    }

    //6
    private void computeTimeConstantFromCurrents() {
        if (cbIn[0] && cbIn[1] && cbIn[5] && !found[4]) {
            // Follows from io/i = e^(t/tau). When io equals i the log is 0, so the double division
            // gives infinity, or NaN if t is also 0, and the float cast keeps that value.
            tc = (float) (t / Math.log(io / I));
            cbIn[4] = true;
            fundOp.add(6);

            found[4] = true;
        }
    }

    //7
    private void computeTimeFromCurrents() {
        if (cbIn[0] && cbIn[1] && cbIn[4] && !found[5]) {
            // For example, io=3, i=1.10 and tau=0.5 give t = 0.5·ln(2.73) ≈ 0.5.
            t = (float) (tc * Math.log(io / I));
            cbIn[5] = true;
            fundOp.add(7);

            found[5] = true;
        }
    }

    //8
    private void computeTimeConstantFromVoltages() {
        if (cbIn[5] && cbIn[6] && cbIn[7] && !found[4]) {
            // This is the same inversion as the current form, using the ratio Vo/V instead.
            tc = (float) (t / Math.log(vo / v));
            cbIn[4] = true;
            fundOp.add(8);

            found[4] = true;
        }
    }

    //9
    private void computeTimeFromVoltages() {
        if (cbIn[4] && cbIn[6] && cbIn[7] && !found[5]) {
            t = (float) (tc * Math.log( vo / v));
            cbIn[5] = true;
            fundOp.add(9);

            found[5] = true;
        }
    }

    //10
    private void computeVoltage() {
        if (cbIn[4] && cbIn[5] && cbIn[7] && !found[6]) {
            // Applies V = Vo e^(-t/tau); e.g. Vo=12, t=0.5 and tau=0.5 give V≈4.41.
            v = (float) (vo * Math.exp(-t / tc));
            cbIn[6] = true;
            fundOp.add(10);

            found[6] = true;
        }
    }

    //11
    private void computeInitialVoltage() {
        if (cbIn[4] && cbIn[5] && cbIn[6] && !found[7]) {
            // Inverts the voltage decay, so the exponent is +t/tau.
            vo = (float) (v * Math.exp(t / tc));
            cbIn[7] = true;
            fundOp.add(11);

            found[7] = true;
        }
    }
    //12
    private void computeCurrentFromVoltage() {
        if (cbIn[3] && cbIn[6] && !found[1]) {
            // Ohm's law in float division, so an r of 0 yields infinity or NaN rather than an
            // exception.
            I = v / r;
            cbIn[1] = true;
            fundOp.add(12);

            found[1] = true;
        }
    }



    //13
    private void computeResistanceFromVoltage() {
        if (cbIn[1] && cbIn[6] && !found[3]) {
            r= v / I;
            cbIn[3] = true;
            fundOp.add(13);

            found[3] = true;
        }
    }
    //14
    private void computeVoltageFromCurrent() {
        if (cbIn[1] && cbIn[3] && !found[6]) {
            v = I * r;
            cbIn[6] = true;
            fundOp.add(14);

            found[6] = true;
        }
    }
    //15
    private void computeInitialCurrentFromVoltage() {
        // Ohm's law at the initial instant, linking io, Vo and R.
        if (cbIn[3] && cbIn[7] && !found[0]) {
            io= vo/r;
            cbIn[0] = true;
            fundOp.add(15);

            found[0] = true;
        }
    }
    //16
    private void computeResistanceFromInitialVoltage() {
        if (cbIn[0] && cbIn[7] && !found[3]) {
            r= vo/io;
            cbIn[3] = true;
            fundOp.add(16);

            found[3] = true;
        }
    }
    //17
    private void computeInitialVoltageFromCurrent() {
        if (cbIn[0] && cbIn[3] && !found[7]) {
            vo= io *r;
            cbIn[7] = true;
            fundOp.add(17);

            found[7] = true;
        }
    }

    //STRING STUFF

    String strIo, strI, strL, strR, strTc, strT, strV, strVo;
    String[] quantities;

    String[] eqWithValues;
    /**
     * setDescSol appends to these without clearing them, so text from an earlier call on the same
     * instance stays in front.
     */
    String solFinal = "";
    String descFinal = "";

    public String[] setDescSol(float[] ansPlusSteps) {
        // valueGen receives the whole array, step codes included, but only the first eight entries
        // get a unit appended here.
        quantities = valueAdapter.valueGen(ansPlusSteps);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strIo = quantities[0];
        strI = quantities[1];
        strL = quantities[2];
        strR = quantities[3];
        strTc = quantities[4];
        strT = quantities[5];
        strV = quantities[6];
        strVo = quantities[7];

        // Row k serves step code k+1: the inputs appear as values and the solved symbol stays
        // bare, e.g. row 0 (code 1, solving for L) shows tau and R as values over a symbolic L.
        eqWithValues =new String[]{
                "$$" + strTc + "= \\frac{L}{" + strR + "}$$",

                "$$" + strTc + "= \\frac{" + strL + "}{R}$$",
                "$$\\tau= \\frac{" + strL + "}{" + strR + "}$$",

                "$$" + strI + "=i_o e^{-" + strT + "/" + strTc + "}$$",

                "$$i=(" + strIo + ") e^{-" + strT + "/" + strTc + "}$$",
                "$$" + strI + "=(" + strIo + ") e^{-" + strT + "/\\tau}$$",
                "$$" + strI + "=(" + strIo + ") e^{-t/" + strTc + "}$$",

                "$$" + strV + "=(" + strVo + ") e^{-" + strT + "/\\tau}$$",
                "$$" + strV + "=(" + strVo + ") e^{-t/" + strTc + "}$$",
                "$$V=(" + strVo + ")e^{-" + strT + "/" + strTc + "}$$",
                "$$" + strV + "=V_oe^{-" + strT + "/" + strTc + "}$$",

                "$$" + strV + "=(i)(" + strR + ")$$",
                "$$" + strV + "=(" + strI + ")(R)$$",
                "$$V=(" + strI + ")(" + strR + ")$$",

                "$$" + strVo + "=(i_o)(" + strR + ")$$",
                "$$" + strVo + "=(" + strIo + ")(R)$$",
                "$$V_o=(" + strIo + ")(" + strR + ")$$"




        };

        //Now generate
        int noOfSteps = ansPlusSteps.length - ioCount;
        int[] steps = new int[noOfSteps];
        for (int i = ioCount; i < ansPlusSteps.length; i++) {
            // Step codes were stored as floats; small integers are exact in float, so the int cast
            // recovers them unchanged.
            steps[i - ioCount] = (int) ansPlusSteps[i];
        }
        for (int i = 0; i < noOfSteps; i++) {

            // Labels are numbered by position i+1 and appear only when there is more than one
            // step; zero codes from unsolved slots get no label and match no branch below.
            if (noOfSteps > 1 && steps[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each branch calls its Eq method twice, taking the explanation from element 0 and the
            // calculation from element 1.
            if (steps[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            }
            else if (steps[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (steps[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (steps[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (steps[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (steps[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (steps[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (steps[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (steps[i] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (steps[i] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (steps[i] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (steps[i] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            }else if (steps[i] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            }
            else if (steps[i] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            }
            else if (steps[i] == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            }
            else if (steps[i] == 16) {
                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1];
            }
            else if (steps[i] == 17) {
                descFinal = descFinal + Eq17()[0];
                solFinal = solFinal + Eq17()[1];
            }
        }

        // Both strings start with a bold heading, followed by the step fragments in firing order.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Each Eq method passes descGen the indices of the known inputs, the index of the solved
     * quantity, a row of equations and a row of eqWithValues; here these are target 2, equations
     * row 0 and eqWithValues row 0. It needs setDescSol to have filled quantities and eqWithValues
     * first.
     */
    public String[] Eq1() {
        //Finds L first
        int[] Find = {3, 4};//Tc and R
        return sGen.descGen(inlineSymbols, Find, 2, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        //Finds R
        int[] Find = {2, 4};//Tc and L
        return sGen.descGen(inlineSymbols, Find, 3, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        //Finds Tc
        int[] Find = {2, 3};//L and R
        return sGen.descGen(inlineSymbols, Find, 4, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 4 switches to the current decay law, equations row 1, with eqWithValues row 3 holding
     * i, t and tau as values.
     */
    private String[] Eq4() {
        //Finds Io
        int[] Find = {1, 4, 5};//I,Tc and t
        return sGen.descGen(inlineSymbols, Find, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }


    private String[] Eq5() {
        //Finds I

        int[] Find = {0, 4, 5};//Io,Tc and t
        return sGen.descGen(inlineSymbols, Find, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        //Finds Tc
        int[] Find = {0, 1, 5};//Io,I and t
        return sGen.descGen(inlineSymbols, Find, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        //Finds t
        int[] Find = {0, 1, 4};//Io,I and Tc
        return sGen.descGen(inlineSymbols, Find, 5, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
    /**
     * Codes 8 to 11 use the voltage decay law, equations row 2, with eqWithValues rows 7 to 10.
     */
    private String[] Eq8() {
        //Finds Tc
        int[] Find = {5, 6, 7};//t,V,Vo
        return sGen.descGen(inlineSymbols, Find, 4, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq9() {
        //Finds t
        int[] Find = {4, 6, 7};//Tc,V and Vo
        return sGen.descGen(inlineSymbols, Find, 5, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        //Finds V
        int[] Find = {4, 5, 7};//Tc,t and Vo
        return sGen.descGen(inlineSymbols, Find, 6, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq11() {
        //Finds Vo
        int[] Find = {4, 5, 6};//Tc,t and V
        return sGen.descGen(inlineSymbols, Find, 7, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }
    /**
     * Codes 12 to 14 use V = iR, equations row 3, with eqWithValues rows 11 to 13.
     */
    private String[] Eq12() {
        //Finds I
        int[] Find = {3, 6}; //r and v
        return sGen.descGen(inlineSymbols, Find, 1, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq13() {
        //Finds R
        int[] Find = {1, 6}; //i and v
        return sGen.descGen(inlineSymbols, Find, 3, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        //Finds V
        int[] Find = {1, 3}; //i and r
        return sGen.descGen(inlineSymbols, Find, 6, equations, 3, 13, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Codes 15 to 17 use Vo = io R, equations row 4, with eqWithValues rows 14 to 16.
     */
    private String[] Eq15() {
        //Finds io
        int[] Find = {3, 7}; //r and vo
        return sGen.descGen(inlineSymbols, Find, 0, equations, 4, 14, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {
        //Finds r
        int[] Find = {0, 7}; //io and vo
        return sGen.descGen(inlineSymbols, Find, 3, equations, 4, 15, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq17() {
        //Finds Vo
        int[] Find = {0, 3}; //io and r
        return sGen.descGen(inlineSymbols, Find, 7, equations, 4, 16, quantities, simpleSymbols, eqWithValues);
    }
}
