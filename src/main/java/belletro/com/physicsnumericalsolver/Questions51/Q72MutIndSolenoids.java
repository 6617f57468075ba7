/*
 * Solves the solenoid mutual-inductance relation M = μ0·n1·n2·π·r1²·l, with μ0 = 4π×10⁻⁷, for a
 * missing quantity among five, and builds the explanation and calculation text. calculate copies
 * the known-flags, tries the solver for each missing index, and each solver that finds the other
 * four values given writes its field and appends a step code to fundOp. The returned array holds
 * the five values followed by those codes. setDescSol turns each code into a rendered step through
 * StringGenerator and the matching Eq method. fundOp, descFinal and solFinal are instance fields
 * that keep what earlier calls appended.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q72MutIndSolenoids
{

    boolean[] givenFlags, found;
    String[] eqWithValues, quantities;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Both solenoids have the same length.";

    /**
     * Step codes 1–5 mean that M, n1, r1, l or n2 was solved, in that order. setDescSol renders
     * code k with Eq k.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 5;
    public String[] inlineSymbols =
            {"\\(M\\)", "\\(n_1\\)", "\\(r_1\\)", "\\(l\\)", "\\(n_2\\)"};

    public String[] simpleSymbols =
            {"M", "n_1", "r_1", "l", "n_2"};

    public String[] equations =
            {
                    "$$M= \\mu_o n_1 n_2\\pi (r_1)^2 l$$"
            };

    public String[] ioNames =
            {
                    "Mutual Inductance (M)",
                    "Turns-1/Length (n1)",
                    "Inner Radius (r1)",
                    "Length (L)",
                    "Turns-2/Length (n2)"
            };

    public int[] ioUnits =
            {
                    R.array.units_array_inductance, R.array.units_array_perUnitL,
                    R.array.units_array_length, R.array.units_array_length,
                    R.array.units_array_perUnitL
            };


    /**
     * The index order used by every array here and by ioEntered is 0 M, 1 n1, 2 r1, 3 l, 4 n2.
     */
    float M, n1, r1, l, n2;

    String strM, strN1, strR1, strL, strN2;

    String solFinal="", descFinal="";


    /**
     * ioEntered and inputFlags need at least ioCount entries; inputFlags[i] true means quantity i
     * is known. Returns the five values followed by the recorded step codes.
     */
    public float[] calculate(float[] ioEntered, boolean[] inputFlags, boolean[] outputFlags) {

        // found is rebuilt on every call, unlike fundOp.
        found= new boolean[ioCount];

        //Work on a copy of the given flags
        this.givenFlags=inputFlags.clone();

        //Assigning passed array elements to fields
        float[] ioEntered1 = ioEntered.clone();

        M=ioEntered1[0];
        n1=ioEntered1[1];
        r1=ioEntered1[2];
        l=ioEntered1[3];
        n2=ioEntered1[4];

        ArrayList<Integer> missingIoIndex = new ArrayList<Integer>();

        for(int i=0; i<ioCount; i++)
        {
            if(!inputFlags[i])
                missingIoIndex.add(i);
        }

        // Each solver needs the other four quantities given, and givenFlags changes only on
        // success, so a value can be solved only when exactly one quantity is missing. With two or
        // more missing, no solver runs, their slots keep the entered values, and the step slots
        // stay 0.
        float[] allIO= new float[ioCount + missingIoIndex.size()];

        // Because of that rule, the first pass does all the solving that is possible, and later
        // passes change nothing.
        for(int q=0; q<missingIoIndex.size(); q++)
        {
            for(int i=0; i< missingIoIndex.size(); i++)
            {
                int x= missingIoIndex.get(i);

                if(x==0&&!found[x])
                {
                    findM(); //If ioIndex==0
                    // allIO[x] receives the field even when nothing was solved.
                    allIO[x]=M;
                }

                if(x==1&&!found[x])
                {
                    findN1(); //If ioIndex==1
                    allIO[x]=n1;
                }
                if(x==2&&!found[x])
                {
                    findR(); //If ioIndex==2
                    allIO[x]=r1;
                }
                if(x==3&&!found[x])
                {
                    findL(); //If ioIndex==3
                    allIO[x]=l;
                }
                if(x==4&&!found[x])
                {
                    findN2(); //If ioIndex==4
                    allIO[x]=n2;
                }

            }

        }

        //Add fundamental operation-elimination index to allIO array at last index
        for(int i=0; i<fundOp.size(); i++)
        {
            // There is at most one code, and it lands at index 5.
            allIO[i + ioCount]=fundOp.get(i);
        }


        return allIO;
    }


    private void findM()
    {
        m0F0_1234();
    }

    private void findN1()
    {
        n11F0_0234();
    }

    private void findR()
    {
        r12F0_0134();
    }

    private void findL()
    {
        l3F0_0124();
    }
    private void findN2()
    {
        n24F0_0123();
    }


    //Methods of functions ///////////////////////////////////////////////////////////////////////
    //4e-07*pi*pi is 4*pi*1e-7 * pi, about 3.948e-06

    private void m0F0_1234()
    {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4])
        {
            // The double literal makes the product double before the cast to float. Example: n1 =
            // 1000, n2 = 500, r1 = 0.01, l = 0.5 gives 5e5 * 3.948e-6 * 1e-4 * 0.5, about 9.87e-5.
            M = (float) (n1*(4e-07*Math.PI*Math.PI)*n2*r1*r1*l);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void n11F0_0234()
    {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4])
        {
            // Example: M = 9.87e-5, r1 = 0.01, n2 = 500 and l = 0.5 give a denominator of
            // 1e-4·3.948e-6·250 ≈ 9.87e-8, so n1 ≈ 1000. A zero factor makes the double division
            // give Infinity or NaN before the cast, not an exception.
            n1 = (float) (M/(r1*(4e-07*Math.PI*Math.PI)*r1*n2*l));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void r12F0_0134()
    {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4])
        {
            // A negative quotient gives NaN. Example: M = 9.87e-5 with the values above gives
            // sqrt(9.87e-5 / 0.987) = 0.01.
            r1 = (float)(Math.sqrt(M/(l*(4e-07*Math.PI*Math.PI)*n1*n2)));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]=true;

        }
    }

    private void l3F0_0124()
    {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4])
        {
            // Example: M = 9.87e-5, r1 = 0.01, n1 = 1000 and n2 = 500 give a denominator of
            // 1e-4·3.948e-6·5e5 ≈ 1.974e-4, so l ≈ 0.5.
            l = (float)(M/(r1*(4e-07*Math.PI*Math.PI)*r1*n1*n2));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    private void n24F0_0123()
    {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3])
        {
            // Example: M = 9.87e-5, r1 = 0.01, n1 = 1000 and l = 0.5 give a denominator of
            // 1e-4·3.948e-6·500 ≈ 1.974e-7, so n2 ≈ 500.
            n2 = (float)(M /(r1*(4e-07*Math.PI*Math.PI)*r1*n1*l));
            givenFlags[4] = true;
            fundOp.add(5);
            found[4]=true;
        }
    }

    /////////////////////////////////////////////////////////////////////////////

    public String[] setDescSol(float[] entered)
    {

        // entered is read in calculate's layout: five values followed by step codes. Only the
        // first five strings get units appended.
        quantities= valueAdapter.valueGen(entered);

        //Adding units to each quantity
        for(int i=0; i<ioUnits.length; i++)
        {
            quantities[i]= quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strM=quantities[0];
        strN1=quantities[1];
        strR1=quantities[2];
        strL=quantities[3];
        strN2=quantities[4];

        // Entry 0 leaves M symbolic and fills in every input. Entries 1–4 show M's value and leave
        // the solved symbol (n_1, r_1, l, n_2) in place, so entry k goes with step code k+1.
        eqWithValues = new String[]{
                "$$M= 4\\pi \\times 10^{-7} (" + strN1 + ")("+ strN2 + ")\\pi(" + strR1 + ")^2(" + strL + ")$$",
                "$$" + strM + "= 4\\pi \\times 10^{-7} (n_1)(" + strN2 + ")\\pi(" + strR1 + ")^2(" + strL + ")$$",
                "$$" + strM + "= 4\\pi \\times 10^{-7} (" + strN1 + ")("+ strN2 + ")\\pi(r_1)^2(" + strL + ")$$",
                "$$" + strM + "= 4\\pi \\times 10^{-7} (" + strN1 + ")("+ strN2 + ")\\pi(" + strR1 + ")^2(l)$$",
                "$$" + strM + "= 4\\pi \\times 10^{-7} (" + strN1 + ")(n_2)\\pi(" + strR1 + ")^2(" + strL + ")$$"
        };

        //Entries after the first ioCount values are the step codes

        int[] steps = new int[entered.length-ioCount];

        for(int i=ioCount; i<entered.length; i++)
        {
            steps[i-ioCount]= (int)entered[i];
        }

        // A step label is added only when there are several step slots and the code is non-zero. A
        // 0 code from an unsolved slot adds no text.
        for(int i=0; i<steps.length; i++)
        {

            //Step number in description

            if((steps.length>1) && (steps[i]>0))
                descFinal += "\\(Step\\, " + (i+1) + ":\\)";

            if(steps[i]==1)
            {
                // Each Eq method runs twice: index [0] is the explanation part and index [1] is
                // the calculation part.
                descFinal+= Eq1()[0];
                solFinal+=Eq1()[1];
            }

            else if(steps[i]==2)
            {
                descFinal+= Eq2()[0];
                solFinal+=Eq2()[1];
            }

            else if(steps[i]==3)
            {
                descFinal+= Eq3()[0];
                solFinal+=Eq3()[1];
            }
            else if(steps[i]==4)
            {
                descFinal+= Eq4()[0];
                solFinal+=Eq4()[1];
            }

            else if(steps[i]==5)
            {
                descFinal+= Eq5()[0];
                solFinal+=Eq5()[1];
            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};


    }// setDescSol Ends

    ///////////Math Action Methods////////////////////////////////////////////////////////////////////////////////////


    public String[] Eq1()
    {
        int[] given =new int[]{1, 2, 3, 4};
        int target=0;
        int valueEq=0;
        // descGen receives the four known indices, the solved index, formula 0 (the only one) and
        // eqWithValues entry valueEq. quantities and eqWithValues are set only by setDescSol,
        // which must run first.
        return sGen.descGen(inlineSymbols, given,target,equations,0,valueEq,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2()
    {
        int[] given =new int[]{0, 2, 3, 4};
        int target=1;
        int valueEq=1;
        return sGen.descGen(inlineSymbols, given,target,equations,0,valueEq,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq3()
    {

        int[] given =new int[]{0, 1, 3, 4};
        int target=2;
        int valueEq=2;
        return sGen.descGen(inlineSymbols, given,target,equations,0,valueEq,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq4()
    {

        int[] given =new int[]{0, 1, 2, 4};
        int target=3;
        int valueEq=3;
        return sGen.descGen(inlineSymbols, given,target,equations,0,valueEq,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq5()
    {

        int[] given =new int[]{0, 1, 2, 3};
        int target=4;
        int valueEq=4;
        return sGen.descGen(inlineSymbols, given,target,equations,0,valueEq,quantities,simpleSymbols, eqWithValues);
    }

}
