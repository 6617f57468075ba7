/*
 * Solves the rotation relation g_r = g − R_e ω² cos²φ for either the reduced g or the latitude,
 * and builds explanation and calculation text from the step codes it records. calculate converts
 * the latitude to radians, solves the unknown, and returns the answers followed by step codes.
 * setDescSol reads that layout, sending code 1 to Eq1 and code 2 to Eq2. Flags, fundOp and the
 * text accumulators are fields shared between the two calls.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q248AccGRotation {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();

    boolean[] givenFlags;
    boolean[] found;

    public String mainDesc="-Latitude can be positive or negative.";

    ArrayList<Integer> fundOp=new ArrayList<>();

    public int ioCount=2;
    public String[] inlineSymbols={"\\(g_r\\)","\\(\\phi\\)"};
    public String[] simpleSymbols={"g_r","\\phi"};
    public String[] equations={"$$g_r=g-R_e\\omega^2\\cos^2\\phi$$"};
    public String[] ioNames={"g (new)", "Latitude"};
    public int[] ioUnits={R.array.units_array_acceleration,R.array.units_array_angle};

    float gr, p, w, g, r, cosP;
    String strGr, strP;
    String[] eqWithValues;
    String[] quantities;
    String solFinal="", descFinal="";

    public float[] calculate(float inputQsValue[],boolean inputBool[],boolean[] outputFlags){
        found=new boolean[ioCount]; //initialized as FALSE
        givenFlags=inputBool.clone();
        inputQsValue=inputQsValue.clone();

        gr=inputQsValue[0];
        // Latitude arrives in degrees and is held in radians; cosP is computed once here from the
        // input value, and computeGrFromLatitude reads it.
        p=(float) Math.toRadians(inputQsValue[1]);
        // Angular speed in rad/s, equal to 2π/86400 ≈ 7.2722e-5, which is the value the solution
        // text prints.
        w =7.272222e-05f;
        cosP =(float) Math.cos(p);
        g=9.8f;
        r=6.37e6f;

        ArrayList<Integer> unknowns=new ArrayList<>();
        for(int k=0; k<ioCount; k++){
            if(!givenFlags[k]) unknowns.add(k);
        }

        // Two answer slots come first, then one step-code slot per unknown; a code slot stays 0 if
        // its unknown is never solved.
        float qAnswers[]=new float[ioCount+unknowns.size()];

        // Each formula needs the other quantity given, so if both are unknown neither is solved
        // and both slots get the input values back, with the latitude passed through radians and
        // back to degrees.
        for(int s=0; s<unknowns.size(); s++) {
            for(int u=0; u<unknowns.size(); u++) {
                int unknow = unknowns.get(u);
                if(unknow==0 && !found[unknow]) {
                    find0();
                    qAnswers[unknow]= gr;
                }
                if(unknow==1 && !found[unknow]) {
                    find1();
                    // p is in radians, from either the input conversion or acos, so it is turned
                    // back to degrees for the answer.
                    qAnswers[unknow]=(float) Math.toDegrees(p);
                }
            }
        }

        for(int k=0; k<fundOp.size(); k++){
            qAnswers[ioCount+k]=fundOp.get(k);
        }

        return qAnswers;
    }

    private void find0() {
        computeGrFromLatitude();
    }
    private void find1() {
        computeLatitude();
    }

    // -----Compute Functions------
    private void computeGrFromLatitude() {
        if(givenFlags[1] && !found[0]){
            // Example: at φ = 0, R_e ω² = 6.37e6 × 5.2885e-9 ≈ 0.0337, so g_r ≈ 9.7663; at φ =
            // 60°, cos²φ = 0.25 and g_r ≈ 9.7916.
            gr=g-(r*(w*w)*(cosP*cosP));
            givenFlags[0]=true;
            fundOp.add(1); found[0]=true;
        }
    }
    private void computeLatitude() {
        if(givenFlags[0] && !found[1]){
            // Inverts the formula as cos φ = sqrt((g − g_r)/R_e)/ω. For ratios in [0, 1] acos
            // gives 0 to π/2, so the latitude comes out between 0° and 90° with no sign. If g_r
            // exceeds 9.8, Math.sqrt gets a negative argument and returns NaN. If the ratio
            // exceeds 1, acos returns NaN. Example: g_r = 9.7663 gives a ratio near 1 and φ near
            // 0°.
            p=(float)Math.acos(Math.sqrt((g-gr)/r)/w);
            givenFlags[1]=true;
            fundOp.add(2); found[1]=true;
        }
    }


    // ---------DESCRIPTION AND SOLUTION GENERATOR---------------------------
    public String[] setDescSol(float results[]){
        // Unit strings are appended only to the two answer entries; the step codes after them stay
        // as numbers.
        quantities=valueAdapter.valueGen(results);
        for(int k=0; k<this.ioUnits.length; k++){
            quantities[k]=quantities[k]+uCon.getUnitString(this.ioUnits[k]);
        }
        strGr=quantities[0]; strP=quantities[1];
        eqWithValues=new String[]{   //eqWithValues[0]: find gr, [1]: find latitude
                "$$g_r=9.8-[(6.37\\times10^6)(\\frac{2\\pi}{86400})^2\\cos^2("+strP+")]$$","$$"+strGr+"=9.8-[(6.37\\times10^6)(\\frac{2\\pi}{86400})^2\\cos^2\\phi]$$"
        };
        // Entries after ioCount are step codes; a 0 left in an unsolved slot matches no branch
        // below.
        int totalSteps=results.length-ioCount;
        int stepsProvided[]=new int[totalSteps];
        for(int k=ioCount; k<results.length; k++){
            stepsProvided[k-ioCount]=(int) results[k];
        }

        for(int k=0; k<totalSteps; k++){

            // Step labels appear only with more than one code slot, numbered by slot position.
            if(totalSteps>1 && stepsProvided[k]>0){
                descFinal=descFinal+"\\(Step\\,"+" "+(k+1)+":\\)";
            }

            if(stepsProvided[k]==1) {
                descFinal = descFinal + Eq1()[0];
                solFinal = solFinal + Eq1()[1];
            }
            else if(stepsProvided[k]==2) {
                descFinal = descFinal + Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            }
        }
        String[] ret={"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};

        return ret;
    }

    public String[] Eq1() {
        // Index 1 is φ and 0 is g_r, which matches step code 1; eqWithValues[0] substitutes the
        // latitude.
        return sGen.descGen(inlineSymbols, new int[]{1}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2() {
        // Index 0 is g_r and 1 is φ, which matches step code 2; eqWithValues[1] substitutes g_r.
        return sGen.descGen(inlineSymbols,new int[]{0},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

}
