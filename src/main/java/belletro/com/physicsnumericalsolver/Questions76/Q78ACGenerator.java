package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves E = NBAω together with ω = 2πf for whichever of the six quantities are missing. Each
 * solving step is recorded as a numeric code that setDescSol turns into text.
 */
public class Q78ACGenerator {

    //Variables are generated to be used and observed internally and by other classes.
    float emf, turns, magField, area, angFreq, frequency;
    String strArea, strEmf, strFrequency, strTurns, strMagField,strAngFreq;

    /*
    A found boolean array is created for marking which variables have been solved. The
    givenFlags array is a copy of boolean array of those variables which entered by user.
     */
    boolean[] found, givenFlags;

    /*
    The fundOp ArrayList is created for storing the executions.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    // Generate objects for accessing methods of other classes.
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /*
    A quantities array is created for formatted strings containing values with units.
     */
    String quantities[];
    /*
    The below array is used for entering values in symbol equations for explanation of the
    respective solution steps. It display results with units.
     */
    String eqWithValues[];

    /*
    The below declarations are for accessing the desired values in string format for
    creating the description of questions specific to an application.
     */

    public String mainDesc = "-Only the magnitude (positive value) of each quantity is considered.";
    //Required number of inputs and outputs of question.
    public int ioCount = 6;
    //The symbols of the quantities in inline form are declared in inlineSymbols array.
    public String[] inlineSymbols = {"\\(E\\)", "\\(N\\)", "\\(B\\)", "\\(A\\)", "\\(\\omega\\)", "\\(f\\)"};

    //The below string array consist of plain symbols of the quantities.
    public String[] simpleSymbols = {"E", "N", "B", "A", "\\omega", "f"};
    //The equations of the question are declared in equations array.
    public String[] equations = {"$$E= NBA\\omega$$", "$$\\omega=2\\pi(f)$$"};
    //The below array store names of input and output.
    public String[] ioNames = {"Emf (E)", "No. of Turns (N)", "Magnetic Field (B)", "Area (A)", "Ang. Frequency", "Frequency (f)"};
    //Store resource id of unit arrays of respective values.
    public int[] ioUnits = {R.array.units_array_voltage, R.array.units_array_noUnits, R.array.units_array_magField,
            R.array.units_array_area, R.array.units_array_angFreq, R.array.units_array_frequency};

    //Stores complete stepwise explanation of the question.
    String descFinal="";
    //Stores complete solution of the question.
    String solFinal="";


    /**
     * Index order for values and flags is E, N, B, A, ω, f. The returned array has ioCount
     * quantity slots followed by one step-code slot per missing quantity; a slot with no step
     * stays 0.
     */
    public float[] calculate(float values[], boolean inputFlags[],boolean outputFlags[]){
        //found array marks the variables which have been solved.
        found = new boolean[ioCount];
        //givenFlags stores boolean array of those variables which entered by user.
        givenFlags = inputFlags.clone();
        /*
        Values array is used to store the entered and result value.
         */
        float[] val=values.clone();
        emf = val[0];
        turns = val[1];
        magField = val[2];
        area = val[3];
        angFreq = val[4];
        frequency = val[5];


        /* All inputs which does not contain any entered data are added to array list for further solving*/
        ArrayList<Integer> notFound = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                notFound.add(i);
        }

        //Values array size is changed to store entered steps along with steps taken by app.
        values = new float[ioCount + notFound.size()];


        // Each pass retries every unsolved quantity, because a value found in one pass can enable
        // another in the next. Example: with N, B, A and f given, the first pass cannot find E (ω
        // unknown) but finds ω from f, and the second pass finds E. This gives codes 6 then 1. One
        // pass per missing quantity is enough, since a pass that solves nothing leaves later
        // passes nothing new.
        for (int j = 0; j < notFound.size(); j++) {
            for (int i = 0; i < notFound.size(); i++) {
                int lNo = notFound.get(i);

                if (lNo == 0 && !found[lNo]) {
                    findE();
                    values[lNo] = emf;
                }
                if (lNo == 1 && !found[lNo]) {
                    findN();
                    values[lNo] = turns;
                }
                if (lNo == 2 && !found[lNo]) {
                    findB();
                    values[lNo] = magField;
                }
                if (lNo == 3 && !found[lNo]) {
                    findA();
                    values[lNo] = area;
                }
                if (lNo == 4 && !found[lNo]) {
                    findW();
                    values[lNo] = angFreq;
                }
                if (lNo == 5 && !found[lNo]) {
                    findF();
                    values[lNo] = frequency;
                }
            }
        }

        // Step codes follow the quantity slots in solving order, and setDescSol reads them from
        // index ioCount on.
        for (int i = 0; i < fundOp.size(); i++) {
            values[ioCount + i] = (float) fundOp.get(i);
        }

        return values;
    }


    private void findE() {
        solveEmf();
    }

    private void findN() {
        solveTurns();
    }

    private void findB() {
        solveMagField();
    }

    private void findA() {
        solveArea();
    }

    /**
     * The frequency route runs second, and the found check skips it once the first route sets ω.
     */
    private void findW() {
        solveAngFreq();
        solveAngFreqFromFrequency();
    }

    private void findF() {
        solveFrequency();
    }

    /**
     * Code 1. Example: N=100, B=0.5, A=0.02, ω=314.16 gives E = 314.16. Setting givenFlags[0] lets
     * other solvers use E in later passes.
     */
    private void solveEmf() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            emf = turns * angFreq * magField * area;

            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * This is float division, so no exception is thrown: a zero B, ω or A gives Infinity, or NaN
     * when E is also 0. The same holds for the divisions below.
     */
    private void solveTurns() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4]) {
            turns = emf / (magField * angFreq * area);

            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveMagField() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4]) {
            magField = emf / (area * turns * angFreq);

            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveArea() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4]) {
            area = emf / (magField * turns * angFreq);

            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void solveAngFreq() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]) {
            angFreq = emf / (magField * turns * area);

            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    /**
     * Code 6. 6.2832 is 2π to four places, so f = 50 gives ω = 314.16.
     */
    private void solveAngFreqFromFrequency() {
        if (givenFlags[5] && !found[4]) {
            angFreq = (float) (6.2832 * (double)frequency);

            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }
    /**
     * Code 7, the inverse: ω = 314.16 gives f = 50.
     */
    private void solveFrequency() {
        if (givenFlags[4]) {
            frequency = (float) ((double) angFreq / 6.2832);

            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    /**
     * val is the array returned by calculate: ioCount quantities, then step codes cast back to
     * int.
     */
    public String[] setDescSol(float[] val) {
        quantities = valueAdapter.valueGen(val);
        //Add units to the name of quantities.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        // These strings fill eqWithValues, where entry k leaves one symbol unsubstituted: 0–4 for
        // E, N, B, A, ω from the first equation, 5 for ω from f, and 6 for f from ω. The explain
        // methods pick entries by their sixth argument, so this order must match them.
        strEmf=quantities[0];
        strTurns=quantities[1];
        strMagField=quantities[2];
        strArea=quantities[3];
        strAngFreq=quantities[4];
        strFrequency=quantities[5];

        //The quantities are inserted into the equations for displaying various values of entered quantities
        //along with their units.
        eqWithValues=new String[]{"$$E=(" + strTurns + ")(" + strMagField + ")(" + strArea + ")(" + strAngFreq + ")$$",
                "$$" + strEmf + "=(N)(" + strMagField + ")(" + strArea + ")(" + strAngFreq + ")$$",
                "$$" + strEmf + "=(" + strTurns + ")(B)(" + strArea + ")(" + strAngFreq + ")$$",
                "$$" + strEmf + "=(" + strTurns + ")(" + strMagField + ")(A)(" + strAngFreq + ")$$",
                "$$" + strEmf + "=(" + strTurns + ")(" + strMagField + ")(" + strArea + ")(\\omega)$$",
                "$$\\omega=2\\pi(" + strFrequency + ")$$", "$$"+strAngFreq+"=2\\pi(f)$$"};

         /*
        fundOpArray is used to store the operation being performed. It ignore the first ioCount values of
        val array.
         */
        int lineCount = val.length - ioCount;
        int[] fundOpArray = new int[lineCount];
        for (int x = ioCount; x < val.length; x++) {
            fundOpArray[x-ioCount] = (int) val[x];
        }

        //The execution explicit conditions are for explaining and solving the question in step wise mode.
        for (int line = 0; line < lineCount; line++) {
            // Labels are added only when there are two or more code slots, and zero slots get no
            // label and match no branch. Codes fill slots from the front, so step numbers have no
            // gaps.
            if (lineCount > 1 && fundOpArray[line] >0)
                descFinal += "\\(Step\\, " + (line + 1) + ":\\)";

            // These numbers must match those added by the solve methods: 1 E, 2 N, 3 B, 4 A, 5 ω
            // from E, 6 ω from f, 7 f from ω.
            if (fundOpArray[line] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];

            } else if (fundOpArray[line] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];

            } else if (fundOpArray[line] == 3) {
                descFinal += explainMagField()[0];
                solFinal += explainMagField()[1];

            } else if (fundOpArray[line] == 4) {
                descFinal += explainArea()[0];
                solFinal += explainArea()[1];

            } else if (fundOpArray[line] == 5) {
                descFinal += explainAngFreq()[0];
                solFinal += explainAngFreq()[1];

            }else if (fundOpArray[line] == 6) {
                descFinal += explainAngFreqFromFrequency()[0];
                solFinal += explainAngFreqFromFrequency()[1];

            }else if (fundOpArray[line] == 7) {
                descFinal += explainFrequency()[0];
                solFinal += explainFrequency()[1];

            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,"$$\\mathbf{Calculation}$$" + solFinal};
    }

    /*
    The methods below generate the step wise explanation and calculation of a particular step
    through StringGenerator.descGen.
  */

    //  E=NBAƱ
    public String[] Eq1(){
        // Passes indices 1–4 (N, B, A, ω) with 0 for E, equation 0 and eqWithValues entry 0.
        return sGen.descGen(inlineSymbols,new int[]{1,2,3,4},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }
    //  N=E/BAƱ
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,2,3,4},1,equations,0,1,quantities,
                simpleSymbols,eqWithValues);
    }
    //  B=E/NAƱ
    private String[] explainMagField(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,3,4},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }
    //  A=E/NBƱ
    private String[] explainArea(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,2,4},3,equations,0,3,quantities,simpleSymbols,
                eqWithValues);
    }
    // Ʊ =E/NBA
    private String[] explainAngFreq(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,2,3},4,equations,0,4,quantities,simpleSymbols,eqWithValues);
    }
    // Ʊ =2PIf
    private String[]explainAngFreqFromFrequency(){
        // Uses equation 1 with f (index 5) for ω (index 4) and eqWithValues entry 5.
        return sGen.descGen(inlineSymbols,new int[]{5},4,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }
    //  f =Ʊ/2Pi
    private String[]explainFrequency(){
        return sGen.descGen(inlineSymbols,new int[]{4},5,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }

}
