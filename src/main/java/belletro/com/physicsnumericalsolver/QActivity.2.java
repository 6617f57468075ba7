package belletro.com.physicsnumericalsolver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class QActivity extends AppCompatActivity {

    InterstitialAd mInterstitialAd;

    /**
     * ioCount is the number of rows that calc and seeAnswer walk through.
     */
    int qNo, ioCount;
    int[] ioUnits;
    /**
     * cbInSelected marks rows the user supplies as inputs. A row is never treated as both input
     * and output by these handlers.
     */
    boolean[] cbInSelected, cbOutSelected;
    int[] inputUnitPosition, outputUnitPosition;
    float[] inputValues, outputValues;

    Button ansButton;

    /**
     * Each table has nine view ids and is indexed by row, 0 to 8. ioCount and every row index used
     * with them must stay within that.
     */
    int[] inputUnitSpinners = {R.id.spinner_input_1, R.id.spinner_input_2, R.id.spinner_input_3, R.id.spinner_input_4,
            R.id.spinner_input_5, R.id.spinner_input_6, R.id.spinner_input_7, R.id.spinner_input_8,
            R.id.spinner_input_9};
    int[] inputValuesETs = {R.id.et_input_1, R.id.et_input_2, R.id.et_input_3, R.id.et_input_4, R.id.et_input_5,
            R.id.et_input_6, R.id.et_input_7, R.id.et_input_8, R.id.et_input_9};
    int[] inputPowerTVs = {R.id.tv_power_1, R.id.tv_power_2, R.id.tv_power_3, R.id.tv_power_4, R.id.tv_power_5,
            R.id.tv_power_6, R.id.tv_power_7, R.id.tv_power_8, R.id.tv_power_9};
    int[] inputPowerETs = {R.id.et_power_1, R.id.et_power_2, R.id.et_power_3, R.id.et_power_4, R.id.et_power_5,
            R.id.et_power_6, R.id.et_power_7, R.id.et_power_8, R.id.et_power_9};
    int[] outputNameTVs = {R.id.tv_output_name_1, R.id.tv_output_name_2, R.id.tv_output_name_3,
            R.id.tv_output_name_4, R.id.tv_output_name_5, R.id.tv_output_name_6, R.id.tv_output_name_7,
            R.id.tv_output_name_8, R.id.tv_output_name_9};
    int[] outputValuesTVs = {R.id.tv_output_1, R.id.tv_output_2, R.id.tv_output_3, R.id.tv_output_4,
            R.id.tv_output_5, R.id.tv_output_6, R.id.tv_output_7, R.id.tv_output_8, R.id.tv_output_9};
    int[] outputUnitSpinners = {R.id.spinner_output_1, R.id.spinner_output_2, R.id.spinner_output_3,
            R.id.spinner_output_4, R.id.spinner_output_5, R.id.spinner_output_6, R.id.spinner_output_7,
            R.id.spinner_output_8, R.id.spinner_output_9};

    UnitConversion uCon = new UnitConversion();
    ValueAdapter valueAdapter = new ValueAdapter();

    /**
     * This click handler works on row index 1, and enable3 to enable9 handle rows 2 to 8 the same
     * way. The view must be the row's CheckBox. Checking the box turns the row into an input and
     * hides its output. Unchecking it turns the row back into an output.
     */
    public void enable2(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[1]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[1]);
        EditText etPower = (EditText)findViewById(inputPowerETs[1]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[1]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            // Focus comes first so the soft keyboard opens on this field.
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[1] = true;
            // An input row cannot also be an output, so its result views are hidden and
            // cbOutSelected is cleared together with them.
            disableOutputs(1);
            cbOutSelected[1] = false;
        }
        else
        {
            // The field is cleared so that re-checking the row starts blank, and calc then reads
            // it as 0 instead of an old value. The power field is not cleared.
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[1] = false;
            // This brings back the output views, but cbOutSelected[1] is not set back.
            enableOutputs(1);
        }
    }

    public void enable3(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[2]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[2]);
        EditText etPower = (EditText)findViewById(inputPowerETs[2]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[2]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[2] = true;
            disableOutputs(2);
            cbOutSelected[2] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[2] = false;
            enableOutputs(2);
        }
    }

    public void enable4(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[3]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[3]);
        EditText etPower = (EditText)findViewById(inputPowerETs[3]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[3]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[3] = true;
            disableOutputs(3);
            cbOutSelected[3] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[3] = false;
            enableOutputs(3);
        }
    }

    public void enable5(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[4]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[4]);
        EditText etPower = (EditText)findViewById(inputPowerETs[4]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[4]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[4] = true;
            disableOutputs(4);
            cbOutSelected[4] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[4] = false;
            enableOutputs(4);
        }
    }

    public void enable6(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[5]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[5]);
        EditText etPower = (EditText)findViewById(inputPowerETs[5]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[5]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[5] = true;
            disableOutputs(5);
            cbOutSelected[5] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[5] = false;
            enableOutputs(5);
        }
    }

    public void enable7(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[6]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[6]);
        EditText etPower = (EditText)findViewById(inputPowerETs[6]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[6]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[6] = true;
            disableOutputs(6);
            cbOutSelected[6] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[6] = false;
            enableOutputs(6);
        }
    }

    public void enable8(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[7]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[7]);
        EditText etPower = (EditText)findViewById(inputPowerETs[7]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[7]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[7] = true;
            disableOutputs(7);
            cbOutSelected[7] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[7] = false;
            enableOutputs(7);
        }
    }

    public void enable9(View v)
    {
        CheckBox cb = (CheckBox)v;
        EditText et = (EditText) findViewById(inputValuesETs[8]);
        TextView tvPower = (TextView)findViewById(inputPowerTVs[8]);
        EditText etPower = (EditText)findViewById(inputPowerETs[8]);
        Spinner spUnits = (Spinner)findViewById(inputUnitSpinners[8]);
        if (cb.isChecked())
        {
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            tvPower.setVisibility(View.VISIBLE);
            etPower.setVisibility(View.VISIBLE);
            spUnits.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            cbInSelected[8] = true;
            disableOutputs(8);
            cbOutSelected[8] = false;
        }
        else
        {
            et.setText("");
            et.setVisibility(View.GONE);
            tvPower.setVisibility(View.GONE);
            etPower.setVisibility(View.GONE);
            spUnits.setVisibility(View.GONE);
            cbInSelected[8] = false;
            enableOutputs(8);
        }
    }

    public void calc(View v)
    {
        // The answer button only becomes visible here.
        ansButton.setVisibility(View.VISIBLE);

        // The array is rebuilt on every press, so nothing from an earlier run carries over.
        inputValues = new float[ioCount];
        for (int i = 0; i < ioCount; i++)
        {
            //Get references to views read from user.
            EditText et = (EditText) findViewById(inputValuesETs[i]);
            EditText etPower = (EditText)findViewById(inputPowerETs[i]);
            //Read values from UI.
            float powerValue = 0;
            if (!(et.getText().toString().equals("")) && cbInSelected[i])
            {
                if (!(etPower.getText().toString().equals("")))
                {
                    powerValue = Float.parseFloat(etPower.getText().toString());
                }
                // The number is value times ten to the power field, done in double and narrowed to
                // float: "3" with power "2" gives 300. A blank power counts as 0, so the value is
                // used as typed. Results past about 3.4e38, such as "1" with power "39", become
                // Infinity. Text that is not a number, such as "." or "-", makes parseFloat throw.
                inputValues[i] = (float)(Float.parseFloat(et.getText().toString()) * Math.pow(10, powerValue));
                // Unit position 0 keeps the value as entered. Any other position goes through
                // getSi, with ioUnits[i] choosing the quantity for that row.
                if (inputUnitPosition[i] != 0)
                {
                    inputValues[i] = uCon.getSi(inputValues[i], inputUnitPosition[i], ioUnits[i]);
                }
            }
            else if (et.getText().toString().equals("") && cbInSelected[i])
            {
                // A checked row left blank counts as a known 0, not as unknown.
                inputValues[i] = 0;
            }
            else
            {
                // NaN marks a row the user did not give as input. seeAnswer relies on it to tell
                // entered values from computed ones.
                inputValues[i] = Float.NaN;
            }
        }

        // The loops below read outputValues right after this call, so it must hold at least
        // ioCount entries by then.
        calculateValues();

        for (int i = 0; i < ioCount; i++)
        {
            // This converts each result into the unit chosen in its output spinner. Position 0
            // leaves it unchanged.
            if (outputUnitPosition[i] != 0)
            {
                outputValues[i] = uCon.convertSi(outputValues[i], outputUnitPosition[i], ioUnits[i]);
            }
        }

        String[] displayValues = valueAdapter.valueCalc(outputValues);

        // This loop runs over cbOutSelected.length, not ioCount, so outputValues and displayValues
        // need at least that many entries. There are only nine output views.
        for (int i = 0; i < cbOutSelected.length; i++)
        {
            TextView tv = (TextView)findViewById(outputValuesTVs[i]);
            // A NaN result is shown as text instead of going through the formatted value.
            if (Float.isNaN(outputValues[i]))
            {
                tv.setText("Can't be found");
            }
            else
            {
                tv.setText(displayValues[i]);
            }
        }
        // Only these question numbers show the multiple-answers notice.
        if (qNo == 2 || qNo == 5 || qNo == 83 || qNo == 174 || qNo == 175)
            Toast.makeText(this, "This question can have multiple answers. Click SEE ANSWER to check!", Toast.LENGTH_LONG).show();
    }

    public void seeAnswer(View v)
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clear the reference so the same ad is not shown a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(QActivity.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        // A failed load only drops the reference. The answer screen is still
                        // opened below.
                        mInterstitialAd = null;
                    }
                });

        // InterstitialAd.load returns before either callback runs, so the answer screen opens at
        // once and does not wait for the ad to load, show or fail.
        Intent aActIntent = new Intent(this, AActivity.class);

        for (int i = 0; i < ioCount; i++)
        {
            if (outputUnitPosition[i] != 0)
            {
                // After calc, outputValues hold the units picked in the output spinners. This
                // turns them back with getSi, in place, so the answer screen gets the same base
                // the inputs were converted to. The array is left in that state afterward.
                outputValues[i] = uCon.getSi(outputValues[i], outputUnitPosition[i], ioUnits[i]);
            }
        }
        // The merge works on a copy, so outputValues itself is not overwritten by the inputs.
        // Every row the user entered keeps its typed value, and every other row takes the computed
        // one. inputValues must not be longer than outputValues.
        float[] values = outputValues.clone();
        // inputValues is only created by calc, so calc has to run before this method.
        for (int i = 0; i < inputValues.length; i++)
            if (!Float.isNaN(inputValues[i]))
                values[i] = inputValues[i];

        aActIntent.putExtra("values", values);
        startActivity(aActIntent);
    }

    /**
     * The result text is cleared as well as hidden, so a stale answer does not come back when the
     * row is shown again.
     */
    public void disableOutputs(int i)
    {
        findViewById(outputNameTVs[i]).setVisibility(View.GONE);
        findViewById(outputUnitSpinners[i]).setVisibility(View.GONE);
        TextView tv = (TextView)findViewById(outputValuesTVs[i]);
        tv.setText("");
        tv.setVisibility(View.GONE);
    }

    /**
     * This only changes visibility. The result text stays empty until the next calc.
     */
    public void enableOutputs(int i)
    {
        findViewById(outputNameTVs[i]).setVisibility(View.VISIBLE);
        findViewById(outputUnitSpinners[i]).setVisibility(View.VISIBLE);
        findViewById(outputValuesTVs[i]).setVisibility(View.VISIBLE);
    }
}
