/*
 * Relates a lens's magnification to image and object distances (m = v/u) and image speed to object
 * speed (Vel_i = m²·Vel_o). calculate reads five values at the INDEX_ positions and sweeps the
 * unknowns once per unknown, calling each quantity's solver. Each successful solver sets found and
 * givenFlags for its quantity and records a step id in fundOp. The ids are appended after the
 * values in the returned array. setDescSol then expands the ids into LaTeX explanation and
 * calculation text through StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q105MovTowLens {

	StringGenerator sGen = new StringGenerator();
	UnitConversion uCon = new UnitConversion();
	ValueAdapter valueAdapter = new ValueAdapter();

	public String mainDesc =
			"-u is always negative for a real object." +
					"\n-Use the sign convention to determine the + and - sign of each quantity.";

	final public int INDEX_Vi = 0;
	final public int INDEX_Vo = 1;
	final public int INDEX_v = 2;
	final public int INDEX_u = 3;
	final public int INDEX_m = 4;

	public String[] inlineSymbols = {
			"\\(Vel_i\\)",
			"\\(Vel_o\\)",
			"\\(v\\)",
			"\\(u\\)",
			"\\(m\\)"
	};

	public String[] simpleSymbols = {
			"Vel_i",
			"Vel_o",
			"v",
			"u",
			"m"
	};

	/**
	 * Index 0 is used by steps 1 to 3 (distances and magnification) and index 1 by steps 4 to 6
	 * (speeds).
	 */
	public String[] equations = {
			"$$m=\\frac{v}{u}$$",
			"$$Vel_i=m^2 Vel_o$$"
	};

	public String[] ioNames = {
			"Velocity of Image",
			"Velocity of Object",
			"Image Distance (v)",
			"Object Distance (u)",
			"Magnification (m)"
	};

	public int ioCount = ioNames.length;
	public int[] ioUnits = {
			R.array.units_array_speed,
			R.array.units_array_speed,
			R.array.units_array_length,
			R.array.units_array_length,
			R.array.units_array_noUnits
	};

	float velocityImage, velocityObject, magnification, imageDistance, objectDistance;
	/**
	 * Solved step ids in order; id n is rendered by EqN in setDescSol.
	 */
	ArrayList<Integer> fundOp = new ArrayList<>();
	boolean[] found, givenFlags;
	String[] eqWithValues;
	String strVi, strVo, strV, strU, strM;
	String descFinal = "";
	String solFinal = "";
	String[] quantities;

	public float[] calculate(float values[], boolean isGiven[], boolean outputFlags[]) {

		found = new boolean[ioCount]; // To keep track of calculated values
		givenFlags = isGiven.clone();
		float[] ioValues = values.clone();

		velocityImage = ioValues[INDEX_Vi];
		velocityObject = ioValues[INDEX_Vo];

		imageDistance = ioValues[INDEX_v];
		objectDistance = ioValues[INDEX_u];
		magnification = ioValues[INDEX_m];

		ArrayList<Integer> unknowns = new ArrayList<>();
		for(int i = 0; i < ioCount; i++) {
			if(!givenFlags[i]) unknowns.add(i);
		}
		// At most one id is added per unknown, since found blocks repeats, so the step slots
		// cannot overflow. Slots of given quantities are left at 0.
		float[] outVals = new float[ioCount + unknowns.size()]; // ioCount values + one step id per unknown
		// Several passes let one result feed another. Example with Vo = 2, u = -10 and v = -20
		// given. Pass 1: Vi fails because m is unknown, then m = -20 / -10 = 2 (step 3). Pass 2:
		// Vi = 2²·2 = 8 (step 4).
		for(int y=0; y < unknowns.size(); y++) { //loop simulates passes
			for(int x=0; x < unknowns.size();x ++) { //individual checks for each variable
				int i = unknowns.get(x);
				if(i == 0) {
					if (!(found[i])) { //Vi
						findVi();
						outVals[i] = velocityImage;
					}
				}
				if(i == 1) {
					if (!(found[i])) { //Vo
						findVo();
						outVals[i] = velocityObject;
					}
				}
				if(i == 2) {
					if (!(found[i])) { //v
						findV();
						outVals[i] = imageDistance;
					}
				}
				if(i == 3) {
					if (!(found[i])) { //u
						findU();
						outVals[i] = objectDistance;
					}
				}
				if(i == 4) {
					if (!(found[i])) { //m
						findM();
						outVals[i] = magnification;
					}
				}

			}
		}

		for(int x = 0; x < fundOp.size(); x ++) {
			outVals[ioCount + x] = fundOp.get(x);
		}

		return outVals;
	}

	private void findVi() {
		vi0F1_14();
	}

	private void findVo() {
		vo1F1_04();
	}

	private void findV() {
		v2F0_34();
	}

	private void findU() {
		u3F0_24();
	}

	/**
	 * The distance route is tried first; if it succeeds, found blocks the speed route, so only one
	 * step is recorded.
	 */
	private void findM() {
		m4F0_23();
		m4F1_01();
	}



	private void v2F0_34() {
		if(givenFlags[INDEX_m] && givenFlags[INDEX_u] && !(found[INDEX_v])) { // if q 3 and q 4 are given and q 2 is not calculated
			imageDistance = magnification * objectDistance;
			givenFlags[INDEX_v] = true;
			fundOp.add(1);
			found[INDEX_v] = true;
		}
	}

	private void u3F0_24() {
		if(givenFlags[INDEX_v] && givenFlags[INDEX_m]  && !(found[INDEX_u])) {
			// Float division: m = 0 gives Infinity or NaN instead of an exception.
			objectDistance = imageDistance / magnification;
			givenFlags[INDEX_u] = true;
			fundOp.add(2);
			found[INDEX_u] = true;
		}
	}

	private void m4F0_23() {
		if(givenFlags[INDEX_v] && givenFlags[INDEX_u] && !(found[INDEX_m])) {
			magnification = imageDistance / objectDistance;
			givenFlags[INDEX_m] = true;
			fundOp.add(3);
			found[INDEX_m] = true;
		}
	}

	private void vi0F1_14() {
		if(givenFlags[INDEX_Vo] && givenFlags[INDEX_m] && !(found[INDEX_Vi])) { // if q 1 and q 4 are given and q 0 is not calculated
			// Example: m = 2, Vo = 2 gives 8. The sign of m does not affect the result because it
			// is squared.
			velocityImage = magnification * magnification * velocityObject;
			givenFlags[INDEX_Vi] = true;
			fundOp.add(4);
			found[INDEX_Vi] = true;
		}
	}

	private void vo1F1_04() {
		if(givenFlags[INDEX_Vi] && givenFlags[INDEX_m] && !(found[INDEX_Vo])) {
			velocityObject = velocityImage / (magnification * magnification);
			givenFlags[INDEX_Vo] = true;
			fundOp.add(5);
			found[INDEX_Vo] = true;
		}
	}

	private void m4F1_01() {
		if(givenFlags[INDEX_Vi] && givenFlags[INDEX_Vo] && !(found[INDEX_m])) {
			// Math.sqrt returns the non-negative root, so a negative magnification cannot come
			// from this route; a negative ratio gives NaN. Example: Vi = 8, Vo = 2 gives m = 2.
			magnification = (float) Math.sqrt(velocityImage / velocityObject);
			givenFlags[INDEX_m] = true;
			fundOp.add(6);
			found[INDEX_m] = true;
		}
	}



	/**
	 * Takes calculate's output (five values, then step ids) and appends each step's text to
	 * descFinal and solFinal before returning both with headings.
	 */
	public String[] setDescSol(float values[]) {
		this.quantities = valueAdapter.valueGen(values);
		for(int y=0; y<ioUnits.length; y++){
			this.quantities[y] = this.quantities[y] + uCon.getUnitString(ioUnits[y]);
		}

		strVi = this.quantities[INDEX_Vi];
		strVo = this.quantities[INDEX_Vo];
		strV = this.quantities[INDEX_v];
		strU = this.quantities[INDEX_u];
		strM = this.quantities[INDEX_m];


		// Each entry leaves exactly one symbol unsubstituted, the one solved by the step at the
		// same position. Entries 0 to 2 leave v, u and m, and entries 3 to 5 leave Vel_i, Vel_o
		// and m.
		eqWithValues = new String[]{
				"$$" + strM + "=\\frac{v}{" + strU + "}$$", // m = v / u

				"$$" + strM + "=\\frac{" + strV + "}{u}$$",
				"$$m=\\frac{" + strV + "}{" + strU +"}$$",

				"$$Vel_i=(" + strM + ")^2 (" + strVo + ")$$",
				"$$" + strVi + "=(" + strM + ")^2 (Vel_o)$$",
				"$$" + strVi + "=(m)^2 (" + strVo + ")$$"

		};

		int[] steps = new int[values.length - ioCount];
		for(int y = ioCount; y < values.length; y++) {
			steps[y-ioCount] = (int) values[y];
		}

		for(int i = 0; i < steps.length; i++) {
			// The step label is skipped when there is only one step slot or when a slot is 0
			// (unresolved).
			if(steps.length > 1 && steps[i] > 0) {
				descFinal += "\\(Step\\, " + (i+1) + ":\\)";
			}
			if (steps[i] == 1) {
				descFinal += Eq1()[0];
				solFinal += Eq1()[1];
			}
			else if(steps[i] == 2) {
				descFinal += Eq2()[0];
				solFinal += Eq2()[1];
			}
			else if(steps[i] == 3) {
				descFinal += Eq3()[0];
				solFinal += Eq3()[1];
			}
			else if(steps[i] == 4) {
				descFinal += Eq4()[0];
				solFinal += Eq4()[1];
			}
			else if(steps[i] == 5) {
				descFinal += Eq5()[0];
				solFinal += Eq5()[1];
			}
			else if(steps[i] == 6) {
				descFinal += Eq6()[0];
				solFinal += Eq6()[1];
			}
		}

		return new String[] {
				("$$\\mathbf{Explanation}$$" + descFinal),
				("$$\\mathbf{Calculation}$$" + solFinal)
		};
	}


	public String[] Eq1() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_u, INDEX_m}, INDEX_v, equations, 0, 0, this.quantities, simpleSymbols, eqWithValues);
	}
	public String[] Eq2() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_v, INDEX_m}, INDEX_u, equations, 0, 1, this.quantities, simpleSymbols, eqWithValues);
	}
	private String[] Eq3() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_v, INDEX_u}, INDEX_m, equations, 0, 2, this.quantities, simpleSymbols, eqWithValues);
	}
	public String[] Eq4() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_Vo, INDEX_m}, INDEX_Vi, equations, 1, 3, this.quantities, simpleSymbols, eqWithValues);
	}
	public String[] Eq5() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_Vi, INDEX_m}, INDEX_Vo, equations, 1, 4, this.quantities, simpleSymbols, eqWithValues);
	}
	/**
	 * Step 6 (m from both speeds) pairs equations index 1 with eqWithValues index 5.
	 */
	public String[] Eq6() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_Vi, INDEX_Vo}, INDEX_m, equations, 1, 5, this.quantities, simpleSymbols, eqWithValues);
	}

}
