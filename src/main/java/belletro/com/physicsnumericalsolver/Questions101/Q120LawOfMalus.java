package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves I_out = I_in cos²(φ) for whichever one quantity is missing. Index 0 is I_out, 1 is I_in
 * and 2 is φ in every array. With only one equation, at most one unknown can ever be derived.
 */
public class Q120LawOfMalus {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";
    //Each step number is saved in this array
    ArrayList<Integer> fundOp = new ArrayList<>();
    //ioCount=number of inputs +outputs in that respective equation
    public int ioCount=3;
    public String[] inlineSymbols ={"\\(I_{out}\\)", "\\(I_{in}\\)", "\\(\\phi\\)"};
    //Symbols of the variables without the inline delimiters
    public String[] simpleSymbols = {"I_{out}", "I_{in}", "\\phi"};
    //Basic equations. Use \\( ... \\) for inline equations and $$ ...$$ for single line equations
    public String[] equations= {"$$I_{out}=I_{in}\\cos^2(\\phi)$$"};
    //Named after inlineSymbols[]
    public String[] ioNames={"Output Intensity", "Input Intensity", "Angle"};
    public int[] ioUnits={
            R.array.units_array_intensity, R.array.units_array_intensity,
            R.array.units_array_angle,
    };
    String solFinal = "";
    String descFinal = "";

    float I;
    float Io;
    float p;
    String strI;
    String strIo;
    String strP;
    boolean[] givenFlags, found;
    //Value of the quantities in String with units
    String[] quantities;
    //All equations with values
    String[] eqWithValues;

    public float[] calculate(float[] inputVals, boolean[] inputFlags, boolean[] outputFlags ){
        found = new boolean[ioCount];
        // The derive methods flip these flags as they solve, so they work on a copy. The caller's
        // inputFlags alone decides the unknown list below.
        givenFlags = inputFlags.clone();
        inputVals = inputVals.clone();
        //The first ioCount elements are the input or output quantities.

        I = inputVals[0];
        Io = inputVals[1];
        // φ arrives in degrees and is kept in radians for Math.cos. It is turned back into degrees
        // when stored in unknowns.
        p = (float)Math.toRadians(inputVals[2]);

        //Find the unknowns and store it in unknownNums
        ArrayList<Integer>unknownNums=new ArrayList<>();
        for(int i=0; i<ioCount; i++){
            if(!inputFlags[i]){
                unknownNums.add(i);
            }
        }

        //Found values followed by the step numbers
        float[]unknowns = new float[ioCount + unknownNums.size()];

        //Run this loop unknownNums.size() times
        for(int j=0; j<unknownNums.size(); j++){
            // Each outer pass retries every unknown, so one whose inputs are derived later in a
            // pass is picked up on the next. n passes are enough for n unknowns. Slots of given
            // quantities are never written and stay 0.
            for(int k=0; k<unknownNums.size(); k++) {
                //Each unknownNums[k] should have a number corresponding to a variable
                //It tells which variable is unsolved and needs to be found
                int unknownNum =unknownNums.get(k);
                if(unknownNum ==0&&!found[0]){
                    findI();
                    unknowns[0]=I;
                }
                if(unknownNum ==1&&!found[1]){
                    findIo();
                    unknowns[1]=Io;
                }
                if(unknownNum ==2&&!found[2]){
                    findP();
                    unknowns[2]=(float)Math.toDegrees(p);
                }
            }
        }
        //Add the step numbers to the final return array
        for(int l=0; l<fundOp.size(); l++){
            // The found guards let each unknown record at most one step, so fundOp fits the tail.
            // Unused tail slots stay 0, and setDescSol skips them.
            unknowns[(ioCount)+l]=fundOp.get(l).floatValue();
        }
        return unknowns;

    }

    private void findI(){
        deriveOutputIntensity();
    }

    private void findIo(){
        deriveInputIntensity();
    }

    private void findP() {
        deriveAngle();
    }


    //Each derive function:
    //1) Adds its step number to fundOp and marks the respective quantity as "Given"(true in givenFlags[])
    //2) Has no return type
    //3) Is only executed if its given quantities are known and it is not solved before


    private void deriveOutputIntensity(){
        if(givenFlags[1]&&givenFlags[2]&&!found[0]) {
            // Example: I_in = 100 and φ = 60° give 100 × 0.5 × 0.5 = 25.
            I = (float) (Io* Math.cos(p)*Math.cos(p));

            givenFlags[0]=true;//Can be used as given in later steps
            fundOp.add(1);//Record which step was used
            found[0]=true;//Mark as calculated
        }
    }

    private void deriveInputIntensity(){
        if(givenFlags[0]&&givenFlags[2]&&!found[1]) {
            // Example: I_out = 25 and φ = 60° give 100. At 90° the float radians leave cos at
            // about -4.4e-8, so the result is very large rather than infinite.
            Io = (float)(I/(Math.cos(p)*Math.cos(p)));

            givenFlags[1]=true;//Can be used as given in later steps
            fundOp.add(2);//Record which step was used
            found[1]=true;//Mark as calculated
        }
    }

    private void deriveAngle(){
        if(givenFlags[0]&&givenFlags[1]&&!found[2]) {
            // Example: I_out = 25 and I_in = 100 give acos(0.5) = 60°. The result lies in 0°–90°.
            // A ratio above 1 or below 0, or I_in = 0, gives NaN.
            p = (float)(Math.acos( Math.sqrt(I/Io)  ));

            givenFlags[2]=true;//Can be used as given in later steps
            fundOp.add(3);//Record which step was used
            found[2]=true;//Mark as calculated
        }
    }

    //Generates all equations and gets everything ready for step-by-step equations.
    public String[] setDescSol(float[] inputVals){
        //Create value array for equation
        quantities = valueAdapter.valueGen(inputVals);

        //Add units
        for(int i=0; i<ioUnits.length; i++){
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }

        //Get all quantities with sym name
        strI =quantities[0];
        strIo =quantities[1];
        strP =quantities[2];

        //You need to send eqWithValues to descGen
        eqWithValues= new String[]{
                "$$I_{out}=("+strIo +")\\cos^2("+strP +")$$",
                "$$"+strI +"=(I_{in})\\cos^2("+strP +")$$",
                "$$"+strI +"=("+strIo +")\\cos^2(\\phi)$$"
        };

        //Values after the first ioCount are the step numbers
        int[] steps = new int[inputVals.length-ioCount];
        for(int i=ioCount; i<inputVals.length; i++) {
            steps[i-ioCount]=(int)inputVals[i];
        }

        for(int i=0; i<steps.length; i++) {
            // The label counts slot position, not step id. Here two or more step slots mean two or
            // more unknowns, and none of them is then solvable, so no label is produced.
            if(steps.length>1&&steps[i]>0) descFinal+="\\(Step\\, "+(i+1)+":\\)";
            if(steps[i]==1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(steps[i]==2) {
                descFinal+=Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(steps[i]==3) {
                descFinal+=Eq3()[0];
                solFinal += Eq3()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+ descFinal, "$$\\mathbf{Calculation}$$"+ solFinal};
    }

    public String[] Eq1(){
        // The index arrays mirror the derive guards: step 1 reads quantities 1 and 2 to give 0,
        // using equation 0 and eqWithValues[0]. Eq2 and Eq3 follow the same pattern, so the order
        // of eqWithValues must match the step ids.
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues );
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues );
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues );
    }

}
