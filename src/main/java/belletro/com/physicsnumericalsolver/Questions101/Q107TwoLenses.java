/*
 * Solves a two-lens problem over nine quantities: object distance, first image distance, first
 * focal length, first magnification, lens gap, second image distance, second focal length, second
 * magnification and net magnification. It derives the unknown ones from five lens and
 * magnification equations, then writes LaTeX explanation and calculation text for each step.
 * calculate must run first: it solves the unknowns and records a numeric solution code for each
 * equation it applies, in the order applied. setDescSol takes calculate's returned array and
 * renders each code with the matching step method. Those step methods read the quantities and
 * eqWithValues arrays that setDescSol fills just before calling them. Every per-quantity array
 * here uses the same index order, 0 to 8.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q107TwoLenses {
    /**
     * Sign-convention hints shown with the problem: a real object's u is negative, and a concave
     * lens has negative f while a convex lens has positive f.
     */
    public String mainDesc = "-u is always negative for a real object." +
            "\n-Use the sign convention to determine the + and - sign of each quantity." +
            "\n-f is negative for Concave lens." +
            "\n-f is positive for a Convex lens.";
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Solution codes 1 to 17, one for each compute method, appended in the order the equations
     * fire; calculate copies them after the nine values in its output. The list is a field, so it
     * keeps codes from earlier calculate calls on the same instance.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 9;
    /**
     * Inline LaTeX symbols indexed like the quantities, so index 4 is d and index 8 is the net
     * magnification.
     */
    public String[] inlineSymbols = new String[]{"\\(u_1\\)", "\\(v_1\\)", "\\(f_1\\)", "\\(m_1\\)", "\\(d\\)", "\\(v_2\\)", "\\(f_2\\)", "\\(m_2\\)", "\\(m_{12}\\)"};
    public String[] simpleSymbols = new String[]{"u_1", "v_1", "f_1", "m_1", "d", "v_2", "f_2", "m_2", "m_{12}"};
    /**
     * The five equations are lens 1, magnification 1, lens 2, magnification 2 and net
     * magnification. The second lens uses v_1 - d as its object distance.
     */
    public String[] equations = new String[]{"$$\\frac{1}{f_1}=\\frac{1}{v_1}-\\frac{1}{u_1}$$", "$$m_1=\\frac{v_1}{u_1}$$", "$$\\frac{1}{f_2}=\\frac{1}{v_2}-\\frac{1}{v_1-d}$$", "$$m_2=\\frac{v_2}{v_1-d}$$", "$$m_{12}=m_1m_2$$"};
    public String[] ioNames = new String[]{"Object Distance", "Image 1 Distance", "Focal Length 1", "Magnification 1", "Gap (d)", "Image 2 Distance", "Focal Length 2", "Magnification 2", "Net Mag."};
    /**
     * Android array resource ids that choose the unit list for each quantity: length for distances
     * and focal lengths, no units for the three magnifications.
     */
    public int[] ioUnits = new int[]{R.array.units_array_length, R.array.units_array_length, R.array.units_array_length, R.array.units_array_noUnits, R.array.units_array_length, R.array.units_array_length, R.array.units_array_length, R.array.units_array_noUnits, R.array.units_array_noUnits};
    String solFinal = "";
    String descFinal = "";
    String[] quantities;

    String strU1;
    String strV1;
    String strF1;
    String strM1;
    String strD;
    String strV2;
    String strF2;
    String strM2;
    String strM12;

    String[] eqWithValues;

    /**
     * found marks quantities solved in this calculate call, and keeps any compute method from
     * overwriting a value or adding a second code for it. givenFlags starts as a copy of the
     * caller's flags and is set true as values are derived, so later equations can use them.
     */
    boolean[] found, givenFlags;
    /**
     * The working values in the input units; every compute method reads and writes these fields
     * directly.
     */
    float u1, v1, focalLength1, m1, d, v2, focalLength2, m2, m12;


    public Q107TwoLenses() {

    }

    /**
     * Takes nine values in SI units and a given flag for each. It returns those nine slots
     * followed by one slot per unknown for solution codes. outputFlags is not read here.
     */
    public float[] calculate(float[] fa_inputSI, boolean[] ba_given, boolean[] outputFlags) {
        //Tracks which quantities have been computed
        found = new boolean[ioCount];
        //Creating a copy of ba_given to avoid changes in the function.
        givenFlags = ba_given.clone();
        //Copying input array values
        float[] fa_input = fa_inputSI.clone();
        //Assigning values to the worksheet
        this.u1 = fa_input[0];
        this.v1 = fa_input[1];
        this.focalLength1 = fa_input[2];
        this.m1 = fa_input[3];
        this.d = fa_input[4];
        this.v2 = fa_input[5];
        this.focalLength2 = fa_input[6];
        this.m2 = fa_input[7];
        this.m12 = fa_input[8];

        //Creating an arrayList of unknowns.
        ArrayList<Integer> missingParameters = new ArrayList<>();
        // Any index whose given flag is false counts as unknown, whatever value sits in its input
        // slot.
        for (int i = 0; i < ioCount; i++) {
            if (givenFlags[i] ==false) {
                missingParameters.add(i);

            }
        }
        //Output holds the values followed by the solution codes
        float[] fa_output=new float[ioCount+missingParameters.size()];

        //Calculating missing values

        for(int j=0;j<missingParameters.size();j++) {
            // The outer loop repeats the sweep once per unknown, because a quantity may only
            // become solvable after one later in the list is found. For example, given d, v2, f2
            // and m1, the first sweep finds v1 (code 7), m2 (14) and m12 (17), but u1 and f1 need
            // v1 first. The second sweep then finds u1 (code 4) and f1 (code 3).
            for (int i = 0; i < missingParameters.size(); i++) {
                int index = missingParameters.get(i);


                // Each find call tries its equations in turn and changes nothing if none has
                // enough known inputs. In that case the slot gets the unchanged input value.
                if (index == 0 && found[index] ==false) { //Find u1
                    findU1();
                    fa_output[index] = u1;
                }
                if (index == 1 && found[index] ==false) { //Find v1
                    findV1();
                    fa_output[index] = v1;
                }
                if (index == 2 && found[index] ==false) { //Find f1
                    findF1();
                    fa_output[index] = focalLength1;
                }
                if (index == 3 && found[index] ==false) { //Find m1
                    findM1();
                    fa_output[index] = m1;
                }
                if (index == 4 && found[index] ==false) { //Find d
                    findD();
                    fa_output[index] = d;
                }
                if (index == 5 && found[index] ==false) { //Find v2
                    findV2();
                    fa_output[index] = v2;
                }
                if (index == 6 && found[index] ==false) { //Find f2
                    findF2();
                    fa_output[index] = focalLength2;
                }
                if (index == 7 && found[index] ==false) { //Find m2
                    findM2();
                    fa_output[index] = m2;
                }
                if (index == 8 && found[index] ==false) { //Find m12
                    findM12();
                    fa_output[index] = m12;
                }

            }
        }

        // At most one code is added per unknown, because found blocks repeats. When some unknown
        // cannot be solved, its trailing code slots stay 0, and setDescSol skips zero codes.
        for(int i=0; i<fundOp.size(); i++){
            fa_output[ioCount+i]=fundOp.get(i);
        }
        return fa_output;
    }

    /**
     * Tries the lens equation, then the magnification equation. The first one that succeeds sets
     * found[0], so the second does nothing.
     */
    private void findU1() {
        //equation 1
        computeU1FromV1F1();
        //equation 2
        computeU1FromV1M1();
    }

    /**
     * v1 can come from lens 1, magnification 1, lens 2 or magnification 2. Only the first equation
     * whose inputs are known applies.
     */
    private void findV1() {
        //equation 1
        computeV1FromF1U1();
        //equation 2
        computeV1FromU1M1();
        //equation 3
        computeV1FromDF2V2();
        //equation 4
        computeV1FromDV2M2();
    }

    private void findF1() {
        //equation 1
        computeF1FromV1U1();
    }

    /**
     * Uses m1 = v1/u1 if possible, otherwise the net magnification divided by m2.
     */
    private void findM1() {
        //equation 2
        computeM1FromV1U1();
        //equation 5
        computeM1FromM12M2();
    }

    private void findD() {
        //equation 3
        computeDFromV1F2V2();
        //equation 4
        computeDFromV1V2M2();
    }

    private void findV2() {
        //equation 3
        computeV2FromF2DV1();
        //equation 4
        computeV2FromM2DV1();
    }

    /**
     * Lens 2 is the only equation that gives f2, needing v1, d and v2.
     */
    private void findF2() {
        computeF2FromV2DV1();
    }

    private void findM2() {
        //equation 4
        computeM2FromV2DV1();
        //equation 5
        computeM2FromM12M1();
    }

    private void findM12() {
        //equation 5
        computeM12FromM1M2();
    }

    /**
     * Rearranged from 1/f1 = 1/v1 - 1/u1. With v1 = 15 and f1 = 10, u1 = 1/(1/15 - 1/10) = -30.
     * Float arithmetic gives Infinity rather than an exception when v1 equals f1.
     */
    private void computeU1FromV1F1() {
        if (givenFlags[1] && givenFlags[2] && found[0]==false) {
            //Compute u1 and solution code 1
            u1 = 1 / ((1 / v1) - (1 / focalLength1));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    /**
     * With f1 = 10 and u1 = -30, v1 = 1/(0.1 - 0.0333) = 15, a real image behind a convex lens.
     */
    private void computeV1FromF1U1() {
        if (givenFlags[0] && givenFlags[2] && found[1]==false) {
            //Compute v1 and solution code 2
            v1 = 1 / ((1 / focalLength1) + (1 / u1));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }

    }

    private void computeF1FromV1U1() {
        if (givenFlags[0] && givenFlags[1] && found[2]==false) {
            //Compute f1 and solution code 3
            focalLength1 = 1 / ((1 / v1) - (1 / u1));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void computeU1FromV1M1() {
        if (givenFlags[1] && givenFlags[3] && found[0]==false) {
            //Compute u1 and solution code 4
            u1 = v1 / m1;
            givenFlags[0] = true;
            fundOp.add(4);
            found[0]=true;
        }
    }

    private void computeV1FromU1M1() {
        if (givenFlags[0] && givenFlags[3] && found[1]==false) {
            //Compute v1 and solution code 5
            v1 = u1 * m1;
            givenFlags[1] = true;
            fundOp.add(5);
            found[1]=true;
        }

    }

    private void computeM1FromV1U1() {
        if (givenFlags[0] && givenFlags[1] && found[3]==false) {
            //Compute m1 and solution code 6
            m1 = v1 / u1;
            givenFlags[3] = true;
            fundOp.add(6);
            found[3]=true;
        }
    }

    /**
     * Solves lens 2 for its object distance v1 - d = 1/(1/v2 - 1/f2) and adds d back. The
     * subtraction form here is the same expression with its sign moved outside.
     */
    private void computeV1FromDF2V2() {
        if (givenFlags[4] && givenFlags[5] && givenFlags[6] && found[1]==false) {
            //Compute v1 and solution code 7
            v1 = d - (1 / ((1 / focalLength2) - (1 / v2)));
            givenFlags[1] = true;
            fundOp.add(7);
            found[1]=true;
        }
    }

    /**
     * Same rearrangement as computeV1FromDF2V2, solved for the gap. With v1 = 15, v2 = 20 and f2 =
     * 10, d = 15 + 1/(0.1 - 0.05) = 35.
     */
    private void computeDFromV1F2V2() {
        if (givenFlags[1] && givenFlags[5] && givenFlags[6] && found[4]==false) {
            //Compute d and solution code 8
            d = v1 + (1 / ((1 / focalLength2) - (1 / v2)));
            givenFlags[4] = true;
            fundOp.add(8);
            found[4]=true;
        }
    }

    /**
     * 1/(d - v1) equals -1/(v1 - d), so this is v2 = 1/(1/f2 + 1/(v1 - d)) from lens 2.
     */
    private void computeV2FromF2DV1() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[6] && found[5]==false) {
            //Compute v2 and solution code 9
            v2 = 1 / ((1 / focalLength2) - (1 / (d - v1)));
            givenFlags[5] = true;
            fundOp.add(9);
            found[5]=true;
        }

    }

    /**
     * Lens 2 solved for the focal length, with the second object distance written as the negative
     * of d - v1.
     */
    private void computeF2FromV2DV1() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && found[6]==false) {
            //Compute f2 and solution code 10
            focalLength2 = 1 / ((1 / v2) + (1 / (d - v1)));
            givenFlags[6] = true;
            fundOp.add(10);
            found[6]=true;
        }
    }

    /**
     * From m2 = v2/(v1 - d), so the gap plus the second object distance v2/m2 gives v1. m2 = 0
     * yields an infinite float.
     */
    private void computeV1FromDV2M2() {
        if (givenFlags[4] && givenFlags[5] && givenFlags[7] && found[1]==false) {
            //Compute v1 and solution code 11
            v1 = d + (v2 / m2);
            givenFlags[1] = true;
            fundOp.add(11);
            found[1]=true;
        }

    }

    private void computeDFromV1V2M2() {
        if (givenFlags[1] && givenFlags[5] && givenFlags[7] && found[4]==false) {
            //Compute d and solution code 12
            d = v1 - (v2 / m2);
            givenFlags[4] = true;
            fundOp.add(12);
            found[4]=true;
        }
    }

    /**
     * With m2 = -2, v1 = 15 and d = 35, v2 = -2 * (15 - 35) = 40.
     */
    private void computeV2FromM2DV1() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[7] && found[5]==false) {
            //Compute v2 and solution code 13
            v2 = m2 * (v1 - d);
            givenFlags[5] = true;
            fundOp.add(13);
            found[5]=true;
        }

    }

    /**
     * Division by zero when v1 equals d gives Infinity or NaN, not an exception.
     */
    private void computeM2FromV2DV1() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && found[7]==false) {
            //Compute m2 and solution code 14
            m2 = v2 / (v1 - d);
            givenFlags[7] = true;
            fundOp.add(14);
            found[7]=true;
        }
    }

    /**
     * From m12 = m1 * m2. With m12 = 1 and m2 = -2, m1 = -0.5.
     */
    private void computeM1FromM12M2() {
        if (givenFlags[7] && givenFlags[8] && found[3]==false) {
            //Compute m1 and solution code 15
            m1 = m12 / m2;
            givenFlags[3] = true;
            fundOp.add(15);
            found[3]=true;
        }
    }

    private void computeM2FromM12M1() {
        if (givenFlags[3] && givenFlags[8] && found[7]==false) {
            //Compute m2 and solution code 16
            m2 = m12 / m1;
            givenFlags[7] = true;
            fundOp.add(16);
            found[7]=true;
        }
    }

    /**
     * With m1 = -0.5 and m2 = -2, the net magnification is 1.
     */
    private void computeM12FromM1M2() {
        if (givenFlags[3] && givenFlags[7] && found[8]==false) {
            //Compute m12 and solution code 17
            m12 = m1 * m2;
            givenFlags[8] = true;
            fundOp.add(17);
            found[8]=true;
        }
    }

    /**
     * Formats all values, then turns each trailing solution code into a titled explanation part
     * and calculation part. These are appended to the descFinal and solFinal fields and returned
     * with bold headings.
     */
    public String[] setDescSol(float[] results) {
        quantities = valueAdapter.valueGen(results);
        //Converting into units
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first nine strings get units, so code slots remain plain formatted numbers.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        //Symbolic representation of quantities
        strU1 = quantities[0];
        strV1 = quantities[1];
        strF1 = quantities[2];
        strM1 = quantities[3];
        strD = quantities[4];
        strV2 = quantities[5];
        strF2 = quantities[6];
        strM2 = quantities[7];
        strM12 = quantities[8];

        // One row per solution code, so code n uses row n - 1. Each row substitutes known values
        // and leaves symbolic the quantity being solved, as in row 0 where u_1 stays a symbol.
        eqWithValues = new String[]{"$$\\frac{1}{" + strF1 + "}=\\frac{1}{" + strV1 + "}-\\frac{1}{u_1}$$",
                "$$\\frac{1}{" + strF1 + "}=\\frac{1}{v_1}-\\frac{1}{" + strU1 + "}$$",
                "$$\\frac{1}{f_1}=\\frac{1}{" + strV1 + "}-\\frac{1}{" + strU1 + "}$$",
                "$$" + strM1 + "=\\frac{" + strV1 + "}{u_1}$$",
                "$$" + strM1 + "=\\frac{v_1}{" + strU1 + "}$$",
                "$$m_1=\\frac{" + strV1 + "}{" + strU1 + "}$$",
                "$$\\frac{1}{" + strF2 + "}=\\frac{1}{" + strV2 + "}-\\frac{1}{(v_1)-(" + strD + ")}$$",
                "$$\\frac{1}{" + strF2 + "}=\\frac{1}{" + strV2 + "}-\\frac{1}{(" + strV1 + ")-(d)}$$",
                "$$\\frac{1}{" + strF2 + "}=\\frac{1}{v_2}-\\frac{1}{(" + strV1 + ")-(" + strD + ")}$$",
                "$$\\frac{1}{f_2}=\\frac{1}{" + strV2 + "}-\\frac{1}{(" + strV1 + ")-(" + strD + ")}$$",
                "$$" + strM2 + "=\\frac{" + strV2 + "}{[(v_1)-(" + strD + ")]}$$",
                "$$" + strM2 + "=\\frac{" + strV2 + "}{[(" + strV1 + ")-(d)]}$$",
                "$$" + strM2 + "=\\frac{v_2}{[(" + strV1 + ")-(" + strD + ")]}$$",
                "$$m_2=\\frac{" + strV2 + "}{[(" + strV1 + ")-(" + strD + ")]}$$",
                "$$" + strM12 + "=(m_1)(" + strM2 + ")$$",
                "$$" + strM12 + "=(" + strM1 + ")(m_2)$$",
                "$$m_{12}=(" + strM1 + ")(" + strM2 + ")$$",
                };

        //Computing description and solution based on solution codes

        int[] ia_solutionCode = new int[results.length - ioCount];

        // Codes were stored as floats in the results array, so casting back gives exact small
        // integers.
        for (int i = ioCount; i < results.length; i++) {
            ia_solutionCode[i - ioCount] = (int) results[i];

        }

        // Codes are rendered in the order calculate applied them, so each step's inputs appear in
        // earlier steps or were given.
        for (int j=0; j<ia_solutionCode.length; j++) {

            //Adding step number headings
            if (ia_solutionCode.length > 1 && ia_solutionCode[j] > 0) {
                // Step headings appear only when there are two or more code slots. A zero code
                // gets neither a heading nor text, yet still advances the step number.
                descFinal = descFinal + "\\(Step\\, " + (j+1) + ":\\)";
            }


            // Each branch calls its step method twice, once for the explanation part and once for
            // the calculation part.
            if (ia_solutionCode[j] == 1) {//First
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (ia_solutionCode[j] == 2) {//Second
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (ia_solutionCode[j] == 3) {//Third
                descFinal += explainStep3()[0];
                solFinal += explainStep3()[1];
            } else if (ia_solutionCode[j] == 4) {//Fourth
                descFinal += explainStep4()[0];
                solFinal += explainStep4()[1];
            } else if (ia_solutionCode[j] == 5) {//Fifth
                descFinal += explainStep5()[0];
                solFinal += explainStep5()[1];
            } else if (ia_solutionCode[j] == 6) {//Sixth
                descFinal += explainStep6()[0];
                solFinal += explainStep6()[1];
            }
            else if (ia_solutionCode[j] == 7) {//Seventh
                descFinal += explainStep7()[0];
                solFinal += explainStep7()[1];
            }
            else if (ia_solutionCode[j] == 8) {//Eighth
                descFinal += explainStep8()[0];
                solFinal += explainStep8()[1];
            }
            else if (ia_solutionCode[j] == 9) {//Ninth
                descFinal += explainStep9()[0];
                solFinal += explainStep9()[1];
            }
            else if (ia_solutionCode[j] == 10) {//Tenth
                descFinal += explainStep10()[0];
                solFinal += explainStep10()[1];
            }
            else if (ia_solutionCode[j] == 11) {//Eleventh
                descFinal += explainStep11()[0];
                solFinal += explainStep11()[1];
            }
            else if (ia_solutionCode[j] == 12) {//Twelfth
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }
            else if (ia_solutionCode[j] == 13) {//Thirteenth
                descFinal += explainStep13()[0];
                solFinal += explainStep13()[1];
            }
            else if (ia_solutionCode[j] == 14) {//Fourteenth
                descFinal += explainStep14()[0];
                solFinal += explainStep14()[1];
            }
            else if (ia_solutionCode[j] == 15) {//Fifteenth
                descFinal += explainStep15()[0];
                solFinal += explainStep15()[1];
            }
            else if (ia_solutionCode[j] == 16) {//Sixteenth
                descFinal += explainStep16()[0];
                solFinal += explainStep16()[1];
            }
            else if (ia_solutionCode[j] == 17) {//Seventeenth
                descFinal += explainStep17()[0];
                solFinal += explainStep17()[1];
            }
        }

            // The explanation and calculation strings are returned in that order, each prefixed by
            // its bold display-math heading.
            return new String[]{
                    "$$\\mathbf{Explanation}$$" + descFinal
                    , "$$\\mathbf{Calculation}$$" + solFinal
            };
    }

    //Step1
    public String[] Eq1() {
        // These arguments mirror computeU1FromV1F1: inputs v1 and f1 (indices 1, 2), result u1
        // (0), equation 0 and substituted row 0.
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    //Step2
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    //Step3
    private String[] explainStep3() {
        // Mirrors computeF1FromV1U1: u1 and v1 give f1 through equation 0, using row 2.
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);

    }
    //Step4
    private String[] explainStep4() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }
    //Step5
    private String[] explainStep5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
    //Step6
    private String[] explainStep6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    //Step7
    private String[] explainStep7() {
        // Mirrors computeV1FromDF2V2: d, v2 and f2 give v1 through lens 2 (equation 2), using row
        // 6.
        return sGen.descGen(inlineSymbols, new int[]{4,5,6}, 1, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }
    //Step8
    private String[] explainStep8() {
        return sGen.descGen(inlineSymbols, new int[]{1,5,6}, 4, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }
    //Step9
    private String[] explainStep9() {
        return sGen.descGen(inlineSymbols, new int[]{1,4,6}, 5, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }
    //Step10
    private String[] explainStep10() {
        return sGen.descGen(inlineSymbols, new int[]{1,4,5}, 6, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }
    //Step11
    private String[] explainStep11() {
        return sGen.descGen(inlineSymbols, new int[]{4,5,7}, 1, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }
    //Step12
    public String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[]{1,5,7}, 4, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
    }
    //Step13
    private String[] explainStep13() {
        return sGen.descGen(inlineSymbols, new int[]{1,4,7}, 5, equations, 3, 12, quantities, simpleSymbols, eqWithValues);
    }
    //Step14
    private String[] explainStep14() {
        return sGen.descGen(inlineSymbols, new int[]{1,4,5}, 7, equations, 3, 13, quantities, simpleSymbols, eqWithValues);
    }
    //Step15
    private String[] explainStep15() {
        // Mirrors computeM1FromM12M2: m2 and m12 give m1 through the net magnification equation
        // (index 4), using row 14.
        return sGen.descGen(inlineSymbols, new int[]{7,8}, 3, equations, 4, 14, quantities, simpleSymbols, eqWithValues);
    }
    //Step16
    private String[] explainStep16() {
        return sGen.descGen(inlineSymbols, new int[]{3,8}, 7, equations, 4, 15, quantities, simpleSymbols, eqWithValues);
    }
    //Step17
    private String[] explainStep17() {
        return sGen.descGen(inlineSymbols, new int[]{3,7}, 8, equations, 4, 16, quantities, simpleSymbols, eqWithValues);
    }

}
