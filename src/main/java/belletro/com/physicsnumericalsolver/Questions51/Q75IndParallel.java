/*
 * Solves a circuit of three inductors in parallel. From any mix of the nine quantities, calculate
 * keeps applying each relation whose inputs are all known until it can fill no more unknowns, and
 * it records one numeric code for each equation it uses. The codes are packed after the nine
 * values in the returned array. setDescSol later takes that array, reads the codes back and builds
 * LaTeX explanation and calculation text by calling the matching EqN method, which passes the
 * symbol, equation and filled-in equation tables to sGen.descGen. calculate must therefore run
 * before setDescSol.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q75IndParallel{
    /**
     * Working copies of the nine quantities in ioNames order. calculate loads them from the input,
     * and the solve methods overwrite unknown ones in place, so later solves read earlier results
     * within the same call.
     */
    float le,l1,l2,l3,i1,i2,i3,v,I;
    /**
     * givenFlags marks every quantity known so far, whether input or derived, and gates each solve
     * method. found marks only what the current call derived, and it stops a quantity from being
     * solved a second time when several equations could produce it.
     */
    boolean[] givenFlags,found;
    String[] quantities,eqWithValues;
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();
    /**
     * Value-with-unit strings filled by setDescSol and spliced into the eqWithValues templates.
     */
    String strLe, strL1, strL2, strL3, strV, strI1, strI2, strI3, strI;

    public String mainDesc = "-Voltage across each inductor is the same.\n"
            + "-Net Current equals the sum of current through each inductor.";

    /**
     * Equation codes 1 to 16 in the order they were applied; each solve method appends one code
     * when its condition holds.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 9; // Number of input-output fields

    /**
     * Index i names the same quantity here, in simpleSymbols, ioNames and ioUnits, and in the
     * value arrays given to calculate and setDescSol, so the order must stay in step across all of
     * them.
     */
    public String[] inlineSymbols = {"\\(L_{eq}\\)",
            "\\(L_1\\)",
            "\\(L_2\\)",
            "\\(L_3\\)",
            "\\(\\frac{\\Delta I_1}{\\Delta t}\\)",
            "\\(\\frac{\\Delta I_2}{\\Delta t}\\)",
            "\\(\\frac{\\Delta I_3}{\\Delta t}\\)",
            "\\(V\\)",
            "\\(\\frac{\\Delta I}{\\Delta t}\\)"};

    public String[] simpleSymbols = {"L_{eq}",
            "L_1",
            "L_2",
            "L_3",
            "\\frac{\\Delta I_1}{\\Delta t}",
            "\\frac{\\Delta I_2}{\\Delta t}",
            "\\frac{\\Delta I_3}{\\Delta t}",
            "V",
            "\\frac{\\Delta I}{\\Delta t}"};

    /**
     * Five general relations. The EqN methods pass index 0 for the parallel sum, 1 for V=Leq·ΔI/Δt
     * and 2 to 4 for the three branch rates.
     */
    public String[] equations = {
            "$$L_{eq}= [\\frac{1}{L_1}+\\frac{1}{L_2}+\\frac{1}{L_3}]"
                    + "^{-1}$$",// region Inductance

            "$$V=L_{eq}\\frac{\\Delta I}{\\Delta t}$$",// region Voltage

            "$$\\frac{\\Delta I_1}{\\Delta t}=\\frac{V}{L_1}$$",// region Ind Current

            "$$\\frac{\\Delta I_2}{\\Delta t}=\\frac{V}{L_2}$$",// region Ind Current

            "$$\\frac{\\Delta I_3}{\\Delta t}=\\frac{V}{L_3}$$" // region Ind Current
    };

    public String[] ioNames = {
            "Equi. Inductance",
            "Inductance-1",
            "Inductance-2",
            "Inductance-3",
            "Current rate-1",
            "Current rate-2",
            "Current rate-3",
            "Voltage (V)",
            "Net Current rate",
    };

    /**
     * Resource ids of the unit list for each quantity; setDescSol turns each into a unit string
     * with UnitConversion and appends it to the matching value.
     */
    public int[] ioUnits = {
            R.array.units_array_inductance,
            R.array.units_array_inductance,
            R.array.units_array_inductance,
            R.array.units_array_inductance,
            R.array.units_array_rate_change_current,
            R.array.units_array_rate_change_current,
            R.array.units_array_rate_change_current,
            R.array.units_array_voltage,
            R.array.units_array_rate_change_current
    };

    // Variables for generating description and solution
    String solFinal="",descFinal="";

    /**
     * inputValues carries the nine values in ioNames order and inputFlags flags which of them are given. The
     * result has nine value slots followed by one slot reserved per unknown for operation codes.
     */
    public float[] calculate(float[] inputValues, boolean[] inputFlags,
                             boolean[] outputFlags){

        // A fresh array on each call, so nothing derived in an earlier call counts as found now.
        found= new boolean[ioCount];

        // Cloned so that marking derived values as known does not change the caller's array.
        givenFlags=inputFlags.clone();

        float[] quesAll=inputValues.clone();

        // Read user inputs
        le=quesAll[0];
        l1=quesAll[1];
        l2=quesAll[2];
        l3=quesAll[3];
        i1=quesAll[4];
        i2=quesAll[5];
        i3=quesAll[6];
        v=quesAll[7];
        I=quesAll[8];

        // Based on the answers given by user, look for correct equations
        ArrayList<Integer> unknowns=new ArrayList<>();

        // Find the unknowns i.e. boolean=false
        for(int i=0;i<ioCount;i++){
            // A false flag means the value is unknown, so its index is queued for solving.
            if(!givenFlags[i]){
                unknowns.add(i);
            }
        }

        // All IO values followed by the operation codes used
        float[] allIO=new float[ioCount+unknowns.size()];

        // Start looking for calculable parameters from parameter list.
        for (int j = 0; j < unknowns.size(); j++) {
            // The outer loop makes one pass per unknown, and this inner scan tries every unknown
            // on each pass, because a value solved late in one scan can unlock an earlier one on
            // the next pass. Example: given L1, L2, L3 and the net rate, pass one yields Leq (code
            // 1) then V (code 6), and pass two yields the branch rates (codes 9, 12, 15), filling
            // slots 9 to 13 of a 14-slot result.
            for (int i = 0; i < unknowns.size(); i++) {
                // loop through all unknowns list whenever a parameter is solved
                int k=unknowns.get(i);

                // Each branch runs only while its quantity is unsolved. If no equation applies,
                // the find method changes nothing and the slot receives whatever the working field
                // already held, which is the caller's input value.
                if (k == 0 && !found[k]) {
                    findLe();
                    allIO[k]=le;
                }

                if(k == 1 && !found[k]) {
                    findL1();
                    allIO[k] = l1;
                }

                if(k == 2&& !found[k]) {
                    findL2();
                    allIO[k] = l2;
                }

                if (k ==3 && !found[k]) {
                    findL3();
                    allIO[k] = l3;
                }

                if (k == 4 && !found[k]) {
                    findI1();
                    allIO[k] = i1;
                }

                if(k == 5 && !found[k]) {
                    findI2();
                    allIO[k] = i2;
                }

                if(k == 6&& !found[k]) {
                    findI3();
                    allIO[k] = i3;
                }

                if (k ==7 && !found[k]) {
                    findV();
                    allIO[k] = v;
                }

                if (k == 8 && !found[k]) {
                    findI();
                    allIO[k] = I;
                }
            }
        }

        // Append the operation codes used
        for(int j=0;j<fundOp.size();j++) {
            // Codes fill the slots after the nine values in the order they were applied. A
            // trailing slot stays 0 when an unknown could not be solved.
            allIO[ioCount+j] = fundOp.get(j);
        }

        // Slots among the first nine that belong to given quantities are never written, so they
        // come back as 0.
        return allIO;
    }

    // Region  to find parameters
    private void findLe(){
        // Find Le
        solveLeFromL123();
        // Runs only if the parallel sum did not fire, since solveLeFromVI checks found[0]; the sum
        // route takes precedence.
        solveLeFromVI();
    }

    /**
     * Same precedence as findLe: the reciprocal formula first, then V over the branch-1 rate if
     * that did not apply.
     */
    private void findL1(){
        // Find L1
        solveL1FromLe23();
        solveL1FromVI1();
    }

    private void findL2(){
        // Find L2
        solveL2FromLe13();
        solveL2FromVI2();
    }

    private void findL3(){
        // Find L3
        solveL3FromLe12();
        solveL3FromVI3();
    }

    private void findI1(){
        // Find I1
        solveI1FromVL1();
    }

    private void findI2(){
        // Find I2
        solveI2FromVL2();
    }

    private void findI3(){
        // Find I3
        solveI3FromVL3();
    }

    /**
     * Candidates are tried in a fixed order. The first one that applies sets found[7], and the
     * later three, which check it, then do nothing.
     */
    private void findV(){
        // Find V
        solveVFromLeI();
        solveVFromL1I1();
        solveVFromL2I2();
        solveVFromL3I3();
    }

    private void findI(){
        // Find I
        solveIFromVLe();
    }

    // Region to calculate L eq question
    private void solveLeFromL123(){
        // With L1=2, L2=3 and L3=6 the reciprocals add to 1/2+1/3+1/6=1, so Leq=1. These are float
        // divisions, so a zero inductance gives Infinity or NaN instead of an exception.
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            le = 1.0f / (1.0f / l1 + 1.0f / l2 + 1.0f / l3);
            // Marking the result as known lets later solve methods in this call use it as an
            // input.
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveL1FromLe23(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {
            // Inverts the parallel sum: Leq=1, L2=3 and L3=6 give 1-1/3-1/6=0.5, so L1=2. If Leq
            // is at least the parallel value of L2 and L3 alone, the bracket is zero or negative
            // and the result is infinite or negative.
            l1 = 1.0f / (1.0f / le - 1.0f / l2 - 1.0f / l3);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveL2FromLe13(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {
            l2 = 1.0f / (1.0f / le - 1.0f / l1 - 1.0f / l3);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveL3FromLe12(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {
            // Same inversion as solveL1FromLe23, with L3 as the unknown.
            l3 = 1.0f / (1.0f / le - 1.0f / l2 - 1.0f / l1);
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void solveLeFromVI(){
        // found[0] makes this a fallback after solveLeFromL123 within findLe. Example: V=10 and a
        // net rate of 5 give Leq=2.
        if (givenFlags[7] && givenFlags[8] && !found[0]){
            le=v/I;
            givenFlags[0]=true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    private void solveVFromLeI(){
        // No found check here, because findV calls this first and only while V is unsolved.
        if (givenFlags[0] && givenFlags[8]){
            v=le*I;
            givenFlags[7]=true;
            fundOp.add(6);
            found[7] = true;
        }
    }

    private void solveIFromVLe(){
        // Example: V=10 and Leq=2 give a net rate of 5.
        if (givenFlags[0] && givenFlags[7]){
            I=v/le;
            givenFlags[8]=true;
            fundOp.add(7);
            found[8] = true;
        }
    }

    private void solveL1FromVI1(){
        // In parallel every branch sees the common voltage, so L1 is V divided by the branch-1
        // rate.
        if (givenFlags[4] && givenFlags[7] && !found[1]){
            l1=v/i1;
            givenFlags[1]=true;
            fundOp.add(8);
            found[1] = true;
        }
    }

    private void solveI1FromVL1(){
        // Each branch rate is V/Ln because all branches share V; branches 2 and 3 follow the same
        // pattern with codes 12 and 15.
        if (givenFlags[1] && givenFlags[7]){
            i1=v/l1;
            givenFlags[4]=true;
            fundOp.add(9);
            found[4] = true;
        }
    }

    private void solveVFromL1I1(){
        // Applies only if V is still unsolved; V is L1 times the branch-1 rate.
        if (givenFlags[1] && givenFlags[4] && !found[7]){
            v=l1*i1;
            givenFlags[7]=true;
            fundOp.add(10);
            found[7] = true;
        }
    }

    private void solveL2FromVI2(){
        if (givenFlags[5] && givenFlags[7] && !found[2]){
            l2=v/i2;
            givenFlags[2]=true;
            fundOp.add(11);
            found[2] = true;
        }
    }

    private void solveI2FromVL2(){
        if (givenFlags[2] && givenFlags[7]){
            i2=v/l2;
            givenFlags[5]=true;
            fundOp.add(12);
            found[5] = true;
        }
    }

    private void solveVFromL2I2(){
        if (givenFlags[2] && givenFlags[5] && !found[7]){
            v=l2*i2;
            givenFlags[7]=true;
            fundOp.add(13);
            found[7] = true;
        }
    }

    private void solveL3FromVI3(){
        if (givenFlags[6] && givenFlags[7] && !found[3]){
            l3=v/i3;
            givenFlags[3]=true;
            fundOp.add(14);
            found[3] = true;
        }
    }

    private void solveI3FromVL3(){
        if (givenFlags[3] && givenFlags[7]){
            i3=v/l3;
            givenFlags[6]=true;
            fundOp.add(15);
            found[6] = true;
        }
    }

    private void solveVFromL3I3(){
        // Last voltage candidate in findV, reached only if none of the previous three applied.
        if (givenFlags[3] && givenFlags[6] && !found[7]){
            v=l3*i3;
            givenFlags[7]=true;
            fundOp.add(16);
            found[7] = true;
        }
    }

    // Region to give description
    public String[] setDescSol(float[] ioData){

        // Create parameters with units in correct order to be shown in solutions
        // Order according to the inlineSymbols array. Ignore fundamental operation
        quantities = valueAdapter.valueGen(ioData);

        // Add units
        for (int i = 0; i < ioUnits.length; i++) {
            // Only indices 0 to 8, one per entry of ioUnits, get a unit appended.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strLe = quantities[0];
        strL1 = quantities[1];
        strL2 = quantities[2];
        strL3 = quantities[3];
        strI1 = quantities[4];
        strI2 = quantities[5];
        strI3 = quantities[6];
        strV = quantities[7];
        strI = quantities[8];

        // Pairs equations with values
        eqWithValues=new String[]{
                // region Inductance
                "$$L_{eq}= [\\frac{1}{" + strL1 + "}+\\frac{1}{" + strL2 + "}+\\frac{1}{" + strL3 + "}"
                        + "]^{-1}$$",
                "$$" + strLe + "= [\\frac{1}{L_1}+\\frac{1}{" + strL2 + "}+\\frac{1}{" + strL3 + "}]"
                        + "^{-1}$$",
                "$$" + strLe + "= [\\frac{1}{" + strL1 + "}+\\frac{1}{L_2}+\\frac{1}{" + strL3 + "}]"
                        + "^{-1}$$",
                "$$" + strLe + "= [\\frac{1}{" + strL1 + "}+\\frac{1}{" + strL2 + "}+\\frac{1}{L_3}]"
                        + "^{-1}$$",

                // region Voltage
                "$$" + strV + "=(L_{eq})(" + strI + ")$$",
                "$$V=(" + strLe + ")(" + strI + ")$$",
                "$$" + strV + "=(" + strLe + ")\\frac{\\Delta I}{\\Delta t}$$",

                // region Ind Current-1
                "$$" + strI1 + "=\\frac{" + strV + "}{L_1}$$",
                "$$\\frac{\\Delta I_1}{\\Delta t}=\\frac{" + strV + "}{" + strL1 + "}$$",
                "$$" + strI1 + "=\\frac{V}{" + strL1 + "}$$",

                // region Ind Current-2
                "$$" + strI2 + "=\\frac{" + strV + "}{L_2}$$",
                "$$\\frac{\\Delta I_2}{\\Delta t}=\\frac{" + strV + "}{" + strL2 + "}$$",
                "$$" + strI2 + "=\\frac{V}{" + strL2 + "}$$",

                // region Ind Current-3
                "$$" + strI3 + "=\\frac{" + strV + "}{L_3}$$",
                "$$\\frac{\\Delta I_3}{\\Delta t}=\\frac{" + strV + "}{" + strL3 + "}$$",
                "$$" + strI3 + "=\\frac{V}{" + strL3 + "}$$"
        };

        // Extract the operation codes stored after the IO values
        int Nsteps=ioData.length-ioCount;
        // The codes follow the nine values. They were stored as floats, so each is cast back to
        // int, and a zero is an empty slot that produces no text below.
        int[] steps=new int[Nsteps];
        for(int i=ioCount;i<ioData.length;i++){
            steps[i-ioCount]=(int)ioData[i];
        }

        // Loop through the operation and add description/solution
        for(int i=0;i<Nsteps;i++){
            // Add step number if needed
            if (Nsteps > 1 && steps[i] > 0) {
                // Steps are labelled only when there is more than one code slot and the code is
                // nonzero. Numbering follows the slot position, so codes 1 and 6 read as Step 1
                // then Step 2.
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each operation code maps to its equation description
            if(steps[i] == 1) {
                // Each EqN returns the explanation at [0] and the calculation at [1]. It is called
                // twice here, so its descGen call runs twice per step.
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if(steps[i] == 2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }else if(steps[i] == 3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }else if(steps[i] == 4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }else if(steps[i] == 5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }else if(steps[i] == 6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }else if(steps[i] == 7){
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }else if(steps[i] == 8){
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }else if(steps[i] == 9){
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }else if(steps[i] == 10){
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }else if(steps[i] == 11){
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }else if(steps[i] == 12){
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }else if(steps[i] == 13){
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            }else if(steps[i] == 14){
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            }else if(steps[i] == 15){
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            }else if(steps[i] == 16){
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            }
        }

        // Wraps the accumulated step text under bold Explanation and Calculation headings,
        // explanation first.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }

    // Region Individual equation descriptions
    public String[] Eq1(){
        // When all three inductances are given, calculate Le
        return sGen.descGen(inlineSymbols,
                new int[]{1, 2, 3}, 0, equations,
                0, 0, quantities,
                simpleSymbols,eqWithValues);
    }

    /**
     * Arguments follow the same layout in every EqN: the known indices, the solved index, the
     * equations entry (0, the parallel sum) and the eqWithValues entry (1, where Leq, L2 and L3
     * are filled in and L1 stays symbolic).
     */
    public String[] Eq2(){
        // L1 from Le, L2 and L3
        return sGen.descGen(inlineSymbols,
                new int[]{0, 2, 3}, 1, equations,
                0, 1, quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] Eq3(){
        // L2 from Le, L1 and L3
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 3}, 2, equations,
                0, 2, quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] Eq4(){
        // L3 from Le, L1 and L2
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 2}, 3, equations,
                0, 3, quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] Eq5(){
        // Le from V and net current rate
        return sGen.descGen(inlineSymbols,
                new int[]{7, 8}, 0, equations,
                1, 4, quantities,
                simpleSymbols,eqWithValues);
    }

    /**
     * Pairs equations[1] with eqWithValues[5], where Leq and the net rate are filled in and V
     * stays symbolic.
     */
    private String[] Eq6(){
        // V from Le and net current rate
        return sGen.descGen(inlineSymbols,
                new int[]{0, 8}, 7, equations,
                1, 5, quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] Eq7(){
        // Net current rate from Le and V
        return sGen.descGen(inlineSymbols,
                new int[]{0, 7}, 8, equations,
                1, 6, quantities,
                simpleSymbols,eqWithValues);
    }

    /**
     * Uses equations[2], the branch-1 relation, with eqWithValues[7], where the rate and V are
     * filled in and L1 stays symbolic.
     */
    private String[] Eq8(){
        // L1 from current rate-1 and V
        return sGen.descGen(inlineSymbols,
                new int[]{4, 7}, 1, equations,
                2, 7, quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] Eq9(){
        // Current rate-1 from L1 and V
        return sGen.descGen(inlineSymbols,
                new int[]{1, 7}, 4, equations,
                2, 8, quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] Eq10(){
        // V from L1 and current rate-1
        return sGen.descGen(inlineSymbols,
                new int[]{1, 4}, 7, equations,
                2, 9, quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] Eq11(){
        // L2 from current rate-2 and V
        return sGen.descGen(inlineSymbols,
                new int[]{5, 7}, 2, equations,
                3, 10, quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] Eq12(){
        // Current rate-2 from L2 and V
        return sGen.descGen(inlineSymbols,
                new int[]{2, 7}, 5, equations,
                3, 11, quantities,
                simpleSymbols,eqWithValues);
    }

    /**
     * Uses equations[3] with eqWithValues[12], which fills in the branch-2 rate and L2 and leaves
     * V symbolic.
     */
    private String[] Eq13(){
        // V from L2 and current rate-2
        return sGen.descGen(inlineSymbols,
                new int[]{2, 5}, 7, equations,
                3, 12, quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] Eq14(){
        // L3 from current rate-3 and V
        return sGen.descGen(inlineSymbols,
                new int[]{6, 7}, 3, equations,
                4, 13, quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] Eq15(){
        // Current rate-3 from L3 and V
        return sGen.descGen(inlineSymbols,
                new int[]{3, 7}, 6, equations,
                4, 14, quantities,
                simpleSymbols,eqWithValues);
    }

    /**
     * Uses equations[4] with eqWithValues[15]; codes 14 to 16 pair with the last three entries of
     * eqWithValues.
     */
    private String[] Eq16(){
        // V from L3 and current rate-3
        return sGen.descGen(inlineSymbols,
                new int[]{3, 6}, 7, equations,
                4, 15, quantities,
                simpleSymbols,eqWithValues);
    }
}
