package belletro.com.physicsnumericalsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import belletro.com.physicsnumericalsolver.Questions1.Q13IdealTF;
import belletro.com.physicsnumericalsolver.Questions1.Q16SHM;
import belletro.com.physicsnumericalsolver.Questions1.Q2OneDMotion;
import belletro.com.physicsnumericalsolver.Questions101.Q112AstroTelescope;
import belletro.com.physicsnumericalsolver.Questions101.Q114SuperpositnWaves;
import belletro.com.physicsnumericalsolver.Questions101.Q124DeBroglie;
import belletro.com.physicsnumericalsolver.Questions126.Q148SpecificHeat;
import belletro.com.physicsnumericalsolver.Questions151.Q152MixIceWater;
import belletro.com.physicsnumericalsolver.Questions151.Q174VectorAddition;
import belletro.com.physicsnumericalsolver.Questions176.Q176VectorComp;
import belletro.com.physicsnumericalsolver.Questions176.Q185CarChase;
import belletro.com.physicsnumericalsolver.Questions176.Q186RiverBoat;
import belletro.com.physicsnumericalsolver.Questions176.Q195TwoBlocksSLidHang;
import belletro.com.physicsnumericalsolver.Questions201.Q220VertCircle;
import belletro.com.physicsnumericalsolver.Questions226.Q246AccGHeight;
import belletro.com.physicsnumericalsolver.Questions251.Q252GEVDisc;
import belletro.com.physicsnumericalsolver.Questions26.Q42TempDepResis;
import belletro.com.physicsnumericalsolver.Questions276.Q281EnergySHM;
import belletro.com.physicsnumericalsolver.Questions276.Q283CombnSHMs;
import belletro.com.physicsnumericalsolver.Questions276.Q285ForcedSHM;
import belletro.com.physicsnumericalsolver.Questions76.Q76LCGrowth;
import belletro.com.physicsnumericalsolver.Questions76.Q77LCDecay;
import belletro.com.physicsnumericalsolver.Questions76.Q83ACSeriesRLC;
import belletro.com.physicsnumericalsolver.Questions76.Q85Resonance;

import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Question classes run on consistent SI values the way the screens run them.
 * QActivity.calc passes the typed rows and NaN for the rest, with every row ticked as given and
 * no row ticked as wanted; AActivity copies the typed values over the result and hands that to a
 * new object's setDescSol, whose [0] is the explanation and [1] the calculation.
 */
public class SolverSlipsTest {

    private static final float N = Float.NaN;

    interface Calc { float[] calculate(float[] values, boolean[] given, boolean[] wanted); }
    interface Desc { String[] setDescSol(float[] values); }

    private static float[] solve(Calc q, float... in) {
        boolean[] given = new boolean[in.length];
        for (int i = 0; i < in.length; i++) given[i] = !Float.isNaN(in[i]);
        return q.calculate(in, given, new boolean[in.length]);
    }

    private static String[] answer(Calc q, Desc d, float... in) {
        float[] values = solve(q, in).clone();
        for (int i = 0; i < in.length; i++) if (!Float.isNaN(in[i])) values[i] = in[i];
        return d.setDescSol(values);
    }

    private static void assertRel(String what, double expected, float actual) {
        assertEquals(what, expected, actual, Math.abs(expected) * 1e-4);
    }

    private static int occurrences(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    /** A quantity reachable by two routes was solved twice and overran the step slots. */
    @Test
    public void wellPosedInputSolvesWithoutCrashing() {
        // n, N_P, V_P, I_P given.
        float[] tf = solve(new Q13IdealTF()::calculate, 2.5f, 100, 120, 5, N, N, N, N);
        assertRel("N_S", 250, tf[4]);
        assertRel("V_S", 300, tf[5]);
        assertRel("I_S", 2, tf[6]);
        assertRel("P", 600, tf[7]);

        // x, A, t, phase 0, f = 1 Hz given: omega from f and from x.
        float[] shm = solve(new Q16SHM()::calculate, 1.1755724f, N, N, 2, N, 0.1f, 0, 1);
        assertRel("omega", 2 * Math.PI, shm[4]);
        assertRel("v", 2 * 2 * Math.PI * Math.cos(0.2 * Math.PI), shm[1]);
        assertRel("a", -4 * Math.PI * Math.PI * 1.1755724, shm[2]);

        // i_o = 2, L = 1, R = 2, t = 0.5 given.
        float[] decay = solve(new Q77LCDecay()::calculate, 2, N, 1, 2, N, 0.5f, N, N);
        assertRel("tau", 0.5, decay[4]);
        assertRel("i", 2 * Math.exp(-1), decay[1]);
        assertRel("V", 4 * Math.exp(-1), decay[6]);
        assertRel("V_o", 4, decay[7]);

        // L = 1, C = 1E-6, R = 10, V = 10 given.
        float[] res = solve(new Q85Resonance()::calculate, 1, 1e-6f, 10, N, 10, N, N);
        assertRel("omega", 1000, res[3]);
        assertRel("I", 1, res[5]);
        assertRel("Q", 100, res[6]);
    }

    /**
     * A value cached before the quantity it depends on was solved, a formula inverted
     * wrongly, float underflow, and a temperature change taken as a temperature.
     */
    @Test
    public void solvedValuesFollowTheClassFormulas() {
        float v = (float) Math.sqrt(5.4);
        // R = 1, u = 5, v^2 = 5.4, m = 1: theta solved as 90°, T = m v^2 / R.
        assertRel("T with theta solved from u", 5.4, solve(new Q220VertCircle()::calculate, 1, N, 5, v, N, 1, N)[6]);
        // The same circle with T given: theta solved from T, then u.
        assertRel("u with theta solved from T", 5, solve(new Q220VertCircle()::calculate, 1, N, N, v, N, 1, 5.4f)[2]);

        // V, I, R, L, C given: Z solved first, then f from the net reactance sqrt(Z^2 - R^2).
        assertRel("f", 100.0119, solve(new Q83ACSeriesRLC()::calculate, 111.3243f, 2, N, N, N, 30, 0.1f, 1e-4f, N)[4]);

        // g_h = 9.8 / 1.1^2 is the class's own example of h = 0.1 R_e.
        assertRel("h", 637000, solve(new Q246AccGHeight()::calculate, 9.8f / 1.21f, N)[1]);

        // An electron at 1E6 m/s: p = 9.11E-25, KE = 4.555E-19 J, lambda = h/p.
        float[] fromMassSpeed = solve(new Q124DeBroglie()::calculate, N, N, 9.11e-31f, 1e6f, N);
        assertRel("KE from m, v", 4.555e-19, fromMassSpeed[4]);
        float[] fromMassEnergy = solve(new Q124DeBroglie()::calculate, N, N, 9.11e-31f, N, 4.555e-19f);
        assertRel("p from m, KE", 9.11e-25, fromMassEnergy[1]);
        assertRel("lambda from m, KE", 6.626e-34 / 9.11e-25, fromMassEnergy[0]);
        float[] fromMomentumEnergy = solve(new Q124DeBroglie()::calculate, N, 9.11e-25f, N, N, 4.555e-19f);
        assertRel("m from p, KE", 9.11e-31, fromMomentumEnergy[2]);
        assertRel("v from p, KE", 1e6, fromMomentumEnergy[3]);

        // Fo = 10, b = 4, m = 1: A = 10/sqrt(73) with the natural frequency below the driving one, 2 above it.
        assertRel("m with omega < omega_d", 1, solve(new Q285ForcedSHM()::calculate, N, 1, 2, 1.1704115f, 10, 4)[0]);
        assertRel("m with omega > omega_d", 1, solve(new Q285ForcedSHM()::calculate, N, 2, 1, 2, 10, 4)[0]);

        // A temperature change of 10 typed in K, read through the row's own unit array.
        UnitConversion uc = new UnitConversion();
        Q42TempDepResis q42 = new Q42TempDepResis();
        float rho = solve(q42::calculate, N, 1.7e-8f, 0.0039f, uc.getSi(10, 1, q42.ioUnits[3]))[0];
        assertRel("rho = rho_o(1 + alpha dT)", 1.7e-8 * 1.039, rho);
        Q148SpecificHeat q148 = new Q148SpecificHeat();
        float heat = solve(q148::calculate, 1, 4186, uc.getSi(10, 1, q148.ioUnits[2]), N)[3];
        assertRel("Q = m c dT", 41860, heat);

        // B = 5, R = 3, theta = 150°: A = 5.988 or 2.672, and tan(alpha) = A sin(theta) / (B + A cos(theta))
        // gives 93.56° or 26.44°.
        String sol = answer(new Q174VectorAddition()::calculate, new Q174VectorAddition()::setDescSol, N, 5, 3, 150, N)[1];
        assertTrue(sol, sol.contains("\\alpha=93.56\\,^o\\,or\\,26.44\\,^o"));

        // Constant velocity, equal accelerations, a boat across the river, v in SHM, and
        // resultants past 90°.
        assertRel("s = ut with u = v", 10, solve((in, g, w) -> new Q2OneDMotion().calculate(in, g), 5, 5, N, 2, N)[4]);
        assertRel("t = S/(u1-u2)", 2, solve(new Q185CarChase()::calculate, 5, 1, 3, 1, 4, N, N, N, N)[5]);
        assertRel("v_b = v_bry at 90°", 4, solve(new Q186RiverBoat()::calculate, 3, N, 90, N, N, N, N, 4, 3)[1]);
        assertRel("v = w sqrt(A^2 - x^2)", 0.8, solve(new Q281EnergySHM()::calculate, N, 2, N, N, 0.5f, 0.3f, N, N, N)[3]);
        assertRel("theta of (1, -1)", -45, solve(new Q176VectorComp()::calculate, N, N, 1, -1)[1]);
        assertRel("alpha with A2 + A1 cos < 0", 100.8934, solve(new Q283CombnSHMs()::calculate, 3, 1, N, 120, N)[4]);
    }

    /** Each explanation step names and fills in the formula that was used, up to the last slot. */
    @Test
    public void explanationStepsMatchTheirAnswers() {
        // Q83, Z, R, L, C given: two steps (f, phi); the second f root in the last slot is no step.
        String rlc = answer(new Q83ACSeriesRLC()::calculate, new Q83ACSeriesRLC()::setDescSol,
                N, N, 55.66215f, N, N, 30, 0.1f, 1e-4f, N)[0];
        assertEquals(rlc, 2, occurrences(rlc, "Step\\, "));

        // Q76, V_R and V_o given: V_L by V_R = V_o - V_L.
        String lc = answer(new Q76LCGrowth()::calculate, new Q76LCGrowth()::setDescSol, N, N, N, N, N, N, 3, N, 10)[0];
        assertTrue(lc, lc.contains("If we know \\(V_R\\) and \\(V_o\\), \\(V_L\\) can be found"));
        // Q76, i_o, i, R, t given: V_R is solved before V_L, and V_L still takes its first route.
        lc = answer(new Q76LCGrowth()::calculate, new Q76LCGrowth()::setDescSol, 2, 1, N, 4, N, 0.5f, N, N, N)[0];
        assertTrue(lc, lc.contains("If we know \\(\\tau\\), \\(t\\) and \\(V_o\\), \\(V_L\\) can be found"));

        // Q152, ice at -20 °C in water at 5 °C: some water freezes, m_if = 100 + 500/80.
        String[] mix = answer(new Q152MixIceWater()::calculate, new Q152MixIceWater()::setDescSol, 100, 100, -20, 5, N, N, N);
        assertTrue(mix[0], mix[0].contains("$$m_{if}=m_i+\\frac{-m_ic_iT_i-m_wc_wT_w}{L_f}$$"));
        assertTrue(mix[1], mix[1].contains("+\\frac{[-(100.0\\,kg)(0.5 cal/g)(-20.0\\,^oC)-(100.0\\,kg)(1 cal/g)(5.0\\,^oC)]}"));
        // Water at 20 °C: some ice melts, m_if = 100 - 1000/80, then m_wf from m_if.
        mix = answer(new Q152MixIceWater()::calculate, new Q152MixIceWater()::setDescSol, 100, 100, -20, 20, N, N, N);
        assertTrue(mix[0], mix[0].contains("$$m_{if}=m_i-\\frac{m_wc_wT_w+m_ic_iT_i}{L_f}$$"));
        assertTrue(mix[1], mix[1].contains("-\\frac{[(100.0\\,kg)(1 cal/g)(20.0\\,^oC)+(100.0\\,kg)(0.5 cal/g)(-20.0\\,^oC)]}"));
        assertTrue(mix[0], mix[0].contains("If we know \\(m_i\\), \\(m_w\\) and \\(m_{if}\\), \\(m_{wf}\\) can be found"));

        // Q114, amplitudes 3, 4, 5 given: phi from the amplitude formula.
        String waves = answer(new Q114SuperpositnWaves()::calculate, new Q114SuperpositnWaves()::setDescSol, N, N, N, 3, 4, 5, N)[1];
        assertTrue(waves, waves.contains("Formula: $$A^2_{net}=A^2_1+A^2_2+2A_1A_2\\cos(\\phi)$$"));
        assertFalse(waves, waves.contains("I_{net}"));

        // Q112, D = 25, f_o = 100, m_D = 16 given: f_e stays the unknown symbol in its own step.
        String scope = answer(new Q112AstroTelescope()::calculate, new Q112AstroTelescope()::setDescSol, N, 25, 100, 16, N, N, N)[1];
        assertTrue(scope, scope.contains("=(\\frac{100.0\\,m}{f_e})(1+\\frac{f_e}{25.0\\,m})"));

        // Q195, m1 = 2, m2 = 3, a = 3.92, mu = 0.5: a = (m2 - mu m1)g / (m1 + m2), each quantity solved in turn.
        float[] blocks = {2, 3, 3.92f, N, 0.5f};
        int[] unknown = {0, 1, 2, 4};
        String[] rows = {"[(3.0\\,kg)-(0.5\\,)(m_1)](9.8)", "[(m_2)-(0.5\\,)(2.0\\,kg)](9.8)",
                "[(3.0\\,kg)-(0.5\\,)(2.0\\,kg)](9.8)", "[(3.0\\,kg)-\\mu(2.0\\,kg)](9.8)"};
        for (int k = 0; k < unknown.length; k++) {
            float[] in = blocks.clone();
            in[unknown[k]] = N;
            String s = answer(new Q195TwoBlocksSLidHang()::calculate, new Q195TwoBlocksSLidHang()::setDescSol, in)[1];
            assertTrue(s, s.contains(rows[k]));
        }

        // Q252, x = 1, R = 2, sigma = 1000, V = -G sigma 2 pi (sqrt(5) - 1): V, R and sigma each solved.
        float potential = -5.18023e-7f;
        float[][] discs = {{N, 1, 2, N, N, 1000}, {N, 1, N, N, potential, 1000}, {N, 1, 2, N, potential, N}};
        for (float[] in : discs) {
            String s = answer(new Q252GEVDisc()::calculate, new Q252GEVDisc()::setDescSol, in)[1];
            assertTrue(s, s.contains(")2\\pi[(("));
        }
    }
}
