package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q110SimpMicroscope {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";
    ArrayList<Integer> fundOp= new ArrayList<>();

    /*----->>>>>> Declaration of Inputs\Outputs <<<<<<<--------*/
        public int ioCount = 4;
        public String[] inlineSymbols = { "\\(m_{inf}\\)", "\\(D\\)","\\(f\\)" , "\\(m_D\\)" };
        public String[] simpleSymbols = { "m_{inf}", "D","f" , "m_D"};
        public String[] equations = {"$$m_{inf}=\\frac{D}{f}$$", "$$m_D=1+\\frac{D}{f}$$" };
        public String[] ioNames = {"Mag. (Image at inf.)", "Near Point (D)", "Focal length (f)", "Mag (Image at D)"};
        public int[] ioUnits = {R.array.units_array_noUnits,R.array.units_array_length,R.array.units_array_length,  R.array.units_array_noUnits};

    /*>>>>>>-Initializing Main Values<<<<<<<-*/
        //Inputs and outputs of Question
        float mI,D,f,mD;

    /*>>>>>>>>-Variables finally used in Description-<<<<<<<<<<*/
        //To be converted into string format, so that they can be used when displaying the equations.
        //Add variable names corresponding to respective unknowns.
        String strMI, strD, strF, strMD;

    /*>>>>>-Helper variables-<<<<<<<-*/
        String[] quantities;
        boolean[] cbIn;
        String[] eqWithValues;
        boolean[] found;
        String solFinal= "", descFinal = "";

/*-------->>>>++++++<<<<------------*/

    /*---........................---*/
    /*********Function definitions**************/
    /*---......................---*/

    public float[] calculate(float[] values,boolean[] givenFlags,boolean[] outputFlags){
        // Reset per call; the guards use it so each unknown is computed and numbered once.
        found = new boolean[ioCount];
        // A copy, so marking solved quantities as known leaves givenFlags unchanged. values and
        // givenFlags need ioCount entries ordered as inlineSymbols.
        this.cbIn = givenFlags.clone();
        float[] outputs;
        //take inputs from given values to the intermediate values
        float[] input = values.clone();
         mI = input[0];

              D = input[1];

              f = input[2];
             mD= input[3];

        //1. indices of the unknown values
        ArrayList<Integer> findlist = new ArrayList<>();
        for(int i=0;i<ioCount;i++)
            if(!givenFlags[i])
                findlist.add(i);

        //2. outputs hold all values followed by the numbers of the equations used
        outputs = new float[ioCount + findlist.size()];

        //3. find functions for all false indices
        for (int i = 0; i < findlist.size(); i++) {
            // The pass is repeated once per unknown, since one may only become solvable after
            // another is found. Given mD=5 and f=2, pass one finds D=2*(5-1)=8 (equation 4), and
            // pass two finds mI=8/2=4 (equation 1).
            for (int j = 0; j < findlist.size(); j++) {
                int findIndex = findlist.get(j);
                //4. Add find functions
                if(findIndex == 0 && !found[findIndex])   { findMI(); outputs[findIndex] = this.mI; }
                if(findIndex == 1 && !found[findIndex])   { findD(); outputs[findIndex] = this.D; }
                if(findIndex == 2 && !found[findIndex])   { findF(); outputs[findIndex] = this.f; }
                if(findIndex == 3 && !found[findIndex])   { findMD(); outputs[findIndex] = this.mD; }
            }
        }
        //5. append the numbers of the equations used to the output
        for (int i = 0; i < fundOp.size(); i++)
            outputs[ioCount+i] = fundOp.get(i);

        // Layout is the ioCount values in symbol order, then the equation numbers in solving
        // order; the example above returns {4, 8, 0, 0, 4, 1}.
        return outputs;
    }

    private void findMI(){
        solveMIFromDAndF();
    }
    private void findD(){
        // The first route with all inputs known sets found[1] and the second is skipped; swapping
        // them changes the recorded equation number.
        solveDFromMIAndF();
        solveDFromMDAndF();
    }
    private void findF(){
        solveFFromMIAndD();
        solveFFromMDAndD();
    }
    private void findMD(){
        solveMDFromDAndF();
    }
    /*---**************************---*/
    /*********Sub Find Functions**************/
    /*---**************************---*/

    //a. Equation would have one value to be calculated- else move to other equations
    //b. calculate and update values
    //c. update isFound flag
    //d. update function Op flag
    private void solveMIFromDAndF() {
        if (cbIn[1]&&cbIn[2]&& !found[0]) {
            mI = (D/f);
            cbIn[0] = true;
            // Codes 1 to 6 map to Eq1 to Eq6 in setDescSol; a new equation needs a code in both.
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void solveDFromMIAndF() {
        if (cbIn[0]&&cbIn[2]&&!found[1]) {
            D = (mI*f);
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void solveFFromMIAndD() {
        if (cbIn[0]&&cbIn[1]&&!found[2]) {
            f = (D/mI);
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void solveDFromMDAndF() {
        if (cbIn[3]&&cbIn[2]&&!found[1]) {
            D = f*(mD-1);
            cbIn[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    }
    private void solveFFromMDAndD() {
        if (cbIn[3]&&cbIn[1]&&!found[2]) {
            // mD of exactly 1 gives a zero divisor and an infinite f; float division never throws.
            f = D/(mD - 1.f);
            cbIn[2] = true;
            fundOp.add(5);
            found[2] = true;
        }
    }
    private void solveMDFromDAndF() {
        if (cbIn[1]&&cbIn[2]&&!found[3]) {
            mD = (D/f +1.f);
            cbIn[3] = true;
            fundOp.add(6);
            found[3] = true;
        }
    }


    /*---........................................---*/
    /* ***********Functions used in Tree Breakdown**************/
    /* Steps Descriptions and calculations Functions */
    /*---.........................................---*/

    public String[] setDescSol(float[] tValues){

        // Only the first ioUnits.length entries get a unit; the trailing equation numbers do not.
        this.quantities = valueAdapter.valueGen(tValues);     //string form of the values
        //append units to the quantities
        for (int i = 0; i < this.ioUnits.length; i++)
            this.quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

        /*All string adaptations*/
        //assign the local strings to the function based on their
        // positions accordingly. This would help in defining sequential steps.
        strMI = quantities[0];
        strD = quantities[1];
        strF = quantities[2];
        // Each row below fills every value but the solved quantity, which is left as a symbol; row
        // N-1 serves equation N.
        strMD = quantities[3];
        //list of equations with value, these equations will be used in further functions to parse into right format....
        //if there would be more no. of equations, more rows may be added.
        eqWithValues = new String[]{
                //base
                "$$m_{inf}=\\frac{"+strD+"}{"+strF+"}$$",//0
                //msv
                "$$"+strMI+"=\\frac{"+"D"+"}{"+strF+"}$$", //1

                "$$"+strMI+"=\\frac{"+strD+"}{"+"f"+"}$$", //2

                "$$"+strMD+"=1+\\frac{"+"D"+"}{"+strF+"}$$",//3
                //dsv
                "$$"+strMD+"=1+\\frac{"+strD+"}{"+"f"+"}$$", //4

                "$$m_D=1+\\frac{"+strD+"}{"+strF+"}$$",//5

        };
        /*parsing the steps and creating corresponding descriptions and equations.*/
        int timesToRun = tValues.length - ioCount;
        int[] equationIndices = new int[timesToRun];

        //4. equation numbers stored after the io values
        for (int i = ioCount; i < tValues.length; i++)
            equationIndices[i-ioCount] = (int) tValues[i];

        //5. build the description and calculation of every step
        for (int i = 0; i < timesToRun; i++) {
            //step labels only when there is more than one step
            if (timesToRun > 1&&equationIndices[i]>0) {
                // x counts every entry, so a skipped 0 entry still advances later step numbers.
                int x = i+1;
                descFinal = descFinal + ("\\(Step\\, "+x+":\\)");
            }

            //6.main descriptions
            if (equationIndices[i] == 1) {
                // Built twice per step; index 0 is the description, 1 the calculation.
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

        }
        //Putting description and solution back in the same array
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /*---.........................................................................---*/
    /*---......Steps Descriptions & Calculation functions, explanation in Steps tree---...*/
    /*----.........................................................................---*/
    public String[] Eq1() {
        // {1,2} are D and f, the inputs; 0 is mI, the quantity solved; then equations[0] and row 0
        // of eqWithValues. Every EqN uses row N-1.
        return sGen.descGen(inlineSymbols,new int[]{1,2},
                0,equations,0 , 0,
                quantities,simpleSymbols,eqWithValues
        );

    }
    public String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2},
                1, equations, 0, 1,
                quantities, simpleSymbols, eqWithValues
        );
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols,
                new int[]{0,1},
                2,equations,0 , 2,
                quantities, simpleSymbols,eqWithValues
        );
    }

    /**
     * Solves D (index 1) with equations[1], the m_D formula.
     */
    public String[] Eq4() {
        return sGen.descGen(
                inlineSymbols, new int[]{2, 3},
                1, equations, 1, 3,
                quantities, simpleSymbols, eqWithValues
        );
    }
    public String[] Eq5() {
        return sGen.descGen(inlineSymbols,
                new int[]{1,3},
                2,equations,1 , 4,
                quantities,simpleSymbols,eqWithValues
        );
    }
    private String[] Eq6() {
        return sGen.descGen(inlineSymbols,
                new int[]{1,2},
                3,equations,1 , 5,
                quantities,simpleSymbols,eqWithValues
        );
    }
}
