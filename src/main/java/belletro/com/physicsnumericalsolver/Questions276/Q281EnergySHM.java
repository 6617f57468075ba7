/*
 * Solves simple-harmonic-motion energy problems over nine quantities (m, ω, k, v, A, x, KE, PE,
 * TE), then builds a step-by-step explanation of how they were found. calculate fills each
 * quantity the caller did not give by repeatedly running the find0–find8 groups. Each formula in a
 * group works only when its inputs are known, marks its result as known, and appends its operation
 * number (1–19) to fundOp. calculate packs the derived values and those operation numbers into one
 * float array. setDescSol takes that array, formats the values with units, and turns each
 * operation number into explanation and calculation text through the Eq/describeStep helpers and
 * StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

import static java.lang.Math.sqrt;

/**
 * All per-quantity arrays share one index order: 0 m, 1 ω, 2 k, 3 v, 4 A, 5 x, 6 KE, 7 PE, 8 TE.
 */
public class Q281EnergySHM {
    //Initialize class objects
    StringGenerator stringGenerator = new StringGenerator();
    UnitConversion unitConversion = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();



    //Initialize given and asked quantities
    float mass, angFreq, springConstant, speed, amplitude, displacement, kineticEnergy, potentialEnergy, totalEnergy;
    /**
     * found[i] becomes true once a formula derives quantity i, which stops later formulas from
     * overwriting it. givenFlags starts as a copy of the caller's flags, and each derivation sets
     * its entry true so that the derived value can serve as an input to later formulas.
     */
    boolean[] found, givenFlags;


    public String mainDesc = "-At mean position, KE is the maximum and equals TE.\n" +
            "-At extreme position, PE is the maximum and equals TE.\n" +
            "-TE is constant at all the points.";

    /**
     * Created once per instance and only appended to, by the formula methods, in the order they
     * succeed; calculate copies it into the tail of its result.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();

    //Define Strings (inline math expressions) for quantities
    public int ioCount = 9;
    /**
     * LaTeX inline forms, picked by index in the describe helpers through their
     * inlineSymbolIndices arrays.
     */
    public String[] inlineSymbols = new String[]{"\\(m\\)","\\(\\omega\\)","\\(k\\)","\\(v\\)","\\(A\\)",
            "\\(x\\)","\\(KE\\)","\\(PE\\)","\\(TE\\)"};
    public String[] simpleSymbols = new String[]{"m","\\omega","k","v","A",
            "x","KE","PE","TE"};

    /**
     * Index 0–5 here is the value each describe helper passes as its equation index; for example 2
     * is the kinetic-energy formula used by operations 8, 9 and 10.
     */
    public String[] equations = new String[]{
            "$$\\omega=\\sqrt{\\frac{k}{m}}$$",
            "$$v=\\omega\\sqrt{A^2-x^2}$$",
            "$$KE= \\frac{1}{2}mv^2$$",
            "$$PE= \\frac{1}{2}kx^2$$",
            "$$TE=KE+PE$$",
            "$$TE= \\frac{1}{2}kA^2$$",
    };

    public String[] ioNames = new String[]{"Mass (m)","Ang. Freq.","Spring constant (k)",
            "Speed (v)","Amplitude (A)","Displacement (x)",
            "Kinetic Energy (KE)","Pot. Energy (PE)","Total Energy (TE)"};

    /**
     * One unit resource per quantity, in the shared index order: k takes force per length, A and x
     * both take length, and the three energies share the energy units.
     */
    public int[] ioUnits = new int[]{R.array.units_array_mass,R.array.units_array_angFreq,R.array.units_array_force_perUnitL,
            R.array.units_array_speed,R.array.units_array_length,R.array.units_array_length,
            R.array.units_array_energy,R.array.units_array_energy,R.array.units_array_energy};


    /**
     * Expects all three arrays to have at least ioCount entries; outputFlags is not read here.
     * Entries whose flag is false count as asked, and their input values are copied into the
     * fields first, so an asked quantity that no formula can reach is returned with the value the
     * caller passed. The result has ioCount slots followed by one slot per asked quantity. Given
     * slots stay 0, asked slots hold derived values, and the tail holds operation numbers.
     */
    public float[] calculate(float[] givenQuantities, boolean[] givenQuantityFlags, boolean[] outputFlags) {

        //Initiate found array
        found = new boolean[ioCount];

        //Save given quantity flags to global array
        givenFlags = givenQuantityFlags.clone();

        //Copy the given quantities
        float[] givenValues = givenQuantities.clone();

        //Assign the given and asked quantities
        mass = givenValues[0];
        angFreq = givenValues[1];
        springConstant = givenValues[2];
        speed = givenValues[3];
        amplitude = givenValues[4];
        displacement = givenValues[5];
        kineticEnergy = givenValues[6];
        potentialEnergy = givenValues[7];
        totalEnergy = givenValues[8];


        //Array to store asked quantity indices
        ArrayList<Integer> askedIndices = new ArrayList<>();

        //Check each element of given quantity flags array. If any element is false, add its index to the asked quantity indices
        for (int i = 0; i<ioCount; i++){
            // A false flag means the quantity is unknown and must be derived.
            if (!givenFlags[i]){
                askedIndices.add(i);
            }
        }

        //Initiate an array to store the given and calculated quantities. The first part complements the given quantities
        //and is empty. The second part has the fundamental operation number.
        float[] values = new float[ioCount + askedIndices.size()];

        //Call associated methods based on asked quantity indices
        for (int j = 0; j < askedIndices.size(); j++) {
            // The outer loop runs one pass per asked quantity because a formula may need another
            // asked quantity that is only found later in the same pass. A pass that makes no
            // progress cannot enable a later one, and each useful pass finds at least one value,
            // so n passes are enough for n asked quantities.
            for (int i = 0; i < askedIndices.size(); i++) {
                int k = askedIndices.get(i);
                // values[k] is rewritten on every pass until found[k] becomes true, so it ends
                // holding the derived value, or the caller's input if no formula applied.
                if (k == 0 && !found[k]) {
                    find0();
                    values[k] = mass;
                }
                if (k == 1 && !found[k]) {
                    find1();
                    values[k] = angFreq;
                }
                if (k == 2 && !found[k]) {
                    find2();
                    values[k] = springConstant;
                }
                if (k == 3 && !found[k]) {
                    find3();
                    values[k] = speed;
                }
                if (k == 4 && !found[k]) {
                    find4();
                    values[k] = amplitude;
                }
                if (k == 5 && !found[k]) {
                    find5();
                    values[k] = displacement;
                }
                if (k == 6 && !found[k]) {
                    find6();
                    values[k] = kineticEnergy;
                }
                if (k == 7 && !found[k]) {
                    find7();
                    values[k] = potentialEnergy;
                }
                if (k == 8 && !found[k]) {
                    find8();
                    values[k] = totalEnergy;
                }
            }
        }

        //Store fundamental operation numbers
        for (int i = 0; i < fundOp.size(); i++) {
            // Operation numbers follow fundOp order, not quantity order. Example: m=2, k=8, A=0.5,
            // x=0.3 asking ω, v, KE, PE, TE gives 2, 0.8, 0.64, 0.36 and 1.0 in slots 1, 3, 6, 7,
            // 8, and the tail 2, 5, 10, 13, 16. If fewer quantities are found than asked, the last
            // tail slots stay 0.
            values[ioCount + i] = (float) fundOp.get(i);
        }
        return values;
    }


    /**
     * Tries formulas in a fixed order. The first whose inputs are known wins, because it sets
     * found[0] and the next guard checks !found[0]; if none applies, mass keeps its input value.
     */
    private void find0() {
        massFromSpringConstantAndAngFreq();
        massFromKineticEnergy();
    }

    /**
     * Prefers k and m (operation 2) over v, A and x (operation 4).
     */
    private void find1() {
        angFreqFromMassAndSpringConstant();
        angFreqFromSpeedAndDisplacement();
    }

    /**
     * Three routes, tried in this order: m and ω, then PE and x, then TE and A.
     */
    private void find2() {
        springConstantFromMassAndAngFreq();
        springConstantFromPotentialEnergy();
        springConstantFromTotalEnergy();
    }

    /**
     * Tries the SHM speed formula from ω, A and x before the kinetic-energy route.
     */
    private void find3() {
        speedFromAmplitudeAndAngFreq();
        speedFromKineticEnergy();
    }

    /**
     * Tries the speed relation before TE = ½kA².
     */
    private void find4() {
        amplitudeFromSpeedAndAngFreq();
        amplitudeFromTotalEnergy();
    }

    /**
     * Tries the speed relation before PE = ½kx².
     */
    private void find5() {
        displacementFromSpeedAndAngFreq();
        displacementFromPotentialEnergy();
    }

    /**
     * Prefers ½mv² over TE − PE.
     */
    private void find6() {
        kineticEnergyFromMassAndSpeed();
        kineticEnergyFromTotalAndPotential();
    }

    /**
     * Prefers ½kx² over TE − KE.
     */
    private void find7() {
        potentialEnergyFromSpringConstantAndDisplacement();
        potentialEnergyFromTotalAndKinetic();
    }

    /**
     * Prefers KE + PE over ½kA².
     */
    private void find8() {
        totalEnergyFromKineticAndPotential();
        totalEnergyFromSpringConstantAndAmplitude();
    }

    /**
     * Each formula method follows the same pattern: it checks that its inputs are flagged as known
     * and its target is not yet found, computes the value, flags it as known, appends its
     * operation number and marks it found. Here m = k/ω², so k=8, ω=2 gives 2; ω=0 gives Infinity
     * or NaN in float arithmetic.
     */
    private void massFromSpringConstantAndAngFreq() {
        if (givenFlags[1] && givenFlags[2] && !found[0]) {
            mass = springConstant / (angFreq * angFreq);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    /**
     * ω = √(k/m): k=8, m=2 gives 2. Math.sqrt returns NaN for a negative ratio.
     */
    private void angFreqFromMassAndSpringConstant() {
        if (givenFlags[0] && givenFlags[2] && !found[1]) {
            angFreq = (float) sqrt(springConstant/mass);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    /**
     * k = mω²: m=2, ω=2 gives 8.
     */
    private void springConstantFromMassAndAngFreq() {
        if (givenFlags[0] && givenFlags[1] && !found[2]) {
            springConstant = mass*angFreq*angFreq;
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void angFreqFromSpeedAndDisplacement() {
            // Needs all three of v, A and x, and runs only if operation 2 did not already set ω
            // within find1.
            if ((givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[1])) {
                // Example: v = 0.8, A = 0.5 and x = 0.3 give ω = 0.8 / 0.4 = 2. If A equals x, the
                // divisor is 0 and the result is Infinity or NaN.
                angFreq = speed / (float) sqrt(amplitude*amplitude - displacement*displacement);
                givenFlags[1] = true;
                fundOp.add(4);
                found[1] = true;
        }
    }

    private void speedFromAmplitudeAndAngFreq() {
        // If |x| exceeds |A|, the square-root argument is negative and Math.sqrt returns NaN.
        if ((givenFlags[1] && givenFlags[4] && givenFlags[5] && !found[3])) {
            // Needs x as well as A and ω. Example: 2 × √(0.25 − 0.09) = 0.8.
            speed = angFreq * (float) sqrt(amplitude*amplitude - displacement*displacement);
            givenFlags[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    private void amplitudeFromSpeedAndAngFreq() {
        // Divides by ω, so ω=0 yields Infinity or NaN.
        if ((givenFlags[1] && givenFlags[3] && givenFlags[5] && !found[4])) {
            // Inverse of the speed formula. Example: √((0.8 / 2)² + 0.3²) = 0.5.
            amplitude = (float) sqrt((speed/angFreq)*(speed/angFreq) + displacement*displacement);
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    private void displacementFromSpeedAndAngFreq() {
        // NaN results if v/ω is larger than A, because the square-root argument then becomes
        // negative.
        if ((givenFlags[1] && givenFlags[3] && givenFlags[4] && !found[5])) {
            // Example: √(0.5² − (0.8 / 2)²) = 0.3.
            displacement = (float) sqrt(amplitude*amplitude - (speed/angFreq)*(speed/angFreq));
            givenFlags[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    /**
     * m = 2KE/v²: KE=0.64, v=0.8 gives 1.28/0.64 = 2.
     */
    private void massFromKineticEnergy() {
                if ((givenFlags[3] && givenFlags[6] && !found[0])) {
                    mass = 2*kineticEnergy / (speed * speed);
                    givenFlags[0] = true;
                    fundOp.add(8);
                    found[0] = true;
        }
    }

    /**
     * v = √(2KE/m): KE=0.64, m=2 gives √0.64 = 0.8; only the non-negative root is produced.
     */
    private void speedFromKineticEnergy() {
        if ((givenFlags[0] && givenFlags[6] && !found[3])) {
            speed = (float) sqrt(2*kineticEnergy/mass);
            givenFlags[3] = true;
            fundOp.add(9);
            found[3] = true;
        }
    }

    /**
     * KE = mv²/2: m=2, v=0.8 gives 2 × 0.64 / 2 = 0.64.
     */
    private void kineticEnergyFromMassAndSpeed() {
        if ((givenFlags[0] && givenFlags[3] && !found[6])) {
            kineticEnergy = mass*speed*speed/2;
            givenFlags[6] = true;
            fundOp.add(10);
            found[6] = true;
        }
    }

    /**
     * k = 2PE/x²: PE=0.36, x=0.3 gives 0.72/0.09 = 8.
     */
    private void springConstantFromPotentialEnergy() {
        if ((givenFlags[5] && givenFlags[7] && !found[2])) {
            springConstant = 2*potentialEnergy/(displacement*displacement);
            givenFlags[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }

    /**
     * x = √(2PE/k): PE=0.36, k=8 gives √0.09 = 0.3, always as the non-negative root.
     */
    private void displacementFromPotentialEnergy() {
        if ((givenFlags[2] && givenFlags[7] && !found[5])) {
            displacement = (float) sqrt(2*potentialEnergy/springConstant);
            givenFlags[5] = true;
            fundOp.add(12);
            found[5] = true;
        }
    }

    /**
     * PE = kx²/2: k=8, x=0.3 gives 8 × 0.09 / 2 = 0.36.
     */
    private void potentialEnergyFromSpringConstantAndDisplacement() {
        if ((givenFlags[2] && givenFlags[5] && !found[7])) {
            potentialEnergy = springConstant*displacement*displacement/2;
            givenFlags[7] = true;
            fundOp.add(13);
            found[7] = true;
        }
    }

    /**
     * KE = TE − PE: TE=1.0, PE=0.36 gives 0.64. The result is not checked for sign.
     */
    private void kineticEnergyFromTotalAndPotential() {
        if ((givenFlags[7] && givenFlags[8] && !found[6])) {
            kineticEnergy = totalEnergy-potentialEnergy;
            givenFlags[6] = true;
            fundOp.add(14);
            found[6] = true;
        }
    }

    /**
     * PE = TE − KE: TE=1.0, KE=0.64 gives 0.36.
     */
    private void potentialEnergyFromTotalAndKinetic() {
        if ((givenFlags[6] && givenFlags[8] && !found[7])) {
            potentialEnergy = totalEnergy-kineticEnergy;
            givenFlags[7] = true;
            fundOp.add(15);
            found[7] = true;
        }
    }

    /**
     * TE = KE + PE: 0.64 + 0.36 = 1.0, which matches ½kA² for k=8, A=0.5.
     */
    private void totalEnergyFromKineticAndPotential() {
        if ((givenFlags[6] && givenFlags[7] && !found[8])) {
            totalEnergy = kineticEnergy+potentialEnergy;
            givenFlags[8] = true;
            fundOp.add(16);
            found[8] = true;
        }
    }

    /**
     * k = 2TE/A²: TE=1.0, A=0.5 gives 2/0.25 = 8.
     */
    private void springConstantFromTotalEnergy() {
        if ((givenFlags[4] && givenFlags[8] && !found[2])) {
            springConstant = 2*totalEnergy/(amplitude*amplitude);
            givenFlags[2] = true;
            fundOp.add(17);
            found[2] = true;
        }
    }

    /**
     * A = √(2TE/k): TE=1.0, k=8 gives √0.25 = 0.5.
     */
    private void amplitudeFromTotalEnergy() {
        if ((givenFlags[2] && givenFlags[8] && !found[4])) {
            amplitude = (float) sqrt(2*totalEnergy/springConstant);
            givenFlags[4] = true;
            fundOp.add(18);
            found[4] = true;
        }
    }

    /**
     * TE = kA²/2: k=8, A=0.5 gives 8 × 0.25 / 2 = 1.0.
     */
    private void totalEnergyFromSpringConstantAndAmplitude() {
        if ((givenFlags[2] && givenFlags[4] && !found[8])) {
            totalEnergy = springConstant*amplitude*amplitude/2;
            givenFlags[8] = true;
            fundOp.add(19);
            found[8] = true;
        }
    }

    /**
     * Filled by setDescSol and read by the describe helpers through descGen, so setDescSol must
     * set them before it dispatches any step.
     */
    String[] eqWithValues;
    String strA, strM, strV, strW, strK, strX, strKe, strPe, strTe;
    /**
     * Both start empty and are extended with += for each step in setDescSol.
     */
    String solFinal = "";
    String descFinal = "";
    String[] quantities;

    /**
     * Expects the array returned by calculate: value slots first, then operation numbers from
     * index ioCount on. The quantity strings come from valueAdapter.valueGen, and a unit string is
     * appended to each of the first nine. The eqWithValues templates then embed those strings into
     * the equations.
     */
    public String[] setDescSol(float[] arrayFromCalculate) {

        quantities = valueAdapter.valueGen(arrayFromCalculate);


        //Add units based on selected unit indices
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first ioUnits.length (nine) entries get a unit string, which matches the
            // value slots.
            quantities[i] += unitConversion.getUnitString(ioUnits[i]);
        }

        //Assign quantities to Strings. To be used in the descriptions.
        strM = quantities[0];
        strW = quantities[1];
        strK = quantities[2];
        strV = quantities[3];
        strA = quantities[4];
        strX = quantities[5];
        strKe = quantities[6];
        strPe = quantities[7];
        strTe = quantities[8];


        //Equations with values for solution
        eqWithValues = new String[] {
                "$$" + strW + "=\\sqrt{\\frac{" + strK + "}{m}}$$",//equation0
                "$$\\omega=\\sqrt{\\frac{" + strK + "}{" + strM + "}}$$",//equation1
                "$$" + strW + "=\\sqrt{\\frac{k}{" + strM + "}}$$",//equation2
                "$$" + strV + "=\\omega\\sqrt{(" + strA + ")^2-(" + strX + ")^2}$$",//equation3
                "$$v=(" + strW + ")\\sqrt{(" + strA + ")^2-(" + strX + ")^2}$$",//equation3a
                "$$" + strV + "=(" + strW + ")\\sqrt{A^2-(" + strX + ")^2}$$",//equation3b
                "$$" + strV + "=(" + strW + ")\\sqrt{(" + strA + ")^2-x^2}$$",//equation3c
                "$$" + strKe + "= \\frac{1}{2}m(" + strV + ")^2$$",//equation4
                "$$" + strKe + "= \\frac{1}{2}(" + strM + ")v^2$$",//equation4a
                "$$KE= \\frac{1}{2}(" + strM + ")(" + strV + ")^2$$",//equation4b
                "$$" + strPe + "= \\frac{1}{2}k(" + strX + ")^2$$",//equation5
                "$$" + strPe + "= \\frac{1}{2}(" + strK + ")x^2$$",//equation5a
                "$$PE= \\frac{1}{2}(" + strK + ")(" + strX + ")^2$$",//equation5b
                "$$" + strTe + "=KE+" + strPe + "$$",//equation6
                "$$" + strTe + "=" + strKe + "+PE$$",//equation6a
                "$$TE=" + strKe + "+" + strPe + "$$",//equation6b
                "$$" + strTe + "= \\frac{1}{2}k(" + strA + ")^2$$",//equation7
                "$$" + strTe + "= \\frac{1}{2}(" + strK + ")A^2$$",//equation7a
                "$$TE= \\frac{1}{2}(" + strK + ")(" + strA + ")^2$$",//equation7b
        };


        //Store fundamental operation numbers (fundamental operation = 1 step) of the asked quantities.
        int[] operationNumbers = new int[arrayFromCalculate.length - ioCount];
        // Copies the tail back into ints. With the earlier trace, a 14-entry array yields the five
        // operations 2, 5, 10, 13, 16.
        for (int i = ioCount; i < arrayFromCalculate.length; i++) {
            operationNumbers[i - ioCount] = (int) arrayFromCalculate[i];
        }



        //Check each fundamental operation number and call the associated method to generate description and solution.
        for (int i = 0; i < operationNumbers.length; i++) {
            // Step labels appear only when there is more than one tail slot. Zero slots, which are
            // left for quantities that were never found, sit at the end of the tail and add
            // neither a label nor text.
            if (operationNumbers.length > 1 && operationNumbers[i]>0) {
                descFinal += ("\\(Step\\, " + (i + 1) + ":\\)");
            }
            // Each helper runs twice per step: index 0 of its result is the explanation and index
            // 1 is the calculation.
            if (operationNumbers[i] == 1) {
                descFinal += (Eq1()[0]);
                solFinal += (Eq1()[1]);
            } else if (operationNumbers[i] == 2) {
                descFinal += (Eq2()[0]);
                solFinal += (Eq2()[1]);
            } else if (operationNumbers[i] == 3) {
                descFinal += (describeStep3()[0]);
                solFinal += (describeStep3()[1]);
            } else if (operationNumbers[i] == 4) {
                descFinal += (describeStep4()[0]);
                solFinal += (describeStep4()[1]);
            } else if(operationNumbers[i]==5){
                descFinal+=(describeStep5()[0]);
                solFinal+=(describeStep5()[1]);
            } else if(operationNumbers[i]==6){
                descFinal+=(describeStep6()[0]);
                solFinal+=(describeStep6()[1]);
            } else if(operationNumbers[i]==7){
                descFinal+=(describeStep7()[0]);
                solFinal+=(describeStep7()[1]);
            } else if(operationNumbers[i]==8){
                descFinal+=(describeStep8()[0]);
                solFinal+=(describeStep8()[1]);
            } else if(operationNumbers[i]==9){
                descFinal+=(describeStep9()[0]);
                solFinal+=(describeStep9()[1]);
            } else if(operationNumbers[i]==10){
                descFinal+=(describeStep10()[0]);
                solFinal+=(describeStep10()[1]);
            } else if(operationNumbers[i]==11){
                descFinal+=(describeStep11()[0]);
                solFinal+=(describeStep11()[1]);
            } else if(operationNumbers[i]==12){
                descFinal+=(Eq12()[0]);
                solFinal+=(Eq12()[1]);
            } else if(operationNumbers[i]==13){
                descFinal+=(describeStep13()[0]);
                solFinal+=(describeStep13()[1]);
            } else if(operationNumbers[i]==14){
                descFinal+=(describeStep14()[0]);
                solFinal+=(describeStep14()[1]);
            } else if(operationNumbers[i]==15){
                descFinal+=(describeStep15()[0]);
                solFinal+=(describeStep15()[1]);
            } else if(operationNumbers[i]==16){
                descFinal+=(describeStep16()[0]);
                solFinal+=(describeStep16()[1]);
            } else if(operationNumbers[i]==17){
                descFinal+=(describeStep17()[0]);
                solFinal+=(describeStep17()[1]);
            } else if(operationNumbers[i]==18){
                descFinal+=(describeStep18()[0]);
                solFinal+=(describeStep18()[1]);
            } else if(operationNumbers[i]==19){
                descFinal+=(describeStep19()[0]);
                solFinal+=(describeStep19()[1]);
            }

        }

        // The explanation and calculation strings each carry a bold LaTeX heading in front of the
        // accumulated step text.
        return new String[] { "$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal };

    }

    /**
     * Each helper passes descGen the indices of the known inputs, an equation index into
     * equations, and, as the sixth argument, its operation number minus one. Here ω and k give m
     * through equation 0, for operation 1.
     */
    public String[] Eq1() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices0 = new int[]{1,2};
        int eqNumber0 = 0;
        int[] eqIndices0 = new int[]{0};
        int[] findableVars0 = new int[]{0};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices0,
                eqNumber0,equations,eqIndices0[0],findableVars0[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * m and k give ω through equation 0, for operation 2.
     */
    public String[] Eq2() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices = new int[]{0,2};
        int eqNumber = 1;
        int[] eqIndices = new int[]{0};
        int[] findableVars = new int[]{1};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices,
                eqNumber,equations,eqIndices[0],findableVars[0],quantities,simpleSymbols,eqWithValues);
    }
    /**
     * m and ω give k through equation 0, for operation 3.
     */
    private String[] describeStep3() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices1 = new int[]{0,1};
        int eqNumber1 = 2;
        int[] eqIndices1 = new int[]{0};
        int[] findableVars1 = new int[]{2};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices1,
                eqNumber1,equations,eqIndices1[0],findableVars1[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * v, A and x give ω through equation 1, for operation 4. Here eqIndices2 holds both the
     * equation index 1 and the value 3 passed in the operation-minus-one position.
     */
    private String[] describeStep4() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices2 = new int[]{3,4,5};
        int eqNumber2 = 1;
        int[] eqIndices2 = new int[]{1,3};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices2,
                eqNumber2,equations,eqIndices2[0],eqIndices2[1],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * ω, A and x give v through equation 1, for operation 5.
     */
    private String[] describeStep5() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices3 = new int[]{1, 4, 5};
        int eqNumber3 = 3;
        int[] eqIndices3 = new int[]{1};
        int[] findableVars3 = new int[]{4};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices3,
                eqNumber3,equations,eqIndices3[0],findableVars3[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * ω, v and x give A through equation 1, for operation 6.
     */
    private String[] describeStep6() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices4 = new int[]{1, 3, 5};
        int eqNumber4 = 4;
        int[] eqIndices4 = new int[]{1};
        int[] findableVars4 = new int[]{5};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices4,
                eqNumber4,equations,eqIndices4[0],findableVars4[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * ω, v and A give x through equation 1, for operation 7.
     */
    private String[] describeStep7() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices5 = new int[]{1, 3, 4};
        int eqNumber5 = 5;
        int[] eqIndices5 = new int[]{1};
        int[] findableVars5 = new int[]{6};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices5,
                eqNumber5,equations,eqIndices5[0],findableVars5[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * v and KE give m through equation 2, for operation 8.
     */
    private String[] describeStep8() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices6 = new int[]{3, 6};
        int eqNumber6 = 0;
        int[] eqIndices6 = new int[]{2};
        int[] findableVars6 = new int[]{7};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices6,
                eqNumber6,equations,eqIndices6[0],findableVars6[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * m and KE give v through equation 2, for operation 9.
     */
    private String[] describeStep9() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices7 = new int[]{0, 6};
        int eqNumber7 = 3;
        int[] eqIndices7 = new int[]{2};
        int[] findableVars7 = new int[]{8};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices7,
                eqNumber7,equations,eqIndices7[0],findableVars7[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * m and v give KE through equation 2, for operation 10.
     */
    private String[] describeStep10() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices8 = new int[]{0, 3};
        int eqNumber8 = 6;
        int[] eqIndices8 = new int[]{2};
        int[] findableVars8 = new int[]{9};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices8,
                eqNumber8,equations,eqIndices8[0],findableVars8[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * x and PE give k through equation 3, for operation 11.
     */
    private String[] describeStep11() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices9 = new int[]{5, 7};
        int eqNumber9 = 2;
        int[] eqIndices9 = new int[]{3};
        int[] findableVars9 = new int[]{10};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices9,
                eqNumber9,equations,eqIndices9[0],findableVars9[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * k and PE give x through equation 3, for operation 12.
     */
    public String[] Eq12() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices10 = new int[]{2, 7};
        int eqNumber10 = 5;
        int[] eqIndices10 = new int[]{3};
        int[] findableVars10 = new int[]{11};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices10,
                eqNumber10,equations,eqIndices10[0],findableVars10[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * k and x give PE through equation 3, for operation 13.
     */
    private String[] describeStep13() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices11 = new int[]{2, 5};
        int eqNumber11 = 7;
        int[] eqIndices11 = new int[]{3};
        int[] findableVars11 = new int[]{12};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices11,
                eqNumber11,equations,eqIndices11[0],findableVars11[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * PE and TE give KE through equation 4, for operation 14.
     */
    private String[] describeStep14() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices12 = new int[]{7, 8};
        int eqNumber12 = 6;
        int[] eqIndices12 = new int[]{4};
        int[] findableVars12 = new int[]{13};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices12,
                eqNumber12,equations,eqIndices12[0],findableVars12[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * KE and TE give PE through equation 4, for operation 15.
     */
    private String[] describeStep15() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices13 = new int[]{6, 8};
        int eqNumber13 = 7;
        int[] eqIndices13 = new int[]{4};
        int[] findableVars13 = new int[]{14};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices13,
                eqNumber13,equations,eqIndices13[0],findableVars13[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * KE and PE give TE through equation 4, for operation 16.
     */
    private String[] describeStep16() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices14 = new int[]{6, 7};
        int eqNumber14 = 8;
        int[] eqIndices14 = new int[]{4};
        int[] findableVars14 = new int[]{15};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices14,
                eqNumber14,equations,eqIndices14[0],findableVars14[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * A and TE give k through equation 5, for operation 17.
     */
    private String[] describeStep17() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices15 = new int[]{4, 8};
        int eqNumber15 = 2;
        int[] eqIndices15 = new int[]{5};
        int[] findableVars15 = new int[]{16};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices15,
                eqNumber15,equations,eqIndices15[0],findableVars15[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * k and TE give A through equation 5, for operation 18.
     */
    private String[] describeStep18() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices16 = new int[]{2, 8};
        int eqNumber16 = 4;
        int[] eqIndices16 = new int[]{5};
        int[] findableVars16 = new int[]{17};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices16,
                eqNumber16,equations,eqIndices16[0],findableVars16[0],quantities,simpleSymbols,eqWithValues);
    }

    /**
     * k and A give TE through equation 5, for operation 19.
     */
    private String[] describeStep19() {

        //Calls stringGenerator method descGen to generate descriptions and solution
        int[] inlineSymbolIndices17 = new int[]{2, 4};
        int eqNumber17 = 8;
        int[] eqIndices17 = new int[]{5};
        int[] findableVars17 = new int[]{18};
        //Call descGen and pass the necessary parameters
        return stringGenerator.descGen(inlineSymbols,inlineSymbolIndices17,
                eqNumber17,equations,eqIndices17[0],findableVars17[0],quantities,simpleSymbols,eqWithValues);
    }
}
