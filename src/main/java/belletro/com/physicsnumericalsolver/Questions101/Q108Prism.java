/*
 * Solves a prism problem over eight quantities (i, e, r1, r2, A, δ, μ, δm) and fills in the
 * unknown ones from A=r1+r2, δ=i+e−A and the minimum-deviation formula for μ. It then builds LaTeX
 * explanation and calculation text for the steps taken. calculate calls the finder methods over
 * and over; a finder fires only when the quantities it needs are flagged known. When it fires, it
 * writes its field, marks the result known and appends a step code to fundOp. Those codes ride at
 * the tail of the returned array, and setDescSol reads them back to pick which EqN text to emit,
 * in solving order.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q108Prism {
    ValueAdapter valueAdapter = new ValueAdapter();
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    public String mainDesc = "";

    /**
     * Index k means the same quantity in every per-quantity array here and in the inputs, flags
     * and output, in the order i, e, r1, r2, A, δ, μ, δm.
     */
    public int ioCount = 8;
    /**
     * Step codes 1 to 9 in solving order; each code comes from exactly one finder and is rendered
     * by EqN using eqWithValues[n-1].
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public String inlineSymbols [] = new String[]{"\\(i\\)","\\(e\\)","\\(r_1\\)","\\(r_2\\)","\\(A\\)","\\(\\delta\\)","\\(\\mu\\)","\\(\\delta_m\\)"};
    public String simpleSymbols [] = new String[]{"i","e","r_1","r_2","A","\\delta","\\mu","\\delta_m"};
    public String equations [] = new String[]{"$$A=r_1+r_2$$","$$\\delta=i+e-A$$","$$\\mu=\\frac{\\sin(\\frac{A+\\delta_m}{2})}{\\sin(\\frac{A}{2})}$$"};
    public String ioNames []= new String[]{"Incidence angle (i)","Emergence angle (e)","Refraction angle 1","Refraction angle 2","Angle of Prism (A)", "Deviation angle", "Refractive Index", "Min. Deviation"};
    public int ioUnits [] = new int[]{R.array.units_array_angle,R.array.units_array_angle,R.array.units_array_angle,R.array.units_array_angle,R.array.units_array_angle,R.array.units_array_angle,R.array.units_array_noUnits,R.array.units_array_angle};

    /**
     * Starts as a copy of the caller's flags and gains a true entry for each solved quantity, so
     * later finders can build on earlier results.
     */
    boolean givenFlags[];
    /**
     * Marks quantities solved in this call; a set entry stops both the finder and the output write
     * for that index from running again.
     */
    boolean found[];

    float emergence;
    float incidence;
    float r1;
    float r2;
    float prismAngle;
    float deviation;
    float refIndex;
    float minDeviation;

    String solFinal = "";
    String descFinal = "";

    /**
     * Returns ioCount+u floats, where u is the number of unknowns. Slot k holds solved unknown k
     * in degrees (μ as is), and slots of given quantities stay 0. From ioCount on come the step
     * codes, with 0 in any slot left when fewer than u quantities could be solved. An unknown no
     * finder can reach keeps its input value, converted to radians and back.
     */
    public float [] calculate (float [] inputs, boolean [] usefulInput,boolean [] outputFlags) {
        // Finding solution to questions
        found = new boolean[ioCount];
        givenFlags = usefulInput.clone();
        float i [] = inputs.clone();
        // Radians are needed because the μ and δm formulas go through Math.sin and Math.asin; the
        // unitless refractive index is not converted.
        incidence = (float)Math.toRadians(i[0]);
        emergence = (float)Math.toRadians(i[1]);
        r1 = (float)Math.toRadians(i[2]);
        r2 = (float)Math.toRadians(i[3]);
        prismAngle = (float)Math.toRadians(i[4]);
        deviation = (float)Math.toRadians(i[5]);
        refIndex = i[6];
        minDeviation = (float)Math.toRadians(i[7]);
        ArrayList <Integer> unknownVariables=new ArrayList<Integer>();
        for (int l=0;l<ioCount;l++){
            if(givenFlags[l]==false){
                unknownVariables.add(l);
            }
        }
        float o[]=new float [ioCount+unknownVariables.size()];
        // Repeat the pass so values found later can feed earlier unknowns
        for(int j=0;j < unknownVariables.size();j++){
            for(int k=0;k < unknownVariables.size();k++) {
                int unknownIndex = unknownVariables.get(k);

                if (unknownIndex == 0 && !found[unknownIndex]) {
                    findI();
                    o[unknownIndex] = (float)Math.toDegrees(incidence);
                }

                if (unknownIndex == 1 && !found[unknownIndex]) {
                    findE();
                    o[unknownIndex] = (float)Math.toDegrees(emergence);
                }

                if (unknownIndex == 2 && !found[unknownIndex]) {
                    findR1();
                    o[unknownIndex] = (float)Math.toDegrees(r1);
                }

                if (unknownIndex == 3 && !found[unknownIndex]) {
                    findR2();
                    o[unknownIndex] = (float)Math.toDegrees(r2);
                }

                if (unknownIndex == 4 && !found[unknownIndex]) {
                    findA();
                    o[unknownIndex] = (float)Math.toDegrees(prismAngle);
                }

                if (unknownIndex == 5 && !found[unknownIndex]) {
                    findD();
                    o[unknownIndex] = (float)Math.toDegrees(deviation);
                }

                if (unknownIndex == 6 && !found[unknownIndex]) {
                    findU();
                    o[unknownIndex] = refIndex;
                }

                if (unknownIndex == 7 && !found[unknownIndex]) {
                    findDm();
                    o[unknownIndex] = (float)Math.toDegrees(minDeviation);
                }
            }
        }
        for(int m=0;m < fundOp.size();m++){
            o[ioCount +m] = fundOp.get(m);
        }
        return o;
    }

    // All the find functions
    private void findI (){
        i0F1_145();
    }
    private void findE (){
        e1F1_045();
    }
    private void findR1 (){ r12F0_34(); }
    private void findR2 (){
        r23F0_24();
    }
    /**
     * A comes from r1 and r2 when they are known; otherwise it comes from i, e and δ. The second
     * finder is skipped once the first has set found[4].
     */
    private void findA (){
        a4F0_23();
        a4F1_015();
    }
    private void findD (){
        d5F1_014();
    }
    private void findU (){
        u6F2_47();
    }
    private void findDm (){
        dm7F2_46();
    }


    /**
     * Each finder checks that its inputs are known and its target is not yet found, then writes
     * the target, marks it given and found, and appends its step code.
     */
    private void r12F0_34(){
        if (givenFlags[3] && givenFlags[4] && !found[2]){
            r1 = prismAngle - r2;
            givenFlags[2] = true;
            fundOp.add(1);
            found[2] = true;
        }
    }

    private void r23F0_24(){
        if (givenFlags[2] && givenFlags[4] && !found[3]){
            r2 = prismAngle - r1;
            givenFlags[3] = true;
            fundOp.add(2);
            found[3] = true;
        }
    }

    private void a4F0_23(){
        if (givenFlags[2] && givenFlags[3] && !found[4]){
            prismAngle = r1 + r2;
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    private void i0F1_145 (){
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && !found[0]){
            // From δ=i+e−A: e=40, A=60, δ=30 gives i=50.
            incidence = deviation + prismAngle - emergence;
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void e1F1_045 (){
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && !found[1]){
            emergence = deviation + prismAngle - incidence;
            givenFlags[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }

    private void a4F1_015 (){
        if (givenFlags[0] && givenFlags[1] && givenFlags[5] && !found[4]){
            prismAngle = incidence+emergence -deviation;
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    private void d5F1_014 (){
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && !found[5]){
            deviation = incidence + emergence - prismAngle;
            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    private void u6F2_47 (){
        if (givenFlags[4] && givenFlags[7] && !found[6]){
            // A=60, δm=60 gives sin 60/sin 30 ≈ 1.732.
            refIndex = (float)(Math.sin((prismAngle+minDeviation)/2)/Math.sin((prismAngle)/2));
            givenFlags[6] = true;
            fundOp.add(8);
            found[6] = true;
        }
    }

    private void dm7F2_46 (){
        if (givenFlags[4] && givenFlags[6] && !found[7]){
            // Inverts the μ formula; μ=1.732 and A=60 give back about 60. If μ·sin(A/2) exceeds 1,
            // Math.asin returns NaN and so does δm.
            minDeviation = (float)(2*(Math.asin(refIndex * Math.sin(prismAngle/2)))-prismAngle);
            givenFlags[7] = true;
            fundOp.add(9);
            found[7] = true;
        }
    }

    String quantities [];
    String strI;   String strE;  String strR1;  String strR2;
    String strA;   String strD;  String strU;   String strDm;
    String eqWithValues[];
    /**
     * Expects the layout calculate returns (quantities, then step codes from ioCount on). Returns
     * two LaTeX strings, explanation then calculation, each a heading followed by one block per
     * step in solving order.
     */
    public String[] setDescSol(float inputs []){
        quantities = valueAdapter.valueGen(inputs);
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first ioCount entries get a unit suffix; the step-code entries after them
            // do not.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        int stepCount = inputs.length - ioCount;
        int step [] = new int[stepCount];
        for (int i = ioCount; i < inputs.length; i++) {
            step[i - ioCount] = (int)inputs[i];
        }

        // Split strings here
        strI = quantities[0];       strE = quantities[1];       strR1 = quantities[2];   strR2 = quantities[3];
        strA = quantities[4];       strD = quantities[5];       strU = quantities[6];    strDm = quantities[7];

        // Entry n-1 is the worked form for step code n: known values filled in, the solved symbol
        // left as a letter. For example, entry 0 shows A and r2 as values with r_1 symbolic.
        eqWithValues = new String[]{
                "$$"+strA+"=r_1+"+strR2+"$$",    "$$"+strA+"="+strR1+"+r_2$$",    "$$A="+strR1+"+"+strR2+"$$",
                "$$"+strD+"=i+"+strE+"-"+strA+"$$",    "$$"+strD+"="+strI+"+e-"+strA+"$$",    "$$"+strD+"="+strI+"+"+strE+"-A$$",
                "$$\\delta="+strI+"+"+strE+"-"+strA+"$$",    "$$\\mu=\\frac{\\sin(\\frac{"+strA+"+"+strDm+"}{2})}{\\sin(\\frac{"+strA+"}{2})}$$",
                "$$"+strU+"=\\frac{\\sin(\\frac{"+strA+"+\\delta_m}{2})}{\\sin(\\frac{"+strA+"}{2})}$$",
        };

        for (int i = 0; i < step.length; i++) {
            // A label appears only when there are several steps, and a 0 code from an unfilled
            // slot gets neither label nor text.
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
            } else if (step[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (step[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (step[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (step[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (step[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            }else if (step[i] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            }


        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Arguments mirror r12F0_34: known {3,4}, solved 2, equation 0, worked form 0. Element [0]
     * feeds the explanation and [1] the calculation.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 2, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 3, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 4, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        // Mirrors i0F1_145: e, A and δ known, i solved, deviation equation, worked form 3.
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 5}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 5}, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 5}, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 4}, 5, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        // Mirrors u6F2_47: A and δm known, μ solved.
        return sGen.descGen(inlineSymbols, new int[]{4, 7}, 6, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{4, 6}, 7, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

}
