/*
 * Solves an RL circuit while the current grows, given any known subset of nine quantities: initial
 * current, current, inductance, resistance, time constant, time, resistor voltage, inductor
 * voltage and battery voltage. The calculate method fills in unknowns by applying formula rules
 * until no unknown is left unsolved, and records an integer code for each rule that fired.
 * setDescSol takes the values and codes that calculate returns and builds explanation and
 * calculation strings, one step per code. The two methods share only what is passed between them,
 * so calculate must run first.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Quantity indices 0 to 8 are io, i, L, R, tau, t, V_R, V_L, V_o. Every array and flag in this
 * class follows that order.
 */
public class Q76LCGrowth {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();

    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Working values for the nine quantities. calculate seeds them from the input, and the apply
     * methods overwrite the unknown ones in place.
     */
    float I, io, l, r, tc, t, vl, vr, vo;

    public String mainDesc="";

    /**
     * Rule codes 1 to 20, in the order they fired. calculate appends them after the nine values,
     * and setDescSol reads them back from there.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 9;
    /**
     * found[k] becomes true once quantity k is computed, so later rules for the same target are
     * skipped.
     */
    boolean[] found;
    /**
     * Copy of the caller's input flags. A rule sets the flag of the quantity it solves, which lets
     * rules in later passes use that result as an input.
     */
    boolean[] givenFlags;
    public String[] inlineSymbols={"\\(i_o\\)",
            "\\(i\\)","\\(L\\)","\\(R\\)","\\(\\tau\\)","\\(t\\)","\\(V_R\\)","\\(V_L\\)","\\(V_o\\)"};
    public String[] simpleSymbols ={"i_o",  "i","L","R","\\tau","t","V_R","V_L","V_o"};
    /**
     * Base formulas, indexed 0 to 5. Each Eq method passes the index of the formula its rule uses.
     */
    public String[] equations = {"$$\\tau= \\frac{L}{R}$$","$$i=i_o(1- e^{-t/\\tau})$$",
            "$$V_L=V_o e^{-t/\\tau}$$","$$V_R=iR$$","$$V_o=i_oR$$","$$V_R=V_o-V_L$$"};

    public String[] ioNames = {"Initial Current","Current (i)",
            "Inductance (L)","Resistance (R)","Time Constant","Time (t)","Resistor Voltage", "Inductor Voltage", "Battery Voltage"};

    /**
     * Unit resource per quantity index. setDescSol adds the matching unit string to each of the
     * first nine formatted values.
     */
    public  int[] ioUnits = {
        R.array.units_array_current,
            R.array.units_array_current,
            R.array.units_array_inductance,
            R.array.units_array_resistance,
            R.array.units_array_time,
            R.array.units_array_time,
            R.array.units_array_voltage,
            R.array.units_array_voltage,
            R.array.units_array_voltage
    };

    String solFinal = "", descFinal = "";

    String strIo, strI, strL, strR, strTc, strT, strVr, strVl, strVo;
    String []  eqWithValues;

    String[] quantities;



    /**
     * Returns nine values followed by one rule code per quantity solved, for example [io, i, L, R,
     * tau, t, V_R, V_L, V_o, 3, 17, 5, 14, 10]. Code slots left unfilled stay 0.
     */
    public float[] calculate(float[] inputValues, boolean[] inputFlags, boolean[] outputFlags){
        found = new boolean[ioCount];

        // The clone keeps the flag updates below from changing the caller's array.
        givenFlags=inputFlags.clone();
        float[] io=inputValues.clone();
        // The local array io hides the float field io, so the field has to be written through
        // this.
        this.io=io[0];
        this.I=io[1];
        this.l=io[2];
        this.r=io[3];
        this.tc=io[4];
        this.t=io[5];
        this.vr=io[6];
        this.vl=io[7];
        this.vo=io[8];

        // Indices of every quantity the caller did not supply. Only these are ever attempted.
        ArrayList<Integer> allOps = new ArrayList<>();
        //find number of missing terms
        //Generate list of ouput parameters
        for (int i=0;i<ioCount; i++){
            if (!givenFlags[i]){
                allOps.add(i);
            }
        }
        // One trailing slot per unknown. A target is marked found once and is never retried, so at
        // most that many codes are added in one call.
        float[] actualResults = new float[ioCount + allOps.size()];

        // Repeats the sweep once per unknown, because a value found in one pass can unlock another
        // rule in the next. Example: given io, L, R and t, pass 1 gets tau from L and R (code 3)
        // and V_o from io and R (code 17). Pass 2 then gets i (5), V_R (14) and V_L (10).
        for (int j=0;j<allOps.size();j++) {
            for (int i = 0; i < allOps.size(); i++) {
                int step=allOps.get(i);
                if(step==0 && !found[step]) {
                    findIo();
                    actualResults[step] = this.io;
                }
                if(step==1 && !found[step]) {
                    findI();
                    actualResults[step] = this.I;
                }
                if(step==2 && !found[step]) {
                    findL();
                    actualResults[step] = this.l;
                }
                if(step==3 && !found[step]) {
                    findR();
                    actualResults[step] = this.r;
                }
                if(step==4 && !found[step]) {
                    findTc();
                    actualResults[step] = this.tc;
                }
                if(step==5 && !found[step]) {
                    findT();
                    actualResults[step] = this.t;
                }
                if(step==6 && !found[step]) {
                    findVr();
                    actualResults[step] = this.vr;
                }
                if(step==7 && !found[step]) {
                    findVl();
                    actualResults[step] = this.vl;
                }
                if(step==8 && !found[step]) {
                    findVo();
                    actualResults[step] = this.vo;
                }
            }
        }
        //Add fundOp steps as values of main operations
        for (int a=0;a<fundOp.size();a++){
            // Codes follow the nine values in firing order. Each one is cast to float so it fits
            // the same result array.
            actualResults[a+ioCount]=(float)fundOp.get(a);
        }
        return actualResults;
    }




    /**
     * Rules are tried in order, and the first whose inputs are all known wins. It sets found[0],
     * so the later rule does nothing.
     */
    private void findIo() {
        applyIoFromCurrentAndTime();
        applyIoFromBatteryAndResistor();
    }

    private void findI() {
        applyCurrentFromIo();
        applyCurrentFromResistorVoltage();
    }

    private void findL() {
        applyInductanceFromResistanceAndTc();
    }

    /**
     * Three routes to R: L and tau first, then V_R and i, then V_o and io.
     */
    private void findR() {
        applyResistanceFromInductanceAndTc();
        applyResistanceFromVoltageAndCurrent();
        applyResistanceFromBatteryAndIo();
    }

    /**
     * tau comes from L and R if possible, otherwise from the current growth curve, otherwise from
     * the inductor voltage decay.
     */
    private void findTc() {
        applyTcFromInductanceAndResistance();
        applyTcFromCurrentsAndTime();
        applyTcFromVoltagesAndTime();
    }

    private void findT() {
        applyTimeFromCurrents();
        applyTimeFromVoltages();
    }

    private void findVr() {
        applyResistorVoltageFromCurrentAndResistance();
        applyResistorVoltageFromBatteryAndInductor();
    }

    private void findVl() {
        applyInductorVoltageFromExponential();
        applyInductorVoltageFromKirchhoff();
    }

    /**
     * V_o is tried from the exponential, then from io times R, then as the sum of V_R and V_L.
     */
    private void findVo() {
        applyBatteryVoltageFromExponential();
        applyBatteryVoltageFromCurrentAndResistance();
        applyBatteryVoltageFromSumOfDrops();
    }

    /**
     * Rearranges tau = L/R to L = R*tau.
     */
    private void applyInductanceFromResistanceAndTc() {
        if(givenFlags[3] && givenFlags[4] && !found[2]){
            l=r*tc;
            givenFlags[2]=true;
            fundOp.add(1);
            found[2]=true;
        }
    }

    private void applyResistanceFromInductanceAndTc() {
        if(givenFlags[2] && givenFlags[4] && !found[3]){
            r=l/tc;
            givenFlags[3]=true;
            fundOp.add(2);
            found[3]=true;
        }
    }

    private void applyTcFromInductanceAndResistance() {
        if(givenFlags[2] && givenFlags[3] && !found[4]){
            tc=l/r;
            givenFlags[4]=true;
            fundOp.add(3);
            found[4]=true;
        }
    }

//Current and Time and time constant (find io)
    private void applyIoFromCurrentAndTime() {
        if(givenFlags[1] && givenFlags[4] && givenFlags[5] && !found[0]){
            // Solves i = io(1 - e^{-t/tau}) for io. With t = tau and i = 1, io = 1/(1 - e^-1),
            // which is about 1.582.
            io=(float)(I/(1-Math.exp(-t/tc)));
            givenFlags[0]=true;
            fundOp.add(4);
            found[0]=true;
        }
    }

    private void applyCurrentFromIo() {
        if(givenFlags[0] && givenFlags[4] && givenFlags[5] && !found[1]){
            I=(float)(io*(1-Math.exp(-t/tc)));
            givenFlags[1]=true;
            fundOp.add(5);
            found[1]=true;
        }
    }



    private void applyTcFromCurrentsAndTime() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[5] && !found[4]){
            // Solves the growth law for tau: tau = t / ln(io/(io - i)). With io = 2, i = 1 and t =
            // 0.5, ln 2 ≈ 0.693 gives tau ≈ 0.721. If i equals io the ratio is infinite and tau
            // comes out 0. If i is greater than io the log is NaN.
            tc=(float)(t/Math.log(io/(io-I)));
            givenFlags[4]=true;
            fundOp.add(6);
            found[4]=true;
        }
    }

    private void applyTimeFromCurrents() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[4] && !found[5]){
            // The same rearrangement solved for t: t = tau ln(io/(io - i)).
            t=(float)(tc*Math.log(io/(io-I)));
            givenFlags[5]=true;
            fundOp.add(7);
            found[5]=true;
        }
    }

//Voltages and time voltages,  tc
    private void applyTcFromVoltagesAndTime() {
        if(givenFlags[5] && givenFlags[7] && givenFlags[8] && !found[4]){
            // From V_L = V_o e^{-t/tau}, tau = t / ln(V_o/V_L).
            tc=(float)(t/Math.log(vo/vl));
            givenFlags[4]=true;
            fundOp.add(8);
            found[4]=true;
        }
    }

//voltages and tc =>time
    private void applyTimeFromVoltages() {
        if(givenFlags[4] && givenFlags[7] && givenFlags[8] && !found[5]){
            // Example: V_o = 10, V_L = 5 and tau = 2 give t = 2 ln 2 ≈ 1.386.
            t=(float)(tc*Math.log(vo/vl));
            givenFlags[5]=true;
            fundOp.add(9);
            found[5]=true;
        }
    }

//t, vo, tc => vl
    private void applyInductorVoltageFromExponential() {
        if(givenFlags[4] && givenFlags[5] && givenFlags[8] && !found[7]){
            // The inductor voltage decays from V_o as e^{-t/tau}.
            vl=(float)(vo*Math.exp(-t/tc));
            givenFlags[7]=true;
            fundOp.add(10);
            found[7]=true;
        }
    }
//t, vl, tc => vo
private void applyBatteryVoltageFromExponential() {
    if(givenFlags[4] && givenFlags[5] && givenFlags[7] && !found[8]){
        // The decay inverted: V_o = V_L e^{t/tau}.
        vo=(float)(vl*Math.exp(t/tc));
        givenFlags[8]=true;
        fundOp.add(11);
        found[8]=true;
    }
}


//i,R => vr
    private void applyResistorVoltageFromCurrentAndResistance() {
        if(givenFlags[1] && givenFlags[3] && !found[6]){
            vr=I*r;
            givenFlags[6]=true;
            fundOp.add(14);
            found[6]=true;
        }
    }

//vr,i=>r
private void applyResistanceFromVoltageAndCurrent() {
    if(givenFlags[1] && givenFlags[6] && !found[3]){
        r=vr/I;
        givenFlags[3]=true;
        fundOp.add(13);
        found[3]=true;
    }
}

//vr,r=> i
    private void applyCurrentFromResistorVoltage() {
        if(givenFlags[3] && givenFlags[6] && !found[1]){
            I=vr/r;
            givenFlags[1]=true;
            fundOp.add(12);
            found[1]=true;
        }
    }

//vo, r => io
private void applyIoFromBatteryAndResistor() {
    if(givenFlags[3] && givenFlags[8] && !found[0]){
        io=vo/r;
        givenFlags[0]=true;
        fundOp.add(15);
        found[0]=true;
    }
}

//io, vo=> r
    private void applyResistanceFromBatteryAndIo() {
        if(givenFlags[0] && givenFlags[8] && !found[3]){
            r=vo/io;
            givenFlags[3]=true;
            fundOp.add(16);
            found[3]=true;
        }
    }
//io, r => vo
private void applyBatteryVoltageFromCurrentAndResistance() {
    if(givenFlags[0] && givenFlags[3] && !found[8]){
        vo=io*r;
        givenFlags[8]=true;
        fundOp.add(17);
        found[8]=true;
    }
}

//vr + vl = vo
private void applyBatteryVoltageFromSumOfDrops() {
    if(givenFlags[6] && givenFlags[7] && !found[8]){
        // The battery voltage splits across the resistor and the inductor, so the two drops add up
        // to V_o.
        vo=vl+vr;
        givenFlags[8]=true;
        fundOp.add(20);
        found[8]=true;
    }
}

// vo, vl => vr
    private void applyResistorVoltageFromBatteryAndInductor() {
        if(givenFlags[7] && givenFlags[8] && !found[6]){
            vr=vo-vl;
            givenFlags[6]=true;
            fundOp.add(18);
            found[6]=true;
        }
    }

//vo, vr => vl
    private void applyInductorVoltageFromKirchhoff() {
        if(givenFlags[6] && givenFlags[8] && !found[7]){
            vl=vo-vr;
            givenFlags[7]=true;
            fundOp.add(19);
            found[7]=true;
        }
    }


    /**
     * Expects the array returned by calculate, with nine values and then the rule codes. Each code
     * adds a description step to descFinal and a calculation step to solFinal.
     */
    public String[] setDescSol(float[] quantityValues){
        //Set all quantities
        quantities = valueAdapter.valueGen(quantityValues);
        // Only the first nine entries get units, because the entries after them are codes, not
        // quantities.
        for (int u=0; u<ioUnits.length; u++){
            quantities[u]=quantities[u]+uCon.getUnitString(ioUnits[u]);
        }

        //names
        strIo = quantities[0];
        strI  = quantities[1];
        strL  = quantities[2];
        strR = quantities[3];
        strTc = quantities[4];
        strT  = quantities[5];
        strVr = quantities[6];
        strVl = quantities[7];
        strVo = quantities[8];


        // Twenty formula templates, three or four per rule. Each one fills in the known values and
        // leaves the unknown as its symbol. For example, entry 0 leaves L symbolic to solve tau =
        // L/R for L. The last number passed in each Eq method picks the entry.
        String[] eq1 = {
                "$$"+strTc+"= \\frac{L}{"+strR+"}$$",
                "$$"+strTc+"= \\frac{"+strL+"}{R}$$",
                "$$\\tau= \\frac{"+strL+"}{"+strR+"}$$",


                "$$"+strI+"=i_o[1-e^{-"+strT+"/"+strTc+"}]$$",
                "$$i=("+strIo+")[1-e^{-"+strT+"/"+strTc+"}]$$",
                "$$"+strI+"=("+strIo+")[1-e^{-"+strT+"/\\tau}]$$",
                "$$"+strI+"=("+strIo+")[1-e^{-t/"+strTc+"}]$$",

                "$$"+strVl+"=("+strVo+") e^{-"+strT+"/\\tau}$$",
                "$$"+strVl+"=("+strVo+") e^{-t/"+strTc+"}$$",
                "$$V_L=("+strVo+")e^{-"+strT+"/"+strTc+"}$$",
                "$$"+strVl+"=V_oe^{-"+strT+"/"+strTc+"}$$",

                "$$"+strVr+"=(i)("+strR+")$$",
                "$$"+strVr+"=("+strI+")(R)$$",
                "$$V_R=("+strI+")("+strR+")$$",

                "$$"+strVo+"=(i_o)("+strR+")$$",
                "$$"+strVo+"=("+strIo+")(R)$$",
                "$$V=("+strIo+")("+strR+")$$",

                "$$V_R="+strVo+"-"+strVl+"$$",
                "$$"+strVr+"="+strVo+"-V_L$$",
                "$$"+strVr+"=V_o-"+strVl+"$$"
        };
        eqWithValues = eq1.clone();

        //Get the values after ioCount and find operations
        int[] findOps = new int [quantityValues.length-ioCount];
        // Turns the trailing floats back into integer rule codes.
        for (int a=ioCount;a<quantityValues.length;a++) {
            findOps[a-ioCount]=(int) quantityValues[a];
        }

        for (int i=0;i<findOps.length; i++) {
            // A numbered step heading appears only when there are several codes, and never for a 0
            // code.
            if(findOps.length>1 && findOps[i]>0) {
                //add card heading
                descFinal += "\\("+"Step\\, "+(i+1)+":\\)";
            }

    // 1. TIME CONSTANT
            if(findOps[i]==1){
                // For each code, element 0 of the generated pair goes to the explanation and
                // element 1 to the calculation.
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(findOps[i]==2){
                descFinal+= Eq2()[0];
                solFinal+= Eq2()[1];
            }
            else if(findOps[i]==3){
                descFinal+= Eq3()[0];
                solFinal+= Eq3()[1];
            }
    // 4. CALCULATION BY EXPONENTIAL
            else if(findOps[i]==4){
                descFinal+= Eq4()[0];
                solFinal+= Eq4()[1];
            }
            else if(findOps[i]==5){
                descFinal+= Eq5()[0];
                solFinal+= Eq5()[1];
            }
    //5. TC from Initial and Final Current
            else if(findOps[i]==6){
                descFinal+= Eq6()[0];
                solFinal+= Eq6()[1];
            }
            else if(findOps[i]==7){
                descFinal+= Eq7()[0];
                solFinal+= Eq7()[1];
            }
    //6. Time from Final Voltage to Initial Voltage
            else if(findOps[i]==8){
                descFinal+= Eq8()[0];
                solFinal+= Eq8()[1];
            }
            else if(findOps[i]==9){
                descFinal+= Eq9()[0];
                solFinal+= Eq9()[1];
            }


    //Exponential Voltages
            else if(findOps[i]==10){
                descFinal+= Eq10()[0];
                solFinal+= Eq10()[1];
            }
            else if(findOps[i]==11){
                descFinal+= Eq11()[0];
                solFinal+= Eq11()[1];
            }


    //Ohmic Laws
            else if(findOps[i]==12){
                descFinal+= Eq12()[0];
                solFinal+= Eq12()[1];
            }
            else if(findOps[i]==13){
                descFinal+= Eq13()[0];
                solFinal+= Eq13()[1];
            }
            else if(findOps[i]==14){
                descFinal+= Eq14()[0];
                solFinal+= Eq14()[1];
            }

    //Special Sub Steps
            else if(findOps[i]==15){
                descFinal+= Eq15()[0];
                solFinal+= Eq15()[1];
            }
            else if(findOps[i]==16){
                descFinal+= Eq16()[0];
                solFinal+= Eq16()[1];
            }
            else if(findOps[i]==17){
                descFinal+= Eq17()[0];
                solFinal+= Eq17()[1];
            }
    //Resistor Voltage from Battery and Inductor Voltage
            else if(findOps[i]==18){
                descFinal+= Eq18()[0];
                solFinal+= Eq18()[1];
            }
    //Kirchhoff's Vooltage Law
            else if(findOps[i]==19){
                descFinal+= Eq19()[0];
                solFinal+= Eq19()[1];
            }
    // OTHER SUB STEPS
            else if(findOps[i]==20){
                descFinal+= Eq20()[0];
                solFinal+= Eq20()[1];
            }

        }

        // Both strings carry a bold heading before the accumulated steps.
        String[] display = {"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};

        return display;
    }



    /**
     * Each EqN matches rule code N. It passes the input quantity indices, the target index, the
     * base formula index and the template index. Here R and tau are the inputs, L is the target,
     * formula 0 and template 0.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 2, equations, 0, 0, quantities,simpleSymbols,eqWithValues);
    }


    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 3, equations, 0, 1, quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 4, equations, 0, 2, quantities,simpleSymbols,eqWithValues);
    }


    /**
     * Inputs i, tau and t, target io, growth formula 1, template 3.
     */
    private String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[]{1, 4,5}, 0, equations, 1, 3, quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[]{0, 4,5}, 1, equations, 1, 4, quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{0, 1,5}, 4, equations, 1, 5, quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 4}, 5, equations,1, 6, quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq8(){
        // Inputs t, V_L and V_o give tau through the decay formula 2.
        return sGen.descGen(inlineSymbols, new int[]{5,7, 8}, 4, equations,2, 7, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq9(){
        return sGen.descGen(inlineSymbols, new int[]{4,7, 8}, 5, equations,2, 8, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq10(){
        return sGen.descGen(inlineSymbols, new int[]{4,5, 8}, 7, equations,2, 9, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq11(){
        return sGen.descGen(inlineSymbols, new int[]{4,5, 7}, 8, equations,2, 10, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq12(){
        // Inputs R and V_R give i through V_R = iR.
        return sGen.descGen(inlineSymbols, new int[]{3, 6}, 1, equations,3, 11, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq13(){
        return sGen.descGen(inlineSymbols, new int[]{1, 6}, 3, equations,3, 12, quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq14(){
        return sGen.descGen(inlineSymbols, new int[]{1, 3}, 6, equations,3, 13, quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq15(){
        // Inputs R and V_O give io through V_o = io R, formula 4.
        return sGen.descGen(inlineSymbols, new int[]{3,8}, 0, equations,4, 14, quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq16(){
        return sGen.descGen(inlineSymbols, new int[]{0,8}, 3, equations,4, 15, quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq17(){
        return sGen.descGen(inlineSymbols, new int[]{0,3}, 8, equations,4, 16, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq18(){
        return sGen.descGen(inlineSymbols, new int[]{7,8}, 6, equations,5, 17, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq19(){
        return sGen.descGen(inlineSymbols, new int[]{6,8}, 7, equations,5, 18, quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq20(){
        // Inputs V_R and V_L give V_o through formula 5 and the last template, 19.
        return sGen.descGen(inlineSymbols, new int[]{6,7}, 8, equations,5, 19, quantities,simpleSymbols,eqWithValues);
    }
}
