/*
 * Solves the heat-pump relations W = Q_h − Q_c, COP_HP = Q_h/W and COP_Ref = COP_HP − 1 for the
 * missing quantities, then builds the explanation and calculation text. calculate runs guarded
 * solver methods that share the value fields, the cbIn and found flags and the fundOp code list.
 * setDescSol turns the codes stored after the ioCount value slots into Eq calls for
 * StringGenerator.descGen. COP_Ref connects to the other quantities only through COP_HP.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q163HeatPumps {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Heat flows from the cold reservoir to the hot reservoir.\n-COP (Coefficient of Performance of a refrigerator is different from that of a Heat Pump.";
    /**
     * Codes in the order applied: 1 W=Q_h−Q_c, 2 Q_h=W+Q_c, 3 Q_c=Q_h−W, 4 W=Q_h/COP_HP, 5
     * Q_h=W·COP_HP, 6 COP_HP=Q_h/W, 7 COP_HP=COP_Ref+1, 8 COP_Ref=COP_HP−1; calculate does not
     * clear this list.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 5;
    /**
     * These arrays share one index order, 0 W, 1 Q_h, 2 Q_c, 3 COP_HP, 4 COP_Ref, and each holds
     * ioCount entries.
     */
    public String[] inlineSymbols = {"\\(W\\)", "\\(Q_h\\)", "\\(Q_c\\)", "\\(COP_{HP}\\)", "\\(COP_{Ref}\\)"};
    public String[] simpleSymbols = {"W", "Q_h", "Q_c", "COP_{HP}", "COP_{Ref}"};
    public String[] equations = {"$$W= Q_h-Q_c$$", "$$COP_{HP}=\\frac{Q_h}{W}$$", "$$COP_{Ref}=COP_{HP}-1$$"};
    public String[] ioNames = {"Work (W)", "Heat-hot reservoir", "Heat-cold reservoir", "COP-Heat pump", "COP-Refrigerator"};
    public int [] ioUnits = {R.array.units_array_energy, R.array.units_array_energy,
			R.array.units_array_energy, R.array.units_array_noUnits, R.array.units_array_noUnits};

    String[] quantities;
    String[] eqWithValues;
    String solFinal="";
    String descFinal="";

    float w;
    float qh;
    float qc;
    float ch;
    float cr;

    boolean [] found;
    boolean [] cbIn;
    String strW,strQh,strQc,strCh,strCr;


    public float[] calculate(float[] valuesGiven, boolean[] isGiven,
            boolean[] outputFlags) {

        found = new boolean [ioCount];
        // cbIn grows as values are solved so later solvers can use them as inputs, while the
        // caller's array stays unchanged; found marks values solved in this call.
        cbIn = isGiven.clone();
        float[] givenValues = valuesGiven.clone();
        int i;
        w = givenValues[0];
        qh = givenValues[1];
        qc = givenValues[2];
        ch = givenValues[3];
        cr = givenValues[4];

        ArrayList<Integer> unknownIndex= new ArrayList<Integer>();
        for (i = 0; i < ioCount; i++) {
            if (!cbIn[i]){
                unknownIndex.add(i);
            }
        }
        // io values first, then the codes of the operations used
        float[] solValuesFinal = new float[ioCount+unknownIndex.size()];

        // repeated passes let a value found later feed the other unknowns
        for(int j=0;j<unknownIndex.size();j++){
            // Example: given W=20 and COP_Ref=4, unknownIndex is [1, 2, 3] and the result has 8
            // slots. On pass one, Q_h and Q_c lack inputs, and COP_HP=4+1=5 with code 7. On pass
            // two, Q_h=20·5=100 with code 5, then Q_c=100−20=80 with code 3. The result is [0,
            // 100, 80, 5, 0, 7, 5, 3].
            for(i=0;i<unknownIndex.size();i++){
                int index=unknownIndex.get(i);
                // The solvers also check found for their target, so each unknown gets at most one
                // value and one code.
                if((index==0)&&(!found[index])){
                    findW();
                    solValuesFinal[index] = w;
                }
                if((index==1)&&(!found[index])){
                    findQh();
                    solValuesFinal[index] = qh;
                }
                if((index==2)&&(!found[index])){
                    findQc();
                   solValuesFinal[index]=qc;
                }
                if((index==3)&&(!found[index])){
                    findCh();
                    solValuesFinal[index] = ch;
                }
                if((index==4)&&(!found[index])){
                    findCr();
                    solValuesFinal[index] = cr;
                }
            }
        }
        // An unknown that never gets its inputs keeps 0 in its value slot and adds no code,
        // leaving 0 in trailing code slots.
        for(i=0;i<(fundOp.size());i++){
            solValuesFinal[ioCount+i]=(float)fundOp.get(i);
        }
        return solValuesFinal;
    }
    private void findW() {
        w0F0_12();
        w0F1_13();
    }
    private void findQh() {
        qh1F0_02();
        qh1F1_03();
    }
    private void findQc() {
        qc2F0_01();
    }
    private void findCh() {
        ch3F1_01();
        // ch3F2_4 needs only COP_Ref, so COP_HP can be found with no energy known; the Q_h/W form
        // runs first and wins when both apply.
        ch3F2_4();
    }
    private void findCr() {
        cr4F2_3();
    }
    private void w0F0_12() {
        if(cbIn[1] && cbIn[2]&& !found[0]){
           w = (qh - qc);
           cbIn[0] = true;
           fundOp.add(1);
           found[0] = true;
       }
    }

    private void qh1F0_02() {
          if(cbIn[0] && cbIn[2]&& !found[1]) {
          qh = w + qc;
          cbIn[1] = true;
          fundOp.add(2);
          found[1] = true;
        }
    }

    private void qc2F0_01() {
        if(cbIn[0] && cbIn[1]&& !found[2]) {
          qc=qh-w;
          cbIn[2] = true;
          fundOp.add(3);
          found[2] = true;
        }
    }

    /**
     * With COP_HP 0 this float division gives Infinity or NaN rather than throwing. The same
     * happens in ch3F1_01 when W is 0.
     */
    private void w0F1_13() {
        if(cbIn[1] && cbIn[3]&& !found[0]){
           w =qh / ch;
           cbIn[0] = true;
           fundOp.add(4);
           found[0] = true;
       }
    }

    private void qh1F1_03() {
        if(cbIn[0] && cbIn[3]&& !found[1]){
           qh=w *ch;
           cbIn[1] = true;
           fundOp.add(5);
           found[1] = true;
       }
    }

    private void ch3F1_01() {
        if(cbIn[0] && cbIn[1]&& !found[3]){
           ch=qh /w;
           cbIn[3] = true;
           fundOp.add(6);
           found[3] = true;
       }
    }

    private void ch3F2_4() {
        if(cbIn[4] && !found[3]){
           ch=cr+1;
           cbIn[3] = true;
           fundOp.add(7);
           found[3] = true;
       }
    }

    private void cr4F2_3() {
        // Since index 3 comes before index 4 in unknownIndex, a COP_HP solved earlier in the same
        // pass is already available here.
        if(cbIn[3] && !found[4]){
           cr=ch-1;
           cbIn[4] = true;
           fundOp.add(8);
           found[4] = true;
       }
    }

    public String [] setDescSol (float [] solValuesFinal){
        // Units are appended only to the first ioUnits.length entries; the rest are code slots.
        quantities = valueAdapter.valueGen(solValuesFinal);
        int i;
        for(i=0;i<ioUnits.length;i++){
            quantities[i]=quantities[i]+uCon.getUnitString(this.ioUnits[i]);
        }

        strW = quantities[0];
        strQh = quantities[1];
        strQc = quantities[2];
        strCh = quantities[3];
        strCr = quantities[4];

        // Entry k is the value-filled form for code k+1, with the solved quantity left as a
        // symbol, e.g. entry 6 (code 7) keeps COP_HP symbolic and shows COP_Ref as a value.
        eqWithValues =new String[]{"$$W= " + strQh + "-" + strQc + "$$",
                    "$$" + strW + "= Q_h-" + strQc + "$$",
                    "$$" + strW + "= " + strQh + "-Q_c$$",
                    "$$" + strCh + "=\\frac{" + strQh + "}{W}$$",
                    "$$" + strCh + "=\\frac{Q_h}{" + strW + "}$$",
                    "$$COP_{HP}=\\frac{"+strQh+"}{"+strW+"}$$",
                    "$$"+strCr+"=COP_{HP}-1$$",
                    "$$COP_{Ref}="+strCh+"-1$$"};

        int funOpCount=(solValuesFinal.length)-ioCount;
        int funcOperations[]=new int [funOpCount];
        for(i=ioCount;i<solValuesFinal.length;i++){
            funcOperations[i-ioCount] = (int) (solValuesFinal[i]);
        }

        for(i=0;i<funOpCount;i++){
            // A Step n label needs more than one code slot and a nonzero code, with n the slot
            // position; codes [7, 5, 3] give Steps 1 to 3.
            if(funOpCount>1&&funcOperations[i]>0){
                descFinal=descFinal+"\\(Step\\, "+(i+1)+":\\)";
            }
            // Each branch calls its Eq method twice, taking the explanation part [0] and the
            // calculation part [1]; descFinal and solFinal start empty and are only appended to.
            if (funcOperations[i] == 1) {
                descFinal = descFinal+Eq1()[0];
                solFinal = solFinal+Eq1()[1];
            }
            else if (funcOperations[i] == 2) {
                descFinal = descFinal+Eq2()[0];
                solFinal = solFinal+Eq2()[1];
            }
            else if (funcOperations[i] == 3) {
                    descFinal = descFinal+Eq3()[0];
                    solFinal = solFinal+Eq3()[1];
            }
            else if (funcOperations[i] == 4) {
                    descFinal = descFinal+Eq4()[0];
                    solFinal = solFinal+Eq4()[1];
            }
            else if (funcOperations[i] == 5) {
                    descFinal = descFinal+Eq5()[0];
                    solFinal = solFinal+Eq5()[1];
            }
            else if (funcOperations[i] == 6) {
                    descFinal = descFinal+Eq6()[0];
                    solFinal = solFinal+Eq6()[1];
            }
            else if (funcOperations[i] == 7) {
                    descFinal = descFinal+Eq7()[0];
                    solFinal = solFinal+Eq7()[1];
            }
            else if (funcOperations[i] == 8) {
                    descFinal = descFinal+Eq8()[0];
                    solFinal = solFinal+Eq8()[1];
            }
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    public String[] Eq1(){
        int []componentsEq={1, 2};

       return sGen.descGen(inlineSymbols, componentsEq, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
    }

    public String[] Eq2(){
        int di[]={0, 2};

        return sGen.descGen(inlineSymbols, di, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3(){
        int di[]={0, 1};

        return sGen.descGen(inlineSymbols, di, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4(){
        int di[]={1,3};

        return sGen.descGen(inlineSymbols, di, 0, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5(){
        int di[]={0, 3};

        return sGen.descGen(inlineSymbols, di, 1, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6(){
        int di[]={0, 1};

         return sGen.descGen( inlineSymbols, di, 3, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq7(){
        // Eq7 and Eq8 pass a single known index because the COP relation has one input, and both
        // use equation row 2.
        int di[]={4};

         return sGen.descGen( inlineSymbols, di, 3, equations, 2,6, quantities, simpleSymbols, eqWithValues);
    }
    private String[] Eq8(){
        int di[]={3};

         return sGen.descGen( inlineSymbols, di, 4, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
    }
}
