/*
 * Solves a wave problem linking velocity, wavelength, frequency, path difference and phase
 * difference, then builds LaTeX explanation and calculation text for the solution. calculate
 * copies five inputs into shared fields, picks a numbered mode from the first matching combination
 * of given flags, and fills the missing values by chaining private helpers that each overwrite one
 * field. It returns the five values plus the mode. setDescSol takes a mode and results, adds unit
 * text, and joins step strings from StringGenerator into an explanation and a calculation.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

public class Q17Wave {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Working values shared by calculate and its helpers; within a mode, later helpers read what
     * earlier ones wrote, so call order matters.
     */
    float velocity,wavelength,frequency,path,phase;
    int mode;

    public String mainDesc="";

    /**
     * Number of quantities; calculate's result has one extra slot at the end for the mode.
     */
    public int ioCount=5;

    /**
     * These arrays run in the same order as vals: 0 velocity, 1 wavelength, 2 frequency, 3 path
     * difference, 4 phase difference.
     */
    public String[] inlineSymbols = {"\\(v\\)","\\(\\lambda\\)",
            "\\(f\\)","\\(x\\)","\\(\\phi\\)"};
    public String[] simpleSymbols = {"v","\\lambda","f","x","\\phi"};
    public String[] equations = {
            "$$\\lambda= \\frac{v}{f}$$",
            "$$\\phi=\\frac{2\\pi(x)}{\\lambda}$$"
    };

    public String[] ioNames = {"Velocity (v)","Wavelength","Frequency (f)"
            ,"Path Difference (x)","Phase difference"};
    public int[] ioUnits={R.array.units_array_speed,R.array.units_array_length,R.array.units_array_frequency,
            R.array.units_array_length,R.array.units_array_angleRad};

    /**
     * vals and givenFlags must have at least five entries, indexed velocity, wavelength, frequency, path,
     * phase. The result holds these five plus the chosen mode.
     */
    public float[] calculate(float vals[], boolean[] givenFlags) {
        velocity = vals[0];
        wavelength = vals[1];
        frequency = vals[2];
        path = vals[3];
        phase = vals[4];

        // Six slots: indices 0 to 4 hold the quantities and 5 holds the mode as a float.
        float[] res = new float[this.ioCount + 1];
        // Checks run in order and the first match wins, so a value marked given can still be
        // recomputed; with v=340, λ=2 and x=1, mode 1 gives f=340/2=170 and φ=1×6.2832/2≈3.1416.
        if((givenFlags[0]&&givenFlags[1]&&givenFlags[3])){
            mode = 1;
            calculateFrequencyFromVelocityWavelength();
            calculatePhaseFromPathWavelength();
        }
        else if((givenFlags[0]&&givenFlags[2]&&givenFlags[3])){
            mode = 2;
            calculateWavelengthFromVelocity();
            calculatePhaseFromPathWavelength();
        }
        else if((givenFlags[1]&&givenFlags[2]&&givenFlags[3])){
            mode = 3;
            calculateVelocityFromWavelengthFrequency();
            calculatePhaseFromPathWavelength();
        }
        else if((givenFlags[0]&&givenFlags[1]&&givenFlags[4])){
            mode = 4;
            calculateFrequencyFromVelocityWavelength();
            calculatePathFromPhaseWavelength();
        }
        else if((givenFlags[0]&&givenFlags[2]&&givenFlags[4])){
            mode = 5;
            calculateWavelengthFromVelocity();
            calculatePathFromPhaseWavelength();
        }
        else if((givenFlags[1]&&givenFlags[2]&&givenFlags[4])){
            mode = 6;
            calculateVelocityFromWavelengthFrequency();
            calculatePathFromPhaseWavelength();
        }
        else if((givenFlags[1]&&givenFlags[3])){
            mode = 7;
            calculatePhaseFromPathWavelength();
        }
        else if((givenFlags[1]&&givenFlags[4])){
            mode = 8;
            calculatePathFromPhaseWavelength();
        }
        else if((givenFlags[0]&&givenFlags[1])){
            mode = 9;
            calculateFrequencyFromVelocityWavelength();
        }
        else if((givenFlags[1]&&givenFlags[2])){
            mode = 10;
            calculateVelocityFromWavelengthFrequency();
        }
        else if((givenFlags[0]&&givenFlags[2])){
            mode = 11;
            calculateWavelengthFromVelocity();
        }
        else if((givenFlags[0]&&givenFlags[3]&&givenFlags[4])){
            mode = 12;
            calculateWavelengthFromPhase();
            calculateFrequencyFromVelocityWavelength();
        }
        else if((givenFlags[2]&&givenFlags[3]&&givenFlags[4])){
            mode = 13;
            calculateWavelengthFromPhase();
            calculateVelocityFromWavelengthFrequency();
        }
        else if((givenFlags[3]&&givenFlags[4])){
            mode = 14;
            calculateWavelengthFromPhase();
        }
        // If no case matched, values come back unchanged and mode keeps the field's earlier value,
        // 0 on a new instance.
        res[0] = velocity;
        res[1] = wavelength;
        res[2] = frequency;
        res[3] = path;
        res[4] = phase;
        res[5] = mode;
        return res;
    }
    /**
     * λ = 2πx/φ with 2π taken as 6.2832; float division by a zero phase gives infinity or NaN, not
     * an exception.
     */
    private void calculateWavelengthFromPhase(){
        double twoPi = 6.2832;
        wavelength =(float) ((double)path*twoPi/(double)phase);
    }
    private void calculatePathFromPhaseWavelength(){
        double twoPi = 6.2832;
        // x = φλ/2π; the product is formed in float before widening to double.
        path =(float) ((double)(phase*wavelength)/twoPi);
    }
    private void calculateVelocityFromWavelengthFrequency(){
        velocity = wavelength*frequency;
    }
    private void calculateWavelengthFromVelocity(){
        // λ = v/f; a zero frequency gives infinity or NaN.
        wavelength = velocity/frequency;
    }
    private void calculatePhaseFromPathWavelength(){
        double twoPi = 6.2832;
        phase =(float) ((double)path*twoPi/(double)wavelength);
    }
    private void calculateFrequencyFromVelocityWavelength(){
        frequency = velocity/wavelength;
    }

    String solFinal = "";
    String descFinal = "";

    /**
     * Uses the mode argument, not the field, and overwrites the field with it.
     */
    public String[] setDescSol(int mode,float[] results){

        String[] resultsS = valueAdapter.valueGen(results);

        // Appends the unit label for each of the five quantities, in ioUnits order.
        for(int i=0;i<ioUnits.length;i++){
            resultsS[i]+=uCon.getUnitString(ioUnits[i]);
        }

        String Sv=resultsS[0];//Velocity
        String Sl=resultsS[1];//Wavelength
        String Sf=resultsS[2];//Frequency
        String Sx=resultsS[3];//Path difference
        String Sph=resultsS[4];//Phase

        // Indices 0–2 show λ = v/f and 3–5 show φ = 2πx/λ, each with different symbols replaced by
        // values; the sixth argument of each descGen call below selects one of them.
        String formulas[] = {"$$"+Sl+"= \\frac{v}{"+Sf+"}$$",
                "$$\\lambda= \\frac{"+Sv+"}{"+Sf+"}$$",
                "$$"+Sl+"= \\frac{"+Sv+"}{f}$$",
                "$$"+Sph+"=\\frac{2\\pi(x)}{"+Sl+"}$$",
                "$$\\phi=\\frac{2\\pi("+Sx+")}{"+Sl+"}$$",
                "$$"+Sph+"=\\frac{2\\pi("+Sx+")}{\\lambda}$$"};

        // By index, the pair and single quantity mirror the helpers: steps2 {λ,f} and v, steps3
        // {v,f} and λ, steps4 {v,λ} and f, steps5 {λ,φ} and x, steps6 {λ,x} and φ, steps7 {x,φ}
        // and λ; element 0 feeds the explanation and element 1 the calculation.
        String[] steps2 = sGen.descGen(inlineSymbols,new int[]{1,2},0,equations,0,0,resultsS,simpleSymbols,formulas);
        String[] steps3 = sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,resultsS,simpleSymbols,formulas);
        String[] steps4 = sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,resultsS,simpleSymbols,formulas);
        String[] steps5 = sGen.descGen(inlineSymbols,new int[]{1,4},3,equations,1,3,resultsS,simpleSymbols,formulas);
        String[] steps6 = sGen.descGen(inlineSymbols,new int[]{1,3},4,equations,1,4,resultsS,simpleSymbols,formulas);
        String[] steps7 = sGen.descGen(inlineSymbols,new int[]{3,4},1,equations,1,5,resultsS,simpleSymbols,formulas);

        this.mode = mode;
        // Modes follow calculate's numbering, and two-step modes list steps in the order the
        // values were computed, so mode 12 shows λ from phase before f.
        if(mode==1){
            descFinal = "\\(Step\\, 1:\\)"+ steps4[0]+ "\\(Step\\, 2:\\)"+steps6[0];
            solFinal = steps4[1]+steps6[1];
        }else if(mode==2){
            descFinal = "\\(Step\\, 1:\\)"+ steps3[0]+ "\\(Step\\, 2:\\)"+steps6[0];
            solFinal = steps3[1]+steps6[1];
        }else if(mode==3){
            descFinal = "\\(Step\\, 1:\\)"+ steps2[0]+ "\\(Step\\, 2:\\)"+steps6[0];
            solFinal = steps2[1]+steps6[1];
        }else if(mode==4){
            descFinal = "\\(Step\\, 1:\\)"+ steps4[0]+ "\\(Step\\, 2:\\)"+steps5[0];
            solFinal = steps4[1]+steps5[1];
        }else if(mode==5){
            descFinal = "\\(Step\\, 1:\\)"+ steps3[0]+ "\\(Step\\, 2:\\)"+steps5[0];
            solFinal = steps3[1]+steps5[1];
        }else if(mode==6){
            descFinal = "\\(Step\\, 1:\\)"+ steps2[0]+ "\\(Step\\, 2:\\)"+steps5[0];
            solFinal = steps2[1]+steps5[1];
        }else if(mode==7){
            descFinal = steps6[0];
            solFinal = steps6[1];
        }else if(mode==8){
            descFinal = steps5[0];
            solFinal = steps5[1];
        }else if(mode==9){
            descFinal = steps4[0];
            solFinal = steps4[1];
        }else if(mode==10){
            descFinal = steps2[0];
            solFinal = steps2[1];
        }else if(mode==11){
            descFinal = steps3[0];
            solFinal = steps3[1];
        }else if(mode==12){
            descFinal = "\\(Step\\, 1:\\)"+ steps7[0]+ "\\(Step\\, 2:\\)"+steps4[0];
            solFinal = steps7[1]+steps4[1];
        }else if(mode==13){
            descFinal = "\\(Step\\, 1:\\)"+ steps7[0]+ "\\(Step\\, 2:\\)"+steps2[0];
            solFinal = steps7[1]+steps2[1];
        }else if(mode==14){
            descFinal = steps7[0];
            solFinal = steps7[1];
        }

        // For a mode outside 1 to 14, both texts keep what the last call on this instance set,
        // empty at first.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal};
    }
}
