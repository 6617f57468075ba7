/*
 * Solves the shunt relations I_A = I_sh + I_G, V = I_sh R_sh and V = I_G R_G for whichever of the
 * six quantities the caller marks as not given, then renders the working as LaTeX text. calculate
 * loads the float fields, repeatedly runs the per-quantity solvers until each reachable unknown is
 * found, and records a code for every rearrangement applied. setDescSol takes the array calculate
 * returns, formats it, and turns each code into an explanation and calculation fragment through
 * the matching Eq method. All six-element arrays share one index order: R_sh, R_G, I_sh, I_G, I_A,
 * V.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q48GalvoToAmm {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "Shunt Resistance is generally very small as compared to Galv. Resistance.";
    /**
     * Codes of the rearrangements applied, in the order they ran: 1–3 rearrange I_A = I_sh + I_G,
     * 4–6 V = I_sh R_sh, and 7–9 V = I_G R_G. setDescSol maps code n to Eq n.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 6;
    /**
     * These arrays, ioNames and ioUnits all follow the index order of calculate's input and
     * result.
     */
    public String [] inlineSymbols = new String[] {"\\(R_{sh}\\)", "\\(R_G\\)", "\\(I_{sh}\\)",
            "\\(I_G\\)", "\\(I_A\\)", "\\(V\\)"};
    public String [] simpleSymbols = new String[] {"R_{sh}", "R_G", "I_{sh}", "I_G", "I_A", "V"};
    public String [] equations = new String[] {"$$I_A= I_{sh} + I_G$$", "$$V=I_{sh}R_{sh}$$",
            "$$V=I_GR_G$$"};

    public String [] ioNames = new String[] {"Shunt Resistance", "Galv. Resistance", "Shunt Current",
            "Galv. Current", "Ammeter Current", "Voltage (V)"};
    public int [] ioUnits = new int[] {R.array.units_array_resistance, R.array.units_array_resistance,
            R.array.units_array_current, R.array.units_array_current, R.array.units_array_current,
            R.array.units_array_voltage};


    float rs; float rg; float is; float ig; float ia; float v;
    String strRs, strRg, strIs, strIg, strIa,strV;

    String [] quantities;
    String [] eqWithValues;
    String solFinal = "", descFinal="";
    /**
     * givenFlags marks a quantity as known, whether supplied or derived, and is what each step
     * checks. found marks only values derived in the current call, so a quantity is not solved
     * twice.
     */
    boolean [] givenFlags;
    boolean [] found;

    public Q48GalvoToAmm() {

    }

    /**
     * Values whose flag is false count as unknown. Only unknown slots of the result are written,
     * so given quantities read back as 0. An unknown that no rule reaches keeps its input value
     * and adds no code.
     */
    public float[] calculate(float[] inputValue, boolean[] inputFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];

        // Working copies: the solver steps set givenFlags as they derive values, and the caller's
        // inputFlags array is left unchanged.
        givenFlags= inputFlags.clone();
        float [] var = inputValue.clone();

        rs = var[0]; rg = var[1]; is = var[2];
        ig = var[3]; ia = var[4]; v = var[5];

        ArrayList<Integer> unknownInds = new ArrayList<>();
        for (int p=0; p< ioCount; p++) {
            if(!givenFlags[p]) unknownInds.add(p);
        }

        // result holds the six quantities followed by the codes of the steps used
        float[] result = new float[ioCount + unknownInds.size()];
        // Each pass retries every unknown not yet found, because one may need a value that another
        // yields later in the same pass. As many passes as unknowns is enough. Example: given I_G
        // = 2, I_A = 10 and R_G = 5, pass one finds I_sh = 8 (code 1) and V = 10 (code 9), and
        // pass two finds R_sh = 10/8 = 1.25 (code 4).
        for(int j=0; j<unknownInds.size(); j++) {
            for (int k= 0; k< unknownInds.size(); k++) {
                int ui = unknownInds.get(k);
                if (ui==0 && !found[ui]) {
                    findRs();
                    result[ui]=rs;
                } if (ui==1 && !found[ui]) {
                    findRg();
                    result[ui]=rg;
                } if (ui==2 && !found[ui]) {
                    findIs();
                    result[ui]=is;
                } if (ui==3 && !found[ui]) {
                    findIg();
                    result[ui]=ig;
                } if (ui==4 && !found[ui]) {
                    findIa();
                    result[ui]=ia;
                } if (ui==5 && !found[ui]) {
                    findV();
                    result[ui]=v;
                }

            }
        }
        // If fewer steps ran than there are unknowns, the trailing code slots stay 0, and
        // setDescSol skips them.
        for (int q=0; q<fundOp.size(); q++) {
            result[ioCount+q]= fundOp.get(q);
        }
        return result;
    }

    private void findRs() {
        rs0F1_25();
    }

    private void findRg() {
        rg1F2_35();
    }

    /**
     * The second rule checks found itself, so if the first already derived I_sh it does not run
     * and only one code is recorded.
     */
    private void findIs() {
        is2F0_34();
        is2F1_05();
    }

    private void findIg() {
        ig3F0_24();
        ig3F2_15();
    }

    private void findIa() {
        ia4F0_23();
    }

    private void findV() {
        v5F1_02();
        v5F2_13();
    }

    /**
     * Setting givenFlags lets steps later in this pass or the next one use the new I_sh.
     */
    private void is2F0_34() {
        if(givenFlags[3] && givenFlags[4]) {
            is = ia- ig;
            givenFlags[2] = true;
            fundOp.add(1);
            found[2] = true;
        }
    }

    private void ig3F0_24() {
        if(givenFlags[2] && givenFlags[4]) {
            ig = ia- is;
            givenFlags[3] = true;
            fundOp.add(2);
            found[3] = true;
        }
    }

    private void ia4F0_23() {
        if(givenFlags[2] && givenFlags[3]) {
            ia= ig+ is;
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    /**
     * This is float division, so an I_sh of 0 yields Infinity or NaN rather than an exception.
     */
    private void rs0F1_25() {
        if(givenFlags[2] && givenFlags[5]) {
            rs = v/is;
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void is2F1_05() {
        if(givenFlags[0] && givenFlags[5] && !found[2]) {
            is = v/rs;
            givenFlags[2] = true;
            fundOp.add(5);
            found[2] = true;
        }
    }

    private void v5F1_02() {
        if(givenFlags[0] && givenFlags[2]) {
            v = is*rs;
            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    private void rg1F2_35() {
        if(givenFlags[3] && givenFlags[5]) {
            rg = v/ig;
            givenFlags[1] = true;
            fundOp.add(7);
            found[1] = true;
        }
    }

    private void ig3F2_15() {
        if(givenFlags[1] && givenFlags[5] && !found[3]) {
            ig = v/ rg;
            givenFlags[3] = true;
            fundOp.add(8);
            found[3] = true;
        }
    }

    private void v5F2_13() {
        if(givenFlags[1] && givenFlags[3] && !found[5]) {
            v = ig*rg;
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }

    /**
     * results must have calculate's layout. This method sets quantities and eqWithValues, which
     * the Eq methods read, and appends to descFinal and solFinal.
     */
    public String[] setDescSol(float [] results) {
        // All of results is formatted, step codes included, but only the first six entries get a unit
        // string appended.
        quantities = valueAdapter.valueGen(results);
        for(int i=0; i<ioUnits.length; i++) {
            quantities[i] = quantities[i]+uCon.getUnitString(ioUnits[i]);
        }

        strRs = quantities[0];
        strRg = quantities[1];
        strIs = quantities[2];
        strIg = quantities[3];
        strIa = quantities[4];
        strV = quantities[5];

        // Entry k is step code k+1's equation with its two inputs as values and the solved symbol
        // left as a letter. For example, entry 0 (code 1) shows I_A and I_G as values and keeps
        // I_sh.
        eqWithValues = new String[] {"$$"+strIa+"= I_{sh} + "+strIg+"$$",
                "$$"+strIa+"= "+strIs+" + I_G$$", "$$I_A= "+strIs+" + "+strIg+"$$",
                "$$"+strV+"=("+strIs+")(R_{sh})$$", "$$"+strV+"=(I_{sh})("+strRs+")$$",
                "$$V=("+strIs+")("+strRs+")$$", "$$"+strV+"=("+strIg+")(R_G)$$",
                "$$"+strV+"=(I_G)("+strRg+")$$", "$$V=("+strIg+")("+strRg+")$$"};

        // results is read as the array calculate returns: six quantities, then the step codes.
        int stepCount = (results.length - ioCount);
        int [] stepsArr = new int[stepCount];
        for (int i=ioCount; i<results.length; i++) {
            stepsArr[i-ioCount] = (int) results[i];
        }

        // Codes outside 1–9, such as the zero padding, add nothing. A label numbered by slot
        // position is added only when there is more than one slot.
        for (int i=0; i<stepCount; i++) {
            if (stepCount>1 && stepsArr[i]>0) descFinal+="\\(Step\\, "+(i+1)+":\\)";
            if(stepsArr[i]==1) {
                descFinal+= Eq1()[0];
                solFinal+= Eq1()[1];
            }
            else if(stepsArr[i]==2) {
                descFinal+= Eq2()[0];
                solFinal+= Eq2()[1];
            }
            else if(stepsArr[i]==3) {
                descFinal+= Eq3()[0];
                solFinal+= Eq3()[1];
            }
            else if(stepsArr[i]==4) {
                descFinal+= Eq4()[0];
                solFinal+= Eq4()[1];
            }
            else if(stepsArr[i]==5) {
                descFinal+= Eq5()[0];
                solFinal+= Eq5()[1];
            }
            else if(stepsArr[i]==6) {
                descFinal+= Eq6()[0];
                solFinal+= Eq6()[1];
            }
            else if(stepsArr[i]==7) {
                descFinal+= Eq7()[0];
                solFinal+= Eq7()[1];
            }
            else if(stepsArr[i]==8) {
                descFinal+= Eq8()[0];
                solFinal+= Eq8()[1];
            }
            else if(stepsArr[i]==9) {
                descFinal+= Eq9()[0];
                solFinal+= Eq9()[1];
            }
        }
        return new String [] {"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * The arguments mirror code 1 in calculate: inputs at indices 3 and 4, result at index 2,
     * equation 0 and substituted form 0. Element 0 of the pair feeds the explanation and element 1
     * the calculation.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int [] {3,4}, 2, equations, 0, 0,
                quantities, simpleSymbols, eqWithValues );
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int [] {2,4}, 3, equations, 0, 1,
                quantities, simpleSymbols, eqWithValues );
    }
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int [] {2,3}, 4, equations, 0, 2,
                quantities, simpleSymbols, eqWithValues );
    }

    /**
     * Code 4: R_sh from I_sh and V (indices 2 and 5), using equation 1 and form 3.
     */
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int [] {2,5}, 0, equations, 1, 3,
                quantities, simpleSymbols, eqWithValues );
    }
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int [] {0,5}, 2, equations, 1, 4,
                quantities, simpleSymbols, eqWithValues );
    }
    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int [] {0,2}, 5, equations, 1, 5,
                quantities, simpleSymbols, eqWithValues );
    }
    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int [] {3,5}, 1, equations, 2, 6,
                quantities, simpleSymbols, eqWithValues );
    }
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int [] {1,5}, 3, equations, 2, 7,
                quantities, simpleSymbols, eqWithValues );
    }
    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int [] {1,3}, 5, equations, 2, 8,
                quantities, simpleSymbols, eqWithValues );
    }

}
