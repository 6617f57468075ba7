/*
 * Lists subtopics 22 to 25 and, for the one chosen, gathers the matching question codes and moves
 * to the question list screen. A launch method sets topicNumber, then launchList builds a pattern
 * from it, asks WordViewModel for rows with mode 0, collects each row's getCode value in order,
 * publishes the list through MyApplication.setCode_array and starts QuestionListActivity.
 */
package belletro.com.physicsnumericalsolver.Navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import belletro.com.physicsnumericalsolver.MyApplication;
import belletro.com.physicsnumericalsolver.QuestionListActivity;
import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.Word;
import belletro.com.physicsnumericalsolver.WordViewModel;

import java.util.ArrayList;
import java.util.List;

public class T2OpticsActivity extends AppCompatActivity {
    String topicNumber;
    ArrayList<String> questions_array= new ArrayList<>();
    WordViewModel mWordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t2_optics);
        // Obtained with this activity as owner, so a rotation reuses the same instance; launchList
        // relies on it having been set here.
        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
    }

    public void launchSt22(View view) {
        topicNumber = "22";
        launchList();
    }

    public void launchSt23(View view) {
        topicNumber = "23";
        launchList();
    }

    public void launchSt24(View view) {
        topicNumber = "24";
        launchList();
    }

    public void launchSt25(View view) {
        topicNumber = "25";
        launchList();
    }

    private void launchList() {
        questions_array.clear();
        // For example, launchSt22 gives "22__".
        String topicPattern = topicNumber + "__";
        List<Word> rows = mWordViewModel.getTheRows(topicPattern,0);
        for (Word w : rows) {
            questions_array.add(w.getCode());
        }
        ((MyApplication)this.getApplication()).setCode_array(questions_array);
        Intent intent = new Intent(this, QuestionListActivity.class);
        startActivity(intent);
    }
}
