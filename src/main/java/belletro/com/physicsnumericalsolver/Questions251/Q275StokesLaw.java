/*
 * Applies Stokes' law F = 6πηrv, computing whichever one of force, viscosity, radius or speed is
 * missing, in that index order, and producing LaTeX explanation and calculation text. calculate
 * copies the inputs into fields and lets the solve method for the unknown set its value, its flag
 * and a step code equal to its index plus one. It returns the four values followed by those codes.
 * setDescSol turns that array into formatted quantities and equation strings, then calls Eq1 to
 * Eq4 by step code; those methods read the fields it set, so they must follow it.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q275StokesLaw {
        /**
         * found guards against solving a quantity twice within a run; givenFlags is the working
         * flag copy that each solve method marks once it produces its value.
         */
        boolean [] found;
        boolean [] givenFlags;
        float force, radius, velocity, viscosity;
        StringGenerator sGen = new StringGenerator();
        UnitConversion uCon = new UnitConversion();
        ValueAdapter valueAdapter = new ValueAdapter();
        /**
         * Holds step codes 1 to 4 in the order quantities were solved; calculate places them after
         * the four value slots.
         */
        ArrayList<Integer> fundOp = new ArrayList<Integer>();
        public String mainDesc = "-Viscous force is always opposite to the direction of speed.";
        public int ioCount = 4;
        public String[] inlineSymbols = {"\\(F\\)", "\\(\\eta\\)", "\\(r\\)", "\\(v\\)"};
        public String [] simpleSymbols = {"F", "\\eta", "r", "v"};
        public String [] equations={"$$F=6\\pi \\eta rv$$"};
        public String [] ioNames = {"Viscous force (F)", "Co-eff of viscosity", "Radius (r)", "Speed (v)"};
        /**
         * Units follow the same order as the symbol and name arrays: force, viscosity, length,
         * speed.
         */
        public int [] ioUnits = {R.array.units_array_force, R.array.units_array_coeffOfVisc,
                R.array.units_array_length, R.array.units_array_speed};
        String  solFinal = "", descFinal = "";

        String [] quantities, eqWithValues;
        String strF, strN, strR, strV;

        public float[] calculate(float [] ioValues, boolean [] inputFlags, boolean [] outputFlags) {
            found = new boolean[ioCount];
            // Cloned because the solve methods mark flags true and the caller's array must not
            // change.
            givenFlags = inputFlags.clone();
            float [] si = ioValues.clone();
            // Index 1 is viscosity and index 2 is radius.
            force = si[0];viscosity = si[1]; radius=si[2]; velocity=si[3];
            ArrayList<Integer> unknowns = new ArrayList<Integer>();
            for(int i=0; i < ioCount; i++)
                if(!givenFlags[i]) unknowns.add(i);
            // Unknown slots get results; slots of given quantities remain 0, and trailing slots
            // take step codes.
            float [] fo = new float[ioCount + unknowns.size()];

            // solve problem
            // the outer loop repeats the passes so that an unknown which depends on another
            // unknown is solved once that one has been found

            for (int i = 0; i < unknowns.size(); i++)
                for (int j = 0; j < unknowns.size(); j++) {
                    // A solve only runs when the other three flags are set, so one unknown is
                    // found immediately; with more than one unknown nothing is computed and those
                    // slots stay 0.
                    int num = unknowns.get(j);
                    if (num == 0 && !found[num]) {
                        findF();
                        fo[num] = force;
                    }
                    if (num == 1 && !found[num]) {
                        findN();
                        fo[num] = viscosity;
                    }
                   if (num == 2 && !found[num]) {
                        findR();
                        fo[num] = radius;
                    }
                   if (num == 3 && !found[num]) {
                        findV();
                        fo[num] = velocity;
                    }

                }
            for(int i=0; i<fundOp.size(); i++)
                fo[ioCount + i] = fundOp.get(i);
            return fo;
        }

        private void findF() {      solveForce(); }

        private void findN() { solveViscosity(); }

        private void findR() {    solveRadius();}

        private void findV() { solveVelocity();    }



        // 18.84 approximates 6 * pi
        private void solveForce() {
            if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
                // Arithmetic is done in double and cast back: η = 0.001, r = 0.01, v = 2 gives F =
                // 0.001·18.84·0.01·2 = 0.0003768.
                force = (float) ((viscosity * 18.84*  radius * velocity));
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }

        private void solveViscosity() {
            if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
                // F = 0.0003768, r = 0.01, v = 2 gives η = 0.001; a zero radius or speed gives
                // Infinity or NaN instead of throwing.
                viscosity = (float) (force / (radius * 18.84 * velocity));
                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }

        private void solveRadius() {
            if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
                // Same example inverted: 0.0003768 / (0.001·18.84·2) = 0.01 for the radius.
                radius = (float) (force / (viscosity * 18.84 * velocity));
                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }

        private void solveVelocity() {
            if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
                // Solving for speed: 0.0003768 / (0.01·18.84·0.001) = 2.
                velocity = (float) (force / (radius * 18.84 * viscosity));
                givenFlags[3] = true;
                fundOp.add(4);
                found[3] = true;
            }
        }

        public String[] setDescSol(float [] results){

            // The first four entries of results must be the values, since quantities 0 to 3
            // receive unit suffixes and are substituted into the equation text.
            quantities = valueAdapter.valueGen(results);
            // add unit strings to quantities array
            for(int i=0; i < ioUnits.length; i++)
                quantities[i] += uCon.getUnitString(ioUnits[i]);

            // assign strings to fields so that they can be used conveniently in writing equations
            strF = quantities[0]; strN = quantities[1]; strR = quantities[2]; strV = quantities[3];

            // generate equations using string variable and strings generated from value generator method above to use in descGen method
            eqWithValues = new String[]{"$$F=6\\pi (" + strN + ")(" + strR + ")(" + strV + ")$$",
                    "$$" + strF + "=6\\pi (\\eta)(" + strR + ")(" + strV + ")$$",
                    "$$" + strF + "=6\\pi (" + strN + ")(r)(" + strV + ")$$",
                   "$$" + strF + "=6\\pi (" + strN + ")(" + strR + ")(v)$$"};
            // store step nos of calculation here in the same sequence as the eq#. This will be used to call eq#() methods in sequence to form the full solution
            int steps[] = new int[results.length - ioCount];
            // Everything after ioCount is a step code stored as a float; only 1 to 4 lead to
            // output.
            for (int i = ioCount; i < results.length;i++)
                steps[i - ioCount] = (int) results[i];

            // To print steps no. before each step, specially when solution has multiple steps.
            // Calls several methods equal to the number of interactions which returns two strings: desc and solution
            for (int curr = 0; curr < steps.length; curr++) {
                // The step label appears only when there are several steps and the code is
                // positive.
                if (steps.length > 1 && steps[curr] > 0)        descFinal +="\\(Step\\, " + (curr + 1) + ":\\)";// add "step" no.
               // Each matching Eq method is invoked twice: element 0 of one call extends
               // descFinal, and element 1 of the other extends solFinal.
               if(steps[curr]==1) {
                   descFinal += Eq1()[0];
                   solFinal += Eq1()[1];
               }  else if(steps[curr]==2) {
                       descFinal += Eq2()[0];
                       solFinal += Eq2()[1];
                   }  else if(steps[curr]==3) {
                    descFinal += Eq3()[0];
                    solFinal += Eq3()[1];
                          }
                   else  if(steps[curr]==4) {
                    descFinal += Eq4()[0];
                    solFinal += Eq4()[1];}
                }

            return new String[]{ "$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};    }



    /**
     * Force unknown (index 0) with 1, 2, 3 known; eqWithValues entry 0 substitutes η, r and v and
     * leaves F symbolic.
     */
    public String[] Eq1() {     return sGen.descGen(inlineSymbols,  new int[]{1,2,3}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);    }

    /**
     * Viscosity unknown; entry 1 keeps η symbolic next to the substituted F, r and v.
     */
    public String[] Eq2() {    return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);    }

    /**
     * Radius unknown at index 2; F, η and v are known.
     */
    private String[] Eq3() {     return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);    }

    /**
     * Speed unknown at index 3; F, η and r are known.
     */
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);    }
}
