/*
 * Solves the problem of a charge moving through a uniform electric field, linking mass, initial
 * and final speed, potential difference, field, displacement, charge and potential-energy change
 * through ΔPE = mu²/2 − mv²/2, ΔPE = QΔV and ΔV = −Ed. calculate loads the numeric fields from the
 * input array, then keeps trying a solver for each unknown. A solver runs only when its inputs are
 * flagged as known, and it records an operation code in fundOp. setDescSol takes the array that
 * calculate returned, formats the values with units, and turns each recorded code into an
 * explanation step and a calculation step through StringGenerator.descGen. Every per-quantity
 * array here uses the same index order, 0 to 7: m, u, v, ΔV, E, d, Q, ΔPE.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q20ChargeInEField {

    public Q20ChargeInEField(){
    }

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    float mass,potentialDifference,electricField,charge,displacement,initialVelocity,finalVelocity,potentialEnergyChange;
    /**
     * Working copy of which quantities are known; solvers set entries to true so that later passes
     * can build on derived values.
     */
    boolean[] givenFlags;

    public String mainDesc = "-Pot. energy change is negative if a positive charge moves along E or if a negative charge"+
            " moves opposite to E.\n-Pot. energy change is negative if v is greater than u.\n-Potential Difference is negative"
    +" if a charge moves along E.\n-The sign of d and E is determined using the reference positive direction.";

    //stores the operation codes performed, in order, depending on the given variables
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 8;

    /**
     * Positions must follow the shared 0–7 order, because ioNames, ioUnits, simpleSymbols and the
     * solver guards all use the same index for a quantity.
     */
    public String[] inlineSymbols = {"\\(m\\)","\\(u\\)","\\(v\\)","\\(\\Delta V\\)","\\(E\\)","\\(d\\)","\\(Q\\)","\\(\\Delta PE\\)"};

    /**
     * Base equations; descGen gets index 0 for the kinetic-energy steps (codes 1–4), 1 for the QΔV
     * steps (codes 5–7) and 2 for the −Ed steps (codes 8–10).
     */
    public String[] equations = { "$$\\Delta PE= \\frac{mu^2}{2} - \\frac{mv^2}{2}$$",
            "$$\\Delta PE= Q\\Delta V$$","$$\\Delta V= -Ed$$"};

    public String[] ioNames = {"Mass (m)", "Initial Velocity (u)", "Final Velocity (v)", "Potential Difference",
            "Electric Field (E)", "Displacement (d)", "Charge (Q)", "Pot. energy change"};

    /**
     * Resource ids of the unit arrays; setDescSol passes each one to uCon.getUnitString to add a
     * unit to the matching formatted value.
     */
    public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_speed, R.array.units_array_speed,
            R.array.units_array_voltage, R.array.units_array_elecField, R.array.units_array_length,
            R.array.units_array_charge, R.array.units_array_energy};

    /**
     * givenVal and givenIo must have at least ioCount entries in the 0–7 order, and a true flag
     * means the value at that index is known.
     */
    public float[] calculate(float[] givenVal, boolean[] givenIo,boolean[] outputFlags)
    {
        //Returns the values of all quantities followed by the operation codes
        //in the order in which they were performed
        found = new boolean[ioCount];

        //Cloned since the input arrays should not change
        givenFlags = givenIo.clone();

        float[] inputX = givenVal.clone();
        // Every solver reads and writes these fields rather than the array, so one solver's result
        // becomes an input to the next solver.
        mass = inputX[0]; initialVelocity = inputX[1]; finalVelocity = inputX[2]; potentialDifference = inputX[3];
        electricField = inputX[4]; displacement = inputX[5]; charge = inputX[6]; potentialEnergyChange = inputX[7];

        //We store indexes of current unknown quantities in following list
        ArrayList<Integer> findList = new ArrayList<>();
        // For example, given m, u, v and Q, findList becomes [3, 4, 5, 7], and the answer array
        // gets 8 + 4 = 12 slots.
        for(int i=0;i<ioCount;i++)
            if(!givenFlags[i])
                findList.add(i);

        //the 1st ioCount elements are the quantities, the rest are the operation codes
        float[] answers = new float[ioCount+findList.size()];

        //Calculate each findable quantity. Store current value in variable and ans
        //Also store the action(function call) done to get each quantity in fundOp
        //to use later for generating steps
        for(int i=0;i<findList.size();i++)
        {
            // One pass may only resolve quantities whose inputs are already known, so the outer
            // loop repeats the pass once per unknown. Tracing m=2, u=3, v=1, Q=2: pass 1 finds ΔPE
            // = (2/2)(9−1) = 8 (code 4), and pass 2 then finds ΔV = 8/2 = 4 (code 5). E and d are
            // never found because each needs the other, so codes stay [4, 5] and the last two
            // slots stay 0.
            for(int j=0;j<findList.size();j++)//iterate through answer list in order
            {
                if(findList.get(j)==0 && !found[findList.get(j)]) {
                    solveM();
                    answers[findList.get(j)] = mass;
                }
                if(findList.get(j)==1 && !found[findList.get(j)]) {
                    solveU();
                    answers[findList.get(j)] = initialVelocity;
                }
                if(findList.get(j)==2 && !found[findList.get(j)]) {
                    solveV();
                    answers[findList.get(j)] = finalVelocity;
                }
                if(findList.get(j)==3 && !found[findList.get(j)]) {
                    findPd();
                    answers[findList.get(j)] = potentialDifference;
                }
                if(findList.get(j)==4 && !found[findList.get(j)]) {
                    findE();
                    answers[findList.get(j)] = electricField;
                }
                if(findList.get(j)==5 && !found[findList.get(j)]) {
                    findD();
                    answers[findList.get(j)] = displacement;
                }
                if(findList.get(j)==6 && !found[findList.get(j)]) {
                    findQ();
                    answers[findList.get(j)] = charge ;
                }
                if(findList.get(j)==7 && !found[findList.get(j)]) {
                    findPE();
                    answers[findList.get(j)] = potentialEnergyChange ;
                }
            }
        }

        //store corresponding no of op in solution
        for(int i=0;i<fundOp.size();i++) {
            // Codes are stored as floats after the eight quantities; any slot with no matching
            // operation keeps the value 0.
            answers[ioCount + i] = fundOp.get(i);
        }
        return answers;
    }

    String solFinal="",descFinal="";
    //Quantities already found in the current calculation
    boolean[] found;

    /**
     * Two routes lead to ΔV, and the !found[3] guard lets only one of them run; when both have
     * their inputs, the energy route wins because it is tried first.
     */
    private void findPd() {
        solvePdFromEnergy();
        solvePdFromEd();
    }
    private void findE() {
        solveE();
    }
    private void findD() {
        solveD();
    }
    private void findQ() {
        solveQ();
    }
    /**
     * The kinetic route is tried first; solvePeFromQV runs only if ΔPE is still not found.
     */
    private void findPE() {
        solvePeFromKinetic();
        solvePeFromQV();
    }
    /**
     * Float division: if u equals v the denominator is 0, which gives Infinity or NaN rather than
     * an exception.
     */
    private void solveM() {
        if(givenFlags[1] && givenFlags[2] && givenFlags[7] && !found[0]) {
            mass = 2* potentialEnergyChange/(initialVelocity*initialVelocity - finalVelocity*finalVelocity);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void solveU() {
        if(givenFlags[0] && givenFlags[2] && givenFlags[7] && !found[1]) {
            // Math.sqrt returns a non-negative root, so the sign of u is lost, and a negative
            // argument gives NaN.
            initialVelocity = (float) Math.sqrt(finalVelocity * finalVelocity + 2 * potentialEnergyChange /mass);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void solveV() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[7] && !found[2]) {
            finalVelocity = (float)Math.sqrt(initialVelocity*initialVelocity - 2* potentialEnergyChange /mass);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void solvePeFromKinetic() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[7]) {
            // Example: m=2, u=3, v=1 gives (2/2)(9−1) = 8.
            potentialEnergyChange = (mass/2)*(initialVelocity*initialVelocity - finalVelocity*finalVelocity);
            givenFlags[7] = true;
            fundOp.add(4);
            found[7]=true;
        }
    }

    private void solvePdFromEnergy() {
        if(givenFlags[6] && givenFlags[7] && !found[3]) {
            // A charge of 0 gives Infinity or NaN here.
            potentialDifference = potentialEnergyChange / charge;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3]=true;
        }
    }

    private void solveQ() {
        if(givenFlags[3] && givenFlags[7] && !found[6]) {
            charge = potentialEnergyChange / potentialDifference;
            givenFlags[6] = true;
            fundOp.add(6);
            found[6]=true;
        }
    }

    private void solvePeFromQV() {
        if(givenFlags[3] && givenFlags[6] && !found[7]) {
            potentialEnergyChange = charge * potentialDifference;
            givenFlags[7] = true;
            fundOp.add(7);
            found[7]=true;
        }
    }

    private void solvePdFromEd() {
        if(givenFlags[4] && givenFlags[5] && !found[3]) {
            // Example: E=100, d=0.02 gives ΔV = −2, with signs taken from the chosen positive
            // direction.
            potentialDifference = - electricField * displacement;
            givenFlags[3] = true;
            fundOp.add(8);
            found[3]=true;
        }
    }

    private void solveE() {
        if(givenFlags[3] && givenFlags[5] && !found[4]) {
            // A displacement of 0 gives Infinity or NaN.
            electricField = - potentialDifference / displacement;
            givenFlags[4] = true;
            fundOp.add(9);
            found[4]=true;
        }
    }

    private void solveD() {
        if(givenFlags[3] && givenFlags[4] && !found[5]) {
            displacement =  - potentialDifference / electricField;
            givenFlags[5] = true;
            fundOp.add(10);
            found[5]=true;

        }
    }

    String[] quantities;
    //Symbols used for only replacement with values
    public String[] simpleSymbols = {"m","u","v","\\Delta V","E","d","Q","\\Delta PE"};
    String strM,strU,strV,strPD,strE,strD,strQ,strPE;
    String[] eqWithValues;

    /**
     * stepOp is the array that calculate returned: eight values, followed by the operation codes.
     */
    public String[] setDescSol(float[] stepOp){
        //Main func for converting step of op to final string value
        //equations and syms in desc and values only in sol
        quantities = valueAdapter.valueGen(stepOp);

        //append unit
        for (int i=0;i<ioUnits.length;i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        // In each row of eqWithValues, the quantity being solved keeps its symbol while the known
        // quantities are replaced by these formatted strings.
        strM = quantities[0]; strU = quantities[1]; strV = quantities[2];
        strPD = quantities[3]; strE = quantities[4]; strD = quantities[5];
        strQ = quantities[6]; strPE = quantities[7];

        //Equations with values; index is the operation code minus one
        //$$ Replaces the inline style of \\()
        eqWithValues = new String[]
                {"$$" + strPE + "= \\frac{(m)(" + strU + ")^2}{2} - \\frac{(m)(" + strV + ")^2}{2}$$",
                        "$$" + strPE + "= \\frac{(" + strM + ")(u)^2}{2} - \\frac{(" + strM + ")(" + strV + ")^2}{2}$$",
                        "$$" + strPE + "= \\frac{(" + strM + ")(" + strU + ")^2}{2} - \\frac{(" + strM + ")(v)^2}{2}$$",
                        "$$\\Delta PE= \\frac{(" + strM + ")(" + strU + ")^2}{2} - \\frac{(" + strM + ")(" + strV + ")^2}{2}$$",
                        "$$" + strPE + "= (" + strQ + ")(\\Delta V)$$", "$$" + strPE + "= (Q)(" + strPD + ")$$",
                        "$$\\Delta PE= (" + strQ + ")(" + strPD + ")$$", "$$\\Delta V= -(" + strE + ")(" + strD + ")$$",
                        "$$" + strPD + "= -(E)(" + strD + ")$$", "$$" + strPD + "= -(" + strE + ")(d)$$"};

        // The casts recover the integer codes stored as floats; padding slots read as 0.
        int[] uniqueSteps = new int[stepOp.length-ioCount];
        for (int i=ioCount;i<stepOp.length;i++)
        {
            uniqueSteps[i-ioCount] = (int)  stepOp[i];
        }
        //stepCount = no of steps(method call)in the solution
        int stepCount = stepOp.length - ioCount;
        //Creating complete desc from various desc of subprocesses showing
        //proper steps according to stepOp
        for (int i=0;i<stepCount;i++)
        {
            //to display steps do only if stepCount is > 1
            if(stepCount >1 && uniqueSteps[i]>0)
                descFinal += "\\(Step\\, " + (i+1) + ":\\)";
            // Code 0 matches no branch, so padding slots add neither text nor a step label. Their
            // positions still count in stepCount, so the step numbers come from position i+1.
            if(uniqueSteps[i] ==1) {
                //describe "1st" method and append the string
                descFinal += STRm0F0_127()[0];
                solFinal += STRm0F0_127()[1];
            }
            else if(uniqueSteps[i] ==2) {
                descFinal += STRu1F0_027()[0];
                solFinal += STRu1F0_027()[1];
            }
            else if(uniqueSteps[i] ==3) {
                descFinal += describeV()[0];
                solFinal += describeV()[1];
            }
            else if(uniqueSteps[i] ==4) {
                descFinal += describePeFromKinetic()[0];
                solFinal += describePeFromKinetic()[1];
            }
            else if(uniqueSteps[i] ==5) {
                descFinal += describePdFromEnergy()[0];
                solFinal += describePdFromEnergy()[1];
            }
            else if(uniqueSteps[i] ==6) {
                descFinal += describeQ()[0];
                solFinal += describeQ()[1];
            }
            else if(uniqueSteps[i]==7) {
                descFinal += describePeFromQV()[0];
                solFinal += describePeFromQV()[1];
            }
            else if(uniqueSteps[i]==8) {
                descFinal += describePdFromEd()[0];
                solFinal += describePdFromEd()[1];
            }
            else if(uniqueSteps[i]==9) {
                descFinal += describeE()[0];
                solFinal += describeE()[1];
            }
            else if(uniqueSteps[i]==10) {
                descFinal += describeD()[0];
                solFinal += describeD()[1];
            }
        }
        // The two results are the symbolic explanation and the calculation with values, each with
        // a bold heading in front.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Describes code 1 (solveM): inputs u, v, ΔPE, target m, base equation 0 and row 0 of
     * eqWithValues.
     */
    public String[] STRm0F0_127() {
        return sGen.descGen(inlineSymbols,new int[]{1,2,7},0,
                equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Describes code 2 (solveU): inputs m, v, ΔPE, target u, equation 0, row 1.
     */
    public String[] STRu1F0_027() {
        return sGen.descGen(inlineSymbols,new int[]{0,2,7},1,
                equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Code 3: inputs m, u, ΔPE, target v, row 2.
     */
    private String[] describeV() {
        return sGen.descGen(inlineSymbols,new int[]{0,1,7},2,
                equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Code 4: inputs m, u, v, target ΔPE, row 3.
     */
    private String[] describePeFromKinetic() {
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},7,
                equations,0,3,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Code 5: ΔV from Q and ΔPE, using equation 1 and row 4.
     */
    private String[] describePdFromEnergy() {
        return sGen.descGen(inlineSymbols,new int[]{6,7},3,
                equations,1,4,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Code 6: Q from ΔV and ΔPE, row 5.
     */
    private String[] describeQ() {
        return sGen.descGen(inlineSymbols,new int[]{3,7},6,
                equations,1,5,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Code 7: ΔPE from ΔV and Q, row 6.
     */
    private String[] describePeFromQV() {
        return sGen.descGen(inlineSymbols,new int[]{3,6},7,
                equations,1,6,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Code 8: ΔV from E and d, using equation 2 and row 7.
     */
    private String[] describePdFromEd() {
        return sGen.descGen(inlineSymbols,new int[]{4,5},3,
                equations,2,7,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Code 9: E from ΔV and d, row 8.
     */
    private String[] describeE() {
        return sGen.descGen(inlineSymbols,new int[]{3,5},4,
                equations,2,8,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Code 10: d from ΔV and E, row 9.
     */
    private String[] describeD() {
        return sGen.descGen(inlineSymbols,new int[]{3,4},5,
                equations,2,9,quantities,simpleSymbols,eqWithValues);
    }
}
