/*
 * Solves the current-gain relations alpha = ic/ie, beta = ic/ib, ie = ib + ic and alpha =
 * beta/(1+beta) for whichever of alpha, beta, ic, ie and ib are not given, then builds LaTeX
 * explanation and calculation text for the steps it took. calculate copies the inputs into fields
 * and sweeps the unknowns repeatedly, trying each one's formulas until known values allow one.
 * Each success flags the value as known, so it can feed later formulas, and records a formula code
 * from 1 to 11 after the values. setDescSol takes that array back, formats the values with units,
 * and turns each code into text through the matching EqN method. The two public methods share data
 * only through the array passed between them.
 */
package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q132TransPara {
	/**
	 * Working values in the order alpha, beta, ic, ie, ib; calculate loads them from the inputs
	 * and the derive methods overwrite unknown ones in place, so later formulas read derived
	 * values.
	 */
	float alpha, ic, ie,beta,ib;
	/**
	 * Formatted value-plus-unit strings that setDescSol substitutes into eqWithValues.
	 */
	String strIc,strIe,strA,strB,strIb;
	String[] quantities;
	/**
	 * givenFlags starts as a copy of the caller's flags and turns true as each value is derived,
	 * which lets one derivation enable the next; found marks unknowns already solved in this call,
	 * so no quantity is computed twice.
	 */
	boolean[] givenFlags , found;
	/**
	 * Eleven equations with numbers substituted; entry n-1 belongs to formula code n.
	 */
	String[] eqWithValues;
	StringGenerator sGen=new StringGenerator();
	UnitConversion uCon=new UnitConversion();
	ValueAdapter valueAdapter=new ValueAdapter();
    public String mainDesc ="" ;
    /**
     * Formula codes appended in the order derivations succeed; calculate copies them after the
     * five values.
     */
    ArrayList<Integer> fundOp=new ArrayList<>();
	public int ioCount = 5;
/**
 * These parallel arrays are indexed by quantity: 0 alpha, 1 beta, 2 ic, 3 ie, 4 ib.
 */
public String[] inlineSymbols = {"\\(\\alpha\\)", "\\(\\beta\\)","\\(i_c\\)","\\(i_e\\)","\\(i_b\\)"};
    public String[] simpleSymbols = {"\\alpha", "\\beta","i_c","i_e","i_b"};
/**
 * Codes 1 to 3 use equation 0, codes 4 to 6 use equation 1, codes 7 to 9 use equation 2, and codes
 * 10 and 11 use equation 3.
 */
public String[] equations = {"$$\\alpha= \\frac{i_c}{i_e}$$","$$\\beta= \\frac{i_c}{i_b}$$",
        "$$i_e=i_b+i_c$$","$$\\alpha= \\frac{\\beta}{1+\\beta}$$"};
public String[] ioNames = {"Alpha","Beta","Collector current","Emitter current","Base current"};
/**
 * Android resource ids of unit lists; alpha and beta are ratios, so they take the no-units list.
 */
public int[] ioUnits = {R.array.units_array_noUnits, R.array.units_array_noUnits,R.array.units_array_current,
        R.array.units_array_current,R.array.units_array_current};
	String solFinal = "" ;
	String descFinal = "";
	public float[] calculate(float[] inputValues, boolean[] boolValueIn, boolean[] outputFlags) {
		found = new boolean[ioCount];
		// Cloned because the derive methods set flags to true, which would otherwise change the
		// caller's array.
		givenFlags = boolValueIn.clone();
        float[] valuesQstr = inputValues.clone();
        alpha = valuesQstr[0];
        beta = valuesQstr[1];
			ic = valuesQstr[2];
			ie = valuesQstr[3];
        ib = valuesQstr[4];
        // Indices of the unknown quantities; only these are ever solved.
        ArrayList<Integer> list = new ArrayList<Integer>();
        for(int lop=0; lop<ioCount;lop++) {
			if(!givenFlags[lop]) list.add(lop);
		}
		// One slot per quantity, then one per unknown for a formula code; an unknown that no
		// formula reaches leaves a code slot at 0, which setDescSol skips.
		float[] valuesAll = new float[ioCount + list.size()];
		// Repeating the sweep once per unknown lets a value found late in one sweep feed other
		// unknowns in the next. Example: ie = 10 and ib = 0.2 given; sweep 1 fails for alpha and
		// beta, then ic = 10 - 0.2 = 9.8 (code 7); sweep 2 gives alpha = 9.8/10 = 0.98 (code 1)
		// and beta = 9.8/0.2 = 49 (code 4). A sweep that solves nothing changes no state, so n
		// sweeps are enough.
		for (int i=0;i<list.size();i++) {
			for (int j=0;j<list.size(); j++) {
				int value=list.get(j);
				// alpha,beta,ic,ie,ib
				if (value==0 & !found[value]){//--------------------------------------a
					findA();
                    valuesAll[value] = alpha;
				}
                if (value==1 & !found[value]){//--------------------------------------b
                    findB();
                    valuesAll[value] = beta;
                }
				if (value==2 & !found[value]){//----------------------------------------ic
					findIC();
					valuesAll[value] = ic;
				}
				if (value==3 & !found[value]){//----------------------------------------ie
					findIE();
					valuesAll[value] = ie;
				}
				if (value==4 & !found[value]){//----------------------------------------ib
					findIB();
					valuesAll[value] = ib;
				}
			}
		}
		// Codes follow the five value slots in derivation order.
		for (int i=0;i<fundOp.size();i++) {
			valuesAll[ioCount + i]=fundOp.get(i);
		}
		return valuesAll;
	}

    /**
     * Tries ic/ie before the beta route; whichever succeeds first sets found[0], so the other is
     * skipped.
     */
    private void findA(){ //alpha,beta,ic,ie,ib
//        case1 ic/ie
        alphaFromIcIe();
//        case2 beta->alpha
        alphaFromBeta();
    } //------------------------------------------------------------------------a
    /**
     * Same first-match order: ic/ib first, then the route from alpha.
     */
    private void findB(){ //alpha,beta,ic,ie,ib
//	    case1 ic/ib
        betaFromIcIb();
//        case2 a->B
        betaFromAlpha();
    } //------------------------------------------------------------------------b
    /**
     * Routes tried in order alpha*ie, beta*ib, ie-ib; the first whose inputs are known wins.
     */
    private void findIC(){ //alpha,beta,ic,ie,ib
	    //case1
        icFromAlphaIe();
        //case2
        icFromBetaIb();
        //case3
        icFromIeIb();
	} //------------------------------------------------------------------------ic
	/**
	 * First match wins: ic/alpha, then ic+ib.
	 */
	private void findIE(){ //alpha,beta,ic,ie,ib
        //case1
        ieFromAlphaIc();
        //case2
        ieFromIcIb();

    } //------------------------------------------------------------------------ie
    /**
     * First match wins: ic/beta, then ie-ic.
     */
    private void findIB(){ //alpha,beta,ic,ie,ib
//	    case1
        ibFromBetaIc();
        //case2
        ibFromIeIc();

    } //------------------------------------------------------------------------ib
    //Case1s-------------------------------------------------------------------------
    private void alphaFromIcIe(){
        // Every derive method runs only when its inputs are flagged known and its target is not
        // yet found, then stores the value, flags it known, logs its code and marks it found.
        // Float division by zero, as with ie = 0 here, gives Infinity or NaN, not an exception.
        if(givenFlags[2]&&givenFlags[3]&&!found[0]){
            alpha = ic / ie;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    } //--------------------------------------------1
    private void icFromAlphaIe(){
        if(givenFlags[0]&&givenFlags[3]&&!found[2]){
            ic = alpha * ie;
            givenFlags[2] = true;
            fundOp.add(2);
            found[2] = true;
        }
    } //--------------------------------------------2
    private void ieFromAlphaIc(){
        if(givenFlags[0]&&givenFlags[2]&&!found[3]){
            // With alpha = 0.98 and ic = 9.8 this gives ie = 10.
            ie = ic / alpha;
            givenFlags[3] = true;
            fundOp.add(3);
            found[3] = true;
        }
    } //--------------------------------------------3
    //Case1e-------------------------------------------------------------------------
    private void betaFromIcIb(){
        if(givenFlags[2]&&givenFlags[4]&&!found[1]){
            beta = ic / ib;
            givenFlags[1] = true;
            fundOp.add(4);
            found[1] = true;
        }
    } //--------------------------------------------4
    private void icFromBetaIb(){
        if(givenFlags[1]&&givenFlags[4]&&!found[2]){
            ic = beta * ib;
            givenFlags[2] = true;
            fundOp.add(5);
            found[2] = true;
        }
    } //--------------------------------------------5
    private void ibFromBetaIc(){
        if(givenFlags[1]&&givenFlags[2]&&!found[4]){
            // With ic = 9.8 and beta = 49 this gives ib = 0.2.
            ib = ic / beta;
            givenFlags[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    } //--------------------------------------------6
    //Case2s-------------------------------------------------------------------------
    private void icFromIeIb(){
        if(givenFlags[3]&&givenFlags[4]&&!found[2]){
            ic = ie - ib;
            givenFlags[2] = true;
            fundOp.add(7);
            found[2] = true;
        }
    } //--------------------------------------------7
    private void ieFromIcIb(){
        if(givenFlags[2]&&givenFlags[4]&&!found[3]){
            ie = ic + ib;
            givenFlags[3] = true;
            fundOp.add(8);
            found[3] = true;
        }
    } //--------------------------------------------8
    private void ibFromIeIc(){
        if(givenFlags[2]&&givenFlags[3]&&!found[4]){
            // With ie = 10 and ic = 9.8 this gives about 0.2, with float rounding.
            ib = ie - ic;
            givenFlags[4] = true;
            fundOp.add(9);
            found[4] = true;
        }
    } //--------------------------------------------9
    //Case2e-------------------------------------------------------------------------
    private void alphaFromBeta(){
        // Needs beta alone; beta = 49 gives 49/50 = 0.98.
        if(givenFlags[1]&&!found[0]){
            alpha = beta/(1+beta);
            givenFlags[0] = true;
            fundOp.add(10);
            found[0] = true;
        }
    } //--------------------------------------------10
    private void betaFromAlpha(){
        if(givenFlags[0]&&!found[1]){
            // Inverse of code 10: alpha = 0.98 gives 0.98/0.02 = 49, and alpha = 1 divides by zero
            // and yields Infinity.
            beta = alpha/(1-alpha);
            givenFlags[1] = true;
            fundOp.add(11);
            found[1] = true;
        }
    } //--------------------------------------------11
	/**
	 * Expects the array calculate returns and yields the explanation text at [0] and the
	 * calculation text at [1], each headed by a bold title.
	 */
	public String[] setDescSol(float[] results) {
    //Get values of quantities as converted strings
		quantities = valueAdapter.valueGen(results);
    // Only the first ioUnits.length entries, the quantities, get a unit appended.
    for (int lop=0;lop<ioUnits.length;lop++) quantities[lop] += uCon.getUnitString(ioUnits[lop]);
		strA=quantities[0];
        strB=quantities[1];
		strIc = quantities[2];
		strIe = quantities[3];
        strIb = quantities[4];
        // Three variants per base equation, one per possible unknown: the unknown stays a symbol
        // and the others become values, e.g. entry 1 keeps i_c for code 2 (ic from alpha and ie).
        // Entries 9 and 10 serve codes 10 and 11.
        eqWithValues = new String[] {"$$\\alpha= \\frac{" + strIc + "}{"+strIe+"}$$","$$"+strA+"= \\frac{i_c}{"+strIe+"}$$","$$"+strA+"= \\frac{"+strIc+"}{i_e}$$",
        "$$\\beta= \\frac{" + strIc + "}{"+strIb+"}$$","$$"+strB+"= \\frac{i_c}{"+strIb+"}$$","$$"+strB+"= \\frac{"+strIc+"}{i_b}$$",
                "$$"+strIe+"="+strIb + "+i_c$$","$$i_e="+strIb + "+"+strIc+"$$","$$"+strIe+"=i_b+"+strIc+"$$","$$\\alpha= \\frac{" + strB + "}{1+"+ strB+"}$$","$$"+strA+
                "= \\frac{\\beta}{1+\\beta}$$"};
    // results is laid out as calculate returns it: ioCount values followed by formula codes. It must
    // hold at least ioCount entries, or this size is negative.
    int[] calType = new int[results.length -  ioCount];
    int sizeSol = results.length -  ioCount;
    // Skipped when there are no code slots, leaving calType empty.
    if (ioCount < results.length) {
        for (int i = ioCount; i < results.length; i++) {
            calType[i -  ioCount] = (int) results[i];
        }
    }
			for(int lop = 0; lop<sizeSol;lop++) {
                // Step labels appear only when more than one code slot exists, and never for a 0
                // code.
                if(sizeSol>1) {
                    if (calType[lop] > 0)
                        descFinal += "\\(Step\\, " + (lop + 1) + ":\\)";
                }
                //MainCalculations-----------------------------------------------------------------
				if (calType[lop] == 1) {
					descFinal += Eq1()[0];
					solFinal += Eq1()[1];
				}//--------------------------------------------------------------------------1
					else if (calType[lop] == 2) {
					descFinal += Eq2()[0];
					solFinal += Eq2()[1];
				}//--------------------------------------------------------------------------2
					else if (calType[lop] == 3) {
					descFinal += Eq3()[0];
					solFinal += Eq3()[1];
				}//--------------------------------------------------------------------------3
					else if (calType[lop] == 4) {
					descFinal += Eq4()[0];
					solFinal += Eq4()[1];
				}//--------------------------------------------------------------------------4
					else if (calType[lop] == 5) {
					descFinal += Eq5()[0];
					solFinal += Eq5()[1];
				}//--------------------------------------------------------------------------5
					else if (calType[lop] == 6) {
					descFinal += Eq6()[0];
					solFinal += Eq6()[1];
				}//--------------------------------------------------------------------------6
					else if (calType[lop] == 7) {
					descFinal += Eq7()[0];
					solFinal += Eq7()[1];
				}//--------------------------------------------------------------------------7
					else if (calType[lop] == 8) {
					descFinal += Eq8()[0];
					solFinal += Eq8()[1];
				}//--------------------------------------------------------------------------8
					else if (calType[lop] == 9) {
					descFinal += Eq9()[0];
					solFinal += Eq9()[1];
				}//--------------------------------------------------------------------------9
                    else if (calType[lop] == 10) {
                    descFinal += Eq10()[0];
                    solFinal += Eq10()[1];
                }//--------------------------------------------------------------------------10
                    else if (calType[lop] == 11) {
                    descFinal += Eq11()[0];
                    solFinal += Eq11()[1];
                }//--------------------------------------------------------------------------11
            }
		//MainCalculations-----------------------------------------------------------------
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal.toString(),"$$\\mathbf{Calculation}$$" + solFinal.toString()};
	}





    /**
     * Each EqN passes the quantity indices the formula reads, the index it yields, the equations
     * entry for its group and eqWithValues entry n-1; these match the derive method that emits
     * code n.
     */
    public String[] Eq1(){
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 0, equations, 0, 0,
                quantities, simpleSymbols, eqWithValues);
    } //Alpha from Ic Ie-------------------------------------------------------------------------1
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols, new int[]{0, 3}, 2, equations, 0, 1,
                quantities, simpleSymbols, eqWithValues);
    } //Ic from Ie Alpha--------------------------------------------------------------------------2
    private String[] Eq3(){
            return sGen.descGen(inlineSymbols, new int[]{0, 2}, 3, equations, 0, 2,
                    quantities, simpleSymbols, eqWithValues);
    } //Ie from Ic Alpha--------------------------------------------------------------------------3
    private String[] Eq4(){
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 1, equations, 1, 3,
                quantities, simpleSymbols, eqWithValues);
    } //Beta from Ic Ib--------------------------------------------------------------------------4
    private String[] Eq5(){
        return sGen.descGen(inlineSymbols, new int[]{1, 4}, 2, equations, 1, 4,
                quantities, simpleSymbols, eqWithValues);
    } //Ic from Beta Ib--------------------------------------------------------------------------5
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols, new int[]{1, 2}, 4, equations, 1, 5,
                quantities, simpleSymbols, eqWithValues);
    } //Ib from Beta Ic--------------------------------------------------------------------------6
    /**
     * Uses entry 6, where ie and ib appear as values and i_c stays a symbol.
     */
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols, new int[]{3, 4}, 2, equations, 2, 6,
                quantities, simpleSymbols, eqWithValues);
    } //Ic from Ie Ib--------------------------------------------------------------------------7
    private String[] Eq8(){
        return sGen.descGen(inlineSymbols, new int[]{2, 4}, 3, equations, 2, 7,
                quantities, simpleSymbols, eqWithValues);
    } //Ie from Ic Ib--------------------------------------------------------------------------8
    private String[] Eq9(){
        return sGen.descGen(inlineSymbols, new int[]{2, 3}, 4, equations, 2, 8,
                quantities, simpleSymbols, eqWithValues);
    } //Ib from Ie Ic--------------------------------------------------------------------------9
    /**
     * One input: beta alone yields alpha through equation 3.
     */
    private String[] Eq10(){
            return sGen.descGen(inlineSymbols, new int[]{1}, 0, equations, 3, 9,
                    quantities, simpleSymbols, eqWithValues);
    } //alpha from beta--------------------------------------------------------------------------10
    /**
     * Reverse of Eq10: alpha alone yields beta, using entry 10, where alpha appears as a value and
     * beta stays a symbol.
     */
    private String[] Eq11(){
            return sGen.descGen(inlineSymbols, new int[]{0}, 1, equations, 3, 10,
                    quantities, simpleSymbols, eqWithValues);
    } //beta From alpha--------------------------------------------------------------------------11
    }
