package belletro.com.physicsnumericalsolver.Questions201;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.StringGenerator;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

import java.util.ArrayList;

/**
 * Vertical-circle solver. The IO index order is R, u_min, u, v, angle, m, T, and every array here,
 * the values array and the cbIn/found flags follow it.
 */
public class Q220VertCircle {
  StringGenerator sGen = new StringGenerator();
  UnitConversion uCon = new UnitConversion();
  ValueAdapter valueAdapter = new ValueAdapter();
  public String mainDesc =
          "-Angle is measured w.r.t the downward vertical. \n-If tension is negative, the object will not be able to reach that point. \n-To know if the circle can be completed, tension should be zero at angle of 180 degrees.";

  float r, ang, u, v, um, m, t, g, cosAng;
  String[] quantities;
  boolean[] cbIn, found;

  String strR, strU, strV, strAng, strM, strT, strUm;
  String[] eqWithValues;

  ArrayList<Integer> fundOp = new ArrayList<>();

  public int ioCount = 7;
  public String[] inlineSymbols = {"\\(R\\)", "\\(u_{min}\\)", "\\(u\\)", "\\(v\\)", "\\(\\theta\\)", "\\(m\\)", "\\(T\\)"};
  public String[] simpleSymbols = {"R", "u_{min}", "u", "v", "\\theta", "m", "T"};
  public String[] equations = {
          "$$u_{min}=\\sqrt{5gR}$$",
          "$$v=\\sqrt{u^2-2gR(1-\\cos\\theta)}$$",
          "$$T=mg\\cos\\theta+\\frac{mv^2}{R}$$"
  };
  public String[] ioNames = {
          "Radius (R)",
          "Min. in. speed",
          "Init. speed (u)",
          "Final speed (v)",
          "Angle",
          "Mass (m)",
          "Tension (T)"
  };
  public int[] ioUnits = {
          R.array.units_array_length,
          R.array.units_array_speed,
          R.array.units_array_speed,
          R.array.units_array_speed,
          R.array.units_array_angle,
          R.array.units_array_mass,
          R.array.units_array_force
  };

  public float[] calculate(float[] inputValues, boolean givenFlags[], boolean outputFlags[]) {
    found = new boolean[ioCount];//found has same size as IO count
    cbIn = givenFlags.clone();
    // Both inputs are cloned, so marking solved quantities in cbIn and overwriting values never
    // touches the caller's arrays.
    float[] values = inputValues.clone();

    int count = 0;

    r = values[count++];
    um = values[count++];
    u = values[count++];
    v = values[count++];
    // The angle arrives in degrees and is held in radians. cosAng is cached here and refreshed
    // when the angle is solved.
    ang = (float) Math.toRadians(values[count++]);
    cosAng = (float) Math.cos(ang);
    m = values[count++];
    t = values[count++];
    g = 9.8f;

    ArrayList<Integer> toFind = new ArrayList<>();

    for (int i = 0; i < ioCount; i++)
      if (!cbIn[i])
        toFind.add(i);

    // The first ioCount slots hold the solved values at their IO index. The slots after them
    // receive the step codes from fundOp, one per equation used.
    float[] out = new float[ioCount + toFind.size()];

    // Repeating the sweep once per unknown lets a value solved late in one pass feed an earlier
    // unknown on the next pass. For example, v can be solved first and then R through r1.
    for (int s = 0; s < toFind.size(); s++) {
      for (int j = 0; j < toFind.size(); j++) {
        int unknownIndex = toFind.get(j);

        if (unknownIndex == 0 && !found[unknownIndex]) {
          find0();
          out[unknownIndex] = r;
        }
        if (unknownIndex == 1 && !found[unknownIndex]) {
          find1();
          out[unknownIndex] = um;
        }
        if (unknownIndex == 2 && !found[unknownIndex]) {
          find2();
          out[unknownIndex] = u;
        }
        if (unknownIndex == 3 && !found[unknownIndex]) {
          find3();
          out[unknownIndex] = v;
        }
        if (unknownIndex == 4 && !found[unknownIndex]) {
          find4();
          // Converted back to degrees so the output angle uses the same unit as the input angle.
          out[unknownIndex] = (float) Math.toDegrees(ang);
        }
        if (unknownIndex == 5 && !found[unknownIndex]) {
          find5();
          out[unknownIndex] = m;
        }
        if (unknownIndex == 6 && !found[unknownIndex]) {
          find6();
          out[unknownIndex] = t;
        }

      }
    }
    // Each code from 1 to 11 matches EqN in setDescSol, in the order the equations were applied.
    for (int i = 0; i < fundOp.size(); i++)
      out[ioCount + i] = fundOp.get(i);

    return out;
  }

  // This method find the given unknown variable on left
  private void find0() {
    // The first rule whose inputs are known wins. found[0] then blocks the later ones, so only one
    // step code is recorded for R.
    r0();
    r1();
    r2();
  }

  private void find1() {
    um0();
  }

  private void find2() {
    u1();
  }

  private void find3() {
    v1();
    v2();
  }

  private void find4() {
    ang1();
    ang2();
  }

  private void find5() {
    m2();
  }

  private void find6() {
    t2();
  }

  private void r0() {
    if (cbIn[1] && !found[0]) {
      // This is the inverse of um0. With u_min = 9.9, R = 98.01 / 49 ≈ 2.
      r = um * um / (5 * g);
      cbIn[0] = true;
      fundOp.add(1);
      found[0] = true;
    }
  }

  private void um0() {
    if (cbIn[0] && !found[1]) {
      // With R = 2, u_min = sqrt(5 * 9.8 * 2) = sqrt(98) ≈ 9.9.
      um = (float) Math.sqrt(5 * g * r);
      cbIn[1] = true;
      fundOp.add(2);
      found[1] = true;
    }
  }

  private void r1() {
    if (cbIn[2] && cbIn[3] && cbIn[4] && !found[0]) {
      // At a zero angle, 1 - cosAng is 0, so the float division gives Infinity or NaN.
      r = (u * u - v * v) / (2 * g * (1 - cosAng));
      cbIn[0] = true;
      fundOp.add(3);
      found[0] = true;
    }
  }

  private void u1() {
    if (cbIn[0] && cbIn[3] && cbIn[4] && !found[2]) {
      u = (float) Math.sqrt(v * v + 2 * g * r * (1 - cosAng));
      cbIn[2] = true;
      fundOp.add(4);
      found[2] = true;
    }
  }

  private void v1() {
    if (cbIn[0] && cbIn[2] && cbIn[4] && !found[3]) {
      // If u is too small to reach the angle, the sqrt argument is negative and v becomes NaN.
      v = (float) Math.sqrt(u * u - 2 * g * r * (1 - cosAng));
      cbIn[3] = true;
      fundOp.add(5);
      found[3] = true;
    }
  }

  private void ang1() {
    if (cbIn[0] && cbIn[2] && cbIn[3] && !found[4]) {
      // Here cos θ = 1 - (u² - v²) / (2gR). With R = 1, u = 5 and v² = 5.4, this is acos(1 -
      // 19.6/19.6) = 90°. If the argument falls outside [-1, 1], the result is NaN.
      ang = (float) Math.acos(1 - (u * u - v * v) / (2 * g * r));
      cosAng = (float) Math.cos(ang);
      cbIn[4] = true;
      fundOp.add(6);
      found[4] = true;
    }
  }

  private void r2() {
    if (cbIn[3] && cbIn[4] && cbIn[5] && cbIn[6] && !found[0]) {
      r = m * v * v / (t - m * g * cosAng);
      cbIn[0] = true;
      fundOp.add(7);
      found[0] = true;
    }
  }

  private void v2() {
    if (cbIn[0] && cbIn[4] && cbIn[5] && cbIn[6] && !found[3]) {
      // From T = mg cos θ + mv²/R, so v² = (R/m)(T - mg cos θ).
      v = (float) Math.sqrt(r / m * (t - m * g * cosAng));
      cbIn[3] = true;
      fundOp.add(8);
      found[3] = true;
    }
  }

  private void ang2() {
    if (cbIn[0] && cbIn[3] && cbIn[5] && cbIn[6] && !found[4]) {
      // From the same tension equation, cos θ = (T - mv²/R) / (mg).
      ang = (float) Math.acos((t - m * v * v / r) / (m * g));
      cosAng = (float) Math.cos(ang);
      cbIn[4] = true;
      fundOp.add(9);
      found[4] = true;
    }
  }

  private void m2() {
    if (cbIn[0] && cbIn[3] && cbIn[4] && cbIn[6] && !found[5]) {
      m = t / (g * cosAng + v * v / r);
      cbIn[5] = true;
      fundOp.add(10);
      found[5] = true;
    }
  }

  private void t2() {
    if (cbIn[0] && cbIn[3] && cbIn[4] && cbIn[5] && !found[6]) {
      // The result can be negative. Per mainDesc, that means the object does not reach this angle.
      t = m * g * cosAng + m * v * v / r;
      cbIn[6] = true;
      fundOp.add(11);
      found[6] = true;
    }
  }

  String solFinal = "", descFinal = "";

  /**
   * The values array has the layout returned by calculate: ioCount values followed by step codes.
   */
  public String[] setDescSol(float[] values) {
    quantities = valueAdapter.valueGen(values);

    for (int i = 0; i < ioUnits.length; i++)
      quantities[i] += uCon.getUnitString(ioUnits[i]);

    strR = quantities[0];
    strUm = quantities[1];
    strU = quantities[2];
    strV = quantities[3];
    strAng = quantities[4];
    strM = quantities[5];
    strT = quantities[6];

    // The position in this array is the sixth argument passed to sGen.descGen in each EqN. Code n
    // uses index n - 1, so the order must stay in step. The 9.8 shown here matches the field g.
    eqWithValues = new String[]{
            // u_{min} = sqrt(5gR)
            "$$" + strUm + "=\\sqrt{5(9.8)R}$$",
            "$$u_{min}=\\sqrt{5(9.8)(" + strR + ")}$$",
            // v = sqrt(u^2 - 2gR(1 - cos theta))
            "$$" + strV + "=\\sqrt{[" + strU + "]^2-2(9.8)R[1-\\cos(" + strAng + ")]}$$",
            "$$" + strV + "=\\sqrt{u^2-2(9.8)(" + strR + ")[1-\\cos(" + strAng + ")]}$$",
            "$$v=\\sqrt{[" + strU + "]^2-2(9.8)(" + strR + ")[1-\\cos(" + strAng + ")]}$$",
            "$$" + strV + "=\\sqrt{[" + strU + "]^2-2(9.8)(" + strR + ")[1-\\cos\\theta]}$$",
            // T = mg cos theta + mv^2/R
            "$$" + strT + "=(" + strM + ")(9.8)\\cos(" + strAng + ")+\\frac{(" + strM + ")(" + strV + ")^2}{R}$$",
            "$$" + strT + "=(" + strM + ")(9.8)\\cos(" + strAng + ")+\\frac{(" + strM + ")v^2}{" + strR + "}$$",
            "$$" + strT + "=(" + strM + ")(9.8)\\cos\\theta+\\frac{(" + strM + ")(" + strV + ")^2}{" + strR + "}$$",
            "$$" + strT + "=m(9.8)\\cos(" + strAng + ")+\\frac{m(" + strV + ")^2}{" + strR + "}$$",
            "$$T=(" + strM + ")(9.8)\\cos(" + strAng + ")+\\frac{(" + strM + ")(" + strV + ")^2}{" + strR + "}$$",
    };

    // fp is the number of trailing step-code slots. Slots with no recorded step hold 0.
    int fp = values.length - ioCount;
    int[] op = new int[fp];

    for (int i = ioCount; i < values.length; i++)
      op[i - ioCount] = (int) values[i];

    // Step 1,2...
    for (int i = 0; i < fp; i++) {
      // Step labels appear only when more than one slot exists. Zero slots are skipped so the
      // numbering covers only real steps.
      if (fp > 1)
        if (op[i] > 0)
          descFinal += "\\(Step\\, " + (i + 1) + ":\\)";

      // Each EqN builds both the explanation text and the calculation text for one step code.
      if (op[i] == 1)
      {descFinal += Eq1()[0];solFinal+=Eq1()[1];}
      else if (op[i] == 2)
      {descFinal += Eq2()[0];solFinal+=Eq2()[1];}
      else if (op[i] == 3)
      {descFinal += Eq3()[0];solFinal+=Eq3()[1];}
      else if (op[i] == 4)
      {descFinal += Eq4()[0];solFinal+=Eq4()[1];}
      else if (op[i] == 5)
      {descFinal += Eq5()[0];solFinal+=Eq5()[1];}
      else if (op[i] == 6)
      {descFinal += Eq6()[0];solFinal+=Eq6()[1];}
      else if (op[i] == 7)
      {descFinal += Eq7()[0];solFinal+=Eq7()[1];}
      else if (op[i] == 8)
      {descFinal += Eq8()[0];solFinal+=Eq8()[1];}
      else if (op[i] == 9)
      {descFinal += Eq9()[0];solFinal+=Eq9()[1];}
      else if (op[i] == 10)
      {descFinal += Eq10()[0];solFinal+=Eq10()[1];}
      else if (op[i] == 11)
      {descFinal += Eq11()[0];solFinal+=Eq11()[1];}
    }
    return new String[]{"$$\\mathbf{Explanation}$$" + descFinal, "$$\\mathbf{Calculation}$$" + solFinal};
  }

  public String[] Eq1() {//R
    int inIndex[]={1};
    int outIndex=0;
    int eqIndex=0;
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,0,
            quantities,simpleSymbols,
            eqWithValues);
  }

  public String[] Eq2() {//min in speed
    int inIndex[]={0};//Put IO index.
    int outIndex=1;//Put IO index for what is being found.
    int eqIndex=0;//Put specific equation index no for this equation.
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,1,//Index in eqWithValues array
            quantities,simpleSymbols,
            eqWithValues);
  }

  private String[] Eq3() {//R
    int inIndex[]={2,3,4};
    int outIndex=0;
    int eqIndex=1;
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,2,//Index in eqWithValues array
            quantities,simpleSymbols,
            eqWithValues);
  }

  private String[] Eq4() {//u
    int inIndex[]={0,3,4};
    int outIndex=2;
    int eqIndex=1;
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,3,
            quantities,simpleSymbols,
            eqWithValues);
  }

  private String[] Eq5() {//final speed
    int inIndex[]={0,2,4};//Put IO index.
    int outIndex=3;//Put IO index for what is being found.
    int eqIndex=1;//Put specific equation index no for this equation.
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,4,//Index in eqWithValues array
            quantities,simpleSymbols,
            eqWithValues);
  }

  private String[] Eq6() {//theta
    int inIndex[]={0,2,3};//Put IO index.
    int outIndex=4;//Put IO index for what is being found.
    int eqIndex=1;//Put specific equation index no for this equation.
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,5,//Index in eqWithValues array
            quantities,simpleSymbols,
            eqWithValues);
  }

  private String[] Eq7() {//R
    int inIndex[]={3,4,5,6};//Put IO index.
    int outIndex=0;//Put IO index for what is being found.
    int eqIndex=2;//Put specific equation index no for this equation.
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,6,//Index in eqWithValues array
            quantities,simpleSymbols,
            eqWithValues);
  }

  private String[] Eq8() {//v2
    int inIndex[]={0,4,5,6};//Put IO index.
    int outIndex=3;//Put IO index for what is being found.
    int eqIndex=2;//Put specific equation index no for this equation.
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,7,//Index in eqWithValues array
            quantities,simpleSymbols,
            eqWithValues);
  }

  private String[] Eq9() {//ang2
    int inIndex[]={0,3,5,6};//Put IO index.
    int outIndex=4;//Put IO index for what is being found.
    int eqIndex=2;//Put specific equation index no for this equation.
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,8,//Index in eqWithValues array
            quantities,simpleSymbols,
            eqWithValues);
  }

  private String[] Eq10() {//m
    int inIndex[]={0,3,4,6};//Put IO index.
    int outIndex=5;//Put IO index for what is being found.
    int eqIndex=2;//Put specific equation index no for this equation.
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,9,//Index in eqWithValues array
            quantities,simpleSymbols,
            eqWithValues);
  }

  private String[] Eq11() {//t
    int inIndex[]={0,3,4,5};//Put IO index.
    int outIndex=6;//Put IO index for what is being found.
    int eqIndex=2;//Put specific equation index no for this equation.
    return sGen.descGen(inlineSymbols,inIndex,outIndex,
            equations,eqIndex,10,//Index in eqWithValues array
            quantities,simpleSymbols,
            eqWithValues);
  }
}
