package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Solves ΔP/Δx = -ρa_x, ΔP/Δy = -ρ(g+a_y) and tan θ = a_x/g. Indices 0 to 5 are dpx, dpy, density,
 * ax, ay and theta.
 */
public class Q266AccFluid {

    // instances
    StringGenerator sGen=new StringGenerator(); // to generate solution
    UnitConversion uCon=new UnitConversion(); // to handle value units
    ValueAdapter valueAdapter=new ValueAdapter(); // to handle values

    //header
    public String mainDesc="-Use + or - sign to show the direction w.r.t. the X and Y axis.\n-Negative Press. grad. represents that pressure increases in the negative direction.";

    //declaring objects
    float dpx,dpy,density,ax,ay,theta,gravity;
    boolean[] givenFlags,found;
    ArrayList<Integer> fundOp=new ArrayList<>(); // list to handle fundamental operations
    String[] quantities,eqWithValues; // for keeping values of symbols and equation with value
    public int ioCount=6; // number of input-output quantities;
    public String[] inlineSymbols={"\\(\\frac{\\Delta P}{\\Delta x}\\)","\\(\\frac{\\Delta P}{\\Delta y}\\)","\\(\\rho\\)","\\(a_x\\)","\\(a_y\\)","\\(\\theta\\)"}; //symbols for inline
    public String[] simpleSymbols={"\\frac{\\Delta P}{\\Delta x}","\\frac{\\Delta P}{\\Delta y}","\\rho","a_x","a_y","\\theta",}; // symbols for quantities
    public String[] equations={"$$\\frac{\\Delta P}{\\Delta x}=-\\rho a_x$$",
            "$$\\frac{\\Delta P}{\\Delta y}=-\\rho(g+a_y)$$",
            "$$\\tan\\theta=\\frac{a_x}{g}$$"}; // equation of the question
    public String[] ioNames={"Hori. Press. grad.","Vert. Press. grad.","Density","Hori. acc.","Vert. acc.","Angle"};//names of quantities
    public int[] ioUnits={R.array.units_array_PressGrad,R.array.units_array_PressGrad,
            R.array.units_array_massDensity, R.array.units_array_acceleration, R.array.units_array_acceleration, R.array.units_array_angle
    }; // stores units of inputs and outputs
    String strDpx,strDpy,strR,strAx,strAy,strT; // to store variables with values

    //calculate different operations by comparing flags. it has outputs and steps
    public float[] calculate(float[] input, boolean[] isGiven, boolean[] outputFlags){
        found=new boolean[ioCount]; // reset found flags
        givenFlags=isGiven.clone(); // get flags for the inputs
        // The angle arrives in degrees and is held in radians. It goes back to degrees only when
        // written to outputs.
        float[] inputs=input.clone();

        //name variables with inputs
        dpx =inputs[0]; dpy=inputs[1]; density =inputs[2]; ax =inputs[3]; ay=inputs[4]; theta=(float) Math.toRadians(inputs[5]);

        //process inputs
        gravity=9.8f;

        //to get the outputs e.g. unknown quantity indexes
        ArrayList<Integer> unknowns=new ArrayList<>();
        // Slots of given quantities stay 0 in outputs. Each unknown adds at most one step code,
        // because found blocks repeats.
        for (int i=0;i<ioCount;i++){ if (!givenFlags[i]){ unknowns.add(i); } }

        //to total size of the required output
        float[] outputs=new float[ioCount+unknowns.size()];

        //get unknown operations
        for (int i=0;i<unknowns.size();i++){ for (int u=0;u<unknowns.size();u++){

            // Repeating the pass lets chains resolve. Example: with density 1000, ay and theta 45°
            // given, the first pass cannot find dpx yet but finds ax = 9.8 (code 7). The second
            // pass then gives dpx = -9800 (code 1), so the steps list code 7 first. Until a slot
            // is solved it holds the raw input.
            if (unknowns.get(u)==0 && !found[unknowns.get(u)]){ findDpx(); outputs[unknowns.get(u)]=(dpx); }
            if (unknowns.get(u)==1 && !found[unknowns.get(u)]){ findDpy(); outputs[unknowns.get(u)]=(dpy); }
            if (unknowns.get(u)==2 && !found[unknowns.get(u)]){ findDensity(); outputs[unknowns.get(u)]=(density); }
            if (unknowns.get(u)==3 && !found[unknowns.get(u)]){ findAx(); outputs[unknowns.get(u)]=(ax); }
            if (unknowns.get(u)==4 && !found[unknowns.get(u)]){ findAy(); outputs[unknowns.get(u)]=(ay); }
            // Math.atan keeps the result between -90 and 90 degrees.
            if (unknowns.get(u)==5 && !found[unknowns.get(u)]){ findTheta(); outputs[unknowns.get(u)]=(float)Math.toDegrees(theta); }

        }}

        //collect operation steps after outputs
        for (int i=0;i<fundOp.size();i++){ outputs[ioCount+i]=fundOp.get(i);}

        //return collected outputs
        return outputs;
    }

    //declares how to handle unknown quantities
    private void findDpx(){deriveDpx();}
    private void findDpy(){deriveDpy();}
    /**
     * The dpx route is tried first. If it succeeds, found[2] turns the dpy route into a no-op, so
     * step 2 wins over step 5.
     */
    private void findDensity(){deriveDensityFromDpx();deriveDensityFromDpy();}
    /**
     * Same ordering rule: ax from dpx and density (code 3) is tried before ax from the angle (code
     * 7).
     */
    private void findAx(){deriveAx();deriveAxFromTheta();}
    private void findAy(){deriveAy();}
    private void findTheta(){deriveTheta();}

    //derivations for the quantities
    private void deriveDpx(){ //get dpx
        if (givenFlags[2] && givenFlags[3] && !found[0]) {
            // The minus sign means pressure rises opposite to the acceleration, matching the note
            // in mainDesc.
            dpx=-density*ax; givenFlags[0]=true; fundOp.add(1); found[0]=true; }
    }
    private void deriveDensityFromDpx(){
        if (givenFlags[0] && givenFlags[3] && !found[2]) {
            // An ax of 0 makes this divide by zero, giving infinity or NaN rather than an
            // exception.
            density=-dpx/ax; givenFlags[2]=true; fundOp.add(2); found[2]=true;
        }
    }
    private void deriveAx(){ // get ax
        if (givenFlags[0] && givenFlags[2] && !found[3]) {
            ax=-dpx/density; givenFlags[3]=true; fundOp.add(3); found[3]=true;}
    }
    private void deriveDpy(){
        // Example: density 1000 and ay 2 give dpy = -1000 × 11.8 = -11800.
        if (givenFlags[2] && givenFlags[4] && !found[1]) {  dpy =-density*(ay+gravity);
            givenFlags[1]=true;fundOp.add(4);found[1]=true;
        }
    }
    private void deriveDensityFromDpy(){
        if (givenFlags[1] && givenFlags[4] && !found[2]) {
            // An ay of -9.8 makes the divisor 0, giving infinity or NaN.
            density=-dpy/(gravity+ay);
            givenFlags[2]=true; fundOp.add(5);found[2]=true;
        }
    }
    private void deriveAy(){
        if (givenFlags[1] && givenFlags[2] && !found[4]) {
            // Example: dpy -9800 and density 1000 give ay = 9.8 - 9.8 = 0.
            ay=-(dpy/density)-gravity;
            givenFlags[4]=true; fundOp.add(6);found[4]=true;
        }
    }
    private void deriveAxFromTheta(){
        // tan grows without bound near 90°, so ax becomes very large there.
        if (givenFlags[5] && !found[3]) { ax = (float) (gravity*Math.tan(theta));
            givenFlags[3] = true; fundOp.add(7);found[3]=true; }
    }
    private void deriveTheta(){
        // Only ax is needed because g is fixed at 9.8.
        if (givenFlags[3] && !found[5]) { theta = (float) (Math.atan(ax/gravity));
            givenFlags[5] = true; fundOp.add(8);found[5]=true; }
    }

    String solFinal="",descFinal=""; // strings to handle the solution; entire

    // set solution for the quantities based on initial & findings
    public String[] setDescSol(float[] fundOperations) {

        //convert values to suitable unit
        quantities=valueAdapter.valueGen(fundOperations);
        //name unit
        for (int i=0;i<ioUnits.length;i++){quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);}

        //name quantities with values
        strDpx=quantities[0]; strDpy=quantities[1]; strR=quantities[2]; strAx=quantities[3]; strAy=quantities[4]; strT=quantities[5];

        // Entry k is used by step code k+1. The literal 9.8 here must match gravity in calculate,
        // or the shown steps disagree with the result.
        eqWithValues=new String[]{
                "$$\\frac{\\Delta P}{\\Delta x}=-("+strR+")("+strAx+")$$", //----Eq1
                "$$"+strDpx+"=-(\\rho)("+strAx+")$$", //--------2---Eq2
                "$$"+strDpx+"=-("+strR+")(a_x)$$", //--------3---Eq3
                "$$\\frac{\\Delta P}{\\Delta y}=-("+strR+")(9.8+"+strAy+")$$", //----Eq4
                "$$"+strDpy+"=-(\\rho)(9.8+"+strAy+")$$", //--------5---Eq5
                "$$"+strDpy+"=-("+strR+")(9.8+a_y)$$", //--------6---Eq6
                "$$\\tan("+strT+")=\\frac{a_x}{9.8}$$", //--------7---Eq7
                "$$\\tan(\\theta)=\\frac{"+strAx+"}{9.8}$$", //--------8---Eq8
        };

        //get operation steps from fundOperations
        int[] operations=new int[fundOperations.length-ioCount];
        for (int i=ioCount;i<fundOperations.length;i++){ operations[i-ioCount]=(int)fundOperations[i]; }

        //assign steps to their descriptive and numerical parts
        for (int i=0;i<operations.length;i++){

            if (operations.length>1 && operations[i]>0){ //give step no. if there are steps
                descFinal+="\\(Step\\, "+(i+1)+":\\)";
            }

            // Codes 1 to 3 use equation 0, codes 4 to 6 use equation 1, and codes 7 and 8 use
            // equation 2.
            if (operations[i]==1){ descFinal+=Eq1()[0]; solFinal+=Eq1()[1]; }
            else if (operations[i]==2){ descFinal+=Eq2()[0]; solFinal+=Eq2()[1]; }
            else if (operations[i]==3){ descFinal+=Eq3()[0]; solFinal+=Eq3()[1]; }
            else if (operations[i]==4){ descFinal+=Eq4()[0]; solFinal+=Eq4()[1]; }
            else if (operations[i]==5){ descFinal+=Eq5()[0]; solFinal+=Eq5()[1]; }
            else if (operations[i]==6){ descFinal+=Eq6()[0]; solFinal+=Eq6()[1]; }
            else if (operations[i]==7){ descFinal+=Eq7()[0]; solFinal+=Eq7()[1]; }
            else if (operations[i]==8){ descFinal+=Eq8()[0]; solFinal+=Eq8()[1]; }
        }

        //return collected solution
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};
    }

    //gives individual steps of the solution.
    public String[] Eq1(){
        // The index lists mirror the derive methods: {2,3} are what deriveDpx needs and 0 is the
        // quantity it solves.
        return sGen.descGen(inlineSymbols,new int[]{2,3},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,3},2,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,2},3,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4(){
        return sGen.descGen(inlineSymbols,new int[]{2,4},1,equations,1,3,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq5(){
        return sGen.descGen(inlineSymbols,new int[]{1,4},2,equations,1,4,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq6(){
        return sGen.descGen(inlineSymbols,new int[]{1,2},4,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq7(){
        return sGen.descGen(inlineSymbols,new int[]{5},3,equations,2,6,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8(){
        return sGen.descGen(inlineSymbols,new int[]{3},5,equations,2,7,quantities,simpleSymbols,eqWithValues);
    }
}
