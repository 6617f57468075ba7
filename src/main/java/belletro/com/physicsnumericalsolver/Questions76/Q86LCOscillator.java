/*
 * Solves an LC oscillator for whichever of its eight quantities are not given, then builds a
 * step-by-step LaTeX explanation of how each one was found. calculate takes the eight values and
 * flags marking which are given. It keeps trying each unknown's formulas until that unknown can be
 * derived from known slots, and records a numeric code for every formula that succeeds. setDescSol
 * takes the array calculate returned, formats its values with units and turns each code into a
 * text step through the matching Eq method. Both calls share the slot order L, C, ω, f, V, I, q,
 * E, and setDescSol depends on the array layout that calculate produces.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q86LCOscillator
{
    /**
     * Formatted value plus unit for each slot, filled by setDescSol in slot order and spliced into
     * eqWithValues.
     */
    String strL,strC,strW,strF,strV,strI,strQ,strE;
    /**
     * Working values in slot order; calculate loads them from its input, and the calc methods
     * overwrite the slots they derive.
     */
    float l,c,w,f,v,I,q,e;
    /**
     * cbIn is the working copy of the given flags and is set true once a slot is derived, so later
     * formulas can use that slot; found marks slots solved in the current call and stops a slot
     * from being derived twice.
     */
    boolean[] cbIn,found;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";

    /**
     * Step codes 1 to 17, one per formula applied, in the order they succeeded; setDescSol reads
     * them back to choose Eq1 to Eq17.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    /**
     * Number of quantity slots; every per-slot array below has this length and follows the same
     * order.
     */
    public int ioCount = 8;
    public String[] inlineSymbols = {"\\(L\\)","\\(C\\)","\\(\\omega\\)","\\(f\\)","\\(V_o\\)","\\(I_o\\)","\\(q_o\\)","\\(E_{max}\\)"};
    public String[] simpleSymbols = {"L","C","\\omega","f","V_o","I_o","q_o","E_{max}"};
    /**
     * The six base relations; each Eq method passes an index into this array, for example 2 for
     * the three steps that use E = L I²/2.
     */
    public String[] equations = {"$$\\omega= \\frac{1}{\\sqrt{LC}}$$",
            "$$\\omega= 2\\pi f$$",
            "$$E_{max}= \\frac{L(I_o)^2}{2}$$",
            "$$E_{max}= \\frac{C(V_o)^2}{2}$$",
            "$$q_o= CV_o$$",
            "$$I_o=q_o \\omega$$"};

    public String[] ioNames = {"Inductance (L)","Capacitance (C)","Angular Frequency","Frequency (f)","Max. Voltage","Max. Current","Max. charge","Max. Energy"};

    /**
     * Android array resources of unit names, one per slot, used by setDescSol to suffix each
     * formatted value.
     */
    public int[] ioUnits = {R.array.units_array_inductance, R.array.units_array_capacitance, R.array.units_array_angFreq, R.array.units_array_frequency, R.array.units_array_voltage, R.array.units_array_current, R.array.units_array_charge,R.array.units_array_energy};

    /**
     * setDescSol appends each step's explanation and calculation text to these.
     */
    String solFinal = "", descFinal = "";

    /**
     * valuesIn and flagsIn need at least eight entries in slot order. The result holds eight
     * values followed by the step codes as floats.
     */
    public float[] calculate(float[] valuesIn,boolean[] flagsIn,boolean[] outputFlags)
    {
        found = new boolean[ioCount];
        // The clone leaves the caller's flags unchanged while derived slots are marked true here.
        cbIn = flagsIn.clone();
        float[] valuesInCopy = valuesIn.clone();

        l = valuesInCopy[0];
        c = valuesInCopy[1];
        w = valuesInCopy[2];
        f = valuesInCopy[3];
        v = valuesInCopy[4];
        I = valuesInCopy[5];
        q = valuesInCopy[6];
        e = valuesInCopy[7];

        // Unknown slots are collected in ascending index order, which is the order the sweep below
        // tries them.
        ArrayList<Integer> unknownList = new ArrayList<Integer>();
        for(int i=0;i<ioCount;i++)
        {
            if(!cbIn[i])
                unknownList.add(i);
        }

        // Eight value slots, then room for the codes; since each slot is derived at most once, one
        // call adds no more codes than there are unknowns.
        float[] valuesOut = new float[ioCount + unknownList.size()];

        // Repeating the sweep once per unknown lets chains resolve. With f and C given and L and ω
        // unknown, pass one fails L because ω is not yet known, then derives ω from f (code 4);
        // pass two derives L from ω and C (code 1).
        for (int i = 0; i < unknownList.size(); i++)
        {
            for(int j=0;j<unknownList.size();j++)
            {
                int index = unknownList.get(j);
                if(index == 0 && !found[0])
                {
                    findL();
                    // This is stored even when no formula applied, in which case it is the value
                    // passed in for this slot; the slots of given quantities stay 0 in valuesOut.
                    valuesOut[index] = l;
                }
                if(index == 1 && !found[1])
                {
                    findC();
                    valuesOut[index] = c;
                }
                if(index == 2 && !found[2])
                {
                    findW();
                    valuesOut[index] = w;
                }
                if(index == 3 && !found[3])
                {
                    findF();
                    valuesOut[index] = f;
                }
                if(index == 4 && !found[4])
                {
                    findV();
                    valuesOut[index] = v;
                }
                if(index == 5 && !found[5])
                {
                    findI();
                    valuesOut[index] = I;
                }
                if(index == 6 && !found[6])
                {
                    findQ();
                    valuesOut[index] = q;
                }
                if(index == 7 && !found[7])
                {
                    findE();
                    valuesOut[index] = e;
                }
            }
        }

        // Codes are placed after the eight values in the order they were recorded.
        for(int i=0;i<fundOp.size();i++)
        {
            valuesOut[ioCount +i] = fundOp.get(i);
        }

        return valuesOut;
    }

    /**
     * Each find method tries its alternatives in turn; the first one whose inputs are known sets
     * found, so the rest do nothing.
     */
    private void findL()
    {
        calcLFromWC();
        calcLFromEI();
    }

    private void findC()
    {
        calcCFromWL();
        calcCFromEV();
        calcCFromQV();
    }

    private void findW()
    {
        calcWFromLC();
        calcWFromF();
        calcWFromIQ();
    }

    private void findF()
    {
        calcFFromW();
    }

    private void findV()
    {
        calcVFromEC();
        calcVFromQC();
    }

    private void findI()
    {
        calcIFromEL();
        calcIFromWQ();
    }

    private void findQ()
    {
        calcQFromCV();
        calcQFromIW();
    }

    private void findE()
    {
        calcEFromLI();
        calcEFromCV();
    }

    /**
     * Every calc method follows one pattern: it runs only when its input flags are set and its
     * target is not found, then it stores the value, marks the slot as known, records its code and
     * sets found. Zero divisors give Infinity or NaN under float rules.
     */
    private void calcLFromWC()
    {
        if(cbIn[1] && cbIn[2] && !found[0])
        {
            // L = 1/(ω²C) is ω = 1/√(LC) rearranged; ω = 1000 and C = 1e-6 give ω²C = 1, so L = 1.
            l = 1/(w*w*c);
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void calcCFromWL()
    {
        if(cbIn[0] && cbIn[2] && !found[1])
        {
            c = 1/(w*w*l);
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void calcWFromLC()
    {
        if(cbIn[0] && cbIn[1] && !found[2])
        {
            // A negative product LC makes the square root NaN.
            w = (float) Math.sqrt(1/(l*c));
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void calcWFromF()
    {
        if(cbIn[3] && !found[2])
        {
            // 6.2832 approximates 2π; f = 50 gives ω ≈ 314.16.
            w = (float) (f*6.2832);
            cbIn[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }

    private void calcFFromW()
    {
        if(cbIn[2] && !found[3])
        {
            f = (float) (w/6.2832);
            cbIn[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void calcLFromEI()
    {
        if(cbIn[5] && cbIn[7] && !found[0])
        {
            // L = 2E/I² is E = L I²/2 rearranged; E = 2 and I = 2 give L = 1.
            l = (2*e)/(I*I);
            cbIn[0] = true;
            fundOp.add(6);
            found[0] = true;
        }
    }

    private void calcIFromEL()
    {
        if(cbIn[0] && cbIn[7] && !found[5])
        {
            // I = √(2E/L); a negative E or L yields NaN.
            I = (float) Math.sqrt((2*e)/l);
            cbIn[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    private void calcEFromLI()
    {
        if(cbIn[0] && cbIn[5] && !found[7])
        {
            e = (l*I*I)/2;
            cbIn[7] = true;
            fundOp.add(8);
            found[7] = true;
        }
    }

    private void calcCFromEV()
    {
        if(cbIn[4] && cbIn[7] && !found[1])
        {
            // C = 2E/V² is E = C V²/2 rearranged; E = 2 and V = 2 give C = 1.
            c = (2*e)/(v*v);
            cbIn[1] = true;
            fundOp.add(9);
            found[1] = true;
        }
    }

    private void calcVFromEC()
    {
        if(cbIn[1] && cbIn[7] && !found[4])
        {
            v = (float) Math.sqrt((2*e)/c);
            cbIn[4] = true;
            fundOp.add(10);
            found[4] = true;
        }
    }

    private void calcEFromCV()
    {
        if(cbIn[1] && cbIn[4] && !found[7])
        {
            e = (c*v*v)/2;
            cbIn[7] = true;
            fundOp.add(11);
            found[7] = true;
        }
    }

    private void calcCFromQV()
    {
        if(cbIn[4] && cbIn[6] && !found[1])
        {
            // C = q/V is q = C V rearranged.
            c = q/v;
            cbIn[1] = true;
            fundOp.add(12);
            found[1] = true;
        }
    }

    private void calcVFromQC()
    {
        if(cbIn[1] && cbIn[6] && !found[4])
        {
            v = q/c;
            cbIn[4] = true;
            fundOp.add(13);
            found[4] = true;
        }
    }

    private void calcQFromCV()
    {
        if(cbIn[1] && cbIn[4] && !found[6])
        {
            q = c*v;
            cbIn[6] = true;
            fundOp.add(14);
            found[6] = true;
        }
    }

    private void calcWFromIQ()
    {
        if(cbIn[5] && cbIn[6] && !found[2])
        {
            // ω = I/q is I = q ω rearranged; I = 2 and q = 0.5 give ω = 4.
            w = I/q;
            cbIn[2] = true;
            fundOp.add(15);
            found[2] = true;
        }
    }

    private void calcIFromWQ()
    {
        if(cbIn[2] && cbIn[6] && !found[5])
        {
            I = w*q;
            cbIn[5] = true;
            fundOp.add(16);
            found[5] = true;
        }
    }

    private void calcQFromIW()
    {
        if(cbIn[2] && cbIn[5] && !found[6])
        {
            // q = I/ω, the same relation solved for charge.
            q = I/w;
            cbIn[6] = true;
            fundOp.add(17);
            found[6] = true;
        }
    }

    String[] quantities;
    String[] eqWithValues;
    /**
     * valuesIn must be the array calculate returned: eight values, then the step codes.
     */
    public String[] setDescSol(float[] valuesIn)
    {
        // The first eight entries get a unit label, so valueGen must return at least eight
        // strings.
        quantities = valueAdapter.valueGen(valuesIn);
        for(int i=0;i<ioUnits.length;i++)
        {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        int index = 0;

        strL = quantities[index++];
        strC = quantities[index++];
        strW = quantities[index++];
        strF = quantities[index++];
        strV = quantities[index++];
        strI = quantities[index++];
        strQ = quantities[index++];
        strE = quantities[index++];

        // There are 17 entries, and entry k−1 belongs to step code k. Each entry substitutes the
        // known values and leaves the symbol being solved for plain; entry 0, for L from ω and C,
        // shows the ω and C values with L left symbolic.
        eqWithValues = new String[]{"$$"+strW+"= \\frac{1}{\\sqrt{L("+strC+")}}$$",
                "$$"+strW+"= \\frac{1}{\\sqrt{("+strL+")C}}$$",
                "$$\\omega= \\frac{1}{\\sqrt{("+strL+")("+strC+")}}$$",
                "$$\\omega= 2\\pi ("+strF+")$$",
                "$$"+strW+"= 2\\pi (f)$$",
                "$$"+strE+"= \\frac{(L)("+strI+")^2}{2}$$",
                "$$"+strE+"= \\frac{("+strL+")(I_o)^2}{2}$$",
                "$$E_{max}= \\frac{("+strL+")("+strI+")^2}{2}$$",
                "$$"+strE+"= \\frac{(C)("+strV+")^2}{2}$$",
                "$$"+strE+"= \\frac{("+strC+")(V_o)^2}{2}$$",
                "$$E_{max}= \\frac{("+strC+")("+strV+")^2}{2}$$",
                "$$"+strQ+"= (C)("+strV+")$$",
                "$$"+strQ+"= ("+strC+")(V_o)$$",
                "$$q_o= ("+strC+")("+strV+")$$",
                "$$"+strI+"=("+strQ+")(\\omega)$$",
                "$$I_o=("+strQ+")("+strW+")$$",
                "$$"+strI+"=(q_o)("+strW+")$$"};

        // The codes came back as floats and are cast to int, which is exact for 1 to 17.
        int valuesCheckCount = valuesIn.length - ioCount;
        int[] valueCheck = new int[valuesCheckCount];
        for(int i=ioCount;i<valuesIn.length;i++)
        {
            valueCheck[i-ioCount] = (int) valuesIn[i];
        }

        for(int i=0;i<valuesCheckCount;i++)
        {
            // Step labels appear only when there are several codes, so a single-step solution
            // stays unlabeled; code 0 gets neither a label nor text.
            if(valuesCheckCount>1 && valueCheck[i] > 0)
                descFinal = descFinal + "\\(Step\\, "+(i+1)+":\\)";

            if(valueCheck[i] == 1)
            {
                // The Eq method is called once for each part: element 0 is the explanation and
                // element 1 is the calculation.
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            }
            else if(valueCheck[i] == 2)
            {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            }
            else if(valueCheck[i] == 3)
            {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            }
            else if(valueCheck[i] == 4)
            {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            }
            else if(valueCheck[i] == 5)
            {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            }
            else if(valueCheck[i] == 6)
            {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            }
            else if(valueCheck[i] == 7)
            {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            }
            else if(valueCheck[i] == 8)
            {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            }
            else if(valueCheck[i] == 9)
            {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            }
            else if(valueCheck[i] == 10)
            {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            }
            else if(valueCheck[i] == 11)
            {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            }
            else if(valueCheck[i] == 12)
            {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            }
            else if(valueCheck[i] == 13)
            {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            }
            else if(valueCheck[i] == 14)
            {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            }
            else if(valueCheck[i] == 15)
            {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            }
            else if(valueCheck[i] == 16)
            {
                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1];
            }
            else if(valueCheck[i] == 17)
            {
                descFinal = descFinal + Eq17()[0];
                solFinal = solFinal + Eq17()[1];
            }
        }
        // Explanation first, then calculation, each under a bold LaTeX heading.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Step code 1: L from ω and C. The two numbers after the equations argument match equations
     * entry 0 and eqWithValues entry 0.
     */
    public String[] Eq1()
    {
        int[] inputs = {1,2};
        int output = 0;
        return sGen.descGen(inlineSymbols,inputs,output,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 2: C from L and ω, with the same base equation and the next substituted form.
     */
    public String[] Eq2()
    {
        int[] inputs = {0,2};
        int output = 1;
        return sGen.descGen(inlineSymbols,inputs,output,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 3: ω from L and C, with substituted form 2.
     */
    private String[] Eq3()
    {
        int[] inputs = {0,1};
        int output = 2;
        return sGen.descGen(inlineSymbols,inputs,output,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 4: ω from f, using ω = 2πf and substituted form 3.
     */
    private String[] Eq4()
    {
        int[] inputs = {3};
        int output = 2;
        return sGen.descGen(inlineSymbols,inputs,output,equations,1,3,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 5: f from ω, using ω = 2πf and substituted form 4.
     */
    private String[] Eq5()
    {
        int[] inputs = {2};
        int output = 3;
        return sGen.descGen(inlineSymbols,inputs,output,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq6()
    {
        int[] inputs = {5,7};
        int output = 0;
        return sGen.descGen(inlineSymbols,inputs,output,equations,2,5,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq7()
    {
        int[] inputs = {0,7};
        int output = 5;
        return sGen.descGen(inlineSymbols,inputs,output,equations,2,6,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 8: E from L and I.
     */
    private String[] Eq8()
    {
        int[] inputs = {0,5};
        int output = 7;
        return sGen.descGen(inlineSymbols,inputs,output,equations,2,7,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 9: C from V and E, using E = C V²/2.
     */
    private String[] Eq9()
    {
        int[] inputs = {4,7};
        int output = 1;
        return sGen.descGen(inlineSymbols,inputs,output,equations,3,8,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 10: V from C and E.
     */
    private String[] Eq10()
    {
        int[] inputs = {1,7};
        int output = 4;
        return sGen.descGen(inlineSymbols,inputs,output,equations,3,9,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 11: E from C and V.
     */
    private String[] Eq11()
    {
        int[] inputs = {1,4};
        int output = 7;
        return sGen.descGen(inlineSymbols,inputs,output,equations,3,10,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 12: C from V and q, using q = C V.
     */
    private String[] Eq12()
    {
        int[] inputs = {4,6};
        int output = 1;
        return sGen.descGen(inlineSymbols,inputs,output,equations,4,11,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 13: V from C and q.
     */
    private String[] Eq13()
    {
        int[] inputs = {1,6};
        int output = 4;
        return sGen.descGen(inlineSymbols,inputs,output,equations,4,12,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 14: q from C and V.
     */
    private String[] Eq14()
    {
        int[] inputs = {1,4};
        int output = 6;
        return sGen.descGen(inlineSymbols,inputs,output,equations,4,13,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq15()
    {
        int[] inputs = {5,6};
        int output = 2;
        return sGen.descGen(inlineSymbols,inputs,output,equations,5,14,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq16()
    {
        int[] inputs = {2,6};
        int output = 5;
        return sGen.descGen(inlineSymbols,inputs,output,equations,5,15,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Step code 17: q from ω and I, the last substituted form.
     */
    private String[] Eq17()
    {
        int[] inputs = {2,5};
        int output = 6;
        return sGen.descGen(inlineSymbols,inputs,output,equations,5,16,quantities,simpleSymbols,eqWithValues);
    }
}
