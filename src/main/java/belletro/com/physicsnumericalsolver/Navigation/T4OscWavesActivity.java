/*
 * Menu for subtopics 13 and 14: tapping either records its number and calls launchList, which
 * fetches the rows for that number, keeps only each row's code, stores the codes on MyApplication
 * and opens QuestionListActivity.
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

public class T4OscWavesActivity extends AppCompatActivity {
    /**
     * Carries the chosen subtopic number from the launch method to launchList.
     */
    String topicNumber;
    ArrayList<String> questions_array= new ArrayList<>();
    WordViewModel mWordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t4_osc_waves);
        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
    }
    /**
     * Both handlers ignore the view argument; only the number written to topicNumber differs
     * between them.
     */
    public void launchSt13(View view) {
        topicNumber = "13";
        launchList();
    }

    public void launchSt14(View view) {
        topicNumber = "14";
        launchList();
    }

    private void launchList() {
        questions_array.clear();
        // Example: launchSt14 sets "14", giving the pattern "14__" for getTheRows with mode 0.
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
