/*
 * Lets the user pick a grade and then a chapter from two linked spinners, collects the matching
 * question codes into questions_array, and hands that list to QuestionListActivity when loadList
 * is invoked from the layout. Selecting a grade points chapters_array at one of two fixed title
 * arrays and rebuilds the chapter spinner. Selecting a chapter fills questions_array either from a
 * hard-coded code list or by querying WordViewModel through launchList with a two-digit topic
 * number. The chapter listener relies on chapters_array holding the exact array object the grade
 * listener assigned, and questions_array is reused and overwritten on each chapter choice.
 */
package belletro.com.physicsnumericalsolver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChapterActivity extends AppCompatActivity {

    /**
     * Obtained in onCreate; launchList reads question rows through it.
     */
    WordViewModel mWordViewModel;
    /**
     * Codes for the currently selected chapter; cleared and refilled on chapter selections, and
     * this same object is handed to MyApplication in loadList.
     */
    ArrayList<String> questions_array = new ArrayList<String>();
    private String[] grades_array = {"Grade 11", "Grade 12"};
    String[] chaptersOf11_array = {"2. Units and Measurements","3. Motion in a Straight Line","4. Motion in a Plane","5. Laws of Motion","6. Work, Energy and Power","7. System of Particles and Rotational Motion","8. Gravitation","9. Mechanical Properties of Solids","10. Mechanical Properties of Liquids","11. Thermal Properties of Matter","12. Thermodynamics","13. Kinetic Theory","14. Oscillations","15. Waves"};
    String[] chaptersOf12_array = {"1. Electric Charges and Fields","2. Electrostatic Potential and Capacitance","3. Current Electricity","4. Moving Charges and Magnetism","5. Magnetism and Matter","6. Electromagnetic Induction","7. Alternating Current","8. Electromagnetic Waves","9. Ray Optics and Optical Instruments","10. Wave Optics","11. Dual Nature of Radiation and Matter","12. Atoms","13. Nuclei","14. Semiconductor Electronics"};

    /**
     * Points at chaptersOf11_array or chaptersOf12_array itself, not a copy, so the chapter
     * listener can tell the grade apart with ==; null until a grade is selected.
     */
    String[] chapters_array;
    /**
     * Two-digit topic prefix read by launchList; set just before each call.
     */
    String topicNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);

        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);

        // The grade adapter is installed before its listener; the chapter spinner gets no adapter
        // until a grade is selected.
        setGradeSpinner();

        //On Selecting Grade
        Spinner spinner1 = findViewById(R.id.smart_spinner_grade);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "Grade 11" and 1 is "Grade 12", following grades_array order; any
                // other position leaves chapters_array unchanged.
                if(position==0)
                    chapters_array = chaptersOf11_array;
                else if(position==1)
                    chapters_array = chaptersOf12_array;

                // Builds a new adapter, replacing the chapter titles with those of the chosen
                // grade.
                setChapterSpinner();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //On Selecting Chapter
        Spinner spinner2 = findViewById(R.id.smart_spinner_chapter);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reference comparison, true only when the grade listener assigned this exact
                // array; while chapters_array is still null neither block runs.
                if(chapters_array == chaptersOf11_array){
                    // Positions 0, 1, 2 and 9 use fixed code lists, the rest query a topic number;
                    // the topic is not simply derived from the position, e.g. position 10 uses
                    // "12" and position 11 uses "10".
                    if (position == 0) {
                        // Cleared before adding so codes from a previously selected chapter do not
                        // remain.
                        questions_array.clear();
                        String[] codes = {"0201","0202"};
                        Collections.addAll(questions_array, codes);
                    } else if (position == 1) {
                        questions_array.clear();
                        String[] codes = {"0101","0102","0103","0104","0105","0106","0107","0201","0202","0203","0204","0205","0206","0207"};
                        Collections.addAll(questions_array, codes);
                    } else if (position == 2) {
                        questions_array.clear();
                        String[] codes = {"0208","0209","0210","0211","0212","0213","0214","0215","0216","0217","0218"};
                        Collections.addAll(questions_array, codes);
                    } else if (position == 3) {
                        topicNumber = "03";
                        launchList();
                    } else if (position == 4) {
                        topicNumber = "04";
                        launchList();
                    } else if (position == 5) {
                        topicNumber = "05";
                        launchList();
                    } else if (position == 6) {
                        topicNumber = "06";
                        launchList();
                    } else if (position == 7) {
                        topicNumber = "07";
                        launchList();
                    } else if (position == 8) {
                        topicNumber = "08";
                        launchList();
                    } else if (position == 9) {
                        questions_array.clear();
                        String[] codes = {"0901","0902","0903","0904","0905","0906","0907","0908","0909","0910","1101","1102","1103","1104","1105","1106","1107","1108","1109","1110","1111"};
                        Collections.addAll(questions_array, codes);
                    } else if (position == 10) {
                        topicNumber = "12";
                        launchList();
                    } else if (position == 11) {
                        topicNumber = "10";
                        launchList();
                    } else if (position == 12) {
                        topicNumber = "13";
                        launchList();
                    } else if (position == 13) {
                        topicNumber = "14";
                        launchList();
                    }
                }

                if(chapters_array == chaptersOf12_array) {
                    // Each branch here either queries by topic number or replaces the list with
                    // fixed codes.
                    if (position == 0) {
                        topicNumber = "15";
                        launchList();
                    } else if (position == 1) {
                        topicNumber = "15";
                        launchList();
                        // Appended after launchList because launchList clears the list first; the
                        // result is the topic "15" rows followed by codes 1601 to 1608.
                        String[] codes = {"1601","1602","1603","1604","1605","1606","1607","1608"};
                        Collections.addAll(questions_array, codes);
                    } else if (position == 2) {
                        topicNumber = "17";
                        launchList();
                    } else if (position == 3) {
                        topicNumber = "18";
                        launchList();
                        // Removing index 16 twice drops the 17th and 18th loaded entries, since
                        // after the first removal the later entries shift down by one.
                        questions_array.remove(16);
                        questions_array.remove(16);
                    } else if (position == 4) {
                        // Fixed codes only; no query runs for this chapter.
                        questions_array.clear();
                        String[] codes = {"1812","1813","1814","1817","1818"};
                        Collections.addAll(questions_array, codes);
                    } else if (position == 5) {
                        topicNumber = "19";
                        launchList();
                    } else if (position == 6) {
                        topicNumber = "20";
                        launchList();
                    } else if (position == 7) {
                        topicNumber = "21";
                        launchList();
                    } else if (position == 8) {
                        topicNumber = "23";
                        launchList();
                        // As above, these fixed codes are appended after the topic "23" query
                        // results.
                        String[] codes = {"2201","2202","2203","2401","2402","2403","2404","2405"};
                        Collections.addAll(questions_array, codes);
                    } else if (position == 9) {
                        topicNumber = "25";
                        launchList();
                    } else if (position == 10) {
                        questions_array.clear();
                        String[] codes = {"2601","2602"};
                        Collections.addAll(questions_array, codes);
                    } else if (position == 11) {
                        questions_array.clear();
                        String[] codes = {"2603","2604","2605"};
                        Collections.addAll(questions_array, codes);
                    } else if (position == 12) {
                        questions_array.clear();
                        String[] codes = {"2606","2607","2608","2609"};
                        Collections.addAll(questions_array, codes);
                    } else if (position == 13) {
                        questions_array.clear();
                        String[] codes = {"2610","2611","2612"};
                        Collections.addAll(questions_array, codes);
                    }
                }
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Called only from the grade listener after chapters_array has been assigned, so the adapter
     * always has a title array to show.
     */
    private void setChapterSpinner() {
        Spinner spinner2 = findViewById(R.id.smart_spinner_chapter);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, chapters_array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter);
    }

    /**
     * Fills the grade spinner from grades_array using the platform's simple spinner layouts.
     */
    private void setGradeSpinner() {
        Spinner spinner1 = findViewById(R.id.smart_spinner_grade);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, grades_array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter);
    }

    /**
     * Replaces questions_array with the codes of the rows returned for topicNumber followed by two
     * underscores, e.g. topic "03" queries with "03__"; the second argument is always 0 in this
     * class and codes keep the order the view model returns.
     */
    private void launchList() {
        questions_array.clear();
        String newQNo = topicNumber+"__";
        List<Word> Questions = mWordViewModel.getTheRows(newQNo,0);

        for (Word aQuestion : Questions) {
            questions_array.add(aQuestion.getCode());
        }
    }

    /**
     * Called from the layout; stores questions_array by reference in MyApplication, so later
     * chapter selections in this activity also change the stored list, then opens
     * QuestionListActivity.
     */
    public void loadList(View view){
        MyApplication applicationContext = ((MyApplication) this.getApplication());
        applicationContext.setCode_array(questions_array);
        Intent i = new Intent(ChapterActivity.this, QuestionListActivity.class);
        startActivity(i);
    }

}
