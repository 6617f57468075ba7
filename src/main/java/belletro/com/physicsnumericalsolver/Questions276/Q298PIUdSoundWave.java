/*
 * Solves three sound-wave energy relations, u_d = 2π²ρf²(ΔS)², u_d = I/v and I = P/A, across eight
 * quantities. calculate copies the inputs into fields and repeatedly tries every missing quantity.
 * Each solver runs only when the values its formula needs are flagged as given or already
 * computed; it then marks its result as given so later solvers can chain on it, and records an
 * operation code in fundOp. The returned array carries the computed values followed by those
 * codes, which setDescSol reads back to build explanation and calculation text for each step
 * through the Eq methods and StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions276;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q298PIUdSoundWave {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter= new ValueAdapter();
    public String mainDesc= "";
    /**
     * Indices are 0 u_d, 1 ρ, 2 f, 3 ΔS, 4 I, 5 v, 6 P and 7 A, shared by inputs, the symbol
     * arrays, ioNames, ioUnits and the Eq methods.
     */
    public int ioCount=8;
    public String[] inlineSymbols={"\\(u_d\\)","\\(\\rho\\)","\\(f\\)","\\(\\Delta S\\)",
            "\\(I\\)","\\(v\\)","\\(P\\)","\\(A\\)"};
    public String[] simpleSymbols={"u_d","\\rho","f","\\Delta S",
            "I","v","P","A"};
    public String[] equations={
            "$$u_d=2\\pi ^2\\rho f^2(\\Delta S)^2$$",
            "$$u_d=\\frac{I}{v}$$",
            "$$I=\\frac{P}{A}$$",
    };
    public String[]ioNames={
            "Energy Density",
            "Density",
            "Frequency (f)",
            "Disp. Amplitude",
            "Intensity (I)",
            "Wave Speed (v)",
            "Power (P)",
            "Area (A)",
    };
    public int[] ioUnits={
            R.array.units_array_energy_density,
            R.array.units_array_massDensity,
            R.array.units_array_frequency,
            R.array.units_array_length,
            R.array.units_array_intensity,
            R.array.units_array_speed,
            R.array.units_array_power,
            R.array.units_array_area,
    };
    String [] quantities;
    float energyDensity;
    float density;
    float frequency;
    float dispAmplitude;
    float intensity;
    float waveSpeed;
    float power;
    float area;

    float piSq;
    boolean[] givenFlags;
    boolean [] found;
    String strUd, strRho, strF, strDs, strI, strV, strP, strA;
    ArrayList<Integer> fundOp=new ArrayList<>();
    String [] eqWithValues;
    String solFinal="";
    String descFinal="";

    /**
     * Same contract as Q297SIL.calculate: flags mark given inputs, and the result has ioCount
     * slots where only computed indices are written, followed by one slot per applied code.
     */
    public float[] calculate(float[]inputs,boolean[] inputFlags, boolean[] outputFlags){
        found=new boolean[ioCount];
        givenFlags=inputFlags.clone();
        inputs=inputs.clone();

        energyDensity=inputs[0];
        density=inputs[1];
        frequency=inputs[2];
        dispAmplitude=inputs[3];
        intensity=inputs[4];
        waveSpeed=inputs[5];
        power=inputs[6];
        area=inputs[7];
        // Computed once per call and shared by the four solvers of the first equation.
        piSq= (float) (Math.PI*Math.PI);


        ArrayList<Integer> ioToFind=new ArrayList<>();
        for (int i=0;i<ioCount;i++){
            if(!givenFlags[i]){
                ioToFind.add(i);
            }
        }
        float[]findResults=new float[ioCount+ioToFind.size()];
        // Repeating the pass lets chains finish. With ρ, f, v, P and A given, the missing list is
        // 0, 3, 4. Pass one can only get I = P/A (code 8). Pass two gets u_d = I/v (code 5), then
        // ΔS from the first equation (code 4), so the codes read 8, 5, 4.
        for(int k=0;k<ioToFind.size();k++){
            for(int j=0;j<ioToFind.size();j++){

                if(ioToFind.get(j)==0 && !found[ioToFind.get(j)]) {
                    find0();
                    findResults[ioToFind.get(j)] = energyDensity;
                }
                if(ioToFind.get(j)==1 && !found[ioToFind.get(j)]) {
                    find1();
                    findResults[ioToFind.get(j)] = density;
                }
                if(ioToFind.get(j)==2 && !found[ioToFind.get(j)]) {
                    find2();
                    findResults[ioToFind.get(j)] = frequency;
                }
                if(ioToFind.get(j)==3 && !found[ioToFind.get(j)]) {
                    find3();
                    findResults[ioToFind.get(j)] = dispAmplitude;
                }
                if(ioToFind.get(j)==4 && !found[ioToFind.get(j)]) {
                    find4();
                    findResults[ioToFind.get(j)] = intensity;
                }
                if(ioToFind.get(j)==5 && !found[ioToFind.get(j)]) {
                    find5();
                    findResults[ioToFind.get(j)] = waveSpeed;
                }
                if(ioToFind.get(j)==6 && !found[ioToFind.get(j)]){
                    find6();
                    findResults[ioToFind.get(j)]=power;
                }
                if(ioToFind.get(j)==7 && !found[ioToFind.get(j)]){
                    find7();
                    findResults[ioToFind.get(j)]=area;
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
     * The vibration formula is tried first; the I/v route is guarded by found[0], so it runs only
     * when the first did not apply.
     */
    private void find0() {
        energyDensityFromAll();
        energyDensityFromIntensity();
    }
    private void find1() {
        densityFromAll();
    }
    private void find2() {
        frequencyFromAll();
    }
    private void find3() {
        dispAmplitudeFromAll();
    }
    /**
     * Likewise u_d·v is preferred; P/A runs only while found[4] is still false.
     */
    private void find4() {
        intensityFromEnergyDensity();
        intensityFromPower();
    }
    private void find5() {
        waveSpeedFromIntensity();
    }
    private void find6() { powerFromIntensity();}
    private void find7() { areaFromPower();}


    private void energyDensityFromAll() {
        if(givenFlags[1] && givenFlags[2] && givenFlags[3]){
            // For example, ρ = 1.2 kg/m³, f = 100 Hz and ΔS = 1e-5 m give 2·9.8696·1.2·10⁴·10⁻¹⁰ ≈
            // 2.37e-5 J/m³.
            energyDensity=2*piSq*density*frequency*frequency*dispAmplitude*dispAmplitude;
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void densityFromAll() {
        if(givenFlags[0] && givenFlags[2] && givenFlags[3]){
            // Inverse of the example above: u_d = 2.37e-5 J/m³ with f = 100 Hz and ΔS = 1e-5 m
            // gives ρ ≈ 1.2 kg/m³.
            density=energyDensity/(2*piSq*frequency*frequency*dispAmplitude*dispAmplitude);
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }
    private void frequencyFromAll() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[3]){
            // With u_d = 2.37e-5, ρ = 1.2 and ΔS = 1e-5, this gives √(2.37e-5 / 2.37e-9) ≈ 100 Hz.
            // Only the positive root is returned, and a negative ratio gives NaN.
            frequency= (float) Math.sqrt(energyDensity/(2*piSq*density*dispAmplitude*dispAmplitude));
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }
    }
    private void dispAmplitudeFromAll() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[2]){
            // Same pattern as the frequency solver, with f² moved into the denominator and ΔS
            // taken as the positive square root.
            dispAmplitude= (float) Math.sqrt(energyDensity/(2*piSq*density*frequency*frequency));
            givenFlags[3]=true;
            fundOp.add(4);
            found[3]=true;
        }
    }
    private void energyDensityFromIntensity() {
        if(givenFlags[4] && givenFlags[5] && !found[0]){
            // This is float division, so a zero wave speed gives infinity or NaN instead of an
            // exception.
            energyDensity=intensity/waveSpeed;
            givenFlags[0]=true;
            fundOp.add(5);
            found[0]=true;
        }
    }
    private void intensityFromEnergyDensity() {
        // There is no found[4] check here, but find4 is only called while index 4 is missing, so
        // this runs at most once per call.
        if(givenFlags[0] && givenFlags[5]){
            intensity=energyDensity*waveSpeed;
            givenFlags[4]=true;
            fundOp.add(6);
            found[4]=true;
        }
    }
    private void waveSpeedFromIntensity() {
        if(givenFlags[0] && givenFlags[4]){
            waveSpeed=intensity/energyDensity;
            givenFlags[5]=true;
            fundOp.add(7);
            found[5]=true;
        }
    }
    private void intensityFromPower() {
        if(givenFlags[6] && givenFlags[7] && !found[4]){
            // For example, P = 2 W over A = 4 m² gives I = 0.5 W/m².
            intensity=power/area;
            givenFlags[4]=true;
            fundOp.add(8);
            found[4]=true;
        }
    }
    private void powerFromIntensity() {
        if(givenFlags[4] && givenFlags[7]){
            power=intensity*area;
            givenFlags[6]=true;
            fundOp.add(9);
            found[6]=true;
        }
    }
    private void areaFromPower() {
        if(givenFlags[4] && givenFlags[6]){
            // Inverse of the above: 2 W at 0.5 W/m² gives 4 m²; zero intensity gives infinity or
            // NaN.
            area=power/intensity;
            givenFlags[7]=true;
            fundOp.add(10);
            found[7]=true;
        }
    }
    /**
     * Expects the array calculate returned; the entries after the first ioCount become step codes,
     * and unit text is appended to each of the eight values.
     */
    public String[] setDescSol(float[]values){
        quantities=valueAdapter.valueGen(values);
        int i=0;
        while (i<ioUnits.length){
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
            i++;
        }

        strUd =quantities[0];
        strRho =quantities[1];
        strF =quantities[2];
        strDs =quantities[3];
        strI =quantities[4];
        strV =quantities[5];
        strP =quantities[6];
        strA =quantities[7];

        // Row n-1 serves code n. In each group, the first row substitutes the known values into
        // the form solved for the left-hand quantity. The other rows put the left-hand value in
        // and leave the solved quantity symbolic; for example, row 1 keeps ρ while substituting
        // u_d, f and ΔS.
        eqWithValues=new String[]{
                "$$u_d=2\\pi ^2("+ strRho +")("+ strF +")^2("+ strDs +")^2$$",
                "$$"+ strUd +"=2\\pi ^2\\rho ("+ strF +")^2("+ strDs +")^2$$",
                "$$"+ strUd +"=2\\pi ^2("+ strRho +")f^2("+ strDs +")^2$$",
                "$$"+ strUd +"=2\\pi ^2("+ strRho +")("+ strF +")^2(\\Delta S)^2$$",
                "$$u_d=\\frac{"+ strI +"}{"+ strV +"}$$",
                "$$"+ strUd +"=\\frac{I}{"+ strV +"}$$",
                "$$"+ strUd +"=\\frac{"+ strI +"}{v}$$",
                "$$I=\\frac{"+ strP +"}{"+ strA +"}$$",
                "$$"+ strI +"=\\frac{P}{"+ strA +"}$$",
                "$$"+ strI +"=\\frac{"+ strP +"}{A}$$",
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
            // Labels steps only when more than one code is present; the number is the step's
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
            } else if (steps[i1] == 5) {
                descFinal = descFinal + Eq5()[0];
                solFinal = solFinal + Eq5()[1];
            }else if (steps[i1] == 6) {
                descFinal = descFinal + Eq6()[0];
                solFinal = solFinal + Eq6()[1];
            }else if (steps[i1] == 7) {
                    descFinal = descFinal + Eq7()[0];
                    solFinal = solFinal + Eq7()[1];
            }else if (steps[i1] == 8) {
                descFinal = descFinal + Eq8()[0];
                solFinal = solFinal + Eq8()[1];
            }else if (steps[i1] == 9) {
                descFinal = descFinal + Eq9()[0];
                solFinal = solFinal + Eq9()[1];
            }else if (steps[i1] == 10) {
                descFinal = descFinal + Eq10()[0];
                solFinal = solFinal + Eq10()[1];
            }

        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * descGen gets the known indices, the solved index, the general equation index and the
     * substituted row; here ρ, f and ΔS give u_d by equation 0, row 0.
     */
    public String[] Eq1(){
        int[]knownIN={1,2,3};
        return sGen.descGen(inlineSymbols,knownIN,0,equations,0,0,quantities ,simpleSymbols, eqWithValues);
    }
    public String[] Eq2(){
        int[]knownIN={0,2,3};
        return sGen.descGen(inlineSymbols,knownIN,1,equations,0,1,quantities ,simpleSymbols, eqWithValues);
    }
    private String[] Eq3(){
        int[]knownIN={0,1,3};
        return sGen.descGen(inlineSymbols,knownIN,2,equations,0,2,quantities ,simpleSymbols, eqWithValues);
    }
    private String[] Eq4(){
        int[]knownIN={0,1,2};
        return sGen.descGen(inlineSymbols,knownIN,3,equations,0,3,quantities ,simpleSymbols, eqWithValues);
    }
    private String[] Eq5(){
        int[]knownIN={4,5};
        return sGen.descGen(inlineSymbols,knownIN,0,equations,1,4,quantities ,simpleSymbols, eqWithValues);
    }
    private String[] Eq6(){
        int[]knownIN={0,5};
        return sGen.descGen(inlineSymbols,knownIN,4,equations,1,5,quantities ,simpleSymbols, eqWithValues);
    }
    private String[] Eq7(){
        int[]knownIN={0,4};
        return sGen.descGen(inlineSymbols,knownIN,5,equations,1,6,quantities ,simpleSymbols, eqWithValues);
    }
    /**
     * Intensity from P and A uses equation 2, row 7; its known list is the two inputs that P/A
     * divides.
     */
    private String[] Eq8(){
        int[]knownIN={6,7};
        return sGen.descGen(inlineSymbols,knownIN,4,equations,2,7,quantities ,simpleSymbols, eqWithValues);
    }
    private String[] Eq9(){
        int[]knownIN={4,7};
        return sGen.descGen(inlineSymbols,knownIN,6,equations,2,8,quantities ,simpleSymbols, eqWithValues);
    }
    private String[] Eq10(){
        int[]knownIN={4,6};
        return sGen.descGen(inlineSymbols,knownIN,7,equations,2,9,quantities ,simpleSymbols, eqWithValues);
    }
}
