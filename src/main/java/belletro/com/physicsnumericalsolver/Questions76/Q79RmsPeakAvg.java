package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Relates rms, peak and average values through peak, with factors 0.707 and 0.637. Entering any
 * one value gives the other two by way of peak.
 */
public class Q79RmsPeakAvg {

    //Variables are generated to be used and observed internally and by other classes.
    float rms, peak, avg;
    String strRms, strPeak, strAvg;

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
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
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

    public String mainDesc = "-Enter any one value to find the other two.";
    //Required number of inputs and outputs of question.
    public int ioCount = 3;
    //The symbols of the quantities in inline form are declared in inlineSymbols array.
    public String[] inlineSymbols = {"\\(rms\\)", "\\(peak\\)", "\\(avg\\)"};

    //The below string array consist of plain symbols of the quantities.
    public String[] simpleSymbols = {"rms", "peak", "avg"};
    //The equations of the question are declared in equations array.
    public String[] equations = {"$$avg= 0.637(peak)$$", "$$rms=0.707(peak)$$"};
    //The below array store names of input and output.
    public String[] ioNames = {"rms value", "peak value", "avg value"};
    //Store resource id of unit arrays of respective values.
    public int[] ioUnits = {R.array.units_array_noUnits, R.array.units_array_noUnits, R.array.units_array_noUnits};

    //Stores complete stepwise explanation of the question.
    String descFinal = "";
    //Stores complete solution of the question.
    String solFinal = "";


    /**
     * Index order is rms, peak, avg. The returned array holds ioCount quantity slots, then one
     * step-code slot per missing quantity.
     */
    public float[] calculate(float values[], boolean inputFlags[], boolean outputFlags[]) {
        //found array marks the variables which have been solved.
        found = new boolean[ioCount];
        //givenFlags stores boolean array of those variables which entered by user.
        givenFlags = inputFlags.clone();
        /*
        Values array is used to store the entered and result value.
         */
        float[] val = values.clone();
        rms = val[0];
        peak = val[1];
        avg = val[2];

        /* All inputs which does not contain any entered data are added to array list for further solving*/
        ArrayList<Integer> notFound = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i])
                notFound.add(i);
        }

        //Values array size is changed to store entered steps along with steps taken by app.
        values = new float[ioCount + notFound.size()];


        // Repeated passes let a value found in one pass feed the others. With only avg given, the
        // first pass cannot find rms (peak unknown) but finds peak from avg, and the second pass
        // finds rms: codes 1 then 3. With only rms given, peak and then avg are both found in the
        // first pass: codes 4 then 2.
        for (int j = 0; j < notFound.size(); j++) {
            for (int i = 0; i < notFound.size(); i++) {
                int lNo = notFound.get(i);

                if (lNo == 0 && !found[lNo]) {
                    findR();
                    values[lNo] = rms;
                }
                if (lNo == 1 && !found[lNo]) {
                    findP();
                    values[lNo] = peak;
                }
                if (lNo == 2 && !found[lNo]) {
                    findA();
                    values[lNo] = avg;
                }
            }
        }

        for (int i = 0; i < fundOp.size(); i++) {
            values[ioCount + i] = (float) fundOp.get(i);
        }

        return values;
    }


    private void findR() {
        solveRms();
    }

    /**
     * The rms route is tried first, and each route runs only when its source value is given or
     * already solved.
     */
    private void findP() {
        solvePeakFromRms();
        solvePeakFromAvg();
    }

    private void findA() {
        solveAvg();
    }

    /**
     * Codes are not in index order: 1 peak from avg, 2 avg, 3 rms, 4 peak from rms. setDescSol
     * dispatches on these same numbers.
     */
    private void solvePeakFromAvg() {
        if (givenFlags[2] && !found[1]) {
            // Example: avg = 6.37 gives peak = 6.37 / 0.637 = 10. The constant is a double, so the
            // quotient is computed in double and narrowed to float.
            peak = (float) ((double) avg / 0.637);

            givenFlags[1] = true;
            fundOp.add(1);
            found[1] = true;
        }
    }

    private void solveAvg() {
        if (givenFlags[1]) {
            // Example: peak = 10 gives avg = 6.37.
            avg = (float) ((double) peak * 0.637);

            givenFlags[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    private void solveRms() {
        if (givenFlags[1]) {
            // Example: peak = 10 gives rms = 7.07.
            rms = (float) ((double) peak * 0.707);

            givenFlags[0] = true;
            fundOp.add(3);
            found[0] = true;
        }
    }

    private void solvePeakFromRms() {
        if (givenFlags[0]) {
            peak = (float) ((double) rms / 0.707);

            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }


    /**
     * val is the array from calculate: three quantities, then step codes. Unused code slots are 0
     * and produce no text.
     */
    public String[] setDescSol(float[] val) {
        quantities = valueAdapter.valueGen(val);
        //Add units to the name of quantities.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        // These fill eqWithValues, where each entry leaves the unknown symbol in place: 0 peak
        // from avg, 1 avg from peak, 2 rms from peak, 3 peak from rms. The explain methods pick
        // entries by their sixth argument, so the order must match.
        strRms = quantities[0];
        strPeak = quantities[1];
        strAvg = quantities[2];

        //The quantities are inserted into the equations for displaying various values of entered quantities
        //along with their units.
        eqWithValues = new String[]{"$$" + strAvg + "= 0.637(peak)$$","$$avg= 0.637(" + strPeak + ")$$",
                "$$rms=0.707(" + strPeak + ")$$", "$$" + strRms + "=0.707(peak)$$"};

        /*
       fundOpArray is used to store the operation being performed. It ignore the first ioCount values of
       val array.
        */
        int lineCount = val.length - ioCount;
        int[] fundOpArray = new int[lineCount];
        for (int x = ioCount; x < val.length; x++) {
            fundOpArray[x - ioCount] = (int) val[x];
        }

        //The execution explicit conditions are for explaining and solving the question in step wise mode.
        for (int line = 0; line < lineCount; line++) {
            // Labels are added only when there are two or more code slots, so a single-step answer
            // carries no step number.
            if (lineCount > 1 && fundOpArray[line] > 0)
                descFinal += "\\(Step\\, " + (line + 1) + ":\\)";

            if (fundOpArray[line] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];

            } else if (fundOpArray[line] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];

            } else if (fundOpArray[line] == 3) {
                descFinal += explainRms()[0];
                solFinal += explainRms()[1];

            } else if (fundOpArray[line] == 4) {
                descFinal += explainPeakFromRms()[0];
                solFinal += explainPeakFromRms()[1];

            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /*
    The methods below generate the step wise explanation and calculation of a particular step
    through StringGenerator.descGen.
  */

    //  peak=avg/0.637
    public String[] Eq1(){
        // Passes index 2 (avg) with 1 for peak, equation 0 and eqWithValues entry 0.
        return sGen.descGen(inlineSymbols,new int[]{2},1,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }
    //  avg=0.637peak
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{1},2,equations,0,1,quantities,
                simpleSymbols,eqWithValues);
    }
    //  rms=0.707peak
    private String[] explainRms(){
        return sGen.descGen(inlineSymbols,new int[]{1},0,equations,1,2,quantities,simpleSymbols,eqWithValues);
    }
    // peak=rms/0.707
    private String[] explainPeakFromRms(){
        return sGen.descGen(inlineSymbols,new int[]{0},1,equations,1,3,quantities,simpleSymbols,
                eqWithValues);
    }

}
