/*
 * Solves the mechanical-energy relations KE = ½mv², PE = mgh and TE = KE + PE for whichever of
 * mass, speed, height, KE, PE and TE are not given, then builds LaTeX explanation and calculation
 * text for the steps taken. calculate copies the inputs into fields and repeatedly runs the
 * find/solve methods for the missing indices. Each solver that fires marks its quantity as known
 * and appends a step code to fundOp. The returned array holds the six values followed by those
 * step codes. setDescSol takes that array back, formats the values with units and turns each code
 * into the text of one Eq method through StringGenerator, so it depends on the layout calculate
 * produces.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

//todo: internally use symbols to implement equations
public class Q218MechEnergy {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter va = new ValueAdapter();


    public String mainDesc = "-Speed can be in any direction.";
    public int ioCount = 6;


    /**
     * Index order shared with simpleSymbols, ioNames, ioUnits and the values array: 0 m, 1 v, 2 h,
     * 3 KE, 4 PE, 5 TE; every index used by the solvers and Eq methods refers to this order.
     */
    public String[] inlineSymbols =

            new String[]{"\\(m\\)", "\\(v\\)","\\(h\\)","\\(KE\\)","\\(PE\\)", "\\(TE\\)"};

    public String[] simpleSymbols = //same as inlineSymbols without the \( \) delimiters

            new String[]{"m", "v","h","KE","PE", "TE"};

    /**
     * Row 0 is used by Eq1–Eq3, row 1 by Eq4–Eq6 and row 2 by Eq7–Eq9.
     */
    public String[] equations = new String[]{
            "$$KE=\\frac{1}{2}mv^2$$",
            "$$PE=mgh$$",
            "$$TE=KE+PE$$",

    };


    public String[] ioNames = new String[]{"Mass (m)", "Speed (v)","Height (h)","Kinetic Energy (KE)","Pot. Energy (PE)", "Total Energy (TE)"};
    /**
     * One unit resource per quantity in the same index order; the three energy quantities share
     * one energy unit array.
     */
    public int[] ioUnits = new int[]{R.array.units_array_mass,
            R.array.units_array_speed, R.array.units_array_length,R.array.units_array_energy,
            R.array.units_array_energy,R.array.units_array_energy,};


    /**
     * The finalEquations text writes 9.8 literally rather than reading this field, so changing g
     * needs those strings changed too.
     */
    float gravity = 9.8f;
    float mass;
    float speed;
    float height;
    float potentialEnergy;
    float kineticEnergy;
    float totalEnergy;

    //to keep track of given quantities
    boolean[] givenFlags;
    /**
     * Each solver checks this before writing, so a quantity that two formulas could give is
     * computed once and the first formula to fire wins.
     */
    boolean[] found;// at this point known = given

    //values with units and equations with values, used by the step explanations
    String[] quantities;
    String[] finalEquations;
    String strM;
    String strV;
    String strH;
    String strKe;
    String strPe;
    String strTe;

    //explanation and calculation text, accumulated over calls
    String solFinal = "";
    String descFinal = "";

    public float[] calculate(float[] ioValues, boolean[] ioGivenFlags, boolean[] outputFlags) {
        //outputFlags = none

        found = new boolean[ioCount];
        // Solvers set entries of this copy to true as they derive values, which lets a derived
        // value act as an input to later solvers in the same call.
        givenFlags = ioGivenFlags.clone();//so as not to modify externally
        float[] values = ioValues.clone();

        // Entries for missing quantities hold whatever the caller passed and are replaced only if
        // a solver reaches them.
        mass = values[0];
        speed = values[1];
        height = values[2];
        kineticEnergy = values[3];
        potentialEnergy = values[4];
        totalEnergy = values[5];


        //----------------------------


        // solves all entries (using given ones)

        ArrayList<Integer> ioIndices = new ArrayList<>();//to record all io indices not given
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) ioIndices.add(i);
        }

        // Slots 0–5 hold solved values, then one slot per missing quantity holds step codes; slots
        // of given quantities are never written and stay 0, as do slots of quantities no formula
        // can reach.
        float[] finalSolution = new float[ioCount + ioIndices.size()];//to save all ios and to save fundOp (intermediate values and ordering)
        //save fundamental operation
        for (int i = 0; i < ioIndices.size(); i++) {
            // The pass is repeated once per missing quantity so a value derived late in one pass
            // can feed an earlier index on the next. Example: given m, KE and TE, the missing
            // indices are 1, 2, 4; pass one solves v (code 2), fails h because PE is still
            // unknown, then solves PE from TE (code 8); pass two solves h (code 5), giving the
            // tail [2, 8, 5].
            for (int j = 0; j < ioIndices.size(); j++) {
                int index = ioIndices.get(j);

                if (index == 0) {//solving mass
                    if (!found[index]) {
                        findMass();
                        finalSolution[index] = mass;
                    }
                }
                if (index == 1) {//solving speed
                    if (!found[index]) {
                        findSpeed();
                        finalSolution[index] = speed;
                    }
                }
                if (index == 2) {//solving height
                    if (!found[index]) {
                        findHeight();
                        finalSolution[index] = height;
                    }
                }
                if (index == 3) {//solving kinetic energy
                    if (!found[index]) {
                        findKineticEnergy();
                        finalSolution[index] = kineticEnergy;
                    }
                }if (index == 4) {//solving potential energy
                    if (!found[index]) {
                        findPotentialEnergy();
                        finalSolution[index] = potentialEnergy;
                    }
                }
                if (index == 5) {//solving total energy
                    if (!found[index]) {
                        findTotalEnergy();
                        finalSolution[index] = totalEnergy;
                    }
                }


            }
        }

        //for fundamental operation and inline io
        for (int i = 0; i < fundOp.size(); i++) {
            // Codes are stored in the order the solvers fired, which is the order setDescSol
            // numbers the steps.
            finalSolution[ioCount + i] = fundOp.get(i);
        }


        return finalSolution;
    }

    //save fundamental operation
    ArrayList<Integer> fundOp = new ArrayList<>();


    //----------------------------

    //find mass (both)
    private void findMass() {
        //both
        solveMassFromKineticEnergy();
        // Guarded by found[0], so this runs only when the KE route did not fire; fundOp gets code
        // 1 or 4 for mass, never both.
        solveMassFromPotentialEnergy();
    }

    //find speed (from mass and kinetic energy)
    private void findSpeed() {
        solveSpeed();

    }

    //find height (from mass and potential energy)
    private void findHeight() {
        solveHeight();

    }

    //find kinetic energy (both)
    private void findKineticEnergy() {
        solveKineticEnergy();
        // Skipped by its found[3] guard when KE was already computed from m and v.
        solveKineticEnergyFromTotal();
    }


    //find potential energy (both)
    private void findPotentialEnergy() {
        solvePotentialEnergy();
       solvePotentialEnergyFromTotal();
    }

    //find total energy (from kinetic and potential energy)
    private void findTotalEnergy() {
        solveTotalEnergy();

    }


    /**
     * Step code 1, m = 2KE/v². Example: KE = 100, v = 10 gives 200/100 = 2. With v = 0 the float
     * division yields Infinity or NaN instead of throwing.
     */
    private void solveMassFromKineticEnergy() {


        if (givenFlags[1] && givenFlags[3]) {//v,ke given
            if(!found[0]) {
                mass = 2 * kineticEnergy / (speed * speed);
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;

            }

        }

    }




    /**
     * Step code 2, v = √(2KE/m), so the result is never negative and a negative KE/m gives NaN.
     * Example: m = 2, KE = 100 gives √100 = 10.
     */
    private void solveSpeed() {


        if (givenFlags[0] && givenFlags[3]) {//mass and ke given
            if (!found[1]) {
                speed = (float) Math.sqrt(2 * kineticEnergy / mass);
                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;

            }

        }

    }




    /**
     * Step code 3. Example: m = 2, v = 10 gives 2·100/2 = 100.
     */
    private void solveKineticEnergy() {


        if (givenFlags[0] && givenFlags[1]) {//mass,speed given
            if (!found[3]) {
                kineticEnergy = mass*speed*speed/2;
                givenFlags[3] = true;
                fundOp.add(3);
                found[3] = true;

            }

        }

    }

    /**
     * Step code 4, m = PE/(g·h). Example: PE = 98, h = 5 gives 98/49 = 2.
     */
    private void solveMassFromPotentialEnergy() {


        if (givenFlags[2] && givenFlags[4]) {//h and pe given
            if(!found[0]) {
                mass = potentialEnergy / (gravity * height);
                givenFlags[0] = true;
                fundOp.add(4);
                found[0] = true;

            }

        }

    }

    /**
     * Step code 5, h = PE/(g·m). Example: PE = 98, m = 2 gives 98/19.6 = 5.
     */
    private void solveHeight() {


        if (givenFlags[0] && givenFlags[4]) {//mass and pe given
            if(!found[2]) {
                height = potentialEnergy / (gravity *mass);
                givenFlags[2] = true;
                fundOp.add(5);
                found[2] = true;

            }

        }

    }

    /**
     * Step code 6. Example: m = 2, h = 5 gives 2·9.8·5 = 98.
     */
    private void solvePotentialEnergy() {


        if (givenFlags[0] && givenFlags[2]) {//mass and height given
            if(!found[4]) {
                potentialEnergy = mass * gravity * height;
                givenFlags[4] = true;
                fundOp.add(6);
                found[4] = true;

            }

        }

    }
    /**
     * Step code 7, KE = TE − PE; the result can be negative if PE exceeds TE.
     */
    private void solveKineticEnergyFromTotal() {


        if (givenFlags[4] && givenFlags[5]) {//pe and te
            if(!found[3]) {
                kineticEnergy = totalEnergy - potentialEnergy;
                givenFlags[3] = true;
                fundOp.add(7);
                found[3] = true;

            }

        }

    }
    /**
     * Step code 8, PE = TE − KE.
     */
    private void solvePotentialEnergyFromTotal() {


        if (givenFlags[3] && givenFlags[5]) {//ke and te
            if(!found[4]) {
                potentialEnergy = totalEnergy - kineticEnergy;
                givenFlags[4] = true;
                fundOp.add(8);
                found[4] = true;

            }

        }

    }
    /**
     * Step code 9; it can fire only after both energies are known, given or derived.
     */
    private void solveTotalEnergy() {


        if (givenFlags[3] && givenFlags[4]) {//ke and pe given
            if(!found[5]) {
                totalEnergy = kineticEnergy + potentialEnergy;
                givenFlags[5] = true;
                fundOp.add(9);
                found[5] = true;

            }

        }

    }

    public String[] setDescSol(float[] solution) {

        // Converts the whole solution array, step-code tail included, into strings.
        quantities = va.valueGen(solution);

        //append the unit strings to the values
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first six entries get a unit string; the step-code entries after them do
            // not.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strM = quantities[0];
        strV = quantities[1];
        strH = quantities[2];
        strKe = quantities[3];
        strPe = quantities[4];
        strTe = quantities[5];

        // Nine rows, three per equation, in step-code order so code n uses row n−1; each row
        // leaves the quantity being solved as a bare symbol and fills in the rest. Example: row 0
        // shows KE and v values with m symbolic, matching code 1, mass from KE.
        finalEquations = new String[]{

                "$$" + strKe + "=\\frac{1}{2}(m)(" + strV + ")^2$$",
                "$$" + strKe + "=\\frac{1}{2}(" + strM + ")(v)^2$$",
                "$$KE=\\frac{1}{2}(" + strM + ")(" + strV + ")^2$$",
                "$$" + strPe + "=(m)(9.8)(" + strH + ")$$",
                "$$" + strPe + "=(" + strM + ")(9.8)(h)$$",
                "$$PE=(" + strM + ")(9.8)(" + strH + ")$$",
                "$$" + strTe + "=KE+" + strPe + "$$",
                "$$" + strTe + "=" + strKe + "+PE$$",
                "$$TE=" + strKe + "+" + strPe + "$$",
        };

        // step order follows the io values
        int steps = solution.length - ioCount;
        int[] stepOrder = new int[steps];
        for (int i = ioCount; i < solution.length; i++) {
            // The float-to-int cast recovers the codes exactly because they are small whole
            // numbers.
            stepOrder[i - ioCount] = (int) solution[i];//first step is ioCount
        }


        // looping through steps and recording/storing explanations
        // descFinal is modified iteratively


        for (int i = 0; i < steps; i++) {

            // A label is added only when there is more than one step slot, and never for a 0 code;
            // zeros are unfilled slots left when a quantity could not be solved, and they sit
            // after all real codes.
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
            } else if (stepOrder[i] == 5) {

                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (stepOrder[i] == 6) {

                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (stepOrder[i] == 7) {

                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (stepOrder[i] == 8) {

                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }else if (stepOrder[i] == 9) {

                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }

        }

        //headings for equation and description
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};


    }


    public String[] Eq1() {
        // Passes the indices of the known quantities (v, KE), the index being solved (m), the
        // equations row and the finalEquations row for code 1.
        String desc[] = sGen.descGen(inlineSymbols, new int[]{1, 3}, 0, equations, 0, 0, quantities, simpleSymbols, finalEquations);
        return desc;
    }

    public String[] Eq2() {
        String desc[] = sGen.descGen(inlineSymbols, new int[]{0, 3}, 1, equations, 0, 1, quantities, simpleSymbols, finalEquations);
        return desc;
    }

    private String[] Eq3() {
        String desc[] = sGen.descGen(inlineSymbols, new int[]{0, 1}, 3, equations, 0, 2, quantities, simpleSymbols, finalEquations);
        return desc;
    }

    private String[] Eq4() {
        String desc[] = sGen.descGen(inlineSymbols, new int[]{2, 4}, 0, equations, 1, 3, quantities, simpleSymbols, finalEquations);
        return desc;
    }

    private String[] Eq5() {
        // Knowns m and PE, solved h, equations row 1, finalEquations row 4 for code 5.
        String desc[] = sGen.descGen(inlineSymbols, new int[]{0, 4}, 2, equations, 1, 4, quantities, simpleSymbols, finalEquations);
        return desc;
    }

    private String[] Eq6() {
        String desc[] = sGen.descGen(inlineSymbols, new int[]{0, 2}, 4, equations, 1, 5, quantities, simpleSymbols, finalEquations);
        return desc;
    }

    private String[] Eq7() {
        // Knowns PE and TE, solved KE, equations row 2, finalEquations row 6 for code 7.
        String desc[] = sGen.descGen(inlineSymbols, new int[]{4, 5}, 3, equations, 2, 6, quantities, simpleSymbols, finalEquations);
        return desc;
    }

    private String[] Eq8() {
        String desc[] = sGen.descGen(inlineSymbols, new int[]{3, 5}, 4, equations, 2, 7,quantities, simpleSymbols, finalEquations);
        return desc;
    }

    private String[] Eq9() {
        String desc[] = sGen.descGen(inlineSymbols, new int[]{3, 4}, 5, equations, 2, 8, quantities, simpleSymbols, finalEquations);
        return desc;
    }
}
