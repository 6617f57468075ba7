/*
 * Solves the relations ΔL = L_f − L_i, τ = ΔL/Δt and τ = Iα for whichever of seven quantities were
 * not given, then builds worked-solution text for the steps used. calculate copies the inputs into
 * fields and repeatedly calls a find method for each unknown. Each compute method fires only when
 * both of its inputs are flagged known; it then marks its output known and appends a step code (1
 * to 9) to fundOp. Those codes are returned after the seven values. setDescSol reads them back and
 * maps each code to an Eq method, so it must fill quantities and eqWithValues before any Eq method
 * runs.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
* Class to define all the equations central to chapter Torque and Angular momentum
*
* Quantity
*   Name
*   Equation
*   Find function
*   Compute Functions
*/
//Torque - Angular momentum formula and their derivatives

public class Q229TorqueAngMom {

    /**
     * sGen is used by the Eq methods, while uCon and valueAdapter are used only by setDescSol.
     */
    StringGenerator sGen = new StringGenerator ();
    UnitConversion uCon = new UnitConversion ();
    ValueAdapter valueAdapter = new ValueAdapter ();

    public String mainDesc = "-For variable torque, the value of torque would be its average value." ;

    // Quantities (IO quantities) to calculate
    float angMomInit, angMomFinal, deltaL, deltaT, torque, inertia, angAcc;

    // Setting up string for values
    String strAngMomInit, strAngMomFinal, strDeltaL, strDeltaT, strTorque, strInertia, strAngAcc;
    /**
     * Filled by setDescSol from the results array; only the first seven entries get a unit string
     * appended.
     */
    String[] quantities;
    /**
     * Nine templates; entry k holds the text for step code k+1.
     */
    String [] eqWithValues;

    // List of indexes for fundamental operations
    ArrayList<Integer> fundOp = new ArrayList<>();

    // Given and found quantities
    boolean[] givenFlags, found;

    // IO quantity count
    public int ioCount = 7;

    // All symbols used in inline
    public String[] inlineSymbols =
            {"\\(L_i\\)",         // 0 - Initial angular momentum
            "\\(L_f\\)",          // 1 - Final angular momentum
            "\\(\\Delta L\\)",    // 2 - Change in angular momentum
            "\\(\\Delta t\\)",    // 3 - Change in time
            "\\(\\tau\\)",        // 4 - Torque
            "\\(I\\)",            // 5 - Moment of inertia
            "\\(\\alpha\\)",      // 6 - Angular acceleration
            };

    // All symbols used in display
    public String[] simpleSymbols =
            {"L_i",               // 0 - Initial angular momentum
            "L_f",                // 1 - Final angular momentum
            "\\Delta L",          // 2 - Change in angular momentum
            "\\Delta t",          // 3 - Change in time
            "\\tau",              // 4 - Torque
            "I",                  // 5 - Moment of inertia
            "\\alpha",            // 6 - Angular acceleration
            };

    // All Equations
    public String[] equations =
            {"$$\\Delta L=L_f-L_i$$",
            "$$\\tau=\\frac{\\Delta L}{\\Delta t}$$",
            "$$\\tau=I\\alpha$$",
            };

    //input/output names
    public String[] ioNames =
            {"Init. ang. mom.",
            "Fin. ang. mom.",
            "Ang. mom. change",
            "Time change",
            "Torque",
            "Mom. of Inertia (I)",
            "Ang. acc."
            };

    // input/output units
    public int[] ioUnits =
            {R.array.units_array_angMomentum,       // 0 - Initial angular momentum
            R.array.units_array_angMomentum,        // 1 - Final angular momentum
            R.array.units_array_angMomentum,        // 2 - Change in angular momentum
            R.array.units_array_time,               // 3 - Change in time
            R.array.units_array_torque,             // 4 - Torque
            R.array.units_array_inertia,            // 5 - Moment of inertia
            R.array.units_array_angAcc,             // 6 - Angular acceleration
            };

    /**
     * setDescSol appends to these with += and does not reset them itself.
     */
    String solFinal = "" ;
    String descFinal = "";

    // Main function
    public float[] calculate (float[] values, boolean[] inputFlags, boolean[] outputFlags) {

        // found is recreated on each call, so each compute method can fire at most once per call;
        // givenFlags is cloned so marking derived quantities as known leaves the caller's
        // inputFlags unchanged.
        found = new boolean[ioCount];
        givenFlags = inputFlags.clone();

        // Initialising input/output quantities [findValues] arrays
        float[] findValues = values.clone();

        //Given values in input/output section and their flags
        angMomInit = findValues[0];
        angMomFinal = findValues[1];
        deltaL = findValues[2];
        deltaT = findValues[3];
        torque = findValues[4];
        inertia = findValues[5];
        angAcc = findValues[6];

        // A quantity counts as unknown exactly when its input flag is false.
        ArrayList<Integer> unknownQuantities = new ArrayList<>();

        // Iterating over the given flags - flagged as zero
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) { unknownQuantities.add(i); }
        }

        // Seven value slots plus one slot per unknown for step codes; for example, two unknowns
        // give length 9. Any step slot left unused stays 0, which setDescSol ignores.
        int finalLength = ioCount + unknownQuantities.size() ;
        float[] results = new float[finalLength];

         /*
        Comparing with unknown IOs:
            If matches:
                Finding the value by calling its find function from the IO id
        **/
        for (int i = 0; i < unknownQuantities.size(); i++) {
            for (int j = 0; j < unknownQuantities.size(); j++) {
                int indexCompare = unknownQuantities.get(j);
                if (indexCompare == 0) {
                    boolean alreadyFound = found[indexCompare];
                    // The field is copied even if the compute did not fire, so an unsolvable
                    // unknown keeps its input value. Slots of given quantities are not written in
                    // this loop.
                    if (!alreadyFound) { findPi(); results[indexCompare] = angMomInit; }
                }
                if (indexCompare == 1) {
                    boolean alreadyFound = found[indexCompare];
                    if (!alreadyFound) { findPf(); results[indexCompare] = angMomFinal; }
                }
                if (indexCompare == 2) {
                    boolean alreadyFound = found[indexCompare];
                    if (!alreadyFound) { findDp(); results[indexCompare] = deltaL; }
                }
                if (indexCompare == 3) {
                    boolean alreadyFound = found[indexCompare];
                    if (!alreadyFound) { findDt(); results[indexCompare] = deltaT; }
                }
                if (indexCompare == 4) {
                    boolean alreadyFound = found[indexCompare];
                    if (!alreadyFound) { findF(); results[indexCompare] = torque; }
                }
                if (indexCompare == 5) {
                    boolean alreadyFound = found[indexCompare];
                    if (!alreadyFound) { findM(); results[indexCompare] = inertia; }
                }
                if (indexCompare == 6) {
                    boolean alreadyFound = found[indexCompare];
                    if (!alreadyFound) { findA(); results[indexCompare] = angAcc; }
                }
            }
        }

        //Adding the step information in the 'fundOp' array to 'results' array
        //'results' from index 7 are used to show which steps were used
        for (int i = 0; i < fundOp.size(); i++) {
            // Step codes are stored as floats after the seven value slots, in the order the
            // computations succeeded.
            results[ioCount + i] = fundOp.get(i);
        }

        return results;
    }

    //--------------Functions to find the IO values
    private void findF() {
        // The ΔL/Δt route is tried first; τ = Iα runs only if that route left found[4] false.
        computeTorqueFromDeltaL();
        computeTorqueFromInertia();
    }
    private void findM() { computeInertia(); }
    private void findA() { computeAngAcc(); }
    /**
     * Δt has only one derivation, ΔL/τ.
     */
    private void findDt() {
        computeDeltaT();
    }
    private void findPi() {
        computeAngMomInit();
    }
    private void findPf() {
        computeAngMomFinal();
    }
    private void findDp() {
        // The L_f − L_i route takes precedence; ΔL = τΔt runs only if found[2] is still false.
        computeDeltaLFromFinalInit();
        computeDeltaLFromTorque();
    }


    //-------Compute functions for quantities-----------//
    private void computeAngMomInit() {
        // Each compute method follows the same pattern. It needs both input flags set, skips if
        // the target is already found, and otherwise sets the target's flag so that later computes
        // can use it.
        if (givenFlags[1] && givenFlags[2]) {
            if (!found[0]) {
                angMomInit = angMomFinal - deltaL;
                givenFlags[0] = true;
                fundOp.add(1);
                found[0] = true;
            }
        }
    }
    /**
     * Step code 2: L_f = ΔL + L_i.
     */
    private void computeAngMomFinal() {
        if (givenFlags[0] && givenFlags[2]) {
            if (!found[1]) {
                angMomFinal = deltaL + angMomInit;
                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }
    /**
     * Step code 3.
     */
    private void computeDeltaLFromFinalInit() {
        if (givenFlags[0] && givenFlags[1]) {
            if (!found[2]) {
                deltaL = angMomFinal - angMomInit;
                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }
    private void computeDeltaLFromTorque() {
        if (givenFlags[3] && givenFlags[4]) {
            if (!found[2]) {
                // Step code 4: ΔL = τΔt.
                deltaL = torque * deltaT;
                givenFlags[2] = true;
                fundOp.add(4);
                found[2] = true;
            }
        }
    }
    private void computeDeltaT() {
        if (givenFlags[2] && givenFlags[4]) {
            if (!found[3]) {
                // Float division, so a zero torque gives Infinity or NaN rather than throwing.
                deltaT = deltaL / torque;
                givenFlags[3] = true;
                fundOp.add(5);
                found[3] = true;
            }
        }
    }
    private void computeTorqueFromDeltaL() {
        if (givenFlags[2] && givenFlags[3]) {
            if (!found[4]) {
                // Step code 6; a zero Δt gives Infinity or NaN.
                torque = deltaL / deltaT;
                givenFlags[4] = true;
                fundOp.add(6);
                found[4] = true;
            }
        }
    }
    private void computeTorqueFromInertia() {
        if (givenFlags[5] && givenFlags[6]) {
            if (!found[4]) {
                // Step code 7: τ = Iα.
                torque = inertia * angAcc;
                givenFlags[4] = true;
                fundOp.add(7);
                found[4] = true;
            }
        }
    }
    private void computeInertia() {
        if (givenFlags[4] && givenFlags[6]) {
            if (!found[5]) {
                // Step code 8; a zero α gives Infinity or NaN.
                inertia = torque / angAcc;
                givenFlags[5] = true;
                fundOp.add(8);
                found[5] = true;
            }
        }
    }
    private void computeAngAcc() {
        if (givenFlags[4] && givenFlags[5]) {
            if (!found[6]) {
                angAcc = torque / inertia;
                givenFlags[6] = true;
                fundOp.add(9);
                found[6] = true;
            }
        }
    }

    public String[] setDescSol(float[] results){
        // The results array, including the trailing step codes, is turned into strings; those
        // codes stay at positions 7 and above.
        quantities = valueAdapter.valueGen(results);
        for(int i = 0; i < ioUnits.length; i++){
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strAngMomInit = quantities[0];
        strAngMomFinal = quantities[1];
        strDeltaL = quantities[2];
        strDeltaT = quantities[3];
        strTorque = quantities[4];
        strInertia = quantities[5];
        strAngAcc = quantities[6];

        //Arrangement of equations for insertion of values
        eqWithValues = new String[9];

        // Each template fills in values but leaves the solved quantity as a bare symbol. Entry 0
        // leaves L_i, which is solved by step 1.
        eqWithValues[0] = "$$" + strDeltaL + "=" +
                strAngMomFinal + "-L_i$$";
        eqWithValues[1] = "$$" + strDeltaL + "=L_f-" +
                strAngMomInit + "$$";
        // Entry 2 leaves ΔL and is used for step 3, where both L_f and L_i are known.
        eqWithValues[2] = "$$" + "\\Delta L" + "=" +
                strAngMomFinal + "-" + strAngMomInit + "$$";
        // Entry 3 leaves ΔL as a symbol in τ = ΔL/Δt and is used for step 4.
        eqWithValues[3] = "$$" + strTorque + "=\\frac{" +
                "\\Delta L" + "}{" + strDeltaT + "}$$";
        // Entry 4 leaves Δt for step 5, and entry 5 leaves τ for step 6.
        eqWithValues[4] = "$$" + strTorque + "=\\frac{" +
                strDeltaL + "}{" + "\\Delta t" + "}$$";
        eqWithValues[5] = "$$" + "\\tau" + "=\\frac{" +
                strDeltaL + "}{" + strDeltaT + "}$$";
        eqWithValues[6] = "$$" + "\\tau" + "=(" + strInertia +
                ")(" + strAngAcc + ")$$";
        eqWithValues[7] = "$$" + strTorque + "=(" + "I" +
                ")(" + strAngAcc + ")$$";
        eqWithValues[8] = "$$" + strTorque + "=(" + strInertia +
                ")(" + "\\alpha" + ")$$";

        //The program adds all the pre-sol steps after 'ioCount' position.
        //So creating an array which has only the relevant numerical values for steps
        int[] steps = new int[results.length - ioCount];
        // The casts back to int recover the step codes written by calculate.
        for (int i = ioCount; i < results.length; i++) {
            steps[i - ioCount] = (int) results[i];
        }

        for (int i = 0; i < steps.length; i++) {
            // A step label appears only when there is more than one step slot and the code is
            // nonzero. With a single step slot no label is added, and a 0 in an unused slot adds
            // nothing.
            if (steps.length > 1 && steps[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each branch calls its Eq method twice, appending element 0 to the explanation and
            // element 1 to the calculation.
            if (steps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];

            } else if (steps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];

            } else if (steps[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];

            } else if (steps[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];

            } else if (steps[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];

            } else if (steps[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];

            } else if (steps[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];

            } else if (steps[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];

            } else if (steps[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];

            }
        }
        String[] returnVal = new String[2];
        // Element 0 is the explanation text and element 1 is the calculation text.
        returnVal[0] = "$$\\mathbf{Explanation}$$" + descFinal;
        returnVal[1] = "$$\\mathbf{Calculation}$$" + solFinal;
        return returnVal;
    }

    // ---------Equations for calculation------------------------//
    public String[] Eq1() {
        // L_i from L_f and \Delta L
        int[] unknownIndex = {1, 2};
        // Across the Eq methods, unknownIndex lists the two input quantities the step used, eqNum
        // is the index of the quantity solved, linksNum indexes equations, and symbolIndex is the
        // step code minus one, which is the matching eqWithValues slot.
        int eqNum = 0;
        int linksNum = 0;
        int symbolIndex = 0;
        return sGen.descGen(inlineSymbols, unknownIndex,
                eqNum, equations, linksNum, symbolIndex,
                quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq2() {
        // L_f
        int[] unknownIndex = {0, 2};
        // Solves L_f (index 1) from L_i and ΔL with the ΔL equation; symbolIndex 1 matches
        // eqWithValues[1].
        int eqNum = 1;
        int linksNum = 0;
        int symbolIndex = 1;
        return sGen.descGen(inlineSymbols, unknownIndex,
                eqNum, equations, linksNum, symbolIndex,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq3() {
        // \Delta L
        int[] unknownIndex = {0, 1};
        // Solves ΔL from L_i and L_f using equations[0].
        int eqNum = 2;
        int linksNum = 0;
        int symbolIndex = 2;
        return sGen.descGen(inlineSymbols, unknownIndex,
                eqNum, equations, linksNum, symbolIndex,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq4() {
        // \Delta L
        int[] unknownIndex = {3, 4};
        // Solves ΔL again, but from Δt and τ, so it points to equations[1] instead of
        // equations[0].
        int eqNum = 2;
        int linksNum = 1;
        int symbolIndex = 3;
        return sGen.descGen(inlineSymbols, unknownIndex,
                eqNum, equations, linksNum, symbolIndex,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq5() {
        // \Delta t
        int[] unknownIndex = {2, 4};
        // Solves Δt from ΔL and τ using equations[1].
        int eqNum = 3;
        int linksNum = 1;
        int symbolIndex = 4;
        return sGen.descGen(inlineSymbols, unknownIndex,
                eqNum, equations, linksNum, symbolIndex,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq6() {
        // tau
        int[] unknownIndex = {2, 3};
        // Solves τ from ΔL and Δt using equations[1].
        int eqNum = 4;
        int linksNum = 1;
        int symbolIndex = 5;
        return sGen.descGen(inlineSymbols, unknownIndex,
                eqNum, equations, linksNum, symbolIndex,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq7() {
        // tau
        int[] unknownIndex = {5, 6};
        int eqNum = 4;
        int linksNum = 2;
        int symbolIndex = 6;
        return sGen.descGen(inlineSymbols, unknownIndex,
                eqNum, equations, linksNum, symbolIndex,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq8() {
        // I
        int[] unknownIndex = {4, 6};
        // Solves I (index 5) from τ and α using equations[2].
        int eqNum = 5;
        int linksNum = 2;
        int symbolIndex = 7;
        return sGen.descGen(inlineSymbols, unknownIndex,
                eqNum, equations, linksNum, symbolIndex,
                quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq9() {
        // alpha
        int[] unknownIndex = {4, 5};
        int eqNum = 6;
        int linksNum = 2;
        int symbolIndex = 8;
        return sGen.descGen(inlineSymbols, unknownIndex,
                eqNum, equations, linksNum, symbolIndex,
                quantities, simpleSymbols, eqWithValues);
    }
}
