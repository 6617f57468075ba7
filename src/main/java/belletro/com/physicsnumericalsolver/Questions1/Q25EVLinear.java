package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q25EVLinear {

    //region Creation of object calls for class utilities and initialised generic variables
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter= new ValueAdapter();
    //endregion

    //region Declaration of the variables specific to individual solution
    boolean[] cbIn;
    float l, r1, v, e, r2;
    String strL, strR1, strV, strE, strR2;
    //endregion

    //region Initialization of the main description text for the question
    public String mainDesc =  "-To find E at a point, use Distance 1 and not Distance 2.";
    //endregion

    //region Initialisation of arrays specific to the expression
    //Step numbers of the formulas applied, in the order they were used.
    ArrayList<Integer> fundOp=new ArrayList<Integer>();

    //Formulas of the expression
    public String[] equations = {"$$E= \\frac {2k\\lambda}{r_1}$$", "$$V=-2k\\lambda \\ln \\frac{r_2}{r_1}$$"};
    public String[] simpleSymbols= {"\\lambda", "r_1", "V", "E", "r_2"};
    public String[] inlineSymbols= {"\\(\\lambda\\)", "\\(r_1\\)", "\\(V\\)", "\\(E\\)", "\\(r_2\\)"};
    public String[] ioNames= {"Linear Density", "Distance 1", "Potential diff.(V)", "Electric Field (E)", "Distance 2"};
    public int[] ioUnits= {R.array.units_array_linQDensity, R.array.units_array_length, R.array.units_array_voltage, R.array.units_array_elecField, R.array.units_array_length};
    public int ioCount= 5;
    String solFinal = "";
    String descFinal = "";
    String[] quantities;
    String[] eqWithValues;
    //endregion

    public Q25EVLinear(){
    }

    //region DATA INTERACTION FROM AND TO DISPLAY
    public float[] calculate(float[] ioValues,boolean[] ioGiven,boolean[] outputFlags){

        //Collect the indices of the quantities that are not given into toFind
        found = new boolean[ioCount];
        // The copy is marked as quantities get found, so the caller's ioGiven array keeps its
        // original flags.
        cbIn = ioGiven.clone();
        float[] ans = ioValues.clone();

        l = ans[0];
        r1 = ans[1];
        v = ans[2];
        e = ans[3];
        r2 = ans[4];

        ArrayList<Integer> toFind = new ArrayList<>();
        for(int i = 0; i< ioCount; i++){
            if(!cbIn[i]) {
                toFind.add(i);
            }
        }

        // The first ioCount slots hold values by quantity index and the rest hold step numbers in
        // the order applied. Each found quantity adds exactly one step, so there is one step slot
        // per missing quantity. Slots left unused stay 0, which setDescSol ignores.
        float[] finalAnswers = new float[ioCount+toFind.size()];

        //One pass per missing quantity, so quantities found in an earlier pass can be used to find the others.
        for(int q_loopcounter = 0; q_loopcounter < toFind.size(); q_loopcounter++) {
            // Within a pass, quantities are tried in index order. For example, with λ, V and r_2
            // given, r_1 comes from the V formula (step 5) and E from the E formula (step 3) in
            // the same first pass, because index 1 is reached before index 3.
            for (int toFindCounter = 0; toFindCounter < toFind.size(); toFindCounter++) {
                int temp = toFind.get(toFindCounter);
                if (temp == 0 && !found[temp]) {
                    findL();
                    finalAnswers[temp] = l;
                }
                if (temp == 1 && !found[temp]) {
                    findR1();
                    finalAnswers[temp] = r1;
                }
                if (temp == 2 && !found[temp]) {
                    findV();
                    finalAnswers[temp] = v;
                }
                if (temp == 3 && !found[temp]) {
                    findE();
                    finalAnswers[temp] = e;
                }
                if (temp == 4 && !found[temp]) {
                    findR2();
                    finalAnswers[temp] = r2;
                }
            }
        }

        for(int i = 0; i < fundOp.size(); i++){
            finalAnswers[ioCount+i]= fundOp.get(i);
        }

        return finalAnswers;
    }

    //Flags marking the quantities that have already been calculated.
    boolean[] found;
    /**
     * The E formula is tried before the V formula. The found[0] check inside l0F1_124 stops a
     * second calculation once the first succeeds.
     */
    private void findL(){ l0F0_13(); l0F1_124();}
    private void findR1(){ r11F0_03(); r11F1_024();}
    private void findV(){ v2F1_014();}
    private void findE(){ e3F0_01();}
    private void findR2(){ r24F1_012();}

    private void l0F0_13(){
        //When the needed quantities are available, the missing one is calculated, marked as given and found, and its step is recorded.
        if(cbIn[1] && cbIn[3] && !found[0]) {
            // 9*2*10^9 is 2k with k = 9×10^9, matching the "2(9 \times 10^9)" text in the solution
            // strings. For example, with E = 36 V/m and r_1 = 0.5 m, λ = 36*0.5/1.8e10 = 1e-9.
            l = (float) ((e *r1)/(9*2*Math.pow(10, 9)));
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void r11F0_03(){
        //When the needed quantities are available, the missing one is calculated, marked as given and found, and its step is recorded.
        if(cbIn[0] && cbIn[3] && !found[1]) {
            r1 = (float) ((l *(9*2*Math.pow(10, 9)))/ e);
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void e3F0_01(){
        //When the needed quantities are available, the missing one is calculated, marked as given and found, and its step is recorded.
        if(cbIn[0] && cbIn[1] && !found[3]) {
            e = (float) ((l *(9*2*Math.pow(10, 9)))/ r1);
            cbIn[3] = true;
            fundOp.add(3);
            found[3] = true;
        }
    }
    private void l0F1_124(){
        //When the needed quantities are available, the missing one is calculated, marked as given and found, and its step is recorded.
        if(cbIn[1] && cbIn[2]&& cbIn[4] && !found[0]) {
            // r_2 and r_1 must have the same sign so the log is defined. When r_2 equals r_1, ln 1
            // = 0 and the float division gives an infinite λ.
            l = (float) ((-v)/((9*2*Math.pow(10, 9))*Math.log(r2/r1)));
            cbIn[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }
    private void r11F1_024(){
        //When the needed quantities are available, the missing one is calculated, marked as given and found, and its step is recorded.
        if(cbIn[0] && cbIn[2] && cbIn[4] && !found[1]) {
            // This rearranges V = -2kλ ln(r_2/r_1) to r_1 = r_2 / e^{-V/(2kλ)}. The step for r_2
            // uses the same exponent multiplied instead of divided.
            r1 = (float) ((r2)/Math.exp((-v)/((l *(9*2*Math.pow(10, 9))))));
            cbIn[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }
    private void v2F1_014(){
        //When the needed quantities are available, the missing one is calculated, marked as given and found, and its step is recorded.
        if(cbIn[0] && cbIn[1] && cbIn[4] && !found[2]) {
            // For example, with λ = 1e-9, r_1 = 1 and r_2 = e, V = -1.8e10*1e-9*1 = -18.
            v = (float) ((-l)*(9*2*Math.pow(10, 9))*Math.log(r2/r1));
            cbIn[2] = true;
            fundOp.add(6);
            found[2] = true;
        }
    }
    private void r24F1_012(){
        //When the needed quantities are available, the missing one is calculated, marked as given and found, and its step is recorded.
        if(cbIn[0] && cbIn[1] && cbIn[2] && !found[4]) {
            r2 = (float) ((r1)*Math.exp((-v)/(l*(9*2*Math.pow(10, 9)))));
            cbIn[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }
    //endregion

    //region STRING CREATION FOR DESCRIPTION AND SOLUTION

    public String[] setDescSol(float[] op) {
        quantities = valueAdapter.valueGen(op);
        //Final value string generated by combining the quantity string generator and units string generator
        for (int i = 0; i < ioUnits.length; i++) { quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]); }
        strL = quantities[0];
        strR1 = quantities[1];
        strV = quantities[2];
        strE = quantities[3];
        strR2 = quantities[4];

        // Index n here is used by step n+1. Each variant keeps the quantity being found as a
        // symbol and fills in the others.
        eqWithValues = new String[]{"$$" + strE + "= \\frac {2(9 \\times 10^9)(\\lambda)}{" + strR1 + "}$$",
                "$$" + strE + "= \\frac {2(9 \\times 10^9)(" + strL + ")}{r_1}$$",
                "$$E= \\frac {2(9 \\times 10^9)(" + strL + ")}{" + strR1 + "}$$",
                "$$" + strV + "=-2(9 \\times 10^9)\\lambda \\ln \\frac{" + strR2 + "}{" + strR1 + "}$$",
                "$$" + strV + "=-2(9 \\times 10^9)(" + strL + ") \\ln \\frac{" + strR2 + "}{r_1}$$",
                "$$V=-2(9 \\times 10^9)(" + strL + ") \\ln \\frac{" + strR2 + "}{" + strR1 + "}$$",
                "$$" + strV + "=-2(9 \\times 10^9)(" + strL + ") \\ln \\frac{r_2}{" + strR1 + "}$$"};
        //The step numbers follow the io values in the op array
        int stepCount = op.length- ioCount;
        int[] trueValues=new int[stepCount];
        // The step numbers arrive as floats because they share the returned array with the values.
        for (int i = ioCount; i < op.length; i++) { trueValues[i-ioCount]= (int) op[i]; }

        // Inside this loop, l is the step counter and hides the linear density field.
        for(int l=0;l<stepCount;l++) {
            // The "Step n" heading is added only when there is more than one step slot, and never
            // for a 0 slot.
            if(stepCount>1 && trueValues[l] > 0){ descFinal += "\\(Step\\, " + (l+1) + ":\\)"; }
            if (trueValues[l] == 1) {
                descFinal = descFinal +STRl0F0_13()[0];
                solFinal = solFinal +STRl0F0_13()[1];
            }
            else if(trueValues[l] == 2) {
                descFinal = descFinal + STRr11F0_03()[0];
                solFinal = solFinal + STRr11F0_03()[1];
            }
            else if(trueValues[l] == 3) {
                descFinal = descFinal + STRe3F0_01()[0];
                solFinal = solFinal + STRe3F0_01()[1];
            }
            else if(trueValues[l] == 4) {
                descFinal = descFinal + STRl0F1_124()[0];
                solFinal = solFinal + STRl0F1_124()[1];
            }
            else if(trueValues[l] == 5) {
                descFinal = descFinal + STRr11F1_024()[0];
                solFinal = solFinal + STRr11F1_024()[1];
            }
            else if(trueValues[l] == 6) {
                descFinal = descFinal + STRv2F1_014()[0];
                solFinal = solFinal + STRv2F1_014()[1];
            }
            else if(trueValues[l] == 7) {
                descFinal = descFinal + STR24F1_012()[0];
                solFinal = solFinal + STR24F1_012()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    //Each returns the description and calculation strings of one calculation step
    public String[] STRl0F0_13() {
        // The int array holds the same indices that the matching calculation checks. It is
        // followed by the index found, the index in equations and the index in eqWithValues.
        return sGen.descGen(inlineSymbols, new int[]{1,3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);}
    public String[] STRr11F0_03() {
        return sGen.descGen(inlineSymbols, new int[]{0,3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);}
    private String[] STRe3F0_01() {
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 3, equations, 0, 2, quantities, simpleSymbols, eqWithValues);}
    private String[] STRl0F1_124() {
        return sGen.descGen(inlineSymbols, new int[]{1,2,4}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);}
    private String[] STRr11F1_024() {
        return sGen.descGen(inlineSymbols, new int[]{0,2,4}, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);}
    private String[] STRv2F1_014() {
       return sGen.descGen(inlineSymbols, new int[]{0,1,4}, 2, equations, 1, 5, quantities, simpleSymbols, eqWithValues);}
    private String[] STR24F1_012() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2}, 4, equations, 1, 6, quantities, simpleSymbols, eqWithValues);}

    //endregion
}
