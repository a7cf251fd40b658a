package com.oracle.aconex;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.dashboard.inspections.ChecklistTemplatesScreen;
import com.oracle.aconex.dashboard.inspections.InspectionListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's inspections from the home screen's tile, and the templates a new inspection is started from. */
@RunWith(RobolectricTestRunner.class)
public class InspectionsTest {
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
     * J1, J5: the Inspections tile lists the inspections of the project's first area (and the areas under it); the
     * create button opens the template list, which shows the project's published templates.
     */
    @Test
    public void inspectionsTileListsTheAreasInspectionsAndANewOneStartsFromTheProjectsTemplates() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent opened = HomeScreen.openModule(server, "NT", R.string.inspections);
        assertEquals(InspectionListActivity.class.getName(), opened.getComponent().getClassName());

        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class, opened).setup().get();
        RecyclerView list = waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Pre-pour inspection") ? r : null;
        });
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Lobby ceiling close-up") && !shown.contains("Fire door check"));

        shadowOf(app).clearNextStartedActivities();
        View create = waitFor(() -> {
            View fab = inspections.findViewById(R.id.fabCreate);
            return fab != null && fab.isShown() ? fab : null;
        });
        create.performClick();
        Intent chooser = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ChecklistTemplatesScreen.class.getName(), chooser.getComponent().getClassName());

        ChecklistTemplatesScreen templates = Robolectric.buildActivity(ChecklistTemplatesScreen.class, chooser).setup().get();
        ExpandableListView choices = waitFor(() -> {
            ExpandableListView v = templates.findViewById(R.id.templates_list);
            return v != null && v.getExpandableListAdapter() != null && v.getExpandableListAdapter().getGroupCount() > 0 ? v : null;
        });
        List<String> offered = new ArrayList<>();
        for (int g = 0; g < choices.getExpandableListAdapter().getGroupCount(); g++) {
            offered.addAll(texts(choices.getExpandableListAdapter().getGroupView(g, true, null, choices)));
            for (int c = 0; c < choices.getExpandableListAdapter().getChildrenCount(g); c++) {
                offered.addAll(texts(choices.getExpandableListAdapter().getChildView(g, c, c == 0, null, choices)));
            }
        }
        assertTrue(offered.toString(), offered.contains("Pre-pour inspection") && offered.contains("Ceiling close-up")
                && offered.contains("Fire door check"));
        assertFalse(offered.toString(), offered.contains("Handover walk"));
    }
}
