package com.oracle.aconex;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.data.models.model.ModelResponse;
import com.oracle.aconex.models.ModelDetailActivity;
import com.oracle.aconex.models.ModelDetailFragment;
import com.oracle.aconex.models.ModelListActivity;
import com.oracle.aconex.models.ModelListFragment;
import com.oracle.aconex.models.util.ModelObject;
import com.oracle.aconex.mvviewer.MVToolbar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.dialog.AlertDialogFragment;
import app.models.listeners.PropertiesListAdapter;
import com.oracle.aconex.models.properties.PropertiesListItem;
import app.modelview.ModelGlView;
import io.realm.Realm;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's building models: listed with their download state. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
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
     * The phone's WorkManager works for this test's Application (see HomeScreen.workManagerOfThisApplication): an
     * earlier test's WorkManager ran the model download for that test's Application and wrote the geometry into its
     * files, where this test's viewer does not look.
     */
    @Before
    public void workManagerOfThisApplication() throws ReflectiveOperationException {
        HomeScreen.workManagerOfThisApplication();
    }

    /**
     * Harbour Bridge is enabled for models; its home screen's models tile opens the model list, which shows the
     * project's models from the server, each not yet on the device (its download button shown).
     */
    @Test
    public void theModelsTileListsTheProjectsModelsWithTheirDownloadState() throws Exception {
        RecyclerView list = openModels("Deck structure", "Bearing details").findViewById(R.id.bimListRecyclerView);
        List<String> shown = texts(list);
        assertEquals(shown.toString(), 2, list.getChildCount());
        assertTrue(shown.toString(), shown.indexOf("Bearing details") < shown.indexOf("Deck structure"));
        for (String name : new String[]{"Deck structure", "Bearing details"}) {
            View row = rowOf(list, name);
            waitFor(() -> row.findViewById(R.id.downloadButton).getVisibility() == View.VISIBLE ? row : null);
            assertEquals(View.GONE, row.findViewById(R.id.errorButton).getVisibility());
        }
    }

    /**
     * Tapping a model's download button fetches its geometry, placement and properties from the server; the row
     * shows the model on the device (its more button in place of the download button) and the stored model is
     * downloaded (MORE) with its placement.
     */
    @Test
    public void aDownloadedModelIsKeptOnTheDevice() throws Exception {
        ActivityController<ModelListActivity> first = listed("Deck structure");
        ModelListActivity models = first.get();
        View row = rowOf(models.findViewById(R.id.bimListRecyclerView), "Deck structure");
        waitFor(() -> row.findViewById(R.id.downloadButton).getVisibility() == View.VISIBLE ? row : null);
        row.findViewById(R.id.downloadButton).performClick();
        waitFor(() -> row.findViewById(R.id.moreButton).getVisibility() == View.VISIBLE ? row : null);
        assertEquals(View.GONE, row.findViewById(R.id.downloadButton).getVisibility());
        ModelResponse stored = waitFor(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                ModelResponse model = realm.where(ModelResponse.class).equalTo("id", "8101").findFirst();
                return model != null && "3".equals(model.getDownloadState()) ? realm.copyFromRealm(model) : null;
            }
        });
        assertEquals("12.5", stored.getModelPlacementResponse().getTranslationZ());
        // Models left and opened again fetches the list again (another model renamed meanwhile): the stored model
        // keeps its download state and its local id, which the viewer's object properties look it up by
        server.setRecordField("2002", "models", "8102", "displayName", "Bearing details (renamed)");
        first.pause().stop().destroy();
        try {
            ModelListActivity again = Robolectric.buildActivity(ModelListActivity.class, models.getIntent()).setup().get();
            // the device's list can be posted after the server's (see the update test below): the stored list is pulled
            waitFor(() -> {
                try (Realm realm = Realm.getDefaultInstance()) {
                    ModelResponse model = realm.where(ModelResponse.class).equalTo("id", "8102").findFirst();
                    return model != null && "Bearing details (renamed)".equals(model.getDisplayName()) ? model : null;
                }
            });
            ((ModelListFragment) again.getSupportFragmentManager().findFragmentById(R.id.list_fragment_container)).onRefresh();
            RecyclerView relisted = waitFor(() -> {
                RecyclerView r = again.findViewById(R.id.bimListRecyclerView);
                return r != null && texts(r).contains("Bearing details (renamed)") ? r : null;
            });
            try (Realm realm = Realm.getDefaultInstance()) {
                ModelResponse model = realm.where(ModelResponse.class).equalTo("id", "8101").findFirst();
                assertEquals("3", model.getDownloadState());
                assertEquals(stored.getModelId(), model.getModelId());
            }
            View kept = rowOf(relisted, "Deck structure");
            waitFor(() -> kept.findViewById(R.id.moreButton).getVisibility() == View.VISIBLE ? kept : null);
        } finally {
            server.setRecordField("2002", "models", "8102", "displayName", "Bearing details");
        }
    }

    /**
     * A model on the device is kept updated: once the server has a newer revision, Models opened again marks the
     * row as having an update and offers it; the offer's Update downloads the new revision by the update path, the
     * row shows the model on the device again and the stored model is downloaded (MORE) at the new revision.
     */
    @Test
    public void aDownloadedModelIsUpdatedToTheServersNewRevision() throws Exception {
        ActivityController<ModelListActivity> first = listed("Deck structure");
        ModelListActivity models = first.get();
        downloadedRow(models, "Deck structure");
        // The row shows its more button before the download's last store; the newer revision comes after it.
        waitFor(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                ModelResponse model = realm.where(ModelResponse.class).equalTo("id", "8101").findFirst();
                return model != null && "3".equals(model.getDownloadState()) ? model : null;
            }
        });
        server.setRecordField("2002", "models", "8101", "currentRevision", "4");
        first.pause().stop().destroy();
        try {
            ModelListActivity again = Robolectric.buildActivity(ModelListActivity.class, models.getIntent()).setup().get();
            ModelListFragment list = (ModelListFragment) again.getSupportFragmentManager().findFragmentById(R.id.list_fragment_container);
            // The list's fetch stores the model as having an update (REFRESH). It posts the device's list and then the
            // server's from two coroutines of their own, so the device's can come last and show the model as it was;
            // a pull to refresh shows the stored list.
            waitFor(() -> {
                try (Realm realm = Realm.getDefaultInstance()) {
                    ModelResponse model = realm.where(ModelResponse.class).equalTo("id", "8101").findFirst();
                    return model != null && "4".equals(model.getDownloadState()) ? model : null;
                }
            });
            list.onRefresh();
            View row = waitFor(() -> {
                RecyclerView r = again.findViewById(R.id.bimListRecyclerView);
                View deck = r == null || !texts(r).contains("Deck structure") ? null : rowOf(r, "Deck structure");
                return deck != null && deck.findViewById(R.id.updateAvailableText).getVisibility() == View.VISIBLE ? deck : null;
            });
            View update = waitFor(() -> list.getSnackbar() != null && list.getSnackbar().isShownOrQueued()
                    ? list.getSnackbar().getView().findViewById(com.google.android.material.R.id.snackbar_action) : null);
            update.performClick();
            waitFor(() -> {
                try (Realm realm = Realm.getDefaultInstance()) {
                    ModelResponse model = realm.where(ModelResponse.class).equalTo("id", "8101").findFirst();
                    return model != null && "4".equals(model.getCurrentRevision()) && "3".equals(model.getDownloadState()) ? model : null;
                }
            });
            waitFor(() -> row.findViewById(R.id.moreButton).getVisibility() == View.VISIBLE
                    && row.findViewById(R.id.updateAvailableText).getVisibility() == View.GONE ? row : null);
            assertEquals(View.GONE, row.findViewById(R.id.progressBar).getVisibility());
            assertTrue(modelFiles("Deck structure").toString(), modelFiles("Deck structure").stream()
                    .allMatch(f -> f.getName().startsWith("4_")) && modelFiles("Deck structure").size() == 2);
        } finally {
            server.setRecordField("2002", "models", "8101", "currentRevision", "3");
        }
    }

    /**
     * A downloaded model's more button offers to remove it from the device; removing it deletes its geometry and
     * properties files, the row offers the download again and the stored model is no longer downloaded (DOWNLOAD).
     */
    @Test
    public void aDownloadedModelIsRemovedFromTheDevice() throws Exception {
        ModelListActivity models = openModels("Deck structure");
        View row = downloadedRow(models, "Deck structure");
        assertEquals(2, modelFiles("Deck structure").size());
        row.findViewById(R.id.moreButton).performClick();
        PopupMenu more = waitFor(ShadowPopupMenu::getLatestPopupMenu);
        assertTrue(more.getMenu().performIdentifierAction(R.id.document_menu_remove_from_device, 0));
        RecyclerView list = models.findViewById(R.id.bimListRecyclerView);
        View removed = waitFor(() -> {
            View r = rowOf(list, "Deck structure");
            return r.findViewById(R.id.downloadButton).getVisibility() == View.VISIBLE ? r : null;
        });
        assertEquals(View.GONE, removed.findViewById(R.id.moreButton).getVisibility());
        waitFor(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                ModelResponse model = realm.where(ModelResponse.class).equalTo("id", "8101").findFirst();
                return "0".equals(model.getDownloadState()) ? model : null;
            }
        });
        assertEquals(new ArrayList<File>(), modelFiles("Deck structure"));
    }

    /**
     * The error path: the server has no geometry for Bearing details (404); its download's work fails, the user is
     * told, the row's progress bar goes (its download button back) and the model is not kept (stored as not
     * downloaded, no files).
     */
    @Test
    public void aModelTheServerCannotGiveIsNotKept() throws Exception {
        ModelListActivity models = openModels("Bearing details");
        View row = rowOf(models.findViewById(R.id.bimListRecyclerView), "Bearing details");
        waitFor(() -> row.findViewById(R.id.downloadButton).getVisibility() == View.VISIBLE ? row : null);
        row.findViewById(R.id.downloadButton).performClick();
        waitFor(() -> models.getString(R.string.model_revision_empty_msg).equals(ShadowToast.getTextOfLatestToast()) ? row : null);
        waitFor(() -> row.findViewById(R.id.downloadButton).getVisibility() == View.VISIBLE ? row : null);
        assertEquals(View.GONE, row.findViewById(R.id.progressBar).getVisibility());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("0", realm.where(ModelResponse.class).equalTo("id", "8102").findFirst().getDownloadState());
        }
        assertEquals(new ArrayList<File>(), modelFiles("Bearing details"));
    }

    /**
     * The check on the network: Models opened without internet lists the models kept from the last listing, and a
     * model's download button starts nothing there: the row keeps its download button (no progress), the server is
     * asked for no file and the model is not kept.
     */
    @Test
    public void aDownloadAskedForWithoutInternetStartsNothing() throws Exception {
        ActivityController<ModelListActivity> first = listed("Deck structure");
        first.pause().stop().destroy();
        offline();
        ModelListActivity offline = Robolectric.buildActivity(ModelListActivity.class, first.get().getIntent()).setup().get();
        View row = waitFor(() -> {
            RecyclerView r = offline.findViewById(R.id.bimListRecyclerView);
            View deck = r == null || !texts(r).contains("Deck structure") ? null : rowOf(r, "Deck structure");
            return deck != null && deck.findViewById(R.id.downloadButton).getVisibility() == View.VISIBLE ? deck : null;
        });
        String geometry = "/bim/api/projects/2002/models/8101/revisions/3/geometryStream/v0";
        int asked = server.served("GET", geometry);
        row.findViewById(R.id.downloadButton).performClick();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.downloadButton).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.progressBar).getVisibility());
        assertEquals(asked, server.served("GET", geometry));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("0", realm.where(ModelResponse.class).equalTo("id", "8101").findFirst().getDownloadState());
        }
        assertEquals(new ArrayList<File>(), modelFiles("Deck structure"));
    }

    /**
     * A model on the device opens from its row in the model viewer: the viewer's GL view stands in its container,
     * the model's geometry is in the renderer (the object under a point of the screen is one of the model's) and the
     * joystick menu turns walk mode on and off.
     */
    @Test
    public void aDownloadedModelOpensInTheViewer() throws Exception {
        ModelDetailFragment viewer = openDownloadedModel();
        ModelObject onScreen = ModelDetailFragment.getModelObjectOnScreen(1, 1);
        assertEquals("G1", onScreen.getGuid());
        View joystick = viewer.requireView().findViewById(R.id.joystick);
        assertEquals(View.GONE, joystick.getVisibility());
        viewer.getToolbar().getMenuItem(R.id.mv_menu_joystick).performClick();
        assertEquals(View.VISIBLE, joystick.getVisibility());
        assertTrue(viewer.getRenderer().getJoystickMode());
        viewer.getToolbar().getMenuItem(R.id.mv_menu_joystick).performClick();
        assertEquals(View.GONE, joystick.getVisibility());
        assertFalse(viewer.getRenderer().getJoystickMode());
    }

    /**
     * The sections menu asks for a plane; a drag on the model places one, which enables removing sections; the
     * remove menu's confirmation clears the planes and disables itself again.
     */
    @Test
    public void aSectionPlaneCutsTheModelUntilTheSectionsAreRemoved() throws Exception {
        ModelDetailFragment viewer = openDownloadedModel();
        MVToolbar toolbar = viewer.getToolbar();
        placeSectionPlane(viewer);
        assertEquals(1, ModelDetailFragment.getActiveSectionPlanesCount());
        assertTrue(toolbar.getMenuItem(R.id.mv_menu_remove_sections).isEnabled());
        toolbar.getMenuItem(R.id.mv_menu_remove_sections).performClick();
        AlertDialogFragment confirm = waitFor(() -> {
            Fragment f = viewer.getChildFragmentManager().findFragmentByTag("Server Error");
            return f != null && f.getView() != null ? (AlertDialogFragment) f : null;
        });
        confirm.requireView().findViewById(R.id.btn_ok).performClick();
        assertEquals(0, ModelDetailFragment.getActiveSectionPlanesCount());
        assertFalse(toolbar.getMenuItem(R.id.mv_menu_remove_sections).isEnabled());
    }

    /**
     * A tap on a placed section plane opens its dialog: Move lets a drag move the plane, Clear removes it and
     * disables removing sections.
     */
    @Test
    public void aPlacedSectionPlaneIsMovedOrClearedFromItsDialog() throws Exception {
        ModelDetailFragment viewer = openDownloadedModel();
        MVToolbar toolbar = viewer.getToolbar();
        ModelGlView model = placeSectionPlane(viewer);
        // a tap off the plane ends placing it; a tap on it opens its dialog
        tap(model, 20, 400);
        tap(model, 150, 210);
        AlertDialogFragment move = waitFor(() -> {
            Fragment f = viewer.getChildFragmentManager().findFragmentByTag("Server Error");
            return f != null && f.getView() != null ? (AlertDialogFragment) f : null;
        });
        assertTrue(texts(move.requireView()).contains(viewer.getString(R.string.selected_section)));
        move.requireView().findViewById(R.id.btn_ok).performClick();
        touch(model, MotionEvent.ACTION_DOWN, 150, 210);
        touch(model, MotionEvent.ACTION_MOVE, 250, 300);
        touch(model, MotionEvent.ACTION_UP, 250, 300);
        assertEquals(0, ModelDetailFragment.getSectionPlaneId(250, 300));
        assertEquals(1, ModelDetailFragment.getActiveSectionPlanesCount());
        tap(model, 20, 400);
        tap(model, 250, 300);
        AlertDialogFragment clear = waitFor(() -> {
            Fragment f = viewer.getChildFragmentManager().findFragmentByTag("Server Error");
            return f != null && f != move && f.getView() != null ? (AlertDialogFragment) f : null;
        });
        clear.requireView().findViewById(R.id.btn_cancel).performClick();
        assertEquals(0, ModelDetailFragment.getActiveSectionPlanesCount());
        assertFalse(toolbar.getMenuItem(R.id.mv_menu_remove_sections).isEnabled());
    }

    /** The standard camera views menu offers the views; the top view chosen is the renderer's camera view. */
    @Test
    public void aStandardCameraViewIsChosenFromItsMenu() throws Exception {
        ModelDetailFragment viewer = openDownloadedModel();
        viewer.getToolbar().getMenuItem(R.id.mv_menu_cameraView).performClick();
        DialogFragment views = waitFor(() -> {
            Fragment f = viewer.requireActivity().getSupportFragmentManager().findFragmentByTag("ModelCameraViewDialog");
            return f != null && f.getView() != null ? (DialogFragment) f : null;
        });
        views.requireView().<RadioButton>findViewById(R.id.cameraViewTop).performClick();
        assertEquals(4, viewer.getRenderer().getModelRenderer().cameraView);
        waitFor(() -> views.isAdded() ? null : views);
    }

    /**
     * A tap on an object of the model shows its properties in the object explorer: its name and type, location,
     * the model's title, material and property groups.
     */
    @Test
    public void aTappedObjectShowsItsProperties() throws Exception {
        ModelDetailFragment viewer = openDownloadedModel();
        ModelGlView model = viewer.getRenderer();
        tap(model, 10, 10);
        List<String> shown = waitFor(() -> {
            RecyclerView r = viewer.requireView().findViewById(R.id.bottom_sheet).findViewById(R.id.model_properties_rv);
            List<String> items = new ArrayList<>();
            for (PropertiesListItem item : r == null ? new ArrayList<PropertiesListItem>() : ((PropertiesListAdapter) r.getAdapter()).items) {
                items.add(item.getHeading() + "=" + item.getValue());
            }
            return items.contains("Name=Girder G1") && r.getChildCount() > 0 ? items : null;
        });
        assertTrue(shown.toString(), shown.contains("Type=IfcBeam") && shown.contains("Model Stack Title=Deck structure")
                && shown.contains("Material=Steel S355")
                && shown.contains("Pset_BeamCommon=") && shown.contains("Span=42 m"));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, viewer.getBottomSheetBehavior().getState());
    }

    /** The object explorer's linked tab lists the project's documents linked to the tapped object, from the server. */
    @Test
    public void aTappedObjectListsItsLinkedDocuments() throws Exception {
        ModelDetailFragment viewer = openDownloadedModel();
        ModelGlView model = viewer.getRenderer();
        tap(model, 10, 10);
        TabLayout tabs = waitFor(() -> viewer.requireView().findViewById(R.id.bottom_sheet).findViewById(R.id.tabs));
        waitFor(() -> tabs.getTabCount() == 2 ? tabs : null).getTabAt(1).select();
        RecyclerView documents = waitFor(() -> {
            RecyclerView r = viewer.requireView().findViewById(R.id.linked_documents_rv);
            return r != null && r.isShown() && texts(r).contains("Girder G1 shop drawing") ? r : null;
        });
        assertEquals(texts(documents).toString(), 1, documents.getChildCount());
        assertTrue(texts(documents).toString(), texts(documents).contains("HBR-STR-010"));
    }

    /** Places a section plane from the sections menu by a short drag to (150, 210) on the model. */
    private static ModelGlView placeSectionPlane(ModelDetailFragment viewer) {
        viewer.getToolbar().getMenuItem(R.id.mv_menu_sections).performClick();
        ModelGlView model = viewer.getRenderer();
        touch(model, MotionEvent.ACTION_DOWN, 150, 200);
        touch(model, MotionEvent.ACTION_MOVE, 150, 210);
        touch(model, MotionEvent.ACTION_UP, 150, 210);
        return model;
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Opens Models from Harbour Bridge's home screen (online), as its tile starts the model list, and waits until the
     * list shows the models named.
     */
    private static ModelListActivity openModels(String... shown) throws Exception {
        return listed(shown).get();
    }

    /** Models opened as openModels opens it; the controller ends the screen as the user's back does. */
    private static ActivityController<ModelListActivity> listed(String... shown) throws Exception {
        HomeScreen.online();
        Intent openModels = HomeScreen.openModule(server, "HBR", R.string.models);
        assertEquals(ModelListActivity.class.getName(), openModels.getComponent().getClassName());
        ActivityController<ModelListActivity> models = Robolectric.buildActivity(ModelListActivity.class, openModels).setup();
        waitFor(() -> {
            RecyclerView r = models.get().findViewById(R.id.bimListRecyclerView);
            return r != null && texts(r).containsAll(Arrays.asList(shown)) ? r : null;
        });
        return models;
    }

    /** The phone loses its network, its callbacks and receivers told; the network's info is handed back for online(info). */
    private static NetworkInfo offline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network lost = connectivity.getActiveNetwork();
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(lost);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return info;
    }

    /** The phone has its network again (HomeScreen.online() tells the callbacks of its internet), its receivers told. */
    private static void online(NetworkInfo info) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(info);
        shadowOf(connectivity).setDefaultNetworkActive(true);
        HomeScreen.online();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The model's row in the list once the model is on the device (downloaded from its download button if not). */
    private static View downloadedRow(ModelListActivity models, String name) throws InterruptedException {
        View row = rowOf(models.findViewById(R.id.bimListRecyclerView), name);
        View button = waitFor(() -> row.findViewById(R.id.downloadButton).getVisibility() == View.VISIBLE
                ? row.findViewById(R.id.downloadButton)
                : row.findViewById(R.id.moreButton).getVisibility() == View.VISIBLE ? row.findViewById(R.id.moreButton) : null);
        if (button.getId() == R.id.downloadButton) {
            button.performClick();
            waitFor(() -> row.findViewById(R.id.moreButton).getVisibility() == View.VISIBLE ? row : null);
        }
        return row;
    }

    /** The model's downloaded files (geometry and properties) in the app's files. */
    private static List<File> modelFiles(String name) throws IOException {
        try (Stream<Path> files = Files.walk(RuntimeEnvironment.getApplication().getFilesDir().getParentFile().toPath())) {
            return files.filter(f -> f.getFileName().toString().matches("[^_]*_" + Pattern.quote(name) + "_(geometry|properties)"))
                    .map(Path::toFile).collect(Collectors.toList());
        }
    }

    /** Opens Models, downloads Deck structure if it is not on the device, and opens it in the viewer. */
    private static ModelDetailFragment openDownloadedModel() throws Exception {
        ModelListActivity models = openModels("Deck structure");
        downloadedRow(models, "Deck structure").performClick();
        Intent openViewer = waitFor(() -> shadowOf(models).getNextStartedActivity());
        assertEquals(ModelDetailActivity.class.getName(), openViewer.getComponent().getClassName());
        ModelDetailActivity detail = Robolectric.buildActivity(ModelDetailActivity.class, openViewer).setup().get();
        return waitFor(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentById(R.id.bim_fragment_container);
            return f instanceof ModelDetailFragment && ((ModelDetailFragment) f).getRenderer() != null
                    && ModelDetailFragment.getModelObjectOnScreen(1, 1).getObjectType() == 1
                    && ((ModelDetailFragment) f).getPendingIndex() == 0 && ((ModelDetailFragment) f).getBackPressBlocked()
                    ? (ModelDetailFragment) f : null;
        });
    }

    /**
     * An open model list follows the connection. Gone offline, a model's download button starts nothing; back
     * online, the same button downloads the model.
     */
    @Test
    public void theModelListFollowsTheConnection() throws Exception {
        ModelListActivity models = openModels("Deck structure");
        RecyclerView list = models.findViewById(R.id.bimListRecyclerView);
        View row = waitFor(() -> texts(list).contains("Deck structure")
                && rowOf(list, "Deck structure").findViewById(R.id.downloadButton).getVisibility() == View.VISIBLE
                ? rowOf(list, "Deck structure") : null);
        NetworkInfo network = offline();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        rowOf(list, "Deck structure").findViewById(R.id.downloadButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, rowOf(list, "Deck structure").findViewById(R.id.downloadButton).getVisibility());

        online(network);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        rowOf(list, "Deck structure").findViewById(R.id.downloadButton).performClick();
        waitFor(() -> {
            View deck = rowOf(list, "Deck structure");
            return deck.findViewById(R.id.moreButton).getVisibility() == View.VISIBLE ? deck : null;
        });
        assertEquals(2, modelFiles("Deck structure").size());
    }
}
