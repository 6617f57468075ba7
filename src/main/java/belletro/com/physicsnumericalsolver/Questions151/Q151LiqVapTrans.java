/*
 * Solves one heat equation for whichever one of its eight quantities is missing, then builds LaTeX
 * explanation and calculation text for the solution. The equation is ΔQ =
 * m[c_l(T_b−T_l)+L_v+c_v(T_v−T_b)]. calculate copies the inputs into the float fields and runs the
 * solver that matches each unchecked quantity. Each solver that succeeds appends a step code to
 * fundOp. setDescSol reads the layout that calculate returns, which is eight values followed by
 * step codes, and turns each code into text through Eq1–Eq8 and StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q151LiqVapTrans {
    //value assignments
    float dq,m,cs,tm,ts,lf,cl,tl;
    /**
     * found marks the quantities solved during the current calculate call. cbIn is a copy of the
     * caller's given-flags, and a solver sets its own entry to true once it fills that quantity.
     */
    boolean[] cbIn,found;

    String[] eqWithValues, quantities;
    /**
     * These hold each value plus its unit string, and setDescSol substitutes them into the
     * equation text.
     */
    String strDq,strM,strCs,strTm,strTs,strLf,strCl,strTl;

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    //description
    public String mainDesc = "-Only magnitude (positive value) of Heat Exchanged is considered.";

    /**
     * Holds step codes 1–8, where code k means quantity index k−1 was solved. It lives on the
     * instance, so every calculate call on the same object adds to the same list.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    //for finding inputs, output,equations,units
    public int ioCount = 8;

    /**
     * Every per-quantity array, and the values and flags passed in, share this index order: 0 ΔQ
     * (dq), 1 m, 2 c_l (cs), 3 T_b (tm), 4 T_l (ts), 5 L_v (lf), 6 c_v (cl), 7 T_v (tl).
     */
    public String[] inlineSymbols = {"\\(\\Delta Q\\)","\\(m\\)","\\(c_l\\)","\\(T_b\\)","\\(T_l\\)","\\(L_v\\)","\\(c_v\\)","\\(T_v\\)"};
    public String[] simpleSymbols = {"\\Delta Q","m","c_l","T_b","T_l","L_v","c_v","T_v"};
    public String[] equations = { "$$\\Delta Q= m[c_l(T_b-T_l)+L_v+c_v(T_v-T_b)]$$"};
    public String[] ioNames ={"Heat Exchanged","Mass (m)","Spec. heat-Liquid","Boiling Point","Liquid Temperature","Latent Heat of vap.","Spec. heat-Vapour","Vapour Temperature"};

    /**
     * These are unit resource arrays by quantity index, and setDescSol appends the unit string for
     * each one.
     */
    public int[] ioUnits = {R.array.units_array_energy,R.array.units_array_mass,
            R.array.units_array_specHeat,R.array.units_array_temperature,
            R.array.units_array_temperature,R.array.units_array_latentHeat,
            R.array.units_array_specHeat,R.array.units_array_temperature};

    /**
     * These are built up across setDescSol by appending and are never cleared in this class.
     */
    String solFinal="";
    String descFinal = "";

    /**
     * Returns the eight quantities, then the step codes. Only the slots of missing quantities are
     * written, and slots for given quantities stay 0.
     */
    public float[] calculate(float[] values, boolean[] cbInputs, boolean[] outputFlags){
        found = new boolean[ioCount];
        cbIn = cbInputs.clone();
        float[] val = values.clone();
        dq = val[0];
        m = val[1];
        cs = val[2];
        tm = val[3];
        ts = val[4];
        lf = val[5];
        cl = val[6];
        tl = val[7];

        //collect indices of quantities that are not given
        ArrayList<Integer> misIn =  new ArrayList<>();
        for(int i=0;i<ioCount;i++){
            if(!cbIn[i]){
                misIn.add(i);
            }
        }

        // The array has one slot per quantity plus one per missing quantity for step codes. For
        // example, if only dq is missing, its length is 9.
        float[] bulkResult = new float[ioCount+misIn.size()];
        //repeat so that quantities depending on others found in a pass are also solved
        for(int i=0; i<misIn.size();i++) {
            for (int j = 0; j < misIn.size(); j++) {
                int curr = misIn.get(j);
                // Each solver needs all seven other quantities given, so only a single missing
                // quantity can be solved. With two or more missing, none are solved. The slot is
                // written even when the solver declines, so an unsolved quantity returns the value
                // passed in.
                if (curr == 0 && found[curr] == false) {
                    find1();
                    bulkResult[curr] = dq;
                }
                if (curr == 1 && found[curr] == false) {
                    find2();
                    bulkResult[curr] = m;
                }
                if (curr == 2 && found[curr] == false) {
                    find3();
                    bulkResult[curr] = cs;
                }
                if (curr == 3 && found[curr] == false) {
                    find4();
                    bulkResult[curr] = tm;
                }
                if (curr == 4 && found[curr] == false) {
                    find5();
                    bulkResult[curr] = ts;
                }
                if (curr == 5 && found[curr] == false) {
                    find6();
                    bulkResult[curr] = lf;
                }
                if (curr == 6 && found[curr] == false) {
                    find7();
                    bulkResult[curr] = cl;
                }
                if (curr == 7 && found[curr] == false) {
                    find8();
                    bulkResult[curr] = tl;
                }
            }
        }
        //sol pattern for reference
        for(int i=0; i<fundOp.size();i++){
            // With one missing quantity, exactly one code fills the one extra slot.
            bulkResult[ioCount+i] = fundOp.get(i);
        }
		return  bulkResult;
    }

    //rearrange equations
    private void find1() {
        // The find methods only delegate to the matching solver below.
        dq0();
    }

    private void find2() {
        m0();
    }

    private void find3() {
        cs0();
    }

    private void find4() {
        tm0();
    }

    private void find5() {
        ts0();
    }

    private void find6() {
        lf0();
    }

    private void find7() {
        cl0();
    }

    private void find8() {
        tl0();
    }

    private void dq0() {
        // Worked example: m=2, c_l=4, T_b=100, T_l=20, L_v=2000, c_v=2, T_v=120 gives
        // 2·(320+2000+40) = 4720.
        if(cbIn[1] && cbIn[2]&& cbIn[3]&& cbIn[4]&& cbIn[5]&& cbIn[6]&& cbIn[7]&&found[0]==false) {
            dq= m *(cs*(tm - ts)+ lf+cl*(tl - tm));
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void m0() {
        if(cbIn[0] && cbIn[2]&& cbIn[3]&& cbIn[4]&& cbIn[5]&& cbIn[6]&& cbIn[7]&&found[1]==false) {
            // The whole bracket is the divisor. If it is zero, float division yields Infinity or
            // NaN rather than throwing.
            m= dq /(cs*(tm - ts)+ lf+cl*(tl - tm));
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void cs0() {
        if(cbIn[0] && cbIn[1]&& cbIn[3]&& cbIn[4]&& cbIn[5]&& cbIn[6]&& cbIn[7]&&found[2]==false) {
            // From ΔQ/m = c_l(T_b−T_l)+L_v+c_v(T_v−T_b). When T_b equals T_l, this divides by
            // zero.
            cs= (dq /m- lf-cl*(tl - tm))/(tm - ts);
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void tm0() {
        if(cbIn[0] && cbIn[1]&& cbIn[2]&& cbIn[4]&& cbIn[5]&& cbIn[6]&& cbIn[7]&&found[3]==false) {
            // Expanding gives T_b(c_l−c_v) = ΔQ/m − L_v − c_v·T_v + c_l·T_l. With the example
            // numbers, (2360−2000−240+80)/2 = 100. Equal c_l and c_v divide by zero.
            tm= (dq /m- lf-cl* tl + cs* ts)/(cs - cl);
            cbIn[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void ts0() {
        if(cbIn[0] && cbIn[1]&& cbIn[2]&& cbIn[3]&& cbIn[5]&& cbIn[6]&& cbIn[7]&&found[4]==false) {
            // Isolates c_l(T_b−T_l) and divides by c_l, so c_l = 0 gives Infinity or NaN.
            ts= tm-(dq /m- lf-cl*(tl - tm))/cs;
            cbIn[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    private void lf0() {
        if(cbIn[0] && cbIn[1]&& cbIn[2]&& cbIn[3]&& cbIn[4]&& cbIn[6]&& cbIn[7]&&found[5]==false) {
            // This solver needs no division other than ΔQ/m. With the example numbers it gives
            // 2360−40−320 = 2000.
            lf= dq /m -cl*(tl - tm)-cs*(tm - ts);
            cbIn[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    private void cl0() {
        if(cbIn[0] && cbIn[1]&& cbIn[2]&& cbIn[3]&& cbIn[4]&& cbIn[5]&& cbIn[7]&&found[6]==false) {
            // When T_v equals T_b, this divides by zero.
            cl= (dq /m- lf-cs*(tm - ts))/(tl - tm);
            cbIn[6] = true;
            fundOp.add(7);
            found[6] = true;
        }
    }

    private void tl0() {
        if(cbIn[0] && cbIn[1]&& cbIn[2]&& cbIn[3]&& cbIn[4]&& cbIn[5]&& cbIn[6]&&found[7]==false) {
            // Isolates c_v(T_v−T_b) and divides by c_v.
            tl= tm+(dq /m- lf-cs*(tm - ts))/cl;
            cbIn[7] = true;
            fundOp.add(8);
            found[7] = true;
        }
    }

    public String[] setDescSol(float[] values){
        // Holds one string per element of values, but only the first eight get unit strings. The
        // step-code strings are left without units.
        quantities = valueAdapter.valueGen(values);
        //assign unit symbols
        for(int i=0;i<ioUnits.length;i++){
            quantities[i] = quantities[i]+uCon.getUnitString(ioUnits[i]);
        }

        strDq = quantities[0];
        strM = quantities[1];
        strCs = quantities[2];
        strTm = quantities[3];
        strTs = quantities[4];
        strLf = quantities[5];
        strCl = quantities[6];
        strTl = quantities[7];

        // Entry k keeps quantity k as its symbol and substitutes every other value. Eq(k+1) passes
        // k as its final index.
        eqWithValues=new String[]{
                "$$\\Delta Q= (" + strM + ")[(" + strCs + ")(" + strTm + "-" + strTs +")+" + strLf + "+(" + strCl + ")("+strTl+"-"+strTm+")]$$",
                "$$" + strDq + "= m[("+strCs+")("+strTm+"-"+strTs+")+"+strLf+"+("+strCl+")("+strTl+"-"+strTm+")]$$",
                "$$" + strDq + "= (" + strM + ")[c_l(" + strTm +  "-" + strTs + ")+" + strLf + "+(" + strCl + ")("+strTl+"-"+strTm+")]$$",
                "$$" + strDq+ "= (" +strM+")[(" + strCs + ")(T_b-" + strTs + ")+" +strLf+"+("+strCl+")("+strTl+"-T_b)]$$",
                "$$" + strDq+ "= (" +strM+")[(" + strCs + ")(" + strTm+"-T_l)+" +strLf+"+("+strCl+")("+strTl+"-"+strTm+")]$$",
                "$$" + strDq + "= (" + strM + ")[(" + strCs + ")(" + strTm + "-" + strTs + ")+L_v+(" + strCl + ")("+strTl+"-"+strTm+")]$$",
                "$$" + strDq + "= (" + strM + ")[(" + strCs + ")(" + strTm + "-" + strTs + ")+" + strLf + "+c_v("+strTl+"-"+strTm+")]$$",
                "$$"+strDq+"= (" +strM+")[(" + strCs + ")(" + strTm+"-"+strTs+")+" +strLf+"+("+strCl+")(T_v-"+strTm+")]$$"
        };
        String [] ref = new String[2];

        // Reads the step codes from the tail of values, truncating each to int.
        int[] patt = new int[values.length-ioCount];
        for (int i = ioCount;i< values.length;i++){
            patt[i-ioCount] = (int) values[i];
        }
        for(int i=0; i<patt.length;i++ ){
            // Step labels appear only when there is more than one code. A single solve gets no
            // label, and code 0 gets neither a label nor text.
            if(patt.length>1 && patt[i]>0) {
                descFinal+="\\(Step\\, " + (i + 1) + ":\\)";
            }
            if(patt[i]==1){
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }else if(patt[i]==2){
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }else if(patt[i]==3){
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }else if(patt[i]==4){
                descFinal+=Eq4()[0];
                solFinal+=Eq4()[1];
            }else if(patt[i]==5){
                descFinal+=Eq5()[0];
                solFinal+=Eq5()[1];
            }else if(patt[i]==6){
                descFinal+=Eq6()[0];
                solFinal+=Eq6()[1];
            }else if(patt[i]==7){
                descFinal+=Eq7()[0];
                solFinal+=Eq7()[1];
            }else if(patt[i]==8){
                descFinal+=Eq8()[0];
                solFinal+=Eq8()[1];
            }
        }
        // The headers are prepended to the full accumulated text, not just this call's steps.
        ref[0]="$$\\mathbf{Explanation}$$"+descFinal;
        ref[1]= "$$\\mathbf{Calculation}$$"+solFinal;
        return ref;
    }

    //description-calculation modules for main equation

    public String[] Eq1(){
        // Each EqN passes the indices of the other seven quantities, the unknown's index, equation
        // 0, and the unknown's index again. setDescSol calls each one twice, using element 0 for
        // the explanation and element 1 for the calculation.
        return sGen.descGen(inlineSymbols, new int[]{1,2,3,4,5,6,7},0,equations, 0,0, quantities,simpleSymbols,eqWithValues);
    }

    /**
     * This one covers the case where the mass m is the unknown.
     */
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0,2,3,4,5,6,7},1,equations, 0,1, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,3,4,5,6,7},2,equations, 0,2, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2,4,5,6,7},3,equations, 0,3, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2,3,5,6,7},4,equations, 0,4, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2,3,4,6,7},5,equations, 0,5, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2,3,4,5,7},6,equations, 0,6, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols, new int[]{0,1,2,3,4,5,6},7,equations, 0,7, quantities,simpleSymbols,eqWithValues);
    }
}
