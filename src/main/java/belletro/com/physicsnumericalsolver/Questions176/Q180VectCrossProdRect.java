/*
 * Solves for the unknown components of a three-dimensional cross product p = a × b, then builds
 * step-by-step explanation and calculation text. calculate copies the nine inputs into fields and
 * calls one finder per unknown. Each finder tries the rearrangements of the component equations
 * that can yield that unknown; a successful one marks its slot known and appends a numeric step
 * code to fundOp. setDescSol must run after calculate: it reads those codes from the tail of the
 * returned array and maps each to an Eq method, which picks the matching formula from
 * eqWithValues.
 */
package belletro.com.physicsnumericalsolver.Questions176;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q180VectCrossProdRect {
    StringGenerator sGen = new StringGenerator();
    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();
    public String mainDesc = "-If a vector has no component along any axis, enter its component as zero for that axis.";
    ArrayList<Integer> fundOp = new ArrayList<>();
    public int ioCount = 9;
    /**
     * Slot order shared by every per-quantity array here and by the value and flag arrays: 0 to 2
     * are the product components x, y, z, 3 to 5 are a's components, and 6 to 8 are b's.
     */
    public String[] inlineSymbols = {"\\((a\\times b)_x\\)", "\\((a\\times b)_y\\)", "\\((a\\times b)_z\\)", "\\(a_x\\)", "\\(a_y\\)", "\\(a_z\\)", "\\(b_x\\)", "\\(b_y\\)", "\\(b_z\\)"};
    public String[] simpleSymbols = {"(a\\times b)_x", "(a\\times b)_y", "(a\\times b)_z", "a_x", "a_y", "a_z", "b_x", "b_y", "b_z"};
    public String[] equations = {"$$(a\\times b)_x=a_yb_z-a_zb_y$$", "$$(a\\times b)_y=a_zb_x-a_xb_z$$", "$$(a\\times b)_z=a_xb_y-a_yb_x$$"};
    public String[] ioNames ={"CP-X comp.","CP-Y comp.","CP-Z comp.","A-X comp.","A-Y comp.","A-Z comp.","B-X comp.","B-Y comp.","B-Z comp."};
    public int[] ioUnits = {R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits,
                            R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits,
                            R.array.units_array_noUnits,R.array.units_array_noUnits,R.array.units_array_noUnits};
    /**
     * Working copies of the nine values; each solver overwrites the slot it solves, so later
     * solvers see earlier results.
     */
    float px,py,pz,ax,ay,az,bx,by,bz;
    /**
     * Copy of the input flags where true means the value is available, given or already solved;
     * every solver checks the four slots its formula reads.
     */
    boolean[] cbIn;
    String[] quantities;
    /**
     * Marks slots solved during the current call so that no second rearrangement rewrites an
     * unknown or adds another step code for it.
     */
    boolean [] found;
    String strPx,strPy,strPz,strAx,strAy,strAz,strBx,strBy,strBz;
    String[] eqWithValues;
    String solFinal = "";
    String descFinal = "";

    public float[] calculate(float[] val, boolean[] flags, boolean[] outputFlags){
        found = new boolean[ioCount];
        float[] valCal;
        // Cloning lets solvers flip entries to true without changing the caller's flags array.
        cbIn = flags.clone();
        valCal = val.clone();
        px = valCal[0]; py = valCal[1]; pz = valCal[2];
        ax = valCal[3]; ay = valCal[4]; az = valCal[5];
        bx = valCal[6]; by = valCal[7]; bz = valCal[8];
        // Indexes of the slots the caller left unknown, in ascending order.
        ArrayList<Integer> remIo = new ArrayList<>();
        for (int i = 0; i < ioCount; i++) {
            if (!cbIn[i]){
                remIo.add(i);
            }
        }
        // The first nine slots hold solved values at the unknown indexes; known indexes stay 0.
        // The remaining slots, one per unknown, receive step codes, and any not filled stay 0.
        float[] valArray = new float[ioCount+remIo.size()];
        // Repeating the scan once per unknown lets a value solved late in a pass feed an earlier
        // one. Example: with pz (2) and ax (3) unknown and py, az, bx, bz, ay, by given, pass one
        // cannot compute pz because ax is missing, but finds ax from py; pass two then computes
        // pz.
        for(int i=0; i<remIo.size();i++){
            for (int j = 0; j < remIo.size(); j++) {
                if(remIo.get(j)==0 && !found[remIo.get(j)]) { findPx(); valArray[remIo.get(j)] = px; }
                if(remIo.get(j)==1 && !found[remIo.get(j)]) { findPy(); valArray[remIo.get(j)] = py; }
                if(remIo.get(j)==2 && !found[remIo.get(j)]) { findPz(); valArray[remIo.get(j)] = pz; }
                if(remIo.get(j)==3 && !found[remIo.get(j)]) { findAx(); valArray[remIo.get(j)] = ax; }
                if(remIo.get(j)==4 && !found[remIo.get(j)]) { findAy(); valArray[remIo.get(j)] = ay; }
                if(remIo.get(j)==5 && !found[remIo.get(j)]) { findAz(); valArray[remIo.get(j)] = az; }
                if(remIo.get(j)==6 && !found[remIo.get(j)]) { findBx(); valArray[remIo.get(j)] = bx; }
                if(remIo.get(j)==7 && !found[remIo.get(j)]) { findBy(); valArray[remIo.get(j)] = by; }
                if(remIo.get(j)==8 && !found[remIo.get(j)]) { findBz(); valArray[remIo.get(j)] = bz; }
            }
        }
        // Step codes follow in solving order, read later by setDescSol.
        for (int i = 0; i < fundOp.size(); i++) {
            valArray[ioCount+i]=fundOp.get(i);
        }
        return valArray;
    }

    private void findPx () {
        computePxFromCross();
    }
    private void findPy () {
        computePyFromCross();
    }
    private void findPz () {
        computePzFromCross();
    }

    /**
     * Tries the py relation first; if that succeeds, found[3] turns the pz attempt into a no-op,
     * so the alternative is used only when the first lacks inputs.
     */
    private void findAx () {
        solveAxFromPy ();
        solveAxFromPz ();
    }
    private void findAy () {
        solveAyFromPx ();
        solveAyFromPz ();
    }
    private void findAz () {
        solveAzFromPx ();
        solveAzFromPy ();
    }
    private void findBx () {
        solveBxFromPy ();
        solveBxFromPz ();
    }
    private void findBy () {
        solveByFromPx ();
        solveByFromPz ();
    }
    private void findBz () {
        solveBzFromPx ();
        solveBzFromPy ();
    }

    /**
     * Needs ay, az, by, bz. Step code 1; codes 2 to 5 are the rearrangements of this x equation
     * for ay, az, by and bz.
     */
    private void computePxFromCross () {
        if(cbIn [4] && cbIn [5] && cbIn [7] && cbIn [8] && !found[0]){
            px = ay*bz-az*by;
            cbIn[0] = true;
            fundOp.add(1);
            found[0] = true;
        }
    }
    /**
     * From px = ay*bz - az*by. Divides by bz; under float rules a zero divisor yields Infinity or
     * NaN, not an exception.
     */
    private void solveAyFromPx () {
        if(cbIn [0] && cbIn [5] && cbIn [7] && cbIn [8] && !found[4]){
            ay = (px+az*by)/bz;
            cbIn[4] = true;
            fundOp.add(2);
            found[4] = true;
        }
    }
    /**
     * Divides by by, so by = 0 gives Infinity or NaN.
     */
    private void solveAzFromPx () {
        if(cbIn [0] && cbIn [4] && cbIn [7] && cbIn [8] && !found[5]){
            az = (ay*bz-px)/by;
            cbIn[5] = true;
            fundOp.add(3);
            found[5] = true;
        }
    }
    /**
     * Divides by az.
     */
    private void solveByFromPx () {
        if(cbIn [0] && cbIn [4] && cbIn [5] && cbIn [8] && !found[7]){
            by = (ay*bz-px)/az;
            cbIn[7] = true;
            fundOp.add(4);
            found[7] = true;
        }
    }
    /**
     * Divides by ay.
     */
    private void solveBzFromPx () {
        if(cbIn [0] && cbIn [4] && cbIn [5] && cbIn [7] && !found[8]){
            bz = (px+az*by)/ay;
            cbIn[8] = true;
            fundOp.add(5);
            found[8] = true;
        }
    }

    /**
     * Needs ax, az, bx, bz. Step code 6; codes 7 to 10 solve the y equation for ax, az, bx and bz.
     */
    private void computePyFromCross () {
        if(cbIn [3] && cbIn [5] && cbIn [6] && cbIn [8] && !found[1]){
            py = az*bx-ax*bz;
            cbIn[1] = true;
            fundOp.add(6);
            found[1] = true;
        }
    }
    /**
     * From py = az*bx - ax*bz, dividing by bz.
     */
    private void solveAxFromPy () {
        if(cbIn [1] && cbIn [5] && cbIn [6] && cbIn [8] && !found[3]){
            ax = (az*bx-py)/bz;
            cbIn[3] = true;
            fundOp.add(7);
            found[3] = true;
        }
    }
    private void solveAzFromPy () {
        if(cbIn [1] && cbIn [3] && cbIn [6] && cbIn [8] && !found[5]){
            az = (ax*bz+py)/bx;
            cbIn[5] = true;
            fundOp.add(8);
            found[5] = true;
        }
    }
    private void solveBxFromPy () {
        if(cbIn [1] && cbIn [3] && cbIn [5] && cbIn [8] && !found[6]){
            bx = (ax*bz+py)/az;
            cbIn[6] = true;
            fundOp.add(9);
            found[6] = true;
        }
    }
    private void solveBzFromPy () {
        if(cbIn [1] && cbIn [3] && cbIn [5] && cbIn [6] && !found[8]){
            bz =(az*bx-py)/ax;
            cbIn[8] = true;
            fundOp.add(10);
            found[8] = true;
        }
    }

    /**
     * Needs ax, ay, bx, by. Step code 11; codes 12 to 15 solve the z equation for ax, ay, bx and
     * by.
     */
    private void computePzFromCross () {
        if(cbIn [3] && cbIn [4] && cbIn [6] && cbIn [7] && !found[2]){
            pz = ax*by-ay*bx;
            cbIn[2] = true;
            fundOp.add(11);
            found[2] = true;
        }
    }
    /**
     * From pz = ax*by - ay*bx, dividing by by.
     */
    private void solveAxFromPz () {
        if(cbIn [2] && cbIn [4] && cbIn [6] && cbIn [7] && !found[3]){
            ax = (ay*bx+pz)/by;
            cbIn[3] = true;
            fundOp.add(12);
            found[3] = true;
        }
    }
    private void solveAyFromPz () {
        if(cbIn [2] && cbIn [3] && cbIn [6] && cbIn [7] && !found[4]){
            ay = (ax*by-pz)/bx;
            cbIn[4] = true;
            fundOp.add(13);
            found[4] = true;
        }
    }
    private void solveBxFromPz () {
        if(cbIn [2] && cbIn [3] && cbIn [4] && cbIn [7] && !found[6]){
            bx = (ax*by-pz)/ay;
            cbIn[6] = true;
            fundOp.add(14);
            found[6] = true;
        }
    }
    private void solveByFromPz () {
        if(cbIn [2] && cbIn [3] && cbIn [4] && cbIn [6] && !found[7]){
            by = (ay*bx+pz)/ax;
            cbIn[7] = true;
            fundOp.add(15);
            found[7] = true;
        }
    }

    /**
     * Expects the array returned by calculate: nine values followed by step codes. Each value is
     * formatted and given its unit string before the formula texts are built, so those texts show
     * formatted numbers with units.
     */
    public String[] setDescSol(float[] valSol){
        quantities =  valueAdapter.valueGen(valSol);
        for(int i=0;i<ioUnits.length;i++){
            quantities [i]  = quantities [i] + uCon.getUnitString(ioUnits[i]);
        }
        strPx = quantities[0];
        strPy = quantities[1];
        strPz = quantities[2];
        strAx = quantities[3];
        strAy = quantities[4];
        strAz = quantities[5];
        strBx = quantities[6];
        strBy = quantities[7];
        strBz = quantities[8];

        // Fifteen entries in three groups of five, one group per component. The first of each
        // group substitutes every value into the forward formula; the other four keep one symbol
        // unsubstituted for the rearranged cases. Step code n uses entry n - 1.
        eqWithValues = new String[]{
                "$$(a\\times b)_x=("+strAy+"\\times "+strBz+")-("+strAz+"\\times "+strBy+")$$",
                        "$$"+strPx+"=(a_y\\times "+strBz+")-("+strAz+"\\times "+strBy+")$$",
                        "$$"+strPx+"=("+strAy+"\\times "+strBz+")-(a_z\\times "+strBy+")$$",
                        "$$"+strPx+"=("+strAy+"\\times "+strBz+")-("+strAz+"\\times b_y)$$",
                        "$$"+strPx+"=("+strAy+"\\times b_z)-("+strAz+"\\times "+strBy+")$$",
                 "$$(a\\times b)_y=("+strAz+"\\times "+strBx+")-("+strAx+"\\times "+strBz+")$$",
                        "$$"+strPy+"=("+strAz+"\\times "+strBx+")-(a_x\\times "+strBz+")$$",
                        "$$"+strPy+"=(a_z\\times "+strBx+")-("+strAx+"\\times "+strBz+")$$",
                        "$$"+strPy+"=("+strAz+"\\times b_x)-("+strAx+"\\times "+strBz+")$$",
                        "$$"+strPy+"=("+strAz+"\\times "+strBx+")-("+strAx+"\\times b_z)$$",
                 "$$(a\\times b)_z=("+strAx+"\\times "+strBy+")-("+strAy+"\\times "+strBx+")$$",
                        "$$"+strPz+"=(a_x\\times "+strBy+")-("+strAy+"\\times "+strBx+")$$",
                        "$$"+strPz+"=("+strAx+"\\times "+strBy+")-(a_y\\times "+strBx+")$$",
                        "$$"+strPz+"=("+strAx+"\\times "+strBy+")-("+strAy+"\\times b_x)$$",
                        "$$"+strPz+"=("+strAx+"\\times b_y)-("+strAy+"\\times "+strBx+")$$",

        };

        // Example: an 11-element array from two unknowns gives fundSize 2 and reads codes from
        // indexes 9 and 10.
        int fundSize = valSol.length-ioCount;
        int[] solSteps = new int[fundSize];
        for (int i = ioCount; i<valSol.length;i++){
            solSteps[i-ioCount] = (int) valSol[i];
        }
        for(int i = 0;i<fundSize;i++) {
            // A step label appears only when there are at least two code slots and the code is
            // positive; a 0 code adds neither label nor text, since the switch has no case for it.
            if (fundSize>1 && solSteps[i]>0) {
                descFinal += "\\(Step\\, " + (i + 1) + ":\\)";
            }
            // Element 0 of each Eq result goes to the explanation and element 1 to the
            // calculation.
            switch (solSteps[i]) {
                case 1:  descFinal +=Eq1()[0];  solFinal +=Eq1()[1]; break;
                case 2:  descFinal +=Eq2()[0];  solFinal +=Eq2()[1]; break;
                case 3:  descFinal +=Eq3()[0];  solFinal +=Eq3()[1]; break;
                case 4:  descFinal +=Eq4()[0];  solFinal +=Eq4()[1]; break;
                case 5:  descFinal +=Eq5()[0];  solFinal +=Eq5()[1]; break;
                case 6:  descFinal +=Eq6()[0];  solFinal +=Eq6()[1]; break;
                case 7:  descFinal +=Eq7()[0];  solFinal +=Eq7()[1]; break;
                case 8:  descFinal +=Eq8()[0];  solFinal +=Eq8()[1]; break;
                case 9:  descFinal +=Eq9()[0];  solFinal +=Eq9()[1]; break;
                case 10: descFinal +=Eq10()[0]; solFinal +=Eq10()[1]; break;
                case 11: descFinal +=Eq11()[0]; solFinal +=Eq11()[1]; break;
                case 12: descFinal +=Eq12()[0]; solFinal +=Eq12()[1]; break;
                case 13: descFinal +=Eq13()[0]; solFinal +=Eq13()[1]; break;
                case 14: descFinal +=Eq14()[0]; solFinal +=Eq14()[1]; break;
                case 15: descFinal +=Eq15()[0]; solFinal +=Eq15()[1]; break;
            }
        }
        // Both strings open with a bold heading followed by the accumulated step text.
        return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal};

    }

    /**
     * Pattern shared by all Eq methods: index lists the four slots the formula reads, the third
     * argument is the solved slot, the fifth picks the row of equations (0 for x, 1 for y, 2 for
     * z), and the sixth picks the eqWithValues entry.
     */
    public String[] Eq1() {
        int[] index = {4,5,7,8};
        return sGen.descGen(inlineSymbols,index,0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Solves ay (slot 4) from the x equation using px, az, by, bz.
     */
    public String[] Eq2() {
        int[] index = {0,5,7,8};
        return sGen.descGen(inlineSymbols,index,4,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq3() {
        int[] index = {0,4,7,8};
        return sGen.descGen(inlineSymbols,index,5,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq4() {
        int[] index = {0,4,5,8};
        return sGen.descGen(inlineSymbols,index,7,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq5() {
        int[] index = {0,4,5,7};
        return sGen.descGen(inlineSymbols,index,8,equations,0,4,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Computes py (slot 1) from az, ax, bx, bz, using the forward y formula text at entry 5.
     */
    private String[] Eq6() {
        int[] index = {3,5,6,8};
        return sGen.descGen(inlineSymbols,index,1,equations,1,5,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq7() {
        int[] index = {1,5,6,8};
        return sGen.descGen(inlineSymbols,index,3,equations,1,6,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq8() {
        int[] index = {1,3,6,8};
        return sGen.descGen(inlineSymbols,index,5,equations,1,7,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq9() {
        int[] index = {1,3,5,8};
        return sGen.descGen(inlineSymbols,index,6,equations,1,8,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq10() {
        int[] index = {1,3,5,6};
        return sGen.descGen(inlineSymbols,index,8,equations,1,9,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Computes pz (slot 2) from ax, ay, bx, by, using entry 10.
     */
    private String[] Eq11() {
        int[] index = {3,4,6,7};
        return sGen.descGen(inlineSymbols,index,2,equations,2,10,quantities,simpleSymbols,eqWithValues);
    }
    public String[] Eq12() {
        int[] index = {2,4,6,7};
        return sGen.descGen(inlineSymbols,index,3,equations,2,11,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq13() {
        int[] index = {2,3,6,7};
        return sGen.descGen(inlineSymbols,index,4,equations,2,12,quantities,simpleSymbols,eqWithValues);
    }
    private String[] Eq14() {
        int[] index = {2,3,4,7};
        return sGen.descGen(inlineSymbols,index,6,equations,2,13,quantities,simpleSymbols,eqWithValues);
    }
    /**
     * Solves by (slot 7) from the z equation using pz, ax, ay, bx.
     */
    private String[] Eq15() {
        int[] index = {2,3,4,6};
        return sGen.descGen(inlineSymbols,index,7,equations,2,14,quantities,simpleSymbols,eqWithValues);
    }

}
