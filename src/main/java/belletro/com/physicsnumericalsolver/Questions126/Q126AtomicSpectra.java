/*
 * Solves the hydrogen-spectrum relations linking the energy change between two orbits, the two
 * orbit numbers, the emitted wavelength and its frequency, then builds LaTeX explanation and
 * calculation text for the steps it used. calculate loads the five inputs into fields and
 * repeatedly asks each unknown's find method to try its operations. Each operation that runs marks
 * its result as known, so later operations can use it, and records an op code. setDescSol reads op
 * codes from the positions after the first five in its argument, which is the layout calculate
 * returns, and turns each code into a description and a substituted equation through the matching
 * Eq method.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q126AtomicSpectra {

    /**
     * Working copy of which quantities are known. An operation sets its target true once it
     * computes it, which lets operations needing that quantity run later in the same call.
     */
    boolean[] givenFlags;
    /**
     * Marks targets already computed in this call so no second operation runs for them. This keeps
     * the op codes to at most one per unknown, which fits the extra slots of returnArray.
     */
    boolean[] found;

    String[] quantities;
    String[] eqWithValues;


    float energy;
    float orbit1;
    float orbit2;
    float wavelength;
    float frequency;

    String strE;
    String strN1;
    String strN2;
    String strF;
    String strL;


    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();



    //GENERIC VARIABLES USED TO BUILD THE SOLVER

    public String mainDesc = "-Orbit 1 is higher than orbit 2.";

    /**
     * Op codes 1 to 7 in the order the operations ran. Each code selects the EqN method and
     * eqWithValues entry with the same number, minus one for the entry.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();


    public int ioCount = 5;

    public String[] inlineSymbols = {"\\(\\Delta E\\)", "\\(n_1\\)", "\\(n_2\\)", "\\(\\lambda\\)", "\\(f\\)"};

    public String[] simpleSymbols = {"\\Delta E", "n_1", "n_2", "\\lambda", "f"};

    public String[] equations = {"$$\\Delta E= E_1(\\frac{1}{n_2^2}-\\frac{1}{n_1^2})$$",
            "$$\\lambda=\\frac{hc}{\\Delta E}$$",
            "$$f=\\frac{c}{\\lambda}$$"};

    public String[] ioNames = {"Energy Change", "Orbit 1", "Orbit 2", "Wavelength", "Frequency (f)"};

    public int[] ioUnits = {R.array.units_array_energy, R.array.units_array_noUnits, R.array.units_array_noUnits, R.array.units_array_length, R.array.units_array_frequency};





    //METHOD TO FIND SOLUTION

    public float[] calculate(float[] inputValues, boolean[] boolValues, boolean[] outputFlags)
    {
        // Reset on each call. The flags are cloned so that marking computed values leaves the
        // caller's boolValues unchanged.
        found = new boolean[ioCount];
        givenFlags = boolValues.clone();
        float[] inputValues1 = inputValues.clone();
        float[] returnArray;

        energy = inputValues1[0];
        orbit1 = inputValues1[1];
        orbit2 = inputValues1[2];
        wavelength = inputValues1[3];
        frequency = inputValues1[4];

        ArrayList<Integer> unknowns = new ArrayList<>();
        for(int i=0;i<ioCount;i++)
        {if(!boolValues[i])
        {unknowns.add(i);}}

        int r = 0;
        // Slots 0 to 4 hold results for unknowns only, and given slots stay 0. The remaining
        // slots, one per unknown, take op codes, and any left unused stay 0.
        returnArray = new float[ioCount+unknowns.size()];

        // One pass per unknown lets a value that depends on another unknown be found later. For
        // example, with n2 and f given and ΔE, n1 and λ asked for, pass one finds only λ from f
        // (op 6). Pass two finds ΔE from λ (op 4), then n1 (op 2), giving codes 6, 4, 2.
        for(int j = 0; j<unknowns.size();j++)
        {for(int i = 0; i<unknowns.size();i++)
        {//if nothing has been found and all givens are available, find value
            int unknown = unknowns.get(i);
            // If no operation can run yet, the slot still receives the field's current value, the
            // raw input. A later pass overwrites it once the value is found.
            if(unknown==0&&!found[unknown]){
                findE();
                returnArray[unknown]=energy;}
            if(unknown==1&&!found[unknown]){
                findN1();
                returnArray[unknown]=orbit1;}
            if(unknown==2&&!found[unknown]){
                findN2();
                returnArray[unknown]=orbit2;}
            if(unknown==3&&!found[unknown]){
                findL();
                returnArray[unknown]=wavelength;}
            if(unknown==4&&!found[unknown]){
                findF();
                returnArray[unknown]=frequency;}}}


        //adds the operation numbers to the returnArray

        while (r<fundOp.size())
        {returnArray[ioCount+r] = (float)(int)(fundOp.get(r));r++;}

        return returnArray;
    }


    //UNKNOWN VALUE METHODS

    private void findE(){e0F0_12(); e0F1_3();} //"E" from orbits or from wavelength

    private void findN1(){n11F0_02();} //"N1" from E and n2

    private void findN2(){n22F0_01();} //"N2" from E and n1

    /**
     * With both ΔE and f known, the energy route (op 5) wins because it is tried first.
     */
    private void findL(){l3F1_0(); l3F2_4();} //"lambda" from E or from frequency

    private void findF(){f4F2_3();} //"frequency" from lambda



    //FUNDAMENTAL OPERATION METHODS

    //E from n1 and n2
    private void e0F0_12()
    {
        if(givenFlags[1]&&givenFlags[2]&&!found[0])
        {energy = (float)((double)((1/(orbit2*orbit2))-(1/(orbit1*orbit1)))*2.18e-18);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;}
    }

    //n1 from E and n2
    private void n11F0_02()
    {
        if(givenFlags[0]&&givenFlags[2]&&!found[1])
        {orbit1 = (float)Math.sqrt(1/(((1/(orbit2*orbit2))-((double)energy/2.18e-18))));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;}
    }

    //n2 from E and n1
    private void n22F0_01()
    {
        if(givenFlags[0]&&givenFlags[1]&&!found[2])
        {orbit2 = (float)Math.sqrt(1/(((1/(orbit1*orbit1))+((double)energy/2.18e-18))));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;}
    }

    //E from wavelength
    private void e0F1_3()
    {
        if(givenFlags[3]&&!found[0])
        {energy = (float)(1.9878e-25/(double)(wavelength));
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;}
    }

    //wavelength from E
    private void l3F1_0()
    {
        if(givenFlags[0]&&!found[3])
        {wavelength = (float)(1.9878e-25/(double)(energy));
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;}
    }

    //wavelength from frequency
    private void l3F2_4()
    {
        if(givenFlags[4]&&!found[3])
        {wavelength = (float)(3e8/(double)(frequency));
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;}
    }

    //Frequency from wavelength
    private void f4F2_3()
    {
        if(givenFlags[3]&&!found[4])
        {frequency = (float)(3e8/(double)(wavelength));
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;}
    }


    //STRING BUILDER METHODS BELOW THIS POINT

    String solFinal = "";
    String descFinal = "";



    /**
     * Output is appended to the fields descFinal and solFinal, which are then returned with bold
     * headings in front.
     */
    public String[] setDescSol(float[] opsteps)
    {

        quantities = valueAdapter.valueGen(opsteps);

        for(int i=0;i<ioUnits.length;i++){
            // Appends each quantity's unit text so the values substituted into the equations carry
            // units.
            quantities[i]+=uCon.getUnitString(ioUnits[i]);}

        strE = quantities[0];
        strN1 = quantities[1];
        strN2 = quantities[2];
        strL = quantities[3];
        strF = quantities[4];

        // Entry i is the substituted form for op code i+1. The order must stay in step with the op
        // numbering and the Eq methods.
        eqWithValues = new String[]{"$$\\Delta E= 2.18\\times 10^{-18}[\\frac{1}{(" + strN2 + ")^2}-\\frac{1}{(" + strN1 + ")^2}]$$",
                "$$" + strE + "= 2.18\\times 10^{-18}[\\frac{1}{(" + strN2 + ")^2}-\\frac{1}{(n_1)^2}]$$",
                "$$" + strE + "= 2.18\\times 10^{-18}[\\frac{1}{(n_2)^2}-\\frac{1}{(" + strN1 + ")^2}]$$",
                "$$" + strL + "=\\frac{(6.626\\times 10^{-34})(3\\times 10^8)}{\\Delta E}$$",
                "$$\\lambda=\\frac{(6.626\\times 10^{-34})(3\\times 10^8)}{" + strE + "}$$",
                "$$" + strF + "=\\frac{3\\times 10^8}{\\lambda}$$",
                "$$f=\\frac{3\\times 10^8}{" + strL + "}$$"};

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
            // Step labels appear only when there is more than one op slot, numbered by slot
            // position. Zero slots, left by unknowns that could not be found, get no label and
            // match no branch.
            if(ndopsteps.length>1 && ndopsteps[k]>0)
            {int stepnum = k+1;
                descFinal += "\\(Step\\, "+ stepnum +":\\)";}
            // Each branch calls its Eq method twice: once for the explanation and once for the
            // calculation.
            if(ndopsteps[k]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];}

            else if(ndopsteps[k]==2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];}

            else if(ndopsteps[k]==3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];}

            else if(ndopsteps[k]==4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];}

            else if(ndopsteps[k]==5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];}

            else if(ndopsteps[k]==6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];}

            else if(ndopsteps[k]==7){
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];}
            k++;}

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }




    //GENERAL CLASS AND OPERATION METHODS BELOW


    //Given: 1, 2   //Solving for: 0
    public String[] Eq1()
    {return sGen.descGen(inlineSymbols, new int[]{1,2}, 0,
            equations, 0, 0,quantities, simpleSymbols, eqWithValues);}

    //Given: 0, 2   //Solving for: 1
    public String[] Eq2()
    {return sGen.descGen(inlineSymbols, new int[]{0,2}, 1,
            equations, 0, 1,quantities, simpleSymbols, eqWithValues);}

    //Given: 0, 1   //Solving for: 2
    private String[] Eq3()
    {return sGen.descGen(inlineSymbols, new int[]{0,1}, 2,
            equations, 0, 2,quantities, simpleSymbols, eqWithValues);}

    //Given: 3   //Solving for: 0
    public String[] Eq4()
    {return sGen.descGen(inlineSymbols, new int[]{3}, 0,
            equations, 1, 3,quantities, simpleSymbols, eqWithValues);}

    //Given: 0   //Solving for: 3
    public String[] Eq5()
    {return sGen.descGen(inlineSymbols, new int[]{0}, 3,
            equations, 1, 4,quantities, simpleSymbols, eqWithValues);}

    //Given: 4   //Solving for: 3
    private String[] Eq6()
    {return sGen.descGen(inlineSymbols, new int[]{4}, 3,
            equations, 2, 5,quantities, simpleSymbols, eqWithValues);}

    //Given: 3   //Solving for: 4
    public String[] Eq7()
    {return sGen.descGen(inlineSymbols, new int[]{3}, 4,
            equations, 2, 6,quantities, simpleSymbols, eqWithValues);}
}
