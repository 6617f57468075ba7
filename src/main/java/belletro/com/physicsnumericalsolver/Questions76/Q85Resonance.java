package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

//**********************Solves the resonance quantities and builds the equations and solution text**********************

public class Q85Resonance {

    /**
     * Symbol, name and unit arrays below all follow one index order: 0 L, 1 C, 2 R, 3 omega, 4 V,
     * 5 I, 6 Q. This is the same order as the value array passed to calculate.
     */
    StringGenerator sGen = new StringGenerator();
     UnitConversion uCon = new UnitConversion();
     ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "";

    /**
     * Operation codes 1 to 14, in the order the formulas ran. It is a field, so it keeps codes
     * from earlier calculate calls on the same instance.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    /////////Units and equations//////////////////////////////////////////////
    public int ioCount = 7;

    /**
     * Indexed by quantity, as in ioValArray; descGen picks entries from these by the indices in
     * each step's underline list.
     */
    public String[] inlineSymbols = new String[]{"\\(L\\)", "\\(C\\)", "\\(R\\)",
            "\\(\\omega_r\\)", "\\(V\\)", "\\(I_r\\)", "\\(Q\\)"};
    public String[] simpleSymbols = new String[]{"L", "C", "R",
            "\\omega_r", "V", "I_r", "Q"};
    /**
     * The indexEq values in the step describers refer to these four entries: 0 resonance
     * frequency, 1 Ohm's law, 2 Q from L, 3 Q from C.
     */
    public String[] equations = new String[]{"$$\\omega_r= \\frac{1}{\\sqrt{(LC)}}$$",
            "$$I_r= \\frac{V}{R}$$",
            "$$Q= \\frac{L\\omega_r}{R}$$",
            "$$Q= \\frac{1}{\\omega_r CR}$$"};

    public String[] ioNames = new String[]{"Inductance (L)", "Capacitance (C)", "Resistance (R)",
            "Angular Frequency", "Voltage (V)", "Current", "Quality Factor (Q)"};
    public int[] ioUnits = new int[]{R.array.units_array_inductance, R.array.units_array_capacitance,
            R.array.units_array_resistance, R.array.units_array_angFreq, R.array.units_array_voltage,
            R.array.units_array_current, R.array.units_array_noUnits};

    /////////Internal variables//////////////////////////////////////////////
    float inductance;
    float capacitance;
    float resistance;
    float voltage;
    float current;
    float angularFrequency;
    float qualityFactor;


    boolean[] givenFlags;
    boolean[] found;

    /////////String Internal variables with values//////////////////////////////////////////////////////////
    String[] quantities;
    String strL, strC, strR, strW, strI, strV, strQ;
    String[] eqWithValues;

    /////////////// Internal equations//////////////////////////////////
    // Returns the seven values followed by the codes of the operations used, in order
    public float[] calculate(float[] ioValArray, boolean[] givenInput, boolean[] outputFlags) {
        found = new boolean[ioCount];

        // The flags are cloned because each formula marks its result as given. That lets later
        // formulas use it without changing the caller's array.
        givenFlags = givenInput.clone();
        ioValArray = ioValArray.clone();

        //The order the input values
        inductance = ioValArray[0];
        capacitance = ioValArray[1];
        resistance = ioValArray[2];
        angularFrequency = ioValArray[3];
        voltage = ioValArray[4];
        current = ioValArray[5];
        qualityFactor = ioValArray[6];


        ArrayList<Integer> unknownInput = new ArrayList<>();


        for (int j = 0; j < ioCount; j++) {
            if (givenFlags[j] == false) {
                unknownInput.add(j);
            }
        }
        // The first seven slots are values. Only the slots of unknown quantities are written, so
        // given ones stay 0 and must be read from the caller's array. The remaining slots, one per
        // unknown, take the operation codes.
        float[] outputIO = new float[ioCount + unknownInput.size()];

        for (int j = 0; j < unknownInput.size(); j++) {
            for (int i = 0; i < unknownInput.size(); i++) {
                // The found check keeps a quantity already solved in an earlier pass from being
                // recomputed and its code added again.
                if (unknownInput.get(i) == 0 && found[unknownInput.get(i)] == false) {   //inductance
                    findL();
                    outputIO[unknownInput.get(i)] = inductance;
                }
                if (unknownInput.get(i) == 1 && found[unknownInput.get(i)] == false) {   //capacitance
                    findC();
                    outputIO[unknownInput.get(i)] = capacitance;
                }
                if (unknownInput.get(i) == 2 && found[unknownInput.get(i)] == false) {   //resistance
                    findR();
                    outputIO[unknownInput.get(i)] = resistance;
                }
                if (unknownInput.get(i) == 3 && found[unknownInput.get(i)] == false) {   //angular frequency
                    findW();
                    outputIO[unknownInput.get(i)] = angularFrequency;
                }
                if (unknownInput.get(i) == 4 && found[unknownInput.get(i)] == false) {   //voltage
                    findV();
                    outputIO[unknownInput.get(i)] = voltage;
                }
                if (unknownInput.get(i) == 5 && found[unknownInput.get(i)] == false) {   //current
                    findI();
                    outputIO[unknownInput.get(i)] = current;
                }
                if (unknownInput.get(i) == 6 && found[unknownInput.get(i)] == false) {   //Quality Factor
                    findQ();
                    outputIO[unknownInput.get(i)] = qualityFactor;
                }

            }

        }

        // Codes follow the values in the order they were added. setDescSol reads them from here to
        // build the steps.
        for (int i = 0; i < fundOp.size(); i++) {
            outputIO[ioCount + i] = fundOp.get(i);
        }

        return outputIO;
    }

    private void findL() {  //L
        inductanceFromFrequencyAndCapacitance();
        inductanceFromQualityResistanceFrequency();

    }

    private void findC() {  //C
        capacitanceFromFrequencyAndInductance();
        capacitanceFromQualityResistanceFrequency();

    }

    /**
     * All three formulas are tried in turn. Each tests the flags at the moment it runs, and once
     * one succeeds found[2] keeps the later ones from running.
     */
    private void findR() {  //R
        resistanceFromVoltageAndCurrent();
        resistanceFromInductanceFrequencyQuality();
        resistanceFromCapacitanceFrequencyQuality();
    }

    private void findW() {  //w
        angularFrequencyFromLC();
        angularFrequencyFromRLQ();
        angularFrequencyFromQRC();
    }

    private void findV() {  //V
        voltageFromResistanceAndCurrent();
    }

    private void findI() {  //I
        currentFromVoltageAndResistance();
    }

    private void findQ() {  //Q
        qualityFromLWR();
        qualityFromWRC();
    }

    /**
     * Each formula's code matches the step number that setDescSol dispatches on. eqWithValues
     * holds its worked equation at index code - 1.
     */
    private void inductanceFromFrequencyAndCapacitance() {  // 1
        //    --------------------INDUCTANCE FROM FREQUENCY AND CAPACITANCE--------------------//
        if (givenFlags[1] == true && givenFlags[3] == true && !found[0]) {//C W
            // Example: omega = 1000 and C = 1e-6 give L = 1 / (1e6 * 1e-6) = 1.
            inductance = 1 / (angularFrequency * angularFrequency * capacitance);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }

    }

    private void capacitanceFromFrequencyAndInductance() {  // 2
        //    --------------------capacitance FROM FREQUENCY AND INDUCTANCE--------------------//
        if (givenFlags[0] == true && givenFlags[3] == true && !found[1]) {//L W
            capacitance = 1 / (angularFrequency * angularFrequency * inductance);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;

        }


    }

    private void angularFrequencyFromLC() { // 3
        //    --------------------Angular frequency FROM INDUCTANCE AND CAPACITANCE--------------------//
        if (givenFlags[0] == true && givenFlags[1] == true && !found[3]) {//L C
            // Example: L = 1 and C = 1e-6 give sqrt(1e6) = 1000. Float division by zero gives
            // infinity rather than an exception, and the same holds in every formula here.
            angularFrequency = (float) Math.sqrt(1 / (inductance * capacitance));

            givenFlags[3] = true;
            fundOp.add(3);
            found[3] = true;
        }


    }

    private void resistanceFromVoltageAndCurrent() {  // 4
        //    --------------------resistance FROM   voltage and Current--------------------//
        if (givenFlags[4] == true && givenFlags[5] == true && !found[2]) {//v i
            // Example: V = 10 and I = 2 give R = 5.
            resistance = voltage / current;

            givenFlags[2] = true;
            fundOp.add(4);
            found[2] = true;
        }

    }

    private void voltageFromResistanceAndCurrent() {  // 5
        //    --------------------voltage FROM   current and resistance--------------------//
        if (givenFlags[2] == true && givenFlags[5] == true) {//r i
            voltage = current * resistance;

            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;

        }
    }

    private void currentFromVoltageAndResistance() { // 6
        //    --------------------Current FROM   voltage and resistance--------------------//
        if (givenFlags[2] == true && givenFlags[4] == true) {//r v
            current = voltage / resistance;

            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;

        }
    }

    private void inductanceFromQualityResistanceFrequency() { //7
        //  L=QR/W
        //    --------------------Inductance FROM   QualityFactor Resistance Frequency--------------------//
        if (givenFlags[2] == true && givenFlags[3] == true && givenFlags[6] == true && !found[0]) {//R W Q
            // Example: R = 10, Q = 100 and omega = 1000 give L = 1.
            inductance = (resistance * qualityFactor) / angularFrequency;

            givenFlags[0] = true;
            fundOp.add(7);
            found[0] = true;

        }
    }

    private void resistanceFromInductanceFrequencyQuality() { //8
        //    --------------------Resistance FROM   inductance Frequency Quality--------------------//
        if (givenFlags[0] == true && givenFlags[3] == true && givenFlags[6] == true && !found[2]) {//L W Q
            // Example: omega = 1000, L = 1 and Q = 100 give R = 10.
            resistance = (angularFrequency * inductance) / qualityFactor;

            givenFlags[2] = true;
            fundOp.add(8);
            found[2] = true;

        }
    }

    private void angularFrequencyFromRLQ() { //9
        //    --------------------Angular Frequency FROM   Resistance Inductance Q--------------------//
        if (givenFlags[0] == true && givenFlags[2] == true && givenFlags[6] == true && !found[3]) {//L R Q
            // Example: Q = 100, R = 10 and L = 1 give omega = 1000.
            angularFrequency = (qualityFactor * resistance) / inductance;

            givenFlags[3] = true;
            fundOp.add(9);
            found[3] = true;
        }
    }

    private void qualityFromLWR() { //10
        //    --------------------Quality factor FROM   inductance resistance frequency--------------------//
        if (givenFlags[0] == true && givenFlags[2] == true && givenFlags[3] == true && !found[6]) {//L R W
            // Example: omega = 1000, L = 1 and R = 10 give Q = 100.
            qualityFactor = (angularFrequency * inductance) / resistance;

            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    private void capacitanceFromQualityResistanceFrequency() { //11
        //   C=1/(WQR)
        //    --------------------Capacitance FROM   QualityFactor Resistance Frequency--------------------//
        if (givenFlags[2] == true && givenFlags[3] == true && givenFlags[6] == true && !found[1]) {//R W Q
            // Example: omega = 1000, Q = 100 and R = 10 give C = 1 / 1e6 = 1e-6.
            capacitance = 1 / (angularFrequency * qualityFactor * resistance);

            givenFlags[1] = true;
            fundOp.add(11);
            found[1] = true;

        }
    }

    private void resistanceFromCapacitanceFrequencyQuality() { //12
        //    --------------------Resistance FROM   capacitance Frequency Quality--------------------//
        if (givenFlags[1] == true && givenFlags[3] == true && givenFlags[6] == true && !found[2]) {//C W Q
            // Example: omega = 1000, Q = 100 and C = 1e-6 give R = 1 / 0.1 = 10.
            resistance = 1 / (angularFrequency * qualityFactor * capacitance);

            givenFlags[2] = true;
            fundOp.add(12);
            found[2] = true;

        }
    }

    private void angularFrequencyFromQRC() { //13
        //    --------------------Angular Frequency FROM   Resistance Capacitance Q--------------------//
        if (givenFlags[1] == true && givenFlags[2] == true && givenFlags[6] == true && !found[3]) {//C R Q
            // Example: Q = 100, R = 10 and C = 1e-6 give omega = 1 / 0.001 = 1000.
            angularFrequency = 1 / (qualityFactor * resistance * capacitance);

            givenFlags[3] = true;
            fundOp.add(13);
            found[3] = true;
        }
    }

    private void qualityFromWRC() { //14
        //    --------------------Quality factor FROM   frequency resistance capacitance--------------------//
        if (givenFlags[1] == true && givenFlags[2] == true && givenFlags[3] == true && !found[6]) {//C R W
            // Example: omega = 1000, R = 10 and C = 1e-6 give Q = 1 / 0.01 = 100.
            qualityFactor = 1 / (angularFrequency * resistance * capacitance);

            givenFlags[6] = true;
            fundOp.add(14);
            found[6] = true;
        }
    }

    //Accumulated explanation and calculation text
    String descFinal = "";
    String solFinal = "";

    /**
     * Expects the array returned by calculate: seven values followed by the operation codes.
     */
    public String[] setDescSol(float[] ioValArray) {
        ////////String parts/////

        quantities = valueAdapter.valueGen(ioValArray);

        // Only the first seven entries get unit text, because ioUnits has one entry per quantity.
        // The code slots are left as they are.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strL = quantities[0];
        strC = quantities[1];
        strR = quantities[2];
        strW = quantities[3];
        strV = quantities[4];
        strI = quantities[5];
        strQ = quantities[6];


        // Entry n - 1 is the worked form for operation code n. In each group the quantity being
        // solved stays a bare symbol and the others show their values, so the order of entries
        // must not change.
        eqWithValues = new String[]{
                "$$" + strW + "= \\frac{1}{\\sqrt{L(" + strC + ")}}$$",
                "$$" + strW + "= \\frac{1}{\\sqrt{(" + strL + ")C}}$$",
                "$$\\omega_r= \\frac{1}{\\sqrt{(" + strL + ")(" + strC + ")}}$$",

                "$$" + strI + "= \\frac{" + strV + "}{R}$$",
                "$$" + strI + "= \\frac{V}{" + strR + "}$$",
                "$$I_r= \\frac{" + strV + "}{" + strR + "}$$",

                "$$" + strQ + "= \\frac{(L)(" + strW + ")}{" + strR + "}$$",
                "$$" + strQ + "= \\frac{(" + strL + ")(" + strW + ")}{R}$$",
                "$$" + strQ + "= \\frac{(" + strL + ")(\\omega_r)}{" + strR + "}$$",
                "$$Q= \\frac{(" + strL + ")(" + strW + ")}{" + strR + "}$$",

                "$$" + strQ + "= \\frac{1}{(" + strW + ") (C)(" + strR + ")}$$",
                "$$" + strQ + "= \\frac{1}{(" + strW + ") (" + strC + ")(R)}$$",
                "$$" + strQ + "= \\frac{1}{(\\omega_r) (" + strC + ")(" + strR + ")}$$",
                "$$Q= \\frac{1}{(" + strW + ") (" + strC + ")(" + strR + ")}$$",


        };

        // The codes are stored as floats after the values and cast back to int here.
        int arraySize = ioValArray.length - ioCount;
        int[] operationIndex = new int[arraySize];
        for (int i = ioCount; i < ioValArray.length; i++) {
            operationIndex[i - ioCount] = (int) ioValArray[i];
        }


        for (int i = 0; i < arraySize; i++) {
            // Step labels appear only when there is more than one code slot. A slot still 0 gets
            // no label.
            if (arraySize > 1 && operationIndex[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";

            }
            // A code outside 1 to 14, including 0, adds no text.
            if (operationIndex[i] == 1) {
               descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (operationIndex[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (operationIndex[i] == 3) {
                descFinal = descFinal + describeStep3()[0];
                solFinal = solFinal + describeStep3()[1];
            } else if (operationIndex[i] == 4) {
                descFinal = descFinal + describeStep4()[0];
                solFinal = solFinal + describeStep4()[1];
            } else if (operationIndex[i] == 5) {
                descFinal = descFinal + describeStep5()[0];
                solFinal = solFinal + describeStep5()[1];
            } else if (operationIndex[i] == 6) {
                descFinal = descFinal + describeStep6()[0];
                solFinal = solFinal + describeStep6()[1];
            } else if (operationIndex[i] == 7) {
                descFinal = descFinal + describeStep7()[0];
                solFinal = solFinal + describeStep7()[1];
            } else if (operationIndex[i] == 8) {
                descFinal = descFinal + describeStep8()[0];
                solFinal = solFinal + describeStep8()[1];
            } else if (operationIndex[i] == 9) {
                descFinal = descFinal + describeStep9()[0];
                solFinal = solFinal + describeStep9()[1];
            } else if (operationIndex[i] == 10) {
                descFinal = descFinal + describeStep10()[0];
                solFinal = solFinal + describeStep10()[1];
            } else if (operationIndex[i] == 11) {
                descFinal = descFinal + describeStep11()[0];
                solFinal = solFinal + describeStep11()[1];
            } else if (operationIndex[i] == 12) {
                descFinal = descFinal + describeStep12()[0];
                solFinal = solFinal + describeStep12()[1];
            } else if (operationIndex[i] == 13) {
                descFinal = descFinal + describeStep13()[0];
                solFinal = solFinal + describeStep13()[1];
            } else if (operationIndex[i] == 14) {
                descFinal = descFinal + describeStep14()[0];
                solFinal = solFinal + describeStep14()[1];
            }


        }


        // The headings come first, followed by the steps in the order they were computed.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    //INDIVIDUAL STEPS DESCRIPTIONS
    ////------------------Easy Equations---------------------///////////
    public String[] Eq1() {   //1 inductance from frequency and capacitance

        //flag for user generated values
        int[] underline = new int[]{1, 3};
        //index of the equation filled with values
        int eqWithValuesIndex = 0;
        //index of equation reference
        int indexEq = 0;
        // Underline lists the indices of the inputs the formula used. The next argument is the
        // index of the quantity it produced. indexEq selects the general equation and
        // eqWithValuesIndex its filled form.
        String[] descStr = sGen.descGen(inlineSymbols, underline, 0, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    public String[] Eq2() {   //2 // Capacitance from frequency and inductance
        //flag for user generated values
        int[] underline = new int[]{0, 3};
        //index of the equation filled with values
        int eqWithValuesIndex = 1;
        //index of equation reference
        int indexEq = 0;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 1, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);
        return descStr;
    }

    private String[] describeStep3() {   //3 //angular frequency from LC
        //flag for user generated values
        int[] underline = new int[]{0, 1};
        //index of the equation filled with values
        int eqWithValuesIndex = 2;
        //index of equation reference
        int indexEq = 0;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 3, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    private String[] describeStep4() {   //4 Resistance from voltage and current
        //flag for user generated values
        int[] underline = new int[]{4, 5};
        //index of the equation filled with values
        int eqWithValuesIndex = 3;
        //index of equation reference
        int indexEq = 1;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 2, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    private String[] describeStep5() {   //5 Voltage from resistance and current
        //flag for user generated values
        int[] underline = new int[]{2, 5};
        //index of the equation filled with values
        int eqWithValuesIndex = 4;
        //index of equation reference
        int indexEq = 1;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 4, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    private String[] describeStep6() {   //6 Current from Voltage and resistance
        //flag for user generated values
        int[] underline = new int[]{2, 4};
        //index of the equation filled with values
        int eqWithValuesIndex = 5;
        //index of equation reference
        int indexEq = 1;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 5, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }


    private String[] describeStep7() {   //7 Inductance from Resistance, Angular frequency and quality
        //flag for user generated values
        int[] underline = new int[]{2, 3, 6};
        //index of the equation filled with values
        int eqWithValuesIndex = 6;
        //index of equation reference
        int indexEq = 2;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 0, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    private String[] describeStep8() {   //8 Resistance from Inductance, Angular frequency and quality
        //flag for user generated values
        int[] underline = new int[]{0, 3, 6};
        //index of the equation filled with values
        int eqWithValuesIndex = 7;
        //index of equation reference
        int indexEq = 2;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 2, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    private String[] describeStep9() {   //9 Angular frequency from Resistance, Inductance and quality
        //flag for user generated values
        int[] underline = new int[]{0, 2, 6};
        //index of the equation filled with values
        int eqWithValuesIndex = 8;
        //index of equation reference
        int indexEq = 2;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 3, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    private String[] describeStep10() {   //10 quality from Resistance, Inductance and Angular frequency
        //flag for user generated values
        int[] underline = new int[]{0, 2, 3};
        //index of the equation filled with values
        int eqWithValuesIndex = 9;
        //index of equation reference
        int indexEq = 2;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 6, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    private String[] describeStep11() {   //11 capacitance from Resistance, Angular frequency and quality
        //flag for user generated values
        int[] underline = new int[]{2, 3, 6};
        //index of the equation filled with values
        int eqWithValuesIndex = 10;
        //index of equation reference
        int indexEq = 3;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 1, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    private String[] describeStep12() {   //12 Resistance from capacitance, Angular frequency and quality
        //flag for user generated values
        int[] underline = new int[]{1, 3, 6};
        //index of the equation filled with values
        int eqWithValuesIndex = 11;
        //index of equation reference
        int indexEq = 3;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 2, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    private String[] describeStep13() {   //13 Angular frequency from resistance, capacitance and quality
        //flag for user generated values
        int[] underline = new int[]{1, 2, 6};
        //index of the equation filled with values
        int eqWithValuesIndex = 12;
        //index of equation reference
        int indexEq = 3;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 3, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }

    private String[] describeStep14() {   //14 quality from resistance, capacitance and angular frequency
        //flag for user generated values
        int[] underline = new int[]{1, 2, 3};
        //index of the equation filled with values
        int eqWithValuesIndex = 13;
        //index of equation reference
        int indexEq = 3;
        String[] descStr = sGen.descGen(inlineSymbols, underline, 6, equations,
                indexEq, eqWithValuesIndex, quantities, simpleSymbols, eqWithValues);

        return descStr;
    }


}
