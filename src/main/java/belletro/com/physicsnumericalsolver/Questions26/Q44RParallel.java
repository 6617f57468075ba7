/*
 * Solves a three-resistor parallel circuit. calculate takes nine float values indexed Re, R1, R2,
 * R3, I1, I2, I3, V, I, plus flags saying which are given. It repeatedly tries each unknown's
 * derive routes; a route fires only when its inputs are known, then marks its result known and
 * appends a step code from 1 to 16. The returned array holds nine value slots followed by those
 * codes. setDescSol takes an array laid out the same way, turns the values into strings with
 * units, and maps each code to EqN, which hands StringGenerator the formula and substituted
 * equation for that step.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q44RParallel {

    /**
     * Text helpers used only by setDescSol and the Eq methods: valueAdapter turns the float array
     * into strings, uCon supplies unit suffixes and sGen builds each step's text.
     */
    StringGenerator sGen =  new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Value strings set by setDescSol, in the same index order as the floats, each with its unit
     * suffix; the Eq methods pass this field to descGen.
     */
    String[] quantities;
    String equiResistanceStr, resistance1Str, resistance2Str, resistance3Str, voltageStr, netCurrentStr, current1Str, current2Str,
            current3Str;
    /**
     * Working values for calculate; derive methods overwrite unknowns here and calculate copies
     * them into the output slots.
     */
    float equiResistance, resistance1, resistance2, resistance3, voltage, netCurrent, current1, current2, current3;

    public String mainDesc = "-Voltage across each resistor is the same.\n" +
            "-Net Current equals the sum of current through each resistor.";

    /**
     * found marks unknowns solved in the current calculate call; givenFlags marks every quantity
     * known so far, given or derived, and is what each derive route checks before firing.
     */
    boolean found[],givenFlags[];
    /**
     * Step codes in solve order, one per derive route that fired, with 1 to 16 matching Eq1 to
     * Eq16; calculate copies them after the nine value slots.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

   // number of input/output quantities
   public int ioCount=9;

    /**
     * Re=Equivalent Resistance(Parallel); R1=Resistance-1; R2=Resistance-2; R3=Resistance-3;
     * Netcurrent=Net Current; I1=Current-1; I2=Current-2; I3=Current-3; V=Voltage;
     */

    //choose inline and display symbols wisely as per requirement.
    public String inlineSymbols[] = {"\\(R_{eq}\\)","\\(R_1\\)","\\(R_2\\)","\\(R_3\\)","\\(I_1\\)",
            "\\(I_2\\)","\\(I_3\\)","\\(V\\)" ,"\\(I\\)"};
    /**
     * Same index order as inlineSymbols and calculate's input: 0 Re, 1 to 3 the resistors, 4 to 6
     * the branch currents, 7 V, 8 net current; ioNames and ioUnits follow it too.
     */
    public String simpleSymbols[] = {"R_{eq}","R_1","R_2","R_3","I_1","I_2","I_3","V","I"};
    /**
     * Index 0 is the parallel sum, 1 is Ohm's law for the whole circuit and 2 to 4 are the
     * branches; each Eq method picks one by this index.
     */
    public String equations[] = {"$$R_{eq}= [\\frac{1}{R_1}+\\frac{1}{R_2}+\\frac{1}{R_3}]^{-1}$$",
            "$$V=R_{eq}I$$","$$I_1=\\frac{V}{R_1}$$","$$I_2=\\frac{V}{R_2}$$","$$I_3=\\frac{V}{R_3}$$"};
    public String ioNames[] = {"Equi. Resistance","Resistance-1","Resistance-2","Resistance-3","Current-1","Current-2","Current-3",
    "Voltage (V)","Net Current (I)"};

    /**
     * Android array resource IDs of unit lists, one per quantity; setDescSol asks uCon for a unit
     * string for each.
     */
    public int ioUnits[] = {R.array.units_array_resistance,R.array.units_array_resistance,
            R.array.units_array_resistance,R.array.units_array_resistance,R.array.units_array_current,R.array.units_array_current,
            R.array.units_array_current,R.array.units_array_voltage,R.array.units_array_current};


    public float[] calculate(float[] quantities, boolean[] inputFlags, boolean[] outputFlags){
        // Reset on every call, so a quantity solved in an earlier call is attempted again.
        found=new boolean[ioCount];
        // Derive methods set flags on this copy as they solve quantities, so the caller's inputFlags
        // keeps only the original givens.
        givenFlags = inputFlags.clone();
        quantities = quantities.clone();
        int count=0;
        // Unpacked in the fixed index order; the float parameter shadows the String[] field of the
        // same name, so that field is untouched here.
        equiResistance = quantities[count++];
        resistance1 = quantities[count++];
        resistance2 = quantities[count++];
        resistance3 = quantities[count++];
        current1 = quantities[count++];
        current2 = quantities[count++];
        current3 = quantities[count++];
        voltage = quantities[count++];
        netCurrent = quantities[count++];

        ArrayList<Integer> notFound = new ArrayList<>();
        // Unknowns are the indices not flagged in inputFlags. With none, no derivation runs and the
        // output has no step slots.
        for(int i=0;i<ioCount;i++){
            if(!givenFlags[i]){
                notFound.add(i);
            }
        }

        // Nine value slots plus one step slot per unknown. Slots of given quantities are never
        // written here and stay 0, and a step slot whose route never fired stays 0 too.
        float[] output = new float[ioCount + notFound.size()];

        // The outer loop repeats the whole sweep once per unknown so chains resolve across passes.
        // Example: given R1=2, R2=3, R3=6 and I=3, pass one derives Re=1 (code 1); I1, I2 and I3
        // still lack V at their turn; then V=3 (code 6). Pass two gives I1=1.5, I2=1, I3=0.5
        // (codes 9, 12, 15).
        for(int i = 0; i< notFound.size(); i++){

            for(int j=0;j< notFound.size();j++){
                int k = notFound.get(j);
                // The found check keeps a solved unknown from being derived again in a later pass,
                // which would append a duplicate step. The slot is copied even when no route
                // fired, and then holds the value passed in for that index.
                if (k==0 && !found[k]){
                    findRe();
                    output[k]=equiResistance;
                }
                if (k==1 && !found[k]){
                    findR1();
                    output[k]=resistance1;
                }
                if (k==2 && !found[k]){
                    findR2();
                    output[k]=resistance2;
                }
                if (k==3 && !found[k]){
                    findR3();
                    output[k]=resistance3;
                }
                if (k==4 && !found[k]){
                    findI1();
                    output[k]=current1;
                }
                if (k==5 && !found[k]){
                    findI2();
                    output[k]=current2;
                }
                if (k==6 && !found[k]){
                    findI3();
                    output[k]=current3;
                }
                if (k==7 && !found[k]){
                    findV();
                    output[k]=voltage;
                }
                if (k==8 && !found[k]){
                    findI();
                    output[k]=netCurrent;
                }
            }//for
        }//for

        // Codes go after the value slots in the order they were appended.
        for(int i=0;i< fundOp.size();i++){
            output[ioCount+i]=fundOp.get(i);
        }

        return output;
    }

    //formula derivation methods

    private void findRe() {
        // Both routes are tried in turn. When both have their inputs, Re comes from the resistors
        // and the found check skips V/I.
        deriveReFromResistors();
        deriveReFromVoltageAndCurrent();
    }

    private void findR1() {
        // The resistor-sum route runs first; the V/I1 route checks found[1], so it runs only when
        // the first did not fire. R2 and R3 follow the same pattern.
        deriveR1FromReAndOtherResistors();
        deriveR1FromVoltageAndI1();
    }

    private void findR2() {
        deriveR2FromReAndOtherResistors();
        deriveR2FromVoltageAndI2();
    }

    private void findR3() {
        deriveR3FromReAndOtherResistors();
        deriveR3FromVoltageAndI3();
    }

    private void findI1() {
        // Only route: the branch current waits until both V and this branch's resistance are
        // known, given or derived.
        deriveI1FromVoltageAndR1();
    }

    private void findI2() {
        deriveI2FromVoltageAndR2();
    }

    private void findI3() {
        deriveI3FromVoltageAndR3();
    }

    private void findV() {
        // The first route, in this order, whose inputs are known sets V and records its own code.
        deriveVoltageFromReAndCurrent();
        deriveVoltageFromR1AndI1();
        deriveVoltageFromR2AndI2();
        deriveVoltageFromR3AndI3();
    }

    private void findI() {
        // Only route: I = V / Re, once both are known, given or derived.
        deriveCurrentFromVoltageAndRe();
    }

    private void deriveReFromResistors(){
        // Float division: R1=2, R2=3, R3=6 give 0.5+0.333+0.167=1, so Re=1. A zero resistor makes
        // its term Infinity and Re 0 rather than throwing.
        if(givenFlags[1] && givenFlags[2] && givenFlags[3]){
            equiResistance = 1/ (1/resistance1 + 1/resistance2 +1/resistance3);
            // Marking Re known lets later routes in this call, such as V = Re·I, use it; each
            // derive method sets its flags this way.
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }//method

    private void deriveR1FromReAndOtherResistors(){
        if(givenFlags[0] && givenFlags[2] && givenFlags[3]){
            // Inverts the parallel sum: Re=1, R2=3, R3=6 give 1-0.333-0.167=0.5, so R1=2. If 1/Re
            // does not exceed the other two terms, the result is negative or Infinity.
            resistance1 = 1 / (1/equiResistance - 1/resistance2 - 1/resistance3);
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void deriveR2FromReAndOtherResistors(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[3]){
            resistance2 = 1/ (1/equiResistance - 1/resistance1 - 1/resistance3);
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void deriveR3FromReAndOtherResistors(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[2]){
            resistance3 = 1/ (1/equiResistance - 1/resistance2 - 1/resistance1);
            givenFlags[3]=true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    private void deriveReFromVoltageAndCurrent(){
        if(givenFlags[7] && givenFlags[8] && !found[0]){
            // V=12 and I=4 give Re=3; under float rules I=0 gives Infinity, or NaN when V is also
            // 0.
            equiResistance = voltage/netCurrent;
            givenFlags[0]=true;
            fundOp.add(5);
            found[0]=true;
        }
    }//method

    private void deriveVoltageFromReAndCurrent(){
        // No found check, because findV tries this route first; Re=1 and I=3 give V=3.
        if(givenFlags[0] && givenFlags[8]){
            voltage = equiResistance*netCurrent;
            givenFlags[7]=true;
            fundOp.add(6);
            found[7]=true;
        }
    }

    private void deriveCurrentFromVoltageAndRe() {
        if (givenFlags[0] && givenFlags[7]) {
            netCurrent = voltage / equiResistance;
            givenFlags[8] = true;
            fundOp.add(7);
            found[8]=true;
        }
    }



    private void deriveR1FromVoltageAndI1(){
        if(givenFlags[4] && givenFlags[7] && !found[1]){
            // V=3 and I1=1.5 give R1=2.
            resistance1 = voltage/current1;
            givenFlags[1]=true;
            fundOp.add(8);
            found[1]=true;
        }
    }

    private void deriveI1FromVoltageAndR1() {
        if (givenFlags[1] && givenFlags[7]) {
            current1 = voltage / resistance1;
            givenFlags[4] = true;
            fundOp.add(9);
            found[4]=true;
        }
    }

    private void deriveVoltageFromR1AndI1(){
        if(givenFlags[1] && givenFlags[4] && !found[7]){
            voltage = resistance1*current1;
            givenFlags[7]=true;
            fundOp.add(10);
            found[7]=true;
        }
    }

    private void deriveR2FromVoltageAndI2(){
        if(givenFlags[5] && givenFlags[7] && !found[2]){
            resistance2 = voltage/current2;
            givenFlags[2]=true;
            fundOp.add(11);
            found[2]=true;
        }
    }

    private void deriveI2FromVoltageAndR2() {
        if (givenFlags[2] && givenFlags[7]) {
            current2 = voltage / resistance2;
            givenFlags[5] = true;
            fundOp.add(12);
            found[5]=true;
        }
    }

    private void deriveVoltageFromR2AndI2(){
        if(givenFlags[2] && givenFlags[5] && !found[7]){
            voltage = resistance2*current2;
            givenFlags[7]=true;
            fundOp.add(13);
            found[7]=true;
        }
    }

    private void deriveR3FromVoltageAndI3(){
        if(givenFlags[6] && givenFlags[7] && !found[3]){
            resistance3 = voltage/current3;
            givenFlags[3]=true;
            fundOp.add(14);
            found[3]=true;
        }
    }

    private void deriveI3FromVoltageAndR3() {
        if (givenFlags[3] && givenFlags[7]) {
            current3 = voltage / resistance3;
            givenFlags[6] = true;
            fundOp.add(15);
            found[6]=true;
        }
    }

    private void deriveVoltageFromR3AndI3(){
        if(givenFlags[3] && givenFlags[6] && !found[7]){
            voltage = resistance3*current3;
            givenFlags[7]=true;
            fundOp.add(16);
            found[7]=true;
        }
    }


    //solution simplification methods

    String solFinal="", descFinal="";
    /**
     * Builds the explanation and calculation texts from an array holding nine values followed by
     * step codes.
     */
    public String[] setDescSol(float[] fundOp){
       // The first ioUnits.length entries, the nine quantities, get their unit string appended.
       quantities = valueAdapter.valueGen(fundOp);
        //adding unit names to the value
        for (int i = 0; i < ioUnits.length; i++) {
        quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        int count=0;
        equiResistanceStr = quantities[count++];
        resistance1Str = quantities[count++];
        resistance2Str = quantities[count++];
        resistance3Str = quantities[count++];
        current1Str = quantities[count++];
        current2Str = quantities[count++];
        current3Str = quantities[count++];
        voltageStr = quantities[count++];
        netCurrentStr = quantities[count++];

        eqWithValues = new String[]{

                "$$R_{eq}= [\\frac{1}{" + resistance1Str + "}+\\frac{1}{" + resistance2Str + "}+\\frac{1}{" + resistance3Str +
                        "}]^{-1}$$",
                "$$" + equiResistanceStr + "= [\\frac{1}{R_1}+\\frac{1}{" + resistance2Str + "}+\\frac{1}{" + resistance3Str +
                        "}]^{-1}$$",
                "$$" + equiResistanceStr + "= [\\frac{1}{" + resistance1Str + "}+\\frac{1}{R_2}+\\frac{1}{" + resistance3Str +
                        "}]^{-1}$$",
                "$$" + equiResistanceStr + "= [\\frac{1}{" + resistance1Str + "}+\\frac{1}{" + resistance2Str + "}+\\frac{1}{R_3}" +
                        "]^{-1}$$",

                "$$" + voltageStr + "=(R_{eq})(" + netCurrentStr + ")$$",
                "$$V=(" + equiResistanceStr + ")(" + netCurrentStr + ")$$",
                "$$" + voltageStr + "=(" + equiResistanceStr + ")(I)$$",

                "$$" + current1Str + "=\\frac{" + voltageStr + "}{R_1}$$",
                "$$I_1=\\frac{" + voltageStr + "}{" + resistance1Str + "}$$",
                "$$" + current1Str + "=\\frac{V}{" + resistance1Str + "}$$",

                "$$" + current2Str + "=\\frac{" + voltageStr + "}{R_2}$$",
                "$$I_2=\\frac{" + voltageStr + "}{" + resistance2Str + "}$$",
                "$$" + current2Str + "=\\frac{V}{" + resistance2Str + "}$$",

                "$$" + current3Str + "=\\frac{" + voltageStr + "}{R_3}$$",
                "$$I_3=\\frac{" + voltageStr + "}{" + resistance3Str + "}$$",
                "$$" + current3Str + "=\\frac{V}{" + resistance3Str + "}$$"
        };

        // Everything after the nine value slots is a step code stored as a float; the cast
        // recovers codes 1 to 16, and an unused slot gives 0.
        int stepCount = fundOp.length - ioCount;

        int fundOp_actual[] = new int[stepCount];

        for (int i = ioCount; i < fundOp.length; i++) {
            fundOp_actual[i - ioCount] = (int) fundOp[i];
        }

        for (int i = 0; i < stepCount; i++) {
            // Steps are numbered only when there is more than one slot. A 0 slot gets neither a
            // label nor text, since no branch below matches it.
            if (stepCount > 1 && fundOp_actual[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (fundOp_actual[i] == 1) {
                // Each branch calls its EqN twice, once for the explanation half and once for the
                // calculation half, so descGen runs twice per step.
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (fundOp_actual[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if(fundOp_actual[i]==3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if(fundOp_actual[i]==4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }  else if(fundOp_actual[i]==5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }  else if(fundOp_actual[i]==6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }  else if(fundOp_actual[i]==7){
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }  else if(fundOp_actual[i]==8){
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }  else if(fundOp_actual[i]==9){
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }  else if(fundOp_actual[i]==10){
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }  else if(fundOp_actual[i]==11){
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }  else if(fundOp_actual[i]==12){
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }  else if(fundOp_actual[i]==13){
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            }  else if(fundOp_actual[i]==14){
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            }  else if(fundOp_actual[i]==15){
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            }  else if(fundOp_actual[i]==16){
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            }
        }//for

        // Each half gets its bold heading; the explanation comes first, then the calculation.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    String[] eqWithValues;

    //call sGen with arguments
    public String[] Eq1() {
        // Arguments line up with the derive routes: the indices the step read, the index it
        // solved, the equations index of the formula used, and the eqWithValues index, which is
        // the code minus one. Eq1 reads R1, R2 and R3 to solve Re with formula 0.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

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
        return sGen.descGen(inlineSymbols, new int[]{7, 8}, 0, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 8}, 7, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 7}, 8, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        // Branch routes use formulas 2 to 4; here V and I1 are known and R1 is solved.
        return sGen.descGen(inlineSymbols, new int[]{4, 7}, 1, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{1, 7}, 4, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 7, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{5, 7}, 2, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{2, 7}, 5, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{2, 5}, 7, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{6, 7}, 3, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{3, 7}, 6, equations, 4, 14, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {
        // Last code: V from R3 and I3, formula 4, substituted entry 15.
        return sGen.descGen(inlineSymbols, new int[]{3, 6}, 7, equations, 4, 15, quantities, simpleSymbols, eqWithValues);
    }
}//class
