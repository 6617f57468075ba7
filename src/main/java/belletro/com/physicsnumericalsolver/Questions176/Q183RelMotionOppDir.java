/*
 * Solves relative velocity for two objects moving in opposite directions, v_r = v_1 + v_2, for
 * whichever one of the three speeds is unknown, and builds LaTeX explanation and calculation text.
 * calculate loads the inputs into relativeVelocity, velocity1 and velocity2, runs the guarded
 * solver for each missing index, and returns the values followed by step codes. setDescSol reads
 * an array in that layout, attaches speed units, and maps each code to Eq1–Eq3 through
 * StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q183RelMotionOppDir {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    String[] quantities;
    String strVr, strV1, strV2;

    public String mainDesc="-Relative vel. is the velocity of object 2 w.r.t. object 1. \n" +
            "-Enter positive values for all.";

    /**
     * Step codes in solve order: 1 for v_r, 2 for v_1, 3 for v_2.
     */
    ArrayList<Integer> fundOp=new ArrayList<>();

    public int ioCount = 3;
    /**
     * Index order 0 v_r, 1 v_1, 2 v_2 is shared by every array, by the inputs and by the step
     * codes.
     */
    public String[] inlineSymbols={"\\(v_r\\)","\\(v_1\\)","\\(v_2\\)"};
    public String[] simpleSymbols={"v_r","v_1","v_2"};

    public String[] equations={"$$v_r= v_1+v_2$$"};

    public String[] ioNames = {
            "Relative vel.","Velocity 1", "Velocity 2"
    };
    public int[] ioUnits = {
            R.array.units_array_speed,
            R.array.units_array_speed,
            R.array.units_array_speed
    };

    String[] eqWithValues;
    boolean found[], givenFlags[];
    float relativeVelocity, velocity1, velocity2;
    /**
     * The result holds three value slots, then one step slot per unknown; given slots stay 0. Each
     * solver needs both other speeds, so only a lone unknown is solved. For example, v_1=10 and
     * v_2=25 with v_r unknown returns {35,0,0,1}.
     */
    public float[] calculate(float[] inValues, boolean[] inKnownFlags,
                             boolean[] outputFlags) {
        found =new boolean[ioCount];
        givenFlags = inKnownFlags.clone();
        float[] inVal = inValues.clone();

        relativeVelocity = inVal[0];
        velocity1 = inVal[1];
        velocity2 = inVal[2];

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
                // A failed guard leaves the input value in this slot and adds no step code.
                if (x == 0 && found[x]==false) {
                    findVr();
                    outArr[x] = relativeVelocity;
                }
                if (x == 1 && found[x]==false) {
                    findV1();
                    outArr[x] = velocity1;
                }
                if (x == 2 && found[x]==false) {
                    findV2();
                    outArr[x] = velocity2;
                }
            }
        }

        for (int k = 0; k < fundOp.size(); k++) {
            outArr[ioCount + k] = fundOp.get(k);
        }
        return outArr;
    }

    private void findVr() {
        computeRelativeVelocity();
    }

    private void findV1() {
        computeVelocity1();
    }

    private void findV2() {
        computeVelocity2();
    }

    /**
     * v_1=10, v_2=25 gives v_r = 35. The flags then mark v_r as known and solved, so it is neither
     * recomputed nor recorded again.
     */
    private void computeRelativeVelocity() {
        if (givenFlags[1] && givenFlags[2] && found[0]==false) {
            relativeVelocity = velocity1+velocity2;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * With v_r=35 and v_2=25, v_1 = 10.
     */
    private void computeVelocity1() {
        if (givenFlags[0] && givenFlags[2] && found[1]==false) {
            velocity1 = relativeVelocity-velocity2;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    /**
     * With v_r=35 and v_1=10, v_2 = 25.
     */
    private void computeVelocity2() {
        if (givenFlags[0] && givenFlags[1] && found[2]==false) {
            velocity2 = relativeVelocity-velocity1;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    String solFinal="", descFinal="";

    /**
     * Expects three values, then step codes cast back to int. Codes 1–3 select Eq1–Eq3 and a code
     * of 0 adds nothing. The 'Step k:' label appears only when there is more than one step slot.
     */
    public String[] setDescSol(float[] finalInfo) {
        quantities=valueAdapter.valueGen(finalInfo);

        for (int i=0; i<ioUnits.length;i++) {
            quantities[i] = quantities[i]+ uCon.getUnitString(ioUnits[i]);
        }
        strVr = quantities[0];
        strV1 = quantities[1];
        strV2 = quantities[2];


        // Entry k substitutes every speed except k, so its order must match the symbols and step
        // codes.
        eqWithValues = new String[]{"$$v_r= "+strV1+"+"+strV2+"$$","$$"+strVr+"= v_1+"+strV2+"$$","$$"+strVr+"= "+strV1+"+v_2$$"};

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
            }

        return new String[]{"$$\\mathbf{Explanation}$$"+ descFinal,"$$\\mathbf{Calculation}$$"+ solFinal};
    }

    /**
     * Solves v_r from known indices {1,2} with equation 0 and eqWithValues[0]; Eq2 and Eq3 follow
     * the same pattern for v_1 and v_2.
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
}
