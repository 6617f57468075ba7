package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q65MagAndMagIntensity {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "";


    public int ioCount = 9; // number of inputs and outputs. Check that it is consistent with the other arrays

    // H= Magnetic Intensity  n=turns per length  I=Current  Bo=B due to H  Bm=B due to M  M=magnetisation
    // X= Susceptibility  Ur=Relative Permeability  B=Total B
    public String[] inlineSymbols = {"\\(H\\)", "\\(n\\)", "\\(I\\)", "\\(B_o\\)", "\\(B_m\\)", "\\(M\\)", "\\(\\chi\\)", "\\(\\mu_r\\)","\\(B\\)"};
    public String[] simpleSymbols = {"H", "n", "I", "B_o", "B_m", "M", "\\chi", "\\mu_r","B"};

    /**
     * The solEq values 0 to 5 in the EqN methods index this array, so reordering it changes every
     * description.
     */
    public String[] equations = {
       	  "$$B=B_o + B_m$$",
    	  "$$B_o = \\mu_o H$$",
     	  "$$H=nI$$",
     	  "$$B_m = \\mu_o M$$",
     	  "$$M=\\chi H$$",
     	  "$$\\mu_r=1+\\chi$$"};

    /**
     * Follows the same index order as the symbol arrays. M uses the same units as H, and chi and
     * mu_r have none.
     */
    public String[] ioNames = {"Magnetic Intensity (H)", "Turns/length (n)","Current (I)" , "B without M", "B due to M","Magnetisation (M)",
            "Mag. Susceptibility","Rel. Permeability", "Total B (B)"};
    public int[] ioUnits = {R.array.units_array_magIntensity, R.array.units_array_perUnitL,R.array.units_array_current,
            R.array.units_array_magField,R.array.units_array_magField,R.array.units_array_magIntensity,
            R.array.units_array_noUnits, R.array.units_array_noUnits,R.array.units_array_magField};

    float magIntensity; // H
    float turnsPerLength; // n
    float current; //I
    float bWithoutM; //Bo
    float bDueToM; //Bm
    float magnetisation; //M
    float susceptibility; //X
    float relPermeability; //Ur
    float totalB; //B

    // These are the quantities used in description. Initialised in setDescSol
    String strH;
    String strN;
    String strI;
    String strBo;
    String strBm;
    String strM;
    String strX;
    String strUr;
    String strB;

    // formatted values with units, used in the description
    String[] quantities;

    boolean[] givenFlags; // flags for the values that are known
    boolean[] found; // to be false for values not already found within this computation

    ArrayList<Integer> fundOp = new ArrayList<Integer>();  //fundamental operations

    String[] eqWithValues;

    String solFinal = "";
    String descFinal = "";

    public float[] calculate(float[] inputs, boolean[] inputOutputFlags, boolean[] outputFlags) {
        // givenFlags and inputs are cloned, so setting flags for derived values leaves the
        // caller's arrays unchanged.
        found = new boolean[ioCount];  // fresh flags for this computation
        givenFlags = inputOutputFlags.clone();
        inputs = inputs.clone();

        magIntensity = inputs[0];
        turnsPerLength = inputs[1];
        current = inputs[2];
        bWithoutM = inputs[3];
        bDueToM = inputs[4];
        magnetisation = inputs[5];
        susceptibility = inputs[6];
        relPermeability = inputs[7];
        totalB = inputs[8];
        int i, j, k, l;

        // see if this still needs to be done and if know enough to do it.
        ArrayList<Integer> canFind = new ArrayList<Integer>();
        for (i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                canFind.add(i);
            }
        }

        // Indices 0 to 8 hold the nine quantities. The slots after that hold the operation codes
        // from fundOp, one slot reserved per unknown. Slots never written stay 0, and setDescSol
        // skips 0.
        float[] resultValues = new float[ioCount + canFind.size()];

        // The whole pass is repeated once per unknown, because a value found late in a pass can
        // only unlock a lower-index unknown on the next pass. Example: given n = 1000 /m, I = 2 A
        // and chi, pass 1 finds H = 2000 A/m, Bo = 2000 * 1.25664e-6, about 2.51e-3 T, then M and
        // mu_r. B has to wait for Bm, so pass 2 finds Bm from M and then B.
        for (k = 0; k < canFind.size(); k++) {
            // try and find all the ones that have not been found yet
            for (j = 0; j < canFind.size(); j++) {
                l = canFind.get(j);
                // A slot that no formula can fill keeps the value passed in inputs. Once found[l]
                // is set, the quantity is not recomputed on later passes.
                if (l == 0 && !found[l]) {
                    findH();
                    resultValues[l] = magIntensity;  // also store the outputs in the resultValues array
                }
                if (l == 1 && !found[l]) {
                    findN();
                    resultValues[l] = turnsPerLength;  // also store the outputs in the resultValues array
                }
                if (l == 2 && !found[l]) {
                    findI();
                    resultValues[l] = current;
                }
                if (l == 3 && !found[l]) {
                    findBo();
                    resultValues[l] = bWithoutM;
                }
                if (l == 4 && !found[l]) {
                    findBm();
                    resultValues[l] = bDueToM;
                }
                if (l == 5 && !found[l]) {
                    findM();
                    resultValues[l] = magnetisation;
                }
                if (l == 6 && !found[l]) {
                    findX();
                    resultValues[l] = susceptibility;
                }
                if (l == 7 && !found[l]) {
                    findUr();
                    resultValues[l] = relPermeability;
                }
                if (l == 8 && !found[l]) {
                    findB();
                    resultValues[l] = totalB;
                }
            }
        }

        // Add the fundamental operations to the resultValues array
        for (i = 0; i < fundOp.size(); i++) {
            // Codes are stored as floats here and cast back to int in setDescSol.
            resultValues[ioCount + i] = fundOp.get(i);
        }

        return resultValues;
    }

    /**
     * The routes run in turn. The first whose operands are known writes H and adds its code to
     * fundOp, and the found check skips the rest.
     */
    private void findH() {
        hFromBo();
        hFromNAndI();
        hFromMAndX();
    }

    private void findN() {
        nFromHAndI();
    }

    private void findI() {
        iFromHAndN();
    }

    private void findBo() {
        bWithoutMFromBAndBm();
        bWithoutMFromH();
    }

    private void findBm() {
        bDueToMFromBAndBo();
        bDueToMFromM();
    }

    private void findM() {
        mFromBDueToM();
        mFromHAndX();
    }

    private void  findX() {
        xFromMAndH();
        xFromUr();
    }

    private void findUr() {
        urFromX();
    }

    private void findB() {
        bFromBoAndBm();
    }

    /**
     * Each from-method runs only when its operand flags are set. It then sets the target's flag so
     * later formulas can use it, and sets found so calculate stops retrying it. It also adds its
     * code, which must match the EqN that setDescSol picks for that number.
     */
    private void bWithoutMFromBAndBm() {
        if (givenFlags[4] && givenFlags[8]) {
            bWithoutM=totalB-bDueToM;
            givenFlags[3] = true;  // set flag to say bWithoutM is now known
            fundOp.add(1); // Bo = total B - Bm
            found[3] = true; // The new value has been found in this run
        }
    }

    private void bDueToMFromBAndBo() {
        if (givenFlags[3] && givenFlags[8]) {
            bDueToM=totalB-bWithoutM;
            givenFlags[4] = true;  // set flag to say bDueToM is now known
            fundOp.add(2); // Bm = total B - Bo
            found[4] = true; // The new value has been found in this run
        }
    }

    private void bFromBoAndBm() {
        if (givenFlags[3] && givenFlags[4]) {
            totalB=bWithoutM+bDueToM;
            givenFlags[8] = true;  // set flag to say totalB is now known
            fundOp.add(3); // B = Bm + Bo
            found[8] = true; // The new value has been found in this run
        }
    }

    private void hFromBo() {
        if (givenFlags[3]) {
            // 1.25664e-06F is mu0 (4 pi x 10^-7 T m/A) as a float. The same constant is used in
            // bWithoutMFromH, bDueToMFromM and mFromBDueToM.
            magIntensity = bWithoutM / 1.25664e-06F;
            givenFlags[0] = true;  // set flag to say magIntensity is now known
            fundOp.add(4); // H = Bo/mu0
            found[0] = true; // The new value has been found in this run
        }
    }

    private void bWithoutMFromH() {
        if (givenFlags[0] && !found[3]) {
            bWithoutM = magIntensity * 1.25664e-06F;
            givenFlags[3] = true;  // set flag to say bWithoutM is now known
            fundOp.add(5); // Bo = mu0*H
            found[3] = true; // The new value has been found in this run
        }
    }

    private void hFromNAndI() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            magIntensity = turnsPerLength * current ;
            givenFlags[0] = true;  // set flag to say magIntensity is now known
            fundOp.add(6); // H = nI
            found[0] = true; // The new value has been found in this run
        }
    }
    private void nFromHAndI() {
        if (givenFlags[0] && givenFlags[2]) {
            // This is float division, so I = 0 gives Infinity (or NaN when H is also 0) rather
            // than an exception. The same holds for n = 0 in iFromHAndN, chi = 0 in hFromMAndX and
            // H = 0 in xFromMAndH.
            turnsPerLength = magIntensity / current ;
            givenFlags[1] = true; // set flag to say turnsPerLength is now known
            fundOp.add(7); // n = H/I
            found[1] = true; // The new value has been found in this run
        }
    }


    private void iFromHAndN() {
        if (givenFlags[0] && givenFlags[1]) {
            current = magIntensity / turnsPerLength ;
            givenFlags[2] = true; // set flag to say current is now known
            fundOp.add(8); // I = H/n
            found[2] = true; // The new value has been found in this run
        }
    }

    private void bDueToMFromM() {
        if (givenFlags[5] && !found[4]) {
            bDueToM = magnetisation * 1.25664e-06F;
            givenFlags[4] = true;  // set flag to say bDueToM is now known
            fundOp.add(9); // Bm = mu0*M
            found[4] = true; // The new value has been found in this run
        }
    }

    private void mFromBDueToM() {
        if (givenFlags[4]) {
            magnetisation= bDueToM / 1.25664e-06F;
            givenFlags[5] = true;  // set flag to say magnetisation is now known
            fundOp.add(10); // M = Bm/mu0
            found[5] = true; // The new value has been found in this run
        }
    }

    private void hFromMAndX() {
        if (givenFlags[5] && givenFlags[6] && !found[0]) {
            magIntensity = magnetisation/ susceptibility ;
            givenFlags[0] = true;  // set flag to say magIntensity is now known
            fundOp.add(11); // H = M/X
            found[0] = true; // The new value has been found in this run
        }
    }

    private void mFromHAndX() {
        if (givenFlags[0] && givenFlags[6] && !found[5]) {
            magnetisation = magIntensity * susceptibility;
            givenFlags[5] = true;  // set flag to say magnetisation is now known
            fundOp.add(12); // M = H*X
            found[5] = true; // The new value has been found in this run
        }
    }


    private void xFromMAndH() {
        if (givenFlags[0] && givenFlags[5]) {
            susceptibility = magnetisation/ magIntensity ;
            givenFlags[6] = true;  // set flag
            fundOp.add(13); // X = M/H
            found[6] = true; // The new value has been found in this run
        }
    }

    private void xFromUr() {
        if (givenFlags[7]  && !found[6]) {
            // With mu_r = 1 + chi, mu_r = 1.5 gives chi = 0.5.
            susceptibility = relPermeability - 1;
            givenFlags[6] = true;  // set flag
            fundOp.add(14); // X = Ur -1
            found[6] = true; // The new value has been found in this run
        }
    }

    private void urFromX() {
        if (givenFlags[6] ) {
            relPermeability = susceptibility + 1;
            givenFlags[7] = true;  // set flag
            fundOp.add(15); // Ur = X + 1
            found[7] = true; // The new value has been found in this run
        }
    }

    /**
     * Expects the array returned by calculate: nine values, then the operation codes.
     */
    public String[] setDescSol(final float[] resultValues) {

        // Fill up the quantities dynamically
        quantities = valueAdapter.valueGen(resultValues);

        // Units are appended only to the nine quantity entries, so ioUnits order must match the
        // index order used by the flags and fields.
        for (int ui = 0; ui < ioUnits.length; ui++) {
            quantities[ui] = quantities[ui] + uCon.getUnitString(ioUnits[ui]);
        }

        strH = quantities[0];
        strN = quantities[1];
        strI = quantities[2];
        strBo = quantities[3];
        strBm = quantities[4];
        strM = quantities[5];
        strX = quantities[6];
        strUr = quantities[7];
        strB = quantities[8];

        // Entry k is selected by descEq in the EqN methods, so order matters. Each entry fills in
        // the known values and leaves the solved-for symbol bare; for example, entry 0 (op 1)
        // shows B and Bm as numbers and B_o as a symbol.
        String[] eqWithValues1 = {
                // Bo=B-Bm, Bo=4πx10^-7 H, H=nI, Bm=4πx10^-7 M,  M=Xh, μr=1+X
                "$$" + strB + "=B_o + " + strBm + "$$",
                "$$" + strB + "=" + strBo + " + B_m$$",
                "$$B=" + strBo + " + " + strBm + "$$",
                "$$" + strBo + " = 4\\pi \\times 10^{-7} H$$",
                "$$B_o = 4\\pi \\times 10^{-7} (" + strH + ")$$",
                "$$H=(" + strN + ")(" + strI + ")$$",
                "$$" + strH + "=(n)(" + strI + ")$$",
                "$$" + strH + "=("+strN + ")(I)$$",
                "$$B_m = 4\\pi \\times 10^{-7} (" + strM + ")$$",
                "$$" + strBm + " = 4\\pi \\times 10^{-7} M$$",
                "$$" + strM + "=(" + strX + ") H$$",
                "$$M=(" + strX + ")(" + strH + ")$$",
                "$$" + strM + "=\\chi (" + strH + ")$$",
                "$$" + strUr + "=1+\\chi$$",
                "$$\\mu_r=1+" + strX + "$$"
        };
        eqWithValues = eqWithValues1;

        //Description string
        int j;
        int sol[] = new int[resultValues.length - ioCount];

        for (j = ioCount; j < resultValues.length; j++) {
            sol[j - ioCount] = (int) resultValues[j];
        }

        for (j = 0; j < sol.length; j++) {

            // Step labels appear only when more than one slot was reserved. Numbering follows slot
            // position, and empty slots (code 0) get no label or text.
            if (sol.length > 1 && sol[j] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (j + 1) + ":\\)";
            }
            // Code n maps to EqN, and codes outside 1 to 15 add nothing. Each EqN is called twice:
            // [0] gives the explanation and [1] the calculation.
            if (sol[j] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            }
            else if (sol[j] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            }
            else if (sol[j] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            }
            else if (sol[j] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            }
            else if (sol[j] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            }
            else if (sol[j] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            }
            else if (sol[j] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            }
            else if (sol[j] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            }
            else if (sol[j] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            }
            else if (sol[j] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            }
            else if (sol[j] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            }
            else if (sol[j] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            }
            else if (sol[j] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            }
            else if (sol[j] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            }
            else if (sol[j] == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            }
        }

        String methodDesc = "$$\\mathbf{Explanation}$$" + descFinal;
        String methodSol = "$$\\mathbf{Calculation}$$" + solFinal;
        String[] finalStrings = {methodDesc, methodSol};

        return finalStrings;
    }

    // Start of the equations in the description.

    public String[] Eq1() {
        // Bo=B-Bm
        int[] specificIO = {4, 8};
        // specificIO lists the operand indices and specificTarget the result index, matching the
        // flags checked in the matching from-method. solEq indexes equations, and descEq indexes
        // eqWithValues.
        int specificTarget = 3;

        int solEq = 0;
        int descEq = 0;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    public String[] Eq2() {
        // Bm=B-Bo
        int[] specificIO = {3, 8};
        int specificTarget = 4;

        int solEq = 0;
        int descEq = 1;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq3() {
        // B=Bo+Bm
        int[] specificIO = {3, 4};
        int specificTarget = 8;

        int solEq = 0;
        int descEq = 2;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq4() {
        // H=Bo/mu0
        int[] specificIO = {3};
        int specificTarget = 0;

        // solEq 1 is the symbolic form B_o = mu_o H, solved here for H. descEq 3 is the value form
        // with H left bare.
        int solEq = 1;
        int descEq = 3;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq5() {
        // Bo=mu0*H
        int[] specificIO = {0};
        int specificTarget = 3;

        int solEq = 1;
        int descEq = 4;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq6() {
        // H=n*I
        int[] specificIO = {1, 2};
        int specificTarget = 0;

        int solEq = 2;
        int descEq = 5;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq7() {
        // n=H/I
        int[] specificIO = {0, 2};
        int specificTarget = 1;

        int solEq = 2;
        int descEq = 6;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq8() {
        // I=H/n
        int[] specificIO = {0, 1};
        int specificTarget = 2;

        int solEq = 2;
        int descEq = 7;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq9() {
        // Bm=mu0*M
        int[] specificIO = {5};
        int specificTarget = 4;

        int solEq = 3;
        int descEq = 8;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq10() {
        // M=Bm/mu0
        int[] specificIO = {4};
        int specificTarget = 5;

        int solEq = 3;
        int descEq = 9;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }



    private String[] Eq11() {
        // H=M/X
        int[] specificIO = {5, 6};
        int specificTarget = 0;

        int solEq = 4;
        int descEq = 10;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq12() {
        // M=X*H
        int[] specificIO = {0, 6};
        int specificTarget = 5;

        int solEq = 4;
        int descEq = 11;


        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }




    private String[] Eq13() {
        // X=M/H
        int[] specificIO = {0, 5};
        int specificTarget = 6;

        int solEq = 4;
        int descEq = 12;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq14() {
        // X=Ur-1
        int[] specificIO = {7};
        int specificTarget = 6;

        int solEq = 5;
        int descEq = 13;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq15() {
        // Ur=1+X
        int[] specificIO = {6};
        int specificTarget = 7;

        int solEq = 5;
        int descEq = 14;

        return sGen.descGen(inlineSymbols, specificIO, specificTarget, equations, solEq, descEq, quantities, simpleSymbols,eqWithValues);
    }

    }
