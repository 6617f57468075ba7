/*
 * Tests the question screen for question 3, where row 0 is u, row 1 is h, row 2 is R and row 3 is
 * T. It also covers that question's answer screen, the feedback mail, recreation, and the separate
 * Q1Activity and A1Activity pair for motion in sections. The helpers store the question number in
 * the application before building QActivity, tick a row and type its value, pick a spinner entry
 * and idle the main looper, and read what a MathView last loaded. Computed values leave QActivity
 * in the float-array extra "values", and the tests check it in metres and seconds whatever unit is
 * shown.
 */
package belletro.com.physicsnumericalsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;

import belletro.com.physicsnumericalsolver.Questions1.A1Activity;
import belletro.com.physicsnumericalsolver.Questions1.Q1Activity;

import io.github.kexanie.library.MathView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The question screen (question 3, the horizontal projectile: u, h, R, T), its answer screen and
 * feedback, and motion in sections (question 1).
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionScreenTest {

    /**
     * Four entries cover question 3's four rows; index k addresses the views of row k+1.
     */
    private static final int[] CB = {R.id.cb_input_1, R.id.cb_input_2, R.id.cb_input_3, R.id.cb_input_4};
    private static final int[] ET = {R.id.et_input_1, R.id.et_input_2, R.id.et_input_3, R.id.et_input_4};
    private static final int[] OUT = {R.id.tv_output_1, R.id.tv_output_2, R.id.tv_output_3, R.id.tv_output_4};

    /**
     * The number is stored before buildActivity, and the screen that opens reflects it: open(3)
     * gives the "Horizontal Projectile" title.
     */
    private ActivityController<QActivity> open(int qNo) {
        ((MyApplication) RuntimeEnvironment.getApplication()).setQNo(qNo);
        return Robolectric.buildActivity(QActivity.class).setup();
    }

    /**
     * Clicking the checkbox ticks the row and shows its EditText, so the value is typed only after
     * the click.
     */
    private static void give(QActivity q, int row, String value) {
        q.findViewById(CB[row]).performClick();
        ((EditText) q.findViewById(ET[row])).setText(value);
    }

    /**
     * Spinner selection callbacks are posted to the main looper. Idling the looper makes the
     * activity react to the new unit before the test goes on.
     */
    private static void select(QActivity q, int spinnerId, int position) {
        ((Spinner) q.findViewById(spinnerId)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    private static String out(QActivity q, int row) {
        return ((TextView) q.findViewById(OUT[row])).getText().toString();
    }

    /**
     * The MathView's shadow records the last HTML passed to loadDataWithBaseURL, which is the
     * formula text the screen rendered.
     */
    private static String shown(MathView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void questionScreenShowsRowsTogglesInputsAndCalculates() {
        QActivity q = open(3).get();
        assertEquals("Horizontal Projectile", q.getTitle().toString());
        assertEquals("Initial velocity (u)", ((TextView) q.findViewById(R.id.tv_input_1)).getText().toString());
        // Question 3 uses four rows, so row 4's checkbox is visible and row 5's is gone.
        assertEquals(View.VISIBLE, q.findViewById(R.id.iv_q_diagram).getVisibility());
        assertEquals(View.VISIBLE, q.findViewById(R.id.cb_input_4).getVisibility());
        assertEquals(View.GONE, q.findViewById(R.id.cb_input_5).getVisibility());

        // Ticking a row swaps its output text for an input field, and unticking swaps them back.
        q.findViewById(CB[0]).performClick();
        assertEquals(View.VISIBLE, q.findViewById(ET[0]).getVisibility());
        assertEquals(View.GONE, q.findViewById(OUT[0]).getVisibility());
        q.findViewById(CB[0]).performClick();
        assertEquals(View.GONE, q.findViewById(ET[0]).getVisibility());
        assertEquals(View.VISIBLE, q.findViewById(OUT[0]).getVisibility());

        // u = 36 km/h and h = 0.0196 x 10^3 m are 10 m/s and 19.6 m.
        give(q, 0, "36");
        // Spinner position 1 on row 0 is km/h: 36 × 1000 / 3600 = 10 m/s. The power field then
        // makes h = 0.0196 × 10^3 = 19.6 m.
        select(q, R.id.spinner_input_1, 1);
        give(q, 1, "0.0196");
        ((EditText) q.findViewById(R.id.et_power_2)).setText("3");
        q.findViewById(R.id.btn_calc).performClick();
        // Worked through: T = sqrt(2h/g) = sqrt(2 × 19.6 / 9.8) = 2 s, and R = uT = 10 × 2 = 20 m,
        // both in default units.
        assertEquals("20.0", out(q, 2));
        assertEquals("2.0", out(q, 3));

        // Changing R's unit does not recalculate; it only shows a toast asking for CALCULATE.
        // After CALCULATE, the 20 m result reads 2000.0, 100 times the metre value.
        select(q, R.id.spinner_output_3, 1);
        assertEquals("Click CALCULATE to see updated values.", ShadowToast.getTextOfLatestToast());
        q.findViewById(R.id.btn_calc).performClick();
        assertEquals("2000.0", out(q, 2));
        // SEE ANSWER twice sends R in metres both times.
        for (int k = 0; k < 2; k++) {
            // Index 2 of "values" must be 20 on both presses, so the displayed 2000 must not leak
            // into the extra, not even on a second press.
            q.findViewById(R.id.btn_ans).performClick();
            assertEquals(20f, shadowOf(q).getNextStartedActivity().getFloatArrayExtra("values")[2], 1e-3f);
        }

        // A lone "-" is reported and SEE ANSWER stays hidden.
        ((EditText) q.findViewById(ET[0])).setText("-");
        q.findViewById(R.id.btn_calc).performClick();
        assertEquals("Please enter valid numbers.", ShadowToast.getTextOfLatestToast());
        // After a failed calculation the answer button is INVISIBLE, not GONE, so it still keeps
        // its place in the layout.
        assertEquals(View.INVISIBLE, q.findViewById(R.id.btn_ans).getVisibility());
    }

    @Test
    public void answerScreenShowsTheStepsOrTheFallback() {
        QActivity q = open(3).get();
        // u = 10 m/s and h = 19.6 m, typed in default units, give R = 20.0. The solution HTML must
        // show all three numbers.
        give(q, 0, "10");
        give(q, 1, "19.6");
        q.findViewById(R.id.btn_calc).performClick();
        q.findViewById(R.id.btn_ans).performClick();
        Intent next = shadowOf(q).getNextStartedActivity();
        AActivity a = Robolectric.buildActivity(AActivity.class, next).setup().get();
        // Idling the main looper lets any posted work run before the MathView contents are read.
        ShadowLooper.idleMainLooper();
        assertEquals("Horizontal Projectile", a.getTitle().toString());
        String desc = shown(a.findViewById(R.id.desc_1));
        String sol = shown(a.findViewById(R.id.solution_1));
        assertTrue(desc, desc.contains("R=uT"));
        assertTrue(sol, sol.contains("10.0") && sol.contains("19.6") && sol.contains("20.0"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_a_diagram).getVisibility());
        // A default locale with other digits gives the same steps.
        Locale locale = Locale.getDefault();
        // Egyptian Arabic formats numbers with Arabic-Indic digits by default. Rebuilding from the
        // same intent under that locale must produce identical solution text, so the steps must
        // not use the default locale's digits.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            AActivity arabic = Robolectric.buildActivity(AActivity.class, next).setup().get();
            assertEquals(sol, shown(arabic.findViewById(R.id.solution_1)));
        } finally {
            Locale.setDefault(locale);
        }

        // With no row ticked, both unknowns show "Can't be found". SEE ANSWER still opens an
        // answer screen, which carries the fallback message.
        QActivity none = open(3).get();
        none.findViewById(R.id.btn_calc).performClick();
        assertEquals("Can't be found", out(none, 2));
        assertEquals("Can't be found", out(none, 3));
        none.findViewById(R.id.btn_ans).performClick();
        AActivity fallback = Robolectric.buildActivity(AActivity.class, shadowOf(none).getNextStartedActivity()).setup().get();
        assertTrue(shown(fallback.findViewById(R.id.desc_1)).contains("No calculation can be performed using the given quantities."));
    }

    @Test
    public void multipleAnswerQuestionsSayItAfterCalculate() {
        // Question 5 shows the multiple-answers toast on CALCULATE even when no value is given.
        QActivity q = open(5).get();
        q.findViewById(R.id.btn_calc).performClick();
        assertEquals("This question can have multiple answers. Click SEE ANSWER to check!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackMailNamesTheQuestion() {
        QActivity q = open(3).get();
        // The feedback mail is again a chooser wrapping a mail intent, and its body must contain
        // the question title.
        q.findViewById(R.id.btn_feedback).performClick();
        Intent chooser = shadowOf(q).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Horizontal Projectile"));
    }

    @Test
    public void recreatedScreenKeepsTypedValues() {
        // u = 0.036 x 10^3 km/h is 10 m/s.
        ActivityController<QActivity> controller = open(3);
        give(controller.get(), 0, "0.036");
        ((EditText) controller.get().findViewById(R.id.et_power_1)).setText("3");
        select(controller.get(), R.id.spinner_input_1, 1);
        // recreate destroys and rebuilds the activity from its saved state. Afterwards the tick,
        // the typed value, the power field, the unit spinner and the hidden output must all be
        // restored.
        controller.recreate();
        QActivity q = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue(((android.widget.CheckBox) q.findViewById(CB[0])).isChecked());
        assertEquals(View.VISIBLE, q.findViewById(ET[0]).getVisibility());
        // The text is compared as a parsed float, so any written form of 0.036 passes.
        assertEquals(0.036f, Float.parseFloat(((EditText) q.findViewById(ET[0])).getText().toString()), 0f);
        assertEquals(View.VISIBLE, q.findViewById(R.id.et_power_1).getVisibility());
        assertEquals(View.VISIBLE, q.findViewById(R.id.spinner_input_1).getVisibility());
        assertEquals(View.GONE, q.findViewById(OUT[0]).getVisibility());
        give(q, 1, "19.6");
        q.findViewById(R.id.btn_calc).performClick();
        // R = 20 m again (u = 10 m/s, h = 19.6 m), which shows that the restored power and unit
        // are applied, not only displayed.
        assertEquals("20.0", out(q, 2));

        // A lone "." is saved as not given instead of crashing the recreation.
        give(q, 3, ".");
        controller.recreate();
        // Row 3's input field is gone after recreation, so the row came back unticked.
        assertEquals(View.GONE, controller.get().findViewById(ET[3]).getVisibility());
    }

    @Test
    public void motionInSectionsGivesTotalsAndAverages() {
        // Q1Activity has its own view ids (ck_, tn_, tv_, btn_1_1 for CALCULATE, btn_1_2 for SEE
        // ANSWER) instead of QActivity's numbered rows.
        Q1Activity q = Robolectric.buildActivity(Q1Activity.class).setup().get();
        q.findViewById(R.id.ck_1_3).performClick();
        q.findViewById(R.id.ck_1_1).performClick();
        ((EditText) q.findViewById(R.id.tn_1_1)).setText("3");
        ((EditText) q.findViewById(R.id.tn_1_2)).setText("4");
        ((Spinner) q.findViewById(R.id.spinner_12)).setSelection(1);
        ShadowLooper.idleMainLooper();
        ((EditText) q.findViewById(R.id.tn_1_6)).setText("1");
        ((EditText) q.findViewById(R.id.tn_1_7)).setText("1");
        q.findViewById(R.id.btn_1_1).performClick();
        assertEquals("7.0", ((TextView) q.findViewById(R.id.tv_111)).getText().toString());
        assertEquals("-1.0", ((TextView) q.findViewById(R.id.tv_112)).getText().toString());
        assertEquals("7.0", ((TextView) q.findViewById(R.id.tv_1_20)).getText().toString());
        assertEquals("1.0", ((TextView) q.findViewById(R.id.tv_1_17)).getText().toString());
        // This output is expected with three decimal places, while the others use Java's default
        // float text.
        assertEquals("-0.143", ((TextView) q.findViewById(R.id.tv_1_18)).getText().toString());

        q.findViewById(R.id.btn_1_2).performClick();
        Intent next = shadowOf(q).getNextStartedActivity();
        // This screen's SEE ANSWER starts A1Activity, not AActivity, and passes values as separate
        // float extras such as "Dt".
        assertEquals(A1Activity.class.getName(), next.getComponent().getClassName());
        A1Activity a = Robolectric.buildActivity(A1Activity.class, next).setup().get();
        assertTrue(shown(a.findViewById(R.id.solution_1)).contains("7.0"));

        // With the total shown in another unit, SEE ANSWER twice sends 7 m both times.
        ((Spinner) q.findViewById(R.id.spinner_1_9)).setSelection(1);
        ShadowLooper.idleMainLooper();
        // CALCULATE runs again after the unit change. The "Dt" extra must still hold the 7 m total
        // on both presses, not the value shown in the other unit.
        q.findViewById(R.id.btn_1_1).performClick();
        for (int k = 0; k < 2; k++) {
            q.findViewById(R.id.btn_1_2).performClick();
            assertEquals(7f, shadowOf(q).getNextStartedActivity().getFloatExtra("Dt", 0), 1e-4f);
        }

        // A lone "." is reported instead of crashing the screen.
        ((EditText) q.findViewById(R.id.tn_1_1)).setText(".");
        // A lone "." cannot be parsed as a number; the screen answers with the same toast as
        // QActivity instead of throwing.
        q.findViewById(R.id.btn_1_1).performClick();
        assertEquals("Please enter valid numbers.", ShadowToast.getTextOfLatestToast());
    }
}
