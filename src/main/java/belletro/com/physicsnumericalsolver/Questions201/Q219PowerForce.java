/*
 * Solves P = Fv·cos(θ) for one missing quantity among force, angle, velocity and power, and builds
 * explanation and calculation text for that step. calculate turns the angle from degrees into
 * radians and runs the solver whose three inputs are all flagged. That solver records its step
 * code in fundOp, and the method returns the four values, angle back in degrees, followed by the
 * step codes. setDescSol turns that array into LaTeX through the Eq methods and StringGenerator.
 * Each solver needs all three other quantities, so when two or more are missing none of them fires
 * and the missing slots stay 0.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

//todo: internally use symbols to implement equations
public class Q219PowerForce {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter va = new ValueAdapter();


    public String mainDesc = "-F and v represent the magnitudes of the force and velocity vectors. \n" +
            "-The angle is the smaller angle between the vectors.";
    public int ioCount = 4;


    /**
     * Index order shared with the other arrays and the values array: 0 F, 1 θ, 2 v, 3 P.
     */
    public String[] inlineSymbols =

            new String[]{"\\(F\\)","\\(\\theta\\)","\\(v\\)", "\\(P\\)"};

    public String[] simpleSymbols = //same as inlineSymbols without the \( \) delimiters

            new String[]{"F","\\theta", "v","P"};

    public String[] equations = new String[]{
            "$$P=Fv\\cos(\\theta)$$"


    };


    public String[] ioNames = new String[]{"Force (F)","Angle" ,"Velocity (v)",  "Power (P)"};
    public int[] ioUnits = new int[]{R.array.units_array_force,
            R.array.units_array_angle,R.array.units_array_speed, R.array.units_array_power};


    float force;
    /**
     * Held in radians for Math.cos and Math.acos, while callers pass and receive degrees.
     */
    float angle;//in radians
    float velocity;
    float power;

    //to keep track of given quantities
    boolean[] givenFlags;
    boolean[] found;// at this point known = given

    //values with units and equations with values, used by the step explanations
    String[] quantities;
    String[] finalEquations;
    String strF;
    String strT;
    String strV;
    String strP;

    //explanation and calculation text, accumulated over calls
    String solFinal = "";
    String descFinal = "";

    public float[] calculate(float[] ioValues, boolean[] ioGivenFlags, boolean[] outputFlags) {
        //outputFlags = none

        found = new boolean[ioCount];
        // Solvers set entries of this copy to true as they derive values.
        givenFlags = ioGivenFlags.clone();//so as not to modify externally
        float[] values = ioValues.clone();

        force = values[0];
        angle = (float) Math.toRadians(values[1]);//converted back to degrees when saved
        velocity = values[2];
        power = values[3];


        //----------------------------


        // solves all entries (using given ones)

        ArrayList<Integer> ioIndices = new ArrayList<>();//to record all io indices not given
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) ioIndices.add(i);
        }

        // Slots 0–3 hold solved values, then one slot per missing quantity holds step codes; slots
        // of given quantities are never written and stay 0.
        float[] finalSolution = new float[ioCount + ioIndices.size()];//to save all ios and to save fundOp (intermediate values and ordering)
        //save fundamental operation
        for (int i = 0; i < ioIndices.size(); i++) {
            // With a single equation, solving one quantity cannot supply the three inputs another
            // solver needs, so only the first pass can do any work.
            for (int j = 0; j < ioIndices.size(); j++) {
                int index = ioIndices.get(j);

                if (index == 0) {//solving force
                    if (!found[index]) {
                        findForce();
                        finalSolution[index] = force;
                    }
                }
                if (index == 1) {//solving angle
                    if (!found[index]) {
                        findAngle();
                        // acos returns 0 to π, so a solved angle comes back between 0 and 180
                        // degrees.
                        finalSolution[index] = (float) Math.toDegrees(angle);
                    }
                }
                if (index == 2) {//solving velocity
                    if (!found[index]) {
                        findVelocity();
                        finalSolution[index] = velocity;
                    }
                }
                if (index == 3) {//solving power
                    if (!found[index]) {
                        findPower();
                        finalSolution[index] = power;
                    }
                }


            }
        }

        //for fundamental operation and inline io
        for (int i = 0; i < fundOp.size(); i++) {
            finalSolution[ioCount + i] = fundOp.get(i);
        }


        return finalSolution;
    }

    //save fundamental operation
    ArrayList<Integer> fundOp = new ArrayList<>();


    //----------------------------

    //find force
    private void findForce() {
        solveForce();
    }

    //find angle
    private void findAngle() {
        solveAngle();
    }

    //find velocity
    private void findVelocity() {
        solveVelocity();

    }


    //find power
    private void findPower() {
        solvePower();
    }


    /**
     * Step code 1, F = P/(v·cosθ). Example: P = 10, v = 2, θ = 60° gives 10/(2·0.5) = 10. At 90°
     * the cosine of the float radian value is tiny but not zero, so the result is very large
     * rather than Infinity.
     */
    private void solveForce() {


        if (givenFlags[1] && givenFlags[2]&&givenFlags[3]) {
            if(!found[0]) {
                force = (float) (power / (velocity*Math.cos(angle)));
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;

            }

        }

    }




    /**
     * Step code 2, θ = acos(P/(Fv)). Example: F = 10, v = 2, P = 10 gives acos(0.5) = π/3,
     * returned as 60. A ratio outside −1 to 1 gives NaN.
     */
    private void solveAngle() {


        if (givenFlags[0] && givenFlags[2]&&givenFlags[3]) {
            if (!found[1]) {
                angle = (float)Math.acos(power / (force*velocity));
                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;

            }

        }

    }




    /**
     * Step code 3, v = P/(F·cosθ). Example: P = 10, F = 10, θ = 60° gives 2.
     */
    private void solveVelocity() {


        if (givenFlags[0] && givenFlags[1]&&givenFlags[3]) {
            if(!found[2]) {
                velocity = (float)(power / (force*Math.cos(angle)));
                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;

            }

        }

    }

    /**
     * Step code 4. Example: F = 10, v = 2, θ = 60° gives 10·2·0.5 = 10.
     */
    private void solvePower() {


        if (givenFlags[0] && givenFlags[1]&&givenFlags[2]) {
            if(!found[3]) {
                power = (float) (force * velocity*Math.cos(angle));
                givenFlags[3] = true;
                fundOp.add(4);
                found[3] = true;

            }

        }

    }


    public String[] setDescSol(float[] solution) {

        quantities = va.valueGen(solution);

        //append the unit strings to the values
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first four entries get a unit string; the step-code tail does not.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strF = quantities[0];
        strT = quantities[1];
        strV = quantities[2];
        strP = quantities[3];


        // Four rows in step-code order, so code n uses row n−1; each row leaves the solved
        // quantity as a bare symbol and fills in the other three.
        finalEquations = new String[]{
                "$$" + strP + "=(F)(" + strV + ")\\cos(" + strT + ")$$",
                "$$" + strP + "=(" + strF + ")(" + strV + ")\\cos(\\theta)$$",
                "$$" + strP + "=(" + strF + ")(v)\\cos(" + strT + ")$$",
                "$$P=(" + strF + ")(" + strV + ")\\cos(" + strT + ")$$",
        };

        // step order follows the io values
        int steps = solution.length - ioCount;
        int[] stepOrder = new int[steps];
        for (int i = ioCount; i < solution.length; i++) {
            // The float-to-int cast recovers the small whole-number codes exactly.
            stepOrder[i - ioCount] = (int) solution[i];//first step is ioCount
        }


        // looping through steps and recording/storing explanations
        // descFinal is modified iteratively


        for (int i = 0; i < steps; i++) {

            // More than one step slot exists only when two or more quantities are missing, and
            // then every code is 0, so as the solvers stand no step label is ever added.
            if (steps >1 && stepOrder[i] > 0 ) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }


            if (stepOrder[i] == 1) {
                // Each Eq call rebuilds both strings; element 0 goes to the explanation and
                // element 1 to the calculation.
                descFinal += Eq1()[0];//descFinal= old + current
                solFinal += Eq1()[1];
            } else if (stepOrder[i] == 2) {

                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (stepOrder[i] == 3) {

                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (stepOrder[i] == 4) {

                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }


        }

        //headings for equation and description
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};


    }


    public String[] Eq1() {
        // Passes the known indices (θ, v, P), the solved index (F), equation row 0 and
        // finalEquations row 0 for code 1.
        String desc[] = sGen.descGen(inlineSymbols, new int[]{1, 2,3}, 0, equations, 0, 0, quantities, simpleSymbols, finalEquations);
        return desc;
    }

    public String[] Eq2() {
        String desc[] = sGen.descGen(inlineSymbols, new int[]{0, 2,3}, 1, equations, 0, 1, quantities, simpleSymbols, finalEquations);
        return desc;
    }

    private String[] Eq3() {
        String desc[] = sGen.descGen(inlineSymbols, new int[]{0, 1,3}, 2, equations, 0, 2, quantities, simpleSymbols, finalEquations);
        return desc;
    }

    private String[] Eq4() {
        // Knowns F, θ and v, solved P, equation row 0 and finalEquations row 3 for code 4.
        String desc[] = sGen.descGen(inlineSymbols, new int[]{0, 1,2}, 3, equations, 0, 3, quantities, simpleSymbols, finalEquations);
        return desc;
    }



}
