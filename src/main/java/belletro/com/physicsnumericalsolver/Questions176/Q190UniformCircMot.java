/*
 * Solves uniform circular motion problems over seven quantities (angular frequency, period,
 * radius, centripetal acceleration, speed, angular displacement and time), then renders the worked
 * solution as TeX strings. calculate makes repeated passes over the unknowns and calls a finder
 * for each one. A solver fires only when its inputs are marked given; it then writes the value
 * into the shared fields, marks the target given and found, and records a step code in fundOp. The
 * returned array holds the seven values followed by those step codes. setDescSol takes such an
 * array, adds units, and turns each step code into explanation and calculation text through the
 * matching Eq method.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q190UniformCircMot {

    //IO
    float w,T,r,a,v,th,t;
    /**
     * givenFlags is calculate's working copy, flipped to true as each quantity is solved so later
     * solvers can use it; found marks quantities already solved in the current call so no solver
     * overwrites them.
     */
    boolean[] givenFlags, found;
    /**
     * Value-plus-unit strings, indexed like the inputs, filled by setDescSol and read by the Eq
     * methods.
     */
    String[] quantities;
    public String mainDesc="-Tangential (or Angular) acceleration is zero as speed is constant.";
    public int ioCount=7;
    /**
     * Indexed in the same 0 to 6 order as the inputs (omega, T, R, a_c, v, theta, t);
     * simpleSymbols, ioNames and ioUnits follow the same order.
     */
    public String[] inlineSymbols={"\\(\\omega\\)",
            "\\(T\\)",
            "\\(R\\)",
            "\\(a_c\\)",
            "\\(v\\)",
            "\\(\\theta\\)",
            "\\(t\\)"};
    public String[] simpleSymbols={"\\omega",
            "T",
            "R",
            "a_c",
            "v",
            "\\theta",
            "t"};
    /**
     * Equation groups referenced by index from the Eq methods: 0 period, 1 speed, 2 centripetal
     * acceleration, 3 angular displacement.
     */
    public String[] equations={"$$\\omega=\\frac{2\\pi}{T}$$",
            "$$v=R\\omega$$",
            "$$a_c=R\\omega^2$$",
            "$$\\theta=\\omega t$$"};

    public String[] ioNames={"Ang. frequency","Time period","Radius of circle","Centripetal acc.","Velocity","Ang. disp.","Time"};
    public int[] ioUnits= {
            R.array.units_array_angFreq,
            R.array.units_array_time,
            R.array.units_array_length,
            R.array.units_array_acceleration,
            R.array.units_array_speed,
            R.array.units_array_angleRad,
            R.array.units_array_time
    };

    //Values
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    public float[] calculate(float[] inputs, boolean[] givenFlags, boolean[] outputFlags){
        // found is recreated on each call, so flags from an earlier solve cannot block this one.
        found=new boolean[ioCount];
        //Making a copy so that the method flags are not modified.
        this.givenFlags=givenFlags.clone();
        float[] values=inputs.clone();
        w=values[0];
        T=values[1];
        r=values[2];
        a=values[3];
        v=values[4];
        th=values[5];
        t=values[6];
        //Solvables
        ArrayList<Integer> solvables=new ArrayList<>();
        // Unknowns are the slots the caller did not mark given; this reads the parameter, which
        // solvers never update.
        for(int i=0;i<ioCount;i++) {
            if (!givenFlags[i]) {
                solvables.add(i);
            }
        }
        //Auto calculation
        float[] result=new float[ioCount+solvables.size()];
        // Runs as many passes as there are unknowns, so a quantity whose inputs are only solved
        // later in a pass gets another try on the next pass; found keeps each quantity from being
        // solved twice. Example: T=2 and R=3 given, unknowns omega, a_c and v. Pass one gives
        // omega=2*3.14/2=3.14 (code 1), then a_c=3*3.14*3.14≈29.58 (code 8) and v=3*3.14=9.42
        // (code 5).
        for(int loopAuto=0;loopAuto<solvables.size();loopAuto++) {
            for (int i = 0; i < solvables.size(); i++) {
                int loc = solvables.get(i);
                if (loc == 0 && !found[loc]) {
                    findW();
                    result[loc] = w;
                }
                if (loc == 1 && !found[loc]) {
                    findT();
                    result[loc] = T;
                }
                if (loc == 2 && !found[loc]) {
                    findR();
                    result[loc] = r;
                }
                if (loc == 3 && !found[loc]) {
                    findA();
                    result[loc] = a;
                }
                if (loc == 4 && !found[loc]) {
                    findV();
                    result[loc] = v;
                }
                if (loc == 5 && !found[loc]) {
                    findTh();
                    result[loc] = th;
                }
                if (loc == 6 && !found[loc]) {
                    findt();
                    result[loc] = t;
                }
            }
        }
        // Step codes fill the tail after the seven values, in solving order. The tail has one slot
        // per unknown, so slots for unknowns that could not be solved stay 0. Given slots in the
        // head also stay 0, because only solved values are written there.
        for(int i=0;i<fundOp.size();i++) {
            result[ioCount +i]=fundOp.get(i);
        }
        return result;
    }
    //FINDERS
    private void findW(){omegaFromPeriod();omegaFromVelocity();omegaFromAcceleration();omegaFromAngle();}
    private void findT(){periodFromOmega();}
    private void findR(){radiusFromVelocity();radiusFromAcceleration();}
    private void findA(){accelerationFromRadius();}
    private void findV(){velocityFromRadius();}
    private void findTh(){angleFromOmega();}
    private void findt(){timeFromAngle();}
    //Omega
    private void omegaFromPeriod(){if(givenFlags[1]&&!found[0]){w=(float) (2*3.14/T);givenFlags[0]=true;fundOp.add(1);found[0]=true;}}
    private void omegaFromVelocity(){if(givenFlags[2]&&givenFlags[4]&&!found[0]){w=v/r;givenFlags[0]=true;fundOp.add(3);found[0]=true;}}
    private void omegaFromAcceleration(){if(givenFlags[2]&&givenFlags[3]&&!found[0]){w=(float)Math.sqrt(a/r);givenFlags[0]=true;fundOp.add(6);found[0]=true;}}
    private void omegaFromAngle(){if(givenFlags[5]&&givenFlags[6]&&!found[0]){w=th/t;givenFlags[0]=true;fundOp.add(9);found[0]=true;}}
    //Period
    private void periodFromOmega(){if(givenFlags[0]&&!found[1]){T=(float) (2*3.14/w);givenFlags[1]=true;fundOp.add(2);found[1]=true;}}
    //Radius
    private void radiusFromVelocity(){if(givenFlags[0]&&givenFlags[4]&&!found[2]){r=v/w;givenFlags[2]=true;fundOp.add(4);found[2]=true;}}
    private void radiusFromAcceleration(){if(givenFlags[0]&&givenFlags[3]&&!found[2]){r=a/(w*w);givenFlags[2]=true;fundOp.add(7);found[2]=true;}}
    //Acceleration
    private void accelerationFromRadius(){if(givenFlags[0]&&givenFlags[2]&&!found[3]){a=r*w*w;givenFlags[3]=true;fundOp.add(8);found[3]=true;}}
    //Velocity
    private void velocityFromRadius(){if(givenFlags[0]&&givenFlags[2]&&!found[4]){v=r*w;givenFlags[4]=true;fundOp.add(5);found[4]=true;}}
    //Angle
    private void angleFromOmega(){if(givenFlags[0]&&givenFlags[6]&&!found[5]){th=w*t;givenFlags[5]=true;fundOp.add(10);found[5]=true;}}
    //time
    private void timeFromAngle(){if(givenFlags[0]&&givenFlags[5]&&!found[6]){t=th/w;givenFlags[6]=true;fundOp.add(11);found[6]=true;}}

    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();
    String solFinal="";
    String descFinal="";
    String[] eqWithValues;
    String strW,strT,strR,strA,strV,strTh,strt;
    /**
     * Expects an array shaped like calculate's result: seven values followed by step codes. Each
     * code c is rendered by EqC, whose entry in eqWithValues is at index c-1.
     */
    public String[] setDescSol(float[] fundOps){
        quantities=valueAdapter.valueGen(fundOps);//Formatting done here.
        // Appends each slot's unit string, so every quantity string ends with its unit.
        for(int i=0;i<ioUnits.length;i++){
            quantities[i]+=uCon.getUnitString(ioUnits[i]);
        }
        //Units added.
        strW=quantities[0];
        strT=quantities[1];
        strR=quantities[2];
        strA=quantities[3];
        strV=quantities[4];
        strTh=quantities[5];
        strt=quantities[6];
        //Equations are set with values here.
        eqWithValues=new String[]{
                "$$\\omega=\\frac{2\\pi}{"+strT+"}$$",
                "$$"+strW+"=\\frac{2\\pi}{T}$$",
                "$$"+strV+"=("+strR+")(\\omega)$$",
                "$$"+strV+"=(R)("+strW+")$$",
                "$$v=("+strR+")("+strW+")$$",
                "$$"+strA+"=("+strR+")(\\omega)^2$$",
                "$$"+strA+"=(R)("+strW+")^2$$",
                "$$a_c=("+strR+")("+strW+")^2$$",
                "$$"+strTh+"=(\\omega)("+strt+")$$",
                "$$\\theta=("+strW+")("+strt+")$$",
                "$$"+strTh+"=("+strW+")(t)$$",
        };
        //DESC.
        int stepCount=fundOps.length-ioCount;
        // Step codes are stored as floats after the first seven entries and are cast back to int
        // here.
        int[] steps=new int[stepCount];
        for(int i = ioCount; i<fundOps.length; i++){
            steps[i-ioCount]=(int)fundOps[i];
        }
        for(int i=0;i<stepCount;i++){
            // Step headings appear only when there are several steps. Zero codes, which mark
            // unknowns that were never solved, get neither a heading nor text.
            if(stepCount>1&&steps[i]>0){
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            }
            // Each Eq method is called twice, once for its explanation part [0] and once for its
            // calculation part [1].
            if(steps[i]==1){descFinal+=Eq1()[0];solFinal+=Eq1()[1];}
            else if(steps[i]==2){descFinal+=Eq2()[0];solFinal+=Eq2()[1];}
            else if(steps[i]==3){descFinal+=Eq3()[0];solFinal+=Eq3()[1];}
            else if(steps[i]==4){descFinal+=Eq4()[0];solFinal+=Eq4()[1];}
            else if(steps[i]==5){descFinal+=Eq5()[0];solFinal+=Eq5()[1];}
            else if(steps[i]==6){descFinal+=Eq6()[0];solFinal+=Eq6()[1];}
            else if(steps[i]==7){descFinal+=Eq7()[0];solFinal+=Eq7()[1];}
            else if(steps[i]==8){descFinal+=Eq8()[0];solFinal+=Eq8()[1];}
            else if(steps[i]==9){descFinal+=Eq9()[0];solFinal+=Eq9()[1];}
            else if(steps[i]==10){descFinal+=Eq10()[0];solFinal+=Eq10()[1];}
            else if(steps[i]==11){descFinal+=Eq11()[0];solFinal+=Eq11()[1];}
        }
        // Returns the explanation and the calculation as two TeX strings, each under a bold
        // heading.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
                      "$$\\mathbf{Calculation}$$"+solFinal};
    }
    /**
     * Each Eq method passes descGen the known operand slots (op), the solved slot, the equations
     * group and its eqWithValues index, which is the step code minus one; here omega is solved
     * from T in group 0.
     */
    public String[] Eq1(){//0
        int[] op={1};
        int[] quantityPositions={0};
        int i=0;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,0,i,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Solves T from omega, also in group 0, using eqWithValues[1].
     */
    public String[] Eq2(){//1
        int[] op={0};
        int[] quantityPositions={1};
        int i=1;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,0,i,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Solves omega from R and v in group 1; eqWithValues[2] shows v and R substituted.
     */
    private String[] Eq3(){//2
        int[] op={2,4};
        int[] quantityPositions={0};
        int i=2;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,1,i,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4(){//3
        int[] op={0,4};
        int[] quantityPositions={2};
        int i=3;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,1,i,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq5(){//4
        int[] op={0,2};
        int[] quantityPositions={4};
        int i=4;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,1,i,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Solves omega from R and a_c in group 2.
     */
    private String[] Eq6(){//5
        int[] op={2,3};
        int[] quantityPositions={0};
        int i=5;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,2,i,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq7(){//6
        int[] op={0,3};
        int[] quantityPositions={2};
        int i=6;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,2,i,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8(){//7
        int[] op={0,2};
        int[] quantityPositions={3};
        int i=7;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,2,i,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Solves omega from theta and t in group 3; eqWithValues[8] shows theta and t substituted.
     */
    private String[] Eq9(){//8
        int[] op={5,6};
        int[] quantityPositions={0};
        int i=8;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,3,i,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq10(){//9
        int[] op={0,6};
        int[] quantityPositions={5};
        int i=9;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,3,i,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Solves t from omega and theta in group 3, the last of the eleven step codes.
     */
    private String[] Eq11(){//10
        int[] op={0,5};
        int[] quantityPositions={6};
        int i=10;
        return sGen.descGen(inlineSymbols,op,quantityPositions[0],equations,3,i,quantities,simpleSymbols,eqWithValues);
    }
}
