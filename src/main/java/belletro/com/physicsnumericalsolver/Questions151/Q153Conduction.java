/*
 * Solves the conduction relations Q_rate = ΔT/R_th and R_th = L/(kA) for whichever of the six
 * quantities are unchecked. calculate loads the values and lists the unknown indices. It then
 * calls the find method for each unknown not yet found, repeating the sweep once per unknown, so a
 * value solved late in one sweep can be used by an earlier unknown on the next. Each compute
 * method runs only when its inputs are flagged as given; it then marks its output as given and
 * found and appends an op code to fundOp. The returned array holds the solved values at their own
 * indices, followed by those codes, which setDescSol maps back to equation rows and text.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q153Conduction {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Only the magnitude (positive value) of Temp. difference is considered.";
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    /**
     * Working copies of the six quantities, in ioNames order; the compute methods overwrite the
     * unknown ones.
     */
    float thermalResistance, qr, dt, length, thermalConductivity, area;


    String strR, strQr, strDt, strL, strK, strA;

    //_________FUNDAMENTAL CLASS VARIABLES

    public int ioCount = 6;
    /**
     * Copy of the user's check boxes; each solved quantity is set to true here so later formulas
     * can use it as an input.
     */
    boolean[] givenFlags;
    //SYMBOLS & EQUATIONS
    public String[] inlineSymbols = {"\\(R_{th}\\)", "\\(Q_{rate}\\)", "\\(\\Delta T\\)", "\\(L\\)", "\\(k\\)", "\\(A\\)"};
    public String[] simpleSymbols = {"R_{th}", "Q_{rate}", "\\Delta T", "L", "k", "A"};

    /**
     * Op codes 1–3 use row 0 and codes 4–7 use row 1.
     */
    public String[] equations = {
            "$$Q_{rate}=\\frac{\\Delta T}{R_{th}}$$",//1
            "$$R_{th}=\\frac{L}{kA}$$"};//2

    public String[] ioNames = {"Thermal Resistance", "Heat flow rate", "Temp. difference", "Length (L)", "Th. Conductivity (k)", "Area (A)"};    //IO names
    public int[] ioUnits = {R.array.units_array_thermalResis, R.array.units_array_power, R.array.units_array_tempDiff,                  //IO units
            R.array.units_array_length, R.array.units_array_thermalCond, R.array.units_array_area};

    /**
     * Reset on every call; stops a quantity from being solved, and its code appended, a second
     * time in later sweeps.
     */
    boolean[] found;

    public float[] calculate(float[] calcData, boolean[] userCheck, boolean[] outputFlags) {

        found = new boolean[ioCount];
        //GIVENS INSPECTION
        givenFlags = userCheck.clone();
        float[] sortedData = calcData.clone();

        thermalResistance = sortedData[0];
        qr = sortedData[1];
        dt = sortedData[2];
        length = sortedData[3];
        thermalConductivity = sortedData[4];
        area = sortedData[5];

        //FINDING UNKNOWNS
        ArrayList<Integer> unKnowns = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                unKnowns.add(i);
        }

        // One code slot per unknown. An unknown whose inputs never become available leaves both
        // its value slot and a code slot at 0.
        float[] endData = new float[ioCount + unKnowns.size()];

        //________________________________________________________________

        for (int j = 0; j < unKnowns.size(); j++) {//repeated so unknowns depending on other unknowns get solved
            for (int i = 0; i < unKnowns.size(); i++) {

                int unknownIndex = unKnowns.get(i);//DATA ASSOCIATION OF INDEX
                // The index tested here picks which find method runs; the found check skips
                // unknowns already solved in an earlier sweep.
                if (unknownIndex == 0 && !found[unknownIndex]) {
                    findR();
                    endData[unknownIndex] = thermalResistance;
                }
                if (unknownIndex == 1 && !found[unknownIndex]) {
                    findQr();
                    endData[unknownIndex] = qr;
                }
                if (unknownIndex == 2 && !found[unknownIndex]) {
                    findDt();
                    endData[unknownIndex] = dt;
                }
                if (unknownIndex == 3 && !found[unknownIndex]) {
                    findL();
                    endData[unknownIndex] = length;
                }
                if (unknownIndex == 4 && !found[unknownIndex]) {
                    findK();
                    endData[unknownIndex] = thermalConductivity;
                }
                if (unknownIndex == 5 && !found[unknownIndex]) {
                    findA();
                    endData[unknownIndex] = area;
                }
            }
        }

        //_________FUND OP ADDITION

        for (int i = 0; i < fundOp.size(); i++) {
            // Codes are stored in the order they were solved, after the six value slots.
            endData[ioCount + i] = fundOp.get(i);
        }

        return endData;
    }

    /**
     * The ΔT/Q route is tried first, so when both routes are possible code 1 wins and found[0]
     * makes the L/(kA) route skip.
     */
    private void findR() {
        computeRFromDtOverQr();
        computeRFromLOverKA();
    }

    private void findQr() {
        computeQrFromDtOverR();
    }

    private void findDt() {
        computeDtFromQrR();
    }


    private void findL() {
        computeLFromRKA();
    }

    private void findK() {
        computeKFromLOverRA();
    }

    private void findA() {
        computeAFromLOverRK();
    }

    private void computeRFromDtOverQr() {
        int opToPerform;
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            opToPerform = 1;


            // Example: ΔT=30 and Q_rate=10 give R_th=3.
            this.thermalResistance = dt / qr;

            givenFlags[0] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[0] = true;
        }
    }

    private void computeQrFromDtOverR() {
        int opToPerform;
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            opToPerform = 2;
            // With R_th=3 and ΔT=30 this gives Q_rate=10, the inverse of code 1.
            this.qr = dt / thermalResistance;

            givenFlags[1] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[1] = true;
        }
    }

    private void computeDtFromQrR() {
        int opToPerform;
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            opToPerform = 3;
            // Code 3 rearranges the same relation as ΔT = Q_rate·R_th.
            this.dt = qr * thermalResistance;

            givenFlags[2] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[2] = true;
        }
    }

    private void computeRFromLOverKA() {
        int opToPerform;
        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[0]) {
            opToPerform = 4;
            // Example: L=0.5, k=200, A=0.01 give R_th = 0.5/2 = 0.25.
            this.thermalResistance = length / (thermalConductivity * area);

            givenFlags[0] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[0] = true;
        }
    }

    private void computeLFromRKA() {
        int opToPerform;
        if (givenFlags[0] && givenFlags[4] && givenFlags[5] && !found[3]) {
            opToPerform = 5;
            // The L/(kA) relation solved for L; codes 6 and 7 rearrange it the same way for k and
            // A.
            this.length = thermalResistance * thermalConductivity * area;

            givenFlags[3] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[3] = true;
        }
    }

    private void computeKFromLOverRA() {
        int opToPerform;
        if (givenFlags[0] && givenFlags[3] && givenFlags[5] && !found[4]) {
            opToPerform = 6;
            this.thermalConductivity = length / (thermalResistance * area);

            givenFlags[4] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[4] = true;
        }
    }

    private void computeAFromLOverRK() {
        int opToPerform;
        if (givenFlags[0] && givenFlags[3] && givenFlags[4] && !found[5]) {
            opToPerform = 7;
            this.area = length / (thermalResistance * thermalConductivity);

            givenFlags[5] = true;

            fundOp.add(opToPerform); //indicating operation

            //SOLVED OPERATIONS
            found[5] = true;
        }
    }

    //===============================EQUATION PREPARATION FOR DESCRIPTIVE OUTPUT

    //========FINAL=========================================
    String[] quantities;
    String[] eqWithValues;
    String solFinal = "";
    String descFinal = "";


    /**
     * Formats the values with units, then appends an explanation and a calculation for every code;
     * descFinal and solFinal are fields and keep growing across calls.
     */
    public String[] setDescSol(float[] results) {
        quantities = valueAdapter.valueGen(results);

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strR = quantities[0];
        strQr = quantities[1];
        strDt = quantities[2];
        strL = quantities[3];
        strK = quantities[4];
        strA = quantities[5];

        // Row n−1 goes with code n: it shows the known values filled in and leaves the solved
        // quantity as its symbol.
        eqWithValues = new String[]{
                "$$" + strQr + "=\\frac{" + strDt + "}{R_{th}}$$",
                "$$Q_{rate}=\\frac{" + strDt + "}{" + strR + "}$$",
                "$$" + strQr + "=\\frac{\\Delta T}{" + strR + "}$$",

                "$$R_{th}=\\frac{" + strL + "}{(" + strK + ")(" + strA + ")}$$",
                "$$" + strR + "=\\frac{L}{(" + strK + ")(" + strA + ")}$$",
                "$$" + strR + "=\\frac{" + strL + "}{(k)(" + strA + ")}$$",
                "$$" + strR + "=\\frac{" + strL + "}{(" + strK + ")(A)}$$",
        };

        int len = results.length - ioCount;
        int[] solutionBlock = new int[len];

        for (int i = ioCount; i < results.length; i++) {
            solutionBlock[i - ioCount] = (int) results[i];
        }

        for (int i = 0; i < len; i++) {      //for multi-batch outputs
            // Adds a step label only when there is more than one code and this one is positive;
            // codes outside 1–7, including 0, add nothing.
            if (len > 1 && solutionBlock[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            if (solutionBlock[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (solutionBlock[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (solutionBlock[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (solutionBlock[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (solutionBlock[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (solutionBlock[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (solutionBlock[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Passes the index set {1, 2} (Q_rate, ΔT), index 0 (R_th), row 0 of equations and row 0 of
     * eqWithValues; the other Eq methods differ in these indices only.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols,
                new int[]{1, 2}, 0, equations, 0, 0,
                quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 2}, 1, equations, 0, 1,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 1}, 2, equations, 0, 2,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * From here the equations row switches to 1 while the eqWithValues row keeps following the
     * code (3 for code 4).
     */
    private String[] Eq4() {
        return sGen.descGen(inlineSymbols,
                new int[]{3, 4, 5}, 0, equations, 1, 3,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 4, 5}, 3, equations, 1, 4,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 3, 5}, 4, equations, 1, 5,
                quantities, simpleSymbols, eqWithValues);

    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols,
                new int[]{0, 3, 4}, 5, equations, 1, 6,
                quantities, simpleSymbols, eqWithValues);

    }
}
