/*
 * Solves the Doppler relation for whichever one of its five quantities is missing, then builds the
 * worked explanation and calculation text. calculate copies the inputs into fields, picks a case
 * from which four flags are set, rearranges the equation for the fifth quantity, and returns all
 * five values plus a mode code. setDescSol takes that mode and those values back, formats each
 * value with its unit, and returns the description pair for that mode.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

public class Q9Doppler {

    /**
     * Working values shared between calculate and the solve methods; each solve method overwrites
     * exactly one of them.
     */
    float vs, vo, fn, fo;

    /**
     * 1 = apparent frequency, 2 = original frequency, 3 = observer speed, 4 = source speed, 5 =
     * sound speed; if no case in calculate matches, it keeps its previous value (0 on a new
     * instance).
     */
    int mode;

    ValueAdapter valueAdapter = new ValueAdapter(); // to convert observed values to modified values

    StringGenerator sGen = new StringGenerator();

    UnitConversion uCon = new UnitConversion();

    public String mainDesc = "-Consider speed of sound as positive. " +
            "\n-If source moves forward, enter positive value for Source Speed." +
            "\n-If observer moves toward source, enter negative value for Observer Speed."; // general description of the question

    /**
     * Only an initial value: calculate always replaces it with in[0].
     */
    float v = 340;

    /**
     * Quantity order everywhere is v, vs, vo, fo, fn; calculate's output has one extra slot for
     * the mode.
     */
    public int ioCount = 5;

    // to generate instructions based on unknowns
    public String[] inlineSymbols = new String[]{"\\(v\\)", "\\(v_s\\)", "\\(v_o\\)", "\\(f_o\\)",
            "\\(f_n\\)"},
            simpleSymbols = new String[]{"v", "v_s", "v_o", "f_o", "f_n"},
            equations = new String[]{
                    "$$f_n= f_o\\frac{(v-v_o)}{(v-v_s)}$$", // 0
            };

    public String[] ioNames = new String[]{
            "Sound Speed (v)",
            "Source Speed",
            "Observer Speed",
            "Original Freq.",
            "Apparent Freq."
    };

    public int[] ioUnits = new int[]{
            R.array.units_array_speed,
            R.array.units_array_speed,
            R.array.units_array_speed,
            R.array.units_array_frequency,
            R.array.units_array_frequency,
    };

    String solFinal = "", descFinal = "";


    // ** MAIN OPERATING FUNCTIONS ** //


    public float[] calculate(float[] initialValues, boolean[] givenFlags){

        float[] in = initialValues.clone();

        v = in[0];
        vs = in[1];
        vo = in[2];
        fo = in[3];
        fn = in[4];

        float[] out = new float[ioCount +1];

        // Cases are tested in order and the first match wins, so with all five flags set mode 1
        // recomputes fn; with fewer than four flags set nothing is solved and the inputs are
        // returned unchanged.
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]) {

            solveApparentFreq();
            mode=1;

        } else if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4]) {

            solveOriginalFreq();
            mode=2;

        } else if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4]) {

            solveObserverSpeed();
            mode=3;

        } else if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {

            solveSourceSpeed();
            mode=4;

        } else if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {

            solveSoundSpeed();
            mode=5;

        }

        out[0]=v;
        out[1]=vs;
        out[2]=vo;
        out[3]=fo;
        out[4]=fn;
        out[5]=mode;

        return out; // last element of out indicates which quantity was solved

    }

    //** SINGLE STEP FUNCTIONS **//

    private void solveSoundSpeed() {

        // From fn(v−vs) = fo(v−vo): v(fn−fo) = fn·vs − fo·vo, then divide through by fn; when fo
        // equals fn the denominator is zero and float division gives an infinite or NaN result.
        v = (vs - (vo*fo/fn))/(1-(fo/fn));

    }

    private void solveSourceSpeed() {

        // Rearranged as v − vs = (v−vo)·fo/fn.
        vs = v - ((v-vo)*fo/fn);

    }

    private void solveObserverSpeed() {

        // Rearranged as v − vo = (v−vs)·fn/fo.
        vo = v - ((v-vs)*fn/fo);

    }

    private void solveOriginalFreq() {

        fo = fn * (v-vs)/(v-vo);

    }

    private void solveApparentFreq() {

        // Example: v=340, vs=0, vo=−10, fo=1000 gives fn = 1000·350/340 ≈ 1029.4.
        fn = fo * (v-vo)/(v-vs);

    }

    // **DESCRIPTION FUNCTIONS**
    public String[] setDescSol(int mode, float[] vals) {

        // Entries follow the same index order as vals, so the unit loop pairs each value with
        // ioUnits at the same index.
        String[] quantities = valueAdapter.valueGen(vals);  // importing modified values

        for(int i=0;i<ioUnits.length;i++){

            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

        }

        String strV = quantities[0];
        String strVs = quantities[1];
        String strVo = quantities[2];
        String strFo = quantities[3];
        String strFn = quantities[4];

        // Entry k fills in every value except the one solved in mode k+1, which stays symbolic.
        String[] eqWithValues = new String[]{                              // to show the values of quantities used
                "$$f_n= "+strFo+"\\frac{("+strV+")-("+strVo+")}{("+strV+")-("+strVs+")}$$",  // [0]

                "$$"+strFn+"= f_o\\frac{("+strV+")-("+strVo+")}{("+strV+")-("+strVs+")}$$",  // [1]

                "$$"+strFn+"= "+strFo+"\\frac{("+strV+")-(v_o)}{("+strV+")-("+strVs+")}$$",    // [2]

                "$$"+strFn+"= "+strFo+"\\frac{("+strV+")-("+strVo+")}{("+strV+")-(v_s)}$$",  // [3]

                "$$"+strFn+"= "+strFo+"\\frac{(v)-("+strVo+")}{(v)-("+strVs+")}$$",    // [4]

        };


        // All five descriptions are built on every call, and the one matching mode is picked
        // below.
        String[] f1 = sGen.descGen(inlineSymbols, new int[]{0,1,2,3},
                4, equations, 0,0,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations

        String[] f2 = sGen.descGen(inlineSymbols, new int[]{0,1,2,4},
                3, equations, 0,1,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations

        String[] f3 = sGen.descGen(inlineSymbols, new int[]{0,1,3,4},
                2, equations, 0,2,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations

        String[] f4 = sGen.descGen(inlineSymbols, new int[]{0,2,3,4},
                1, equations, 0,3,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations

        String[] f5 = sGen.descGen(inlineSymbols, new int[]{1,2,3,4},
                0, equations, 0,4,
                quantities, simpleSymbols, eqWithValues);  // sym, given, unknown, equations

            // A mode outside 1–5 leaves descFinal and solFinal as they were after the previous
            // call.
            this.mode = mode;

            if (mode==1){

                descFinal = f1[0];
                solFinal = f1[1];

            }
            else if (mode==2){

                descFinal = f2[0];
                solFinal = f2[1];

            }
            else if (mode==3){

                descFinal = f3[0];
                solFinal = f3[1];

            }
            else if (mode==4){

                descFinal = f4[0];
                solFinal = f4[1];

            }
            else if (mode==5){

                descFinal = f5[0];
                solFinal = f5[1];

            }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

}
