/*
 * Solves a linked set of electromagnetic-wave relations among seven quantities: wave speed,
 * relative permeability, relative permittivity, frequency, wavelength, wave number and angular
 * frequency. calculate fills in the quantities not given by repeatedly applying whichever formula
 * has its inputs known, and it records a numeric step code for each formula that fires. setDescSol
 * then reads those codes back from the result array. It builds explanation and calculation text,
 * which it assembles from the Eq methods through StringGenerator. calculate must run first,
 * because setDescSol expects its result layout and the step codes it appends.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q87EMWSpeed {

    /**
     * Working values indexed 0 to 6 in this order; each index matches the same position in the
     * symbol, name and unit arrays.
     */
    float v, ur, er, f, l, k, w;
    /**
     * givenFlags starts as a copy of the caller's flags and is set true as values are derived, so
     * later formulas can use them; found marks which quantities were derived during this call.
     */
    boolean[] givenFlags, found;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc ="";
    /**
     * Step codes 1 to 10, in the order formulas fired; each code selects the Eq method of the same
     * number.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount= 7;
    public String[] inlineSymbols={"\\(v\\)","\\(\\mu_r\\)","\\(\\epsilon_r\\)",
            "\\(f\\)","\\(\\lambda\\)","\\(k\\)","\\(\\omega\\)"};
    public String[] simpleSymbols={"v","\\mu_r","\\epsilon_r",
            "f","\\lambda","k","\\omega"};
    public String[] equations={"$$v=\\frac{c}{\\sqrt{\\mu_r \\epsilon_r }}$$",
            "$$v=\\lambda f$$",
            "$$\\omega=2\\pi f$$",
            "$$k=\\frac{2\\pi}{\\lambda}$$"};
    public String[] ioNames={"Wave Speed (v)","Rel. Permeability",
            "Rel. Permittivity","Frequency (f)","Wavelength","Wave Number (k)",
            "Angular Freq."};
    public int[] ioUnits={R.array.units_array_speed, R.array.units_array_noUnits,
            R.array.units_array_noUnits, R.array.units_array_frequency,
            R.array.units_array_length, R.array.units_array_perUnitL,
            R.array.units_array_angFreq};
    String[] quantities;
    String solFinal ="";
    String descFinal ="";
    String strV, strUr, strEr, strF, strL,strK, strW;
    String[] eqWithValues;

    public float[] calculate(float[] in, boolean[] inBool, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // Cloned so that marking derived quantities true does not write into the caller's flag
        // array.
        givenFlags = inBool.clone();
        in=in.clone();

        v = in[0];
        ur = in[1];
        er = in[2];
        f = in[3];
        l = in[4];
        k = in[5];
        w = in[6];

        ArrayList<Integer> unknowns=new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if(!givenFlags[i]) unknowns.add(i);
        }

        // Holds one slot per quantity, then one per unknown for step codes; the found guards allow
        // at most one code per unknown, and unused trailing slots stay 0.
        float[] foundValues=new float[ioCount+unknowns.size()];

        // Repeats the pass once per unknown so chained results resolve. With μr=1, εr=4 and
        // k=6.2832 given, pass one finds v=1.5e8 (code 1) and λ=1 (code 9); pass two then finds
        // f=1.5e8 (code 5) and ω (code 8).
        for (int count = 0; count < unknowns.size(); count++) {
            for (int i = 0; i < unknowns.size(); i++) {

                int ioNum=unknowns.get(i);

                // The slot is written even when no formula fired, in which case it holds the value
                // passed in; slots of given quantities are never written here and stay 0.
                if(ioNum==0 && !(found[ioNum])) {
                    findV();
                    foundValues[ioNum] = v;
                }
                if(ioNum==1 && !(found[ioNum])) {
                    findUr();
                    foundValues[ioNum] =ur;
                }
                if(ioNum==2 && !(found[ioNum])) {
                    findEr();
                    foundValues[ioNum] =er;
                }
                if(ioNum==3 && !(found[ioNum])) {
                    findF();
                    foundValues[ioNum] =f;
                }
                if(ioNum==4 && !(found[ioNum])) {
                    findL();
                    foundValues[ioNum] =l;
                }
                if(ioNum==5 && !(found[ioNum])) {
                    findK();
                    foundValues[ioNum] =k;
                }
                if(ioNum==6 && !(found[ioNum])) {
                    findW();
                    foundValues[ioNum] =w;
                }
            }
        }

        for (int i = 0; i < fundOp.size(); i++) {
            foundValues[ioCount+i]=fundOp.get(i);
        }
        return foundValues;
    }

    /**
     * Tries v=c/√(μrεr) first; the found check stops v=λf from overwriting it if the first formula
     * succeeded.
     */
    private void findV() {
        v0F0_12();
        v0F1_34();
    }

    private void findUr() {
        ur1F0_02();
    }

    private void findEr() {
        er2F0_01();
    }

    private void findF() {
        f3F1_04();
        f3F2_6();
    }

    private void findL() {
        l4F1_03();
        l4F3_5();
    }

    private void findK() {
        k5F3_4();
    }

    private void findW() {
        w6F2_3();
    }

    private void v0F0_12() {
        if(givenFlags[1] && givenFlags[2] && !found[0]) {
            // Uses 3e8 for c in v=c/√(μrεr), so μr=1 and εr=4 give 1.5e8.
            v=(float) (3e8/Math.sqrt(ur*er));
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void ur1F0_02() {
        if(givenFlags[0] && givenFlags[2] && !found[1]) {
            // Rearranges v=c/√(μrεr) to μr=c²/(v²εr), with 9e16 being 3e8 squared.
            ur=(float) (9e16/(v*v*er));
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void er2F0_01() {
        if(givenFlags[0] && givenFlags[1] && !found[2]) {
            // Same rearrangement solved for εr instead of μr.
            er=(float) (9e16/(v*v*ur));
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void v0F1_34() {
        if(givenFlags[3] && givenFlags[4] && !found[0]) {
            v=f*l;
            givenFlags[0]=true;
            fundOp.add(4);
            found[0]=true;
        }
    }

    private void f3F1_04() {
        if(givenFlags[0] && givenFlags[4] && !found[3]) {
            f=v/l;
            givenFlags[3]=true;
            fundOp.add(5);
            found[3]=true;
        }
    }

    private void l4F1_03() {
        if(givenFlags[0] && givenFlags[3] && !found[4]) {
            l=v/f;
            givenFlags[4]=true;
            fundOp.add(6);
            found[4]=true;
        }
    }

    private void f3F2_6() {
        if(givenFlags[6] && !found[3]){
            // Uses 6.2832 as 2π, so ω=6.2832 gives f=1.
            f=(float) (w/6.2832);
            givenFlags[3]=true;
            fundOp.add(7);
            found[3]=true;
        }
    }

    private void w6F2_3() {
        if(givenFlags[3] && !found[6]){
            w= (float) (f*6.2832);
            givenFlags[6]=true;
            fundOp.add(8);
            found[6]=true;
        }
    }

    private void l4F3_5() {
        if(givenFlags[5] && !found[4]){
            l= (float) (6.2832/k);
            givenFlags[4]=true;
            fundOp.add(9);
            found[4]=true;
        }
    }

    private void k5F3_4() {
        if(givenFlags[4] && !found[5]){
            // Uses k=2π/λ, so λ=1 gives k=6.2832; this divides by the wavelength without checking
            // for zero.
            k= (float) (6.2832/l);
            givenFlags[5]=true;
            fundOp.add(10);
            found[5]=true;
        }
    }

    /**
     * Expects the array from calculate: seven values followed by step codes stored as floats.
     */
    public String[] setDescSol(float[] results) {
        quantities =valueAdapter.valueGen(results);

        // Appends each quantity's unit string; only the first seven entries are touched, leaving
        // any step-code strings unchanged.
        for(int i=0;i<ioUnits.length;i++){
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }

        strV= quantities[0];
        strUr= quantities[1];
        strEr= quantities[2];
        strF= quantities[3];
        strL= quantities[4];
        strK= quantities[5];
        strW= quantities[6];

        // Substituted equations, indexed by step code minus one; the quantity being solved stays
        // symbolic while the known ones show their values.
        eqWithValues=new String[]{

                "$$v=\\frac{3\\times 10^8}"
                        + "{\\sqrt{(" + strUr + ") (" + strEr + ")}}$$",
                "$$" + strV + "=\\frac{3\\times 10^8}"
                        + "{\\sqrt{(\\mu_r) (" + strEr + ")}}$$",
                "$$" +strV+ "=\\frac{3\\times 10^8}"
                        + "{\\sqrt{(" + strUr + ") (\\epsilon_r)}}$$",

                "$$v=(" + strL + ")(" + strF + ")$$",
                "$$" + strV+ "=(" + strL + ")(f)$$",
                "$$" + strV+ "=(\\lambda)(" + strF + ")$$",

                "$$"+ strW+ "=2\\pi f$$",
                "$$\\omega=2\\pi (" + strF + ")$$",

                "$$"+strK+"=\\frac{2\\pi }{\\lambda}$$",
                "$$k=\\frac{2\\pi }{"+strL +"}$$"

        };

        // Counts the trailing step-code slots, one per unknown, including any left at 0.
        int length=results.length-ioCount;
        int[] stepNum=new int[length];

        for (int i = ioCount; i < results.length; i++) {
            stepNum[i-ioCount]=(int) results[i];
        }

        for (int i = 0; i < stepNum.length; i++) {

            // Step labels appear only when there were at least two unknowns, and a zero code gets
            // no label.
            if(stepNum.length>1 && stepNum[i]>0)
                descFinal +="\\(Step\\, "+(i+1)+":\\)";

            // Each code calls its Eq method twice, taking the explanation text from entry 0 and
            // the calculation text from entry 1; a code of 0 matches no branch and adds nothing.
            if(stepNum[i]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(stepNum[i]==2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(stepNum[i]==3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(stepNum[i]==4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if(stepNum[i]==5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if(stepNum[i]==6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if(stepNum[i]==7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if(stepNum[i]==8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if(stepNum[i]==9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }
            else if(stepNum[i]==10) {
                descFinal += Eq10()[0];
                solFinal += Eq10()[1];
            }
        }

        return new String[] {"$$\\mathbf{Explanation}$$"+ descFinal,
                "$$\\mathbf{Calculation}$$"+ solFinal};
    }

    /**
     * Each Eq method passes the indices of the input quantities, the index of the one solved for,
     * which base equation to use, and which substituted form to use; here v comes from μr and εr
     * through equation 0, form 0.
     */
    public String[] Eq1() {
        int[] op1={1,2};
        return sGen.descGen(inlineSymbols, op1,0, equations,0,0,
                quantities,simpleSymbols, eqWithValues);
    }

    public  String[] Eq2() {
        int[] op1={0, 2};
        return sGen.descGen(inlineSymbols, op1,1,equations,0,1,
                quantities,simpleSymbols, eqWithValues);
    }

    /**
     * Solves εr from v and μr.
     */
    private String[] Eq3(){
        int[] op1={0,1};
        return sGen.descGen(inlineSymbols, op1, 2, equations,0,2,
                quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        int[] op1={3,4};
        return sGen.descGen(inlineSymbols, op1,0, equations,1,3,
                quantities,simpleSymbols, eqWithValues);
    }
    /**
     * Solves f from v and λ using v=λf.
     */
    private String[] Eq5() {
        int[] op1={0,4};
        return sGen.descGen(inlineSymbols, op1,3, equations,1,4,
        		quantities,simpleSymbols, eqWithValues);
    }

    private String[] Eq6(){
        int[] op1={0,3};
        return sGen.descGen(inlineSymbols, op1, 4, equations,1,5,
                quantities,simpleSymbols, eqWithValues);
    }

    /**
     * Solves f from ω; form 6 shows the ω value on the left side.
     */
    private String[] Eq7() {
        int[] op1={6};
        return sGen.descGen(inlineSymbols, op1,3, equations,2,6,
        		quantities,simpleSymbols, eqWithValues);
    }
    /**
     * Solves ω from f using ω=2πf.
     */
    private String[] Eq8(){
        int[] op1={3};
        return sGen.descGen(inlineSymbols, op1, 6, equations,2,7,
                quantities,simpleSymbols, eqWithValues);
    }

    /**
     * Solves λ from k using k=2π/λ.
     */
    private String[] Eq9() {
        int[] op1={5};
        return sGen.descGen(inlineSymbols, op1,4, equations,3, 8,
        		quantities,simpleSymbols, eqWithValues);
    }
    /**
     * Solves k from λ; form 9 substitutes the wavelength value.
     */
    private String[] Eq10(){
        int[] op1={4};
        return sGen.descGen(inlineSymbols, op1, 5, equations,3,9,
                quantities,simpleSymbols, eqWithValues);
    }

}
