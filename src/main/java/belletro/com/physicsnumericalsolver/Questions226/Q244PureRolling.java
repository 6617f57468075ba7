/*
 * Solves a rolling-without-slipping problem over nine linked quantities: moment of inertia,
 * angular velocity, radius, mass, centre-of-mass speed, translational and rotational kinetic
 * energy, and angular momentum about the centre and about the lowest point. calculate takes the
 * given values and repeatedly tries small equation helpers until every unknown it can reach has a
 * value. Each helper records a step code in fundOp. setDescSol then turns those codes into
 * step-by-step LaTeX explanation and calculation text. The flag arrays and working values are
 * instance fields shared by every helper, so calculate must run before setDescSol.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q244PureRolling {
    /**
     * sGen builds each step's text in Eq1..Eq17, uCon supplies the unit suffix for each quantity,
     * and valueAdapter turns the result floats into display strings.
     */
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Total Ang. Mom. is the momentum of the system about the lower-most point.";

    /**
     * Holds the step codes (1 to 17) in the order the helpers fired; calculate copies them after
     * the nine quantity slots, and setDescSol maps code k to method Eqk.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    /**
     * Working values shared by calculate and every helper, indexed 0 to 8 in this order throughout
     * the class; a helper reads the current fields and overwrites its target.
     */
    float I, w, r, m, v, kt, kr, lc, lo;

    /**
     * Number of quantities. It sizes the flag arrays and marks where the step codes begin in the
     * result array.
     */
    public int ioCount = 9;

    /**
     * The symbol, name and unit arrays are parallel and share the quantity indices 0 to 8. For
     * example, index 4 is v_cm everywhere.
     */
    public String[] inlineSymbols = {
            "\\(I\\)",
            "\\(\\omega\\)",
            "\\(R\\)",
            "\\(m\\)",
            "\\(v_{cm}\\)",
            "\\(KE_t\\)",
            "\\(KE_r\\)",

            "\\(L_{cm}\\)",
            "\\(L_o\\)"
    };

    public String[] simpleSymbols = {
            "I",
            "\\omega",
            "R",
            "m",
            "v_{cm}",
            "KE_t",
            "KE_r",

            "L_{cm}",
            "L_o"
    };

    /**
     * Five relations, indexed 0 to 4. Every solving route is one of these rearranged: index 0
     * covers codes 1 to 3, index 1 covers 4 to 6, index 2 covers 7 to 9, index 3 covers 10 to 12,
     * and index 4 covers 13 to 17.
     */
    public String[] equations = {
            "$$v_{cm}=R\\omega$$",
            "$$KE_t=\\frac{1}{2}mv_{cm}^2$$",
            "$$KE_r=\\frac{1}{2}I\\omega^2$$",

            "$$L_{cm}=I\\omega$$",
            "$$L_o=L_{cm}+mv_{cm}R$$",
    };

    public String[] ioNames = {
            "Inertia (I)",
            "Ang. vel.",
            "Radius (R)",
            "Mass (m)",
            "COM velocity",
            "Trans. KE",
            "Rot. KE",

            "COM Ang. mom.",
            "Total Ang. Mom."
    };

    public int[] ioUnits = {
            R.array.units_array_inertia,
            R.array.units_array_angFreq,
            R.array.units_array_length,
            R.array.units_array_mass,
            R.array.units_array_speed,
            R.array.units_array_energy,
            R.array.units_array_energy,

            R.array.units_array_angMomentum,
            R.array.units_array_angMomentum
    };

    /**
     * Returns the nine quantity slots followed by one slot per unknown for step codes. The step
     * codes are stored as floats, and unused trailing slots stay 0. Only quantities solved here
     * are written into their slots.
     */
    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags){
        //Start of variable declaration


        found = new boolean[ioCount];
        // The flags and inputs are cloned because helpers mark newly solved quantities as known;
        // the caller's arrays stay unchanged.
        ARRflag = givenFlags.clone();

        float[] ARRinputValues = inputValues.clone();

        //Fetch the give values

        I = ARRinputValues[0];
        w = ARRinputValues[1];
        r = ARRinputValues[2];
        m = ARRinputValues[3];
        v = ARRinputValues[4];
        kt = ARRinputValues[5];
        kr = ARRinputValues[6];

        lc = ARRinputValues[7];
        lo = ARRinputValues[8];


        //Start of Data processing

        //start of finding qty to be found

        ArrayList<Integer> qtyToBeFound = new ArrayList<Integer>();



        // Every index whose given flag is false becomes a target to solve.
        for(int i =0;i<ioCount;i++)
        {
            if(!ARRflag[i]){
                qtyToBeFound.add(i);
            }
        }


        // Each unknown can add at most one step code, because every helper needs !found for its
        // own target and each findN only targets its own index. That makes one extra slot per
        // unknown enough.
        float[] quantitiesAndFundOps = new float[ioCount+qtyToBeFound.size()];



        // repeated passes so that quantities depending on ones found earlier get found too
        for(int i =0;i<qtyToBeFound.size();i++){

            // The outer loop runs as many passes as there are unknowns, so a chain of dependencies
            // up to that length resolves. If given ω and R, the first pass finds v_cm, and kinetic
            // energy then needs m and v_cm. Unknowns with no usable route stay unfound and their
            // slot stays 0.
            for(int j =0;j<qtyToBeFound.size();j++){

                int qty = qtyToBeFound.get(j);

                // The !found check skips a quantity already solved in an earlier pass, so its
                // first value and step are kept.
                if (qty == 0 && !found[0])
                {
                    find0();
                    quantitiesAndFundOps[0] = I;
                }
                if (qty == 1 && !found[1])
                {
                    find1();
                    quantitiesAndFundOps[1] = w;
                }
                if (qty == 2 && !found[2])
                {
                    find2();
                    quantitiesAndFundOps[2] = r;
                }
                if (qty == 3 && !found[3])
                {
                    find3();
                    quantitiesAndFundOps[3] = m;
                }
                if (qty == 4 && !found[4])
                {
                    find4();
                    quantitiesAndFundOps[4] = v;
                }
                if (qty == 5 && !found[5])
                {
                    find5();
                    quantitiesAndFundOps[5] = kt;
                }
                if (qty == 6 && !found[6])
                {
                    find6();
                    quantitiesAndFundOps[6] = kr;
                }

                if (qty == 7 && !found[7])
                {
                    find7();
                    quantitiesAndFundOps[7] = lc;
                }

                if (qty == 8 && !found[8])
                {
                    find8();
                    quantitiesAndFundOps[8] = lo;
                }
            }
        }

        // Step codes follow the quantity values in the order the helpers fired, which is the order
        // setDescSol shows the steps in.
        for(int i=0;i<fundOp.size();i++){
            quantitiesAndFundOps[ioCount+i]=fundOp.get(i);
        }

        return quantitiesAndFundOps;
    }

    /**
     * Each findN tries its routes in a fixed order, and the first route whose inputs are known
     * wins, because it sets found for the target. Here, rotational energy with ω is tried before
     * L_cm with ω.
     */
    private void find0()
    {
        i2();
        i3();
    }

    private void find1()
    {

        w0();
        w2();
        w3();
    }

    private void find2()
    {
        r0();
        r4();

    }

    private void find3(){

        m1();
        m4();
    }

    private void find4()
    {
        v0();
        v1();
        v4();

    }

    private void find5()
    {
        kt1();
    }

    private void find6()
    {
        kr2();

    }


    private void find7()
    {
        lc3();
        lc4();
    }

    private void find8()
    {
        lo4();
    }

    /**
     * Which quantities currently have a value, whether given or solved. It starts as a copy of
     * givenFlags and grows as helpers succeed.
     */
    boolean[] ARRflag;
    /**
     * Which quantities were solved in this call. It is kept apart from ARRflag because given
     * quantities are known but must never be recomputed.
     */
    boolean[] found;



    /*
    Equations
    */



    private void w0(){

        // Every helper follows the same pattern: check that its inputs are known and its target is
        // unsolved, compute, then set the known flag, record a step code and mark the target
        // found.
        if(ARRflag[2] && ARRflag[4] && !found[1]){
            // Float division does not throw: R = 0 gives Infinity or NaN for ω.
            w = v/r;

            ARRflag[1] = true;
            fundOp.add(1);
            found[1] = true;
        }
    }

    private void r0(){

        if(ARRflag[1] && ARRflag[4] && !found[2]){

            r = v/w;

            ARRflag[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    private void v0()
    {

        if(ARRflag[1] && ARRflag[2] && !found[4]){

            v = w*r;

            ARRflag[4] = true;
            // Step codes follow the row order of eqWithValues, not the quantity index, so solving
            // v_cm from ω and R records code 3.
            fundOp.add(3);
            found[4] = true;
        }

    }

    private void m1()
    {

        if(ARRflag[4] && ARRflag[5] && !found[3]){

            // KE_t = ½mv² rearranged. For example, KE_t = 4.5 and v = 1.5 give m = 9/2.25 = 4.
            m = 2*kt/(v*v);

            ARRflag[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void v1()
    {

        if(ARRflag[3] && ARRflag[5] && !found[4]){

            // A negative energy-to-mass ratio makes sqrt return NaN, which is then stored as the
            // speed.
            v = (float) Math.sqrt(((2 * kt) / m));
            ARRflag[4] = true;
            fundOp.add(5);
            found[4] = true;
        }


    }

    private void kt1(){
        if(ARRflag[3] && ARRflag[4] && !found[5]){
            kt = m*v*v/2;

            ARRflag[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }


    private void i2()
    {

        if(ARRflag[1] && ARRflag[6] && !found[0]){
            // KE_r = ½Iω² rearranged. For example, KE_r = 9 and ω = 3 give I = 18/9 = 2.
            I = 2*kr/(w*w);

            ARRflag[0] = true;
            fundOp.add(7);
            found[0] = true;
        }

    }

    private void w2()
    {

        if(ARRflag[0] && ARRflag[6] && !found[1]){
            w = (float) Math.sqrt(((2 * kr) / I));

            ARRflag[1] = true;
            fundOp.add(8);
            found[1] = true;
        }
    }

    private void kr2(){

        if(ARRflag[0] && ARRflag[1] && !found[6]){
            kr = I*w*w/2;

            ARRflag[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }


    private void i3(){

        if(ARRflag[1] && ARRflag[7] && !found[0]){
            // L_cm = Iω rearranged. For example, L_cm = 6 and ω = 3 give I = 2.
            I = lc/w;

            ARRflag[0] = true;
            fundOp.add(10);
            found[0] = true;

        }
    }

    private void w3(){

        if(ARRflag[0] && ARRflag[7] && !found[1]){
            w = lc/I;

            ARRflag[1] = true;
            fundOp.add(11);
            found[1] = true;
        }
    }

    private void lc3(){


        if(ARRflag[0] && ARRflag[1] && !found[7]){
            lc = I*w;

            ARRflag[7] = true;
            fundOp.add(12);
            found[7] = true;
        }
    }


    private void r4(){

        // This route needs four known quantities, because it rearranges L_o = L_cm + m·v·R.
        if(ARRflag[3] && ARRflag[4] && ARRflag[7] && ARRflag[8] && !found[2]){
            // For example, L_o = 9, L_cm = 6, m = 4 and v = 1.5 give R = 3/6 = 0.5.
            r = (lo - lc)/(m*v);

            ARRflag[2] = true;
            fundOp.add(13);
            found[2] = true;
        }
    }

    private void m4(){

        if(ARRflag[2] && ARRflag[4] && ARRflag[7] && ARRflag[8] && !found[3]){
            m = (lo - lc)/(v*r);

            ARRflag[3] = true;
            fundOp.add(14);
            found[3] = true;
        }
    }

    private void v4(){

        if(ARRflag[2] && ARRflag[3] && ARRflag[7] && ARRflag[8] && !found[4]){
            v = (lo - lc)/(m*r);

            ARRflag[4] = true;
            fundOp.add(15);
            found[4] = true;
        }
    }


    private void lc4(){

        if(ARRflag[2] && ARRflag[3] && ARRflag[4] && ARRflag[8] && !found[7]){
            // For example, L_o = 9, m = 4, v = 1.5 and R = 0.5 give L_cm = 9 - 3 = 6.
            lc = lo - (m*v*r);

            ARRflag[7] = true;
            fundOp.add(16);
            found[7] = true;
        }
    }

    private void lo4(){

        if(ARRflag[2] && ARRflag[3] && ARRflag[4] && ARRflag[7] && !found[8]){
            // For example, L_cm = 6, m = 4, v = 1.5 and R = 0.5 give L_o = 9.
            lo = lc + m*v*r;

            ARRflag[8] = true;
            fundOp.add(17);
            found[8] = true;
        }
    }

    //description strings

    String[] quantities;

    String strI;
    String strW;
    String strR;
    String strM;
    String strV;
    String strKt;
    String strKr;

    String strLc;
    String strLo;


    String[] eqWithValues;

    String solFinal="";
    String descFinal="";

    /**
     * Expects the array returned by calculate: nine values followed by step codes. The explanation
     * and calculation text builds up in descFinal and solFinal.
     */
    public String[] setDescSol(float[] results){

        quantities = valueAdapter.valueGen(results);

        for(int i=0;i<ioUnits.length;i++){
            // Only the first nine entries get a unit suffix; the step-code entries are left as
            // plain strings.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strI = quantities[0];
        strW = quantities[1];
        strR = quantities[2];
        strM = quantities[3];
        strV = quantities[4];
        strKt = quantities[5];
        strKr = quantities[6];

        strLc = quantities[7];
        strLo = quantities[8];


        // Seventeen rows, where row k-1 belongs to step code k. Each equation has one row per
        // solvable symbol, and each row shows the values in place of every symbol except the one
        // solved.
        eqWithValues = new String[]{
                "$$"+strV+"=("+strR+")\\omega$$",
                "$$"+strV+"=R("+strW+")$$",
                "$$v_{cm}=("+strR+")("+strW+")$$",

                "$$"+strKt+"=\\frac{1}{2}m("+strV+")^2$$",
                "$$"+strKt+"=\\frac{1}{2}("+strM+")v_{cm}^2$$",
                "$$KE_t=\\frac{1}{2}("+strM+")("+strV+")^2$$",

                "$$"+strKr+"=\\frac{1}{2}I("+strW+")^2$$",
                "$$"+strKr+"=\\frac{1}{2}("+strI+")\\omega^2$$",
                "$$KE_r=\\frac{1}{2}("+strI+")("+strW+")^2$$",

                "$$"+strLc+"=I("+strW+")$$",
                "$$"+strLc+"=("+strI+")\\omega$$",
                "$$L_{cm}=("+strI+")("+strW+")$$",

                "$$"+strLo+"="+strLc+"+("+strM+")("+strV+")R$$",
                "$$"+strLo+"="+strLc+"+m("+strV+")("+strR+")$$",
                "$$"+strLo+"="+strLc+"+("+strM+")v_{cm}("+strR+")$$",
                "$$"+strLo+"=L_{cm}+("+strM+")("+strV+")("+strR+")$$",
                "$$L_o="+strLc+"+("+strM+")("+strV+")("+strR+")$$",
        };

        int[] stepOrder;

        // Everything after the nine quantity slots is a step code.
        int numEquations = results.length-ioCount;

        stepOrder = new int[numEquations];

        for(int i=ioCount;i<results.length;i++){
            // The codes were stored as floats, so the cast brings back the exact small integers.
            stepOrder[i-ioCount] = (int) results[i];
        }

        for(int i=0;i<numEquations;i++){

            // A step label appears only when there is more than one slot. A code of 0 is an unused
            // slot, so it gets no label and matches no branch below.
            if(numEquations>1 && stepOrder[i]>0) descFinal+=("\\(Step\\, "+(i+1)+":\\)");

            // Each EqN returns a pair: index 0 goes into the explanation and index 1 into the
            // calculation.
            if(stepOrder[i]==1) { descFinal+=(Eq1()[0]); solFinal+=(Eq1()[1]); }
            else if(stepOrder[i]==2) { descFinal+=(Eq2()[0]); solFinal+=(Eq2()[1]); }
            else if(stepOrder[i]==3) { descFinal+=(Eq3()[0]); solFinal+=(Eq3()[1]); }
            else if(stepOrder[i]==4) { descFinal+=(Eq4()[0]); solFinal+=(Eq4()[1]); }
            else if(stepOrder[i]==5) { descFinal+=(Eq5()[0]); solFinal+=(Eq5()[1]); }
            else if(stepOrder[i]==6) { descFinal+=(Eq6()[0]); solFinal+=(Eq6()[1]); }
            else if(stepOrder[i]==7) { descFinal+=(Eq7()[0]); solFinal+=(Eq7()[1]); }
            else if(stepOrder[i]==8) { descFinal+=(Eq8()[0]); solFinal+=(Eq8()[1]); }
            else if(stepOrder[i]==9) { descFinal+=(Eq9()[0]); solFinal+=(Eq9()[1]); }
            else if(stepOrder[i]==10) { descFinal+=(Eq10()[0]); solFinal+=(Eq10()[1]); }
            else if(stepOrder[i]==11) { descFinal+=(Eq11()[0]); solFinal+=(Eq11()[1]); }
            else if(stepOrder[i]==12) { descFinal+=(Eq12()[0]); solFinal+=(Eq12()[1]); }
            else if(stepOrder[i]==13) { descFinal+=(Eq13()[0]); solFinal+=(Eq13()[1]); }
            else if(stepOrder[i]==14) { descFinal+=(Eq14()[0]); solFinal+=(Eq14()[1]); }
            else if(stepOrder[i]==15) { descFinal+=(Eq15()[0]); solFinal+=(Eq15()[1]); }
            else if(stepOrder[i]==16) { descFinal+=(Eq16()[0]); solFinal+=(Eq16()[1]); }
            else if(stepOrder[i]==17) { descFinal+=(Eq17()[0]); solFinal+=(Eq17()[1]); }
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    //functions for description and solution strings

    public String[] Eq1(){

        // eqToUse lists the indices of the quantities the route reads, and goal is the index it
        // solves. The two numbers after equations match equations[0] and eqWithValues[0], the row
        // for code 1.
        int[] eqToUse = {2,4};
        int goal=1;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }



    public String[] Eq2(){

        int[] eqToUse = {1,4};
        int goal=2;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,0,1, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq3(){

        int[] eqToUse = {1,2};
        int goal=4;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,0,2, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq4(){

        int[] eqToUse = {4,5};
        int goal=3;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,1,3, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq5(){

        int[] eqToUse = {3,5};
        int goal=4;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,1,4, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq6(){

        int[] eqToUse = {3,4};
        int goal=5;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,1,5, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq7(){

        int[] eqToUse = {1,6};
        int goal=0;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,2,6, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq8(){

        int[] eqToUse = {0,6};
        int goal=1;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,2,7, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq9(){

        int[] eqToUse = {0,1};
        int goal=6;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,2,8, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq10(){

        int[] eqToUse = {1,7};
        int goal=0;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,3,9, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq11(){

        int[] eqToUse = {0,7};
        int goal=1;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,3,10, quantities, simpleSymbols,eqWithValues);
    }

    public String[] Eq12(){

        int[] eqToUse = {0,1};
        int goal=7;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,3,11, quantities, simpleSymbols,eqWithValues);
    }


    private String[] Eq13(){

        // The angular momentum routes read four quantities, matching the four flags that r4
        // checks.
        int[] eqToUse = {3,4,7,8};
        int goal=2;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,4,12, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq14(){

        int[] eqToUse = {2,4,7,8};
        int goal=3;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,4,13, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq15(){

        int[] eqToUse = {2,3,7,8};
        int goal=4;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,4,14, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq16(){

        int[] eqToUse = {2,3,4,8};
        int goal=7;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,4,15, quantities, simpleSymbols,eqWithValues);
    }

    private String[] Eq17(){

        int[] eqToUse = {2,3,4,7};
        int goal=8;

        return sGen.descGen(inlineSymbols, eqToUse,goal,equations,4,16, quantities, simpleSymbols,eqWithValues);
    }

}
