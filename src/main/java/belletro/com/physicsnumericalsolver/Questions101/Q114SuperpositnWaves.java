package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves I_net = I_1 + I_2 + 2√(I_1 I_2)cos(φ) and A_net² = A_1² + A_2² + 2A_1A_2cos(φ). Index
 * order 0..6 is I_1, I_2, I_net, A_1, A_2, A_net, φ. The symbol, name and unit arrays and every
 * cbIn/found index must keep that order.
 */
public class Q114SuperpositnWaves {
    public String mainDesc = "";
    // Initializing string generator class to generate descriptions conveniently
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    // Fundamental operation array declared to hold array of fundamental operations required to solve the problem
    ArrayList<Integer> fundOp = new ArrayList<>();
    // Total quantities involved in the problem
    public int ioCount = 7;
    // Inline Symbols used in the problem
    public String[] inlineSymbols = {"\\(I_1\\)","\\(I_2\\)","\\(I_{net}\\)","\\(A_1\\)"
            ,"\\(A_2\\)","\\(A_{net}\\)","\\(\\phi\\)",};
    // Symbols for substitution
    public String[] simpleSymbols = {"I_1","I_2","I_{net}","A_1","A_2","A_{net}","\\phi",};
    // Equations involved
    public String[] equations = {"$$I_{net}=I_1+I_2+2\\sqrt{I_1I_2}\\cos(\\phi)$$",
                                    "$$A^2_{net}=A^2_1+A^2_2+2A_1A_2\\cos(\\phi)$$"};
    // Variable sequencing in order in which input and output occurs
    public String[] ioNames = {"Intensity 1", "Intensity 2", "Net Intensity"
                        ,"Amplitude 1","Amplitude 2","Net Amplitude","Phase Diff."};
    // Units used inputs. Leave it empty if no units
    public int[] ioUnits = {R.array.units_array_intensity,R.array.units_array_intensity, R.array.units_array_intensity
                           ,R.array.units_array_noUnits, R.array.units_array_noUnits, R.array.units_array_noUnits,
                            R.array.units_array_angle};

    // Local identity for the value of quantities
    float i1,i2,in,a1,a2,an,p;
    /**
     * Square roots of the intensities are kept so computeI1 and computeI2 can use the other
     * intensity's root directly.
     */
    float rootI1,rootI2,rootIn;
    // Boolean array to declare what is given in the problem
    boolean [] cbIn;
    // Quantities found or not
    boolean [] found;
    // Strings to hold step-wise calculations
    String solFinal = "";
    String descFinal = "";
    // Single value quantities in String
    String strI1,strI2,strIn,strA1,strA2,strAn,strP;
    // Equations with values
    String [] eqWithValues;
    // String for value added quantities
    String [] quantities;


    /**
     * input holds the seven values in ioNames order, with phase in degrees, and givenFlags marks
     * which are given. The result's first ioCount slots hold derived values at unknown positions
     * only; given positions stay 0. Step codes follow them.
     */
    public float [] calculate(float [] input, boolean[] givenFlags, boolean[] outputFlags){
    // Array declared to find the unknown variables
        found = new boolean[ioCount];
        // cloned the givenFlags array.
        cbIn = givenFlags.clone();
        // cloned local value array;
        float [] localFloat = input.clone();
        // Think in terms of giving the identity for the values inputted
        i1 = localFloat[0];
        // A negative intensity makes this root NaN, which then flows into computeI2.
        rootI1 = (float)Math.sqrt(i1);
        i2 = localFloat[1];
        rootI2 = (float)Math.sqrt(i2);
        in = localFloat[2];
        rootIn = (float)Math.sqrt(in);
        a1 = localFloat[3];
        a2 = localFloat[4];
        an = localFloat[5];
        // The trig calls need radians. A derived phase is turned back to degrees before it is
        // stored in out.
        p = (float)Math.toRadians(localFloat[6]);
        ArrayList<Integer> remValue = new ArrayList<>();
        // Add to unknown value array if it is not given
        for(int i=0;i<ioCount;i++) {
            if (!cbIn[i])
                remValue.add(i);
        }
        // Calculating the dimension of returning array and creating array
        int out_dim = ioCount + remValue.size();
        float[] out = new float[out_dim];
        // Loop variable to store which iteration we are in
        int loopCount = 0;
        // Several passes let chained unknowns resolve. Example: with I_1 and φ unknown and the
        // amplitudes given, pass 1 derives φ from the amplitudes and pass 2 can then derive I_1.
        while (loopCount != remValue.size()) {
            // Finding the unknowns one by one
            for (int i = 0; i < remValue.size(); i++) {
                // The found check stops a quantity from being recomputed and its step code from
                // being added twice.
                if (remValue.get(i) == 0 && !found[remValue.get(i)]) {
                    findI1();
                    out[remValue.get(i)] = i1;
                }
                if (remValue.get(i) == 1 && !found[remValue.get(i)]) {
                    findI2();
                    out[remValue.get(i)] = i2;
                }
                if (remValue.get(i) == 2 && !found[remValue.get(i)]) {
                    findIN();
                    out[remValue.get(i)] = in;
                }
                if (remValue.get(i) == 3 && !found[remValue.get(i)]) {
                    findA1();
                    out[remValue.get(i)] = a1;
                }
                if (remValue.get(i) == 4 && !found[remValue.get(i)]) {
                    findA2();
                    out[remValue.get(i)] = a2;
                }
                if (remValue.get(i) == 5 && !found[remValue.get(i)]) {
                    findAN();
                    out[remValue.get(i)] = an;
                }
                if (remValue.get(i) == 6 && !found[remValue.get(i)]) {
                    findPhi();
                    out[remValue.get(i)] = (float)Math.toDegrees(p);
                }

            }
            // While loop counter
            loopCount++;
        }
        // Adding the steps in outputted array
        for (int i = 0; i < fundOp.size();i++){
            out[ioCount+i] = fundOp.get(i);
        }
        return out;
    }

    private void findI1(){
        computeI1();
    }

    private void findI2(){
        computeI2();
    }

    private void findIN(){
        computeIn();
    }

    private void findA1(){
        computeA1();
    }

    private void findA2(){
        computeA2();
    }

    private void findAN(){
        computeAn();
    }

    /**
     * The intensity route is tried first. Because of found[6], the amplitude route runs only when
     * the intensity route could not.
     */
    private void findPhi(){
        computePhiFromIntensities();
        computePhiFromAmplitudes();
    }

    // Calculation of I1
    private void computeI1(){
        // φ may be given or derived earlier, since cbIn is set true when a quantity is found.
        if (cbIn[1] && cbIn[2] && cbIn[6] && !found[0]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            rootI1 = (float)(Math.sqrt(in+i2*((Math.cos(p)*Math.cos(p))-1))-(rootI2*Math.cos(p)));
            i1 = rootI1*rootI1;
            cbIn[0] = true;
            // Step codes are 1 I_1, 2 I_2, 3 I_net, 4 φ from intensities, 5 A_1, 6 A_2, 7 A_net
            // and 8 φ from amplitudes. setDescSol maps them back to Eq1..Eq8.
            fundOp.add(1);
            found[0] = true;
        }
    }

    // Calculation of I2
    private void computeI2(){
        if (cbIn[0] && cbIn[2] && cbIn[6] && !found[1]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            rootI2 = (float)(Math.sqrt(in+i1*((Math.cos(p)*Math.cos(p))-1))-(rootI1*Math.cos(p)));
            i2 = rootI2*rootI2;
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    // Calculation of In
    private void computeIn(){
        if (cbIn[0] && cbIn[1] && cbIn[6] && !found[2]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            in = (float)(i1+i2+2*(Math.sqrt(i1*i2))*Math.cos(p));
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    // Calculation of Phi
    private void computePhiFromIntensities(){
        if (cbIn[0] && cbIn[1] && cbIn[2] && !found[6]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            p = (float)Math.acos((in-i1-i2)/(2*(Math.sqrt(i1*i2))));
            cbIn[6] = true;
            fundOp.add(4);
            found[6] = true;
        }
    }

    // Calculation of Amplitude 1
    private void computeA1(){
        if (cbIn[4] && cbIn[5] && cbIn[6] && !found[3]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            a1 = (float)(Math.sqrt(an*an+a2*a2*((Math.cos(p)*Math.cos(p))-1))-(a2*Math.cos(p)));
            cbIn[3] = true;
            fundOp.add(5);
            found[3] = true;
        }
    }

    // Calculation of Amplitude 2
    private void computeA2(){
        if (cbIn[3] && cbIn[5] && cbIn[6] && !found[4]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            a2 = (float)(Math.sqrt(an*an+a1*a1*((Math.cos(p)*Math.cos(p))-1))-(a1*Math.cos(p)));
            cbIn[4] = true;
            fundOp.add(6);
            found[4] = true;
        }
    }

    // Calculation of Net Amplitude
    private void computeAn(){
        if (cbIn[3] && cbIn[4] && cbIn[6] && !found[5]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            an = (float)(Math.sqrt(a1*a1+a2*a2+2*a1*a2*Math.cos(p)));
            cbIn[5] = true;
            fundOp.add(7);
            found[5] = true;
        }
    }

    // Calculation of Phi
    private void computePhiFromAmplitudes(){
        if (cbIn[3] && cbIn[4] && cbIn[5] && !found[6]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            p = (float)Math.acos((an*an-a1*a1-a2*a2)/(2*a1*a2));
            cbIn[6] = true;
            fundOp.add(8);
            found[6] = true;
        }
    }

    // Method for Description and solutions
    public String []  setDescSol(float [] description_array){
        // Getting the quantities from the value adaptor
        quantities = valueAdapter.valueGen(description_array);
        // Adding units to the quantities which need it
        for (int i = 0; i < ioUnits.length; i++) {
            // Only the first ioUnits.length entries get unit text. The step codes after them are
            // left as they are.
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        // String for unit converted quantities
        strI1 = quantities[0]; strI2 = quantities[1];
        strIn = quantities[2];
        strA1 = quantities[3]; strA2 = quantities[4];
        strAn = quantities[5]; strP = quantities[6];
        // Equations with values
        String eq1 = "$$" + strIn + "=I_1" + "+" + strI2 + "+2\\sqrt{(I_1)(" + strI2 +
                ")}\\cos(" + strP + ")$$";
        String eq2 = "$$" + strIn + "=" + strI1 + "+I_2" + "+2\\sqrt{(" + strI1 + ")(I_2)}\\cos(" + strP + ")$$";
        String eq3 = "$$I_{net}=" + strI1 + "+" + strI2 + "+2\\sqrt{(" + strI1 + ")(" + strI2 + ")}\\cos(" + strP + ")$$";
        String eq4 = "$$" + strIn + "=" + strI1 + "+" + strI2 + "+2\\sqrt{(" + strI1 + ")(" + strI2 + ")}\\cos(\\phi)$$";
        String eq5 = "$$(" + strAn + ")^2=(A_1)^2" + "+" + "(" + strA2 + ")^2+2(A_1)("+strA2+")\\cos("+strP+")$$";
        String eq6 = "$$(" + strAn + ")^2=(" + strA1 + ")^2" + "+" + "(A_2)^2+2("+strA1+")(A_2)\\cos("+strP+")$$";
        String eq7 = "$$(A_{net})^2=(" + strA1 + ")^2" + "+" + "(" + strA2 + ")^2+2("+strA1+")("+strA2+")\\cos("+strP+")$$";
        String eq8 = "$$(" + strAn + ")^2=(" + strA1 + ")^2" + "+" + "(" + strA2 + ")^2+2("+strA1+")("+strA2+")\\cos(\\phi)$$";
        eqWithValues = new String[]{eq1,eq2,eq3,eq4,eq5,eq6,eq7,eq8};


        // Array to get Individual fundamental operations called
        int [] description = new int[description_array.length - ioCount];
        // Add each description array value to code
        for (int i = ioCount; i < description_array.length; i++) {
            description[i - ioCount] = (int) description_array[i];
        }

        //**Final desc. and sol. strings to be returned**

        // Creating desc. and sol strings for each step added
        for (int i = 0; i < description.length ; i++) {
            // The label goes only where there is more than one slot and the code is non-zero, so
            // unsolved slots (code 0) add nothing.
            if (description.length > 1 && description[i] > 0)
                descFinal += "\\(Step\\, " + (i+ 1) + ":\\)";
            if (description[i] == 1) {
                descFinal += Eq1()[0]; solFinal +=  Eq1()[1];
            } else if (description[i] == 2) {
                descFinal += Eq2()[0]; solFinal +=  Eq2()[1];
            } else if (description[i] == 3) {
                descFinal += Eq3()[0]; solFinal +=  Eq3()[1];
            } else if (description[i] == 4) {
                descFinal += Eq4()[0]; solFinal +=  Eq4()[1];
            } else if (description[i] == 5) {
                descFinal += Eq5()[0]; solFinal +=  Eq5()[1];
            } else if (description[i] == 6) {
                descFinal += Eq6()[0]; solFinal +=  Eq6()[1];
            } else if (description[i] == 7) {
                descFinal += Eq7()[0]; solFinal +=  Eq7()[1];
            } else if (description[i] == 8) {
                descFinal += Eq8()[0]; solFinal +=  Eq8()[1];
            }

        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,"$$\\mathbf{Calculation}$$" + solFinal};
    }


    public String [] Eq1(){
        // Using string generator to get description for calculation of I1 fundamental step
        return sGen.descGen(inlineSymbols,new int[]{1,2,6},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String [] Eq2(){
        // Using string generator to get description for calculation of I2 fundamental step
        return sGen.descGen(inlineSymbols,new int[]{0,2,6},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    private String [] Eq3(){
        // Using string generator to get description for calculation of In fundamental step
        return sGen.descGen(inlineSymbols,new int[]{0,1,6},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    public String [] Eq4(){
        // Using string generator to get description for calculation of Phi fundamental step
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},6,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }

    public String [] Eq5(){
        // Using string generator to get description for calculation of A1 fundamental step
        return sGen.descGen(inlineSymbols,new int[]{4,5,6},3,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }

    private String [] Eq6(){
        // Using string generator to get description for calculation of A2 fundamental step
        return sGen.descGen(inlineSymbols,new int[]{3,5,6},4,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }

    private String [] Eq7(){
        // Using string generator to get description for calculation of An fundamental step
        return sGen.descGen(inlineSymbols,new int[]{3,4,6},5,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }

    private String [] Eq8(){
        // Using string generator to get description for calculation of Phi fundamental step
        return sGen.descGen(inlineSymbols,new int[]{3,4,5},6,equations,1,7,quantities,simpleSymbols,eqWithValues);
    }

}
