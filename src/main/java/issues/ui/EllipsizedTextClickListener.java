/*
 * Opens an editor dialog for a custom text field when its value is tapped. Unless the expanded
 * flag is set, the tap is ignored when the text view shows no ellipsis. Otherwise focus is cleared
 * and an autocomplete dialog is built from the field's label, hint and mandatory setting, seeded
 * with the current text. Edits return through a handler that receives both text views.
 */
package issues.ui;

import android.app.Activity;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import app.autocomplete.AutocompleteDialogFragment;
import app.issues.dto.CustomFieldDto;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.issues.IssueDetailBaseFragment;
import kotlin.reflect.KProperty;

import java.util.ArrayList;

public final class EllipsizedTextClickListener implements View.OnClickListener {
    public final TextView textView;
    /**
     * When true, the ellipsis check is skipped and the editor always opens; the same value is also
     * passed to the dialog factory.
     */
    public final boolean expanded;
    public final IssueDetailBaseFragment fragment;
    public final CustomFieldDto issue;
    public final TextView titleView;

    public EllipsizedTextClickListener(TextView textView2, boolean z, IssueDetailBaseFragment issueDetailBaseFragment, CustomFieldDto issueExcludesField, TextView textView3) {
        this.textView = textView2;
        this.expanded = z;
        this.fragment = issueDetailBaseFragment;
        this.issue = issueExcludesField;
        this.titleView = textView3;
    }

    @Override
    public final void onClick(View view) {
        TextView textView3 = this.titleView;
        KProperty<Object>[] kPropertyArr = IssueDetailBaseFragment.bindingDelegates;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        TextView textView4 = this.textView;
        int lineCount = textView4.getLineCount();
        boolean z = this.expanded;
        // Unless forced open, only open the editor when the text is cut off
        if (!z) {
            if (lineCount == 0) {
                return;
            }
            try {
                Layout layout = textView4.getLayout();
                // Only the last laid-out line is checked. With 3 lines, index 2 is tested, and an
                // ellipsis count of 0 means nothing was cut off, so the tap is ignored. Any
                // exception here, such as a layout that is not yet built, falls through to opening
                // the editor.
                lineCount--;
                if (layout.getEllipsisCount(lineCount) == 0) {
                    return;
                }
            } catch (Exception unused) {
            }
        }
        IssueDetailBaseFragment issueDetailBaseFragment = this.fragment;
        Activity activity = issueDetailBaseFragment.getActivity();
        if (activity != null) {
            // Whichever view currently holds focus gives it up before the dialog is shown.
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
        AutocompleteDialogFragment.Companion factory = AutocompleteDialogFragment.Companion;
        CustomFieldDto customFieldDto = this.issue;
        String str = customFieldDto.getLabel();
        // The hint text is the editor's tooltip; the expanded flag says whether the text may be edited.
        AutocompleteDialogFragment a = factory.newInstance(str == null ? "" : str, 5000,
                textView4.getText().toString(), new ArrayList<>(), false, true, customFieldDto.getHintText(),
                null, z, null);
        a.setMandatory(customFieldDto.getMandatory());
        a.setDetailMode(issueDetailBaseFragment.isDetailMode());
        a.setOnTextChanged(new DescriptionHandler(a, issueDetailBaseFragment, customFieldDto, textView3, textView4));
        a.setOnDone(new PanelDismissAction(a));
        a.show(issueDetailBaseFragment.getChildFragmentManager(), "DialogFragment");
    }
}
