/*
 * Topic browser whose first five buttons open per-area activities in the Navigation package, while
 * the sixth queries topic "26" directly. launchList clears questions_array, fills it with codes
 * from WordViewModel rows matching the topic pattern, stores it in MyApplication and opens
 * QuestionListActivity. launchT6 therefore depends on mWordViewModel having been set in onCreate.
 */
package belletro.com.physicsnumericalsolver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import belletro.com.physicsnumericalsolver.Navigation.T1ElecMagActivity;
import belletro.com.physicsnumericalsolver.Navigation.T2OpticsActivity;
import belletro.com.physicsnumericalsolver.Navigation.T3MechanicsActivity;
import belletro.com.physicsnumericalsolver.Navigation.T4OscWavesActivity;
import belletro.com.physicsnumericalsolver.Navigation.T5HeatThermoActivity;

import java.util.ArrayList;
import java.util.List;

public class NavigationActivity extends AppCompatActivity {
    WordViewModel mWordViewModel;
    ArrayList<String> questions_array = new ArrayList<String>();
    String topicNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);

        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
    }

    public void launchT1(View view){
        Intent i = new Intent(NavigationActivity.this, T1ElecMagActivity.class);
        startActivity(i);
    }

    public void launchT2(View view){
        Intent i = new Intent(NavigationActivity.this, T2OpticsActivity.class);
        startActivity(i);
    }

    public void launchT3(View view){
        Intent i = new Intent(NavigationActivity.this, T3MechanicsActivity.class);
        startActivity(i);
    }

    public void launchT4(View view){
        Intent i = new Intent(NavigationActivity.this, T4OscWavesActivity.class);
        startActivity(i);
    }

    public void launchT5(View view){
        Intent i = new Intent(NavigationActivity.this, T5HeatThermoActivity.class);
        startActivity(i);
    }

    public void launchT6(View view){
        // Topic "26" gives the query pattern "26__".
        topicNumber = "26";
        launchList();
    }

    /**
     * Same flow as MainActivity.launchList: clear, query with a fixed second argument of 0,
     * collect codes, publish the list by reference, then start QuestionListActivity.
     */
    private void launchList() {
        questions_array.clear();
        String newQNo = topicNumber+"__";
        List<Word> Questions = mWordViewModel.getTheRows(newQNo,0);

        for (Word aQuestion : Questions) {
            questions_array.add(aQuestion.getCode());
        }
        MyApplication applicationContext = ((MyApplication) this.getApplication());
        // Stores this same list object, so a later launchT6 call clears and refills what
        // MyApplication holds.
        applicationContext.setCode_array(questions_array);

        Intent i = new Intent(NavigationActivity.this, QuestionListActivity.class);
        startActivity(i);
    }
}
