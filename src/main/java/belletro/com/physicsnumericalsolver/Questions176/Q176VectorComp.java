package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves a 2D vector from any two of magnitude, angle, X component and Y component. Index 0..3 is
 * that order in every array here, and each derivation is recorded as an op code from 1 to 9.
 */
public class Q176VectorComp {
    // exact dimension count
    // variable names
    // variable 'given' and 'found' flags
    // variable initialization
    // functions with logic
    // descriptions, equations and symbols
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Angle is measured w.r.t the X axis. Magnitude is always positive.";
    // user entries with values and units; or solution values without units
    String[] quantities;
    // operations which found variables
    ArrayList<Integer> fundOp = new ArrayList<>();
    //flags for whichever value is already given
    boolean[] givenFlags;
    //flags of whichever value is found
    boolean[] found;

    //change as per solution - write as number of unknowns
    public int ioCount = 4;
    //symbols inline
    public String[] inlineSymbols = {"\\(a\\)", "\\(\\theta\\)", "\\(a_x\\)", "\\(a_y\\)"};
    //variable symbols that come with values in eq
    public String[] simpleSymbols = {"a", "\\theta", "a_x", "a_y"};

    //main equations
    public String[] equations = {
            "$$a_x=a\\cos(\\theta)$$",
            "$$a_y=a\\sin(\\theta)$$",

            "$$a=\\sqrt{a_x^2+a_y^2}$$"
    };

    //names of inputs and outputs
    public String[] ioNames = {
            "Magnitude", "Angle", "X comp.", "Y comp."
    };
    //units
    public int[] ioUnits = {
            R.array.units_array_noUnits, R.array.units_array_angle, R.array.units_array_noUnits, R.array.units_array_noUnits
    };


    //changeable variables
    float a, t, ax, ay;

    //gen symbols
    String strA, strT, strAx, strAy;
    //final values
    String[] eqWithValues;
    //output strings, appended on every call
    String solFinal = "";
    String descFinal = "";

    /* main functions */

    public float[] calculate(float[] inputValues, boolean[] givenFlags, boolean[] outputFlags) {

        //initialize and input solution values
        //flags for simultaneous solution
        found = new boolean[ioCount];
        //flags of whichever value is given
        this.givenFlags = givenFlags.clone();

        float[] input = inputValues.clone();
        //change as per solution - write in order of set values
        a = input[0];
        // The angle arrives in degrees and is held in radians for Math.cos/sin, e.g. 60 becomes
        // about 1.047. It goes back to degrees only in the returned array.
        t = (float) Math.toRadians(input[1]);
        ax = input[2];
        ay = input[3];

        //list all flags
        //what is found in simultaneous solution
        ArrayList<Integer> search = new ArrayList<Integer>();
        // Indices not given are the unknowns; their count fixes how many op slots follow the four
        // values in the returned array.
        for (int i = 0; i < ioCount; i++) {
            if (!this.givenFlags[i]) {
                search.add(i);
            }
        }

        //return found value and string ops
        float[] feedback = new float[ioCount + search.size()];
        //change as per problem
        for (int j = 0; j < search.size(); j++) {
            // The outer loop repeats the sweep once per unknown, so a value derived late in one
            // sweep can feed another unknown in the next. With ax=3 and ay=4, the first sweep
            // already gives a=5 (op 7) and then the angle acos(3/5)≈53.13° (op 2), because a is
            // tested before the angle.
            for (int k = 0; k < search.size(); k++) {
                int s = search.get(k);

                if (s == 0) {
                    if (!found[s]) {
                        findA();
                        // This is written even when findA found nothing, so an unknown that stays
                        // unresolved returns its input value. Given indices are never written and
                        // stay 0.
                        feedback[s] = a;
                    }
                }
                if (s == 1) {
                    if (!found[s]) {
                        findT();
                        feedback[s] = (float) Math.toDegrees(t);
                    }
                }
                if (s == 2) {
                    if (!found[s]) {
                        findAx();
                        feedback[s] = ax;
                    }
                }
                if (s == 3) {
                    if (!found[s]) {
                        findAy();
                        feedback[s] = ay;
                    }
                }
            }
        }

        //operation push to output string
        for (int k = 0; k < fundOp.size(); k++) {
            // Op codes follow the four values in the order they were found. Unused slots stay 0,
            // which setDescSol skips.
            feedback[ioCount + k] = fundOp.get(k);
        }

        return feedback;
    }

    // primary functions - only 1 run each
    //change as per problem
    private void findA() {
        // The first formula whose inputs are all known wins, and found[0] blocks the rest, so this
        // order decides which equation is shown.
        aFromAxAngle();
        aFromAyAngle();
        aFromAxAy();
    }

    private void findT() {
        // Trying X before Y means acos is used whenever a and ax are both known, giving 0° to
        // 180°, negated when ay is known and negative. asin is reached only from ay and gives
        // -90° to 90°.
        angleFromAxA();
        angleFromAyA();
    }

    private void findAx() {
        axFromAAngle();
        axFromAAy();
    }

    private void findAy() {
        ayFromAAngle();
        ayFromAAx();
    }

    //change as per problem
    //component functions; can be multiple runs
    private void aFromAxAngle() {
        // Component functions test givenFlags, not found, so setting the flag below is what lets a
        // derived value feed the later formulas.
        if (givenFlags[1] && givenFlags[2]) {
            if (!found[0]) {
                // Worked: ax=3 at 60° gives a=3/0.5=6. The sign follows ax/cos(t).
                a = (float) (ax / Math.cos(t));
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void angleFromAxA() {
        if (givenFlags[0] && givenFlags[2]) {
            if (!found[1]) {
                t = (float) Math.acos(ax / a);
                if (givenFlags[3] && ay < 0) {
                    t = -t;
                }
                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void axFromAAngle() {
        if (givenFlags[0] && givenFlags[1]) {
            if (!found[2]) {
                ax = (float) (a * Math.cos(t));
                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    private void aFromAyAngle() {
        if (givenFlags[1] && givenFlags[3]) {
            if (!found[0]) {
                a = (float) (ay / Math.sin(t));
                givenFlags[0] = true;
                fundOp.add(4);
                found[0] = true;
            }
        }
    }

    private void angleFromAyA() {
        if (givenFlags[0] && givenFlags[3]) {
            if (!found[1]) {
                t = (float) Math.asin(ay / a);
                givenFlags[1] = true;
                fundOp.add(5);
                found[1] = true;
            }
        }
    }

    private void ayFromAAngle() {
        if (givenFlags[0] && givenFlags[1]) {
            if (!found[3]) {
                ay = (float) (a * Math.sin(t));
                givenFlags[3] = true;
                fundOp.add(6);
                found[3] = true;
            }
        }
    }

    private void aFromAxAy() {
        if (givenFlags[2] && givenFlags[3]) {
            if (!found[0]) {
                a = (float) Math.sqrt(ax * ax + ay * ay);
                givenFlags[0] = true;
                fundOp.add(7);
                found[0] = true;
            }
        }
    }

    private void axFromAAy() {
        if (givenFlags[0] && givenFlags[3]) {
            if (!found[2]) {
                // Math.sqrt makes the result non-negative and gives NaN when |ay| exceeds a.
                ax = (float) Math.sqrt(a * a - ay * ay);
                givenFlags[2] = true;
                fundOp.add(8);
                found[2] = true;
            }
        }
    }

    private void ayFromAAx() {
        if (givenFlags[0] && givenFlags[2]) {
            if (!found[3]) {
                ay = (float) Math.sqrt(a * a - ax * ax);
                givenFlags[3] = true;
                fundOp.add(9);
                found[3] = true;
            }
        }
    }


    /**
     * input is the four values followed by op codes, as laid out by calculate. Units are appended
     * to the first ioUnits.length entries only.
     */
    public String[] setDescSol(float[] input) {
        //change as per problem
        //variable values, symbols with units
        quantities = valueAdapter.valueGen(input);
        //attach units finalList Quantities

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        //change duplicate values for each equation
        strA = quantities[0];
        strT = quantities[1];
        strAx = quantities[2];
        strAy = quantities[3];

        // Entry n-1 is the worked line for op n. Each group of three shares one base equation,
        // with the unknown kept as its symbol and the others filled in.
        eqWithValues = new String[]{
                "$$" + strAx + "=(a)\\cos(" + strT + ")$$",
                "$$" + strAx + "=(" + strA + ")\\cos(\\theta)$$",
                "$$a_x=(" + strA + ")\\cos(" + strT + ")$$",

                "$$" + strAy + "=(a)\\sin(" + strT + ")$$",
                "$$" + strAy + "=(" + strA + ")\\sin(\\theta)$$",
                "$$a_y=(" + strA + ")\\sin(" + strT + ")$$",

                "$$a=\\sqrt{(" + strAx + ")^2+(" + strAy + ")^2}$$",
                "$$" + strA + "=\\sqrt{(a_x)^2+(" + strAy + ")^2}$$",
                "$$" + strA + "=\\sqrt{(" + strAx + ")^2+(a_y)^2}$$",
        };


        //change equation considering all possibilities for output fundOp
        //generate output strings
        int operationCount = input.length - ioCount;
        int[] ops = new int[operationCount];

        //copy operations
        for (int i = ioCount; i < input.length; i++) {
            ops[i - ioCount] = (int) input[i];
        }

        for (int i = 0; i < operationCount; i++) {
            if (operationCount > 1) {
                // Step labels appear only when more than one op slot exists. A 0 slot gets neither
                // a label nor an equation, and later steps keep their slot number.
                if (ops[i] > 0) {
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }

            if (ops[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (ops[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (ops[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (ops[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (ops[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (ops[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (ops[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (ops[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (ops[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }
        }//end of for

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /*dynamic strings for dimensions for a,b,angle etc*/

    public String[] Eq1() {
        //solution 1
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 0;
        //indices of variables; length equal to number of variables
        int[] dependents = {1, 2};
        //equation order
        int eqIndex = 0;

        // The fifth argument picks the base equation (0 for ax, 1 for ay, 2 for magnitude) and
        // eqIndex picks the filled-in line; both must match this op code's formula.
        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 0, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        //solution 2
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 1;
        //indices of variables; length equal to number of variables
        int[] dependents = {0, 2};
        //equation order
        int eqIndex = 1;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 0, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        //solution 3
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 2;
        //indices of variables; length equal to number of variables
        int[] dependents = {0, 1};
        //equation order
        int eqIndex = 2;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 0, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        //solution 4
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 0;
        //indices of variables; length equal to number of variables
        int[] dependents = {1, 3};
        //equation order
        int eqIndex = 3;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 1, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        //solution 5
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 1;
        //indices of variables; length equal to number of variables
        int[] dependents = {0, 3};
        //equation order
        int eqIndex = 4;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 1, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        //solution 6
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 3;
        //indices of variables; length equal to number of variables
        int[] dependents = {0, 1};
        //equation order
        int eqIndex = 5;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 1, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        //solution 7
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 0;
        //indices of variables; length equal to number of variables
        int[] dependents = {2, 3};
        //equation order
        int eqIndex = 6;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 2, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        //solution 8
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 2;
        //indices of variables; length equal to number of variables
        int[] dependents = {0, 3};
        //equation order
        int eqIndex = 7;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 2, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        //solution 9
        //change operations accordigly
        //indices of unknowns
        int unknown1 = 3;
        //indices of variables; length equal to number of variables
        int[] dependents = {0, 2};
        //equation order
        int eqIndex = 8;

        return sGen.descGen(inlineSymbols, dependents, unknown1, equations, 2, eqIndex,
                quantities, simpleSymbols, eqWithValues);
    }


}
