/*
 * Solves the field of a long straight conductor of radius R: outside it B_out = 2×10⁻⁷·I/r, and
 * inside it B_in = 2×10⁻⁷·I·r/R², where 2×10⁻⁷ is μ₀/2π in SI units. calculate takes five values
 * with flags saying which are given, and solves each unknown it can through a find/compute pair.
 * It returns the values followed by step codes in solving order. setDescSol reads such an array
 * back and builds LaTeX explanation and calculation text, mapping each code to an EqN method that
 * hands symbols, indices and substituted equations to StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;
import java.util.List;

public class Q56BLongCond {

    /**
     * Per-call record of which of the five quantities have been solved; the branches in calculate
     * and the FromInner routes skip an index once it is true.
     */
    boolean found [];
    /**
     * Copy of the caller's flags that the compute methods set to true as they solve a quantity, so
     * a value solved earlier counts as given for later formulas.
     */
    boolean [] givenFlags;
    ArrayList<Integer> fundOp = new ArrayList<>();
    float outerField;
    float current;
    float distance;
    float radius;
    float innerField;

    //Objects initialisation

    StringGenerator sGen = new StringGenerator();
    belletro.com.physicsnumericalsolver.UnitConversion uCon = new belletro.com.physicsnumericalsolver.UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //inputs descriptions
    public int ioCount = 5;
    /**
     * These arrays and ioUnits are indexed alike: 0 B_out, 1 I, 2 r, 3 R, 4 B_in, the same order
     * calculate reads from its inputs.
     */
    public String [] inlineSymbols = new String[]{"\\(B_{out}\\)","\\(I\\)", "\\(r\\)","\\(R\\)","\\(B_{in}\\)"};
    public String[] simpleSymbols = new String[]{"B_{out}","I", "r", "R", "B_{in}"};
    public String[] equations = {"$$B_{out}= \\frac{\\mu_oI}{2\\pi r}$$", "$$B_{in}=\\frac{\\mu_oIr}{2\\pi R^2}$$"};
    public String[] ioNames = {"Outer Mag. Field", "Current (I)", "Distance (r)", "Radius (R)","Inner Mag. Field"};
    public int[] ioUnits = {R.array.units_array_magField, R.array.units_array_current, R.array.units_array_length,R.array.units_array_length,R.array.units_array_magField};
    public String mainDesc = "-Direction of Magnetic Field is given by Right hand thumb rule. If thumb points in the direction of current, fingers curl along magnetic field.";

    String [] quantities;

    String strOuterField;
    String strCurrent;
    String strDistance;
    String strRadius;
    String strInnerField;

    String [] eqWithValues;

    String solFinal = "";
    String descFinal = "";


    public float[] calculate (float [] inputs, boolean [] givenIn, boolean [] outputFlags)
    {
        found = new boolean[ioCount];
        givenFlags = givenIn.clone();
        // Cloning leaves the caller's arrays unchanged while givenFlags is flipped during solving.
        final float input[] = inputs.clone();

        outerField = input[0];
        current = input[1];
        distance = input[2];
        radius = input[3];
        innerField = input[4];

        // Indices of the unknowns in ascending order; their count sets both the number of loop
        // passes and the number of code slots in the result.
        List<Integer> dataLst = new ArrayList<>();
        for(int i = 0; i< ioCount; i++){
            if(!givenFlags[i]) {
                dataLst.add(i);
            }
        }

        //a new array is taken to return calculated values to main
        float [] toMainData =  new float[ioCount + dataLst.size()];

        for(int i =0; i< dataLst.size();i++){
            for(int j = 0;j < dataLst.size();j++) {
                int findingId = dataLst.get(j);
                // The slot is written even when the compute condition fails, so an unknown that
                // cannot be solved returns its unchanged input value; slots of given quantities
                // stay 0.
                if (findingId == 0 && !found[findingId]) {
                    findOuterField();
                    toMainData[findingId] = outerField;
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
                    findRadius();
                    toMainData[findingId] = radius;
                }
                if (findingId == 4 && !found[findingId]) {
                    findInnerField();
                    toMainData[findingId] = innerField;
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

    private void findInnerField() {
        computeInnerField();
    }
    private void findRadius() {
        computeRadius();
    }
    private void findDistance() {
        // Both routes are tried in order. If both have their inputs, the outer-field route sets r
        // and records its code, and the found check skips the inner-field route.
        computeDistance();
        computeDistanceFromInner();
    }
    /**
     * The outer-field route is tried first; the inner-field route runs only if it did not set
     * found[1].
     */
    private void findCurrent() {
        computeCurrent();
        computeCurrentFromInner();
    }
    private void findOuterField() {
        computeOuterField();
    }

    /**
     * Only outside the conductor (r > R); when r equals R, neither B_out nor B_in is computed.
     * Example: I = 10 A, r = 0.02 m gives 10 × 2e-7 / 0.02 = 1e-4 T.
     */
    private void computeOuterField() {
        if(givenFlags[1] && givenFlags[2] && givenFlags[3] && distance > radius)
        {
            outerField = (float) ((current * 2e-07)/distance);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * Inverts the outside formula, I = B_out·r / 2e-7; R is not checked here.
     */
    private void computeCurrent() {
        if(givenFlags[0] && givenFlags[2])
        {
            current = (float) (outerField * distance /2e-07);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void computeDistance() {
        if(givenFlags[0] && givenFlags[1])
        {
            distance = (float) (current * 2e-07/ outerField);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    /**
     * Inverts the inside formula, I = B_in·R² / (2e-7·r).
     */
    private void computeCurrentFromInner() {
        if(givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[1])
        {
            current = (float) (innerField * radius * radius /(distance * 2e-07));
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }
    private void computeDistanceFromInner() {
        if(givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[2])
        {
            distance = (float) (innerField * radius * radius /(current * 2e-07));
            givenFlags[2] = true;
            fundOp.add(5);
            found[2] = true;
        }
    }
    /**
     * The inside formula solved for R: R = √(2e-7·I·r / B_in).
     */
    private void computeRadius() {
        if(givenFlags[1] && givenFlags[2] && givenFlags[4])
        {
            radius = (float) Math.sqrt(current * 2e-07 * distance / innerField);
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }
    /**
     * Only inside the conductor (r < R). Example: I = 10 A, r = 0.005 m, R = 0.01 m gives 10 ×
     * 2e-7 × 0.005 / 1e-4 = 1e-4 T.
     */
    private void computeInnerField() {
        if(givenFlags[1] && givenFlags[2] && givenFlags[3] && distance < radius)
        {
            innerField = (float) (current * 2e-07 * distance / (radius*radius));
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }

    /**
     * Expects five values followed by step codes, the layout calculate returns; the text is built
     * up in descFinal and solFinal.
     */
    public String [] setDescSol(float [] steps)
    {

        quantities = valueAdapter.valueGen(steps);

        // Appends each quantity's unit string, looked up from its unit array resource, to its
        // formatted value.
        for(int i =0 ; i < ioUnits.length; i++)
        {
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }

        //Setting values of quantities
        strOuterField = quantities[0];
        strCurrent = quantities[1];
        strDistance = quantities[2];
        strRadius = quantities[3];
        strInnerField = quantities[4];

        // Entry k serves step code k+1. It writes in the known values and leaves the quantity that
        // step solves as its symbol; EqN reaches it through usingEq plus an offset.
        String [] eqnValues = {
                "$$B_{out}= \\frac{(2\\times10^{-7})("+strCurrent+")}{("+strDistance+")}$$",
                "$$"+strOuterField+"= \\frac{(2\\times10^{-7})(I)}{("+strDistance+")}$$",
                "$$"+strOuterField+"= \\frac{(2\\times10^{-7})("+strCurrent+")}{(r)}$$",
                "$$"+strInnerField+"=\\frac{(2\\times10^{-7})(I)("+strDistance+")}{("+strRadius+")^2}$$",
                "$$"+strInnerField+"=\\frac{(2\\times10^{-7})("+strCurrent+")(r)}{("+strRadius+")^2}$$",
                "$$"+strInnerField+"=\\frac{(2\\times10^{-7})("+strCurrent+")("+strDistance+")}{(R)^2}$$",
                "$$B_{in}=\\frac{(2\\times10^{-7})("+strCurrent+")("+strDistance+")}{("+strRadius+")^2}$$"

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
            // A step label is shown only when there is more than one code slot and the slot holds
            // a non-zero code; numbering follows slot position. An empty 0 slot adds no text.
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
            else if(toAppend[i] == 6){
                descFinal += Eq6()[0];
                solFinal +=  Eq6()[1];
            }
            else if(toAppend[i] == 7){
                descFinal += Eq7()[0];
                solFinal +=  Eq7()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Passes descGen the input indices (I, r), the solved index (B_out), the formula index and the
     * eqWithValues index; Eq1 uses 0 for both indices.
     */
    public String [] Eq1()
    {
        int [] given = new int[]{1,2};
        int found = 0;
        int usingEq = 0;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq, quantities, simpleSymbols,eqVal);
    }
    public String [] Eq2()
    {
        int [] given = new int[]{0,2};
        int found = 1;
        int usingEq = 0;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq+1, quantities, simpleSymbols,eqVal);
    }
    private String[] Eq3() {
        int [] given = new int[]{0,1};
        int found = 2;
        int usingEq = 0;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq+2, quantities, simpleSymbols,eqVal);
    }
    private String[] Eq4() {
        int [] given = new int[]{2,3,4};
        int found = 1;
        int usingEq = 1;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq+2, quantities, simpleSymbols,eqVal);
    }
    private String[] Eq5() {
        int [] given = new int[]{1,3,4};
        int found = 2;
        int usingEq = 1;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq+3, quantities, simpleSymbols,eqVal);
    }
    private String[] Eq6() {
        int [] given = new int[]{1,2,4};
        int found = 3;
        int usingEq = 1;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq+4, quantities, simpleSymbols,eqVal);
    }
    private String[] Eq7() {
        int [] given = new int[]{1,2,3};
        int found = 4;
        int usingEq = 1;
        String [] eqVal = eqWithValues;

        return sGen.descGen(inlineSymbols,given,found,equations, usingEq, usingEq+5, quantities, simpleSymbols,eqVal);
    }
}
