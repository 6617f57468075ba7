/*
 * Solves the escape-velocity relation v_e = sqrt(2GM/R) for whichever of planet mass, escape speed
 * or radius is missing, then builds explanation and calculation text for the steps taken.
 * calculate reads the three inputs and their given flags and tries the solver for each unknown,
 * which only succeeds when the other two are known. Each success appends a step code (1 mass, 2
 * speed, 3 radius) to fundOp. The returned array holds the three values followed by those codes,
 * and setDescSol reads that layout back to choose a text generator per step.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q254EscapeVel {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Escape vel. can be in any direction." ;
    /**
     * Step codes, appended in the order quantities are solved; copied after the three values in
     * calculate's result.
     */
    ArrayList<Integer> fundOp = new ArrayList<>() ;
    public int ioCount = 3;

    public String[] inlineSymbols = {"\\(M\\)", "\\(v_e\\)", "\\(R\\)"};
    public String[] simpleSymbols = {"M", "v_e", "R"};
    public String[] equations = {"$$v_e= \\sqrt{\\frac{2GM}{R}}$$"};

    public String[] ioNames = {"Planet Mass", "Escape vel.", "Planet Radius"};
    public int[] ioUnits = new int[]{R.array.units_array_mass,
            R.array.units_array_speed,
            R.array.units_array_length};
    float m, v, r, G;
    boolean[] found;
    boolean[] givenFlags;
    String strM;
    String strV;
    String strR;
    String[] quantities;
    String[] eqWithValues;

    public float[] calculate(float[] inputValues, boolean[] givenIn, boolean[] outputFlags){
        // Marks which quantities were solved in this call so no solver runs twice.
        found = new boolean[ioCount];
        // Cloned so that marking a derived value as given does not change the caller's flag array.
        givenFlags = givenIn.clone();
        float[] xValues = inputValues.clone();


        m = xValues[0];
        v = xValues[1];
        r = xValues[2];

        G= 6.67e-11f;

        ArrayList<Integer> unknownQuant = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) unknownQuant.add(i);
        }

        // Three value slots plus one slot per unknown for step codes; with only M unknown the
        // length is 4 and index 3 receives code 1.
        float[] finalSolArray = new float[ioCount+unknownQuant.size()];


        // Repeats the pass once per unknown so a value solved late in a pass can feed an earlier
        // solver on the next pass.
        for (int i = 0; i < unknownQuant.size() ; i++) {
            for (int k = 0; k < unknownQuant.size(); k++) {

                if(unknownQuant.get(k)==0 && !found[unknownQuant.get(k)]) {
                    findQ();
                    finalSolArray[unknownQuant.get(k)] = m;
                }

                if(unknownQuant.get(k)==1 && !found[unknownQuant.get(k)]) {
                    findX();
                    finalSolArray[unknownQuant.get(k)] = v;
                }

                if(unknownQuant.get(k)==2 && !found[unknownQuant.get(k)]) {
                    findR();
                    finalSolArray[unknownQuant.get(k)] = r;
                }

            }
        }


        for (int i = 0; i < fundOp.size(); i++) {
            finalSolArray[ioCount + i] = fundOp.get(i);
        }

        return finalSolArray;
    }

    private void findQ(){
        computeMass();
    }

    private void findX(){
        computeSpeed();
    }

    private void findR(){
        computeRadius();
    }

    private void computeMass() {
        if (givenFlags[1] && givenFlags[2]) {
            // Rearranged from v^2 = 2GM/R; for v = 11200 and R = 6.371e6 this gives about 1.2544e8
            // * 6.371e6 / 1.334e-10 ≈ 6.0e24.
            m = r * (v * v) / (2 * G);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void computeSpeed() {
        if (givenFlags[0] && givenFlags[2]) {
            // Direct form of the equation; the float result of the double square root is narrowed
            // back to float.
            v =(float) Math.sqrt(2*G*m/r);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void computeRadius() {
        if (givenFlags[0] && givenFlags[1]) {
            // Rearranged as R = 2GM / v^2.
            r =(2*G*m)/(v*v);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    String solFinal ="";
    String descFinal = "";

    public String[] setDescSol(float[] mySols){

        // The first three strings get the unit string for their unit array; any entries after
        // those are left as they are.
        quantities = valueAdapter.valueGen(mySols);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i]+ uCon.getUnitString(ioUnits[i]);
        }

        strM = quantities[0];
        strV = quantities[1];
        strR = quantities[2];

        // One equation per target index, with the two other values substituted and the target
        // symbol left in place.
        eqWithValues = new String[]{"$$"+strV+"= \\sqrt{\\frac{2(6.67\\times 10^{-11})M}{"+strR+"}}$$",
                "$$v_e= \\sqrt{\\frac{2(6.67\\times 10^{-11})("+strM+")}{"+strR+"}}$$",
                "$$"+strV+"= \\sqrt{\\frac{2(6.67\\times 10^{-11})("+strM+")}{R}}$$"};

        // The entries after the three values are step codes, stored as floats and cast back to int
        // below.
        int stepCount = mySols.length-ioCount;

        int[] stepWise = new int[stepCount];

        for (int i = ioCount; i < mySols.length; i++) {
            stepWise[i-ioCount]=(int)mySols[i];
        }


        for (int i = 0; i < stepCount; i++) {

            // A step heading is only added when more than one step was recorded.
            if (stepCount > 1) {
                if (stepWise[i] > 0) descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }


            if (stepWise[i]==1){
                descFinal += STRq0F0_123()[0];
                solFinal += STRq0F0_123()[1];
            }
            else if (stepWise[i]==2){
                descFinal += STRr2F0_013()[0];
                solFinal += STRr2F0_013()[1];
            }
            else if (stepWise[i]==3){
                descFinal += describeRadiusStep()[0];
                solFinal += describeRadiusStep()[1];
            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Used for step code 1; passes indices 1 and 2, which computeMass needs, and 0, the mass
     * index.
     */
    public String[] STRq0F0_123(){
        return sGen.descGen(inlineSymbols,
                new int[]{1,2},
                0,
                equations,
                0,
                0,
                quantities,
                simpleSymbols, eqWithValues);
    }

    /**
     * Used for step code 2; passes indices 0 and 2, which computeSpeed needs, and 1, the speed
     * index.
     */
    public String[] STRr2F0_013(){
        return sGen.descGen(inlineSymbols,
                new int[]{0,2},
                1,
                equations,
                0,
                1,
                quantities,
                simpleSymbols, eqWithValues);
    }

    /**
     * Used for step code 3; passes indices 0 and 1, which computeRadius needs, and 2, the radius
     * index.
     */
    private String[] describeRadiusStep(){

        return sGen.descGen(inlineSymbols,
                new int[]{0,1},
                2,
                equations,
                0,
                2,
                quantities,
                simpleSymbols, eqWithValues);

    }

}
