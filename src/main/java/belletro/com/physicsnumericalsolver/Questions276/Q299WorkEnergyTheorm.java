/*
 * Solves the work–energy relations W = KE_f − KE_i, KE_i = ½mu² and KE_f = ½mv² for whichever of
 * six quantities are not given, then renders the working as LaTeX text. calculate copies the
 * inputs into fields and repeatedly tries each unknown's solvers until their inputs are known.
 * Each formula applied records a numeric code in fundOp, and those codes are appended after the
 * six values in the returned array. setDescSol reads an array in that layout and turns each code
 * into an explanation and a calculation line through the matching Eq method.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q299WorkEnergyTheorm {

    StringGenerator sGen= new StringGenerator();
    UnitConversion uCon= new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();
    public String mainDesc="-Use the + and - sign to represent positive and negative work respectively.";
    public int ioCount = 6;
    /**
     * Index order shared by every parallel array here and by the input, flag, found and solution
     * arrays: 0 net work, 1 initial KE, 2 final KE, 3 mass, 4 initial velocity, 5 final velocity.
     */
    public String[] inlineSymbols = {"\\(W_{net}\\)", "\\(KE_i\\)", "\\(KE_f\\)", "\\(m\\)", "\\(u\\)", "\\(v\\)"};
    public String[] simpleSymbols = {"W_{net}", "KE_i", "KE_f", "m", "u", "v"};
    public String[] equations = {"$$W_{net}=KE_f-KE_i$$",
            "$$KE_i=\\frac{1}{2}mu^2$$",
            "$$KE_f=\\frac{1}{2}mv^2$$"
    };
    public String[] ioNames = {"Net work", "Init. KE", "Final KE", "Mass", "Init. velocity", "Final velocity"};
    public int[] ioUnits = {R.array.units_array_energy, R.array.units_array_energy, R.array.units_array_energy, R.array.units_array_mass, R.array.units_array_speed, R.array.units_array_speed};
    /**
     * Step codes 1–9 in the order solvers succeeded; each solver adds only its own code.
     */
    ArrayList<Integer> fundOp= new ArrayList<>();
    float netWork;
    float initialKe;
    float finalKe;
    float mass;
    float initialVelocity;
    float finalVelocity;
    /**
     * found marks values solved in the current call, so each solver fires at most once and no step
     * code is added twice.
     */
    boolean[] found;
    /**
     * Starts as a copy of the caller's flags and is set true as each value is solved, letting
     * later solvers treat solved values as inputs.
     */
    boolean[] givenFlags;
    
    public float[] calculate(float[] input, boolean[] givenFlag, boolean[] outputFlags) {
        found=new boolean[ioCount];
        // Cloned so marking solved values does not change the caller's array.
        givenFlags=givenFlag.clone();
        float[] i = input.clone();
        netWork=i[0];
        initialKe=i[1];
        finalKe=i[2];
        mass=i[3];
        initialVelocity=i[4];
        finalVelocity=i[5];
        
        ArrayList<Integer> foundvalues = new ArrayList<>();
        for (int j = 0; j < ioCount; j++) {
            if (!givenFlags[j]) {
                foundvalues.add(j);
            }
        }
        // Room for the six values plus one step code per unknown.
        float[] solution = new float[ioCount + foundvalues.size()];
        //calculate the missing values
        for (int v = 0; v < foundvalues.size(); v++) {
            for (int x = 0; x < foundvalues.size(); x++) {
                int value = foundvalues.get(x);
                if(value==0 && !found[value]){
                    findW();
                    solution[value]=netWork;
                }
                if(value==1&& !found[value]){
                    findKi();
                    solution[value]=initialKe;
                }
                if(value==2&& !found[value]){
                    findKf();
                    solution[value]=finalKe;
                }
                if(value==3&& !found[value]){
                    findM();
                    solution[value]=mass;
                }
                if(value==4&& !found[value]){
                    findU();
                    solution[value]=initialVelocity;
                }
                if(value==5&& !found[value]){
                    findV();
                    solution[value]=finalVelocity;
                }
            }
        }
        //add the steps involved in the calculation to the return array
        for (int k = 0; k < fundOp.size(); k++) {
            // Step codes are stored as floats after index 5 and cast back to int by setDescSol.
            solution[ioCount + k] = fundOp.get(k);
        }
        return solution;
    }
    private void findW(){
        solveNetWork();
    }
    private void findKi(){
        // The energy-difference formula is tried first; if it succeeds, found[1] makes the
        // mass–velocity formula skip, so only one code is recorded.
        solveInitialKe();
        solveInitialKeFromMassVelocity();
    }
    private void findKf(){
        solveFinalKe();
        solveFinalKeFromMassVelocity();
    }
    private void findM(){
        // Tries the initial-energy form first; the final-energy form runs only if mass is still
        // unfound.
        solveMassFromInitialKe();
        solveMassFromFinalKe();
    }
    private void findU(){
        solveInitialVelocity();
    }
    private void findV(){
        solveFinalVelocity();
    }
    private void solveNetWork(){
        if(givenFlags[1]&& givenFlags[2]&& !found[0]){
            netWork=finalKe-initialKe;
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void solveInitialKe(){
        if(givenFlags[0]&& givenFlags[2]&& !found[1]){
            // Uses the work–energy theorem rearranged: KE_i = KE_f − W, e.g. KE_f=25, W=16 gives
            // 9.
            initialKe=finalKe-netWork;
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }
    private void solveFinalKe(){
        if(givenFlags[0]&& givenFlags[1]&& !found[2]){
            finalKe=netWork+initialKe;
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }
    }
    private void solveInitialKeFromMassVelocity(){
        if(givenFlags[3]&& givenFlags[4]&& !found[1]){
            // Example: m=2, u=3 gives 2·3·3/2 = 9.
            initialKe=mass*initialVelocity*initialVelocity/2;
            givenFlags[1]=true;
            fundOp.add(4);
            found[1]=true;
        }
    }
    private void solveMassFromInitialKe(){
        if(givenFlags[1]&& givenFlags[4]&& !found[3]){
            // With a zero initial velocity this float division yields Infinity or NaN rather than
            // throwing.
            mass=(initialKe*2)/(initialVelocity*initialVelocity);
            givenFlags[3]=true;
            fundOp.add(5);
            found[3]=true;
        }
    }
    private void solveInitialVelocity(){
        if(givenFlags[1]&& givenFlags[3]&& !found[4]){
            // Math.sqrt of a negative ratio returns NaN, so a negative kinetic energy or mass
            // gives NaN here; the root taken is always the non-negative one.
            initialVelocity= (float) Math.sqrt(initialKe*2/mass);
            givenFlags[4]=true;
            fundOp.add(6);
            found[4]=true;
        }
    }
    private void solveFinalKeFromMassVelocity(){
        if(givenFlags[3]&& givenFlags[5]&& !found[2]){
            finalKe=mass*finalVelocity*finalVelocity/2;
            givenFlags[2]=true;
            fundOp.add(7);
            found[2]=true;
        }
    }
    private void solveMassFromFinalKe(){
        if(givenFlags[2]&& givenFlags[5]&& !found[3]){
            mass=(finalKe*2)/(finalVelocity*finalVelocity);
            givenFlags[3]=true;
            fundOp.add(8);
            found[3]=true;
        }
    }
    private void solveFinalVelocity(){
        if(givenFlags[2]&& givenFlags[3]&& !found[5]){
            // Same as the initial velocity: the non-negative root of 2·KE_f/m, NaN for a negative
            // ratio.
            finalVelocity= (float) Math.sqrt(finalKe*2/mass);
            givenFlags[5]=true;
            fundOp.add(9);
            found[5]=true;
        }
    }

    String solFinal="";
    String descFinal="";
    String strW, strKi, strKf, strM, strU, strV;
    String[] quantities;
    String[] eqWithValues;
    public String[] setDescSol(float[] sol){
        // Formats the numbers, then appends a unit string to the first six entries only, since
        // ioUnits has six entries; the result feeds both eqWithValues and the Eq methods.
        quantities= valueAdapter.valueGen(sol);
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i]+=uCon.getUnitString(ioUnits[i]);
        }
        strW=quantities[0];
        strKi=quantities[1];
        strKf=quantities[2];
        strM=quantities[3];
        strU=quantities[4];
        strV=quantities[5];

        // Entry k is used by step code k+1 and substitutes the known values while leaving the
        // solved quantity as a symbol, e.g. entry 3 shows KE_i with mass and initial velocity
        // filled in.
        eqWithValues= new String[] {
                "$$W_{net}="+strKf+"-"+strKi+"$$",		//0
                "$$"+strW+"="+strKf+"-KE_i$$", 			//1
                "$$"+strW+"=KE_f-"+strKi+"$$",			//2
                "$$KE_i=\\frac{1}{2}("+strM+")("+strU+")^2$$", //3
                "$$"+strKi+"=\\frac{1}{2}(m)("+strU+")^2$$",	//4
                "$$"+strKi+"=\\frac{1}{2}("+strM+")(u)^2$$",	//5
                "$$KE_f=\\frac{1}{2}("+strM+")("+strV+")^2$$", //6
                "$$"+strKf+"=\\frac{1}{2}(m)("+strV+")^2$$",	//7
                "$$"+strKf+"=\\frac{1}{2}("+strM+")(v)^2$$",	//8
        };

        // Everything after the first six entries is treated as step codes.
        int[] steps=new int[sol.length-ioCount];
        for (int j = ioCount; j < sol.length; j++) {
            steps[j-ioCount]=(int)sol[j];
        }
        for (int i = 0; i < steps.length; i++) {
            // Step labels appear only when there are several code slots, and a zero code (an
            // unused slot) gets neither a label nor text.
            if(steps.length>1&&steps[i]>0){
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            }
            if(steps[i]==1){
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            } else if(steps[i]==2){
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }
            else if(steps[i]==3) {
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(steps[i]==4) {
                descFinal += Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if(steps[i]==5) {
                descFinal += Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if(steps[i]==6) {
                descFinal += Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if(steps[i]==7) {
                descFinal += Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if(steps[i]==8) {
                descFinal += Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if(steps[i]==9) {
                descFinal += Eq9()[0];
                solFinal += Eq9()[1];
            }

        }
        // Returns a two-element array: the explanation text first, the calculation text second,
        // each with a bold heading.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
    }

    public String[] Eq1(){
        // The index pair and single index are the inputs and output of step code 1 (KE_i and KE_f
        // to W), followed by equation 0 and eqWithValues entry 0; Eq2–Eq9 follow the same pattern
        // for codes 2–9.
        return sGen.descGen(inlineSymbols, new int[]{1,2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0,2}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{0,1}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq4(){
        // Mass and initial velocity give initial KE, using equation 1 and eqWithValues entry 3, as
        // in step code 4.
        return sGen.descGen(inlineSymbols, new int[]{3,4}, 1, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[]{1,4}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{1,3}, 4, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[]{3,5}, 2, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq8(){
        return sGen.descGen(inlineSymbols, new int[]{2,5}, 3, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq9(){
        // Final KE and mass give final velocity, using equation 2 and eqWithValues entry 8, as in
        // step code 9.
        return sGen.descGen(inlineSymbols, new int[]{2,3}, 5, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
    }
}
