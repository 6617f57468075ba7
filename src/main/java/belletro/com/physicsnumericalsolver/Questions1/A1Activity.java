/*
 * Builds and shows a worked solution, as TeX markup rendered by MathView, for a five-section
 * motion problem whose numbers arrive as Intent extras. onCreate reads the distances, times,
 * speeds, direction flags and the precomputed totals and averages, formats each with its unit, and
 * assembles explanation fragments desc1a to desc1e and calculation fragments sol1a to sol1e.
 * onResume then picks which fragments to join according to mode and loads them into the two
 * MathViews, adding a WebViewClient that turns the rendered text white. No arithmetic happens
 * here: every total and average shown is read from the extras.
 */
package belletro.com.physicsnumericalsolver.Questions1;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import belletro.com.physicsnumericalsolver.R;

import io.github.kexanie.library.MathView;

public class A1Activity extends AppCompatActivity {
    /**
     * Looked up again on every onResume; they stay null until the first resume.
     */
    MathView mvDesc1, mvSol1;
    /**
     * Selects which fragments onResume combines, 1 to 4; it keeps Java's default 0 if no extras
     * arrived, and then onResume sets no text.
     */
    int mode;
    /**
     * Explanation fragments, each a fixed TeX passage; they remain null when the Intent has no
     * extras.
     */
    String desc1a, desc1b, desc1c, desc1d, desc1e;
    /**
     * Calculation fragments that splice the formatted extras into the matching formulas.
     */
    String sol1a, sol1b, sol1c, sol1d, sol1e;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a);

        Bundle extras = getIntent().getExtras();
        // Everything below runs only when extras are present; Bundle.getFloat returns 0.0 for any
        // missing key, so an absent value shows as 0.0.
        if (extras != null) {
            float d1 = extras.getFloat("D1");
            // Float concatenation gives Java's decimal text, so 2.5f becomes "2.5\,m"; the "\," is
            // a TeX thin space before the unit.
            String d1s = d1 + "\\,m";
            float d2 = extras.getFloat("D2");
            String d2s = d2 + "\\,m";
            float d3 = extras.getFloat("D3");
            String d3s = d3 + "\\,m";
            float d4 = extras.getFloat("D4");
            String d4s = d4 + "\\,m";
            float d5 = extras.getFloat("D5");
            String d5s = d5 + "\\,m";
            // Dt, St, Tt, SpeedA and VelA are results supplied by the caller, not derived from the
            // section values here.
            float dt = extras.getFloat("Dt");
            String dts = dt + "\\,m";
            float st = extras.getFloat("St");
            String sts = st + "\\,m";
            float t1 = extras.getFloat("T1");
            String t1s = t1 + "\\,s";
            float t2 = extras.getFloat("T2");
            String t2s = t2 + "\\,s";
            float t3 = extras.getFloat("T3");
            String t3s = t3 + "\\,s";
            float t4 = extras.getFloat("T4");
            String t4s = t4 + "\\,s";
            float t5 = extras.getFloat("T5");
            String t5s = t5 + "\\,s";
            float tt = extras.getFloat("Tt");
            String tts = tt + "\\,s";
            float v1 = extras.getFloat("V1");
            String v1s = v1 + "\\,m/s";
            float v2 = extras.getFloat("V2");
            String v2s = v2 + "\\,m/s";
            float v3 = extras.getFloat("V3");
            String v3s = v3 + "\\,m/s";
            float v4 = extras.getFloat("V4");
            String v4s = v4 + "\\,m/s";
            float v5 = extras.getFloat("V5");
            String v5s = v5 + "\\,m/s";
            boolean sign1 = extras.getBoolean("Sign1");
            String s1s;
            String vel1s;
            // A false flag gives a "+" prefix and true gives "-", the sign the explanation ties to
            // Backward; e.g. d1=3.0 with Sign1 true yields S_1 as "-3.0\,m" and Vel_1 as "-"
            // followed by v1s.
            if (!sign1) {
                s1s = "+" + d1 + "\\,m";
                vel1s = "+" + v1s;
            } else {
                s1s = "-" + d1 + "\\,m";
                vel1s = "-" + v1s;
            }
            boolean sign2 = extras.getBoolean("Sign2");
            String s2s;
            String vel2s;
            if (!sign2) {
                s2s = "+" + d2 + "\\,m";
                vel2s = "+" + v2s;
            } else {
                s2s = "-" + d2 + "\\,m";
                vel2s = "-" + v2s;
            }
            boolean sign3 = extras.getBoolean("Sign3");
            String s3s;
            String vel3s;
            if (!sign3) {
                s3s = "+" + d3 + "\\,m";
                vel3s = "+" + v3s;
            } else {
                s3s = "-" + d3 + "\\,m";
                vel3s = "-" + v3s;
            }
            boolean sign4 = extras.getBoolean("Sign4");
            String s4s;
            String vel4s;
            if (!sign4) {
                s4s = "+" + d4 + "\\,m";
                vel4s = "+" + v4s;
            } else {
                s4s = "-" + d4 + "\\,m";
                vel4s = "-" + v4s;
            }
            boolean sign5 = extras.getBoolean("Sign5");
            String s5s;
            String vel5s;
            if (!sign5) {
                s5s = "+" + d5 + "\\,m";
                vel5s = "+" + v5s;
            } else {
                s5s = "-" + d5 + "\\,m";
                vel5s = "-" + v5s;
            }
            float speedA = extras.getFloat("SpeedA");
            String speedAs = speedA + "\\,m/s";
            float velA = extras.getFloat("VelA");
            String velAs = velA + "\\,m/s";
            // Defaults to 1 when the extras lack a Mode entry.
            mode = extras.getInt("Mode", 1);

            // The desc strings are static text, identical for every problem; only the sol strings
            // vary with the extras.
            desc1a = "Distance \\((D)\\) is always positive, irrespective of the direction. Total distance is equal to the sum of distance covered in different sections. $$D_t = D_1 + D_2 + D_3 + D_4 +D_5$$  " +
                    "For a given section, magnitude of Displacement \\((S)\\) is the same as that of Distance. The sign is negative if the direction is" +
                    "Backward and positive if the direction is Forward. For example, if direction of \\(D_1\\) is Backward, \\(S_1 = -D_1\\)<br>  Total displacement is equal to the sum of " +
                    "displacement in different sections.$$S_t = S_1 + S_2 + S_3 + S_4 +S_5$$";
            desc1b = "To find the average speed and average velocity, we need to know the total time. Total time is equal to the sum of " +
                    "time in different sections. $$T_t= T_1 + T_2 + T_3 + T_4 + T_5$$";
            desc1c = "Average speed is the ratio of total distance to total time. $$Speed_a = \\frac{D_t}{T_t}$$ " +
                    "Average velocity is the ratio of total displacement to total time. $$Velocity_a = \\frac{S_t}{T_t}$$";
            desc1d = "To find the total time, we need to know the time of each section. Time in each section is the ratio " +
                    "of distance to speed in each section. $$T_t = \\frac{D_1}{V_1} + \\frac{D_2}{V_2} + " +
                    "\\frac{D_3}{V_3} + \\frac{D_4}{V_4} + \\frac{D_5}{V_5}$$";
            desc1e = "Speed is always positive, irrespective of the direction. For a given section, magnitude of " +
                    "Velocity is the same as that of Speed." +
                    "The sign is negative if the direction is Backward and positive if the direction is Forward. " +
                    "For example, in a section, if direction is Backward, \\(Vel = -Sp\\)<br>  " +
                    "Total distance is equal to the sum of distance in different sections.$$D_t = Sp_1T_1 + Sp_2T_2 + Sp_3T_3 $$ $$+ Sp_4T_4 + Sp_5T_5$$ " +
                    "Similarly, Total displacement is equal to the sum of displacement in different sections.$$S_t = Vel_1T_1 + Vel_2T_2 + Vel_3T_3 $$ " +
                    "$$+ Vel_4T_4 + Vel_5T_5$$";

            // In the S_t line the signed strings are joined with no operator between them, so
            // their own signs act as plus and minus, e.g. "+3.0\,m-2.0\,m".
            sol1a = "$$D_1=" + d1s + ",S_1=" + s1s + "$$ " +
                    "$$D_2=" + d2s + ",S_2=" + s2s + "$$ " +
                    "$$D_3=" + d3s + ",S_3=" + s3s + "$$ " +
                    "$$D_4=" + d4s + ",S_4=" + s4s + "$$ " +
                    "$$D_5=" + d5s + ",S_5=" + s5s + "$$ $$D_t = D_1 + D_2 + D_3 + D_4 +D_5$$" +
                    "$$D_t = " + d1s + " + " + d2s + " + " + d3s + " $$ $$+ " + d4s + " +" + d5s + "$$ " +
                    "$$\\mathbf{D_t = " + dts + "}$$ $$S_t = S_1 + S_2 + S_3 + S_4 +S_5$$" +
                    "$$S_t = " + s1s + s2s + s3s + "$$ $$" + s4s + s5s + "$$ $$\\mathbf{S_t = " + sts + "}$$";
            // Lists each section time and the sum; Tt is printed as supplied rather than added up.
            sol1b = "$$T_1=" + t1s + "$$ " +
                    "$$T_2=" + t2s + "$$ " +
                    "$$T_3=" + t3s + "$$ " +
                    "$$T_4=" + t4s + "$$ " +
                    "$$T_5=" + t5s + "$$ $$T_t = T_1 + T_2 + T_3 + T_4 +T_5$$" +
                    "$$T_t = " + t1s + " + " + t2s + " + " + t3s + " + " + t4s + " +" + t5s + "$$ " +
                    "$$\\mathbf{T_t = " + tts + "}$$";
            sol1c = "$$Speed_a = \\frac{D_t}{T_t}$$ " +
                    "$$Speed_a = \\frac{" + dts + "}{" + tts + "}$$ " +
                    "$$\\mathbf{Speed_a =" + speedAs + "}$$" +
                    "$$Velocity_a = \\frac{S_t}{T_t}$$ " +
                    "$$Velocity_a = \\frac{" + sts + "}{" + tts + "}$$ " +
                    "$$\\mathbf{Velocity_a =" + velAs + "}$$";
            // Shows each section time as D over V using the unsigned speeds; the individual
            // quotients are never printed, only the supplied Tt.
            sol1d = "$$V_1=" + v1s + "$$ " +
                    "$$V_2=" + v2s + "$$ " +
                    "$$V_3=" + v3s + "$$ " +
                    "$$V_4=" + v4s + "$$ " +
                    "$$V_5=" + v5s + "$$" +
                    "$$T_t = \\frac{" + d1s + "}{" + v1s + "} + \\frac{" + d2s + "}{" + v2s + "} + \\frac{" + d3s + "}{" + v3s + "} + \\frac{" +
                    d4s + "}{" + v4s + "} + \\frac{" + d5s + "}{" + v5s + "}$$$$T_t =" + tts + "$$";
            // Pairs each unsigned speed with its signed velocity; the products with the times are
            // written symbolically, and only the supplied Dt and St appear as numbers.
            sol1e = "$$Sp_1=" + v1s + ",Vel_1=" + vel1s + "$$ " +
                    "$$Sp_2=" + v2s + ",Vel_2=" + vel2s + "$$ " +
                    "$$Sp_3=" + v3s + ",Vel_3=" + vel3s + "$$ " +
                    "$$Sp_4=" + v4s + ",Vel_4=" + vel4s + "$$ " +
                    "$$Sp_5=" + v5s + ",Vel_5=" + vel5s + "$$" +
                    "$$D_t = Sp_1T_1 + Sp_2T_2 + Sp_3T_3 $$ $$+ Sp_4T_4 + Sp_5T_5$$" +
                    "$$\\mathbf{D_t = " + dts + "}$$" +
                    "$$S_t = Vel_1T_1 + Vel_2T_2 + Vel_3T_3 $$ $$+ Vel_4T_4 + Vel_5T_5$$" +
                    " $$\\mathbf{S_t = " + sts + "}$$";
        }
    }

    /**
     * Runs after onCreate and on every return to the activity, so the views are looked up, filled
     * and given new WebViewClients each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mvDesc1 = findViewById(R.id.desc_1);
        mvSol1 = findViewById(R.id.solution_1);
        // Mode 1 covers distance and displacement only; modes 2 to 4 prefix three fragments with
        // Step 1 to Step 3 and end with the averages from desc1c and sol1c; any other value
        // matches no branch and leaves the views' text unchanged.
        if (mode == 1) {
            String descString = "$$\\mathbf{Explanation}$$" + desc1a;
            mvDesc1.setText(descString);
            String solString = "$$\\mathbf{Calculation}$$" + sol1a;
            mvSol1.setText(solString);
        } else if (mode == 2) {
            String descString = "$$\\mathbf{Explanation}$$" + "\\(Step\\, 1:\\) " + desc1a + "\\(Step\\, 2:\\) " + desc1b + "\\(Step\\, 3:\\) " + desc1c;
            mvDesc1.setText(descString);
            String solString = "$$\\mathbf{Calculation}$$" + sol1a + sol1b + sol1c;
            mvSol1.setText(solString);
        } else if (mode == 3) {
            String descString = "$$\\mathbf{Explanation}$$" + "\\(Step\\, 1:\\) " + desc1a + "\\(Step\\, 2:\\) " + desc1d + "\\(Step\\, 3:\\) " + desc1c;
            mvDesc1.setText(descString);
            String solString = "$$\\mathbf{Calculation}$$" + sol1a + sol1d + sol1c;
            mvSol1.setText(solString);
        } else if (mode == 4) {
            String descString = "$$\\mathbf{Explanation}$$" + "\\(Step\\, 1:\\) " + desc1b + "\\(Step\\, 2:\\) " + desc1e + "\\(Step\\, 3:\\) " + desc1c;
            mvDesc1.setText(descString);
            String solString = "$$\\mathbf{Calculation}$$" + sol1b + sol1e + sol1c;
            mvSol1.setText(solString);
        }

        // onPageFinished fires after the MathView's page loads, and the injected script then sets
        // the body text colour to white; without it the text keeps whatever colour the page sets.
        mvSol1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mvSol1.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
            }
        });

        // Same colour override for the explanation view; each view needs its own client because
        // setWebViewClient applies to one WebView.
        mvDesc1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mvDesc1.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
            }
        });
    }
}
