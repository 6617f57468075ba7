/*
 * Solves a rocket-propulsion problem from whichever of nine quantities are known: final speed,
 * initial speed, time, exhaust speed, initial mass, mass at t, thrust, exhaust rate and initial
 * acceleration. calculate repeatedly tries each unknown's formulas until the inputs of a formula
 * are known, and records one equation code for each value it derives. setDescSol reads those codes
 * back from the tail of the array that calculate returns and builds explanation and calculation
 * text through StringGenerator.descGen. The EqN and explainEquationN helpers read the quantities
 * and eqWithValues fields, so they need setDescSol to have filled those fields first.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q213RocketProp {


    /**
     * Working copies of the nine quantities plus gravity g; calculate loads them from the input
     * array and the compute methods overwrite them as they solve.
     */
    float v,u,t,vr,mo,m,g,ft,dm,a;
    String strV,strU,strT,strVr,strMo,strM,strFT,strDm,strA;
    String[] quantities,eqWithValues;
    StringGenerator sGen = new StringGenerator();
    /**
     * found marks the unknowns already solved in the current run. givenFlags starts as the
     * caller's flags and turns true for each derived value, so later formulas can use it as an
     * input.
     */
    boolean[] found,givenFlags;
    UnitConversion uCon = new UnitConversion();
    public String mainDesc = "-Init. mass is the sum of rocket mass and fuel mass. \n" +
            "-Exhaust speed is the relative speed of exhaust gases w.r.t. the rocket. It is considered constant. \n" +
            "-Exhaust rate represents the mass flow rate of exhaust gases. \n" +
            "-For the rocket to just lift-off, put Init. acc. = 0 ";
    ValueAdapter valueAdapter = new ValueAdapter();
    // Codes of the equations used, in the order they were applied
    ArrayList<Integer> fundOp = new ArrayList<>();



    /**
     * Every per-quantity array below uses this index order: 0 v, 1 u, 2 t, 3 v_r, 4 m_o, 5 m, 6
     * F_t, 7 exhaust rate, 8 a.
     */
    public int ioCount = 9;
    /**
     * These symbols are wrapped in \( \) inline LaTeX delimiters, while simpleSymbols holds the
     * bare forms.
     */
    public String inlineSymbols[] = {"\\(v\\)", "\\(u\\)", "\\(t\\)", "\\(v_r\\)","\\(m_o\\)",
            "\\(m\\)","\\(F_t\\)","\\(\\frac{\\Delta m}{\\Delta t}\\)","\\(a\\)"
    };

    public String simpleSymbols[] = {"v", "u", "t", "v_r","m_o",
            "m","F_t","\\frac{\\Delta m}{\\Delta t}","a"
    };

    /**
     * Indexes 0 to 3 of these formulas are passed as the equation argument of descGen in the
     * helper methods.
     */
    public String equations[] = {"$$v=u-gt+v_r\\ln(\\frac{m_o}{m})$$",
            "$$F_t=m_o(g+a)$$",
            "$$F_t=(\\frac{\\Delta m}{\\Delta t})v_r$$",
            "$$m_o-m=(\\frac{\\Delta m}{\\Delta t})t$$"};

    public String ioNames[] = {"Final speed (v)","Init. speed (u)","Time (t)",
            "Exhaust speed","Init. Mass (mo)","Mass at t (m)","Thrust (Ft)","Exhaust rate",
            "Init. acc (a)" };

    /**
     * Unit-array resource ids, one per quantity; setDescSol passes each to getUnitString to append
     * the unit to that quantity's text.
     */
    public int ioUnits[] = {R.array.units_array_speed,R.array.units_array_speed,R.array.units_array_time,
            R.array.units_array_speed,R.array.units_array_mass,R.array.units_array_mass,
            R.array.units_array_force,R.array.units_array_massByTime,R.array.units_array_acceleration};



    String solFinal="",descFinal="";

    /**
     * The result holds one slot per quantity, then one equation code per derived value in the
     * order derived. Slots for given quantities stay 0.
     */
    public float[] calculate(float[] values, boolean[] flags,boolean[] outputFlags){
        found = new boolean[ioCount];
        // Clones keep the caller's arrays unchanged while the compute methods flip givenFlags.
        givenFlags = flags.clone();
        float[] inputValues = values.clone();

        v=inputValues[0];
        u=inputValues[1];
        t=inputValues[2];
        vr=inputValues[3];
        mo=inputValues[4];
        m=inputValues[5];
        // g is fixed at 9.8 here, and setDescSol hard-codes the same 9.8 in its substituted
        // equations.
        g = 9.8f;
        ft=inputValues[6];
        dm =inputValues[7];
        a=inputValues[8];

        ArrayList<Integer> solvables = new ArrayList<>();
        for (int i=0;i<ioCount;i++){
            if(!givenFlags[i])
                solvables.add(i);
        }
        // The array is sized for all quantities plus one code per unknown. Each compute method
        // adds a code only for an index that is not yet found, and only unknown indices are tried,
        // so there are at most solvables.size() codes.
        float[] solValues = new float[ioCount+solvables.size()];

        // The outer loop repeats the sweep once per unknown, so a value found late in one sweep
        // can feed a formula in the next. For example, with u, t, v_r, m, F_t and a given, the
        // first sweep derives m_o (code 7) and then the exhaust rate (code 12); v only becomes
        // solvable in the second sweep (code 1).
        for(int i=0;i<solvables.size();i++){
            for(int j=0;j<solvables.size();j++){
                int index = solvables.get(j);
                if(index==0 && !found[index]){
                    find0();
                    // The slot is written even when no formula applied; in that case it receives
                    // the unchanged input value.
                    solValues[index] = v;
                }
                if(index==1 && !found[index]){
                    find1();
                    solValues[index] = u;
                }
                if(index==2 && !found[index]){
                    find2();
                    solValues[index] = t;
                }
                if(index==3 && !found[index]){
                    find3();
                    solValues[index] = vr;
                }
                if(index==4 && !found[index]){
                    find4();
                    solValues[index] = mo;
                }
                if(index==5 && !found[index]){
                    find5();
                    solValues[index] = m;
                }
                if(index==6 && !found[index]){
                    find6();
                    solValues[index] = ft;
                }
                if(index==7 && !found[index]){
                    find7();
                    solValues[index] = dm;
                }
                if(index==8 && !found[index]){
                    find8();
                    solValues[index] = a;
                }
            }
        }

        // Codes are stored as floats after the quantity slots; small integers convert exactly, and
        // setDescSol casts them back.
        for(int k=0;k<fundOp.size();k++){
            solValues[ioCount+k] = fundOp.get(k);
        }
        return solValues;
    }

    private void find0(){
        computeFinalSpeed();
    }
    private void find1(){
        computeInitSpeed();
    }
    private void find2(){
        // When both formulas apply, the first one wins, because it sets found[2] and the second
        // one's guard then fails.
        computeTimeFromSpeeds();
        computeTimeFromRate();
    }
    private void find3(){
        computeExhaustSpeed();
        computeExhaustSpeedFromThrust();
    }
    private void find4(){
        computeInitMassFromExhaustSpeed();
        computeInitMassFromThrust();
        computeInitMassFromTime();
    }
    private void find5(){
        computeMassFromExhaustSpeed();
        computeMassFromTime();

    }
    private void find6(){
        computeThrustFromMass();
        computeThrustFromExhaustSpeed();
    }
    private void find7(){
        computeExhaustRate();
        computeExhaustRateFromMass();
    }
    private void find8(){
        computeInitAcc();
    }

    /**
     * Each compute method follows the same pattern: it runs only if every input flag is set and
     * the target is not yet found. It then assigns the target, marks it given for later formulas,
     * and appends its code to fundOp.
     */
    private void computeFinalSpeed(){
        if(givenFlags[1] && givenFlags[2]
                && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[0]){
            // Example: u=0, t=10, v_r=2000 and m_o/m=e give v = 0 - 98 + 2000 = 1902.
            v = (float) (u-g*t+vr*Math.log(mo/m));
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void computeInitSpeed(){
        if(givenFlags[0] && givenFlags[2]
                && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[1]){
            u = (float) (v+g*t-vr*Math.log(mo/m));
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void computeTimeFromSpeeds(){
        if(givenFlags[0] && givenFlags[1]
                && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[2]){
            // The cast covers only the numerator; dividing by the float g keeps the result in
            // floating point.
            t = (float) (u-v+vr*Math.log(mo/m))/g;
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void computeExhaustSpeed(){
        if(givenFlags[0] && givenFlags[1]
                && givenFlags[2] && givenFlags[4] && givenFlags[5] && !found[3]){
            // If m_o equals m, the logarithm is 0 and float division yields an infinity or NaN
            // rather than an exception.
            vr = (float) ((v-u+g*t)/Math.log(mo/m));
            givenFlags[3]=true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    private void computeInitMassFromExhaustSpeed(){
        if(givenFlags[0] && givenFlags[1]
                && givenFlags[2] && givenFlags[3] && givenFlags[5] && !found[4]){

            // This inverts the speed equation: m_o/m = exp((v - u + g t)/v_r).
            mo = (float) (m*Math.exp((v-u+g*t)/vr));
            givenFlags[4]=true;
            fundOp.add(5);
            found[4]=true;
        }
    }

    private void computeMassFromExhaustSpeed() {
        if(givenFlags[0] && givenFlags[1]
                && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[5]) {
            m = (float) (mo / Math.exp((v - u + g * t) / vr));
            givenFlags[5]=true;
            fundOp.add(6);
            found[5]=true;
        }
    }

    private void computeInitMassFromThrust(){
        // This is the thrust equation F_t = m_o(g + a) solved for m_o, using the same fixed g.
        if(givenFlags[6] && givenFlags[8] && !found[4]){

           mo=ft/(g+a);
            givenFlags[4]=true;
            fundOp.add(7);
            found[4]=true;
        }
    }
    private void computeThrustFromMass() {
        if(givenFlags[4] && givenFlags[8] && !found[6]) {
            ft = mo*(g+a);
            givenFlags[6]=true;
            fundOp.add(8);
            found[6]=true;
        }
    }
    private void computeInitAcc() {
        if(givenFlags[4] && givenFlags[6] && !found[8]) {
            // A negative result means the thrust is below the weight, so the acceleration is
            // clamped to 0. For example, F_t=9000 and m_o=1000 give 9 - 9.8 = -0.8, which becomes
            // 0.
            a = ft/mo-g;
            if(a<0)
                a=0;
            givenFlags[8]=true;
            fundOp.add(9);
            found[8]=true;
        }
    }
    private void computeExhaustSpeedFromThrust(){
        if(givenFlags[6] && givenFlags[7] && !found[3]){
            // This is F_t = (exhaust rate) v_r solved for v_r. A zero exhaust rate gives an
            // infinite float rather than an exception.
            vr= ft/ dm;
            givenFlags[3]=true;
            fundOp.add(10);
            found[3]=true;
        }
    }
    private void computeThrustFromExhaustSpeed() {
        if(givenFlags[3] && givenFlags[7] && !found[6]) {
            ft = dm *vr;

            givenFlags[6]=true;
            fundOp.add(11);
            found[6]=true;
        }
    }

    private void computeExhaustRate() {
        if(givenFlags[3] && givenFlags[6] && !found[7]) {
            dm = ft/vr;
            if(a<0)
                a=0;
             givenFlags[7]=true;
            fundOp.add(12);
            found[7]=true;
        }
    }
    private void computeTimeFromRate(){
        if(givenFlags[4] && givenFlags[5] && givenFlags[7] && !found[2]){
            // The mass lost, m_o - m, is burned at a constant rate, so the time equals mass lost
            // divided by rate.
            t = (mo-m)/dm;
            givenFlags[2]=true;
            fundOp.add(13);
            found[2]=true;
        }
    }

    private void computeInitMassFromTime(){
        if(givenFlags[2] && givenFlags[5] && givenFlags[7] && !found[4]){

            // Same burn relation rearranged: the initial mass is the remaining mass plus rate
            // times time.
            mo = m+dm*t;
            givenFlags[4]=true;
            fundOp.add(14);
            found[4]=true;
        }
    }
    private void computeMassFromTime(){
        if(givenFlags[2] && givenFlags[4] && givenFlags[7] && !found[5]){

            m = mo-dm*t;
            givenFlags[5]=true;
            fundOp.add(15);
            found[5]=true;
        }
    }

    private void computeExhaustRateFromMass(){
        if(givenFlags[2] && givenFlags[4] && givenFlags[5] && !found[7]){

            // For example, m_o=500, m=300 and t=20 give a rate of 10.
            dm = (mo-m)/t;
            givenFlags[7]=true;
            fundOp.add(16);
            found[7]=true;
        }
    }




    /**
     * Expects the array returned by calculate: quantity values first, then the equation codes.
     */
    public String[] setDescSol(float[] values){
        quantities = valueAdapter.valueGen(values);
        // Units are appended only to the first ioCount strings, which are the quantities; the
        // remaining entries, which stand for codes, stay bare.
        for (int i=0;i<ioUnits.length;i++)
            quantities[i]+= uCon.getUnitString(ioUnits[i]);


        strV = quantities[0];
        strU = quantities[1];
        strT = quantities[2];
        strVr = quantities[3];
        strMo = quantities[4];
        strM = quantities[5];
        strFT = quantities[6];
        strDm = quantities[7];
        strA = quantities[8];

        // Each row substitutes every known value into one equation and leaves the solved symbol in
        // place. Rows 0 to 5 cover the speed equation with each of its six variables as the
        // unknown; rows 6 to 8 cover the lift-off thrust equation, 9 to 11 the exhaust-thrust
        // equation, and 12 to 15 the burn equation.
        eqWithValues =  new String[]{
                "$$v="+strU+"-(9.8)("+strT+")+("+strVr+")\\ln(\\frac{"+strMo+"}{"+strM+"})$$",
                "$$"+strV+"=u-(9.8)("+strT+")+("+strVr+")\\ln(\\frac{"+strMo+"}{"+strM+"})$$",
                "$$"+strV+"="+strU+"-(9.8)("+"t)+("+strVr+")\\ln(\\frac{"+strMo+"}{"+strM+"})$$",
                "$$"+strV+"="+strU+"-(9.8)("+strT+")+("+"v_r)\\ln(\\frac{"+strMo+"}{"+strM+"})$$",
                "$$"+strV+"="+strU+"-(9.8)("+strT+")+("+strVr+")\\ln(\\frac{m_o}{"+strM+"})$$",
                "$$"+strV+"="+strU+"-(9.8)("+strT+")+("+strVr+")\\ln(\\frac{"+strMo+"}{m})$$",
                "$$"+strFT+"=m_o(9.8+"+strA+")$$",
                "$$F_t=("+strMo+")(9.8+"+strA+")$$",
                "$$"+strFT+"=("+strMo+")(9.8+a)$$",
                "$$"+strFT+"=("+strDm+")v_r$$",
                "$$F_t=("+strDm+")("+strVr+")$$",
                "$$"+strFT+"=(\\frac{\\Delta m}{\\Delta t})("+strVr+")$$",
                "$$"+strMo+"-"+strM+"=("+strDm+")t$$",
                "$$m_o-"+strM+"=("+strDm+")("+strT+")$$",
                "$$"+strMo+"-m=("+strDm+")("+strT+")$$",
                "$$"+strMo+"-"+strM+"=(\\frac{\\Delta m}{\\Delta t})("+strT+")$$"
        };


        // The codes after the quantity slots give the order in which values were derived, so the
        // steps appear in solving order.
        int steps[] = new int[values.length-ioCount];
        for(int i = ioCount;i<values.length;i++){
            steps[i-ioCount] = (int) values[i];
        }
        for(int i=0; i<steps.length; i++){
            // Step labels appear only when there is more than one code.
            if(steps.length>1 && steps[i]>0)
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            // Code n maps to the helper that passes row n-1 of eqWithValues. Each helper is called
            // twice per step: index 0 is appended to the explanation and index 1 to the
            // calculation.
            if(steps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }else if(steps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }else if(steps[i] == 3) {
                descFinal += explainEquation3()[0];
                solFinal += explainEquation3()[1];
            }else if(steps[i] == 4) {
                descFinal += explainEquation4()[0];
                solFinal += explainEquation4()[1];
            }else if(steps[i] == 5) {
                descFinal += explainEquation5()[0];
                solFinal += explainEquation5()[1];
            }else if(steps[i] == 6) {
                descFinal += explainEquation6()[0];
                solFinal += explainEquation6()[1];
            }else if(steps[i] == 7) {
                descFinal += explainEquation7()[0];
                solFinal += explainEquation7()[1];
            }else if(steps[i] == 8) {
                descFinal += explainEquation8()[0];
                solFinal += explainEquation8()[1];
            } else if(steps[i] == 9) {
                descFinal += explainEquation9()[0];
                solFinal += explainEquation9()[1];
            } else if(steps[i] == 10) {
                descFinal += explainEquation10()[0];
                solFinal += explainEquation10()[1];
            } else if(steps[i] == 11) {
                descFinal += explainEquation11()[0];
                solFinal += explainEquation11()[1];
            } else if(steps[i] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if(steps[i] == 13) {
                descFinal += explainEquation13()[0];
                solFinal += explainEquation13()[1];
            } else if(steps[i] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            } else if(steps[i] == 15) {
                descFinal += explainEquation15()[0];
                solFinal += explainEquation15()[1];
            } else if(steps[i] == 16) {
                descFinal += explainEquation16()[0];
                solFinal += explainEquation16()[1];
            }

        }
        // Each text gets a bold heading in front of the accumulated steps.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * The arguments pair inputs {u, t, v_r, m_o, m} with solved index 0 (v), equation 0 and
     * substituted row 0.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols,new int[]{1,2,3,4,5},
                0,equations,0,0,quantities,simpleSymbols,eqWithValues);

    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,2,3,4,5},
                1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] explainEquation3(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,3,4,5},
                2,equations,0,2,quantities,simpleSymbols,eqWithValues);

    }private String[] explainEquation4(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,2,4,5},
                3,equations,0,3,quantities,simpleSymbols,eqWithValues);

    }
    private String[] explainEquation5(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,2,3,5},
                4,equations,0,4,quantities,simpleSymbols,eqWithValues);

    }
    private String[] explainEquation6(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,2,3,4},
                5,equations,0,5,quantities,simpleSymbols,eqWithValues);

    }
    private String[] explainEquation7(){
        // Code 7: m_o solved from F_t and a through the lift-off thrust equation (equation 1, row
        // 6).
        return sGen.descGen(inlineSymbols,new int[]{6,8},
                4,equations,1,6,quantities,simpleSymbols,eqWithValues);

    }

    private String[] explainEquation8(){
        return sGen.descGen(inlineSymbols,new int[]{4,8},
                6,equations,1,7,quantities,simpleSymbols,eqWithValues);
    }
    private String[] explainEquation9(){
        // Code 9: a from m_o and F_t. The text is built from the stored a, which is already
        // clamped at 0.
        return sGen.descGen(inlineSymbols,new int[]{4,6},
                8,equations,1,8,quantities,simpleSymbols,eqWithValues);
    }
    private String[] explainEquation10(){
        // Code 10: v_r from F_t and exhaust rate through equation 2, row 9.
        return sGen.descGen(inlineSymbols,new int[]{6,7},
                3,equations,2,9,quantities,simpleSymbols,eqWithValues);
    }

    private String[] explainEquation11(){
        return sGen.descGen(inlineSymbols,new int[]{3,7},
                6,equations,2,10,quantities,simpleSymbols,eqWithValues);
    } public String[] Eq12(){
        return sGen.descGen(inlineSymbols,new int[]{3,6},
                7,equations,2,11,quantities,simpleSymbols,eqWithValues);
    }
    private String[] explainEquation13(){
        // Code 13: t from m_o, m and exhaust rate through the burn equation, row 12.
        return sGen.descGen(inlineSymbols,new int[]{4,5,7},
                2,equations,3,12,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq14(){
        return sGen.descGen(inlineSymbols,new int[]{2,5,7},
                4,equations,3,13,quantities,simpleSymbols,eqWithValues);
    }
    private String[] explainEquation15(){
        return sGen.descGen(inlineSymbols,new int[]{2,4,7},
                5,equations,3,14,quantities,simpleSymbols,eqWithValues);
    }

    private String[] explainEquation16(){
        // Code 16: exhaust rate from t, m_o and m through the burn equation, row 15, the last row
        // of eqWithValues.
        return sGen.descGen(inlineSymbols,new int[]{2,4,5},
                7,equations,3,15,quantities,simpleSymbols,eqWithValues);
    }

}
