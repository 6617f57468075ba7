/*
 * Solves the helical motion of a charged particle in a magnetic field, filling in unknown
 * quantities from three relations: R = mv sinθ/(qB), T = 2πR/v and p = v cosθ T. calculate tries a
 * solver for each unknown, and each solver fires only when its inputs are marked as given. A
 * solver that fires marks its own output as given, so later solvers can use it, and appends a step
 * code from 1 to 13 to fundOp. setDescSol takes the resulting array back, formats the values with
 * units, and maps each code to the matching Eq method to build the explanation and calculation
 * text.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q52HelicalMot {
    /**
     * Working copies of the eight quantities, indexed 0 to 7 in this order everywhere in the
     * class; theta holds radians while solving.
     */
    float charge, speed, magField, theta, mass, radius, time, pitch;
    /**
     * found marks the unknowns already solved in this call so that each one is computed once.
     */
    boolean[] found;
    /**
     * A copy of the caller's flags that solvers flip to true, which lets a computed result feed
     * the guards of other solvers.
     */
    boolean[] givenFlags;
    String strQ, strV, strB, strT, strM, strR, strTime,strP;
    String[] quantities;
    String[] eqWithValues;

    StringGenerator sGen= new StringGenerator();
    UnitConversion uCon= new UnitConversion();
    ValueAdapter valueAdapter= new ValueAdapter();

    public String mainDesc = "";
    /**
     * Step codes in the order their solvers fired; calculate writes them after the eight values,
     * and setDescSol reads them back in the same order.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount= 8;

    /**
     * These symbol arrays, ioNames and ioUnits all follow the same index order as the quantities.
     */
    public String[] inlineSymbols = {"\\(q\\)", "\\(v\\)", "\\(B\\)", "\\(\\theta\\)", "\\(m\\)", "\\(R\\)", "\\(T\\)", "\\(p\\)"};
    public String[] simpleSymbols = {"q", "v", "B", "\\theta", "m", "R", "T", "p"};
    /**
     * Indexed 0 to 2 (radius, period, pitch relations); each Eq method picks one of them by its
     * index.
     */
    public String[] equations = {"$$R= \\frac{mv\\sin\\theta}{qB}$$",
                                "$$T= \\frac{2\\pi R}{v}$$",
                                "$$p= v\\cos\\theta T$$"
                                };

    public String[] ioNames = {"Charge (q)", "Speed (v)", "Mag. Field (B)", "Angle", "Mass (m)", "Radius (R)", "Time (T)", "Pitch (p)",};
    /**
     * setDescSol appends each unit string to the formatted value at the same index; radius and
     * pitch both use the length units.
     */
    public int[] ioUnits = {R.array.units_array_charge,
            R.array.units_array_speed,
            R.array.units_array_magField,
            R.array.units_array_angle,
            R.array.units_array_mass,
            R.array.units_array_length,
            R.array.units_array_time,
            R.array.units_array_length
    };

    String solFinal="";
    String descFinal="";

    /**
     * The angle comes in and goes out in degrees. Only the slots of unknowns are written, so the
     * slots of given values in the result stay 0.
     */
    public float[] calculate(float[] ioValues, boolean[] ioFlags, boolean[] outputFlags){
        found = new boolean[ioCount];
        // Cloning keeps the solvers' flag flips and value updates out of the caller's arrays.
        givenFlags = ioFlags.clone();
        ioValues = ioValues.clone();
        charge = ioValues[0];
        speed = ioValues[1];
        magField = ioValues[2];
        // Math.sin and Math.cos take radians, so the angle is converted once here.
        theta = (float) Math.toRadians(ioValues[3]);
        mass = ioValues[4];
        radius = ioValues[5];
        time = ioValues[6];
        pitch = ioValues[7];
        ArrayList<Integer> unkList= new ArrayList<>();
        for(int i=0; i < ioCount; i++)
            if(!givenFlags[i])
                unkList.add(i);
        // Holds the eight value slots plus one slot per unknown for the step codes that follow
        // them.
        float[] ans= new float[ioCount + unkList.size()];

        // Repeating the pass once per unknown lets a quantity wait for another one solved later in
        // the same pass. For example, with q and R unknown and v, B, θ, m and T given, pass 1
        // cannot solve q because R is missing, then solves R from v and T (code 8). Pass 2 then
        // solves q (code 1), so the result ends with 8, 1.
        for(int i = 0; i< unkList.size(); i++) {
            for (int j=0; j < unkList.size(); j++){
                int unk= unkList.get(j);
                // If the solver's guard fails, the unchanged input value is written to the slot
                // anyway, and the unknown is tried again on the next pass.
                if (unk == 0 && !found[unk]) {
                    findQ();
                    ans[unk] = charge;
                }
                if (unk == 1 && !found[unk]) {
                    findV();
                    ans[unk] = speed;
                }
                if (unk == 2 && !found[unk]) {
                    findB();
                    ans[unk] = magField;
                }
                if (unk == 3 && !found[unk]){
                    findT();
                    // Converted back to degrees to match the input convention.
                    ans[unk] = (float) Math.toDegrees(theta);
                }
                if (unk == 4 && !found[unk]){
                    findM();
                    ans[unk] = mass;
                }
                if (unk == 5 && !found[unk]){
                    findR();
                    ans[unk] = radius;
                }
                if (unk == 6 && !found[unk]){
                    findTime();
                    ans[unk] = time;
                }
                if (unk == 7 && !found[unk]){
                    findP();
                    ans[unk] = pitch;
                }
            }
        }
        // The codes of the applied solving steps follow the results
        for (int i = 0; i< fundOp.size(); i++)
            ans[ioCount+i]= fundOp.get(i);

        return ans;
    }

    private void findQ() {
        solveCharge();
    }
    /**
     * Priority is the charge relation first, then the period, then the pitch.
     */
    private void findV() {
        solveSpeedFromCharge();
        solveSpeedFromPeriod();
        // These run in sequence, and a later solver's guard checks found, so it skips speed once
        // an earlier one has set it.
        solveSpeedFromPitch();
    }
    private void findB() {
        solveMagField();
    }
    /**
     * The pitch relation is used only if the radius relation did not already give θ.
     */
    private void findT() {
        solveTheta();
        solveThetaFromPitch();
    }
    private void findM() {
        solveMass();
    }
    private void findR() {
        solveRadius();
        solveRadiusFromSpeed();
    }
    /**
     * solvePeriodFromRadius has no found check, but it runs first, so solvePeriodFromPitch is the
     * one that gets skipped.
     */
    private void findTime() {
        solvePeriodFromRadius();
        solvePeriodFromPitch();
    }
    private void findP() {
        solvePitch();
    }

    /**
     * R = mv sinθ/(qB) rearranged for q. For example, m=2, v=3, θ=30°, R=3, B=1 gives
     * 2·3·0.5/(3·1) = 1.
     */
    private void solveCharge(){
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5]) {
            charge= (float) ((mass*(speed))*Math.sin(theta)/(radius*magField));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveSpeedFromCharge(){
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5]) {
            // For example, q=1, R=3, B=1, m=2, θ=30° gives 1·3·1/(2·0.5) = 3. When sinθ is 0, the
            // float result is infinite or NaN instead of an exception.
            speed= (float) ((charge*(radius)*magField)/(mass*(Math.sin(theta))));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]= true;
        }
    }

    private void solveMagField(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[5]) {
            magField= (float) ((mass*(speed))*Math.sin(theta)/(radius*charge));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]= true;
        }
    }

    private void solveTheta(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4] && givenFlags[5]) {
            // Math.asin gives NaN when qBR/(mv) exceeds 1 in magnitude, and otherwise returns an
            // angle in [-90°, 90°], so only the acute solution is found.
            theta= (float) Math.asin((charge*magField*radius)/(mass*speed));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3]= true;
        }
    }

    private void solveMass(){
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[5]) {
            mass= (float) ((charge*(radius)*magField)/((speed)*(Math.sin(theta))));
            givenFlags[4] = true;
            fundOp.add(5);
            found[4]= true;
        }
    }

    private void solveRadius(){
        // For example, m=2, v=3, θ=30°, q=1, B=1 gives 2·3·0.5/1 = 3.
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            radius = (float) ((mass * (speed)) * Math.sin(theta) / (charge * magField));
            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    private void solveSpeedFromPeriod(){
        if (givenFlags[5] && givenFlags[6] && !found[1]) {
            // 3.1416 approximates π here and in the other period solvers. For example, R=3 and
            // T=6.2832 gives v = 3.0.
            speed = (float) (2*3.1416*radius/time);
            givenFlags[1] = true;
            fundOp.add(7);
            found[1] = true;
        }
    }


    private void solveRadiusFromSpeed(){
        if (givenFlags[1] && givenFlags[6] && !found[5]) {
            // Inverse of the period relation. For example, v=3 and T=6.2832 gives R = 3.0.
            radius = (float) (speed*time/(2*3.1416));
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void solvePeriodFromRadius(){
        if (givenFlags[1] && givenFlags[5]) {
            // For example, R=3 and v=3 gives T = 2·3.1416 = 6.2832.
            time = (float) (2*3.1416*radius/speed);
            givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    private void solveSpeedFromPitch(){
        if (givenFlags[3] && givenFlags[6] && givenFlags[7] && !found[1]) {
            // Near 90°, cos θ is close to zero, so the speed computed here grows without bound.
            speed = (float) (pitch/(Math.cos(theta)*time));
            givenFlags[1] = true;
            fundOp.add(10);
            found[1] = true;
        }
    }

    private void solveThetaFromPitch(){
        if (givenFlags[1] && givenFlags[6] && givenFlags[7] && !found[3]) {
            // Math.acos gives NaN when p/(vT) exceeds 1. For example, p=3, v=3, T=2 gives
            // acos(0.5) = 60°.
            theta = (float) Math.acos(pitch/(speed*time));
            givenFlags[3] = true;
            fundOp.add(11);
            found[3] = true;
        }
    }

    private void solvePeriodFromPitch(){
        if (givenFlags[1] && givenFlags[3] && givenFlags[7] && !found[6]) {
            // For example, p=3, θ=60°, v=3 gives 3/(0.5·3) = 2.
            time = (float) (pitch/(Math.cos(theta)*speed));
            givenFlags[6] = true;
            fundOp.add(12);
            found[6] = true;
        }
    }


    private void solvePitch(){
        if (givenFlags[1] && givenFlags[3] && givenFlags[6]) {
            // For example, v=3, θ=60°, T=2 gives 3·0.5·2 = 3.
            pitch= (float) (speed*Math.cos(theta)*time);
            givenFlags[7] = true;
            fundOp.add(13);
            found[7] = true;
        }
    }

    /**
     * Expects the layout that calculate returns: eight values followed by the step codes.
     */
    public String[] setDescSol(float[] givenVal){
        // The strings with units must be built before eqWithValues, which embeds them.
        quantities = valueAdapter.valueGen(givenVal);

        for (int i = 0; i < ioUnits.length ; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        strQ= quantities[0];
        strV= quantities[1];
        strB= quantities[2];
        strT= quantities[3];
        strM= quantities[4];
        strR= quantities[5];
        strTime = quantities[6];
        strP= quantities[7];

        // Entry code−1 belongs to step code "code". Each entry substitutes every value except the
        // solved quantity, which stays as its bare symbol. For example, entry 0 keeps q, and entry
        // 6 keeps v in the period relation.
        eqWithValues= new String[]{"$$"+strR+"= \\frac{("+strM+")("+strV+")\\sin("+strT+")}{(q)("+strB+")}$$",
                "$$"+strR+"= \\frac{("+strM+")(v)\\sin("+strT+")}{("+strQ+")("+strB+")}$$",
                "$$"+strR+"= \\frac{("+strM+")("+strV+")\\sin("+strT+")}{("+strQ+")(B)}$$",
                "$$"+strR+"= \\frac{("+strM+")("+strV+")\\sin(\\theta)}{("+strQ+")("+strB+")}$$",
                "$$"+strR+"= \\frac{(m)("+strV+")\\sin("+strT+")}{("+strQ+")("+strB+")}$$",
                "$$R= \\frac{("+strM+")("+strV+")\\sin("+strT+")}{("+strQ+")("+strB+")}$$",
                "$$"+strTime+"= \\frac{2\\pi ("+strR+")}{v}$$",
                "$$"+strTime+"= \\frac{2\\pi (R)}{"+strV+"}$$",
                "$$T= \\frac{2\\pi ("+strR+")}{"+strV+"}$$",
                "$$"+strP+"= (v)\\cos("+strT+") ("+strTime+")$$",
                "$$"+strP+"= ("+strV+")\\cos(\\theta) ("+strTime+")$$",
                "$$"+strP+"= ("+strV+")\\cos("+strT+") (T)$$",
                "$$p= ("+strV+")\\cos("+strT+") ("+strTime+")$$"};

        // The trailing entries are the step codes, stored as floats and truncated back to ints.
        int[] funcSteps = new int[givenVal.length - ioCount];
        for (int i = ioCount; i < givenVal.length; i++)
            funcSteps[i - ioCount] = (int) givenVal[i];


        for (int i = 0; i < funcSteps.length; i++) {
            // Step labels appear only when there is more than one slot and the code is positive. A
            // code of 0, or any code outside 1 to 13, adds no text.
            if (funcSteps.length>1 && funcSteps[i]>0)
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            if (funcSteps[i] == 1) {
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }
            else if (funcSteps[i] == 2){
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }
            else if (funcSteps[i] == 3) {
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }
            else if (funcSteps[i] == 4) {
                descFinal+=Eq4()[0];
                solFinal+=Eq4()[1];
            }
            else if (funcSteps[i] == 5) {
                descFinal+=Eq5()[0];
                solFinal+=Eq5()[1];
            }
            else if (funcSteps[i] == 6) {
                descFinal+=Eq6()[0];
                solFinal+=Eq6()[1];
            }
            else if (funcSteps[i] == 7) {
                descFinal+=Eq7()[0];
                solFinal+=Eq7()[1];
            }
            else if (funcSteps[i] == 8) {
                descFinal+=Eq8()[0];
                solFinal+=Eq8()[1];
            }
            else if (funcSteps[i] == 9) {
                descFinal+=Eq9()[0];
                solFinal+=Eq9()[1];
            }
            else if (funcSteps[i] == 10) {
                descFinal+=Eq10()[0];
                solFinal+=Eq10()[1];
            }
            else if (funcSteps[i] == 11) {
                descFinal+=Eq11()[0];
                solFinal+=Eq11()[1];
            }
            else if (funcSteps[i] == 12) {
                descFinal+=Eq12()[0];
                solFinal+=Eq12()[1];
            }
            else if (funcSteps[i] == 13) {
                descFinal+=Eq13()[0];
                solFinal+=Eq13()[1];
            }
        }
        // Element 0 is the explanation and element 1 is the calculation, each with its own
        // heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * The arguments mirror solveCharge: the indices its guard checks, the solved index 0, equation
     * 0, and eqWithValues entry 0.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[] {1, 2, 3, 4, 5}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[] {0, 2, 3, 4, 5}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[] {0, 1, 3, 4, 5}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[] {0, 1, 2, 4, 5}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[] {0, 1, 2, 3, 5}, 4, equations, 0, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[] {0, 1, 2, 3, 4}, 5, equations, 0, 5, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Matches solveSpeedFromPeriod: R and T known, v solved, period relation, entry 6.
     */
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[] {5, 6}, 1, equations, 1, 6 , quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8(){
        return sGen.descGen(inlineSymbols, new int[] {1, 6}, 5, equations, 1, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9(){
        return sGen.descGen(inlineSymbols, new int[] {1, 5}, 6, equations, 1, 8, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Matches solveSpeedFromPitch: θ, T and p known, v solved from the pitch relation.
     */
    private String[] Eq10(){
        return sGen.descGen(inlineSymbols, new int[] {3, 6, 7}, 1, equations, 2 , 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11(){
        return sGen.descGen(inlineSymbols, new int[] {1, 6, 7}, 3, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12(){
        return sGen.descGen(inlineSymbols, new int[] {1, 3, 7}, 6, equations, 2, 11 , quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Matches solvePitch: v, θ and T known, p solved, last entry 12.
     */
    private String[] Eq13(){
        return sGen.descGen(inlineSymbols, new int[] {1, 3, 6}, 7, equations, 2, 12, quantities, simpleSymbols, eqWithValues);
    }

}
