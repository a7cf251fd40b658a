/*
 * Click handler for a ProjectDirectoryFragment: index 0 hides the keyboard and removes the
 * fragment, and any other index puts the user into the search field by showing the keyboard and
 * the cursor. Unlike index 0 of AttachmentClickListener, closing here dispatches no directory
 * state first.
 */
package app.mail.create;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.callbacks.KeyboardUtils;
import app.ui4.ActivityUtils;

import com.heapanalytics.android.internal.HeapInternal;

import androidx.fragment.app.FragmentActivity;

public final class EditTextClickListener implements View.OnClickListener {
    public final int index;
    public final ProjectDirectoryFragment owner;

    public EditTextClickListener(ProjectDirectoryFragment owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ProjectDirectoryFragment owner = this.owner;
        switch (i) {
            case 0:
                ProjectDirectoryFragment.Companion companion = ProjectDirectoryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The keyboard is hidden only while an activity is attached; the fragment is
                // removed in either case.
                FragmentActivity activity = owner.getActivity();
                if (activity != null) {
                    ActivityUtils.hideKeyboard(activity);
                }
                owner.removeFragment();
                return;
            default:
                ProjectDirectoryFragment.Companion companion2 = ProjectDirectoryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                EditText editText = owner.getBinding().searchInput;
                if (editText != null) {
                    // The keyboard is opened on the search input and then its cursor is made
                    // visible, the reverse of what the clear listeners do to their search fields.
                    KeyboardUtils.showKeyboard(editText);
                }
                TextView textView = owner.getBinding().searchInput;
                if (textView != null) {
                    textView.setCursorVisible(true);
                    return;
                }
                return;
        }
    }
}
