/*
 * Solves the compound microscope relations m_inf = (L/f_o)(D/f_e) and m_D = (L/f_o)(1 + D/f_e) for
 * whichever of six quantities are unknown, then renders the steps as LaTeX text. calculate copies
 * the given flags and then keeps retrying ten rearranged solvers. Each solver fires only when all
 * four of its inputs are known, and it records its number in firing order. The result array,
 * values then solver numbers, has the layout setDescSol reads. setDescSol turns the values into
 * unit-tagged strings, fills equation templates, and maps each solver number to an EqN method that
 * builds one step through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q111CompMicroscope {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";
    /**
     * Solver numbers 1 to 10 in the order they fired; a found flag stops any solver from adding
     * twice in one calculate call, and calculate copies this list after the values in its result.
     */
    ArrayList<Integer> fundOp= new ArrayList<>();

    /*----->>>>>> Declaration of Inputs\Outputs <<<<<<<--------*/
    public int ioCount = 6;
    /**
     * Every array and flag shares one index order: 0 m_inf, 1 D, 2 f_o, 3 m_D, 4 f_e, 5 L; the
     * solvers' cbIn and found checks depend on it.
     */
    public String[] inlineSymbols = { "\\(m_{inf}\\)", "\\(D\\)","\\(f_o\\)" , "\\(m_D\\)" ,"\\(f_e\\)" ,"\\(L\\)"};
    public String[] simpleSymbols = { "m_{inf}", "D","f_o" , "m_D" ,"f_e" ,"L"};
    public String[] equations = {"$$m_{inf}=(\\frac{L}{f_o})(\\frac{D}{f_e})$$", "$$m_D=(\\frac{L}{f_o})(1+\\frac{D}{f_e})$$" };
    public String[] ioNames = {"Mag. (Image at inf.)", "Near Point (D)", "Obj. F. length", "Mag (Image at D)","EyeP. F. length" ,"Tube length (L)"};
    /**
     * Android array resource ids handed to UnitConversion.getUnitString; the two magnifications
     * use the no-unit list and the four lengths share the length list.
     */
    public int[] ioUnits = {R.array.units_array_noUnits, R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_noUnits,R.array.units_array_length,R.array.units_array_length
    };

    /*>>>>>>-Initializing Main Values<<<<<<<-*/
    //Inputs and outputs of Question
    float mI,D,fo,mD, fe,L;

    /*>>>>>>>>-Variables finally used in Description-<<<<<<<<<<*/
    //To be converted into string format, so that they can be used when displaying the equations.
    //Add variable names corresponding to respective unknowns.
    String strMI, strD, strFo, strMD,strFe,strL;

    /*>>>>>-Helper variables-<<<<<<<-*/
    String[] quantities;
    /**
     * Working copy of the given flags; a solver sets its entry to true after computing it, so
     * later solvers can use that value as an input.
     */
    boolean[] cbIn;
    String[] eqWithValues;
    boolean[] found;
    /**
     * setDescSol appends to these fields and never resets them, so its returned text builds on
     * whatever they already hold.
     */
    String solFinal= "", descFinal = "";

    /*-------->>>>++++++<<<<------------*/

    /*---........................---*/
    /*********Function definitions**************/
    /*---......................---*/

    public float[] calculate(float[] values,boolean[] givenFlags,boolean[] outputFlags){
        // Recreated on each call, so only values solved during this call count as found.
        found = new boolean[ioCount];
        // Cloned so that marking derived values as known leaves the caller's givenFlags array
        // unchanged.
        this.cbIn = givenFlags.clone();
        float[] outputs;
        //take inputs from given values to the intermediate values
        float[] input = values.clone();
        // Every slot is copied, given or not; an unknown keeps the caller's value until a solver
        // replaces it.
        mI = input[0];

         D = input[1];

         fo = input[2];
         mD= input[3];
         fe=input[4];
         L=input[5];

        //1. indices of the unknown values
        ArrayList<Integer> findlist = new ArrayList<>();
        for(int i=0;i<ioCount;i++)
            if(!givenFlags[i])
                findlist.add(i);

        //2. outputs hold all values followed by the numbers of the equations used
        outputs = new float[ioCount + findlist.size()];

        //3. find functions for all false indices
        for (int i = 0; i < findlist.size(); i++) {
            // The whole scan repeats once per unknown because a solver may need a value that a
            // later unknown produces. With unknowns m_inf and D and given f_o=2, f_e=2.5, L=16,
            // m_D=88, pass one fails for m_inf and solves D = 2.5*(88*2/16 - 1) = 25 with solver
            // 6. Pass two then gives m_inf = (16/2)(25/2.5) = 80 with solver 1, so fundOp is [6,
            // 1].
            for (int j = 0; j < findlist.size(); j++) {
                int findIndex = findlist.get(j);
                //4. Add find functions
                if(findIndex == 0 && !found[findIndex])   { findMI(); outputs[findIndex] = this.mI; }
                // Each branch writes its slot even when no solver fired, leaving the input value
                // there; only unknown slots are written, so slots of given quantities stay 0.
                if(findIndex == 1 && !found[findIndex])   { findD(); outputs[findIndex] = this.D; }
                if(findIndex == 2 && !found[findIndex])   { findFO(); outputs[findIndex] = this.fo; }
                if(findIndex == 3 && !found[findIndex])   { findMD(); outputs[findIndex] = this.mD; }
                if(findIndex == 4 && !found[findIndex])   { findFE(); outputs[findIndex] = this.fe; }
                if(findIndex == 5 && !found[findIndex])   { findL(); outputs[findIndex] = this.L; }
            }
        }
        //5. append the numbers of the equations used to the output
        for (int i = 0; i < fundOp.size(); i++)
            outputs[ioCount+i] = fundOp.get(i);

        // Length is ioCount plus the number of unknowns; if an unknown stays unsolved its trailing
        // slot remains 0, which setDescSol skips.
        return outputs;
    }

    private void findMI(){
        solveMIFromDFoFeL();
    }
    /**
     * Both rearrangements are tried; if the first fires, found[1] turns the second into a no-op,
     * so the m_inf form wins when both apply.
     */
    private void findD(){
        solveDFromMIFoFeL();
        solveDFromMDFoFeL();
    }
    private void findFO(){
        solveFoFromMIDFeL();
        solveFoFromMDDFeL();
    }
    private void findMD(){
        solveMDFromDFoFeL();
    }
    /**
     * Same order as the other finders: solver 4 from m_inf first, else solver 9 from m_D.
     */
    private void findFE(){
        solveFeFromMIDFoL();
        solveFeFromDFoMDL();
    }
    private void findL(){
        solveLFromMIDFoFe();
        solveLFromDFoMDFe();
    }
    /*---**************************---*/
    /*********Sub Find Functions**************/
    /*---**************************---*/

    //a. Equation would have one value to be calculated- else move to other equations
    //b. calculate and update values
    //c. update isFound flag
    //d. update function Op flag
    private void solveMIFromDFoFeL() {
        // With L=16, f_o=2, D=25, f_e=2.5 this gives (16/2)(25/2.5) = 8*10 = 80.
        if (cbIn[1]&&cbIn[2]&&cbIn[4]&&cbIn[5]&& !found[0]) {
            mI = (L/fo) * (D/fe);
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void solveDFromMIFoFeL() {
        if (cbIn[0]&&cbIn[2]&&cbIn[4]&&cbIn[5] && !found[1]) {
            // Inverts m_inf = (L/f_o)(D/f_e); with m_inf=80, f_o=2, f_e=2.5, L=16 this is
            // 80*2*2.5/16 = 25.
            D = mI*fo*fe/L;
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void solveFoFromMIDFeL() {
        if (cbIn[0]&&cbIn[1]&&cbIn[4]&&cbIn[5]&&! found[2]) {
            // Float division: a zero m_inf or f_e yields Infinity or NaN rather than an exception.
            fo = L*D/(mI*fe);
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void solveFeFromMIDFoL() {
        if (cbIn[0]&&cbIn[1]&&cbIn[2]&&cbIn[5]&&! found[4]) {
            fe = L*D/(mI*fo);
            cbIn[4] = true;
            fundOp.add(4);
            found[4] = true;
        }
    }
    private void solveLFromMIDFoFe() {
        if (cbIn[0]&&cbIn[1]&&cbIn[2]&&cbIn[4]&&! found[5]) {
            L = mI*fo*fe/D;
            cbIn[5] = true;
            fundOp.add(5);
            found[5] = true;
        }
    }
    private void solveDFromMDFoFeL() {
        if (cbIn[2]&&cbIn[3]&&cbIn[4]&&cbIn[5]&&! found[1]) {
            // From m_D = (L/f_o)(1 + D/f_e), m_D*f_o/L - 1 = D/f_e; with m_D=88, f_o=2, L=16,
            // f_e=2.5 this is 2.5*(11 - 1) = 25.
            D = fe*(mD*fo/L - 1);
            cbIn[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }
    private void solveFoFromMDDFeL() {
        if (cbIn[1]&&cbIn[3]&&cbIn[4]&&cbIn[5]&&! found[2]) {
            // With L=16, m_D=88, D=25, f_e=2.5 this is 16/88 * 11 = 2.
            fo = L/mD * (D/fe + 1);
            cbIn[2] = true;
            fundOp.add(7);
            found[2] = true;
        }
    }
    private void solveMDFromDFoFeL() {
        if (cbIn[1]&&cbIn[2]&&cbIn[4]&&cbIn[5]&&! found[3]) {
            // With L=16, f_o=2, D=25, f_e=2.5 this is 8*11 = 88, eight more than m_inf for the
            // same values.
            mD = L/fo*(D/fe +1);
            cbIn[3] = true;
            fundOp.add(8);
            found[3] = true;
        }
    }
    private void solveFeFromDFoMDL() {
        if (cbIn[1]&&cbIn[2]&&cbIn[3]&&cbIn[5]&&! found[4]) {
            // If m_D*f_o/L equals 1 the divisor is zero and f_e becomes Infinity or NaN under
            // float rules.
            fe = D / (mD*fo/L - 1);
            cbIn[4] = true;
            fundOp.add(9);
            found[4] = true;
        }
    }
    private void solveLFromDFoMDFe() {
        if (cbIn[1]&&cbIn[2]&&cbIn[3]&&cbIn[4]&&! found[5]) {
            // With m_D=88, f_o=2, D=25, f_e=2.5 this is 176/11 = 16.
            L = mD*fo / (D/fe +1);
            cbIn[5] = true;
            fundOp.add(10);
            found[5] = true;
        }
    }
    /*---........................................---*/
    /* ***********Functions used in Tree Breakdown**************/
    /* Steps Descriptions and calculations Functions */
    /*---.........................................---*/

    public String[] setDescSol(float[] tValues){

        // The result must hold at least six entries, since the next loop indexes it up to
        // ioUnits.length - 1; only those six get a unit suffix.
        this.quantities = valueAdapter.valueGen(tValues);     //string form of the values
        //append units to the quantities
        for (int i = 0; i < this.ioUnits.length; i++)
            this.quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

        /*All string adaptations*/
        //assign the local strings to the function based on their
        // positions accordingly. This would help in defining sequential steps.
        strMI = quantities[0];
        strD = quantities[1];
        strFo = quantities[2];
        strMD = quantities[3];
        strFe=quantities[4];
        strL=quantities[5];
        //list of equations with value, these equations will be used in further functions to parse into right format....
        //if there would be more no. of equations, more rows may be added.
        eqWithValues = new String[]{
                //base
                "$$m_{inf}=(\\frac{"+strL+"}{"+strFo+"})(\\frac{"+ strD +"}{" + strFe + "})$$",//0
                //msv
                "$$"+strMI+"=(\\frac{"+strL+"}{"+strFo+"})(\\frac{D}{"+ strFe +"})$$",//1

                "$$"+strMI+"=(\\frac{"+strL+"}{f_o"+"})(\\frac{"+strD+"}{"+strFe+"})$$",//2

                "$$"+strMI+"=(\\frac{"+strL+"}{"+strFo+"})(\\frac{"+strD+"}{f_e"+"})$$",//3

                "$$"+strMI+"=(\\frac{L}{"+strFo+"})(\\frac{"+strD+"}{"+strFe+"})$$",//4
                //dsv
                "$$"+strMD+"=(\\frac{"+strL+"}{"+strFo+"})(1+\\frac{D}{"+strFe+"})$$",//5

                "$$"+strMD+"=(\\frac{"+strL+"}{f_o"+"})(1+\\frac{"+strD+"}{"+strFe+"})$$",//6

                "$$m_D=(\\frac{"+strL+"}{"+strFo+"})(1+\\frac{"+strD+"}{"+strFe+"})$$",//7

                "$$"+strMD+"=(\\frac{"+strL+"}{"+strFo+"})(1+\\frac{"+strD+"}{f_e"+"})$$",//8

                "$$"+strMD+"=(\\frac{L}{"+strFo+"})(1+\\frac{"+strD+"}{"+strFe+"})$$",//9

        };
        /*parsing the steps and creating corresponding descriptions and equations.*/
        int timesToRun = tValues.length - ioCount;
        // tValues holds six values followed by solver numbers, so a length of 8 gives timesToRun =
        // 2.
        int[] equationIndices = new int[timesToRun];

        //4. equation numbers stored after the io values
        for (int i = ioCount; i < tValues.length; i++)
            equationIndices[i-ioCount] = (int) tValues[i];

        //5. build the description and calculation of every step
        for (int i = 0; i < timesToRun; i++) {
            //step labels only when there is more than one step
            if (timesToRun > 1&&equationIndices[i]>0) {
                // The label is the position in the list, so [6, 1] reads Step 1 then Step 2; a 0
                // entry from an unsolved unknown gets no label and matches no branch below.
                int x = i+1;
                descFinal = descFinal + ("\\(Step\\, "+x+":\\)");
            }

            //6.main descriptions
            if (equationIndices[i] == 1) {
                // Element 0 of the pair goes to the explanation and element 1 to the calculation;
                // the EqN method runs once for each.
                descFinal = descFinal + this.Eq1()[0];
                solFinal = solFinal + this.Eq1()[1];
            }
            else if (equationIndices[i] == 2) {
                descFinal = descFinal + this.Eq2()[0];
                solFinal = solFinal + this.Eq2()[1];
            }
            else if (equationIndices[i] == 3) {
                descFinal = descFinal + this.Eq3()[0];
                solFinal = solFinal + this.Eq3()[1];
            }
            else if (equationIndices[i] == 4) {
                descFinal = descFinal + this.Eq4()[0];
                solFinal = solFinal + this.Eq4()[1];
            }
            else if (equationIndices[i] == 5) {
                descFinal = descFinal + this.Eq5()[0];
                solFinal = solFinal + this.Eq5()[1];
            }
            else if (equationIndices[i] == 6) {
                descFinal = descFinal + this.Eq6()[0];
                solFinal = solFinal + this.Eq6()[1];
            }
            else if (equationIndices[i] == 7) {
                descFinal = descFinal + this.Eq7()[0];
                solFinal = solFinal + this.Eq7()[1];
            }
            else if (equationIndices[i] == 8) {
                descFinal = descFinal + this.Eq8()[0];
                solFinal = solFinal + this.Eq8()[1];
            }
            else if (equationIndices[i] == 9) {
                descFinal = descFinal + this.Eq9()[0];
                solFinal = solFinal + this.Eq9()[1];
            }
            else if (equationIndices[i] == 10) {
                descFinal = descFinal + this.Eq10()[0];
                solFinal = solFinal + this.Eq10()[1];
            }

        }
        //Putting description and solution back in the same array
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /*---.........................................................................---*/
    /*---......Steps Descriptions & Calculation functions, explanation in Steps tree---...*/
    /*----.........................................................................---*/
    public String[] Eq1() {
        // Solver n maps to EqN. The int array lists the input indices solver n checks, and the
        // next number is the index it solves for. Then come the relation used (0 for m_inf, 1 for
        // m_D) and the eqWithValues row, which is n-1.
        return sGen.descGen(inlineSymbols,new int[]{1,2,4,5},
                0,equations,0 , 0,
                quantities,simpleSymbols,eqWithValues
        );

    }
    public String[] Eq2() {
        // Row 1 shows m_inf's value on the left and leaves D symbolic, the quantity solver 2
        // finds.
        return sGen.descGen(inlineSymbols, new int[]{0, 2,4,5},
                1, equations, 0, 1,
                quantities, simpleSymbols, eqWithValues
        );
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols,
                new int[]{0,1,4,5},
                2,equations,0 , 2,
                quantities, simpleSymbols,eqWithValues
        );
    }

    public String[] Eq4() {
        return sGen.descGen(inlineSymbols,
                new int[]{0,1,2,5},
                4,equations,0 , 3,
                quantities,simpleSymbols,eqWithValues
        );
    }
    public String[] Eq5() {
        return sGen.descGen(inlineSymbols,
                new int[]{0,1,2,4},
                5,equations,0 , 4,
                quantities,simpleSymbols,eqWithValues
        );
    }
    /**
     * Switches to the m_D relation and row 5, where D is the only symbol left.
     */
    private String[] Eq6() {
        return sGen.descGen(inlineSymbols,
                new int[]{2,3,4,5},
                1,equations,1 , 5,
                quantities,simpleSymbols,eqWithValues
        );

    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols,
                new int[]{1,3,4,5},
                2,equations,1 , 6,
                quantities,simpleSymbols,eqWithValues
        );

    }

    /**
     * Row 7 is the only m_D template that keeps m_D symbolic, since this step solves for it.
     */
    private String[] Eq8() {
        return sGen.descGen(inlineSymbols,
                new int[]{1,2,4,5},
                3,equations,1 , 7,
                quantities,simpleSymbols,eqWithValues
        );
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols,
                new int[]{1,2,3,5},
                4,equations,1 , 8,
                quantities,simpleSymbols,eqWithValues
        );

    }

    /**
     * Row 9 leaves L symbolic, and index 5 is L's position in every array.
     */
    private String[] Eq10() {
        return sGen.descGen(inlineSymbols,
                new int[]{1,2,3,4},
                5,equations,1 , 9,
                quantities,simpleSymbols,eqWithValues
        );
    }
}
