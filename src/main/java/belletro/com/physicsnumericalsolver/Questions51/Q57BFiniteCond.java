/*
 * Solves the field of a finite straight conductor, B = 10⁻⁷·I/r·(sin α + sin β), where 10⁻⁷ is
 * μ₀/4π in SI units and the angles are entered in degrees. calculate reads five values with flags
 * saying which are given, tries each unknown through its find/compute pair, and returns the values
 * followed by step codes. Each formula needs the other four quantities, so only a single unknown
 * can be solved. setDescSol reads such an array back and builds LaTeX explanation and calculation
 * text through the EqN methods and StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;
import java.util.List;

public class Q57BFiniteCond {

    boolean found [];
    boolean [] givenFlags;
    /**
     * Step codes 1 to 5 each mean that the quantity at index code−1 was solved; setDescSol maps
     * code n to EqN.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    float field;
    float current;
    float distance;
    float alpha;
    float beta;

    //Objects initialisation

    StringGenerator sGen = new StringGenerator();
    belletro.com.physicsnumericalsolver.UnitConversion uCon = new belletro.com.physicsnumericalsolver.UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //inputs descriptions
    public int ioCount = 5;
    /**
     * Indexed alike with ioNames and ioUnits: 0 B, 1 I, 2 r, 3 α, 4 β.
     */
    public String [] inlineSymbols = new String[]{"\\(B\\)","\\(I\\)", "\\(r\\)","\\(\\alpha\\)","\\(\\beta\\)"};
    public String[] simpleSymbols = new String[]{"B","I", "r", "\\alpha", "\\beta"};
    public String[] equations = {"$$B= \\frac{\\mu_o I}{4\\pi r}(\\sin\\alpha + \\sin\\beta)$$"};
    public String[] ioNames = {"Magnetic Field (B)", "Current (I)", "Distance (r)", "Alpha","Beta"};
    public int[] ioUnits = {R.array.units_array_magField, R.array.units_array_current, R.array.units_array_length,R.array.units_array_angle,R.array.units_array_angle};
    public String mainDesc = "-Direction of Magnetic Field is given by Right hand thumb rule. If thumb points in the direction of current, fingers curl along magnetic field.";

    String [] quantities;

    String strField;
    String strCurrent;
    String strDistance;
    String strAlpha;
    String strBeta;

    String [] eqWithValues;

    String solFinal = "";
    String descFinal = "";


    public float[] calculate (float [] inputs, boolean [] givenIn, boolean [] outputFlags)
    {
        found = new boolean[ioCount];
        givenFlags = givenIn.clone();
        final float input[] = inputs.clone();

        field = input[0];
        current = input[1];
        distance = input[2];
        // Angles are held in radians for Math.sin and Math.asin, and are converted back to degrees
        // when written to the result.
        alpha = (float) Math.toRadians(input[3]);
        beta = (float) Math.toRadians(input[4]);

        List<Integer> dataLst = new ArrayList<>();
        for(int i = 0; i< ioCount; i++){
            if(!givenFlags[i]) {
                dataLst.add(i);
            }
        }

        //a new array is taken to return calculated values to main
        float [] toMainData =  new float[ioCount + dataLst.size()];

        // Passes repeat once per unknown, but with two or more unknowns every compute condition
        // stays false and nothing is solved.
        for(int i =0; i< dataLst.size();i++){
            for(int j = 0;j < dataLst.size();j++) {
                int findingId = dataLst.get(j);
                // Written even if the compute step fails, so an unsolved slot returns its input
                // value; slots of given quantities stay 0.
                if (findingId == 0 && !found[findingId]) {
                    findField();
                    toMainData[findingId] = field;
                }
                if (findingId == 1 && !found[findingId]) {
                    findCurrent();
                    toMainData[findingId] = current;
                }
                if (findingId == 2 && !found[findingId]) {
                    findDistance();
                    toMainData[findingId] = distance;
                }
                if (findingId == 3 && !found[findingId]) {
                    findAlpha();
                    toMainData[findingId] = (float) Math.toDegrees(alpha);
                }
                if (findingId == 4 && !found[findingId]) {
                    findBeta();
                    toMainData[findingId] = (float) Math.toDegrees(beta);
                }
            }
        }
        //fund op is added to the calculated values which goes to the main
        for(int i =0; i< fundOp.size() ; i++)
        {
            toMainData[i+ioCount]=fundOp.get(i);
        }
        return toMainData;
    }

    private void findBeta() {
        computeBeta();
    }
    private void findAlpha() {
        computeAlpha();
    }
    private void findDistance() {
        computeDistance();
    }
    private void findCurrent() {
        computeCurrent();
    }
    private void findField() {
        computeField();
    }

    /**
     * Example: I = 10 A, r = 0.1 m, α = β = 30° gives 10 × 1e-7 × (0.5 + 0.5) / 0.1 = 1e-5 T.
     */
    private void computeField() {
        if(givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4])
        {
            field = (float) ((current * 1e-07*(Math.sin(alpha)+Math.sin(beta)))/distance);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    /**
     * Computes I = B·r / (10⁻⁷(sin α + sin β)); if the sines cancel, the double division yields an
     * infinity or NaN.
     */
    private void computeCurrent() {
        if(givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4])
        {
            current = (float) (field * distance /((Math.sin(alpha)+Math.sin(beta))*1e-07));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    /**
     * Computes r = 10⁻⁷·I·(sin α + sin β) / B.
     */
    private void computeDistance() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4])
        {
            distance = (float) (current * 1e-07*(Math.sin(alpha)+Math.sin(beta)) / field);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    /**
     * Uses sin α = B·r / (10⁻⁷·I) − sin β. Reversing the example above, 1e-5 × 0.1 / 1e-6 − 0.5 =
     * 0.5 gives α = 30°. Math.asin returns NaN when the argument lies outside [−1, 1], and its
     * results fall between −90° and 90°.
     */
    private void computeAlpha() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4])
        {
            alpha = (float) Math.asin((field * distance /(current * 1e-07))-(Math.sin(beta)));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }
    /**
     * Mirror of computeAlpha with the two angles swapped.
     */
    private void computeBeta() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3])
        {
            beta = (float) Math.asin((field * distance /(current * 1e-07))-(Math.sin(alpha)));
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    /**
     * Expects five values followed by step codes, as calculate returns; the explanation and
     * calculation text build up in descFinal and solFinal.
     */
    public String [] setDescSol(float [] steps)
    {

        quantities = valueAdapter.valueGen(steps);

        for(int i =0 ; i < ioUnits.length; i++)
        {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        //Setting values of quantities
        strField = quantities[0];
        strCurrent = quantities[1];
        strDistance = quantities[2];
        strAlpha = quantities[3];
        strBeta = quantities[4];

        // Entry k serves step code k+1: the quantity that step solves stays as its symbol, and the
        // others are written in with their units.
        String [] eqnValues = {
                "$$B= \\frac{10^{-7}("+strCurrent+")}{"+strDistance+"}[\\sin("+strAlpha+") + \\sin("+strBeta+")]$$",
                "$$"+strField+"= \\frac{10^{-7}(I)}{"+strDistance+"}[\\sin("+strAlpha+") + \\sin("+strBeta+")]$$",
                "$$"+strField+"= \\frac{10^{-7}("+strCurrent+")}{r}[\\sin("+strAlpha+") + \\sin("+strBeta+")]$$",
                "$$"+strField+"= \\frac{10^{-7}("+strCurrent+")}{"+strDistance+"}[\\sin\\alpha + \\sin("+strBeta+")]$$",
                "$$"+strField+"= \\frac{10^{-7}("+strCurrent+")}{"+strDistance+"}[\\sin("+strAlpha+") + \\sin\\beta]$$"
        };
        eqWithValues = eqnValues;
        // The slots after the five values hold step codes, cast back to int below.
        int toAppendSize = steps.length - ioCount;
        int toAppend[] = new int[toAppendSize];

        for(int i = ioCount; i < steps.length; i++)
        {
            toAppend[i-ioCount] = (int) steps[i];
        }
        for(int i = 0; i< toAppend.length ; i++)
        {
            // A step label appears only when there is more than one code slot and the code is
            // non-zero; with one unknown there is one slot, so no label is shown.
            if (toAppendSize>1 && toAppend[i]>0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if(toAppend[i] == 1){
                descFinal += Eq1()[0];
                solFinal +=  Eq1()[1];
            }
            else if(toAppend[i] == 2){
                descFinal += Eq2()[0];
                solFinal +=  Eq2()[1];
            }
            else if(toAppend[i] == 3){
                descFinal += Eq3()[0];
                solFinal +=  Eq3()[1];
            }
            else if(toAppend[i] == 4){
                descFinal += Eq4()[0];
                solFinal +=  Eq4()[1];
            }
            else if(toAppend[i] == 5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Lists I, r, α and β as inputs and B as the result; the single formula (usingEq 0) and
     * eqWithValues[0] go to descGen.
     */
    public String [] Eq1()
    {
        int [] given = new int[]{1,2,3,4};
        int found = 0;
        int usingEq = 0;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq, quantities, simpleSymbols,eqVal);
    }
    public String [] Eq2()
    {
        int [] given = new int[]{0,2,3,4};
        int found = 1;
        int usingEq = 0;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq+1, quantities, simpleSymbols,eqVal);
    }
    private String[] Eq3() {
        int [] given = new int[]{0,1,3,4};
        int found = 2;
        int usingEq = 0;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq+2, quantities, simpleSymbols,eqVal);
    }
    /**
     * Solves α (index 3) from the other four; usingEq+3 picks eqWithValues[3], which leaves sin α
     * symbolic.
     */
    private String[] Eq4() {
        int [] given = new int[]{0,1,2,4};
        int found = 3;
        int usingEq = 0;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq+3, quantities, simpleSymbols,eqVal);
    }
    private String[] Eq5() {
        int [] given = new int[]{0,1,2,3};
        int found = 4;
        int usingEq = 0;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq+4, quantities, simpleSymbols,eqVal);
    }
}
