/*
 * Solves an AC circuit problem over nine quantities (voltage, current, impedance, apparent, real
 * and reactive power, resistance, reactance and phase angle) and then renders the working as math
 * text. calculate copies the inputs into fields and, for each unknown, calls a find method that
 * tries each formula whose two inputs are already known. Every formula that fires stores its
 * result, marks the quantity known and appends an operation id (1 to 30) to fundOp. calculate
 * returns the nine values followed by those ids. setDescSol reads that array back and maps each id
 * to an Eq method, which builds explanation and calculation text through StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q84ACPower {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * given marks every quantity whose value is known, whether supplied or solved, and compute
     * methods read it to check their inputs; found marks only quantities solved during the current
     * calculate call, so each is solved at most once.
     */
    boolean[] given, found;
    /**
     * phi holds the phase angle in radians while solving; it arrives in degrees and is converted
     * back to degrees for output.
     */
    float v, i, z, pa, preal,r,x,preact,phi;
    String strV, strI, strZ, strPa, strPreal, strR, strX, strReact, strPhi;
    String[] quantities;
    String[] eqWithValues;

    public String mainDesc = "-The value of Phase angle is between 0 and 90 degree.";
    /**
     * Ids are appended in the order formulas fire; id n corresponds to method Eqn and to
     * eqWithValues[n-1]. The list is an instance field and is never cleared, so ids from every
     * earlier calculate call on the same object stay in it.
     */
    ArrayList<Integer>  fundOp = new ArrayList<Integer>();  // List array type to hold operations

    /**
     * The index order 0 V, 1 I, 2 Z, 3 P_app, 4 P_real, 5 R, 6 X, 7 P_react, 8 phi is shared by
     * the value arrays, the flag arrays and every symbol, name and unit array below.
     */
    public int ioCount = 9;     // io quantities

    public String[] inlineSymbols = {"\\(V\\)", "\\(I\\)", "\\(Z\\)", "\\(P_{app}\\)","\\(P_{real}\\)","\\(R\\)","\\(X\\)","\\(P_{react}\\)","\\(\\phi\\)"};
    // Inline math mode

    public String[] simpleSymbols = {"V", "I", "Z", "P_{app}","P_{real}","R","X","P_{react}","\\phi"};
    // Symbols for all calculations

    public String[] equations = {"$$P_{app}=VI$$","$$P_{real}=P_{app} \\cos(\\phi)$$",
            "$$P_{react}=P_{app} \\sin(\\phi)$$",
            "$$P_{app}=\\sqrt{(P_{real})^2+(P_{react})^2}$$","$$\\tan(\\phi)=\\frac{P_{react}}{P_{real}}$$",
            "$$R=Z\\cos(\\phi)$$" ,"$$X=Z \\sin(\\phi)$$",
            "$$Z=\\sqrt{(R)^2+(X)^2}$$","$$\\tan(\\phi)=\\frac{X}{R}$$","$$V=IZ$$" };
    // \\frac{}{} for fraction
    // \\sqrt{} for square root

    public String[] ioNames = new String[]{"Voltage (V)", "Current (I)", "Impedance (Z)", "Apparent Power",
            "Real Power","Resistance (R)","Reactance (X)","Reactive Power", "Phase angle"};
    // Name of IO

    public int[] ioUnits = new int[]{R.array.units_array_voltage, R.array.units_array_current, R.array.units_array_resistance, R.array.units_array_power,
            R.array.units_array_power, R.array.units_array_resistance, R.array.units_array_resistance, R.array.units_array_power, R.array.units_array_angle};
    // int array of io units resource id for getResource Unit String from uCon



    public float[] calculate(float[] value, boolean[] valueGiven, boolean[] outputFlags){
        // found is fresh for each call, and given is a copy, so marking solved quantities never
        // writes into the caller's flag array.
        found = new boolean[ioCount];
        given = valueGiven.clone();

        float[] value1 = value.clone();

        // import given values to local variables
        v = value1[0]; i = value1[1]; z = value1[2]; pa = value1[3]; preal = value1[4];
        // Index 8 is taken in degrees; every trig formula below works in radians.
        r=value1[5]; x=value1[6]; preact =value1[7]; phi =(float)Math.toRadians(value1[8]);


        ArrayList<Integer> needToSolveVar = new ArrayList<>();   // List array type to hold needed value
        // This counter i shadows the current field only inside this loop; the field keeps the
        // value just loaded.
        for (int i = 0; i < ioCount; i++) {
            if (!given[i])
                needToSolveVar.add(i);
        }

        // The array holds nine value slots plus one slot per unknown for operation ids. Within one
        // call each formula solves a distinct unknown, so the ids it adds never outnumber those
        // slots. Slots of supplied quantities are never written here and stay 0.
        float[] ioList = new float[ioCount + needToSolveVar.size()];

        // repeat so that values found in one pass can be used in the next
        for (int j = 0; j < needToSolveVar.size(); j++) {
            for (int valueID = 0; valueID < needToSolveVar.size(); valueID++) {

                int quanID = needToSolveVar.get(valueID);   // find quantity to solve
                // quantity to solve id
                if (quanID == 0 && !found[quanID]) {
                    findV();
                    ioList[quanID] = v;}
                if (quanID == 1 && !found[quanID]) {
                    findI();
                    ioList[quanID] = i;}
                if (quanID == 2 && !found[quanID]) {
                    findZ();
                    ioList[quanID] = z;}
                if (quanID == 3 && !found[quanID]) {
                    findPa();
                    ioList[quanID] = pa;}
                if (quanID == 4 && !found[quanID]) {
                    findPreal();
                    ioList[quanID] = preal;}
                if (quanID == 5 && !found[quanID]) {
                    findR();
                    ioList[quanID] = r;}
                if (quanID == 6 && !found[quanID]) {
                    findX();
                    ioList[quanID] = x;}
                if (quanID == 7 && !found[quanID]) {
                    findPreact();
                    ioList[quanID] = preact;}
                if (quanID == 8 && !found[quanID]){
                    findPhi();
                    // Converted back so the output, like the input, is in degrees.
                    ioList[quanID] = (float)Math.toDegrees(phi);}

            }  // for loop at value ID
        }// for loop at need to solve

        for (int opArrayID = 0; opArrayID < fundOp.size(); opArrayID++) {
            // The ids are stored as floats so one array carries both values and steps; setDescSol
            // casts them back to int.
            ioList[ioCount + opArrayID] = (float) (int) fundOp.get(opArrayID);   // append operation ids after the values
        }


        return ioList;
    }



    // region Finder functions
    private void findV() {
        // Each find method calls its formulas in a fixed order. The first one whose inputs are
        // known sets found, and the ones after it then skip, so the order decides which formula is
        // used when several could apply.
        computeVoltageFromPowerAndCurrent();
        computeVoltageFromImpedanceAndCurrent();}
    private void findI() {
        computeCurrentFromPowerAndVoltage();
        computeCurrentFromVoltageAndImpedance();}
    private void findZ() {
        // For Z, the phase-based formulas are tried before R and X together, and V/I is tried
        // last.
        computeImpedanceFromResistanceAndPhase();
        computeImpedanceFromReactanceAndPhase();
        computeImpedanceFromResistanceAndReactance();
        computeImpedanceFromVoltageAndCurrent();
    }
    private void findPa(){
        computeApparentPowerFromRealPowerAndPhase();
        computeApparentPowerFromReactivePowerAndPhase();
        computeApparentPowerFromRealAndReactivePower();
        computeApparentPowerFromVoltageAndCurrent();
    }
    private void findPreal(){
        computeRealPowerFromApparentPowerAndPhase();
        computeRealPowerFromApparentPowerAndReactivePower();
        computeRealPowerFromReactivePowerAndPhase();
    }
    private void findR(){
        computeResistanceFromImpedanceAndPhase();
        computeResistanceFromImpedanceAndReactance();
        computeResistanceFromReactanceAndPhase();
    }
    private void findX(){
        computeReactanceFromImpedanceAndPhase();
        computeReactanceFromImpedanceAndResistance();
        computeReactanceFromResistanceAndPhase();
    }
    private void findPreact(){
        computeReactivePowerFromApparentPowerAndPhase();
        computeReactivePowerFromApparentPowerAndRealPower();
        computeReactivePowerFromRealPowerAndPhase();
    }
    private void findPhi() {
        // Of the six phase routes, the cosine ratio of real to apparent power is tried first, and
        // the tangent of reactance over resistance is tried last.
        computePhaseFromRealPowerAndApparentPower();
        computePhaseFromReactivePowerAndApparentPower();
        computePhaseFromReactivePowerAndRealPower();
        computePhaseFromResistanceAndImpedance();
        computePhaseFromReactanceAndImpedance();
        computePhaseFromReactanceAndResistance();
    }
    // endregion



    // Compute functions
    private void computeVoltageFromPowerAndCurrent() {
        // Every compute method has this shape. It fires only when both inputs are marked given and
        // its target is not yet found. It sets the target, marks it given so later formulas may
        // use it, records its id and marks it found. A zero current here gives an infinite or NaN
        // float under Java float division, not an exception.
        if (given[1] && given[3] && !found[0] ) {
            v = pa/i;
            given[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
        }
    private void computeCurrentFromPowerAndVoltage() {
        if (given[0]&&given[3]&&!found[1]) {
            // As with voltage, a zero divisor yields Infinity or NaN rather than throwing.
            i = pa/v;
            given[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }
    private void computeApparentPowerFromVoltageAndCurrent() {
        if (given[0]&&given[1]&&!found[3]) {
            pa = v*i;
            given[3] = true;
            fundOp.add(3);
            found[3] = true;
        }
    }
    private void computeApparentPowerFromRealPowerAndPhase() {
        if (given[4]&&given[8]&&!found[3]){
            // Near 90 degrees cos(phi) approaches 0, so the result grows very large.
            pa = (float) (preal/Math.cos(phi));
            given[3]=true;
            fundOp.add(4);
            found[3]=true;
        }
    }
    private void computeRealPowerFromApparentPowerAndPhase() {
        if (given[3]&&given[8]&&!found[4]){
            preal = (float) (pa*Math.cos(phi));
            given[4]=true;
            fundOp.add(5);
            found[4]=true;
        }
    }
    private void computePhaseFromRealPowerAndApparentPower() {
        if (given[3]&&given[4]&&!found[8]){
            // acos returns 0 to pi radians. A ratio above 1, with real power larger than apparent
            // power, gives NaN.
            phi = (float) Math.acos(preal/pa);
            given[8]=true;
            fundOp.add(6);
            found[8]=true;
        }
    }
    private void computeApparentPowerFromReactivePowerAndPhase(){
        if (given[7]&&given[8]&&!found[3]){
            // At phi = 0, sin is 0 and the division gives Infinity or NaN.
            pa = (float) (preact/Math.sin(phi));
            given[3]=true;
            fundOp.add(7);
            found[3]=true;
        }
    }
    private void computeReactivePowerFromApparentPowerAndPhase() {
        if (given[3]&&given[8]&&!found[7]){
            preact = (float) (pa*Math.sin(phi));
            given[7]=true;
            fundOp.add(8);
            found[7]=true;
        }
    }
    private void computePhaseFromReactivePowerAndApparentPower() {
        if (given[3]&&given[7]&&!found[8]){
            // asin returns -pi/2 to pi/2; a ratio beyond plus or minus 1 gives NaN.
            phi = (float) Math.asin(preact/pa);
            given[8]=true;
            fundOp.add(9);
            found[8]=true;
        }
    }
    private void computeApparentPowerFromRealAndReactivePower() {
        if (given[4] && given[7] && !found[3]){
            // Example: P_real=3, P_react=4 gives P_app=sqrt(9+16)=5.
            pa = (float)Math.sqrt(preal*preal+preact*preact);
            given[3]=true;
            fundOp.add(10);
            found[3]=true;
        }
    }
    private void computeRealPowerFromApparentPowerAndReactivePower() {
        if (given[3] && given[7] && !found[4]){
            // If reactive power exceeds apparent power the square root is of a negative number and
            // the result is NaN.
            preal = (float)Math.sqrt(pa*pa-preact*preact);
            given[4]=true;
            fundOp.add(11);
            found[4]=true;
        }
    }
    private void computeReactivePowerFromApparentPowerAndRealPower() {
        if (given[3] && given[4] && !found[7]){
            // The counterpart of the previous method: with P_app=5 and P_real=3 it gives
            // sqrt(25-9)=4.
            preact = (float)Math.sqrt(pa*pa-preal*preal);
            given[7]=true;
            fundOp.add(12);
            found[7]=true;
        }
    }
    private void computeRealPowerFromReactivePowerAndPhase() {
        if (given[7]&&given[8]&&!found[4]){
            // Real power is reactive power over tan(phi), which divides by zero at phi = 0.
            preal = (float) (preact/Math.tan(phi));
            given[4]=true;
            fundOp.add(13);
            found[4]=true;
        }
    }
    private void computeReactivePowerFromRealPowerAndPhase() {
        if (given[4]&&given[8]&&!found[7]){
            preact = (float) (preal*Math.tan(phi));
            given[7]=true;
            fundOp.add(14);
            found[7]=true;
        }
    }
    private void computePhaseFromReactivePowerAndRealPower() {
        if (given[4]&&given[7]&&!found[8]){
            // atan stays within -pi/2 to pi/2. A zero real power makes the ratio infinite, so phi
            // becomes plus or minus pi/2.
            phi = (float) Math.atan(preact/preal);
            given[8]=true;
            fundOp.add(15);
            found[8]=true;
        }
    }
    private void computeImpedanceFromResistanceAndPhase () {
        if (given[5]&&given[8]&&!found[2]){
            // The impedance formulas mirror the power formulas with R, X and Z in place of P_real,
            // P_react and P_app, and their ids run from 16 to 27.
            z = (float) (r/Math.cos(phi));
            given[2]=true;
            fundOp.add(16);
            found[2]=true;
        }
    }
    private void computeResistanceFromImpedanceAndPhase() {
        if (given[2]&&given[8]&&!found[5]){
            r = (float) (z*Math.cos(phi));
            given[5]=true;
            fundOp.add(17);
            found[5]=true;
        }
    }
    private void computePhaseFromResistanceAndImpedance() {
        if (given[2]&&given[5]&&!found[8]){
            // As with power, acos of R/Z gives NaN when R exceeds Z.
            phi = (float) Math.acos(r/z);
            given[8]=true;
            fundOp.add(18);
            found[8]=true;
        }
    }
    private void computeImpedanceFromReactanceAndPhase () {
        if (given[6]&&given[8]&&!found[2]){
            z = (float) (x/Math.sin(phi));
            given[2]=true;
            fundOp.add(19);
            found[2]=true;
        }
    }
    private void computeReactanceFromImpedanceAndPhase() {
        if (given[2]&&given[8]&&!found[6]){
            x = (float) (z*Math.sin(phi));
            given[6]=true;
            fundOp.add(20);
            found[6]=true;
        }
    }
    private void computePhaseFromReactanceAndImpedance() {
        if (given[2]&&given[6]&&!found[8]){
            phi = (float) Math.asin(x/z);
            given[8]=true;
            fundOp.add(21);
            found[8]=true;
        }
    }
    private void computeImpedanceFromResistanceAndReactance() {
        if (given[5] && given[6] && !found[2]){
            z = (float)Math.sqrt(r*r+x*x);
            given[2]=true;
            fundOp.add(22);
            found[2]=true;
        }
    }
    private void computeResistanceFromImpedanceAndReactance(){
        if (given[2] && given[6] && !found[5]){
            // Example: Z=50, X=25 gives sqrt(2500-625), about 43.3.
            r = (float)Math.sqrt(z*z-x*x);
            given[5]=true;
            fundOp.add(23);
            found[5]=true;
        }
    }
    private void computeReactanceFromImpedanceAndResistance() {
        if (given[2] && given[5] && !found[6]){
            x = (float)Math.sqrt(z*z-r*r);
            given[6]=true;
            fundOp.add(24);
            found[6]=true;
        }
    }
    private void computeResistanceFromReactanceAndPhase(){
        if (given[6]&&given[8]&&!found[5]){
            // Uses x/tan(phi), so phi = 0 divides by zero.
            r = (float) (x/Math.tan(phi));
            given[5]=true;
            fundOp.add(25);
            found[5]=true;
        }
    }
    private void computeReactanceFromResistanceAndPhase() {
        if (given[5]&&given[8]&&!found[6]){
            x = (float) (r*Math.tan(phi));
            given[6]=true;
            fundOp.add(26);
            found[6]=true;
        }
    }
    private void computePhaseFromReactanceAndResistance() {
        if (given[5]&&given[6]&&!found[8]){
            // A zero resistance gives an infinite ratio and a phase of pi/2.
            phi = (float) Math.atan(x/r);
            given[8]=true;
            fundOp.add(27);
            found[8]=true;
        }
    }
    private void computeVoltageFromImpedanceAndCurrent() {
        if (given[1]&&given[2]&&!found[0]){
            // Ids 28 to 30 tie the impedance group to voltage and current; this route to V runs
            // only after the power-based route in findV has not fired.
            v = z*i;
            given[0]=true;
            fundOp.add(28);
            found[0]=true;
        }
    }
    private void computeCurrentFromVoltageAndImpedance() {
        if (given[0]&&given[2]&&!found[1]){
            i = v/z;
            given[1]=true;
            fundOp.add(29);
            found[1]=true;
        }
    }
    private void computeImpedanceFromVoltageAndCurrent() {
        if (given[0]&&given[1]&&!found[2]){
            // Links the two groups. With V=100 and I=2 this gives Z=50, which the impedance
            // formulas then use.
            z = v/i;
            given[2]=true;
            fundOp.add(30);
            found[2]=true;
        }
    }
    // Computing functions




    // region Desc  and Solution

    String solFinal = "";
    /**
     * Both text fields are only appended to inside setDescSol and never reset, so a second call on
     * the same object returns text that also contains the first call's steps.
     */
    String descFinal = "";
    public String[] setDescSol(float[] inArray) {      // Returns description and solution string array
        // quantities is filled by valueGen from the whole input array, and the Eq methods and the
        // equation strings below read it.
        quantities = valueAdapter.valueGen(inArray);


        // Only the first nine entries get units; ioUnits reuses the power resource for all three
        // powers and the resistance resource for Z, R and X.
        for (int i = 0; i < ioUnits.length; i++) {
            // Each unit string is appended directly after the value in the same string, and the
            // equation strings below use these combined strings.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        strV = quantities[0]; strI = quantities[1];strZ = quantities[2]; strPa = quantities[3]; strPreal = quantities[4];
        strR = quantities[5]; strX = quantities[6]; strReact = quantities[7]; strPhi =quantities[8];

        eqWithValues = new String[]{
                "$$"+strPa+"=(V)("+strI+")$$",
                "$$"+strPa+"=("+strV+")(I)$$",
                "$$P_{app}=("+strV+")("+strI+")$$",

                "$$"+strPreal+"=(P_{app}) \\cos("+strPhi+")$$",
                "$$P_{real}=("+strPa+") \\cos("+strPhi+")$$",
                "$$"+strPreal+"=("+strPa+") \\cos(\\phi)$$",

                "$$"+strReact+"=(P_{app}) \\sin("+strPhi+")$$",
                "$$P_{react}=("+strPa+") \\sin("+strPhi+")$$",
                "$$"+strReact+"=("+strPa+") \\sin(\\phi)$$",

                "$$P_{app}=\\sqrt{("+strPreal+")^2+("+strReact+")^2}$$",
                "$$"+strPa+"=\\sqrt{(P_{real})^2+("+strReact+")^2}$$",
                "$$"+strPa+"=\\sqrt{("+strPreal+")^2+(P_{react})^2}$$",
                "$$\\tan("+strPhi+")=\\frac{"+strReact+"}{P_{real}}$$",
                "$$\\tan("+strPhi+")=\\frac{P_{react}}{"+strPreal+"}$$",
                "$$\\tan(\\phi)=\\frac{"+strReact+"}{"+strPreal+"}$$",

                "$$"+strR+"=(Z) \\cos("+strPhi+")$$",
                "$$R=("+strZ+") \\cos("+strPhi+")$$",
                "$$"+strR+"=("+strZ+") \\cos(\\phi)$$",

                "$$"+strX+"=(Z) \\sin("+strPhi+")$$",
                "$$X=("+strZ+") \\sin("+strPhi+")$$",
                "$$"+strX+"=("+strZ+") \\sin(\\phi)$$",

                "$$Z=\\sqrt{("+strR+")^2+("+strX+")^2}$$",
                "$$"+strZ+"=\\sqrt{(R)^2+("+strX+")^2}$$",
                "$$"+strZ+"=\\sqrt{("+strR+")^2+(X)^2}$$",
                "$$\\tan("+strPhi+")=\\frac{"+strX+"}{R}$$",
                "$$\\tan("+strPhi+")=\\frac{X}{"+strR+"}$$",
                "$$\\tan(\\phi)=\\frac{"+strX+"}{"+strR+"}$$",

                "$$V=("+strI+")("+strZ+")$$",
                "$$"+strV+"=(I)("+strZ+")$$",
                "$$"+strV+"=("+strI+")(Z)$$"};

        // Assumes the layout from calculate: nine values followed by the operation ids.
        int solLength = inArray.length - ioCount;
        int[] solID = new int[solLength];
        for (int outID = ioCount; outID < inArray.length; outID++) {
            // Any id slot left at 0, for an unknown that was never solved, matches no branch below
            // and adds nothing.
            solID[outID - ioCount] = (int) inArray[outID];
        }

        for (int opID = 0; opID < solLength; opID++) {

            // Step labels are numbered by position in the id array; an id of 0 gets no label.
            if (solLength > 1 && solID[opID] > 0)    //  Don't add Step number if only one equ. is needed
                descFinal = descFinal + "\\(Step\\, " + (opID + 1) + ":\\)";
            // Each matching EqN method runs twice, once for the explanation at index 0 and once
            // for the calculation at index 1.
            if (solID[opID] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1]; }
            else if (solID[opID] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1]; }
            else if (solID[opID] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1]; }
            else if (solID[opID] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1]; }
            else if (solID[opID] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1]; }
            else if (solID[opID] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1]; }
            else if (solID[opID] == 7) {
                descFinal = descFinal + Eq7()[0];
                solFinal = solFinal + Eq7()[1]; }
            else if (solID[opID] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1]; }
            else if (solID[opID] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1]; }
            else if (solID[opID] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1]; }
            else if (solID[opID] == 11){
                descFinal = descFinal + Eq11()[0];
                solFinal = solFinal + Eq11()[1]; }
            else if (solID[opID] == 12){
                descFinal = descFinal + Eq12()[0];
                solFinal = solFinal + Eq12()[1]; }
            else if (solID[opID] == 13){
                descFinal = descFinal + Eq13()[0];
                solFinal = solFinal + Eq13()[1]; }
            else if (solID[opID] == 14){
                descFinal = descFinal + Eq14()[0];
                solFinal = solFinal + Eq14()[1]; }
            else if (solID[opID] == 15){
                descFinal = descFinal + Eq15()[0];
                solFinal = solFinal + Eq15()[1]; }
            else if (solID[opID] == 16){
                descFinal = descFinal + Eq16()[0];
                solFinal = solFinal + Eq16()[1]; }
            else if (solID[opID] == 17){
                descFinal = descFinal + Eq17()[0];
                solFinal = solFinal + Eq17()[1]; }
            else if (solID[opID] == 18){
                descFinal = descFinal + Eq18()[0];
                solFinal = solFinal + Eq18()[1]; }
            else if (solID[opID] == 19){
                descFinal = descFinal + Eq19()[0];
                solFinal = solFinal + Eq19()[1]; }
            else if (solID[opID] == 20){
                descFinal = descFinal + Eq20()[0];
                solFinal = solFinal + Eq20()[1]; }
            else if (solID[opID] == 21){
                descFinal = descFinal + Eq21()[0];
                solFinal = solFinal + Eq21()[1]; }
            else if (solID[opID] == 22){
                descFinal = descFinal + Eq22()[0];
                solFinal = solFinal + Eq22()[1]; }
            else if (solID[opID] == 23){
                descFinal = descFinal + Eq23()[0];
                solFinal = solFinal + Eq23()[1]; }
            else if (solID[opID] == 24){
                descFinal = descFinal + Eq24()[0];
                solFinal = solFinal + Eq24()[1]; }
            else if (solID[opID] == 25){
                descFinal = descFinal + Eq25()[0];
                solFinal = solFinal + Eq25()[1]; }
            else if (solID[opID] == 26){
                descFinal = descFinal + Eq26()[0];
                solFinal = solFinal + Eq26()[1]; }
            else if (solID[opID] == 27){
                descFinal = descFinal + Eq27()[0];
                solFinal = solFinal + Eq27()[1]; }
            else if (solID[opID] == 28){
                descFinal = descFinal + Eq28()[0];
                solFinal = solFinal + Eq28()[1]; }
            else if (solID[opID] == 29){
                descFinal = descFinal + Eq29()[0];
                solFinal = solFinal + Eq29()[1]; }
            else if (solID[opID] == 30){
                descFinal = descFinal + Eq30()[0];
                solFinal = solFinal + Eq30()[1]; }
            // variable opID is a loop variable and solID is array of equation ID

        }
        // Index 0 of the result is the explanation and index 1 is the calculation, each under its
        // own bold heading.
        String[] descAndSol = {"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
        return descAndSol;
    }
    // endregion

    // region Description functions
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{1,3},
                0, equations, 0,0,quantities,simpleSymbols,eqWithValues); }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0,3},
                1, equations, 0,1,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0,1},
                3, equations, 0,2,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq4(){
        // Ids 4 to 6 share the cosine equation at row 1 and take variants 3 to 5 in turn.
        return sGen.descGen(inlineSymbols, new int[]{4,8},
                3, equations, 1,3,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[]{3,8},
                4, equations, 1,4,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{3,4},
                8, equations, 1,5,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[]{7,8},
                3, equations, 2,6,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq8(){
        return sGen.descGen(inlineSymbols, new int[]{3,8},
                7, equations, 2,7,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq9(){
        return sGen.descGen(inlineSymbols, new int[]{3,7},
                8, equations, 2,8,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq10(){
        // Ids 10 to 12 use the Pythagorean power equation at row 3; the phase is not an input.
        return sGen.descGen(inlineSymbols, new int[]{4,7},
                3, equations, 3,9,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq11(){
        return sGen.descGen(inlineSymbols, new int[]{3,7},
                4, equations, 3,10,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq12(){
        return sGen.descGen(inlineSymbols, new int[]{3,4},
                7, equations, 3,11,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq13(){
        return sGen.descGen(inlineSymbols, new int[]{7,8},
                4, equations, 4,12,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq14(){
        return sGen.descGen(inlineSymbols, new int[]{4,8},
                7, equations, 4,13,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq15(){
        return sGen.descGen(inlineSymbols, new int[]{4,7},
                8, equations, 4,14,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq16(){
        // The impedance group follows the same scheme as the power group, shifted to equation rows
        // 5 to 8 and variants 15 to 26.
        return sGen.descGen(inlineSymbols, new int[]{5,8},
                2, equations, 5,15,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq17(){
        return sGen.descGen(inlineSymbols, new int[]{2,8},
                5, equations, 5,16,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq18(){
        return sGen.descGen(inlineSymbols, new int[]{2,5},
                8, equations, 5,17,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq19(){
        return sGen.descGen(inlineSymbols, new int[]{6,8},
                2, equations, 6,18,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq20(){
        return sGen.descGen(inlineSymbols, new int[]{2,8},
                6, equations, 6,19,quantities,simpleSymbols,eqWithValues); }
    public String[] Eq21(){
        return sGen.descGen(inlineSymbols, new int[]{2,6},
                8, equations, 6,20,quantities,simpleSymbols,eqWithValues); }
    public String[] Eq22(){
        return sGen.descGen(inlineSymbols, new int[]{5,6},
                2, equations, 7,21,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq23(){
        return sGen.descGen(inlineSymbols, new int[]{2,6},
                5, equations, 7,22,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq24(){
        return sGen.descGen(inlineSymbols, new int[]{2,5},
                6, equations, 7,23,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq25(){
        return sGen.descGen(inlineSymbols, new int[]{6,8},
                5, equations, 8,24,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq26(){
        return sGen.descGen(inlineSymbols, new int[]{5,8},
                6, equations, 8,25,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq27(){
        return sGen.descGen(inlineSymbols, new int[]{5,6},
                8, equations, 8,26,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq28(){
        return sGen.descGen(inlineSymbols, new int[]{1,2},
                0, equations, 9,27,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq29(){
        return sGen.descGen(inlineSymbols, new int[]{0,2},
                1, equations, 9,28,quantities,simpleSymbols,eqWithValues); }
    private String[] Eq30(){
        return sGen.descGen(inlineSymbols, new int[]{0,1},
                2, equations, 9,29,quantities,simpleSymbols,eqWithValues); }
    // endregion
}
