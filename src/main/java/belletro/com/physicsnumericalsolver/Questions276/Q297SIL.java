/*
 * Solves the sound-level relations SIL = 10 log10(I/I₀) and SIL = 20 log10(P/P₀) for whichever of
 * level, intensity and pressure are missing, with I₀ = 1e-12 and P₀ = 2e-5. calculate copies the
 * inputs into fields and lets the private find methods fill in missing values. Each formula
 * applied adds an operation code to fundOp, and calculate returns the values followed by those
 * codes. setDescSol expects that returned array, reads the codes back as steps, and builds
 * explanation and calculation text for each step through the Eq methods and
 * StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q297SIL {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter= new ValueAdapter();
    public String mainDesc= "-Intensity at 0 dB is 1 picoWatt."+"\n"+
            "-Pressure at 0 dB is 20 microPascal.";
    public int ioCount=3;
    /**
     * Index 0 is the level, 1 intensity and 2 pressure, in the same order as inputs, ioNames and
     * ioUnits; the Eq methods refer to quantities by these indices.
     */
    public String[] inlineSymbols={"\\(SIL\\)","\\(I\\)","\\(P\\)"};
    public String[] simpleSymbols={"SIL","I","P"};
    public String[] equations={
            "$$SIL=10\\log_{10}\\frac{I}{I_o}$$",
            "$$SIL=20\\log_{10}\\frac{P}{P_o}$$"
    };
    public String[]ioNames={
            "SI Level",
            "Intensity (I)",
            "Pressure (P)"
    };
    public int[] ioUnits={
            R.array.units_array_SIL,
            R.array.units_array_intensity,
            R.array.units_array_pressure
    };
    String [] quantities;
    float soundLevel;
    float intensity;
    float pressure;
    boolean[] givenFlags;
    float refIntensity;
    float refPressure;
    boolean [] found;
    String strIn, strP, strSil;
    /**
     * Codes in the order the formulas were applied: 1 level from intensity, 2 intensity from
     * level, 3 level from pressure, 4 pressure from level; setDescSol turns code n into the text
     * of Eqn.
     */
    ArrayList<Integer> fundOp=new ArrayList<>();
    String [] eqWithValues;
    String solFinal="";
    String descFinal="";

    /**
     * inputFlags marks which inputs are given. The result holds ioCount slots, where only computed
     * indices are written and given ones stay 0, followed by one slot per applied code.
     */
    public float[] calculate(float[]inputs,boolean[] inputFlags, boolean[] outputFlags){
        found=new boolean[ioCount];
        // The copy is updated as values get computed, so later formulas can use them without
        // changing the caller's array.
        givenFlags=inputFlags.clone();
        inputs=inputs.clone();

        soundLevel=inputs[0];
        intensity=inputs[1];
        pressure=inputs[2];
        refIntensity=0.000000000001f;//-12
        refPressure=0.00002f;
        ArrayList<Integer> ioToFind=new ArrayList<>();
        for (int i=0;i<ioCount;i++){
            if(!givenFlags[i]){
                ioToFind.add(i);
            }
        }
        float[]findResults=new float[ioCount+ioToFind.size()];
        // Each pass tries every still-missing quantity, and the pass repeats once per missing
        // quantity so a value found late can feed another; found keeps a quantity from being
        // solved twice.
        for(int k=0;k<ioToFind.size();k++){
            for(int j=0;j<ioToFind.size();j++){
                if(ioToFind.get(j)==0 && !found[ioToFind.get(j)]){
                    find0();
                    findResults[ioToFind.get(j)]=soundLevel;
                }
                if(ioToFind.get(j)==1 && !found[ioToFind.get(j)]){
                    find1();
                    findResults[ioToFind.get(j)]=intensity;
                }
                if(ioToFind.get(j)==2 && !found[ioToFind.get(j)]) {
                    find2();
                    findResults[ioToFind.get(j)]=pressure;
                }

            }

        }
        int l=0;
        while(l<fundOp.size()){
            findResults[ioCount+l]=(float)fundOp.get(l);
            l++;
        }
        return findResults;
    }
    /**
     * The intensity route is tried first; the pressure route runs only if the first did not set
     * found[0].
     */
    private void find0() {
        soundLevelFromIntensity();
        soundLevelFromPressure();
    }
    private void find1() {
        intensityFromSoundLevel();
    }
    private void find2() {
        pressureFromSoundLevel();
    }

    private void soundLevelFromIntensity() {
        if(givenFlags[1] && !found[0]){
            // For example, I = 1e-6 W/m² gives 10·log10(1e6) = 60 dB; I = 0 gives negative
            // infinity rather than an exception.
            soundLevel=(float)(10*Math.log10(intensity /refIntensity));
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void intensityFromSoundLevel() {
        if(givenFlags[0] && !found[1]){
            intensity=(float)(refIntensity*Math.pow(10,(soundLevel /10.0f)));
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void soundLevelFromPressure() {
        if(givenFlags[2] && !found[0]){
            soundLevel=(float)(20*Math.log10(pressure/refPressure));
            givenFlags[0]=true;
            fundOp.add(3);
            found[0]=true;
        }
    }

    private void pressureFromSoundLevel() {
        if(givenFlags[0] && !found[2]){
            // Inverse of the 20-log form: 60 dB gives 2e-5·10³ = 0.02 Pa.
            pressure=(float)(refPressure*Math.pow(10,(soundLevel /20.0f)));
            givenFlags[2]=true;
            fundOp.add(4);
            found[2]=true;
        }
    }

    /**
     * values must be the array calculate returned; entries past ioCount are read back as step
     * codes.
     */
    public String[] setDescSol(float[]values){
        quantities=valueAdapter.valueGen(values);
        int i=0;
        while (i<ioUnits.length){
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
            i++;
        }

        strSil =quantities[0];
        strIn =quantities[1];
        strP =quantities[2];

        eqWithValues=new String[]{
                "$$SIL=10\\log_{10}\\frac{"+ strIn +"}{10^{-12}}$$",
                "$$"+ strSil +"=10\\log_{10}\\frac{I}{10^{-12}}$$",
                "$$SIL=20\\log_{10}\\frac{"+ strP +"}{2\\times 10^{-5}}$$",
                "$$"+ strSil +"=20\\log_{10}\\frac{P}{2\\times 10^{-5}}$$",
        };



        int ops=values.length-ioCount;
        int[] steps =new int[ops];
        int j=0;
        int k= ioCount;
        while(k<values.length){
            steps[j]=(int)values[k];
            k++;j++;
        }

        for(int i1=0;i1<ops;i1++) {
            // The step label is added only when there is more than one code, and it is numbered by
            // position in the code list.
            if (ops>1 && steps[i1] > 0) {
                descFinal = descFinal + "\\(Step\\, " + (i1 + 1) + ":\\)";
            }
            if (steps[i1] == 1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            } else if (steps[i1] == 2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (steps[i1] == 3) {
                descFinal = descFinal + Eq3()[0];
                solFinal = solFinal + Eq3()[1];
            } else if (steps[i1] == 4) {
                descFinal = descFinal + Eq4()[0];
                solFinal = solFinal + Eq4()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }
    /**
     * The arguments to descGen are the known index list, the solved index, the general equation
     * index and the eqWithValues row; intensity to level uses equation 0, row 0.
     */
    public String[] Eq1(){
        int[]knownIN={1};
        return sGen.descGen(inlineSymbols,knownIN,0,equations,0,0,quantities ,simpleSymbols, eqWithValues);
    }
    private String[] Eq2(){
        int[]knownIN={0};
        return sGen.descGen(inlineSymbols,knownIN,1,equations,0,1,quantities ,simpleSymbols, eqWithValues);
    }
    private String[] Eq3(){
        int[]knownIN={2};
        return sGen.descGen(inlineSymbols,knownIN,0,equations,1,2,quantities ,simpleSymbols, eqWithValues);
    }
    public String[] Eq4(){
        int[]knownIN={0};
        return sGen.descGen(inlineSymbols,knownIN,2,equations,1,3,quantities ,simpleSymbols, eqWithValues);
    }

}
