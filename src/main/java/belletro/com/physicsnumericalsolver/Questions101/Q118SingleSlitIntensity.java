package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves the single-slit pair I = I_o sin²(δ/2)/(δ/2)² and δ = 2πa sinθ/λ for whichever of the six
 * quantities are left unchecked, and builds a stepwise explanation. The index order I, I_o, δ, a,
 * θ, λ is shared by every array here and by both flag arrays.
 */
public class Q118SingleSlitIntensity {

    float intensity ;
    float inputIntensity ;
    float phaseAngle ;
    float slitWidth ;
    /**
     * Held in radians while solving. It is entered and returned in degrees.
     */
    float devAngle ;
    float wavelength ;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public  String mainDesc = "";
    boolean [] givenFlags ;
    boolean [] found ;

    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    public int ioCount = 6 ;

    public String [] inlineSymbols =
            {"\\(I\\)", "\\(I_o\\)",
                    "\\(\\delta\\)", "\\(a\\)",
                    "\\(\\theta\\)", "\\(\\lambda\\)"
            };

    public String [] simpleSymbols =
            {"I", "I_o",
                    "\\delta", "a",
                    "\\theta", "\\lambda"
            };

    public String [] equations =
            {
                    "$$I=I_o\\frac{\\sin^2(\\delta /2)}{(\\delta /2)^2}$$",
                    "$$\\delta=\\frac{2\\pi a\\sin(\\theta)}{\\lambda}$$",
            };

    public String[] ioNames =
            {"Intensity (I)", "Input Intensity", "Phase Angle", "Slit Width (a)", "Dev. Angle", "Wavelength"
            };

    /**
     * Phase angle uses the radian list and deviation angle the degree list, matching the
     * conversions done in calculate.
     */
    public int[] ioUnits =
            {R.array.units_array_intensity, R.array.units_array_intensity, R.array.units_array_angleRad,
                    R.array.units_array_length, R.array.units_array_angle, R.array.units_array_length
            };


    /**
     * val and checked need at least ioCount entries in the index order above. The result holds
     * ioCount value slots, then one operation code per solved unknown.
     */
    public float[] calculate(float[] val , boolean[] checked , boolean[] outputFlags ) {

        found = new boolean[ioCount];

        // Cloned so that marking a quantity as solved does not change the caller's array.
        givenFlags = checked.clone();

        float[] inputValues0 = val.clone();
        intensity = inputValues0[0];
        inputIntensity = inputValues0[1];
        phaseAngle = inputValues0[2];
        slitWidth = inputValues0[3];
        // Math.sin needs radians. The angle is converted back to degrees when θ is the answer.
        devAngle = (float) Math.toRadians(inputValues0[4]);
        wavelength = inputValues0[5];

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

            for (int n = 0; n < ng.size(); n++) {

                // Calls individual solvers
                if ((ng.get(n) == 0) && (!found[ng.get(n)])) {
                    findI();
                    // This is rewritten on every pass until the quantity is solved. Until then the
                    // slot holds the value read from val.
                    all[ng.get(n)] = intensity;
                }
                if ((ng.get(n) == 1) && (!found[ng.get(n)])) {
                    findIo();
                    all[ng.get(n)] = inputIntensity;
                }
                if ((ng.get(n) == 2) && (!found[ng.get(n)])) {
                    findD();
                    all[ng.get(n)] = phaseAngle;
                }
                if ((ng.get(n) == 3) && (!found[ng.get(n)])) {
                    findA();
                    all[ng.get(n)] = slitWidth;
                }
                if ((ng.get(n) == 4) && (!found[ng.get(n)])) {
                    findT();
                    all[ng.get(n)] = (float) Math.toDegrees(devAngle);
                }
                if ((ng.get(n) == 5) && (!found[ng.get(n)])) {
                    findL();
                    all[ng.get(n)] = wavelength;
                }
            }

        }

        // Adds Fundamental Operations to  the Answer array
        for (int s = 0; s < fundOp.size(); s++) {
            // An unknown that no pass can solve adds no code, so its trailing slot stays 0, and
            // setDescSol treats 0 as no step.
            all[ioCount + s] = fundOp.get(s);
        }

        return all;

    }

    private void findI() {

        solveIntensity();

    }

    private void findIo() {

        solveInputIntensity();

    }

    private void findD() {

        solvePhaseAngle();
    }

    private void findA() {

        solveSlitWidth();
    }

    private void findT() {

        solveDevAngle();
    }

    private void findL() {

        solveWavelength();
    }


    //+++++++++++++++++++++++++++++++++++++++++++++++ Solvers +++++++++++++++++++++++++++++++++++++++++


    private void solveIntensity() {

        // Needs I_o and δ, either given or already solved. δ = 0 gives 0/0 and so NaN. Example: δ
        // = 3.1416 gives sin²(1.5708)/1.5708² ≈ 0.405, so I ≈ 0.405 I_o.
        if (givenFlags[1] && givenFlags[2] && (!found[0])) {

            intensity = (float) ((inputIntensity *
                    Math.sin(phaseAngle / 2) * Math.sin(phaseAngle / 2)) / ((phaseAngle / 2) * (phaseAngle / 2)));

            givenFlags[0] = true;
            // Codes 1 to 6 select Eq1 to Eq6 in setDescSol. They start at 1 so that 0 can mean no
            // step.
            fundOp.add(1);
            found[0] = true;

        }

    }

    private void solveInputIntensity() {

        if (givenFlags[0] && givenFlags[2] && (!found[1])) {

            // Inverse of solveIntensity. δ of 0 or any multiple of 2π makes sin(δ/2) zero, and the
            // result becomes infinite or NaN.
            inputIntensity = (float) ((intensity * (phaseAngle / 2) * (phaseAngle / 2))
                    / ((Math.sin(phaseAngle / 2) * Math.sin(phaseAngle / 2))));

            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;

        }

    }


    // 6.2832 is used as the value of 2*pi
    private void solvePhaseAngle() {

        if (givenFlags[3] && givenFlags[4] && givenFlags[5] && (!found[2])) {

            // Example: a = 2, θ = 30°, λ = 1 gives δ = 2 × 6.2832 × 0.5 / 1 = 6.2832 rad, where
            // the intensity formula gives zero.
            phaseAngle = (float) ((slitWidth * 6.2832 * Math.sin(devAngle)) / wavelength);

            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;

        }

    }

    private void solveSlitWidth() {

        if (givenFlags[2] && givenFlags[4] && givenFlags[5] && (!found[3])) {

            // θ = 0 makes the divisor zero.
            slitWidth = (float) ((phaseAngle * wavelength) / (Math.sin(devAngle) * 6.2832));

            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;

        }

    }

    private void solveDevAngle() {

        if (givenFlags[2] && givenFlags[3] && givenFlags[5] && (!found[4])) {

            // Math.asin returns NaN when δλ/(2πa) lies outside −1 to 1.
            devAngle = (float) (Math.asin((phaseAngle * wavelength) / (slitWidth * 6.2832)));

            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;

        }

    }

    private void solveWavelength() {

        if (givenFlags[2] && givenFlags[3 ] && givenFlags[4] && (!found[5])) {

            wavelength = (float) ((slitWidth * 6.2832 * Math.sin(devAngle))/phaseAngle);

            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;

        }

    }


    // ++++++++++++++++++++++++++++++++++++++++ Description Generation ++++++++++++++++++++++++++++++++++++

    float[] inputValues;
    String [] quantities;
    String solFinal = "";
    String descFinal = "";

    public String[] setDescSol(float[] inputVals) {

        // Expects the array returned by calculate: ioCount values followed by operation codes.
        inputValues = inputVals;

        quantities = valueAdapter.valueGen(inputValues);
        // Only the first ioCount entries get a unit suffix. The code entries are left as they are.
        for (int u =0 ; u<ioUnits.length ; u++) {
            quantities[u] = quantities[u] + uCon.getUnitString(ioUnits[u]);
        }

        strIntensity = quantities[0];
        strInputIntensity = quantities[1];
        strPhaseAngle = quantities[2];
        strSlitWidth = quantities[3];
        strDevAngle = quantities[4];
        strWavelength = quantities[5];


        // Entry k is chosen by operation code k+1. It keeps that code's unknown as a symbol and
        // substitutes the other values.
        eqWithValues=
                new String[]{
         "$$I=("+strInputIntensity+")\\frac{\\sin^2("+strPhaseAngle+" /2)}{("+strPhaseAngle+"/2)^2}$$",
            "$$" + strIntensity + "=I_o\\frac{\\sin^2("+strPhaseAngle+" /2)}{("+strPhaseAngle+"/2)^2}$$",
             "$$\\delta=\\frac{2\\pi ("+strSlitWidth+")\\sin("+strDevAngle+")}{"+strWavelength+"}$$",
              "$$" + strPhaseAngle + "=\\frac{2\\pi (a)\\sin("+strDevAngle+")}{"+strWavelength+"}$$",
              "$$" + strPhaseAngle + "=\\frac{2\\pi ("+strSlitWidth+")\\sin(\\theta)}{"+strWavelength+"}$$",
              "$$" + strPhaseAngle + "=\\frac{2\\pi ("+strSlitWidth+")\\sin("+strDevAngle+")}{\\lambda}$$",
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

            // Step labels appear only when there is more than one code slot. A 0 code gets neither
            // a label nor an equation.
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


    // For Intensity Solver
    public String[] Eq1(){

        // Known quantities shown for this step. They match the flags that solveIntensity checks.
        int[] symbForEq1 = {1, 2};

        int ioNameForEq1 = 0;

        int eqForEq1 = 0;

        // Entry of eqWithValues for this step, always one less than the operation code that calls
        // it.
        int ansEqForEq1 = 0;

        return sGen.descGen(inlineSymbols , symbForEq1 , ioNameForEq1, equations, eqForEq1,
                ansEqForEq1 , quantities, simpleSymbols, eqWithValues);

    }

    // For Input Intensity Solver
    public String[] Eq2(){

        int[] symbForEq2 = {0, 2};

        int ioNameForEq2 = 1;

        int eqForEq2 = 0;

        int ansEqForEq2 = 1;

        return sGen.descGen(inlineSymbols , symbForEq2 , ioNameForEq2, equations, eqForEq2,
                ansEqForEq2 , quantities, simpleSymbols, eqWithValues);

    }


    // For Phase Angle Solver
    private String[] Eq3(){

        int[] symbForEq3 = {3, 4, 5};

        int ioNameForEq3 = 2;

        int eqForEq3 = 1;

        int ansEqForEq3 = 2;

        return sGen.descGen(inlineSymbols , symbForEq3 , ioNameForEq3, equations, eqForEq3,
                ansEqForEq3 , quantities, simpleSymbols, eqWithValues);

    }

    // For Slit Width Solver
    public String[] Eq4(){

        int[] symbForEq4 = {2, 4, 5};

        int ioNameForEq4 = 3;

        int eqForEq4 = 1;

        int ansEqForEq4 = 3;

        return sGen.descGen(inlineSymbols , symbForEq4 , ioNameForEq4, equations, eqForEq4,
                ansEqForEq4 , quantities, simpleSymbols, eqWithValues);

    }

    // For Angle Solver
    public String[] Eq5(){

        int[] symbForEq5 = {2, 3, 5};

        int ioNameForEq5 = 4;

        int eqForEq5 = 1;

        int ansEqForEq5 = 4;

        return sGen.descGen(inlineSymbols , symbForEq5 , ioNameForEq5, equations, eqForEq5,
                ansEqForEq5 , quantities, simpleSymbols, eqWithValues);

    }

    // For Wavelength Solver
    private String[] Eq6(){

        int[] symbForEq6 = {2, 3, 4};

        int ioNameForEq6 = 5;

        int eqForEq6 = 1;

        int ansEqForEq6= 5;

        return sGen.descGen(inlineSymbols , symbForEq6 , ioNameForEq6, equations, eqForEq6,
                ansEqForEq6 , quantities, simpleSymbols, eqWithValues);

    }

    // String Variables
    String strIntensity ;
    String strInputIntensity ;
    String strPhaseAngle ;
    String strSlitWidth ;
    String strDevAngle ;
    String strWavelength ;

    String[] eqWithValues;
}
