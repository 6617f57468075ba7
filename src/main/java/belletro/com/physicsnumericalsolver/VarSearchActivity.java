/*
 * Lets the user pick variables from a searchable list and finds the questions that use them. Each
 * tap adds the variable's name to the shown selection and adds a LIKE pattern built from its
 * number to vSelect_array. deleteVar removes the last pick again. launchVSList runs the pattern
 * query, stores the matching question codes on the application object and opens
 * QuestionListActivity, which reads them from there.
 */
package belletro.com.physicsnumericalsolver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VarSearchActivity extends AppCompatActivity {
    private WordViewModel mWordViewModel;
    private List<Model> mModelList;
    private RecyclerView mRecyclerView;
    private RecyclerViewAdapter2 mAdapter;

    TextView tvList;
    private SearchView searchView;
    ArrayList<String> questions_array = new ArrayList<>();
    /**
     * Comma-separated names shown in tvList, kept in step with vSelect_array.
     */
    private String searchList ="";

    /**
     * Patterns in tap order; their position decides which column each one is tested against.
     */
    ArrayList<String> vSelect_array = new ArrayList<>();
    /**
     * Passed as the row count of the variable-name query.
     */
    int varCount = 139; //number of variables in this app
    List<String> vlist_array = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_var_search);

        tvList = findViewById(R.id.tv_v_search);

        searchView = findViewById(R.id.sv_v_search);
        searchView.setIconifiedByDefault(true);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // mAdapter is assigned further down in onCreate; this runs only when the text
                // changes, which comes after that.
                mAdapter.getFilter().filter(newText);
                return false;
            }

        });


        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);

        // Must be loaded before the adapter is built below, since getListData reads it.
        vlist_array = mWordViewModel.getVList(varCount);

        mRecyclerView = findViewById(R.id.rv_v_search);
        mAdapter = new RecyclerViewAdapter2(getListData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(position -> {
            // The tapped row is read first: clearing the query resets the filter to the full list.
            String vDescription = mAdapter.mModelList.get(position).getText();

            // Clearing the query also resets the filter, so the full variable list shows again for
            // the next pick.
            searchView.setQuery("" ,false);

            // The first name is added without a separator: picking Mass and then Speed gives
            // "Mass, Speed".
            if (searchList.length() < 1) {
                searchList =  vDescription;
            } else {
                searchList = searchList + ", "+ vDescription;
            }
            tvList.setText(searchList);

            // Clears the static list of RecyclerViewAdapter, not the one in RecyclerViewAdapter2.
            RecyclerViewAdapter.selected.clear();

            int vNo = mWordViewModel.getVNo(vDescription);
            // Variable 12 gives "%.12.%"; the dots on both sides keep it from matching ".112." or
            // ".123." in the column text.
            String vSearchSelect = "%." + vNo + ".%";
            vSelect_array.add(vSearchSelect);
        });



    }

    /**
     * Only the first four selections are used. The four patterns are tested against mv, tv, pv and
     * pv2 respectively, joined by AND. An empty slot gets "%.%", which matches any value containing
     * a dot.
     */
    public void launchVSList(View view) {
        String vs0, vs1, vs2, vs3;
        vs0 = "%.%";
        vs1 = "%.%";
        vs2 = "%.%";
        vs3 = "%.%";

        if (vSelect_array.size()>0){
            vs0 = vSelect_array.get(0);
        }
        if (vSelect_array.size()>1){
            vs1 = vSelect_array.get(1);
        }
        if (vSelect_array.size()>2){
            vs2 = vSelect_array.get(2);
        }
        if (vSelect_array.size()>3){
            vs3 = vSelect_array.get(3);
        }

        // Emptied first, so a second launch does not keep codes from an earlier search.
        questions_array.clear();

        List<Word> vSearchRowsList = mWordViewModel.getVSearchRows(vs0, vs1, vs2, vs3);

        for(Word aRow : vSearchRowsList) {
            String aCode = aRow.getCode();
            questions_array.add(aCode);
        }

        ((MyApplication) VarSearchActivity.this.getApplication()).setCode_array(questions_array);
        // QuestionListActivity builds its rows from the codes just stored on the application.
        Intent intent = new Intent(VarSearchActivity.this, QuestionListActivity.class);
        startActivity(intent);
    }

    private List<Model> getListData() {
        mModelList = new ArrayList<>();

        for(int i=0 ; i < vlist_array.size() ; i++ ) {
            String vDescription = vlist_array.get(i);

            mModelList.add(new Model(vDescription));

        }
        return mModelList;
    }

    public void deleteVar(View view) {
        // drop the last selected variable from the shown list and the search patterns
        if (vSelect_array.size()>1) {
            // Cuts at the last comma, so "Mass, Speed, Time" becomes "Mass, Speed". This relies on
            // no variable name containing a comma.
            searchList = searchList.substring(0, searchList.lastIndexOf(',', searchList.lastIndexOf(',')));
            vSelect_array.remove(vSelect_array.size() - 1);
        } else {
            // With one selection or none left, both the text and the patterns are emptied.
            searchList = "";
            vSelect_array.clear();
        }

        tvList.setText(searchList);
    }
}
