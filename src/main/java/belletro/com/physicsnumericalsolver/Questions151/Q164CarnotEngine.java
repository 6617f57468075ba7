/*
 * Solves the Carnot engine relations W = Q_h - Q_c, eff = W/Q_h and eff = 1 - T_c/T_h for
 * whichever of the six quantities are marked unknown, then builds LaTeX explanation and
 * calculation text. calculate loads the value fields, retries the formula methods until unknowns
 * become known, and records a code from 1 to 9 for each formula applied. setDescSol reads those
 * codes from the tail of its input and maps code k to Eqk, which formats that formula through
 * StringGenerator.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q164CarnotEngine
{
	
	StringGenerator sGen = new StringGenerator();
	UnitConversion uCon = new UnitConversion();

	ValueAdapter valueAdapter = new ValueAdapter();
	public String mainDesc = "-Heat flows from the hot reservoir to the cold reservoir.";


	//G1= Work
	//G2= Heat-hot reservoir
	//G3= Heat-cold reservoir
	//G4= Efficiency
	//G5= Temp.-cold reservoir
	//G6= Temp.-hot reservoir
	boolean[] found;
	/**
	 * knownFlags starts as a copy of the caller's mask and turns true as values are solved, so
	 * later formulas can use them. found stops a second formula from overwriting an unknown that
	 * is already solved.
	 */
	boolean[] knownFlags;
	/**
	 * Working values, indexed 0 to 5 in the same order as the symbol arrays.
	 */
	float work,heatHot,heatCold,efficiency,tempCold,tempHot;
	/**
	 * Codes of the formulas applied, in solving order. calculate copies them after the six value
	 * slots of its result.
	 */
	ArrayList<Integer> fundOp = new ArrayList<Integer>();
	public int ioCount = 6;


	//for inline equations
	public String[] inlineSymbols= {
			"\\(W\\)",
			"\\(Q_h\\)",
			"\\(Q_c\\)",
			"\\(eff\\)",
			"\\(T_c\\)",
			"\\(T_h\\)"
	};

	public String[] simpleSymbols= {
			"W",
			"Q_h",
			"Q_c",
			"eff",
			"T_c",
			"T_h"
	};

	//for displayed equations
	public String[] equations = {
			"$$W= Q_h-Q_c$$",
			"$$eff=\\frac{W}{Q_h}$$",
			"$$eff=1-\\frac{T_c}{T_h}$$"
	};

	//THE ORDER OF THESE VALUES MUST MATCH THE ORDER OF inlineSymbols
	public String[] ioNames= {
			"Work",
			"Heat-hot reser.",
			"Heat-cold reser.",
			"Efficiency",
			"Temp.-cold reser.",
			"Temp.-hot reser."
	};

	//Used for display purpose only
	//THE ORDER OF THESE VALUES MUST MATCH THE ORDER OF inlineSymbols
	String[] quantities;
	String strW,strQh,strQc,strE,strTc,strTh;


	/**
	 * Unit resource per quantity, in the same order. Efficiency uses the no-units array.
	 */
	public int[] ioUnits = {
			R.array.units_array_energy,
			R.array.units_array_energy,
			R.array.units_array_energy,
			R.array.units_array_noUnits,
			R.array.units_array_tempKelvin,
			R.array.units_array_tempKelvin
	};

	/**
	 * Nine substituted equations. Entry k-1 belongs to formula code k and to method Eqk.
	 */
	String[] eqWithValues;

	/**
	 * Indices 0 to 5 of the result hold the solved unknowns, and the later slots hold formula
	 * codes. Known inputs are never written, so their slots stay 0. An unknown that no formula
	 * reaches keeps the value the caller passed in.
	 */
	public float[] calculate(float[] quantities,boolean[] mask,boolean[] outputFlags)
	{
		found = new boolean[ioCount];
		knownFlags=mask.clone();

		float[] quan= quantities.clone();
		work=quan[0];
		heatHot=quan[1];
		heatCold=quan[2];
		efficiency=quan[3];
		tempCold=quan[4];
		tempHot=quan[5];


		ArrayList<Integer> unknownList = new ArrayList<Integer>();

		for(int i=0;i<ioCount;i++) {
			if(!knownFlags[i]) {
				unknownList.add(i);
			}
		}

			//'ioCount+unknownList.size()' is there to have array space to store fundamental formulas as well
		quan = new float[ioCount+unknownList.size()];

		// One pass per unknown lets values solved late feed the formulas that need them. Example
		// with T_c, T_h and Q_h known: pass one cannot get W or Q_c but gets eff from the
		// temperatures, and pass two gets W = eff*Q_h, then Q_c = Q_h - W.
		for(int x=0;x<unknownList.size();x++)
		{
			for(int i=0;i<unknownList.size();i++)
			{
				int itemNumber = unknownList.get(i);

				// A find method may leave its unknown unsolved when its inputs are not known yet.
				// A later pass retries it.
				if(itemNumber==0&&!found[itemNumber])
				{
					findW();
					quan[itemNumber]=work;
				}
				if(itemNumber==1&&!found[itemNumber])
				{
					findQh();
					quan[itemNumber]=heatHot;
				}
				if(itemNumber==2&&!found[itemNumber])
				{
					findQc();
					quan[itemNumber]=heatCold;
				}
				if(itemNumber==3&&!found[itemNumber])
				{
					findE();
					quan[itemNumber]=efficiency;
				}
				if(itemNumber==4&&!found[itemNumber])
				{
					findTc();
					quan[itemNumber]=tempCold;
				}
				if(itemNumber==5&&!found[itemNumber])
				{
					findTh();
					quan[itemNumber]=tempHot;
				}
			}
		}

		for(int i=0; i < fundOp.size(); i++)
		{
			quan[ioCount+i] = fundOp.get(i);
		}

	return quan;
	}


	/**
	 * The efficiency formula runs only if the heat formula did not already set found[0].
	 */
	private void findW()
	{
		computeWorkFromHeats();
		computeWorkFromEfficiency();
	}

	private void findQh()
	{
		computeHeatHotFromWorkAndCold();
		computeHeatHotFromWorkAndEfficiency();

	}

	private void findQc()
	{
		computeHeatColdFromHotAndWork();
	}

	private void findE()
	{
		computeEfficiencyFromWorkAndHeat();
		computeEfficiencyFromTemps();
	}

	private void findTc()
	{
		computeTempColdFromEfficiencyAndHot();
	}

	private void findTh()
	{
		computeTempHotFromEfficiencyAndCold();
	}

	/**
	 * Each compute method applies one formula only when both inputs are known and the target is
	 * not yet found. It then marks the target known and found and records its code, here 1.
	 */
	private void computeWorkFromHeats()
	{
			if(knownFlags[1] && knownFlags[2] && !found[0])
			{
				work=heatHot-heatCold;
				knownFlags[0]=true;
				fundOp.add(1);
				found[0]=true;
			}
	}

	private void computeHeatHotFromWorkAndCold()
	{
		if(knownFlags[0] && knownFlags[2] && !found[1])
		{
			heatHot=work+heatCold;
			knownFlags[1]=true;
			fundOp.add(2);
			found[1]=true;
		}
	}

	private void computeHeatColdFromHotAndWork()
	{
		if(knownFlags[0] && knownFlags[1] && !found[2])
		{
			heatCold=heatHot-work;
			knownFlags[2]=true;
			fundOp.add(3);
			found[2]=true;
		}
	}

	private void computeWorkFromEfficiency()
	{
		if(knownFlags[1] && knownFlags[3] && !found[0])
		{
			work=efficiency*heatHot;
			knownFlags[0]=true;
			fundOp.add(4);
			found[0]=true;
		}
	}

	private void computeHeatHotFromWorkAndEfficiency()
	{
		if(knownFlags[0] && knownFlags[3] && !found[1])
		{
			// An efficiency of 0 gives an infinite or NaN float, not an exception.
			heatHot=work/efficiency;
			knownFlags[1]=true;
			fundOp.add(5);
			found[1]=true;
		}
	}

	private void computeEfficiencyFromWorkAndHeat()
	{
		if(knownFlags[0] && knownFlags[1] && !found[3])
		{
			efficiency=work/heatHot;
			knownFlags[3]=true;
			fundOp.add(6);
			found[3]=true;
		}
	}

	private void computeEfficiencyFromTemps()
	{
		if(knownFlags[4] && knownFlags[5] && !found[3])
		{
			// Example: T_c = 300 and T_h = 500 give eff = 1 - 0.6 = 0.4.
			efficiency=1-(tempCold/tempHot);
			knownFlags[3]=true;
			fundOp.add(7);
			found[3]=true;
		}
	}

	private void computeTempColdFromEfficiencyAndHot()
	{
		if(knownFlags[3] && knownFlags[5] && !found[4])
		{
			tempCold=(1-efficiency)*tempHot;
			knownFlags[4]=true;
			fundOp.add(8);
			found[4]=true;
		}
	}

	private void computeTempHotFromEfficiencyAndCold()
	{
		if(knownFlags[3] && knownFlags[4] && !found[5])
		{
			// Example: T_c = 300 and eff = 0.4 give T_h = 300/0.6 = 500.
			tempHot=tempCold/(1-efficiency);
			knownFlags[5]=true;
			fundOp.add(9);
			found[5]=true;
		}
	}



	String solFinal="";
	String descFinal="";


		/**
		 * Expects the six values followed by formula codes, the layout calculate returns. Text
		 * builds up in descFinal and solFinal and is returned under bold headings.
		 */
		public String[] setDescSol(float[] quantities) {
			this.quantities = valueAdapter.valueGen(quantities);

			// Only the six quantity entries get unit strings appended.
			for(int i=0;i<ioUnits.length;i++)
			{
				this.quantities[i] = this.quantities[i]+
						uCon.getUnitString(ioUnits[i]);
			}

			strW=this.quantities[0];
			strQh=this.quantities[1];
			strQc=this.quantities[2];
			strE=this.quantities[3];
			strTc=this.quantities[4];
			strTh=this.quantities[5];


			//MUST ARRANGE THE ORDER TO MATCH THE INDICES USED IN Eq1..Eq9
			eqWithValues = new String[]{
					"$$W= " + strQh + "-" + strQc + "$$",

					"$$"+strW+"= Q_h-"+strQc+"$$",
					"$$"+strW+"= "+strQh+"-Q_c$$",

					"$$" + strE + "=\\frac{W}{" + strQh + "}$$",

					"$$" + strE + "=\\frac{" +strW+ "}{Q_h}$$",


					"$$eff=\\frac{" +strW+ "}{" +strQh+ "}$$",

					"$$eff=1-\\frac{" +strTc+ "}{" +strTh+ "}$$",


					"$$" + strE + "=1-\\frac{T_c}{" + strTh + "}$$",

					"$$" + strE + "=1-\\frac{" +strTc+ "}{T_h}$$",
			};


			// Every entry after the first six is a formula code. The cast drops the float
			// fraction.
			int descCounter = quantities.length-ioCount;
			int[]lineNo = new int[descCounter];
			for(int i=ioCount;i<quantities.length;i++)
			{
				lineNo[i-ioCount]=(int) quantities[i];
			}

			for(int i=0;i<descCounter;i++)
				{

					// Step labels appear only when there is more than one code slot. A slot
					// holding 0 gets no label and no text, because no branch below matches it.
					if(descCounter>1&&lineNo[i]>0) {
						descFinal = descFinal + "\\(Step\\, " + (i + 1) + ":\\)";
					}

					// Each branch calls its Eq method twice, taking the description from element 0
					// and the calculation from element 1.
					if(lineNo[i]==1)
					{
						descFinal = descFinal + Eq1()[0];
						solFinal = solFinal + Eq1()[1];
					}
					else if(lineNo[i]==2)
					{
						descFinal = descFinal + Eq2()[0];
						solFinal = solFinal + Eq2()[1];
					}
					else if(lineNo[i]==3)
					{
						descFinal = descFinal + Eq3()[0];
						solFinal = solFinal + Eq3()[1];
					}

					else if(lineNo[i]==4)
					{
						descFinal = descFinal + Eq4()[0];
						solFinal = solFinal + Eq4()[1];
					}
					else if(lineNo[i]==5)
					{
						descFinal = descFinal + Eq5()[0];
						solFinal = solFinal + Eq5()[1];
					}
					else if(lineNo[i]==6)
					{
						descFinal = descFinal + Eq6()[0];
						solFinal = solFinal + Eq6()[1];
					}

					else if(lineNo[i]==7)
					{
						descFinal = descFinal + Eq7()[0];
						solFinal = solFinal + Eq7()[1];
					}
					else if(lineNo[i]==8)
					{
						descFinal = descFinal + Eq8()[0];
						solFinal = solFinal + Eq8()[1];
					}
					else if(lineNo[i]==9)
					{
						descFinal = descFinal + Eq9()[0];
						solFinal = solFinal + Eq9()[1];
					}

				}


			return new String[]{
					"$$\\mathbf{Explanation}$$"+descFinal,
					"$$\\mathbf{Calculation}$$"+solFinal};
	}



	/**
	 * Code 1 gives result index 0 (W) from inputs 1 and 2 (Q_h, Q_c), using equation 0 and
	 * substituted entry 0. The other Eq methods follow this pattern with their own indices.
	 */
	public String[] Eq1()
	{
	return sGen.descGen(inlineSymbols,
			new int[]{1,2}, 0,
 		equations, 0, 0,
 		quantities, simpleSymbols,
 		eqWithValues);
	}

	public String[] Eq2()
	{
	return sGen.descGen(inlineSymbols,
			new int[]{0,2}, 1,
		equations, 0, 1,
		quantities, simpleSymbols,
		eqWithValues);
	}

	private String[] Eq3()
	{
		return sGen.descGen(inlineSymbols,
				new int[]{0,1}, 2,
				equations, 0, 2,
				quantities, simpleSymbols,
				eqWithValues);
	}

	private String[] Eq4()
	{
		return sGen.descGen(inlineSymbols,
				new int[]{1,3}, 0,
				equations, 1, 3,
				quantities, simpleSymbols,
				eqWithValues);
	}

	/**
	 * Code 5 gives Q_h from W and eff, using equation 1 and substituted entry 4.
	 */
	private String[] Eq5()
	{
		return sGen.descGen(inlineSymbols,
				new int[]{0,3}, 1,
				equations, 1, 4,
				quantities, simpleSymbols,
				eqWithValues);
	}

	private String[] Eq6()
	{
		return sGen.descGen(inlineSymbols,
				new int[]{0,1}, 3,
				equations, 1, 5,
				quantities, simpleSymbols,
				eqWithValues);
	}

	private String[] Eq7()
	{
		return sGen.descGen(inlineSymbols,
				new int[]{4,5}, 3,
				equations, 2, 6,
				quantities, simpleSymbols,
				eqWithValues);
	}

	private String[] Eq8()
	{
		return sGen.descGen(inlineSymbols,
				new int[]{3,5}, 4,
				equations, 2, 7,
				quantities, simpleSymbols,
				eqWithValues);
	}

	/**
	 * Code 9 gives T_h from eff and T_c, using equation 2 and the last substituted entry.
	 */
	private String[] Eq9()
	{
		return sGen.descGen(inlineSymbols,
				new int[]{3,4}, 5,
				equations, 2, 8,
				quantities, simpleSymbols,
				eqWithValues);
	}


}
