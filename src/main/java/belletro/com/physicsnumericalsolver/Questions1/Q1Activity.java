/*
 * Solves a motion problem of up to five sections, each at constant speed, for total distance,
 * displacement, total time, average speed and average velocity. The spinner listeners in onCreate
 * only store sign flags and unit positions in fields, and nothing is computed until calQ1 runs.
 * calQ1 picks a mode from the three checkboxes and calls helpers that read the text boxes, convert
 * the input to base units and fill the per-section and total fields. It then converts the totals
 * to the chosen output units and shows them through ValueAdapter. ansQ1 converts the shown totals
 * back and sends everything, with the mode, to A1Activity. The helpers all share the per-section
 * fields, which keep their values between runs, so the order of calls matters.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import belletro.com.physicsnumericalsolver.R;
import belletro.com.physicsnumericalsolver.UnitConversion;
import belletro.com.physicsnumericalsolver.ValueAdapter;

public class Q1Activity extends AppCompatActivity {
    EditText distance1, distance2, distance3, distance4, distance5;
    EditText speed1, speed2, speed3, speed4, speed5;
    EditText time1, time2, time3, time4, time5;
    TextView dTotal, sTotal, tTime, desc, aSpeed, aVelocity;
    /**
     * Per-section distances in base units, with dt as their plain sum; calQ1 overwrites dt in
     * place with its value in the output unit.
     */
    float d1, d2, d3, d4, d5, dt;
    /**
     * Signed per-section displacements and their sum st; a section is negated when its sign flag
     * is set.
     */
    float s1, s2, s3, s4, s5, st;
    /**
     * Per-section times in base units and their sum tt, read directly or derived from distance
     * over speed.
     */
    float t1, t2, t3, t4, t5, tt;
    /**
     * Per-section speeds in base units, set only when the matching speed box holds text during a
     * run that reads speeds.
     */
    float v1, v2, v3, v4, v5;
    float avgSpeed, avgVelocity;
    /**
     * Spinner positions of the input units; position 0 uses the typed number as is, and any other
     * position is converted by UnitConversion.
     */
    int inputDUnit, inputVUnit, inputTUnit;
    /**
     * Spinner positions of the output units; position 0 leaves a total unconverted.
     */
    int outputDUnit, outputSUnit, outputTUnit, outputVUnit, outputSpeedUnit;
    /**
     * True when that section's spinner is at position 1, which flips the sign of the section's
     * displacement.
     */
    boolean sign1, sign2, sign3, sign4, sign5;
    UnitConversion ucQ1 = new UnitConversion();
    /**
     * Values are 1 for distances only, 2 for distance and time, 3 for distance and speed, and 4
     * for time and speed; ansQ1 also passes it on.
     */
    int mode; //indicates which case to check.
    CheckBox chkD, chkT, chkV;
    /**
     * Turns the array of totals into the display strings shown by calQ1.
     */
    ValueAdapter valueAdapter = new ValueAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q1);
        desc = findViewById(R.id.tv_1_1);
        // The instructions shown to the user match the modes that calQ1 accepts.
        desc.setText("-You may add up to 5 sections.\n-In each section, the object moves at constant speed for a certain time, in forward or backward direction.\n-Check the boxes depending on the variables given to you.\n-If only Distances are entered, Total distance and Displacement is calculated.\n-If any two boxes are checked out of three available, all the five quantities are calculated.");

        speed1 = findViewById(R.id.tn_1_6);
        speed2 = findViewById(R.id.tn_1_7);
        speed3 = findViewById(R.id.tn_1_8);
        speed4 = findViewById(R.id.tn_1_9);
        speed5 = findViewById(R.id.tn_1_10);

        time1 = findViewById(R.id.tn_1_11);
        time2 = findViewById(R.id.tn_1_12);
        time3 = findViewById(R.id.tn_1_13);
        time4 = findViewById(R.id.tn_1_14);
        time5 = findViewById(R.id.tn_1_15);

        distance1 = findViewById(R.id.tn_1_1);
        distance2 = findViewById(R.id.tn_1_2);
        distance3 = findViewById(R.id.tn_1_3);
        distance4 = findViewById(R.id.tn_1_4);
        distance5 = findViewById(R.id.tn_1_5);

        // calQ1 reads chkV with the speed helpers, chkT with the time helpers and chkD with the
        // distance helper.
        chkV = findViewById(R.id.ck_1_1);
        chkT = findViewById(R.id.ck_1_2);
        chkD = findViewById(R.id.ck_1_3);

        dTotal = findViewById(R.id.tv_111);
        sTotal = findViewById(R.id.tv_112);
        tTime = findViewById(R.id.tv_1_20);
        aSpeed = findViewById(R.id.tv_1_17);
        aVelocity = findViewById(R.id.tv_1_18);

        //spinner for sign selection...

        Spinner spinner2 = (Spinner) findViewById(R.id.spinner_11);
        // Position 1 marks section 1 as backward and position 0 clears the flag; any other
        // position leaves it as it was. The flag is read only when calQ1 runs.
        spinner2.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        if (position == 1) {
                            sign1 = true;
                        } else if (position == 0) {
                            sign1 = false;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        // Same rule as the first sign spinner, for section 2.
        Spinner spinner3 = (Spinner) findViewById(R.id.spinner_12);
        spinner3.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        if (position == 1) {
                            sign2 = true;
                        } else if (position == 0)  {
                            sign2 = false;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        // Same rule, for section 3.
        Spinner spinner4 = (Spinner) findViewById(R.id.spinner_13);
        spinner4.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        if (position == 1) {
                            sign3 = true;
                        } else if (position == 0) {
                            sign3 = false;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        // Same rule, for section 4.
        Spinner spinner5 = (Spinner) findViewById(R.id.spinner_14);
        spinner5.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        if (position == 1) {
                            sign4 = true;
                        } else if (position == 0) {
                            sign4 = false;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        // Same rule, for section 5.
        Spinner spinner6 = (Spinner) findViewById(R.id.spinner_15);
        spinner6.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        if (position == 1) {
                            sign5 = true;
                        } else if (position == 0) {
                            sign5 = false;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );


        //spinners for input units
        Spinner spinner = (Spinner) findViewById(R.id.spinner_1_6);
        // Stores the position for the speed boxes; it is applied only when calQ1 next parses them.
        spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        inputVUnit = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        // Stores the position for the time boxes, applied when they are next parsed.
        Spinner spinnerTime = (Spinner) findViewById(R.id.spinner_1_7);
        spinnerTime.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        inputTUnit = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        // Stores the position for the distance boxes, applied when they are next parsed.
        Spinner spinnerDistance = (Spinner) findViewById(R.id.spinner_1_8);
        spinnerDistance.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        inputDUnit = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        //spinner for output units
        Spinner outputSpinnerSpeed = (Spinner) findViewById(R.id.spinner_1_12);
        // Only the position is stored and the values on screen are not recalculated, so a nonzero
        // choice shows a toast asking for another calculation. Position 0 sets the field silently.
        outputSpinnerSpeed.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        outputSpeedUnit = position;
                        if (position != 0) {
                            showUnitDialog();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        // Same pattern for the unit of the average velocity.
        Spinner outputSpinnerVelocity = (Spinner) findViewById(R.id.spinner_1_13);
        outputSpinnerVelocity.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        outputVUnit = position;
                        if (position != 0) {
                            showUnitDialog();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        // Same pattern for the unit of the total time.
        Spinner outputSpinnerTime = (Spinner) findViewById(R.id.spinner_1_11);
        outputSpinnerTime.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        outputTUnit = position;
                        if (position != 0) {
                            showUnitDialog();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        // Same pattern for the unit of the total distance.
        Spinner outputSpinnerDistance = (Spinner) findViewById(R.id.spinner_1_9);
        outputSpinnerDistance.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        outputDUnit = position;
                        if (position != 0) {
                            showUnitDialog();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        // Same pattern for the unit of the displacement.
        Spinner outputSpinnerST = (Spinner) findViewById(R.id.spinner_1_10);
        outputSpinnerST.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        outputSUnit = position;
                        if (position != 0) {
                            showUnitDialog();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );
    }

    /**
     * Shows a short toast, not a dialog, reminding the user that a new unit takes effect only
     * after CALCULATE.
     */
    public void showUnitDialog() {
        Toast.makeText(this, "Click CALCULATE to see updated values.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Chooses a mode from the checkboxes, computes the totals in base units, converts them to the
     * output units and fills the five result views. A parse error or an unsupported checkbox
     * combination returns early with the results blank.
     */
    public void calQ1 (View v){

        // Clearing first means that a rejected or failed run leaves no stale results on screen.
        dTotal.setText("");
        sTotal.setText("");
        tTime.setText("");
        aSpeed.setText("");
                aVelocity.setText("");
        //Changing the visibility of the get answer button
            Button btnA = findViewById(R.id.btn_1_2);
            // The answer button becomes visible here and is hidden again on both early returns, so
            // it stays visible only after a completed calculation.
            btnA.setVisibility(View.VISIBLE);

        //If only Distances are entered, Total distance and Displacement is calculated.
        try {
        // Mode 1 computes only distance and displacement; time and the averages are not touched.
        if (chkD.isChecked() && !chkT.isChecked()&& !chkV.isChecked()) {
            dAndSValue();
            mode = 1;
        }
        // If any two boxes are checked out of three available, all the five quantities are calculated.
        else if (chkD.isChecked() && chkT.isChecked()&& !chkV.isChecked()) {
            // Example for mode 2: 100 forward and 50 backward over 10 and 5 give dt 150, st 50, tt
            // 15, an average speed of 10 and an average velocity of about 3.33.
            dAndSValue();
            tFromTValue();
            // Float division does not throw, so with tt at 0 the averages become Infinity or NaN,
            // and the display step below skips them.
            avgSpeed = dt / tt;
            avgVelocity = st / tt;
            mode = 2;
        } else if (chkD.isChecked() && !chkT.isChecked() && chkV.isChecked()) {
            dAndSValue();
            // dAndSValue must run first, because tFromVValue divides the distance fields it fills.
            tFromVValue();
            avgSpeed = dt / tt;
            avgVelocity = st / tt;
            mode = 3;
        } else if (!chkD.isChecked() && chkT.isChecked() && chkV.isChecked()) {
            // tFromTValue must run first, because dFromVTValue multiplies by the time fields. Here
            // distance and displacement come from speed times time, not from the distance boxes.
            tFromTValue();
            dFromVTValue();
            avgSpeed = dt / tt;
            avgVelocity = st / tt;
            mode = 4;
        } else {
            // Reached when all three boxes are checked, none is checked, or only speed or only
            // time is checked; nothing is computed.
            btnA.setVisibility(View.INVISIBLE);
            return;
        }
        } catch (NumberFormatException e) {
            // Any parse failure in a helper lands here. Fields parsed before the bad box keep
            // their new values.
            Toast.makeText(this, "Please enter valid numbers.", Toast.LENGTH_SHORT).show();
            btnA.setVisibility(View.INVISIBLE);
            return;
        }
//////////////////unit conversion and display ///////
        if (outputDUnit != 0) dt = ucQ1.convertLength(dt, outputDUnit);
        if (outputSUnit != 0) st = ucQ1.convertLength(st, outputSUnit);
        // Time and the averages are converted only when tt is nonzero, which avoids converting the
        // Infinity or NaN from a zero division.
        if (tt != 0) {
            if (outputTUnit != 0) tt = ucQ1.convertTime(tt, outputTUnit);
            if (outputSpeedUnit != 0) avgSpeed = ucQ1.convertSpeed(avgSpeed, outputSpeedUnit);
            if (outputVUnit != 0) avgVelocity = ucQ1.convertSpeed(avgVelocity, outputVUnit);
        }
        // valueGen yields one string per slot; the sixth slot holds 0 and only the first five
        // strings are used.
        float[] speedArr = {dt, st, tt, avgSpeed, avgVelocity,0};
        String[] valueDisp = valueAdapter.valueGen(speedArr);
        dTotal.setText(valueDisp[0]);
        sTotal.setText(valueDisp[1]);
        // With tt at 0, the time and average views stay blank from the clearing above. Mode 1 also
        // blanks them, because tt may still hold a time from an earlier run.
        if (tt != 0) {
            if (mode != 1) tTime.setText(valueDisp[2]);
            else tTime.setText("");
            if (mode != 1) aSpeed.setText(valueDisp[3]);
            else aSpeed.setText("");
            if (mode != 1) aVelocity.setText(valueDisp[4]);
            else aVelocity.setText("");
        }
    }

    /**
     * Reads the five distance boxes into base units, sums their magnitudes into dt and sums their
     * signed values into st. Example: d1 30 and d2 20 with sign2 set give dt 50 and st 10.
     */
    private void dAndSValue() {
        // An empty box leaves the field at its previous value: zero before the first calculation,
        // otherwise whatever an earlier run stored. Text that is not a number makes parseFloat
        // throw NumberFormatException, which calQ1 reports.
        if (!distance1.getText().toString().isEmpty()) {
            d1 = Float.parseFloat(distance1.getText().toString());
            if (inputDUnit != 0) d1 = ucQ1.getLengthSi(d1, inputDUnit);
        }
        if (!distance2.getText().toString().isEmpty()) {
            d2 = Float.parseFloat(distance2.getText().toString());
            if (inputDUnit != 0) d2 = ucQ1.getLengthSi(d2, inputDUnit);
        }
        if (!distance3.getText().toString().isEmpty()) {
            d3 = Float.parseFloat(distance3.getText().toString());
            if (inputDUnit != 0) d3 = ucQ1.getLengthSi(d3, inputDUnit);
        }
        if (!distance4.getText().toString().isEmpty()) {
            d4 = Float.parseFloat(distance4.getText().toString());
            if (inputDUnit != 0) d4 = ucQ1.getLengthSi(d4, inputDUnit);
        }
        if (!distance5.getText().toString().isEmpty()) {
            d5 = Float.parseFloat(distance5.getText().toString());
            if (inputDUnit != 0) d5 = ucQ1.getLengthSi(d5, inputDUnit);
        }

        // The total distance ignores direction and always adds the magnitudes as entered.
        dt = d1 + d2 + d3 + d4 + d5;
        if (sign1) {
            s1 = -d1;
        } else s1 = d1;

        if (sign2) {
            s2 = -d2;
        } else s2 = d2;

        if (sign3) {
            s3 = -d3;
        } else s3 = d3;

        if (sign4) {
            s4 = -d4;
        } else s4 = d4;

        if (sign5) {
            s5 = -d5;
        } else s5 = d5;

        // A section whose box was never filled keeps a distance of 0 and adds nothing to either
        // sum.
        st = s1 + s2 + s3 + s4 + s5;
    }

    /**
     * Derives each section's time as its distance divided by its speed, with the speed converted
     * first, then sums the times into tt. Example: d1 100 at speed 20 gives t1 5.
     */
    private void tFromVValue() {
        if (!speed1.getText().toString().isEmpty()) {
            v1 = Float.parseFloat(speed1.getText().toString());
            if (inputVUnit != 0) v1 = ucQ1.getSpeedSi(v1, inputVUnit);
            // With a zero speed the float division gives Infinity, or NaN if the distance is also
            // zero, rather than throwing. An empty speed box keeps that section's earlier time.
            t1 = d1 / v1;
        }
        if (!speed2.getText().toString().isEmpty()) {
            v2 = Float.parseFloat(speed2.getText().toString());
            if (inputVUnit != 0) v2 = ucQ1.getSpeedSi(v2, inputVUnit);
            t2 = d2 / v2;
        }
        if (!speed3.getText().toString().isEmpty()) {
            v3 = Float.parseFloat(speed3.getText().toString());
            if (inputVUnit != 0) v3 = ucQ1.getSpeedSi(v3, inputVUnit);
            t3 = d3 / v3;
        }
        if (!speed4.getText().toString().isEmpty()) {
            v4 = Float.parseFloat(speed4.getText().toString());
            if (inputVUnit != 0) v4 = ucQ1.getSpeedSi(v4, inputVUnit);
            t4 = d4 / v4;
        }
        if (!speed5.getText().toString().isEmpty()) {
            v5 = Float.parseFloat(speed5.getText().toString());
            if (inputVUnit != 0) v5 = ucQ1.getSpeedSi(v5, inputVUnit);
            t5 = d5 / v5;
        }
        // The sum includes sections whose speed box was left empty, using whatever time they still
        // hold.
        tt = t1 + t2 + t3 + t4 + t5;
    }

    /**
     * Reads the five time boxes into base units and sums them into tt; an empty box keeps that
     * section's earlier time.
     */
    private void tFromTValue() {
        if (!time1.getText().toString().isEmpty()) {
            t1 = Float.parseFloat(time1.getText().toString());
            if (inputTUnit != 0) t1 = ucQ1.getTimeSi(t1, inputTUnit);
        }

        if (!time2.getText().toString().isEmpty()) {
            t2 = Float.parseFloat(time2.getText().toString());
            if (inputTUnit != 0) t2 = ucQ1.getTimeSi(t2, inputTUnit);
        }

        if (!time3.getText().toString().isEmpty()) {
            t3 = Float.parseFloat(time3.getText().toString());
            if (inputTUnit != 0) t3 = ucQ1.getTimeSi(t3, inputTUnit);
        }

        if (!time4.getText().toString().isEmpty()) {
            t4 = Float.parseFloat(time4.getText().toString());
            if (inputTUnit != 0) t4 = ucQ1.getTimeSi(t4, inputTUnit);
        }

        if (!time5.getText().toString().isEmpty()) {
            t5 = Float.parseFloat(time5.getText().toString());
            if (inputTUnit != 0) t5 = ucQ1.getTimeSi(t5, inputTUnit);
        }
        tt = t1 + t2 + t3 + t4 + t5;
    }

    /**
     * Derives each section's distance as speed times the time already read by tFromTValue, then
     * builds dt and st the same way dAndSValue does. Example: v1 4 and t1 3 give d1 12.
     */
    private void dFromVTValue() {
        if (!speed1.getText().toString().isEmpty()) {
            v1 = Float.parseFloat(speed1.getText().toString());
            if (inputVUnit != 0) v1 = ucQ1.getSpeedSi(v1, inputVUnit);
            // An empty speed box skips this line, so that section's distance from an earlier run
            // stays in the sums.
            d1 = v1 * t1;
        }

        if (!speed2.getText().toString().isEmpty()) {
            v2 = Float.parseFloat(speed2.getText().toString());
            if (inputVUnit != 0) v2 = ucQ1.getSpeedSi(v2, inputVUnit);
            d2 = v2 * t2;
        }

        if (!speed3.getText().toString().isEmpty()) {
            v3 = Float.parseFloat(speed3.getText().toString());
            if (inputVUnit != 0) v3 = ucQ1.getSpeedSi(v3, inputVUnit);
            d3 = v3 * t3;
        }

        if (!speed4.getText().toString().isEmpty()) {
            v4 = Float.parseFloat(speed4.getText().toString());
            if (inputVUnit != 0) v4 = ucQ1.getSpeedSi(v4, inputVUnit);
            d4 = v4 * t4;
        }

        if (!speed5.getText().toString().isEmpty()) {
            v5 = Float.parseFloat(speed5.getText().toString());
            if (inputVUnit != 0) v5 = ucQ1.getSpeedSi(v5, inputVUnit);
            d5 = v5 * t5;
        }

        // The signs follow the same rule as in dAndSValue, so a backward section counts positively
        // in dt and negatively in st.
        dt = d1 + d2 + d3 + d4 + d5;
        if (sign1) {
            s1 = -d1;
        } else s1 = d1;

        if (sign2) {
            s2 = -d2;
        } else s2 = d2;

        if (sign3) {
            s3 = -d3;
        } else s3 = d3;

        if (sign4) {
            s4 = -d4;
        } else s4 = d4;

        if (sign5) {
            s5 = -d5;
        } else s5 = d5;

        st = s1 + s2 + s3 + s4 + s5;
    }

    /**
     * Shows or hides the five speed boxes according to the tapped checkbox. INVISIBLE keeps their
     * layout space and text, and calQ1 chooses its helpers by checkbox state, not by visibility.
     */
    public void enableSpeedEntry(View v) {
        if (((CheckBox) v).isChecked()) {
            speed1.setVisibility(View.VISIBLE);
            speed2.setVisibility(View.VISIBLE);
            speed3.setVisibility(View.VISIBLE);
            speed4.setVisibility(View.VISIBLE);
            speed5.setVisibility(View.VISIBLE);

        } else {
            speed1.setVisibility(View.INVISIBLE);
            speed2.setVisibility(View.INVISIBLE);
            speed3.setVisibility(View.INVISIBLE);
            speed4.setVisibility(View.INVISIBLE);
            speed5.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same toggle for the five time boxes.
     */
    public void enableTimeEntry(View v) {
        if (((CheckBox) v).isChecked()) {
            time1.setVisibility(View.VISIBLE);
            time2.setVisibility(View.VISIBLE);
            time3.setVisibility(View.VISIBLE);
            time4.setVisibility(View.VISIBLE);
            time5.setVisibility(View.VISIBLE);

        } else {
            time1.setVisibility(View.INVISIBLE);
            time2.setVisibility(View.INVISIBLE);
            time3.setVisibility(View.INVISIBLE);
            time4.setVisibility(View.INVISIBLE);
            time5.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same toggle for the five distance boxes.
     */
    public void enableDistanceEntry(View v) {
        if (((CheckBox) v).isChecked()) {
            distance1.setVisibility(View.VISIBLE);
            distance2.setVisibility(View.VISIBLE);
            distance3.setVisibility(View.VISIBLE);
            distance4.setVisibility(View.VISIBLE);
            distance5.setVisibility(View.VISIBLE);

        } else {
            distance1.setVisibility(View.INVISIBLE);
            distance2.setVisibility(View.INVISIBLE);
            distance3.setVisibility(View.INVISIBLE);
            distance4.setVisibility(View.INVISIBLE);
            distance5.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends every per-section and total value to A1Activity. The per-section fields are already in
     * base units and go as they are; only the five totals were changed to display units, so they
     * are converted back using the same output positions.
     */
    public void ansQ1(View v) {
        Intent sendData = new Intent(this, A1Activity.class);
        // convert displayed values back to SI before passing them on
        float dtSi = dt, stSi = st, ttSi = tt, avgSpeedSi = avgSpeed, avgVelocitySi = avgVelocity;
        if (outputDUnit != 0) dtSi = ucQ1.getLengthSi(dt, outputDUnit);
        if (outputSUnit != 0) stSi = ucQ1.getLengthSi(st, outputSUnit);
        if (outputTUnit != 0) ttSi = ucQ1.getTimeSi(tt, outputTUnit);
        if (outputSpeedUnit != 0) avgSpeedSi = ucQ1.getSpeedSi(avgSpeed, outputSpeedUnit);
        if (outputVUnit != 0) avgVelocitySi = ucQ1.getSpeedSi(avgVelocity, outputVUnit);

        // Each section's distance goes under a numbered key, and the converted total goes under
        // its own key.
        sendData.putExtra("D1", d1).putExtra("D2", d2).putExtra("D3", d3).putExtra("D4", d4).putExtra("D5", d5).putExtra("Dt", dtSi);
        sendData.putExtra("Sign1", sign1).putExtra("Sign2", sign2).putExtra("Sign3", sign3).putExtra("Sign4", sign4).putExtra("Sign5", sign5).putExtra("St", stSi);
        sendData.putExtra("T1", t1).putExtra("T2", t2).putExtra("T3", t3).putExtra("T4", t4).putExtra("T5", t5).putExtra("Tt", ttSi);
        // Speeds are set only when speed boxes were read, so in modes 1 and 2 these hold 0 or
        // values from an earlier run.
        sendData.putExtra("V1", v1).putExtra("V2", v2).putExtra("V3", v3).putExtra("V4", v4).putExtra("V5", v5).putExtra("VelA", avgVelocitySi).putExtra("SpeedA", avgSpeedSi);
        // The mode tells the receiver which checkbox case produced the values.
        sendData.putExtra("Mode", mode);
        startActivity(sendData);
    }
}
