/*
 * Displays a fixed two-step usage guide for finding a question and computing its answer, held as
 * one concatenated string field and set into a TextView when the activity is created.
 */
package belletro.com.physicsnumericalsolver;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class GuideActivity extends AppCompatActivity {
    /**
     * Paragraphs are separated by "\n\n" and the two steps by three newlines, so the TextView
     * shows them as spaced blocks.
     */
    String dText  =  "Step 1: FIND THE QUESTION\n\n" +
            "A. If you know the chapter/topic, use the BROWSE options to narrow down your search.\n\n" +
            "B. If you know the title/law/formula used in the question, use SEARCH BY TITLE option. (Example: Ideal gas equation)\n\n" +
            "C. If you have no idea about the topic or law related to the question, use SEARCH BY VARIABLE option and add variables mentioned in the question.\n\n\n" +
            "Step 2: FIND THE ANSWER\n\n" +
            "A. Select the checkboxes for the quantities given to you.\n\nB. Enter the values. You may select from the available units.\n\n" +
            "C. Hit CALCULATE. All the possible answers will be displayed.\n\n" +
            "D. To get answer in a different unit, change the unit and hit CALCULATE again.\n\n" +
            "E. Hit SEE ANSWER to check Explanation and Description of the Solution. Currently, all calculations are shown in SI Units.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // Looked up after setContentView, since the view exists only once the layout is inflated.
        TextView tvGuide = findViewById(R.id.tv_guide);
        tvGuide.setText(dText);
    }
}
