/*
 * Solves the static balance of a mass hung from two wires, each at an angle to the horizontal, for
 * whichever of mass, both angles and both tensions are unknown, then builds a step-by-step worked
 * solution. calculate fills the numeric fields and records each successful derivation as an
 * operation code, in order, after the five values in its returned array. setDescSol reads those
 * codes back from that array and turns each one into explanation and calculation text through Eq1
 * to Eq9. Every derive method shares the knownIn and found flags, and those flags decide which
 * equation may run.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q200HangingMassTwoWires {

    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();


    /**
     * Working values for the solve; angles are held in radians while calculate runs.
     */
    float tension1, tension2, angle1, angle2, mass, gravity;

    public String mainDesc="-Both the angles are measured with the horizontal.";
    /**
     * Operation codes in the order derivations succeed: 1 to 4 come from the horizontal balance, 5
     * to 9 from the vertical one, and none is 0.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Which of mass, angle 1, angle 2, T1 and T2 are known so far; a derive method sets its entry
     * once it computes that quantity.
     */
    boolean[] knownIn;
    /**
     * Set per quantity once derived, so a later pass, or the second equation in a find method,
     * does not compute it again.
     */
    boolean[] found;

    public int ioCount=5;
    /**
     * These symbol, name and unit arrays share the index order mass, angle 1, angle 2, T1, T2,
     * which input and output also use.
     */
    public String [] inlineSymbols={"\\(m\\)","\\(\\theta_1\\)","\\(\\theta_2\\)","\\(T_1\\)","\\(T_2\\)"};
    public String[] simpleSymbols={"m","\\theta_1","\\theta_2","T_1","T_2"};
    /**
     * Index 0 is the horizontal balance and index 1 the vertical balance; the Eq methods pick one
     * of them by position.
     */
    public String[] equations={"$$T_1\\cos(\\theta_1)=T_2\\cos(\\theta_2)$$","$$T_1\\sin(\\theta_1)+T_2\\sin(\\theta_2)=mg$$",
    };
    public String[] ioNames={"Mass (m)","Angle 1","Angle 2","Tension 1 (T1)","Tension 2 (T2)"};
    public int[] ioUnits={R.array.units_array_mass, R.array.units_array_angle, R.array.units_array_angle,
            R.array.units_array_force,R.array.units_array_force};


    String[] quantities;
    String strM,strAng1,strAng2,strT1,strT2;
    String[] eqWithValues;
    String solFinal="",descFinal="";

    /**
     * Angles come in as degrees. In output only the unknown slots among the first five are
     * written, followed by one slot per unknown for operation codes.
     */
    public float[] calculate(float[] input, boolean[] knownInput, boolean[] outputFlags) {

        found=new boolean[ioCount];
        // Cloned so that marking quantities known here leaves the caller's array unchanged.
        knownIn=knownInput.clone();

        input=input.clone();

        mass = input[0];
        angle1 = (float) Math.toRadians((double) input[1]);
        angle2 = (float) Math.toRadians((double) input[2]);
        tension1 = input[3];
        tension2 = input[4];
        // Same value as the (9.8) written into the rendered equations.
        gravity = (float) 9.8;

        ArrayList<Integer> requiredArray = new ArrayList<>();

        for (int i=0;i<ioCount;i++) if (!knownIn[i]) requiredArray.add(i);

        // A code slot stays 0 when its unknown could not be derived from the given values.
        float[] output=new float[ioCount+requiredArray.size()];

        // Repeated passes let values found later unlock the ones that depend on them
        for (int i=0;i<requiredArray.size();i++) {
            // Example: with mass and T2 unknown, the first pass cannot get mass because it needs
            // T2, but it gets T2 from the horizontal balance (code 4). The second pass then gets
            // mass from the vertical balance (code 5), so the tail holds 4, 5.
            for (int j=0;j<requiredArray.size();j++) {
                if(requiredArray.get(j)==0 && !found[0]){ find0();output[0]=mass; }
                // Derived angles are turned back into degrees for output.
                if(requiredArray.get(j)==1 && !found[1]){ find1();output[1]=(float)Math.toDegrees((double)angle1); }
                if(requiredArray.get(j)==2 && !found[2]){ find2();output[2]=(float)Math.toDegrees((double)angle2); }
                if(requiredArray.get(j)==3 && !found[3]){ find3();output[3]=tension1; }
                if(requiredArray.get(j)==4 && !found[4]){ find4();output[4]=tension2; }
            }
        }

        for (int i=0;i<fundOp.size();i++) output[ioCount+i]=(float)fundOp.get(i);

        return output;
    }

    private void find0() {
        deriveMassByVertical();
    }

    /**
     * The tension-based equation is tried first; if it succeeds, found[1] makes the weight-based
     * one do nothing, so only one code is recorded per quantity.
     */
    private void find1() {
        deriveAngle1ByTension();
        deriveAngle1ByWeight();
    }

    private void find2() {
        deriveAngle2ByTension();
        deriveAngle2ByWeight();
    }

    private void find3() {
        deriveTension1ByHorizontal();
        deriveTension1ByVertical();
    }

    private void find4() {
        deriveTension2ByHorizontal();
        deriveTension2ByVertical();
    }

    private void deriveAngle1ByTension(){
        if (knownIn[2] && knownIn[3] && knownIn[4] && !found[1]){
            // Solves T1 cos θ1 = T2 cos θ2 for θ1. Math.acos gives 0 to 180 degrees, and NaN when
            // the product falls outside -1 to 1.
            angle1=(float) Math.acos((double)(tension2/tension1)*Math.cos((double)angle2));
            knownIn[1]=true;   fundOp.add(1); found[1]=true;
        }
    }

    private void deriveAngle2ByTension(){
        if (knownIn[1] && knownIn[3] && knownIn[4] && !found[2]){
            angle2=(float) Math.acos((double)(tension1/tension2)*Math.cos((double)angle1));
            knownIn[2]=true;   fundOp.add(2);  found[2]=true;
        }
    }

    private void deriveTension1ByHorizontal(){
        if (knownIn[1] && knownIn[2] && knownIn[4] && !found[3]){
            // Divides by cos θ1, so an angle near 90 degrees yields a very large tension.
            tension1=(float)((double)tension2*Math.cos((double)angle2) / Math.cos((double)angle1));
            knownIn[3]=true;   fundOp.add(3);  found[3]=true;
        }
    }

    private void deriveTension2ByHorizontal(){
        if (knownIn[1] && knownIn[2] && knownIn[3] && !found[4]){
            tension2=(float)((double)tension1*Math.cos((double)angle1) / Math.cos((double)angle2));
            knownIn[4]=true;   fundOp.add(4);  found[4]=true;
        }
    }

    private void deriveMassByVertical(){
        if (knownIn[1] && knownIn[2] && knownIn[3] && knownIn[4] && !found[0]){
            // Sums both vertical tension components and divides by g. Example: T1 = T2 = 49 at 30
            // degrees each gives (24.5 + 24.5) / 9.8 = 5.
            mass=(float)(((double)tension1*Math.sin((double)angle1) + (double)tension2*Math.sin((double)angle2)) / (double)gravity);
            knownIn[0]=true;   fundOp.add(5);  found[0]=true;
        }
    }

    private void deriveAngle1ByWeight(){
        if (knownIn[0] && knownIn[2] && knownIn[3] && knownIn[4] && !found[1]){
            // Math.asin limits the result to -90 to 90 degrees and gives NaN when the ratio lies
            // outside -1 to 1.
            angle1=(float) Math.asin(((double)(mass*gravity) - (double)tension2*Math.sin((double)angle2)) / (double)tension1);
            knownIn[1]=true;   fundOp.add(6);  found[1]=true;
        }
    }

    private void deriveAngle2ByWeight(){
        if (knownIn[0] && knownIn[1] && knownIn[3] && knownIn[4] && !found[2]){
            angle2=(float) Math.asin(((double)(mass*gravity) - (double)tension1*Math.sin((double)angle1)) / (double)tension2);
            knownIn[2]=true;    fundOp.add(7);  found[2]=true;
        }
    }

    private void deriveTension1ByVertical(){
        if (knownIn[0] && knownIn[1] && knownIn[2] && knownIn[4] && !found[3]){
            // Divides by sin θ1, so an angle of 0 leaves no vertical component to solve from.
            tension1=(float)(((double)(mass*gravity) - (double)tension2*Math.sin((double)angle2)) / Math.sin((double)angle1));
            knownIn[3]=true;   fundOp.add(8);  found[3]=true;
        }
    }

    private void deriveTension2ByVertical(){
        if (knownIn[0] && knownIn[1] && knownIn[2] && knownIn[3] && !found[4]){
            tension2=(float)(((double)(mass*gravity) - (double)tension1*Math.sin((double)angle1)) / Math.sin((double)angle2));
            knownIn[4]=true;   fundOp.add(9);  found[4]=true;
        }
    }


    /**
     * Expects the array that calculate returned: values at 0 to 4, then operation codes. The text
     * is appended to descFinal and solFinal.
     */
    public String[] setDescSol(float[] output){

        quantities = valueAdapter.valueGen(output);
        // Only the five quantities get units; the code slots do not.
        for(int i=0;i<ioUnits.length;i++) quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        strM=quantities[0];
        strAng1=quantities[1];
        strAng2=quantities[2];
        strT1=quantities[3];
        strT2=quantities[4];
        // Each entry substitutes every value except the one being solved, which stays symbolic.
        // Entries 0 to 3 use the horizontal balance and 4 to 8 the vertical one, so entry k pairs
        // with operation code k + 1.
        eqWithValues=new String[] {"$$("+strT1+")\\cos(\\theta_1)=("+strT2+")\\cos("+strAng2+")$$","$$("+strT1+")\\cos("+strAng1+")=("+strT2+")\\cos(\\theta_2)$$",
                "$$(T_1)\\cos("+strAng1+")=("+strT2+")\\cos("+strAng2+")$$","$$("+strT1+")\\cos("+strAng1+")=(T_2)\\cos("+strAng2+")$$",
                "$$("+strT1+")\\sin("+strAng1+")+("+strT2+")\\sin("+strAng2+")=(m)(9.8)$$","$$("+strT1+")\\sin(\\theta_1)+("+strT2+")\\sin("+strAng2+")=("+strM+")(9.8)$$",
                "$$("+strT1+")\\sin("+strAng1+")+("+strT2+")\\sin(\\theta_2)=("+strM+")(9.8)$$","$$(T_1)\\sin("+strAng1+")+("+strT2+")\\sin("+strAng2+")=("+strM+")(9.8)$$",
                "$$("+strT1+")\\sin("+strAng1+")+(T_2)\\sin("+strAng2+")=("+strM+")(9.8)$$"};

        int fundStepCount=output.length-ioCount;
        int[]fundOpsChronology=new int[fundStepCount];
        for (int i=ioCount;i<output.length;i++) fundOpsChronology[i-ioCount]=(int)output[i];

        for(int z=0;z<fundStepCount;z++){
            // A step heading appears only when there is more than one code slot. A 0 code, from an
            // unknown that was never derived, adds nothing.
            if(fundStepCount>1 && fundOpsChronology[z]>0) descFinal+="\\(Step\\, "+(z+1)+":\\)";
            if(fundOpsChronology[z]==1) {descFinal+=Eq1()[0];solFinal+=Eq1()[1];}
            else if(fundOpsChronology[z]==2) {descFinal+=Eq2()[0];solFinal+=Eq2()[1];}
            else if(fundOpsChronology[z]==3) {descFinal+=Eq3()[0];solFinal+=Eq3()[1];}
            else if(fundOpsChronology[z]==4) {descFinal+=Eq4()[0];solFinal+=Eq4()[1];}
            else if(fundOpsChronology[z]==5) {descFinal+=Eq5()[0];solFinal+=Eq5()[1];}
            else if(fundOpsChronology[z]==6) {descFinal+=Eq6()[0];solFinal+=Eq6()[1];}
            else if(fundOpsChronology[z]==7) {descFinal+=Eq7()[0];solFinal+=Eq7()[1];}
            else if(fundOpsChronology[z]==8) {descFinal+=Eq8()[0];solFinal+=Eq8()[1];}
            else if(fundOpsChronology[z]==9) {descFinal+=Eq9()[0];solFinal+=Eq9()[1];}
        }
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Passes StringGenerator.descGen the indices of the other quantities, the index solved for (1
     * here), which of equations to use (0) and which eqWithValues entry to show (0).
     */
    public String[] Eq1() {
        return sGen.descGen(inlineSymbols,new int[]{2,3,4},1,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2() {
        return sGen.descGen(inlineSymbols,new int[]{1,3,4},2,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols,new int[]{1,2,4},3,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},4,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Solves mass, index 0, from the vertical balance, although its operation code is 5.
     */
    private String[] Eq5() {
        return sGen.descGen(inlineSymbols,new int[]{1,2,3,4},0,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols,new int[]{0,2,3,4},1,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols,new int[]{0,1,3,4},2,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq8() {
        return sGen.descGen(inlineSymbols,new int[]{0,1,2,4},3,equations,1,7,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols,new int[]{0,1,2,3},4,equations,1,8,quantities,simpleSymbols,eqWithValues);
    }

}
