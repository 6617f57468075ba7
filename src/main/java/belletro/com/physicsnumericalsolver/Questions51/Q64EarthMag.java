/*
 * Solves for the total field B, its vertical part Bv, its horizontal part Bh and the angle θ (Bv =
 * B sinθ, Bh = B cosθ) from whichever values are flagged as given, then builds LaTeX explanation
 * and calculation text. calculate() tries each unknown in repeated passes through guarded solver
 * methods. Each solver that fires marks its value as given, so later solvers can build on it, and
 * it records an operation code in fundOp. calculate() appends those codes after the four values it
 * returns. setDescSol() reads the codes back from that tail and turns each one into a step through
 * the matching Eq method.
 */
package belletro.com.physicsnumericalsolver.Questions51;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q64EarthMag {

    /**
     * Working values shared by every solver; t is kept in radians while solving.
     */
    float b, bv, bh, t;
    /**
     * givenFlags starts as a copy of the caller's flags and is set true as each unknown is solved;
     * found marks which slots were solved during the current calculate() call.
     */
    boolean [] givenFlags;
    boolean [] found;
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc="";
    /**
     * One code per solved unknown, in solving order: 1–12, one per solver method, each matching an
     * EqN method of the same number.
     */
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount =4;
    /**
     * Symbol, name and unit arrays all share the slot order B, Bv, Bh, θ used by the data arrays.
     */
    public String [] inlineSymbols= {"\\(B\\)","\\(B_v\\)","\\(B_h\\)","\\(\\theta\\)"};
    public String [] simpleSymbols= {"B", "B_v", "B_h", "\\theta"};
    public String [] equations = {"$$B= \\sqrt{B_v^2 + B_h^2}$$",
                                  "$$B_v= B\\sin\\theta$$",
                                  "$$B_h= B\\cos\\theta$$",
                                  "$$\\tan\\theta= \\frac{B_v}{B_h}$$"};
    public String [] ioNames= {"Total B", "Vertical B", "Horiz. B", "Angle"};
    public int[] ioUnits= {R.array.units_array_magField, R.array.units_array_magField, R.array.units_array_magField,
    R.array.units_array_angle};
    String strB, strBv, strBh, strT;
    String [] quantities;
    String solFinal="", descFinal="";
    String [] eqWithValues;

    /**
     * Returns the four slots followed by the operation codes, for example given Bv=3 and Bh=4 the
     * result is {5, 0, 0, 36.87, 1, 6}.
     */
    public float[] calculate(float[] inputData, boolean[] ioBools, boolean [] outputFlags){
        found = new boolean[ioCount];
        givenFlags =ioBools.clone();
        float [] ioData = inputData.clone();
        // The angle arrives in degrees and is converted so Math.sin, cos and tan get radians.
        b=ioData[0]; bv=ioData[1]; bh=ioData[2]; t= (float) Math.toRadians(ioData[3]);
        ArrayList <Integer> unknownIndices;
        unknownIndices=new ArrayList<>();
        // unknownIndices collects the slots whose flag is false, that is, the
        // values still to be solved.
        for(int i=0;i<ioCount;i++){
            if(!givenFlags[i]){
                unknownIndices.add(i);
            }
        }

        // Only unknown slots are written; given slots stay 0 here, and an unknown that cannot be
        // solved (fewer than two values given) also stays 0 with its code slot left 0.
        float [] data = new float[ioCount+unknownIndices.size()];  //aligned with ioNames
        // Repeating the pass once per unknown lets an unknown whose solvers need a value found
        // later in the same pass be retried; with Bv=3 and Bh=4, B becomes 5 first and θ is then
        // taken from B and Bv as asin(0.6) ≈ 36.87°.
        for(int out=0;out<unknownIndices.size();out++){
            for(int in=0;in<unknownIndices.size();in++){
                int i=unknownIndices.get(in);
                if (i==0&&!found[i]){
                    findB();
                    data[i]=b;
                }
                if (i==1&&!found[i]){
                    findBv();
                    data[i]= bv;
                }
                if (i==2&&!found[i]){
                    findBh();
                    data[i]= bh;
                }
                if (i==3&&!found[i]){
                    findT();
                    // θ is returned in degrees, matching the input unit.
                    data[i]= (float)Math.toDegrees(t);
                }

            }
        }
        // The codes fill the slots after the four values; each solved unknown appends exactly one
        // code, which fits the unknownIndices.size() extra slots of one call.
        for(int i=0; i<fundOp.size(); i++){
            data[ioCount+i]= fundOp.get(i);
        }

        return data;
    }

    /**
     * Tries the three ways to get B in a fixed order; the first whose two inputs are given sets
     * found[0], so the later ones skip.
     */
    private void findB(){
        bFromBvBh();
        bFromBvSin();
        bFromBhCos();
    }

    private void findBv(){
        bvFromBBh();
        bvFromBSin();
        bvFromBhTan();
    }

    private void findBh(){
        bhFromBBv();
        bhFromBCos();
        bhFromBvTan();
    }

    private void findT(){
        tFromBvB();
        tFromBhB();
        tFromBvBh();
    }





    /**
     * Each solver follows the same pattern: it runs only if both inputs are flagged given and the
     * target is not yet found, then stores the value, flags it given, logs its code and marks it
     * found.
     */
    private void bFromBvBh(){
        if(givenFlags[1]&&givenFlags[2]&&!found[0]){
            b=(float) Math.sqrt(bv*bv + bh*bh);
            givenFlags[0]=true;
            fundOp.add(1);
            found[0]=true;
        }

    }

    private void bvFromBBh(){
        if(givenFlags[0]&&givenFlags[2]&&!found[1]){
            // If Bh exceeds B the square root argument is negative and Math.sqrt yields NaN.
            bv=(float) Math.sqrt(b*b - bh*bh);
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }

    }

    private void bhFromBBv(){
        if(givenFlags[0]&&givenFlags[1]&&!found[2]){
            bh=(float) Math.sqrt(b*b - bv*bv);
            givenFlags[2]=true;
            fundOp.add(3);
            found[2]=true;
        }

    }


    private void bFromBvSin(){
        if(givenFlags[1]&&givenFlags[3]&&!found[0]){
            // With θ = 0 the sine is 0, so the division gives Infinity, or NaN when Bv is also 0.
            b=(float) ((bv)/(Math.sin(t)));
            givenFlags[0]=true;
            fundOp.add(4);
            found[0]=true;
        }

    }

    private void bvFromBSin(){
        if(givenFlags[0]&&givenFlags[3]&&!found[1]){
            bv=(float) ((b)*(Math.sin(t)));
            givenFlags[1]=true;
            fundOp.add(5);
            found[1]=true;
        }

    }

    private void tFromBvB(){
        if(givenFlags[0]&&givenFlags[1]&&!found[3]){
            // Math.asin yields NaN when |Bv/B| exceeds 1; otherwise the angle lies in −π/2..π/2.
            t=(float) (Math.asin((bv)/(b)));
            givenFlags[3]=true;
            fundOp.add(6);
            found[3]=true;
        }

    }

    private void bFromBhCos(){
        if(givenFlags[2]&&givenFlags[3]&&!found[0]){
            b=(float) ((bh)/(Math.cos(t)));
            givenFlags[0]=true;
            fundOp.add(7);
            found[0]=true;
        }

    }

    private void bhFromBCos(){
        if(givenFlags[0]&&givenFlags[3]&&!found[2]){
            bh=(float) ((b)*(Math.cos(t)));
            givenFlags[2]=true;
            fundOp.add(8);
            found[2]=true;
        }

    }

    private void tFromBhB(){
        if(givenFlags[0]&&givenFlags[2]&&!found[3]){
            // Math.acos yields an angle in 0..π, or NaN when |Bh/B| exceeds 1.
            t=(float) (Math.acos((bh)/(b)));
            givenFlags[3]=true;
            fundOp.add(9);
            found[3]=true;
        }

    }
    private void bvFromBhTan(){
        if(givenFlags[2]&&givenFlags[3]&&!found[1]){
            bv=(float) ((bh)*(Math.tan(t)));
            givenFlags[1]=true;
            fundOp.add(10);
            found[1]=true;
        }

    }
    private void bhFromBvTan(){
        if(givenFlags[1]&&givenFlags[3]&&!found[2]){
            bh=(float) ((bv)/(Math.tan(t)));
            givenFlags[2]=true;
            fundOp.add(11);
            found[2]=true;
        }

    }

    private void tFromBvBh(){
        if(givenFlags[1]&&givenFlags[2]&&!found[3]){
            // Float division by Bh = 0 gives ±Infinity, which Math.atan maps to ±π/2, so θ becomes
            // ±90° rather than failing.
            t=(float) (Math.atan((bv)/(bh)));
            givenFlags[3]=true;
            fundOp.add(12);
            found[3]=true;
        }

    }






    //Solution and Explaination



    public String[] setDescSol(float[] dataIn){
        // The first four formatted values get their unit text appended and are reused in every
        // substituted equation.
        quantities = valueAdapter.valueGen(dataIn);
        for(int i = 0; i< ioUnits.length; i++){
            quantities[i] = quantities[i]+uCon.getUnitString(ioUnits[i]);
        }

        strB = quantities[0]; strBv = quantities[1]; strBh = quantities[2]; strT= quantities[3];


         // Twelve substituted forms, three per general equation: each fills in the two known
         // values and leaves the solved-for symbol plain. Index code−1 holds the form for that
         // code, e.g. index 1 (code 2) shows B and Bh and leaves B_v open.
         String [] eq2= {"$$B= \\sqrt{("+strBv+")^2 + ("+strBh+")^2}$$",
                "$$"+strB+"= \\sqrt{(B_v)^2 + ("+strBh+")^2}$$",
                "$$"+strB+"= \\sqrt{("+strBv+")^2 + (B_h)^2}$$",

                "$$"+strBv + "= (B)\\sin("+strT+")$$",
                 "$$B_v= ("+strB + ")\\sin("+strT+")$$",
                 "$$"+strBv + "= ("+strB + ")\\sin\\theta$$",
                 "$$"+strBh + "= (B)\\cos("+strT+")$$",
                 "$$B_h= ("+strB + ")\\cos("+strT+")$$",
                 "$$"+strBh + "= ("+strB + ")\\cos\\theta$$",
                 "$$\\tan("+strT + ")= \\frac{B_v}{"+strBh + "}$$",
                 "$$\\tan("+strT + ")= \\frac{"+strBv + "}{B_h}$$",
                 "$$\\tan\\theta= \\frac{"+strBv + "}{"+strBh + "}$$"};

        eqWithValues = eq2;

        // The operation codes sit after the four values in dataIn and are cast back to int.
        int[] ioS = new int[dataIn.length- ioCount];

        for(int i=ioCount; i<dataIn.length; i++){
            ioS[i-ioCount] = (int) dataIn[i];

        }

        for(int i=0;i<ioS.length;i++){


            // Step labels appear only when there is more than one code, and a 0 code (unsolved
            // slot) gets neither a label nor text.
            if(ioS.length>1&&ioS[i]>0){
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            }
            // Each matching Eq method is called twice; element 0 is added to the explanation and
            // element 1 to the calculation.
            if(ioS[i]==1){
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }else if (ioS[i]==2){
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }
            else if(ioS[i]==3){
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }
            else if(ioS[i]==4){
                descFinal+=Eq4()[0];
                solFinal+=Eq4()[1];
            }
            else if(ioS[i]==5){
                descFinal+=Eq5()[0];
                solFinal+=Eq5()[1];
            }
            else if(ioS[i]==6){
                descFinal+=Eq6()[0];
                solFinal+=Eq6()[1];
            }else if(ioS[i]==7){
                descFinal+=Eq7()[0];
                solFinal+=Eq7()[1];
            }else if(ioS[i]==8){
                descFinal+=Eq8()[0];
                solFinal+=Eq8()[1];
            }
            else if(ioS[i]==9){
                descFinal+=Eq9()[0];
                solFinal+=Eq9()[1];
            }
            else if(ioS[i]==10){
                descFinal+=Eq10()[0];
                solFinal+=Eq10()[1];
            }
            else if(ioS[i]==11){
                descFinal+=Eq11()[0];
                solFinal+=Eq11()[1];
            }
            else if(ioS[i]==12){
                descFinal+=Eq12()[0];
                solFinal+=Eq12()[1];
            }
        }
        // Returns the explanation text first and the calculation text second, each under a bold
        // LaTeX heading.
        String [] finalDS= {"$$\\mathbf{Explanation}$$" + descFinal,
        "$$\\mathbf{Calculation}$$" +solFinal };
        return finalDS;

    }

    /**
     * The index pair {1,2} and output 0 match the inputs and target of bFromBvBh, code 1. The last
     * two arguments select general equation 0 and substituted form 0.
     */
    public String[] Eq1(){
       String[] step = sGen.descGen(inlineSymbols,new int[]{1,2},0,equations,0,0,
                quantities, simpleSymbols,eqWithValues);
       return step;
    }

    public String[] Eq2(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }

    private String[] Eq3(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }

    /**
     * Mirrors bFromBvSin (code 4): inputs Bv and θ, output B, general equation 1, substituted form
     * 3.
     */
    private String[] Eq4(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{1,3},0,equations,1,3,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }

    private String[] Eq5(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{0,3},1,equations,1,4,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }

    /**
     * Mirrors tFromBvB (code 6): inputs B and Bv, output θ, general equation 1, substituted form
     * 5.
     */
    private String[] Eq6(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{0,1},3,equations,1,5,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }

    private String[] Eq7(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{2,3},0,equations,2,6,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }

    private String[] Eq8(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{0,3},2,equations,2,7,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }

    private String[] Eq9(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{0,2},3,equations,2,8,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }

    private String[] Eq10(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{2,3},1,equations,3,9,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }

    private String[] Eq11(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{1,3},2,equations,3,10,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }

    /**
     * Mirrors tFromBvBh (code 12): inputs Bv and Bh, output θ, the tangent equation 3 and the last
     * substituted form 11.
     */
    private String[] Eq12(){
        String[] step = sGen.descGen(inlineSymbols,new int[]{1,2},3,equations,3,11,
                quantities, simpleSymbols,eqWithValues);
        return step;
    }
}
