/*
 * Runs the app's screens under Robolectric against the asset files questions.txt and
 * variables.txt. It checks that each route to a question list, whether chapter spinners, topic
 * buttons, title search or variable search, shows the titles that the asset rows predict, in file
 * order. The helpers read the tab-separated rows, follow the intent that a screen started in order
 * to build the QuestionListActivity, and read titles back from the adapter's model list. Spinner
 * choices, search queries and taps are followed by idling the main looper, so that posted
 * callbacks run before the assertions.
 */
package belletro.com.physicsnumericalsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import belletro.com.physicsnumericalsolver.Navigation.T2OpticsActivity;
import belletro.com.physicsnumericalsolver.Questions1.Q1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Browsing by chapter and topic, searching by title and by variable, and opening a listed question,
 * all on the shipped question data.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseAndSearchTest {

    /** The shipped rows: code, oldno, title, vnos. */
    private static List<String[]> rows() throws Exception {
        List<String[]> rows = new ArrayList<>();
        // The path is relative, so it resolves against the working directory of the test run.
        for (String line : Files.readAllLines(Paths.get("src/main/assets/questions.txt"), StandardCharsets.UTF_8)) {
            rows.add(line.split("\t"));
        }
        return rows;
    }

    private static List<String> titlesWhere(java.util.function.Predicate<String[]> keep) throws Exception {
        List<String> titles = new ArrayList<>();
        for (String[] row : rows()) {
            if (keep.test(row)) {
                // Field 2 is the title. Expected lists keep file order, and the assertions compare
                // them with the displayed order.
                titles.add(row[2]);
            }
        }
        return titles;
    }

    /** Follows the started activity to the question list and returns the titles it shows. */
    private static QuestionListActivity openList(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each openList follows the
        // latest start that has not yet been read.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume, so the list is filled before titles reads it.
        return Robolectric.buildActivity(QuestionListActivity.class, next).setup().get();
    }

    private static List<String> titles(QuestionListActivity list) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        for (Model m : ((RecyclerViewAdapter) rv.getAdapter()).mModelList) {
            titles.add(m.getText());
        }
        return titles;
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Spinner selection callbacks are posted, so the looper is idled before the next spinner
        // or loadList reads the choice.
        ShadowLooper.idleMainLooper();
    }

    private static ChapterActivity chapter(int grade, int chapter) {
        ChapterActivity activity = Robolectric.buildActivity(ChapterActivity.class).setup().get();
        select(activity.findViewById(R.id.smart_spinner_grade), grade);
        select(activity.findViewById(R.id.smart_spinner_chapter), chapter);
        activity.loadList(null);
        return activity;
    }

    @Test
    public void chaptersListTheirQuestions() throws Exception {
        // Grade 0 chapter 1 holds codes 0101 to 0107 and 0201 to 0207, fourteen rows.
        List<String> straightLine = titlesWhere(r -> r[0].matches("010[1-7]|020[1-7]"));
        assertEquals(14, straightLine.size());
        assertEquals(straightLine, titles(openList(chapter(0, 1))));

        List<String> nuclei = titles(openList(chapter(1, 12)));
        assertEquals(titlesWhere(r -> r[0].matches("260[6-9]")), nuclei);

        List<String> movingCharges = titles(openList(chapter(1, 3)));
        List<String> topic18 = titlesWhere(r -> r[0].startsWith("18"));
        // This chapter shows topic 18 without the rows at indexes 16 and 17 in file order, so it
        // lists two fewer titles.
        assertEquals(topic18.size() - 2, movingCharges.size());
        assertFalse(movingCharges.contains(topic18.get(16)));
        assertFalse(movingCharges.contains(topic18.get(17)));
    }

    @Test
    public void topicButtonsListTheirTopic() throws Exception {
        T2OpticsActivity optics = Robolectric.buildActivity(T2OpticsActivity.class).setup().get();
        for (int topic = 22; topic <= 25; topic++) {
            String tt = String.valueOf(topic);
            // Button ids are looked up by name, btn_st22 to btn_st25, and each click must list
            // only the rows whose code starts with that topic number.
            optics.findViewById(optics.getResources().getIdentifier("btn_st" + tt, "id", optics.getPackageName())).performClick();
            assertEquals(titlesWhere(r -> r[0].startsWith(tt)), titles(openList(optics)));
        }

        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        navigation.launchT6(null);
        List<String> modern = titles(openList(navigation));
        assertEquals(12, modern.size());
        assertEquals(titlesWhere(r -> r[0].startsWith("26")), modern);
    }

    @Test
    public void titleSearchListsAllAndFiltersAsTyped() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_q_search).performClick();
        QuestionListActivity list = openList(main);
        // Before any query, the title search lists all 300 shipped rows.
        assertEquals(300, titles(list).size());

        Toolbar actionBar = list.findViewById(androidx.appcompat.R.id.action_bar);
        SearchView search = (SearchView) actionBar.getMenu().findItem(R.id.menu_search).getActionView();
        // setQuery with submit false filters the list as typing would, without submitting the
        // query.
        search.setQuery("proj", false);
        ShadowLooper.idleMainLooper();
        List<String> found = titles(list);
        // The expected titles are matched case-insensitively in the asset. The loop below then
        // checks the capitalised word in each displayed title.
        assertEquals(titlesWhere(r -> r[2].toLowerCase().contains("proj")), found);
        assertTrue(found.size() >= 3);
        for (String title : found) {
            assertTrue(title, title.contains("Projectile"));
        }
    }

    /** Taps the variable of this name in the variable list as it is shown. */
    private static void tapVariable(VarSearchActivity activity, String name) {
        RecyclerView rv = activity.findViewById(R.id.rv_v_search);
        RecyclerViewAdapter2 adapter = (RecyclerViewAdapter2) rv.getAdapter();
        int position = -1;
        // Later matches overwrite earlier ones, so if names repeat, the last row with that text is
        // tapped.
        for (int i = 0; i < adapter.mModelList.size(); i++) {
            if (adapter.mModelList.get(i).getText().equals(name)) {
                position = i;
            }
        }
        rv.scrollToPosition(position);
        // Measuring and laying out the list at 480 by 800 creates its view holders, so
        // findViewHolderForAdapterPosition can return the row that was scrolled to.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void variableSearchNarrowsWithEachChoiceAndDeleteRemovesTheLast() throws Exception {
        List<String> names = Files.readAllLines(Paths.get("src/main/assets/variables.txt"), StandardCharsets.UTF_8);
        VarSearchActivity activity = Robolectric.buildActivity(VarSearchActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_v_search);
        assertEquals(names.subList(1, 140).size(), rv.getAdapter().getItemCount());

        // Example: a vno of 5 becomes ".5.", which matches inside ".5." but not inside ".15.".
        String mass = ".%d.".replace("%d", String.valueOf(names.indexOf("Mass")));
        String time = ".%d.".replace("%d", String.valueOf(names.indexOf("Time")));
        tapVariable(activity, "Mass");
        activity.launchVSList(null);
        List<String> withMass = titles(openList(activity));
        assertEquals(titlesWhere(r -> r[3].contains(mass)), withMass);
        assertTrue(withMass.size() < 300);

        tapVariable(activity, "Time");
        // Chosen names are shown comma-separated, in the order they were tapped.
        assertEquals("Mass, Time", ((TextView) activity.findViewById(R.id.tv_v_search)).getText().toString());
        activity.launchVSList(null);
        List<String> withBoth = titles(openList(activity));
        assertEquals(titlesWhere(r -> r[3].contains(mass) && r[3].contains(time)), withBoth);
        assertTrue(withBoth.size() < withMass.size());

        // Delete drops only the most recent choice, so the list returns to the result for Mass
        // alone.
        activity.findViewById(R.id.btn_delete_var).performClick();
        assertEquals("Mass", ((TextView) activity.findViewById(R.id.tv_v_search)).getText().toString());
        activity.launchVSList(null);
        assertEquals(withMass, titles(openList(activity)));
    }

    @Test
    public void tapOnAFilteredVariableSelectsThatVariable() throws Exception {
        VarSearchActivity activity = Robolectric.buildActivity(VarSearchActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.sv_v_search);
        TextView selected = activity.findViewById(R.id.tv_v_search);
        search.setQuery("resist", false);
        ShadowLooper.idleMainLooper();
        // The tap lands on the filtered list, so tapVariable searches the adapter's current models
        // and not the full list.
        tapVariable(activity, "Resistance");
        assertEquals("Resistance", selected.getText().toString());
        search.setQuery("time", false);
        ShadowLooper.idleMainLooper();
        tapVariable(activity, "Time");
        assertEquals("Resistance, Time", selected.getText().toString());

        activity.launchVSList(null);
        // Only these five titles list both Resistance and Time, in file order.
        assertEquals(java.util.Arrays.asList("Discharging a Capacitor (RC Circuit)", "Charging a Capacitor (RC Circuit)",
                "Ohm's Law and Electrical Power", "Growth of Current in an LR Circuit", "Decay of Current in an LR Circuit"),
                titles(openList(activity)));
        activity.findViewById(R.id.btn_delete_var).performClick();
        assertEquals("Resistance", selected.getText().toString());
    }

    @Test
    public void tappedTitleOpensThatQuestion() throws Exception {
        QuestionListActivity list = openList(chapter(0, 1));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Position 1 opens the generic QActivity with that row's title. Position 0 opens
        // Q1Activity and stores question number 1 on the application.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(QActivity.class.getName(), next.getComponent().getClassName());
        QActivity question = Robolectric.buildActivity(QActivity.class, next).setup().get();
        assertEquals(titles(list).get(1), question.getTitle().toString());

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(Q1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((MyApplication) list.getApplication()).getQNo());
    }
}
