package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solver for electric flux φ = E A cosθ. Indexes: 0 φ, 1 E, 2 A, 3 θ. Every per-quantity array
 * follows that order.
 */
public class Q21EFlux {
    public Q21EFlux(){
    }

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    float flux,electricField,area,theta;
    boolean[] givenFlags;

    public String mainDesc = "-Direction of Area vector is normal to the surface.";

    //stores the operation codes performed, in order, depending on the given variables
    ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 4;

    public String[] inlineSymbols = {"\\(\\phi\\)","\\(E\\)","\\(A\\)","\\(\\theta\\)"};

    public String[] equations =  {"$$\\phi= EA\\cos\\theta$$"};

    public String[] ioNames = {"Elec. Flux", "Elec. Field (E)", "Area (A)", "Angle"};

    public int[] ioUnits = {R.array.units_array_elecFlux, R.array.units_array_elecField, R.array.units_array_area,R.array.units_array_angle};

    public float[] calculate(float[] givenVal, boolean[] givenIo,boolean[] outputFlags)
    {
        //Returns the values of all quantities followed by the operation codes
        //in the order in which they were performed
        found = new boolean[ioCount];

        //Cloned since the input arrays should not change
        boolean[] foundTemp = outputFlags.clone();
        givenFlags = givenIo.clone();

        float[] inputX = givenVal.clone();
        flux = inputX[0]; electricField = inputX[1]; area = inputX[2]; theta = (float) Math.toRadians(inputX[3]);

        //We store indexes of current unknown quantities in following list
        ArrayList<Integer> findList = new ArrayList<>();
        for(int i=0;i<ioCount;i++)
            if(!givenFlags[i])
                findList.add(i);

        //the 1st ioCount elements are the quantities, the rest are the operation codes
        float[] answers = new float[ioCount+findList.size()];

        //Calculate each findable quantity. Store current value in variable and ans
        //Also store the action(function call) done to get each quantity in fundOp
        //to use later for generating steps
        for(int i=0;i<findList.size();i++)
        {
            // With a single equation, every solve needs the other three quantities. So only one
            // unknown can ever be solved; with two or more unknowns nothing is solved and all
            // slots stay 0.
            for(int j=0;j<findList.size();j++)//iterate through answer list in order
            {
                if(findList.get(j)==0 && !found[findList.get(j)]) {
                    findF();
                    answers[findList.get(j)] = flux;
                }
                if(findList.get(j)==1 && !found[findList.get(j)]) {
                    findE();
                    answers[findList.get(j)] = electricField;
                }
                if(findList.get(j)==2 && !found[findList.get(j)]) {
                    findA();
                    answers[findList.get(j)] = area;
                }
                if(findList.get(j)==3 && !found[findList.get(j)]) {
                    findT();
                    answers[findList.get(j)] =  (float)Math.toDegrees(theta);
                }
            }
        }

        //store corresponding no of op in solution
        for(int i=0;i<fundOp.size();i++) {
            answers[ioCount + i] = fundOp.get(i);
        }
        return answers;
    }

    String solFinal="",descFinal="";
    //Quantities already found in the current calculation
    boolean[] found;

    private void findF() {
        solveF();
    }

    private void findE() {
        solveE();
    }

    private void findA() {
        solveA();
    }

    private void findT() {
        solveT();
    }

    private void solveF() {
        if(givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[0]) {
            // Example: E=10, A=2, θ=60° gives 10*2*0.5 = 10.
            flux = (float) (electricField * area * Math.cos(theta));
            givenFlags[0] = true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void solveE() {
        if(givenFlags[0] && givenFlags[2] && givenFlags[3] && !found[1]) {
            // At 90° the float angle makes cos only near zero, not zero. The result is then a huge
            // finite value rather than Infinity.
            electricField = (float) (flux / (area * Math.cos(theta)));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void solveA() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[3] && !found[2]) {
            area = (float) (flux / (electricField * Math.cos(theta)));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void solveT() {
        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[3]) {
            // Math.acos returns 0 to π, so the reported angle is always between 0 and 180 degrees.
            // A ratio outside -1..1 gives NaN. Example: φ=10, E=10, A=2 gives acos(0.5) = 60°.
            theta = (float)Math.acos(flux/(electricField * area));
            givenFlags[3] = true;
            fundOp.add(4);
            found[3]=true;
        }
    }

    String[] quantities;
    //Symbols used for only replacement with values
    public String[] simpleSymbols = {"\\phi","E","A","\\theta"};
    String strF,strE,strA,strT;
    String[] eqWithValues;

    public String[] setDescSol(float[] stepOp){
        //Main func for converting step of op to final string value
        //equations and syms in desc and values only in sol
        quantities = valueAdapter.valueGen(stepOp);

        //append unit
        for (int i=0;i<ioUnits.length;i++)
            quantities[i] += uCon.getUnitString(ioUnits[i]);

        strF = quantities[0]; strE = quantities[1]; strA = quantities[2]; strT = quantities[3];

        //Equations with values; index is the operation code minus one
        //$$ Replaces the inline style of \\()
        eqWithValues = new String[]{"$$\\phi= (" + strE + ")(" + strA + ")\\cos("+ strT +")$$",
                "$$" + strF + "= (E)(" + strA + ")\\cos(" + strT + ")$$",
                "$$" + strF + "= (" + strE + ")(A)\\cos(" + strT + ")$$",
                "$$" + strF + "= (" + strE + ")(" + strA + ")\\cos(\\theta)$$",
        };
        // The codes start right after the ioCount values and are cast back from float.
        int[] uniqueSteps = new int[stepOp.length-ioCount];
        for (int i=ioCount;i<stepOp.length;i++)
        {
            uniqueSteps[i-ioCount] = (int)  stepOp[i];
        }
        //stepCount = no of steps(method call)in the solution
        int stepCount = stepOp.length - ioCount;
        //Creating complete desc from various desc of subprocesses showing
        //proper steps according to stepOp
        for (int i=0;i<stepCount;i++)
        {
            //to display steps do only if stepCount is > 1
            if(stepCount >1 && uniqueSteps[i]>0)
                descFinal += "\\(Step\\, " + (i+1) + ":\\)";
            // A code of 0 marks an unknown that was not solved and matches no branch.
            if(uniqueSteps[i] ==1) {
                //describe "1st" method and append the string
                descFinal += STRf0F0_123()[0];
                solFinal += STRf0F0_123()[1];
            }
            else if(uniqueSteps[i] ==2) {
                descFinal += STRe1F0_023()[0];
                solFinal += STRe1F0_023()[1];
            }
            else if(uniqueSteps[i] ==3) {
                descFinal += describeA()[0];
                solFinal += describeA()[1];
            }
            else if(uniqueSteps[i] ==4) {
                descFinal += describeT()[0];
                solFinal += describeT()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    public String[] STRf0F0_123() {
        // The arguments pair given indexes {1,2,3} and target 0 with equation 0 and eqWithValues
        // row 0 (code 1 minus one). The other describe methods follow the same pattern.
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},0,
                equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] STRe1F0_023() {
        return sGen.descGen(inlineSymbols,new int[]{0,2,3},1,
                equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeA() {
        return sGen.descGen(inlineSymbols,new int[]{0,1,3},2,
                equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeT() {
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},3,
                equations,0,3,quantities,simpleSymbols,eqWithValues);
    }
}
