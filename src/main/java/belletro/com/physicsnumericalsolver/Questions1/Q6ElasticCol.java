/*
 * Solves a one-dimensional elastic collision of two bodies for whichever of m1, m2, u1, u2, v1 and
 * v2 are not given, then turns the solution into explanation and calculation text. calculate loads
 * the inputs into fields and repeatedly tries formula-specific solvers for each unknown. A solver
 * that runs marks its quantity known in cbIn and found and records a numeric code in fundOp. The
 * returned array holds the six value slots followed by those codes. setDescSol reads that layout
 * back and maps each code to an STR method, which passes the chosen equation, its substituted form
 * and the known indices to StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q6ElasticCol {

    //######################## Q SPECIFIC ############################################
    //######################## METHODS & VARIABLES  ##################################

    StringGenerator sGen = new StringGenerator();
    /**
     * Supplies the unit suffix that setDescSol appends to each of the six formatted quantities.
     */
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //FUNC & VAR VARS:
    boolean[] cbIn;
    /**
     * found[i] becomes true once quantity i is solved in the current calculate call. Together with
     * cbIn, a solver runs only when every input it reads is flagged known and its own target is
     * not yet found, so each quantity is solved at most once per call.
     */
    boolean[] found;
    /**
     * Working values in ioNames order; each solver reads these fields and overwrites only its own
     * target.
     */
    float m1, m2, u1, u2, v1, v2;
    /**
     * Each solver that runs appends its code, 1 to 12, so the list records the order in which
     * quantities were solved.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    //DESC VARS:
    String[] quantities, eqWithValues; //values as decoded Strings
    /**
     * Set by setDescSol from the unit-suffixed quantities and spliced into eqWithValues.
     */
    String strM1, strM2, strU1, strU2, strV1, strV2; //values with units as Strings
    /**
     * setDescSol appends each step's text to these two fields.
     */
    String solFinal = "";
    String descFinal = "";

    //  ###################### REQUIRED SPECIFIC VALUES ###########################
    public String mainDesc = "-Consider a common reference direction. If the particle moves along this direction, velocity is positive and vice versa. ";
    /**
     * Every per-quantity array below follows the same index order: 0 m1, 1 m2, 2 u1, 3 u2, 4 v1, 5
     * v2.
     */
    public int ioCount = 6;
    public String[] inlineSymbols = new String[]{
            "\\(m_1\\)", // 0
            "\\(m_2\\)", // 1
            "\\(u_1\\)", // 2
            "\\(u_2\\)", // 3
            "\\(v_1\\)", // 4
            "\\(v_2\\)"  // 5
    };
    public String[] simpleSymbols = new String[]{
            "m_1", // 0
            "m_2", // 1
            "u_1", // 2
            "u_2", // 3
            "v_1", // 4
            "v_2"  // 5
    };
    /**
     * Entry 6 states that the velocity of separation equals the velocity of approach, and entry 7
     * states conservation of momentum. Entries 0 to 5 are rearrangements that combine the two.
     */
    public String[] equations = new String[]{
            "$$v_2= \\frac{2m_1}{m_1+m_2}u_1 - \\frac{m_1-m_2}{m_1+m_2}u_2$$",         // 0
            "$$u_1=\\frac{m_1-m_2}{m_1+m_2}v_1+\\frac{2m_2}{m_1+m_2}v_2$$",            // 1
            "$$u_2= \\frac{2m_1}{m_1-m_2}u_1 - \\frac{m_1+m_2}{m_1-m_2}v_2$$",         // 2
            "$$u_1=\\frac{m_1+m_2}{2m_1}v_2 + \\frac{m_1-m_2}{2m_1}u_2$$",             // 3
            "$$u_2=\\frac{m_1+m_2}{2m_2}v_1 - \\frac{m_1-m_2}{2m_2}u_1$$",             // 4
            "$$u_1=\\frac{m_1+m_2}{m_1-m_2}v_1 - \\frac{2m_2}{m_1-m_2}u_2$$",          // 5
            "$$v_1-v_2=u_2-u_1$$",                                                     // 6
            "$$m_1(u_1-v_1)=m_2(v_2-u_2)$$"                                            // 7
    };


    public String[] ioNames = new String[]{
            "Mass 1 (m1)",              // 0
            "Mass 2 (m2)",              // 1
            "Init. Velocity 1 (u1)",    // 2
            "Init. Velocity 2 (u2)",    // 3
            "Final Velocity 1 (v1)",    // 4
            "Final Velocity 2 (v2)",    // 5
    };

    /**
     * Android resource ids: the mass unit array for both masses and the speed unit array for the
     * four velocities.
     */
    public int[] ioUnits = new int[]{
            R.array.units_array_mass,       // 0
            R.array.units_array_mass,       // 1
            R.array.units_array_speed,      // 2
            R.array.units_array_speed,      // 3
            R.array.units_array_speed,      // 4
            R.array.units_array_speed       // 5
    };

    //! Public methods, Main Calculation, Descriptive generation
    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags)
    {
        found = new boolean[ioCount];
        // Cloned so that solvers flagging values as known do not change the caller's array.
        cbIn = givenFlags.clone();
        float[] veValParticle = inputValues.clone();
        m1 = veValParticle[0];
        m2 = veValParticle[1];
        u1 = veValParticle[2];
        u2 = veValParticle[3];
        v1 = veValParticle[4];
        v2 = veValParticle[5];
        // Collects the indices not given, e.g. given flags {F,T,T,T,T,F} yield [0, 5].
        ArrayList<Integer> calculableEqs = new ArrayList<>();
        //add missing IO-indexes to the ArrList
        for (int aa = 0; aa < ioCount; aa++) {
            if (!cbIn[aa]) {
                calculableEqs.add(aa);
            }
        }
        // Sized for six slots plus one code per unknown, since each unknown is solved at most
        // once. Slots of given quantities are never written and stay 0.
        float[] valParticle = new float[ioCount + calculableEqs.size()];

        // repeat the passes so that values found in one pass can feed the solvers of the next
        for (int i = 0; i < calculableEqs.size(); i++) {
            // Each pass tries unknowns in index order, so a quantity whose formulas need a
            // higher-index unknown waits for a later pass. Example: given m2=1, u1=2, u2=0, v1=0,
            // pass 1 skips m1 and gets v2 = 0+2−0 = 2 (code 10). Pass 2 then gets m1 =
            // 1·(2−0)/(2−0) = 1 (code 11).
            for (int j = 0; j < calculableEqs.size(); j++) {
                int paramIndex = calculableEqs.get(j);
                if (paramIndex == 0 && !found[paramIndex]) {
                    findM1();
                    // If no formula applied, m1 still holds the caller's input, and that value is
                    // what lands in this slot.
                    valParticle[paramIndex] = m1;
                }
                if (paramIndex == 1 && !found[paramIndex]) {
                    findM2();
                    valParticle[paramIndex] = m2;
                }

                if (paramIndex == 2 && !found[paramIndex]) {
                    findU1();
                    valParticle[paramIndex] = u1;
                }
                if (paramIndex == 3 && !found[paramIndex]) {
                    findU2();
                    valParticle[paramIndex] = u2;
                }
                if (paramIndex == 4 && !found[paramIndex]) {
                    findV1();
                    valParticle[paramIndex] = v1;
                }
                if (paramIndex == 5 && !found[paramIndex]) {
                    findV2();
                    valParticle[paramIndex] = v2;
                }
            }
        }
        //append the codes of the applied solvers after the IO values
        for (int k = 0; k < fundOp.size(); k++) {
            // Codes follow the six slots in solving order. Slots left over when an unknown could
            // not be solved stay 0.
            valParticle[ioCount + k] = fundOp.get(k);
        }
        return valParticle;
    }

    //######################################Method 1 modules
    private void findM1() {
        // Only the momentum equation yields m1, so all five other quantities must be known.
        m10F7_12345();
    }

    private void findM2() {
        m21F7_02345();
    }

    private void findU1() {
        // Tried in this order, and the !found[2] guard lets only the first applicable formula run.
        // With m1, m2, u2, v1 and v2 all known, eq1 (code 2) is used and the rest skip.
        u12F1_0145();
        u12F3_0135();
        u12F5_0134();
        u12F6_345();
    }

    private void findU2() {
        // Same first-applicable rule as findU1, with eq2, then eq4, then eq6.
        u23F2_0125();
        u23F4_0124();
        u23F6_245();
    }

    private void findV1() {
        // v1 has a single formula, eq6 rearranged, which needs u1, u2 and v2.
        v14F6_235();
    }

    private void findV2() {
        // The mass-based eq0 is preferred, and eq6 is the fallback when a mass is unknown.
        v25F0_0123();
        v25F6_234();
    }

    //######################################Method 2 modules
    //==============m1======================
    private void m10F7_12345() {
        // If u1 equals v1, the float division gives Infinity or NaN rather than throwing.
        if (cbIn[1] && cbIn[2] && cbIn[3] && cbIn[4] && cbIn[5] && !found[0]) {
            // eq7:  m1 = m2*(v2-u2) / (u1-v1)
            m1 = (m2 * (v2 - u2)) / (u1 - v1);
            cbIn[0] = true;
            // Code 11 makes setDescSol describe this step with STRm10F7_12345.
            fundOp.add(11);
            found[0] = true;
        }
    }

    //==============m2======================
    private void m21F7_02345() {
        // If v2 equals u2, the float division gives Infinity or NaN rather than throwing.
        if (cbIn[0] && cbIn[2] && cbIn[3] && cbIn[4] && cbIn[5] && !found[1]) {
            //eq7: m2 = m1(u1-v1) / (v2-u2)
            m2 = m1 * (u1 - v1) / (v2 - u2);
            cbIn[1] = true;
            fundOp.add(12);
            found[1] = true;
        }
    }

    //#### To find  u1
    //=============u1=======================
    private void u12F1_0145() {
        // eq1:  u1 = (m1-m2) * v1 / (m1+m2) + 2*m2*v2 / (m1+m2)

        if (cbIn[0] && cbIn[1] && cbIn[4] && cbIn[5] && !found[2]) {
            // Example: m1=m2=1, v1=0, v2=2 gives u1 = 0 + 2·1·2/2 = 2.
            u1 = (m1 - m2) * v1 / (m1 + m2) + 2 * m2 * v2 / (m1 + m2);
            cbIn[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    private void u12F3_0135() {
        // eq3:  u1 = (m1+m2) * v2 / (2m1) + (m1-m2) * u2 / (2m1)
        if (cbIn[0] && cbIn[1] && cbIn[3] && cbIn[5] && !found[2]) {
            // A zero m1 makes both divisors zero.
            u1 = (m1 + m2) * v2 / (2 * m1) + (m1 - m2) * u2 / (2 * m1);
            cbIn[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }

    private void u12F5_0134() {
        //eq5:  u1=(m1+m2)*v1 / (m1-m2) - 2*m2*u2 / (m1-m2)
        if (cbIn[0] && cbIn[1] && cbIn[3] && cbIn[4] && !found[2]) {
            // With equal masses the divisor m1−m2 is zero, so the result is Infinity or NaN.
            u1 = (m1 + m2) * v1 / (m1 - m2) - 2 * m2 * u2 / (m1 - m2);
            cbIn[2] = true;
            fundOp.add(6);
            found[2] = true;
        }
    }

    private void u12F6_345() {
        //eq6:  u1+v1 = u2+v2
        if (cbIn[3] && cbIn[4] && cbIn[5] && !found[2]) {
            // Rearranging u1+v1 = u2+v2 needs no masses, so this applies even when both masses are
            // unknown.
            u1 = u2 + v2 - v1;
            cbIn[2] = true;
            fundOp.add(7);
            found[2] = true;
        }
    }

    //#### To find  u2
    private void u23F2_0125() {
        // eq2:  u2= 2*m1*u1 / (m1-m2) - (m1+m2)*v2/(m1-m2)
        if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[5] && !found[3]) {
            // The divisor m1−m2 is zero for equal masses.
            u2 = 2 * m1 * u1 / (m1 - m2) - (m1 + m2) * v2 / (m1 - m2);
            cbIn[3] = true;
            fundOp.add(3);
            found[3] = true;
        }
    }

    private void u23F4_0124() {
        // eq4:  u2= (m1+m2)*v1 / (2*m2) - (m1-m2)*u1 / (2*m2)
        if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[4] && !found[3]) {
            // A zero m2 makes both divisors zero.
            u2 = (m1 + m2) * v1 / (2 * m2) - (m1 - m2) * u1 / (2 * m2);
            cbIn[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void u23F6_245() {
        //eq6:  u1+v1 = u2+v2
        if (cbIn[2] && cbIn[4] && cbIn[5] && !found[3]) {
            // Same relation as u12F6_345, solved for u2.
            u2 = u1 + v1 - v2;
            cbIn[3] = true;
            fundOp.add(8);
            found[3] = true;
        }
    }

    //#### To find  v1
    private void v14F6_235() {
        // eq6:  u1+v1 = u2+v2
        if (cbIn[2] && cbIn[3] && cbIn[5] && !found[4]) {
            // Example: u1=2, u2=0, v2=2 gives v1 = 0+2−2 = 0.
            v1 = u2 + v2 - u1;
            cbIn[4] = true;
            fundOp.add(9);
            found[4] = true;
        }
    }

    //#### To find  v2
    private void v25F0_0123() {
        //eq0:  v2= 2*m1*u1 / (m1+m2) - (m1-m2)*u2/(m1+m2)
        if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[3] && !found[5]) {
            // Example: m1=m2=1, u1=2, u2=0 gives v2 = 2·1·2/2 − 0 = 2, the equal-mass velocity
            // exchange.
            v2 = 2 * m1 * u1 / (m1 + m2) - (m1 - m2) * u2 / (m1 + m2);
            cbIn[5] = true;
            fundOp.add(1);
            found[5] = true;
        }
    }

    private void v25F6_234() {
        //eq6:  u1+v1 = u2+v2
        if (cbIn[2] && cbIn[3] && cbIn[4] && !found[5]) {
            // Same relation, solved for v2.
            v2 = v1 + u1 - u2;
            cbIn[5] = true;
            fundOp.add(10);
            found[5] = true;
        }
    }


    //#######################################################################
    public String[] setDescSol(float[] results) {
        // valueAdapter receives the whole results array, codes included. Only the first
        // ioUnits.length entries get a unit suffix below.
        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strM1 = quantities[0];
        strM2 = quantities[1];
        strU1 = quantities[2];
        strU2 = quantities[3];
        strV1 = quantities[4];
        strV2 = quantities[5];

        // Indices 0 to 5 substitute every value into equations 0 to 5. Entries 6 to 9 are eq6 with
        // one symbol left unsubstituted: u_1, u_2, v_1 and v_2 respectively. Entries 10 and 11 are
        // eq7 leaving m_1 and m_2.
        eqWithValues = new String[]{
                "$$v_2= \\frac{2(" + strM1 + ")}{" + strM1 + "+" + strM2 + "}(" + strU1 + ") - \\frac{" + strM1 + "-" + strM2 + "}{" + strM1 + "+" + strM2 + "}(" + strU2 + ")$$",         // 0 = equations[0]
                "$$u_1=\\frac{" + strM1 + "-" + strM2 + "}{" + strM1 + "+" + strM2 + "}(" + strV1 + ")+\\frac{2(" + strM2 + ")}{" + strM1 + "+" + strM2 + "}(" + strV2 + ")$$",            // 1 = equations[1]
                "$$u_2= \\frac{2(" + strM1 + ")}{" + strM1 + "-" + strM2 + "}(" + strU1 + ") - \\frac{" + strM1 + "+" + strM2 + "}{" + strM1 + "-" + strM2 + "}(" + strV2 + ")$$",         // 2 = equations[2]
                "$$u_1=\\frac{" + strM1 + "+" + strM2 + "}{2(" + strM1 + ")}(" + strV2 + ") + \\frac{" + strM1 + "-" + strM2 + "}{2(" + strM1 + ")}(" + strU2 + ")$$",             // 3 = equations[3]
                "$$u_2=\\frac{" + strM1 + "+" + strM2 + "}{2(" + strM2 + ")}(" + strV1 + ") - \\frac{" + strM1 + "-" + strM2 + "}{2(" + strM2 + ")}(" + strU1 + ")$$",             // 4 = equations[4]
                "$$u_1=\\frac{" + strM1 + "+" + strM2 + "}{" + strM1 + "-" + strM2 + "}(" + strV1 + ") - \\frac{2(" + strM2 + ")}{" + strM1 + "-" + strM2 + "}(" + strU2 + ")$$",          // 5 = equations[5]
                "$$" + strV1 + "-" + strV2 + "=" + strU2 + "-u_1$$",                                                    // 6 = equations[6]
                "$$" + strV1 + "-" + strV2 + "=u_2-" + strU1 + "$$",                                                    // 7 = equations[6]
                "$$v_1-" + strV2 + "=" + strU2 + "-" + strU1 + "$$",                                                    // 8 = equations[6]
                "$$" + strV1 + "-v_2=" + strU2 + "-" + strU1 + "$$",                                                    // 9 = equations[6]
                "$$(m_1)(" + strU1 + "-" + strV1 + ")=(" + strM2 + ")(" + strV2 + "-" + strU2 + ")$$",                  //10 = equations[7]
                "$$(" + strM1 + ")(" + strU1 + "-" + strV1 + ")=(m_2)(" + strV2 + "-" + strU2 + ")$$"                   //11 = equations[7]
        };

        //==================================================================================
        // entries after the IO values are the solver codes recorded by calculate
        int steps = (results.length - ioCount);
        // The codes were stored as floats and are cast back here. For results [1,0,0,0,0,2,10,11],
        // steps is 2 and eDiag is {10, 11}.
        int[] eDiag = new int[steps];
        for (int i = ioCount; i < results.length; i++) {
            eDiag[i - ioCount] = (int) results[i];
        }

        //===========================================================================
        //####### now sort n print :
        for (int i = 0; i < steps; i++) {

            // Step labels appear only when there are several steps. A code of 0 from an unsolved
            // slot gets no label and matches no branch below, so it adds nothing.
            if (steps > 1 && eDiag[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }

            // Each branch calls its STR method twice, taking the explanation from [0] and the
            // calculation from [1].
            if (eDiag[i] == 1) {
                descFinal = descFinal + STRv25F0_0123()[0];
                solFinal = solFinal + STRv25F0_0123()[1];
            } else if (eDiag[i] == 2) {
                descFinal = descFinal + STRu12F1_0145()[0];
                solFinal = solFinal + STRu12F1_0145()[1];
            } else if (eDiag[i] == 3) {
                descFinal = descFinal + STRu23F2_0125()[0];
                solFinal = solFinal + STRu23F2_0125()[1];
            } else if (eDiag[i] == 4) {
                descFinal = descFinal + STRu12F3_0135()[0];
                solFinal = solFinal + STRu12F3_0135()[1];
            } else if (eDiag[i] == 5) {
                descFinal = descFinal + STRu23F4_0124()[0];
                solFinal = solFinal + STRu23F4_0124()[1];
            } else if (eDiag[i] == 6) {
                descFinal = descFinal + STRu12F5_0134()[0];
                solFinal = solFinal + STRu12F5_0134()[1];
            } else if (eDiag[i] == 7) {
                descFinal = descFinal + STRu12F6_345()[0];
                solFinal = solFinal + STRu12F6_345()[1];
            } else if (eDiag[i] == 8) {
                descFinal = descFinal + STRu23F6_245()[0];
                solFinal = solFinal + STRu23F6_245()[1];
            } else if (eDiag[i] == 9) {
                descFinal = descFinal + STRv14F6_235()[0];
                solFinal = solFinal + STRv14F6_235()[1];
            } else if (eDiag[i] == 10) {
                descFinal = descFinal + STRv25F6_234()[0];
                solFinal = solFinal + STRv25F6_234()[1];
            } else if (eDiag[i] == 11) {
                descFinal = descFinal + STRm10F7_12345()[0];
                solFinal = solFinal + STRm10F7_12345()[1];
            } else if (eDiag[i] == 12) {
                descFinal = descFinal + STRm21F7_02345()[0];
                solFinal = solFinal + STRm21F7_02345()[1];
            }
        }

        // Element 0 is the explanation and element 1 the calculation, each behind a bold LaTeX
        // heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    // each returns [0] -> description, [1] -> calculation
    //===========================Calling descriptions
    public String[] STRv25F0_0123() {
        // correctIO matches the flags v25F0_0123 checks, 5 is the index of v2, and the two 0s
        // select equations[0] and eqWithValues[0].
        int[] correctIO = new int[]{0, 1, 2, 3};
        return sGen.descGen(inlineSymbols, correctIO, 5, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    } //v2

    public String[] STRu12F1_0145() {
        // Mirrors u12F1_0145: the known inputs m1, m2, v1 and v2, target index 2, equation 1.
        int[] correctIO = new int[]{0, 1, 4, 5};

        return sGen.descGen(inlineSymbols, correctIO, 2, equations, 1, 1, quantities, simpleSymbols, eqWithValues);
    } //u1

    private String[] STRu23F2_0125() {
        int[] correctIO = new int[]{0, 1, 2, 5};

        return sGen.descGen(inlineSymbols, correctIO, 3, equations, 2, 2, quantities, simpleSymbols, eqWithValues);
    } //u2

    private String[] STRu12F3_0135() {
        int[] correctIO = new int[]{0, 1, 3, 5};

        return sGen.descGen(inlineSymbols, correctIO, 2, equations, 3, 3, quantities, simpleSymbols, eqWithValues);
    } //u1

    private String[] STRu23F4_0124() {
        int[] correctIO = new int[]{0, 1, 2, 4};

        return sGen.descGen(inlineSymbols, correctIO, 3, equations, 4, 4, quantities, simpleSymbols, eqWithValues);
    } //u2

    private String[] STRu12F5_0134() {
        int[] correctIO = new int[]{0, 1, 3, 4};

        return sGen.descGen(inlineSymbols, correctIO, 2, equations, 5, 5, quantities, simpleSymbols, eqWithValues);
    } //u1

    private String[] STRu12F6_345() {
        // Eq6 needs no masses, so only u2, v1 and v2 are listed as known.
        int[] correctIO = new int[]{3, 4, 5};

        return sGen.descGen(inlineSymbols, correctIO, 2, equations, 6, 6, quantities, simpleSymbols, eqWithValues);
    } //u1

    private String[] STRu23F6_245() {
        int[] correctIO = new int[]{2, 4, 5};

        // All four eq6 steps share equations[6] but pick different eqWithValues entries. Here 7
        // leaves u_2 symbolic.
        return sGen.descGen(inlineSymbols, correctIO, 3, equations, 6, 7, quantities, simpleSymbols, eqWithValues);
    } //u2

    private String[] STRv14F6_235() {
        int[] correctIO = new int[]{2, 3, 5};

        // eqWithValues[8] keeps v_1 symbolic, matching target index 4.
        return sGen.descGen(inlineSymbols, correctIO, 4, equations, 6, 8, quantities, simpleSymbols, eqWithValues);
    } //v1

    private String[] STRv25F6_234() {
        int[] correctIO = new int[]{2, 3, 4};

        // eqWithValues[9] keeps v_2 symbolic, matching target index 5.
        return sGen.descGen(inlineSymbols, correctIO, 5, equations, 6, 9, quantities, simpleSymbols, eqWithValues);
    } //v2

    private String[] STRm10F7_12345() {
        int[] correctIO = new int[]{1, 2, 3, 4, 5};

        // Momentum equation 7 is paired with eqWithValues[10], where m_1 stays symbolic.
        return sGen.descGen(inlineSymbols, correctIO, 0, equations, 7, 10, quantities, simpleSymbols, eqWithValues);
    } //m1

    private String[] STRm21F7_02345() {
        int[] correctIO = new int[]{0, 2, 3, 4, 5};

        // Same equation, with eqWithValues[11] leaving m_2 symbolic for target index 1.
        return sGen.descGen(inlineSymbols, correctIO, 1, equations, 7, 11, quantities, simpleSymbols, eqWithValues);
    } //m2

    //######################################################## DESC METHODS ####################################################

}
