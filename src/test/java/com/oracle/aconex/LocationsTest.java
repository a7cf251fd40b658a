package com.oracle.aconex;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.oracle.aconex.dashboard.locations.LocationsActivity;
import com.oracle.aconex.dashboard.locations.ShortcutBarcodeScanningActivity;
import com.oracle.aconex.dashboard.locations.ShortcutOptionsDialog;
import com.oracle.aconex.issues.IssuesListActivity;
import com.oracle.aconex.search.AconexSearchView;
import com.oracle.aconex.search.SearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's locations: browsed and picked from a list's location header. */
@RunWith(RobolectricTestRunner.class)
public class LocationsTest {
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
     * The issue list's location header opens the project's location tree; picking Open office (under
     * Level 2) stores it as the project's location and the list then shows that location's issues only.
     */
    @Test
    public void aLocationPickedFromTheIssueListScopesTheList() throws Exception {
        IssuesListActivity list = northTowerIssues();
        ShadowActivity.IntentForResult picker = locationPickerOf(list);
        assertEquals(LocationsActivity.class.getName(), picker.intent.getComponent().getClassName());

        LocationsActivity locations = Robolectric.buildActivity(LocationsActivity.class, picker.intent).setup().get();
        RecyclerView tree = waitFor(() -> {
            RecyclerView r = locations.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Open office") ? r : null;
        });
        rowOf(tree, "Open office").performClick();
        waitFor(() -> locations.isFinishing() ? locations : null);
        assertEquals(995, shadowOf(locations).getResultCode());
        assertEquals("3005", shadowOf(locations).getResultIntent().getStringExtra("areaId"));

        shadowOf(list).receiveResult(picker.intent, shadowOf(locations).getResultCode(), shadowOf(locations).getResultIntent());
        List<String> shown = waitFor(() -> {
            List<String> t = texts(list.findViewById(R.id.recycler_view));
            return t.contains("Missing fixing on partition") && !t.contains("Trip hazard") ? t : null;
        });
        assertFalse(shown.toString(), shown.contains("Paint damage by the entrance"));
        assertTrue(texts(list.getListFragment().getIssuesListBinding().location.getRoot()).contains("Open office"));
    }

    /**
     * Selecting the project publishes the launcher's scan shortcut; it opens the scan screen, and a scanned
     * location code ("1#1#" and the area id, Lobby here) offers that location's lists: "View issues" opens the
     * issue list of Lobby.
     */
    @Test
    public void theScanShortcutOpensTheScannedLocationsIssues() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ShortcutBarcodeScanningActivity scanner = scanWithTheShortcut("1#1#3002");

        ShortcutOptionsDialog options = waitFor(() -> (ShortcutOptionsDialog) scanner.getSupportFragmentManager()
                .findFragmentByTag(ShortcutOptionsDialog.class.getName()));
        ListView choices = ((AlertDialog) options.getDialog()).getListView();
        assertEquals(app.getString(R.string.view_issues), texts(choices.getAdapter().getView(0, null, choices)).get(0));
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);

        Intent issues = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(IssuesListActivity.class.getName(), issues.getComponent().getClassName());
        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class, issues).setup().get();
        List<String> shown = waitFor(() -> {
            List<String> t = texts(list.findViewById(R.id.recycler_view));
            return t.contains("Paint damage by the entrance") ? t : null;
        });
        assertTrue(shown.toString(), shown.contains("Trip hazard") && !shown.contains("Missing fixing on partition"));
    }

    /**
     * On the location tree the search item opens the location search; the words typed find the locations whose
     * name holds them (shown with their path), and the one tapped is picked for the issue list as a tapped tree row is.
     */
    @Test
    public void aLocationFoundBySearchScopesTheIssueList() throws Exception {
        IssuesListActivity list = northTowerIssues();
        ShadowActivity.IntentForResult picker = locationPickerOf(list);
        LocationsActivity locations = Robolectric.buildActivity(LocationsActivity.class, picker.intent).setup().get();
        Toolbar toolbar = waitFor(() -> {
            Toolbar t = locations.findViewById(R.id.locations_toolbar);
            return t.getMenu().findItem(R.id.action_search) != null ? t : null;
        });

        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_search, 0));
        ShadowActivity.IntentForResult searching = waitFor(() -> shadowOf(locations).getNextStartedActivityForResult());
        assertEquals(SearchActivity.class.getName(), searching.intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searching.intent).setup().get();
        EditText query = ((AconexSearchView) waitFor(() -> search.findViewById(R.id.search_view))).searchViewBinding.searchTextView;
        query.setText("lob");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = waitFor(() -> {
            RecyclerView r = search.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Level 1 > Lobby") ? r : null;
        });
        assertEquals(1, found.getChildCount());
        rowOf(found, "Level 1 > Lobby").performClick();
        waitFor(() -> search.isFinishing() ? search : null);

        shadowOf(locations).receiveResult(searching.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> locations.isFinishing() ? locations : null);
        assertEquals("3002", shadowOf(locations).getResultIntent().getStringExtra("areaId"));
        shadowOf(list).receiveResult(picker.intent, shadowOf(locations).getResultCode(), shadowOf(locations).getResultIntent());
        List<String> shown = waitFor(() -> {
            List<String> t = texts(list.findViewById(R.id.recycler_view));
            return t.contains("Trip hazard") && !t.contains("Missing fixing on partition") ? t : null;
        });
        assertTrue(shown.toString(), shown.contains("Paint damage by the entrance"));
    }

    /**
     * The location tree's scan button asks for the camera, starts the code scanner, and the location code it
     * reads ("1#1#" and the area id) picks that location as a tapped row does.
     */
    @Test
    public void aScannedLocationCodePicksThatLocation() throws Exception {
        IssuesListActivity list = northTowerIssues();
        ShadowActivity.IntentForResult picker = locationPickerOf(list);
        LocationsActivity locations = Robolectric.buildActivity(LocationsActivity.class, picker.intent).setup().get();
        waitFor(() -> texts(locations.findViewById(R.id.recycler_view)).contains("Open office") ? locations : null);

        locations.findViewById(R.id.scan_location_fab).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(locations).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        locations.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = waitFor(() -> shadowOf(locations).getNextStartedActivityForResult());
        assertEquals(CaptureActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(locations).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, "1#1#3005"));
        waitFor(() -> locations.isFinishing() ? locations : null);
        assertEquals("3005", shadowOf(locations).getResultIntent().getStringExtra("areaId"));
    }

    /** A scanned code that is not a location code shows the scan error and looks nothing up. */
    @Test
    public void aCodeThatIsNoLocationCodeShowsTheScanError() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ShortcutBarcodeScanningActivity scanner = scanWithTheShortcut("https://example.test/3002");
        DialogFragment error = waitFor(() -> (DialogFragment) scanner.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment"));
        List<String> shown = waitFor(() -> error.getDialog() == null ? null : texts(error.getDialog().getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.qr_scan_error_title)));
        assertEquals(null, scanner.getSupportFragmentManager().findFragmentByTag(ShortcutOptionsDialog.class.getName()));
    }

    /** From the start to North Tower's issue list, its rows shown. */
    private static IssuesListActivity northTowerIssues() throws Exception {
        Intent openIssues = HomeScreen.openModule(server, "NT", R.string.issues);
        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class, openIssues).setup().get();
        return waitFor(() -> texts(list.findViewById(R.id.recycler_view)).contains("Trip hazard") ? list : null);
    }

    /** Taps the issue list's location header; returns the location tree it starts for a result. */
    private static ShadowActivity.IntentForResult locationPickerOf(IssuesListActivity list) throws Exception {
        shadowOf(list).clearNextStartedActivities();
        list.getListFragment().getIssuesListBinding().location.rootLayout.performClick();
        return waitFor(() -> shadowOf(list).getNextStartedActivityForResult());
    }

    /**
     * From the start to the scan shortcut: signs alice in and selects North Tower (which publishes the launcher's
     * shortcut), opens the shortcut's scan screen and answers its camera scan with the text read.
     */
    private static ShortcutBarcodeScanningActivity scanWithTheShortcut(String qrText) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.homeScreenOf(server, "NT");
        ShortcutManager launcher = app.getSystemService(ShortcutManager.class);
        ShortcutInfo shortcut = waitFor(() -> launcher.getDynamicShortcuts().isEmpty() ? null : launcher.getDynamicShortcuts().get(0));
        Intent[] intents = shortcut.getIntents();
        Intent open = intents[intents.length - 1];
        assertEquals(ShortcutBarcodeScanningActivity.class.getName(), open.getComponent().getClassName());

        shadowOf(app).clearNextStartedActivities();
        ShortcutBarcodeScanningActivity scanner = Robolectric.buildActivity(ShortcutBarcodeScanningActivity.class, open).setup().get();
        ShadowActivity.IntentForResult camera = waitFor(() -> shadowOf(scanner).getNextStartedActivityForResult());
        // the camera's scanner answers with what it read, as its capture screen does
        shadowOf(scanner).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, qrText));
        return scanner;
    }
}
