/*
 * Solves a perfectly inelastic two-body collision from any known subset of the two masses, the two
 * initial velocities, the shared final velocity and the lost kinetic energy. calculate fills the
 * unknowns by sweeping over them and applying each rearranged equation once all of its inputs are
 * known. Each solved value is marked as given so later rearrangements can use it. Each success
 * appends a step code 1–6 to fundOp, which calculate copies after the values. setDescSol reads
 * those codes back, attaches units, and builds explanation and calculation text through one Eq
 * method per code.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q222PerfInelasticColl {
	/**
	 * Working values indexed 0–5 in the same order as inlineSymbols, ioNames and ioUnits; the
	 * solver overwrites unknown ones in place.
	 */
	@SuppressWarnings({"FieldCanBeLocal", "unused"})
	float m1, m2, u1, u2, v12, kl;
	/**
	 * found marks indices solved during this call, and givenFlags is a working copy that also
	 * turns true on solving, so together they stop any rearrangement from running twice.
	 */
	boolean[] found, givenFlags;
	StringGenerator sGen = new StringGenerator();
	UnitConversion uCon = new UnitConversion();
	ValueAdapter valueAdapter = new ValueAdapter();
	/**
	 * Step codes in solve order; code k means index k-1 was solved and is later rendered by Eqk.
	 */
	ArrayList<Integer> fundOp =new ArrayList<>();
	public String mainDesc = "-The colliding objects stick to each other after collision. \n-Consider a common reference direction. If the particle moves along this direction, velocity is positive and vice versa.";
	public int ioCount = 6;
	// Input definitions
	public String[] inlineSymbols = {"\\(m_1\\)","\\(m_2\\)","\\(u_1\\)","\\(u_2\\)","\\(v_{12}\\)", "\\(KE_{lost}\\)"};
	public String[] simpleSymbols = {"m_1","m_2","u_1","u_2","v_{12}","KE_{lost}"};
	public String[] equations = {
			"$$m_1u_1+m_2u_2=(m_1+m_2)v_{12}$$",
			"$$KE_{lost}=\\frac{1}{2}m_1u_1^2+\\frac{1}{2}m_2u_2^2-\\frac{1}{2}(m_1+m_2)v_{12}^2$$"};
	public String[]  ioNames=  {"Mass 1 (m1)","Mass 2 (m2)","Init. Velocity 1 (u1)","Init. Velocity 2 (u2)","Final Velocity (v12)","Lost Kinetic Energy"};
	public int[]    ioUnits= {R.array.units_array_mass,R.array.units_array_mass,
			R.array.units_array_speed,R.array.units_array_speed,R.array.units_array_speed,
			R.array.units_array_energy};
	String[] quantities, eqWithValues;
	//String value generations as display strings
	String strM1, strM2, strU1, strU2, strV12, strKl;
	String solFinal = "", descFinal = "";

	/**
	 * inVal and inGivenFlags need at least ioCount entries in index order; outputFlags is not
	 * read. The result holds the six values followed by one step code per solved unknown.
	 */
	public float[] calculate(float[] inVal, boolean[] inGivenFlags, boolean[] outputFlags){
		found = new boolean[ioCount];
		// Cloned so that marking solved values never changes the caller's arrays.
		givenFlags = inGivenFlags.clone();
		float[] a=inVal.clone();
		int iop = 0;
		m1=a[0]; m2=a[1]; u1=a[2]; u2=a[3]; v12=a[4]; kl=a[5];

		ArrayList<Integer> toSolve = new ArrayList<>();
		for (int i =0;i<ioCount;i++){
			if(!givenFlags[i]) toSolve.add(i);
		}
		// Sized for one step code per unknown, since each unknown can be solved at most once.
		float[] result = new float[ioCount + toSolve.size()];
		// Repeats the sweep once per unknown so a value found late in one sweep can feed an
		// earlier index in the next; an unknown whose inputs never become known keeps its input
		// value and adds no code.
		for(int m=0;m<toSolve.size();m++){
			for(int n=0;n<toSolve.size();n++){

				int j = toSolve.get(n);
				// Only unknown indices are written here, so slots for given indices stay 0 in
				// result.
				if(j==0 && !found[j]){ findM1(); result[j]=m1;};
				if(j==1 && !found[j]){ findM2(); result[j]=m2;};
				if(j==2 && !found[j]) { findU1();result[j]=u1;}
				if(j==3 && !found[j]){findU2();result[j]=u2;}
				if(j==4  && !found[j]){ findV12(); result[j]=v12;}
				if(j==5  && !found[j]){ findKl(); result[j]=kl;}

			}
		}
		// Step codes are stored as floats after the ioCount value slots.
		for(;iop<fundOp.size();iop++){
			result[ioCount+iop]=fundOp.get(iop);
		}
		return result;
	}

	private void findM1() {
		m10F0_1234();
	}

	private void findM2() {
		m21F0_0234();
	}

	private void findU1(){
		u12F0_0134();
	}

	private void findU2(){
		u23F0_0124();
	}

	private void findV12(){
		v4F0_0123();
	}

	private void findKl(){
		k5F1_01234();
	}

	private void m10F0_1234(){
		if(givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[0]) { //1234
			// Momentum rearranged as m1(u1−v12)=m2(v12−u2), e.g. m2=2, u2=0, v12=2, u1=6 gives
			// m1=2·2/4=1; u1 equal to v12 yields Infinity or NaN rather than an exception.
			m1 = m2*(v12-u2)/(u1-v12); givenFlags[0] = true; fundOp.add(1); found[0]=true;
		}
	}

	private void m21F0_0234(){
		if(givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4]  && !found[1]) { //0234
			m2 = m1*(u1-v12)/(v12-u2); givenFlags[1] = true; fundOp.add(2);  found[1]=true;
		}
	}


	private void u12F0_0134(){
		if(givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4]  && !found[2]) { //0134
			u1 = ((m1+m2)*v12-m2*u2)/m1; givenFlags[2] = true; fundOp.add(3); found[2]=true;
		}
	}

	private void u23F0_0124(){
		if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4]  && !found[3]) { //0124
			u2 = ((m1+m2)*v12-m1*u1)/m2; givenFlags[3] = true; fundOp.add(4); found[3]=true;
		}
	}

	private void v4F0_0123(){
		if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && !found[4]) { //0123
			// Example: m1=1, u1=6, m2=2, u2=0 gives v12=6/3=2.
			v12 = (m1*u1+m2*u2)/(m1+m2); givenFlags[4] = true; fundOp.add(5); found[4]=true;
		}
	}

	private void k5F1_01234(){
		if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[5]) { //01234
			// With the example values 1, 2, 6, 0, 2: 18+0−6 gives kl=12.
			kl = m1*u1*u1/2+m2*u2*u2/2-(m1+m2)*v12*v12/2; givenFlags[5] = true; fundOp.add(6); found[5] = true;
		}
	}

	/**
	 * Expects the layout returned by calculate: six values, then step codes that are cast back to
	 * int.
	 */
	public String[] setDescSol(float[] s1Results){
		quantities = valueAdapter.valueGen(s1Results);
		for(int k=0;k<ioUnits.length;k++) {
			quantities[k] = quantities[k] + uCon.getUnitString(ioUnits[k]);
		}
		strM1 = quantities[0]; strM2 = quantities[1]; strU1 = quantities[2]; strU2 = quantities[3];
		strV12 = quantities[4]; strKl=quantities[5];
		// Entry k is the momentum equation with every value substituted except the symbol of
		// quantity k, for k 0–4; entry 5 is the fully substituted energy equation, so entry index
		// equals step code minus one.
		eqWithValues = new String[] {
				"$$(m_1)("+strU1+")+("+strM2+")("+strU2+")=(m_1+"+strM2+")("+strV12+")$$",
				"$$("+strM1+")("+strU1+")+(m_2)("+strU2+")=("+strM1+"+m_2)("+strV12+")$$",
				"$$("+strM1+")(u_1)+("+strM2+")("+strU2+")=("+strM1+"+"+strM2+")("+strV12+")$$",
				"$$("+strM1+")("+strU1+")+("+strM2+")(u_2)=("+strM1+"+"+strM2+")("+strV12+")$$",
				"$$("+strM1+")("+strU1+")+("+strM2+")("+strU2+")=("+strM1+"+"+strM2+")(v_{12})$$",
				"$$KE_{lost}=\\frac{1}{2}("+strM1+")("+strU1+")^2+\\frac{1}{2}("+strM2+")("+strU2+")^2-\\frac{1}{2}("+strM1+"+"+strM2+")("+strV12+")^2$$"};

		int stepCount = s1Results.length-ioCount;
		int[] allStepSols = new int[stepCount];
		int i=0;
		for(int m=ioCount;m<s1Results.length;i++,m++){
			allStepSols[i]=(int)s1Results[m];
		}

		for( i=0;i<stepCount;i++) {
			// The step label is added only when there is more than one code; codes outside 1–6 add
			// nothing.
			if(stepCount > 1 && allStepSols[i]>0) { descFinal += "\\(Step\\, "+(i+1)+":\\)"; }
			if (allStepSols[i] == 1) {
				descFinal += Eq1()[0]; // Descriptions
				solFinal += Eq1()[1]; // Solutions
			}
			else if (allStepSols[i] == 2) {
				descFinal += Eq2()[0]; // Descriptions
				solFinal += Eq2()[1]; // Solutions
			}
			else if (allStepSols[i] == 3) {
				descFinal += Eq3()[0]; // Descriptions
				solFinal += Eq3()[1]; // Solutions
			}
			else if (allStepSols[i] == 4) {
				descFinal += Eq4()[0]; // Descriptions
				solFinal += Eq4()[1]; // Solutions
			}
			else if (allStepSols[i] == 5) {
				descFinal += Eq5()[0]; // Descriptions
				solFinal += Eq5()[1]; // Solutions
			}
			else if (allStepSols[i] == 6) {
				descFinal += Eq6()[0]; // Descriptions
				solFinal += Eq6()[1]; // Solutions
			}

		}

		String[] descSol = new String[2];
		descSol[0] =  "$$\\mathbf{Explanation}$$"+descFinal;
		descSol[1] =  "$$\\mathbf{Calculation}$$"+solFinal;
		return descSol;
	}

	/**
	 * The integer arguments follow one pattern in every Eq method: the input indices, the solved
	 * index, the equation index and the eqWithValues index.
	 */
	public String[] Eq1()
	{
		int[] eqVarListT = {1,2,3,4};
		String[] a=sGen.descGen(inlineSymbols, eqVarListT, 0, equations,  0, 0, quantities, simpleSymbols,eqWithValues);
		return a;
	}

	public String[] Eq2() {
		int[] eqVarListW = {0,2,3,4};
		String[] a=sGen.descGen(inlineSymbols, eqVarListW, 1, equations,  0, 1, quantities, simpleSymbols,eqWithValues);
		return a;
	}

	private String[] Eq3() {
		int[] eqVarListH = {0,1,3,4};
		String[] a=sGen.descGen(inlineSymbols, eqVarListH, 2, equations,  0, 2, quantities, simpleSymbols,eqWithValues);
		return a;
	}

	private String[] Eq4() {
		int[] eqVarListU1 = {0,1,2,4};
		String[] a=sGen.descGen(inlineSymbols, eqVarListU1, 3, equations,  0, 3, quantities, simpleSymbols,eqWithValues);
		return a;
	}

	private String[] Eq5() {
		int[] eqVarListV12 = {0,1,2,3};
		String[] a=sGen.descGen(inlineSymbols, eqVarListV12, 4, equations,  0, 4, quantities, simpleSymbols,eqWithValues);
		return a;
	}

	private String[] Eq6() {
		int[] eqVarListKl = {0,1,2,3,4};
		// Only the energy step uses equation 1, and it needs all five other quantities.
		String[] a=sGen.descGen(inlineSymbols, eqVarListKl, 5, equations,  1, 5, quantities, simpleSymbols,eqWithValues);
		return a;
	}
}
