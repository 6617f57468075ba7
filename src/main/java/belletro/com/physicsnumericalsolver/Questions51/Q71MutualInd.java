/*
 * Solves the two mutual-inductance relations M = N1·φ1/i2 and M = N2·φ2/i1 for whichever of seven
 * quantities are missing, then builds the worded explanation and the worked calculation. calculate
 * copies the known-flags into givenFlags and sweeps the missing indices through the find methods.
 * Each solver that has its three inputs writes its field, marks the quantity given and found, and
 * appends a step code to fundOp. Those codes travel after the seven values in the returned array,
 * and setDescSol reads them back and renders each step through StringGenerator with the matching
 * Eq method. fundOp, descFinal and solFinal are instance fields that keep what earlier calls
 * appended.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q71MutualInd
{

    /**
     * givenFlags grows as values are solved so that later solvers can use them. found records
     * which quantities were solved in the current call and stops them from being solved a second
     * time.
     */
    boolean[] givenFlags, found;
    String[] eqWithValues, quantities;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Only the magnitude (positive value) of each quantity is considered.";

    /**
     * Step codes: 1–4 solve M, N1, φ1 and i2 from the first relation; 5 solves M from the second;
     * 6–8 solve N2, φ2 and i1. setDescSol renders code k with Eq k.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 7;
    /**
     * The index order used by every array here and by ioEntered is 0 M, 1 N1, 2 φ1, 3 i2, 4 N2, 5
     * φ2, 6 i1.
     */
    public String[] inlineSymbols =
            {"\\(M\\)", "\\(N_1\\)", "\\(\\phi_1\\)", "\\(i_2\\)", "\\(N_2\\)", "\\(\\phi_2\\)", "\\(i_1\\)"};

    public String[] simpleSymbols =
            {"M", "N_1", "\\phi_1", "i_2", "N_2", "\\phi_2", "i_1"};

    public String[] equations =
            {
                    "$$M= \\frac{N_1\\phi_1}{i_2}$$",
                    "$$M= \\frac{N_2\\phi_2}{i_1}$$"
            };

    public String[] ioNames =
            {
                    "Mutual Ind. (M)",
                    "Turns 1",
                    "Mag. Flux 1",
                    "Current 2",
                    "Turns 2",
                    "Mag. Flux 2",
                    "Current 1"
            };

    public int[] ioUnits =
            {
                    R.array.units_array_inductance, R.array.units_array_noUnits,
                    R.array.units_array_magFlux, R.array.units_array_current,
                    R.array.units_array_noUnits, R.array.units_array_magFlux,
                    R.array.units_array_current
            };

    float m, n1, p1, i2, n2, p2, i1;
    String strM, strN1, strP1, strI2, strN2, strP2, strI1;

    /**
     * Both strings are appended to by setDescSol and start empty only when the object is created.
     */
    String solFinal="", descFinal="";


    /**
     * ioEntered and inputFlags need at least ioCount entries; inputFlags[i] true means quantity i
     * is known. Returns the seven values followed by the recorded step codes.
     */
    public float[] calculate(float[] ioEntered, boolean[] inputFlags, boolean[] outputFlags) {


        // found is rebuilt on every call, unlike fundOp.
        found= new boolean[ioCount];

        boolean[] prevDerivedFlags=outputFlags.clone();

        //Work on a copy of the given flags
        this.givenFlags=inputFlags.clone();

        //Assigning passed array elements to fields
        float[] ioEntered1 = ioEntered.clone();

        m=ioEntered1[0];
        n1=ioEntered1[1];
        p1=ioEntered1[2];
        i2=ioEntered1[3];
        n2=ioEntered1[4];
        p2=ioEntered1[5];
        i1=ioEntered1[6];

        // The missing indices are collected in ascending order, so within one sweep M (index 0) is
        // tried before the quantities whose formulas need it.
        ArrayList<Integer> missingIoIndex = new ArrayList<Integer>();

        for(int i=0; i<ioCount; i++)
        {
            if(!inputFlags[i])
                missingIoIndex.add(i);
        }
        // There is room for seven values plus one step code per missing quantity. Only missing
        // slots are written below, so slots of given quantities stay 0, and unused step slots stay
        // 0, which setDescSol ignores.
        float[] allIO= new float[ioCount + missingIoIndex.size()];

        // The sweep repeats once per missing quantity, so a value solved late in one pass can feed
        // a solver that was tried earlier and lacked inputs.
        for(int q=0; q<missingIoIndex.size(); q++)
        {
            for(int i=0; i< missingIoIndex.size(); i++)
            {
                int x= missingIoIndex.get(i);

                // Example: N1 = 100, φ1 = 0.02, i2 = 2, N2 = 50 and φ2 = 0.04 are given, so the
                // missing list is [0, 6]. x=0 gives M = 100·0.02/2 = 1 with code 1. x=6 then sees
                // M as given and gives i1 = 50·0.04/1 = 2 with code 8.
                if(x==0&&!found[x])
                {
                    findM(); //If ioIndex==0
                    // allIO[x] receives the field even when the solver lacked inputs. In that case
                    // it holds the value passed in ioEntered and no step code is added.
                    allIO[x]=m;
                }

                if(x==1&&!found[x])
                {
                    findN1(); //If ioIndex==1
                    allIO[x]=n1;
                }
                if(x==2&&!found[x])
                {
                    findP1(); //If ioIndex==2
                    allIO[x]=p1;
                }
                if(x==3&&!found[x])
                {
                    findI2(); //If ioIndex==3
                    allIO[x]=i2;
                }
                if(x==4&&!found[x])
                {
                    findN2(); //If ioIndex==4
                    allIO[x]=n2;
                }
                if(x==5&&!found[x])
                {
                    findP2(); //If ioIndex==5
                    allIO[x]=p2;
                }
                if(x==6&&!found[x])
                {
                    findI1(); //If ioIndex==6
                    allIO[x]=i1;
                }

            }

        }

        //Add fundamental operation-elimination index to allIO array at last index
        for(int i=0; i<fundOp.size(); i++)
        {
            // The codes keep the order in which the quantities were solved.
            allIO[i + ioCount]=fundOp.get(i);
        }


        return allIO;
    }

    private void findM() //If ioIndex==0
    {
        // The first relation is tried first. m0F1_456 also checks found[0], so M gets only one
        // step code even when both input sets are present.
        m0F0_123(); //i2
        m0F1_456(); //i1
    }

    private void findN1() //If ioIndex==1
    {
        n11F0_023(); //i2
    }

    private void findP1() //If ioIndex==2
    {
        p12F0_013(); //i2
    }

    private void findI2() //If ioIndex==3
    {
        i23F0_012(); //i2
    }

    private void findN2() //If ioIndex==4
    {
        n24F1_056(); //i1
    }

    private void findP2() //If ioIndex==5
    {
        p25F1_046(); //i1
    }

    private void findI1() //If ioIndex==6
    {
        i16F1_045(); //i1
    }


    private void m0F0_123() {

        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            // This is float division, so an i2 of 0 gives Infinity or NaN rather than an
            // exception; the other solvers divide the same way.
            m = n1*p1/i2;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void n11F0_023() {

        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {

            n1 = m*i2/p1;
            givenFlags[1] = true;

            fundOp.add(2);
            found[1]=true;

        }
    }

    private void p12F0_013() {

        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {

            p1 = m*i2/n1;
            givenFlags[2] = true;

            fundOp.add(3);
            found[2]=true;
        }
    }

    private void i23F0_012() {

        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {

            i2 = n1*p1/m;
            givenFlags[3] = true;

            fundOp.add(4);
            found[3]=true;
        }
    }

    private void m0F1_456()
    {

        if(givenFlags[6]&&givenFlags[4]&&givenFlags[5] && !found[0])
        {
            m=n2*p2/i1;
            givenFlags[0]=true;

            fundOp.add(5);
            found[0] = true;
        }
    }

    private void n24F1_056()
    {
        if(givenFlags[0]&&givenFlags[5]&&givenFlags[6])
        {
            n2=m*i1/p2;
            givenFlags[4]=true;

            fundOp.add(6);
            found[4] = true;
        }
    }

    private void p25F1_046()
    {
        if(givenFlags[0]&&givenFlags[4]&&givenFlags[6])
        {
            p2=m*i1/n2;
            givenFlags[5]=true;

            fundOp.add(7);
            found[5] = true;
        }
    }

    private void i16F1_045()
    {
        if(givenFlags[0]&&givenFlags[4]&&givenFlags[5])
        {
            i1=n2*p2/m;
            givenFlags[6]=true;

            fundOp.add(8);
            found[6] = true;
        }
    }

    public String[] setDescSol(float[] entered)
    {


        // entered is read in calculate's layout: seven values followed by step codes. Only the
        // first seven strings get units appended.
        quantities= valueAdapter.valueGen(entered);

        //Adding units to each quantity
        for(int i=0; i<ioUnits.length; i++)
        {
            quantities[i]= quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strM=quantities[0];
        strN1=quantities[1];
        strP1=quantities[2];
        strI2=quantities[3];
        strN2=quantities[4];
        strP2=quantities[5];
        strI1=quantities[6];

        // Entries 0–3 belong to the first relation and 4–7 to the second. In each group the first
        // entry leaves M symbolic and fills in the three inputs. The other entries put in M's
        // value and leave the solved symbol in place; for example, entry 1 keeps N_1.
        eqWithValues = new String[]{
                "$$M= \\frac{(" + strN1 + ")(" + strP1 + ")}{" + strI2 + "}$$",
                "$$" + strM + "= \\frac{(N_1)(" + strP1 + ")}{" + strI2 + "}$$",
                "$$" + strM + "= \\frac{(" + strN1 + ")(\\phi_1)}{" + strI2 + "}$$",
                "$$" + strM + "= \\frac{(" + strN1 + ")(" + strP1 + ")}{i_2}$$",

                "$$M= \\frac{(" + strN2 + ")(" + strP2 + ")}{" + strI1 + "}$$",
                "$$" + strM + "= \\frac{(N_2)(" + strP2 + ")}{" + strI1 + "}$$",
                "$$" + strM + "= \\frac{(" + strN2 + ")(\\phi_2)}{" + strI1 + "}$$",
                "$$" + strM + "= \\frac{(" + strN2 + ")(" + strP2 + ")}{i_1}$$"
        };

        //Entries after the first ioCount values are the step codes

        int[] steps = new int[entered.length-ioCount];

        for(int i=ioCount; i<entered.length; i++)
        {
            // The codes were stored as floats, so they are cast back to ints.
            steps[i-ioCount]= (int)entered[i];
        }

        // A step label is added only when there are several step slots and the code is non-zero.
        // Codes [1, 8] therefore give "Step 1" and "Step 2", and a 0 code from an unsolved slot
        // adds nothing.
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
            else if(steps[i]==6)
            {
                descFinal+= Eq6()[0];
                solFinal+=Eq6()[1];
            }
            else if(steps[i]==7)
            {
                descFinal+= Eq7()[0];
                solFinal+=Eq7()[1];
            }
            else if(steps[i]==8)
            {
                descFinal+= Eq8()[0];
                solFinal+=Eq8()[1];
            }


        }

        return new String[]{
                "$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" +solFinal};
    }// setDescSol Ends

    ////////////Math Action Methods/////////////////////////////////////////////////////////////////////////////////////


    public String[] Eq1()
    {
        int[] given =new int[]{1, 2, 3};
        int target=0;
        int valueEq=0;
        // descGen receives the indices of the known quantities, the solved index, formula 0 and
        // eqWithValues entry valueEq. quantities and eqWithValues are set only by setDescSol, so
        // the Eq methods need it to have built them first.
        return sGen.descGen(inlineSymbols, given,target,equations,0,valueEq,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2()
    {
        int[] given =new int[]{0, 2, 3};
        int target=1;
        int valueEq=1;
        return sGen.descGen(inlineSymbols, given,target,equations,0,valueEq,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq3()
    {

        int[] given =new int[]{0, 1, 3};
        int target=2;
        int valueEq=2;
        return sGen.descGen(inlineSymbols, given,target,equations,0,valueEq,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq4()
    {

        int[] given =new int[]{0, 1, 2};
        int target=3;
        int valueEq=3;
        return sGen.descGen(inlineSymbols, given,target,equations,0,valueEq,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq5()
    {

        int[] given =new int[]{4, 5, 6};
        int target=0;
        int valueEq=4;
        // Codes 5–8 use formula 1 and eqWithValues entries 4–7.
        return sGen.descGen(inlineSymbols, given,target,equations,1,valueEq,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq6()
    {

        int[] given =new int[]{0, 5, 6};
        int target=4;
        int valueEq=5;
        return sGen.descGen(inlineSymbols, given,target,equations,1,valueEq,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq7()
    {

        int[] given =new int[]{0, 4, 6};
        int target=5;
        int valueEq=6;
        return sGen.descGen(inlineSymbols, given,target,equations,1,valueEq,quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq8()
    {

        int[] given =new int[]{0, 4, 5};
        int target=6;
        int valueEq=7;
        return sGen.descGen(inlineSymbols, given,target,equations,1,valueEq,quantities,simpleSymbols, eqWithValues);
    }




}
