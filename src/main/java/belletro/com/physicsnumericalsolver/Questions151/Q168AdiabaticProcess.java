/*
 * Solves an adiabatic ideal-gas problem over nine quantities (two temperatures, two pressures, two
 * volumes, gamma, moles and work) and then renders the solving steps as LaTeX text. calculate
 * takes the values and flags marking which were given, and repeatedly calls each unknown's find
 * method. Each derive method fires only when every quantity it needs is known; it stores the new
 * value, marks it known and records a step code. calculate returns the nine values followed by
 * those codes. setDescSol expects an array laid out that way: it formats the values with units and
 * maps each code to the EqN method of the same number, which builds the explanation and
 * calculation text through StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

import static java.lang.Math.log;
import static java.lang.Math.pow;

public class Q168AdiabaticProcess {
	StringGenerator sGen=new StringGenerator();
	UnitConversion uCon=new UnitConversion();
	ValueAdapter valueAdapter = new ValueAdapter();

	/**
	 * Plain-text notes on the topic; nothing in this class reads it.
	 */
	public String mainDesc="-Heat exchanged is zero for an adiabatic process.\n"+
			"-Gamma refers to Adiabatic constant. It is 1.667 for monoatomic and 1.4 for diatomic gas.\n"+
			"-Work done during expansion is positive and Int. en. change is negative.";
	/**
	 * Working copies of the nine quantities, plus r, the gas constant used in every nRT term, and
	 * v1g and v2g, which hold V1 and V2 raised to gamma for the P V^gamma relations.
	 */
	float t1, pressure1, t2, pressure2, v1, v2, g, n, w, r, v1g, v2g;
	/**
	 * cbIn[i] is true once quantity i is known, whether given or derived; derive methods check it
	 * for their inputs and set it for their output, so a value solved in one pass enables others
	 * later.
	 */
	boolean[] cbIn;
	/**
	 * found[i] marks that quantity i was derived in the current calculate call; every derive
	 * method checks it, so the first derivation that applies wins and later ones for the same
	 * index do nothing.
	 */
	boolean[] found;
	/**
	 * Step codes 1 to 34 in the order derivations succeeded; calculate copies them after the nine
	 * values and setDescSol maps each code to EqN with the same number.
	 */
	ArrayList<Integer> fundOp = new ArrayList<>();
	String strT1, strP1, strT2, strP2, strV1, strV2, strG, strN, strW, solFinal = "", descFinal = "";
	/**
	 * quantities holds the formatted values; eqWithValues holds 34 equation forms with known
	 * values substituted, where code N uses entry N minus 1.
	 */
	String[] quantities, eqWithValues;

	/**
	 * Number of quantities; indices are 0 T1, 1 P1, 2 T2, 3 P2, 4 V1, 5 V2, 6 gamma, 7 n, 8 W, an
	 * order shared by the symbol, unit, name and value arrays.
	 */
	public int ioCount = 9;

	public String[] inlineSymbols = new String[] {"\\(T_1\\)", "\\(P_1\\)", "\\(T_2\\)", "\\(P_2\\)", "\\(V_1\\)", "\\(V_2\\)",
			"\\(\\gamma\\)", "\\(n\\)", "\\(W\\)"};

	public String[] simpleSymbols = new String[] {"T_1", "P_1", "T_2", "P_2", "V_1", "V_2", "\\gamma",
			"n", "W"};

	/**
	 * Seven relations indexed 0 to 6: ideal gas for states 1 and 2, P V^gamma constant, work from
	 * P V, work from n R delta T, pressure-temperature and temperature-volume; each EqN passes one
	 * of these indices.
	 */
	public String[] equations = new String[] {
			"$$P_1V_1=nRT_1$$",
			"$$P_2V_2=nRT_2$$",
			"$$P_1V_1^{\\gamma}=P_2V_2^{\\gamma}$$",
			"$$W=-\\Delta U=\\frac{P_1V_1-P_2V_2}{\\gamma-1}$$",
			"$$W=-\\Delta U=\\frac{nR(T_1-T_2)}{\\gamma-1}$$",
			"$$(\\frac{P_1}{P_2})^{\\gamma-1}=(\\frac{T_1}{T_2})^{\\gamma}$$",
			"$$T_1V_1^{\\gamma-1}=T_2V_2^{\\gamma-1}$$"
	};

	/**
	 * Unit array resource ids per quantity index; setDescSol appends the matching unit string to
	 * each formatted value.
	 */
	public int[]ioUnits=new int[] {
			R.array.units_array_tempKelvin,
			R.array.units_array_pressure,
			R.array.units_array_tempKelvin,
			R.array.units_array_pressure,
			R.array.units_array_volume,
			R.array.units_array_volume,
			R.array.units_array_noUnits,
			R.array.units_array_moles,
			R.array.units_array_energy
	};

	public  String[] ioNames = new String[] {
			"Temp. 1",
			"Pressure 1",
			"Temp. 2",
			"Pressure 2",
			"Volume 1",
			"Volume 2",
			"Gamma",
			"Moles (n)",
			"Work (W)"
	};

	/**
	 * Both arrays are cloned, so the caller's values and flags are left unchanged. The result
	 * holds the nine values, then one slot per unknown for step codes.
	 */
	public float[] calculate(float[] values, boolean[] cbInArg, boolean[] outputFlags) {
		// found is recreated on every call, so derivations from an earlier call do not block this
		// one.
		this.found = new boolean[ioCount];
		cbIn = cbInArg.clone();
		values = values.clone();
		t1 = values[0];
		pressure1 = values[1];
		t2 = values[2];
		pressure2 = values[3];
		v1 = values[4];
		v2 = values[5];
		g = values[6];
		n = values[7];
		w = values[8];
		// Gas constant in J/(mol K); eqWithValues writes the same 8.314 as text, so the two must
		// change together.
		r = 8.314f;
		// V^gamma is computed once here from the entry values of V1, V2 and gamma, before any
		// derivation runs; the adiabatic-pair methods read these fields.
		v1g = (float) Math.pow(v1, g);
		v2g = (float) Math.pow(v2, g);
		ArrayList<Integer> rem = new ArrayList<>();

		// Collect the unknowns; with P2, V2, n, V1 and gamma given, rem is 0, 1, 2, 8.
		for (int i = 0; i < ioCount; i++) {
			if (!cbIn[i]) rem.add(i);
		}

		// Nine value slots, then one code slot per unknown; one call records at most one code per
		// unknown because each derive method flips only its own found flag.
		float[] result = new float[ioCount + rem.size()];
		int l = 0;
		//repeated rem.size() times so values found in one pass can be used in the next
		for (; l < rem.size(); l++) {

			// Each pass tries every still-unfound unknown in rem order. With P2, V2, n, V1 and
			// gamma given, pass one cannot get T1 yet but finds P1 (code 9), T2 (code 5) and W
			// (code 19); pass two then finds T1 from P1 by ideal gas (code 1).
			for (int i = 0; i < rem.size(); i++) {
				int a = rem.get(i);
				if (a == 0 && !this.found[a]) {
					findT1();
					// result[a] is written even when no derivation applied, and then keeps the
					// value passed in for that index.
					result[a] = t1;
				}
				if (a == 1 && !this.found[a]) {
					findP1();
					result[a] = pressure1;
				}
				if (a == 2 && !this.found[a]) {
					findT2();
					result[a] = t2;
				}
				if (a == 3 && !this.found[a]) {
					findP2();
					result[a] = pressure2;
				}
				if (a == 4 && !this.found[a]) {
					findV1();
					result[a] = v1;
				}
				if (a == 5 && !this.found[a]) {
					findV2();
					result[a] = v2;
				}
				if (a == 6 && !this.found[a]) {
					findG();
					result[a] = g;
				}
				if (a == 7 && !this.found[a]) {
					findN();
					result[a] = n;
				}
				if (a == 8 && !this.found[a]) {
					findW();
					result[a] = w;
				}
			}
		}

		// Copy the step codes after the nine values; unused code slots stay 0, and setDescSol
		// skips 0.
		for (int k = 0; k < fundOp.size(); k++) {
			result[ioCount + k] = fundOp.get(k);
		}
		return result;
	}

	/**
	 * Tries the T1 derivations in a fixed order; the first whose inputs are all known sets
	 * found[0] and the rest return at their found check, so this order decides which equation the
	 * steps show.
	 */
	private void findT1() {
		deriveT1ByIdealGas();
		deriveT1FromWork();
		deriveT1FromAdiabaticPressure();
		deriveT1FromAdiabaticVolume();
	}

	private void findP1() {
		deriveP1ByIdealGas();
		deriveP1FromAdiabaticPair();
		deriveP1FromWork();
		deriveP1FromTemperatures();
	}

	private void findT2() {
		deriveT2ByIdealGas();
		deriveT2FromWork();
		deriveT2FromAdiabaticPressure();
		deriveT2FromAdiabaticVolume();
	}

	private void findP2() {
		deriveP2ByIdealGas();
		deriveP2FromAdiabaticPair();
		deriveP2FromWork();
		deriveP2FromTemperatures();
	}

	private void findV1() {
		deriveV1ByIdealGas();
		deriveV1FromAdiabaticPair();
		deriveV1FromWork();
		deriveV1FromTemperatures();
	}

	private void findV2() {
		deriveV2ByIdealGas();
		deriveV2FromAdiabaticPair();
		deriveV2FromWork();
		deriveV2FromTemperatures();
	}

	/**
	 * Gamma has five routes; the first whose inputs are known decides both the value and the
	 * recorded code.
	 */
	private void findG() {
		deriveGammaFromPressureVolume();
		deriveGammaFromWork();
		deriveGammaFromTemperatures();
		deriveGammaFromTemperaturePressure();
		deriveGammaFromTemperatureVolume();
	}

	private void findN() {
		deriveNByIdealGas();
		deriveNFromState2();
		deriveNFromWork();
	}

	private void findW() {
		deriveWorkFromPressureVolume();
		deriveWorkFromTemperatures();
	}

	/**
	 * T1 = P1 V1 / (n R); with P1 = 8314, V1 = 1, n = 1 this gives 8314 / 8.314 = 1000. Each
	 * derive method follows this pattern: check inputs and found, compute, mark known, record its
	 * code, mark found.
	 */
	private void deriveT1ByIdealGas() {
		if (cbIn[1] && cbIn[4] && cbIn[7]&&!found[0]) {
			t1 = pressure1 * v1 / (n * r);
			cbIn[0] = true;
			fundOp.add(1);
			found[0]=true;
		}
	}

	private void deriveP1ByIdealGas() {
		if (cbIn[0] && cbIn[4] && cbIn[7]&&!found[1]) {
			pressure1 = n * r * t1 / v1;
			cbIn[1] = true;
			fundOp.add(2);
			found[1]=true;
		}
	}

	private void deriveV1ByIdealGas() {
		if (cbIn[0] && cbIn[1] && cbIn[7]&&!found[4]) {
			v1 = n * r * t1 / pressure1;
			cbIn[4] = true;
			fundOp.add(3);
			found[4]=true;
		}
	}

	private void deriveNByIdealGas() {
		if (cbIn[0] && cbIn[1] && cbIn[4]&&!found[7]) {
			n = pressure1 * v1 / (r * t1);
			cbIn[7] = true;
			fundOp.add(4);
			found[7]=true;
		}
	}

	private void deriveT2ByIdealGas() {
		if (cbIn[3] && cbIn[5] && cbIn[7]&&!found[2]) {
			t2 = pressure2 * v2 / (n * r);
			cbIn[2] = true;
			fundOp.add(5);
			found[2]=true;
		}
	}

	private void deriveP2ByIdealGas() {
		if (cbIn[2] && cbIn[5] && cbIn[7]&&!found[3]) {
			pressure2 = n * r * t2 / v2;
			cbIn[3] = true;
			fundOp.add(6);
			found[3]=true;
		}
	}

	private void deriveV2ByIdealGas() {
		if (cbIn[2] && cbIn[3] && cbIn[7]&&!found[5]) {
			v2 = n * r * t2 / pressure2;
			cbIn[5] = true;
			fundOp.add(7);
			found[5]=true;
		}
	}

	/**
	 * Same as deriveNByIdealGas but from state 2, reached when state 1 is incomplete.
	 */
	private void deriveNFromState2() {
		if (cbIn[2] && cbIn[3] && cbIn[5]&&!found[7]) {
			n = pressure2 * v2 / (r * t2);
			cbIn[7] = true;
			fundOp.add(8);
			found[7]=true;
		}
	}

	/**
	 * P1 V1^gamma = P2 V2^gamma using v1g and v2g; with P2 = 1, V1 = 1, V2 = 8, gamma = 5/3 this
	 * gives P1 = 8^(5/3) = 32.
	 */
	private void deriveP1FromAdiabaticPair() {
		if (cbIn[3] && cbIn[4] && cbIn[5] && cbIn[6]&&!found[1]) {
			pressure1 = pressure2*v2g/v1g;
			cbIn[1] = true;
			fundOp.add(9);
			found[1]=true;
		}
	}

	private void deriveP2FromAdiabaticPair() {
		if (cbIn[1] && cbIn[4] && cbIn[5] && cbIn[6]&&!found[3]) {
			pressure2 = pressure1*v1g/v2g;
			cbIn[3] = true;
			fundOp.add(10);
			found[3]=true;
		}
	}

	/**
	 * Solves the same relation for V1 by taking the 1/gamma root of P2 V2^gamma / P1.
	 */
	private void deriveV1FromAdiabaticPair() {
		if (cbIn[1] && cbIn[3] && cbIn[5] && cbIn[6]&&!found[4]) {
			v1=(float)Math.pow(pressure2*v2g/pressure1, 1/g);
			cbIn[4] = true;
			fundOp.add(11);
			found[4]=true;
		}
	}

	private void deriveV2FromAdiabaticPair() {
		if (cbIn[1] && cbIn[3] && cbIn[4] && cbIn[6]&&!found[5]) {
			v2=(float)Math.pow(pressure1*v1g/pressure2, 1/g);
			cbIn[5] = true;
			fundOp.add(12);
			found[5]=true;
		}
	}

	/**
	 * Logs of P1 V1^g = P2 V2^g give g = ln(P1/P2) / ln(V2/V1); with P1 = 32, P2 = 1, V1 = 1, V2 =
	 * 8 that is ln 32 / ln 8 = 5/3. Equal volumes give a zero divisor, and double division then
	 * yields infinity or NaN instead of throwing.
	 */
	private void deriveGammaFromPressureVolume() {
		if (cbIn[1] && cbIn[3] && cbIn[4] && cbIn[5]&&!found[6]) {
			g=(float) (log(pressure1/pressure2)/log(v2/v1));
			cbIn[6] = true;
			fundOp.add(13);
			found[6]=true;
		}

	}

	/**
	 * Rearranges W = (P1 V1 - P2 V2)/(gamma - 1) for P1.
	 */
	private void deriveP1FromWork() {
		if (cbIn[3] && cbIn[4] && cbIn[5] && cbIn[6]&&cbIn[8]&&!found[1]) {
			pressure1=(pressure2*v2+w*(g-1))/v1;
			cbIn[1] = true;
			fundOp.add(14);
			found[1]=true;
		}
	}

	private void deriveP2FromWork() {
		if (cbIn[1] && cbIn[4] && cbIn[5] && cbIn[6]&&cbIn[8]&&!found[3]) {
			pressure2=(pressure1*v1-w*(g-1))/v2;
			cbIn[3] = true;
			fundOp.add(15);
			found[3]=true;
		}
	}

	private void deriveV1FromWork() {
		if (cbIn[1] && cbIn[3] && cbIn[5] && cbIn[6]&&cbIn[8]&&!found[4]) {
			v1=(pressure2*v2+w*(g-1))/pressure1;
			cbIn[4] = true;
			fundOp.add(16);
			found[4]=true;
		}
	}

	private void deriveV2FromWork() {
		if (cbIn[1] && cbIn[3] && cbIn[4] && cbIn[6]&&cbIn[8]&&!found[5]) {
			v2=(pressure1*v1-w*(g-1))/pressure2;
			cbIn[5] = true;
			fundOp.add(17);
			found[5]=true;
		}
	}

	/**
	 * The work relation solved for gamma, g = (P1 V1 - P2 V2)/W + 1; with P1 V1 = 1000, P2 V2 =
	 * 600, W = 1000 this gives 1.4.
	 */
	private void deriveGammaFromWork() {
		if (cbIn[1] && cbIn[3] && cbIn[4] && cbIn[5]&&cbIn[8]&&!found[6]) {
			g=(pressure1*v1-pressure2*v2)/w+1;
			cbIn[6] = true;
			fundOp.add(18);
			found[6]=true;
		}

	}

	/**
	 * W = (P1 V1 - P2 V2)/(g - 1); with 1000 and 600 and g = 1.4 this gives 400 / 0.4 = 1000,
	 * positive whenever P1 V1 exceeds P2 V2. g of 1 divides by zero and yields infinity or NaN.
	 */
	private void deriveWorkFromPressureVolume() {
		if (cbIn[1] && cbIn[3] && cbIn[4] && cbIn[5]&&cbIn[6]&&!found[8]) {
			w=(pressure1*v1-pressure2*v2)/(g-1);
			cbIn[8] = true;
			fundOp.add(19);
			found[8]=true;
		}
	}


	/**
	 * From W = n R (T1 - T2)/(g - 1): T1 = W (g - 1)/(n R) + T2; with W = 831.4, g = 1.4, n = 1,
	 * T2 = 300 this gives 40 + 300 = 340.
	 */
	private void deriveT1FromWork() {
		if (cbIn[2] && cbIn[6] && cbIn[7] && cbIn[8]&&!found[0]) {
			t1=w*(g-1)/(n*r)+t2;
			cbIn[0] = true;
			fundOp.add(20);
			found[0]=true;
		}
	}

	private void deriveT2FromWork() {
		if (cbIn[0] && cbIn[6] && cbIn[7] && cbIn[8]&&!found[2]) {
			t2=t1-w*(g-1)/(n*r);
			cbIn[2] = true;
			fundOp.add(21);
			found[2]=true;
		}
	}

	private void deriveGammaFromTemperatures() {
		if (cbIn[0] && cbIn[2] && cbIn[7] && cbIn[8]&&!found[6]) {
			g=n*r*(t1-t2)/w+1;
			cbIn[6] = true;
			fundOp.add(22);
			found[6]=true;
		}
	}

	/**
	 * n = W (g - 1)/(R (T1 - T2)); equal temperatures give a zero divisor and an infinite or NaN
	 * result.
	 */
	private void deriveNFromWork() {
		if (cbIn[0] && cbIn[2] && cbIn[6] && cbIn[8]&&!found[7]) {
			n=w*(g-1)/(r*(t1-t2));
			cbIn[7] = true;
			fundOp.add(23);
			found[7]=true;
		}
	}

	private void deriveWorkFromTemperatures() {
		if (cbIn[0] && cbIn[2] && cbIn[6] && cbIn[7]&&!found[8]) {
			w=n*r*(t1-t2)/(g-1);
			cbIn[8] = true;
			fundOp.add(24);
			found[8]=true;
		}
	}

	/**
	 * From (P1/P2)^(g-1) = (T1/T2)^g: T1 = T2 (P1/P2)^((g-1)/g); with T2 = 300, g = 1.4 and P1/P2
	 * = 2^3.5, the exponent is 2/7 and T1 = 300 * 2 = 600.
	 */
	private void deriveT1FromAdiabaticPressure() {
		if (cbIn[1] && cbIn[2] && cbIn[3] && cbIn[6] && !found[0]) {
			t1 = (float) (t2*pow(pressure1/pressure2,(g-1)/g));
			cbIn[0]=true;
			fundOp.add(25);
			found[0] = true;
		}
	}

	/**
	 * The same relation inverted for P1, raising T1/T2 to g/(g-1).
	 */
	private void deriveP1FromTemperatures() {
		if (cbIn[0] && cbIn[2] && cbIn[3] && cbIn[6] && !found[1]) {
			pressure1 = (float) (pressure2*pow(t1/t2, g/(g-1)));
			cbIn[1]=true;
			fundOp.add(26);
			found[1] = true;
		}
	}

	private void deriveT2FromAdiabaticPressure() {
		if (cbIn[0] && cbIn[1] && cbIn[3] && cbIn[6] && !found[2]) {
			t2 = (float) (t1/pow(pressure1/pressure2,(g-1)/g));
			cbIn[2]=true;
			fundOp.add(27);
			found[2] = true;
		}
	}

	private void deriveP2FromTemperatures() {
		if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[6] && !found[3]) {
			pressure2 = (float) (pressure1/pow(t1/t2, g/(g-1)));
			cbIn[3]=true;
			fundOp.add(28);
			found[3] = true;
		}
	}

	/**
	 * Logs give (g - 1) ln(P1/P2) = g ln(T1/T2), so g = 1/(1 - ln(T1/T2)/ln(P1/P2)); with P1/P2 =
	 * 2^3.5 and T1/T2 = 2 the ratio is 2/7 and g = 1/(5/7) = 1.4.
	 */
	private void deriveGammaFromTemperaturePressure() {
		if (cbIn[0] && cbIn[1] && cbIn[2] && cbIn[3] && !found[6]) {
			g =(float) (1/(1-(log(t1/t2)/log(pressure1/pressure2))));
			cbIn[6]=true;
			fundOp.add(29);
			found[6] = true;
		}
	}

	/**
	 * From T1 V1^(g-1) = T2 V2^(g-1): T1 = T2 (V2/V1)^(g-1); with T2 = 300, V2/V1 = 8, g = 5/3
	 * this gives 300 * 4 = 1200.
	 */
	private void deriveT1FromAdiabaticVolume() {
		if (cbIn[2] && cbIn[4] && cbIn[5] && cbIn[6] && !found[0]) {
			t1 = (float) (t2*pow(v2/v1, g-1));
			cbIn[0]=true;
			fundOp.add(30);
			found[0] = true;
		}
	}

	private void deriveT2FromAdiabaticVolume() {
		if (cbIn[0] && cbIn[4] && cbIn[5] && cbIn[6] && !found[2]) {
			t2 = (float) (t1/pow(v2/v1, g-1));
			cbIn[2]=true;
			fundOp.add(31);
			found[2] = true;
		}
	}

	/**
	 * The same relation solved for V1, dividing V2 by (T1/T2)^(1/(g-1)).
	 */
	private void deriveV1FromTemperatures() {
		if (cbIn[0] && cbIn[2] && cbIn[5] && cbIn[6] && !found[4]) {
			v1 = (float) (v2/pow(t1/t2, 1/(g-1)));
			cbIn[4]=true;
			fundOp.add(32);
			found[4] = true;
		}
	}

	private void deriveV2FromTemperatures() {
		if (cbIn[0] && cbIn[2] && cbIn[4] && cbIn[6] && !found[5]) {
			v2 = (float) (v1*pow(t1/t2, 1/(g-1)));
			cbIn[5]=true;
			fundOp.add(33);
			found[5] = true;
		}
	}

	/**
	 * g = ln(T1/T2)/ln(V2/V1) + 1; with T1/T2 = 4 and V2/V1 = 8 this is 2/3 + 1 = 5/3.
	 */
	private void deriveGammaFromTemperatureVolume() {
		if (cbIn[0] && cbIn[2] && cbIn[4] && cbIn[5] && !found[6]) {
			g =(float) (log(t1/t2)/log(v2/v1)+1);
			cbIn[6]=true;
			fundOp.add(34);
			found[6] = true;
		}
	}

	/**
	 * Formats the nine quantities, fills eqWithValues, then appends explanation and calculation
	 * text for each nonzero step code in order.
	 */
	public String[] setDescSol(float[] values){

		quantities=valueAdapter.valueGen(values);
		// Only the first nine entries, one per ioUnits element, get a unit string.
		for (int i=0; i<ioUnits.length; i++){
			quantities[i]+=uCon.getUnitString(ioUnits[i]);
		}

		strT1=quantities[0];
		strP1=quantities[1];
		strT2=quantities[2];
		strP2=quantities[3];
		strV1=quantities[4];
		strV2=quantities[5];
		strG=quantities[6];
		strN=quantities[7];
		strW=quantities[8];

		// Entry N-1 is the form for code N: the quantity being solved stays a symbol and known
		// values are substituted; the forms for solving gamma keep gamma symbolic.
		eqWithValues=new String[] {
				"$$("+strP1+")("+strV1+")=("+strN+")(8.314)(T_1)$$",
				"$$(P_1)("+strV1+")=("+strN+")(8.314)("+strT1+")$$",
				"$$("+strP1+")(V_1)=("+strN+")(8.314)("+strT1+")$$",
				"$$("+strP1+")("+strV1+")=(n)(8.314)("+strT1+")$$",

				"$$("+strP2+")("+strV2+")=("+strN+")(8.314)(T_2)$$",
				"$$(P_2)("+strV2+")=("+strN+")(8.314)("+strT2+")$$",
				"$$("+strP2+")(V_2)=("+strN+")(8.314)("+strT2+")$$",
				"$$("+strP2+")("+strV2+")=(n)(8.314)("+strT2+")$$",

				"$$(P_1)("+strV1+")^{"+strG+"}=("+strP2+")("+strV2+")^{"+strG+"}$$",
				"$$("+strP1+")("+strV1+")^{"+strG+"}=(P_2)("+strV2+")^{"+strG+"}$$",
				"$$("+strP1+")(V_1)^{"+strG+"}=("+strP2+")("+strV2+")^{"+strG+"}$$",
				"$$("+strP1+")("+strV1+")^{"+strG+"}=("+strP2+")(V_2)^{"+strG+"}$$",
				"$$("+strP1+")("+strV1+")^{\\gamma}=("+strP2+")("+strV2+")^{\\gamma}$$",

				"$$"+strW+"=\\frac{(P_1)("+strV1+")-("+strP2+")("+strV2+")}{"+strG+"-1}$$",
				"$$"+strW+"=\\frac{("+strP1+")("+strV1+")-(P_2)("+strV2+")}{"+strG+"-1}$$",
				"$$"+strW+"=\\frac{("+strP1+")(V_1)-("+strP2+")("+strV2+")}{"+strG+"-1}$$",
				"$$"+strW+"=\\frac{("+strP1+")("+strV1+")-("+strP2+")(V_2)}{"+strG+"-1}$$",
				"$$"+strW+"=\\frac{("+strP1+")("+strV1+")-("+strP2+")("+strV2+")}{\\gamma-1}$$",
				"$$W=-\\Delta U=\\frac{("+strP1+")("+strV1+")-("+strP2+")("+strV2+")}{"+strG+"-1}$$",

				"$$"+strW+"=\\frac{("+strN+")(8.314)(T_1-"+strT2+")}{"+strG+"-1}$$",
				"$$"+strW+"=\\frac{("+strN+")(8.314)("+strT1+"-T_2)}{"+strG+"-1}$$",
				"$$"+strW+"=\\frac{("+strN+")(8.314)("+strT1+"-"+strT2+")}{\\gamma-1}$$",
				"$$"+strW+"=\\frac{(n)(8.314)("+strT1+"-"+strT2+")}{"+strG+"-1}$$",
				"$$W=-\\Delta U=\\frac{("+strN+")(8.314)("+strT1+"-"+strT2+")}{"+strG+"-1}$$",

				"$$(\\frac{"+strP1+"}{"+strP2+"})^{"+strG+"-1}=(\\frac{T_1}{"+strT2+"})^{"+strG+"}$$",
				"$$(\\frac{P_1}{"+strP2+"})^{"+strG+"-1}=(\\frac{"+strT1+"}{"+strT2+"})^{"+strG+"}$$",
				"$$(\\frac{"+strP1+"}{"+strP2+"})^{"+strG+"-1}=(\\frac{"+strT1+"}{T_2})^{"+strG+"}$$",
				"$$(\\frac{"+strP1+"}{P_2})^{"+strG+"-1}=(\\frac{"+strT1+"}{"+strT2+"})^{"+strG+"}$$",
				"$$(\\frac{"+strP1+"}{"+strP2+"})^{\\gamma-1}=(\\frac{"+strT1+"}{"+strT2+"})^{\\gamma}$$",

				"$$(T_1)("+strV1+")^{"+strG+"-1}=("+strT2+")("+strV2+")^{"+strG+"-1}$$",
				"$$("+strT1+")("+strV1+")^{"+strG+"-1}=(T_2)("+strV2+")^{"+strG+"-1}$$",
				"$$("+strT1+")(V_1)^{"+strG+"-1}=("+strT2+")("+strV2+")^{"+strG+"-1}$$",
				"$$("+strT1+")("+strV1+")^{"+strG+"-1}=("+strT2+")(V_2)^{"+strG+"-1}$$",
				"$$("+strT1+")("+strV1+")^{\\gamma-1}=("+strT2+")("+strV2+")^{\\gamma-1}$$",
		};

		// Step codes follow the nine values and were stored as floats, so they are cast back to
		// int.
		int[] steps = new int[values.length - ioCount];
		for (int i = ioCount; i < values.length; i++) {
			steps[i - ioCount] = (int) values[i];
		}

		for (int i = 0; i< steps.length; i++) {

			// Steps are numbered only when there is more than one code slot, and 0 slots get no
			// header.
			if (steps.length > 1 && steps[i] > 0)
				descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

			// Code N picks EqN, matching the fundOp value of the derive method that produced it;
			// codes outside 1 to 34 add nothing.
			if (steps[i] == 1) {
				descFinal += Eq1()[0];
				solFinal += Eq1()[1];
			} else if (steps[i] == 2) {
				descFinal += Eq2()[0];
				solFinal += Eq2()[1];
			} else if (steps[i] == 3) {
				descFinal += Eq3()[0];
				solFinal += Eq3()[1];
			} else if (steps[i] == 4) {
				descFinal += Eq4()[0];
				solFinal += Eq4()[1];
			} else if (steps[i] == 5) {
				descFinal += Eq5()[0];
				solFinal += Eq5()[1];
			} else if (steps[i] == 6) {
				descFinal += Eq6()[0];
				solFinal += Eq6()[1];
			} else if (steps[i] == 7) {
				descFinal += Eq7()[0];
				solFinal += Eq7()[1];
			} else if (steps[i] == 8) {
				descFinal += Eq8()[0];
				solFinal += Eq8()[1];
			} else if (steps[i] == 9) {
				descFinal += Eq9()[0];
				solFinal += Eq9()[1];
			} else if (steps[i] == 10) {
				descFinal += Eq10()[0];
				solFinal += Eq10()[1];
			} else if (steps[i] == 11) {
				descFinal += Eq11()[0];
				solFinal += Eq11()[1];
			} else if (steps[i] == 12) {
				descFinal += Eq12()[0];
				solFinal += Eq12()[1];
			} else if (steps[i] == 13) {
				descFinal += Eq13()[0];
				solFinal += Eq13()[1];
			} else if (steps[i] == 14) {
				descFinal += Eq14()[0];
				solFinal += Eq14()[1];
			} else if (steps[i] == 15) {
				descFinal += Eq15()[0];
				solFinal += Eq15()[1];
			} else if (steps[i] == 16) {
				descFinal += Eq16()[0];
				solFinal += Eq16()[1];
			} else if (steps[i] == 17) {
				descFinal += Eq17()[0];
				solFinal += Eq17()[1];
			} else if (steps[i] == 18) {
				descFinal += Eq18()[0];
				solFinal += Eq18()[1];
			} else if (steps[i] == 19) {
				descFinal += Eq19()[0];
				solFinal += Eq19()[1];
			} else if (steps[i] == 20) {
				descFinal += Eq20()[0];
				solFinal += Eq20()[1];
			} else if (steps[i] == 21) {
				descFinal += Eq21()[0];
				solFinal += Eq21()[1];
			} else if (steps[i] == 22) {
				descFinal += Eq22()[0];
				solFinal += Eq22()[1];
			} else if (steps[i] == 23) {
				descFinal += Eq23()[0];
				solFinal += Eq23()[1];
			} else if (steps[i] == 24) {
				descFinal += Eq24()[0];
				solFinal += Eq24()[1];
			}else if (steps[i] == 25) {
				descFinal += Eq25()[0];
				solFinal += Eq25()[1];
			} else if (steps[i] == 26) {
				descFinal += Eq26()[0];
				solFinal += Eq26()[1];
			} else if (steps[i] == 27) {
				descFinal += Eq27()[0];
				solFinal += Eq27()[1];
			} else if (steps[i] == 28) {
				descFinal += Eq28()[0];
				solFinal += Eq28()[1];
			} else if (steps[i] == 29) {
				descFinal += Eq29()[0];
				solFinal += Eq29()[1];
			}else if (steps[i] == 30) {
				descFinal += Eq30()[0];
				solFinal += Eq30()[1];
			} else if (steps[i] == 31) {
				descFinal += Eq31()[0];
				solFinal += Eq31()[1];
			} else if (steps[i] == 32) {
				descFinal += Eq32()[0];
				solFinal += Eq32()[1];
			} else if (steps[i] == 33) {
				descFinal += Eq33()[0];
				solFinal += Eq33()[1];
			} else if (steps[i] == 34) {
				descFinal += Eq34()[0];
				solFinal += Eq34()[1];
			}
		}

		// Index 0 is the explanation and index 1 the calculation, each under a bold heading.
		return new String[]{
				"$$\\mathbf{Explanation}$$"+descFinal,
				"$$\\mathbf{Calculation}$$"+solFinal};
	}

	/**
	 * For code 1: known indices {1,4,7} and solved index 0 match deriveT1ByIdealGas, with equation
	 * 0 and filled-in form 0. Each EqN follows this pattern; element 0 of the result goes to the
	 * explanation and element 1 to the calculation.
	 */
	public String[] Eq1(){
		return sGen.descGen(inlineSymbols,new int[]{1,4,7},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
	}
	public String[] Eq2(){
		return sGen.descGen(inlineSymbols,new int[]{0,4,7},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq3(){
		return sGen.descGen(inlineSymbols,new int[]{0,1,7},4,equations,0,2,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq4(){
		return sGen.descGen(inlineSymbols,new int[]{0,1,4},7,equations,0,3,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq5(){
		return sGen.descGen(inlineSymbols,new int[]{3,5,7},2,equations,1,4,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq6(){
		return sGen.descGen(inlineSymbols,new int[]{2,5,7},3,equations,1,5,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq7(){
		return sGen.descGen(inlineSymbols,new int[]{2,3,7},5,equations,1,6,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq8(){
		return sGen.descGen(inlineSymbols,new int[]{2,3,5},7,equations,1,7,quantities,simpleSymbols,eqWithValues);
	}
	/**
	 * Codes 9 to 13 use equation 2, P V^gamma constant, and the known indices match the
	 * adiabatic-pair derive methods.
	 */
	private String[] Eq9(){
		return sGen.descGen(inlineSymbols,new int[]{3,4,5,6},1,equations,2,8,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq10(){
		return sGen.descGen(inlineSymbols,new int[]{1,4,5,6},3,equations,2,9,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq11(){
		return sGen.descGen(inlineSymbols,new int[]{1,3,5,6},4,equations,2,10,quantities,simpleSymbols,eqWithValues);
	}
	public String[] Eq12(){
		return sGen.descGen(inlineSymbols,new int[]{1,3,4,6},5,equations,2,11,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq13(){
		return sGen.descGen(inlineSymbols,new int[]{1,3,4,5},6,equations,2,12,quantities,simpleSymbols,eqWithValues);
	}
	/**
	 * Codes 14 to 19 use equation 3, work from P V; each needs five known indices.
	 */
	private String[] Eq14(){
		return sGen.descGen(inlineSymbols,new int[]{3,4,5,6,8},1,equations,3,13,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq15(){
		return sGen.descGen(inlineSymbols,new int[]{1,4,5,6,8},3,equations,3,14,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq16(){
		return sGen.descGen(inlineSymbols,new int[]{1,3,5,6,8},4,equations,3,15,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq17(){
		return sGen.descGen(inlineSymbols,new int[]{1,3,4,6,8},5,equations,3,16,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq18(){
		return sGen.descGen(inlineSymbols,new int[]{1,3,4,5,8},6,equations,3,17,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq19(){
		return sGen.descGen(inlineSymbols,new int[]{1,3,4,5,6},8,equations,3,18,quantities,simpleSymbols,eqWithValues);
	}
	/**
	 * Codes 20 to 24 use equation 4, work from n R (T1 - T2).
	 */
	private String[] Eq20(){
		return sGen.descGen(inlineSymbols,new int[]{2,6,7,8},0,equations,4,19,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq21(){
		return sGen.descGen(inlineSymbols,new int[]{0,6,7,8},2,equations,4,20,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq22(){
		return sGen.descGen(inlineSymbols,new int[]{0,2,7,8},6,equations,4,21,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq23(){
		return sGen.descGen(inlineSymbols,new int[]{0,2,6,8},7,equations,4,22,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq24(){
		return sGen.descGen(inlineSymbols,new int[]{0,2,6,7},8,equations,4,23,quantities,simpleSymbols,eqWithValues);
	}
	/**
	 * Codes 25 to 29 use equation 5, the pressure-temperature relation.
	 */
	private String[] Eq25(){
		return sGen.descGen(inlineSymbols,new int[]{1,2,3,6},0,equations,5,24,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq26(){
		return sGen.descGen(inlineSymbols,new int[]{0,2,3,6},1,equations,5,25,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq27(){
		return sGen.descGen(inlineSymbols,new int[]{0,1,3,6},2,equations,5,26,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq28(){
		return sGen.descGen(inlineSymbols,new int[]{0,1,2,6},3,equations,5,27,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq29(){
		return sGen.descGen(inlineSymbols,new int[]{0,1,2,3},6,equations,5,28,quantities,simpleSymbols,eqWithValues);
	}
	/**
	 * Codes 30 to 34 use equation 6, the temperature-volume relation.
	 */
	private String[] Eq30(){
		return sGen.descGen(inlineSymbols,new int[]{2,4,5,6},0,equations,6,29,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq31(){
		return sGen.descGen(inlineSymbols,new int[]{0,4,5,6},2,equations,6,30,quantities,simpleSymbols,eqWithValues);
	}
	public String[] Eq32(){
		return sGen.descGen(inlineSymbols,new int[]{0,2,5,6},4,equations,6,31,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq33(){
		return sGen.descGen(inlineSymbols,new int[]{0,2,4,6},5,equations,6,32,quantities,simpleSymbols,eqWithValues);
	}
	private String[] Eq34(){
		return sGen.descGen(inlineSymbols,new int[]{0,2,4,5},6,equations,6,33,quantities,simpleSymbols,eqWithValues);
	}
}
