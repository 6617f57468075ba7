/*
 * Solves the addition of two vectors for whichever of A, B, R, θ and α are not given, then builds
 * LaTeX explanation and calculation text for the steps it used. calculate turns the angles into
 * radians and runs the find methods over the unknowns repeatedly. Each solver fires only when its
 * three inputs are flagged known, and it flags its output known so later solvers can use it. The
 * returned array holds the five values, then the step codes in solving order, then the mode last.
 * setDescSol reads that same layout back to choose equation texts and to append a second root when
 * mode is 1 or 2.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q174VectorAddition
{
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-A and B represent magnitudes of vectors being added and R represents the magnitude of resultant vector.\n-All magnitudes are always positive. \n-All angles are measured w.r.t. the vector B.";
    /**
     * Step codes 1 to 7, appended in the order the solvers succeed; each code selects the matching
     * EqN text in setDescSol.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 5;
    /**
     * Both symbol arrays use the index order A, B, R, θ, α, which every index array and the
     * ioNames and ioUnits arrays share.
     */
    public String[] inlineSymbols = {"\\(A\\)","\\(B\\)","\\(R\\)","\\(\\theta\\)","\\(\\alpha\\)"};
    public String[] simpleSymbols = {"A","B","R","\\theta","\\alpha"};

    /**
     * Index 0 is the law of cosines, used by steps 1 to 4; index 1 is the direction of the
     * resultant, used by steps 5 to 7.
     */
    public String[] equations = {"$$R^2=A^2+B^2+2AB\\cos\\theta$$",
            "$$\\tan\\alpha=\\frac{A\\sin\\theta}{B+A\\cos\\theta}$$"};
    public String[] ioNames = {"A","B","R","Theta","Alpha"};
    /**
     * The three magnitudes have no unit; θ and α take angle units.
     */
    public int[] ioUnits = {R.array.units_array_noUnits,R.array.units_array_noUnits,
            R.array.units_array_noUnits, R.array.units_array_angle,R.array.units_array_angle};

    String solFinal = "";
    String descFinal = "";
    /**
     * Working copy of the caller's flags; each solver sets its output's flag so that another
     * solver can use that value as an input.
     */
    boolean givenFlags[];
    /**
     * Marks unknowns already solved in this run, so a second equation for the same unknown is
     * skipped.
     */
    boolean[] found;
    float magnitudeA;
    float magnitudeB;
    float magnitudeR;
    float theta;
    float alpha;
    /**
     * Scratch values for the quadratic in A or B, recomputed in setDescSol to get the second root.
     */
    float projectionA;
    float projectionB;
    float perpendicularA;
    float perpendicularB;
    // 1: a second value of A is possible, 2: a second value of B is possible
    int mode;
    String[] quantities;
    String strA, strB, strR, strT, strAl;
    String[] eqWithValues;

    /**
     * Inputs are A, B, R, θ and α in the index order above, with angles in degrees. The output
     * length is 5 plus one slot per unknown plus one mode slot.
     */
    public float[] calculate(float[] givenValues, boolean[] givenFlags, boolean[] outputFlags)
    {
        found = new boolean[ioCount];
        // Cloned because the solvers set flags as they go, which must not change the caller's
        // array.
        this.givenFlags = givenFlags.clone();
        float[] values = givenValues.clone();
        magnitudeA = values[0];
        magnitudeB = values[1];
        magnitudeR = values[2];
        theta = (float)Math.toRadians(values[3]);
        alpha = (float)Math.toRadians(values[4]);
        ArrayList<Integer> io = new ArrayList<>();
        for(int i = 0; i < ioCount; i++)
            if(!givenFlags[i])
                io.add(i);

        // One step slot per unknown. An unknown no solver can reach leaves its slot at 0, which
        // setDescSol ignores.
        int length = ioCount + io.size() + 1;
        float[] results = new float[length];

        // Repeating the pass once per unknown lets a value solved late in one pass feed an earlier
        // unknown on the next pass.
        for(int i=0; i< io.size(); i++)
        {
            for(int j=0; j< io.size(); j++)
            {
                int pos = io.get(j);
                if(pos == 0 && !found[pos])
                {
                    findA();
                    // Only unknown positions are written here; slots for given values stay 0.
                    results[pos] = magnitudeA;
                }
                if(pos == 1 && !found[pos])
                {
                    findB();
                    results[pos] = magnitudeB;
                }
                if(pos == 2 && !found[pos])
                {
                    findR();
                    results[pos] = magnitudeR;
                }
                if(pos == 3 && !found[pos])
                {
                    findT();
                    results[pos] = (float)Math.toDegrees(theta);
                }
                if(pos == 4 && !found[pos])
                {
                    findAl();
                    results[pos] = (float)Math.toDegrees(alpha);
                }

            }
        }

        for(int i = 0; i<fundOp.size(); i++)
        {
            results[ioCount+i]=fundOp.get(i);
        }

        // Stored as a float in the last slot; setDescSol casts it back to int.
        results[length-1] = mode;
        return  results;
    }

    private void findA()
    {
        // Eq 1 is tried first. Eq 5 only runs if Eq 1 could not, because found[0] blocks it
        // afterwards.
        solveAFromBRTheta();         //Eq 1
        solveAFromBThetaAlpha();     //Eq 5
    }

    private void findB()
    {
        solveBFromARTheta();        //Eq 2
        solveBFromAThetaAlpha();    //Eq 6
    }

    private void findR()
    {
        solveRFromABTheta();        //Eq 3
    }

    private void findT()
    {
        solveThetaFromABR();        //Eq 4
    }

    private void findAl()
    {
        solveAlphaFromABTheta();    //Eq 7
    }

    private void solveAFromBRTheta()
    {
        // From R² = A² + B² + 2AB cosθ, A = −B cosθ ± √(R² − B² sin²θ). The + root is kept here.
        if(givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0])
        {
            float p = (float)(magnitudeB * Math.sin(theta));
            projectionB = (float)(magnitudeB * Math.cos(theta));
            // If R is smaller than B sinθ, the argument is negative and Math.sqrt returns NaN,
            // which carries into A.
            perpendicularB = (float) Math.sqrt((magnitudeR*magnitudeR) - (p*p));
            // The − root is also positive only when −B cosθ exceeds the root term. Example: B=10,
            // θ=120°, R=9 gives projectionB=−5 and perpendicularB=√6≈2.449, so A≈7.449 or 2.551,
            // and mode becomes 1.
            if(projectionB < 0.0f)
            {
                if(-projectionB > perpendicularB)
                    mode = 1;
            }
            magnitudeA = -projectionB + perpendicularB;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveBFromARTheta()
    {
        if(givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1])
        {
            float p = (float)(magnitudeA * Math.sin(theta));
            projectionA = (float)(magnitudeA * Math.cos(theta));
            perpendicularA = (float)Math.sqrt((magnitudeR*magnitudeR) - (p*p));
            if(projectionA < 0.0f)
            {
                if(-projectionA > perpendicularA)
                    mode = 2;
            }
            magnitudeB = -projectionA + perpendicularA;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void solveRFromABTheta()
    {
        // Example: A=3, B=4, θ=90° gives the cosine term 0, so R=5.
        if(givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2])
        {
            double sumOfSquares = (magnitudeA*magnitudeA) + (magnitudeB*magnitudeB);
            double product = (2.0f*magnitudeA*magnitudeB)* Math.cos(theta);
            magnitudeR = (float)Math.sqrt(sumOfSquares + product);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void solveThetaFromABR()
    {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2]  && !found[3]) {
            float p = magnitudeR*magnitudeR;
            float q = magnitudeA*magnitudeA;
            float r = magnitudeB*magnitudeB;
            // Math.acos returns 0 to π. Example: A=3, B=4, R=5 gives (25−9−16)/24=0, so θ=90°. An
            // argument outside −1 to 1 gives NaN.
            theta = (float)Math.acos((p-q-r)/(2.0f*magnitudeA*magnitudeB));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void solveAFromBThetaAlpha()
    {
        if(givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[0])
        {
            // Rearranging tanα(B + A cosθ) = A sinθ gives A(sinθ − tanα cosθ) = B tanα.
            double denominator = (Math.sin(theta) - (Math.tan(alpha) * Math.cos(theta)));
            magnitudeA = (float)((magnitudeB * Math.tan(alpha))/denominator);
            givenFlags[0] = true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    private void solveBFromAThetaAlpha()
    {
        if(givenFlags[0] && givenFlags[3] && givenFlags[4] && !found[1])
        {
            // From the same relation, B = A sinθ / tanα − A cosθ.
            magnitudeB = (float)(magnitudeA*( (Math.sin(theta) / Math.tan(alpha)) - Math.cos(theta)));
            givenFlags[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }

    private void solveAlphaFromABTheta()
    {
        if(givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[4])
        {
            double opposite = magnitudeA * Math.sin(theta);
            double adjacent = magnitudeB + (magnitudeA * Math.cos(theta));
            alpha = (float)(Math.atan(opposite/adjacent));

            // Math.atan only returns −π/2 to π/2, so a negative result is moved up by about π into
            // the second quadrant. Example: A=10, B=2, θ=120° gives 8.66/−3, atan ≈ −70.9°, then
            // about 109.1°.
            if(alpha < 0.0f)
            {
                alpha = (float)((double)(alpha) + 3.1416);
            }
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    /**
     * Expects the layout calculate returns, with all five values filled in and angles in degrees.
     * Returns the explanation string and the calculation string.
     */
    public String[] setDescSol(float[] results)
    {
        magnitudeA = results[0];
        magnitudeB = results[1];
        magnitudeR = results[2];
        theta = (float)Math.toRadians(results[3]);
        // alpha stays in degrees. theta is converted because the second root and its alpha are
        // recomputed from it.
        alpha = results[4];

        quantities = valueAdapter.valueGen(results);
        mode = (int)results[results.length -1];
        // Only the first five strings are value slots; later entries come from step codes and the
        // mode.
        for(int i=0; i<ioUnits.length; i++)
        {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        // Same count as the step slots calculate reserved: total length minus the five values
        // minus the mode slot.
        int stepSize = results.length - ioCount - 1;
        int[] steps = new int[stepSize];
        for(int i=ioCount; i<results.length-1; i++)
        {
            steps[i - ioCount] = (int)results[i];
        }

        // Index 0 holds the second A, index 1 the second B, and index 2 the α in degrees that goes
        // with that second root.
        float[] values = {0.0f,0.0f,0.0f,0.0f};
        if(mode == 1)
        {
            float p = (float)(magnitudeB * Math.sin(theta));
            projectionB = (float)(magnitudeB * Math.cos(theta));
            perpendicularB = (float) Math.sqrt((magnitudeR*magnitudeR) - (p*p));
            // The − root of the quadratic, which mode 1 guarantees is positive.
            values[0] = -projectionB - perpendicularB;
            values[2] = (float) Math.toDegrees(Math.atan(values[0] * Math.sin(theta) / (magnitudeB + values[0] * Math.cos(theta))));
            // Same quadrant correction as solveAlphaFromABTheta, here in degrees.
            if (values[2] < 0) {values[2] = values[2] + 180;}
        }
        if(mode == 2)
        {
            float p = (float)(magnitudeA * Math.sin(theta));
            projectionA = (float)(magnitudeA * Math.cos(theta));
            perpendicularA = (float)Math.sqrt((magnitudeR*magnitudeR) - (p*p));
            values[1] = -projectionA - perpendicularA;
            values[2] = (float) Math.toDegrees(Math.atan(magnitudeA * Math.sin(theta) / (values[1] + magnitudeA * Math.cos(theta))));
            if (values[2] < 0) {values[2] = values[2] + 180;}
        }
        String[] quantitiesWithExtraValues = valueAdapter.valueGen(values);

        // A second value is shown only for a quantity this run actually solved: step 1 or 2 for
        // the magnitude, step 7 for α.
        for(int i=0; i<stepSize; i++)
        {
            if(mode == 1)
            {
                if(steps[i]==1)
                {
                    quantities[0] = quantities[0] + "\\,or\\," + quantitiesWithExtraValues[0];
                }
                if(steps[i]==7)
                {
                    quantities[4] = quantities[4] + "\\,or\\," + quantitiesWithExtraValues[2] + "\\,^o";
                }
            }

            if(mode == 2)
            {
                if(steps[i]==2)
                {
                    quantities[1] = quantities[1] + "\\,or\\," + quantitiesWithExtraValues[1];
                }
                if(steps[i]==7)
                {
                    quantities[4] = quantities[4] + "\\,or\\," + quantitiesWithExtraValues[2] + "\\,^o";
                }
            }
        }

        strA = quantities[0];
        strB = quantities[1];
        strR = quantities[2];
        strT = quantities[3];
        strAl = quantities[4];

        // Entry k is the substituted form for step k+1. The unknown of that step stays a bare
        // symbol, and every other quantity is replaced by its value string.
        eqWithValues = new String[]{"$$(" + strR + ")^2=A^2+(" + strB + ")^2+2A(" + strB + ")\\cos(" + strT + ")$$",
                                    "$$(" + strR + ")^2=(" + strA + ")^2+B^2+2(" + strA + ")B\\cos("+ strT + ")$$",
                                    "$$R^2=(" + strA + ")^2+(" + strB + ")^2+2(" + strA + ")(" + strB + ")\\cos(" + strT + ")$$",
                                    "$$(" + strR + ")^2=(" + strA + ")^2+(" + strB + ")^2+2(" + strA + ")(" + strB + ")\\cos\\theta$$",
                                    "$$\\tan(" + strAl + ")=\\frac{(A)\\sin(" + strT + ")}{" + strB + "+(A)\\cos(" + strT + ")}$$",
                                    "$$\\tan(" + strAl + ")=\\frac{(" + strA + ")\\sin(" + strT + ")}{B+(" + strA + ")\\cos(" + strT + ")}$$",
                                    "$$\\tan\\alpha=\\frac{(" + strA + ")\\sin(" + strT + ")}{(" + strB + ")+(" + strA + ")\\cos(" + strT + ")}$$"};

        for(int i=0; i<stepSize; i++)
        {

            // Step labels appear only when there is more than one step slot, and never for a 0
            // slot left by an unsolved unknown.
            if(stepSize>1 && steps[i]>0) descFinal += "\\(Step\\, " + (i+1) + ":\\)";

            if(steps[i] == 1) {descFinal+=Eq1()[0]; solFinal+=Eq1()[1];}
            else if(steps[i] == 2) {descFinal+=Eq2()[0]; solFinal+=Eq2()[1];}
            else if(steps[i] == 3) {descFinal+=Eq3()[0]; solFinal+=Eq3()[1];}
            else if(steps[i] == 4) {descFinal+=Eq4()[0]; solFinal+=Eq4()[1];}
            else if(steps[i] == 5) {descFinal+=Eq5()[0]; solFinal+=Eq5()[1];}
            else if(steps[i] == 6) {descFinal+=Eq6()[0]; solFinal+=Eq6()[1];}
            else if(steps[i] == 7) {descFinal+=Eq7()[0]; solFinal+=Eq7()[1];}
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    private String[] Eq1()
    {
        // The arguments pair the input indices B, R, θ with output index 0, base equation 0 and
        // substituted form 0; the other EqN methods follow the same pattern for their own step.
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq2()
    {
        return sGen.descGen(inlineSymbols,new int[]{0,2,3},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq3()
    {
        return sGen.descGen(inlineSymbols,new int[]{0,1,3},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq4()
    {
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},3,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq5()
    {
        return sGen.descGen(inlineSymbols,new int[]{1,3,4},0,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq6()
    {
        return sGen.descGen(inlineSymbols,new int[]{0,3,4},1,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq7()
    {
        return sGen.descGen(inlineSymbols,new int[]{0,1,3},4,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }
}
