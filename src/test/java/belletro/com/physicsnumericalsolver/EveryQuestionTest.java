/*
 * Runs every question case from the test data through the question screen and its answer screen,
 * with Robolectric. It first reads the question titles from the questions asset. For each case it
 * stores the question number in the application before building QActivity, ticks and fills the
 * given rows, presses CALCULATE and then SEE ANSWER, and builds AActivity from the intent
 * QActivity started. Failures are collected as text instead of being asserted one at a time, so a
 * single run reports every failing question in one message.
 */
package belletro.com.physicsnumericalsolver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every question that QActivity solves (qno 2-292 and 295-302) opens under its own title, and
 * with a consistent set of known SI values (question_cases.txt: qno, then row=value) CALCULATE
 * finds at least one unknown and SEE ANSWER explains it.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryQuestionTest {

    /**
     * The arrays are indexed by zero-based row: index k holds the checkbox, input field and output
     * text of row k+1, so the row in a case's "row=value" picks all three views. A row above 8
     * throws ArrayIndexOutOfBoundsException, and the catch records it as that question's failure.
     */
    private static final int[] CB = {R.id.cb_input_1, R.id.cb_input_2, R.id.cb_input_3, R.id.cb_input_4, R.id.cb_input_5, R.id.cb_input_6, R.id.cb_input_7, R.id.cb_input_8, R.id.cb_input_9};
    private static final int[] ET = {R.id.et_input_1, R.id.et_input_2, R.id.et_input_3, R.id.et_input_4, R.id.et_input_5, R.id.et_input_6, R.id.et_input_7, R.id.et_input_8, R.id.et_input_9};
    private static final int[] OUT = {R.id.tv_output_1, R.id.tv_output_2, R.id.tv_output_3, R.id.tv_output_4, R.id.tv_output_5, R.id.tv_output_6, R.id.tv_output_7, R.id.tv_output_8, R.id.tv_output_9};

    @Test
    public void everyQuestionCalculatesAndExplains() throws Exception {
        Map<Integer, String> titles = new HashMap<>();
        // Each line is split on tabs, with the question number in column 1 and the title in column
        // 2. A short or non-numeric line throws outside the try, which fails the whole test.
        for (String line : Files.readAllLines(Paths.get("src/main/assets/questions.txt"), StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            titles.put(Integer.parseInt(row[1]), row[2]);
        }
        List<String> failures = new ArrayList<>();
        // Each case line is "qno<TAB>row=value row=value ...", with zero-based rows and SI values.
        List<String> cases = Files.readAllLines(Paths.get("src/test/resources/question_cases.txt"));
        for (String line : cases) {
            String[] parts = line.split("\t");
            int qNo = Integer.parseInt(parts[0]);
            // Any RuntimeException is turned into a failure line, so the loop goes on to the next
            // question.
            try {
                ((MyApplication) RuntimeEnvironment.getApplication()).setQNo(qNo);
                QActivity q = Robolectric.buildActivity(QActivity.class).setup().get();
                // When questions.txt has no entry for qNo, titles.get returns null and the equals
                // call throws; the catch records that as a failure.
                if (!titles.get(qNo).equals(q.getTitle().toString())) {
                    failures.add(qNo + ": title " + q.getTitle());
                }
                List<Integer> given = new ArrayList<>();
                for (String known : parts[1].split(" ")) {
                    // For "2=19.6", the row is 2 and the typed text is "19.6". The checkbox is
                    // clicked before the text is set, since ticking a row is what shows its input
                    // field.
                    int row = Integer.parseInt(known.substring(0, known.indexOf('=')));
                    given.add(row);
                    q.findViewById(CB[row]).performClick();
                    ((EditText) q.findViewById(ET[row])).setText(known.substring(known.indexOf('=') + 1));
                }
                q.findViewById(R.id.btn_calc).performClick();
                boolean found = false;
                // Only rows below q.ioCount are inspected. found becomes true once any row that
                // was not given shows something other than "Can't be found".
                for (int row = 0; row < q.ioCount; row++) {
                    String shown = ((TextView) q.findViewById(OUT[row])).getText().toString();
                    found |= !given.contains(row) && !shown.equals("Can't be found");
                }
                q.findViewById(R.id.btn_ans).performClick();
                AActivity answer = Robolectric.buildActivity(AActivity.class, shadowOf(q).getNextStartedActivity()).setup().get();
                String explanation = shadowOf((android.webkit.WebView) answer.findViewById(R.id.desc_1)).getLastLoadDataWithBaseURL().data;
                // A case passes only if at least one unknown was solved and the explanation is not
                // the fallback text.
                if (!found || explanation.contains("No calculation can be performed")) {
                    failures.add(qNo + ": nothing solved from " + parts[1]);
                }
            } catch (RuntimeException e) {
                failures.add(qNo + ": " + e);
            }
        }
        // The case count is checked before the failure list, so a shortened or lengthened case
        // file fails even when every listed case passes.
        assertEquals(299, cases.size());
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
