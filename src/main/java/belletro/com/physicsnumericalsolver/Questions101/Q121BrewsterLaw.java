package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves μ = tan(i_B) in either direction. Index 0 is μ and index 1 is i_B. At most one step is
 * ever recorded, so step labels never appear. One unknown gives a single step slot, and two
 * unknowns leave nothing solvable.
 */
public class Q121BrewsterLaw {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";
    //Each step number is saved in this array
    ArrayList<Integer> fundOp = new ArrayList<>();
    //ioCount=number of inputs +outputs in that respective equation
    public int ioCount=2;
    public String[] inlineSymbols ={"\\(\\mu\\)", "\\(i_B\\)"};
    //Symbols of the variables without the inline delimiters
    public String[] simpleSymbols = {"\\mu", "i_B"};
    //Basic equations. Use \\( ... \\) for inline equations and $$ ...$$ for single line equations
    public String[] equations= {"$$\\mu=\\tan(i_B)$$"};
    //Named after inlineSymbols[]
    public String[] ioNames={"Ref. Index", "Brewster's Angle"};
    public int[] ioUnits={
            R.array.units_array_noUnits, R.array.units_array_angle,
    };
    String solFinal = "";
    String descFinal = "";

    float u;
    float ib;
    String strU;
    String strIB;
    boolean[] givenFlags, found;
    //Value of the quantities in String with units
    String[] quantities;
    //All equations with values
    String[] eqWithValues;

    public float[] calculate(float[] inputVals, boolean[] inputFlags, boolean[] outputFlags ){
        found = new boolean[ioCount];
        // The copy keeps the caller's inputFlags intact while the derive methods mark solved
        // quantities as given.
        givenFlags = inputFlags.clone();
        inputVals = inputVals.clone();
        //The first ioCount elements are the input or output quantities.

        u = inputVals[0];
        // i_B arrives in degrees. It is kept in radians for Math.tan and Math.atan and returned in
        // degrees.
        ib = (float)Math.toRadians(inputVals[1]);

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
            // With both quantities given, unknownNums is empty and the result is just two zeros.
            // With both missing, neither guard passes and no step is recorded.
            for(int k=0; k<unknownNums.size(); k++) {
                //Each unknownNums[k] should have a number corresponding to a variable
                //It tells which variable is unsolved and needs to be found
                int unknownNum =unknownNums.get(k);
                if(unknownNum ==0&&!found[0]){
                    findU();
                    unknowns[0]=u;
                }
                if(unknownNum ==1&&!found[1]){
                    findIB();
                    unknowns[1]=(float)Math.toDegrees(ib);
                }
            }
        }
        //Add the step numbers to the final return array
        for(int l=0; l<fundOp.size(); l++){
            unknowns[(ioCount)+l]=fundOp.get(l).floatValue();
        }
        return unknowns;

    }

    private void findU(){
        deriveRefIndex();
    }

    private void findIB(){
        deriveBrewsterAngle();
    }


    //Each derive function:
    //1) Adds its step number to fundOp and marks the respective quantity as "Given"(true in givenFlags[])
    //2) Has no return type
    //3) Is only executed if its given quantities are known and it is not solved before


    private void deriveRefIndex(){
        if(givenFlags[1]&&!found[0]){
            // Example: i_B = 60° gives μ ≈ 1.732. At 90° the float radians land just past π/2, so
            // tan returns a large negative number.
            u = (float) (Math.tan(ib));

            givenFlags[0]=true;//Can be used as given in later steps
            fundOp.add(1);//Record which step was used
            found[0]=true;//Mark as calculated
        }
    }

    private void deriveBrewsterAngle(){
        if(givenFlags[0]&&!found[1]){
            // Example: μ = 1.5 gives about 56.3°. Math.atan keeps the angle between -90° and 90°.
            ib = (float)(Math.atan(u));

            givenFlags[1]=true;//Can be used as given in later steps
            fundOp.add(2);//Record which step was used
            found[1]=true;//Mark as calculated
        }
    }

    //Generates all equations and gets everything ready for step-by-step equations.
    public String[] setDescSol(float[] inputVals){
        //Create value array for equation
        quantities = valueAdapter.valueGen(inputVals);

        //Add units
        for(int i=0; i<ioUnits.length; i++){
            // quantities must hold at least ioUnits.length entries. The unit string goes after the
            // formatted value, so strU and strIB below already carry units.
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }

        //Get all quantities with sym name
        strU =quantities[0];
        strIB =quantities[1];

        //You need to send eqWithValues to descGen
        eqWithValues= new String[]{
                "$$\\mu=\\tan("+strIB +")$$",
                "$$"+strU +"=\\tan(i_B)$$",
        };

        //Values after the first ioCount are the step numbers
        int[] steps = new int[inputVals.length-ioCount];
        for(int i=ioCount; i<inputVals.length; i++) {
            steps[i-ioCount]=(int)inputVals[i];
        }

        for(int i=0; i<steps.length; i++) {
            if(steps.length>1&&steps[i]>0) descFinal+="\\(Step\\, "+(i+1)+":\\)";
            if(steps[i]==1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(steps[i]==2) {
                descFinal+=Eq2()[0];
                solFinal += Eq2()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+ descFinal, "$$\\mathbf{Calculation}$$"+ solFinal};
    }

    public String[] Eq1(){
        // Step 1 reads quantity 1 to give 0 and uses eqWithValues[0]. Eq2 reverses this and uses
        // eqWithValues[1], whose entry keeps i_B symbolic.
        return sGen.descGen(inlineSymbols, new int[]{1}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues );
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues );
    }

}
