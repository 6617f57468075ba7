/*
 * Lists question titles for the codes stored on the application object, lets the action-bar search
 * box filter them, and opens a question screen when one is tapped. While the list is built, each
 * code is turned into a title by a ViewModel lookup. A tap reverses this: it looks the row up by
 * its title to get the row's number. That number is passed on through the application object, not
 * the intent, and it decides which activity starts.
 */
package belletro.com.physicsnumericalsolver;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.inputmethod.EditorInfo;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belletro.com.physicsnumericalsolver.Questions1.Q1Activity;

import java.util.ArrayList;
import java.util.List;

public class QuestionListActivity extends AppCompatActivity {

    private WordViewModel mWordViewModel;
    /**
     * Same list object the adapter shows, so the adapter's filtering replaces this list's contents
     * too.
     */
    private List<Model> mModelList;
    private RecyclerView mRecyclerView;
    private RecyclerViewAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        // The ViewModel must exist before getListData runs two lines down, since every title comes
        // from it.
        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new RecyclerViewAdapter(getListData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(position -> {
            // The position indexes the adapter's current, possibly filtered, list, so the title is
            // read from there and not from the full list.
            String qTitle = mAdapter.mModelList.get(position).getText();
            // Lookup is by exact title text, the same text getListData took from the row, so each
            // shown title maps back to its row.
            Word aQTitle = mWordViewModel.getTitleSearch(qTitle);
            int qNo = aQTitle.getQno();

            ((MyApplication) QuestionListActivity.this.getApplication()).setQNo(qNo);
            // Static list shared by every RecyclerViewAdapter, emptied before moving on to the
            // next screen.
            RecyclerViewAdapter.selected.clear();

            Intent intent ;
            // Question number 1 opens Q1Activity; every other number opens QActivity.
            if (qNo != 1) {
                intent = new Intent(QuestionListActivity.this, QActivity.class);
            } else {
                intent = new Intent(QuestionListActivity.this, Q1Activity.class);
            }
            startActivity(intent);
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.options_menu, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(true);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves submit to the SearchView's default handling; the list is
                // filtered as the text changes instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke; an empty query brings back the full list.
                mAdapter.getFilter().filter(newText);
                return false;
            }

        });

        return true;
    }

    private List<Model> getListData() {
        mModelList = new ArrayList<>();

        // The codes must be set on the application before this activity starts; the list keeps
        // their order, with one title per code.
        ArrayList<String> code_array = ((MyApplication) QuestionListActivity.this.getApplication()).getCode_array();
        for(int i=0 ; i<code_array.size() ; i++ ) {
            String aCode = code_array.get(i);

            Word aQRow = mWordViewModel.getARow(aCode);
            String qTitle = aQRow.getTitle();

            mModelList.add(new Model(qTitle));
        }

        return mModelList;
    }

}
