/*
 * Solves the critical-angle relation sin θr = μ2/μ1 for an unknown quantity and then builds the
 * explanation and calculation text for the answer. calculate fills the known values, runs the
 * solver for each unknown index and appends the equation ids it used after the three values.
 * setDescSol reads those trailing ids back to pick which text step to add. Because of that output
 * layout, calculate must run before setDescSol. The found, givenFlags and fundOp fields carry
 * state between the solvers, and descFinal and solFinal are appended to without being cleared.
 */
package belletro.com.physicsnumericalsolver.Questions76;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q99TIR {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    boolean[] givenFlags;
    float tr,m1,m2;
    public String mainDesc = "-Angle of Refraction is 90 degrees when angle of incidence equals critical angle.";
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 3;
    public String inlineSymbols[] = {"\\(\\theta_r\\)","\\(\\mu_1\\)","\\(\\mu_2\\)"};
    public String[] simpleSymbols = {"\\theta_r","\\mu_1","\\mu_2"};
    public String equations[] ={"$$\\sin\\theta_r=\\frac{\\mu_2}{\\mu_1}$$"};
    public String[] ioNames={"Critical Angle", "Ref. Index-1","Ref. Index-2"};
    public int[] ioUnits = {R.array.units_array_angle,R.array.units_array_noUnits,R.array.units_array_noUnits};
    String[] quantities;
    boolean[] found;
    String solFinal="",descFinal="";
    String strTr,strM1,strM2;
    String[] eqWithValues;

    public float[] calculate(float[] input, boolean[] flag,boolean[] outputFlags) {

        found = new boolean[ioCount];
        givenFlags = flag.clone();
        float[] value1 = input.clone();
        tr = (float) Math.toRadians(value1[0]);
        m1 = value1[1];
        m2 = value1[2];
        ArrayList<Integer> toCalc = new ArrayList<Integer>();
        for (int i=0;i<ioCount;i++){
            if(!givenFlags[i])
                toCalc.add(i);
        }
        // One extra slot per unknown holds an equation id; for example, with only μ2 unknown,
        // toCalc is [2], output has length 4 and output[3] becomes 3.
        float[] output = new float[ioCount+toCalc.size()];

        // Each solver runs only when the other two quantities are known, so one unknown is solved
        // on the first pass; with two unknowns neither condition holds, and those values and the
        // id slots stay 0.
        for (int i=0;i<toCalc.size();i++) {
            for (int j=0;j<toCalc.size();j++) {
                int f  = toCalc.get(j);
                if (f == 0 && !found[f]) {
                    findTr();
                    output[f] = (float) Math.toDegrees(tr);
                }
                if (f == 1 && !found[f]) {
                    findM1();
                    output[f] = m1;
                }
                if (f == 2 && !found[f]) {
                    findM2();
                    output[f] = m2;
                }
            }
        }
        // Append the ids of the equations used, in solving order
        for(int i = 0; i< fundOp.size(); i++){
            output[ioCount+i] = fundOp.get(i);
        }
        return output;
    }

    private void findTr(){solveRefractionAngle();}
    private void findM1(){solveIndex1();}
    private void findM2(){solveIndex2();}

    private void solveRefractionAngle(){
        if (givenFlags[1] && givenFlags[2]&&!found[0]) {
            // asin gives radians in [-π/2, π/2]; for example, μ1 = 1.5 and μ2 = 1.0 give
            // asin(0.667) ≈ 0.730 rad, about 41.8°.
            tr = (float) Math.asin(m2/m1);
            givenFlags[0] = true;
            fundOp.add(1);
            found[0]=true;
        }
    }
    private void solveIndex1(){
        if (givenFlags[0] && givenFlags[2]&&!found[1]) {
            // Example: θr = 41.8° and μ2 = 1.0 give μ1 = 1.0 / 0.667 ≈ 1.5.
            m1 = (float) (m2/Math.sin(tr));
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void solveIndex2(){
        if (givenFlags[0] && givenFlags[1]&&!found[2]) {
            m2 = (float) (m1*Math.sin(tr));
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    /**
     * fSol holds the three values in input order, followed by the equation ids that calculate
     * appended.
     */
    public String[] setDescSol(float[] fSol){
        quantities = valueAdapter.valueGen(fSol);
        for (int i=0;i<ioUnits.length;i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strTr = quantities[0];
        strM1 = quantities[1];
        strM2 = quantities[2];
        // Entry k substitutes the known values into the form used when quantity k is the unknown,
        // leaving its symbol in place.
        eqWithValues = new String[]{
                "$$\\sin\\theta_r=\\frac{"+strM2+"}{"+strM1+"}$$",
                "$$\\sin("+strTr+")=\\frac{"+strM2+"}{\\mu_1}$$",
                "$$\\sin("+strTr+")=\\frac{\\mu_2}{"+strM1+"}$$"};

        int[] Eq = new int[fSol.length-ioCount];
        for (int i=ioCount;i<fSol.length;i++){
            Eq[i-ioCount] = (int) fSol[i];
        }

        for (int i=0;i<Eq.length;i++){
            // Step labels are added only when more than one equation id is present.
            if (Eq.length>1) {
                if (Eq[i] > 0)
                    descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
            }
            if (Eq[i]==1){
                descFinal += Eq1()[0];
                solFinal += Eq1()[1];
            }
            else if (Eq[i]==2){
                descFinal += Eq2()[0];
                solFinal += Eq2()[1];
            }
            else if (Eq[i]==3){
                descFinal += Eq3()[0];
                solFinal += Eq3()[1];
            }
        }
        return new String[]{
                "$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal
        };

    }

    /**
     * Eq1, Eq2 and Eq3 differ only in the index pair and the index after it, which match the
     * quantities read and the quantity set by the solver that records the same id.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols,new int[]{1,2},0,equations,0,0,quantities,simpleSymbols,eqWithValues);}
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }
}
