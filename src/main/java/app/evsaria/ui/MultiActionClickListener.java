/*
 * Shared click listener for several unrelated screens. The id fixed at construction picks a
 * branch, and that branch casts the untyped target to the type it expects. Every branch records
 * the analytics capture and then acts on its target: it navigates, shows or dismisses a dialog,
 * posts an event, or resets a list adapter. Whoever builds the listener must pair each id with the
 * right target type, because a mismatched pair makes the cast throw ClassCastException at click
 * time.
 */
package app.evsaria.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dalvefen.ui.EvsariaExportOptionsActivity;
import com.oracle.aconex.search.AconexSearchView;
import com.oracle.aconex.splash.LobbyMigrationBannerActivity;

import java.util.Arrays;

import app.inspection.ui.AssigneeAdapter;
import app.inspection.ui.AssigneeListAdapter;
import app.inspection.ui.AssigneeListAdapter2;
import app.inspection.ui.AssigneeSearchDialog;
import app.inspection.ui.AssigneeSelectionDialog;
import app.inspection.ui.DismissingSelectionListener;
import app.inspection.ui.SearchTextVisibilityHandler;
import app.inspection.ui.ShowAssigneeDialogOrClearAction;
import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding;
import com.oracle.aconex.databinding.ToolbarBindingBinding;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionDialogBuilder;
import app.dialog.AlertDialogBuilder;
import app.callbacks.KeyboardUtils;
import listeners.ItemClickListener;
import picker.ListPickerAdapter;
import app.markup3.MarkupPropertyDialog;
import app.dalvefen.EvsariaLoadState;
import app.dalvefen.EvsariaSyncState;
import app.assignee.SelectionDialogFragment;
import app.splash.LobbyMigrationBannerClickListener;
import app.splash.LobbyMigrationBannerSkipListener;
import app.taskcount.TaskCountFragment;
import app.ui4.DateUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionId;

    /**
     * Typed as Object because its real type depends on actionId; for example, id 3 needs an
     * EvsariaAdapter and id 6 a TaskCountFragment.
     */
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.actionId) {
            case 0: {
                EvsariaExportOptionsActivity activity = (EvsariaExportOptionsActivity) this.target;
                int i = EvsariaExportOptionsActivity.NO_RESULT;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                activity.onBackPressed();
                return;
            }
            case 1: {
                EvsariaSelectedIssuesExportFragment fragment = (EvsariaSelectedIssuesExportFragment) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // Up to 300 selected issues get a removal confirmation. For example, 300 proceeds,
                // while 301 shows the limit dialog instead.
                if (fragment.getSelectedIssueIds().size() <= 300) {
                    try {
                        int issueCount = fragment.getSelectedIssueIds().size();
                        String message;
                        // Chinese locales use a separate, non-plural message
                        if (kotlin.text.StringsKt.contains(String.valueOf(DateUtils.defaultLocale()), "zh", true) || kotlin.text.StringsKt.contains(String.valueOf(DateUtils.defaultLocale()), "cn", true)) {
                            Resources resources = fragment.getResources();
                            Object[] objArr = new Object[2];
                            objArr[0] = Integer.valueOf(issueCount);
                            BaseBundle arguments = fragment.getArguments();
                            // The list title comes from the fragment arguments. It is null when
                            // there are no arguments or no "punch_list_title" entry.
                            objArr[1] = arguments != null ? arguments.getString("punch_list_title") : null;
                            // The text is already formatted by getString, so it is used as is.
                            message = resources.getString(R.string.remove_issue_dialog_msg_cn, objArr);
                        } else {
                            Resources resources2 = fragment.getResources();
                            Object[] objArr2 = new Object[2];
                            objArr2[0] = Integer.valueOf(issueCount);
                            BaseBundle arguments2 = fragment.getArguments();
                            objArr2[1] = arguments2 != null ? arguments2.getString("punch_list_title") : null;
                            // getQuantityString chooses the plural form from issueCount (for
                            // example 1 versus 5) and formats both the count and the title into
                            // it.
                            message = resources2.getQuantityString(R.plurals.remove_issue_dialog_msg, issueCount, objArr2);
                        }
                        // Builds a two-action dialog with remove and cancel labels; its actions
                        // report to a ConfirmSubmitDialogListener bound to this fragment.
                        AlertDialogBuilder builder = new AlertDialogBuilder(new TwoActionDialogBuilder());
                        builder.setLayout(R.layout.dialog_issue_save);
                        builder.setTitle(fragment.getString(R.string.remove_issue_dialog_title));
                        builder.setMessage(message);
                        builder.setPositiveText(fragment.getString(R.string.remove));
                        builder.setNegativeText(fragment.getString(R.string.cancel));
                        builder.setListener(new ConfirmSubmitDialogListener(fragment));
                        DialogFragment dialog = builder.build();
                        // build may return null, and then nothing is shown.
                        if (dialog != null) {
                            dialog.show(fragment.getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
                        }
                    } catch (IllegalStateException e) {
                        e.getLocalizedMessage();
                    }
                } else {
                    fragment.showRemoveIssueLimitDialog();
                }
                return;
            }
            case 2: {
                StartEvsaRiaFragment fragment = (StartEvsaRiaFragment) this.target;
                StartEvsaRiaFragment.Companion companion = StartEvsaRiaFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // Closes the start screen by sending a Dismiss action through the fragment's own
                // dispatch path.
                fragment.dispatchAction(new EvsariaLoadState.Dismiss());
                return;
            }
            case 3: {
                EvsariaAdapter adapter = (EvsariaAdapter) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // Hands the shared Syncing instance to the adapter's event path; no new object is
                // created per click.
                adapter.postEvent(EvsariaSyncState.Syncing.INSTANCE);
                return;
            }
            case 4: {
                AconexSearchView searchView = (AconexSearchView) this.target;
                int i = AconexSearchView.DEFAULT_STATE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                searchView.closeSearch();
                return;
            }
            case 5: {
                LobbyMigrationBannerActivity activity = (LobbyMigrationBannerActivity) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // An existing stored dialog blocks creation, so repeated taps do not stack
                // sign-out dialogs. The new dialog is stored before it is shown.
                if (activity.getUpgradeDialog() == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    String string = activity.getString(R.string.lobby_migration_signout_message);
                    builder.setMessage(string);
                    // Yes goes to the skip listener and no goes to the banner click listener.
                    // setCancelable(false) keeps Back and outside taps from closing the dialog, so
                    // only the two buttons close it.
                    AlertDialog showDialog = builder.setPositiveButton(R.string.yes, new LobbyMigrationBannerSkipListener(activity, 1))
                            .setNegativeButton(R.string.no, new LobbyMigrationBannerClickListener(activity, 2)).setCancelable(false).create();
                    activity.setUpgradeDialog(showDialog);
                    if (showDialog != null) {
                        showDialog.show();
                    }
                }
                return;
            }
            case 6: {
                TaskCountFragment fragment = (TaskCountFragment) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // Opens the system Wi-Fi settings screen through its standard intent action
                // string.
                fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            }
            case 7: {
                MarkupPropertyDialog dialog = (MarkupPropertyDialog) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                dialog.dismiss();
                return;
            }
            case 8: {
                AssigneeSearchDialog dialog = (AssigneeSearchDialog) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                LayoutDialogAssigneeSelectionBinding binding = dialog.getLayoutDialogAssigneeSelectionBinding();
                RecyclerView recycler;
                RecyclerView.Adapter adapter;
                // Both the binding and its recycler view may be null. In that case the adapter is
                // null and neither branch below runs, so the click only records the capture.
                if (binding != null && (recycler = binding.recyclerView) != null) {
                    adapter = recycler.getAdapter();
                } else {
                    adapter = null;
                }
                if (adapter instanceof AssigneeAdapter) {
                    // In the AssigneeAdapter case, a fresh adapter from createAdapter supplies the
                    // selection listener, which is invoked with two nulls.
                    dialog.createAdapter().getSelectionListener().invoke(null, null);
                } else if (adapter instanceof AssigneeListAdapter) {
                    // In the list-adapter case, a new adapter is built from the dialog's potential
                    // assignees and issue only to fire its assignee callback with two nulls. It is
                    // never attached to the recycler view.
                    AssigneeListAdapter assigneeListAdapter = new AssigneeListAdapter(dialog.getPotentialAssignees(), new DismissingSelectionListener(dialog), new SearchTextVisibilityHandler(dialog));
                    assigneeListAdapter.setIssue(dialog.getIssue());
                    assigneeListAdapter.getOnAssigneeClick().invoke(null, null);
                }
                return;
            }
            case 9: {
                AssigneeSelectionDialog dialog = (AssigneeSelectionDialog) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                ToolbarBindingBinding toolbarBinding = dialog.getToolbarBinding();
                View toolbar = toolbarBinding != null ? toolbarBinding.toolbar : null;
                if (toolbar != null) {
                    // Switches the header from the search toolbar back to the regular toolbar by
                    // showing one and hiding the other.
                    toolbar.setVisibility(View.VISIBLE);
                }
                LayoutDialogAssigneeSelectionBinding layoutBinding = dialog.getLayoutDialogAssigneeSelectionBinding();
                View view = layoutBinding != null ? layoutBinding.searchToolbar : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                LayoutDialogAssigneeSelectionBinding layoutBinding2 = dialog.getLayoutDialogAssigneeSelectionBinding();
                if (layoutBinding2 != null) {
                    EditText editText2 = layoutBinding2.searchEditText;
                    if (editText2 != null) {
                        // Clears the query text in place; a null binding, field or text skips this
                        // step.
                        Editable text = editText2.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                }
                LayoutDialogAssigneeSelectionBinding layoutBinding3 = dialog.getLayoutDialogAssigneeSelectionBinding();
                if (layoutBinding3 != null) {
                    EditText editText3 = layoutBinding3.searchEditText;
                    if (editText3 != null) {
                        // Hides the soft keyboard that belongs to the search field.
                        KeyboardUtils.hideKeyboard(editText3);
                    }
                }
                LayoutDialogAssigneeSelectionBinding layoutBinding4 = dialog.getLayoutDialogAssigneeSelectionBinding();
                RecyclerView recyclerView = layoutBinding4 != null ? layoutBinding4.recyclerView : null;
                if (recyclerView != null) {
                    // Replaces the recycler's adapter with a new one built from the dialog's
                    // metadata, multi-select flag and current field data. The list then shows that
                    // state rather than the search results.
                    AssigneeListAdapter2 assigneeListAdapter2 = new AssigneeListAdapter2(dialog.getContext(), dialog.getFieldMetaData(), dialog.getAllowMultiple(), new ShowAssigneeDialogOrClearAction(dialog));
                    assigneeListAdapter2.setState(dialog.getFieldData());
                    recyclerView.setAdapter(assigneeListAdapter2);
                }
                return;
            }
            case 10: {
                // This target is the AssigneeSelectionDialog from app.assignee, a different class
                // from the one used in the previous case.
                app.assignee.AssigneeSelectionDialog dialog = (app.assignee.AssigneeSelectionDialog) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                ListPickerAdapter listPickerAdapter = (ListPickerAdapter) dialog.getAdapter();
                ItemClickListener itemClickListener = listPickerAdapter.getItemClickListener();
                if (itemClickListener != null) {
                    // Reports the current selection with position -1 rather than a row index.
                    // Nothing happens if no item click listener is set.
                    itemClickListener.onItemClick(listPickerAdapter.getSelectedItem(), -1);
                }
                return;
            }
            default: {
                // Every id above 10 lands here and dismisses the selection dialog.
                SelectionDialogFragment fragment = (SelectionDialogFragment) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                fragment.dismiss();
                return;
            }
        }
    }
}
