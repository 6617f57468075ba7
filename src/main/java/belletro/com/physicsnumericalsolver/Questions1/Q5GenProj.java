/*
 * Solves projectile motion under constant gravity of 9.8 m/s² for nine quantities (initial and
 * final velocity components, both displacements, time, launch speed and angle) and renders the
 * working as LaTeX. calculate fills in unknowns by repeatedly trying kinematic relations; each
 * relation runs only when its inputs are known, marks its output as known and records a numeric
 * step code. Values, step codes and a mode flag come back packed in one float array, which
 * setDescSol reads to format values with units and turn each step code into explanation and
 * calculation text through the matching Eq method. Every per-quantity array uses one index order:
 * 0 ux, 1 uy, 2 y, 3 x, 4 t, 5 vx, 6 vy, 7 u, 8 angle.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

import static java.lang.Math.*;

public class Q5GenProj {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Working values shared by calculate and the compute methods; ang holds radians while solving,
     * although callers pass and receive degrees.
     */
    float ux, uy, y, x, t, vx, vy, u, ang, t2;
    String[] quantities;
    String eqWithValues[];

    /**
     * Set to 1 when a positive vertical displacement gives two valid times; calculate stores it in
     * the last result slot and setDescSol reads it back from there.
     */
    int mode;
    public String mainDesc = "-If final height is lower, vert. displacement is negative. \n-If final height is higher, vert. displacement is positive.";

    /**
     * Explanation and calculation text, appended step by step in setDescSol.
     */
    String solFinal = "";
    String descFinal = "";
    /**
     * Step codes 1 to 20, in the order the relations fired; each code picks both a formula in
     * calculate and an Eq method in setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 9;

    /**
     * The four arrays below follow the shared index order, so inlineSymbols[i], simpleSymbols[i],
     * ioNames[i] and ioUnits[i] describe the same quantity.
     */
    public String inlineSymbols[] = {"\\(u_x\\)", "\\(u_y\\)", "\\(y\\)", "\\(x\\)", "\\(t\\)", "\\(v_x\\)", "\\(v_y\\)", "\\(u\\)", "\\(\\theta\\)"};
    public String simpleSymbols[] = {"u_x", "u_y", "y", "x", "t", "v_x", "v_y", "u", "\\theta"};
    /**
     * Indexed 0 to 6 by the fifth argument of the Eq methods; several step codes share one general
     * equation.
     */
    public String equations[] = {"$$y= u_yt-(1/2)gt^2$$", "$$x=u_xt$$", "$$v_y=u_y-gt$$", "$$v_x=u_x$$", "$$u_y=u\\sin\\theta$$", "$$u_x=u\\cos\\theta$$", "$$u^2=u_x^2+u_y^2$$"};
    public String ioNames[] = {"Initial horiz. vel.", "Initial vert. vel.", "Vert. displacement", "Horiz. displacement", "Time", "Final horiz. Vel.", "Final vert. Vel.", "Initial velocity", "Init. Angle"};
    /**
     * Resource ids of unit lists, passed to getUnitString to pick the unit text for each quantity.
     */
    public int ioUnits[] = {R.array.units_array_speed, R.array.units_array_speed, R.array.units_array_length, R.array.units_array_length, R.array.units_array_time, R.array.units_array_speed, R.array.units_array_speed, R.array.units_array_speed, R.array.units_array_angle};
    /**
     * Marks which quantities have been derived in this call, so each one is computed by at most
     * one relation.
     */
    boolean found[];
    /**
     * Starts as a copy of inputFlags and gains true entries as values are derived, which lets
     * later relations use earlier results.
     */
    boolean[] givenFlags;

    /**
     * Returns an array of ioCount values, then one slot per unknown holding step codes, then mode;
     * only slots of derived quantities are written, so slots of given quantities stay 0.
     */
    public float[] calculate(float[] floatVal, boolean[] inputFlags, boolean[] outputFlags) {


        found = new boolean[ioCount];

        givenFlags = inputFlags.clone();

        int resultLength;
        float[] floatRes;
        floatVal = floatVal.clone();

        ux = floatVal[0];
        uy = floatVal[1];
        y = floatVal[2];
        x = floatVal[3];
        t = floatVal[4];
        vx = floatVal[5];
        vy = floatVal[6];
        u = floatVal[7];
        // Trig functions work in radians; for example 30° becomes about 0.5236.
        ang = (float) toRadians(floatVal[8]);

        ArrayList<Integer> unknown = new ArrayList<>();

        // Indices of quantities the caller did not supply; only these get find methods called.
        for (int i = 0; i < ioCount; i++) {
            if (!inputFlags[i]) {
                unknown.add(i);
            }
        }

        // With 3 unknowns the length is 9 + 3 + 1 = 13: slots 0 to 8 for values, 9 to 11 for step
        // codes, 12 for mode.
        resultLength = ioCount + unknown.size() + 1;
        floatRes = new float[resultLength];

        // One pass can leave an unknown unsolved when its inputs are derived later in the same
        // pass; repeating once per unknown is enough because every productive pass resolves at
        // least one more.
        for (int j = 0; j < unknown.size(); j++) {

            for (int k = 0; k < unknown.size(); k++) {
                int index = unknown.get(k);
                if (index == 0) {
                    if (!found[index]) {
                        findUx();
                        floatRes[index] = ux;
                    }
                }
                if (index == 1) {
                    if (!found[index]) {
                        findUy();
                        floatRes[index] = uy;
                    }
                }
                if (index == 2) {
                    if (!found[index]) {
                        findY();
                        floatRes[2] = y;
                    }
                }
                if (index == 3) {
                    if (!found[index]) {
                        findX();
                        floatRes[index] = x;
                    }
                }
                if (index == 4) {
                    if (!found[index]) {
                        findT();
                        floatRes[index] = t;
                    }
                }
                if (index == 5) {
                    if (!found[index]) {
                        findVx();
                        floatRes[index] = vx;
                    }
                }
                if (index == 6) {
                    if (!found[index]) {
                        findVy();
                        floatRes[index] = vy;
                    }
                }
                if (index == 7) {
                    if (!found[index]) {
                        findU();
                        floatRes[index] = u;
                    }
                }
                if (index == 8) {
                    if (!found[index]) {
                        findAng();

                        // Converted back so the caller gets degrees, matching the input.
                        floatRes[index] = (float) toDegrees(ang);
                    }
                }
            }
        }
        // Each derived quantity adds exactly one code, so at most unknown.size() codes fit; unused
        // code slots remain 0.
        for (int h = 0; h < fundOp.size(); h++) {
            floatRes[ioCount + h] = fundOp.get(h);
        }
        floatRes[resultLength - 1] = mode;
        return floatRes;
    }

    /**
     * Only one relation yields vy; it needs uy and t.
     */
    private void findVy() {
        computeVyFromUyAndTime();
    }

    /**
     * The first relation whose inputs are known sets t and found[4], so the later ones are
     * skipped; only the height route can set mode.
     */
    private void findT() {
        computeTimeFromUyAndHeight();
        computeTimeFromXAndUx();
        computeTimeFromUyAndVy();
    }

    private void findVx() {
        computeVxFromUx();
    }

    private void findX() {
        computeXFromUxAndTime();
    }

    private void findY() {
        computeYFromUyAndTime();
    }

    /**
     * Tried in this order of preference; once one route sets found[1], the rest do nothing, which
     * fixes the step code recorded.
     */
    private void findUy() {
        computeUyFromHeightAndTime();
        computeUyFromVyAndTime();
        computeUyFromSpeedAndAngle();
        computeUyFromSpeedAndUx();
    }

    /**
     * Same first-match rule as findUy, with four routes to ux.
     */
    private void findUx() {
        computeUxFromXAndTime();
        computeUxFromVx();
        computeUxFromSpeedAndAngle();
        computeUxFromSpeedAndUy();
    }

    /**
     * Three routes to u, first match wins.
     */
    private void findU() {
        computeSpeedFromUyAndAngle();
        computeSpeedFromUxAndAngle();
        computeSpeedFromComponents();
    }

    /**
     * asin is tried before acos, so the sine-based step is preferred when both apply.
     */
    private void findAng() {
        computeAngleFromUyAndSpeed();
        computeAngleFromUxAndSpeed();
    }

    /**
     * From y = uy·t − 4.9·t², solving for uy gives y/t + 4.9·t; with y = 14.7 and t = 1, uy = 14.7
     * + 4.9 = 19.6.
     */
    private void computeUyFromHeightAndTime() {
        if (givenFlags[2] && givenFlags[4] && !found[1]) {
            uy = (float) (y / t + 4.9 * t);
            givenFlags[1] = true;
            fundOp.add(1);
            found[1] = true;
        }
    }

    /**
     * With uy = 19.6 and t = 3, y = 58.8 − 44.1 = 14.7.
     */
    private void computeYFromUyAndTime() {
        if (givenFlags[1] && givenFlags[4] && !found[2]) {
            y = (float) (uy * t - 4.9 * t * t);
            givenFlags[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    }

    private void computeTimeFromUyAndHeight() {

        if (givenFlags[1] && givenFlags[2] && !found[4]) {

            // Larger root of 4.9·t² − uy·t + y = 0; with uy = 19.6 and y = 14.7 the discriminant
            // is 384.16 − 288.12 = 96.04, its root 9.8, so t = (19.6 + 9.8)/9.8 = 3. When y is
            // above the peak the discriminant is negative, sqrt returns NaN and so does t.
            t = (float) ((uy + sqrt(uy * uy - 4.9 * 4 * y)) / (9.8));
            // a positive height is reached twice, so a second time is reported later
            if (y > 0) {
                // For y > 0 the smaller root is positive too (1 s in the example), and setDescSol
                // reports it as an alternative.
                mode = 1;
            }
            givenFlags[4] = true;
            fundOp.add(3);
            found[4] = true;
        }
    }

    /**
     * Horizontal motion has no acceleration, so ux = x/t; t = 0 gives an infinite or NaN float.
     */
    private void computeUxFromXAndTime() {
        if (givenFlags[3] && givenFlags[4] && !found[0]) {
            ux = x / t;
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }

    private void computeXFromUxAndTime() {
        if (givenFlags[0] && givenFlags[4] && !found[3]) {
            x = ux * t;
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    /**
     * Inverse of the same horizontal relation; ux = 0 gives an infinite or NaN float.
     */
    private void computeTimeFromXAndUx() {
        if (givenFlags[0] && givenFlags[3] && !found[4]) {
            t = x / ux;
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    /**
     * From vy = uy − 9.8·t; with vy = −9.8 and t = 3, uy = −9.8 + 29.4 = 19.6.
     */
    private void computeUyFromVyAndTime() {
        if (givenFlags[4] && givenFlags[6] && !found[1]) {
            uy = (float) (vy + 9.8 * t);
            givenFlags[1] = true;
            fundOp.add(7);
            found[1] = true;
        }
    }

    /**
     * With uy = 19.6 and vy = −9.8, t = 29.4/9.8 = 3.
     */
    private void computeTimeFromUyAndVy() {
        if (givenFlags[1] && givenFlags[6] && !found[4]) {
            t = (float) ((uy - vy) / (9.8));
            givenFlags[4] = true;
            fundOp.add(8);
            found[4] = true;
        }
    }

    /**
     * With uy = 19.6 and t = 1, vy = 9.8.
     */
    private void computeVyFromUyAndTime() {
        if (givenFlags[1] && givenFlags[4] && !found[6]) {
            vy = (float) (uy - 9.8 * t);
            givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }

    /**
     * Horizontal velocity does not change in flight, so the final and initial values are equal.
     */
    private void computeUxFromVx() {
        if (givenFlags[5] && !found[0]) {
            ux = vx;
            givenFlags[0] = true;
            fundOp.add(10);
            found[0] = true;
        }
    }

    private void computeVxFromUx() {
        if (givenFlags[0] && !found[5]) {
            vx = ux;
            givenFlags[5] = true;
            fundOp.add(11);
            found[5] = true;
        }
    }

    /**
     * Vertical component of the launch velocity; u = 20 at 30° gives uy = 10.
     */
    private void computeUyFromSpeedAndAngle() {
        if (givenFlags[7] && givenFlags[8] && !found[1]) {
            uy = (float) (u * sin(ang));
            givenFlags[1] = true;
            fundOp.add(12);
            found[1] = true;
        }
    }

    /**
     * At an angle of 0 the sine is 0 and u becomes infinite or NaN.
     */
    private void computeSpeedFromUyAndAngle() {
        if (givenFlags[1] && givenFlags[8] && !found[7]) {
            u = (float) (uy / sin(ang));
            givenFlags[7] = true;
            fundOp.add(13);
            found[7] = true;
        }
    }

    /**
     * asin returns an angle between −90° and 90°; a ratio with magnitude above 1 gives NaN.
     */
    private void computeAngleFromUyAndSpeed() {
        if (givenFlags[1] && givenFlags[7] && !found[8]) {
            ang = (float) asin(uy / u);
            givenFlags[8] = true;
            fundOp.add(14);
            found[8] = true;
        }
    }

    /**
     * Horizontal component; u = 20 at 60° gives ux = 10.
     */
    private void computeUxFromSpeedAndAngle() {

        if (givenFlags[7] && givenFlags[8] && !found[0]) {
            ux = (float) (u * cos(ang));
            givenFlags[0] = true;
            fundOp.add(15);
            found[0] = true;
        }
    }

    /**
     * At 90° the cosine is about 0, so u grows very large.
     */
    private void computeSpeedFromUxAndAngle() {
        if (givenFlags[0] && givenFlags[8] && !found[7]) {
            u = (float) (ux / cos(ang));
            givenFlags[7] = true;
            fundOp.add(16);
            found[7] = true;
        }
    }

    /**
     * acos returns an angle between 0° and 180°, so a negative ux gives an angle above 90°.
     */
    private void computeAngleFromUxAndSpeed() {

        if (givenFlags[0] && givenFlags[7] && !found[8]) {
            ang = (float) acos(ux / u);
            givenFlags[8] = true;
            fundOp.add(17);
            found[8] = true;
        }
    }

    /**
     * Takes the non-negative root, so ux is never negative; u = 10 and uy = 6 give ux = 8, and uy
     * larger than u gives NaN.
     */
    private void computeUxFromSpeedAndUy() {

        if (givenFlags[1] && givenFlags[7] && !found[0]) {
            ux = (float) sqrt(u * u - uy * uy);
            givenFlags[0] = true;
            fundOp.add(18);
            found[0] = true;
        }
    }

    /**
     * Non-negative root as well, so a downward launch cannot be recovered here; u = 10 and ux = 8
     * give uy = 6.
     */
    private void computeUyFromSpeedAndUx() {

        if (givenFlags[0] && givenFlags[7] && !found[1]) {
            uy = (float) sqrt(u * u - ux * ux);
            givenFlags[1] = true;
            fundOp.add(19);
            found[1] = true;
        }
    }

    /**
     * Magnitude of the components; ux = 3 and uy = 4 give u = 5.
     */
    private void computeSpeedFromComponents() {

        if (givenFlags[0] && givenFlags[1] && !found[7]) {
            u = (float) sqrt(ux * ux + uy * uy);
            givenFlags[7] = true;
            fundOp.add(20);
            found[7] = true;
        }
    }

    /**
     * Formatted value strings, units included, used to build eqWithValues.
     */
    String strUx, strUy, strY, strX, strT, strVx, strVy, strU, strAng;

    /**
     * Expects the array returned by calculate; returns two LaTeX strings, explanation first and
     * calculation second.
     */
    public String[] setDescSol(float[] res) {

        // Turns every slot, step codes and mode included, into a string; only the first nine are
        // used as quantities.
        quantities = valueAdapter.valueGen(res);
        mode = (int) res[res.length - 1];

        // Only the nine quantity strings get units appended.
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

        }


        // Number of step-code slots, equal to the number of unknowns in calculate.
        int stepsLen = res.length - ioCount - 1;
        int[] steps = new int[stepsLen];

        for (int j = ioCount; j < res.length - 1; j++) {
            steps[j - ioCount] = (int) res[j];

        }


        float[] floatRes;

        // Second solution for the lower root of the height equation.
        if (mode == 1) {
            // earlier of the two times at which the height is reached
            t2 = (float) ((res[1] - sqrt(res[1] * res[1] - 4.9 * 4 * res[2])) / (9.8));
            // Each alternative recomputes, with t2 in place of t, a quantity that step codes 5, 4,
            // 7 and 9 derive from time: x = ux·t, ux = x/t, uy = vy + 9.8·t, vy = uy − 9.8·t. With
            // uy = 19.6 and y = 14.7, t2 = 1.
            float x2 = res[0] * t2;
            float ux2 = (res[3] / t2);
            float uy2 = (float) (res[6] + 9.8 * t2);
            float vy2 = (float) (res[1] - 9.8 * t2);
            floatRes = new float[]{t2, x2, ux2, uy2, vy2, 0};
            String[] secQuan = valueAdapter.valueGen(floatRes);

            // Time always gets its alternative; the others get one only if the matching step was
            // used, with units written literally as s, m and m/s.
            quantities[4] = quantities[4] + "\\,or\\," + secQuan[0] + "\\,s";
            for (int j = 0; j < stepsLen; j++) {
                if (steps[j] == 5) {
                    quantities[3] = quantities[3] + "\\,or\\," + secQuan[1] + "\\,m";
                }
                if (steps[j] == 4) {
                    quantities[0] = quantities[0] + "\\,or\\," + secQuan[2] + "\\,m/s";
                }
                if (steps[j] == 7) {
                    quantities[1] = quantities[1] + "\\,or\\," + secQuan[3] + "\\,m/s";
                }
                if (steps[j] == 9) {
                    quantities[6] = quantities[6] + "\\,or\\," + secQuan[4] + "\\,m/s";
                }
            }
        }


        strUx = quantities[0];
        strUy = quantities[1];
        strY = quantities[2];
        strX = quantities[3];
        strT = quantities[4];
        strVx = quantities[5];
        strVy = quantities[6];
        strU = quantities[7];
        strAng = quantities[8];

        // Entry k−1 shows the equation for step code k with known values substituted and the
        // solved quantity left as its symbol; entries come in groups per general equation.
        eqWithValues = new String[]{
                "$$" + strY + "= (u_y)(" + strT + ")-(4.9 m/s^2)(" + strT + ")^2$$",
                "$$y= (" + strUy + ")(" + strT + ")-(4.9 m/s^2)(" + strT + ")^2$$",
                "$$" + strY + "= (" + strUy + ")(t)-(4.9 m/s^2)(t)^2$$",

                "$$" + strX + "=(u_x)(" + strT + ")$$",
                "$$x=(" + strUx + ")(" + strT + ")$$",
                "$$" + strX + "=(" + strUx + ")(t)$$",

                "$$" + strVy + "=u_y-(9.8 m/s^2)(" + strT + ")$$",
                "$$" + strVy + "=" + strUy + "-(9.8 m/s^2)(t)$$",
                "$$v_y=" + strUy + "-(9.8 m/s^2)(" + strT + ")$$",
                "$$" + strVx + "=u_x$$",
                "$$v_x=" + strUx + "$$",
                "$$u_y=(" + strU + ")\\sin(" + strAng + ")$$",
                "$$" + strUy + "=u\\sin(" + strAng + ")$$",
                "$$" + strUy + "=(" + strU + ")\\sin\\theta$$",

                "$$u_x=(" + strU + ")\\cos(" + strAng + ")$$",
                "$$" + strUx + "=u\\cos(" + strAng + ")$$",
                "$$" + strUx + "=(" + strU + ")\\cos\\theta$$",

                "$$(" + strU + ")^2=u_x^2+(" + strUy + ")^2$$",
                "$$(" + strU + ")^2=(" + strUx + ")^2+u_y^2$$",
                "$$u^2=(" + strUx + ")^2+(" + strUy + ")^2$$",
        };

        // Steps are printed in the order their codes were recorded.
        for (int j = 0; j < stepsLen; j++) {

            // A step label appears only when there is more than one slot and the slot holds a real
            // code, since unused slots hold 0.
            if (stepsLen > 1) {
                if (steps[j] > 0) {
                    descFinal = descFinal + "\\(Step\\, " + (j + 1) + ":\\)";
                }
            }

            // Each code matches its own Eq method, called once for the explanation part and once
            // for the calculation part; a code of 0 matches no branch and adds nothing.
            if (steps[j] == 1) {

                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[j] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (steps[j] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (steps[j] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (steps[j] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (steps[j] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (steps[j] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (steps[j] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (steps[j] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (steps[j] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (steps[j] == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (steps[j] == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            } else if (steps[j] == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            } else if (steps[j] == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            } else if (steps[j] == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            } else if (steps[j] == 16) {
                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1];
            } else if (steps[j] == 17) {
                descFinal = descFinal + Eq17()[0];
                solFinal = solFinal + Eq17()[1];
            } else if (steps[j] == 18) {
                descFinal = descFinal + Eq18()[0];
                solFinal = solFinal + Eq18()[1];
            } else if (steps[j] == 19) {
                descFinal = descFinal + Eq19()[0];
                solFinal = solFinal + Eq19()[1];
            } else if (steps[j] == 20) {
                descFinal = descFinal + Eq20()[0];
                solFinal = solFinal + Eq20()[1];
            }
        }

        // Headings go before the accumulated text.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Step 1: inputs y and t (indices 2 and 4), solved quantity uy (index 1), general equation 0
     * and eqWithValues entry 0; the other Eq methods follow the same argument pattern.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 1, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 2, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 4, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        // Step 4: ux from x and t, using the horizontal equation.
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 4}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        // Step 7: uy from t and vy, using the vertical velocity equation.
        return sGen.descGen(inlineSymbols, new int[]{4, 6}, 1, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{1, 6}, 4, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 6, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        // Only one input, since vx equals ux.
        return sGen.descGen(inlineSymbols, new int[]{5}, 0, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{0}, 5, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq12() {
        // Step 12: uy from u and the angle via the sine equation.
        return sGen.descGen(inlineSymbols, new int[]{7, 8}, 1, equations, 4, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{1, 8}, 7, equations, 4, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{1, 7}, 8, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{7, 8}, 0, equations, 5, 14, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {
        return sGen.descGen(inlineSymbols, new int[]{0, 8}, 7, equations, 5, 15, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq17() {
        // Step 17: the angle from ux and u via the cosine equation.
        return sGen.descGen(inlineSymbols, new int[]{0, 7}, 8, equations, 5, 16, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq18() {
        return sGen.descGen(inlineSymbols, new int[]{1, 7}, 0, equations, 6, 17, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq19() {
        return sGen.descGen(inlineSymbols, new int[]{0, 7}, 1, equations, 6, 18, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq20() {
        // Step 20: u from both components, using the Pythagorean equation.
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 7, equations, 6, 19, quantities, simpleSymbols, eqWithValues);
    }
}
