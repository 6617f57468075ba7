/*
 * Solves a block sliding down a rough incline for whichever of its seven quantities were left
 * blank, then builds the explanation and calculation text for the working. calculate loads the
 * inputs into fields and repeatedly tries closed-form formulas; each fires only once its inputs
 * are marked known, then marks its output known so later passes can chain on it, and appends a
 * formula code to fundOp. Those codes ride at the tail of the returned array, and setDescSol reads
 * them back to pick the matching text step. Both methods share one index order: angle, friction
 * coefficient, acceleration, mass, normal force, net force, friction force.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q205AccIncline {
    public String mainDesc =
            "-If friction is strong enough, the block will remain at rest.";
    /**
     * Unit resource per quantity in the same index order as ioNames; setDescSol appends the
     * matching unit string to each value.
     */
    public int[] ioUnits = {R.array.units_array_angle,R.array.units_array_noUnits,
            R.array.units_array_acceleration,R.array.units_array_mass,
            R.array.units_array_force,R.array.units_array_force,
            R.array.units_array_force};
    public int ioCount=7;
    public String[]ioNames={"Angle","Fric. coeff.","Acceleration (a)","Mass (m)",
            "Normal Reaction (N)","Net Force","Friction Force (f)"};
    public String[]inlineSymbols={"\\(\\theta\\)","\\(\\mu\\)",
            "\\(a\\)","\\(m\\)","\\(N\\)","\\(F_{net}\\)","\\(f\\)"};
    public String[]simpleSymbols={"\\theta","\\mu","a",
            "m","N","F_{net}","f"};
    /**
     * Four relations; eqWithValues holds three filled-in forms of each, grouped in this same
     * order.
     */
    public String[]equations={"$$a=g(\\sin \\theta " +
            "-\\mu \\cos \\theta)$$",
            "$$N=mg(\\cos \\theta)$$","$$f=\\mu N$$",
            "$$F_{net}=ma$$"
    };
    boolean[] found;//marks quantities that have already been computed
    /**
     * Working copy of which quantities are known; calculate flips entries to true as values are
     * derived, which is what lets one formula's output feed another.
     */
    boolean[]givenFlags;
    /**
     * Codes 1 to 12 of the formulas that fired, in firing order; each code names one private
     * solver method and one text step in setDescSol.
     */
    ArrayList<Integer> fundOp=new ArrayList<>();
    //start from 1
    float angle;//in radian
    float frictionCoeff;
    float acceleration;
    float mass;
    float normalForce;
    float frictionForce;
    float netForce;
    float gravity;
    float quadraticA;
    float quadraticB;
    float quadraticC;
    String[]quantities;
    String[]eqWithValues;
    String descFinal = "";
    String solFinal = "";
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    String accelerationStr;
    String frictionStr;
    String netForceStr;
    String massStr;
    String normalStr;
    String angleStr;
    String frictionCoeffStr;
    ValueAdapter valueAdapter=new ValueAdapter();

    public float[]calculate(float[]inputValues, boolean[]givenFlags,
                            boolean[]outputFlags){
        // Rebuilt per call, so within one call each unknown is derived at most once.
        found=new boolean[ioCount];
        this.givenFlags=givenFlags.clone();//to prevent directly changing given value
        float[]sVar=inputValues.clone();
        angle=(float)Math.toRadians(sVar[0]);//converted to Radian form degree
        frictionCoeff=sVar[1];
        acceleration=sVar[2];
        mass=sVar[3];
        normalForce=sVar[4];
        netForce=sVar[5];
        frictionForce=sVar[6];
        gravity=9.8f;//ms-2
        // Indices of the blank quantities; only these slots of solution are written, and their
        // count sets both the number of passes and the room left for formula codes.
        ArrayList<Integer> notGiven=new ArrayList<>();
        for(int ctr=0;ctr<ioCount;ctr++){
            if(!this.givenFlags[ctr])notGiven.add(ctr);
        }
        //iterative solution to get all values
        float[]solution=new float[ioCount+notGiven.size()];
        // One pass per unknown suffices because each pass that makes progress finds at least one
        // more; e.g. given angle, mass and friction force, pass one finds only N (code 6), since μ
        // needs N and a and Fnet wait on μ or a, and pass two finds μ (7), a (3) and Fnet (12).
        for (int ctr=0;ctr<notGiven.size();ctr++){
            for (int x=0;x<notGiven.size();x++){
                int val=notGiven.get(x);
                if(val==0 && !found[val]){
                    find0();//to find theta
                    // Back to degrees to match the input; if neither formula has fired yet this
                    // stores the unsolved field, and a later pass that fires writes the slot
                    // again.
                    solution[val]=(float)Math.toDegrees(angle);
                }
                if(val==1 && !found[val]){
                    find1();//to find fric. coeff.
                    solution[val]=frictionCoeff;
                }
                if(val==2 && !found[val]){
                    find2();//to find acceleration
                    solution[val]=acceleration;
                }
                if(val==3 && !found[val]){
                    find3();//to find mass
                    solution[val]=mass;
                }
                if(val==4 && !found[val]){
                    find4();//to find Normal Reaction
                    solution[val]=normalForce;
                }
                if(val==5 && !found[val]){
                    find5();//to find Net Force
                    solution[val]=netForce;
                }
                if(val==6 && !found[val]){
                    find6();//to find Friction Force
                    solution[val]=frictionForce;
                }
            }
        }
        // Codes are stored as floats; setDescSol casts them back to int.
        for(int ctr=0;ctr<fundOp.size();ctr++)solution[ioCount+ctr]=
                fundOp.get(ctr);
        return solution;
    }
    
    /**
     * Each find method tries its formulas in order; the !found guard inside each stops a later
     * formula from overwriting a result the earlier one produced.
     */
    private void find0(){//to find theta
        t0f0();
        t0f1();
    }
    private void find1(){//to find frictionCoeff
        u1f0();
        u1f2();
    }
    private void find2(){//to find a
        a2f0();
        a2f3();
    }
    private void find3(){//to find m
        m3f1();
        m3f3();
    }
    private void find4(){//to find N
        n4f1();
        n4f2();
    }
    private void find5(){//to find Fnet
        fn5f3();
    }
    private void find6(){//to find friction
        f6f2();
    }
    /**
     * Solves a = g(sinθ − μcosθ) for θ: with s = a/g + μc and s² + c² = 1, (μ²+1)c² + (2aμ/g)c +
     * (a²/g² − 1) = 0, and the larger root is cosθ. For μ = 0, a = 4.9: A = 1, B = 0, C = −0.75, c
     * = 0.866, θ = 30°. When |a| ≤ g, C ≤ 0, so the discriminant is never negative.
     */
    private void t0f0(){
        if(givenFlags[1] && givenFlags[2] && !found[0]){
            quadraticA =frictionCoeff*frictionCoeff+1;
            quadraticB=2*acceleration*frictionCoeff/gravity;
            quadraticC=acceleration*acceleration/(gravity*gravity)-1;
            angle= (float) Math.acos((Math.sqrt(quadraticB *quadraticB-
                    4* quadraticA *quadraticC)-quadraticB)/(2*quadraticA));
            givenFlags[0]=true;
            fundOp.add(0b1);
            found[0]=true;
        }
    }
    /**
     * Rearranged acceleration relation, μ = (sinθ − a/g)/cosθ; with a = 0 this reduces to tanθ.
     */
    private void u1f0(){
        if(givenFlags[0] && givenFlags[2] && !found[1]){
            frictionCoeff= (float) ((Math.sin(angle)-
                    (acceleration/gravity))/Math.cos(angle));
            givenFlags[1]=true;
            fundOp.add(0b10);
            found[1]=true;
        }
    }
    private void a2f0(){
        if(givenFlags[0] && givenFlags[1] && !found[2]){
            acceleration= (float) (gravity*(Math.sin(angle)-
                    frictionCoeff *Math.cos(angle)));
            // Clamped because friction stronger than the downhill pull keeps the block still; e.g.
            // θ = 30°, μ = 0.7 gives 9.8(0.5 − 0.606) < 0, stored as 0.
            if(acceleration <0)acceleration =0;//net acc can't be -ve
            givenFlags[2]=true;
            fundOp.add(0b11);
            found[2]=true;
        }
    }
    private void t0f1(){
        if(givenFlags[3] && givenFlags[4] && !found[0]){
            // From N = mg cosθ; if N exceeds mg the argument is above 1 and Math.acos returns NaN.
            angle= (float) Math.acos(normalForce/(
                    mass * gravity));
            givenFlags[0]=true;
            fundOp.add(0b100);
            found[0]=true;
        }
    }
    private void m3f1(){
        if(givenFlags[0] && givenFlags[4] && !found[3]){
            mass= (float) (normalForce/(gravity*Math.cos(angle)));
            givenFlags[3]=true;
            fundOp.add(0b101);
            found[3]=true;
        }
    }
    private void n4f1(){
        if(givenFlags[0] && givenFlags[3] && !found[4]){
            normalForce= (float) (mass *gravity*Math.cos(angle));
            givenFlags[4]=true;
            fundOp.add(0b110);
            found[4]=true;
        }
    }
    private void u1f2(){
        if(givenFlags[4] && givenFlags[6] && !found[1]){
            // Float division, so N = 0 yields infinity or NaN rather than an exception.
            frictionCoeff= frictionForce/normalForce;
            givenFlags[1]=true;
            fundOp.add(0b111);
            found[1]=true;
        }
    }
    private void n4f2(){
        if (givenFlags[1] && givenFlags[6] && !found[4]){
            normalForce = frictionForce/ frictionCoeff;
            givenFlags[4]=true;
            fundOp.add(0b1000);
            found[4]=true;
        }
    }
    private void f6f2(){
        if(givenFlags[1] && givenFlags[4] && !found[6]){
            frictionForce= frictionCoeff *normalForce;
            givenFlags[6]=true;
            fundOp.add(0b1001);
            found[6]=true;
        }
    }
    private void a2f3(){
        if(givenFlags[3] && givenFlags[5] && !found[2]){
            // Newton's second law rearranged, a = Fnet/m.
            acceleration= netForce/mass;
            givenFlags[2]=true;
            fundOp.add(0b1010);
            found[2]=true;
        }
    }
    private void m3f3(){
        if(givenFlags[2] && givenFlags[5] && !found[3]){
            mass= netForce/acceleration;
            givenFlags[3]=true;
            fundOp.add(0b1011);
            found[3]=true;
        }
    }
    private void fn5f3(){
        if(givenFlags[2] && givenFlags[3] && !found[5]){
            netForce = mass * acceleration;
            givenFlags[5]=true;
            fundOp.add(0b1100);
            found[5]=true;
        }
    }

    /**
     * Takes calculate's layout: values at 0..6 followed by formula codes, and appends the chosen
     * steps to descFinal and solFinal.
     */
    public String[] setDescSol(float[]results){
        quantities=valueAdapter.valueGen(results);
        //append unit strings to the values
        for (int ctr2 = 0; ctr2< ioUnits.length; ctr2++)quantities[ctr2]+=
                uCon.getUnitString(ioUnits[ctr2]);
        angleStr=quantities[0];
        frictionCoeffStr=quantities[1];
        accelerationStr=quantities[2];
        massStr=quantities[3];
        normalStr=quantities[4];
        netForceStr=quantities[5];
        frictionStr=quantities[6];
        // Three filled-in forms per equation, grouped to match equations[0..3]; within each form
        // the quantity being solved stays a symbol and the rest show values, so entry k belongs to
        // code k+1.
        eqWithValues=new String[]{
                //first
                "$$"+accelerationStr+"=(9.8)[\\sin \\theta -"+frictionCoeffStr+" \\cos \\theta]$$",
                "$$"+accelerationStr+"=(9.8)[\\sin ("+angleStr+")"+" -\\mu \\cos ("+angleStr+")]$$",
                "$$a=(9.8)[\\sin ("+angleStr+") -"+frictionCoeffStr+" \\cos ("+angleStr+
                       ")]$$",

                //second
                "$$"+normalStr+"=("+massStr+")(9.8)[\\cos \\theta]$$",
                "$$"+normalStr+"=(m)(9.8)[\\cos ("+angleStr+")]$$",
                "$$N=("+massStr+")(9.8)[\\cos ("+
                        angleStr+")]$$",

                //third
                "$$"+frictionStr+"=(\\mu)("+normalStr+")$$",
                "$$"+frictionStr+"=("+frictionCoeffStr+")(N)$$",
                "$$f=("+frictionCoeffStr+")("+normalStr+")$$",

                //fourth
                "$$"+netForceStr+"=("+massStr+")(a)$$",
                "$$"+netForceStr+"=(m)("+accelerationStr+")$$",
                "$$F_{net}=("+massStr+")("+accelerationStr+")$$",
        };
        //FundOps
        int[]solActions=new int[results.length-ioCount];
        // Copies the codes from the tail; there is one slot per unknown, and trailing zeros from
        // formulas that never fired match no branch below.
        for(int ctr=ioCount;ctr<results.length;ctr++)solActions[ctr-ioCount]=(int)results[ctr];
        for (int ctr=0;ctr<solActions.length;ctr++){
            // Step labels appear only when there was more than one unknown, numbered by slot
            // position.
            if(solActions.length>1 && solActions[ctr]>0)descFinal+="\\(Step\\, "+(ctr+1)+":\\)";
            // Each code picks the step built from the same formula the solver used: code 1 from
            // t0f0 pairs with Eq1, on up to code 12 from fn5f3 with DescStep12.
            if(solActions[ctr]==0b1)
            {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(solActions[ctr]==0b10)
            {
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(solActions[ctr]==0b11)
            {
                descFinal += Eq3()[0];
                 solFinal+= Eq3()[1];
            }
            else if(solActions[ctr]==0b100){
                descFinal+= DescStep4()[0];
                solFinal+=DescStep4()[1];
            }
            else if(solActions[ctr]==0b101){
                descFinal+=DescStep5()[0];
                solFinal+=DescStep5()[1];
            }
            else if(solActions[ctr]==0b110){
                descFinal+=DescStep6()[0];
                solFinal+=DescStep6()[1];
            }
            else if(solActions[ctr]==0b111){
                descFinal+=DescStep7()[0];
                solFinal+=DescStep7()[1];
            }
            else if(solActions[ctr]==0b1000){
                descFinal+=DescStep8()[0];
                solFinal+=DescStep8()[1];
            }
            else if(solActions[ctr]==0b1001){
                descFinal+=DescStep9()[0];
                solFinal+=DescStep9()[1];
            }
            else if(solActions[ctr]==0b1010){
                descFinal+=DescStep10()[0];
                solFinal+=DescStep10()[1];
            }
            else if(solActions[ctr]==0b1011){
                descFinal+=DescStep11()[0];
                solFinal+=DescStep11()[1];
            }
            else if(solActions[ctr]==0b1100){
                descFinal+=DescStep12()[0];
                solFinal+=DescStep12()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
         "$$\\mathbf{Calculation}$$"+solFinal};
    }
    /**
     * Arguments mirror the solver method being narrated: 1 and 2 are the indices t0f0 checks, 0
     * the one it writes, then equations[0] and eqWithValues[0]; the other builders vary only these
     * four numbers.
     */
    public String[]Eq1() {
        return sGen.descGen(inlineSymbols,
                new int[]{1,2}, 0, equations,0, 0,
                quantities, simpleSymbols,
                eqWithValues);
    }

    public String[]Eq2() {
        return sGen.descGen(inlineSymbols,
                new int[]{0,2}, 1, equations,0, 1,
                quantities, simpleSymbols,
                eqWithValues);
    }

    public String[]Eq3() {
        return sGen.descGen(inlineSymbols,
                new int[]{0,1}, 2, equations,0,2,
                quantities, simpleSymbols,
                eqWithValues);
    }
    /**
     * Pairs with t0f1: m and N give θ, through equations[1] and filled form 3.
     */
    private String[]DescStep4() {
        return sGen.descGen(inlineSymbols,
                new int[]{3,4}, 0, equations,1,3,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep5() {
        return sGen.descGen(inlineSymbols,
                new int[]{0,4}, 3, equations,1,4,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep6() {
        return sGen.descGen(inlineSymbols,
                new int[]{0,3}, 4, equations,1,5,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep7() {
        return sGen.descGen(inlineSymbols,
                new int[]{4,6}, 1, equations,2,6,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep8() {
        return sGen.descGen(inlineSymbols,
                new int[]{1,6}, 4, equations,2,7,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep9() {
        return sGen.descGen(inlineSymbols,
                new int[]{1,4}, 6, equations,2,8,
                quantities, simpleSymbols,
                eqWithValues);
    }
    /**
     * Pairs with a2f3: m and Fnet give a, through equations[3] and filled form 9.
     */
    private String[]DescStep10() {
        return sGen.descGen(inlineSymbols,
                new int[]{3,5}, 2, equations,3,9,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep11() {
        return sGen.descGen(inlineSymbols,
                new int[]{2,5}, 3, equations,3,10,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep12() {
        return sGen.descGen(inlineSymbols,
                new int[]{2,3}, 5, equations,3,11,
                quantities, simpleSymbols,
                eqWithValues);
    }
}
