/*
 * Formats floats as display strings, choosing a layout by the value's decimal order of magnitude.
 * Large and very small magnitudes get scientific notation; the rest get fixed decimals. valueGen
 * writes the exponent as LaTeX and valueCalc as plain text, and otherwise they branch the same
 * way. Both convert every element except the last, so the result is one entry shorter than the
 * input.
 */
package belletro.com.physicsnumericalsolver;

import java.util.Locale;

public class ValueAdapter {

    public String[] valueGen(float[] value) {
        // An input of one element gives an empty result.
        String[] val = new String[value.length - 1];

        for (int k = 0; k < value.length - 1; k++) {

            // order of magnitude of the value, truncated toward zero
            int fMagLPV;

            // The sign is dropped for the log, and zero is handled separately because log10 is
            // undefined there. The int cast truncates toward zero, so 0.5 gives 0 and 0.005 gives
            // -2.
            if (value[k] < 0){fMagLPV = (int) Math.log10(-value[k]);}
            else if (value[k] == 0){fMagLPV = 0;}
            else {fMagLPV = (int) Math.log10(value[k]);}

            double dLMP = Math.pow(10,fMagLPV);

            // 12345 gives magnitude 4 and mantissa 1.2345. A string longer than four characters is
            // cut to three decimals, giving "1.235" followed by the power of ten.
            if (fMagLPV >= 4){
                float newValue = (float) (value[k]/dLMP);
                String newFinalV = ""+newValue;

                if(newFinalV.length() > 4) {
                    newFinalV = String.format("%.3f" , newValue);
                }

                val[k] = newFinalV + "\\times 10^{" +fMagLPV+"}";
            }
            else if (fMagLPV < 4 && fMagLPV > 0){
                // Magnitudes 1 to 3 round to two decimals: 123.456 scales to 12346, then divides
                // back to 123.46.
                float newV1 = Float.parseFloat(String.format(Locale.ROOT, "%.0f",value[k]*100));
                val[k] = "" + newV1 / 100f ;
            }
            else if (fMagLPV == 0){
                // Covers zero and roughly 0.1 to 10: 2.5 stays "2.5", while 3.14159 becomes
                // "3.142".
                String newFinalV = ""+value[k];
                if(newFinalV.length() > 4) {
                    newFinalV = String.format("%.3f" , value[k]);
                }

                val[k] = newFinalV;
            }
            else if (fMagLPV == -1 || fMagLPV == -2){
                // For magnitudes -1 and -2, 0.0012 becomes "0.0012" with four decimals, so small
                // digits survive.
                String newFinalV = ""+value[k];
                if(newFinalV.length() > 4) {
                    newFinalV = String.format("%.4f" , value[k]);
                }

                val[k] = newFinalV;
            }
            else if (fMagLPV < -2){
                // Truncation leaves the magnitude one too high here, so the mantissa is scaled by
                // 10 and the exponent lowered by one. For example, 0.0005 gives magnitude -3 and
                // mantissa 5.0, written as 5.0 times ten to the -4.
                float newValue1 = (float) (value[k]*10/dLMP);
                String newFinalV2 = ""+newValue1;

                if(newFinalV2.length() > 4) {
                    newFinalV2 = String.format("%.3f" , newValue1);
                }

                val[k] = newFinalV2 + "\\times 10^{" + (fMagLPV-1) + "}";
            }
        }

        return val;
    }
    public String[] valueCalc(float[] value) {
        String[] val = new String[value.length - 1];

        for (int k = 0; k < value.length - 1; k++) {

            // order of magnitude of the value, truncated toward zero
            int fMagLPV;

            if (value[k] < 0) {
                fMagLPV = (int) Math.log10(-value[k]);
            }
            else if (value[k] == 0) {
                fMagLPV = 0;
            }
            else {
                fMagLPV = (int) Math.log10(value[k]);

            }

            double dLMP = Math.pow(10,fMagLPV);

            if (fMagLPV >= 4){
                float newValue = (float) (value[k]/dLMP);
                String newFinalV = ""+newValue;

                if(newFinalV.length() > 4) {
                    newFinalV = String.format("%.3f" , newValue);
                }

                // Same branching as valueGen; only the exponent text is plain, as in "1.235 x
                // 10^4".
                val[k] = newFinalV + " x 10^" +fMagLPV;
            }
            else if (fMagLPV < 4 && fMagLPV > 0){
                float newV1 = Float.parseFloat(String.format(Locale.ROOT, "%.0f",value[k]*100));
                val[k] = "" + newV1 / 100f ;
            }
            else if (fMagLPV == 0){
                String newFinalV = ""+value[k];
                if(newFinalV.length() > 4) {
                    newFinalV = String.format("%.3f" , value[k]);
                }

                val[k] = newFinalV;
            }
            else if (fMagLPV == -1 || fMagLPV == -2){
                String newFinalV = ""+value[k];
                if(newFinalV.length() > 4) {
                    newFinalV = String.format("%.4f" , value[k]);
                }

                val[k] = newFinalV;
            }
            else if (fMagLPV < -2){
                float newValue1 = (float) (value[k]*10/dLMP);
                String newFinalV2 = ""+newValue1;

                if(newFinalV2.length() > 4) {
                    newFinalV2 = String.format("%.3f" , newValue1);
                }

                // The exponent is lowered by one to match the mantissa scaled by 10, as in
                // valueGen.
                val[k] = newFinalV2 + " x 10^" + (fMagLPV-1);
            }
        }

        return val;
    }
}
