/*
 * Solves F = qvB sin θ for whichever of its five quantities (force, charge, speed, field, angle in
 * degrees) is flagged as not given. calculate copies the inputs into fields and runs a compute
 * method for each unknown. That method fires only when the other four quantities are known, and
 * each success logs a step code 1 to 5 in fundOp. calculate returns the values followed by those
 * codes. setDescSol reads an array in that layout, adds unit strings and turns each code into
 * explanation and calculation text through the matching Eq method.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q50MagForceCharge {

    float f;
    float q;
    float v;
    float b;
    float t;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();


    public String mainDesc = "-Direction of force is along cross product of v and B given by the right hand screw rule.";

    boolean[] found;
    public int ioCount = 5;
    /**
     * Every per-quantity array uses the ios order: 0 F, 1 q, 2 v, 3 B, 4 angle.
     */
    public String[] inlineSymbols = {"\\(F\\)", "\\(q\\)", "\\(v\\)", "\\(B\\)", "\\(\\theta\\)"};
    public String[] simpleSymbols = {"F", "q", "v", "B", "\\theta"};
    public String[] equations = {"$$F= qvB\\sin\\theta$$"};
    public String[] ioNames = {"Force (F)", "Charge (q)", "Speed (v)", "Mag. Field (B)", "Angle"};
    public int[] ioUnits = {R.array.units_array_force, R.array.units_array_charge, R.array.units_array_speed, R.array.units_array_magField, R.array.units_array_angle};

    String[] quantities;
    String strF, strQ, strV, strB, strT;
    String[] eqWithValues;
    boolean[] givenFlags;

    String solFinal = "";
    String descFinal = "";
    /**
     * Step codes in solving order; code k means quantity index k-1 was computed.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public float[] calculate(float[] ios, boolean[] givenFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // Cloned because the compute methods set flags to true as they solve.
        this.givenFlags = givenFlags.clone();
        ios = ios.clone();
        f = ios[0];
        q = ios[1];
        v = ios[2];
        b = ios[3];
        // Math.sin and Math.asin work in radians; an angle result is turned back to degrees below.
        t = (float) Math.toRadians(ios[4]);


        ArrayList<Integer> unknowns = new ArrayList<>();
        for(int i=0; i<ioCount; i++)
            if (!this.givenFlags[i]) unknowns.add(i);

        // Slots 0 to 4 get computed values at unknown indices only, so given ones stay 0, and one
        // slot per unknown follows for step codes; with only q unknown the result is [0, q, 0, 0,
        // 0, 2].
        float[] solutions = new float[ioCount + unknowns.size()];


        // repeated passes let unknowns that depend on other unknowns be solved once those are found
        for (int p = 0; p < unknowns.size(); p++) {
            for (int r = 0; r < unknowns.size(); r++) {

                int i = unknowns.get(r);


                if (i == 0 && !found[i]) {
                    findF();
                    solutions[i] = f;
                }

                if (i == 1 && !found[i]) {
                    findQ();
                    solutions[i] = q;
                }

                if (i == 2 && !found[i]) {
                    findV();
                    solutions[i] = v;
                }

                if (i == 3 && !found[i]) {
                    findB();
                    solutions[i] = b;
                }

                if (i == 4 && !found[i]) {
                    findT();
                    solutions[i] = (float) Math.toDegrees(t);
                }

            }
        }
        for (int i = 0; i < fundOp.size(); i++) {
            solutions[ioCount + i] = fundOp.get(i);
        }


        return solutions;
    }

    private void findF() {
        computeForce();
    }

    private void findQ() {
        computeCharge();
    }

    private void findV() {
        computeSpeed();
    }

    private void findB() {
        computeField();
    }

    private void findT() {
        computeAngle();
    }


    /**
     * Needs all four other quantities, so with two or more unknowns nothing is ever solved and
     * those slots stay 0. With q=2, v=3, B=4 and θ=30° it gives 24 × 0.5 = 12.
     */
    private void computeForce(){
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            f = (float) ((q*v*b)*Math.sin(t));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * The division runs in double, so a zero sin θ, v or B gives an infinity or NaN rather than an
     * exception.
     */
    private void computeCharge(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            q = (float) (f / ((v*b)*(Math.sin(t))));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void computeSpeed(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4]) {
            v = (float) (f / ((q*b)*(Math.sin(t))));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void computeField(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4]) {
            b = (float) (f / ((v*q)*(Math.sin(t))));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    /**
     * Math.asin yields a result between −90° and 90° after conversion, and NaN when F/(qvB)
     * exceeds 1 in magnitude; F=12, q=2, v=3, B=4 gives asin(0.5), reported as 30°.
     */
    private void computeAngle(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            t = (float) (Math.asin(f / (q * v * b)));
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    public String[] setDescSol(float[] ios) {


        quantities = valueAdapter.valueGen(ios);

        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        strF = quantities[0];
        strQ = quantities[1];
        strV = quantities[2];
        strB = quantities[3];
        strT = quantities[4];
        // Row k substitutes every value except quantity k, which keeps its symbol, matching step
        // code k+1.
        eqWithValues = new String[]{"$$F= ("+strQ+")("+strV+")("+strB+")\\sin("+strT+")$$",  //F = qVBsin
                "$$"+strF+"= (q)("+strV+")("+strB+")\\sin("+strT+")$$",  //q = F / VBsin
                "$$"+strF+"= ("+strQ+")(v)("+strB+")\\sin("+strT+")$$",  //V = F / qBsin
                "$$"+strF+"= ("+strQ+")("+strV+")(B)\\sin("+strT+")$$",  //B = F / Vqsin
                "$$"+strF+"= ("+strQ+")("+strV+")("+strB+")\\sin(\\theta)$$"};  //sin0 = F / VBq




        // An array of only five entries holds no step codes, so just the two headings come back.
        int ioDelta = ios.length - ioCount;
        int[] eqSteps = new int[ioDelta];
        for (int i = ioCount; i < ios.length; i++)
            eqSteps[i - ioCount] = (int) ios[i];

        for (int i = 0; i < ioDelta; i++) {
            // Step labels appear only when there is more than one code, and only for codes above
            // zero.
            if (ioDelta > 1) {
                if (eqSteps[i] > 0)
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each Eq method runs twice, once per returned part; codes outside 1 to 5 add nothing.
            if (eqSteps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (eqSteps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (eqSteps[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if (eqSteps[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if (eqSteps[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    public  String[] Eq1() {

        // Passes the four known indices, the target index, equation 0 and the target index again;
        // Eq2 to Eq5 differ only in the target.
        return sGen.descGen(inlineSymbols,new int[]{1,2,3,4},0,equations,0,0,quantities,simpleSymbols,eqWithValues);

    }

    public  String[] Eq2() { //q

        return sGen.descGen(inlineSymbols,new int[]{0,2,3,4},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq3() { //v

        return sGen.descGen(inlineSymbols,new int[]{0,1,3,4},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq4() { //B

        return sGen.descGen(inlineSymbols,new int[]{0,1,2,4},3,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq5() { //theta

        return sGen.descGen(inlineSymbols,new int[]{0,1,2,3},4,equations,0,4,quantities,simpleSymbols,eqWithValues);
    }

}
