package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves a disc rolling without slipping down an incline. From any known subset of nine quantities
 * it derives the rest and builds a step-by-step explanation. Index 0..8 means mass, angle,
 * friction, acceleration, min. friction coefficient, height, length, final speed, time, in inData,
 * flags, symbols, ioNames and ioUnits alike.
 */
public class Q241RollingDisc {
    //given&found
    boolean[] found;
    /**
     * Working copy of the caller's flags. Each derived quantity is set true here so later
     * equations may use it as an input.
     */
    boolean[] givenFlags;
    //constants
    float gravity;
    float inertiaToMassRatio;
    float massToInertiaRatio;
    //data
    float mass;
    float angle;
    float friction;
    float acceleration;
    float minFrictionCoeff;
    float height;
    float length;
    float finalSpeed;
    float time;
    //misc
    float sinAngle;
    //number crunching stuff
    ArrayList<Integer> fundOp;
    //description stuff
    String strM,strT,strF,strA,strUm,strH,strL,strV,strTime;
    String[] quantities;
    String[] eqWithValues;
    //helpers
    StringGenerator sGen;
    UnitConversion uCon;
    ValueAdapter valueAdapter;
    public String mainDesc;
    public int[] ioUnits;
    //strings
    public int ioCount;
    public String[] inlineSymbols, simpleSymbols;
    public String[] equations,  ioNames;
    //to hold final desc and solution
    String solFinal,descFinal;


    public Q241RollingDisc(){
        sGen=new StringGenerator();
        uCon=new UnitConversion();
        valueAdapter=new ValueAdapter();
        // A zero starting speed is what lets v^2=2aL and v=at hold.
        mainDesc="-It is assumed that initial speed is zero and the object is in the state of pure rolling. "+
                "\n-Final speed is the speed at the bottom of the incline.";
        fundOp=new ArrayList<>();
        // Must equal the length of every per-quantity array below.
        ioCount=9;
        inlineSymbols= new String[]{"\\(m\\)", "\\(\\theta\\)","\\(f\\)","\\(a\\)",
                "\\(\\mu_{min}\\)","\\(h\\)","\\(L\\)","\\(v\\)","\\(t\\)"};
        simpleSymbols= new String[]{"m", "\\theta","f","a","\\mu_{min}","h","L","v","t"};
        // Indexed by the "fun" value in each step method.
        equations=new String[]{"$$f=\\frac{mg\\sin\\theta}{1+\\frac{mR^2}{I}}$$", "$$a=\\frac{g\\sin\\theta}{1+\\frac{I}{mR^2}}$$", "$$\\mu_{min}=\\frac{\\tan\\theta}{1+\\frac{mR^2}{I}}$$",
                "$$h=L\\sin\\theta$$", "$$v^2=2aL$$", "$$v=at$$"};

        ioNames= new String[]{"Mass (m)", "Angle", "Friction (f)", "Acceleration (a)",
                "Min. Fric. coeff.","Height (h)","Length (L)","Final speed (v)","Time (t)"};

        // Order must match ioNames. The min. friction coefficient is dimensionless.
        ioUnits= new int[]{R.array.units_array_mass, R.array.units_array_angle,
                R.array.units_array_force,R.array.units_array_acceleration,
                R.array.units_array_noUnits,R.array.units_array_length,
                R.array.units_array_length, R.array.units_array_speed, R.array.units_array_time};
        solFinal="";
        descFinal= "";
    }

    /**
     * Returns ioCount value slots followed by one slot per unknown. The value slots hold derived
     * values with the angle in degrees, and given quantities stay 0. The extra slots hold op codes
     * in the order found, and slots not used stay 0.
     */
    public float[] calculate(float[] inData,
                             boolean[] flags,
                             boolean[] outputFlags) {
        found=new boolean[ioCount];
        //decouple given flags
        givenFlags=flags.clone();
        //decouple data
        float[] indata=inData.clone();

        //load input data
        mass = indata[0];
        // Input angle is in degrees, and all trigonometry here works in radians.
        angle = (float)Math.toRadians(indata[1]);
        friction =indata[2];
        acceleration=indata[3];
        minFrictionCoeff=indata[4];
        height =indata[5];
        length =indata[6];
        finalSpeed=indata[7];
        time=indata[8];
        //I/(mR^2) and mR^2/I for a disc
        inertiaToMassRatio = 1f/2f;
        massToInertiaRatio = 2f/1f;
        // sinAngle is set here only for a given angle. Otherwise whichever step derives the angle
        // sets it. Every use of sinAngle first requires givenFlags[1].
        if(givenFlags[1])
            sinAngle = (float) Math.sin(angle);
        gravity=9.8f;
        //find stuff
        //iteration list and parameter list creation
        //first list works as the main list
        ArrayList<Integer> workList = new ArrayList<>();
        //adding unavailable items to the list
        for (int i = 0; i < ioCount; i++) {
            // Unknowns go in ascending index order. The sweep below repeats once per unknown
            // because a pass can only use values found earlier. With n unknowns, n passes reach
            // every derivable one.
            if(!givenFlags[i])
                workList.add(i);
        }
        //creating the test list
        float[] testList = new float[ioCount+workList.size()];
        //go for as many iterations as the number of items in the workList
        for (int j = 0; j < workList.size(); j++) {
            //for each item go through all other items once
            for (int i = 0; i < workList.size(); i++) {
                //for each instance of worklist, uniquely pick i
                int i1 = workList.get(i);
                //find i1th item and compute it
                if (i1 == 0&&!found[i1]) {
                    // The slot is written even if nothing was derived, so an unknown that stays
                    // out of reach reports its raw input value.
                    findMass();
                    testList[i1] = mass;
                }
                if (i1 == 1&&!found[i1]) {
                    findAngle();
                    // Converted back to degrees for output.
                    testList[i1] = (float) Math.toDegrees(angle);
                }
                if (i1 == 2&&!found[i1]) {
                    findFriction();
                    testList[i1] = friction;
                }
                if (i1 == 3&&!found[i1]) {
                    findAcceleration();
                    testList[i1] = acceleration;
                }
                if (i1 == 4&&!found[i1]) {
                    findMinFrictionCoeff();
                    testList[i1] = minFrictionCoeff;
                }
                if (i1 == 5&&!found[i1]) {
                    findHeight();
                    testList[i1] = height;
                }
                if (i1 == 6&&!found[i1]) {
                    findLength();
                    testList[i1] = length;
                }
                if (i1 == 7&&!found[i1]) {
                    findFinalSpeed();
                    testList[i1] = finalSpeed;
                }
                if (i1 == 8&&!found[i1]) {
                    findTime();
                    testList[i1] = time;
                }
            }
        }
        //add fund op list
        for (int k = 0; k < fundOp.size(); k++) {
            // setDescSol reads these codes starting at index ioCount. A slot left at 0 matches no
            // step there.
            testList[ioCount+k]=fundOp.get(k);
        }
        return testList;
    }

    //helper stuff
    private void findMass() {
        computeMass();
    }

    /**
     * Routes are tried in this order. The first whose inputs are available sets found[1], and the
     * rest then do nothing. So the order decides which equation the solution shows.
     */
    private void findAngle() {
        computeAngleFromMassAndFriction();
        computeAngleFromAcceleration();
        computeAngleFromMinFrictionCoeff();
        computeAngleFromHeightAndLength();
    }

    private void findFriction() {
        computeFriction();
    }

    /**
     * The first available route wins, as for the angle.
     */
    private void findAcceleration() {
        computeAccelerationFromAngle();
        computeAccelerationFromSpeedAndLength();
        computeAccelerationFromSpeedAndTime();
    }

    private void findMinFrictionCoeff() {
        computeMinFrictionCoeff();
    }

    private void findHeight() {
        computeHeight();
    }

    /**
     * The first available route wins, as for the angle.
     */
    private void findLength() {
        computeLength();
        computeLengthFromSpeedAndAcceleration();
    }

    private void findFinalSpeed() {
        computeSpeedFromAccelerationAndLength();
        computeSpeedFromAccelerationAndTime();
    }

    private void findTime() {
        computeTime();
    }


    /**
     * Every compute method runs only when its inputs are marked given and its target is not yet
     * found. It marks the target given for later steps and records a fixed op code (1 to 16) that
     * setDescSol maps to a describe method. Setting found makes each value and code recorded once.
     */
    private void computeMass(){
        if (givenFlags[1] && givenFlags[2]&&!found[0]) {
            // m = 3f/(g sin theta). Example: f=3.27 N and 30 degrees give 3*3.27/(9.8*0.5), about
            // 2.0 kg. A zero angle divides by zero.
            mass=(friction*(massToInertiaRatio+1))/(gravity*sinAngle);
            //mark given
            givenFlags[0]=true;
            //add to number crunch list
            fundOp.add(1);
            //mark found
            found[0]=true;
        }
    }
    private void computeAngleFromMassAndFriction(){
        if (givenFlags[0] && givenFlags[2]&&!found[1]) {
            // sin theta = 3f/(mg). Math.asin gives NaN when this exceeds 1, that is when f > mg/3.
            angle = (float)Math.asin((friction*(massToInertiaRatio+1))/(mass*gravity));
            sinAngle=(float) Math.sin(angle);
            //mark given
            givenFlags[1] = true;
            //add to number crunch list
            fundOp.add(2);
            //mark found
            found[1]=true;
        }
    }
    private void computeFriction(){
        if (givenFlags[0] && givenFlags[1]&&!found[2]) {
            // f = mg sin theta/3. Example: m=2 kg and 30 degrees give 2*9.8*0.5/3, about 3.27 N.
            friction =((mass*gravity*sinAngle)/(massToInertiaRatio+1));
            //mark given
            givenFlags[2]=true;
            //add to number crunch list
            fundOp.add(3);
            //mark found
            found[2]=true;
        }
    }
    private void computeAngleFromAcceleration(){
        if (givenFlags[3]&&!found[1]) {
            // sin theta = 1.5a/g. An acceleration above 2g/3, about 6.53, gives NaN.
            angle = (float) Math.asin((acceleration*(inertiaToMassRatio+1)/gravity));
            sinAngle=(float) Math.sin(angle);
            //mark given
            givenFlags[1]=true;
            //add to number crunch list
            fundOp.add(4);
            //mark found
            found[1]=true;
        }
    }
    private void computeAccelerationFromAngle(){
        if (givenFlags[1]&&!found[3]){
            // a = (2/3) g sin theta. Example: 30 degrees gives 9.8*0.5/1.5, about 3.27.
            acceleration = ((gravity*sinAngle)/(inertiaToMassRatio+1));
            //mark given
            givenFlags[3]=true;
            //add to number crunch list
            fundOp.add(5);
            //mark found
            found[3]=true;
        }
    }
    private void computeAngleFromMinFrictionCoeff(){
        if (givenFlags[4]&&!found[1]){
            // tan theta = 3 mu. Example: mu=0.192 gives tan theta 0.577, about 30 degrees. atan
            // keeps the result between -90 and 90 degrees.
            angle = (float) Math.atan((minFrictionCoeff*(massToInertiaRatio+1)));
            sinAngle=(float) Math.sin(angle);
            //mark given
            givenFlags[1]=true;
            //add to number crunch list
            fundOp.add(6);
            //mark found
            found[1]=true;
        }
    }
    private void computeMinFrictionCoeff(){
        if (givenFlags[1]&&!found[4]){
            // mu = tan theta/3. Example: 30 degrees gives 0.577/3, about 0.192.
            minFrictionCoeff = (float) (Math.tan(angle)/(massToInertiaRatio+1));
            //mark given
            givenFlags[4]=true;
            //add to number crunch list
            fundOp.add(7);
            //mark found
            found[4]=true;
        }
    }
    private void computeAngleFromHeightAndLength(){
        if (givenFlags[5] && givenFlags[6]&&!found[1]) {
            // h > L gives NaN, and L = 0 divides by zero.
            angle =(float)Math.asin((height / length));
            sinAngle=(float) Math.sin(angle);
            //mark given
            givenFlags[1]=true;
            //add to number crunch list
            fundOp.add(8);
            //mark found
            found[1]=true;
        }
    }

    private void computeHeight(){
        if (givenFlags[1] && givenFlags[6]&&!found[5]) {
            // Example: L=2 and 30 degrees give h=1.
            height =(length * sinAngle);
            //mark given
            givenFlags[5]=true;
            //add to number crunch list
            fundOp.add(9);
            //mark found
            found[5]=true;
        }
    }
    private void computeLength(){
        if (givenFlags[1] && givenFlags[5]&&!found[6]) {
            // A zero angle makes sinAngle 0 and divides by zero.
            length =(height / sinAngle);
            //mark given
            givenFlags[6]=true;
            //add to number crunch list
            fundOp.add(10);
            //mark found
            found[6]=true;
        }
    }
    private void computeAccelerationFromSpeedAndLength(){
        if (givenFlags[6] && givenFlags[7]&&!found[3]) {
            // Starting from rest, a = v^2/(2L). Example: v=4.2 and L=2.7 give about 3.27.
            acceleration = ((finalSpeed*finalSpeed) / (2 * length));
            //mark given
            givenFlags[3]=true;
            //add to number crunch list
            fundOp.add(11);
            //mark found
            found[3]=true;
        }
    }
    private void computeLengthFromSpeedAndAcceleration(){
        if (givenFlags[3] && givenFlags[7]&&!found[6]) {
            // Zero acceleration divides by zero.
            length = ((finalSpeed*finalSpeed) / (2 * acceleration));
            //mark given
            givenFlags[6]=true;
            //add to number crunch list
            fundOp.add(12);
            //mark found
            found[6]=true;
        }
    }
    private void computeSpeedFromAccelerationAndLength(){
        if (givenFlags[3] && givenFlags[6]&&!found[7]) {
            // A negative product gives NaN from Math.sqrt.
            finalSpeed =(float)Math.sqrt(2*acceleration*length);
            //mark given
            givenFlags[7]=true;
            //add to number crunch list
            fundOp.add(13);
            //mark found
            found[7]=true;
        }
    }
    private void computeAccelerationFromSpeedAndTime(){
        if (givenFlags[7] && givenFlags[8]&&!found[3]) {
            // Zero time divides by zero.
            acceleration = ((finalSpeed)/(time));
            //mark given
            givenFlags[3]=true;
            //add to number crunch list
            fundOp.add(14);
            //mark found
            found[3]=true;
        }
    }
    private void computeSpeedFromAccelerationAndTime(){
        if (givenFlags[3] && givenFlags[8]&&!found[7]) {
            finalSpeed = ((acceleration)*(time));
            //mark given
            givenFlags[7]=true;
            //add to number crunch list
            fundOp.add(15);
            //mark found
            found[7]=true;
        }
    }
    private void computeTime(){
        if (givenFlags[3] && givenFlags[7]&&!found[8]) {
            // Zero acceleration divides by zero.
            time = ((finalSpeed)/(acceleration));
            //mark given
            givenFlags[8]=true;
            //add to number crunch list
            fundOp.add(16);
            //mark found
            found[8]=true;
        }
    }


    /**
     * Expects the array returned by calculate. The first ioCount entries are formatted as values,
     * and the rest are read as op codes.
     */
    public String[] setDescSol(float[] inData){
        //solution and description
        quantities= valueAdapter.valueGen(inData);
        //map it to the correct array
        for (int i = 0; i < ioUnits.length; i++) {
            // A unit label is appended only to the first ioUnits.length entries.
            quantities[i]+=uCon.getUnitString(ioUnits[i]);
        }
        strM=quantities[0];
        strT=quantities[1];
        strF=quantities[2];
        strA=quantities[3];
        strUm=quantities[4];
        strH=quantities[5];
        strL=quantities[6];
        strV=quantities[7];
        strTime=quantities[8];
        //numbers with equations
        eqWithValues=new String[]{"$$"+strF+"=\\frac{m(9.8)\\sin("+strT+")}{1+\\frac{2}{1}}$$",
        "$$"+strF+"=\\frac{("+strM+")(9.8)\\sin\\theta}{1+\\frac{2}{1}}$$",
        "$$f=\\frac{("+strM+")(9.8)\\sin("+strT+")}{1+\\frac{2}{1}}$$",
        "$$"+strA+"=\\frac{(9.8)\\sin\\theta}{1+\\frac{1}{2}}$$",
        "$$a=\\frac{(9.8)\\sin("+strT+")}{1+\\frac{1}{2}}$$",
        "$$"+strUm+"=\\frac{\\tan\\theta}{1+\\frac{2}{1}}$$",
        "$$\\mu_{min}=\\frac{\\tan("+strT+")}{1+\\frac{2}{1}}$$",
        "$$"+strH+"=("+strL+")\\sin\\theta$$",
        "$$h=("+strL+")\\sin("+strT+")$$",
        "$$"+strH+"=L\\sin("+strT+")$$",
        "$$("+strV+")^2=2a("+strL+")$$",
        "$$("+strV+")^2=2("+strA+")L$$",
        "$$v^2=2("+strA+")("+strL+")$$",
        "$$"+strV+"=a("+strTime+")$$",
        "$$v=("+strA+")("+strTime+")$$",
        "$$"+strV+"=("+strA+")t$$"};


        //step op numbers follow the io values
        int[] stepOps=new int[inData.length-ioCount];
        int index=0;
        for (int i = ioCount; i < inData.length; i++, index++) {
            // Op codes were stored as floats next to the values, so they are cast back.
            stepOps[index]=(int)inData[i];
        }
        // A step label appears only when there is more than one slot, and never for a 0 slot.
        for (int i = 0; i < stepOps.length; i++) {
            //code to show step numbers
            if(stepOps.length>1&&stepOps[i]>0)
                descFinal += "\\("+"Step\\, "+(i+ 1)+":\\)";
            // Op code k shows eqWithValues[k-1]. These numbers must match the fundOp.add calls in
            // the compute methods.
            if (stepOps[i] == 1) {
                descFinal += Eq1()[0];
                solFinal +=  Eq1()[1];
            } else if (stepOps[i] == 2) {
                descFinal+=Eq2()[0];
                solFinal +=  Eq2()[1];
            } else if (stepOps[i] == 3) {
                descFinal+=describeStep3()[0];
                solFinal +=  describeStep3()[1];
            } else if (stepOps[i] == 4) {
                descFinal+=describeStep4()[0];
                solFinal +=  describeStep4()[1];
            } else if (stepOps[i] == 5) {
                descFinal+=describeStep5()[0];
                solFinal +=  describeStep5()[1];
            } else if (stepOps[i] == 6) {
                descFinal+=describeStep6()[0];
                solFinal +=  describeStep6()[1];
            } else if (stepOps[i] == 7) {
                descFinal+=describeStep7()[0];
                solFinal +=  describeStep7()[1];
            } else if (stepOps[i] == 8) {
                descFinal+=describeStep8()[0];
                solFinal +=  describeStep8()[1];
            } else if (stepOps[i] == 9) {
                descFinal+=describeStep9()[0];
                solFinal +=  describeStep9()[1];
            } else if (stepOps[i] == 10) {
                descFinal+=describeStep10()[0];
                solFinal +=  describeStep10()[1];
            } else if (stepOps[i] == 11) {
                descFinal+=describeStep11()[0];
                solFinal +=  describeStep11()[1];
            } else if (stepOps[i] == 12) {
                descFinal+=Eq12()[0];
                solFinal +=  Eq12()[1];
            } else if (stepOps[i] == 13) {
                descFinal+=describeStep13()[0];
                solFinal +=  describeStep13()[1];
            } else if (stepOps[i] == 14) {
                descFinal+=describeStep14()[0];
                solFinal +=  describeStep14()[1];
            } else if (stepOps[i] == 15) {
                descFinal+=describeStep15()[0];
                solFinal +=  describeStep15()[1];
            } else if (stepOps[i] == 16) {
                descFinal+=describeStep16()[0];
                solFinal +=  describeStep16()[1];
            }
        }
        //return combined step description and workings
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Op 1, mass from angle and friction. symList indexes the inputs in quantities, fun picks from
     * equations, eq picks from eqWithValues (always the op code minus one), and foundSym is the
     * solved quantity.
     */
    public String[] Eq1(){
        //finding needed symbol numbers
        int[] symList={1,2};
        //equation number
        int fun=0;
        //equation-with-values number
        int eq=0;
        //found symbol number
        int foundSym=0;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 2, angle from mass and friction.
     */
    public String[] Eq2(){
        //finding needed symbol numbers
        int[] symList={0,2};
        //equation number
        int fun=0;
        //equation-with-values number
        int eq=1;
        //found symbol number
        int foundSym=1;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 3, friction from mass and angle.
     */
    private String[] describeStep3(){
        //finding needed symbol numbers
        int[] symList={0,1};
        //equation number
        int fun=0;
        //equation-with-values number
        int eq=2;
        //found symbol number
        int foundSym=2;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 4, angle from acceleration.
     */
    private String[] describeStep4(){
        //finding needed symbol numbers
        int[] symList={3};
        //equation number
        int fun=1;
        //equation-with-values number
        int eq=3;
        //found symbol number
        int foundSym=1;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 5, acceleration from angle.
     */
    private String[] describeStep5(){
        //finding needed symbol numbers
        int[] symList={1};
        //equation number
        int fun=1;
        //equation-with-values number
        int eq=4;
        //found symbol number
        int foundSym=3;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 6, angle from the min. friction coefficient.
     */
    private String[] describeStep6(){
        //finding needed symbol numbers
        int[] symList={4};
        //equation number
        int fun=2;
        //equation-with-values number
        int eq=5;
        //found symbol number
        int foundSym=1;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 7, min. friction coefficient from angle.
     */
    private String[] describeStep7(){
        //finding needed symbol numbers
        int[] symList={1};
        //equation number
        int fun=2;
        //equation-with-values number
        int eq=6;
        //found symbol number
        int foundSym=4;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 8, angle from height and length.
     */
    private String[] describeStep8(){
        //finding needed symbol numbers
        int[] symList={5,6};
        //equation number
        int fun=3;
        //equation-with-values number
        int eq=7;
        //found symbol number
        int foundSym=1;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 9, height from angle and length.
     */
    private String[] describeStep9(){
        //finding needed symbol numbers
        int[] symList={1,6};
        //equation number
        int fun=3;
        //equation-with-values number
        int eq=8;
        //found symbol number
        int foundSym=5;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 10, length from angle and height.
     */
    private String[] describeStep10(){
        //finding needed symbol numbers
        int[] symList={1,5};
        //equation number
        int fun=3;
        //equation-with-values number
        int eq=9;
        //found symbol number
        int foundSym=6;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 11, acceleration from length and speed.
     */
    private String[] describeStep11(){
        //finding needed symbol numbers
        int[] symList={6,7};
        //equation number
        int fun=4;
        //equation-with-values number
        int eq=10;
        //found symbol number
        int foundSym=3;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 12, length from acceleration and speed.
     */
    public String[] Eq12(){
        //finding needed symbol numbers
        int[] symList={3,7};
        //equation number
        int fun=4;
        //equation-with-values number
        int eq=11;
        //found symbol number
        int foundSym=6;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 13, speed from acceleration and length.
     */
    private String[] describeStep13(){
        //finding needed symbol numbers
        int[] symList={3,6};
        //equation number
        int fun=4;
        //equation-with-values number
        int eq=12;
        //found symbol number
        int foundSym=7;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 14, acceleration from speed and time.
     */
    private String[] describeStep14(){
        //finding needed symbol numbers
        int[] symList={7,8};
        //equation number
        int fun=5;
        //equation-with-values number
        int eq=13;
        //found symbol number
        int foundSym=3;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 15, speed from acceleration and time.
     */
    private String[] describeStep15(){
        //finding needed symbol numbers
        int[] symList={3,8};
        //equation number
        int fun=5;
        //equation-with-values number
        int eq=14;
        //found symbol number
        int foundSym=7;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }

    /**
     * Op 16, time from acceleration and speed.
     */
    private String[] describeStep16(){
        //finding needed symbol numbers
        int[] symList={3,7};
        //equation number
        int fun=5;
        //equation-with-values number
        int eq=15;
        //found symbol number
        int foundSym=8;
        //words reflecting findings
        String[] combinedStr = sGen.descGen(inlineSymbols,
                symList, foundSym, equations, fun, eq,
                quantities,simpleSymbols,eqWithValues);
        return combinedStr;
    }
}
