/*
 * Shows a menu of subtopics 15 to 21; picking one loads its question codes and opens the question
 * list. Each launch method stores its two-digit number in topicNumber and calls launchList, which
 * queries WordViewModel, copies every returned row's code into questions_array, hands that list to
 * MyApplication and starts QuestionListActivity. The Intent carries no extras, so in this code the
 * codes reach the next screen only through the application object.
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

public class T1ElecMagActivity extends AppCompatActivity {
    /**
     * Each launch method writes this just before launchList reads it; had it never been set,
     * concatenation would yield the pattern "null__".
     */
    String topicNumber;
    ArrayList<String> questions_array= new ArrayList<>();
    WordViewModel mWordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t1_elec);
        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
    }

    public void launchSt15(View view) {
        topicNumber = "15";
        launchList();
    }

    public void launchSt16(View view) {
        topicNumber = "16";
        launchList();
    }

    public void launchSt17(View view) {
        topicNumber = "17";
        launchList();
    }

    public void launchSt18(View view) {
        topicNumber = "18";
        launchList();
    }

    public void launchSt19(View view) {
        topicNumber = "19";
        launchList();
    }

    public void launchSt20(View view) {
        topicNumber = "20";
        launchList();
    }

    public void launchSt21(View view) {
        topicNumber = "21";
        launchList();
    }

    private void launchList() {
        // Cleared first because the same list is reused on every tap, so codes from an earlier
        // choice would otherwise remain.
        questions_array.clear();
        // For example, launchSt15 builds the pattern "15__".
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
