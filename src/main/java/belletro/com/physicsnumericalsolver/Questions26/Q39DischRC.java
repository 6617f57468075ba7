/*
 * Solves a discharging RC circuit problem over nine quantities: initial and present charge,
 * resistance, capacitance, time constant, time, current, and present and initial voltage.
 * calculate repeatedly applies eighteen rearranged formulas to whatever is unknown and records the
 * id of each formula it uses. A solved value feeds later formulas because each solver marks its
 * quantity as given in the shared givenFlags array. setDescSol takes an array laid out like
 * calculate's result (the values, then the step ids) and turns each id into LaTeX explanation and
 * calculation text through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q39DischRC {
    /**
     * Display symbols, read once at construction to build simpleSymbols and equations; setDescSol
     * later overwrites these fields with value strings, which leaves those arrays unchanged
     * because they already hold the original references.
     */
    String strQo = "Q_o", strQc = "Q_c", strR = "R", strC = "C", strTc = "\\tau", strT = "t", strI = "i", strVc = "V_c", strVo = "V_o";
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Working values in the fixed index order used throughout: 0 Qo, 1 Qc, 2 R, 3 C, 4 tau, 5 t, 6
     * I, 7 Vc, 8 Vo.
     */
    float qo, qc, r, c, tc, t, I, vc, vo;
    public String mainDesc = "";
    /**
     * Step ids (1 to 18) in the order the solvers fired; calculate appends them after the nine
     * value slots.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();         //for Fund operation analysis
    public int ioCount = 9;
    String[] quantities;
    /**
     * Symbols wrapped for inline LaTeX, indexed like the values and passed to StringGenerator.
     */
    public String[] inlineSymbols = new String[]{"\\(Q_o\\)", "\\(Q_c\\)", "\\(R\\)", "\\(C\\)", "\\(\\tau\\)", "\\(t\\)",
            "\\(i\\)", "\\(V_c\\)", "\\(V_o\\)"};
    public String[] simpleSymbols = new String[]{strQo, strQc, strR, strC, strTc, strT, strI, strVc, strVo};
    /**
     * Five symbolic formula groups: tau = RC, charge decay, current decay, Vc = Qc/C and Vo =
     * Qo/C; each EqN method names its group by index.
     */
    public String[] equations = new String[]{"$$\\tau" + "= R" + strC + "$$", "$$Q_c=Q_o e^{" + "-" + strT + "/" + "\\tau}" + "$$", "$$i=\\frac{V_o}{R}e^{" + "-" + strT + "/" + "\\tau}$$",
            "$$" + strVc + "=\\frac{Q_c}{" + strC + "}$$", "$$" + strVo + "=\\frac{Q_o}{" + strC + "}$$"};
    public String[] ioNames = new String[]{"Initial Charge", "Charge", "Resistance (R)", "Capacitance (C)", "Time Constant", "Time (t)", "Current (i)", "Voltage", "Initial Voltage"};
    /**
     * Android array resource ids of unit lists, parallel to ioNames; setDescSol appends each unit
     * string to the matching value.
     */
    public int[] ioUnits = new int[]{R.array.units_array_charge, R.array.units_array_charge, R.array.units_array_resistance, R.array.units_array_capacitance,
            R.array.units_array_time, R.array.units_array_time, R.array.units_array_current, R.array.units_array_voltage, R.array.units_array_voltage};
    /**
     * Marks which unknowns a solver has already set during the current calculate call.
     */
    boolean[] found;
    String solFinal = "", descFinal = "";
    String[] eqWithValues;
    /**
     * Copy of the caller's flags that grows as quantities are solved, so the caller's array is not
     * modified.
     */
    boolean[] givenFlags;

    public float[] calculate(float[] inputValues, boolean[] gFlags, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = gFlags.clone();
        float[] inputVal = inputValues.clone();
        qo = inputVal[0];                   //charge
        qc = inputVal[1];                   //charge
        r = inputVal[2];                    //resistance
        c = inputVal[3];                    //capacitance
        tc = inputVal[4];                   //Time const
        t = inputVal[5];                    //Time
        I = inputVal[6];                    //current
        vc = inputVal[7];                   //voltage
        vo = inputVal[8];                   // initial voltage
        // Indices of every quantity not given by the caller, in ascending order.
        ArrayList<Integer> questionInputs = new ArrayList<>();         //for question analysis
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                questionInputs.add(i);
            }
        }
        // Nine value slots plus one slot per unknown for step ids; within a call each unknown
        // records at most one step, because every solver sets found and later routes or iterations
        // skip it. Slots of given quantities stay 0.
        float[] finalFundInp = new float[ioCount + questionInputs.size()];
        // One pass per unknown covers the longest chain of dependencies. Example: given R, C, Qo
        // and t, the first pass gets tau (step 3) and Vo (step 18); the second gets Qc (step 5), I
        // (step 11) and then Vc (step 15), because Qc was found earlier in that same pass. fundOp
        // becomes [3,18,5,11,15] and the array has 14 entries.
        for (int i = 0; i < questionInputs.size(); i++)       //performs operation repeatedly
        {
            for (int j = 0; j < questionInputs.size(); j++) {
                int ioElem = questionInputs.get(j);
                if (ioElem == 0 && !found[ioElem]) {
                    findQo();
                    finalFundInp[ioElem] = qo;
                }
                if (ioElem == 1 && !found[ioElem]) {
                    findQc();
                    finalFundInp[ioElem] = qc;
                }
                if (ioElem == 2 && !found[ioElem]) {
                    findR();
                    finalFundInp[ioElem] = r;
                }
                if (ioElem == 3 && !found[ioElem]) {
                    findC();
                    finalFundInp[ioElem] = c;
                }
                if (ioElem == 4 && !found[ioElem]) {
                    findTc();
                    finalFundInp[ioElem] = tc;
                }
                if (ioElem == 5 && !found[ioElem]) {
                    findT();
                    finalFundInp[ioElem] = t;
                }
                if (ioElem == 6 && !found[ioElem]) {
                    findI();
                    finalFundInp[ioElem] = I;
                }
                if (ioElem == 7 && !found[ioElem]) {
                    findVc();
                    finalFundInp[ioElem] = vc;
                }
                if (ioElem == 8 && !found[ioElem]) {
                    findVo();
                    finalFundInp[ioElem] = vo;
                }
            }
        }
        // Step ids are stored as floats so that values and steps travel in one array.
        for(int i=0; i< fundOp.size(); i++){
            finalFundInp[ioCount+i]= fundOp.get(i);
        }
        return finalFundInp;
    }

    /**
     * Both formulas are tried in order. When both apply, the first sets the value and adds its step
     * id, and the found check skips the later one.
     */
    private void findQo() {
        solveQoFromQcTime();           //step-4
        solveQoFromCVo();               //step-16
    }

    /**
     * The Vc route runs only if the time-based route did not already set Qc.
     */
    private void findQc() {
        solveQcFromQoTime();            //step-5
        solveQcFromCVc();               //step-13
    }

    /**
     * Tries tau/C first, then the decay relation from Vo, I, t and tau.
     */
    private void findR() {
        solveRFromTcC();               //step-1
        solveRFromVoITc();             //step-8
    }

    /**
     * Up to three routes are tried. The first that applies sets c and records its step; the found
     * check skips the rest.
     */
    private void findC() {
        solveCFromTcR();             //step-2
        solveCFromQcVc();            //step-14
        solveCFromQoVo();            //step-17
    }

    /**
     * The log-based routes guard on found[4], so tau from R times C takes precedence.
     */
    private void findTc(){
        solveTcFromRC();            //step-3
        solveTcFromQoQcT();         //step-6
        solveTcFromVoIRT();         //step-9
    }

    /**
     * Tries the charge ratio before the voltage ratio.
     */
    private void findT(){
        solveTFromQoQcTc();         //step-7
        solveTFromVoIRTc();         //step-10
    }

    /**
     * Current has a single route; it needs R, tau, t and Vo all known.
     */
    private void findI(){
        solveIFromVoRTTc();         //step-11
    }

    private void findVc(){
        solveVcFromQcC();           //step-15
    }

    /**
     * Prefers the current-decay route over Qo/C.
     */
    private void findVo(){
        solveVoFromIRTTc();         //step-12
        solveVoFromQoC();            //step-18
    }

    /**
     * Only the first route of each find method can skip a found check, since calculate calls the
     * find method only while that quantity is unfound. A zero C gives an infinite float here
     * rather than an exception.
     */
    private void solveRFromTcC() {
        if (givenFlags[3] && givenFlags[4]) {
            r = tc / c;                       //Eq-1
            givenFlags[2] = true;
            fundOp.add(1);
            found[2] = true;
        }
    }

    private void solveCFromTcR() {
        if (givenFlags[2] && givenFlags[4]) {
            c = tc / r;                       //Eq-2
            givenFlags[3] = true;
            fundOp.add(2);
            found[3] = true;
        }
    }

    private void solveTcFromRC() {
        if (givenFlags[2] && givenFlags[3]) {
            tc = r * c;                       //Eq-3
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    /**
     * Inverts the decay Qc = Qo e^(-t/tau). Example: Qc = 1 and t = tau give Qo = e, about 2.718.
     */
    private void solveQoFromQcTime() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[5]) {
            qo = (float) ((double) qc * Math.exp(t / tc));           //Eq-4
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void solveQcFromQoTime() {
        if (givenFlags[0] && givenFlags[4] && givenFlags[5]) {
            qc = (float) ((double) qo * Math.exp(-t / tc));           //Eq-5
            givenFlags[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }

    private void solveTcFromQoQcT() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[5] && !found[4]) {
            // Solves the decay for tau: with Qo = 2, Qc = 1 and t = 0.693, ln 2 is 0.693, so tau
            // is about 1.
            tc = (float) ((double)t / Math.log(qo / qc));           //Eq-6
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    private void solveTFromQoQcTc() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[4]) {
            // Same relation solved for t, so tau = 1 with a charge ratio of 2 gives t of about
            // 0.693.
            t = (float) ((double)tc * Math.log(qo / qc));           //Eq-7
            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    private void solveRFromVoITc() {
        if (givenFlags[4] && givenFlags[5] && givenFlags[6] && givenFlags[8] && !found[2]) {
            // Rearranges i = (Vo/R) e^(-t/tau) for R.
            r = (float) ((double) vo * Math.exp(-t / tc) / (double) I);           //Eq-8
            givenFlags[2] = true;
            fundOp.add(8);
            found[2] = true;
        }
    }

    private void solveTcFromVoIRT() {
        if (givenFlags[2] && givenFlags[5] && givenFlags[6] && givenFlags[8] && !found[4]) {
            // Uses I R = Vo e^(-t/tau), so ln(Vo/(I R)) equals t/tau.
            tc = (float) ((double)t / Math.log(vo / (I * r)));           //Eq-9
            givenFlags[4] = true;
            fundOp.add(9);
            found[4] = true;
        }
    }

    private void solveTFromVoIRTc() {
        if (givenFlags[2] && givenFlags[4] && givenFlags[6] && givenFlags[8] && !found[5]) {
            t = (float) ((double)tc * Math.log(vo / (I * r)));           //Eq-10
            givenFlags[5] = true;
            fundOp.add(10);
            found[5] = true;
        }
    }

    private void solveIFromVoRTTc() {
        if (givenFlags[2] && givenFlags[4] && givenFlags[5] && givenFlags[8]) {
            I = (float) ((double) vo * Math.exp(-t / tc) / (double) r);           //Eq-11
            givenFlags[6] = true;
            fundOp.add(11);
            found[6] = true;
        }
    }

    private void solveVoFromIRTTc() {
        if (givenFlags[2] && givenFlags[4] && givenFlags[5] && givenFlags[6]) {
            vo = (float) ((double) (I * r) * Math.exp(t / tc));           //Eq-12
            givenFlags[8] = true;
            fundOp.add(12);
            found[8] = true;
        }
    }

    private void solveQcFromCVc() {
        if (givenFlags[3] && givenFlags[7] && !found[1]) {
            qc = c * vc;                       //Eq-13
            givenFlags[1] = true;
            fundOp.add(13);
            found[1] = true;
        }
    }

    private void solveCFromQcVc() {
        if (givenFlags[1] && givenFlags[7] && !found[3]) {
            c = qc / vc;                       //Eq-14
            givenFlags[3] = true;
            fundOp.add(14);
            found[3] = true;
        }
    }

    private void solveVcFromQcC() {
        if (givenFlags[1] && givenFlags[3]) {
            vc = qc / c;            //Eq-15
            givenFlags[7] = true;
            fundOp.add(15);
            found[7] = true;
        }
    }

    private void solveQoFromCVo() {
        if (givenFlags[3] && givenFlags[8] && !found[0]) {
            qo = c * vo;                       //Eq-16
            givenFlags[0] = true;
            fundOp.add(16);
            found[0] = true;
        }
    }

    private void solveCFromQoVo() {
        if (givenFlags[0] && givenFlags[8] && !found[3]) {
            c = qo / vo;                       //Eq-17
            givenFlags[3] = true;
            fundOp.add(17);
            found[3] = true;
        }
    }

    private void solveVoFromQoC() {
        if (givenFlags[0] && givenFlags[3] && !found[8]) {
            vo = qo / c;                     //Eq-18
            givenFlags[8] = true;
            fundOp.add(18);
            found[8] = true;
        }
    }



    /**
     * Inputs before ioCount are quantity values; the rest are step ids from calculate. Returns the
     * explanation and calculation strings. Both texts are appended to the instance fields
     * descFinal and solFinal.
     */
    public String[] setDescSol(float[] ops){
        /**
         * Generates the complete description and solution in one function
         * quantities -> values with their units attached (via ValueAdapter)
         * eqWithValues -> equations with the values inserted
         * simpleSymbols: array of simple symbols for display
         * descFinal, solFinal: merge all steps into Explanation and Calculation
         */
        quantities = valueAdapter.valueGen(ops);
        for(int i=0; i<ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        // From here the str fields hold values with units, so the substituted equations below show
        // numbers.
        strQo = quantities[0]; strQc = quantities[1]; strR = quantities[2]; strC = quantities[3]; strTc = quantities[4]; strT = quantities[5]; strI = quantities[6]; strVc = quantities[7]; strVo = quantities[8];
        // Entry k-1 belongs to step k: every known quantity appears as its value, and the quantity
        // that step solves stays symbolic. Example: entry 0 shows the tau and C values with R left
        // as a symbol for step 1.
        eqWithValues = new String[] {"$$"+strTc+"= R("+strC+")$$", "$$" + strTc + "= (" + strR + ")C" + "$$"
        , "$$\\tau= (" + strR + ")(" + strC + ")" + "$$", "$$" + strQc + "=Q_o e^{" + "-" + strT + "/" + strTc + "}" + "$$"
        , "$$Q_c=(" + strQo + ") e^{" + "-" + strT + "/" + strTc + "}" + "$$", "$$" + strQc + "=(" + strQo + ") e^{" + "-" + strT + "/\\tau}" + "$$"
        , "$$" + strQc + "=(" + strQo + ") e^{" + "-t/" + strTc + "}" + "$$", "$$" + strI + "=\\frac{"+strVo+"}{R}e^{"+ "-" + strT + "/" + strTc + "}$$" ,
        "$$" + strI + "=\\frac{"+strVo+"}{" + strR + "}e^{"+ "-" + strT + "/\\tau}$$", "$$" + strI + "=\\frac{"+strVo+"}{" + strR + "}e^{"+ "-t/" + strTc + "}$$" ,
        "$$i=\\frac{"+strVo+"}{" + strR + "}e^{"+ "-" + strT + "/" + strTc + "}$$", "$$" + strI + "=\\frac{V_o}{" + strR + "}e^{"+ "-" + strT + "/" + strTc + "}$$",
        "$$" + strVc + "=\\frac{Q_c}{" + strC + "}$$", "$$" + strVc + "=\\frac{" + strQc + "}{C}$$", "$$V_c=\\frac{" + strQc + "}{" + strC + "}$$"
        , "$$" + strVo + "=\\frac{Q_o}{" + strC + "}$$", "$$" + strVo + "=\\frac{" + strQo + "}{C}$$", "$$V_o=\\frac{" + strQo + "}{" + strC + "}$$"};
        // Number of step ids in the input.
        int stepLength = ops.length - ioCount;
        int[] ioStepDesc = new int[stepLength];
        for (int i = ioCount; i < ops.length; i++) {
            // Casts the float step ids back to integer ids.
            ioStepDesc[i - ioCount] = (int) ops[i];
        }
        for (int i = 0; i < stepLength; i++) {
            // Step headers appear only when more than one step was taken, and are skipped for
            // non-positive ids.
            if(stepLength >1) {
               if(ioStepDesc[i] >0){descFinal += "\\(Step\\, " + (i + 1) + ":\\)";}
            }
            // Each id selects the matching EqN, whose first element goes to the explanation and
            // second to the calculation. Ids outside 1 to 18 add nothing.
            if (ioStepDesc[i] == 1) {descFinal += Eq1()[0];solFinal += Eq1()[1];}
            else if (ioStepDesc[i] == 2) {descFinal += Eq2()[0];solFinal += Eq2()[1]; }
            else if (ioStepDesc[i] == 3){descFinal += Eq3()[0];solFinal += Eq3()[1];}
            else if (ioStepDesc[i] == 4){descFinal += Eq4()[0];solFinal += Eq4()[1];}
            else if (ioStepDesc[i] == 5){descFinal += Eq5()[0];solFinal += Eq5()[1];}
            else if (ioStepDesc[i] == 6){descFinal += Eq6()[0];solFinal += Eq6()[1];}
            else if (ioStepDesc[i] == 7){descFinal += Eq7()[0];solFinal += Eq7()[1];}
            else if (ioStepDesc[i] == 8){descFinal += Eq8()[0];solFinal += Eq8()[1];}
            else if (ioStepDesc[i] == 9){descFinal += Eq9()[0];solFinal += Eq9()[1];}
            else if (ioStepDesc[i] == 10){descFinal += Eq10()[0];solFinal += Eq10()[1];}
            else if (ioStepDesc[i] == 11){descFinal += Eq11()[0];solFinal += Eq11()[1];}
            else if (ioStepDesc[i] == 12){descFinal += Eq12()[0];solFinal += Eq12()[1];}
            else if (ioStepDesc[i] == 13){descFinal += Eq13()[0];solFinal += Eq13()[1];}
            else if (ioStepDesc[i] == 14){descFinal += Eq14()[0];solFinal += Eq14()[1];}
            else if (ioStepDesc[i] == 15){descFinal += Eq15()[0];solFinal += Eq15()[1];}
            else if (ioStepDesc[i] == 16){descFinal += Eq16()[0];solFinal += Eq16()[1];}
            else if (ioStepDesc[i] == 17){descFinal += Eq17()[0];solFinal += Eq17()[1];}
            else if (ioStepDesc[i] == 18){descFinal += Eq18()[0];solFinal += Eq18()[1];}
        }
        // Each part gets a bold LaTeX heading placed before the accumulated text.
        return new String[]{"$$\\mathbf{Explanation}$$"+ descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Each EqN passes StringGenerator the indices of the quantities its solver reads, the index it
     * solves, the group in equations and its own entry in eqWithValues. For step 1 these are C and
     * tau, then R, then group 0 and entry 0, matching solveRFromTcC.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{3,4}, 2, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{2,4}, 3, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{2,3}, 4, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step 4 reads Qc, tau and t and solves Qo from the charge-decay group.
     */
    private String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[]{1,4,5}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[]{0,4,5}, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{0,1,5}, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[]{0,1,4}, 5, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8(){
        return sGen.descGen(inlineSymbols, new int[]{4,5,6,8}, 2, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9(){
        return sGen.descGen(inlineSymbols, new int[]{2,5,6,8}, 4, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10(){
        return sGen.descGen(inlineSymbols, new int[]{2,4,6,8}, 5, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11(){
        return sGen.descGen(inlineSymbols, new int[]{2,4,5,8}, 6, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12(){
        return sGen.descGen(inlineSymbols, new int[]{2,4,5,6}, 8, equations, 2, 11, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Steps 13 to 15 use the Vc = Qc/C group with entries 12 to 14.
     */
    private String[] Eq13(){
        return sGen.descGen(inlineSymbols, new int[]{3,7}, 1, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14(){
        return sGen.descGen(inlineSymbols, new int[]{1,7}, 3, equations, 3, 13, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15(){
        return sGen.descGen(inlineSymbols, new int[]{1,3}, 7, equations, 3, 14, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Steps 16 to 18 use the Vo = Qo/C group with the last three substituted entries.
     */
    private String[] Eq16(){
        return sGen.descGen(inlineSymbols, new int[]{3,8}, 0, equations, 4, 15, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq17(){
        return sGen.descGen(inlineSymbols, new int[]{0,8}, 3, equations, 4, 16, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq18(){
        return sGen.descGen(inlineSymbols, new int[]{0,3}, 8, equations, 4, 17, quantities, simpleSymbols, eqWithValues);
    }


}
