/*
 * Works out the unknown quantities of a body rolling down an incline from whichever of nine
 * quantities are given: mass, angle, friction, acceleration, minimum friction coefficient, height,
 * length, final speed and time. calculate fills the fields from the input, then keeps calling the
 * find methods. Each find method tries its solve methods in turn, and a solve method runs only
 * when its inputs are flagged as known. Every solve that succeeds marks its result as known and
 * appends an operation code to fundOp, so later solves can build on it. setDescSol turns those
 * codes back into LaTeX explanation and calculation steps through the Eq methods and
 * StringGenerator. fundOp, descFinal and solFinal only grow, so an instance carries over
 * everything from earlier calls.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q240RollingRing {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    
    /**
     * theta is held in radians, while input and output are in degrees; sinT caches its sine and is
     * set only once the angle is given or solved.
     */
    float mass, accel, muMin, height, length, speed, time, theta, sinT, gravity;
    float friction;
    /**
     * Both inertia factors are 1, so every denominator of the form factor + 1 equals 2;
     * inertiaFactorF takes the place of mR^2/I in the friction and mu formulas, and inertiaFactorA
     * takes the place of I/(mR^2) in the acceleration formula.
     */
    float inertiaFactorF;
    float inertiaFactorA;
    /**
     * Number of quantities, indexed 0 mass, 1 angle, 2 friction, 3 acceleration, 4 mu_min, 5
     * height, 6 length, 7 speed, 8 time; every per-quantity array here uses this order.
     */
    public int ioCount = 9;
    /**
     * found marks the quantities solved during the current call; givenFlags marks those known so
     * far, both given and derived, and the solve methods read it as their precondition.
     */
    boolean[] found, givenFlags;
    
    String[] quantities, eqWithValues;
    String strM, strA, strUm, strH, strL, strV, strF, strTime, strT;
    
    public String mainDesc = "-It is assumed that initial speed is zero and the object is in the state of pure rolling. \n"
            + "-Final speed is the speed at the bottom of the incline.";
    
    /**
     * Operation codes 1 to 16 in the order the solves succeeded; code n is later rendered by the
     * method Eq n.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    
    /**
     * Returns an array of ioCount + (number of unknowns) floats: the solved unknowns at their own
     * indices, then the operation codes; slots for given quantities, and unresolved trailing
     * slots, stay 0.
     */
    public float[] calculate(float[] value, boolean[] flagsGiven, boolean[] outputFlags) {
        
        found = new boolean[ioCount];
        // The flags are cloned because the solvers set entries to true, which leaves the caller's
        // array unchanged.
        givenFlags = flagsGiven.clone();
        float[] value2 = value.clone();
        
        mass = value2[0];
        // The angle arrives in degrees and is converted here, because every trig call below works
        // in radians.
        theta = (float) Math.toRadians(value2[1]);
        friction = value2[2];
        accel = value2[3];
        muMin = value2[4];
        height = value2[5];
        length = value2[6];
        speed = value2[7];
        time = value2[8];
        
        inertiaFactorA = 1;
        inertiaFactorF = 1f / 1f;
        
        // sinT is seeded only for a given angle; solvers that produce theta set sinT themselves
        // before any dependent solve reads it.
        if (givenFlags[1]) {
            sinT = (float) Math.sin(theta);
        }
        
        gravity = 9.8f;
        
        // Collects the indices of the unknown quantities, in ascending order.
        ArrayList<Integer> ind = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if (givenFlags[i] == false) {
                ind.add(i);
            }
        }
        
        // One extra slot per unknown is enough for the codes, because found blocks each quantity
        // from being solved more than once in a call.
        float[] outputValues = new float[ioCount + ind.size()];
        
        // Repeats the sweep once per unknown so that chains resolve even when a quantity depends
        // on one with a higher index. For example, given mass, speed and time: the first pass
        // fails to find the angle, then gets acceleration from v/t; the second pass gets the angle
        // from that acceleration.
        for (int m = 0; m < ind.size(); m++) {
            for (int i = 0; i < ind.size(); i++) {
                
                if (ind.get(i) == 0) {
                    if (!found[0]) {
                        find0();
                        outputValues[0] = mass;
                    }
                }
                
                if (ind.get(i) == 1) {
                    if (!found[1]) {
                        find1();
                        outputValues[1] = (float) Math.toDegrees(theta);
                    }
                }
                
                if (ind.get(i) == 2) {
                    if (!found[2]) {
                        find2();
                        outputValues[2] = friction;
                    }
                }
                
                if (ind.get(i) == 3) {
                    if (!found[3]) {
                        find3();
                        outputValues[3] = accel;
                    }
                }
                
                if (ind.get(i) == 4) {
                    if (!found[4]) {
                        find4();
                        outputValues[4] = muMin;
                    }
                }
                
                if (ind.get(i) == 5) {
                    if (!found[5]) {
                        find5();
                        outputValues[5] = height;
                    }
                }
                
                if (ind.get(i) == 6) {
                    if (!found[6]) {
                        find6();
                        outputValues[6] = length;
                    }
                }
                
                if (ind.get(i) == 7) {
                    if (!found[7]) {
                        find7();
                        outputValues[7] = speed;
                    }
                }
                
                if (ind.get(i) == 8) {
                    if (!found[8]) {
                        find8();
                        outputValues[8] = time;
                    }
                }
            }
        }
        
        // Codes are stored as floats after the nine quantity slots, in solve order.
        for (int i = 0; i < fundOp.size(); i++) {
            outputValues[ioCount + i] = fundOp.get(i);
        }
        
        return outputValues;
    }
    
    // to find mass m
    private void find0() {
        solveMass();
    }
    
    // to find angle theta
    private void find1() {
        // The first solver whose inputs are known wins, and the rest skip because found[1] is then
        // true; the priority is friction with mass, then acceleration, then mu_min, then height
        // with length.
        solveAngleFromFriction();
        solveAngleFromAccel();
        solveAngleFromMuMin();
        solveAngleFromHeight();
    }
    
    // to find friction f
    private void find2() {
        solveFriction();
    }
    
    // to find acceleration a
    private void find3() {
        // The priority is the angle, then speed with length, then speed with time.
        solveAccelFromAngle();
        solveAccelFromSpeedLength();
        solveAccelFromSpeedTime();
    }
    
    // to find min friction coefficient mu_min
    private void find4() {
        solveMuMin();
    }
    
    // to find height h
    private void find5() {
        solveHeight();
    }
    
    // to find length L
    private void find6() {
        // Height with the angle is tried before speed with acceleration.
        solveLengthFromHeight();
        solveLengthFromSpeedAccel();
    }
    
    // to find speed v
    private void find7() {
        solveSpeed();
        solveSpeedFromAccelTime();
    }
    
    // to find time t
    private void find8() {
        solveTime();
    }
    
    /**
     * m = 2f/(g sinθ); for example, f = 4.9 and θ = 30° give 9.8/(9.8·0.5) = 2.
     */
    private void solveMass() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            mass = (friction * (inertiaFactorF + 1)) / (gravity * sinT);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    
    private void solveAngleFromFriction() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // Math.asin yields NaN when 2f/(mg) lies outside [-1, 1], and that NaN then flows into
            // sinT and every later solve.
            theta = (float) Math.asin((friction * (inertiaFactorF + 1)) / (mass * gravity));
            sinT = (float) Math.sin(theta);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    
    private void solveFriction() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            // f = mg sinθ/2; for example, m = 2 and θ = 30° give 2·9.8·0.5/2 = 4.9.
            friction = ((mass * gravity * sinT) / (inertiaFactorF + 1));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    
    private void solveAngleFromAccel() {
        if (givenFlags[3] && !found[1]) {
            // θ = asin(2a/g); for example, a = 2.45 gives asin(0.5) = 30°.
            theta = (float) Math.asin((accel * (inertiaFactorA + 1)) / gravity);
            sinT = (float) Math.sin(theta);
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }
    
    private void solveAccelFromAngle() {
        if (givenFlags[1] && !found[3]) {
            // a = g sinθ/2; for example, θ = 30° gives 9.8·0.5/2 = 2.45.
            accel = (gravity * sinT) / (inertiaFactorA + 1);
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }
    
    private void solveAngleFromMuMin() {
        if (givenFlags[4] && !found[1]) {
            // θ = atan(2μ); for example, μ ≈ 0.289 gives atan(0.577) ≈ 30°.
            theta = (float) Math.atan(muMin * (inertiaFactorF + 1));
            sinT = (float) Math.sin(theta);
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }
    
    private void solveMuMin() {
        if (givenFlags[1] && !found[4]) {
            // μ_min = tanθ/2, computed in double and then narrowed; θ = 30° gives 0.577/2 ≈ 0.289.
            double tanT = Math.tan(theta);
            double factor = inertiaFactorF + 1;
            muMin = (float) (tanT / factor);
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }
    
    private void solveAngleFromHeight() {
        if (givenFlags[5] && givenFlags[6] && !found[1]) {
            // For example, h = 1 and L = 2 give asin(0.5) = 30°; a ratio above 1 gives NaN.
            theta = (float) Math.asin(height / length);
            sinT = (float) Math.sin(theta);
            givenFlags[1] = true;
            fundOp.add(8);
            found[1] = true;
        }
    }
    
    private void solveHeight() {
        if (givenFlags[1] && givenFlags[6] && !found[5]) {
            height = length * sinT;
            givenFlags[5] = true;
            fundOp.add(9);
            found[5] = true;
        }
    }
    
    private void solveLengthFromHeight() {
        if (givenFlags[1] && givenFlags[5] && !found[6]) {
            // For a zero angle sinT is 0, and float division yields infinity or NaN rather than
            // throwing.
            length = height / sinT;
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }
    
    private void solveAccelFromSpeedLength() {
        if (givenFlags[6] && givenFlags[7] && !found[3]) {
            // From v² = 2aL with a start at rest: v = 4 and L = 2 give a = 16/4 = 4.
            accel = speed * speed / (2 * length);
            givenFlags[3] = true;
            fundOp.add(11);
            found[3] = true;
        }
    }
    
    private void solveLengthFromSpeedAccel() {
        if (givenFlags[3] && givenFlags[7] && !found[6]) {
            length = speed * speed / (2 * accel);
            givenFlags[6] = true;
            fundOp.add(12);
            found[6] = true;
        }
    }
    
    private void solveSpeed() {
        if (givenFlags[3] && givenFlags[6] && !found[7]) {
            // For example, a = 4 and L = 2 give v = sqrt(16) = 4.
            speed = (float) Math.sqrt(2 * accel * length);
            givenFlags[7] = true;
            fundOp.add(13);
            found[7] = true;
        }
    }
    
    private void solveAccelFromSpeedTime() {
        if (givenFlags[7] && givenFlags[8] && !found[3]) {
            // From v = at with a start at rest: v = 4 and t = 2 give a = 2.
            accel = speed / time;
            givenFlags[3] = true;
            fundOp.add(14);
            found[3] = true;
        }
    }
    
    private void solveSpeedFromAccelTime() {
        if (givenFlags[3] && givenFlags[8] && !found[7]) {
            speed = accel * time;
            givenFlags[7] = true;
            fundOp.add(15);
            found[7] = true;
        }
    }
    
    private void solveTime() {
        if (givenFlags[3] && givenFlags[7] && !found[8]) {
            // For example, v = 4 and a = 2 give t = 2; a zero acceleration gives infinity or NaN.
            time = speed / accel;
            givenFlags[8] = true;
            fundOp.add(16);
            found[8] = true;
        }
    }
    
    /**
     * These are appended to on each setDescSol call and never cleared.
     */
    String solFinal = "", descFinal = "";
    
    public String[] setDescSol(float[] values) {
        
        // values is expected in the layout calculate returns; only the first nine entries receive
        // unit suffixes, matching ioUnits.
        quantities = valueAdapter.valueGen(values);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        
        strM = quantities[0];
        strT = quantities[1];
        strF = quantities[2];
        strA = quantities[3];
        strUm = quantities[4];
        strH = quantities[5];
        strL = quantities[6];
        strV = quantities[7];
        strTime = quantities[8];
        
        // Row k shows the equation of operation code k+1 with the known values substituted and the
        // solved quantity written either as its value or as its symbol.
        eqWithValues = new String[16];
        
        eqWithValues[0] = "$$" + strF + "=\\frac{m(9.8)\\sin(" + strT + ")}{1+\\frac{1}{1}}$$";
        eqWithValues[1] = "$$" + strF + "=\\frac{(" + strM + ")(9.8)\\sin\\theta}{1+\\frac{1}{1}}$$";
        eqWithValues[2] = "$$f=\\frac{(" + strM + ")(9.8)\\sin(" + strT + ")}{1+\\frac{1}{1}}$$";
        eqWithValues[3] = "$$" + strA + "=\\frac{(9.8)\\sin\\theta}{1+\\frac{1}{1}}$$";
        eqWithValues[4] = "$$a=\\frac{(9.8)\\sin(" + strT + ")}{1+\\frac{1}{1}}$$";
        eqWithValues[5] = "$$" + strUm + "=\\frac{\\tan\\theta}{1+\\frac{1}{1}}$$";
        eqWithValues[6] = "$$\\mu_{min}=\\frac{\\tan(" + strT + ")}{1+\\frac{1}{1}}$$";
        eqWithValues[7] = "$$" + strH + "=(" + strL + ")\\sin\\theta$$";
        eqWithValues[8] = "$$h=(" + strL + ")\\sin(" + strT + ")$$";
        eqWithValues[9] = "$$" + strH + "=L\\sin(" + strT + ")$$";
        eqWithValues[10] = "$$(" + strV + ")^2=2a(" + strL + ")$$";
        eqWithValues[11] = "$$(" + strV + ")^2=2(" + strA + ")L$$";
        eqWithValues[12] = "$$v^2=2(" + strA + ")(" + strL + ")$$";
        eqWithValues[13] = "$$" + strV + "=a(" + strTime + ")$$";
        eqWithValues[14] = "$$v=(" + strA + ")(" + strTime + ")$$";
        eqWithValues[15] = "$$" + strV + "=(" + strA + ")t$$";
        
        // Everything past the nine quantity slots is an operation code, and 0 marks an unused
        // slot.
        int noOfOperations = values.length - ioCount;
        int[] temp = new int[noOfOperations];
        for (int i = ioCount; i < values.length; i++) {
            temp[i - ioCount] = (int) values[i];
        }
        
        for (int i = 0; i < noOfOperations; i++) {
            
            // Step labels appear only when there is more than one code slot, and never for a 0
            // slot, which also matches no branch below.
            if (noOfOperations > 1 && temp[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            
            // Each code n appends both halves of Eq n: index 0 to the explanation, index 1 to the
            // calculation.
            if (temp[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (temp[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (temp[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (temp[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (temp[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (temp[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (temp[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (temp[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (temp[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (temp[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (temp[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (temp[i] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (temp[i] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (temp[i] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            } else if (temp[i] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            } else if (temp[i] == 16) {
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            }
        }
        
        // The explanation and calculation are returned as two strings, each headed by a bold LaTeX
        // title.
        return new String[] {"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }
    
    /**
     * inlineSymbols, simpleSymbols and ioNames share the quantity index order used by calculate.
     */
    public String[] inlineSymbols =
        {"\\(m\\)", "\\(\\theta\\)", "\\(f\\)", "\\(a\\)",
                "\\(\\mu_{min}\\)", "\\(h\\)", "\\(L\\)", "\\(v\\)", "\\(t\\)"};
    public String[] simpleSymbols = {"m", "\\theta", "f", "a", "\\mu_{min}", "h", "L", "v", "t"};
    /**
     * Six general relations: rows 0 to 2 cover friction, acceleration and mu_min, row 3 covers
     * height, row 4 covers v²=2aL and row 5 covers v=at.
     */
    public String[] equations = {
            "$$f=\\frac{mg\\sin\\theta}{1+\\frac{mR^2}{I}}$$",
            "$$a=\\frac{g\\sin\\theta}{1+\\frac{I}{mR^2}}$$",
            "$$\\mu_{min}=\\frac{\\tan\\theta}{1+\\frac{mR^2}{I}}$$",
            "$$h=L\\sin\\theta$$",
            "$$v^2=2aL$$",
            "$$v=at$$"};
    
    public String[] ioNames = {"Mass (m)", "Angle", "Friction (f)", "Acceleration (a)", "Min. Fric. coeff.",
            "Height (h)", "Length (L)", "Final speed (v)", "Time (t)"};
    
    /**
     * Unit resource per quantity in index order; mu_min is dimensionless, and height and length
     * share the length units.
     */
    public int[] ioUnits =
        {R.array.units_array_mass, R.array.units_array_angle, R.array.units_array_force, R.array.units_array_acceleration,
                R.array.units_array_noUnits, R.array.units_array_length, R.array.units_array_length, R.array.units_array_speed,
                R.array.units_array_time};
    
    public String[] Eq1() {
        // The arguments line up with solveMass: the quantities used ({1, 2}, angle and friction),
        // the quantity produced (0, mass), the general relation (equations[0]) and the substituted
        // row (eqWithValues[0]).
        return sGen.descGen(inlineSymbols, new int[] {1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[] {0, 2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[] {0, 1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq4() {
        // This matches solveAngleFromAccel: acceleration gives the angle through the acceleration
        // relation, rendered with row 3.
        return sGen.descGen(inlineSymbols, new int[] {3}, 1, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[] {1}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[] {4}, 1, equations, 2, 5, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[] {1}, 4, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[] {5, 6}, 1, equations, 3, 7, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[] {1, 6}, 5, equations, 3, 8, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[] {1, 5}, 6, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[] {6, 7}, 3, equations, 4, 10, quantities, simpleSymbols, eqWithValues);
    }
    
    public String[] Eq12() {
        return sGen.descGen(inlineSymbols, new int[] {3, 7}, 6, equations, 4, 11, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq13() {
        // This matches solveSpeed: acceleration and length give speed through v²=2aL, rendered
        // with row 12.
        return sGen.descGen(inlineSymbols, new int[] {3, 6}, 7, equations, 4, 12, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[] {7, 8}, 3, equations, 5, 13, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[] {3, 8}, 7, equations, 5, 14, quantities, simpleSymbols, eqWithValues);
    }
    
    private String[] Eq16() {
        // This matches solveTime: acceleration and speed give time through v=at, rendered with row
        // 15.
        return sGen.descGen(inlineSymbols, new int[] {3, 7}, 8, equations, 5, 15, quantities, simpleSymbols, eqWithValues);
    }
    
}
