/*
 * Solves a shear-deformation problem over nine quantities (L, x, F, A, strain, stress, modulus of
 * rigidity, energy density, angle) and then builds LaTeX explanation and calculation text for the
 * steps it used. calculate lists the unknown quantities and sweeps them repeatedly, running any
 * formula whose inputs are known. Each result flips its flag in givenFlags, so later formulas can
 * chain on it, and appends a step code (1–14) to fundOp. Those codes are returned after the nine
 * values. setDescSol reads them back from that tail and maps each code to an EqN method that
 * renders the step through StringGenerator, so it expects an array in calculate's output layout.
 */
package belletro.com.physicsnumericalsolver.Questions251;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q258ShearMod {
	
	/*------Particular to the question --------*/
	float length;
	float displacement;
	float force;
	float area;
	float strain;
	float stress;
	float modulus;
	float energyDensity;
	float angle;
	
	/**
	 * found marks quantities computed in this run; givenFlags starts as the caller's input flags
	 * and gains each quantity once it is computed.
	 */
	boolean[] found;
	boolean[] givenFlags;
	

	StringGenerator sGen = new StringGenerator();
	UnitConversion uCon = new UnitConversion();
	ValueAdapter valueAdapter = new ValueAdapter();
	

	String strL,strX,strF,strA,strStrain,strStress,strN,strUd,strT;
	String[] eqWithValues;
	String[] quantities;
	
	public String mainDesc="The area is the one which is tangential to the applied force.";
		
	public int ioCount = 9;
	/**
	 * Both symbol arrays use the index order shared by valueForCalculate, givenFlags, found and
	 * resultSet: 0 L, 1 x, 2 F, 3 A, 4 strain, 5 stress, 6 modulus, 7 energy density, 8 angle.
	 */
	public String[] inlineSymbols = {"\\(L\\)", "\\(x\\)", "\\(F\\)", "\\(A\\)", "\\(\\epsilon\\)", "\\(\\sigma\\)", "\\(\\eta\\)", "\\(u_d\\)", "\\(\\theta\\)"};
	public String[] simpleSymbols = {"L", "x", "F", "A", "\\epsilon", "\\sigma", "\\eta", "u_d", "\\theta"};
	/**
	 * Each entry is the code of a compute method that succeeded, in the order applied; setDescSol
	 * turns code k into a call of Eq k.
	 */
	ArrayList<Integer> fundOp = new ArrayList<Integer>(); //the equations that were applied, given input
	
	/**
	 * Five base relations; the EqN methods pass an index into this array along with an index into
	 * eqWithValues.
	 */
	public String[] equations = { "$$\\epsilon=\\frac{x}{L}$$",
			"$$\\sigma=\\frac{F}{A}$$",
			"$$\\eta=\\frac{\\sigma}{\\epsilon}$$",
			"$$u_d=\\frac{1}{2}\\sigma \\epsilon$$",
			"$$tan\\theta=\\epsilon$$"};

	public String[] ioNames={"Length (L)", "Displacement (x)", "Force (F)", "Area (A)", "Strain", "Stress","Mod. of Rigidity", "Energy Density", "Angle"};
	/**
	 * Unit resource per quantity in the same index order; strain is dimensionless and uses the
	 * no-units list.
	 */
	public int[] ioUnits = { R.array.units_array_length, R.array.units_array_length, R.array.units_array_force, R.array.units_array_area, R.array.units_array_noUnits,
			R.array.units_array_pressure, R.array.units_array_pressure, R.array.units_array_energy_density, R.array.units_array_angle };

	/*------end particular ----*/
	
	String solFinal = "";
	String descFinal = "";
	
	public float[] calculate(float[] valueForCalculate, boolean[] inputFlags, boolean[] outputFlags){
		
		found = new boolean[ioCount];
		// Cloned so that marking newly known quantities does not alter the caller's flag array.
		givenFlags = inputFlags.clone();
		
		float[] valRe = valueForCalculate.clone();

		/*-------allocate to the particular variable---------*/
		length = valRe[0];
		displacement = valRe[1];
		force = valRe[2];
		area = valRe[3];
		strain = valRe[4];
		stress = valRe[5];
		modulus = valRe[6];
		energyDensity = valRe[7];
		// The angle arrives in degrees and is kept in radians for Math.tan and Math.atan; it is
		// converted back when stored in the result.
		angle = (float)Math.toRadians(valRe[8]);
		
		/*----------end particular--------------*/
		
		ArrayList<Integer> onlycTrue = new ArrayList<Integer>();

		/*Collect the quantities that were not given*/
		for(int i=0;i<ioCount;i++){
			if(!givenFlags[i]){
				onlycTrue.add(i);
			}
		}

		// A slot per quantity plus one per unknown. Each compute method writes only its own output
		// and is blocked once found is set, so each unknown adds at most one step code. For
		// example, with L, x, F and A given, there are five unknowns and the array holds 14
		// floats.
		float[] resultSet = new float[ioCount+onlycTrue.size()];

		// Repeating the sweep once per unknown lets chains resolve whatever their index order.
		// With only x and angle given, the first pass cannot get L (strain is still unknown) but
		// gets strain from the angle; the second pass then computes L = x/strain. Quantities that
		// never become computable keep whatever the last pass wrote.
		for(int i=0;i<onlycTrue.size();i++){
			for(int j=0;j<onlycTrue.size();j++){
				int value = onlycTrue.get(j);

				if(value==0){
					if(!found[value]){
						findLength();
						// Written even if findLength found no usable formula yet; a later pass
						// overwrites it once length is found.
						resultSet[value]=length;
					}
				}

				if(value==1){
					if(!found[value]){
						findDisplacement();
						resultSet[value]=displacement;
					}
				}

				if(value==2){
					if(!found[value]){
						findForce();
						resultSet[value]=force;
					}
				}

				if(value==3){
					if(!found[value]){
						findArea();
						resultSet[value]=area;
					}
				}

				if(value==4){
					if(!found[value]){
						findStrain();
						resultSet[value]=strain;
					}
				}

				if(value==5){
					if(!found[value]){
						findStress();
						resultSet[value]=stress;
					}
				}

				if(value==6){
					if(!found[value]){
						findModulus();
						resultSet[value]=modulus;
					}
				}
				
				if(value==7){
					if(!found[value]){
						findEnergyDensity();
						resultSet[value]=energyDensity;
					}
				}
				
				if(value==8){
					if(!found[value]){
						findAngle();
						// Converted back to degrees so the caller sees the same unit it supplied.
						resultSet[value]=(float)Math.toDegrees(angle);
					}
				}
			}
		}
		// Step codes are stored as floats after the nine values; unused trailing slots stay 0.
		for(int i=0;i<fundOp.size();i++){
			resultSet[ioCount+i]=fundOp.get(i);
		}

		return resultSet;
	}
	
	/*-----------------------------------*/
	/*check the given symbols for calculation */
	/*-----------------------------------*/
	private void findLength(){
		computeLength();
	}
	
	private void findDisplacement(){
		computeDisplacement();
	}
	
	private void findForce(){
		computeForce();
	}
	
	private void findArea(){
		computeArea();
	}
	
	/**
	 * The four strain formulas are tried in this order, and the first whose inputs are known wins,
	 * since it sets found[4] and the rest then skip. So x/L takes precedence over stress/modulus,
	 * energy density and angle.
	 */
	private void findStrain(){
		computeStrainFromDisplacement();
		computeStrainFromStress();
		computeStrainFromEnergy();
		computeStrainFromAngle();
	}
	
	/**
	 * As with strain, F/A is preferred, then modulus times strain, then energy density.
	 */
	private void findStress(){
		computeStressFromForce();
		computeStressFromStrain();
		computeStressFromEnergy();
	}
	
	private void findModulus(){
		computeModulus();
	}
	
	private void findEnergyDensity(){
		computeEnergyDensity();
	}
	
	private void findAngle(){
		computeAngle();
	}
	/*-----------------------------------*/
	/*end check */
	/*-----------------------------------*/

	/* Equations. Add more if needed*/
	private void computeLength(){
		// Every compute method follows this pattern: both inputs known, output not yet found; it
		// then marks the output known for chaining and logs its step code.
		if(givenFlags[1] && givenFlags[4] && !found[0]){
			// A zero strain gives an infinite or NaN float rather than an exception, since this is
			// float division.
			length = displacement/strain;
			givenFlags[0]=true;
			fundOp.add(1);
			found[0] = true;
		}
	}
	
	private void computeDisplacement(){
		if(givenFlags[0] && givenFlags[4] && !found[1]){
			displacement = length*strain;
			givenFlags[1]=true;
			fundOp.add(2);
			found[1] = true;
		}
	}
	
	private void computeStrainFromDisplacement(){
		if(givenFlags[0] && givenFlags[1] && !found[4]){
			strain = displacement/length;
			givenFlags[4]=true;
			fundOp.add(3);
			found[4] = true;
		}
	}
	
	private void computeForce(){
		if(givenFlags[3] && givenFlags[5] && !found[2]){
			force = area*stress;
			givenFlags[2]=true;
			fundOp.add(4);
			found[2] = true;
		}
	}
	
	private void computeArea(){
		if(givenFlags[2] && givenFlags[5] && !found[3]){
			area = force/stress;
			givenFlags[3]=true;
			fundOp.add(5);
			found[3] = true;
		}
	}
	
	private void computeStressFromForce(){
		if(givenFlags[2] && givenFlags[3] && !found[5]){
			stress = force/area;
			givenFlags[5]=true;
			fundOp.add(6);
			found[5] = true;
		}
	}
	
	private void computeStrainFromStress(){
		if(givenFlags[5] && givenFlags[6] && !found[4]){
			strain = stress/modulus;
			givenFlags[4]=true;
			fundOp.add(7);
			found[4] = true;
		}
	}
	
	private void computeStressFromStrain(){
		if(givenFlags[4] && givenFlags[6] && !found[5]){
			stress = modulus*strain;
			givenFlags[5]=true;
			fundOp.add(8);
			found[5] = true;
		}
	}
	
	private void computeModulus(){
		if(givenFlags[4] && givenFlags[5] && !found[6]){
			modulus = stress/strain;
			givenFlags[6]=true;
			fundOp.add(9);
			found[6] = true;
		}
	}
	
	private void computeStrainFromEnergy(){
		if(givenFlags[5] && givenFlags[7] && !found[4]){
			// Rearranges u_d = σε/2 to ε = 2u_d/σ; for example, u_d = 500 and σ = 100000 give ε =
			// 0.01.
			strain = (2*energyDensity)/stress;
			givenFlags[4]=true;
			fundOp.add(10);
			found[4] = true;
		}
	}
	
	private void computeStressFromEnergy(){
		if(givenFlags[4] && givenFlags[7] && !found[5]){
			stress = (2*energyDensity)/strain;
			givenFlags[5]=true;
			fundOp.add(11);
			found[5] = true;
		}
	}
	
	private void computeEnergyDensity(){
		if(givenFlags[4] && givenFlags[5] && !found[7]){
			energyDensity = (stress*strain)/2;
			givenFlags[7]=true;
			fundOp.add(12);
			found[7] = true;
		}
	}
	
	private void computeStrainFromAngle(){
		// Needs only the angle, because tanθ = ε involves no other quantity.
		if(givenFlags[8] && !found[4]){
			// For example, 45 degrees becomes π/4 radians in calculate, and its tangent gives a
			// strain of about 1.
			strain = (float)Math.tan(angle);
			givenFlags[4]=true;
			fundOp.add(13);
			found[4] = true;
		}
	}
	
	private void computeAngle(){
		if(givenFlags[4] && !found[8]){
			// Math.atan returns radians between -π/2 and π/2; calculate converts the result to
			// degrees.
			angle = (float)Math.atan(strain);
			givenFlags[8]=true;
			fundOp.add(14);
			found[8] = true;
		}
	}
	
	/*-------explanations-----------*/
	public String[] setDescSol(float[] input){

		/*------fill the below each time as required (of course, for the particular question) --*/
		quantities = valueAdapter.valueGen(input); //the values are made into strings
		
		// The first nine entries of input are values and get unit strings appended; entries beyond
		// ioUnits.length are step codes and get no unit.
		for(int i=0;i<ioUnits.length;i++){
			quantities[i] = quantities[i]+uCon.getUnitString(ioUnits[i]); //add units
		}
		
		strL = quantities[0];
		strX = quantities[1];
		strF = quantities[2];
		strA = quantities[3];
		strStrain = quantities[4];
		strStress = quantities[5];
		strN = quantities[6];
		strUd = quantities[7];
		strT = quantities[8];
		
		// Fourteen value-filled forms in step-code order: step code k uses entry k-1. For each of
		// the first four relations, three entries each substitute the two known values while
		// leaving the solved symbol as a letter or placeholder.
		eqWithValues = new String[] {		
		
				"$$"+strStrain+"=\\frac{"+strX+"}{L}$$", 
				"$$"+strStrain+"=\\frac{x}{"+strL+"}$$", 
				"$$\\epsilon=\\frac{"+strX+"}{"+strL+"}$$", 
				"$$"+strStress+"=\\frac{F}{"+strA+"}$$",
				"$$"+strStress+"=\\frac{"+strF+"}{A}$$",
				"$$\\sigma=\\frac{"+strF+"}{"+strA+"}$$",
				"$$"+strN+"=\\frac{"+strStress+"}{\\epsilon}$$", 
				"$$"+strN+"=\\frac{\\sigma}{"+strStrain+"}$$", 
				"$$\\eta=\\frac{"+strStress+"}{"+strStrain+"}$$",
				"$$"+strUd+"=\\frac{1}{2}("+strStress+")\\epsilon$$",
				"$$"+strUd+"=\\frac{1}{2}\\sigma("+strStrain+")$$",
				"$$u_d=\\frac{1}{2}("+strStress+")("+strStrain+")$$",
				"$$tan("+strT+")=\\epsilon$$",
				"$$tan\\theta="+strStrain+"$$" };
				
		/*--------------------------------------------- * ------------------------------*/	
	
		// separate the input symbols and the sequence of operations
		int totalQuan = input.length; 
		// Everything after the nine values is a step code; an input of length 11 means two steps.
		int numberOfSteps = totalQuan-ioCount;
		int[] op = new int[numberOfSteps];
		
		for(int i = ioCount; i<input.length; i++) op[i-ioCount] = (int)input[i];
		
		//loop over the steps        
        for(int i=0;i<numberOfSteps;i++){
        	
        	// Step labels appear only when there are several steps. The op[i] > 0 check skips the
        	// zero padding left in unused result slots.
        	if(numberOfSteps>1 && op[i]>0) descFinal = descFinal + "\\(Step\\, " + (i+1) + ":\\)";	
        	
    		// Each branch calls its EqN twice, taking the explanation text from element 0 and the
    		// worked calculation from element 1.
    		if(op[i]==1){ //compute length
    			descFinal = descFinal + Eq1()[0];
    			solFinal = solFinal + Eq1()[1];
    		}
    		else if(op[i]==2) {//compute displacement
    			descFinal = descFinal + Eq2()[0];
    			solFinal = solFinal + Eq2()[1];
    		}
    		
    		else if(op[i]==3) {//compute strain from displacement
    			descFinal = descFinal + Eq3()[0];
    			solFinal = solFinal + Eq3()[1];
    		}
    		else if(op[i]==4) {//compute force
    			descFinal = descFinal + Eq4()[0];
    			solFinal = solFinal + Eq4()[1];
    		}
    		else if(op[i]==5) {//compute area
    			descFinal = descFinal + Eq5()[0];
    			solFinal = solFinal + Eq5()[1];
    		}
    		else if(op[i]==6) {//compute stress from force
    			descFinal = descFinal + Eq6()[0];
    			solFinal = solFinal + Eq6()[1];
    		}
    		else if(op[i]==7) {//compute strain from stress
    			descFinal = descFinal + Eq7()[0];
    			solFinal = solFinal + Eq7()[1];
    		}
    		else if(op[i]==8) {//compute stress from strain
    			descFinal = descFinal + Eq8()[0];
    			solFinal = solFinal + Eq8()[1];
    		}
    		else if(op[i]==9) {//compute modulus of rigidity
    			descFinal = descFinal + Eq9()[0];
    			solFinal = solFinal + Eq9()[1];
    		}
    		else if(op[i]==10) {//compute strain from energy density
    			descFinal = descFinal + Eq10()[0];
    			solFinal = solFinal + Eq10()[1];
    		}
    		else if(op[i]==11) {//compute stress from energy density
    			descFinal = descFinal + Eq11()[0];
    			solFinal = solFinal + Eq11()[1];
    		}
    		else if(op[i]==12) {//compute energy density
    			descFinal = descFinal + Eq12()[0];
    			solFinal = solFinal + Eq12()[1];
    		}
    		else if(op[i]==13) {//compute strain from angle
    			descFinal = descFinal + Eq13()[0];
    			solFinal = solFinal + Eq13()[1];
    		}
    		else if(op[i]==14) {//compute angle
    			descFinal = descFinal + Eq14()[0];
    			solFinal = solFinal + Eq14()[1];
    		}
        }
		/*----------------------------------------------------------*/
    	//return the description of the steps and the calculation
		return new String[]{"$$\\mathbf{Explanation}$$"+descFinal, "$$\\mathbf{Calculation}$$"+solFinal}; 		
		
	}

	/*--------actual explanation generation--------*/
	//makeup is different for different questions
	//call the appropriate method in descGen
	//the arguments are different for different types of questions
	
	/*----------first type of explanation----------*/
	public String[] Eq1(){
		// Explains L from x and strain: input indices 1 and 4, output index 0, base equation 0,
		// value-filled entry 0.
		return sGen.descGen(inlineSymbols, new int[] {1, 4}, 0, equations, 0, 0, quantities, simpleSymbols, eqWithValues);
	}
	
	/*----------another type of explanation----------*/
	public String[] Eq2() {
		return sGen.descGen(inlineSymbols, new int[] { 0, 4 }, 1, equations, 0, 1, quantities, simpleSymbols, eqWithValues);
	}
	
	/*----------another type of explanation----------*/
	private String[] Eq3(){
		return sGen.descGen(inlineSymbols, new int[] {0, 1}, 4, equations, 0, 2, quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq4(){
		return sGen.descGen(inlineSymbols, new int[] {3, 5}, 2, equations, 1, 3, quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq5(){
		return sGen.descGen(inlineSymbols, new int[] {2, 5}, 3, equations, 1, 4, quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq6(){
		return sGen.descGen(inlineSymbols, new int[] {2, 3}, 5, equations, 1, 5, quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq7(){
		return sGen.descGen(inlineSymbols, new int[] {5, 6}, 4, equations, 2, 6, quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq8(){
		return sGen.descGen(inlineSymbols, new int[] {4, 6}, 5, equations, 2, 7, quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq9(){
		return sGen.descGen(inlineSymbols, new int[] {4, 5}, 6, equations, 2, 8, quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq10(){
		return sGen.descGen(inlineSymbols, new int[] {5, 7}, 4, equations, 3, 9, quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq11(){
		return sGen.descGen(inlineSymbols, new int[] {4, 7}, 5, equations, 3, 10, quantities, simpleSymbols, eqWithValues);
	}
	
	public String[] Eq12(){
		return sGen.descGen(inlineSymbols, new int[] {4, 5}, 7, equations, 3, 11, quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq13(){
		// The angle-based step has a single input index, since the relation involves only the
		// angle and strain.
		return sGen.descGen(inlineSymbols, new int[] {8}, 4, equations, 4, 12, quantities, simpleSymbols, eqWithValues);
	}
	
	private String[] Eq14(){
		return sGen.descGen(inlineSymbols, new int[] {4}, 8, equations, 4, 13, quantities, simpleSymbols, eqWithValues);
	}
	/*--------------------------------------------*/
	
}
