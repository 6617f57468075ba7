/*
 * Solves the double-slit relations sin θ = nλ/d and sin θ = y/D for whichever of six quantities
 * are not marked as given, then builds LaTeX explanation and calculation text for the steps taken.
 * calculate copies the inputs into fields and sweeps the unknowns repeatedly. Each solver fires
 * once its inputs are known and records its step code in fundOp, and those codes are appended
 * after the six values in the returned array. setDescSol reads such an array, formats the values
 * with units and turns each code into text through the Eq methods and StringGenerator.descGen.
 * Angles enter and leave calculate in degrees but are held in radians in between.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q10DSlit {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "";
    //fundOp: fundamental operation: 1-solveN, 2-solveWavelength, 3-solveSlitGap, 4-solveAngle,
    //                                              5-solveY, 6-solveScreenDist, 7-solveAngleFromY
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Number of physical quantities. The index order y, n, λ, D, d, θ is shared by every array
     * here, by val and givenFlags in calculate, and by the first slots of its result.
     */
    public int ioCount = 6;
    public String[] inlineSymbols = {"\\(y\\)", "\\(n\\)", "\\(\\lambda\\)", "\\(D\\)", "\\(d\\)", "\\(\\theta\\)"};
    public String[] simpleSymbols = {"y", "n", "\\lambda", "D", "d", "\\theta"};
    /**
     * equations[0] is the formula shown by steps 1–4 and equations[1] the one shown by steps 5–7,
     * as selected in the Eq methods.
     */
    public String[] equations = {"$$\\sin\\theta= \\frac{n\\lambda}{d}$$","$$\\sin\\theta=\\frac{y}{D}$$"};
    public String[] ioNames = {"Maxima Location (y)", "Maxima Order (n)", "Wavelength", "Screen Dist. (D)", "Slit Gap (d)", "Angle"};


    //0: length
    //1: noUnit
    //2: length (wavelength)
    //3: length
    //4: length
    //5: angle
    public int[] ioUnits = {R.array.units_array_length, R.array.units_array_noUnits, R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_length, R.array.units_array_angle};

    /**
     * Working values for one calculate call; ang is kept in radians.
     */
    float y, n, wl, D, d, ang;
    /**
     * Per-call copy of the caller's flags; a solver sets its entry to true after producing a
     * value, so later solvers can use that value as an input.
     */
    boolean[] givenFlags;
    /**
     * Marks quantities already solved in this call, so no quantity is computed twice by different
     * formulas.
     */
    boolean[] found;
    String solFinal = "";
    String descFinal = "";
    String[] quantities;
    String   strY, strN, strWL, strD, strd, strT;
    String[] eqWithValues;



    /**
     * val and givenFlags hold six entries in index order; outputFlags is not read. Returns the six
     * values, where an unknown that could not be solved keeps the value val held, followed by the
     * step codes.
     */
    public float[] calculate(float[] val, boolean[] givenFlags, boolean[] outputFlags){
        found = new boolean[ioCount];
        // Cloned so that marking derived values as given does not alter the caller's array.
        this.givenFlags = givenFlags.clone();
        float[] val1 = val.clone();
        y = val1[0];
        n = val1[1];
        wl = val1[2];
        D = val1[3];
        d = val1[4];
        ang = val1[5];
        // The trig calls below need radians; the angle goes back to degrees only when it is
        // written into the result.
        ang = (float) Math.toRadians(ang);

        ArrayList<Integer> outputList = new ArrayList<>();
        for (int i = 0; i < ioCount; i++)  if (!givenFlags[i])   outputList.add(i);

        // Room for six values plus one code per unknown; each unknown adds at most one code,
        // because every solver is guarded by its found entry.
        float[] res = new float[ioCount + outputList.size()];
        // Repeats the sweep once per unknown, so a quantity that depends on another unknown is
        // picked up on a later pass. Example: given n, λ, d and D with y and θ unknown, pass 1
        // cannot find y because θ is not yet given, but it finds θ by step 4; pass 2 finds y by
        // step 5, so the codes read 4, 5.
        for(int k = 0; k < outputList.size(); k++){
            for(int i = 0; i < outputList.size(); i++){
                int currentOutput = outputList.get(i);

                if(currentOutput == 0){                             //find y
                    if(!found[currentOutput]) {
                        findY();
                        res[currentOutput] = y;
                    }
                }
                if(currentOutput == 1){                             //find n
                    if(!found[currentOutput]) {
                        findN();
                        res[currentOutput] = n;
                    }
                }
                if (currentOutput == 2){
                    if(!found[currentOutput]) {
                        findWL();
                        res[currentOutput] = wl;
                    }
                }
                if (currentOutput == 3){
                    if(!found[currentOutput]) {
                        findD();
                        res[currentOutput] = D;
                    }
                }
                if (currentOutput == 4){
                    if(!found[currentOutput]) {
                        findd();
                        res[currentOutput] = d;
                    }
                }
                if (currentOutput == 5){
                    if(!found[currentOutput]) {
                        findAng();
                        res[currentOutput] = (float) Math.toDegrees(ang);
                    }
                }

            }
        }

        // Codes are copied in the order the solvers succeeded, which is the order setDescSol
        // prints them.
        for (int k = 0; k < fundOp.size(); k++) {
            res[ioCount + k] = fundOp.get(k);
        }
        return res;
    }


    private void findY(){
        solveY();
    }


    private void findN(){
        solveN();
    }

    private void findWL(){
        solveWavelength();
    }

    private void findD(){
        solveScreenDist();
    }

    private void findd(){
        solveSlitGap();
    }


    /**
     * Tries the grating formula first; the y/D route runs only if that one did not already set
     * found[5].
     */
    private void findAng() {
        solveAngle();
        solveAngleFromY();
    }





    private void solveN(){
        if(givenFlags[2] && givenFlags[4] && givenFlags[5]){
            if(!found[1]) {
                this.n = (float) (d * Math.sin(ang) / wl);
                this.givenFlags[1] = true;
                fundOp.add(1);
                found[1] = true;
            }
        }
    }

    private void solveWavelength(){
        if(givenFlags[1] && givenFlags[4] && givenFlags[5]){
            if(!found[2]) {
                this.wl = (float) (d * Math.sin(ang) / n);
                this.givenFlags[2] = true;
                fundOp.add(2);
                found[2] = true;
            }
        }
    }

    private void solveSlitGap() {
        if(givenFlags[1] && givenFlags[2] && givenFlags[5]){
            if(!found[4]) {
                this.d = (float) (n * wl / Math.sin(ang));
                this.givenFlags[4] = true;
                // Code 3 is the slit-gap step even though d sits at index 4; codes follow the
                // fundOp numbering, not the io indices.
                fundOp.add(3);
                found[4] = true;
            }
        }
    }

    /**
     * Example: n = 1, λ = 500e-9, d = 1e-3 gives sin θ = 5e-4, so ang ≈ 5e-4 rad, which is
     * reported as about 0.0286°. If nλ/d exceeds 1, Math.asin yields NaN and that value is stored.
     */
    private void solveAngle() {
        if(givenFlags[1] && givenFlags[2] && givenFlags[4]){
            if(!found[5]) {
                this.ang = (float) Math.asin(n * wl / d);
                this.givenFlags[5] = true;
                fundOp.add(4);
                found[5] = true;
            }
        }
    }


    /**
     * Needs D and θ; for example, D = 2 and θ = 5e-4 rad gives y = 1e-3.
     */
    private void solveY(){
        if(givenFlags[3] && givenFlags[5]){
            if(!found[0]) {
                y = (float) (D*Math.sin(ang));
                this.givenFlags[0] = true;
                fundOp.add(5);
                found[0] = true;
            }

        }
    }

    private void solveScreenDist(){
        if(givenFlags[0] && givenFlags[5]){
            if(!found[3]) {
                this.D = (float) (y / Math.sin(ang));
                this.givenFlags[3] = true;
                fundOp.add(6);
                found[3] = true;
            }
        }
    }

    /**
     * Reached only when solveAngle left found[5] false, i.e. when the grating inputs were not all
     * available.
     */
    private void solveAngleFromY(){
        if(givenFlags[0] && givenFlags[3]){
            if(!found[5]) {
                this.ang = (float) Math.asin(y / D);
                this.givenFlags[5] = true;
                fundOp.add(7);
                found[5] = true;
            }
        }
    }


    /**
     * Expects an array laid out as calculate returns it: six values followed by step codes.
     */
    public String[] setDescSol(float[] val){
        quantities = valueAdapter.valueGen(val);

        for(int i = 0; i < ioUnits.length; i++){
            // Appends a unit string to each of the six quantity strings, chosen by the matching
            // ioUnits entry.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        strY = quantities[0];
        strN = quantities[1];
        strWL = quantities[2];
        strD = quantities[3];
        strd = quantities[4];
        strT = quantities[5];

        // Seven filled-in forms, one per step code in order: entry k-1 shows step k's formula with
        // the values substituted and only the solved quantity left symbolic.
        eqWithValues = new String[]{"$$\\sin("+strT+")= \\frac{(n)("+strWL+")}{"+strd+"}$$",
                "$$\\sin("+strT+")= \\frac{("+strN+")(\\lambda)}{"+strd+"}$$",
                "$$\\sin("+strT+")= \\frac{("+strN+")("+strWL+")}{d}$$",
                "$$\\sin\\theta= \\frac{("+strN+")("+strWL+")}{"+strd+"}$$",

                "$$\\sin("+strT+")=\\frac{y}{"+strD+"}$$",
                "$$\\sin("+strT+")=\\frac{"+strY+"}{D}$$",
                "$$\\sin\\theta=\\frac{"+strY+"}{"+strD+"}$$"
        };

        // Every entry past the six quantities is treated as a step code.
        int stepCount = val.length - ioCount;
        int[] stepsUsed = new int[ stepCount];
        int count = 0;
        for(int i = ioCount; i < val.length; i++){
            stepsUsed[count++] = (int) val[i];
        }


        for(int i = 0; i < stepCount; i++){
            // Step labels appear only when more than one code was recorded; a code of 0 or less
            // gets neither a label nor text.
            if(stepCount > 1 && stepsUsed[i] > 0) descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

            // Each branch calls its Eq method twice: once for the explanation text and once for
            // the calculation text.
            if (stepsUsed[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if (stepsUsed[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if (stepsUsed[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if (stepsUsed[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if (stepsUsed[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if (stepsUsed[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if (stepsUsed[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Each Eq method passes descGen the io indices of the inputs, the index of the solved
     * quantity, which general equation to use and which eqWithValues entry to use. Here n is
     * solved from λ, d and θ.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{2, 4, 5}, 1, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 5}, 2, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 5}, 4, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 4}, 5, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq5(){
        // Switches to the second equation: y from D and θ.
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 0, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 5, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
}
