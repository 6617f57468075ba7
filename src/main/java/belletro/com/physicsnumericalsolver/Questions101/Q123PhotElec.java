/*
 * Solves photoelectric-effect problems over eight linked quantities and builds a step-by-step
 * LaTeX explanation of the working. The quantities are photon energy, frequency and wavelength,
 * threshold frequency and wavelength, work function, maximum kinetic energy and stopping
 * potential. calculate fills unknowns by applying one-formula rules and returns the values
 * followed by the codes of the rules it used. setDescSol must then receive that returned array: it
 * formats the values with units and turns each code into an explanation line and a calculation
 * line through StringGenerator. The Eq methods read the quantities and eqWithValues arrays that
 * setDescSol builds, so they only work after it has run.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q123PhotElec {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";

    /**
     * Working copies of the eight quantities; the bare constants in the formulas imply joules,
     * hertz, metres and volts.
     */
    float up, f, l, fo, lo, wo, km, vs;
    //given[]: up, f, l, fo, lo, wo, km, vs
    boolean given[];
    //found[]: up, f, l, fo, lo, wo, km, vs
    boolean found[];

    //1: calcUpFromWoKm, 2: calcWoFromUpKm, 3: calcKmFromUpWo, 4: calcKmFromVs, 5: calcVsFromKm
    //6: calcUpFromF, 7: calcFFromUp, 8: calcFFromL, 9: calcLFromF, 10: calcFoFromWo, 11: calcWoFromFo, 12: calcFoFromLo, 13: calcLoFromFo
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Display text for each io slot, the formatted value with its unit string appended; built in
     * setDescSol and passed to every descGen call.
     */
    String[] quantities;

    /**
     * Every per-quantity array in this class is indexed 0..7 in the same order as given[] and
     * found[].
     */
    public int ioCount = 8;
    public String [] inlineSymbols = {"\\(U_p\\)","\\(f\\)","\\(\\lambda\\)", "\\(f_o\\)","\\(\\lambda_o\\)", "\\(W_o\\)", "\\(K_{max}\\)", "\\(V_{stop}\\)"};
    public String [] simpleSymbols = {"U_p","f","\\lambda", "f_o", "\\lambda_o", "W_o", "K_{max}", "V_{stop}"};
    /**
     * Six general formulas; the fifth descGen argument in the Eq methods indexes this array, so
     * Eq4 and Eq5 both use entry 1.
     */
    public String [] equations = {"$$K_{max}=U_p-W_o$$","$$K_{max}=eV_{stop}$$","$$U_p=hf$$", "$$\\lambda=\\frac{c}{f}$$",
            "$$W_o=hf_o$$","$$\\lambda_o=\\frac{c}{f_o}$$"};

    public String[] ioNames={"Photon energy","Photon freq. (f)","Photon Wavel.","Threshold freq.","Threshold wavel.", "Work Function", "Max. KE", "Stopping pot."};
    /**
     * Android string-array resource ids, one per io slot; setDescSol appends uCon.getUnitString of
     * each to the matching value.
     */
    public int[] ioUnits={R.array.units_array_energy,R.array.units_array_frequency,R.array.units_array_length,R.array.units_array_frequency,R.array.units_array_length
            ,R.array.units_array_energy,R.array.units_array_energy, R.array.units_array_voltage};

    String strUp, strF, strL, strFo, strLo, strWo, strKm, strVs;

    String [] eqWithValues;
    String solFinal = "" , descFinal = "" ;

    /**
     * userInputs and checkBoxes need at least ioCount entries in io order, and a true checkbox
     * marks that value as known.
     */
    public float[] calculate(float[] userInputs, boolean[] checkBoxes, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // The rule methods set given[i] to true as they derive values, so working on a clone
        // leaves the caller's flags unchanged.
        given = checkBoxes.clone();

        float[] explicitCalculations;

        float[] inputData = userInputs.clone();
        up = inputData[0];
        f = inputData[1];
        l = inputData[2];
        fo = inputData[3];
        lo = inputData[4];
        wo =  inputData[5];
        km = inputData[6];
        vs = inputData[7];

        ArrayList<Integer> outputs = new ArrayList<>();

        // Each unchecked slot is an unknown to solve for.
        for (int i = 0; i < ioCount; i++) {
            if (!given[i]) {
                outputs.add(i);
            }
        }

        //finding out the specific question to solve for

        //explicitCalculations holds the io values followed by
        //the codes of the fundamental ops that were applied
        explicitCalculations = new float[ioCount + outputs.size()];

        // The scan repeats once per unknown so that a value derived late in one pass can feed an
        // earlier formula on the next pass. Example: with Wo and Vstop known and Up, Km unknown,
        // pass one cannot get Up (Km is still unknown) but gets Km from Vstop; pass two then gets
        // Up = Wo + Km.
        for (int j = 0; j < outputs.size(); j++) {
            for (int i = 0; i < outputs.size(); i++) {

                int index = outputs.get(i);

                // The current field value is written even when no rule fired, so an unreachable
                // unknown returns whatever the user typed in that slot; slots of given quantities
                // are never written and stay 0.
                if (index == 0 && !found[index]) {
                    findUp();
                    explicitCalculations[index] = up;
                }
                if (index == 1 && !found[index]) {
                    findF();
                    explicitCalculations[index] = f;
                }
                if (index == 2 && !found[index]) {
                    findL();
                    explicitCalculations[index] = l;
                }
                if (index == 3 && !found[index]) {
                    findFo();
                    explicitCalculations[index] = fo;
                }
                if (index == 4 && !found[index]) {
                    findLo();
                    explicitCalculations[index] = lo;
                }
                if (index == 5 && !found[index]) {
                    findWo();
                    explicitCalculations[index] = wo;
                }
                if (index == 6 && !found[index]) {
                    findKm();
                    explicitCalculations[index] = km;
                }
                if (index == 7 && !found[index]) {
                    findVs();
                    explicitCalculations[index] = vs;
                }
            }
        }

        //to add the codes of the applied fundamental ops
        //for the solution description
        for (int i = 0; i < fundOp.size(); i++) {
            // Codes follow the ioCount values in the order the rules fired; trailing slots left
            // unfilled stay 0.
            explicitCalculations[ioCount + i] = fundOp.get(i);
        }
        return explicitCalculations;
    }


    /**
     * Up = Wo + Km is tried before Up = hf; whichever succeeds first sets found[0] and blocks the
     * other.
     */
    private void findUp() {
        calcUpFromWoKm();

        calcUpFromF();
    }

    /**
     * Frequency from photon energy takes priority over frequency from wavelength.
     */
    private void findF() {
        calcFFromUp();
        calcFFromL();
    }

    private void findL() {
        calcLFromF();
    }

    /**
     * Threshold frequency from the work function is tried before threshold frequency from
     * threshold wavelength.
     */
    private void findFo() {
        calcFoFromWo();
        calcFoFromLo();
    }

    private void findLo() {
        calcLoFromFo();
    }

    /**
     * Wo = Up - Km takes priority over Wo = h f_o.
     */
    private void findWo() {
        calcWoFromUpKm();
        calcWoFromFo();
    }

    /**
     * Km = Up - Wo is tried before Km from the stopping potential.
     */
    private void findKm() {
        calcKmFromUpWo();
        calcKmFromVs();
    }

    private void findVs() {
        calcVsFromKm();
    }

    private void calcUpFromWoKm() {
        //first condition to check that we are solving for the right variable
        //and second one to make sure that the formula is only applied
        //on the first time so that there aren't any artifacts
        if (given[5] && given[6] && !found[0]) {
            up = wo + km;
            // Marking the derived value as given lets later rules, in this pass or the next, use
            // it as an input.
            given[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void calcWoFromUpKm() {
        if (given[0] && given[6] && !found[5]) {
            // Rearranged from Km = Up - Wo, e.g. Up = 5e-19 J and Km = 2e-19 J give Wo = 3e-19 J.
            wo = up - km;
            given[5] = true;
            fundOp.add(2);
            found[5] = true;
        }
    }

    private void calcKmFromUpWo() {
        if (given[0] && given[5] && !found[6]) {
            km = up - wo;
            given[6] = true;
            fundOp.add(3);
            found[6] = true;
        }
    }

    private void calcKmFromVs() {
        if (given[7] && !found[6]) {
            // 1.6e-19 is the elementary charge in coulombs: Vstop = 2 V gives Km = 3.2e-19 J.
            km = (float)(vs*1.6e-19);
            given[6] = true;
            fundOp.add(4);
            found[6] = true;
        }
    }

    private void calcVsFromKm() {
        if (given[6] && !found[7]) {
            // Inverse of the rule above: Km = 3.2e-19 J gives Vstop = 2 V.
            vs = (float)(km / 1.6e-19);
            given[7] = true;
            fundOp.add(5);
            found[7] = true;
        }
    }

    private void calcUpFromF() {
        if (given[1]&& !found[0]) {
            // 6.626e-34 is Planck's constant: f = 5e14 Hz gives Up of about 3.313e-19 J, rounded
            // to float.
            up = (float)(f * 6.626e-34);
            given[0] = true;
            fundOp.add(6);
            found[0] = true;
        }
    }

    private void calcFFromUp() {
        if (given[0] && !found[1]) {
            // Inverse of Up = hf: Up = 3.313e-19 J gives f of about 5e14 Hz.
            f = (float)(up / 6.626e-34);
            given[1] = true;
            fundOp.add(7);
            found[1] = true;
        }
    }

    private void calcFFromL() {
        if (given[2] && !found[1]) {
            // 3e8 is the speed of light in m/s: l = 6e-7 m gives f = 5e14 Hz. Since the division
            // is done in double, l = 0 yields Infinity rather than an exception.
            f = (float)(3e8 / l);
            given[1] = true;
            fundOp.add(8);
            found[1] = true;
        }
    }

    private void calcLFromF() {
        if (given[1] && !found[2]) {
            // Same relation solved for wavelength: f = 5e14 Hz gives l = 6e-7 m.
            l = (float)(3e8 / f);
            given[2] = true;
            fundOp.add(9);
            found[2] = true;
        }
    }

    private void calcFoFromWo() {
        if (given[5]&& !found[3]) {
            // Threshold frequency from W_o = h f_o, the same constant as the photon-energy rules.
            fo = (float)(wo / 6.626e-34);
            given[3] = true;
            fundOp.add(10);
            found[3] = true;
        }
    }

    private void calcWoFromFo() {
        if (given[3]&& !found[5]) {
            wo = (float)(fo * 6.626e-34);
            given[5] = true;
            fundOp.add(11);
            found[5] = true;
        }
    }

    private void calcFoFromLo() {
        if (given[4] && !found[3]) {
            // Threshold frequency from the threshold wavelength through the speed of light, as in
            // calcFFromL.
            fo = (float)(3e8 / lo);
            given[3] = true;
            fundOp.add(12);
            found[3] = true;
        }
    }


    private void calcLoFromFo() {
        if (given[3] && !found[4]) {
            // Threshold wavelength from threshold frequency, mirroring calcLFromF.
            lo = (float)(3e8 / fo);
            given[4] = true;
            fundOp.add(13);
            found[4] = true;
        }
    }

    /**
     * values must be the array returned by calculate: ioCount quantities followed by the rule
     * codes. Returns the explanation text at index 0 and the calculation text at index 1.
     */
    public String[] setDescSol(float[] values) {

        // Only the first ioCount strings get a unit suffix; any later entries from the code slots
        // are left as they are.
        quantities = valueAdapter.valueGen(values);

        for(int i=0;i<ioUnits.length;i++) {
            quantities[i]=quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strUp =quantities[0];
        strF =quantities[1];
        strL =quantities[2];
        strFo =quantities[3];
        strLo =quantities[4];
        strWo  = quantities[5];
        strKm = quantities[6];
        strVs = quantities[7];

        // Entry k holds the substituted form for rule code k+1, e.g. code 4 (Km from Vstop) uses
        // entry 3, and some entries substitute the result rather than the operands.
        eqWithValues = new String[] {"$$"+strKm+"=U_p-"+strWo+"$$" , "$$"+strKm+"="+strUp+"-W_o$$" ,
                "$$K_{max}="+strUp+"-"+strWo+"$$", "$$K_{max}=(1.6\\times 10^{-19})("+strVs+")$$" , "$$"+strKm+"=(1.6\\times 10^{-19})V_{stop}$$",
                "$$U_p=(6.626\\times 10^{-34})("+strF+")$$","$$"+strUp+"=(6.626\\times 10^{-34})f$$", "$$"+strL+"=\\frac{3\\times 10^8}{f}$$",
                "$$\\lambda=\\frac{3\\times 10^8}{"+strF+"}$$",
                "$$"+strWo+"=(6.626\\times 10^{-34})f_o$$","$$W_o=(6.626\\times 10^{-34})("+strFo+")$$", "$$"+strLo+"=\\frac{3\\times 10^8}{f_o}$$",
                "$$\\lambda_o=\\frac{3\\times 10^8}{"+strFo+"}$$"};

        //the codes of the applied equations follow the io values
        int descLines = values.length - ioCount;
        // One slot per rule code stored after the quantities, including unused zero slots.
        int [] steps = new int[descLines];

        for(int i=ioCount;i<values.length;i++) {
            // The codes were stored as floats, so the cast recovers the exact small integer.
            steps[i-ioCount] = (int)values[i];
        }

        for(int i=0;i<descLines;i++) {
            //if it contains extra descriptor steps

            if(descLines>1 && steps[i]>0) {
                // Step labels appear only when more than one code slot exists, and zero slots get
                // neither a label nor a branch below.
                descFinal += "\\(Step\\, "+(i+1)+":\\)";
            }

            // Each Eq method is called twice, once for the explanation half and once for the
            // calculation half of its result.
            if (steps[i]==1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (steps[i]==2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (steps[i]==3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (steps[i]==4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (steps[i]==5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (steps[i]==6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (steps[i]==7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (steps[i]==8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (steps[i]==9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (steps[i]== 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (steps[i]== 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (steps[i]== 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (steps[i]== 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            }
        }
        // Both texts are prefixed with a bold LaTeX heading before being returned.
        return new String [] {
                "$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal
        };
    }

    // To add the values into equations here
    public String[] Eq1() {
        // Passes the operand io indices (Wo, Km), the solved-for index (Up), the general equation
        // index 0 and substituted-equation index 0. Every Eq method follows this pattern, with the
        // last index equal to its code minus one.
        return sGen.descGen(inlineSymbols,new int[] {5,6}, 0,equations,0,0,quantities,simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols,new int[] {0,6}, 5,equations,0,1,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols,new int[] {0,5}, 6,equations,0,2,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        // Stopping potential to kinetic energy: the operand is Vstop, the result Km, and general
        // equation 1.
        return sGen.descGen(inlineSymbols,new int[] {7}, 6,equations,1,3,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols,new int[] {6}, 7,equations,1,4,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        // Frequency to photon energy uses general equation 2, U_p = hf, with substituted entry 5.
        return sGen.descGen(inlineSymbols,new int[] {1}, 0,equations,2,5,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols,new int[] {0}, 1,equations,2,6,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        // Wavelength to frequency uses general equation 3 and substituted entry 7.
        return sGen.descGen(inlineSymbols,new int[] {2}, 1,equations,3,7,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols,new int[] {1}, 2,equations,3,8,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        // Work function to threshold frequency uses general equation 4 and substituted entry 9.
        return sGen.descGen(inlineSymbols,new int[] {5}, 3,equations,4,9,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols,new int[] {3}, 5,equations,4,10,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {
        return sGen.descGen(inlineSymbols,new int[] {4}, 3,equations,5,11,quantities,simpleSymbols, eqWithValues);
    }

    private String[]  Eq13() {
        // Threshold frequency to threshold wavelength uses general equation 5 and substituted
        // entry 12, the last in eqWithValues.
        return sGen.descGen(inlineSymbols,new int[] {3}, 4,equations,5,12,quantities,simpleSymbols, eqWithValues);
    }
}
