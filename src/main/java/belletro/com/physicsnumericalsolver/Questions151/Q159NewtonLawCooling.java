/*
 * Solves Newton's law of cooling, T = T_o + (T_i − T_o)e^(−αt), for whichever one of its five
 * quantities is not marked as given, then builds the worked explanation. calculate copies the
 * inputs into fields and runs the matching compute method for each unknown. It returns the five
 * values followed by numeric step codes 1–5 that record which quantity was solved and in what
 * order. setDescSol takes that same array back, formats the values with their units, and turns
 * each step code into text through the Eq methods and the shared StringGenerator. The index order
 * 0–4 (T, T_o, T_i, α, t) is shared by every array in the class.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q159NewtonLawCooling
{
	/**
	 * Working copies of the five quantities in index order 0–4; the compute methods read them and
	 * overwrite the one they solve.
	 */
	float temperature, surroundingTemp, initialTemp, alpha, time;
    String []quantities;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-If two temperature drops are given, use one to find Alpha. Then use this Alpha to find unknown in the other drop.";
    /**
     * cbIn marks which quantities are known and is set true as unknowns get solved; found keeps a
     * quantity from being solved twice.
     */
    boolean []cbIn, found;
    /**
     * Step codes appended in solve order, where code k+1 means quantity k was computed.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    String []eqWithValues;
    String strTh,strTo,strTi,strA,strT;

    //Essential
    public int ioCount = 5;
    public String [] inlineSymbols = {"\\(T\\)","\\(T_o\\)","\\(T_i\\)","\\(\\alpha\\)","\\(t\\)"};
    public String [] simpleSymbols = {"T","T_o","T_i","\\alpha","t"};
    public String [] equations = {"$$T= T_o+(T_i-T_o)e^{-\\alpha t}$$"};
    public String []ioNames = {"Temperature (T)","Surrounding Temp.","Initial Temp.","Alpha","Time (t)"};
    /**
     * One unit resource list per quantity; α uses the frequency list since its unit is per time.
     */
    public int []ioUnits = {R.array.units_array_temperature,R.array.units_array_temperature,R.array.units_array_temperature,R.array.units_array_frequency,R.array.units_array_time};

    public float [] calculate(float[] ioValues, boolean [] ioButtons, boolean[] outputFlags)
    {
        //Work on copies so the updated values do not flow into subsequent calls.
        //cbIn and values can change as the calc proceeds. The returned array also carries the step codes as numbers.
        found = (new boolean[ioCount]);
        cbIn = ioButtons.clone();
        float []values = ioValues.clone();
        temperature=values[0]; surroundingTemp=values[1]; initialTemp=values[2]; alpha=values[3]; time=values[4];

        ArrayList<Integer> unknown = new ArrayList<>();
        for(int i =0 ; i < ioCount ; i++ )
        {
            if(!cbIn[i])
                unknown.add(i);
        }
        float [] sol;
        // Layout is five value slots, then one slot per unknown for step codes. Slots of given
        // inputs stay 0, and the step slot of an unknown that cannot be solved also stays 0.
        sol = new float[ioCount+unknown.size()];
        // The pass is repeated once per unknown so that a quantity solved late in one pass can
        // enable another in the next; found keeps each one computed at most once.
        for(int i = 0 ; i < unknown.size() ; i++)
        {
            for(int j = 0 ; j < unknown.size() ; j++)
            {
                int val  = unknown.get(j);
                if(val==0  && found[val]==false) {findTh(); sol[val] = temperature;}
                if(val==1  && found[val]==false) {findTo(); sol[val] = surroundingTemp;}
                if(val==2 && found[val]==false) {findTi(); sol[val] = initialTemp;}
                if(val==3 && found[val]==false) {findA(); sol[val] = alpha;}
                if(val==4 && found[val]==false) {findT(); sol[val] = time;}
            }
        }
        for(int i = 0 ; i<fundOp.size() ;i++)
            sol[ioCount+i] = fundOp.get(i);

        return sol;
    }
    /**
     * Each find method delegates to its compute method, which checks that the other four
     * quantities are known first.
     */
    private void findTh(){computeTemperature();}
    private void findTo(){computeSurroundingTemp();}
    private void findTi(){computeInitialTemp();}
    private void findA(){computeAlpha();}
    private void findT(){computeTime();}


    private void computeTemperature()
    {
        // Needs all four other quantities known. Example: T_o=20, T_i=80, α=0.1, t=10 gives e^-1 ≈
        // 0.368 and T ≈ 20 + 60·0.368 ≈ 42.07.
        if (cbIn[1]&& cbIn[2] && cbIn[3] &&  cbIn[4] &&! found[0])
        {
            temperature = (float) (surroundingTemp + (initialTemp - surroundingTemp) * (Math.exp(-alpha * time)));
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void computeSurroundingTemp()
    {
        if (cbIn[0] && cbIn[2] && cbIn[3] && cbIn[4] && !found[1])
        {
            // Rearranged from T = T_o(1−e^{−αt}) + T_i·e^{−αt}; when αt is 0 the denominator is 0
            // and float division gives Infinity or NaN.
            surroundingTemp = (float) ((temperature - (initialTemp) * (Math.exp(-alpha * time))) / (1.0 - (Math.exp(-alpha * time))));
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void computeInitialTemp()
    {
        if (cbIn[0]&& cbIn[1] && cbIn[3] &&  cbIn[4] &&! found[2])
        {
            // Inverts the decay as T_i = (T−T_o)e^{αt} + T_o; with the example above,
            // (42.07−20)·e^1 + 20 ≈ 80.
            initialTemp = (float) (((temperature) - surroundingTemp) * Math.exp(alpha * time) + surroundingTemp);
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void computeAlpha()
    {
        if (cbIn[0] && cbIn[1] && cbIn[2] &&  cbIn[4] &&! found[3])
        {
            // α = ln((T_i−T_o)/(T−T_o))/t; the example gives ln(60/22.07)/10 ≈ 0.1. If the ratio
            // is not positive, Math.log returns NaN, and t=0 divides by zero.
            alpha = (float) (Math.log((initialTemp - surroundingTemp) / (temperature - surroundingTemp)) / (time));
            cbIn[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }
    private void computeTime()
    {
        if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[3] &&! found[4])
        {
            // Uses the same logarithm as computeAlpha but divides by α, so α=0 gives Infinity or
            // NaN.
            time = (float) (Math.log((initialTemp - surroundingTemp) / (temperature - surroundingTemp)) / (alpha));
            cbIn[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    String solFinal = "", descFinal="";

    /**
     * Expects the array returned by calculate, which holds five values followed by the step codes.
     */
    public String[] setDescSol(float[] ioValues)
    {
        quantities = valueAdapter.valueGen(ioValues);
        for(int i=0; i< ioUnits.length; i++)
            quantities[i] = quantities[i]+uCon.getUnitString(ioUnits[i]);

        strTh=quantities[0]; strTo=quantities[1]; strTi=quantities[2]; strA=quantities[3]; strT=quantities[4];
        // Row k leaves quantity k as its symbol and fills in the other four formatted values; the
        // row index matches the quantity index passed to descGen.
        eqWithValues = new String[]{
                "$$T= "+strTo+"+("+strTi+"-"+strTo+")e^{-("+strA+")("+strT+")}$$",
                "$$"+strTh+"= T_o+("+strTi+"-T_o)e^{-("+strA+")("+strT+")}$$",
                "$$"+strTh+"= "+strTo+"+(T_i-"+strTo+")e^{-("+strA+")("+strT+")}$$",
                "$$"+strTh+"= "+strTo+"+("+strTi+"-"+strTo+")e^{-(\\alpha)("+strT+")}$$",
                "$$"+strTh+"= "+strTo+"+("+strTi+"-"+strTo+")e^{-("+strA+")(t)}$$",
        };
        // stepsCount is the number of trailing codes. With one unknown it is 1, so no Step label
        // is written.
        int stepsCount = ioValues.length-ioCount;
        int []stepSequence = new int[stepsCount];
        for(int i=ioCount; i< ioValues.length; i++)
            stepSequence[i-ioCount]=(int)ioValues[i];

        // Codes other than 1–5, such as the zero left by an unsolved unknown, add no text and get
        // no step label.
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
            else if(stepSequence[i]==4)
            {
                descFinal += Eq4()[0]; solFinal += Eq4()[1];
            }
            else if(stepSequence[i]==5)
            {
                descFinal += Eq5()[0]; solFinal += Eq5()[1];
            }
        }
        return new String[]
                {"$$\\mathbf{Explanation}$$"+descFinal,
                        "$$\\mathbf{Calculation}$$"+solFinal
                };
    }

    /**
     * Each EqN passes the indices of the four other quantities, the solved quantity's index N−1,
     * equation 0 and substitution row N−1.
     */
    public String[] Eq1() {return sGen.descGen(inlineSymbols, new int[]{1, 2, 3,4}, 0,
            equations, 0, 0, quantities, simpleSymbols, eqWithValues);}
    public String[] Eq2() {return sGen.descGen(inlineSymbols, new int[]{0, 2, 3,4}, 1,
            equations, 0, 1, quantities, simpleSymbols, eqWithValues);}
    private String[] Eq3() {return sGen.descGen(inlineSymbols, new int[]{0, 1, 3,4}, 2,
            equations, 0, 2, quantities, simpleSymbols, eqWithValues);}
    private String[] Eq4() {return sGen.descGen(inlineSymbols, new int[]{0, 1, 2,4}, 3,
            equations, 0, 3, quantities, simpleSymbols, eqWithValues);}
    private String[] Eq5() {return sGen.descGen(inlineSymbols, new int[]{0, 1, 2,3}, 4,
            equations, 0, 4, quantities, simpleSymbols, eqWithValues);}
}
