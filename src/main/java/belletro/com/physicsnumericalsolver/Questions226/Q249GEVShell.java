/*
 * Solves a spherical shell's gravity relations, V_in = −GM/R, E_out = GM/r² and V_out = −GM/r, for
 * any of mass, inside potential, radius, distance, outside field and outside potential not given,
 * and builds the matching explanation and calculation text. calculate runs passes over the
 * unknowns, and each find method tries its compute routes. A route that runs sets the value, marks
 * it given and found, and records one of nine step codes in fundOp. The returned array holds the
 * six answers then the step codes, and setDescSol maps each code to the describe method for that
 * route. Mass appears in all three equations, so once solved it feeds the other routes.
 */
package belletro.com.physicsnumericalsolver.Questions226;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q249GEVShell {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();

    boolean[] givenFlags;
    boolean[] found;

    public String mainDesc="-Grav. Pot. is always negative. \n"
                            +"-Grav. Field inside a shell is always zero. \n"
                            +"-Grav. Pot. inside the shell is constant. (equal to Grav. Pot. on the surface) \n"
                            +"-If r is less than R, value of Grav. Field outside and Grav. Pot. outside is irrelevant.";

    ArrayList<Integer> fundOp=new ArrayList<>();

    /**
     * Indices 0–5 stand for M, V_in, R, r, E_out and V_out in every parallel array below, and the
     * step codes and describe methods refer to them by these numbers.
     */
    public int ioCount=6;
    public String[] inlineSymbols={"\\(M\\)","\\(V_{in}\\)","\\(R\\)","\\(r\\)","\\(E_{out}\\)","\\(V_{out}\\)"};
    public String[] simpleSymbols={"M","V_{in}","R","r","E_{out}","V_{out}"};
    public String[] equations={"$$V_{in}=-\\frac{GM}{R}$$","$$E_{out}=\\frac{GM}{r^2}$$","$$V_{out}=-\\frac{GM}{r}$$"};
    public String[] ioNames={"Mass", "Grav. Pot. inside", "Radius (R)", "Distance (r)",
            "Grav. Field outside", "Grav. Pot. outside"};
    public int[] ioUnits={R.array.units_array_mass,R.array.units_array_latentHeat,
            R.array.units_array_length,R.array.units_array_length,R.array.units_array_acceleration,
            R.array.units_array_latentHeat};

    float m,vi,Ra, r, e, vo, G;
    String strM,strVi,strR,strr,strE,strVo;
    String[] eqWithValues;
    String[] quantities;
    String solFinal="", descFinal="";

    public float[] calculate(float inputQsValue[],boolean inputBool[],boolean[] outputFlags){
        found=new boolean[ioCount]; //initialized as FALSE
        givenFlags=inputBool.clone();
        inputQsValue=inputQsValue.clone();

        m =inputQsValue[0]; vi =inputQsValue[1]; Ra =inputQsValue[2];
        r =inputQsValue[3]; e =inputQsValue[4]; vo =inputQsValue[5];
        // G is in SI units, so every input is taken in SI units.
        G=6.67e-11f;

        ArrayList<Integer> unknowns=new ArrayList<>();
        for(int k=0; k<ioCount; k++){
            if(!givenFlags[k]) unknowns.add(k);
        }

        // Six answer slots come first, then one step-code slot per unknown. A code slot stays 0 if
        // its unknown is never solved, and an unsolved answer slot gets its input value back.
        float qAnswers[]=new float[ioCount+unknowns.size()];

        // Passes repeat once per unknown. Within a pass the unknowns are tried in index order, and
        // a solved value sets givenFlags, so it can feed a later index in the same pass or any
        // index in the next pass. Example: given V_in, R and r, one pass yields M by code 1, then
        // E_out by code 6 and V_out by code 9.
        for(int s=0; s<unknowns.size(); s++) {
            for(int u=0; u<unknowns.size(); u++) {
                int unknow = unknowns.get(u);
                if(unknow==0 && !found[unknow]) {
                    findMass();
                    qAnswers[unknow]= m;
                }
                if(unknow==1 && !found[unknow]) {
                    findVin();
                    qAnswers[unknow]= vi;
                }
                if(unknow==2 && !found[unknow]) {
                    findRadius();
                    qAnswers[unknow]= Ra;
                }
                if(unknow==3 && !found[unknow]) {
                    findDistance();
                    qAnswers[unknow]= r;
                }
                if(unknow==4 && !found[unknow]) {
                    findField();
                    qAnswers[unknow]= e;
                }
                if(unknow==5 && !found[unknow]) {
                    findPotential();
                    qAnswers[unknow]= vo;
                }
            }
        }

        for(int k=0; k<fundOp.size(); k++){
            qAnswers[ioCount+k]=fundOp.get(k);
        }

        return qAnswers;
    }

    private void findMass() {
        // All three routes are tried in turn. The first whose inputs are given sets m and adds its
        // step code; the found check skips the rest.
        computeMassFromVin();
        computeMassFromField();
        computeMassFromPotential();
    }
    private void findVin() {
        computeVin();
    }
    private void findRadius() {
        computeRadius();
    }
    private void findDistance() {
        // Both routes are tried. If both have their inputs, the field route sets r and adds its
        // step code; the found check skips the potential route.
        computeDistanceFromField();
        computeDistanceFromPotential();
    }
    private void findField() {
        computeField();
    }
    private void findPotential() {
        computePotential();
    }

    // -----Compute Functions------
    private void computeMassFromVin() {
        // These compute functions run when their inputs are given. The later M and r routes also
        // check found, so they skip a quantity already solved.
        if(givenFlags[1] && givenFlags[2]){
            // Example: V_in = −6.253e7 J/kg and R = 6.4e6 m give M = 6.253e7 × 6.4e6 / 6.67e-11 ≈
            // 6.0e24 kg.
            m=-vi*Ra/G;
            givenFlags[0]=true;
            fundOp.add(1); found[0]=true;
        }
    }
    private void computeVin() {
        if(givenFlags[0] && givenFlags[2]){
            // Example: M = 6e24 kg and R = 6.4e6 m give GM ≈ 4.002e14 and V_in ≈ −6.253e7 J/kg.
            vi=-G*m/Ra;
            givenFlags[1]=true;
            fundOp.add(2); found[1]=true;
        }
    }
    private void computeRadius() {
        if(givenFlags[0] && givenFlags[1]){
            // Example: M = 6e24 kg and V_in = −6.253e7 J/kg give R ≈ 6.4e6 m. A zero V_in gives an
            // infinite or NaN float here, not an exception.
            Ra=-G*m/vi;
            givenFlags[2]=true;
            fundOp.add(3); found[2]=true;
        }
    }
    private void computeMassFromField() {
        if(givenFlags[3] && givenFlags[4] && !found[0]){
            // Example: E_out = 2.4426 m/s² at r = 1.28e7 m gives 2.4426 × 1.6384e14 / 6.67e-11 ≈
            // 6.0e24 kg.
            m=e* r * r /G;
            givenFlags[0]=true;
            fundOp.add(4); found[0]=true;
        }
    }
    private void computeDistanceFromField() {
        if(givenFlags[0] && givenFlags[4]){
            // Only the positive root is taken. Example: M = 6e24 kg and E_out = 2.4426 give r =
            // sqrt(4.002e14/2.4426) = sqrt(1.6384e14) = 1.28e7 m. A negative E_out makes Math.sqrt
            // return NaN.
            r =(float) Math.sqrt(G*m/e);
            givenFlags[3]=true;
            fundOp.add(5); found[3]=true;
        }
    }
    private void computeField() {
        if(givenFlags[0] && givenFlags[3]){
            // Example: M = 6e24 kg at r = 1.28e7 m gives E_out = 4.002e14/1.6384e14 ≈ 2.44 m/s².
            e =(G*m)/(r * r);
            givenFlags[4]=true;
            fundOp.add(6); found[4]=true;
        }
    }
    private void computeMassFromPotential() {
        if(givenFlags[3] && givenFlags[5] && !found[0]){
            // V_out is negative for a positive mass, hence the leading minus. Example: V_out =
            // −3.127e7 J/kg at r = 1.28e7 m gives M ≈ 6.0e24 kg.
            m=-r * vo /G;
            givenFlags[0]=true;
            fundOp.add(7); found[0]=true;
        }
    }
    private void computeDistanceFromPotential() {
        if(givenFlags[0] && givenFlags[5] && !found[3]){
            // Example: M = 6e24 kg and V_out = −3.127e7 J/kg give r ≈ 1.28e7 m.
            r =-G*m/ vo;
            givenFlags[3]=true;
            fundOp.add(8); found[3]=true;
        }
    }
    private void computePotential() {
        if(givenFlags[0] && givenFlags[3]){
            // Example: M = 6e24 kg at r = 1.28e7 m gives V_out ≈ −3.127e7 J/kg.
            vo =-(G*m)/ r;
            givenFlags[5]=true;
            fundOp.add(9); found[5]=true;
        }
    }

    // ---------DESCRIPTION AND SOLUTION GENERATOR---------------------------
    public String[] setDescSol(float results[]){
        // Unit strings go on the six answer entries only; the entries after them are step codes.
        quantities=valueAdapter.valueGen(results);
        for(int k=0; k<this.ioUnits.length; k++){
            quantities[k]=quantities[k]+uCon.getUnitString(this.ioUnits[k]);
        }
        strM=quantities[0]; strVi=quantities[1]; strR=quantities[2];
        strr=quantities[3]; strE=quantities[4]; strVo=quantities[5];
        // eqWithValues[k] is the template for step code k + 1, three per equation. Each template
        // fills in the known values and leaves the solved symbol bare; for example, [0] shows V_in
        // and R with M left as M.
        eqWithValues=new String[]{
                "$$"+strVi+"=-\\frac{6.67\\times 10^{-11}(M)}{"+strR+"}$$","$$V_{in}=-\\frac{6.67\\times 10^{-11}("+strM+")}{"+strR+"}$$",
                "$$"+strVi+"=-\\frac{6.67\\times 10^{-11}("+strM+")}{R}$$",
                "$$"+strE+"=\\frac{6.67\\times 10^{-11}(M)}{("+strr+")^2}$$",
                "$$"+strE+"=\\frac{6.67\\times 10^{-11}("+strM+")}{r^2}$$",
                "$$E_{out}=\\frac{6.67\\times 10^{-11}("+strM+")}{("+strr+")^2}$$",
                "$$"+strVo+"=-\\frac{6.67\\times 10^{-11}(M)}{"+strr+"}$$",
                "$$"+strVo+"=-\\frac{6.67\\times 10^{-11}("+strM+")}{r}$$",
                "$$V_{out}=-\\frac{6.67\\times 10^{-11}("+strM+")}{"+strr+"}$$",
        };
        // Entries after ioCount are step codes 1–9; a 0 left in an unsolved slot matches no
        // branch.
        int totalSteps=results.length-ioCount;
        int stepsProvided[]=new int[totalSteps];
        for(int k=ioCount; k<results.length; k++){
            stepsProvided[k-ioCount]=(int) results[k];
        }

        for(int k=0; k<totalSteps; k++){

            // Labels appear only with two or more code slots and are numbered by slot, so a 0 slot
            // before a used one leaves a gap in the numbering.
            if(totalSteps>1 && stepsProvided[k]>0){
                descFinal=descFinal+"\\(Step\\,"+" "+(k+1)+":\\)";
            }

            // Each describe method is called once for each half of its result, and the text is
            // appended to the descFinal and solFinal fields.
            if(stepsProvided[k]==1) {
                descFinal = descFinal + STRq0F0_12()[0];
                solFinal = solFinal + STRq0F0_12()[1];
            }
            else if(stepsProvided[k]==2) {
                descFinal = descFinal + STRvi1F0_02()[0];
                solFinal = solFinal + STRvi1F0_02()[1];
            }
            else if(stepsProvided[k]==3) {
                descFinal = descFinal + describeRadius()[0];
                solFinal = solFinal + describeRadius()[1];
            }
            else if(stepsProvided[k]==4) {
                descFinal = descFinal + describeMassFromField()[0];
                solFinal = solFinal + describeMassFromField()[1];
            }
            else if(stepsProvided[k]==5) {
                descFinal = descFinal + describeDistanceFromField()[0];
                solFinal = solFinal + describeDistanceFromField()[1];
            }
            else if(stepsProvided[k]==6) {
                descFinal = descFinal + describeField()[0];
                solFinal = solFinal + describeField()[1];
            }
            else if(stepsProvided[k]==7) {
                descFinal = descFinal + describeMassFromPotential()[0];
                solFinal = solFinal + describeMassFromPotential()[1];
            }
            else if(stepsProvided[k]==8) {
                descFinal = descFinal + describeDistanceFromPotential()[0];
                solFinal = solFinal + describeDistanceFromPotential()[1];
            }
            else if(stepsProvided[k]==9) {
                descFinal = descFinal + describePotential()[0];
                solFinal = solFinal + describePotential()[1];
            }
        }
        String[] ret={"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};

        return ret;
    }

    public String[] STRq0F0_12() {
        // Indices 1 and 2 are V_in and R and 0 is M, the route of step code 1; equation 0 and
        // template 0 go with it.
        return sGen.descGen(inlineSymbols, new int[]{1,2}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] STRvi1F0_02() {
        // Indices 0 and 2 are M and R and 1 is V_in, the route of step code 2 with template 1.
        return sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] describeRadius() {
        // Indices 0 and 1 are M and V_in and 2 is R, the route of step code 3 with template 2.
        return sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] describeMassFromField() {
        // Indices 3 and 4 are r and E_out and 0 is M, the route of step code 4 with equation 1 and
        // template 3.
        return sGen.descGen(inlineSymbols, new int[]{3,4}, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeDistanceFromField() {
        // Indices 0 and 4 are M and E_out and 3 is r, the route of step code 5 with template 4.
        return sGen.descGen(inlineSymbols,new int[]{0,4},3,equations,1,4,quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] describeField() {
        // Indices 0 and 3 are M and r and 4 is E_out, the route of step code 6 with template 5.
        return sGen.descGen(inlineSymbols,new int[]{0,3},4,equations,1,5,quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] describeMassFromPotential() {
        // Indices 3 and 5 are r and V_out and 0 is M, the route of step code 7 with equation 2 and
        // template 6.
        return sGen.descGen(inlineSymbols, new int[]{3,5}, 0, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
    }

    private String[] describeDistanceFromPotential() {
        // Indices 0 and 5 are M and V_out and 3 is r, the route of step code 8 with template 7.
        return sGen.descGen(inlineSymbols,new int[]{0,5},3,equations,2,7,quantities,
                simpleSymbols,eqWithValues);
    }

    private String[] describePotential() {
        // Indices 0 and 3 are M and r and 5 is V_out, the route of step code 9 with template 8.
        return sGen.descGen(inlineSymbols,new int[]{0,3},5,equations,2,8,quantities,
                simpleSymbols,eqWithValues);
    }
}
