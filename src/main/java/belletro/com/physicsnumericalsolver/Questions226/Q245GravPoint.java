/*
 * Solves a gravitation problem over seven quantities, in index order M1, M2, r, F, E, PE, V, for
 * whichever of them are not given. It then turns the recorded solution path into LaTeX explanation
 * and calculation text. calculate copies the inputs into fields and sweeps the unknowns
 * repeatedly. A formula fires only when both its inputs are flagged known in cbIn and its target
 * is not in found; it then stores the value, marks it known and appends a step code from 1 to 18
 * to fundOp. setDescSol reads those codes back from calculate's result and calls the matching Eq
 * method, which hands index data to the string generator.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q245GravPoint
{
    /**
     * sGen produces the explanation/calculation pair in every Eq method, uCon gives the unit
     * string appended to each value, and valueAdapter turns the float array from calculate into
     * the per-quantity strings kept in quantities.
     */
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //Main Description
    public String mainDesc = "-Both Grav. Pot. Energy and Grav. Potential are always negative";

    //fundOps
    ArrayList<Integer> fundOp = new ArrayList<>();

    //input output quantities, here Input and OutPut of a single question of Program i mean
    public int ioCount = 7;
    /**
     * inlineSymbols, simpleSymbols, ioNames and ioUnits all follow the seven-slot index order, so
     * each array needs seven entries in that order: calculate, the formula methods and the Eq
     * methods address quantities only by these indices.
     */
    public String[] inlineSymbols = new String[]{"\\(M_1\\)","\\(M_2\\)","\\(r\\)","\\(F\\)","\\(E\\)","\\(PE\\)","\\(V\\)"}; //symbols for inline equations
    public String[] simpleSymbols = new String[]{"M_1","M_2","r","F","E","PE","V"};
    /**
     * Picked by eqIn in the Eq methods: 0 and 1 give the field, 2 and 3 the potential, 4 links
     * field and potential, 5 links force and PE. Each equation backs three step codes, one for
     * each of its quantities that can be solved from the other two.
     */
    public String[] equations = new String[]{"$$E= \\frac{GM_1}{r^2}$$","$$E= \\frac{F}{M_2}$$","$$V= -\\frac{GM_1}{r}$$","$$V= \\frac{PE}{M_2}$$","$$E= -\\frac{V}{r}$$","$$F= -\\frac{PE}{r}$$"};
    //MASS 1, MASS 2, Distance r, Grav. Force (F), Grav Field (E), Grav. PE, Grav Potential (V)
    public String[] ioNames = new String[]{"Mass 1","Mass 2","Distance (r)","Grav. Force (F)","Grav. Field (E)","Grav. PE","Grav. Potential (V)"};
    /**
     * The resource id at each index is passed to getUnitString in setDescSol to label the value at
     * the same index.
     */
    public int[] ioUnits = new int[]{R.array.units_array_mass,R.array.units_array_mass,R.array.units_array_length,R.array.units_array_force,R.array.units_array_acceleration,R.array.units_array_energy,R.array.units_array_latentHeat};

    /**
     * Appended to once per step in setDescSol and returned behind a bold heading.
     */
    String solFinal = "";
    String descFinal = "";
    //M1, M2, r, F, E, PE, V

    //variable you need in both descrption and solution
    boolean[] cbIn;
    /**
     * found marks quantities solved in the current calculate call, while cbIn marks every known
     * quantity, given or solved, and is what the formula guards test.
     */
    boolean[] found;
    /**
     * Set in calculate to 6.67e-11, the same constant the filled-in equations print.
     */
    float G;
    float m1,m2,r,f,e,p,v;
    String[] quantities;
    String strM1,strM2,strR,strF,strE,strP,strV;
    /**
     * Eighteen filled-in equations; the entry at position k-1 belongs to step code k.
     */
    String[] eqWithValues;

    /**
     * vals and givenFlags need at least seven entries. The result has length 7 plus the number of
     * unknowns: solved values sit at their own index, slots of given quantities are never written
     * and stay 0, and step codes follow in the order the formulas fired. A tail slot stays 0 when
     * an unknown cannot be reached from what is known.
     */
    public float[] calculate(float[] vals, boolean[] givenFlags, boolean[] outputFlags)
    {
        //must be assigned in the begining
        found = new boolean[ioCount];
        // Cloned so that flipping cbIn as quantities get solved leaves the caller's flags as they
        // were.
        cbIn = givenFlags.clone();
        float[] floatCopy = vals.clone();

        m1 = floatCopy[0];
        m2 = floatCopy[1];
        r = floatCopy[2];
        f = floatCopy[3];
        e = floatCopy[4];
        p = floatCopy[5];
        v = floatCopy[6];
        G = 0.0000000000667f;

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
                // The outer loop runs once per unknown, which is enough because every pass that
                // solves nothing leaves nothing more to solve. Example with M1, M2 and r given:
                // pass one solves E (code 3) and V (code 9), but F and PE still lack inputs. Pass
                // two then solves F from M2 and E (code 5) and PE from M2 and V (code 11), giving
                // [0,0,0,F,E,PE,V,3,9,5,11].
                int ioIndex = unknownIo.get(b);
                // Once a quantity is found its branch is skipped, so its slot keeps the first
                // value computed.
                if(ioIndex==0 && !found[ioIndex])
                {
                    find0();
                    returningFloat[ioIndex] = m1;
                }
                if(ioIndex==1 && !found[ioIndex])
                {
                    find1();
                    returningFloat[ioIndex] = m2;
                }
                if(ioIndex==2 && !found[ioIndex])
                {
                    find2();
                    returningFloat[ioIndex] = r;
                }
                if(ioIndex==3 && !found[ioIndex])
                {
                    find3();
                    returningFloat[ioIndex] = f;
                }
                if(ioIndex==4 && !found[ioIndex])
                {
                    find4();
                    returningFloat[ioIndex] = e;
                }
                if(ioIndex==5 && !found[ioIndex])
                {
                    find5();
                    returningFloat[ioIndex] = p;
                }
                if(ioIndex==6 && !found[ioIndex])
                {
                    find6();
                    returningFloat[ioIndex] = v;
                }
            }
        // Codes are copied behind the seven value slots in the order the formulas fired.
        for(int a=0;a<fundOp.size();a++)
        {
            returningFloat[ioCount+a] = fundOp.get(a);
        }
        return returningFloat;
    }

    //M1, M2, r, F, E, PE, V
    private void find0()
    {
        // Routes are tried in this order; if both E-and-r and V-and-r are known, the first sets
        // found[0] and the second's guard then fails.
        q10F0();
        q10F2();
    }

    private void find1()
    {
        q21F1();
        q21F3();
    }

    private void find2()
    {
        // r has four routes, tried as M1 with E, M1 with V, V with E, then F with PE.
        r2F0();
        r2F2();
        r2F4();
        r2F5();
    }

    private void find3()
    {
        f3F1();
        f3F5();
    }

    private void find4()
    {
        e4F0();
        e4F1();
        e4F4();
    }

    private void find5()
    {
        p5F3();
        p5F5();
    }

    private void find6()
    {
        v6F2();
        v6F3();
        v6F4();
    }

    private void q10F0()
    {
        // Every formula method keeps this shape. It needs both inputs known and the target
        // unsolved, then stores the value and marks it known so later formulas can use it. It adds
        // its step code and marks it found so no other route overwrites it. Example: E = 0.667, r
        // = 10 gives M1 = 0.667*100/6.67e-11 = 1e12.
        if(cbIn[2] && cbIn[4] && !found[0])
        {
            m1 = (e * r * r)/G;
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void r2F0()
    {
        if(cbIn[0] && cbIn[4] && !found[2])
        {
            // Inverts E = GM1/r^2. Example: M1 = 1e12, E = 0.667 gives sqrt(66.7/0.667) = 10. If E
            // and M1 have opposite signs the argument is negative and the result is NaN; E of zero
            // gives infinity.
            r = (float) Math.sqrt((G*m1)/e);
            cbIn[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    private void e4F0()
    {
        if(cbIn[0] && cbIn[2] && !found[4])
        {
            // Example: M1 = 1e12, r = 10 gives 66.7/100 = 0.667.
            e = (G*m1)/(r*r);
            cbIn[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    private void q21F1()
    {
        if(cbIn[3] && cbIn[4] && !found[1])
        {
            // From E = F/M2; with float division a zero field gives infinity, or NaN if F is also
            // zero.
            m2 = f/e;
            cbIn[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }

    private void f3F1()
    {
        if(cbIn[1] && cbIn[4] && !found[3])
        {
            f = e * m2;
            cbIn[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void e4F1()
    {
        if(cbIn[1] && cbIn[3] && !found[4])
        {
            e = f/m2;
            cbIn[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    //V based
    private void q10F2()
    {
        if(cbIn[2] && cbIn[6] && !found[0])
        {
            // Inverts V = -GM1/r, so a negative potential yields a positive mass: V = -6.67, r =
            // 10 gives 66.7/6.67e-11 = 1e12.
            m1 = (-v * r)/G;
            cbIn[0] = true;
            fundOp.add(7);
            found[0] = true;
        }
    }

    private void r2F2()
    {
        if(cbIn[0] && cbIn[6] && !found[2])
        {
            // Example: M1 = 1e12, V = -6.67 gives 66.7/6.67 = 10.
            r = (G*m1)/(-v);
            cbIn[2] = true;
            fundOp.add(8);
            found[2] = true;
        }
    }

    private void v6F2()
    {
        if(cbIn[0] && cbIn[2] && !found[6])
        {
            // Example: M1 = 1e12, r = 10 gives -6.67.
            v = (-G*m1)/r;
            cbIn[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    //PE based
    private void q21F3()
    {
        if(cbIn[5] && cbIn[6] && !found[1])
        {
            // From V = PE/M2; with both PE and V negative the mass comes out positive.
            m2 = p/v;
            cbIn[1] = true;
            fundOp.add(10);
            found[1] = true;
        }
    }

    private void p5F3()
    {
        if(cbIn[1] && cbIn[6] && !found[5])
        {
            p = v*m2;
            cbIn[5] = true;
            fundOp.add(11);
            found[5] = true;
        }
    }

    private void v6F3()
    {
        if(cbIn[1] && cbIn[5] && !found[6])
        {
            v = p/m2;
            cbIn[6] = true;
            fundOp.add(12);
            found[6] = true;
        }
    }

    //E based
    private void r2F4()
    {
        if(cbIn[4] && cbIn[6] && !found[2])
        {
            // Inverts E = -V/r. Example: V = -6.67, E = 0.667 gives r = 10.
            r = (-v)/e;
            cbIn[2] = true;
            fundOp.add(13);
            found[2] = true;
        }
    }

    private void e4F4()
    {
        if(cbIn[2] && cbIn[6] && !found[4])
        {
            e = (-v)/r;
            cbIn[4] = true;
            fundOp.add(14);
            found[4] = true;
        }
    }

    private void v6F4()
    {
        if(cbIn[2] && cbIn[4] && !found[6])
        {
            v = -e*r;
            cbIn[6] = true;
            fundOp.add(15);
            found[6] = true;
        }
    }

    //F based
    private void r2F5()
    {
        if(cbIn[3] && cbIn[5] && !found[2])
        {
            // Inverts F = -PE/r, so r = -PE/F.
            r = (-p)/f;
            cbIn[2] = true;
            fundOp.add(16);
            found[2] = true;
        }
    }

    private void f3F5()
    {
        if(cbIn[2] && cbIn[5] && !found[3])
        {
            f = (-p)/r;
            cbIn[3] = true;
            fundOp.add(17);
            found[3] = true;
        }
    }

    private void p5F5()
    {
        if(cbIn[2] && cbIn[3] && !found[5])
        {
            // Rearranged from F = -PE/r.
            p = -f * r;
            cbIn[5] = true;
            fundOp.add(18);
            found[5] = true;
        }
    }

    //get Description
    public String[] setDescSol(float[] fundOp)
    {
        //M1, M2, r, F, E, PE, V
        quantities = valueAdapter.valueGen(fundOp);
        //adding units
        for(int a=0;a<ioUnits.length;a++)
            quantities[a] += uCon.getUnitString(ioUnits[a]);

        // Each string is a formatted value with its unit appended; the filled-in equations below
        // splice these in for the known quantities.
        strM1 = quantities[0];strM2 = quantities[1];strR = quantities[2];strF = quantities[3];strE = quantities[4];strP = quantities[5];strV = quantities[6];

        //one entry per fundamental operation, with the unknown left as a symbol
        eqWithValues = new String[]
                {
                        "$$" + strE + "= \\frac{(6.67\\times 10^{-11})M_1}{(" + strR + ")^2}$$",
                        "$$" + strE + "= \\frac{(6.67\\times 10^{-11})(" + strM1 + ")}{r^2}$$",
                        "$$E= \\frac{(6.67\\times 10^{-11})(" + strM1 + ")}{(" + strR + ")^2}$$",

                        "$$" + strE + "= \\frac{" + strF + "}{M_2}$$",
                        "$$" + strE + "= \\frac{F}{" + strM2 + "}$$",
                        "$$E= \\frac{" + strF + "}{" + strM2 + "}$$",

                        "$$" + strV + "= -\\frac{(6.67\\times 10^{-11})M_1}{" + strR + "}$$",
                        "$$" + strV + "= -\\frac{(6.67\\times 10^{-11})(" + strM1 + ")}{r}$$",
                        "$$V= -\\frac{(6.67\\times 10^{-11})(" + strM1 + ")}{" + strR + "}$$",

                        "$$" + strV + "= \\frac{" + strP + "}{M_2}$$",
                        "$$" + strV + "= \\frac{PE}{" + strM2 + "}$$",
                        "$$V= \\frac{" + strP + "}{" + strM2 + "}$$",

                        "$$" + strE + "= -\\frac{" + strV + "}{r}$$",
                        "$$E= -\\frac{" + strV + "}{" + strR + "}$$",
                        "$$" + strE + "= -\\frac{V}{" + strR + "}$$",

                        "$$" + strF + "= -\\frac{" + strP + "}{r}$$",
                        "$$F= -\\frac{" + strP + "}{" + strR + "}$$",
                        "$$" + strF + "= -\\frac{PE}{" + strR + "}$$",
                };

        // Step codes start after the seven value slots, so there is one step slot per unknown.
        // Zero entries, left by unknowns that were never reached, are skipped by the
        // greater-than-zero check below. Step labels are added only when there is more than one
        // slot.
        int[] steps = new int[fundOp.length-ioCount];
        for(int a=ioCount;a<fundOp.length;a++)
            steps[a-ioCount] = (int) fundOp[a];

        //M1(0), M2(1), r(2), F(3), E(4), PE(5), V(6)
        for(int a=0;a<steps.length;a++)
        {
            //insert step
            if(steps.length>1)if(steps[a]>0)descFinal += "\\(Step\\, "+(a+1)+":\\)";
            // Code k calls Eq k, whose fundOp argument is k-1 and selects eqWithValues[k-1]. Index
            // 0 of its result goes to the explanation and index 1 to the calculation. Example:
            // codes 3, 9 run Eq3 then Eq9, labelled Step 1 and Step 2.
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
            else if(steps[a]==3)
            {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(steps[a]==4)
            {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if(steps[a]==5)
            {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if(steps[a]==6)
            {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if(steps[a]==7)
            {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if(steps[a]==8)
            {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if(steps[a]==9)
            {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }
            else if(steps[a]==10)
            {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
            else if(steps[a]==11)
            {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            }
            else if(steps[a]==12)
            {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            }
            else if(steps[a]==13)
            {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            }
            else if(steps[a]==14)
            {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            }
            else if(steps[a]==15)
            {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            }
            else if(steps[a]==16)
            {
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            }
            else if(steps[a]==17)
            {
                descFinal += Eq17()[0];
                solFinal += Eq17()[1];
            }
            else if(steps[a]==18)
            {
                descFinal += Eq18()[0];
                solFinal += Eq18()[1];
            }
        }
        // Explanation comes first and calculation second, each headed in bold math mode.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }



    /**
     * In every Eq method, given lists the indices of the two known inputs and the third argument
     * is the index solved for. eqIn picks the symbolic equation and fundOp picks the filled-in
     * one. Here r and E give M1 from equation 0 and filled-in entry 0.
     */
    public String[] Eq1()
    {
        //different for all equations
        int[] given = new int[]{2,4};
        int eqIn = 0;
        int fundOp = 0;

        return sGen.descGen(inlineSymbols, given, 0, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    public String[] Eq2()
    {
        //different for all equations
        int[] given = new int[]{0,4};
        int eqIn = 0;
        int fundOp = 1;

        return sGen.descGen(inlineSymbols, given, 2, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq3()
    {
        //different for all equations
        int[] given = new int[]{0,2};
        int eqIn = 0;
        int fundOp = 2;

        return sGen.descGen(inlineSymbols, given, 4, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq4()
    {
        //different for all equations
        int[] given = new int[]{3,4};
        int eqIn = 1;
        int fundOp = 3;

        return sGen.descGen(inlineSymbols, given, 1, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }


    private String[] Eq5()
    {
        //different for all equations
        int[] given = new int[]{1,4};
        int eqIn = 1;
        int fundOp = 4;

        return sGen.descGen(inlineSymbols, given, 3, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq6()
    {
        //different for all equations
        int[] given = new int[]{1,3};
        int eqIn = 1;
        int fundOp = 5;

        return sGen.descGen(inlineSymbols, given, 4, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Same equation family as Eq8 and Eq9: equation 2, solved here for M1 from r and V.
     */
    private String[] Eq7()
    {
        //different for all equations
        int[] given = new int[]{2,6};
        int eqIn = 2;
        int fundOp = 6;

        return sGen.descGen(inlineSymbols, given, 0, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq8()
    {
        //different for all equations
        int[] given = new int[]{0,6};
        int eqIn = 2;
        int fundOp = 7;

        return sGen.descGen(inlineSymbols, given, 2, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq9()
    {
        //different for all equations
        int[] given = new int[]{0,2};
        int eqIn = 2;
        int fundOp = 8;

        return sGen.descGen(inlineSymbols, given, 6, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq10()
    {
        //different for all equations
        int[] given = new int[]{5,6};
        int eqIn = 3;
        int fundOp = 9;

        return sGen.descGen(inlineSymbols, given, 1, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq11()
    {
        //different for all equations
        int[] given = new int[]{1,6};
        int eqIn = 3;
        int fundOp = 10;

        return sGen.descGen(inlineSymbols, given, 5, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    public String[] Eq12()
    {
        //different for all equations
        int[] given = new int[]{1,5};
        int eqIn = 3;
        int fundOp = 11;

        return sGen.descGen(inlineSymbols, given, 6, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Equation 4 serves codes 13 to 15, solving r, E and V in turn; the filled-in entries 12 to 14
     * follow that order.
     */
    private String[] Eq13()
    {
        //different for all equations
        int[] given = new int[]{4,6};
        int eqIn = 4;
        int fundOp = 12;

        return sGen.descGen(inlineSymbols, given, 2, equations, eqIn, fundOp, quantities,simpleSymbols, eqWithValues);

    }

    private String[] Eq14()
    {
        //different for all equations
        int[] given = new int[]{2,6};
        int eqIn = 4;
        int fundOp = 13;

        return sGen.descGen(inlineSymbols, given, 4, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq15()
    {
        //different for all equations
        int[] given = new int[]{2,4};
        int eqIn = 4;
        int fundOp = 14;

        return sGen.descGen(inlineSymbols, given, 6, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq16()
    {
        //different for all equations
        int[] given = new int[]{3,5};
        int eqIn = 5;
        int fundOp = 15;

        return sGen.descGen(inlineSymbols, given, 2, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq17()
    {
        //different for all equations
        int[] given = new int[]{2,5};
        int eqIn = 5;
        int fundOp = 16;

        return sGen.descGen(inlineSymbols, given, 3, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Last code: PE from r and F through equation 5, filled-in entry 17.
     */
    private String[] Eq18()
    {
        //different for all equations
        int[] given = new int[]{2,3};
        int eqIn = 5;
        int fundOp = 17;

        return sGen.descGen(inlineSymbols, given, 5, equations, eqIn, fundOp, quantities, simpleSymbols, eqWithValues);

    }
}
