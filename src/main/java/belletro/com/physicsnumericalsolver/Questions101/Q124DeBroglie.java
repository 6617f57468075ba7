/*
 * Solves the de Broglie relations for whichever of wavelength, momentum, mass, speed and kinetic
 * energy are not given, then builds LaTeX explanation and calculation text for the steps taken.
 * calculate repeatedly tries each missing quantity through small equation methods that read and
 * update the shared givenFlags and found arrays. Each successful equation appends a numeric code
 * to fundOp, in solving order. setDescSol later reads those codes back from the result array and
 * turns each one into a step through the matching Eq method.
 */
package belletro.com.physicsnumericalsolver.Questions101;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q124DeBroglie {

    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();

    public String mainDesc="";
    /**
     * found marks quantities solved in the current calculate call. givenFlags starts as the
     * caller's input flags and is set true as each quantity is solved, so later equations can use
     * it.
     */
    boolean[] found,givenFlags;
    /**
     * Equation codes 1 to 8, one per successful equation method, in the order they ran; calculate
     * copies them after the five values.
     */
    ArrayList<Integer> fundOp=new ArrayList<>();


    /**
     * Index order used by every array here: 0 wavelength, 1 momentum, 2 mass, 3 speed, 4 kinetic
     * energy.
     */
    public int ioCount=5 ;
    public String[] inlineSymbols={"\\(\\lambda\\)","\\(p\\)","\\(m\\)","\\(v\\)","\\(KE\\)"};
    public String[] simpleSymbols={"\\lambda","p","m","v","KE"};
    public String[] equations={"$$\\lambda= \\frac{h}{p}$$","$$p=mv$$","$$p=\\sqrt{2mKE}$$"};
    public String[] ioNames={"Wavelength","Momentum (p)","Mass (m)","Speed (v)","Kinetic Energy (KE)"};
    public int[] ioUnits={R.array.units_array_length,R.array.units_array_momentum, R.array.units_array_mass
            ,R.array.units_array_speed,R.array.units_array_energy};


    /**
     * Working values shared between calculate and the equation methods; solved values overwrite
     * the copies loaded from the input.
     */
    float l,p,m,v,ke;
    /**
     * Inputs are cloned, so the caller's arrays are not changed. The returned array holds the five
     * values followed by one equation code per unknown. An unknown that can never be solved keeps
     * 0 in its value slot.
     */
    public float[] calculate(float[] fArray, boolean[] inputFlags, boolean[] outputFlags) {
        found=new boolean[ioCount];
        givenFlags = inputFlags.clone();
        fArray = fArray.clone();

        l=fArray[0];
        p=fArray[1];
        m=fArray[2];
        v=fArray[3];
        ke=fArray[4];

        // making a list of unknown quantities
        ArrayList <Integer> unknown=new ArrayList<>();
        // Collected in ascending index order, which fixes the order of attempts within each pass
        // below.
        for(int i=0;i<ioCount;i++){
            if(!givenFlags[i]){
                unknown.add(i);
            }
        }

        // One extra slot per unknown, because each unknown is solved by at most one equation: the
        // found guard stops a second.
        float[] result=new float[ioCount+ unknown.size()];

        // Up to one pass per unknown, so chains can finish when a quantity needs one solved later
        // in the same pass. Example: given m and v, unknowns are 0, 1 and 4. Pass one fails on λ,
        // finds p by p=mv (code 3), then KE (code 8). Pass two finds λ from p (code 1), giving
        // codes 3, 8, 1.
        for(int y=0; y< unknown.size(); y++){
            for(int x=0;x< unknown.size();x++){
                int ele= unknown.get(x);

                if(ele==0 && !found[ele]){
                    findL();
                    result[ele]=l;
                }
                if(ele==1 && !found[ele]){
                    findP();
                    result[ele]=p;
                }
                if(ele==2 && !found[ele]){
                    findM();
                    result[ele]=m;
                }
                if(ele==3 && !found[ele]){
                    findV();
                    result[ele]=v;
                }
                if(ele==4 && !found[ele]){
                    findKe();
                    result[ele]=ke;
                }

            }
        }

        // adding ordered sequential operations required to calculate unknowns
        for(int i=0;i<fundOp.size();i++){
            // Codes are stored as floats so they fit in the same result array as the physical
            // values.
            result[ioCount +i]=(float)fundOp.get(i);
        }

        return result;
    }


    //<editor-fold desc="Calculations methods">
    private void findL(){
        wavelengthFromMomentum();
    }
    /**
     * Tried in this order. The first equation whose inputs are known sets found[1], and that makes
     * the remaining ones do nothing.
     */
    private void findP(){
        momentumFromWavelength();
        momentumFromMassVelocity();
        momentumFromMassEnergy();
    }

    private void findM(){
        massFromMomentumVelocity();
        massFromMomentumEnergy();
    }
    private void findV(){
        velocityFromMomentumMass();
    }
    private void findKe(){
        energyFromMomentumMass();
    }
    //</editor-fold>

    //<editor-fold desc="Equations">
    private void wavelengthFromMomentum(){
        // 6.626e-34 is Planck's constant h in λ = h/p.
        if(givenFlags[1] && !found[0]){
            l=(float) (6.626e-34/p);

            // adjusting the given and found flags
            givenFlags[0]=true;
            // Code 1 selects Eq1 in setDescSol. The other equation methods likewise add the code
            // of their matching Eq method.
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void momentumFromWavelength(){
        if(givenFlags[0] && !found[1]){
            p=(float) (6.626e-34/l);

            // adjusting the given and found flags
            givenFlags[1]=true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void momentumFromMassVelocity(){ // p=mv
        if(givenFlags[2] && givenFlags[3] && !found[1]){
            p=m*v;

            // adjusting the given and found flags
            givenFlags[1]=true;
            fundOp.add(3);
            found[1]=true;
        }
    }

    private void massFromMomentumVelocity(){
        if(givenFlags[1] && givenFlags[3] && !found[2]){
            m=p/v;

            // adjusting the given and found flags
            givenFlags[2]=true;
            fundOp.add(4);
            found[2]=true;
        }
    }

    private void velocityFromMomentumMass(){
        if(givenFlags[1] && givenFlags[2] && !found[3]){
            v=p/m;

            // adjusting the given and found flags
            givenFlags[3]=true;
            fundOp.add(5);
            found[3]=true;
        }
    }

    private void momentumFromMassEnergy(){
        if(givenFlags[2] && givenFlags[4] && !found[1]){
            // The 2.0 literal makes m*ke a double product. Float would underflow here: for example
            // 9.1e-31 times 1e-19 is about 9e-50, below float's smallest value.
            p=(float)Math.sqrt(2.0*m*ke);

            // adjusting the given and found flags
            givenFlags[1]=true;
            fundOp.add(6);
            found[1]=true;
        }
    }

    private void massFromMomentumEnergy(){
        if(givenFlags[1] && givenFlags[4] && !found[2]){
            // The square is taken in double, because a momentum such as 1e-24 squares to 1e-48,
            // which underflows to zero in float.
            m=(float)((double)p*p/(2*ke));

            // adjusting the given and found flags
            givenFlags[2]=true;
            fundOp.add(7);
            found[2]=true;

        }
    }

    private void energyFromMomentumMass(){
        if(givenFlags[1] && givenFlags[2] && !found[4]){
            ke=(float)((double)p*p/(2*m));

            // adjusting the given and found flags
            givenFlags[4]=true;
            fundOp.add(8);
            found[4]=true;
        }
    }
 //</editor-fold>

    //  <editor-fold desc="Description and solution">
    public String[] setDescSol(float[] results) {
        // results has the same layout as calculate's result: five values followed by
        // equation codes.
        quantities =valueAdapter.valueGen(results);
        // Only the first five entries get unit strings appended. Any further entries from valueGen
        // are left unchanged.
        for(int i=0;i<ioUnits.length;i++){
            quantities[i] = quantities[i] +
                    uCon.getUnitString(ioUnits[i]);
        }

        // <editor-fold desc="quantities with units">
        strL= quantities[0];
        // These unit-bearing strings are used when the eqWithValues templates below are built, so
        // they must be set first.
        strP= quantities[1];
        strM= quantities[2];
        strV= quantities[3];
        strKe= quantities[4];
//</editor-fold>

        // <editor-fold desc="With values presets">
        eqWithValues =new String[]{
//                eq1-eq2
                "$$\\lambda= \\frac{6.626\\times 10^{-34}}{"+strP+"}$$",
                "$$"+strL+"= \\frac{6.626\\times 10^{-34}}{p}$$",

//                eq3-eq5
                "$$p=("+strM+")("+strV+")$$",
                "$$"+strP+"=m("+strV+")$$",
                "$$"+strP+"=("+strM+")v$$",

//                eq6-eq8
                "$$p=\\sqrt{2("+strM+")("+strKe+")}$$",
                "$$"+strP+"=\\sqrt{2m("+strKe+")}$$",
                "$$"+strP+"=\\sqrt{2("+strM+")KE}$$"

        };
//</editor-fold>

        //  <editor-fold desc="Equation call order reading">
        int eCount= results.length-ioCount;
        // Codes follow the five values, so, for example, an 8-element result gives three codes.
        int[] arrEqOrder=new int[eCount];
        for(int k=ioCount; k< results.length; k++){
            arrEqOrder[k-ioCount]=(int)results[k];
        }


        for(int i=0;i<arrEqOrder.length;i++){


            // Steps are numbered only when there is more than one equation slot. A zero code gets
            // no label, and no branch below matches it, so it adds nothing to the text.
            if(eCount>1 && arrEqOrder[i]>0) descFinal=descFinal+"\\(Step\\, "+(i+1)+":\\)";

            // calling equation according to the equation call order
            if (arrEqOrder[i]==1){
                descFinal = descFinal + Eq1()[0];
                solFinal=solFinal+Eq1()[1];
            }
            else if (arrEqOrder[i]==2){
                descFinal = descFinal + Eq2()[0];
                solFinal=solFinal+Eq2()[1];
            }
            else if (arrEqOrder[i]==3){
                descFinal = descFinal + Eq3()[0];
                solFinal=solFinal+Eq3()[1];
            }
            else if (arrEqOrder[i]==4){
                descFinal = descFinal + Eq4()[0];
                solFinal=solFinal+Eq4()[1];
            }
            else if (arrEqOrder[i]==5){
                descFinal = descFinal + Eq5()[0];
                solFinal=solFinal+Eq5()[1];
            }
            else if (arrEqOrder[i]==6){
                descFinal = descFinal + Eq6()[0];
                solFinal=solFinal+Eq6()[1];
            }
            else if (arrEqOrder[i]==7){
                descFinal = descFinal + Eq7()[0];
                solFinal=solFinal+Eq7()[1];
            }
            else if (arrEqOrder[i]==8){
                descFinal = descFinal + Eq8()[0];
                solFinal=solFinal+Eq8()[1];
            }

        }
//</editor-fold>

        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal ,
                "$$\\mathbf{Calculation}$$"+solFinal};

    }

    /**
     * Set in setDescSol and read by the Eq methods, so the Eq methods are called only after
     * quantities and eqWithValues are built.
     */
    String strL,strP,strM,strV,strKe;
    String[] quantities,eqWithValues;
    /**
     * Both strings are only ever appended to, step by step, across setDescSol.
     */
    String solFinal="";
    String descFinal="";

    // <editor-fold desc="Description and calculation generator">
    public String[] Eq1(){
        // l=h/p
        return sGen.descGen(inlineSymbols,
                new int[]{1}, 0,
                equations,0, 0,
                quantities, simpleSymbols, eqWithValues);
    }

    /**
     * Each Eq method passes the indices of the quantities used, the index of the quantity solved
     * for, and the equations and eqWithValues entries of that rearrangement. Here that is λ used,
     * p solved, λ = h/p, template 1.
     */
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,
                new int[]{0}, 1,
                equations,0,1,
                quantities, simpleSymbols, eqWithValues);
    }
    /**
     * The pattern is m and v used, p solved, from p=mv, with template 2.
     */
    private String[] Eq3(){
        // p=mv
        return sGen.descGen(inlineSymbols,
                new int[]{2,3}, 1,
                equations,1,2,
                quantities, simpleSymbols, eqWithValues);
    }
    /**
     * The pattern is p and v used, m solved, from p=mv, with template 3.
     */
    public String[] Eq4(){
        return sGen.descGen(inlineSymbols,
                new int[]{1,3}, 2,
                equations,1,3,
                quantities, simpleSymbols, eqWithValues);
    }
    /**
     * The pattern is p and m used, v solved, from p=mv, with template 4.
     */
    public String[] Eq5(){
        return sGen.descGen(inlineSymbols,
                new int[]{1,2}, 3,
                equations,1,4,
                quantities, simpleSymbols, eqWithValues);
    }
    /**
     * The pattern is m and KE used, p solved, from the square-root form, with template 5.
     */
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols,
                new int[]{2,4}, 1,
                equations,2,5,
                quantities, simpleSymbols, eqWithValues);
    }
    /**
     * The pattern is p and KE used, m solved, from the square-root form, with template 6.
     */
    public String[] Eq7(){
        return sGen.descGen(inlineSymbols,
                new int[]{1,4}, 2,
                equations,2,6,
                quantities, simpleSymbols, eqWithValues);
    }
    /**
     * The pattern is p and m used, KE solved, from the square-root form, with template 7.
     */
    private String[] Eq8(){
        return sGen.descGen(inlineSymbols,
                new int[]{1,2}, 4,
                equations,2,7,
                quantities, simpleSymbols, eqWithValues);
    }

    //</editor-fold>
}
