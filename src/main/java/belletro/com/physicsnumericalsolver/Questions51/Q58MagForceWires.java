/*
 * Solves the force per unit length between two parallel current-carrying wires, F_l = 2e-7 * I_1 *
 * I_2 / r, for whichever one of the four quantities is not flagged as given. It then builds LaTeX
 * explanation and calculation text for the result. calculate takes values and flags in the order
 * F_l, I_1, I_2, r and fills the unknown through a find/compute pair. After the four value slots,
 * it writes a step code for each formula used. setDescSol reads that same array back, adds a unit
 * to each value, and turns each step code into text through Eq1 to Eq4, so it must run after
 * calculate has produced the array.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q58MagForceWires {
    //User inputs
    float current1;
    float current2;
    float distance;
    float force; //in New per m
    //Calculated outputs.
    boolean[] givenFlags;
    /**
     * Marks indexes already solved so the loops in calculate stop calling their find method.
     */
    boolean[] found;
    String strF, strI1, strI2, strR;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    String[] quantities, eqWithValues;
    //description strings.
    public String mainDesc = "-If currents are in the same direction, force is attractive.\n"+
                            "-If currents are in the opposite direction, force is repulsive.";
    //Constants***************************************************************
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Arrays sized by this count follow the order F_l, I_1, I_2, r, and calculate writes step
     * codes from this index onward.
     */
    public int ioCount = 4;
    public String[] inlineSymbols ={"\\(F_l\\)", "\\(I_1\\)", "\\(I_2\\)", "\\(r\\)"};
    public String[] simpleSymbols ={"F_l", "I_1", "I_2", "r"};
    public String[] equations = {"$$F_l= \\frac{\\mu_o I_1 I_2}{2\\pi r}$$"};
    public String[] ioNames = {"Force/length", "Current 1", "Current 2", "Distance (r)"};
    /**
     * Android array resource ids of the unit lists, one per quantity in the same order; setDescSol
     * appends each unit string to the matching value.
     */
    public int[] ioUnits = new int[]{
            R.array.units_array_force_perUnitL,
            R.array.units_array_current,
            R.array.units_array_current,
            R.array.units_array_length
    };
    //***********************************************************************
    //Collating final sol and desc strings.
    String solFinal="", descFinal="";

    /**
     * Only unknown indexes are written, so given slots stay 0. For example, with F_l unknown and
     * I_1=3 A, I_2=2 A, r=0.5 m, the result is {2.4e-6, 0, 0, 0, 1}.
     */
    public float[] calculate(float[] ipValues, boolean[] givenFlgs, boolean[] outputFlags){
        found = new boolean[ioCount];
        // Cloned so that marking solved quantities never changes the caller's array.
        givenFlags = givenFlgs.clone();
        float[] ipCopy = ipValues.clone();
        force = ipCopy[0];
        current1 = ipCopy[1];
        current2 = ipCopy[2];
        distance = ipCopy[3];
        //**************************************************************
        //Finding unknowns.
        ArrayList<Integer> unknowns = new ArrayList<>();
        // Indexes are added in ascending order, which the find loop below relies on.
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
            // With one equation in four quantities, a single unknown is solved on the first pass;
            // with two or more unknowns every compute guard fails and no step code is added.
            for(int i=0; i<unknowns.size(); i++){
                int ioIndex = unknowns.get(i);
                if(ioIndex ==0 && !found[ioIndex]){
                    findF();
                    // Assigned even when findF could not solve, so an unsolved unknown returns the
                    // value passed in.
                    calValues[ioIndex] = force;
                }
                if(ioIndex ==1 && !found[ioIndex]){
                    findI1();
                    calValues[ioIndex] = current1;
                }
                if(ioIndex ==2 && !found[ioIndex]){
                    findI2();
                    calValues[ioIndex] = current2;
                }
                if(ioIndex ==3 && !found[ioIndex]){
                    findR();
                    calValues[ioIndex] = distance;
                }
            }
        }
        // Step codes follow the four values: 1 solved F_l, 2 I_1, 3 I_2, 4 r; slots with no code
        // stay 0.
        for(int m=0; m<fundOp.size(); m++){
            calValues[ioCount+m] = fundOp.get(m);
        }
        return calValues;
    }
    private void findF(){ computeForce();}

    private void findI1(){ computeCurrent1(); }

    private void findI2(){ computeCurrent2(); }

    private void findR(){ computeDistance(); }

    private void computeForce(){
        if(givenFlags[1] && givenFlags[2] && givenFlags[3]){
            // 2e-7 is mu_o/(2 pi) from the equations string: 3 * 2e-7 * 2 / 0.5 = 2.4e-6. A zero
            // distance gives an infinite or NaN float rather than an exception.
            force = (float) (current1*2e-7*current2/distance);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    private void computeCurrent1(){
        if(givenFlags[0] && givenFlags[2] && givenFlags[3]){
            // Rearranged for I_1: F=2.4e-6, r=0.5, I_2=2 gives 2.4e-6 * 0.5 / (2 * 2e-7) = 3 A.
            // I_2 = 0 gives a non-finite float.
            current1 = (float) (force*distance/(current2*2e-7));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void computeCurrent2(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[3]){
            current2 = (float) (force*distance/(current1*2e-7));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }
    private void computeDistance(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[2]){
            distance = (float)(current1*2e-7*current2/force);
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    /**
     * Expects the layout calculate returns. Each row of eqWithValues fills in the known values and
     * keeps one symbol bare: row 0 for F_l, 1 for I_1, 2 for I_2, 3 for r.
     */
    public String[] setDescSol(float[] finalValues){
        //Pre-processing of values for user.
        quantities = valueAdapter.valueGen(finalValues);
        for(int i=0; i< ioUnits.length; i++){
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        strF = quantities[0];
        strI1 = quantities[1];
        strI2 = quantities[2];
        strR = quantities[3];
        eqWithValues = new String[]{
                "$$F_l= \\frac{2\\times 10^{-7} ("+strI1+") ("+strI2+")}{"+strR+"}$$",
                "$$"+strF+"= \\frac{2\\times 10^{-7} (I_1) ("+strI2+")}{"+strR+"}$$",
                "$$"+strF+"= \\frac{2\\times 10^{-7} ("+strI1+") (I_2)}{"+strR+"}$$",
                "$$"+strF+"= \\frac{2\\times 10^{-7} ("+strI1+") ("+strI2+")}{r}$$",
        };
        //Process steps from calculate method.
        int steps[] = new int[finalValues.length- ioCount];
        // Step codes were stored as floats; the int cast recovers 1 to 4 exactly.
        for(int i=ioCount; i< finalValues.length; i++){
            steps[i- ioCount] = (int)finalValues[i];
        }
        // A 0 code matches no branch and adds nothing; step labels appear only when there is more
        // than one slot.
        for(int j = 0; j<steps.length; j++){
            //If multiple steps are used, number the steps.
            if(steps.length>1 && steps[j] >0)
                descFinal += "\\(Step\\, "+(j+1)+":\\)";
            // Each Eq method returns a pair whose [0] goes to the explanation and [1] to the
            // calculation; it is called once for each part.
            if(steps[j]==1){descFinal += Eq1()[0]; solFinal += Eq1()[1];}
            else if(steps[j]==2){descFinal += Eq2()[0]; solFinal += Eq2()[1];}
            else if(steps[j]==3){descFinal += Eq3()[0]; solFinal += Eq3()[1];}
            else if(steps[j]==4){descFinal += Eq4()[0]; solFinal += Eq4()[1];}
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal
                ,"$$\\mathbf{Calculation}$$"+solFinal};
    }
    /**
     * Passes given indexes 1 to 3, solved index 0, formula 0 and eqWithValues row 0; Eq2 to Eq4
     * shift the solved index and row in step.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3}, 0,
                equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3}, 1,
                equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3}, 2,
                equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2}, 3,
                equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }
}
