/*
 * Solves a motional-EMF circuit for whichever of eight quantities are unknown, using P = Fv, F =
 * BIL, I = E/R and E = BLv, and then turns the derivations it used into LaTeX explanation and
 * calculation text. calculate runs repeated passes over the unknowns and calls a find method for
 * each one. Each find method tries its formulas in a fixed order, and the first whose operands are
 * all known stores the value, marks it known and appends a step code from 1 to 14 to fundOp.
 * calculate returns the eight values followed by those codes. setDescSol takes that array back,
 * formats every value with its unit, and maps each code to a row of equations and a row of
 * eqWithValues for StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q12MotEMF {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "";
    /**
     * Step codes, appended by the compute methods in the order their derivations succeed. Code n
     * also selects row n-1 of eqWithValues in setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Index order 0 E, 1 B, 2 L, 3 I, 4 F, 5 v, 6 P, 7 R is shared by inlineSymbols,
     * simpleSymbols, ioNames, ioUnits, the inputValues array and the outputs array. Reordering one
     * of them breaks the others.
     */
    public int ioCount = 8;
    public String[] inlineSymbols = new String[]{"\\(E\\)", "\\(B\\)", "\\(L\\)", "\\(I\\)",
            "\\(F\\)", "\\(v\\)", "\\(P\\)", "\\(R\\)"};
    public String[] simpleSymbols = new String[]{"E", "B", "L", "I",
            "F", "v", "P", "R"};
    /**
     * Row order matters to the describe methods: row 0 is P = Fv, row 1 is F = BIL, row 2 is I =
     * E/R and row 3 is E = BLv.
     */
    public String[] equations = new String[]{
            "$$P= F(v)$$",
            "$$F= BIL$$",
            "$$I= \\frac{E}{R}$$",
            "$$E=BLv$$"
    };

    public String[] ioNames = new String[]{
            "Emf (E)", "Magnetic Field (B)",
            "Length (L)", "Current (I)",
            "Force (F)", "Speed (v)",
            "Power (P)",
            "Resistance (R)"

    };


    /**
     * Resource ids of unit lists in the shared index order; setDescSol appends the unit string of
     * each one to the matching formatted value.
     */
    public int[] ioUnits = new int[]
            {
                    R.array.units_array_voltage, R.array.units_array_magField,
                    R.array.units_array_length, R.array.units_array_current,
                    R.array.units_array_force, R.array.units_array_speed,
                    R.array.units_array_power,
                    R.array.units_array_resistance
            };


    /**
     * Working copies of the eight values, which the compute methods read and overwrite during
     * calculate.
     */
    float emf, magField, length, current, force, speed, power, resistance;
    /**
     * Copy of the caller's given flags that also turns true once a quantity is derived, so that
     * later formulas can use that quantity as an operand.
     */
    boolean[] givenFlags;
    /**
     * Marks the quantities derived in the current calculate call. The first formula that succeeds
     * for a target wins, and later formulas for the same target are skipped.
     */
    boolean[] found;
    /**
     * Formatted value-plus-unit strings, set by setDescSol and spliced into eqWithValues.
     */
    String strE, strB, strL, strI, strF, strV, strP, strR;
    /**
     * Calculation text that setDescSol extends one step at a time; descFinal below does the same
     * for the explanation.
     */
    String solFinal = "";
    String descFinal = "";

    // Returns the solved values followed by the codes of the steps used to find them.
    public float[] calculate(float[] inputValues, boolean[] inputFlags, boolean[] outputFlags) {


        // Reset on each call so that targets derived in an earlier call do not block derivation in
        // this one.
        found = new boolean[ioCount];

        // Cloning leaves the caller's flag array unchanged when derived quantities are marked as
        // known.
        givenFlags = inputFlags.clone();
        inputValues = inputValues.clone();

        emf = inputValues[0];
        magField = inputValues[1];
        length = inputValues[2];
        current = inputValues[3];
        force = inputValues[4];
        speed = inputValues[5];
        power = inputValues[6];
        resistance = inputValues[7];


        // Unknowns are gathered in ascending index order. This order fixes the sequence of find
        // calls in each pass, and so the order of the step codes.
        ArrayList<Integer> unknowns = new ArrayList<>();
        for (int indices = 0; indices < ioCount; indices++) {
            if (!givenFlags[indices]) {
                unknowns.add(indices);
            }
        }


        // Room for the eight values plus one code per unknown, since each unknown is derived at
        // most once. Only unknown indices are written below, so the slots of given quantities and
        // any unused code slots stay 0.
        float[] outputs = new float[ioCount + unknowns.size()];

        // Running one pass per unknown lets chained results resolve even when an unknown depends
        // on one checked later. An unknown that can never be derived keeps the value it had in inputValues.
        // Example: with B=0.5, L=2, v=3 and R=6 given, the first pass finds E=3 (code 11), then
        // I=0.5 (code 9), then F=0.5 (code 7), then P=1.5 (code 3).
        for (int j = 0; j < unknowns.size(); j++) {

            // Each inner pass tries every unknown once; the found check skips those already
            // derived in an earlier pass.
            for (int k = 0; k < unknowns.size(); k++) {
                int index = unknowns.get(k);

                // The working value is written back even when no formula applied yet; a later pass
                // overwrites it once derivation succeeds.
                if (index == 0 && !found[index]) {
                    findE();
                    outputs[index] = emf;
                }
                if (index == 1 && !found[index]) {
                    findB();
                    outputs[index] = magField;
                }
                if (index == 2 && !found[index]) {
                    findL();
                    outputs[index] = length;
                }
                if (index == 3 && !found[index]) {
                    findI();
                    outputs[index] = current;
                }


                if (index == 4 && !found[index]) {
                    findF();
                    outputs[index] = force;
                }

                if (index == 5 && !found[index]) {
                    findV();
                    outputs[index] = speed;
                }
                if (index == 6 && !found[index]) {
                    findP();
                    outputs[index] = power;
                }
                if (index == 7 && !found[index]) {
                    findR();
                    outputs[index] = resistance;
                }


            }

        }

        // Codes follow the eight values in derivation order. If fewer codes exist than unknowns,
        // the remaining slots keep 0.
        for (int j = 0; j < fundOp.size(); j++) {
            outputs[ioCount + j] = fundOp.get(j);
        }


        return outputs;

    }


    /**
     * Tries E = IR before E = BLv. When both apply, the first sets found[0] and the second is
     * skipped, so code 8 is recorded instead of 11.
     */
    private void findE() {
        computeEmfFromCurrentResistance();
        computeEmfFromFieldLengthSpeed();
    }

    /**
     * Tries B = F/(IL) (code 4) before B = E/(Lv) (code 12).
     */
    private void findB() {
        computeFieldFromForceCurrentLength();
        computeFieldFromEmfLengthSpeed();
    }

    /**
     * Tries L = F/(IB) (code 5) before L = E/(Bv) (code 13).
     */
    private void findL() {
        computeLengthFromForceCurrentField();
        computeLengthFromEmfFieldSpeed();
    }

    /**
     * Tries I = F/(BL) (code 6) before I = E/R (code 9).
     */
    private void findI() {
        computeCurrentFromForceFieldLength();
        computeCurrentFromEmfResistance();
    }

    /**
     * Tries F = P/v (code 1) before F = BIL (code 7).
     */
    private void findF() {
        computeForceFromPowerSpeed();
        computeForceFromFieldCurrentLength();
    }

    /**
     * Tries v = P/F (code 2) before v = E/(BL) (code 14).
     */
    private void findV() {
        computeSpeedFromPowerForce();
        computeSpeedFromEmfFieldLength();
    }

    /**
     * P has only one route here, so it stays underived unless F and v are both known.
     */
    private void findP() {
        computePowerFromForceSpeed();
    }

    private void findR() {
        computeResistanceFromEmfCurrent();
    }

    /**
     * F = P/v, recorded as code 1; for example, P=12 and v=4 give F=3. This is float division, so
     * v=0 yields Infinity or NaN instead of an exception, and that value is still marked known for
     * later formulas.
     */
    private void computeForceFromPowerSpeed() {
        if (givenFlags[5] && givenFlags[6] && !found[4]) {


            force = power / speed;
            givenFlags[4] = true;

            fundOp.add(1);

            found[4] = true;

        }

    }

    /**
     * v = P/F, recorded as code 2; for example, P=12 and F=3 give v=4.
     */
    private void computeSpeedFromPowerForce() {
        if (givenFlags[4] && givenFlags[6] && !found[5]) {


            speed = power / force;
            givenFlags[5] = true;


            fundOp.add(2);

            found[5] = true;

        }

    }

    /**
     * P = Fv, recorded as code 3.
     */
    private void computePowerFromForceSpeed() {
        if (givenFlags[4] && givenFlags[5] && !found[6]) {

            power = force * speed;
            givenFlags[6] = true;

            fundOp.add(3);

            found[6] = true;

        }

    }


    /**
     * B = F/(IL), recorded as code 4; for example, F=0.5, I=0.5 and L=2 give B=0.5.
     */
    private void computeFieldFromForceCurrentLength() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[1]) {


            magField = force / (current * length);
            givenFlags[1] = true;

            fundOp.add(4);

            found[1] = true;

        }

    }


    /**
     * L = F/(IB), recorded as code 5.
     */
    private void computeLengthFromForceCurrentField() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[2]) {


            length = force / (current * magField);
            givenFlags[2] = true;

            fundOp.add(5);


            found[2] = true;

        }

    }

    /**
     * I = F/(BL), recorded as code 6.
     */
    private void computeCurrentFromForceFieldLength() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[3]) {


            current = force / (magField * length);
            givenFlags[3] = true;

            fundOp.add(6);

            found[3] = true;

        }

    }


    /**
     * F = BIL, recorded as code 7.
     */
    private void computeForceFromFieldCurrentLength() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[4]) {


            force = (magField * current * length);
            givenFlags[4] = true;

            fundOp.add(7);

            found[4] = true;

        }

    }

    /**
     * E = IR, recorded as code 8; for example, I=0.5 and R=6 give E=3.
     */
    private void computeEmfFromCurrentResistance() {
        if (givenFlags[3] && givenFlags[7] && !found[0]) {
            emf = current * resistance;

            givenFlags[0] = true;

            fundOp.add(8);


            found[0] = true;

        }
    }


    /**
     * I = E/R, recorded as code 9.
     */
    private void computeCurrentFromEmfResistance() {
        if (givenFlags[0] && givenFlags[7] && !found[3]) {
            current = emf / resistance;

            givenFlags[3] = true;

            fundOp.add(9);


            found[3] = true;

        }
    }


    /**
     * R = E/I, recorded as code 10; a current of 0 gives Infinity or NaN.
     */
    private void computeResistanceFromEmfCurrent() {
        if (givenFlags[0] && givenFlags[3] && !found[7]) {
            resistance = emf / current;

            givenFlags[7] = true;

            fundOp.add(10);


            found[7] = true;

        }
    }


    /**
     * E = BLv, recorded as code 11.
     */
    private void computeEmfFromFieldLengthSpeed() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[5] && !found[0]) {


            emf = (magField * length * speed);
            givenFlags[0] = true;

            fundOp.add(11);

            found[0] = true;

        }

    }

    /**
     * B = E/(Lv), recorded as code 12; for example, E=3, L=2 and v=3 give B=0.5.
     */
    private void computeFieldFromEmfLengthSpeed() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[5] && !found[1]) {


            magField = (emf / (length * speed));
            givenFlags[1] = true;


            fundOp.add(12);
            found[1] = true;

        }

    }

    /**
     * L = E/(Bv), recorded as code 13.
     */
    private void computeLengthFromEmfFieldSpeed() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[5] && !found[2]) {


            length = (emf / (magField * speed));
            givenFlags[2] = true;

            fundOp.add(13);

            found[2] = true;

        }

    }

    /**
     * v = E/(BL), recorded as code 14.
     */
    private void computeSpeedFromEmfFieldLength() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[5]) {

            speed = (emf / (magField * length));
            givenFlags[5] = true;


            fundOp.add(14);

            found[5] = true;

        }

    }


    /**
     * Expects results in the layout returned by calculate: eight values followed by the step codes.
     */
    public String[] setDescSol(float[] results) {
        // Turns the result values into strings; only the first eight entries get units below,
        // matching the length of ioUnits.
        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strE = quantities[0];
        strB = quantities[1];
        strL = quantities[2];
        strI = quantities[3];
        strF = quantities[4];
        strV = quantities[5];
        strP = quantities[6];
        strR = quantities[7];


        // Fourteen rows, where row n-1 serves step code n. In each row the target stays a bare
        // symbol while known quantities show their formatted values. For example, row 0 keeps F
        // bare because code 1 solves P = Fv for F.
        eqWithValues = new String[]{


                "$$" + strP + "= (F)(" + strV + ")$$",
                "$$" + strP + "= (" + strF + ")(v)$$",
                "$$P= (" + strF + ")(" + strV + ")$$",

                "$$" + strF + "= (B)(" + strI + ")(" + strL + ")$$",
                "$$" + strF + "= (" + strB + ")(" + strI + ")(L)$$",
                "$$" + strF + "= (" + strB + ")(I)(" + strL + ")$$",
                "$$F= (" + strB + ")(" + strI + ")(" + strL + ")$$",

                "$$" + strI + "= \\frac{E}{" + strR + "}$$",
                "$$I= \\frac{" + strE + "}{" + strR + "}$$",
                "$$" + strI + "= \\frac{" + strE + "}{R}$$",


                "$$E=(" + strB + ")(" + strL + ")(" + strV + ")$$",
                "$$" + strE + "=(B)(" + strL + ")(" + strV + ")$$",
                "$$" + strE + "=(" + strB + ")(L)(" + strV + ")$$",
                "$$" + strE + "=(" + strB + ")(" + strL + ")(v)$$"



        };

        // Counts the code slots, one per unknown from calculate, including any zero slots.
        int stepsCount = results.length - ioCount;

        int[] stepsTaken = new int[stepsCount];


        // Codes were stored as floats, and casting small whole numbers such as 1 to 14 back to int
        // is exact.
        for (int j = ioCount; j < results.length; j++) {
            stepsTaken[j - ioCount] = (int) results[j];
        }

        for (int step = 0; step < stepsCount; step++) {
            // A step label appears only when there is room for more than one code and the slot
            // holds a real code. Zero slots add nothing, since no branch below matches 0.
            if (stepsCount > 1 && stepsTaken[step] > 0) {

                descFinal += "\\(Step\\, " + (step + 1) + ":\\)";
            }

            // Each code calls its describe method twice: element 0 of the result goes to the
            // explanation and element 1 to the calculation.
            if (stepsTaken[step] == 1) {
                descFinal += STRf4F0_56()[0];
                solFinal += STRf4F0_56()[1];

            } else if (stepsTaken[step] == 2) {
                descFinal += STRv5F0_46()[0];
                solFinal += STRv5F0_46()[1];

            } else if (stepsTaken[step] == 3) {
                descFinal += describePowerFromForceSpeed()[0];
                solFinal += describePowerFromForceSpeed()[1];

            } else if (stepsTaken[step] == 4) {
                descFinal += describeFieldFromForceCurrentLength()[0];
                solFinal += describeFieldFromForceCurrentLength()[1];

            } else if (stepsTaken[step] == 5) {
                descFinal += describeLengthFromForceCurrentField()[0];
                solFinal += describeLengthFromForceCurrentField()[1];

            } else if (stepsTaken[step] == 6) {
                descFinal += describeCurrentFromForceFieldLength()[0];
                solFinal += describeCurrentFromForceFieldLength()[1];

            } else if (stepsTaken[step] == 7) {
                descFinal += describeForceFromFieldCurrentLength()[0];
                solFinal += describeForceFromFieldCurrentLength()[1];

            } else if (stepsTaken[step] == 8) {
                descFinal += describeEmfFromCurrentResistance()[0];
                solFinal += describeEmfFromCurrentResistance()[1];

            } else if (stepsTaken[step] == 9) {
                descFinal += describeCurrentFromEmfResistance()[0];
                solFinal += describeCurrentFromEmfResistance()[1];

            } else if (stepsTaken[step] == 10) {
                descFinal += describeResistanceFromEmfCurrent()[0];
                solFinal += describeResistanceFromEmfCurrent()[1];

            } else if (stepsTaken[step] == 11) {
                descFinal += describeEmfFromFieldLengthSpeed()[0];
                solFinal += describeEmfFromFieldLengthSpeed()[1];

            } else if (stepsTaken[step] == 12) {
                descFinal += describeFieldFromEmfLengthSpeed()[0];
                solFinal += describeFieldFromEmfLengthSpeed()[1];

            } else if (stepsTaken[step] == 13) {
                descFinal += describeLengthFromEmfFieldSpeed()[0];
                solFinal += describeLengthFromEmfFieldSpeed()[1];

            } else if (stepsTaken[step] == 14) {
                descFinal += describeSpeedFromEmfFieldLength()[0];
                solFinal += describeSpeedFromEmfFieldLength()[1];

            }


        }

        // The headings are prepended once, after all the steps have been joined.
        String[] descAndSol = new String[2];
        descAndSol[0] = "$$\\mathbf{Explanation}$$" + descFinal;
        descAndSol[1] = "$$\\mathbf{Calculation}$$" + solFinal;

        return descAndSol;
    }

    /**
     * Equation rows with values substituted; setDescSol builds them before any describe method
     * reads them.
     */
    String[] eqWithValues;
    /**
     * Formatted value-with-unit strings by index, set by setDescSol.
     */
    String[] quantities;

    /**
     * Describes code 1 with operands v and P (indices 5, 6), target F (4), equation row 0 and
     * eqWithValues row 0. It reads quantities and eqWithValues, so it needs setDescSol to have set
     * them first.
     */
    public String[] STRf4F0_56() {


        return sGen.descGen(inlineSymbols, new int[]{5, 6},
                4, equations, 0,
                0, quantities, simpleSymbols, eqWithValues);


    }

    /**
     * Describes code 2 with operands F and P, target v, equation row 0 and eqWithValues row 1.
     */
    public String[] STRv5F0_46() {
return sGen.descGen(inlineSymbols, new int[]{4, 6},
        5, equations, 0,
        1, quantities, simpleSymbols, eqWithValues);
    }


    /**
     * Describes code 3 with operands F and v, target P, equation row 0 and eqWithValues row 2.
     */
    private String[] describePowerFromForceSpeed() {
        return sGen.descGen(inlineSymbols, new int[]{4, 5},
                6, equations, 0,
                2, quantities, simpleSymbols, eqWithValues);

    }


    private String[] describeFieldFromForceCurrentLength() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3,4},
                1, equations, 1,
                3, quantities, simpleSymbols, eqWithValues);
    }


    private String[] describeLengthFromForceCurrentField() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3,4},
                2, equations, 1,
                4, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Describes code 6 with operands B, L and F, target I, equation row 1 and eqWithValues row 5.
     */
    private String[] describeCurrentFromForceFieldLength() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2,4},
                3, equations, 1,
                5, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Describes code 7 with operands B, L and I, target F, equation row 1 and eqWithValues row 6.
     */
    private String[] describeForceFromFieldCurrentLength() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2,3},
                4, equations, 1,
                6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeEmfFromCurrentResistance() {
        return sGen.descGen(inlineSymbols, new int[]{3,7
                },
                0, equations, 2,
                7,quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Describes code 9 with operands E and R, target I, equation row 2 and eqWithValues row 8.
     */
    private String[] describeCurrentFromEmfResistance() {
        return sGen.descGen(inlineSymbols, new int[]{0,7
                },
                3, equations, 2,
                8,quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Describes code 10 with operands E and I, target R, equation row 2 and eqWithValues row 9.
     */
    private String[] describeResistanceFromEmfCurrent() {
        return sGen.descGen(inlineSymbols, new int[]{0,3
                },
                7, equations, 2,
                9,quantities, simpleSymbols, eqWithValues);

    }

    /**
     * Describes code 11 with operands B, L and v, target E, equation row 3 and eqWithValues row
     * 10.
     */
    private String[] describeEmfFromFieldLengthSpeed() {
        return sGen.descGen(inlineSymbols, new int[]{1,2,5
                },
                0, equations, 3,
                10, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Describes code 12 with operands E, L and v, target B, equation row 3 and eqWithValues row
     * 11.
     */
    private String[] describeFieldFromEmfLengthSpeed() {
        return sGen.descGen(inlineSymbols, new int[]{0,2,5},
                1, equations, 3,
                11, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Describes code 13 with operands E, B and v, target L, equation row 3 and eqWithValues row
     * 12.
     */
    private String[] describeLengthFromEmfFieldSpeed() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,5},
                2, equations, 3,
                12, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Describes code 14 with operands E, B and L, target v, equation row 3 and eqWithValues row
     * 13.
     */
    private String[] describeSpeedFromEmfFieldLength() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2
                },
                5, equations, 3,
                13, quantities, simpleSymbols, eqWithValues);

    }


}
