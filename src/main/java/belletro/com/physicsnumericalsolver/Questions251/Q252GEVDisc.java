/*
 * Solves for the unknowns among six linked quantities of a uniform disc on its axis: mass, axial
 * distance, radius, field, potential and mass per area. Three equations link them, and each
 * unknown is derived from whichever quantities are known. calculate tries each unknown's formulas
 * over several passes, records a numeric code for every formula that succeeds in fundOp, and
 * returns the values followed by those codes. setDescSol expects an array laid out as calculate
 * returns it. It reads the codes back from that array and builds explanation and calculation text
 * for each step through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q252GEVDisc {

    // INSTANTIATING
    public String mainDesc = "-Grav. Pot. is always negative.\n-Only points along the axis are considered.";
    /**
     * Codes 1 to 10 of the formulas applied, in the order they succeeded. Each code belongs to one
     * math method and is mapped back to its text in setDescSol; the list is only ever appended to.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();


    /**
     * Every per-quantity array here shares one index order: 0 M, 1 x, 2 R, 3 E, 4 V, 5 σ.
     */
    public int ioCount = 6;
    public String[] inlineSymbols= new String[]
            {"\\(M\\)", "\\(x\\)", "\\(R\\)","\\(E\\)", "\\(V\\)", "\\(\\sigma\\)"};

    public String[] simpleSymbols = new String[]
            { "M", "x", "R","E", "V", "\\sigma"};

    public String[] equations= new String[]
            {
            "$$\\sigma= \\frac{M}{\\pi R^2}$$",
            "$$V=-G\\sigma2\\pi((x^2+R^2)^{0.5}-x)$$",
            "$$E=-\\frac{V}{(x^2+R^2)^{0.5}}$$"
            };
    public String[] ioNames = new String[]
            {
            "Mass (M)",
            "Distance (x)", "Radius (R)",
            " Grav Field (E)", "Grav. Pot. (V)",
            "Mass/Area"
        };
    /**
     * Android string-array resource ids, one per quantity, whose unit text setDescSol appends to
     * the matching value.
     */
    public int[] ioUnits=new int[]
     {   R.array.units_array_mass,
         R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_acceleration, R.array.units_array_latentHeat,
           R.array.units_array_massPerUnitArea
        };



    StringGenerator  sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    // DECLARING
    boolean[] found, givenFlags;
    float m, s, x, r, e, v;
    float G, pi;

    // SOL VALUES
    String strX, strR, strE, strV,  strM,strS;
    /**
     * Value-plus-unit strings filled by setDescSol and read by the STR methods, so those methods
     * depend on setDescSol having filled it first.
     */
    String[] quantities;
    /**
     * Equations with numbers substituted in; row k is the text for step code k+1.
     */
    String[] eqWithValues;

    String solFinal ="", descFinal="";

    public float[] calculate(float[] inputInfo, boolean[] inputFlags, boolean[] outputFlags) {

        // Recreated on each call; it marks quantities solved in this call so that a second formula
        // for the same quantity cannot overwrite the first result.
        found = new boolean[ioCount];

        // The copy is set true as each unknown is solved, which lets later formulas use the new
        // value as an input.
        givenFlags = inputFlags.clone();
        float[] y = inputInfo.clone();

        // values given
        m = y[0]; // mass
        x = y[1]; // distance on axis
        r = y[2]; // radius
        e = y[3]; // gravitational field
        v = y[4]; // gravitational potential
        s = y[5]; // mass/area

        G = 6.67E-11f;
        pi = 3.1416f;

        ArrayList<Integer> unknownPara = new ArrayList<Integer>();

        for (int i=0; i< ioCount; i++) {
            if (!givenFlags[i]) {
                unknownPara.add(i);
            }
        }

        // Holds the six value slots plus one code slot per unknown. Slots of given quantities are
        // never written and stay 0. Code slots beyond the number of successful steps also stay 0.
        float[] solValues = new float[ioCount + unknownPara.size()];

        // One pass per unknown, because a formula may need a value solved later in the same pass.
        // Example: given x, R and E, with unknowns M, V and σ. Pass one cannot find M without σ,
        // then finds V by code 10 and σ by code 6. Pass two finds M by code 1, so fundOp ends as
        // [10, 6, 1].
        for(int i=0; i<unknownPara.size();i++)
        {
            for(int j=0; j<unknownPara.size(); j++)
            {
                int paraNo=unknownPara.get(j);
            if (paraNo == 0 && !found[paraNo]) {
                findQ();
                // Written even when no formula applied, so an unsolved unknown's slot keeps its
                // input value.
                solValues[paraNo] = m;
            }
            if (paraNo == 1 && !found[paraNo]) {
                findX();
                solValues[paraNo] = x;
            }
            if (paraNo == 2 && !found[paraNo]) {
                findR();
                solValues[paraNo] = r;
            }
            if (paraNo == 3 && !found[paraNo]) {
                findE();
                solValues[paraNo] = e;
            }
            if (paraNo == 4 && !found[paraNo]) {
                findV();
                solValues[paraNo] = v;
            }
            if (paraNo == 5 && !found[paraNo]) {
                findS();
                solValues[paraNo] = s;
            }
            }
        }

        // Appends the step codes after the six value slots, in solving order.
        for (int i=0; i<fundOp.size(); i++) {
            solValues[ioCount +i] = fundOp.get(i);
        }

        return solValues;
    }


    // FIND METHODS
    private void findQ() {
        q0F0_25();
    }

    private void findX() {
        x1F2_234();
    }

    /**
     * The alternatives run in order; the later ones check !found[2], so the first that succeeds
     * sets R.
     */
    private void findR() {
        r2F0_05();
        r2F1_145();
        r2F2_134();
    }

    private void findE() {
        e3F2_124();
    }

    /**
     * As with R, the first formula that applies wins, and the second checks !found[4].
     */
    private void findV() {
        v4F1_125();
        v4F2_123();
    }

    private void findS() {
        s5F0_02();
        s5F1_124();
    }

    // MATH METHOD
    private void q0F0_25(){
        if (givenFlags[2] && givenFlags[5])
        {
            m=s*pi*r*r;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void r2F0_05(){
        if (givenFlags[0] && givenFlags[5])
        {
            // Inverse of M = σπR².
            r=(float)Math.sqrt(m/(pi*s));
            givenFlags[2] = true;
            fundOp.add(2);
            found[2] = true;
        }

    }

    private void s5F0_02(){
        if (givenFlags[0] && givenFlags[2])
        {
            s=m/(pi*r*r);
            givenFlags[5] = true;
            fundOp.add(3);
            found[5] = true;
        }
    }

    private void r2F1_145(){
        if (givenFlags[1] && givenFlags[4] && givenFlags[5] && !found[2])
        {
            // From V = -Gσ2π(√(x²+R²) - x), √(x²+R²) = x - V/k with k = Gσ2π, and squaring makes
            // the order of subtraction irrelevant. Example: x = 3 and V = -2k give (-2 - 3)² - 9 =
            // 16, so R = 4. If the radicand is negative, Math.sqrt yields NaN.
            r=(float)Math.sqrt((v/(G*s*2*pi)-x)*(v/(G*s*2*pi)-x)-(x)*(x));
            givenFlags[2] = true;
            fundOp.add(4);
            found[2] = true;
        }

    }

    private void v4F1_125() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[5])
        {
            // Example: x = 3 and R = 4 give √25 - 3 = 2, so V = -2·Gσ2π.
            v= (float) -((G*s*2*pi)*(Math.sqrt(x*x+r*r)-x));
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    private void s5F1_124() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[5])
        {
            // Inverse of the potential formula for σ. With x = 3 and R = 4 the bracket is 2, so σ
            // = -V/(G·2π·2).
            s=(float) (-v/(G*2*pi*(Math.sqrt(x*x+r*r)-x)));
            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    private void x1F2_234(){
        if (givenFlags[2] && givenFlags[3] && givenFlags[4])
        {
            // From E = -V/√(x²+R²), x² + R² = (V/E)², and the square drops the sign of V/E.
            // Example: V/E = -5 with R = 4 gives x = 3.
            x=(float)Math.sqrt(v/e*(v/e)-(r)*(r));
            givenFlags[1] = true;
            fundOp.add(7);
            found[1] = true;
        }

    }

    private void r2F2_134(){
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[2])
        {
            // The same relation solved for R. Example: V/E = -5 with x = 3 gives R = 4.
            r=(float)Math.sqrt(v/e*(v/e)-(x)*(x));
            givenFlags[2] = true;
            fundOp.add(8);
            found[2] = true;
        }

    }

    private void e3F2_124(){
        if (givenFlags[1] && givenFlags[2] && givenFlags[4])
        {
            // Example: x = 3, R = 4 and V = -10 give E = 2.
            e=(float)(-v/(Math.sqrt(x*x+r*r)));
            givenFlags[3] = true;
            fundOp.add(9);
            found[3] = true;
        }
    }

    private void v4F2_123(){
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[4])
        {
            // Inverse of the field formula. Example: x = 3, R = 4 and E = 2 give V = -10.
            v=(float)(-e*(Math.sqrt(x*x+r*r)));
            givenFlags[4] = true;
            fundOp.add(10);
            found[4] = true;
        }
    }

    // OUTPUT

    public String[] setDescSol(float[] answers) {
        // valueGen turns every answer into a string. Only the first six get units; the trailing
        // step codes are read numerically into info below.
        quantities = valueAdapter.valueGen(answers);
        for(int i=0; i<ioUnits.length; i++)
        {
            quantities[i]+=uCon.getUnitString(ioUnits[i]);
        }


        // SOL VALUES
        strM = quantities[0];
        strX = quantities[1];
        strR = quantities[2];
        strE = quantities[3];
        strV = quantities[4];
        strS = quantities[5];




        // SOLVED ANSWERS
        eqWithValues = new String[]{
                "$$" + strS + "= \\frac{M}{\\pi(" + strR + ")^2}$$",

                "$$" + strS + "= \\frac{" + strM + "}{\\pi(R)^2}$$",

                "$$\\sigma= \\frac{" + strM + "}{\\pi(" + strR + ")^2}$$",

                "$$" + strV +"=-6.67\\times 10^{-11}(" + strS +")2\\pi[((" + strX +")^2+(R)^2)^{0.5}-" + strX +"]$$",

                "$$V=-6.67\\times 10^{-11}(" + strS + ")2\\pi[((" + strX + ")^2+(" + strR + ")^2)^{0.5}-" + strX + "]$$",

                "$$" + strV +"=-6.67\\times 10^{-11}(\\sigma)2\\pi[((" + strX + ")^2+(" + strR + ")^2)^{0.5}-"+ strX +"]$$",

                "$$" + strE +"=-\\frac{" + strV + "}{[(x)^2+("+strR+")^2]^{0.5}}$$",

                "$$" + strE + "=-\\frac{" + strV + "}{[(" + strX + ")^2+(R)^2]^{0.5}}$$",

                "$$E=-\\frac{" + strV + "}{[(" + strX + ")^2+(" + strR + ")^2]^{0.5}}$$",

                "$$" + strE +"=-\\frac{V}{[(" + strX + ")^2+("+ strR +")^2]^{0.5}}$$"
        };

        // THEIR ORDER AND RESPECTIVE EQUATION NO
        int[] info = new int[answers.length - ioCount];
        for (int i = ioCount; i < answers.length; i++) {
            // Codes were stored as floats in the answer array, so they are cast back to int here.
            info[i - ioCount] = (int) answers[i];
        }

        for (int i = 0; i < info.length; i++) {

            // Steps are numbered only when there is more than one slot. A 0 code, meaning an
            // unused slot, gets no label and matches no branch below.
            if(info.length>1 && info[i]>0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }

            // Code k calls the STR method whose math method added k; element 0 of its result goes
            // to the explanation and element 1 to the calculation.
            if (info[i] == 1) {
                descFinal += STRq0F0_25()[0];
                solFinal += STRq0F0_25()[1];
            } else if (info[i] == 2) {
                descFinal += STRr2F0_05()[0];
                solFinal += STRr2F0_05()[1];

            } else if (info[i] == 3) {
                descFinal += STRs5F0_02()[0];
                solFinal += STRs5F0_02()[1];

            } else if (info[i] == 4) {
                descFinal += STRr2F1_145()[0];
                solFinal += STRr2F1_145()[1];

            } else if (info[i] == 5) {
                descFinal += STRv4F1_125()[0];
                solFinal += STRv4F1_125()[1];

            } else if (info[i] == 6) {
                descFinal += STRs5F1_124()[0];
                solFinal += STRs5F1_124()[1];

            } else if (info[i] == 7) {
                descFinal += STRx1F2_234()[0];
                solFinal += STRx1F2_234()[1];

            } else if (info[i] == 8) {
                descFinal += STRr2F2_134()[0];
                solFinal += STRr2F2_134()[1];

            } else if (info[i] == 9) {
                descFinal += STRe3F2_124()[0];
                solFinal += STRe3F2_124()[1];

            } else if (info[i] == 10) {
                descFinal += STRv4F2_123()[0];
                solFinal += STRv4F2_123()[1];
            }

        }

        // The two parts are returned in this order, each with its bold heading prefixed.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }


    // SUBSIDIARY STRING GENERATOR
    public String[] STRq0F0_25()
    {
        // Passes the given indexes that q0F0_25 requires, then the solved index, the equation
        // index and the eqWithValues row. The other STR methods follow the same pattern, each
        // matching its own math method.
        return sGen.descGen(inlineSymbols, new int[]{2, 5}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public String[] STRr2F0_05()
    {
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 2, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] STRs5F0_02()
    {
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 5, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    private String[] STRr2F1_145()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 5}, 2, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }
    private String[] STRv4F1_125()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 5}, 4, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
    public String[] STRs5F1_124()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 4}, 5, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    public String[] STRx1F2_234()
    {
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 4}, 1, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }
    private String[] STRr2F2_134()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 3, 4}, 2, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }
    private String[] STRe3F2_124()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 4}, 3, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }
    private String[] STRv4F2_123()
    {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 4, equations, 2, 9, quantities, simpleSymbols, eqWithValues);
    }
}
