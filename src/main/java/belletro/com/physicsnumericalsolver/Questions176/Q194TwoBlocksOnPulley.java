package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Definition:
 * Two objects (masses m1 and m2) are connected to each other using an ideal pulley.
 *
 * Given Info:
 * Mass 1
 * Mass 2
 * Acceleration (If positive, acceleration is in the direction shown)
 * Tension (Tension of both ropes is the same – for ideal pulley)
 * Gravity is 9.8
 *
 * Output and function mapping:
 * Mass 1
 * Mass 2
 * Acceleration (If positive, acceleration is in the direction shown)
 * Tension
 *
 * Main Equation (Concept used):
 * Acceleration (If positive, acceleration is in the direction shown)
 * a=((m2-m1)g)/(m1+m2) Eq1
 * Tension m2g-T=m2a Eq2
 * Tension T-m1g=m1a Eq3
 */
public class Q194TwoBlocksOnPulley {

    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();

    /** Variables to hold output values and associated variables **/
    float mass1;  //Output 0
    float mass2;  //Output 1
    float acceleration;  //Output 2
    float tension;  //Output 3

    /** Extra string variables (used for display) and array for holding string form of parameters (or quantities) **/
    String strM1, strM2, strA, strT;
    String[] quantities;

    String[] eqWithValues;  //Important equations with symbolic values substituted

    /** Local variables used for solver (not displayed) **/
    float gravity;

    ArrayList<Integer> fundOp= new ArrayList<>(); //fundamental Operation
    public int ioCount=4;

    /**
     * These arrays and ioNames, ioUnits follow the io order m1, m2, a, T used for indices 0–3
     * throughout.
     */
    public String[] inlineSymbols={"\\(m_1\\)","\\(m_2\\)","\\(a\\)","\\(T\\)"};
    public String[] simpleSymbols= {"m_1","m_2","a","T"};
    public String[] equations = {"$$a=\\frac{(m_2-m_1)g}{m_1+m_2}$$",
                                 "$$m_2g-T=m_2a$$",
                                 "$$T-m_1g=m_1a$$"};

    public String[] ioNames ={"Mass 1 (m1)","Mass 2 (m2)","Acceleration (a)","Tension (T)"};
    //Default units of all io

    public int[] ioUnits={R.array.units_array_mass,
                          R.array.units_array_mass,
                          R.array.units_array_acceleration,
                          R.array.units_array_force};


     /** Calculates every quantity that is not given from the given ones.
      * Returns the io values followed by the numbers of the operations used **/
     public float[] calculate(float[] inputValues, boolean[] trueIfGiven, boolean[] outputFlags) {

        found=new boolean[ioCount]; //to register if any quantity was found
        givenFlags=trueIfGiven.clone();

        float[] available= inputValues.clone();
        mass1=available[0];
        mass2=available[1];
        acceleration=available[2];
        tension=available[3];

        gravity=9.8f;

        ArrayList<Integer> calQuantities= new ArrayList<>();
        for(int i=0;i<ioCount;i++){
            if(!givenFlags[i]){
                calQuantities.add(i);
            }
        }

        //Size should be ioCount + total number of operations
        float[] returnValues=new float[ioCount + calQuantities.size()];

        // Repeat the sweep once per unknown so that chained results resolve. With m1 and T given,
        // the first sweep finds a (code 8) and a later sweep finds m2 (code 4) from that a. The
        // worst chain needs as many sweeps as there are unknowns.
        for(int i=0; i< calQuantities.size(); i++) {

            //Traverse calculatable quantities for each iteration
            for (int j=0;j<calQuantities.size();j++){
                //Function call based on index for calculatable quantities
                int index = calQuantities.get(j);

                // A quantity that stays unfound keeps 0 in returnValues, and its trailing
                // operation slot also stays 0.
                if (index == 0 && !found[index]) {
                    find0();
                    returnValues[index] = mass1;
                }
                if (index == 1 && !found[index]) {
                    find1();
                    returnValues[index] = mass2;
                }
                if (index == 2 && !found[index]) {
                    find2();
                    returnValues[index] = acceleration;
                }
                if (index == 3 && !found[index]) {
                    find3();
                    returnValues[index] = tension;
                }
            }
        }

        //Add fundamental operation used
        for(int i=0;i<fundOp.size(); i++)
            returnValues[i+ioCount]=fundOp.get(i);

        return returnValues;
    }

    boolean[] givenFlags;
    boolean[] found;

    /** multiple functions may be required for each output,
     * function should have flag to make sure that only one function calculates that output if any **/

    private void find0() {
        deriveMass1FromMass2Acceleration();  //mass 1
        deriveMass1FromTension();
    }
    private void find1() {
        deriveMass2FromMass1Acceleration(); //Mass2
        deriveMass2FromTension();
    }
    private void find2() {
        // Only the first derivation whose inputs are known runs. The found flag blocks the later
        // ones, so the order here sets which equation is shown.
        deriveAccelerationFromMasses(); //Acceleration
        deriveAccelerationFromMass2Tension();
        deriveAccelerationFromMass1Tension();
    }
    private void find3() {
        deriveTensionFromMass2Acceleration();  //Tension
        deriveTensionFromMass1Acceleration();
    }

    private void deriveMass1FromMass2Acceleration() {
        // Eq1 rearranged as a(m1+m2)=(m2-m1)g gives m1(g+a)=m2(g-a). With a=-g the float division
        // yields Infinity or NaN rather than throwing.
        if (givenFlags[1] && givenFlags[2] && !found[0]){
            mass1=(mass2*(gravity-acceleration))/(gravity+acceleration);
            // Marking the result as given lets later derivations in the same or the next sweep use
            // it as an input.
            givenFlags[0]=true;
            // Each code 1–9 selects the matching eqWithValues entry (code-1) and explain method in
            // setDescSol. A code must keep that meaning.
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void deriveMass2FromMass1Acceleration() {
        if (givenFlags[0] && givenFlags[2] && !found[1]){
            // Same rearrangement of Eq1 solved for m2. It divides by g-a, so a equal to gravity
            // gives Infinity or NaN.
            mass2=(mass1*(gravity+acceleration))/(gravity-acceleration);
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void deriveAccelerationFromMasses() {
        if (givenFlags[0] && givenFlags[1] && !found[2]){
            // Example: m1=2, m2=3 gives a=(1)(9.8)/5=1.96. A positive value means m2 descends.
            acceleration=(mass2-mass1)*gravity/(mass1+mass2);
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void deriveMass2FromTension() {
        if (givenFlags[2] && givenFlags[3] && !found[1]){
            // From Eq2 m2g-T=m2a. Continuing the example, T=23.52 and a=1.96 give m2=23.52/7.84=3.
            mass2=tension/(gravity-acceleration);
            givenFlags[1]=true;
            fundOp.add(4);
            found[1]=true;
        }
    }

    private void deriveAccelerationFromMass2Tension() {
        if (givenFlags[1] && givenFlags[3] && !found[2]){
            acceleration=gravity-tension/mass2;
            givenFlags[2]=true;
            fundOp.add(5);
            found[2]=true;
        }
    }

    private void deriveTensionFromMass2Acceleration() {
        if (givenFlags[1] && givenFlags[2] && !found[3]){
            // Example: 3(9.8-1.96)=23.52. Eq3 gives the same tension, 2(9.8+1.96)=23.52.
            tension=mass2*(gravity-acceleration);
            givenFlags[3]=true;
            fundOp.add(6);
            found[3]=true;
        }
    }

    private void deriveMass1FromTension() {
        if (givenFlags[2] && givenFlags[3] && !found[0]){
            // From Eq3 T-m1g=m1a. Example: 23.52/11.76=2.
            mass1=tension/(gravity+acceleration);
            givenFlags[0]=true;
            fundOp.add(7);
            found[0]=true;
        }
    }

    private void deriveAccelerationFromMass1Tension() {
        if (givenFlags[0] && givenFlags[3] && !found[2]){
            acceleration=tension/mass1-gravity;
            givenFlags[2]=true;
            fundOp.add(8);
            found[2]=true;
        }
    }

    private void deriveTensionFromMass1Acceleration() {
        if (givenFlags[0] && givenFlags[2] && !found[3]){
            tension=mass1*(gravity+acceleration);
            givenFlags[3]=true;
            fundOp.add(9);
            found[3]=true;
        }
    }


    public String mainDesc="-If mass 2 is heavier, acceleration is positive and is in the direction shown in the diagram. \n" +
            "-On the other hand, if mass 1 is heavier, acceleration is negative and opposite to the direction shown.";

    String solFinal="";
    String descFinal="";  //describe step description in detail

    public String[] setDescSol(final float[] returnValues) {

        quantities = valueAdapter.valueGen(returnValues);
        // Units are appended only to the four io entries. Any further elements from valueGen stay
        // as plain numbers.
        for(int i=0; i< ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strM1=quantities[0]; strM2=quantities[1];
        strA=quantities[2]; strT=quantities[3];

        //Substitute quantities in equations of interest to print final calculation step

        eqWithValues= new String[] {
                "$$"+strA+"=\\frac{[("+strM2+")-(m_1)](9.8)}{(m_1)+("+strM2+")}$$",  //1
                "$$"+strA+"=\\frac{[(m_2)-("+strM1+")](9.8)}{("+strM1+")+(m_2)}$$",  //2
                "$$a=\\frac{[("+strM2+")-("+strM1+")](9.8)}{("+strM1+")+("+strM2+")}$$", //3
                "$$(m_2)(9.8)-"+strT+"=(m_2)("+strA+")$$",  //4
                "$$("+strM2+")(9.8)-"+strT+"=("+strM2+")(a)$$",  //5
                "$$("+strM2+")(9.8)-T=("+strM2+")("+strA+")$$",  //6
                "$$"+strT+"-(m_1)(9.8)=(m_1)("+strA+")$$",  //7
                "$$"+strT+"-("+strM1+")(9.8)=("+strM1+")(a)$$",  //8
                "$$T-("+strM1+")(9.8)=("+strM1+")("+strA+")$$" //9
        };

        int len=returnValues.length - ioCount;

        //** Function step should identify itself based on reduced array element **/
        int[] stepNo= new int[len];
        // The trailing entries were stored as floats and are cast back to the integer operation
        // codes.
        for(int i=ioCount;i<returnValues.length;i++){
            stepNo[i-ioCount] =(int)returnValues[i];
        }

        for(int i=0; i<len; i++) {
            // Steps are numbered only when more than one operation was used. A zero code from an
            // unfound quantity gets no label and matches no branch below.
            if(len>1 && stepNo[i]>0) {
                descFinal = descFinal + "\\(Step\\, "+(i+1)+":\\)";
            }

            if (stepNo[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (stepNo[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (stepNo[i] == 3) {
                descFinal = descFinal + explainStep3()[0];
                solFinal = solFinal + explainStep3()[1];
            } else if (stepNo[i] == 4) {
                descFinal = descFinal + explainStep4()[0];
                solFinal = solFinal + explainStep4()[1];
            } else if (stepNo[i] == 5) {
                descFinal = descFinal + explainStep5()[0];
                solFinal = solFinal + explainStep5()[1];
            } else if (stepNo[i] == 6) {
                descFinal = descFinal + explainStep6()[0];
                solFinal = solFinal + explainStep6()[1];
            } else if (stepNo[i] == 7) {
                descFinal = descFinal + explainStep7()[0];
                solFinal = solFinal + explainStep7()[1];
            } else if (stepNo[i]==8) {
                descFinal = descFinal + explainStep8()[0];
                solFinal = solFinal + explainStep8()[1];
            } else if (stepNo[i]==9){
                descFinal = descFinal + explainStep9()[0];
                solFinal = solFinal + explainStep9()[1];
            }
        }
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    /** Description and calculation text for each fundamental operation **/
    public String[] Eq1(){
        // The arguments are the indices of known quantities, the index of the result, the equation
        // used and the eqWithValues entry. Here that is m2 and a known, m1 found, Eq1 and entry 0.
        return sGen.descGen(inlineSymbols, new int[]{1,2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] explainStep3(){
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    private String[] explainStep4(){
        return sGen.descGen(inlineSymbols, new int[]{2,3}, 1, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }
    private String[] explainStep5() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 2, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
    private String[] explainStep6(){
        return sGen.descGen(inlineSymbols, new int[]{1,2}, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    private String[] explainStep7(){
        return sGen.descGen(inlineSymbols, new int[]{2,3}, 0, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }
    private String[] explainStep8() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 2, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }
    private String[] explainStep9(){
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 3, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }
}
