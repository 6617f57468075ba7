/*
 * Solves five volume-expansion relations for whichever of nine quantities are missing: V' = V +
 * ΔV, ΔV = VγΔT, ρ' = ρ + Δρ, Δρ = −ργΔT and m = ρV. It then turns the solution into step-by-step
 * LaTeX text. calculate copies the inputs into shared float fields and repeatedly calls the find
 * method of each missing quantity. Each derive method that fires stores its result, marks that
 * quantity as known and appends an equation code from 1 to 17 to fundOp. The codes are returned
 * after the nine values, and setDescSol, given that same array, reads them back and renders one
 * explanation and calculation step per code through the Eq methods.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q138ThermExpVolume {

    //Main Objects
    StringGenerator sGen = new StringGenerator();
    /**
     * uCon and valueAdapter are used only by setDescSol, for unit strings and for turning the
     * value array into the strings in quantities; sGen produces each step's pair of strings in the
     * Eq methods.
     */
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Expansion causes positive Volume change and negative Density change." +
            "\n-Contraction causes negative Volume change and positive Density change.";
    //intermediate results
    float m,v,vn,dv,g,dt,d,dn,dd;

    /**
     * Holds equation codes in the order the derive methods fired. calculate copies them after the
     * nine values, and in setDescSol code k selects Eq k and row k−1 of eqWithValues.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * found marks quantities computed during the current calculate call, so each is derived at
     * most once. givenFlags starts as a copy of the caller's flags and gains each derived index,
     * which lets later derive methods use results as inputs. Both follow the index order listed
     * here.
     */
    boolean[] found,givenFlags;// {v,vn,dv,g,dt,d,dn,dd,m}

    //Main input and output variables count
    public int ioCount = 9;

    //Main Strings for UI
    public String[] inlineSymbols = {"\\(V\\)","\\(V'\\)","\\(\\Delta V\\)",
            "\\(\\gamma\\)","\\(\\Delta T\\)","\\(\\rho\\)"
            ,"\\(\\rho'\\)","\\(\\Delta \\rho\\)","\\(m\\)"};
    public String[] simpleSymbols = {"V","V'","\\Delta V",
            "\\gamma","\\Delta T","\\rho"
            ,"\\rho'","\\Delta \\rho","m"};


    //Main equations and the equation names
    public String[] equations ={
            "$$V'=V+\\Delta V$$",
            "$$\\Delta V=V\\gamma \\Delta T$$",
            "$$\\rho'=\\rho+\\Delta \\rho$$",
            "$$\\Delta \\rho=-\\rho\\gamma \\Delta T$$",
            "$$m=\\rho V$$"};

    public String[] ioNames = {"Original Volume (V)","New Volume","Volume change",
            "Gamma","Temp. Change","Original Density","New Density","Density change",
            "Mass (m)"};

    /**
     * Android array resource ids, one per quantity in the same index order as ioNames; setDescSol
     * appends the unit string of each to the matching formatted value.
     */
    public int[] ioUnits = {R.array.units_array_volume,R.array.units_array_volume,
            R.array.units_array_volume,
            R.array.units_array_perUnitTemp,R.array.units_array_tempDiff,
            R.array.units_array_massDensity,R.array.units_array_massDensity,
            R.array.units_array_massDensity,R.array.units_array_mass};

    //Calculation for the main equation library
    public float[] calculate(float[] inValues, boolean[] inFlags,
                             boolean[] outputFlags) {
        //copying the main inputs
        found = new boolean[ioCount];
        // Cloned so that marking derived quantities as given does not alter the caller's flag
        // array.
        givenFlags = inFlags.clone();
        // Only indices 0 to 8 are read, in the order v, vn, dv, g, dt, d, dn, dd, m.
        float[] copiedValues = inValues.clone();
        //set the inputs
        v = copiedValues[0];
        vn = copiedValues[1];
        dv = copiedValues[2];
        g = copiedValues[3];
        dt = copiedValues[4];
        d = copiedValues[5];
        dn = copiedValues[6];
        dd = copiedValues[7];
        m = copiedValues[8];
        //total final arrays
        float[] answerValues;
        //mapping the unknowns
        ArrayList<Integer> unknowns =new ArrayList<>();
        // Every index not flagged as given becomes an unknown; slots of given quantities are never
        // written into answerValues, so they stay 0 in the returned array.
        for (int i = 0; i <ioCount ; i++) {
            if(!givenFlags[i]){
                unknowns.add(i);
            }
        }

        // Room for the nine quantities plus one equation code per unknown, since each unknown can
        // be derived at most once per call.
        answerValues = new float[ioCount +unknowns.size()];

        //Main Calculation
        for (int i = 0; i < unknowns.size(); i++) {
            // The scan repeats once per unknown because a quantity may only become derivable after
            // one in a later slot is found. Example: given V, γ, ΔT and ρ, pass one finds ΔV (code
            // 5), Δρ (code 14) and m (code 17), but not V' or ρ', which are tried before ΔV and Δρ
            // exist. Pass two then finds V' (code 2) and ρ' (code 9).
            for (int j = 0; j < unknowns.size(); j++) {
                //for each unknown find if it can be calculated from any of the found variables

                //to find V
                if (unknowns.get(j) == 0 && !found[unknowns.get(j)]) {
                    //finding the unknown variable v
                    findV();
                    // assigning the v to the answer array
                    answerValues[unknowns.get(j)] = v;
                }
                //to find Vn
                if (unknowns.get(j) == 1 && !found[unknowns.get(j)]) {
                    // The slot is written on every pass while the quantity is unfound. Once found
                    // it holds the derived value; if no equation ever reaches it, it keeps the
                    // value passed in for it.
                    findVn();
                    answerValues[unknowns.get(j)] = vn;
                }
                //to find Dv
                if (unknowns.get(j) == 2 && !found[unknowns.get(j)]) {
                    findDv();
                    answerValues[unknowns.get(j)] = dv;
                }
                //to find G
                if (unknowns.get(j) == 3 && !found[unknowns.get(j)]) {
                    findG();
                    answerValues[unknowns.get(j)] = g;
                }
                //to find dt
                if (unknowns.get(j) == 4 && !found[unknowns.get(j)]) {
                    findDt();
                    answerValues[unknowns.get(j)] = dt;
                }
                //to find d
                if (unknowns.get(j) == 5 && !found[unknowns.get(j)]) {
                    findD();
                    answerValues[unknowns.get(j)] = d;
                }
                //to find dn
                if (unknowns.get(j) == 6 && !found[unknowns.get(j)]) {
                    findDn();
                    answerValues[unknowns.get(j)] = dn;
                }
                //to find dd
                if (unknowns.get(j) == 7 && !found[unknowns.get(j)]) {
                    findDd();
                    answerValues[unknowns.get(j)] = dd;
                }
                //to find m
                if (unknowns.get(j) == 8 && !found[unknowns.get(j)]) {
                    findM();
                    answerValues[unknowns.get(j)] = m;
                }
            }
        }
        //fundamental op array to mark equations
        for (int i = 0; i <fundOp.size() ; i++) {
            // Codes are stored as floats after the nine value slots, in the order the equations
            // fired.
            answerValues[ioCount + i] = fundOp.get(i);
        }
        // Holds the nine quantities followed by the equation codes.
        return answerValues;
    }

    /*
    * Important!
    * Dont forget to add the values after you add teh equation to the main eq object
    * and also find a way to make sure all constraints are tried
    * make sure to check that if a variable in one eq is found before doing another eq
    * make sure to add found[] = true
    * and dont forget to modify all the extra added fields in q object
    * note that the extra fields can be variables that would contain a variable already found!
    */
    private void findV(){
        // Alternatives are tried in order and each checks !found[0], so the first whose inputs are
        // known wins: V' − ΔV, then ΔV/(γΔT), then m/ρ.
        deriveVFromVnDv();
        deriveVFromDvGammaDt();
        deriveVFromMD();
    }
    private void findVn(){
        deriveVnFromVDv();
    }
    private void findDv(){
        deriveDvFromVnV();
        deriveDvFromVGammaDt();
    }
    private void findG(){
        // γ comes from the volume relation when possible, otherwise from the density relation.
        deriveGammaFromDvVDt();
        deriveGammaFromDdDDt();
    }
    private void findDt(){
        deriveDtFromDvVGamma();
        deriveDtFromDdGammaD();
    }
    private void findD(){
        // ρ is tried as ρ' − Δρ, then −Δρ/(γΔT), then m/V.
        deriveDFromDnDd();
        deriveDFromDdGammaDt();
        deriveDFromMV();

    }
    private void findDn(){
        deriveDnFromDDd();
    }
    private void findDd(){
        deriveDdFromDnD();
        deriveDdFromDGammaDt();
    }
    private void findM(){
        deriveMFromDV();
    }

    //Main Equation Engine
    private void deriveVFromVnDv(){
        // Fires only when both inputs are given or already derived and V is still missing. It then
        // sets V, marks index 0 in both flag arrays and records code 1; every derive method below
        // follows this pattern with its own indices and code.
        if(givenFlags[1] && givenFlags[2] && !found[0]){
            v = vn - dv;
            //set found v true
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void deriveVnFromVDv(){
        if(givenFlags[0] && givenFlags[2] && !found[1]){
            vn = v + dv;
            //set found vn true
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void deriveDvFromVnV(){
        if(givenFlags[0] && givenFlags[1] && !found[2]){
            dv = vn - v;
            //set found dv true
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void deriveVFromDvGammaDt(){
        if(givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[0]){
            // This is float division, so a zero γ or ΔT yields Infinity or NaN rather than an
            // exception. Example: ΔV = 0.1, γ = 0.001, ΔT = 50 gives V = 0.1/0.05 = 2.
            v = dv/(g*dt);
            //set found v true
            givenFlags[0] = true;
            fundOp.add(4);
            found[0] = true;
        }
    }
    private void deriveDvFromVGammaDt(){
        if(givenFlags[0] && givenFlags[3] && givenFlags[4] && !found[2]){
            // Example: V = 2, γ = 0.001, ΔT = 50 gives ΔV = 0.1; code 2 would then give V' = 2.1.
            dv = v*g*dt;
            //set found dv true
            givenFlags[2] = true;
            fundOp.add(5);
            found[2] = true;
        }
    }
    private void deriveGammaFromDvVDt(){
        if(givenFlags[0] && givenFlags[2] && givenFlags[4] && !found[3]){
            g = dv/(v*dt);
            //set found gamma true
            givenFlags[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }
    private void deriveDtFromDvVGamma(){
        if(givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[4]){
            dt = dv/(g*v);
            //set found dt true
            givenFlags[4] = true;
            fundOp.add(7);
            found[4] = true;
        }
    }
    private void deriveDFromDnDd(){
        if(givenFlags[6] && givenFlags[7]  && !found[5]){
            d = dn - dd;
            //set found d true
            givenFlags[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }
  private void deriveDnFromDDd(){
        if(givenFlags[5] && givenFlags[7]  && !found[6]){
            dn = d + dd;
            //set found dn true
            givenFlags[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }
    private void deriveDdFromDnD(){
        if(givenFlags[5] && givenFlags[6] && !found[7]){
            dd = dn - d;
            //set found dd true
            givenFlags[7] = true;
            fundOp.add(10);
            found[7] = true;
        }
    }
    private void deriveGammaFromDdDDt(){
        if(givenFlags[4] && givenFlags[5]  && givenFlags[7] && !found[3]){
            // Inverts Δρ = −ργΔT, so a falling density with positive ΔT gives a positive γ.
            // Example: Δρ = −50, ρ = 1000, ΔT = 50 gives γ = 50/50000 = 0.001.
            g = -dd/(d*dt);
            //set found gamma true
            givenFlags[3] = true;
            fundOp.add(11);
            found[3] = true;
        }
    }
    private void deriveDtFromDdGammaD(){
        if(givenFlags[3] && givenFlags[5]  && givenFlags[7] && !found[4]){
            dt = -dd/(g*d);
            //set found dt true
            givenFlags[4] = true;
            fundOp.add(12);
            found[4] = true;
        }
    }
    private void deriveDFromDdGammaDt(){
        if(givenFlags[3] && givenFlags[4] && givenFlags[7] && !found[5]){
            d = -dd/(g*dt);
            //set found d true
            givenFlags[5] = true;
            fundOp.add(13);
            found[5] = true;
        }
    }
    private void deriveDdFromDGammaDt(){
        if(givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[7]){
            // The density change carries the opposite sign to the volume change. Example: ρ =
            // 1000, γ = 0.001, ΔT = 50 gives Δρ = −50, and code 9 would then give ρ' = 950.
            dd = -d*g*dt;
            //set found dd true
            givenFlags[7] = true;
            fundOp.add(14);
            found[7] = true;
        }
    }

    private void deriveVFromMD(){
        if(givenFlags[5] && givenFlags[8] && !found[0]){
            // Example: m = 2000 with ρ = 1000 gives V = 2; a zero ρ gives Infinity or NaN.
            v = m/d;
            //set found v true
            givenFlags[0] = true;
            fundOp.add(15);
            found[0] = true;
        }
    }
    private void deriveDFromMV(){
        if(givenFlags[0] && givenFlags[8] && !found[5]){
            d = m/v;
            //set found d true
            givenFlags[5] = true;
            fundOp.add(16);
            found[5] = true;
        }
    }
    private void deriveMFromDV(){
        if(givenFlags[0] && givenFlags[5] && !found[8]){
            m = d*v;
            //set found m true
            givenFlags[8] = true;
            fundOp.add(17);
            found[8] = true;
        }
    }

    //String Generator
    String solFinal="",descFinal="",strV,strVn,strDv,strG,strDt,strD,
            strDn,strDd,strM;
    /**
     * quantities holds the formatted values with units, and eqWithValues holds one substituted
     * equation per code. The Eq methods read both, so setDescSol must fill them before any Eq
     * method runs.
     */
    String[] quantities,eqWithValues;

    //Main Descriptor Gen
    public String[] setDescSol(float[] values) {
        // Strings Generation
        //Generate all the strings
        quantities = valueAdapter.valueGen(values);
        for (int i = 0; i <ioUnits.length ; i++) {
            // Only the nine quantity entries receive a unit string, taken from the matching
            // resource id in ioUnits.
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }
        strV = quantities[0];
        strVn = quantities[1];
        strDv = quantities[2];
        strG = quantities[3];
        strDt = quantities[4];
        strD = quantities[5];
        strDn = quantities[6];
        strDd = quantities[7];
        strM = quantities[8];
        // Row k−1 matches equation code k. The values that derivation reads are substituted, and
        // the quantity it solves for stays as its symbol; for example, row 0 (code 1) keeps V
        // symbolic in V' = V + ΔV.
        eqWithValues =new String[]{
                "$$" + strVn + "=V+" + strDv + "$$",
                "$$V'=" + strV + "+" + strDv + "$$",
                "$$" + strVn + "=" + strV + "+\\Delta V$$",
                "$$" + strDv + "=(V)(" + strG + ")(" + strDt + ")$$",
                "$$\\Delta V=(" + strV + ")(" + strG + ")(" + strDt + ")$$",
                "$$" + strDv + "=(" + strV + ")(\\gamma)(" + strDt + ")$$",
                "$$" + strDv + "=(" + strV + ")(" + strG + ")(\\Delta T)$$",
                "$$" + strDn + "=\\rho+" + strDd + "$$",
                "$$\\rho'=" + strD + "+" + strDd + "$$",
                "$$" + strDn + "=" + strD + "+\\Delta \\rho$$",
                "$$" + strDd + "=-(" + strD + ")(\\gamma)(" + strDt + ")$$",
                "$$" + strDd + "=-(" + strD + ")(" + strG + ")(\\Delta T)$$",
                "$$" + strDd + "=-(\\rho)(" + strG + ")(" + strDt + ")$$",
                "$$\\Delta \\rho=-(" + strD + ")(" + strG + ")(" + strDt + ")$$",
                "$$" + strM + "=(" + strD + ")(V)$$",
                "$$" + strM + "=(\\rho)(" + strV + ")$$",
                "$$m=(" + strD + ")(" + strV + ")$$"};
        // Everything after the nine value slots is read back as the equation codes written by
        // calculate, so the array passed here must have that layout.
        int[] equationOps = new int[values.length - ioCount];
        for (int i = ioCount; i < values.length; i++) {
            equationOps[i-ioCount] = (int)values[i];
        }
        for (int i = 0; i < equationOps.length; i++) {
            // A step label is added only when there is more than one code, and never for a code of
            // zero or less.
            if(equationOps.length>1 && equationOps[i]>0){
                descFinal=descFinal+"\\(Step\\, "+(i+1)+":\\)";
            }
            // Code k appends part 0 of Eq k's result to the explanation and part 1 to the
            // calculation; each Eq method is called once per part. A code outside 1 to 17 adds
            // nothing.
            if(equationOps[i] == 1){
                descFinal=descFinal+Eq1()[0];
                solFinal=solFinal+Eq1()[1];
            }else if(equationOps[i] == 2){
                descFinal=descFinal+Eq2()[0];
                solFinal=solFinal+Eq2()[1];
            }else if(equationOps[i] == 3){
                descFinal=descFinal+Eq3()[0];
                solFinal=solFinal+Eq3()[1];
            }else if(equationOps[i] == 4){
                descFinal=descFinal+Eq4()[0];
                solFinal=solFinal+Eq4()[1];
            }else if(equationOps[i] == 5){
                descFinal=descFinal+Eq5()[0];
                solFinal=solFinal+Eq5()[1];
            }else if(equationOps[i] == 6){
                descFinal=descFinal+Eq6()[0];
                solFinal=solFinal+Eq6()[1];
            }else if(equationOps[i] == 7){
                descFinal=descFinal+Eq7()[0];
                solFinal=solFinal+Eq7()[1];
            }else if(equationOps[i] == 8){
                descFinal=descFinal+Eq8()[0];
                solFinal=solFinal+Eq8()[1];
            }else if(equationOps[i] == 9){
                descFinal=descFinal+Eq9()[0];
                solFinal=solFinal+Eq9()[1];
            }else if(equationOps[i] == 10){
                descFinal=descFinal+Eq10()[0];
                solFinal=solFinal+Eq10()[1];
            }else if(equationOps[i] == 11){
                descFinal=descFinal+Eq11()[0];
                solFinal=solFinal+Eq11()[1];
            }else if(equationOps[i] == 12){
                descFinal=descFinal+Eq12()[0];
                solFinal=solFinal+Eq12()[1];
            }else if(equationOps[i] == 13){
                descFinal=descFinal+Eq13()[0];
                solFinal=solFinal+Eq13()[1];
            }else if(equationOps[i] == 14){
                descFinal=descFinal+Eq14()[0];
                solFinal=solFinal+Eq14()[1];
            }else if(equationOps[i] == 15){
                descFinal=descFinal+Eq15()[0];
                solFinal=solFinal+Eq15()[1];
            }else if(equationOps[i] == 16){
                descFinal=descFinal+Eq16()[0];
                solFinal=solFinal+Eq16()[1];
            }else if(equationOps[i] == 17){
                descFinal=descFinal+Eq17()[0];
                solFinal=solFinal+Eq17()[1];
            }
        }
        // Each part opens with a bold heading followed by its accumulated steps.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    //Main Library of String generators for each Equation
    public String[] Eq1(){
        // Arguments follow one pattern from Eq1 to Eq17: the indices the matching derive method
        // reads, the index it solves for, an index into equations and the row of eqWithValues for
        // this code. Here that is V from V' and ΔV, with equation 0 and row 0.
        return sGen.descGen(inlineSymbols,new int[]{1,2},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4(){
        // V from ΔV, γ and ΔT, using equation 1 (ΔV = VγΔT) and row 3.
        return sGen.descGen(inlineSymbols,new int[]{2,3,4},0,equations,1,3,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq5(){
        return sGen.descGen(inlineSymbols,new int[]{0,3,4},2,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols,new int[]{0,2,4},3,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols,new int[]{0,2,3},4,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8(){
        return sGen.descGen(inlineSymbols,new int[]{6,7},5,equations,2,7,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq9(){
        return sGen.descGen(inlineSymbols,new int[]{5,7},6,equations,2,8,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq10(){
        return sGen.descGen(inlineSymbols,new int[]{5,6},7,equations,2,9,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq11(){
        // γ from ΔT, ρ and Δρ, using equation 3 (the density form of the expansion law) and row
        // 10.
        return sGen.descGen(inlineSymbols,new int[]{4,5,7},3,equations,3,10,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq12(){
        return sGen.descGen(inlineSymbols,new int[]{3,5,7},4,equations,3,11,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq13(){
        return sGen.descGen(inlineSymbols,new int[]{3,4,7},5,equations,3,12,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq14(){
        return sGen.descGen(inlineSymbols,new int[]{3,4,5},7,equations,3,13,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq15(){
        // V from ρ and m, using equation 4 (m = ρV) and row 14.
        return sGen.descGen(inlineSymbols,new int[]{5,8},0,equations,4,14,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq16(){
        return sGen.descGen(inlineSymbols,new int[]{0,8},5,equations,4,15,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq17(){
        // m from V and ρ, the highest code, using equation 4 and row 16.
        return sGen.descGen(inlineSymbols,new int[]{0,5},8,equations,4,16,quantities,simpleSymbols,eqWithValues);
    }
}
