/*
 * Solves a projectile launched up an incline: given three of launch speed, launch angle, incline
 * angle, time of flight and range, calculate fills in the missing ones. It works from the
 * time-of-flight and range formulas and records a step code for each formula it uses. setDescSol
 * takes the array calculate returned, turns those codes into LaTeX explanation and calculation
 * text, and reads the codes from after the five quantity slots. The givenVar and foundVar flags
 * are the shared state that decides which solver may run.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q188ProjUpIncline {
    /**
     * givenVar starts as the user's entered flags, and each solver sets its target true so later
     * solvers can use it; foundVar marks what this call has solved and stops a second formula
     * overwriting it.
     */
    boolean[] foundVar, givenVar;
    float gravity;
    float initSpeed;
    float launchAngle;
    float inclineAngle;
    float time;
    float range;
    String strU;
    String strA;
    String strB;
    String strT;
    String strR;
    String[] quantities;
    String[] eqWithValues;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    public String mainDesc="-Launch angle is measured from the horizontal and not from the incline. \n" +
            "-It is always greater than Incline angle";
    /**
     * Holds step codes 1 to 7, one per solver that ran, in the order they ran.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public float[] calculate(float[] inp, boolean[] valueInpEntered, boolean[] outputFlags) {
        foundVar = new boolean[ioCount];
        givenVar = valueInpEntered.clone();
        initSpeed = (inp[0]);
        // Angles arrive in degrees and are held in radians for Math trig; solved angles go back to
        // degrees on output.
        launchAngle = (float) (Math.toRadians(inp[1]));
        inclineAngle = (float) (Math.toRadians(inp[2]));
        time = (inp[3]);
        range = (inp[4]);
        gravity = 9.8f;
        ArrayList<Integer> unknownInpVar = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!givenVar[i]) unknownInpVar.add(i);
        }
        // Slots 0-4 follow input order but only unknown slots are written, so given slots stay 0;
        // later slots take step codes, and any left unfilled stay 0.
        float[] outputValuesArray = new float[ioCount + unknownInpVar.size()];
        // Passes repeat once per unknown, so a value found late in one pass can unlock an earlier
        // unknown on the next.
        for (int i = 0; i < unknownInpVar.size(); i++) { //Runs for the number of unknown input values
            for (int j = 0; j < unknownInpVar.size(); j++) {//runs for total number of equations required.
                // The slot gets the field's current value even when no guard matched, so an
                // unsolvable unknown returns the number that was passed in.
                if (unknownInpVar.get(j) == 0 && !foundVar[unknownInpVar.get(j)]) {
                    find0();//Find initial speed
                    outputValuesArray[unknownInpVar.get(j)] = initSpeed;
                }
                if (unknownInpVar.get(j) == 1 && !foundVar[unknownInpVar.get(j)]) {
                    find1();//Find launch angle
                    outputValuesArray[unknownInpVar.get(j)] = (float) Math.toDegrees(launchAngle);
                }
                if (unknownInpVar.get(j) == 2 && !foundVar[unknownInpVar.get(j)]) {
                    find2();//Find incline angle
                    outputValuesArray[unknownInpVar.get(j)] = (float) Math.toDegrees(inclineAngle);
                }
                if (unknownInpVar.get(j) == 3 && !foundVar[unknownInpVar.get(j)]) {
                    find3();//Find time of flight
                    outputValuesArray[unknownInpVar.get(j)] = time;
                }
                if (unknownInpVar.get(j) == 4 && !foundVar[unknownInpVar.get(j)]) {
                    find4();
                    outputValuesArray[unknownInpVar.get(j)] = range;
                }
            }
        }
        for (int i = 0; i < fundOp.size(); i++) {
            outputValuesArray[ioCount + i] = fundOp.get(i);
        }
        return outputValuesArray;
    }
    /**
     * The time formula goes first; if it solves, foundVar[0] blocks the range formula, so with
     * both T and R given, speed comes from T.
     */
    private void find0() {
        solveInitSpeedFromTime();//From Time
        solveInitSpeedFromRange();
    }

    private void find1() {
        solveLaunchAngleFromTime();//From Time
        solveLaunchAngleFromRange();
    }

    private void find2() {
        solveInclineAngle();
    }

    private void find3() {
        solveTime();
    }

    private void find4() {
        solveRange();
    }

    private void solveInitSpeedFromTime() {
        if (givenVar[1] && givenVar[2] && givenVar[3] && !foundVar[0]) {
            // T = 2u sin(α−β)/(g cos β) rearranged for u.
            initSpeed = (float) ((gravity * time * Math.cos(inclineAngle)) / (2 * Math.sin(launchAngle - inclineAngle)));
            givenVar[0] = true;
            fundOp.add(1);
            foundVar[0] = true;
        }
    }

    private void solveLaunchAngleFromTime() {
        if (givenVar[0] && givenVar[2] && givenVar[3] && !foundVar[1]) {
            // asin keeps α−β within ±90°, and an argument above 1 gives NaN.
            launchAngle = (float) (Math.asin((gravity * time * Math.cos(inclineAngle)) / (2 * initSpeed)) + inclineAngle);
            givenVar[1] = true;
            fundOp.add(2);
            foundVar[1] = true;
        }
    }

    private void solveInclineAngle() {
        if (givenVar[0] && givenVar[1] && givenVar[3] && !foundVar[2]) {
            // Dividing the time equation by cos β gives gT/(2u) = sin α − cos α tan β, so tan β =
            // (sin α − gT/(2u))/cos α.
            inclineAngle = (float) (Math.atan((Math.sin(launchAngle) - ((gravity * time) / (2 * initSpeed))) / (Math.cos(launchAngle))));
            givenVar[2] = true;
            fundOp.add(3);
            foundVar[2] = true;
        }
    }

    private void solveTime() {
        if (givenVar[0] && givenVar[1] && givenVar[2] && !foundVar[3]) {
            // Example: u=20, α=45°, β=15° gives 40·sin30°=20 over 9.8·cos15°≈9.47, so T≈2.11.
            time = (float) ((2 * initSpeed * Math.sin(launchAngle - inclineAngle)) / (gravity * Math.cos(inclineAngle)));
            givenVar[3] = true;
            fundOp.add(4);
            foundVar[3] = true;
        }
    }

    private void solveInitSpeedFromRange() {
        if (givenVar[1] && givenVar[2] && givenVar[4] && !foundVar[0]) {
            // The bracket sin(2α−β) − sin β must be positive for a real root; at α = β it is zero.
            initSpeed = (float) Math.sqrt((gravity * range * Math.cos(inclineAngle) * Math.cos(inclineAngle))
                    / (Math.sin((2 * launchAngle) - inclineAngle) - Math.sin(inclineAngle)));
            givenVar[0] = true;
            fundOp.add(5);
            foundVar[0] = true;
        }
    }

    private void solveLaunchAngleFromRange() {
        if (givenVar[0] && givenVar[2] && givenVar[4] && !foundVar[1]) {
            // sin(2α−β) = gR cos²β/u² + sin β, so α is half of asin(...)+β; asin picks 2α−β within
            // ±90°, the lower of the two launch angles giving that range.
            launchAngle = (float) ((Math.asin((gravity * range * Math.cos(inclineAngle) * Math.cos(inclineAngle)) / (initSpeed * initSpeed)
                    + Math.sin(inclineAngle)) + inclineAngle) / 2);
            givenVar[1] = true;
            fundOp.add(6);
            foundVar[1] = true;
        }
    }

    private void solveRange() {
        if (givenVar[0] && givenVar[1] && givenVar[2] && !foundVar[4]) {
            // Example: u=20, α=45°, β=15° gives 400·(sin75°−sin15°)≈282.8 over 9.8·cos²15°≈9.14,
            // so R≈30.9.
            range = (float) ((initSpeed * initSpeed * (Math.sin((2 * launchAngle) - inclineAngle) - Math.sin(inclineAngle)))
                    / (gravity * Math.cos(inclineAngle) * Math.cos(inclineAngle)));
            givenVar[4] = true;
            fundOp.add(7);
            foundVar[4] = true;
        }
    }
    /**
     * Each step appends its explanation to descFinal and its working to solFinal, and both are
     * returned with bold headings.
     */
    public String[] setDescSol(float[] allFuncOp) {
        // Only the first ioUnits.length entries, the five quantities, get a unit suffix.
        quantities=valueAdapter.valueGen(allFuncOp);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strU = quantities[0];
        strA = quantities[1];
        strB = quantities[2];
        strT = quantities[3];
        strR = quantities[4];
        // There are seven templates in the order the describe methods index them. Each fills in
        // the known values and leaves the unknown's symbol in place, with g written as 9.8.
        eqWithValues = new String[]{
                "$$" + strT + "=\\frac{2(u)\\sin (" + strA + " -" + strB + ")}{(9.8) \\cos (" + strB + ")}$$",//0:Eq1:u unknown
                "$$" + strT + "=\\frac{2(" + strU + ")\\sin (\\alpha -" + strB + ")}{(9.8) \\cos (" + strB + ")}$$",//1:Eq1:alpha unknown
                "$$" + strT + "=\\frac{2(" + strU + ")\\sin (" + strA + "-\\beta)}{(9.8) \\cos (\\beta)}$$",//2:Eq1:beta unknown
                "$$T=\\frac{2(" + strU + ")\\sin (" + strA + "-" + strB + ")}{(9.8) \\cos (" + strB + ")}$$",//3:Eq1:T unknown
                "$$" + strR + "=\\frac{(u)^2[\\sin (2" + strA + "-" + strB + ")-\\sin (" + strB + ")]}{(9.8)\\cos^2(" + strB + ")}$$",//4:Eq2:u unknown
                "$$" + strR + "=\\frac{(" + strU + ")^2[\\sin (2\\alpha-" + strB + ")-\\sin (" + strB + ")]}{(9.8)\\cos^2(" + strB + ")}$$",//5:Eq2:alpha unknown
                "$$R=\\frac{(" + strU + ")^2[\\sin (2(" + strA + ")-" + strB + ")-\\sin (" + strB + ")]}{(9.8)\\cos^2(" + strB + ")}$$"};//6:Eq2:R unknown
        // Step codes are everything past the five quantity slots.
        int solSize = allFuncOp.length - ioCount;
        int[] step = new int[solSize];
        for (int j = ioCount; j < allFuncOp.length; j++) {
            step[j - ioCount] = (int) allFuncOp[j];
        }
        for(int i=0;i<solSize;i++) {
            // The Step label appears only when there are several slots, and a zero code gets no
            // label or text; numbering still counts slot positions.
            if (solSize > 1 && step[i] > 0) {
                descFinal += "\\(Step\\, "+(i+1)+":\\)";
            }
            // Codes 1-4 use the time equation (u, α, β, T) and codes 5-7 use the range equation
            // (u, α, R).
            if (step[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (step[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (step[i] == 3) {
                descFinal += describeStep3()[0];
                solFinal += describeStep3()[1];
            } else if (step[i] == 4) {
                descFinal += describeStep4()[0];
                solFinal += describeStep4()[1];
            } else if (step[i] == 5) {
                descFinal += describeStep5()[0];
                solFinal += describeStep5()[1];
            } else if (step[i] == 6) {
                descFinal += describeStep6()[0];
                solFinal += describeStep6()[1];
            } else if (step[i] == 7) {
                descFinal += describeStep7()[0];
                solFinal += describeStep7()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+ solFinal};
    }
    /**
     * Each descGen call passes the known quantity indices, the unknown's index, the equation index
     * and the template index; here u is taken from the time equation.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols,new int[]{0,2,3},1,equations,0,1,quantities,simpleSymbols,eqWithValues);

    }

    private String[] describeStep3() {
        return sGen.descGen(inlineSymbols,new int[]{0,1,3},2,equations,0,2,quantities,simpleSymbols,eqWithValues);

    }

    private String[] describeStep4() {
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},3,equations,0,3,quantities,simpleSymbols,eqWithValues);

    }

    private String[] describeStep5() {
        return sGen.descGen(inlineSymbols,new int[]{1,2,4},0,equations,1,4,quantities,simpleSymbols,eqWithValues);

    }

    private String[] describeStep6() {
        return sGen.descGen(inlineSymbols,new int[]{0,2,4},1,equations,1,5,quantities,simpleSymbols,eqWithValues);

    }

    private String[] describeStep7() {
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},4,equations,1,6,quantities,simpleSymbols,eqWithValues);

    }

    String solFinal ="";
    String descFinal="";
    ValueAdapter valueAdapter=new ValueAdapter();
    /**
     * Quantity order used by every array here: speed, launch angle, incline angle, time, range.
     */
    public int ioCount =5;
    public String[] inlineSymbols = new String[]{"\\(u\\)", "\\(\\alpha\\)", "\\(\\beta\\)", "\\(T\\)", "\\(R\\)",};
    public String[] simpleSymbols = new String[]{"u", "\\alpha", "\\beta", "T", "R",};
    /**
     * These show g as a symbol, while the templates substitute 9.8.
     */
    public String[] equations = new String[]{"$$T=\\frac{2u\\sin (\\alpha -\\beta)}{g \\cos (\\beta)}$$",//0:Time of flight
            "$$R=\\frac{u^2[\\sin (2\\alpha -\\beta)-\\sin (\\beta)]}{g\\cos^2(\\beta)}$$"};//1:Range
    public String[] ioNames = new String[]{"Init. speed", "Launch angle", "Incline angle", "Time of flight", "Range"};
    /**
     * Unit resource arrays in the same quantity order; both angles share one.
     */
    public int[] ioUnits = new int[]{R.array.units_array_speed, R.array.units_array_angle,R.array.units_array_angle,R.array.units_array_time, R.array.units_array_length};
}
