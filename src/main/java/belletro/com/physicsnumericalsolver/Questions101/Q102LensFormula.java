package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves the thin lens relations for whichever of u, v, f, m, ho, hi and R are missing.
 * Derivations are chained so that a found value can feed the next one.
 */
public class Q102LensFormula {
    float u,v,f,m,ho,hi,r;
    boolean[] givenFlags; // array which is set to true if corresponding value is given
    boolean[] found;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();

    ValueAdapter valueAdapter = new ValueAdapter();

    String strU,strV,strF,strM,strHo,strHi,strR;
    String[] quantities,eqWithValues;

    public String mainDesc = "-u is always negative for a real object.\n-Use the sign convention to determine the + and - " +
            "sign of each quantity.\n-f is negative for Concave lens.\n-f is positive for a Convex lens.";

    /**
     * The stored codes are 1 to 11 in the order of the derive methods below (deriveU is 1, deriveR
     * is 11), not the main and sub codes of this table. setDescSol maps code k to Eq k.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer >();
    /*        *************          TABLE          *************
    Main code | sub Code | operation ~ (ff means fundamental function)
    0               -           find u
    0               1           ff: derive u
    0               2           ff: derive u From Magnification
    1               -           find v
    1               1           ff: derive v
    1               2           ff: derive v From Magnification
    2               -           find f
    2               1           ff: derive f
    2               2           ff: derive f From Radius
    3               -           find m
    3               1           ff: derive m From object and image distances
    3               2           ff: derive m From object and image heights
    4               -           find ho
    4               1           ff: derive ho
    5               -           find hi
    5               1           ff: derive hi
    6               -           find R
    6               1           ff: derive R
     */
    public int ioCount = 7; //formula inputs + outputs other then fundamental operations used.
    public String inlineSymbols[] = {"\\(u\\)","\\(v\\)","\\(f\\)","\\(m\\)","\\(h_o\\)", "\\(h_i\\)", "\\(R\\)"};
    public String simpleSymbols[] = {"u","v","f","m","h_o", "h_i", "R"};
    /**
     * equationUsed in the Eq methods indexes this array: 0 is the lens formula, 1 magnification by
     * distances, 2 magnification by heights and 3 the radius.
     */
    public String equations[] = {"$$\\frac{1}{f}=\\frac{1}{v}-\\frac{1}{u}$$",
            "$$m=\\frac{v}{u}$$",
            "$$m=\\frac{h_i}{h_o}$$",
            "$$R=2f$$"};//an array of equations, which will store equations separated for each step.

    public String ioNames[] = {"Object Distance (u)","Image Distance (v)","Focal Length (f)"
    ,"Magnification (m)","Object height","Image height","Radius of Curv. (R)"};
    public int ioUnits[] = {R.array.units_array_length,R.array.units_array_length,R.array.units_array_length,R.array.units_array_noUnits
            ,R.array.units_array_length,R.array.units_array_length,R.array.units_array_length};
    /*
       Basic naming convention for inputs and outputs, and array positions
       u v f m ho hi R
       0 1 2 3 4  5  6
     */

    String solFinal = "", descFinal = "";

    public float[] calculate(float gInputs[], boolean gFlags[], boolean[] outputFlags){
        /*
    Calculate lens formula from given inputs
     */
        found = new boolean[ioCount]; //one for each io (doesn't include fundamental operations)
        // Cloned because derivations set entries to true as values are found, which would
        // otherwise change the caller's array.
        givenFlags = gFlags.clone();
        float inputs[] = gInputs.clone();



        //assign to relevant formula variables
        u = inputs[0];
        v = inputs[1];
        f = inputs[2];
        m = inputs[3];
        ho = inputs[4];
        hi = inputs[5];
        r = inputs[6];

        //find number of un-given values
        ArrayList<Integer> unGiven = new ArrayList<Integer >();
        for(int i = 0; i < ioCount; i++){
            if(!givenFlags[i])
                unGiven.add(i);
        }

        // There is one step slot per unknown, because each unknown is marked found at most once
        // and so adds at most one code. Given positions stay zero.
        float tempOut[] = new float[ioCount + unGiven.size()]; //zero the temp output

        /* run calculators */
        for(int i=0;i<unGiven.size();i++){
            // The outer loop repeats this scan once per unknown, because positions are tried in
            // ascending order and a value found late in a pass may be needed earlier. With u, ho
            // and hi given, pass one finds only m from the heights (code 7). Pass two then finds v
            // = u*m (5), f (3) and R (11).
            for(int j=0; j < unGiven.size();j++) {
                int pos = unGiven.get(j);

                // If no derivation can run yet, the field still holds the raw input and that is
                // written here. A later pass overwrites it once the value is found.
                if (pos == 0  && !found[pos]){
                    findU();
                    tempOut[pos] = u;
                }
                if(pos == 1  && !found[pos]){
                    findV();
                    tempOut[pos] = v;
                }
                if (pos == 2 && !found[pos]) {
                    findF();
                    tempOut[pos] = f;
                }
                if ( pos == 3  && !found[pos]) {
                    findM();
                    tempOut[pos] = m;
                }
                if ( pos == 4  && !found[pos]) {
                    findHo();
                    tempOut[pos] = ho;
                }
                if ( pos == 5  && !found[pos]) {
                    findHi();
                    tempOut[pos] = hi;
                }
                if ( pos == 6  && !found[pos]) {
                    findR();
                    tempOut[pos] = r;
                }
            }
        }

        //collect fundamental operations in the end of desired array
        for(int i = 0;i < fundOp.size();i++){
            // Codes are small integers, so they pass through the float array exactly and
            // setDescSol casts them back.
            tempOut[ioCount + i] = fundOp.get(i); //basically send fundamental operations which is integer to a float array
        }//end for setting fundamental operations
        return tempOut;
    }//end calculate()

    /*
        Object distance u as per input value required in formula 1;
         */
    private void findU(){

        // The lens formula route is tried first. The magnification route takes effect only if
        // found[0] is still false, so at most one code is added for u.
        deriveU();
        deriveUFromMagnification();
    }

    /*
    Image Distance v as per input value required in formula 1;
     */
    private void findV(){
/*    values used
        u f, or u m
         */

        deriveV();
        // This has no effect when deriveV already found v.
        deriveVFromMagnification();
    } //end of findV()


    /*
    Focal Length f as per input value required in formula 1;
     */
    private void findF(){
        /*
        values used
        u v, or R
         */
        deriveF();
        // This takes effect only when u and v could not give f.
        deriveFFromRadius();
    } //end of findF()


    /*
    Magnification as per input value required in formula 1;
     */
    private void findM(){
    /*
        values used
        u v, or ho hi
         */
        deriveMFromDistances();
        // When both distances and heights are known, m comes from the distances and the heights
        // are not checked against it.
        deriveMFromHeights();
    } //end of findM()

    /*
    Object Height as per input value required in formula 1;
     */
    private void findHo(){
    /*      values used
        m hi
         */
        deriveHo();
    }

    /*
    Image height as per input value required in formula 1;
     */
    private void findHi(){
    /*      values used
        m ho
         */
        deriveHi();
    }

    /*
    Radius of curvature as per input value required in formula 1;
     */
    private void findR(){
    /*      values used
        f
         */
        deriveR();
    }


//    **********Below this is where the logic of operation is controlled**********
    /*
        Methods that contain the different ways of finding the required value.
         */
    private void deriveU(){
    /*
    Main derivation method
    Values used
        v f
         */

        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            // This is the lens formula rearranged as 1/u = 1/v - 1/f. With v=60, f=20: 1/60 - 3/60
            // = -2/60, so u = -30. Equal v and f give infinity rather than an exception.
            u = (1 / (1 / v - 1 / f));
            // Marking it given lets later derivations and passes use u. Setting found stops a
            // repeat derivation and a duplicate step code.
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }




    private void deriveV(){
        /*
        Main derivation method
        Values used
        u f
         */

        if (givenFlags[0] && givenFlags[2] &&  !found[1]) {
            // Here 1/v = 1/f + 1/u. With f=20, u=-30: 3/60 - 2/60 = 1/60, so v = 60.
            v = (1 / (1 / f + 1 / u));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void deriveF(){
        /*
        values used
        u v
         */

        if(givenFlags[0] && givenFlags[1] && !found[2]){
            // With v=60, u=-30: 1/60 + 2/60 = 3/60, so f = 20.
            f = 1/(1/v - 1/u);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void deriveUFromMagnification(){
        /*
        values used
        m v
         */

        if(givenFlags[1] && givenFlags[3] && !found[0]){
            // With v=60, m=-2, u = -30. An m of zero gives infinity or NaN.
            u = v/m;
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void deriveVFromMagnification(){
        /*
        values used
        m u
         */

        if(givenFlags[0] && givenFlags[3] && !found[1]){
            // With u=-30, m=-2, v = 60.
            v = u * m;
            givenFlags[1] = true;
            fundOp.add(5);
            found[1] = true;
        }
    }

    private void deriveMFromDistances(){
        /*
        values used
        u v
         */

        if(givenFlags[0] && givenFlags[1] && !found[3]){
            // With v=60, u=-30, m = -2.
            m = v / u;
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }

    private void deriveMFromHeights(){
        /*
        values used
        ho hi
         */

        if(givenFlags[4] && givenFlags[5] && !found[3]){
            // With hi=-4, ho=2, m = -2. This shares found[3] with deriveMFromDistances, so only
            // the first of the two to run sets m.
            m = hi / ho;
            givenFlags[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    private void deriveHo(){
        /*
        values used
        m hi
         */

        if(givenFlags[3] && givenFlags[5] && !found[4]){
            // With hi=-4, m=-2, ho = 2.
            ho = hi / m;
            givenFlags[4] = true;
            fundOp.add(8);
            found[4] = true;
        }
    }

    private void deriveHi(){
        /*
        values used
        m ho
         */

        if(givenFlags[3] && givenFlags[4] && !found[5]){
            // With m=-2, ho=2, hi = -4.
            hi = m * ho;
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }

    private void deriveFFromRadius(){
            /*
        values used
        R
         */

        if(givenFlags[6] && !found[2]){
            // With R=40, f = 20.
            f = r / 2;
            givenFlags[2] = true;
            fundOp.add(10);
            found[2] = true;
        }
    }

    private void deriveR(){
            /*
        values used
        f
         */

        if(givenFlags[2] && !found[6]){
            // With f=20, R = 40.
            r = f * 2;
            givenFlags[6] = true;
            fundOp.add(11);
            found[6] = true;
        }
    }

    /*
    *************************************************************************
   STEP BUILDER
    *************************************************************************
     */


    public String[] setDescSol(float desOpSeq[]){
        // quantities must hold at least ioUnits.length strings in the order u, v, f, m, ho, hi, R,
        // and unit text is appended to each.
        quantities = valueAdapter.valueGen(desOpSeq);
        //add units in quantities
        for(int i = 0; i < ioUnits.length; i++){
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }//end for
        //assign to simple symbols
        strU = quantities[0];
        strV = quantities[1];
        strF = quantities[2];
        strM = quantities[3];
        strHo = quantities[4];
        strHi = quantities[5];
        strR = quantities[6];

        //Derived equations with values filled in them
        eqWithValues = new String[]{
                //0-2 lens formula
                "$$\\frac{1}{" + strF + "}=" + "\\frac{1}{" + strV + "}-\\frac{1}{u}$$"
                ,"$$\\frac{1}{" + strF + "}=" + "\\frac{1}{v}-\\frac{1}{" + strU + "}$$"
                ,"$$\\frac{1}{f}=" + "\\frac{1}{" + strV + "}-\\frac{1}{" + strU + "}$$"
                //3-8 magnification
                ,"$$" + strM + "=\\frac{" + strV + "}{u}$$"
                ,"$$" + strM + "=\\frac{v}{" + strU + "}$$"
                ,"$$m=\\frac{" + strV + "}{" + strU + "}$$"
                ,"$$m=\\frac{" + strHi + "}{" + strHo + "}$$"
                ,"$$" + strM + "=\\frac{" + strHi + "}{h_o}$$"
                ,"$$" + strM + "=\\frac{h_i}{" + strHo + "}$$"
                //9-10 R
                ,"$$" + strR + "=2f$$"
                ,"$$R=2(" + strF + ")$$",
        };  //end eq with values



        //Derived equations are taken from the top of the class.
        //Inline symbols of all quantities is also available at top

        /*************************
         Main description part of the sol and desc will be generated here
         *************************/
        int sCount = desOpSeq.length - ioCount; //length of solution portion of fundamental operations array;
        // desOpSeq holds the ioCount values first and the step codes after them, as calculate lays
        // them out. sCount is the number of code slots.
        int stepArray[] = new int[sCount]; //array to temp store derivation step from main sequence


        for(int i = ioCount; i < desOpSeq.length; i++){
            stepArray[(i-ioCount)] = (int) desOpSeq[i];
        }//end for copying stepArray

        // Step labels appear only when there is more than one code slot. A zero code gets no
        // equation but still uses up a step number.
        for(int i = 0; i < sCount;i++){

            //add solution info to make each step appear seperate.
            if (sCount > 1 && stepArray[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

            // Code k selects Eq k, and codes outside 1 to 11 add nothing.
            if (stepArray[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (stepArray[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (stepArray[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (stepArray[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (stepArray[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (stepArray[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (stepArray[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (stepArray[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (stepArray[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (stepArray[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (stepArray[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }//end else if
        }//end for

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$"+ solFinal};
    }//end of setDesSol()

    /**
     * Each eqWithValues entry keeps as a symbol only the quantity its Eq method solves for.
     * Entries 0-2 leave u, v and f; 3-5 leave u, v and m; 6-8 leave m, ho and hi; 9 leaves f and
     * 10 leaves R.
     */
    public String[] Eq1(){
                        /*    values used
        v f
         */
        int inputUsed[] = {1,2};
        int equationUsed = 0;   //equation that was used in the step
        int result = 0;         //value that derivation result
        int eqWithValuesNo = 0;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq1()


    public String[] Eq2(){
                        /*    values used
        u f
         */
        int inputUsed[] = {0,2};
        int equationUsed = 0;
        int result = 1;
        int eqWithValuesNo = 1;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq2()


    private String[] Eq3(){
                        /*    values used
        u v
         */
        int inputUsed[] = {0,1};
        int equationUsed = 0;
        int result = 2;
        int eqWithValuesNo = 2;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq3()


    /**
     * Equation 1 is m = v/u, solved here for u with entry 3, which leaves u as a symbol.
     */
    private String[] Eq4(){
                                /*    values used
        m v
         */
        int inputUsed[] = {1,3};
        int equationUsed = 1;
        int result = 0;
        int eqWithValuesNo = 3;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq4()

    private String[] Eq5(){
                                /*    values used
        m u
         */
        int inputUsed[] = {0,3};
        int equationUsed = 1;
        int result = 1;
        int eqWithValuesNo = 4;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq5()
    private String[] Eq6(){
                                /*    values used
        u v
         */
        int inputUsed[] = {0,1};
        int equationUsed = 1;
        int result = 3;
        int eqWithValuesNo = 5;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq6()
    private String[] Eq7(){
                                /*    values used
        ho hi
         */
        int inputUsed[] = {4,5};
        int equationUsed = 2;
        int result = 3;
        int eqWithValuesNo = 6;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq7()

    private String[] Eq8(){
                                /*    values used
        m hi
         */
        int inputUsed[] = {3,5};
        int equationUsed = 2;
        int result = 4;
        int eqWithValuesNo = 7;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq8()

    private String[] Eq9(){
                                /*    values used
        m ho
         */
        int inputUsed[] = {3,4};
        int equationUsed = 2;
        int result = 5;
        int eqWithValuesNo = 8;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq9()
    /**
     * Equation 3 is R = 2f, solved here for f with entry 9, which leaves f as a symbol.
     */
    private String[] Eq10(){
                                /*    values used
        R
         */
        int inputUsed[] = {6};
        int equationUsed = 3;
        int result = 2;
        int eqWithValuesNo = 9;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq10()

    private String[] Eq11(){
                                /*    values used
        f
         */
        int inputUsed[] = {2};
        int equationUsed = 3;
        int result = 6;
        int eqWithValuesNo = 10;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq11()

 }//end Q102LensFormula class
