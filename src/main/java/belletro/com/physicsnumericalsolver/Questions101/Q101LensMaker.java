package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves the lens maker equation for whichever one of the five quantities is missing. Every
 * derivation needs the other four, so with two or more unknowns nothing is solved.
 */
public class Q101LensMaker {
    float m1,m2,f,r1,r2;
    boolean[] givenFlags; // array which is set to true if corresponding value is given
    boolean[] found;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();

    ValueAdapter valueAdapter = new ValueAdapter();

    String strM1, strM2, strF, strR1, strR2;
    String[] quantities,eqWithValues;

    public String mainDesc = "-u is always negative for a real object.\n-Use the sign convention to determine the + and - " +
            "sign of each quantity.";

    /**
     * Step codes 1 to 5 are added here by deriveM1 to deriveR2 in that order, and setDescSol maps
     * code k to Eq k.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer >();
    /*        *************          TABLE          *************
    Main code | sub Code | operation
    0               -           find m1
    1               -           find m2
    2               -           find F
    3               -           find R1
    4               -           find R2
     */
    public int ioCount = 5; //formula inputs + outputs other then fundamental operations used.
    public String inlineSymbols[] = {"\\(\\mu_1\\)","\\(\\mu_2\\)","\\(f\\)","\\(R_1\\)","\\(R_2\\)"};
    public String simpleSymbols[] = {"\\mu_1","\\mu_2","f","R_1","R_2"};
    public String equations[] = {"$$\\frac{1}{f}=(\\frac{\\mu_2}{\\mu_1}-1)(\\frac{1}{R_1}-\\frac{1}{R_2})$$"};

    public String ioNames[] = {"Ref. Index-1","Ref. Index-2","Focal Length (f)","Radius of Curv.-1","Radius of Curv.-2"};
    public int ioUnits[] = {R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_length
            ,R.array.units_array_length,R.array.units_array_length};
    /*
       Basic naming convention for inputs and outputs, and array positions
       1 2 3 4 5
       0 1 2 3 4
     */

    String solFinal = "", descFinal = "";

    public float[] calculate(float gInputs[], boolean gFlags[], boolean[] outputFlags){
        /*
    Calculate lens maker from given inputs
     */
        found = new boolean[ioCount]; //one for each io (doesn't include fundamental operations)
        // Cloned because the derive methods set entries to true as values are found, which would
        // otherwise change the caller's array.
        givenFlags = gFlags.clone();
        float inputs[] = gInputs.clone();



        //assign to relevant formula variables
        m1 = inputs[0];
        m2 = inputs[1];
        f = inputs[2];
        r1 = inputs[3];
        r2 = inputs[4];

        //find number of un-given values
        ArrayList<Integer> unGiven = new ArrayList<Integer >();
        for(int i = 0; i < ioCount; i++){
            if(!givenFlags[i])
                unGiven.add(i);
        }


        // There is one step slot per unknown, since each unknown is marked found at most once.
        // Given positions stay zero in this array.
        float tempOut[] = new float[ioCount + unGiven.size()]; //zero the temp output

        /* run calculators */
        for(int i=0;i<unGiven.size();i++){
            // The outer loop repeats this scan once per unknown. Here one pass is always enough,
            // because the single solvable unknown depends only on given values.
            for(int j=0; j < unGiven.size();j++) {
                int pos = unGiven.get(j);

                // If the derivation cannot run, the field still holds the raw input, and that is
                // what gets written.
                if ( pos == 0  && !found[pos]){
                    findM1();
                    tempOut[pos] = m1;
                }
                if(pos == 1  && !found[pos]){
                    findM2();
                    tempOut[pos] = m2;
                }
                if (pos == 2 && !found[pos]) {
                    findF();
                    tempOut[pos] = f;
                }
                if ( pos == 3  && !found[pos]) {
                    findR1();
                    tempOut[pos] = r1;
                }
                if ( pos == 4  && !found[pos]) {
                    findR2();
                    tempOut[pos] = r2;
                }
            }
        }

        //collect fundamental operations in the end of desired array
        for(int i = 0;i < fundOp.size();i++){
            // Codes are small integers, so they survive the float array exactly, and setDescSol
            // casts them back with (int).
            tempOut[ioCount + i] = fundOp.get(i); //basically send fundamental operations which is integer to a float array
        }//end for setting fundamental operations
        return tempOut;
    }//end calculate()

    /*
        Refractive index m1 as per input value required in formula 1;
         */
    private void findM1(){
    /*    values used
             m2 f r1 r2
         */

        deriveM1();   } //end of findM1()

    /*
    Refractive index m2 as per input value required in formula 1;
     */
    private void findM2(){
/*    values used
        m1 f r1 r2
         */

        deriveM2();
    } //end of findM2()


    /*
    Focal Length as per input value required in formula 1;
     */
    private void findF(){
        /*
        values used
        m1 m2 r1 r2
         */
        deriveF();
    } //end of findF()


    /*
    Radius of curvature 1 as per input value required in formula 1;
     */
    private void findR1(){
    /*
        values used
        m1 m2 f r2
         */
        deriveR1();
    } //end of findR1()

    /*
    Radius of Curvature 2 as per input value required in formula 1;
     */
    private void findR2(){
    /*      values used
        m1 m2 f r1
         */
        deriveR2();
    }


//    **********Below this is where the logic of operation is controlled**********
    /*
        Methods that contain the different ways of finding the required value.
         */
    private void deriveM1(){
    /*
        values used
        m2 f r1 r2
         */

            if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[0]) {
                // From 1/f = (m2/m1 - 1)(1/R1 - 1/R2), m2/m1 = 1 + 1/(f(1/R1 - 1/R2)). With
                // m2=1.5, f=20, R1=20, R2=-20: 1/R1 - 1/R2 = 0.1 and f*0.1 = 2, so m1 = 1.5/1.5 =
                // 1.
                m1 = m2 / (1 + (1 / (f*(1 / r1 - 1 / r2))));
                // Marking it given lets later derivations use it. Setting found stops a second
                // derivation and a duplicate step code.
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
    }

    private void deriveM2(){
        /*      values used
                m1 f r1 r2
         */
        if(givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[1]){
            // This is the same rearrangement solved for m2. With m1=1, f=20, R1=20, R2=-20: 1 * (1
            // + 1/2) = 1.5.
            m2 = m1 * (1 + (1/(f * (1/r1 - 1/r2))));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void deriveF(){
        /*
        values used
        m1 m2 r1 r2
         */

        if(givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[2]){
            // With m1=1, m2=1.5, R1=20, R2=-20: 1/0.5/0.1 = 20. This is float division, so equal
            // indices or equal radii give infinity rather than an exception.
            f = m1 / (m2 - m1) / (1/r1 - 1/r2);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void deriveR1(){
        /*
        values used
        m1 m2 f r2
         */

        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[3]){
            // Here 1/R1 = 1/(f(m2/m1 - 1)) + 1/R2. With m1=1, m2=1.5, f=20, R2=-20: 1/10 - 1/20 =
            // 0.05, so R1 = 20.
            r1 = 1/(1/(f*((m2/m1)-1)) + 1/r2);
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void deriveR2(){
        /*
        values used
        m1 m2 f r1
         */

        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[4]){
            // Here 1/R2 = 1/R1 - 1/(f(m2/m1 - 1)). With the same values and R1=20: 0.05 - 0.1 =
            // -0.05, so R2 = -20.
            r2 = 1/((1/r1) - 1/(f*((m2/m1)-1)));
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    /*
    *************************************************************************
   STEP BUILDER
    *************************************************************************
     */
    public String[] setDescSol(float desOpSeq[]){
        // quantities must hold at least ioUnits.length strings in the order m1, m2, f, R1, R2, and
        // unit text is appended to each.
        quantities = valueAdapter.valueGen(desOpSeq);
        for(int i = 0; i < ioUnits.length; i++){
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }//end for
        strM1 = quantities[0];
        strM2 = quantities[1];
        strF = quantities[2];
        strR1 = quantities[3];
        strR2 = quantities[4];

        //Derived equations with values filled in them
        eqWithValues = new String[]{
                "$$\\frac{1}{" + strF + "}=" + "(\\frac{" + strM2 + "}{\\mu_1}-1)(\\frac{1}{" + strR1 + "}-\\frac{1}{" + strR2 + "})$$"
                ,"$$\\frac{1}{" + strF + "}=" + "(\\frac{\\mu_2}{" + strM1 + "}-1)(\\frac{1}{" + strR1 + "}-\\frac{1}{" + strR2 + "})$$"
                ,"$$\\frac{1}{f}=" + "(\\frac{" + strM2 + "}{" + strM1 + "}-1)(\\frac{1}{" + strR1 + "}-\\frac{1}{" + strR2 + "})$$"
                ,"$$\\frac{1}{" + strF + "}=" + "(\\frac{" + strM2 + "}{" + strM1 + "}-1)(\\frac{1}{R_1}-\\frac{1}{" + strR2 + "})$$"
                ,"$$\\frac{1}{" + strF + "}=" + "(\\frac{" + strM2 + "}{" + strM1 + "}-1)(\\frac{1}{" + strR1 + "}-\\frac{1}{R_2})$$"
        };  //end eq with values



        //Derived equations are taken from the top of the class.
        //Inline symbols of all quantities is also available at top

        /*************************
         Main description part of the sol and desc will be generated here
         *************************/
        int sCount = desOpSeq.length - ioCount; //length of solution portion of fundamental operations array;
        // desOpSeq holds the ioCount values first and the step codes after them, as calculate lays
        // them out.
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

                // Code k selects Eq k, and codes outside 1 to 5 add nothing.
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
                }//end if else
            }//end for
            return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                        "$$\\mathbf{Calculation}$$"+ solFinal};
        }//end of setDesSol()

    /**
     * Entry k-1 of eqWithValues fills in every value except the one Eq k solves for, which stays a
     * symbol. inputUsed lists the other four indices.
     */
    public String[] Eq1(){
        int inputUsed[] = {1,2,3,4};
        int equationUsed = 0;
        int result = 0;
        int eqWithValuesNo = 0;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq1()


    public String[] Eq2(){
                        /*    values used
        m1 f r1 r2
         */
        int inputUsed[] = {0,2,3,4};
        int equationUsed = 0;
        int result = 1;
        int eqWithValuesNo = 1;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq2()

    private String[] Eq3(){
        int inputUsed[] = {0,1,3,4};
        int equationUsed = 0;
        int result = 2;
        int eqWithValuesNo = 2;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq3()

    public String[] Eq4(){
    /*      values used
        m1 m2 f r2
         */
        int inputUsed[] = {0,1,2,4};
        int equationUsed = 0;
        int result = 3;
        int eqWithValuesNo = 3;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq4()

    public String[] Eq5(){
    /*      values used
        m1 m2 f r1
         */
        int inputUsed[] = {0,1,2,3};
        int equationUsed = 0;
        int result = 4;
        int eqWithValuesNo = 4;
        return sGen.descGen(inlineSymbols,inputUsed,result,equations,equationUsed,eqWithValuesNo
                ,quantities,simpleSymbols,eqWithValues);
    }//end of Eq5()
 }//end Q101LensMaker class
