/*
 * Solves the relation between a K-alpha frequency and the atomic number Z in either direction,
 * then builds LaTeX explanation and calculation text for the step used. calculate loads the two
 * inputs and the fixed coefficient and runs whichever operation can produce the missing quantity.
 * It records that operation's op code after the two value slots of the returned array. setDescSol
 * reads op codes from that position and appends the text for each through Eq1 or Eq2.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q127MoseleyLaw {


    boolean[] givenFlags;
    boolean[] found;

    String[] quantities;
    String[] eqWithValues;


    float frequency;
    float atomicNumber;
    /**
     * The multiplier a, reset on each calculate call to the 2.48e15 also printed in eqWithValues.
     */
    float coefficient;

    String strF;
    String strZ;


    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();



    //GENERIC VARIABLES USED TO BUILD THE SOLVER

    public String mainDesc = "";

    ArrayList<Integer> fundOp = new ArrayList<>();


    public int ioCount = 2;

    public String[] inlineSymbols = {"\\(f_{k\\alpha}\\)", "\\(Z\\)"};

    public String[] simpleSymbols = {"f_{k\\alpha}", "Z"};

    public String[] equations = {"$$f_{k\\alpha}=a(Z-1)^2$$"};

    public String[] ioNames = {"Frequency (f)", "Atomic number (Z)"};

    public int[] ioUnits = {R.array.units_array_frequency, R.array.units_array_noUnits};





    //METHOD TO FIND SOLUTION

    public float[] calculate(float[] inputValues, boolean[] boolValues, boolean[] outputFlags)
    {
        found = new boolean[ioCount];
        // Cloned so that marking a computed value as known leaves the caller's boolValues
        // unchanged.
        givenFlags = boolValues.clone();
        float[] inputValues1 = inputValues.clone();
        float[] returnArray;

        frequency = inputValues1[0];
        atomicNumber = inputValues1[1];
        coefficient = (float) 2.48e15;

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
                findF();
                returnArray[unknown]=frequency;}
            if(unknown==1&&!found[unknown]){
                findZ();
                returnArray[unknown]=atomicNumber;}}}


        //adds the operation numbers to the returnArray

        while (r<fundOp.size())
        {returnArray[ioCount+r] = (float)(int)(fundOp.get(r));r++;}

        return returnArray;
    }


    //UNKNOWN VALUE METHODS

    private void findF(){f0F0_1();} //"frequency" from Z

    private void findZ(){z1F0_0();} //"Z" from frequency



    //FUNDAMENTAL OPERATION METHODS

    //frequency as from Z
    private void f0F0_1()
    {
        if(givenFlags[1]&&!found[0])
        {frequency = coefficient*((atomicNumber-1)*(atomicNumber-1));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;}
    }

    //Z from frequency
    private void z1F0_0()
    {
        if(givenFlags[0]&&!found[1])
        {atomicNumber = (float)(1+Math.sqrt((double)(frequency/coefficient)));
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

        strF = quantities[0];
        strZ = quantities[1];


        // Entry 0 pairs with op code 1 (frequency from Z), and entry 1 with op code 2.
        eqWithValues = new String[]{"$$f_{k\\alpha}=(2.48\\times 10^{15})[(" + strZ + ")-1]^2$$",
                "$$" + strF + "=(2.48\\times 10^{15})(Z-1)^2$$"};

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
