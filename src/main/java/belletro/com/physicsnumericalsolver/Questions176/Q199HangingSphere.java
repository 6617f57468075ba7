package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q199HangingSphere {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();


    public String mainDesc = "-It is assumed that there is no friction between the sphere and the wall.";



    ArrayList<Integer> fundOp = new ArrayList<>();


    //-----------------Main code starts here--------------------------------
    public int ioCount = 4;//no of input/output quantities
    /**
     * These parallel arrays share the index order 0=N, 1=m, 2=theta, 3=T. The calculate branches,
     * the helpers and quantities all rely on that order.
     */
    public String[] inlineSymbols = {"\\(N\\)", "\\(m\\)", "\\(\\theta\\)", "\\(T\\)"};//symbols as they appear in text
    public String[] simpleSymbols = {"N", "m", "\\theta", "T"};//symbols appear on calculate screen
    public String[] equations = {"$$\\tan(\\theta)=\\frac{N}{mg}$$", "$$T\\cos(\\theta)=mg$$", "$$T\\sin(\\theta)=N$$"};//equation numbering as per the order
    public String[] ioNames = {"Normal Reaction (N)", "Mass (m)", "Angle", "Tension (T)"};//displayed variable names as per the order
    public int[] ioUnits = {R.array.units_array_force, R.array.units_array_mass, R.array.units_array_angle, R.array.units_array_force}; //these are the ids of array of string contains units




    //----------------- All generic codes start here-----------------------------

    String[] quantities;

    float n;
    float m;
    float ang;
    float t;
    float g;
    String strN;
    String strM;
    String strAng;
    String strT;



    String[] eqWithValues;


    public float[] calculate(float[] params, boolean[] allGivenFlag, boolean[] outputFlags) {

        // Every slot starts false, so each quantity is solved at most once per call even though
        // the passes repeat.
        found = new boolean[ioCount];//this is to make sure all values are only found once

        // The helpers mark solved quantities as given in this copy, which lets later formulas use
        // them while the caller's flags stay unchanged.
        givenFlags = allGivenFlag.clone();

        float[] values = params.clone();


        n = values[0];
        m = values[1];


        ang = (float) Math.toRadians(values[2]);// we need radians for calculations
        t = values[3];


        // This must match the literal 9.8 written into eqWithValues, or the shown working will
        // disagree with the result.
        g = 9.8f;

        /* now calculate*/


        //this is to find out how many values we need to output :
        ArrayList<Integer> calculateVarID = new ArrayList<>();// this stores the ID number of the ones we need in progress of calculation. we have to calc these only
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                calculateVarID.add(i);//this store the ids of input which needs calculation
            }
        }



        //this is to put the ultimate inputs and outputs in one final array
        float[] result = new float[ioCount + calculateVarID.size()];

        //now perform the actual calculation:

        for(int j = 0; j<calculateVarID.size(); j++) {

            // Each pass solves only what the current knowns allow, and the outer loop repeats the
            // pass once per unknown so that later values can use earlier ones. For example, given
            // N and T, the first pass finds the angle by asin and only the next pass can find m
            // from N and the angle.
            for (int i = 0; i < calculateVarID.size(); i++) {

                //here all these values are related to the variables we are supposed to find.
                int val = calculateVarID.get(i);

                //this function is to calculate all quantities and also it stores the solving order.
                if(val == 0 && !found[val]) {
                    findNormal();
                    result[val] = n;

                }
                if(val == 1 && !found[val]) {
                    findMass();
                    result[val] = m;

                }
                if(val == 2 && !found[val]) {
                    findAngle();
                    result[val] = (float) Math.toDegrees(ang);

                }

                if(val == 3 && !found[val]) {
                    findTension();
                    result[val] = t;

                }



            }
        }


        //putting output results:

        for (int z = 0; z < fundOp.size(); z++) {
            // The solution order follows the ioCount values as operation ids 1 to 9, which
            // setDescSol reads back from the same positions.
            result[z + ioCount] = fundOp.get(z);
        }
        return result;
    }






    boolean[] found;
    boolean[] givenFlags;



    /**
     * The formulas are tried in order and the first whose inputs are known wins. The found check
     * stops a later one from overwriting it.
     */
    private void findNormal(){
        findNormalFromMassAngle();
        findNormalFromTensionAngle();

    }

    private void findMass(){
        findMassFromNormalAngle();
        findMassFromTensionAngle();
    }

    private void findAngle(){
        findAngleFromNormalMass();
        findAngleFromMassTension();
        findAngleFromNormalTension();
    }
    private void findTension(){
        findTensionFromMassAngle();
        findTensionFromNormalAngle();

    }


    private void findNormalFromMassAngle(){//here the order will be N, M, Angle
        if(givenFlags[1] && givenFlags[2]) {
            if (!found[0]) {
                // With m=2 and 30 degrees, N = 19.6*tan(30) ≈ 11.32 and T = 19.6/cos(30) ≈ 22.63.
                n = (float)((m * g) * Math.tan(ang));
                givenFlags[0] = true;

                //step
                fundOp.add(1);

                found[0] = true;
            }
        }
    }

    private void findMassFromNormalAngle(){//here the order will be N, M, Angle
        if(givenFlags[0] && givenFlags[2]) {
            if (!found[1]) {
                // m = N/(g tan θ), so a zero angle makes this a float division by zero, which
                // gives Infinity or NaN and throws nothing.
                m = (float)(n / (g * Math.tan(ang)));
                givenFlags[1] = true;

                //step
                fundOp.add(2);

                found[1] = true;
            }
        }
    }

    private void findAngleFromNormalMass(){//here the order will be N, M, Angle
        if(givenFlags[0] && givenFlags[1]) {
            if (!found[2]) {
                ang = (float)(Math.atan(n /(m*g)));
                givenFlags[2] = true;

                //step
                fundOp.add(3);

                found[2] = true;
            }
        }
    }

    private void findMassFromTensionAngle(){//here the order will be T, M, Angle
        if(givenFlags[2] && givenFlags[3]) {
            if (!found[1]) {
                m = (float)((t*Math.cos(ang)) /g);
                givenFlags[1] = true;

                //step
                fundOp.add(4);

                found[1] = true;
            }
        }
    }

    private void findAngleFromMassTension(){//here the order will be T, M, Angle
        if(givenFlags[1] && givenFlags[3]) {
            if (!found[2]) {
                ang =(float)Math.acos((m*g)/t);
                givenFlags[2] = true;

                //step
                fundOp.add(5);

                found[2] = true;
            }
        }
    }

    private void findTensionFromMassAngle(){//here the order will be T, M, Angle
        if(givenFlags[1] && givenFlags[2]) {
            if (!found[3]) {
                t = (float)((m*g)/ Math.cos(ang));
                givenFlags[3] = true;

                //step
                fundOp.add(6);

                found[3] = true;
            }
        }
    }

    private void findNormalFromTensionAngle(){//here the order will be N,T, Angle
        if(givenFlags[2] && givenFlags[3]) {
            if (!found[0]) {
                n = (float)(t*Math.sin(ang));
                givenFlags[0] = true;

                //step
                fundOp.add(7);

                found[0] = true;
            }
        }
    }

    private void findAngleFromNormalTension(){//here the order will be N,T, Angle
        if(givenFlags[0] && givenFlags[3]) {
            if (!found[2]) {
                ang =(float)Math.asin(n /t);
                givenFlags[2] = true;

                //step
                fundOp.add(8);

                found[2] = true;
            }
        }
    }

    private void findTensionFromNormalAngle(){//here the order will be N,T, Angle
        if(givenFlags[0] && givenFlags[2]) {
            if (!found[3]) {
                t = (float)(n /Math.sin(ang));
                givenFlags[3] = true;

                //step
                fundOp.add(9);

                found[3] = true;
            }
        }
    }


    // ---------------description generator starts here-----------------------

    String solFinal = "";
    String descFinal = "";


    /**
     * values is laid out as calculate returns it: ioCount quantities, then the operation ids in
     * solving order.
     */
    public String[] setDescSol(float[] values){

        //generating value string array
        quantities = valueAdapter.valueGen(values);

        //adding units and making sure which value of string goes where
        for(int i=0; i<ioUnits.length; i++){
            // Units are appended only to the ioCount quantities, never to the operation ids that
            // follow.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        //these values should be in the same order as the arrays above.
        strN = quantities[0];
        strM = quantities[1];
        strAng = quantities[2];
        strT = quantities[3];




        //the order of equations should be as per the arrays above
        eqWithValues = new String[] {
                "$$\\tan(" + strAng + ")=\\frac{N}{(" + strM + ")(9.8)}$$",
                "$$\\tan(" + strAng + ")=\\frac{" + strN + "}{(m)(9.8)}$$",
                "$$\\tan(\\theta)=\\frac{" + strN + "}{(" + strM + ")(9.8)}$$",
                "$$(" + strT + ")\\cos(" + strAng + ")=(m)(9.8)$$",
                "$$(" + strT + ")\\cos(\\theta)=(" + strM + ")(9.8)$$",
                "$$(T)\\cos(" + strAng + ")=(" + strM + ")(9.8)$$",
                "$$(" + strT + ")\\sin(" + strAng + ")=N$$",
                "$$(" + strT + ")\\sin(\\theta)=" + strN + "$$",
                "$$T\\sin(" + strAng + ")=" + strN + "$$"
        };



        //---------The next part for making descriptions--------------


        //same procedure as inputs, first calculate how many(needed_var-given_var) then generate the array list.
        int noOfOperarations = values.length - ioCount; //this is the number of operations performed during calculation

        int[] usedOp = new int[noOfOperarations]; // this stores the operation id to be performed e.g., 1,2,3,4

        for(int i= ioCount; i<values.length; i++){
            usedOp[i-ioCount] = (int) values[i];
        }

        for(int i=0; i<noOfOperarations; i++){

            // The step label is added only when there are several operations, and an id of 0 adds
            // no text.
            if(noOfOperarations>1 && usedOp[i]>0){

                //writing down the description step number
                descFinal += "\\(Step\\, "+(i+1)+":\\)";

            }

            if(usedOp[i] == 1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(usedOp[i] == 2){
                descFinal +=  Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(usedOp[i] == 3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(usedOp[i] == 4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if(usedOp[i] == 5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if(usedOp[i] == 6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if(usedOp[i] == 7){
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if(usedOp[i] == 8){
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if(usedOp[i] == 9){
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }


        }



        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    //each step returns {description, solution}, indexed by equation number
    public String[] Eq1(){ //here the order will be M, Angle, Normal
        // The int array holds the indices of the two known quantities and the next int is the
        // solved index. Then come the row in equations (ids 1-3 use 0, 4-6 use 1, 7-9 use 2) and
        // the row in eqWithValues.
        return sGen.descGen(inlineSymbols, new int[]{1,2},0, equations, 0, 0,quantities, simpleSymbols, eqWithValues);
    }


    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0,2},1, equations, 0, 1,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0,1},2, equations, 0, 2,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[]{2,3},1, equations, 1, 3,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[]{1,3},2, equations, 1, 4,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{1,2},3, equations, 1, 5,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[]{2,3},0, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8(){
        return sGen.descGen(inlineSymbols, new int[]{0,3},2, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9(){
        return sGen.descGen(inlineSymbols, new int[]{0,2},3, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

}
