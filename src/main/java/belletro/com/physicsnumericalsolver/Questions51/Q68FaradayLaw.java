/*
 * Solves the induced emf relations E = N·Δφ/Δt and E = L·ΔI/Δt for unknown quantities, and then
 * builds LaTeX explanation and calculation text. calculate loads six inputs into fields and
 * repeatedly scans the unknowns. It calls the solvers, which fill a value only when that value's
 * inputs are known, and mark it known so the next formula can use it. The solved values and the
 * ordered formula ids (1–8) are returned in one array, which setDescSol turns into steps through
 * StringGenerator. fundOp, descFinal and solFinal are instance fields that are appended to across
 * calls.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q68FaradayLaw {

    /**
     * Known-flags copied from the input. Each solver sets its quantity's entry to true, and that
     * is what lets one formula feed another.
     */
    boolean[] givenFlags;
    /**
     * Marks unknowns already solved. The inductance-form solvers for emf and time also check it so
     * they do not add a second step.
     */
    boolean[] found;
    float emf, turns, fluxChange, timeInterval, inductance, currentChange;
    String strE, strN, strF, strT, strL, strI;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Only the magnitude (positive value) of each quantity is considered.";
    /**
     * Formula ids in the order applied: 1 E from N, 2 N, 3 Δφ, 4 Δt from N, 5 E from L, 6 Δt from
     * L, 7 L, 8 ΔI.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Index order for every array and for the input and result: 0 E, 1 N, 2 Δφ, 3 Δt, 4 L, 5 ΔI.
     * Δt and E are shared by both equations.
     */
    public int ioCount = 6;
    public String[] inlineSymbols = {"\\(E\\)", "\\(N\\)", "\\(\\Delta\\phi_B\\)", "\\(\\Delta t\\)", "\\(L\\)", "\\(\\Delta I\\)"};
    public String[] simpleSymbols = {"E", "N", "\\Delta\\phi_B", "\\Delta t", "L", "\\Delta I"};
    public String[] equations = {"$$E= N\\frac{\\Delta\\phi_B}{\\Delta t}$$", "$$E= L\\frac{\\Delta I}{\\Delta t}$$"};
    public String[] ioNames = {"Emf (E)", "No. of turns (N)", "Mag. Flux change", "Time Interval", "Inductance (L)", "Current change"};
    public int[] ioUnits = {R.array.units_array_voltage, R.array.units_array_noUnits, R.array.units_array_magFlux, R.array.units_array_time, R.array.units_array_inductance, R.array.units_array_current};
    String[] quantities, eqWithValues;
    String solFinal = "", descFinal = "";
    public float[] calculate(float[] inputValues, boolean[] inputGiven, boolean[] outputFlags) {
        found = new boolean[ioCount];
        boolean[] outputFlagsCopy = outputFlags.clone();
        givenFlags = inputGiven.clone();
        float[] ipArray = inputValues.clone();
        emf = ipArray[0];
        turns = ipArray[1];
        fluxChange = ipArray[2];
        timeInterval = ipArray[3];
        inductance = ipArray[4];
        currentChange = ipArray[5];
        ArrayList<Integer> unknownFlags = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) unknownFlags.add(i);
        }
        // Solved values first, followed by the ids of the formulas applied in order
        float[] result = new float[ioCount + unknownFlags.size()];
        // Passes repeat once per unknown because unknowns are visited in ascending index order.
        // Example: given E, N, L and ΔI, the unknowns are Δφ and Δt. In pass 1, Δφ fails for lack
        // of Δt, then Δt is solved from L (id 6). In pass 2, Δφ is solved (id 3), so fundOp is [6,
        // 3].
        for (int i = 0; i < unknownFlags.size(); i++) {
            for (int j = 0; j < unknownFlags.size(); j++) {
                int cIndex = unknownFlags.get(j);
                if ((cIndex == 0) && (!found[cIndex])) {
                    findE();
                    result[cIndex] = emf;
                }
                if ((cIndex == 1) && (!found[cIndex])) {
                    findN();
                    result[cIndex] = turns;
                }
                if ((cIndex == 2) && (!found[cIndex])) {
                    findF();
                    result[cIndex] = fluxChange;
                }
                if ((cIndex == 3) && (!found[cIndex])) {
                    findT();
                    result[cIndex] = timeInterval;
                }
                if ((cIndex == 4) && (!found[cIndex])) {
                    findL();
                    result[cIndex] = inductance;
                }
                if ((cIndex == 5) && (!found[cIndex])) {
                    findI();
                    result[cIndex] = currentChange;
                }
            }
        }
        // fundOp has at most one id per unknown here, so it fits in the unknownFlags.size() slots
        // after the values. Slots it does not reach stay 0.
        for (int i = 0; i < fundOp.size(); i++) {
            result[ioCount + i] = fundOp.get(i);
        }
        return result;
    }
    private void findE() {
        // Both forms are tried in turn. If the turns form sets emf, the found check skips the
        // inductance form.
        solveEmfFromTurns();
        solveEmfFromInductance();
    }
    private void findN() {
        solveTurns();
    }
    private void findF() {
        solveFluxChange();
    }
    private void findT() {
        solveTimeInterval();
        // As with emf, the found check skips this if the turns form already set the time interval
        // in the line above.
        solveTimeFromInductance();
    }
    private void findL() {
        solveInductance();
    }
    private void findI() {
        solveCurrentChange();
    }
    private void solveEmfFromTurns() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            // Example: N=100, Δφ=0.02, Δt=0.5 gives E=100·0.02/0.5=4. Float division by zero gives
            // Infinity or NaN rather than throwing.
            this.emf = this.turns * this.fluxChange / this.timeInterval;
            this.givenFlags[0] = true;
            this.fundOp.add(1);
            this.found[0] = true;
        }
    }
    private void solveTurns() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3]) {
            // Solved as E·Δt/Δφ. Example: E=4, Δt=0.5, Δφ=0.02 gives N=100.
            this.turns = this.emf * this.timeInterval / this.fluxChange;
            this.givenFlags[1] = true;
            this.fundOp.add(2);
            this.found[1] = true;
        }
    }
    private void solveFluxChange() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3]) {
            this.fluxChange = this.emf * this.timeInterval / this.turns;
            this.givenFlags[2] = true;
            this.fundOp.add(3);
            this.found[2] = true;
        }
    }
    private void solveTimeInterval() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]) {
            // The turns form of the time interval runs before the inductance form in findT, so
            // when both sets of inputs are known, id 4 is used rather than 6.
            this.timeInterval = this.turns * this.fluxChange / this.emf;
            this.givenFlags[3] = true;
            this.fundOp.add(4);
            this.found[3] = true;
        }
    }
    private void solveEmfFromInductance(){
        // Runs only if the turns form did not already produce emf in this call to findE.
        if(givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[0]){
            emf = inductance * currentChange/timeInterval;
            this.givenFlags[0] = true;
            this.fundOp.add(5);
            this.found[0] = true;
        }
    }
    private void solveTimeFromInductance(){
        if(givenFlags[0] && givenFlags[4] && givenFlags[5] && !found[3]){
            // Example: L=1, ΔI=2, E=4 gives Δt=1·2/4=0.5.
            timeInterval = inductance * currentChange/emf;
            this.givenFlags[3] = true;
            this.fundOp.add(6);
            this.found[3] = true;
        }
    }
    private void solveInductance(){
        if(givenFlags[0] && givenFlags[3] && givenFlags[5]){
            // Example: E=4, Δt=0.5, ΔI=2 gives L=4·0.5/2=1.
            inductance = emf * timeInterval/currentChange;
            this.givenFlags[4] = true;
            this.fundOp.add(7);
            this.found[4] = true;
        }
    }
    private void solveCurrentChange(){
        if(givenFlags[0] && givenFlags[3] && givenFlags[4]){
            // Example: E=4, Δt=0.5, L=1 gives ΔI=2.
            currentChange = emf * timeInterval/inductance;
            this.givenFlags[5] = true;
            this.fundOp.add(8);
            this.found[5] = true;
        }
    }
    /**
     * Expects the array returned by calculate. The first ioCount entries are formatted values with
     * unit strings appended, and the rest are formula ids.
     */
    public String[] setDescSol(float[] results) {
        quantities = valueAdapter.valueGen(results);
        for (int j = 0; j < ioUnits.length; j++) {
            quantities[j] = quantities[j] + uCon.getUnitString(ioUnits[j]);
        }
        strE = quantities[0];
        strN = quantities[1];
        strF = quantities[2];
        strT = quantities[3];
        strL = quantities[4];
        strI = quantities[5];
        // Entry k belongs to formula id k+1. Entries 0–3 use the turns equation with E, N, Δφ and
        // Δt left bare in turn. Entries 4–7 use the inductance equation with E, Δt, L and ΔI left
        // bare.
        eqWithValues = new String[]{"$$E= " + strN + "\\frac{(" + strF + ")}{(" + strT + ")}$$",
                "$$" + strE + "= N\\frac{(" + strF + ")}{(" + strT + ")}$$",
                "$$" + strE + "= " + strN + "\\frac{\\Delta\\phi_B}{(" + strT + ")}$$",
                "$$" + strE + "= " + strN + "\\frac{(" + strF + ")}{\\Delta t}$$",
                "$$E=" + strL + "\\frac{(" + strI + ")}{(" + strT + ")}$$",
                "$$" + strE + "=" + strL + "\\frac{(" + strI + ")}{\\Delta t}$$",
                "$$" + strE + "=L\\frac{(" + strI + ")}{(" + strT + ")}$$",
                "$$" + strE + "=" + strL + "\\frac{\\Delta I}{(" + strT + ")}$$"};
        int stepsCount, stepArray[];
        stepsCount = results.length - ioCount;
        stepArray = new int[stepsCount];
        for (int i = ioCount; i < results.length; i++) {
            stepArray[i - ioCount] = (int) results[i];
        }
        for (int i = 0; i < stepsCount; i++) {
            // The "Step n" label appears only when there are several id slots, and not for 0 ids,
            // which mark unknowns that could not be solved.
            if (stepsCount > 1) {
                if (stepArray[i] > 0) {
                    descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }
            if (stepArray[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (stepArray[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (stepArray[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (stepArray[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (stepArray[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (stepArray[i] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (stepArray[i] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (stepArray[i] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }
    /**
     * Eq1 to Eq4 pass equation 0 (the turns form): the input indexes, the solved index, and the
     * eqWithValues entry for ids 1–4.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0, equations, 0, 0, quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 0, 1, quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2, equations, 0, 2, quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3, equations, 0, 3, quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Eq5 to Eq8 pass equation 1 (the inductance form), with eqWithValues entries 4–7 for ids 5–8.
     * For example, Eq5 uses inputs Δt, L and ΔI to solve E.
     */
    private String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[]{3, 4, 5}, 0, equations, 1, 4, quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{0, 4, 5}, 3, equations, 1, 5, quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 5}, 4, equations, 1, 6, quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8(){
        return sGen.descGen(inlineSymbols, new int[]{0, 3, 4}, 5, equations, 1, 7, quantities,simpleSymbols,eqWithValues);
    }
}
