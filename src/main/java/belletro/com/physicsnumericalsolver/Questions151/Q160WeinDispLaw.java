/*
 * Applies Wien's displacement law λ_m·T = b, with b fixed at 2.898×10⁻³, to find the peak
 * wavelength from the temperature or the reverse. calculate fills the unknown slot and appends
 * step code 1 (wavelength) or 2 (temperature) after the two values. setDescSol reads those codes
 * back and builds the explanation and calculation text through Eq1 and Eq2.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q160WeinDispLaw
{
    /**
     * These are working copies. wienConstant is reset to 0.002898 on each calculate call and is
     * never read from the input.
     */
    float peakWavelength, temperature, wienConstant;
    String []quantities;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Higher is the temperature, lower is the Peak wavelength.";
    boolean []cbIn, found;
    ArrayList<Integer> fundOp = new ArrayList<>();
    String []eqWithValues;
    String strL,strT;

    //Essential
    public int ioCount = 2;
    public String [] inlineSymbols = {"\\(\\lambda_m\\)","\\(T\\)"};
    public String [] simpleSymbols = {"\\lambda_m","T"};
    public String [] equations = {"$$\\lambda_mT=b$$"};
    public String []ioNames = {"Peak wavelength","Temperature (T)"};
    public int []ioUnits = {R.array.units_array_length,R.array.units_array_tempKelvin};

    public float [] calculate(float[] ioValues, boolean [] ioButtons, boolean[] outputFlags)
    {
        //Work on copies so the updated values do not flow into subsequent calls.
        //cbIn and values can change as the calc proceeds. The returned array also carries the step codes as numbers.
        found = (new boolean[ioCount]);
        cbIn = ioButtons.clone();
        float []values = ioValues.clone();
        peakWavelength=values[0]; temperature=values[1]; wienConstant=0.002898f;

        ArrayList<Integer> unknown = new ArrayList<>();
        for(int i =0 ; i < ioCount ; i++ )
        {
            if(!cbIn[i])
                unknown.add(i);
        }
        float [] sol;
        // The array has two value slots plus one step slot per unknown. With both quantities
        // unknown, neither compute method fires and the step slots stay 0.
        sol = new float[ioCount+unknown.size()];
        for(int i = 0 ; i < unknown.size() ; i++)
        {
            for(int j = 0 ; j < unknown.size() ; j++)
            {
                int val  = unknown.get(j);
                if(val==0 && found[val]==false){findL(); sol[val] = peakWavelength;}
                if(val==1  && found[val]==false) {findT(); sol[val] = temperature;}
            }
        }
        for(int i = 0 ; i<fundOp.size() ;i++)
            sol[ioCount+i] = fundOp.get(i);
        return sol;
    }
    private void findL(){ computeWavelength();}
    private void findT(){computeTemperature();}

    private void computeWavelength()
    {
        if (cbIn[1]&& !found[0])
        {
            // Example: T=5800 gives λ_m = 0.002898/5800 ≈ 5.0e-7; T=0 yields Infinity from float
            // division.
            peakWavelength = wienConstant / temperature;
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeTemperature()
    {
        if (cbIn[0]&& !found[1])
        {
            // Solves the same relation for T, so λ_m = 5.0e-7 gives back about 5800.
            temperature = wienConstant / peakWavelength;
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    String solFinal = "", descFinal="";
    public String[] setDescSol(float[] ioValues)
    {
        quantities = valueAdapter.valueGen(ioValues);
        for(int i=0; i< ioUnits.length; i++)
            quantities[i] = quantities[i]+uCon.getUnitString(ioUnits[i]);

        strL=quantities[0]; strT=quantities[1];
        // Row 0 fills in T and leaves λ_m as its symbol, and row 1 does the reverse, matching the
        // quantity index each Eq method passes.
        eqWithValues = new String[]{
                "$$\\lambda_m("+strT+")=2.898\\times 10^{-3}$$",
                "$$"+strL+"T=2.898\\times 10^{-3}$$",
        };
        int stepsCount = ioValues.length-ioCount;
        int []stepSequence = new int[stepsCount];
        for(int i=ioCount; i< ioValues.length; i++)
            stepSequence[i-ioCount]=(int)ioValues[i];
        for(int i=0; i<stepsCount; i++)
        {
            if(stepsCount>1 && stepSequence[i]>0)//Label each step when there is more than one
                descFinal += "\\(Step\\, "+(i+1)+":\\)";
            if(stepSequence[i]==1)
            {
                descFinal += Eq1()[0]; solFinal += Eq1()[1];
            }
            else if(stepSequence[i]==2)
            {
                descFinal += Eq2()[0]; solFinal += Eq2()[1];
            }
        }
        return new String[]
                {"$$\\mathbf{Explanation}$$"+descFinal,
                        "$$\\mathbf{Calculation}$$"+solFinal
                };
    }

    //Non-essential with eq num
    public String[] Eq1() {return sGen.descGen(inlineSymbols, new int[]{1}, 0,
            equations, 0, 0, quantities, simpleSymbols, eqWithValues);}

    /**
     * Eq2 passes known index 0, unknown index 1 and substitution row 1; Eq1 mirrors it with 1, 0
     * and row 0.
     */
    public String[] Eq2() {return sGen.descGen(inlineSymbols, new int[]{0}, 1,
            equations, 0, 1, quantities, simpleSymbols, eqWithValues);}
}
