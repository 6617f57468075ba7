/*
 * Solves the circular-motion relations v = Rω, a_t = Rα and a_c = Rω² for whichever of six
 * quantities (R, ω, α, v, a_t, a_c, at array indices 0 to 5) are not given, then renders the
 * working step by step. calculate runs first. It fills the numeric fields, records in fundOp a key
 * from 1 to 9 for each formula it applies, and returns the values followed by those keys.
 * setDescSol takes that returned array, formats the quantities with units and turns each key into
 * text through the matching Eq method. The shared arrays givenFlags and found tell each formula
 * whether its inputs are known and whether its target is already solved.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q203AccCircMotion2 {
	boolean[] givenFlags;
	String[] eqWithValues;
	/**
	 * found[i] marks that quantity i was solved in the current calculate call, so a second formula
	 * for the same quantity never overwrites it.
	 */
	boolean[] found;
	String[] quantities;
	String strAc, strAl, strAt, strR, strV, strW;
	float ac, al, at, r, v, w;
	StringGenerator sGen = new StringGenerator();
	UnitConversion uCon = new UnitConversion();
	ValueAdapter valueAdapter = new ValueAdapter();

	public String mainDesc = "-Tangential (and angular) acceleration can be both negative and positive. \n-Centripetal acceleration is always positive.";
	/**
	 * Keys of applied formulas, in solving order: 1 to 3 come from v = Rω, 4 to 6 from a_t = Rα
	 * and 7 to 9 from a_c = Rω², and setDescSol maps key n to method Eqn.
	 */
	ArrayList<Integer> fundOp = new ArrayList<Integer>();
	public int ioCount = 6; // total count of input-output
	public String[] inlineSymbols = { "\\(R\\)", "\\(\\omega\\)", "\\(\\alpha\\)", "\\(v\\)", "\\(a_t\\)",
			"\\(a_c\\)" };

	public String[] simpleSymbols = { "R", "\\omega", "\\alpha", "v", "a_t", "a_c" };
	/**
	 * Order matters, because the Eq methods pick an equation by its index here: 0, 1 or 2.
	 */
	public String[] equations = { "$$v=R\\omega$$", "$$a_t=R\\alpha$$", "$$a_c=R\\omega^2$$" };
	public String[] ioNames = { "Radius (R)", "Ang. frequency", "Ang. acceleration", "Velocity (v)",
			"Tangential acc.", "Centripetal acc." };
	public int[] ioUnits = { R.array.units_array_length, R.array.units_array_angFreq, R.array.units_array_angAcc,
			R.array.units_array_speed, R.array.units_array_acceleration, R.array.units_array_acceleration };

	// following are final string, which is returned with main function
	String solFinal = "";
	String descFinal = "";

	public float[] calculate(float[] givenValues, boolean[] mainFlags, boolean[] outputFlags) {

		// ___ARGUMENTS___//
		found = new boolean[ioCount];
		// Working copy of the flags: each formula sets the flag of what it solves, so later
		// formulas can use that result as an input.
		givenFlags = mainFlags.clone(); // main flags to be used
		float[] allfloat = givenValues.clone();

		r = allfloat[0];
		w = allfloat[1];
		al = allfloat[2];
		v = allfloat[3];
		at = allfloat[4];
		ac = allfloat[5];

		// indices of undetermined values
		ArrayList<Integer> undetInd = new ArrayList<Integer>();
		for (int i = 0; i < ioCount; i++)
			if (!givenFlags[i])
				undetInd.add(i);

		// return array would be size of total output + total other info
		float[] returnfloat = new float[ioCount + undetInd.size()];

		// The pass over the unknowns is repeated once per unknown, so a value solved late in one
		// pass can feed a formula for an earlier index in the next pass, while found stops any
		// quantity being solved twice.
		for (int i = 0; i < undetInd.size(); i++)
			for (int j = 0; j < undetInd.size(); j++) {

				int currInd = undetInd.get(j);

				// find r
				if (currInd == 0 && (!found[currInd])) {
					findR();
					returnfloat[currInd] = r;
				}
				// find w
				if (currInd == 1 && (!found[currInd])) {
					findW();
					returnfloat[currInd] = w;
				}
				if (currInd == 2 && (!found[currInd])) {
					findAl();
					returnfloat[currInd] = al;
				}
				if (currInd == 3 && (!found[currInd])) {
					findV();
					returnfloat[currInd] = v;
				}
				if (currInd == 4 && (!found[currInd])) {
					findAt();
					returnfloat[currInd] = at;
				}
				if (currInd == 5 && (!found[currInd])) {
					findAc();
					returnfloat[currInd] = ac;
				}

			}

		// Only slots of unknowns are written above, so given slots stay 0, as do key slots past
		// the last formula applied; setDescSol skips those zero keys.
		for (int i = 0; i < fundOp.size(); i++) {
			// return keys of fundamental operations at last
			returnfloat[ioCount + i] = (float) fundOp.get(i);
		}
		return returnfloat;
	}

	// ___FIND EACH INPUT-OUTPUT VALUES
	private void findR() {
		// Three routes to R are tried in order, and the first whose inputs are known wins: with
		// v=6 and ω=3 given, r0F0_13 sets R=2 and adds key 1, and the other two routes then see
		// found[0] and do nothing.
		r0F0_13();// 0 from 1 3
		r0F1_24();
		r0F2_15();
	}

	private void findW() {
		w1F0_03();// 1 from 0 3
		w1F2_05();
	}

	private void findAl() {
		al2F1_04();
	}

	private void findV() {
		v3F0_01();
	}

	private void findAt() {
		at4F1_02();
	}

	private void findAc() {
		ac5F2_01();
	}

	// ___FUNDAMENTAL FUNCTIONS___//
	private void r0F0_13() {

		if (givenFlags[1] && givenFlags[3] && (!found[0])) {
			// Float division, so ω=0 gives Infinity or NaN rather than an exception.
			r = v / w;
			givenFlags[0] = true;
			fundOp.add(1);
			found[0] = true;
		}
	}

	private void w1F0_03() {

		if (givenFlags[0] && givenFlags[3] && (!found[1])) {
			w = v / r;
			givenFlags[1] = true;
			fundOp.add(2);
			found[1] = true;
		}
	}

	private void v3F0_01() {

		if (givenFlags[0] && givenFlags[1] && (!found[3])) {
			v = r * w;
			givenFlags[3] = true;
			fundOp.add(3);
			found[3] = true;
		}
	}

	private void r0F1_24() {

		if (givenFlags[2] && givenFlags[4] && (!found[0])) {
			// Example: a_t=6 and α=3 give R=2, key 4.
			r = at / al;
			givenFlags[0] = true;
			fundOp.add(4);
			found[0] = true;
		}
	}

	private void al2F1_04() {

		if (givenFlags[0] && givenFlags[4] && (!found[2])) {
			al = at / r;
			givenFlags[2] = true;
			fundOp.add(5);
			found[2] = true;
		}
	}

	private void at4F1_02() {

		if (givenFlags[0] && givenFlags[2] && (!found[4])) {
			at = al * r;
			givenFlags[4] = true;
			fundOp.add(6);
			found[4] = true;
		}
	}

	// ___FUNDAMENTAL FUNCTIONS 2___//
	private void r0F2_15() {

		if (givenFlags[1] && givenFlags[5] && (!found[0])) {
			// Example: ω=3 and a_c=18 give R = 18/9 = 2, key 7.
			r = ac / (w * w);
			givenFlags[0] = true;
			fundOp.add(7);
			found[0] = true;
		}
	}

	private void w1F2_05() {

		if (givenFlags[0] && givenFlags[5] && (!found[1])) {
			// Example: R=2 and a_c=18 give ω = √9 = 3; only the positive root is taken, and a
			// negative ratio yields NaN.
			w = (float) Math.sqrt(ac / r);
			givenFlags[1] = true;
			fundOp.add(8);
			found[1] = true;
		}
	}

	private void ac5F2_01() {

		if (givenFlags[0] && givenFlags[1] && (!found[5])) {
			// Squaring ω keeps a_c non-negative for a positive R, whatever the sign of ω.
			ac = w * w * r;
			givenFlags[5] = true;
			fundOp.add(9);
			found[5] = true;
		}
	}

	// ___SET_DESCRIPTIVE_SOLUTION___//
	public String[] setDescSol(float[] results) {

		// ___1.FetchUnits_to_show_in_solutions___//
		quantities = valueAdapter.valueGen(results);
		// Units are appended only to the six value strings; the key entries after them stay bare.
		for (int i = 0; i < ioUnits.length; i++)
			quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

		// ___2.AssignQuantities_with_Units___//
		strR = quantities[0];
		strW = quantities[1];
		strAl = quantities[2];
		strV = quantities[3];
		strAt = quantities[4];
		strAc = quantities[5];
		// There are three renderings per equation, each filling two quantities with values and
		// leaving the solved one as a symbol; for example [0] fills v and ω and keeps R for key 1,
		// and in general key n uses entry n-1.
		eqWithValues = new String[] {

				// [0]1
				"$$" + (strV) + "=(R)(" + strW + ")$$",
				// [1]
				"$$" + strV + "=(" + strR + ")(\\omega)$$",
				// [2]
				"$$v=(" + strR + ")(" + strW + ")$$",
				// [3]2
				"$$" + (strAt) + "=(R)(" + strAl + ")$$",
				// [4]
				"$$" + strAt + "=(" + strR + ")(\\alpha)$$",
				// [5]
				"$$a_t=(" + strR + ")(" + strAl + ")$$",
				// [6]3
				"$$" + (strAc) + "=(R)(" + strW + ")^2$$",
				// [7]
				"$$" + strAc + "=(" + strR + ")(\\omega)^2$$",
				// [8]
				"$$a_c=(" + strR + ")(" + strW + ")^2$$",

		};

		// ___SetSolution_with_steps___//
		int totalOp = results.length - ioCount;
		// results holds the six values followed by the formula keys, which are cast back to int
		// here.
		int[] steps = new int[totalOp];
		for (int j = ioCount; j < results.length; j++)
			// subtract all ioValues
			steps[j - ioCount] = (int) results[j];

		// ___Set Descriptive and Solutions; Loop through given steps___//
		for (int j = 0; j < totalOp; j++) {

			// Step labels appear only when there are several key slots, and a 0 slot, for a
			// formula that never ran, gets neither a label nor any text.
			if ((totalOp > 1) && (steps[j] > 0))
				descFinal += "\\(Step\\, " + (j + 1) + ":\\)";

			if (steps[j] == 1) {
				descFinal = descFinal + Eq1()[0];
				solFinal = solFinal + Eq1()[1];
			} else if (steps[j] == 2) {
				descFinal = descFinal + Eq2()[0];
				solFinal = solFinal + Eq2()[1];
			} else if (steps[j] == 3) {
				descFinal = descFinal + Eq3()[0];
				solFinal = solFinal + Eq3()[1];
			} else if (steps[j] == 4) {
				descFinal = descFinal + Eq4()[0];
				solFinal = solFinal + Eq4()[1];
			} else if (steps[j] == 5) {
				descFinal = descFinal + Eq5()[0];
				solFinal = solFinal + Eq5()[1];
			} else if (steps[j] == 6) {
				descFinal = descFinal + Eq6()[0];
				solFinal = solFinal + Eq6()[1];
			} else if (steps[j] == 7) {
				descFinal = descFinal + Eq7()[0];
				solFinal = solFinal + Eq7()[1];
			} else if (steps[j] == 8) {
				descFinal = descFinal + Eq8()[0];
				solFinal = solFinal + Eq8()[1];
			} else if (steps[j] == 9) {
				descFinal = descFinal + Eq9()[0];
				solFinal = solFinal + Eq9()[1];
			}

		}

		return new String[] { "$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal };
	}

	// ---1.DESCRIPTIVE AND SOLUTIONS SETTINGS____//
	public String[] Eq1() {

		// The arguments mirror r0F0_13: known indices ω(1) and v(3), solved index R(0), equation 0
		// and rendering 0.
		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 1, 3 }, 0, equations, 0, 0, quantities,
				simpleSymbols, eqWithValues);

		return strArray;
	}

	public String[] Eq2() {

		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 0, 3 }, 1, equations, 0, 1, quantities,
				simpleSymbols, eqWithValues);

		return strArray;
	}

	private String[] Eq3() {

		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 0, 1 }, 3, equations, 0, 2, quantities,
				simpleSymbols, eqWithValues);

		return strArray;
	}

	// ---2.DESCRIPTIVE AND SOLUTIONS SETTINGS____//
	private String[] Eq4() {

		// Mirrors r0F1_24: α(2) and a_t(4) are known, R(0) is solved, with equation 1 and
		// rendering 3.
		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 2, 4 }, 0, equations, 1, 3, quantities,
				simpleSymbols, eqWithValues);

		return strArray;
	}

	private String[] Eq5() {

		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 0, 4 }, 2, equations, 1, 4, quantities,
				simpleSymbols, eqWithValues);

		return strArray;
	}

	private String[] Eq6() {

		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 0, 2 }, 4, equations, 1, 5, quantities,
				simpleSymbols, eqWithValues);

		return strArray;
	}

	// ---3.DESCRIPTIVE AND SOLUTIONS SETTINGS____//
	private String[] Eq7() {

		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 1, 5 }, 0, equations, 2, 6, quantities,
				simpleSymbols, eqWithValues);

		return strArray;
	}

	private String[] Eq8() {

		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 0, 5 }, 1, equations, 2, 7, quantities,
				simpleSymbols, eqWithValues);

		return strArray;
	}

	private String[] Eq9() {

		// Mirrors ac5F2_01: R(0) and ω(1) are known, a_c(5) is solved, with equation 2 and
		// rendering 8.
		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 0, 1 }, 5, equations, 2, 8, quantities,
				simpleSymbols, eqWithValues);

		return strArray;
	}

}
