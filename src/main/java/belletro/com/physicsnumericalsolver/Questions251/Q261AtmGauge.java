package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Relates gauge and absolute pressure with the atmosphere fixed at 101325 Pa: P_G = P_A - 101325.
 * Example: P_A = 200000 gives P_G = 98675.
 */
public class Q261AtmGauge{
    //Create the object of required classes
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon= new UnitConversion();
    ValueAdapter valueAdapter= new ValueAdapter();

    //Main description of the problem
    public String mainDesc="-Atmospheric pressure equals 101,325 Pascal.";

    //Create arrayList for storing series of fundamental operations to calculate values
    ArrayList<Integer> fundOp=new ArrayList<Integer>();

    //No. of inputs-outputs
    public int ioCount=2;

    //Create arrays for string variables of the question
    public String[] inlineSymbols={"\\(P_G\\)", "\\(P_A\\)"};

    public String[] simpleSymbols={"P_G", "P_A"};

    public String[] equations={"$$P_G=P_A-P_{atm}$$"};
    public String[] ioNames={"Gauge Press.", "Absolute Press."};

    //Array of units in numbers which is converted to string from the "strings" having function array of string units
    public int[] ioUnits={R.array.units_array_pressure, R.array.units_array_pressure};

    //Create string to store the final solution and final description
    String solFinal="";
    String descFinal="";


    //Create objects which will be assigned as and when required
    String strPg, strPa;
    boolean[] givenFlags;
    String[] quantities, eqWithValues;

    //Create values of inputs-outputs and boolean flags to keep track already found values
    boolean[] found;
    /**
     * atmPressure is set in calculate(), not taken from input. The "101325 Pa" text in
     * eqWithValues must stay equal to it.
     */
    float  gaugePressure, absolutePressure, atmPressure;

    //Main calling function
    public float[] calculate(float[] inputs, boolean[] inputFlags, boolean[] outputFlags) {
        //Create arrays to check whether values has been calculated or not
        found=new boolean[ioCount];

        //Set input flags and inputs to global object
        givenFlags=inputFlags.clone();
        float[] givens=inputs.clone();

        //Input values
        gaugePressure=givens[0];
        absolutePressure=givens[1];
        atmPressure=101325f;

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
            for(int index1=0;index1<indices.size();index1++){

                //Extract index from the group of "indices"
                int m=indices.get(index1);

                if(m==0&&found[m]==false){
                    findGaugePressure();
                    outputs[m]=gaugePressure;
                }
                if(m==1&&found[m]==false){
                    findAbsolutePressure();
                    outputs[m]=absolutePressure;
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
    private void findGaugePressure(){
        deriveGaugePressure();
    }
    private void findAbsolutePressure(){
        deriveAbsolutePressure();
    }

    //Derive functions

    private void deriveGaugePressure(){
        if(givenFlags[1]==true&&found[0]==false){
            // Only P_A is needed. There is no sign check, so P_A below 101325 gives a negative
            // gauge pressure.
            gaugePressure=absolutePressure-atmPressure;
            givenFlags[0]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void deriveAbsolutePressure(){
        if(givenFlags[0]==true&&found[1]==false){
            // Example: P_G = -1325 gives P_A = 100000.
            absolutePressure=gaugePressure+atmPressure;
            givenFlags[1]=true;

            //add operation serial no. to fundOp which can be accessed later in setDescSol() to explain sequence of solution
            fundOp.add(2);
            found[1]=true;
        }
    }




    //Function to set description and solution to be called in successful solution
    public String[] setDescSol(float[] results){
        //Get all the values of result in string format
        quantities=valueAdapter.valueGen(results);

        //Set unit value in those string according to number in ioUnits
        for(int k=0;k<ioUnits.length;k++){
            // Units go only on the two pressures; the tail entry is an op number.
            quantities[k]=quantities[k]+uCon.getUnitString(ioUnits[k]);
        }

        //Give string to main symbols for simple usage in typing
        int count=0;
        // eqWithValues entry 0 serves op 1 (solving P_G), and entry 1 serves op 2 (solving P_A).
        strPg=quantities[0+count];
        strPa=quantities[1+count];

        //Set equations with values
        eqWithValues=new String[]{
                "$$P_G=" + strPa + "-101325 Pa$$",
                "$$" + strPg + "=P_A-101325 Pa$$"};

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
                // A zero tail slot means nothing was solved, so no step text is added for it.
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
        }

        //Format the string for returning explanation and calculation
        return new String[]{
                "$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal
        };
    }//End of setDescSol()


    //Functions to describe and solve according to formulas
    public String[] Eq1(){
        int[] insrtPos={1};
        // {1} is P_A, read by op 1, and 0 is P_G, which it solves. equations[0] and
        // eqWithValues[0] are its rows.
        return sGen.descGen(inlineSymbols, insrtPos, 0, equations, 0, 0 , quantities, simpleSymbols, eqWithValues);

    }
    public String[] Eq2(){
        int[] insrtPos={0};
        return sGen.descGen(inlineSymbols, insrtPos, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);

    }

}
