/*
 * Solves a balanced Wheatstone bridge for whichever of its nine quantities the user left blank,
 * then writes the solution out as step-by-step LaTeX text. calculate copies the given values into
 * float fields and keeps trying each blank quantity's find method. Each find method tries its
 * compute methods in turn. A compute method runs only when all its inputs are flagged known; it
 * then marks its result known and records a step code from 1 to 19. setDescSol reads those codes
 * back from the tail of the value array and sends code N to EqN, which passes StringGenerator the
 * matching known indexes, unknown index, equation and substituted formula.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q47Wheatstone {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //fixed data for this question
    public String mainDesc = "-In a balanced state, no current flows through the galvanometer.";
    /**
     * Number of quantities. Every per-quantity array here uses the index order R1, R2, R3, R4, Ia,
     * Ib, I, V, Va, and calculate reads input and stateFlags in that same order.
     */
    public int ioCount = 9;
    /**
     * Display symbols in the same index order, handed to descGen together with simpleSymbols.
     */
    public String[] inlineSymbols = {"\\(R_1\\)","\\(R_2\\)","\\(R_3\\)","\\(R_4\\)","\\(I_A\\)","\\(I_B\\)","\\(I\\)","\\(V\\)","\\(V_A\\)"};
    public String[] simpleSymbols = {"R_1","R_2","R_3","R_4","I_A","I_B","I","V","V_A"};
    /**
     * The index in this array is the equation number passed to descGen: 0 balance ratio, 1 branch
     * A current, 2 branch B current, 3 current sum, 4 voltage at A.
     */
    public String[] equations = {"$$\\frac{R_1}{R_3}= \\frac{R_2}{R_4}$$",
                            "$$I_A=\\frac{V}{R_1+R_2}$$",
                            "$$I_B=\\frac{V}{R_3+R_4}$$",
                            "$$I=I_A+I_B$$",
                            "$$V_A=\\frac{VR_2}{R_1+R_2}$$"};
    public String[] ioNames = {"Resistance-1","Resistance-2","Resistance-3","Resistance-4","Current-A","Current-B", "Net Current (I)", "Net Voltage (V)", "Voltage-A"};
    /**
     * Unit resource per quantity, in the same order as ioNames; setDescSol appends each one's unit
     * string to the matching formatted value.
     */
    public int[] ioUnits = {R.array.units_array_resistance, R.array.units_array_resistance, R.array.units_array_resistance, R.array.units_array_resistance,
            R.array.units_array_current, R.array.units_array_current, R.array.units_array_current, R.array.units_array_voltage, R.array.units_array_voltage};

    /**
     * Working values, loaded from input on each calculate call and then overwritten by the compute
     * methods as unknowns are solved.
     */
    float r1, r2, r3, r4, ia, ib, I, v, va;
    /**
     * Step codes in the order the unknowns were solved; calculate copies them into the tail of its
     * result. Code N names one compute method and the EqN with the same number.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Known flags. They start as a copy of stateFlags and are set as each unknown is solved, so
     * later compute guards can build on earlier results.
     */
    boolean[] cbIn;
    /**
     * Set only for quantities solved in this call. find methods are skipped for these, and the
     * later compute methods inside a find method also check it, so each unknown records at most
     * one step code.
     */
    boolean[] found;
    String[] quantities;
    /**
     * Formulas with known values substituted, indexed by step code minus one.
     */
    String[] eqWithValues;
    String strR1, strR2, strR3, strR4, strIa, strIb, strI, strV, strVa;
    String solFinal = "";
    String descFinal = "";

    /**
     * stateFlags[i] is true when quantity i was given. Returns the nine values followed by one
     * slot per unknown holding the step codes. Only slots of unknown quantities are written, so
     * slots of given quantities stay 0. outputFlags is not read.
     */
    public float[] calculate(float[] input, boolean[] stateFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // Cloned so that marking solved quantities as known leaves the caller's flags unchanged.
        cbIn = stateFlags.clone();
        input = input.clone();

        r1 = input[0];
        r2 = input[1];
        r3 = input[2];
        r4 = input[3];
        ia = input[4];
        ib = input[5];
        I = input[6];
        v = input[7];
        va = input[8];


        ArrayList<Integer> notAvailableValues = new ArrayList<>();


        // Collects the blank quantity indexes in ascending order; their count sizes both the pass
        // loop and the step-code tail of the result.
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) {
                notAvailableValues.add(i);
            }
        }

        // Nine value slots plus one step slot per unknown. With R2, R3, R4 and V given, five
        // quantities are unknown and the array has 14 slots.
        float[] output = new float[ioCount + notAvailableValues.size()];

        // One pass per unknown. Each pass tries every unsolved unknown in index order, so an
        // unknown that needs a higher-index unknown is solved on a later pass. Example: given R2,
        // V, Ib and I, pass one can only get Ia = I - Ib (code 13); pass two then gets R1 from Ia,
        // R2 and V (code 5), and Va (code 19).
        for (int m = 0; m < notAvailableValues.size(); m++) {

            for (int n = 0; n < notAvailableValues.size(); n++) {
                final int i = notAvailableValues.get(n);
                if (i == 0 && !found[i]) {

                    findR1();
                    // If no equation applies, r1 keeps its input value, that value is still
                    // written to this slot, and no step code is added.
                    output[i] = r1;
                }

                if (i == 1 && !found[i]) {
                    findR2();
                    output[i] = r2;
                }
                if (i == 2 && !found[i]) {
                    findR3();
                    output[i] = r3;
                }
                if (i == 3 && !found[i]) {
                    findR4();
                    output[i] = r4;
                }

                if (i == 4 && !found[i]) {
                    findIa();
                    output[i] = ia;
                }

                if (i == 5 && !found[i]) {
                    findIb();
                    output[i] = ib;
                }

                if (i == 6 && !found[i]) {
                    findI();
                    output[i] = I;
                }

                if (i == 7 && !found[i]) {
                    findV();
                    output[i] = v;
                }

                if (i == 8 && !found[i]) {
                    findVa();
                    output[i] = va;
                }

            }
        }
        // Step codes fill the tail in solve order, not quantity order. Given R2, R3, R4 and V,
        // slots 9 to 13 get 1, 7, 11, 15, 19. An unknown that could not be solved leaves a
        // trailing 0.
        for (int k = 0; k < fundOp.size(); k++) {
            output[ioCount + k] = fundOp.get(k);


        }
        return output;
    }


    //functions for finding unknown values
    private void findR1() {

        // Order sets priority. The ratio is tried first, and the later methods also check
        // found[0], so they run only if the ratio could not be used.
        computeR1FromRatio();

        computeR1FromCurrentA();

        computeR1FromVoltageA();

    }

    // finds the value of r2

    private void findR2() {

        // Same priority as for R1: ratio first, then branch A current, then voltage at A.
        computeR2FromRatio();

        computeR2FromCurrentA();

        computeR2FromVoltageA();

    }

    // finds the value of r3

    private void findR3() {

        // Ratio first; the branch B form checks found[2], so it runs only when the ratio was not
        // usable.
        computeR3FromRatio();

        computeR3FromCurrentB();

    }

    // finds the value of r4

    private void findR4() {

        // Ratio first; the branch B form checks found[3], so it runs only when the ratio was not
        // usable.
        computeR4FromRatio();

        computeR4FromCurrentB();

    }


    // finds the value of Ia

    private void findIa() {

        // Voltage form first; the net-current form checks found[4] and runs only if the voltage
        // form failed.
        computeIaFromVoltage();

        computeIaFromNet();

    }

    // finds the value of Ib


    private void findIb() {

        // Voltage form first; the net-current form checks found[5] and runs only if the voltage
        // form failed.
        computeIbFromVoltage();

        computeIbFromNet();

    }

    // finds the value of I


    private void findI() {

        computeNetCurrent();

    }

    // finds the value of V


    private void findV() {

        // Tried from branch A, then branch B, then the voltage at A; the last two check found[7],
        // so only the first that applies is used.
        computeVFromIa();

        computeVFromIb();

        computeVFromVoltageA();

    }

    // finds the value of Va


    private void findVa() {

        computeVoltageA();

    }



    //all basic calculations
    private void computeR1FromRatio() {
        // Balance condition R1/R3 = R2/R4 solved for R1: R2=20, R3=30, R4=60 gives 10. This is
        // float division, so R4 of 0 yields infinity or NaN rather than an exception.
        if (cbIn[1] && cbIn[2] && cbIn[3]) {
            r1 = (r2 * r3) / r4;
            // Marking R1 known lets guards of other unknowns use it later in the same pass.
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;

        }
    }

    /**
     * R2 = R1 R4 / R3 from the balance condition: R1=10, R3=30, R4=60 gives 20.
     */
    private void computeR2FromRatio() {
        if (cbIn[0] && cbIn[2] && cbIn[3]) {
            r2 = (r1 * r4) / r3;
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;

        }
    }

    /**
     * R3 = R1 R4 / R2: R1=10, R2=20, R4=60 gives 30.
     */
    private void computeR3FromRatio() {
        if (cbIn[0] && cbIn[1] && cbIn[3]) {
            r3 = (r1 * r4) / r2;
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;

        }
    }

    /**
     * R4 = R2 R3 / R1: R2=20, R3=30, R1=10 gives 60.
     */
    private void computeR4FromRatio() {
        if (cbIn[0] && cbIn[1] && cbIn[2]) {
            r4 = (r2 * r3) / r1;
            cbIn[3] = true;
            fundOp.add(4);
            found[3] = true;

        }
    }

    /**
     * Ia = V/(R1+R2) rearranged to R1 = V/Ia - R2: V=12, Ia=0.4, R2=20 gives 30 - 20 = 10.
     */
    private void computeR1FromCurrentA() {
        if (cbIn[1] && cbIn[4] && cbIn[7] && !found[0]) {
            r1 = (v / ia) - r2;
            cbIn[0] = true;
            fundOp.add(5);
            found[0] = true;

        }
    }

    /**
     * Same rearrangement for R2: V=12, Ia=0.4, R1=10 gives 20.
     */
    private void computeR2FromCurrentA() {
        if (cbIn[0] && cbIn[4] && cbIn[7] && !found[1]) {
            r2 = (v / ia) - r1;
            cbIn[1] = true;
            fundOp.add(6);
            found[1] = true;

        }
    }

    /**
     * Branch A current from V and the branch resistance: 12/(10+20) = 0.4.
     */
    private void computeIaFromVoltage() {
        if (cbIn[0] && cbIn[1] && cbIn[7]) {
            ia = v / (r1 + r2);
            cbIn[4] = true;
            fundOp.add(7);
            found[4] = true;

        }
    }

    /**
     * Inverse of the branch A current equation: 0.4 times (10+20) gives 12.
     */
    private void computeVFromIa() {
        if (cbIn[0] && cbIn[1] && cbIn[4]) {
            v = ia * (r1 + r2);
            cbIn[7] = true;
            fundOp.add(8);
            found[7] = true;
        }
    }

    /**
     * Branch B counterpart, R3 = V/Ib - R4: V=12, Ib about 0.1333, R4=60 gives about 90 - 60 = 30.
     */
    private void computeR3FromCurrentB() {
        if (cbIn[3] && cbIn[5] && cbIn[7] && !found[2]) {
            r3 = (v / ib) - r4;
            cbIn[2] = true;
            fundOp.add(9);
            found[2] = true;
        }
    }

    /**
     * R4 = V/Ib - R3, the branch B equation solved for the other resistor.
     */
    private void computeR4FromCurrentB() {
        if (cbIn[2] && cbIn[5] && cbIn[7] && !found[3]) {
            r4 = (v / ib) - r3;
            cbIn[3] = true;
            fundOp.add(10);
            found[3] = true;

        }
    }

    /**
     * Ib = V/(R3+R4): 12/(30+60) gives about 0.1333.
     */
    private void computeIbFromVoltage() {
        if (cbIn[2] && cbIn[3] && cbIn[7]) {
            ib = v / (r3 + r4);
            cbIn[5] = true;
            fundOp.add(11);
            found[5] = true;

        }
    }

    /**
     * The found[7] check keeps this from replacing a V that computeVFromIa already produced in the
     * same find call.
     */
    private void computeVFromIb() {
        if (cbIn[2] && cbIn[3] && cbIn[5] && !found[7]) {
            v = ib * (r3 + r4);
            cbIn[7] = true;
            fundOp.add(12);
            found[7] = true;


        }
    }

    private void computeIaFromNet() {
        if (cbIn[5] && cbIn[6] && !found[4]) {
            ia = I - ib;
            cbIn[4] = true;
            fundOp.add(13);
            found[4] = true;
        }
    }

    /**
     * Ib = I - Ia, the current sum solved for branch B.
     */
    private void computeIbFromNet() {
        if (cbIn[4] && cbIn[6] && !found[5]) {
            ib = I - ia;
            cbIn[5] = true;
            fundOp.add(14);
            found[5] = true;
        }
    }

    /**
     * The only route to I, so it needs no found check: 0.4 + 0.1333 gives about 0.5333.
     */
    private void computeNetCurrent() {
        if (cbIn[4] && cbIn[5]) {
            I = ia + ib;
            cbIn[6] = true;
            fundOp.add(15);
            found[6] = true;
        }
    }

    /**
     * From Va = V R2/(R1+R2), R1 = (V - Va) R2 / Va: V=12, Va=8, R2=20 gives 4*20/8 = 10.
     */
    private void computeR1FromVoltageA() {
        if (cbIn[1] && cbIn[7] && cbIn[8] && !found[0]) {
            r1 = (v - va) * r2 / va;
            cbIn[0] = true;
            fundOp.add(16);
            found[0] = true;
        }
    }

    /**
     * Same equation solved for R2: 10*8/(12-8) = 20. A Va equal to V makes the divisor zero.
     */
    private void computeR2FromVoltageA() {
        if (cbIn[0] && cbIn[7] && cbIn[8] && !found[1]) {
            r2 = r1 * va / (v - va);
            cbIn[1] = true;
            fundOp.add(17);
            found[1] = true;
        }
    }

    /**
     * V = Va (R1+R2) / R2: 8*30/20 = 12.
     */
    private void computeVFromVoltageA() {
        if (cbIn[0] && cbIn[1] && cbIn[8] && !found[7]) {
            v = va * (r1 + r2) / r2;
            cbIn[7] = true;
            fundOp.add(18);
            found[7] = true;
        }
    }

    /**
     * Voltage divider at A: 12*20/(10+20) = 8.
     */
    private void computeVoltageA() {
        if (cbIn[0] && cbIn[1] && cbIn[7]) {
            va = v * r2 / (r1 + r2);
            cbIn[8] = true;
            fundOp.add(19);
            found[8] = true;
        }
    }

    //Generate steps
    public String[] setDescSol(float[] input) {

        //generate values with symbols and units
        quantities = valueAdapter.valueGen(input);

        // Only the nine quantity entries get a unit string appended.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strR1 = quantities[0];
        strR2 = quantities[1];
        strR3 = quantities[2];
        strR4 = quantities[3];
        strIa = quantities[4];
        strIb = quantities[5];
        strI = quantities[6];
        strV = quantities[7];
        strVa = quantities[8];


        // Entry k is the substituted formula for step code k+1. The unknown stays a symbol and
        // every other term is replaced by its value with its unit.
        eqWithValues = new String[]{

                //balance condition, solve for R_1
                "$$\\frac{R_1}{" + strR3 + "}= \\frac{" + strR2 + "}{" + strR4 + "}$$",

                //balance condition, solve for R_2
                "$$\\frac{" + strR1 + "}{" + strR3 + "}= \\frac{R_2}{" + strR4 + "}$$",

                //balance condition, solve for R_3
                "$$\\frac{" + strR1 + "}{R_3}= \\frac{" + strR2 + "}{" + strR4 + "}$$",

                //balance condition, solve for R_4
                "$$\\frac{" + strR1 + "}{" + strR3 + "}= \\frac{" + strR2 + "}{R_4}$$",

                //current A, solve for R_1
                "$$" + strIa + "=\\frac{" + strV + "}{R_1+" + strR2 + "}$$",

                //current A, solve for R_2
                "$$" + strIa + "=\\frac{" + strV + "}{" + strR1 + "+R_2}$$",

                //current A, solve for I_A
                "$$I_A=\\frac{" + strV + "}{" + strR1 + "+" + strR2 + "}$$",

                //current A, solve for V
                "$$" + strIa + "=\\frac{V}{" + strR1 + "+" + strR2 + "}$$",

                //current B, solve for R_3
                "$$" + strIb + "=\\frac{" + strV + "}{R_3+" + strR4 + "}$$",

                //current B, solve for R_4
                "$$" + strIb + "=\\frac{" + strV + "}{" + strR3 + "+R_4}$$",

                //current B, solve for I_B
                "$$I_B=\\frac{" + strV + "}{" + strR3 + "+" + strR4 + "}$$",

                //current B, solve for V
                "$$" + strIb + "=\\frac{V}{" + strR3 + "+" + strR4 + "}$$",

                //net current, solve for I_A
                "$$" + strI + "=I_A+" + strIb + "$$",

                //net current, solve for I_B
                "$$" + strI + "=" + strIa + "+I_B$$",

                //net current, solve for I
                "$$I=" + strIa + "+" + strIb + "$$",

                //voltage A, solve for R_1
                "$$" + strVa + "=\\frac{(" + strV + ")(" + strR2 + ")}{R_1+" + strR2 + "}$$",

                //voltage A, solve for R_2
                "$$" + strVa + "=\\frac{(" + strV + ")R_2}{" + strR1 + "+R_2}$$",

                //voltage A, solve for V
                "$$" + strVa + "=\\frac{(V)(" + strR2 + ")}{" + strR1 + "+" + strR2 + "}$$",

                //voltage A, solve for V_A
                "$$V_A=\\frac{(" + strV + ")(" + strR2 + ")}{" + strR1 + "+" + strR2 + "}$$"

        };


        //steps
        int[] steps = new int[input.length - ioCount];

        // The slots after the nine values hold the step codes that calculate stored as floats; the
        // cast recovers codes 1 to 19, and 0 for unsolved slots.
        for (int i = ioCount; i < input.length; i++) {
            steps[i - ioCount] = (int) input[i];
        }

        //generate correct steps and use them to generate desc and solution

        for (int i = 0; i < steps.length; i++) {
            // Step labels appear only when there are at least two step slots. The label number is
            // the slot position plus one, and a 0 code gets neither a label nor text.
            if (steps.length > 1) {
                if (steps[i] > 0) {
                    descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }
            // Each code calls its EqN twice, taking element 0 for the explanation and element 1
            // for the calculation.
            if (steps[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[i] == 2) {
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
            } else if (steps[i] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            } else if (steps[i] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            } else if (steps[i] == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            } else if (steps[i] == 16) {
                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1];
            } else if (steps[i] == 17) {
                descFinal = descFinal + Eq17()[0];
                solFinal = solFinal + Eq17()[1];
            } else if (steps[i] == 18) {
                descFinal = descFinal + Eq18()[0];
                solFinal = solFinal + Eq18()[1];
            } else if (steps[i] == 19) {
                descFinal = descFinal + Eq19()[0];
                solFinal = solFinal + Eq19()[1];
            }


        }

        // Both texts get a bold heading in front; descFinal and solFinal are fields this method
        // appends to.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

//Equation splitting for descriptive solution


    public String[] Eq1() {

        // Arguments give the known indexes (R2, R3, R4), the unknown (R1), balance equation 0 and
        // eqWithValues entry 0. Each EqN mirrors the guard of the compute method that records code
        // N.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Knowns R1, R3, R4 for unknown R2, balance equation, entry 1.
     */
    public String[] Eq2() {

        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {

        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {

        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {

        // Knowns R2, Ia, V for R1 from equation 1, entry 4, matching computeR1FromCurrentA.
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 7}, 0, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {

        return sGen.descGen(inlineSymbols, new int[]{0, 4, 7}, 1, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {

        return sGen.descGen(inlineSymbols, new int[]{0, 1, 7}, 4, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {

        return sGen.descGen(inlineSymbols, new int[]{0, 1, 4}, 7, equations, 1, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {

        return sGen.descGen(inlineSymbols, new int[]{3, 5, 7}, 2, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {

        return sGen.descGen(inlineSymbols, new int[]{2, 5, 7}, 3, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {

        return sGen.descGen(inlineSymbols, new int[]{2, 3, 7}, 5, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {

        return sGen.descGen(inlineSymbols, new int[]{2, 3, 5}, 7, equations, 2, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {

        return sGen.descGen(inlineSymbols, new int[]{5, 6}, 4, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {

        return sGen.descGen(inlineSymbols, new int[]{4, 6}, 5, equations, 3, 13, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15() {

        return sGen.descGen(inlineSymbols, new int[]{4, 5}, 6, equations, 3, 14, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {

        return sGen.descGen(inlineSymbols, new int[]{1, 7, 8}, 0, equations, 4, 15, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq17() {

        return sGen.descGen(inlineSymbols, new int[]{0, 7, 8}, 1, equations, 4, 16, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq18() {

        return sGen.descGen(inlineSymbols, new int[]{0, 1, 8}, 7, equations, 4, 17, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq19() {

        // Knowns R1, R2, V for Va from equation 4, using the last entry, 18.
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 7}, 8, equations, 4, 18, quantities, simpleSymbols, eqWithValues);
    }
}
