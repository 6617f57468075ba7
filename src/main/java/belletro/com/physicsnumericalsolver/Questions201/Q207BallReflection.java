package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Ball meeting a surface at angle θ and leaving at the same speed, linking speed, angle, mass,
 * momentum change, contact time and force. Index order 0 to 5 is shared by values, flags, ioNames,
 * ioUnits and both symbol arrays.
 */
public class Q207BallReflection {

    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();
    public String mainDesc = "-The ball is considered to be reflected with the same speed.";
    public int ioCount=6; //total number of variables
    float v,t,m,dp,dt,f;
    String strV,strT,strM,strDp,strDt,strF;
    ArrayList<Integer> fundOp=new ArrayList<>();
    public String[] inlineSymbols={"\\(v\\)","\\(\\theta\\)","\\(m\\)","\\(\\Delta p\\)","\\(\\Delta t\\)","\\(F\\)"}; //variable symbols for description
    public String[] simpleSymbols={"v","\\theta","m","\\Delta p","\\Delta t","F"}; //variable symbols for calculation
    public String[] equations={"$$\\Delta p=2mv\\cos(\\theta)$$","$$F=\\frac{\\Delta p}{\\Delta t}$$"}; //equations to show
    public String[] ioNames={"Speed (v)","Angle","Mass (m)","Momntm. change","Time interval","Force (F)"};
    public int ioUnits[]={R.array.units_array_speed,R.array.units_array_angle,R.array.units_array_mass,R.array.units_array_momentum,
            R.array.units_array_time,R.array.units_array_force};
    boolean found[];
    boolean givenFlags[];
    String quantities[];
    String eqWithValues[];
    String solFinal="";
    String descFinal="";

    /**
     * flags[i] true means values[i] is given. Returns the six values, with the angle in degrees,
     * followed by one relation code per unknown that was solved.
     */
    public float[] calculate(float values[], boolean flags[], boolean[] outputFlags) { //main calculation function
        found= new boolean[ioCount];
        // The clones leave the caller's arrays unchanged while solved values are marked as given.
        givenFlags=flags.clone();  //flags are modified while solving
        float[] val=values.clone();
        v=val[0];
        t=(float) Math.toRadians(val[1]); //deg to rad
        m=val[2];
        dp=val[3];
        dt=val[4];
        f=val[5];

        ArrayList<Integer> unknowns=new ArrayList<>();
        for(int i=0;i<ioCount;i++){
            if(givenFlags[i]==false){
                unknowns.add(i); //storing the indices of unknowns
            }   //eg//0->speed,1->angle, etc etc
        }

        // One extra slot per unknown holds its relation code. An unknown that no relation reaches
        // adds no code, so its slot stays 0 and setDescSol skips it.
        float[] returnvalues = new float[ioCount +(unknowns.size())]; //since unknown size represents how many unknowns are there,same as fund op
        // Repeat the pass once per unknown so a value found late in one pass can feed an earlier
        // unknown in the next. With θ, m, Δt and F given, speed is tried before Δp exists. Δp =
        // FΔt is found next, and the second pass gets v.
        for(int i=0; i<unknowns.size(); i++){   //loop runs for the amount of unknowns
            for(int j=0;j<unknowns.size();j++){
                int u=unknowns.get(j);  //value of unknown index
                if(u==0&&found[u]==false){   //if value of speed is unknown
                    findSpeed();
                    returnvalues[u]=v;   //storing the value
                }if(u==1&&found[u]==false){   //if value of angle is unkown
                    findAngle();
                    returnvalues[u]=(float) Math.toDegrees(t);
                }if(u==2&&found[u]==false){   //if value of mass is unknown
                    findMass();
                    returnvalues[u]=m;
                }if(u==3&&found[u]==false){  //if value of momentum change is unkown
                    findMomentumChange();
                    returnvalues[u]=dp;
                }if(u==4&&found[u]==false){   //if value of time interval is unkwown
                    findTimeInterval();
                    returnvalues[u]=dt;
                }if(u==5&&found[u]==false){  //if value of force is unkown
                    findForce();
                    returnvalues[u]=f;
                }
            }
        }


        // Codes are stored in solving order, so the written steps follow the order the values were
        // derived.
        for(int i=0;i<fundOp.size();i++){ //putting the fundamental operations at the end
            returnvalues[i+ioCount]=fundOp.get(i);
        }

        return returnvalues;
    }

    //One findX() function per variable, trying every relation that can give X
    private void findSpeed(){
        solveSpeed();
    }

    private void findAngle(){
        solveAngle();
    }

    private void findMass(){
        solveMass();
    }

    /**
     * Only the first relation whose inputs are available runs, because found[3] then blocks the
     * other. With v, θ and m given along with F and Δt, Δp comes from 2mv cos θ.
     */
    private void findMomentumChange(){
        solveMomentumFromSpeedMass();
        solveMomentumFromForce();
    }

    private void findTimeInterval(){
        solveTimeFromForce();
    }

    private void findForce(){
        solveForce();
    }

    //solveY() functions, each applies one relation if its inputs are available
    private void solveSpeed() { //change in momentum-angle-mass relation
        if(givenFlags[1]&&givenFlags[2]&&givenFlags[3]&&found[0]==false) {  //if angle, mass and change in momentum forms a new pair, and we didn't find it before
            v = (float) (dp / (2 * m * Math.cos(t))); //function of formula
            givenFlags[0] = true; //true that we have found the value now and it is available
            fundOp.add(1); //fundamental operation
            found[0]=true;
        }
    }

    /**
     * Math.acos returns NaN when Δp exceeds 2mv, because the ratio is then above 1.
     */
    private void solveAngle() {
        if(givenFlags[0]&&givenFlags[2]&&givenFlags[3]&&found[1]==false) {  //if speed mass and change in momentum forms a new pair, and we didn't find it before
            t = (float) Math.acos(dp / (2 * m * v)); //function of formula
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void solveMass() {
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[3]&&found[2]==false) {   //if angle, speed and change in momentum forms a new pair, and we didn't find it before
            m = (float) (dp / (2 * v * Math.cos(t))); //function of formula
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    /**
     * Example: m = 0.5, v = 10, θ = 60° gives Δp = 2·0.5·10·0.5 = 5.
     */
    private void solveMomentumFromSpeedMass() {
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[2]&&found[3]==false) {   //if speed mass and angle form a new pair, and we didn't find it before
            dp = (float) (2 * m * v * Math.cos(t)); //function of formula
            givenFlags[3] = true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    private void solveMomentumFromForce() {
        if(givenFlags[4]&&givenFlags[5]&&found[3]==false) {   //if time interval and force form a new pair, and we didn't find it before
            dp = f * dt; //function of formula
            givenFlags[3] = true;
            fundOp.add(5);
            found[3]=true;
        }
    }

    /**
     * This is float division, so a zero force gives infinity or NaN rather than an exception.
     */
    private void solveTimeFromForce() {
        if(givenFlags[3]&&givenFlags[5]&&found[4]==false) {   //if change in momentum and force form a new pair, and we didn't find it before
            dt = dp / f; //function of formula
            givenFlags[4] = true;
            fundOp.add(6);
            found[4]=true;
        }
    }

    /**
     * Example: Δp = 5 and Δt = 0.1 give F = 50. A zero Δt gives infinity or NaN.
     */
    private void solveForce() {
        if(givenFlags[3]&&givenFlags[4]&&found[5]==false) {   //if change in momentum and time interval form a new pair, and we didn't find it before
            f = dp / dt; //function of formula
            givenFlags[5] = true;
            fundOp.add(7);
            found[5]=true;
        }
    }

    //Description and Solution Generators
    public String[] setDescSol(float values[]){
        quantities= valueAdapter.valueGen(values);

        for(int i=0;i<ioUnits.length;i++){ //adding units with the values
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }
        strV=quantities[0]; //speed
        strT=quantities[1]; //angle
        strM=quantities[2]; //mass
        strDp=quantities[3]; //change in momentum
        strDt=quantities[4]; //time
        strF=quantities[5]; //force

        // Row k is the substituted form for relation code k+1, with the solved variable left as
        // its symbol.
        eqWithValues=new String[]{
                "$$"+strDp+"=2("+strM+")v\\cos("+strT+")$$", //solving for speed
                "$$"+strDp+"=2("+strM+")("+strV+")\\cos(\\theta)$$", //solving for angle
                "$$"+strDp+"=2m("+strV+")\\cos("+strT+")$$", //solving for mass
                "$$\\Delta p=2("+strM+")("+strV+")\\cos("+strT+")$$",
                "$$"+strF+"=\\frac{\\Delta p}{"+strDt+"}$$",
                "$$"+strF+"=\\frac{"+strDp+"}{\\Delta t}$$",
                "$$F=\\frac{"+strDp+"}{"+strDt+"}$$" //solving for force
        };

        int r=values.length-ioCount;    //r : instructions
        int instructions[]=new int[r];

        for(int i=ioCount;i<values.length;i++){
            instructions[i-ioCount]=(int) values[i];
        }

        for(int i=0;i<r;i++) {   //loop runs for amount of instructions
            // Step headings appear only when more than one code follows the values, and only for
            // nonzero codes. The step number is the slot position.
            if (r > 1) {  //heading for steps
                if(instructions[i]>0) {
                    descFinal += "\\(Step\\, " + (i+1) + ":\\)" ;  //step statement
                }
            }

            if (instructions[i] == 1) { //call the method Eq1();
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }else if (instructions[i] == 2) {
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }else if (instructions[i] == 3) {
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }else if (instructions[i] == 4) {
                descFinal+=Eq4()[0];
                solFinal+=Eq4()[1];
            }else if (instructions[i] == 5) {
                descFinal+=Eq5()[0];
                solFinal+=Eq5()[1];
            }else if (instructions[i] == 6) {
                descFinal+=Eq6()[0];
                solFinal+=Eq6()[1];
            }else if (instructions[i] == 7) {
                descFinal+=Eq7()[0];
                solFinal+=Eq7()[1];
            }
        }
        return new String[]{
                "$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal
        };
    }

    //Description-calculation pair generator functions
    public String[] Eq1(){ //call the method defined in StringGenerator
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,2,3},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,3},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq4(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},3,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq5(){
        return sGen.descGen(inlineSymbols,new int[]{4,5},3,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq6(){
        return sGen.descGen(inlineSymbols,new int[]{3,5},4,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq7(){
        return sGen.descGen(inlineSymbols,new int[]{3,4},5,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }

}
