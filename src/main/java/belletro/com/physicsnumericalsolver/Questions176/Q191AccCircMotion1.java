package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

public class Q191AccCircMotion1 {

    float acceleration, displacement, time;   // referred by a, s, and t
    float initialVelocity, finalVelocity;      //  referred by u and v
    int mode;


    ValueAdapter valueAdapter = new ValueAdapter();
    StringGenerator sGen= new StringGenerator();
    UnitConversion uCon= new UnitConversion();

    public String mainDesc="-Except time, all the variables can have negative or positive value. \n" +
            "-Consider a common reference orientation (clockwise or counter-clockwise) for all.";


    /**
     * ioCount sizes the result array as ioCount+1. Every array indexed alongside it must keep the
     * u0,v1,a2,t3,s4 order.
     */
    public int ioCount=5; //total of all input and output variables

    //Allowed tags: \(...\) for  displaying inline formula: $$....$$ for displaying the formula in center aligned mode
    public String[] inlineSymbols={"\\(\\omega_o\\)","\\(\\omega\\)","\\(\\alpha\\)","\\(t\\)","\\(\\theta\\)"};
    public String[] simpleSymbols={"\\omega_o","\\omega","\\alpha","t","\\theta"};
    public String[] equations={
            "$$\\omega=\\omega_o+\\alpha t$$",
            "$$\\theta=\\omega_ot+\\frac{\\alpha t^2}{2}$$",
            "$$2\\alpha\\theta=\\omega^2-\\omega_o^2$$",
            "$$\\theta=\\frac{(\\omega_o+\\omega)t}{2}$$"
    };

    public String[] ioNames={"Init. ang. vel.","Final ang. vel.","Ang. acceleration","Time","Ang. Displacement"};//The order or index of the below list should be like: {"u0","v1","a2","t3","s4"}

    public int[] ioUnits={ R.array.units_array_angFreq, R.array.units_array_angFreq,
            R.array.units_array_angAcc, R.array.units_array_time,
            R.array.units_array_angleRad};

    //mode 1: u0,v1,a2
    //mode 2: u0,v1,t3
    //mode 3: u0,v1,s4
    //mode 4: u0,a2,t3
    //mode 5: u0,a2,s4
    //mode 6: u0,t3,s4
    //mode 7: v1,a2,t3
    //mode 8: v1,a2,s4
    //mode 9: v1,t3,s4
    //mode 10:a2,t3,s4
    String solFinal="", descFinal="";

   /**
    * Solves the two unknowns from the three values flagged true, indexed u0,v1,a2,t3,s4. Branches
    * are tested in mode order, so when more than three flags are true the first matching
    * combination wins. If none matches, the values come back unchanged and result[5] keeps the
    * mode field's previous value (0 on a new instance).
    */
   public float[] calculate(float[]value, boolean[]boolValue){

        initialVelocity  = value[0];
        finalVelocity  = value[1];
        acceleration  = value[2];
        time  = value[3];
        displacement = value[4];

        //The size remains ioCount+1 in the returning array, where the first ioCount variables are input+output ones
        //and the last int value points to the mode
        float[] result=new float[ioCount+1];

        //mode 1: u0,v1,a2
        if(boolValue[0]&&boolValue[1]&&boolValue[2]){
            t3FromUVA012_0_5();
            s4FromUVA012_2_9();

            mode=1;
        }

        //mode 2: u0,v1,t3
        else if(boolValue[0]&&boolValue[1]&&boolValue[3]){
            // The second call reads the α set by the first. In every mode after 1 the second step
            // reads the first step's result, so the calls must not be swapped.
            a2FromUVT013_0_4();
            s4FromUVA012_2_9();
            mode=2;
        }

        //mode 3: u0,v1,s4
        else if(boolValue[0]&&boolValue[1]&&boolValue[4]){
            a2FromUVS014_2_10();
            t3FromUVA012_0_5();
            mode=3;
        }

        //mode 4: u0,a2,t3
        else if(boolValue[0]&&boolValue[2]&&boolValue[3]){
            v1FromUAT023_0_0();
            s4FromUVA012_2_9();
            mode=4;
        }


        //mode 5: u0,a2,s4
        else if(boolValue[0]&&boolValue[2]&&boolValue[4]){
            v1FromUAS024_2_11();
            t3FromUVA012_0_5();
            mode=5;
        }


        //mode 6: u0,t3,s4
        else if(boolValue[0]&&boolValue[3]&&boolValue[4]){
            a2FromUTS034_1_7();
            v1FromUAT023_0_0();
            mode=6;
        }

        //mode 7: v1,a2,t3
        else if(boolValue[1]&&boolValue[2]&&boolValue[3]){
            u0FromVAT123_0_6();
            s4FromUVA012_2_9();
            mode=7;
        }

        //mode 8: v1,a2,s4
        else if(boolValue[1]&&boolValue[2]&&boolValue[4]){
            u0FromVAS124_2_12();
            t3FromUVA012_0_5();
            mode=8;
        }


        //mode 9: v1,t3,s4
        else if(boolValue[1]&&boolValue[3]&&boolValue[4]){
            u0FromVTS134_3_13();
            a2FromUVT013_0_4();
            mode=9;
        }


        //mode 10:a2,t3,s4
        else if(boolValue[2]&&boolValue[3]&&boolValue[4]){
            u0FromATS234_1_8();
            v1FromUAT023_0_0();
            mode=10;
        }

        result[0]=initialVelocity;
        result[1]=finalVelocity;
        result[2]=acceleration;
        result[3]=time;
        result[4]=displacement;
        // The mode is stored as a float in the last slot, so callers must cast it back.
        result[5]=mode;

        return result;
    }


    //-------------------------------------------------------------------------------------------

    private void a2FromUVT013_0_4() {
        // Float division, so time 0 gives Infinity or NaN rather than an exception. Example: u=2,
        // v=10, t=4 gives α=2. The digits after the underscores match the equation index and step
        // passed to descGen for the same derivation (here 0 and 4).
        acceleration=(finalVelocity-initialVelocity)/time;
    }







    /**
     * α = 0 yields Infinity or NaN. Example: u=2, v=10, α=2 gives t=4.
     */
    private void t3FromUVA012_0_5() {
        time= (finalVelocity-initialVelocity) /acceleration;
    }







    private void v1FromUAT023_0_0() {
        finalVelocity=initialVelocity+acceleration*time;
    }


    private void u0FromVAT123_0_6() { //mode 7
        initialVelocity=finalVelocity-acceleration*time;
    }





    /**
     * From θ = ut + αt²/2. Example: θ=24, t=4, u=2 gives 2*(1.5-0.5) = 2.
     */
    private void a2FromUTS034_1_7() {
        acceleration=(2)*(displacement/(time*time)-initialVelocity/time);
    }



    /**
     * Example: θ=24, α=2, t=4 gives 6 - 4 = 2.
     */
    private void u0FromATS234_1_8() {
        initialVelocity=displacement/time-acceleration*time/2;
    }


    /**
     * From 2αθ = v² - u², so α = 0 yields Infinity or NaN. Example: (100-4)/4 = 24.
     */
    private void s4FromUVA012_2_9() {
        displacement=(finalVelocity*finalVelocity-initialVelocity*initialVelocity)/(acceleration*2);
    }




    /**
     * θ = 0 yields Infinity or NaN.
     */
    private void a2FromUVS014_2_10() {
        acceleration=(finalVelocity*finalVelocity-initialVelocity*initialVelocity)/(displacement*2);
    }




    /**
     * Picks the root of v² = u² + 2αθ by sign. It is positive when θ > 0, or when θ <= 0 and α >
     * 0, and negative only when θ <= 0 and α <= 0. Example: u=2, α=2, θ=24 gives sqrt(4+96) = 10.
     * A negative radicand makes Math.sqrt return NaN.
     */
    private void v1FromUAS024_2_11() { //we need to get if the final is positive or negative

        if(displacement>0){ //in forward direction
            finalVelocity=(float)Math.sqrt(initialVelocity*initialVelocity+2*acceleration*displacement);
        }
        else{ //backward direction
            if(acceleration>0){
                finalVelocity=(float)Math.sqrt(initialVelocity*initialVelocity+2*acceleration*displacement);
            }
            else{
                finalVelocity=-(float)Math.sqrt(initialVelocity*initialVelocity+2*acceleration*displacement);
            }

        }
    }


      /**
       * Root of u² = v² - 2αθ. It is positive when θ > 0, or when θ <= 0 and α < 0, and negative
       * when θ <= 0 and α >= 0. Example: v=10, α=2, θ=24 gives sqrt(100-96) = 2. A negative
       * radicand yields NaN.
       */
      private void u0FromVAS124_2_12() { //the sign of the initial velocity depends on displacement and acceleration
        if(displacement>0){
            initialVelocity=(float)Math.sqrt(finalVelocity*finalVelocity-2*acceleration*displacement);
        }
        else{ //x<=0
            if(acceleration<0){
                initialVelocity=(float)Math.sqrt(finalVelocity*finalVelocity-2*acceleration*displacement);
            }
            else{  //x<=0 and acc>=0
                initialVelocity=-(float)Math.sqrt(finalVelocity*finalVelocity-2*acceleration*displacement);
            }
        }
    }


      /**
       * From θ = (u+v)t/2. Example: 2*24/4 - 10 = 2.
       */
      private void u0FromVTS134_3_13() {
        initialVelocity=2*displacement/time-finalVelocity;
    }











    public String[] setDescSol(int mode,float[]inputs){

        // Fields are reloaded from inputs, so inputs should already hold the solved values; the
        // two-root checks for modes 5 and 8 read them.
        this.initialVelocity = inputs[0];
        this.finalVelocity = inputs[1];
        this.acceleration = inputs[2];
        this.time = inputs[3];
        this.displacement = inputs[4];

        // Index 2 is the time if the final velocity were -v, (-v-u)/α, used in mode 5. Index 3 is
        // the time if the initial velocity were -u, (v+u)/α, used in mode 8. Example: u=10, v=2,
        // α=-2 gives index 2 = 6.
        float[] rev={-initialVelocity, -finalVelocity,(-finalVelocity-initialVelocity)/acceleration, (finalVelocity+initialVelocity)/acceleration,0};

        String[] revStr=valueAdapter.valueGen(rev);
        String[] startStr=valueAdapter.valueGen(inputs);

        // Units go only on the first ioUnits.length entries. The rev strings carry none, so the
        // alternate values in modes 5 and 8 add rad/s by hand.
        for(int i=0;i<ioUnits.length;i++){
            startStr[i]=startStr[i]+uCon.getUnitString(ioUnits[i]);
        }

        //order of equations: u0, v1, a2, t3, sx4

        String U0 =startStr[0],NU0 =revStr[0] ;
        String V1 =startStr[1],NV1= revStr[1];
        String A2 =startStr[2],NA2= revStr[2];
        String T3 =startStr[3],NT3= revStr[3];
        String SX4=startStr[4];

        // There are 14 entries, matching the step numbers 0 to 13 passed to descGen below. Keep
        // the order aligned with those arguments.
        String[] equationsInv={
                "$$\\omega="+U0+"+("+ A2 +")("+ T3 +")$$",
                "$$\\theta=("+ U0 +")("+ T3 +")+\\frac{("+ A2 +")("+ T3 +")^2}{2}$$",
                "$$2as=("+ V1 +")^2-("+ U0 +")^2$$",
                "$$\\theta=\\frac{((" + U0 + ")+(" + V1 + "))(" + T3 + ")}{2}$$",

                "$$"+ V1 +"="+ U0 +"+(\\alpha)("+ T3 +")$$",
                "$$"+ V1 +"="+ U0 +"+("+ A2 +")(t)$$",
                "$$"+ V1 +"=\\omega_o+("+ A2 +")("+ T3 +")$$",
                "$$"+ SX4 +"=("+ U0 +")("+ T3 +")+\\frac{(\\alpha)("+ T3 +")^2}{2}$$",

                "$$"+ SX4 +"=(\\omega_o)("+ T3 +")+\\frac{("+ A2 +")("+ T3 +")^2}{2}$$",

                "$$(2)("+ A2 +")\\theta=("+ V1 +")^2-("+ U0 +")^2$$",
                "$$2\\alpha("+ SX4 +")=("+ V1 +")^2-("+ U0 +")^2$$",

                "$$(2)("+ A2 +")("+ SX4 +")=(\\omega)^2-("+ U0 +")^2$$",
                "$$(2)("+ A2 +")("+ SX4 +")=("+ V1 +")^2-(\\omega_o)^2$$",

                "$$"+ SX4 +"=\\frac{((\\omega_o)+("+ V1 +"))("+ T3 +")}{2}$$"
        };



        //u0,v1,a2 -> t3
        String[] t5=  sGen.descGen(
                inlineSymbols, new int[]{0,1,2},3,  //input for equations
                equations, 0,5, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        //u0,v1,a2 -> s4
        String[] s5=  sGen.descGen(
                inlineSymbols, new int[]{0,1,2},4,  //input for equations
                equations, 2,9, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        //u0,v1,t3 -> a2
        String[] a5=  sGen.descGen(
                inlineSymbols, new int[]{0,1,3},2,  //input for equations
                equations, 0,4, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        //u0,v1,s4 -> a2
        String[] a6=  sGen.descGen(
                inlineSymbols, new int[]{0,1,4},2,  //input for equations
                equations, 2,10, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        //u0,a2,t3 -> v1
        String[] v8=  sGen.descGen(
                inlineSymbols, new int[]{0,2,3},1,  //input for equations
                equations, 0,0, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        //u0,a2,s4 -> v1
        String[] v10=  sGen.descGen(
                inlineSymbols, new int[]{0,2,4},1,  //input for equations
                equations, 2,11, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        //u0,t3,s4 -> a2
        String[] a12=  sGen.descGen(
                inlineSymbols, new int[]{0,3,4},2,  //input for equations
                equations, 1,7, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        //v1,a2,t3 -> u0
        String[] u14=  sGen.descGen(
                inlineSymbols, new int[]{1,2,3},0,  //input for equations
                equations, 0,6, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        //v1,a2,s4 -> u0
        String[] u16=  sGen.descGen(
                inlineSymbols, new int[]{1,2,4},0,  //input for equations
                equations, 2,12, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        //v1,t3,s4 -> u0
        String[] u18=  sGen.descGen(
                inlineSymbols, new int[]{1,3,4},0,  //input for equations
                equations, 3,13, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        //a2,t3,s4 -> u0
        String[] u20=  sGen.descGen(
                inlineSymbols, new int[]{2,3,4},0,  //input for equations
                equations, 1,8, // index of first mode from main list and current step
                startStr, simpleSymbols,equationsInv
        );

        // An unknown mode leaves descFinal and solFinal from the previous call (empty on a new
        // instance).
        this.mode=mode;
        if(mode==1){
            descFinal=
                    "\\(Step\\, 1:\\)"+ t5[0] +
                            "\\(Step\\, 2:\\)"+ s5[0];
            solFinal=t5[1]+s5[1];
        }
        else if(mode==2){

            descFinal=
                    "\\(Step\\, 1:\\)"+ a5[0] +
                            "\\(Step\\, 2:\\)"+ s5[0];
            solFinal=a5[1]+s5[1];
        }
        else if(mode==3){
            descFinal=
                    "\\(Step\\, 1:\\)"+ a6[0] +
                            "\\(Step\\, 2:\\)"+ t5[0];
            solFinal=a6[1]+t5[1];
        }
        //u0,a2,t3
        else if(mode==4){
            descFinal=
                    "\\(Step\\, 1:\\)"+ v8[0] +
                            "\\(Step\\, 2:\\)"+ s5[0];
            solFinal=v8[1]+s5[1];
        }


        //u0,a2,s4
        else if(mode==5) {
            // two possible final velocities: show both signs and both resulting times
            if ((initialVelocity>0&&acceleration<0&&displacement>0)||
                    (initialVelocity<0&&acceleration>0&&displacement<0)) {
                // Here ω_o and θ share a sign and α opposes them, so ω and -ω both give a positive
                // time. The step also lists the other root and its time, with NA2 holding
                // (-ω-ω_o)/α. Example: ω_o=10, α=-2, θ=24 gives t=4 or 6.
                v10[1]+= "$$\\mathbf{or\\, \\omega=-"+V1+"}$$";

                t5[1]= "Known Values:"+
                        "$$\\omega_o="+U0+"$$"+
                        "$$\\omega="+V1+"\\, or \\,"+NV1+"\\,rad/s $$" +
                        "$$\\alpha="+A2+"$$" +
                        "Formula: $$\\omega=\\omega_o+\\alpha t$$ Putting both the " +
                        "positive and negative values of \\(\\omega\\) in the equation, " +
                        "we get the following two possible values for \\(t\\):" +
                        "$$\\mathbf{t="+T3+"\\,or\\,"+NA2+"s}$$";
            }

            descFinal =
                    "\\(Step\\, 1:\\)" + v10[0] +
                            "\\(Step\\, 2:\\)" + t5[0];
            solFinal = v10[1] + t5[1];
        }



        //u0,t3,s4
        else if(mode==6){
            descFinal=
                    "\\(Step\\, 1:\\)"+ a12[0] +
                            "\\(Step\\, 2:\\)"+ v8[0];
            solFinal=a12[1]+v8[1];
        }
        //v1,a2,t3
        else if(mode==7){
            descFinal=
                    "\\(Step\\, 1:\\)"+ u14[0] +
                            "\\(Step\\, 2:\\)"+ s5[0];
            solFinal=u14[1]+s5[1];
        }
        //v1,a2,s4
        else if(mode==8) {
            // two possible initial velocities: show both signs and both resulting times
            if((finalVelocity>0&&acceleration>0&&displacement>0)||
                    (finalVelocity<0&&acceleration<0&&displacement<0)){
                // ω, α and θ share a sign, so ω_o and -ω_o both fit, with NT3 holding the time
                // (ω+ω_o)/α for the negative root. Example: ω=10, α=2, θ=24 gives t=4 or 6.
                u16[1]+= "$$\\mathbf{or\\, \\omega_o=-"+U0+"}$$";
                t5[1]+= "$$\\mathbf{or\\, t="+NT3+"}$$";


                t5[1]= "Known Values:"+
                        "$$\\omega="+V1+"$$"+
                        "$$\\omega_o="+U0+"\\, or \\,"+NU0+"\\,rad/s $$" +
                        "$$\\alpha="+A2+"$$" +
                        "Formula: $$\\omega=\\omega_o+\\alpha t$$ Putting both the " +
                        "positive and negative values of \\(\\omega_o\\) in the equation, " +
                        "we get the following two possible values for \\(t\\):" +
                        "$$\\mathbf{t="+T3+"\\,or\\,"+NT3+"s}$$";
            }

            descFinal =
                    "\\(Step\\, 1:\\)" + u16[0] +
                            "\\(Step\\, 2:\\)" + t5[0];
            solFinal = u16[1] + t5[1];
        }
        //v1,t3,s4
        else if(mode==9) {
            descFinal =
                    "\\(Step\\, 1:\\)" + u18[0] +
                            "\\(Step\\, 2:\\)" + a5[0];
            solFinal = u18[1] + a5[1];
        }
        //a2,t3,s4
        else if(mode==10){
            descFinal=
                    "\\(Step\\, 1:\\)"+ u20[0] +
                            "\\(Step\\, 2:\\)"+ v8[0];
            solFinal=u20[1]+v8[1];
        }



        String descMega="$$\\mathbf{Explanation}$$"+descFinal;
        String solMega= "$$\\mathbf{Calculation}$$"+solFinal;

        return new String[]{descMega,solMega};
    }


}
