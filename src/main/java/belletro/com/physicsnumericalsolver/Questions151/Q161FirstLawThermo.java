/*
 * Solves the first law of thermodynamics ΔQ = W + ΔU for whichever one of heat absorbed, work and
 * internal-energy change is unknown, given the other two. calculate copies the inputs, computes
 * the unknown, and returns the three values followed by step code 1, 2 or 3 naming the quantity
 * solved. setDescSol turns those codes into explanation and calculation text through the Eq
 * methods. Signs are taken as entered: mainDesc states the convention, and the arithmetic applies
 * no sign changes of its own.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q161FirstLawThermo
{
	float heatAbsorbed, work,internalEnergyChange;
    String []quantities;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Shown to the user as the sign rules; the formulas assume the inputs already follow them.
     */
    public String mainDesc = "-Heat absorbed is negative if the system loses heat."+"\n"+
    "-Work is positive if the system does work on the surroundings."+"\n"+
    "-Work is negative if the surroundings do work on the system."+"\n"+
    " Int. Energy change is negative if the temperature decreases.";
    /**
     * cbIn starts as the given flags and becomes true as each quantity is solved; found guards
     * against solving one twice.
     */
    boolean []cbIn, found;
    ArrayList<Integer> fundOp = new ArrayList<>();
    String []eqWithValues;
    String strQ,strW,strU;

    //Essential
    public int ioCount = 3;
    public String [] inlineSymbols = {"\\(\\Delta Q\\)","\\(W\\)","\\(\\Delta U\\)"};
    public String [] simpleSymbols = {"\\Delta Q","W","\\Delta U"};
    public String [] equations = {"$$\\Delta Q= W+\\Delta U$$"};
    public String []ioNames = {"Heat absorbed","Work","Int. Energy change"};
    public int []ioUnits = {R.array.units_array_energy,R.array.units_array_energy,R.array.units_array_energy};

    public float [] calculate(float[] ioValues, boolean [] ioButtons, boolean[] outputFlags)
    {
        //Work on copies so the updated values do not flow into subsequent calls.
        //cbIn and values can change as the calc proceeds. The returned array also carries the step codes as numbers.
        found = (new boolean[ioCount]);
        cbIn = ioButtons.clone();
        float []values = ioValues.clone();

        heatAbsorbed=values[0]; work=values[1]; internalEnergyChange= values[2];

        ArrayList<Integer> unknown = new ArrayList<>();
        for(int i =0 ; i < ioCount ; i++ )
        {
            if(!cbIn[i])
                unknown.add(i);
        }
        float [] sol;
        // The array has three value slots, then one step slot per unknown. With two or more
        // unknowns nothing can be solved, so those slots stay 0.
        sol = new float[ioCount+unknown.size()];
        // The outer pass is repeated once per unknown; with a single equation, the first pass
        // already settles the only solvable case.
        for(int i = 0 ; i < unknown.size() ; i++)
        {
            for(int j = 0 ; j < unknown.size() ; j++)
            {
                int val  = unknown.get(j);
                if(val==0  && found[val]==false) {findQ(); sol[val] = heatAbsorbed;}
                if(val==1  && found[val]==false) {findW(); sol[val] = work;}
                if(val==2  && found[val]==false) {findU(); sol[val] = internalEnergyChange;}
            }
        }
        for(int i = 0 ; i<fundOp.size() ;i++)
            sol[ioCount+i] = fundOp.get(i);
        return sol;
    }
    private void findQ(){ computeHeat();}
    private void findW(){computeWork();}
    private void findU(){computeInternalEnergy();}

    private void computeHeat()
    {
        if (cbIn[1]&& cbIn[2]&& !found[0])
        {
            // Example: W=30 and ΔU=50 give ΔQ=80.
            heatAbsorbed = work + internalEnergyChange;
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computeWork()
    {
        if (cbIn[0]&& cbIn[2]&& !found[1])
        {
            // From ΔQ=80 and ΔU=50 this gives W=30; a negative result means, by mainDesc's
            // convention, that the surroundings did work on the system.
            work = heatAbsorbed-internalEnergyChange;
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void computeInternalEnergy()
    {
        if (cbIn[0]&& cbIn[1]&& !found[2])
        {
            // From ΔQ=80 and W=30 this gives ΔU=50.
            internalEnergyChange = heatAbsorbed - work;
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    String solFinal = "", descFinal="";
    public String[] setDescSol(float[] ioValues)
    {
        // ioValues is the array from calculate. Units are appended only to the first three
        // entries, so the trailing step codes get none.
        quantities = valueAdapter.valueGen(ioValues);
        for(int i=0; i< ioUnits.length; i++)
            quantities[i] = quantities[i]+uCon.getUnitString(ioUnits[i]);

        strQ=quantities[0]; strW=quantities[1]; strU=quantities[2];
        // Row k writes quantity k as its symbol and substitutes the other two values.
        eqWithValues = new String[]{
                "$$\\Delta Q= "+strW+"+"+strU+"$$",
                "$$"+strQ+"= W+"+strU+"$$",
                "$$"+strQ+"= "+strW+"+\\Delta U$$"
        };
        int stepsCount = ioValues.length-ioCount;
        int []stepSequence = new int[stepsCount];
        for(int i=ioCount; i< ioValues.length; i++)
            stepSequence[i-ioCount]=(int)ioValues[i];
        // Codes outside 1–3 add no text and no step label.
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
            else if(stepSequence[i]==3)
            {
                descFinal += Eq3()[0]; solFinal += Eq3()[1];
            }
        }
        return new String[]
                {"$$\\mathbf{Explanation}$$"+descFinal,
                        "$$\\mathbf{Calculation}$$"+solFinal
                };
    }

//                Non-essential with eq num
public String[] Eq1() {return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0,
        equations, 0, 0, quantities, simpleSymbols, eqWithValues);}

    /**
     * Each Eq method passes the two known indices, the solved index, equation 0 and the matching
     * substitution row.
     */
    public String[] Eq2() {return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1,
            equations, 0, 1, quantities, simpleSymbols, eqWithValues);}
    private String[] Eq3() {return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2,
            equations, 0, 2, quantities, simpleSymbols, eqWithValues);}
}
