package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves the floating-body relations m = Vρo, F_B = Vρf g and T = F_B - mg. Indices 0-5 mean V,
 * ρo, ρf, m, F_B, T in every array and derive function here. Example: V = 0.002, ρo = 500, ρf =
 * 1000 gives m = 1, F_B = 19.6 and T = 9.8.
 */
public class Q259FloatingString{
    //Create the object of required classes
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon= new UnitConversion();
    ValueAdapter valueAdapter= new ValueAdapter();

    //Main description of the problem
    public String mainDesc="-Object density must be less than Fluid density.\n-Tension must be positive.";

    //Create arrayList for storing series of fundamental operations to calculate values
    ArrayList<Integer> fundOp=new ArrayList<Integer>();

    //No. of inputs-outputs
    public int ioCount=6;

    //Create arrays for string variables of the question
    public String[] inlineSymbols={"\\(V\\)", "\\(\\rho_o\\)", "\\(\\rho_f\\)", "\\(m\\)", "\\(F_B\\)", "T"};

    public String[] simpleSymbols={"V", "\\rho_o", "\\rho_f", "m", "F_B", "T"};

    public String[] equations={"$$m=V\\rho_o$$",
            "$$F_B=V\\rho_f g$$",
            "$$T=F_B-mg$$"};
    public String[] ioNames={"Volume (V)", "Object density", "Fluid density", "Mass (m)", "Buoyant force", "Tension (T)"};

    //Array of units in numbers which is converted to string from the "strings" having function array of string units
    public int[] ioUnits={R.array.units_array_volume, R.array.units_array_massDensity,
            R.array.units_array_massDensity, R.array.units_array_mass, R.array.units_array_force,
            R.array.units_array_force};

    //Create string to store the final solution and final description
    String solFinal="";
    String descFinal="";


    //Create objects which will be assigned as and when required
    String strRo, strRf, strM, strFb, strV, strT;
    boolean[] givenFlags;
    String[] quantities, eqWithValues;

    //Create values of inputs-outputs and boolean flags to keep track already found values
    boolean[] found;
    /**
     * gravity is fixed at 9.8 in calculate(). The "(9.8)" text written into eqWithValues must stay
     * equal to it.
     */
    float  volume, objectDensity, fluidDensity, mass, buoyantForce, tension, gravity;

    //Main calling function
    public float[] calculate(float[] inputs, boolean[] inputFlags, boolean[] outputFlags) {
        //Create arrays to check whether values has been calculated or not
        found=new boolean[ioCount];

        //Set input flags and inputs to global object
        givenFlags=inputFlags.clone();
        // givenFlags is a copy because the derive functions set entries to true as values are
        // found. The caller's flag array is left unchanged.
        float[] givens=inputs.clone();

        //Input values
        volume=givens[0];
        objectDensity=givens[1];
        fluidDensity=givens[2];
        mass=givens[3];
        buoyantForce=givens[4];
        tension=givens[5];
        gravity=9.8f;

        //Find index of the value to be found
        ArrayList<Integer> indices=new ArrayList<Integer>();
        // Unknowns are the quantities with a false flag. Their count sizes both the pass loop and
        // the op-number tail of outputs.
        for(int index=0;index<ioCount;index++){
            if(givenFlags[index]==false){
                indices.add(index);
            }
        }

        //Create float array for outputs= input values + length of index of value to be found
        float[] outputs=new float[ioCount+indices.size()];

        //Find the values for given flags as false
        for(int index=0;index<indices.size();index++){
            // There is one pass per unknown because a value found late in a pass can only help an
            // earlier index on the next pass. Example: with m, ρf and T given, pass 1 gives F_B
            // (op 8). Pass 2 gives V (op 4) and then ρo (op 2), so fundOp is [8, 4, 2].
            for(int index1=0;index1<indices.size();index1++){

                //Extract index from the group of "indices"
                int m=indices.get(index1);

                // The found check stops an index from being solved again, so each index is written
                // and logged at most once per call.
                if(m==0&&found[m]==false){
                    findVolume();
                    outputs[m]=volume;
                }
                if(m==1&&found[m]==false){
                    findObjectDensity();
                    outputs[m]=objectDensity;
                }
                if(m==2&&found[m]==false){
                    findFluidDensity();
                    outputs[m]=fluidDensity;
                }
                if(m==3&&found[m]==false){
                    findMass();
                    outputs[m]=mass;
                }
                if(m==4&&found[m]==false){
                    findBuoyantForce();
                    outputs[m]=buoyantForce;
                }
                if(m==5&&found[m]==false){
                    findTension();
                    outputs[m]=tension;
                }


            }
        }

        //loop through fundOP array for adding it up to outputs
        for(int index=0;index<fundOp.size();index++){
            // Op numbers are stored as floats in the same array, and setDescSol casts them back to
            // int.
            outputs[ioCount+index]=fundOp.get(index);
        }


        //Output values
        return outputs;
    }//End of calculate()

    //Define functions to find all required variables one by one
    private void findVolume(){
        // The m/ρo route runs first. The buoyancy route acts only if found[0] is still false.
        deriveVolume();

        //Additional functions
        deriveVolumeFromBuoyancy();
    }
    private void findObjectDensity(){
        deriveObjectDensity();
    }
    private void findFluidDensity(){
        deriveFluidDensity();
    }
    private void findMass(){
        // m = Vρo is tried first. (F_B - T)/g is used only if that left found[3] false.
        deriveMass();

        //Additional functions
        deriveMassFromTension();
    }
    private void findBuoyantForce(){
        // Vρf g is tried first. T + mg is used only if that left found[4] false.
        deriveBuoyantForce();

        //Additional functions
        deriveBuoyantForceFromMass();
    }
    private void findTension(){
        deriveTension();
    }



    //Derive functions

    private void deriveVolume(){
        // Each derive needs its inputs flagged true, either given or already derived, and its
        // target not yet found. Setting the flag afterwards lets later derives use the new value.
        // A zero divisor gives Infinity or NaN in float, not an exception.
        if(givenFlags[1]==true&&givenFlags[3]==true&&found[0]==false){
            volume=mass/objectDensity;
            givenFlags[0]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void deriveObjectDensity(){
        if(givenFlags[0]==true&&givenFlags[3]==true&&found[1]==false){
            objectDensity=mass/volume;
            givenFlags[1]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(2);
            found[1]=true;
        }
    }
    private void deriveMass(){
        if(givenFlags[0]==true&&givenFlags[1]==true&&found[3]==false){
            mass=volume*objectDensity;
            givenFlags[3]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(3);
            found[3]=true;
        }
    }
    private void deriveVolumeFromBuoyancy(){
        if(givenFlags[2]==true&&givenFlags[4]==true&&found[0]==false){
            // Example: F_B = 19.6 and ρf = 1000 give V = 19.6 / 9800 = 0.002.
            volume=buoyantForce/(fluidDensity*gravity);
            givenFlags[0]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(4);
            found[0]=true;
        }
    }
    private void deriveFluidDensity(){
        if(givenFlags[0]==true&&givenFlags[4]==true&&found[2]==false){
            fluidDensity=buoyantForce/(gravity*volume);
            givenFlags[2]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(5);
            found[2]=true;
        }
    }

    private void deriveBuoyantForce(){
        if(givenFlags[0]==true&&givenFlags[2]==true&&found[4]==false){
            buoyantForce=volume*fluidDensity*gravity;
            givenFlags[4]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(6);
            found[4]=true;
        }
    }
    private void deriveMassFromTension(){
        if(givenFlags[4]==true&&givenFlags[5]==true&&found[3]==false){
            // Example: F_B = 19.6 and T = 9.8 give m = 9.8 / 9.8 = 1.
            mass=(buoyantForce-tension)/gravity;
            givenFlags[3]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(7);
            found[3]=true;
        }
    }
    private void deriveBuoyantForceFromMass(){
        if(givenFlags[3]==true&&givenFlags[5]==true&&found[4]==false){
            buoyantForce=tension+mass*gravity;
            givenFlags[4]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(8);
            found[4]=true;
        }
    }

    private void deriveTension(){
        if(givenFlags[3]==true&&givenFlags[4]==true&&found[5]==false){
            // The result is negative when mg exceeds F_B. mainDesc asks for positive tension, but
            // nothing here checks it.
            tension=buoyantForce-mass*gravity;
            givenFlags[5]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(9);
            found[5]=true;
        }
    }




    //Function to set description and solution to be called in successful solution
    public String[] setDescSol(float[] results){
        //Get all the values of result in string format
        quantities=valueAdapter.valueGen(results);

        //Set unit value in those string according to number in ioUnits
        for(int k=0;k<ioUnits.length;k++){
            // Only the first ioCount entries get unit text, because the tail entries are op
            // numbers. This expects results to have calculate()'s layout.
            quantities[k]=quantities[k]+uCon.getUnitString(ioUnits[k]);
        }

        //Give string to main symbols for simple usage in typing
        int count=0;
        // These strings feed eqWithValues, which holds three substituted forms per equation. Entry
        // k belongs to op k+1 and keeps that op's unknown as a symbol.
        strV=quantities[0+count];
        strRo=quantities[1+count];
        strRf=quantities[2+count];
        strM=quantities[3+count];
        strFb=quantities[4+count];
        strT=quantities[5+count];

        //Set equations with values
        eqWithValues=new String[]{
                "$$" + strM + "=(V)(" + strRo + ")$$",
                "$$" + strM + "=(" + strV + ")(\\rho_o)$$",
                "$$m=(" + strV + ")(" + strRo + ")$$",
                "$$"+strFb+"=(V)("+strRf+")(9.8)$$",
                "$$"+strFb+"=("+strV+")(\\rho_f)(9.8)$$",
                "$$F_B=("+strV+")("+strRf+")(9.8)$$",
                "$$"+strT+"="+strFb+"-(m)(9.8)$$",
                "$$"+strT+"=F_B-(" + strM + ")(9.8)$$",
                "$$T="+strFb+"-(" + strM + ")(9.8)$$"};

        //Calculate the loop number from the number of operations available and make a new array
        int loopNum1=results.length-ioCount;
        int[] opNumArray=new int[loopNum1];
        for(int i=ioCount;i<results.length;i++){
            // Op numbers are small whole numbers, so the float round trip is exact.
            opNumArray[i-ioCount]=(int)results[i];
        }

        //Now in this order, call the equation functions to build the description and solution
        for(int j=0;j<opNumArray.length;j++){
            //To show name of step according to the step number if opNumArray has length more than 1
            if(opNumArray.length>1&&opNumArray[j]>0) {
                // Unfilled tail slots are 0, so they get no step label and no text. fundOp fills
                // from the front, which keeps the step numbers consecutive.
                descFinal=descFinal+"\\(Step\\, "+(j+1)+":\\)";
            }

            // Op number k calls Eqk. This mapping must match the numbers added in the derive
            // functions.
            if(opNumArray[j]==1){
                descFinal=descFinal+this.Eq1()[0];
                solFinal=solFinal+this.Eq1()[1];
            }
            else if(opNumArray[j]==2){
                descFinal=descFinal+this.Eq2()[0];
                solFinal=solFinal+this.Eq2()[1];
            }
            else if(opNumArray[j]==3){
                descFinal=descFinal+this.Eq3()[0];
                solFinal=solFinal+this.Eq3()[1];
            }
            else if(opNumArray[j]==4){
                descFinal=descFinal+this.Eq4()[0];
                solFinal=solFinal+this.Eq4()[1];
            }
            else if(opNumArray[j]==5){
                descFinal=descFinal+this.Eq5()[0];
                solFinal=solFinal+this.Eq5()[1];
            }
            else if(opNumArray[j]==6){
                descFinal=descFinal+this.Eq6()[0];
                solFinal=solFinal+this.Eq6()[1];
            }
            else if(opNumArray[j]==7){
                descFinal=descFinal+this.Eq7()[0];
                solFinal=solFinal+this.Eq7()[1];
            }
            else if(opNumArray[j]==8){
                descFinal=descFinal+this.Eq8()[0];
                solFinal=solFinal+this.Eq8()[1];
            }
            else if(opNumArray[j]==9){
                descFinal=descFinal+this.Eq9()[0];
                solFinal=solFinal+this.Eq9()[1];
            }
        }

        //Format the string for returning explanation and calculation
        return new String[]{
                "$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal
        };
    }//End of setDescSol()


    //Functions to describe and solve according to formulas
    public String[] Eq1(){
        // {1, 3} are the indices op 1 reads (ρo, m), and 0 is the index it solves (V).
        // equations[0] and eqWithValues[0] are its rows.
        int[] insrtPos={1, 3};
        return sGen.descGen(inlineSymbols, insrtPos, 0, equations, 0, 0 , quantities, simpleSymbols, eqWithValues);

    }
    public String[] Eq2(){
        int[] insrtPos={0, 3};
        return sGen.descGen(inlineSymbols, insrtPos, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq3(){
        int[] insrtPos={0, 1};
        return sGen.descGen(inlineSymbols, insrtPos, 3, equations, 0, 2, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq4(){
        int[] insrtPos={2, 4};
        return sGen.descGen(inlineSymbols, insrtPos, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq5(){
        int[] insrtPos={0, 4};
        return sGen.descGen(inlineSymbols, insrtPos, 2, equations, 1, 4, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq6(){
        int[] insrtPos={0, 2};
        return sGen.descGen(inlineSymbols, insrtPos, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq7(){
        int[] insrtPos={4, 5};
        // Op 7 reads F_B and T (4, 5) and solves m (3), with equations[2] and eqWithValues[6].
        return sGen.descGen(inlineSymbols, insrtPos, 3, equations, 2, 6, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq8(){
        int[] insrtPos={3, 5};
        return sGen.descGen(inlineSymbols, insrtPos, 4, equations, 2, 7, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq9(){
        int[] insrtPos={3, 4};
        // Op 9 reads m and F_B (3, 4) and solves T (5), with equations[2] and eqWithValues[8].
        return sGen.descGen(inlineSymbols, insrtPos, 5, equations, 2, 8, quantities, simpleSymbols, eqWithValues);

    }



}
