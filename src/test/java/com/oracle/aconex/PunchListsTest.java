package com.oracle.aconex;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oracle.aconex.dalvefen.ui.EvsaRiaEditFragment;
import com.oracle.aconex.dalvefen.ui.EvsaRiaListingActivity;
import com.oracle.aconex.dalvefen.ui.EvsariaEditActivity;
import com.oracle.aconex.dalvefen.ui.EvsariaErrorListActivity;
import com.oracle.aconex.dalvefen.ui.EvsariaExportActivity;
import com.oracle.aconex.dalvefen.ui.EvsariaExportOptionsActivity;
import com.oracle.aconex.dalvefen.ui.EvsariaMoveIssuesActivity;
import com.oracle.aconex.dalvefen.ui.EvsariaSelectedIssuesExportActivity;
import com.oracle.aconex.dalvefen.ui.EvsariaListingSearchActivity;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.issues.IssueCreationFragment;
import com.oracle.aconex.issues.IssuesListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import app.assignee.AssigneeSelectionDialog2;
import app.evsaria.ui.EvsariaListFragment;
import app.evsaria.ui.EvsariaSearchFragment;
import app.evsaria.ui.EvsariaSelectedIssuesExportFragment;
import app.evsaria.ui.EvsariaStatusChangeFragment;
import app.evsaria.ui.StartEvsaRiaFragment;
import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.listIn;
import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's punch lists: listed from the home tile's screen, and made there. */
@RunWith(RobolectricTestRunner.class)
public class PunchListsTest {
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
     * Each test's Application works with a WorkManager of its own, as each run of the app on a phone does: the one
     * an earlier test's Application started keeps that test's network state once its network callback is gone, and
     * the upload queue's work of a later test, online, would wait for a network it never sees.
     */
    @Before
    public void workManagerOfThisApplication() throws ReflectiveOperationException {
        HomeScreen.workManagerOfThisApplication();
    }

    /**
     * On North Tower's home screen the punch list tile (past its feature upgrade check) opens the list of the
     * project's punch lists from the server, each with its status and sync state.
     */
    @Test
    public void listFromTheTileShowsTheProjectsPunchLists() throws Exception {
        RecyclerView rows = openList().findViewById(R.id.punch_lists_item_list);
        // the server's punch lists (the seed's three, and one more once the new punch list's test has run), last
        // updated first, each with its status; all synced, so no row shows a sync icon
        List<String> expected = titlesAndStatusesOnServer();
        assertTrue(expected.toString(), expected.containsAll(List.of("Level 1 handover", "Lobby snags", "Plant room close-out")));
        assertEquals(expected, texts(rows));
        for (int i = 0; i < rows.getChildCount(); i++) {
            View icon = rows.getChildAt(i).findViewById(R.id.evsaria_sync_icon);
            assertTrue(icon == null || !icon.isShown());
        }
    }

    /**
     * The list's search (its toolbar item) opens the search screen, where a submitted keyword lists the project's
     * punch lists whose title holds it, and only those.
     */
    @Test
    public void searchListsTheMatchingPunchListsOnly() throws Exception {
        EvsaRiaListingActivity screen = openList();
        shadowOf(screen).clearNextStartedActivities();
        Toolbar toolbar = screen.findViewById(R.id.punch_list_toolbar);
        ((MenuBuilder) toolbar.getMenu()).performItemAction(toolbar.getMenu().getItem(0), 0);
        Intent open = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(EvsariaListingSearchActivity.class.getName(), open.getComponent().getClassName());
        EvsariaListingSearchActivity search = Robolectric.buildActivity(EvsariaListingSearchActivity.class, open).setup().get();
        EditText keyword = waitFor(() -> search.findViewById(R.id.searchTextView));
        // the recent list shown and its load done: a keyword submitted while a load runs is not searched
        waitFor(() -> {
            Fragment f = search.getSupportFragmentManager().findFragmentById(R.id.punch_list_place_holder);
            return f instanceof EvsariaSearchFragment && !((EvsariaSearchFragment) f).getViewModel().isLoading()
                    && !texts(f.requireView().findViewById(R.id.punch_lists_item_list)).isEmpty() ? f : null;
        });
        keyword.setText("snags");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> {
            RecyclerView r = search.findViewById(R.id.punch_lists_item_list);
            return r != null && List.of("Lobby snags", "Open").equals(texts(r)) ? r : null;
        });
    }

    /**
     * From North Tower's punch list screen a new punch list is saved with its title; the upload queue's work
     * creates it on the server (the device online), and the list shows it, once the server has it as well.
     */
    @Test
    public void uploadedNewPunchListIsListed() throws Exception {
        HomeScreen.online();
        EvsaRiaListingActivity screen = openList();
        EvsariaListFragment list = (EvsariaListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.punch_list_place_holder);
        // shown to a member who may create punch lists
        View create = waitFor(() -> screen.findViewById(R.id.create_evsaria).isShown() ? screen.findViewById(R.id.create_evsaria) : null);
        create.performClick();
        EditText title = waitFor(() -> {
            Fragment f = list.getChildFragmentManager().findFragmentByTag("StartEvsariaFragment");
            return f instanceof StartEvsaRiaFragment && f.getView() != null ? (EditText) f.getView().findViewById(R.id.edit_evsaria) : null;
        });
        title.setText("Ceilings");
        StartEvsaRiaFragment form = (StartEvsaRiaFragment) list.getChildFragmentManager().findFragmentByTag("StartEvsariaFragment");
        List<String> numbers = new ArrayList<>();
        server.records("2001", "dalvefen").forEach(e -> numbers.add(e.getAsJsonObject().get("number").getAsString()));
        form.getView().findViewById(R.id.save_evsaria).performClick();

        // numbered by the server after the project's others (a refused punch list of another test may be sent again)
        JsonObject created = waitFor(() -> punchListOnServer("2001", "Ceilings"));
        String number = created.get("number").getAsString();
        assertTrue(number, number.matches("PL-\\d{3}") && number.compareTo(java.util.Collections.max(numbers)) > 0);
        assertEquals("Open", created.get("status").getAsString());
        // shown at once; once the app has stored it as synced (till then its own copy goes before the server's),
        // pulled down, the list reloads from the server and shows it once, newest first
        waitFor(() -> texts(screen.findViewById(R.id.punch_lists_item_list)).contains("Ceilings") ? screen : null);
        String id = created.get("id").getAsString();
        waitFor(() -> list.getEvsariaViewModel().getEvsaria(id).getSyncStatus() == SyncStatus.SYNCED.getStatus() ? id : null);
        list.onRefresh();
        List<String> expected = titlesAndStatusesOnServer();
        assertEquals(List.of("Ceilings", "Open"), expected.subList(0, 2));
        waitFor(() -> expected.equals(texts(screen.findViewById(R.id.punch_lists_item_list))) ? screen : null);
    }

    /**
     * The check on the title: a new punch list's title of spaces only is cleared, marked as required, and Save gives
     * way to its disabled sign, which saves nothing; the server is sent no punch list and the list shows no new row.
     */
    @Test
    public void newPunchListWithABlankTitleIsNotSaved() throws Exception {
        HomeScreen.online();
        EvsaRiaListingActivity screen = openList();
        EvsariaListFragment list = (EvsariaListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.punch_list_place_holder);
        List<String> listed = texts(screen.findViewById(R.id.punch_lists_item_list));
        int sent = server.served("POST", "/mobile/rest/projects/2001/dalvefen");
        waitFor(() -> screen.findViewById(R.id.create_evsaria).isShown() ? screen : null).findViewById(R.id.create_evsaria).performClick();
        StartEvsaRiaFragment form = waitFor(() -> {
            Fragment f = list.getChildFragmentManager().findFragmentByTag("StartEvsariaFragment");
            return f instanceof StartEvsaRiaFragment && f.getView() != null && f.getView().findViewById(R.id.edit_evsaria) != null
                    ? (StartEvsaRiaFragment) f : null;
        });
        View save = form.requireView().findViewById(R.id.save_evsaria);
        View saveDisabled = form.requireView().findViewById(R.id.save_evsaria_disable);
        assertTrue(save.isShown());
        EditText title = form.requireView().findViewById(R.id.edit_evsaria);
        title.setText("   ");
        saveDisabled.performClick();
        for (int i = 0; i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("", title.getText().toString());
        assertTrue(form.requireView().findViewById(R.id.required_evsaria_image).isShown());
        assertFalse(save.isShown());
        assertTrue(saveDisabled.isShown());
        assertEquals(sent, server.served("POST", "/mobile/rest/projects/2001/dalvefen"));
        assertEquals(listed, texts(screen.findViewById(R.id.punch_lists_item_list)));
    }

    /**
     * A punch list tapped in the list opens the issue list screen of that punch list, which is titled with it
     * and lists the punch list's issues only.
     */
    @Test
    public void tappedPunchListOpensItsIssueScreen() throws Exception {
        EvsaRiaListingActivity screen = openList();
        waitFor(() -> titlesAndStatusesOnServer().equals(texts(screen.findViewById(R.id.punch_lists_item_list))) ? screen : null);
        shadowOf(screen).clearNextStartedActivities();
        rowOf(screen.findViewById(R.id.punch_lists_item_list), "Level 1 handover").findViewById(R.id.evsaria_row).performClick();
        Intent open = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(IssuesListActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isFromDalveFen", false));
        assertEquals("8801", open.getStringExtra("evsariaId"));
        IssuesListActivity issues = Robolectric.buildActivity(IssuesListActivity.class, open).setup().get();
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        assertTrue(toolbar.getTitle().toString(), toolbar.getTitle().toString().startsWith("Level 1 handover"));
        // the punch list's issues only, none of the project's others (as the server holds them on it now)
        List<String> shown = waitFor(() -> issueListOf(issues).contains("Paint damage by the entrance") ? issueListOf(issues) : null);
        List<String> onIt = punchListIssues("8801");
        for (String other : List.of("Trip hazard", "Missing fixing on partition")) {
            assertFalse(shown.toString(), !onIt.contains(other) && shown.contains(other));
        }
    }

    /**
     * On a punch list's issue screen a new issue (type, description) is saved; the upload queue's work creates it
     * on the server on that punch list, and the punch list's issue screen lists it.
     */
    @Test
    public void newIssueIsAddedToThePunchList() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = openIssues("Level 1 handover", "Paint damage by the entrance");
        issues.findViewById(R.id.floating_action_button).performClick();
        IssueCreationFragment form = waitFor(() -> {
            Fragment f = issues.getListFragment().getChildFragmentManager().findFragmentByTag("IssueCreationFragment");
            return f instanceof IssueCreationFragment && f.getView() != null
                    && ((IssueCreationFragment) f).currentIssue() != null ? (IssueCreationFragment) f : null;
        });
        form.getView().findViewById(R.id.creation_issue_type_value).performClick();
        HomeScreen.pick(form, "Defect");
        form.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(form, "Scuffed skirting");
        Toolbar toolbar = form.getView().findViewById(R.id.issue_edit_toolbar).findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);

        // on the server, on the punch list and none other
        waitFor(() -> punchListIssues("8801").contains("Scuffed skirting") ? issues : null);
        assertFalse(punchListIssues("8802").contains("Scuffed skirting"));
        issues.getListFragment().onRefresh();
        waitFor(() -> issueListOf(issues).contains("Scuffed skirting") ? issues : null);
    }

    /**
     * On a punch list's issue screen its close item closes it: the upload queue's work sends the change and the
     * server holds the punch list closed; on a closed punch list's screen the reopen item opens it again.
     */
    @Test
    public void punchListIsClosedAndReopened() throws Exception {
        HomeScreen.online();
        EvsaRiaListingActivity screen = openList();
        IssuesListActivity issues = openIssues(screen, "Level 1 handover", "Paint damage by the entrance");
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        assertFalse(toolbar.getMenu().findItem(R.id.reopen_evsaria_menu_item).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.close_evsaria_menu_item, 0);
        waitFor(() -> "Closed".equals(punchListOnServer("2001", "Level 1 handover").get("status").getAsString()) ? issues : null);

        // pulled down, the list shows it closed; opened from there, its screen's reopen item opens it again
        pullDownUntilClosed(screen);
        IssuesListActivity closed = openIssues(screen, "Level 1 handover", "Paint damage by the entrance");
        Toolbar closedToolbar = closed.getLayoutActivityListBinding().toolbarLayout.toolbar;
        assertFalse(closedToolbar.getMenu().findItem(R.id.close_evsaria_menu_item).isVisible());
        closedToolbar.getMenu().performIdentifierAction(R.id.reopen_evsaria_menu_item, 0);
        waitFor(() -> "Open".equals(punchListOnServer("2001", "Level 1 handover").get("status").getAsString()) ? closed : null);
    }

    /**
     * On a punch list's issue screen the punch list's own rows head its issues; its title typed in its row puts
     * the screen in edit mode (the save item shown), and saved, the upload queue's work sends the new title: the
     * server holds the punch list under it, still open.
     */
    @Test
    public void editedTitleIsSentToTheServer() throws Exception {
        HomeScreen.online();
        EvsaRiaListingActivity screen = openList();
        waitFor(() -> titlesAndStatusesOnServer().equals(texts(screen.findViewById(R.id.punch_lists_item_list))) ? screen : null);
        shadowOf(screen).clearNextStartedActivities();
        rowOf(screen.findViewById(R.id.punch_lists_item_list), "Stairwell checks").findViewById(R.id.evsaria_row).performClick();
        IssuesListActivity issues = countShown(Robolectric.buildActivity(IssuesListActivity.class,
                waitFor(() -> shadowOf(screen).getNextStartedActivity())).setup().get());
        EditText title = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.recycler_view);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                EditText row = r.getChildAt(i).findViewById(R.id.punch_list_edit_text);
                if (row != null && "Stairwell checks".equals(row.getText().toString()) && row.isEnabled()) {
                    return row;
                }
            }
            return null;
        });
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        assertFalse(toolbar.getMenu().findItem(R.id.action_save).isVisible());
        title.setText("Stairwell and landing checks");
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_save).isVisible() ? toolbar : null);
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);

        try {
            JsonObject edited = waitFor(() -> punchListOnServer("2001", "Stairwell and landing checks"));
            assertEquals("8804", edited.get("id").getAsString());
            assertEquals("Open", edited.get("status").getAsString());
        } finally {
            // the seed's title again, as the other jobs find it
            server.setRecordField("2001", "dalvefen", "8804", "title", "Stairwell checks");
        }
    }

    /**
     * On a punch list's issue screen its due date row opens a date picker; the date picked there puts the screen
     * in edit mode (the save item shown), and saved, the upload queue's work sends it: the server holds the punch list
     * due that day.
     */
    @Test
    public void pickedDueDateIsSentToTheServer() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = countShown(openIssues(openList(), "Stairwell checks"));
        // the row of a punch list without a due date offers one to pick
        TextView dueDate = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.recycler_view);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                TextView row = r.getChildAt(i).findViewById(R.id.punch_list_edit_text_input_edit_text);
                if (row != null && issues.getString(R.string.select).equals(row.getText().toString()) && row.isEnabled()) {
                    return row;
                }
            }
            return null;
        });
        dueDate.performClick();
        DatePickerDialog picker = waitFor(() -> {
            Fragment f = issues.getSupportFragmentManager().findFragmentByTag("DatePickerFragment");
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() instanceof DatePickerDialog
                    && ((DialogFragment) f).getDialog().isShowing() ? (DatePickerDialog) ((DialogFragment) f).getDialog() : null;
        });
        picker.updateDate(2030, Calendar.MAY, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_save).isVisible() ? toolbar : null);
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);

        // the day picked, from the start of that day on the device
        Calendar day = Calendar.getInstance();
        day.set(2030, Calendar.MAY, 15, 0, 0, 0);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String expected = utc.format(day.getTime());
        try {
            JsonObject edited = waitFor(() -> {
                JsonObject record = punchListOnServer("2001", "Stairwell checks");
                return record != null && record.has("dueDate") && !record.get("dueDate").isJsonNull()
                        && record.get("dueDate").getAsString().startsWith(expected) ? record : null;
            });
            assertEquals("8804", edited.get("id").getAsString());
            assertEquals("Open", edited.get("status").getAsString());
        } finally {
            // no due date again, as the seed has it
            server.setRecordField("2001", "dalvefen", "8804", "dueDate", null);
        }
    }

    /**
     * A punch list's issue screen's edit item opens its edit screen, which shows the punch list's rows; its title
     * typed there and saved with the edit button is sent by the upload queue's work, and the edit screen closes with
     * the issue screen's reload result: the issue screen shows the new title.
     */
    @Test
    public void titleSavedOnTheEditScreenIsSentToTheServer() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = openIssues(openList(), "Stairwell checks");
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        shadowOf(issues).clearNextStartedActivities();
        toolbar.getMenu().performIdentifierAction(R.id.edit_evsaria_menu_item, 0);
        Intent open = waitFor(() -> shadowOf(issues).getNextStartedActivity());
        assertEquals(EvsariaEditActivity.class.getName(), open.getComponent().getClassName());
        EvsariaEditActivity edit = Robolectric.buildActivity(EvsariaEditActivity.class, open).setup().get();
        EditText title = waitFor(() -> {
            RecyclerView r = edit.findViewById(R.id.evsaria_edit_recyclerview);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                EditText row = r.getChildAt(i).findViewById(R.id.punch_list_edit_text);
                if (row != null && "Stairwell checks".equals(row.getText().toString()) && row.isEnabled()) {
                    return row;
                }
            }
            return null;
        });
        title.setText("Stairwell inspection");
        edit.findViewById(R.id.evsaria_edit_button).performClick();

        try {
            JsonObject edited = waitFor(() -> punchListOnServer("2001", "Stairwell inspection"));
            assertEquals("8804", edited.get("id").getAsString());
            waitFor(() -> edit.isFinishing() ? edit : null);
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).getResultCode());
            shadowOf(issues).receiveResult(open, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            waitFor(() -> "Stairwell inspection".equals(String.valueOf(toolbar.getTitle())) ? toolbar : null);
        } finally {
            server.setRecordField("2001", "dalvefen", "8804", "title", "Stairwell checks");
        }
    }

    /**
     * A punch list that has a due date gets a new title on its edit screen, saved while the upload queue's work
     * cannot run yet; the issue screen, reloaded by the edit screen's result, still shows the punch list's due date
     * (the save stores the punch list as the edit screen opened it, date included), and once online the server holds
     * the new title.
     */
    @Test
    public void titleOnlySaveOnTheEditScreenKeepsTheDueDate() throws Exception {
        IssuesListActivity issues = openIssues(openList(), "Level 1 handover");
        String dueDate = waitFor(() -> dueDateOf(issues) != null && !issues.getString(R.string.select).equals(dueDateOf(issues))
                ? dueDateOf(issues) : null);
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        shadowOf(issues).clearNextStartedActivities();
        toolbar.getMenu().performIdentifierAction(R.id.edit_evsaria_menu_item, 0);
        Intent open = waitFor(() -> shadowOf(issues).getNextStartedActivity());
        EvsariaEditActivity edit = Robolectric.buildActivity(EvsariaEditActivity.class, open).setup().get();
        EditText title = waitFor(() -> {
            RecyclerView r = edit.findViewById(R.id.evsaria_edit_recyclerview);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                EditText row = r.getChildAt(i).findViewById(R.id.punch_list_edit_text);
                if (row != null && "Level 1 handover".equals(row.getText().toString()) && row.isEnabled()) {
                    return row;
                }
            }
            return null;
        });
        title.setText("Level 1 handover snags");
        edit.findViewById(R.id.evsaria_edit_button).performClick();
        try {
            waitFor(() -> edit.isFinishing() ? edit : null);
            shadowOf(issues).receiveResult(open, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            waitFor(() -> String.valueOf(toolbar.getTitle()).startsWith("Level 1 handover snags") ? toolbar : null);
            // the reloaded rows come a second after the reload (the rows' builder posts them so)
            for (int i = 0; i < 30; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
            }
            assertEquals(dueDate, dueDateOf(issues));
            assertEquals("Level 1 handover", punchListOnServer("2001", "Level 1 handover").get("title").getAsString());

            HomeScreen.online();
            JsonObject edited = waitFor(() -> punchListOnServer("2001", "Level 1 handover snags"));
            assertEquals("8801", edited.get("id").getAsString());
            assertFalse(edited.get("dueDate").isJsonNull());
        } finally {
            server.setRecordField("2001", "dalvefen", "8801", "title", "Level 1 handover");
            server.setRecordField("2001", "dalvefen", "8801", "dueDate", "2030-02-01T00:00:00.000Z");
        }
    }

    /**
     * On a punch list's issue screen the due date row's clear button takes the due date off: the row offers a
     * date to pick again and the save item shows; saved, the upload queue's work sends the cleared date (the server
     * holds the punch list without a due date), and the punch list opened again from the list has none.
     */
    @Test
    public void clearedDueDateIsSentWithoutIt() throws Exception {
        HomeScreen.online();
        EvsaRiaListingActivity screen = openList();
        // once its issues are listed and its count has come (the count of none its load starts with redraws the toolbar)
        IssuesListActivity issues = countShown(openIssues(screen, "Level 1 handover", "Paint damage by the entrance"));
        String select = issues.getString(R.string.select);
        View clear = waitFor(() -> {
            View row = dueDateRowOf(issues);
            View button = row == null ? null : row.findViewById(R.id.punch_list_edit_clear_due_date);
            return button != null && button.isShown() && button.isEnabled() ? button : null;
        });
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        assertFalse(toolbar.getMenu().findItem(R.id.action_save).isVisible());
        clear.performClick();
        waitFor(() -> select.equals(dueDateOf(issues)) && toolbar.getMenu().findItem(R.id.action_save).isVisible() ? toolbar : null);
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        try {
            waitFor(() -> {
                JsonObject record = punchListOnServer("2001", "Level 1 handover");
                return record != null && !record.has("dueDate") ? record : null;
            });
            IssuesListActivity again = openIssues(screen, "Level 1 handover");
            waitFor(() -> select.equals(dueDateOf(again)) ? again : null);
        } finally {
            server.setRecordField("2001", "dalvefen", "8801", "dueDate", "2030-02-01T00:00:00.000Z");
        }
    }

    /**
     * Level 1 handover's list pulled down once the app has stored its close as synced (till then its own copy goes before
     * the server's), until the list shows it closed and the device keeps the server's closed copy: a reopen compares with
     * that copy, and a reopen to the status it keeps only drops a pending change.
     */
    private static void pullDownUntilClosed(EvsaRiaListingActivity screen) throws InterruptedException {
        EvsariaListFragment list = (EvsariaListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.punch_list_place_holder);
        waitFor(() -> list.getEvsariaViewModel().getEvsaria("8801").getSyncStatus() == SyncStatus.SYNCED.getStatus() ? list : null);
        list.onRefresh();
        waitFor(() -> {
            List<String> shown = texts(screen.findViewById(R.id.punch_lists_item_list));
            int at = shown.indexOf("Level 1 handover");
            return at >= 0 && at + 1 < shown.size() && "Closed".equals(shown.get(at + 1)) && closedOnDevice("8801") ? screen : null;
        });
    }

    /** Whether the device's copy of the server's punch list (what a status change compares with) holds it closed. */
    private static boolean closedOnDevice(String id) {
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            com.oracle.aconex.data.dalvefen.model.Evsaria stored =
                    realm.where(com.oracle.aconex.data.dalvefen.model.Evsaria.class).equalTo("id", id).findFirst();
            return stored != null && stored.getEvsaRiaJsonString() != null
                    && "Closed".equals(com.google.gson.JsonParser.parseString(stored.getEvsaRiaJsonString()).getAsJsonObject().get("status").getAsString());
        }
    }

    /**
     * On the edit screen: the due date row's clear button takes the punch list's due date off (the row offers a
     * date to pick), its tap opens a date picker, and the date picked there, saved with the edit button, is sent by the
     * upload queue's work: the server holds the punch list due that day.
     */
    @Test
    public void dueDateClearedAndPickedOnTheEditScreenIsSent() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = openIssues(openList(), "Level 1 handover");
        shadowOf(issues).clearNextStartedActivities();
        issues.getLayoutActivityListBinding().toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.edit_evsaria_menu_item, 0);
        Intent open = waitFor(() -> shadowOf(issues).getNextStartedActivity());
        EvsariaEditActivity edit = Robolectric.buildActivity(EvsariaEditActivity.class, open).setup().get();
        String select = edit.getString(R.string.select);
        View clear = waitFor(() -> {
            View row = dueDateRowIn(edit.findViewById(R.id.evsaria_edit_recyclerview));
            View button = row == null ? null : row.findViewById(R.id.punch_list_edit_clear_due_date);
            return button != null && button.isShown() && button.isEnabled() ? button : null;
        });
        clear.performClick();
        TextView dueDate = waitFor(() -> {
            View row = dueDateRowIn(edit.findViewById(R.id.evsaria_edit_recyclerview));
            TextView text = row == null ? null : row.findViewById(R.id.punch_list_edit_text_input_edit_text);
            return text != null && select.equals(text.getText().toString()) ? text : null;
        });
        dueDate.performClick();
        DatePickerDialog picker = waitFor(() -> {
            Fragment f = edit.getSupportFragmentManager().findFragmentByTag("DatePickerFragment");
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() instanceof DatePickerDialog
                    && ((DialogFragment) f).getDialog().isShowing() ? (DatePickerDialog) ((DialogFragment) f).getDialog() : null;
        });
        picker.updateDate(2030, Calendar.JUNE, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> {
            View row = dueDateRowIn(edit.findViewById(R.id.evsaria_edit_recyclerview));
            TextView text = row == null ? null : row.findViewById(R.id.punch_list_edit_text_input_edit_text);
            return text != null && text.getText().toString().contains("20 Jun 2030") ? text : null;
        });
        edit.findViewById(R.id.evsaria_edit_button).performClick();

        Calendar day = Calendar.getInstance();
        day.set(2030, Calendar.JUNE, 20, 0, 0, 0);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String expected = utc.format(day.getTime());
        try {
            waitFor(() -> {
                JsonObject record = punchListOnServer("2001", "Level 1 handover");
                return record != null && record.has("dueDate") && !record.get("dueDate").isJsonNull()
                        && record.get("dueDate").getAsString().startsWith(expected) ? record : null;
            });
        } finally {
            server.setRecordField("2001", "dalvefen", "8801", "dueDate", "2030-02-01T00:00:00.000Z");
        }
    }

    /**
     * On the edit screen: the due date row's clear button takes the punch list's due date off, and a title typed
     * after it, saved with the edit button, goes with the cleared date: the server holds the punch list under the new
     * title without a due date.
     */
    @Test
    public void dueDateClearedThenTitleEditedOnTheEditScreenIsSentWithoutIt() throws Exception {
        HomeScreen.online();
        EvsariaEditActivity edit = openEditScreen(openIssues(openList(), "Level 1 handover"));
        String select = edit.getString(R.string.select);
        View clear = waitFor(() -> {
            View row = dueDateRowIn(edit.findViewById(R.id.evsaria_edit_recyclerview));
            View button = row == null ? null : row.findViewById(R.id.punch_list_edit_clear_due_date);
            return button != null && button.isShown() && button.isEnabled() ? button : null;
        });
        clear.performClick();
        waitFor(() -> {
            View row = dueDateRowIn(edit.findViewById(R.id.evsaria_edit_recyclerview));
            TextView text = row == null ? null : row.findViewById(R.id.punch_list_edit_text_input_edit_text);
            return text != null && select.equals(text.getText().toString()) ? text : null;
        });
        EditText title = waitFor(() -> titleRowIn(edit.findViewById(R.id.evsaria_edit_recyclerview), "Level 1 handover"));
        title.setText("Level 1 handover snags");
        edit.findViewById(R.id.evsaria_edit_button).performClick();
        try {
            waitFor(() -> {
                JsonObject record = punchListOnServer("2001", "Level 1 handover snags");
                return record != null && !record.has("dueDate") ? record : null;
            });
        } finally {
            server.setRecordField("2001", "dalvefen", "8801", "title", "Level 1 handover");
            server.setRecordField("2001", "dalvefen", "8801", "dueDate", "2030-02-01T00:00:00.000Z");
        }
    }

    /**
     * On a punch list's issue screen: its due date cleared in its row and then its title typed in its row, saved,
     * are sent together: the server holds the punch list under the new title without a due date.
     */
    @Test
    public void dueDateClearedThenTitleEditedOnTheIssueScreenIsSentWithoutIt() throws Exception {
        HomeScreen.online();
        // once its issues are listed and its count has come (the count of none its load starts with redraws the toolbar)
        IssuesListActivity issues = countShown(openIssues(openList(), "Level 1 handover", "Paint damage by the entrance"));
        String select = issues.getString(R.string.select);
        View clear = waitFor(() -> {
            View row = dueDateRowOf(issues);
            View button = row == null ? null : row.findViewById(R.id.punch_list_edit_clear_due_date);
            return button != null && button.isShown() && button.isEnabled() ? button : null;
        });
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        clear.performClick();
        waitFor(() -> select.equals(dueDateOf(issues)) && toolbar.getMenu().findItem(R.id.action_save).isVisible() ? toolbar : null);
        EditText title = waitFor(() -> titleRowIn(issues.findViewById(R.id.recycler_view), "Level 1 handover"));
        title.setText("Level 1 handover snags");
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        try {
            waitFor(() -> {
                JsonObject record = punchListOnServer("2001", "Level 1 handover snags");
                return record != null && !record.has("dueDate") ? record : null;
            });
        } finally {
            server.setRecordField("2001", "dalvefen", "8801", "title", "Level 1 handover");
            server.setRecordField("2001", "dalvefen", "8801", "dueDate", "2030-02-01T00:00:00.000Z");
        }
    }

    /** In a punch list's rows, its enabled title row showing the title given. */
    private static EditText titleRowIn(RecyclerView r, String shown) {
        for (int i = 0; r != null && i < r.getChildCount(); i++) {
            EditText row = r.getChildAt(i).findViewById(R.id.punch_list_edit_text);
            if (row != null && shown.equals(row.getText().toString()) && row.isEnabled()) {
                return row;
            }
        }
        return null;
    }

    /**
     * On a punch list's issue screen: its status row opens the status dialog, whose Done is enabled once another
     * status is picked; closed there and saved, the upload queue's work sends it: the server holds the punch list
     * closed.
     */
    @Test
    public void statusPickedInItsRowIsSent() throws Exception {
        HomeScreen.online();
        // once its issues are listed and its count has come (the count of none its load starts with redraws the toolbar)
        IssuesListActivity issues = countShown(openIssues("Level 1 handover", "Paint damage by the entrance"));
        View status = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.recycler_view);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                View row = r.getChildAt(i).findViewById(R.id.evsaria_form_status);
                if (row != null && row.isEnabled()) {
                    return row;
                }
            }
            return null;
        });
        status.performClick();
        Fragment dialog = waitFor(() -> {
            Fragment f = issues.getListFragment().getChildFragmentManager().findFragmentByTag("EvsariaStatusChangeFragment");
            return f != null && f.getView() != null && listIn(f.getView()) != null && listIn(f.getView()).getChildCount() == 2 ? f : null;
        });
        Toolbar done = HomeScreen.toolbarWith(dialog.getView(), R.id.action_done);
        assertFalse(done.getMenu().findItem(R.id.action_done).isEnabled());
        rowOf(listIn(dialog.getView()), issues.getString(R.string.issue_filter_closed)).performClick();
        assertTrue(done.getMenu().findItem(R.id.action_done).isEnabled());
        done.getMenu().performIdentifierAction(R.id.action_done, 0);
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_save).isVisible() ? toolbar : null);
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        try {
            waitFor(() -> "Closed".equals(punchListOnServer("2001", "Level 1 handover").get("status").getAsString()) ? issues : null);
        } finally {
            // open again, due as the seed has it (the save sends the punch list's due date with its status)
            server.setRecordField("2001", "dalvefen", "8801", "status", "Open");
            server.setRecordField("2001", "dalvefen", "8801", "dueDate", "2030-02-01T00:00:00.000Z");
        }
    }

    /**
     * On a punch list's issue screen: its status dialog, once it is to disable the status update, keeps its Done
     * disabled when another status is picked.
     */
    @Test
    public void statusDialogWithTheStatusUpdateDisabledKeepsDoneDisabled() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = countShown(openIssues("Level 1 handover", "Paint damage by the entrance"));
        View status = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.recycler_view);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                View row = r.getChildAt(i).findViewById(R.id.evsaria_form_status);
                if (row != null && row.isEnabled()) {
                    return row;
                }
            }
            return null;
        });
        status.performClick();
        EvsariaStatusChangeFragment dialog = waitFor(() -> {
            Fragment f = issues.getListFragment().getChildFragmentManager().findFragmentByTag("EvsariaStatusChangeFragment");
            return f != null && f.getView() != null && listIn(f.getView()) != null && listIn(f.getView()).getChildCount() == 2
                    ? (EvsariaStatusChangeFragment) f : null;
        });
        dialog.setShouldDisableStatusUpdate(true);
        rowOf(listIn(dialog.getView()), issues.getString(R.string.issue_filter_closed)).performClick();
        assertFalse(HomeScreen.toolbarWith(dialog.getView(), R.id.action_done).getMenu().findItem(R.id.action_done).isEnabled());
    }

    /**
     * A punch list's issue selection asks the server for its issues once the punch list is read from the device,
     * one page for a short list, and lists them without the "no issues" state (a second, empty page asked at once
     * put that state below them).
     */
    @Test
    public void issueSelectionOfAShortListAsksForOnePage() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = openIssues("Level 1 handover", "Paint damage by the entrance");
        Intent select = issueSelectionOf(issues);
        String fetch = "/mobile/rest/projects/2001/dalvefen/8801/issues";
        int before = server.served("GET", fetch);
        EvsariaSelectedIssuesExportActivity selection = Robolectric.buildActivity(EvsariaSelectedIssuesExportActivity.class, select).setup().get();
        selectionRowOf(selection, "Paint damage by the entrance");
        // a page asked after the first would be answered well within this
        long listed = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - listed > 2000 ? selection : null);
        assertEquals(1, server.served("GET", fetch) - before);
        View root = selection.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EvsariaSelectedIssuesExportFragment).findFirst().get().getView();
        assertEquals(null, root.findViewWithTag("STATE_SCREEN"));
    }

    /**
     * On a punch list's issue screen its issue selection (the toolbar's export issues item) lists all its issues; one
     * selected there is taken to the move screen, where another open punch list is picked (it lists
     * the open ones only); the upload queue's work moves it there on the server, and only it.
     */
    @Test
    public void selectedIssueIsMovedToAnotherPunchList() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = openIssues("Lobby snags", "Trip hazard");
        Intent select = issueSelectionOf(issues);
        EvsariaSelectedIssuesExportActivity selection = Robolectric.buildActivity(EvsariaSelectedIssuesExportActivity.class, select).setup().get();
        selectionRowOf(selection, "Trip hazard").findViewById(R.id.selectCheckBox).performClick();
        shadowOf(selection).clearNextStartedActivities();
        selection.findViewById(R.id.action_move).performClick();
        Intent move = waitFor(() -> shadowOf(selection).getNextStartedActivity());
        assertEquals(EvsariaMoveIssuesActivity.class.getName(), move.getComponent().getClassName());
        EvsariaMoveIssuesActivity moveScreen = Robolectric.buildActivity(EvsariaMoveIssuesActivity.class, move).setup().get();
        RecyclerView punchLists = waitFor(() -> {
            RecyclerView r = moveScreen.findViewById(R.id.evsariaListRecyclerview);
            return r != null && texts(r).contains("Stairwell checks") ? r : null;
        });
        rowOf(punchLists, "Stairwell checks").findViewById(R.id.move_evsaria_row).performClick();

        waitFor(() -> punchListIssues("8804").contains("Trip hazard") ? moveScreen : null);
        assertFalse(punchListIssues("8802").contains("Trip hazard"));
    }

    /**
     * On a punch list's issue screen an issue selected in its issue selection (the toolbar's export issues item) is
     * removed there (its remove button, confirmed); the upload queue's work takes it off the punch list on the server,
     * where it stays in the project, and the punch list's issue screen lists it no more.
     */
    @Test
    public void selectedIssueIsRemovedFromThePunchList() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = openIssues("Stairwell checks", "Loose stair handrail");
        Intent select = issueSelectionOf(issues);
        EvsariaSelectedIssuesExportActivity selection = Robolectric.buildActivity(EvsariaSelectedIssuesExportActivity.class, select).setup().get();
        selectionRowOf(selection, "Loose stair handrail").findViewById(R.id.selectCheckBox).performClick();
        selection.findViewById(R.id.remove).performClick();
        EvsariaSelectedIssuesExportFragment fragment = waitFor(() -> {
            for (Fragment f : selection.getSupportFragmentManager().getFragments()) {
                if (f instanceof EvsariaSelectedIssuesExportFragment) {
                    return (EvsariaSelectedIssuesExportFragment) f;
                }
            }
            return null;
        });
        DialogFragment confirm = waitFor(() -> (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("AlertDialogFragment"));
        confirm.getView().findViewById(R.id.btn_ok).performClick();

        waitFor(() -> !punchListIssues("8804").contains("Loose stair handrail") ? selection : null);
        assertTrue(server.records("2001", "issues").toString().contains("Loose stair handrail"));
        // the selection screen closes with the removed issue; pulled down, the issue screen lists it no more
        assertTrue(selection.isFinishing());
        shadowOf(issues).receiveResult(select, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        issues.getListFragment().onRefresh();
        waitFor(() -> !issueListOf(issues).contains("Loose stair handrail") ? issues : null);
    }

    /**
     * A punch list whose title holds a percent sign ("50% done"): the remove button of its issue selection shows
     * the confirmation with the title in it (the formatted message is not formatted a second time).
     */
    @Test
    public void removeConfirmationShowsATitleWithAPercentSign() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = openIssues("Level 1 handover", "Paint damage by the entrance");
        Intent select = issueSelectionOf(issues);
        select.putExtra("punch_list_title", "Level 1 handover 50% done");
        EvsariaSelectedIssuesExportActivity selection = Robolectric.buildActivity(EvsariaSelectedIssuesExportActivity.class, select).setup().get();
        selectionRowOf(selection, "Paint damage by the entrance").findViewById(R.id.selectCheckBox).performClick();
        selection.findViewById(R.id.remove).performClick();
        EvsariaSelectedIssuesExportFragment fragment = waitFor(() -> {
            for (Fragment f : selection.getSupportFragmentManager().getFragments()) {
                if (f instanceof EvsariaSelectedIssuesExportFragment) {
                    return (EvsariaSelectedIssuesExportFragment) f;
                }
            }
            return null;
        });
        DialogFragment confirm = waitFor(() -> (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("AlertDialogFragment"));
        String message = ((TextView) confirm.getView().findViewById(R.id.tv_alertmsg)).getText().toString();
        assertTrue(message, message.contains("Level 1 handover 50% done"));
    }

    /**
     * On a punch list's issue screen an issue selected in its issue selection is assigned there (its assign
     * button, a member picked); the upload queue's work sends the issue's update, the server holds the issue assigned
     * to that member, and the selection screen closes with the count and the assignee's name.
     */
    @Test
    public void selectedIssueIsAssigned() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = openIssues("Level 1 handover", "Paint damage by the entrance");
        Intent select = issueSelectionOf(issues);
        EvsariaSelectedIssuesExportActivity selection = Robolectric.buildActivity(EvsariaSelectedIssuesExportActivity.class, select).setup().get();
        selectionRowOf(selection, "Paint damage by the entrance").findViewById(R.id.selectCheckBox).performClick();
        selection.findViewById(R.id.assign).performClick();
        EvsariaSelectedIssuesExportFragment fragment = waitFor(() -> {
            for (Fragment f : selection.getSupportFragmentManager().getFragments()) {
                if (f instanceof EvsariaSelectedIssuesExportFragment) {
                    return (EvsariaSelectedIssuesExportFragment) f;
                }
            }
            return null;
        });
        HomeScreen.pick(fragment, "Chen Cole");

        waitFor(() -> "1003".equals(issueOnServer("Paint damage by the entrance").get("assignedToUserId").getAsString()) ? selection : null);
        waitFor(() -> selection.isFinishing() ? selection : null);
        assertEquals(7301, shadowOf(selection).getResultCode());
        assertEquals(1, shadowOf(selection).getResultIntent().getIntExtra("issue_count", 0));
        assertEquals("Chen Cole", shadowOf(selection).getResultIntent().getStringExtra("assignee_name"));
    }

    /**
     * An issue selected in Level 1 handover's issue selection is assigned there to a member of another organisation
     * than its creator's: the device's copy of the issue holds the member with the member's own organisation, and the
     * upload queue's work sends it.
     */
    @Test
    public void selectedIssueAssignedToAMemberKeepsTheMembersOrganisation() throws Exception {
        HomeScreen.online();
        String before = issueOnServer("Paint damage by the entrance").get("assignedToUserId").getAsString();
        try {
            assignSelected("Paint damage by the entrance", "Bruno Baker");
            try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                account.model.User2 assignee = realm.where(com.oracle.aconex.data.issues.issuesmodel.Issue.class)
                        .equalTo("issueId", "6001").findFirst().getAssignedToUser();
                assertEquals("1002", assignee.getId());
                assertEquals("5002", assignee.getOrganization() == null ? null : assignee.getOrganization().getId());
                assertEquals("Southsteel", assignee.getOrganization().getTradingName());
            }
            waitFor(() -> "1002".equals(issueOnServer("Paint damage by the entrance").get("assignedToUserId").getAsString()) ? server : null);
        } finally {
            server.setRecordField("2001", "issues", "6001", "assignedToUserId", before);
        }
    }

    /**
     * An issue assigned to a member of Northbuild, selected in Level 1 handover's issue selection and assigned there
     * to Northbuild itself: the upload queue's work sends the issue's update.
     */
    @Test
    public void selectedIssueAssignedToItsAssigneesOrganisationIsSent() throws Exception {
        HomeScreen.online();
        String update = "/mobile/rest/issues/2001/areas/3002/issue/6001";
        int sent = server.served("PUT", update);
        assignSelected("Paint damage by the entrance", "Northbuild");
        waitFor(() -> server.served("PUT", update) > sent ? update : null);
    }

    /**
     * On Level 1 handover's issue screen the issue is selected in its issue selection and assigned there to the
     * assignee picked (a member or an organisation); the selection screen, once it has closed.
     */
    private static EvsariaSelectedIssuesExportActivity assignSelected(String issue, String assignee) throws Exception {
        Intent select = issueSelectionOf(openIssues("Level 1 handover", issue));
        EvsariaSelectedIssuesExportActivity selection = Robolectric.buildActivity(EvsariaSelectedIssuesExportActivity.class, select).setup().get();
        selectionRowOf(selection, issue).findViewById(R.id.selectCheckBox).performClick();
        selection.findViewById(R.id.assign).performClick();
        EvsariaSelectedIssuesExportFragment fragment = waitFor(() -> {
            for (Fragment f : selection.getSupportFragmentManager().getFragments()) {
                if (f instanceof EvsariaSelectedIssuesExportFragment) {
                    return (EvsariaSelectedIssuesExportFragment) f;
                }
            }
            return null;
        });
        HomeScreen.pick(fragment, assignee);
        return waitFor(() -> selection.isFinishing() ? selection : null);
    }

    /**
     * On a punch list's issue screen its export item opens the export options, whose done item starts the export:
     * the server makes the punch list's PDF report, and the export screen shows it with its share items.
     */
    @Test
    public void punchListIsExportedAsPdf() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = openIssues("Level 1 handover", "Paint damage by the entrance");
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_export).isVisible() ? toolbar : null);
        shadowOf(issues).clearNextStartedActivities();
        toolbar.getMenu().performIdentifierAction(R.id.action_export, 0);
        Intent options = waitFor(() -> shadowOf(issues).getNextStartedActivity());
        assertEquals(EvsariaExportOptionsActivity.class.getName(), options.getComponent().getClassName());
        EvsariaExportOptionsActivity optionsScreen = Robolectric.buildActivity(EvsariaExportOptionsActivity.class, options).setup().get();
        Toolbar optionsToolbar = optionsScreen.findViewById(R.id.export_options_toolbar);
        optionsToolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        Intent export = waitFor(() -> shadowOf(optionsScreen).getNextStartedActivity());
        assertEquals(EvsariaExportActivity.class.getName(), export.getComponent().getClassName());
        EvsariaExportActivity exportScreen = Robolectric.buildActivity(EvsariaExportActivity.class, export).setup().get();

        java.io.File pdf = waitFor(exportScreen::getExportFile);
        try (org.apache.pdfbox.pdmodel.PDDocument report = org.apache.pdfbox.pdmodel.PDDocument.load(pdf)) {
            String text = new org.apache.pdfbox.text.PDFTextStripper().getText(report);
            assertTrue(text, text.contains("PL-001 Level 1 handover") && text.contains("Paint damage by the entrance"));
        }
        Toolbar exportToolbar = exportScreen.getBinding().child4 instanceof app.ui.binding.ToolbarBinding2
                ? ((app.ui.binding.ToolbarBinding2) exportScreen.getBinding().child4).toolbar : null;
        assertTrue(exportToolbar.getMenu().findItem(R.id.share_button).isVisible());
    }

    /**
     * On a punch list's issue screen an issue selected in its issue selection is exported there (its export
     * button): the export options' done item starts the export of the selected issues only; the server makes their
     * PDF report and the export screen shows it.
     */
    @Test
    public void selectedIssuesAreExportedAsPdf() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = openIssues("Level 1 handover", "Paint damage by the entrance");
        Intent select = issueSelectionOf(issues);
        EvsariaSelectedIssuesExportActivity selection = Robolectric.buildActivity(EvsariaSelectedIssuesExportActivity.class, select).setup().get();
        selectionRowOf(selection, "Paint damage by the entrance").findViewById(R.id.selectCheckBox).performClick();
        shadowOf(selection).clearNextStartedActivities();
        selection.findViewById(R.id.export).performClick();
        Intent options = waitFor(() -> shadowOf(selection).getNextStartedActivity());
        assertEquals(EvsariaExportOptionsActivity.class.getName(), options.getComponent().getClassName());
        EvsariaExportOptionsActivity optionsScreen = Robolectric.buildActivity(EvsariaExportOptionsActivity.class, options).setup().get();
        ((Toolbar) optionsScreen.findViewById(R.id.export_options_toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        Intent export = waitFor(() -> shadowOf(optionsScreen).getNextStartedActivity());
        assertEquals(EvsariaExportActivity.class.getName(), export.getComponent().getClassName());
        EvsariaExportActivity exportScreen = Robolectric.buildActivity(EvsariaExportActivity.class, export).setup().get();

        java.io.File pdf = waitFor(exportScreen::getExportFile);
        try (org.apache.pdfbox.pdmodel.PDDocument report = org.apache.pdfbox.pdmodel.PDDocument.load(pdf)) {
            String text = new org.apache.pdfbox.text.PDFTextStripper().getText(report);
            // the selected issue, not the punch list's other one
            assertTrue(text, text.contains("Paint damage by the entrance") && !text.contains("Open cable tray"));
        }
    }

    /**
     * A punch list closed while the device's network gives no internet access stays open on the server, its
     * change kept in the upload queue; once the network works, the queue's work sends it in the background and the
     * server holds the punch list closed; opened from the list again, its reopen item opens it on the server.
     */
    @Test
    public void closedWithoutInternetIsSentOnceOnline() throws Exception {
        EvsaRiaListingActivity screen = openList();
        IssuesListActivity issues = openIssues(screen, "Level 1 handover", "Paint damage by the entrance");
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        toolbar.getMenu().performIdentifierAction(R.id.close_evsaria_menu_item, 0);
        // queued on the device past the queue's start delay; the server has not heard of it
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("Open", punchListOnServer("2001", "Level 1 handover").get("status").getAsString());

        HomeScreen.online();
        waitFor(() -> "Closed".equals(punchListOnServer("2001", "Level 1 handover").get("status").getAsString()) ? issues : null);

        // the issue screen closed itself on the close (the app offers no reopen there); pulled down, the list shows the
        // punch list closed, and the reopen item of its new screen opens it again on the server
        assertTrue(issues.isFinishing());
        pullDownUntilClosed(screen);
        IssuesListActivity closed = openIssues(screen, "Level 1 handover", "Paint damage by the entrance");
        closed.getLayoutActivityListBinding().toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.reopen_evsaria_menu_item, 0);
        waitFor(() -> "Open".equals(punchListOnServer("2001", "Level 1 handover").get("status").getAsString()) ? closed : null);
    }

    /**
     * A new punch list whose create the server refuses (the member's right to create punch lists withdrawn there
     * meanwhile) is marked failed; the punch list screen's error banner opens the list of punch lists that failed to
     * sync, which shows it.
     */
    @Test
    public void refusedNewPunchListIsInTheErrorList() throws Exception {
        HomeScreen.online();
        EvsaRiaListingActivity screen = openList();
        EvsariaListFragment list = (EvsariaListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.punch_list_place_holder);
        View create = waitFor(() -> screen.findViewById(R.id.create_evsaria).isShown() ? screen.findViewById(R.id.create_evsaria) : null);
        // no punch list is stored unsent yet: the screen shows no error banner
        assertFalse(screen.findViewById(R.id.punch_list_error_banner).isShown());
        server.setPermission("2001", "1001", "createDalvefen", false);
        try {
            create.performClick();
            EditText title = waitFor(() -> {
                Fragment f = list.getChildFragmentManager().findFragmentByTag("StartEvsariaFragment");
                return f instanceof StartEvsaRiaFragment && f.getView() != null ? (EditText) f.getView().findViewById(R.id.edit_evsaria) : null;
            });
            title.setText("Riser shafts");
            StartEvsaRiaFragment form = (StartEvsaRiaFragment) list.getChildFragmentManager().findFragmentByTag("StartEvsariaFragment");
            form.getView().findViewById(R.id.save_evsaria).performClick();

            View resolve = waitFor(() -> {
                View banner = screen.findViewById(R.id.punch_list_error_banner);
                return banner != null && banner.isShown() ? banner.findViewById(R.id.resolveButton) : null;
            });
            assertEquals(null, punchListOnServer("2001", "Riser shafts"));
            shadowOf(screen).clearNextStartedActivities();
            resolve.performClick();
            Intent open = waitFor(() -> shadowOf(screen).getNextStartedActivity());
            assertEquals(EvsariaErrorListActivity.class.getName(), open.getComponent().getClassName());
            EvsariaErrorListActivity errors = Robolectric.buildActivity(EvsariaErrorListActivity.class, open).setup().get();
            waitFor(() -> {
                RecyclerView r = errors.findViewById(R.id.dalveFenItemList);
                return r != null && texts(r).contains("Riser shafts") ? r : null;
            });
        } finally {
            server.setPermission("2001", "1001", "createDalvefen", true);
        }
    }

    /**
     * On a punch list's issue screen: its shared-with row opens the picker of the project's organisations; one picked
     * there (Done) puts the screen in edit mode, and saved, the upload queue's work sends it: the server holds the
     * punch list shared with that organisation.
     */
    @Test
    public void organisationPickedInTheSharedWithRowIsSent() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = countShown(openIssues("Level 1 handover", "Paint damage by the entrance"));
        View sharedWith = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.recycler_view);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                View row = r.getChildAt(i).findViewById(R.id.punch_list_shared_with_container_layout);
                if (row != null && row.isEnabled()) {
                    return row;
                }
            }
            return null;
        });
        // The row's listener drops clicks within 1.5 s of its last one (0 at first): the test's clock, 100 ms at its start,
        // has moved on here only by the waits' idles (1.25 s at the least)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        sharedWith.performClick();
        Fragment dialog = waitFor(() -> {
            Fragment f = issues.getListFragment().getChildFragmentManager().findFragmentByTag("AssigneeSelectionDialog2");
            return f != null && f.getView() != null && texts(f.getView().findViewById(R.id.assignee_selection_recycler_view)).contains("Southsteel") ? f : null;
        });
        rowOf(dialog.requireView().findViewById(R.id.assignee_selection_recycler_view), "Southsteel").performClick();
        HomeScreen.toolbarWith(dialog.getView(), R.id.action_done).getMenu().performIdentifierAction(R.id.action_done, 0);
        // the row names it (its name alone, as picked)
        waitFor(() -> texts(issues.findViewById(R.id.recycler_view)).contains("Southsteel") ? issues : null);
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_save).isVisible() ? toolbar : null);
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> punchListOnServer("2001", "Level 1 handover").has("sharedOrgs")
                && punchListOnServer("2001", "Level 1 handover").getAsJsonArray("sharedOrgs").contains(new JsonPrimitive("5002")) ? issues : null);
        // opened again (as the list opened it), the row still names it
        IssuesListActivity again = Robolectric.buildActivity(IssuesListActivity.class, issues.getIntent()).setup().get();
        waitFor(() -> texts(again.findViewById(R.id.recycler_view)).contains("Southsteel") ? again : null);
    }

    /**
     * On a punch list's issue screen: the shared-with picker's search item opens its search field, and a name typed
     * there narrows the project's organisations to the matching one.
     */
    @Test
    public void sharedWithPickersSearchNarrowsTheOrganisations() throws Exception {
        HomeScreen.online();
        IssuesListActivity issues = countShown(openIssues("Level 1 handover", "Paint damage by the entrance"));
        View sharedWith = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.recycler_view);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                View row = r.getChildAt(i).findViewById(R.id.punch_list_shared_with_container_layout);
                if (row != null && row.isEnabled()) {
                    return row;
                }
            }
            return null;
        });
        // the row's listener drops clicks within 1.5 s of its last one (see organisationPickedInTheSharedWithRowIsSent)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        sharedWith.performClick();
        AssigneeSelectionDialog2 dialog = waitFor(() -> {
            Fragment f = issues.getListFragment().getChildFragmentManager().findFragmentByTag("AssigneeSelectionDialog2");
            return f != null && f.getView() != null && texts(f.getView().findViewById(R.id.assignee_selection_recycler_view)).contains("Northbuild")
                    ? (AssigneeSelectionDialog2) f : null;
        });
        HomeScreen.toolbarWith(dialog.getView(), R.id.action_search).getMenu().performIdentifierAction(R.id.action_search, 0);
        dialog.getBinding().searchEditText.setText("south");
        waitFor(() -> {
            List<String> shown = texts(dialog.requireView().findViewById(R.id.assignee_selection_recycler_view));
            return shown.contains("Southsteel") && !shown.contains("Northbuild") ? shown : null;
        });
    }

    /**
     * On the edit screen: its status row opens the status dialog; closed there and saved with the edit button, the
     * upload queue's work sends it: the server holds the punch list closed.
     */
    @Test
    public void statusPickedOnTheEditScreenIsSent() throws Exception {
        HomeScreen.online();
        EvsariaEditActivity edit = openEditScreen(openIssues(openList(), "Level 1 handover"));
        View status = waitFor(() -> {
            RecyclerView r = edit.findViewById(R.id.evsaria_edit_recyclerview);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                View row = r.getChildAt(i).findViewById(R.id.evsaria_form_status);
                if (row != null && row.isEnabled()) {
                    return row;
                }
            }
            return null;
        });
        status.performClick();
        Fragment screen = edit.getSupportFragmentManager().findFragmentByTag(EvsaRiaEditFragment.class.getName());
        Fragment dialog = waitFor(() -> {
            Fragment f = screen.getChildFragmentManager().findFragmentByTag("EvsariaStatusChangeFragment");
            return f != null && f.getView() != null && listIn(f.getView()) != null && listIn(f.getView()).getChildCount() == 2 ? f : null;
        });
        rowOf(listIn(dialog.getView()), edit.getString(R.string.issue_filter_closed)).performClick();
        HomeScreen.toolbarWith(dialog.getView(), R.id.action_done).getMenu().performIdentifierAction(R.id.action_done, 0);
        waitFor(() -> texts(edit.findViewById(R.id.evsaria_edit_recyclerview)).contains(edit.getString(R.string.evsaria_closed)) ? edit : null);
        edit.findViewById(R.id.evsaria_edit_button).performClick();
        try {
            waitFor(() -> "Closed".equals(punchListOnServer("2001", "Level 1 handover").get("status").getAsString()) ? edit : null);
        } finally {
            server.setRecordField("2001", "dalvefen", "8801", "status", "Open");
            server.setRecordField("2001", "dalvefen", "8801", "dueDate", "2030-02-01T00:00:00.000Z");
        }
    }

    /**
     * On the edit screen: its shared-with row opens the organisation picker on the project's organisations; one
     * picked there and saved with the edit button is sent by the upload queue's work: the server holds the punch list
     * shared with it, and the row names it.
     */
    @Test
    public void organisationPickedOnTheEditScreenIsSent() throws Exception {
        HomeScreen.online();
        EvsariaEditActivity edit = openEditScreen(openIssues(openList(), "Lobby snags"));
        View sharedWith = waitFor(() -> {
            RecyclerView r = edit.findViewById(R.id.evsaria_edit_recyclerview);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                View row = r.getChildAt(i).findViewById(R.id.punch_list_shared_with_container_layout);
                if (row != null && row.isEnabled()) {
                    return row;
                }
            }
            return null;
        });
        // The row's listener drops clicks within 1.5 s of its last one (0 at first): the test's clock, 100 ms at its start,
        // has moved on here only by the waits' idles (1.25 s at the least)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        sharedWith.performClick();
        Fragment screen = edit.getSupportFragmentManager().findFragmentByTag(EvsaRiaEditFragment.class.getName());
        Fragment dialog = waitFor(() -> {
            for (Fragment f : screen.getChildFragmentManager().getFragments()) {
                if (f instanceof AssigneeSelectionDialog2 && f.getView() != null
                        && texts(f.getView().findViewById(R.id.assignee_selection_recycler_view)).contains("Southsteel")) {
                    return f;
                }
            }
            return null;
        });
        rowOf(dialog.requireView().findViewById(R.id.assignee_selection_recycler_view), "Southsteel").performClick();
        HomeScreen.toolbarWith(dialog.getView(), R.id.action_done).getMenu().performIdentifierAction(R.id.action_done, 0);
        waitFor(() -> texts(edit.findViewById(R.id.evsaria_edit_recyclerview)).contains("Southsteel") ? edit : null);
        edit.findViewById(R.id.evsaria_edit_button).performClick();
        waitFor(() -> punchListOnServer("2001", "Lobby snags").has("sharedOrgs")
                && punchListOnServer("2001", "Lobby snags").getAsJsonArray("sharedOrgs").contains(new JsonPrimitive("5002")) ? edit : null);
    }

    /** The edit screen the issue screen's edit item starts. */
    private static EvsariaEditActivity openEditScreen(IssuesListActivity issues) throws Exception {
        shadowOf(issues).clearNextStartedActivities();
        issues.getLayoutActivityListBinding().toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.edit_evsaria_menu_item, 0);
        Intent open = waitFor(() -> shadowOf(issues).getNextStartedActivity());
        return Robolectric.buildActivity(EvsariaEditActivity.class, open).setup().get();
    }

    /** On a punch list's issue screen, the toolbar's export issues item starts its issue selection; the Intent started. */
    private static Intent issueSelectionOf(IssuesListActivity issues) throws Exception {
        shadowOf(issues).clearNextStartedActivities();
        issues.getLayoutActivityListBinding().toolbarLayout.toolbar.getMenu()
                .performIdentifierAction(R.id.export_issues_from_evsaria_menu_item, 0);
        Intent select = waitFor(() -> shadowOf(issues).getNextStartedActivity());
        assertEquals(EvsariaSelectedIssuesExportActivity.class.getName(), select.getComponent().getClassName());
        return select;
    }

    /**
     * The issue selection's row of the issue, once listed: the list is scrolled a row at a time until the row shows
     * (a row fills most of the screen, and the list ends with its footer).
     */
    private static View selectionRowOf(EvsariaSelectedIssuesExportActivity selection, String issue) throws Exception {
        int[] next = {0};
        return waitFor(() -> {
            RecyclerView r = selection.findViewById(R.id.recycler_view);
            if (r == null || r.getAdapter() == null) {
                return null;
            }
            if (texts(r).contains(issue)) {
                return rowOf(r, issue);
            }
            if (r.getAdapter().getItemCount() > 0) {
                r.scrollToPosition(next[0]++ % r.getAdapter().getItemCount());
            }
            return null;
        });
    }

    /** Opens North Tower's punch list screen from its home tile and waits for the server's punch lists. */
    private static EvsaRiaListingActivity openList() throws Exception {
        Intent open = HomeScreen.openModule(server, "NT", R.string.dalvefen);
        assertEquals(EvsaRiaListingActivity.class.getName(), open.getComponent().getClassName());
        EvsaRiaListingActivity screen = Robolectric.buildActivity(EvsaRiaListingActivity.class, open).setup().get();
        return waitFor(() -> {
            RecyclerView r = screen.findViewById(R.id.punch_lists_item_list);
            return r != null && texts(r).contains("Level 1 handover") ? screen : null;
        });
    }

    /** Opens the punch list's issue screen from the list (tapped there) and waits for the issue shown. */
    private static IssuesListActivity openIssues(String punchList, String issue) throws Exception {
        return openIssues(openList(), punchList, issue);
    }

    /** Taps the punch list in the list screen, opens the issue screen it starts and waits for the issue shown. */
    private static IssuesListActivity openIssues(EvsaRiaListingActivity screen, String punchList, String issue) throws Exception {
        IssuesListActivity issues = openIssues(screen, punchList);
        return waitFor(() -> issueListOf(issues).contains(issue) ? issues : null);
    }

    /**
     * The issue screen once its count has come (online): the load starts with a count of none, which two seconds later
     * redraws the toolbar (a save item shown by then is hidden again), and the loaded count, two seconds after the
     * issues, shows the export item.
     */
    private static IssuesListActivity countShown(IssuesListActivity issues) throws Exception {
        Toolbar toolbar = issues.getLayoutActivityListBinding().toolbarLayout.toolbar;
        return waitFor(() -> toolbar.getMenu().findItem(R.id.action_export) != null
                && toolbar.getMenu().findItem(R.id.action_export).isVisible() ? issues : null);
    }

    /** Taps the punch list in the list screen and opens the issue screen it starts. */
    private static IssuesListActivity openIssues(EvsaRiaListingActivity screen, String punchList) throws Exception {
        // once the list shows the server's punch lists in the server's order (a row tapped while the list is being
        // replaced opens the punch list now at its place)
        waitFor(() -> titlesAndStatusesOnServer().equals(texts(screen.findViewById(R.id.punch_lists_item_list))) ? screen : null);
        shadowOf(screen).clearNextStartedActivities();
        rowOf(screen.findViewById(R.id.punch_lists_item_list), punchList).findViewById(R.id.evsaria_row).performClick();
        Intent open = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        return Robolectric.buildActivity(IssuesListActivity.class, open).setup().get();
    }

    /**
     * The texts of a punch list's issue screen's list, scrolled to its end: the punch list's own rows (title, status,
     * due date, sharing) head it, and its issues come below them.
     */
    private static List<String> issueListOf(IssuesListActivity issues) {
        RecyclerView r = issues.findViewById(R.id.recycler_view);
        if (r == null || r.getAdapter() == null) {
            return List.of();
        }
        if (r.getAdapter().getItemCount() > 0) {
            r.scrollToPosition(r.getAdapter().getItemCount() - 1);
        }
        return texts(r);
    }

    /** The due date row on a punch list's issue screen (its rows head the list), or null while not shown. */
    private static View dueDateRowOf(IssuesListActivity issues) {
        return dueDateRowIn(issues.findViewById(R.id.recycler_view));
    }

    /** The due date row among a punch list's rows, or null while not shown. */
    private static View dueDateRowIn(RecyclerView r) {
        for (int i = 0; r != null && i < r.getChildCount(); i++) {
            if (r.getChildAt(i).findViewById(R.id.punch_list_edit_text_input_edit_text) != null) {
                return r.getChildAt(i);
            }
        }
        return null;
    }

    /** The due date row's text, or null while the row is not shown. */
    private static String dueDateOf(IssuesListActivity issues) {
        View row = dueDateRowOf(issues);
        return row == null ? null : ((TextView) row.findViewById(R.id.punch_list_edit_text_input_edit_text)).getText().toString();
    }

    /** The descriptions of the issues the server holds on the punch list. */
    private static List<String> punchListIssues(String id) {
        List<String> ids = new ArrayList<>();
        server.records("2001", "dalvefen").forEach(e -> {
            JsonObject record = e.getAsJsonObject();
            if (id.equals(record.get("id").getAsString()) && record.has("issueIds")) {
                record.getAsJsonArray("issueIds").forEach(i -> ids.add(i.getAsString()));
            }
        });
        List<String> out = new ArrayList<>();
        server.records("2001", "issues").forEach(e -> {
            JsonObject issue = e.getAsJsonObject();
            if (ids.contains(issue.get("id").getAsString()) && issue.has("description")) {
                out.add(issue.get("description").getAsString());
            }
        });
        return out;
    }

    /** The server's punch lists of North Tower, last updated first: the title and status of each. */
    private static List<String> titlesAndStatusesOnServer() {
        List<JsonObject> onServer = new ArrayList<>();
        server.records("2001", "dalvefen").forEach(e -> onServer.add(e.getAsJsonObject()));
        onServer.sort(Comparator.comparing((JsonObject r) -> r.get("updatedAt").getAsString()).reversed());
        List<String> out = new ArrayList<>();
        onServer.forEach(r -> out.addAll(List.of(r.get("title").getAsString(), r.get("status").getAsString())));
        return out;
    }

    private static JsonObject issueOnServer(String description) {
        for (JsonElement e : server.records("2001", "issues")) {
            JsonObject issue = e.getAsJsonObject();
            if (issue.has("description") && description.equals(issue.get("description").getAsString())) {
                return issue;
            }
        }
        return null;
    }

    private static JsonObject punchListOnServer(String projectId, String title) {
        for (JsonElement e : server.records(projectId, "dalvefen")) {
            JsonObject record = e.getAsJsonObject();
            if (record.has("title") && title.equals(record.get("title").getAsString())) {
                return record;
            }
        }
        return null;
    }
}
