package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q100RefrSphSurf {
    //CALCULATION PART
    float m1, m2, u, v, r;
    boolean[] givenFlags; //careful with arrays as they are passed as reference into the methods
    boolean[] found; // found operations: for all found values.

    //SOLUTION DESCRIPTION PART
    StringGenerator sGen= new StringGenerator();
    UnitConversion uCon= new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();
    public String mainDesc= ("-u is always negative for a real object.\n" +
            "-Use the sign convention to determine the + and - sign of each quantity.");
    public int ioCount=5;
    public String[] inlineSymbols=    {"\\(\\mu_1\\)", "\\(\\mu_2\\)", "\\(u\\)", "\\(v\\)", "\\(R\\)"};
    public String[] simpleSymbols=    {"\\mu_1", "\\mu_2", "u", "v", "R"};
    public String[] equations= {"$$\\frac{\\mu_2}{v}-\\frac{\\mu_1}{u}=\\frac{\\mu_2-\\mu_1}{R}$$",};
    public String[] ioNames=         {"Ref. Index-1","Ref. Index-2","Object Distance (u)","Image Distance (v)","Radius of Curv. (R)"};
    public int[] ioUnits= {R.array.units_array_noUnits, R.array.units_array_noUnits, R.array.units_array_length, R.array.units_array_length, R.array.units_array_length};
    String[] quantities; String[] eqWithValues; String strU, strV, strR, strM1, strM2;
    String solFinal=""; String descFinal="";
    ArrayList<Integer> fundOp=new ArrayList<Integer>();

    /**
     * Only a quantity whose flag is false is solved. Each finder needs the other four known, so at
     * most one quantity gets solved. With two or more missing, nothing is found and no step number
     * is returned.
     */
    public float[] calculate(float[] inputValues, boolean[] givenFlagQuantities, boolean[] outputFlags) {
        found=new boolean[ioCount];//so that a value that is already calculated is not calculated again.
        //clone copies by value while assigning by reference in case of an array so clone is used here
        givenFlags=givenFlagQuantities.clone();
        float[] values = inputValues.clone();
        int foIndex=0;

        //getting values from the 'values float array'
        m1=values[0]; m2=values[1]; u=values[2]; v=values[3]; r=values[4];

        //counting quantities not given.
        ArrayList<Integer> unsolved = new ArrayList<Integer>();
        for (int i = 0; i < ioCount; i++) {
            if(givenFlags[i]==false){unsolved.add(i);}
        }
        //solveCount holds the ioCount values followed by the calculation step numbers
        float solveCount[]=new float[ioCount + unsolved.size()];

        //the loop is made to run as many times as the number of unsolved quantities
        for (int i = 0; i < unsolved.size() ; i++) {
            for (int j = 0; j < unsolved.size() ; j++) {
                //unsolved.get() gives the index of the unsolved quantities
                int unsolvedNum=unsolved.get(j);

                if(unsolvedNum==0) {
                    if (!found[unsolvedNum]) {
                        findM1();
                        solveCount[unsolvedNum] = m1;
                    }
                }

                if(unsolvedNum==1) {
                    if (!found[unsolvedNum]) {
                        findM2();
                        solveCount[unsolvedNum] = m2;
                    }
                }

                if(unsolvedNum==2) {
                    if (!found[unsolvedNum]) {
                        findU();
                        solveCount[unsolvedNum] = u;
                    }
                }

                if(unsolvedNum==3) {
                    if (!found[unsolvedNum]) {
                        findV();
                        solveCount[unsolvedNum] = v;
                    }
                }

                if(unsolvedNum==4) {
                    if (!found[unsolvedNum]) {
                        findR();
                        solveCount[unsolvedNum] = r;
                    }
                }
            }
        }

        //storing the ordered functions to show in description part later. for each type of calculation step.
        while (foIndex<fundOp.size())
        {   solveCount[ioCount + foIndex]=fundOp.get(foIndex);
            foIndex++;
        }

        return solveCount;
    }

    //each finder delegates to the method that solves its quantity from the other four: m1, m2, u, v, r.
    private void findM1(){m10F0_1234();}
    private void findM2(){m21F0_0234();}
    private void findU(){u2F0_0134();}
    private void findV(){v3F0_0124();}
    private void findR(){r4F0_0123();}

    //each method solves its quantity once the other four are known,
    //marks it as known and found, and records the step number.
    private void m10F0_1234(){//finds m1
        if(givenFlags[1]&&givenFlags[2]&&givenFlags[3]&&givenFlags[4]&&!found[0]){//if other variables are solved
            // Rearranged from mu2/v - mu1/u = (mu2-mu1)/R. A zero u, v or r, or u equal to r,
            // gives Infinity or NaN in float, with no exception.
            m1=(m2*(1/v-1/r))/(1/u-1/r);
            givenFlags[0]=true; //the unknown (ordered pairs of 'array[correspondingIndex]') is set as known. (new value is entered)
            fundOp.add(1); //step number of this calculation
            found[0]=true;
        }
    }

    private void m21F0_0234() {//finds m2
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[1]) {
            // Same equation solved for mu2. v equal to r makes the denominator zero.
            m2 = (m1 * (1 / u - 1 / r)) / (1 / v - 1 / r);
            givenFlags[1] = true; //array[correspondingIndex]
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void u2F0_0134(){
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[3]&&givenFlags[4]&&!found[2]){
            // Same equation solved for u. Example: m1=1, m2=1.5, v=-180, r=20 gives u =
            // 1/(-0.00833+0.05-0.075) = -30.
            u=m1/((m2/v)+m1/r-m2/r);
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void v3F0_0124(){
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[2]&&givenFlags[4]&&!found[3]){
            // Example: m1=1, m2=1.5, u=-30, r=20 gives v = 1.5/(-0.0333+0.075-0.05) = -180. Check:
            // 1.5/-180 + 1/30 = 0.025 = 0.5/20.
            v=m2/((m1/u)+m2/r-m1/r);
            givenFlags[3]=true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    private void r4F0_0123(){
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[2]&&givenFlags[3]&&!found[4]){
            // Example: m1=1, m2=1.5, u=-30, v=-180 gives r = 0.5/(-0.00833+0.0333) = 20.
            r=(m2-m1)/((m2/v)-m1/u);
            givenFlags[4]=true;
            fundOp.add(5);
            found[4]=true;
        }
    }

    //generates an elaborate description and final solution for the calculations
    public String[] setDescSol(float values[]){
        quantities = valueAdapter.valueGen(values);
        for (int i = 0; i <ioUnits.length ; i++) {
            // Assumes valueGen returns at least five entries, one per quantity, in the m1, m2, u,
            // v, R order.
            quantities[i] += uCon.getUnitString(ioUnits[i]);
        }
        strM1=quantities[0]; strM2=quantities[1]; strU=quantities[2]; strV=quantities[3]; strR=quantities[4];
        //the equation with the known values substituted, one entry per solved quantity.
        eqWithValues = new String[]{"$$\\frac{" + strM2 + "}{" + strV + "}-\\frac{\\mu_1}{" + strU + "}=\\frac{" + strM2 + "-\\mu_1}{" + strR + "}$$",
                "$$\\frac{\\mu_2}{" + strV + "}-\\frac{" + strM1 + "}{" + strU + "}=\\frac{\\mu_2-" + strM1 + "}{" + strR + "}$$",
                "$$\\frac{" + strM2 + "}{" + strV + "}-\\frac{" + strM1 + "}{u}=\\frac{" + strM2 + "-" + strM1 + "}{" + strR + "}$$",
                "$$\\frac{" + strM2 + "}{v}-\\frac{" + strM1 + "}{" + strU + "}=\\frac{" + strM2 + "-" + strM1 + "}{" + strR + "}$$",
                "$$\\frac{" + strM2 + "}{" + strV + "}-\\frac{" + strM1 + "}{" + strU + "}=\\frac{" + strM2 + "-" + strM1 + "}{R}$$"};

        //shifting the array with their respective equation number (this is enabled by the above generation order)
        int[] fundOpInt = new int[values.length - ioCount];
        for (int i = 0; i < fundOpInt.length; i++) {
            fundOpInt[i] = (int) values[ioCount + i];
        }

        for(int i=0; i < fundOpInt.length; i++){
            // The step label is added only when there is more than one step.
            if(fundOpInt.length>1&&fundOpInt[i]>0){descFinal +=("\\(Step\\, "+(i+1)+":\\)");}
            if(fundOpInt[i] == 1) {descFinal += Eq1()[0]; solFinal += Eq1()[1];}
            else if(fundOpInt[i] == 2) {descFinal += Eq2()[0]; solFinal += Eq2()[1];}
            else if(fundOpInt[i] == 3) {descFinal += Eq3()[0]; solFinal += Eq3()[1];}
            else if(fundOpInt[i] == 4) {descFinal += Eq4()[0]; solFinal += Eq4()[1];}
            else if(fundOpInt[i] == 5) {descFinal += Eq5()[0]; solFinal += Eq5()[1];}
        }

        return new String[]{("$$\\mathbf{Explanation}$$" + descFinal), ("$$\\mathbf{Calculation}$$" + solFinal)};
    }

    //each method builds the explanation and calculation for one solved quantity.
    public String[] Eq1(){
        // Passes the four known indices, the solved index 0, equation 0, and substituted equation
        // 0.
        return sGen.descGen(inlineSymbols, new int[] {1,2,3,4}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[] {0,2,3,4}, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols, new int[] {0, 1, 3, 4}, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[] {0,1,2,4}, 3, equations, 0, 3, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[] {0, 1, 2, 3}, 4, equations, 0, 4, quantities, simpleSymbols, eqWithValues);
    }
}
