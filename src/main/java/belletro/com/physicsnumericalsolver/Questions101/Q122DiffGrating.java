package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Seven quantities are tied by sinθ = nλ/d, sinθ = y/D and d = 1/L. Each step id from 1 to 9 names
 * one derive method, one EqN method and eqWithValues[id-1]. Keep all three in step when adding a
 * route.
 */
public class Q122DiffGrating {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "";
    //Each step number is saved in this array
    ArrayList<Integer> fundOp = new ArrayList<>();
    //ioCount=number of inputs +outputs in that respective equation
    public int ioCount=7;
    public String[] inlineSymbols ={"\\(y\\)", "\\(n\\)", "\\(\\lambda\\)",
            "\\(D\\)", "\\(d\\)", "\\(\\theta\\)", "\\(L\\)"};
    //Symbols of the variables without the inline delimiters
    public String[] simpleSymbols = {"y", "n", "\\lambda", "D", "d", "\\theta", "L"};
    //Basic equations. Use \\( ... \\) for inline equations and $$ ...$$ for single line equations
    public String[] equations= {"$$\\sin\\theta= \\frac{n\\lambda}{d}$$",
            "$$\\sin\\theta=\\frac{y}{D}$$", "$$d=\\frac{1}{L}$$"};
    //Named after inlineSymbols[]
    public String[] ioNames={"Maxima Location (y)", "Maxima Order (n)", "Wavelength", "Screen Dist. (D)",
            "Slit Gap (d)", "Angle", "Lines/length (L)"};
    public int[] ioUnits={
            R.array.units_array_length, R.array.units_array_noUnits,
            R.array.units_array_length, R.array.units_array_length,
            R.array.units_array_length, R.array.units_array_angle,
            R.array.units_array_perUnitL,
    };
    String solFinal = "";
    String descFinal = "";

    float y;
    float n;
    float wl;
    float D;
    float d;
    float ang;
    float l;
    String strY;
    String strN;
    String strWL;
    String strD;
    String strd;
    String strT;
    String strL;
    boolean[] givenFlags, found;
    //Value of the quantities in String with units
    String[] quantities;
    //All equations with values
    String[] eqWithValues;

    public float[] calculate(float[] inputVals, boolean[] inputFlags, boolean[] outputFlags ){
        found = new boolean[ioCount];
        givenFlags = inputFlags.clone();
        inputVals = inputVals.clone();
        //The first ioCount elements are the input or output quantities.


        y = inputVals[0];
        n = inputVals[1];
        wl = inputVals[2];
        D = inputVals[3];
        d = inputVals[4];
        // Only the outer assignment survives, so ang holds radians from here on.
        ang = (float)Math.toRadians(ang =inputVals[5]);
        l = inputVals[6];

        //Find the unknowns and store it in unknownNums
        ArrayList<Integer>unknownNums=new ArrayList<>();
        for(int i=0; i<ioCount; i++){
            if(!inputFlags[i]){
                unknownNums.add(i);
            }
        }

        //Found values followed by the step numbers
        float[]unknowns = new float[ioCount + unknownNums.size()];

        //Run this loop unknownNums.size() times
        for(int j=0; j<unknownNums.size(); j++){
            // Extra passes matter here because routes chain. Example: given L, n, λ and y, with d,
            // θ and D unknown. Pass 1 skips D because θ is not known yet, then gets d by step 8
            // and θ by step 4. Pass 2 gets D by step 6, so the recorded steps are 8, 4, 6.
            for(int k=0; k<unknownNums.size(); k++) {
                //Each unknownNums[k] should have a number corresponding to a variable
                //It tells which variable is unsolved and needs to be found
                int unknownNum =unknownNums.get(k);
                if(unknownNum ==0&&!found[0]){
                    findY();
                    unknowns[0]=y;
                }
                if(unknownNum ==1&&!found[1]){
                    findN();
                    unknowns[1]=n;
                }
                if(unknownNum ==2&&!found[2]){
                    findWL();
                    unknowns[2]=wl;
                }
                if(unknownNum ==3&&!found[3]){
                    findD();
                    unknowns[3]=D;
                }
                if(unknownNum ==4&&!found[4]){
                    findd();
                    unknowns[4]=d;
                }
                if(unknownNum ==5&&!found[5]){
                    findAng();
                    unknowns[5]=(float)Math.toDegrees(ang);
                }
                if(unknownNum ==6&&!found[6]){
                    findL();
                    unknowns[6]=l;
                }
            }
        }
        //Add the step numbers to the final return array
        for(int l=0; l<fundOp.size(); l++){
            unknowns[(ioCount)+l]=fundOp.get(l).floatValue();
        }
        return unknowns;

    }

    private void findY(){
        deriveMaximaLocation();
    }

    private void findN(){
        deriveMaximaOrder();
    }

    private void findWL() {
        deriveWavelength();
    }
    private void findD() {
        deriveScreenDistance();
    }
    private void findd() {
        // Call order sets priority. The grating relation (step 3) runs first, and when it succeeds
        // found[4] blocks the lines route (step 8).
        deriveSlitGap();
        deriveSlitGapFromLines();
    }
    private void findAng() {
        // Same priority rule: the grating angle (step 4) runs before the screen angle (step 7).
        deriveAngleFromGrating();
        deriveAngleFromScreen();
    }
    private void findL() {
        deriveLinesPerLength();
    }


    //Each derive function:
    //1) Adds its step number to fundOp and marks the respective quantity as "Given"(true in givenFlags[])
    //2) Has no return type
    //3) Is only executed if its given quantities are known and it is not solved before


    private void deriveMaximaOrder(){
        if(givenFlags[2]&&givenFlags[4]&&givenFlags[5]&&!found[1]) {
            // n is not rounded, so a non-integer order can come out. Example: d = 2e-6, θ = 30°
            // and λ = 5e-7 give 2.
            n = (float)(d*Math.sin(ang)/wl);

            givenFlags[1]=true;//Can be used as given in later steps
            fundOp.add(1);//Record which step was used
            found[1]=true;//Mark as calculated
        }
    }

    private void deriveWavelength(){
        if(givenFlags[1]&&givenFlags[4]&&givenFlags[5]&&!found[2]) {
            // n = 0 divides by zero and yields an infinite or NaN wavelength.
            wl = (float)(d*Math.sin(ang)/n);

            givenFlags[2]=true;//Can be used as given in later steps
            fundOp.add(2);//Record which step was used
            found[2]=true;//Mark as calculated
        }
    }

    private void deriveSlitGap(){
        if(givenFlags[1]&&givenFlags[2]&&givenFlags[5]&&!found[4]) {
            // θ = 0 makes sin zero, giving an infinite d. Example: n = 2, λ = 5e-7 and θ = 30°
            // give 2e-6.
            d = (float)(n*wl/Math.sin(ang));

            givenFlags[4]=true;//Can be used as given in later steps
            fundOp.add(3);//Record which step was used
            found[4]=true;//Mark as calculated
        }
    }

    private void deriveAngleFromGrating(){
        if(givenFlags[1]&&givenFlags[2]&&givenFlags[4]&&!found[5]) {
            // Example: n = 2, λ = 5e-7 and d = 2e-6 give asin(0.5) = 30°. If nλ is greater than d,
            // the result is NaN.
            ang = (float)(Math.asin(n*wl/d));

            givenFlags[5]=true;//Can be used as given in later steps
            fundOp.add(4);//Record which step was used
            found[5]=true;//Mark as calculated
        }
    }

    private void deriveMaximaLocation(){
        if(givenFlags[3]&&givenFlags[5]&&!found[0]) {
            // This uses sinθ, matching equation 1, not tanθ. Example: D = 1 and θ = 30° give 0.5.
            y = (float)(D*Math.sin(ang));

            givenFlags[0]=true;//Can be used as given in later steps
            fundOp.add(5);//Record which step was used
            found[0]=true;//Mark as calculated
        }
    }

    private void deriveScreenDistance(){
        if(givenFlags[0]&&givenFlags[5]&&!found[3]) {
            // θ = 0 gives an infinite D.
            D = (float)(y/ Math.sin(ang));

            givenFlags[3]=true;//Can be used as given in later steps
            fundOp.add(6);//Record which step was used
            found[3]=true;//Mark as calculated
        }
    }

    private void deriveAngleFromScreen(){
        if(givenFlags[0]&&givenFlags[3]&&!found[5]) {
            // y larger than D gives NaN.
            ang = (float)(Math.asin(y/ D));

            givenFlags[5]=true;//Can be used as given in later steps
            fundOp.add(7);//Record which step was used
            found[5]=true;//Mark as calculated
        }
    }

    private void deriveSlitGapFromLines(){
        if(givenFlags[6]&&!found[4]) {
            // This is float division: L = 0 gives Infinity, and L = 5e5 gives 2e-6.
            d = 1f/l;

            givenFlags[4]=true;//Can be used as given in later steps
            fundOp.add(8);//Record which step was used
            found[4]=true;//Mark as calculated
        }
    }

    private void deriveLinesPerLength(){
        if(givenFlags[4]&&!found[6]) {
            // d = 0 gives Infinity.
            l = 1f/d;

            givenFlags[6]=true;//Can be used as given in later steps
            fundOp.add(9);//Record which step was used
            found[6]=true;//Mark as calculated
        }
    }

    //Generates all equations and gets everything ready for step-by-step equations.
    public String[] setDescSol(float[] inputVals){
        //Create value array for equation
        quantities = valueAdapter.valueGen(inputVals);

        //Add units
        for(int i=0; i<ioUnits.length; i++){
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }

        //Get all quantities with sym name
        strY =quantities[0];
        strN =quantities[1];
        strWL =quantities[2];
        strD =quantities[3];
        strd =quantities[4];
        strT =quantities[5];
        strL =quantities[6];

        //You need to send eqWithValues to descGen
        eqWithValues= new String[]{
                "$$\\sin("+strT +")= \\frac{(n)("+strWL +")}{"+strd +"}$$",
                "$$\\sin("+strT +")= \\frac{("+strN +")(\\lambda)}{"+strd +"}$$",
                "$$\\sin("+strT +")= \\frac{("+strN +")("+strWL +")}{d}$$",
                "$$\\sin\\theta= \\frac{("+strN +")("+strWL +")}{"+strd +"}$$",

                "$$\\sin("+strT +")=\\frac{y}{"+strD +"}$$",
                "$$\\sin("+strT +")=\\frac{"+strY +"}{D}$$",
                "$$\\sin\\theta=\\frac{"+strY +"}{"+strD +"}$$",
                "$$d=\\frac{1}{"+strL +"}$$",
                "$$"+strd +"=\\frac{1}{L}$$",
        };

        //Values after the first ioCount are the step numbers
        int[] steps = new int[inputVals.length-ioCount];
        for(int i=ioCount; i<inputVals.length; i++) {
            steps[i-ioCount]=(int)inputVals[i];
        }

        for(int i=0; i<steps.length; i++) {
            // Labels number slot positions, so when several slots exist, a nonzero step is
            // labelled even if other slots are 0.
            if(steps.length>1&&steps[i]>0) descFinal+="\\(Step\\, "+(i+1)+":\\)";
            if(steps[i]==1) {
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if(steps[i]==2) {
                descFinal+=Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if(steps[i]==3) {
                descFinal+=Eq3()[0];
                solFinal += Eq3()[1];
            }
            else if(steps[i]==4) {
                descFinal+=Eq4()[0];
                solFinal += Eq4()[1];
            }
            else if(steps[i]==5) {
                descFinal+=Eq5()[0];
                solFinal += Eq5()[1];
            }
            else if(steps[i]==6) {
                descFinal+=Eq6()[0];
                solFinal += Eq6()[1];
            }
            else if(steps[i]==7) {
                descFinal+=Eq7()[0];
                solFinal += Eq7()[1];
            }
            else if(steps[i]==8) {
                descFinal+=Eq8()[0];
                solFinal += Eq8()[1];
            }
            else if(steps[i]==9) {
                descFinal+=Eq9()[0];
                solFinal += Eq9()[1];
            }

        }

        return new String[]{"$$\\mathbf{Explanation}$$"+ descFinal, "$$\\mathbf{Calculation}$$"+ solFinal};
    }

    /**
     * Each index array copies the guard of the matching derive method. Each eqWithValues entry
     * leaves the solved quantity as a bare symbol; for example, entry 0 keeps n for step 1.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{2, 4, 5}, 1, equations, 0, 0, quantities, simpleSymbols, eqWithValues );
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{1, 4, 5}, 2, equations, 0, 1, quantities, simpleSymbols, eqWithValues );
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 5}, 4, equations, 0, 2, quantities, simpleSymbols, eqWithValues );
    }

    public String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 4}, 5, equations, 0, 3, quantities, simpleSymbols, eqWithValues );
    }

    public String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[]{3, 5}, 0, equations, 1, 4, quantities, simpleSymbols, eqWithValues );
    }

    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues );
    }

    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 5, equations, 1, 6, quantities, simpleSymbols, eqWithValues );
    }

    private String[] Eq8(){
        return sGen.descGen(inlineSymbols, new int[]{6}, 4, equations, 2, 7, quantities, simpleSymbols, eqWithValues );
    }

    private String[] Eq9(){
        return sGen.descGen(inlineSymbols, new int[]{4}, 6, equations, 2, 8, quantities, simpleSymbols, eqWithValues );
    }

}
