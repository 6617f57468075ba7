/*
 * Solves an electric-dipole problem over eight quantities (charge, length 2a, moment p, axial
 * field, equatorial field, potential, angle and distance) and builds LaTeX text that explains the
 * steps. calculate marks which quantities are unknown and then repeatedly calls the find methods.
 * Each find method tries one or more compute methods, and each compute method is guarded by
 * givenFlags and found. A compute method that succeeds stores its value, marks the quantity as
 * given and records a step code in fundOp. setDescSol takes an array laid out like calculate's
 * result, turns the values into strings with units, and maps each step code to a describe method
 * that calls StringGenerator. The describe methods read quantities and eqWithValues, so setDescSol
 * must set those up before they run.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * This class deals with the electric dipole problem.
 */
public class Q22ElectricDipole {

    StringGenerator sGen;
    UnitConversion uCon;
    ValueAdapter valueAdapter;
    /**
     * Quantity values; indices 0 to 7 in givenFlags, found and the output array map to q, twoA, p,
     * ea, ee, v, t and r in this order.
     */
    float q;
    float twoA;
    float p;
    float ea;
    float ee;
    float v;
    /**
     * Held in radians inside calculate, which converts from degrees on input and back to degrees
     * on output.
     */
    float t;
    float r;

    boolean mode;//cleared once r is obtained from the short-dipole axial field, so 2a is not derived from the axial field afterwards


    /**
     * Set when a compute method derives that index, so each unknown is derived at most once and
     * later routes for it are skipped.
     */
    boolean found[];
    /**
     * Working copy of the given flags; compute methods set an entry once they derive it, so later
     * compute methods can use that value as an input.
     */
    boolean givenFlags[];

    ArrayList<Integer> fundOp;//for storing numeric codes of fundamental operations carried out

    public int ioCount = 8;//number of input-output quantities

    public String mainDesc= "-The centre of the dipole lies at the origin.";
    /**
     * The symbol arrays, ioNames and ioUnits all list the eight quantities in the same index
     * order; these symbols are wrapped in \( \) inline LaTeX delimiters.
     */
    public String[] inlineSymbols= {"\\(Q\\)", "\\(2a\\)", "\\(p\\)", "\\(E_{axial}\\)", "\\(E_{eq}\\)",
            "\\(V\\)","\\(\\theta\\)", "\\(r\\)"};

    public String[] simpleSymbols= {"Q", "2a", "p", "E_{axial}", "E_{eq}",
            "V","\\theta", "r"};

    /**
     * Index 4 is the short-dipole axial form used for code 7; the compute methods use k = 9e9
     * throughout.
     */
    public String[] equations= {

                                    "$$p= Q(2a)$$",

                                    "$$E_{axial}= \\frac{2kpr}{(r^2-a^2)^2}$$",

                                    "$$E_{eq}= \\frac{kp}{(r^2+a^2)^{1.5}}$$",

                                    "$$V=\\frac{kp\\cos\\theta}{r^2}$$",

                                    "$$E_{axial}= \\frac{2kp}{r^3}$$"

                                };

    public String[] ioNames= {"Charge (Q)",  "Dipole Length (2a)", "Dipole Moment (p)","E(Axial)", "E(Equitorial)",
                                "Potential (V)","Angle", "Distance (r)"};

    /**
     * Android array resource ids for the unit lists; both field entries share one list, and 2a and
     * r share the length list.
     */
    public int[] ioUnits={R.array.units_array_charge, R.array.units_array_length,R.array.units_array_dipole_moment,
            R.array.units_array_elecField, R.array.units_array_elecField,
            R.array.units_array_voltage, R.array.units_array_angle,R.array.units_array_length};


    /**
     * Value strings built from solInput in setDescSol, with units appended to the first
     * ioUnits.length entries.
     */
    String[] quantities;

    //individual strings for quantities
    String strQ, str2A, strP, strEA, strEE, strV, strT, strR;

    //equations with actual values
    String[] eqWithValues;


    /**
     * Text is appended here for every step in setDescSol.
     */
    String solFinal="", descFinal="";



    /**
     * Initializes the object.
     */
    public Q22ElectricDipole()
    {
        sGen=new StringGenerator();
        fundOp=new ArrayList<>();
        uCon=new UnitConversion();
        valueAdapter=new ValueAdapter();
        // Allows 2a to be derived from the full axial formula until computeDistanceFromAxial
        // clears this flag.
        mode=true;
    }

    /**
     * Calculates the value
     * @param inValue values of given inputs
     * @param isGiven flags indicating true for which input values are given, else false
     * @param outputFlags output flags, not used here
     * @return the computed quantities, followed by the codes of the fundamental operations carried out
     */

    public float[] calculate(float[] inValue, boolean[] isGiven, boolean[] outputFlags)
    {
        // Recreated on each call, so found flags from an earlier call cannot block derivations.
        found = new boolean[ioCount];
        // Both arrays are copied, so the caller's arrays are not changed when derived quantities
        // are marked as given.
        givenFlags= isGiven.clone();
        float[] inValueManip= inValue.clone();
        q= inValueManip[0];
        twoA= inValueManip[1];
        p=inValueManip[2];
        ea=inValueManip[3];
        ee=inValueManip[4];
        v=inValueManip[5];
        // The angle arrives in degrees, but Math.cos and Math.acos in the compute methods need
        // radians.
        t= (float)Math.toRadians(inValueManip[6]);
        r=inValueManip[7];



        ArrayList<Integer> unknowns= new ArrayList<Integer>();
        float op[];
        int i,j,k;//counters
        for (i=0 ; i< ioCount; i++)
        {
            if(!givenFlags[i])//appending unknowns' indices in unknowns
            {
                unknowns.add(i);
            }
        }
        // The first ioCount slots hold derived values; slots for given or unresolved quantities
        // stay 0. The remaining slots hold step codes. A code is added only when an unknown's
        // found flag first turns true, so there are at most unknowns.size() codes, and any unused
        // trailing slots stay 0.
        op=new float[ ioCount+unknowns.size() ];
        // Each pass lets a quantity use values found in earlier passes. A pass that derives
        // nothing leaves the state unchanged, so unknowns.size() passes are enough. Example: given
        // Q=2e-6, 2a=0.01, θ=0 and r=0.1, with p and V unknown. findP sets p=2e-8 (code 3), then
        // findV sees p as given and sets V=9e9·2e-8·1/0.01=18000 (code 13). The result is
        // {0,0,2e-8,0,0,18000,0,0,3,13}.
        for (i=0; i<unknowns.size(); i++)
        {
            for(j=0; j<unknowns.size(); j++)
            {

                k=unknowns.get(j);

                // The found check skips quantities already derived in an earlier pass or earlier
                // in this one.
                if( k==0 && !found[k])
                {
                    findQ();
                    op[k]=q;
                }

                if( k==1 && !found[k])
                {
                    findtwoA();
                    op[k]=twoA;
                }

                if( k==2 && !found[k])
                {
                    findP();
                    op[k]=p;
                }

                if( k==3 && !found[k])
                {
                    findEa();
                    op[k]=ea;
                }

                if( k==4 && !found[k])
                {
                    findEe();
                    op[k]=ee;
                }

                if( k==5 && !found[k])
                {
                    findV();
                    op[k]=v;
                }

                if( k==6 && !found[k])
                {
                    findT();
                    // Converted back so the output angle is in degrees, like the input.
                    op[k]=(float)Math.toDegrees(t);
                }

                if (k==7 && !found[k])
                {
                    findR();
                    op[k]=r;
                }

            }
        }

        // Step codes are stored as floats after the quantities, in the order the derivations
        // happened.
        for (i=0; i<fundOp.size(); i++)
        {
            op[ioCount+i]=fundOp.get(i);
        }
        return op;
    }

    private void findR()
    {
        // Routes are tried in order, and each one is skipped once found[7] is set. So when p and
        // E_axial are known, the short-dipole route wins even if the equatorial or potential route
        // would also apply.
        computeDistanceFromAxial();
        computeDistanceFromEquatorial();
        computeDistanceFromPotential();
    }

    private void findT()
    {
        computeAngle();
    }

    private void findV()
    {
        computePotential();
    }

    private void findEe()
    {
        computeEquatorialField();
    }

    private void findEa()
    {
        computeAxialField();
    }

    private void findP()
    {
        // The same first-match order applies here: p from Q and 2a is preferred over the field and
        // potential routes.
        computeDipoleMoment();
        computeMomentFromAxial();
        computeMomentFromEquatorial();
        computeMomentFromPotential();
    }

    private void findtwoA()
    {
        // 2a from Q and p is tried first; the two field routes also need r to be known.
        computeLengthFromCharge();
        computeLengthFromAxial();
        computeLengthFromEquatorial();
    }

    private void findQ()
    {
        computeCharge();
    }





    //Functions for fundamental calculations

    private void computeCharge()
    {
        // Code 1: Q = p/(2a); a zero 2a produces an infinite or NaN float.
        if (givenFlags[1] && givenFlags[2] && !found[0])
        {
            q=p/twoA;
            givenFlags[0]= true;
            fundOp.add(1);
            found[0]=true;
        }
    }

    private void computeLengthFromCharge()
    {
        // Code 2: 2a = p/Q.
        if (givenFlags[0] && givenFlags[2] && !found[1])
        {
            twoA= p/q;
            givenFlags[1]= true;
            fundOp.add(2);
            found[1]=true;
        }
    }


    private void computeDipoleMoment()
    {
        // Code 3: p = Q·2a.
        if (givenFlags[0] && givenFlags[1] && !found[2])
        {
            p=q*twoA;
            givenFlags[2]= true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void computeLengthFromAxial()
    {
        // Code 4 inverts E_axial = 2kpr/(r²−a²)²: r²−a² = sqrt(2kpr/E), so 2a = 2·sqrt(r² −
        // sqrt(2kpr/E)). The result is NaN when r² is below the inner root. Example: with p and
        // E_axial given and r and 2a unknown, pass one finds no r here, then findR sets r by code
        // 7 and clears mode, so in pass two this route is skipped.
        if (givenFlags[2] && givenFlags[3] && givenFlags[7] && mode && !found[1])
        {
            twoA= (float)(2* Math.sqrt(r*r- Math.sqrt(9*1e9*2*p*r/ea)));
            givenFlags[1]=true;
            fundOp.add(4);
            found[1]=true;
        }
    }

    private void computeMomentFromAxial()
    {
        if (givenFlags[1] && givenFlags[3] && givenFlags[7] && !found[2])
        {
            // Code 5: p = E(r²−a²)²/(2kr), with a² written as twoA²/4.
            p= (float)(ea* (r*r- twoA*twoA/4)* (r*r- twoA*twoA/4) / (9*1e9*2*r) );
            givenFlags[2]=true;
            fundOp.add(5);
            found[2]=true;
        }
    }

    private void computeAxialField()
    {
        if (givenFlags[1] && givenFlags[2] && givenFlags[7] && !found[3])
        {
            // Code 6: E_axial = 2kpr/(r²−a²)²; when r equals a the denominator is 0 and the result
            // becomes infinite.
            ea= (float)(9e9*2*p*r/((r*r-twoA*twoA/4)*(r*r-twoA*twoA/4)));
            givenFlags[3]=true;
            fundOp.add(6);
            found[3]=true;
        }
    }

    private void computeDistanceFromAxial()
    {
        if (givenFlags[2] && givenFlags[3] && !found[7])
        {
            // Code 7: the short-dipole form E = 2kp/r³ gives r = cbrt(2kp/E) and ignores 2a.
            r= (float) Math.cbrt((9e9*2*p)/ea);
            mode=false;
            givenFlags[7]= true;
            fundOp.add(7);
            found[7]=true;
        }
    }

    private void computeLengthFromEquatorial()
    {
        if (givenFlags[2] && givenFlags[4] && givenFlags[7] && !found[1])
        {
            // Code 8 inverts E_eq = kp/(r²+a²)^1.5: r²+a² = (kp/E)^(2/3), computed as the cube
            // root of (kp/E) squared, and then 2a = 2·sqrt(that − r²).
            twoA= (float)(2* Math.sqrt(Math.cbrt( (9e9*p)/ee * ((9e9*p)/ee) )-r*r));
            givenFlags[1]= true;
            fundOp.add(8);
            found[1]=true;
        }
    }

    private void computeMomentFromEquatorial()
    {
        if (givenFlags[1] && givenFlags[4] && givenFlags[7] && !found[2])
        {
            // Code 9: p = E(r²+a²)^1.5/k, with the 1.5 power taken as the square root of the cube.
            p= (float)(ee* Math.sqrt((r*r+twoA*twoA/4)*(r*r+twoA*twoA/4)*(r*r+twoA*twoA/4))/(9e9) );
            givenFlags[2]= true;
            fundOp.add(9);
            found[2]=true;
        }
    }

    private void computeEquatorialField()
    {
        if (givenFlags[1] && givenFlags[2] && givenFlags[7] && !found[4])
        {
            // Code 10, computed with the same square-root-of-cube form for the 1.5 power.
            ee= (float)((9e9*p)/(Math.sqrt((r*r+twoA*twoA/4)*(r*r+twoA*twoA/4)*(r*r+twoA*twoA/4))));
            givenFlags[4]= true;
            fundOp.add(10);
            found[4]=true;
        }
    }

    private void computeDistanceFromEquatorial()
    {
        if (givenFlags[1] && givenFlags[2] && givenFlags[4] && !found[7])
        {
            // Code 11: the same inversion as code 8, solved for r instead; NaN when a² exceeds the
            // cube-root term.
            r= (float) Math.sqrt( Math.cbrt( (9e9*p)/ee * ((9e9*p)/ee) )- twoA*twoA/4 );
            givenFlags[7]= true;
            fundOp.add(11);
            found[7]=true;
        }
    }

    private void computeMomentFromPotential()
    {
        if (givenFlags[5] && givenFlags[6] && givenFlags[7] && !found[2])
        {
            // Code 12: p = Vr²/(k·cosθ); near θ = 90° the cosine is close to 0 and p becomes very
            // large.
            p=(float)( (v*r*r)/(9e9*Math.cos(t)) );
            givenFlags[2]= true;
            fundOp.add(12);
            found[2]=true;
        }
    }

    private void computePotential()
    {
        if (givenFlags[2] && givenFlags[6] && givenFlags[7] && !found[5])
        {
            // Code 13: V = kp·cosθ/r².
            v= (float)((9e9*p*Math.cos(t)) /(r*r));
            givenFlags[5]= true;
            fundOp.add(13);
            found[5]=true;
        }
    }

    private void computeAngle()
    {
        if (givenFlags[2] && givenFlags[5] && givenFlags[7] && !found[6])
        {
            // Code 14: θ = acos(Vr²/(kp)), between 0 and π radians; NaN when the ratio lies
            // outside −1 to 1.
            t=(float) Math.acos((v*r*r)/(9e9*p) );
            givenFlags[6]= true;
            fundOp.add(14);
            found[6]=true;
        }
    }

    private void computeDistanceFromPotential()
    {
        if (givenFlags[2] && givenFlags[5] && givenFlags[6] && !found[7])
        {
            // Code 15: r = sqrt(kp·cosθ/V); NaN when that ratio is negative.
            r= (float)( Math.sqrt( (9e9*p*Math.cos(t)) / v ) );
            givenFlags[7]= true;
            fundOp.add(15);
            found[7]=true;
        }
    }


    /**
     * Generates description of solution, formatted in standard manner. Input for equation display is LaTex.
     * @param solInput inputs for solution are given and the results of fundamental operations generated above
     * @return an array of strings, containing first the description and latter, solution.
     */
    public String[] setDescSol(float solInput[])
    {
        //generate String represent quantities
        quantities= valueAdapter.valueGen(solInput);

        //adding units to quantities
        for(int i=0; i<ioUnits.length; i++)
        {
            // Units are added only to the eight quantity strings; the step-code entries after them
            // stay bare.
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }

        //individual strings for quantities
        strQ = quantities[0];
        str2A = quantities[1];
        strP = quantities[2];
        strEA = quantities[3];
        strEE = quantities[4];
        strV = quantities[5];
        strT = quantities[6];
        strR = quantities[7];


        //generate equations with values

        eqWithValues = new String[]{
                //"p" array
                "$$"+strP+"= (Q)("+str2A+")$$",
                "$$"+strP+"= ("+strQ+")(2a)$$",
                "$$p= ("+strQ+")("+str2A+")$$",


                //"E_{axial}" array
                "$$"+strEA+"= \\frac{2k("+strP+")("+strR+")}{[("+strR+")^2-(a)^2]^2}$$",
                "$$"+strEA+"= \\frac{2kp("+strR+")}{[("+strR+")^2-(("+str2A+")/2)^2]^2}$$",
                "$$E_{axial}= \\frac{2k("+strP+")("+strR+")}{[("+strR+")^2-(("+str2A+")/2)^2]^2}$$",
                "$$"+strEA+"= \\frac{2k("+strP+")}{r^3}$$",


                //"E_{eq}" array
                "$$"+strEE+"= \\frac{k("+strP+")}{(("+strR+")^2+(a)^2)^{1.5}}$$",
                "$$"+strEE+"= \\frac{kp}{(("+strR+")^2+(("+str2A+")/2)^2)^{1.5}}$$",
                "$$E_{eq}= \\frac{k("+strP+")}{(("+strR+")^2+(("+str2A+")/2)^2)^{1.5}}$$",
                "$$"+strEE+"= \\frac{k("+strP+")}{((r)^2+(("+str2A+")/2)^2)^{1.5}}$$",


                //"V" array
                "$$"+strV+"=\\frac{kp\\cos("+strT+")}{("+strR+")^2}$$",
                "$$V=\\frac{k("+strP+")\\cos("+strT+")}{("+strR+")^2}$$",
                "$$"+strV+"=\\frac{k("+strP+")\\cos\\theta}{("+strR+")^2}$$",
                "$$"+strV+"=\\frac{k("+strP+")\\cos("+strT+")}{(r)^2}$$"
        };


        // One entry per code slot of solInput, including any trailing zero slots.
        int steps[]=new int[solInput.length-ioCount];//array containing steps numbers calculated from values ofsolInput

        for(int i=ioCount; i<solInput.length; i++)
        {
            steps[i-ioCount]=(int)solInput[i];//casting, as float value is being stored in solInput
        }

        for (int m=0; m<steps.length; m++)
        {
            // Step labels appear only when there is more than one slot. Zero slots get no label
            // and match no branch below, so they add nothing. Codes 1 to 15 map to the describe
            // methods in the same order as the compute methods.
            if (steps.length> 1 && steps[m]>0)descFinal+= "\\(Step\\, "+ (m+1) +":\\)";

            if (steps[m]== 1)
            {
                // Each describe method returns the description at index 0 and the calculation text
                // at index 1.
                descFinal+=STRq0F0_12()[0];
                solFinal+=STRq0F0_12()[1];
                continue;
            }
            if (steps[m]== 2)
            {
                descFinal+=STR2a1F0_02()[0];
                solFinal+=STR2a1F0_02()[1];
                continue;
            }
            if (steps[m]== 3)
            {
                descFinal+=describeDipoleMoment()[0];
                solFinal+=describeDipoleMoment()[1];
                continue;
            }
            if (steps[m]== 4)
            {
                descFinal+=describeLengthFromAxial()[0];
                solFinal+=describeLengthFromAxial()[1];
                continue;
            }
            if (steps[m]== 5)
            {
                descFinal+=describeMomentFromAxial()[0];
                solFinal+=describeMomentFromAxial()[1];
                continue;
            }
            if (steps[m]== 6)
            {
                descFinal+=describeAxialField()[0];
                solFinal+=describeAxialField()[1];
                continue;
            }
            if (steps[m]== 7)
            {
                descFinal+=describeDistanceFromAxial()[0];
                solFinal+=describeDistanceFromAxial()[1];
                continue;
            }
            if (steps[m]== 8)
            {
                descFinal+=describeLengthFromEquatorial()[0];
                solFinal+=describeLengthFromEquatorial()[1];
                continue;
            }
            if (steps[m]== 9)
            {
                descFinal+=describeMomentFromEquatorial()[0];
                solFinal+=describeMomentFromEquatorial()[1];
                continue;
            }
            if (steps[m]== 10)
            {
                descFinal+=describeEquatorialField()[0];
                solFinal+=describeEquatorialField()[1];
                continue;
            }
            if (steps[m]== 11)
            {
                descFinal+=describeDistanceFromEquatorial()[0];
                solFinal+=describeDistanceFromEquatorial()[1];
                continue;
            }
            if (steps[m]== 12)
            {
                descFinal+=describeMomentFromPotential()[0];
                solFinal+=describeMomentFromPotential()[1];
                continue;
            }
            if (steps[m]== 13)
            {
                descFinal+=describePotential()[0];
                solFinal+=describePotential()[1];
                continue;
            }
            if (steps[m]== 14)
            {
                descFinal+=describeAngle()[0];
                solFinal+=describeAngle()[1];
                continue;
            }
            if (steps[m]== 15)
            {
                descFinal+=describeDistanceFromPotential()[0];
                solFinal+=describeDistanceFromPotential()[1];
                continue;
            }
        }

        return new String[]{
                "$$\\mathbf{Explanation}$$"+descFinal,
                "$$\\mathbf{Calculation}$$"+solFinal
        };

    }

    //Functions for generating description of fundamental calculations


    public String[] STRq0F0_12()
    {
        // eqWithValues holds four groups in the order of equations, each leaving one symbol
        // unsubstituted: entries 0–2 for p = Q(2a), 3–6 for the axial field, 7–10 for the
        // equatorial field and 11–14 for the potential. Here the call passes {1,2} (2a and p), 0
        // (Q), equation 0 and entry 0, which keeps Q as a symbol.
        return sGen.descGen(inlineSymbols,new int[]{1,2},0,equations,0,0,
                quantities,simpleSymbols,eqWithValues);
    }

    public String[] STR2a1F0_02()
    {
        // Passes Q and p, result 2a, equation 0 and entry 1, which keeps 2a as a symbol.
        return sGen.descGen(inlineSymbols,new int[]{0,2},1,equations,0,1,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeDipoleMoment()
    {
        return sGen.descGen(inlineSymbols,new int[]{0,1},2,equations,0,2,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeLengthFromAxial()
    {
        // Entry 3 keeps a as a symbol, matching 2a as the result of code 4.
        return sGen.descGen(inlineSymbols,new int[]{2,3,7},1,equations,1,3,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeMomentFromAxial()
    {
        return sGen.descGen(inlineSymbols,new int[]{1,3,7},2,equations,1,4,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeAxialField()
    {
        return sGen.descGen(inlineSymbols,new int[]{1,2,7},3,equations,1,5,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeDistanceFromAxial()
    {
        // Uses equation 4 and entry 6, the short-dipole form that matches how code 7 computes r.
        return sGen.descGen(inlineSymbols,new int[]{2,3},7,equations,4,6,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeLengthFromEquatorial()
    {
        return sGen.descGen(inlineSymbols,new int[]{2,4,7},1,equations,2,7,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeMomentFromEquatorial()
    {
        return sGen.descGen(inlineSymbols,new int[]{1,4,7},2,equations,2,8,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeEquatorialField()
    {
        return sGen.descGen(inlineSymbols,new int[]{1,2,7},4,equations,2,9,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeDistanceFromEquatorial()
    {
        // Entry 10 keeps r as a symbol, matching r as the result of code 11.
        return sGen.descGen(inlineSymbols,new int[]{1,2,4},7,equations,2,10,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeMomentFromPotential()
    {
        return sGen.descGen(inlineSymbols,new int[]{5,6,7},2,equations,3,11,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describePotential()
    {
        return sGen.descGen(inlineSymbols,new int[]{2,6,7},5,equations,3,12,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeAngle()
    {
        // Passes p, V and r with result θ; entry 13 keeps cosθ as a symbol.
        return sGen.descGen(inlineSymbols,new int[]{2,5,7},6,equations,3,13,
                quantities,simpleSymbols,eqWithValues);
    }

    private String[] describeDistanceFromPotential()
    {
        return sGen.descGen(inlineSymbols,new int[]{2,5,6},7,equations,3,14,
                quantities,simpleSymbols,eqWithValues);
    }


}
