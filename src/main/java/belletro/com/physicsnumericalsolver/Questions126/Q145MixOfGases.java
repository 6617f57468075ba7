/*
 * Solves a two-gas mixture problem for molar heat capacity. Eight quantities are involved: moles,
 * Cv and Cp of each gas, and Cv and Cp of the mixture. calculate fills in the unknowns from the
 * mixing rule for Cv and from Cp = Cv + R for each gas and for the mix, and records the id of each
 * equation it applies. setDescSol takes that output array, turns it into strings with units and
 * replays the ids through the Eq methods. The Eq methods read quantities and eqWithValues, so they
 * only work after setDescSol has set those fields.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q145MixOfGases {
    /**
     * Index layout used by every array here: 0 n1, 1 Cv1, 2 Cp1, 3 n2, 4 Cv2, 5 Cp2, 6 Cv of the
     * mix, 7 Cp of the mix.
     */
    float n1,cv1,cp1,n2,cv2,cp2,cv,cp,r;


    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    public String mainDesc = "-Cv refers to molar specific heat at constant volume." +
            "\n" + "-Cp refers to molar specific heat at constant pressure.";

    public int  ioCount=8;
    public String[] inlineSymbols={"\\(n_1\\)","\\(C_{v1}\\)","\\(C_{p1}\\)","\\(n_2\\)","\\(C_{v2}\\)",
            "\\(C_{p2}\\)","\\(C_v\\)","\\(C_p\\)"};
    public String[] simpleSymbols={"n_1","C_{v1}","C_{p1}","n_2","C_{v2}","C_{p2}","C_v","C_p"};
    /**
     * Row 0 is the mixing rule and rows 1 to 3 are Cp = Cv + R for gas 1, gas 2 and the mix; the
     * Eq methods pass these row numbers as the equation index.
     */
    public String[] equations ={"$$C_v= \\frac{n_1 C_{v1}+n_2 C_{v2}}{n_1+n_2}$$",
            "$$C_{p1}=C_{v1}+R$$","$$C_{p2}=C_{v2}+R$$","$$C_{p}=C_{v}+R$$"};

    public String[] ioNames = {
            "No. of moles-1","Cv-1","Cp-1","No. of moles-2","Cv-2","Cp-2","Cv-mix","Cp-mix"};
    /**
     * Unit arrays follow the same index order as ioNames; setDescSol appends these units to the
     * first eight values.
     */
    public int[] ioUnits = {R.array.units_array_moles,R.array.units_array_molarHeatCapac,R.array.units_array_molarHeatCapac,
            R.array.units_array_moles,R.array.units_array_molarHeatCapac,R.array.units_array_molarHeatCapac,
            R.array.units_array_molarHeatCapac,R.array.units_array_molarHeatCapac};
    /**
     * Ids 1 to 11 of the equations applied, in the order they ran; id k is rendered by Eq<k>.
     */
    ArrayList<Integer> fundOp = new ArrayList<Integer>();
    String solFinal="",descFinal="";
    String strN1,strCv1,strCp1,strN2,strCv2,strCp2,strCv,strCp;
    String[] quantities,eqWithValues;
    boolean[] found,cbIn;
    /**
     * Returns the eight values followed by one slot per unknown holding equation ids. Slots left
     * over when fewer equations succeed stay 0. Slots for given values are left at 0.
     */
    public float[] calculate(float[] inputValues,boolean[] givenFlags,boolean[] outputFlags) {

        // found marks what this call solved, while cbIn marks what is known (given or solved); the
        // solvers check both so each unknown is solved and logged once.
        found = new boolean[ioCount];

        // cbIn is flipped to true as unknowns get solved, so it is cloned to leave the caller's
        // givenFlags untouched.
        cbIn = givenFlags.clone();
        float[] gpVal = inputValues.clone();

        n1=gpVal[0];
        cv1=gpVal[1];
        cp1=gpVal[2];
        n2=gpVal[3];
        cv2=gpVal[4];
        cp2=gpVal[5];
        cv=gpVal[6];
        cp=gpVal[7];
        // Universal gas constant in SI molar units, used by every Cp = Cv + R step.
        r = 8.314f;
        ArrayList<Integer> tarIndices = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]) {
                tarIndices.add(i);
            }
        }
        float[] tarArray = new float[ioCount + tarIndices.size()];

        // The sweep over all unknowns is repeated once per unknown so that chains resolve.
        // Example: with n1 and Cv unknown and Cp given, the first pass cannot solve n1 yet, but it
        // gets Cv = Cp - R (id 10). The second pass then solves n1 (id 1), giving ids [10, 1].
        for (int i = 0; i < tarIndices.size(); i++) {
            for (int j = 0; j < tarIndices.size(); j++) {
                // The value is copied out even if the finder could not solve it; the slot then
                // holds the field's input value.
                if (tarIndices.get(j) == 0 && !found[tarIndices.get(j)]) {
                    findN1();
                    tarArray[tarIndices.get(j)] = n1;
                }
                if (tarIndices.get(j) == 1 && !found[tarIndices.get(j)]) {
                    findCv1();
                    tarArray[tarIndices.get(j)] = cv1;
                }
                if (tarIndices.get(j) == 2 && !found[tarIndices.get(j)]) {
                    findCp1();
                    tarArray[tarIndices.get(j)] = cp1;
                }
                if (tarIndices.get(j) == 3 && !found[tarIndices.get(j)]) {
                    findN2();
                    tarArray[tarIndices.get(j)] = n2;
                }
                if (tarIndices.get(j) == 4 && !found[tarIndices.get(j)]) {
                    findCv2();
                    tarArray[tarIndices.get(j)] = cv2;
                }
                if (tarIndices.get(j) == 5 && !found[tarIndices.get(j)]) {
                    findCp2();
                    tarArray[tarIndices.get(j)] = cp2;
                }
                if (tarIndices.get(j) == 6 && !found[tarIndices.get(j)]) {
                    findCv();
                    tarArray[tarIndices.get(j)] = cv;
                }
                if (tarIndices.get(j) == 7 && !found[tarIndices.get(j)]) {
                    findCp();
                    tarArray[tarIndices.get(j)] = cp;
                }

            }
        }

        // the ids of the equations used, in order, follow the io values
        for (int i = 0; i < fundOp.size(); i++) {
            tarArray[i + ioCount] = (float) fundOp.get(i);
        }
        return tarArray;
    }

    private void findN1() {
        n10F0_1346();
    }
    /**
     * The mixing rule is tried first; if it succeeds, found[1] is set and the Cp1 route is skipped
     * by its own guard. The same order applies in findCv2 and findCv.
     */
    private void findCv1() {
        cv11F0_0346();
        cv11F1_2();
    }
    private void findCp1() {
        cp12F1_1();
    }
    private void findN2() {
        n23F0_0146();
    }
    private void findCv2() {
        cv24F0_0136();
        cv24F2_5();
    }
    private void findCp2() {
        cp25F2_4();
    }
    private void findCv() {
        cv6F0_0134();
        cv6F3_7();
    }
    private void findCp() {
        cp7F3_6();
    }

    /**
     * Mixing rule solved for n1: n1 = n2(Cv2 - Cv)/(Cv - Cv1). When Cv equals Cv1 this float
     * division gives Infinity or NaN rather than throwing.
     */
    private void n10F0_1346() {
        if (cbIn[1] && cbIn[3] && cbIn[4] && cbIn[6]) {
            if(!found[0]) {
                n1=(n2*cv2-n2*cv)/(cv-cv1);
                cbIn[0] = true;
                fundOp.add(1);
                found[0]=true;
            }
        }
    }
    private void cv11F0_0346() {
        if (cbIn[0] && cbIn[3] && cbIn[4] && cbIn[6]) {
            if(!found[1]) {
                // Mixing rule solved for Cv1. With n1 = n2 = 1, Cv = 16.628 and Cv2 = 20.785, this
                // gives 16.628 + 16.628 - 20.785 = 12.471.
                cv1 = cv + n2 * cv / n1 - n2 * cv2 / n1;
                cbIn[1] = true;
                fundOp.add(2);
                found[1]=true;
            }
        }
    }
    private void n23F0_0146() {
        if (cbIn[0] && cbIn[1] && cbIn[4] && cbIn[6]) {
            if(!found[3]) {
                // n2 = n1(Cv - Cv1)/(Cv2 - Cv); the denominator is zero when Cv equals Cv2.
                n2 = n1 * (cv - cv1) / (cv2 - cv);
                cbIn[3] = true;
                fundOp.add(3);
                found[3]=true;
            }
        }
    }
    private void cv24F0_0136() {
        if (cbIn[0] && cbIn[1] && cbIn[3] && cbIn[6]) {
            if(!found[4]) {
                // Rearranged mixing rule: n2(Cv2 - Cv) = n1(Cv - Cv1), divided through by n2.
                cv2 = cv + n1 * (cv - cv1) / n2;
                cbIn[4] = true;
                fundOp.add(4);
                found[4]=true;
            }
        }
    }
    private void cv6F0_0134() {
        if (cbIn[0] && cbIn[1] && cbIn[3] && cbIn[4]) {
            if(!found[6]) {
                // Mole-weighted mean. For example, n1 = n2 = 1 with Cv1 = 12.471 and Cv2 = 20.785
                // gives Cv = 16.628.
                cv = (n1 * cv1 + n2 * cv2) / (n1 + n2);
                cbIn[6] = true;
                fundOp.add(5);
                found[6]=true;
            }
        }
    }
    /**
     * Only Cp1 is needed, so this can run even when the mixing rule cannot.
     */
    private void cv11F1_2() {
        if (cbIn[2]) {
            if(!found[1]) {
                cv1=cp1-r;
                cbIn[1] = true;
                fundOp.add(6);
                found[1]=true;
            }
        }
    }
    private void cp12F1_1() {
        if (cbIn[1]) {
            if(!found[2]) {
                cp1 = cv1 + r;
                cbIn[2] = true;
                fundOp.add(7);
                found[2]=true;
            }
        }
    }
    private void cv24F2_5() {
        if (cbIn[5]) {
            if(!found[4]) {
                cv2=cp2-r;
                cbIn[4] = true;
                fundOp.add(8);
                found[4]=true;
            }
        }
    }
    private void cp25F2_4() {
        if (cbIn[4]) {
            if(!found[5]) {
                cp2 = cv2 + r;
                cbIn[5] = true;
                fundOp.add(9);
                found[5]=true;
            }
        }
    }
    private void cv6F3_7() {
        if (cbIn[7]) {
            if(!found[6]) {
                cv=cp-r;
                cbIn[6] = true;
                fundOp.add(10);
                found[6]=true;
            }
        }
    }
    private void cp7F3_6() {
        if (cbIn[6]) {
            if(!found[7]) {
                cp = cv + r;
                cbIn[7] = true;
                fundOp.add(11);
                found[7]=true;
            }
        }
    }

    /**
     * opArray is expected in the layout calculate returns. The text is appended to descFinal and
     * solFinal, which are fields rather than locals.
     */
    public String[] setDescSol(float[] opArray) {

        //valueAdapter returns the values as an array of strings
        quantities = valueAdapter.valueGen(opArray);

        //adding units to quantities
        for(int i=0;i<ioUnits.length;i++){
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strN1=quantities[0];
        strCv1 = quantities[1];
        strCp1 = quantities[2];
        strN2=quantities[3];
        strCv2 = quantities[4];
        strCp2 = quantities[5];
        strCv=quantities[6];
        strCp = quantities[7];

        eqWithValues=new String[]{
                "$$" + strCv + "= \\frac{(n_1)("+strCv1+")+("+strN2+")("+strCv2 + ")}{n_1+"+strN2+"}$$",
                "$$" + strCv + "= \\frac{("+strN1+")(C_{v1})+("+strN2+")("+strCv2 + ")}{"+strN1+"+"+strN2+"}$$",
                "$$" + strCv + "= \\frac{("+strN1+")("+strCv1+")+(n_2)("+strCv2 + ")}{"+strN1+"+n_2}$$",
                "$$" + strCv + "= \\frac{("+strN1+")("+strCv1+")+("+strN2+")(C_{v2})}{"+strN1+"+"+strN2 + "}$$",
                "$$C_v= \\frac{("+strN1+")("+strCv1+")+("+strN2+")("+strCv2 + ")}{"+strN1+"+"+strN2+"}$$",
                "$$" + strCp1 + "=C_{v1}+R$$","$$C_{p1}=" + strCv1 + "+R$$",
                "$$" + strCp2 + "=C_{v2}+R$$","$$C_{p2}=" + strCv2 + "+R$$",
                "$$" + strCp + "=C_{v}+R$$","$$C_{p}=" + strCv + "+R$$",
        };
        // Everything after the first ioCount slots is the list of equation ids, including any zero
        // padding.
        int[] seqSteps = new int[opArray.length - ioCount];
        int numSteps = seqSteps.length;
        for (int i = ioCount; i < opArray.length; i++) {
            seqSteps[i - ioCount] = (int) opArray[i];
        }
        for (int i = 0; i < numSteps; i++) {
            // A step label is added only when there is more than one id slot and the id is
            // non-zero. Zero padding matches no branch below and adds nothing.
            if (numSteps >1 && seqSteps[i]>0) {
                descFinal =descFinal+"\\(Step\\, "+(i + 1)+":\\)";
            }

            if (seqSteps[i] == 1) {
                descFinal=descFinal+ Eq1()[0];
                solFinal=solFinal+ Eq1()[1];
            }

            else if (seqSteps[i] == 2) {
                descFinal=descFinal+ Eq2()[0];
                solFinal=solFinal+ Eq2()[1];
            }

            else if (seqSteps[i] == 3) {
                descFinal=descFinal+ Eq3()[0];
                solFinal=solFinal+ Eq3()[1];
            }

            else if (seqSteps[i] == 4) {
                descFinal=descFinal+ Eq4()[0];
                solFinal=solFinal+ Eq4()[1];
            }

            else if (seqSteps[i] == 5) {
                descFinal=descFinal+ Eq5()[0];
                solFinal=solFinal+ Eq5()[1];
            } else if (seqSteps[i] == 6) {
                descFinal=descFinal+ Eq6()[0];
                solFinal=solFinal+ Eq6()[1];
            }else if (seqSteps[i] == 7) {
                descFinal=descFinal+ Eq7()[0];
                solFinal=solFinal+ Eq7()[1];
            }
            else if (seqSteps[i] == 8) {
                descFinal=descFinal+ Eq8()[0];
                solFinal=solFinal+ Eq8()[1];
            }else if (seqSteps[i] == 9) {
                descFinal=descFinal+ Eq9()[0];
                solFinal=solFinal+ Eq9()[1];
            }else if (seqSteps[i] == 10) {
                descFinal=descFinal+ Eq10()[0];
                solFinal=solFinal+ Eq10()[1];
            }else if (seqSteps[i] == 11) {
                descFinal=descFinal+ Eq11()[0];
                solFinal=solFinal+ Eq11()[1];
            }
        }
        return  new String[] {"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    /**
     * Arguments to descGen: the known indices (the same set the matching solver's guard checks),
     * the solved index, the row in equations, then the row in eqWithValues. For id k that row is
     * always k - 1.
     */
    public String[] Eq1() {
        return  sGen.descGen(inlineSymbols,new int[]{1,3,4,6},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2() {
        return  sGen.descGen(inlineSymbols,new int[]{0,3,4,6},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3() {
        return  sGen.descGen(inlineSymbols,new int[]{0,1,4,6},3,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4() {
        return  sGen.descGen(inlineSymbols,new int[]{0,1,3,6},4,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq5() {
        return  sGen.descGen(inlineSymbols,new int[]{0,1,3,4},6,equations,0,4,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq6() {
        // The Cp1 row shows Cp1's value with Cv1 left symbolic, because Cv1 is the unknown being
        // solved from Cp1.
        return  sGen.descGen(inlineSymbols,new int[]{2},1,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq7() {
        // Here Cv1 is known and Cp1 is the unknown, so the next row, with Cv1's value substituted,
        // is used.
        return  sGen.descGen(inlineSymbols,new int[]{1},2,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8() {
        return  sGen.descGen(inlineSymbols,new int[]{5},4,equations,2,7,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq9() {
        return  sGen.descGen(inlineSymbols,new int[]{4},5,equations,2,8,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq10() {
        // Ids 10 and 11 use the mixture rows 9 and 10; they solve Cv from Cp and Cp from Cv
        // respectively.
        return  sGen.descGen(inlineSymbols,new int[]{7},6,equations,3,9,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq11() {
        return  sGen.descGen(inlineSymbols,new int[]{6},7,equations,3,10,quantities,simpleSymbols,eqWithValues);
    }

}
