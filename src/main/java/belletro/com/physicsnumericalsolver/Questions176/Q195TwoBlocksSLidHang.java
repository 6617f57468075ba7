/*
 * Solves a string-linked pair of blocks, block 1 sliding with friction and block 2 hanging, for
 * the quantities among m1, m2, a, T and the friction coefficient that were not given. Each formula
 * method runs only when all of its inputs are flagged given. It then writes its field, flags the
 * result as given and appends a step id to fundOp, so one result can feed the next formula.
 * setDescSol takes the array calculate returns and turns its step ids into explanation and
 * calculation text through the Eq methods and StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q195TwoBlocksSLidHang  {
    /**
     * Formatting helpers, used only by setDescSol and the Eq methods.
     */
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Set by setDescSol: quantities holds each formatted value with its unit, and eqWithValues
     * holds the eleven substituted equation templates.
     */
    String[] quantities,eqWithValues;
    public String mainDesc = "-Mass 2 is the hanging mass. \n"+
            "-Put Fric. coeff. = 0 if friction is absent. \n"+
            "-If friction is large enough, it can restrict the motion.";
    // Ids of the solving steps taken, in order
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Index order 0 to 4 is m1, m2, a, T, friction coefficient, shared by every per-quantity array
     * here and by found and givenFlags.
     */
    public int ioCount = 5;
    public String[] inlineSymbols = {"\\(m_1\\)", "\\(m_2\\)", "\\(a\\)","\\(T\\)","\\(\\mu\\)"};
    public String[] simpleSymbols = {"m_1","m_2","a","T","\\mu"};
    /**
     * The combined acceleration relation, then the hanging-block and sliding-block force
     * equations; the Eq methods select them by index 0, 1 or 2.
     */
    public String[] equations = {
            "$$a=\\frac{(m_2-\\mu m_1)g}{m_1+m_2}$$", "$$m_2g-T=m_2a$$","$$T-\\mu m_1g=m_1a$$"
    };
    public String[] ioNames = {"Mass 1 (m1)", "Mass 2 (m2)", "Acceleration (a)","Tension (T)","Fric. coeff."};
    /**
     * Resource ids of unit lists; the friction coefficient uses a no-units list.
     */
    public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_mass, R.array.units_array_acceleration,R.array.units_array_force, R.array.units_array_noUnits};
    /**
     * setDescSol appends to these fields rather than resetting them.
     */
    String solFinal = "", descFinal = "";
    /**
     * Working values loaded from the inputs and overwritten by the formula methods.
     */
    float m1, m2, a, t, u,g;
    /**
     * found[i] marks quantity i as solved during this call, so later formulas for it are skipped.
     */
    boolean found[];
    boolean givenFlags[];


    /**
     * inputValues holds the five values in index order, and ioFlags marks which ones are given.
     * Returns those values, followed by the ids of the steps taken.
     */
    public float[] calculate(float[] inputValues, boolean[] ioFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];

        // Cloned so that flagging solved quantities leaves the caller's array unchanged; the
        // growing copy is what lets a solved value enable further formulas.
        givenFlags = ioFlags.clone();
        float[] priFlArr1 = inputValues.clone();


        m1 = priFlArr1[0];
        m2 = priFlArr1[1];
        a = priFlArr1[2];
        t = priFlArr1[3];
        u = priFlArr1[4];
        // Gravity is fixed here; the eqWithValues templates also write 9.8.
        g = 9.8f;


        ArrayList<Integer> mustFind = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {

            if (!givenFlags[i]) {
                mustFind.add(i);
            }
        }

        // Slots 0 to 4 hold values, and the extra slots leave room for one step id per unknown.
        float[] sol = new float[ioCount + mustFind.size()];


        // Sweeps once per unknown because an unknown may only become solvable after one later in
        // the list is found; given m2, T and mu, sweep one finds no formula for m1 (both need a),
        // a2f1 then gives a, and sweep two solves m1 with m10f0.
        for (int i = 0; i < mustFind.size(); i++) {

            for (int j = 0; j < mustFind.size(); j++) {

                int k = mustFind.get(j);

                if (k == 0 && !(found[k])) {
                    find0();
                    // If no formula fired, the field still holds its input value and that is what
                    // is copied.
                    sol[k] = m1;
                }
                if (k == 1 && !(found[k])) {
                    find1();
                    sol[k] = m2;
                }
                if (k == 2 && !(found[k])) {
                    find2();
                    sol[k] = a;
                }
                if (k == 3 && !(found[k])) {
                    find3();
                    sol[k] = t;
                }
                if (k == 4 && !(found[k])) {
                    find4();
                    sol[k] = u;
                }

            }
        }


        // Step ids follow the five values, in the order the formulas fired.
        for(int i=0;i<fundOp.size();i++){
            sol[ioCount+i] = fundOp.get(i);
        }


        return sol;
    }


    /**
     * Each findN tries its formulas in a fixed order; the first whose inputs are all given sets
     * found, so the rest skip.
     */
    private void find0() {
        m10f0();
        m10f2();
    }

    private void find1() {
        m21f0();
        m21f1();
    }

    private void find2() {
        a2f0();
        a2f1();
        a2f2();
    }

    private void find3() {
        t3f1();
        t3f2();
    }

    private void find4() {
        u4f0();
        u4f2();
    }


    /**
     * Rearranges a(m1+m2) = m2 g - mu m1 g into m1(a + mu g) = m2(g - a).
     */
    private void m10f0() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[0]) {
            m1 = m2*(g-a)/(u*g+a);
            givenFlags[0] = true;


            fundOp.add(1);
            found[0] = true;
        }

    }

    private void m21f0() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[4] && !found[1]) {
            m2 = m1*(u*g+a)/(g-a);
            givenFlags[1] = true;


            fundOp.add(2);
            found[1] = true;
        }
    }

    /**
     * With m1=2, m2=3, mu=0.5: a = (3-1)(9.8)/5 = 3.92; with mu=2 the result is negative, so a is
     * clamped to 0 as friction holds the blocks still.
     */
    private void a2f0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && !found[2]) {
            a = (m2-u*m1)*g/(m1+m2);
            if(a<0) a = 0;
            givenFlags[2] = true;


            fundOp.add(3);
            found[2] = true;
        }
    }

    /**
     * Same combined relation solved for mu.
     */
    private void u4f0() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[4]) {
            u = (m2-(a*(m1+m2)/g))/m1;
            givenFlags[4] = true;


            fundOp.add(4);
            found[4] = true;
        }
    }





    /**
     * From the hanging-block equation m2 g - T = m2 a.
     */
    private void m21f1() {
        if (givenFlags[2] && givenFlags[3] && !found[1]) {
            m2 = t/(g-a);
            givenFlags[1] = true;


            fundOp.add(5);
            found[1] = true;
        }
    }

    private void a2f1() {
        if (givenFlags[1] && givenFlags[3] && !found[2]) {
            a = g-(t/m2);
            // Clamped the same way as in a2f0.
            if(a<0) a = 0;
            givenFlags[2] = true;


            fundOp.add(6);
            found[2] = true;
        }
    }


    /**
     * Continuing the example, T = 3(9.8 - 3.92) = 17.64.
     */
    private void t3f1() {
        if (givenFlags[1] && givenFlags[2] && !found[3]) {
            t = m2*(g-a);
            givenFlags[3] = true;


            fundOp.add(7);
            found[3] = true;
        }
    }




    /**
     * From the sliding-block equation T - mu m1 g = m1 a.
     */
    private void m10f2() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[4]&& !found[0]) {
            m1 = t/(u*g+a);
            givenFlags[0] = true;


            fundOp.add(8);
            found[0] = true;
        }
    }

    private void a2f2() {
        if (givenFlags[0] && givenFlags[3] && givenFlags[4]&& !found[2]) {
            a = (t/m1)-u*g;
            // Clamped the same way as in a2f0.
            if(a<0) a = 0;
            givenFlags[2] = true;


            fundOp.add(9);
            found[2] = true;
        }
    }



    /**
     * Same example, from block 1: T = 2(4.9 + 3.92) = 17.64, agreeing with t3f1.
     */
    private void t3f2() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[4]&& !found[3]) {
            t = m1*(u*g+a);
            givenFlags[3] = true;


            fundOp.add(10);
            found[3] = true;
        }
    }

    /**
     * Sliding-block equation solved for mu.
     */
    private void u4f2() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]&& !found[4]) {
            u = (t-(a*m1))/(m1*g);
            givenFlags[4] = true;


            fundOp.add(11);
            found[4] = true;
        }
    }




    String strM1,strM2,strA,strT,strU;
    /**
     * results uses the layout returned by calculate: five values, then step ids from index
     * ioCount on.
     */
    public String[] setDescSol(float[] results) {



        // Units are added only to the first five entries; entries from ioCount on, the step ids,
        // stay as valueGen returned them.
        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strM1 = quantities[0];
        strM2 = quantities[1];
        strA = quantities[2];
        strT = quantities[3];
        strU = quantities[4];

        // Template n belongs to Eq(n+1): known values are substituted and the unknown keeps its
        // symbol, e.g. template 4 (m2 from T and a) keeps m_2.
        eqWithValues = new String[]{
                "$$"+strA+"=\\frac{[("+strM2+")-("+strU+")(m_1)](9.8)}{(m_1)+("+strM2+")}$$",
                "$$"+strA+"=\\frac{[(m_2)-("+strU+")("+strM1+")](9.8)}{("+strM1+")+(m_2)}$$",
                "$$a=\\frac{[("+strM2+")-("+strU+")("+strM1+")](9.8)}{("+strM1+")+("+strM2+")}$$",
                "$$"+strA+"=\\frac{[("+strM2+")-\\mu("+strM1+")](9.8)}{("+strM1+")+("+strM2+")}$$",
                "$$(m_2)(9.8)-"+strT+"=(m_2)("+strA+")$$",
                "$$("+strM2+")(9.8)-"+strT+"=("+strM2+")(a)$$",
                "$$("+strM2+")(9.8)-T=("+strM2+")("+strA+")$$",
                "$$"+strT+"-("+strU+")(m_1)(9.8)=(m_1)("+strA+")$$",
                "$$"+strT+"-("+strU+")("+strM1+")(9.8)=("+strM1+")(a)$$",
                "$$T-("+strU+")("+strM1+")(9.8)=("+strM1+")("+strA+")$$",

                "$$"+strT+"-(\\mu)("+strM1+")(9.8)=("+strM1+")("+strA+")$$",

        };


        // Count of step ids that follow the five values.
        int pStepCount = results.length - ioCount;

        int[] futureFops = new int[pStepCount];
        for (int i = ioCount; i < results.length; i++) {
            futureFops[i - ioCount] = (int) results[i];
        }


        for (int i = 0; i < pStepCount; i++) {


            // Step labels appear only when more than one step exists, and only for ids above 0.
            if (pStepCount > 1 && futureFops[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i+1) + ":\\)";
            }



            // Step ids 1 to 11 map to Eq1 to Eq11, and any other id adds nothing; each step calls
            // its Eq method twice, taking the explanation part and then the calculation part.
            if (futureFops[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (futureFops[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (futureFops[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (futureFops[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (futureFops[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (futureFops[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (futureFops[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (futureFops[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (futureFops[i] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (futureFops[i] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (futureFops[i] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            }

        }

        // Headings are prefixed to the accumulated text.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};

    }


    /**
     * Each EqN passes the known indices, the unknown index, the equation index and the template
     * index that match step id N; Eq1 matches m10f0: knowns m2, a, mu, unknown m1, equation 0,
     * template 0.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols,new int[] {1,2,4},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[] {0,2,4},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 4}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 4, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Steps 5 to 7 use equation 1, the hanging-block relation.
     */
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 2, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 3, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }


    /**
     * Steps 8 to 11 use equation 2, the sliding-block relation.
     */
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{2,3,4}, 0, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{0,3,4}, 2, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }


    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{0,2,4}, 3, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{0,2,3}, 4, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
    }

}
