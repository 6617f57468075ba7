package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves R = ρL/A together with A = πr² for whichever of the five quantities are missing, then
 * builds explanation and calculation text. The index order R, ρ, L, r, A is shared by inputs,
 * flags, symbols, names, units and results.
 */
public class Q14Resistance
{
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    public String mainDesc = "";
    public int ioCount = 5;
    /**
     * Codes of the derivations in the order they ran: 1 R, 2 ρ, 3 L, 4 A from R, 5 r from A, 6 A
     * from r. setDescSol turns code n into EqN.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    ValueAdapter valueAdapter = new ValueAdapter();

    //***symbols in string form ('\\' are escape characters as just '\' wont't show)
    public String[] inlineSymbols = new String[]{"\\(R\\)", "\\(\\rho\\)", "\\(L\\)", "\\(r\\)", "\\(A\\)"
    }; //the first set of symbols are the input and output symbols and then next set the intermediate variables if any

    //***symbols as characters
    public String[] simpleSymbols = new String[]{"R", "\\rho", "L", "r", "A"};


    float resistance, resistivity, length, radius, area;
    String strResistance, strResistivity, strLength, strRadius, strArea;

    //***equations in string form including answer
    public String[] equations = new String[]{"$$R= \\frac{\\rho L}{A}$$", "$$A=\\pi r^2$$"
    };

    public String[] ioNames = new String[]{"Resistance (R)", "Resistivity", "Length (L)", "Radius (r)", "Area (A)"
    };
    /**
     * Index 3 (radius) uses the length unit list, just like index 2.
     */
    public int[] ioUnits = new int[]{R.array.units_array_resistance, R.array.units_array_resistivity, R.array.units_array_length, R.array.units_array_length, R.array.units_array_area
    };
    /**
     * found stops a quantity from being derived twice. givenFlags also turns true once a quantity
     * is derived, so later derivations can use it as an input.
     */
    boolean[] found;
    boolean givenFlags[]; //whether the user has inputed that one

    public float[] calculate(float[] inputs, boolean[] flags, boolean[] outputFlags)
    {
        //initialising variables
        found = new boolean[ioCount];


        // Cloning leaves the caller's flags unchanged while derivations mark new quantities as
        // known.
        givenFlags = flags.clone(); //have to clone givenFlags
        float[] results, inputValues1; //array to store calculation results (both inputs and outputs)
        inputValues1 = inputs.clone(); //input values given from keypad

        //  assigning provided values to the variables

        resistance = inputValues1[0]; //R
        resistivity = inputValues1[1]; //\rho
        length = inputValues1[2]; //L
        radius = inputValues1[3]; //r
        area = inputValues1[4]; //A

        //run the supporting equations from each of given IO to find the remaining IO and store this inside results array
        ArrayList<Integer> missingFlagsIO = new ArrayList<Integer>(); //to store all the missing IO flags

        for (int loop = 0; loop < ioCount; loop++)
        {
            if (givenFlags[loop] == false)
                missingFlagsIO.add(loop); //indicating the missing IO flags
        }

        // The tail has one slot per missing quantity, and a slot stays 0 when nothing could be
        // derived for it. Above the tail, only the slots of missing quantities are written.
        results = new float[ioCount + missingFlagsIO.size()]; //results stores all of the IO values and also the fundamental equation flags at the end


        int sourceEqCount = 0; //index of the missing IO, goes from 0 to 4
        //run all the equations this way as there will be num of missingFlagsIO number of remaining outputs
        for (int loop1 = 0; loop1 < missingFlagsIO.size(); loop1++)
        {
            // Example: given R, ρ and L, the first pass reaches r (index 3) before A exists and
            // skips it, then derives A (code 4). The second pass derives r from A (code 5), giving
            // tail [4, 5]. One pass per missing quantity is enough, because a pass that settles
            // nothing means no later pass will either.
            for (int loop = 0; loop < missingFlagsIO.size(); loop++) //checked multiple time since if one [i+1] given, [i] won't calculate
            {

                sourceEqCount = missingFlagsIO.get(loop);

                if (sourceEqCount == 0 && !found[sourceEqCount])
                {
                    findResistance(); //calculate only the missing output which corresponds to current source equation
                    results[sourceEqCount] = resistance;
                }
                if (sourceEqCount == 1 && !found[sourceEqCount])
                {
                    findResistivity();
                    results[sourceEqCount] = resistivity;
                }
                if (sourceEqCount == 2 && !found[sourceEqCount])
                {
                    findLength();
                    results[sourceEqCount] = length;
                }
                if (sourceEqCount == 3 && !found[sourceEqCount])
                {
                    findRadius();
                    results[sourceEqCount] = radius;
                }
                if (sourceEqCount == 4 && !found[sourceEqCount])
                {
                    findArea();
                    results[sourceEqCount] = area;
                }
            }
        }
        //for adding on the fundamental equations to results array
        for (int loopFunEq = 0; loopFunEq < fundOp.size(); loopFunEq++)
        {
            // Codes are stored as floats so setDescSol can read them back from the same array by
            // casting.
            results[ioCount + loopFunEq] = fundOp.get(loopFunEq); //for adding on the fundamental equations to results
        }


        //return the IO values followed by the fundamental equation flags
        return results;
    }


    private void findResistance()
    {
        deriveResistance();
    }

    private void findResistivity()
    {
        deriveResistivity();
    }

    private void findLength()
    {
        deriveLength();
    }

    private void findRadius()
    {
        deriveRadiusFromArea();
    }

    /**
     * ρL/R is tried first. found[4] then blocks the πr² path, so when both are possible the
     * resistance-based area wins.
     */
    private void findArea()
    {
        deriveAreaFromResistance();
        deriveAreaFromRadius();
    }

    private void deriveResistance()
    {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && found[0] == false)
        {
            // Float division does not throw: an area of 0 gives Infinity, or NaN if the numerator
            // is also 0. The same holds for the other quotients.
            resistance = (resistivity * length) / area;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void deriveResistivity()
    {

        if (givenFlags[0] && givenFlags[2] && givenFlags[4] && found[1] == false)
        {
            resistivity = (resistance * area) / length;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void deriveLength()
    {

        if (givenFlags[0] && givenFlags[1] && givenFlags[4] && found[2] == false)
        {
            length = (resistance * area) / resistivity;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void deriveAreaFromResistance()
    {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && found[4] == false)
        {
            area = (resistivity * length) / resistance;
            givenFlags[4] = true;
            fundOp.add(4);
            found[4] = true;
        }
    }

    private void deriveRadiusFromArea()
    {
        if (givenFlags[4] && found[3] == false)
        {
            // 3.1416 approximates π. Example: A = 3.1416 gives r = 1. A negative area gives NaN.
            radius = (float) Math.sqrt(area / 3.1416);
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void deriveAreaFromRadius()
    {
        if (givenFlags[3] && found[4] == false)
        {
            area = (float) (3.1416 * radius * radius);
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }


    String[] quantities;
    String eqWithValues[];
    String solFinal = "";
    String descFinal = "";

    //set description and solution depending on the number of operation used (given by results)
    public String[] setDescSol(float[] results)
    {

        // results is the array returned by calculate: the five IO values followed by the derivation
        // codes.
        quantities = valueAdapter.valueGen(results); //generate value in string format

        //add value together with respective unit
        for (int i = 0; i < ioUnits.length; i++)
        {
            // Only the first ioUnits.length entries get a unit. The code entries after them are
            // left as they are.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strResistance = quantities[0];
        strResistivity = quantities[1];
        strLength = quantities[2];
        strRadius = quantities[3];
        strArea = quantities[4];

        // eqWithValues[n-1] is the filled-in form for code n. The quantity being solved for stays
        // a symbol and the others show their values. Eq1 to Eq6 rely on this order.
        eqWithValues = new String[]{"$$R= \\frac{(" + strResistivity + ")(" + strLength + ")}{" + strArea + "}$$", "$$" + strResistance + "= \\frac{\\rho(" + strLength + ")}{" + strArea + "}$$",
                "$$" + strResistance + "= \\frac{" + strResistivity + "(L)}{" + strArea + "}$$", "$$" + strResistance + "= \\frac{" + strResistivity + "(" + strLength + ")}{A}$$",
                "$$" + strArea + "=\\pi r^2$$", "$$A=\\pi(" + strRadius + ")^2$$"};

        int arrayLength = results.length - ioCount;  //-ioCount since results also includes the ioValues
        int[] needEq = new int[arrayLength];
        for (int i = ioCount; i < results.length; i++)
        {
            needEq[i - ioCount] = (int) results[i]; //return the operations from args
        }


        //add to the description and solution string one after another depending on the operations carried out
        for (int i = 0; i < arrayLength; i++)
        {
            // A step title appears only when there is more than one slot and the code is non-zero.
            // A single derivation gets no "Step 1" heading, and a 0 slot adds nothing. Step
            // numbers follow slot position.
            if (arrayLength > 1 && needEq[i] > 0)
            {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)"; //shows title of respective particular step
            }
            if (needEq[i] == 1)
            {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            }
            else if (needEq[i] == 2)
            {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            }
            else if (needEq[i] == 3)
            {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            }
            else if (needEq[i] == 4)
            {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            }
            else if (needEq[i] == 5)
            {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            }
            else if (needEq[i] == 6)
            {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Code 1: R from ρ, L and A. inPos and outPos index the symbol arrays.
     */
    public String[] Eq1()
    {
        int[] inPos = new int[]{1, 2, 4}; //input IO to be shown
        int outPos = 0; //output IO
        int e1Pos1 = 0; //index into equations
        int e1Pos2 = 0; //index into eqWithValues
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 2: ρ from R, L and A, with ρ left as a symbol.
     */
    public String[] Eq2()
    {
        int[] inPos = new int[]{0, 2, 4};
        int outPos = 1;
        int e1Pos1 = 0;
        int e1Pos2 = 1;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 3: L from R, ρ and A.
     */
    private String[] Eq3()
    {
        int[] inPos = new int[]{0, 1, 4};
        int outPos = 2;
        int e1Pos1 = 0;
        int e1Pos2 = 2;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 4: A from R, ρ and L, still through the first equation.
     */
    private String[] Eq4()
    {
        int[] inPos = new int[]{0, 1, 2};
        int outPos = 4;
        int e1Pos1 = 0;
        int e1Pos2 = 3;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 5: r from A through the second equation.
     */
    private String[] Eq5()
    {
        int[] inPos = new int[]{4};
        int outPos = 3; //finding r
        int e1Pos1 = 1; //uses A=\pi r^2
        int e1Pos2 = 4; //finding row 5 which was 4 in the eqWithValue
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Code 6: A from r.
     */
    private String[] Eq6()
    {
        int[] inPos = new int[]{3};
        int outPos = 4;
        int e1Pos1 = 1; //same eq1 as the Eq5 but row 6 will be shown
        int e1Pos2 = 5;

        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }
}
