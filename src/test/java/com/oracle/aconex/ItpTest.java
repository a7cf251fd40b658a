package com.oracle.aconex;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.fragment.app.Fragment;

import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity;
import com.oracle.aconex.itp.ui.ItpDetailActivity;
import com.oracle.aconex.itp.ui.ItpMainActivity;
import com.oracle.aconex.search.AconexSearchView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's inspection and test plans: listed from the home tile's screen and opened. */
@RunWith(RobolectricTestRunner.class)
public class ItpTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * K1, K4: on North Tower's home screen the test plans tile lists the plans of the project's selected location (Level 1
     * and the areas under it) from the server; tapping one opens its detail screen, which shows its number and its
     * sections with their activities.
     */
    @Test
    public void itpTileListsTheProjectsPlansAndATappedPlanOpensWithItsSections() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent openItps = HomeScreen.openModule(server, "NT", R.string.itp_title);
        assertEquals(ItpMainActivity.class.getName(), openItps.getComponent().getClassName());
        ItpMainActivity main = Robolectric.buildActivity(ItpMainActivity.class, openItps).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = main.findViewById(R.id.itp_recycler_view);
            return r != null && texts(r).contains("Concrete pour level 3") ? r : null;
        });
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains("Lobby glazing"));
        assertFalse(shown.toString(), shown.contains("Fire stopping level 2") || shown.contains("Deck coating"));

        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, "Concrete pour level 3").performClick();
        Intent detail = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ItpDetailActivity.class.getName(), detail.getComponent().getClassName());

        ItpDetailActivity plan = Robolectric.buildActivity(ItpDetailActivity.class, detail).setup().get();
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = plan.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Check formwork alignment") ? r : null;
        });
        assertTrue(texts(sections).toString(), texts(sections).contains("Formwork"));
        assertEquals("ITP-001", ((TextView) plan.findViewById(R.id.number_view)).getText().toString());
    }

    /** K2: the list's search finds the plans whose name holds the words typed, among the location's plans. */
    @Test
    public void searchFindsThePlansWhoseNameHoldsTheWords() throws Exception {
        Intent openItps = HomeScreen.openModule(server, "NT", R.string.itp_title);
        ItpMainActivity main = Robolectric.buildActivity(ItpMainActivity.class, openItps).setup().get();
        Toolbar toolbar = waitFor(() -> {
            RecyclerView r = main.findViewById(R.id.itp_recycler_view);
            return r != null && texts(r).contains("Concrete pour level 3") ? (Toolbar) main.findViewById(R.id.itp_list_toolbar) : null;
        });
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_evsaria_search, 0));
        Fragment search = waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ItpListSearchFragment"));
        AconexSearchView searchView = waitFor(() -> search.getView() == null ? null : search.getView().findViewById(R.id.itp_search_view));

        EditText query = searchView.searchViewBinding.searchTextView;
        query.setText("glazing");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = waitFor(() -> {
            RecyclerView r = search.getView().findViewById(R.id.itp_list);
            return texts(r).contains("Lobby glazing") ? r : null;
        });
        assertFalse(texts(found).toString(), texts(found).contains("Concrete pour level 3"));
    }
    /** Opens North Tower's first plan from the list and returns its detail screen once its first section is open. */
    private static ItpDetailActivity openConcretePour() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent openItps = HomeScreen.openModule(server, "NT", R.string.itp_title);
        ItpMainActivity main = Robolectric.buildActivity(ItpMainActivity.class, openItps).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = main.findViewById(R.id.itp_recycler_view);
            return r != null && texts(r).contains("Concrete pour level 3") ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, "Concrete pour level 3").performClick();
        Intent detail = waitFor(() -> shadowOf(app).getNextStartedActivity());
        ItpDetailActivity plan = Robolectric.buildActivity(ItpDetailActivity.class, detail).setup().get();
        waitFor(() -> {
            RecyclerView r = plan.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Check formwork alignment") ? r : null;
        });
        return plan;
    }

    /**
     * K8: tapping an activity in an open plan opens the activity's screen, which loads the activity from the server and
     * shows its number, status and details.
     */
    @Test
    public void aTappedActivityOpensWithItsDetails() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ItpDetailActivity plan = openConcretePour();
        RecyclerView sections = plan.findViewById(R.id.recycler_view);
        shadowOf(app).clearNextStartedActivities();
        rowOf(sections, "Inspect formwork ties").performClick();
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ItpActivityDetailsActivity.class.getName(), open.getComponent().getClassName());

        ItpActivityDetailsActivity activity = Robolectric.buildActivity(ItpActivityDetailsActivity.class, open).setup().get();
        RecyclerView overview = waitFor(() -> {
            RecyclerView r = activity.findViewById(R.id.activityOverviewRecyclerView);
            return r != null && texts(r).contains("Inspect formwork ties") ? r : null;
        });
        TextView title = activity.findViewById(R.id.activity_title);
        CollapsingToolbarLayout toolbar = activity.findViewById(R.id.toolbar_layout);
        assertEquals("1.2", title.length() > 0 ? title.getText().toString() : String.valueOf(toolbar.getTitle()));
        assertEquals(app.getString(R.string.itp_in_progress), ((TextView) activity.findViewById(R.id.activity_status)).getText().toString());
        assertTrue(texts(overview).toString(), texts(overview).contains("All ties fixed"));

        overview.scrollToPosition(overview.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(overview).contains("Witness") ? overview : null);
        assertTrue(texts(overview).toString(), texts(overview).contains("Chen Cole - Northbuild"));
    }
}
