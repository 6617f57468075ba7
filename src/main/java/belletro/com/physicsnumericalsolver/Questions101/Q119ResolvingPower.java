package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves sinθ_r = 1.22λ/d and tanθ_r = r/D for the unchecked quantities, using the index order r,
 * D, λ, d, θ_r shared by all arrays here. The angle links the two equations, so it can come from
 * either pair.
 */
public class Q119ResolvingPower {

    float spotRadius ;
    float screenDistance ;
    float wavelength ;
    float slitWidth ;
    float resolvingAngle ;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public  String mainDesc = "";
    boolean [] givenFlags ;
    boolean [] found ;

    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    /**
     * Five quantities but six operation codes, because the angle has one code for each equation.
     */
    public int ioCount = 5 ;

    public String [] inlineSymbols =
            {"\\(r\\)", "\\(D\\)",
                    "\\(\\lambda\\)", "\\(d\\)",
                    "\\(\\theta_r\\)"
            };

    public String [] simpleSymbols =
            {"r", "D",
                    "\\lambda", "d",
                    "\\theta_r"
            };

    public String [] equations =
            {
                    "$$\\sin\\theta_r= \\frac{1.22\\lambda}{d}$$",
                    "$$\\tan\\theta_r=\\frac{r}{D}$$",
            };

    public String[] ioNames =
            {"Spot Radius (r)", "Screen Dist. (D)", "Wavelength", "Slit Width (d)", "Angle"
            };

    public int[] ioUnits =
            {R.array.units_array_length, R.array.units_array_length, R.array.units_array_length,
                    R.array.units_array_length, R.array.units_array_angle
            };


    /**
     * val and checked need at least ioCount entries. The result holds ioCount value slots followed
     * by the operation codes.
     */
    public float[] calculate(float[] val , boolean[] checked , boolean[] outputFlags ) {

        found = new boolean[ioCount];

        // Cloned so that marking a quantity as solved leaves the caller's array unchanged.
        givenFlags = checked.clone();

        float[] inputValues0 = val.clone();
        spotRadius = inputValues0[0];
        screenDistance = inputValues0[1];
        wavelength = inputValues0[2];
        slitWidth = inputValues0[3];
        // The inner assignment is replaced at once, so the field ends in radians.
        resolvingAngle = (float) Math.toRadians(resolvingAngle = inputValues0[4]);


        ArrayList<Integer> ng = new ArrayList<Integer>();
        for (int p = 0; p < ioCount; p++) {
            if (!givenFlags[p]) {
                ng.add(p);
            }
        }

        // created output array with given & new answers
        float[] all = new float[ioCount + ng.size()];

        // checks for all required solution
        for (int m = 0; m < ng.size(); m++) {

            // Repeated passes let one solved value feed another. With r and θ_r unknown and D, λ,
            // d given, pass 1 fails on r but finds θ_r from the slit formula. Pass 2 then finds r,
            // so the codes come out as 3, 4.
            for (int n = 0; n < ng.size(); n++) {

                // Calls individual solvers
                if ((ng.get(n) == 0) && (!found[ng.get(n)])) {
                    findR();
                    all[ng.get(n)] = spotRadius;
                }
                if ((ng.get(n) == 1) && (!found[ng.get(n)])) {
                    findF();
                    all[ng.get(n)] = screenDistance;
                }
                if ((ng.get(n) == 2) && (!found[ng.get(n)])) {
                    findWL();
                    all[ng.get(n)] = wavelength;
                }
                if ((ng.get(n) == 3) && (!found[ng.get(n)])) {
                    findD();
                    all[ng.get(n)] = slitWidth;
                }
                if ((ng.get(n) == 4) && (!found[ng.get(n)])) {
                    findTr();
                    all[ng.get(n)] = (float) Math.toDegrees(resolvingAngle);
                }

            }

        }

        // Adds Fundamental Operations to  the Answer array
        for (int s = 0; s < fundOp.size(); s++) {
            // An unknown that stays unsolved adds no code, so its trailing slot stays 0 and
            // produces no step.
            all[ioCount + s] = fundOp.get(s);
        }

        return all;

    }

    private void findR() {

        solveSpotRadius();

    }

    private void findF() {

        solveScreenDistance();

    }

    private void findWL() {

        solveWavelength();

    }

    private void findD() {

        solveSlitWidth();

    }

    private void findTr() {

        // The slit formula is tried first. When λ, d and r, D are all known it wins, and found[4]
        // stops the tangent route, so the angle gets code 3, not 6.
        solveAngleFromSlit();
        solveAngleFromSpotRadius();

    }


    //+++++++++++++++++++++++++++++++++++++++++++++++ Solvers +++++++++++++++++++++++++++++++++++++++++


    private void solveWavelength() {

        if (givenFlags[3] && givenFlags[4] && (!found[2])) {

            // 1.22 is the Rayleigh-criterion factor for a circular aperture.
            wavelength = (float) ((slitWidth * Math.sin(resolvingAngle)) / 1.22);

            givenFlags[2] = true;
            fundOp.add(1);
            found[2] = true;

        }

    }


    private void solveSlitWidth() {

        if (givenFlags[2] && givenFlags[4] && (!found[3])) {

            // θ_r = 0 makes the divisor zero.
            slitWidth = (float) ((1.22 * wavelength)/Math.sin(resolvingAngle));

            givenFlags[3] = true;
            fundOp.add(2);
            found[3] = true;

        }

    }

    private void solveAngleFromSlit() {

        if (givenFlags[2] && givenFlags[3] && (!found[4])) {

            // Example: d = 2.44 and λ = 0.5 in the same unit give sinθ_r = 0.25, so θ_r ≈ 0.2527
            // rad ≈ 14.48°. Math.asin gives NaN when 1.22λ/d exceeds 1.
            resolvingAngle = (float) Math.asin((1.22*wavelength)/slitWidth);

            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;

        }

    }

    private void solveSpotRadius() {

        if (givenFlags[1] && givenFlags[4] && (!found[0])) {

            spotRadius = (float) (screenDistance*Math.tan(resolvingAngle));

            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;

        }

    }

    private void solveScreenDistance() {

        if (givenFlags[0] && givenFlags[4 ] && (!found[1])) {

            // θ_r = 0 gives tan = 0 and so division by zero.
            screenDistance = (float) (spotRadius/Math.tan(resolvingAngle));

            givenFlags[1] = true;
            fundOp.add(5);
            found[1] = true;

        }

    }

    private void solveAngleFromSpotRadius() {

        if (givenFlags[0] && givenFlags[1] && (!found[4])) {

            // Example: r = 1 and D = 2 give atan(0.5) ≈ 0.4636 rad ≈ 26.57°.
            resolvingAngle = (float) (Math.atan(spotRadius/screenDistance));

            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;

        }

    }

    // ++++++++++++++++++++++++++++++++++++++++ Description Generation ++++++++++++++++++++++++++++++++++++

    float[] inputValues;
    String [] quantities;
    String solFinal = "";
    String descFinal = "";

    public String[] setDescSol(float[] inputVals) {

        // Expects the array from calculate: ioCount values, then operation codes.
        inputValues = inputVals;

        quantities = valueAdapter.valueGen(inputValues);
        // Only the value slots get a unit suffix. The code slots are left as they are.
        for (int u =0 ; u<ioUnits.length ; u++) {
            quantities[u] = quantities[u] + uCon.getUnitString(ioUnits[u]);
        }
        strSpotRadius = quantities[0];
        strScreenDistance = quantities[1];
        strWavelength = quantities[2];
        strSlitWidth = quantities[3];
        strResolvingAngle = quantities[4];


        // Entries 0–2 go with codes 1–3 in sine form, and entries 3–5 with codes 4–6 in tangent
        // form. Each keeps its code's unknown as a symbol.
        eqWithValues =
                new String[]{
         "$$\\sin("+strResolvingAngle+")= \\frac{1.22(\\lambda)}{"+strSlitWidth+"}$$",
         "$$\\sin("+strResolvingAngle+")= \\frac{1.22("+strWavelength+")}{d}$$",
         "$$\\sin(\\theta_r)= \\frac{1.22("+strWavelength+")}{"+strSlitWidth+"}$$",
         "$$\\tan("+strResolvingAngle+")=\\frac{r}{"+strScreenDistance+"}$$",
         "$$\\tan("+strResolvingAngle+")=\\frac{"+strSpotRadius+"}{D}$$",
         "$$\\tan\\theta_r=\\frac{"+strSpotRadius+"}{"+strScreenDistance+"}$$",



                };

        // How many operations/steps by separating answer values from Fundamental Operations
        int ansVals = inputValues.length - ioCount;

        // Fundamental Operations codes to identify which function to call
        int[] fundOps = new int[ansVals];
        for (int x = ioCount; x < inputValues.length; x++) {
            fundOps[x - ioCount] = (int) inputValues[x];
        }


        // Calls functions i.e equation generation according to Fundamental Operations
        for (int y =0 ; y<ansVals ; y++) {

            // Labels appear only with more than one code slot. A 0 code adds nothing.
            if(ansVals > 1){
                if (fundOps[y] > 0) {
                    descFinal = descFinal + "\\(Step\\, " + (y + 1) + ":\\)";
                }
            }

            if(fundOps[y] == 1){
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            }
            else if(fundOps[y] == 2){
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            }
            else if(fundOps[y] == 3){
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            }
            else if(fundOps[y] == 4){
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            }
            else if(fundOps[y] == 5){
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            }
            else if(fundOps[y] == 6){
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            }

        }

        return new String[] {"$$\\mathbf{Explanation}$$" + descFinal,"$$\\mathbf{Calculation}$$" + solFinal} ;

    }

    // ++++++++++++++++++++++++++++ Step-wise Description Generating Functions ++++++++++++++


    // For Wavelength Solver
    public String[] Eq1(){

        // Known quantities d and θ_r, matching the flags checked by solveWavelength.
        int[] symbForEq1 = {3, 4};

        int ioNameForEq1 = 2;
        int eqForEq1 = 0;
        int ansEqForEq1 = 0;

        return sGen.descGen(inlineSymbols , symbForEq1 , ioNameForEq1, equations, eqForEq1,
                ansEqForEq1 , quantities, simpleSymbols, eqWithValues);

    }

    // For Slit Width Solver
    public String[] Eq2(){

        int[] symbForEq2 = {2, 4};

        int ioNameForEq2 = 3;
        int eqForEq2 = 0;
        int ansEqForEq2 = 1;

        return sGen.descGen(inlineSymbols , symbForEq2 , ioNameForEq2, equations, eqForEq2,
                ansEqForEq2 , quantities, simpleSymbols, eqWithValues);

    }


    // For Angle Solver (from wavelength and slit width)
    private String[] Eq3(){

        int[] symbForEq3 = {2, 3};

        int ioNameForEq3 = 4;
        int eqForEq3 = 0;
        int ansEqForEq3 = 2;

        return sGen.descGen(inlineSymbols , symbForEq3 , ioNameForEq3, equations, eqForEq3,
                ansEqForEq3 , quantities, simpleSymbols, eqWithValues);

    }

    // For Spot Radius Solver
    public String[] Eq4(){

        int[] symbForEq4 = {1, 4};

        int ioNameForEq4 = 0;
        int eqForEq4 = 1;
        int ansEqForEq4 = 3;

        return sGen.descGen(inlineSymbols , symbForEq4 , ioNameForEq4, equations, eqForEq4,
                ansEqForEq4 , quantities, simpleSymbols, eqWithValues);

    }

    // For Screen Distance Solver
    public String[] Eq5(){

        int[] symbForEq5 = {0, 4};

        int ioNameForEq5 = 1;
        int eqForEq5 = 1;
        int ansEqForEq5 = 4;

        return sGen.descGen(inlineSymbols , symbForEq5 , ioNameForEq5, equations, eqForEq5,
                ansEqForEq5 , quantities, simpleSymbols, eqWithValues);

    }

    // For Angle Solver (from spot radius and screen distance)
    private String[] Eq6(){

        int[] symbForEq6 = {0, 1};

        // Same solved quantity as Eq3, but shown through the tangent equation with r and D as
        // inputs.
        int ioNameForEq6 = 4;
        int eqForEq6 = 1;
        int ansEqForEq6= 5;

        return sGen.descGen(inlineSymbols , symbForEq6 , ioNameForEq6, equations, eqForEq6,
                ansEqForEq6 , quantities, simpleSymbols, eqWithValues);

    }

    // String Variables
    String strSpotRadius;
    String strScreenDistance;
    String strWavelength;
    String strSlitWidth;
    String strResolvingAngle;

    String[] eqWithValues;
}
