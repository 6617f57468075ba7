/*
 * Solves the nth-second displacement relation S_n = u + a(n − 1/2) for whichever one of its four
 * quantities is unknown, then builds LaTeX explanation and calculation text for the answer.
 * calculate loads the inputs into the displacement, initialVelocity, acceleration and nthSecond
 * fields, runs the guarded solver for each missing index, and returns the values followed by step
 * codes taken from fundOp. setDescSol takes an array in that layout, formats each value with its
 * unit, and turns each step code into text through Eq1–Eq4 and StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q181DispNthSec {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    String[] quantities;
    String strS, strU, strA, strN;

    public String mainDesc="-Nth second is the time interval between (N-1) and N second.";

    /**
     * Step codes, one per solved quantity in solve order: 1 for S_n, 2 for u, 3 for a, 4 for n.
     */
    ArrayList<Integer> fundOp=new ArrayList<>();

    public int ioCount = 4;
    /**
     * Index order 0 S_n, 1 u, 2 a, 3 n is shared by every array here, by inValues, by the
     * known-flags and by the step codes.
     */
    public String[] inlineSymbols={"\\(S_n\\)","\\(u\\)","\\(a\\)","\\(n\\)"};
    public String[] simpleSymbols={"S_n","u","a","n"};

    public String[] equations={"$$S_n= u+a(n-1/2)$$"};

    public String[] ioNames = {
            "Disp.-nth sec","Init. velocity", "Acceleration", "Nth sec."
    };
    /**
     * Resource ids of the unit list for each quantity, in the same order; setDescSol appends the
     * matching unit string to each value.
     */
    public int[] ioUnits = {
            R.array.units_array_length,
            R.array.units_array_speed,
            R.array.units_array_acceleration,
            R.array.units_array_noUnits
    };

    String[] eqWithValues;
    boolean found[], givenFlags[];
    float displacement, initialVelocity, acceleration, nthSecond;
    /**
     * Returns ioCount value slots followed by one slot per unknown for step codes. Only unknown
     * positions are written, so slots of given quantities stay 0. Each solver needs the other
     * three quantities, so a value is found only when it is the sole unknown; e.g. u=2, a=4, n=3
     * with S unknown returns {12,0,0,0,1}.
     */
    public float[] calculate(float[] inValues, boolean[] inKnownFlags,
                             boolean[] outputFlags) {
        found =new boolean[ioCount];
        givenFlags = inKnownFlags.clone();
        float[] inVal = inValues.clone();

        displacement = inVal[0];
        initialVelocity = inVal[1];
        acceleration = inVal[2];
        nthSecond = inVal[3];

        ArrayList<Integer> missingIndices = new ArrayList<>();
        for (int k = 0; k < ioCount; k++) {
            if (!givenFlags[k]) {
                missingIndices.add(k);
            }
        }

        float[] outArr = new float[ioCount + missingIndices.size()];
        // repeated passes let each unknown use values solved in earlier passes
        for (int j = 0; j < missingIndices.size(); j++) {
            for (int l = 0; l < missingIndices.size(); l++) {
                int x = missingIndices.get(l);
                // If the solver's guard fails, the slot still receives the unchanged input value
                // and no step code is added, so its trailing step slot stays 0.
                if (x == 0 && found[x]==false) {
                    findS();
                    outArr[x] = displacement;
                }
                if (x == 1 && found[x]==false) {
                    findU();
                    outArr[x] = initialVelocity;
                }
                if (x == 2 && found[x]==false) {
                    findA();
                    outArr[x] = acceleration;
                }
                if (x == 3 && found[x]==false) {
                    findN();
                    outArr[x] = nthSecond;
                }
            }
        }

        // Step codes are stored as floats after the value slots; setDescSol casts them back to
        // int.
        for (int k = 0; k < fundOp.size(); k++) {
            outArr[ioCount + k] = fundOp.get(k);
        }
        return outArr;
    }

    private void findS() {
        computeDisplacement();
    }

    private void findU() {
        computeInitialVelocity();
    }

    private void findA() {
        computeAcceleration();
    }

    private void findN() {
        computeNthSecond();
    }

    /**
     * Marking givenFlags[0] lets the other solvers treat S as known in a later pass, and found[0]
     * stops it being solved or recorded twice. Example: u=2, a=4, n=3 gives S = 2 + 4×2.5 = 12.
     */
    private void computeDisplacement() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && found[0]==false) {
            displacement = (float) (initialVelocity+acceleration*(nthSecond-0.5));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeInitialVelocity() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && found[1]==false) {
            initialVelocity = (float) (displacement-acceleration*(nthSecond-0.5));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    /**
     * With S=12, u=2, n=3: a = 10/2.5 = 4. At n = 0.5 the float division yields Infinity or NaN
     * instead of throwing.
     */
    private void computeAcceleration() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && found[2]==false) {
            acceleration =(float) ((displacement-initialVelocity)/(nthSecond-0.5));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    /**
     * With S=12, u=2, a=4: n = 10/4 + 0.5 = 3; zero acceleration gives Infinity or NaN.
     */
    private void computeNthSecond() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && found[3]==false) {
            nthSecond = (float) ((displacement-initialVelocity)/acceleration+0.5);
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    String solFinal="", descFinal="";

    /**
     * Expects four values followed by step codes. Codes 1–4 pick the variant solving for S_n, u, a
     * or n; a code of 0 adds nothing. The 'Step k:' label appears only when there is more than one
     * step slot, and k counts slot position.
     */
    public String[] setDescSol(float[] finalInfo) {
        quantities=valueAdapter.valueGen(finalInfo);

        for (int i=0; i<ioUnits.length;i++) {
            quantities[i] = quantities[i]+ uCon.getUnitString(ioUnits[i]);
        }
        strS = quantities[0];
        strU = quantities[1];
        strA = quantities[2];
        strN = quantities[3];


        // Entry k shows the equation with every quantity except k replaced by its formatted value,
        // so the order must match the symbols and step codes.
        eqWithValues = new String[]{"$$S_n= "+strU+"+("+strA+")("+strN+"-1/2)$$","$$"+strS+"= u+("+strA+")("+strN+"-1/2)$$","$$"+strS+"= "+strU+"+(a)("+strN+"-1/2)$$", "$$"+strS+"= "+strU+"+("+strA+")(n-1/2)$$"};

        int tempSteps=finalInfo.length-ioCount;
        int [] tempStepNos=new int[tempSteps];

        for(int i=ioCount;i<finalInfo.length;i++)
        {
            tempStepNos[i-ioCount]=(int)finalInfo[i];
        }

        for(int i=0;i<tempSteps;i++)
        {
            if(tempSteps>1 && tempStepNos[i]>0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }

                    if (tempStepNos[i] == 1) {
                        descFinal = descFinal + Eq1()[0];
                        solFinal = solFinal + Eq1()[1];
                    }
                    else if (tempStepNos[i] == 2) {
                        descFinal = descFinal + Eq2()[0];
                        solFinal = solFinal + Eq2()[1];
                    }
                    else if (tempStepNos[i] == 3) {
                        descFinal = descFinal + Eq3()[0];
                        solFinal = solFinal + Eq3()[1];
                    }
                    else if (tempStepNos[i] == 4) {
                        descFinal = descFinal + Eq4()[0];
                        solFinal = solFinal + Eq4()[1];
                    }
            }

        return new String[]{"$$\\mathbf{Explanation}$$"+ descFinal,"$$\\mathbf{Calculation}$$"+ solFinal};
    }

    /**
     * Solves S_n from known indices {1,2,3} using equation 0 and eqWithValues[0]; element 0 goes
     * to the explanation, element 1 to the calculation.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Same pattern for u from S_n, a and n; Eq3 and Eq4 do the same for a and n.
     */
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }
}
