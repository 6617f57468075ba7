package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q231MOIRod {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();


    //Define input, output variables and flags
    public String mainDesc = "-Moment of Inertia is about axis passing through the centre of mass.";

    public int ioCount = 4;  //no.of inputs and outputs
    boolean givenFlags[];   //given or not?
    boolean found[];

    float m,l,mi,rk;

    ArrayList<Integer> fundOp = new ArrayList<>();  //To save the operations done to solve
    //the problem. This information can be used to generate descriptive solution.



// Input/Output names
    public String inlineSymbols[] = {"\\(m\\)", "\\(L\\)", "\\(I\\)", "\\(k\\)"};
    public String simpleSymbols[] = {"m", "L", "I", "k"};
    /**
     * Index 0 is the inertia formula used by codes 1 to 3. Index 1 is the gyration formula used by
     * codes 4 and 5.
     */
    public String equations[] = {"$$I=\\frac{mL^2}{12}$$", "$$k=\\frac{L}{\\sqrt{12}}$$"

    };

    public String ioNames[]={"Mass (m)","Length (L)","Mom. of Inertia (I)","Rad. of Gyration (k)"};

    public int ioUnits[]={R.array.units_array_mass,R.array.units_array_length,R.array.units_array_inertia,R.array.units_array_length};

    //Global string variables to build the descriptive solution.
    String solFinal="",descFinal="";
    String strM,strL,strMi,strRk;

    String[] quantities,eqWithValues;
    public Q231MOIRod(){
    }

    //Method to find the required inputs and outputs
    public float[] calculate(float vars[],boolean mask[],boolean outputFlags[]) {
        // Fresh per call. givenFlags is a copy, so solvers marking results as given leave the
        // caller's mask alone.
        found = new boolean[ioCount];

        givenFlags=mask.clone();
        float inputs[]=vars.clone();
        //Assign the input variables.
        //The input and output variables should be arranged in the order of their given quantities.
        m=inputs[0];
        l=inputs[1];
        mi=inputs[2];
        rk=inputs[3];


        //Find the quantity which is not given.
        ArrayList<Integer> missing=new ArrayList<>();
        for (int i = 0; i <ioCount; i++) {
            if(!givenFlags[i]){
                missing.add(i);
            }
        }

        // Values first, then one step code per solved quantity. Unsolved quantities leave 0 codes
        // at the end, and given quantities leave 0 in their slot.
        float[] allOutputs=new float[ioCount+missing.size()];

        // Repeated passes let chains resolve. With I=1 and k=0.577 given, pass 1 cannot find m
        // because it needs L, but finds L=0.577·3.464≈2.0 (code 4). Pass 2 then finds m=1·12/4≈3
        // (code 1).
        for (int i = 0; i < missing.size(); i++) {
            for (int j = 0; j <missing.size(); j++) {
                //***Missing quantity index list is in missing[] array list

                //Get the index of the missing input quantity.
                int index=missing.get(j);

                // If no equation applies, the slot keeps the value the caller passed in.
                if (index==0&&!found[index]) {
                    find0();
                    allOutputs[index]=m;
                }
                if (index==1&&!found[index]) {
                    find1();
                    allOutputs[index]=l;
                }
                if (index==2&&!found[index]) {
                    find2();
                    allOutputs[index]=mi;
                }
                if (index==3&&!found[index]) {
                    find3();
                    allOutputs[index]=rk;
                }
            }
        }

        //Attach the operations done to find the answer
        for (int i = 0; i < fundOp.size(); i++) {
            allOutputs[ioCount+i]=fundOp.get(i);
        }

        return allOutputs;
    }


    private void find0() {

        m0();

    }

    private void find1() {
        r0();
        r1();
    }

    private void find2() {
        mi0();
    }

   private void find3() {
        rk1();
    }

    private void m0(){

        if (givenFlags[1]&&givenFlags[2]&&!found[0]) {
            // Example: I=1 and L=2 give 1·12/4 = 3. L of 0 gives Infinity or NaN.
            m=mi*12/(l*l);
            givenFlags[0]=true; //Eq 1
            //Add equation number to the global array list
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void r0(){

        if (givenFlags[0]&&givenFlags[2]&&!found[1]) {
            // A negative ratio gives NaN from sqrt, and m of 0 gives Infinity or NaN, with no
            // exception.
            l=(float) Math.sqrt(mi*12/m);
            givenFlags[1]=true; //Eq 2
            //Add equation number to the global array list
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void mi0(){

        if (givenFlags[0]&&givenFlags[1]&&!found[2]) {
            mi=m*l*l/12;
            givenFlags[2]=true; //Eq 3
            //Add equation number to the global array list
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void r1(){

        if (givenFlags[3]&&!found[1]) {
            // 3.464 is √12 rounded, so this and rk1 are approximate: L=2 gives k≈0.5774.
            l=(float) (rk*3.464);
            givenFlags[1]=true; //Eq 4
            //Add equation number to the global array list
            fundOp.add(4);
            found[1]=true;
        }
    }

    private void rk1(){

        if (givenFlags[1]&&!found[3]) {
            rk=(float) (l/3.464);
            givenFlags[3]=true; //Eq 5
            //Add equation number to the global array list
            fundOp.add(5);
            found[3]=true;
        }
    }

    //Description solution

    public String[] setDescSol(float[] vars) {
        //vars : input from the main activity
        //This method generates the steps of solution in latex format.

        //Prepare the input and output quantities with units
        //Get latex unit string from string array and set quantities with units
        quantities=valueAdapter.valueGen(vars);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i]+=uCon.getUnitString(ioUnits[i]);
        }

        //Store the elements f the array to string variables
        strM=quantities[0];
        strL=quantities[1];
        strMi=quantities[2];
        strRk= quantities[3];

        // Entry N-1 is the substituted form for step code N and must follow the order of codes 1
        // to 5.
        eqWithValues = new String[]{"$$" + strMi + "=\\frac{m(" + strL + ")^2}{12}$$",
                "$$" + strMi + "=\\frac{(" + strM + ")L^2}{12}$$",
                "$$I=\\frac{(" + strM + ")(" + strL + ")^2}{12}$$",
                "$$" + strRk + "=\\frac{L}{\\sqrt{12}}$$",
                "$$k=\\frac{" + strL + "}{\\sqrt{12}}$$"};

        //Find the steps in the array
        int stepCount = vars.length - ioCount;

        int step[] = new int[stepCount];

        for (int i = ioCount; i <vars.length; i++) {
            step[i-ioCount]=(int)vars[i];
        }


        //Now prepare the descriptive solution
        for (int i = 0; i < stepCount; i++) {

            //Add titles of steps as per the order of the problem
            if(stepCount>1&&step[i]>0){descFinal+="\\(Step\\, " + (i + 1) + ":\\)";}

            // Codes outside 1..5, including the padding 0, add nothing. Titles count padding slots
            // in stepCount.
            if (step[i]==1) {
                //Get the string text from corresponding method and append it to the final
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }
            else if (step[i]==2) {
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }
            else if (step[i]==3) {
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }
            else if (step[i]==4) {
                descFinal+=Eq4()[0];
                solFinal+=Eq4()[1];
            }
            else if (step[i]==5) {
                descFinal+=Eq5()[0];
                solFinal+=Eq5()[1];
            }

        }

        //Return the final full length String
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }


    public String[] Eq1() {

        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2() {

        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3() {

        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq4() {

        // {3} to target 1 matches r1: L from k alone, using equations index 1.
        return sGen.descGen(inlineSymbols, new int[]{3}, 1, equations, 1, 3,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq5() {

        return sGen.descGen(inlineSymbols, new int[]{1}, 3, equations, 1, 4,quantities,simpleSymbols,eqWithValues);
    }

}
