/*
 * Offers subtopics 01 to 08 and turns a selection into a list of question codes before opening
 * QuestionListActivity. Each launch method writes a zero-padded number into topicNumber and calls
 * launchList, which appends two underscores, fetches the matching rows from WordViewModel, copies
 * their codes into questions_array, stores the list on MyApplication and starts the next activity.
 * All five topic menus share this flow, differing only in layout and numbers.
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

public class T3MechanicsActivity extends AppCompatActivity {
    String topicNumber;
    ArrayList<String> questions_array= new ArrayList<>();
    WordViewModel mWordViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t3_mechanics);
        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
    }

    public void launchSt1(View view) {
        // Zero-padded to two digits like the other menus' numbers, so the pattern is "01__" rather
        // than "1__".
        topicNumber = "01";
        launchList();
    }

    public void launchSt2(View view) {
        topicNumber = "02";
        launchList();
    }

    public void launchSt3(View view) {
        topicNumber = "03";
        launchList();
    }

    public void launchSt4(View view) {
        topicNumber = "04";
        launchList();
    }

    public void launchSt5(View view) {
        topicNumber = "05";
        launchList();
    }

    public void launchSt6(View view) {
        topicNumber = "06";
        launchList();
    }

    public void launchSt7(View view) {
        topicNumber = "07";
        launchList();
    }

    public void launchSt8(View view) {
        topicNumber = "08";
        launchList();
    }

    private void launchList() {
        // Emptied before refilling, since this field list is reused across taps.
        questions_array.clear();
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
