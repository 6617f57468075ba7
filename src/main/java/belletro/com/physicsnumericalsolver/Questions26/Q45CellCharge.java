/*
 * Solves the one relation V = E + Ir for whichever of terminal voltage, emf, current and internal
 * resistance is left unflagged, then builds LaTeX explanation and calculation text for that step.
 * calculate reads the four inputs into fields and runs one compute method per unknown. A
 * successful compute method flags its result in givenFlags and found and appends an operation code
 * to fundOp. The codes are returned after the four values. setDescSol reads them back from that
 * array to pick which Eq method writes each step.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q45CellCharge {
    StringGenerator sGen;
    UnitConversion uCon;
    ValueAdapter valueAdapter;

    public String mainDesc = "-V is always greater than E.";
    public String[] inlineSymbols, simpleSymbols;

    public String[] ioNames, equations;

    /**
     * found marks targets already solved in this call; givenFlags marks which values are known and
     * grows as targets are solved.
     */
    boolean[] found, givenFlags;

    public int[] ioUnits;

    /**
     * Operation codes in the order solved: code k means index k-1 was computed (1 for V, 2 for E,
     * 3 for I, 4 for r).
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    String[] eqWithValues, quantities;

    //declaring all variables
    float v,e,I,r;
    //Strings of all variables
    String strV,strE,strI, strR;

    String solFinal = "";
    String descFinal = "";

    public Q45CellCharge() {
        sGen = new StringGenerator();
        uCon = new UnitConversion();
        valueAdapter = new ValueAdapter();

        inlineSymbols = new String[]{"\\(V\\)", "\\(E\\)","\\(I\\)", "\\(r\\)"};
        simpleSymbols = new String[]{"V","E","I","r"};
        equations = new String[]{"$$V=E+Ir$$"};
        ioNames = new String[] {"Terminal Voltage (V)","Emf (E)","Current (I)","Int. Resistance (r)"};
        ioUnits = new int[]{R.array.units_array_voltage, R.array.units_array_voltage, R.array.units_array_current, R.array.units_array_resistance};
    }

    /**
     * The result has length ioCount plus the number of unknowns: only unknown positions among the
     * first four are written, given positions stay 0, and the tail holds fundOp codes. Example:
     * E=1.5, I=2, r=0.5 given and V unknown gives v=1.5+2*0.5=2.5 and returns [2.5,0,0,0,1].
     */
    public float[] calculate(float[] inputValues, boolean[] inputFlags, boolean[] outputFlags) {
        found =  new boolean[ioCount];
        // Copied so that marking solved quantities as given leaves the caller's array unchanged.
        // The unknown list below still reads the original inputFlags.
        givenFlags = inputFlags.clone();
        float[] fvalues = inputValues.clone();
        //read the input values
        v = fvalues[0]; e = fvalues[1]; I = fvalues[2]; r = fvalues[3];
        float[] calculated;
        ArrayList<Integer> unknowns = new ArrayList<>();

        for(int i=0; i< ioCount;i++)
            if(!inputFlags[i])
                unknowns.add(i);

        calculated = new float[ioCount + unknowns.size()];

        // Each compute method needs the other three quantities flagged, so only a lone unknown can
        // be solved; with two or more unknowns nothing is computed and the code slots stay 0.
        for(int i=0;i<unknowns.size();i++) {
            for(int j=0;j<unknowns.size();j++) {
                int unknown = unknowns.get(j);

                if(unknown==0 && !found[unknown]) {
                    findV();
                    calculated[unknown] = v;
                }
                if(unknown==1 && !found[unknown]) {
                    findE();
                    calculated[unknown] = e;
                }
                if(unknown==2 && !found[unknown]) {
                    findI();
                    calculated[unknown] = I;
                }
                if(unknown==3 && !found[unknown]) {
                    findR();
                    calculated[unknown] = r;
                }
            }
        }
        //copying operation
        for(int i=0;i<fundOp.size();i++)
            calculated[ioCount+i] = fundOp.get(i);
        return calculated;
    }

    private void findV(){
        computeVoltage();
    }
    private void findE(){
        computeEmf();
    }
    private void findI(){
        computeCurrent();
    }
    private void findR(){
        computeResistance();
    }


    private void computeVoltage(){
        if(givenFlags[1]&&givenFlags[2]&&givenFlags[3]){
            v=e+I*r;
            givenFlags[0]= true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void computeEmf(){
        if(givenFlags[0]&&givenFlags[2]&&givenFlags[3]){
            e=v-I*r;
            givenFlags[1]= true;
            fundOp.add(2);
            found[1]=true;
        }
    }
    /**
     * This is float division: r of zero gives Infinity, or NaN when v equals e, rather than
     * throwing.
     */
    private void computeCurrent(){
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[3]){
            I=(v-e)/r;
            givenFlags[2]= true;
            fundOp.add(3);
            found[2]=true;
        }
    }
    private void computeResistance(){
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[2]){
            r=(v-e)/I;
            givenFlags[3]= true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    /**
     * values must follow calculate's layout. Units are appended only to the first four formatted
     * entries, so the code slots keep their bare numbers.
     */
    public String[] setDescSol(float[] values) {
        quantities = valueAdapter.valueGen(values);

        for(int i = 0; i< ioUnits.length; i++)
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

        strV = quantities[0];
        strE = quantities[1];
        strI = quantities[2];
        strR = quantities[3];

        // Entry k is the substituted equation for code k+1: the solved symbol stays a letter and
        // the other three show their formatted values with units.
        eqWithValues = new String[]{"$$V="+strE+"+("+strI+")("+strR+")$$","$$"+strV+"=E+("+strI+")("+strR+")$$","$$"+strV+"="+strE+"+I("+strR+")$$","$$"+strV+"="+strE+"+("+strI+")r$$"};

        //operation codes stored after the input/output values
        int steps = values.length - ioCount;
        int[] ops = new int[steps];
        for (int i = ioCount; i < values.length; i++)
            ops[i - ioCount] = (int) values[i];

        //calculating description and solutions
        for (int i = 0; i < steps; i++) {
            // Step labels appear only when there is more than one code slot; a zero code from an
            // unsolved slot adds neither a label nor text.
            if(steps>1 && ops[i]>0)
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

            if(ops[i]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(ops[i]==2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(ops[i]==3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(ops[i]==4){
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1,2,3}, 0, equations,0,0,quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0,2,3}, 1, equations,0,1,quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,3},2, equations,0,2,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2}, 3, equations,0,3,quantities, simpleSymbols, eqWithValues);
    }
}
