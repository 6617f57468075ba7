/*
 * Solves a basic Gauss's law problem over four quantities: net flux, enclosed charge, field and
 * area. It uses φ = Q/ε₀ with ε₀ = 8.85×10⁻¹², and φ = EA. calculate sweeps the unknowns
 * repeatedly, lets each solver run once its inputs are known, and logs an operation code for every
 * step. setDescSol turns the values and those codes into a LaTeX explanation and calculation.
 * Every array here uses the same index order: 0 flux, 1 charge, 2 field, 3 area.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q24GaussBasic 
{

	StringGenerator sGen = new StringGenerator();
	UnitConversion uCon = new UnitConversion();
	ValueAdapter valueAdapter = new ValueAdapter();
	
	public String mainDesc = "-E and A can only be used if E is constant and normal to the surface at each point.";
	ArrayList<Integer> fundOp = new ArrayList<Integer>();
	

	public int ioCount = 4;
	
	public String[] inlineSymbols = {"\\(\\phi_{net}\\)","\\(Q_{in}\\)","\\(E\\)","\\(A\\)" };
	public String [] simpleSymbols = {"\\phi_{net}","Q_{in}","E","A"};
	
	/**
	 * Index 0 is Gauss's law and index 1 the uniform-field flux; the describers pass these
	 * indices.
	 */
	public String[] equations = {"$$\\phi_{net}= \\frac{Q_{in}}{\\epsilon_o}$$",
			  					"$$\\phi_{net}=EA$$"
								};
	
	public String [] ioNames = {"Net Flux","Charge enclosed", " Electric Field (E)","Area (A)"};
	public int [] ioUnits = {R.array.units_array_elecFlux,R.array.units_array_charge,R.array.units_array_elecField,R.array.units_array_area};

	
	/**
	 * knownInputs grows as values are solved, while found stops a quantity from being solved twice
	 * within one call.
	 */
	boolean[] knownInputs;
	boolean[] found;
	
	float flux;
	float charge;
	float electricField;
	float area;
	
	String solFinal = "";
	String descFinal = "";
	
	
	/**
	 * Returns values first, then one operation code per solved quantity. outputFlags is not
	 * read.
	 */
	public float[] calculate(float[] data, boolean[] givenFlags, boolean[] outputFlags) 
	{
		found = new boolean[ioCount];
		
		knownInputs = givenFlags.clone();
		
		float x[] = data.clone();
		
		flux = x[0];
		charge = x[1];
		electricField = x[2];
		area = x[3];

		ArrayList<Integer> unsolvedIndex = new ArrayList<Integer>();
		
		for (int i = 0; i < ioCount; i++) 
		{
			if (!knownInputs[i])
				unsolvedIndex.add(i);
		}
		
		float[] xc = new float[ioCount + unsolvedIndex.size()];
		
		// Example: given E = 50 and A = 2 with flux and charge unknown, the first sweep solves
		// flux = 100 by code 3. Because index 1 comes after index 0, the same sweep then gives
		// charge = 100 × 8.85e-12 = 8.85e-10 by code 2, and the second sweep does nothing.
		for (int j = 0; j < unsolvedIndex.size(); j++) { // separate loop for each variable
			for (int i = 0; i < unsolvedIndex.size(); i++) // This is guess per unknown
			{
				int index = unsolvedIndex.get(i);

				// The value is written even if no formula fired, so an unsolved unknown returns
				// its input value.
				if (index == 0 && !found[index]) {
					findF();
					xc[index] = flux;
				}

				if (index == 1 && !found[index]) {
					findQ();
					xc[index] = charge;
				}
				if (index == 2 && !found[index]) {
					findE();
					xc[index] = electricField;
				}
				if (index == 3 && !found[index]) {
					findA();
					xc[index] = area;
				}
				
			}

		}
		
		for (int i = 0; i < fundOp.size(); i++) {
			xc[ioCount + i] = fundOp.get(i); // appends the operation indices after the results
		}
		
		return xc;
	}
	
	private void findF()
	{
		// The charge route is tried first, so when Q is given, E·A is not used for the flux.
		fluxByCharge();
		fluxByFieldArea();
	}
	
	private void findQ()
	{
		chargeByFlux();
	}
	
	private void findE()
	{
		fieldByFlux();
	}
	
	private void findA()
	{
		areaByFlux();
	}
	
	private void fluxByCharge()
	{
		if(knownInputs[1]&&!found[0])
		{
			// Divides by ε₀; for example, Q = 8.85e-10 gives a flux of 100.
			flux = (float) (charge/(8.85e-12));
			knownInputs[0] = true;
			fundOp.add(1); //Add Operation index
			found[0] = true;
		}
	}
	
	private void chargeByFlux()
	{
		// There is no found check here; calculate only calls findQ while found[1] is false, which
		// limits it to one run per call.
		if(knownInputs[0])
		{
			charge = (float) (flux*(8.85e-12));
			knownInputs[1] = true;
			fundOp.add(2); //Add Operation index
			found[1] = true;
		}		
	}
	
	private void fluxByFieldArea()
	{
		if(knownInputs[2]&&knownInputs[3]&&!found[0])
		{
			flux = electricField*area;
			knownInputs[0] = true;
			fundOp.add(3); //Add Operation index
			found[0] = true;
		}
	}
	
	private void fieldByFlux()
	{
		// Also guarded only by the caller's found check. With a zero area, the float division
		// gives infinity or NaN rather than throwing.
		if(knownInputs[0]&&knownInputs[3])
		{
			electricField = flux/area;
			knownInputs[2] = true;
			fundOp.add(4); //Add Operation index
			found[2] = true;
		}
	}
	
	private void areaByFlux()
	{
		// As with the field, a zero field makes this division give infinity or NaN.
		if(knownInputs[0]&&knownInputs[2])
		{
			area = flux/electricField;
			knownInputs[3] = true;
			fundOp.add(5); //Add Operation index
			found[3] = true;
		}	
	}
		
	String strF;
	String strQ;
	String strE;
	String strA;
	String [] quantities;
	String [] eqWithValues;
	
	public String [] setDescSol(float [] inputWithIdentifier)
	{
		 quantities = valueAdapter.valueGen(inputWithIdentifier);

		 for(int i=0;i<ioUnits.length;i++)
			 quantities[i] = quantities[i]+ uCon.getUnitString(ioUnits[i]);
		 
		 strF = quantities[0];
		 strQ = quantities[1];
		 strE = quantities[2];
		 strA = quantities[3];
		 
		 // Template n−1 serves code n: 0 flux from charge, 1 charge from flux, 2 flux from E·A, 3
		 // field from flux, 4 area from flux. In each template the solved symbol stays a letter.
		 eqWithValues = new String[]
		{
				  "$$\\phi_{net}= \\frac{" + strQ + "}{8.85\\times10^{-12}}$$",
				  "$$" + strF + "= \\frac{Q_{in}}{8.85\\times10^{-12}}$$",
				  "$$\\phi_{net}=(" + strE + ")(" + strA + ")$$",
				  "$$" + strF + "=(E)(" + strA + ")$$",
				  "$$" + strF + "=(" + strE + ")(A)$$"
				}; 

		//For Description Solution
		
		int Dct = inputWithIdentifier.length-ioCount;
		
		
		int [] operations = new int[Dct];
		
		for(int i=ioCount;i< inputWithIdentifier.length;i++)
		{
			operations[i-ioCount] = (int) inputWithIdentifier[i];
		}
		
		for(int i=0;i<Dct;i++)
		{
			// As in the dipole solver, labels are added only for nonzero codes and only when there
			// is more than one slot.
			if(Dct>1&&operations[i]>0) 
				descFinal = descFinal + "\\(Step\\, " + (i+1) + ":\\)";
			
			if (operations[i] == 1)
			{
				descFinal = descFinal +  STRf0F0_1()[0];
				solFinal = solFinal +  STRf0F0_1()[1];
			}
			else
			if (operations[i] == 2)
			{
				descFinal = descFinal +  STRq1F0_0()[0];
				solFinal = solFinal +  STRq1F0_0()[1];
			}
			else
			if (operations[i] == 3)
			{
				descFinal = descFinal +  describeFluxByFieldArea()[0];
				solFinal = solFinal +  describeFluxByFieldArea()[1];
			}
			else
			if (operations[i] == 4)
			{
				descFinal = descFinal +  describeFieldByFlux()[0];
				solFinal = solFinal +  describeFieldByFlux()[1];
			}
			else
			if (operations[i] == 5)
			{
				descFinal = descFinal +  describeAreaByFlux()[0];
				solFinal = solFinal +  describeAreaByFlux()[1];
			}	
			
		}
		
		return new String[]{"$$\\mathbf{Explanation}$$"+descFinal,"$$\\mathbf{Calculation}$$"+solFinal} ; 
	}
	
	public String[] STRf0F0_1()
	{
		// Code 1 read the charge (index 1) and solved the flux (index 0) using equation 0 and
		// template 0.
		return sGen.descGen(inlineSymbols, new int[]{1} , 0, equations, 0, 0,this.quantities,this.simpleSymbols,eqWithValues);
	}
	
	public String[] STRq1F0_0()
	{
		return sGen.descGen(inlineSymbols, new int[]{0} , 1, equations, 0, 1,this.quantities,this.simpleSymbols,eqWithValues);
	}
	
	private String [] describeFluxByFieldArea()
	{
		return sGen.descGen(inlineSymbols, new int[]{2,3} , 0, equations, 1, 2,this.quantities,this.simpleSymbols,eqWithValues);
	}
	
	private String [] describeFieldByFlux()
	{
		// Code 4 read flux and area, solved the field, and uses equation 1 with template 3.
		return sGen.descGen(inlineSymbols, new int[]{0,3} , 2, equations, 1, 3,this.quantities,this.simpleSymbols,eqWithValues);
	}
	
	private String [] describeAreaByFlux()
	{
		return sGen.descGen(inlineSymbols, new int[]{0,2} , 3, equations, 1, 4,this.quantities,this.simpleSymbols,eqWithValues);
	}
}
