/*
 * Solves a block pressed against a wall and held still by friction for whichever of force, mass,
 * normal reaction, friction coefficient and friction force were left blank, then writes the
 * explanation and calculation text. calculate chains three relations, F_min = N, f = μN and f =
 * mg; each formula fires only once its inputs are marked known, marks its output known and appends
 * a formula code to fundOp. The codes go at the tail of the returned array, and setDescSol reads
 * them back to choose the text for each step.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q206PressedWall {
    public String mainDesc =
            "-The block is at rest due to friction.";
    public int[] ioUnits = {R.array.units_array_force,R.array.units_array_mass,R.array.units_array_force,
    R.array.units_array_noUnits,R.array.units_array_force};
    public int ioCount=5;
    public String[]ioNames={"Min. force","Mass (m)","Normal Reaction (N)",
            "Fric. coeff.","Fric. force (f)"};
    public String[]inlineSymbols={"\\(F_{min}\\)","\\(m\\)",
            "\\(N\\)","\\(\\mu\\)",
            "\\(f\\)"};
    public String[]simpleSymbols={"F_{min}","m","N","\\mu","f"};
    /**
     * Indexed 0..2; each appears in two or three filled-in forms in eqWithValues.
     */
    public String[]equations={"$$F_{min}=N$$",
            "$$f=\\mu N$$","$$f=mg$$",
    };
    boolean[] found;//marks quantities that have already been computed
    boolean[]givenFlags;
    /**
     * Codes 1 to 7, one per formula that fired, in firing order.
     */
    ArrayList<Integer> fundOp=new ArrayList<>();
    //start from 1
    float minForce;
    float mass;
    float gravity;
    float normalForce;
    float frictionForce;
    float frictionCoeff;
    String[]quantities;
    String[]eqWithValues;
    String descFinal = "";
    String solFinal = "";
    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    String minForceStr;
    String massStr;
    String frictionStr;
    String normalStr;
    String frictionCoeffStr;
    ValueAdapter valueAdapter=new ValueAdapter();

    public float[]calculate(float[]inputValues, boolean[]givenFlags,boolean[]outputFlags){
        found=new boolean[ioCount];
        this.givenFlags=givenFlags.clone();//to prevent directly changing given value
        float[]sVar=inputValues.clone();
        minForce =sVar[0];
        mass=sVar[1];
        normalForce=sVar[2];
        frictionCoeff=sVar[3];
        frictionForce=sVar[4];
        gravity=9.8f;//ms-2
        // Blank indices; only their slots in solution are written, and their count sets the number
        // of passes and the room for codes.
        ArrayList<Integer> notGiven=new ArrayList<>();
        for(int ctr=0;ctr<ioCount;ctr++){
            if(!this.givenFlags[ctr])notGiven.add(ctr);
        }
        //iterative solution to get all values
        float[]solution=new float[ioCount+notGiven.size()];
        // Repeated once per unknown because a value may depend on one found later in a pass; e.g.
        // given m = 2 and μ = 0.5, pass one finds only f = 19.6 (code 7), pass two N = 19.6/0.5 =
        // 39.2 (code 3), pass three the minimum force 39.2 (code 1).
        for (int ctr=0;ctr<notGiven.size();ctr++){
            for (int x=0;x<notGiven.size();x++){
                int val=notGiven.get(x);
                if(val==0 && !found[val]){
                    findMin0();//to find Min Force
                    solution[val]= minForce;
                }
                if(val==1 && !found[val]){
                    find1();//to find mass
                    solution[val]=mass;
                }
                if(val==2 && !found[val]){
                    find2();//to find Normal
                    solution[val]=normalForce;
                }
                if(val==3 && !found[val]){
                    find3();//to find fric. coeff
                    solution[val]=frictionCoeff;
                }
                if(val==4 && !found[val]){
                    find4();//to find Fric. Force
                    solution[val]=frictionForce;
                }
            }
        }
        // At most one code per unknown, so the codes fit in the tail; unused slots stay 0.
        for(int ctr=0;ctr<fundOp.size();ctr++)solution[ioCount+ctr]=
                fundOp.get(ctr);
        return solution;
    }
    
    private void findMin0(){//to find F Min
        fm0f0();
    }
    private void find1(){//to find m
        m1f2();
    }
    /**
     * Tried in order: N from the force first, else from f/μ; the !found guard keeps the first
     * result.
     */
    private void find2(){//to find n
        n2f0();
        n2f1();
    }
    private void find3(){//to find mu
        u3f1();
    }
    private void find4(){//to find friction force
        f4f1();
        f4f2();
    }
    /**
     * Uses F_min = N, so the value is copied straight across; n2f0 is the reverse copy.
     */
    private void fm0f0(){
        if(givenFlags[2] && !found[0]){
            minForce = normalForce;
            givenFlags[0]=true;
            fundOp.add(0b1);
            found[0]=true;
        }
    }
    private void n2f0(){
        if(givenFlags[0] && !found[2]){
            normalForce =minForce;
            givenFlags[2]=true;
            fundOp.add(0b10);
            found[2]=true;
        }
    }
    private void n2f1(){
        if(givenFlags[3] && givenFlags[4] && !found[2]){
            // Float division: μ = 0 yields infinity or NaN rather than an exception.
            normalForce =frictionForce/frictionCoeff;
            givenFlags[2]=true;
            fundOp.add(0b11);
            found[2]=true;
        }
    }
    private void u3f1(){
        if(givenFlags[2] && givenFlags[4] && !found[3]){
            frictionCoeff=frictionForce/normalForce;
            givenFlags[3]=true;
            fundOp.add(0b100);
            found[3]=true;
        }
    }
    private void f4f1(){
        if(givenFlags[2] && givenFlags[3] && !found[4]){
            frictionForce=frictionCoeff*normalForce;
            givenFlags[4]=true;
            fundOp.add(0b101);
            found[4]=true;
        }
    }
    /**
     * From f = mg, so m = f/g; f = 19.6 gives m = 2.
     */
    private void m1f2(){
        if(givenFlags[4] && !found[1]){
            mass= frictionForce/ gravity;
            givenFlags[1]=true;
            fundOp.add(0b110);
            found[1]=true;
        }
    }
    private void f4f2(){
        if(givenFlags[1] && !found[4]){
            frictionForce= mass * gravity;
            givenFlags[4]=true;
            fundOp.add(0b111);
            found[4]=true;
        }
    }

    /**
     * Takes calculate's layout: values at 0..4 followed by formula codes.
     */
    public String[] setDescSol(float[]results){
        quantities=valueAdapter.valueGen(results);
        //append unit strings to the values
        for (int ctr2 = 0; ctr2< ioUnits.length; ctr2++)quantities[ctr2]+=
                uCon.getUnitString(ioUnits[ctr2]);
        minForceStr=quantities[0];
        massStr=quantities[1];
        normalStr=quantities[2];
        frictionCoeffStr=quantities[3];
        frictionStr=quantities[4];
        // One filled-in form per code: the quantity being solved stays a symbol and the others
        // show values, so entry k belongs to code k+1.
        eqWithValues=new String[]{
                //first
                "$$F_{min}="+normalStr+"$$",
                "$$"+minForceStr+"=N$$",

                //second
                "$$"+frictionStr+"=("+frictionCoeffStr+")(N)$$",
                "$$"+frictionStr+"=(\\mu)("+normalStr+")$$",
                "$$f=("+frictionCoeffStr+")("+normalStr+")$$",

                //third
                "$$"+frictionStr+"=m(9.8)$$",
                "$$f=("+massStr+")(9.8)$$",
        };
        //FundOps
        int[]solActions=new int[results.length-ioCount];
        for(int ctr=ioCount;ctr<results.length;ctr++)solActions[ctr-ioCount]=(int)results[ctr];
        for (int ctr=0;ctr<solActions.length;ctr++){
            // Step labels appear only with more than one unknown, and only for non-zero codes.
            if(solActions.length>1 && solActions[ctr]>0)
                descFinal+="\\(Step\\, "+(ctr+1)+":\\)";
            // Code 1 goes to Eq1, 2 to Eq2, and 3 to 7 to DescStep3 to DescStep7, matching fm0f0,
            // n2f0, n2f1, u3f1, f4f1, m1f2 and f4f2 in turn.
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
                descFinal += DescStep3()[0];
                 solFinal+= DescStep3()[1];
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
                descFinal+= DescStep7()[0];
                solFinal+=DescStep7()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
         "$$\\mathbf{Calculation}$$"+solFinal};
    }
    /**
     * Mirrors fm0f0: index 2 (N) in, index 0 out, equations[0], eqWithValues[0]; the other
     * builders follow the same argument pattern.
     */
    public String[]Eq1() {
        return sGen.descGen(inlineSymbols,
                new int[]{2},0, equations,0,0,
                quantities, simpleSymbols,
                eqWithValues);
    }
   
    public String[]Eq2() {
        return sGen.descGen(inlineSymbols,
                new int[]{0},2, equations,0,1,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep3() {
        return sGen.descGen(inlineSymbols,
                new int[]{3,4}, 2, equations,1,2,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep4() {
        return sGen.descGen(inlineSymbols,
                new int[]{2,4}, 3, equations,1,3,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep5() {
        return sGen.descGen(inlineSymbols,
                new int[]{2,3}, 4, equations,1,4,
                quantities, simpleSymbols,
                eqWithValues);
    }
    /**
     * Mirrors m1f2: f gives m through equations[2] and filled form 5.
     */
    private String[]DescStep6() {
        return sGen.descGen(inlineSymbols,
                new int[]{4}, 1, equations,2,5,
                quantities, simpleSymbols,
                eqWithValues);
    }
    private String[]DescStep7() {
        return sGen.descGen(inlineSymbols,
                new int[]{1}, 4, equations,2,6,
                quantities, simpleSymbols,
                eqWithValues);
    }
}
