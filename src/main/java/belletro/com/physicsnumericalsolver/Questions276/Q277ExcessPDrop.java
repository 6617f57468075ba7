/*
 * Solves the drop excess-pressure relation ΔP = 2T/R for one unknown among radius, excess pressure
 * and surface tension, and builds explanation and calculation text for it. calculate loads r, p
 * and t and runs the compute method for each unflagged quantity. That method fires once the other
 * two are known, and each success logs a step code 1 to 3 in fundOp. calculate returns values
 * followed by codes. setDescSol takes that layout, appends unit strings and adds text from Eq1 to
 * Eq3 per code.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q277ExcessPDrop {

    float r;
    float p;
    float t;


    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();


    public String mainDesc = "-Pressure inside the drop is higher.";

    boolean[] found;
    public int ioCount = 3;
    public String[] inlineSymbols = {"\\(R\\)", "\\(\\Delta P\\)", "\\(T\\)"};
    public String[] simpleSymbols = {"R", "\\Delta P", "T"};
    public String[] equations = {"$$\\Delta P= \\frac{2T}{R}$$"};
    public String[] ioNames = {"Radius (R)", "Excess Press.", "Surface tension (T)"};
    public int[] ioUnits = {R.array.units_array_length, R.array.units_array_pressure, R.array.units_array_force_perUnitL};

    String[] quantities;
    String strR, strP, strT;
    String[] eqWithValues;
    boolean[] givenFlags;

    String solFinal = "";
    String descFinal = "";
    /**
     * Step codes in solving order; code k means quantity index k-1 was computed.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();



    public float[] calculate(float[] ios, boolean[] givenFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // Cloned so the flags the compute methods set to true stay off the caller's array.
        this.givenFlags = givenFlags.clone();
        ios = ios.clone();
        r = ios[0];
        p = ios[1];
        t = ios[2];


        ArrayList<Integer> unknowns = new ArrayList<>();
        for(int i=0; i<ioCount; i++)
            if (!this.givenFlags[i]) unknowns.add(i);

        // Computed values go only to unknown indices, given ones staying 0, with step codes after;
        // with T unknown the result is [0, 0, T, 3].
        float[] solutions = new float[ioCount + unknowns.size()];


        // repeated passes let unknowns that depend on other unknowns be solved once those are found
        for (int pass = 0; pass < unknowns.size(); pass++) {
            for (int k = 0; k < unknowns.size(); k++) {

                int i = unknowns.get(k);


                if (i == 0 && !found[i]) {
                    findR();
                    solutions[i] = this.r;
                }

                if (i == 1 && !found[i]) {
                    findP();
                    solutions[i] = this.p;
                }

                if (i == 2 && !found[i]) {
                    findT();
                    solutions[i] = t;
                }

            }
        }
        for (int i = 0; i < fundOp.size(); i++) {
            solutions[ioCount + i] = fundOp.get(i);
        }


        return solutions;
    }

    private void findR() {
        computeRadius();
    }

    private void findP() {
        computePressure();
    }

    private void findT() {
        computeTension();
    }


    /**
     * Requires both other quantities, so two unknowns leave everything unsolved. The !found test
     * repeats the check calculate makes first.
     */
    private void computeRadius(){
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            this.r = 2 * this.t / this.p;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void computePressure(){
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            // With T = 0.072 and R = 0.001 this gives 0.144 / 0.001 = 144; R = 0 yields an
            // infinity or NaN in float arithmetic.
            this.p = 2 * this.t / this.r;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    /**
     * Inverts the relation as T = ΔP·R/2, so ΔP = 144 and R = 0.001 give 0.072.
     */
    private void computeTension(){
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            this.t = this.p * this.r / 2;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }



    public String[] setDescSol(float[] ios) {


        quantities = valueAdapter.valueGen(ios);

        for (int i = 0; i < ioUnits.length; i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        strR = quantities[0];
        strP = quantities[1];
        strT = quantities[2];
        // Row k keeps quantity k as its symbol and substitutes the other two values, matching step
        // code k+1.
        eqWithValues = new String[]{"$$"+strP+"= \\frac{2("+strT+")}{R}$$",  //P = 2T/R
                "$$\\Delta P= \\frac{2("+strT+")}{"+strR+"}$$",
                "$$"+strP+"= \\frac{2(T)}{"+strR+"}$$" //T = PR/2
        };


        // Entries past the first three are step codes; with none, only the two headings are
        // returned.
        int ioDelta = ios.length - ioCount;
        int[] eqSteps = new int[ioDelta];
        for (int i = ioCount; i < ios.length; i++)
            eqSteps[i - ioCount] = (int) ios[i];

        for (int i = 0; i < ioDelta; i++) {
            if (ioDelta > 1) {
                if (eqSteps[i] > 0)
                    descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Each Eq method is called twice, once per returned part; codes other than 1 to 3
            // contribute nothing.
            if (eqSteps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            } else if (eqSteps[i] == 2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            } else if (eqSteps[i] == 3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }

    public  String[] Eq1() {

        // Passes the two known indices, the target index, equation 0 and the target index again;
        // Eq2 and Eq3 change only the target.
        return sGen.descGen(inlineSymbols,new int[]{1,2},0,equations,0,0,quantities,simpleSymbols,eqWithValues);

    }

    public  String[] Eq2() { //p

        return sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3() { //t

        return sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }


}
