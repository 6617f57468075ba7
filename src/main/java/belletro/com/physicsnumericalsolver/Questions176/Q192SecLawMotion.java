/*
 * Solves for unknowns among seven linked quantities: initial and final momentum, momentum change,
 * time change, force, mass and acceleration, using Δp = p_f − p_i, F = Δp/Δt and F = ma. calculate
 * fills the unknowns by repeated passes and records a numeric step code for each derivation, in
 * order, in fundOp. It returns the seven values followed by those codes. setDescSol takes that
 * returned array, formats the values with units, and for each code appends LaTeX explanation and
 * calculation text built by the matching Eq method through StringGenerator. So calculate must run
 * before setDescSol, and fundOp, descFinal and solFinal are instance fields that are appended to,
 * not reset, in the code here.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q192SecLawMotion {
    float initMomentum;
    float finalMomentum;
    float momentumChange;
    float timeChange;
    float force;
    float mass;
    float acceleration;
    /**
     * Per-index flag set when a value has been derived during the current calculate call, so each
     * quantity is derived at most once.
     */
    boolean[] found;
    /**
     * Copy of the caller's flags that each derive method sets to true, so a derived value can
     * serve as input to later derivations.
     */
    boolean[] givenFlags;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc="-Choose a reference direction and assign positive or negative sign to the quantities based on that.";
    /**
     * Step codes 1 to 9, one per derivation in the order they succeed; code k is rendered later by
     * Eq k.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    /**
     * Index i in every per-quantity array below refers to the same quantity: 0 p_i, 1 p_f, 2 Δp, 3
     * Δt, 4 F, 5 m, 6 a.
     */
    public int ioCount=7;
    public String[] inlineSymbols={"\\(p_i\\)","\\(p_f\\)","\\(\\Delta p\\)","\\(\\Delta t\\)","\\(F\\)","\\(m\\)","\\(a\\)"};
    public String[] simpleSymbols={"p_i","p_f","\\Delta p","\\Delta t","F","m","a"};
    public String[] equations={"$$\\Delta p=p_f-p_i$$","$$F=\\frac{\\Delta p}{\\Delta t}$$","$$F=ma$$"};
    public String[] ioNames={"Init. momentum","Fin. momentum","Momentum change","Time change","Force","Mass","Acceleration"};
    /**
     * Android array resources, one per quantity, from which setDescSol gets the unit string
     * appended to each value.
     */
    public int[] ioUnits={R.array.units_array_momentum,R.array.units_array_momentum,R.array.units_array_momentum,R.array.units_array_time,R.array.units_array_force,R.array.units_array_mass,R.array.units_array_acceleration};
    String[] quantities, eqWithValues;
    String strInitMomentum, strFinalMomentum, strMomentumChange, strTimeChange, strForce, strMass, strAcceleration;
    String solFinal = "";
    String descFinal = "";


    public float[] calculate(float[] initialValues, boolean[] givenFlags, boolean[] outputFlags) {
        // found is reset on every call, and the flags are cloned so the caller's array is not
        // marked by the derivations.
        found = new boolean[ioCount];
        this.givenFlags = givenFlags.clone();
        float[] values = initialValues.clone();
        initMomentum = values[0];
        finalMomentum = values[1];
        momentumChange = values[2];
        timeChange = values[3];
        force = values[4];
        mass = values[5];
        acceleration = values[6];


        ArrayList<Integer> missing = new ArrayList<Integer>();
        for (int n = 0; n < ioCount; n++) {
            if (!this.givenFlags[n]) missing.add(n);
        }
        // Each unknown is derived at most once and each derivation adds one code, so one extra
        // slot per unknown holds the step codes after the seven values.
        float[] solArray = new float[ioCount + missing.size()];
        // Repeats the sweep once per unknown, so a value derived late in one pass can feed another
        // in the next. Example: p_f, Δt, m and a given; pass 1 gets F from m·a (code 7), pass 2
        // gets Δp from F·Δt (code 4), pass 3 gets p_i from p_f − Δp (code 1).
        for (int loopCount = 0; loopCount < missing.size(); loopCount++) {
            for (int i = 0; i < missing.size(); i++) {
                int desiredIndex = missing.get(i);
                if (desiredIndex == 0 && !found[desiredIndex]) {
                    findPi();
                    // Until found, the slot receives the field's current value, which is still the
                    // input value; a quantity that cannot be derived keeps that value.
                    solArray[desiredIndex] = initMomentum;
                }
                if (desiredIndex == 1 && !found[desiredIndex]) {
                    findPf();
                    solArray[desiredIndex] = finalMomentum;
                }
                if (desiredIndex == 2 && !found[desiredIndex]) {
                    findDp();
                    solArray[desiredIndex] = momentumChange;
                }
                if (desiredIndex == 3 && !found[desiredIndex]) {
                    findDt();
                    solArray[desiredIndex] = timeChange;
                }
                if (desiredIndex == 4 && !found[desiredIndex]) {
                    findF();
                    solArray[desiredIndex] = force;
                }
                if (desiredIndex == 5 && !found[desiredIndex]) {
                    findM();
                    solArray[desiredIndex] = mass;
                }
                if (desiredIndex == 6 && !found[desiredIndex]) {
                    findA();
                    solArray[desiredIndex] = acceleration;
                }
            }
        }
        // Appends the step codes as floats after the seven quantities; setDescSol casts them back
        // to int.
        for (int i = 0; i < fundOp.size(); i++) {
            solArray[ioCount + i] = fundOp.get(i);
        }
        return solArray;
    }


    private void findPi() {

        deriveInitMomentum();

    }

    private void findPf() {
        deriveFinalMomentum();
    }

    private void findDp() {
        // Δp is tried from the two momenta first; if that succeeds, found[2] makes the force-based
        // attempt a no-op.
        deriveMomentumChangeFromMomenta();
        deriveMomentumChangeFromForce();
    }

    private void findDt() {
        deriveTimeChange();
    }

    private void findF() {
        // Δp/Δt takes precedence over m·a when both pairs are known, since found[4] blocks the
        // second.
        deriveForceFromMomentum();
        deriveForceFromMassAcceleration();
    }

    private void findM() {
        deriveMass();
    }

    private void findA() {
        deriveAcceleration();
    }


    private void deriveInitMomentum() {//pi:Pi
        if (givenFlags[1] && givenFlags[2]) {
            if (!found[0]) {
                initMomentum = finalMomentum - momentumChange;
                givenFlags[0] = true;
                // The code recorded here selects Eq1, whose arguments mirror this derivation.
                fundOp.add(1);
                found[0] = true;
            }
        }
    }

    private void deriveFinalMomentum() {//pf:Pf
        if (givenFlags[0] && givenFlags[2]) {
            if (!found[1]) {
                finalMomentum = momentumChange + initMomentum;
                givenFlags[1] = true;
                fundOp.add(2);
                found[1] = true;
            }
        }
    }

    private void deriveMomentumChangeFromMomenta() {//dp:Dp
        if (givenFlags[0] && givenFlags[1]) {
            if (!found[2]) {
                momentumChange = finalMomentum - initMomentum;
                givenFlags[2] = true;
                fundOp.add(3);
                found[2] = true;
            }
        }
    }

    private void deriveMomentumChangeFromForce() {//dp:Dp
        if (givenFlags[3] && givenFlags[4]) {
            if (!found[2]) {
                // Uses F = Δp/Δt rearranged; recorded as code 4 and explained by Eq4 with
                // equations[1].
                momentumChange = force * timeChange;
                givenFlags[2] = true;
                fundOp.add(4);
                found[2] = true;
            }
        }
    }

    private void deriveTimeChange() {//dt:Dt
        if (givenFlags[2] && givenFlags[4]) {
            if (!found[3]) {
                // Float division, so a zero force gives infinity or NaN rather than throwing; the
                // same holds for the divisions in the force, mass and acceleration derivations.
                timeChange = momentumChange / force;
                givenFlags[3] = true;
                fundOp.add(5);
                found[3] = true;
            }
        }
    }

    private void deriveForceFromMomentum() {//F:Fm
        if (givenFlags[2] && givenFlags[3]) {
            if (!found[4]) {
                force = momentumChange / timeChange;
                givenFlags[4] = true;
                fundOp.add(6);
                found[4] = true;
            }
        }
    }

    private void deriveForceFromMassAcceleration(){//F:Fma
        if(givenFlags[5]&&givenFlags[6]){
            if(!found[4]){
                force=mass*acceleration;
                givenFlags[4]=true;
                fundOp.add(7);
                found[4]=true;
            }
        }
    }

    private void deriveMass(){//m:Mass
        if(givenFlags[4]&&givenFlags[6]){
            if(!found[5]){
                mass=force/acceleration;
                givenFlags[5]=true;
                fundOp.add(8);
                found[5]=true;
            }
        }
    }

    private void deriveAcceleration(){//a:Acc
        if(givenFlags[4]&&givenFlags[5]){
            if(!found[6]){
                acceleration=force/mass;
                givenFlags[6]=true;
                fundOp.add(9);
                found[6]=true;
            }
        }
    }





    /**
     * Expects the array from calculate: the first seven entries are values, the remainder step
     * codes.
     */
    public String[] setDescSol(float[] valueArray){

        quantities=valueAdapter.valueGen(valueArray);

        // Only the first seven strings get units, because ioUnits has one entry per quantity.
        for(int i=0;i<ioUnits.length;i++){
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }
        strInitMomentum=quantities[0];
        strFinalMomentum=quantities[1];
        strMomentumChange=quantities[2];
        strTimeChange=quantities[3];
        strForce=quantities[4];
        strMass=quantities[5];
        strAcceleration=quantities[6];

        // Entry k−1 is the substituted form for step code k: known quantities are replaced by
        // their formatted values and the solved one stays a symbol, e.g. entry 0 fills in Δp and
        // p_f and leaves p_i.
        eqWithValues=new String[]{"$$"+strMomentumChange+"="+strFinalMomentum+"-p_i$$",
                "$$"+strMomentumChange+"=p_f-"+strInitMomentum+"$$",
                "$$\\Delta p="+strFinalMomentum+"-"+strInitMomentum+"$$",
                "$$"+strForce+"=\\frac{\\Delta p}{"+strTimeChange+"}$$",
                "$$"+strForce+"=\\frac{"+strMomentumChange+"}{\\Delta t}$$",
                "$$F=\\frac{"+strMomentumChange+"}{"+strTimeChange+"}$$",
                "$$F=("+strMass+")("+strAcceleration+")$$",
                "$$"+strForce+"=(m)("+strAcceleration+")$$",
                "$$"+strForce+"=("+strMass+")(a)$$"
        };

        int totalSteps=valueArray.length-ioCount;
        int[] steps=new int[totalSteps];
        for(int j=ioCount;j<valueArray.length;j++){
            steps[j-ioCount]=(int)valueArray[j];
        }

        // Step labels are added only when there is more than one step, and only for positive
        // codes; codes outside 1 to 9 add no text.
        for(int i=0;i<totalSteps;i++){
            if(totalSteps>1){
                if(steps[i]>0){
                    descFinal=descFinal+"\\(Step\\, "+(i+1)+":\\)";
                }
            }
            if(steps[i]==1){
                descFinal=descFinal+Eq1()[0];
                solFinal=solFinal+Eq1()[1];
            }
            else if(steps[i]==2){
                descFinal=descFinal+Eq2()[0];
                solFinal=solFinal+Eq2()[1];
            }
            else if(steps[i]==3){
                descFinal=descFinal+Eq3()[0];
                solFinal=solFinal+Eq3()[1];
            }
            else if(steps[i]==4){
                descFinal=descFinal+Eq4()[0];
                solFinal=solFinal+Eq4()[1];
            }
            else if(steps[i]==5){
                descFinal=descFinal+Eq5()[0];
                solFinal=solFinal+Eq5()[1];
            }
            else if(steps[i]==6){
                descFinal=descFinal+Eq6()[0];
                solFinal=solFinal+Eq6()[1];
            }
            else if(steps[i]==7){
                descFinal=descFinal+Eq7()[0];
                solFinal=solFinal+Eq7()[1];
            }
            else if(steps[i]==8){
                descFinal=descFinal+Eq8()[0];
                solFinal=solFinal+Eq8()[1];
            }
            else if(steps[i]==9){
                descFinal=descFinal+Eq9()[0];
                solFinal=solFinal+Eq9()[1];
            }

        }
        // Prefixes the accumulated text with bold headings; element 0 is the explanation, element
        // 1 the calculation.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    //########################## Equation Space ##########################################

    public String[] Eq1(){//Dp=pf-pi
        // The arguments line up with deriveInitMomentum: indices 1 and 2 are its inputs, 0 its
        // result, and equations[0] and eqWithValues[0] its formula and substituted form.
        return sGen.descGen(inlineSymbols,new int[]{1,2},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2(){//Dp=pf-pi
        return sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Pairs with code 3: p_i and p_f known, Δp solved, using eqWithValues[2].
     */
    private String[] Eq3() {//Dp=pf-pi
        return sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    /**
     * Pairs with code 4, Δp from F and Δt, using the F = Δp/Δt equation and eqWithValues[3].
     */
    private String[] Eq4() {//F=Dp/Dt
        return sGen.descGen(inlineSymbols,new int[]{3,4},2,equations,1,3,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq5() {//F=Dp/Dt
        return sGen.descGen(inlineSymbols,new int[]{2,4},3,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq6() {//F=Dp/Dt
        return sGen.descGen(inlineSymbols,new int[]{2,3},4,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Pairs with code 7: mass and acceleration known, force solved from equations[2].
     */
    private String[] Eq7() {//F=(m)(a)
        return sGen.descGen(inlineSymbols,new int[]{5,6},4,equations,2,6,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Pairs with code 8, mass from force and acceleration, with eqWithValues[7] leaving m as a
     * symbol.
     */
    private String[] Eq8() {//m=F/a
        return sGen.descGen(inlineSymbols,new int[]{4,6},5,equations,2,7,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Pairs with code 9, acceleration from force and mass, using eqWithValues[8].
     */
    private String[] Eq9() {//a=F/m
        return sGen.descGen(inlineSymbols,new int[]{4,5},6,equations,2,8,quantities,simpleSymbols,eqWithValues);
    }

}
