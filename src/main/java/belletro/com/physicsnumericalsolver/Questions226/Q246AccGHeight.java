/*
 * Relates gravitational acceleration at height h above the Earth's surface to h, using g = 9.8 and
 * an Earth radius of 6.37e6 m, and solves whichever of the two is not given. calculate runs the
 * same unknown sweep as the other solvers and records code 1 (gh from h) or code 2 (h from gh) in
 * fundOp. The returned array holds the two values followed by those codes. setDescSol reads the
 * codes back and builds explanation and calculation text through Eq1 or Eq2.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q246AccGHeight
{
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //Main Description
    public String mainDesc = "-h is always positive and magnitude of g at height is less than 9.8. \n"
    +"-Radius of earth is taken as 6370 km.";

    //fundOps
    ArrayList<Integer> fundOp = new ArrayList<>();

    //input output quantities, here Input and OutPut of a single question of Program i mean
    public int ioCount = 2;
    public String[] inlineSymbols = new String[]{"\\(g_h\\)","\\(h\\)"}; //symbols for inline equations
    public String[] simpleSymbols = new String[]{"g_h","h"};
    public String[] equations = new String[]{"$$g_h=\\frac{g}{[1+\\frac{h}{R_e}]^2}$$"};
    public String[] ioNames = new String[]{"g at height","Height (h)"};
    public int[] ioUnits = new int[]{R.array.units_array_acceleration,R.array.units_array_length};

    String solFinal = "";
    String descFinal = "";
    //gh,h

    //variable you need in both descrption and solution
    boolean[] cbIn;
    boolean[] found;
    /**
     * r is the Earth radius in metres and g the surface value, both set in calculate rather than
     * read from vals.
     */
    float g,gh,h,r;
    String[] quantities;
    String strGh,strH;
    String[] eqWithValues;

    /**
     * The result has length 2 plus the number of unknowns. With both given it is [0,0]. With both
     * unknown neither guard passes, so it is [0,0,0,0] and no steps are described.
     */
    public float[] calculate(float[] vals, boolean[] givenFlags, boolean[] outputFlags)
    {
        //must be assigned in the begining
        found = new boolean[ioCount];
        cbIn = givenFlags.clone();
        float[] floatCopy = vals.clone();

        gh = floatCopy[0];
        h = floatCopy[1];
        g = 9.8f;
        r = 6370000f;

        ArrayList<Integer> unknownIo = new ArrayList<>();
        //finding number of desired unknown quantities
        for(int a = 0;a<ioCount;a++)
            if(!cbIn[a])
                unknownIo.add(a);


        //Initializing total returning array
        float[] returningFloat = new float[ioCount+unknownIo.size()];

        //calculating all quantities one by one/ again and again
        for(int a=0;a<unknownIo.size();a++)
            for(int b=0;b<unknownIo.size();b++)
            {
                int ioIndex = unknownIo.get(b);
                if(ioIndex==0 && !found[ioIndex])
                {
                    find0();
                    returningFloat[ioIndex] = gh;
                }
                if(ioIndex==1 && !found[ioIndex])
                {
                    find1();
                    returningFloat[ioIndex] = h;
                }
            }
        for(int a=0;a<fundOp.size();a++)
        {
            returningFloat[ioCount+a] = fundOp.get(a);
        }
        return returningFloat;
    }

    private void find0()
    {
        gh0();
    }

    private void find1()
    {
        h0();
    }

    private void gh0()
    {
        if(cbIn[1] && !found[0])
        {
            // Example: h = 6370000 makes 1+h/r = 2, so gh = 9.8/4 = 2.45.
            gh = g/((1+h/r)*(1+h/r));
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void h0()
    {
        if(cbIn[0] && !found[1])
        {
            // Only gh up to 9.8 is solved; a larger gh leaves h unsolved, adds no code and keeps
            // its slot 0. Example: gh = 2.45 gives sqrt(4) = 2, so h = 6370000. gh = 0 passes and
            // gives an infinite h, and a negative gh gives NaN from the square root.
            if(gh<=g)
            {
                h = (float) (r * (Math.sqrt(g / gh) - 1));
                cbIn[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }


    //get Description
    public String[] setDescSol(float[] fundOp)
    {
        //gh,h
        quantities = valueAdapter.valueGen(fundOp);
        //adding units
        for(int a=0;a<ioUnits.length;a++)
            quantities[a] += uCon.getUnitString(ioUnits[a]);

        strGh = quantities[0];
        strH = quantities[1];

        //one entry per fundamental operation, with the unknown left as a symbol
        eqWithValues = new String[]
                {
                        "$$g_h=\\frac{9.8}{[1+\\frac{" + strH + "}{6.37\\times10^6}]^2}$$",
                        "$$" + strGh + "=\\frac{9.8}{[1+\\frac{h}{6.37\\times10^6}]^2}$$"
                };

        // One step slot per unknown; a zero code, from an unsolved h, adds nothing below.
        int[] steps = new int[fundOp.length-ioCount];
        for(int a=ioCount;a<fundOp.length;a++)
            steps[a-ioCount] = (int) fundOp[a];

        for(int a=0;a<steps.length;a++)
        {
            //insert step
            if(steps.length>1)if(steps[a]>0)descFinal += "\\(Step\\, "+(a+1)+":\\)";
            // Code 1 runs Eq1 and code 2 runs Eq2, which select filled-in entries 0 and 1.
            if(steps[a]==1)
            {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(steps[a]==2)
            {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }


    /**
     * Solves index 0 (gh) from index 1 (h) through the single equation; Eq2 passes the reverse
     * indices.
     */
    public String[] Eq1()
    {
        //different for all equations
        int[] given = new int[]{1};
        int eqIn = 0;
        int fundOp = 0;

        return sGen.descGen(inlineSymbols, given, 0, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    public String[] Eq2()
    {
        //different for all equations
        int[] given = new int[]{0};
        int eqIn = 0;
        int fundOp = 1;

        return sGen.descGen(inlineSymbols, given, 1, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }
}
