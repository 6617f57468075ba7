/*
 * Solves the bomb calorimeter balance m_u·CV_u = (m_l·c_l + m_c·c_c)(T_f − T_c) for one missing
 * quantity, then renders a step-by-step LaTeX explanation and calculation. calculate copies the
 * inputs into the eight float fields, runs the compute method for each unset slot, and returns the
 * values followed by the step codes collected in fundOp. setDescSol takes that array, formats the
 * eight values with units, builds substituted equation strings, and for each step code calls the
 * matching Eq method, which hands everything to StringGenerator.descGen. Every array and index
 * here shares the slot order m_l, c_l, m_c, c_c, T_f, T_c, m_u, CV_u.
 */
package belletro.com.physicsnumericalsolver.Questions151;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

public class Q170BombCalorimeter {
   StringGenerator sGen = new StringGenerator();
   UnitConversion uCon = new UnitConversion();
   ValueAdapter valueAdapter = new ValueAdapter();
   /**
    * found marks slots solved in the current calculate call; givenFlags starts as a copy of the
    * input flags and is set true as each slot is solved, so later checks treat that slot as known.
    */
   boolean[] found, givenFlags;

   public String mainDesc = "-Only one unknown can be found.";
   /**
    * Step codes added by the compute methods, each the solved slot index plus one; calculate
    * copies them after the eight value slots and setDescSol reads them back to pick Eq1 to Eq8.
    */
   ArrayList<Integer> fundOp = new ArrayList<Integer>();
   /**
    * Number of quantity slots; the returned array layout and the offset of the step codes both
    * depend on it.
    */
   public int ioCount = 8;

   /**
    * Working values in slot order; calculate loads them from the input and each compute method
    * overwrites its own field with the solved value.
    */
   float ml, cl, mc, cc, tf, tc, mu, cu;

   public String[] inlineSymbols = {"\\(m_l\\)", "\\(c_l\\)", "\\(m_c\\)", "\\(c_c\\)", "\\(T_f\\)", "\\(T_c\\)", "\\(m_u\\)", "\\(CV_u\\)"};
   public String[] simpleSymbols = {"m_l", "c_l", "m_c", "c_c", "T_f", "T_c", "m_u", "CV_u"};
   public String[] equations = {"$$m_uCV_u=[m_lc_l+m_cc_c](T_f-T_c)$$"};

   public String[] ioNames = {"Liquid mass", "Liquid sp. heat", "C.meter mass", "C.meter sp. heat", "Final temp.", "C.meter temp.",
           "Unknown mass", "Unknown cal. val."};
   /**
    * Unit resource per slot, parallel to ioNames; setDescSol appends each unit string to the
    * matching formatted quantity.
    */
   public int[] ioUnits = {R.array.units_array_mass, R.array.units_array_specHeat,
           R.array.units_array_mass, R.array.units_array_specHeat, R.array.units_array_temperature, R.array.units_array_temperature,
           R.array.units_array_mass, R.array.units_array_latentHeat};
   String[] quantities, eqWithValues;

   String solFinal = "", descFinal = "";


   /**
    * Returns ioCount plus one entry per unknown: unknown slots hold solved values, given slots
    * stay 0, and the tail holds step codes. With only m_u unset and m_l=2, c_l=4, m_c=1, c_c=0.5,
    * T_f=30, T_c=20, CV_u=170, index 6 gets 0.5 and index 8 gets step code 7.
    */
   public float[] calculate(float givenValues[], boolean[] inputFlags, boolean[] outputFlags) {
      // Created fresh on each call, so no slot counts as solved from an earlier call.
      found = new boolean[ioCount];

//make given and unknown decisions
      givenFlags = inputFlags.clone();

//assign values
      float[] fv = givenValues.clone();
      ml = fv[0];
      cl = fv[1];
      mc = fv[2];
      cc = fv[3];
      tc = fv[5];
      tf = fv[4];
      mu = fv[6];
      cu = fv[7];


//put unknowns in a list---------------------------------
      ArrayList<Integer> unknowns = new ArrayList<Integer>();
      // A slot counts as unknown whenever its input flag is false.
      for (int i = 0; i < ioCount; i++) {
         if (!givenFlags[i]) {
            unknowns.add(i);
         }
      }

//calculate unknownValues.............................................
      float[] unknownValues = new float[ioCount + unknowns.size()];

      // The outer loop repeats the sweep once per unknown. Each compute method needs all seven
      // other slots known, so a single unknown is solved on the first pass. With two or more
      // unknowns no condition is ever met, so those slots stay 0 and no step code is added.
      for (int j = 0; j < unknowns.size(); j++) {
         for (int k = 0; k < unknowns.size(); k++) {

            int i = unknowns.get(k);
            // The !found check keeps a solved slot from being computed again on later passes.
            if (i == 0 && !found[i]) {
               findMl();
               unknownValues[i] = ml;
            }

            if (i == 1 && !found[i]) {
               findCl();
               unknownValues[i] = cl;
            }
            if (i == 2 && !found[i]) {
               findMc();
               unknownValues[i] = mc;
            }
            if (i == 3 && !found[i]) {
               findCc();
               unknownValues[i] = cc;
            }
            if (i == 4 && !found[i]) {
               findTf();
               unknownValues[i] = tf;
            }
            if (i == 5 && !found[i]) {
               findTc();
               unknownValues[i] = tc;
            }
            if (i == 6 && !found[i]) {
               findMu();
               unknownValues[i] = mu;
            }
            if (i == 7 && !found[i]) {
               findCu();
               unknownValues[i] = cu;
            }
         }
      }//............................................................

      // Step codes start at index ioCount, in the extra positions reserved beyond the eight value
      // slots.
      for (int i = 0; i < fundOp.size(); i++) {
         unknownValues[ioCount + i] = fundOp.get(i);
      }

      return unknownValues;
   }

   /**
    * Each find method only forwards to its compute counterpart, which decides whether the slot can
    * be solved.
    */
   private void findMl() {
      computeMl();//compute the unknown
   }

   private void findCl() {
      computeCl();
   }

   private void findMc() {
      computeMc();
   }
   private void findCc() {
      computeCc();
   }
   private void findTf() {
      computeTf();
   }
   private void findTc() {
      computeTc();
   }
   private void findMu() {
      computeMu();
   }
   private void findCu() {
      computeCu();
   }


//computation of unknowns----------------------------------------------
   private void computeMl() {
      // Runs only when the other seven slots are known: m_l = (m_u·CV_u/(T_f−T_c) − m_c·c_c)/c_l.
      // With 85/10 = 8.5, m_c·c_c = 0.5 and c_l = 4 this gives (8.5−0.5)/4 = 2. Equal temperatures
      // make the float division give infinity or NaN rather than throw.
      if (givenFlags[1] && givenFlags[2] && givenFlags[3] && givenFlags[4]&& givenFlags[5]&& givenFlags[6] && givenFlags[7] && !found[0]) {
         ml = (mu * cu / (tf - tc) - mc * cc) / cl;
         // Marking the slot known and found, and recording step code 1, lets the sweep skip it and
         // lets setDescSol render Eq1.
         givenFlags[0] = true;
         fundOp.add(1);
         found[0] = true;
      }
   }

   private void computeCl() {
      if (givenFlags[0] && givenFlags[2] && givenFlags[3] && givenFlags[4]&& givenFlags[5]&& givenFlags[6] && givenFlags[7] && !found[1]) {
         // The same rearrangement, divided by m_l: (8.5−0.5)/2 = 4.
         cl = (mu * cu / (tf - tc) - mc * cc) / ml;
         givenFlags[1] = true;
         fundOp.add(2);
         found[1] = true;
      }
   }

   private void computeMc() {
      if (givenFlags[0] && givenFlags[1] && givenFlags[3] && givenFlags[4]&& givenFlags[5]&& givenFlags[6] && givenFlags[7] && !found[2]) {
         // Subtracts the liquid term instead: (8.5 − 2·4)/0.5 = 1.
         mc = (mu * cu / (tf - tc) - ml * cl) / cc;
         givenFlags[2] = true;
         fundOp.add(3);
         found[2] = true;
      }
   }

   private void computeCc() {
      if (givenFlags[0] && givenFlags[1]&& givenFlags[2] && givenFlags[4]&& givenFlags[5]&& givenFlags[6] && givenFlags[7] && !found[3]) {
         // (8.5 − 8)/1 = 0.5 with the values above.
         cc = (mu * cu / (tf - tc) - ml * cl) / mc;
         givenFlags[3] = true;
         fundOp.add(4);
         found[3] = true;
      }
   }

   private void computeTf() {
      if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]&& givenFlags[5]&& givenFlags[6] && givenFlags[7] && !found[4]) {
         // With C = m_l·c_l + m_c·c_c, T_f = (m_u·CV_u + C·T_c)/C; for C = 8.5 this is (85 +
         // 170)/8.5 = 30. A C of zero gives infinity or NaN.
         tf = (mu * cu + (ml * cl + mc * cc) * tc) / (ml * cl + mc * cc);
         givenFlags[4] = true;
         fundOp.add(5);
         found[4] = true;
      }
   }

   private void computeTc() {
      if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]&& givenFlags[4]&& givenFlags[6] && givenFlags[7] && !found[5]) {
         // T_c = (C·T_f − m_u·CV_u)/C, so (255 − 85)/8.5 = 20.
         tc = ((ml * cl + mc * cc ) * tf - mu * cu) / (ml * cl + mc * cc);
         givenFlags[5] = true;
         fundOp.add(6);
         found[5] = true;
      }
   }

   private void computeMu() {
      if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]&& givenFlags[4]&& givenFlags[5] && givenFlags[7] && !found[6]) {
         // m_u = C·(T_f−T_c)/CV_u, so 8.5·10/170 = 0.5.
         mu = (ml * cl + mc * cc ) * (tf - tc) / cu;
         givenFlags[6] = true;
         fundOp.add(7);
         found[6] = true;
      }
   }

   private void computeCu() {
      if (givenFlags[0] && givenFlags[1] && givenFlags[2] && givenFlags[3]&& givenFlags[4]&& givenFlags[5] && givenFlags[6] && !found[7]) {
         // CV_u = C·(T_f−T_c)/m_u, so 85/0.5 = 170.
         cu = (ml * cl + mc * cc ) * (tf - tc) / mu;
         givenFlags[7] = true;
         fundOp.add(8);
         found[7] = true;
      }
   }

 /**
  * Formatted value-plus-unit strings for each slot, filled by setDescSol and spliced into the
  * equation strings.
  */
 String strMl, strCl, strMc, strCc, strTf, strTc, strMu,strCu;


   /**
    * Expects the array calculate returned: eight values, then step codes. The text builds up in
    * descFinal and solFinal and is returned with bold LaTeX headings.
    */
   public String[] setDescSol(float solArr[]) {

      quantities = valueAdapter.valueGen(solArr);

      for (int i = 0; i < ioUnits.length; i++) {
         // quantities[i] and ioUnits[i] must refer to the same slot, since units are appended by
         // position.
         quantities[i] = quantities[i] + uCon.getUnitString(ioUnits[i]);
      }

      strMl = quantities[0];
      strCl = quantities[1];
      strMc = quantities[2];
      strCc = quantities[3];
      strTc = quantities[5];
      strTf = quantities[4];
      strMu = quantities[6];
      strCu = quantities[7];

      String eq1, eq2cl, eq3mc, eq4cc, eq5tf, eq6tc, eq7mu, eq8cu;
      // Each entry k of eqWithValues leaves slot k's symbol unsubstituted. eq1 keeps m_l, eq2cl
      // keeps c_l, and so on up to eq8cu, which keeps CV_u. The index, not the variable name, is
      // what Eq1..Eq8 select.
      eq1 = "$$(" + strMu + ")(" + strCu + ")=[(m_l)(" + strCl + ")+(" + strMc
              + ")(" + strCc + ")](" + strTf + "-" + strTc + ")$$";

      eq2cl = "$$(" + strMu + ")(" + strCu + ")=[(" + strMl + ")(c_l)+(" + strMc
              + ")(" + strCc + ")](" + strTf + "-" + strTc + ")$$";

      eq3mc = "$$(" + strMu + ")(" + strCu + ")=[(" + strMl + ")(" + strCl + ")+(m_c)"
              + "(" + strCc + ")](" + strTf + "-" + strTc + ")$$";

      eq4cc = "$$(" + strMu + ")(" + strCu + ")=[(" + strMl + ")(" + strCl + ")+(" + strMc
              + ")(c_c)](" + strTf + "-" + strTc + ")$$";

      eq5tf = "$$(" + strMu + ")(" + strCu + ")=[(" + strMl + ")(" + strCl + ")+(" + strMc
              + ")(" + strCc + ")](T_f-" + strTc + ")$$";

      eq6tc = "$$(" + strMu + ")(" + strCu + ")=[(" + strMl + ")(" + strCl + ")+(" + strMc
              + ")(" + strCc + ")](" + strTf + "-T_c)$$";

      eq7mu = "$$(m_u)(" + strCu + ")=[(" + strMl + ")(" + strCl + ")+(" + strMc
              + ")(" + strCc + ")](" + strTf + "-" + strTc + ")$$";

      eq8cu = "$$(" + strMu + ")(CV_u)=[(" + strMl + ")(" + strCl + ")+(" + strMc
              + ")(" + strCc + ")](" + strTf + "-" + strTc + ")$$";
      // Must stay in slot order, because each Eq method selects its entry by slot index.
      eqWithValues = new String[]{eq1, eq2cl, eq3mc, eq4cc, eq5tf, eq6tc, eq7mu, eq8cu};


//solution steps follow the io values in solArr
      int stepCount = solArr.length - ioCount;

      // Step codes were stored as floats and are cast back to int; with one unknown stepCount is
      // 1.
      int[] steps = new int[stepCount];
      for (int i1 = ioCount; i1 < solArr.length; i1++) {
         steps[i1 - ioCount] = (int) solArr[i1];
      }

      for (int i1 = 0; i1 < stepCount; i1++) {

         // Step labels appear only when there is more than one step. A code of 0 or less gets no
         // label and no text; a code above 8 gets a label but no text.
         if (stepCount > 1&&steps[i1]>0) {
            descFinal = descFinal + "\\(Step\\, " + (i1 + 1) + ":\\)";
         }

         // Code k renders Eq k: element 0 goes to the explanation and element 1 to the
         // calculation.
         if (steps[i1] == 1) {
            descFinal += Eq1()[0];
            solFinal += Eq1()[1];
         } else if (steps[i1] == 2) {
            descFinal += Eq2()[0];
            solFinal += Eq2()[1];
         } else if (steps[i1] == 3) {
            descFinal += Eq3()[0];
            solFinal += Eq3()[1];
         } else if (steps[i1] == 4) {
            descFinal += Eq4()[0];
            solFinal += Eq4()[1];
         } else if (steps[i1] == 5) {
            descFinal += Eq5()[0];
            solFinal += Eq5()[1];
         } else if (steps[i1] == 6) {
            descFinal += Eq6()[0];
            solFinal += Eq6()[1];
         } else if (steps[i1] == 7) {
            descFinal += Eq7()[0];
            solFinal += Eq7()[1];
         }
         else if (steps[i1] == 8) {
            descFinal += Eq8()[0];
            solFinal += Eq8()[1];
         }
      }

      return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
   }



   /**
    * Handles slot 0 (m_l). flags lists the seven given slots, the third argument is the unknown
    * slot, and the last integer matches the eqWithValues entry that leaves m_l symbolic. The
    * single base equation is index 0 for every step.
    */
   public String[] Eq1() {
      int[] flags = {1, 2, 3, 4, 5, 6, 7};
      return sGen.descGen(inlineSymbols, flags, 0, equations, 0, 0,
              quantities, simpleSymbols, eqWithValues);

   }

   /**
    * Same pattern for c_l: slot 1 is left out of flags and passed as the unknown.
    */
   public String[] Eq2() {
      int[] flags = {0, 2, 3, 4, 5, 6, 7};
      return sGen.descGen(inlineSymbols, flags, 1, equations, 0, 1,
              quantities, simpleSymbols, eqWithValues);

   }

   /**
    * Same pattern for m_c, slot 2.
    */
   private String[] Eq3() {
      int[] flags = {0, 1, 3, 4, 5, 6, 7};
      return sGen.descGen(inlineSymbols, flags, 2, equations, 0, 2,
              quantities, simpleSymbols, eqWithValues);

   }

   /**
    * Same pattern for c_c, slot 3.
    */
   private String[] Eq4() {
      int[] flags = {0, 1, 2, 4, 5, 6, 7};
      return sGen.descGen(inlineSymbols, flags, 3, equations, 0, 3,
              quantities, simpleSymbols, eqWithValues);

   }

   /**
    * Same pattern for T_f, slot 4.
    */
   private String[] Eq5() {
      int[] flags = {0, 1, 2, 3, 5, 6, 7};
      return sGen.descGen(inlineSymbols, flags, 4, equations, 0, 4,
              quantities, simpleSymbols, eqWithValues);

   }

   /**
    * Same pattern for T_c, slot 5.
    */
   private String[] Eq6() {
      int[] flags = {0, 1, 2, 3, 4, 6, 7};
      return sGen.descGen(inlineSymbols, flags, 5, equations, 0, 5,
              quantities, simpleSymbols, eqWithValues);

   }

   /**
    * Same pattern for m_u, slot 6.
    */
   private String[] Eq7() {
      int[] flags = {0, 1, 2, 3, 4, 5, 7};
      return sGen.descGen(inlineSymbols, flags, 6, equations, 0, 6,
              quantities, simpleSymbols, eqWithValues);

   }

   /**
    * Same pattern for CV_u, slot 7, the last slot.
    */
   private String[] Eq8() {
      int[] flags = {0, 1, 2, 3, 4, 5, 6};
      return sGen.descGen(inlineSymbols, flags, 7, equations, 0, 7,
              quantities, simpleSymbols, eqWithValues);

   }



}
