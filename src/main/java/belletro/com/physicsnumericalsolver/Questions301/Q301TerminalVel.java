package belletro.com.physicsnumericalsolver.Questions301;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves v_t = 2r²(ρ−σ)g/(9η) for whichever of its five quantities is unknown, then builds the
 * step-by-step explanation. Index k (0 v_t, 1 r, 2 ρ, 3 σ, 4 η) names the same quantity in inputs,
 * outputs, ioNames, ioUnits, both symbol arrays and eqWithValues. Equation code k+1 means "solved
 * for k".
 */
public class Q301TerminalVel {
    // class instances
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();   // used to get the units strings.
    ValueAdapter valueAdapter = new ValueAdapter();

    // all input values
    float terminalVelocity, radius, sphereDensity, fluidDensity, viscosity, gravity;

    boolean[] found, inputKnown;  // check if a i/o has been found, and if the input to calculate() was known
    public String mainDesc = "-Upon reaching Terminal vel., sum of Buoyant and Viscous force equals the weight of the sphere.";

    ArrayList<Integer> fundOp = new ArrayList<>();// fundamental operations: code of each equation form used, in the order used

    // for describing
    public int ioCount=5;
    public String[] inlineSymbols = {"\\(v_t\\)", "\\(r\\)", "\\(\\rho\\)","\\(\\sigma\\)", "\\(\\eta\\)"};
    public String[] simpleSymbols={"v_t", "r", "\\rho","\\sigma", "\\eta"};

    // main equations
    public String[] equations={"$$v_t=\\frac{2r^2(\\rho-\\sigma)g}{9\\eta}$$"};

    // for units
    public String[] ioNames={"Terminal vel.", "Radius", "Density of sphere", "Density of fluid", "Co-eff. of viscosity"};
    /**
     * Parallel to ioNames. setDescSol appends one unit string per entry, so this array must keep
     * ioCount entries in the same order.
     */
    public int[] ioUnits={R.array.units_array_speed,R.array.units_array_length, R.array.units_array_massDensity , R.array.units_array_massDensity , R.array.units_array_coeffOfVisc};

    // values with their units, and the equations filled in with them; built in setDescSol()
    String[] quantities;
    /**
     * Entry k keeps quantity k as its symbol and fills the other four with values. Eq(k+1) selects
     * entry k through descGen.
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

        terminalVelocity=inputs[giv++];
        radius=inputs[giv++];
        sphereDensity=inputs[giv++];
        fluidDensity=inputs[giv++];
        viscosity=inputs[giv++];
        // Fixed g. eqWithValues prints 9.8 literally, so the two must change together.
        gravity = 9.8f;

        // 2.) find the unknown quantities to be solved for
        ArrayList<Integer> resultsInd=new ArrayList<Integer>();
        // Every solve needs the other four quantities known, so a value is solved only when
        // exactly one flag is false. With two or more unknowns no guard passes and no code is
        // appended.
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
                // the caller's input. Slots of known quantities are never written here and stay 0.
                if(ioQid==0 && !found[ioQid]){findTerminalVelocity(); outputs[ioQid]=terminalVelocity;}
                if(ioQid==1 && !found[ioQid]){ findRadius(); outputs[ioQid]=radius;}
                if(ioQid==2 && !found[ioQid]){ findSphereDensity(); outputs[ioQid]=sphereDensity;}
                if(ioQid==3 && !found[ioQid]){ findFluidDensity(); outputs[ioQid]=fluidDensity;}
                if(ioQid==4 && !found[ioQid]){ findViscosity(); outputs[ioQid]=viscosity;}
            }
        }

        // append the equation codes after the values
        for(int i=0;i<fundOp.size();i++)
            outputs[ioCount +i]=fundOp.get(i);

        return outputs;
    }




    private void findTerminalVelocity () {
        solveTerminalVelocity();
    }
    private void findRadius ()
    {
        solveRadius();
    }
    private void findSphereDensity ()
    {
        solveSphereDensity();
    }
    private void findFluidDensity ()
    {
        solveFluidDensity();
    }
    private void findViscosity ()
    {
        solveViscosity();
    }

    //==============RELATIONS TO SOLVE FOR==========================================================================================================

    private void solveTerminalVelocity () {
        if(inputKnown[1] && inputKnown[2] && inputKnown[3]&& inputKnown[4] && !found[0]) {
            // Example: r = 0.001 m, ρ = 2000, σ = 1000, η = 1 gives v_t = 2·10⁻⁶·1000·9.8/9 ≈
            // 0.00218 m/s. η = 0 gives float Infinity or NaN, not an exception.
            terminalVelocity = 2*radius*radius*(sphereDensity - fluidDensity)*gravity/(9*viscosity);
            // Marking it known and found lets later passes skip it and lets the other solves use
            // it.
            inputKnown[0]=true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void solveRadius ()
    {
        if(inputKnown[0] && inputKnown[2] && inputKnown[3]&& inputKnown[4] && !found[1]) {
            // The same example inverted: 9·1·0.00218/(2·1000·9.8) ≈ 10⁻⁶, whose root is 0.001 m.
            // If ρ−σ and v_t differ in sign, the argument is negative and Math.sqrt returns NaN.
            radius = (float) Math.sqrt(9*viscosity*terminalVelocity/(2*(sphereDensity - fluidDensity)*gravity));

            inputKnown[1]=true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void solveSphereDensity ()
    {
        if(inputKnown[0] && inputKnown[1] && inputKnown[3] && inputKnown[4] && !found[2]) {
            // Same example: 9·1·0.00218/(2·10⁻⁶·9.8) ≈ 1000, added to σ = 1000, gives 2000.
            sphereDensity = fluidDensity + (9*viscosity*terminalVelocity/(2*radius*radius*gravity));

            inputKnown[2]=true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void solveFluidDensity ()
    {
        if(inputKnown[0] && inputKnown[1] && inputKnown[2] && inputKnown[4] && !found[3]) {
            fluidDensity = sphereDensity - (9*viscosity*terminalVelocity/(2*radius*radius*gravity));

            inputKnown[3]=true;
            fundOp.add(4);
            found[3] = true;
        }
    }
    private void solveViscosity ()
    {
        if(inputKnown[0] && inputKnown[1] && inputKnown[2] && inputKnown[3] && !found[4]) {
            viscosity = 2*radius*radius*gravity*(sphereDensity - fluidDensity)/(9*terminalVelocity);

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
        String strTerminalVelocity=quantities[0], strRadius=quantities[1], strSphereDensity=quantities[2], strFluidDensity=quantities[3], strViscosity=quantities[4];
        eqWithValues=new String[]{
                "$$v_t=\\frac{2("+strRadius+")^2("+strSphereDensity+"-"+strFluidDensity+")(9.8)}{9("+strViscosity+")}$$",
                "$$"+strTerminalVelocity+"=\\frac{2(r)^2("+strSphereDensity+"-"+strFluidDensity+")(9.8)}{9("+strViscosity+")}$$",
                "$$"+strTerminalVelocity+"=\\frac{2("+strRadius+")^2(\\rho-"+strFluidDensity+")(9.8)}{9("+strViscosity+")}$$",
                "$$"+strTerminalVelocity+"=\\frac{2("+strRadius+")^2("+strSphereDensity+"-"+"\\sigma)(9.8)}{9("+strViscosity+")}$$",
                "$$"+strTerminalVelocity+"=\\frac{2("+strRadius+")^2("+strSphereDensity+"-"+strFluidDensity+")(9.8)}{9(\\eta)}$$"

        };


        // 3.) Getting the Steps and joining them

        // index: 0-ioCount represent the normal indices. The rest puts it in order of the calculations
        int[] stepsOfCalcs=new int[(inputs.length-ioCount)];
        // inputs is expected in calculate()'s layout: five values, then the codes. The codes were
        // stored as floats, and the int cast recovers small whole numbers exactly.
        for(int i= ioCount,j=0;i<inputs.length;i++,j++){
            // the equation codes appended at the end by 'calculate()'
            stepsOfCalcs[j]=(int)inputs[i];
        }

        // A step label appears only when there is more than one code. A code of 0 or outside 1–5
        // adds nothing. Text is appended to descFinal and solFinal.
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
