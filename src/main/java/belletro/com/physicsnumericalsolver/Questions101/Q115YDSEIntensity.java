package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves I = 4I_o cos²(φ/2) with index order 0 I, 1 I_o, 2 φ. With one equation, only one unknown
 * can be derived. Step codes are 1 I, 2 I_o and 3 φ.
 */
public class Q115YDSEIntensity {
    public String mainDesc = "";
    // Initializing string generator class to generate descriptions conveniently
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    // Fundamental operation array declared to hold array of fundamental operations required to solve the problem
    ArrayList<Integer> fundOp = new ArrayList<>();
    // Total quantities involved in the problem
    public int ioCount = 3;
    // Inline Symbols used in the problem
    public String[] inlineSymbols = {"\\(I\\)","\\(I_o\\)","\\(\\phi\\)",};
    // Symbols for substitution
    public String[] simpleSymbols = {"I","I_o","\\phi",};
    // Equations involved
    public String[] equations = {"$$I=4I_o\\cos^2\\frac{\\phi}{2}$$"};
    // Variable sequencing in order in which input and output occurs
    public String[] ioNames = {"Net Intensity (I)","Intensity", "Phase Diff."};
    // Units used inputs. Leave it empty if no units
    public int[] ioUnits = {R.array.units_array_intensity,R.array.units_array_intensity,
                                R.array.units_array_angle};

    // Local identity for the value of quantities
    float I,Io,p;
    // Boolean array to declare what is given in the problem
    boolean [] cbIn;
    // Quantities found or not
    boolean [] found;
    // Strings to hold step-wise calculations
    String solFinal = "";
    String descFinal = "";
    // Single value quantities in String
    String strI,strIo,strP;
    // Equations with values
    String [] eqWithValues;
    // String for value added quantities
    String [] quantities;


    /**
     * Same layout as the other solvers: the given flags come in through givenFlags. The result holds
     * derived values at unknown positions, with phase in degrees, followed by the step codes.
     */
    public float [] calculate(float [] input, boolean[] givenFlags, boolean[] outputFlags){
    // Array declared to find the unknown variables
        found = new boolean[ioCount];
        // cloned the givenFlags array.
        cbIn = givenFlags.clone();
        // cloned local value array;
        float [] localFloat = input.clone();
        // Think in terms of giving the identity for the values inputted
        I = localFloat[0];
        Io = localFloat[1];
        // Phase arrives in degrees and is used in radians until it is written back to out.
        p = (float)Math.toRadians(localFloat[2]);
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
        // Repeated passes match the other solvers. With two or more unknowns, no compute
        // precondition is ever met.
        while (loopCount != remValue.size()) {
            // Finding the unknowns one by one
            for (int i = 0; i < remValue.size(); i++) {
                if (remValue.get(i) == 0 && !found[remValue.get(i)]) {
                    findI();
                    out[remValue.get(i)] = I;
                }
                if (remValue.get(i) == 1 && !found[remValue.get(i)]) {
                    findIo();
                    out[remValue.get(i)] = Io;
                }
                if (remValue.get(i) == 2 && !found[remValue.get(i)]) {
                    findP();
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

    private void findI(){
        computeI();
    }

    private void findIo(){
        computeIo();
    }

    private void findP(){
        computePhi();
    }

    // Calculation of I
    private void computeI(){
        if (cbIn[1] && cbIn[2] && !found[0]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            I = (float)(4*Io*Math.cos(p/2)*Math.cos(p/2));
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }

    // Calculation of Io
    private void computeIo(){
        if (cbIn[0] && cbIn[2] && !found[1]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            Io = (float)(I/(4*Math.cos(p/2)*Math.cos(p/2)));
            cbIn[1] = true;
            fundOp.add(2);
            found[1] = true;
        }
    }

    // Calculation of Phi
    private void computePhi(){
        if (cbIn[0] && cbIn[1] && !found[2]) {
            // Fundamental step is added in the ioCount -> fundOp array.
            p = (float)(2*Math.acos(Math.sqrt(I/(4*Io))));
            cbIn[2] = true;
            fundOp.add(3);
            found[2] = true;
        }
    }

    // Method for Description and solutions
    public String []  setDescSol(float [] description_array){
        // Getting the quantities from the value adaptor
        quantities = valueAdapter.valueGen(description_array);
        // Adding units to the quantities which need it
        for (int i = 0; i < ioUnits.length; i++) {
            quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
        }

        // String for unit converted quantities
        strI = quantities[0]; strIo = quantities[1];
        strP = quantities[2];
        // Equations with values
        String eq1 = "$$I=4(" + strIo + ")\\cos^2\\frac{(" + strP + ")}{2}$$";
        String eq2 = "$$" + strI + "=4(I_o)\\cos^2\\frac{(" + strP
                + ")}{2}$$";
        String eq3 = "$$" + strI + "=4(" + strIo + ")\\cos^2\\frac{(\\phi)}{2}$$";
        eqWithValues = new String[]{eq1,eq2,eq3};


        // Array to get Individual fundamental operations called
        int [] description = new int[description_array.length - ioCount];
        // Add each description array value to code
        for (int i = ioCount; i < description_array.length; i++) {
            description[i - ioCount] = (int) description_array[i];
        }

        //**Final desc. and sol. strings to be returned**

        // Creating desc. and sol strings for each step added
        for (int i = 0; i < description.length ; i++) {
            // Code-0 slots from unsolved unknowns get neither a label nor text.
            if (description.length > 1 && description[i] > 0)
                descFinal += "\\(Step\\, " + (i+ 1) + ":\\)";
            if (description[i] == 1) {
                descFinal += Eq1()[0]; solFinal +=  Eq1()[1];
            } else if (description[i] == 2) {
                descFinal += Eq2()[0]; solFinal +=  Eq2()[1];
            } else if (description[i] == 3) {
                descFinal += Eq3()[0]; solFinal +=  Eq3()[1];
            }

        }
        return new String[]{"$$\\mathbf{Explanation}$$" + descFinal,"$$\\mathbf{Calculation}$$" + solFinal};
    }


    public String [] Eq1(){
        // Using string generator to get description for calculation of I fundamental step
        return sGen.descGen(inlineSymbols,new int[]{1,2},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String [] Eq2(){
        // Using string generator to get description for calculation of Io fundamental step
        return sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    private String [] Eq3(){
        // Using string generator to get description for calculation of Phi fundamental step
        return sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }


}
