package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Dot product a·b = ab cos θ for magnitudes a and b and angle θ. Indices 0..3 are a, angle, b and
 * dot product, and ops 1 to 4 each solve the one with the same index plus one.
 */
public class Q177VectDotProdPol
{
    // exact dimension count
    // variable names
    // variable 'given' and 'found' flags
    // variable initialization
    // functions with logic
    // descriptions, equations and symbols
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-A and B represent the magnitudes of the vectors. \n-The angle is the smaller angle between the vectors.";
    // user entries with values and units; or solution values without units
    String[] quantities;
    // operations which found variables
    ArrayList<Integer> fundOp = new ArrayList<>();
    //flags for whichever value is already given
    boolean[] givenFlags;
    //flags of whichever value is found
    boolean[] found;

    //change as per solution - write as number of unknowns
    public int ioCount = 4;
    //symbols inline
    public String[] inlineSymbols = {"\\(a\\)", "\\(\\theta\\)", "\\(b\\)", "\\(a.b\\)"};
    //variable symbols that come with values in eq
    public String[] simpleSymbols = {"a", "\\theta", "b", "a.b"};

    //main equations
    public String[] equations =
    {
            "$$a.b=ab\\cos(\\theta)$$"
    };

    //names of inputs and outputs
    public String[] ioNames = {
            "A", "Angle", "B", "Dot Product"
    };
    //units
    public int[] ioUnits = {
            R.array.units_array_noUnits, R.array.units_array_angle, R.array.units_array_noUnits, R.array.units_array_noUnits
    };


    //changeable variables
    float a, t, b, dp;

    //gen symbols
    String strA, strT, strB, strDp;
    //final values
    String[] eqWithValues;
    //output strings, appended on every call
    String solFinal = "";
    String descFinal = "";

    /* main functions */
    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags)
    {

        //initialize and input solution values
        //flags for simultaneous solution
        found = new boolean[ioCount];
        //flags of whichever value is given
        this.givenFlags = givenFlags.clone();

        float[] input = inputValues.clone();
        //change as per solution - write in order of set values
        a = input[0];
        // The angle arrives in degrees and is held in radians for Math.cos/acos. It is converted
        // back to degrees only for the returned angle.
        t = (float) Math.toRadians(input[1]);
        b = input[2];
        dp = input[3];

        //list all flags
        //what is found in simultaneous solution
        ArrayList<Integer> search = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++)
        {
            if (!this.givenFlags[i])
            {
                search.add(i);
            }
        }

        //return found value and string ops
        float[] feedback = new float[ioCount + search.size()];
        //change as per problem
        for (int j = 0; j < search.size(); j++)
        {
            // Every formula needs the other three values, so only a single unknown can be solved.
            // With two unknowns nothing is found, both return their input values and both op slots
            // stay 0.
            for (int k = 0; k < search.size(); k++)
            {
                int s = search.get(k);

                if (s == 0)
                {
                    if (!found[s])
                    {
                        findA();
                        feedback[s] = a;
                    }
                }
                if (s == 1)
                {
                    if (!found[s])
                    {
                        findT();
                        feedback[s] = (float) Math.toDegrees(t);
                    }
                }
                if (s == 2)
                {
                    if (!found[s])
                    {
                        findB();
                        feedback[s] = b;
                    }
                }
                if (s == 3)
                {
                    if (!found[s])
                    {
                        findDp();
                        feedback[s] = dp;
                    }
                }
            }
        }

        //operation push to output string
        for (int k = 0; k < fundOp.size(); k++)
        {
            // A call derives at most one value, so with one unknown the array is five long: the
            // four values, then that op code.
            feedback[ioCount + k] = fundOp.get(k);
        }

        return feedback;
    }

    // primary functions - only 1 run each
    //change as per problem
    private void findA()
    {
        aFromDpBAngle();
    }

    private void findT()
    {
        angleFromDpAB();
    }

    private void findB()
    {
        bFromDpAAngle();
    }

    private void findDp()
    {
        dpFromABAngle();
    }

    //change as per problem
    //component functions; can be multiple runs
    private void aFromDpBAngle()
    {
        // Formulas test givenFlags, so the found value also counts as known. found guards against
        // a second run during the repeated sweep.
        if (givenFlags[1] && givenFlags[2] && givenFlags[3])
        {
            if (!found[0])
            {
                // Worked: dp=3, b=3 at 60° gives a=3/(3×0.5)=2. A zero denominator yields Infinity
                // or NaN rather than an exception.
                a = (float) (dp / (b * Math.cos(t)));
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void angleFromDpAB()
    {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3])
        {
            if (!found[1])
            {
                // acos keeps the angle between 0° and 180°, and a ratio dp/(ab) outside -1..1
                // gives NaN. Worked: a=2, b=3, dp=3 gives acos(0.5)=60°.
                t = (float) Math.acos(dp / (a * b));
                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void bFromDpAAngle()
    {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3])
        {
            if (!found[2])
            {
                b = (float) (dp / (a * Math.cos(t)));
                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    private void dpFromABAngle()
    {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2])
        {
            if (!found[3])
            {
                // Worked: a=2, b=3 at 60° gives 6×0.5=3.
                dp = (float) ((a * b) * Math.cos(t));
                givenFlags[3] = true;
                fundOp.add(4);
                found[3] = true;
            }
        }
    }


    /**
     * input is the four values followed by op codes. With a single unknown there is one op slot,
     * so no step label is added.
     */
    public String[] setDescSol(float[] input)
    {
        //change as per problem
        //variable values, symbols with units
        quantities = valueAdapter.valueGen(input);
        //attach units finalList Quantities

        for (int i = 0; i < ioUnits.length; i++)
        {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        //change duplicate values for each equation
        strA = quantities[0];
        strT = quantities[1];
        strB = quantities[2];
        strDp = quantities[3];

        // Entry n-1 is the filled-in line for op n. All four come from the single base equation,
        // with the unknown kept as its symbol.
        eqWithValues = new String[]{
                "$$" + strDp + "=(a)(" + strB + ")\\cos(" + strT + ")$$",
                "$$" + strDp + "=(" + strA + ")(" + strB + ")\\cos(\\theta)$$",
                "$$" + strDp + "=(" + strA + ")(b)\\cos(" + strT + ")$$",

                "$$a.b=(" + strA + ")(" + strB + ")\\cos(" + strT + ")$$"
        };


        //change equation considering all possibilities for output fundOp
        //generate output strings
        int operationCount = input.length - ioCount;
        int[] ops = new int[operationCount];

        //copy operations
        for (int i = ioCount; i < input.length; i++)
        {
            ops[i - ioCount] = (int) input[i];
        }

        for (int i = 0; i < operationCount; i++)
        {
            if (operationCount > 1)
            {
                if (ops[i] > 0)
                {
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }

            if (ops[i] == 1)
            {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if (ops[i] == 2)
            {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if (ops[i] == 3)
            {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if (ops[i] == 4)
            {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
        }//end of for

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /*dynamic strings for dimensions for a,b,angle etc*/

    public String[] Eq1()
    {
        //solution 1
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 0;
        //indices of variables; length equal to number of variables
        int[] dependents = {1, 2, 3};
        //equation order
        int eqIndex = 0;

        // Every Eq here passes base equation 0, and eqIndex equals the op code minus one.
        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 0, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2()
    {
        //solution 2
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 1;
        //indices of variables; length equal to number of variables
        int[] dependents = {0, 2, 3};
        //equation order
        int eqIndex = 1;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 0, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3()
    {
        //solution 3
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 2;
        //indices of variables; length equal to number of variables
        int[] dependents = {0, 1, 3};
        //equation order
        int eqIndex = 2;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 0, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4()
    {
        //solution 4
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 3;
        //indices of variables; length equal to number of variables
        int[] dependents = {0, 1, 2};
        //equation order
        int eqIndex = 3;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 0, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }
}
