/*
 * Solves a charging RC circuit: from whichever of nine quantities are marked as given, it derives
 * the missing ones by trying rearrangements of tau = RC, Qc = Qo(1 - e^{-t/tau}), i =
 * (Vo/R)e^{-t/tau}, Vc = Qc/C and Vo = Qo/C. calculate keeps a working set of known flags and
 * calls one find method per unknown. Each route that can run writes its value into a field, marks
 * it given and found, and appends a step code from 1 to 18 to fundOp. calculate returns the solved
 * values followed by those codes. setDescSol takes an array with that layout, turns the values
 * into strings with units, and maps each code to an Eq method that builds LaTeX explanation and
 * calculation text for that step.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Every per-quantity array and flag in this class uses one index order: 0 final charge Qo, 1
 * charge Qc, 2 R, 3 C, 4 tau, 5 t, 6 i, 7 Vc, 8 Vo.
 */
public class Q40ChargeRC {
    float current;
    float capacitance;
    /**
     * Working copy of the caller's given flags. A route sets an entry to true once it derives that
     * quantity, so routes tried later can use it as an input.
     */
    boolean[] isGiven;
    /**
     * Indexed by step code minus one; setDescSol fills it before any Eq method reads it.
     */
    String[] eqWithValues;
    /**
     * Marks quantities derived during the current calculate call. It lets calculate and the later
     * routes of each find method skip a quantity that is already solved.
     */
    boolean[] found;
    float charge;
    float finalCharge;
    /**
     * Display strings for the nine values, each with its unit text appended, set by setDescSol.
     */
    String[] quantities;
    float resistance;
    String strC;
    String strI;
    String strQc;
    String strQo;
    String strR;
    String strT;
    String strTc;
    String strVc;
    String strVo;
    float time;
    float timeConstant;
    float capacitorVoltage;
    float batteryVoltage;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    // ---------------- common descriptions ---------------
    public String mainDesc = "";
    /**
     * Step codes 1 to 18 in the order the routes fired. calculate copies them into its result
     * after the nine values.
     */
    ArrayList<Integer> fundOp = new ArrayList();
    /**
     * Number of quantities, and also the offset in calculate's result where the step codes begin.
     */
    public int ioCount = 9;

    /**
     * The inline symbols, plain symbols, names and unit resources below all follow the same
     * nine-index order.
     */
    public String[] inlineSymbols = { "\\(Q_o\\)", "\\(Q_c\\)", "\\(R\\)", "\\(C\\)",
            "\\(\\tau\\)", "\\(t\\)", "\\(i\\)", "\\(V_c\\)", "\\(V_o\\)" };

    public String[] simpleSymbols = { "Q_o", "Q_c", "R", "C", "\\tau", "t", "i", "V_c", "V_o" };
    /**
     * Five base relations. Codes 1-3 use entry 0, 4-7 entry 1, 8-12 entry 2, 13-15 entry 3, and
     * 16-18 entry 4, as the Eq methods pass them.
     */
    public String[] equations = { "$$\\tau= RC$$", "$$Q_c=Q_o(1- e^{-t/\\tau})$$", "$$i=\\frac{V_o}{R}e^{-t/\\tau}$$",
            "$$V_c=\\frac{Q_c}{C}$$", "$$V_o=\\frac{Q_o}{C}$$" };
    public String[] ioNames = { "Final Charge", "Charge", "Resistance (R)", "Capacitance (C)",
            "Time Constant", "Time (t)", "Current (i)", "Voltage", "Battery Voltage" };
    public int[] ioUnits = { R.array.units_array_charge,
            R.array.units_array_charge, R.array.units_array_resistance,
            R.array.units_array_capacitance, R.array.units_array_time,
            R.array.units_array_time, R.array.units_array_current,
            R.array.units_array_voltage, R.array.units_array_voltage };
    // ---------------------------------------------

    public float[] calculate(float[] input, boolean[] ioGiven, boolean[] outputFlags) {
        // Rebuilt on each call, so a quantity solved in an earlier call is not treated as found.
        this.found = new boolean[this.ioCount];
        // Arrays are cloned so that marking derived values as given, or overwriting them, leaves
        // the caller's input and flags untouched.
        this.isGiven = ioGiven.clone();

        float[] values = input.clone();

        // finalCharge, charge, resistance, capacitance, timeConstant, time, current, capacitorVoltage, batteryVoltage;
        this.finalCharge = values[0];
        this.charge = values[1];
        this.resistance = values[2];
        this.capacitance = values[3];
        this.timeConstant = values[4];
        this.time = values[5];
        this.current = values[6];
        this.capacitorVoltage = values[7];
        this.batteryVoltage = values[8];

        // Indices of the quantities not marked given; these are the targets to solve.
        ArrayList<Integer> unknowns = new ArrayList();
        for (int i = 0; i < this.ioCount; i++) {
            if (!this.isGiven[i]) {
                unknowns.add(i);
            }
        }
        // The first nine slots hold solved values only. Slots of given quantities, and of unknowns
        // no route could reach, stay 0. The tail holds one slot per unknown for step codes.
        float[] results = new float[this.ioCount + unknowns.size()];
        // The outer loop makes one pass per unknown. A value solved in one pass can enable a route
        // in the next, and a solvable chain resolves at least one more unknown per pass. Example:
        // given R=1000, C=0.001, t=1, Vo=10. Pass one gives Qo=C*Vo=0.01 (code 16), tau=RC=1 (code
        // 3) and i=10e^{-1}/1000≈0.003679 (code 11). Qc and Vc wait for tau and Qc. Pass two gives
        // Qc=0.01(1-e^{-1})≈0.006321 (code 5), then Vc≈6.321 (code 15).
        for (int j = 0; j < unknowns.size(); j++) {
            for (int k = 0; k < unknowns.size(); k++) {
                int index = unknowns.get(k).intValue();

                // The found check stops a solved quantity from being recomputed and its code from
                // being added again in later passes.
                if ((index == 0) && (!this.found[index])) {
                    findQo();
                    results[index] = this.finalCharge;
                }
                if ((index == 1) && (!this.found[index])) {
                    findQc();
                    results[index] = this.charge;
                }
                if ((index == 2) && (!this.found[index])) {
                    findR();
                    results[index] = this.resistance;
                }
                if ((index == 3) && (!this.found[index])) {
                    findC();
                    results[index] = this.capacitance;
                }
                if ((index == 4) && (!this.found[index])) {
                    findTc();
                    results[index] = this.timeConstant;
                }
                if ((index == 5) && (!this.found[index])) {
                    findT();
                    results[index] = this.time;
                }
                if ((index == 6) && (!this.found[index])) {
                    findI();
                    results[index] = this.current;
                }
                if ((index == 7) && (!this.found[index])) {
                    findVc();
                    results[index] = this.capacitorVoltage;
                }
                if ((index == 8) && (!this.found[index])) {
                    findVo();
                    results[index] = this.batteryVoltage;
                }
            }
        }

        // Codes fill the tail in firing order. If fewer codes than unknowns exist because some
        // could not be solved, the remaining tail slots stay 0.
        for (int i = 0; i < this.fundOp.size(); i++) {
            results[(this.ioCount + i)] = this.fundOp.get(i).intValue();
        }
        return results;
    }
    // ---------------------------------------------

    private void findQo() {
        // Both routes are tried in order. If both apply, the first sets finalCharge and appends
        // code 4 to fundOp, and the found check skips code 16.
        computeFinalChargeFromCharge();
        // Gives Qo = C*Vo when C and Vo are known.
        computeFinalChargeFromVoltage();
    }

    private void findQc() {
        // Tries Qo with tau and t first, then C with Vc; the second route checks found[1], so at
        // most one code is added.
        computeChargeFromFinalCharge();
        computeChargeFromVoltage();
    }

    private void findR() {
        // Uses tau and C first; the current-based route only runs if R is still unsolved.
        computeResistanceFromTimeConstant();
        computeResistanceFromCurrent();
    }

    private void findC() {
        // The three routes run in sequence. The later ones check found[3], so the first route
        // that applies sets capacitance and adds its own code.
        computeCapacitanceFromTimeConstant();
        computeCapacitanceFromCharge();
        computeCapacitanceFromFinalCharge();
    }

    private void findTc() {
        // computeTimeConstant (RC) runs first. The later routes also check found[4], so they skip
        // tau once it is set.
        computeTimeConstant();
        // Solves tau from the charge curve, using Qo, Qc and t.
        computeTimeConstantFromCharge();
        // Solves tau from the current curve, using R, t, i and Vo.
        computeTimeConstantFromCurrent();
    }

    private void findT() {
        // Uses the charge curve first; the current-based route checks found[5].
        computeTimeFromCharge();
        computeTimeFromCurrent();
    }

    private void findI() {
        // Current has a single route, so findI adds at most one code.
        computeCurrent();
    }

    private void findVc() {
        // Capacitor voltage has a single route, Vc = Qc / C.
        computeCapacitorVoltage();
    }

    private void findVo() {
        // Uses the current law first; the Qo/C route checks found[8].
        computeBatteryVoltage();
        computeBatteryVoltageFromFinalCharge();
    }


    // Fund=1;
    private void computeResistanceFromTimeConstant() {
        // Needs C and tau. Gives R = tau / C; example tau=1, C=0.001 gives R=1000. C equal to 0
        // yields an infinite float.
        if ((this.isGiven[3] != false) && (this.isGiven[4] != false)) {
            this.resistance = (this.timeConstant / this.capacitance);
            this.isGiven[2] = true;
            this.fundOp.add(1);
            this.found[2] = true;
        }
    }

    // Fund=2;
    private void computeCapacitanceFromTimeConstant() {
        // Needs R and tau. Gives C = tau / R, the same relation solved for C.
        if ((this.isGiven[2] != false) && (this.isGiven[4] != false)) {
            this.capacitance = (this.timeConstant / this.resistance);
            this.isGiven[3] = true;
            this.fundOp.add(2);
            this.found[3] = true;
        }
    }
    // Fund=3;
    private void computeTimeConstant() {
        // Needs R and C. Multiplies them; example R=1000, C=0.001 gives tau=1.
        if ((this.isGiven[2] != false) && (this.isGiven[3] != false)) {
            this.timeConstant = (this.resistance * this.capacitance);
            this.isGiven[4] = true;
            this.fundOp.add(3);
            this.found[4] = true;
        }
    }
    // Fund=4;
    private void computeFinalChargeFromCharge() {
        // Solves Qc = Qo(1 - e^{-t/tau}) for Qo. Example: Qc≈0.006321, t=1, tau=1 gives 1 -
        // e^{-1}≈0.6321 and Qo≈0.01. With t=0 the denominator is 0.
        if ((this.isGiven[1] != false) && (this.isGiven[4] != false) && (this.isGiven[5] != false)) {
            this.finalCharge = (float)((double)this.charge / (1 - Math.exp(-this.time / this.timeConstant)));
            this.isGiven[0] = true;
            this.fundOp.add(4);
            this.found[0] = true;
        }
    }
    //Fund= 5;
    private void computeChargeFromFinalCharge() {
        // Needs Qo, tau and t. Evaluates the charging curve directly in double, then narrows to
        // float.
        if ((this.isGiven[0] != false) && (this.isGiven[4] != false) && (this.isGiven[5] != false)) {
            this.charge = (float)((double)this.finalCharge * (1 - Math.exp(-this.time / this.timeConstant)));


            this.isGiven[1] = true;
            this.fundOp.add(5);
            this.found[1] = true;
        }
    }
    //Fund=6;
    private void computeTimeConstantFromCharge() {
        // Skips when tau is already found, such as when RC was computed first in the same findTc
        // call.
        if ((this.isGiven[0] != false) && (this.isGiven[1] != false) && (this.isGiven[5] != false) && !found[4]) {
            // From the curve, e^{-t/tau} = (Qo - Qc)/Qo, so tau = t / ln(Qo/(Qo - Qc)). Example:
            // Qo=0.01, Qc≈0.006321, t=1 gives a ratio ≈2.718, ln ≈1 and tau≈1. Qc equal to Qo
            // divides by zero inside the log.
            this.timeConstant = (float)((double)this.time / Math.log((this.finalCharge / (this.finalCharge - this.charge))));

            this.isGiven[4] = true;
            this.fundOp.add(6);
            this.found[4] = true;
        }
    }

    //Fund=7;
    private void computeTimeFromCharge() {
        if ((this.isGiven[0] != false) && (this.isGiven[1] != false) && (this.isGiven[4] != false)) {

            // Same rearrangement solved for t: t = tau * ln(Qo/(Qo - Qc)).
            this.time = (float)((double)this.timeConstant * Math.log((this.finalCharge / (this.finalCharge - this.charge))));

            this.isGiven[5] = true;
            this.fundOp.add(7);
            this.found[5] = true;
        }
    }

    //Fund=8;
    private void computeResistanceFromCurrent() {
        // Needs tau, t, i and Vo, and only runs if R was not already found from tau and C.
        if ((this.isGiven[4] != false) && (this.isGiven[5] != false) && (this.isGiven[6] != false) && (this.isGiven[8] != false) && !found[2]) {

            // Rearranges i = (Vo/R)e^{-t/tau} to R = Vo e^{-t/tau} / i; example Vo=10, t=tau,
            // i≈0.003679 gives R≈1000.
            this.resistance = (float)((double)this.batteryVoltage * Math.exp(-this.time / this.timeConstant) / (double)this.current);

            this.isGiven[2] = true;
            this.fundOp.add(8);
            this.found[2] = true;
        }
    }

    //Fund=9;
    private void computeTimeConstantFromCurrent() {
        if ((this.isGiven[2] != false) && (this.isGiven[5] != false) && (this.isGiven[6] != false) && (this.isGiven[8] != false) && !found[4]) {

            // From Vo/(iR) = e^{t/tau}, tau = t / ln(Vo/(iR)). Example: Vo=10, i≈0.003679, R=1000
            // gives a ratio ≈2.718 and tau≈t. A ratio of exactly 1 makes the log 0.
            this.timeConstant = ( (float)((double)this.time/Math.log(this.batteryVoltage/ (this.current * this.resistance))));

            this.isGiven[4] = true;
            this.fundOp.add(9);
            this.found[4] = true;

        }
    }

    //Fund=10;
    private void computeTimeFromCurrent() {
        if ((this.isGiven[2] != false) && (this.isGiven[4] != false) && (this.isGiven[6] != false) && (this.isGiven[8] != false) && !found[5]) {

            // Same current rearrangement solved for t: t = tau * ln(Vo/(iR)).
            this.time = (float)((double)this.timeConstant* Math.log(this.batteryVoltage/ (this.current * this.resistance)));

            this.isGiven[5] = true;
            this.fundOp.add(10);
            this.found[5] = true;
        }
    }

    //Fund=11;
    private void computeCurrent() {
        // Needs R, tau, t and Vo; evaluates the decaying current law directly.
        if ((this.isGiven[2] != false) && (this.isGiven[4] != false) && (this.isGiven[5] != false) && (this.isGiven[8] != false)) {

            this.current = (float)((double)this.batteryVoltage * Math.exp(-this.time / this.timeConstant) / (double)this.resistance);

            this.isGiven[6] = true;
            this.fundOp.add(11);
            this.found[6] = true;
        }
    }

    //Fund=12;
    private void computeBatteryVoltage() {
        if ((this.isGiven[2] != false) && (this.isGiven[4] != false) && (this.isGiven[5] != false) && (this.isGiven[6] != false)) {

            // Inverts the current law: Vo = iR e^{t/tau}, using a positive exponent.
            this.batteryVoltage = (float)((double)(this.current*this.resistance)* Math.exp(this.time/ this.timeConstant) );

            this.isGiven[8] = true;
            this.fundOp.add(12);
            this.found[8] = true;
        }
    }

    //Fund=13;
    private void computeChargeFromVoltage() {
        // Needs C and Vc. Gives Qc = C*Vc, and is skipped if the curve-based route already set Qc.
        if ((this.isGiven[3] != false) && (this.isGiven[7] != false) && !found[1]) {

            this.charge = this.capacitance*this.capacitorVoltage;

            this.isGiven[1] = true;
            this.fundOp.add(13);
            this.found[1] = true;
        }
    }

    //Fund=14;
    private void computeCapacitanceFromCharge() {
        // Needs Qc and Vc. Gives C = Qc / Vc, and is skipped once C has been found by an earlier
        // route.
        if ((this.isGiven[1] != false) && (this.isGiven[7] != false) && !found[3]) {

            this.capacitance =this.charge/this.capacitorVoltage;

            this.isGiven[3] = true;
            this.fundOp.add(14);
            this.found[3] = true;
        }
    }

    //Fund=15;
    private void computeCapacitorVoltage() {
        // Needs Qc and C. Gives Vc = Qc / C; example 0.006321 / 0.001 ≈ 6.321.
        if ((this.isGiven[1] != false) && (this.isGiven[3] != false)) {

            this.capacitorVoltage =this.charge/this.capacitance;

            this.isGiven[7] = true;
            this.fundOp.add(15);
            this.found[7] = true;
        }
    }

    // Fund=16;
    private void computeFinalChargeFromVoltage() {
        // Needs C and Vo. Gives Qo = C*Vo; example 0.001 * 10 = 0.01.
        if ((this.isGiven[3] != false) && (this.isGiven[8] != false) && !found[0]) {

            this.finalCharge = this.capacitance*this.batteryVoltage;

            this.isGiven[0] = true;
            this.fundOp.add(16);
            this.found[0] = true;
        }
    }

    // Fund=17;
    private void computeCapacitanceFromFinalCharge() {
        // Needs Qo and Vo; last of the three capacitance routes tried by findC.
        if ((this.isGiven[0] != false) && (this.isGiven[8] != false) && !found[3]) {

            this.capacitance = this.finalCharge/this.batteryVoltage;

            this.isGiven[3] = true;
            this.fundOp.add(17);
            this.found[3] = true;
        }
    }

    // Fund=18;
    private void computeBatteryVoltageFromFinalCharge() {
        // Needs Qo and C. Gives Vo = Qo / C, and is skipped if the current law already set Vo.
        if ((this.isGiven[0] != false) && (this.isGiven[3] != false) && !found[8]) {

            this.batteryVoltage = this.finalCharge/this.capacitance;

            this.isGiven[8] = true;
            this.fundOp.add(18);
            this.found[8] = true;
        }
    }

    // ------------------- Desc and Sol All Method ----------------------
    String descFinal ="";
    String solFinal= "";
    /**
     * Expects an array laid out as calculate returns it: nine values, then step codes. Returns the
     * explanation text and the calculation text, each headed by a bold LaTeX title.
     */
    public String[]  setDescSol(float[] operations){

        // Converts every entry of the array, including the code tail, into display text.
        this.quantities=valueAdapter.valueGen(operations);

        // add units string
        for(int i=0;i<ioUnits.length;i++){

            // Only the first nine entries get unit text, in the ioUnits order that matches the
            // quantity indices.
            this.quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        this.strQo=quantities[0];
        this.strQc=quantities[1];
        this.strR=quantities[2];
        this.strC=quantities[3];
        this.strTc=quantities[4];
        this.strT=quantities[5];
        this.strI=quantities[6];
        this.strVc=quantities[7];
        this.strVo=quantities[8];

        // Entry k is the equation for step code k+1. Every quantity is shown by its value except
        // the one that route solves for, which stays a symbol. For example, code 1 keeps R
        // symbolic and fills in tau and C.
        this.eqWithValues = ( new String[] {


                "$$"+strTc+"= R("+strC+")$$", "$$"+strTc+"= ("+strR+")C$$", "$$\\tau= ("+strR+")("+strC+")$$",
                //1 2 3
                "$$"+strQc+"=Q_o(1-e^{-"+strT+"/"+strTc+"})$$", "$$Q_c=("+strQo+")(1-e^{-"+strT+"/"+strTc+"})$$",
                "$$"+strQc+"=("+strQo+")(1-e^{-"+strT+"/\\tau})$$", "$$"+strQc+"=("+strQo+")(1-e^{-t/"+strTc+"})$$",
                //4 5 6 7


                "$$"+strI+"=\\frac{"+strVo+"}{R}e^{-"+strT+"/"+strTc+"}$$", "$$"+strI+"=\\frac{"+strVo+"}{"+strR+"}e^{-"+strT+"/\\tau}$$",
                "$$"+strI+"=\\frac{"+strVo+"}{"+strR+"}e^{-t/"+strTc+"}$$", "$$i=\\frac{"+strVo+"}{"+strR+"}e^{-"+strT+"/"+strTc+"}$$",
                "$$"+strI+"=\\frac{V_o}{"+strR+"}e^{-"+strT+"/"+strTc+"}$$",
                //8 9 10 11 12



                "$$"+strVc+"=\\frac{Q_c}{"+strC+"}$$", "$$"+strVc+"=\\frac{"+strQc+"}{C}$$", "$$V_c=\\frac{"+strQc+"}{"+strC+"}$$",
                "$$"+strVo+"=\\frac{Q_o}{"+strC+"}$$", "$$"+strVo+"=\\frac{"+strQo+"}{C}$$", "$$V_o=\\frac{"+strQo+"}{"+strC+"}$$",
                //13 14 15 16 17 18



        } );




        // Codes start at offset ioCount. They are stored as floats, so each is cast back to an
        // int.
        int optLength=operations.length-ioCount;
        int[] operArray=new int[optLength];
        for(int i=ioCount;i<operations.length;i++) {
            operArray[i-ioCount]= (int)operations[i];
        }

        // Generate descs and Sols
        for(int j=0;j<optLength;j++){


            // Step labels are added only when there is more than one code slot. A 0 code from an
            // unsolved unknown gets no label and matches no branch below, so it adds no text.
            if(optLength>1&&operArray[j]>0){
                descFinal+= "\\(Step\\, "+(j+1)+":\\)";
            }

            // Each branch calls its Eq method twice: element 0 goes to the explanation and element
            // 1 to the calculation.
            if (operArray[j]==1){
                descFinal+=this.Eq1()[0];
                solFinal+=this.Eq1()[1];
            } else
            if (operArray[j]==2){
                descFinal+=this.Eq2()[0];
                solFinal+=this.Eq2()[1];
            } else
            if (operArray[j]==3){
                descFinal+=this.Eq3()[0];
                solFinal+=this.Eq3()[1];
            } else
            if (operArray[j]==4){
                descFinal+=this.Eq4()[0];
                solFinal+=this.Eq4()[1];
            } else
            if (operArray[j]==5){
                descFinal+=this.Eq5()[0];
                solFinal+=this.Eq5()[1];
            } else
            if (operArray[j]==6){
                descFinal+=this.Eq6()[0];
                solFinal+=this.Eq6()[1];
            } else
            if (operArray[j]==7){
                descFinal+=this.Eq7()[0];
                solFinal+=this.Eq7()[1];
            } else
            if (operArray[j]==8){
                descFinal+=this.Eq8()[0];
                solFinal+=this.Eq8()[1];
            } else
            if (operArray[j]==9){
                descFinal+=this.Eq9()[0];
                solFinal+=this.Eq9()[1];
            } else
            if (operArray[j]==10){
                descFinal+=this.Eq10()[0];
                solFinal+=this.Eq10()[1];
            } else
            if (operArray[j]==11){
                descFinal+=this.Eq11()[0];
                solFinal+=this.Eq11()[1];
            } else
            if (operArray[j]==12){
                descFinal+=this.Eq12()[0];
                solFinal+=this.Eq12()[1];
            } else
            if (operArray[j]==13){
                descFinal+=this.Eq13()[0];
                solFinal+=this.Eq13()[1];
            } else
            if (operArray[j]==14){
                descFinal+=this.Eq14()[0];
                solFinal+=this.Eq14()[1];
            } else
            if (operArray[j]==15){
                descFinal+=this.Eq15()[0];
                solFinal+=this.Eq15()[1];
            } else
            if (operArray[j]==16){
                descFinal+=this.Eq16()[0];
                solFinal+=this.Eq16()[1];
            } else
            if (operArray[j]==17){
                descFinal+=this.Eq17()[0];
                solFinal+=this.Eq17()[1];
            } else
            if (operArray[j]==18){
                descFinal+=this.Eq18()[0];
                solFinal+=this.Eq18()[1];
            }



        }

        // final result array desc and sol
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    // -----------------------------------------------------------------

    // Eqn 1 :
    public String[] Eq1() {
        // The arguments mirror route 1: inputs C and tau (indices 3 and 4), output R (2), base
        // equation 0, value-filled entry 0. Every other Eq method follows the same pattern with
        // its own route's indices and code minus one.
        return sGen.descGen(this.inlineSymbols, new int[] { 3, 4 }, 2,
                this.equations, 0, 0, this.quantities, this.simpleSymbols, this.eqWithValues);
    }
    public String[] Eq2() {
        // Route 2: inputs R and tau, output C.
        return sGen.descGen(this.inlineSymbols, new int[] { 2, 4 }, 3,
                this.equations, 0, 1, this.quantities, this.simpleSymbols, this.eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(this.inlineSymbols, new int[] { 2, 3 }, 4,
                this.equations, 0, 2, this.quantities, this.simpleSymbols, this.eqWithValues);
    }

    private String[] Eq4() {
        // Route 4: inputs Qc, tau and t, output Qo, on the charging-curve equation.
        return sGen.descGen(this.inlineSymbols, new int[] {1, 4, 5}, 0,
                this.equations, 1, 3, this.quantities, this.simpleSymbols, this.eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(this.inlineSymbols, new int[] {0, 4, 5}, 1,
                this.equations, 1, 4, this.quantities, this.simpleSymbols, this.eqWithValues);
    }
    private String[] Eq6() {
        // Route 6: inputs Qo, Qc and t, output tau.
        return sGen.descGen(this.inlineSymbols, new int[] {0, 1, 5}, 4,
                this.equations, 1, 5, this.quantities, this.simpleSymbols, this.eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(this.inlineSymbols, new int[] {0, 1, 4}, 5,
                this.equations, 1, 6, this.quantities, this.simpleSymbols, this.eqWithValues);
    }
    private String[] Eq8() {
        // Route 8: inputs tau, t, i and Vo, output R, on the current equation.
        return sGen.descGen(this.inlineSymbols, new int[] {4,5,6,8}, 2,
                this.equations, 2, 7, this.quantities, this.simpleSymbols, this.eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(this.inlineSymbols, new int[] {2,5,6,8}, 4,
                this.equations, 2, 8, this.quantities, this.simpleSymbols, this.eqWithValues);
    }
    private String[] Eq10() {
        return sGen.descGen(this.inlineSymbols, new int[] {2,4,6,8}, 5,
                this.equations, 2, 9, this.quantities, this.simpleSymbols, this.eqWithValues);
    }

    private String[] Eq11() {
        // Route 11: inputs R, tau, t and Vo, output i.
        return sGen.descGen(this.inlineSymbols, new int[] {2,4,5,8}, 6,
                this.equations, 2, 10, this.quantities, this.simpleSymbols, this.eqWithValues);
    }
    private String[] Eq12() {
        return sGen.descGen(this.inlineSymbols, new int[] {2,4,5,6}, 8,
                this.equations, 2, 11, this.quantities, this.simpleSymbols, this.eqWithValues);
    }
    private String[] Eq13() {
        // Route 13: inputs C and Vc, output Qc, on Vc = Qc/C.
        return sGen.descGen(this.inlineSymbols, new int[] {3,7}, 1,
                this.equations, 3, 12, this.quantities, this.simpleSymbols, this.eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(this.inlineSymbols, new int[] {1,7}, 3,
                this.equations, 3, 13, this.quantities, this.simpleSymbols, this.eqWithValues);
    }

    private String[] Eq15() {
        // Route 15: inputs Qc and C, output Vc.
        return sGen.descGen(this.inlineSymbols, new int[] {1,3}, 7,
                this.equations, 3, 14, this.quantities, this.simpleSymbols, this.eqWithValues);
    }
    private String[]  Eq16() {
        // Route 16: inputs C and Vo, output Qo, on Vo = Qo/C.
        return sGen.descGen(this.inlineSymbols, new int[] {3,8}, 0,
                this.equations, 4, 15, this.quantities, this.simpleSymbols, this.eqWithValues);
    }

    private String[] Eq17() {
        return sGen.descGen(this.inlineSymbols, new int[] {0,8}, 3,
                this.equations, 4, 16, this.quantities, this.simpleSymbols, this.eqWithValues);
    }

    private String[] Eq18() {
        // Route 18: inputs Qo and C, output Vo; it uses the last value-filled entry, index 17.
        return sGen.descGen(this.inlineSymbols, new int[] {0,3}, 8,
                this.equations, 4, 17, this.quantities, this.simpleSymbols, this.eqWithValues);
    }
}
