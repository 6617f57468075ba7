/*
 * Solves the on-axis gravitational field E and potential V of a ring of mass M and radius R at
 * axial distance x, then builds step-by-step LaTeX explanations. calculate copies the five values
 * into fields and sweeps the unknown indices, letting each compute method run only when its three
 * inputs are flagged as given. A success marks the result as given, records an operation code in
 * fundOp and sets found. The returned array holds the five values followed by those codes, and
 * setDescSol reads that layout back, mapping each code 1 to 7 to a describe method and a row of
 * eqWithValues.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q251GEVRIng {

    /**
     * Working values indexed 0 to 4 in the order M, x, R, E, V, the same order used by ioValues,
     * the flags and every symbol array.
     */
    float mass;
    float distance;
    float radius;

    float potential;
    float gravityField;
    float gravitationalConstant;

    /**
     * givenFlags is a per-call copy of the caller's flags that the compute methods set as they
     * solve, so later steps treat solved values as inputs; found keeps a quantity from being
     * solved twice in one call.
     */
    boolean[] givenFlags;
    boolean[] found;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    String[] quantities;
    String strM, strX, strR, strE, strV;
    String[] eqWithValues;
    public String mainDesc = "-Grav. Pot. is always negative.\n-Only points along the axis are considered.";
    /**
     * Operation codes in the order the routes succeeded: 1 mass from field, 2 radius from field, 3
     * field, 4 mass from potential, 5 distance from potential, 6 radius from potential, 7
     * potential.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 5;

    /**
     * Inline LaTeX symbols in the M, x, R, E, V index order.
     */
    public String[] inlineSymbols = {"\\(M\\)",
            "\\(x\\)",
            "\\(R\\)",
            "\\(E\\)",
            "\\(V\\)"};

    public String[] simpleSymbols = {"M",
            "x",
            "R",
            "E",
            "V"};

    /**
     * Index 0 is the field formula and index 1 the potential formula; the describe methods pick
     * one by that index.
     */
    public String[] equations = { "$$E= \\frac{GMx}{(x^2+R^2)^{1.5}}$$",
            "$$V=-\\frac{GM}{(x^2+R^2)^{0.5}}$$"

    };


    public String[] ioNames = {"Mass (M)",
            "Distance (x)",
            "Radius (R)",
            " Grav. Field (E)",
            "Grav. Pot. (V)"

    };


    /**
     * Unit list per quantity in the same index order; setDescSol appends each unit string to the
     * matching formatted value.
     */
    public int[] ioUnits = {R.array.units_array_mass,
            R.array.units_array_length,
            R.array.units_array_length,
            R.array.units_array_acceleration,
            R.array.units_array_latentHeat
    };


    /**
     * ioValues and inputs need at least ioCount entries. Returns ioCount values plus one slot per
     * unknown; an unknown no route could solve keeps the value passed in, and trailing slots
     * without a code stay 0.
     */
    public float[] calculate(float[] ioValues, boolean[] inputs, boolean[] outputFlags) {


        int i = 0;
        int g = 0;
        this.found = new boolean[ioCount];
        this.givenFlags = inputs.clone();

        float[] tempIOValues = ioValues.clone();

        this.mass = tempIOValues[g++];
        this.distance = tempIOValues[g++];
        this.radius = tempIOValues[g++];
        this.gravityField = tempIOValues[g++];
        this.potential = tempIOValues[g++];

        // G in SI units, the same 6.67×10^-11 printed in the explanation strings.
        gravitationalConstant = 6.67e-11f;

        ////Finding no. of outputs

        ArrayList<Integer> outputList = new ArrayList<Integer>();

        // Every index not flagged as given is an unknown.
        for (i = 0; i < ioCount; i++) {
            if (!this.givenFlags[i]) {
                outputList.add(i);

            }
        }

        // One code slot per unknown, since each unknown adds at most one code in a call.
        float[] rValues = new float[(ioCount + outputList.size())];
        // The sweep over all unknowns repeats once per unknown, so a value solved late in one
        // sweep can feed an earlier index in the next; the found checks stop solved quantities
        // from being recomputed.
        for (i = 0; i < outputList.size(); i++) {

            for (int j = 0; j < outputList.size(); j++) {

                int x = outputList.get(j);

                if (x == 0 && !this.found[x]) {

                    this.findQ();
                    rValues[x] = this.mass;
                }

                if (x == 1 && !this.found[x]) {

                    this.findX();
                    rValues[x] = this.distance;
                }

                if (x == 2 && !this.found[x]) {

                    this.findR();
                    rValues[x] = this.radius;

                }

                if (x == 3 && !this.found[x]) {

                    this.findE();
                    rValues[x] = this.gravityField;

                }

                if (x == 4 && !this.found[x]) {

                    this.findV();
                    rValues[x] = this.potential;
                }
            }
        }

        // Codes start at index ioCount, in the order the routes succeeded.
        for (i = 0; i < fundOp.size(); i++) {
            rValues[ioCount + i] = fundOp.get(i);
        }

        return rValues;
    }



    private void findQ() {

        // Both routes are tried. If x, R, E and V are all given, the field route sets mass and
        // records code 1, and the found check skips the potential route.
        computeMassFromField();
        computeMassFromPotential();
    }


    private void findX() {
        computeDistanceFromPotential();

    }

    /**
     * The field route runs first; the potential route runs only if found[2] is still false.
     */
    private void findR() {

        computeRadiusFromField();
        computeRadiusFromPotential();

    }

    private void findE() {

        computeField();

    }

    private void findV() {

        computePotential();

    }



    /*
        ###  Detailed Functions ###
     */

    // M from E, X, R


    private void computeMassFromField() {

        // Inverts E = GMx/(x²+R²)^1.5 as M = E·sqrt((x²+R²)³)/(Gx). Example: E = 0.048024, x = 3,
        // R = 4 gives sqrt(25³) = 125, 0.048024·125 = 6.003, divided by 2.001e-10 gives M = 3e10
        // kg. With x = 0 the divisor is zero.
        if (this.givenFlags[1] && this.givenFlags[2] && this.givenFlags[3]) {

            this.mass = (float) ( this.gravityField*( Math.sqrt( ( (distance*distance)+(radius*radius) )*( (distance*distance)+(radius*radius) )*( (distance*distance)+(radius*radius) )  ) )/( gravitationalConstant *distance) );

            // Marking M as given lets routes later in the same call use it.
            this.givenFlags[0] = true;
            this.fundOp.add(1);
            found[0] = true;
        }
    }

    // R from X, E, M

    private void computeRadiusFromField() {

        if (this.givenFlags[0] && this.givenFlags[1] && this.givenFlags[3]) {

            // From (x²+R²)^1.5 = GMx/E, x²+R² is the cube root of (GMx/E)², and x² is then
            // subtracted. Example: M = 3e10, x = 3, E = 0.048024 gives GMx/E = 125, 125² = 15625,
            // cube root 25, 25 − 9 = 16, R = 4. If the cube root is below x², Math.sqrt returns
            // NaN.
            this.radius = (float)Math.sqrt(    Math.cbrt(  (gravitationalConstant *mass* distance)/gravityField *((gravitationalConstant *mass* distance)/gravityField)) - distance*distance);

            this.givenFlags[2] = true;
            this.fundOp.add(2);
            found[2] = true;
        }
    }

    // E from R, X, M

    private void computeField() {

        if (this.givenFlags[0] && this.givenFlags[1] && this.givenFlags[2]) {

            // Example: M = 3e10, x = 3, R = 4 gives GM = 2.001, (9+16)³ = 15625 with square root
            // 125, so E = 2.001·3/125 = 0.048024.
            this.gravityField = (float)( (gravitationalConstant * mass)*distance/Math.sqrt( (distance*distance+radius*radius)*(distance*distance+radius*radius)*(distance*distance+radius*radius) ) );

            this.givenFlags[3] = true;
            this.fundOp.add(3);
            found[3] = true;
        }
    }

    // M from V, X, R
    private void computeMassFromPotential() {

        // !found[0] keeps this route from overriding a mass already set by computeMassFromField.
        if (this.givenFlags[1] && this.givenFlags[2] && this.givenFlags[4] && !found[0]) {

            // Inverts V = −GM/sqrt(x²+R²); a negative V gives a positive mass. Example: V =
            // −0.4002, x = 3, R = 4 gives 0.4002·5/6.67e-11 = 3e10 kg.
            this.mass = (float) (-potential*Math.sqrt(  (distance*distance) + (radius*radius)  )/ gravitationalConstant   );

            this.givenFlags[0] = true;
            this.fundOp.add(4);
            found[0] = true;
        }
    }

    // X from V, R, M
    private void computeDistanceFromPotential() {

        if (this.givenFlags[0] && this.givenFlags[2] && this.givenFlags[4]) {

            // GM/(−V) equals sqrt(x²+R²), so squaring it and subtracting R² leaves x². Example: M
            // = 3e10, V = −0.4002 gives 2.001/0.4002 = 5, 25 − 16 = 9, x = 3; a negative value
            // under the root gives NaN.
            this.distance = (float)Math.sqrt(((gravitationalConstant *mass/(-potential))*(gravitationalConstant *mass/(-potential))) - (radius*radius)  );

            this.givenFlags[1] = true;
            this.fundOp.add(5);
            found[1] = true;
        }
    }

    // R from V, X, M
    private void computeRadiusFromPotential() {

        // Same inversion as computeDistanceFromPotential with x and R swapped; !found[2] lets the
        // field route win when both could run.
        if (this.givenFlags[0] && this.givenFlags[1] && this.givenFlags[4] && !found[2]) {

            this.radius = (float)Math.sqrt(((gravitationalConstant *mass/(-potential))*(gravitationalConstant *mass/(-potential))) - (distance*distance)  );

            this.givenFlags[2] = true;
            this.fundOp.add(6);
            found[2] = true;
        }
    }




    //  V from X, R, M
    private void computePotential() {

        if (this.givenFlags[0] && this.givenFlags[1] && this.givenFlags[2]) {

            // Example: M = 3e10, x = 3, R = 4 gives −2.001/5 = −0.4002.
            this.potential = (float) -(( gravitationalConstant *mass)/ Math.sqrt( (distance*distance) + (radius*radius)  ) );

            this.givenFlags[4] = true;
            this.fundOp.add(7);
            found[4] = true;
        }
    }




    // Description and Solution

    String solFinal = "";
    String descFinal = "";

    /**
     * chosenValues must follow calculate's layout of five values then operation codes stored as
     * floats. Returns the explanation and the calculation, each headed by a bold display-math
     * title.
     */
    public String[] setDescSol(float[] chosenValues) {

        // Only the first ioUnits.length entries get a unit, so the str fields carry units into the
        // substituted equations.
        quantities = valueAdapter.valueGen(chosenValues);

        for (int i = 0; i < ioUnits.length; i++) {

            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strM = quantities[0];
        strX = quantities[1];
        strR = quantities[2];
        strE = quantities[3];
        strV = quantities[4];


        // Seven substituted equations indexed by operation code minus one; each keeps its unknown
        // symbol (M, R, E, M, x, R, V) and inserts the formatted known values.
        eqWithValues = new String[]{"$$" + strE + "= \\frac{6.67\\times 10^{-11}(M)(" + strX + ")}{[(" + strX + ")^2+(" + strR + ")^2]^{1.5}}$$",
                "$$" + strE + "= \\frac{6.67\\times 10^{-11}(" + strM + ")(" + strX + ")}{[(" + strX + ")^2+(R)^2]^{1.5}}$$",
                "$$E= \\frac{6.67\\times 10^{-11}(" + strM + ")(" + strX + ")}{[(" + strX + ")^2+(" + strR + ")^2]^{1.5}}$$",
                "$$" + strV + "=-\\frac{6.67\\times 10^{-11}(M)}{[(" + strX + ")^2+(" + strR + ")^2]^{1/2}}$$",
                "$$" + strV + "=-\\frac{6.67\\times 10^{-11}(" + strM + ")}{[(x)^2+(" + strR + ")^2]^{1/2}}$$",
                "$$" + strV + "=-\\frac{6.67\\times 10^{-11}(" + strM + ")}{[(" + strX + ")^2+(R)^2]^{1/2}}$$",
                "$$V=-\\frac{6.67\\times 10^{-11}(" + strM + ")}{[(" + strX + ")^2+(" + strR + ")^2]^{1/2}}$$",

        };


        // Codes are the entries after the first ioCount; the cast restores the integers written by
        // calculate.
        int[] ops = new int[chosenValues.length - ioCount];

        for (int h = ioCount; h < chosenValues.length; h++) {

            ops[h - ioCount] = (int) chosenValues[h];

        }


        for (int i = 0; i < ops.length; i++) {

            // The label depends on the number of code slots, not on how many are nonzero; a zero
            // slot adds no text at all.
            if (ops.length > 1 && ops[i] > 0) {

                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";

            }

            // Code n calls the describe method for compute route n, once for the explanation half
            // and once for the calculation half.
            if (ops[i] == 1) {

                descFinal = descFinal + describeMassFromField()[0];
                solFinal = solFinal + describeMassFromField()[1];

            } else if (ops[i] == 2) {

                descFinal = descFinal + describeRadiusFromField()[0];
                solFinal = solFinal + describeRadiusFromField()[1];

            } else if (ops[i] == 3) {

                descFinal = descFinal + describeField()[0];
                solFinal = solFinal + describeField()[1];

            } else if (ops[i] == 4) {

                descFinal = descFinal + describeMassFromPotential()[0];
                solFinal = solFinal + describeMassFromPotential()[1];

            } else if (ops[i] == 5) {

                descFinal = descFinal + describeDistanceFromPotential()[0];
                solFinal = solFinal + describeDistanceFromPotential()[1];

            }


            else if (ops[i] == 6) {

                descFinal = descFinal + describeRadiusFromPotential()[0];
                solFinal = solFinal + describeRadiusFromPotential()[1];

            }

            else if (ops[i] == 7) {

                descFinal = descFinal + describePotential()[0];
                solFinal = solFinal + describePotential()[1];

            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};

    }


    /**
     * Passes the indices this route's compute method checks, the target index, base equation 0 and
     * eqWithValues row 0, plus the shared symbol and value arrays.
     */
    public String[] describeMassFromField() {


        return sGen.descGen(inlineSymbols,
                new int[]{1, 2, 3}, 0,
                equations, 0, 0,
                quantities, simpleSymbols, eqWithValues);
    }


    /**
     * Same pattern with target R, base equation 0 and row 1.
     */
    public String[] describeRadiusFromField() {

        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 3}, 2,
                equations, 0, 1,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeField() {

        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 2}, 3,
                equations, 0, 2,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Potential routes use base equation 1; rows 3 to 6 follow codes 4 to 7.
     */
    private String[] describeMassFromPotential() {

        return sGen.descGen(inlineSymbols,
                new int[]{1, 2, 4}, 0,
                equations, 1, 3,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeDistanceFromPotential() {

        return sGen.descGen(inlineSymbols,
                new int[]{0, 2, 4}, 1,
                equations, 1, 4,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeRadiusFromPotential() {

        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 4}, 2,
                equations, 1, 5,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] describePotential() {

        return sGen.descGen(inlineSymbols,
                new int[]{0, 1, 2}, 4,
                equations, 1, 6,
                quantities, simpleSymbols, eqWithValues);
    }


}
