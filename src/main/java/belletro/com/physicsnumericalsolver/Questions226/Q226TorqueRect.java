/*
 * Solves torque as the cross product of a position vector and a force, τ = r × F, for whichever of
 * the nine components are unknown, and then builds step-by-step explanation and calculation text.
 * calculate copies the given flags and values into shared fields and repeatedly calls a find
 * method for each unknown. Each find method tries one or two solve routines, and a routine runs
 * only when its four inputs are known; it then writes the value, marks it given and found, and
 * appends a step code to fundOp. setDescSol reads those codes back from the array calculate
 * returns and turns each one into text through the matching Eq method. The Eq methods read
 * quantities and eqWithValues, which setDescSol fills before it calls them.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Every array and loop here uses one index layout: 0–2 are torque x, y, z, 3–5 are position r x,
 * y, z, and 6–8 are force x, y, z, matching inlineSymbols, simpleSymbols, ioNames and ioUnits.
 */
public class Q226TorqueRect
{
    ///Objects and variables of different classes required globally in this class
    StringGenerator sGen = new StringGenerator();
    /**
     * Used by setDescSol to append each quantity's unit string after formatting.
     */
    UnitConversion uCon = new UnitConversion();
    /**
     * Turns the numeric results into the formatted strings stored in quantities.
     */
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Formatted values with units, filled by setDescSol and spliced into eqWithValues.
     */
    String strPx, strPy, strPz, strAx, strAy, strAz, strBx, strBy, strBz;

    //main description
    public String mainDesc = "-If a vector has no component along any axis, enter its component as zero for that axis.";

    /**
     * Working values in the class index layout (p for torque, a for position, b for force);
     * calculate loads them and the solve routines overwrite the unknown ones.
     */
    float px,py,pz,ax,ay,az,bx,by,bz;
    /**
     * found[i] becomes true once index i is solved in this calculate call, so each unknown is
     * solved at most once and the first route that succeeds wins.
     */
    boolean[] found;
    //array of equation with values
    String[] eqWithValues;
    //allQuantities with values
    String[] quantities;
    //flags of quantities that are given or already computed
    boolean[]givenFlags;

    //arraylist to obtain sequence of steps followed to solve for problem
    ArrayList<Integer> fundOp = new ArrayList<>();
    //counts input-output set count
    public int ioCount = 9;

    //input-output symbols
    public String[] inlineSymbols = new String[]{"\\(\\tau_x\\)", "\\(\\tau_y\\)", "\\(\\tau_z\\)", "\\(r_x\\)", "\\(r_y\\)", "\\(r_z\\)", "\\(F_x\\)", "\\(F_y\\)", "\\(F_z\\)"};

    public String[] simpleSymbols = new String[]{"\\tau_x", "\\tau_y", "\\tau_z", "r_x", "r_y", "r_z", "F_x", "F_y", "F_z"};

    //equations to solve problems
    public String[] equations = new String[]{"$$\\tau_x=r_yF_z-r_zF_y$$","$$\\tau_y=r_zF_x-r_xF_z$$","$$\\tau_z=r_xF_y-r_yF_x$$"};

    //input-output names
    public String[] ioNames = new String[]{"Torque-X comp.", "Torque-Y comp.","Torque-Z comp.", "Radius-X comp.","Radius-Y comp.","Radius-Z comp.", "Force-X comp.","Force-Y comp.","Force-Z comp"};

    //input-output units
    public int [] ioUnits = new int[]{R.array.units_array_torque,R.array.units_array_torque,R.array.units_array_torque,R.array.units_array_length,R.array.units_array_length,R.array.units_array_length,R.array.units_array_force, R.array.units_array_force,R.array.units_array_force};

    /**
     * Built up with += in setDescSol and never reset in this class, so repeated calls on one
     * instance keep appending to the earlier text.
     */
    String solFinal ="", descFinal="";

    ///Computes the missing quantities; returns them followed by the sequence of solving steps
    public float[] calculate(float[]inputValues, boolean[] inputFlags, boolean[] outputFlags)
    {
        //obtain information if an item is a result
        found = new boolean[ioCount];

        //obtain information which inputs are given
        givenFlags = inputFlags.clone();
        //qArray for respective input
        float[] qArray = inputValues.clone();

        //initialize qs with values from array
        px = qArray[0];
        // The values are read by index 0–8, so inputValues and inputFlags need at least ioCount
        // entries or an ArrayIndexOutOfBoundsException is thrown.
        py = qArray[1];
        pz = qArray[2];
        ax = qArray[3];
        ay = qArray[4];
        az = qArray[5];
        bx = qArray[6];
        by = qArray[7];
        bz = qArray[8];

        //ArrayList to obtain symbols which aren't given in problem
        ArrayList<Integer> outputArrayList = new ArrayList<>();
        //obtaining symbols which aren't given in problem
        for(int initial=0; initial<ioCount; initial++)
            if(!givenFlags[initial]) outputArrayList.add(initial);

        //results array to store answers followed by the solving steps
        float[]results = new float[ioCount+outputArrayList.size()];

        // One pass per unknown lets a value solved late in one pass unlock an earlier unknown in
        // the next. Example: with τ_x and r_z unknown, pass one fails on τ_x (r_z missing), then
        // solves r_z from τ_y (code 8); pass two solves τ_x (code 1), giving steps 8, 1.
        for(int z =0; z<outputArrayList.size(); z++)
        {
            // Unknowns are visited in ascending index order, because outputArrayList was filled
            // that way.
            for(int initial = 0; initial<outputArrayList.size(); initial++)
            {
                int unknownIndex = outputArrayList.get(initial);
                //compute solution
                if(unknownIndex==0) { if(!found[unknownIndex]) { findPx(); results[unknownIndex] = px; } }
                // Only unknown slots of results are written here; an unknown that no route could
                // reach stays 0.
                if(unknownIndex==1) { if(!found[unknownIndex]) { findPy(); results[unknownIndex] = py; } }
                if(unknownIndex==2) { if(!found[unknownIndex]) { findPz(); results[unknownIndex] = pz; } }
                if(unknownIndex==3) { if(!found[unknownIndex]) { findAx(); results[unknownIndex] = ax; } }
                if(unknownIndex==4) { if(!found[unknownIndex]) { findAy(); results[unknownIndex] = ay; } }
                if(unknownIndex==5) { if(!found[unknownIndex]) { findAz(); results[unknownIndex] = az; } }
                if(unknownIndex==6) { if(!found[unknownIndex]) { findBx(); results[unknownIndex] = bx; } }
                if(unknownIndex==7) { if(!found[unknownIndex]) { findBy(); results[unknownIndex] = by; } }
                if(unknownIndex==8) { if(!found[unknownIndex]) { findBz(); results[unknownIndex] = bz; } }
            }
        }
        // fundOp is never cleared in this class, so it holds the codes of every calculate call on
        // this instance. If it has fewer codes than unknown slots, the trailing slots stay 0,
        // which setDescSol skips. If it has more, writing past the end of results throws
        // ArrayIndexOutOfBoundsException.
        for(int initial = 0; initial<fundOp.size(); initial++)
            results[ioCount+initial] = fundOp.get(initial);

        //return solution
        return results;
    }

    // start: findAns functions
    private void findPx()
    {
        // A torque component has only its defining cross-product route, so it stays unsolved until
        // all four components on its right-hand side are known.
        solvePxByCross();
    }

    private void findPy()
    {
        solvePyByCross();
    }

    private void findPz()
    {
        solvePzByCross();
    }

    private void findAx()
    {
        // Position x appears in the τ_y and τ_z equations; the τ_z route runs only if the τ_y
        // route left found[3] false.
        solveAxFromPy();
        solveAxFromPz();
    }

    private void findAy()
    {
        // The τ_x route is tried first; the τ_z route is the fallback when r_x, F_x and F_y are
        // known instead.
        solveAyFromPx();
        solveAyFromPz();
    }

    private void findAz()
    {
        // r_z can come from τ_x or τ_y, whichever set of inputs is complete first.
        solveAzFromPx();
        solveAzFromPy();
    }

    private void findBx()
    {
        // F_x appears in τ_y and τ_z; the second call does nothing if the first one already solved
        // it.
        solveBxFromPy();
        solveBxFromPz();
    }

    private void findBy()
    {
        // F_y is rearranged out of τ_x first, then out of τ_z.
        solveByFromPx();
        solveByFromPz();
    }

    private void findBz()
    {
        // F_z is rearranged out of τ_x first, then out of τ_y.
        solveBzFromPx();
        solveBzFromPy();
    }
    // end: findAns functions

    //start: solvePvar functions
    private void solvePxByCross()
    {
        // Step code 1 (Eq1) needs r_y, r_z, F_y and F_z.
        if(givenFlags[4] && givenFlags[5] && givenFlags[7] && givenFlags[8] && !found[0])
        {
            // Example: r_y=2, F_z=3, r_z=1, F_y=4 gives τ_x = 6 − 4 = 2.
            px = ay*bz - az*by;
            // Marking the value as given lets later routes and passes use it; found blocks a
            // second solve; and the code lets setDescSol pick the matching explanation.
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveAyFromPx()
    {
        if(givenFlags[0] && givenFlags[5] && givenFlags[7] && givenFlags[8] && !found[4])
        {
            // τ_x = r_yF_z − r_zF_y solved for r_y; with the numbers above, (2 + 1·4)/3 = 2. A
            // zero F_z gives Infinity or NaN under float division.
            ay = (px + az*by)/bz;
            givenFlags[4] = true;
            fundOp.add(2);
            found[4] = true;
        }
    }

    private void solveAzFromPx()
    {
        if(givenFlags[0] && givenFlags[4] && givenFlags[7] && givenFlags[8] && !found[5])
        {
            // Code 3 rearranges for r_z and divides by F_y.
            az = (ay*bz - px)/by;
            givenFlags[5] = true;
            fundOp.add(3);
            found[5] = true;
        }
    }

    private void solveByFromPx()
    {
        // Code 4 gives F_y = (r_yF_z − τ_x)/r_z and divides by r_z.
        if(givenFlags[0] && givenFlags[4] && givenFlags[5] && givenFlags[8] && !found[7])
        {
            by = (ay*bz - px)/az;
            givenFlags[7] = true;
            fundOp.add(4);
            found[7] = true;
        }
    }

    private void solveBzFromPx()
    {
        if(givenFlags[0] && givenFlags[4] && givenFlags[5] && givenFlags[7] && !found[8])
        {
            // Code 5 solves for F_z and divides by r_y.
            bz = (px + az*by)/ay;
            givenFlags[8] = true;
            fundOp.add(5);
            found[8] = true;
        }
    }

    private void solvePyByCross()
    {
        // Code 6 (Eq6) needs r_x, r_z, F_x and F_z.
        if(givenFlags[3] && givenFlags[5] && givenFlags[6] && givenFlags[8] && !found[1])
        {
            // Example: r_z=1, F_x=5, r_x=2, F_z=3 gives τ_y = 5 − 6 = −1.
            py = az*bx -ax*bz;
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    private void solveAxFromPy()
    {
        if(givenFlags[1] && givenFlags[5] && givenFlags[6] && givenFlags[8] && !found[3])
        {
            // From τ_y = r_zF_x − r_xF_z; with the numbers above, (5 − (−1))/3 = 2 recovers r_x.
            ax = (az*bx -py)/bz;
            givenFlags[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }

    private void solveAzFromPy()
    {
        if(givenFlags[1] && givenFlags[3] && givenFlags[6] && givenFlags[8] && !found[5])
        {
            // Code 8 solves for r_z and divides by F_x.
            az = (ax*bz +py)/bx;
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }

    private void solveBxFromPy()
    {
        if(givenFlags[1] && givenFlags[3] && givenFlags[5] && givenFlags[8] && !found[6])
        {
            // Code 9 solves for F_x and divides by r_z.
            bx = (ax*bz +py)/az;
            givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    private void solveBzFromPy()
    {
        if(givenFlags[1] && givenFlags[3] && givenFlags[5] && givenFlags[6] && !found[8])
        {
            // Code 10 solves for F_z and divides by r_x.
            bz = (az*bx -py)/ax;
            givenFlags[8] = true;
            fundOp.add(10);
            found[8] = true;
        }
    }

    private void solvePzByCross()
    {
        // Code 11 (Eq11) needs r_x, r_y, F_x and F_y.
        if(givenFlags[3] && givenFlags[4] && givenFlags[6] && givenFlags[7] && !found[2])
        {
            // Example: r_x=2, F_y=4, r_y=1, F_x=3 gives τ_z = 8 − 3 = 5.
            pz = ax*by -ay*bx;
            givenFlags[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }

    private void solveAxFromPz()
    {
        if(givenFlags[2] && givenFlags[4] && givenFlags[6] && givenFlags[7] && !found[3])
        {
            // From τ_z = r_xF_y − r_yF_x; with the numbers above, (1·3 + 5)/4 = 2 recovers r_x.
            ax = (ay*bx +pz)/by;
            givenFlags[3] = true;
            fundOp.add(12);
            found[3] = true;
        }
    }

    private void solveAyFromPz()
    {
        if(givenFlags[2] && givenFlags[3] && givenFlags[6] && givenFlags[7] && !found[4])
        {
            // Code 13 solves for r_y and divides by F_x.
            ay = (ax*by -pz)/bx;
            givenFlags[4] = true;
            fundOp.add(13);
            found[4] = true;
        }
    }

    private void solveBxFromPz()
    {
        if(givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[7] && !found[6])
        {
            // Code 14 solves for F_x and divides by r_y.
            bx = (ax*by -pz)/ay;
            givenFlags[6] = true;
            fundOp.add(14);
            found[6] = true;
        }
    }

    private void solveByFromPz()
    {
        // Code 15 solves for F_y and divides by r_x.
        if(givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[7])
        {
            by = (ay*bx +pz)/ax;
            givenFlags[7] = true;
            fundOp.add(15);
            found[7] = true;
        }
    }

    /**
     * results is the array returned by calculate: nine values followed by the step codes.
     */
    public String[] setDescSol(float[] results)
    {
        //digit, formatted values generation of parameters
        quantities = valueAdapter.valueGen(results);

        //append the unit string of each quantity
        for(int p=0; p<ioUnits.length; p++)
            quantities[p] = quantities[p] + uCon.getUnitString(ioUnits[p]);

        strPx = quantities[0];
        strPy = quantities[1];
        strPz = quantities[2];
        strAx = quantities[3];
        strAy = quantities[4];
        strAz = quantities[5];
        strBx = quantities[6];
        strBy = quantities[7];
        strBz = quantities[8];

        //additional string array with equation variables replaced with values
        eqWithValues = new String[]{
                "$$\\tau_x=(" + strAy + "\\times " + strBz + ")-(" + strAz + "\\times " + strBy + ")$$",
                "$$" + strPx + "=(r_y\\times " + strBz + ")-(" + strAz + "\\times " + strBy + ")$$",
                "$$" + strPx + "=(" + strAy + "\\times " + strBz + ")-(r_z\\times " + strBy + ")$$",
                "$$" + strPx + "=(" + strAy + "\\times " + strBz + ")-(" + strAz + "\\times F_y)$$",
                "$$" + strPx + "=(" + strAy + "\\times F_z)-(" + strAz + "\\times " + strBy + ")$$",

                "$$\\tau_y=(" + strAz + "\\times " + strBx + ")-(" + strAx + "\\times " + strBz + ")$$",
                "$$" + strPy + "=(" + strAz + "\\times " + strBx + ")-(r_x\\times " + strBz + ")$$",
                "$$" + strPy + "=(r_z\\times " + strBx + ")-(" + strAx + "\\times " + strBz + ")$$",
                "$$" + strPy + "=(" + strAz + "\\times F_x)-(" + strAx + "\\times " + strBz + ")$$",
                "$$" + strPy + "=(" + strAz + "\\times " + strBx + ")-(" + strAx + "\\times F_z)$$",

                "$$\\tau_z=(" + strAx + "\\times " + strBy + ")-(" + strAy + "\\times " + strBx + ")$$",
                "$$" + strPz + "=(r_x\\times " + strBy + ")-(" + strAy + "\\times " + strBx + ")$$",
                "$$" + strPz + "=(" + strAx + "\\times " + strBy + ")-(r_y\\times " + strBx + ")$$",
                "$$" + strPz + "=(" + strAx + "\\times " + strBy + ")-(" + strAy + "\\times F_x)$$",
                "$$" + strPz + "=(" + strAx + "\\times F_y)-(" + strAy + "\\times " + strBx + ")$$",
        };

        // The slots after the first ioCount hold the step codes, one slot per unknown that
        // calculate found.
        int diff = results.length - ioCount;
        int[] stepCodes = new int[diff];

        for (int initial = ioCount; initial < results.length; initial++)
            stepCodes[initial - ioCount] = (int) results[initial];

        for (int eqNoItr = 0; eqNoItr < diff; eqNoItr++) {
            // The step label appears only when there is more than one slot; slots holding 0 get no
            // label and match no branch below, so they add no text.
            if (diff > 1 && stepCodes[eqNoItr] > 0) {
                descFinal += "\\(Step\\, " + (eqNoItr + 1) + ":\\)";
            }

            // Code n maps to Eqn, whose element 0 goes to the explanation and element 1 to the
            // calculation; each Eq method is called twice and builds its result afresh each time.
            if (stepCodes[eqNoItr] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
                continue;
            }
            if (stepCodes[eqNoItr] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
                continue;
            }
        }

        // Returns the explanation first and the calculation second, each with its bold heading in
        // front.
        String[] descSol = new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
        return descSol;
    }

    /**
     * Description and calculation text for each solving step
     */
    public String[] Eq1()
    {
        // Each Eq method passes the indices the step needed, the index it solved, the row of
        // equations used, and the eqWithValues row that leaves the solved symbol unreplaced. Here
        // that is r_y, r_z, F_y, F_z solving τ_x with equation 0 and row 0.
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{4,5,7,8}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    public String[] Eq2()
    {
        // Uses τ_x, r_z, F_y, F_z to solve r_y, matching the inputs of solveAyFromPx.
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{0,5,7,8}, 4, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq3()
    {
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{0,4,7,8}, 5, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq4()
    {
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{0,4,5,8}, 7, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq5()
    {
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{0,4,5,7}, 8, equations, 0, 4, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq6()
    {
        // Codes 6–10 use the τ_y equation, row 1, and eqWithValues rows 5–9.
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{3,5,6,8}, 1, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq7()
    {
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{1,5,6,8}, 3, equations, 1, 6, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq8()
    {
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{1,3,6,8}, 5, equations, 1, 7, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq9()
    {
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{1,3,5,8}, 6, equations, 1, 8, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq10()
    {
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{1,3,5,6}, 8, equations, 1, 9, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq11()
    {
        // Codes 11–15 use the τ_z equation, row 2, and eqWithValues rows 10–14.
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{3,4,6,7}, 2, equations, 2, 10, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    public String[] Eq12()
    {
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{2,4,6,7}, 3, equations, 2, 11, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq13()
    {
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{2,3,6,7}, 4, equations, 2, 12, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq14()
    {
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{2,3,4,7}, 6, equations, 2, 13, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }

    private String[] Eq15()
    {
        // r_x, r_y and τ_z are known and F_x is given, so F_y is the symbol left in row 14.
        String[] descEq = sGen.descGen(inlineSymbols, new int[]{2,3,4,6}, 7, equations, 2, 14, quantities, simpleSymbols, eqWithValues);
        return descEq;
    }
}
