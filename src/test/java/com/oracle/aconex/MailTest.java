package com.oracle.aconex;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AlertDialogFragment;
import app.mail.create.MailAttachmentDetailFragment2;
import app.mail.ui.MailListAdapter;
import app.mail.ui.MailListAdapter2;

import com.google.gson.JsonObject;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.MailDto;
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource;
import com.oracle.aconex.mail.activities.MailAttachmentActivity;
import com.oracle.aconex.mail.activities.MailAttachmentDetailActivity;
import com.oracle.aconex.mail.activities.MailErrorListActivity;
import com.oracle.aconex.mail.activities.MailListActivity;
import com.oracle.aconex.mail.activities.MailListSearchActivity;
import com.oracle.aconex.mail.activities.SolvaTroActivity;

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

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The project's mail from the home screen's mail tile: the mailbox list, another
 * mailbox, the search's filter screen and a filter applied there, a mail opened, a mail thread, a mail's attachments and a file opened, a new mail
 * composed and sent, a new mail saved as a draft and listed in the drafts box, a mail answered through its reply action, a mail forwarded,
 * a mail forwarded and answered offline, a mail the server refuses fixed from the mails not sent and sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class MailTest {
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
     * The FileProvider's roots are this test's Application's folders: the provider keeps the roots it read first for
     * the process, and Robolectric keeps that static between the tests of a class while each test's Application has
     * folders of its own (a photo taken after a file was handed to another app was refused its camera file's uri).
     */
    @org.junit.Before
    public void fileProviderRootsOfThisApplication() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    /** The mail tile lists the mail alice sent and received (all mail); the sent box lists only what she sent. */
    @Test
    public void mailTileListsTheMailboxAndTheSentBoxListsWhatAliceSent() throws Exception {
        HomeScreen.workManagerOfThisApplication();
        Intent mailIntent = HomeScreen.openModule(server, "NT", R.string.mail);
        assertEquals(MailListActivity.class.getName(), mailIntent.getComponent().getClassName());

        MailListActivity mail = Robolectric.buildActivity(MailListActivity.class, mailIntent).setup().get();
        RecyclerView list = waitFor(() -> {
            RecyclerView r = mail.findViewById(R.id.mail_list_recycler_view);
            return r != null && texts(r).contains("Site access next week") ? r : null;
        });
        assertTrue(texts(list).toString(), texts(list).contains("Revised programme"));

        // the mailbox menu under the toolbar's title: the sent box lists only the mail alice sent
        mail.findViewById(R.id.dashboard_toolbar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mail.getMailBoxPopup().getContentView().findViewById(R.id.sent_popup_layout).performClick();
        RecyclerView sent = waitFor(() -> {
            RecyclerView r = mail.findViewById(R.id.mail_list_recycler_view);
            return r != null && texts(r).contains("Concrete pour schedule") ? r : null;
        });
        assertFalse(texts(sent).toString(), texts(sent).contains("Site access next week"));
    }

    /** A tap on a mail in the list opens it: its subject, its sender and its body from the server. */
    @Test
    public void tappingAMailOpensItWithItsSubjectSenderAndBody() throws Exception {
        MailListActivity mail = mailList();
        RecyclerView list = settledListWith(mail, "Revised programme");

        rowOf(list, "Revised programme").performClick();
        // the detail screen over the list fetches the mail's thread; the body is shown in the message's web view
        // (a body is rich text unless marked plain)
        WebView body = waitFor(() -> {
            View d = mail.findViewById(R.id.mail_details_view_pager);
            WebView w = d == null ? null : d.findViewById(R.id.mail_message_webview);
            return w != null && w.isShown() && shadowOf(w).getLastLoadDataWithBaseURL() != null ? w : null;
        });
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data,
                shadowOf(body).getLastLoadDataWithBaseURL().data.contains("The programme moves the slab pour on level 3 to the week of 19 January."));
        View detail = mail.findViewById(R.id.mail_details_view_pager);
        assertTrue(texts(detail).toString(), texts(detail).contains("Revised programme"));
        assertTrue(texts(detail).toString(), texts(detail).contains("Chen Cole - Northbuild Contractors"));
    }

    /** Opening an unread mail marks it read on the server, for alice. */
    @Test
    public void openingAnUnreadMailMarksItReadOnTheServer() throws Exception {
        assertFalse(readByMe("8001"));
        MailListActivity mail = mailList();
        // the mail's row, scrolled to (mails sent by other tests of the class come before it)
        RecyclerView list = waitFor(() -> {
            RecyclerView r = mail.findViewById(R.id.mail_list_recycler_view);
            int at = r != null && r.getAdapter() instanceof MailListAdapter2 ? ((MailListAdapter2) r.getAdapter()).indexOfMailId("8001") : -1;
            if (at >= 0) {
                r.scrollToPosition(at);
            }
            return at >= 0 && texts(r).contains("Site access next week") ? r : null;
        });

        rowOf(list, "Site access next week").performClick();
        assertTrue(waitFor(() -> readByMe("8001") ? Boolean.TRUE : null));
    }

    /**
     * A mail answered in its thread opens as the thread: the opened mail expanded, with its sender and body, and
     * the answer alice sent after it as the thread's next row, with its number and sender.
     */
    @Test
    public void openingAnAnsweredMailShowsItsThreadWithTheAnswer() throws Exception {
        MailListActivity mail = mailList();
        RecyclerView list = settledListWith(mail, "Revised programme");

        rowOf(list, "Revised programme").performClick();
        // the detail pager keeps its neighbour pages too: the thread is the list that holds the opened mail
        RecyclerView thread = waitFor(() -> {
            RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "NTB-GCOR-000015");
            return t != null && t.getAdapter().getItemCount() == 2 ? t : null;
        });
        View opened = thread.getLayoutManager().findViewByPosition(0);
        assertTrue(texts(opened).toString(), texts(opened).contains("Chen Cole - Northbuild Contractors"));
        WebView body = opened.findViewById(R.id.mail_message_webview);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data,
                shadowOf(body).getLastLoadDataWithBaseURL().data.contains("The programme moves the slab pour"));

        thread.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View answer = thread.getLayoutManager().findViewByPosition(1);
        assertTrue(texts(answer).toString(), texts(answer).contains("NTB-GCOR-000017"));
        assertTrue(texts(answer).toString(), texts(answer).contains("Alice Archer - Northbuild Contractors"));
    }
    /**
     * The mail search lists alice's saved searches (not another user's own); a saved search opens its results,
     * found on the server in its mailbox (all mail: both mails of the programme thread); a keyword searched there
     * finds its mail instead.
     */
    @Test
    public void aSavedMailSearchListsItsMailAndAKeywordSearchedThereFindsItsMail() throws Exception {
        // the search filters mail on the server from this server version on
        String version = server.reportVersion("22.10.0");
        try {
            MailListActivity mail = mailList();
            waitFor(() -> {
                RecyclerView r = scrolledTo(mail, "Revised programme");
                return r != null && texts(r).contains("Revised programme") ? r : null;
            });
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            ((Toolbar) mail.findViewById(R.id.dashboard_toolbar)).getMenu().performIdentifierAction(R.id.mail_action_search, 0);
            Intent searchIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            MailListSearchActivity search = Robolectric.buildActivity(MailListSearchActivity.class, searchIntent).setup().get();

            RecyclerView saved = waitFor(() -> {
                RecyclerView r = search.findViewById(R.id.mailListSearchRecyclerView);
                return r != null && texts(r).contains("Programme mail") ? r : null;
            });
            assertFalse(texts(saved).toString(), texts(saved).contains("Chen's site mail"));
            rowOf(saved, "Programme mail").performClick();
            RecyclerView results = waitFor(() -> {
                RecyclerView r = search.findViewById(R.id.recycler_view);
                return r != null && subjects(r).size() == 2 ? r : null;
            });
            assertEquals(List.of("RE: Revised programme", "Revised programme"), subjects(results));

            EditText box = search.findViewById(R.id.search_view).findViewById(R.id.searchTextView);
            box.setText("concrete");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> subjects(results).equals(List.of("Concrete pour schedule")) ? Boolean.TRUE : null);
        } finally {
            server.reportVersion(version);
        }
    }

    /**
     * The saved-search screen's filter row opens the filter and sort screen over it, through the search screen's
     * navigation graph, for the saved searches (all mail): it lists the search fields of the project's mail metadata; a
     * subject typed there and applied is searched on the server, and the screen lists the one mail it finds; reopened,
     * changed and applied again, the filter is stored in place of the first (one reference number selection).
     */
    @Test
    public void theSavedSearchScreensFilterRowOpensTheFilterAndSortScreen() throws Exception {
        // the search filters mail on the server from this server version on
        String version = server.reportVersion("22.10.0");
        try {
            MailListActivity mail = mailList();
            waitFor(() -> {
                RecyclerView r = scrolledTo(mail, "Revised programme");
                return r != null && texts(r).contains("Revised programme") ? r : null;
            });
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            ((Toolbar) mail.findViewById(R.id.dashboard_toolbar)).getMenu().performIdentifierAction(R.id.mail_action_search, 0);
            Intent searchIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            MailListSearchActivity search = Robolectric.buildActivity(MailListSearchActivity.class, searchIntent).setup().get();
            waitFor(() -> {
                RecyclerView r = search.findViewById(R.id.mailListSearchRecyclerView);
                return r != null && texts(r).contains("Programme mail") ? r : null;
            });

            search.findViewById(R.id.layoutMssFilter).performClick();
            soltalio.SoltaLioFragment filter = waitFor(() -> {
                soltalio.SoltaLioFragment f = ofType(search.getSupportFragmentManager(), soltalio.SoltaLioFragment.class);
                return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f : null;
            });
            // opened for the saved searches of all mail, it shows the project's searchable mail fields
            assertEquals("allbox", filter.requireArguments().getString("mailBoxKey"));
            assertEquals("from_mail_saved_search", filter.requireArguments().getString("Source"));
            View content = filter.getDialog().getWindow().getDecorView();
            List<String> fields = waitFor(() -> texts(content).contains(search.getString(R.string.mail_filter_subject)) ? texts(content) : null);
            assertTrue(fields.toString(), fields.contains(search.getString(R.string.mail_filter_mail_type)));
            assertTrue(fields.toString(), fields.contains(search.getString(R.string.mail_filter_reference_number)));
            assertTrue(fields.toString(), fields.contains(search.getString(R.string.filterandsort)));

            // a subject typed in and applied: the saved-search screen lists what the server finds for it (inbox)
            RecyclerView params = HomeScreen.listIn(content, R.id.mail_filter_params_rv, search.getString(R.string.mail_filter_subject));
            int searched = server.served("POST", "/mobile/rest/projects/2001/mails/filter/inbox");
            shownEditTextIn(rowOf(params, search.getString(R.string.mail_filter_subject))).setText("site access");
            waitFor(() -> {
                Toolbar t = HomeScreen.toolbarWith(content, R.id.mail_filter_sort_selection);
                return t != null && t.getMenu().findItem(R.id.mail_filter_sort_selection).isVisible() ? t : null;
            }).getMenu().performIdentifierAction(R.id.mail_filter_sort_selection, 0);
            RecyclerView results = waitFor(() -> {
                RecyclerView r = search.findViewById(R.id.searchResults);
                return r != null && subjects(r).equals(List.of("Site access next week")) ? r : null;
            });
            assertTrue(texts(results).toString(), texts(results).contains("Site access next week"));
            assertTrue(server.served("POST", "/mobile/rest/projects/2001/mails/filter/inbox") > searched);
            // reopened, changed and applied again, the filter is stored again: still one reference number selection
            search.findViewById(R.id.layoutMssFilter).performClick();
            View reopened = waitFor(() -> {
                soltalio.SoltaLioFragment f = ofType(search.getSupportFragmentManager(), soltalio.SoltaLioFragment.class);
                return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f.getDialog().getWindow().getDecorView() : null;
            });
            RecyclerView reopenedParams = waitFor(() -> HomeScreen.listIn(reopened, R.id.mail_filter_params_rv, search.getString(R.string.mail_filter_subject)));
            shownEditTextIn(rowOf(reopenedParams, search.getString(R.string.mail_filter_subject))).setText("access");
            waitFor(() -> {
                Toolbar t = HomeScreen.toolbarWith(reopened, R.id.mail_filter_sort_selection);
                return t != null && t.getMenu().findItem(R.id.mail_filter_sort_selection).isVisible() ? t : null;
            }).getMenu().performIdentifierAction(R.id.mail_filter_sort_selection, 0);
            waitFor(() -> {
                try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                    com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueSubject stored =
                            realm.where(com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueSubject.class).findFirst();
                    return stored != null && "access".equals(stored.getFilterSelectedMailSubjectValue()) ? true : null;
                }
            });
            try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                assertEquals(realm.where(com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams.class).count(),
                        realm.where(com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueMailReferenceNo.class).count());
            }
        } finally {
            server.reportVersion(version);
        }
    }

    /**
     * The filter and sort screen's search box narrows the search fields to those whose name holds the typed text,
     * and lists every one of them (here the mail type and the mail number).
     */
    @Test
    public void theFilterScreensSearchBoxListsEveryFieldWhoseNameHoldsTheText() throws Exception {
        String version = server.reportVersion("22.10.0");
        try {
            MailListActivity mail = mailList();
            waitFor(() -> {
                RecyclerView r = scrolledTo(mail, "Revised programme");
                return r != null && texts(r).contains("Revised programme") ? r : null;
            });
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            ((Toolbar) mail.findViewById(R.id.dashboard_toolbar)).getMenu().performIdentifierAction(R.id.mail_action_search, 0);
            Intent searchIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            MailListSearchActivity search = Robolectric.buildActivity(MailListSearchActivity.class, searchIntent).setup().get();
            waitFor(() -> {
                RecyclerView r = search.findViewById(R.id.mailListSearchRecyclerView);
                return r != null && texts(r).contains("Programme mail") ? r : null;
            });
            search.findViewById(R.id.layoutMssFilter).performClick();
            soltalio.SoltaLioFragment filter = waitFor(() -> {
                soltalio.SoltaLioFragment f = ofType(search.getSupportFragmentManager(), soltalio.SoltaLioFragment.class);
                return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f : null;
            });
            View content = filter.getDialog().getWindow().getDecorView();
            String subject = search.getString(R.string.mail_filter_subject);
            waitFor(() -> texts(content).contains(subject) ? Boolean.TRUE : null);

            // "mail" is in the names of the mail type and the mail number fields (not in the subject's)
            ((EditText) content.findViewById(R.id.mail_type_search_text)).setText("mail");
            List<String> narrowed = waitFor(() -> texts(content).contains(subject) ? null : texts(content));
            assertTrue(narrowed.toString(), narrowed.contains(search.getString(R.string.mail_filter_mail_type)));
            assertTrue(narrowed.toString(), narrowed.contains(search.getString(R.string.mail_filter_mail_no)));
        } finally {
            server.reportVersion(version);
        }
    }

    /** The edit text shown in a view tree (a filter field's row), or null. */
    private static EditText shownEditTextIn(View view) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText e = shownEditTextIn(((android.view.ViewGroup) view).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** The first fragment of the type in the fragment manager or the child fragment managers of its fragments. */
    private static <T extends Fragment> T ofType(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : ofType(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The mail list's create button (offered as the project's mail metadata has a creation schema) opens the
     * composer for a new mail in the list's mailbox; its form shows the project's mail type row and takes a message;
     * the send icon queues the mail and the queue sends it: it is on the server, sent by alice (not a draft), with
     * the message as its body, and the composer closes.
     */
    @Test
    public void theCreateButtonOpensTheFormOfANewMailAndTheSendIconSendsIt() throws Exception {
        MailListActivity mail = mailList();
        Intent composeIntent = createButtonsComposer(mail);
        assertEquals(SolvaTroActivity.class.getName(), composeIntent.getComponent().getClassName());
        assertEquals(SolvaTroSource.CREATE_MAIL, composeIntent.getSerializableExtra("create_mail_source"));
        assertEquals("allbox", composeIntent.getStringExtra("mailBoxType"));

        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, composeIntent).setup().get();
        EditText message = messageOfNewMail(compose);
        typeMessage(message, "Please confirm the crane booking.");
        assertEquals("Please confirm the crane booking.", message.getText().toString());
        HomeScreen.online();
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Please confirm the crane booking."));
        assertFalse(sent.toString(), sent.get("draft").getAsBoolean());
        assertTrue(compose.isFinishing());
    }

    /**
     * Back from the composer of a new mail with a message typed asks whether to keep it; save stores it as a
     * draft and the queue sends it: it is on the server as alice's draft, with the message as its body, and the
     * composer closes.
     */
    @Test
    public void backFromANewMailSavesItAsADraftOnTheServer() throws Exception {
        MailListActivity mail = mailList();
        Intent composeIntent = createButtonsComposer(mail);
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, composeIntent).setup().get();
        EditText message = messageOfNewMail(compose);
        typeMessage(message, "Draft: the hoist inspection is due.");
        HomeScreen.online();
        saveOnBack(compose);
        JsonObject draft = waitFor(() -> sentBy("1001", "Draft: the hoist inspection is due."));
        assertTrue(draft.toString(), draft.get("draft").getAsBoolean());
        assertTrue(compose.isFinishing());
    }

    /** The drafts box: a new mail saved as a draft from the list is listed in the list's drafts box. */
    @Test
    public void aSavedDraftIsListedInTheDraftsBox() throws Exception {
        MailListActivity mail = mailList();
        Intent composeIntent = createButtonsComposer(mail);
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, composeIntent).setup().get();
        EditText message = messageOfNewMail(compose);
        typeMessage(message, "The scaffold tags on level 2 are out of date.");
        HomeScreen.online();
        saveOnBack(compose);
        String draftId = waitFor(() -> sentBy("1001", "The scaffold tags on level 2 are out of date.")).get("mailId").getAsString();

        mail.findViewById(R.id.dashboard_toolbar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mail.getMailBoxPopup().getContentView().findViewById(R.id.draft_popup_layout).performClick();
        waitFor(() -> {
            RecyclerView r = mail.findViewById(R.id.mail_list_recycler_view);
            return r != null && r.getAdapter() instanceof MailListAdapter2
                    && ((MailListAdapter2) r.getAdapter()).indexOfMailId(draftId) >= 0 ? r : null;
        });
    }

    /**
     * A draft opened from the drafts box offers its delete button once its reply metadata is refused (a draft is not
     * answered): the row is redrawn then, as it is when the metadata loads.
     */
    @Test
    public void anOpenedDraftShowsItsDeleteButtonOnceItsReplyMetadataIsRefused() throws Exception {
        openedDraft(mailList());
    }

    /** The draft "Hoist inspection notes" opened from the drafts box: its thread, once its delete button shows. */
    private static RecyclerView openedDraft(MailListActivity mail) throws Exception {
        waitFor(() -> {
            RecyclerView r = mail.findViewById(R.id.mail_list_recycler_view);
            return r != null && texts(r).contains("Tower crane inspection") ? r : null;
        });
        mail.findViewById(R.id.dashboard_toolbar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mail.getMailBoxPopup().getContentView().findViewById(R.id.draft_popup_layout).performClick();
        // the draft is opened once the drafts box has settled, as the mails are (see settledListWith)
        RecyclerView drafts = settledListWith(mail, "draftbox", "Hoist inspection notes");
        rowOf(drafts, "Hoist inspection notes").performClick();
        return waitFor(() -> {
            RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "Hoist inspection notes");
            View b = t == null ? null : t.findViewById(R.id.mail_expanded_delete_button);
            return b != null && b.isShown() ? t : null;
        });
    }

    /**
     * A draft whose deletion the server refuses (the session expired meanwhile: the server's error body answers the
     * delete dialog's Delete) stays in its thread.
     */
    @Test
    public void aDraftWhoseDeletionTheServerRefusesStaysInItsThread() throws Exception {
        RecyclerView thread = openedDraft(mailList());
        thread.findViewById(R.id.mail_expanded_delete_button).performClick();
        android.app.Dialog asked = waitFor(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d instanceof androidx.appcompat.app.AlertDialog && d.isShowing() ? d : null;
        });
        int deletes = server.served("DELETE", "/mobile/rest/projects/2001/mails/drafts");
        server.expireAccessTokens();
        try {
            ((androidx.appcompat.app.AlertDialog) asked).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // the deletion answered, its refusal telling of the expired session
            waitFor(() -> server.served("DELETE", "/mobile/rest/projects/2001/mails/drafts") > deletes && app.common.SessionHelper.sessionExpired ? true : null);
            // the answer is read after the session expiry is told (up to 1.2 s): three seconds on, the draft is listed
            for (int i = 0; i < 60; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(((app.mail.ui.MailThreadsAdapter) thread.getAdapter()).getMails().stream()
                    .anyMatch(m -> m.getMailDetail() != null && "8005".equals(m.getMailDetail().getMailId())));
        } finally {
            app.common.SessionHelper.sessionExpired = false;
        }
    }

    /**
     * The reply action of an opened mail opens the composer of its reply, prefilled; the send icon sends it: it is on
     * the server in the answered mail's thread, from alice to the sender.
     */
    @Test
    public void theReplyActionOfAMailOpensItsReplyAndTheSendIconSendsIt() throws Exception {
        MailListActivity mail = mailList();
        RecyclerView list = settledListWith(mail, "Tower crane inspection");
        rowOf(list, "Tower crane inspection").performClick();
        View replyForward = waitFor(() -> {
            RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "NTB-GCOR-000018");
            View b = t == null ? null : t.findViewById(R.id.mail_reply_forward_action);
            return b != null && b.isShown() && answerable(t, "8006") ? b : null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        replyForward.performClick();
        // the action button's menu: its reply row
        android.widget.ListView actions = waitFor(() -> {
            android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() ? listViewIn(p.getContentView()) : null;
        });
        tapRow(actions, "Thread item reply");
        Intent replyIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SolvaTroActivity.class.getName(), replyIntent.getComponent().getClassName());
        assertEquals(SolvaTroSource.REPLY_MAIL, replyIntent.getSerializableExtra("create_mail_source"));

        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, replyIntent).setup().get();
        // the message field shows at once; the reply is ready once the answered mail is quoted (its reply metadata
        // loaded) and its To row shows its sender, chen, as a chip (the last step of the load; a send tapped before it sends
        // nothing)
        EditText message = waitFor(() -> {
            EditText m = compose.findViewById(R.id.mail_create_mail_body_message);
            View quoted = compose.findViewById(R.id.mail_create_mail_message_webview);
            View to = compose.findViewById(R.id.mail_create_to_recipients);
            List<Object> chips = to == null ? null : ((tokeninput.TokenInputView) to.findViewById(R.id.rec_edit_text)).getObjects();
            return m != null && m.isShown() && quoted != null && quoted.isShown() && to.isShown() && chips.size() == 1
                    && "1003".equals(((DirectoryDto) chips.get(0)).getUserId()) ? m : null;
        });
        typeMessage(message, "The crane crew will be on site at seven.");
        HomeScreen.online();
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject reply = waitFor(() -> sentBy("1001", "The crane crew will be on site at seven."));
        assertEquals("8006", reply.get("threadId").getAsString());
        assertEquals("Re: Tower crane inspection", reply.get("subject").getAsString());
        assertEquals("1003", reply.getAsJsonObject("recipients").getAsJsonArray("to").get(0).getAsJsonObject().get("userId").getAsString());
    }

    /**
     * A reply tapped on a mail of a thread whose reply metadata the server refuses (alice's draft answer in the thread:
     * a draft is not answered) shows the cannot-reply dialog with its message.
     */
    @Test
    public void aReplyTappedOnAMailWhoseReplyMetadataIsRefusedShowsTheCannotReplyDialog() throws Exception {
        JsonObject draft = new JsonObject();
        draft.addProperty("mailId", "8090");
        draft.addProperty("subject", "RE: Concrete pour schedule");
        draft.addProperty("mailData", "The pour moves to Thursday.");
        draft.addProperty("isReadByMe", true);
        draft.addProperty("draft", true);
        draft.addProperty("threadId", "8003");
        draft.addProperty("sentDate", "2026-01-08T12:00:00.000Z");
        draft.add("senderDetails", com.google.gson.JsonParser.parseString("{\"userId\": \"1001\"}"));
        draft.add("recipients", com.google.gson.JsonParser.parseString("{\"to\": [{\"userId\": \"1003\"}], \"cc\": []}"));
        server.addRecord("2001", "mails", draft);
        try {
            MailListActivity mail = mailList();
            RecyclerView list = settledListWith(mail, "Concrete pour schedule");
            rowOf(list, "Concrete pour schedule").performClick();
            RecyclerView thread = waitFor(() -> {
                RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "NTB-GCOR-000016");
                return t != null && t.getAdapter().getItemCount() == 2 ? t : null;
            });
            thread.scrollToPosition(1);
            shadowOf(Looper.getMainLooper()).idle();
            thread.getLayoutManager().findViewByPosition(1).performClick();
            // the answer expanded: its reply metadata refused, its row flagged
            View replyForward = waitFor(() -> {
                View row = thread.getLayoutManager().findViewByPosition(1);
                View b = row == null ? null : row.findViewById(R.id.mail_reply_forward_action);
                return b != null && b.isShown() && ((app.mail.ui.MailThreadsAdapter) thread.getAdapter()).getMails().get(1).isFlagged() ? b : null;
            });
            replyForward.performClick();
            android.widget.ListView actions = waitFor(() -> {
                android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return p != null && p.isShowing() ? listViewIn(p.getContentView()) : null;
            });
            tapRow(actions, "Thread item reply");
            String title = mail.getString(R.string.cannot_reply_to_mail_title);
            AlertDialogFragment dialog = waitFor(() -> {
                Fragment f = tagged(mail.getSupportFragmentManager(), title);
                return f instanceof AlertDialogFragment && f.getView() != null ? (AlertDialogFragment) f : null;
            });
            assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).contains(title));
            assertTrue(texts(dialog.requireView()).toString(),
                    texts(dialog.requireView()).contains(mail.getString(R.string.mail_cannot_reply_forward_mail_description)));
        } finally {
            server.removeRecords("2001", "mails", "mailId", "8090");
        }
    }

    /**
     * An opened mail with a file and a project document attached shows its attachment count; a tap opens the mail's
     * attachments, which list both; the file tapped opens on its own screen, downloaded from the server and handed to
     * the viewer.
     */
    @Test
    public void aMailsAttachmentsOpenFromTheMailAndAFileOpensFromTheServer() throws Exception {
        // a phone with 8 GB of storage, half of it free: the list checks room for the file before opening it
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000);
        MailListActivity mail = mailList();
        RecyclerView list = settledListWith(mail, "Tower crane inspection");
        rowOf(list, "Tower crane inspection").performClick();
        View attachments = waitFor(() -> {
            RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "NTB-GCOR-000018");
            View c = t == null ? null : t.findViewById(R.id.attachment_container);
            return c != null && c.isShown() && texts(c).contains(mail.getString(R.string.mail_detail_attachment_count_string, "2")) ? c : null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        attachments.performClick();
        Intent attachmentsIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MailAttachmentActivity.class.getName(), attachmentsIntent.getComponent().getClassName());
        MailAttachmentActivity screen = Robolectric.buildActivity(MailAttachmentActivity.class, attachmentsIntent).setup().get();
        RecyclerView files = waitFor(() -> HomeScreen.listIn(screen.getWindow().getDecorView(), R.id.recycler_view, "crane-lift-plan.pdf"));
        // the project document attached to the mail is listed among its files
        assertTrue(texts(files).toString(), texts(files).contains("NT-GEN-001.pdf"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rowOf(files, "crane-lift-plan.pdf").findViewById(R.id.mail_attachment_file_content).performClick();
        Intent fileIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MailAttachmentDetailActivity.class.getName(), fileIntent.getComponent().getClassName());
        MailAttachmentDetailActivity detail = Robolectric.buildActivity(MailAttachmentDetailActivity.class, fileIntent).setup().get();
        MailAttachmentDetailFragment2 file = (MailAttachmentDetailFragment2) detail.getSupportFragmentManager().findFragmentById(R.id.mail_attachment_fragment_place_holder);
        // the downloaded file is handed to the viewer, whose fragment opens in the screen's attachment container
        Fragment viewer = waitFor(() -> file.getChildFragmentManager().findFragmentById(R.id.fl_attachments_container));
        java.io.File downloaded = new java.io.File(((android.net.Uri) viewer.requireArguments().getParcelable("file_uri")).getPath());
        assertEquals(1, server.served("GET", "/mobile/rest/projects/2001/mails/8006/attachments/8701"));
        assertEquals("crane-lift-plan.pdf", downloaded.getName());
        byte[] bytes = java.nio.file.Files.readAllBytes(downloaded.toPath());
        assertEquals("%PDF-", new String(bytes, 0, 5, java.nio.charset.StandardCharsets.US_ASCII));
    }

    /**
     * A mail's downloaded file that the attachment screen cannot show itself offers "open in": tapped, it hands the
     * file to the chosen app as a content uri of the app's file provider, readable by that app (a file:// uri given to
     * another app throws on a phone).
     */
    @Test
    public void aMailsFileOpenedInAnotherAppIsHandedOverAsAContentUri() throws Exception {
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000);
        JsonObject sent = com.google.gson.JsonParser.parseString("{\"mailId\": \"8096\", \"mailNo\": \"NTB-GCOR-000096\","
                + " \"subject\": \"Hoist load test\", \"corrTypeId\": \"1\", \"isReadByMe\": true,"
                + " \"mailData\": \"The hoist load test record is attached.\", \"sentDate\": \"2026-01-12T09:00:00.000Z\","
                + " \"senderDetails\": {\"userId\": \"1003\", \"organizationName\": \"Northbuild Contractors\"},"
                + " \"recipients\": {\"to\": [{\"userId\": \"1001\"}], \"cc\": []}, \"hasAttachments\": true,"
                + " \"localFileAttachments\": [{\"attachmentId\": \"8796\", \"fileName\": \"hoist-load-test.pdf\","
                + " \"content\": \"Hoist load test: 110 percent of the rated load held.\"}]}").getAsJsonObject();
        server.addRecord("2001", "mails", sent);
        try {
            MailListActivity mail = mailList();
            RecyclerView list = settledListWith(mail, "Hoist load test");
            rowOf(list, "Hoist load test").performClick();
            View attachments = waitFor(() -> {
                RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "NTB-GCOR-000096");
                View c = t == null ? null : t.findViewById(R.id.attachment_container);
                return c != null && c.isShown() ? c : null;
            });
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            attachments.performClick();
            Intent attachmentsIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            MailAttachmentActivity screen = Robolectric.buildActivity(MailAttachmentActivity.class, attachmentsIntent).setup().get();
            RecyclerView files = waitFor(() -> HomeScreen.listIn(screen.getWindow().getDecorView(), R.id.recycler_view, "hoist-load-test.pdf"));
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            rowOf(files, "hoist-load-test.pdf").findViewById(R.id.mail_attachment_file_content).performClick();
            Intent fileIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            MailAttachmentDetailActivity detail = Robolectric.buildActivity(MailAttachmentDetailActivity.class, fileIntent).setup().get();
            MailAttachmentDetailFragment2 file = (MailAttachmentDetailFragment2) detail.getSupportFragmentManager().findFragmentById(R.id.mail_attachment_fragment_place_holder);
            Fragment viewer = waitFor(() -> file.getChildFragmentManager().findFragmentById(R.id.fl_attachments_container));
            java.io.File downloaded = new java.io.File(((android.net.Uri) viewer.requireArguments().getParcelable("file_uri")).getPath());
            // "open in", as the screen wires it for a file it does not show itself
            shadowOf(detail).clearNextStartedActivities();
            new app.base.ActionClickListener(25, new app.mail3.AttachmentAction.Upload(downloaded.getAbsolutePath(), downloaded, false, false), file)
                    .onClick(null);
            Intent chooser = waitFor(() -> shadowOf(detail).getNextStartedActivity());
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(view.getData().toString(), "content", view.getData().getScheme());
            assertEquals(androidx.core.content.FileProvider.getUriForFile(detail, detail.getPackageName() + ".provider", downloaded), view.getData());
            assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        } finally {
            server.removeRecords("2001", "mails", "mailId", "8096");
        }
    }

    /** The fragment with the tag in the fragment manager or the child fragment managers of its fragments, or null. */
    private static Fragment tagged(androidx.fragment.app.FragmentManager fm, String tag) {
        Fragment found = fm.findFragmentByTag(tag);
        for (int i = 0; found == null && i < fm.getFragments().size(); i++) {
            found = tagged(fm.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    /**
     * The mail list opened from the home screen's tile, with WorkManager started for this test's Application (the
     * list hears the finished mail work of the WorkManager it finds, whose mails an earlier test's device store held).
     */
    private static MailListActivity mailList() throws Exception {
        HomeScreen.workManagerOfThisApplication();
        Intent mailIntent = HomeScreen.openModule(server, "NT", R.string.mail);
        return Robolectric.buildActivity(MailListActivity.class, mailIntent).setup().get();
    }

    /**
     * The list, scrolled to the mail, once it shows the mail's subject and its screen's start has settled, as a user
     * finds it: the mail metadata in (the create button shown) and no new mailbox request for 20 probes. The screen asks for its mailbox more than once as
     * it starts (its refresh, its tab, the network state), and a mailbox page stored while an opened mail's thread is
     * read back stores the thread's mails without their threadId: the read-back then misses the thread's other mails,
     * the thread load falls back to the stored thread, whose server mails have no createdMailType, and stops there.
     */
    private static RecyclerView settledListWith(MailListActivity mail, String text) throws Exception {
        return settledListWith(mail, "allbox", text);
    }

    /** The same for the mailbox the list shows ("draftbox", ...). */
    private static RecyclerView settledListWith(MailListActivity mail, String box, String text) throws Exception {
        int[] asked = {-1, 0};
        return waitFor(() -> {
            RecyclerView r = scrolledTo(mail, text);
            View create = mail.findViewById(R.id.create_mail);
            int mailbox = server.served("GET", "/mobile/rest/projects/2001/mails/" + box);
            asked[1] = mailbox == asked[0] ? asked[1] + 1 : 0;
            asked[0] = mailbox;
            return r != null && texts(r).contains(text) && create != null && create.isShown() && asked[1] >= 20 ? r : null;
        });
    }

    /**
     * The mail list scrolled to the row of the mail with the subject once the list holds it, as a user scrolls to it:
     * the screen lays out six rows, and mails that the class's other tests sent come before the older ones.
     */
    private static RecyclerView scrolledTo(MailListActivity mail, String subject) {
        RecyclerView r = mail.findViewById(R.id.mail_list_recycler_view);
        if (r != null && r.getAdapter() instanceof MailListAdapter2) {
            List<MailDto> mails = ((MailListAdapter2) r.getAdapter()).getMailListDto().getMailList();
            for (int i = 0; i < mails.size(); i++) {
                if (subject.equals(mails.get(i).getSubject())) {
                    r.scrollToPosition(i);
                    break;
                }
            }
        }
        return r;
    }

    /** The list's create button, once shown, tapped: the composer's intent it starts. */
    private static Intent createButtonsComposer(MailListActivity mail) throws Exception {
        View create = waitFor(() -> {
            View b = mail.findViewById(R.id.create_mail);
            return b != null && b.isShown() ? b : null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        create.performClick();
        return waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A new mail's composer once its form shows the mail type row and has loaded its schema: the message field. */
    private static EditText messageOfNewMail(SolvaTroActivity compose) throws Exception {
        EditText message = waitFor(() -> {
            EditText m = compose.findViewById(R.id.mail_create_mail_body_message);
            View type = compose.findViewById(R.id.mail_create_mail_type);
            return m != null && m.isShown() && type != null && type.isShown() ? m : null;
        });
        loadedForm(message);
        return message;
    }

    /**
     * The To row tapped opens the project directory; the member checked there under To shows as the To row's chip once
     * the directory closes.
     */
    private static void pickToFromProjectDirectory(SolvaTroActivity compose, String name, String userId) throws Exception {
        View to = compose.findViewById(R.id.mail_create_to_recipients);
        to.findViewById(R.id.rec_container).performClick();
        View directory = waitFor(() -> compose.findViewById(R.id.project_directory_root));
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = directory.findViewById(R.id.recycler_view);
            return r != null && r.isShown() && texts(r).contains(name) ? r : null;
        });
        rowOf(rows, name).findViewById(R.id.checkBox).performClick();
        directory.findViewById(R.id.btn_close).performClick();
        waitFor(() -> {
            List<Object> chips = ((tokeninput.TokenInputView) to.findViewById(R.id.rec_edit_text)).getObjects();
            return chips.size() == 1 && userId.equals(((DirectoryDto) chips.get(0)).getUserId()) ? chips : null;
        });
    }

    /** Back from a changed new mail asks whether to keep it: Save. */
    private static void saveOnBack(SolvaTroActivity compose) throws Exception {
        compose.onBackPressed();
        AlertDialogFragment ask = waitFor(() -> {
            for (Fragment f : compose.getSupportFragmentManager().findFragmentById(R.id.fragment_layout)
                    .getChildFragmentManager().getFragments()) {
                if (f instanceof AlertDialogFragment && f.getView() != null) {
                    return (AlertDialogFragment) f;
                }
            }
            return null;
        });
        ask.requireView().findViewById(R.id.btn_ok).performClick();
    }

    private static List<String> subjects(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (MailDto m : ((MailListAdapter) list.getAdapter()).getMails()) {
            out.add(m.getSubject());
        }
        return out;
    }

    /**
     * Types the mail's message as a user does: the composer takes it into its form before the next tap (its events run
     * on IO, each on its own, through the first commit's request coroutine, so a send tapped at once can overtake it).
     */
    static void typeMessage(EditText message, String text) throws InterruptedException {
        app.mail3.MailComposeState form = loadedForm(message);
        message.setText(text);
        waitFor(() -> text.equals(form.mailDetail.getMailBody()) ? form : null);
    }

    /**
     * Types the mail's subject as a user does: the composer takes it into its form before the next tap (as the message,
     * its event runs on IO on its own, so a send tapped at once can overtake it and send the subject it held before).
     */
    private static void typeSubject(EditText subject, String text) throws InterruptedException {
        app.mail3.MailComposeState form = loadedForm(subject);
        subject.setText(text);
        waitFor(() -> text.equals(form.mailDetail.getSubject()) ? form : null);
    }

    /**
     * The form of the composer that shows this view, once it has loaded its mail schema (the project's mail metadata for
     * a new mail, the reply or forward metadata for an answer): a send tapped before sends nothing, an attachment list
     * opened before fails, and the load's state can reach the screen after what was typed (the attachment count and
     * the message field show before it).
     */
    static app.mail3.MailComposeState loadedForm(View view) throws InterruptedException {
        android.content.Context screen = view.getContext();
        while (!(screen instanceof androidx.fragment.app.FragmentActivity)) {
            screen = ((android.content.ContextWrapper) screen).getBaseContext();
        }
        // the compose screen's view model, which the screen's pickers share
        app.mail3.MailComposeState form = new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) screen)
                .get(app.mail3.SolvaTroViewModel.class).getFormState();
        return waitFor(() -> form.metaData != null || form.replyMetadata != null || form.forwardMetadata != null ? form : null);
    }

    /** The mail on the server that the user sent, whose body begins with this text, or null. */
    private static JsonObject sentBy(String userId, String body) {
        for (com.google.gson.JsonElement m : server.records("2001", "mails")) {
            JsonObject mail = m.getAsJsonObject();
            if (mail.has("mailData") && mail.get("mailData").getAsString().startsWith(body)
                    && userId.equals(mail.getAsJsonObject("senderDetails").get("userId").getAsString())) {
                return mail;
            }
        }
        return null;
    }

    private static android.widget.ListView listViewIn(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = listViewIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list view (a popup menu's) that shows the text. */
    private static void tapRow(android.widget.ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean readByMe(String mailId) {
        for (com.google.gson.JsonElement m : server.records("2001", "mails")) {
            if (mailId.equals(m.getAsJsonObject().get("mailId").getAsString())) {
                return m.getAsJsonObject().get("isReadByMe").getAsBoolean();
            }
        }
        throw new AssertionError("no mail " + mailId);
    }

    /**
     * Forward: the forward action of an opened mail opens the composer of its forward, whose subject row shows the
     * forwarded subject, and its form (the mail type row of the forward metadata that the composer fetches from the
     * server when online); with a recipient picked from the project directory the send icon sends it: the server holds
     * it from alice to him, under the forwarded subject.
     */
    @Test
    public void theForwardActionOfAMailOpensItsComposerAndTheSendIconSendsItToAPickedRecipient() throws Exception {
        MailListActivity mail = mailList();
        RecyclerView list = settledListWith(mail, "Tower crane inspection");
        rowOf(list, "Tower crane inspection").performClick();
        View replyForward = waitFor(() -> {
            RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "NTB-GCOR-000018");
            View b = t == null ? null : t.findViewById(R.id.mail_reply_forward_action);
            return b != null && b.isShown() && answerable(t, "8006") ? b : null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        replyForward.performClick();
        android.widget.ListView actions = waitFor(() -> {
            android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() ? listViewIn(p.getContentView()) : null;
        });
        tapRow(actions, "Thread item forward");
        Intent forwardIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SolvaTroSource.FORWARD_MAIL, forwardIntent.getSerializableExtra("create_mail_source"));

        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, forwardIntent).setup().get();
        EditText subject = waitFor(() -> {
            EditText e = compose.findViewById(R.id.subject_edit_text);
            return e != null && e.isShown() && e.getText().length() > 0 ? e : null;
        });
        assertEquals("Fwd: Tower crane inspection", subject.getText().toString());
        // the forward's form: its mail type row, from the forward metadata fetched from the server
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        pickToFromProjectDirectory(compose, "Bruno Baker", "1002");
        typeMessage(message, "Forwarded for the crane booking.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject forward = waitFor(() -> sentBy("1001", "Forwarded for the crane booking."));
        assertEquals("Fwd: Tower crane inspection", forward.get("subject").getAsString());
        assertEquals("1002", forward.getAsJsonObject("recipients").getAsJsonArray("to").get(0).getAsJsonObject().get("userId").getAsString());
    }

    /**
     * A mail whose reply schema offers no mail type (it is not answered) while its forward schema does: the action
     * button's menu offers its forward, not its reply.
     */
    @Test
    public void aMailThatIsNotAnsweredOffersItsForward() throws Exception {
        JsonObject notAnswered = new JsonObject();
        notAnswered.addProperty("mailId", "8091");
        notAnswered.addProperty("mailNo", "NTB-GCOR-000091");
        notAnswered.addProperty("subject", "Hoarding permit");
        notAnswered.addProperty("mailData", "The hoarding permit runs to the end of March.");
        notAnswered.addProperty("isReadByMe", true);
        notAnswered.addProperty("sentDate", "2026-01-12T09:00:00.000Z");
        notAnswered.add("senderDetails", com.google.gson.JsonParser.parseString("{\"userId\": \"1003\"}"));
        notAnswered.add("recipients", com.google.gson.JsonParser.parseString("{\"to\": [{\"userId\": \"1001\"}], \"cc\": []}"));
        notAnswered.add("replySchema", com.google.gson.JsonParser.parseString(
                "{\"multiValueFields\": [{\"fieldName\": \"Mail type\", \"identifier\": \"MailTypeId\", \"dataType\": \"SELECT\", \"selectValues\": []}]}"));
        server.addRecord("2001", "mails", notAnswered);
        try {
            MailListActivity mail = mailList();
            RecyclerView list = settledListWith(mail, "Hoarding permit");
            rowOf(list, "Hoarding permit").performClick();
            View replyForward = waitFor(() -> {
                RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "NTB-GCOR-000091");
                View b = t == null ? null : t.findViewById(R.id.mail_reply_forward_action);
                return b != null && b.isShown() && answerable(t, "8091") ? b : null;
            });
            replyForward.performClick();
            android.widget.ListView actions = waitFor(() -> {
                android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return p != null && p.isShowing() ? listViewIn(p.getContentView()) : null;
            });
            List<String> offered = new ArrayList<>();
            for (int i = 0; i < actions.getAdapter().getCount(); i++) {
                offered.addAll(texts(actions.getAdapter().getView(i, null, actions)));
            }
            assertTrue(offered.toString(), offered.contains("Thread item forward"));
            assertFalse(offered.toString(), offered.contains("Thread item reply"));
        } finally {
            server.removeRecords("2001", "mails", "mailId", "8091");
        }
    }

    /**
     * The To row of a new mail opens the project directory, which lists the project's members from the server; a
     * member checked there under To lands on the To row as a chip once the directory closes, and the sent mail reaches
     * the server addressed to him.
     */
    @Test
    public void aRecipientPickedFromTheProjectDirectoryReceivesTheNewMail() throws Exception {
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        pickToFromProjectDirectory(compose, "Bruno Baker", "1002");
        typeMessage(message, "The site induction moves to Monday.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "The site induction moves to Monday."));
        assertEquals("1002", sent.getAsJsonObject("recipients").getAsJsonArray("to").get(0).getAsJsonObject().get("userId").getAsString());
    }

    /**
     * From the Cc row: the project directory opens on its Cc tab, a member checked there lands on the Cc row; the
     * directory reopened from the Cc row shows him checked, and the sent mail reaches the server with him in copy.
     */
    @Test
    public void theCcRowsDirectoryOpensOnItsCcTabAndReopenedShowsThePickedMemberChecked() throws Exception {
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        View cc = compose.findViewById(R.id.mail_create_cc_recipients);
        RecyclerView rows = ccDirectoryRows(compose, "Bruno Baker");
        assertFalse(((android.widget.CheckBox) rowOf(rows, "Bruno Baker").findViewById(R.id.checkBox)).isChecked());
        rowOf(rows, "Bruno Baker").findViewById(R.id.checkBox).performClick();
        compose.findViewById(R.id.btn_close).performClick();
        waitFor(() -> ((tokeninput.TokenInputView) cc.findViewById(R.id.rec_edit_text)).getObjects().size() == 1 ? cc : null);
        rows = ccDirectoryRows(compose, "Bruno Baker");
        assertTrue(((android.widget.CheckBox) rowOf(rows, "Bruno Baker").findViewById(R.id.checkBox)).isChecked());
        compose.findViewById(R.id.btn_close).performClick();
        typeMessage(message, "Copy: the scaffold permit is renewed.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Copy: the scaffold permit is renewed."));
        assertEquals("1002", sent.getAsJsonObject("recipients").getAsJsonArray("cc").get(0).getAsJsonObject().get("userId").getAsString());
        // the list of the later tests shows the seed's mail at its top
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /**
     * From the Bcc row: the project directory opens on its Bcc tab, a member checked there lands on the Bcc row,
     * and the sent mail reaches the server with him in blind copy.
     */
    @Test
    public void aRecipientPickedFromTheBccRowReceivesTheNewMailInBlindCopy() throws Exception {
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        View bcc = compose.findViewById(R.id.mail_create_bcc_recipients);
        bcc.findViewById(R.id.rec_container).performClick();
        View directory = waitFor(() -> compose.findViewById(R.id.project_directory_root));
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = directory.findViewById(R.id.recycler_view);
            return r != null && r.isShown() && texts(r).contains("Bruno Baker") ? r : null;
        });
        com.google.android.material.tabs.TabLayout tabs = directory.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getSelectedTabPosition() == 2 ? tabs : null);
        rowOf(rows, "Bruno Baker").findViewById(R.id.checkBox).performClick();
        compose.findViewById(R.id.btn_close).performClick();
        waitFor(() -> ((tokeninput.TokenInputView) bcc.findViewById(R.id.rec_edit_text)).getObjects().size() == 1 ? bcc : null);
        typeMessage(message, "Blind copy: the hoist permit is renewed.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Blind copy: the hoist permit is renewed."));
        assertEquals("1002", sent.getAsJsonObject("recipients").getAsJsonArray("bcc").get(0).getAsJsonObject().get("userId").getAsString());
        // the list of the later tests shows the seed's mail at its top
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /** Opens the project directory from the Cc row: its rows, once they show the member, on the Cc tab. */
    private static RecyclerView ccDirectoryRows(SolvaTroActivity compose, String name) throws Exception {
        compose.findViewById(R.id.mail_create_cc_recipients).findViewById(R.id.rec_container).performClick();
        View directory = waitFor(() -> compose.findViewById(R.id.project_directory_root));
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = directory.findViewById(R.id.recycler_view);
            return r != null && r.isShown() && texts(r).contains(name) ? r : null;
        });
        com.google.android.material.tabs.TabLayout tabs = directory.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getSelectedTabPosition() == 1 ? tabs : null);
        return rows;
    }

    /**
     * The project directory searched online offers the global directory; searched there by first name, it lists
     * the member from the server, and the member checked and saved lands on the To row and receives the sent mail.
     */
    @Test
    public void aRecipientPickedFromTheGlobalDirectoryReceivesTheNewMail() throws Exception {
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        View to = compose.findViewById(R.id.mail_create_to_recipients);
        to.findViewById(R.id.rec_container).performClick();
        View directory = waitFor(() -> compose.findViewById(R.id.project_directory_root));
        waitFor(() -> {
            RecyclerView r = directory.findViewById(R.id.recycler_view);
            return r != null && r.isShown() && texts(r).contains("Bruno Baker") ? r : null;
        });
        ((EditText) directory.findViewById(R.id.search_input)).setText("Bru");
        waitFor(() -> (View) directory.findViewById(R.id.search_global_directory_text)).performClick();
        EditText firstName = waitFor(() -> {
            EditText e = compose.findViewById(R.id.firstNameInputField);
            return e != null && e.isShown() ? e : null;
        });
        firstName.setText("Bruno");
        compose.findViewById(R.id.searchGlobalDirButton).performClick();
        RecyclerView found = waitFor(() -> {
            RecyclerView r = compose.findViewById(R.id.globalDirectoryRecyclerView);
            return r != null && r.isShown() && texts(r).contains("Bruno Baker") ? r : null;
        });
        // The directory hands its list the To tab through the state it posts before its search, on the same source as
        // the search's results; an answer that comes before that state is delivered replaces it (the first commit's
        // race), and the list then knows no tab. The user's taps on the Cc tab and back on To set it through the tabs.
        com.google.android.material.tabs.TabLayout tabs = compose.findViewById(R.id.globalDirectoryTabLayout);
        tabs.getTabAt(1).view.performClick();
        waitFor(() -> tabs.getSelectedTabPosition() == 1 ? tabs : null);
        tabs.getTabAt(0).view.performClick();
        View box = waitFor(() -> tabs.getSelectedTabPosition() == 0 ? rowOf(found, "Bruno Baker").findViewById(R.id.checkBox) : null);
        box.performClick();
        // the To tab counts the checked member
        waitFor(() -> String.valueOf(tabs.getTabAt(0).getText()).endsWith("(1)") ? tabs : null);
        compose.findViewById(R.id.saveGlobalDirectorySelection).performClick();
        waitFor(() -> {
            List<Object> chips = ((tokeninput.TokenInputView) to.findViewById(R.id.rec_edit_text)).getObjects();
            return chips.size() == 1 && "1002".equals(((DirectoryDto) chips.get(0)).getUserId()) ? chips : null;
        });
        typeMessage(message, "Global: the tower crane is booked.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Global: the tower crane is booked."));
        assertEquals("1002", sent.getAsJsonObject("recipients").getAsJsonArray("to").get(0).getAsJsonObject().get("userId").getAsString());
        // the list of the later tests shows the seed's mail at its top
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /**
     * The attachment row of a new mail opens its attachment list; a device file picked through the list's add
     * button is listed, counted on the composer's row once the list is done, and the sent mail on the server holds it.
     */
    @Test
    public void aFileAttachedToANewMailIsSentWithIt() throws Exception {
        android.net.Uri picked = IssueEditingTest.DeviceFiles.add("crane-permit.txt", "Crane permit of the north tower");
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        compose.findViewById(R.id.mail_create_attachment_count).performClick();
        View add = waitFor(() -> {
            View f = compose.findViewById(R.id.createMailFab);
            return f != null && f.isShown() ? f : null;
        });
        add.performClick();
        attachment.dialog.AttachmentOptionsDialog ways = waitFor(() -> {
            for (Fragment f : compose.getSupportFragmentManager().getFragments()) {
                if (f instanceof attachment.dialog.AttachmentOptionsDialog && ((attachment.dialog.AttachmentOptionsDialog) f).getDialog() != null) {
                    return (attachment.dialog.AttachmentOptionsDialog) f;
                }
            }
            return null;
        });
        android.widget.ListView wayList = ((android.app.AlertDialog) ways.getDialog()).getListView();
        shadowOf(compose).clearNextStartedActivities();
        tapRow(wayList, compose.getString(R.string.your_device_files));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(compose).getNextStartedActivityForResult());
        if (!Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction())) {
            // the permissions asked before the picker, granted
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(compose).getLastRequestedPermission();
            int[] granted = new int[asked.requestedPermissions.length];
            shadowOf(compose).clearNextStartedActivities();
            compose.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            picker = waitFor(() -> shadowOf(compose).getNextStartedActivityForResult());
        }
        assertEquals(picker.intent.toString(), Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(compose).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> {
            RecyclerView r = compose.findViewById(R.id.createMailAttachmentRecyclerview);
            return r != null && texts(r).toString().contains("crane-permit") ? r : null;
        });
        compose.findViewById(R.id.mailAttachmentDoneAddingProgress).performClick();
        typeMessage(message, "Attached: the crane permit.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Attached: the crane permit."));
        JsonObject file = sent.getAsJsonArray("localFileAttachments").get(0).getAsJsonObject();
        assertTrue(file.get("fileName").getAsString(), file.get("fileName").getAsString().startsWith("crane-permit"));
        assertEquals("Crane permit of the north tower", new String(java.util.Base64.getMimeDecoder().decode(file.get("fileString").getAsString()), java.nio.charset.StandardCharsets.UTF_8));
        // the list of the later tests shows the seed's mail at its top
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }
    /**
     * Camera: the attachment list's "take photo", the camera permission granted, starts the system camera; the
     * camera writes the photo to the file it was given and answers OK, the photo's markup screen opens and answers, and
     * the photo is listed under the name given to camera photos; the sent mail on the server holds it.
     */
    @Test
    public void aPhotoTakenWithTheCameraIsAttachedToANewMailAndSentWithIt() throws Exception {
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = attachmentWay(compose, compose.getString(R.string.mail_take_photo));
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        java.io.File photo = ofType(compose.getSupportFragmentManager(), app.mail.create.CreateMailAttachmentListFragment.class)
                .getCapturedMedia().getMediaFile();
        java.nio.file.Files.write(photo.toPath(), "a photo of the crane base".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        shadowOf(compose).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent());
        org.robolectric.shadows.ShadowActivity.IntentForResult markup = waitFor(() -> shadowOf(compose).getNextStartedActivityForResult());
        assertEquals(com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity.class.getName(), markup.intent.getComponent().getClassName());
        shadowOf(compose).receiveResult(markup.intent, android.app.Activity.RESULT_OK, new Intent());
        waitFor(() -> {
            RecyclerView r = compose.findViewById(R.id.createMailAttachmentRecyclerview);
            return r != null && texts(r).toString().contains("Image_") ? r : null;
        });
        compose.findViewById(R.id.mailAttachmentDoneAddingProgress).performClick();
        typeMessage(message, "Camera: the crane base.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Camera: the crane base."));
        JsonObject file = sent.getAsJsonArray("localFileAttachments").get(0).getAsJsonObject();
        assertTrue(file.get("fileName").getAsString(), file.get("fileName").getAsString().matches("Image_[0-9]+\\.jpg"));
        assertEquals("a photo of the crane base", new String(java.util.Base64.getMimeDecoder().decode(file.get("fileString").getAsString()), java.nio.charset.StandardCharsets.UTF_8));
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /**
     * Photos: the attachment list's "select photo or video" opens the device's picker for images and videos; the
     * photo picked there opens in the photo markup screen, whose Done hands the photo back; it is listed, and the sent
     * mail on the server holds it.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class)
    public void aPhotoPickedFromTheDeviceIsMarkedUpAttachedToANewMailAndSentWithIt() throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", jpeg);
        android.net.Uri picked = IssueEditingTest.DeviceFiles.add("hoist-pit.jpg", jpeg.toByteArray());
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = attachmentWay(compose, compose.getString(R.string.select_photo_or_video));
        assertEquals(picker.intent.toString(), "image/* video/*", picker.intent.getType());
        shadowOf(compose).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        // the markup screen, left with its Done
        org.robolectric.shadows.ShadowActivity.IntentForResult markup = waitFor(() -> shadowOf(compose).getNextStartedActivityForResult());
        assertEquals(com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity.class.getName(), markup.intent.getComponent().getClassName());
        com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity screen = Robolectric
                .buildActivity(com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity.class, markup.intent).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest storage = waitFor(() -> shadowOf(screen).getLastRequestedPermission());
        screen.onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        waitFor(() -> screen.getAnnotationHandler() != null && screen.getAnnotationHandler().toolManager != null ? screen : null);
        HomeScreen.toolbarWith(screen.getWindow().getDecorView(), R.id.action_done).getMenu().performIdentifierAction(R.id.action_done, 0);
        waitFor(() -> screen.isFinishing() ? screen : null);
        shadowOf(compose).receiveResult(markup.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitFor(() -> {
            RecyclerView r = compose.findViewById(R.id.createMailAttachmentRecyclerview);
            return r != null && texts(r).toString().contains("hoist-pit") ? r : null;
        });
        compose.findViewById(R.id.mailAttachmentDoneAddingProgress).performClick();
        typeMessage(message, "Photo: the hoist pit.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Photo: the hoist pit."));
        JsonObject file = sent.getAsJsonArray("localFileAttachments").get(0).getAsJsonObject();
        assertTrue(file.get("fileName").getAsString(), file.get("fileName").getAsString().startsWith("hoist-pit"));
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /**
     * PDF markup: a PDF picked from the device through the attachment list's "your device files" opens in the PDF
     * markup screen; a rectangle drawn and saved, the marked-up PDF is listed, and the sent mail on the server holds it.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class)
    public void aPdfPickedFromTheDeviceIsMarkedUpAttachedToANewMailAndSentWithIt() throws Exception {
        android.net.Uri picked = IssueEditingTest.DeviceFiles.add("crane-layout.pdf", IssueEditingTest.pdf());
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = attachmentWay(compose, compose.getString(R.string.your_device_files));
        assertEquals(picker.intent.toString(), Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(compose).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        org.robolectric.shadows.ShadowActivity.IntentForResult markup = waitFor(() -> shadowOf(compose).getNextStartedActivityForResult());
        assertEquals(com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity.class.getName(), markup.intent.getComponent().getClassName());
        com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity screen = IssueEditingTest.markedUpAndSaved(markup.intent, true);
        shadowOf(compose).receiveResult(markup.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitFor(() -> {
            RecyclerView r = compose.findViewById(R.id.createMailAttachmentRecyclerview);
            return r != null && texts(r).toString().contains("crane-layout") ? r : null;
        });
        compose.findViewById(R.id.mailAttachmentDoneAddingProgress).performClick();
        typeMessage(message, "PDF: the crane layout.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "PDF: the crane layout."));
        JsonObject file = sent.getAsJsonArray("localFileAttachments").get(0).getAsJsonObject();
        assertTrue(file.get("fileName").getAsString(), file.get("fileName").getAsString().startsWith("crane-layout"));
        // the sent PDF holds the rectangle
        try (org.apache.pdfbox.pdmodel.PDDocument marked = org.apache.pdfbox.pdmodel.PDDocument.load(
                java.util.Base64.getMimeDecoder().decode(file.get("fileString").getAsString()))) {
            assertEquals("Square", marked.getPage(0).getAnnotations().get(0).getSubtype());
        }
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /**
     * Project documents: the attachment list's "documents" opens the project's documents to pick from; the document
     * checked there and attached is listed, and the sent mail on the server holds it; the device stored it once.
     */
    @Test
    public void aProjectDocumentAttachedToANewMailIsSentWithIt() throws Exception {
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = attachmentWay(compose, compose.getString(R.string.documents), false);
        assertEquals(com.oracle.aconex.dashboard.documents.DocumentsListActivity.class.getName(), picker.intent.getComponent().getClassName());
        com.oracle.aconex.dashboard.documents.DocumentsListActivity documents = Robolectric
                .buildActivity(com.oracle.aconex.dashboard.documents.DocumentsListActivity.class, picker.intent).setup().get();
        RecyclerView rows = waitFor(() -> {
            View page = documents.getPagerAdapter().fragments.get(0).getView();
            return page == null ? null : HomeScreen.listIn(page, R.id.documentsRecyclerView, "NT-GEN-001");
        });
        rowOf(rows, "NT-GEN-001").findViewById(R.id.chk_document).performClick();
        documents.getPagerAdapter().fragments.get(0).getView().findViewById(R.id.attachButton).performClick();
        waitFor(() -> documents.isFinishing() ? documents : null);
        shadowOf(compose).receiveResult(picker.intent, shadowOf(documents).getResultCode(), shadowOf(documents).getResultIntent());
        waitFor(() -> {
            RecyclerView r = compose.findViewById(R.id.createMailAttachmentRecyclerview);
            return r != null && texts(r).toString().contains("NT-GEN-001") ? r : null;
        });
        compose.findViewById(R.id.mailAttachmentDoneAddingProgress).performClick();
        typeMessage(message, "Document: the site safety plan.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Document: the site safety plan."));
        assertEquals(sent.toString(), "9601", sent.getAsJsonArray("registeredDocumentAttachments").get(0).getAsJsonObject().get("documentId").getAsString());
        // the queued mail's request is saved more than once: its document is stored once
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            long stored = realm.where(com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForDocumentAttachments.class)
                    .equalTo("documentId", "9601").count();
            assertTrue(stored + " stored", stored <= 1);
        }
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /**
     * Drawings: the attachment list's "drawings" opens the project's drawings to pick from; the drawing checked
     * there and attached is listed, and the sent mail on the server holds it.
     */
    @Test
    public void aDrawingAttachedToANewMailIsSentWithIt() throws Exception {
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = attachmentWay(compose, compose.getString(R.string.drawings), false);
        assertEquals(com.oracle.aconex.drawing.DrawingsListActivity.class.getName(), picker.intent.getComponent().getClassName());
        com.oracle.aconex.drawing.DrawingsListActivity drawings = Robolectric
                .buildActivity(com.oracle.aconex.drawing.DrawingsListActivity.class, picker.intent).setup().get();
        RecyclerView rows = waitFor(() -> {
            View page = drawings.getPagerAdapter().fragments.get(0).getView();
            RecyclerView r = page == null ? null : HomeScreen.listIn(page, R.id.items_recycler, "Level 1 floor plan");
            return r != null && rowOf(r, "Level 1 floor plan").findViewById(R.id.attachment_selection_checkBox).isShown() ? r : null;
        });
        rowOf(rows, "Level 1 floor plan").findViewById(R.id.attachment_selection_checkBox).performClick();
        drawings.getPagerAdapter().fragments.get(0).getView().findViewById(R.id.attach_button).performClick();
        waitFor(() -> drawings.isFinishing() ? drawings : null);
        shadowOf(compose).receiveResult(picker.intent, shadowOf(drawings).getResultCode(), shadowOf(drawings).getResultIntent());
        waitFor(() -> {
            RecyclerView r = compose.findViewById(R.id.createMailAttachmentRecyclerview);
            return r != null && texts(r).toString().contains("NT-A-101") ? r : null;
        });
        compose.findViewById(R.id.mailAttachmentDoneAddingProgress).performClick();
        typeMessage(message, "Drawing: the level 1 floor plan.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Drawing: the level 1 floor plan."));
        assertEquals(sent.toString(), "9101", sent.getAsJsonArray("registeredDocumentAttachments").get(0).getAsJsonObject().get("documentId").getAsString());
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /**
     * Other mails: the attachment list's "project mail" opens the mail list to pick from; it lists the project's
     * mails and its attach button (its rows show no selection boxes yet: see README).
     */
    @Test
    public void theMailListOpenedFromANewMailsAttachmentListShowsTheMailsAndItsAttachButton() throws Exception {
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        messageOfNewMail(compose);
        HomeScreen.online();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = attachmentWay(compose, compose.getString(R.string.project_mail), false);
        assertEquals(MailListActivity.class.getName(), picker.intent.getComponent().getClassName());
        MailListActivity mails = Robolectric.buildActivity(MailListActivity.class, picker.intent).setup().get();
        waitFor(() -> {
            RecyclerView r = scrolledTo(mails, "Revised programme");
            View attach = mails.findViewById(R.id.btn_attachMail);
            return r != null && texts(r).contains("Revised programme") && attach != null && attach.isShown() ? r : null;
        });
    }

    /**
     * The attachment row of a new mail opens its attachment list; its add button offers the ways to add one, and the
     * row with the text tapped (its permissions asked first, granted): the screen it starts for its result.
     */
    private static org.robolectric.shadows.ShadowActivity.IntentForResult attachmentWay(SolvaTroActivity compose, String way) throws Exception {
        return attachmentWay(compose, way, true);
    }

    /** The same for a way that asks for permissions or not. */
    private static org.robolectric.shadows.ShadowActivity.IntentForResult attachmentWay(SolvaTroActivity compose, String way, boolean asks) throws Exception {
        compose.findViewById(R.id.mail_create_attachment_count).performClick();
        View add = waitFor(() -> {
            View f = compose.findViewById(R.id.createMailFab);
            return f != null && f.isShown() ? f : null;
        });
        add.performClick();
        attachment.dialog.AttachmentOptionsDialog ways = waitFor(() -> {
            for (Fragment f : compose.getSupportFragmentManager().getFragments()) {
                if (f instanceof attachment.dialog.AttachmentOptionsDialog && ((attachment.dialog.AttachmentOptionsDialog) f).getDialog() != null) {
                    return (attachment.dialog.AttachmentOptionsDialog) f;
                }
            }
            return null;
        });
        shadowOf(compose).clearNextStartedActivities();
        tapRow(((android.app.AlertDialog) ways.getDialog()).getListView(), way);
        if (asks) {
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = waitFor(() -> shadowOf(compose).getLastRequestedPermission());
            compose.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        return waitFor(() -> shadowOf(compose).getNextStartedActivityForResult());
    }

    /**
     * Offline: a mail opened online, then the device offline: its forward opens its composer, under the forwarded
     * subject, with the form of the forward metadata the device stored when the mail was opened, and its reply opens
     * from the stored reply metadata; the reply sent offline is queued and reaches the server once the device is online.
     */
    @Test
    public void aMailOpenedOnlineIsForwardedAndRepliedToOfflineAndTheReplyIsSentOnceOnline() throws Exception {
        HomeScreen.online();
        MailListActivity mail = mailList();
        RecyclerView list = settledListWith(mail, "Tower crane inspection");
        rowOf(list, "Tower crane inspection").performClick();
        View replyForward = waitFor(() -> {
            RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "NTB-GCOR-000018");
            View b = t == null ? null : t.findViewById(R.id.mail_reply_forward_action);
            return b != null && b.isShown() && answerable(t, "8006") ? b : null;
        });
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        android.net.Network lost = connectivity.getActiveNetwork();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(lost);
        }

        SolvaTroActivity forward = Robolectric.buildActivity(SolvaTroActivity.class, composerOf(replyForward, "Thread item forward")).setup().get();
        EditText subject = waitFor(() -> {
            EditText e = forward.findViewById(R.id.subject_edit_text);
            return e != null && e.isShown() && e.getText().length() > 0 ? e : null;
        });
        assertEquals("Fwd: Tower crane inspection", subject.getText().toString());
        // the forward's form is set up from the forward metadata stored when the mail was opened: its mail type field
        app.mail3.MailComposeState form = ((app.mail.create.SolvaTroFragment) forward.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_layout)).solvaTroViewModel.getFormState();
        waitFor(() -> form.forwardMetadata);
        assertEquals("MailTypeId", form.forwardMetadata.getForwardSchema().getMultiValueFields().get(0).getIdentifier());

        // the reply opens from the stored reply metadata: its To row shows the sender, chen
        SolvaTroActivity reply = Robolectric.buildActivity(SolvaTroActivity.class, composerOf(replyForward, "Thread item reply")).setup().get();
        EditText message = waitFor(() -> {
            EditText m = reply.findViewById(R.id.mail_create_mail_body_message);
            View to = reply.findViewById(R.id.mail_create_to_recipients);
            List<Object> chips = to == null ? null : ((tokeninput.TokenInputView) to.findViewById(R.id.rec_edit_text)).getObjects();
            return m != null && m.isShown() && to.isShown() && chips.size() == 1
                    && "1003".equals(((DirectoryDto) chips.get(0)).getUserId()) ? m : null;
        });
        typeMessage(message, "Offline: the crane crew is booked.");
        reply.findViewById(R.id.send_icon).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(null, sentBy("1001", "Offline: the crane crew is booked."));

        // online again: the queued reply reaches the server in the answered mail's thread
        shadowOf(connectivity).setActiveNetworkInfo(network);
        shadowOf(connectivity).setDefaultNetworkActive(true);
        HomeScreen.online();
        JsonObject sent = waitFor(() -> sentBy("1001", "Offline: the crane crew is booked."));
        assertEquals("8006", sent.get("threadId").getAsString());
        assertEquals("Re: Tower crane inspection", sent.get("subject").getAsString());
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /**
     * Project document: in an opened mail's attachments, the project document attached to the mail, tapped, opens on
     * its own screen as a project document, downloaded from the server and handed to the viewer; its file is kept with
     * the stored project document, so tapped again it opens from the device.
     */
    @Test
    public void aMailsProjectDocumentAttachmentTappedOpensTheDocumentFromTheServer() throws Exception {
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000);
        MailListActivity mail = mailList();
        RecyclerView list = settledListWith(mail, "Tower crane inspection");
        rowOf(list, "Tower crane inspection").performClick();
        View attachments = waitFor(() -> {
            RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "NTB-GCOR-000018");
            View c = t == null ? null : t.findViewById(R.id.attachment_container);
            return c != null && c.isShown() ? c : null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        attachments.performClick();
        Intent attachmentsIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        MailAttachmentActivity screen = Robolectric.buildActivity(MailAttachmentActivity.class, attachmentsIntent).setup().get();
        RecyclerView files = waitFor(() -> HomeScreen.listIn(screen.getWindow().getDecorView(), R.id.recycler_view, "NT-GEN-001.pdf"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rowOf(files, "NT-GEN-001.pdf").findViewById(R.id.mail_attachment_file_content).performClick();
        Intent documentIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MailAttachmentDetailActivity.class.getName(), documentIntent.getComponent().getClassName());
        assertEquals("registered_doc_file_attachments", documentIntent.getStringExtra("attachment_source"));
        MailAttachmentDetailActivity detail = Robolectric.buildActivity(MailAttachmentDetailActivity.class, documentIntent).setup().get();
        MailAttachmentDetailFragment2 file = (MailAttachmentDetailFragment2) detail.getSupportFragmentManager().findFragmentById(R.id.mail_attachment_fragment_place_holder);
        Fragment viewer = waitFor(() -> file.getChildFragmentManager().findFragmentById(R.id.fl_attachments_container));
        java.io.File downloaded = new java.io.File(((android.net.Uri) viewer.requireArguments().getParcelable("file_uri")).getPath());
        assertEquals(1, server.served("GET", "/mobile/rest/projects/2001/mails/8006/attachments/8702"));
        byte[] bytes = java.nio.file.Files.readAllBytes(downloaded.toPath());
        assertEquals("%PDF-", new String(bytes, 0, 5, java.nio.charset.StandardCharsets.US_ASCII));
        // the document's file is kept with the mail's project document: tapped again, it opens from the device
        MailAttachmentActivity again = Robolectric.buildActivity(MailAttachmentActivity.class, attachmentsIntent).setup().get();
        RecyclerView filesAgain = waitFor(() -> HomeScreen.listIn(again.getWindow().getDecorView(), R.id.recycler_view, "NT-GEN-001.pdf"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rowOf(filesAgain, "NT-GEN-001.pdf").findViewById(R.id.mail_attachment_file_content).performClick();
        Intent reopened = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(downloaded.getAbsolutePath(), reopened.getStringExtra("local_file_path"));
    }

    /**
     * Whether the opened mail's row in its thread holds the mail's reply and forward metadata, which the thread fetches
     * as the mail opens: a reply or forward tapped before finds none and opens nothing, and offline none is fetched.
     */
    private static boolean answerable(RecyclerView thread, String mailId) {
        for (app.mail.form.MailListItem m : ((app.mail.ui.MailThreadsAdapter) thread.getAdapter()).getMails()) {
            if (m.getMailDetail() != null && mailId.equals(m.getMailDetail().getMailId())) {
                return m.getReplyMetadata() != null && m.getForwardMetadata() != null;
            }
        }
        return false;
    }

    /** The action button's menu opened and its row tapped: the composer's intent it starts. */
    private static Intent composerOf(View replyForward, String action) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        replyForward.performClick();
        android.widget.ListView actions = waitFor(() -> {
            android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() ? listViewIn(p.getContentView()) : null;
        });
        tapRow(actions, action);
        return waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The mails not sent are the selected project's: a mail of another project still waiting on the device to be sent
     * is not listed among them, while the project's own waiting mail is.
     */
    @Test
    public void theMailsNotSentListNoWaitingMailOfAnotherProject() throws Exception {
        HomeScreen.homeScreenOf(server, "NT");
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.insertOrUpdate(waitingMail("2001", "local-8093", "Waiting: the hoist permit"));
                r.insertOrUpdate(waitingMail("2002", "local-8094", "Waiting: another project's permit"));
            });
        }
        MailErrorListActivity errors = Robolectric.buildActivity(MailErrorListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MailErrorListActivity.class)).setup().get();
        RecyclerView notSent = waitFor(() -> HomeScreen.listIn(errors.getWindow().getDecorView(), R.id.mailErrorListRecyclerview, "Waiting: the hoist permit"));
        // a row fills the list's height: the list's mails, not its rows shown
        List<String> listed = new ArrayList<>();
        for (MailDto m : ((app.mail.ui.MailErrorListAdapter) notSent.getAdapter()).getMails()) {
            listed.add(m.getSubject());
        }
        assertEquals(List.of("Waiting: the hoist permit"), listed);
    }

    /** A new mail of the project sent by alice and kept on the device until the queue sends it. */
    private static com.oracle.aconex.data.mail.models.Mail waitingMail(String projectId, String mailId, String subject) {
        com.oracle.aconex.data.mail.models.Mail mail = new com.oracle.aconex.data.mail.models.Mail();
        mail.setProjectId(projectId);
        mail.setMailId(mailId);
        mail.setSubject(subject);
        mail.setMailBoxType("sentbox");
        mail.setSentDate(new java.util.Date());
        mail.setSyncStatus("mail_awaiting_sync");
        mail.updatePrimaryKey(projectId);
        return mail;
    }

    /**
     * A new mail the server refuses (its subject is longer than the project's mail schema allows) is counted on
     * the mail list's banner, whose View opens the mails not sent; the mail listed there opens in its composer, and
     * with its subject shortened it is sent again and the server holds it.
     */
    @Test
    public void aMailTheServerRefusesIsListedAsNotSentAndOpenedFixedAndSentAgain() throws Exception {
        String tooLong = "Survey booking for the north tower crane base and the south hoist pit";
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        HomeScreen.online();
        typeSubject(compose.findViewById(R.id.subject_edit_text), tooLong);
        typeMessage(message, "Refused: the survey is booked.");
        compose.findViewById(R.id.send_icon).performClick();

        // refused: the list's banner counts the mail not sent, and its View opens the mails not sent
        View banner = mail.findViewById(R.id.mail_err_banner);
        TextView view = waitFor(() -> {
            TextView v = banner.findViewById(R.id.firstView);
            return banner.findViewById(R.id.secondView).isShown() && v.hasOnClickListeners()
                    && mail.getString(R.string.mail_unpublished_banner_View).equals(v.getText().toString()) ? v : null;
        });
        assertEquals(null, sentBy("1001", "Refused: the survey is booked."));
        assertEquals(String.format(mail.getString(R.string.mail_unpublished_banner_message_online), 1),
                ((TextView) banner.findViewById(R.id.thirdView)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view.performClick();
        Intent errorsIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        MailErrorListActivity errors = Robolectric.buildActivity(MailErrorListActivity.class, errorsIntent).setup().get();
        RecyclerView notSent = waitFor(() -> HomeScreen.listIn(errors.getWindow().getDecorView(), R.id.mailErrorListRecyclerview, tooLong));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rowOf(notSent, tooLong).performClick();
        Intent fixIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SolvaTroSource.MAIL_ERROR_CREATE_MAIL, fixIntent.getSerializableExtra("create_mail_source"));

        // the mail opens with its subject; shortened, it is sent again and reaches the server
        SolvaTroActivity fix = Robolectric.buildActivity(SolvaTroActivity.class, fixIntent).setup().get();
        EditText subject = waitFor(() -> {
            EditText e = fix.findViewById(R.id.subject_edit_text);
            return e != null && e.isShown() && tooLong.equals(e.getText().toString()) ? e : null;
        });
        typeSubject(subject, "Survey booking");
        fix.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Refused: the survey is booked."));
        assertEquals("Survey booking", sent.get("subject").getAsString());
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /**
     * For a reply: a reply the server refuses (its subject too long for the project's schema) shows on the home
     * page's sync bar, whose unsaved records list it among the mails not sent; opened from there, its composer holds the refused
     * reply, and with its subject shortened it is sent again and reaches the server in the answered mail's thread, to
     * the sender once.
     */
    @Test
    public void aReplyTheServerRefusesIsListedAsNotSentAndOpenedFixedAndSentAgain() throws Exception {
        String tooLong = "Re: Tower crane inspection, the crane base and the south hoist pit";
        MailListActivity mail = mailList();
        RecyclerView list = settledListWith(mail, "Tower crane inspection");
        rowOf(list, "Tower crane inspection").performClick();
        View replyForward = waitFor(() -> {
            RecyclerView t = HomeScreen.listIn(mail.findViewById(R.id.mail_details_view_pager), R.id.mail_threads_list_view, "NTB-GCOR-000018");
            View b = t == null ? null : t.findViewById(R.id.mail_reply_forward_action);
            return b != null && b.isShown() && answerable(t, "8006") ? b : null;
        });
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, composerOf(replyForward, "Thread item reply")).setup().get();
        EditText message = waitFor(() -> {
            EditText m = compose.findViewById(R.id.mail_create_mail_body_message);
            View to = compose.findViewById(R.id.mail_create_to_recipients);
            List<Object> chips = to == null ? null : ((tokeninput.TokenInputView) to.findViewById(R.id.rec_edit_text)).getObjects();
            return m != null && m.isShown() && to.isShown() && chips.size() == 1 ? m : null;
        });
        HomeScreen.online();
        typeSubject(compose.findViewById(R.id.subject_edit_text), tooLong);
        typeMessage(message, "Refused: the crane base is ready.");
        compose.findViewById(R.id.send_icon).performClick();
        // once the server has refused it: the sync bar counts a reply still being sent too, and the mails not sent list
        // it then as being sent, whose row opens its thread in place, not its composer
        waitFor(() -> {
            try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                com.oracle.aconex.data.mail.models.Mail stored = realm.where(com.oracle.aconex.data.mail.models.Mail.class)
                        .equalTo("subject", tooLong).findFirst();
                return stored != null && "mail_error".equals(stored.getSyncStatus()) ? stored : null;
            }
        });

        // refused: the home page's sync bar counts it once, and the unsaved records' mail row opens the mails not sent
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.oracle.aconex.homescreen.HomeScreenActivity home = Robolectric.buildActivity(com.oracle.aconex.homescreen.HomeScreenActivity.class,
                new Intent(app, com.oracle.aconex.homescreen.HomeScreenActivity.class)).setup().get();
        RecyclerView modules = HomeScreen.unsavedRecordsFromTheSyncBar(home);
        assertEquals(null, sentBy("1001", "Refused: the crane base is ready."));
        shadowOf(app).clearNextStartedActivities();
        rowOf(modules, app.getString(R.string.mail)).findViewById(R.id.unsaved_record_module_name).performClick();
        Intent errorsIntent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        MailErrorListActivity errors = Robolectric.buildActivity(MailErrorListActivity.class, errorsIntent).setup().get();
        RecyclerView notSent = waitFor(() -> HomeScreen.listIn(errors.getWindow().getDecorView(), R.id.mailErrorListRecyclerview, tooLong));
        shadowOf(app).clearNextStartedActivities();
        rowOf(notSent, tooLong).performClick();
        Intent fixIntent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(SolvaTroSource.MAIL_ERROR_REPLY_MAIL, fixIntent.getSerializableExtra("create_mail_source"));

        // the refused reply opens with its subject and its recipient; shortened, it reaches the server in the thread
        SolvaTroActivity fix = Robolectric.buildActivity(SolvaTroActivity.class, fixIntent).setup().get();
        EditText subject = waitFor(() -> {
            EditText e = fix.findViewById(R.id.subject_edit_text);
            View to = fix.findViewById(R.id.mail_create_to_recipients);
            List<Object> chips = to == null ? null : ((tokeninput.TokenInputView) to.findViewById(R.id.rec_edit_text)).getObjects();
            return e != null && e.isShown() && tooLong.equals(e.getText().toString()) && chips.size() == 1
                    && "1003".equals(((DirectoryDto) chips.get(0)).getUserId()) ? e : null;
        });
        typeSubject(subject, "Re: Tower crane inspection");
        fix.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Refused: the crane base is ready."));
        assertEquals("8006", sent.get("threadId").getAsString());
        assertEquals("Re: Tower crane inspection", sent.get("subject").getAsString());
        // sent again, it goes to the sender once
        assertEquals(sent.toString(), 1, sent.getAsJsonObject("recipients").getAsJsonArray("to").size());
        server.removeRecords("2001", "mails", "mailId", sent.get("mailId").getAsString());
    }

    /**
     * The mail type row of a new mail's composer opens the project's mail types; the type a user taps and selects
     * closes the list, shows on the form's mail type row and is sent with the mail.
     */
    @Test
    public void aMailTypePickedInANewMailsComposerShowsOnItsFormAndIsSentWithIt() throws Exception {
        MailListActivity mail = mailList();
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, createButtonsComposer(mail)).setup().get();
        EditText message = messageOfNewMail(compose);
        compose.findViewById(R.id.create_mail_type_container).performClick();
        RecyclerView types = waitFor(() -> {
            RecyclerView r = compose.findViewById(R.id.mail_type_recycler_view);
            return r != null && r.isShown() && texts(r).contains("Request for Information") ? r : null;
        });
        View rfi = rowOf(types, "Request for Information");
        rfi.findViewById(R.id.mail_type_layout).performClick();
        waitFor(() -> rfi.findViewById(R.id.mail_type_selection_icon).isShown() ? rfi : null);
        compose.findViewById(R.id.select_mail_type_button).performClick();
        TextView type = compose.findViewById(R.id.mail_type_value_text);
        waitFor(() -> "Request for Information".equals(type.getText().toString())
                && compose.findViewById(R.id.mail_type_recycler_view) == null ? type : null);
        typeMessage(message, "Typed: the crane lift plan needs an answer.");
        HomeScreen.online();
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> sentBy("1001", "Typed: the crane lift plan needs an answer."));
        assertEquals("10", sent.get("mailTypeId").getAsString());
    }
}
