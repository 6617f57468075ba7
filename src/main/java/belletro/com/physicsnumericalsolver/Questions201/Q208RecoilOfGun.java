package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Recoil by momentum conservation, m_g v_g = -m_b v_b. Index order 0 to 3 is bullet mass, bullet
 * velocity, gun mass, gun velocity, shared by all the parallel arrays.
 */
public class Q208RecoilOfGun {

    StringGenerator sGen=new StringGenerator();
    UnitConversion uCon=new UnitConversion();
    ValueAdapter valueAdapter=new ValueAdapter();
    public String mainDesc = "-If both speeds are known: enter positive value of bullet velocity and negative value for gun velocity.";
    public int ioCount=4; //total number of variables
    float mb,vb,mg,vg;
    String strMb,strVb,strMg,strVg;
    ArrayList<Integer> fundOp=new ArrayList<>();
    public String[] inlineSymbols={"\\(m_b\\)","\\(v_b\\)","\\(m_g\\)","\\(v_g\\)"}; //variable symbols for description
    public String[] simpleSymbols={"m_b","v_b","m_g","v_g"}; //variable symbols for calculation
    public String[] equations={"$$m_g v_g=-m_b v_b$$"}; //equations to show
    public String[] ioNames={"Bullet mass (mb)","Velocity of bullet (vb)","Mass of gun (mg)","Velocity of gun (vg)"};
    public int ioUnits[]={R.array.units_array_mass,R.array.units_array_speed,R.array.units_array_mass,R.array.units_array_speed};
    boolean found[];
    boolean givenFlags[];
    String quantities[];
    String eqWithValues[];
    String solFinal="";
    String descFinal="";

    /**
     * flags[i] true means values[i] is given. Each relation needs the other three values, so only
     * a single unknown can be solved. With two or more unknowns nothing fires, and their value
     * slots and code slots stay 0.
     */
    public float[] calculate(float values[], boolean flags[], boolean[] outputFlags) { //main calculation function
        found= new boolean[ioCount];
        givenFlags=flags.clone();  //flags are modified while solving
        float[] val=values.clone();
        mb=val[0];
        vb=val[1];
        mg=val[2];
        vg=val[3];

        ArrayList<Integer> unknowns=new ArrayList<>();
        for(int i=0;i<ioCount;i++){
            if(givenFlags[i]==false){
                unknowns.add(i); //storing the indices of unknowns
            }   //eg//0->bullet mass,1->bullet velocity, etc etc
        }

        // One extra slot per unknown holds the relation code, or stays 0 when nothing was solved.
        float[] returnvalues = new float[ioCount +(unknowns.size())]; //since unknown size represents how many unknowns are there,same as fund op
        for(int i=0; i<unknowns.size(); i++){   //loop runs for the amount of unknowns
            for(int j=0;j<unknowns.size();j++){
                int u=unknowns.get(j);  //value of unknown index
                if(u==0&&found[u]==false){   //if value of bullet mass is unkown
                    findBulletMass();
                    returnvalues[u]=mb;
                }if(u==1&&found[u]==false){   //if value of bullet velocity is unkown
                    findBulletVelocity();
                    returnvalues[u]=vb;
                }if(u==2&&found[u]==false){   //if value of gun mass is unkown
                    findGunMass();
                    returnvalues[u]=mg;
                }if(u==3&&found[u]==false){   //if value of gun velocity is unknown
                    findGunVelocity();
                    returnvalues[u]=vg;
                }
            }
        }


        for(int i=0;i<fundOp.size();i++){ //putting the fundamental operations at the end
            returnvalues[i+ioCount]=fundOp.get(i);
        }

        return returnvalues;
    }

    //One findX() function per variable, trying every relation that can give X
    private void findBulletMass(){
        solveBulletMass();
    }

    private void findBulletVelocity(){
        solveBulletVelocity();
    }

    private void findGunMass(){
        solveGunMass();
    }

    private void findGunVelocity(){
        solveGunVelocity();
    }

    //solveY() functions, each applies one relation if its inputs are available
    private void solveBulletMass() { //gun and bullet relation
        if(givenFlags[1]&&givenFlags[2]&&givenFlags[3]&&found[0]==false) {  //if bullet velocity, gun mass and gun velocity forms a new pair, and we didn't find it before
            // With velocities of opposite sign, as mainDesc asks, the mass comes out positive.
            // Same signs give a negative mass. A zero bullet velocity gives infinity or NaN.
            mb = -mg*vg/vb; //function of formula
            givenFlags[0] = true; //true that we have found the value now and it is available
            fundOp.add(1); //fundamental operation
            found[0]=true;
        }
    }

    private void solveBulletVelocity() { //gun and bullet relation
        if(givenFlags[0]&&givenFlags[2]&&givenFlags[3]&&found[1]==false) {  //if gun and bullet masses, and gun velocity forms a new pair, and we didn't find it before
            vb = -mg*vg/mb; //function of formula
            givenFlags[1] = true;
            fundOp.add(2);
            found[1]=true;
        }
    }

    private void solveGunMass() {
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[3]&&found[2]==false) {   //if bullet mass, bullet and gun velocities forms a new pair, and we didn't find it before
            // A zero gun velocity gives infinity or NaN here.
            mg = -mb*vb/vg; //function of formula
            givenFlags[2] = true;
            fundOp.add(3);
            found[2]=true;
        }
    }

    private void solveGunVelocity() {
        if(givenFlags[0]&&givenFlags[1]&&givenFlags[2]&&found[3]==false) {   //if bullet mass, bullet velocity and gun mass form a new pair, and we didn't find it before
            // Example: mb = 0.01, vb = 400, mg = 4 gives vg = -0.01·400/4 = -1. The sign is
            // opposite to the bullet's.
            vg = -mb*vb/mg; //function of formula
            givenFlags[3] = true;
            fundOp.add(4);
            found[3]=true;
        }
    }


    //Description and Solution Generators
    public String[] setDescSol(float values[]){

        quantities= valueAdapter.valueGen(values);

        for(int i=0;i<ioUnits.length;i++){ //adding units with the values
            quantities[i]=quantities[i]+uCon.getUnitString(ioUnits[i]);
        }
        strMb=quantities[0];
        strVb=quantities[1];
        strMg=quantities[2];
        strVg=quantities[3];

        // Row k is the substituted form for code k+1, with the solved variable left as its symbol.
        eqWithValues=new String[]{
                "$$("+strMg+")("+strVg+")=-(m_b)("+strVb+")$$", //solving for bullet mass
                "$$("+strMg+")("+strVg+")=-("+strMb+")(v_b)$$", //solving for bullet velocity
                "$$(m_g)("+strVg+")=-("+strMb+")("+strVb+")$$", //solving for gun mass
                "$$("+strMg+")(v_g)=-("+strMb+")("+strVb+")$$"  //solving for gun velocity
        };

        int r=values.length-ioCount;    //r : instructions
        int instructions[]=new int[r];

        for(int i=ioCount;i<values.length;i++){
            instructions[i-ioCount]=(int) values[i];
        }

        for(int i=0;i<r;i++) {   //loop runs for amount of instructions
            // With one unknown there is only one code, so no step heading is written.
            if (r > 1) {  //heading for steps
                if(instructions[i]>0) {
                    descFinal += "\\(Step\\, " + (i+1) + ":\\)" ;  //step statement
                }
            }

            if (instructions[i] == 1) { //call the method Eq1();
                descFinal+=Eq1()[0];
                solFinal+=Eq1()[1];
            }else if (instructions[i] == 2) {
                descFinal+=Eq2()[0];
                solFinal+=Eq2()[1];
            }else if (instructions[i] == 3) {
                descFinal+=Eq3()[0];
                solFinal+=Eq3()[1];
            }else if (instructions[i] == 4) {
                descFinal+=Eq4()[0];
                solFinal+=Eq4()[1];
            }

        }
        return new String[]{
                "$$\\mathbf{Explanation}$$" + descFinal,
                "$$\\mathbf{Calculation}$$" + solFinal
        };
    }

    //Description-calculation pair generator functions
    public String[] Eq1(){ //call the method defined in StringGenerator
        return sGen.descGen(inlineSymbols,new int[]{1,2,3},0,equations,0,0,quantities,simpleSymbols,eqWithValues);
    }

    public String[] Eq2(){
        return sGen.descGen(inlineSymbols,new int[]{0,2,3},1,equations,0,1,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq3(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,3},2,equations,0,2,quantities,simpleSymbols,eqWithValues);
    }

    private String[] Eq4(){
        return sGen.descGen(inlineSymbols,new int[]{0,1,2},3,equations,0,3,quantities,simpleSymbols,eqWithValues);
    }

}
