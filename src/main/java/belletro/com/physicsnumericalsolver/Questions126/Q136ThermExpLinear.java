package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves L' = L + ΔL and ΔL = L α ΔT for whichever unknowns the given values allow, and builds
 * step-by-step text. Index order is L, L', ΔL, α, ΔT in inputs, flags, symbols, names and units.
 */
public class Q136ThermExpLinear {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //INITIALISE DESCRIPTION AND SOLUTION STRINGS

    public String mainDesc = "-Expansion causes positive Length change and contraction causes negative Length change.";





    //OPERATION REGISTERS
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    /**
     * Must equal the length of each per-quantity array; output also uses it as the offset where
     * step ids start.
     */
    public int ioCount = 5;

    //SYMBOLS AND EQUATIONS
    public String[] inlineSymbols = {"\\(L\\)", "\\(L'\\)", "\\(\\Delta L\\)", "\\(\\alpha\\)", "\\(\\Delta T\\)"};
    public String[] simpleSymbols = {"L", "L'", "\\Delta L", "\\alpha", "\\Delta T"};
    public String[] equations = {
            "$$L'=L+\\Delta L$$",
            "$$\\Delta L=L\\alpha \\Delta T$$"
    };
    //IO NAMES AND UNITS
    public String[] ioNames = {"Original Length (L)", "New Length", "Length change", "Alpha", "Temp. Change"};
    public int[] ioUnits = {R.array.units_array_length, R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_perUnitTemp, R.array.units_array_tempDiff};

    //main variables
    float length;
    float newLength;
    float dL; // dL = L * alpha * dT
    float alpha;
    float dT;


    String strL, strLn, strDl, strA, strDt;
    String solFinal = "", descFinal = "";
    boolean[] givenFlags;
    boolean[] found;
    String[] quantities; //add values to symbol
    String[] eqWithValues; //add values to equation



    /**
     * inputs and iFlags need at least ioCount entries. Returns each solved unknown at its own
     * index, then one step id per unknown. Given slots stay 0, and an unreachable unknown leaves
     * both its value and its step id at 0.
     */
    public float[] calculate(float[] inputs, boolean[] iFlags, boolean[] outputFlags) {
        found = new boolean[ioCount]; //boolean flag to keep track of already found answers
        //INPUT VARIABLES
        givenFlags = iFlags.clone(); //need flags copied to be able to change them for the process of solving problems where one unknown is defined by another
        float[] iVar = inputs.clone();
        length = iVar[0];
        newLength = iVar[1];
        dL = iVar[2];
        alpha = iVar[3];
        dT = iVar[4];

        ArrayList<Integer> unknowns = new ArrayList<Integer>(); //create a list of unknown
        for (int i = 0; i < ioCount; i++) {
            if(! givenFlags[i]) unknowns.add(i);
        }
        // One step slot per unknown is enough, because the found guards let each unknown append at
        // most one id to fundOp in this loop.
        float[] output = new float[ioCount + unknowns.size()];
        // The pass repeats once per unknown, since solving one marks it given and can enable
        // another with a lower index. With L, α and ΔT given, pass 1 finds ΔL and pass 2 finds L'
        // = L + ΔL.
        for (int j = 0; j < unknowns.size(); j++) {
            for (int i = 0; i < unknowns.size(); i++) {
                int uk = unknowns.get(i);
                if (uk == 0 && !found[uk]) {
                    findL();
                    output[uk] = length;
                }//check flag to avoid rerunning eqension if already calculated
                if (uk == 1 && !found[uk]) {
                    findLn();
                    output[uk] = newLength;
                }
                if (uk == 2 && !found[uk]) {
                    findDl();
                    output[uk] = dL;
                }
                if (uk == 3 && !found[uk]) {
                    findA();
                    output[uk] = alpha;
                }
                if (uk == 4 && !found[uk]) {
                    findDt();
                    output[uk] = dT;
                }
            }
        }

        //output fundamental operation ids
        for (int i = 0; i < fundOp.size(); i++) {
            // Ids are written in solving order, which is the order setDescSol prints the steps.
            output[ioCount + i] = fundOp.get(i);
        }
        return output;
    }

    /**
     * The subtraction is tried first, so when both routes apply L' − ΔL is used, step 1 is
     * recorded and the division is skipped.
     */
    private void findL() {
        //fundamental equations
        l0F0_12();

        l0F1_234();

        //end of fundamental equations
    }

    private void findLn() {
        //fundamental equations
        ln1F0_02();
    }

    /**
     * As in findL, the difference route wins over the product when both apply.
     */
    private void findDl() {
        //fundamental equations

        dl2F0_01();

        dl2F1_034();
    }

    private void findA() {
        //fundamental equations
        a3F1_024();
    }

    private void findDt() {
        //fundamental equations
        dt4F1_023();
    }

    private void l0F0_12() {
        if (givenFlags[1] && givenFlags[2]) {
            if (!found[0]) {
                length = newLength - dL;
                // Marking it given lets later finders in the same call use this result.
                givenFlags[0] = true;
                // Ids 1 to 7 select Eq1 to Eq7 in setDescSol, so they must stay in step with that
                // numbering.
                fundOp.add(1);
                found[0] = true;
            }
        }
    }
    private void ln1F0_02() { //ln=L+dL
        if (givenFlags[0] && givenFlags[2]) {
            if (!found[1]) {
                newLength = length + dL;
                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }
    private void dl2F0_01() { //ln=L+dL
        if (givenFlags[0] && givenFlags[1]) {
            if (!found[2]) {
                dL = newLength - length;
                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }
    private void l0F1_234() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            if (!found[0]) {
                // ΔL = 0.012, α = 1.2e-5, ΔT = 100 gives 0.012 / 0.0012 = 10. A zero α or ΔT gives
                // Infinity or NaN under float rules, not an exception.
                length = dL / (alpha * dT);

                givenFlags[0] = true;
                fundOp.add(4);
                found[0] = true;
            }
        }
    }
    private void dl2F1_034() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4]) {
            if (!found[2]) {
                // L = 10, α = 1.2e-5, ΔT = 100 gives 0.012. A negative ΔT gives a negative ΔL.
                dL = length * alpha * dT;

                givenFlags[2] = true;
                fundOp.add(5);
                found[2] = true;
            }
        }
    }
    private void a3F1_024() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[4]) {
            if (!found[3]) {
                // A zero L or ΔT yields Infinity or NaN here.
                alpha = dL / (length * dT);

                givenFlags[3] = true;
                fundOp.add(6);
                found[3] = true;
            }
        }
    }
    private void dt4F1_023() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {
            if (!found[4]) {
                // A zero α or L yields Infinity or NaN here.
                dT = dL / (alpha * length);

                givenFlags[4] = true;
                fundOp.add(7);
                found[4] = true;
            }
        }
    }


    /**
     * values is expected in calculate's layout: ioCount quantity values, then step ids held as
     * floats.
     */
    public String[] setDescSol(float[] values) {
        quantities = valueAdapter.valueGen(values);//Generates the symbols,values and unit combinations to be used in the required equations
        for(int i=0;i<ioUnits.length;i++){
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strL = quantities[0];
        strLn = quantities[1];
        strDl = quantities[2];
        strA = quantities[3];
        strDt = quantities[4];

        // Row k serves step id k+1. Each row fills in numbers for every symbol except the one
        // being solved, which stays symbolic.
        eqWithValues = new String[]{
                "$$" + strLn + "=L+" + strDl + "$$",
                "$$L'=" + strL + "+" + strDl + "$$",
                "$$" + strLn + "=" + strL + "+\\Delta L$$",
                "$$" + strDl + "=(L)(" + strA + ")(" + strDt + ")$$",
                "$$\\Delta L=(" + strL + ")(" + strA + ")(" + strDt + ")$$",
                "$$" + strDl + "=(" + strL + ")(\\alpha)(" + strDt + ")$$",
                "$$" + strDl + "=(" + strL + ")(" + strA + ")(\\Delta T)$$",
        };

        int stepLength = values.length - ioCount;
        int[] steps = new int[stepLength];
        for (int i = ioCount; i < values.length; i++) {
            // The cast turns the float ids back into 1 to 7, with 0 where no step was found.
            steps[i - ioCount] = (int) values[i];
        }
        for (int i = 0; i < steps.length; i++) {
            // Step labels appear only when there is more than one slot. A zero id gets no label or
            // text, and ids outside 1 to 7 add nothing.
            if (stepLength > 1 &&steps[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (steps[i] == 1) { //call the instance of the equaion included in step, concatenate the description from this instance
                descFinal += Eq1()[0]; //attach description to full final description
                solFinal += Eq1()[1]; //attach calculation to full final calculation
            } else if (steps[i] == 2) {
                descFinal += Eq2()[0]; //attach description to full final description
                solFinal += Eq2()[1]; //attach calculation to full final calculation
            } else if (steps[i] == 3) {
                descFinal += Eq3()[0]; //attach description to full final description
                solFinal += Eq3()[1]; //attach calculation to full final calculation
            } else if (steps[i] == 4) {
                descFinal += Eq4()[0]; //attach description to full final description
                solFinal += Eq4()[1]; //attach calculation to full final calculation
            } else if (steps[i] == 5) {
                descFinal += Eq5()[0]; //attach description to full final description
                solFinal += Eq5()[1]; //attach calculation to full final calculation
            } else if (steps[i] == 6) {
                descFinal += Eq6()[0]; //attach description to full final description
                solFinal += Eq6()[1]; //attach calculation to full final calculation
            }
            else if (steps[i] == 7) {
                descFinal += Eq7()[0]; //attach description to full final description
                solFinal += Eq7()[1]; //attach calculation to full final calculation
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * The index arguments mirror l0F0_12: inputs L' and ΔL, result L, equation 0, row 0 of
     * eqWithValues.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Mirrors l0F1_234: inputs ΔL, α, ΔT, result L, equation 1, row 3.
     */
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 4}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 4}, 2, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 4}, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 4, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
}
