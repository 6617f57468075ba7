/*
 * Solves a rain-and-umbrella relative velocity problem over eight quantities: man speed, rain
 * speed, rain angle, umbrella angle, and the y and x components of the relative and rain
 * velocities. calculate fills each unknown by repeatedly running single-equation solvers whose
 * inputs are already known, and records the id of each equation it applies. The solvers share the
 * value fields and the known/found flags, so a value one solver fills becomes an input for the
 * next. setDescSol then takes the array calculate returned, adds units to the values, and turns
 * the recorded ids into step-by-step explanation and calculation text through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q187RainUmbrella
{

    float manVelocity;
    float rainVelocity;
    /**
     * Held in radians while solving; converted back to degrees only when written into the result
     * array.
     */
    float rainAngle; // rad
    float umbrellaAngle; // rad
    /**
     * In index order relVelY is 4, relVelX is 5, rainVelY is 6 and rainVelX is 7, so each Y
     * component comes before its X component, as in ioNames.
     */
    float relVelX, relVelY, rainVelX, rainVelY;
    /**
     * Per index, whether the value can be used as an input; it starts as the caller's flags and is
     * set true by each solver that fills a value.
     */
    boolean[] known;
    /**
     * True only for indices solved during the current calculate call; it stops a target from being
     * solved twice and stops the dispatch loop from calling its finder again.
     */
    boolean[] found;
    /**
     * Equation ids 1 to 18 in the order they were applied; id n is later rendered by the method
     * Eqn.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    String[] quantities;
    String strVm, strVr, strTr, strTrm, strVrx, strVry, strVrmx, strVrmy;
    String[] eqWithValues;
    /**
     * The result array holds this many value slots first, followed by the equation ids.
     */
    public int ioCount = 8;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-CHOOSE ANGLES WISELY. \n" +
            "-All angles are measured w.r.t. the vertical. \n" +
            "-Umbrella angle represents Rel. Vel. Angle. \n" +
            "-If rain falls vertically, choose Rain angle = 0. \n" +
            "-Relative velocity represents velocity of rain w.r.t. man.";
    /**
     * Both symbol arrays follow ioNames index order, so entry 4 is the relative velocity y
     * component, not x.
     */
    public String[] inlineSymbols = {"\\(v_m\\)", "\\(v_r\\)", "\\(\\theta_r\\)", "\\(\\theta_{rm}\\)",
            "\\(v_{rmy}\\)", "\\(v_{rmx}\\)", "\\(v_{ry}\\)", "\\(v_{rx}\\)"};
    public String[] simpleSymbols = {"v_m", "v_r", "\\theta_r", "\\theta_{rm}",
            "v_{rmy}", "v_{rmx}", "v_{ry}", "v_{rx}"};
    /**
     * Solver ids share these entries in groups: ids 1–3 use entry 0, 4–5 entry 1, 6–8 entry 2,
     * 9–11 entry 3, 12–14 entry 4, 15–17 entry 5, and id 18 the combined form in entry 6.
     */
    public String[] equations = {"$$v_{rmx}=v_{rx}-v_m$$",
            "$$v_{rmy}=v_{ry}$$",
            "$$v_{rx}=v_r\\sin\\theta_r$$",
            "$$v_{ry}=v_r\\cos\\theta_r$$",
            "$$\\tan\\theta_{rm}=\\frac{-v_{rmx}}{v_{rmy}}$$",
            "$$v_r^2=v_{rx}^2+v_{ry}^2$$",

            "$$\\tan\\theta_{rm}=\\frac{v_m-v_r \\sin\\theta_r}{v_r \\cos\\theta_r}$$",};

    /**
     * Unit list per io index: both angles use the angle list and the six velocities use the speed
     * list.
     */
    public int[] ioUnits = {R.array.units_array_speed, R.array.units_array_speed, R.array.units_array_angle,
            R.array.units_array_angle, R.array.units_array_speed, R.array.units_array_speed,
            R.array.units_array_speed, R.array.units_array_speed};
    String descFinal = "", solFinal = "";
    public String[] ioNames = {"Vel. of man", "Vel. of rain", "Rain angle",
            "Umbrella angle", "Rel. vel.-Y comp.", "Rel. vel.-X comp.", "Rain vel.-Y comp.",
            "Rain vel.-X comp."};


    /**
     * Angles in ioValues are in degrees. Returns ioCount value slots, where each unknown index i
     * holds its solved value (angles in degrees), followed by one slot per unknown for equation
     * ids. Slots of given inputs are not written and stay 0.
     */
    public float[] calculate(float[] ioValues, boolean[] availableInputs, boolean[] outputFlags)
    {

        found = new boolean[ioCount];
        // Cloned so solvers can mark values known without changing the caller's flags.
        known = availableInputs.clone();
//        working with only COPY of given values
        float[] values = ioValues.clone();

//        assign values to variables - same order as entered in ioNames
        manVelocity = values[0];
        rainVelocity = values[1];
//      given angles converted to rad
        rainAngle = (float) Math.toRadians((double) values[2]);
        umbrellaAngle = (float) Math.toRadians((double) values[3]);
        relVelY = values[4];
        relVelX = values[5];
        rainVelY = values[6];
        rainVelX = values[7];
        ArrayList<Integer> toFind = new ArrayList<Integer>();

//       add those entities to toFind which are not already known
        for (int i = 0; i < ioCount; i++) {
            if (known[i] == false)
                toFind.add(i);
        }

//        build return array with correct size
        float[] arrIOE = new float[ioCount + toFind.size()];
        // One pass per unknown is enough, because any pass that makes progress solves at least
        // one. Example: vm=3, vr=4, rain angle 0 given: pass 1 gets v_ry=4 and v_rx=0, pass 2 gets
        // v_rmy=4 and v_rmx=-3, pass 3 gets the umbrella angle atan(0.75)=36.87°.
        for (int outerLoop = 0; outerLoop < toFind.size(); outerLoop++) {
            for (int innerLoop = 0; innerLoop < toFind.size(); innerLoop++) {
                // Even when the finder cannot solve yet, the field's current value is written
                // here; a later pass overwrites it once solved, after which found skips this
                // index.
                if (toFind.get(innerLoop) == 0 && found[toFind.get(innerLoop)] == false) {
                    find0();
                    arrIOE[toFind.get(innerLoop)] = manVelocity;
                }
                if (toFind.get(innerLoop) == 1 && found[toFind.get(innerLoop)] == false) {
                    find1();
                    arrIOE[toFind.get(innerLoop)] = rainVelocity;
                }
                if (toFind.get(innerLoop) == 2 && found[toFind.get(innerLoop)] == false) {
                    find2();
                    // Converted back so the caller sees degrees, as it supplied them.
                    arrIOE[toFind.get(innerLoop)] = (float) Math.toDegrees((double) rainAngle);
                }
                if (toFind.get(innerLoop) == 3 && found[toFind.get(innerLoop)] == false) {
                    find3();
                    arrIOE[toFind.get(innerLoop)] = (float) Math.toDegrees((double) umbrellaAngle);
                }
                if (toFind.get(innerLoop) == 4 && found[toFind.get(innerLoop)] == false) {
                    find4();
                    arrIOE[toFind.get(innerLoop)] = relVelY;
                }
                if (toFind.get(innerLoop) == 5 && found[toFind.get(innerLoop)] == false) {
                    find5();
                    arrIOE[toFind.get(innerLoop)] = relVelX;
                }
                if (toFind.get(innerLoop) == 6 && found[toFind.get(innerLoop)] == false) {
                    find6();
                    arrIOE[toFind.get(innerLoop)] = rainVelY;
                }
                if (toFind.get(innerLoop) == 7 && found[toFind.get(innerLoop)] == false) {
                    find7();
                    arrIOE[toFind.get(innerLoop)] = rainVelX;
                }

            }
        }
//        append the ids of the applied equations after the io values
        for (int i = 0; i < fundOp.size(); i++) {
            arrIOE[ioCount + i] = fundOp.get(i);
        }
        return arrIOE;
    }


    /**
     * Only one route leads to the man's speed: v_rmx = v_rx − v_m.
     */
    private void find0()
    {

        solveManVelocityFromRelVelX();
    }

    /**
     * Routes are tried in order; the first one whose inputs are known sets found[1], and the rest
     * then do nothing. This order decides which equation is shown when several could apply.
     */
    private void find1()
    {
        solveRainVelocityFromRainVelXAngle();
        solveRainVelocityFromRainVelYAngle();
        solveRainVelocityFromRainVelComps();
        solveRainVelocityFromUmbrellaGeometry();

    }

    /**
     * The sine route is tried before the cosine route when both rain components are known.
     */
    private void find2()
    {
        solveRainAngleFromRainVelXVelocity();
        solveRainAngleFromRainVelYVelocity();

    }

    private void find3()
    {
        solveUmbrellaAngleFromRelVel();

    }

    /**
     * The direct v_rmy = v_ry route comes before the umbrella-angle route.
     */
    private void find4()
    {
        solveRelVelYFromRainVelY();
        solveRelVelYFromUmbrellaAngle();

    }

    private void find5()
    {
        solveRelVelXFromManVelocity();
        solveRelVelXFromUmbrellaAngle();

    }


    private void find6()
    {
        solveRainVelYFromRelVelY();
        solveRainVelYFromRainVelocityAngle();
        solveRainVelYFromRainVelocityAndX();
    }

    private void find7()
    {
        solveRainVelXFromManVelocity();
        solveRainVelXFromRainVelocityAngle();
        solveRainVelXFromRainVelocityAndY();
    }

    /**
     * Rearranges v_rmx = v_rx − v_m; e.g. v_rx=0, v_rmx=-3 gives v_m=3.
     */
    private void solveManVelocityFromRelVelX()
    {

        if (known[5] && known[7] && !found[0]) {
            manVelocity = rainVelX - relVelX;
            known[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveRelVelXFromManVelocity()
    {

        if (known[0] && known[7] && !found[5]) {
            relVelX = rainVelX - manVelocity;
            known[5] = true;
            fundOp.add(2);
            found[5] = true;
        }
    }

    private void solveRainVelXFromManVelocity()
    {

        if (known[0] && known[5] && !found[7]) {
            rainVelX = relVelX + manVelocity;
            known[7] = true;
            fundOp.add(3);
            found[7] = true;
        }
    }


    /**
     * Uses v_rmy = v_ry from the equations, so the two vertical components are copied directly.
     */
    private void solveRelVelYFromRainVelY()
    {

        if (known[6] && !found[4]) {
            relVelY = rainVelY;
            known[4] = true;
            fundOp.add(4);
            found[4] = true;
        }
    }

    private void solveRainVelYFromRelVelY()
    {

        if (known[4] && !found[6]) {
            rainVelY = relVelY;
            known[6] = true;
            fundOp.add(5);
            found[6] = true;
        }
    }


    private void solveRainVelocityFromRainVelXAngle()
    {

        if (known[2] && known[7] && !found[1]) {
            // A rain angle of 0 makes sin 0 and the division gives an infinite or NaN speed, so
            // this route only yields a finite value for non-zero angles.
            rainVelocity = (float) (((double) rainVelX) / Math.sin((double) rainAngle));
            known[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }


    private void solveRainAngleFromRainVelXVelocity()
    {

        if (known[1] && known[7] && !found[2]) {
            // Math.asin returns NaN when |v_rx/v_r| exceeds 1, and otherwise an angle in [-90°,
            // 90°].
            rainAngle = (float) Math.asin((double) (rainVelX / rainVelocity));
            known[2] = true;
            fundOp.add(7);
            found[2] = true;
        }
    }


    private void solveRainVelXFromRainVelocityAngle()
    {

        if (known[1] && known[2] && !found[7]) {
            rainVelX = (float) (((double) rainVelocity) * Math.sin((double) rainAngle));
            known[7] = true;
            fundOp.add(8);
            found[7] = true;
        }
    }

    private void solveRainVelocityFromRainVelYAngle()
    {

        if (known[2] && known[6] && !found[1]) {
            rainVelocity = (float) (((double) rainVelY) / Math.cos((double) rainAngle));
            known[1] = true;
            fundOp.add(9);
            found[1] = true;
        }
    }

    private void solveRainAngleFromRainVelYVelocity()
    {

        if (known[1] && known[6] && !found[2]) {
            // Math.acos returns an angle in [0°, 180°], so this route never yields a negative rain
            // angle; a ratio outside [-1, 1] gives NaN.
            rainAngle = (float) Math.acos((double) (rainVelY / rainVelocity));
            known[2] = true;
            fundOp.add(10);
            found[2] = true;
        }
    }

    private void solveRainVelYFromRainVelocityAngle()
    {

        if (known[1] && known[2] && !found[6]) {
            rainVelY = (float) (((double) rainVelocity) * Math.cos((double) rainAngle));
            known[6] = true;
            fundOp.add(11);
            found[6] = true;
        }
    }


    private void solveUmbrellaAngleFromRelVel()
    {

        if (known[4] && known[5] && !found[3]) {
            // Math.atan limits the umbrella angle to (-90°, 90°); e.g. v_rmx=-3, v_rmy=4 gives
            // atan(0.75)=36.87°.
            umbrellaAngle = (float) Math.atan((double) (-relVelX / relVelY));
            known[3] = true;
            fundOp.add(12);
            found[3] = true;
        }
    }

    private void solveRelVelYFromUmbrellaAngle()
    {

        if (known[3] && known[5] && !found[4]) {
            // An umbrella angle of 0 makes tan 0, so the division has no finite result.
            relVelY = (float) (((double) -relVelX) / Math.tan((double) umbrellaAngle));
            known[4] = true;
            fundOp.add(13);
            found[4] = true;
        }
    }

    private void solveRelVelXFromUmbrellaAngle()
    {

        if (known[3] && known[4] && !found[5]) {
            relVelX = (float) (((double) -relVelY) * Math.tan((double) umbrellaAngle));
            known[5] = true;
            fundOp.add(14);
            found[5] = true;
        }
    }


    private void solveRainVelocityFromRainVelComps()
    {
        if (known[6] && known[7] && !found[1]) {
            // Pythagoras gives a magnitude, so the rain speed found here is never negative.
            rainVelocity = (float) Math.sqrt((double) (rainVelY * rainVelY + rainVelX * rainVelX));
            known[1] = true;
            fundOp.add(15);
            found[1] = true;
        }

    }

    private void solveRainVelYFromRainVelocityAndX()
    {
        if (known[1] && known[7] && !found[6]) {
            // The square root drops any sign, so v_ry comes out non-negative; if v_rx is larger
            // than v_r the radicand is negative and the result is NaN.
            rainVelY = (float) Math.sqrt((double) (rainVelocity * rainVelocity - rainVelX * rainVelX));
            known[6] = true;
            fundOp.add(16);
            found[6] = true;
        }

    }

    private void solveRainVelXFromRainVelocityAndY()
    {
        if (known[1] && known[6] && !found[7]) {
            // As with the y route, only a non-negative v_rx can result, and NaN when v_ry exceeds
            // v_r.
            rainVelX = (float) Math.sqrt((double) (rainVelocity * rainVelocity - rainVelY * rainVelY));
            known[7] = true;
            fundOp.add(17);
            found[7] = true;
        }

    }

    /**
     * Example: v_m=3, rain angle 0, umbrella angle 36.87° gives 3 / (0.75·1 + 0) = 4, matching the
     * forward calculation.
     */
    private void solveRainVelocityFromUmbrellaGeometry()
    {
        if (known[0] && known[2] && known[3] && !found[1]) {
            // vm = vr * (tan(trm) * cos(tr) + sin(tr))
            rainVelocity = (float) ((double) manVelocity / (Math.tan((double) umbrellaAngle) *
                    Math.cos((double) rainAngle) + Math.sin((double) rainAngle)));
            known[1] = true;
            fundOp.add(18);
            found[1] = true;
        }
    }


    /**
     * Expects the array calculate returned. It formats the values, appends a unit to each of the
     * eight io entries, and builds the text into descFinal and solFinal.
     */
    public String[] setDescSol(float[] finalIOEList)
    {
        quantities = valueAdapter.valueGen(finalIOEList);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strVm = quantities[0];
        strVr = quantities[1];
        strTr = quantities[2];
        strTrm = quantities[3];
        strVrmy = quantities[4];
        strVrmx = quantities[5];
        strVry = quantities[6];
        strVrx = quantities[7];
        // Eighteen entries, one per equation id: entry n−1 shows the equation of id n with the
        // known values substituted and the solved symbol left as a symbol.
        eqWithValues = new String[]{
                "$$" + strVrmx + "=" + strVrx + "-v_m$$",
                "$$v_{rmx}=" + strVrx + "-" + strVm + "$$",
                "$$" + strVrmx + "=v_{rx}-" + strVm + "$$",

                "$$v_{rmy}=" + strVry + "$$",
                "$$" + strVrmy + "=v_{ry}$$",

                "$$" + strVrx + "=v_r \\sin(" + strTr + ")$$",
                "$$" + strVrx + "=(" + strVr + ") \\sin\\theta_r$$",
                "$$v_{rx}=(" + strVr + ") \\sin(" + strTr + ")$$",

                "$$" + strVry + "=v_r \\cos(" + strTr + ")$$",
                "$$" + strVry + "=(" + strVr + ") \\cos\\theta_r$$",
                "$$v_{ry}=(" + strVr + ") \\cos(" + strTr + ")$$",

                "$$\\tan\\theta_{rm}=\\frac{-(" + strVrmx + ")}{" + strVrmy + "}$$",
                "$$\\tan(" + strTrm + ")=\\frac{-(" + strVrmx + ")}{v_{rmy}}$$",
                "$$\\tan(" + strTrm + ")=\\frac{-v_{rmx}}{" + strVrmy + "}$$",
                "$$v_r^2=(" + strVrx + ")^2+(" + strVry + ")^2$$",
                "$$(" + strVr + ")^2=(" + strVrx + ")^2+v_{ry}^2$$",
                "$$(" + strVr + ")^2=v_{rx}^2+(" + strVry + ")^2$$",
                "$$\\tan(" + strTrm + ")=\\frac{" + strVm + "-v_r \\sin(" + strTr + ")}{v_r \\cos(" + strTr + ")}$$",

        };

        // Everything after the first ioCount entries is an equation id, including any 0 padding.
        int[] descriptionList = new int[finalIOEList.length - ioCount];
        for (int i2 = ioCount; i2 < finalIOEList.length; i2++) {
            descriptionList[i2 - ioCount] = (int) finalIOEList[i2];
        }

        for (int i = 0; i < descriptionList.length; i++) {
            // Step labels appear only when there is more than one id, and never for 0 padding; a
            // single-step solution is shown unnumbered.
            if ((descriptionList.length > 1) && (descriptionList[i] > 0)) {
                descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Ids outside 1 to 18, including the 0 padding, add no text.
            if (descriptionList[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (descriptionList[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (descriptionList[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            } else if (descriptionList[i] == 4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            } else if (descriptionList[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            } else if (descriptionList[i] == 6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            } else if (descriptionList[i] == 7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            } else if (descriptionList[i] == 8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            } else if (descriptionList[i] == 9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            } else if (descriptionList[i] == 10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            } else if (descriptionList[i] == 11) {
                descFinal += Eq11()[0];
                solFinal += Eq11()[1];
            } else if (descriptionList[i] == 12) {
                descFinal += Eq12()[0];
                solFinal += Eq12()[1];
            } else if (descriptionList[i] == 13) {
                descFinal += Eq13()[0];
                solFinal += Eq13()[1];
            } else if (descriptionList[i] == 14) {
                descFinal += Eq14()[0];
                solFinal += Eq14()[1];
            } else if (descriptionList[i] == 15) {
                descFinal += Eq15()[0];
                solFinal += Eq15()[1];
            } else if (descriptionList[i] == 16) {
                descFinal += Eq16()[0];
                solFinal += Eq16()[1];
            } else if (descriptionList[i] == 17) {
                descFinal += Eq17()[0];
                solFinal += Eq17()[1];
            } else if (descriptionList[i] == 18) {
                descFinal += Eq18()[0];
                solFinal += Eq18()[1];
            }

        }
        // Explanation first, then calculation, each under a bold heading.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }


    /**
     * Arguments follow the matching solver: the int array lists the indices it reads, the next
     * number is the index it solves, then the equations entry and the eqWithValues entry. Here {5,
     * 7} solve index 0 from equation 0, using eqWithValues 0.
     */
    public String[] Eq1()
    {
        return sGen.descGen(inlineSymbols, new int[]{5, 7}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2()
    {
        return sGen.descGen(inlineSymbols, new int[]{0, 7}, 5, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3()
    {
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 7, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4()
    {
        // Takes only one input because v_rmy = v_ry needs nothing else.
        return sGen.descGen(inlineSymbols, new int[]{6}, 4, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5()
    {
        return sGen.descGen(inlineSymbols, new int[]{4}, 6, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6()
    {
        // Each of ids 6 to 8 uses equations entry 2 with its own eqWithValues entry, 5 to 7.
        return sGen.descGen(inlineSymbols, new int[]{2, 7}, 1, equations, 2, 5, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 7}, 2, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 7, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9()
    {
        return sGen.descGen(inlineSymbols, new int[]{2, 6}, 1, equations, 3, 8, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 6}, 2, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 6, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12()
    {
        // Ids 12 to 14 share equations entry 4 (the tangent form), each with its own eqWithValues
        // entry, 11 to 13.
        return sGen.descGen(inlineSymbols, new int[]{4, 5}, 3, equations, 4, 11, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13()
    {
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 4, equations, 4, 12, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14()
    {
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 5, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15()
    {
        // Ids 15 to 17 share the Pythagorean entry 5, each with its own eqWithValues entry, 14 to
        // 16.
        return sGen.descGen(inlineSymbols, new int[]{6, 7}, 1, equations, 5, 14, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 7}, 6, equations, 5, 15, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq17()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 6}, 7, equations, 5, 16, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq18()
    {
        // The only step with three inputs; it uses the combined equations entry 6 and the last
        // eqWithValues entry, 17.
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1, equations, 6, 17, quantities, simpleSymbols, eqWithValues);
    }

}
