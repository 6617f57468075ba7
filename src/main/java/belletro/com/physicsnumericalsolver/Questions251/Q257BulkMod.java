/*
 * Solves the bulk-modulus relations among eight quantities (volume, volume change, pressure
 * change, compressibility, strain, stress, bulk modulus, energy density) and then builds a worked
 * solution for them. calculate takes the eight values with flags marking which ones are given. It
 * fills in the unknowns by repeatedly applying thirteen single-formula derivations, and after the
 * eight value slots it appends the ids of the derivations it used, in the order they ran.
 * setDescSol reads that returned array back: it formats the values with units and, for each
 * recorded id, asks StringGenerator for one explanation line and one calculation line.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q257BulkMod {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter vA = new ValueAdapter();

    /**
     * This matches the formulas below: with a positive B, B = -sigma/strain pairs a negative
     * (compressive) strain with a positive stress.
     */
    public String mainDesc = "For compression, Volume change and Strain will be negative. " +
            "For expansion, Pressure change and Stress will be negative.";

    //Total 8 input/output values
    float V, dV, dP, Comp, strain, sigma, B, Ud;

    ArrayList<Integer> fundOp = new ArrayList<>();
    //fundOp holds the ids (1-13) of the calculation steps in the order they were performed

    public int ioCount = 8;
    /**
     * found[i] becomes true once quantity i has been derived in this calculate call. Every derive
     * helper checks it, so each unknown is derived at most once.
     */
    boolean found[];
    /**
     * This is a working copy of the caller's flags. Helpers flip an entry to true when they derive
     * that quantity, which lets later helpers use a derived value as an input.
     */
    boolean[] inputs;
    /**
     * This array, simpleSymbols, ioNames and ioUnits all share the input order: 0 V, 1 dV, 2 dP, 3
     * Comp, 4 strain, 5 stress, 6 B, 7 Ud.
     */
    public String[] inlineSymbols = {"\\(V\\)", "\\(\\Delta V\\)", "\\(\\Delta P\\)",
            "\\(comp.\\)", "\\(\\epsilon\\)", "\\(\\sigma\\)", "\\(B\\)", "\\(u_d\\)"};
    public String[] simpleSymbols = {
            "V", "\\Delta V", "\\Delta P", "Comp.", "\\epsilon", "\\sigma", "B", "u_d"
    };
    /**
     * The index into this array is the equation row passed to descGen: 0 strain, 1 stress, 2 bulk
     * modulus, 3 energy density, 4 compressibility.
     */
    public String[] equations = {
            "$$\\epsilon=\\frac{\\Delta V}{V}$$",
            "$$\\sigma=\\Delta P$$",
            "$$B=-\\frac{\\sigma}{\\epsilon}$$",
            "$$u_d=-\\frac{1}{2}\\sigma \\epsilon$$",
            "$$Comp.=\\frac{1}{B}$$"
    };
    public String[] ioNames = {"Orig. Volume (V)", "Volume Change",
            "Pressure Change", "Compressibility", "Strain", "Stress", "Bulk Modulus (B)",
            "Energy Density"};
    /**
     * These are unit-list resource ids per quantity; setDescSol appends uCon.getUnitString of each
     * one to the formatted value.
     */
    public int[] ioUnits = {R.array.units_array_volume, R.array.units_array_volume,
            R.array.units_array_pressure, R.array.units_array_compressibility, R.array.units_array_noUnits,
            R.array.units_array_pressure, R.array.units_array_pressure, R.array.units_array_energy_density};


    /**
     * inputValues and inputs need at least eight entries in the shared order. The result has eight
     * value slots followed by one slot per unknown, and those trailing slots hold derivation ids
     * stored as floats.
     */
    public float[] calculate(float[] inputValues, boolean[] inputs, boolean[] outputFlags) {

        found = new boolean[ioCount];
        // The caller's flag array is cloned so that marking derived quantities as known does not
        // change it.
        this.inputs = inputs.clone();
        //Copy all relative value inputs to individual values
        float[] allValues = inputValues.clone();
        int pos = 0;
        V = allValues[pos++];
        dV = allValues[pos++];
        dP = allValues[pos++];
        Comp = allValues[pos++];
        strain = allValues[pos++];
        sigma = allValues[pos++];
        B = allValues[pos++];
        Ud = allValues[pos++];

        // These are the indices of the quantities not flagged as given; only these are solved and
        // written into the result.
        ArrayList<Integer> iterations = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!this.inputs[i]) {
                iterations.add(i);
            }
        }

        // Each unknown can be produced by at most one derivation, so one id slot per unknown is
        // enough. An unknown that no formula reaches leaves its id slot at 0. Slots of given
        // inputs are never written here and stay 0.
        float[] newValues = new float[ioCount + iterations.size()];

        // Repeat the pass so values depending on other unknowns get resolved once those are found
        for (int kl = 0; kl < iterations.size(); kl++) {
            int i;
            // Example with V=2, dV=-0.01 and B=100 given. In pass one, dP waits because stress is
            // unknown; then Comp=1/100=0.01 (id 12), strain=-0.01/2=-0.005 (id 3),
            // stress=-100*(-0.005)=0.5 (id 7), and Ud=0.005*0.5/2=0.00125 (id 11). Pass two gives
            // dP=0.5 (id 4), so the trailing ids are 12,3,7,11,4.
            for (i = 0; i < iterations.size(); i++) {
                int iter = iterations.get(i);
                // If the finder cannot derive the value yet, this slot still receives the field's
                // current value, which is the caller's original entry. found stays false, so a
                // later pass retries.
                if (iter == 0 && (!found[iter])) {
                    find0();
                    newValues[iter] = V;
                }
                if (iter == 1 && (!found[iter])) {
                    find1();
                    newValues[iter] = dV;
                }
                if (iter == 2 && (!found[iter])) {
                    find2();
                    newValues[iter] = dP;
                }
                if (iter == 3 && (!found[iter])) {
                    find3();
                    newValues[iter] = Comp;
                }
                if (iter == 4 && (!found[iter])) {
                    find4();
                    newValues[iter] = strain;
                }
                if (iter == 5 && (!found[iter])) {
                    find5();
                    newValues[iter] = sigma;
                }
                if (iter == 6 && (!found[iter])) {
                    find6();
                    newValues[iter] = B;
                }
                if (iter == 7 && (!found[iter])) {
                    find7();
                    newValues[iter] = Ud;
                }

            }
        }

        // The ids are written after the eight value slots in the order the derivations succeeded;
        // setDescSol casts them back to int.
        for (int op_i = 0; op_i < fundOp.size(); op_i++) {
            newValues[ioCount + op_i] = fundOp.get(op_i);
        }
        return newValues;
    }

    /**
     * There is a single candidate formula here; the calcDone chain has the same shape as the
     * multi-route finders.
     */
    private void find0() {
        boolean calcDone = false;

        if (!calcDone) calcDone = deriveVolume();

    }

    private void find1() {
        boolean calcDone = false;

        if (!calcDone) calcDone = deriveDeltaVolume();

    }

    private void find2() {
        boolean calcDone = false;

        if (!calcDone) calcDone = deriveDeltaPressure();

    }

    private void find3() {
        boolean calcDone = false;

        if (!calcDone) calcDone = deriveCompressibility();

    }


    /**
     * Three routes are tried in turn: strain from V and dV, then from stress and B, then from
     * energy density and stress. The first route whose inputs are known decides both the value and
     * the id recorded.
     */
    private void find4() {
        boolean calcDone = false;

        if (!calcDone) calcDone = strain0();

        if (!calcDone) calcDone = strain2();

        if (!calcDone) calcDone = strain3();

    }

    /**
     * Stress is tried from pressure change first, then from strain and B, then from energy density
     * and strain.
     */
    private void find5() {
        boolean calcDone = false;

        if (!calcDone) calcDone = stress1();

        if (!calcDone) calcDone = stress2();

        if (!calcDone) calcDone = stress3();

    }

    /**
     * Bulk modulus is taken from stress and strain if both are known, otherwise as the reciprocal
     * of compressibility.
     */
    private void find6() {
        boolean calcDone = false;

        if (!calcDone) calcDone = bulkModulus1();

        if (!calcDone) calcDone = deriveBulkFromComp();

    }

    private void find7() {
        boolean calcDone = false;

        if (!calcDone) calcDone = deriveEnergyDensity();

    }

    /**
     * This needs dV and strain. Float division means a zero strain yields infinity or NaN rather
     * than an exception.
     */
    private boolean deriveVolume() {
        if (inputs[1] && inputs[4] && !found[0]) {
            V = dV / strain;
            // All three updates are needed: the flag lets later helpers use V, the id feeds the
            // step list, and found stops a second derivation.
            inputs[0] = true;
            fundOp.add(1);
            found[0] = true;
            return true;
        }
        return false;
    }

    /**
     * This is the strain definition rearranged: dV = V*strain, e.g. 2*(-0.005) = -0.01.
     */
    private boolean deriveDeltaVolume() {
        if (inputs[0] && inputs[4] && !found[1]) {
            dV = V * strain;
            inputs[1] = true;
            fundOp.add(2);
            found[1] = true;
            return true;
        }
        return false;
    }

    /**
     * Strain is the relative volume change, e.g. -0.01/2 = -0.005.
     */
    private boolean strain0() {
        if (inputs[0] && inputs[1] && !found[4]) {
            strain = dV / V;
            inputs[4] = true;
            fundOp.add(3);
            found[4] = true;
            return true;
        }
        return false;
    }

    /**
     * Stress equals the pressure change here, so dP is copied straight from sigma.
     */
    private boolean deriveDeltaPressure() {
        if (inputs[5] && !found[2]) {
            dP = sigma;
            inputs[2] = true;
            fundOp.add(4);
            found[2] = true;
            return true;
        }
        return false;
    }

    /**
     * This is the reverse of deriveDeltaPressure: sigma takes dP unchanged.
     */
    private boolean stress1() {
        if (inputs[2] && !found[5]) {
            sigma = dP;
            inputs[5] = true;
            fundOp.add(5);
            found[5] = true;
            return true;
        }
        return false;
    }

    /**
     * This is B = -sigma/strain solved for strain: with sigma 0.5 and B 100 it gives -0.005.
     */
    private boolean strain2() {
        if (inputs[5] && inputs[6] && !found[4]) {
            strain = -sigma / B;
            inputs[4] = true;
            fundOp.add(6);
            found[4] = true;
            return true;
        }
        return false;
    }

    /**
     * This is the same relation solved for stress: -100*(-0.005) = 0.5.
     */
    private boolean stress2() {
        if (inputs[4] && inputs[6] && !found[5]) {
            sigma = -B * strain;
            inputs[5] = true;
            fundOp.add(7);
            found[5] = true;
            return true;
        }
        return false;
    }

    /**
     * With sigma 0.5 and strain -0.005, B = -0.5/(-0.005) = 100.
     */
    private boolean bulkModulus1() {
        if (inputs[4] && inputs[5] && !found[6]) {
            B = -sigma / strain;
            inputs[6] = true;
            fundOp.add(8);
            found[6] = true;
            return true;
        }
        return false;
    }

    /**
     * This comes from Ud = -½·sigma·strain, so strain = -2·Ud/sigma: with Ud 0.00125 and sigma 0.5
     * it gives -0.005.
     */
    private boolean strain3() {
        if (inputs[5] && inputs[7] && !found[4]) {
            strain = -2 * Ud / sigma;
            inputs[4] = true;
            fundOp.add(9);
            found[4] = true;
            return true;
        }
        return false;
    }

    /**
     * This is the same energy relation solved for stress: -2*0.00125/(-0.005) = 0.5.
     */
    private boolean stress3() {
        if (inputs[4] && inputs[7] && !found[5]) {
            sigma = -2 * Ud / strain;
            inputs[5] = true;
            fundOp.add(10);
            found[5] = true;
            return true;
        }
        return false;
    }

    /**
     * This yields a positive Ud for compression, since strain and stress have opposite signs:
     * -(-0.005)(0.5)/2 = 0.00125.
     */
    private boolean deriveEnergyDensity() {
        if (inputs[4] && inputs[5] && !found[7]) {
            Ud = -strain * sigma / 2f;
            inputs[7] = true;
            fundOp.add(11);
            found[7] = true;
            return true;
        }
        return false;
    }

    /**
     * Compressibility is the reciprocal of B; a zero B gives infinity under float division.
     */
    private boolean deriveCompressibility() {
        if (inputs[6] && !found[3]) {
            Comp = 1 / B;
            inputs[3] = true;
            fundOp.add(12);
            found[3] = true;
            return true;
        }
        return false;
    }

    /**
     * This is the inverse of deriveCompressibility, used only when stress and strain could not
     * give B first.
     */
    private boolean deriveBulkFromComp() {
        if (inputs[3] && !found[6]) {
            B = 1 / Comp;
            inputs[6] = true;
            fundOp.add(13);
            found[6] = true;
            return true;
        }
        return false;
    }

    /**
     * These two strings grow by one explanation and one calculation fragment per recorded id.
     */
    String solFinal = "", descFinal = "";
    String strV, strDv, strDp, strC, strStrain, strStress, strB, strUd;
    String[] genQuantities;
    String[] eqs;

    /**
     * results must be an array laid out as calculate returns it: eight values, then the derivation
     * ids.
     */
    public String[] setDescSol(float[] results) {
        // Only the first eight formatted strings get units, because ioUnits has eight entries.
        genQuantities = vA.valueGen(results);
        for (int i = 0; i < ioUnits.length; i++) {
            genQuantities[i] = genQuantities[i] + uCon.getUnitString(ioUnits[i]);
        }


        strV = genQuantities[0];
        strDv = genQuantities[1];
        strDp = genQuantities[2];
        strC = genQuantities[3];
        strStrain = genQuantities[4];
        strStress = genQuantities[5];
        strB = genQuantities[6];
        strUd = genQuantities[7];

        // eqs[k] is the template for id k+1. Each template substitutes the known values and leaves
        // the derived quantity symbolic; for example, eqs[0] (id 1, solving V) keeps V as a
        // symbol.
        eqs = new String[]{
                //strain
                "$$" + strStrain + "=\\frac{" + strDv + "}{V}$$",
                "$$" + strStrain + "=\\frac{\\Delta V}{" + strV + "}$$",
                "$$\\epsilon=\\frac{" + strDv + "}{" + strV + "}$$",
                //stress
                "$$" + strStress + "=\\Delta P$$",
                "$$\\sigma=" + strDp + "$$",
                //bulk modulus
                "$$" + strB + "=-\\frac{" + strStress + "}{\\epsilon}$$",
                "$$" + strB + "=-\\frac{\\sigma}{" + strStrain + "}$$",
                "$$B=-\\frac{" + strStress + "}{" + strStrain + "}$$",
                //energy density
                "$$" + strUd + "=-\\frac{1}{2}(" + strStress + ")\\epsilon$$",
                "$$" + strUd + "=-\\frac{1}{2}\\sigma(" + strStrain + ")$$",
                "$$u_d=-\\frac{1}{2}(" + strStress + ")(" + strStrain + ")$$",
                //compressibility
                "$$Comp.=\\frac{1}{" + strB + "}$$",
                "$$" + strC + "=\\frac{1}{B}$$"
        };

        // opCount is the number of trailing id slots, equal to the number of unknowns calculate
        // was asked to solve.
        int opCount = results.length - ioCount;
        int[] ops = new int[opCount];
        for (int i = ioCount; i < results.length; i++) {
            ops[i - ioCount] = (int) results[i];
        }

        for (int i = 0; i < opCount; i++) {
            // Step labels appear only when there is more than one id slot. A zero id from an
            // underivable unknown gets no label and matches no branch below.
            if (opCount > 1) {
                if (ops[i] > 0) {
                    descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
                }
            }
            int op = ops[i];
            if (op == 1) {
                descFinal = descFinal + this.Eq1()[0];
                solFinal = solFinal + this.Eq1()[1];
            } else if (op == 2) {
                descFinal = descFinal + this.Eq2()[0];
                solFinal = solFinal + Eq2()[1];
            } else if (op == 3) {
                descFinal = descFinal + this.explainStep3()[0];
                solFinal = solFinal + explainStep3()[1];
            } else if (op == 4) {
                descFinal = descFinal + this.explainStep4()[0];
                solFinal = solFinal + explainStep4()[1];
            } else if (op == 5) {
                descFinal = descFinal + this.explainStep5()[0];
                solFinal = solFinal + explainStep5()[1];
            } else if (op == 6) {
                descFinal = descFinal + this.explainStep6()[0];
                solFinal = solFinal + explainStep6()[1];
            } else if (op == 7) {
                descFinal = descFinal + this.explainStep7()[0];
                solFinal = solFinal + explainStep7()[1];
            } else if (op == 8) {
                descFinal = descFinal + this.explainStep8()[0];
                solFinal = solFinal + explainStep8()[1];
            } else if (op == 9) {
                descFinal = descFinal + this.explainStep9()[0];
                solFinal = solFinal + explainStep9()[1];
            } else if (op == 10) {
                descFinal = descFinal + this.explainStep10()[0];
                solFinal = solFinal + explainStep10()[1];
            } else if (op == 11) {
                descFinal = descFinal + this.Eq11()[0];
                solFinal = solFinal + Eq11()[1];
            } else if (op == 12) {
                descFinal = descFinal + this.explainStep12()[0];
                solFinal = solFinal + explainStep12()[1];
            } else if (op == 13) {
                descFinal = descFinal + this.explainStep13()[0];
                solFinal = solFinal + explainStep13()[1];
            }
        }

        String desc = "$$\\mathbf{Explanation}$$" + this.descFinal;
        String sol = "$$\\mathbf{Calculation}$$" + this.solFinal;
        return new String[]{desc, sol};
    }


    /**
     * In each helper, calcd lists the known quantity indices, result is the derived index,
     * forEqs[0] picks the symbolic equation row, and the next argument picks the eqs template.
     * That template index is always the id minus one.
     */
    public String[] Eq1() {
        int[] calcd = new int[]{1, 4};
        int result = 0;

        int[] forEqs = {0};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 0, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 2, dV is derived from V and strain with the strain equation row, using template
     * eqs[1].
     */
    public String[] Eq2() {
        int[] calcd = new int[]{0, 4};
        int result = 1;

        int[] forEqs = {0};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 1, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 3, strain is derived from V and dV, using template eqs[2].
     */
    private String[] explainStep3() {
        int[] calcd = new int[]{0, 1};
        int result = 4;

        int[] forEqs = {0};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 2, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 4, dP is derived from stress, using equation row 1 (sigma = ΔP) and template eqs[3].
     */
    private String[] explainStep4() {
        int[] calcd = new int[]{5};
        int result = 2;

        int[] forEqs = {1};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 3, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 5, stress is derived from dP, using the same row 1 and template eqs[4].
     */
    private String[] explainStep5() {
        int[] calcd = new int[]{2};
        int result = 5;

        int[] forEqs = {1};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 4, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 6, strain is derived from stress and B, using the bulk-modulus row.
     */
    private String[] explainStep6() {
        int[] calcd = new int[]{5, 6};
        int result = 4;

        int[] forEqs = {2};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 5, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 7, stress is derived from strain and B, using the bulk-modulus row.
     */
    private String[] explainStep7() {
        int[] calcd = new int[]{4, 6};
        int result = 5;

        int[] forEqs = {2};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 6, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 8, B is derived from strain and stress, using template eqs[7].
     */
    private String[] explainStep8() {
        int[] calcd = new int[]{4, 5};
        int result = 6;

        int[] forEqs = {2};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 7, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 9, strain is derived from stress and energy density, using the energy-density row.
     */
    private String[] explainStep9() {
        int[] calcd = new int[]{5, 7};
        int result = 4;

        int[] forEqs = {3};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 8, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 10, stress is derived from strain and energy density, using the energy-density row.
     */
    private String[] explainStep10() {
        int[] calcd = new int[]{4, 7};
        int result = 5;

        int[] forEqs = {3};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 9, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 11, energy density is derived from strain and stress, using template eqs[10].
     */
    public String[] Eq11() {
        int[] calcd = new int[]{4, 5};
        int result = 7;

        int[] forEqs = {3};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 10, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 12, compressibility is derived from B, using the compressibility row 4.
     */
    private String[] explainStep12() {
        int[] calcd = new int[]{6};
        int result = 3;

        int[] forEqs = {4};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 11, genQuantities, simpleSymbols, eqs);
    }

    /**
     * For id 13, B is derived from compressibility, using the same row 4 and the last template,
     * eqs[12].
     */
    private String[] explainStep13() {
        int[] calcd = new int[]{3};
        int result = 6;

        int[] forEqs = {4};
        return sGen.descGen(inlineSymbols, calcd, result, equations, forEqs[0], 12, genQuantities, simpleSymbols, eqs);
    }
}
