package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q69SelfInd {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Only the magnitude (positive value) of each quantity is considered.";

    //number of input/output quantities of this question
    public int ioCount = 4;

    //For Resultant Description
    ArrayList <Integer> fundOp = new ArrayList<>();

    float turns;
    float flux;
    float inductance;
    float current;

    boolean[] givenFlags;
    boolean [] found;

    /**
     * The symbol, name and unit arrays share one index order (0 N, 1 flux, 2 L, 3 I); calculate,
     * the solve methods and the step codes all rely on it.
     */
    public String[] inlineSymbols = {"\\(N\\)", "\\(\\phi_B\\)", "\\(L\\)", "\\(I\\)"};
    public String[] simpleSymbols = {"N", "\\phi_B", "L", "I"};

    public String [] equations = {"$$N\\phi_B=LI$$"};
    public   String [] ioNames = {"No. of Turns (N)", "Magnetic Flux", "Inductance (L)", "Current (I)"};
    public int [] ioUnits = {R.array.units_array_noUnits, R.array.units_array_magFlux, R.array.units_array_inductance, R.array.units_array_current};

    /**
     * Returns the four quantity slots followed by one step code per missing quantity. A code is
     * the solved index plus one, in solving order, and a code stays 0 if its quantity could not be
     * solved.
     */
    public float [] calculate(float[] givenValues,  boolean[] givenFlagsIn, boolean[] outputFlags){


        // givenFlags is a clone, so marking solved quantities as known leaves the caller's
        // givenFlagsIn array unchanged.
        found = new boolean[ioCount];
        //copy of the flags telling which inputs are given
        givenFlags = givenFlagsIn.clone();

        float []quantities = givenValues.clone();
        turns = quantities[0];
        flux = quantities[1];
        inductance = quantities[2];
        current = quantities[3];

        //create the missing value list, where all ones are included and solved one after another

        ArrayList <Integer> missingVals = new ArrayList<>();
        // Quantities whose flag is false are the unknowns, collected in index order.
        for(int i=0; i<ioCount; i++)
            if(!givenFlags[i])
                missingVals.add(i);

        //creating a resultelement of total required output without careing about order
        float [] totalRequiredResults  = new float[ioCount+missingVals.size()];

        //Finding a maximum of n - no -1 missing output elements. Else the system will not be valid
        for (int j = 0; j < missingVals.size(); j++) {

//This loop is to try results with  different order. A solution is possible only if one of the variable is chosen,
//then there will be a max of n-no-1 variables that can be calculated.
//To ensure that those n-no-1 variables can be calculated several orders are tried and only the valid ones are used.
            for (int i = 0; i < missingVals.size(); i++) {

                // A solved quantity sets its flag, so repeated passes let it feed one visited
                // earlier, and found stops a quantity being solved twice. With this single
                // equation each solve needs the other three known, so nothing is solved when two
                // or more are missing.
                int thisIO = missingVals.get(i);

                if(thisIO==0){
                    if(!found[thisIO]){
                        findN();
                        totalRequiredResults[thisIO] = turns;
                    }
                }

                //find F
                else if(thisIO==1){
                    if(!found[thisIO]){
                        findF();
                        totalRequiredResults[thisIO] = flux;
                    }
                }

                //find L
                else if(thisIO==2){

                    if(!found[thisIO]){

                        findL();
                        totalRequiredResults[thisIO] = inductance;

                    }}
                //find I
                else{
                    if(!found[thisIO]){

                        findI();
                        totalRequiredResults[thisIO] = current;

                    }
                }


            }

        }

        //adding the order after the ioElements to know the order of the calculations
        for(int i=0; i<fundOp.size(); i++)
            totalRequiredResults[ioCount+i] = fundOp.get(i);

        return totalRequiredResults;

    }

    private void findN(){solveTurns();}

    private void findF(){solveFlux();}

    private void findL(){solveInductance();}

    private void findI(){solveCurrent();}


    /**
     * Runs only when the other three are known, then marks N known and records code 1. Example:
     * L=2, I=3, φB=0.5 gives N=6/0.5=12. A zero flux yields Infinity or NaN, not an exception.
     */
    private void solveTurns(){
        //N=LI/F

        if(givenFlags[1] && givenFlags[2] && givenFlags[3]){
        turns = (inductance*current)/flux;
        givenFlags[0] = true;
        fundOp.add(1);
        found[0] = true;}
    }

    private void solveFlux(){
        if(givenFlags[0] && givenFlags[2] && givenFlags[3]){
        flux = (inductance*current)/turns;
        givenFlags[1] = true;
        fundOp.add(2);
        found[1] = true;}
    }

    private void solveInductance(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[3]){
        inductance = (turns*flux)/current;
        givenFlags[2] = true;
        fundOp.add(3);
        found[2] = true;}
    }

    private void solveCurrent(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[2]){
        current = (turns*flux)/inductance;
        givenFlags[3] = true;
        fundOp.add(4);
        found[3] = true;}
    }

    String strN;
    String strF;
    String strL;
    String strI;

    String [] eqWithValues;
    String [] quantities;

    String solFinal = "";
    String descFinal = "";

    /**
     * Turns a result array from calculate into explanation and calculation text; the text is
     * appended to descFinal and solFinal.
     */
    public String [] setDescSol(float [] result){

        quantities = valueAdapter.valueGen(result);

        // Units go only on the four quantity slots, not on the trailing step codes.
        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        strN = quantities[0];
        strF = quantities[1];
        strL = quantities[2];
        strI = quantities[3];

        // Row k leaves symbol k unfilled, showing the equation with values before quantity k is
        // found.
        eqWithValues = new String[]{
                "$$(N)("+ strF +")=("+ strL +")("+ strI +")$$",
                "$$("+ strN +")(\\phi_B)=("+ strL +")("+ strI +")$$",
                "$$("+ strN +")("+ strF +")=(L)("+ strI +")$$",
                "$$("+ strN +")("+ strF +")=("+ strL +")(I)$$"

        };

        int [] steps = new int[result.length-ioCount];

        for (int i=ioCount ; i < result.length; i++){
            steps[i-ioCount] = (int)result[i];
        }

        //  steps[i] => 1= <N>, 2= <F>, 3= <L>, 4= <I>

        for (int i = 0; i < steps.length; i++) {

            // A step label appears only when there is more than one step slot; code 0 adds no
            // text.
            if(steps.length>1 &&steps[i]>0)
                descFinal += "\\(Step\\, "+ (i+1)+":\\)";

            if(steps[i] == 1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];


            }

            else  if(steps[i] == 2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];}

            else  if(steps[i] == 3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];}

            else if(steps[i] == 4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];}

        }

        return new String []{"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};

    }

    /**
     * Indices 1, 2, 3 are the known quantities and 0 is the one solved for; all four methods use
     * the single equation at index 0.
     */
    public   String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public  String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private  String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    private  String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }


}
