/*
 * Solves the thin-prism relation δ=(μ−1)A for whichever one of its three quantities is unknown. It
 * then renders LaTeX explanation and calculation text for that step, using the same finder,
 * step-code and setDescSol scheme as the full prism solver. calculate marks what it solves in
 * givenFlags and found, and records step codes in fundOp. setDescSol turns those codes back into
 * text.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q109ThinPrism {
    ValueAdapter valueAdapter = new ValueAdapter();
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    public String mainDesc = "";

    /**
     * Index order for every per-quantity array and for inputs, flags and output: δ, μ, A.
     */
    public int ioCount = 3;
    ArrayList<Integer> fundOp = new ArrayList<>();
    public String inlineSymbols [] = new String[]{"\\(\\delta\\)","\\(\\mu\\)","\\(A\\)"};
    public String simpleSymbols [] = new String[]{"\\delta","\\mu","A"};
    public String equations [] = new String[]{"$$\\delta=(\\mu -1)A$$"};
    public String ioNames []= new String[]{"Deviation Angle","Ref. Index","Angle of Prism (A)"};
    public int ioUnits [] = new int[]{R.array.units_array_angle,R.array.units_array_noUnits,R.array.units_array_angle};

    boolean givenFlags[];
    boolean found[];

    float prismAngle;
    float deviation;
    float refIndex;

    String solFinal = "";
    String descFinal = "";

    public float [] calculate (float [] inputs, boolean [] usefulInput,boolean [] outputFlags) {
        // Finding solution to questions
        found = new boolean[ioCount];
        givenFlags = usefulInput.clone();
        float i [] = inputs.clone();
        // No radian conversion: the relation is linear, so angles come out in the unit they went
        // in.
        deviation = i[0];
        refIndex = i[1];
        prismAngle = i[2];
        ArrayList <Integer> unknownVariables=new ArrayList<Integer>();
        for (int l=0;l<ioCount;l++){
            if(givenFlags[l]==false){
                unknownVariables.add(l);
            }
        }
        // Slots 0 to 2 hold solved unknowns (given slots stay 0), then step codes. With one
        // equation, only a single unknown can be solved; with two unknowns no finder fires, both
        // keep their input values, and the tail stays 0.
        float o[]=new float [ioCount+unknownVariables.size()];
        // Repeat the pass so values found later can feed earlier unknowns
        for(int j=0;j < unknownVariables.size();j++){
            for(int k=0;k < unknownVariables.size();k++) {
                int unknownIndex = unknownVariables.get(k);

                if (unknownIndex == 0 && !found[unknownIndex]) {
                    findD();
                    o[unknownIndex] = deviation;
                }

                if (unknownIndex == 1 && !found[unknownIndex]) {
                    findU();
                    o[unknownIndex] = refIndex;
                }

                if (unknownIndex == 2 && !found[unknownIndex]) {
                    findA();
                    o[unknownIndex] = prismAngle;
                }
            }
        }
        for(int m=0;m < fundOp.size();m++){
            o[ioCount +m] = fundOp.get(m);
        }
        return o;
    }

    // All the find functions
    private void findD (){
        d0F0_12();
    }
    private void findU (){
        u1F0_02();
    }
    private void findA (){
        a2F0_01();
    }

    private void d0F0_12(){
        if (givenFlags[1] && givenFlags[2] && !found[0]){
            // μ=1.5, A=4 gives δ=0.5·4=2.
            deviation = (refIndex-1)*prismAngle;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void u1F0_02(){
        if (givenFlags[0] && givenFlags[2] && !found[1]){
            // δ=2, A=4 gives μ=1.5; A=0 makes the float division yield Infinity or NaN instead of
            // throwing.
            refIndex = (deviation/prismAngle)+1;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void a2F0_01(){
        if (givenFlags[0] && givenFlags[1] && !found[2]){
            // δ=2, μ=1.5 gives A=4; μ=1 divides by zero, giving Infinity or NaN.
            prismAngle = deviation/(refIndex-1);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    String quantities [];
    String strD;   String strU;  String strA;
    String eqWithValues[];
    /**
     * Reads quantities with unit suffixes and step codes from the calculate layout, then returns
     * the explanation and calculation strings.
     */
    public String[] setDescSol(float inputs []){
        quantities = valueAdapter.valueGen(inputs);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        int stepCount = inputs.length - ioCount;
        int step [] = new int[stepCount];
        for (int i = ioCount; i < inputs.length; i++) {
            step[i - ioCount] = (int)inputs[i];
        }

        // Split strings here
        strD = quantities[0];       strU = quantities[1];  strA = quantities[2];

        // Entry n-1 is the worked form for step code n, with the solved symbol left as a letter.
        eqWithValues = new String[]{
                "$$\\delta=("+strU+" -1)("+strA+")$$",  "$$"+strD+"=(\\mu -1)("+strA+")$$", "$$"+strD+"=("+strU+" -1)(A)$$"
        };

        for (int i = 0; i < step.length; i++) {
            // Labels are added only for multi-step runs; a 0 code adds nothing.
            if (step.length > 1 && step[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (step[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (step[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (step[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    public String[] Eq1() {
        // Mirrors d0F0_12: μ and A known, δ solved, equation 0, worked form 0.
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
}
