/*
 * Solves a magnetic dipole in a uniform field. Given any subset of moment, field, potential
 * energy, torque, angle, moment of inertia and angular frequency, calculate fills in the missing
 * ones from τ = mB sinθ, PE = −mB cosθ and ω = √(mB/I). setDescSol then turns the same result into
 * step-by-step LaTeX text. Each solve method fires only when its three inputs are flagged as
 * known; it then marks its output as known and found, and appends a formula code from 1 to 12 to
 * fundOp. Those codes ride at the end of the returned array, and setDescSol reads them back to
 * choose what to print, so it must be given calculate's output.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q60MagDipoleInB {

    /**
     * Working copies of the seven quantities, shared between calculate and the solve methods;
     * angle is held in radians here.
     */
    float moment;
    float field;
    float potentialEnergy;
    float torque;
    float angle;
    float inertia;
    float frequency;

    StringGenerator stringGenerator=new StringGenerator();
    UnitConversion unitConversion=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();

    public String mainDesc="-It is assumed that PE is zero when angle is 90 degree.";

    /**
     * givenFlags starts as a copy of the caller's flags and gains each solved quantity, so a later
     * formula can build on an earlier result; found stops any unknown from being solved twice.
     */
    boolean[] givenFlags;
    boolean[] found;

    /**
     * Formula codes in the order they were applied; code k matches row k−1 of eqWithValues, e.g.
     * code 7 (PE from m, B, θ) uses row 6.
     */
    ArrayList<Integer> fundOp=new ArrayList<>();

    /**
     * Length of every parallel per-quantity array below, indexed 0 = m, 1 = B, 2 = PE, 3 = τ, 4 =
     * θ, 5 = I, 6 = ω.
     */
    public int ioCount=7;

    public String[] inlineSymbols={"\\(m\\)", "\\(B\\)", "\\(PE\\)", "\\(\\tau\\)", "\\(\\theta\\)",
            "\\(I\\)", "\\(\\omega\\)",};

    public String[] simpleSymbols={"m", "B", "PE", "\\tau", "\\theta",
            "I", "\\omega",};

    public String[] equations={"$$\\tau= mB\\sin\\theta$$", "$$PE=-mB\\cos\\theta$$", "$$\\omega=\\sqrt{\\frac{mB}{I}}$$"};

    public String[] ioNames={"Mag. dipole Moment (m)", "Magnetic Field (B)","Potential Energy (PE)","Torque",
            "Angle", "Mom. of Inertia (I)", "Ang. frequency",};

    public int[] ioUnits={R.array.units_array_mag_dipMoment, R.array.units_array_magField,
            R.array.units_array_energy, R.array.units_array_torque,
            R.array.units_array_angle, R.array.units_array_inertia, R.array.units_array_angFreq,};

    /**
     * Value-plus-unit strings per quantity; strZ carries the torque and strT the angle.
     */
    String strM, strB, strPE, strZ, strT, strI, strW;

    String[] eqWithValues;

    String[] quantities;

    String solFinal="", descFinal="";

    /**
     * Returns the seven values (angle in degrees), followed by one slot per unknown holding the
     * formula codes used; unknowns that no formula could reach keep their input value.
     */
    public float[] calculate(float[] valuesGiven, boolean[] flagsGiven, boolean[] outputFlags){

        found= new boolean[ioCount];
        givenFlags=flagsGiven.clone();
        float[] values=valuesGiven.clone();

        moment=values[0];
        field=values[1];
        potentialEnergy =values[2];
        torque=values[3];
        // Input angle arrives in degrees; the Math trig calls need radians.
        angle=(float)Math.toRadians(values[4]);
        inertia=values[5];
        frequency=values[6];

        ArrayList<Integer> unknowns=new ArrayList<Integer>();
        for(int i=0; i<ioCount;i++){
            if(!givenFlags[i])unknowns.add(i);
        }
        // Layout: [0..6] values, then as many code slots as there were unknowns.
        float[] solution=new float[ioCount+unknowns.size()];

        for(int ii=0; ii<unknowns.size();){

            for(int i=0; i<unknowns.size();i++){

                int index=unknowns.get(i);

                if(index==0 && !found[index]) {
                    findMoment();
                    solution[index] = moment;
                }

                if(index==1 && !found[index]) {
                    findField();
                    solution[index] = field;
                }

                if(index==2 && !found[index]) {
                    findPotentialEnergy();
                    solution[index] = potentialEnergy;
                }

                if(index==3 && !found[index]) {
                    findTorque();
                    solution[index] = torque;
                }

                if(index==4 && !found[index]) {
                    findAngle();
                    // Converted back so the caller sees degrees.
                    solution[index] =(float)Math.toDegrees(angle);
                }

                if(index==5 && !found[index]) {
                    findInertia();
                    solution[index] = inertia;
                }

                if(index==6 && !found[index]) {
                    findFrequency();
                    solution[index] = frequency;
                }
            }
            ii++;
        }

        // Slots beyond the number of codes recorded stay 0, which setDescSol treats as "no step".
        for(int i=0; i<fundOp.size();i++){
            solution[ioCount+i]=fundOp.get(i);
        }

        return solution;
    }

    /**
     * Tries the three routes in turn; the first that succeeds sets found[0], so the later ones do
     * nothing.
     */
    private void findMoment(){

        solveMomentFromTorque();
        solveMomentFromPotential();
        solveMomentFromFrequency();
    }

    private void findField(){

        solveFieldFromTorque();
        solveFieldFromPotential();
        solveFieldFromFrequency();
    }

    private void findPotentialEnergy(){

        solvePotentialEnergy();
    }

    private void findTorque(){

        solveTorque();
    }

    /**
     * The torque route goes first; asin gives only −90° to 90°, whereas the potential route's acos
     * covers 0° to 180°.
     */
    private void findAngle(){

        solveAngleFromTorque();
        solveAngleFromPotential();
    }

    private void findInertia(){

        solveInertia();
    }

    private void findFrequency(){

        solveFrequency();
    }

    ///////////////////////////////////// Torque /////////////////////////////////////


    private void solveMomentFromTorque(){

        if(givenFlags[1]&&givenFlags[3]&&givenFlags[4] && !found[0]){

            // With θ at 0° or 180°, sin is zero, and the float division gives infinity or NaN.
            moment=(float)(torque/(field*Math.sin(angle)));
            givenFlags[0]=true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void solveFieldFromTorque(){

        if(givenFlags[0]&&givenFlags[3]&&givenFlags[4] && !found[1]){

            field=(float)(torque/(moment*Math.sin(angle)));
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void solveTorque(){

        if(givenFlags[0]&&givenFlags[1]&&givenFlags[4] && !found[3]){

            torque=(float)(moment*field*Math.sin(angle));
            // The 0.0001 threshold also zeroes torque for any angle within about 0.0057° of 0° or
            // 180°.
            if(Math.abs(Math.sin(angle))<0.0001) torque=0;      //because sin(180)= 1.23e-16
            givenFlags[3]=true;
            fundOp.add(3);
            found[3]=true;
        }
    }

    private void solveAngleFromTorque(){

        if(givenFlags[0]&&givenFlags[1]&&givenFlags[3] && !found[4]){

            // Math.asin returns NaN when |τ/(mB)| exceeds 1.
            angle=(float)Math.asin(torque/(moment*field));
            givenFlags[4]=true;
            fundOp.add(4);
            found[4]=true;
        }
    }

    ///////////////////////////////////// Potential Energy /////////////////////////////////////

    private void solveMomentFromPotential(){

        if(givenFlags[1]&&givenFlags[2]&&givenFlags[4] && !found[0]){

            // Rearranged from PE = −mB cosθ; at θ = 90° the divisor is zero.
            moment=(float)(-potentialEnergy /(field*Math.cos(angle)));
            givenFlags[0]=true;
            fundOp.add(5);
            found[0] = true;
        }
    }

    private void solveFieldFromPotential(){

        if(givenFlags[0]&&givenFlags[2]&&givenFlags[4] && !found[1]){

            field=(float)(-potentialEnergy /(moment*Math.cos(angle)));
            givenFlags[1]=true;
            fundOp.add(6);
            found[1]=true;
        }
    }

    private void solvePotentialEnergy(){

        if(givenFlags[0]&&givenFlags[1]&&givenFlags[4] && !found[2]){

            potentialEnergy =(float)(-moment*field*Math.cos(angle));
            if(Math.abs(Math.cos(angle))<0.0001) potentialEnergy =0;      //because cos(90)= 6.12e-17
            givenFlags[2]=true;
            fundOp.add(7);
            found[2]=true;
        }
    }

    private void solveAngleFromPotential(){

        if(givenFlags[0]&&givenFlags[1]&&givenFlags[2] && !found[4]){

            // The minus sign mirrors PE = −mB cosθ; e.g. m=2, B=0.5, PE=−0.5 gives acos(0.5) =
            // 60°. A ratio outside [−1, 1] gives NaN.
            angle=(float)Math.acos(-potentialEnergy /(moment*field));
            givenFlags[4]=true;
            fundOp.add(8);
            found[4]=true;
        }
    }

    ///////////////////////////////////// Omega /////////////////////////////////////

    private void solveMomentFromFrequency(){

        if(givenFlags[1]&&givenFlags[5]&&givenFlags[6] && !found[0]){

            // From ω² = mB/I rearranged for m; only ω squared enters, so its sign is lost.
            moment=(frequency*frequency*inertia)/field;
            givenFlags[0]=true;
            fundOp.add(9);
            found[0] = true;
        }
    }

    private void solveFieldFromFrequency(){

        if(givenFlags[0]&&givenFlags[5]&&givenFlags[6] && !found[1]){

            field=(frequency*frequency*inertia)/moment;
            givenFlags[1]=true;
            fundOp.add(10);
            found[1]=true;
        }
    }

    private void solveInertia(){

        if(givenFlags[0]&&givenFlags[1]&&givenFlags[6] && !found[5]){

            // Zero frequency makes this divide by zero.
            inertia=(moment*field)/(frequency*frequency);
            givenFlags[5]=true;
            fundOp.add(11);
            found[5]=true;
        }
    }

    private void solveFrequency(){

        if(givenFlags[0]&&givenFlags[1]&&givenFlags[5] && !found[6]){

            // A negative mB/I gives NaN from Math.sqrt.
            frequency= (float)Math.sqrt((moment*field)/inertia);
            givenFlags[6]=true;
            fundOp.add(12);
            found[6]=true;
        }
    }

    //////////////// Solution String ///////////////////////////////

    public String[] setDescSol(float[] solution){

        // Formats every slot, including the formula-code tail, as display strings.
        quantities=valueAdapter.valueGen(solution);

        // Units are appended only to the seven quantities; the code slots after them keep plain
        // text.
        for(int u=0; u<ioUnits.length; u++){
            quantities[u]=quantities[u]+unitConversion.getUnitString(ioUnits[u]);
        }
        strM=quantities[0];
        strB=quantities[1];
        strPE =quantities[2];
        strZ=quantities[3];
        strT=quantities[4];
        strI=quantities[5];
        strW=quantities[6];

        // Twelve rows in three groups of four (torque, PE, frequency); each row leaves one
        // quantity as a symbol and fills in the known values of the others.
        eqWithValues= new String[]{
                "$$"+strZ+"= (m)("+strB+")\\sin("+strT+")$$",
                "$$"+strZ+"= ("+strM+")(B)\\sin("+strT+")$$",
                "$$\\tau= ("+strM+")("+strB+")\\sin("+strT+")$$",
                "$$"+strZ+"= ("+strM+")("+strB+")\\sin\\theta$$",

                "$$"+strPE+"=-(m)("+strB+")\\cos("+strT+")$$",
                "$$"+strPE+"=-("+strM+")(B)\\cos("+strT+")$$",
                "$$PE=-("+strM+")("+strB+")\\cos("+strT+")$$",
                "$$"+strPE+"=-("+strM+")("+strB+")\\cos\\theta$$",

                "$$"+strW+"=\\sqrt{\\frac{(m)("+strB+")}{"+strI+"}}$$",
                "$$"+strW+"=\\sqrt{\\frac{("+strM+")(B)}{"+strI+"}}$$",
                "$$"+strW+"=\\sqrt{\\frac{("+strM+")("+strB+")}{I}}$$",
                "$$\\omega=\\sqrt{\\frac{("+strM+")("+strB+")}{"+strI+"}}$$",
        };

        // Equals the number of unknowns passed to calculate.
        int howManySols=solution.length-ioCount;
        int[] whichSol=new int[howManySols];

        for(int i=ioCount; i<solution.length; i++){
            whichSol[i-ioCount]=(int)solution[i];
        }

        for(int j=0; j<howManySols;j++) {     //one step per formula that was used

            // Step labels appear only with more than one unknown; zero codes sit at the tail, so
            // the step numbers stay consecutive.
            if(howManySols>1 && whichSol[j]>0){
                descFinal=descFinal+"\\(Step\\, "+(j+1)+":\\)";
            }

            // Each code picks the describe method for that formula and unknown; [0] feeds the
            // explanation and [1] the calculation.
            if (whichSol[j] == 1) {
                descFinal = descFinal + STRp0F0_134()[0];
                solFinal = solFinal + STRp0F0_134()[1];
            }else if (whichSol[j] == 2) {
                descFinal = descFinal + STRe1F0_034()[0];
                solFinal = solFinal + STRe1F0_034()[1];
            }else if (whichSol[j] == 3) {
                descFinal = descFinal + describeTorque()[0];
                solFinal = solFinal + describeTorque()[1];
            }else if (whichSol[j] == 4) {
                descFinal = descFinal + describeAngleFromTorque()[0];
                solFinal = solFinal + describeAngleFromTorque()[1];
            }else if (whichSol[j] == 5) {
                descFinal = descFinal + describeMomentFromPotential()[0];
                solFinal = solFinal + describeMomentFromPotential()[1];
            }else if (whichSol[j] == 6) {
                descFinal = descFinal + describeFieldFromPotential()[0];
                solFinal = solFinal + describeFieldFromPotential()[1];
            }else if (whichSol[j] == 7) {
                descFinal = descFinal + describePotentialEnergy()[0];
                solFinal = solFinal + describePotentialEnergy()[1];
            }else if (whichSol[j] == 8) {
                descFinal = descFinal + describeAngleFromPotential()[0];
                solFinal = solFinal + describeAngleFromPotential()[1];
            }else if (whichSol[j] == 9) {
                descFinal = descFinal + describeMomentFromFrequency()[0];
                solFinal = solFinal + describeMomentFromFrequency()[1];
            }else if (whichSol[j] == 10) {
                descFinal = descFinal + describeFieldFromFrequency()[0];
                solFinal = solFinal + describeFieldFromFrequency()[1];
            }else if (whichSol[j] == 11) {
                descFinal = descFinal + describeInertia()[0];
                solFinal = solFinal + describeInertia()[1];
            }else if (whichSol[j] == 12) {
                descFinal = descFinal + describeFrequency()[0];
                solFinal = solFinal + describeFrequency()[1];
            }
        }
        // Index 0 is the explanation text and index 1 the worked calculation, each behind a bold
        // heading.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal};
    }


    /////////////// Torque /////////////////////////////////////////

    public String[] STRp0F0_134() {
        // Code 1: m found from B, τ and θ via equations[0] and row 0. Every describe method passes
        // the indices of the known quantities, the unknown's index, the equation index and the
        // substituted-row index.
        return stringGenerator.descGen(inlineSymbols, new int[]{1, 3, 4},
                0, equations, 0,0 , quantities, simpleSymbols, eqWithValues);
    }

    public String[] STRe1F0_034() {
        // Code 2: B found from m, τ and θ, using row 1.
        return stringGenerator.descGen(inlineSymbols, new int[]{0, 3, 4},
                1, equations, 0,1 , quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeTorque() {
        // Code 3: τ from m, B and θ, using row 2.
        return stringGenerator.descGen(inlineSymbols, new int[]{0, 1, 4},
                3, equations, 0,2 , quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeAngleFromTorque() {
        // Code 4: θ from m, B and τ, using row 3.
        return stringGenerator.descGen(inlineSymbols, new int[]{0, 1, 3},
                4, equations, 0,3 , quantities, simpleSymbols, eqWithValues);
    }

    ///////////////// PE /////////////////////////////

    private String[] describeMomentFromPotential() {
        // Codes 5 to 8 use equations[1] with rows 4 to 7; here m comes from B, PE and θ.
        return stringGenerator.descGen(inlineSymbols, new int[]{1, 2, 4},
                0, equations, 1,4 , quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeFieldFromPotential() {
        return stringGenerator.descGen(inlineSymbols, new int[]{0, 2, 4},
                1, equations, 1,5 , quantities, simpleSymbols, eqWithValues);
    }

    private String[] describePotentialEnergy() {
        // Code 7: PE from m, B and θ, using row 6.
        return stringGenerator.descGen(inlineSymbols, new int[]{0, 1, 4},
                2, equations, 1,6 , quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeAngleFromPotential() {
        // Code 8: θ from m, B and PE, using row 7.
        return stringGenerator.descGen(inlineSymbols, new int[]{0, 1, 2},
                4, equations, 1,7 , quantities, simpleSymbols, eqWithValues);
    }

    ///////////////////////// Frequency ////////////////////////////////

    private String[] describeMomentFromFrequency() {
        return stringGenerator.descGen(inlineSymbols, new int[]{1, 5, 6},
                0, equations, 2,8 , quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeFieldFromFrequency() {
        return stringGenerator.descGen(inlineSymbols, new int[]{0, 5, 6},
                1, equations, 2,9 , quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeInertia() {
        return stringGenerator.descGen(inlineSymbols, new int[]{0, 1, 6},
                5, equations, 2,10 , quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeFrequency() {
        // Code 12: ω from m, B and I, using row 11, the last row.
        return stringGenerator.descGen(inlineSymbols, new int[]{0, 1, 5},
                6, equations, 2,11 , quantities, simpleSymbols, eqWithValues);
    }

}
