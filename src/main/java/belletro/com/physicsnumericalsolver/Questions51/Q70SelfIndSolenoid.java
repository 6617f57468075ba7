package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves L = μ0·n²·A·l for whichever one of the four quantities is missing, then builds the
 * explanation and calculation text for the steps taken.
 */
public class Q70SelfIndSolenoid {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc ="-Only the magnitude (positive value) of each quantity is considered.";

    //number of input/output quantities of this question
    public int ioCount = 4;

    //For Resultant Description
    ArrayList <Integer> fundOp = new ArrayList<>();

    float ind;
    float turns;
    float area;
    float length;


    boolean[] givenFlags;
    boolean [] found;

    /**
     * The symbol, name and unit arrays share one index order (0 L, 1 n, 2 A, 3 l); calculate, the
     * solve methods and the step codes all rely on it.
     */
    public String[] inlineSymbols = {"\\(L\\)", "\\(n\\)", "\\(A\\)", "\\(l\\)"};
    public String[] simpleSymbols = {"L", "n", "A", "l"};

    public String [] equations = {"$$L= \\mu_o n^2Al$$"};
    public   String [] ioNames = {"Self Inductance (L)", "Turns/Length (n)", "Area (A)", "Length (l)"};
    public  int [] ioUnits = {R.array.units_array_inductance, R.array.units_array_perUnitL, R.array.units_array_area, R.array.units_array_length};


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
        ind = quantities[0];
        turns = quantities[1];
        area = quantities[2];
        length = quantities[3];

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
                // earlier, and found stops a quantity being solved twice. Each solve needs the
                // other three known, so nothing is solved when two or more are missing.
                int thisIO = missingVals.get(i);

                //find L
                if(thisIO==0){
                    if(!found[thisIO]){
                        findInd();
                        totalRequiredResults[thisIO] =  ind;
                    }}

                //find n
                else if(thisIO==1){
                    if(!found[thisIO]){
                        findN();
                        totalRequiredResults[thisIO] = turns;
                    }
                }

                //find A
                else if(thisIO==2){

                    if(!found[thisIO]){

                        findA();
                        totalRequiredResults[thisIO] = area;

                    }}
                //find l
                else{
                    if(!found[thisIO]){

                        findL();
                        totalRequiredResults[thisIO] = length;

                    }
                }


            }

        }

        //adding the order after the ioElements to know the order of the calculations
        for(int i=0; i<fundOp.size(); i++)
            totalRequiredResults[ioCount+i] = fundOp.get(i);

        return totalRequiredResults;

    }

    private void findInd(){solveInductance();}

    private void findN(){solveTurns();}

    private void findA(){solveArea();}

    private void findL(){solveLength();}


    private void solveInductance(){
        //L=U0*n^2*A*l
        //u0=4*pi*10^-7

        if(givenFlags[1] && givenFlags[2] && givenFlags[3]){

        // 1.256e-06 is μ0 = 4π×10^-7 rounded, so results are about 0.05% low. The product is
        // computed in double and cast to float. Example: n=1000, A=0.01, l=0.5 gives L ≈
        // 1.256·0.01·0.5 = 6.28e-3.
        ind =(float)(turns*1.256e-06*turns*area*length);
        givenFlags[0] = true;
        fundOp.add(1);
        found[0] = true;}
    }

    private void solveTurns(){
        if(givenFlags[0] && givenFlags[2] && givenFlags[3]){

            // This inverts L = μ0·n²·A·l. A negative ratio gives NaN from Math.sqrt, and a zero
            // area or length gives Infinity.
            turns = (float) Math.sqrt(ind / (area*1.256e-06*length));

            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;}
    }


    private void solveArea(){
        //area = L/(4*pi*1e^-7 *n^2*length)
        if(givenFlags[0] && givenFlags[1] && givenFlags[3]){
        // Example: L=6.28e-3, n=1000, l=0.5 gives A ≈ 0.01. A zero length or n yields Infinity or
        // NaN.
        area = ind / (float) (length*1.256e-06*turns*turns);
        givenFlags[2] = true;
        fundOp.add(3);
        found[2] = true;}
    }

    private void solveLength(){
        //length = L/(4*pi*1e^-7 *n^2*A)
        if(givenFlags[0] && givenFlags[1] && givenFlags[2]){
        length = ind / (float) (area*1.256e-06*turns*turns);
        givenFlags[3] = true;
        fundOp.add(4);
        found[3] = true;}
    }

    String strInd;
    String strN;
    String strA;
    String strL;

    String [] eqWithValues;
    String [] quantities;

    String solFinal = "";
    String descFinal = "";

    public  String [] setDescSol(float [] result){


        quantities = valueAdapter.valueGen(result);

        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        strInd = quantities[0];
        strN = quantities[1];
        strA = quantities[2];
        strL = quantities[3];

        // Row k leaves symbol k unfilled. The text shows 4π×10^-7, while the arithmetic uses
        // 1.256e-06.
        eqWithValues = new String[]{
                "$$L= 4\\pi \\times 10^{-7} ("+ strN +")^2("+ strA +")("+ strL +")$$",
                "$$"+ strInd +"= 4\\pi \\times 10^{-7} (n)^2("+ strA +")("+ strL +")$$",
                "$$"+ strInd +"= 4\\pi \\times 10^{-7} ("+ strN +")^2(A)("+ strL +")$$",
                "$$"+ strInd +"= 4\\pi \\times 10^{-7} ("+ strN +")^2("+ strA +")(l)$$"

        };



        int [] steps = new int[result.length-ioCount];

        for (int i=ioCount ; i < result.length; i++){
                steps[i-ioCount] = (int)result[i];
            }

        //  steps[i] => 1= <L>, 2= <n>, 3= <A>, 4= <l>

        for (int i = 0; i < steps.length; i++) {

            // A step label appears only when there is more than one step slot; code 0 adds no
            // text.
            if(steps.length>1&&steps[i]>0)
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
