/*
 * Solves the three common-base transistor relations shown in equations (α = i_c/i_e, A_v =
 * α·R_out/R_in, A_p = α·A_v) for whichever of the seven quantities are not given, then builds
 * LaTeX explanation and calculation text for the steps used. calculate fills the quantity fields,
 * repeatedly tries each unknown's rearranged formulas, and records a step code (1 to 10) for every
 * formula that fires. It returns the values followed by those step codes. setDescSol reads such an
 * array back, formats the values with units, and turns each step code into text through
 * StringGenerator. The describe helpers read quantities and eqWithValues, so they only give useful
 * output after setDescSol has filled those fields.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q133CBTrans {
    float alpha;
    float collectorCurrent;
    float emitterCurrent;
    float outputResistance;
    float inputResistance;
    float voltageGain;
    float powerGain;
    /**
     * Starts as a copy of the caller's flags and gains a true entry each time a quantity is
     * solved, so later formulas can use that result as an input.
     */
    boolean[] givenFlags;
    /**
     * Marks which of the seven quantities were solved during the current calculate call; each
     * solve method checks it so that no quantity is computed or recorded twice.
     */
    boolean[] found;

    String[] quantities;
    String strA, strIc, strIe, strRo, strRi, strAv, strAp;
    /**
     * Ten LaTeX templates, one per step code (code k uses index k-1). In each template the
     * quantity being solved stays a symbol and the other quantities are shown as values.
     */
    String[] eqWithValues;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    String solFinal, descFinal;
    public String mainDesc = "";

    /**
     * Step codes in the order their formulas fired: 1 to 3 come from the first equation, 4 to 7
     * from the second, 8 to 10 from the third.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 7;
    /**
     * The symbol, name and unit arrays all share one index order: 0 α, 1 i_c, 2 i_e, 3 R_out, 4
     * R_in, 5 A_v, 6 A_p.
     */
    public String[] inlineSymbols = {"\\(\\alpha\\)", "\\(i_c\\)", "\\(i_e\\)", "\\(R_{out}\\)", "\\(R_{in}\\)", "\\(A_v\\)", "\\(A_p\\)"};
    public String[] simpleSymbols = {"\\alpha", "i_c", "i_e", "R_{out}", "R_{in}", "A_v", "A_p"};
    public String[] equations = {"$$\\alpha= \\frac{i_c}{i_e}$$", "$$A_v=\\alpha \\frac{R_{out}}{R_{in}}$$", "$$A_p=\\alpha A_v$$"};
    public String[] ioNames = {"Alpha", "Collector current", "Emitter current", "Output Resis.", "Input Resis.", "Voltage Gain", "Power Gain"};
    public int[] ioUnits = {R.array.units_array_noUnits, R.array.units_array_current, R.array.units_array_current, R.array.units_array_resistance,
            R.array.units_array_resistance, R.array.units_array_noUnits, R.array.units_array_noUnits  };//units identifier

    public Q133CBTrans() {

        solFinal="";
        descFinal="";
    }
    /**
     * inputValues and givenFlags must have at least seven entries in the index order above. The
     * result holds the seven quantity slots, then one slot per unknown for step codes; slots of
     * given quantities stay 0.
     */
    public float[] calculate(float[] inputValues,boolean[] givenFlags,boolean[] outputFlags){
        found = new boolean[ioCount];
        // Both arrays are cloned, so marking solved quantities as given does not change the
        // caller's arrays.
        this.givenFlags = givenFlags.clone();
        float[] inputs = inputValues.clone();
        alpha=inputs[0];
        collectorCurrent=inputs[1];
        emitterCurrent=inputs[2];
        outputResistance=inputs[3];
        inputResistance=inputs[4];
        voltageGain=inputs[5];
        powerGain=inputs[6];

        ArrayList<Integer> unknowns = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if(!this.givenFlags[i])
                unknowns.add(i);
        }

        // Each unknown can produce at most one step code in a call, so the unknown count is enough
        // room for the codes.
        float[] outputArray = new float[ioCount+ unknowns.size()];
        // One pass over the unknowns per unknown covers chains where an earlier index needs a
        // later one. Example: given α=0.8, A_p=32, R_in=100, with R_out and A_v unknown. In pass
        // 1, R_out fails because A_v is unknown, and A_v = 32/0.8 = 40 (step 9). In pass 2, R_out
        // = 40·100/0.8 = 5000 (step 5).
        for (int i = 0; i < unknowns.size(); i++) {
            for (int j = 0; j < unknowns.size(); j++) {
                int index = unknowns.get(j);
                // Until a quantity is found, its slot receives the input placeholder; once it is
                // found, the guard freezes the value written in the pass that solved it.
                if(index==0 && found[index]==false) {
                    findA();
                    outputArray[index] = alpha;
                }
                if(index==1 && found[index]==false) {
                    findIC();
                    outputArray[index] = collectorCurrent;
                }
                if(index==2 && found[index]==false) {
                    findIE();
                    outputArray[index] = emitterCurrent;
                }
                if(index==3 && found[index]==false) {
                    findRO();
                    outputArray[index] = outputResistance;
                }
                if(index==4 && found[index]==false) {
                    findRI();
                    outputArray[index] = inputResistance;
                }
                if(index==5 && found[index]==false) {
                    findAV();
                    outputArray[index] = voltageGain;
                }
                if(index==6 && found[index]==false) {
                    findAP();
                    outputArray[index] = powerGain;
                }
            }
        }
        // Unknowns that could not be solved add no code, so their trailing slots stay 0.
        for (int k = 0; k < fundOp.size(); k++) {
            outputArray[ioCount+ k] = fundOp.get(k);
        }
        return outputArray;
    }
    /**
     * The three routes are tried in order, and the first whose inputs are known wins, because each
     * later route checks found[0].
     */
    private void findA() {
        solveAlphaFromCurrents();
        solveAlphaFromResistances();
        solveAlphaFromGains();
    }
    private void findIC() {
        solveCollectorCurrent();
    }
    private void findIE() {
        solveEmitterCurrent();
    }
    private void findRO() {
        solveOutputResistance();
    }
    private void findRI() {
        solveInputResistance();
    }
    private void findAV() {
        solveVoltageGain();
        solveVoltageGainFromPower();
    }
    private void findAP() {
        solvePowerGain();
    }
    /**
     * Each solve method shares one pattern: it fires only if all its inputs are flagged given and
     * the target is not yet found, then it marks the target given and found and records its step
     * code.
     */
    private void solveAlphaFromCurrents() {
        if (givenFlags[1] && givenFlags[2] && found[0]==false) {
            // Float division by a zero emitter current gives Infinity or NaN rather than an
            // exception; the same holds for the other divisions.
            alpha = collectorCurrent / emitterCurrent;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void solveCollectorCurrent() {
        if (givenFlags[0] && givenFlags[2] && found[1]==false) {
            collectorCurrent = alpha * emitterCurrent;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }
    }
    private void solveEmitterCurrent() {
        if (givenFlags[0] && givenFlags[1] && found[2]==false) {
            emitterCurrent = collectorCurrent / alpha;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]=true;
        }
    }
    private void solveAlphaFromResistances() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && found[0]==false) {
            alpha = (voltageGain * inputResistance) / outputResistance;
            givenFlags[0] = true;
            fundOp.add(4);
            found[0]=true;
        }
    }
    private void solveOutputResistance() {
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && found[3]==false) {
            outputResistance = (voltageGain * inputResistance) / alpha;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3]=true;
        }
    }
    private void solveInputResistance() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[5] && found[4]==false) {
            inputResistance = (alpha * outputResistance) / voltageGain;
            givenFlags[4] = true;
            fundOp.add(6);
            found[4]=true;
        }
    }
    private void solveVoltageGain() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && found[5]==false) {
            voltageGain = (alpha * outputResistance) / inputResistance;
            givenFlags[5] = true;
            fundOp.add(7);
            found[5]=true;
        }
    }
    /**
     * This rearranges A_p = α·A_v, so α = A_p/A_v; for example, 32/40 = 0.8.
     */
    private void solveAlphaFromGains() {
        if (givenFlags[5] && givenFlags[6] && found[0]==false) {
            alpha = powerGain / voltageGain;
            givenFlags[0] = true;
            fundOp.add(8);
            found[0]=true;
        }
    }
    private void solveVoltageGainFromPower() {
        if (givenFlags[0] && givenFlags[6] && found[5]==false) {
            voltageGain = powerGain / alpha;
            givenFlags[5] = true;
            fundOp.add(9);
            found[5]=true;
        }
    }
    private void solvePowerGain() {
        if (givenFlags[0] && givenFlags[5] && found[6]==false) {
            powerGain = voltageGain*alpha;
            givenFlags[6] = true;
            fundOp.add(10);
            found[6]=true;
        }
    }

    /**
     * Expects the layout returned by calculate, with seven values followed by step codes. Text is
     * appended to descFinal and solFinal, which start empty when the object is constructed.
     */
    public String[] setDescSol(float[] valuesToDescribe){
        quantities = valueAdapter.valueGen(valuesToDescribe);
        // Appends each quantity's unit label, taken from its unit resource, to the formatted
        // value.
        for (int j = 0; j < ioUnits.length; j++) {
            quantities[j] = quantities[j] + uCon.getUnitString(ioUnits[j]);
        }
        strA = quantities[0];
        strIc = quantities[1];
        strIe = quantities[2];
        strRo = quantities[3];
        strRi = quantities[4];
        strAv = quantities[5];
        strAp = quantities[6];

        eqWithValues = new String[]{"$$\\alpha= \\frac{" + strIc + "}{" + strIe + "}$$","$$"+strA+"= \\frac{i_c}{" + strIe + "}$$","$$"+
                strA+"= \\frac{" + strIc + "}{i_e}$$",
                "$$"+strAv+"=(\\alpha) \\frac{" + strRo + "}{" + strRi + "}$$","$$"+strAv+"=(" +
                strA+") \\frac{R_{out}}{" + strRi + "}$$","$$"+strAv+"=(" + strA+
                ") \\frac{" + strRo + "}{R_{in}}$$","$$A_v=(" + strA+") \\frac{" + strRo + "}{" + strRi + "}$$","$$"+strAp+"=(\\alpha)("+strAv+")$$",
        "$$"+strAp+"=(" + strA+")(A_v)$$","$$A_p=(" + strA+")("+strAv+")$$"};
        // Everything after the first seven entries is read as step codes and cast back from float
        // to int.
        int[] steps = new int[valuesToDescribe.length-ioCount];
        for (int i = ioCount; i <valuesToDescribe.length ; i++) {
            steps[i-ioCount]=(int)valuesToDescribe[i];
        }
        for (int i = 0; i < steps.length; i++) {
            // Step labels appear only when there is more than one slot. A zero code, left by an
            // unsolved unknown, gets no label and matches no branch, so it adds nothing.
            if(steps.length>1)
                if(steps[i]>0)
                    descFinal += "\\(Step\\, "+ (i+1) + ":\\)";
            if(steps[i]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(steps[i]==2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(steps[i]==3){
                descFinal += describeEmitterCurrent()[0];
                solFinal += describeEmitterCurrent()[1];
            }
            else if(steps[i]==4){
                descFinal += describeAlphaFromResistances()[0];
                solFinal += describeAlphaFromResistances()[1];
            }
            else if(steps[i]==5){
                descFinal += describeOutputResistance()[0];
                solFinal += describeOutputResistance()[1];
            }
            else if(steps[i]==6){
                descFinal += describeInputResistance()[0];
                solFinal += describeInputResistance()[1];
            }
            else if(steps[i]==7){
                descFinal += describeVoltageGain()[0];
                solFinal += describeVoltageGain()[1];
            }
            else if(steps[i]==8){
                descFinal += describeAlphaFromGains()[0];
                solFinal += describeAlphaFromGains()[1];
            }
            else if(steps[i]==9){
                descFinal += describeVoltageGainFromPower()[0];
                solFinal += describeVoltageGainFromPower()[1];
            }
            else if(steps[i]==10){
                descFinal += describePowerGain()[0];
                solFinal += describePowerGain()[1];
            }
        }
        // Index 0 holds the explanation and index 1 holds the calculation, each under a bold
        // heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,"$$\\mathbf{Calculation}$$" + solFinal};
    }
    /**
     * The arguments to descGen are the input indices (matching the guard of the corresponding
     * solve method), the index being solved, the index into equations and the index into
     * eqWithValues. Here step 1 uses i_c and i_e to give α from equation 0 and template 0.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeEmitterCurrent() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeAlphaFromResistances() {
        return sGen.descGen(inlineSymbols, new int[]{3, 4, 5}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeOutputResistance() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 5}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeInputResistance() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 5}, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeVoltageGain() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 4}, 5, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step 8 uses A_v and A_p to give α from equation 2 and template 7.
     */
    private String[] describeAlphaFromGains() {
        return sGen.descGen(inlineSymbols, new int[]{5, 6}, 0, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeVoltageGainFromPower() {
        return sGen.descGen(inlineSymbols, new int[]{0, 6}, 5, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Step 10 uses α and A_v to give A_p, using the last template, index 9.
     */
    private String[] describePowerGain() {
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 6, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

}
