package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves rho_new = rho(1 + ΔP/B) for the missing quantity. Indices 0 to 3 are new density,
 * density, bulk modulus and press change in every array.
 */
public class Q265DandPress {

    // instances
    StringGenerator sGen=new StringGenerator(); // to generate solution
    UnitConversion uCon=new UnitConversion(); // to handle value units
    ValueAdapter valueAdapter=new ValueAdapter(); // to handle values

    //header
    public String mainDesc="-Positive Press. change causes increase in the density.";

    //declaring objects
    float newDensity,density,bulkModulus,pressChange;
    boolean[] givenFlags,found;
    ArrayList<Integer> fundOp=new ArrayList<>(); // list to handle fundamental operations
    String[] quantities,eqWithValues; // for keeping values of symbols and equation with value
    public int ioCount=4; // number of input-output quantities;
    public String[] inlineSymbols={"\\(\\rho_{new}\\)","\\(\\rho\\)","\\(B\\)","\\(\\Delta P\\)"}; //symbols for inline
    public String[] simpleSymbols={"\\rho_{new}","\\rho","B","\\Delta P"}; // symbols for quantities
    public String[] equations={"$$\\rho_{new}=\\rho[1+\\frac{\\Delta P}{B}]$$"}; // equation of the question
    public String[] ioNames={"New Density","Density","Bulk modulus (B)","Press. change"};//names of quantities
    public int[] ioUnits={R.array.units_array_massDensity,R.array.units_array_massDensity,
            R.array.units_array_pressure,R.array.units_array_pressure}; // stores units of inputs and outputs
    String strRn,strR,strB,strP; // to store variables with values

    //calculate different operations by comparing flags. it has outputs and steps
    public float[] calculate(float[] input, boolean[] isGiven, boolean[] outputFlags){
        found=new boolean[ioCount]; // reset found flags
        // Cloned because the derive methods set flags as they solve, and the caller's isGiven must
        // stay as passed.
        givenFlags=isGiven.clone(); // get flags for the inputs
        float[] inputs=input.clone();

        //name variables with inputs
        newDensity=inputs[0]; density=inputs[1]; bulkModulus=inputs[2]; pressChange=inputs[3];

        //to get the outputs e.g. unknown quantity indexes
        ArrayList<Integer> unknowns=new ArrayList<>();
        // In outputs, the first ioCount slots hold values and the rest hold one step code per
        // unknown. Slots of given quantities stay 0.
        for (int i=0;i<ioCount;i++){ if (!givenFlags[i]){ unknowns.add(i); } }

        //to total size of the required output
        float[] outputs=new float[ioCount+unknowns.size()];

        //get unknown operations
        for (int i=0;i<unknowns.size();i++){ for (int u=0;u<unknowns.size();u++){

            // The pass over the unknowns runs unknowns.size() times so that one quantity can be
            // solved after another is found. Here each formula needs the other three, so with two
            // or more unknowns nothing is derived and each unknown slot takes its unchanged input
            // value.
            if (unknowns.get(u)==0 && !found[unknowns.get(u)]){ findRn(); outputs[unknowns.get(u)]=(newDensity); }
            if (unknowns.get(u)==1 && !found[unknowns.get(u)]){ findR(); outputs[unknowns.get(u)]=(density); }
            if (unknowns.get(u)==2 && !found[unknowns.get(u)]){ findB(); outputs[unknowns.get(u)]=(bulkModulus); }
            if (unknowns.get(u)==3 && !found[unknowns.get(u)]){ findP(); outputs[unknowns.get(u)]=(pressChange); }

        }}

        //collect steps after outputs
        for (int i=0;i<fundOp.size();i++){ outputs[ioCount+i]=fundOp.get(i);}

        //return collected outputs
        return outputs;
    }

    //declares how to handle unknown quantities
    private void findRn(){deriveNewDensity();} //find out new density
    private void findR(){deriveDensity();} //find out density
    private void findB(){deriveBulkModulus();} //find out bulk modulus
    private void findP(){derivePressChange();} //find out press change

    //give the mathematical derivation of the different quantities
    private void deriveNewDensity(){ //get new density
        // Example: rho 1000, ΔP 2e5, B 2e9 gives a ratio of 1e-4 and rho_new 1000.1. Step code 1
        // is read back by setDescSol as Eq1.
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) { newDensity =density*(1+(pressChange/bulkModulus));
        givenFlags[0]=true;fundOp.add(1);found[0]=true; }
    }
    private void deriveDensity(){ //get density
        // If B equals -ΔP, the divisor is 0, giving infinity or NaN.
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {  density=newDensity/(1+(pressChange/bulkModulus));
            givenFlags[1]=true;  fundOp.add(2);found[1]=true;    }
    }
    private void deriveBulkModulus(){ //get bulk modulus
        // If new density equals density, the divisor is 0 and float division gives infinity or
        // NaN, not an exception.
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) { bulkModulus = pressChange / ((newDensity/ density)-1);
            givenFlags[2]=true; fundOp.add(3);found[2]=true;  }
    }
    private void derivePressChange(){ //get press change
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) { pressChange = bulkModulus * ((newDensity/ density)-1);
            givenFlags[3]=true;fundOp.add(4);found[3]=true;  }
    }

    String solFinal="",descFinal=""; // strings to handle the solution; entire

    // set solution for the quantities based on initial & findings
    public String[] setDescSol(float[] fundOperations){

        //convert values to suitable unit
        quantities=valueAdapter.valueGen(fundOperations);
        //name unit
        for (int i=0;i<ioUnits.length;i++){quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);}

        //name quantities with values
        strRn=quantities[0]; strR=quantities[1]; strB=quantities[2]; strP=quantities[3];

        //equations based on values
        eqWithValues=new String[]{
                "$$\\rho_{new}=("+strR+")[1+\\frac{"+strP+"}{"+strB+"}]$$", //---Eq1
                "$$"+strRn+"=(\\rho)[1+\\frac{"+strP+"}{"+strB+"}]$$", //---Eq2
                "$$"+strRn+"=("+strR+")[1+\\frac{"+strP+"}{B}]$$", //---Eq3
                "$$"+strRn+"=("+strR+")[1+\\frac{\\Delta P}{"+strB+"}]$$", //---Eq4
        };

        //get operation steps from fundOperations
        int[] operations=new int[fundOperations.length-ioCount];
        // Step codes start after the first ioCount values. Trailing zeros mean fewer steps were
        // recorded than there are slots.
        for (int i=ioCount;i<fundOperations.length;i++){ operations[i-ioCount]=(int)fundOperations[i]; }

        //assign steps to their descriptive and numerical parts
        for (int i=0;i<operations.length;i++){

            // Code 0 marks an empty step slot, so it gets no step label and matches no equation.
            if (operations.length>1 && operations[i]>0){ //give step no. if there are steps
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            }

            // Step code n uses eqWithValues[n-1], which fills in the known values and leaves the
            // solved quantity as a symbol.
            if (operations[i]==1){ descFinal+=Eq1()[0]; solFinal+=Eq1()[1]; }
            else if (operations[i]==2){ descFinal+=Eq2()[0]; solFinal+=Eq2()[1]; }
            else if (operations[i]==3){ descFinal+=Eq3()[0]; solFinal+=Eq3()[1]; }
            else if (operations[i]==4){ descFinal+=Eq4()[0]; solFinal+=Eq4()[1]; }

        }

        //return collected solution
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    //gives individual steps of the solution.
    public String[] Eq1(){
        // The index lists mirror deriveNewDensity: {1,2,3} are the inputs it needs and 0 is the
        // quantity it solves.
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,2,3},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,3},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},3,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }
}
