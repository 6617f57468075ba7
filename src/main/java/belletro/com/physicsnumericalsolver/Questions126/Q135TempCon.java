package belletro.com.physicsnumericalsolver.Questions126;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solver converting between Celsius, Fahrenheit and Kelvin. Index order is T_c, T_f, T_k, and
 * every Kelvin relation passes through T_c.
 */
public class Q135TempCon {
    boolean[] givenFlags;
    boolean[] found;
    /*whether a particular quantity is found or not*/

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    /**
     * Shown because all three quantities use the no-units array, so no unit choice applies.
     */
    public String mainDesc = "-As the values are defined in fixed units, the option to select units is disabled.";

    /*Operations performed during the calculation, in order, each stored as its step number*/
    ArrayList<Integer> fundOp = new ArrayList<>();

    /*The Number Of Inputs And Outputs To The Calculation*/
    public int ioCount = 3;
    /*Float values to input and output*/
    float celsius, fahrenheit, kelvin;
    /*symbols used for quantities*/
    public String[] inlineSymbols = {"\\(T_c\\)", "\\(T_f\\)", "\\(T_k\\)"};
    public String[] simpleSymbols = {"T_c", "T_f", "T_k"};
    /*Equations used in the calculation, total and unique*/
    public String[] equations = {"$$T_c= \\frac{5(T_f-32)}{9}$$", "$$T_k=273+T_c$$"};
    /*Name of the Quantities used*/
    public String[] ioNames = {"Temp. in Celsius", "Temp. in Fahrenheit", "Temp. in Kelvin"};
    /**
     * All no-units, consistent with mainDesc; values are taken in °C, °F and K as entered.
     */
    public int[] ioUnits = {R.array.units_array_noUnits,
            R.array.units_array_noUnits, R.array.units_array_noUnits};
    String strCelsius, strFahrenheit, strKelvin;

    String solFinal = "";
    String descFinal = "";
    String[] eqWithValues;
    /*Values of all the quantities*/
    String[] quantities;


    public float[] calculate(float[] inp, boolean[] givenFlagsIn, boolean[] outputFlags) {
        found = new boolean[ioCount];
        givenFlags = givenFlagsIn.clone();
        float[] inpCopy = inp.clone();

        celsius = inpCopy[0];
        fahrenheit = inpCopy[1];
        kelvin = inpCopy[2];

        ArrayList<Integer> unknown = new ArrayList<>();

        for (int i = 0; i < ioCount; i++) {
            if (!givenFlags[i]) {
                unknown.add(i);
            }
        }

        float[] out;
        out = new float[ioCount + unknown.size()];
        /*After Finding All The Unknown Quantities, Their Numerical Values Are Filled In Out */
        for (int i = 0; i < unknown.size(); i++) {
            // T_c has index 0 and is solved first, so T_f or T_k derived from it are reached later
            // in the same pass. The extra passes find nothing new.
            for (int j = 0; j < unknown.size(); j++) {
                int cUnknown = unknown.get(j);
                if (cUnknown == 0 && !found[cUnknown]) {
                    findTc();
                    // Written even when T_c could not be found, so it then keeps its input value.
                    out[cUnknown] = celsius;
                }
                if (cUnknown == 1 && !found[cUnknown]) {
                    findTf();
                    out[cUnknown] = fahrenheit;
                }
                if (cUnknown == 2 && !found[cUnknown]) {
                    findTk();
                    out[cUnknown] = kelvin;
                }
            }
        }
        for (int i=0;i<fundOp.size();i++) {
            out[ioCount+i] = fundOp.get(i);
        }
        return out;
    }

    /**
     * Fahrenheit takes priority; if both T_f and T_k are given, T_k is not used for T_c.
     */
    private void findTc() {
        celsiusFromFahrenheit();
        celsiusFromKelvin();
    }

    private void findTf() {
        fahrenheitFromCelsius();
    }

    private void findTk() {
        kelvinFromCelsius();
    }

    private void celsiusFromFahrenheit() {
        if (givenFlags[1] && !found[0]) {
            // Float arithmetic, so no integer truncation. Example: 212 °F gives (212-32)·5/9 = 100
            // °C.
            celsius = (fahrenheit - 32) * 5 / 9;
            givenFlags[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    private void fahrenheitFromCelsius() {
        if (givenFlags[0] && !found[1]) {
            // Inverse of step 1. Example: 100 °C gives 9·100/5 + 32 = 212 °F.
            fahrenheit = 9 * celsius / 5 + 32;
            givenFlags[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    private void celsiusFromKelvin() {
        if (givenFlags[2] && !found[0]) {
            // Uses an offset of 273, matching equation 1. Example: 300 K gives 27 °C.
            celsius = kelvin - 273;
            givenFlags[0] = true;
            fundOp.add(3);
            found[0] = true;
        }
    }

    private void kelvinFromCelsius() {
        if (givenFlags[0] && !found[2]) {
            kelvin = celsius + 273;
            givenFlags[2] = true;
            fundOp.add(4);
            found[2] = true;
        }
    }

    public String[] setDescSol(float[] results) {

        /*quantities is filled with strings converted to current system of units*/
        /*valueGen generates the array of values as strings sensitive to units*/
        quantities = valueAdapter.valueGen(results);
        /*Adding units to all quantities*/
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }
        strCelsius = quantities[0];
        strFahrenheit = quantities[1];
        strKelvin = quantities[2];
        // Entry k-1 belongs to step k. It keeps the sought quantity as a symbol and substitutes
        // the known value.
        eqWithValues = new String[]{"$$T_c= \\frac{5("+strFahrenheit+"-32)}{9}$$",
        "$$" + strCelsius + "= \\frac{5(T_f-32)}{9}$$",
        "$$"+strKelvin+"=273+T_c$$", "$$T_k=273+"+strCelsius+"$$"};

        // Everything after the first ioCount entries is the step numbers written by calculate.
        int steps[] = new int[results.length - ioCount];
        for (int i = ioCount; i < results.length; i++) {
            steps[i - ioCount] = (int) results[i];
        }
        for (int i = 0; i < steps.length; i++) {
            if (steps.length > 1 && steps[i] > 0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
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
            }

        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal};
    }



    /*Function To Find Tc With Current System Of Units*/
    public String[] Eq1() {
        int[] use = new int[]{1};//the quantities to use
        int find = 0;/*the quantity to find*/
        int equationNum = 0;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                0,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }

    /*Function To Find Tf With Current System Of Units*/
    public String[] Eq2() {
        int[] use = new int[]{0};//the quantities to use
        int find = 1;/*the quantity to find*/
        int equationNum = 0;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                1,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }


    /*Function To Find Tc With Current System Of Units*/
    private String[] Eq3() {
        int[] use = new int[]{2};//the quantities to use
        int find = 0;/*the quantity to find*/
        int equationNum = 1;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                2,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }

    /*Function To Find Tk With Current System Of Units*/
    private String[] Eq4() {
        int[] use = new int[]{0};//the quantities to use
        int find = 2;/*the quantity to find*/
        int equationNum = 1;/*index into the equations array*/
        return sGen.descGen(inlineSymbols, use, find, equations, equationNum,
                3,/*index of the matching entry in eqWithValues*/
                quantities, simpleSymbols, eqWithValues);
    }



}
