/*
 * Solves the work relation written as a dot product, W = Fx Sx + Fy Sy + Fz Sz, for whichever one
 * of the seven quantities is not given, and builds a worked explanation and a calculation as LaTeX
 * strings. calculate loads dp and the six component fields and calls each compute method. A
 * compute method acts only once all six other quantities are flagged as given, and calculate then
 * appends the solved quantity's operation ID after the seven value slots. setDescSol reads that
 * layout back, attaches units and sends each recorded step to the shared string generator.
 * Quantities are always ordered W, Fx, Fy, Fz, Sx, Sy, Sz.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q215WorkRect {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Per-quantity flags in the shared order. A compute method sets its own flag on solving, so
     * the flags cover both the user's input and solved results during a calculate call.
     */
    boolean[] givenFlags;
    float dp;    //work, as the dot product of force and displacement
    float ax;    //force components
    float ay;
    float az;
    float bx;    //displacement components
    float by;
    float bz;
    String[] quantities;
    String strDp;
    String strAx,strAy,strAz;
    String strBx,strBy,strBz;
    String[] eqWithValues;
    /**
     * Marks the quantities solved in the current call, so repeated passes never solve or record
     * the same quantity twice.
     */
    boolean[] found;
    public String mainDesc="-If the force or displacement vector has no component along any axis, enter its " +
            "component as zero for that axis.";
    /**
     * Holds operation IDs 1 to 7, each one more than the solved quantity's index. These IDs are
     * the steps that setDescSol later reads.
     */
    ArrayList<Integer> fundOp = new ArrayList<>(); //List of the solved fundamental-quantities, in logical order
    /**
     * Seven slots: work, then three force components, then three displacement components. Every
     * per-quantity array in this class follows this order.
     */
    public int ioCount = 7; //number of input/output quantities
    public String[] inlineSymbols =             //input quantities and result, in inline form
            {"\\(W\\)","\\(F_x\\)","\\(F_y\\)",
            "\\(F_z\\)","\\(S_x\\)","\\(S_y\\)","\\(S_z\\)"};
    public String[] simpleSymbols =             //input quantities and result, in simple form
            {"W","F_x","F_y","F_z","S_x","S_y","S_z"};
    public String[] equations =                 //equations, in display form
            {"$$W=F_xS_x+F_yS_y+F_zS_z$$"};
    public String[] ioNames =                   //names of input/output quantities
            {"Work","F-x comp.","F-y comp.","F-z comp.","S-x comp.","S-y comp.","S-z comp."};
    /**
     * Energy for work, force for the three force components and length for the three displacement
     * components.
     */
    public int[] ioUnits =              //unit types for each input/output quantity
            {R.array.units_array_energy,
            R.array.units_array_force,
            R.array.units_array_force,
            R.array.units_array_force,
            R.array.units_array_length,
            R.array.units_array_length,
            R.array.units_array_length};
    String solFinal="";
    String descFinal="";

    /**
     * Expects at least ioCount entries in inputValues and ioSettings. Only the unknown slots are
     * written and the given ones stay 0. Example: F=(2,3,0), S=(4,1,5) with W unknown gives W =
     * 8+3+0 = 11, so the result is [11, 0, 0, 0, 0, 0, 0, 1], where 1 is the work ID.
     */
    public float[] calculate(float[] inputValues, boolean[] ioSettings, boolean[] outputFlags){
        found = new boolean[ioCount];
        givenFlags = ioSettings.clone(); //flags for the given quantities in the equation
        float[] inputValCopy = inputValues.clone();
        dp=inputValCopy[0];
        ax=inputValCopy[1];
        ay=inputValCopy[2];
        az=inputValCopy[3];
        bx=inputValCopy[4];
        by=inputValCopy[5];
        bz=inputValCopy[6];
        ArrayList<Integer> unknowns = new ArrayList<>(); //list of the unknowns to be found in logical order
        for(int i = 0; i< ioCount; i++){
            if(!givenFlags[i]) unknowns.add(i); //add the unknowns
        }
        float[] resultArray;
        // Leaves room for one ID per unknown. Each compute method needs the other six quantities,
        // so at most one unknown can be solved.
        resultArray = new float[ioCount+unknowns.size()];
        // The pass runs once per unknown. With two or more unknowns, no condition is met, every
        // unknown slot stays 0 and the ID list stays empty.
        for (int i = 0;i<unknowns.size();i++){
            for (int id:unknowns){
                if(id==0 && !found[id]){
                    findDotProduct();
                    resultArray[id] = dp;
                }
                if(id==1 && !found[id]){
                    findAx();
                    resultArray[id] = ax;
                }
                if(id==2 && !found[id]){
                    findAy();
                    resultArray[id] = ay;
                }
                if(id==3 && !found[id]){
                    findAz();
                    resultArray[id] = az;
                }
                if(id==4 && !found[id]){
                    findBx();
                    resultArray[id] = bx;
                }
                if(id==5 && !found[id]){
                    findBy();
                    resultArray[id] = by;
                }
                if(id==6 && !found[id]){
                    findBz();
                    resultArray[id] = bz;
                }
            }
        }
        for(int i = 0;i<fundOp.size();i++){
            resultArray[ioCount +i]=fundOp.get(i);
        }
        return resultArray;
    }

    private void findDotProduct(){
        computeDotProduct();
    }
    private void findAx(){
        computeAx();
    }
    private void findAy(){
        computeAy();
    }
    private void findAz(){
        computeAz();
    }
    private void findBx(){
        computeBx();
    }
    private void findBy(){
        computeBy();
    }
    private void findBz(){
        computeBz();
    }

    /**
     * Needs all six components given. The products are summed in float.
     */
    private void computeDotProduct(){
        if(givenFlags[1] && givenFlags[2] && givenFlags[3] &&
                givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[0]){
            dp = ax*bx + ay*by + az*bz;
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }

    }

    /**
     * Isolates Fx by subtracting the other two products from W and dividing by its partner Sx.
     * Float division by Sx = 0 yields Infinity or NaN instead of throwing. Example: W=11, Fy=3,
     * Sy=1, Fz=0, Sz=5 and Sx=4 give (11-0-3)/4 = 2.
     */
    private void computeAx(){
        if(givenFlags[0] && givenFlags[2] && givenFlags[3] &&
                givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[1]){
            ax = (dp - az*bz - ay*by)/bx;
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    /**
     * Same rearrangement for Fy, dividing by Sy. Example: W=11, Fx=2, Sx=4, Fz=0, Sz=5 and Sy=1
     * give (11-0-8)/1 = 3.
     */
    private void computeAy(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[3] &&
                givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[2]){
            ay = (dp - az*bz - ax*bx)/by;
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }

    }

    /**
     * Same rearrangement for Fz, dividing by Sz. If Sz was entered as zero, the result is
     * Infinity, or NaN when the numerator is also 0.
     */
    private void computeAz(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] &&
                givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[3]){
            az = (dp - ax*bx - ay*by)/bz;
            givenFlags[3]=true;
            fundOp.add(4);
            found[3]=true;
        }

    }

    /**
     * Roles swapped: Sx is isolated and divided by its partner Fx. Example: W=11, Fx=2, Fy=3,
     * Sy=1, Fz=0 and Sz=5 give (11-0-3)/2 = 4.
     */
    private void computeBx(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] &&
                givenFlags[3] && givenFlags[5] && givenFlags[6] && !found[4]){
            bx = (dp - az*bz - ay*by)/ax;
            givenFlags[4]=true;
            fundOp.add(5);
            found[4]=true;
        }

    }

    /**
     * Isolates Sy and divides by Fy. Example: W=11, Fx=2, Sx=4, Fz=0, Sz=5 and Fy=3 give
     * (11-0-8)/3 = 1.
     */
    private void computeBy(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] &&
                givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[5]){
            by = (dp - az*bz - ax*bx)/ay;
            givenFlags[5]=true;
            fundOp.add(6);
            found[5]=true;
        }

    }

    /**
     * Isolates Sz and divides by Fz. With the example F=(2,3,0), Sx=4, Sy=1 and W=11, this becomes
     * (11-8-3)/0 = 0/0, which is NaN, so Sz cannot be found when Fz is zero.
     */
    private void computeBz(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] &&
                givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[6]){
            bz = (dp - ax*bx - ay*by)/az;
            givenFlags[6]=true;
            fundOp.add(7);
            found[6]=true;
        }
    }

    /**
     * Reads ioCount values followed by one operation ID per step, as calculate returns them. Text
     * is appended to the descFinal and solFinal fields, which this method does not clear first.
     */
    public String[] setDescSol(float[] descDataInput) {
        //generate a complete-worked-solution
        //descDataInput contains ( [0] to [ioCount-1]):values of inputs and result, followed by:
        //the operation ID for each step
        //generate description for each step and append to description String
        quantities = valueAdapter.valueGen(descDataInput);
        for(int i =0;i<ioUnits.length;i++){
            quantities[i]=quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        //store formatted substituted values-only
        strDp = quantities[0];
        strAx = quantities[1];
        strAy = quantities[2];
        strAz = quantities[3];
        strBx = quantities[4];
        strBy = quantities[5];
        strBz = quantities[6];
        // Entry i keeps the symbol of quantity i and substitutes values for the rest. Entry 0
        // leaves W symbolic. Entries 1 to 6 put the work value on the left and leave their own
        // component symbolic.
        eqWithValues = new String[]{
                "$$W=("+strAx+")("+strBx+")+("+strAy+")("+strBy+")+("+strAz+")("+strBz+")$$",
                "$$"+strDp+"=(F_x)("+strBx+")+("+strAy+")("+strBy+")+("+strAz+")("+strBz+")$$",
                "$$"+strDp+"=("+strAx+")("+strBx+")+(F_y)("+strBy+")+("+strAz+")("+strBz+")$$",
                "$$"+strDp+"=("+strAx+")("+strBx+")+("+strAy+")("+strBy+")+(F_z)("+strBz+")$$",
                "$$"+strDp+"=("+strAx+")(S_x)+("+strAy+")("+strBy+")+("+strAz+")("+strBz+")$$",
                "$$"+strDp+"=("+strAx+")("+strBx+")+("+strAy+")(S_y)+("+strAz+")("+strBz+")$$",
                "$$"+strDp+"=("+strAx+")("+strBx+")+("+strAy+")("+strBy+")+("+strAz+")(S_z)$$"
        };
        //find number of steps required
        int totalSteps=descDataInput.length-ioCount;
        int[] operationList=new int[totalSteps]; //list of operation IDs in logical order
        int k;
        // Copies the IDs that follow the value slots, truncating each float back to int.
        for(int i = ioCount; i< descDataInput.length; i++){
            k = i-ioCount;
            operationList[k]= (int)descDataInput[i];
        }
        for(int step = 0;step<totalSteps;step++) {
            // Step labels appear only when there is more than one step. An ID of 0 or below gets
            // no label and matches no branch.
            if(totalSteps>1 && operationList[step]>0)descFinal +="\\(Step\\, "+ (step+1) +":\\)";
            // ID k maps to quantity index k-1: 1 is work, 2 to 4 are Fx, Fy and Fz, and 5 to 7 are
            // Sx, Sy and Sz. Each builder runs twice, once for each half of its result.
            if(operationList[step]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }else if(operationList[step]==2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }else if(operationList[step]==3) {
                descFinal += describeAyStep()[0];
                solFinal += describeAyStep()[1];
            }else if(operationList[step]==4) {
                descFinal += describeAzStep()[0];
                solFinal += describeAzStep()[1];
            }else if(operationList[step]==5) {
                descFinal += describeBxStep()[0];
                solFinal += describeBxStep()[1];
            }else if(operationList[step]==6) {
                descFinal += describeByStep()[0];
                solFinal += describeByStep()[1];
            }else if(operationList[step]==7) {
                descFinal += describeBzStep()[0];
                solFinal += describeBzStep()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * solvDep lists all six components, the quantities work is solved from. solvStep and the
     * literal after the equation index are both 0, the work index, which matches eqWithValues
     * entry 0.
     */
    public String[] Eq1(){
        //generate answer string
        int[] solvDep = new int[]{1,2,3,4,5,6};
        int solvStep = 0;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                0,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Fx at index 1, solved from W and the other five components.
     */
    public String[] Eq2(){
        //generate answer string
        int[] solvDep = new int[]{0,2,3,4,5,6};
        int solvStep = 1;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                1,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Fy at index 2, solved from W and every component except Fy.
     */
    private String[] describeAyStep(){
        //generate answer string
        int[] solvDep = new int[]{0,1,3,4,5,6};
        int solvStep = 2;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                2,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Fz at index 3, solved from W and every component except Fz.
     */
    private String[] describeAzStep(){
        //generate answer string
        int[] solvDep = new int[]{0,1,2,4,5,6};
        int solvStep = 3;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                3,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Sx at index 4, solved from W and every component except Sx.
     */
    private String[] describeBxStep(){
        //generate answer string
        int[] solvDep = new int[]{0,1,2,3,5,6};
        int solvStep = 4;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                4,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Sy at index 5, solved from W and every component except Sy.
     */
    private String[] describeByStep(){
        //generate answer string
        int[] solvDep = new int[]{0,1,2,3,4,6};
        int solvStep = 5;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                5,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Sz at index 6, solved from W and the other five components.
     */
    private String[] describeBzStep(){
        //generate answer string
        int[] solvDep = new int[]{0,1,2,3,4,5};
        int solvStep = 6;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                6,quantities,simpleSymbols,eqWithValues);
    }


}
