/*
 * Solves a thin spherical shell rolling without slipping down an incline. From any subset of nine
 * quantities it derives the rest with fixed formulas, then renders each derivation as LaTeX
 * explanation and calculation text. calculate loads the inputs into shared float fields and the
 * given/found flags, then sweeps the unknowns through find methods. Each derive method fires only
 * when its inputs are flagged known; it writes its result and appends a step code to fundOp.
 * setDescSol takes the array calculate returns, reads the step codes from its tail and maps code k
 * to EqK to format the matching equation and value template.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q242RollingShell {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-It is assumed that initial speed is zero and the object is in the state of pure rolling. \n-Final speed is the speed at the bottom of the incline.";

    /**
     * These fields are shared with every derive method. θ is held in radians, and sinT caches its
     * sine whenever the angle becomes known, so each formula reading sinT is guarded by given[1].
     * cR is I/mR², rR its reciprocal, and g is in m/s².
     */
    float m,θ,f,a,μ,h,L,v,t,sinT,g,cR,rR;
    /**
     * Step codes 1 to 16 in the order derivations succeeded; code k pairs with derive formula k,
     * method EqK and eqWithValues index k-1.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    /**
     * given[i] turns true once quantity i is known, whether supplied or derived, and is each
     * derive method's precondition; found[i] marks a derived unknown so no later formula
     * overwrites it.
     */
    boolean given[];
    boolean found[];
    public int ioCount = 9; //Number of Inputs and Outputs
    /**
     * inlineSymbols, simpleSymbols, ioNames and ioUnits are parallel arrays in the same order as
     * the calculate input: m, θ, f, a, μ, h, L, v, t.
     */
    public String[] inlineSymbols = new String[]{"\\(m\\)", "\\(\\theta\\)","\\(f\\)","\\(a\\)","\\(\\mu_{min}\\)","\\(h\\)","\\(L\\)","\\(v\\)","\\(t\\)"};
    public String[] simpleSymbols = new String[]{"m", "\\theta","f","a","\\mu_{min}","h","L","v","t"};
    /**
     * Formula indices used by the Eq methods: 0 friction, 1 acceleration, 2 minimum friction
     * coefficient, 3 height, 4 speed over length, 5 speed over time.
     */
    public String[] equations = new String[]{"$$f=\\frac{mg\\sin\\theta}{1+\\frac{mR^2}{I}}$$",
            "$$a=\\frac{g\\sin\\theta}{1+\\frac{I}{mR^2}}$$","$$\\mu_{min}=\\frac{\\tan\\theta}{1+\\frac{mR^2}{I}}$$",
            "$$h=L\\sin\\theta$$","$$v^2=2aL$$","$$v=at$$"};
    public String[] ioNames = {"Mass (m)","Angle","Friction (f)","Acceleration (a)",
            "Min. Fric. coeff.","Height (h)", "Length (L)", "Final speed (v)", "Time (t)"};

    public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_angle, R.array.units_array_force,
            R.array.units_array_acceleration, R.array.units_array_noUnits,
            R.array.units_array_length, R.array.units_array_length, R.array.units_array_speed, R.array.units_array_time};

    String solFinal = "";
    String descFinal = "";
    /**
     * Input holds the nine quantities in ioNames order, with the angle in degrees, and givenFlags
     * marks which of them are known. The result has those nine slots followed by one slot per
     * unknown. The tail holds step codes 1 to 16 in the order the derivations ran, and slots for
     * unknowns that could not be derived stay 0.
     */
    public float[] calculate(float[] input, boolean[] givenFlags, boolean[] outputFlags){
        // given is cloned so that marking derived quantities as known leaves the caller's flag
        // array untouched.
        found = new boolean[ioCount];
        given = givenFlags.clone();
        float[] arr = input.clone();
        m = arr[0];
        // Math trig works in radians; a derived angle is converted back to degrees when stored in
        // the result.
        θ = (float) Math.toRadians(arr[1]);
        f = arr[2];
        a = arr[3];
        μ = arr[4];
        h = arr[5];
        L = arr[6];
        v = arr[7];
        t = arr[8];
        // Thin spherical shell: I = 2/3 mR², so I/mR² = 2/3 and mR²/I = 3/2
        cR = 0.666667f;
        rR = 1.5f;
        // When the angle is an unknown, sinT is set instead by whichever angle derivation
        // succeeds.
        if (given[1] == true){
            sinT = (float) Math.sin(θ);
        }
        g = 9.8f;

        // poi holds the unknown indices in ascending order; its size sets both the number of
        // sweeps and the number of extra tail slots.
        ArrayList<Integer> poi = new ArrayList<Integer>();
        for (int i = 0; i< ioCount; i++){
            if (!given[i]){
                poi.add(i); }
        }
        float[] calculated = new float[ioCount+poi.size()];

        // Repeating the sweep lets a value found late in one sweep feed an earlier unknown in the
        // next. A sweep that finds nothing changes no state, and each productive sweep finds at
        // least one unknown, so n sweeps suffice for n unknowns. Example: angle 30° and L=2 give
        // in the first sweep a=9.8·0.5/1.666667≈2.94 (code 5), μ≈0.5774/2.5≈0.231 (7), h=1 (9),
        // v=√(2·2.94·2)≈3.43 (13) and t≈1.17 (16). m and f each need the other, so neither
        // resolves.
        for (int i = 0; i < poi.size(); i++){
            for (int j = 0; j < poi.size();j++){
                if (poi.get(j)==0 && !found[poi.get(j)]) {
                    find0();
                    // The slot takes the field's current value whether or not find0 succeeded; if
                    // it did not, that is the value passed in.
                    calculated[poi.get(j)]=m;
                }
                if (poi.get(j)==1 && !found[poi.get(j)]) {
                    find1();
                    calculated[poi.get(j)]=(float) Math.toDegrees(θ);
                }
                if (poi.get(j)==2 && !found[poi.get(j)]) {
                    find2();
                    calculated[poi.get(j)]=f;
                }
                if (poi.get(j)==3 && !found[poi.get(j)]) {
                    find3();
                    calculated[poi.get(j)]=a;
                }
                if (poi.get(j)==4 && !found[poi.get(j)]) {
                    find4();
                    calculated[poi.get(j)]=μ;
                }
                if (poi.get(j)==5 && !found[poi.get(j)]) {
                    find5();
                    calculated[poi.get(j)]=h;
                }
                if (poi.get(j)==6 && !found[poi.get(j)]) {
                    find6();
                    calculated[poi.get(j)]=L;
                }
                if (poi.get(j)==7 && !found[poi.get(j)]) {
                    find7();
                    calculated[poi.get(j)]=v;
                }
                if (poi.get(j)==8 && !found[poi.get(j)]) {
                    find8();
                    calculated[poi.get(j)]=t;
                }
            }
        }
        // Step codes follow the nine values. Tail slots beyond fundOp's size keep 0, which
        // setDescSol skips. In the example above, the tail reads 5,7,9,13,16,0,0.
        for (int i = 0; i < fundOp.size(); i++){
            calculated[ioCount+i] = fundOp.get(i);
        }
        return calculated;}


    /**
     * Each find method tries its derivations in a fixed order; the first whose inputs are known
     * wins, because it sets found and the later ones then decline.
     */
    private void find0() {
        deriveMassFromFriction();
    }
    private void find1() {
        // Order decides which relation supplies the angle when several could: friction with mass
        // first, then acceleration, then μ, then height with length.
        deriveAngleFromFriction();deriveAngleFromAcceleration();deriveAngleFromMinFricCoeff();deriveAngleFromHeightLength();
    }
    private void find2() {
        deriveFrictionFromMass();
    }
    private void find3() {
        deriveAccelerationFromAngle();deriveAccelerationFromSpeedLength();deriveAccelerationFromSpeedTime();
    }
    private void find4() {
        deriveMinFricCoeffFromAngle();
    }
    private void find5() {
        deriveHeightFromLengthAngle();
    }
    private void find6() {
        deriveLengthFromHeight();deriveLengthFromSpeedAcceleration();
    }
    private void find7() {
        deriveSpeedFromAccelerationLength();deriveSpeedFromAccelerationTime();
    }
    private void find8() {
        deriveTimeFromSpeedAcceleration();
    }


    private void deriveMassFromFriction(){
        if (given[1] == true && given[2] == true && !found[0]){
            // Friction f = mg sinθ/(1+mR²/I) solved for m; a zero sinT makes the float division
            // yield infinity or NaN.
            m = (f*(rR+1))/(g*sinT);
            given[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void deriveAngleFromFriction(){
        if (given[0] == true && given[2] == true && !found[1]){
            // Inverse of the friction formula; Math.asin returns NaN when f·2.5/(mg) exceeds 1.
            θ = (float) Math.asin((f*(rR+1)/(m*g)));
            sinT = (float) Math.sin(θ);
            given[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void deriveFrictionFromMass(){
        if (given[0] == true && given[1] == true  && !found[2]){
            // Example: m=2 and θ=30° give f=2·9.8·0.5/2.5=3.92.
            f = m*g*sinT/(rR+1);
            given[2] = true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void deriveAngleFromAcceleration(){
        if (given[3] == true && !found[1]){
            // From a = g sinθ/(1+2/3); any a above 0.6g makes the asin argument exceed 1 and gives
            // NaN.
            θ = (float) Math.asin(a*(1+cR)/g);
            sinT = (float) Math.sin(θ);
            given[1] = true;
            fundOp.add(4);
            found[1]=true;
        }
    }

    private void deriveAccelerationFromAngle(){
        if (given[1] == true && !found[3]){
            a = g*sinT/(1+cR);
            given[3] = true;
            fundOp.add(5);
            found[3]=true;
        }
    }

    private void deriveAngleFromMinFricCoeff(){
        if (given[4] == true && !found[1]){
            // Inverts μ = tanθ/2.5; atan keeps θ within (−90°, 90°).
            θ = (float) Math.atan(μ*(1+rR));
            sinT = (float) Math.sin(θ);
            given[1] = true;
            fundOp.add(6);
            found[1]=true;
        }
    }

    private void deriveMinFricCoeffFromAngle(){
        if (given[1] == true && !found[4]){
            μ = (float) (Math.tan(θ)/(1+rR));
            given[4] = true;
            fundOp.add(7);
            found[4]=true;
        }}

    private void deriveAngleFromHeightLength(){
        if (given[5] == true && given[6] == true && !found[1]){
            // asin(h/L) gives NaN unless h is at most L.
            θ = (float) Math.asin(h/L);
            sinT = (float) Math.sin(θ);
            given[1] = true;
            fundOp.add(8);
            found[1]=true;
        }}

    private void deriveHeightFromLengthAngle(){
        if (given[1] == true && given[6] == true && !found[5]){
            h = L*sinT;
            given[5] = true;
            fundOp.add(9);
            found[5]=true;
        }}

    private void deriveLengthFromHeight(){
        if (given[1] == true && given[5] == true && !found[6]){
            // L = h/sinθ, the same height relation solved for length.
            L = h/sinT;
            given[6] = true;
            fundOp.add(10);
            found[6]=true;
        }}

    private void deriveAccelerationFromSpeedLength(){
        if (given[6] == true && given[7] == true && !found[3]){
            // From v² = 2aL, which holds because the start is at rest.
            a = v*v/(2*L);
            given[3] = true;
            fundOp.add(11);
            found[3]=true;
        }}

    private void deriveLengthFromSpeedAcceleration(){
        if (given[3] == true && given[7] == true && !found[6]){
            L = v*v/(2*a);
            given[6] = true;
            fundOp.add(12);
            found[6]=true;
        }}

    private void deriveSpeedFromAccelerationLength(){
        if (given[3] == true && given[6] == true && !found[7]){
            // A negative product makes Math.sqrt return NaN.
            v = (float) Math.sqrt(2*a*L);
            given[7] = true;
            fundOp.add(13);
            found[7]=true;
        }}

    private void deriveAccelerationFromSpeedTime(){
        if (given[7] == true && given[8] == true && !found[3]){
            // From v = at with zero initial speed.
            a = v/t;
            given[3] = true;
            fundOp.add(14);
            found[3]=true;
        }}

    private void deriveSpeedFromAccelerationTime(){
        if (given[3] == true && given[8] == true && !found[7]){
            v = a*t;
            given[7] = true;
            fundOp.add(15);
            found[7]=true;
        }
    }

    private void deriveTimeFromSpeedAcceleration(){
        if (given[3] == true && given[7] == true && !found[8]){
            t = v/a;
            given[8] = true;
            fundOp.add(16);
            found[8]=true;
        }
    }

    String[] quantities;
    String mStr, θStr,fStr,aStr,μStr,hStr,LStr,vStr,tStr;

    String[] eqWithValues;

    /**
     * input is the array returned by calculate: nine values, then step codes. Units are appended
     * only to the first nine strings, since ioUnits has nine entries.
     */
    public String[] setDescSol(float[] input) {
        quantities = valueAdapter.valueGen(input);
        for (int i = 0; i<ioUnits.length; i++){
            quantities[i] = quantities[i]+uCon.getUnitString(ioUnits[i]);}
        mStr = quantities[0]; θStr = quantities[1]; fStr = quantities[2]; aStr = quantities[3]; μStr = quantities[4];
        hStr = quantities[5]; LStr = quantities[6]; vStr = quantities[7]; tStr = quantities[8];

        // Template k-1 serves step code k. The solved quantity stays symbolic while the known ones
        // show their values. The literals 9.8, 3/2 and 2/3 duplicate g, rR and cR from calculate,
        // so changing a constant means editing both.
        eqWithValues = new String[] {
                "$$"+fStr+"=\\frac{m(9.8)\\sin("+θStr+")}{1+\\frac{3}{2}}$$",
                "$$"+fStr+"=\\frac{("+mStr+")(9.8)\\sin\\theta}{1+\\frac{3}{2}}$$",
                "$$f=\\frac{("+mStr+")(9.8)\\sin("+ θStr +")}{1+\\frac{3}{2}}$$",
                "$$"+aStr+"=\\frac{(9.8)\\sin\\theta}{1+\\frac{2}{3}}$$",
                "$$a=\\frac{(9.8)\\sin("+θStr+")}{1+\\frac{2}{3}}$$",
                "$$"+μStr+"=\\frac{\\tan\\theta}{1+\\frac{3}{2}}$$",
                "$$\\mu_{min}=\\frac{\\tan("+θStr+")}{1+\\frac{3}{2}}$$",
                "$$"+hStr+"=("+LStr+")\\sin\\theta$$",
                "$$h=("+LStr+")\\sin("+θStr+")$$",
                "$$"+hStr+"=L\\sin("+θStr+")$$",
                "$$("+vStr+")^2=2a("+LStr+")$$",
                "$$("+vStr+")^2=2("+aStr+")L$$",
                "$$v^2=2("+aStr+")("+LStr+")$$",
                "$$"+vStr+"=a("+tStr+")$$",
                "$$v=("+aStr+")("+tStr+")$$",
                "$$"+vStr+"=("+aStr+")t$$"};
        // ce is the tail length, which equals the number of unknowns.
        int ce = input.length-ioCount;
        String[] steps = new String[ce];
        for (int i = ioCount; i < input.length; i++) {
            steps[i-ioCount]= String.valueOf((int) input[i]);
        }

        for (int j =0; j<ce; j++) {
            // Labels appear only when there is more than one tail slot, numbered by tail position.
            // Zero codes get neither a label nor text.
            if (ce>1 && Integer.parseInt(steps[j])>0) {
                int y = j+1; descFinal = descFinal + "\\(Step\\, "+ y +":\\)";}
            if (Integer.parseInt(steps[j]) == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (Integer.parseInt(steps[j]) == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (Integer.parseInt(steps[j]) == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (Integer.parseInt(steps[j]) == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            } else if (Integer.parseInt(steps[j]) == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            } else if (Integer.parseInt(steps[j]) == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            } else if (Integer.parseInt(steps[j]) == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1];
            } else if (Integer.parseInt(steps[j]) == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            } else if (Integer.parseInt(steps[j]) == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            } else if (Integer.parseInt(steps[j]) == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            } else if (Integer.parseInt(steps[j]) == 11) {
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (Integer.parseInt(steps[j]) == 12) {
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1];
            } else if (Integer.parseInt(steps[j]) == 13) {
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1];
            } else if (Integer.parseInt(steps[j]) == 14) {
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1];
            } else if (Integer.parseInt(steps[j]) == 15) {
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1];
            } else if (Integer.parseInt(steps[j]) == 16) {
                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1];
            }
        }
        // descFinal and solFinal are fields the loop appends to; they are returned as explanation
        // and calculation.
        return new String[] {"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal}; }

    /**
     * Each EqK passes the indices its derive method reads, the index it writes, the formula index
     * and template k-1. Eq1, for instance, reads angle and friction (1, 2), writes mass (0), and
     * uses formula 0 and template 0.
     */
    public String[] Eq1() { return sGen.descGen(inlineSymbols, new int[]{1, 2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues); }
    public String[] Eq2() { return sGen.descGen(inlineSymbols, new int[]{0, 2}, 1,equations, 0, 1,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq3() { return sGen.descGen(inlineSymbols, new int[]{0, 1}, 2,equations, 0, 2,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq4() { return sGen.descGen(inlineSymbols, new int[]{3}, 1,equations, 1, 3,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq5() { return sGen.descGen(inlineSymbols, new int[]{1}, 3,equations, 1, 4,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq6() { return sGen.descGen(inlineSymbols, new int[]{4}, 1,equations, 2, 5,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq7() { return sGen.descGen(inlineSymbols, new int[]{1}, 4, equations,2,6,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq8() { return sGen.descGen(inlineSymbols, new int[]{5, 6}, 1, equations,3,7,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq9() { return sGen.descGen(inlineSymbols, new int[]{1, 6}, 5, equations,3,8,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq10() { return sGen.descGen(inlineSymbols, new int[]{1, 5}, 6, equations,3,9,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq11() { return sGen.descGen(inlineSymbols, new int[]{6, 7}, 3,equations, 4,10,quantities, simpleSymbols, eqWithValues);}
    public String[] Eq12() { return sGen.descGen(inlineSymbols, new int[]{3, 7}, 6,equations, 4,11,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq13() { return sGen.descGen(inlineSymbols, new int[]{3, 6}, 7, equations,4,12,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq14() { return sGen.descGen(inlineSymbols, new int[]{7, 8}, 3, equations,5,13,quantities, simpleSymbols, eqWithValues);}
    /**
     * Eq16 is declared before Eq15, but each still uses the template index one below its number.
     */
    private String[] Eq16() { return sGen.descGen(inlineSymbols, new int[]{3, 7}, 8, equations,5,15,quantities, simpleSymbols, eqWithValues);}
    private String[] Eq15() { return sGen.descGen(inlineSymbols, new int[]{3, 8}, 7, equations,5,14,quantities, simpleSymbols, eqWithValues);}
}
