/*
 * Menu for subtopics 09 to 12 that loads the selected subtopic's question codes and opens the
 * question list. A launch method sets topicNumber and calls launchList; launchList clears
 * questions_array, queries WordViewModel with the number followed by two underscores, adds each
 * row's code, passes the list to MyApplication.setCode_array, then starts QuestionListActivity
 * with a plain Intent.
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

public class T5HeatThermoActivity extends AppCompatActivity {
    String topicNumber;
    ArrayList<String> questions_array= new ArrayList<>();
    WordViewModel mWordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t5_heat_thermo);
        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
    }

    public void launchSt9(View view) {
        // Written as "09", not "9", so it matches the two-digit form used by every other topic.
        topicNumber = "09";
        launchList();
    }

    public void launchSt10(View view) {
        topicNumber = "10";
        launchList();
    }

    public void launchSt11(View view) {
        topicNumber = "11";
        launchList();
    }

    public void launchSt12(View view) {
        topicNumber = "12";
        launchList();
    }

    private void launchList() {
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
