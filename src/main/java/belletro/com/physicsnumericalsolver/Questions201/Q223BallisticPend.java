/*
 * Solves a ballistic pendulum, where a bullet embeds in a target and the pair rises to a height.
 * The quantities are linked by momentum, lost kinetic energy, and H=v²/(2g) with g taken as 9.8.
 * calculate repeatedly sweeps the unknowns and records step codes 1–7 in fundOp; setDescSol turns
 * those codes back into explanation and calculation text. Unlike the collision solver, codes do
 * not track indices: 4 solves the velocity from momentum, 5 solves the energy, 6 solves the height
 * from the velocity and 7 solves the velocity from the height.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q223BallisticPend {
	/**
	 * Index order is 0 bullet mass, 1 target mass, 2 bullet speed, 3 height, 4 common velocity and
	 * 5 lost energy, held in the fields m1, m2, u1, h, v12 and kl.
	 */
	@SuppressWarnings({"FieldCanBeLocal", "unused"})
	float m1, m2, u1, h, v12, kl;
	boolean[] found, givenFlags;
	StringGenerator sGen = new StringGenerator();
	UnitConversion uCon = new UnitConversion();
	ValueAdapter valueAdapter = new ValueAdapter();
	ArrayList<Integer> fundOp =new ArrayList<>();
	public String mainDesc = "-The bullet completely embeds inside the target and does not come out. \n-Both move together and achieve a maximum height.";
	public int ioCount = 6;
	// Input definitions
	public String[] inlineSymbols = {"\\(m_b\\)","\\(m_t\\)","\\(u_b\\)", "\\(H\\)","\\(v_{bt}\\)", "\\(KE_{lost}\\)"};
	public String[] simpleSymbols = {"m_b","m_t","u_b","H","v_{bt}","KE_{lost}"};
	public String[] equations = {
			"$$m_bu_b=(m_b+m_t)v_{bt}$$",
			"$$KE_{lost}=\\frac{1}{2}m_bu_b^2-\\frac{1}{2}(m_b+m_t)v_{bt}^2$$",
			"$$H=\\frac{v_{bt}^2}{2g}$$"
	};
	public String[]  ioNames=  {"Bullet mass (mb)","Target mass (mt)","Bullet Speed (vb)", "Height gained (H)",
			"Target Velocity (vbt)","Lost Kinetic Energy"};
	public int[]    ioUnits= {R.array.units_array_mass,R.array.units_array_mass,
			R.array.units_array_speed,R.array.units_array_length,R.array.units_array_speed,
			R.array.units_array_energy};

	String[] quantities, eqWithValues;
	//String value generations as display strings
	String strM1, strM2, strU1, strH, strV12, strKl;
	String solFinal = "", descFinal = "";

	public float[] calculate(float[] inVal, boolean[] inGivenFlags, boolean[] outputFlags){
		found = new boolean[ioCount];
		givenFlags = inGivenFlags.clone();
		float[] a=inVal.clone();
		int iop = 0;
		m1=a[0]; m2=a[1]; u1=a[2]; h=a[3]; v12=a[4]; kl=a[5];

		ArrayList<Integer> toSolve = new ArrayList<>();
		for (int i =0;i<ioCount;i++){
			if(!givenFlags[i]) toSolve.add(i);
		}
		float[] result = new float[ioCount + toSolve.size()];

		// Repeated sweeps matter here, e.g. given m1, m2 and H: the first sweep only gets v12 from
		// H (code 7), and the second then gets u1 (code 3) and kl (code 5).
		for(int m=0;m<toSolve.size();m++) {
			for(int n=0;n<toSolve.size();n++) {

				int j = toSolve.get(n);
				if (j == 0 && !found[j]) { findM1(); result[j] = m1; } // m1
				if (j == 1 && !found[j]) { findM2(); result[j] = m2; } // m2
				if (j == 2 && !found[j]) { findU1();result[j] = u1; } // u1
				if (j == 3 && !found[j]) { findH();result[j] = h; }
				if (j == 4 && !found[j]) { findV12(); result[j] = v12; }
				if (j == 5 && !found[j]) { findKl(); result[j] = kl; } // kl
			}
		}
		for(;iop<fundOp.size();iop++){
			result[ioCount+iop]=fundOp.get(iop);
		}
		return result;

	}

	private void findM1() {
		m10F0_124();
	}

	private void findM2() {
		m21F0_024();
	}

	private void findU1(){
		u12F0_014();
	}

	private void findH(){
		h3F0_4();
	}

	private void findV12(){
		// The height route runs first, and its found flag then blocks the momentum route, so a
		// given H always decides v12.
		v4F0_3();
		v4F0_012();
	}

	private void findKl(){
		k5F1_0124();
	}

	private void m10F0_124() {
		if (givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[0]) { //Q124
			// Example: m2=9, u1=100, v12=10 gives m1=90/90=1.
			m1 = m2 * v12 / (u1 - v12);
			givenFlags[0] = true;
			fundOp.add(1);
			found[0] = true;
		}
	}

	private void m21F0_024() {
		if (givenFlags[0] && givenFlags[2] && givenFlags[4] && !found[1]) { //Q024
			m2 = m1 * (u1 - v12) / v12;
			givenFlags[1] = true;
			fundOp.add(2);
			found[1] = true;
		}
	}


	private void u12F0_014() {
		if (givenFlags[0] && givenFlags[1]  && givenFlags[4] && !found[2]) { //Q014
			u1 = (m1 + m2) * v12 / m1;
			givenFlags[2] = true;
			fundOp.add(3);
			found[2] = true;
		}
	}

	private void v4F0_012() {
		if (givenFlags[0] && givenFlags[1] && givenFlags[2] && !found[4]) { //Q012
			// Example: m1=1, u1=100, m2=9 gives v12=100/10=10.
			v12 = m1 * u1 / (m1 + m2);
			givenFlags[4] = true;
			fundOp.add(4);
			found[4] = true;
		}
	}

	private void k5F1_0124() {
		if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[5]) { //Q0124
			// With those values: 5000−500 gives kl=4500.
			kl = m1 * u1 * u1 / 2 - (m1 + m2) * v12 * v12 / 2;
			givenFlags[5] = true;
			fundOp.add(5);
			found[5] = true;
		}
	}

	private void h3F0_4() {
		if (givenFlags[4] && !found[3]) {
			// 19.6 = 2g with g = 9.8
			h = (float) (v12 * v12 / 19.6);
			givenFlags[3] = true;
			fundOp.add(6);
			found[3] = true;
		}
	}

	private void v4F0_3() {
		if (givenFlags[3] && !found[4]) {
			// A negative h makes Math.sqrt return NaN, and only the non-negative root is taken.
			v12 = (float) Math.sqrt(h*19.6);
			givenFlags[4] = true;
			fundOp.add(7);
			found[4] = true;
		}
	}

	public String[] setDescSol(float[] s1Results){
		quantities = valueAdapter.valueGen(s1Results);
		for(int k=0;k<ioUnits.length;k++) {
			quantities[k] = quantities[k] + uCon.getUnitString(ioUnits[k]);
		}
		strM1 = quantities[0]; strM2 = quantities[1]; strU1 = quantities[2]; strH = quantities[3];
		strV12 = quantities[4]; strKl=quantities[5];
		// Entries 0–3 leave the symbol of bullet mass, target mass, bullet speed or velocity
		// unsubstituted; entry 4 is the energy equation, 5 gives H from the velocity and 6 gives
		// the velocity from H, so entry index equals step code minus one.
		eqWithValues = new String[] {
				"$$m_b("+strU1+")=(m_b+"+strM2+")("+strV12+")$$",
				"$$("+strM1+")("+strU1+")=("+strM1+"+m_t)("+strV12+")$$",
				"$$("+strM1+")u_b=("+strM1+"+"+strM2+")("+strV12+")$$",
				"$$("+strM1+")("+strU1+")=("+strM1+"+"+strM2+")v_{bt}$$",
				"$$KE_{lost}=\\frac{1}{2}("+strM1+")("+strU1+")^2-\\frac{1}{2}("+strM1+"+"+strM2+")("+strV12+")^2$$",
				"$$H=\\frac{("+strV12+")^2}{2(9.8)}$$",
				"$$"+strH+"=\\frac{v_{bt}^2}{2(9.8)}$$"};

		int stepCount = s1Results.length-ioCount;
		int[] allStepSols = new int[stepCount];
		int i=0;
		for(int m=ioCount;m<s1Results.length;i++,m++){
			allStepSols[i]=(int)s1Results[m];
		}

		for( i=0;i<stepCount;i++) {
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
			else if (allStepSols[i] == 7) {
				descFinal += Eq7()[0]; // Descriptions
				solFinal += Eq7()[1]; // Solutions
			}

		}

		String[] descSol = new String[2];
		descSol[0] =  "$$\\mathbf{Explanation}$$"+descFinal;
		descSol[1] =  "$$\\mathbf{Calculation}$$"+solFinal;
		return descSol;
	}

	public String[] Eq1()
	{
		int[] eqVarListT = {1,2,4};
		String[] a=sGen.descGen(inlineSymbols, eqVarListT, 0, equations,  0, 0, quantities, simpleSymbols,eqWithValues);
		return a;
	}

	public String[] Eq2() {
		int[] eqVarListW = {0,2,4};
		String[] a=sGen.descGen(inlineSymbols, eqVarListW, 1, equations, 0, 1, quantities, simpleSymbols,eqWithValues);
		return a;
	}

	private String[] Eq3() {
		int[] eqVarListH = {0, 1, 4};
		String[] a = sGen.descGen(inlineSymbols, eqVarListH, 2, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
		return a;
	}

	/**
	 * Step code 4 solves index 4 from the momentum equation and is rendered with eqWithValues
	 * entry 3.
	 */
	private String[] Eq4() {
		int[] eqVarListU1 = {0,1,2};
		String[] a=sGen.descGen(inlineSymbols, eqVarListU1, 4, equations, 0, 3, quantities, simpleSymbols,eqWithValues);
		return a;
	}

	/**
	 * The energy step uses equation 1 and needs the four quantities other than height.
	 */
	private String[] Eq5() {
		int[] eqVarListV12 = {0,1,2,4};
		String[] a=sGen.descGen(inlineSymbols, eqVarListV12, 5, equations, 1, 4, quantities, simpleSymbols,eqWithValues);
		return a;
	}

	/**
	 * The height comes from the velocity alone through equation 2.
	 */
	private String[] Eq6() {
		int[] eqVarListKl = {4};
		String[] a=sGen.descGen(inlineSymbols, eqVarListKl, 3, equations, 2, 5, quantities, simpleSymbols,eqWithValues);
		return a;
	}

	/**
	 * Shares equation 2 with Eq6 but solves the velocity from the height.
	 */
	private String[] Eq7() {
		int[] eqVarListKl = {3};
		String[] a=sGen.descGen(inlineSymbols, eqVarListKl, 4, equations, 2, 6, quantities, simpleSymbols,eqWithValues);
		return a;
	}
}
