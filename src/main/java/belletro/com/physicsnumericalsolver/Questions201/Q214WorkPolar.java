/*
 * Solves the work relation W = F S cos(theta) for whichever one of force, angle, displacement or
 * work is not given, then builds a worked explanation and a calculation as LaTeX strings.
 * calculate copies the inputs into f, t, s and w and calls each compute method. A compute method
 * acts only once its three partner quantities are flagged as given, and calculate appends the
 * solved quantity's operation ID after the four value slots. setDescSol takes that layout back,
 * adds units to the values and passes each recorded step to the shared string generator. The angle
 * is held in radians inside the class but is read and returned in degrees.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q214WorkPolar {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Per-quantity flags in the order F, angle, S, W. A compute method sets its own flag when it
     * solves, so during a calculate call these flags cover both the user's input and solved
     * results.
     */
    boolean[] givenFlags;
    float f;    //F, force-magnitude
    float t;    //theta, angle
    float s;    //displacement-magnitude
    float w;    //work
    String[] quantities;
    String strF;
    String strT;
    String strS;
    String strW;
    String[] eqWithValues;
    /**
     * Marks the quantities already solved in the current call, so the repeated passes in calculate
     * never solve or record the same quantity twice.
     */
    boolean[] found;
    public String mainDesc="-F and S represent the magnitudes of the force and displacement vectors. \n" +
            "-The angle is the smaller angle between the vectors.";
    /**
     * Holds operation IDs 1 to 4, each one more than the solved quantity's index. calculate copies
     * them after the value slots and setDescSol reads them back as steps.
     */
    ArrayList<Integer> fundOp = new ArrayList<>(); //List of the solved fundamental-quantities, in logical order
    public int ioCount = 4; //number of input/output quantities
    public String[] inlineSymbols =             //input quantities and result, in inline form
            {"\\(F\\)","\\(\\theta\\)","\\(S\\)","\\(W\\)"};
    public String[] simpleSymbols =             //input quantities and result, in simple form
            {"F","\\theta","S","W"};
    public String[] equations =                 //equations, in display form
            {"$$W=FS\\cos(\\theta)$$"};
    public String[] ioNames =                   //names of input/output quantities
            {"Force (F)", "Angle", "Displacement (S)","Work (W)"};
    /**
     * Resource IDs aligned with the symbol arrays. setDescSol appends each one's unit string to
     * the matching formatted value.
     */
    public int[] ioUnits =              //unit types for each input/output quantity
            {R.array.units_array_force,
            R.array.units_array_angle,
            R.array.units_array_length,
            R.array.units_array_energy};
    String solFinal="";
    String descFinal="";

    /**
     * Expects at least ioCount entries in inputValues and ioSettings, in the order F, angle in
     * degrees, S, W. The result has ioCount value slots, in which only the unknowns are written
     * and the given slots stay 0, followed by the recorded IDs. Example: F=10, angle 60, S=2 and W
     * unknown gives about [0, 0, 0, 10, 4], since 10*2*cos(60 degrees) is 10 and work has ID 4.
     */
    public float[] calculate(float[] inputValues, boolean[] ioSettings, boolean[] outputFlags){
        found = new boolean[ioCount];
        givenFlags = ioSettings.clone(); //flags for the given quantities in the equation
        float[] inputValCopy = inputValues.clone();
        f=inputValCopy[0];
        // Converted to radians because Math.cos and Math.acos work in radians. A solved angle is
        // converted back to degrees when it is stored in the result.
        t=(float)Math.toRadians(inputValCopy[1]);
        s=inputValCopy[2];
        w=inputValCopy[3];
        ArrayList<Integer> unknowns = new ArrayList<>(); //list of the unknowns to be found in logical order
        for(int i = 0; i< ioCount; i++){
            if(!givenFlags[i]) unknowns.add(i); //add the unknowns
        }
        float[] resultArray;
        // Leaves room for one operation ID per unknown. With the single equation here, only one
        // unknown can actually be solved, because each compute method needs all three other
        // quantities.
        resultArray = new float[ioCount+unknowns.size()];
        // The pass runs once per unknown. With two or more unknowns, no compute condition is ever
        // met, so their slots stay 0 and no ID is recorded.
        for (int i = 0;i<unknowns.size();i++){
            for (int id:unknowns){
                if(id==0 && !found[id]){
                    findForce();
                    resultArray[id] = f;
                }
                if(id==1 && !found[id]){
                    findAngle();
                    resultArray[id] = (float)Math.toDegrees(t);
                }
                if(id==2 && !found[id]){
                    findDisplacement();
                    resultArray[id] = s;
                }
                if(id==3 && !found[id]){
                    findWork();
                    resultArray[id] = w;
                }
            }
        }
        for(int i = 0;i<fundOp.size();i++){
            resultArray[ioCount +i]=fundOp.get(i);
        }
        return resultArray;
    }

    private void findForce(){
        computeForce();
    }
    private void findAngle(){
        computeAngle();
    }
    private void findDisplacement(){
        computeDisplacement();
    }
    private void findWork(){
        computeWork();
    }
    /**
     * F = W/(S cos theta), with the cosine taken in double. At 90 degrees the radian value is not
     * exactly pi/2, so the cosine is tiny rather than zero and the force comes out very large. S =
     * 0 gives Infinity or NaN rather than an exception.
     */
    private void computeForce(){
        if(givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]){
            f = (float)(w/(s*Math.cos(t)));
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }

    }

    /**
     * Inverts the relation with acos(W/(F S)), which gives an angle between 0 and pi radians. When
     * the ratio lies outside -1 to 1, Math.acos returns NaN.
     */
    private void computeAngle(){
        if(givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]){
            t = (float)Math.acos(w/(f*s));
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }

    }

    private void computeDisplacement(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]){
            s = (float)(w/(f*Math.cos(t)));
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }

    }

    private void computeWork(){
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]){
            w = (float)(f*s*Math.cos(t));
            givenFlags[3]=true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    /**
     * Reads ioCount values followed by one operation ID per step, the layout that calculate
     * returns. The text builds up in the descFinal and solFinal fields, which this method appends
     * to without clearing them first.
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
        strF = quantities[0];
        strT = quantities[1];
        strS = quantities[2];
        strW = quantities[3];
        // Entry i keeps the symbol of quantity i and substitutes formatted values for the others,
        // so a step can use its own quantity index here. Entry 3, for work, shows W unevaluated;
        // the other entries put the work value on the left.
        eqWithValues = new String[]{
                "$$"+strW+"=(F)("+strS+")\\cos("+strT+")$$",
                "$$"+strW+"=("+strF+")("+strS+")\\cos(\\theta)$$",
                "$$"+strW+"=("+strF+")(S)\\cos("+strT+")$$",
                "$$W=("+strF+")("+strS+")\\cos("+strT+")$$"
                };
        //find number of steps required
        int totalSteps=descDataInput.length-ioCount;
        // One ID per slot after the values. The IDs arrive as floats and are truncated back to int
        // here.
        int[] operationList=new int[totalSteps]; //list of operation IDs in logical order
        int k;
        for(int i = ioCount; i< descDataInput.length; i++){
            k = i-ioCount;
            operationList[k]= (int)descDataInput[i];
        }
        for(int step = 0;step<totalSteps;step++) {
            // A step label is added only when there is more than one step. An ID of 0 or below
            // gets no label and matches no branch, so it adds nothing.
            if(totalSteps>1 && operationList[step]>0)descFinal +="\\(Step\\, "+ (step+1) +":\\)";
            // ID k maps to quantity index k-1: 1 is force, 2 is angle, 3 is displacement and 4 is
            // work. Each builder runs twice, once for the explanation half and once for the
            // calculation half.
            if(operationList[step]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }else if(operationList[step]==2) {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }else if(operationList[step]==3) {
                descFinal += describeDisplacementStep()[0];
                solFinal += describeDisplacementStep()[1];
            }else if(operationList[step]==4) {
                descFinal += describeWorkStep()[0];
                solFinal += describeWorkStep()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * solvDep lists angle, S and W, the quantities force is solved from. Both solvStep and the
     * literal after the equation index are 0, the force index, which matches eqWithValues entry 0.
     * The equation index is 0 because there is only one equation.
     */
    public String[] Eq1(){
        //generate answer string
        int[] solvDep = new int[]{1,2,3};
        int solvStep = 0;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                0,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Same pattern for the angle at index 1, solved from force, S and W.
     */
    public String[] Eq2(){
        //generate answer string
        int[] solvDep = new int[]{0,2,3};
        int solvStep = 1;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                1,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Same pattern for displacement at index 2, solved from force, angle and W.
     */
    private String[] describeDisplacementStep(){
        //generate answer string
        int[] solvDep = new int[]{0,1,3};
        int solvStep = 2;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                2,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Same pattern for work at index 3, solved from force, angle and S.
     */
    private String[] describeWorkStep(){
        //generate answer string
        int[] solvDep = new int[]{0,1,2};
        int solvStep = 3;
        return sGen.descGen(inlineSymbols,solvDep,solvStep,equations,0,
                3,quantities,simpleSymbols,eqWithValues);
    }

}
