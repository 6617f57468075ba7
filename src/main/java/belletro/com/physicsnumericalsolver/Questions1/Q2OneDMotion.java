/*
 * Solves straight-line motion with constant acceleration among initial velocity u, final velocity
 * v, acceleration a, time t and displacement s. calculate takes all five values plus flags marking
 * which are known. It picks the first of ten three-known cases whose flags are set and fills the
 * two unknowns with two private formulas run in a fixed order, where the second reads the first's
 * result. It returns the values with the case number. setDescSol takes that case number and the
 * values and builds MathJax explanation and calculation text, two steps per case, through
 * StringGenerator.descGen; both methods write the shared fields u, v, a, t, s and mode.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

public class Q2OneDMotion {
    //Number of input/output variables
    public int ioCount = 5;

    //Helper objects
    ValueAdapter valueAdapter = new ValueAdapter();
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();

    //MathJax inline symbols for input/output variables
    public String[] inlineSymbols = {"\\(u\\)", "\\(v\\)", "\\(a\\)", "\\(t\\)", "\\(s\\)"};
    public String[] simpleSymbols = {"u", "v", "a", "t", "s"};
    //Formulas used for solving problems
    public String[] equations = {"$$v=u+at$$", "$$s=ut+\\frac{at^2}{2}$$", "$$2as=v^2-u^2$$", "$$s=\\frac{(u+v)t}{2}$$"};

    //Names of input/output variables
    public String[] ioNames = {"Initial velocity (u)", "Final velocity (v)", "Acceleration (a)", "Time (t)", "Displacement (s)"};

    //Units of the input/output variables (see ioNames)
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_speed, R.array.units_array_acceleration, R.array.units_array_time, R.array.units_array_length};

    //Description line
    public String mainDesc = "-Except time, all the variables can have negative or positive value. \n-Consider a common reference direction for all.";
    //Final solution
    String solFinal = "";
    //Final description
    String descFinal = "";
    /**
     * Working values shared by calculate, the private formula methods and setDescSol; each formula
     * reads and writes these fields instead of taking arguments.
     */
    float u, v, a, t, s;
    int mode;

    /**
     * given needs five values and flag five entries, both in index order; values that the chosen
     * case does not recompute are returned unchanged.
     */
    public float[] calculate(float[] given, boolean[] flag) {
        // Slots 0–4 hold u, v, a, t, s and slot 5 holds the case number as a float.
        float[] solution = new float[ioCount + 1];

        u = given[0];
        v = given[1];
        a = given[2];
        t = given[3];
        s = given[4];

        // Cases are tested in a fixed order and the first match wins, so with more than three
        // flags set the earlier case decides; for example u, v, a and t all flagged gives mode 1,
        // and t is recomputed from u, v, a, replacing the given t.
        if (flag[0] && flag[1] && flag[2]) {
            t3FromUVA012_0_5();
            // Runs after t is found so that the a==0 branch of the displacement formula has a time
            // to use.
            s4FromUVA012_2_9();
            mode=1;
        } else if (flag[0] && flag[1] && flag[3]) {
            a2FromUVT013_0_4();
            s4FromUVA012_2_9();
            mode=2;
        } else if (flag[0] && flag[1] && flag[4]) {
            a2FromUVS014_2_10();
            // Uses the acceleration just found from u, v and s, so the order of these two calls
            // matters.
            t3FromUVA012_0_5();
            mode=3;
        } else if (flag[0] && flag[2] && flag[3]) {
            v1FromUAT023_0_0();
            s4FromUVA012_2_9();
            mode=4;
        } else if (flag[0] && flag[2] && flag[4]) {
            v1FromUAS024_2_11();
            t3FromUVA012_0_5();
            mode=5;
        } else if (flag[0] && flag[3] && flag[4]) {
            a2FromUTS034_1_7();
            v1FromUAT023_0_0();
            mode=6;
        } else if (flag[1] && flag[2] && flag[3]) {
            u0FromVAT123_0_6();
            s4FromUVA012_2_9();
            mode=7;
        } else if (flag[1] && flag[2] && flag[4]) {
            u0FromVAS124_2_12();
            t3FromUVA012_0_5();
            mode=8;
        } else if (flag[1] && flag[3] && flag[4]) {
            u0FromVTS134_3_13();
            a2FromUVT013_0_4();
            mode=9;
        } else if (flag[2] && flag[3] && flag[4]) {
            u0FromATS234_1_8();
            v1FromUAT023_0_0();
            mode=10;
        }
        solution[0] = u;
        solution[1] = v;
        solution[2] = a;
        solution[3] = t;
        solution[4] = s;

        solution[5] = mode;
        return solution;
    }

    private void a2FromUVT013_0_4() {
        // From v=u+at; e.g. u=2, v=10, t=4 gives a=2.
        a = (v - u) / t;
    }

    private void t3FromUVA012_0_5() {
        // v=u+at solved for t; e.g. u=2, v=10, a=2 gives t=4.
        t = (v - u) / a;
    }

    private void v1FromUAT023_0_0() {
        // In modes 6 and 10 this runs second, using the a or u solved just before.
        v = u + a * t;
    }

    private void u0FromVAT123_0_6() {
        // v=u+at solved for u; e.g. v=10, a=2, t=4 gives u=2.
        u = v - a * t;
    }

    private void a2FromUTS034_1_7() {
        // s=ut+at²/2 solved for a as 2(s/t²−u/t); e.g. u=2, t=2, s=8 gives 2(2−1)=2.
        a = (2 * (s / (t * t) - u / t));
    }

    private void u0FromATS234_1_8() {
        // Same equation solved for u; e.g. a=2, t=2, s=8 gives 8/2−2=2.
        u = s / t - a * t / 2;
    }

    private void s4FromUVA012_2_9() {
        // The zero check is needed because the other branch divides by a.
        if (a == 0) {
            //Constant velocity: use s = (u+v)t/2
            s = (u + v) * t / 2;
        } else {
            // 2as=v²−u² divided by 2a; e.g. u=2, v=10, a=2 gives (100−4)/4=24.
            s = (v * v - u * u) / (2 * a);
        }
    }

    private void a2FromUVS014_2_10() {
        // 2as=v²−u² solved for a; e.g. u=2, v=10, s=24 gives 96/48=2.
        a = (v * v - u * u) / (2 * s);
    }

    private void v1FromUAS024_2_11() {
        //Negative root when both displacement and acceleration are non-positive
        if (s <= 0 && a <= 0) {
            // v²=u²+2as fixes only the size of v, so the sign is chosen here; e.g. u=−4, a=−1,
            // s=−8 gives −√32. A negative radicand makes Math.sqrt return NaN.
            v = -(float) Math.sqrt((u * u + (2 * a * s)));
        } else {
            // Every other sign combination takes the positive root; e.g. u=10, a=−2, s=16 gives
            // √36=6.
            v = (float) Math.sqrt((u * u + (2 * a * s)));
        }
    }

    private void u0FromVAS124_2_12() {
        //Negative root when displacement is non-positive and acceleration is non-negative
        if (s <= 0 && a >= 0) {
            // u²=v²−2as; e.g. v=−6, a=2, s=−16 gives −√(36+64)=−10.
            u = -(float) Math.sqrt((v * v - (2 * a * s)));
        } else {
            // e.g. v=10, a=2, s=24 gives √(100−96)=2.
            u = (float) Math.sqrt((v * v - (2 * a * s)));
        }
    }

    private void u0FromVTS134_3_13() {
        // s=(u+v)t/2 solved for u; e.g. s=8, t=2, v=6 gives 2.
        u = 2 * s / t - v;
    }

    /**
     * mode is expected to be one of calculate's case numbers and given the solved values in the
     * same order; the fields are reloaded from given rather than taken from an earlier calculate
     * call.
     */
    public String[] setDescSol(int mode, float[] given) {
        u = given[0];
        v = given[1];
        a = given[2];
        t = given[3];
        s = given[4];
        float un, vn, an, tn, sn;
        un = -u;
        vn = -v;
        // Times for the other root: with v replaced by −v, t=(−v−u)/a, which is an; with u
        // replaced by −u, t=(v+u)/a, which is tn. E.g. u=10, v=6, a=−2 gives an=8.
        an = -(v + u) / a;
        tn = (v + u) / a;
        sn = 0;
        //Alternative values used when a quadratic gives two roots
        float[] negGiven = {un, vn, an, tn, sn};
        // nG is formatted without units, unlike gV below.
        String[] nG = valueAdapter.valueGen(negGiven);
        String[] gV = valueAdapter.valueGen(given);

        //Append units
        int counter = 0;
        // Expects gV to have an entry for each of the five ioUnits.
        for (int i : ioUnits) {
            gV[counter] = gV[counter] + uCon.getUnitString(i);
            counter++;
        }

        //Equations with the known values substituted
        String[] gVwithV = {
                "$$v=" + gV[0] + "+(" + gV[2] + ")(" + gV[3] + ")$$",
                "$$s=(" + gV[0] + ")(" + gV[3] + ")+\\frac{(" + gV[2] + ")(" + gV[3] + ")^2}{2}$$",
                "$$2as=(" + gV[1] + ")^2-(" + gV[0] + ")^2$$",
                "$$s=\\frac{((" + gV[0] + ")+(" + gV[1] + "))(" + gV[3] + ")}{2}$$",
                "$$" + gV[1] + "=" + gV[0] + "+(a)(" + gV[3] + ")$$",
                "$$" + gV[1] + "=" + gV[0] + "+(" + gV[2] + ")(t)$$",
                "$$" + gV[1] + "=u+(" + gV[2] + ")(" + gV[3] + ")$$",
                "$$" + gV[4] + "=(" + gV[0] + ")(" + gV[3] + ")+\\frac{(a)(" + gV[3] + ")^2}{2}$$",
                "$$" + gV[4] + "=(u)(" + gV[3] + ")+\\frac{(" + gV[2] + ")(" + gV[3] + ")^2}{2}$$",
                "$$(2)(" + gV[2] + ")s=(" + gV[1] + ")^2-(" + gV[0] + ")^2$$",
                "$$2a(" + gV[4] + ")=(" + gV[1] + ")^2-(" + gV[0] + ")^2$$",
                "$$(2)(" + gV[2] + ")(" + gV[4] + ")=(v)^2-(" + gV[0] + ")^2$$",
                "$$(2)(" + gV[2] + ")(" + gV[4] + ")=(" + gV[1] + ")^2-(u)^2$$",
                "$$" + gV[4] + "=\\frac{((u)+(" + gV[1] + "))(" + gV[3] + ")}{2}$$"
        };

        this.mode = mode;
        if (mode==1){
            // Arguments are the known indices, the unknown index, the equation index and the
            // gVwithV index; here t (3) is solved from u, v, a with v=u+at and entry 5, matching
            // calculate's mode-1 order.
            String[] step4_0_5=sGen.descGen(inlineSymbols,new int[]{0,1,2}, 3, equations, 0, 5, gV,simpleSymbols,gVwithV);
            String[] step4_2_9=sGen.descGen(inlineSymbols,new int[]{0,1,2}, 4, equations, 2, 9, gV,simpleSymbols,gVwithV);

            // Element 0 of each descGen result goes into the explanation and element 1 into the
            // calculation.
            descFinal= "\\(Step\\, 1:\\)"+step4_0_5[0]+"\\(Step\\, 2:\\)"+step4_2_9[0];
            solFinal= step4_0_5[1]+step4_2_9[1];
        }else if(mode==2){
            String[] step4_0_4=sGen.descGen(inlineSymbols,new int[]{0,1,3}, 2, equations, 0, 4, gV,simpleSymbols,gVwithV);
            String[] step4_2_9=sGen.descGen(inlineSymbols,new int[]{0,1,2}, 4, equations, 2, 9, gV,simpleSymbols,gVwithV);

            descFinal= "\\(Step\\, 1:\\)"+step4_0_4[0]+"\\(Step\\, 2:\\)"+step4_2_9[0];
            solFinal= step4_0_4[1]+step4_2_9[1];
        }else if(mode==3){
            String[] step4_2_10=sGen.descGen(inlineSymbols,new int[]{0,1,4}, 2, equations, 2, 10, gV,simpleSymbols,gVwithV);
            String[] step4_0_5=sGen.descGen(inlineSymbols,new int[]{0,1,2}, 3, equations, 0, 5, gV,simpleSymbols,gVwithV);

            descFinal= "\\(Step\\, 1:\\)"+step4_2_10[0]+"\\(Step\\, 2:\\)"+step4_0_5[0];
            solFinal= step4_2_10[1]+step4_0_5[1];
        }else if(mode==4){
            String[] step4_0_0=sGen.descGen(inlineSymbols,new int[]{0,2,3}, 1, equations, 0, 0, gV,simpleSymbols,gVwithV);
            String[] step4_2_9=sGen.descGen(inlineSymbols,new int[]{0,1,2}, 4, equations, 2, 9, gV,simpleSymbols,gVwithV);

            descFinal= "\\(Step\\, 1:\\)"+step4_0_0[0]+"\\(Step\\, 2:\\)"+step4_2_9[0];
            solFinal= step4_0_0[1]+step4_2_9[1];
        }else if(mode==5){
            String[] step4_2_11=sGen.descGen(inlineSymbols,new int[]{0,2,4}, 1, equations, 2, 11, gV,simpleSymbols,gVwithV);
            String[] step4_0_5=sGen.descGen(inlineSymbols,new int[]{0,1,2}, 3, equations, 0, 5, gV,simpleSymbols,gVwithV);
            //Two possible values of v, hence two possible values of t
            if ((u>0 && a<0 && s>0)||(u<0 && a>0 && s<0)){
                step4_2_11[1]=step4_2_11[1]+"$$\\mathbf{or\\, v=-"+gV[1]+"}$$";
                // Rebuilt calculation text for step 2 lists both v values and both times.
                step4_0_5[1]="Known Values:$$u="+gV[0]+"$$$$v="+gV[1]+"\\, or \\,"+nG[1]+"\\,m/s $$$$a="+gV[2]+"$$Formula: $$v=u+at$$ Putting both the positive and negative values of \\(v\\) in the equation, we get the following two possible values for \\(t\\):$$\\mathbf{t="+gV[3]+"\\,or\\,"+nG[2]+"s}$$";

            }
            descFinal= "\\(Step\\, 1:\\)"+step4_2_11[0]+"\\(Step\\, 2:\\)"+step4_0_5[0];
            solFinal= step4_2_11[1]+step4_0_5[1];
        }else if(mode==6){
            String[] step4_1_7=sGen.descGen(inlineSymbols,new int[]{0,3,4}, 2, equations, 1, 7, gV,simpleSymbols,gVwithV);
            String[] step4_0_0=sGen.descGen(inlineSymbols,new int[]{0,2,3}, 1, equations, 0, 0, gV,simpleSymbols,gVwithV);

            descFinal= "\\(Step\\, 1:\\)"+step4_1_7[0]+"\\(Step\\, 2:\\)"+step4_0_0[0];
            solFinal= step4_1_7[1]+step4_0_0[1];
        }else if(mode==7){
            String[] step4_0_6=sGen.descGen(inlineSymbols,new int[]{1,2,3}, 0, equations, 0, 6, gV,simpleSymbols,gVwithV);
            String[] step4_2_9=sGen.descGen(inlineSymbols,new int[]{0,1,2}, 4, equations, 2, 9, gV,simpleSymbols,gVwithV);

            descFinal= "\\(Step\\, 1:\\)"+step4_0_6[0]+"\\(Step\\, 2:\\)"+step4_2_9[0];
            solFinal= step4_0_6[1]+step4_2_9[1];
        }else if(mode==8){
            String[] step4_2_12=sGen.descGen(inlineSymbols,new int[]{1,2,4}, 0, equations, 2, 12, gV,simpleSymbols,gVwithV);
            String[] step4_0_5=sGen.descGen(inlineSymbols,new int[]{0,1,2}, 3, equations, 0, 5, gV,simpleSymbols,gVwithV);
            //Two possible values of u, hence two possible values of t
            if ((v>0 && a>0 && s>0)||(v<0 && a<0 && s<0)){
                step4_2_12[1]=step4_2_12[1]+"$$\\mathbf{or\\, u=-"+gV[0]+"}$$";
                step4_0_5[1]=step4_0_5[1]+"$$\\mathbf{or\\, t="+nG[3]+"}$$";
                // Rebuilt calculation text for step 2 lists both u values and both times.
                step4_0_5[1]="Known Values:$$v="+gV[1]+"$$$$u="+gV[0]+"\\, or \\,"+nG[0]+"\\,m/s $$$$a="+gV[2]+"$$Formula: $$v=u+at$$ Putting both the positive and negative values of \\(u\\) in the equation, we get the following two possible values for \\(t\\):$$\\mathbf{t="+gV[3]+"\\,or\\,"+nG[3]+"s}$$";

            }
            descFinal= "\\(Step\\, 1:\\)"+step4_2_12[0]+"\\(Step\\, 2:\\)"+step4_0_5[0];
            solFinal= step4_2_12[1]+step4_0_5[1];
        }else if(mode==9){
            String[] step4_3_13=sGen.descGen(inlineSymbols,new int[]{1,3,4}, 0, equations, 3, 13, gV,simpleSymbols,gVwithV);
            String[] step4_0_4=sGen.descGen(inlineSymbols,new int[]{0,1,3}, 2, equations, 0, 4, gV,simpleSymbols,gVwithV);

            descFinal= "\\(Step\\, 1:\\)"+step4_3_13[0]+"\\(Step\\, 2:\\)"+step4_0_4[0];
            solFinal= step4_3_13[1]+step4_0_4[1];
        }else if(mode==10){
            String[] step4_1_8=sGen.descGen(inlineSymbols,new int[]{2,3,4}, 0, equations, 1, 8, gV,simpleSymbols,gVwithV);
            String[] step4_0_0=sGen.descGen(inlineSymbols,new int[]{0,2,3}, 1, equations, 0, 0, gV,simpleSymbols,gVwithV);

            descFinal= "\\(Step\\, 1:\\)"+step4_1_8[0]+"\\(Step\\, 2:\\)"+step4_0_0[0];
            solFinal= step4_1_8[1]+step4_0_0[1];
        }

        // Returns the explanation first and the calculation second, each under a bold MathJax
        // heading.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }
}
