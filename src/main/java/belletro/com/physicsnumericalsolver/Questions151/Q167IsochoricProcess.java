/*
 * Solves an isochoric ideal-gas problem over eight quantities with ordinals 0 to 7 (T1, P1, T2,
 * P2, V, Q, Cv, n). calculate fills in whichever are unknown, and setDescSol turns the recorded
 * steps into explanation and calculation text. calculate runs one finder per missing quantity.
 * Each finder tries fixed formula methods, and a formula fires only when all its inputs are
 * flagged known in givenFlags and its target is not yet in found; it then marks the target known
 * and appends a step code from 1 to 22 to fundOp. setDescSol reads those codes back and maps code
 * k to Eqk, which passes eqWithValues row k−1 to descGen.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q167IsochoricProcess {

    /**
     * Helpers used only by the display side: sGen builds each step's text in the EqN methods,
     * while uCon and valueAdapter supply the unit text and value strings used in setDescSol.
     */
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //physical quantities
    //1:Initial Temp.
    //2:Initial Pressure.
    //3:Final Temp.
    //4:Final Pressure.
    //5:Volume (V).
    //6:Heat absorbed(negative for lost).
    //7:Cv.
    //8:Moles.

    public String mainDesc ="-Volume is constant for an isochoric process." + "\n" +
            "-Cv refers to Molar Specific Heat at constant volume. It is 1.5 R for monoatomic and 2.5 R for diatomic gas."+ "\n" +
            "-Work done is zero."+ "\n" +
            "-Internal energy change is equal to Heat absorbed.";

    /**
     * Step codes in the order the formulas fired; calculate copies them after the eight value
     * slots of its result. The list is created once per instance and is only appended to.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * found marks quantities solved in the current calculate call and keeps a second formula from
     * overwriting a target. givenFlags starts as a copy of the caller's flags and gains entries as
     * quantities are solved, which unlocks later formulas.
     */
    boolean[] found;
    boolean[] givenFlags;
    /**
     * Working values shared by all formula methods; r is set to 8.314 in calculate. cv is used as
     * a multiple of R, so Q = n·cv·r·(T2−T1), and because V·(P2−P1) = n·r·(T2−T1) at constant
     * volume, Q = cv·V·(P2−P1).
     */
    float r,t1,pressure1,t2,pressure2,v,q,cv,n;//variable symbols

    /**
     * Every per-quantity array below is indexed by the same ordinals 0 to 7 as the list above.
     */
    public int ioCount = 8; //input output quantities count
    public String[] inlineSymbols = {"\\(T_1\\)","\\(P_1\\)","\\(T_2\\)","\\(P_2\\)","\\(V\\)","\\(\\Delta Q\\)","\\(C_v\\)","\\(n\\)"};
    //variables for description
    public String[] simpleSymbols = {"T_1","P_1","T_2","P_2","V","\\Delta Q","C_v","n"};
    /**
     * Five relations that the EqN methods select by index: 0 and 1 are the gas law at each state,
     * 2 is the ratio form and 3 and 4 are the heat relations.
     */
    public String[] equations = {"$$P_1V=nRT_1$$",
            "$$P_2V=nRT_2$$",
            "$$\\frac{P_1}{P_2}=\\frac{T_1}{T_2}$$",
            "$$\\Delta Q=(\\frac{C_v}{R})V(P_2-P_1)$$",
            "$$\\Delta Q=nC_v(T_2-T_1)$$"
    };
    public String [] ioNames = { "Temp. 1","Pressure 1","Temp. 2","Pressure 2","Volume (V)","Heat absorbed","Cv","Moles (n)"};

    /**
     * Unit resource per ordinal; setDescSol appends the matching unit string to each value string.
     */
    public int[] ioUnits = { R.array.units_array_tempKelvin,
            R.array.units_array_pressure,
            R.array.units_array_tempKelvin,
            R.array.units_array_pressure,
            R.array.units_array_volume,
            R.array.units_array_energy,
            R.array.units_array_gasConstant,
            R.array.units_array_moles
    };


    /**
     * Text accumulated by setDescSol across all steps.
     */
    String solFinal ="";
    String descFinal="";

    /**
     * Returns ioCount plus missing-count floats. Slot i holds the result for each missing ordinal
     * i, slots of given quantities stay 0, and the tail holds step codes. A missing quantity that
     * no formula reaches keeps the value passed in for it. Example: P1 = 8314, V = 1, n = 1 with
     * T1 missing fires code 1, giving T1 = 1·8314/(1·8.314) = 1000.
     */
    public float[] calculate (float[] valuesInput, boolean[] givenFlagsInput, boolean[] outputFlags){
        found = new boolean[ioCount];

        //Known Quantity flags
        givenFlags = givenFlagsInput.clone();

        float[] values = valuesInput.clone();

        //Known quantity and solution array
        t1 = values[0];     //1:Initial Temp.
        pressure1 = values[1];     //2:Initial Pressure.
        t2 = values[2];     //3:Final Temp.
        pressure2 = values[3];     //4:Final Pressure.
        v = values[4];      //5:Volume (V).
        q = values[5];      //6:Heat absorbed(negative for lost).
        cv = values[6];      //7:Cv.
        n = values[7];      //8:Moles.

        r = 8.314f;
        // Missing ordinals in ascending order, which fixes the order in which finders run within a
        // pass.
        ArrayList<Integer> missingOrdinals = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                missingOrdinals.add(i);
            }
        }

        //solutions of missing quantities followed by the step codes used.
        float[] solutionOutput = new float[ioCount + missingOrdinals.size()];

        // One pass per missing quantity, because a quantity may become solvable only after another
        // is found. Example: given P2, V, Q, Cv and n with T1, P1 and T2 missing, pass one finds
        // nothing for T1, finds P1 by code 13 and T2 by code 5; pass two then finds T1 by code 1.
        for (int counter = 0; counter < missingOrdinals.size(); counter++) {
            for (int j = 0; j < missingOrdinals.size(); j++) { //solution of each missing
                //quantity
                if (missingOrdinals.get(j) == 0 && !found[missingOrdinals.get(j)]) {
                    findT1();
                    solutionOutput[missingOrdinals.get(j)] = t1;
                }
                if (missingOrdinals.get(j) == 1 && !found[missingOrdinals.get(j)]) {
                    findP1();
                    solutionOutput[missingOrdinals.get(j)] = pressure1;
                }
                if (missingOrdinals.get(j) == 2 && !found[missingOrdinals.get(j)]) {
                    findT2();
                    solutionOutput[missingOrdinals.get(j)] = t2;
                }
                if (missingOrdinals.get(j) == 3 && !found[missingOrdinals.get(j)]) {
                    findP2();
                    solutionOutput[missingOrdinals.get(j)] = pressure2;
                }
                if (missingOrdinals.get(j) == 4 && !found[missingOrdinals.get(j)]) {
                    findV();
                    solutionOutput[missingOrdinals.get(j)] = v;
                }
                if (missingOrdinals.get(j) == 5&& !found[missingOrdinals.get(j)]) {
                    findQ();
                    solutionOutput[missingOrdinals.get(j)] = q;
                }
                if (missingOrdinals.get(j) == 6&& !found[missingOrdinals.get(j)]) {
                    findCV();
                    solutionOutput[missingOrdinals.get(j)] = cv;
                }
                if (missingOrdinals.get(j) == 7&& !found[missingOrdinals.get(j)]) {
                    findN();
                    solutionOutput[missingOrdinals.get(j)] = n;
                }
            }
        }

        // Step codes are placed after the value slots, in firing order.
        for (int i = 0; i< fundOp.size(); i++){
            solutionOutput[ioCount + i] = fundOp.get(i);
        }

        return  solutionOutput;
    }

    /**
     * Tries the state-1 gas law, then the ratio, then the heat relation. The first one whose
     * inputs are known sets found[0], so the later ones do nothing.
     */
    private void findT1(){

        t10F0_147();
        t10F2_123();
        t10F4_2567();
    }

    /**
     * Same first-wins order: gas law, ratio, then the pressure form of the heat relation.
     */
    private void findP1(){

        p11F0_047();
        p11F2_023();
        p11F3_3456();
    }

    /**
     * State-2 gas law, ratio, then the temperature form of the heat relation.
     */
    private void findT2(){

        t22F1_347();
        t22F2_013();
        t22F4_0567();
    }

    /**
     * State-2 gas law, ratio, then the pressure form of the heat relation.
     */
    private void findP2(){
        p23F1_247();
        p23F2_012();
        p23F3_1456();
    }
    /**
     * Volume from either state's gas law or from Q = cv·V·(P2−P1).
     */
    private void findV(){

        v4F0_017();
        v4F1_237();
        v4F3_1356();

    }

    /**
     * Tries the pressure form first and falls back to the temperature form.
     */
    private void findQ(){

        q5F3_1346();
        q5F4_0267();
    }

    /**
     * Cv from the pressure form first, then from the temperature form.
     */
    private void findCV(){

        cv6F3_1345();
        cv6F4_0257();

    }

    /**
     * Moles from either gas law or from the temperature form of the heat relation.
     */
    private void findN(){

        n7F0_014();
        n7F1_234();
        n7F4_0256();
    }


    /**
     * Every formula method has this shape: guard on its inputs and the target not found, compute,
     * then flag the target as known, append its code and set found. Zero n makes the float
     * division give Infinity or NaN rather than throwing.
     */
    private void t10F0_147(){
        if (givenFlags[1] && givenFlags[4] && givenFlags[7] && !found[0]) {
            t1 = v * pressure1 / (n * r);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void p11F0_047(){
        if (givenFlags[0] && givenFlags[4] && givenFlags[7] && !found[1]) {
            pressure1 = (n * r) * t1/v ;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void v4F0_017(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[7] && !found[4]) {
            v = (n * r) * t1/pressure1 ;
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }
    private void n7F0_014(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && !found[7]) {
            n = v * pressure1 / (r * t1);
            givenFlags[7] = true;
            fundOp.add(4);
            found[7] = true;
        }
    }



    /**
     * State-2 gas-law group, codes 5 to 8, mirroring codes 1 to 4 with T2 and P2.
     */
    private void t22F1_347(){
        if (givenFlags[3] && givenFlags[4] && givenFlags[7] && !found[2]) {
            t2 = v * pressure2 / (n * r);
            givenFlags[2] = true;
            fundOp.add(5);
            found[2] = true;
        }
    }
    private void p23F1_247(){
        if (givenFlags[2] && givenFlags[4] && givenFlags[7] && !found[3]) {
            pressure2 = (n * r) * t2/v ;
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }
    private void v4F1_237() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[7] && !found[4]) {
            v = (n * r) * t2 / pressure2;
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }
    private void n7F1_234(){
        if (givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[7]) {
            n = v * pressure2 / (r * t2);
            givenFlags[7] = true;
            fundOp.add(8);
            found[7] = true;
        }
    }

    /**
     * Ratio group, codes 9 to 12, from P1/P2 = T1/T2; needs neither V nor n. Example: T2 = 400, P1
     * = 100, P2 = 200 gives T1 = 400·100/200 = 200.
     */
    private void t10F2_123(){
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
            t1 = t2 * pressure1/pressure2;
            givenFlags[0] = true;
            fundOp.add(9);
            found[0] = true;
        }
    }
    private void p11F2_023(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
            pressure1 = t1 * pressure2/t2;
            givenFlags[1] = true;
            fundOp.add(10);
            found[1] = true;
        }
    }
    private void t22F2_013(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
            t2 = t1 * pressure2/pressure1 ;
            givenFlags[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }
    private void p23F2_012(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
            pressure2 = t2 * pressure1/t1 ;
            givenFlags[3] = true;
            fundOp.add(12);
            found[3] = true;
        }
    }



    /**
     * Pressure-form heat group, codes 13 to 17, from Q = cv·V·(P2−P1). Example: P2 = 300, Q = 150,
     * V = 1, cv = 1.5 gives P1 = 300 − 150/1.5 = 200.
     */
    private void p11F3_3456(){
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[1]) {
            pressure1 = pressure2 - q / (v * cv);
            givenFlags[1] = true;
            fundOp.add(13);
            found[1] = true;
        }
    }
    private void p23F3_1456(){
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[3]) {
            pressure2 = (q / (v * cv) + pressure1) ;
            givenFlags[3] = true;
            fundOp.add(14);
            found[3] = true;
        }
    }
    private void v4F3_1356(){
        if (givenFlags[1] && givenFlags[3] && givenFlags[5] && givenFlags[6] && !found[4]) {
            // If P2 equals P1, the divisor is zero and the float result is Infinity or NaN.
            v = q/cv / (pressure2 - pressure1);
            givenFlags[4] = true;
            fundOp.add(15);
            found[4] = true;
        }
    }
    private void q5F3_1346(){
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[5]) {
            // A negative result when P2 < P1 stands for heat lost.
            q = cv * v * (pressure2 - pressure1);
            givenFlags[5] = true;
            fundOp.add(16);
            found[5] = true;
        }
    }

    private void cv6F3_1345(){
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[6]) {
            // Has the same zero-divisor case as v4F3_1356 when the pressures are equal.
            cv = q/v / (pressure2 - pressure1);
            givenFlags[6] = true;
            fundOp.add(17);
            found[6] = true;
        }
    }



    /**
     * Temperature-form heat group, codes 18 to 22, from Q = n·cv·r·(T2−T1). Example: T2 = 400, Q =
     * 1247.1, cv = 1.5, n = 1 gives T1 = 400 − 1247.1/12.471 = 300.
     */
    private void t10F4_2567(){
        if (givenFlags[2] && givenFlags[5] && givenFlags[6] && givenFlags[7] && !found[0]) {
            t1 = t2 -  q/(n * (cv * r));
            givenFlags[0] = true;
            fundOp.add(18);
            found[0] = true;
        }
    }
    private void t22F4_0567(){
        if (givenFlags[0] && givenFlags[5] && givenFlags[6] && givenFlags[7] && !found[2]) {
            t2 = t1 + q/(n * (cv * r));
            givenFlags[2] = true;
            fundOp.add(19);
            found[2] = true;
        }
    }
    private void q5F4_0267(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[6] && givenFlags[7] && !found[5]) {
            q = (n * (cv * r)) * (t2 - t1) ;
            givenFlags[5] = true;
            fundOp.add(20);
            found[5] = true;
        }
    }
    private void cv6F4_0257(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[5] && givenFlags[7] && !found[6]) {
            // If T2 equals T1, the divisor is zero, as in n7F4_0256 below.
            cv = q/(n * r * (t2-t1) );
            givenFlags[6] = true;
            fundOp.add(21);
            found[6] = true;
        }
    }
    private void n7F4_0256(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[5] && givenFlags[6] && !found[7]) {
            n = q/(cv * r * (t2-t1) );
            givenFlags[7] = true;
            fundOp.add(22);
            found[7] = true;
        }
    }


    //printer function for display
    //symbol index corresponds to order of variables and
    //other elements corresponding to array index are also generic.
    String[] quantities;
    String strT1, strP1, strT2, strP2, strV, strQ, strCv, strN;
    //Contains strings with values included instead of simple Symbols.
    String[] eqWithValues;
    /**
     * Reads eight values followed by step codes stored as floats. It builds unit-suffixed value
     * strings, fills eqWithValues, then appends each code's explanation to descFinal and its
     * calculation to solFinal.
     */
    public String [] setDescSol(float[] valuesInput) {

        quantities = valueAdapter.valueGen(valuesInput);

        for(int i =0; i < ioUnits.length; i++){
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        //essentials for description generation. To remove redundancy
        strT1 = quantities[0];
        strP1 = quantities[1];
        strT2 = quantities[2];
        strP2 = quantities[3];
        strV = quantities[4];
        strQ = quantities[5];
        strCv = quantities[6];
        strN = quantities[7];

        // Row k−1 serves step code k. It substitutes values for every quantity that the formula
        // reads and leaves the solved quantity as a symbol. Rows 0–3, 4–7, 8–11, 12–16 and 17–21
        // follow equations 0 to 4.
        eqWithValues = new String[]{
                "$$(" + strP1 + ")(" + strV + ")=(" + strN + ")(8.314)(T_1)$$",
                "$$(P_1)(" + strV + ")=(" + strN + ")(8.314)(" + strT1 + ")$$",
                "$$(" + strP1 + ")(V)=(" + strN + ")(8.314)(" + strT1 + ")$$",
                "$$(" + strP1 + ")(" + strV + ")=(n)(8.314)(" + strT1 + ")$$",

                "$$(" + strP2 + ")(" + strV + ")=(" + strN + ")(8.314)(T_2)$$",
                "$$(P_2)(" + strV + ")=(" + strN + ")(8.314)(" + strT2 + ")$$",
                "$$(" + strP2 + ")(V)=(" + strN + ")(8.314)(" + strT2 + ")$$",
                "$$(" + strP2 + ")(" + strV + ")=(n)(8.314)(" + strT2 + ")$$",

                "$$\\frac{" + strP1 + "}{" + strP2 + "}=\\frac{T_1}{" + strT2 + "}$$",
                "$$\\frac{P_1}{" + strP2 + "}=\\frac{" + strT1 + "}{" + strT2 + "}$$",
                "$$\\frac{" + strP1 + "}{" + strP2 + "}=\\frac{" + strT1 + "}{T_2}$$",
                "$$\\frac{" + strP1 + "}{P_2}=\\frac{" + strT1 + "}{" + strT2 + "}$$",

                "$$" + strQ + "=(\\frac{" + strCv + "}{R})(" + strV + ")(" + strP2 + "-P_1)$$",
                "$$" + strQ + "=(\\frac{" + strCv + "}{R})(" + strV + ")(P_2-" + strP1 + ")$$",
                "$$" + strQ + "=(\\frac{" + strCv + "}{R})(V)(" + strP2 + "-" + strP1 + ")$$",
                "$$\\Delta Q=(\\frac{" + strCv + "}{R})(" + strV + ")(" + strP2 + "-" + strP1 + ")$$",
                "$$" + strQ + "=(\\frac{C_v}{R})(" + strV + ")(" + strP2 + "-" + strP1 + ")$$",

                "$$" + strQ + "=(" + strN + ")(" + strCv + ")(" + strT2 + "-T_1)$$",
                "$$" + strQ + "=(" + strN + ")(" + strCv + ")(T_2-" + strT1 + ")$$",
                "$$\\Delta Q=(" + strN + ")(" + strCv + ")(" + strT2 + "-" + strT1 + ")$$",
                "$$" + strQ + "=(" + strN + ")(C_v)(" + strT2 + "-" + strT1 + ")$$",
                "$$" + strQ + "=(n)(" + strCv + ")(" + strT2 + "-" + strT1 + ")$$",
        };


        //converts step codes to integers
        int[] stepIntegers = new int[valuesInput.length - ioCount];
        // Codes arrive as floats and are cast back; small whole numbers such as 13.0 convert
        // exactly.
        for (int x = ioCount; x < valuesInput.length; x++) {
            stepIntegers[x - ioCount] = (int) valuesInput[x];
        }
        for (int y = 0; y < stepIntegers.length; y++) {
            // A step label is written only when there are several codes and this code is positive.
            // Codes outside 1 to 22 add no text.
            if (stepIntegers.length>1 && stepIntegers[y]>0) {
                descFinal += "\\(Step\\, " + (y + 1) + ":\\)";
            }

            // Each branch calls EqN twice, taking the explanation from element 0 and the
            // calculation from element 1.
            if (stepIntegers[y] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if (stepIntegers[y] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if (stepIntegers[y] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if (stepIntegers[y] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if (stepIntegers[y] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if (stepIntegers[y] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if (stepIntegers[y] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if (stepIntegers[y] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if (stepIntegers[y] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal += Eq9()[1];
            }
            else if (stepIntegers[y] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal += Eq10()[1];
            }
            else if (stepIntegers[y] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal += Eq11()[1];
            }
            else if (stepIntegers[y] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal += Eq12()[1];
            }
            else if (stepIntegers[y] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal += Eq13()[1];
            }
            else if (stepIntegers[y] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal += Eq14()[1];
            }
            else if (stepIntegers[y] == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal += Eq15()[1];
            }
            else if (stepIntegers[y] == 16) {
                descFinal = descFinal + Eq16()[0];
                solFinal += Eq16()[1];
            }
            else if (stepIntegers[y] == 17) {
                descFinal = descFinal + Eq17()[0];
                solFinal += Eq17()[1];
            }
            else if (stepIntegers[y] == 18) {
                descFinal = descFinal + Eq18()[0];
                solFinal += Eq18()[1];
            }
            else if (stepIntegers[y] == 19) {
                descFinal = descFinal + Eq19()[0];
                solFinal += Eq19()[1];
            }
            else if (stepIntegers[y] == 20) {
                descFinal = descFinal + Eq20()[0];
                solFinal += Eq20()[1];
            }
            else if (stepIntegers[y] == 21) {
                descFinal = descFinal + Eq21()[0];
                solFinal += Eq21()[1];
            }
            else if (stepIntegers[y] == 22) {
                descFinal = descFinal + Eq22()[0];
                solFinal += Eq22()[1];
            }

        }


        // Headers are prepended to the accumulated text; element 0 is the explanation and element
        // 1 the calculation.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Arguments to descGen: the input ordinals equal the guard of the formula with code 1, 0 is
     * the target ordinal, equation index 0 is the state-1 gas law and eqWithValues row 0 is the
     * substituted form.
     */
    public String[] Eq1(){
        return  sGen.descGen(inlineSymbols, new int[]{1,4,7},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2(){
        return  sGen.descGen(inlineSymbols, new int[]{0,4,7},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3(){
        return  sGen.descGen(inlineSymbols, new int[]{0,1,7},4,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq4(){
        return  sGen.descGen(inlineSymbols, new int[]{0,1,4},7,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq5(){
        // The state-2 group uses equation index 1 and rows 4 to 7.
        return  sGen.descGen(inlineSymbols, new int[]{3,4,7},2,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq6(){
        return  sGen.descGen(inlineSymbols, new int[]{2,4,7},3,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq7(){
        return  sGen.descGen(inlineSymbols, new int[]{2,3,7},4,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq8(){
        return  sGen.descGen(inlineSymbols, new int[]{2,3,4},7,equations,1,7,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq9(){
        // The ratio group uses equation index 2 and rows 8 to 11; its inputs match the guards of
        // codes 9 to 12.
        return  sGen.descGen(inlineSymbols, new int[]{1,2,3},0,equations,2,8,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq10(){
        return  sGen.descGen(inlineSymbols, new int[]{0,2,3},1,equations,2,9,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq11(){
        return  sGen.descGen(inlineSymbols, new int[]{0,1,3},2,equations,2,10,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq12(){
        return  sGen.descGen(inlineSymbols, new int[]{0,1,2},3,equations,2,11,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq13(){
        // The heat groups list four inputs because those relations read four quantities; this
        // group uses equation index 3.
        return  sGen.descGen(inlineSymbols, new int[]{3,4,5,6},1,equations,3,12,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq14(){
        return  sGen.descGen(inlineSymbols, new int[]{1,4,5,6},3,equations,3,13,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq15(){
        return  sGen.descGen(inlineSymbols, new int[]{1,3,5,6},4,equations,3,14,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq16(){
        return  sGen.descGen(inlineSymbols, new int[]{1,3,4,6},5,equations,3,15,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq17(){
        return  sGen.descGen(inlineSymbols, new int[]{1,3,4,5},6,equations,3,16,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq18(){
        // The temperature-form group uses equation index 4 and rows 17 to 21.
        return  sGen.descGen(inlineSymbols, new int[]{2,5,6,7},0,equations,4,17,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq19(){
        return  sGen.descGen(inlineSymbols, new int[]{0,5,6,7},2,equations,4,18,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq20(){
        return  sGen.descGen(inlineSymbols, new int[]{0,2,6,7},5,equations,4,19,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq21(){
        return  sGen.descGen(inlineSymbols, new int[]{0,2,5,7},6,equations,4,20,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq22(){
        // The last code solves n, reading T1, T2, Q and Cv, with row 21.
        return  sGen.descGen(inlineSymbols, new int[]{0,2,5,6},7,equations,4,21,quantities,simpleSymbols,eqWithValues);
    }


}
