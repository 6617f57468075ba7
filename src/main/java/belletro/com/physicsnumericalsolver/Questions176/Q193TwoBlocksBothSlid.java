/*
 * Solves a system of two blocks on a surface with friction, pulled by a force and joined by a
 * tension, so that missing quantities among F, m1, m2, a, T, mu1 and mu2 can be found. calculate
 * keeps trying solver methods, and each one fires only once all of its inputs are flagged as
 * known. Each solver that fires records a step code, and the output array packs the seven values
 * followed by those codes. setDescSol takes an array of that form, formats the values with their
 * units, builds equations with the values substituted in, and turns each step code into
 * explanation and calculation text.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class Q193TwoBlocksBothSlid {

    /**
     * These hold the current values of the seven quantities, which use indexes 0 to 6 in this
     * order in every array here. The solver methods read and overwrite them, and gravity is fixed
     * at 9.8 to match the 9.8 written into eqWithValues.
     */
    float force, m1, m2, acc, tension, mu1, mu2, gravity;
    /**
     * found marks quantities solved during this call. givenFlags marks every known quantity,
     * whether it was given or computed, so a newly solved value can unlock other equations.
     */
    boolean[] found, givenFlags; //to keep track of quantities found: useful while solving multivariable equations

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Mass 1 is on the left and Mass2 is on the right. "
            + "\n-Both the blocks will have the same acceleration. " + "\n-Put Fric. coeff. = 0 if friction is absent.";

    /**
     * Holds one code from 1 to 10 for each solver that fired, in the order they fired; setDescSol
     * maps code n back to method Eqn.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>(); // solution steps; fundOp = fundamental op
    String[] quantities;
    String strF, strM1, strM2, strA, strT, strU1, strU2;
    String[] eqWithValues;
    String solFinal = "", descFinal = "";

    public int ioCount = 7;
    public String[] inlineSymbols = {"\\(F\\)", "\\(m_1\\)", "\\(m_2\\)", "\\(a\\)", "\\(T\\)", "\\(\\mu_1\\)", "\\(\\mu_2\\)"}; // in desc
    public String[] simpleSymbols = {"F", "m_1", "m_2", "a", "T", "\\mu_1", "\\mu_2"};  //for replacements
    /**
     * Index 0 is the equation for the whole system and index 1 is the equation for block 1 alone;
     * the Eq methods pass this index as their fifth argument.
     */
    public String equations[] = {"$$F-(\\mu_1m_1+\\mu_2m_2)g=(m_1+m_2)a$$", "$$T-\\mu_1m_1g=m_1a$$"};

    //Input/output(IO) titles; IO units
    public String[] ioNames = {"Force (F)", "Mass 1 (m1)", "Mass 2 (m2)", "Acceleration (a)", "Tension (T)", "Fric. coeff. 1", "Fric. coeff. 2",};
    /**
     * There is one unit array per quantity, in index order; both friction coefficients have no
     * unit.
     */
    public int[] ioUnits = {R.array.units_array_force, R.array.units_array_mass, R.array.units_array_mass, R.array.units_array_acceleration,
            R.array.units_array_force, R.array.units_array_noUnits, R.array.units_array_noUnits,};

    /**
     * Both input arrays need at least seven entries, and a value counts as known only where
     * inputGiven is true.
     */
    public float[] calculate(float[] inputValues, boolean[] inputGiven, boolean[] outputFlags) {
        found = new boolean[ioCount]; // all by default false

        // The clone lets givenFlags be set true as values are solved without changing the caller's
        // array.
        givenFlags = inputGiven.clone();
        float[] input = inputValues.clone();
        force = input[0];
        m1 = input[1];
        m2 = input[2];
        acc = input[3];
        tension = input[4];
        mu1 = input[5];
        mu2 = input[6];
        gravity = 9.8f;

        ArrayList<Integer> toFind = new ArrayList<Integer>();
        int i;

        //saving ids of the missing parameters
        for (i = 0; i < ioCount; i++) {
            if (givenFlags[i] == false) {
                toFind.add(i);
            }
        }
        // There are seven value slots plus one step slot per unknown. Each unknown can be solved
        // at most once, so the step codes always fit, and unused slots stay 0.
        float[] output = new float[ioCount + toFind.size()];

        // trying many times so that equations can be solved
        for (i = 0; i < toFind.size(); i++) {

            // One pass may not be enough. For example, with m2, a, T, mu1 and mu2 given, pass 1
            // cannot find F because m1 is missing, but m11f1 finds m1 (step 7). Pass 2 then finds
            // F (step 1), so the steps come out as [7, 1]. The outer loop allows as many passes as
            // there are unknowns.
            for (int j = 0; j < toFind.size(); j++) {
                int id = toFind.get(j);

                if (id == 0 && found[id] == false) {
                    find0();
                    output[id] = force;
                }

                if (id == 1 && found[id] == false) {
                    find1();
                    output[id] = m1;
                }

                if (id == 2 && found[id] == false) {
                    find2();
                    output[id] = m2;
                }

                if (id == 3 && found[id] == false) {
                    find3();
                    output[id] = acc;
                }

                if (id == 4 && found[id] == false) {
                    find4();
                    output[id] = tension;
                }

                if (id == 5 && found[id] == false) {
                    find5();
                    output[id] = mu1;
                }

                if (id == 6 && found[id] == false) {
                    find6();
                    output[id] = mu2;
                }
            }
        }

        //add steps(indexes):[ioCount+0....ioCount+n]
        for (i = 0; i < fundOp.size(); i++) {
            // Step codes are stored as floats, and setDescSol casts them back to int.
            output[ioCount + i] = fundOp.get(i);
        }

        return output;
    }

    //this method finds the missing quantity
    private void find0() {
        f0f0();
    }

    /**
     * The whole-system equation is tried first, so if both equations are possible, step 2 wins
     * over step 7.
     */
    private void find1() {
        m11f0();
        m11f1();
    }

    private void find2() {
        m22f0();
    }

    private void find3() {
        a3f0();
        a3f1();
    }

    private void find4() {
        t4f1();
    }

    /**
     * The order here is reversed, so the block-1 equation (step 10) is tried before the
     * whole-system one (step 5).
     */
    private void find5() {
        u15f1();
        u15f0();
    }

    private void find6() {
        u26f0();
    }

    // secondary methods are responsible for solving a particular quantity
    private void f0f0() {
        if (givenFlags[1] == true && givenFlags[2] == true && givenFlags[3] == true && givenFlags[5] == true && givenFlags[6] == true) {
            if (found[0] == false) {
                // For example, with m1 = 2, m2 = 3, a = 1, mu1 = 0.1 and mu2 = 0.2, this gives F =
                // 5·1 + (0.2 + 0.6)·9.8 = 12.84.
                force = (m1 + m2) * acc + (mu1 * m1 + mu2 * m2) * gravity;
                givenFlags[0] = true;
                fundOp.add(1); //sol step 1
                found[0] = true;
            }
        }
    }

    private void m11f0() {
        if (givenFlags[0] == true && givenFlags[2] == true && givenFlags[3] == true && givenFlags[5] == true && givenFlags[6] == true) {
            if (found[1] == false) {
                // This comes from the system equation by gathering the m1 terms. With F = 12.84
                // and the values above, m1 = (12.84 − 3·2.96)/1.98 = 2. Float division means a
                // zero denominator gives infinity or NaN, not an exception.
                m1 = (force - m2 * (mu2 * gravity + acc)) / (acc + mu1 * gravity); //uses f, acc, mu2 etc.
                givenFlags[1] = true;
                fundOp.add(2); //sol step 2
                found[1] = true;
            }
        }
    }

    private void m22f0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[5] && givenFlags[6]) {
            if (found[2] == false) {
                m2 = (force - m1 * (mu1 * gravity + acc)) / (acc + mu2 * gravity); //uses f, acc, mu1 etc.
                givenFlags[2] = true;
                fundOp.add(3); //sol step 3
                found[2] = true;
            }
        }
    }

    private void a3f0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[5] && givenFlags[6]) {
            if (found[3] == false) {
                // With the same example, a = (12.84 − 7.84)/5 = 1.
                acc = (force - (mu1 * m1 + mu2 * m2) * gravity) / (m1 + m2); //uses f, m1, m2 etc.
                givenFlags[3] = true;
                fundOp.add(4); //sol step 4
                found[3] = true;
            }
        }
    }

    private void u15f0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[6]) {
            if (found[5] == false) {
                // This comes from the system equation by solving for mu1; the example gives
                // ((12.84 − 5)/9.8 − 0.6)/2 = 0.1.
                mu1 = ((force - acc * (m1 + m2)) / gravity - mu2 * m2) / m1;
                givenFlags[5] = true;
                fundOp.add(5); //sol step 5
                found[5] = true;
            }
        }
    }

    private void u26f0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[5]) {
            if (found[6] == false) {
                // This is the mirror of u15f0 with the two blocks swapped.
                mu2 = ((force - acc * (m1 + m2)) / gravity - mu1 * m1) / m2;
                givenFlags[6] = true;
                fundOp.add(6); //sol step 6
                found[6] = true;
            }
        }
    }

    //alternate equations are important because sometimes one eq can't be solved
    private void m11f1() {
        if (givenFlags[3] && givenFlags[4] && givenFlags[5]) {
            if (found[1] == false) {
                // This comes from the block-1 equation T − mu1·m1·g = m1·a; with T = 3.96, a = 1
                // and mu1 = 0.1 it gives 3.96/1.98 = 2.
                m1 = tension / (acc + mu1 * gravity);
                givenFlags[1] = true;
                fundOp.add(7); //sol step 7
                found[1] = true;
            }
        }
    }

    private void a3f1() {
        if (givenFlags[1] && givenFlags[4] && givenFlags[5]) {
            if (found[3] == false) {
                // This comes from the same block-1 equation; with T = 3.96, m1 = 2 and mu1 = 0.1
                // it gives (3.96 − 1.96)/2 = 1.
                acc = (tension - mu1 * m1 * gravity) / m1;
                givenFlags[3] = true;
                fundOp.add(8); //sol step 8
                found[3] = true;
            }
        }
    }

    private void t4f1() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[5]) {
            if (found[4] == false) {
                // For example, m1 = 2, a = 1 and mu1 = 0.1 give 2 + 1.96 = 3.96.
                tension = m1 * acc + mu1 * m1 * gravity;
                givenFlags[4] = true;
                fundOp.add(9); //sol step 9
                found[4] = true;
            }
        }
    }

    private void u15f1() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4]) {
            if (found[5] == false) {
                // For example, (3.96 − 2)/(2·9.8) = 0.1.
                mu1 = (tension - m1 * acc) / (m1 * gravity);
                givenFlags[5] = true;
                fundOp.add(10); //sol step 10
                found[5] = true;
            }
        }
    }

    //this function will output description and calculation
    public String[] setDescSol(float[] input) {
        // input must have the layout that calculate returns, with the seven values first and the
        // step codes after them.
        quantities = valueAdapter.valueGen(input);

        //append the unit string of each quantity
        for (int u = 0; u < ioUnits.length; u++) {
            quantities[u] += uCon.getUnitString(ioUnits[u]);
        }

        strF = quantities[0];
        strM1 = quantities[1];
        strM2 = quantities[2];
        strA = quantities[3];
        strT = quantities[4];
        strU1 = quantities[5];
        strU2 = quantities[6];

        // There are ten strings, where entry n−1 goes with step code n. Each leaves the solved
        // quantity as its symbol and writes in the values of the rest.
        eqWithValues = new String[]{
                "$$F-["
                        + strU1 + "(" + strM1 + ")+" + strU2 + "(" + strM2 + ")](9.8)=" + "(" + strM1 + "+" + strM2 + ")(" + strA + ")$$",
                "$$" + strF + "-["
                        + strU1 + "(m_1)+" + strU2 + "(" + strM2 + ")](9.8)=" + "(m_1+" + strM2 + ")(" + strA + ")$$",
                "$$" + strF + "-["
                        + strU1 + "(" + strM1 + ")+" + strU2 + "(m_2)](9.8)=" + "(" + strM1 + "+m_2)(" + strA + ")$$",
                "$$" + strF + "-["
                        + strU1 + "(" + strM1 + ")+" + strU2 + "(" + strM2 + ")](9.8)=" + "(" + strM1 + "+" + strM2 + ")(a)$$",
                "$$" + strF + "-["
                        + "\\mu_1" + "(" + strM1 + ")+" + strU2 + "(" + strM2 + ")](9.8)=" + "(" + strM1 + "+" + strM2 + ")(" + strA + ")$$",
                "$$" + strF + "-["
                        + strU1 + "(" + strM1 + ")+" + "\\mu_2" + "(" + strM2 + ")](9.8)=" + "(" + strM1 + "+" + strM2 + ")(" + strA + ")$$",
                "$$" + strT + "-" + strU1 + "(m_1)(9.8)=(m_1)(" + strA + ")$$",
                "$$" + strT + "-" + strU1 + "(" + strM1 + ")(9.8)=(" + strM1 + ")(a)$$",
                "$$T-" + strU1 + "(" + strM1 + ")(9.8)=(" + strM1 + ")(" + strA + ")$$",
                "$$" + strT + "-" + "\\mu_1" + "(" + strM1 + ")(9.8)=(" + strM1 + ")(" + strA + ")$$"
        };

        //input.length-ioCount = solution steps
        int[] ioSteps = new int[input.length - ioCount];
        // The step codes start just after the seven value slots.
        for (int i = ioCount; i < input.length; i++) {
            ioSteps[i - ioCount] = (int) input[i];
        }

        for (int i = 0; i < ioSteps.length; i++) {
            // Steps are labelled only when there is more than one slot. A code of 0 marks an
            // unused slot and adds no label and no text.
            if (ioSteps.length > 1 && ioSteps[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }

            if (ioSteps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (ioSteps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (ioSteps[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (ioSteps[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (ioSteps[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (ioSteps[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (ioSteps[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (ioSteps[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (ioSteps[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (ioSteps[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
        }

        // Index 0 is the explanation text and index 1 is the calculation text.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    //eq 1-6 use the first equation (F, m1, m2, a, mu1, mu2), eq 7-10 use the tension equation (m1, a, T, mu1)
    public String[] Eq1() {
        // inUsed lists the quantities this step reads. The next arguments give the index of the
        // solved quantity, the equation index and the eqWithValues index; the same pattern holds
        // in every Eq method.
        int[] inUsed = {1, 2, 3, 5, 6};
        return sGen.descGen(inlineSymbols, inUsed, 
                0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        int[] inUsed = {0, 2, 3, 5, 6};
        return sGen.descGen(inlineSymbols, inUsed, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        int[] inUsed = {0, 1, 3, 5, 6};
        return sGen.descGen(inlineSymbols, inUsed, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        int[] inUsed = {0, 1, 2, 5, 6};
        return sGen.descGen(inlineSymbols, inUsed, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        int[] inUsed = {0, 1, 2, 3, 6};
        // The solved quantity here is mu1 (index 5), so index 4 is skipped, and the substituted
        // equation used is entry 4.
        return sGen.descGen(inlineSymbols, inUsed, 5, equations, 0, 4, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq6() {
        int[] inUsed = {0, 1, 2, 3, 5};
        return sGen.descGen(inlineSymbols, inUsed, 6, equations, 0, 5, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq7() {
        int[] inUsed = {3, 4, 5};
        // The block-1 equation (index 1) is used here to solve for m1 from a, T and mu1.
        return sGen.descGen(inlineSymbols, inUsed, 1, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        int[] inUsed = {1, 4, 5};
        return sGen.descGen(inlineSymbols, inUsed, 3, equations, 1, 7, quantities, simpleSymbols, eqWithValues);

    }

private String[] Eq9() {
        int[] inUsed = {1, 3, 5};
        // The solved quantity here is the tension (index 4), which appears only in the block-1
        // equation.
        return sGen.descGen(inlineSymbols, inUsed, 4, equations, 1, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        int[] inUsed = {1, 3, 4};
        return sGen.descGen(inlineSymbols, inUsed, 5, equations, 1, 9, quantities, simpleSymbols, eqWithValues);
    }
}
