package belletro.com.physicsnumericalsolver.Questions301;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves Re = ρud/η for whichever of its five quantities is unknown, then builds the explanation.
 * Index k (0 Re, 1 ρ, 2 u, 3 d, 4 η) names the same quantity in every array and in outputs.
 * Equation code k+1 means "solved for k".
 */
public class Q302ReynoldsNo {
    // class instances
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();   // used to get the units strings.
    ValueAdapter valueAdapter = new ValueAdapter();

    // all input values
    float reynoldsNo, density, speed, diameter, viscosity;

    boolean[] found, inputKnown;  // check if a i/o has been found, and if the input to calculate() was known
    public String mainDesc = "-Case of cylindrical pipe carrying fluid is considered.";

    ArrayList<Integer> fundOp = new ArrayList<>();// fundamental operations: code of each equation form used, in the order used

    // for describing
    public int ioCount=5;
    public String[] inlineSymbols = {"\\(Re\\)","\\(\\rho\\)", "\\(u\\)", "\\(d\\)", "\\(\\eta\\)" };
    public String[] simpleSymbols={"Re", "\\rho", "u", "d", "\\eta"};

    // main equations
    public String[] equations={"$$Re= \\frac{\\rho ud}{\\eta}$$"};

    // for units
    public String[] ioNames={"Reynold's no.","Density", "Speed", "Diameter", "Co-eff. of viscosity"};
    /**
     * Parallel to ioNames, with Re unitless. setDescSol appends one unit string per entry, so the
     * order must match.
     */
    public int[] ioUnits={R.array.units_array_noUnits, R.array.units_array_massDensity, R.array.units_array_speed, R.array.units_array_length, R.array.units_array_coeffOfVisc};

    // values with their units, and the equations filled in with them; built in setDescSol()
    String[] quantities;
    /**
     * Entry k keeps quantity k as its symbol and fills the other four with values. Eq(k+1) selects
     * entry k.
     */
    String[] eqWithValues;


    /** Solves for every quantity that is not marked as known.
     * @param inputs : all the quantities in standard units, in the order of ioNames
     * @param givenQta : which of the inputs are known
     * @param outAsWell : not used
     * @return : the values in the order of ioNames, followed by the codes of the equations used
     */
    public float[] calculate(float[] inputs, boolean[] givenQta, boolean[] outputFlags)
    {
        found=new boolean[ioCount];// to indicate that the property has been found as of now.
        // A copy, so marking solved quantities as known leaves the caller's givenQta unchanged.
        inputKnown=givenQta.clone();

        inputs=inputs.clone();

        // 1.) initialize all the inputs, known quantities
        int giv=0;

        reynoldsNo=inputs[giv++];
        density=inputs[giv++];
        speed=inputs[giv++];
        diameter=inputs[giv++];
        viscosity=inputs[giv++];

        // 2.) find the unknown quantities to be solved for
        ArrayList<Integer> resultsInd=new ArrayList<Integer>();
        // Each solve needs the other four known, so a value is solved only when exactly one flag
        // is false. With more unknowns nothing is solved and no code is appended.
        for(int i=0;i<ioCount;i++){
            if(!inputKnown[i]){
                resultsInd.add(i); // add the ID of the quantity to calculate next
            }
        }
        // room for the values followed by the equation codes
        float[] outputs=new float[ioCount + resultsInd.size()];

        // 3.) solve every unknown; the repeated passes let a quantity use ones found in an earlier pass
        for (int i=0;i<resultsInd.size(); i++)
        {
            for(int subscript=0;subscript<resultsInd.size();subscript++) {

                int ioQid = resultsInd.get(subscript);  // the quantity to solve for

                // The slot is written even when the guard inside fails, so an unsolved slot holds
                // the caller's input. Known quantities' slots are never written and stay 0.
                if(ioQid==0 && !found[ioQid]){
                    findReynoldsNo(); outputs[ioQid]=reynoldsNo;}
                if(ioQid==1 && !found[ioQid]){ findDensity(); outputs[ioQid]=density;}
                if(ioQid==2 && !found[ioQid]){ findSpeed(); outputs[ioQid]=speed;}
                if(ioQid==3 && !found[ioQid]){ findDiameter(); outputs[ioQid]=diameter;}
                if(ioQid==4 && !found[ioQid]){ findViscosityValue(); outputs[ioQid]=viscosity;}
            }
        }

        // append the equation codes after the values
        for(int i=0;i<fundOp.size();i++)
            outputs[ioCount +i]=fundOp.get(i);

        return outputs;
    }




    private void findReynoldsNo ()
    {
        solveReynoldsNo();
    }
    private void findDensity ()
    {
        solveDensity();
    }
    private void findSpeed ()
    {
        solveSpeed();
    }
    private void findDiameter ()
    {
        solveDiameter();
    }
    private void findViscosityValue ()
    {
        solveViscosityValue();
    }

    //==============RELATIONS TO SOLVE FOR==========================================================================================================

    private void solveReynoldsNo ()
    {
        if(inputKnown[1] && inputKnown[2] && inputKnown[3]&& inputKnown[4] && !found[0]) {
            // Example: ρ = 1000, u = 0.1 m/s, d = 0.02 m, η = 0.001 gives Re = 1000·0.1·0.02/0.001
            // = 2000. A zero divisor gives float Infinity or NaN, not an exception.
            reynoldsNo = density*speed*diameter/viscosity;
            // Marking it known and found lets later passes skip it.
            inputKnown[0]=true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void solveDensity ()
    {
        if(inputKnown[0] && inputKnown[2] && inputKnown[3]&& inputKnown[4] && !found[1]) {
            // Same example: 2000·0.001/(0.1·0.02) = 1000.
            density = reynoldsNo*viscosity/(speed*diameter);

            inputKnown[1]=true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void solveSpeed ()
    {
        if(inputKnown[0] && inputKnown[1] && inputKnown[3]&& inputKnown[4] && !found[2]) {
            speed = reynoldsNo*viscosity/(density*diameter);

            inputKnown[2]=true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void solveDiameter ()
    {
        if(inputKnown[0] && inputKnown[1] && inputKnown[2]&& inputKnown[4] && !found[3]) {
            // Same example: 2000·0.001/(0.1·1000) = 0.02 m.
            diameter = reynoldsNo*viscosity/(speed*density);

            inputKnown[3]=true;
            fundOp.add(4);
            found[3] = true;
        }
    }
    private void solveViscosityValue ()
    {
        if(inputKnown[0] && inputKnown[1] && inputKnown[2]&& inputKnown[3] && !found[4]) {
            // Same example: 0.02·0.1·1000/2000 = 0.001.
            viscosity = diameter*speed*density/reynoldsNo;

            inputKnown[4]=true;
            fundOp.add(5);
            found[4] = true;
        }
    }


    //==============DESCRIPTION/EXPLANATION GENERATION==========================================================================================================

    public String[] setDescSol(float[] inputs)
    {
        // 1.) Getting the Symbol-Value pair of values and units both
        quantities = valueAdapter.valueGen(inputs);

        // put the unit along the values
        for(int u=0;u<ioUnits.length;u++)
        {
            // Only the first ioCount entries get a unit. The entries after them are equation
            // codes.
            quantities[u]=quantities[u]+uCon.getUnitString(ioUnits[u]);
        }


        // 2.) Writing the Equations with Values only and with combination of Symbols and Values
        String strReynoldsNo=quantities[0], strDensity=quantities[1], strSpeed=quantities[2], strDiameter=quantities[3], strViscosity=quantities[4];
        eqWithValues=new String[]{
                "$$Re= \\frac{("+strDensity+") ("+strSpeed+")("+strDiameter+")}{"+strViscosity+"}$$",
                "$$"+strReynoldsNo+"= \\frac{(\\rho) ("+strSpeed+")("+strDiameter+")}{"+strViscosity+"}$$",
                "$$"+strReynoldsNo+"= \\frac{("+strDensity+") (u)("+strDiameter+")}{"+strViscosity+"}$$",
                "$$"+strReynoldsNo+"= \\frac{("+strDensity+") ("+strSpeed+")(d)}{"+strViscosity+"}$$",
                "$$"+strReynoldsNo+"= \\frac{("+strDensity+") ("+strSpeed+")("+strDiameter+")}{\\eta}$$"
        };


        // 3.) Getting the Steps and joining them

        // index: 0-ioCount represent the normal indices. The rest puts it in order of the calculations
        int[] stepsOfCalcs=new int[(inputs.length-ioCount)];
        // inputs is expected in calculate()'s layout: five values, then the codes. The int cast
        // recovers the small whole-number codes exactly.
        for(int i= ioCount,j=0;i<inputs.length;i++,j++){
            // the equation codes appended at the end by 'calculate()'
            stepsOfCalcs[j]=(int)inputs[i];
        }

        // A step label appears only when there is more than one code. Codes outside 1–5 add
        // nothing. Text is appended to descFinal and solFinal.
        for(int i=0;i<stepsOfCalcs.length;i++){
            if(stepsOfCalcs.length>1 && stepsOfCalcs[i]>0)
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            if(stepsOfCalcs[i]==1){descFinal+=Eq1()[0]; solFinal+=Eq1()[1];}
            else if(stepsOfCalcs[i]==2){descFinal+=Eq2()[0]; solFinal+=Eq2()[1];}
            else if(stepsOfCalcs[i]==3){descFinal+=Eq3()[0]; solFinal+=Eq3()[1];}
            else if(stepsOfCalcs[i]==4){descFinal+=Eq4()[0]; solFinal+=Eq4()[1];}
            else if(stepsOfCalcs[i]==5){descFinal+=Eq5()[0]; solFinal+=Eq5()[1];}
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+ descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }


    String solFinal="";
    String descFinal="";

    public String[] Eq1()
    {
        // Code 1 solves index 0 from indices 1–4 using equations[0] and eqWithValues[0]. Eq2–Eq5
        // follow the same pattern for indices 1–4.
        return sGen.descGen(inlineSymbols,new int[]{1, 2, 3, 4}, 0,equations,0, 0, quantities,simpleSymbols, eqWithValues);
    }
    public String[] Eq2()
    {
        return sGen.descGen(inlineSymbols,new int[]{0, 2, 3, 4}, 1,equations,0, 1, quantities,simpleSymbols, eqWithValues);
    }
    private String[] Eq3()
    {
        return sGen.descGen(inlineSymbols,new int[]{0, 1, 3, 4}, 2,equations,0, 2, quantities,simpleSymbols, eqWithValues);
    }
    private String[] Eq4()
    {
        return sGen.descGen(inlineSymbols,new int[]{0, 1, 2, 4}, 3,equations,0, 3, quantities,simpleSymbols, eqWithValues);
    }
    private String[] Eq5()
    {
        return sGen.descGen(inlineSymbols,new int[]{0, 1, 2, 3}, 4,equations,0, 4, quantities,simpleSymbols, eqWithValues);
    }



}
