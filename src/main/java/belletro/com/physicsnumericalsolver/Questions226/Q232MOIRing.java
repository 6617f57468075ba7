package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q232MOIRing {

    public Q232MOIRing() {

    }

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    // Main Description of the problem.
    public String mainDesc = "-Moment of Inertia is about axis passing through the centre of mass.";

    // To show the calculation we need to store the solved variables and their operations
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    public int ioCount = 4; // Each problem can have multiple Inputs and Outputs.

    // List of Inline symbols used to create the equations as well as the descriptions.
    public String[] inlineSymbols = {"\\(m\\)", "\\(r\\)", "\\(I\\)", "\\(k\\)"};
    public String[] simpleSymbols = {"m", "r", "I", "k"};

    // List of equations to understand and solve the problem.
    public String equations[] = {"$$I=mr^2$$", "$$k=r$$"};

    // List of all the inputs/outputs of the program.
    public String ioNames[] = {"Mass (m)", "Radius (r)", "Mom. of Inertia (I)", "Rad. of Gyration (k)"};

    // List Of Units corresponding to each input/Output parameters.
    public int ioUnits[] = {R.array.units_array_mass, R.array.units_array_length, R.array.units_array_inertia, R.array.units_array_length};

    //Fields specific to the problem
    boolean found[];
    float r, m, mi, rk;
    String strM, strR, strMi, strRk;
    boolean[] givenFlags;

    // To Solve the problem numerically.
    public float[] calculate(float[] inputs, boolean givenFlags[], boolean outputFlags[]) {

        found = new boolean[ioCount];
        this.givenFlags = givenFlags.clone();
        float[] inputsLocal = inputs.clone();

        // Assigning values to each variable.
        m = inputsLocal[0];
        r = inputsLocal[1];
        mi = inputsLocal[2];
        rk = inputsLocal[3];

        //unknownIO stores the value of ioNames for which we have to solve the equation
        ArrayList<Integer> unknownIO = new ArrayList<Integer>();

        for (int i = 0; i < ioCount; i++) {
            if (!this.givenFlags[i]) {
                unknownIO.add(i);

            }
        }
        // finalresult stores the solved outputs and the fundamental operations used to get them.
        float[] finalresult = new float[ioCount + unknownIO.size()];

        // Calculate the unknown value
        for (int iterator = 0; iterator < unknownIO.size(); iterator++) {
            for (int i = 0; i < unknownIO.size(); i++) {
                int curIO = unknownIO.get(i);

                if (curIO == 0 && !found[curIO]) {
                    findM();
                    finalresult[curIO] = m;
                }
                if (curIO == 1 && !found[curIO]) {
                    findR();
                    finalresult[curIO] = r;
                }
                if (curIO == 2 && !found[curIO]) {
                    findMi();
                    finalresult[curIO] = mi;
                }
                if (curIO == 3 && !found[curIO]) {
                    findRk();
                    finalresult[curIO] = rk;
                }
            }
        }

        // Add the fundamental operations to the result array.
        for (int i = 0; i < fundOp.size(); i++) {
            finalresult[ioCount + i] = fundOp.get(i);
        }

        return finalresult;

    }


    //To find out value of mass.
    private void findM() {
        computeM();
    }

    //To find out value of radius.
    private void findR() {
        computeRFromMi();
        computeRFromRk();
    }

    //To find out value of Moment of inertia.
    private void findMi() {
        computeMi();
    }

    //To find out value of radius of gyration.
    private void findRk() {
        computeRk();
    }


    // Calculate mass using other parameters.
    private void computeM() {
        // m =Mi /r2
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            m = mi / (r * r);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    // Calculate Radius using mass and moment of inertia.
    private void computeRFromMi() {
        // r=sqrt(Mi / m)
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            r = (float) Math.sqrt(mi / m);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    //Calculate moment of inertia using mass and radius.
    private void computeMi() {
        // I = mr2
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            mi = m * r * r;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    // Calculate radius using radius of gyration.
    private void computeRFromRk() {
        // r=k
        if (givenFlags[3] && !found[1]) {
            r = rk;
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }

    // Calculate rk using radius.
    private void computeRk() {
        // k=r
        if (givenFlags[1] && !found[3]) {
            rk = r;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    String solFinal = "";
    String descFinal = "";
    String[] quantities;
    String[] eqWithValues;


    // To show the step by step process to solve the problem numerically. The description and steps are stored in the string as latex format equation. So renderer will be used.
    public String[] setDescSol(float[] results) {

        quantities = valueAdapter.valueGen(results);    // All the input and output quantities.

        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        strM = quantities[0];
        strR = quantities[1];
        strMi = quantities[2];
        strRk = quantities[3];

        // Substitute the values in the problem specific equations. So that it can be used as an argument of descGen() function.
        eqWithValues = new String[]{"$$" + strMi + "=m(" + strR + ")^2$$", "$$" + strMi + "=(" + strM + ")r^2$$", "$$I=(" + strM + ")(" + strR + ")^2$$", "$$" + strRk + "=r$$", "$$k=" + strR + "$$"};

        //the steps information stored in the last part of results[] array.
        int[] steps = new int[results.length - ioCount];     // To store the steps to solve the problem.
        for (int i = ioCount; i < results.length; i++) {
            steps[i - ioCount] = (int) results[i];
        }

        for (int i = 0; i < steps.length; i++) {

            //Heading of Each step to understand the problem more easily. Use latex to show the formatting of numbers/characters.
            if (steps.length > 1 && steps[i] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }

            if (steps[i] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];

            } else if (steps[i] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];

            } else if (steps[i] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];

            } else if (steps[i] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];

            } else if (steps[i] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];

            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    //All the steps information is stored in string objects.

    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{3}, 1, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{1}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
}
