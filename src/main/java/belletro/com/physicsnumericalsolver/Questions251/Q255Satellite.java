/*
 * Solves a satellite-orbit problem over nine quantities and renders the working as LaTeX. The
 * quantities are planet mass, orbital speed, orbital radius, height, planet radius, satellite
 * mass, and kinetic, potential and total energy. calculate copies the inputs into fields, then
 * repeatedly runs per-unknown find methods, each trying its formula methods; a formula fires only
 * when all its inputs are flagged known, writes its target field, marks it known and records a
 * numeric step code. setDescSol expects an array laid out like calculate's result, formats the
 * nine values with units, and turns each trailing step code into explanation and calculation text
 * through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q255Satellite {
	StringGenerator sGen = new StringGenerator();
	UnitConversion uCon = new UnitConversion();
	ValueAdapter valueAdapter = new ValueAdapter();

	/**
	 * givenFlags is a working copy of the caller's flags that grows as values are derived, so
	 * later formulas can use them; found marks quantities solved in the current call, and every
	 * formula checks it, so a quantity is computed at most once.
	 */
	boolean[] givenFlags, found;
	public String mainDesc = "PE and TE are always negative.";
	/**
	 * Step codes 1 to 17, one per formula method that fired, in firing order; calculate copies
	 * them after the nine value slots.
	 */
	ArrayList<Integer> fundOp = new ArrayList<Integer>();
	/**
	 * Number of quantities; indexes 0 to 8 follow the order M, v, r, h, R, m, KE, PE, TE in every
	 * per-quantity array here.
	 */
	public int ioCount = 9;
	float  M, v, r, h, rp, m, KE, PE, TE, G;
	public String[] inlineSymbols = new String[] { "\\(M\\)", "\\(v_o\\)",
			"\\(r\\)", "\\(h\\)", "\\(R\\)", "\\(m\\)", "\\(KE\\)", "\\(PE\\)","\\(TE\\)" };
	public String[] simpleSymbols = new String[] { "M", "v_o", "r", "h", "R", "m", "KE", "PE","TE" };

	/**
	 * Six symbolic equations; each EqN method picks one by index, so this order is fixed by those
	 * calls.
	 */
	public String[] equations = new String[] {
			"$$v_o= \\sqrt{\\frac{GM}{r}}$$", "$$r=R+h$$",
			"$$KE= \\frac{1}{2}mv_o^2$$", "$$PE=-2KE$$", "$$TE=-KE$$",
			"$$PE=-\\frac{GMm}{r}$$" };
	public String[] ioNames = new String[] { "Planet Mass (M)",
			"Orbital vel.", "Total Radius (r)",
			"Height (h)", "Planet Radius (R)",
			"Satellite Mass (m)", 
			"Kinetic Energy (KE)",
			"Potential Energy (PE)",
			"Total Energy (TE)"
			};
	/**
	 * Unit-list resource ids per quantity in the same index order; setDescSol appends the unit
	 * string of each to its formatted value.
	 */
	public int[] ioUnits = new int[] { R.array.units_array_mass,
			R.array.units_array_speed, R.array.units_array_length,
			R.array.units_array_length, R.array.units_array_length,
			R.array.units_array_mass, R.array.units_array_energy,
			R.array.units_array_energy,
			R.array.units_array_energy };

	/**
	 * Formatted value-plus-unit strings, filled by setDescSol before eqWithValues is built from
	 * them.
	 */
	String strM, strV, strR, strH, strRp, strMp, strKe, strPe, strTe,solFinal = "";
	String descFinal = "";
	String[] quantities, eqWithValues;

	/**
	 * Returns nine value slots followed by one slot per unknown for step codes. In the first nine,
	 * only unknown slots are written, so given quantities' slots stay 0; trailing slots stay 0
	 * when an unknown cannot be reached. inputValues and inputFlags need at least nine entries;
	 * outputFlags is not read.
	 */
	public float[] calculate(float[] inputValues,
			boolean[] inputFlags, boolean[] outputFlags) {
		found = new boolean[ioCount];
		// Cloned so marking derived values as known does not alter the caller's array.
		givenFlags = inputFlags.clone();

		float[] inputValues1 = inputValues.clone();
		M = inputValues1[0];
		v = inputValues1[1];
		r = inputValues1[2];
		h = inputValues1[3];
		rp = inputValues1[4];
		m = inputValues1[5];
		KE = inputValues1[6];
		PE = inputValues1[7];
		TE = inputValues1[8];
		// Gravitational constant in SI units; inputs are used as given, so they need matching SI
		// units.
		G = (float) 6.67e-11;
		int unknownIndex;

		ArrayList<Integer> unknowns = new ArrayList<Integer>();
		for (int i = 0; i < ioCount; i++) {
			if (!givenFlags[i]) {
				unknowns.add(i);
			}
		}
		// Sized for the case where each unknown is solved by exactly one step, which the found
		// checks guarantee as an upper bound.
		float[] results = new float[ioCount + unknowns.size()];

		// The scan repeats once per unknown so a value derived late in one pass can feed an
		// earlier unknown on the next. Example: given v, h, R and m with M wanted, pass one fails
		// M0 because r is unknown, then r1 finds r = R + h; pass two M0 succeeds. A pass that
		// solves nothing means no later pass can, so unknowns.size() passes suffice.
		for (int i = 0; i < unknowns.size(); i++) {
			for (int j = 0; j < unknowns.size(); j++) {
				unknownIndex = unknowns.get(j);

				if (unknownIndex == 0 && !found[unknownIndex]) {
					find0();
					results[unknownIndex] = M;
				}

				if (unknownIndex == 1 && !found[unknownIndex]) {
					find1();
					results[unknownIndex] = v;
				}

				if (unknownIndex == 2 && !found[unknownIndex]) {
					find2();
					results[unknownIndex] = r;
				}

				if (unknownIndex == 3 && !found[unknownIndex]) {
					find3();
					results[unknownIndex] = h;
				}

				if (unknownIndex == 4 && !found[unknownIndex]) {
					find4();
					results[unknownIndex] = rp;
				}

				if (unknownIndex == 5 && !found[unknownIndex]) {
					find5();
					results[unknownIndex] = m;
				}

				if (unknownIndex == 6 && !found[unknownIndex]) {
					find6();
					results[unknownIndex] = KE;
				}

				if (unknownIndex == 7 && !found[unknownIndex]) {
					find7();
					results[unknownIndex] = PE;
				}

				if (unknownIndex == 8 && !found[unknownIndex]) {
					find8();
					results[unknownIndex] = TE;
				}

			}
		}

		// Step codes are copied after the nine value slots in the order their formulas fired.
		for (int i = 0; i < fundOp.size(); i++) {
			results[ioCount + i] = fundOp.get(i);
		}
		return results;
	}

	/**
	 * Each findN tries its formulas in order; the first whose inputs are known sets the value, and
	 * the found check turns the rest into no-ops.
	 */
	private void find0() {
		M0();
		M5();
	}

	private void find1() {
		v0();
		v2();
	}

	private void find2() {
		r0();
		r1();
		r5();
	}

	private void find3() {
		h1();
	}

	private void find4() {
		R1();
	}

	private void find5() {
		m2();
		m5();
	}
	
	private void find6() {
		KE2();
		KE3();
		KE4();
	}
	
	private void find7() {
		PE3();
		PE5();
	}
	
	private void find8() {
		TE4();
	}

	/**
	 * M = v²r/G, rearranged from v = √(GM/r). Example: v = 7000 m/s, r = 7×10⁶ m gives 4.9×10⁷ ×
	 * 7×10⁶ / 6.67×10⁻¹¹ ≈ 5.14×10²⁴ kg. Float division does not throw, so a zero divisor here or
	 * in the other formulas yields infinity or NaN.
	 */
	private void M0() {
		if (givenFlags[1] && givenFlags[2]) {
			if (!found[0]) {
				M = v * v * r / G;
				givenFlags[0] = true;
				fundOp.add(1);
				found[0] = true;
			}
		}
	}

	private void v0() {
		if (givenFlags[0] && givenFlags[2]) {
			if (!found[1]) {
				v = (float) Math.sqrt(G * M / r);
				givenFlags[1] = true;
				fundOp.add(2);
				found[1] = true;
			}
		}

	}

	/**
	 * r = GM/v²; v = 0 gives infinity rather than an exception.
	 */
	private void r0() {
		if (givenFlags[0] && givenFlags[1]) {
			if (!found[2]) {
				r = G * M / (v * v);
				givenFlags[2] = true;
				fundOp.add(3);
				found[2] = true;
			}

		}
	}

	/**
	 * r = R + h; codes 5 and 6 solve the same relation for h and for R.
	 */
	private void r1() {
		if (givenFlags[3] && givenFlags[4]) {
			if (!found[2]) {
				r = rp + h;
				givenFlags[2] = true;
				fundOp.add(4);
				found[2] = true;
			}

		}
	}

	private void h1() {
		if (givenFlags[2] && givenFlags[4]) {
			if (!found[3]) {
				h = r - rp;
				givenFlags[3] = true;
				fundOp.add(5);
				found[3] = true;
			}

		}
	}

	private void R1() {
		if (givenFlags[2] && givenFlags[3]) {
			if (!found[4]) {
				rp = r - h;
				givenFlags[4] = true;
				fundOp.add(6);
				found[4] = true;
			}

		}
	}

	/**
	 * v from KE = ½mv²; a negative KE makes the square root NaN.
	 */
	private void v2() {
		if (givenFlags[5] && givenFlags[6]) {
			if (!found[1]) {
				v = (float) Math.sqrt(2 * KE / m);
				givenFlags[1] = true;
				fundOp.add(7);
				found[1] = true;
			}

		}
	}

	private void m2() {
		if (givenFlags[1] && givenFlags[6]) {
			if (!found[5]) {
				m = 2 * KE / (v * v);
				givenFlags[5] = true;
				fundOp.add(8);
				found[5] = true;
			}

		}
	}

	private void KE2() {
		if (givenFlags[1] && givenFlags[5]) {
			if (!found[6]) {
				KE = m * v * v / 2;
				givenFlags[6] = true;
				fundOp.add(9);
				found[6] = true;
			}

		}
	}

	/**
	 * KE = −PE/2. Example: PE = −4×10⁹ J gives KE = 2×10⁹ J, and TE4 then gives TE = −2×10⁹ J.
	 * This relation and those in PE3, KE4 and TE4 hold for a circular orbit, so they need no mass
	 * or radius.
	 */
	private void KE3() {
		if (givenFlags[7]) {
			if (!found[6]) {
				KE = -PE / 2;
				givenFlags[6] = true;
				fundOp.add(10);
				found[6] = true;
			}

		}
	}

	private void PE3() {
		if (givenFlags[6]) {
			if (!found[7]) {
				PE = -2*KE;
				givenFlags[7] = true;
				fundOp.add(11);
				found[7] = true;
			}

		}
	}

	/**
	 * KE = −TE, the only formula that reaches KE from TE alone.
	 */
	private void KE4() {
		if (givenFlags[8]) {
			if (!found[6]) {
				KE = -TE;
				givenFlags[6] = true;
				fundOp.add(12);
				found[6] = true;
			}

		}
	}

	private void TE4() {
		if (givenFlags[6]) {
			if (!found[8]) {
				TE = -KE;
				givenFlags[8] = true;
				fundOp.add(13);
				found[8] = true;
			}

		}
	}

	/**
	 * M from PE = −GMm/r; codes 14 to 17 rearrange that one equation for M, r, m and PE, each
	 * needing the other three known.
	 */
	private void M5() {
		if (givenFlags[2] && givenFlags[5] && givenFlags[7]) {
			if (!found[0]) {
				M = -r * PE / (G * m);
				givenFlags[0] = true;
				fundOp.add(14);
				found[0] = true;
			}

		}
	}
	
	private void r5() {
		if (givenFlags[0] && givenFlags[5] && givenFlags[7]) {
			if (!found[2]) {
				r = -G * M * m / PE;
				givenFlags[2] = true;
				fundOp.add(15);
				found[2] = true;
			}

		}
	}
	
	private void m5() {
		if (givenFlags[0] && givenFlags[2] && givenFlags[7]) {
			if (!found[5]) {
				m = -r * PE / (G * M);
				givenFlags[5] = true;
				fundOp.add(16);
				found[5] = true;
			}

		}
	}

	private void PE5() {
		if (givenFlags[0] && givenFlags[2] && givenFlags[5]) {
			if (!found[7]) {
				PE =  - G * M * m / r;
				givenFlags[7] = true;
				fundOp.add(17);
				found[7] = true;
			}

		}
	}

	/**
	 * Each step code selects the matching EqN, whose explanation element is appended to descFinal
	 * and calculation element to solFinal; codes outside 1 to 17, such as a zero in an unused
	 * slot, add nothing.
	 */
	public String[] setDescSol(float[] inputValue) {
		// quantities is also read by every EqN call, so it must be set before the step loop below.
		quantities = valueAdapter.valueGen(inputValue);
		for (int i = 0; i < ioUnits.length; i++) {
			quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
		}
		strM = quantities[0];
		strV = quantities[1];
		strR = quantities[2];
		strH = quantities[3];
		strRp = quantities[4];
		strMp = quantities[5];
		
		strKe = quantities[6];
		strPe = quantities[7];
		strTe = quantities[8];

		// Seventeen filled-in equations, one per step code: code k uses entry k − 1, as the last
		// index argument of each EqN shows. Known values are substituted while the solved quantity
		// stays a symbol.
		eqWithValues = new String[] {
				"$$" + strV + "= \\sqrt{\\frac{(6.67\\times 10^{-11})M}{"
						+ strR + "}}$$",
				"$$v_o= \\sqrt{\\frac{(6.67\\times 10^{-11})(" + strM + ")}{"
						+ strR + "}}$$",
				"$$" + strV + "= \\sqrt{\\frac{(6.67\\times 10^{-11})("
						+ strM + ")}{r}}$$", "$$r=" + strRp + "+" + strH + "$$",
				"$$" + strR + "=" + strRp + "+h$$",
				"$$" + strR + "=R+" + strH + "$$",
				"$$" + strKe + "= \\frac{1}{2}(" + strMp + ")v_o^2$$",
				"$$" + strKe + "= \\frac{1}{2}m(" + strV + ")^2$$",
				"$$KE= \\frac{1}{2}(" + strMp + ")(" + strV + ")^2$$",
				"$$" + strPe + "=-2KE$$",
				"$$PE=-2(" + strKe + ")$$",
				"$$" + strTe + "=-KE$$",
				"$$TE=-(" + strKe + ")$$",
				"$$" + strPe + "=-\\frac{(6.67\\times 10^{-11})M(" + strMp + ")}{"
								+ strR + "}$$",
								"$$" + strPe + "=-\\frac{(6.67\\times 10^{-11})("
								+ strM + ")("+ strMp +")}{r}$$",
								"$$" + strPe + "=-\\frac{(6.67\\times 10^{-11})("
								+ strM + ")m}{"+ strR +"}$$",
								"$$PE=-\\frac{(6.67\\times 10^{-11})("
										+ strM + ")("+ strMp +")}{"+strR+"}$$"
		};

		int count = inputValue.length - ioCount;
		int[] stepCodes = new int[count];
		for (int i = ioCount; i < inputValue.length; i++) {
			stepCodes[i - ioCount] = (int) inputValue[i];
		}
		for (int i = 0; i < count; i++) {
			// Step labels appear only when more than one step-code slot exists, and never for a
			// zero code.
			if (count > 1) {
				if (stepCodes[i] > 0) {
					descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
				}
			}
			// The matching EqN is called twice, once for the explanation element and once for the
			// calculation element.
			if (stepCodes[i] == 1) {
				descFinal = descFinal + Eq1()[0];
				solFinal = solFinal + Eq1()[1];
			} else if (stepCodes[i] == 2) {
				descFinal = descFinal + Eq2()[0];
				solFinal = solFinal + Eq2()[1];
			} else if (stepCodes[i] == 3) {
				descFinal = descFinal + Eq3()[0];
				solFinal = solFinal + Eq3()[1];
			} else if (stepCodes[i] == 4) {
				descFinal = descFinal + Eq4()[0];
				solFinal = solFinal + Eq4()[1];
			} else if (stepCodes[i] == 5) {
				descFinal = descFinal + Eq5()[0];
				solFinal = solFinal + Eq5()[1];
			} else if (stepCodes[i] == 6) {
				descFinal = descFinal + Eq6()[0];
				solFinal = solFinal + Eq6()[1];
			} else if (stepCodes[i] == 7) {
				descFinal = descFinal + Eq7()[0];
				solFinal = solFinal + Eq7()[1];
			} else if (stepCodes[i] == 8) {
				descFinal = descFinal + Eq8()[0];
				solFinal = solFinal + Eq8()[1];
			} else if (stepCodes[i] == 9) {
				descFinal = descFinal + Eq9()[0];
				solFinal = solFinal + Eq9()[1];
			} else if (stepCodes[i] == 10) {
				descFinal = descFinal + Eq10()[0];
				solFinal = solFinal + Eq10()[1];
			} else if (stepCodes[i] == 11) {
				descFinal = descFinal + Eq11()[0];
				solFinal = solFinal + Eq11()[1];
			} else if (stepCodes[i] == 12) {
				descFinal = descFinal + Eq12()[0];
				solFinal = solFinal + Eq12()[1];
			} else if (stepCodes[i] == 13) {
				descFinal = descFinal + Eq13()[0];
				solFinal = solFinal + Eq13()[1];
			} else if (stepCodes[i] == 14) {
				descFinal = descFinal + Eq14()[0];
				solFinal = solFinal + Eq14()[1];
			} else if (stepCodes[i] == 15) {
				descFinal = descFinal + Eq15()[0];
				solFinal = solFinal + Eq15()[1];
			} else if (stepCodes[i] == 16) {
				descFinal = descFinal + Eq16()[0];
				solFinal = solFinal + Eq16()[1];
			} else if (stepCodes[i] == 17) {
				descFinal = descFinal + Eq17()[0];
				solFinal = solFinal + Eq17()[1];
			}

		}

		// Both strings open with a bold heading; explanation comes first in the returned pair.
		return new String[] { "$$\\mathbf{Explanation}$$" + descFinal,
				"$$\\mathbf{Calculation}$$" + solFinal };
	}

	/**
	 * Passes descGen the known indices 1 and 2 (v_o, r), the target index 0 (M), symbolic equation
	 * 0 and filled equation 0; every other EqN follows the same argument pattern for its step
	 * code.
	 */
	public String[] Eq1() {
		return sGen.descGen(inlineSymbols, new int[] { 1, 2 }, 0, equations, 0,
				0, quantities, simpleSymbols, eqWithValues);

	}

	public String[] Eq2() {
		return sGen.descGen(inlineSymbols, new int[] { 0, 2 }, 1, equations, 0,
				1, quantities, simpleSymbols, eqWithValues);
	}

	private String[] Eq3() {
		return sGen.descGen(inlineSymbols, new int[] { 0, 1 }, 2, equations, 0,
				2, quantities, simpleSymbols, eqWithValues);
	}

	private String[] Eq4() {
		return sGen.descGen(inlineSymbols, new int[] { 3, 4 }, 2, equations, 1,
				3, quantities, simpleSymbols, eqWithValues);
	}

	private String[] Eq5() {
		return sGen.descGen(inlineSymbols, new int[] { 2, 4 }, 3, equations, 1,
				4, quantities, simpleSymbols, eqWithValues);
	}

	private String[] Eq6() {
		return sGen.descGen(inlineSymbols, new int[] { 2, 3 }, 4, equations, 1,
				5, quantities, simpleSymbols, eqWithValues);
	}

	private String[] Eq7() {
		return sGen.descGen(inlineSymbols, new int[] { 5, 6 }, 1, equations, 2,
				6, quantities, simpleSymbols, eqWithValues);
	}

	private String[] Eq8() {
		return sGen.descGen(inlineSymbols, new int[] { 1, 6 }, 5, equations, 2,
				7, quantities, simpleSymbols, eqWithValues);
	}

	private String[] Eq9() {
		return sGen.descGen(inlineSymbols, new int[] { 1, 5 }, 6, equations, 2,
				8, quantities, simpleSymbols, eqWithValues);
	}

	/**
	 * A single known index: PE alone gives KE through equation 3.
	 */
	private String[] Eq10() {
		return sGen.descGen(inlineSymbols, new int[] { 7 }, 6, equations, 3, 9,
				quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq11() {
		return sGen.descGen(inlineSymbols, new int[] { 6 }, 7, equations, 3, 10,
				quantities, simpleSymbols, eqWithValues);
	}
	
	public String[] Eq12() {
		return sGen.descGen(inlineSymbols, new int[] { 8 }, 6, equations, 4, 11,
				quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq13() {
		return sGen.descGen(inlineSymbols, new int[] { 6 }, 8, equations, 4, 12,
				quantities, simpleSymbols, eqWithValues);
	}
	
	/**
	 * Three known indices: r, m and PE give M through equation 5, the potential-energy form.
	 */
	private String[] Eq14() {
		return sGen.descGen(inlineSymbols, new int[] { 2, 5, 7 }, 0, equations, 5, 13,
				quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq15() {
		return sGen.descGen(inlineSymbols, new int[] { 0, 5, 7 }, 2, equations, 5, 14,
				quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq16() {
		return sGen.descGen(inlineSymbols, new int[] { 0, 2, 7 }, 5, equations, 5, 15,
				quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq17() {
		return sGen.descGen(inlineSymbols, new int[] { 0, 2, 5 }, 7, equations, 5, 16,
				quantities, simpleSymbols, eqWithValues);
	}
}
