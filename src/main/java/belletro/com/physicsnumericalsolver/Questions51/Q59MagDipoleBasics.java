package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q59MagDipoleBasics {
    //User inputs
    float current, area, charge, dipoleLength, moment, turns;
    //Calculated outputs.
    boolean[] givenFlags;
    /**
     * Besides stopping repeat find calls, found[2] keeps the second moment formula from running
     * once m is known.
     */
    boolean[] found;
    String strQ, str2A, strM, strN, strI, strA;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    String[] quantities, eqWithValues;
    //description strings.
    public String mainDesc = "-A current carrying loop is equivalent to a magnetic dipole.";
    //Constants***************************************************************
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Indexes run q_m, 2a, m, n, I, A; step codes start at this index in the calculate result.
     */
    public int ioCount = 6;
    public String[] inlineSymbols ={"\\(q_m\\)", "\\(2a\\)", "\\(m\\)", "\\(n\\)", "\\(I\\)", "\\(A\\)"};
    public String[] simpleSymbols ={"q_m", "2a", "m", "n", "I", "A"};
    /**
     * m is the only symbol in both formulas, so a value solved from one reaches the other through
     * it.
     */
    public String[] equations = {"$$m= q_m(2a)$$"
                                ,"$$m= nIA$$"};
    public String[] ioNames = {"Mag. Charge", "Dipole Length (2a)", "Mag. Dipole Moment (m)",
            "No. of Turns (n)", "Current (I)", "Area (A)"};
    public int[] ioUnits = new int[]{
            R.array.units_array_mag_charge,
            R.array.units_array_length,
            R.array.units_array_mag_dipMoment,
            R.array.units_array_noUnits,
            R.array.units_array_current,
            R.array.units_array_area
    };
    //***********************************************************************
    //Collating final sol and desc strings.
    String solFinal="", descFinal="";

    /**
     * Only unknown slots are written; given slots stay 0, and unused step slots stay 0.
     */
    public float[] calculate(float[] ipValues, boolean[] givenFlgs, boolean[] outputFlags){
        found = new boolean[ioCount];
        givenFlags = givenFlgs.clone();
        float[] ipCopy = ipValues.clone();
        charge = ipCopy[0];
        dipoleLength = ipCopy[1];
        moment = ipCopy[2];
        turns = ipCopy[3];
        current = ipCopy[4];
        area = ipCopy[5];
        //**************************************************************
        //Finding unknowns.
        ArrayList<Integer> unknowns = new ArrayList<>();
        // Ascending order matters: within a pass a lower index is tried before a higher one.
        for(int k=0; k<ioCount; k++){
            if(!givenFlags[k])unknowns.add(k);
        }
        //**************************************************************
        float[] calValues = new float[ioCount+unknowns.size()];

        /*
        Loop to set unknowns by using individual "find" methods.
        Note1: Loop runs once for every unknown.
        Note2: For every pass of outer loop, check every value in the inner loop
        for not being given, i.e. being unknown.
        Note3: A boolean array is set at each individual find method to ensure that
        that individual method doesn't loop unnecessarily.

        Note: The following code assumes that the individual find methods will be called
        in ascending order of their flag indexes. Therefore, ensure that unknowns arraylist
        is in ascending order.
         */
        for(int j=0; j<unknowns.size(); j++){
            // Extra passes let later results unlock earlier indexes. Given 2a=0.1, n=10, I=2,
            // A=0.5, pass 1 fails on q_m because m is unknown, then gets m=10 from nIA. Pass 2
            // gets q_m=100, giving {100, 0, 10, 0, 0, 0, 4, 1}.
            for(int i=0; i<unknowns.size(); i++){
                int ioIndex = unknowns.get(i);
                if(ioIndex ==0 && !found[ioIndex]){
                    findQ();
                    // Written even when findQ failed; a later pass overwrites it once it succeeds,
                    // otherwise the input value stays.
                    calValues[ioIndex] = charge;
                }
                if(ioIndex ==1 && !found[ioIndex]){
                    findtwoA();
                    calValues[ioIndex] = dipoleLength;
                }
                if(ioIndex ==2 && !found[ioIndex]){
                    findM();
                    calValues[ioIndex] = moment;
                }
                if(ioIndex ==3 && !found[ioIndex]){
                    findN();
                    calValues[ioIndex] = turns;
                }
                if(ioIndex ==4 && !found[ioIndex]){
                    findI();
                    calValues[ioIndex] = current;
                }
                if(ioIndex ==5 && !found[ioIndex]){
                    findA();
                    calValues[ioIndex] = area;
                }
            }
        }
        // Codes: 1 q_m, 2 2a, 3 m from q_m*2a, 4 m from nIA, 5 n, 6 I, 7 A.
        for(int m=0; m<fundOp.size(); m++){
            calValues[ioCount+m] = fundOp.get(m);
        }
        return calValues;
    }
    private void findA(){ computeArea();}

    private void findI(){ computeCurrent(); }

    private void findN(){ computeTurns(); }

    /**
     * The charge-length formula is tried first, so when both sets of inputs are given, m comes
     * from q_m*2a and only code 3 is recorded.
     */
    private void findM(){ computeMomentFromChargeLength();
                        computeMomentFromTurns();}

    private void findtwoA(){ computeDipoleLength(); }

    private void findQ(){
        computeCharge();
    }

    private void computeCharge(){
        if(givenFlags[1] && givenFlags[2]){
            // With m=10 and 2a=0.1 this gives q_m=100; a zero length gives a non-finite float.
            charge = moment/dipoleLength;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void computeDipoleLength(){
        if(givenFlags[0] && givenFlags[2]){
            dipoleLength = moment/charge;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void computeMomentFromChargeLength(){
        if(givenFlags[0] && givenFlags[1]){
            moment = charge*dipoleLength;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void computeMomentFromTurns(){
        // The !found[2] check stops this from recomputing m and adding a second code after
        // computeMomentFromChargeLength succeeded in the same findM call.
        if(givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[2]){
            // n=10, I=2 A, A=0.5 gives m=10.
            moment = turns*current*area;
            givenFlags[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }
    private void computeTurns(){
        if(givenFlags[2] && givenFlags[4] && givenFlags[5]){
            // Can use an m solved earlier in the same pass: given q_m, 2a, I, A, index 2 yields m,
            // then index 3 yields n = m/(I*A).
            turns = moment/(current*area);
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }
    private void computeCurrent(){
        if(givenFlags[2] && givenFlags[3] && givenFlags[5]){
            current = moment/(turns*area);
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }
    private void computeArea(){
        if(givenFlags[2] && givenFlags[3] && givenFlags[4]){
            area = moment/(current*turns);
            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    public String[] setDescSol(float[] finalValues){
        //Pre-processing of values for user.
        quantities = valueAdapter.valueGen(finalValues);
        for(int i=0; i< ioUnits.length; i++){
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        strQ = quantities[0];
        str2A = quantities[1];
        strM = quantities[2];
        strN = quantities[3];
        strI = quantities[4];
        strA = quantities[5];
        eqWithValues = new String[]{
                "$$"+strM+"= (q_m)("+str2A+")$$",
                "$$"+strM+"= ("+strQ+")(2a)$$",
                "$$m= ("+strQ+")("+str2A+")$$",
                "$$m= ("+strN+")("+strI+")("+strA+")$$",
                "$$"+strM+"= (n)("+strI+")("+strA+")$$",
                "$$"+strM+"= ("+strN+")(I)("+strA+")$$",
                "$$"+strM+"= ("+strN+")("+strI+")(A)$$"
        };
        //Process steps from calculate method.
        int steps[] = new int[finalValues.length- ioCount];
        for(int i=ioCount; i< finalValues.length; i++){
            steps[i- ioCount] = (int)finalValues[i];
        }
        // Step labels count slot positions, so with codes {4, 1} the moment is Step 1 and the
        // charge Step 2; 0 codes add no text.
        for(int j = 0; j<steps.length; j++){
            //If multiple steps are used, number the steps.
            if(steps.length>1 && steps[j] >0)
                descFinal += "\\(Step\\, "+(j+1)+":\\)";
            // Each Eq method returns a pair whose [0] feeds the explanation and [1] the
            // calculation; it is called once per part.
            if(steps[j]==1){descFinal += Eq1()[0]; solFinal += Eq1()[1];}
            else if(steps[j]==2){descFinal += Eq2()[0]; solFinal += Eq2()[1];}
            else if(steps[j]==3){descFinal += Eq3()[0]; solFinal += Eq3()[1];}
            else if(steps[j]==4){descFinal += Eq4()[0]; solFinal += Eq4()[1];}
            else if(steps[j]==5){descFinal += Eq5()[0]; solFinal += Eq5()[1];}
            else if(steps[j]==6){descFinal += Eq6()[0]; solFinal += Eq6()[1];}
            else if(steps[j]==7){descFinal += Eq7()[0]; solFinal += Eq7()[1];}
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal
                ,"$$\\mathbf{Calculation}$$"+solFinal};
    }
    /**
     * Arguments are the given indexes, the solved index, the formula index and the eqWithValues
     * row; Eq1 to Eq3 use formula 0 and Eq4 to Eq7 formula 1.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0,
                equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1,
                equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2,
                equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq4(){
        // Solves index 2 like Eq3 but through formula 1 and row 3, matching step code 4.
        return sGen.descGen(inlineSymbols, new int[]{3, 4, 5}, 2,
                equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[]{2, 4, 5}, 3,
                equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 5}, 4,
                equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 4}, 5,
                equations, 1, 6, quantities, simpleSymbols, eqWithValues);
    }
}
