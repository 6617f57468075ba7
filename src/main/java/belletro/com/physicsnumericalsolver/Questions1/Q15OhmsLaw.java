/*
 * Solves the linked relations V = IR, P = I²R, P = VI and E = Pt for six quantities, deriving
 * whichever ones the caller did not supply from those it did, then builds step-by-step explanation
 * and calculation text. calculate keeps trying the derive methods of each missing quantity; each
 * fires only when both its operands are known and records a numeric code for the formula it used
 * in fundOp. calculate returns the values followed by those codes, so setDescSol must be given
 * that array. setDescSol maps each code to an Eq method, which picks the formula, the substituted
 * row of eqWithValues and the input and output indices handed to StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q15OhmsLaw
{
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "";
    /**
     * Codes of the formulas applied, in the order they fired; calculate appends them after the six
     * values in its result, and setDescSol turns each code n into a step through EqN. calculate
     * only appends to this list.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    /**
     * Number of quantities; indices 0 to 5 stand for P, V, I, R, E, t in every parallel array
     * below and in calculate's inputs and flags.
     */
    public int ioCount = 6;

    //***symbols in string form ('\\' are escape characters as just '\' wont't show)
    public String[] inlineSymbols = new String[]{"\\(P\\)", "\\(V\\)", "\\(I\\)", "\\(R\\)", "\\(E\\)", "\\(t\\)"
    };

    //***symbols as characters
    public String[] simpleSymbols = new String[]{"P", "V", "I", "R", "E", "t"
    };


    /**
     * Working values for one solve; derive methods read and overwrite them, so the order in which
     * they run decides which inputs a result is built from.
     */
    float power, current, voltage, resistance, energy, time;
    String strCurrent, strVoltage, strResistance, strPower, strEnergy, strTime;

    //***equations in string form including answer
    public String[] equations = new String[]{"$$V= IR$$", "$$P=I^2R$$", "$$P=VI$$", "$$E=Pt$$"
    };

    /**
     * ioNames and ioUnits follow the same index order as inlineSymbols; setDescSol appends the
     * unit text for ioUnits[i] to quantity i.
     */
    public String[] ioNames = new String[]{"Power (P)", "Voltage (V)", "Current (I)", "Resistance (R)", "Energy (E)", "Time (t)"
    };
    public int[] ioUnits = new int[]{R.array.units_array_power, R.array.units_array_voltage, R.array.units_array_current, R.array.units_array_resistance, R.array.units_array_energy, R.array.units_array_time
    };
    /**
     * found marks quantities derived in the current call, so each missing one is computed at most
     * once; cbIn starts as a copy of the caller's flags and is set true as values are derived,
     * which is what lets a derived value feed later formulas.
     */
    boolean[] found;
    boolean cbIn[]; //whether the user has inputed that one

    /**
     * inputs and flags must both have at least six entries, indexed as ioCount describes; the
     * values at unflagged positions are overwritten as those quantities are derived.
     */
    public float[] calculate(float[] inputs, boolean[] flags, boolean[] outputFlags)
    {
        //initialising variables
        found = new boolean[ioCount];

        // Cloning keeps the caller's flag array unchanged while the derive methods mark newly
        // known quantities.
        cbIn = flags.clone(); //have to clone cbIn
        float[] results, inputValues1; //array to store calculation results (both inputs and outputs)
        inputValues1 = inputs.clone(); //input values given from keypad

        //  assigning provided values to the variables

        power = inputValues1[0]; //P
        voltage = inputValues1[1]; //V
        current = inputValues1[2]; //I
        resistance = inputValues1[3]; //R
        energy = inputValues1[4]; //E
        time = inputValues1[5]; //t

        //run the supporting equations from each of given IO to find the remaining IO and store this inside results array
        ArrayList<Integer> missingFlagsIO = new ArrayList<Integer>(); //to store all the missing IO flags

        // Collect the indices the user left blank; only these are visited by the solve loop, so
        // given values are never recomputed.
        for (int loop = 0; loop < ioCount; loop++)
        {
            if (cbIn[loop] == false)
                missingFlagsIO.add(loop); //indicating the missing IO flags
        }

        // One extra slot per missing quantity holds the formula codes; each missing index adds at
        // most one code during the solve, since its found flag blocks a second, and trailing slots
        // left unwritten stay 0.
        results = new float[ioCount + missingFlagsIO.size()]; //results stores all of the IO values and also the fundamental equation flags at the end


        int sourceEqCount = 0; //index of the missing IO, goes from 0 to 5
        //run all the equations this way as there will be num of missingFlagsIO number of remaining outputs
        for (int loop1 = 0; loop1 < missingFlagsIO.size(); loop1++)
        {
            for (int loop = 0; loop < missingFlagsIO.size(); loop++) //checked multiple time since if one [i+1] given, [i] won't calculate
            {

                sourceEqCount = missingFlagsIO.get(loop);

                if (sourceEqCount == 0 && !found[sourceEqCount])
                {
                    findPower(); //calculate only the missing output which corresponds to current source equation
                    // The field is copied even when no formula fired yet, so this slot may briefly
                    // hold the original input; a later pass that derives the value overwrites it.
                    results[sourceEqCount] = power;
                }
                if (sourceEqCount == 1 && !found[sourceEqCount])
                {
                    findVoltage();
                    results[sourceEqCount] = voltage;
                }
                if (sourceEqCount == 2 && !found[sourceEqCount])
                {
                    findCurrent();
                    results[sourceEqCount] = current;
                }
                if (sourceEqCount == 3 && !found[sourceEqCount])
                {
                    findResistance();
                    results[sourceEqCount] = resistance;
                }
                if (sourceEqCount == 4 && !found[sourceEqCount])
                {
                    findEnergy();
                    results[sourceEqCount] = energy;
                }
                if (sourceEqCount == 5 && !found[sourceEqCount])
                {
                    findTime();
                    results[sourceEqCount] = time;
                }
            }
        }
        //for adding on the fundamental equations to results array
        for (int loopFunEq = 0; loopFunEq < fundOp.size(); loopFunEq++)
        {
            // Codes are stored as floats after the values; setDescSol casts them back to int.
            results[ioCount + loopFunEq] = fundOp.get(loopFunEq); //for adding on the fundamental equations to results
        }


        //return the IO values followed by the fundamental equation flags
        return results;
    }


    /**
     * The tries run in this order and the first whose operands are known wins, since each sets
     * found[0] and blocks the rest; with I, R, V, E and t all known, P comes from I²R (code 4).
     */
    private void findPower()
    {
        derivePowerFromCurrentResistance();
        derivePowerFromVoltageCurrent();
        derivePowerFromEnergyTime();
    }

    private void findVoltage()
    {
        deriveVoltageFromCurrentResistance();
        deriveVoltageFromPowerCurrent();
    }

    /**
     * Same first-match rule: V/R is preferred over sqrt(P/R), which is preferred over P/V.
     */
    private void findCurrent()
    {
        deriveCurrentFromVoltageResistance();
        deriveCurrentFromPowerResistance();
        deriveCurrentFromPowerVoltage();
    }

    private void findResistance()
    {
        deriveResistanceFromVoltageCurrent();
        deriveResistanceFromPowerCurrent();
    }

    private void findEnergy()
    {
        deriveEnergyFromPowerTime();
    }

    private void findTime()
    {
        deriveTimeFromEnergyPower();
    }


    /**
     * Every derive method follows one pattern: require both operands marked known in cbIn and the
     * target not yet found, compute, then mark it known, record its code and set found.
     */
    private void deriveVoltageFromCurrentResistance()
    {
        if (cbIn[2] && cbIn[3] && found[1] == false)
        {
            voltage = current * resistance;
            cbIn[1] = true;
            fundOp.add(1);
            found[1] = true;
        }
    }

    private void deriveCurrentFromVoltageResistance()
    {
        if (cbIn[1] && cbIn[3] && found[2] == false)
        {
            // Float division, so a zero resistance gives Infinity or NaN rather than an exception,
            // and that value flows into later formulas.
            current = voltage / resistance;
            cbIn[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    private void deriveResistanceFromVoltageCurrent()
    {
        if (cbIn[1] && cbIn[2] && found[3] == false)
        {
            resistance = voltage / current;
            cbIn[3] = true;
            fundOp.add(3);
            found[3] = true;
        }
    }

    private void derivePowerFromCurrentResistance()
    {
        if (cbIn[2] && cbIn[3] && found[0] == false)
        {
            power = (current * current) * resistance;
            cbIn[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void deriveCurrentFromPowerResistance()
    {
        if (cbIn[0] && cbIn[3] && found[2] == false)
        {
            // A negative ratio P/R makes Math.sqrt return NaN; only the positive root is taken.
            current = (float) Math.sqrt(power / resistance);
            cbIn[2] = true;
            fundOp.add(5);
            found[2] = true;
        }
    }

    private void deriveResistanceFromPowerCurrent()
    {
        if (cbIn[0] && cbIn[2] && found[3] == false)
        {
            resistance = power / (current * current);
            cbIn[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }

    private void deriveVoltageFromPowerCurrent()
    {

        if (cbIn[0] && cbIn[2] && found[1] == false)
        {
            voltage = power / current;
            cbIn[1] = true;
            fundOp.add(7);
            found[1] = true;
        }
    }

    private void deriveCurrentFromPowerVoltage()
    {

        if (cbIn[0] && cbIn[1] && found[2] == false)
        {
            current = power / voltage;
            cbIn[2] = true;
            fundOp.add(8);
            found[2] = true;
        }
    }

    private void derivePowerFromVoltageCurrent()
    {

        if (cbIn[1] && cbIn[2] && found[0] == false)
        {
            power = voltage * current;
            cbIn[0] = true;
            fundOp.add(9);
            found[0] = true;
        }
    }

    private void derivePowerFromEnergyTime()
    {

        if (cbIn[4] && cbIn[5] && found[0] == false)
        {
            // A zero time gives Infinity or NaN here, as with the other float divisions.
            power = energy / time;
            cbIn[0] = true;
            fundOp.add(10);
            found[0] = true;
        }
    }

    private void deriveEnergyFromPowerTime()
    {

        if (cbIn[0] && cbIn[5] && found[4] == false)
        {
            energy = power * time;
            cbIn[4] = true;
            fundOp.add(11);
            found[4] = true;
        }
    }

    private void deriveTimeFromEnergyPower()
    {

        if (cbIn[0] && cbIn[4] && found[5] == false)
        {
            time = energy / power;
            cbIn[5] = true;
            fundOp.add(12);
            found[5] = true;
        }
    }


    /**
     * Shared with the Eq methods: quantities holds each value as text with its unit, eqWithValues
     * the formulas with numbers substituted.
     */
    String quantities[];
    String eqWithValues[];
    /**
     * setDescSol only appends to these two fields.
     */
    String solFinal = "";
    String descFinal = "";


    //set description and solution depending on the number of operation used (given by results)
    public String[] setDescSol(float[] results)
    {

        // results is the array returned by calculate: the six IO values followed by the derivation
        // codes.
        quantities = valueAdapter.valueGen(results); //generate value in string format

        //add value together with respective unit
        for (int i = 0; i < ioUnits.length; i++)
        {
            // Only the first ioCount entries, the quantities, get a unit appended; the entries
            // after them come from the formula codes.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strPower = quantities[0];
        strVoltage = quantities[1];
        strCurrent = quantities[2];
        strResistance = quantities[3];
        strEnergy = quantities[4];
        strTime = quantities[5];

        // Row n-1 is used for code n, substituting the known values and leaving the derived symbol
        // in place; for example row 4, for code 5, shows P=(I)^2(R) with P and R filled in, and
        // row 9, for code 10, puts E and t into E=Pt.
        eqWithValues = new String[]{"$$V= (" + strCurrent + ")(" + strResistance + ")$$", "$$" + strVoltage + "= (I)(" + strResistance + ")$$",
                "$$" + strVoltage + "= (" + strCurrent + ")(R)$$", "$$P=(" + strCurrent + ")^2(" + strResistance + ")$$", "$$" + strPower + "=(I)^2(" + strResistance + ")$$",
                "$$" + strPower + "=(" + strCurrent + ")^2(R)$$", "$$" + strPower + "=(V)(" + strCurrent + ")$$", "$$" + strPower + "=(" + strVoltage + ")(I)$$",
                "$$P=(" + strVoltage + ")(" + strCurrent + ")$$", "$$" + strEnergy + "=(P)(" + strTime + ")$$", "$$E=(" + strPower + ")(" + strTime + ")$$", "$$" + strEnergy + "=(" + strPower + ")(t)$$"};

        // Everything after the first ioCount entries is a formula code, in the order applied.
        int arrayLength = results.length - ioCount;  //-ioCount since results also includes the ioValues
        int[] needEq = new int[arrayLength];
        for (int i = ioCount; i < results.length; i++)
        {
            needEq[i - ioCount] = (int) results[i]; //return the operations from args
        }


        //add to the description and solution string one after another depending on the operations carried out
        for (int i = 0; i < arrayLength; i++)
        {
            // Step titles appear only when there is more than one slot, and the step number
            // follows slot position; a code of 0 matches no branch below and adds nothing.
            if (arrayLength > 1 && needEq[i] > 0)
            {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)"; //shows title of respective particular step
            }
            // Each EqN is called twice, once for the description part [0] and once for the
            // calculation part [1].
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
            else if (needEq[i] == 7)
            {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            }
            else if (needEq[i] == 8)
            {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            }
            else if (needEq[i] == 9)
            {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            }
            else if (needEq[i] == 10)
            {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            }
            else if (needEq[i] == 11)
            {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            }
            else if (needEq[i] == 12)
            {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    //to display the generic descriptions and solutions corresponding to Eq 1

    public String[] Eq1()
    {
        // inPos lists the known quantity indices (I, R), outPos the derived one (V), e1Pos1 the
        // row in equations (V = IR) and e1Pos2 the row in eqWithValues; the other Eq methods
        // follow the same layout.
        int[] inPos = new int[]{2, 3};
        int outPos = 1;
        int e1Pos1 = 0;
        int e1Pos2 = 0;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2()
    {
        int[] inPos = new int[]{1, 3};
        int outPos = 2;
        int e1Pos1 = 0;
        int e1Pos2 = 1;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3()
    {
        int[] inPos = new int[]{1, 2};
        int outPos = 3;
        int e1Pos1 = 0;
        int e1Pos2 = 2;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }


    private String[] Eq4()
    {
        int[] inPos = new int[]{2, 3};
        int outPos = 0;
        // Row 1 of equations is P = I²R, shared by codes 4, 5 and 6, which differ only in which
        // quantity is the output and in the substituted row.
        int e1Pos1 = 1;
        int e1Pos2 = 3;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5()
    {
        int[] inPos = new int[]{0, 3};
        int outPos = 2;
        int e1Pos1 = 1;
        int e1Pos2 = 4;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6()
    {
        int[] inPos = new int[]{0, 2};
        int outPos = 3;
        int e1Pos1 = 1;
        int e1Pos2 = 5;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7()
    {
        int[] inPos = new int[]{0, 2};
        int outPos = 1;
        int e1Pos1 = 2;
        int e1Pos2 = 6;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8()
    {
        int[] inPos = new int[]{0, 1};
        int outPos = 2;
        int e1Pos1 = 2;
        int e1Pos2 = 7;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9()
    {
        int[] inPos = new int[]{1, 2};
        int outPos = 0;
        int e1Pos1 = 2;
        int e1Pos2 = 8;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10()
    {
        // Codes 10 to 12 use equations row 3, E = Pt; code 10 solves it for P from E and t.
        int[] inPos = new int[]{4, 5};
        int outPos = 0;
        int e1Pos1 = 3;
        int e1Pos2 = 9;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11()
    {
        int[] inPos = new int[]{0, 5};
        int outPos = 4;
        int e1Pos1 = 3;
        int e1Pos2 = 10;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12()
    {
        int[] inPos = new int[]{0, 4};
        int outPos = 5;
        int e1Pos1 = 3;
        int e1Pos2 = 11;
        return sGen.descGen(inlineSymbols, inPos, outPos, equations, e1Pos1, e1Pos2, quantities, simpleSymbols, eqWithValues);
    }
}
