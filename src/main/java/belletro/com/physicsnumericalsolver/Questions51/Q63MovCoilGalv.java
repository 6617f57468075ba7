/*
 * Solves the moving coil galvanometer relations for the slots that are not given, then builds
 * explanation and calculation text for the steps it took. calculate loads the nine slot values
 * into fields and calls a finder for each unknown slot over several passes. Each rule that fires
 * overwrites its field, marks its slot as given and found, and appends its step code to fundOp.
 * setDescSol takes the array that calculate returns, nine values followed by step codes, formats
 * the values with units, and sends each code to the matching EqN. The slot fields, givenFlags,
 * found and fundOp are shared by every rule method, so calculate must run before its result goes
 * to setDescSol.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Moving coil galvanometer. The deflecting torque NBIA is balanced by the restoring torque kφ, so
 * φ = NBAI/k, I_s = φ/I = NBA/k and V_s = I_s/R = NBA/(kR). Slots 0 to 8 are φ, N, B, A, k, I,
 * I_s, V_s and R throughout, with φ in radians.
 */
public class Q63MovCoilGalv {

    /**
     * Working values of the nine slots. calculate loads them from the input, and rules overwrite
     * the unknown ones in place, so a later rule reads an earlier rule's result.
     */
    float phi, n, b, a, k, i, is, vs, r;
    /**
     * Working copy of the caller's given flags. A rule sets the flag of the slot it solved, so
     * that slot then counts as an input for the other rules.
     */
    boolean[] givenFlags;
    /**
     * found[j] marks slot j as solved in this call. Every rule tests it, so each slot is set at
     * most once.
     */
    boolean[] found;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-In the radial magnetic field the deflecting torque NBIA is balanced by the restoring" +
            " torque of the suspension, k times the deflection. The deflection is in radians.";
    /**
     * Step codes 1 to 23 in the order the rules fire. calculate copies them after the nine values,
     * and setDescSol turns each one back into an EqN call.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    /**
     * Also the index in calculate's result where the step codes begin.
     */
    public int ioCount = 9;
    /**
     * Symbols indexed by slot. inlineSymbols carry inline math delimiters and simpleSymbols are
     * bare, and descGen receives both.
     */
    public String[] inlineSymbols = {"\\(\\phi\\)", "\\(N\\)", "\\(B\\)", "\\(A\\)", "\\(k\\)", "\\(I\\)",
            "\\(I_s\\)", "\\(V_s\\)", "\\(R\\)"};
    public String[] simpleSymbols = {"\\phi", "N", "B", "A", "k", "I", "I_s", "V_s", "R"};
    /**
     * The EqN methods pass an index into this array: 0 for the φ relation, 1 for I_s = NBA/k, 2
     * for V_s = NBA/(kR), 3 for I_s = φ/I and 4 for V_s = I_s/R.
     */
    public String[] equations = {"$$\\phi= \\frac{NBAI}{k}$$",
                                 "$$I_s= \\frac{NBA}{k}$$",
                                 "$$V_s= \\frac{NBA}{kR}$$",
                                 "$$I_s= \\frac{\\phi}{I}$$",
                                 "$$V_s= \\frac{I_s}{R}$$"};
    public String[] ioNames = {"Deflection", "No. of Turns (N)", "Mag. Field (B)", "Area (A)",
            "Torsion Constant (k)", "Current (I)", "Current Sensitivity", "Voltage Sensitivity",
            "Resistance (R)"};
    /**
     * Unit array resource for each slot. setDescSol appends uCon.getUnitString of entry j to the
     * formatted value of slot j.
     */
    public int[] ioUnits = {R.array.units_array_angleRad, R.array.units_array_noUnits,
            R.array.units_array_magField, R.array.units_array_area, R.array.units_array_tors_constant,
            R.array.units_array_current, R.array.units_array_current_sensitivity,
            R.array.units_array_voltage_sensitivity, R.array.units_array_resistance};
    /**
     * Formatted value-plus-unit strings. setDescSol fills them before it builds eqWithValues,
     * which concatenates them only once.
     */
    String strPhi, strN, strB, strA, strK, strI, strIs, strVs, strR;
    String[] quantities;
    /**
     * setDescSol appends one explanation fragment and one calculation fragment per step code.
     */
    String solFinal = "", descFinal = "";
    String[] eqWithValues;

    /**
     * ioBools[i] true means slot i is given. The result holds the nine values, then one step code
     * per unknown slot, in solving order. An unknown that cannot be solved keeps its input, NaN.
     */
    public float[] calculate(float[] inputData, boolean[] ioBools, boolean[] outputFlags) {
        // found is a new array on each call, and the flags and data are cloned, so rules that set
        // flags leave the caller's arrays unchanged.
        found = new boolean[ioCount];
        givenFlags = ioBools.clone();
        float[] ioData = inputData.clone();
        phi = ioData[0]; n = ioData[1]; b = ioData[2]; a = ioData[3]; k = ioData[4];
        i = ioData[5]; is = ioData[6]; vs = ioData[7]; r = ioData[8];
        // Unknown slots are collected in ascending order, and each pass tries the finders in that
        // order.
        ArrayList<Integer> unKn = new ArrayList<>();
        for (int j = 0; j < ioCount; j++) {
            if (!givenFlags[j]) {
                unKn.add(j);
            }
        }

        // Step places that no rule fills stay 0.0f. setDescSol's default case skips a zero code,
        // so those places add no text.
        float[] data = new float[ioCount + unKn.size()];  //aligned with ioNames
        // One pass per unknown, so a value solved late in one pass can feed another unknown on the
        // next pass. found keeps a slot from being solved twice.
        for (int out = 0; out < unKn.size(); out++) {
            for (int in = 0; in < unKn.size(); in++) {
                int j = unKn.get(in);
                // The finder runs first and the field is then copied whether or not a rule fired,
                // so an unsolved slot reports the value it came in with.
                if (j == 0 && !found[j]) {
                    findPhi();
                    data[j] = phi;
                }
                if (j == 1 && !found[j]) {
                    findN();
                    data[j] = n;
                }
                if (j == 2 && !found[j]) {
                    findB();
                    data[j] = b;
                }
                if (j == 3 && !found[j]) {
                    findA();
                    data[j] = a;
                }
                if (j == 4 && !found[j]) {
                    findK();
                    data[j] = k;
                }
                if (j == 5 && !found[j]) {
                    findI();
                    data[j] = i;
                }
                if (j == 6 && !found[j]) {
                    findIs();
                    data[j] = is;
                }
                if (j == 7 && !found[j]) {
                    findVs();
                    data[j] = vs;
                }
                if (j == 8 && !found[j]) {
                    findR();
                    data[j] = r;
                }
            }
        }
        // The codes follow the nine slots in firing order, and setDescSol numbers its steps in
        // this same order.
        for (int j = 0; j < fundOp.size(); j++) {
            data[ioCount + j] = fundOp.get(j);
        }

        return data;
    }

    /**
     * Each finder stops at the first rule whose inputs are given, because every rule checks found.
     * The rules from NBA/k come before the ones from the sensitivities.
     */
    private void findPhi() {
        phiFromCoil();
        // This rule runs only when the coil rule above did not fire, since both rules test
        // found[0].
        phiFromIs();
    }

    private void findN() {
        nFromPhi();
        nFromIs();
        nFromVs();
    }

    private void findB() {
        bFromPhi();
        bFromIs();
        bFromVs();
    }

    private void findA() {
        aFromPhi();
        aFromIs();
        aFromVs();
    }

    private void findK() {
        kFromPhi();
        kFromIs();
        kFromVs();
    }

    private void findI() {
        iFromPhi();
        iFromIs();
    }

    private void findIs() {
        // Order of attempts: NBA/k first, then φ/I, then V_s·R.
        isFromCoil();
        isFromPhiI();
        isFromVsR();
    }

    private void findVs() {
        vsFromCoil();
        vsFromIsR();
    }

    private void findR() {
        rFromCoil();
        rFromIsVs();
    }


    /**
     * φ = NBAI/k, codes 1 to 6. Code n selects EqN and row n-1 of eqWithValues. Example: N = 100,
     * B = 0.1 T, A = 1e-4 m^2, I = 1e-3 A and k = 1e-6 Nm/rad give φ = 1 rad.
     */
    private void phiFromCoil() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[0]) {
            phi = n * b * a * i / k;
            // Marking φ as given here lets later finders in this pass, and all finders in the next
            // pass, use φ as an input.
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void nFromPhi() {
        if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[1]) {
            // Example: φ = 1 rad, k = 1e-6, B = 0.1, A = 1e-4 and I = 1e-3 give B·A·I = 1e-8 and N
            // = 1e-6/1e-8 = 100. A zero product in the denominator gives Infinity or NaN, because
            // this is float division.
            n = k * phi / (b * a * i);
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void bFromPhi() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[2]) {
            b = k * phi / (n * a * i);
            givenFlags[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    private void aFromPhi() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4] && givenFlags[5] && !found[3]) {
            a = k * phi / (n * b * i);
            givenFlags[3] = true;
            fundOp.add(4);
            found[3] = true;
        }
    }

    private void kFromPhi() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[5] && !found[4]) {
            // With φ = 0 this divides by zero and yields Infinity or NaN rather than throwing.
            k = n * b * a * i / phi;
            givenFlags[4] = true;
            fundOp.add(5);
            found[4] = true;
        }
    }

    private void iFromPhi() {
        if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[5]) {
            i = k * phi / (n * b * a);
            givenFlags[5] = true;
            fundOp.add(6);
            found[5] = true;
        }
    }

    /**
     * I_s = NBA/k, codes 7 to 11. The numbers above give I_s = 1000 rad/A.
     */
    private void isFromCoil() {
        // The current is not needed here, because this sensitivity depends only on N, B, A and k.
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && !found[6]) {
            is = n * b * a / k;
            givenFlags[6] = true;
            fundOp.add(7);
            found[6] = true;
        }
    }

    private void nFromIs() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[1]) {
            // Example: I_s = 1000, k = 1e-6, B = 0.1 and A = 1e-4 give N = 1e-3/1e-5 = 100.
            n = k * is / (b * a);
            givenFlags[1] = true;
            fundOp.add(8);
            found[1] = true;
        }
    }

    private void bFromIs() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[2]) {
            b = k * is / (n * a);
            givenFlags[2] = true;
            fundOp.add(9);
            found[2] = true;
        }
    }

    private void aFromIs() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && givenFlags[6] && !found[3]) {
            a = k * is / (n * b);
            givenFlags[3] = true;
            fundOp.add(10);
            found[3] = true;
        }
    }

    private void kFromIs() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[6] && !found[4]) {
            k = n * b * a / is;
            givenFlags[4] = true;
            fundOp.add(11);
            found[4] = true;
        }
    }

    /**
     * V_s = NBA/(kR), codes 12 to 17. With R = 50 Ω the numbers above give V_s = 20 rad/V.
     */
    private void vsFromCoil() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[8] && !found[7]) {
            vs = n * b * a / (k * r);
            givenFlags[7] = true;
            fundOp.add(12);
            found[7] = true;
        }
    }

    private void nFromVs() {
        if (givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[7] && givenFlags[8] && !found[1]) {
            // Example: k = 1e-6, R = 50, V_s = 20, B = 0.1 and A = 1e-4 give N = 1e-3/1e-5 = 100.
            n = k * r * vs / (b * a);
            givenFlags[1] = true;
            fundOp.add(13);
            found[1] = true;
        }
    }

    private void bFromVs() {
        if (givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[7] && givenFlags[8] && !found[2]) {
            b = k * r * vs / (n * a);
            givenFlags[2] = true;
            fundOp.add(14);
            found[2] = true;
        }
    }

    private void aFromVs() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && givenFlags[7] && givenFlags[8] && !found[3]) {
            a = k * r * vs / (n * b);
            givenFlags[3] = true;
            fundOp.add(15);
            found[3] = true;
        }
    }

    private void kFromVs() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[7] && givenFlags[8] && !found[4]) {
            k = n * b * a / (r * vs);
            givenFlags[4] = true;
            fundOp.add(16);
            found[4] = true;
        }
    }

    /**
     * This is a rearrangement of V_s = NBA/(kR), so its code 17 sits in the V_s group and Eq17
     * uses equation 2. Example: NBA = 1e-3, k = 1e-6 and V_s = 20 give R = 1e-3/2e-5 = 50 Ω.
     */
    private void rFromCoil() {
        if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[7] && !found[8]) {
            r = n * b * a / (k * vs);
            givenFlags[8] = true;
            fundOp.add(17);
            found[8] = true;
        }
    }

    /**
     * I_s = φ/I, codes 18 to 20. A zero current or sensitivity gives Infinity or NaN, not an
     * exception.
     */
    private void isFromPhiI() {
        // Example: φ = 1 rad and I = 1e-3 A give I_s = 1000 rad/A.
        if (givenFlags[0] && givenFlags[5] && !found[6]) {
            is = phi / i;
            givenFlags[6] = true;
            fundOp.add(18);
            found[6] = true;
        }
    }

    private void phiFromIs() {
        if (givenFlags[5] && givenFlags[6] && !found[0]) {
            // Example: I_s = 1000 and I = 1e-3 give φ = 1 rad.
            phi = is * i;
            givenFlags[0] = true;
            fundOp.add(19);
            found[0] = true;
        }
    }

    private void iFromIs() {
        if (givenFlags[0] && givenFlags[6] && !found[5]) {
            i = phi / is;
            givenFlags[5] = true;
            fundOp.add(20);
            found[5] = true;
        }
    }

    /**
     * V_s = I_s/R, codes 21 to 23.
     */
    private void vsFromIsR() {
        // Example: I_s = 1000 and R = 50 give V_s = 20.
        if (givenFlags[6] && givenFlags[8] && !found[7]) {
            vs = is / r;
            givenFlags[7] = true;
            fundOp.add(21);
            found[7] = true;
        }
    }

    private void isFromVsR() {
        if (givenFlags[7] && givenFlags[8] && !found[6]) {
            is = vs * r;
            givenFlags[6] = true;
            fundOp.add(22);
            found[6] = true;
        }
    }

    private void rFromIsVs() {
        if (givenFlags[6] && givenFlags[7] && !found[8]) {
            // Example: I_s = 1000 and V_s = 20 give R = 50.
            r = is / vs;
            givenFlags[8] = true;
            fundOp.add(23);
            found[8] = true;
        }
    }


    //Solution and Explaination

    public String[] setDescSol(float[] dataIn) {
        // quantities is a field, so the EqN methods, which take no arguments, can hand it to
        // descGen.
        quantities = valueAdapter.valueGen(dataIn);
        // Only the first nine entries get a unit; the rest of dataIn are step codes.
        for (int j = 0; j < ioUnits.length; j++) {
            quantities[j] = quantities[j] + uCon.getUnitString(ioUnits[j]);
        }

        strPhi = quantities[0]; strN = quantities[1]; strB = quantities[2]; strA = quantities[3];
        strK = quantities[4]; strI = quantities[5]; strIs = quantities[6]; strVs = quantities[7];
        strR = quantities[8];

        // Row n-1 is the worked form for code n: the solved symbol stays symbolic and the other
        // quantities of its equation show their values.
        eqWithValues = new String[]{
                "$$\\phi= \\frac{(" + strN + ")(" + strB + ")(" + strA + ")(" + strI + ")}{" + strK + "}$$",
                "$$" + strPhi + "= \\frac{(N)(" + strB + ")(" + strA + ")(" + strI + ")}{" + strK + "}$$",
                "$$" + strPhi + "= \\frac{(" + strN + ")(B)(" + strA + ")(" + strI + ")}{" + strK + "}$$",
                "$$" + strPhi + "= \\frac{(" + strN + ")(" + strB + ")(A)(" + strI + ")}{" + strK + "}$$",
                "$$" + strPhi + "= \\frac{(" + strN + ")(" + strB + ")(" + strA + ")(" + strI + ")}{k}$$",
                "$$" + strPhi + "= \\frac{(" + strN + ")(" + strB + ")(" + strA + ")(I)}{" + strK + "}$$",

                "$$I_s= \\frac{(" + strN + ")(" + strB + ")(" + strA + ")}{" + strK + "}$$",
                "$$" + strIs + "= \\frac{(N)(" + strB + ")(" + strA + ")}{" + strK + "}$$",
                "$$" + strIs + "= \\frac{(" + strN + ")(B)(" + strA + ")}{" + strK + "}$$",
                "$$" + strIs + "= \\frac{(" + strN + ")(" + strB + ")(A)}{" + strK + "}$$",
                "$$" + strIs + "= \\frac{(" + strN + ")(" + strB + ")(" + strA + ")}{k}$$",

                "$$V_s= \\frac{(" + strN + ")(" + strB + ")(" + strA + ")}{(" + strK + ")(" + strR + ")}$$",
                "$$" + strVs + "= \\frac{(N)(" + strB + ")(" + strA + ")}{(" + strK + ")(" + strR + ")}$$",
                "$$" + strVs + "= \\frac{(" + strN + ")(B)(" + strA + ")}{(" + strK + ")(" + strR + ")}$$",
                "$$" + strVs + "= \\frac{(" + strN + ")(" + strB + ")(A)}{(" + strK + ")(" + strR + ")}$$",
                "$$" + strVs + "= \\frac{(" + strN + ")(" + strB + ")(" + strA + ")}{(k)(" + strR + ")}$$",
                "$$" + strVs + "= \\frac{(" + strN + ")(" + strB + ")(" + strA + ")}{(" + strK + ")(R)}$$",

                "$$I_s= \\frac{" + strPhi + "}{" + strI + "}$$",
                "$$" + strIs + "= \\frac{\\phi}{" + strI + "}$$",
                "$$" + strIs + "= \\frac{" + strPhi + "}{I}$$",

                "$$V_s= \\frac{" + strIs + "}{" + strR + "}$$",
                "$$" + strVs + "= \\frac{I_s}{" + strR + "}$$",
                "$$" + strVs + "= \\frac{" + strIs + "}{R}$$"};

        // The step codes start at index ioCount of dataIn.
        int[] ioS = new int[dataIn.length - ioCount];
        // calculate stored the codes as floats. The cast recovers them exactly, because small
        // integers are exact in float.
        for (int j = ioCount; j < dataIn.length; j++) {
            ioS[j - ioCount] = (int) dataIn[j];
        }

        // ioS.length counts the unused zero places too. Example: codes [7, 12, 0, 0] give the
        // labels Step 1 and Step 2 for 7 and 12, and the zeros get neither a label nor text.
        for (int j = 0; j < ioS.length; j++) {
            // "Step k" labels appear only when more than one step was recorded.
            if (ioS.length > 1 && ioS[j] > 0) {
                descFinal += "\\(Step\\, " + (j + 1) + ":\\)";
            }
            // Each case calls EqN twice: element 0 goes to the explanation and element 1 to the
            // calculation. The default case skips 0 and any code outside 1 to 23.
            switch (ioS[j]) {
                case 1:  descFinal += Eq1()[0];  solFinal += Eq1()[1];  break;
                case 2:  descFinal += Eq2()[0];  solFinal += Eq2()[1];  break;
                case 3:  descFinal += Eq3()[0];  solFinal += Eq3()[1];  break;
                case 4:  descFinal += Eq4()[0];  solFinal += Eq4()[1];  break;
                case 5:  descFinal += Eq5()[0];  solFinal += Eq5()[1];  break;
                case 6:  descFinal += Eq6()[0];  solFinal += Eq6()[1];  break;
                case 7:  descFinal += Eq7()[0];  solFinal += Eq7()[1];  break;
                case 8:  descFinal += Eq8()[0];  solFinal += Eq8()[1];  break;
                case 9:  descFinal += Eq9()[0];  solFinal += Eq9()[1];  break;
                case 10: descFinal += Eq10()[0]; solFinal += Eq10()[1]; break;
                case 11: descFinal += Eq11()[0]; solFinal += Eq11()[1]; break;
                case 12: descFinal += Eq12()[0]; solFinal += Eq12()[1]; break;
                case 13: descFinal += Eq13()[0]; solFinal += Eq13()[1]; break;
                case 14: descFinal += Eq14()[0]; solFinal += Eq14()[1]; break;
                case 15: descFinal += Eq15()[0]; solFinal += Eq15()[1]; break;
                case 16: descFinal += Eq16()[0]; solFinal += Eq16()[1]; break;
                case 17: descFinal += Eq17()[0]; solFinal += Eq17()[1]; break;
                case 18: descFinal += Eq18()[0]; solFinal += Eq18()[1]; break;
                case 19: descFinal += Eq19()[0]; solFinal += Eq19()[1]; break;
                case 20: descFinal += Eq20()[0]; solFinal += Eq20()[1]; break;
                case 21: descFinal += Eq21()[0]; solFinal += Eq21()[1]; break;
                case 22: descFinal += Eq22()[0]; solFinal += Eq22()[1]; break;
                case 23: descFinal += Eq23()[0]; solFinal += Eq23()[1]; break;
                default: break;
            }
        }
        // The two collected texts are returned under bold headings, explanation first and
        // calculation second.
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }

    /**
     * The index arrays match the matching rule: the slots it reads, the slot it sets, then the
     * equation row and the eqWithValues row. Here that is N, B, A, k and I to φ, equation 0, row 0.
     */
    private String[] Eq1() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 4, 5}, 0, equations, 0, 0,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq2() {
        return sGen.descGen(inlineSymbols, new int[]{0, 2, 3, 4, 5}, 1, equations, 0, 1,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq3() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 3, 4, 5}, 2, equations, 0, 2,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq4() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 4, 5}, 3, equations, 0, 3,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq5() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 5}, 4, equations, 0, 4,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq6() {
        return sGen.descGen(inlineSymbols, new int[]{0, 1, 2, 3, 4}, 5, equations, 0, 5,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq7() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 4}, 6, equations, 1, 6,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq8() {
        // Matches nFromIs: it reads B, A, k and I_s, sets N (slot 1), and uses equation 1 and row
        // 7 for code 8.
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 4, 6}, 1, equations, 1, 7,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq9() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3, 4, 6}, 2, equations, 1, 8,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq10() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 4, 6}, 3, equations, 1, 9,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq11() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 6}, 4, equations, 1, 10,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq12() {
        // Matches vsFromCoil: it reads N, B, A, k and R, sets V_s (slot 7), and uses equation 2
        // and row 11.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 4, 8}, 7, equations, 2, 11,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq13() {
        return sGen.descGen(inlineSymbols, new int[]{2, 3, 4, 7, 8}, 1, equations, 2, 12,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq14() {
        return sGen.descGen(inlineSymbols, new int[]{1, 3, 4, 7, 8}, 2, equations, 2, 13,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq15() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 4, 7, 8}, 3, equations, 2, 14,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq16() {
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 7, 8}, 4, equations, 2, 15,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq17() {
        // Matches rFromCoil: it sets R (slot 8) from equation 2 and row 16, the last row of the
        // V_s group.
        return sGen.descGen(inlineSymbols, new int[]{1, 2, 3, 4, 7}, 8, equations, 2, 16,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq18() {
        // Codes 18 to 20 use equation 3 and rows 17 to 19. Each of them reads two slots and sets
        // one.
        return sGen.descGen(inlineSymbols, new int[]{0, 5}, 6, equations, 3, 17,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq19() {
        return sGen.descGen(inlineSymbols, new int[]{5, 6}, 0, equations, 3, 18,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq20() {
        return sGen.descGen(inlineSymbols, new int[]{0, 6}, 5, equations, 3, 19,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq21() {
        // Codes 21 to 23 use equation 4 and rows 20 to 22, the last rows of eqWithValues.
        return sGen.descGen(inlineSymbols, new int[]{6, 8}, 7, equations, 4, 20,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq22() {
        return sGen.descGen(inlineSymbols, new int[]{7, 8}, 6, equations, 4, 21,
                quantities, simpleSymbols, eqWithValues);
    }

    private String[] Eq23() {
        return sGen.descGen(inlineSymbols, new int[]{6, 7}, 8, equations, 4, 22,
                quantities, simpleSymbols, eqWithValues);
    }
}
