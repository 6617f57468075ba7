/*
 * Solves Bernoulli's equation ½ρv1² + ρgh1 + P1 = ½ρv2² + ρgh2 + P2, with g fixed at 9.8, for a
 * missing quantity, then writes the working as explanation and calculation text. calculate copies
 * the values and flags (0 ρ, 1 v1, 2 h1, 3 P1, 4 v2, 5 h2, 6 P2) and sweeps the missing indices
 * through one solver per quantity. Each solved value logs a step code 1–7 in fundOp. Every solver
 * needs all six other flags, so only a single unknown can be solved; with two or more unknowns
 * nothing is solved. setDescSol reads an array in the returned layout, adds units to the seven
 * values and maps each code to Eq1–Eq7.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q271Bernoulli {

    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * found marks indices solved in this call. givenFlags is the working copy of the input flags
     * and is set true as a value is solved.
     */
    boolean[] found;
    boolean[] givenFlags;

    float density;
    float speed1;
    float height1;
    float pressure1;
    float speed2;
    float height2;
    float pressure2;
    float gravity;

 /**
  * Code k means the solver for index k-1 ran. setDescSol maps it to Eq k and to eqWithValues entry
  * k-1.
  */
 ArrayList<Integer> fundOp = new ArrayList<>();

    public int ioCount = 7;

    public String[] inlineSymbols = new String[]{"\\(\\rho\\)","\\(v_1\\)","\\(h_1\\)","\\(P_1\\)","\\(v_2\\)","\\(h_2\\)","\\(P_2\\)"};

    public String[] simpleSymbols = new String[]{"\\rho","v_1","h_1","P_1","v_2","h_2","P_2"};

    /**
     * There is only one equation, so every Eq method passes equation index 0.
     */
    public String[] equations = new String[]{"$$\\frac{1}{2}\\rho v_1^2 + \\rho g h_1 + P_1=\\frac{1}{2}\\rho v_2^2 + \\rho g h_2 + P_2$$"};

    public String[] ioNames = new String[]{"Density","Velocity-1","Height-1","Pressure-1","Velocity-2","Height-2","Pressure-2"};

    public int[] ioUnits = new int[]{R.array.units_array_massDensity,R.array.units_array_speed,R.array.units_array_length,R.array.units_array_pressure,
            R.array.units_array_speed,R.array.units_array_length,R.array.units_array_pressure};

    public String mainDesc = "-If height difference is given, put Height-1 = 0 and Height-2 = height difference.";

    public float[] calculate(float[] givenAll, boolean[] inputIOFlags, boolean[] outputFlags) {

        found = new boolean[ioCount];

        givenFlags = inputIOFlags.clone();
        float[] givenIOAll = givenAll.clone();

        //LHS IOs
        density = givenIOAll[0];
        speed1 = givenIOAll[1];
        height1 = givenIOAll[2];
        pressure1 = givenIOAll[3];
        speed2 = givenIOAll[4];
        height2 = givenIOAll[5];
        pressure2 = givenIOAll[6];
        // g has no slot in the input, flag or unit arrays. Every solver uses this fixed value, and
        // the text shows it only as the symbol g.
        gravity = 9.8F;


        ArrayList<Integer> findOrder = new ArrayList<>();

        for(int j=0;j<ioCount;j++){

            if(!givenFlags[j]){
                findOrder.add(j);
            }
        }
        // With one unknown the array has 8 slots, and the last holds the step code. With no
        // unknowns it is just the seven values, all left 0.
        float[] findInOrder = new float[ioCount+findOrder.size()];
        // Each solver needs the other six values known, so only the first sweep can solve
        // anything, and only when exactly one value is missing. Later sweeps re-check and change
        // nothing.
        for (int j=0;j<findOrder.size();j++){


            for(int k=0;k<findOrder.size();k++) {

                int order = findOrder.get(k);
                if(order==0 && !found[order]){
                    findDensity();
                    // This slot is written whether or not solving happened, so an unsolvable
                    // unknown keeps the caller's input value.
                    findInOrder[order] = density;
                }
                if(order==1 && !found[order]){
                    findSpeed1();
                    findInOrder[order] = speed1;
                }
                if(order==2 && !found[order]){
                    findHeight1();
                    findInOrder[order] = height1;
                }
                if(order==3 && !found[order]){
                    findPressure1();
                    findInOrder[order] = pressure1;
                }
                if(order==4 && !found[order]){
                    findSpeed2();
                    findInOrder[order] = speed2;
                }
                if(order==5 && !found[order]){
                    findHeight2();
                    findInOrder[order] = height2;
                }
                if(order==6 && !found[order]){
                    findPressure2();
                    findInOrder[order] = pressure2;
                }
            }




        }
        // When nothing was solved, the tail slots stay 0, which setDescSol skips.
        for(int i=0;i<fundOp.size();i++){
            findInOrder[ioCount+i] = fundOp.get(i);
        }


        return findInOrder;
    }


    private void findDensity() {


        solveDensity();

    }

    private void findSpeed1() {


        solveSpeed1();

    }

    private void findHeight1() {


        solveHeight1();

    }

    private void findPressure1() {


        solvePressure1();

    }

    private void findSpeed2() {


        solveSpeed2();

    }

    private void findHeight2() {


        solveHeight2();

    }

    private void findPressure2() {


        solvePressure2();

    }

    private void solveDensity(){


        // Fires only when all six other quantities are known and density was not already solved.
        if(givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[0]){


            // Factoring ρ out gives ρ[(v1²/2+gh1)−(v2²/2+gh2)] = P2−P1. Example: v1=4, v2=2,
            // h1=h2=0, P1=100000, P2=106000 gives 6000/(8−2)=1000. If the two bracketed sums are
            // equal, the float result is Infinity or NaN.
            density = (pressure2-pressure1)/((speed1*speed1/2+gravity*height1)-(speed2*speed2/2+gravity*height2));
            givenFlags[0] = true;

            fundOp.add(1);

            found[0] = true;
        }

    }

    private void solveSpeed1(){


        if(givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[1]){


            // This is the positive root of the rearranged equation. Example: ρ=1000, h1=h2=0,
            // v2=4, P2=100000, P1=106000 gives (2/1000)(8000+100000−106000)=4, so v1=2. A negative
            // radicand gives NaN from Math.sqrt.
            speed1 = (float) Math.sqrt((2/density)*(density*speed2*speed2/2+density*gravity*height2+pressure2-density*gravity*height1-pressure1));
            givenFlags[1] = true;

            fundOp.add(2);

            found[1] = true;
        }

    }

    private void solveHeight1(){


        if(givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[2]){


            // Everything except ρgh1 is moved to the other side, then the result is divided by ρg.
            // Example: ρ=1000, v1=v2, h2=0, P1=100000, P2=109800 gives h1=9800/9800=1.
            height1 = (density*speed2*speed2/2+density*gravity*height2+pressure2-pressure1-density*speed1*speed1/2)/(density*gravity);
            givenFlags[2] = true;

            fundOp.add(3);

            found[2] = true;
        }

    }

    private void solvePressure1(){


        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[4] && givenFlags[5] && givenFlags[6] && !found[3]){


            // Example: ρ=1000, v1=2, h1=0, v2=4, h2=0, P2=100000 gives P1=8000+100000−2000=106000.
            pressure1 = (density*speed2*speed2/2+density*gravity*height2+pressure2-density*speed1*speed1/2-density*gravity*height1);
            givenFlags[3] = true;

            fundOp.add(4);

            found[3] = true;
        }

    }


    private void solveSpeed2(){


        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[5] && givenFlags[6] && !found[4]){


            // Mirrors solveSpeed1 with the two sections swapped. The same example data, with
            // P1=106000 and v1=2, gives v2=sqrt(0.002·8000)=4.
            speed2 = (float) Math.sqrt((2/density)*(density*speed1*speed1/2+density*gravity*height1+pressure1-density*gravity*height2-pressure2));
            givenFlags[4] = true;

            fundOp.add(5);

            found[4] = true;
        }

    }


    private void solveHeight2(){


        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[6] && !found[5]){


            // Mirrors solveHeight1 with the sections swapped, and divides by ρg in the same way.
            height2 = (density*speed1*speed1/2+density*gravity*height1+pressure1-pressure2-density*speed2*speed2/2)/(density*gravity);
            givenFlags[5] = true;

            fundOp.add(6);

            found[5] = true;
        }

    }

    private void solvePressure2(){


        if(givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4] && givenFlags[5] && !found[6]){


            // Mirrors solvePressure1 with the sections swapped. No division is involved, so it
            // gives a finite float for any finite inputs that do not overflow.
            pressure2 = (density*speed1*speed1/2+density*gravity*height1+pressure1-density*speed2*speed2/2-density*gravity*height2);
            givenFlags[6] = true;

            fundOp.add(7);

            found[6] = true;
        }

    }


    // Demonstration, DESCRIPTION and SOLUTION
    //========================================================

    //===============VALUES WITH UNIT ===========
    String[] quantities;

    String strDensity;
    String strSpeed1;
    String strHeight1;
    String strPressure1;
    String strSpeed2;
    String strHeight2;
    String strPressure2;


    //???????????? EQUATIONS WITH VALUES????????????????
    String[] eqWithValues;

    //~~~~~~~~Final Description and Solution Composer~~~~~~~~~~~~~~
    String solFinal = "";
    String descFinal = "";

    public String[] setDescSol(float[] finalFundValues){


        // All seven values get the unit label from their resource array. The step-code entries do
        // not.
        quantities = valueAdapter.valueGen(finalFundValues);
        for (int j=0; j< ioUnits.length; j++){

            quantities[j] = quantities[j]+uCon.getUnitString(ioUnits[j]);

        }


        strDensity = quantities[0];
        strSpeed1 = quantities[1];
        strHeight1 = quantities[2];
        strPressure1 = quantities[3];
        strSpeed2 = quantities[4];
        strHeight2 = quantities[5];
        strPressure2 = quantities[6];
        
        // in order, respective to symbol array
        eqWithValues = new String[]{"$$\\frac{1}{2}(\\rho) ("+strSpeed1+")^2 + (\\rho) g ("+strHeight1+") + " +
                strPressure1+"$$$$=\\frac{1}{2}(\\rho) ("+strSpeed2+")^2 + (\\rho) g ("+
                strHeight2+") + "+strPressure2+"$$",
                "$$\\frac{1}{2}("+strDensity+") (v_1)^2 + ("+strDensity+") g ("+
                    strHeight1+") + "+strPressure1+"$$$$=\\frac{1}{2}("+strDensity+") ("+strSpeed2+")^2 + ("+strDensity+") g ("+strHeight2+") + "+strPressure2+"$$",
                "$$\\frac{1}{2}("+strDensity+") ("+strSpeed1+")^2 + ("+strDensity+") g (h_1) + "+strPressure1+"$$$$=\\frac{1}{2}("+strDensity+") ("+strSpeed2+")^2 + ("+strDensity+") g ("+strHeight2+") + "+strPressure2+"$$",
                "$$\\frac{1}{2}("+strDensity+") ("+strSpeed1+")^2 + ("+strDensity+") g ("+strHeight1+") + P_1$$$$=\\frac{1}{2}("+strDensity+") ("+strSpeed2+")^2 + ("+strDensity+") g ("+strHeight2+") + "+strPressure2+"$$",
                "$$\\frac{1}{2}("+strDensity+") ("+strSpeed1+")^2 + ("+strDensity+") g ("+strHeight1+") + "+strPressure1+"$$$$=\\frac{1}{2}("+strDensity+") (v_2)^2 + ("+strDensity+") g ("+strHeight2+") + "+strPressure2+"$$",
                "$$\\frac{1}{2}("+strDensity+") ("+strSpeed1+")^2 + ("+strDensity+") g ("+strHeight1+") + "+strPressure1+"$$$$=\\frac{1}{2}("+strDensity+") ("+strSpeed2+")^2 + ("+strDensity+") g (h_2) + "+strPressure2+"$$",
                "$$\\frac{1}{2}("+strDensity+") ("+strSpeed1+")^2 + ("+strDensity+") g ("+strHeight1+") + "+strPressure1+"$$$$=\\frac{1}{2}("+strDensity+") ("+strSpeed2+")^2 + ("+strDensity+") g ("+strHeight2+") + P_2$$"};


        //Steps
        int stepCount = finalFundValues.length-ioCount;
        int steps[] = new int[stepCount];


        for (int j = ioCount; j< finalFundValues.length;j++){

            // Step codes arrive as floats in the tail and are cast back to int.
            steps[j-ioCount] = (int) finalFundValues[j];

        }

        for (int j=0;j<stepCount;j++){

            // With the single unknown this class can solve, stepCount is 1, so no step label is
            // added. Zero-valued tail slots add nothing at all.
            if(stepCount>1 && steps[j]>0){

                descFinal = descFinal + "\\(Step\\, "+(j+1)+":\\)";
            }

            if(steps[j]==1){

                // Eq1 runs twice: element 0 goes to the explanation and element 1 to the
                // calculation.
                descFinal = descFinal+Eq1()[0];
                solFinal = solFinal+Eq1()[1];
            }else if(steps[j]==2){

                descFinal = descFinal+Eq2()[0];
                solFinal = solFinal+Eq2()[1];
            }else if(steps[j]==3){

                descFinal = descFinal+Eq3()[0];
                solFinal = solFinal+Eq3()[1];
            }else if(steps[j]==4){

                descFinal = descFinal+Eq4()[0];
                solFinal = solFinal+Eq4()[1];
            }else if(steps[j]==5){

                descFinal = descFinal+Eq5()[0];
                solFinal = solFinal+Eq5()[1];
            }else if(steps[j]==6){

                descFinal = descFinal+Eq6()[0];
                solFinal = solFinal+Eq6()[1];
            }else if(steps[j]==7){

                descFinal = descFinal+Eq7()[0];
                solFinal = solFinal+Eq7()[1];
            }
        }

        String[] result = new String[2];
        result[0] = "$$\\mathbf{Explanation}$$"+descFinal;
        result[1] = "$$\\mathbf{Calculation}$$"+solFinal;
        return result;
    }



    public String[] Eq1(){


        // The known-index list is every index except 0, which matches solveDensity's guard.
        // eqWithValues entry 0 fills in the six known values and keeps ρ symbolic. Each side of
        // that entry is its own display block, joined by "$$$$".
        return sGen.descGen(inlineSymbols,new int[]{1,2,3,4,5,6},0,equations,0,0,
                quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2(){


        // Code 2 uses the same pattern with index 1 left out, and entry 1 keeps v_1 symbolic.
        return sGen.descGen(inlineSymbols,new int[]{0,2,3,4,5,6},1,equations,0,1,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3(){


        return sGen.descGen(inlineSymbols,new int[]{0,1,3,4,5,6},2,equations,0,2,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq4(){


        return sGen.descGen(inlineSymbols,new int[]{0,1,2,4,5,6},3,equations,0,3,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq5(){


        return sGen.descGen(inlineSymbols,new int[]{0,1,2,3,5,6},4,equations,0,4,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq6(){


        return sGen.descGen(inlineSymbols,new int[]{0,1,2,3,4,6},5,equations,0,5,
                quantities,simpleSymbols,eqWithValues);
    }


    private String[] Eq7(){


        // Code 7 uses index 6 as the unknown, and entry 6 leaves P_2 as a symbol on the right
        // side.
        return sGen.descGen(inlineSymbols,new int[]{0,1,2,3,4,5},6,equations,0,6,
                quantities,simpleSymbols,eqWithValues);
    }



}
