/*
 * Relates the angle of friction θ to the friction coefficient μ by μ = tan θ, solving whichever of
 * the two is missing and rendering the one-step working. calculate takes the angle in degrees,
 * works in radians and returns the angle in degrees. After the two values it appends a key: 1 for
 * θ from μ, 2 for μ from θ. setDescSol takes that returned array and renders each key through Eq1
 * or Eq2, which read the quantities and eqWithValues it fills.
 */
package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q204AngleFriction {
	boolean[] givenFlags;
	String[] eqWithValues;
	boolean[] found;
	String[] quantities;
	String strT, strU;
	float t, u, g;
	StringGenerator sGen = new StringGenerator();
	UnitConversion uCon = new UnitConversion();
	ValueAdapter valueAdapter = new ValueAdapter();

	public String mainDesc = "-The value of angle of friction is the same as angle of repose. \n-Both are only dependent on the fric. coeff.";
	ArrayList<Integer> fundOp = new ArrayList<Integer>();
	public int ioCount = 2; // total count of input-output
	public String[] inlineSymbols = { "\\(\\theta\\)", "\\(\\mu\\)" };

	public String[] simpleSymbols = { "\\theta", "\\mu" };
	public String[] equations = { "$$\\mu=\\tan(\\theta)$$" };
	public String[] ioNames = { "Angle", "Fric. coeff." };
	public int[] ioUnits = { R.array.units_array_angle, R.array.units_array_noUnits };

	// following are final string, which is returned with main function
	String solFinal = "";
	String descFinal = "";

	public float[] calculate(float[] givenValues, boolean[] mainFlags, boolean[] outputFlags) {

		// ___ARGUMENTS___//
		found = new boolean[ioCount];
		givenFlags = mainFlags.clone(); // main flags to be used
		float[] allfloat = givenValues.clone();

		// The angle is converted once here so both formulas work in radians; a solved angle is
		// converted back to degrees when it is returned.
		t = (float) Math.toRadians(allfloat[0]); // assign in radians

		u = allfloat[1];
		g = 9.8f;

		// indices of undetermined values
		ArrayList<Integer> undetInd = new ArrayList<Integer>();
		for (int i = 0; i < ioCount; i++)
			if (!givenFlags[i])
				undetInd.add(i);

		// return array would be size of total output + total other info
		float[] returnfloat = new float[ioCount + undetInd.size()];

		// With both values given, undetInd is empty and the result is just two zeros; with neither
		// given, no formula can run and the key slots stay 0.
		for (int i = 0; i < undetInd.size(); i++)
			for (int j = 0; j < undetInd.size(); j++) {

				int currInd = undetInd.get(j);

				// find angle
				if (currInd == 0 && (!found[currInd])) {
					find0();
					// Example: μ=1 gives t = atan(1) = π/4 rad, returned as 45; atan keeps the
					// angle between -90 and 90 degrees.
					returnfloat[currInd] = (float) Math.toDegrees(t);// RADIANS
																		// to
																		// degrees
				}
				// find friction coefficient
				if (currInd == 1 && (!found[currInd])) {
					find1();
					returnfloat[currInd] = u;
				}

			}

		for (int i = 0; i < fundOp.size(); i++) {
			// return keys of fundamental operations at last
			returnfloat[ioCount + i] = (float) fundOp.get(i);
		}
		return returnfloat;
	}

	// ___FIND EACH INPUT-OUTPUT VALUES
	private void find0() {
		t0f0();// 0 from 1
	}

	private void find1() {
		u1f0();// 1 from 0
	}

	// ___FUNDAMENTAL FUNCTIONS___//
	private void t0f0() {

		if (givenFlags[1] && (!found[0])) {
			t = (float) Math.atan(u);
			givenFlags[0] = true;
			fundOp.add(1);
			found[0] = true;
		}
	}

	private void u1f0() {

		if (givenFlags[0] && (!found[1])) {
			// Example: θ=45° gives μ ≈ 1, and as θ nears 90° tan grows without bound.
			u = (float) Math.tan(t);
			givenFlags[1] = true;
			fundOp.add(2);
			found[1] = true;
		}
	}

	// ___SET_DESCRIPTIVE_SOLUTION___//
	public String[] setDescSol(float[] results) {

		// ___1.FetchUnits_to_show_in_solutions___//
		quantities = valueAdapter.valueGen(results);
		for (int i = 0; i < ioUnits.length; i++)
			quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);

		// ___2.AssignQuantities_with_Units___//
		strT = quantities[0];
		strU = quantities[1];

		// [0] fills μ and keeps θ symbolic for key 1; [1] fills θ, in degrees as calculate
		// returned it, for key 2.
		eqWithValues = new String[] {

				// [0]1
				"$$" + (strU) + "=\\tan(\\theta)$$",
				// [1]
				"$$\\mu=\\tan(" + strT + ")$$", };

		// ___SetSolution_with_steps___//
		int totalOp = results.length - ioCount;
		int[] steps = new int[totalOp];
		for (int j = ioCount; j < results.length; j++)
			// subtract all ioValues
			steps[j - ioCount] = (int) results[j];

		// ___Set Descriptive and Solutions; Loop through given steps___//
		for (int j = 0; j < totalOp; j++) {

			// When only one formula ran, its step gets no "Step 1" label.
			if ((totalOp > 1) && (steps[j] > 0))
				descFinal += "\\(Step\\, " + (j + 1) + ":\\)";

			if (steps[j] == 1) {
				descFinal = descFinal + Eq1()[0];
				solFinal = solFinal + Eq1()[1];
			} else if (steps[j] == 2) {
				descFinal = descFinal + Eq2()[0];
				solFinal = solFinal + Eq2()[1];
			}

		}

		return new String[] { "$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal };
	}

	// ---1.DESCRIPTIVE AND SOLUTIONS SETTINGS____//
	public String[] Eq1() {

		// The arguments mirror t0f0: known index μ(1), solved index θ(0), equation 0 and rendering
		// 0.
		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 1 }, 0, equations, 0, 0, quantities, simpleSymbols,
				eqWithValues);

		return strArray;
	}

	public String[] Eq2() {

		// Mirrors u1f0: θ(0) is known and μ(1) is solved, using rendering 1.
		String[] strArray = sGen.descGen(inlineSymbols, new int[] { 0 }, 1, equations, 0, 1, quantities, simpleSymbols,
				eqWithValues);

		return strArray;
	}

}
