/*
 * Solves a cell driving an external resistor with V = IR and E = V + Ir, filling in any of
 * terminal voltage, emf, current, internal and external resistance that the two relations allow.
 * calculate scans the unknowns repeatedly. Each compute method runs only when its inputs are
 * flagged, then flags its own result as given, so one solved value can unlock another in a later
 * scan. Each success appends an operation code from 1 to 7 to fundOp. calculate returns these
 * codes after the five values, and setDescSol maps each one to an Eq method that writes that
 * step's text.
 */
package belletro.com.physicsnumericalsolver.Questions26;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q46CellDischarge {
    StringGenerator sGen;
    UnitConversion uCon;
    ValueAdapter valueAdapter;

    public String mainDesc = "-V is always less than E.";
    public String[] inlineSymbols, simpleSymbols;

    public String[] ioNames, equations;

    /**
     * found marks targets solved in this call; givenFlags starts as a copy of the input flags and
     * gains each solved index.
     */
    boolean[] found, givenFlags;

    public int[] ioUnits;

    /**
     * Codes 1 to 3 come from V=IR (solving V, I, R) and codes 4 to 7 from E=V+Ir (solving V, E, I,
     * r), in the order they succeeded.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 5;
    String[] eqWithValues, quantities;

    //declaring all variables
    float v,e,I,r, Re;
    //Strings of all variables
    String strV,strE,strI, strR, strRe;

    String solFinal = "";
    String descFinal = "";

    public Q46CellDischarge() {
        sGen = new StringGenerator();
        uCon = new UnitConversion();
        valueAdapter = new ValueAdapter();

        inlineSymbols = new String[]{"\\(V\\)", "\\(E\\)","\\(I\\)", "\\(r\\)", "\\(R\\)"};
        simpleSymbols = new String[]{"V","E","I","r","R"};
        equations = new String[]{"$$V=IR$$","$$E=V+Ir$$"};
        ioNames = new String[] {"Terminal Voltage (V)","Emf (E)","Current (I)","Int. Resistance (r)", "Ext. Resistance (R)"};
        ioUnits = new int[]{R.array.units_array_voltage, R.array.units_array_voltage, R.array.units_array_current, R.array.units_array_resistance, R.array.units_array_resistance};
    }

    /**
     * Returns ioCount values followed by one slot per unknown for codes. found lets each unknown
     * be solved at most once, so the slots never run short. Given positions and unused code slots
     * stay 0.
     */
    public float[] calculate(float[] inputValues, boolean[] inputFlags, boolean[] outputFlags) {
        found =  new boolean[ioCount];
        // Copied so that marking solved quantities as given leaves the caller's array unchanged.
        // The unknown list still reads the original inputFlags.
        givenFlags = inputFlags.clone();
        float[] fvalues = inputValues.clone();
        //read the input values
        v = fvalues[0]; e = fvalues[1]; I = fvalues[2]; r = fvalues[3]; Re = fvalues[4];
        float[] calculated;
        ArrayList<Integer> unknowns = new ArrayList<>();

        for(int i=0; i< ioCount;i++)
            if(!inputFlags[i])
                unknowns.add(i);

        calculated = new float[ioCount + unknowns.size()];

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
                if(unknown==4 && !found[unknown]) {
                    findRe();
                    calculated[unknown] = Re;
                }
            }
        }
        //copying operation
        for(int i=0;i<fundOp.size();i++)
            calculated[ioCount+i] = fundOp.get(i);
        return calculated;
    }

    private void findV(){
        // The route through the emf is tried first; if it applies, the found check skips V=IR.
        // findI uses the same order.
        computeVoltageFromEmf();
        computeVoltageFromIR();
    }
    /**
     * E and r each have only the emf route, since V=IR does not involve them.
     */
    private void findE(){
        computeEmfFromVIr();
    }
    private void findI(){
        computeCurrentFromEmf();
        computeCurrentFromVR();
    }
    private void findR(){
        computeResistanceFromEmf();
    }
    /**
     * External resistance appears only in V=IR, so it has a single route through V and I.
     */
    private void findRe(){
        computeExternalResistance();
    }

    private void computeVoltageFromIR(){
        if(givenFlags[2]&&givenFlags[4] && !found[0]){
            v=I*Re;
            givenFlags[0]= true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    /**
     * Float division: Re of zero gives Infinity, or NaN when v is also 0, instead of throwing.
     */
    private void computeCurrentFromVR(){
        if(givenFlags[0]&&givenFlags[4] && !found[2]){
            I=v/Re;
            givenFlags[2]= true;
            fundOp.add(2);
            found[2]=true;
        }
    }
    private void computeExternalResistance(){
        if(givenFlags[0]&&givenFlags[2]){
            Re=v/I;
            givenFlags[4]= true;
            fundOp.add(3);
            found[4]=true;
        }
    }
    private void computeVoltageFromEmf(){
        if(givenFlags[1]&&givenFlags[2]&&givenFlags[3]){
            v=e-I*r;
            givenFlags[0]= true;
            fundOp.add(4);
            found[0]=true;
        }
    }
    private void computeEmfFromVIr(){
        if(givenFlags[0]&&givenFlags[2]&&givenFlags[3]){
            e=v+I*r;
            givenFlags[1]= true;
            fundOp.add(5);
            found[1]=true;
        }
    }
    /**
     * The emf relation solved for current, (e-v)/r; it comes out positive when E exceeds V, and r
     * of zero yields Infinity or NaN.
     */
    private void computeCurrentFromEmf(){
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[3]){
            I=(e-v)/r;
            givenFlags[2]= true;
            fundOp.add(6);
            found[2]=true;
        }
    }
    private void computeResistanceFromEmf(){
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[2]){
            r=(e-v)/I;
            givenFlags[3]= true;
            fundOp.add(7);
            found[3]=true;
        }
    }


    /**
     * values must be in calculate's layout. Units are added to the first five formatted entries
     * only, so code slots keep plain numbers.
     */
    public String[] setDescSol(float[] values) {
        quantities = valueAdapter.valueGen(values);

        for(int i = 0; i< ioUnits.length; i++)
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

        strV = quantities[0];
        strE = quantities[1];
        strI = quantities[2];
        strR = quantities[3];
        strRe=quantities[4];

        // Entries 0 to 2 substitute into V=IR for codes 1 to 3, and entries 3 to 6 into E=V+Ir for
        // codes 4 to 7. In each, the solved symbol stays a letter while the rest show values with
        // units.
        eqWithValues = new String[]{"$$V=("+strI+")("+strRe+")$$","$$"+strV+"=I("+strRe+")$$","$$"+strV+"=("+strI+")R$$",
                "$$"+strE+"=V+("+strI+")("+strR+")$$","$$E="+strV+"+("+strI+")("+strR+")$$","$$"+strE+"="+strV+"+I("+strR+")$$"
                ,"$$"+strE+"="+strV+"+("+strI+")r$$"};

        //operation codes stored after the input/output values
        int steps = values.length - ioCount;
        int[] ops = new int[steps];
        for (int i = ioCount; i < values.length; i++)
            ops[i - ioCount] = (int) values[i];

        //calculating description and solutions
        for (int i = 0; i < steps; i++) {
            // A label is added only when there is more than one code slot. A zero code left in an
            // unused slot matches no branch below and adds nothing.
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
            else if(ops[i]==5){
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if(ops[i]==6){
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if(ops[i]==7){
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * Eq1 to Eq3 use equations index 0 and Eq4 to Eq7 index 1. Each passes the same input indices
     * and target index that its compute method checks and sets; for example, Eq6 passes {0,1,3}
     * and target 2, as computeCurrentFromEmf does.
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{2,4}, 0, equations,0,0,quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0,4}, 2, equations,0,1,quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 4, equations,0,2,quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{1,2,3}, 0, equations,1,3,quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0,2,3}, 1, equations,1,4,quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,3},2, equations,1,5,quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2}, 3, equations,1,6,quantities, simpleSymbols, eqWithValues);
    }
}
