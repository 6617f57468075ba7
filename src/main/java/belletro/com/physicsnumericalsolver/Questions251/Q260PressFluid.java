package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves ΔP = hρg for whichever of indices 0-2 (ΔP, h, ρ) is unknown. Example: h = 10 and ρ = 1000
 * give ΔP = 9.8 × 1000 × 10 = 98000.
 */
public class Q260PressFluid{
    //Create the object of required classes
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon= new UnitConversion();
    ValueAdapter valueAdapter= new ValueAdapter();

    //Main description of the problem
    public String mainDesc="-Only magnitude (positive value) of Pressure diff. and " +
            "Height to be considered.";

    //Create arrayList for storing series of fundamental operations to calculate values
    ArrayList<Integer> fundOp=new ArrayList<Integer>();

    //No. of inputs-outputs
    public int ioCount=3;

    //Create arrays for string variables of the question
    public String[] inlineSymbols={"\\(\\Delta P\\)", "\\(h\\)", "\\(\\rho\\)"};

    public String[] simpleSymbols={"\\Delta P", "h", "\\rho"};

    public String[] equations={"$$\\Delta P=h\\rho g$$"};
    public String[] ioNames={"Pressure diff.", "Height (h)", "Density"};

    //Array of units in numbers which is converted to string from the "strings" having function array of string units
    public int[] ioUnits={R.array.units_array_pressure, R.array.units_array_length,
            R.array.units_array_massDensity};

    //Create string to store the final solution and final description
    String solFinal="";
    String descFinal="";


    //Create objects which will be assigned as and when required
    String strH, strR, strP;
    boolean[] givenFlags;
    String[] quantities, eqWithValues;

    //Create values of inputs-outputs and boolean flags to keep track already found values
    boolean[] found;
    /**
     * gravity is fixed at 9.8 in calculate(). The "(9.8)" text in eqWithValues must stay equal to
     * it.
     */
    float  pressureDiff, height, density, gravity;

    //Main calling function
    public float[] calculate(float[] inputs, boolean[] inputFlags, boolean[] outputFlags) {
        //Create arrays to check whether values has been calculated or not
        found=new boolean[ioCount];

        //Set input flags and inputs to global object
        givenFlags=inputFlags.clone();
        float[] givens=inputs.clone();

        //Input values
        pressureDiff=givens[0];
        height=givens[1];
        density=givens[2];
        gravity=9.8f;

        //Find index of the value to be found
        ArrayList<Integer> indices=new ArrayList<Integer>();
        for(int index=0;index<ioCount;index++){
            if(givenFlags[index]==false){
                indices.add(index);
            }
        }

        //Create float array for outputs= input values + length of index of value to be found
        float[] outputs=new float[ioCount+indices.size()];

        //Find the values for given flags as false
        for(int index=0;index<indices.size();index++){
            // The same pass-per-unknown scheme as the other questions. Any solvable case here has
            // one unknown, so one pass is enough.
            for(int index1=0;index1<indices.size();index1++){

                //Extract index from the group of "indices"
                int m=indices.get(index1);

                if(m==0&&found[m]==false){
                    findPressureDiff();
                    outputs[m]=pressureDiff;
                }
                if(m==1&&found[m]==false){
                    findHeight();
                    outputs[m]=height;
                }
                if(m==2&&found[m]==false){
                    findDensity();
                    outputs[m]=density;
                }
            }
        }

        //loop through fundOP array for adding it up to outputs
        for(int index=0;index<fundOp.size();index++){
            outputs[ioCount+index]=fundOp.get(index);
        }


        //Output values
        return outputs;
    }//End of calculate()

    //Define functions to find all required variables one by one
    private void findPressureDiff(){
        derivePressureDiff();
    }
    private void findHeight(){
        deriveHeight();
    }
    private void findDensity(){
        deriveDensity();
    }



    //Derive functions

    private void derivePressureDiff(){
        if(givenFlags[1]==true&&givenFlags[2]==true&&found[0]==false){
            pressureDiff=gravity*density*height;
            givenFlags[0]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void deriveHeight(){
        if(givenFlags[0]==true&&givenFlags[2]==true&&found[1]==false){
            // Example: ΔP = 98000 and ρ = 1000 give h = 98000 / 9800 = 10. A zero density gives
            // Infinity or NaN, not an exception.
            height=pressureDiff/(gravity*density);
            givenFlags[1]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(2);
            found[1]=true;
        }
    }
    private void deriveDensity(){
        if(givenFlags[0]==true&&givenFlags[1]==true&&found[2]==false){
            // Example: ΔP = 98000 and h = 10 give ρ = 98000 / 98 = 1000.
            density=pressureDiff/(gravity*height);
            givenFlags[2]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(3);
            found[2]=true;
        }
    }





    //Function to set description and solution to be called in successful solution
    public String[] setDescSol(float[] results){
        //Get all the values of result in string format
        quantities=valueAdapter.valueGen(results);

        //Set unit value in those string according to number in ioUnits
        for(int k=0;k<ioUnits.length;k++){
            // Units go only on the first three entries; the rest are op numbers.
            quantities[k]=quantities[k]+uCon.getUnitString(ioUnits[k]);
        }

        //Give string to main symbols for simple usage in typing
        int count=0;
        // eqWithValues entry k belongs to op k+1 and keeps that op's unknown as a symbol.
        strP=quantities[0+count];
        strH =quantities[1+count];
        strR=quantities[2+count];

        //Set equations with values
        eqWithValues=new String[]{
                "$$\\Delta P=(" + strH + ")(" + strR + ")(9.8)$$",
                "$$" + strP + "=(h)(" + strR + ")(9.8)$$",
                "$$" + strP + "=(" + strH + ")(\\rho)(9.8)$$",
        };

        //Calculate the loop number from the number of operations available and make a new array
        int loopNum1=results.length-ioCount;
        int[] opNumArray=new int[loopNum1];
        for(int i=ioCount;i<results.length;i++){
            opNumArray[i-ioCount]=(int)results[i];
        }

        //Now in this order, call the equation functions to build the description and solution
        for(int j=0;j<opNumArray.length;j++){
            //To show name of step according to the step number if opNumArray has length more than 1
            if(opNumArray.length>1&&opNumArray[j]>0) {
                // Zero tail slots come from unsolved cases and are skipped.
                descFinal=descFinal+"\\(Step\\, "+(j+1)+":\\)";
            }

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
        }

        //Format the string for returning explanation and calculation
        return new String[]{
                "$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal
        };
    }//End of setDescSol()


    //Functions to describe and solve according to formulas
    public String[] Eq1(){
        int[] insrtPos={1, 2};
        // {1, 2} are h and ρ, read by op 1, and 0 is ΔP, which it solves. equations[0] and
        // eqWithValues[0] are its rows.
        return sGen.descGen(inlineSymbols, insrtPos, 0, equations, 0, 0 , quantities, simpleSymbols, eqWithValues);

    }
    public String[] Eq2(){
        int[] insrtPos={0, 2};
        return sGen.descGen(inlineSymbols, insrtPos, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);

    }
    private String[] Eq3(){
        int[] insrtPos={0, 1};
        return sGen.descGen(inlineSymbols, insrtPos, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);

    }

}
