/*
 * Checks the home screen: the welcome and drawer texts, the Settings round trip, Contact us, the
 * Guide button and double Back. Each test drives MainActivity through its menu, drawer, a button
 * or the back key. It then reads the next started intent recorded by Robolectric's shadow, and
 * builds the target activity from that intent when its content must be checked. The settings test
 * relies on MainActivity showing the stored name and email again after a pause and resume.
 */
package belletro.com.physicsnumericalsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen's jobs: welcome and drawer texts, Settings, Contact us, Guide and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new instance of the test class for each test, so each test gets a fresh
     * activity that has already been created, started and resumed.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * Looks up a TextView by id under any root. It serves both the activity's decor view and the
     * drawer header.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The drawer header is not a direct child of the layout; it is fetched as the NavigationView's
     * first header view.
     */
    private View drawerHeader() {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    @Test
    public void homeShowsWelcomeAndDrawerDefaults() {
        // With no profile saved, both the welcome line and the drawer show "User", and the email
        // line shows a prompt instead of an address.
        assertEquals("Welcome User !", text(activity.getWindow().getDecorView(), R.id.tv_welcome));
        assertEquals("User", text(drawerHeader(), R.id.drawer_name));
        assertEquals("Update e-mail in Settings", text(drawerHeader(), R.id.drawer_email));
    }

    @Test
    public void settingsChangeNameAndEmailShownOnReturn() {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // The values are changed through the fragment's EditTextPreference objects, which save
        // them to shared preferences just as typing in Settings would.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        ((EditTextPreference) fragment.findPreference("profile_name_preference")).setText("Ada");
        ((EditTextPreference) fragment.findPreference("profile_email_preference")).setText("ada@example.org");

        // Pausing and resuming the home activity stands in for returning from Settings. The
        // assertions after it require the new name and email to appear on resume.
        controller.pause().resume();
        assertEquals("Welcome Ada !", text(activity.getWindow().getDecorView(), R.id.tv_welcome));
        assertEquals("Ada", text(drawerHeader(), R.id.drawer_name));
        assertEquals("ada@example.org", text(drawerHeader(), R.id.drawer_email));
    }

    @Test
    public void contactUsOpensEmailChooserAndClosesDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The menu item is passed directly to onNavigationItemSelected instead of being tapped.
        // Idling the main looper runs any work posted to the main thread before the drawer state
        // is checked.
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_contact_us));
        ShadowLooper.idleMainLooper();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email intent arrives wrapped as EXTRA_INTENT inside an ACTION_CHOOSER intent. Its
        // message/rfc822 type marks it as a mail message.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals("support@app.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void guideButtonShowsGuideText() {
        activity.findViewById(R.id.btn_guide).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        assertTrue(((TextView) guide.findViewById(R.id.tv_guide)).getText().toString().startsWith("Step 1: FIND THE QUESTION"));
    }

    @Test
    public void backOnceWarnsAndBackTwiceLeaves() {
        // The first back press only shows a toast and keeps the activity. The second finishes the
        // activity and starts an intent with CATEGORY_HOME.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit the App.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
