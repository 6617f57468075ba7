/*
 * Solves a one-dimensional two-body collision over seven quantities, indexed 0 to 6 as m1, m2, u1,
 * u2, v1, v2 and e, and then writes LaTeX explanation and calculation text for the solving steps.
 * calculate loads the given values into fields and repeatedly calls a finder for each unknown.
 * Each finder tries formula methods whose guards need certain quantities flagged as given. A
 * successful formula marks its result as given and found, so later formulas can use it, and
 * records a step id. setDescSol takes an array laid out as calculate returns it and turns each
 * recorded step id into text through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q221IneleasticCollision {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Working values in index order 0 to 6; calculate overwrites them from its input, and formula
     * methods replace the unknown ones in place.
     */
    float m1, m2, u1, u2, v1, v2, e;

    public String mainDesc = "-Co. of restitn. (Coefficient of restitution) is the ratio of relative velocity of separation " +
            "to the relative velocity of approach. Its value lies between 0 and 1. \n" +
            "-Consider a common reference direction. If the particle moves along this direction, velocity is positive and vice versa.";

    /**
     * Step ids appended by formula methods in the order they succeed; calculate copies them into
     * its result after the seven value slots.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * Length of every per-quantity array below and the offset in calculate's result where step ids
     * begin.
     */
    public int ioCount = 7;

    /**
     * inlineSymbols, simpleSymbols, ioNames and ioUnits are parallel arrays in the same 0 to 6
     * order as the value fields.
     */
    public String[] inlineSymbols = {"\\(m_1\\)", "\\(m_2\\)", "\\(u_1\\)", "\\(u_2\\)", "\\(v_1\\)", "\\(v_2\\)", "\\(e\\)"};
    public String[] simpleSymbols = {"m_1", "m_2", "u_1", "u_2", "v_1", "v_2", "e"};
    //mass 1,2; init velocity 1,2; final velocity 1,2; e (coefficient of restitution)
    public String[] equations = {
            "$$v_2= " +
                    "\\frac{m_1+em_1}{m_1+m_2}u_1 - " +
                    "\\frac{em_1-m_2}{m_1+m_2}u_2$$",
            "$$u_1=" +
                    "\\frac{em_1-m_2}{e(m_1+m_2)}v_1+" +
                    "\\frac{m_2+em_2}{e(m_1+m_2)}v_2$$",
            "$$u_2= " +
                    "\\frac{m_1+em_1}{em_1-m_2}u_1 - " +
                    "\\frac{m_1+m_2}{em_1-m_2}v_2$$",
            "$$u_1=" +
                    "\\frac{m_1+m_2}{m_1+em_1}v_2 + " +
                    "\\frac{em_1-m_2}{m_1+em_1}u_2$$",
            "$$u_2=" +
                    "\\frac{m_1+m_2}{m_2+em_2}v_1 - " +
                    "\\frac{m_1-em_2}{m_2+em_2}u_1$$",
            "$$u_1=" +
                    "\\frac{m_1+m_2}{m_1-em_2}v_1 - " +
                    "\\frac{m_2+em_2}{m_1-em_2}u_2$$",
            "$$v_1-v_2=e(u_2-u_1)$$",
            "$$m_1(u_1-v_1)=m_2(v_2-u_2)$$"
    };
    public String[] ioNames = {
            "Mass 1 (m1)", "Mass 2 (m2)",
            "Init. Velocity 1 (u1)", "Init. Velocity 2 (u2)",
            "Final Velocity 1 (v1)", "Final Velocity 2 (v2)",
            "Co. of restitn. (e)",
    };

    /**
     * Unit resource arrays per quantity; setDescSol appends the matching unit string to each
     * formatted value.
     */
    public int[] ioUnits = {
            R.array.units_array_mass, R.array.units_array_mass,
            R.array.units_array_speed, R.array.units_array_speed,
            R.array.units_array_speed, R.array.units_array_speed,
            R.array.units_array_noUnits,
    };

    /**
     * inputVals and flagsGiven hold seven entries in index order. The result holds seven value
     * slots followed by one step id per formula that succeeded. Slots of quantities that were
     * given stay 0, because only unknown indices are written.
     */
    public float[] calculate(float[] inputVals, boolean[] flagsGiven, boolean[] outputFlags) {
        // found is reset on every call, so each unknown can be solved once per call. Cloning the
        // flags keeps the caller's array unchanged while formulas flip entries to true.
        found = new boolean[ioCount];
        givenFlags = flagsGiven.clone();

        float[] values;
        values = inputVals.clone();

        m1 = values[0];
        m2 = values[1];
        u1 = values[2];
        u2 = values[3];
        v1 = values[4];
        v2 = values[5];
        e = values[6];

        ArrayList<Integer> indexOFNotGiven = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                indexOFNotGiven.add(i);
        }
        // Each unknown can record at most one step id, because its formula methods stop once found
        // is set, so seven plus the number of unknowns is enough room.
        float[] outputValues = new float[ioCount + indexOFNotGiven.size()];

        // repeated passes let values found in one pass feed the equations of the next
        for (int j = 0; j < indexOFNotGiven.size(); j++) {
            // Example with m2=2, u1=4, u2=0, v1=1, e=0.5 and unknowns m1 and v2. In pass one, m1
            // needs v2 and is skipped, and v25F6_234 gives v2 = 1 - 0.5(0-4) = 3. In pass two, m1
            // = 2(3-0)/(4-1) = 2. fundOp ends as [10, 12].
            for (int k = 0; k < indexOFNotGiven.size(); k++) {
                if (indexOFNotGiven.get(k) == 0 && !found[indexOFNotGiven.get(k)]) {
                    findM1();
                    // When the finder could not compute yet, this stores the current field value,
                    // which is the input. A later pass overwrites it once the value is found.
                    outputValues[indexOFNotGiven.get(k)] = m1;
                }
                if (indexOFNotGiven.get(k) == 1 && !found[indexOFNotGiven.get(k)]) {
                    findM2();
                    outputValues[indexOFNotGiven.get(k)] = m2;
                }
                if (indexOFNotGiven.get(k) == 2 && !found[indexOFNotGiven.get(k)]) {
                    findU1();
                    outputValues[indexOFNotGiven.get(k)] = u1;
                }
                if (indexOFNotGiven.get(k) == 3 && !found[indexOFNotGiven.get(k)]) {
                    findU2();
                    outputValues[indexOFNotGiven.get(k)] = u2;
                }
                if (indexOFNotGiven.get(k) == 4 && !found[indexOFNotGiven.get(k)]) {
                    findV1();
                    outputValues[indexOFNotGiven.get(k)] = v1;
                }
                if (indexOFNotGiven.get(k) == 5 && !found[indexOFNotGiven.get(k)]) {
                    findV2();
                    outputValues[indexOFNotGiven.get(k)] = v2;
                }
                if (indexOFNotGiven.get(k) == 6 && !found[indexOFNotGiven.get(k)]) {
                    findE();
                    outputValues[indexOFNotGiven.get(k)] = e;
                }
            }
        }
        // The step ids follow the value slots in solving order. setDescSol reads them back from
        // index ioCount on.
        for (int j = 0; j < fundOp.size(); j++) {
            outputValues[ioCount + j] = fundOp.get(j);
        }
        return outputValues;
    }

    private void findM1() {
        m10F7_12345();
    }

    private void findM2() {
        m21F7_02345();
    }

    /**
     * The formulas are tried in this order. The first one whose guard passes sets found[2], and
     * the rest then do nothing, so the order decides which equation is used and shown.
     */
    private void findU1() {
        u12F1_0145();
        u12F3_0135();
        u12F5_0134();
        u12F6_345();
    }

    /**
     * As with u1, the first formula whose inputs are all given wins, and the later calls are
     * skipped by the found check.
     */
    private void findU2() {
        u23F2_0125();
        u23F4_0124();
        u23F6_245();
    }

    private void findV1() {
        v14F6_235();
    }

    /**
     * v25F0_0123 is preferred when both masses are known. v25F6_234 needs only the velocities and
     * e.
     */
    private void findV2() {
        v25F0_0123();
        v25F6_234();
    }

    private void findE() {
        e6F6_2346();
    }

    /**
     * Per-unknown flags set by formula methods. They stop a second computation of the same
     * quantity and stop calculate from calling that finder again.
     */
    boolean[] found;

    /**
     * Every formula method follows one pattern. It checks that its inputs are given, computes the
     * result once, flags it as given for later guards, and appends a step id that matches a case
     * in setDescSol. Example: m1=2, m2=2, u1=4, u2=0, e=0.5 gives v2 = (3·4)/4 - (-1·0)/4 = 3.
     */
    private void v25F0_0123() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[6]) {
            if (!found[5]) {
                v2 = (((m1 + e * m1) * u1) / (m1 + m2)) - ((e * m1 - m2) * u2) / (m1 + m2);
                givenFlags[5] = true;
                fundOp.add(1);
                found[5] = true;
            }
        }
    }

    /**
     * Divides by e. With e=0 the float arithmetic yields infinity or NaN rather than an exception.
     * Example: m1=2, m2=2, v1=1, v2=3, e=0.5 gives u1 = (-2·1)/4 + (6·3)/4 = 4.
     */
    private void u12F1_0145() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && givenFlags[5] && givenFlags[6]) {
            if (!found[2]) {
                u1 = ((m1 - m2 / e) * v1) / (m1 + m2) + ((m2 / e + m2) * v2) / (m1 + m2);
                givenFlags[2] = true;
                fundOp.add(2);
                found[2] = true;
            }
        }
    }

    private void u23F2_0125() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[5] && givenFlags[6]) {
            if (!found[3]) {
                // The denominator is e·m1 - m2. With m1=2, m2=2, e=0.5 it is -1, so u1=4 and v2=3
                // give u2 = 12/(-1) - 12/(-1) = 0.
                u2 = (((m1 + e * m1) * u1) / (e * m1 - m2)) - ((m1 + m2) * v2) / (e * m1 - m2);
                givenFlags[3] = true;
                fundOp.add(3);
                found[3] = true;
            }
        }
    }

    private void u12F3_0135() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[5] && givenFlags[6]) {
            if (!found[2]) {
                // The denominator is m1(1+e). With m1=2, m2=2, e=0.5, v2=3, u2=0: u1 = (4·3)/3 +
                // (-1·0)/3 = 4.
                u1 = ((m1 + m2) * v2) / (m1 + e * m1) + ((e * m1 - m2) * u2) / (m1 + e * m1);
                givenFlags[2] = true;
                fundOp.add(4);
                found[2] = true;
            }
        }
    }

    private void u23F4_0124() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4] && givenFlags[6]) {
            if (!found[3]) {
                // The denominator is m2(1+e). With m1=2, m2=2, e=0.5, v1=1, u1=4: u2 = (4·1)/3 -
                // (1·4)/3 = 0.
                u2 = ((m1 + m2) * v1) / (m2 + e * m2) - ((m1 - e * m2) * u1) / (m2 + e * m2);
                givenFlags[3] = true;
                fundOp.add(5);
                found[3] = true;
            }
        }
    }

    private void u12F5_0134() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[6]) {
            if (!found[2]) {
                // The denominator is m1 - e·m2. With m1=2, m2=2, e=0.5 it is 1, so v1=1 and u2=0
                // give u1 = 4·1 - 3·0 = 4.
                u1 = ((m1 + m2) * v1) / (m1 - e * m2) - ((m2 + e * m2) * u2) / (m1 - e * m2);
                givenFlags[2] = true;
                fundOp.add(6);
                found[2] = true;
            }
        }
    }

    private void u12F6_345() {
        // No masses are needed here, only the restitution relation. Example: u2=0, v1=1, v2=3,
        // e=0.5 gives u1 = 0 - (1-3)/0.5 = 4.
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6]) {
            if (!found[2]) {
                u1 = u2 - ((v1 - v2) / e);
                givenFlags[2] = true;
                fundOp.add(7);
                found[2] = true;
            }
        }
    }

    private void u23F6_245() {
        if (givenFlags[2] && givenFlags[4] && givenFlags[5] && givenFlags[6]) {
            if (!found[3]) {
                // Example: u1=4, v1=1, v2=3, e=0.5 gives u2 = 4 + (-2)/0.5 = 0.
                u2 = u1 + (v1 - v2) / (e);
                givenFlags[3] = true;
                fundOp.add(8);
                found[3] = true;
            }
        }
    }

    private void v14F6_235() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[5] && givenFlags[6]) {
            if (!found[4]) {
                // Example: u1=4, u2=0, v2=3, e=0.5 gives v1 = 3 + 0.5(0-4) = 1.
                v1 = v2 + e * (u2 - u1);
                givenFlags[4] = true;
                fundOp.add(9);
                found[4] = true;
            }
        }
    }

    private void v25F6_234() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[6]) {
            if (!found[5]) {
                // Example: u1=4, u2=0, v1=1, e=0.5 gives v2 = 1 - 0.5(0-4) = 3.
                v2 = v1 - e * (u2 - u1);
                givenFlags[5] = true;
                fundOp.add(10);
                found[5] = true;
            }
        }
    }

    private void e6F6_2346() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5]) {
            if (!found[6]) {
                // Example: v1=1, v2=3, u1=4, u2=0 gives e = -2/-4 = 0.5. Equal initial velocities
                // make the float division give infinity or NaN.
                e = (v1 - v2) / (u2 - u1);
                givenFlags[6] = true;
                fundOp.add(11);
                found[6] = true;
            }
        }
    }

    private void m10F7_12345() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5]) {
            if (!found[0]) {
                // Momentum balance only, so e is not required. Example: m2=2, u1=4, v1=1, u2=0,
                // v2=3 gives m1 = 2·3/3 = 2.
                m1 = m2 * (v2 - u2) / (u1 - v1);
                givenFlags[0] = true;
                fundOp.add(12);
                found[0] = true;
            }
        }
    }

    private void m21F7_02345() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5]) {
            if (!found[1]) {
                // Example: m1=2, u1=4, v1=1, u2=0, v2=3 gives m2 = 2·3/3 = 2.
                m2 = m1 * (u1 - v1) / (v2 - u2);
                givenFlags[1] = true;
                fundOp.add(13);
                found[1] = true;
            }
        }
    }

    /**
     * Starts as a copy of the caller's flags and gains entries as unknowns are computed, which
     * lets later formula guards pass.
     */
    boolean[] givenFlags;

    /**
     * Formatted values with units, indexed like the value fields, shared by the STR methods below.
     */
    String[] quantities;
    String solFinal = "", descFinal = "";
    String strU1, strU2, strV1, strV2, strM1, strM2, strE;
    String[] eqWithValues;

    /**
     * opVals must have calculate's layout: seven values, then step ids. The text is appended to
     * the descFinal and solFinal fields, and the method returns them with headings.
     */
    public String[] setDescSol(float[] opVals) {
        quantities = valueAdapter.valueGen(opVals);

        // Only the first seven entries get a unit string. The trailing step-id entries are left as
        // formatted.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        strM1 = quantities[0];
        strM2 = quantities[1];
        strU1 = quantities[2];
        strU2 = quantities[3];
        strV1 = quantities[4];
        strV2 = quantities[5];
        strE = quantities[6];
        // Entry id−1 belongs to step id. Entries 6 to 10 are the restitution relation with only
        // the quantity being solved left as a symbol, and entries 11 and 12 do the same for
        // momentum with m1 or m2.
        eqWithValues = new String[]{
                "$$v_2= " +
                        "\\frac{" + strM1 + "+" + strE + "(" + strM1 + ")}{" + strM1 + "+" + strM2 + "}(" + strU1 + ") - " +
                        "\\frac{" + strE + "(" + strM1 + ")-" + strM2 + "}{" + strM1 + "+" + strM2 + "}(" + strU2 + ")$$",
                "$$u_1=" +
                        "\\frac{" + strE + "(" + strM1 + ")-" + strM2 + "}{" + strE + "(" + strM1 + "+" + strM2 + ")}(" + strV1 + ")+" +
                        "\\frac{" + strM2 + "+" + strE + "(" + strM2 + ")}{" + strE + "(" + strM1 + "+" + strM2 + ")}(" + strV2 + ")$$",
                "$$u_2= " +
                        "\\frac{" + strM1 + "+" + strE + "(" + strM1 + ")}{" + strE + "(" + strM1 + ")-" + strM2 + "}(" + strU1 + ") - " +
                        "\\frac{" + strM1 + "+" + strM2 + "}{" + strE + "(" + strM1 + ")-" + strM2 + "}(" + strV2 + ")$$",
                "$$u_1=" +
                        "\\frac{" + strM1 + "+" + strM2 + "}{" + strM1 + "+" + strE + "(" + strM1 + ")}(" + strV2 + ") + " +
                        "\\frac{" + strE + "(" + strM1 + ")-" + strM2 + "}{" + strM1 + "+" + strE + "(" + strM1 + ")}(" + strU2 + ")$$",
                "$$u_2=" +
                        "\\frac{" + strM1 + "+" + strM2 + "}{" + strM2 + "+" + strE + "(" + strM2 + ")}(" + strV1 + ") - " +
                        "\\frac{" + strM1 + "-" + strE + "(" + strM2 + ")}{" + strM2 + "+" + strE + "(" + strM2 + ")}(" + strU1 + ")$$",
                "$$u_1=" +
                        "\\frac{" + strM1 + "+" + strM2 + "}{" + strM1 + "-" + strE + "(" + strM2 + ")}(" + strV1 + ") - " +
                        "\\frac{" + strM2 + "+" + strE + "(" + strM2 + ")}{" + strM1 + "-" + strE + "(" + strM2 + ")}(" + strU2 + ")$$",
                "$$" + strV1 + "-" + strV2 + "=" + strE + "(" + strU2 + "-u_1)$$",
                "$$" + strV1 + "-" + strV2 + "=" + strE + "(u_2-" + strU1 + ")$$",
                "$$v_1-" + strV2 + "=" + strE + "(" + strU2 + "-" + strU1 + ")$$",
                "$$" + strV1 + "-v_2=" + strE + "(" + strU2 + "-" + strU1 + ")$$",
                "$$" + strV1 + "-" + strV2 + "=e(" + strU2 + "-" + strU1 + ")$$",
                "$$(m_1)(" + strU1 + "-" + strV1 + ")=(" + strM2 + ")(" + strV2 + "-" + strU2 + ")$$",
                "$$(" + strM1 + ")(" + strU1 + "-" + strV1 + ")=(m_2)(" + strV2 + "-" + strU2 + ")$$"
        };
        // The trailing float entries are step ids, cast back to int to drive the switch.
        int[] stepsNeeded = new int[opVals.length - ioCount];

        for (int l = ioCount; l < opVals.length; l++) {
            stepsNeeded[l - ioCount] = (int) opVals[l];
        }
        for (int i = 0; i < stepsNeeded.length; i++) {

            // A "Step n" label is added only when there is more than one step, and only for
            // positive ids. A single step gets no label.
            if (stepsNeeded.length > 1) {
                if (stepsNeeded[i] > 0)
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each id from 1 to 13 matches the id a formula method appended. Element 0 of the
            // generated pair goes to the explanation and element 1 to the calculation. Ids with no
            // case add nothing.
            switch (stepsNeeded[i]) {
                case 1:
                    descFinal += STRv25F0_0123()[0];
                    solFinal += STRv25F0_0123()[1];
                    break;
                case 2:
                    descFinal += STRu12F1_0145()[0];
                    solFinal += STRu12F1_0145()[1];
                    break;
                case 3:
                    descFinal += STRu23F2_0125()[0];
                    solFinal += STRu23F2_0125()[1];
                    break;
                case 4:
                    descFinal += STRu12F3_0135()[0];
                    solFinal += STRu12F3_0135()[1];
                    break;
                case 5:
                    descFinal += STRu23F4_0124()[0];
                    solFinal += STRu23F4_0124()[1];
                    break;
                case 6:
                    descFinal += STRu12F5_0134()[0];
                    solFinal += STRu12F5_0134()[1];
                    break;
                case 7:
                    descFinal += STRu12F6_345()[0];
                    solFinal += STRu12F6_345()[1];
                    break;
                case 8:
                    descFinal += STRu23F6_245()[0];
                    solFinal += STRu23F6_245()[1];
                    break;
                case 9:
                    descFinal += STRv14F6_235()[0];
                    solFinal += STRv14F6_235()[1];
                    break;
                case 10:
                    descFinal += STRv25F6_234()[0];
                    solFinal += STRv25F6_234()[1];
                    break;
                case 11:
                    descFinal += STRe6F6_2346()[0];
                    solFinal += STRe6F6_2346()[1];
                    break;
                case 12:
                    descFinal += STRm10F7_12345()[0];
                    solFinal += STRm10F7_12345()[1];
                    break;
                case 13:
                    descFinal += STRm21F7_02345()[0];
                    solFinal += STRm21F7_02345()[1];
                    break;
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * The arguments to descGen are: the indices of the inputs used, the index solved for, the
     * equations entry, and the eqWithValues entry for this step.
     */
    public String[] STRv25F0_0123() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 6}, 5, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] STRu12F1_0145() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 4, 5, 6}, 2, equations, 1, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRu23F2_0125() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 5, 6}, 3, equations, 2, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRu12F3_0135() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3, 5, 6}, 2, equations, 3, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRu23F4_0124() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 4, 6}, 3, equations, 4, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRu12F5_0134() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3, 4, 6}, 2, equations, 5, 5, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Ids 7 through 11 all show equations entry 6, the restitution relation. They differ by the
     * eqWithValues entry (6 to 10), which leaves a different quantity symbolic.
     */
    private String[] STRu12F6_345() {
        return sGen.descGen(inlineSymbols, new int[]{3, 4, 5, 6}, 2, equations, 6, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRu23F6_245() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4, 5, 6}, 3, equations, 6, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRv14F6_235() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 5, 6}, 4, equations, 6, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRv25F6_234() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 4, 6}, 5, equations, 6, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRe6F6_2346() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 4, 5}, 6, equations, 6, 10, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Ids 12 and 13 share equations entry 7, the momentum balance, and use eqWithValues entries 11
     * and 12.
     */
    private String[] STRm10F7_12345() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 4, 5}, 0, equations, 7, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] STRm21F7_02345() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3, 4, 5}, 1, equations, 7, 12, quantities, simpleSymbols, eqWithValues);
    }
}
