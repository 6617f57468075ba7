/*
 * Solves the relation between a nucleus's radius R and its mass number A in either direction, then
 * builds LaTeX explanation and calculation text for the step used. calculate loads the two inputs
 * and the fixed base radius and runs whichever operation can produce the missing quantity. It
 * records that operation's op code after the two value slots of the returned array. setDescSol
 * reads op codes from that position and appends the text for each through Eq1 or Eq2.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q128RadiNucleus {


    boolean[] givenFlags;
    boolean[] found;

    String[] quantities;
    String[] eqWithValues;


    float radius;
    float massNumber;
    /**
     * R_o, reset on each calculate call to the 1.2e-15 also printed in eqWithValues.
     */
    float baseRadius;

    String strR;
    String strA;


    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();



    //GENERIC VARIABLES USED TO BUILD THE SOLVER

    public String mainDesc = "";

    ArrayList<Integer> fundOp = new ArrayList<>();


    public int ioCount = 2;

    public String[] inlineSymbols = {"\\(R\\)", "\\(A\\)"};

    public String[] simpleSymbols = {"R", "A"};

    public String[] equations = {"$$R=R_oA^{1/3}$$"};

    public String[] ioNames = {"Radius (R)", "Mass Number (A)"};

    public int[] ioUnits = {R.array.units_array_length, R.array.units_array_noUnits};





    //METHOD TO FIND SOLUTION

    public float[] calculate(float[] inputValues, boolean[] boolValues, boolean[] outputFlags)
    {
        found = new boolean[ioCount];
        // Cloned so that marking a computed value as known leaves the caller's boolValues
        // unchanged.
        givenFlags = boolValues.clone();
        float[] inputValues1 = inputValues.clone();
        float[] returnArray;

        radius = inputValues1[0];
        massNumber = inputValues1[1];
        baseRadius = (float)1.2e-15;

        ArrayList<Integer> unknowns = new ArrayList<>();
        for(int i=0;i<ioCount;i++)
        {if(!boolValues[i])
        {unknowns.add(i);}}

        int r = 0;
        // The computed value goes in its own slot, given slots stay 0, and the extra slots hold op
        // codes. If both quantities are unknown, neither operation can run, so the result is the
        // two inputs followed by two 0 codes. If both are given, the array is two zeros.
        returnArray = new float[ioCount+unknowns.size()];

        for(int j = 0; j<unknowns.size();j++)
        {for(int i = 0; i<unknowns.size();i++)
        {//if nothing has been found and all givens are available, find value
            int unknown = unknowns.get(i);
            if(unknown==0&&!found[unknown]){
                findR();
                returnArray[unknown]=radius;}
            if(unknown==1&&!found[unknown]){
                findA();
                returnArray[unknown]=massNumber;}}}


        //adds the operation numbers to the returnArray

        while (r<fundOp.size())
        {returnArray[ioCount+r] = (float)(int)(fundOp.get(r));r++;}

        return returnArray;
    }


    //UNKNOWN VALUE METHODS

    private void findR(){r0F0_1();} //"Radius" from A

    private void findA(){a1F0_0();} //"A" from radius



    //FUNDAMENTAL OPERATION METHODS

    //Radius as from A
    private void r0F0_1()
    {
        if(givenFlags[1]&&!found[0])
        {radius = (float)((double)baseRadius*Math.pow((double)massNumber,0.33333));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;}
    }

    //A from Radius
    private void a1F0_0()
    {
        if(givenFlags[0]&&!found[1])
        {massNumber = (float)Math.pow((double)(radius/baseRadius),3);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;}
    }


    //STRING BUILDER METHODS BELOW THIS POINT

    String solFinal = "";
    String descFinal = "";



    public String[] setDescSol(float[] opsteps)
    {

        quantities = valueAdapter.valueGen(opsteps);

        for(int i=0;i<ioUnits.length;i++){
            quantities[i]+=uCon.getUnitString(ioUnits[i]);}

        strR = quantities[0];
        strA = quantities[1];


        // Entry 0 pairs with op code 1 (radius from A), and entry 1 with op code 2.
        eqWithValues = new String[]{"$$R=(1.2\\times 10^{-15})(" + strA + ")^{1/3}$$",
                "$$" + strR + "=(1.2\\times 10^{-15})A^{1/3}$$"};

        //BUILDING THE DESCRIPTIONS
        int j = ioCount;
        int num = opsteps.length-j;
        int[] ndopsteps = new int[num];
        int k = 0;
        while(j<opsteps.length){
            ndopsteps[k]=(int)opsteps[j];
            j++; k++;}
        k = 0;
        while (k < ndopsteps.length){
            // A lone op code gets no step label. 0 codes, from an unknown that could not be found,
            // add no text.
            if(ndopsteps.length>1 && ndopsteps[k]>0)
            {int stepnum = k+1;
                descFinal += "\\(Step\\, "+ stepnum +":\\)";}
            if(ndopsteps[k]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];}

            else if(ndopsteps[k]==2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];}
            k++;}

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }




    //GENERAL CLASS AND OPERATION METHODS BELOW


    //Given: 1   //Solving for: 0
    public String[] Eq1()
    {return sGen.descGen(inlineSymbols, new int[]{1}, 0,
            equations, 0, 0,quantities, simpleSymbols, eqWithValues);}

    //Given: 0   //Solving for: 1
    public String[] Eq2()
    {return sGen.descGen(inlineSymbols, new int[]{0}, 1,
            equations, 0, 1,quantities, simpleSymbols, eqWithValues);}
}
