/*
 * Solves the thermal density relation ρnew = ρ(1 − γΔT) for one missing quantity out of four,
 * indexed 0 to 3 as ρnew, ρ, γ and ΔT. calculate repeatedly tries each unknown's derivation. Every
 * derivation needs the other three values known, so only a single unknown can be solved; with two
 * or more unknowns, no step code is recorded. setDescSol turns the recorded code into text through
 * the Eq method of the same number, and those methods read quantities and eqWithValues, which
 * setDescSol assigns first.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q264DandTemp {
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc ="-Co-eff. of exp. represents volumetric co-efficient of expansion.";
    /**
     * Holds step codes 1 to 4, naming which quantity was solved; the list is created once per
     * instance and is only appended to.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    boolean[] givenFlags, found;
    public int ioCount = 4;

    public String[] inlineSymbols = {"\\(\\rho_{new}\\)","\\(\\rho\\)","\\(\\gamma\\)","\\(\\Delta T\\)"};
    public String[] simpleSymbols = {"\\rho_{new}","\\rho","\\gamma","\\Delta T"};
    public String[] equations = {"$$\\rho_{new}=\\rho(1-\\gamma\\Delta T)$$"};
    public String[] ioNames = {"New Density","Density","Co-eff. of exp.","Temp. change"};
    public int[] ioUnits = {R.array.units_array_massDensity,R.array.units_array_massDensity,
            R.array.units_array_perUnitTemp,R.array.units_array_tempDiff};
    String solFinal="",descFinal="";
    /**
     * Working values of ρnew, ρ, γ and ΔT, in index order.
     */
    float rn,r,g,t;

    StringGenerator sGen = new StringGenerator();
    String[] quantities,eqWithValues;
    String strRn,strR,strG,strT;

    public float []calculate(float[] inputValues, boolean[] inputFlags, boolean[] outputFlags){
        found = new boolean[ioCount];
        givenFlags = inputFlags.clone();
        float[] inputD = inputValues.clone();
        rn=inputD[0];r=inputD[1];g=inputD[2];t=inputD[3];

        ArrayList<Integer> freeIO = new ArrayList<>();

        for(int v=0;v<ioCount;v++){
            if (!givenFlags[v]){
                freeIO.add(v);
            }
        }
        // result holds the four values followed by one code slot per unknown. Slots of supplied
        // quantities are not written and stay 0, and an unsolved unknown keeps its input value
        // with a 0 code.
        float[] result = new float[ioCount+freeIO.size()];
        for(int o=0;o<freeIO.size();o++){     //Outer loop 1st value
            for(int i=0;i<freeIO.size();i++) {    //Inner loop going on repeat
                int fV = freeIO.get(i);
                if (fV == 0 && !found[fV]) {
                    findRn();
                    result[fV]=rn;
                }
                if (fV == 1 && !found[fV]) {
                    findR();
                    result[fV]=r;
                }
                if (fV == 2 && !found[fV]) {
                    findG();
                    result[fV]=g;
                }
                if (fV == 3 && !found[fV]) {
                    findT();
                    result[fV]=t;
                }
            }
        }
        for(int f=0;f<fundOp.size();f++){
            result[ioCount+f]=fundOp.get(f);
        }
        return result;
    }
    private void findRn(){  //New density
        rn0F0_123();
    }
    private void findR(){  //Density
        r1F0_023();
    }
    private void findG(){  //Co-eff. of exp.
        g2F0_013();
    }
    private void findT(){  //Temp. change
        t3F0_012();
    }

    private void rn0F0_123(){  //New density
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]){
            // Example: ρ 1000, γ 0.0002 and ΔT 50 give ρnew = 1000 × (1 − 0.01) = 990.
            rn = r*(1-g*t);
            givenFlags[0]= true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void r1F0_023(){ //Density
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]){
            // This inverts the relation; if t·g equals 1 the divisor is zero, and the float result
            // is Infinity or NaN.
            r = rn / (1-t*g);
            givenFlags[1]= true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void g2F0_013(){ //Co-eff. of exp.
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]){
            // This follows from ρnew/ρ = 1 − γΔT: with ρnew 990, ρ 1000 and ΔT 50, γ = (1 −
            // 0.99)/50 = 0.0002. A zero ΔT gives Infinity or NaN.
            g = (1-(rn/r))/t;
            givenFlags[2]= true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void t3F0_012(){ //Temp. change
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]){
            // Same rearrangement as for γ, with the roles swapped: ρnew 990, ρ 1000 and γ 0.0002
            // give ΔT = 0.01/0.0002 = 50.
            t = (1-(rn/r))/g;
            givenFlags[3]= true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    //descSol:

    public String[] setDescSol(float[] infoArr){
        quantities=valueAdapter.valueGen(infoArr);

        for(int i=0;i<ioUnits.length;i++){
            quantities[i]+=uCon.getUnitString(ioUnits[i]);
        }
        strRn=quantities[0];strR=quantities[1];strG=quantities[2];strT=quantities[3];

        // Row k−1 serves step code k, filling in every known value and leaving the solved quantity
        // as its symbol.
        eqWithValues=new String[]{
                "$$\\rho_{new}=("+strR+")[1-("+strG+")("+strT+")]$$",
                "$$"+strRn+"=\\rho[1-("+strG+")("+strT+")]$$",
                "$$"+strRn+"=("+strR+")[1-\\gamma("+strT+")]$$",
                "$$"+strRn+"=("+strR+")[1-("+strG+")\\Delta T]$$"
        };

        int j = infoArr.length-ioCount,it=0;

        int[]extrSteps=new int[j];

        for(int i=ioCount;i<infoArr.length;i++){
            extrSteps[it]=(int)infoArr[i];
            it++;
        }

        for(int m=0;m<extrSteps.length;m++){

            // For arrays produced by calculate, a nonzero code occurs only when there is a single
            // unknown, and therefore a single slot, so this label does not appear.
            if (extrSteps.length>1&&extrSteps[m] >0) {
                descFinal += "\\(Step\\, "+(m + 1)+":\\)";
            }

            if(extrSteps[m]==1){
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }
            else if (extrSteps[m]==2){
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }
            else if(extrSteps[m]==3){
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }
            else if(extrSteps[m]==4){
                descFinal+=Eq4()[0];
                solFinal+=Eq4()[1];
            }
        }

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Each Eq method passes descGen the three input indices, the solved index, equation 0 and its
     * own eqWithValues row, matching the derivation with the same code.
     */
    public String[] Eq1(){ //New density
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},0, equations,0,0,
                quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2(){ //Density
        return sGen.descGen(inlineSymbols,new int[]{0,2,3},1, equations,0,1,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3(){ //Co-eff. of exp.
        return sGen.descGen(inlineSymbols,new int[]{0,1,3},2, equations,0,2,
                quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4(){ //Temp. change
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},3, equations,0,3,
                quantities,simpleSymbols,eqWithValues);
    }

}
