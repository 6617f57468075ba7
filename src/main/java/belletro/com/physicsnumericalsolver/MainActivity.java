/*
 * Home screen with a toolbar, a navigation drawer and buttons that open the other screens.
 * onCreate forces light mode, sets up the drawer toggle and starts the Mobile Ads SDK, while
 * onResume refreshes the welcome text and drawer header from default shared preferences each time
 * the screen returns to the foreground. Title search builds a question-code list through
 * WordViewModel and stores it in MyApplication before opening QuestionListActivity. Leaving the
 * app by back navigation needs two presses within four seconds.
 */
package belletro.com.physicsnumericalsolver;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    WordViewModel mWordViewModel;
    /**
     * Filled by launchList and stored by reference in MyApplication.
     */
    ArrayList<String> questions_array = new ArrayList<String>();
    String topicNumber;
    /**
     * Set by the first back press and cleared by a delayed task 4000 ms later.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Handle night mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Scoped to this activity; launchList queries question rows through it.
        mWordViewModel = new ViewModelProvider(this).get(WordViewModel.class);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Setup the Navigation Drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Syncs the toggle icon with the drawer's current open or closed state.
        toggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        TextView welcomeMessage = findViewById(R.id.tv_welcome);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Registered on each resume, so the listener is in place whenever the activity is visible.
        navigationView.setNavigationItemSelectedListener(this);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read on every resume, so values changed in SettingsActivity show on return; the defaults
        // apply when the keys are absent.
        String user_name = preferences.getString("profile_name_preference", "User");
        String user_email = preferences.getString("profile_email_preference", "Update e-mail in Settings");
        welcomeMessage.setText("Welcome " + user_name + " !");

        //Set user info in Navigation Drawer
        View headerView = navigationView.getHeaderView(0);
        TextView drawerName = headerView.findViewById(R.id.drawer_name);
        TextView drawerEmail = headerView.findViewById(R.id.drawer_email);
        drawerName.setText(user_name);
        drawerEmail.setText(user_email);
    }

    public void launchChapterList (View view){
        Intent i = new Intent(MainActivity.this, ChapterActivity.class);
        startActivity(i);
    }

    public void launchExplore (View view){
        Intent i = new Intent(MainActivity.this, NavigationActivity.class);
        startActivity(i);
    }

    public void launchVSearch (View view){
        Intent i = new Intent(MainActivity.this, VarSearchActivity.class);
        startActivity(i);
    }

    public void launchGuide (View view){
        Intent i = new Intent(MainActivity.this, GuideActivity.class);
        startActivity(i);
    }

    public void launchQSearch (View view){
        // The topic part is two underscores, so launchList queries with four underscores in total.
        topicNumber = "__";
        launchList();
    }

    /**
     * Unlike ChapterActivity's version, this one also stores the list in MyApplication and opens
     * QuestionListActivity right away.
     */
    private void launchList() {
        questions_array.clear();
        String newQNo = topicNumber+"__";
        List<Word> Questions = mWordViewModel.getTheRows(newQNo,0);

        for (Word aQuestion : Questions) {
            questions_array.add(aQuestion.getCode());
        }
        MyApplication applicationContext = ((MyApplication) this.getApplication());
        applicationContext.setCode_array(questions_array);

        Intent i = new Intent(MainActivity.this, QuestionListActivity.class);
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the settings item is handled here; other items go to the superclass.
        if (id == R.id.action_settings) {
            Intent i = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Second press within the window: let the superclass handle back, then bring the home
        // screen to the front.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();

            //Sending app to background
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit the App.", Toast.LENGTH_SHORT).show();

        // The Handler is created on the main thread and posts the reset there after 4000 ms; a
        // press after that counts as a first press again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 4000);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here as follows
        int id = item.getItemId();

        // Opens a chooser for apps handling the message/rfc822 type with a prefilled recipient,
        // subject and body, then closes the drawer.
        if (id == R.id.nav_contact_us) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{ "support@app.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, "Subject");
            email.putExtra(Intent.EXTRA_TEXT, "Message");
            email.setType("message/rfc822");
            startActivity(Intent.createChooser(email, "Send E-mail!"));

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(Gravity.START);
        }
        // Returns true for every item, including ones this method does not handle, so the item is
        // shown as selected.
        return true;
    }
}
