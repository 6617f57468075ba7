/*
 * Solves a problem about a dipole in a uniform field over seven quantities: dipole moment, field,
 * potential energy, torque, angle, moment of inertia and angular frequency. It uses τ = pE sinθ,
 * PE = −pE cosθ and ω = √(pE/I). calculate fills the unknowns by repeatedly trying each solver
 * whose inputs are already known, and it records an operation code for every step that succeeds.
 * setDescSol reads only the array it is given, laid out as calculate returns it. It turns each
 * operation code into an explanation and a worked calculation in LaTeX, built from the formatted
 * values.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q23EDipoleInField 
{
StringGenerator sGen = new StringGenerator();
UnitConversion uCon = new UnitConversion();
ValueAdapter valueAdapter = new ValueAdapter();



/**
 * Shown with the problem; it matches the sign convention of PE = −pE cosθ, which gives zero at
 * 90°.
 */
public String mainDesc = "-It is assumed that PE is zero when angle is 90 degree.";
/**
 * Operation codes 1 to 12, appended by the solvers in the order they succeed; calculate copies
 * them after the seven values.
 */
ArrayList<Integer> fundOp = new ArrayList<Integer>();
/**
 * Every per-quantity array here has this length and uses the index order of ioNames.
 */
public int ioCount = 7;

public String [] inlineSymbols = {"\\(p\\)","\\(E\\)","\\(PE\\)","\\(\\tau\\)","\\(\\theta\\)", "\\(I\\)","\\(\\omega\\)"}; //specific
public String [] simpleSymbols = {"p","E","PE","\\tau","\\theta", "I","\\omega"}; //specific

/**
 * Three base equations, indexed 0 to 2; each describer passes the index of the one its step used.
 */
public String [] equations = {"$$\\tau= pE\\sin\\theta$$",
							  "$$PE=-pE\\cos\\theta$$",
							  "$$\\omega=\\sqrt{\\frac{pE}{I}}$$"
                             }; //specific

public String [] ioNames = {"Dipole Moment (p)","Electric Field (E)", "Potential Energy (PE)","Torque","Angle", "Moment of Inertia (I)", "Ang. frequency"};  //specific

/**
 * Unit array resource per quantity, aligned with ioNames; setDescSol appends the matching unit
 * string to each formatted value.
 */
public int [] ioUnits = {R.array.units_array_dipole_moment,R.array.units_array_elecField,R.array.units_array_energy,R.array.units_array_torque,
               R.array.units_array_angle,R.array.units_array_inertia,R.array.units_array_angFreq};


/**
 * Starts as a copy of the given flags and is switched on as each quantity is solved, so later
 * solvers may use that quantity as an input.
 */
boolean [] knownInputs;
/**
 * Marks the quantities solved in the current calculate call; each solver checks it, so a quantity
 * is computed at most once even when several formulas could give it.
 */
boolean [] found;


	/**
	 * Working values. The angle is held in radians here and converted from and to degrees only
	 * inside calculate.
	 */
	float dipoleMoment;
	float electricField;
	float potentialEnergy;
	float torque;
	float angleRad;
	float inertia;
	float angFreq;


/**
 * Both start empty when the object is created; each setDescSol call appends to them.
 */
String solFinal = "";
String descFinal = "";

/**
 * data and givenFlags are indexed like ioNames; outputFlags is not read. The returned array
 * holds the seven values first, then the operation code of each step taken, in the order the steps
 * ran.
 */
public float[] calculate(float data[],boolean givenFlags[],boolean outputFlags[])
	{
	    found = new boolean[ioCount];

		// Cloned so that marking solved quantities leaves the caller's flags unchanged.
		knownInputs = givenFlags.clone();
		
		float x[] = data.clone();

		 //specific
		 
		 dipoleMoment = x[0];
		 electricField = x[1];
		 potentialEnergy = x[2];
		 torque = x[3];
		 // The angle arrives in degrees, and every trig call below works in radians.
		 angleRad = (float) Math.toRadians(x[4]);
		 inertia = x[5];
		 angFreq = x[6];
		 
		 ArrayList<Integer> unsolvedIndex = new ArrayList<Integer>();

		 for(int i=0; i<ioCount; i++)
		 {
			 if (!knownInputs[i])
				 unsolvedIndex.add(i);
		 }
		 
		 // results followed by the indices of the operations used
		 float [] xc = new float[ioCount + unsolvedIndex.size()];
		 
		 for (int j=0; j<unsolvedIndex.size();j++) //separate loop for each variable
		 {
			 for(int i=0; i<unsolvedIndex.size(); i++) //This is guess per unknown
			 {
			  int index = unsolvedIndex.get(i);
			  
			  // xc is written even when no formula fired, so an unsolved unknown comes back with
			  // its input value; entries for given quantities stay 0.
			  if (index == 0 && !found[index])
			  {
				  findP();
				  xc[index] = dipoleMoment;
			  }
			  if (index == 1 && !found[index])
			  {
				  findE();
				  xc[index] = electricField;
			  }
			  if (index == 2 && !found[index])
			  {
				  findPE();
				  xc[index] = potentialEnergy;
			  }
			  if (index == 3 && !found[index])
			  {
				  findZ();
				  xc[index] = torque;
			  }
			  if (index == 4 && !found[index])
			  {
				  findT();
				  // Converted back to degrees so the output uses the same unit as the input.
				  xc[index] = (float) Math.toDegrees(angleRad);
			  }
			  if (index == 5 && !found[index])
			  {
				  findI();
				  xc[index] = inertia;
			  }
			  if (index == 6 && !found[index])
			  {
				  findW();
				  xc[index] = angFreq;
			  }

			 }
		 }

		 // Trailing slots beyond fundOp stay 0. In the example above, xc has 11 entries: slots 7
		 // and 8 hold 7 and 3, and slots 9 and 10 hold 0.
		 for(int i=0; i<fundOp.size(); i++)
		 {
			 xc[ioCount + i] = fundOp.get(i); //appends the operation indices after the results
		 }
	 
	return xc;
	}




/**
 * Tries the three formulas in turn; the first whose inputs are known sets found[0], which makes
 * the remaining ones skip.
 */
private void findP()
{
	dipoleByTorque();
	dipoleByPotentialEnergy();
	dipoleByAngFreq();
}


private void findE()
{
	fieldByTorque();
	fieldByPotentialEnergy();
	fieldByAngFreq();
}


private void findPE()
{
	potentialEnergyByAngle();
}

private void findZ()
{
	computeTorque();
}


/**
 * The sine route runs first and gives an angle between −90° and 90°. Only if it cannot run is the
 * cosine route tried, which gives an angle between 0° and 180°.
 */
private void findT()
{

	angleByTorque();
	angleByPotentialEnergy();
}


private void findI()
{
	inertiaByAngFreq();
}


private void findW()
{
	angFreqByInertia();
}




//Specific Methods starts from here

private void dipoleByTorque()
{
	
	// From p = τ/(E sinθ). With E or sinθ equal to zero, the double division gives infinity or NaN
	// rather than throwing.
	if(knownInputs[1]&&knownInputs[3]&&knownInputs[4]&&!found[0]) //has all the variable required for equation
	{
		dipoleMoment = (float) (torque / (electricField * Math.sin(angleRad)));
		knownInputs[0] = true;
		fundOp.add(1); //Add Operation index
		found[0] = true;
	}


}

private void fieldByTorque()
{
	
	if(knownInputs[0]&&knownInputs[3]&&knownInputs[4]&&!found[1])
	{
		electricField = (float) (torque / (dipoleMoment* Math.sin(angleRad)));
		
		knownInputs[1] = true;
		fundOp.add(2); //Add Operation index
		found[1] = true;
	}
	

}


private void computeTorque()
{

	if(knownInputs[0]&&knownInputs[1]&&knownInputs[4]&&!found[3])
	{
		// When |θ| is under 1e-4 rad, the product is forced to exactly 0 instead of a tiny value.
		torque = (float) (dipoleMoment* electricField * Math.sin(angleRad));
		//treat a near-zero angle as zero torque
		if(Math.abs(angleRad)< 0.0001)
			torque = 0;
		knownInputs[3] = true;
		fundOp.add(3); //Add Operation index
		found[3] = true;
	}
	


}

private void angleByTorque()
{

	
	if (knownInputs[0]&&knownInputs[1]&&knownInputs[3]&&!found[4]) //has all the variable required for equation
	{
		// asin needs |τ/(pE)| ≤ 1, otherwise it returns NaN. For example, τ = 3, p = 2 and E = 3
		// give asin(0.5), which is 30°.
		angleRad = (float) Math.asin(torque/(dipoleMoment* electricField));
		knownInputs[4] = true;
		fundOp.add(4); //Add Operation index
		found[4] = true;
	}

}



private void dipoleByPotentialEnergy()
{
	if(knownInputs[1]&&knownInputs[2]&&knownInputs[4]&&!found[0]) //has all the variable required for equation
	{
		// Rearranged from PE = −pE cosθ; the minus sign turns a negative PE into a positive p. For
		// example, PE = −3, E = 3 and θ = 60° give p = 2.
		dipoleMoment =  (float) (-potentialEnergy / (electricField * Math.cos(angleRad)));
		knownInputs[0] = true;
		fundOp.add(5); //Add Operation index
		found[0] = true;
	}

}

private void fieldByPotentialEnergy()
{
	if(knownInputs[0]&&knownInputs[2]&&knownInputs[4]&&!found[1])
	{
		electricField = (float) (-potentialEnergy / (dipoleMoment* Math.cos(angleRad)));
		knownInputs[1] = true;
		fundOp.add(6); //Add Operation index
		found[1] = true;
	}

}


private void potentialEnergyByAngle()
{

	if(knownInputs[0]&&knownInputs[1]&&knownInputs[4]&&!found[2])
	{
		// At 90° the float radian value gives a cosine of about −4.4e-8 instead of 0. The
		// threshold below then sets PE to exactly 0, matching mainDesc.
		potentialEnergy = (float) (-dipoleMoment* electricField * Math.cos(angleRad));
		//treat a near-zero cosine as zero energy
		if(Math.abs(Math.cos(angleRad))< 0.0001)
		potentialEnergy = 0;
		knownInputs[2] = true;
		fundOp.add(7); //Add Operation index
		found[2] = true;
	}

}

private void angleByPotentialEnergy()
{

	if (knownInputs[0]&&knownInputs[1]&&knownInputs[2]&&!found[4]) //has all the variable required for equation
		{
			// acos returns an angle between 0° and 180°; a ratio outside [−1, 1] gives NaN.
			angleRad = (float) Math.acos(-potentialEnergy/(dipoleMoment* electricField));
			knownInputs[4] = true;
			fundOp.add(8); //Add Operation index
			found[4] = true;
		}
}

private void dipoleByAngFreq()
{
	if(knownInputs[1]&&knownInputs[5]&&knownInputs[6]&&!found[0]) //has all the variable required for equation
	{
		// Squaring ω = √(pE/I) gives p = ω²I/E. For example, ω = 3, I = 2 and E = 6 give p = 3.
		dipoleMoment = angFreq*angFreq*inertia / electricField;
		knownInputs[0] = true;
		fundOp.add(9); //Add Operation index
		found[0] = true;
	}


}

private void fieldByAngFreq()
{
	if(knownInputs[0]&&knownInputs[5]&&knownInputs[6]&&!found[1])
	{
		electricField = angFreq*angFreq*inertia / dipoleMoment;
		knownInputs[1] = true;
		fundOp.add(10); //Add Operation index
		found[1] = true;
	}
	

}

private void inertiaByAngFreq()
{
	if(knownInputs[0]&&knownInputs[1]&&knownInputs[6]&&!found[5])
	{
		inertia = dipoleMoment * electricField / (angFreq * angFreq);
		knownInputs[5] = true;
		fundOp.add(11); //Add Operation index
		found[5] = true;
	}
	
}

private void angFreqByInertia()
{
	if(knownInputs[0]&&knownInputs[1]&&knownInputs[5]&&!found[6])
	{
		// If pE/I is negative, sqrt returns NaN.
		angFreq = (float) Math.sqrt(dipoleMoment * electricField / (inertia));
		knownInputs[6] = true;
		fundOp.add(12); //Add Operation index
		found[6] = true;
	}
	
}


String strP;
String strE;
String strZ;
String strT;
String strPE;
String strI;
String strW;
String [] quantities;
String [] eqWithValues;

/**
 * Expects seven values followed by operation codes. The first seven strings from valueGen get unit
 * suffixes and are spliced into the templates below.
 */
public String [] setDescSol(float [] inputWithIdentifier)
{
	 
	 quantities = valueAdapter.valueGen(inputWithIdentifier);

	 for(int i=0;i<ioUnits.length;i++)
		 quantities[i] = quantities[i]+ uCon.getUnitString(ioUnits[i]);
	 
	 strP = quantities[0];
	 strE = quantities[1];
	 strPE = quantities[2];
	 strZ = quantities[3];
	 strT = quantities[4];
	 strI = quantities[5];
	 strW = quantities[6];


//These are self made equations
	eqWithValues = new String[]
	{
			  "$$"+strZ+"= (p)(" + strE + ")\\sin(" + strT + ")$$",
			  "$$"+strZ+"= (" + strP + ")(E)\\sin(" + strT + ")$$",
			  "$$\\tau= (" + strP + ")(" + strE + ")\\sin(" + strT + ")$$",
			  "$$"+strZ+"= (" + strP + ")(" + strE + ")\\sin\\theta$$",

			 "$$"+strPE+"=-(p)(" + strE + ")\\cos(" + strT + ")$$",
			  "$$"+strPE+"=-(" + strP + ")(E)\\cos(" + strT + ")$$",
			 "$$PE=-(" + strP + ")(" + strE + ")\\cos(" + strT + ")$$",
			 "$$"+strPE+"=-(" + strP + ")(" + strE + ")\\cos\\theta$$",

			 "$$"+strW+"=\\sqrt{\\frac{(p)(" + strE + ")}{" + strI + "}}$$",
			  "$$"+strW+"=\\sqrt{\\frac{(" + strP + ")(E)}{" + strI + "}}$$",
			  "$$"+strW+"=\\sqrt{\\frac{(" + strP + ")(" + strE + ")}{I}}$$",
			  "$$\\omega=\\sqrt{\\frac{(" + strP + ")(" + strE + ")}{" + strI + "}}$$"
			};

//For Description Solution
	
	int Dct = inputWithIdentifier.length-ioCount;
	
	
	// Holds one slot per trailing entry; slots that hold zero produce no text.
	int [] operations = new int[Dct];
	
	for(int i=ioCount;i< inputWithIdentifier.length;i++)
	{
		operations[i-ioCount] = (int) inputWithIdentifier[i];
	}
	
	for(int i=0;i<Dct;i++)
	{
		// Step labels appear only when there is more than one slot, and never for a zero code. In
		// the example above, codes [7,3,0,0] give Step 1 and Step 2.
		if(Dct>1&&operations[i]>0) 
			descFinal = descFinal + "\\(Step\\, " + (i+1) + ":\\)";
		
		// Code n is the one its solver appended, and it maps to template n−1. The templates come
		// in three groups of four, one group per base equation. In each template the symbol being
		// solved stays a letter while the other symbols are filled with values. For example, code
		// 3 (torque) uses template 2, which keeps τ and fills in p, E and θ.
		if (operations[i] == 1)
		{
			descFinal = descFinal +  STRp0F0_134()[0];
			solFinal = solFinal +  STRp0F0_134()[1];
		}
		else
		if (operations[i] == 2)
		{
			descFinal = descFinal +  STRe1F0_034()[0];
			solFinal = solFinal +  STRe1F0_034()[1];
		}
		else
		if (operations[i] == 3)
		{
			descFinal = descFinal +  describeTorque()[0];
			solFinal = solFinal +  describeTorque()[1];
		}
		else
		if (operations[i] == 4)
		{
			descFinal = descFinal +  describeAngleByTorque()[0];
			solFinal = solFinal +  describeAngleByTorque()[1];
		}
		else
		if (operations[i] == 5)
		{
			descFinal = descFinal +  describeDipoleByPotentialEnergy()[0];
			solFinal = solFinal +  describeDipoleByPotentialEnergy()[1];
		}
		else
		if (operations[i] == 6)
		{
			descFinal = descFinal +  describeFieldByPotentialEnergy()[0];
			solFinal = solFinal +  describeFieldByPotentialEnergy()[1];
		}
		else
		if (operations[i] == 7)
		{
			descFinal = descFinal +  describePotentialEnergyByAngle()[0];
			solFinal = solFinal +  describePotentialEnergyByAngle()[1];
		}
		else
		if (operations[i] == 8)
		{
			descFinal = descFinal +  describeAngleByPotentialEnergy()[0];
			solFinal = solFinal +  describeAngleByPotentialEnergy()[1];
		}
		else
		if (operations[i] == 9)
		{
			descFinal = descFinal +  describeDipoleByAngFreq()[0];
			solFinal = solFinal +  describeDipoleByAngFreq()[1];
		}
		else
		if (operations[i] == 10)
		{
			descFinal = descFinal +  describeFieldByAngFreq()[0];
			solFinal = solFinal +  describeFieldByAngFreq()[1];
		}
		else
		if (operations[i] == 11)
		{
			descFinal = descFinal +  describeInertiaByAngFreq()[0];
			solFinal = solFinal +  describeInertiaByAngFreq()[1];
		}
		else
		if (operations[i] == 12)
		{
			descFinal = descFinal +  describeAngFreqByInertia()[0];
			solFinal = solFinal +  describeAngFreqByInertia()[1];
		}

	}
	
	// The two headed strings are the explanation text and the calculation text.
	return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal} ; 
}


public String[] STRp0F0_134()
{
	// Arguments for code 1: the quantities its solver read (E, τ, θ), the solved index 0, base
	// equation 0 and template 0. Every describer below follows this pattern with its own solver's
	// inputs.
	return sGen.descGen(inlineSymbols, new int[]{1,3,4} , 0, equations, 0, 0,this.quantities,this.simpleSymbols,eqWithValues);
}

public String[] STRe1F0_034()
{
	return sGen.descGen(inlineSymbols, new int[]{0,3,4} , 1, equations, 0, 1,this.quantities,this.simpleSymbols,eqWithValues);
}

private String [] describeTorque()
{
	return sGen.descGen(inlineSymbols, new int[]{0,1,4} , 3, equations, 0, 2,this.quantities,this.simpleSymbols,eqWithValues);
}

private String [] describeAngleByTorque()
{
	// Code 4 read p, E and τ, solved index 4, and uses equation 0 with template 3.
	return sGen.descGen(inlineSymbols, new int[]{0,1,3} , 4, equations, 0, 3,this.quantities,this.simpleSymbols,eqWithValues);
}

private String [] describeDipoleByPotentialEnergy()
{
	return sGen.descGen(inlineSymbols, new int[]{1,2,4} , 0, equations, 1, 4,this.quantities,this.simpleSymbols,eqWithValues);
}

private String [] describeFieldByPotentialEnergy()
{
	return sGen.descGen(inlineSymbols, new int[]{0,2,4} , 1, equations, 1, 5,this.quantities,this.simpleSymbols,eqWithValues);
}

private String [] describePotentialEnergyByAngle()
{
	return sGen.descGen(inlineSymbols, new int[]{0,1,4} , 2, equations, 1, 6,this.quantities,this.simpleSymbols,eqWithValues);
}

private String [] describeAngleByPotentialEnergy()
{
	// Code 8 read p, E and PE, solved index 4, and uses equation 1 with template 7.
	return sGen.descGen(inlineSymbols, new int[]{0,1,2} , 4, equations, 1, 7,this.quantities,this.simpleSymbols,eqWithValues);
}

private String [] describeDipoleByAngFreq()
{
	return sGen.descGen(inlineSymbols, new int[]{1,5,6} , 0, equations, 2, 8,this.quantities,this.simpleSymbols,eqWithValues);
}

private String [] describeFieldByAngFreq()
{
	return sGen.descGen(inlineSymbols, new int[]{0,5,6} , 1, equations, 2, 9,this.quantities,this.simpleSymbols,eqWithValues);
}

private String [] describeInertiaByAngFreq()
{
	return sGen.descGen(inlineSymbols, new int[]{0,1,6} , 5, equations, 2, 10,this.quantities,this.simpleSymbols,eqWithValues);
}

private String [] describeAngFreqByInertia()
{
	// Code 12 read p, E and I, solved index 6, and uses equation 2 with template 11.
	return sGen.descGen(inlineSymbols, new int[]{0,1,5} , 6, equations, 2, 11,this.quantities,this.simpleSymbols,eqWithValues);
}



}
