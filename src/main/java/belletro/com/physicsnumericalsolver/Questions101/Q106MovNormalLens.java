/*
 * Solves the lens motion relations m = v/u and image velocity = m × object velocity for five
 * linked quantities, then builds LaTeX explanation and calculation text for the steps it took.
 * calculate fills in whichever unknowns its givens allow, records each equation it applied as a
 * step code in fundOp, and appends those codes after the five values in its result. setDescSol
 * reads that same array back and turns each code into text through the matching Eq method, which
 * passes index sets and substituted equations to StringGenerator.descGen. The compute methods
 * share state through the quantity fields, givenFlags and found, so calculate must run before
 * setDescSol is given its output.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Each quantity has a fixed index used by every array here: 0 image velocity, 1 object velocity, 2
 * v, 3 u, 4 m.
 */
public class Q106MovNormalLens {
    float vi;
    float vo;
    float u;
    float v;
    float m;
    String strVi;
    String strVo;
    String strU;
    String strV;
    String strM;
    /**
     * found marks quantities computed during the current calculate call; givenFlags starts as the
     * caller's givens, and each quantity is switched on once computed so that later equations can
     * use it as an input.
     */
    boolean found[];
    boolean givenFlags[];

    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();

    public String mainDesc="-u is always negative for a real object.\n-Use the sign convention to determine the + and - sign of each quantity.";
    /**
     * Step codes in the order applied: 1 v=m·u, 2 u=v/m, 3 m=v/u, 4 Vel_i=m·Vel_o, 5
     * Vel_o=Vel_i/m, 6 m=Vel_i/Vel_o. calculate never clears this list, so it keeps the steps from
     * every call on this instance.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();

    public int ioCount=5; //io for input output objects
    public String[] inlineSymbols={"\\(Vel_i\\)",
                                   "\\(Vel_o\\)",
                                   "\\(v\\)",
                                   "\\(u\\)",
                                   "\\(m\\)"};

    public String[] simpleSymbols={"Vel_i",
                                   "Vel_o","v","u",
                                   "m"};
    /**
     * The Eq methods choose one of these two base equations by passing 0 or 1 to descGen.
     */
    public String[] equations={   "$$m=\\frac{v}{u}$$",
                                  "$$Vel_i=m Vel_o$$",
                               };

    public String[] ioNames={"Velocity of Image", "Velocity of Object", "Image Distance (v)", "Object Distance (u)", "Magnification (m)"};
    public int[]    ioUnits={R.array.units_array_speed,
                             R.array.units_array_speed,
                             R.array.units_array_length,
                             R.array.units_array_length,
                             R.array.units_array_noUnits};

    String[] quantities;
    /**
     * Holds one entry per step code, at index code minus one.
     */
    String[] eqWithValues;

    String solFinal="";
    /**
     * Both strings are appended to on each setDescSol call and never reset.
     */
    String descFinal="";

    /**
     * values and givenArg need at least ioCount entries in index order. The result has ioCount
     * slots plus one per unknown: only the unknown slots are written, and the step codes start at
     * index ioCount.
     */
    public float[] calculate(float[] values, boolean[] givenArg, boolean[] outputFlags){
        //get found array. Initial values are false;
        found=new boolean[ioCount];
        //copy given array. user inputted value = true
        givenFlags=givenArg.clone();
        //copy values
        float[] valuesCopy=values.clone();
        //variables for calculation
        vi          = valuesCopy[0];
        vo       = valuesCopy[1];
        v       = valuesCopy[2];
        u       = valuesCopy[3];
        m       = valuesCopy[4];

        ArrayList<Integer> toFind=new ArrayList<>();
        // toFind lists the unknown indices in ascending order.
        for (int i=0; i<ioCount; i++){
            if (!givenFlags[i]){
                toFind.add(i);
            }
        }

        //General strategy:in givenFlags, set true the value that is computed
        //Compute as many quantities as you can (in topological order)
        int index;
        float[] arrayToReturn=new float[ioCount +toFind.size()];

        // The sweep repeats once per unknown so that a value found late in one sweep can feed an
        // earlier unknown in the next. With v, u and object velocity given, the first sweep cannot
        // get index 0 but finds m (code 3); the second gives image velocity = m·vo (code 4),
        // returning {vi,0,0,0,m,3,4}.
        for (int i=0; i<toFind.size(); i++) {
            for (int j = 0; j < toFind.size(); j++) {
                int unknownIndex = toFind.get(j);
                // The compute method checks its own inputs, so an unknown that cannot be resolved
                // is returned with whatever value the caller passed in its slot.
                if ((unknownIndex ==0) && (!found[unknownIndex])){
                    findVi();
                    arrayToReturn[unknownIndex]=vi;
                }
                if ((unknownIndex ==1) && (!found[unknownIndex])){
                    findVo();
                    arrayToReturn[unknownIndex]=vo;
                }
                if ((unknownIndex ==2) && (!found[unknownIndex])){
                    findV();
                    arrayToReturn[unknownIndex]=v;
                }
                if ((unknownIndex ==3) && (!found[unknownIndex])){
                    findU();
                    arrayToReturn[unknownIndex]=u;
                }
                if ((unknownIndex ==4) && (!found[unknownIndex])){
                    findM();
                    arrayToReturn[unknownIndex]=m;
                }
            }
        }

        // Step codes are stored as floats after the five quantity slots.
        for (int i=0; i<fundOp.size(); i++) {
            index=this.ioCount+i;
            arrayToReturn[index]=fundOp.get(i);
        }
        return arrayToReturn;
    }

    private void findVi() {
        //General strategy:in givenFlags, set true the value that is computed
        computeVi();
    }

    private void findVo() {
        //General strategy:in givenFlags, set true the value that is computed
        computeVo();
    }

    private void findV(){
        //General strategy:in givenFlags, set true the value that is computed
        computeV();
    }

    private void findU(){
        //General strategy:in givenFlags, set true the value that is computed
        computeU();
    }

    /**
     * m is tried from v and u first; if that succeeds, found[4] blocks the second call, so only
     * one step code is recorded for m.
     */
    private void findM() {
        //General strategy:in givenFlags, set true the value that is computed
        computeMFromVAndU();
        computeMFromViAndVo();
    }


    private void computeV(){
        //compute v
        if (givenFlags[3] && givenFlags[4] && !found[2]){
            // These are float operations, so m or u of 0 in a division below gives Infinity or NaN
            // rather than an exception.
            v=m*u;
            // Setting the flag makes v usable by other equations in later sweeps; found stops it
            // being computed again.
            givenFlags[2]=true;
            fundOp.add(1);
            found[2]=true;
        }
    }

    private void computeU(){
        //compute u
        if (givenFlags[2] && givenFlags[4] && !found[3]){
            u=v/m;
            givenFlags[3]=true;
            fundOp.add(2);
            found[3]=true;
        }
    }

    private void computeMFromVAndU(){
        //compute m from v and u
        if (givenFlags[2] && givenFlags[3] && !found[4]){
            m=v/u;
            givenFlags[4]=true;
            fundOp.add(3);
            found[4]=true;
        }
    }

    private void computeVi(){
        //compute vi
        if (givenFlags[1] && givenFlags[4] && !found[0]){
            vi=m*vo;
            givenFlags[0]=true;
            fundOp.add(4);
            found[0]=true;
        }
    }

    private void computeVo(){
        //compute vo
        if (givenFlags[0] && givenFlags[4] && !found[1]){
            vo=vi/m;
            givenFlags[1]=true;
            fundOp.add(5);
            found[1]=true;
        }
    }

    private void computeMFromViAndVo(){
        //compute m from vi and vo
        if (givenFlags[0] && givenFlags[1] && !found[4]){
            m=vi/vo;
            givenFlags[4]=true;
            fundOp.add(6);
            found[4]=true;
        }
    }


    /**
     * values must be the array returned by calculate: five quantities followed by step codes.
     */
    public String[] setDescSol(float[] values) {
        //GENERATES Desc and sol string from the float array values
        //values starts from int ioCount and beyond.
        //Adapt the float values
        this.quantities = valueAdapter.valueGen(values);
        //add units to each value
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the five quantity slots get a unit string; the step-code slots stay bare.
            this.quantities[i] = this.quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        //quantities with names
        this.strVi = this.quantities[0];
        this.strVo = this.quantities[1];
        this.strV = this.quantities[2];
        this.strU  = this.quantities[3];
        this.strM  = this.quantities[4];
        // Entry k-1 shows the equation for step code k with its two known values substituted and
        // the unknown symbol left in place; for code 1 the m and u values appear while v stays
        // symbolic.
        this.eqWithValues = new String[]{
                "$$" + strM + "=\\frac{v}{" + strU + "}$$",
                "$$" + strM + "=\\frac{" + strV + "}{u}$$",
                "$$m=\\frac{" + strV + "}{" + strU + "}$$",
                "$$Vel_i=(" + strM + ") (" + strVo + ")$$",
                "$$" + strVi + "=(" + strM + ") (Vel_o)$$",
                "$$" + strVi + "=(m) (" + strVo + ")$$",
        };

        //Get the number od explanationValues. This is different from this.ioCount number
        int explanationValSize=values.length-ioCount;
        int[] explanationVal=new int[explanationValSize];
        //get explanationVal
        for (int i=ioCount; i<values.length; i++){
            int index=i-ioCount;
            // The float step codes are cast back to int to select the Eq method.
            explanationVal[index]=(int)values[i];
        }

        //Add each step
        for (int i=0; i<explanationVal.length; i++){
            // Step labels appear only when more than one step was taken.
            if ((explanationVal.length>1) && (explanationVal[i]>0)){descFinal=descFinal+"\\(Step\\, "+(i+1)+":\\)";}
            if (explanationVal[i]==1){
                // Each Eq method is called twice, once for the explanation part [0] and once for
                // the calculation part [1].
                descFinal=(descFinal+Eq1()[0]);
                solFinal=(solFinal+Eq1()[1]);
            } else if (explanationVal[i]==2){
                descFinal=(descFinal+Eq2()[0]);
                solFinal=(solFinal+Eq2()[1]);
            } else if (explanationVal[i]==3){
                descFinal=(descFinal+Eq3()[0]);
                solFinal=(solFinal+Eq3()[1]);
            }else if (explanationVal[i]==4){
                descFinal=(descFinal+Eq4()[0]);
                solFinal=(solFinal+Eq4()[1]);
            }else if (explanationVal[i]==5) {
                descFinal = (descFinal + Eq5()[0]);
                solFinal=(solFinal+Eq5()[1]);
            } else if (explanationVal[i]==6) {
                descFinal = (descFinal + Eq6()[0]);
                solFinal=(solFinal+Eq6()[1]);
            }
        }

        // Element 0 is the explanation text and element 1 is the calculation text.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }


    public String[] Eq1(){
        // For code 1 the inputs are u and m, v is the output, base equation 0 is used, and
        // eqWithValues entry 0 is shown.
        int[] quantityIndexArray={3,4};
        int parentQuantityIndex=2;
        int equationIndex=0;
        return sGen.descGen(inlineSymbols, quantityIndexArray, parentQuantityIndex, equations ,0, equationIndex, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        int[] quantityIndexArray={2,4};
        int parentQuantityIndex=3;
        int equationIndex=1;
        return sGen.descGen(inlineSymbols, quantityIndexArray, parentQuantityIndex, equations ,0, equationIndex, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3(){
        int[] quantityIndexArray={2,3};
        int parentQuantityIndex=4;
        int equationIndex=2;
        return sGen.descGen(inlineSymbols, quantityIndexArray, parentQuantityIndex, equations ,0, equationIndex, quantities, simpleSymbols, eqWithValues);
    }

    /**
     * For code 4 the inputs are object velocity and m; the fifth argument 1 selects the velocity
     * equation instead of m=v/u.
     */
    public String[] Eq4(){
        int[] quantityIndexArray={1,4};
        int parentQuantityIndex=0;
        int equationIndex=3;
        return sGen.descGen(inlineSymbols, quantityIndexArray, parentQuantityIndex, equations ,1, equationIndex, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq5(){
        int[] quantityIndexArray={0,4};
        int parentQuantityIndex=1;
        int equationIndex=4;
        return sGen.descGen(inlineSymbols, quantityIndexArray, parentQuantityIndex, equations ,1, equationIndex, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq6(){
        int[] quantityIndexArray={0,1};
        int parentQuantityIndex=4;
        int equationIndex=5;
        // For code 6 the inputs are both velocities and m is the output, using the fully
        // substituted entry 5.
        return sGen.descGen(inlineSymbols, quantityIndexArray, parentQuantityIndex, equations ,1, equationIndex, quantities, simpleSymbols, eqWithValues);
    }
}
