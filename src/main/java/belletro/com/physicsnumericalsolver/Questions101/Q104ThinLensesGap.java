/*
 * Solves the relation for two thin lenses separated by a gap: combined power Pc = P1 + P2 -
 * d·P1·P2, with each power the reciprocal of its focal length. calculate reads seven values whose
 * positions are fixed by the INDEX_ constants, then repeatedly tries the solver for each unknown
 * until dependent values fill in. Each solver that succeeds marks its quantity as found and as
 * usable input, and records a step id. setDescSol takes calculate's output array and turns those
 * step ids into LaTeX explanation and calculation text through StringGenerator.descGen.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q104ThinLensesGap {

	StringGenerator sGen = new StringGenerator();
	UnitConversion uCon = new UnitConversion();
	ValueAdapter valueAdapter = new ValueAdapter();

	public String mainDesc =
			"";

	/**
	 * Positions shared by the values and isGiven arrays passed to calculate and by every parallel
	 * array below (symbols, names, units).
	 */
	final public int INDEX_f1 = 0;
	final public int INDEX_f2 = 1;
	final public int INDEX_d = 2;
	final public int INDEX_P1 = 3;
	final public int INDEX_P2 = 4;
	final public int INDEX_fc = 5;
	final public int INDEX_Pc = 6;

	public String[] inlineSymbols = {
			"\\(f_1\\)",
			"\\(f_2\\)",
			"\\(d\\)",
			"\\(P_1\\)",
			"\\(P_2\\)",
			"\\(f_{comb}\\)",
			"\\(P_{comb}\\)"
	};

	public String[] simpleSymbols = {
			"f_1",
			"f_2",
			"d",
			"P_1",
			"P_2",
			"f_{comb}",
			"P_{comb}"
	};

	/**
	 * Generic equations; the Eq methods below refer to these by index (0 is the two-lens relation,
	 * 1 is Pc = 1/fc, 2 and 3 are the single-lens reciprocals).
	 */
	public String[] equations = {
			"$$P_{comb}=P_1+P_2-dP_1P_2$$",
			"$$P_{comb}=\\frac{1}{f_{comb}}$$",
			"$$P_1=\\frac{1}{f_1}$$",
			"$$P_2=\\frac{1}{f_2}$$"
	};

	public String[] ioNames = {
			"Focal Length 1",
			"Focal Length 2",
			"Gap (d)",
			"Power 1",
			"Power 2",
			"Comb. Focal Length",
			"Comb. Power"
	};

	public int ioCount = ioNames.length;
	/**
	 * Android array resource ids, one per quantity; in setDescSol each id is passed to
	 * getUnitString and the result is appended to the formatted value.
	 */
	public int[] ioUnits = {
			R.array.units_array_length,
			R.array.units_array_length,
			R.array.units_array_length,
			R.array.units_array_perUnitL,
			R.array.units_array_perUnitL,
			R.array.units_array_length,
			R.array.units_array_perUnitL
	};

	float focalLength1, focalLength2, gap, power1, power2, combFocalLength, combPower;
	/**
	 * Step ids in the order they were solved; each id (1 to 10) is a case in setDescSol's step
	 * switch, which maps id n to EqN.
	 */
	ArrayList<Integer> fundOp = new ArrayList<>();
	boolean[] found, givenFlags;
	String[] eqWithValues;
	String strF1, strF2, strP1, strP2, strD, strFc, strPc;
	String descFinal = "";
	String solFinal = "";
	String[] quantities;

	public float[] calculate(float values[], boolean isGiven[], boolean outputFlags[]) {

		// found stops a quantity from being solved twice, while givenFlags is widened as values
		// are derived so later solvers can use them as inputs.
		found = new boolean[ioCount]; // To keep track of calculated values
		givenFlags = isGiven.clone();
		float[] ioValues = values.clone();

		focalLength1 = ioValues[INDEX_f1];
		focalLength2 = ioValues[INDEX_f2];
		gap = ioValues[INDEX_d];

		power1 = ioValues[INDEX_P1];
		power2 = ioValues[INDEX_P2];

		combFocalLength = ioValues[INDEX_fc];
		combPower = ioValues[INDEX_Pc];

		ArrayList<Integer> unknowns = new ArrayList<>();
		for(int i = 0; i < ioCount; i++) {
			if(!givenFlags[i]) unknowns.add(i);
		}
		// Each unknown is solved at most once because of found, so fundOp never holds more ids
		// than there are unknowns and the step slots always fit. Slots of given quantities are
		// never written and stay 0, and step slots for unknowns that never resolve also stay 0.
		float[] outVals = new float[ioCount + unknowns.size()]; // ioCount values + one step id per unknown
		// One pass per unknown is enough for chains. Example with f1, f2 and d given, so P1, P2,
		// fc and Pc are unknown. Pass 1 finds P1 = 1/f1 (step 8) and P2 = 1/f2 (step 10). fc still
		// fails there because Pc is not yet known, and then Pc is found (step 4). Pass 2 finds fc
		// (step 5), giving steps 8, 10, 4, 5.
		for(int y=0; y < unknowns.size(); y++) { //loop simulates passes
			for(int x=0; x < unknowns.size();x ++) { //individual checks for each variable
				int i = unknowns.get(x);
				if(i == 0) {
					if (!(found[i])) { //f1
						findF1();
						// This runs even when the solver did not succeed; it then writes the
						// current field, which is still the input value, and a later pass
						// overwrites it if the solve succeeds.
						outVals[i] = focalLength1;
					}
				}
				if(i == 1) {
					if (!(found[i])) { //f2
						findF2();
						outVals[i] = focalLength2;
					}
				}
				if(i == 2) {
					if (!(found[i])) { //d
						findD();
						outVals[i] = gap;
					}
				}
				if(i == 3) {
					if (!(found[i])) { //P1
						findP1();
						outVals[i] = power1;
					}
				}
				if(i == 4) {
					if (!(found[i])) { //P2
						findP2();
						outVals[i] = power2;
					}
				}
				if(i == 5) {
					if (!(found[i])) { //Fc
						findFC();
						outVals[i] = combFocalLength;
					}
				}
				if(i == 6) {
					if (!(found[i])) { //Pc
						findPC();
						outVals[i] = combPower;
					}
				}
			}
		}

		for(int x = 0; x < fundOp.size(); x ++) {
			outVals[ioCount + x] = fundOp.get(x);
		}

		return outVals;
	}

	private void findF1() {
		f10F2_3();
	}

	private void findF2() {
		f21F3_4();
	}

	private void findD() {
		d2F0_346();
	}

	/**
	 * Two routes are tried in order; if the first succeeds it sets found, so the second one's
	 * guard fails and only one step is recorded.
	 */
	private void findP1() {
		p13F0_246();
		p13F2_0();
	}

	private void findP2() {
		p24F0_236();
		p24F3_1();
	}

	private void findFC() {
		fc5F1_6();
	}

	private void findPC() {
		pc6F0_234();
		pc6F1_5();
	}


	/**
	 * Rearranges Pc = P1 + P2 - d·P1·P2 for d. Example: P1 = 2, P2 = 3, Pc = 4.4 gives (2 + 3 -
	 * 4.4) / 6 = 0.1. Float division yields Infinity or NaN rather than an exception when P1·P2 is
	 * 0.
	 */
	private void d2F0_346() {
		if(givenFlags[INDEX_P1] && givenFlags[INDEX_P2] && givenFlags[INDEX_Pc] && !(found[INDEX_d])) {
			gap = (power1 + power2 - combPower) / (power1 * power2);
			givenFlags[INDEX_d] = true;
			fundOp.add(1);
			found[INDEX_d] = true;
		}
	}

	private void p13F0_246() {
		if(givenFlags[INDEX_d] && givenFlags[INDEX_P2] && givenFlags[INDEX_Pc] && !(found[INDEX_P1])) {
			// From Pc - P2 = P1(1 - d·P2). Example: P2 = 3, d = 0.1, Pc = 4.4 gives (3 - 4.4) /
			// (0.3 - 1) = 2.
			power1 = (power2 - combPower) / (power2*gap - 1);
			givenFlags[INDEX_P1] = true;
			fundOp.add(2);
			found[INDEX_P1] = true;
		}
	}

	private void p24F0_236() {
		if(givenFlags[INDEX_d] && givenFlags[INDEX_P1] && givenFlags[INDEX_Pc] && !(found[INDEX_P2])) {
			power2 = (power1 - combPower) / (power1*gap - 1);
			givenFlags[INDEX_P2] = true;
			fundOp.add(3);
			found[INDEX_P2] = true;
		}
	}

	private void pc6F0_234() {
		if(givenFlags[INDEX_d] && givenFlags[INDEX_P1] && givenFlags[INDEX_P2] && !(found[INDEX_Pc])) {
			// Example: P1 = 2, P2 = 3, d = 0.1 gives 5 - 0.6 = 4.4.
			combPower = power1 + power2 - (gap * power1 * power2);
			givenFlags[INDEX_Pc] = true;
			fundOp.add(4);
			found[INDEX_Pc] = true;
		}
	}

	private void fc5F1_6() {
		if(givenFlags[INDEX_Pc] && !(found[INDEX_fc])) {
			// Example: Pc = 4.4 gives fc ≈ 0.227. A Pc of 0 gives Infinity.
			combFocalLength = 1f / combPower;
			givenFlags[INDEX_fc] = true;
			fundOp.add(5);
			found[INDEX_fc] = true;
		}
	}

	private void pc6F1_5() {
		if(givenFlags[INDEX_fc] && !(found[INDEX_Pc])) {
			combPower = 1f / combFocalLength;
			givenFlags[INDEX_Pc] = true;
			fundOp.add(6);
			found[INDEX_Pc] = true;
		}
	}


	private void f10F2_3() {
		if(givenFlags[INDEX_P1] && !(found[INDEX_f1])) { // if q 3 is given and q 0 is not calculated
			focalLength1 = 1f/power1;
			givenFlags[INDEX_f1] = true;
			fundOp.add(7);
			found[INDEX_f1] = true;
		}
	}

	private void p13F2_0() {
		if(givenFlags[INDEX_f1] && !(found[INDEX_P1])) {
			power1 = 1f/focalLength1;
			givenFlags[INDEX_P1] = true;
			fundOp.add(8);
			found[INDEX_P1] = true;
		}
	}

	private void f21F3_4() {
		if(givenFlags[INDEX_P2] && !(found[INDEX_f2])) { // if q 4 is given and q 1 is not calculated
			focalLength2 = 1f/power2;
			givenFlags[INDEX_f2] = true;
			fundOp.add(9);
			found[INDEX_f2] = true;
		}
	}

	private void p24F3_1() {
		if(givenFlags[INDEX_f2] && !(found[INDEX_P2])) {
			power2 = 1f/focalLength2;
			givenFlags[INDEX_P2] = true;
			fundOp.add(10);
			found[INDEX_P2] = true;
		}
	}



	/**
	 * Expects the array returned by calculate: ioCount values followed by the step ids. Output
	 * text is appended to descFinal and solFinal.
	 */
	public String[] setDescSol(float values[]) {
		this.quantities = valueAdapter.valueGen(values);
		// Only the first ioUnits.length entries get units; the trailing step-id entries stay
		// unitless and are not shown.
		for(int y=0; y<ioUnits.length; y++){
			this.quantities[y] = this.quantities[y] + uCon.getUnitString(ioUnits[y]);
		}

		strF1 = this.quantities[INDEX_f1];
		strF2 = this.quantities[INDEX_f2];
		strD = this.quantities[INDEX_d];
		strP1 = this.quantities[INDEX_P1];
		strP2 = this.quantities[INDEX_P2];
		strFc = this.quantities[INDEX_fc];
		strPc = this.quantities[INDEX_Pc];

		// Each entry substitutes numbers for all but one symbol, and the symbol left as a letter
		// is the one that step solves for. Entries 0 to 3 leave d, P1, P2 and Pc symbolic in turn;
		// the Eq methods pick them by their last index argument.
		eqWithValues = new String[]{
				"$$" + strPc + "=" + strP1 + "+" + strP2 + "-(d)(" + strP1 + ")(" + strP2 + ")$$", // Pc = P1 + P2 - (d)(P1)(P2)
				"$$" + strPc + "=P_1+" + strP2 + "-(" + strD + ")(P_1)(" + strP2 + ")$$", // Pc = P1 + P2 - (d)(P1)(P2)
				"$$" + strPc + "=" + strP1 + "+P_2-(" + strD + ")(" + strP1 + ")(P_2)$$", // Pc = P1 + P2 - (d)(P1)(P2)
				"$$P_{comb}=" + strP1 + "+" + strP2 + "-(" + strD + ")(" + strP1 + ")(" + strP2 + ")$$", // Pc = P1 + P2 - (d)(P1)(P2)
				"$$" + strPc + "=\\frac{1}{f_{comb}}$$", // Pc = 1/fc
				"$$P_{comb}=\\frac{1}{" + strFc + "}$$", // Pc = 1/fc

				// inverse Power formula
				"$$" + strP1 + "=\\frac{1}{f_1}$$", // P1 = 1/f1
				"$$P_1=\\frac{1}{" + strF1 + "}$$", // P1 = 1/f1
				"$$" + strP2 + "=\\frac{1}{f_2}$$", // P2 = 1/f2
				"$$P_2=\\frac{1}{" + strF2 + "}$$", // P2 = 1/f2

		};

		// Step ids were stored as floats, so they are cast back to int here.
		int[] steps = new int[values.length - ioCount];
		for(int y = ioCount; y < values.length; y++) {
			steps[y-ioCount] = (int) values[y];
		}

		for(int i = 0; i < steps.length; i++) {
			// A step label is added only when there are several step slots, and never for a 0
			// slot. An unresolved 0 slot also matches no case, so it adds no text.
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
			else if(steps[i] == 7) {
				descFinal += Eq7()[0];
				solFinal += Eq7()[1];
			}
			else if(steps[i] == 8) {
				descFinal += Eq8()[0];
				solFinal += Eq8()[1];
			}
			else if(steps[i] == 9) {
				descFinal += Eq9()[0];
				solFinal += Eq9()[1];
			}
			else if(steps[i] == 10) {
				descFinal += Eq10()[0];
				solFinal += Eq10()[1];
			}
		}

		return new String[] {
				("$$\\mathbf{Explanation}$$" + descFinal),
				("$$\\mathbf{Calculation}$$" + solFinal)
		};
	}


	/**
	 * Step 1 (d from P1, P2 and Pc) pairs equations index 0 with eqWithValues index 0. The later
	 * Eq methods follow the same pattern: known indices, solved index, generic equation,
	 * substituted form.
	 */
	public String[] Eq1() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_P1, INDEX_P2, INDEX_Pc}, INDEX_d, equations, 0, 0, this.quantities, simpleSymbols, eqWithValues);
	}
	public String[] Eq2() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_d, INDEX_P2, INDEX_Pc}, INDEX_P1, equations, 0, 1, this.quantities, simpleSymbols, eqWithValues);
	}
	private String[] Eq3() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_d, INDEX_P1, INDEX_Pc}, INDEX_P2, equations, 0, 2, this.quantities, simpleSymbols, eqWithValues);
	}
	private String[] Eq4() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_d, INDEX_P1, INDEX_P2}, INDEX_Pc, equations, 0, 3, this.quantities, simpleSymbols, eqWithValues);
	}
	private String[] Eq5() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_Pc}, INDEX_fc, equations, 1, 4, this.quantities, simpleSymbols, eqWithValues);
	}
	private String[] Eq6() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_fc}, INDEX_Pc, equations, 1, 5, this.quantities, simpleSymbols, eqWithValues);
	}
	private String[] Eq7() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_P1}, INDEX_f1, equations, 2, 6, this.quantities, simpleSymbols, eqWithValues);
	}
	private String[] Eq8() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_f1}, INDEX_P1, equations, 2, 7, this.quantities, simpleSymbols, eqWithValues);
	}
	private String[] Eq9() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_P2}, INDEX_f2, equations, 3, 8, this.quantities, simpleSymbols, eqWithValues);
	}
	private String[] Eq10() {
		return sGen.descGen(inlineSymbols, new int[]{INDEX_f2}, INDEX_P2, equations, 3, 9, this.quantities, simpleSymbols, eqWithValues);
	}


}
