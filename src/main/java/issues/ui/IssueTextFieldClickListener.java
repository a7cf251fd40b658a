/*
 * Routes taps on issue text fields by action code: 0 description, 1 location detail, 2 due today,
 * and any other value due in one week. Description and location detail each open an autocomplete
 * editor only when the view model allows editing that field. Each editor is seeded with the
 * current value and cached suggestions, and hands changes to a field-specific handler. The two
 * due-date codes pass their shortcut view's id to the fragment's shared shortcut handler.
 */
package issues.ui;

import android.view.View;

import account.model.IssueConfig;
import app.autocomplete.AutocompleteDialogFragment;
import app.common.IssueField;
import app.issues.presenter.IssueDetailBasePresenter;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.issues.IssueDetailBaseFragment;
import kotlin.reflect.KProperty;

import java.util.AbstractList;
import java.util.ArrayList;

public final class IssueTextFieldClickListener implements View.OnClickListener {
    public final int action;
    public final IssueDetailBaseFragment fragment;

    public IssueTextFieldClickListener(IssueDetailBaseFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                IssueTextFieldClickListener.onDescriptionClick(this.fragment, view);
                return;
            case 1:
                IssueTextFieldClickListener.onLocationDetailClick(this.fragment, view);
                return;
            case 2:
                IssueTextFieldClickListener.onDueTodayClick(this.fragment, view);
                return;
            default:
                IssueTextFieldClickListener.onDueOneWeekClick(this.fragment, view);
                return;
        }
    }

    public static final void onLocationDetailClick(IssueDetailBaseFragment fragment, View view) {
        KProperty<Object>[] kPropertyArr = IssueDetailBaseFragment.bindingDelegates;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        if (fragment.getViewModel().canEdit(fragment.getIssue(), IssueField.LOCATION_DETAIL)) {
            Issue issue = fragment.getIssue();
            String locationDetail;
            // A missing issue or a null location detail starts the editor empty.
            if (issue == null || (locationDetail = issue.getLocationDetail()) == null) {
                locationDetail = "";
            }
            IssueConfig issueConfig = fragment.getViewModel().getCustomFieldProvider().getCachedFieldMetaData();
            // Suggestions come only from cached field metadata. With no cache the editor gets an
            // empty list; otherwise it gets a new ArrayList copy, separate from the cached list.
            AbstractList suggestions = issueConfig != null ? issueConfig.realmGet$issueLocationDescSuggestions() : null;
            // Unlike the description editor, this call passes false as the fifth argument and no
            // mention-user list.
            AutocompleteDialogFragment newInstance$default = AutocompleteDialogFragment.Companion.newInstance(
                    fragment.getString(R.string.location_detail), 255, locationDetail,
                    new ArrayList<>(suggestions == null ? new ArrayList() : suggestions), false, true, null, null, null,
                    null);
            newInstance$default.setDetailMode(fragment.isDetailMode());
            newInstance$default.setOnTextChanged(new LocationDetailHandler(newInstance$default, fragment));
            newInstance$default.show(fragment.getChildFragmentManager(), "DialogFragment");
        }
    }

    public static final void onDescriptionClick(IssueDetailBaseFragment fragment, View view) {
        KProperty<Object>[] kPropertyArr = IssueDetailBaseFragment.bindingDelegates;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        if (fragment.getViewModel().canEdit(fragment.getIssue(), IssueField.DESCRIPTION)) {
            Issue issue = fragment.getIssue();
            String description;
            if (issue == null || (description = issue.getDescription()) == null) {
                description = "";
            }
            IssueDetailBasePresenter viewModel = fragment.getViewModel();
            ArrayList emptyUsers = new ArrayList<>();
            // The current user is loaded lazily from the user session and cached on the view model
            // before being read back.
            if (viewModel.getCurrentUser() == null) {
                viewModel.setCurrentUser(viewModel.getUserSession().getCurrentUser());
            }
            User currentUser = viewModel.getCurrentUser();
            // Mention suggestions are fetched for the current user's id. If no user is available
            // even after the session lookup, an empty list is used.
            ArrayList mentionUsers = currentUser != null
                    ? viewModel.repositoryValue().getUserSuggestions(currentUser.getUserId())
                    : emptyUsers;
            IssueConfig issueConfig = fragment.getViewModel().getCustomFieldProvider().getCachedFieldMetaData();
            AbstractList suggestions = issueConfig != null ? issueConfig.realmGet$issueDescSuggestions() : null;
            // Same shape as the location detail editor, but with the description title, 1000 in
            // place of 255, true as the fifth argument and the mention list last.
            AutocompleteDialogFragment newInstance$default = AutocompleteDialogFragment.Companion.newInstance(
                    fragment.getString(R.string.description), 1000, description,
                    new ArrayList<>(suggestions == null ? new ArrayList() : suggestions), true, true, null, null, null,
                    mentionUsers);
            newInstance$default.setDetailMode(fragment.isDetailMode());
            newInstance$default.setOnTextChanged(new DescriptionSavedHandler(newInstance$default, fragment));
            newInstance$default.show(fragment.getChildFragmentManager(), "DialogFragment");
        }
    }

    public static final void onDueTodayClick(IssueDetailBaseFragment fragment, View view) {
        KProperty<Object>[] kPropertyArr = IssueDetailBaseFragment.bindingDelegates;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        View view2 = fragment.getDueTodayView();
        // Passes the today shortcut's view id, or null when that view is absent, to the same
        // handler the other shortcuts use.
        fragment.onDueDateShortcutClicked(view2 != null ? Integer.valueOf(view2.getId()) : null);
    }

    public static final void onDueOneWeekClick(IssueDetailBaseFragment fragment, View view) {
        KProperty<Object>[] kPropertyArr = IssueDetailBaseFragment.bindingDelegates;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        View view2 = fragment.getDueOneWeekView();
        // Same as the today shortcut, but with the one-week view's id.
        fragment.onDueDateShortcutClicked(view2 != null ? Integer.valueOf(view2.getId()) : null);
    }
}
