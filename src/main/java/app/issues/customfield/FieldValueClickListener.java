/*
 * Handles two kinds of click for the owning selection dialog, chosen by $switch at construction.
 * Value 0 clears every selected value in the dialog's adapter, redraws the list and tells the
 * adapter's change callback whether the selection now differs from the initial one. Any other
 * value drives the search clear button. The button's tag is compared against the dialog's
 * searchLabel and clearLabel. That decides whether the button is shown with a spoken label, or
 * whether the search text is emptied, the button hidden and focus returned to the search field.
 * Each click is first reported to Heap analytics.
 */
package app.issues.customfield;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent;

import java.util.ArrayList;
import java.util.List;

import app.common.AccessibilityHelper;
import app.ui.binding.AssigneeSelectionBinding;
import issues.AssigneeSelectionDialog;

import app.ui4.ViewUtils;

public final class FieldValueClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 clears the selection and any other value runs the
     * clear-button behaviour. It is fixed for the listener's lifetime.
     */
    public final int $switch;
    public final AssigneeSelectionDialog owner;

    public FieldValueClickListener(AssigneeSelectionDialog assigneeSelectionDialog, int i) {
        this.$switch = i;
        this.owner = assigneeSelectionDialog;
    }

    @Override
    public final void onClick(View view) {
        // This flag is shared by both branches: in case 0 it holds whether the selection changed,
        // and in the other branch whether the clear button is tagged with clearLabel.
        boolean z = false;
        switch (this.$switch) {
            case 0:
                AssigneeSelectionDialog.Factory factory = AssigneeSelectionDialog.Factory;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // With a null adapter the click does nothing beyond the analytics capture.
                IssueCustomFieldAdapter issueCustomFieldAdapter = this.owner.adapter;
                if (issueCustomFieldAdapter != null) {
                    ArrayList<IssueCustomFieldValueContent> arrayList = issueCustomFieldAdapter.selectedItems;
                    arrayList.clear();
                    // Rebinds all rows so every checkmark disappears.
                    issueCustomFieldAdapter.notifyDataSetChanged();
                    // Because the list was just emptied, the test below reports a change unless
                    // initialSelection is also empty. For example, initial {A, B} gives true and
                    // initial {} gives false.
                    List<? extends IssueCustomFieldValueContent> initialSelection = issueCustomFieldAdapter.initialSelection;
                    // changed unless the selection holds exactly the initial values
                    if (!arrayList.containsAll(initialSelection) || !initialSelection.containsAll(arrayList)) {
                        z = true;
                    }
                    SelectionCallback<IssueCustomFieldValueContent> selectionCallback = issueCustomFieldAdapter.changeCallback;
                    // The callback is optional; with none set, the selection still clears but
                    // nobody is told.
                    if (selectionCallback != null) {
                        selectionCallback.onChangeMade(z);
                    }
                }
                return;
            default:
                AssigneeSelectionDialog.Factory factory2 = AssigneeSelectionDialog.Factory;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                AssigneeSelectionBinding binding = this.owner.getLayoutDialogAssigneeSelectionBinding();
                View clearButton;
                Object tag;
                // searchMode is true only when the binding, its clear button and the button's tag
                // all exist and the tag equals searchLabel. Any missing piece falls through to the
                // clearLabel check below.
                boolean searchMode = binding != null && (clearButton = binding.clearButton) != null
                        && (tag = clearButton.getTag()) != null && tag.equals(this.owner.searchLabel);
                if (searchMode) {
                    // In search mode the button is made visible and given the clear-search content
                    // description, so screen readers announce it with that label.
                    AssigneeSelectionBinding binding1 = this.owner.getLayoutDialogAssigneeSelectionBinding();
                    if (binding1 != null) {
                        View clearButton1 = binding1.clearButton;
                        if (clearButton1 != null) {
                            clearButton1.setVisibility(View.VISIBLE);
                        }
                    }
                    int defaultValue = AccessibilityHelper.DEFAULT_VALUE;
                    AssigneeSelectionBinding binding2 = this.owner.getLayoutDialogAssigneeSelectionBinding();
                    View clearButton2 = binding2 != null ? binding2.clearButton : null;
                    String string = this.owner.getString(R.string.clear_search_content_description);
                    if (clearButton2 != null) {
                        // Setting the description can throw IllegalStateException; it is caught so
                        // the click still completes.
                        try {
                            clearButton2.setContentDescription(string);
                        } catch (IllegalStateException e) {
                            int defaultValue2 = AccessibilityHelper.DEFAULT_VALUE;
                        }
                    }
                    // Returning here means a button tagged searchLabel never also runs the clear
                    // steps below.
                    return;
                }
                AssigneeSelectionBinding binding3 = this.owner.getLayoutDialogAssigneeSelectionBinding();
                if (binding3 != null) {
                    View clearButton3 = binding3.clearButton;
                    if (clearButton3 != null) {
                        Object clearTag = clearButton3.getTag();
                        if (clearTag != null && clearTag.equals(this.owner.clearLabel)) {
                            z = true;
                        }
                    }
                }
                // Clearing empties the search text, then hides the button, then moves focus back
                // to the field. Each step is skipped if its binding or view is null.
                if (z) {
                    AssigneeSelectionBinding binding4 = this.owner.getLayoutDialogAssigneeSelectionBinding();
                    if (binding4 != null) {
                        EditText searchEditText = binding4.searchEditText;
                        if (searchEditText != null) {
                            HeapInternal.suppress_android_widget_TextView_setText(searchEditText, "");
                        }
                    }
                    AssigneeSelectionBinding binding5 = this.owner.getLayoutDialogAssigneeSelectionBinding();
                    if (binding5 != null) {
                        ImageButton clearButton5 = binding5.clearButton;
                        if (clearButton5 != null) {
                            ViewUtils.hide(clearButton5);
                        }
                    }
                    AssigneeSelectionBinding binding6 = this.owner.getLayoutDialogAssigneeSelectionBinding();
                    if (binding6 != null) {
                        View searchView = binding6.searchEditText;
                        if (searchView != null) {
                            searchView.requestFocus();
                        }
                    }
                }
                return;
        }
    }
}
