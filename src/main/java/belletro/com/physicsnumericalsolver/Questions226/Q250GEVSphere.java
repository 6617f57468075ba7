/*
 * Solves for the unknowns of a solid sphere of uniform density: mass, density, radius, distance,
 * and field and potential inside and outside. The solver fills in whichever of these the user
 * leaves out, then builds an explanation and a worked calculation in LaTeX. calculate copies the
 * inputs into shared fields and calls one finder per unknown, over repeated passes. Each finder
 * tries formulas whose inputs are flagged known; the first that applies writes its result, marks
 * the index known and found, and appends a step code to fundOp. Those codes travel at the end of
 * calculate's result. setDescSol takes an array in that layout and turns each code into text
 * through its STR method, in solving order.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q250GEVSphere {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //Main Description
    public String mainDesc = "-Grav. Pot. is always negative. \n" +
            "-If r is less than R, value of Grav. Field outside and Grav. Pot. outside is irrelevant.";

    //Variables
    float G, pi, m, Ra, ei, vi, r, eo, vo, rh;
    /**
     * found[i] is reset by each calculate call and set once index i is solved, so calculate stops
     * calling that index's finder in later passes.
     */
    boolean found[];

    //Input/Output
    public int ioCount = 8;
    /**
     * All per-quantity arrays share one index order (0 M, 1 E_in, 2 V_in, 3 R, 4 r, 5 E_out, 6
     * V_out, 7 rho), as do the flag, value and result arrays.
     */
    public String inlineSymbols[] = {"\\(M\\)", "\\(E_{in}\\)", "\\(V_{in}\\)", "\\(R\\)",
            "\\(r\\)", "\\(E_{out}\\)", "\\(V_{out}\\)", "\\(\\rho\\)"};
    public String simpleSymbols[] = {"M", "E_{in}", "V_{in}", "R",
            "r", "E_{out}", "V_{out}", "\\rho"};

    /**
     * Step codes 1-3 use equation 0, codes 4-6 use 1, 7-9 use 2, 10-13 use 3 and 14-16 use 4, as
     * passed by the STR methods.
     */
    public String equations[] = {
            "$$M= \\frac{4}{3}\\pi(R^3\\rho)$$",
            "$$E_{out}=\\frac{GM}{r^2}$$",
            "$$V_{out}=-\\frac{GM}{r}$$",
            "$$E_{in}=\\frac{GMr}{R^3}$$",
            "$$V_{in}=-\\frac{GM}{R^3}(1.5R^2-0.5r^2)$$"};

    public String ioNames[] = {"Mass", "Grav. Field inside", "Grav. Pot. inside", "Radius (R)",
            "Distance (r)", "Grav. Field outside", "Grav. Pot. outside", "Density"};

    /**
     * setDescSol appends one unit string per entry to the quantity at the same index, so this
     * array must keep ioNames' length and order.
     */
    public int ioUnits[] = {R.array.units_array_mass, R.array.units_array_acceleration, R.array.units_array_latentHeat, R.array.units_array_length,
            R.array.units_array_length, R.array.units_array_acceleration, R.array.units_array_latentHeat, R.array.units_array_massDensity};


    //Calculation
    boolean givenFlags[];
    /**
     * Holds codes 1 to 16, one per formula method, in the order the formulas fire; calculate
     * copies them after the eight value slots.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    /**
     * Returns ioCount value slots followed by one slot per unknown. Only unknown indices are
     * written in the value slots, so given ones stay 0. Trailing slots hold step codes, and any
     * left over when fewer steps fire than there are unknowns stay 0.
     */
    public float[] calculate(float[] givenValue, boolean givenVarFlags[], boolean outputFlags[]) {
        found = new boolean[ioCount];
        // Finders set flags to true as they solve, so they work on this copy rather than on the
        // caller's array.
        givenFlags = givenVarFlags.clone();
        float inValues[] = givenValue.clone();
        m = inValues[0];
        ei = inValues[1];
        vi = inValues[2];
        Ra = inValues[3];
        r = inValues[4];
        eo = inValues[5];
        vo = inValues[6];
        rh = inValues[7];

        // The 6.67×10^-11 written into equationSolWSymbol must match G here, or the shown working
        // will disagree with the numbers; pi is a four-decimal approximation.
        G = 6.67e-11f;
        pi = 3.1416f;
        //Creating array List for step trigger
        ArrayList<Integer> userChoice = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            //Check for false flag
            if (givenFlags[i] == false) {
                //Add element to userChoice List
                userChoice.add(i);
            }
        }

        //Creating response float array for selected call
        float[] response = new float[ioCount + userChoice.size()];

        //Calling solution methods for user input
        for (int i = 0; i < userChoice.size(); i++) {
            // The outer loop repeats this pass once per unknown, so an unknown whose formula needs
            // another unknown is reached after that one is solved. Example: with M, E_in and E_out
            // given and R and r unknown, pass one cannot get R but finds r from M and E_out; pass
            // two then gets R from M, E_in and r.
            for (int j = 0; j < userChoice.size(); j++) {
                // The found test keeps a solved index from being recomputed, and keeps its step
                // code from being added again, in later passes.
                if (userChoice.get(j) == 0 && found[userChoice.get(j)] == false) {
                    findQ();
                    // The slot is written even when the finder set nothing; it then holds the
                    // value passed in for that index.
                    response[userChoice.get(j)] = m;
                }
                if (userChoice.get(j) == 1 && found[userChoice.get(j)] == false) {
                    findEi();
                    response[userChoice.get(j)] = ei;
                }
                if (userChoice.get(j) == 2 && found[userChoice.get(j)] == false) {
                    findVi();
                    response[userChoice.get(j)] = vi;
                }
                if (userChoice.get(j) == 3 && found[userChoice.get(j)] == false) {
                    findR();
                    response[userChoice.get(j)] = Ra;
                }
                if (userChoice.get(j) == 4 && found[userChoice.get(j)] == false) {
                    findr();
                    response[userChoice.get(j)] = r;
                }
                if (userChoice.get(j) == 5 && found[userChoice.get(j)] == false) {
                    findEo();
                    response[userChoice.get(j)] = eo;
                }
                if (userChoice.get(j) == 6 && found[userChoice.get(j)] == false) {
                    findVo();
                    response[userChoice.get(j)] = vo;
                }
                if (userChoice.get(j) == 7 && found[userChoice.get(j)] == false) {
                    findRh();
                    response[userChoice.get(j)] = rh;
                }
            }
        }

        //Adding fundamental equation array to response array
        for (int i = 0; i < fundOp.size(); i++) {
            // Codes are stored as floats in the trailing slots; setDescSol casts them back to int.
            response[ioCount + i] = fundOp.get(i);
        }
        return response;
    }

    //Find methods for all input/output
    private void findQ() {
        // Every M formula is tried in turn. The first one whose inputs are known sets m and
        // appends its own step code; the found check skips the rest.
        q0F0_37();
        q0F1_45();
        q0F2_46();
        q0F3_134();
        q0F4_234();
    }

    private void findEi() {
        ei1F3_034();
    }

    private void findVi() {
        vi2F4_034();
    }

    /**
     * R3F0_07 has no found test but runs first; R3F3_014 checks found[3], so at most one R step is
     * added per call.
     */
    private void findR() {
        R3F0_07();
        R3F3_014();
    }

    /**
     * Only the first r formula lacks a found test; each later one checks found[4], so only the
     * first whose inputs are known sets r.
     */
    private void findr() {
        r4F1_05();
        r4F2_06();
        r4F3_013();
        r4F4_023();
    }

    private void findEo() {
        eo5F1_04();
    }

    private void findVo() {
        vo6F2_04();
    }

    private void findRh() {
        rh7F0_03();
    }

    //Find m
    private void q0F0_37() {
        // Example: R = 2 and rho = 3 give 4·3.1416·8·3/3 ≈ 100.53.
        if (givenFlags[3] == true && givenFlags[7] == true) {
            m = (4 * pi * Ra * Ra * Ra * rh) / 3;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void R3F0_07() {
        if (givenFlags[0] == true && givenFlags[7] == true) {
            // Inverts the mass formula. Example: m = 100.53 and rho = 3 give cbrt(301.59/37.70) =
            // cbrt(8) = 2.
            Ra = (float) Math.cbrt((3 * m) / (4 * pi * rh));
            givenFlags[3] = true;
            fundOp.add(2);
            found[3] = true;
        }
    }

    private void rh7F0_03() {
        if (givenFlags[0] == true && givenFlags[3] == true) {
            // Example: m = 100.53 and R = 2 give 301.59/100.53 = 3; R = 0 yields an infinite
            // float.
            rh = (3 * m) / (4 * pi * Ra * Ra * Ra);
            givenFlags[7] = true;
            fundOp.add(3);
            found[7] = true;
        }
    }

    private void q0F1_45() {
        if (givenFlags[4] == true && givenFlags[5] == true && !found[0]) {
            // From E_out = GM/r². Example: E_out = 6.67e-11 at r = 1 gives m = 1.
            m = (eo * r * r) / G;
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void r4F1_05() {
        if (givenFlags[0] == true && givenFlags[5] == true) {
            // A zero E_out makes the quotient infinite in float arithmetic, and so r too.
            r = (float) Math.sqrt((G * m) / eo);
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    private void eo5F1_04() {
        // E_out is computed only when R is not known yet or r lies strictly outside R; R solved
        // earlier in this call counts as known. At r ≤ R with R known, index 5 stays unsolved.
        if (givenFlags[0] == true && givenFlags[4] == true && (givenFlags[3] == false || (givenFlags[3] == true && r > Ra))) {
            eo = (G * m) / (r * r);
            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    private void q0F2_46() {
        if (givenFlags[4] == true && givenFlags[6] == true && !found[0]) {
            // A negative potential gives a positive mass. Example: r = 2 and V_out = -3.335e-10
            // give 2·3.335e-10/6.67e-11 = 10.
            m = -(r * vo) / G;
            givenFlags[0] = true;
            fundOp.add(7);
            found[0] = true;
        }
    }

    private void r4F2_06() {
        if (givenFlags[0] == true && givenFlags[6] == true && !found[4]) {
            // Example: m = 10 and V_out = -3.335e-10 give 6.67e-10/3.335e-10 = 2.
            r = -(G * m) / vo;
            givenFlags[4] = true;
            fundOp.add(8);
            found[4] = true;
        }
    }

    private void vo6F2_04() {
        // Same rule as for E_out: only when R is unknown or r > R.
        if (givenFlags[0] == true && givenFlags[4] == true && (givenFlags[3] == false || (givenFlags[3] == true && r > Ra))) {
            vo = -(G * m) / r;
            givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    private void q0F3_134() {
        if (givenFlags[1] == true && givenFlags[3] == true && givenFlags[4] == true && !found[0]) {
            // The inside-field relation holds only for r <= R. For r > R nothing is set and m
            // stays unsolved.
            if (r <= Ra) {
                // Example: E_in = 6.67e-11, R = 1 and r = 1 give m = 1. r = 0 passes the r ≤ R
                // test, and the division then yields an infinite or NaN float.
                m = (ei * Ra * Ra * Ra) / (G * r);
                givenFlags[0] = true;
                fundOp.add(10);
                found[0] = true;
            }
        }
    }

    private void ei1F3_034() {
        if (givenFlags[0] == true && givenFlags[3] == true && givenFlags[4] == true) {
            if (r <= Ra) {
                // Inside, the field grows linearly with r; at r = R it equals GM/R², the surface
                // value of E_out.
                ei = (G * m * r) / (Ra * Ra * Ra);
                givenFlags[1] = true;
                fundOp.add(11);
                found[1] = true;
            }
        }
    }

    private void R3F3_014() {
        if (givenFlags[0] == true && givenFlags[1] == true && givenFlags[4] == true && !found[3]) {
            // Example: m = 1, r = 1 and E_in = 6.67e-11 give cbrt(1) = 1.
            Ra = (float) Math.cbrt((G * m * r) / ei);
            givenFlags[3] = true;
            fundOp.add(12);
            found[3] = true;
        }
    }

    private void r4F3_013() {
        if (givenFlags[0] == true && givenFlags[1] == true && givenFlags[3] == true && !found[4]) {
            // Inverts the E_in relation for r; a zero m divides by zero.
            r = (ei * Ra * Ra * Ra) / (G * m);
            givenFlags[4] = true;
            fundOp.add(13);
            found[4] = true;
        }
    }

    private void q0F4_234() {
        if (givenFlags[2] == true && givenFlags[3] == true && givenFlags[4] == true && !found[0]) {
            if (r <= Ra) {
                // 1.5 and 0.5 are double literals, so the quotient is evaluated in double, cast to
                // float and then negated. Example: V_in = -1.5·G, R = 1 and r = 0 give
                // -(-1.5G/1.5G) = 1.
                m = -(float) ((vi * Ra * Ra * Ra) / (G * (1.5 * Ra * Ra - 0.5 * r * r)));
                givenFlags[0] = true;
                fundOp.add(14);
                found[0] = true;
            }
        }
    }

    private void vi2F4_034() {
        if (givenFlags[0] == true && givenFlags[3] == true && givenFlags[4] == true) {
            if (r <= Ra) {
                // At r = R the bracket equals R², giving -GM/R, the surface value of V_out; at r =
                // 0 it gives 1.5 times that.
                vi = -(float) ((G * m * (1.5 * Ra * Ra - 0.5 * r * r)) / (Ra * Ra * Ra));
                givenFlags[2] = true;
                fundOp.add(15);
                found[2] = true;
            }
        }
    }

    private void r4F4_023() {
        if (givenFlags[0] == true && givenFlags[2] == true && givenFlags[3] == true && !found[4]) {
            // Solving V_in for r gives r² = 3R² + 2·V_in·R³/(G·m). Example: G·m = 1, R = 1 and
            // V_in = -1 give r² = 3 - 2 = 1, so r = 1. For V_in below -1.5·G·m/R the radicand is
            // negative and Math.sqrt returns NaN.
            r = (float) Math.sqrt((3 * Ra * Ra) + (((2 * vi * Ra * Ra * Ra) / (m * G))));
            givenFlags[4] = true;
            fundOp.add(16);
            found[4] = true;
        }
    }

    //Long Descriptive Solution
    String quantities[];
    String strM, strEi, strVi, strR, strr, strEo, strVo, strRh;


    /**
     * Row k is the worked equation for step code k+1, with known values written in and the solved
     * quantity left as its symbol. Rows group by relation: 0-2 mass-density, 3-5 E_out, 6-8 V_out,
     * 9-12 E_in, 13-15 V_in.
     */
    String equationSolWSymbol[];
    String solFinal = "", descFinal = "";


    //Set Description for all used Quantities
    public String[] setDescSol(float[] results) {
        // valueGen gets the whole results array, step-code slots included, but units are added
        // only to the first ioUnits.length entries.
        quantities = valueAdapter.valueGen(results);

        //Adding units to the Final description
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        //Storing descriptive input values
        strM = quantities[0];
        strEi = quantities[1];
        strVi = quantities[2];
        strR = quantities[3];
        strr = quantities[4];
        strEo = quantities[5];
        strVo = quantities[6];
        strRh = quantities[7];

        // Rebuilt on each call because every row embeds the current quantity strings; the STR
        // methods read it by row index.
        equationSolWSymbol = new String[]{
                "$$M= \\frac{4}{3}\\pi[(" + quantities[3] + ")^3(" + quantities[7] + ")]$$",
                "$$" + quantities[0] + "= \\frac{4}{3}\\pi[(R)^3(" + quantities[7] + ")]$$",
                "$$" + quantities[0] + "= \\frac{4}{3}\\pi[(" + quantities[3] + ")^3(\\rho)]$$",

                "$$" + quantities[5] + "=\\frac{6.67\\times 10^{-11}(M)}{(" + quantities[4] + ")^2}$$",
                "$$" + quantities[5] + "=\\frac{6.67\\times 10^{-11}(" + quantities[0] + ")}{r^2}$$",
                "$$E_{out}=\\frac{6.67\\times 10^{-11}(" + quantities[0] + ")}{(" + quantities[4] + ")^2}$$",

                "$$" + quantities[6] + "=-\\frac{6.67\\times 10^{-11}(M)}{" + quantities[4] + "}$$",
                "$$" + quantities[6] + "=-\\frac{6.67\\times 10^{-11}(" + quantities[0] + ")}{r}$$",
                "$$V_{out}=-\\frac{6.67\\times 10^{-11}(" + quantities[0] + ")}{" + quantities[4] + "}$$",

                "$$" + quantities[1] + "=\\frac{6.67\\times 10^{-11}(M)(" + quantities[4] + ")}{(" + quantities[3] + ")^3}$$",
                "$$E_{in}=\\frac{6.67\\times 10^{-11}(" + quantities[0] + ")(" + quantities[4] + ")}{(" + quantities[3] + ")^3}$$",
                "$$" + quantities[1] + "=\\frac{6.67\\times 10^{-11}(" + quantities[0] + ")(" + quantities[4] + ")}{(R)^3}$$",
                "$$" + quantities[1] + "=\\frac{6.67\\times 10^{-11}(" + quantities[0] + ")(r)}{(" + quantities[3] + ")^3}$$",

                "$$" + quantities[2] + "=-\\frac{6.67\\times 10^{-11}(M)}{(" + quantities[3] + ")^3}[1.5(" + quantities[3] + ")^2-0.5(" + quantities[4] + ")^2]$$",
                "$$V_{in}=-\\frac{6.67\\times 10^{-11}(" + quantities[0] + ")}{(" + quantities[3] + ")^3}[1.5(" + quantities[3] + ")^2-0.5(" + quantities[4] + ")^2]$$",
                "$$" + quantities[2] + "=-\\frac{6.67\\times 10^{-11}(" + quantities[0] + ")}{(" + quantities[3] + ")^3}[1.5(" + quantities[3] + ")^2-0.5(r)^2]$$"
        };


        //Preparing for long description and fundamental equations
        int noSol = results.length - ioCount; //Number of fundamental equations
        // noSol counts the trailing slots, one per unknown, not the steps that fired; unused slots
        // hold 0.
        int fundSol[] = new int[noSol];  //Array for storing fundamental equation

        //Storing fundamental equations to an array
        for (int i = ioCount; i < results.length; i++) {
            fundSol[i - ioCount] = (int) results[i];
        }

        //Generating the description
        for (int i = 0; i < noSol; i++) {

            // The label is added only for a non-zero code and only when there is more than one
            // trailing slot, so a single unknown gets no step prefix.
            if (noSol > 1 && fundSol[i] > 0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

            // Each branch calls its STR method twice, taking element 0 for the explanation and
            // element 1 for the calculation; a code of 0 matches no branch and adds nothing.
            if (fundSol[i] == 1 /*q0F0_37*/) {
                descFinal += STRq0F0_37()[0];
                solFinal += STRq0F0_37()[1];
            }

            else if (fundSol[i] == 2 /*R3F0_07*/) {
                descFinal += STRR3F0_07()[0];
                solFinal += STRR3F0_07()[1];
            }

            else if (fundSol[i] == 3 /*rh7F0_03*/){
                descFinal += STRrh7F0_03()[0];
                solFinal += STRrh7F0_03()[1];
            }

            else if (fundSol[i] == 4 /*q0F1_45*/){
                descFinal += STRq0F1_45()[0];
                solFinal += STRq0F1_45()[1];
            }

            else if (fundSol[i] == 5 /*r4F1_05*/){
                descFinal += STRr4F1_05()[0];
                solFinal += STRr4F1_05()[1];
            }

            else if (fundSol[i] == 6 /*eo5F1_04*/){
                descFinal += STReo5F1_04()[0];
                solFinal += STReo5F1_04()[1];
            }

            else if (fundSol[i] == 7 /*q0F2_46*/){
                descFinal += STRq0F2_46()[0];
                solFinal += STRq0F2_46()[1];
            }

            else if (fundSol[i] == 8 /*r4F2_06*/){
                descFinal += STRr4F2_06()[0];
                solFinal += STRr4F2_06()[1];
            }

            else if (fundSol[i] == 9 /*vo6F2_04*/){
                descFinal += STRvo6F2_04()[0];
                solFinal += STRvo6F2_04()[1];
            }

            else if (fundSol[i] == 10 /*q0F3_134*/){
                descFinal += STRq0F3_134()[0];
                solFinal += STRq0F3_134()[1];
            }

            else if (fundSol[i] == 11 /*ei1F3_034*/){
                descFinal += STRei1F3_034()[0];
                solFinal += STRei1F3_034()[1];
            }

            else if (fundSol[i] == 12 /*R3F3_014*/){
                descFinal += STRR3F3_014()[0];
                solFinal += STRR3F3_014()[1];
            }

            else if (fundSol[i] == 13 /*r4F3_013*/){
                descFinal += STRr4F3_013()[0];
                solFinal += STRr4F3_013()[1];
            }

            else if (fundSol[i] == 14 /*q0F4_234*/){
                descFinal += STRq0F4_234()[0];
                solFinal += STRq0F4_234()[1];
            }

            else if (fundSol[i] == 15 /*vi2F4_034*/){
                descFinal += STRvi2F4_034()[0];
                solFinal += STRvi2F4_034()[1];
            }

            else if (fundSol[i] == 16 /*r4F4_023*/){
                descFinal += STRr4F4_023()[0];
                solFinal += STRr4F4_023()[1];
            }

        }
        // Each text is prefixed with a bold LaTeX heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    //Description generators for individual calculation steps

    public String[] STRq0F0_37() {
        String generatedString[];
        // {3,7} is the pair q0F0_37 checks, 0 is the index it sets, and equation 0 and row 0
        // belong to step code 1. It reads quantities and equationSolWSymbol, which setDescSol
        // fills, so calling it before setDescSol passes null for both.
        generatedString = sGen.descGen(inlineSymbols, new int[]{3,7}, 0, equations, 0, 0,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    public String[] STRR3F0_07() {
        String generatedString[];
        // Public like STRq0F0_37, with the same reliance on setDescSol having filled quantities
        // and equationSolWSymbol.
        generatedString = sGen.descGen(inlineSymbols, new int[]{0,7}, 3, equations, 0, 1,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRrh7F0_03() {
        String generatedString[];
        generatedString = sGen.descGen(inlineSymbols, new int[]{0,3}, 7, equations, 0, 2,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRq0F1_45() {
        String generatedString[];
        // Row 3 writes the E_out and r values with M symbolic, matching q0F1_45's inputs {4,5}.
        generatedString = sGen.descGen(inlineSymbols, new int[]{4,5}, 0, equations, 1, 3,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRr4F1_05() {
        String generatedString[];
        generatedString = sGen.descGen(inlineSymbols, new int[]{0, 5}, 4, equations, 1, 4,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STReo5F1_04() {
        String generatedString[];
        generatedString = sGen.descGen(inlineSymbols, new int[]{0, 4}, 5, equations, 1, 5,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRq0F2_46() {
        String generatedString[];
        generatedString = sGen.descGen(inlineSymbols, new int[]{4, 6}, 0, equations, 2, 6,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRr4F2_06() {
        String generatedString[];
        generatedString = sGen.descGen(inlineSymbols, new int[]{0, 6}, 4, equations, 2, 7,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRvo6F2_04() {
        String generatedString[];
        generatedString = sGen.descGen(inlineSymbols, new int[]{0, 4}, 6, equations, 2, 8,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRq0F3_134() {
        String generatedString[];
        // Three inputs because the E_in relation involves M, R and r; row 9 shows the E_in value
        // with M symbolic.
        generatedString = sGen.descGen(inlineSymbols, new int[]{1,3,4}, 0, equations, 3, 9,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRei1F3_034() {
        String generatedString[];
        generatedString = sGen.descGen(inlineSymbols, new int[]{0,3,4}, 1, equations, 3, 10,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRR3F3_014() {
        String generatedString[];
        generatedString = sGen.descGen(inlineSymbols, new int[]{0,1,4}, 3, equations, 3, 11,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRr4F3_013() {
        String generatedString[];
        generatedString = sGen.descGen(inlineSymbols, new int[]{0,1,3}, 4, equations, 3, 12,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRq0F4_234() {
        String generatedString[];
        // Row 13 shows the V_in value with M symbolic and the R and r values inside the bracket.
        generatedString = sGen.descGen(inlineSymbols, new int[]{2,3,4}, 0, equations, 4, 13,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRvi2F4_034() {
        String generatedString[];
        generatedString = sGen.descGen(inlineSymbols, new int[]{0,3,4}, 2, equations, 4, 14,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }

    private String[] STRr4F4_023() {
        String generatedString[];
        // Row 15 shows V_in with r left symbolic inside the bracket; {0,2,3} matches what r4F4_023
        // checks.
        generatedString = sGen.descGen(inlineSymbols, new int[]{0,2,3}, 4, equations, 4, 15,
                quantities, simpleSymbols, equationSolWSymbol);
        return generatedString;
    }


}
