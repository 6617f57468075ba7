package belletro.com.physicsnumericalsolver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * One question screen with up to nine quantity rows. Each row can be marked as a known input or
 * left as an output, and rows past ioCount stay hidden.
 */
public class QActivity extends AppCompatActivity {


    int qNo;
    Button calcButton, ansButton;
    private WordViewModel mWordViewModel;
    String mainDesc;
    String[] ioNames;
    ImageView imageView;
    InterstitialAd mInterstitialAd;

    /**
     * Holds NaN for any row whose value field was empty when saved.
     */
    float savedInputs[];
    boolean savedCbOut[];

    /**
     * cbInSelected[i] is true while row i is marked as an input.
     */
    boolean cbOutSelected[];
    boolean cbInSelected[];

    UnitConversion uCon = new UnitConversion();

    int ioCount, ioUnits[];
    float inputValues[], outputValues[];
    int inputUnitPosition[], outputUnitPosition[];
    /**
     * The nine-entry id tables are parallel: index i in each one names a view of row i. ioCount
     * must not exceed nine, or the loops below index past the end.
     */
    int inputNameTVs[]           = {R.id.tv_input_1, R.id.tv_input_2, R.id.tv_input_3, R.id.tv_input_4, R.id.tv_input_5, R.id.tv_input_6, R.id.tv_input_7, R.id.tv_input_8, R.id.tv_input_9};
    int inputUnitSpinners[]      = {R.id.spinner_input_1, R.id.spinner_input_2, R.id.spinner_input_3, R.id.spinner_input_4, R.id.spinner_input_5, R.id.spinner_input_6, R.id.spinner_input_7, R.id.spinner_input_8, R.id.spinner_input_9};
    int inputValuesETs[]         = {R.id.et_input_1, R.id.et_input_2, R.id.et_input_3, R.id.et_input_4, R.id.et_input_5, R.id.et_input_6, R.id.et_input_7, R.id.et_input_8, R.id.et_input_9};
    int inputPowerTVs[]          = {R.id.tv_power_1, R.id.tv_power_2, R.id.tv_power_3, R.id.tv_power_4, R.id.tv_power_5, R.id.tv_power_6, R.id.tv_power_7, R.id.tv_power_8, R.id.tv_power_9};
    int inputPowerETs[]          = {R.id.et_power_1, R.id.et_power_2, R.id.et_power_3, R.id.et_power_4, R.id.et_power_5, R.id.et_power_6, R.id.et_power_7, R.id.et_power_8, R.id.et_power_9};
    int inputCBs[]               = {R.id.cb_input_1, R.id.cb_input_2, R.id.cb_input_3, R.id.cb_input_4, R.id.cb_input_5, R.id.cb_input_6, R.id.cb_input_7, R.id.cb_input_8, R.id.cb_input_9};
    int outputNameTVs[]          = {R.id.tv_output_name_1, R.id.tv_output_name_2, R.id.tv_output_name_3, R.id.tv_output_name_4, R.id.tv_output_name_5, R.id.tv_output_name_6, R.id.tv_output_name_7, R.id.tv_output_name_8, R.id.tv_output_name_9};
    int outputValuesTVs[]        = {R.id.tv_output_1, R.id.tv_output_2, R.id.tv_output_3, R.id.tv_output_4, R.id.tv_output_5, R.id.tv_output_6, R.id.tv_output_7, R.id.tv_output_8, R.id.tv_output_9};
    int outputUnitSpinners[]     = {R.id.spinner_output_1, R.id.spinner_output_2, R.id.spinner_output_3, R.id.spinner_output_4, R.id.spinner_output_5, R.id.spinner_output_6, R.id.spinner_output_7, R.id.spinner_output_8, R.id.spinner_output_9};

    AdView adview;
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * Each empty value field is saved as NaN rather than 0, so the restore in onCreate can tell
     * "not entered" apart from a real zero. Only the first ioCount rows are saved, and savedInputs
     * must already have been allocated in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (int i = 0; i < ioCount; i++) {
            EditText et = (EditText) findViewById(inputValuesETs[i]);
            if (!et.getText().toString().equals("")) {
                savedInputs[i] = Float.parseFloat(et.getText().toString());
            } else {
                savedInputs[i] = Float.NaN;
            }
            outState.putFloatArray("inputs", savedInputs);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q);

        adview = findViewById(R.id.ad_q);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);

        calcButton = findViewById(R.id.btn_calc);
        ansButton = findViewById(R.id.btn_ans);

        imageView = findViewById(R.id.iv_q_diagram);

        TextView tv_main_desc = findViewById(R.id.tv_main_desc);

        // Everything below reads ioCount, ioNames, ioUnits and mainDesc, so they must be set by
        // this point.
        getData();

        // Hide the rows beyond the number of quantities this question uses
        for (int i = ioCount; i < inputNameTVs.length ; i++) {
            findViewById(inputNameTVs[i]).setVisibility(View.GONE);
            findViewById(inputCBs[i]).setVisibility(View.GONE);
            findViewById(inputUnitSpinners[i]).setVisibility(View.GONE);
            findViewById(inputPowerTVs[i]).setVisibility(View.GONE);
            findViewById(inputPowerETs[i]).setVisibility(View.GONE);
            disableOutputs(i);
        }

        tv_main_desc.setText(mainDesc);

        // Every per-row array has exactly ioCount entries, while the view id tables and spinner
        // listeners cover nine rows. Spinners past ioCount get no adapter below, so they have no
        // items to select and the listener writes stay inside these arrays.
        inputValues = new float[ioCount];
        savedInputs = new float[ioCount];
        inputUnitPosition = new int[ioCount];
        outputUnitPosition = new int[ioCount];
        cbInSelected = new boolean[ioCount];
        cbOutSelected = new boolean[ioCount];

        for (int i = 0; i < ioCount; i++) {
            TextView tv = (TextView) findViewById(inputNameTVs[i]);
            tv.setText(ioNames[i]);
            Spinner unit = findViewById(inputUnitSpinners[i]);
            // ioUnits[i] is a string-array resource id. Row i's input and output spinners share
            // the same unit list, so a position means the same unit on both sides.
            ArrayAdapter<String> unitAdp = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(ioUnits[i]));
            unit.setAdapter(unitAdp);
        }
        for (int i = 0; i < ioCount; i++) {
            TextView tv = (TextView) findViewById(outputNameTVs[i]);
            tv.setText(ioNames[i]);
            Spinner unit = findViewById(outputUnitSpinners[i]);
            ArrayAdapter<String> unitAdp = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(ioUnits[i]));
            unit.setAdapter(unitAdp);
        }
        // Only rows saved with a number are restored as inputs. Rows saved as NaN keep their
        // default unchecked state.
        if (savedInstanceState != null) {
            // This replaces the array allocated above with the saved one, whose length matches the
            // ioCount in force when it was saved.
            savedInputs = savedInstanceState.getFloatArray("inputs");

            for (int i = 0; i < ioCount; i++) {
                if (!Float.isNaN(savedInputs[i])) {
                    ((CheckBox) findViewById(inputCBs[i])).setChecked(true);
                    // A restore does not go through enable1, so the selection flag and disabled
                    // output are set here directly to match the checked box.
                    cbInSelected[i] = true;
                    disableOutputs(i);
                    // String.valueOf always writes a float form, so a value typed as "2" comes
                    // back as "2.0".
                    String stemp = String.valueOf(savedInputs[i]);
                    EditText etTemp = (EditText) findViewById(inputValuesETs[i]);
                    etTemp.setVisibility(View.VISIBLE);
                    etTemp.setText(stemp);
                }
            }
        }

        // Each output spinner records its chosen unit position under its row index. Values are not
        // recomputed here.
        Spinner spinOut1 = findViewById(R.id.spinner_output_1);
        spinOut1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[0] = position;
                // Position 0 is the default unit. A Spinner reports its initial selection of
                // position 0 when first laid out, so this check keeps the message from appearing
                // when the screen opens.
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinOut2 = findViewById(R.id.spinner_output_2);
        spinOut2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[1] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinOut3 = findViewById(R.id.spinner_output_3);
        spinOut3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[2] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinOut4 = findViewById(R.id.spinner_output_4);
        spinOut4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[3] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinOut5 = findViewById(R.id.spinner_output_5);
        spinOut5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[4] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinOut6 = findViewById(R.id.spinner_output_6);
        spinOut6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[5] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinOut7 = findViewById(R.id.spinner_output_7);
        spinOut7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[6] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinOut8 = findViewById(R.id.spinner_output_8);
        spinOut8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[7] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinOut9 = findViewById(R.id.spinner_output_9);
        spinOut9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputUnitPosition[8] = position;
                if (position != 0) {
                    showUnitDialog();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Input unit changes are only recorded. Unlike output units, they show no message.
        Spinner spinIn1 = (Spinner) findViewById(R.id.spinner_input_1);
        spinIn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[0] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinIn2 = (Spinner) findViewById(R.id.spinner_input_2);
        spinIn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[1] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinIn3 = (Spinner) findViewById(R.id.spinner_input_3);
        spinIn3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[2] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinIn4 = (Spinner) findViewById(R.id.spinner_input_4);
        spinIn4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[3] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinIn5 = (Spinner) findViewById(R.id.spinner_input_5);
        spinIn5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[4] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinIn6 = (Spinner) findViewById(R.id.spinner_input_6);
        spinIn6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[5] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinIn7 = (Spinner) findViewById(R.id.spinner_input_7);
        spinIn7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[6] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinIn8 = (Spinner) findViewById(R.id.spinner_input_8);
        spinIn8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[7] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner spinIn9 = (Spinner) findViewById(R.id.spinner_input_9);
        spinIn9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                inputUnitPosition[8] = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * A unit change does not update the shown results. Only a new calculation applies the new
     * unit.
     */
    public void showUnitDialog() {
        Toast.makeText(QActivity.this,"Click CALCULATE to see updated values.",Toast.LENGTH_SHORT).show();
    }

    /**
     * The answer button is hidden again on every resume, including a return from another screen.
     * Anything that should show it has to run after this.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ansButton.setVisibility(View.INVISIBLE);
    }


    /**
     * Click handler for row 0's input checkbox; v must be a CheckBox. When checked, the row
     * becomes a given input: its value, power and unit views show and the matching output is
     * disabled. When unchecked, this is undone.
     */
    public void enable1(View v) {
        boolean checked = ((CheckBox) v).isChecked();
        EditText et_value = (EditText) findViewById(inputValuesETs[0]);
        TextView tv_power = (TextView) findViewById(inputPowerTVs[0]);
        EditText et_power = (EditText) findViewById(inputPowerETs[0]);
        Spinner unit = (Spinner) findViewById(inputUnitSpinners[0]);

        if (checked) {
            et_value.setVisibility(View.VISIBLE);
            // showSoftInput acts on the focused view, so focus has to move to the value field
            // first.
            et_value.requestFocus();
            tv_power.setVisibility(View.VISIBLE);
            et_power.setVisibility(View.VISIBLE);
            unit.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);

            cbInSelected[0] = true;
            disableOutputs(0);
            // A row given as input cannot also be a selected output, so any earlier output choice
            // for this row is dropped.
            cbOutSelected[0] = false;
        } else {
            // Clearing the text matters beyond the display: onSaveInstanceState stores an empty
            // field as NaN, so an unchecked row does not come back checked after the activity is
            // recreated.
            et_value.setText("");
            et_value.setVisibility(View.GONE);
            tv_power.setVisibility(View.GONE);
            et_power.setVisibility(View.GONE);
            unit.setVisibility(View.GONE);
            cbInSelected[0] = false;
            enableOutputs(0);
        }
    }
}
