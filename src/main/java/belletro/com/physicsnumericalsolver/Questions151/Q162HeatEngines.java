/*
 * Solves the heat-engine relations W = Q_h − Q_c and eff = W/Q_h for whichever quantities are
 * missing, then builds the explanation and calculation text. calculate fills the unknowns through
 * small guarded solver methods. Those solvers share the value fields, the cbIn and found flags,
 * and the fundOp list of codes for each rearrangement used. setDescSol takes an array laid out as
 * calculate returns it and maps each code to an Eq method. That method passes the symbols, the
 * general equation and its value-filled form to StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q162HeatEngines {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-Heat flows from the hot reservoir to the cold reservoir.";
    /**
     * Codes in the order applied: 1 W=Q_h−Q_c, 2 Q_h=W+Q_c, 3 Q_c=Q_h−W, 4 W=eff·Q_h, 5 Q_h=W/eff,
     * 6 eff=W/Q_h; calculate does not clear this list.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 4;
    /**
     * These arrays share one index order, 0 W, 1 Q_h, 2 Q_c, 3 eff, and each holds ioCount
     * entries.
     */
    public String[] inlineSymbols = {"\\(W\\)","\\(Q_h\\)","\\(Q_c\\)","\\(eff\\)"};
    public String[] simpleSymbols = {"W","Q_h","Q_c","eff"};
    public String[] equations = {"$$W= Q_h-Q_c$$","$$eff=\\frac{W}{Q_h}$$"};
    public String[] ioNames = {"Work (W)","Heat-hot reservoir","Heat-cold reservoir","Efficiency"};
    public int [] ioUnits = {R.array.units_array_energy, R.array.units_array_energy,
			R.array.units_array_energy, R.array.units_array_noUnits};

    String[] quantities;
    String[] eqWithValues;
    String solFinal="";
    String descFinal="";

    float w;
    float qh;
    float qc;
    float e;
    boolean [] found;
    boolean [] cbIn;
    String strW,strQh,strQc,strE;


    public float[] calculate(float[] valuesGiven, boolean[] isGiven,
            boolean[] outputFlags) {
        found = new boolean [ioCount];        
        // cbIn starts as a copy of the given flags and gains a true for each solved value, so
        // later solvers can use that value as an input; found marks only values solved in this
        // call.
        cbIn = isGiven.clone();
        float[] givenValues = valuesGiven.clone();
        int i;
        w = givenValues[0];
        qh = givenValues[1];
        qc = givenValues[2];     
        e = givenValues[3]; 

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
            // Example: with Q_h=100 and eff=0.25 given, unknownIndex is [0, 2] and the result has
            // 6 slots. Index 0 tries W=Q_h−Q_c, which fails because Q_c is unknown; W=eff·Q_h then
            // gives 25 with code 4. Index 2 gives Q_c=100−25=75 with code 3. The result is [25, 0,
            // 75, 0, 4, 3], and the given slots stay 0.
            for(i=0;i<unknownIndex.size();i++){
                int index=unknownIndex.get(i);
                // Each solver also checks found for its target, so every unknown gets at most one
                // value and one code, which keeps the codes within the slots reserved after
                // ioCount.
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
                    findE();                    
                    solValuesFinal[index] = e;
                }
            }
        }
        // An unknown with no usable pair of inputs keeps 0 in its value slot and adds no code, so
        // trailing code slots stay 0.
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
    private void findE() {
        e3F1_01();
    }
    /**
     * Each solver runs only when both its inputs are known (given or already solved) and its
     * target is not found; it then stores the value, marks the target known and found, and appends
     * its code.
     */
    private void w0F0_12() {
       if (cbIn[1] && cbIn[2]&& !found[0]){
           w = (qh - qc);
           cbIn[0] = true;
           fundOp.add(1);
           found[0] = true;
       }
    }


    private void qh1F0_02() {
          if (cbIn[0] && cbIn[2]&& !found[1]) {
          qh = w + qc;
          cbIn[1] = true;
          fundOp.add(2);
          found[1] = true;
        }
    }

    private void qc2F0_01() {
        if (cbIn[0] && cbIn[1]&& !found[2]) {
          qc=qh-w;
          cbIn[2] = true;
          fundOp.add(3);
          found[2] = true;
        }
    }

    private void w0F1_13() {
        if (cbIn[1] && cbIn[3]&& !found[0]){
           w =e * qh;
           cbIn[0] = true;
           fundOp.add(4);
           found[0] = true;
       }
    }

    private void qh1F1_03() {
        if (cbIn[0] && cbIn[3]&& !found[1]){
           qh=w/e;
           cbIn[1] = true;
           fundOp.add(5);
           found[1] = true;
       }
    }

    private void e3F1_01() {
        if (cbIn[0] && cbIn[1]&& !found[3]){
           e=w / qh;
           cbIn[3] = true;
           fundOp.add(6);
           found[3] = true;
       }
    }

    public String [] setDescSol (float [] solValuesFinal){
        // Only the first ioUnits.length entries get a unit string; the entries after them are the
        // code slots.
        quantities = valueAdapter.valueGen(solValuesFinal);
        int i;
        for(i=0;i<ioUnits.length;i++){
            quantities[i]=quantities[i]+uCon.getUnitString(this.ioUnits[i]);
        }

        strW = quantities[0];
        strQh = quantities[1];
        strQc = quantities[2];
        strE = quantities[3];

        // Entry k is the value-filled form for code k+1: the solved quantity stays a symbol and
        // the inputs show values, e.g. entry 3 (code 4) keeps W symbolic with eff and Q_h as
        // numbers.
        eqWithValues =new String[]{"$$W= " + strQh + "-" + strQc + "$$",
                    "$$" + strW + "= Q_h-" + strQc + "$$",
                    "$$" + strW + "= " + strQh + "-Q_c$$",
                    "$$" + strE + "=\\frac{W}{" + strQh + "}$$",
                    "$$" + strE + "=\\frac{" + strW + "}{Q_h}$$",
                    "$$eff=\\frac{"+strW+"}{"+strQh+"}$$"};

        int funOpCount=(solValuesFinal.length)-ioCount;
        int funcOperations[]=new int [funOpCount];
        for(i=ioCount;i<solValuesFinal.length;i++){
            funcOperations[i-ioCount] = (int) (solValuesFinal[i]);
        }

        // The label needs more than one code slot and a nonzero code, and n is the slot position,
        // so codes [4, 3] give Step 1 and Step 2; zero slots get no label and match no branch.
        for(i=0;i<funOpCount;i++){
            if(funOpCount>1&&funcOperations[i]>0){
                descFinal=descFinal+"\\(Step\\, "+(i+1)+":\\)";					
            }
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
        }
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};					
    }

    public String[] Eq1(){
        // Each Eq method passes the indices of the known inputs, the target index, the row in
        // equations and the row in eqWithValues; here Q_h and Q_c give W.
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
}
